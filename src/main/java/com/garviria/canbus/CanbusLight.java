/*
 * Turns CAN frames into brightness levels sent to the MCU as "canbus.intent.action.cmd"
 * broadcasts, and into left and right turn-signal states sent through CanbusService. RxLight is
 * the entry point. It first runs raiseTurnSignal_7D, which broadcasts speed values and passes
 * every frame to rx360AppData, then picks one brightness decoder by protocol id. Each decoder
 * checks a command value, reads a level and sends it only when it differs from keylight.
 * Turn-signal state in left, right and lamp is shared by rx360AppData, the xzm_ and bg_ entry
 * points, a repeating Handler runnable and a one-shot 3 s Timer.
 */
package com.garviria.canbus;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;

import com.autochips.metazone.AtcMetazone;
import com.garviria.canbus.tool.ToolClass;

import java.util.Timer;
import java.util.TimerTask;

public class CanbusLight {

	private Context mContext;
	private int mUser;
	/**
	 * Last brightness value a decoder saw. Decoders send only when a new value differs from it, so
	 * repeated frames with the same level produce no command.
	 */
	private int keylight;
	byte[] temp_byte = new byte[16];
	int[] temp_int = new int[20];

	private static final String TAG = "CanbusLight";

	private final int OFF = 1;
	private static final int RAISE = 1;
	private static final int LIGHT_OFF = 2;
	private static final int LIGHT_STEERING = 3;
	private Intent mIntent;
	
	/**
	 * Signal states hold a bit value plus one, so 1 means the bit was clear and 2 means it was
	 * set.
	 */
	private int left = OFF;
    private int right = OFF;
    private int lamp = 0;
    private int pre_lamp = 0;

	public CanbusLight(Context context) {
		mContext = context;
		// Because this starts at 0, a first reading of 0 counts as unchanged and is not sent.
		keylight = 0;
		mUser = ToolClass.getPvCansetValue();
		// The 3 s countdown starts at construction, so both signals are reported as 1 shortly
		// after startup unless a reset or cancel comes first.
		initTimer();
	}
	
	/**
	 * raiseTurnSignal_7D runs for every frame before the switch, so ids without a case still get
	 * speed broadcasts and turn-signal handling.
	 */
	public void RxLight(byte[] keydata, int nUser) {
		raiseTurnSignal_7D(keydata, nUser);

		switch (nUser) {
		case 1005001:
		case 1005002:
		case 1005003:
		case 1005004:
		case 1005005:
		case 1005006:
		case 1005007:
		case 1005008:
		case 1005009:
		case 1005010:
		case 1005011:
		case 1005012:
		case 1005013:
		case 1005014:
		case 1005015:
		case 1005016:
		case 1005017:
		case 1005018:
		case 1005019:
		case 1005020:
		case 1005021:
		case 1005022:
		case 1005023:
		case 1005024:
		case 1005025:
		case 1005026:
		case 1042001:
		case 1042002:
		case 1042003:
		case 1042004:
		case 1042005:
		case 1042006:
		case 1042007:
		case 1042008:
		case 1042009:
		case 5005001:
		case 5005002:
		case 14009001:
			Xinpu_Focus(keydata);
			break;
		case 1006001:
		case 1006002:
		case 1006003:
		case 1006004:
		case 1006005:
		case 1006006:
		case 1006007:
		case 1006008:
		case 1006009:
		case 1006010:
		case 1006011:
		case 1006012:
		case 1006013:
		case 1006014:
		case 1006015:
			HyudnaiLight(keydata);
			break;
		case 1013001:
		case 2001001:
		case 4001001:
		case 4004011:
		case 5001001:
		case 21001001:
			DasAutoLight(keydata);
			break;
		case 2006001:
		case 5006001:
		case 5006002:
		case 5006003:
		case 6006001:
		case 21006001:
			HyudnaiLight_Xinpu(keydata);
			break;
		case 2010001:
		case 2012001:
		case 21010001:
		case 21012001:
			XpLight(keydata);
			break;
		case 3005001:
			Hiworld_Old_Mondeo_HighLight(keydata);
			break;
		case 3010001:
			Hiworld_Benz_B200Light(keydata);
			break;
		case 3013001:
		case 3013010:
		case 3013014:
		case 3013015:
		case 3013016:
		case 3013017:
		case 3013018:
		case 3013019:
			hiworldHavalLight(keydata);
			break;
		case 4006001:
			HyudnaiLight_Xbs(keydata);
			break;
		case 4009002:
			JeepZyx_Xbs(keydata);
			break;
		case 4009003:
			Xbs_ZiyouguangLight(keydata);
			break;
		case 4011001:
		case 5010001:
			Xbs_Axela_Light(keydata);
			break;
		case 4013005:
			Xbs_16Haval_H6Light(keydata);
			break;
		case 6005001:
			Bagoo_09_12LacrosseLight(keydata);
			break;
		case 13001001:
			BagooJeepLight(keydata);
			break;
		case 14010001:
			Luzheng_Opel_Andra_Light(keydata);
			break;
		default:
			break;
		}

	}

