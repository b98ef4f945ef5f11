/*
 * Audio settings screen with six stepped controls and an off/on button pair. Each control is a
 * disabled SeekBar, so it moves only through its plus and minus buttons, and each step sends the
 * new raw value over the CAN link through sendCmd. onCreate sends a status request. initDataState
 * applies frames whose byte 1 is 0x31 to the bars, their text labels and the off/on button
 * backgrounds. The id, view and label arrays are parallel by control index 0 to 5.
 */
package com.garviria.canbus.nissan;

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

public class Xp_Subaru_Sound extends Activity implements View.OnClickListener,
		SeekBar.OnSeekBarChangeListener {
	public static final String HYUDNAI_SOUND_FILE_NAME = "xbs_kia_sound";
	public static Xp_Subaru_Sound hyudnaiSoundObject = null;
	private SharedPreferences sharedPreferences;
	private Context mContext = null;

	/**
	 * Control index order, shared by all the per-control arrays: 0 bass, 1 mid, 2 treble, 3
	 * volume, 4 balance, 5 fade.
	 */
	private int[] seekBarId = { R.id.hyudnai_soundlow_SeekBar,
			R.id.hyudnai_soundmid_SeekBar, R.id.hyudnai_soundhigh_SeekBar,
			R.id.hyudnai_soundvol_SeekBar, R.id.hyudnai_sound_front_horn,
			R.id.hyudnai_sound_back_horn };

	private SeekBar[] seekBar = new SeekBar[seekBarId.length];

	private int[] addBtnId = { R.id.hyudnai_soundlow_plus,
			R.id.hyudnai_soundmid_plus, R.id.hyudnai_soundhigh_plus,
			R.id.hyudnai_soundvol_plus, R.id.hyudnai_sound_front_plus,
			R.id.hyudnai_sound_back_plus };

	private Button[] addbtn = new Button[addBtnId.length];

	private int[] subBtnId = { R.id.hyudnai_soundlow_sub,
			R.id.hyudnai_soundmid_sub, R.id.hyudnai_soundhigh_sub,
			R.id.hyudnai_soundvol_sub, R.id.hyudnai_sound_front_sub,
			R.id.hyudnai_sound_back_sub };

	private Button[] subbtn = new Button[subBtnId.length];

	private int[] seekBarTextId = { R.id.hyudnai_soundlow_txt,
			R.id.hyudnai_soundmid_txt, R.id.hyudnai_soundhigh_txt,
			R.id.hyudnai_soundvol_txt, R.id.hyudnai_sound_front_txt,
			R.id.hyudnai_sound_back_txt };

	private TextView[] seekBarText = new TextView[seekBarTextId.length];

	
	private int[] Topbutton={R.id.offbt,R.id.onebt};

	
	private Button[] Topbt = new Button[Topbutton.length];
	
	private String[] soundItemFile = { "low_item", "mid_item", "high_item",
			"vol_item", "front_item", "back_item" };

	/**
	 * Labels for progress 0 to 14 of control 5, which maps raw values 3 to 17; raw 10 gives
	 * progress 7 and the label 0.
	 */
	private String[] fontValue = { "F7", "F6", "F5", "F4", "F3", "F2", "F1",
			"0", "R1", "R2", "R3", "R4", "R5", "R6", "R7" };

	/**
	 * Same layout as fontValue, used by control 4 (balance); e.g. raw 3 gives progress 0 and L7.
	 */
	private String[] leftValue = { "L7", "L6", "L5", "L4", "L3", "L2", "L1",
			"0", "R1", "R2", "R3", "R4", "R5", "R6", "R7" };

	/**
	 * Command code sent in byte 3, by index; e.g. index 3 (volume) sends 2, and index 6, used by
	 * the off/on buttons, sends 1.
	 */
	private int[] soundint = { 5, 7, 6, 2, 4, 3, 1 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_subaru_sound);

		sharedPreferences = getSharedPreferences(HYUDNAI_SOUND_FILE_NAME,
				Context.MODE_PRIVATE);

		hyudnaiSoundObject = this;
		mContext = this;

		findView();
		sendCmd2();
	}

	private void findView() {
		findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);

		// The fixed count 6 matches the length of the add, sub and label id arrays.
		for (int i = 0; i < 6; i++) {

			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}

		for (int i = 0; i < seekBarId.length; i++) {
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			seekBar[i].setOnSeekBarChangeListener(this);
			seekBar[i].setEnabled(false);

			// Bass, mid and treble start at progress 5 (raw 10), and the two range controls start
			// at 7 (raw 10); volume keeps its default.
			if (i <= 2) {
				seekBar[i].setProgress(5);
			}
			if (i > 3) {
				seekBar[i].setProgress(7);
			}
		}
		for( int i =0; i< Topbutton.length;i++){
			findViewById(Topbutton[i]).setOnClickListener(this);
		}
		
		
	}

	/**
	 * 初始化车系统数据
	 * 
	 * @param da
	 *            接收到车系统数据
	 */
	public void initDataState(byte[] da) {
		// Every field except volume is range-checked before use, and volume is shown raw; reading
		// da[9] means da needs at least ten bytes.
		if ((da[1] & 0xff) == 0x31) {
			
			//音量
			int temp = da[4] & 0xff;
			seekBarText[3].setText(temp + "");
			seekBar[3].setProgress(temp);
			
			//平衡3-17
			temp = da[6] & 0xff;
			if (temp >= 3 && temp <= 17) {
				seekBarText[4].setText(leftValue[temp - 3] + "");
				seekBar[4].setProgress(temp - 3);
			}

			
			//低音5-15
			
			temp = da[7] & 0xff;
			if (temp >= 5 && temp <= 15) {
				
				// Raw 5 to 15 is shown as -5 to 5 and stored as progress 0 to 10; e.g. raw 12
				// shows 2 at progress 7.
				seekBarText[0].setText((temp-10) + "");
				seekBar[0].setProgress(temp - 5);
			}
			
			//中音5-15
			temp = da[9]& 0xff;
			if (temp >= 5 && temp <= 15) {
				seekBarText[1].setText((temp - 10) + "");
				seekBar[1].setProgress(temp - 5);
			}
			
			//高音5-15
			temp = da[8]& 0xff;
			if (temp >= 5 && temp <= 15) {
				seekBarText[2].setText((temp - 10) + "");
				seekBar[2].setProgress(temp - 5);
			}

			//渐减3-17
			temp = da[5] & 0xff;
			if (temp >= 3 && temp <= 17) {
				seekBarText[5].setText(fontValue[temp - 3] + "");
				seekBar[5].setProgress(temp - 3);
			}

			
			// Only bit 0 of da[3] is used: accord_exl_btn_d goes on offbt when the bit is 0, and
			// on onebt otherwise.
			temp = da[3] & 0x01;
			if (temp == 0)

			{
				findViewById(R.id.offbt).setBackgroundResource(
						R.drawable.accord_exl_btn_d);
				findViewById(R.id.onebt).setBackgroundResource(
						R.drawable.accord_exl_btn);

			} else {

				findViewById(R.id.offbt).setBackgroundResource(
						R.drawable.accord_exl_btn);
				findViewById(R.id.onebt).setBackgroundResource(
						R.drawable.accord_exl_btn_d);

			}

		}

	}

	public static Xp_Subaru_Sound getInstance() {
		return (hyudnaiSoundObject != null) ? hyudnaiSoundObject : null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (hyudnaiSoundObject != null) {
			hyudnaiSoundObject = null;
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

	@Override
	public void onClick(View v) {
		// Both helpers run on every click, but each sends only when the id is one of its own
		// buttons; the switch then handles return and off/on.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.hyudnai_sound_return:
			finish();
			break;
		case R.id.offbt:
			sendCmd(6, 0);
			break;
		case R.id.onebt:
			sendCmd(6, 1);
			break;
		}
	}

	private void btnAddSeekBar(View v) {

		for (int i = 0; i < addBtnId.length; i++) {
			if (v.getId() == addBtnId[i]) {
				int temp = seekBar[i].getProgress();
				// Steps stop at the bar's max, so clicks past it send nothing.
				if (temp < seekBar[i].getMax()) {
					temp++;
					seekBar[i].setProgress(temp);

					// Progress is turned back into the raw value: plus 5 for bass, mid and treble,
					// unchanged for volume, plus 3 for balance and fade; e.g. bass at progress 6
					// sends 11.
					if (i == 0 || i == 1 || i == 2) {
						
						sendCmd(i,temp+5);
					} else if(i==3){
						sendCmd(i,temp);
					}
					else {
						sendCmd(i, temp + 3);
					}
				}

				break;
			}
		}

	}

	private void btnSubSeekBar(View v) {
		for (int i = 0; i < subBtnId.length; i++) {
			if (v.getId() == subBtnId[i]) {
				int temp = seekBar[i].getProgress();
				// Stops at progress 0, which is raw 5, 0 or 3 depending on the control.
				if (temp > 0) {
					temp--;
					seekBar[i].setProgress(temp);

					// Same conversion as btnAddSeekBar, so both directions send matching raw
					// values.
					if (i == 0 || i == 1 || i == 2) {
						
						sendCmd(i,temp+5);
					} else if(i==3){
						sendCmd(i,temp);
					}
					else {
						sendCmd(i, temp + 3);
					}
				}
				break;
			}
		}
	}

	/**
	 * pos picks the command code from soundint, and sel goes unchanged into byte 4 as the raw
	 * value.
	 */
	private void sendCmd(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x84;
		send[2] = 0x02;
		send[3] = (byte) soundint[pos];
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(Xp_Subaru_Sound.this, send);
	}

	/**
	 * Sends 0x31 in byte 3, the same value initDataState matches in byte 1 of incoming frames.
	 */
	private void sendCmd2() {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x90;
		send[2] = 0x02;
		send[3] = 0x31;
		send[4] = 0x00;

		ToolClass.sendDataToCan(Xp_Subaru_Sound.this, send);
	}

}
