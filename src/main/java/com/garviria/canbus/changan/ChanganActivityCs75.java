/*
 * Shows the remaining maintenance figure and three list settings: parking pattern, maintenance
 * prompt and rearview mirror. Each button opens a single-choice dialog, and the chosen index is
 * saved in the preferences file "ChanganCS75_set" under the localized title string. The choice is
 * then sent as a CAN frame through ToolClass.sendDataToCan. Incoming frames are handed to RxData
 * on the instance that getInstance exposes; they update the distance text and the mirror
 * selection.
 */
package com.garviria.canbus.changan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class ChanganActivityCs75 extends Activity implements View.OnClickListener{
	public static ChanganActivityCs75 instance;
	private TextView tv_remain;
	/**
	 * btnId, titleId, itemArr and in are aligned by index: button i opens a dialog titled
	 * titleId[i], listing itemArr.get(i), with in[i] checked.
	 */
	private int[] btnId = { R.id.park_pattern,R.id.maintain_prom,R.id.rearview_mirror };
	private int[] titleId = { R.string.park_pattern,R.string.maintain_prompt,R.string.rearview_mirror };
	/**
	 * These placeholders are overwritten with localized strings at the end of initData. itemArr
	 * holds these same arrays, so the dialog shows the new text.
	 */
	private String[] selId_two_0 = { "none", "normal", "liner", "close" };
	private String[] selId_two_1 = { "noPrompt", "prompt" };
	private SharedPreferences mPreferences;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog;
	
	private String[] str = new String[titleId.length];
	/**
	 * Selected index per setting. in[2] is not restored from preferences; only RxData or a dialog
	 * pick sets it.
	 */
	int[] in = new int[titleId.length];
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_changancs75);

		instance = this;
		listDialog = new AlertDialog.Builder(this);
		findviewid();
		mPreferences = getSharedPreferences("ChanganCS75_set", MODE_PRIVATE);
		initData();
	}

	private void findviewid() {
		tv_remain = (TextView)findViewById(R.id.changan_cs75_remain);
		for (int i = 0; i < btnId.length; i++) {
			findViewById(btnId[i]).setOnClickListener(this);
		}

		findViewById(R.id.changan_cs75_return).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
					}
				});
	}
	/**
	 * Builds a request frame whose type byte 0x3a is the one RxData decodes as the remaining
	 * distance.
	 */
	private void requesetData(){
		byte[] send = new byte[10];
		send[0] = 3;
		send[1] = (byte) 0x90;
		send[2] = 1;
		send[3] = 0x3a;
		ToolClass.sendDataToCan(this, send);
	}

	private void initData() {
		// The loop stops one short of the end, so only park pattern and maintain prompt are
		// restored. Any stored text other than "1", "2" or "3" gives index 0.
		for (int i = 0; i < btnId.length-1; i++) {
			str[i] = ToolClass.readData(getString(titleId[i]), mPreferences);
			if (str[i].equals("3")) {
				in[i] = 3;
			} else if (str[i].equals("2")) {
				in[i] = 2;
			} else if (str[i].equals("1")) {
				in[i] = 1;
			} else {
				in[i] = 0;
			}
		}
		itemArr.add(selId_two_0);
		itemArr.add(selId_two_1);
		itemArr.add(getResources().getStringArray(R.array.honda_set_crv_list_2));
		
		selId_two_0[0] = getString(R.string.park_normal);
		selId_two_0[1] = getString(R.string.park_liner);
		selId_two_0[2] = getString(R.string.park_close);
		selId_two_0[3] = getString(R.string.park_none);
		selId_two_1[0] = getString(R.string.no_prompt);
		selId_two_1[1] = getString(R.string.prompt);
	}

	/**
	 * 接收CANBUS回传的数据
	 * 
	 * @param da
	 */
	public void RxData(byte[] da) {
		// Type 0x3a frames of at least 7 bytes carry the distance big-endian in bytes 4 and 5. For
		// example, 0x01, 0x2C gives 256 + 44 = 300, shown as "300KM".
		if(da[1]==0x3a&&da.length>=7){
			int temp = da[4]&0xff;
			int temp1 = da[5]&0xff;
			temp = ((temp<<8)&0xff00)+temp1;
			tv_remain.setText(temp+"KM");
		}
		else if(da[1]==0x52){
			int param = da[3]&0xff;
			if(param==1){
				int CVALUE = da[4]&0xff;
				in[2] = CVALUE-1;
			}
		}
	}

	public static ChanganActivityCs75 getInstance() {
		return instance != null ? instance : null;
	}

	protected void onDestroy() {
		super.onDestroy();
		instance = null;
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.changan_cs75_return:
			finish();
			break;
		default:
			for (int i = 0; i < btnId.length; i++) {
				if (n == btnId[i]) {
					showListDialog(i);
					break;
				}
			}
			break;
		}
	}
	

	/**
	 * The one builder is reused, so its title, items and checked index are reset on every call
	 * before show.
	 */
	private void showListDialog(final int position) {
		if (listDialog != null) {
			listDialog.setTitle(getString(titleId[position]));
			listDialog.setSingleChoiceItems(itemArr.get(position), in[position],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The pick is saved as decimal text under the title string, the same
							// key initData reads back.
							in[position] = which;
							ToolClass.writeData(getString(titleId[position]), which+"", mPreferences);
							// The mirror setting goes out alone through sendData. Park and prompt
							// share one frame, so changing either one resends the other's current
							// value from in.
							if(position==2){
								sendData(which);
								dialog.dismiss();
							}else {
								if (position==0) {
									byte maintain = 0;
									byte park = 0;
									// Dialog indexes 0 to 3 map to park codes 1 to 4; for example,
									// index 2 sends 3.
									if(which == 0){ //ParkNormal
										park = 1;
									}
									else if(which == 1){ //ParkLiner
										park = 2;
									}
									else if(which == 2){ //ParkClose
										park = 3;
									}
									else if(which == 3){
										park = 4;
									}
									// The prompt is encoded in the high bit: 0 for off and 0x80
									// for on.
									if(in[1]==0){
										maintain=0;
									}
									else if(in[1]==1){
										maintain = (byte) 0x80;
									}
									
									sendCmd(park, maintain);
								} else if (position==1) {
									byte park = 0;
									byte maintain = 0;
									if(which==0){ //no prompt
										maintain =0;
									}
									else if(which==1){//prompt
										maintain = (byte) 0x80;
									}
									if(in[0]==0){
										park = 1;
									}
									else if(in[0]==1){
										park = 2;
									}
									else if(in[0]==2){
										park = 3;
									}
									else if(in[0]==3){
										park = 4;
									}
									sendCmd(park, maintain);
								}
								dialog.dismiss();
								
							}
						}
					}).setNegativeButton(getString(R.string.cancle), null)
					.show();
		}
	}

	/**
	 * Frame layout is 4, type 0x85, 2, park code, prompt byte. The last five bytes stay zero.
	 */
	private void sendCmd(byte park,byte maintain) {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0x85;
		send[2] = 2;
		send[3] = park;
		send[4] = maintain;
		ToolClass.sendDataToCan(this, send);
	}
	
	/**
	 * The 0-based choice is sent 1-based, the reverse of the decode in RxData; for example, choice
	 * 1 sends 2.
	 */
	private void sendData(int sel) {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0x83;
		send[2] = 2;
		send[3] = 1;
		send[4] = (byte) (sel + 1);
		ToolClass.sendDataToCan(this, send);
	}
}
