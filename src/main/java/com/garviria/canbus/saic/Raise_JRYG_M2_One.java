/*
 * Shows battery, charging and motor readouts decoded from CAN frames. onCreate binds 26 text views
 * and sends a request for each of the nine codes in data. Replies passed to initDataState are
 * dispatched on da[1], and each code fills its own subset of Text. Every index from 0 to 25 is
 * written by exactly one field, though index order does not follow byte order. The static
 * teanaRadio field holds the instance, and getInstance returns it.
 */
package com.garviria.canbus.saic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Raise_JRYG_M2_One extends Activity implements View.OnClickListener {
	private Context mContext;
	public static Raise_JRYG_M2_One teanaRadio=null;
	
	private int[] TextId={R.id.M2_One_1,R.id.M2_One_2,R.id.M2_One_3,R.id.M2_One_4,R.id.M2_One_5,
			R.id.M2_One_6,R.id.M2_One_7,R.id.M2_One_8,R.id.M2_One_9,R.id.M2_One_10,R.id.M2_One_11,
			R.id.M2_One_12,R.id.M2_One_13,R.id.M2_One_14,R.id.M2_One_15,R.id.M2_One_16,R.id.M2_One_17,
			R.id.M2_One_18,R.id.M2_One_19,R.id.M2_One_20,R.id.M2_One_21,R.id.M2_One_22,R.id.M2_One_23,
			R.id.M2_One_24,R.id.M2_One_25,R.id.M2_One_26};
	/**
	 * Filled by findView. It must be populated before initDataState runs.
	 */
	private TextView[] Text=new TextView[TextId.length];
	
	/**
	 * initDataState has a branch for each of these nine codes.
	 */
	private int[] data={0x21,0x22,0x23,0x26,0x27,0x28,0x29,0x2A,0x2B};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_jrygm2_one);
		mContext = this;
		teanaRadio=this;
		findView();
		for (int i = 0; i < data.length; i++) {
			// The frame layout is the same as in the other screens: 0x03, 0x90, 0x01, the code,
			// then six zero bytes.
			byte[] send=new byte[10];
			send[0]=0x03;
			send[1]=(byte)0x90;
			send[2]=0x01;
			send[3]=(byte)data[i];
			ToolClass.sendDataToCan(mContext, send);
		}
	}
	
	private void findView(){
		findViewById(R.id.M2one_return).setOnClickListener(this);
        for (int i = 0; i < Text.length; i++) {
			Text[i]=(TextView) findViewById(TextId[i]);
		}
	}
	
	/**
	 * Reads as far as da[14] for code 0x23, so frames must be long enough for the code they carry.
	 * Ranges that match no branch leave the view's earlier text in place.
	 */
	public void initDataState(byte[] da) {
		DecimalFormat df = new DecimalFormat("0.0");
		int temp;
		int temp1;
		if ((da[1]&0xFF)==0x21) {
			temp=da[8]&0xFF;
			Text[0].setText(temp+"%");
			
			temp=da[4]&0xFF;  //0.1
			temp1=da[5]&0xFF;
			temp+=256*temp1;
			// Voltage is the little-endian raw value times 0.1.
			Text[1].setText(df.format(temp*0.1)+"V");
			
			temp=da[6]&0xFF;	//0.1  -50
			temp1=da[7]&0xFF;
			temp+=256*temp1;
			// Current is the raw value times 0.1 minus 50. For example, da[6]=0x58 and da[7]=0x02
			// give 88+512=600, shown as "10.0A", while raw 0 shows "-50.0A".
			Text[3].setText(df.format(temp*0.1-50)+"A");
			
			//BMS模式
			temp=da[3]&0x60;
			// Bits 5-6 of da[3]. Both 0x40 and 0x60 land on the third string.
			if (temp==0x00) {
				Text[5].setText(getResources().getText(R.string.raise_jrygm2_41));
			}else if (temp==0x20) {
				Text[5].setText(getResources().getText(R.string.raise_jrygm2_42));
			}else {
				Text[5].setText(getResources().getText(R.string.raise_jrygm2_43));
			}
		}
		if ((da[1]&0xFF)==0x22) {
			//充电枪连接
			temp=da[4]&0xC0;
			// Bits 6-7 of da[4]. Both 0x80 and 0xC0 show the third string.
			if (temp==0x00) {
				Text[2].setText(getResources().getText(R.string.raise_jrygm2_32));
			}else if (temp==0x40) {//BIT6选装充电枪
				Text[2].setText(getResources().getText(R.string.raise_jrygm2_33));
			}else {//标定充电枪
				Text[2].setText(getResources().getText(R.string.raise_jrygm2_34));
			}
			//充电状态
			temp=da[3]&0x38;
			// Bits 3-5 of da[3]. Values from 0x28 to 0x38 match no branch, so Text[25] keeps its
			// previous text.
			if (temp==0x00) {
				Text[25].setText(getResources().getText(R.string.raise_jrygm2_32));
			}else if (temp==0x08) {	
				Text[25].setText(getResources().getText(R.string.raise_jrygm2_35));
			}else if (temp==0x10) {	
				Text[25].setText(getResources().getText(R.string.raise_jrygm2_36));
			}else if (temp==0x18) {	
				Text[25].setText(getResources().getText(R.string.raise_jrygm2_37));
			}else if (temp==0x20) {	
				Text[25].setText(getResources().getText(R.string.raise_jrygm2_38));
			}
			
			//电机Ready模式
			if ((da[5]&0x01)==0x00) { 	
				Text[4].setText(getResources().getText(R.string.raise_jrygm2_39));
			}else {	
				Text[4].setText(getResources().getText(R.string.raise_jrygm2_40));
			}
		}
		if ((da[1]&0xFF)==0x23) {
			temp=da[3]&0xFF;	//0.001V
			temp1=da[4]&0xFF;
			temp+=256*temp1;
			// Millivolt raw values are formatted with one decimal, so raw 3456 becomes 3.456 and
			// shows as "3.5V".
			Text[6].setText(df.format(temp*0.001)+"V");
			
			temp=da[5]&0xFF;  //电芯块电池数
			Text[7].setText(temp+" ");
			
			temp=da[6]&0xFF;	//0.001V
			temp1=da[7]&0xFF;
			temp+=256*temp1;
			Text[8].setText(df.format(temp*0.001)+"V");
			
			temp=da[8]&0xFF;  //电芯块电池号
			Text[9].setText(temp+" ");
			
			temp=da[9]&0xFF;	//电芯电池数
			Text[10].setText(temp+" ");
			
			temp=da[10]&0xFF;  //电池块温度启动阀值
			// Temperatures carry an offset of 40, so raw 65 shows "25℃" and raw 0 shows "-40℃".
			Text[13].setText((temp-40)+"℃");
			
			temp=da[11]&0xFF;	//电池块温度启动阀使能
			Text[14].setText(temp+"");
			
			temp=da[12]&0xFF; //电池块温度关闭阀值
			Text[11].setText((temp-40)+"℃");
			
			temp=da[13]&0xFF;	//电池块温度关闭阀使能
			Text[12].setText(temp+"");
			
			temp=da[14]&0xFF;	//电池块温度电池号
			Text[15].setText(temp+"");
		}
		if ((da[1]&0xFF)==0x28) {
			temp=da[3]&0xFF;
			temp1=da[4]&0xFF;
			temp+=256*temp1;
			// Speed is the raw little-endian value with no scaling.
			Text[16].setText(temp+"rpm");
		}
		if ((da[1]&0xFF)==0x27) {
			temp=da[3]&0xFF;
			// A single byte with an offset of 120: raw 120 shows "0N.m" and raw 0 shows "-120N.m".
			Text[18].setText((temp-120)+"N.m");
		}
		if ((da[1]&0xFF)==0x26) {
			//驾驶模式
			if ((da[4]&0x10)==0x10) {
				Text[17].setText("ECO");
			}else {
				Text[17].setText("SPORT");
			}
			
			//制动踏板状态
			temp=da[4]&0x0C;
			if (temp==0x00) {	
				Text[22].setText(getResources().getText(R.string.raise_jrygm2_32));
			}else if (temp==0x04) {	
				Text[22].setText(getResources().getText(R.string.raise_jrygm2_44));
			}else {	
				Text[22].setText(getResources().getText(R.string.raise_jrygm2_45));
			}
			
			//电子档位状态
			temp=da[4]&0x60;
			if (temp==0x00) {	
				Text[24].setText(getResources().getText(R.string.raise_jrygm2_32));
			}else if (temp==0x20) {	
				Text[24].setText(getResources().getText(R.string.raise_jrygm2_46));
			}else {	
				Text[24].setText(getResources().getText(R.string.raise_jrygm2_47));
			}
		}
		if ((da[1]&0xFF)==0x29) {
			//电机温度
			temp=da[3]&0xFF;  //1℃
			// An offset of 50 applies to both temperatures, so raw 75 shows "25℃".
			Text[19].setText((temp-50)+"℃");
			
			//电机控制器温度
			temp=da[4]&0xFF;  //1℃
			Text[20].setText((temp-50)+"℃");
		}
		if ((da[1]&0xFF)==0x2A) {
			temp=da[3]&0xFF;  //1
			temp1=da[4]&0xFF;
			temp+=256*temp1;
			// Current here is the raw 16-bit value, unlike the scaled and offset current of code
			// 0x21.
			Text[21].setText(temp+"A");
		}
		if ((da[1]&0xFF)==0x2B) {
			temp=da[3]&0xFF;
			Text[23].setText(temp+"%");
		}
		
		
	}
	
	@Override
	public void onClick(View v) {
		// The return button is the only view registered, so a click finishes the activity.
		switch (v.getId()) {
		case R.id.M2one_return:
			finish();
			break;
		default:
			break;
		}
	}
	
	public static Raise_JRYG_M2_One getInstance(){
		return teanaRadio;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
