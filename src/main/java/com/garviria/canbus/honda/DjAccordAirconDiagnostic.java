/*
 * Shows air-conditioning sensor and motor circuit states decoded from one CAN frame held as a
 * string. onCreate takes the frame from the launching Intent's bundle or, when there is no bundle,
 * from the saved "aircondata" preference, and feeds it to initDataState. While the activity lives,
 * the static reference returned by getInstance lets other code push later frames to the same
 * method. initDataState skips a frame equal to the last one, converts it to bytes and writes the
 * decoded states into text views. The static reference is cleared in onDestroy and before the
 * return button finishes the screen.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class DjAccordAirconDiagnostic extends Activity implements View.OnClickListener{

	private static final String TAG = "CanbusAirconDiagnostic";
	private SharedPreferences mPreferences;
	private boolean bManuflag = false;// 用于判断是否是原车数据（true代表是原车数据，false代表不是）
	private String pre_str;
	private Context mContext;
	private byte[] frameData;
	private TextView air_mixed_driving_opening;//空调驾乘侧风门开度
	private TextView air_mixed_passenger_opening;//空调副驾乘侧风门开度
	private TextView air_mixed_drive_dynamo;//空调驾乘侧混动电机
	private TextView air_mixed_passenger_dynamo;//空调副驾乘侧混动电机
	private TextView mode_control_motor;//模式控制电机
	private TextView sunlight_intensity;//光照强度
	private TextView sunlight_intensity_data;
	private TextView blower_motor_circuit;//鼓风机电机电路
	private TextView ambient_temperature;//外环境温度
	private TextView ambient_temperature_indicator;//外环境温度显示
	private TextView evaporator_temperature;//蒸发器温度
	private TextView evaporator_temperature_data;
	private TextView room_temperature_sensor;//室温传感器
	private TextView engine_coolant_temperature;//发动机冷却液温度
	private int mUser = ToolClass.getPvCansetValue();
	/**
	 * The index is a 2-bit code: 0 ok, 1 open circuit, 2 short circuit, 3 fault. setTextViewState
	 * and the blower check look labels up here, so the order must match the frame encoding.
	 */
	private int[] state={R.string.ok,/*开路*/R.string.open_circuit,/*短路*/R.string.short_circuit,R.string.fault};
	
	/**
	 * Set in onCreate and cleared on destroy; it is null whenever no diagnostic screen is live, so
	 * callers of getInstance must check for null.
	 */
	public static DjAccordAirconDiagnostic CanbusAirconDiagnosticObject = null;
	
	private void DLOG(String msg)
	{
		Log.d(TAG, msg);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CanbusAirconDiagnosticObject=this;
		mContext = this;
		setContentView(R.layout.dj_accord_aircon_diagnostic);
		mPreferences = mContext.getSharedPreferences("CanbusAircon", Context.MODE_PRIVATE);
		findView();
		Bundle bundle = getIntent().getBundleExtra("serviceBundleType");
		// Emptied before the first initDataState so that the first frame is not rejected by the
		// duplicate check.
		pre_str = "";
		String strData;
		if (bundle != null) {
			bManuflag = false;
			strData = bundle.getString("canbusArray");
			initDataState(strData);
		} else {
			bManuflag = true;
			strData = ToolClass.readData("aircondata", mPreferences);
			initDataState(strData);
		}
		// This passes the same string as the branch above, so pre_str already matches and the call
		// returns without redrawing.
		initDataState(strData);
	}

	private void findView() {
		room_temperature_sensor=(TextView)findViewById(R.id.room_temperature_sensor);//室温传感器			
		ambient_temperature_indicator=(TextView)findViewById(R.id.ambient_temperature_indicator);//外环境温度显示
		sunlight_intensity=(TextView)findViewById(R.id.sunlight_intensity);//光照强度
		evaporator_temperature=(TextView)findViewById(R.id.evaporator_temperature);//蒸发器温度
		air_mixed_drive_dynamo=(TextView)findViewById(R.id.air_mixed_drive_dynamo);//空调驾乘侧混动电机		
		air_mixed_passenger_dynamo=(TextView)findViewById(R.id.air_mixed_passenger_dynamo);//空调副驾乘侧混动电机
		mode_control_motor=(TextView)findViewById(R.id.mode_control_motor);//模式控制电机
		blower_motor_circuit=(TextView)findViewById(R.id.blower_motor_circuit);//鼓风机电机电路
		findViewById(R.id.exce_modeReturn_btn).setOnClickListener(this);
	}

	/**
	 * Decodes only when the frame string differs from the previous one, so repeated identical
	 * frames do not rewrite the views. frameData is replaced before decoding because the decoder
	 * reads that field, not its argument.
	 */
	public void initDataState(String strData) {
		if (pre_str.equals(strData)) {
			return;
		} else {
			pre_str = strData;
			frameData = ToolClass.strToBytes(strData);
			RxAirconDiagostic_Bagoo_Dj_Accord7(strData);
		}
	}

	private void RxAirconDiagostic_Bagoo_Dj_Accord7(String strData) {
		// Frames shorter than 8 bytes, or whose byte 1 is not 0x02, leave the views unchanged.
		// Byte 3 packs four sensor states and byte 4 packs three motor states plus the blower, two
		// bits each from bit 0 upward.
		if (frameData.length >= 8) {
			if (frameData[1]==(byte)(0x02)) {
			setTextViewState(room_temperature_sensor,frameData[3],0);//室温传感器
			setTextViewState(ambient_temperature_indicator,frameData[3],2);//外环境温度显示
			setTextViewState(sunlight_intensity,frameData[3],4);//光照强度
			setTextViewState(evaporator_temperature,frameData[3],6);//蒸发器温度
			setTextViewState(air_mixed_drive_dynamo,frameData[4],0);//空调驾乘侧混动电机
			setTextViewState(air_mixed_passenger_dynamo,frameData[4],2);//空调副驾乘侧混动电机
			setTextViewState(mode_control_motor,frameData[4],4);//模式控制电机
            // The blower uses bits 6-7 of byte 4, but only code 1 counts as a fault and codes 0, 2
            // and 3 all show ok. For example 0x40 gives fault and 0x80 gives ok.
            if (((frameData[4]>>6)&0x3)==0x01) {
            	blower_motor_circuit.setText(getResources().getString(state[3]));//电路故障
			}
            else {            	
            	blower_motor_circuit.setText(getResources().getString(state[0]));//电路正常					
			}
			}
			
		}

	}
	
	/**
	 * Takes the 2-bit field at shift and shows its state label; the mask keeps the index in 0..3
	 * even when the byte is negative after sign extension. Example: value 0x24 gives ok at shift
	 * 0, open circuit at 2, short circuit at 4 and ok at 6.
	 */
	private void setTextViewState(TextView mTextView,byte value,int shift) {
		int temp = 0x0000;
		temp=(value>>shift)&0x3;
		mTextView.setText(getResources().getString(state[temp]));
	}
	
	public static DjAccordAirconDiagnostic getInstance() {
		return CanbusAirconDiagnosticObject;
	}
	/**
	 * Clears the static reference before finishing, so getInstance stops returning this screen at
	 * once rather than only after onDestroy runs.
	 */
	private void destroyView() {
		CanbusAirconDiagnosticObject=null;
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Resets the service-wide flag whichever way the screen is closed.
		CanbusService.bAirconNodis = false;
		if (CanbusAirconDiagnosticObject != null) {
			CanbusAirconDiagnosticObject=null;
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.exce_modeReturn_btn:
			destroyView();
			finish();
			break;
		}
	}
}
