/*
 * Activity that shows four tyre pressures and four tyre temperatures decoded from packets passed
 * to rxData. onCreate stores the live instance in mObject for getInstance. rxData acts only on
 * packets of at least 13 bytes whose second byte is 0x52. Bytes 5–8 are read as unsigned values
 * and scaled by 1.366 to give KPA. Bytes 9–12 are read unsigned with 50 subtracted, then followed
 * by the R.string.c text.
 */
package com.garviria.canbus.geely;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;

/**
 * 吉利帝豪轰趴车
 *
 */

public class OD_Geely_NEA_Tire extends Activity implements View.OnClickListener {

	private static OD_Geely_NEA_Tire mObject = null;
	/**
	 * The first four views receive pressures and the last four receive temperatures; tv[i] is
	 * filled from packet[5+i].
	 */
	private int[] tvId = new int[] { R.id.tv_qz_ty, R.id.tv_qy_ty,
			R.id.tv_hz_ty, R.id.tv_hy_ty, R.id.tv_qz_wd, R.id.tv_qy_wd,
			R.id.tv_hz_wd, R.id.tv_hy_wd };
	private TextView[] tv = new TextView[tvId.length];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_geely_nea_tire);
		mObject = this;
		initView();
	}

	private void initView() {
		findViewById(R.id.btn_return).setOnClickListener(this);
		for (int i = 0; i < tvId.length; i++) {
			tv[i] = (TextView) findViewById(tvId[i]);
		}
	}

	public static OD_Geely_NEA_Tire getInstance() {
		return mObject;
	}

	public void rxData(byte[] packet) {
		// The highest index read is 12, so at least 13 bytes are needed.
		if (packet != null && packet.length >= 13) {
			if (packet[1] == 0x52) {
				// For example, 0xB4 is 180, and 180 * 1.366 = 245.88, which is shown as "245.9
				// KPA".
				float tempTire = (packet[5]&0xFF) * 1.366f;
				tv[0].setText(String.format("%.1f KPA", tempTire));

				tempTire = (packet[6]&0xFF) * 1.366f;
				tv[1].setText(String.format("%.1f KPA", tempTire));

				tempTire = (packet[7]&0xFF) * 1.366f;
				tv[2].setText(String.format("%.1f KPA", tempTire));

				tempTire = (packet[8]&0xFF) * 1.366f;
				tv[3].setText(String.format("%.1f KPA", tempTire));

				// The result ranges from -50 to 205. For example, 0x46 (70) shows as "20" and 0x28
				// (40) as "-10"; %02d pads 5 to "05".
				int tempWd = (packet[9]&0xFF) - 50;
				tv[4].setText(String.format("%02d %s", tempWd,
						getString(R.string.c)));

				tempWd = (packet[10]&0xFF) - 50;
				tv[5].setText(String.format("%02d %s", tempWd,
						getString(R.string.c)));

				tempWd = (packet[11]&0xFF) - 50;
				tv[6].setText(String.format("%02d %s", tempWd,
						getString(R.string.c)));

				tempWd = (packet[12]&0xFF) - 50;
				tv[7].setText(String.format("%02d %s", tempWd,
						getString(R.string.c)));

			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_return:
			finish();
			break;
		}
	}

}
