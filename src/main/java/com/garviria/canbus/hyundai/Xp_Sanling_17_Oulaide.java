/*
 * Shows seven level sliders that cannot be dragged; plus and minus buttons step them by one and
 * send each new value as a 0x84 frame to the CAN bus. An on/off button sends feature 0x09, and
 * another button switches to Xp_17Oulaide_Sound_Set. At creation a 0x90 request with selector 0x17
 * is sent; frames passed to initData then set the toggle and every slider and label from fixed
 * byte positions. Each row keeps three scales apart: slider progress, the signed label shown and
 * the value sent, linked by per-row offsets.
 */
package com.garviria.canbus.hyundai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Xp_Sanling_17_Oulaide extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
	private Button boseBtn,soundset;
	private Context mContext;
	/**
	 * Assigned after findView in onCreate, so a caller reaching initData through getInstance finds
	 * the views already bound.
	 */
	private static Xp_Sanling_17_Oulaide xpsanlingOulaide=null;

	/**
	 * Row order is shared by seekBarId, addBtnId, subBtnId, seekBarTextId and pos; the trailing
	 * numbers give the row index.
	 */
	private int[] seekBarId = { R.id.hyudnai_soundlow_SeekBar_1,// 0
			R.id.hyudnai_soundmid_SeekBar_1,// 1
			R.id.hyudnai_soundhigh_SeekBar_1,// 2
			R.id.hyudnai_soundvol_SeekBar_1,// 3
			R.id.hyudnai_sound_front_horn_1,// 4
			R.id.hyudnai_sound_back_horn_1,// 5
			R.id.dasauto_car_voice_horn};// 6

	private SeekBar[] seekBar = new SeekBar[seekBarId.length];

	private int[] addBtnId = {
			R.id.hyudnai_soundlow_plus_1,
			R.id.hyudnai_soundmid_plus_1,
			R.id.hyudnai_soundhigh_plus_1,
			R.id.hyudnai_soundvol_plus_1,
			R.id.hyudnai_sound_front_plus_1,
			R.id.hyudnai_sound_back_plus_1,
			R.id.dasauto_car_voice_add};

	private int[] subBtnId = {
			R.id.hyudnai_soundlow_sub_1,
			R.id.hyudnai_soundmid_sub_1,
			R.id.hyudnai_soundhigh_sub_1,
			R.id.hyudnai_soundvol_sub_1,
			R.id.hyudnai_sound_front_sub_1,
			R.id.hyudnai_sound_back_sub_1,
			R.id.dasauto_car_voice_sub};

	private int[] seekBarTextId = {
			R.id.hyudnai_soundlow_txt_1,
			R.id.hyudnai_soundmid_txt_1,
			R.id.hyudnai_soundhigh_txt_1,
			R.id.hyudnai_soundvol_txt_1,
			R.id.hyudnai_sound_front_txt_1, 
			R.id.hyudnai_sound_back_txt_1,
			R.id.dasauto_car_voice_text};
	
	private TextView[] seekBarText = new TextView[seekBarTextId.length];

	private String[] soundItemFile = {"low_item", "mid_item", "high_item","vol_item", "front_item", "back_item"};

	private int[] stateDa = new int[seekBar.length];
	/**
	 * Byte 3 of the outgoing frame per row; for example, row 3 sends 0x08 and row 5 sends 0x01.
	 */
	private int[] pos = {0x04,0x05,0x06,0x08,0x02,0x01,0x07};
	private int[] data=new int[pos.length];
	private SharedPreferences preferences = null;
	private String empty = "Empty";
	/**
	 * Last toggle state reported by initData; the toggle button sends its opposite.
	 */
	private boolean isOn=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_17_oulaide_sound);
		mContext = this;
		// Sent before the views exist because it only transmits; received values are applied later
		// when a frame reaches initData.
		sendCmd2(0x17,0x00);
		findView();
		xpsanlingOulaide=this;
		preferences = getSharedPreferences("AvancierGFSet",
				Context.MODE_PRIVATE);
	}

	private void findView() {
		findViewById(R.id.hyudnai_sound_return_1).setOnClickListener(this);
		
		boseBtn=(Button)findViewById(R.id.xinpu_sound_kaiqi);
		boseBtn.setOnClickListener(this);
		soundset=(Button)findViewById(R.id.xinpu_sound_set);
		soundset.setOnClickListener(this);
		// Labels start at the value each row shows for progress 0: -5 for rows 0-2, -11 for rows
		// 4-5 and -3 for row 6. Row 3 keeps the layout's text because its label equals its
		// progress.
		for (int i = 0; i < 7; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
			if(i<3){
				seekBarText[i].setText("-5");
			}else if(i>3&&i<6){
				seekBarText[i].setText("-11");
			}else if(i==6){
				seekBarText[i].setText("-3");
			}
		}
		for (int i = 0; i < seekBarTextId.length; i++) {
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			// Disabled so that only the buttons and initData move the sliders; the range from 0 to
			// getMax comes from the layout.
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

	private void createActivity(Class<?> cla) {
		Intent intent = new Intent(this, cla);
		startActivity(intent);
		finish();
	}

	@Override
	public void onClick(View v) {
		// Both helpers run on every click and act only when the id is one of their row buttons, so
		// other ids fall through to the switch, and row ids match no case there.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.hyudnai_sound_return_1:
			finish();
			break;
		case R.id.xinpu_sound_kaiqi:
			if(isOn){
				// The button label does not change here; it follows the state that the next frame
				// reports to initData.
				sendCmd(0x09,0x00);
			}else{
				sendCmd(0x09,0x01);	
			}
			break;
		case R.id.xinpu_sound_set:
			// createActivity starts the other screen and finishes this one.
			createActivity(Xp_17Oulaide_Sound_Set.class);
			break;
		}
	}

	/**
	 * At getMax nothing is sent. Example for row 1: progress 5 becomes 6, the label shows 1, and
	 * pos 0x05 is sent with 8. The test i<4&i>2 holds only for row 3, which shows and sends the
	 * progress itself; rows 4-5 send the progress and show it minus 11; rows 0-2 and 6 send the
	 * progress plus 2.
	 */
	private void btnAddSeekBar(View v) {
		for (int i = 0; i < 7; i++) {
			if (v.getId() == addBtnId[i]) {
					int temp = seekBar[i].getProgress();
				if (temp < seekBar[i].getMax()) {
					temp++;
					seekBar[i].setProgress(temp);
					if(i<4&i>2){
						seekBarText[i].setText(""+ temp);
						sendCmd(pos[i], temp);
					}else if(i<3){
						seekBarText[i].setText(""+ (temp-5));
						sendCmd(pos[i], temp+2);
					}else if(i<6&i>=4){
						seekBarText[i].setText(""+ (temp-11));
						sendCmd(pos[i], temp);
					}else {
						seekBarText[i].setText(""+ (temp-3));
						sendCmd(pos[i], temp+2);
					}
				}
				break;
			}
		}
	}

	/**
	 * Mirror of btnAddSeekBar with a floor of 0: row 6 at progress 1 drops to 0, shows -3 and
	 * sends 2.
	 */
	private void btnSubSeekBar(View v) {
		for (int i = 0; i < 7; i++) {
			if (v.getId() == subBtnId[i]) {
				int mp = seekBar[i].getProgress();
				if (mp > 0) {
					mp--;
					seekBar[i].setProgress(mp);
					if(i>2&&i<4){
					seekBarText[i].setText("" + mp);
					sendCmd(pos[i], mp);
					}else if(i<3){
					seekBarText[i].setText("" + (mp-5));
					sendCmd(pos[i], mp+2);
					}else if(i<6&i>=4){
					seekBarText[i].setText("" + (mp-11));
					sendCmd(pos[i], mp);
					}else {
					seekBarText[i].setText("" + (mp-3));
					sendCmd(pos[i], mp+2);
					}
				}
				break;
			}
		}

	}
	/**
	 * Setting frame: 04 84 02, then the row or feature byte and the value, with bytes 5-9 left
	 * zero; both arguments are narrowed to one byte.
	 */
	private void sendCmd(int pos,int data) {
		byte[] send=new byte[10];
		send[0]=0x04;
		send[1]=(byte) 0x84;
		send[2]=0x02;
		send[3]=(byte) pos;
		send[4]=(byte)data;
		ToolClass.sendDataToCan(mContext, send);
	}
	/**
	 * Same layout with 0x90 as the second byte.
	 */
	private void sendCmd2(int pos,int data) {
		byte[] send=new byte[10];
		send[0]=0x04;
		send[1]=(byte) 0x90;
		send[2]=0x02;
		send[3]=(byte) pos;
		send[4]=(byte)data;
		ToolClass.sendDataToCan(mContext, send);
	}
	/**
	 * Needs at least 17 bytes, because bit 0 of byte 16 carries the toggle state. Rows read bytes
	 * 6, 7, 8, 10, 4, 3 and 9 in row order, each masked to 0-255, although the volume row reads
	 * canData[10] directly.
	 */
	public void initData(byte[] canData) {
		if (canData != null) {
			int temp=canData[16]&0x01;
			if (temp==1) {
				isOn=true;
				boseBtn.setText(getString(R.string.on));
				boseBtn.setBackgroundResource(R.drawable.accord_exl_btn_d);
			}else {
				isOn=false;
				boseBtn.setText(getString(R.string.off));
				boseBtn.setBackgroundResource(R.drawable.accord_exl_btn);
			}
			int[] data={canData[6]&0xff,
					canData[7]&0xff,
					canData[8]&0xff,
					canData[10]&0xff,
					canData[4]&0xff,
					canData[3]&0xff,
					canData[9]&0xff
			};
			System.out.println("data0"+data[0]);
				// Inverse of the button offsets: for rows 0-2 and 6 the received value minus 2 is
				// the progress, so a received 9 on row 0 gives progress 7 and label 2. Rows 4-5
				// use the value as progress and show it minus 11.
				seekBarText[0].setText(""+(data[0]-7));
				seekBar[0].setProgress(data[0]-2);
				seekBarText[1].setText(""+(data[1]-7));
				seekBar[1].setProgress(data[1]-2);
				seekBarText[2].setText(""+(data[2]-7));
				seekBar[2].setProgress(data[2]-2);
				seekBarText[3].setText(""+(canData[10]));
				seekBar[3].setProgress(canData[10]);
				seekBarText[4].setText(""+(data[4]-11));
				seekBar[4].setProgress(data[4]);
				seekBarText[5].setText(""+(data[5]-11));
				seekBar[5].setProgress(data[5]);
				seekBarText[6].setText(""+(data[6]-5));
				seekBar[6].setProgress(data[6]-2);
		}
	}
	/**
	 * Returns the most recently created screen, or null before the first onCreate.
	 */
	public static Xp_Sanling_17_Oulaide getInstance(){
		return xpsanlingOulaide!=null?xpsanlingOulaide:null;
	}
}
