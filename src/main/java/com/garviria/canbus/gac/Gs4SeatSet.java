/*
 * Shows four left/right seat button pairs, at seatBtn indices 0–1, 2–3, 4–5 and 6–7, and keeps
 * them in step with saved or received state. onCreate stores the static instance and reads
 * nUserId. For ids 4012001 and 4012005 it also sends an initial broadcast before any view exists.
 * onCreateView restores the state either from byte 6 of "hiworld_string" (ids 3023001, 3023003,
 * 3023004) or from each seatSetItem entry through initDataState. On click, the clicked button's
 * index in seatBtnId picks matching entries from parallel arrays, and nUserId decides which array
 * set and send path are used.
 */
package com.garviria.canbus.gac;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Gs4SeatSet extends Fragment implements View.OnClickListener {
	
	public static Gs4SeatSet gs4SeatSetObject = null;
	private Context mContext;
	private View mView;
	private String[] binArr=null;
	public static String[] seatSetItem ={
		"seatSetOneItem","seatSetTwoItem","seatSetThreeItem","seatSetFourItem"
	};

	
	public static int[] seatSetData0= {5,6,25,26};
	/**
	 * The order defines button indices: even indices are left buttons and odd indices are right
	 * buttons. Every array indexed by i in onClick must keep this same order and length.
	 */
	private int[] seatBtnId={
		R.id.gs4_seat_hot_l_btn,R.id.gs4_seat_hot_r_btn,
		R.id.gs4_seat_auto_l_btn,R.id.gs4_seat_auto_r_btn,
		R.id.gs4_seat_yinbin_l_btn,R.id.gs4_seat_yinbin_r_btn,
		R.id.gs4_seat_key_l_btn,R.id.gs4_seat_key_r_btn
	};
	/**
	 * Sized from seatBtnId so the indices line up, and filled in findView.
	 */
	private Button[] seatBtn = new Button[seatBtnId.length]; 
	/**
	 * This is the default send path: button i sends 131, data0[i], data1[i]. For example, i=3
	 * (auto right) sends 131,6,2.
	 */
	private int[] data0={5,5,6,6,25,25,26,26};
	private int[] data1={1,2,1,2,1,2,1,2};
	/**
	 * For ids 4012001 and 4012005, button i sends 132, xbsData0[i], xbsData1[i]. For example, i=4
	 * sends 132,22,1. Left buttons send 1 and right buttons send 0.
	 */
	private int[] xbsData0={19,19,20,20,22,22,23,23};
	private int[] xbsData1={1,0,1,0,1,0,1,0};
	/**
	 * The 3023xxx ids use sendCmd(hiworldData0[i], xbsData1[i]), sharing xbsData1 with the path
	 * above.
	 */
	private int[] hiworldData0={5,5,6,6,23,23,24,24};
	private static int nUserId = 0; 
	private	byte[] da=null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mContext = this.getActivity();
		gs4SeatSetObject = this;
		nUserId = ToolClass.getPvCansetValue();
		
		if(nUserId == 4012001||nUserId == 4012005)
		{
			ToolClass.sendBroadcast_nodata1(mContext, 255, 1, 8);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		
		mView = inflater.inflate(R.layout.gs4_seatset, null);
		findView(mView);
		
		if(nUserId == 3023001 || nUserId == 3023003 || nUserId == 3023004)
		{
			String strTemp = Gs4SetOriginal.readInitData2("hiworld_string");
			
			if(!strTemp.equals("empty"))
			{
				da=ToolClass.strToBytes(strTemp); 
				initHiwordState(da);
			}
		}
		else
		{
			for(int i=0,l=seatSetItem.length; i<l; i++) {
				String strTemp = Gs4SetOriginal.readInitData(seatSetItem[i]);
				
				if(!strTemp.equals("empty"))
				{
					initDataState(strTemp);
				}
			}
		}
		return mView;
	}
	
	private void findView(View view)
	{       
		// Every button shares this fragment as its listener, and onClick tells them apart by id.
		for(int i=0,l=seatBtnId.length; i<l; i++) { 
			seatBtn[i] = (Button)view.findViewById(seatBtnId[i]);
			seatBtn[i].setOnClickListener(this);
		}
	}
	
	public  void initDataState(String strData)
	{	
		if(strData != null)
		{
			//判断类型
			binArr=ToolClass.splitDataStr(strData);
			int i_type=ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));
			int i_state=ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1));	
			
			// Types 5, 6, 25 and 26 drive pairs 0 to 3 for every id except 4012001, which skips
			// them. Types 19, 20, 22 and 23 drive the same pairs, but only for 4012001 and
			// 4012005.
			switch (i_type) {
			case 5:
				if(nUserId == 4012001)
					break;
				if(nUserId == 4012005)
					Gs4SetOriginal.setBtnStae(i_state, seatBtn[0],seatBtn[1]);
				else
				    Gs4SetOriginal.setBtnStae(i_state, seatBtn[0],seatBtn[1]);
				break;
			case 6:
				if(nUserId == 4012001)
					break;
				if(nUserId == 4012005)
				    Gs4SetOriginal.setBtnStae(i_state, seatBtn[2],seatBtn[3]);
				else 
					Gs4SetOriginal.setBtnStae(i_state, seatBtn[2],seatBtn[3]);
				break;
			case 19:
				if(nUserId == 4012001||nUserId == 4012005)
					Gs4SetOriginal.setBtnStae(i_state, seatBtn[0],seatBtn[1]);
				break;
			case 20:
				if(nUserId == 4012001||nUserId == 4012005)
					Gs4SetOriginal.setBtnStae(i_state, seatBtn[2],seatBtn[3]);
				break;
			case 22:
				if(nUserId == 4012001||nUserId == 4012005)
					Gs4SetOriginal.setBtnStae(i_state, seatBtn[4],seatBtn[5]);
				break;
			case 23:
				if(nUserId == 4012001||nUserId == 4012005)
					Gs4SetOriginal.setBtnStae(i_state, seatBtn[6],seatBtn[7]);
				break;
				
			case 25:
				if(nUserId == 4012001)
					break;
				if(nUserId == 4012005)
					Gs4SetOriginal.setBtnStae(i_state, seatBtn[4],seatBtn[5]);
				else
				    Gs4SetOriginal.setBtnStae(i_state, seatBtn[4],seatBtn[5]);
				break;
			case 26:
				if(nUserId == 4012001)
					break;
				if(nUserId == 4012005)
					Gs4SetOriginal.setBtnStae(i_state, seatBtn[6],seatBtn[7]);
				else
				    Gs4SetOriginal.setBtnStae(i_state, seatBtn[6],seatBtn[7]);
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Acts only when the string has more than 6 space-separated fields. Field 2 is read as a
	 * bitmask: bit 3 drives pair 0, bit 7 pair 1, bit 0 pair 2 and bit 1 pair 3. Each bit plus 1
	 * gives state 1 or 2, and the right button is passed first. For example, temp=9 sets bits 3
	 * and 0, so pairs 0 and 2 get 2 and pairs 1 and 3 get 1.
	 */
	public  void initXbsDataState(String strData)
	{
		int temp = 0;
		int flag = 0;
		if(strData != null)
		{
			String[] strType = strData.split(" ");
			
			if(strType.length > 6)
			{
			//判断类型
				binArr=ToolClass.splitDataStr(strData);
				
				temp=ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2));
				flag = ((temp >> 3) & 0x01) + 1;
				Gs4SetOriginal.setBtnStae(flag, seatBtn[1],seatBtn[0]);
				flag = ((temp >> 7) & 0x01) + 1;
				Gs4SetOriginal.setBtnStae(flag, seatBtn[3],seatBtn[2]);
				flag = ((temp >> 0) & 0x01) + 1;
				Gs4SetOriginal.setBtnStae(flag, seatBtn[5],seatBtn[4]);
				flag = ((temp >> 1) & 0x01) + 1;
				Gs4SetOriginal.setBtnStae(flag, seatBtn[7],seatBtn[6]);
			}
		}
	}
	
	/**
	 * Needs at least 12 bytes, and null or shorter input changes nothing. ToolClass.getState on
	 * byte 6 with arguments 7, 6, 5 and 4 (width 1) feeds pairs 0 to 3. Each result plus 1 is
	 * passed with the right button first, as in initXbsDataState.
	 */
	public void initHiwordState(byte[] daByte)
	{
		int temp=0;
		if(daByte == null||daByte.length<12)
		{
			
		}
		else
		{ 
			temp=ToolClass.getState(daByte[6], 7, 1);
			Gs4SetOriginal.setBtnStae(temp+1, seatBtn[1],seatBtn[0]);
			temp=ToolClass.getState(daByte[6],6, 1);
			Gs4SetOriginal.setBtnStae(temp+1, seatBtn[3],seatBtn[2]);
			temp=ToolClass.getState(daByte[6],5, 1);
			Gs4SetOriginal.setBtnStae(temp+1, seatBtn[5],seatBtn[4]);
			temp=ToolClass.getState(daByte[6],4, 1);
			Gs4SetOriginal.setBtnStae(temp+1, seatBtn[7],seatBtn[6]);
		}
		return;
	}
	
	public static Gs4SeatSet getInstance() {
		if(gs4SeatSetObject != null) {
			return gs4SeatSetObject;
		}
		else {
			return null;
		}
	}
	
	public void onDestroy() {
		super.onDestroy();
		
		if(gs4SeatSetObject != null) {
			gs4SeatSetObject = null;
		}
	}
	
	@Override
	public void onClick(View v) { 
		// A linear search maps the clicked id to its array index, stopping at the first match. Ids
		// not in seatBtnId send nothing.
		for(int i=0,l=seatBtnId.length; i<l; i++) {
			if(seatBtnId[i]==v.getId()){
	            if(nUserId == 4012001||nUserId == 4012005)
	                ToolClass.sendBroadcast(mContext, 132, xbsData0[i], xbsData1[i]);
	            else if(nUserId == 3023001 || nUserId == 3023003 || nUserId == 3023004)
	            {
	            	Gs4SetOriginal.sendCmd(mContext, hiworldData0[i], xbsData1[i]);
	            }
	            else
	            	ToolClass.sendBroadcast(mContext, 131, data0[i], data1[i]);
				break;
			}
		}
	}
}
