/*
 * Shows the car's service intervals (time in months, distance, tyre and oil distances in km) and
 * sends the user's changes to the CAN side through ToolClass.sendDataToCan. The four seek bars
 * send a new value when the user lets go, and the three buttons open single-choice dialogs whose
 * picked index is sent. Incoming frames are handed in through getInstance().initDataState, which
 * writes the four text views. The static instance and context are set only in onCreateView, so
 * getInstance returns null until a view has been created, and callers must check for that.
 */
package com.garviria.canbus.mazida;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_Mazda_Maintain extends Fragment implements View.OnClickListener {

	/**
	 * Holds the last fragment whose view was created, so code that receives CAN frames can reach
	 * it without a reference.
	 */
	private static Raise_Mazda_Maintain mRaise_Mazda_Maintain = null;
	private static Context mContext=null;
	private TextView maintain_timetv,maintain_distancetv,tyre_distancetv,oil_distancetv;
	private SeekBar tyredistance_sb,timeSb,oildistance_sb,distanceSb;
	
	/**
	 * One builder is reused for every dialog; showListDialog resets its title and items on each
	 * call.
	 */
	private AlertDialog.Builder listDialog=null;
	private int[] btnBoseId = {
			R.id.Artez_btn_01,
			R.id.Artez_btn_02,
			R.id.Artez_btn_03,
	};
	private Button[] btnBose = new Button[btnBoseId.length];
	
	private SharedPreferences mPreferences = null;
	private int[] titleId = {
			R.string.raise_mazda_Artez_01,
			R.string.raise_mazda_Artez_02,
			R.string.raise_mazda_Artez_03,

	};
	/**
	 * Checked item shown when each dialog opens, indexed like btnBoseId; all entries start at 0.
	 */
	private int[] selval = new int[3];
	
	private int index=0;
	/**
	 * Choice lists for the dialogs, in the same order as btnBoseId and titleId; findView fills it.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	
	public static Raise_Mazda_Maintain getInstance(){
		return mRaise_Mazda_Maintain;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.raise_mazda_maintain, container, false);
		mRaise_Mazda_Maintain=this;
		mContext=getActivity().getApplicationContext();
		listDialog = new AlertDialog.Builder(getActivity());
		mPreferences = getActivity().getSharedPreferences("MAZIDA",
				Context.MODE_PRIVATE);
		findView(view);
		updateData();
		return view;
	}
	
	private void updateData(){
		byte[] buff = new byte[10];
		buff[0]=0x04;
		buff[1]=(byte) 0x90;
		buff[2]=0x02;	
		buff[3]=0x31;
		buff[4]=0x00;	
	}
	
	private void findView(View v) {
		
		maintain_timetv=(TextView)v.findViewById(R.id.raise_mazda_Artez_tv01);
		maintain_distancetv=(TextView)v.findViewById(R.id.raise_mazda_Artez_tv02);
		tyre_distancetv=(TextView)v.findViewById(R.id.raise_mazda_Artez_tv03);
		oil_distancetv=(TextView)v.findViewById(R.id.raise_mazda_Artez_tv04);
		
		tyredistance_sb=(SeekBar)v.findViewById(R.id.tyredistance_sb);
		tyredistance_sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Progress maps to steps of 500 starting at 1000, sent big-endian: progress 4
				// gives 3000, sent as 0x0B then 0xB8.
				int val=seekBar.getProgress()*500+1000;
				sendData(0x02, 0x03, (val>>8)&0xff, val&0xff, 0x00,0x00);
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				
				
			}
		});
		timeSb=(SeekBar)v.findViewById(R.id.time_sb);
		timeSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Progress is shifted by one so the lowest position sends 1, not 0; it goes as a
				// single byte.
				int val=seekBar.getProgress()+1;
				sendData(0x01, 0x02, val&0xff, 0x00, 0x00,0x00);
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				
				
			}
		});
		oildistance_sb=(SeekBar)v.findViewById(R.id.oildistance_sb);
		oildistance_sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				int val=seekBar.getProgress()*500+1000;
				// Same 500-step encoding as the tyre bar, sent with id 0x03.
				sendData(0x03, 0x03, (val>>8)&0xff, val&0xff, 0x00,0x00);
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				
				
			}
		});
		distanceSb=(SeekBar)v.findViewById(R.id.distance_sb);
		distanceSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				int val=seekBar.getProgress()*500+1000;
				// Same encoding again, with id 0x01 and type 0x03.
				sendData(0x01, 0x03, (val>>8)&0xff, val&0xff, 0x00,0x00);
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				
				
			}
		});
		
		// Button i opens dialog i, which uses titleId[i] and itemArr.get(i).
		for (int i = 0; i < btnBose.length; i++) {
			btnBose[i] = (Button) v.findViewById(btnBoseId[i]);
			btnBose[i].setOnClickListener(this);
		}
		// All three dialogs show the same string array.
		String tbus0[]=getResources().getStringArray(R.array.xbs_zyg_list_26);
		String tbus1[]=getResources().getStringArray(R.array.xbs_zyg_list_26);
		String tbus2[]=getResources().getStringArray(R.array.xbs_zyg_list_26);
		itemArr.add(tbus0);
		itemArr.add(tbus1);
		itemArr.add(tbus2);
		
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	public void initDataState(byte[] buff){
		// buff[1] selects the frame type, and only 0x31 is handled; the reads go up to buff[11],
		// so a 0x31 frame must be at least 12 bytes long.
		int btnType=buff[1]&0xff;
		if(btnType==0x31){
			int btnValue1=ToolClass.getState(buff[3], 0, 7);
			maintain_timetv.setText(String.format("%d 个月", btnValue1));
			int btnValue2=buff[4]&0xff;
			int btnValue3=buff[5]&0xff;
			// Each distance is two big-endian bytes: 0x13 then 0x88 gives 5000.
			int dis_days1=(btnValue2<<8)+btnValue3;	
			maintain_distancetv.setText(mContext.getString(R.string.raise_mazda_Artez_05)+String.format("%d km", dis_days1));
			
			int btnVal1=buff[7]&0xff;
			int btnVal2=buff[8]&0xff;
			int dis_days2=(btnVal1<<8)+btnVal2;	
			tyre_distancetv.setText(String.format("%d km", dis_days2));
			
			int btnVals1=buff[10]&0xff;
			int btnVals2=buff[11]&0xff;
			int dis_days3=(btnVals1<<8)+btnVals2;	
			oil_distancetv.setText(String.format("%d km", dis_days3));
		}
	}
	
	@Override
	public void onClick(View v) {
		int id=v.getId();
		// Finds which button was pressed and uses its index as the dialog position.
		for (int i = 0; i < btnBoseId.length; i++) {
			if(id==btnBoseId[i]){
				showListDialog(i,getResources().getString(titleId[i]));
			}
		}
	}
	private void showListDialog(final int pos, String title) {
		// The builder is created in onCreateView, so before that no dialog can be shown.
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The position picks id 0x01 to 0x03, type 0x01 marks a list choice,
							// and the chosen row index is the value.
							if (pos == 0) {
								sendData(0x01, 0x01,which, 0x00, 0x00,0x00);
							}else if(pos==1){
								sendData(0x02, 0x01,which, 0x00, 0x00,0x00);
							}else if(pos==2){
								sendData(0x03, 0x01,which, 0x00, 0x00,0x00);
							}
							dialog.dismiss();
						}
					})
					.setNegativeButton(getResources().getString(R.string.cancle), null).show();

		}
	}
	
	private void sendData(int id,int type,int val1,int val2,int val3,int val4){
		// Only bytes 0 to 8 are set, and the rest stay zero; the six parameters fill positions 3
		// to 8 in order.
		byte[] buff = new byte[15];
		buff[0]=0x08;
		buff[1]=(byte) 0x86;
		buff[2]=0x06;	
		buff[3]=(byte) id;	
		buff[4]=(byte) type;	
		buff[5]=(byte) val1;	
		buff[6]=(byte) val2;	
		buff[7]=(byte) val3;	
		buff[8]=(byte) val4;	
		ToolClass.sendDataToCan(mContext, buff);		
	}
	
	
}
