package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * 路正 宝马 按键: shows the key state of frame 0x07. CanbusService keeps the last frame under the
 * key data in luzhengbaomaaj_Name, so the screen shows it on opening.
 */
public class LuZhengBaoMaAj extends Activity implements View.OnClickListener {
	private static LuZhengBaoMaAj lzbaomaaj = null;

	public static String data = "luzhengbaomaaj";
	/**
	 * Default value for a missing preference. Only a stored value other than this is shown.
	 */
	private String empty = "Empty";

	private TextView keyTv, stateTv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lz_baoma_anjian);
		lzbaomaaj = this;
		findView();
		SharedPreferences preferences = getSharedPreferences("luzhengbaomaaj_Name", Context.MODE_PRIVATE);
		String da = preferences.getString(data, empty);
		if (!da.equals(empty)) {
			initData(da);
		}
	}

	private void findView() {
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);
		// Reuses the trip-computer ids: TempTv shows the key code and ConsumeTv shows its state.
		keyTv = (TextView) findViewById(R.id.TempTv);
		stateTv = (TextView) findViewById(R.id.ConsumeTv);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xp_zyx_return:
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * Used for both the stored and the live frame. Any type other than 0x07 leaves the views as
	 * they are.
	 */
	public void initData(String da) {
		byte[] data = ToolClass.strToBytes(da);
		if ((data[1] & 0xFF) == 0x07) {
			// data[3] is the key code, data[4] its state (0 released).
			keyTv.setText("" + (data[3] & 0xFF));
			// Any nonzero state shows as 打开.
			if ((data[4] & 0xFF) == 0) {
				stateTv.setText("关闭");
			} else {
				stateTv.setText("打开");
			}
		}
	}

	public static LuZhengBaoMaAj getInstance() {
		return lzbaomaaj;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		lzbaomaaj = null;
	}
}
