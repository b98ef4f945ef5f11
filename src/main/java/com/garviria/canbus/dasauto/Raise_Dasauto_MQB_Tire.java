/*
 * Shows tire pressures and per-wheel alarm states on a full-screen page. onCreate fills every
 * label with "---" and broadcasts requests for frames 0x66 and 0x68. initDataState dispatches on
 * byte 1: a 0x66 frame sets the header and the four pressure labels in the unit chosen by da[8],
 * and a 0x68 frame sets the alarm labels of the wheels flagged in da[3]. getInstance exposes the
 * live page so frames can be handed to it.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Raise_Dasauto_MQB_Tire extends Activity{
	
	private static Context mContext=null;
	public static Raise_Dasauto_MQB_Tire mRaise_Dasauto_MQB_Tire=null;
	private TextView tire_toptv;
	/**
	 * The labels come in pairs per wheel, in the order front-left, front-right, rear-left,
	 * rear-right. Even indices show pressure and odd indices show alarm status.
	 */
	private int[] tireTvId={R.id.tirefltv1,R.id.tirefltv2,R.id.tirefrtv1,R.id.tirefrtv2,
			R.id.tirelrtv1,R.id.tirelrtv2,R.id.tirerrtv1,R.id.tirerrtv2};
	private TextView[] tireTv=new TextView[tireTvId.length];
	/**
	 * Always prints one decimal, so integer results such as 32 appear as "32.0".
	 */
	DecimalFormat df = new DecimalFormat("0.0");
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.raise_dasauto_mqb_tire);
		
		mContext = this;
		mRaise_Dasauto_MQB_Tire = this;
		findView();
		// These are the two frame IDs that initDataState handles.
		ToolClass.sendBroadcast(mContext, 0x90, 0x66, 0x00);
		ToolClass.sendBroadcast(mContext, 0x90, 0x68, 0x00);
	}	
	private void findView(){
		for(int i=0;i<tireTvId.length;i++){
			tireTv[i]=(TextView) findViewById(tireTvId[i]);
			tireTv[i].setText("---");
		}
		tire_toptv = (TextView)findViewById(R.id.tire_toptv);
		findViewById(R.id.raise_dasauto_return).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});	
	}
	
	public static Raise_Dasauto_MQB_Tire getInstance(){
		return mRaise_Dasauto_MQB_Tire;
	}
	
	/**
	 * A 0x66 frame needs at least 9 bytes because it reads up to da[8]. A 0x68 frame needs 5.
	 */
	public void initDataState(byte[] da){
		if( (da[1] & 0xFF) == 0x66 ){
			// Only the value 1 selects str2; any other value selects str1.
			if( (da[3] & 0xFF) == 1 ){
				tire_toptv.setText(getString(R.string.dasauto_tire_str2));
			} else {
				tire_toptv.setText(getString(R.string.dasauto_tire_str1));
			}
			String unitstr=null;
			// Raw bytes da[4] to da[7] are read unsigned. For example, raw 25 gives "2.5bar", raw
			// 16 gives "32.0  psi" (the only unit with two spaces before it), and raw 25 gives
			// "250.0kPa". Any other unit code leaves the pressure text unchanged.
			switch (da[8] & 0xFF) {
				case 0://bar
					unitstr = "bar";
					tireTv[0].setText(getString(R.string.dasauto_tire_str3) + df.format(((da[4]&0xFF)*0.1)) + unitstr);
					tireTv[2].setText(getString(R.string.dasauto_tire_str3) + df.format(((da[5]&0xFF)*0.1)) + unitstr);
					tireTv[4].setText(getString(R.string.dasauto_tire_str3) + df.format(((da[6]&0xFF)*0.1)) + unitstr);
					tireTv[6].setText(getString(R.string.dasauto_tire_str3) + df.format(((da[7]&0xFF)*0.1)) + unitstr);
					break;
				case 1://PSI		
					unitstr = "psi";
					tireTv[0].setText(getString(R.string.dasauto_tire_str3) + df.format(((da[4]&0xFF)*2)) 
								+ "  " + unitstr );
					tireTv[2].setText(getString(R.string.dasauto_tire_str3) + df.format(((da[5]&0xFF)*2)) 
							+ "  " + unitstr );
					tireTv[4].setText(getString(R.string.dasauto_tire_str3) + df.format(((da[6]&0xFF)*2)) 
							+ "  " + unitstr );
					tireTv[6].setText(getString(R.string.dasauto_tire_str3) + df.format(((da[7]&0xFF)*2)) 
							+ "  " + unitstr );
					break;
				case 2://kPa			
					unitstr = "kPa";
					tireTv[0].setText(getString(R.string.dasauto_tire_str3) + df.format(((da[4]&0xFF)*10)) + unitstr );
					tireTv[2].setText(getString(R.string.dasauto_tire_str3) + df.format(((da[5]&0xFF)*10)) + unitstr );
					tireTv[4].setText(getString(R.string.dasauto_tire_str3) + df.format(((da[6]&0xFF)*10)) + unitstr );
					tireTv[6].setText(getString(R.string.dasauto_tire_str3) + df.format(((da[7]&0xFF)*10)) + unitstr );
					break;	
			}			
		}
		if( (da[1] & 0xFF) == 0x68 ){
			// Bits 0 to 3 pick the wheels, and every flagged wheel gets the same status byte
			// da[4]. For example, da[3] = 0x05 updates front-left and rear-left.
			if( (da[3] & 0x01) == 1 ){
				tire_alarm1(tireTv[1],da[4]); //left front
			}
			if( (da[3] & 0x02) == 2  ){
				tire_alarm1(tireTv[3],da[4]); //right front
			}
			if( (da[3] & 0x04) == 4 ){
				tire_alarm1(tireTv[5],da[4]); // left rear
			}	
			if( (da[3] & 0x08) == 8 ){
				tire_alarm1(tireTv[7],da[4]); // right rear
			}
		}
	}
	
	/**
	 * The byte argument is sign-extended to int, so it is masked back to 0 to 255. Codes 2 to 4
	 * show in opaque yellow, and everything else shows str4 in white.
	 */
	private void tire_alarm1(TextView tv,int da){
		switch ( da & 0xFF ) {
			case 2://LOW
				tv.setText(getString(R.string.dasauto_tire_str6));
				tv.setTextColor(0xffffff00);
				break;
			case 3://HIGH
				tv.setText(getString(R.string.dasauto_tire_str7));
				tv.setTextColor(0xffffff00);
				break;
			case 4://FAIL
				tv.setText(getString(R.string.dasauto_tire_str8));
				tv.setTextColor(0xffffff00);
				break;	
			default://NONE--0,NO--1,,,A0
				tv.setText(getString(R.string.dasauto_tire_str4));
				tv.setTextColor(0xffffffff);
				break;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the reference so getInstance returns null after destruction.
		mRaise_Dasauto_MQB_Tire=null;
		finish();
	}

}
