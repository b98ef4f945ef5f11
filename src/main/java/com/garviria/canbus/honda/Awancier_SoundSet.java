/*
 * Shows a seven-slot sound screen in which neither dragging nor the plus and minus buttons change
 * the bars on screen; instead each change is passed on through ToolClass.sendBroadcast, using 132
 * (0x84) and the slot number plus one. The bars and labels are filled in only by initDataState,
 * which takes a byte frame whose second byte is 0x31. onCreate broadcasts 144 and 49, and 49 is
 * 0x31, the same marker value. A confirm dialog guards the reset action, and a static field
 * exposes the live instance until onDestroy.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.SwitchButton;
import com.garviria.canbus.tool.ToolClass;

public class Awancier_SoundSet extends Activity implements
		View.OnClickListener, SeekBar.OnSeekBarChangeListener {
	private Context mContext = null;
	public static Awancier_SoundSet hyudnaiSoundObject = null;
	/**
	 * The id arrays are parallel, so index i in each one is the same slot, and i + 1 is the item
	 * number that slot broadcasts.
	 */
	private int [] seekBarId = {R.id.hyudnai_sound_front_horn ,R.id.hyudnai_sound_back_horn ,R.id.hyudnai_soundhigh_SeekBar
			,R.id.hyudnai_soundmid_SeekBar ,R.id.hyudnai_soundlow_SeekBar ,R.id.hyudnai_soundvol_SeekBar
			,R.id.hyudnai_sound_horn};
	private SeekBar [] seekBar = new SeekBar[seekBarId.length];

	private int [] addBtnId = {R.id.hyudnai_sound_front_plus ,R.id.hyudnai_sound_back_plus ,R.id.hyudnai_soundhigh_plus
			,R.id.hyudnai_soundmid_plus ,R.id.hyudnai_soundlow_plus ,R.id.hyudnai_soundvol_plus
			,R.id.hyudnai_sound_plus};
	private int [] subBtnId = {R.id.hyudnai_sound_front_sub ,R.id.hyudnai_sound_back_sub ,R.id.hyudnai_soundhigh_sub
			,R.id.hyudnai_soundmid_sub ,R.id.hyudnai_soundlow_sub ,R.id.hyudnai_soundvol_sub
			,R.id.hyudnai_sound_sub};

	/**
	 * Four choice buttons, the switch and a reset button; onClick sends item 7 with values 0 to 3
	 * for the first four.
	 */
	private int [] mButtonId = {R.id.button1 ,R.id.button2,R.id.button3 ,R.id.button4
			,R.id.SwitchButton01 ,R.id.button6};
	private Button [] mButton = new Button[mButtonId.length];

	private int [] seekBarTextId = {R.id.hyudnai_sound_front_txt ,R.id.hyudnai_sound_back_txt,R.id.hyudnai_soundhigh_txt
			,R.id.hyudnai_soundmid_txt,R.id.hyudnai_soundlow_txt,R.id.hyudnai_soundvol_txt
			,R.id.hyudnai_sound_txt};
	private TextView [] seekBarText = new TextView[seekBarTextId.length];
	public static final String HYUDNAI_SOUND_FILE_NAME = "hyudnai_sound_fileName";

	private SharedPreferences sharedPreferences;

	/**
	 * Preference keys, one per slot, read into vlaue in onCreate; readData returns 0 for any key
	 * that isn't there.
	 */
	private String []soundItemFile = {"low_item", "mid_item", "high_item", "vol_item"
			, "front_item", "back_item", "sound_item"};

	private Dialog mDialog ;

	private TextView dialogText ;

	private int switchBtnId = R.id.SwitchButton01 ;

	private SwitchButton switchButton1 ;

	int vol = 0 ;
	int [] balance_volume = new int[2];
	int [] tone_quality = new int[3] ; 
	int [] vlaue = new int [7]; 

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.avancier_sound);
		sharedPreferences = getSharedPreferences(HYUDNAI_SOUND_FILE_NAME, Context.MODE_PRIVATE);
		hyudnaiSoundObject = this;
		// Reads the preferences before findView; this works because sharedPreferences was already
		// assigned above.
		for (int i = 0; i < soundItemFile.length; i++) {
			vlaue[i] = readData(soundItemFile[i]);
		}
		mContext = this;
		findView();
		ToolClass.sendBroadcast(mContext, 144, 49, 0);
	}
	
	private void findView() {
		switchButton1 = (SwitchButton) findViewById(R.id.SwitchButton01) ;

		// The dialog's OK and cancel buttons share this activity's onClick, so their ids appear in
		// the same switch as the screen buttons.
		mDialog = SelectDialog.createDialog(mContext) ;
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);

		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);

		findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
		for (int i = 0; i < addBtnId.length; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);

		}
		for (int i = 0; i < seekBarId.length; i++) {
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			seekBar[i].setOnSeekBarChangeListener(this);
			// Unlike the other screen, these bars accept dragging; the new value is sent when the
			// drag ends, in onStopTrackingTouch.
			seekBar[i].setEnabled(true);
		}
		for (int i = 0; i < mButtonId.length; i++) {
			mButton[i] = (Button) findViewById(mButtonId[i]);
			mButton[i].setOnClickListener(this);
		}
	}

	/**
	 * Adds a plus sign only for positive numbers: 3 gives "+3", 0 gives "0", -2 gives "-2".
	 */
	public String getNumberString(int number) {
		return number > 0 ? "+" + number : number + "";
	}

	/**
	 * Needs at least 12 bytes. Bytes 4 and 5 are shown with an offset of 9 and bytes 6 to 9 with
	 * an offset of 6; for example, da[4] = 12 sets bar 0 to 12 and its label to "+3". Byte 3 is
	 * shown raw.
	 */
	public void initDataState(byte[] da) {
		if ((da[1]&0xFF) == 0x31 ) {
			int temp = da[3]&0xFF;
			seekBar[6].setProgress(temp);
			seekBarText[6].setText(String.valueOf(temp));
			temp = da[4]&0xFF;
			seekBar[0].setProgress(temp);
			seekBarText[0].setText(getNumberString(temp-9));
			temp = da[5]&0xFF;
			seekBar[1].setProgress(temp);
			seekBarText[1].setText( getNumberString(temp-9));
			temp = da[6]&0xFF;
			seekBar[2].setProgress(temp);
			seekBarText[2].setText(getNumberString(temp-6));
			temp = da[7]&0xFF;
			seekBar[3].setProgress(temp);
			seekBarText[3].setText(getNumberString(temp-6));
			temp = da[8]&0xFF;
			seekBar[4].setProgress(temp);
			seekBarText[4].setText(getNumberString(temp-6));
			temp = da[9]&0xFF;
			seekBar[5].setProgress(temp);
			seekBarText[5].setText(getNumberString(temp-6));
			// Read as a signed byte; only the exact value 1 turns the switch on. No change
			// listener is set on the switch in this class, so this call sends nothing.
			temp = da[11];
			switchButton1.setChecked(temp == 1 ? true : false);
		}
	}
	public static Awancier_SoundSet getInstance() {
		return hyudnaiSoundObject != null ? hyudnaiSoundObject : null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (hyudnaiSoundObject != null) {
			hyudnaiSoundObject = null;
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		seekBarSendBroadcast(seekBar, seekBar.getProgress());
	}
	/**
	 * Finds the dragged bar by id and broadcasts its index plus one; for example, bar 2 at
	 * progress 5 sends 132, 3, 5.
	 */
	private void seekBarSendBroadcast(SeekBar seekBar, int progress) {
		for (int i = 0; i < seekBarId.length; i++) {
			if (seekBar.getId() == seekBarId[i]) {
				if ( i <= 6) {
					ToolClass.sendBroadcast(mContext, 132, i + 1, seekBar.getProgress());
				} else {
					ToolClass.sendBroadcast(mContext, 132, 9, seekBar.getProgress());
				}
			}
		}
	}
	/**
	 * commit writes the value straight away and under the key for that slot, so index must lie
	 * between 0 and 6.
	 */
	public void writeSeekBarData(int index, int data1) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(soundItemFile[index], data1);
		editor.commit();
	}

	private int readData(String strItemName) {
		return sharedPreferences.getInt(strItemName, 0);
	}
	@Override
	public void onClick(View v) {
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.hyudnai_sound_return:
			finish();
			break;
		case R.id.button1:
			ToolClass.sendBroadcast(mContext, 132, 7, 0);
			break;
		case R.id.button2:
			ToolClass.sendBroadcast(mContext, 132, 7, 1);
			break;
		case R.id.button3:
			ToolClass.sendBroadcast(mContext, 132, 7, 2);
			break;
		case R.id.button4:
			ToolClass.sendBroadcast(mContext, 132, 7, 3);
			break;
		case R.id.SwitchButton01:
			// A click on the switch always sends value 3 for item 8, whatever state it is in.
			ToolClass.sendBroadcast(mContext, 132, 8, 3);
			break;
		case R.id.button6:
			// Reset waits for confirmation; only dialog_ok sends item 10.
			dialogText.setText(R.string.accord_setTitle26);
			mDialog.show();
			break;
		case R.id.dialog_ok:
			ToolClass.sendBroadcast(mContext, 132, 10, 0);
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;
		default:
			break;
		}
	}

	/**
	 * Builds the same 10-byte frame as AvancierGFSet.sendCmd and sends it directly to the CAN bus
	 * rather than as a broadcast.
	 */
	private void sendData(int cmd, int which) {
		byte []send = new byte[10] ;
		send[0] = 0x04 ;
		send[1] = (byte) 0x84 ;
		send[2] = 0x02 ;
		send[3] = (byte) cmd ;
		send[4] = (byte) which ;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void btnAddSeekBar(View v) {
		for (int i = 0; i < 7; i++) {
			if(v.getId() == addBtnId[i]){
				int temp = seekBar[i].getProgress();
				// The bar itself is not moved here; it only broadcasts progress plus one, so bar 0
				// at 9 sends 132, 1, 10. The screen changes only when initDataState later fills it
				// in.
				if (temp < seekBar[i].getMax()){

					temp++;
					if ( i <= 6) {
						ToolClass.sendBroadcast(mContext, 132, i + 1, temp);
					} else {
						ToolClass.sendBroadcast(mContext, 132, 9, temp);
					}
				}
				break;
			}
		}
	}

	private void btnSubSeekBar(View v) {
		for (int i = 0; i < 7; i++) {
			if(v.getId() == subBtnId[i]){
				int temp = seekBar[i].getProgress();
				// At progress 0 nothing is broadcast, so the value sent never goes below 0.
				if (temp > 0) {

					temp--;
					if ( i <= 6) {
						ToolClass.sendBroadcast(mContext, 132, i + 1, temp);
					} else {
						ToolClass.sendBroadcast(mContext, 132, 9, temp);
					}
				}
				break;
			}
		}
	}
}