	/**
	 * Handles frames whose position 1 value from ToolClass.getKeyData is 0x10, taking the level
	 * from position 3.
	 */
	private void Luzheng_Opel_Andra_Light(byte[] keydata) {
		byte[] send = new byte[10];
		int key = ToolClass.getKeyData(keydata, 1);
		if (key == 0x10) {
			int light = ToolClass.getKeyData(keydata, 3);
			if (keylight != light) {
				keylight = light;
				if (keylight > 248) {
					keylight = 248;
				}
				send[0] = 0x02;
				send[1] = 0x2e;
				send[2] = (byte) light;
				sendMcuCmd(send);
			}
		}
	}

	/**
	 * Schedules one run 3000 ms later on the Timer's own thread, which reports both signals as 1.
	 * timer and timerTask hold it so that cancelTimer can stop it.
	 */
	private void initTimer() {
		timer = new Timer();
        timerTask = new TimerTask() {
            public void run() {
                sendTurnSignalStateTo360App( 1, 1);
            }
        };
        timer.schedule(timerTask, 3000);
	}

	/**
	 * Moves the deadline to 3 s from now, so the (1, 1) report fires only after 3 s pass without
	 * another reset.
	 */
	private void resetTimer() {
		Log.e("eee", "resetTimer()");
		cancelTimer();
		initTimer();
	}
	
	/**
	 * The null checks let this run when nothing is pending. A cancelled Timer cannot take new
	 * tasks, which is why initTimer builds a new one.
	 */
	private void cancelTimer() {
		Log.e("eee", "cancelTimer()");
		if(timerTask!=null){
			timerTask.cancel();  
			timerTask = null;
		}
		if(timer!=null){
			timer.cancel();  
			timer.purge();
			timer=null;
		}
	}
	
	/**
	 * Reads metazone entry 65607 into a four-int array and returns the first value. The 360
	 * handlers act only when it is 3.
	 */
	private int getBackcarSourceMode(){
		int result[] = new int[4];
		// metazone entry holding the back-car source mode
		AtcMetazone.readval(65607, result);
		if(result.length==0)
			result[0]=0;
		
		return result[0];
	}
	
