/*
 * Shows and edits car settings over the CAN bus link as nine rows, each with a value text, a name
 * and an image that opens a single-choice dialog. On create it binds the views, adjusts the rows
 * for the current CanbusService user, fills the option lists, restores two locally stored choices
 * and sends two request frames. Incoming data reaches it through the static instance that
 * HiworldCoupeMain looks up: initDataState decodes items 5 and 6, and initDataState2 decides which
 * of rows 0 to 4 are shown and decodes their values. A dialog pick goes back out as a byte frame
 * through ToolClass, and the item index decides which frame builder is used.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

/**
 * 车辆信息
 */

public class HiworldCoupeCarSet extends Activity implements View.OnClickListener{

	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null while this screen is
	 * not open and the caller then drops incoming data.
	 */
	public static HiworldCoupeCarSet coupeCarSet = null;
	
	/** 上下文对象 */
	private Context mContext;
	/**
	 * Preferences file "honda_set" keeps the last language and rear-view choices, which no frame
	 * decoded in this class reports back.
	 */
	private SharedPreferences mPreferences;
	
	private RelativeLayout speed_lay,voice_lay,language_lay,rearview_lay;
	
	/**
	 * Only items 0 to 4 have a row container that incoming data can hide; mLayout is indexed the
	 * same way.
	 */
	private int[] layId = {
			R.id.hiworld_coupe_set_light_lay,
			R.id.hiworld_coupe_set_home_lay,
			R.id.hiworld_coupe_set_elec_lay,
			R.id.hiworld_coupe_set_rain_lay,
			R.id.hiworld_coupe_set_car_lay
	};
	/**
	 * Setting number sent per item index: 16 to 20 for items 0 to 4 (sendCmd), 7 and 8 for items 5
	 * and 6 (sendCmd2), 1 for item 7 (sendCmd3) and 0 for item 8 (sendCmd4).
	 */
	private int[] pos = {16,17,18,19,20,7,8,1,0};
	private RelativeLayout[] mLayout = new RelativeLayout[layId.length];
	
	/**
	 * textId, imgId and nameId are read together by item index in findView, so all three must keep
	 * the same nine entries in the same order.
	 */
	private int[] textId = {
			R.id.hiworld_coupe_set_light_text,
			R.id.hiworld_coupe_set_home_text,
			R.id.hiworld_coupe_set_elec_text,
			R.id.hiworld_coupe_set_rain_text,
			R.id.hiworld_coupe_set_car_text,
			R.id.hiworld_coupe_set_speed_text,
			R.id.hiworld_coupe_set_voice_text,
			R.id.hiworld_coupe_set_language_text,
			R.id.hiworld_coupe_set_rightview_text
	};
	private TextView[] mTextViews = new TextView[textId.length];
	
	private int[] imgId = {
			R.id.hiworld_coupe_set_light_img,
			R.id.hiworld_coupe_set_home_img,
			R.id.hiworld_coupe_set_elec_img,
			R.id.hiworld_coupe_set_rain_img,
			R.id.hiworld_coupe_set_car_img,
			R.id.hiworld_coupe_set_speed_img,
			R.id.hiworld_coupe_set_voice_img,
			R.id.hiworld_coupe_set_language_img,
			R.id.hiworld_coupe_set_rightview_img
	};
	private ImageView[] mImageView = new ImageView[imgId.length];
	
	private int[] nameId = {
			R.id.hiworld_coupe_set_light_name,
			R.id.hiworld_coupe_set_home_name,
			R.id.hiworld_coupe_set_elec_name,
			R.id.hiworld_coupe_set_rain_name,
			R.id.hiworld_coupe_set_car_name,
			R.id.hiworld_coupe_set_speed_name,
			R.id.hiworld_coupe_set_voice_name,
			R.id.hiworld_coupe_set_language_name,
			R.id.hiworld_coupe_set_rightview_name
	};

