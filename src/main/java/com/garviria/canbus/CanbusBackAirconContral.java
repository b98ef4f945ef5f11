/*
 * Drives an air-conditioning screen: it shows climate status decoded from incoming frames and
 * sends control commands when its buttons are tapped. The model code mUser, read once when the
 * object is built, chooses the frame layout and the command format. onCreate publishes the
 * activity in a static field, binds the views, hides controls per model and sends a status
 * request. Frames arrive as strings through initDataState, are parsed to bytes and routed to one
 * of two decoders, which update images, texts and the fan progress bar and keep the last status
 * frame. onClick builds commands from that saved frame and from the flags the decoder leaves in
 * fields.
 */
package com.garviria.canbus;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.tool.ToolClass;

public class CanbusBackAirconContral extends Activity implements View.OnClickListener {

	private static final String TAG = "CanbusAirconContral"; 
	private RelativeLayout mLayout;
	private Button returnBtn;
	private TextView aircon_rear_text;
	private TextView aircon_eco_text;
	private TextView aircon_aqs_text;
	private TextView buju_text;
	private ImageView aircon_on_off;//空调开关
	
	private Button l_sub_btn,l_add_btn;//左温度加减
	private TextView l_text; //左温度显示
	private Button r_sub_btn,r_add_btn;//右温度加减
	private TextView r_text;
	
	private ImageView l_drive_state;
	
	
	private ImageView left_wind_chuang;//左窗
	private ImageView left_wind_liner;//吹脸
	private ImageView left_wind_down;//吹腿
	
	private ImageView r_drive_state;
	
	private ImageView right_wind_chuang;
	private ImageView right_wind_liner;
	private ImageView right_wind_down;
	
	private Button qian_wind_btn;
	private Button linner_wind_btn;
	private Button down_wind_btn;
	private ImageView l_drive_time;//左时间
	private ImageView l_drive_time_img;
	private ImageView r_drive_time;//右时间
	private ImageView r_drive_time_img;
	
	private ImageView aircon_max;//MAX_AC MAX_A空调最大冷风
	private ImageView wind_img;//风速显示图片
	private ImageView drive_state_btn;
	private ImageView auto_circal_btn;
	private ImageView front_window_btn;
	private ImageView rear_window_btn;
	private ImageView xh_circal_btn;
	private ImageView ac_circal_btn;
	private ImageView daul_circal_btn;
	private ProgressBar	wind_state_progress;
	
	private Context mContext;
	private Button wind_sub_btn,wind_add_btn;
	
	/**
	 * Set by the 0x21 decoder to 1 when bit 7 of byte 11 is set, else 0; the power button sends
	 * the opposite value so that each tap toggles.
	 */
	private int aironoffflag;//空调开关
	/**
	 * Set by the 0x21 decoder from bit 4 of byte 12; the auto button sends 1 when this is 0 and 0
	 * otherwise.
	 */
	private int autoflag;//空调自动
	/**
	 * Fan level taken from the low nibble of byte 12 of a 0x21 frame; the fan buttons step it
	 * within 0 to 7 before sending it, and the next 0x21 frame overwrites it.
	 */
	private int windstrong;
	
	private int raise_wind_up;
	private int raise_wind_liner;
	private int raise_wind_down;
	
	/**
	 * Indexed directly by hiworld_drive_temp, so every index passed there must be 0 to 3 or the
	 * lookup throws.
	 */
	private int[] timeImgId = new int[]{R.drawable.hm_jindu0,R.drawable.hm_jindu1,
			R.drawable.hm_jindu2,R.drawable.hm_jindu3};
	
	private int[] timeImgId2 = new int[]{R.drawable.hm_jindu2_0,R.drawable.hm_jindu2_1,
			R.drawable.hm_jindu2_2};
	private int[] windImgId = new int[]{R.drawable.fengsu0,R.drawable.fengsu1,
			R.drawable.fengsu2,R.drawable.fengsu3,R.drawable.fengsu4,R.drawable.fengsu5,
			R.drawable.fengsu6,R.drawable.fengsu7};
	
