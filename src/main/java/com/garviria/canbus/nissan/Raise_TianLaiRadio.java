/*
 * Shows radio band, frequency and status flags taken from CAN frames. onCreate records the static
 * instance and selects audio setting 0x67 or 0x66 according to the audio port. onDestroy sends
 * 0x64. Frames come in through RxData. Type 0x03 frames update the RDS, scan, auto and stereo
 * indicators, and type 0x04 frames update the band, frequency and a raw number display.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Raise_TianLaiRadio extends Activity implements View.OnClickListener{

	private Context mContext;
	private TextView bandState;
	private TextView fm_amState;
	private TextView rateState;
	private TextView contentText;
	private TextView st;
	private TextView rdsState;
	private TextView scanState;
	private TextView autoState;
	private TextView yctxh;
	private TextView voice_text;
	public static Raise_TianLaiRadio tianlaiRadio;
	private int longkeyflag = 0;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raise_tianlai_radio);
        tianlaiRadio = this;
        mContext = this;
        findView();
        // Audio port 0 selects setting 0x67; any other port selects 0x66.
        if(CanbusParams.getAudioPort() == 0)ToolClass.sendVolto1701Setting(mContext, 0x67);
        else ToolClass.sendVolto1701Setting(mContext, 0x66);
    }
	

    /**
     * A type 0x04 frame needs at least 7 bytes. Byte 3 is the band code, byte 4 is shown as is,
     * and bytes 5–6 are the frequency, high byte first.
     */
    public void initData(byte[] frameData) {
    	if ((frameData[1] & 0xff) == 0x04) {
    		int temp1 =  frameData[4]&0xff;
    		yctxh.setText("" +  temp1);
    		int temp = frameData[3]&0xff;
    		// Band codes run 1–5. Any other code leaves the previous label, and the frequency
    		// below is then decoded for that earlier band.
    		if(temp == 0x01){
    			fm_amState.setText("AM");
    			rateState.setText("KHZ");
    		}else if(temp == 0x02){
    			fm_amState.setText("AMAP");
    			rateState.setText("KHZ");
    		}else if(temp == 0x03){
    			fm_amState.setText("FM1");
    			rateState.setText("MHZ");
    		}else if(temp == 0x04){
    			fm_amState.setText("FM2");
    			rateState.setText("MHZ");
    		}else if(temp == 0x05){
    			fm_amState.setText("FMAP");
    			rateState.setText("MHZ");
    		}
    		if(fm_amState.getText().equals("FM1") || fm_amState.getText().equals("FM2") || fm_amState.getText().equals("FMAP")){
    		int type = frameData[5] & 0xff;
    		int type1 = frameData[6] & 0xff;
    		// FM frequency is (raw − 1) × 0.05 + 87.5 MHz. Example: bytes 0x01,0x71 give raw 369,
    		// so 368 × 0.05 + 87.5 = 105.9.
    		double t = ((type * 256 + type1 - 1)*0.05+87.5);
    		DecimalFormat myformat = new DecimalFormat("0.0");
    		String formatted = myformat.format(t);
    		bandState.setText("" + formatted);
    		}
    		if(fm_amState.getText().equals("AM") || fm_amState.getText().equals("AMAP")){
    			int type = frameData[5] & 0x7f;
        		int type1 = frameData[6] & 0xff;
        		// Bit 7 of the high byte picks the AM step: 9 kHz from 531 when clear, 10 kHz from
        		// 530 when set. That bit is masked out of the raw value.
        		int t1 = frameData[5] & 0x80;
        		if(t1 == 0 ){
        		// Example with the 9 kHz step: bytes 0x00,0x0B give raw 11, so 10 × 9 + 531 =
        		// 621.0.
        		double t = (type * 256 + type1 - 1)*9 + 531;
        		DecimalFormat myformat = new DecimalFormat("0.0");
        		String formatted = myformat.format(t);
        		bandState.setText("" + formatted);
        		}else {
        			// Example with the 10 kHz step: bytes 0x80,0x01 mask to raw 1, so 0 × 10 + 530
        			// = 530.0.
        			double t = (type * 256 + type1 - 1)*10+530;
            		DecimalFormat myformat = new DecimalFormat("0.0");
            		String formatted = myformat.format(t);
            		bandState.setText("" + formatted);
        		}
        		
    			}
    		}
    }
    
	private void findView() {
		findViewById(R.id.teana_radio_return).setOnClickListener(this);
		
		fm_amState = (TextView)findViewById(R.id.fm_am);
		bandState = (TextView)findViewById(R.id.currentBandText);
		rateState = (TextView)findViewById(R.id.backCurrent_rate);
		st = (TextView)findViewById(R.id.st);
		rdsState = (TextView)findViewById(R.id.rds_0f_tv);
		scanState = (TextView)findViewById(R.id.scane_tv_of);
		autoState = (TextView)findViewById(R.id.auto_of_tv);
		yctxh = (TextView)findViewById(R.id.yctxh);
	}
	
	/**
	 * Each parser checks frameData[1] (0x03 or 0x04), so at most one of them acts on a given
	 * frame.
	 */
	public void RxData(byte[] frameData){
		initStateData(frameData);
		initData(frameData);
	}
	
	private void initStateData(byte[] frameData) {
		if(frameData.length >= 4){
				// Byte 3 flags: bit 7 is RDS, bit 6 scan, bit 4 auto, and bit 5 shows the stereo
				// marker.
				if((frameData[1] == 0x03)){
					setTextViewState(rdsState,"ON","OFF",frameData[3],7);
					setTextViewState(scanState,"ON","OFF",frameData[3],6);
					setTextViewState(autoState,"ON","OFF",frameData[3],4);
				if((frameData[3] & 0x20) == 0x20){
					st.setVisibility(View.VISIBLE);
				}else {
					st.setVisibility(View.INVISIBLE);
				}
			}
		}
	}		
	/**
	 * 设置状态的显示/关闭
	 *
	 * @param  mTextView  对应的TextView
	 * @param  onText  打开显示文本
	 * @param  offText  关闭显示文本
	 * @param  value  获取到的数据
	 * @param  bit  bit位
	 */
	private void setTextViewState(TextView mTextView, String onText, String offText, byte value, int bit){
		// Masks to unsigned so bit 7 tests correctly. Example: 0x90 sets bits 7 and 4, giving RDS
		// ON, scan OFF, auto ON.
		int temp = value&0xff;
		if((temp&(1<<bit)) > 0 ){
			mTextView.setText(onText);
		}else {
			mTextView.setText(offText);
		}
	}

	/**
	 * Returns null until onCreate has run.
	 */
	public static Raise_TianLaiRadio getInstance() {
		return tianlaiRadio != null ? tianlaiRadio : null;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.teana_radio_return:
			this.finish();
			break;
		}
	}

	/**
	 * Sent from onDestroy: setting 0x64, in place of the 0x66/0x67 chosen in onCreate.
	 */
	private void desSoundChannel(){
		ToolClass.sendVolto1701Setting(mContext, 0x64);
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		desSoundChannel();
	}

}
