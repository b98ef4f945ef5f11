/*
 * Shows four 16-bit readings and four status labels decoded from frames whose type byte da[1] is
 * 0x33. onCreate inflates the layout, binds the views in findView and stores itself in the public
 * static djptcd. getInstance hands djptcd back so initDataState can be called with incoming
 * frames. Calling initDataState before onCreate finds null views. The return button finishes the
 * activity.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;

/**
 * 胎压
 * 
 */
public class Xp_Gm_TaiYa extends Activity implements View.OnClickListener{
	private Context mContext;
	/**
	 * Set in onCreate and never cleared, so it keeps referring to the last created activity even
	 * after that activity is destroyed.
	 */
	public static Xp_Gm_TaiYa djptcd = null;
	private TextView qleftty;
	private TextView hleftty;
	private TextView qrightty;
	private TextView hrightty;
	private TextView qLeftStatus;
	private TextView qRightStatus;
	private TextView hLeftStatus;
	private TextView hRightStatus;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_gm_ty);
		mContext = this;
		djptcd = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.zotye_Return_btn).setOnClickListener(this);
		
		qleftty = (TextView) findViewById(R.id.qleftty);
		qLeftStatus = (TextView) findViewById(R.id.qleftbj);
		hleftty = (TextView) findViewById(R.id.hleftty);
		hLeftStatus = (TextView) findViewById(R.id.hleftbj);
		qrightty = (TextView) findViewById(R.id.qrightty);
		qRightStatus = (TextView) findViewById(R.id.qrightbj);
		hrightty = (TextView) findViewById(R.id.hrightty);
		hRightStatus = (TextView) findViewById(R.id.hrightbj);
		
		
	}

	/**
	 * 解析数据方法
	 * 
	 * @param da
	 */
	public void initDataState(byte[] da) {
		// A frame of this type must hold at least 17 bytes: readings come from da[3..10] and
		// status codes from da[13..16].
		if ((da[1] & 0xff) == 0x33) {
			int temp = da[3] & 0xff;
			int temp1 = da[4] & 0xff;
			// Each reading is two bytes big-endian: da[3]=0x00 and da[4]=0xF0 give 240, shown as
			// "240 ". The pairs 5-6, 7-8 and 9-10 go to qrightty, hleftty and hrightty.
			temp = temp * 256 + temp1;
			qleftty.setText(temp + " ");

			temp = da[5] & 0xff;
			temp1 = da[6] & 0xff;
			temp = temp * 256 + temp1;
			qrightty.setText(temp + " ");

			temp = da[7] & 0xff;
			temp1 = da[8] & 0xff;
			temp = temp * 256 + temp1;
			hleftty.setText(temp + " ");

			temp = da[9] & 0xff;
			temp1 = da[10] & 0xff;
			temp = temp * 256 + temp1;
			hrightty.setText(temp + " ");

			// Status codes 1, 2, 4 and 0 each pick one string. Any other value, such as 3, leaves
			// the label's previous text unchanged. The same mapping repeats for da[14], da[15] and
			// da[16].
			temp = da[13] & 0xff;
			if (temp == 1) {
				qLeftStatus.setText(getResources().getString(R.string.mg_rt_light_71));
			} else if (temp == 2) {
				qLeftStatus.setText(getResources().getString(R.string.mg_rt_light_72));
			}
			else if (temp == 4) {
				qLeftStatus.setText(getResources().getString(R.string.mg_rt_light_73));
			}
			else if (temp == 0) {
				qLeftStatus.setText(getResources().getString(R.string.mg_rt_light_74));
			}

			temp = da[14] & 0xff;
			if (temp == 1) {
				qRightStatus.setText(getResources().getString(R.string.mg_rt_light_71));
			} else if (temp == 2) {
				qRightStatus.setText(getResources().getString(R.string.mg_rt_light_72));
			}
			else if (temp == 4) {
				qRightStatus.setText(getResources().getString(R.string.mg_rt_light_73));
			}
			else if (temp == 0) {
				qRightStatus.setText(getResources().getString(R.string.mg_rt_light_74));
			}
			
			temp = da[15] & 0xff;
			if (temp == 1) {
				hLeftStatus.setText(getResources().getString(R.string.mg_rt_light_71));
			} else if (temp == 2) {
				hLeftStatus.setText(getResources().getString(R.string.mg_rt_light_72));
			}
			else if (temp == 4) {
				hLeftStatus.setText(getResources().getString(R.string.mg_rt_light_73));
			}
			else if (temp == 0) {
				hLeftStatus.setText(getResources().getString(R.string.mg_rt_light_74));
			}
			
			temp = da[16] & 0xff;
			if (temp == 1) {
				hRightStatus.setText(getResources().getString(R.string.mg_rt_light_71));
			} else if (temp == 2) {
				hRightStatus.setText(getResources().getString(R.string.mg_rt_light_72));
			}
			else if (temp == 4) {
				hRightStatus.setText(getResources().getString(R.string.mg_rt_light_73));
			}
			else if (temp == 0) {
				hRightStatus.setText(getResources().getString(R.string.mg_rt_light_74));
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zotye_Return_btn:
			finish();
			break;

		default:
			break;
		}
	}

	public static Xp_Gm_TaiYa getInstance() {
		// Returns djptcd as it is, which is null when no activity has been created yet.
		if (djptcd != null)
			return djptcd;
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