	private TextView[] mName = new TextView[nameId.length];
	private String[] itemChoice0 = {"3 sec","10 sec","20 sec","30 sec"};
	private String[] itemChoice1 = {"30 sec","1 min","2 min","3 min"};
	private String[] itemChoice2 = {"10 min","20 min","30 min"};
	/**
	 * Sized here and filled with localized strings in init after being added to itemArr; the list
	 * holds these same arrays, so the filled labels are what the dialogs show.
	 */
	private String[] itemChoice3 = new String[2];
	private String[] itemChoice4 = new String[2];
	private String[] itemChoice5 = new String[2];
	
	private String[] itemChoice6 = new String[2];
	private String[] itemChoice7 = new String[3];
	/** 各项状态所在的字节、起始位和位数 */
	private int[] itemStateDa0 = {8,8,8,8,8,10,10};
	/**
	 * For items 0 to 6: itemStateDa0 gives the byte index, itemStateDa1 the lowest bit and
	 * itemStateDa2 the bit count; item 0, for example, reads bits 6 and 7 of byte 8.
	 */
	private int[] itemStateDa1 = {6,4,2,1,0,2,0};
	private int[] itemStateDa2 = {2,2,2,1,1,2,2};
	/**
	 * Row i (0 to 4) is shown when bit itemVisibleDa1[i] of byte itemVisibleDa0[i] is set, e.g.
	 * row 0 needs bit 7 of byte 4.
	 */
	private int[] itemVisibleDa0 = {4,4,4,4,4};
	private int[] itemVisibleDa1 = {7,6,5,4,3};
	/**
	 * Selected option index per item, also passed as the checked entry when its dialog opens.
	 */
	private int[] itemState = new int[nameId.length];
	private AlertDialog.Builder dialog = null;
	private AlertDialog.Builder listDialog = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private byte[] da;
	
