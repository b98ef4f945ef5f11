/*
 * Settings screen with three on/off items, each shown as a label, a status text and an image that
 * opens a choice dialog. Incoming frames reach initDataState, which saves the frame under the
 * preference key "Can_Data" and refreshes each item's text from one byte. onCreate replays the
 * saved frame, so the screen shows the last known state before new data arrives. Choosing an
 * option sends a command frame through ToolClass.sendBroadcastsHiworld and does not change the
 * shown text itself; only a later call to initDataState does. A static reference lets other
 * classes reach the live screen while it exists.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class HiworldDasautoCarSet extends Activity implements View.OnClickListener{
	
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever the screen is
	 * not alive.
	 */
	public static HiworldDasautoCarSet mDasautoCarSet;
	
	private Context mContext;
	
	private SharedPreferences mPreferences;
	
	/**
	 * textId, imgId, nameId, pos, the itemStateDa arrays and itemArr are parallel: index i in each
	 * describes the same item.
	 */
	private int[] textId = {	
			R.id.hiworld_toyota_set_radershow_text,
			R.id.hiworld_toyota_set_warning_text,
			R.id.hiworld_toyota_set_frontrader_text,
			};
	private TextView[] mTextViews=new TextView[textId.length];
	
	private int[] imgId = {	
			R.id.hiworld_toyota_set_radershow_img,
			R.id.hiworld_toyota_set_warning_img,
			R.id.hiworld_toyota_set_frontrader_img,
			};
	private ImageView[] mImageView=new ImageView[imgId.length];
	
	
	private int[] nameId = {	
			R.id.hiworld_toyota_set_radershow_name,
			R.id.hiworld_toyota_set_warning_name,
			R.id.hiworld_toyota_set_frontrader_name,
			};
	private TextView[] mName=new TextView[nameId.length];
	
	/**
	 * Category byte sent for each item; choosing anything for item 1 sends 10.
	 */
	private int[] pos={9,10,11};
	//详细数据的设置
	private String[] itemChoice0 = new String[2];		
	
	private AlertDialog.Builder dialog = null;
	private AlertDialog.Builder listDialog = null;
	
	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	
	
	/**
	 * Per item: the index of the source byte in the frame, then the two extra arguments passed
	 * with it to ToolClass.getState. All three items read byte 17.
	 */
	private int itemStateDa0[]={17,17,17};
	private int itemStateDa1[]={7,6,5};
	private int itemStateDa2[]={1,1,1};
	
	/**
	 * Current choice index per item, used to preselect the dialog; it stays 0 until a frame is
	 * applied.
	 */
	private int itemState[]= new int[nameId.length];
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_dasauto_set);
		mDasautoCarSet=this;
		mContext=this;
		mPreferences=getSharedPreferences("HiworldDasautoCarSet", Context.MODE_PRIVATE);
		
		dialog=new AlertDialog.Builder(mContext);
		listDialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT);
		
		findView();
		init();

		String dataStr = ToolClass.readData("Can_Data", mPreferences);
		if (!dataStr.equals("")) {
			byte[] da = ToolClass.strToBytes(dataStr);
			initDataState(da);
		}
		
	}
	
	
	private void findView() {
		findViewById(R.id.hiworld_toyota_set_return).setOnClickListener(this);
		
		for (int i = 0; i < nameId.length; i++) {
			mTextViews[i] = (TextView) findViewById(textId[i]);
			mName[i]= (TextView) findViewById(nameId[i]);
			mImageView[i] = (ImageView) findViewById(imgId[i]);
			mImageView[i].setOnClickListener(this);
		}
		
	}
	
	private void init() {
		
		// The same array is added three times, so every item shares the off/on choices; filling it
		// after adding still works because the list holds the reference.
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice0);
		
		itemChoice0[0] = getString(R.string.off);
		itemChoice0[1] = getString(R.string.on);

	}
	
		public void initDataState(byte[] da) {
			if (da != null) {
				{
				String str = ToolClass.bytesToHexString(da);
				// Saved here so the next onCreate can replay this frame; when called from onCreate
				// this rewrites the same text.
				ToolClass.writeData("Can_Data", str, mPreferences);
				for (int i = 0; i < imgId.length; i++) {
					itemState[i] = ToolClass.getState(da[itemStateDa0[i]],itemStateDa1[i],itemStateDa2[i]);
					// A value outside the choices, such as 2 with only two choices, falls back to
					// 0 so that indexing itemArr cannot fail.
					if (itemState[i]<0||itemState[i]>=itemArr.get(i).length) {
						itemState[i]=0;
					}
					String str1=itemArr.get(i)[itemState[i]];
					mTextViews[i].setText(str1);
				}		
				}
				
			}
		}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hiworld_toyota_set_return:
			finish();
			break;
		default:
			// The position of the tapped image in imgId selects the item.
			for (int i = 0; i < imgId.length; i++) {
				if (v.getId()==imgId[i]) {
					showListDialog(i);
				}
			}
			break;
		}
		
	}
	
	private void showListDialog(final int position) {
			if (listDialog != null) {
				listDialog.setTitle(mName[position].getText().toString());
				// The current state is preselected; picking "on" (index 1) for item 2 sends
				// category 11 with choice 1.
				listDialog.setSingleChoiceItems(itemArr.get(position), itemState[position],
						new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
								sendCmd(pos[position],which);
							
							dialog.dismiss();
						
						
					}
				}).setNegativeButton(getString(R.string.cancle), null).show();
			}

		}
	
	private void sendCmd(int pos,int sel) {
		// Ten-byte frame: five fixed leading bytes, the category in byte 5 and the choice in byte
		// 6, while bytes 7 to 9 stay 0.
		byte[] send = new byte[10];
		send[0] = 6;
		send[1] = (byte) 0xAA;
		send[2] = 0x55;
		send[3] = 2;
		send[4] = 76;
		send[5] = (byte) (pos);//分类
		send[6] = (byte) sel;//按钮
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	public static HiworldDasautoCarSet getInstance() {
		return mDasautoCarSet;
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mDasautoCarSet != null) {
			mDasautoCarSet = null;
		}
	}


	

}
