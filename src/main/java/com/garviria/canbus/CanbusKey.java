package com.garviria.canbus;

import android.content.Context;
import android.content.Intent;

import com.garviria.canbus.key.RaiseKey;
import com.garviria.canbus.key.XbsKey;
import com.garviria.canbus.key.Xy;
import com.garviria.canbus.peugeot.XbsBiaozhiMain;
import com.garviria.canbus.tool.ToolClass;

import java.util.HashMap;

/**
 * Steering-wheel keys: turns the box's key frames into the head unit's key actions, sent as the
 * broadcast canbus.intent.action.key with canbus_key = { Xy key code, Xy.KEY_STATE }.
 * Key frames are 2E, type, length, key, state, ..., checksum: type 0x20 for Raise (protocol 1,
 * state 0 released, 1 pressed, 2 long press) and type 0x02 for XBS (protocol 4, state 0 released,
 * 1 pressed). Raise Peugeot/Citroen boxes (ToolClass.getBaudrate 19200) send FD, length, type, key,
 * state, ..., sum instead, with keys in type 0x02 (elyseeDis reads its page key 0x20 there).
 * Keys taught in CanbusKeyStudy (frame -> Xy code, in its preferences) come first.
 */
public class CanbusKey {

	/**
	 * Start page asked of XbsBiaozhiMain by a key: 2 local state, 1 aircon, 0 none.
	 */
	public static int xbs_sta = 0;

	/**
	 * Set by the constructor, so a second CanbusKey replaces the first for getInstance().
	 */
	private static CanbusKey mObject = null;
	private Context mContext = null;
	private HashMap<String,Integer> keyMap = null;
	/**
	 * The key last sent pressed, released when the box reports no key.
	 */
	private int mKeyDown = Xy.NONE;

	public CanbusKey(Context context) {
		mContext = context;
		mObject = this;
		intMetazone();
	}

	public static CanbusKey getInstance() {
		return mObject;
	}

	/**
	 * Reloads the learned keys, after the car type has been set again.
	 */
	public void intMetazone() {
		initKeyStudy();
	}

	/**
	 * Reloads the keys CanbusKeyStudy stored, and forgets a key held down.
	 */
	public void initKeyStudy() {
		keyMap = CanbusKeyStudy.readMapFromShared(mContext.getSharedPreferences(
				CanbusKeyStudy.KEY_STUDY_SHARE, Context.MODE_PRIVATE));
		mKeyDown = Xy.NONE;
	}

	/**
	 * Returns what tells one pressed key from the others, the frame type and the key code, or
	 * null when da is no key frame of the user's protocol or no key is pressed.
	 */
	public byte[] handleCanKeyData(byte[] da, int user) {
		if (!isKeyFrame(da, user) || da[3] == 0 || da[4] == 0)
			return null;
		// The type is at da[2] on 19200-baud boxes and at da[1] otherwise, so the pair matches
		// what CanbusKeyStudy stored. For example, Raise type 0x20 with key 0x05 gives {0x20,
		// 0x05}.
		byte[] data = { ToolClass.getBaudrate(user) == 19200 ? da[2] : da[1], da[3] };
		return data;
	}

	/**
	 * Whether da is a key frame of the user's protocol.
	 */
	private boolean isKeyFrame(byte[] da, int user) {
		// A shorter frame would index past da[4].
		if (da.length < 5)
			return false;
		int bandrate = ToolClass.getBaudrate(user);
		int type = bandrate == 19200 ? da[2] & 0xff : da[1] & 0xff;
		// The protocol is the millions digit of user, e.g. 4008001 / 1000000 = 4, which is XBS.
		switch (user / 1000000) {
		case 1:
			// Raise 19200-baud boxes put their keys in type 0x02, and other Raise boxes use 0x20.
			return type == (bandrate == 19200 ? 0x02 : 0x20);
		case 4:
			return type == 0x02;
		default:
			return false;
		}
	}

	public void RxKey(byte[] da, int user) {
		// While a key is being taught the frame goes to CanbusKeyStudy only.
		if (CanbusKeyStudy.getInstance() != null && CanbusKeyStudy.getInstance().isStudingKey())
			return;
		if (!isKeyFrame(da, user))
			return;
		// Bytes are masked to 0..255, so key codes above 0x7F compare as positive values.
		int key = da[3] & 0xff;
		int state = da[4] & 0xff;
		int protocol = user / 1000000;
		// Key 0 or state 0 means release. UP is sent once for the held key; a release with nothing
		// held sends nothing.
		if (key == 0 || state == 0) {
			if (mKeyDown != Xy.NONE) {
				sendKey(mKeyDown, Xy.KEY_STATE.UP);
				mKeyDown = Xy.NONE;
			}
			return;
		}
		int xykey = Xy.NONE;
		// Learned keys take precedence over the built-in tables. The frame was already checked, so
		// handleCanKeyData cannot return null here.
		String strData = ToolClass.bytesToHexString(handleCanKeyData(da, user));
		if (keyMap != null && keyMap.containsKey(strData)) {
			xykey = keyMap.get(strData);
		} else if (protocol == 1) {
			xykey = raiseKeyToXy(key);
		} else {
			xykey = xbsKeyToXy(key, user);
		}
		// An unmapped key is dropped without touching mKeyDown, so a key that is held stays held.
		if (xykey == Xy.NONE)
			return;
		// A Raise long press is sent every time its frame arrives, with no DOWN or UP around it.
		if (protocol == 1 && state == 2) {
			sendKey(xykey, Xy.KEY_STATE.LONG_PRESS);
		} else if (xykey != mKeyDown) {
			if (mKeyDown != Xy.NONE)
				sendKey(mKeyDown, Xy.KEY_STATE.UP);
			sendKey(xykey, Xy.KEY_STATE.DOWN);
		}
		// This also runs after a long press, so the later release sends UP for that key.
		mKeyDown = xykey;
	}

