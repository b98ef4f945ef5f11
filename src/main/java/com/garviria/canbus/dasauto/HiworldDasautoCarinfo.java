/*
 * Vehicle information screen that shows fuel, battery, mileage, engine speed and several on/off
 * signals decoded from incoming frames. HiworldDasautoMain.initDataState picks one of the four
 * initDataState methods by the frame's type byte and calls it on the instance from getInstance, so
 * updates arrive only while this screen is alive. Each method reads fixed byte positions and
 * writes text into views that findViewId looks up once. onCreate runs findViewId before the static
 * reference is used, so the views are in place before any frame can be applied.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.R;

public class HiworldDasautoCarinfo extends Activity {

	/**
	 * Set in onCreate and cleared in onDestroy; the dispatcher uses it to find the live screen.
	 */
	public static HiworldDasautoCarinfo dasautoCarinfoObject = null;
	private Context mContext;
	private byte [] da;
	private String [] binArr = null;
	private int [] mAttributeTxtId = new int [] {
			     
			R.id.dasauto_safetybelt_data,//安全带
			R.id.dasauto_cleaningliquid_data,//清洗液
			R.id.dasauto_trunk_data,//行李箱
			
		};
	private int [] mDoorImageId = new int [] {
		R.id.dasauto_doorrightdown_img,//右后门
		R.id.dasauto_doorleftdown_img,//左后门
		R.id.dasauto_doorrightup_img,//右前门
		R.id.dasauto_doorleftup_img,//左前门
		};
	private TextView [] tTextView = new TextView[mAttributeTxtId.length];//属性
	
	private ImageView [] iImageView = new ImageView[mDoorImageId.length];//门
	StringBuffer sb = new StringBuffer();
	String str = null;
	private boolean is_runThread = true;  
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dasauto_magotan_carinfo);
		dasautoCarinfoObject = this;
		mContext = this;
		findViewId();
	}

	public void findViewId(){
		for (int i = 0; i < mAttributeTxtId.length; i++) {
			tTextView [i] = (TextView) findViewById(mAttributeTxtId[i]);
		}
		for (int i = 0; i < mDoorImageId.length; i++) {
			iImageView [i] = (ImageView) findViewById(mDoorImageId[i]);
		}
		dasauto_oil_data = (TextView) findViewById(R.id.dasauto_oil_data);//剩余油量
		dasauto_temperature_data = (TextView) findViewById(R.id.dasauto_temperature_data);//外界温度
		dasauto_battery_data = (TextView) findViewById(R.id.dasauto_battery_data);//电池工作电压
		
		dasauto_safetybelt_data = (TextView) findViewById(R.id.dasauto_safetybelt_data);//安全带
		dasauto_trunk_data = (TextView) findViewById(R.id.dasauto_trunk_data);//行李箱
		dasauto_cleaningliquid_data = (TextView) findViewById(R.id.dasauto_cleaningliquid_data);//清洗液
		
		dasauto_fadongji_datatxt = (TextView) findViewById(R.id.dasauto_fadongji_datatxt);//发动机转速
		dasauto_instantspeed_datatxt = (TextView) findViewById(R.id.dasauto_instantspeed_datatxt);//燃油消耗量/里程
		oil_text = (TextView) findViewById(R.id.dasauto_instantspeed_txt);//燃油消耗量
		oil_text.setText(getResources().getString(R.string.dasauto_set347));
		dasauto_distance_datatxt = (TextView) findViewById(R.id.dasauto_distance_datatxt);//里程表
		dasauto_doorwarn_txt = (TextView) findViewById(R.id.dasauto_doorwarn_txt);//车门开关告警提示
		dasauto_trunk_switch = (TextView) findViewById(R.id.dasauto_trunk_switch);//行李箱盖开关信号
		dasauto_handbreak_switch = (TextView) findViewById(R.id.dasauto_handbreak_switch);//驻车制动开关信号 
		
		// The return button closes this screen.
		findViewById(R.id.dasauto_return_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private TextView dasauto_oil_data;//剩余油量
	private TextView dasauto_temperature_data;//外界温度
	private TextView dasauto_battery_data;//电池工作电压
	
	private TextView dasauto_safetybelt_data;//安全带
	private TextView dasauto_trunk_data;//行李箱
	private TextView dasauto_cleaningliquid_data;//清洗液
	
	private TextView dasauto_fadongji_datatxt;//发动机转速
	private TextView dasauto_instantspeed_datatxt;//燃油消耗量/里程
	private TextView oil_text;//燃油消耗量
	private TextView dasauto_distance_datatxt;//里程表
	private TextView dasauto_doorwarn_txt;//车门开关告警提示
	private TextView dasauto_trunk_switch;//行李箱盖开关信号
	private TextView dasauto_handbreak_switch;//驻车制动开关信号 


	/**
	 * Handles type 0x12 frames, which the dispatcher passes only when they are at least 14 bytes
	 * long, enough for the highest index read, 13. Status bits come from da[10]: bit 5 safety
	 * belt, bit 4 washer fluid, bit 7 trunk and bit 6 the temperature view.
	 */
	public void initDataState(byte[] da) {		//da[3]=0x12
		if (da != null){
			setTextViewState(dasauto_safetybelt_data, getString(R.string.on) , getString(R.string.off), da[10],5);//安全带
			setTextViewState(dasauto_cleaningliquid_data, getString(R.string.on),getString(R.string.off), da[10],4);//清洗液
			int data0, data1;
			data0=da[7]&0xff;
			data1=da[8]&0xff;
			// The two bytes are joined as text, not scaled: da[7]=8 and da[8]=5 give 8.5L/100KM,
			// but da[8]=12 gives 8.12.
			dasauto_instantspeed_datatxt.setText(data0+"."+data1+"L/100KM");//瞬时油耗
			data0=da[11]&0xff;
			// Remaining fuel is the raw unsigned byte, 0 to 255, shown in litres.
			dasauto_oil_data.setText(data0+"L");//剩余油量
			data0=da[12]&0xff;
			data1=da[13]&0xff;
			// Same text join as the consumption value: 12 and 6 give 12.6V.
			dasauto_battery_data.setText(data0+"."+data1+"V");//电池工作电压
			// The byte is promoted to int before masking, so a negative byte such as 0x80 still
			// gives 128 and takes the first branch.
			int temp=da[10]&0x80;
			if (temp>0) {
				dasauto_trunk_data.setText(getResources().getString(R.string.dasauto_set345));
			}else {
				dasauto_trunk_data.setText(getResources().getString(R.string.dasauto_set346));
			}
			if (((da[10]&0x40)>0)) {
				dasauto_temperature_data.setText(getResources().getString(R.string.dasauto_set345));
			}else {
				dasauto_temperature_data.setText(getResources().getString(R.string.dasauto_set346));
				}

		}
	}
	
	/**
	 * Handles type 0x13 frames, which are passed only when at least 14 bytes long.
	 */
	public void initDataState2(byte[] da) {		//da[3]=0x13
		if (da != null){
			int data0, data1, data2, temp;
			data0=da[4]&0xff;
			data1=da[5]&0xff;
			data2=da[6]&0xff;
			// Three bytes read as one big-endian 24-bit count: 0x01, 0x02, 0x03 give 65536+512+3 =
			// 66051 KM.
			temp=(data0<<16)+(data1<<8)+data2;
			dasauto_distance_datatxt.setText(temp+"KM");//行驶里程
			data0=da[12]&0xff;
			data1=da[13]&0xff;
			// Big-endian 16-bit value: 0x0B and 0xB8 give 11*256+184 = 3000 RPM.
			temp=data0*256+data1;
			dasauto_fadongji_datatxt.setText(temp+"RPM");//发动机转速
		}
	}
	
	/**
	 * Handles type 0x73 frames of at least 12 bytes: bit 3 of da[11] chooses between the two
	 * trunk-lid strings, so 0x08 picks dasauto_set345.
	 */
	public void initDataState3(byte[] da) {		//da[3]=0x73
		if (da != null){
			int temp=da[11]&0x08;
			if (temp>0) {
				dasauto_trunk_switch.setText(getResources().getString(R.string.dasauto_set345));
			}else {
				dasauto_trunk_switch.setText(getResources().getString(R.string.dasauto_set346));
			}
		}
	}

	/**
	 * Handles type 0x72 frames of at least 10 bytes: a set bit 3 in da[4] picks dasauto_set350, a
	 * clear bit picks dasauto_set351.
	 */
	public void initDataState4(byte[] da) {		//da[3]=0x72
		if (da != null){
			int temp=da[4]&0x08;
			if (temp>0) {
				dasauto_handbreak_switch.setText(getResources().getString(R.string.dasauto_set350));
			}else {
				dasauto_handbreak_switch.setText(getResources().getString(R.string.dasauto_set351));
			}
		}
	}

	
	
	//text设置显示内容
	 private void setTextViewState(TextView mTextView,String str,String str1,byte x,int n) {
			// Masks to 0..255, then tests bit n: with x=0x30 and n=5, bit 5 (0x20) is set and str
			// is shown; with n=6 the bit is clear and str1 is shown.
			int temp2 = x & 0xff;
			if((temp2&(1<<n))>0){
				mTextView.setText(str);
			}else {
				mTextView.setText(str1);
			}
		}
	 
	    /**
	     * Returns null once onDestroy has run, which the dispatcher checks before each call.
	     */
	    public static HiworldDasautoCarinfo getInstance(){
	        if(dasautoCarinfoObject != null){
	            return dasautoCarinfoObject;
	        }else{
	            return null;
	        }
	    }
	    
	    @Override
		protected void onDestroy() {
	    	super.onDestroy();
			// Clearing the static reference stops HiworldDasautoMain from forwarding frames to a
			// destroyed screen.
			if(dasautoCarinfoObject!=null)
			{
				dasautoCarinfoObject=null;
			}
			
		}

}
