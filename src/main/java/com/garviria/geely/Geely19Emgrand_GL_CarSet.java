/*
 * Drives a car-settings screen with thirteen list-style options and a battery-level seek bar, and
 * exchanges short frames with the CAN layer through ToolClass. onCreate builds the views and
 * lists, then broadcasts a 0x90/0x4f request. The reply arrives in RxData, which refills in[] and
 * the seek bar. A tapped button opens a single-choice dialog preselected from in[], and sendCmd
 * sends the chosen index under the matching data0 code. The static instance lets outside code find
 * the live screen and pass frames to it.
 */
package com.garviria.geely;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Geely19Emgrand_GL_CarSet extends Activity implements View.OnClickListener {

	/**
	 * Set in onCreate and read through getInstance; it stays null until the first onCreate.
	 */
	private static Geely19Emgrand_GL_CarSet mGeely19Emgrand_GL_CarSet = null;
	private Context mContext;
	private AlertDialog.Builder listDialog = null;
	/**
	 * btnId, titleId, itemArr, data0, dataIndex, bit and bitLen are parallel arrays: index i
	 * describes the same option in each, so all must keep thirteen entries in the same order.
	 */
	private int[] btnId = {R.id.geely_19emgrand_gl_set_1,R.id.geely_19emgrand_gl_set_2,R.id.geely_19emgrand_gl_set_3,R.id.geely_19emgrand_gl_set_4,R.id.geely_19emgrand_gl_set_5,
			R.id.geely_19emgrand_gl_set_6,R.id.geely_19emgrand_gl_set_7,R.id.geely_19emgrand_gl_set_8,R.id.geely_19emgrand_gl_set_9,R.id.geely_19emgrand_gl_set_10,
			R.id.geely_19emgrand_gl_set_11,R.id.geely_19emgrand_gl_set_12,R.id.geely_19emgrand_gl_set_13};
	private int[] titleId = {R.string.geely_19emgrand_gl_set_1,R.string.geely_19emgrand_gl_set_2,R.string.geely_19emgrand_gl_set_3,R.string.geely_19emgrand_gl_set_4,R.string.geely_19emgrand_gl_set_5,
			R.string.geely_19emgrand_gl_set_6,R.string.geely_19emgrand_gl_set_7,R.string.geely_19emgrand_gl_set_8,R.string.geely_19emgrand_gl_set_9,R.string.geely_19emgrand_gl_set_10,
			R.string.geely_19emgrand_gl_set_11,R.string.geely_19emgrand_gl_set_12,R.string.geely_19emgrand_gl_set_13};
	private String[] selStr = new String[2];
	String[] str = new String[titleId.length];
	int[] in = new int[titleId.length];
	private SeekBar seekbar = null;
	private TextView tv = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * Option code sent as the fourth byte by sendCmd; for example, the tenth button (index 9)
	 * sends 0x11.
	 */
	private int[] data0 = {0x0a,0x14,0x1d,0x1e,0x1f,0x20,0x21,0x22,0x24,0x11,0x1b,0x1c,0x23};
	/**
	 * Frame byte index that RxData passes to ToolClass.getState for each option, together with the
	 * bit position from bit and the width from bitLen; indices 9 to 11 use width 2.
	 */
	private int[] dataIndex = {4,4,3,3,4,4,4,4,4,3,3,3,4};
	private int[] bit = {3,5,1,0,7,6,4,2,0,4,2,6,1};
	private int[] bitLen = {1,1,1,1,1,1,1,1,1,2,2,2,1};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_geely_19emgrand_gl);
		mContext = this;
		mGeely19Emgrand_GL_CarSet = this;
		listDialog = new AlertDialog.Builder(mContext);
		findView();		
		initRam();
		ToolClass.sendBroadcast(mContext, 0x90,0x4f,0);
	}
	private void findView(){
		for(int i=0;i<btnId.length;i++){
			findViewById(btnId[i]).setOnClickListener(this);
		}		
		seekbar = (SeekBar)findViewById(R.id.geely_19emgrand_gl_set_socseek);
		// Placeholder until the first reply. The bar is disabled, so its value changes only
		// through RxData.
		seekbar.setProgress(30);
		seekbar.setEnabled(false);
		tv = (TextView)findViewById(R.id.geely_19emgrand_gl_set_soctv);
		
		findViewById(R.id.raise_fiesta_return).setOnClickListener(this);
		findViewById(R.id.geely_19emgrand_gl_set_socsub).setOnClickListener(this);
		findViewById(R.id.geely_19emgrand_gl_set_socadd).setOnClickListener(this);
	}
	private void initRam(){
		selStr[0] = getResources().getString(R.string.off);
		selStr[1] = getResources().getString(R.string.on);		
		
		// Entries 0 to 8 share one off/on array; entries 9 to 12 take their choices from resource
		// arrays.
		itemArr.add(selStr);
		itemArr.add(selStr);
		itemArr.add(selStr);
		itemArr.add(selStr);
		itemArr.add(selStr);
		itemArr.add(selStr);
		itemArr.add(selStr);
		itemArr.add(selStr);
		itemArr.add(selStr);
		itemArr.add(getResources().getStringArray(R.array.geely_19emgrand_gl_set_1));
		itemArr.add(getResources().getStringArray(R.array.geely_19emgrand_gl_set_2));
		itemArr.add(getResources().getStringArray(R.array.geely_19emgrand_gl_set_3));
		itemArr.add(getResources().getStringArray(R.array.geely_19emgrand_gl_set_4));
	}
	private void showListDialog(final int position){
		if(listDialog!=null){
			listDialog.setTitle(getString(titleId[position]));
			// The current value from in[] is preselected, and it is 0 before any reply. The tapped
			// index 'which' is sent unchanged as the option value.
			listDialog.setSingleChoiceItems(itemArr.get(position), in[position],new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {					
					sendCmd(data0[position],which);
					dialog.dismiss();
				}
			}).setNegativeButton(getString(R.string.cancle), null).show();
		}
	}
	private void sendCmd(int pos,int sel){
		// Frame layout is three fixed header bytes, then the option code, then the selected value;
		// both of the last two are cast to a single byte.
		byte[] send = new byte[5];
		send[0] = 0x04;
		send[1] = (byte) 0x80;
		send[2] = 0x02;
		send[3] = (byte)pos;
		send[4] = (byte)sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.raise_fiesta_return:
			finish();
			break;
		case R.id.geely_19emgrand_gl_set_socsub:
			// Steps the level down by five: with progress 30 the frame carries 30-5+0x14 = 45. The
			// bar is not moved here; it waits for the reply in RxData.
			if(seekbar.getProgress()>=5){
				sendCmd(0x25, seekbar.getProgress()-5+0x14);
			}
			break;
		case R.id.geely_19emgrand_gl_set_socadd:
			// Steps up by five while below the bar maximum, so progress 30 sends 30+5+0x14 = 55.
			if(seekbar.getProgress()>=0&&seekbar.getProgress()<seekbar.getMax()){
				sendCmd(0x25, seekbar.getProgress()+5+0x14);			
			}
			break;
		default:
			// Any other id is matched against btnId to find the option index.
			for(int i=0;i<btnId.length;i++){
				if(id==btnId[i]){
					showListDialog(i);
					break;
				}
			}
			break;
		}
	}

	public void RxData(byte[] frameData) {	
		// Accepts only 0x4f frames whose third byte is 0x03. It reads up to index 5, so such a
		// frame must hold at least six bytes.
		if(frameData[1] == 0x4f){			
			if(frameData[2]==0x03){//返回数据
				for(int i=0;i<in.length;i++){
					in[i] = ToolClass.getState(frameData[dataIndex[i]], bit[i], bitLen[i]);
				}	
				// Byte 5 is the level shown in the text, and the bar stores it less 0x14. A byte
				// of 50 gives progress 30 and the text "50" followed by the bfh string.
				seekbar.setProgress((frameData[5]&0xff)-0x14);			
				tv.setText((frameData[5]&0xff)+getResources().getString(R.string.bfh));
			}
		}
	}
	public static Geely19Emgrand_GL_CarSet getInstance(){
		return mGeely19Emgrand_GL_CarSet!=null?mGeely19Emgrand_GL_CarSet:null;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
