/*
 * Shows the Nissan audio settings screen and sends adjustments as broadcasts through ToolClass.
 * onCreate stores the instance and context in static fields and binds seven disabled seek bars,
 * their labels and the plus and minus buttons. Each onResume broadcasts code 241 with 1 and 19,
 * and 19 is 0x13, the frame type that the static initDataState decodes into those bars and labels.
 * Button presses go through btnAddSeekBar and btnSubSeekBar, which send codes 163 and 132, and the
 * top button sends 163 with 15. Because the views are static, initDataState writes to whichever
 * activity last ran findView.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Bsj_Nissan_duke_Sound extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
	private static TextView			mtextView1;
	public static final String		HYUDNAI_SOUND_FILE_NAME	= "xbs_kia_sound";
	private static Context			mContext				= null;
	public static Bsj_Nissan_duke_Sound		Baosj_12Crown_Sound	= null;
	/**
	 * Bar order matters: index 0 is mid, 1 low, 2 high, 3 volume, 4 front, 5 back and 6 speed.
	 * This order must match seekBarTextId, initDataState and subSeekBarIndex.
	 */
	private static int[]			seekBarId				= {
			R.id.hyudnai_soundmid_SeekBar, R.id.hyudnai_soundlow_SeekBar,
			R.id.hyudnai_soundhigh_SeekBar, R.id.hyudnai_soundvol_SeekBar,
			R.id.hyudnai_sound_front_horn,R.id.hyudnai_sound_back_horn,
			R.id.hyudnai_sound_speed_horn };
    private static SeekBar[]		seekBar					= new SeekBar[seekBarId.length];
    private static int[]			seekBarTextId			= {
            R.id.hyudnai_soundmid_txt, R.id.hyudnai_soundlow_txt,
            R.id.hyudnai_soundhigh_txt, R.id.hyudnai_soundvol_txt,
            R.id.hyudnai_sound_front_txt,R.id.hyudnai_sound_back_txt,
            R.id.hyudnai_speed_back_txt };
    private static TextView[]		seekBarText				= new TextView[seekBarTextId.length];
    /**
     * Labels for a signed value from -5 to 5: initDataState picks fontValue at 5 - value and
     * leftValue at value + 5.
     */
    private static String[]			fontValue				= {"F5","F4","F3","F2","F1","0","R1","R2","R3","R4","R5"};
    private static String[]			leftValue				= {"L5","L4","L3","L2","L1","0","R1","R2","R3","R4","R5"};
	/**
	 * Preselected item for each of the two list dialogs, indexed like itemArr and cmd.
	 */
	private static int[]			selval					= new int[2];
    /**
     * The plus and minus id arrays share their order, so index i is the same control in both.
     * findView also uses i to fill seekBarText, so all three arrays must hold seven entries.
     */
    private int[]					addBtnId				= { R.id.hyudnai_soundvol_plus,
            R.id.hyudnai_soundmid_plus,
            R.id.hyudnai_soundhigh_plus,
            R.id.hyudnai_sound_front_plus,
            R.id.hyudnai_sound_back_plus,
            R.id.hyudnai_sound_speed_plus,
            R.id.hyudnai_soundlow_plus,
    };
    private int[]					subBtnId				= { R.id.hyudnai_soundvol_sub,
            R.id.hyudnai_soundmid_sub,
            R.id.hyudnai_soundhigh_sub,
            R.id.hyudnai_sound_front_sub,
            R.id.hyudnai_sound_back_sub,
            R.id.hyudnai_sound_speed_sub,
            R.id.hyudnai_soundlow_sub,
    };
    // Seek bar index for each entry of subBtnId.
    private int[]					subSeekBarIndex			= { 3, 0, 2, 4, 5, 6, 1 };
	private int[] Topbutton = {
								R.id.bsjcrownacousticbtn 
    							};
	private int[] selstrid = {
			R.string.bsj_crownsound1,R.string.bsj_crownsound2
	};  
	/**
	 * Command sent with the choice made in list dialog 0 or 1.
	 */
	private int[] cmd = {0x11,0x12};
	private ArrayList<String[]>		itemArr					= new ArrayList<String[]>();
	private AlertDialog.Builder		listDialog				= null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bsj_nissan_duke_sound);
		Baosj_12Crown_Sound=this;
		mContext=this;
		findView();
		
	}
	@Override
	protected void onResume() {
		super.onResume();
		ToolClass.sendBroadcast_nodata1(mContext, 241, 1, 19);
	};
	private void findView() {
		mtextView1=(TextView) findViewById(R.id.textView1);
		findViewById(R.id.bsjcrown_sound_return).setOnClickListener(this);
		for (int i = 0; i < addBtnId.length; i++) {  
        	findViewById(addBtnId[i]).setOnClickListener(this);
        	findViewById(subBtnId[i]).setOnClickListener(this);
        	seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
        } 
		for (int i = 0; i < seekBarId.length; i++) {   
        	seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
            seekBar[i].setOnSeekBarChangeListener(this);
            // The bars are disabled, so they change only through initDataState and the minus
            // buttons.
            seekBar[i].setEnabled(false);
        }
		for (int i = 0; i < Topbutton.length; i++) { 
            findViewById(Topbutton[i]).setOnClickListener(this);  
        }
		 
    	itemArr.add(getResources().getStringArray(R.array.bsj_crownsound1_list1)); 
    	itemArr.add(getResources().getStringArray(R.array.bsj_crownsound1_list2));
    	// One builder is reused, and showListDialog resets its title and items on each call.
    	listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}  
	public static void initDataState(String strData){ 
    	// strData is not null-checked here, and it must decode to at least ten bytes for frame
    	// 0x13.
    	byte[] da =ToolClass.strToBytes(strData);
    	int strType = ( (da[1] )&0xff);
    	Log.e("da", "da="+ToolClass.bytesToHexString(da));
    	if (strType==0x13) {
    		// Bytes are signed, so values above 0x7F arrive negative; volume is shown and set
    		// without any offset.
    		int state = da[3];
    		seekBarText[3].setText(""+state);
    		seekBar[3].setProgress(state);

			// Expects -5 to 5: da[6] = 0xFE is -2, which shows leftValue[3], "L2", with progress
			// 3.
			state = da[6];
			seekBarText[4].setText(""+leftValue[state+5]);
			seekBar[4].setProgress(state+5);

			state = da[4];
    		seekBarText[0].setText(""+state);
    		// Mid, low and high show the raw signed value but shift the progress by 5, so -5 maps
    		// to progress 0.
    		seekBar[0].setProgress(state+5);
    		state = da[8];
    		seekBarText[1].setText(""+state);
    		seekBar[1].setProgress(state+5);
    		// Low three bits of da[9]: 0 shows the off string, and any other value shows the
    		// number.
    		state = ToolClass.getState(da[9], 0, 3);
    		seekBarText[6].setText(""+(state==0?mContext.getString(R.string.off):state));
    		seekBar[6].setProgress(state);

			switch (ToolClass.getState(da[9], 7,1)) {
				case 0:
					mtextView1.setText(""+mContext.getString(R.string.off));
					break;
				default:
					mtextView1.setText(""+mContext.getString(R.string.on));
					break;
			}
    		state = da[5];
    		seekBarText[2].setText(""+state);
			seekBar[2].setProgress(state+5);

			state = da[7];
			// The label index runs opposite to the progress: da[7] = 2 gives fontValue[3], "F2",
			// with progress 7, while -2 gives "R2" with progress 3.
			seekBarText[5].setText(""+fontValue[5-state]);
			seekBar[5].setProgress(state+5);
    	} 
	}
	public static Bsj_Nissan_duke_Sound getInstance() {
		return Baosj_12Crown_Sound!=null ? Baosj_12Crown_Sound : null;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static reference makes getInstance return null after the screen closes.
		if (Baosj_12Crown_Sound != null) {
			Baosj_12Crown_Sound = null;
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
	}
	 
	@Override
	public void onClick(View v){
		// Every click passes through both helpers first. Each helper matches only its own ids, and
		// a minus press triggers both.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.bsjcrown_sound_return:
			finish();
			break;
		case R.id.bsjcrownacousticbtn:
			ToolClass.sendBroadcast(mContext, 163, 15, 0);
		default:
			break;
		}
	}
	private void showListDialog(final int pos,String title) {
    	if (listDialog != null) {
    		listDialog.setTitle(title);
    		// pos must be 0 or 1. Choosing item "which" sends 132 with cmd[pos] and which; for pos
    		// 1 and the second item, that is 0x12 and 1.
    		listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
    			@Override
    			public void onClick(DialogInterface dialog, int which) {
    				ToolClass.sendBroadcast(mContext, 132, cmd[pos], which);
    				dialog.dismiss();
    			}
    		}).setNegativeButton(getResources().getString(R.string.cancle), null).show() ;
    	}
    }
	private void btnAddSeekBar(View v) {
    	for (int i = 0; i < addBtnId.length; i++) {
    		if (v.getId() == addBtnId[i]) {
    			// Plus button i sends 163 with the odd code 2i + 1, from 1 to 13.
    			if (i == 0) {
					ToolClass.sendBroadcast(mContext, 163, 1, 0);
				} else if (i == 1) {
					ToolClass.sendBroadcast(mContext, 163, 3, 0);
				} else if (i == 2) {
					ToolClass.sendBroadcast(mContext, 163, 5, 0);
				} else if (i == 3) {
					ToolClass.sendBroadcast(mContext, 163, 7, 0);
				} else if (i == 4) {
					ToolClass.sendBroadcast(mContext, 163, 9, 0);
				} else if (i == 5) {
					ToolClass.sendBroadcast(mContext, 163, 11, 0);
				} else if (i == 6) {
					ToolClass.sendBroadcast(mContext, 163, 13, 0);
				}
    			break;
    		}

			else if (v.getId() == subBtnId[i]) {
			    			// Minus button i sends 163 with the even code 2i + 2, from 2 to 14;
			    			// for example, the front minus button at index 3 sends 8.
			    			// btnSubSeekBar then handles the same press as well.
			    			if (i == 0) {
								ToolClass.sendBroadcast(mContext, 163, 2, 0);
							} else if (i == 1) {
								ToolClass.sendBroadcast(mContext, 163, 4, 0);
							} else if (i == 2) {
								ToolClass.sendBroadcast(mContext, 163, 6, 0);
							} else if (i == 3) {
								ToolClass.sendBroadcast(mContext, 163, 8, 0);
							} else if (i == 4) {
								ToolClass.sendBroadcast(mContext, 163, 10, 0);
							} else if (i == 5) {
								ToolClass.sendBroadcast(mContext, 163, 12, 0);
							} else if (i == 6) {
								ToolClass.sendBroadcast(mContext, 163, 14, 0);
							} 
		    			break;
	    			}
    		}
	}
    /**
     * Decrements the button's seek bar, found through subSeekBarIndex. The first three bars send
     * progress + 2, the next three send raw progress, and bar 6 sends nothing. It never goes below 0.
     */
    private void btnSubSeekBar(View v) { 
    	for (int i = 0; i < subBtnId.length; i++) {
    		if (v.getId() == subBtnId[i]) {
    			// Example: the mid minus button is index 1, which maps to bar 0; progress 6
    			// becomes 5, and 132 is sent with 0x04 and 7.
    			int bar = subSeekBarIndex[i];
    			int progress = seekBar[bar].getProgress();
				if(progress > 0) {
						progress = progress-1;
						seekBar[bar].setProgress(progress); 
						if (bar == 0) {
							ToolClass.sendBroadcast(mContext, 132, 0x04, progress+2);
						}else if (bar == 1) {
							ToolClass.sendBroadcast(mContext, 132, 0x06, progress+2);
						}else if (bar == 2) {
							ToolClass.sendBroadcast(mContext, 132, 0x05, progress+2); 
						}else if (bar == 3) {
							ToolClass.sendBroadcast(mContext, 132, 0x07, progress);
						}else if (bar == 4) {
							ToolClass.sendBroadcast(mContext, 132, 0x01, progress);
						}else if (bar == 5) {
							ToolClass.sendBroadcast(mContext, 132, 0x02, progress);
						}
				}
				// The ids are distinct, so the loop stops at the first match.
				break;
			}
         }
} 
}
