/*
 * Shows radio state from CAN frames: band name, current frequency, six preset frequencies with the
 * active one highlighted, a mute marker and a status text. onCreate stores the activity in static
 * fields and sends one request at once through updata1. It also schedules a second request 300 ms
 * later on a Handler and sends a sound-channel setting picked by CanbusParams.getAudioPort();
 * onDestroy clears the static reference and sends a different setting. Incoming frames go to
 * initData, which passes the same array to three parsers that each check the frame kind in da[1].
 * In a kind 0x01 frame the band label is decoded first, because its text then decides how every
 * frequency is formatted.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class Dj_BtB70_Low_RadioSet extends Activity implements View.OnClickListener{

	public static Context myContext;
	/**
	 * Static handle to the live screen, set in onCreate and cleared in onDestroy.
	 */
	public static Dj_BtB70_Low_RadioSet b70RadioObject = null;
	private TextView amAndFmText;
	private TextView currentBandText,backCurrent_rate;
	
	/**
	 * Preset frequency views. Index i pairs with rateText[i], and preset number n from da[6] maps
	 * to index n-1.
	 */
	private int bandTextId[] = {R.id.exl_bandTextOne,R.id.exl_bandTextTwo,R.id.exl_bandTextThree,R.id.exl_bandTextFour,
			R.id.exl_bandTextFive,R.id.exl_bandTextSix
	};
	
	/**
	 * Filled by findView in the order of bandTextId; entries stay null until then.
	 */
	private TextView bandText[] = new TextView[bandTextId.length];
	
	/**
	 * Unit labels beside each preset, rewritten to MHZ or KHZ whenever a band byte is decoded.
	 */
	private int rateTextId[] = {
			R.id.backOne_rate,R.id.backTwo_rate,R.id.backThree_rate,R.id.backFour_rate,R.id.backFive_rate,R.id.backSix_rate
	};
	
	private TextView rateText[] = new TextView[rateTextId.length];

	private ArrayList<String> saveText  = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_btb70_radio);
		b70RadioObject = this;
		myContext = this;
		// Removing any pending run before posting means this handler queues at most one delayed
		// request from here. The delayed request carries 0x05 in byte 3, while updata1 below sends
		// 0x03 at once.
		handler.removeCallbacks(runnable_SsCimaKey);
		handler.postDelayed(runnable_SsCimaKey, 300);
        findView();
        updata1();
        // Port 0 selects setting 103 and any other port 102; onDestroy sends 100.
        if(CanbusParams.getAudioPort()==0){
			ToolClass.sendVolto1701Setting(getBaseContext(),103);
        }else{
			ToolClass.sendVolto1701Setting(getBaseContext(),102);
        }
	}


    /**
     * ycth shows the raw active-preset number and jingyintv is the mute marker toggled by kind
     * 0x03 frames. bianhuatv holds status text from kinds 0x01, 0x02, 0x04 and 0x05.
     */
    private TextView ycth;
    private TextView jingyintv;
    private TextView bianhuatv;

    
    private void findView() {
    	amAndFmText = (TextView) findViewById(R.id.amAndFmText);
    	currentBandText = (TextView) findViewById(R.id.currentBandText);
    	backCurrent_rate = (TextView) findViewById(R.id.backCurrent_rate);
    	ycth = (TextView) findViewById(R.id.ycth);
    	jingyintv = (TextView) findViewById(R.id.jingyintv);
    	bianhuatv = (TextView) findViewById(R.id.bianhuatv);
    	
    	findViewById(R.id.accord_pe_return).setOnClickListener(this);
    
    	// Both arrays are filled by index, so rateText[i] and bandText[i] follow the id order of
    	// rateTextId and bandTextId.
    	for ( int i = 0; i <rateTextId.length; i++) {
    		rateText[i] = (TextView) findViewById(rateTextId[i]);
    	}
    	
    	for ( int j = 0; j <bandTextId.length; j++) {
    		bandText[j] = (TextView) findViewById(bandTextId[j]);
    	}
    	
	}

    
    /**
     * Created with the field initializers, so it binds to the looper of the thread that constructs
     * the activity, and the runnable runs there.
     */
    private Handler handler = new Handler();
	// Delayed request for the device status
	private Runnable runnable_SsCimaKey = new Runnable(){

		@Override
		public void run() {
			// Ten-byte request with bytes 4 to 9 left at zero, sent 300 ms after onCreate.
			byte[] send = new byte[10];
			send[0] = 0x03;
			send[1] = (byte) 0x90;
			send[2] = 0x01;
			send[3] = 0x05;
			
			ToolClass.sendDataToCan(myContext, send);
		}
	};

	/**
	 * A kind 0x01 frame runs both initDataState (band and frequencies) and initDataState1 (status
	 * text). Kind 0x03 reaches only the mute branch, and kind 0x05 only initDataState2. A kind
	 * 0x01 frame must hold at least 19 bytes, since presets are read up to da[18].
	 */
	public void initData(byte[] da) {
		initDataState(da);
		initDataState1(da);
		initDataState2(da);
	}

	public void initDataState2(byte[] da) {
		if((da[1]&0xFF)==0x05){
			// Byte 3 picks the status text; unlisted values leave bianhuatv unchanged.
			int temp = da[3]&0xff;
			if(temp==0x03){
				bianhuatv.setText("正在读碟");
			}else if(temp==0x04){
				bianhuatv.setText("正在出碟");
			}else if(temp==0x05){
				bianhuatv.setText("碟片错误");
			}else if(temp==0x06){
				bianhuatv.setText("无碟片");
			}else if(temp==0x07){
				bianhuatv.setText("AUX界面");
			}else if(temp==0x08){
				bianhuatv.setText("无媒体资源");
			}else if(temp==0x0a){
				bianhuatv.setText("蓝牙线路故障");
			}

		}

	}

	private void initDataState1(byte[] da) {
		if((da[1]&0xFF)==0x01){
		   bianhuatv.setText("收音机界面");
		}else if((da[1]&0xFF)==0x02){
		   bianhuatv.setText("CD界面");
		}else if((da[1]&0xFF)==0x04){
		   bianhuatv.setText("设置界面");
		}

	}

	public void initDataState(byte[] da) {
		if ((da[1]&0xFF)==1) {
			// Values other than 1, 2, 3, 0x11 and 0x12 leave amAndFmText as it was, so the unit
			// chosen below follows the previous label.
			int temp = da[3]&0xff;
			if(temp==1){
				amAndFmText.setText("FM");
			}else if(temp==2){
				amAndFmText.setText("FM2");
			}else if(temp==3){
				amAndFmText.setText("FM3");
			}else if(temp==0x11){
				amAndFmText.setText("AM");
			}else if(temp==0x12){
				amAndFmText.setText("AM2");
			}

			// The unit written here is read back from backCurrent_rate for each frequency below,
			// so this step must come first. Any label that is not one of the three FM names,
			// including whatever the layout shows initially, selects KHZ.
			if(amAndFmText.getText().equals("FM")||amAndFmText.getText().equals("FM2")||
					amAndFmText.getText().equals("FM3")){
				backCurrent_rate.setText("MHZ");
				for ( int i = 0; i <rateTextId.length; i++) {
		    		rateText[i].setText("MHZ");
		    	}
				
			}else{
				backCurrent_rate.setText("KHZ");
				for ( int i = 0; i <rateTextId.length; i++) {
		    		rateText[i].setText("KHZ");
		    	}
			}

			// Frequencies are big-endian 16-bit pairs computed as high*256+low. In KHZ mode the
			// value is shown as is: 0x03,0xD2 gives 3*256+210 = 978. In MHZ mode it is divided by
			// 100 and shown with two decimals: 0x27,0x1A gives 10010, shown as 100.10.
			temp = da[4]&0xff;
			int temp1 = da[5]&0xff;
			
			if(backCurrent_rate.getText().equals("KHZ")){
				temp=temp*256+temp1;
				currentBandText.setText(""+temp);
			}else{
				float c = (float) ((temp*256+temp1)/100.0);
				// DecimalFormat built from a pattern uses the default locale's symbols, so the
				// decimal separator follows the device locale; the same holds for every preset
				// below.
				DecimalFormat  myformat=new DecimalFormat  ( "0.00");   
				String str = myformat.format(c);    
				currentBandText.setText(""+str);
			}
			// Byte 6 is the active preset number 1 to 6. That preset's frequency and unit turn
			// cyan (#00FFFF) and the other five white. Any other value, including 0, makes all six
			// white, and ycth shows the raw number in every case.
			temp = da[6]&0xff;
			if(temp==0x01){
				bandText[0].setTextColor(Color.parseColor("#00FFFF"));
				rateText[0].setTextColor(Color.parseColor("#00FFFF"));
				bandText[1].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[1].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[2].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[2].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[3].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[3].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[4].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[4].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[5].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[5].setTextColor(Color.parseColor("#FFFFFF"));
				ycth.setText(""+temp);
			}else if(temp==0x02){
				bandText[1].setTextColor(Color.parseColor("#00FFFF"));
				rateText[1].setTextColor(Color.parseColor("#00FFFF"));
				bandText[0].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[0].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[2].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[2].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[3].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[3].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[4].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[4].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[5].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[5].setTextColor(Color.parseColor("#FFFFFF"));
				ycth.setText(""+temp);
			}else if(temp==0x03){
				bandText[0].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[0].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[1].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[1].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[2].setTextColor(Color.parseColor("#00FFFF"));
				rateText[2].setTextColor(Color.parseColor("#00FFFF"));
				bandText[3].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[3].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[4].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[4].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[5].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[5].setTextColor(Color.parseColor("#FFFFFF"));
				ycth.setText(""+temp);
			}else if(temp==0x04){
				bandText[0].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[0].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[1].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[1].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[2].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[2].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[3].setTextColor(Color.parseColor("#00FFFF"));
				rateText[3].setTextColor(Color.parseColor("#00FFFF"));
				bandText[4].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[4].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[5].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[5].setTextColor(Color.parseColor("#FFFFFF"));
				ycth.setText(""+temp);
			}else if(temp==0x05){
				bandText[0].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[0].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[1].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[1].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[2].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[2].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[3].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[3].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[4].setTextColor(Color.parseColor("#00FFFF"));
				rateText[4].setTextColor(Color.parseColor("#00FFFF"));
				bandText[5].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[5].setTextColor(Color.parseColor("#FFFFFF"));
				ycth.setText(""+temp);
			}else if(temp==0x06){
				bandText[0].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[0].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[1].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[1].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[2].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[2].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[3].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[3].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[4].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[4].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[5].setTextColor(Color.parseColor("#00FFFF"));
				rateText[5].setTextColor(Color.parseColor("#00FFFF"));
				ycth.setText(""+temp);
			}else{
				bandText[0].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[0].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[1].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[1].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[2].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[2].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[3].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[3].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[4].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[4].setTextColor(Color.parseColor("#FFFFFF"));
				bandText[5].setTextColor(Color.parseColor("#FFFFFF"));
				rateText[5].setTextColor(Color.parseColor("#FFFFFF"));
				ycth.setText(""+temp);
			}

			// Presets 1 to 6 follow in the byte pairs 7-8, 9-10, 11-12, 13-14, 15-16 and 17-18.
			// Each pair is decoded like the current frequency, into bandText[0] to bandText[5],
			// under the unit already chosen above.
			temp = da[7]&0xff;
			temp1 = da[8]&0xff;
			if(backCurrent_rate.getText().equals("KHZ")){
				temp=temp*256+temp1;
				bandText[0].setText(""+temp);
			}else{
				float c = (float) ((temp*256+temp1)/100.0);
			
				DecimalFormat  myformat=new DecimalFormat  ( "0.00");   
				String str = myformat.format(c);  
				bandText[0].setText(""+str);
			}
			
			
			temp = da[9]&0xff;
			temp1 = da[10]&0xff;
			
			if(backCurrent_rate.getText().equals("KHZ")){
				temp=temp*256+temp1;
				bandText[1].setText(""+temp);
			}else{
				float c = (float) ((temp*256+temp1)/100.0);
				
				DecimalFormat  myformat=new DecimalFormat  ( "0.00");   
				String str = myformat.format(c);  
				bandText[1].setText(""+str);
			}
			
			
			temp = da[11]&0xff;
			temp1 = da[12]&0xff;
			
			if(backCurrent_rate.getText().equals("KHZ")){
				temp=temp*256+temp1;
				bandText[2].setText(""+temp);
			}else{
				float c = (float) ((temp*256+temp1)/100.0);
				
				DecimalFormat  myformat=new DecimalFormat  ( "0.00");   
				String str = myformat.format(c);  
				bandText[2].setText(""+str);
			}
			
			
			temp = da[13]&0xff;
			temp1 = da[14]&0xff;
			if(backCurrent_rate.getText().equals("KHZ")){
				temp=temp*256+temp1;
				bandText[3].setText(""+temp);
			}else{
				float c = (float) ((temp*256+temp1)/100.0);
				
				DecimalFormat  myformat=new DecimalFormat  ( "0.00");   
				String str = myformat.format(c);  
				bandText[3].setText(""+str);
			}
			

			temp = da[15]&0xff;
			temp1 = da[16]&0xff;
			if(backCurrent_rate.getText().equals("KHZ")){
				temp=temp*256+temp1;
				bandText[4].setText(""+temp);
			}else{
				float c = (float) ((temp*256+temp1)/100.0);
				
				DecimalFormat  myformat=new DecimalFormat  ( "0.00");   
				String str = myformat.format(c);  
				bandText[4].setText(""+str);
			}
		

			temp = da[17]&0xff;
			temp1 = da[18]&0xff;
			if(backCurrent_rate.getText().equals("KHZ")){
				temp=temp*256+temp1;
				bandText[5].setText(""+temp);
			}else{
				float c = (float) ((temp*256+temp1)/100.0);
			
				DecimalFormat  myformat=new DecimalFormat  ( "0.00");   
				String str = myformat.format(c);  
				bandText[5].setText(""+str);
			}
		}

		if((da[1]&0xFF)==0x03){
			// Byte 4 equal to 1 hides jingyintv; any other value shows it.
			int temp = da[4]&0xff;
			if(temp==1){
				jingyintv.setVisibility(View.INVISIBLE);
			}else{
				jingyintv.setVisibility(View.VISIBLE);
			}
			
			
		}

	}

	/**
	 * Ten-byte request sent straight from onCreate with 0x03 in byte 3 and bytes 4 to 9 at zero;
	 * it uses myContext, so it must run after that is assigned.
	 */
	private void updata1() {
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0x90;
		send[2] = 0x01;
		send[3] = 0x03;
		
		ToolClass.sendDataToCan(myContext, send);
		
	}


	
	/**
	 * Returns the live activity, or null before onCreate or after onDestroy, so callers must check
	 * for null before calling initData.
	 */
	public static Dj_BtB70_Low_RadioSet getInstance(){
		if(b70RadioObject != null)
		{
			return b70RadioObject;
		}
		return null;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.accord_pe_return:
			finish();
			break;

		default:
			break;
		}
	}
	
	@Override  
    protected void onDestroy() {  
        super.onDestroy(); 
        // Clearing the handle makes getInstance return null once this screen is gone.
        if(b70RadioObject != null)
        {
        	b70RadioObject = null;
        }  
		desSoundChannel();
    }
    
    /**
     * Setting 100 is sent on every destroy, whichever of 102 or 103 onCreate chose.
     */
    private void desSoundChannel(){
   	 ToolClass.sendVolto1701Setting(getBaseContext(),100);
    }

}
