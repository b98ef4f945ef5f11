package com.garviria.canbus.dongfeng;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * Sound settings screen: seven sliders stepped only by plus and minus buttons, plus an on/off
 * value changed with sub/add.
 */
public class Xbs_08TeanaGF extends Activity implements View.OnClickListener,
		SeekBar.OnSeekBarChangeListener {
	private Context mContext;
	public static Xbs_08TeanaGF teanaGF = null;
	private Button sub;
	private Button add;
	private TextView boseVlues;

	private int[] seekBarId = { R.id.hyudnai_soundlow_SeekBar_1,
			R.id.hyudnai_soundhigh_SeekBar_1, R.id.hyudnai_soundvol_SeekBar_1,
			R.id.hyudnai_heavybass_SeekBar_1, R.id.hyudnai_sound_front_horn_1,
			R.id.hyudnai_sound_back_horn_1, R.id.dasauto_car_voice_horn };
	private SeekBar[] seekBar = new SeekBar[seekBarId.length];

	private int[] addBtnId = { R.id.hyudnai_soundlow_plus_1,
			R.id.hyudnai_soundhigh_plus_1, R.id.hyudnai_soundvol_plus_1,
			R.id.hyudnai_heavybass_plus_1, R.id.hyudnai_sound_front_plus_1,
			R.id.hyudnai_sound_back_plus_1, R.id.dasauto_car_voice_add };
	private int[] subBtnId = { R.id.hyudnai_soundlow_sub_1,
			R.id.hyudnai_soundhigh_sub_1, R.id.hyudnai_soundvol_sub_1,
			R.id.hyudnai_heavybass_sub_1, R.id.hyudnai_sound_front_sub_1,
			R.id.hyudnai_sound_back_sub_1, R.id.dasauto_car_voice_sub };

	private int[] seekBarTextId = { R.id.hyudnai_soundlow_txt_1,
			R.id.hyudnai_soundhigh_txt_1, R.id.hyudnai_soundvol_txt_1,
			R.id.hyudnai_heavybass_txt_1, R.id.hyudnai_sound_front_txt_1,
			R.id.hyudnai_sound_back_txt_1, R.id.dasauto_car_voice_text };
	private TextView[] seekBarText = new TextView[seekBarTextId.length];
	/**
	 * CAN item code for each slider, in seekBarId order.
	 */
	private int[] posId = { 0x22, 0x23, 0x21, 0x28, 0x24, 0x25, 0x26 };

	public static SharedPreferences preferences = null;
	public static String data = "TeanaGF";
	private String empty = "Empty";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_xbs_08_teana_gf);
		teanaGF = this;
		mContext=this;
		findView();
		preferences = getSharedPreferences("TeanaGF", Context.MODE_PRIVATE);
		// Restores the last saved frame string so the screen shows values before any new frame
		// arrives.
		String da = preferences.getString(data, empty);
		if (!da.equals(empty)) {
			initDataState(da);
		}
	}

	private void findView() {
		findViewById(R.id.hyudnai_sound_return_1).setOnClickListener(this);
		sub = (Button) findViewById(R.id.teana_sub2);
		sub.setOnClickListener(this);
		add = (Button) findViewById(R.id.teana_add2);
		add.setOnClickListener(this);
		boseVlues = (TextView) findViewById(R.id.teana_value2);
		// 初始化id
		for (int i = 0; i < 7; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}

		for (int i = 0; i < seekBarTextId.length; i++) {
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			// Sliders are display-only; changes go through the buttons so each step sends a
			// command.
			seekBar[i].setEnabled(false);
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	public void initDataState(String da) {
		byte[] str;
		if (da != null) {
			str = ToolClass.strToBytes(da);
			// Reorders frame bytes into slider order; str must hold at least 11 bytes.
			byte[] data = { str[4], str[5], str[3], str[10], str[6], str[7],
					str[8], };

			for (int i = 0; i < seekBar.length; i++) {
				if (i == 2) {
					seekBar[i].setProgress(data[i]);
					seekBarText[i].setText("" + data[i]);
				} else if (i == 6) {
					if (data[i] == 0) {
						seekBarText[i].setText("关");
						seekBar[i].setProgress(0);
					} else {
						seekBar[i].setProgress(data[i]);
						seekBarText[i].setText("" + data[i]);
					}
				} else {// 进度条偏移 5
					// Sliders other than 2 and 6 are shifted by 5, so device value 0 sits at
					// progress 5; for example, device value -3 gives progress 2, and the text
					// shows -3.
					seekBar[i].setProgress(data[i] + 5);
					seekBarText[i].setText("" + data[i]);
				}
			}
			int boseData = str[9];
			if (boseData == 1) {
				boseVlues.setText("打开");
			} else {
				boseVlues.setText("关闭");
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Both helpers scan every id, and only the one whose list contains v acts.
		btnAddSeekBar(v);
		btnSubSeekBar(v);

		switch (v.getId()) {
		case R.id.hyudnai_sound_return_1:
			finish();
			break;
		case R.id.teana_sub2:
			sendCmd(0x27, 0);
			break;
		case R.id.teana_add2:
			sendCmd(0x27, 1);
			break;
		default:
			break;
		}
	}

	private void btnAddSeekBar(View v) {
		for (int i = 0; i < 7; i++) {
			if (v.getId() == addBtnId[i]) {
				int progress = seekBar[i].getProgress();
				// Stops at the slider maximum, so no command is sent past the end.
				if (progress < seekBar[i].getMax()) {
					progress++;
					seekBar[i].setProgress(progress);
					// The command is a relative step (0x21 up, 0x31 down), not the new value, so
					// screen and device can drift until a status frame arrives.
					sendAddData(i);
					if (i == 2) {
						seekBarText[i].setText("" + progress);
					} else if (i == 6) {
						if (progress == 0) {
							seekBarText[i].setText("关");
						} else {
							seekBarText[i].setText("" + progress);
						}
					} else {
						// Displayed value undoes the offset of 5.
						seekBarText[i].setText("" + (progress - 5));
					}
				}
				break;
			}
		}
	}

	private void btnSubSeekBar(View v) {
		for (int i = 0; i < 7; i++) {
			if (v.getId() == subBtnId[i]) {
				int progress = seekBar[i].getProgress();
				if (progress > 0) {
					progress--;
					seekBar[i].setProgress(progress);
					sendSubData(i);
					if (i == 2) {
						seekBarText[i].setText("" + progress);
					} else if (i == 6) {
						if (progress == 0) {
							seekBarText[i].setText("关");
						} else {
							seekBarText[i].setText("" + progress);
						}
					} else {
						seekBarText[i].setText("" + (progress - 5));
					}
				}
				break;
			}
		}
	}

	private void sendCmd(int m, int n) {
		// 开关
		byte[] send = new byte[5];
		// First byte is the count of bytes that follow (4).
		send[0] = 0x04;
		send[1] = (byte) 0x83;
		send[2] = (byte) 0x02;
		send[3] = (byte) m;
		send[4] = (byte) n;
		ToolClass.sendDataToCan(mContext, send);
		for (byte b : send) {
			System.out.println(b + "***");
		}
	}

	// 加
	private void sendAddData(int n) {
		byte[] send = new byte[5];
		send[0] = 0x04;
		send[1] = (byte) 0x83;
		send[2] = (byte) 0x02;
		send[3] = (byte) posId[n];
		send[4] = 0x21;
		ToolClass.sendDataToCan(mContext, send);
		for (byte b : send) {
			System.out.println(b + "***");
		}
	}

	// 减
	private void sendSubData(int n) {
		byte[] send = new byte[5];
		send[0] = 0x04;
		send[1] = (byte) 0x83;
		send[2] = (byte) 0x02;
		send[3] = (byte) posId[n];
		send[4] = 0x31;

		ToolClass.sendDataToCan(mContext, send);
		for (byte b : send) {
			System.out.println(b + "***");
		}
	}

	public static Xbs_08TeanaGF getInstance() {
		return teanaGF;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (teanaGF != null) {
			teanaGF = null;
		}
	}
}