	private Timer timer;
	private TimerTask timerTask;
	/**
	 * keydata must be at least 4 bytes long, and 8 when bytes 1 and 3 are 0x7d and 0x03; otherwise
	 * indexing throws ArrayIndexOutOfBoundsException.
	 */
	private void raiseTurnSignal_7D(byte[] keydata, int nUser) {

		byte[] buffer = keydata;

		long currentTime = System.currentTimeMillis();
		
		if ((((int) buffer[1] & 0xff) == 0x7d) && (((int) buffer[3] & 0xff) == 0x03)) {
			int temp = ((int) buffer[4] & 0xff);
			int temp1 = ((int) buffer[5] & 0xff);
			// Bytes 4 and 5 form a little-endian value, divided by 100 with the remainder dropped;
			// bytes 0x10, 0x27 give 10000, which becomes 100.
			temp = (temp1 * 256 + temp) / 100;

			Intent Instantaneous_speed = new Intent("xy.auto.canbus.rx_Instantaneous_speed");         
			Instantaneous_speed.putExtra("rx_Instantaneous_speed", temp);

			temp = ((int) buffer[6] & 0xff);
			temp1 = ((int) buffer[7] & 0xff);
			// Average speed is decoded the same way from bytes 6 and 7.
			temp = (temp1 * 256 + temp) / 100;

			Intent Average_speed = new Intent("xy.auto.canbus.rx_Average_speed");  
			Average_speed.putExtra("rx_Average_speed", temp);
			
			// Broadcasts at most once per 1000 ms. Speed frames inside that window are dropped,
			// not queued.
			if(currentTime - lastSpeedtime>1*1000){
				
				mContext.sendBroadcast(Instantaneous_speed);
				mContext.sendBroadcast(Average_speed);
				
				lastSpeedtime = currentTime;
			}

		} 
		// Runs for every frame, whatever its header.
		rx360AppData(keydata);

	}
	/**
	 * Starts at 0, so the first speed frame is always broadcast.
	 */
	private long lastSpeedtime = 0;

	/**
	 * Values of the "lr_cutover_key" system setting that choose how turn signals are reported. The
	 * default 0 matches no case, so nothing is sent.
	 */
	private static final int LOOPS_LOOPS = 2;
	private static final int SINGLE_LOOPS = 3;
	private static final int LOOPS_SINGLE = 4;
	private static final int SINGLE_SINGLE = 1;
	/**
	 * Event code passed to setCanbusDataToUser for turn-signal reports.
	 */
	private static final int CAR_EVENT_LIGHT = 4;
	private int lr_cutover360_Switch;
	/**
	 * A Handler built with no Looper argument binds to the constructing thread's Looper, so
	 * turnSignalRunnable runs there rather than on the Timer thread.
	 */
	private Handler turnSignalHandler = new Handler();

	/**
	 * Acts only when the source mode is 3 and CanbusService.xzm_canbus_ID is 1, and only in
	 * LOOPS_LOOPS mode.
	 */
	public void xzm_Rx360AppData(byte[] keydata) {
		if (getBackcarSourceMode() == 3 &&
				CanbusService.xzm_canbus_ID ==1) {
			byte[] data = keydata;
			if(data == null ){
				return;
			}
			
			int byte1 = (int)data[1]&0xff;
			if( byte1 == 0x54){
				//Turnindication_L && Turnindication_R
				left = ((data[3] & 0x20)>>5) +1;
				right = ((data[3] & 0x40)>>6) +1;
				lamp = ((data[3] & 0x80)>>7) +1;

				lr_cutover360_Switch = Settings.System.getInt(mContext.getContentResolver(), "lr_cutover_key", 0);

				switch (lr_cutover360_Switch) {
				case LOOPS_LOOPS: // 2.双循
					// Any active signal is sent at once and the 3 s timer restarted, so once
					// active frames stop, the timer reports (1, 1) 3 s later.
					if (left == 2||right == 2||lamp == 2) {
						sendTurnSignalStateTo360App_xzm(left, right, lamp);
						turnSignalHandler.removeCallbacks(turnSignalRunnable);
						resetTimer();
					}
					break;

				default:
					break;
				}
			}
		}

	}
	
	/**
	 * Same flow as xzm_Rx360AppData, but gated by CanbusService.bg_canbus_ID and by frames whose
	 * byte 1 is 0x03.
	 */
	public void bg_Rx360AppData(byte[] keydata) {
		if (getBackcarSourceMode() == 3 &&
				CanbusService.bg_canbus_ID ==1) {
			byte[] data = keydata;
			if(data == null ){
				return;
			}
			
			int byte1 = (int)data[1]&0xff;
			if( byte1 == 0x03){
				//Turnindication_L && Turnindication_R
				left = (data[4] & 0x01)+1;
				right = ((data[4] & 0x02)>>1) +1;
				lamp = ((data[4] & 0x04)>>2) +1;

				lr_cutover360_Switch = Settings.System.getInt(mContext.getContentResolver(), "lr_cutover_key", 0);

				switch (lr_cutover360_Switch) {
				case LOOPS_LOOPS: // 2.双循
					if (left == 2||right == 2||lamp == 2) {
						sendTurnSignalStateTo360App_xzm(left, right, lamp);
						turnSignalHandler.removeCallbacks(turnSignalRunnable);
						resetTimer();
					}
					break;

				default:
					break;
				}
			}
		}

	}

