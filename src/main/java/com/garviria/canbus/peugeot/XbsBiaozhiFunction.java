/*
 * Shows ten two-state status rows decoded from a CAN data string. onCreateView inflates the
 * layout, binds each row's layout and text view, stores this instance in a static field and sends
 * one request frame. Other code reaches the fragment through getInstance() and pushes a hex-style
 * string into setData. setData takes a 2-bit field per row from bytes 3 to 5 and either hides the
 * row or shows the matching off/on text. onDestroy clears the static reference, so getInstance()
 * returns null once the fragment is gone.
 */
package com.garviria.canbus.peugeot;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class XbsBiaozhiFunction extends Fragment{
	private View view;
	private static XbsBiaozhiFunction pThis = null;
	private Context mContext;
	
	// 状态所在字节 起始位 位长度
	private int[] itemStateDa0={3,3,3,3,4,4,4,4,5,5};			
	/**
	 * For example, row 0 reads bits 6-7 of byte 3, and row 9 reads bits 4-5 of byte 5.
	 */
	private int[] itemStateDa1={6,4,2,0,6,4,2,0,6,4};		
	private int[] itemStateDa2={2,2,2,2,2,2,2,2,2,2};		
	
	private int[] layId={R.id.xbs_biaozhi_function_parkassist_lay,R.id.xbs_biaozhi_function_airbag_lay,
			R.id.xbs_biaozhi_function_autolamp_lay,R.id.xbs_biaozhi_function_autolock_lay,
			R.id.xbs_biaozhi_function_unlock_lay,R.id.xbs_biaozhi_function_esp_lay,
			R.id.xbs_biaozhi_function_autowiper_lay,R.id.xbs_biaozhi_function_move_lay,
			R.id.xbs_biaozhi_function_cairbag_lay,R.id.xbs_biaozhi_function_start_lay};		
	private RelativeLayout[] mLayout=new RelativeLayout[layId.length];	
	private int[] textId={R.id.xbs_biaozhi_function_parkassist_text,R.id.xbs_biaozhi_function_airbag_text,
			R.id.xbs_biaozhi_function_autolamp_text,R.id.xbs_biaozhi_function_autolock_text,
			R.id.xbs_biaozhi_function_unlock_text,R.id.xbs_biaozhi_function_esp_text,
			R.id.xbs_biaozhi_function_autowiper_text,R.id.xbs_biaozhi_function_move_text,
			R.id.xbs_biaozhi_function_cairbag_text,R.id.xbs_biaozhi_function_start_text};		
	private TextView[] mTextViews=new TextView[textId.length];	
	
	/**
	 * Every row gets this same two-entry array, so state 1 maps to off and state 2 maps to on.
	 */
	private String[] itemChoice2=new String[2];
	private ArrayList<String[]> itemArr=new ArrayList<String[]>();
	private boolean isVisible=false;
	/**
	 * Holds the last value decoded for each row.
	 */
	private int[] state=new int[textId.length];

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.xbs_biaozhi_function_set, null);
		pThis = this;
		mContext = getActivity();
		initview(view);
		// This runs after initview, because setData writes to mLayout and mTextViews and needs
		// them bound.
		sendCmd2(1);
		return view;
	}
	
	private void initview(View view) {
		itemChoice2[0]=getString(R.string.off);
		itemChoice2[1]=getString(R.string.on);
		
		for(int k=0;k<layId.length;k++){
			itemArr.add(itemChoice2);
			mLayout[k]=(RelativeLayout) view.findViewById(layId[k]);
			mTextViews[k]=(TextView) view.findViewById(textId[k]);			
		}
	}
	
	public void setData(String strData) {
		if(strData != null) {
			byte[] data=ToolClass.strToBytes(strData);
			for(int k=0;k<layId.length;k++){
				// data must hold at least six bytes, or indexing byte 5 throws.
				state[k]=getState(data[itemStateDa0[k]],itemStateDa1[k],itemStateDa2[k]);
				// State 0 hides the row. States 1 and 2 show text at index state-1. State 3 clears
				// the text and leaves the row's visibility as it was.
				if(state[k]==0){
					mLayout[k].setVisibility(View.GONE);
				}else if(state[k]>=0&&state[k]<=itemArr.get(k).length){
					mLayout[k].setVisibility(View.VISIBLE);
					String str=itemArr.get(k)[state[k]-1];
					mTextViews[k].setText(str);
				}else{
					mTextViews[k].setText("");
				}
			}			
		}
	}
	
	/**
	 * Builds a mask of len bits starting at from, then shifts the masked byte down. For example,
	 * with from=6 and len=2 the mask is 0xC0; a byte of 0x80 is sign-extended, but the mask keeps
	 * only bits 6-7, so the result is 2. Any from outside 0-31 gives 0.
	 */
	private int getState(byte da,int from,int len){
		int temp = 0 ;
		int ret=0;
		int end=from+len;
		if(from>=0&&from<=31){
			for (int i = from; i < end; i++) {
				temp |= 1 << i;
			}
			ret=(da&temp)>>from;
		}
		return ret;
	}
	
	private void sendCmd2(int pos) {
		// Bytes 5 to 9 of the ten-byte frame stay zero.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte)0x85;
		send[2] = 0x02;
		send[3] = (byte)pos;
		send[4] = 0;
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * Returns null before onCreateView or after onDestroy, so callers have to check.
	 */
	public static XbsBiaozhiFunction getInstance(){
		return pThis;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		pThis = null;
	}
}
