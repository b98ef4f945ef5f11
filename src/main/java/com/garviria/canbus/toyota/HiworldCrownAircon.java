/*
 * Shows a climate-control panel that renders hex status frames from the CAN bus service and sends
 * button presses back as command frames. onCreate and onResume each broadcast a frame carrying
 * 0x82 through sendCmdToCar. They then pass a hex status string to initDataState, which turns
 * single bits and nibbles into backgrounds, visibility and temperature text. onCreate takes that
 * string from the intent bundle when one is present and from SharedPreferences otherwise, while
 * onResume always reads SharedPreferences. Clicks become one-byte codes that sendCmd wraps in a
 * frame. When the panel was opened with a bundle, a 6-second timer closes it unless frames or
 * clicks keep restarting it.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class HiworldCrownAircon extends Activity implements View.OnClickListener{
	
	/**
	 * The same two hex digits as the frame type that initDataState requires at da[3] and that
	 * onCreate and onResume pass to sendCmdToCar.
	 */
	public static final String HYUDNAI_AIRCON_STATE = "82";
	private Handler handler=new Handler();
	private Context mContext;
	
	private ImageView cleanImg,swingImg,windImg,flowerImg;
	private TextView hvac_text,l_text,r_text;
	private Button l_add_btn,l_sub_btn,r_add_btn,r_sub_btn;
	
	private ImageView l_drive_state;
 
	private RelativeLayout mLayout;
	private ImageView left_wind_chuang,left_wind_liner,left_wind_down;
	private ImageView r_drive_state,right_wind_chuang,right_wind_liner,right_wind_down;
	private ImageView l_drive_time_img,l_drive_time,r_drive_time_img,r_drive_time;
	private ImageView aircon_on_off,aircon_max;
	private Button switchAir;
	private TextView aircon_eco_text,aircon_aqs_text,aircon_rear_text;
	private TextView buju_text;
	
	private ImageView wind_img;
	private ProgressBar wind_state_progress;
	private ImageView drive_state_btn,xh_circal_btn,ac_circal_btn,auto_circal_btn;
	private ImageView daul_circal_btn,front_window_btn,rear_window_btn;
	
	private Button returnBtn,wind_sub_btn,wind_add_btn;
	private Button linner_wind_btn,qian_wind_btn,down_wind_btn;

	private int[] timeImgId = { R.drawable.hm_jindu0, R.drawable.hm_jindu1, R.drawable.hm_jindu2, 
			R.drawable.hm_jindu3 };
	
	private int[] timeImgId2 = { R.drawable.hm_jindu2_0, R.drawable.hm_jindu2_1, R.drawable.hm_jindu2_2, 
			};
	
	/**
	 * Fan-level backgrounds indexed 0 to 7; windSpeed clamps the level so the index never passes
	 * 7.
	 */
	private int[] windImgId = { 
			R.drawable.fengsu0, R.drawable.fengsu1, R.drawable.fengsu2, R.drawable.fengsu3, 
			R.drawable.fengsu4, R.drawable.fengsu5, R.drawable.fengsu6, R.drawable.fengsu7 
			 };
	
	private int[] l_drive_img = { R.drawable.hm_l_drive, R.drawable.hm_l_s, R.drawable.hm_l_p, 
			R.drawable.hm_l_x, R.drawable.hm_l_sp, R.drawable.hm_l_sx,R.drawable.hm_l_px, 
			R.drawable.hm_l_spx };
	
	private int[] r_drive_img = { R.drawable.hm_r_drive, R.drawable.hm_r_s, R.drawable.hm_r_p, 
			R.drawable.hm_r_x, R.drawable.hm_r_sp, R.drawable.hm_r_sx,R.drawable.hm_r_px, 
			R.drawable.hm_r_spx };
	
	private int[] drive_state_img = { R.drawable.hm_spx_n, R.drawable.hm_s_d, R.drawable.hm_p_d, 
			R.drawable.hm_x_d, R.drawable.hm_sp_d, R.drawable.hm_sx_d,R.drawable.hm_px_d, 
			R.drawable.hm_spx_d };
	
	/**
	 * In every two-entry table, index 0 is the cleared state and index 1 the set state, because
	 * setImageViewState picks img[1] only when the tested bit is 1.
	 */
	private int[] max_img = { R.drawable.hm_max_n, R.drawable.hm_max_d, };
	private int[] max_img2 = { R.drawable.hm_max2_n, R.drawable.hm_max2_d, };
	
	private int[] on_off_img = { R.drawable.hm_off_n, R.drawable.hm_on_d, };
	private int[] on_off_img2 = { R.drawable.hm_off2_n, R.drawable.hm_on2_d, };
	
	private int[] sync_img = { R.drawable.hm_sync2_n, R.drawable.hm_sync2_d, };
	private int[] sync_img2 = { R.drawable.hm_sync_2_n, R.drawable.hm_sync_2_d, };
	
	private int[] ac_img = { R.drawable.hm_ac2_n, R.drawable.hm_ac2_d, };
	private int[] ac_img2 = { R.drawable.hm_ac_2_n, R.drawable.hm_ac_2_d, };
	
	private int[] auto_img = { R.drawable.hm_auto2_n, R.drawable.hm_auto2_d, };
	private int[] auto_img2 = { R.drawable.hm_auto_2_n, R.drawable.hm_auto_2_d, };
	
	private int[] daul_img = { R.drawable.hm_daul2_n, R.drawable.hm_daul2_d, };
	private int[] daul_img2 = { R.drawable.hm_daul_2_n, R.drawable.hm_daul_2_d, };
	
	private int[] rear_img2 = { R.drawable.hm_rear2_n, R.drawable.hm_rear2_d, };
	private int[] info_img = { R.drawable.hm_info_n, R.drawable.hm_info_d, };
	private int[] info_img2 = { R.drawable.hm_info2_n, R.drawable.hm_info2_d, };
	
	private int[] qianchuang_img = { R.drawable.hm_front_n, R.drawable.hm_front_d, };
	private int[] qianchuang_img2 = { R.drawable.hm_chuang1_n, R.drawable.hm_chuang1_d, };
	private int[] houchuang_img = { R.drawable.hm_rear_n, R.drawable.hm_rear_d, };
	private int[] houchuang_img2 = { R.drawable.hm_chuang2_n, R.drawable.hm_chuang2_d, };
	
	/**
	 * Index 0 is shown when bits 4-5 of da[4] equal 0x10 and index 1 when they equal 0x20.
	 */
	private int[] xh_img = { R.drawable.hm_xh1_d, R.drawable.hm_xh2_d, };
	private SharedPreferences mPreferences;
	private String strDataG;
	
    /**
     * Each of these views gets this activity as its click listener in the loop at the end of
     * findView; registering a view again just replaces its listener.
     */
    private int[] bottomBtnId ={
    		R.id.drive_state_btn,R.id.xh_circal_btn,R.id.ac_circal_btn,
    		R.id.auto_circal_btn,R.id.daul_circal_btn,R.id.front_window_btn,
    		R.id.rear_window_btn,R.id.switchair
	};	

    private int[] bottomBtnOntouchId ={
    		R.id.auto_circal_btn,R.id.daul_circal_btn,R.id.xh_circal_btn,
    		R.id.rear_window_btn,R.id.wind_add_btn,R.id.wind_sub_btn,
    		R.id.ac_circal_btn,R.id.left_time_add_btn,R.id.left_time_sub_btn,
    		R.id.right_time_add_btn,R.id.right_time_sub_btn,R.id.front_window_btn,
    		R.id.drive_state_btn,R.id.aircon_max_img
	};
	/**
	 * Latest instance, set in onCreate and returned by getInstance; destroyView clears it, and
	 * onDestroy clears it only if it still points at this activity.
	 */
	public static HiworldCrownAircon aircon = null;
	private int mUser = ToolClass.getPvCansetValue();
	private byte[] da = null;
	/**
	 * True when the panel was opened without the service bundle; delayUpdate then arms no
	 * auto-close timer.
	 */
	private boolean bManuflag=false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hiworld_crown_aircon);
        aircon = this;
        mContext = this;
        // Tells the service the panel is on screen; destroyView or onDestroy resets it.
        CanbusService.bAirconNodis=true;
        // Must run before initDataState, which dereferences the view fields that findView fills
        // in.
        findView();
        sendCmdToCar(0x82);
        Bundle bundle = this.getIntent().getBundleExtra("serviceBundleType");
        // The file name and the "aircondata" key must match the writeData call in onDestroy, which
        // stores the last rendered string.
        mPreferences=mContext.getSharedPreferences("HiworldAirconDara", Activity.MODE_PRIVATE);
        String strData=ToolClass.readData("aircondata", mPreferences); 
		// A bundle means the service launched the panel with a live frame, so the auto-close timer
		// is armed and that frame is drawn instead of the saved one.
		if (bundle != null){
			bManuflag=false;
			strData=bundle.getString("canbusArray");
			initDataState(strData);
		}else{
			bManuflag=true;
			initDataState(strData);
		}
    }
    
    @Override
	protected void onResume() {
    	super.onResume();
    	// Runs right after onCreate as well, so a fresh launch sends the 0x82 frame twice and
    	// draws twice; this second draw uses the saved string, even when a bundle is present.
    	sendCmdToCar(0x82);
    	Bundle bundle = this.getIntent().getBundleExtra("serviceBundleType");
    	mPreferences=mContext.getSharedPreferences("HiworldAirconDara", Activity.MODE_PRIVATE);
    	String strData=ToolClass.readData("aircondata", mPreferences); 
    	if (bundle != null){
			bManuflag=false;
			initDataState(strData);
		}else{
			bManuflag=true;
			initDataState(strData);
		}
    
       // For these four config values a system setting is set to 1 while the panel is in front;
       // onPause, onStop and onDestroy write 0 for the same four values.
       if(ToolClass.getPvCansetValue()==3002006||
			   ToolClass.getPvCansetValue()==3002007||
			   ToolClass.getPvCansetValue()==3002008||
			   ToolClass.getPvCansetValue()==3002010){					
			  Settings.System.putInt(getContentResolver(), "hiToyotaCrown13AirDisFlag", 1);					
	   }
	}

    
	/**
	 * Looks up the views and registers this activity as click listener; several IDs are registered
	 * twice, once here by hand and once by the bottomBtnId loop.
	 */
	private void findView(){
		mLayout = (RelativeLayout)this.findViewById(R.id.haima_V70_main);	
		switchAir = (Button)this.findViewById(R.id.switchair);
		
		
		this.findViewById(R.id.haima_v70_return).setOnClickListener(this);
		this.findViewById(R.id.left_time_add_btn).setOnClickListener(this);
		this.findViewById(R.id.left_time_sub_btn).setOnClickListener(this);
		this.findViewById(R.id.right_time_add_btn).setOnClickListener(this);
		this.findViewById(R.id.right_time_sub_btn).setOnClickListener(this);
		this.findViewById(R.id.wind_sub_btn).setOnClickListener(this);
		this.findViewById(R.id.wind_add_btn).setOnClickListener(this);
		this.findViewById(R.id.left_drive_time).setOnClickListener(this);
		this.findViewById(R.id.right_drive_time).setOnClickListener(this);
		this.findViewById(R.id.dasauto_golf_aircon_rear_lock).setOnClickListener(this);
		this.findViewById(R.id.dasauto_golf_aircon_aqs).setOnClickListener(this);
		this.findViewById(R.id.dasauto_golf_aircon_fengqiang).setOnClickListener(this);
		this.findViewById(R.id.dasauto_golf_aircon_eco).setOnClickListener(this);
	
		
		cleanImg = (ImageView)this.findViewById(R.id.dasauto_golf_aircon_rear_lock);
		swingImg = (ImageView)this.findViewById(R.id.dasauto_golf_aircon_aqs);
		windImg = (ImageView)this.findViewById(R.id.dasauto_golf_aircon_fengqiang);
		flowerImg= (ImageView)this.findViewById(R.id.dasauto_golf_aircon_eco);
		hvac_text=(TextView)this.findViewById(R.id.dasauto_golf_aircon_hvac_text);
		l_text = (TextView)this.findViewById(R.id.left_time_text);
		l_add_btn = (Button)this.findViewById(R.id.left_time_add_btn);
		l_sub_btn = (Button)this.findViewById(R.id.left_time_sub_btn);
		r_text = (TextView)this.findViewById(R.id.right_time_text);
		r_add_btn = (Button)this.findViewById(R.id.right_time_add_btn);
		r_sub_btn = (Button)this.findViewById(R.id.right_time_sub_btn);
		
		l_drive_state = (ImageView)this.findViewById(R.id.left_drive_state);
		left_wind_chuang = (ImageView)this.findViewById(R.id.left_wind_chuang);
		left_wind_liner = (ImageView)this.findViewById(R.id.left_wind_right);
		left_wind_down = (ImageView)this.findViewById(R.id.left_wind_down);
		
		r_drive_state = (ImageView)this.findViewById(R.id.right_drive_state);
		right_wind_chuang = (ImageView)this.findViewById(R.id.right_wind_chuang);
		right_wind_liner = (ImageView)this.findViewById(R.id.right_wind_left);
		right_wind_down = (ImageView)this.findViewById(R.id.right_wind_down);
		
		l_drive_time_img = (ImageView)this.findViewById(R.id.left_drive_time_img);
		l_drive_time = (ImageView)this.findViewById(R.id.left_drive_time);
		l_drive_time.setOnClickListener(this);
		r_drive_time_img = (ImageView)this.findViewById(R.id.right_drive_time_img);
		r_drive_time = (ImageView)this.findViewById(R.id.right_drive_time);
		r_drive_time.setOnClickListener(this);
        
		aircon_on_off = (ImageView)this.findViewById(R.id.aircon_on_off_img);
		aircon_on_off.setOnClickListener(this);
		// Hidden but still clickable; onClick has no case for its ID, so a click on it only
		// restarts the auto-close timer.
		aircon_on_off.setVisibility(View.GONE);
		
		aircon_max = (ImageView)this.findViewById(R.id.aircon_max_img);
		aircon_max.setOnClickListener(this);
		 
		wind_img = (ImageView)this.findViewById(R.id.wind_state_img);
		wind_state_progress = (ProgressBar)this.findViewById(R.id.wind_state_progress);
		

	
		drive_state_btn = (ImageView)this.findViewById(R.id.drive_state_btn);
		xh_circal_btn = (ImageView)this.findViewById(R.id.xh_circal_btn);
		ac_circal_btn = (ImageView)this.findViewById(R.id.ac_circal_btn);
		auto_circal_btn = (ImageView)this.findViewById(R.id.auto_circal_btn);
		daul_circal_btn = (ImageView)this.findViewById(R.id.daul_circal_btn);
		front_window_btn = (ImageView)this.findViewById(R.id.front_window_btn);
		rear_window_btn = (ImageView)this.findViewById(R.id.rear_window_btn);	
	
		

		for (int i = 0; i < bottomBtnId.length; i++) {
			this.findViewById(bottomBtnId[i]).setOnClickListener(this);
		}	
		
}
	
	/**
	 * The string is only drawn if it decodes to non-null bytes, is at least 9 bytes long and has
	 * 0x82 at index 3. delayUpdate and the strDataG assignment run before these checks, so even a
	 * rejected frame restarts the timer and becomes the string saved in onDestroy.
	 */
	public void initDataState(String data){ 
		delayUpdate();
		strDataG=data;
		byte[] da=ToolClass.hexStringToBytes(data);
		if(null != da){
			if(da.length >= 9){
				if(da[3]==(byte)0x82){
					// Bit layout: da[8] bit 2 drives the A/C button and da[4] bits 2 and 3 drive
					// the dual and auto buttons.
					setImageViewState(ac_circal_btn, da[8], 2, ac_img);
					setImageViewState(daul_circal_btn, da[4], 2, daul_img);
					setImageViewState(auto_circal_btn, da[4], 3, auto_img);
					
					setImageViewState(cleanImg, da[4], 0, genernal_img);
				    setImageViewState(swingImg, da[4], 1, genernal_img);
				    setImageViewState(windImg, da[8], 4, genernal_img);
					setImageViewState(flowerImg, da[8], 0, genernal_img);
					
					setImageViewState(rear_window_btn, da[8], 3, houchuang_img);
					setImageViewState(front_window_btn, da[8], 1, qianchuang_img);
					setTextViewState(hvac_text, da[4], 6);
					// Bits 4-5 of da[4] choose the recirculation icon: 0 hides it, 0x10 and 0x20
					// pick an image, and 0x30 matches no branch, so the view keeps its last state.
					int temp=da[4]&0x30;
					if(temp==0){
						xh_circal_btn.setVisibility(View.GONE);
					}else if(temp==0x10){
						xh_circal_btn.setVisibility(View.VISIBLE);
						xh_circal_btn.setBackgroundResource(xh_img[0]);
					}else if(temp==0x20){
						xh_circal_btn.setVisibility(View.VISIBLE);
						xh_circal_btn.setBackgroundResource(xh_img[1]);
					}
					// The high nibble of da[7] is remapped into flag, whose bit 0 shows the down
					// outlets, bit 1 the liner outlets and bit 2 the chuang outlets. For example,
					// 0x30 gives 3 (down and liner shown) and 0x40 gives 5 (down and chuang
					// shown). Nibbles 0x50 to 0xF0 keep flag at 0 and hide all six outlet images.
					temp=da[7]&0xF0;
					byte flag=0;
					switch(temp){
					case 0x00:
						flag=0;
						break;
					case 0x10:
						flag=2;
						break;
					case 0x20:
						flag=1;
						break;
					case 0x30:
						flag=3;
						break;
					case 0x40:
						flag=5;
						break;
					}
					setWindImageViewState(left_wind_chuang, right_wind_chuang, flag, 2);
					setWindImageViewState(left_wind_liner, right_wind_liner, flag, 1);
					setWindImageViewState(left_wind_down, right_wind_down, flag, 0);
					 // The low nibble is a fan level from 0 to 15, which windSpeed clamps to 7.
					 temp = da[7] & 0x0F;
					 
					windSpeed(temp,7);
					// da[5] holds the left temperature and da[6] the right.
					clacTemp(l_text, da[5]);
					clacTemp(r_text, da[6]);
					 
				}
		    }
		}
	}
	
	/**
	 * Reads the byte as 0 to 255. 0 blanks the text, 1 shows LO and 255 shows HI, and any other
	 * value counts half degrees: 44 gives "22.0" and 45 gives "22.5", each followed by the
	 * R.string.c unit.
	 */
	private void clacTemp(TextView mTextView,byte data){
		int temp = data & 0xFF;
	    if(temp == 0){
	    	mTextView.setText(""); 
	    }else if(temp == 1){
	    	mTextView.setText("LO");
	    }else if(temp == 255){
	    	mTextView.setText("HI");
	    }else{
	    	float text_temp=(float)temp/2;
			String s=String.valueOf(text_temp);
	    	mTextView.setText(s+this.getString(R.string.c));
	    }
	}
	
	/**
	 * The return button first closes the panel and sends code 0x00; control then falls into the
	 * second switch. There every click restarts the timer and each known view ID is sent as its
	 * own one-byte code.
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.haima_v70_return:
			destroyView();
			sendCmd(0x00);
			this.finish();
			break;
		}
		delayUpdate();
		switch(v.getId()){
		case R.id.dasauto_golf_aircon_rear_lock:
			sendCmd(0x0A);
			break;
		case R.id.dasauto_golf_aircon_aqs:
			sendCmd(0x0F);
			break;
		case R.id.dasauto_golf_aircon_fengqiang:
			sendCmd(0x12);
			break;
		case R.id.dasauto_golf_aircon_eco:
			sendCmd(0x10);
			break;
		case R.id.left_time_add_btn:
			sendCmd(0x01);
			break;
		case R.id.left_time_sub_btn:
			sendCmd(0x02);
			break;
		case R.id.right_time_add_btn:
			sendCmd(0x03);
			break;
		case R.id.right_time_sub_btn:
			sendCmd(0x04);
			break;
		case R.id.wind_sub_btn:
			sendCmd(0x0E);
			break;
		case R.id.wind_add_btn:
			sendCmd(0x0D);
			break;
		case R.id.drive_state_btn:
			sendCmd(0x0B);
			break;
		case R.id.xh_circal_btn:
			sendCmd(0x07);
			break;
		case R.id.ac_circal_btn:
			sendCmd(0x11);
			break;
		case R.id.auto_circal_btn:
			sendCmd(0x06);
			break;
		case R.id.daul_circal_btn:
			sendCmd(0x0C);
			break;
		case R.id.front_window_btn:
			sendCmd(0x08);
			break;
		case R.id.rear_window_btn:
			sendCmd(0x09);
			break;
	
		}
	}
	
	/**
	 * Builds a 10-byte frame and leaves bytes 7 to 9 at zero. For three config values byte 4 is
	 * 0xE1, otherwise it is 0xE0, and byte 5 carries the code cut to a byte. Unlike the onResume
	 * setting check, 3002006 is not in this list.
	 */
	private void sendCmd(int pos) {
		byte[] test = new byte[10];
		if(ToolClass.getPvCansetValue()==3002007||
	    		ToolClass.getPvCansetValue()==3002008||
	    		ToolClass.getPvCansetValue()==3002010){
			test[0] = 0x06;
			test[1] = 0x5A;
			test[2] = (byte) 0xA5;
			test[3] = 0x02;
			test[4] = (byte) 0xE1;
			test[5] = (byte) pos;
			test[6] = 0x00;
	    }else{
	    	test[0] = 0x06;
			test[1] = 0x5A;
			test[2] = (byte) 0xA5;
			test[3] = 0x02;
			test[4] = (byte) 0xE0;
			test[5] = (byte) pos;
			test[6] = 0x00;
	    }
		ToolClass.sendBroadcastsHiworld(mContext, test);
	}
	
	/**
	 * For the same three config values the frame has 0x07 at byte 0 and 0x03 at byte 3, then 6A 05
	 * 01 and pos. For all other values it has 0x06 and 0x02, then 6A, pos and 0xFF.
	 */
	private void sendCmdToCar(int pos) {
		byte[] test = new byte[10];
		if(ToolClass.getPvCansetValue()==3002007||
	    		ToolClass.getPvCansetValue()==3002008||
	    		ToolClass.getPvCansetValue()==3002010){
			test[0] = 0x07;
			test[1] = 0x5A;
			test[2] = (byte) 0xA5;
			test[3] = 0x03;
			test[4] = 0x6A;
			test[5] = 0x05;
			test[6] = 0x01;
			test[7] = (byte) pos;//0X82
	    }else{
	    	test[0] = 0x06;
			test[1] = 0x5A;
			test[2] = (byte) 0xA5;
			test[3] = 0x02;
			test[4] = 0x6A;
			test[5] = (byte) pos;
			test[6] = (byte) 0xFF;//0X82
	    }
		ToolClass.sendBroadcastsHiworld(mContext, test);
	}
	

	/**
	 * Clamps only from above; initDataState masks the level with 0x0F, so it is never negative.
	 */
	private void windSpeed(int wind,int max){
		int i=wind;
		if(wind>max){
			i=max;
		}
		wind_img.setBackgroundResource(windImgId[i]);
	}
	
	/**
	 * Limits the value to between 0 and max and shows it on the progress bar, whose maximum is set
	 * to max first.
	 */
	private void windOld_MondeoSpeed(int wind,int max){
		wind_state_progress.setMax(max);
		if(wind>=max){
			wind=max;
		}
		int i=wind;
		if(wind<0){
			i=0;
		}

		wind_state_progress.setProgress(i);
	}
	
	/**
	 * Masks the byte to unsigned and tests one bit. For example, value 0x0C with bit 3 tests 0x08,
	 * which is set, so img[1] is used.
	 */
	private void setImageViewState(ImageView mImageView,byte value,int bit,final int[] img){
		int temp = value & 0xFF;
		if((temp & (0x01<<bit))>0){
			mImageView.setBackgroundResource(img[1]);
		}else{
			mImageView.setBackgroundResource(img[0]);
		}
	}

	/**
	 * INVISIBLE rather than GONE, so the hidden text still takes its space in the layout.
	 */
	private void setTextViewState(TextView mTextView,byte value,int bit){
		int temp = value & 0xFF;
		if((temp & (0x01<<bit))>0){
			mTextView.setVisibility(View.VISIBLE);
		}else{
			mTextView.setVisibility(View.INVISIBLE);
		}
		
	}
	
	/**
	 * Shows or hides the left and right images of one outlet together, so both sides always match.
	 */
	private void setWindImageViewState(ImageView mImageView,ImageView xImageView,byte value,int bit){
		int temp = value & 0xFF;
		if((temp & (0x01<<bit))>0){
			mImageView.setVisibility(View.VISIBLE);
			xImageView.setVisibility(View.VISIBLE);
		}else{
			mImageView.setVisibility(View.INVISIBLE);
			xImageView.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * The inverse of setWindImageViewState: a set bit hides both images.
	 */
	private void setWindImageViewState2(ImageView mImageView,ImageView xImageView,byte value,int bit){
		int temp = value & 0xFF;
		if((temp & (0x01<<bit))>0){
			mImageView.setVisibility(View.INVISIBLE);
			xImageView.setVisibility(View.INVISIBLE);
		}else{
			mImageView.setVisibility(View.VISIBLE);
			xImageView.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Returns null before onCreate runs and after destroyView or onDestroy has cleared the field.
	 */
	public static HiworldCrownAircon getInstance() {
	     return aircon;
	} 
	
	
	/**
	 * A shared two-state background used by four toggle images in initDataState.
	 */
	private int[] genernal_img = { R.drawable.dasauto_golf_aircon_btn, R.drawable.dasauto_golf_aircon_btn_d, };
	
	/**
	 *  动态监控数据来源
	 */
	private Handler delayHandler=new Handler();
	/**
	 * Fires only when no frame or click has restarted the timer within its delay, and then closes
	 * the panel.
	 */
	private Runnable delayrunnable=new Runnable(){
		@Override
		public void run() {
			destroyView();
		}	
	};
	
	/**
	 * Removing the pending runnable before posting keeps at most one close pending, so each call
	 * pushes the close back by 6000 ms.
	 */
	private void delayUpdate(){
		if(!bManuflag){
			delayHandler.removeCallbacks(delayrunnable);
			delayHandler.postDelayed(delayrunnable, 6000);
		}
	}
	
	/**
	 * Clears the service flag and the static reference before finishing; onDestroy then still runs
	 * and saves strDataG.
	 */
	private void destroyView(){
		CanbusService.bAirconNodis=false;
		aircon = null;
		delayHandler.removeCallbacks(delayrunnable);
		this.finish();
	}
	
	/**
	 * Writes 0 to the same setting that onResume set to 1, for the same four config values.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		 if(ToolClass.getPvCansetValue()==3002006||
				   ToolClass.getPvCansetValue()==3002007||
				   ToolClass.getPvCansetValue()==3002008||
				   ToolClass.getPvCansetValue()==3002010){					
				  Settings.System.putInt(getContentResolver(), "hiToyotaCrown13AirDisFlag", 0);					
	     }
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		
		 if(ToolClass.getPvCansetValue()==3002006||
				   ToolClass.getPvCansetValue()==3002007||
				   ToolClass.getPvCansetValue()==3002008||
				   ToolClass.getPvCansetValue()==3002010){					
				  Settings.System.putInt(getContentResolver(), "hiToyotaCrown13AirDisFlag", 0);					
	     }
		
	}
	
	/**
	 * Clears the static reference only if it still points at this activity, so a newer panel that
	 * has already replaced it keeps its reference and flag.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(aircon == this){
			aircon = null;
			CanbusService.bAirconNodis=false;
		}
		
		 if(ToolClass.getPvCansetValue()==3002006||
				   ToolClass.getPvCansetValue()==3002007||
				   ToolClass.getPvCansetValue()==3002008||
				   ToolClass.getPvCansetValue()==3002010){					
				  Settings.System.putInt(getContentResolver(), "hiToyotaCrown13AirDisFlag", 0);					
	     }
		 
		 // Saves the last string passed to initDataState, which the next launch without a bundle
		 // reads back.
		 ToolClass.writeData("aircondata", strDataG, mPreferences);
		 delayHandler.removeCallbacks(delayrunnable);
	}
}
