/*
 * Android screen that shows vehicle information decoded from hex strings and sends command frames
 * to the CAN link through ToolClass. Incoming strings enter through initDataState, which drops a
 * repeat of the previous string, stores the decoded bytes in the shared data field, and dispatches
 * on the command byte data[1] to update the matching views. Button clicks and the radio group each
 * build a 10-byte frame with the command code at index 1 and the payload byte count at index 2,
 * and send it with the application context. onCreate publishes the instance for getInstance, so
 * callers get null before it has run.
 */
package com.garviria.canbus.mitsubishi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Xp_Pajero_Information extends Activity implements View.OnClickListener {
	/**
	 * Set in onCreate and cleared only by destroyView; getInstance hands it to outside callers.
	 */
	private static Xp_Pajero_Information mXp_Pajero_Information = null;

	private static final String TAG = "Xp_Pajero_Information";

	private ArrayAdapter adapter;
	private int[] radioId = { R.id.pressure,
			R.id.leakage, R.id.temperature, R.id.voltage,
			R.id.receive };
	/**
	 * findView registers this activity as click listener for each id here, so a button left out of
	 * this array never reaches onClick.
	 */
	private int[] buttonId = { R.id.pajero_fanhui_btn,
			R.id.pressure_arrow_up, R.id.pressure_arrow_down,
			R.id.altitude_arrow_up, R.id.altitude_arrow_down,
			R.id.reset_atmospheric, R.id.reset_av_oilCost, R.id.reset_av_speed,
			R.id.clear_maintenanc, R.id.achieve_press_altitude,
			R.id.achieve_external_tem, R.id.exit_direction_of_restudy, 
			R.id.achieve_discrepancy, R.id.discrepancy_add,
			R.id.discrepancy_sub, R.id.achieve_direction,
			R.id.direction_of_restudy, R.id.achieve_travel_information };

	private RadioGroup switch_status;// 设置

	private TextView 
			pressure, // 气压显示
			altitude, // 海拔显示
			outside_temperature, // 外界温度显示
			speed, // 速度
			av_speed, // 平均速度
			oil_consumption, // 油耗
			av_oilCost, // 平均油耗
			range, // 可行驶里程
			maintain_mileage, // 到达下次保养里程数
			discrepancy, // 大气压差显示
			prompt; // 方向盘学习状态
	
	private Spinner spinner; // 方向

	private Button altitude_arrow_up, // 海拔箭头向上按钮
			altitude_arrow_down, // 海拔箭头向下按钮
			pressure_arrow_up, // 气压箭头向上按钮
			pressure_arrow_down, // 气压箭头向下按钮
			reset_atmospheric, // 气压海拔校正按键
			reset_av_oilCost, // 平均油耗重置
			reset_av_speed, // 平均车速重置
			clear_maintenanc, // 清零保养里程按钮
			achieve_press_altitude, // 气压海拔查询按钮
			achieve_external_tem, // 查询外界温度
			achieve_discrepancy,// 大气压差查询按钮
			discrepancy_add,// 大气压差增加按钮
			discrepancy_sub, // 大气压差减小按钮
			direction_of_restudy, // 方向盘重新学习
			exit_direction_of_restudy, // 取消方向盘重新学习
			achieve_direction, // 方向盘查询
			achieve_travel_information, // 行驶信息查询按钮
			pajero_fanhui_btn; // 返回键

	private Context mContext = null;

	/**
	 * Starts at 300, the low end of the 300..1100 range the arrow buttons step through; replies
	 * 0x20, 0x21 and 0x23 overwrite it with the value read from the frame.
	 */
	private int atmo_pressure = 300;// 大气压值
	/**
	 * Signed value that the +/- buttons keep between -20 and 20; a 0x14 reply replaces it with the
	 * decoded byte.
	 */
	private int discrepancy_value = 0;// 大气压差
	private int av_speed_value = 0; // 平均车速
	private float av_oilCost_value = 0; // 平均油耗
	
	/**
	 * Null until onCreate sets it to an empty string, and initDataState calls equals on it, so
	 * incoming data must not arrive before onCreate.
	 */
	private String pre_str;
	/**
	 * Holds the bytes of the latest accepted string; the decoding method reads this field rather
	 * than its string parameter.
	 */
	private byte[] data;

	private void DLOG(String str) {
		Log.d(TAG, str);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pajero_information  );
		mContext = getApplicationContext();

		findView();
		mXp_Pajero_Information = this;
		pre_str = "";
	}

	private void findView() {
		switch_status = (RadioGroup) this.findViewById(R.id.switch_status);
		prompt = (TextView) this.findViewById(R.id.prompt);
		spinner = (Spinner) this.findViewById(R.id.spinner);
		pressure = (TextView) this.findViewById(R.id.pressure);
		altitude = (TextView) this.findViewById(R.id.altitude);
		outside_temperature = (TextView) this.findViewById(R.id.outside_temperature);
		speed = (TextView) this.findViewById(R.id.speed);
		av_speed = (TextView) this.findViewById(R.id.av_speed);
		oil_consumption = (TextView) this.findViewById(R.id.oil_consumption);
		av_oilCost = (TextView) this.findViewById(R.id.av_oilCost);
		range = (TextView) this.findViewById(R.id.range);
		maintain_mileage = (TextView) this.findViewById(R.id.maintain_mileage);
		discrepancy = (TextView) this.findViewById(R.id.discrepancy);

		for (int i = 0; i < buttonId.length; i++) {
			this.findViewById(buttonId[i]).setOnClickListener(this);
		}

		adapter = ArrayAdapter.createFromResource(this, R.array.directions,
				R.layout.my_spinner);
		spinner.setAdapter(adapter);
		// Index 1 is the default direction until a 0x10 or 0x11 reply selects another entry.
		spinner.setSelection(1, true);

		switch_status
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// Sends 1 only when switch_status1 is checked and 0 for any other choice.
						if (R.id.switch_status1 == group.getCheckedRadioButtonId()) {
							sendSwitchData(1);
						}
						else {
							sendSwitchData(0);
						}
					}
				});
	}
	
	public void initDataState(String strData) {
		// Identical consecutive strings are skipped, so a repeated frame does no decoding or
		// redrawing.
		if( !pre_str.equals(strData) ){
			pre_str = strData;
			data = ToolClass.strToBytes( strData );
			Xp_Pajero_Information(strData);
		}
	}
		
	/*资讯返回*/
	private void Xp_Pajero_Information(String strData) {
		// Each block below is independent, selected by data[1] plus a minimum length that keeps
		// its highest index in bounds; a frame matching none leaves the screen unchanged.
		int temp;
		
		if(data.length > 7 && (data[1] == 0x20 || data[1] == 0x21)){		//气压海拔返回
			// Pressure is big-endian in bytes 3 and 4, e.g. 0x03,0xF2 gives 3*256+242 = 1010 hPa.
			atmo_pressure = ((data[3] & 0xff) * 0x100) + (data[4] & 0xff);
			pressure.setText(atmo_pressure + "hPa");
			// A high byte above 250 marks a negative 16-bit altitude: 0xFF,0x9C is 65436, and
			// 0x10000-65436 = 100, shown as "-100m".
			if((data[5] & 0xff) > 250){
				temp = 0x10000 - (((data[5] & 0xff) * 0x100) + (data[6] & 0xff));
				altitude.setText("-" + temp + "m");
			}else{
				temp = ((data[5] & 0xff) * 0x100) + (data[6] & 0xff);
				altitude.setText(temp + "m");
			}
		}
		
		if(data.length > 4 && data[1] == 0x23){		//气压校正海拔返回
			atmo_pressure = ((data[3] & 0xff) * 0x100) + (data[4] & 0xff);
			pressure.setText(atmo_pressure + "hPa");
		}
		
		if(data.length > 4 && (data[1] == 0x24 || data[1] == 0x25)){		//海拔校正返回
			if((data[3] & 0xff) > 250){
				temp = 0x10000 - (((data[3] & 0xff) * 0x100) + (data[4] & 0xff));
				altitude.setText("-" + temp + "m");
			}else{
				temp = ((data[3] & 0xff) * 0x100) + (data[4] & 0xff);
				altitude.setText(temp + "m");
			}
		}
		
		if(data.length > 4 && data.length < 15 && (data[1] == 0x30 || data[1] == 0x31)){		//外界温度返回
			temp = data[3] & 0xff;
			// Bytes above 200 are read as negative: 0xF6 = 246 gives 256-246 = 10, shown as
			// "-10℃".
			if(temp > 200){
				temp = 0x100 - temp;
				outside_temperature.setText("-" + temp + "℃");
			}else{
				outside_temperature.setText(temp + "℃");
			}
		}
		
		if(data.length > 12 && (data[1] == 0x40 || data[1] == 0x41)){		//行驶信息返回
			temp = data[3] & 0xff;
			speed.setText(temp + "km/h");			//速度返回
			
			av_speed_value = data[4] & 0xff;
			av_speed.setText(av_speed_value + "km/H");	//平均车速返回
			
			// Fuel figures carry one decimal place: 0x00,0x7B is 123, shown as 12.3 km/L.
			float temp2 = (((data[5] & 0xff) * 0x100) + (data[6] & 0xff))/10f;
			oil_consumption.setText(temp2 + "km/L");
			
			av_oilCost_value = (((data[7] & 0xff) * 0x100) + (data[8] & 0xff))/10f;
			av_oilCost.setText(av_oilCost_value + "km/L");	//平均油耗返回
			
			temp = ((data[9] & 0xff) * 0x100) + (data[10] & 0xff);
			range.setText(temp + "km");			//续航里程返回
			
			temp = ((data[11] & 0xff) * 0x100) + (data[12] & 0xff);
			maintain_mileage.setText(temp + "km");	//到达下次保养里程数
		}
		
		if(data.length > 3 && (data[1] == 0x10 || data[1] == 0x11)){		//方向查询返回
			// Only the low four bits select the spinner entry, so values 0..15 are possible.
			temp = data[3] & 0x0f;
			spinner.setSelection(temp, true);
		}
		
		if(data.length > 3 && data[1] == 0x12){		//方向盘重新学习返回
			// Only bit 0 is kept, so temp is 0 or 1 and one of the two messages is always shown.
			temp = data[3] & 0x01;
			if(temp == 0){
				prompt.setText(getString(R.string.learning_direction));
			}else if(temp == 1){
				prompt.setText(getString(R.string.learned_direction));
			}
		}
		
		if(data.length > 3 && data[1] == 0x13){		//方向盘重新学习取消返回
			prompt.setText(getString(R.string.cancel_learne_direction));
		}
		
		if(data.length > 3 && data[1] == 0x14){		//大气压差查询返回
			temp = data[3] & 0xff;
			// Same signed reading as the temperature: 0xEC = 236 becomes 236-256 = -20.
			if(temp > 200){
				discrepancy_value = temp - 0x100;
				discrepancy.setText(""+discrepancy_value);
			}else{
				discrepancy_value = temp;
				discrepancy.setText(""+discrepancy_value);
			}
		}
	}
	


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.pajero_fanhui_btn:
			finish();
			break;
		case R.id.pressure_arrow_up:
			// Pressure steps by 50 hPa and wraps between 300 and 1100. The wrap happens whenever
			// a step would leave that range, so values off the 50 hPa grid wrap too.
			if (atmo_pressure + 50 > 1100) {
				atmo_pressure = 300;
			} else {
				atmo_pressure = atmo_pressure + 50;
			}
			// Splits the value into the two bytes of the adjust frame, e.g. 1010 gives high 3 and
			// low 242.
			int high = atmo_pressure >> 8 & 0xff;
			int low = atmo_pressure & 0xff;
			DLOG("atmo_pressure:" + atmo_pressure + "high:" + high + "low:"
					+ low);
			pressure.setText(""+atmo_pressure+"hPa");
			sendPressureData(high,low);
			break;
		case R.id.pressure_arrow_down:
			// Mirror of the up arrow: a step below 300 wraps to 1100.
			if (atmo_pressure - 50 < 300) {
				atmo_pressure = 1100;
			} else {
				atmo_pressure = atmo_pressure - 50;
			}
			int high1 = atmo_pressure >> 8 & 0xff;
			int low1 = atmo_pressure & 0xff;
			DLOG("atmo_pressure:" + atmo_pressure + "high:" + high1 + "low:"
					+ low1);
			pressure.setText(""+atmo_pressure+"hPa");
			sendPressureData(high1,low1);
			break;
		case R.id.altitude_arrow_up:
			sendData(0x25);
			break;
		case R.id.altitude_arrow_down:
			sendData(0x24);
			break;
		case R.id.reset_atmospheric:
			sendData(0x23);
			// Only the local value is reset here; the shown text changes when a 0x23 reply
			// arrives.
			atmo_pressure = 300;
			break;
		case R.id.reset_av_oilCost:
			sendData(0x43);
			av_oilCost_value = 0;
			av_oilCost.setText(av_oilCost_value+"km/L");
			break;
		case R.id.reset_av_speed:
			sendData(0x44);
			av_speed.setText("0km/H");
			break;
		case R.id.clear_maintenanc:
			sendData(0x42);
			break;
		case R.id.achieve_press_altitude:
			sendData(0x21);
			break;
		case R.id.achieve_external_tem:
			sendData(0x31);
			break;
		case R.id.achieve_direction:
			sendData(0x11);
			break;
		case R.id.achieve_travel_information:
			sendData(0x41);
			break;
		case R.id.direction_of_restudy:
			sendData(0x12);
			break;
		case R.id.exit_direction_of_restudy:
			sendData(0x13);
			break;
		case R.id.achieve_discrepancy:
			sendData(0x14);
			break;
		case R.id.discrepancy_sub:
			// At the -20 limit the value is not changed and 0xEC, which decodes as -20, is sent
			// again.
			if(discrepancy_value <= -20){
				sendDiscrepancyData(0xec);
			}else{
				discrepancy_value--;
				int tempsub = discrepancy_value;
				if(discrepancy_value < 0){
					// 255+(v+1) equals 256+v, the two's-complement byte, e.g. -3 becomes 253.
					tempsub  = 255 + (discrepancy_value+1);
				}
				
				sendDiscrepancyData(tempsub);
			}
			discrepancy.setText("" + discrepancy_value);
			break;
		case R.id.discrepancy_add:
			// At the +20 limit the value stays and 0x14 (20) is sent again.
			if(discrepancy_value >= 20){
				sendDiscrepancyData(0x14);
			}else{
				discrepancy_value++;
				int tempadd = discrepancy_value;
				// The value can still be negative after adding, e.g. -5 becomes -4 and is sent as
				// 252.
				if(discrepancy_value < 0){
					tempadd  = 255 + (discrepancy_value+1);
				}
				sendDiscrepancyData(tempadd);
			}
			discrepancy.setText(""+discrepancy_value);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Request frame with no payload: byte 0 is 0x02, byte 2 is 0, and bytes 3..9 stay zero as Java
	 * initialises them.
	 */
	private void sendData(int data){
		byte[] send = new byte[10];
		send[0] = 0x02;
		send[1] = (byte) data;
		send[2] = 0x00;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Pressure adjust frame carrying two payload bytes, high byte first, so byte 2 is 0x02 and
	 * byte 0 is 0x04.
	 */
	private void sendPressureData(int data2, int data3){	//气压调整
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = 0x22;
		send[2] = 0x02;
		send[3] = (byte) data2;
		send[4] = (byte) data3;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Carries one payload byte holding the signed difference in two's-complement form, as built in
	 * onClick.
	 */
	private void sendDiscrepancyData(int data3){	//大气压差调整
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = 0x15;
		send[2] = 0x01;
		send[3] = (byte) data3;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Carries one payload byte, 1 or 0, from the radio group listener.
	 */
	private void sendSwitchData(int data3){		//气压海拔设置开关
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0xf0;
		send[2] = 0x01;
		send[3] = (byte) data3;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Returns null before onCreate runs and after destroyView clears the reference.
	 */
	public static Xp_Pajero_Information getInstance(){
		return mXp_Pajero_Information;
	}

	
	/**
	 * Finishes the screen and clears the static reference so getInstance no longer returns this
	 * instance.
	 */
	private void destroyView(){
		finish();
        if(mXp_Pajero_Information!=null){
        	mXp_Pajero_Information = null;
        }
	}

}