	/**
	 * Runs only when readMetazonedata returns 1 and the source mode is 3, and only for 6-byte
	 * frames with 0x7d at byte 1 and 0x01 at byte 3.
	 */
	private void rx360AppData(byte[] keydata) {
		if (readMetazonedata() == 1 && getBackcarSourceMode() == 3){
			if(keydata != null && keydata.length == 6 && (((int) keydata[1] & 0xff) == 0x7d) && (((int) keydata[3] & 0xff) == 0x01)){
				byte[] data = keydata;

				int byte1 = (int)data[4]&0xff;

				// Bit 4 of byte 4 gives left and bit 3 gives right.
				left = ((byte1 & 0x10)>>4)+1;
				right = ((byte1 & 0x08)>>3)+1;
				// lamp is 2 when no signal is on, 3 when exactly one is and 4 when both are; byte
				// 0x10 gives 2 + 1 = 3 and byte 0x18 gives 2 + 2 = 4.
				lamp = left + right;

				lr_cutover360_Switch = Settings.System.getInt(mContext.getContentResolver(), "lr_cutover_key", 0);

				switch (lr_cutover360_Switch) {
				case SINGLE_SINGLE: // 1.单闪
					if (lamp >= 3){// 开灯
						// Starts the repeating runnable after 100 ms. A frame with nothing on
						// removes it and restarts the 3 s timer.
						turnSignalHandler.postDelayed(turnSignalRunnable,100);
					}else {
						resetTimer();
						turnSignalHandler.removeCallbacks(turnSignalRunnable);
					}
					break;
					
				// Sends each frame with any signal on directly. A frame with nothing on does
				// nothing, leaving the pending timer to report (1, 1).
				case LOOPS_LOOPS: // 2.双循
					if (lamp >= 3) {
					sendTurnSignalStateTo360App(left, right);
					turnSignalHandler.removeCallbacks(turnSignalRunnable);
					resetTimer();
					}
					break;

				// One signal on (lamp 3) repeats the report every second through the runnable with
				// the timer stopped. Both on (lamp 4) sends once and restarts the timer.
				case SINGLE_LOOPS: // 3.单关灯双循灯
					if (lamp != 2) {
						if(lamp == 3){// 开灯
							cancelTimer();
							turnSignalHandler.postDelayed(turnSignalRunnable,100);
						}else {
							resetTimer();
							turnSignalHandler.removeCallbacks(turnSignalRunnable);
							sendTurnSignalStateTo360App(left,right);
						}
						// pre_lamp keeps the last non-2 lamp so an all-off frame can tell which
						// mode to end. After lamp 4 the timer is already running, so nothing more
						// is done.
						pre_lamp = lamp;
					} else {
						if(pre_lamp ==3){// 关灯
							resetTimer();
							turnSignalHandler.removeCallbacks(turnSignalRunnable);
						}
					}
					break;
				// The reverse of SINGLE_LOOPS: lamp 3 sends once and restarts the timer, while
				// lamp 4 starts the repeating runnable with the timer stopped.
				case LOOPS_SINGLE: // 4.双循灯闪
					if (lamp != 2) {
						if(lamp == 3){// 开灯
							resetTimer();
							turnSignalHandler.removeCallbacks(turnSignalRunnable);
							sendTurnSignalStateTo360App(left,right);
						}else {
							cancelTimer();
							turnSignalHandler.postDelayed(turnSignalRunnable, 100);
						}
						pre_lamp = lamp;
					} else {
						// Stops the runnable after a lamp 4 period, or when pre_lamp still holds
						// its initial 0.
						if(pre_lamp !=3){
							resetTimer();
							turnSignalHandler.removeCallbacks(turnSignalRunnable);
						}
					}
					break;

				default:
					break;
				}
			}
		}
	}
	