	private int[] l_drive_img = new int[] {R.drawable.hm_l_drive,R.drawable.hm_l_s,
			R.drawable.hm_l_p,R.drawable.hm_l_x,R.drawable.hm_l_sp,R.drawable.hm_l_sx,
			R.drawable.hm_l_px,R.drawable.hm_l_spx};

	private int[] r_drive_img = new int[] {R.drawable.hm_r_drive,R.drawable.hm_r_s,
			R.drawable.hm_r_p,R.drawable.hm_r_x,R.drawable.hm_r_sp,R.drawable.hm_r_sx,
			R.drawable.hm_r_px,R.drawable.hm_r_spx};
	
	private int[] drive_state_img = new int[]{R.drawable.hm_spx_n,R.drawable.hm_s_d,
			R.drawable.hm_p_d,R.drawable.hm_x_d,R.drawable.hm_sp_d,
			R.drawable.hm_sx_d,R.drawable.hm_px_d,R.drawable.hm_spx_d};
	
	/**
	 * Each two-entry array is read by setImageViewState as {image when the tested bit is clear,
	 * image when it is set}; only on_off_img and auto_img are passed to it.
	 */
	private int[] max_img = new int[]{R.drawable.hm_max_n,R.drawable.hm_max_d};
	private int[] max_img2 = new int[]{R.drawable.hm_max2_n,R.drawable.hm_max2_d};
	private int[] on_off_img = new int[]{R.drawable.hm_off_n,R.drawable.hm_on_d};
	private int[] on_off_img2 = new int[]{R.drawable.hm_off2_n,R.drawable.hm_on2_d};
	private int[] sync_img = new int[]{R.drawable.hm_sync2_n,R.drawable.hm_sync2_d};
	private int[] sync_img2 = new int[]{R.drawable.hm_sync_2_n,R.drawable.hm_sync_2_d};
	private int[] ac_img = new int[]{R.drawable.hm_ac2_n,R.drawable.hm_ac2_d};
	private int[] ac_img2 = new int[]{R.drawable.hm_ac_2_n,R.drawable.hm_ac_2_d};
	private int[] auto_img = new int[]{R.drawable.hm_auto2_n,R.drawable.hm_auto2_d};
	private int[] auto_img2 = new int[]{R.drawable.hm_auto_2_n,R.drawable.hm_auto_2_d};
	private int[] daul_img = new int[]{R.drawable.hm_daul2_n,R.drawable.hm_daul2_d};
	private int[] daul_img2 = new int[]{R.drawable.hm_daul_2_n,R.drawable.hm_daul_2_d};
	private int[] rear_img2 = new int[]{R.drawable.hm_rear2_n,R.drawable.hm_rear2_d};
	private int[] info_img = new int[]{R.drawable.hm_info_n,R.drawable.hm_info_d};
	private int[] info_img2 = new int[]{R.drawable.hm_info2_n,R.drawable.hm_info2_d};
	private int[] qianchuang_img = new int[]{R.drawable.hm_front_n,R.drawable.hm_front_d};
	private int[] qianchuang_img2 = new int[]{R.drawable.hm_chuang1_n,R.drawable.hm_chuang1_d};
	private int[] houchuang_img = new int[]{R.drawable.hm_rear_n,R.drawable.hm_rear_d};
	private int[] houchuang_img2 = new int[]{R.drawable.hm_chuang2_n,R.drawable.hm_chuang2_d};
	private int[] xh_img = new int[]{R.drawable.hm_xh1_d,R.drawable.hm_xh2_d};
	private int[] xh_img2 = new int[]{R.drawable.hm_xh_1_d,R.drawable.hm_xh_2_d};
	/**
	 * findView registers this activity as the click listener of each view listed here.
	 */
	private int[] bottomBtnId = new int[] {R.id.drive_state_btn,R.id.xh_circal_btn,
			R.id.ac_circal_btn,R.id.auto_circal_btn,R.id.daul_circal_btn,
			R.id.front_window_btn,R.id.rear_window_btn};
	private int[] bottomBtnOntouchId = new int[] {R.id.auto_circal_btn,R.id.daul_circal_btn,
			R.id.xh_circal_btn,R.id.rear_window_btn,R.id.wind_add_btn,R.id.wind_sub_btn,
			R.id.ac_circal_btn,R.id.left_time_add_btn,R.id.left_time_sub_btn,
			R.id.right_time_add_btn,R.id.right_time_sub_btn,R.id.front_window_btn,R.id.drive_state_btn,
			R.id.aircon_max_img};
	
