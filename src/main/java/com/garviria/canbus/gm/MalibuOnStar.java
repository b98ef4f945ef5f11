/*
 * Drives a dial-pad screen whose digit buttons either build a number in a title text or, when
 * stateTemp is 4, send each key straight to the CAN bus. Incoming data strings reach
 * initDataState, which either shows a number from an "08" frame or sets stateTemp and the title
 * from an "09" frame. stateTemp then decides what the keypad, call and stop buttons send. Outgoing
 * frames go through BroadSendEvent as byte arrays whose first byte is the count of bytes that
 * follow. onCreate registers the media-button receiver and sends setup commands that onDestroy
 * undoes, and onDestroy also stores the number in ApplicationTrans for the next instance.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.ApplicationTrans;
import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.MusicIntentReceiver;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class MalibuOnStar extends Activity implements View.OnClickListener,
		View.OnLongClickListener {
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance yields null while no screen is
	 * alive.
	 */
	public static MalibuOnStar malibuOnStarObject = null;

	public final static String CURRENT_STATE = "malibu_title_state";
	private TextView mailbu_pho_titleText, malibu_onstar_title, onstar_wifi;
	/**
	 * State code from the last "09" frame: 4 routes keys to callerClickNumber, 2 changes the call
	 * button, and 0 stops onDestroy saving the number.
	 */
	private int stateTemp = 0;
	private String[] binArr = null;

	private AudioManager mAudioManager = null;
	private ComponentName mMediaButtonReceiverComponent = null;

	/**
	 * Parallel to phoNumber: the button at index i types phoNumber[i], so both arrays must keep
	 * the same order and length.
	 */
	private int[] phoNumberId = { R.id.malibu_pho_one, R.id.malibu_pho_two,
			R.id.malibu_pho_three, R.id.malibu_pho_four, R.id.malibu_pho_five,
			R.id.malibu_pho_six, R.id.malibu_pho_seven, R.id.malibu_pho_eight,
			R.id.malibu_pho_nine, R.id.malibu_pho_star, R.id.malibu_pho_zero,
			R.id.malibu_pho_shar };

	private String[] phoNumber = { "1", "2", "3", "4", "5", "6", "7", "8", "9",
			"*", "0", "#" };
	/**
	 * Five titles indexed by state code; codes 5 and above leave the title unchanged.
	 */
	private String[] onstarTitleArr = new String[5];
	private ApplicationTrans myApplicationTrans = null;

	private Context mContext = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.raise_malibu_onstar);
		malibuOnStarObject = this;

		// The application context is kept for all later ToolClass sends, including the one in
		// onDestroy.
		mContext = this.getApplicationContext();
		ToolClass.sendBroadcastToMcu(mContext, 6, 2, 5, 0x11);
		myApplicationTrans = (ApplicationTrans) getApplication();
		findView();

		// The bundle carries the data string that caused this screen to open, if any.
		Bundle bundle = getIntent().getBundleExtra("serviceBundleType");
		mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		if (mMediaButtonReceiverComponent == null) {
			mMediaButtonReceiverComponent = new ComponentName(this,
					MusicIntentReceiver.class);
		}
		audioRegister(true);

		if (bundle != null) {
			String strData = bundle.getString("canbusArray");
			initDataState(strData);
		}

		if (CanbusService.mCanbusUser == 5007005
				|| CanbusService.mCanbusUser == 5007006) {
			onstar_wifi.setVisibility(View.VISIBLE);
			sendCmd_85(1);

			// mima is static, so a password received by an earlier instance is shown again here.
			if (mima != null) {
				initWifiDataState(mima);
			}
		}

		// The setting sent depends on the audio port, and onDestroy sends 100 whichever was
		// chosen.
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext, 103);
		} else {
			ToolClass.sendVolto1701Setting(mContext, 102);
		}

	}

	private void audioRegister(Boolean bEnable) {
		if (bEnable) {
			mAudioManager
					.registerMediaButtonEventReceiver(mMediaButtonReceiverComponent);
		} else if (bEnable == false) {
			mAudioManager
					.unregisterMediaButtonEventReceiver(mMediaButtonReceiverComponent);
		}
	}

	private void findView() {
		onstarTitleArr[0] = getString(R.string.excelle_set47);
		onstarTitleArr[1] = getString(R.string.excelle_set48);
		onstarTitleArr[2] = getString(R.string.excelle_set49);
		onstarTitleArr[3] = getString(R.string.excelle_set50);
		onstarTitleArr[4] = getString(R.string.excelle_set51);

		findViewById(R.id.malibu_pho_onstop).setOnClickListener(this);
		findViewById(R.id.malibu_pho_del).setOnClickListener(this);
		findViewById(R.id.malibu_pho_del).setOnLongClickListener(this);
		findViewById(R.id.malibu_pho_onstar).setOnClickListener(this);

		mailbu_pho_titleText = (TextView) findViewById(R.id.mailbu_pho_titleText);
		malibu_onstar_title = (TextView) findViewById(R.id.malibu_onstar_title);

		onstar_wifi = (TextView) findViewById(R.id.onstar_wifi);

		findViewById(R.id.malibu_onstarReturn_btn).setOnClickListener(this);
		for (int i = 0, l = phoNumberId.length; i < l; i++) {
			findViewById(phoNumberId[i]).setOnClickListener(this);
		}
		// A stored state code outside 0..4 skips the title, and any nonzero code restores the
		// number saved by onDestroy.
		int current_value = Settings.System.getInt(getContentResolver(),
				CURRENT_STATE, 0);
		if (current_value < onstarTitleArr.length) {
			malibu_onstar_title.setText(onstarTitleArr[current_value]);
		}
		if (myApplicationTrans != null && current_value != 0) {
			mailbu_pho_titleText
					.setText(myApplicationTrans.getMaliTitleValue());

		}
	}

	/**
	 * strData must hold at least two space-separated tokens, since the second one picks the frame
	 * type.
	 */
	public void initDataState(String strData) {
		if (strData != null && !strData.equals("empty")) {

			String typeData = strData.split(" ")[1];
			binArr = ToolClass.splitDataStr(strData);

			if (typeData.equals("08")) {
				// With two-character tokens, characters 6 to 25 are bytes 3 to 12; e.g. "5A 08 0A
				// 12 3B FF ..." gives "123#" once b becomes #, a becomes * and f is dropped.
				strData = strData.replace(" ", "");
				if (strData.length() >= 26) {
					String StrTemp = strData.substring(6, 26)
							.replace("b", "#").replace("a", "*")
							.replace("f", "");
					mailbu_pho_titleText.setText(StrTemp);
				}
			} else if (typeData.equals("09")) {
				stateTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(
						binArr, 0));
				// Only a state from 0 to 4 changes the title, while stateTemp keeps any value.
				for (int i = 0, l = onstarTitleArr.length; i < l; i++) {
					if (i == stateTemp) {
						malibu_onstar_title.setText(onstarTitleArr[i]);
						break;
					}
				}
			}
		}
	}

	private static String mima = null;
	private byte[] wifiPasswordBytes;

	/**
	 * Data with three or fewer bytes is stored but not shown.
	 */
	public void initWifiDataState(String strData) {
		mima = strData;
		wifiPasswordBytes = ToolClass.strToBytes(strData);
		if (wifiPasswordBytes.length > 3) {
			onstar_wifi.setText("WIFI 密码:" + Format(wifiPasswordBytes));
		}
	}

	/**
	 * Skips the first three bytes and the last one, mapping each byte's low 8 bits to a char; six
	 * bytes give two characters, from indexes 3 and 4.
	 */
	private String Format(byte[] passwordBytes) {
		StringBuffer sb = new StringBuffer();
		for (int i = 3; i < passwordBytes.length - 1; i++) {
			char e = (char) (passwordBytes[i] & 0xFF);
			sb.append("" + e);
		}
		return sb.toString();
	}

	@Override
	public void onClick(View v) {
		int btnId = v.getId();
		switch (btnId) {
		case R.id.malibu_onstarReturn_btn:
			finish();
			break;
		case R.id.malibu_pho_one:
		case R.id.malibu_pho_two:
		case R.id.malibu_pho_three:
		case R.id.malibu_pho_four:
		case R.id.malibu_pho_five:
		case R.id.malibu_pho_six:
		case R.id.malibu_pho_seven:
		case R.id.malibu_pho_eight:
		case R.id.malibu_pho_nine:
		case R.id.malibu_pho_star:
		case R.id.malibu_pho_zero:
		case R.id.malibu_pho_shar:
			// In state 4 a key is sent at once and not added to the typed number.
			if (4 == stateTemp) {
				callerClickNumber(btnId);
			} else {
				setNumberText(btnId);

			}
			break;
		case R.id.malibu_pho_del:
			// An empty text leaves the delete click with nothing to do, as it does after the long
			// press clears it.
			if (mailbu_pho_titleText.length() > 0) {
				final String str = mailbu_pho_titleText.getText().toString();
				mailbu_pho_titleText.setText(str.subSequence(0,
						str.length() - 1));
			}
			break;
		case R.id.malibu_pho_onstar:

			if (2 == stateTemp) {
				mBroadcast(133, 2);
			} else {
				if (mailbu_pho_titleText.length() > 0) {
					onStartPhone();
				}
			}
			break;
		case R.id.malibu_pho_onstop:
			// For these user codes the stop command sends 3 in states 2 to 4 and 0 otherwise,
			// while all other users always get 3.
			if (CanbusService.mCanbusUser == 4007002
					|| CanbusService.mCanbusUser == 4007003
					|| CanbusService.mCanbusUser == 4007004) {
				if (stateTemp == 2 || stateTemp == 3 || stateTemp == 4) {
					mBroadcast(133, 3);
				} else {
					mBroadcast(133, 0);
				}
			} else {
				mBroadcast(133, 3);
			}
			break;
		}
	}

	@Override
	public boolean onLongClick(View v) {
		switch (v.getId()) {
		case R.id.malibu_pho_del:
			mailbu_pho_titleText.setText("");
			break;

		}

		// Returning false leaves the long press unconsumed, so the click listener may also run on
		// release.
		return false;
	}

	/**
	 * Packs two characters per byte, with * as A and # as B, padding an odd length with F: "123"
	 * gives "12" and "3F", and the eight remaining slots become 0xFF.
	 */
	private void onStartPhone() {
		final String strNumber = mailbu_pho_titleText.getText().toString();

		int[] arrTemp;
		if (mailbu_pho_titleText.length() % 2 == 0) {
			arrTemp = new int[mailbu_pho_titleText.length() / 2];
			for (int i = 0, l = mailbu_pho_titleText.length(); i < l; i += 2) {
				final String data0 = getStarOrShar(strNumber, i);
				final String data1 = getStarOrShar(strNumber, i + 1);
				arrTemp[i / 2] = ToolClass.bytesToHexInteger(data0 + data1);
			}
		} else {
			final int index = mailbu_pho_titleText.length() / 2 + 1;
			arrTemp = new int[index];
			for (int i = 0, l = mailbu_pho_titleText.length(); i < l; i = i + 2) {
				final int temp = i / 2;
				if (temp == index - 1) {
					arrTemp[temp] = ToolClass.bytesToHexInteger(getStarOrShar(
							strNumber, i) + "F");
				} else {
					arrTemp[temp] = ToolClass.bytesToHexInteger(getStarOrShar(
							strNumber, i) + getStarOrShar(strNumber, i + 1));
				}
			}
		}
		// Only the first ten packed bytes are copied into the frame.
		int[] mDataArr = new int[10];
		for (int i = 0, l = mDataArr.length; i < l; i++) {
			if (i < arrTemp.length) {
				mDataArr[i] = arrTemp[i];
			} else {
				mDataArr[i] = 0xFF;
			}
		}
		phoneBroadcast(mDataArr);
	}

	/**
	 * Frame {3, type, 1, value}: three bytes follow, with a one-byte payload.
	 */
	private void mBroadcast(int data_type, int data0) {
		final byte[] value = { 3, (byte) (data_type & 0xFF), 1,
				(byte) (data0 & 0xFF) };
		BroadSendEvent(value);
	}

	/**
	 * Frame of 13 bytes: a count of 12, type 0x86, payload length 10, and the ten packed number
	 * bytes.
	 */
	private void phoneBroadcast(int[] dataArr) {
		final byte[] value = new byte[13];
		value[0] = 12;
		value[1] = (byte) 0x86;
		value[2] = 10;
		for (int i = 0, l = dataArr.length; i < l; i++) {
			value[i + 3] = (byte) (dataArr[i] & 0xFF);
		}
		BroadSendEvent(value);
	}

	private void BroadSendEvent(byte[] value) {
		ToolClass.sendDataToCan(mContext, value);
	}

	private String getStarOrShar(String strNumber, int index) {
		String data = null;
		if (strNumber.charAt(index) == '*') {
			data = "A";
		} else if (strNumber.charAt(index) == '#') {
			data = "B";
		} else {
			data = strNumber.charAt(index) + "";
		}
		return data;
	}

	private void callerClickNumber(int numberId) {
		int i_temp = 0;
		switch (numberId) {
		case R.id.malibu_pho_one:
			i_temp = 1;
			break;
		case R.id.malibu_pho_two:
			i_temp = 2;
			break;
		case R.id.malibu_pho_three:
			i_temp = 3;
			break;
		case R.id.malibu_pho_four:
			i_temp = 4;
			break;
		case R.id.malibu_pho_five:
			i_temp = 5;
			break;
		case R.id.malibu_pho_six:
			i_temp = 6;
			break;
		case R.id.malibu_pho_seven:
			i_temp = 7;
			break;
		case R.id.malibu_pho_eight:
			i_temp = 8;
			break;
		case R.id.malibu_pho_nine:
			i_temp = 9;
			break;
		case R.id.malibu_pho_star:
			i_temp = 10;
			break;
		case R.id.malibu_pho_zero:
			i_temp = 0;
			break;
		case R.id.malibu_pho_shar:
			i_temp = 11;
			break;

		}
		// Bit 7 is set on the key code: '5' gives 0x85, '*' 0x8A and '#' 0x8B, and an unknown id
		// sends 0x80.
		int keyValue = i_temp | 0x80;
		mBroadcast(133, keyValue);
	}

	private void setNumberText(int numberId) {
		final int index = ToolClass.searchArrayKey(phoNumberId, numberId);
		// Appends only while fewer than 21 characters are shown, so the number holds at most 21
		// characters.
		if (index != -1 && mailbu_pho_titleText.length() < 21) {
			mailbu_pho_titleText.setText(mailbu_pho_titleText.getText()
					.toString()
					+ phoNumber[index]);
		}

	}

	public static MalibuOnStar getInstance() {
		return malibuOnStarObject != null ? malibuOnStarObject : null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (myApplicationTrans != null) {
			// The number is kept only when a state other than 0 was received, matching the restore
			// condition in findView.
			if (stateTemp != 0
					&& !mailbu_pho_titleText.getText().equals("")) {
				myApplicationTrans.setMaliTitleValue(mailbu_pho_titleText
						.getText().toString());
			}
		}
		if (CanbusService.mCanbusUser == 5007005
				|| CanbusService.mCanbusUser == 5007006
				|| CanbusService.mCanbusUser == 4007002
				|| CanbusService.mCanbusUser == 4007003
				|| CanbusService.mCanbusUser == 4007004) {
			// Ends the 0x85 session; for 5007005 and 5007006 this pairs with sendCmd_85(1) in
			// onCreate.
			sendCmd_85(0);
		}

		if (malibuOnStarObject != null) {
			malibuOnStarObject = null;
		}
		audioRegister(false);
		ToolClass.sendVolto1701Setting(mContext, 100);
	}

	/**
	 * Only bytes 0 to 3 are set, and the other sixteen stay zero in the array sent.
	 */
	private void sendCmd_85(int pos) {
		byte[] send = new byte[20];
		send[0] = 3;
		send[1] = (byte) 0x85;
		send[2] = 1;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
	}
}
