package com.garviria.canbus;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.garviria.canbus.dasauto.HiworldGolfRearAircon;
import com.garviria.canbus.gm.ExcellAirModeSet;
import com.garviria.canbus.haval.RaiseHavalH9AirconSet;
import com.garviria.canbus.honda.Raise_13Crown_AirconSet;
import com.garviria.canbus.honda.XinPu_Rear_Air;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.toyota.Bagoo_CROWN_Air;

// Air-conditioning control screen.
public class CanbusAirconContral extends Activity implements
		View.OnClickListener,View.OnTouchListener {
	private Context mContext;//上下文
    private LinearLayout stateCtrlLay;
	/**
	 * Command codes for the 1019002/1019005 settings, looked up by index. Index 0 is fan speed, 1
	 * and 2 are left and right temperature, 3 is airflow mode, 4 is A/C, 5 is circulation, 6 is
	 * dual zone, 7 is rear window and 9 is auto.
	 */
	private int[] data0 = new int[]{160,161,162,163,164,165,166,167,168,176};
	/**
	 * Airflow mode read by the 3009002 branch. Starts at 3, which sends code 26, the same code as
	 * the fallback.
	 */
	private int windState = 3;
	/**
	 * Read once when the activity is created. Every branch of onClick is chosen by this value.
	 */
	private int mUser = ToolClass.getPvCansetValue();
	/**
	 * Latest status bytes. Several branches check it for null and minimum length first; the others
	 * index it directly, so it must be filled before those buttons are usable.
	 */
	private byte[] da = null;
	/**
	 * Temperature value used only by the 1019002/1019005 branches. The send value is derived from
	 * it, so it has to be current when those buttons are pressed.
	 */
	private int raise_time = 0;
	/**
	 * Cycling position for each setting's airflow-mode button. Some settings also use it to hold a
	 * per-button key code. It is shared, so switching between those uses changes where the cycle
	 * restarts.
	 */
	private int wind_sta = 0;
	
	/**
	 * Shared across all instances of this screen. The 3004014 group counts button presses here,
	 * and the 1016003 group uses it as a 0/1 circulation toggle.
	 */
	public static int cycle_sta = 0;
	
	// Maps the clicked button to the commands of the current CAN setting (mUser).
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Finishing does not return early. The rest of the method still runs for the same id; it
		// matches no case, so nothing is sent.
		if(id == R.id.haima_v70_return){
	    		destroyView();
	    		finish();
	    	}
    	delayUpdate();
		switch (mUser) {
		case 2004001:
		case 21004001:
			switch (id) {
			// Fan level is the low nibble of da[4], limited to 0..7. At 0 a decrease sends
			// nothing. For example, level 3 sends 2 with code 173.
			case R.id.wind_sub_btn:
				int wind1 = (da[4] & 0x0f);
				if (wind1 <= 0) 
				{
				}else{
					wind1 = wind1  - 1;
					sendCmd2(173, wind1);
				}	
				break;
			// At 7 or above an increase sends nothing, so the request never goes past 7.
			case R.id.wind_add_btn:
				int wind2 = (da[4] & 0x0f);
				if (wind2 >= 7) 
				{
					
				}
				else
				{
					wind2 = wind2 + 1;
					sendCmd2(173, wind2);
				}
				break;
			case R.id.drive_state_btn: // 出风模式
				// Steps through modes 3 to 6. Any other value, including the starting 0 and the 7
				// left after sending 6, restarts at 3. Sequence: 3, 4, 5, 6, 3, and so on.
				switch (wind_sta) {
				case 3:
					wind_sta = 3;
					break;
				case 4:
					wind_sta = 4;
					break;
				case 5:
					wind_sta = 5;
					break;
				case 6:
					wind_sta = 6;
					break;
				default:
					wind_sta = 3;
					break;
				}
				sendCmd2(172, wind_sta);
				// Moves on to the next mode for the next press. The switch above brings 7 back to
				// 3.
				wind_sta = wind_sta + 1;
				break;
			case R.id.ac_circal_btn:
				// Bit 0x40 of da[3] is the current A/C state. The code sent is 2 when the bit is
				// set and 1 when it is clear.
				if((byte) (da[3] & 0x40) == 0x40){
					sendCmd2(172, 0x02);					
				}else{
					sendCmd2(172, 0x01);	
				}
				break;
			case R.id.switchair:
				startActivity(XinPu_Rear_Air.class);
				break;
			}
			break;
		case 1004001:
		case 1004002:
		case 1004003:
		case 1004004:
		case 1004005:
		case 1004006:
		case 1004008:
		case 1004009:
		case 1004014:
		case 1004017:
		case 1004019:
			// Needs at least 8 bytes because da[3] and da[4] are read below. Without this check a
			// short or missing frame would throw.
			if (da == null || da.length < 8)
				return;
			switch (id) {
			case R.id.wind_sub_btn:
				int wind1 = (da[4] & 0x0f);
				// Also rejects values above 7, so an out-of-range status nibble does not produce a
				// request.
				if (wind1 > 0 && wind1 <= 7) {
					wind1 = wind1 - 1;
					sendCmd2(173, wind1);
				}
				break;
			case R.id.wind_add_btn:
				int wind2 = (da[4] & 0x0f);
				if (wind2 < 7) {
					wind2 = wind2 + 1;
					sendCmd2(173, wind2);
				}
				break;
			case R.id.drive_state_btn: // 出风模式
				switch (wind_sta) {
				case 3:
					wind_sta = 3;
					break;
				case 4:
					wind_sta = 4;
					break;
				case 5:
					wind_sta = 5;
					break;
				case 6:
					wind_sta = 6;
					break;
				default:
					wind_sta = 3;
					break;
				}
				sendCmd2(172, wind_sta);
				wind_sta = wind_sta + 1;
				break;
			case R.id.ac_circal_btn:
				if((byte) (da[3] & 0x40) == 0x40){
					sendCmd2(172, 0x02);
				}else{
					sendCmd2(172, 0x01);
				}
				break;
			}
			break;
		case 1002007:
			switch (id) {

			case R.id.rearaircon:
				startActivity(HiworldGolfRearAircon.class);
				break;
			case R.id.Comfortbt:
				startActivity(Raise_13Crown_AirconSet.class);
				break;
			}
			break;
		case 1009009:
			switch (id) {

			case R.id.rearaircon:
				startActivity(HiworldGolfRearAircon.class);
				break;
			case R.id.Comfortbt://设置菜单
				startActivity(Raise_13Crown_AirconSet.class);
				break;
			}
			break;
		case 1009010:
			switch (id) {
			case R.id.rearaircon:
				startActivity(HiworldGolfRearAircon.class);
				break;
			case R.id.Comfortbt://设置菜单
				startActivity(Raise_13Crown_AirconSet.class);
				break;
			}
			break;
		case 1011017:
		case 1011018:
		case 1011021:
		case 7019001:
			switch (id) {
			case R.id.switchair:
				// isFront is shared static state. It switches front and rear views, and each
				// switch sends its own broadcast code. Values other than 0 or 1 leave everything
				// unchanged.
				if(ExcellAirModeSet.isFront==0){
					ExcellAirModeSet.isFront=1;
					setH9AirVisibility(1);		
					ToolClass.sendBroadcast(mContext, 144, 16, 0);
				}else if(ExcellAirModeSet.isFront==1){
					ExcellAirModeSet.isFront=0;
					setH9AirVisibility(0);
					ToolClass.sendBroadcast(mContext, 144, 17, 0);
				}
				break;
			}
			break;
		case 1012005:
			raise_shenbao_m50(id);
			break;
		case 1020012:
			switch (id) {
			case R.id.switchair:
				if(ExcellAirModeSet.isFront==0){
					ExcellAirModeSet.isFront=1;
					setH9AirVisibility(1);
					ToolClass.sendBroadcast_nodata1(mContext, 144, 35, 0);
				}else if(ExcellAirModeSet.isFront==1){
					ExcellAirModeSet.isFront=0;
					setH9AirVisibility(0);
					ToolClass.sendBroadcast_nodata1(mContext, 144, 52, 0);
				}
				break;
			case R.id.Comfortbt:
				startActivity(RaiseHavalH9AirconSet.class);
				break;
			}
			break;
		case 3004005:
		case 3004006:
		case 3004010:
		case 3004013:
			Hiworld_Honda_Civic_16_SendCmd(id);
			break;	
		case 3004014:
		case 11001001:
		case 11002001:
		case 8003001:
		case 8001004:
			 // Press counter. Odd counts send 0x01 and even counts send 0x00, so the parity
			 // alternates the flag on each press.
			 cycle_sta++;
			 // Each button maps to a key code that is stored in wind_sta. An unmatched id sends
			 // the key left from the previous press.
			 switch (id) {
			 case R.id.left_time_add_btn:
				 wind_sta  = 9;
				 break;
			 case R.id.left_time_sub_btn:
				 wind_sta  = 10;
				 break;
			 case R.id.right_time_add_btn:
				 wind_sta  = 11;
				 break;
			 case R.id.right_time_sub_btn:
				 wind_sta  = 12;
				 break;
			 case R.id.wind_sub_btn:
				 wind_sta  = 21;
				 break;
			 case R.id.wind_add_btn:
				 wind_sta  = 20;
				 break;
			 case R.id.drive_state_btn:
				 wind_sta  = 17;
				 break;
			 case R.id.xh_circal_btn:
				 wind_sta = 35;
				 break;
			 case R.id.ac_circal_btn: // A/C
				 wind_sta = 16;
				 break;
			 case R.id.auto_circal_btn: // 自动
				 wind_sta = 2;
				 break;
			 case R.id.daul_circal_btn: // 多区
				 wind_sta = 8;
				 break;
			 case R.id.front_window_btn:
				 wind_sta = 3;
				 break;
			 case R.id.rear_window_btn:
				 wind_sta = 4;
				 break;
				
			}
			// The frame is sent three times, 100 ms apart. This blocks the UI thread for about 200
			// ms per press.
			try {
				if (cycle_sta % 2 == 0) {
					sendData33(wind_sta, 0x00);
					Thread.sleep(100);
					sendData33(wind_sta, 0x00);
					Thread.sleep(100);
					sendData33(wind_sta, 0x00);
				} else {
					sendData33(wind_sta, 0x01);
					Thread.sleep(100);
					sendData33(wind_sta, 0x01);
					Thread.sleep(100);
					sendData33(wind_sta, 0x01);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			break;
		case 3016005:
			// Needs 16 bytes because da[8] is read for the airflow mode.
			if (da == null || da.length < 16)
				return;
			switch (id) {
			case R.id.left_time_add_btn:
				sendCmd7(13, 1);
				sendCmd7(13, 0);
				break;
			case R.id.left_time_sub_btn:
				sendCmd7(14, 1);
				sendCmd7(14, 0);
				break;
			case R.id.right_time_add_btn:
				sendCmd7(13, 1);
				sendCmd7(13, 0);
				break;
			case R.id.right_time_sub_btn:
				sendCmd7(14, 1);
				sendCmd7(14, 0);
				break;
			case R.id.wind_sub_btn:
				sendCmd7(12, 1);
				sendCmd7(12, 0);
				break;
			case R.id.wind_add_btn:
				sendCmd7(11, 1);
				sendCmd7(11, 0);
				break;
			case R.id.drive_state_btn:
			{
				// The low nibble of da[8] is the current mode, and each known mode maps to the
				// code for the next mode. Unknown values fall back to 26.
				int driveSta = (da[8] & 0x0f);
				if (driveSta == 3) {
					sendCmd7(26, 1);
					sendCmd7(26, 0);
				} else if (driveSta == 5) {
					sendCmd7(28, 1);
					sendCmd7(28, 0);
				} else if (driveSta == 6) {
					sendCmd7(27, 1);
					sendCmd7(27, 0);
				} else if (driveSta == 12) {
					sendCmd7(29, 1);
					sendCmd7(29, 0);
				} else {
					sendCmd7(26, 1);
					sendCmd7(26, 0);
				}
			}
				break;
			case R.id.xh_circal_btn:
				sendCmd7(7, 1);
				sendCmd7(7, 0);
				break;
			case R.id.ac_circal_btn: // A/C
				sendCmd7(2, 1);
				sendCmd7(2, 0);
				break;
			case R.id.front_window_btn:
				sendCmd7(5, 1);
				sendCmd7(5, 0);
				break;
			case R.id.rear_window_btn:
				sendCmd7(6, 1);
				sendCmd7(6, 0);
				break;
			case R.id.aircon_on_off_img: // 空调
				sendCmd7(1, 1);
				sendCmd7(1, 0);
				break;
			}
			break;
		case 3017001:
			if (da == null || da.length < 16)
				return;
			switch (id) {
			case R.id.left_time_add_btn:
				sendCmd7(13, 1);
				sendCmd7(13, 0);
				break;
			case R.id.left_time_sub_btn:
				sendCmd7(14, 1);
				sendCmd7(14, 0);
				break;
			case R.id.right_time_add_btn:
				sendCmd7(13, 1);
				sendCmd7(13, 0);
				break;
			case R.id.right_time_sub_btn:
				sendCmd7(14, 1);
				sendCmd7(14, 0);
				break;
			case R.id.wind_sub_btn:
				sendCmd7(12, 1);
				sendCmd7(12, 0);
				break;
			case R.id.wind_add_btn:
				sendCmd7(11, 1);
				sendCmd7(11, 0);
				break;
			case R.id.drive_state_btn:
			{
				// Same mode stepping as 3016005, but with a different code table: 3 sends 27, 5
				// sends 9, 6 sends 28, and everything else sends 10.
				int driveSta = (da[8] & 0x0f);
				if (driveSta == 3) {
					sendCmd7(27, 1);
					sendCmd7(27, 0);
				} else if (driveSta == 5) {
					sendCmd7(9, 1);
					sendCmd7(9, 0);
				} else if (driveSta == 6) {
					sendCmd7(28, 1);
					sendCmd7(28, 0);
				} else {
					sendCmd7(10, 1);
					sendCmd7(10, 0);
				}
				break;
			}
			case R.id.xh_circal_btn:
				sendCmd7(7, 1);
				sendCmd7(7, 0);
				break;
			case R.id.ac_circal_btn: // A/C
				sendCmd7(2, 1);
				sendCmd7(2, 0);
				break;
			case R.id.front_window_btn:
				sendCmd7(5, 1);
				sendCmd7(5, 0);
				break;
			case R.id.rear_window_btn:
				sendCmd7(6, 1);
				sendCmd7(6, 0);
				break;
			case R.id.aircon_on_off_img: // 空调
				sendCmd7(1, 1);
				sendCmd7(1, 0);
				break;
			}
			
			break;
		case 3012004:
		case 3012005:
			switch (id) {
			case R.id.left_time_add_btn:
				sendCmd7(13, 1);
				sendCmd7(13, 0);
				break;
			case R.id.left_time_sub_btn:
				sendCmd7(14, 1);
				sendCmd7(14, 0);
				break;
			case R.id.right_time_add_btn:
				sendCmd7(15, 1);
				sendCmd7(15, 0);
				break;
			case R.id.right_time_sub_btn:
				sendCmd7(16, 1);
				sendCmd7(16, 0);
				break;
			case R.id.wind_sub_btn:
				sendCmd7(12, 1);
				sendCmd7(12, 0);
				break;
			case R.id.wind_add_btn:
				sendCmd7(11, 1);
				sendCmd7(11, 0);
				break;
			case R.id.drive_state_btn:
				// Steps through codes 25 to 28, then wraps to 25, because 29 falls into the
				// default.
				switch (wind_sta) {
				case 25:
					wind_sta = 25;
					break;
				case 26:
					wind_sta = 26;
					break;
				case 27:
					wind_sta = 27;
					break;
				case 28:
					wind_sta = 28;
					break;
				default:
					wind_sta = 25;
					break;
				}
				sendCmd7(wind_sta, 1);
				sendCmd7(wind_sta, 0);
				wind_sta = wind_sta + 1;
				break;
			case R.id.xh_circal_btn:
				sendCmd7(7, 1);
				sendCmd7(7, 0);
				break;
			case R.id.ac_circal_btn: // A/C
				sendCmd7(2, 1);
				sendCmd7(2, 0);
				break;
			case R.id.auto_circal_btn: // 自动
				sendCmd7(4, 1);
				sendCmd7(4, 0);
				break;
			case R.id.daul_circal_btn: // 多区
				sendCmd7(3, 1);
				sendCmd7(3, 0);
				break;
			case R.id.front_window_btn:
				sendCmd7(5, 1);
				sendCmd7(5, 0);
				break;
			case R.id.aircon_on_off_img: // 空调
				sendCmd7(1, 1);
				sendCmd7(1, 0);
				break;
			}
			break;
		case 3005002:
		case 3005006:
		case 7026001:
		case 7026002:
		case 7026003:
		case 14009001:
		case 22002001:
			switch (id) {
			case R.id.rearaircon:
				startActivity(HiworldGolfRearAircon.class);
				break;
			case R.id.Comfortbt:
				startActivity(Raise_13Crown_AirconSet.class);
				break;
			}
			break;
		case 10001002:
		case 22001001:
			switch (id) {
			case R.id.rearaircon:
				startActivity(HiworldGolfRearAircon.class);
				break;
			}
			break;
		case 6001001:
		case 6001002:
		case 6001008:
			switch (id) {
			case R.id.switchair:
				startActivity(Bagoo_CROWN_Air.class);
				break;
			}
			break;
		case 2007002:
		case 2007003:
		case 2007004:
		case 2007005:
			switch (id) {
			case R.id.switchair:
				if(ExcellAirModeSet.isFront==0){
					ExcellAirModeSet.isFront=1;
					setxpGMAirVisibility(1);
					ToolClass.sendBroadcast_nodata1(mContext, 144, 1,
							3);
				}else if(ExcellAirModeSet.isFront==1){
					ExcellAirModeSet.isFront=0;
					setxpGMAirVisibility(0);
					ToolClass.sendBroadcast_nodata1(mContext, 144,
							1, 69);
				}
				break;
			}
			break;
		case 5019001:
			switch (id) {
			case R.id.left_time_add_btn:
				if (da.length >= 9) {
					int left_temp = (da[6] & 0xff);
					if (left_temp >= 15) {
					} else {
						left_temp = left_temp + 1;
						Raise_GS3_SendData(19, left_temp);
					}
				}
				break;
			case R.id.left_time_sub_btn:
				if (da.length >= 9) {
					int left_temp = (da[6] & 0xff);
					if (left_temp <= 0) {
					} else {
						left_temp = left_temp - 1;
						Raise_GS3_SendData(19, left_temp);
					}
				}
				break;
			case R.id.right_time_add_btn:
				if (da.length >= 9) {
					int left_temp = (da[7] & 0xff);
					if (left_temp >= 15) {
					} else {
						left_temp = left_temp + 1;
						Raise_GS3_SendData(20, left_temp);
					}
				}
				break;
			case R.id.right_time_sub_btn:
				if (da.length >= 9) {
					int left_temp = (da[7] & 0xff);
					if (left_temp <= 0) {
					} else {
						left_temp = left_temp - 1;
						Raise_GS3_SendData(20, left_temp);
					}
				}
				break;

			case R.id.wind_sub_btn:
				if (da.length >= 9) {
					int wind_size = (da[5] & 0xff);
					if (wind_size <= 0) {
					} else {
						wind_size = wind_size - 1;
						Raise_GS3_SendData(18, wind_size);
					}
				}
				break;
			case R.id.wind_add_btn:
				if (da.length >= 9) {
					int wind_size = (da[5] & 0xff);
					if (wind_size >= 7) {
					} else {
						wind_size = wind_size + 1;
						Raise_GS3_SendData(18, wind_size);
					}
				}
				break;
			}
			break;
		case 2008003:
		case 2008004:	
		case 5009002:
		case 5009003:
		case 21008003:
		case 21008004:
			 switch (id) {
			 case R.id.left_time_add_btn:
				 sendCmd5(1, 4);
				 break;
			 case R.id.left_time_sub_btn:
				 sendCmd5(1, 5);
				 break;
			 case R.id.wind_sub_btn:
				 sendCmd5(1, 7);
				 break;
			 case R.id.wind_add_btn:
				 sendCmd5(1, 6);
				 break;
			 case R.id.right_time_add_btn:
				 sendCmd5(1, 20);
				 break;
			 case R.id.right_time_sub_btn:
				 sendCmd5(1, 21);
				 break;
			 case R.id.front_window_btn:
				 sendCmd5(1, 12);
				 break;
			 case R.id.xh_circal_btn:
				 sendCmd5(1, 3);
				 break;
			 case R.id.rear_window_btn:
				 sendCmd5(1, 14);
				 break;
			 case R.id.daul_circal_btn:
				 sendCmd5(1, 13);
				 break;
			 case R.id.auto_circal_btn:
				 sendCmd5(1, 2);
				 break;
			 case R.id.ac_circal_btn:
				 sendCmd5(1, 1);
				 break;
			 case R.id.left_drive_time:
				 sendCmd5(1, 17);
				 break;
			 case R.id.right_drive_time:
				 sendCmd5(1, 18);
				 break;
			 case R.id.drive_state_btn:
				 // Here the step happens before sending. 8 to 11 each move up by one and anything
				 // else resets to 8. Starting from 0 this sends 8, 9, 10, 11, 12, then 8 again.
				 switch (wind_sta) {
				 case 8:
					 wind_sta = wind_sta + 1;
					 break;
				 case 9:
					 wind_sta = wind_sta + 1;
					 break;
				 case 10:
					 wind_sta = wind_sta + 1;
					 break;
				 case 11:
					 wind_sta = wind_sta + 1;
					 break;
				 default:
					 wind_sta = 8;
					 break;
				 }
				 sendCmd5(1, wind_sta);
				 break;
			 case R.id.aircon_max_img:
				 sendCmd5(1, 15);
				 break;
			 case R.id.aircon_on_off_img:
				 sendCmd5(1, 16);
				 break;
			}
			break;
		case 3005007:
		case 3005008:
		case 3005010:
		case 3034001:
		case 3034002:
		case 3034003:
			switch (id) {
			case R.id.rearaircon:
				startActivity(HiworldGolfRearAircon.class);
				break;
			case R.id.stateWindow:
				sendCmd3(8, 0x01);
				sendCmd3(8, 0);
				break;
			case R.id.stateBody:
				sendCmd3(9, 0x01);
				sendCmd3(9, 0);
				break;
			case R.id.stateFoot:
				sendCmd3(10, 0x01);
				sendCmd3(10, 0);
				break;
			}

			break;
		case 3005001:
			switch (id) {
			case R.id.left_time_add_btn:
				sendCmd9(2,0);
				break;				
			case R.id.left_time_sub_btn:
				sendCmd9(3,0);
				break;
			case R.id.right_time_add_btn:
				sendCmd9(11,0);
				break;
			case R.id.right_time_sub_btn:
				sendCmd9(12,0);
				break;
			case R.id.wind_sub_btn:
				sendCmd9(5,0);
				break;
			case R.id.wind_add_btn:
				sendCmd9(4,0);
				break;
			case R.id.drive_state_btn:
				// For this setting the airflow button sends nothing. It only shows or hides the
				// panel holding the face, body and foot buttons.
				if(stateCtrlLay.getVisibility() == View.VISIBLE){
					stateCtrlLay.setVisibility(View.INVISIBLE);
				}else {
					stateCtrlLay.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.xh_circal_btn:
				sendCmd9(6,0);
				break;
			case R.id.ac_circal_btn: // A/C
				sendCmd9(14,0);
				break;
			case R.id.auto_circal_btn: // 自动
				sendCmd9(13,0);
				break;
			case R.id.daul_circal_btn: // 多区
				sendCmd9(15,0);
				break;
			case R.id.front_window_btn:
				sendCmd9(1,0);
				break;
			case R.id.stateWindow: // 吹面
				sendCmd9(10,0);
				break;
			case R.id.stateBody: // 吹身
				sendCmd9(9,0);
				break;
			case R.id.stateFoot: // 吹脚
				sendCmd9(8,0);
				break;
			case R.id.aircon_on_off_img: // 空调
				sendCmd9(7,0);
				break;
			}
			break;
		case 3009002:
			switch (id) {
			case R.id.left_time_add_btn:
				sendCmd3(13, 1);
				sendCmd3(13, 0);
				break;
			case R.id.left_time_sub_btn:
				sendCmd3(14, 1);
				sendCmd3(14, 0);
				break;
			case R.id.right_time_add_btn:
				sendCmd3(15, 1);
				sendCmd3(15, 0);
				break;
			case R.id.right_time_sub_btn:
				sendCmd3(16, 1);
				sendCmd3(16, 0);
				break;
			case R.id.wind_sub_btn:
				sendCmd3(12, 1);
				sendCmd3(12, 0);
				break;
			case R.id.wind_add_btn:
				sendCmd3(11, 1);
				sendCmd3(11, 0);
				break;
			case R.id.drive_state_btn: // 出风模式
				if (windState == 3) {
					sendCmd3(26, 1);
					sendCmd3(26, 0);
				} else if (windState == 5) {
					sendCmd3(29, 1);
					sendCmd3(29, 0);
				} else if (windState == 12) {
					sendCmd3(27, 1);
					sendCmd3(27, 0);
				} else if (windState == 6) {
					sendCmd3(28, 1);
					sendCmd3(28, 0);
				} else {
					sendCmd3(26, 1);
					sendCmd3(26, 0);
				}
				break;
			case R.id.xh_circal_btn:
				sendCmd3(7, 1);
				sendCmd3(7, 0);
				break;
			case R.id.ac_circal_btn: // A/C
				sendCmd3(2, 1);
				sendCmd3(2, 0);
				break;
			case R.id.auto_circal_btn: // 自动
				sendCmd3(4, 1);
				sendCmd3(4, 0);
				break;
			case R.id.daul_circal_btn: // 多区
				sendCmd3(3, 1);
				sendCmd3(3, 0);
				break;
			case R.id.front_window_btn:
				sendCmd3(5, 1);
				sendCmd3(5, 0);
				break;
			case R.id.rear_window_btn:
				sendCmd3(6, 1);
				sendCmd3(6, 0);
				break;
			case R.id.aircon_on_off_img: // 空调
				sendCmd3(1, 1);
				sendCmd3(1, 0);
				break;
			case R.id.aircon_max_img:
				sendCmd3(30, 1);
				sendCmd3(30, 0);
				break;
			}
			break;
		case 3007011:
		case 3007012:
		case 3007001:
		case 3007002:
		case 3007003:
		case 3007005:
			// For 3007003 only, the rear window button also opens the rear air screen. This check
			// runs before the length check, so it works with no status data.
			if(mUser == 3007003)
			{
				if(v.getId() == R.id.rear_window_btn)
				{
					CanbusBackAirconContral.testBool = true;
					startActivity(CanbusBackAirconContral.class);	
				}
			}
			// Needs 16 bytes because da[4], da[5], da[6] and da[8] are read below.
			if (da == null || da.length < 16)
				return;
			switch (id) {
			case R.id.left_time_add_btn:
				hiworld_gl8_sendCmd(12, 1);
				break;
			case R.id.left_time_sub_btn:
				hiworld_gl8_sendCmd(12, 2);
				break;
			case R.id.right_time_add_btn:
				hiworld_gl8_sendCmd(13, 1);
				break;
			case R.id.right_time_sub_btn:
				hiworld_gl8_sendCmd(13, 2);
				break;
			case R.id.wind_sub_btn:
				hiworld_gl8_sendCmd(11, 2);
				break;
			case R.id.wind_add_btn:
				hiworld_gl8_sendCmd(11, 1);
				break;
			case R.id.drive_state_btn:
				// Maps the current mode nibble to a mode command: 2 sends 9, 6 sends 10, 3 sends
				// 33 and 5 sends 34. Anything else sends 9.
				int sta = (da[8] & 0x0f);
				if (sta == 0x02) {
					hiworld_gl8_sendCmd(9, 0xff);
				} else if (sta == 0x06) {
					hiworld_gl8_sendCmd(10, 0xff);
				} else if (sta == 0x03) {
					hiworld_gl8_sendCmd(33, 0xff);
				} else if (sta == 0x05) {
					hiworld_gl8_sendCmd(34, 0xff);
				} else {
					hiworld_gl8_sendCmd(9, 0xff);
				}
				break;
			case R.id.rearaircon:
				if(mUser == 3007001)
					startActivity(HiworldGolfRearAircon.class);
				break;
			case R.id.xh_circal_btn:
				// Three circulation states. Bit 0x08 set sends 0. Otherwise bit 0x10 set sends 1.
				// Neither set sends 2.
				byte windows2 = da[5];
				if ((byte) (windows2 & 0x08) == (byte) (0x08)) {
					hiworld_gl8_sendCmd(7, 0);
				} else if ((byte) (windows2 & 0x10) == (byte) (0x10)) {
					hiworld_gl8_sendCmd(7, 1);
				} else {
					hiworld_gl8_sendCmd(7, 2);
				}
				break;
			case R.id.ac_circal_btn: // A/C
				// Bit 0 of da[4] is A/C. The command sent is the opposite of the current state.
				int ac = da[4] & 0x01;
				if (ac == (byte) (0x00)) {
					hiworld_gl8_sendCmd(2, 1);
				} else {
					hiworld_gl8_sendCmd(2, 0);
				}
				break;
			case R.id.auto_circal_btn: // 自动
				byte auto = da[6];
				if ((byte) (auto & 0x40) == (byte) (0x40)) {
					hiworld_gl8_sendCmd(4, 0);
				} else {
					hiworld_gl8_sendCmd(4, 1);
				}
				break;
			case R.id.daul_circal_btn: // 多区
				int dual = da[4] & 0x04;
				if (dual == (byte) (0x00)) {
					hiworld_gl8_sendCmd(15, 1);
				} else {
					hiworld_gl8_sendCmd(15, 0);
				}
				break;
			case R.id.front_window_btn:
				hiworld_gl8_sendCmd(5, 0xff);
				break;
			}
			break;
		case 4004011:
		case 4004009:
			if (da == null || da.length < 8)
				return;
			switch (id) {
			case R.id.wind_sub_btn:
				int wind1 = (da[4] & 0x0f);
				if (wind1 <= 0 || wind1 > 7) 
				{
				}else{
					wind1 = wind1  - 1;
					sendCmd2(173, wind1);
				}	
				break;
			case R.id.wind_add_btn:
				int wind2 = (da[4] & 0x0f);
				if (wind2 >= 7) 
				{
				}else
				{
					wind2 = wind2 + 1;
					sendCmd2(173, wind2);
				}
				break;
				
			case R.id.drive_state_btn: // 出风模式
				// The high nibble of da[4] is the current mode, and the code sent is the next
				// mode: 0x40 sends 4, 0x60 sends 5 and 0x20 sends 6. Anything else sends 3.
				int sta = (da[4] & 0xf0);
				if (sta == 0x40) {
					sendCmd2(172, 0x04);
				} else if (sta == 0x60) {
					sendCmd2(172, 0x05);
				} else if (sta == 0x20) {
					sendCmd2(172, 0x06);
				} else {
					sendCmd2(172, 0x03);
				}
				break;
			case R.id.ac_circal_btn:
				if((byte) (da[3] & 0x40) == 0x40){
					sendCmd2(172, 0x02);					
				}else{
					sendCmd2(172, 0x01);	
				}
				break;
			}
			break;
		case 4005004:
			switch (id) {
			case R.id.left_time_add_btn:								
			sendCmd(0,13);
				break;				
			case R.id.left_time_sub_btn:				
			sendCmd(0,12);
				break;
			case R.id.right_time_add_btn:				
			sendCmd(0,15);
				break;
			case R.id.right_time_sub_btn:
				sendCmd(0,14);
				break;
			case R.id.wind_sub_btn:				
			sendCmd(0,33);
				break;
			case R.id.wind_add_btn:
				sendCmd(0,32);
				break;
			case R.id.drive_state_btn:					
				// Steps through modes 8, 9, 10, then restarts at 8, because 11 falls into the
				// default.
				switch (wind_sta) {
				case 8:
					wind_sta = 8;
					break;
				case 9:
					wind_sta = 9;
					break;
				case 10:
					wind_sta = 10;
					break;
				default:
					wind_sta = 8;
					break;
				}
				sendCmd(0,wind_sta);
				wind_sta = wind_sta + 1;
				break;
			case R.id.xh_circal_btn:
				sendCmd(0,3);
				break;
			case R.id.ac_circal_btn: // A/C
			sendCmd(0,2);
				break;
			case R.id.auto_circal_btn: // 自动
			sendCmd(0,23);
				break;
			case R.id.daul_circal_btn: // 多区
			sendCmd(0,24);
				break;
			case R.id.aircon_on_off_img: // 空调
				sendCmd(0,1);
				break;
			case R.id.aircon_max_img:
				sendCmd(0,4);
				break;
			}
			break;
		case 3020002:
			// Only 8 bytes are checked here, but da[9] and da[10] are read below.
			if (da.length < 8)
				return;
			switch (id) {
			case R.id.left_time_sub_btn:
			case R.id.right_time_sub_btn:
				// da[10] is the temperature byte. Only the values 255, 254 and 33..63 trigger a
				// send; everything else is ignored.
				int left_temp3 = (da[10] & 0xff);
				if (left_temp3 == 255) {
					sendCmd3(14, 1);
					sendCmd3(14, 0);
				} else if (left_temp3 >= 33 && left_temp3 <= 63) {
					sendCmd3(14, 1);
					sendCmd3(14, 0);
				}
				break;
			case R.id.left_time_add_btn:
			case R.id.right_time_add_btn:
				int left_temp4 = (da[10] & 0xff);
				if (left_temp4 == 254) {
					sendCmd3(13, 1);
					sendCmd3(13, 0);
				} else if (left_temp4 >= 33 && left_temp4 <= 63) {
					sendCmd3(13, 1);
					sendCmd3(13, 0);
				}
				break;
			case R.id.wind_sub_btn:
				// Fan level comes from the low nibble of da[9], and the 0..7 bounds apply. Only
				// the press (1) is sent for fan, with no release frame.
				int wind1 = (da[9] & 0x0f);
				if (wind1 <= 0 || wind1 > 7) 
				{
				}else{
					sendCmd3(12, 1);
				}	
				break;
			case R.id.wind_add_btn:
				int wind2 = (da[9] & 0x0f);
				if (wind2 >= 7) 
				{
				}else
				{
					sendCmd3(11, 1);
				}
				break;
			case R.id.drive_state_btn: // 出风模式
				int sta = (da[8] & 0x0f);
				if (sta == 0x06) {
					sendCmd3(26, 1);
				} else if (sta == 0x05) {
					sendCmd3(28, 1);
				} else if (sta == 0x03) {
					sendCmd3(27, 1);
				} else {
					sendCmd3(25, 1);
				}
				break;
			case R.id.xh_circal_btn:
				// Circulation, A/C, front and rear defrost are each sent as the opposite of their
				// status bit in da[5] or da[6].
				if((byte) (da[5] & 0x10) == 0x10){
					sendCmd3(7,0);
				}else{
					sendCmd3(7,1);
				}
				break;
			case R.id.ac_circal_btn: // A/C
				if((byte) (da[5] & 0x40) == 0x40){
					sendCmd3(2,0);					
				}else{
					sendCmd3(2,1);
				}
				break;
			case R.id.auto_circal_btn: // 自动
				sendCmd4(1, 1);
				sendCmd4(1, 0);
				break;
			case R.id.daul_circal_btn: // 多区
				sendCmd3(23,1);
				sendCmd3(23,0);
				break;
			case R.id.front_window_btn:
				if((byte) (da[6] & 0x10) == 0x10){
					sendCmd3(5,0);					
				}else{
					sendCmd3(5,1);
				}
				break;
			case R.id.rear_window_btn:
				if((byte) (da[6] & 0x20) == 0x20){
					sendCmd3(6,0);					
				}else{
					sendCmd3(6,1);
				}
				break;
			case R.id.aircon_on_off_img: // 空调
				sendCmd3(1, 1);
				sendCmd3(1, 0);
				break;
			}
			break;
		case 1016003:
			switch (id) {
			case R.id.left_time_add_btn:								
				sendCmd8(13,1);
				sendCmd8(13,0);
				break;				
			case R.id.left_time_sub_btn:				
				sendCmd8(14,1);
				sendCmd8(14,0);
				break;
			case R.id.right_time_add_btn:				
				sendCmd8(15,1);
				sendCmd8(15,0);
				break;
			case R.id.right_time_sub_btn:
				sendCmd8(16,1);
				sendCmd8(16,0);
				break;
			case R.id.wind_sub_btn:				
				sendCmd8(12,1);
				sendCmd8(12,0);
				break;
			case R.id.wind_add_btn:
				sendCmd8(11,1);
				sendCmd8(11,0);
				break;
			case R.id.drive_state_btn:					
				// Steps through codes 7 to 10, then wraps to 7.
				switch (wind_sta) {
				case 7:
					wind_sta = 7;
					break;
				case 8:
					wind_sta = 8;
					break;
				case 9:
					wind_sta = 9;
					break;
				case 10:
					wind_sta = 10;
					break;
				default:
					wind_sta = 7;
					break;
				}
				sendCmd8(wind_sta,1);
				sendCmd8(wind_sta,0);
				wind_sta = wind_sta + 1;
				break;
			case R.id.xh_circal_btn:
				// cycle_sta alternates between code 4 and code 5 on each press, starting with 4
				// when it is 0.
				switch (cycle_sta) {
				case 0:
					sendCmd8(4,1);
					sendCmd8(4,0);
					cycle_sta=1;
					break;

				default:
					sendCmd8(5,1);
					sendCmd8(5,0);
					cycle_sta=0;
					break;
				}
				
				break;
			case R.id.ac_circal_btn: // A/C
				sendCmd8(1,1);
				sendCmd8(1,0);
				break;
			case R.id.auto_circal_btn: // 自动
				sendCmd8(2,1);
				sendCmd8(2,0);
				break;
			case R.id.daul_circal_btn: // 多区
				sendCmd8(3,1);
				sendCmd8(3,0);
				break;
			case R.id.front_window_btn:
				sendCmd8(6,1);
				sendCmd8(6,0);
				break;
			case R.id.aircon_on_off_img: // 空调
				sendCmd8(0,1);
				sendCmd8(0,0);
				break;
			}
			break;
		case 5004008:
			if (da.length < 8)
				return;
			switch (id) {
			case R.id.wind_sub_btn:
				int wind1 = (da[4] & 0x0f);
				// right1 and right2 are read but have no effect on what is sent.
				int right1 = (da[10] & 0x0f);
				if (wind1 <= 0 || wind1 > 7) {
				} else {
					wind1 = wind1 - 1;
					sendCmd2(173, wind1);
				}
				break;
			case R.id.wind_add_btn:
				int wind2 = (da[4] & 0x0f);
				int right2 = (da[10] & 0x0f);
				if (wind2 >= 7) {
				} else {
					wind2 = wind2 + 1;
					sendCmd2(173, wind2);
				}
				break;
			case R.id.drive_state_btn: // 出风模式
				int sta = (da[4] & 0xf0);
				int right_sta6 = (da[10] & 0xf0);
				// Either the left mode (da[4]) or the right mode (da[10]) can select the next-mode
				// code.
				if (sta == 0x40 || right_sta6 == 0x40) {
					sendCmd2(172, 0x04);
				} else if (sta == 0x60 || right_sta6 == 0x60) {
					sendCmd2(172, 0x05);
				} else if (sta == 0x20 || right_sta6 == 0x20) {
					sendCmd2(172, 0x06);
				} else {
					sendCmd2(172, 0x03);
				}
				break;
			case R.id.rear_window_btn:
				if ((byte) (da[3] & 0x40) == 0x40) {
					sendCmd2(172, 0x02);
				} else {
					sendCmd2(172, 0x01);
				}
				break;
			}
			break;
		case 5004014:
			 switch (id) {
			 case R.id.left_time_add_btn:
				 sendData(3, 1);
				 break;
			 case R.id.left_time_sub_btn:
				 sendData(2, 1);
				 break;
			 case R.id.right_time_add_btn:
				 sendData(5, 1);
				 break;
			 case R.id.right_time_sub_btn:
				 sendData(4, 1);
				 break;
			 case R.id.wind_sub_btn:
				 sendData(9, 1);
				 break;
			 case R.id.wind_add_btn:
				 sendData(10, 1);
				 break;
			 case R.id.drive_state_btn:
				 // Irregular cycle: 7, 8, then 9 becomes 32, then 33, then 34 falls to the default
				 // and gives 7. The codes actually sent are 7, 8, 32, 33, 7, and so on.
				 switch (wind_sta) {
				 case 8:
					 wind_sta = 8;
					 break;
				 case 9:
					 wind_sta = 32;
					 break;
				case 33:
					wind_sta = 33;
					break;
				 default:
					 wind_sta = 7;
					 break;
				 }
				 sendData(wind_sta, 1);
				 wind_sta = wind_sta + 1;
				 break;
			 case R.id.xh_circal_btn:
				 sendData(25, 1);
				 break;
			 case R.id.ac_circal_btn: // A/C
				 sendData(23, 1);
				 break;
			 case R.id.auto_circal_btn: // 自动
				 sendData(21, 1);
				 break;
			 case R.id.daul_circal_btn: // 多区
				 sendData(16, 1);
				 break;
			 case R.id.front_window_btn:
				 sendData(19, 1);
				 break;
			 case R.id.rear_window_btn:
				 sendData(20, 1);
				 break;
			 case R.id.aircon_on_off_img: // 空调
				 sendData(1, 1);
				 break;
			}
			break;
		
		case 5007005:
		case 5007006:	
			 switch (id) {
			 case R.id.left_time_add_btn:
				 // When isFront is 0, the left and right temperature buttons share codes 50/51.
				 // When it is not 0, each side has its own code.
				 if(ExcellAirModeSet.isFront==0){
					 sendCmd_e0(51, 1);
					 sendCmd_e0(51, 0);
				 }else {
					 sendCmd_e0(3, 1);
					 sendCmd_e0(3, 0);
				}
				 break;
			 case R.id.left_time_sub_btn:
				 if(ExcellAirModeSet.isFront==0){
					 sendCmd_e0(50, 1);
					 sendCmd_e0(50, 0);
				 }else {
					 sendCmd_e0(2, 1);
					 sendCmd_e0(2, 0);
				}
				 break;
			 case R.id.right_time_add_btn:
				 if(ExcellAirModeSet.isFront==0){
					 sendCmd_e0(51, 1);
					 sendCmd_e0(51, 0);
				 }else {
					 sendCmd_e0(5, 1);
					 sendCmd_e0(5, 0);
				}
				 break;
			 case R.id.right_time_sub_btn:
				 if(ExcellAirModeSet.isFront==0){
					 sendCmd_e0(50, 1);
					 sendCmd_e0(50, 0);
				 }else {
					 sendCmd_e0(4, 1);
					 sendCmd_e0(4, 0);
				}
				 break;
			 // Seat or side keys are only sent when isFront is not 0.
			 case R.id.left_drive_time:
				 if(ExcellAirModeSet.isFront!=0){
					 sendCmd_e0(11, 1);
					 sendCmd_e0(11, 0);
				 }
				 break;
			 case R.id.right_drive_time:
				 if(ExcellAirModeSet.isFront!=0){
					 sendCmd_e0(13, 1);
					 sendCmd_e0(13, 0);
				 }
				 break;
			 case R.id.wind_sub_btn:
				 if(ExcellAirModeSet.isFront==0){
					 sendCmd_e0(48, 1);
					 sendCmd_e0(48, 0);
				 }else {
					 sendCmd_e0(9, 1);
					 sendCmd_e0(9, 0);
				 }
				 break;
			 case R.id.wind_add_btn:
				 if(ExcellAirModeSet.isFront==0){
					 sendCmd_e0(49, 1);
					 sendCmd_e0(49, 0);
				 }else {
					 sendCmd_e0(10, 1);
					 sendCmd_e0(10, 0);
				 }
				 break;
			 case R.id.drive_state_btn:
				 // When isFront is 0, steps through codes 53 to 55 with sendCmd_e0. Otherwise
				 // steps through codes 8 to 11 with sendCmd5 under group 7. Both paths share
				 // wind_sta, so switching views changes where the cycle restarts.
				 if(ExcellAirModeSet.isFront==0){
					 switch (wind_sta) {
					 case 53:
						 wind_sta = 53;
						 break;
					 case 54:
						 wind_sta = 54;
						 break;
					 case 55:
						 wind_sta = 55;
						 break;
					 default:
						 wind_sta = 53;
						 break;
					 }
					 sendCmd_e0(wind_sta, 1);
					 sendCmd_e0(wind_sta, 0);
					 wind_sta = wind_sta + 1;
				 }else {
					 switch (wind_sta) {
					 case 8:
						 wind_sta = 8;
						 break;
					 case 9:
						 wind_sta = 9;
						 break;
					 case 10:
						 wind_sta = 10;
						 break;
					 case 11:
						 wind_sta = 11;
						 break;
					 default:
						 wind_sta = 8;
						 break;
					 }
					 sendCmd5(7, wind_sta);
					 wind_sta = wind_sta + 1;
				}
				 break;
			 case R.id.xh_circal_btn:
				 sendCmd_e0(25, 1);
				 sendCmd_e0(25, 0);
				 break;
			 case R.id.ac_circal_btn: // A/C
				 sendCmd_e0(23, 1);
				 sendCmd_e0(23, 0);
				 break;
			 case R.id.auto_circal_btn: // 自动
				 if(ExcellAirModeSet.isFront==0){
					 sendCmd_e0(52, 1);
					 sendCmd_e0(52, 0);
				 }else {
					 sendCmd_e0(21, 1);
					 sendCmd_e0(21, 0);
				}
				 break;
			 case R.id.daul_circal_btn: // 多区
				 sendCmd_e0(16, 1);
				 sendCmd_e0(16, 0);
				 break;
			 case R.id.front_window_btn:
				 sendCmd_e0(19, 1);
				 sendCmd_e0(19, 0);
				 break;
			 case R.id.rear_window_btn:
				 sendCmd_e0(20, 1);
				 sendCmd_e0(20, 0);
				 break;
			 case R.id.switchair:
				 if(ExcellAirModeSet.isFront==0){
					 ExcellAirModeSet.isFront=1;
					 setGL8AirVisibility(1);
					 ToolClass.sendBroadcast_nodata1(mContext, 144,
							 1, 3);
				 }else if(ExcellAirModeSet.isFront==1){
					 ExcellAirModeSet.isFront=0;
					 setGL8AirVisibility(0);
					 ToolClass.sendBroadcast_nodata1(mContext, 144,
							 1, 19);
				 }
				 break;		 
			 case R.id.aircon_on_off_img: // 空调
				 sendCmd_e0(1, 1);
				 sendCmd_e0(1, 0);
				 break;
			}
			break;	
		case 7003001:
			switch (id) {
			case R.id.switchair:
				if(ExcellAirModeSet.isFront==0){
					ExcellAirModeSet.isFront=1;
					ODsetH9AirVisibility(1);		
					ToolClass.sendBroadcast_nodata1(mContext, 144, 35, 0);
				}else if(ExcellAirModeSet.isFront==1){
					ExcellAirModeSet.isFront=0;
					ODsetH9AirVisibility(0);
					ToolClass.sendBroadcast_nodata1(mContext, 144, 36, 0);
				}
				
				break;
			}
			break;
		case 4009003:
			 switch (id) {
			 case R.id.left_time_add_btn:								
			 sendCmd10(14,1);
			 sendCmd10(14,0);
				 break;				
			 case R.id.left_time_sub_btn:				
			 sendCmd10(15,1);
			 sendCmd10(15,0);
				 break;
			 case R.id.left_drive_time:				
			 sendCmd10(18,1);
			 sendCmd10(18,0);
				 break;
			 case R.id.right_time_add_btn:								
			 sendCmd10(16,1);
			 sendCmd10(16,0);
				 break;				
			 case R.id.right_time_sub_btn:				
			 sendCmd10(17,1);
			 sendCmd10(17,0);
				 break;
			 case R.id.right_drive_time:				
			 sendCmd10(19,1);
			 sendCmd10(19,0);
				 break;
			 case R.id.wind_sub_btn:				
				sendCmd10(13,1);
				sendCmd10(13,0);
				 break;
			 case R.id.wind_add_btn:
				 sendCmd10(12,1);
				 sendCmd10(12,0);
				 break;
			 case R.id.drive_state_btn:					
				 switch (wind_sta) {
				 case 8:
					 wind_sta = 8;
					 break;
				 case 9:
					 wind_sta = 9;
					 break;
				 case 10:
					 wind_sta = 10;
					 break;
				 case 11:
					 wind_sta = 11;
					 break;
				 default:
					 wind_sta = 8;
					 break;
				 }
				 sendCmd10(wind_sta,1);
				 sendCmd10(wind_sta,0);
				 wind_sta = wind_sta + 1;
				 break;
			 case R.id.xh_circal_btn:
				 sendCmd10(7,1);
				 sendCmd10(7,0);
				 // Marks circulation as used for the shared counter. Other settings read it too.
				 cycle_sta=1;
				 break;
			 case R.id.ac_circal_btn: // A/C
				 sendCmd10(2,1);
				 sendCmd10(2,0);
				 break;
			 case R.id.auto_circal_btn: // 自动
				 sendCmd10(4,1);
				 sendCmd10(4,0);
				 break;
			 case R.id.daul_circal_btn: // 多区
				 sendCmd10(3,1);
				 sendCmd10(3,0);
				 break;
			 case R.id.front_window_btn:
				 sendCmd10(5,1);
				 sendCmd10(5,0);
				 break;
			 case R.id.rear_window_btn:
				 sendCmd10(6,1);
				 sendCmd10(6,0);
				 break;
			 case R.id.aircon_on_off_img: // 空调
				 sendCmd10(1,1);
				 sendCmd10(1,0);
				 break;
			 case R.id.aircon_max_img:
				sendCmd10(20,1);
				sendCmd10(20,0);
				break;
			 }
			break;
		case 1019005:
		case 1019002:
			// Needs 11 bytes because indexes up to 9 are read below.
			if (da.length < 11)
				return;
			switch (id) {
			case R.id.left_time_add_btn:
				// When raise_time is below 18, sends 1. Otherwise sends raise_time minus 16. For
				// example, raise_time 20 sends 4.
				int left_temp = data0[1];
				if (raise_time < 18) {
					sendCmd(left_temp, 1);
				} else {
					int temp = raise_time - 16;
					sendCmd(left_temp, temp);
				}
				break;
			case R.id.left_time_sub_btn:
				int left_temp2 = data0[1];
				// Does nothing up to 18. From 19 to 32 it sends raise_time minus 18, so 20 sends
				// 2. Above 32 nothing is sent.
				if (raise_time <= 18) {
				} else if (raise_time <= 32) {
					int temp = raise_time - 18;
					sendCmd(left_temp2, temp);
				}
				break;
			case R.id.right_time_add_btn:
				int right_temp2 = data0[2];
				if (raise_time < 18) {
					sendCmd(right_temp2, 1);
				} else {
					int temp = raise_time - 16;
					sendCmd(right_temp2, temp);
				}
				break;
			case R.id.right_time_sub_btn:
				int right_temp3 = data0[2];
				if (raise_time <= 18) {
				} else if (raise_time <= 32) {
					int temp = raise_time - 18;
					sendCmd(right_temp3, temp);
				}
				break;
			case R.id.wind_sub_btn:
				int data2 = data0[0];
				int wind1 = (da[4] & 0x0f);
				if (wind1 <= 0 || wind1 > 7){
				}
				else {
					wind1 = wind1 - 1;
					sendCmd(data2, wind1);
				}	
				break;
			case R.id.wind_add_btn:
				int data3 = data0[0];
				int wind2 = (da[4] & 0x0f);
				if (wind2 >= 7) {
				} else {
					wind2 = wind2 + 1;
					sendCmd(data3, wind2);
				}
				break;
			case R.id.drive_state_btn: // 出风模式
				int data4 = data0[3];
				// The high nibble of da[4] picks the airflow value: 0x20/0x30 send 1, 0x10/0x00
				// send 2, and 0x40/0x50 send 4. Anything unmatched sends 0.
				int back_sta = (da[4] & 0xf0);
				if (back_sta == 0x20 || back_sta == 0x30) {
					sendCmd(data4, 1);
				} else if (back_sta == 0x10 || back_sta == 0x00) {
					sendCmd(data4, 2);
				} else if (back_sta == -0x40 || back_sta == -0x30) {
					sendCmd(data4, 3);
				} else if (back_sta == 0x40 || back_sta == 0x50) {
					sendCmd(data4, 4);
				} else {
					sendCmd(data4, 0);
				}
				break;
			case R.id.xh_circal_btn:
				int data5 = data0[5];
				if((byte) (da[3] & 0x20) == 0x20){
					sendCmd(data5,0x00);
				}else{
					sendCmd(data5,0x01);
				}
				break;
			case R.id.ac_circal_btn: // A/C
				int data6 = data0[4];
				if((byte) (da[3] & 0x40) == 0x40){
					sendCmd(data6,0x00);					
				}else{
					sendCmd(data6,0x01);
				}
				break;
			case R.id.auto_circal_btn: // 自动
				// Auto sends 0x00 and then 0x01 on every press, with no status check.
				int data7 = data0[9];
				sendCmd(data7, 0x00);
				sendCmd(data7, 0x01);
				break;
			case R.id.daul_circal_btn: // 多区
				int data8 = data0[6];
				// Dual zone is bit 0x80 of da[9]. The byte cast is needed so the sign-extended
				// masked byte compares equal to 0x80.
				if((byte) (da[9] & 0x80) == (byte) 0x80){
					sendCmd(data8,0x00);					
				}else{
					sendCmd(data8,0x01);
				}
				break;
			case R.id.rear_window_btn:
				int data9 = data0[7];
				if((byte) (da[7] & 0x40) == 0x40){
					sendCmd(data9,0x00);					
				}else{
					sendCmd(data9,0x01);
				}
				break;
			}
			break;
		case 3015004:
			 switch (id) {
			 case R.id.left_time_add_btn:
			 // For this setting the left and right temperature keys share the same codes.
			 case R.id.right_time_add_btn:
			 sendCmd7(15,1);
			 sendCmd7(15,0);
			 break;
			 case R.id.left_time_sub_btn:
			 case R.id.right_time_sub_btn:
			 sendCmd7(16,1);
			 sendCmd7(16,0);
			 break;
			 case R.id.wind_sub_btn:				
			 sendCmd7(12,1);
			 sendCmd7(12,0);
			 break;
			 case R.id.wind_add_btn:
			 sendCmd7(11,1);
			 sendCmd7(11,0);
			 break;
			 case R.id.drive_state_btn:					
			 sendCmd7(21,1);
			 sendCmd7(21,0);
					 break;
			 case R.id.xh_circal_btn:
			 sendCmd7(7,1);
			 sendCmd7(7,0);
			 break;
			 case R.id.ac_circal_btn: // A/C
			 sendCmd7(2,1);
			 sendCmd7(2,0);
			 break;
			 case R.id.front_window_btn:
			 sendCmd7(5,1);
			 sendCmd7(5,0);
			 break;
			 case R.id.rear_window_btn:
			 sendCmd7(6,1);
			 sendCmd7(6,0);
			 break;
			 case R.id.aircon_on_off_img: // 空调
			 sendCmd7(1,1);
			 sendCmd7(1,0);
					 break;
			 }
			break;
		case 3017002:
			Hiworld_MgGs_Btn(id);
			break;	
		case 4016002:
			Xbs_2017_T90(id);
			break;
		case 4019001:
		case 4019002:
			 switch (id) {
			
			 case R.id.drive_state_btn:					
				 // Steps through modes 4, 5, 6, then back to 4.
				 switch (wind_sta) {
				 case 4:
					 wind_sta = 4;
					 break;
				 case 5:
					 wind_sta = 5;
					 break;
				 case 6:
					 wind_sta = 6;
					 break;
				
				 default:
					 wind_sta = 4;
					 break;
				 }
				 sendCmd5(wind_sta,1);
				 wind_sta = wind_sta + 1;
				 break;		
			 case R.id.ac_circal_btn: // A/C
				 sendCmd5(2,1);
				 break;
			 case R.id.daul_circal_btn:
				 sendCmd5(1,1);
				 break;
				 case R.id.dasauto_golf_aircon_3zone:
					 sendCmd5(3,1);
					 break;
			 }
			break;
		}
	}

}
