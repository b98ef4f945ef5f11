/*
 * Shows the car's climate-control state and turns the on-screen climate buttons into CAN frames.
 * On creation it registers the current instance in a static field and sends one request frame
 * through ToolClass.sendDataToCan. Incoming state frames are then pushed to initStateDate, which
 * redraws the main panel and the top status icons and rebroadcasts seven derived values. Touches
 * send a press frame on finger down and a release frame on finger up. Each state frame or touch
 * restarts a 5-second timer, and the activity closes itself when the timer fires or the user
 * leaves it.
 */
package com.garviria.geely;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_20GeelyVision_Aircon extends Activity implements View.OnClickListener, View.OnTouchListener{

	/**
	 * Static handle to the live instance, set in onCreate and cleared by destroyView and
	 * onDestroy. It is what getInstance hands to callers, so it is null whenever no screen is
	 * open.
	 */
	public static Raise_20GeelyVision_Aircon raise20geelyvioionaircon = null;
	
	private Context mContext;
	private SharedPreferences mPreferences;
	
    private ImageView tirecycle;//循环指示
	private ImageView tireblowingmode;//吹风模式
	private ImageView tireairvolume;//风量
	private ImageView tiretemperature;//温度
	private ImageView tireac;//AC指示
	private ImageView tirebeforedefrost;//前除霜
	private ImageView tirepostdefrost;//后除霜
	
	private ImageView cycleiv;//内外循环
	private ImageView aciv;//AC
	private ImageView maxaciv;//MAX A/C
	private ImageView qcsiv;//前除霜
	private ImageView hcsiv;//后除霜
	private ImageView flupiv;//风量加
	private ImageView fliv;//风指示
	private ImageView fldowniv;//风量减
	private ImageView offoniv;//开关
	private ImageView modeiv;//吹风模式
	private ImageView wddowniv;//温度减
	private ImageView wdiv;//温度
	private ImageView wdupiv;//温度加
	private ImageView cfmodeiv;//吹风模式图标
	
	/**
	 * Top-bar temperature images, 17 entries (index 0..16). The clamp in temperatureIndex uses
	 * this array's length.
	 */
	private int[] temperatureId = {
			R.drawable.geely_top_fs0,R.drawable.geely_top_fs1,R.drawable.geely_top_fs2,R.drawable.geely_top_fs3,
			R.drawable.geely_top_fs4,R.drawable.geely_top_fs5,R.drawable.geely_top_fs6,R.drawable.geely_top_fs7,
			R.drawable.geely_top_fs8,R.drawable.geely_top_fs9,R.drawable.geely_top_fs10,R.drawable.geely_top_fs11,
			R.drawable.geely_top_fs12,R.drawable.geely_top_fs13,R.drawable.geely_top_fs14,R.drawable.geely_top_fs15,
			R.drawable.geely_top_fs16,
	};
	/**
	 * Main-panel temperature images. It has the same 17 entries as temperatureId, so an index
	 * clamped against that array is also in range here.
	 */
	private int[] temperature2Id = {
			R.drawable.geely_aircon_wd0,R.drawable.geely_aircon_wd1,R.drawable.geely_aircon_wd2,R.drawable.geely_aircon_wd3,
			R.drawable.geely_aircon_wd4,R.drawable.geely_aircon_wd5,R.drawable.geely_aircon_wd6,R.drawable.geely_aircon_wd7,
			R.drawable.geely_aircon_wd8,R.drawable.geely_aircon_wd9,R.drawable.geely_aircon_wd10,R.drawable.geely_aircon_wd11,
			R.drawable.geely_aircon_wd12,R.drawable.geely_aircon_wd13,R.drawable.geely_aircon_wd14,R.drawable.geely_aircon_wd15,
			R.drawable.geely_aircon_wd16,
	};
	/**
	 * Top-bar fan images for levels 0..7. windSpeed clamps any higher level to the last entry.
	 */
	private int[] windImgId = {
			R.drawable.geely_top_fl0,R.drawable.geely_top_fl1,R.drawable.geely_top_fl2,R.drawable.geely_top_fl3,
			R.drawable.geely_top_fl4,R.drawable.geely_top_fl5,R.drawable.geely_top_fl6,R.drawable.geely_top_fl7,
	};
	private int[] windImg2Id = {
			R.drawable.geely_aircon_fl0,R.drawable.geely_aircon_fl1,R.drawable.geely_aircon_fl2,R.drawable.geely_aircon_fl3,
			R.drawable.geely_aircon_fl4,R.drawable.geely_aircon_fl5,R.drawable.geely_aircon_fl6,R.drawable.geely_aircon_fl7,
	};
	
	/**
	 * Fan level, written from byte 5 of each state frame and stepped by the fan-up and fan-down
	 * buttons. It is shared between the received state and the next fan command.
	 */
	private int airconfl;//风量
	private int aircononoff;
	
	/**
	 * Buffer reused for release frames. Byte 9 is never written, so it stays 0. Press frames build
	 * their own local array instead.
	 */
	private byte[] Geely_Ec7_send=new byte[10];
	private boolean bManuflag=false;
	private Handler delayHandler = new Handler();
    /**
     * Runs when no state frame or touch has arrived for 5 seconds, and closes the screen.
     */
    private Runnable delayrunnable = new Runnable() {
		@Override
		public void run() {
			destroyView();
		}
	};
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raise_geelyvision_aircon);
        
        mContext = this;
        raise20geelyvioionaircon  = this;
        // Opens the "CanbusAircon" preferences file and keeps the handle in mPreferences.
        mPreferences = mContext.getSharedPreferences("CanbusAircon", Activity.MODE_PRIVATE);
        
        getIntent().getBundleExtra("serviceBundleType");
        // Views must be looked up before any state frame arrives, because initStateDate writes to
        // them without null checks.
        findView();
        
        // Requests state with the same value, 0x23, that initStateDate expects in byte 1 of the
        // frames it accepts.
        sendCmd1(0x23);
    }
    
    /**
     * Binds the buttons that are handled on click, and the climate controls that are handled on
     * touch. fliv, wdiv and cfmodeiv get no listener and only display state.
     */
    private void findView() {
    	
    	findViewById(R.id.raise_geelyvision_airconreturn).setOnClickListener(this);// 返回
		findViewById(R.id.daohangbtn).setOnClickListener(this);// 导航
		findViewById(R.id.yuyinbtn).setOnClickListener(this);// 语音
		findViewById(R.id.lanyabtn).setOnClickListener(this);// 蓝牙
		findViewById(R.id.shouyinbtn).setOnClickListener(this);// 收音
		findViewById(R.id.yinyuebtn).setOnClickListener(this);// 音乐
		findViewById(R.id.logobtn).setOnClickListener(this);// logo
		
		tirecycle = (ImageView) findViewById(R.id.tirecycle);//循环指示
		tireblowingmode = (ImageView) findViewById(R.id.tireblowingmode);//吹风模式
		tireairvolume = (ImageView) findViewById(R.id.tireairvolume);//风量
		tiretemperature = (ImageView) findViewById(R.id.tiretemperature);//温度
		tireac = (ImageView) findViewById(R.id.tireac);//AC指示
		tirebeforedefrost = (ImageView) findViewById(R.id.tirebeforedefrost);//前除霜
		tirepostdefrost = (ImageView) findViewById(R.id.tirepostdefrost);//后除霜
		
		cycleiv = (ImageView) findViewById(R.id.cycleiv);  //内外循环
		cycleiv.setOnTouchListener(this);
		
		aciv = (ImageView) findViewById(R.id.aciv);  // AC
		aciv.setOnTouchListener(this);
		
		maxaciv = (ImageView) findViewById(R.id.maxaciv);  // MAX A/C
		maxaciv.setOnTouchListener(this);
		
		qcsiv = (ImageView) findViewById(R.id.qcsiv);  // 前除霜
		qcsiv.setOnTouchListener(this);
		
		hcsiv = (ImageView) findViewById(R.id.hcsiv);  // 后除霜
		hcsiv.setOnTouchListener(this);
		
		flupiv = (ImageView) findViewById(R.id.flupiv);  // 风量加
		flupiv.setOnTouchListener(this);
		
		fliv = (ImageView) findViewById(R.id.fliv);  // 风指示
		
		fldowniv = (ImageView) findViewById(R.id.fldowniv);  // 风量减
		fldowniv.setOnTouchListener(this);

		offoniv = (ImageView) findViewById(R.id.offoniv);  // 开关
		offoniv.setOnTouchListener(this);
		
		modeiv = (ImageView) findViewById(R.id.modeiv);  // 吹风模式
		modeiv.setOnTouchListener(this);
		
		wddowniv = (ImageView) findViewById(R.id.wddowniv);  // 温度减
		wddowniv.setOnTouchListener(this);
		
		wdiv = (ImageView) findViewById(R.id.wdiv);  // 温度
		
		wdupiv = (ImageView) findViewById(R.id.wdupiv);  // 温度加
		wdupiv.setOnTouchListener(this);
		
		cfmodeiv = (ImageView) findViewById(R.id.cfmodeiv);  // 吹风模式
    }
    
    /**
     * Broadcasts the seven values built by initStateDate, in order: recirculation, blow mode, fan
     * level, temperature, AC, front defrost, rear defrost. The flag values stay masked rather than
     * 0/1: recirculation is 0 or 0x20, AC is 0 or 0x40, front defrost 0 or 1, and rear defrost 0
     * or 2. The temperature is the image index, not the raw byte.
     */
    private void IntentData(int[] da){
    	Intent intent = new Intent("com.garviria.canbus.geelyrxdata");
    	
    	intent.putExtra("xh_da", da[0]);
    	intent.putExtra("cf_da", da[1]);
    	intent.putExtra("fl_da", da[2]);
    	intent.putExtra("wd_da", da[3]);
    	intent.putExtra("ac_da", da[4]);
    	intent.putExtra("qcs_da", da[5]);
    	intent.putExtra("hcs_da", da[6]);
    	
        mContext.sendBroadcast(intent);
    }
    
    /**
     * Applies one received frame and ignores any whose byte 1 is not 0x23. Byte 3 holds flags:
     * 0x80 power, 0x40 AC, 0x20 inner recirculation, 0x10 MAX A/C, 0x02 rear defrost, 0x01 front
     * defrost. Byte 4 is the blow mode (1..5), byte 5 the fan level and byte 7 the temperature. It
     * needs a frame of at least 8 bytes.
     */
    public void initStateDate(byte[] da) {
    	// Every frame, even one that is ignored, pushes back the auto-close timer.
    	delayUpdate();
    	int da2;    	
    	int[] data = new int[7];
    	if ((da[1] & 0xff)==0x23){
			aircononoff = da[3]&0x80;
			if (aircononoff > 0) {
				offoniv.setImageResource(R.drawable.geely_aircon_on_d);
			} else {
				offoniv.setImageResource(R.drawable.geely_aircon_off);
			}
			da2 = da[3]&0x40;
			if (da2 > 0) {
				aciv.setImageResource(R.drawable.geely_aircon_ac_d);
			} else {
				aciv.setImageResource(R.drawable.geely_aircon_ac);
			}
			
			if((da[3]&0x20) > 0){
				cycleiv.setImageResource(R.drawable.geely_aircon_neixunhuan_d);
			}else {
				cycleiv.setImageResource(R.drawable.geely_aircon_waixunhuan_d);
			}
			
			if((da[3]&0x10) > 0){
				maxaciv.setImageResource(R.drawable.geely_aircon_acmax_d);
			}else {
				maxaciv.setImageResource(R.drawable.geely_aircon_acmax);
			}
			
			if((da[3]&0x2) > 0){
				hcsiv.setImageResource(R.drawable.geely_aircon_houchushuang_d);
			}else {
				hcsiv.setImageResource(R.drawable.geely_aircon_houchushuang);
			}
			
			if((da[3]&0x1) > 0){
				qcsiv.setImageResource(R.drawable.geely_aircon_qianchushuang_d);
			}else {
				qcsiv.setImageResource(R.drawable.geely_aircon_qianchushuang);
			}
			
			da2 = da[4] & 0xff;
			// A blow-mode value outside 1..5 leaves the previous image in place.
			switch (da2) {
				case 0x01://平吹
					cfmodeiv.setImageResource(R.drawable.geely_aircon_pingfeng);
					break;
				case 0x02://平下吹
					cfmodeiv.setImageResource(R.drawable.geely_aircon_pingxia);
					break;
				case 0x03://脚吹
					cfmodeiv.setImageResource(R.drawable.geely_aircon_chuijiao);
					break;
				case 0x04://上下吹
					cfmodeiv.setImageResource(R.drawable.geely_aircon_shangxia);
					break;
				case 0x05://前风窗吹
					cfmodeiv.setImageResource(R.drawable.geely_aircon_chuitou);
					break;
			}
			
			airconfl = da[5] & 0xff;
			// A fan level above 7 leaves the fan image and the on/off image unchanged. For levels
			// 0..7 the fan level overrides the power image set from bit 0x80. For example, byte 3
			// = 0x80 with fan 0 still ends up showing the off image.
			if (airconfl <= 7) {
				windSpeed(fliv, windImg2Id, airconfl);
				if (airconfl > 0) {
					offoniv.setImageResource(R.drawable.geely_aircon_on_d);
				} else {
					offoniv.setImageResource(R.drawable.geely_aircon_off);
				}
			}
			
			// For example, raw 0x10 (16) gives 16/2+1 = 9, so temperature2Id[9] is shown.
			da2 = temperatureIndex(da[7] & 0xff);
			wdiv.setImageResource(temperature2Id[da2]);
			
			data[0] = da[3]&0x20;
			if(data[0] > 0){
				tirecycle.setImageResource(R.drawable.geely_top_neixunhuan);
			}else {
				tirecycle.setImageResource(R.drawable.geely_top_waixunhuan);
			}
			
			data[1] = da[4] & 0xff;
			switch (data[1]) {
				case 0x01://平吹
					tireblowingmode.setImageResource(R.drawable.geely_top_ren_pingfeng);
					break;
				case 0x02://平下吹
					tireblowingmode.setImageResource(R.drawable.geely_top_ren_pingxiafeng);
					break;
				case 0x03://脚吹
					tireblowingmode.setImageResource(R.drawable.geely_top_chuijiao);
					break;
				case 0x04://上下吹
					tireblowingmode.setImageResource(R.drawable.geely_top_ren_shangxiafeng);
					break;
				case 0x05://前风窗吹
					tireblowingmode.setImageResource(R.drawable.geely_top_chuitou);
					break;
			}
			
			data[2] = da[5] & 0xff;
			// Same rule as the main panel: a fan level above 7 leaves the top-bar fan image
			// unchanged.
			if(data[2] <= 7){
				windSpeed(tireairvolume, windImgId, data[2]);	
			}
			
			data[3] = temperatureIndex(da[7] & 0xff);
			tiretemperature.setImageResource(temperatureId[data[3]]);
			
			data[4] = da[3]&0x40;
			if(data[4]>0){
				tireac.setImageResource(R.drawable.geely_top_ac_d);
			}else{
				tireac.setImageResource(R.drawable.geely_top_ac);
			}
			
			data[5] = da[3]&0x1;
			if(data[5]>0){
				tirebeforedefrost.setImageResource(R.drawable.geely_top_qcs_d);
			}else{
				tirebeforedefrost.setImageResource(R.drawable.geely_top_qcs);
			}
			
			data[6] = da[3]&0x2;
			if(data[6]>0){
				tirepostdefrost.setImageResource(R.drawable.geely_top_hcsd);
			}else{
				tirepostdefrost.setImageResource(R.drawable.geely_top_hcs);
			}
			
			// The broadcast happens only for accepted 0x23 frames, after all views are updated.
			IntentData(data);
			
		}
	}
    
    /**
	 * @Title: windSpeed
	 * @Description: 风量
	 */
	private void windSpeed(ImageView iv, int[] windImg, int wind) {
		// Clamps the upper end only, so a level of 7 or more shows the last image. Callers pass
		// values that come from & 0xff or an explicit check, so the index is never negative.
		iv.setImageResource(windImg[wind > windImg.length - 1 ? (windImg.length - 1) : wind]);
	}
	/**
	 * @Title: temperatureIndex
	 * @Description: 温度ID
	 */
	private int temperatureIndex(int data) {
		// Three raw values are special-cased: 0x00, 0x20 and 0x21 map to 0, 0x22 maps to 1, and
		// 0x7F maps to 15. Every other value uses data/2+1, then is clamped to 16. For example,
		// 0x30 (48) gives 25, which is clamped to 16, and 0x04 gives 3.
		int index;
		if ((data == 0x00) || (data == 0x20) || (data == 0x21)) {
			index = 0;
		} else if (data == 0x22) {
			index = 1;
		} else if (data == 0x7F) {
			index = 15;
		} else {
			index = data / 2 + 1;
		}
		return index > temperatureId.length - 1 ? temperatureId.length - 1 : index;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.raise_geelyvision_airconreturn://返回
					finish();
				break;
			// The app shortcuts launch fixed package/class pairs through ExternalApp. The voice
			// button instead sends a plain broadcast action.
			case R.id.daohangbtn://导航
				ExternalApp("com.pve.naviguide", "com.pve.naviguide.NaviguideMainView");
				break;
			case R.id.yuyinbtn://语音
				mContext.sendBroadcast(new Intent("com.acloud.stub.speech.voice.control.action"));
				break;
			case R.id.lanyabtn://蓝牙	
				ExternalApp("com.autochips.bluetooth", "com.autochips.bluetooth.MainBluetoothActivity");
				break;
			case R.id.shouyinbtn://收音
				ExternalApp("com.acloud.stub.localradio", "com.acloud.stub.localradio.QtActivity");
				break;
			case R.id.yinyuebtn://音乐
				ExternalApp("com.acloud.stub.localmusic", "com.acloud.stub.localmusic.QtActivity");
			break;
			case R.id.logobtn://主页
				// Sends the home-screen intent. This activity itself is closed by onUserLeaveHint
				// if the system delivers that callback.
				Intent intent = new Intent();  
		        intent.setAction(Intent.ACTION_MAIN);  
		        intent.addCategory(Intent.CATEGORY_HOME);  
		        startActivity(intent);
			break;
				
		}
	}
	
	/**
	 * Starts an explicit component in a new task. Any exception from startActivity, such as an
	 * unresolved component, is printed and swallowed, so the button just does nothing.
	 */
	private void ExternalApp(String pkg,String cls){
		Intent intent = new Intent();
		ComponentName localComponentName = new ComponentName(pkg,cls);
		  intent.setComponent(localComponentName);
		  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		  try {
			  mContext.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Sends the five-byte frame {0x04, 0x90, 0x02, pos, 0x00}, with pos cut to one byte.
	 */
	private void sendCmd1(int pos) {
		byte[] send = {0x04, (byte) 0x90, 0x02, (byte) pos, 0x00};
	    ToolClass.sendDataToCan(mContext, send);
	}
	
	public static Raise_20GeelyVision_Aircon getInstance() {
		return raise20geelyvioionaircon != null ? raise20geelyvioionaircon : null;
	}

	/**
	 * Returning false leaves the event unconsumed. Only ACTION_DOWN and ACTION_UP send frames;
	 * move and cancel events only restart the timer.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		delayUpdate();
		int n=v.getId();
		switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					Raise_Geely_Ec7_SendDownData(n);
					break;
				case MotionEvent.ACTION_UP:
					Raise_Geely_Ec7_SendUpData(n);
					break;
		}
		return false;
	}
	
	
	/**
	 * Builds the release frame: header 0x08, 0x8A, 0x06, then payload bytes 3..8. Those bytes are
	 * zeroed just before the switch, so each mask leaves them 0. The frame sent is therefore the
	 * same for every view id, including the fan buttons that have no case here.
	 */
	private void Raise_Geely_Ec7_SendUpData(int n) {
		Geely_Ec7_send[0]= 0x08;
		Geely_Ec7_send[1]= (byte) 0x8A;
		Geely_Ec7_send[2]= 0x06;
		Geely_Ec7_send[3]= 0x00;
		Geely_Ec7_send[4]= 0x00;
		Geely_Ec7_send[5]= 0x00;
		Geely_Ec7_send[6]= 0x00;
		Geely_Ec7_send[7]= 0x00;
		Geely_Ec7_send[8]= 0x00;
		
		switch (n) {
		case R.id.cycleiv:  // 内外循环
			 Geely_Ec7_send[5] = (byte) (Geely_Ec7_send[5] & 0XFE);
			break;			
		case R.id.aciv:  // AC
			 Geely_Ec7_send[3] = (byte) (Geely_Ec7_send[3] & 0XFD);
			break;			
		case R.id.maxaciv:  // MAX A/C
			 Geely_Ec7_send[3] = (byte) (Geely_Ec7_send[3] & 0XFE);
			 break;			
		case R.id.qcsiv:  //前除霜
			 Geely_Ec7_send[3] = (byte) (Geely_Ec7_send[3] & 0XEF);
			 break;
		case R.id.hcsiv:  // 后除霜
			 Geely_Ec7_send[4] = (byte) (Geely_Ec7_send[4] & 0XFD);
			 break;
		case R.id.fliv:  // 风指示
			break;
		case R.id.wdupiv: // 温度加
			 Geely_Ec7_send[6] = (byte) (Geely_Ec7_send[6] & 0XFD);
			break;
		case R.id.wddowniv: // 温度减
			 Geely_Ec7_send[6] = (byte) (Geely_Ec7_send[6] & 0XFE);
			break;

		case R.id.offoniv: // 开关
			 Geely_Ec7_send[3] = (byte) (Geely_Ec7_send[3] & 0X7F);
			break;
			
		case R.id.modeiv: // 模式
			 Geely_Ec7_send[3] = (byte) (Geely_Ec7_send[3] & 0XBF);
			break;				
		default:
			break;
 }
	ToolClass.sendDataToCan(mContext, Geely_Ec7_send);
	}


	/**
	 * Builds the press frame in a local array, so the release buffer is not touched. Exactly one
	 * bit or field is set for the pressed control; an unmatched id sends a frame whose payload is
	 * all zeros.
	 */
	private void Raise_Geely_Ec7_SendDownData(int n) {
		 byte[] Geely_Ec7_send=new byte[10];
		 Geely_Ec7_send[0]= 0x08;
		 Geely_Ec7_send[1]= (byte) 0x8A;
		 Geely_Ec7_send[2]= 0x06;
		 Geely_Ec7_send[3]= 0x00;
		 Geely_Ec7_send[4]= 0x00;
		 Geely_Ec7_send[5]= 0x00;
		 Geely_Ec7_send[6]= 0x00;
		 Geely_Ec7_send[7]= 0x00;
		 Geely_Ec7_send[8]= 0x00;
			
			
		 switch (n) {
			case R.id.cycleiv:  // 内外循环
				 Geely_Ec7_send[5] |= 0X01;
				break;			
			case R.id.aciv:  // AC
				 Geely_Ec7_send[3] |= 0X02;
				break;			
			case R.id.maxaciv:  // MAX A/C
				 Geely_Ec7_send[3] |= 0X01;
				break;			
			case R.id.qcsiv:  //前除霜
				 Geely_Ec7_send[3] |= 0X10;
				 break;
			case R.id.hcsiv:  // 后除霜
				 Geely_Ec7_send[4] |= 0X04;
				break;
			case R.id.flupiv:  // 风量加，风量放在高四位
				// The level rises by at most one per press and stops at 8. For example, level 3
				// becomes 4, and byte 4 becomes 4<<4 = 0x40. At 8 it stays 8, and byte 4 becomes
				// 0x80.
				if (airconfl < 8) {
					airconfl += 1;
				}
				Geely_Ec7_send[4] = (byte) ((airconfl << 4) | (Geely_Ec7_send[4] & 0X0f));
				break;
			case R.id.fldowniv:  // 风量减，风量放在高四位
				// The level falls by at most one per press and stops at 0. For example, level 1
				// becomes 0, and byte 4 becomes 0x00. This changes airconfl locally until the next
				// state frame overwrites it.
				if (airconfl > 0) {
					airconfl -= 1;
				}
				Geely_Ec7_send[4] = (byte) ((airconfl << 4) | (Geely_Ec7_send[4] & 0X0f));
				break;
			case R.id.fliv:  // 风指示
				break;
			case R.id.wdupiv: // 温度加
				 Geely_Ec7_send[6] |= 0X02;
				break;
			case R.id.wddowniv: // 温度减
				 Geely_Ec7_send[6] |= 0X01;
				break;

			case R.id.offoniv: // 开关
				 Geely_Ec7_send[3] |= 0X80;
				break;
				
			case R.id.modeiv: // 模式
				 Geely_Ec7_send[3] |= 0X40;
				break;				
			default:
				break;
     }
		ToolClass.sendDataToCan(mContext, Geely_Ec7_send);
	}
	
	@Override
	protected void onUserLeaveHint() {
		super.onUserLeaveHint();
		destroyView();
	}
	
	/**
	 * While bManuflag is true, no timeout is scheduled or restarted. Otherwise the pending
	 * callback is removed before posting, so at most one 5-second close is queued.
	 */
	private void delayUpdate() {
		if(bManuflag){
			return;
		}
		delayHandler.removeCallbacks(delayrunnable);
		delayHandler.postDelayed(delayrunnable, 5000);
	}

	/**
	 * Clears CanbusService.bAirconNodis and the static instance, cancels the timer, then finishes.
	 * It is reached from the timer and from onUserLeaveHint.
	 */
	private void destroyView(){
		CanbusService.bAirconNodis = false;
		raise20geelyvioionaircon = null;
		delayHandler.removeCallbacks(delayrunnable);
		finish();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		CanbusService.bAirconNodis = false;
		if (raise20geelyvioionaircon != null) {
			raise20geelyvioionaircon = null;
		}
		delayHandler.removeCallbacks(delayrunnable);
	}
}
