/*
 * Shows 23 vehicle settings as rows, decodes their current values from a status frame, and sends a
 * new value when the user picks one from a list. Row index i links parallel tables: the view ids,
 * the field position in the frame (byte itemStateDa0[i], start bit itemStateDa1[i], width
 * itemStateDa2[i]), the command code itemDa[i] and the labels itemArr.get(i). onCreateView builds
 * the dialog builders, calls initview, then sends a query with code 0x0a. setData writes decoded
 * values into the row texts, and onClick opens showListDialog, whose choice goes out through
 * sendCmd.
 */
package com.garviria.canbus.peugeot;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class XbsBiaozhiStateSet extends Fragment implements View.OnClickListener{
	/**
	 * Set in onCreateView and cleared in onDestroy; getInstance returns null outside that span.
	 */
	private static XbsBiaozhiStateSet pThis = null;
	private Context mContext;

	private View view;
	
	private int[] layId = new int[]{
			R.id.xbs_biaozhi_state_backrader_lay,R.id.xbs_biaozhi_state_lampclose_lay,R.id.xbs_biaozhi_state_daylamp_lay,
			R.id.xbs_biaozhi_state_oilunit_lay,R.id.xbs_biaozhi_state_tempunit_lay,R.id.xbs_biaozhi_state_backwiper_lay,
			R.id.xbs_biaozhi_state_trunklock_lay,R.id.xbs_biaozhi_state_control_lay,R.id.xbs_biaozhi_state_autopark_lay,
			R.id.xbs_biaozhi_state_atmosphere_lay,R.id.xbs_biaozhi_state_welcome_lay,
			R.id.xbs_biaozhi_state_language_lay,R.id.xbs_biaozhi_state_dooropen_lay,R.id.xbs_biaozhi_state_wefunction_lay,
			R.id.xbs_biaozhi_state_blinddetect_lay,R.id.xbs_biaozhi_state_engine_lay,R.id.xbs_biaozhi_state_voice_lay,
			R.id.xbs_biaozhi_lane_assist_lay,R.id.xbs_biaozhi_fatigue_lay,R.id.xbs_biaozhi_limit_lay,
			R.id.xbs_biaozhi_theme_lay,R.id.xbs_biaozhi_traction_lay,R.id.xbs_biaozhi_state_tire_lay
	}; 
	private RelativeLayout[] mLayout = new RelativeLayout[layId.length];
	
	
	private int[] textId = new int[]{
			R.id.xbs_biaozhi_state_backrader_text,R.id.xbs_biaozhi_state_lampclose_text,R.id.xbs_biaozhi_state_daylamp_text,
			R.id.xbs_biaozhi_state_oilunit_text,R.id.xbs_biaozhi_state_tempunit_text,R.id.xbs_biaozhi_state_backwiper_text,
			R.id.xbs_biaozhi_state_trunklock_text,R.id.xbs_biaozhi_state_control_text,R.id.xbs_biaozhi_state_autopark_text,
			R.id.xbs_biaozhi_state_atmosphere_text,R.id.xbs_biaozhi_state_welcome_text,
			R.id.xbs_biaozhi_state_language_text,R.id.xbs_biaozhi_state_dooropen_text,R.id.xbs_biaozhi_state_wefunction_text,
			R.id.xbs_biaozhi_state_blinddetect_text,R.id.xbs_biaozhi_state_engine_text,R.id.xbs_biaozhi_state_voice_text,
			R.id.xbs_biaozhi_lane_assist_text,R.id.xbs_biaozhi_fatigue_text,R.id.xbs_biaozhi_limit_text,
			R.id.xbs_biaozhi_theme_text,R.id.xbs_biaozhi_traction_text,R.id.xbs_biaozhi_state_tire_text
	}; 
	private TextView[] mTextViews = new TextView[textId.length];
	private int[] imgId = new int[]{
			R.id.xbs_biaozhi_state_backrader_img,R.id.xbs_biaozhi_state_lampclose_img,R.id.xbs_biaozhi_state_daylamp_img,
			R.id.xbs_biaozhi_state_oilunit_img,R.id.xbs_biaozhi_state_tempunit_img,R.id.xbs_biaozhi_state_backwiper_img,
			R.id.xbs_biaozhi_state_trunklock_img,R.id.xbs_biaozhi_state_control_img,R.id.xbs_biaozhi_state_autopark_img,
			R.id.xbs_biaozhi_state_atmosphere_img,R.id.xbs_biaozhi_state_welcome_img,
			R.id.xbs_biaozhi_state_language_img,R.id.xbs_biaozhi_state_dooropen_img,R.id.xbs_biaozhi_state_wefunction_img,
			R.id.xbs_biaozhi_state_blinddetect_img,R.id.xbs_biaozhi_state_engine_img,R.id.xbs_biaozhi_state_voice_img,
			R.id.xbs_biaozhi_lane_assist_img,R.id.xbs_biaozhi_fatigue_img,R.id.xbs_biaozhi_limit_img,
			R.id.xbs_biaozhi_theme_img,R.id.xbs_biaozhi_traction_img,R.id.xbs_biaozhi_state_tire_img
	}; 
	private ImageView[] mImageView = new ImageView[imgId.length];
	
	private int[] nameId = new int[]{
			R.id.xbs_biaozhi_state_backrader_name,R.id.xbs_biaozhi_state_lampclose_name,R.id.xbs_biaozhi_state_daylamp_name,
			R.id.xbs_biaozhi_state_oilunit_name,R.id.xbs_biaozhi_state_tempunit_name,R.id.xbs_biaozhi_state_backwiper_name,
			R.id.xbs_biaozhi_state_trunklock_name,R.id.xbs_biaozhi_state_control_name,R.id.xbs_biaozhi_state_autopark_name,
			R.id.xbs_biaozhi_state_atmosphere_name,R.id.xbs_biaozhi_state_welcome_name,
			R.id.xbs_biaozhi_state_language_name,R.id.xbs_biaozhi_state_dooropen_name,R.id.xbs_biaozhi_state_wefunction_name,
			R.id.xbs_biaozhi_state_blinddetect_name,R.id.xbs_biaozhi_state_engine_name,R.id.xbs_biaozhi_state_voice_name,
			R.id.xbs_biaozhi_lane_assist_name,R.id.xbs_biaozhi_fatigue_name,R.id.xbs_biaozhi_limit_name,
			R.id.xbs_biaozhi_theme_name,R.id.xbs_biaozhi_traction_name,R.id.xbs_biaozhi_state_tire_name
	}; 
	private TextView[] mName = new TextView[nameId.length];
	
	/**
	 * Byte index into the status frame for each row; entries go up to 6, so setData needs a frame
	 * of at least seven bytes.
	 */
	private int[] itemStateDa0 = new int[]{
			3,3,3,3,3,5,5,5,5,4,4,4,5,3,5,5,6,6,6,6,6,6,0
	}; 
	
	/**
	 * Lowest bit of each row's field within its byte; with the width from itemStateDa2, row 1
	 * reads bits 5–6 of byte 3.
	 */
	private int[] itemStateDa1 = new int[]{
			7,5,4,2,1,6,7,5,4,4,2,0,3,0,2,1,6,5,4,3,2,1,0
	}; 
	
	private int[] itemStateDa2 = new int[]{
			1,2,1,2,1,1,1,1,1,3,2,2,1,1,1,1,2,1,1,1,1,1,0
	}; 
	
	/**
	 * Command code sent for each row; it does not follow the row index throughout: rows 16–21 send
	 * 18–23 and the last row (index 22) sends 17.
	 */
	private int[] itemDa = new int[]{
			1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,18,19,20,21,22,23,17
	}; 
	
	/**
	 * Arrays sized here without labels are filled in initview after being added to itemArr; this
	 * works because itemArr holds the same array objects, and several rows share one array
	 * (itemChoice2, itemChoice1, itemChoice5).
	 */
	private String[] itemChoice0 = new String[2];
	private String[] itemChoice1 = new String[]{"OFF","15 SEC","30 SEC","60 SEC"};
	private String[] itemChoice2 = new String[2];
	private String[] itemChoice3 = new String[]{"L/100KM","MPG","KM/L"};
	private String[] itemChoice4 = new String[2];
	private String[] itemChoice5 = new String[2];
	private String[] itemChoice6 = new String[]{"OFF","0x01","0x02","0x03","0x04","0x05","0x06"};
	private String[] itemChoice7 = new String[3];
	private String[] itemChoice8 = new String[4];
	private String[] itemChoice9 = new String[2];
	private String[] itemChoice10 = new String[2];
	private AlertDialog.Builder dialog = null; 
	private AlertDialog.Builder listDialog = null; 
	private ArrayList<String[]> itemArr =  new ArrayList<String[]>();
	
	
	public static XbsBiaozhiStateSet getInstance(){
		return pThis;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.xbs_biaozhi_state_set, null);
		pThis = this;
		mContext =getActivity();
		dialog = new AlertDialog.Builder(mContext);  
		listDialog = new AlertDialog.Builder(mContext,AlertDialog.THEME_HOLO_LIGHT);
		initview(view);
		sendCmd2(0x0a);
		return view;
	}
	private boolean isVisible = false;
	private void initview (View view){
		// Adds exactly one label list per row in row order (23 entries), so itemArr.get(i) matches
		// row i; reordering these lines changes which labels a row shows and which choice index is
		// sent.
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice1);
		itemArr.add(itemChoice2);
		itemArr.add(itemChoice3);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice2);
		itemArr.add(itemChoice2);
		itemArr.add(itemChoice5);
		itemArr.add(itemChoice2);
		itemArr.add(itemChoice6);
		itemArr.add(itemChoice1);
		itemArr.add(itemChoice7);
		itemArr.add(itemChoice5);
		itemArr.add(itemChoice2);
		itemArr.add(itemChoice2);
		itemArr.add(itemChoice2);
		itemArr.add(itemChoice8);
		itemArr.add(itemChoice2);
		itemArr.add(itemChoice2);
		itemArr.add(itemChoice2);
		itemArr.add(itemChoice10);
		itemArr.add(itemChoice2);
		itemArr.add(itemChoice9);
		itemChoice0[0]=getString(R.string.on);
		itemChoice0[1]=getString(R.string.off);
		
		itemChoice2[0]=getString(R.string.off);
		itemChoice2[1]=getString(R.string.on);
		
		itemChoice4[0]=getString(R.string.centigrade);
		itemChoice4[1]=getString(R.string.faprenheit);
		
		itemChoice5[0]=getString(R.string.xinpu_zyg_drive_door);
		itemChoice5[1]=getString(R.string.xinpu_zyg_all_door);
		
		itemChoice7[0]=getString(R.string.english);
		itemChoice7[1]=getString(R.string.biaozhi_French);
		itemChoice7[2]=getString(R.string.chinese);
		
		itemChoice8[0]=getString(R.string.biaozhi_music_jingdian);
		itemChoice8[1]=getString(R.string.biaozhi_music_shuijing);
		itemChoice8[2]=getString(R.string.biaozhi_music_dushi);
		itemChoice8[3]=getString(R.string.biaozhi_music_conglin);
		
		itemChoice9[0]=getString(R.string.no);
		itemChoice9[1]=getString(R.string.yes);
		
		itemChoice10[0]=getString(R.string.biaozhi_brown_deerskin);
		itemChoice10[1]=getString(R.string.biaozhi_sapphire_blue);
		
		for (int i = 0; i < layId.length; i++) {
			mLayout[i] = (RelativeLayout) view.findViewById(layId[i]);
			mTextViews[i] = (TextView) view.findViewById(textId[i]);
			mName[i] = (TextView) view.findViewById(nameId[i]);
			mImageView[i] = (ImageView) view.findViewById(imgId[i]);
			mImageView[i].setOnClickListener(this);
		}
	}
	
	/**
	 * Turns a status string into row texts; a null string leaves every row unchanged. The loop
	 * stops before the last row, so the tire row's text is not set here.
	 */
	public void setData(String strData){
		if(strData!=null){
			byte[] data = ToolClass.strToBytes(strData);
			
			for (int i = 0; i < layId.length-1; i++) {
				
				if(i == 9){
					int temp = getState(data[itemStateDa0[i]], itemStateDa1[i], itemStateDa2[i]);
					
					if(temp<0||temp>=itemArr.get(i).length){
						temp = 0;
					}
					String str = itemArr.get(i)[temp];
					mTextViews[i].setText(str);
				}else if(i == 0){
					// Row 0 reads only bit 7 of byte 3: set shows itemChoice0[0] (on), clear shows
					// itemChoice0[1] (off), so its labels run in the opposite order to
					// itemChoice2.
					if(((int)data[3]&0x80)==0x00){
						String str = itemArr.get(i)[1];
						mTextViews[i].setText(str);
					}else{
						String str = itemArr.get(i)[0];
						mTextViews[i].setText(str);
					}
				}else{
					// Example: row 1 with data[3] = 0x40 gives getState(0x40, 5, 2) = 2, shown as
					// "30 SEC".
					int temp = getState(data[itemStateDa0[i]], itemStateDa1[i], itemStateDa2[i]);
					
					// A decoded value with no label falls back to label 0; row 9 reads three bits
					// (0–7) but itemChoice6 has seven labels, so a 7 shows "OFF".
					if(temp<0||temp>=itemArr.get(i).length){
						temp = 0;
					}
					String str = itemArr.get(i)[temp];
					mTextViews[i].setText(str);
					
				}
			}
		}
	}
	
	/**
	 * Extracts len bits starting at bit from: the loop sets mask bits from through from+len-1,
	 * then the masked value is shifted down. The byte is sign-extended first, but the mask keeps
	 * only the requested bits; da = 0x80, from 7, len 1 gives mask 0x80 and result 1. A from
	 * outside 0–31 returns 0.
	 */
	private int getState(byte da,int from,int len){
		int temp = 0x00000000;
		int ret = 0;
		int t = from+len;
		if(from>=0&&from<=31){
			for (int i = from; i < t; i++) {
				temp|=1<<i;
			}
			ret =  ((((int)da)&temp)>>from);
		}
	
		return ret;
	}
	@Override
	public void onClick(View v) {
		// Finds the tapped image's row by matching its id against imgId.
		for (int i = 0; i < layId.length; i++) {
			if(v.getId()==imgId[i]){
				showListDialog(i);
			}
		}
	}
	/**
	 * Reuses the single Builder made in onCreateView, replacing its title and items on each call.
	 * The tapped label index becomes the value sent; choosing "yes" on the tire row sends
	 * sendCmd(17, 1).
	 */
	private void showListDialog(final int position) {
		if(listDialog!=null){
			listDialog.setTitle(mName[position].getText().toString());
				listDialog.setItems(itemArr.get(position),  
						new DialogInterface.OnClickListener() {	  
					public void onClick(DialogInterface dialog, int which) {
						
						sendCmd(itemDa[position], which);
						dialog.dismiss();
					}  
				}).setNegativeButton(getString(R.string.cancle), null).show(); 
		}
	}	
	
	/**
	 * 用来发送二进制指令数据
	 * @param pos
	 * @param sel
	 */
	private void sendCmd(int pos,int sel){
		// Frame layout: 4, low byte 0x81, 2, command code in byte 3, choice index in byte 4, then
		// zeros.
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0xFFFFFF81; 
		send[2] = 2; 
		send[3] = (byte) pos; 
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void sendCmd2(int pos){
		byte[] send = new byte[10];
		// Query frame: 3, low byte 0xf2, 1, the requested code in byte 3, then zeros.
		send[0] = 3;
		send[1] = (byte) 0xfffffff2; 
		send[2] = 1; 
		send[3] = (byte) pos; 
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Shows the layout when bit n of x is set and hides it otherwise, storing the outcome in
	 * isVisible; x = 0x05 shows it for n = 2 and hides it for n = 1.
	 */
	private void setItemVisible(RelativeLayout mRelativeLayout,byte x,int n){
		int temp = x&0xFF;
		if((temp&(1<<n))>0){
			isVisible = true;
			mRelativeLayout.setVisibility(View.VISIBLE);
		}else{
			isVisible = false;
			mRelativeLayout.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the static reference so getInstance no longer returns a destroyed fragment.
		pThis = null;
	}
}
