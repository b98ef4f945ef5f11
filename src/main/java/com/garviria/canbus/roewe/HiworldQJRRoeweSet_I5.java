/*
 * Shows an 18-button settings screen where each button opens a single-choice list, and picking a
 * row sends a 0x6F broadcast through ToolClass with that button's code from cmd and the row index.
 * onResume loads the titles, wires the buttons and option lists in findView, then sends a query
 * with 0x66. initDataState reads 0x66 frames into selVal, which becomes the pre-checked row the
 * next time a list opens. btnId, titleArr, itemArr, selVal and cmd are all indexed by the same
 * button position, so their orders must stay aligned.
 */
package com.garviria.canbus.roewe;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class HiworldQJRRoeweSet_I5 extends Activity implements View.OnClickListener{
	/**
	 * Set in onCreate and returned by getInstance, so frame handlers elsewhere can reach this
	 * screen.
	 */
	public static HiworldQJRRoeweSet_I5 mHiworldQJRRoeweSet_I5 = null;
	
	private int[] btnId = {R.id.hiworld_rw_qjr_set_0,R.id.hiworld_rw_qjr_set_1,
			R.id.hiworld_rw_qjr_set_2,R.id.hiworld_rw_qjr_set_3,
			R.id.hiworld_rw_qjr_set_4,R.id.hiworld_rw_qjr_set_5,
			R.id.hiworld_rw_qjr_set_6,R.id.hiworld_rw_qjr_set_7,
			R.id.hiworld_rw_qjr_set_8,R.id.hiworld_rw_qjr_set_9,
			R.id.hiworld_rw_qjr_set_10,R.id.hiworld_rw_qjr_set_11,
			R.id.hiworld_rw_qjr_set_12,R.id.hiworld_rw_qjr_set_13,
			R.id.hiworld_rw_qjr_set_14,R.id.hiworld_rw_qjr_set_15, 
			R.id.hiworld_rw_qjr_set_16,R.id.hiworld_rw_qjr_set_17};
	private String[] titleArr = null;
	private Button[] btn = new Button[btnId.length];
	/**
	 * Current choice per button, filled by initDataState and passed as the checked row, so each
	 * value must stay below the length of that button's list in itemArr.
	 */
	private int[] selVal = new int[btnId.length];
	private AlertDialog.Builder builder = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * Setting code for each button position; showListDialog sends cmd[i] for button i.
	 */
	private int[] cmd ={(byte)0x3A,(byte)0x08,(byte)0x09,(byte)0x3B,(byte)0x03,(byte)0x3D,
			            (byte)0x12,(byte)0x20,(byte)0x41,(byte)0x42,(byte)0x61,(byte)0x62,
			            (byte)0x63,(byte)0x64,(byte)0x65,(byte)0x6B,(byte)0x6C,(byte)0x6D};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_qjrroewe_set_i5);
		mHiworldQJRRoeweSet_I5 = this;
	}
	
	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		// The loop reads titleArr[i] for every button, so titleArr must be loaded before this runs
		// and hold at least as many entries as btnId.
		for (int i = 0,len = btnId.length; i < len; i++) {
			btn[i] = (Button) findViewById(btnId[i]);
			btn[i].setText(titleArr[i]);
			btn[i].setOnClickListener(this);
		}
		// One option list per button, in btnId order; showListDialog fetches by the same index, so
		// inserting or reordering a line shifts the options of every later button. Several buttons
		// share sublist0.
		itemArr.add(getResources().getStringArray(R.array.hiworld_rw_qjr_set_i5_sublist0));
		itemArr.add(getResources().getStringArray(R.array.hiworld_rw_qjr_set_i5_sublist0));
		itemArr.add(getResources().getStringArray(R.array.hiworld_rw_qjr_set_i5_sublist4));
		itemArr.add(getResources().getStringArray(R.array.hiworld_rw_qjr_set_i5_sublist2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_rw_qjr_set_i5_sublist3));
		itemArr.add(getResources().getStringArray(R.array.hiworld_rw_qjr_set_i5_sublist0));
		itemArr.add(getResources().getStringArray(R.array.hiworld_rw_qjr_set_i5_sublist1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_rw_qjr_set_i5_sublist1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_rw_qjr_set_i5_sublist0));
		itemArr.add(getResources().getStringArray(R.array.hiworld_rw_qjr_set_i5_sublist0));
		itemArr.add(getResources().getStringArray(R.array.hiworld_rw_qjr_set_i5_sublist0));
		itemArr.add(getResources().getStringArray(R.array.hiworld_rw_qjr_set_i5_sublist5));
		itemArr.add(getResources().getStringArray(R.array.hiworld_rw_qjr_set_i5_sublist0));
		itemArr.add(getResources().getStringArray(R.array.hiworld_rw_qjr_set_i5_sublist6));
		itemArr.add(getResources().getStringArray(R.array.hiworld_rw_qjr_set_i5_sublist0));
		itemArr.add(getResources().getStringArray(R.array.hiworld_rw_qjr_set_i5_sublist0));
		itemArr.add(getResources().getStringArray(R.array.hiworld_rw_qjr_set_i5_sublist8));
		itemArr.add(getResources().getStringArray(R.array.hiworld_rw_qjr_set_i5_sublist6));
		builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}	
	
	public static HiworldQJRRoeweSet_I5 getInstance(){
		return mHiworldQJRRoeweSet_I5;
	}
	
	public void initDataState(byte[] buffer){
		if(null == buffer){
			return;
		}int cmd = (buffer[3] & 0xFF);
		if(cmd == 0x66){
			// Each field is a shift then a mask, and the mask drops any sign-extended bits, so
			// negative bytes still give 0..1 or 0..3. Example: buffer[7] = 0x1E gives selVal[1] =
			// 1, selVal[2] = 2 and selVal[4] = 3.
			selVal[0] = (buffer[6]>>5) & 0x01;//解锁转向灯闪烁
			selVal[1] = (buffer[7]>>4) & 0x01;//解锁3声鸣笛
			selVal[2] = buffer[7] & 0x03;//智能解锁
			selVal[3] = (buffer[6]>>4) & 0x01;//锁车转向灯闪烁
			selVal[4] = (buffer[7]>>2) & 0x03;//锁车3声鸣笛
			selVal[5] = (buffer[6]>>1) & 0x01;//自动落锁
			selVal[6] = (buffer[6]>>6) & 0x01;//座椅放倒车门自锁
			selVal[7] = (buffer[6]>>7) & 0x01;//水箱盖电控
			selVal[8] = (buffer[8]>>7) & 0x01;//行李箱电控开启
			selVal[9] = (buffer[8]>>6) & 0x01;//行李箱电控关闭
			selVal[10] = (buffer[12]>>3) & 0x01;//行车解锁
			selVal[11] = (buffer[12]>>4) & 0x03;//熄火解锁
			selVal[12] = (buffer[12]>>2) & 0x01;//驾驶门解锁
			selVal[13] = (buffer[12]>>1) & 0x03;//驾驶门落锁
			selVal[14] = (buffer[12]>>6) & 0x01;//超速自动落锁
			selVal[15] = (buffer[14]>>6) & 0x01;//钥匙识别落锁
			selVal[16] = (buffer[14]>>7) & 0x01;//紧急灯状态下的锁车
			selVal[17] = (buffer[13]>>1) & 0x03;//智能迎宾功能
			
		}
		
	}
	@Override
	protected void onResume(){
		super.onResume();
		// Titles must be loaded before findView, which writes them onto the buttons.
		titleArr = getApplication().getResources().getStringArray(R.array.hiworld_rw_qjr_set_i5_list);
		findView();

		// Queries with 0x66, the same frame type initDataState handles.
		ToolClass.sendBroadcastsHiworldQuery(this, 0x66);

	}
	@Override
	protected void onDestroy(){
		super.onDestroy();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tiggo7_return:
			finish();
			break;

		default:
			// Finds the position of the clicked button and opens its list with the matching title.
			for (int i = 0,len = btnId.length; i < len; i++) {
				if (v.getId() == btnId[i]) {
					showListDialog(i, titleArr[i]);
				}
			}
			break;
		}
	}

	
	private void showListDialog(final int i,String title) {

		if (builder != null) {
			builder.setTitle(title);
			builder.setSingleChoiceItems(itemArr.get(i),
					selVal[i],new android.content.DialogInterface.OnClickListener(){
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Sends 0x6F with the button's code, the zero-based chosen row and two
							// zero bytes; choosing the third row on button 0 sends 0x3A with 2.
							ToolClass.sendBroadcastAnyLen_Hiworld(getApplicationContext(), (byte)0x6F, 
									cmd[i], which, 0x00, 0x00);
							dialog.dismiss();
						}

					}).setNegativeButton(getResources().getString(R.string.cancle),
					null).show();
		}
	}
}
