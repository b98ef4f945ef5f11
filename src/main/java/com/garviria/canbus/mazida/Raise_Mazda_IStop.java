/*
 * Shows idle-stop statistics and status decoded from one CAN frame type. onCreateView inflates the
 * layout and stores this fragment in a static field that getInstance returns. It then calls
 * findView, which caches every label and value view and loads the title strings and option arrays.
 * After that, initDataState can take a frame: it checks the type and length bytes, then fills five
 * state rows, the tip panel and six counters, using helper methods that turn byte pairs into text.
 * Before the view exists the fields are null, so callers test getInstance for null first.
 */
package com.garviria.canbus.mazida;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Mazda_IStop extends Fragment{
	/**
	 * Last instance whose view was created; stays null until onCreateView runs, which is what
	 * callers of getInstance test.
	 */
	private static Raise_Mazda_IStop mRaise_Mazda_IStop = null;
	private static Context mContext = null;
	
	/**
	 * Label views for the six counters; each id pairs by index with the title in
	 * istop_dataTitleId.
	 */
	private int[] istop_dataTvId = new int[] {R.id.raise_mazda_istop_data0_tv,R.id.raise_mazda_istop_data1_tv,R.id.raise_mazda_istop_data2_tv,
											  R.id.raise_mazda_istop_data3_tv,R.id.raise_mazda_istop_data4_tv,R.id.raise_mazda_istop_data5_tv};
	private TextView[] istop_dataTv = new TextView[istop_dataTvId.length];
	private int[] istop_dataTitleId = new int[] {R.string.raise_mazda_istop_on_time,R.string.raise_mazda_istop_stop_time,R.string.raise_mazda_istop_percent,
												 R.string.raise_mazda_istop_journey,R.string.raise_mazda_istop_total_time,R.string.raise_mazda_istop_average};
	private TextView on_time_tv,stop_time_tv,percent_tv,journey_tv,total_time_tv,average_tv;

	private LinearLayout stateLay = null;
	private int[] stateTvId = new int[] {R.id.raise_mazda_istop_state0_tv,R.id.raise_mazda_istop_state1_tv,R.id.raise_mazda_istop_state2_tv,
										   R.id.raise_mazda_istop_state3_tv,R.id.raise_mazda_istop_state4_tv};
	private TextView[] stateTv = new TextView[stateTvId.length];
	private int[] stateValTvId = new int[] {R.id.raise_mazda_istop_state0_val_tv,R.id.raise_mazda_istop_state1_val_tv,R.id.raise_mazda_istop_state2_val_tv,
										   R.id.raise_mazda_istop_state3_val_tv,R.id.raise_mazda_istop_state4_val_tv};
	private TextView[] stateValTv = new TextView[stateValTvId.length];
	private int[] stateTitleId = new int[] {R.string.raise_mazda_istop_state0,R.string.raise_mazda_istop_state1,R.string.raise_mazda_istop_state2,
										    R.string.raise_mazda_istop_state3,R.string.raise_mazda_istop_state4};
	/**
	 * For each state row, the string-array resource whose entries are picked by that row's decoded
	 * value; rows 2 to 4 share one array.
	 */
	private int[] stateValTextId = new int[] {R.array.raise_mazda_istop_operation_list,R.array.raise_mazda_istop_prepare_list,
											  R.array.raise_mazda_istop_ready_list,R.array.raise_mazda_istop_ready_list,R.array.raise_mazda_istop_ready_list};
	/**
	 * Filled row by row in findView from the resources in stateValTextId.
	 */
	private String[][] stateValText = new String[stateValTextId.length][2];	
	private RelativeLayout tipsLay = null;
	private String[] tipsStr = null;
	private TextView tipsValTv = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.raise_mazda_istop, container, false);
		// Publishes this instance for getInstance; from here on the host activity can route frames
		// to it.
		mRaise_Mazda_IStop = this;
		mContext = this.getActivity().getApplicationContext();
		findView(view);
		
		return view;
	}

	private void findView(View view){
		stateLay = (LinearLayout) view.findViewById(R.id.raise_mazda_istop_state_lay);
		// One pass sets up each state row: its fixed title, its value view, and the option strings
		// later read by getStateValTvText.
		for (int i = 0; i < stateTvId.length; i++) {
			stateTv[i] = (TextView) view.findViewById(stateTvId[i]);
			stateTv[i].setText(this.getResources().getString(stateTitleId[i]));
			stateValTv[i] = (TextView) view.findViewById(stateValTvId[i]);
			stateValText[i] = this.getResources().getStringArray(stateValTextId[i]);
		}
		
		tipsLay = (RelativeLayout) view.findViewById(R.id.raise_mazda_istop_tips_lay);
		tipsStr = this.getResources().getStringArray(R.array.raise_list_tips);
		tipsValTv = (TextView) view.findViewById(R.id.raise_mazda_istop_tips_val_tv);
		
		for (int i = 0; i < istop_dataTvId.length; i++) {
			istop_dataTv[i] = (TextView) view.findViewById(istop_dataTvId[i]);
			istop_dataTv[i].setText(this.getResources().getString(istop_dataTitleId[i]));
		}
		// Value views for the counters, in the order the frame carries them: on time, stop time,
		// percent, journey, total time, average.
		on_time_tv = (TextView) view.findViewById(R.id.raise_mazda_istop_data0_val_tv);
		stop_time_tv = (TextView) view.findViewById(R.id.raise_mazda_istop_data1_val_tv);
		percent_tv = (TextView) view.findViewById(R.id.raise_mazda_istop_data2_val_tv);
		journey_tv = (TextView) view.findViewById(R.id.raise_mazda_istop_data3_val_tv);
		total_time_tv = (TextView) view.findViewById(R.id.raise_mazda_istop_data4_val_tv);
		average_tv = (TextView) view.findViewById(R.id.raise_mazda_istop_data5_val_tv);
	}
	
	public static Raise_Mazda_IStop getInstance(){
		return mRaise_Mazda_IStop;
	}
	
	/**
	 * Byte 1 is the type and byte 2 the length. Only type 0x52 with length 0x0d is decoded, and it
	 * reads up to index 15, so the array needs at least 16 bytes. A null or different frame leaves
	 * the screen unchanged.
	 */
	public void initDataState(byte[] da){
		if (da!=null) {
			int msb, lsb;
			int type = da[1] & 0xff;
			int len = da[2] & 0xff;
			if (type==0x52&&len==0x0d) {
				for (int i = 0; i < stateValTv.length; i++) {
					// Row 0 asks ToolClass.getState for position 7 of byte 3, and row 4 for
					// position 3, each with width 1; the result picks that row's text.
					int val = ToolClass.getState(da[3], 7-i, 1);
					stateValTv[i].setText(getStateValTvText(i, val));
				}
				// Byte 4 picks the tip text, and inside getTipsText it also switches between the
				// state rows and the tip panel.
				tipsValTv.setText(getTipsText(da[4]&0xff));
				tipsValTv.setTextColor(Color.YELLOW);
				
				// Each counter is a high byte followed by a low byte; the low byte is masked to
				// 0..255 here and the helpers combine the pair.
				msb = da[5];
				lsb = da[6] & 0xff;
				on_time_tv.setText(getTime(msb, lsb));
				
				msb = da[7];
				lsb = da[8] & 0xff;
				stop_time_tv.setText(getTime(msb, lsb));
				
				// Byte 9 is shown unsigned, followed by the bfh string.
				percent_tv.setText(new StringBuilder().append(da[9]&0xff).append(getString(R.string.bfh)).toString());
				
				msb = da[10];
				lsb = da[11] & 0xff;
				journey_tv.setText(getJourney(msb, lsb));
				
				msb = da[12];
				lsb = da[13] & 0xff;
				total_time_tv.setText(getTime(msb, lsb));
				
				msb = da[14];
				lsb = da[15] & 0xff;
				average_tv.setText(getAverage(msb, lsb));
			}
		}
	}
	
	/**
	 * The high byte is masked and the pair is read as tenths, so 0x01,0x2C gives 300, which prints
	 * as 30.0 followed by the unit string.
	 */
	private String getJourney(int msb, int lsb){
		float val = (((msb & 0xff)<<8) + lsb)/10.0f;
		String journey = String.valueOf(String.format("%.1f", val)) + getString(R.string.raise_mazda_istop_unit);
		return journey;
	}
	
	/**
	 * The pair is read as tenths and printed with one decimal place; for example, 0x00,0x4B gives
	 * 75, which prints as 7.5 L/100km.
	 */
	private String getAverage(int msb, int lsb){
		float val = ((msb<<8) + lsb)/10.0f;
		String average = String.valueOf(String.format("%.1f", val)) + " L/100km";
		return average;
	}
	
	/**
	 * The pair is read as seconds and printed as total minutes plus seconds, and zero prints ---.
	 * For example, 3725 gives hour 1, min 60 + 62%60 = 62 and sec 5, so the text is 62m5s.
	 */
	private String getTime(int msb, int lsb){
		String time = "---";
		int val = ((msb & 0xff)<<8) + lsb;
		if (val != 0) {
			int hour = val/3600;
			int min = hour*60 + val/60%60;
			int sec = val%60;
			time = new StringBuilder().append(min).append("m").append(sec).append("s").toString();
		}
		return time;
	}
	
	/**
	 * Value 0 shows the state rows and hides the tip panel; any other value does the reverse. The
	 * result is tipsStr[val], or null when val is past the end of the array.
	 */
	private String getTipsText(int val){
		String tipsText = null;
		Log.e("eee","val == "+val);
		if (val == 0) {
			stateLay.setVisibility(View.VISIBLE);
			tipsLay.setVisibility(View.GONE);
		}else {
			stateLay.setVisibility(View.GONE);
			tipsLay.setVisibility(View.VISIBLE);
		}
		for (int i = 0; i < tipsStr.length; i++) {
			if (val == i) {
				tipsText = tipsStr[i];
			}
		}
		return tipsText;
	}
	
	/**
	 * Returns stateValText[index][val]; val must be a valid position in that row's array.
	 */
	private String getStateValTvText(int index,int val){
		String text = null;
		for (int i = 0; i < stateValText.length; i++) {
			text = stateValText[index][val];
		}
		return text;
	}
}
