/*
 * Shows seven sound settings and two list choices (speed-adaptive and mute) for a CAN-connected
 * audio unit. Every value is kept in SharedPreferences under keys host1 to host9 and mirrored in
 * the poss array. Each change updates its label, writes its key, stores the value in poss and
 * sends one frame built from the whole array, so every frame carries all settings. At start
 * initDataState fills both the screen and poss from the stored values, not from the bus. Like the
 * other sound page, it publishes itself in a static field for getInstance while it is alive.
 */
package com.garviria.canbus.baic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Dj_Dodge_JCUV_Sound extends Activity implements View.OnClickListener,SeekBar.OnSeekBarChangeListener{
	public static final String HYUDNAI_SOUND_FILE_NAME="xbs_kia_sound";
	public static Dj_Dodge_JCUV_Sound hyudnaiSoundObject = null;
	private SharedPreferences sharedPreferences;
	private Context mContext = null;
	/**
	 * Last volume step value, without the mute bit; the mute dialog rebuilds poss[3] from it so
	 * toggling mute keeps the current volume.
	 */
	private static int voice_mute=0x0; 
	/***
	 * Ids of the seek bars, plus/minus buttons and value labels on this page
	 */
	private int[] seekBarId = {
							R.id.hyudnai_soundlow_SeekBar, R.id.hyudnai_soundmid_SeekBar,
							R.id.hyudnai_soundhigh_SeekBar, R.id.hyudnai_soundvol_SeekBar,
							R.id.hyudnai_sound_front_horn, R.id.hyudnai_sound_back_horn,
							R.id.hyudnai_sound_Volume_ratio_horn
							};
	private SeekBar[] seekBar = new SeekBar[seekBarId.length];
	
	private int[] addBtnId = {R.id.hyudnai_soundlow_plus, R.id.hyudnai_soundmid_plus, 
			R.id.hyudnai_soundhigh_plus, R.id.hyudnai_soundvol_plus, 
			R.id.hyudnai_sound_front_plus, R.id.hyudnai_sound_back_plus,
			R.id.hyudnai_sound_Volume_ratio_plus};
	private Button[] addbtn = new Button[addBtnId.length];
	
	private int[] subBtnId = {R.id.hyudnai_soundlow_sub, R.id.hyudnai_soundmid_sub,
			R.id.hyudnai_soundhigh_sub, R.id.hyudnai_soundvol_sub, 
			R.id.hyudnai_sound_front_sub, R.id.hyudnai_sound_back_sub,
			R.id.hyudnai_sound_Volume_ratio_sub};
	private Button[] subbtn = new Button[subBtnId.length];
	private int[] seekBarTextId = {R.id.hyudnai_soundlow_txt, R.id.hyudnai_soundmid_txt,
			R.id.hyudnai_soundhigh_txt, R.id.hyudnai_soundvol_txt,
			R.id.hyudnai_sound_front_txt, R.id.hyudnai_sound_back_txt,
			R.id.hyudnai_sound_Volume_ratio_txt};
	
	private TextView[] seekBarText = new TextView[seekBarTextId.length];
	
	/**
	 * selid, selstrid, selval and the entries of itemArr share indexes: 0 is the speed-adaptive
	 * choice and 1 is the mute switch. selval holds the index last picked in each list and is used
	 * as the checked item when the list reopens.
	 */
	private int[] selid={R.id.Speed_adaptivebtn,R.id.mutebtn };
	private int[] selstrid={R.string.amplifier_Speed_adaptive,R.string.mute_switch };
	private int[] selval = new int[2];
	
	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;

	
	/**
	 * Indices 0..6 follow the seek bars, 3 is also volume plus mute, and 7 is the speed-adaptive
	 * choice. initDataState fills it from the stored values, so sendCmd sends those for any slot
	 * not yet changed on this page.
	 */
	private int[] poss=new int[9];
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_dodge_jcuv_sound);
		sharedPreferences = getSharedPreferences(HYUDNAI_SOUND_FILE_NAME ,MODE_PRIVATE);
		hyudnaiSoundObject = this;
		mContext = this;
		findView();
		initDataState();	
	}

	private void findView() {
		findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
		
		for(int i = 0; i < addBtnId.length; i ++){
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}
		
		for (int j = 0; j < seekBarId.length; j++) {
			seekBar[j] =(SeekBar) findViewById(seekBarId[j]);
			seekBar[j].setOnSeekBarChangeListener(this);
			seekBar[j].setEnabled(false);
		}
		
		for(int i=0;i<selid.length;i++){
			findViewById(selid[i]).setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.dj_dodge_jcuvlist1));
		itemArr.add(getResources().getStringArray(R.array.dj_dodge_jcuvlist2));
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
	}

	/**
	 * A key that was never written is read back as whatever ToolClass.readIntData returns. Tone
	 * fields show stored minus 9 and use the stored value as progress.
	 */
	public void initDataState(){
		selval[0]=ToolClass.readIntData("host1", sharedPreferences);
		selval[1]=ToolClass.readIntData("host2", sharedPreferences);
		poss[7]=selval[0];
		if(sharedPreferences != null){
			int temp = ToolClass.readIntData("host3", sharedPreferences);
			seekBarText[0].setText(""+(temp-9));
			seekBar[0].setProgress(temp);
			poss[0]=temp;
			
			temp = ToolClass.readIntData("host4", sharedPreferences);
			seekBarText[1].setText(""+(temp-9));
			seekBar[1].setProgress(temp);
			poss[1]=temp;
			
			temp = ToolClass.readIntData("host5", sharedPreferences);
			seekBarText[2].setText(""+(temp-9));
			seekBar[2].setProgress(temp);
			poss[2]=temp;
			
			temp = ToolClass.readIntData("host6", sharedPreferences);
			seekBarText[3].setText(""+(temp));
			seekBar[3].setProgress(temp);
			voice_mute=temp;
			// A nonzero mute choice sets bit 0x80 on top of the volume; stored volume 20 with mute
			// chosen gives 20 | 0x80 = 148.
			poss[3]=(selval[1]==0)?temp:(temp|0x80);
			
			temp = ToolClass.readIntData("host7", sharedPreferences);
			seekBarText[4].setText(""+(temp-9));
			seekBar[4].setProgress(temp);
			poss[4]=temp;
			
			temp = ToolClass.readIntData("host8", sharedPreferences);
			seekBarText[5].setText(""+(temp-9));
			seekBar[5].setProgress(temp);
			poss[5]=temp;
			
			temp = ToolClass.readIntData("host9", sharedPreferences);
			seekBarText[6].setText(""+(temp)+"%");
			seekBar[6].setProgress(temp);
			poss[6]=temp;
		}
	}
	
	public static Dj_Dodge_JCUV_Sound getInstance(){
		if(hyudnaiSoundObject != null){
			return hyudnaiSoundObject;
		}
		return null;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(hyudnaiSoundObject != null){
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
		
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.hyudnai_sound_return:
			finish();
			break;
		default:
			for(int i=0;i<selid.length;i++){
				if(v.getId()==selid[i]){
					showListDialog(i ,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	/**
	 * Reuses one builder, replacing its title and items on each call. Choosing an item sends the
	 * frame before selval and the stored key are updated, then closes the dialog; the cancel
	 * button only closes it. For the mute list, poss[3] is first reset from voice_mute so the mute
	 * bit is applied to the current volume.
	 */
	private void showListDialog(final int pos,String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
							if (pos==0) {
								poss[7]=which;
								sendCmd();
								selval[pos]=which;
								ToolClass.writeIntData("host1", which, sharedPreferences);
							}else {
								poss[3]=voice_mute;
								if (which==0) {
									poss[3]=poss[3]& 0x0f; //clear the mute bit
									
									sendCmd();
								}else {
									poss[3]=poss[3]|0x80;  //set the mute bit
									sendCmd();
								}
								selval[pos]=which;
								ToolClass.writeIntData("host2", which, sharedPreferences);
								
							}
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	
	/**
	 * Steps the matching seek bar up by one unless it is at its maximum. Tone, balance and fader
	 * labels show the value minus 9, volume shows it as is and the ratio slot adds "%". The volume
	 * slot also updates voice_mute so that a later mute change uses the new volume. Only after the
	 * label and key are written is poss updated and the full frame sent.
	 */
	private void btnAddSeekBar(View v) {
		for (int i = 0; i < addBtnId.length; i++) {
			if(v.getId() == addBtnId[i]){
				int temp = seekBar[i].getProgress();
				if(temp < seekBar[i].getMax()){
					temp += 1;
					seekBar[i].setProgress(temp);
					if (i==0) {
						seekBarText[0].setText(""+(temp-9));
						ToolClass.writeIntData("host3", temp, sharedPreferences);
						
					}else if (i==1) {
						seekBarText[1].setText(""+(temp-9));
						ToolClass.writeIntData("host4", temp, sharedPreferences);
					}else if (i==2) {
						seekBarText[2].setText(""+(temp-9));
						ToolClass.writeIntData("host5", temp, sharedPreferences);
					}else if (i==3) {
						voice_mute=temp;
						seekBarText[3].setText(""+(temp));
						ToolClass.writeIntData("host6", temp, sharedPreferences);
					}else if (i==4) {
						seekBarText[4].setText(""+(temp-9));
						ToolClass.writeIntData("host7", temp, sharedPreferences);
					}else if (i==5) {
						seekBarText[5].setText(""+(temp-9));
						ToolClass.writeIntData("host8", temp, sharedPreferences);
					}else if (i==6) {
						seekBarText[6].setText(""+(temp)+"%");
						ToolClass.writeIntData("host9", temp, sharedPreferences);
					}
					poss[i]=temp;
					sendCmd();
				}
				break;
			}
		}
	}
	
	/**
	 * Mirror of btnAddSeekBar with a floor of zero, using the same labels, keys and send path.
	 */
	private void btnSubSeekBar(View v) {
		for (int i = 0; i < subBtnId.length; i++) {
			if(v.getId() == subBtnId[i]){
				int temp = seekBar[i].getProgress();
				if(temp > 0){
					temp -= 1;
					seekBar[i].setProgress(temp);
					
					if (i==0) {
						seekBarText[0].setText(""+(temp-9));
						ToolClass.writeIntData("host3", temp, sharedPreferences);
					}else if (i==1) {
						seekBarText[1].setText(""+(temp-9));
						ToolClass.writeIntData("host4", temp, sharedPreferences);
					}else if (i==2) {
						seekBarText[2].setText(""+(temp-9));
						ToolClass.writeIntData("host5", temp, sharedPreferences);
					}else if (i==3) {
						voice_mute=temp;
						seekBarText[3].setText(""+(temp));
						ToolClass.writeIntData("host6", temp, sharedPreferences);
					}else if (i==4) {
						seekBarText[4].setText(""+(temp-9));
						ToolClass.writeIntData("host7", temp, sharedPreferences);
					}else if (i==5) {
						seekBarText[5].setText(""+(temp-9));
						ToolClass.writeIntData("host8", temp, sharedPreferences);
					}else if (i==6) {
						seekBarText[6].setText(""+(temp)+"%");
						ToolClass.writeIntData("host9", temp, sharedPreferences);
					}
					poss[i]=temp;
					sendCmd();
				}
				break;
			}
		}
	}
	
	/**
	 * Builds a fifteen-byte frame from poss; bytes 11 to 14 are left zero. Byte 3 carries volume
	 * with the mute bit, byte 4 the ratio, bytes 5 and 6 the fields of seek bars 4 and 5, bytes 7
	 * to 9 bass, mid and treble, and byte 10 the speed-adaptive choice. The fields of seek bars 0,
	 * 1, 2, 4 and 5 go out as progress plus one, so a bass stored at 9 (shown as 0) is sent as 10.
	 */
	private void sendCmd(){
		byte[] send = new byte[15];
		send[0]=(byte) 0x0b;
		send[1]=(byte) 0xc4;
		send[2]=(byte) 0x09;					//data length
		send[3]=(byte) poss[3];	
	
		send[4]=(byte) poss[6];
		send[5]=(byte) (poss[4]+1);
		send[6]=(byte) (poss[5]+1);
		send[7]=(byte) (poss[0]+1);
		send[8]=(byte) (poss[1]+1);
		send[9]=(byte) (poss[2]+1);
		send[10]=(byte) poss[7];
		ToolClass.sendDataToCan(Dj_Dodge_JCUV_Sound.this,send);
	}
	
	
	
}
