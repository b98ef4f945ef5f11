/*
 * Shows four sound settings on vertical bars and one more on a horizontal bar, with the values
 * held on the CAN side rather than by this screen. On create it stores itself in a static field,
 * binds the views with every bar disabled, and sends a request frame. Reply frames passed to
 * initDataState set the bar positions and labels. Plus and minus presses only send step commands
 * through sendData, so a bar moves once the next reply arrives. A separate button toggles a switch
 * that is sent as item 10.
 */
package com.garviria.canbus.toyota;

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
import com.garviria.canbus.tool.VerticalSeekBar_new;

public class Bagoo_CROWNSoundSet extends Activity implements View.OnClickListener {
	/**
	 * Name of the private preferences file opened in onCreate.
	 */
	public static final String HYUDNAI_SOUND_FILE_NAME = "Xbs_Ziyouguang_fileName";
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever no screen is
	 * alive and callers must check for it.
	 */
	public static Bagoo_CROWNSoundSet hyudnaiSoundObject = null;
	private Context mContext = null;
	private int[] seekBarId = new int[] { R.id.hyudnai_sound_front_horn };
	private int[] verticalSeekBarId = new int[] { R.id.hyudnai_soundlow_SeekBar,
			R.id.hyudnai_soundmid_SeekBar, R.id.hyudnai_soundhigh_SeekBar, R.id.hyudnai_soundvol_SeekBar };
	/**
	 * Vertical bar ids come first and the horizontal one last; indexes 0 to 3 of seekBarText and
	 * progress follow the vertical bars, and index 4 follows the horizontal bar.
	 */
	private int[] SeekBarAllId = new int[] { R.id.hyudnai_soundlow_SeekBar,
			R.id.hyudnai_soundmid_SeekBar, R.id.hyudnai_soundhigh_SeekBar, R.id.hyudnai_soundvol_SeekBar,
			R.id.hyudnai_sound_front_horn };
	private VerticalSeekBar_new verticalSeekBar[] = new VerticalSeekBar_new[verticalSeekBarId.length];
	private SeekBar seekBar[] = new SeekBar[seekBarId.length];
	private int[] addBtnId = new int[] { R.id.hyudnai_soundlow_plus,
			R.id.hyudnai_soundmid_plus, R.id.hyudnai_soundhigh_plus, R.id.hyudnai_soundvol_plus };
	private int[] subBtnId = new int[] { R.id.hyudnai_soundlow_sub,
			R.id.hyudnai_soundmid_sub, R.id.hyudnai_soundhigh_sub, R.id.hyudnai_soundvol_sub };
	private int[] seekBarTextId = new int[] { R.id.hyudnai_soundlow_txt,
			R.id.hyudnai_soundmid_txt, R.id.hyudnai_soundhigh_txt, R.id.hyudnai_soundvol_txt, R.id.hyudnai_sound_front_txt };
	private TextView seekBarText[] = new TextView[seekBarTextId.length];
	private boolean isOpen=false;
	/**
	 * Item code sent for each vertical bar, at the same index as addBtnId and subBtnId.
	 */
	private int[] cmd=new int[]{12,13,14,15};
	private int progress[] = new int[seekBarTextId.length];
	/**
	 * Labels for the last two vertical bars: raw 0 shows F7, raw 7 shows 0 and raw 14 shows R7.
	 */
	private String[] FR=new String[]{"F7","F6","F5","F4","F3","F2","F1","0","R1","R2","R3","R4","R5","R6","R7"};
	private SharedPreferences sharedPreferences; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bagoo_crown_soundset);
		sharedPreferences = getSharedPreferences(HYUDNAI_SOUND_FILE_NAME, Context.MODE_PRIVATE);
		hyudnaiSoundObject = this;
		mContext = this;
		findView();
		sendCmd();
	}

	private void findView() {
		findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
		openBtn = (Button) findViewById(R.id.xinpu_sound_init);
		openBtn.setOnClickListener(this);
		for (int i = 0; i < addBtnId.length; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			// The loop fills only the first four labels, so the fifth is looked up separately
			// below.
			seekBarText[i] = (TextView)findViewById(seekBarTextId[i]);
		}
		seekBarText[seekBarTextId.length-1] = (TextView)findViewById(seekBarTextId[seekBarTextId.length-1]);
		
		for (int k = 0; k < verticalSeekBarId.length; k++) {
			verticalSeekBar[k] = (VerticalSeekBar_new) findViewById(verticalSeekBarId[k]);
			// Bars are disabled so they cannot be dragged; they only show what the replies report.
			verticalSeekBar[k].setEnabled(false);
		}
		// j runs over the tail of SeekBarAllId, here just index 4, and j minus 4 indexes the
		// horizontal bar arrays.
		for (int j = verticalSeekBarId.length; j < SeekBarAllId.length; j++) {
			seekBar[j - verticalSeekBarId.length] = (SeekBar) findViewById(seekBarId[j
					- verticalSeekBarId.length]);
			seekBar[j - verticalSeekBarId.length].setEnabled(false);
		}
	}

	/***
	 * 接收from can 来自canservice 广播的数据回执
	 * 
	 * @param data
	 */
	public void initDataState(byte[] data) {
		if(data==null) {
			return;
		}
		// Only frames of at least seven bytes whose second byte is 49 (0x31) are read; all others
		// are ignored.
		if (data.length > 6 && data[1] == 49) {
			// Bytes 4 and 3 each pack two 4-bit values, high nibble first, so each ranges from 0
			// to 15; byte 6 is taken whole, from 0 to 255.
			progress[0] = ((data[4] >> 4) & 0x0F);
			progress[1] = (data[4] & 0x0F);
			progress[2] = ((data[3] >> 4) & 0x0F);
			progress[3] = (data[3] & 0x0F);
			progress[4] = (data[6] & 0xff);
			for(int i=0;i<verticalSeekBarId.length;i++)
			{
				int value=progress[i];
				// The first two bars are offset: a raw 9 sets the bar to 7 and the label to 2, and
				// a raw 7 sets the bar to 5 and the label to 0.
				if(i<=1)
				{
					int temp=value-2;
					verticalSeekBar[i].setProgress(temp);
					value-=7;
					seekBarText[i].setText(value+"");
				}
				else
				{
					verticalSeekBar[i].setProgress(value);
					// A raw value of 15 is past the end of FR and is shown as the raw number.
					seekBarText[i].setText(value < FR.length ? FR[value] : value + "");
				}
			}
			
			// Index 4 is the horizontal bar, whose raw byte is shown unchanged.
			for(int i=verticalSeekBarId.length;i<SeekBarAllId.length;i++)
			{
				int value=progress[i];
				seekBar[i-verticalSeekBarId.length].setProgress(value);
				seekBarText[i].setText(value+"");
			}
		}
	}

	/***
	 * 获取当前声音设置界面的实例
	 * 
	 * @return instance 返回Bagoo_CROWNSoundSet的实例对象，未创建时为null。
	 */
	public static Bagoo_CROWNSoundSet getInstance() {
		if (hyudnaiSoundObject != null) {
			return hyudnaiSoundObject;
		}
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (hyudnaiSoundObject != null) {
			hyudnaiSoundObject = null;
		}
	}
	private Button openBtn;

	/**
	 * Builds a 10-byte frame with header 0x04 0x84 0x02, the item in byte 3 and the value in byte
	 * 4, leaving the rest zero; both ints are cut to their low 8 bits.
	 */
	private void sendData(int item, int data) {
		byte[] b = new byte[10];
		b[0] = (byte) 0x04;
		b[1] = (byte) 0x84;
		b[2] = (byte) 0x02;
		b[3] = (byte) item;
		b[4] = (byte) data;
		ToolClass.sendDataToCan(mContext, b);
	}
	/**
	 * Same layout as sendData, but with 0x83 in byte 1 and a zero value byte.
	 */
	private void sendInit(int data) {
		byte[] b = new byte[10];
		b[0] = (byte) 0x04;
		b[1] = (byte) 0x83;
		b[2] = (byte) 0x02;
		b[3] = (byte) data;
		b[4] = (byte) 0;
		ToolClass.sendDataToCan(mContext, b);
	}

	@Override
	public void onClick(View arg0) {
		// Every click first passes through both step handlers, which act only when the id is a
		// plus or minus button; the switch then handles return and the toggle.
		btnAddSeekBar(arg0);
		btnSubSeekBar(arg0);
		switch (arg0.getId()) {
		case R.id.hyudnai_sound_return:
			finish();
			break;
		case R.id.xinpu_sound_init:
			// isOpen starts false on each new screen and is never set from replies, so the first
			// press always sends 1.
			if(isOpen)
			{
				isOpen=false;
				sendData(10, 0);
			}
			else
			{
				isOpen=true;
				sendData(10, 1);
			}
			break;
		default:
			break;
		}
	}

	// 加号按钮：未到最大值时发送增加命令，进度由回执更新
	private void btnAddSeekBar(View arg0) {
		for (int i = 0; i < verticalSeekBarId.length; i++) {
			if (arg0.getId() == addBtnId[i]) {
				int temp = verticalSeekBar[i].getProgress();
				// The limit is checked against the bar's own progress, which for the first two
				// bars is the raw value minus 2.
				if (temp < verticalSeekBar[i].getMax()) {
					sendData(cmd[i], 1);
				}
				break;
			}
		}
	}

	// 减号按钮：大于0时发送减少命令，进度由回执更新
	private void btnSubSeekBar(View arg0) {
		for (int i = 0; i < verticalSeekBarId.length; i++) {
			if (arg0.getId() == subBtnId[i]) {
				int temp = verticalSeekBar[i].getProgress();
				if (temp > 0) {
					sendData(cmd[i], 2);
				}
				break;
			}
		}

	}
	
	/**
	 * Sends a 6-byte request whose byte 3, 0x31, is 49, the same value initDataState tests in
	 * data[1]. It runs last in onCreate, so the bars are already bound if a reply is handled.
	 */
	private void sendCmd(){
		byte[] value=new byte[6];
		value[0]=(byte)0x04;
		value[1]=(byte)0x90;
		value[2]=(byte)0x02;
		value[3]=(byte)0x31;
		value[4]=(byte)0x00;
		ToolClass.sendDataToCan(mContext, value);
	}
}