	/**
	 * Written by setItemVisible and read right after it in initDataState2, so that call must come
	 * first.
	 */
	private boolean isVisible = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		coupeCarSet = this;
		mContext = HiworldCoupeCarSet.this;
		setContentView(R.layout.hiworld_coupe_set);
		dialog = new AlertDialog.Builder(mContext);
		listDialog = new AlertDialog.Builder(mContext,AlertDialog.THEME_HOLO_LIGHT);
		mPreferences = mContext.getSharedPreferences("honda_set", Context.MODE_PRIVATE);
		// findView must run before updataView and init, which both use the bound views.
		findView();
		updataView();
		init();
		// 98 and 166 equal 0x62 and 0xA6, the two frame types HiworldCoupeMain routes to this
		// screen.
		sendCmdToCar(98);
		sendCmdToCar(166);
	}

	private void findView(){
		findViewById(R.id.hiworld_toyota_set_return).setOnClickListener(this);
		for(int i = 0; i < layId.length; i++){
			mLayout[i] = (RelativeLayout)findViewById(layId[i]);
		}
		for(int i = 0; i < nameId.length; i++){
			mTextViews[i] = (TextView)findViewById(textId[i]);
			mName[i] = (TextView)findViewById(nameId[i]);
			mImageView[i] = (ImageView)findViewById(imgId[i]);
			mImageView[i].setOnClickListener(this);
		}
		speed_lay = (RelativeLayout)findViewById(R.id.hiworld_coupe_set_speed_lay);
		voice_lay = (RelativeLayout)findViewById(R.id.hiworld_coupe_set_voice_lay);
		language_lay = (RelativeLayout)findViewById(R.id.hiworld_coupe_set_language_lay);
		rearview_lay = (RelativeLayout)findViewById(R.id.hiworld_coupe_set_rightview_lay);
	}
	
	private void updataView(){
		// Only user 3013009 changes the rows here; every other user keeps the layout's own
		// visibility.
		int mUser = CanbusService.mCanbusUser;
		switch (mUser) {
		case 3013009:
			speed_lay.setVisibility(View.GONE);
			voice_lay.setVisibility(View.GONE);
			rearview_lay.setVisibility(View.VISIBLE);
			break;
		}
	}
	
	private void init(){
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice1);
		itemArr.add(itemChoice2);
		itemArr.add(itemChoice3);
		itemArr.add(itemChoice4);
		// Index 5 gets the three-level list and index 7 the language list, so itemArr order, not
		// the field numbering, decides which item uses which labels.
		itemArr.add(itemChoice7);
		itemArr.add(itemChoice6);
		itemArr.add(itemChoice5);
		itemArr.add(getResources().getStringArray(R.array.hiworld_haval_list_1));

		itemChoice4[0] = getString(R.string.off);
		itemChoice4[1] = getString(R.string.on);
		
		itemChoice3[0] = getString(R.string.haval_coupe_europe);
		itemChoice3[1] = getString(R.string.haval_coupe_asian);
		
		itemChoice5[0] = getString(R.string.english);
		itemChoice5[1] = getString(R.string.chinese);
		
		itemChoice6[0] = getString(R.string.haval_coupe_surround);
		itemChoice6[1] = getString(R.string.haval_coupe_stereo);
		
		itemChoice7[0] = getString(R.string.ac_auto_low);
		itemChoice7[1] = getString(R.string.ac_auto_mid);
		itemChoice7[2] = getString(R.string.ac_auto_high);
		
		//上次选择的倒车系统
		if(ToolClass.readData("rearview", mPreferences).equals("0")){
			itemState[8] = 0;
			mTextViews[8].setText(""+itemArr.get(8)[0]);
		}else {
			itemState[8] = 1;
			mTextViews[8].setText(""+itemArr.get(8)[1]);
		}
		
		//上次选择的语言
		if(ToolClass.readData("language", mPreferences).equals("0")){
			itemState[7] = 0;
			mTextViews[7].setText(""+itemArr.get(7)[0]);
		}else {
			itemState[7] = 1;
			mTextViews[7].setText(""+itemArr.get(7)[1]);
		}
	}
	/**
	 * Decodes items 5 and 6 from an 0xA6 frame and shows the matching label; a null array is
	 * ignored.
	 */
	public void initDataState(byte[] da) {
		if(da != null){
			// Runs for i = 5 and 6 only, since itemState.length - 2 is 7; item 5 reads bits 2 and
			// 3 of byte 10, item 6 bits 0 and 1.
			for(int i = 5; i < itemState.length -2; i++){
				itemState[i] = (getState(da[itemStateDa0[i]], itemStateDa1[i],itemStateDa2[i]));
				
				// A decoded value with no label, e.g. 3 for item 5 whose list has three entries,
				// blanks the text instead of throwing.
				if(itemState[i] >= 0 && itemState[i] < itemArr.get(i).length){
					String str = itemArr.get(i)[itemState[i]];
					mTextViews[i].setText(str);
				}else {
					mTextViews[i].setText("");
				}
			}
		}
	}
	
	/**
	 * Shows or hides rows 0 to 4 from an 0x62 frame and decodes values for the visible ones only;
	 * hidden rows keep their previous state.
	 */
	public void initDataState2(byte[] da) {
		if(da != null){
			for(int i = 0; i < layId.length; i++){
				setItemVisible(mLayout[i],da[itemVisibleDa0[i]],itemVisibleDa1[i]);
				if(isVisible){
					itemState[i] = (getState(da[itemStateDa0[i]], itemStateDa1[i],itemStateDa2[i]));
					
					if(itemState[i] >= 0 && itemState[i] < itemArr.get(i).length){
						String str = itemArr.get(i)[itemState[i]];
						mTextViews[i].setText(str);
					}else {
						mTextViews[i].setText("");
					}
				}
			}
		}
	}
	
	/**
	 * Extracts len bits starting at bit from; e.g. from 6, len 2 builds mask 0xC0, and da 0x80
	 * gives (0x80 & 0xC0) >> 6 = 2.
	 */
	private int getState(byte da, int from, int len){
		int temp = 0;
		int ret = 0;
		int t = from + len;
		// A start bit outside 0 to 31 returns 0.
		if(from >= 0 && from <= 31){
			for(int i = from; i < t; i++){
				temp |= 1 << i;
			}
			ret = (da & temp) >> from;
			return ret;
		}else{
			return ret;
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hiworld_toyota_set_return:
			finish();
			break;
		default:
			// The loop does not stop at the first match, so every image id is compared.
			for(int i = 0; i < imgId.length; i++){
				if(v.getId() == imgId[i]){
					showListDialog(i);
				}
			}
			break;
		}
	}
	
	private void showListDialog(final int position){
		if(listDialog != null){
			listDialog.setTitle(mName[position].getText().toString());
			listDialog.setSingleChoiceItems(itemArr.get(position), itemState[position],
								new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Items 0 to 6 do not update itemState here; their shown value changes only when
				// the next frame from the car is decoded.
				if(position==5||position==6){
					sendCmd2(pos[position],which);
				}else if(position==7){
					// Sends 1 for the first language and 2 for the second, one above the dialog
					// index; the choice is also stored because no frame reports it.
					sendCmd3(pos[position],which+1);
					itemState[position] = which;
					ToolClass.writeData("language", ""+which, mPreferences);
					mTextViews[position].setText(""+itemChoice5[which]);
				}else if (position==8) {
					itemState[position] = which;
					ToolClass.writeData("rearview", ""+which, mPreferences);
					mTextViews[position].setText(""+itemArr.get(position)[itemState[position]]);
					sendCmd4(pos[position],which);
				}else {
					sendCmd(pos[position],which);
				}
				dialog.dismiss();
			}
		}).setNegativeButton(getString(R.string.cancle),null).show();
		}
	}
	
	/**
	 * Frame kinds differ only in lengths and the byte at index 4: send[0] equals the count of
	 * bytes filled after it, send[3] the count after index 4, and unfilled bytes of the ten stay
	 * 0.
	 */
	private void sendCmd(int pos,int sel){
		byte[] send = new byte[10];
		send[0] = 0x08;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x04;
		send[4] = 0x6F;
		send[5] = (byte) pos;
		send[6] = (byte) sel;
		send[7] = (byte) 0xFF;
		send[8] = (byte) 0xFF;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	private void sendCmd2(int pos,int sel){
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) 0xAD;
		send[5] = (byte) pos;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	private void sendCmd3(int pos,int sel){
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) 0x9A;
		send[5] = (byte) pos;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	private void sendCmd4(int pos,int sel){
		byte[] send = new byte[10];
		send[0] = 0x08;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x04;
		send[4] = 0x6D;
		send[5] = (byte) pos;
		send[6] = (byte) sel;
		send[7] = (byte) 0xFF;
		send[8] = (byte) 0xFF;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	/**
	 * Request frame carrying the asked-for number in the last filled byte.
	 */
	private void sendCmdToCar(int pos){
		byte[] send = new byte[10];
		send[0] = 0x07;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x03;
		send[4] = 0x6A;
		send[5] = 0x05;
		send[6] = 0x01;
		send[7] = (byte) (pos);
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	/** 设置子项是否显示 */
	private void setItemVisible(RelativeLayout mRelativeLayout,byte value,int bit){
		int temp = 0;
		temp = (value & 0xFF);
		if((temp & (1 << bit)) > 0) {
			isVisible = true;
			mRelativeLayout.setVisibility(View.VISIBLE);
		}else {
			isVisible = false;
			mRelativeLayout.setVisibility(View.GONE);
		}
	}
	
	
	public static HiworldCoupeCarSet getInstance(){
		return coupeCarSet;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (coupeCarSet != null) {
			coupeCarSet = null;
		}
	}
}
