/*
 * Displays radio status and six preset frequencies decoded from frames of type 0x62. onResume
 * sends setting 0x66, pauses 200 ms on the calling thread, then broadcasts a request carrying
 * 0x62. onDestroy sends setting 0x64 and clears the static instance. Outside code reaches the live
 * screen through getInstance and passes frames to initDataState, which fills the views bound by
 * findView. Both frame layouts read the band from da[5]: 0x01 and 0x02 are FM bands and 0x10 is
 * AM.
 */
package com.garviria.canbus.other;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Subaru_Tribeca_Radio extends Activity implements View.OnClickListener {
	
	public static Subaru_Tribeca_Radio lz_subaru_radio = null;
	private Context mContext;
	
	private TextView subaru_tv_freq,subaru_tv_fm_am,subaru_tv_unit,subaru_tv_st,subaru_tv_scan;  
    private int[] tvId = new int[]{
    		R.id.subaru_tv_tai1,
    		R.id.subaru_tv_tai2,
    		R.id.subaru_tv_tai3,
    		R.id.subaru_tv_tai4,
    		R.id.subaru_tv_tai5,
    		R.id.subaru_tv_tai6
    		};
    /**
     * Preset views in the order of tvId, so index i shows preset i+1.
     */
    private TextView tv[] = new TextView[tvId.length];
    private String[] on_offState;
    private String[] scanState;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subaru_tribeca_radio);
		
		// Two-entry tables indexed by the 0 or 1 flag values read in initDataState.
		on_offState = new String[]{
				"OFF",
				"ON"
				};
		scanState = new String[]{
				"OFF",
				"Scaning"
				};
		
		lz_subaru_radio = this;
		mContext = this;
		findView();
	}
	
    private void findView() {
    	findViewById(R.id.subaru_btn_return).setOnClickListener(this);
		for (int i = 0; i < tvId.length; i++) {
			tv[i] = (TextView) findViewById(tvId[i]);
		}
		subaru_tv_freq = (TextView) findViewById(R.id.subaru_tv_freq);
		subaru_tv_fm_am = (TextView) findViewById(R.id.subaru_tv_fm_am);
		subaru_tv_unit = (TextView) findViewById(R.id.subaru_tv_unit);
		subaru_tv_st = (TextView) findViewById(R.id.subaru_tv_st);
		subaru_tv_scan = (TextView) findViewById(R.id.subaru_tv_scan);
	}
    
    @Override
	protected void onResume() {
		super.onResume();
    	ToolClass.sendVolto1701Setting(mContext, 0x66);
			
			try {
				// The sleep blocks the UI thread for 200 ms between the two sends. If it is
				// interrupted, the broadcast is skipped and only the stack trace is printed.
				Thread.sleep(200);
				ToolClass.sendBroadcast(mContext, 0x90, 0x62, 0x00);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
	}
    
    @Override
	protected void onDestroy() {
		super.onDestroy();
		if(lz_subaru_radio != null)
			lz_subaru_radio = null;
		ToolClass.sendVolto1701Setting(mContext, 0x64);
	}
    
    public static Subaru_Tribeca_Radio getInstance() {
		if(lz_subaru_radio != null) {
			return lz_subaru_radio;
		}
		return null;
	}
    
    public  void initDataState(byte[] da){
    	// Only frames with da[1]=0x62 and da[3]=0x01 pass. da[2] and da[4] then pick the
    	// current-station or preset-list layout, and any other pair changes nothing.
    	if(da == null || da.length <=4)return;
    	if(((int)da[1] & 0xff) != 0x62){
    		return;
    	}
    	
    	if(((int)da[3]&0xff) != 0x01){
    		return;
    	}
    	
		// The frequency is little-endian at da[7..8]. FM example: da[7]=0x2E, da[8]=0x22 gives
		// 8750, shown as 87.50 MHz. AM example: da[7]=0x3A, da[8]=0x02 gives 570 kHz. Band and
		// frequency are blanked first, so an unknown band code leaves them empty while the unit
		// keeps its old text.
		if(((int)da[2] & 0xff) == 0x06 && ((int)da[4] & 0xff)==0x00){
			subaru_tv_freq.setText("");
			subaru_tv_fm_am.setText("");
			
			float freq = ((da[8]<<8) + (da[7] & 0xff));
			if(((int)da[5]&0xff) == 0x01){
				subaru_tv_fm_am.setText(getString(R.string.fm1));
				subaru_tv_freq.setText(String.format("%.2f", freq/100));
				subaru_tv_unit.setText(getString(R.string.mhz));
			}
			if(((int)da[5]&0xff) == 0x02){
				subaru_tv_fm_am.setText(getString(R.string.fm2));
				subaru_tv_freq.setText(String.format("%.2f", freq/100));
				subaru_tv_unit.setText(getString(R.string.mhz));
			}
			if(((int)da[5]&0xff) == 0x10){
				subaru_tv_fm_am.setText(getString(R.string.am));
				subaru_tv_freq.setText(String.format("%d", (int)freq));
				subaru_tv_unit.setText(getString(R.string.khz));
			}
				
			for (int i = 0; i < tv.length; i++) {
				// The low nibble of da[6] is a 1-based preset number. A value of 3 highlights
				// tv[2] in yellow, and 0 or anything above 6 leaves every preset black.
				if (i == (da[6] & 0x0f) - 1) {
					tv[i].setTextColor(0xffFFFF00);
				} else {
					tv[i].setTextColor(0xff000000);
				}
			}
			
			subaru_tv_st.setText(String.format("ST: %s", on_offState[ToolClass.getState(da[6], 7, 1)]));
			subaru_tv_scan.setText(String.format("SCAN: %s", scanState[ToolClass.getState(da[6], 5, 1)]));
		}
		if(((int)da[2] & 0xff) == 0x0F && ((int)da[4] & 0xff)==0x01){
			
			// Presets are six little-endian pairs from da[6] onward, low byte first. FM values are
			// hundredths of MHz and AM values are kHz; an unrecognised band leaves the old list
			// text.
			float freq1 = ((da[7]<<8) + (da[6] & 0xff));
			float freq2 = ((da[9]<<8) + (da[8] & 0xff));
			float freq3 = ((da[11]<<8) + (da[10] & 0xff));
			float freq4 = ((da[13]<<8) + (da[12] & 0xff));
			float freq5 = ((da[15]<<8) + (da[14] & 0xff));
			float freq6 = ((da[17]<<8) + (da[16] & 0xff));
			if(((int)da[5]&0xff) == 0x01){
				tv[0].setText(String.format("1. %.2f MHz", freq1/100));
				tv[1].setText(String.format("2. %.2f MHz", freq2/100));
				tv[2].setText(String.format("3. %.2f MHz", freq3/100));
				tv[3].setText(String.format("4. %.2f MHz", freq4/100));
				tv[4].setText(String.format("5. %.2f MHz", freq5/100));
				tv[5].setText(String.format("6. %.2f MHz", freq6/100));
			}
			if(((int)da[5]&0xff) == 0x02){
				tv[0].setText(String.format("1. %.2f MHz", freq1/100));
				tv[1].setText(String.format("2. %.2f MHz", freq2/100));
				tv[2].setText(String.format("3. %.2f MHz", freq3/100));
				tv[3].setText(String.format("4. %.2f MHz", freq4/100));
				tv[4].setText(String.format("5. %.2f MHz", freq5/100));
				tv[5].setText(String.format("6. %.2f MHz", freq6/100));
			}
			if(((int)da[5]&0xff) == 0x10){
				tv[0].setText(String.format("1. %d KHz", (int)freq1));
				tv[1].setText(String.format("2. %d KHz", (int)freq2));
				tv[2].setText(String.format("3. %d KHz", (int)freq3));
				tv[3].setText(String.format("4. %d KHz", (int)freq4));
				tv[4].setText(String.format("5. %d KHz", (int)freq5));
				tv[5].setText(String.format("6. %d KHz", (int)freq6));
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.subaru_btn_return:
			finish();
			break;
		
		}
	}
}
