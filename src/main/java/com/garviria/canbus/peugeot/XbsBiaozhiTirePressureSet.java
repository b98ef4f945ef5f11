/*
 * Shows a status label for each of four tires, filled from CAN frames that reach setData through
 * the static instance. Opening the view sends one request frame, and the replies are expected to
 * arrive in setData.
 */
package com.garviria.canbus.peugeot;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class XbsBiaozhiTirePressureSet extends Fragment {
	
	private View view;
	private TextView[] mTextViews;
	private int[] textId = {R.id.xbs_biaozhi_fl_text,R.id.xbs_biaozhi_fr_text,R.id.xbs_biaozhi_rl_text,R.id.xbs_biaozhi_rr_text};
	private Context mContext;
	
	private static XbsBiaozhiTirePressureSet pThis = null;
	private int[] itemStateDa0 = {3,3,3,3,4,5,5};
	private int[] itemStateDa1 = {6,4,3,1,6,4,0};
	private int[] itemStateDa2 = {2,2,1,2,2,4,4};
	public XbsBiaozhiTirePressureSet() {
		mTextViews = new TextView[textId.length];
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.xbs_biaozhi_tire_pressure_set, null);
		// getInstance hands incoming data to this view, and onDestroy clears it again, so callers
		// get null while no screen is showing.
		pThis = this;
		mContext = getActivity();
		initview(view);
		sendCmd2(0x18);
		return view;
	}
	
	private void initview(View view){
		for (int i = 0; i < textId.length; i++) {
			mTextViews[i] = (TextView) view.findViewById(textId[i]);
		}
	}
	public void setData(String strData){
		if(strData != null){
    		byte[] data = ToolClass.strToBytes(strData);
    		for (int i = 0; i < textId.length; i++) {
    			// Bytes 3 to 6 carry one status per tire, in textId order (front left, front
    			// right, rear left, rear right). 0 and 1 each pick a fixed label, and any other
    			// value leaves the text unchanged.
    			int temp = data[3+i] & 0xff;
    			if(temp == 0){
    				mTextViews[i].setText("正常");
    			} 
    			else if(temp == 1){
    				mTextViews[i].setText("胎压异常");
    			}
    		}
    	}
	}
	
	/**
	 * Extracts len bits starting at bit from. For from=2 and len=2 the mask is 0b1100, so da=0x0D
	 * gives (0x0D & 0x0C)>>2 = 3. A start outside 0 to 31 yields 0.
	 */
	private int getState(byte da, int from, int len){
		int temp = 0;
		int end = from+len;
		int ret = 0;
		if(from < 0 || from > 0x1f){//0x00~0x1f
			return ret;
		}
		for(int i=from;i<end;i++){
			temp |= (1<<i);
		}
		
		ret = (da&temp)>>from;
		
		return ret;
	}
	
	private void sendCmd(int pos,int sel){
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x8D;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Ten-byte frame with pos in byte 3 and bytes 4 to 9 left zero.
	 */
	private void sendCmd2(int pos){
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0xF2;
		send[2] = 0x01;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
	}
	public static XbsBiaozhiTirePressureSet getInstance(){
		return pThis;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		pThis = null;
	}
}