	private int[] data0 = new int[]{0xa0,0xa1,0xa2,0xa3,0xa4,0xa5,0xa6,0xa7,0xa8,0xb0};
	
	private byte[] windStyle = new byte[]{0,1,2,3,4};
	
	private int xhState = 1;
	private int acState = 2;
	private int windState = 3;
	private int autoState = 4;
	private int daulState = 5;
	private int l_time_s = 6;
	private int r_time_s = 7;
	private int front_chuang = 8;
	private int rear_chuang = 9;
	private int fengsu = 10;
	private int l_dri_time = 11;
	private int r_dri_time = 12;
	private int timeFlag =13;
	private int l_time_h = 14;
	private int r_time_h = 15;
	private int set_onlong = 0;
	/**
	 * Bytes of the latest string given to initDataState, whatever its frame type; for models
	 * 3007003 and 3007005 onClick does nothing while this is still null.
	 */
	private byte[] frameData;
	/**
	 * Holds only frames that a decoder accepted as status frames, so onClick can read mode bits
	 * from a frame whose length has already been checked.
	 */
	private byte[] lastStateFrame;
	/**
	 * Read once at construction; every model switch below branches on it, and codes not listed in
	 * a switch fall to default and do nothing.
	 */
	private int mUser = ToolClass.getPvCansetValue();
	private boolean bManuflag = false;
	private int pre_outtemp = 255;
	private int wind_sta = 0;
	private int cycle_sta = 0;

	public static boolean testBool = false;
	
