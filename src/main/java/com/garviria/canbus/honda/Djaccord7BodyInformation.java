/*
 * Shows engine speed and vehicle speed decoded from one CAN frame string. Data arrives from the
 * Intent bundle or, failing that, from the saved "aircondata" preference, and later through
 * initDataState on the instance returned by getInstance. Only frames of at least 8 bytes whose
 * byte 1 is 0x65 update the views, and identical consecutive strings are skipped.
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

public class Djaccord7BodyInformation extends Activity implements View.OnClickListener{
	private static final String TAG = "Djaccord7BodyInformation";
	private SharedPreferences mPreferences;
	private boolean bManuflag = false;// 用于判断是否是原车数据（true代表是原车数据，false代表不是）
	private String pre_str;
	private Context mContext;
	private byte[] frameData;
	private TextView dj_spin;//转速
	private TextView dj_speed;//速度
	private int mUser = ToolClass.getPvCansetValue();
	private int[] state={R.string.ok,/*开路*/R.string.open_circuit,/*短路*/R.string.short_circuit,R.string.fault};
	/**
	 * Holds the live screen for getInstance; it is null before onCreate and after destroy.
	 */
	public static Djaccord7BodyInformation Djaccord7BodyInformationObject = null;
	private void DLOG(String msg)
	{
		Log.d(TAG, msg);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Djaccord7BodyInformationObject=this;
		mContext = this;
		setContentView(R.layout.djaccord7_body_information);
		mPreferences = mContext.getSharedPreferences("CanbusAircon", Context.MODE_PRIVATE);
		findView();
		Bundle bundle = getIntent().getBundleExtra("serviceBundleType");
		// Starting empty lets the first frame through the duplicate check; the repeated call below
		// with the same string then returns at once.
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
		initDataState(strData);
	}

	private void findView() {
		dj_spin=(TextView)findViewById(R.id.dj_spin);
		dj_speed=(TextView)findViewById(R.id.dj_speed);
		findViewById(R.id.exce_modeReturn_btn).setOnClickListener(this);
	}

	/**
	 * frameData is set here before decoding because the decoder reads the field rather than its
	 * argument.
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
		int temp = 0x0000;
		if (frameData.length >= 8) {
			if (frameData[1]==(byte)(0x65)) {
				// Engine speed is big-endian over bytes 3 and 4, each masked to unsigned: 0x0B,
				// 0xB8 gives 11*256+184 = 3000.
				temp=((frameData[3]&0xFF)*256+(frameData[4]&0xFF))&0xFFFF;//转速
				dj_spin.setText(temp+"");
				
				// Byte 6 is sign-extended into temp, so the mask below is what turns 0xC8 into 200
				// km/h instead of -56.
				temp=frameData[6];//速度
				dj_speed.setText((temp&0xFF)+"km/h");
			}
		}
	}

	public static Djaccord7BodyInformation getInstance() {
		return Djaccord7BodyInformationObject;
	}
	private void destroyView() {
		Djaccord7BodyInformationObject=null;
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the shared service flag on every close path.
		CanbusService.bAirconNodis = false;
		if (Djaccord7BodyInformationObject != null) {
			Djaccord7BodyInformationObject=null;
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
