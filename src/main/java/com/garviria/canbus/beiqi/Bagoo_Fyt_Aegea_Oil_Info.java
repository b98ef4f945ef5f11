/*
 * Shows ten trip and fuel figures decoded from CAN replies. onCreate wires the views and sends one
 * request per item index, from 0 through flag.length. Replies with command 0x07 carry the item
 * index in data[3], and initDataState writes the matching TextView. The unit suffix comes from the
 * "mileage" preference saved by the settings screen, read fresh for every frame.
 */
package com.garviria.canbus.beiqi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Bagoo_Fyt_Aegea_Oil_Info extends Activity implements View.OnClickListener {
	
	private Context mContext;
	private static Bagoo_Fyt_Aegea_Oil_Info bagooFytAegeaOilInfo =null;
	
	private TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10;
	
	/**
	 * Only its length is used, to bound the request loop in onCreate.
	 */
	private int [] flag={1,2,3,4,5,6,7,8,9,10};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_16aegea_oilinfo);
		mContext=this;
		bagooFytAegeaOilInfo = this;	
		findView();
		// The condition is <=, so i reaches flag.length, giving eleven requests with indexes 0 to
		// 10.
		for (int i = 0; i <=flag.length; i++) {
			updateData(i);
		}
	}
	
	private void findView() {
		findViewById(R.id.zyg_cd_return).setOnClickListener(this);
		tv1=(TextView)findViewById(R.id.tv1);
		tv2=(TextView)findViewById(R.id.tv2);
		tv3=(TextView)findViewById(R.id.tv3);
		tv4=(TextView)findViewById(R.id.tv4);
		tv5=(TextView)findViewById(R.id.tv5);
		tv6=(TextView)findViewById(R.id.tv6);
		tv7=(TextView)findViewById(R.id.tv7);
		tv8=(TextView)findViewById(R.id.tv8);
		tv9=(TextView)findViewById(R.id.tv9);
		tv10=(TextView)findViewById(R.id.tv10);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zyg_cd_return:
			finish();
			break;

		default:
			break;
		}
		
	}
	public void initDataState(byte[] data) {
		// This local flag shadows the field array and holds the preference value.
		int temp=0,temp1=0,temp2=0,flag=0,temp3=0,temp4=0;
		DecimalFormat df = new DecimalFormat("0.0");
		if((data[1]&0xff)==0x07){
			// stored unit setting: 0 or 1 means kilometres, otherwise miles
			flag=mContext.getSharedPreferences("BAOJUN", Context.MODE_PRIVATE).getInt("mileage", 0);
			temp=data[3] & 0xff;
			if(temp==1){
				temp1=data[4] & 0xff;
				temp2=data[5] & 0xff;
				// Two-byte big-endian value: 0x01, 0x2C gives 300, shown as 300KM.
				temp3=temp1*256+temp2;
				if(flag==0||flag==1){
					tv1.setText(String.valueOf(temp3)+"KM");
				}else{
					tv1.setText(String.valueOf(temp3)+"MP");
				}
			}
			if(temp==3){
				temp1=data[4] & 0xff;
				temp2=data[5] & 0xff;
				if(flag==0||flag==1){
					// The bytes are joined as text, not computed, so 7 and 12 show as 7.12, and 7
					// and 5 show as 7.5.
					tv2.setText(String.valueOf(temp1)+"."+temp2+"L/100KM");
				}else{
					tv2.setText(String.valueOf(temp1)+"."+temp2+"L/100MP");
				}
			}
			if(temp==4){
				temp1=data[4] & 0xff;
				temp2=data[5] & 0xff;
				temp3=temp1*256+temp2;
				if(flag==0||flag==1){
					tv3.setText(String.valueOf(temp3)+"KM/H");
				}else{
					tv3.setText(String.valueOf(temp3)+"MP/H");
				}
			}
			if(temp==5){
				temp1=data[4] & 0xff;
				temp2=data[5] & 0xff;
				temp4=data[6] & 0xff;
				// Three bytes, big-endian, scaled by 0.1: 0x00, 0x27, 0x10 is 10000 and shows as
				// 1000.0.
				temp3=temp1*256*256+temp2*256+temp4;
				if(flag==0||flag==1){
					tv4.setText(String.valueOf(df.format(temp3 * 0.1))+"KM");
				}else{
					tv4.setText(String.valueOf(df.format(temp3 * 0.1))+"MP");
				}
			}
			if(temp==6){
				temp1=data[4] & 0xff;
				temp2=data[5] & 0xff;
				temp4=data[6] & 0xff;
				// data[4..5] form the hour figure and data[6] the minutes, so 0, 5, 30 shows as 5h
				// : 30m.
				temp3=temp1*256+temp2;
				tv5.setText(String.valueOf(temp3)+"h"+ " : " + temp4+"m");
			}
			// Items 2 and 7 use item 3's text format, and items 8, 9 and 10 repeat the formats of
			// items 4, 5 and 6 on their own views.
			if(temp==2){
				temp1=data[4] & 0xff;
				temp2=data[5] & 0xff;
				if(flag==0||flag==1){
					tv6.setText(String.valueOf(temp1)+"."+temp2+"L/100KM");
				}else{
					tv6.setText(String.valueOf(temp1)+"."+temp2+"L/100MP");
				}
			}
			if(temp==7){
				temp1=data[4] & 0xff;
				temp2=data[5] & 0xff;
				if(flag==0||flag==1){
					tv7.setText(String.valueOf(temp1)+"."+temp2+"L/100KM");
				}else{
					tv7.setText(String.valueOf(temp1)+"."+temp2+"L/100MP");
				}
			}
			if(temp==8){
				temp1=data[4] & 0xff;
				temp2=data[5] & 0xff;
				temp3=temp1*256+temp2;
				if(flag==0||flag==1){
					tv8.setText(String.valueOf(temp3)+"KM/H");
				}else{
					tv8.setText(String.valueOf(temp3)+"MP/H");
				}
			}
			if(temp==9){
				temp1=data[4] & 0xff;
				temp2=data[5] & 0xff;
				temp4=data[6] & 0xff;
				temp3=temp1*256*256+temp2*256+temp4;
				if(flag==0||flag==1){
					tv9.setText(String.valueOf(df.format(temp3 * 0.1))+"KM");
				}else{
					tv9.setText(String.valueOf(df.format(temp3 * 0.1))+"MP");
				}
			}
			if(temp==10){
				temp1=data[4] & 0xff;
				temp2=data[5] & 0xff;
				temp4=data[6] & 0xff;
				temp3=temp1*256+temp2;
				tv10.setText(String.valueOf(temp3)+"h"+ " : " + temp4+"m");
			}
		}
	}
	private void updateData(int pos) {
		byte[] send=new byte[10];
		send[0]=6;
		send[1]=-112;
		send[2]=4;
		send[3]=0x07;
		// The item index goes in send[4], matching the sub-index that initDataState reads from
		// data[3].
		send[4]=(byte)pos;
		send[5]=0;
		send[6]=0;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	public  static Bagoo_Fyt_Aegea_Oil_Info getInstance(){
		if(bagooFytAegeaOilInfo!=null){
			return bagooFytAegeaOilInfo;
		}
		return bagooFytAegeaOilInfo;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
