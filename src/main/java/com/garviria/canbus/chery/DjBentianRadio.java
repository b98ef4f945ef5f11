/*
 * Drives a car-radio screen by broadcasting byte frames through ToolClass and repainting labels
 * from frames passed in from outside. onCreate switches the audio channel and sends two status
 * queries 150 ms apart. initDataState and initDataState2 then repaint the current frequency and
 * the preset tiles. onTouch swaps pressed and unpressed backgrounds on the twelve preset tiles and
 * six bottom buttons, and turns each release into a command frame. A preset press held 600 ms sets
 * longkeyflag through longtimerunnable, so its release stores the preset instead of recalling it.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.ApplicationTrans;
import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class DjBentianRadio extends Activity implements View.OnTouchListener,
		View.OnClickListener {
	private static final int PRE_FREQ_FM_MAX = 12;
	private static final int PRE_FREQ_AM_MAX = 6;

	private static final int AUDIO_S_RADIO = 1;
	private static final int AUDIO_S_AUX = 3;
	public static final int EXL_FM_ACTIVITY_FLAGE = 1000;
	public static Context myContext;
	/**
	 * Set to the current instance in onCreate and handed out by getInstance.
	 */
	public static DjBentianRadio djbentianradio = null;
	private TextView currentBandText, backCurrent_rate;
	public byte[] da;
	public int i;
	private TextView tv_fm;
	private TextView tv_smks;

	private SharedPreferences mSharedPreferences = null;

	/**
	 * Preset tile IDs; index i is sent as preset number i+1 by seTextBack and seTextBackLong, and
	 * only the first six are shown for AM.
	 */
	private int[] fmtextLayoutId = { R.id.Bt_textBtn_backOne,
			R.id.Bt_textBtn_backTwo, R.id.Bt_textBtn_backThree,
			R.id.Bt_textBtn_backFour, R.id.Bt_textBtn_backFive,
			R.id.Bt_textBtn_backSix, R.id.Bt_textBtn_backSeven,
			R.id.Bt_textBtn_backEight, R.id.Bt_textBtn_backNine,
			R.id.Bt_textBtn_backTen, R.id.Bt_textBtn_backEleven,
			R.id.Bt_textBtn_backTwelve };
	private RelativeLayout[] fmtextLayout = new RelativeLayout[fmtextLayoutId.length];

	private int[] ambandTextId = { R.id.Bt_bandTextOne, R.id.Bt_bandTextTwo,
			R.id.Bt_bandTextThree, R.id.Bt_bandTextFour, R.id.Bt_bandTextFive,
			R.id.Bt_bandTextSix };
	private TextView[] ambandText = new TextView[ambandTextId.length];
	private int[] buttomLayId = { R.id.buttom_oneBtn, R.id.buttom_twoBtn,
			R.id.buttom_threeBtn, R.id.buttom_fourBtn, R.id.buttom_fiveBtn,
			R.id.buttom_sixBtn };
	private RelativeLayout[] buttomLay = new RelativeLayout[buttomLayId.length];
	/**
	 * Parallel to buttomLayId: the unpressed background for each bottom button, while
	 * buttomLayDowBack holds the pressed one at the same index.
	 */
	private int[] buttomLayBack = { R.drawable.accord_exl_band,
			R.drawable.accord_exl_scan, R.drawable.accord_exl_sear_l,
			R.drawable.accord_exl_sear_r, R.drawable.accord_exl_dec,
			R.drawable.accord_exl_add };

	private int[] buttomLayDowBack = { R.drawable.accord_exl_band_d,
			R.drawable.accord_exl_scan_d, R.drawable.accord_exl_sear_ld,
			R.drawable.accord_exl_sear_rd, R.drawable.accord_exl_dec_d,
			R.drawable.accord_exl_add_d };

	/**
	 * Parallel to fmtextLayoutId: the frequency label inside each preset tile, read and written
	 * during recall and store.
	 */
	public int[] fmbandTextId = { R.id.Bt_bandTextOne, R.id.Bt_bandTextTwo,
			R.id.Bt_bandTextThree, R.id.Bt_bandTextFour, R.id.Bt_bandTextFive,
			R.id.Bt_bandTextSix, R.id.Bt_bandTextSeven, R.id.Bt_bandTextEight,
			R.id.Bt_bandTextNine, R.id.Bt_bandTextTen, R.id.Bt_bandTextEleven,
			R.id.Bt_bandTextTwelve };
	public TextView[] fmbandText = new TextView[fmbandTextId.length];
	private int[] amrateTextId = { R.id.Bt_backOne_rate, R.id.Bt_backTwo_rate,
			R.id.Bt_backThree_rate, R.id.Bt_backFour_rate,
			R.id.Bt_backFive_rate, R.id.Bt_backSix_rate };
	private TextView[] amrateText = new TextView[amrateTextId.length];
	private int[] fmrateTextId = { R.id.Bt_backOne_rate, R.id.Bt_backTwo_rate,
			R.id.Bt_backThree_rate, R.id.Bt_backFour_rate,
			R.id.Bt_backFive_rate, R.id.Bt_backSix_rate,
			R.id.Bt_backSeven_rate, R.id.Bt_backEight_rate,
			R.id.Bt_backNine_rate, R.id.Bt_backTen_rate,
			R.id.Bt_backEleven_rate, R.id.Bt_backTwelve_rate };
	private TextView[] fmrateText = new TextView[fmrateTextId.length];

	private ApplicationTrans applictionTrans = null;
	private Context mContext = null;
	private TextView amAndFm;

	private ArrayList<String> saveText = new ArrayList<String>();

	private Handler mHandler = new Handler();
	private Handler longtimeHandler = new Handler();
	/**
	 * Set to 1 by longtimerunnable once a preset press lasts 600 ms, and reset to 0 on every
	 * ACTION_DOWN on a preset tile.
	 */
	private int longkeyflag = 0;
	private int bandState = 0;
	private boolean AM_FM = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_bt_radio);
		djbentianradio = this;
		applictionTrans = (ApplicationTrans) getApplication();
		myContext = this;
		mContext = getApplicationContext();
		mSharedPreferences = getSharedPreferences("shouyinji", Context.MODE_PRIVATE);
		findView();

		// query goes out at once and query2 is posted 150 ms later on mHandler, so the two request
		// frames are sent separately.
		query();
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				query2();
			}
		}, 150);

		ToolClass.sendBroadcastToMcu(mContext, 6, 2, 5, 17);
		ToolClass.audioRegister(mContext);
		// Audio port 0 selects channel setting 103 and any other port selects 102; desSoundChannel
		// sends 100 when leaving.
		if (0 == CanbusParams.getAudioPort()) {
			ToolClass.sendVolto1701Setting(mContext, 103);
		} else {
			ToolClass.sendVolto1701Setting(mContext, 102);
		}
	}

	private void findView() {
		findViewById(R.id.teana_radio_return).setOnClickListener(this);

		currentBandText = (TextView) findViewById(R.id.currentBandText);
		backCurrent_rate = (TextView) findViewById(R.id.backCurrent_rate);

		tv_fm = (TextView) findViewById(R.id.tv_fm);
		tv_smks = (TextView) findViewById(R.id.tv_smks);

		// The bound 12 is the length of fmtextLayoutId, fmrateTextId and fmbandTextId; all three
		// must stay 12 entries long.
		for (int i = 0; i < 12; i++) {
			fmtextLayout[i] = (RelativeLayout) findViewById(fmtextLayoutId[i]);
			fmtextLayout[i].setOnTouchListener(this);

			fmrateText[i] = (TextView) findViewById(fmrateTextId[i]);
			fmbandText[i] = (TextView) findViewById(fmbandTextId[i]);

		}

		for (int i = 0, l = buttomLayId.length; i < l; i++) {
			buttomLay[i] = (RelativeLayout) findViewById(buttomLayId[i]);
			buttomLay[i].setOnTouchListener(this);
		}
	}

	/**
	 * Finds id in buttomLayId and does nothing if it is absent, so onTouch can call it for preset
	 * tiles too. The band button sends fmsendCmd(4) while tv_fm reads FM and fmsendCmd(1) while it
	 * reads AM; tv_fm itself is only repainted by initDataState. The scan button sends (5,0) and
	 * relabels to 扫描关闭 when the label reads 扫描开始, and the reverse otherwise.
	 */
	private void DjsetButtomBtn(int id, int[] buttomLayImg, boolean isUp) {
		for (int i = 0, l = buttomLayId.length; i < l; i++) {
			if (id == buttomLayId[i]) {
				buttomLay[i].setBackgroundResource(buttomLayImg[i]);
				if (isUp) {
					switch (id) {
					case R.id.buttom_oneBtn:
						if (tv_fm.getText().equals("FM")) {
							fmsendCmd(4);
						} else if (tv_fm.getText().equals("AM")) {
							fmsendCmd(1);
						}
						break;
					case R.id.buttom_twoBtn:
						if (tv_smks.getText().equals("扫描开始")) {
							sendCmd(0x05, 0x00);
							tv_smks.setText("扫描关闭");
						} else if (tv_smks.getText().equals("扫描关闭")) {
							sendCmd(0x05, 0x01);
							tv_smks.setText("扫描开始");
						}
						break;
					case R.id.buttom_threeBtn:
						sendCmd(0x02, 0x01);
						break;
					case R.id.buttom_fourBtn:
						sendCmd(0x02, 0x00);
						break;
					case R.id.buttom_fiveBtn:
						sendCmd(0x01, 0x00);
						break;
					case R.id.buttom_sixBtn:
						sendCmd(0x01, 0x01);
						break;
					}
				}
				break;
			}
		}
	}

	/**
	 * A 20-byte frame with 17 at index 0, a fixed header at 1–4 and pos at index 5; Java
	 * zero-fills the array, so the explicit zeros and the untouched bytes 18–19 are all 0.
	 */
	private void fmsendCmd(int pos) {
		byte[] value = new byte[20];
		value[0] = 17;
		value[1] = 0x5A;
		value[2] = (byte) 0xA5;
		value[3] = 0x0D;
		value[4] = (byte) 0xE1;
		value[5] = (byte) pos;
		value[6] = 0x00;
		value[7] = 0x00;
		value[8] = 0x00;
		value[9] = 0x00;
		value[10] = 0x00;
		value[11] = 0x00;
		value[12] = 0x00;
		value[13] = 0x00;
		value[14] = 0x00;
		value[15] = 0x00;
		value[16] = 0x00;
		value[17] = 0x00;

		ToolClass.sendBroadcastsHiworld(mContext, value);
	}

	/**
	 * A 10-byte frame carrying data0 at index 5 and data1 at index 6, with bytes 7–9 left zero;
	 * for example, recalling the third tile sends sendCmd(8, 3).
	 */
	private void sendCmd(int data0, int data1) {
		byte[] value = new byte[10];
		value[0] = 0x06;
		value[1] = 0x5A;
		value[2] = (byte) 0xA5;
		value[3] = 0x02;
		value[4] = (byte) 0xF1;
		value[5] = (byte) data0;
		value[6] = (byte) data1;
		ToolClass.sendBroadcastsHiworld(mContext, value);
	}

	/**
	 * Same layout as query2 except byte 5.
	 */
	private void query() {
		byte[] value = new byte[10];
		value[0] = 0x06;
		value[1] = 0x5A;
		value[2] = (byte) 0xA5;
		value[3] = 0x02;
		value[4] = (byte) 0x90;
		value[5] = (byte) 0x84;
		value[6] = 0x00;
		ToolClass.sendBroadcastsHiworld(mContext, value);
	}

	private void query2() {
		byte[] value = new byte[10];
		value[0] = 0x06;
		value[1] = 0x5A;
		value[2] = (byte) 0xA5;
		value[3] = 0x02;
		value[4] = (byte) 0x90;
		value[5] = (byte) 0x85;
		value[6] = 0x00;
		ToolClass.sendBroadcastsHiworld(mContext, value);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.teana_radio_return:
			desSoundChannel();
			finish();
			break;

		}

	}

	// ---------------------------------------------------------------Data
	// initialization
	public void initDataState(byte[] da) {

		// Only frames of at least 10 bytes are considered, and da[3] picks the handler. For 0x84,
		// the low nibble of da[4] picks FM (0) or AM (1), and the frequency is the little-endian
		// pair da[5], da[6]. For example, 0x3E, 0x04 gives 1086, shown as "108.6" for FM or 1086
		// for AM; any other nibble leaves the label unchanged.
		if (da.length >= 10 && (da[3] & 0xFF) == 0x84) {
			String string = getRate(da[4]);
			backCurrent_rate.setText(string);
			int temp = da[4] & 0x0F;
			if (temp == 0) {
				currentBandText.setText("" + calcFmFreq(da[5], da[6]));
			} else if (temp == 1) {
				currentBandText.setText("" + calcAmFreq(da[5], da[6]));
			}
		}

		// For 0x85, the low two bits of da[4] choose the band. A value of 1 (AM) hides tiles 7–12
		// and fills six tiles from pairs at 5+2i, 6+2i. A value of 2 (FM) shows all twelve tiles
		// and expects da through index 28. Values 0 and 3 change nothing.
		if (da.length >= 10 && (da[3] & 0xFF) == 0x85) {
			int temp = da[4] & 0x03;
			if (temp == 1) {
				fmtextLayout[6].setVisibility(View.INVISIBLE);
				fmtextLayout[7].setVisibility(View.INVISIBLE);
				fmtextLayout[8].setVisibility(View.INVISIBLE);
				fmtextLayout[9].setVisibility(View.INVISIBLE);
				fmtextLayout[10].setVisibility(View.INVISIBLE);
				fmtextLayout[11].setVisibility(View.INVISIBLE);
				for (int i = 0; i < 6; i++) {
					fmbandText[i].setText("" + calcAmFreq(da[i * 2 + 5], da[i * 2 + 6]));
					fmrateText[i].setText("KHZ");
					tv_fm.setText("AM");

				}
			} else if (temp == 2) {
				fmtextLayout[6].setVisibility(View.VISIBLE);
				fmtextLayout[7].setVisibility(View.VISIBLE);
				fmtextLayout[8].setVisibility(View.VISIBLE);
				fmtextLayout[9].setVisibility(View.VISIBLE);
				fmtextLayout[10].setVisibility(View.VISIBLE);
				fmtextLayout[11].setVisibility(View.VISIBLE);
				for (int i = 0; i < 12; i++) {
					fmbandText[i].setText(calcFmFreq(da[i * 2 + 5], da[i * 2 + 6]));
					fmrateText[i].setText("MHZ");
					tv_fm.setText("FM");
				}
			}
		}
	}

	/**
	 * Checks only for null, then applies the unit from da[4] to all twelve unit labels.
	 * Frequencies are read from pairs at 1+2j, 2+2j, so da needs at least 25 bytes. A nibble of 1
	 * formats AM; anything else formats FM.
	 */
	public void initDataState2(byte[] da) {

		if (da != null) {
			String string = getRate(da[4]);
			int temp = da[4] & 0x0F;
			for (int i = 0; i < fmrateTextId.length; i++) {
				fmrateText[i].setText(string);
			}
			for (int j = 0; j < fmbandText.length; j++) {
				if (temp == 1) {
					fmbandText[j].setText("" + calcAmFreq(da[j * 2 + 1], da[j * 2 + 2]));
				} else {
					fmbandText[j].setText("" + calcFmFreq(da[j * 2 + 1], da[j * 2 + 2]));

				}
			}
		}

	}

	/**
	 * Only low nibbles 0 (MHz) and 1 (KHz) are mapped; any other value yields an empty string.
	 */
	private String getRate(byte data) {
		String str = "";
		int temp = data & 0x0F;
		if (temp == 0x01) {
			str = "KHz";
		} else if (temp == 0x00) {
			str = "MHz";
		}
		return str;
	}

	/**
	 * Combines the two bytes as an unsigned little-endian value and divides by ten. For example,
	 * 0x2A, 0x03 gives 810, which becomes "81.0". String.format uses the default locale, so the
	 * decimal separator can be a comma.
	 */
	private String calcFmFreq(byte low, byte high) {
		int temp = (high & 0xFF) << 8;
		double freq = (temp + (low & 0xFF)) / 10.0;
		return String.format("%.1f", freq);
	}

	/**
	 * Returns the raw unsigned little-endian value in the range 0–65535, with no scaling.
	 */
	private int calcAmFreq(byte low, byte high) {
		int temp = (high & 0xFF) << 8;
		return temp + (low & 0xFF);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning true claims the gesture so that MOVE and UP events reach this listener. Both
		// background helpers ignore IDs that are not in their own table.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			for (int i = 0, length = fmtextLayoutId.length; i < length; i++) {
				if (fmtextLayoutId[i] == v.getId()) {
					longkeyflag = 0;
					longtimeHandler.removeCallbacks(longtimerunnable);
					longtimeHandler.postDelayed(longtimerunnable, 600);
				}
			}
			seTextBack(v.getId(), R.drawable.accord_txtback_d, false);
			DjsetButtomBtn(v.getId(), buttomLayDowBack, false);
			return true;
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// Leaving the view restores the unpressed background but does not cancel the
			// long-press timer, and the later UP is still handled.
			if (!ToolClass.getViewBorder(v, event.getX(), event.getY())) {
				for (int i = 0, length = fmtextLayoutId.length; i < length; i++) {
					if (fmtextLayoutId[i] == v.getId()) {
						fmtextLayout[i]
								.setBackgroundResource(R.drawable.accord_txtback);
						break;
					}
				}
				for (int i = 0, length = buttomLayId.length; i < length; i++) {
					if (v.getId() == buttomLayId[i]) {
						buttomLay[i].setBackgroundResource(buttomLayBack[i]);
						return true;
					}
				}
				return true;
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// A long press stores the preset. A short press cancels the pending timer first so
			// that it cannot set the flag after release, then recalls the preset.
			if (longkeyflag == 1) {

				seTextBackLong(v.getId(), R.drawable.accord_txtback, true);
			} else {
				longkeyflag = 0;
				longtimeHandler.removeCallbacks(longtimerunnable);
				seTextBack(v.getId(), R.drawable.accord_txtback, true);
			}
			DjsetButtomBtn(v.getId(), buttomLayBack, true);
		}
		return true;
	}

	/**
	 * Sends store command (4, i+1) for the tile, then copies the current frequency and unit labels
	 * onto that tile.
	 */
	private void seTextBackLong(int id, int imageView, boolean isUp) {
		for (int i = 0; i < 12; i++) {
			if (fmtextLayoutId[i] == id) {
				fmtextLayout[i].setBackgroundResource(imageView);
				if (isUp) {
					sendCmd(4,i+1);
					if (fmbandText[i].getText() == null || currentBandText.getText() != fmbandText[i].getText()) {
						fmbandText[i].setText(currentBandText.getText());
						fmrateText[i].setText(backCurrent_rate.getText());
					}
				}
				break;
			}
		}
	}

	/**
	 * Sends recall command (8, i+1) and immediately shows the tile's frequency and unit as
	 * current, before any reply frame arrives.
	 */
	private void seTextBack(int id, int imageView, boolean isUp) {
		for (int i = 0; i < 12; i++) {
			if (fmtextLayoutId[i] == id) {
				fmtextLayout[i].setBackgroundResource(imageView);
				if (isUp) {
					sendCmd(8, i+1);
					currentBandText.setText(fmbandText[i].getText());
					backCurrent_rate.setText(fmrateText[i].getText());
				}
				break;
			}
		}
	}

	/**
	 * Yields null until the first onCreate has run.
	 */
	public static DjBentianRadio getInstance() {
		return djbentianradio != null ? djbentianradio : null;
	}

	/**
	 * Runs from the return button and again from onDestroy, so leaving through the button sends
	 * setting 100 twice.
	 */
	private void desSoundChannel() {
		ToolClass.sendVolto1701Setting(mContext, 100);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		desSoundChannel();
	}

	/**
	 * Runs on longtimeHandler's thread and only sets the flag; the store itself happens on
	 * ACTION_UP in onTouch.
	 */
	private Runnable longtimerunnable = new Runnable() {
		@Override
		public void run() {
			longkeyflag = 1;
		}
	};

}