	private int raiseKeyToXy(int key) {
		switch (key) {
		case RaiseKey.VOL_ADD:
		case RaiseKey.VOL_UP:
			return Xy.VOL_ADD;
		case RaiseKey.VOL_SUB:
		case RaiseKey.VOL_DN:
			return Xy.VOL_SUB;
		case RaiseKey.FORWARD:
		case RaiseKey.CH_UP:
		case RaiseKey.TUNE_UP:
		case RaiseKey.PEUGEOT_RIGHT:
			return Xy.FORWARD;
		case RaiseKey.BACKWARD:
		case RaiseKey.CH_DN:
		case RaiseKey.TUNE_DN:
		case RaiseKey.PEUGEOT_LEFT:
			return Xy.BACKWARD;
		case RaiseKey.PHONE:
		case RaiseKey.PICKUP:
		case RaiseKey.PEUGEOT_PHONE:
			return Xy.PHONE;
		case RaiseKey.HANGUP:
		case RaiseKey.PEUGEOT_HANGUP:
			return Xy.HANGUP;
		case RaiseKey.MUTE:
			return Xy.MUTE;
		case RaiseKey.SCR:
			return Xy.SCR;
		case RaiseKey.SPEECH:
			return Xy.VOICE;
		case RaiseKey.UP:
		case RaiseKey.PEUGEOT_UP:
			return Xy.UP;
		case RaiseKey.DOWN:
		case RaiseKey.PEUGEOT_DOWN:
			return Xy.DOWN;
		case RaiseKey.RETURN:
			return Xy.BACK;
		case RaiseKey.ENTER:
			return Xy.OK;
		case RaiseKey.MENU:
		case RaiseKey.EXCELLE_MENU:
			return Xy.MENU;
		case RaiseKey.PEUGEOT_NAVI:
			return Xy.NAVI;
		case RaiseKey.PEUGEOT_RADIO:
			return Xy.FM_AM;
		case RaiseKey.PEUGEOT_MEDIA:
		case RaiseKey.EXCELLE_MEDIA:
		case RaiseKey.MODE:
			return Xy.INFO;
		case RaiseKey.EXCELLE_HOME:
			return Xy.HOME;
		case RaiseKey.PEUGEOT_UPP:
			return Xy.PAGEUP;
		case RaiseKey.PEUGEOT_DOWNP:
			return Xy.PAGEDOWN;
		case RaiseKey.PEUGEOT_SCROLLUP:
			return Xy.ROTATEUP;
		case RaiseKey.PEUGEOT_SCROLLDOWN:
			return Xy.ROTATEDN;
		case RaiseKey.POWER:
		case RaiseKey.PEUGEOT_POWER:
			return Xy.POWER;
		default:
			return Xy.NONE;
		}
	}

	private int xbsKeyToXy(int key, int user) {
		switch (key) {
		case XbsKey.VOL_ADD:
			return Xy.VOL_ADD;
		case XbsKey.VOL_SUB:
			return Xy.VOL_SUB;
		case XbsKey.FORWARD:
			return Xy.FORWARD;
		case XbsKey.BACKWARD:
			return Xy.BACKWARD;
		case XbsKey.SPEEN:
			return Xy.MUTE;
		case XbsKey.SCR:
			return Xy.SCR;
		case XbsKey.VOICE:
			return Xy.VOICE;
		case XbsKey.PICKUP:
			return Xy.PHONE;
		case XbsKey.HANGUP:
			return Xy.HANGUP;
		case XbsKey.SOUCE_SW:
			return Xy.INFO;
		case XbsKey.RIGHT_LOOK:
			return Xy.RIGHT;
		case XbsKey.MENU:
			// Peugeot cars (4008xxx): the menu key opens the car's screen on its local state page.
			if (user / 1000 == 4008) {
				// This matches user values 4008000 to 4008999. The page is set before the activity
				// starts so XbsBiaozhiMain can read it.
				xbs_sta = 2;
				Intent intent = new Intent(mContext, XbsBiaozhiMain.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mContext.startActivity(intent);
				// Returning NONE makes RxKey return without sending a key, and mKeyDown stays
				// unchanged.
				return Xy.NONE;
			}
			return Xy.MENU;
		default:
			return Xy.NONE;
		}
	}

	private void sendKey(int key, int state) {
		// Only the low byte of the key and of the state is sent.
		byte[] value = { (byte) (key & 0xFF), (byte) (state & 0xFF) };
		Intent mIntent = new Intent("canbus.intent.action.key");
		mIntent.putExtra("canbus_key", value);
		mContext.sendBroadcast(mIntent);
	}
}