	/**
	 * Points at the live activity from onCreate until onDestroy, which lets code outside the
	 * activity reach the public initDataState.
	 */
	public static CanbusBackAirconContral canbusBackAirconObject = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.haima_activity_main);
		// mContext is assigned before sendRequest runs, because sendRequest passes it to the
		// broadcast helper.
		canbusBackAirconObject = this;
		mContext = this;
		// findView must come before updataView, which dereferences the views findView assigns.
		findView();
		updataView();
		sendRequest();
	}
	

	private void findView() {
		mLayout = (RelativeLayout) findViewById(R.id.haima_V70_main);
		findViewById(R.id.haima_v70_return).setOnClickListener(this);
		l_add_btn = (Button)findViewById(R.id.left_time_add_btn);
		l_add_btn.setOnClickListener(this);
		l_sub_btn = (Button)findViewById(R.id.left_time_sub_btn);
		l_sub_btn.setOnClickListener(this);
		r_add_btn = (Button)findViewById(R.id.right_time_add_btn);
		r_add_btn.setOnClickListener(this);
		r_sub_btn = (Button)findViewById(R.id.right_time_sub_btn);
		r_sub_btn.setOnClickListener(this);
		findViewById(R.id.wind_sub_btn).setOnClickListener(this);
		findViewById(R.id.wind_add_btn).setOnClickListener(this);
		
		l_drive_time = (ImageView) findViewById(R.id.left_drive_time);
		l_drive_time.setOnClickListener(this);
		r_drive_time = (ImageView) findViewById(R.id.right_drive_time);
		r_drive_time.setOnClickListener(this);
		
		aircon_aqs_text = (TextView)findViewById(R.id.aircon_aqs_text);
		aircon_rear_text = (TextView)findViewById(R.id.aircon_rear_text);
		aircon_eco_text = (TextView)findViewById(R.id.aircon_eco_text);
		buju_text = (TextView) findViewById(R.id.aircon_buju_text);
		
		l_add_btn = (Button)findViewById(R.id.left_time_add_btn);//左温度加
		l_sub_btn = (Button)findViewById(R.id.left_time_sub_btn);//左温度减
		
		l_text = (TextView) findViewById(R.id.left_time_text); //左温度显示
		
		r_add_btn = (Button)findViewById(R.id.right_time_add_btn);//右温度加
		r_sub_btn = (Button)findViewById(R.id.right_time_sub_btn);//右温度减
		r_text = (TextView) findViewById(R.id.right_time_text);
		
		l_drive_state = (ImageView) findViewById(R.id.left_drive_state);
		left_wind_chuang = (ImageView) findViewById(R.id.left_wind_chuang);
		left_wind_liner = (ImageView) findViewById(R.id.left_wind_right);
		left_wind_down = (ImageView) findViewById(R.id.left_wind_down);	
		
		r_drive_state = (ImageView) findViewById(R.id.right_drive_state);
		right_wind_chuang = (ImageView) findViewById(R.id.right_wind_chuang);
		right_wind_liner = (ImageView) findViewById(R.id.right_wind_left);
		right_wind_down = (ImageView) findViewById(R.id.right_wind_down);
		
		l_drive_time_img = (ImageView) findViewById(R.id.left_drive_time_img);
		l_drive_time = (ImageView) findViewById(R.id.left_drive_time);
		l_drive_time.setOnClickListener(this);
		r_drive_time_img = (ImageView) findViewById(R.id.right_drive_time_img);
		r_drive_time = (ImageView) findViewById(R.id.right_drive_time);
		r_drive_time.setOnClickListener(this);
		aircon_on_off = (ImageView) findViewById(R.id.aircon_on_off_img);
		aircon_on_off.setOnClickListener(this);
		aircon_max = (ImageView) findViewById(R.id.aircon_max_img);//MAX_AC MAX_A空调最大冷风
		aircon_max.setOnClickListener(this);
		wind_img = (ImageView) (findViewById(R.id.wind_state_img));
		// 底部状态栏
		wind_state_progress = (ProgressBar) findViewById(R.id.wind_state_progress);
		
		drive_state_btn = (ImageView) findViewById(R.id.drive_state_btn);
		xh_circal_btn = (ImageView) findViewById(R.id.xh_circal_btn);
		ac_circal_btn = (ImageView) findViewById(R.id.ac_circal_btn);
		auto_circal_btn = (ImageView) findViewById(R.id.auto_circal_btn);
		daul_circal_btn = (ImageView) findViewById(R.id.daul_circal_btn); 
		front_window_btn = (ImageView) findViewById(R.id.front_window_btn);
		rear_window_btn = (ImageView) findViewById(R.id.rear_window_btn);
		// Covers all seven bottom-bar images at once, including those that updataView then hides.
		for(int i=0;i<bottomBtnId.length;i++){
			(findViewById(bottomBtnId[i])).setOnClickListener(this);
		}
	}
	
	private void sendRequest(){
		// Only the first eight bytes are filled in; the remaining two stay zero.
		byte[] send = new byte[10];
		switch(mUser){
		case 3007003:
		case 3007005:
			send[0] = 0x07;
			send[1] = (byte)0x5A;
			send[2] = (byte)0xA5;
			send[3] = 0x03;
			send[4] = 0x60;
			send[5] = 0x05;
			send[6] = 0x01;
			send[7] = 0x31;
			ToolClass.sendBroadcastsHiworld(mContext ,send);
			// falls through: these models also send the request below
		case 2001002:
		case 21001002:
			ToolClass.sendBroadcast(this, 0x90, 0x21, 0xff);
			break;
		default:
			break;
		}
	}

	/**
	 * Hides the optional controls for every model and shows the fan progress bar; only models
	 * 2001002 and 21001002 show the power image again.
	 */
	private void updataView(){
		aircon_on_off.setVisibility(View.GONE);
		wind_img.setVisibility(View.GONE);
		wind_state_progress.setVisibility(View.VISIBLE);
		aircon_max.setVisibility(View.GONE);
		xh_circal_btn.setVisibility(View.GONE);
		daul_circal_btn.setVisibility(View.GONE);
		ac_circal_btn.setVisibility(View.GONE);
		front_window_btn.setVisibility(View.GONE);
		rear_window_btn.setVisibility(View.GONE);
		
		switch(mUser){
		case 2001002:
		case 21001002:
			aircon_on_off.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}
	
	/**
	 * The string is parsed into frameData before dispatch. onClick later reads bytes from
	 * lastStateFrame, which is set only when a 0x21 or 0x31 status frame is accepted.
	 */
	public void initDataState(String strData) {
		// Parsed before dispatch so that each decoder, and later onClick, works on the same byte
		// array.
		frameData = ToolClass.strToBytes(strData);
		switch(mUser){
		case 2001002:
		case 21001002:
			Xp_DasAuto_MQB(strData);
			break;
		case 3007003:
		case 3007005:
			Hiworld_GL8(strData);
			break;
		default:
			break;
		}
	}

	/**
	 * Decodes 0x21 status frames for models 2001002 and 21001002 and keeps the power, auto and fan
	 * values in fields for onClick.
	 */
	private void Xp_DasAuto_MQB(String strData) {		
		if (strData != null && strData != "") {
			// Byte 12 is the highest index read below, so shorter frames are dropped before any
			// view changes.
			if (frameData.length<13) {	
				return;
			}
			
			// Byte 1 is the frame type; frames of any other type are ignored, and lastStateFrame
			// keeps its earlier value.
			switch (frameData[1]) {
			case 0x21:
				lastStateFrame = frameData;
				if((frameData[11]&0x80)==0x80)
				{
					aironoffflag = 1;
				}
				else{
					aironoffflag = 0;
				}
				// Bit 7 of byte 11 selects the power image, the same bit that sets aironoffflag
				// above.
				setImageViewState(aircon_on_off,frameData[11],7,on_off_img);
				if((frameData[12]&0x10)==0x10)
				{
					autoflag = 1;
				}
				else{
					autoflag = 0;
				}
				setImageViewState(auto_circal_btn,frameData[12],4,auto_img);
				// Bits 7, 6 and 5 of byte 12 each show or hide one pair of airflow images, left
				// and right together; for example 0xA0 shows the window and lower images and hides
				// the face images.
				if((frameData[12]&0x80)==0x80)
				{
					raise_wind_up = 1;
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_chuang.setVisibility(View.VISIBLE);
				}
				else{
					raise_wind_up = 0;
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
				}
				if((frameData[12]&0x40)==0x40)
				{
					raise_wind_liner = 1;
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
				}
				else{
					raise_wind_liner = 0;
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
				}
				if((frameData[12]&0x20)==0x20)
				{
					raise_wind_down = 1;
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				}
				else{
					raise_wind_down = 0;
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
				}
				// The low nibble can reach 15; windOld_MondeoSpeed clamps it to 7 for the bar.
				windstrong = frameData[12]&0x0f;
				windOld_MondeoSpeed(windstrong,7);
				int sp;
				// Bits 6 to 4 give a value from 0 to 7, but timeImgId has only 4 entries. A value
				// of 4 or more is shown as the last entry.
				sp = Math.min((frameData[11]&0x70)>>4, timeImgId.length-1);// 左时间
				hiworld_drive_temp(l_drive_time,sp);
				sp = Math.min((frameData[11]&0x0e)>>1, timeImgId.length-1);// 右时间
				hiworld_drive_temp(r_drive_time,sp);
				// Both sides display the same byte 10, so left and right always show the same
				// temperature.
				calcTemp(l_text,frameData[10],0);
				calcTemp(r_text,frameData[10],0);
				break;
			default:
				break;
			}
		}
		
	}
    
    /**
     * 0 shows LO and 31 shows HI. With flag 0, raw 5 gives 5/2=2 and 5%2=1, so 2+1+15=18 shown as
     * 18.0; raw 4 gives 2+0+15=17 shown as 17.5. The unit text comes from the string resource c.
     */
    private void calcTemp(TextView mtTextView, byte raw, int flag) {
    	int temp = raw & 0xff;
    	if(temp == 0){
    		mtTextView.setText("LO");
    	}else if(temp == 31){
    		mtTextView.setText("HI");
    	}else {
	    	if(flag==0){	
	        	int t = temp /2;
	        	int tt = temp % 2;
	        	temp = t + tt + 15;
	        	if (tt == 0)
	        		mtTextView.setText(""+String.valueOf(temp) + ".5"+ mContext.getString(R.string.c));
	        	else
	        		mtTextView.setText(""+String.valueOf(temp) + ".0"+ mContext.getString(R.string.c));
	    	}else{
	    		// With any nonzero flag the raw value plus 59 is shown as a whole number; the
	    		// calls here all pass flag 0.
	    		temp = temp + 59;
	    		mtTextView.setText(""+String.valueOf(temp) + " ");
	    	}
    	}
	}

	/**
	 * Decodes frames for models 3007003 and 3007005, accepting only frames with byte 3 equal to
	 * 0x31 and at least 16 bytes, since byte 15 is the highest index read.
	 */
	private void Hiworld_GL8(String strData) {
		byte[] data = frameData;
		if (data.length <16) {
			return;
		}
		if (data[3] != 0x31) {
			return;
		}
		lastStateFrame = data;
		// Masking gives 0 to 255, so the range check in Hiworld_Aeolus_AX7_OutTemp never changes
		// this value.
		int pre_outtemp = data[15]&0xff;

		byte flag = 0;
			// Auto is lit only when the whole of byte 12 equals 1; the low nibble of the same byte
			// is also read as the airflow mode below.
			if(data[12] == 1){
				setImageViewState(auto_circal_btn,(byte)1,0,auto_img);
			}else{
				setImageViewState(auto_circal_btn,(byte)0,0,auto_img);
			}
				
			// Mode codes map to bit masks read below, where bit 2 is the window images, bit 1 the
			// face images and bit 0 the lower images: 1 gives 4 (window), 2 gives 1 (lower), 3
			// gives 3 (lower and face), 4 gives 2 (face). Codes 0 and 5 to 15 leave flag at 0 and
			// hide all three pairs.
			int temp = data[12] & 0x0f;//出风模式
			switch(temp){
			case 0:
				flag = 0;
				break;
			case 1:
				flag = 4;
				break;
			case 2:
				flag = 1;
				break;
			case 3:
				flag = 3;
				break;
			case 4:
				flag = 2;
				break;
			}		
			setWindImageViewState(left_wind_chuang,right_wind_chuang,flag,2);
			setWindImageViewState(left_wind_liner,right_wind_liner,flag,1);
			setWindImageViewState(left_wind_down,right_wind_down,flag,0);
		    int sp ;
			// Two-bit fields give 0 to 3, which matches the four entries of timeImgId.
			sp = (data[6] & 0x0c)>>2;// 右时间
			hiworld_drive_temp(r_drive_time,sp);
			sp = (data[6] & 0x03);// 左时间
			hiworld_drive_temp(l_drive_time,sp);
			temp = data[13] & 0x0f;//风速
			// The maximum here is 6, so the bar scale differs from the 7-step scale of the other
			// model.
			windOld_MondeoSpeed(temp,6);
			// Both sides show the same byte 14.
			saabTemp(l_text,data[14]);
			saabTemp(r_text,data[14]);
			Hiworld_Aeolus_AX7_OutTemp(aircon_aqs_text,pre_outtemp);
	}

	private void hiworld_drive_temp(ImageView mImageView, int index) {
		mImageView.setBackgroundResource(timeImgId[index]);
		
	}
	/**
	 * 0xFF shows HI and 0xFE shows LO; any other value is read in half degrees, so 45 gives n=22
	 * and t=1 and shows 22.5.
	 */
	private void saabTemp(TextView mTextView, byte x) {
		int t;
		int n;
		int temp;
		temp = x & 0xff;
		if (temp == 0xff) {
			mTextView.setText("HI");
		} else if (temp == 0xFE) {
			mTextView.setText("LO");
		} else {
			t = temp % 2;
			n = temp / 2;
			if(t ==1){
				mTextView.setText(""+ String.valueOf(n) + ".5" + mContext.getString(R.string.c));
			}else {
				mTextView.setText(""+ String.valueOf(n) + ".0" + mContext.getString(R.string.c));
			}
		}
	}
	
	/**
	 * Reads the value as half degrees offset by 40. For example 100 is even and gives 50-40=10.0;
	 * 81 is odd and above 80 and gives 40-40=0.5; 79 is odd and gives 39-39=0.5; 1 gives
	 * 0-39=-39.5.
	 */
	private void Hiworld_Aeolus_AX7_OutTemp(TextView mTextView, int x) {
		int t;
		int n;
		int temp;
		
		// Values outside 0 to 255 are shown as 0.
		if (x > 255 || x < 0) {
			x = 0;
		}
		t = x / 2;
		n = x % 2;
		if (n ==0) {
			temp = t-40;
			mTextView.setText("" + String.valueOf(temp) + ".0"+ mContext.getString(R.string.c));
		} else {
			if(x>80){
				temp = t-40;
			}else{
				temp = t-39;
			}
			mTextView.setText("" + String.valueOf(temp) + ".5"+ mContext.getString(R.string.c));
		}
	
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch(n){
		// The return button is handled for every model before the model switch, which then finds
		// no matching case for this id.
		case R.id.haima_v70_return:
			finish();
			break;
		}
		switch(mUser){
		case 2001002:
		case 21001002:
			switch (n) {
			case R.id.left_time_add_btn:
			// Left and right buttons send the same command, matching the shared temperature byte
			// on display.
			case R.id.right_time_add_btn:
				RaiseSendCmd(0xba,1);
				break;
			case R.id.left_time_sub_btn:
			case R.id.right_time_sub_btn:
				RaiseSendCmd(0xba,0);
				break;	
			case R.id.wind_sub_btn:
				// windstrong is changed and sent at once, so repeated taps step from the last
				// local value until the next status frame replaces it; at 0 a tap sends 0 again.
				windstrong =  (windstrong<=0)? 0 : windstrong-1;
				RaiseSendCmd(0xa6,windstrong);
				break;
			case R.id.wind_add_btn:
				windstrong =  (windstrong>=7)? 7 : windstrong+1;
				RaiseSendCmd(0xa6,windstrong);
				break;
			case R.id.drive_state_btn:
				// This reads the last accepted 0x21 frame, which always has at least 13 bytes.
				if(lastStateFrame != null){
					int t = lastStateFrame[12] & 0xff;
					// The lower-airflow bit 0x20 is tested first, so when both 0x20 and 0x40 are
					// set the first pair of commands is sent.
					if((t&0x20) == 0x20){
						RaiseSendCmd(0xa4,1);
						RaiseSendCmd(0xa5,0);
					}else if((t&0x40) == 0x40){
						RaiseSendCmd(0xa4,0);
						RaiseSendCmd(0xa5,1);
					}else{
						RaiseSendCmd(0xa4,0);
						RaiseSendCmd(0xa5,0);
					}
				}
				
				break;
			case R.id.auto_circal_btn:
				if(autoflag == 0){
					RaiseSendCmd(0xa3,1);
				}else{
					RaiseSendCmd(0xa3,0);
				}			
				break;
			case R.id.aircon_on_off_img:
				if(aironoffflag == 0){
					RaiseSendCmd(0xa2,1);
				}else{
					RaiseSendCmd(0xa2,0);
				}
				break;
			default:
				break;
			}	
			break;
		case 3007003:
		case 3007005:
			// No command goes out for this model until a frame has been received, even for buttons
			// that do not read the frame.
			if(frameData == null)return;
			switch (n) {
			case R.id.left_time_add_btn:
			case R.id.right_time_add_btn:
				hiworld_gl8_sendCmd(0x16,1);
				break;
			case R.id.left_time_sub_btn:
			case R.id.right_time_sub_btn:
				hiworld_gl8_sendCmd(0x16,2);
				break;	
			case R.id.wind_sub_btn:
				hiworld_gl8_sendCmd(0x15,2);
				break;
			case R.id.wind_add_btn:
				hiworld_gl8_sendCmd(0x15,1);
				break;
			case R.id.drive_state_btn:
				if(lastStateFrame == null) break;
				// The low nibble is the airflow mode decoded in Hiworld_GL8: mode 2 sends 0x14,
				// mode 4 sends 0x13 and any other mode sends 0x12, each with 0xff.
				int t = lastStateFrame[12] & 0x0f;
				if(t == 0x02){
					hiworld_gl8_sendCmd(0x14,0xff);
				}else if(t == 0x04){
					hiworld_gl8_sendCmd(0x13,0xff);
				}else{
					hiworld_gl8_sendCmd(0x12,0xff);
				}
				break;
			case R.id.auto_circal_btn:
				hiworld_gl8_sendCmd(0x11,0xff);
				break;
			default:
				break;
			}	
			break;
		default:
			break;
		}
	}
	/**
	 * The maximum is set before the progress so that the value is clamped to the new range; for
	 * example 15 with max 7 shows 7, and a negative value shows 0.
	 */
	private void windOld_MondeoSpeed(int wind,int max) {
		wind_state_progress.setMax(max);
		wind = (wind>=max)? max : wind;
		wind = (wind<0)?0:wind;
		wind_state_progress.setProgress(wind);
	}

	/**
	 * Twenty bytes with only the first seven set; pos and sel are cut to their low 8 bits.
	 */
	private void hiworld_gl8_sendCmd(int pos,int sel){
		byte[] send = new byte[20];
		send[0] = 0x06;
		send[1] = 0x5a;
		send[2] = (byte)0xa5;
		send[3] = 0x02;
		send[4] = 0x3b;
		send[5] = (byte)pos;
		send[6] = (byte)sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);

	}


	/**
	 * Tests bit n of x after masking to 0 to 255; for example x=0x80 with n=7 selects img[1].
	 */
	private void setImageViewState(ImageView mImageView, byte x, int n,int[] img) {
		int temp = x & 0xff;
		if ((temp & (1 << n)) > 0) {
			mImageView.setBackgroundResource(img[1]);
		}else{
			mImageView.setBackgroundResource(img[0]);
		}
	}
	/**
	 * Shows or hides the left and right image together according to bit n of x.
	 */
	private void setWindImageViewState(ImageView mImageView,ImageView xImageView, byte x, int n) {
		int temp = x & 0xff;
		if ((temp & (1 << n)) > 0) {
			mImageView.setVisibility(View.VISIBLE);
			xImageView.setVisibility(View.VISIBLE);
		}else{
			mImageView.setVisibility(View.INVISIBLE);
			xImageView.setVisibility(View.INVISIBLE);
		}
	}
	/**
	 * Returns null before onCreate has run and after onDestroy has cleared the field.
	 */
	public static CanbusBackAirconContral getInstance() {
		if (canbusBackAirconObject != null) {
			return canbusBackAirconObject;
		}
		return null;
	}

	/**
	 * Ten bytes with the command id at index 3 and its value at index 4, each cut to 8 bits, so
	 * 0xba is stored as a negative byte; bytes 5 to 9 stay zero.
	 */
	private void RaiseSendCmd(int pos,int t) {
	
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0xc6;
		send[2] = 0x02;
		send[3] = (byte)pos;
		send[4] = (byte)t;
		ToolClass.sendDataToCan(mContext, send);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// testBool is reset only when the instance field was still set.
		if(canbusBackAirconObject != null){
			canbusBackAirconObject = null;
			testBool = false;
		}
	}
	
}
