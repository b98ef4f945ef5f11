/*
 * Runs an amplifier settings page with four list options and four stepped sliders. Each value is
 * sent to the car as a small command frame and remembered in the "hiworld_biaozhi" shared
 * preferences. onAttach supplies the context that onCreateView needs for the dialog builder and
 * the preferences, and then initview binds the views and restores saved slider values. List picks
 * go through showListDialog to sendCmd with a sub-command taken from itemCmd. Slider changes come
 * from the plus and minus buttons and reach onProgressChanged, which sends, relabels and saves
 * them.
 */
package com.garviria.canbus.peugeot;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class HiworldBiaozhiAmplifier extends Fragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener{
	private Context mContext = null;
	private View view;
	private SharedPreferences hiworldBiaozhiSharedP;
	
	/**
	 * imgId, nameId, itemCmd and itemArr are parallel: index i ties together an image, its title,
	 * its sub-command and its choice list.
	 */
	private int[] imgId = {
							R.id.hiworld_biaozhi_img_one,
							R.id.hiworld_biaozhi_img_two,
							R.id.hiworld_biaozhi_img_three,
							R.id.hiworld_biaozhi_img_four
							};
	private ImageView[] mImageView = new ImageView[imgId.length];
	private int[] nameId = {
								R.id.hiworld_biaozhi_name_one,
								R.id.hiworld_biaozhi_name_two,
								R.id.hiworld_biaozhi_name_three,
								R.id.hiworld_biaozhi_name_four
								};
	private TextView[] mName = new TextView[nameId.length];
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * One builder is reused for every list dialog. It is created in onCreateView, so
	 * showListDialog does nothing before then.
	 */
	private AlertDialog.Builder listDialog = null;
	private int[] selval = new int[nameId.length];
	private int[] itemCmd = {
								0x0B,
								0x0C,
								0x0D,
								0x0E
								};

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mContext = activity;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.hiworld_biaozhi_amplifier, null);
		listDialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT);
		hiworldBiaozhiSharedP = mContext.getSharedPreferences("hiworld_biaozhi", Context.MODE_PRIVATE);
		
		initview(view);
		
		return view;
	}
	
	private int[] seekber_tv_id = {
									R.id.hyudnai_sound_front_txt_1,
									R.id.hyudnai_sound_front_txt_2,
									R.id.hyudnai_sound_front_txt_3,
									R.id.hyudnai_sound_front_txt_4
	};
	private TextView[] mBar_TextView = new TextView[seekber_tv_id.length];
	private int[] seekbar_id = {
									R.id.hyudnai_sound_front_horn_1,
									R.id.hyudnai_sound_front_horn_2,
									R.id.hyudnai_sound_front_horn_3,
									R.id.hyudnai_sound_front_horn_4
	};
	private SeekBar[] seekBar = new SeekBar[seekbar_id.length];
	
	private void initview(View view) {
		
		itemArr.add(getResources().getStringArray(R.array.hiworld_biaozhi_list_13));
		// Options 1 and 2 share the same choice array.
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.hiworld_biaozhi_list_14));
		
		for (int i = 0; i < imgId.length; i++) {
			mName[i] = (TextView) view.findViewById(nameId[i]);
			mImageView[i] = (ImageView) view.findViewById(imgId[i]);
			mImageView[i].setOnClickListener(this);
		}
		for (int i = 0; i < seekbar_id.length; i++) {
			seekBar[i] = (SeekBar) view.findViewById(seekbar_id[i]);
			seekBar[i].setOnSeekBarChangeListener(this);
			// The sliders are disabled for touch, so their values change only through the plus and
			// minus buttons.
			seekBar[i].setEnabled(false);
			mBar_TextView[i] = (TextView) view.findViewById(seekber_tv_id[i]);
			
			view.findViewById(addBtnId[i]).setOnClickListener(this);
			view.findViewById(subBtnId[i]).setOnClickListener(this);
		}
		
		// typeName, seekBar and mBar_TextView share indices. setProgress notifies the change
		// listener when the value differs from the current one, so restoring a saved value also
		// sends it to the car and writes it back. Each label shows progress minus 7, so 7 gives
		// "0" and 14 gives "7".
		for (int i = 0; i < typeName.length; i++) {
	    	int readIntData = ToolClass.readIntData(typeName[i], hiworldBiaozhiSharedP);
			seekBar[i].setProgress(readIntData);
			mBar_TextView[i].setText(""+(readIntData-7));
		}
	}
	
	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		// Every click passes through both button handlers, and each acts only when the id is one
		// of its own. After that, the loop looks for a matching image id.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (viewId) {
		default:
			for (int i = 0; i < imgId.length; i++) {
				if (viewId==imgId[i]) {
					showListDialog(i);
				}
			}
			break;
		}
	}
	
	/**
	 * Sets the title from the option name and pre-checks the saved choice. On selection it sends
	 * itemCmd[position] with the chosen index, saves the index under "data" plus the position, and
	 * closes; Cancel only dismisses.
	 */
	private void showListDialog(final int position) {
		if (listDialog==null) {
			return;
		}
		listDialog.setTitle(mName[position].getText().toString());
		listDialog.setSingleChoiceItems(itemArr.get(position), getWriteValue(position), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				sendCmd(itemCmd[position], which);
				if (position==0) {
					ToolClass.writeIntData("data0", which, hiworldBiaozhiSharedP);
				}else if (position==1) {
					ToolClass.writeIntData("data1", which, hiworldBiaozhiSharedP);
				}else if (position==2) {
					ToolClass.writeIntData("data2", which, hiworldBiaozhiSharedP);
				}else if (position==3) {
					ToolClass.writeIntData("data3", which, hiworldBiaozhiSharedP);
				}
				dialog.dismiss();
			}
		}).setNegativeButton(getString(R.string.cancle), null).show();
	}
	
	/**
	 * Positions outside 0 to 3 return 0 without reading preferences.
	 */
	private int getWriteValue(int position) {
		int temp = 0;
		switch (position) {
		case 0:
			temp = ToolClass.readIntData("data0", hiworldBiaozhiSharedP);
			break;
		case 1:
			temp = ToolClass.readIntData("data1", hiworldBiaozhiSharedP);
			break;
		case 2:
			temp = ToolClass.readIntData("data2", hiworldBiaozhiSharedP);
			break;
		case 3:
			temp = ToolClass.readIntData("data3", hiworldBiaozhiSharedP);
			break;
		}
		return temp;
	}
	
	protected void sendCmd(int pos,int which) {
		// Ten-byte frame in which bytes 7 to 9 stay zero, and pos and which are narrowed to one
		// byte each.
		byte[] send = new byte[10];
		send[0] = (byte)06;
		send[1] = (byte)0x5A;
		send[2] = (byte)0xA5;
		send[3] = (byte)0x02;
		//指令
		send[4] = (byte)0xAD;
		send[5] = (byte)pos;
		send[6] = (byte)which;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	private int[] addBtnId = {
							   R.id.hyudnai_sound_front_plus_1,
							   R.id.hyudnai_sound_front_plus_2,
							   R.id.hyudnai_sound_front_plus_3,
							   R.id.hyudnai_sound_front_plus_4,
	};
	private int[] subBtnId = {
							   R.id.hyudnai_sound_front_sub_1,
							   R.id.hyudnai_sound_front_sub_2,
							   R.id.hyudnai_sound_front_sub_3,
							   R.id.hyudnai_sound_front_sub_4,
	};
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Each slider has its own sub-command (0x02, 0x03, 0x0F, 0x10). The value is sent on every
		// change, whether that change comes from a button or from restoring in initview.
		int id = seekBar.getId();
		switch (id) {
		case R.id.hyudnai_sound_front_horn_1:
			sendCmd(0x02, progress);
			mBar_TextView[0].setText(""+(progress-7));
			ToolClass.writeIntData(typeName[0], progress, hiworldBiaozhiSharedP);
			break;
		case R.id.hyudnai_sound_front_horn_2:
			sendCmd(0x03, progress);
			mBar_TextView[1].setText(""+(progress-7));
			ToolClass.writeIntData(typeName[1], progress, hiworldBiaozhiSharedP);
			break;
		case R.id.hyudnai_sound_front_horn_3:
			sendCmd(0x0F, progress);
			mBar_TextView[2].setText(""+(progress-7));
			ToolClass.writeIntData(typeName[2], progress, hiworldBiaozhiSharedP);
			break;
		case R.id.hyudnai_sound_front_horn_4:
			sendCmd(0x10, progress);
			mBar_TextView[3].setText(""+(progress-7));
			ToolClass.writeIntData(typeName[3], progress, hiworldBiaozhiSharedP);
			break;
		}
	}
	
	/**
	 * Preference keys for the slider values, indexed by slider.
	 */
	private String[] typeName = {
				    "seekbar_val1",
				    "seekbar_val2",
				    "seekbar_val3",
				    "seekbar_val4"
	};
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
	
	private void btnAddSeekBar(View v) {
		for (int i = 0; i < addBtnId.length; i++) {
			if (v.getId()==addBtnId[i]) {
				int temp = seekBar[i].getProgress();
				// The value is clamped at the slider's maximum. The resulting setProgress call
				// drives onProgressChanged, which sends and saves the new value.
				if (temp<seekBar[i].getMax()) {
					temp++;
					seekBar[i].setProgress(temp);
				}
				break;
			}
		}
	}
	
	private void btnSubSeekBar(View v) {
		for (int i = 0; i < subBtnId.length; i++) {
			if (v.getId()==subBtnId[i]) {
				int temp = seekBar[i].getProgress();
				// The value stops at 0, so the label never goes below -7.
				if (temp>0) {
					temp--;
					seekBar[i].setProgress(temp);
				}
				break;
			}
		}
	}
}
