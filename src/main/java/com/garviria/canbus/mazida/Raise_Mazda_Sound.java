/*
 * Shows seven audio levels as read-only progress bars with a text value each, plus two on/off
 * toggles, mute, aux state and a channel picker. Button presses become broadcasts through
 * ToolClass.sendBroadcast. Incoming frames reach initDataState through the static instance that
 * onCreateView stores; before that, getInstance returns null. Presses don't change the display
 * directly: bars, toggles and mute text change only when the next matching frame arrives. The mute
 * and toggle commands are worked out from the last state received.
 */
package com.garviria.canbus.mazida;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Mazda_Sound extends Fragment implements View.OnClickListener {
	/**
	 * Set to the live fragment in onCreateView, and null until then.
	 */
	private static Raise_Mazda_Sound mRaise_Mazda_Sound = null;
	private static Context mContext = null;
	
	private AlertDialog.Builder listDialog = null;
	
	/**
	 * The arrays below share one row index i. pbId, tvId, btnSubId and btnAddId name the views of
	 * row i, pbData gives the byte of an incoming frame that row i reads, and pbData0 gives the
	 * second argument sent when row i is stepped.
	 */
	private int[] pbId={R.id.pb_fad,R.id.pb_bal,R.id.pb_bass,R.id.pb_tre,
			R.id.pb_alc,R.id.pb_navivol,R.id.pb_vol};
	private ProgressBar[] pb=new ProgressBar[this.pbId.length];
	private int[] pbData0={3,4,1,2,5,6,3};
	private int[] tvId={R.id.tv_fad_val,R.id.tv_bal_val,R.id.tv_bass_val,R.id.tv_tre_val,
			R.id.tv_alc_val,R.id.tv_navivol_val,R.id.tv_vol_val};
	private TextView[] tv=new TextView[this.tvId.length];
	private int[] btnSubId={R.id.btn_fad_sub,R.id.btn_bal_sub,R.id.btn_bass_sub,R.id.btn_tre_sub,
			R.id.btn_alc_sub,R.id.btn_navivol_sub,R.id.btn_vol_sub};
	private Button[] btnSub=new Button[this.btnSubId.length];
	private int[] btnAddId={R.id.btn_fad_add,R.id.btn_bal_add,R.id.btn_bass_add,R.id.btn_tre_add,
			R.id.btn_alc_add,R.id.btn_navivol_add,R.id.btn_vol_add};
	private Button[] btnAdd=new Button[this.btnAddId.length];
	/**
	 * Frame offsets per row, e.g. row 2 reads data[3] of a 0x70 frame and row 6 reads data[3] of a
	 * 0x71 frame.
	 */
	private int[] pbData={5,6,3,4,7,8,3};
	
	private int[] btnBoseId={R.id.btn_switch_centerpoint,R.id.btn_switch_audiopilot};
	private Button[] btnBose=new Button[this.btnBoseId.length];
	/**
	 * Last received toggle bits, kept unshifted (0x80 or 0x40 when on) so onClick can send the
	 * opposite state.
	 */
	private int[] btnBoseVal=new int[2];
	/**
	 * mute_state is 1 when bit 7 of data[3] in the last 0x71 frame was set. index is the channel
	 * from data[4], used as the dialog's preselected item.
	 */
	private int mute_state = 0, index=0;
	private Button btn_mute, btn_naviend, btn_navistart, btn_channel, btn_btnsound;
	private TextView tv_aux;

	public static Raise_Mazda_Sound getInstance(){
		return mRaise_Mazda_Sound;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.raise_mazda_sound, container,false);
		mRaise_Mazda_Sound = this;
		mContext=getActivity().getApplicationContext();
		listDialog = new AlertDialog.Builder(getActivity());
		findView(view);
		return view;
	}

	private void findView(View v) {
		for (int i = 0; i < this.pbId.length; i++) {
			this.pb[i]=(ProgressBar)v.findViewById(this.pbId[i]);
			// Bars are display only; their values come from incoming frames.
			this.pb[i].setEnabled(false);
			// Range per row: rows 2 and 3 span 0..12, row 4 spans 0..7, rows 5 and 6 span 0..63,
			// and rows 0 and 1 span 0..16.
			switch (i) {
			case 2:
			case 3:
				this.pb[i].setMax(12);
				break;
			case 4:
				this.pb[i].setMax(7);
				break;
			case 5:
			case 6:
				this.pb[i].setMax(63);
				break;
			default:
				this.pb[i].setMax(16);
				break;
			}
			this.tv[i]=(TextView)v.findViewById(this.tvId[i]);
			this.btnSub[i]=(Button)v.findViewById(this.btnSubId[i]);
			this.btnSub[i].setOnClickListener(this);
			this.btnAdd[i]=(Button)v.findViewById(this.btnAddId[i]);
			this.btnAdd[i].setOnClickListener(this);
		}

		for (int i = 0; i < this.btnBoseId.length; i++) {
			this.btnBose[i]=(Button)v.findViewById(this.btnBoseId[i]);
			this.btnBose[i].setOnClickListener(this);
		}
		btn_btnsound = (Button)v.findViewById(R.id.btn_btnsound);
		btn_btnsound.setOnClickListener(this);
		btn_mute= (Button)v.findViewById(R.id.btn_mute);
		btn_mute.setOnClickListener(this);
		btn_navistart= (Button)v.findViewById(R.id.btn_navistart);
		btn_navistart.setOnClickListener(this);
		btn_naviend= (Button)v.findViewById(R.id.btn_naviend);
		btn_naviend.setOnClickListener(this);
		btn_channel= (Button)v.findViewById(R.id.btn_channel);
		btn_channel.setOnClickListener(this);
		tv_aux=(TextView)v.findViewById(R.id.tv_aux);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * 解析接收到的数据
	 * @param data 数据
	 */
	public void initDataState(byte[] data){
		if (data!=null) {
			// data[1] holds the frame type and data[2] its declared length; both must match before
			// a frame is used.
			int type=data[1]&0xff;
			int len=data[2]&0xff;
			
			if (type==0x70&&len==8) {
				// Stops before the last row, so only the 0x71 frame sets row 6.
				for (int i = 0; i < this.pb.length-1; i++) {
					this.pb[i].setProgress(data[pbData[i]]&0xff);
					switch (i) {
					case 0:
					case 1:
						// Rows 0 and 1 are shown centred on 8: raw 8 shows 0, raw 3 shows -5 and
						// raw 16 shows 8.
						this.tv[i].setText(String.valueOf((data[pbData[i]]&0xff)-8));
						break;
					case 2:
					case 3:
						// Rows 2 and 3 are centred on 6: raw 12 shows 6 and raw 0 shows -6.
						this.tv[i].setText(String.valueOf((data[pbData[i]]&0xff)-6));
						break;

					default:
						this.tv[i].setText(String.valueOf(data[pbData[i]]&0xff));
						break;
					}
				}
				// Bit 7 of data[9] drives the first toggle and bit 6 drives the second.
				this.btnBoseVal[0]=data[9]&0x80;
				this.btnBose[0].setText(String.valueOf(this.btnBoseVal[0]==0x80?getString(R.string.on):getString(R.string.off)));
				this.btnBoseVal[1]=data[9]&0x40;
				this.btnBose[1].setText(String.valueOf(this.btnBoseVal[1]==0x40?getString(R.string.on):getString(R.string.off)));
			}
			
			if (type==0x71&&len==4) {
				// Only the low six bits of data[3] are the level (0..63, matching the bar's max);
				// bit 7 of the same byte carries mute.
				this.pb[6].setProgress(data[pbData[6]]&0x3f);
				this.tv[6].setText(String.valueOf(data[pbData[6]]&0x3f));
				mute_state = (data[3]&0x80)>>7;
				this.btn_mute.setText(String.valueOf(mute_state==1?getString(R.string.amplifier_mute):getString(R.string.amplifier_unmute)));

				index = data[4] & 0xff;

				this.tv_aux.setText((data[5] & 0x80) == 0x80 ? getString(R.string.amplifier_aux_yes)
						: getString(R.string.amplifier_aux_no));
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Row sub/add buttons are handled here first. Their ids match no case below, so the switch
		// does nothing for them.
		this.setProgress(v);
		int data1;
		switch (v.getId()) {
			case R.id.btn_mute:             //静音
				// Sends the inverse of the last reported state: 0x00 when muted, 0x01 otherwise.
				if (mute_state == 1) {
					ToolClass.sendBroadcast(mContext, 0xa1, 0x02, 0x00);
				} else {
					ToolClass.sendBroadcast(mContext, 0xa1, 0x02, 0x01);
				}
				break;
			case R.id.btn_btnsound:             //按键单音
				ToolClass.sendBroadcast(mContext, 0xa1, 0x01, 0x01);
				break;
			case R.id.btn_navistart:             //导航声音开始
				ToolClass.sendBroadcast(mContext, 0xa1, 0x05, 0x01);
				break;
			case R.id.btn_naviend:             //导航声音停止
				ToolClass.sendBroadcast(mContext, 0xa1, 0x05, 0x00);
				break;
			case R.id.btn_switch_centerpoint:
				// Sends 1 when the last frame had the bit clear and 0 when it was set, so each
				// press asks for the opposite state.
				data1 = ((this.btnBoseVal[0] & 0x80) == 0 ? 1 : 0);
				ToolClass.sendBroadcast(mContext, 0xa0, 0x07, data1);
				break;
			case R.id.btn_switch_audiopilot:
				data1 = ((this.btnBoseVal[1] & 0x40) == 0 ? 1 : 0);
				ToolClass.sendBroadcast(mContext, 0xa0, 0x08, data1);
				break;

			case R.id.btn_channel:
				showListDialog();
				break;
		}
	}
	private void showListDialog() {
		// Reuses the single builder from onCreateView. The chosen position is broadcast as the
		// value and the dialog closes, but the preselected item only moves after a 0x71 frame
		// updates index.
		if(listDialog != null){
			listDialog.setTitle(btn_channel.getText());
			listDialog.setSingleChoiceItems(
					getResources().getStringArray(R.array.channel_list), index,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							ToolClass.sendBroadcast(getActivity(), 0XA1, 0X04, which);
							dialog.dismiss();
						}
					}).setNegativeButton(getString(R.string.cancle),null).show();
		}
	}
	
	/**
	 * 设置声音调节
	 * @param v
	 */
	private void setProgress(View v){
		// Row i's sub button sends 0x81 and its add button sends 0x01, with pbData0[i] as the
		// second argument. Row 6 uses group 0xA1 and every other row uses 0xA0. For example, row
		// 2's sub button sends (0xA0, 1, 0x81).
		for (int i = 0; i < this.pbId.length; i++) {
			if (v.getId()==this.btnSubId[i]) {
				if (i==6) {
					ToolClass.sendBroadcast(mContext, 0xA1, pbData0[i], 0x81);
				}else{
					ToolClass.sendBroadcast(mContext, 0xA0, pbData0[i], 0x81);
				}
			}
			if (v.getId()==this.btnAddId[i]) {
				if (i==6) {
					ToolClass.sendBroadcast(mContext, 0xA1, pbData0[i], 0x01);
				}else{
					ToolClass.sendBroadcast(mContext, 0xA0, pbData0[i], 0x01);
				}
			}
		}
	}

}