	/**
	 * Reads left and right when it runs, so each repeat reports the latest frame. It reposts
	 * itself every 1000 ms until removeCallbacks is called.
	 */
	private Runnable turnSignalRunnable = new Runnable() {
		
		@Override
		public void run() {
			sendTurnSignalStateTo360App(left,right);
			turnSignalHandler.postDelayed(turnSignalRunnable, 1000);
		}
	};
	
	/**
	 * Reads 325 reserved metazone bytes on every call and returns byte 1 as a value from 0 to 255.
	 */
	public int readMetazonedata() {

		byte[] bufRead = new byte[325];
		AtcMetazone.readreserved(bufRead, bufRead.length);
		return bufRead[1]&0xff;
	}

	/**
	 * Fills the first four entries of temp_int as 1, left, 1, right and passes a count of 4. A
	 * RemoteException is only printed.
	 */
	private void sendTurnSignalStateTo360App(int _left, int _right) {
		temp_int[0] = 1;
		temp_int[1] = _left;
		temp_int[2] = 1;
		temp_int[3] = _right;
		try {
			CanbusService.mCanbusService.setCanbusDataToUser(CAR_EVENT_LIGHT, -1, temp_int, 4);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Lamp 1 sends left and right as given. Any other lamp sends 2 for both sides, so lamp 2 with
	 * left 1 and right 1 still reports (2, 2).
	 */
	private void sendTurnSignalStateTo360App_xzm(int _left, int _right, int _lamp) {
		if(_lamp == 1){
			temp_int[0] = 1;
			temp_int[1] = _left;
			temp_int[2] = 1;
			temp_int[3] = _right;
		}else{
			temp_int[0] = 1;
			temp_int[1] = 2;
			temp_int[2] = 1;
			temp_int[3] = 2;
		}
		try {
			CanbusService.mCanbusService.setCanbusDataToUser(CAR_EVENT_LIGHT, -1, temp_int, 4);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Command 0x14 at position 1 and level at position 3; a level above 255 is sent as 255.
	 */
	private void Xinpu_Focus(byte[] keydata) {
		byte[] send = new byte[10];
		int key = ToolClass.getKeyData(keydata, 1);
		if (key == 0x14) {
			int light = ToolClass.getKeyData(keydata, 3);
			if (keylight != light) {
				keylight = light;
				if (light > 255) {
					light = 255;
				}
				send[0] = 0x02;
				send[1] = 0x2e;
				send[2] = (byte) light;
				sendMcuCmd(send);
			}
		}
	}

	/**
	 * Bit 1 of the position 4 value becomes 0 or 1 (0x02 gives 1, 0x01 gives 0). The result goes
	 * to lampletControl instead of the brightness command.
	 */
	private void hiworldHavalLight(byte[] keydata) {
		int key = ToolClass.getKeyData(keydata, 3);
		if (key == 0x11) {
			int light = ToolClass.getKeyData(keydata, 4) & 0x2;
			light >>= 1;
			if (keylight != light) {
				keylight = light;
				if (light > 1) {
					light = 1;
				}
				lampletControl(light);//0x02 0x3e
			}
		}
	}

	private void Bagoo_09_12LacrosseLight(byte[] keydata) {
		byte[] send = new byte[10];
		int key = ToolClass.getKeyData(keydata, 1);
		if (key == 0x04) {
			// Only the low six bits count; 0x4F gives 15, which is capped and sent as 11.
			int light = ToolClass.getKeyData(keydata, 3) & 0x3f;
			if (keylight != light) {
				keylight = light;
				if (light > 11) {
					light = 11;
				}
				send[0] = 0x02;
				send[1] = 0x2e;
				send[2] = (byte) light;

				sendMcuCmd(send);
			}
		}
	}

	/**
	 * Command 0x0A; levels above 9 are sent as 9.
	 */
	private void Xbs_16Haval_H6Light(byte[] keydata) {
		byte[] send = new byte[10];
		int key = ToolClass.getKeyData(keydata, 1);
		if (key == 0x0A) {
			int light = ToolClass.getKeyData(keydata, 3);
			if (keylight != light) {
			
				keylight = light;
				if (light > 9) {
					light = 9;
				}
				send[0] = 0x02;
				send[1] = 0x2e;
				send[2] = (byte) light;

				sendMcuCmd(send);
			}
		}
	}


	/**
	 * Command 129 at position 3 and level at position 7. The (byte) cast keeps only the low 8
	 * bits.
	 */
	private void Hiworld_Benz_B200Light(byte[] keydata) {
		byte[] send = new byte[10];

		int key = ToolClass.getKeyData(keydata, 3);
		if(key == 129) {
			int light = ToolClass.getKeyData(keydata, 7);
			if (keylight != light) {
				keylight = light;

				send[0] = 0x02;
				send[1] = 0x2e;
				send[2] = (byte) light;

				sendMcuCmd(send);
			}

		}


	}
	
	/**
	 * Command 0x0a; levels above 19 are sent as 19.
	 */
	private void Xbs_Axela_Light(byte[] keydata) {
		byte[] send = new byte[10];

		int key = ToolClass.getKeyData(keydata, 1);
		if (key == 0x0a) {
			int light = ToolClass.getKeyData(keydata, 3);
			if (keylight != light) {
				keylight = light;

				if (light > 19) {
					light = 19;
				}

				send[0] = 0x02;
				send[1] = 0x2e;
				send[2] = (byte) light;

				sendMcuCmd(send);
			}
		}
	}

	/**
	 * Command 0x06; levels above 200 are sent as 200.
	 */
	private void Xbs_ZiyouguangLight(byte[] keydata) {
		byte[] send = new byte[10];

		int key = ToolClass.getKeyData(keydata, 1);
		if (key == 0x06) {
			int light = ToolClass.getKeyData(keydata, 3);
			if (keylight != light) {
				keylight = light;
				if (light > 200) {
					light = 200;
				}
				send[0] = 0x02;
				send[1] = 0x2e;
				send[2] = (byte) light;

				sendMcuCmd(send);
			}
		}
	}

	/**
	 * Handles only 13-byte frames, with command 0x72 at position 3 and the level at position 7.
	 */
	private void Hiworld_Old_Mondeo_HighLight(byte[] keydata) {
		if(keydata.length ==13){
		byte[] send = new byte[10];
		int key = ToolClass.getKeyData(keydata, 3);

		if(key == 0x72) {
			int light = ToolClass.getKeyData(keydata, 7);

			if (keylight != light) {
				keylight = light;
				send[0] = 0x02;
				send[1] = 0x2e;
				send[2] = (byte) light;

				sendMcuCmd(send);
			}

		}
		}
	}

	/**
	 * Command 0x09 at position 1 and level at position 6.
	 */
	private void XpLight(byte[] keydata) {
		byte[] send = new byte[10];

		int key = ToolClass.getKeyData(keydata, 1);
		if (key == 0x09) {
			int light = ToolClass.getKeyData(keydata, 6);
			
			if (keylight != light) {
				keylight = light;

				send[0] = 0x02;
				send[1] = 0x2e;
				send[2] = (byte) light;
				sendMcuCmd(send);
			}
		}
	}

	/**
	 * Command at position 2. Levels outside 0 to 200 are ignored and leave keylight unchanged.
	 */
	private void JeepZyx_Xbs(byte[] keydata) {
		byte[] send = new byte[10];

		int key = ToolClass.getKeyData(keydata, 2);
		if (key == 0x06) {
			int light = ToolClass.getKeyData(keydata, 3);
			
			if (light >= 0 && light <= 200) {
				
				if (keylight != light) {
					keylight = light;

					send[0] = 0x02;
					send[1] = 0x2e;
					send[2] = (byte) light;

					sendMcuCmd(send);
				}
			}
		}
	}

	/**
	 * This decoder and the next two differ only in the command value at position 2: 0x02 here,
	 * 0x14 in HyudnaiLight_Xinpu and 0x07 in HyudnaiLight.
	 */
	private void HyudnaiLight_Xbs(byte[] keydata) {

		byte[] send = new byte[10];

		int key = ToolClass.getKeyData(keydata, 2);
		if (key == 0x02) {
			int light = ToolClass.getKeyData(keydata, 3);
			if (keylight != light) {
				keylight = light;

				send[0] = 0x02;
				send[1] = 0x2e;
				send[2] = (byte) light;

				sendMcuCmd(send);
			}
		}
		
	}

	private void HyudnaiLight_Xinpu(byte[] keydata) {

		byte[] send = new byte[10];

		int key = ToolClass.getKeyData(keydata, 2);
		if (key == 0x14) {
			int light = ToolClass.getKeyData(keydata, 3);
			if (keylight != light) {
				keylight = light;

				send[0] = 0x02;
				send[1] = 0x2e;
				send[2] = (byte) light;

				sendMcuCmd(send);
			}
		}
	}

	private void HyudnaiLight(byte[] keydata) {
		byte[] send = new byte[10];

		int key = ToolClass.getKeyData(keydata, 2);
		if (key == 0x07) {
			int light = ToolClass.getKeyData(keydata, 3);
			if (keylight != light) {
				keylight = light;

				send[0] = 0x02;
				send[1] = 0x2e;
				send[2] = (byte) light;

				sendMcuCmd(send);
			}

		}

	}

	private void DasAutoLight(byte[] keydata) {
		
		byte[] send = new byte[10];

		int key = ToolClass.getKeyData(keydata, 1);
		if (key == 0x14) {
			int light = ToolClass.getKeyData(keydata, 3);
			if (keylight != light) {
				keylight = light;

				send[0] = 0x02;
				send[1] = 0x2e;
				// Sends the level inverted, so 0x40 goes out as 0xBF, while keylight keeps the raw
				// value for change detection.
				send[2] = (byte) (255 - (light & 0xff));

				sendMcuCmd(send);
			}

		}
	}

	private void BagooJeepLight(byte[] keydata) {

		int light = 0;
		byte[] send = new byte[10];
		int key = ToolClass.getKeyData(keydata, 1);
		// keydata[3] is compared as a signed byte, so only raw values 1 to 6 pass. Each maps to a
		// fixed level; for example, 3 gives 0xa9 and 6 gives 0x00.
		if (key == 0x02 && keydata[3] > 0 && keydata[3] < 7) {
			switch (((int) keydata[3]) & 0xff) {
			case 1:
				light = 0xff;
				break;
			case 2:
				light = 0xd4;
				break;
			case 3:
				light = 0xa9;
				break;
			case 4:
				light = 0x7f;
				break;
			case 5:
				light = 0x54;
				break;
			case 6:
				light = 0x00;
				break;

			}
			if (keylight != light) {
				keylight = light;
				send[0] = 0x02;
				send[1] = 0x2e;
				send[2] = (byte) ((light) & 0xff);

				sendMcuCmd(send);
			}
		}
	}

	/**
	 * Each MCU command is a broadcast carrying the byte array in the "mcu_cmd" extra. The callers'
	 * 10-byte arrays hold zeros after the three bytes they set.
	 */
	private void sendMcuCmd(byte[] send) {

		mIntent = new Intent("canbus.intent.action.cmd");
		mIntent.putExtra("mcu_cmd", send);
		mContext.sendBroadcast(mIntent);
	}
	private void lampletControl(int data){
		byte[] send = new byte[12];
		
		send[0] = 0x04;
		send[1] = 0x3e;
		send[2] = 0x01;
		send[3] = (byte) (data);
		// For data 1 the two bytes after the header are 1 and 64; for data 0 they are 0 and 63.
		send[4] = (byte) (data + 63);
		
		sendMcuCmd(send);
	}
}
