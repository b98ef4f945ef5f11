/*
 * Menu screen whose three buttons open a settings screen, the air-conditioning screen and a
 * vehicle-information screen. When CanbusService.mCanbusUser equals 7002008, the first and third
 * buttons open alternative screens. initDataState shows a clock as HH:MM from replies whose byte 1
 * is 0x29.
 */
package com.garviria.canbus.beiqi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.baic.Raise_EC180;
import com.garviria.canbus.baic.Raise_EC5;

public class Raise_19EC5_Main extends Activity implements View.OnClickListener{
	
	/**
	 * Set in onCreate and returned by getInstance so incoming data can reach initDataState.
	 */
	public static Raise_19EC5_Main djxtmain = null;
	private Context mContext;
	private TextView timetv;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_ec5_main);
		mContext = this;
		djxtmain = this;
		findView();
	}
	
	private void findView() {
		findViewById(R.id.xinpu_zyg_return).setOnClickListener(this);
		
		findViewById(R.id.hiworld_cos1_set1).setOnClickListener(this);
		findViewById(R.id.hiworld_cos1_set2).setOnClickListener(this);
		findViewById(R.id.hiworld_cos1_set3).setOnClickListener(this);
		
		timetv=(TextView)findViewById(R.id.timetv);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xinpu_zyg_return:
			finish();
			break;

		case R.id.hiworld_cos1_set1:
			// The user code chooses between two settings screens; any other value falls back to
			// Raise_19EC5_Set.
			if (CanbusService.mCanbusUser==7002008) {
				createActivity(OD_BeiqiEC5_Set.class);
			}else{
				createActivity(Raise_19EC5_Set.class);
			}
			break;
		case R.id.hiworld_cos1_set2:
			createActivity(CanbusAirconContral.class);
			break;
		case R.id.hiworld_cos1_set3:
			if (CanbusService.mCanbusUser==7002008) {
				createActivity(Raise_EC180.class);
			}else{
				createActivity(Raise_EC5.class);
			}
			break;
		default:
			break;
		}
	}
	
	private void createActivity(Class<?> mclass){
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
	
	public void initDataState(byte[] data) {
		// Hours come from data[3] and minutes from data[4], each padded to two digits. For
		// example, 9 and 5 show "09:05", while 14 and 30 show "14:30". Values above 99 are printed
		// as they are.
		if((data[1]&0xff)==0x29){
			int temp=data[3]&0xff;
			int temp1=data[4]&0xff;
			if (temp<10) {
				if (temp1<10) {
					timetv.setText("0"+temp+":"+"0"+temp1);
				}else {
					timetv.setText("0"+temp+":"+temp1);
				}
			}else {
				if (temp1<10) {
					timetv.setText(temp+":"+"0"+temp1);
				}else{
					timetv.setText(temp+":"+temp1);
				}
			}
			
		}
	}
	
	/**
	 * Both paths return djxtmain, so the result is null until onCreate has run.
	 */
	public static Raise_19EC5_Main getInstance(){
		if(djxtmain!=null){
			return djxtmain;
		}
		return djxtmain;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
