/*
 * Shows trip and tyre data decoded from CAN frames and keeps a once-a-second broadcast going while
 * the screen exists. onCreate publishes the instance in a static field, sends one request frame
 * and starts havalaRunnable. initDataState picks a layout by the frame's second byte. onDestroy
 * clears the static field, stops the loop and posts havalaRunnable1, which finds is_runThread
 * already false and so sends only once.
 */
package com.garviria.canbus.other;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Luzheng_Opel_Andra_CarInfo extends Activity {
    private Context mContext;
    public static Luzheng_Opel_Andra_CarInfo dasautoCarinfoObject = null;
    public static final String DASAUTO_CARINFO_STATE = "41";
    private TextView mTextView01,mTextView02,mTextView03,mTextView04,mTextView05,mTextView06,
    mTextView07,mTextView08,mTextView09,mTextView10;
    private String[] binArr = null;
    private TextView mZuoqian;
    private TextView mYouqian;
    private TextView mZuohou;
    private TextView mYouhou;
    private int[] mAttributeTxtId = new int[] { R.id.dasauto_safetybelt_data,
            R.id.dasauto_cleaningliquid_data, R.id.dasauto_handbrake_data,
            R.id.dasauto_trunk_data };
    private int[] mDoorImageId = new int[] { R.id.dasauto_doorrightdown_img,
            R.id.dasauto_doorleftdown_img, R.id.dasauto_doorrightup_img,
            R.id.dasauto_doorleftup_img };
	StringBuffer sb = new StringBuffer();
    String str = null;
    DecimalFormat df = new DecimalFormat("0.0");
	private boolean is_runThread = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.luzheng_opel_andra_carinfo);

        dasautoCarinfoObject = this;
        mContext = this;
        findView();
        update();
    	handler.postDelayed(havalaRunnable,1000);
    }

    private void update(){
        // A ten-byte request: 3, 0x90, 0x01, 0x40, then zeros.
        byte[] send=new byte[10];
        send[0]=3;
        send[1]=(byte) 0x90;
        send[2]=0x01;
        send[3]=0x40;
        ToolClass.sendDataToCan(mContext, send);
    }

    public void findView(){

  		mZuoqian = (TextView) findViewById(R.id.zuoqian);
  		mYouqian = (TextView) findViewById(R.id.youqian);
  		mZuohou = (TextView) findViewById(R.id.zuohou);
  		mYouhou = (TextView)findViewById(R.id.youhou);
  		
  		mTextView01 = (TextView)findViewById(R.id.textView01);
  		mTextView02 = (TextView)findViewById(R.id.textView02);
  		mTextView03 = (TextView)findViewById(R.id.textView03);
  		mTextView04 = (TextView)findViewById(R.id.textView04);
  		mTextView05 = (TextView)findViewById(R.id.textView05);
  		mTextView06 = (TextView)findViewById(R.id.textView06);
  		mTextView07 = (TextView)findViewById(R.id.textView07);
  		mTextView08 = (TextView)findViewById(R.id.textView08);
  		mTextView09 = (TextView)findViewById(R.id.textView09);
  		mTextView10 = (TextView)findViewById(R.id.textView10);
  		
  		findViewById(R.id.dasauto_return_btn).setOnClickListener(new View.OnClickListener() {

  			@Override
  			public void onClick(View v) {
				finish();
  			}
  		});
  	}
      
      /**
       * Returns null once onDestroy has run, so callers must check before passing frames.
       */
      public static Luzheng_Opel_Andra_CarInfo getInstance() {
  		return (dasautoCarinfoObject != null) ? dasautoCarinfoObject : null;
}

       public void initDataState(byte[] da) {
    	   // da[1] is read signed, which still matches the three positive type codes below.
    	   int dataType = (da[1]);
   		Log.e("qwer", "da = "+ToolClass.bytesToHexString(da));
      // Type 0x12 needs at least 11 bytes. Bytes 3-4 are a big-endian whole number of km, and
      // bytes 5-6 are tenths shown as L/h: 0x01 0x2C gives 300 km or 30.0.
      if (dataType == 0x12) {
       
	 	    int temp2 = (da[3]&0xFF)*256+(da[4]&0xFF);
	 	    mTextView01.setText(temp2+mContext.getString(R.string.km));
	 	    double temp1 = ((da[5]&0xFF)*256+(da[6]&0xFF))/10.0;
	 	    mTextView02.setText(df.format(temp1)+mContext.getString(R.string.ltr_h));
	 	    // Tyre bytes are divided by 10 as plain Java bytes, so 25 shows 2.5. da[7] goes to
	 	    // mZuoqian, da[8] to mZuohou, da[9] to mYouqian and da[10] to mYouhou.
	 	    temp1 = da[7]/10.0;
	 	    mZuoqian.setText(df.format(temp1)+mContext.getString(R.string.bar));
	 	    temp1 = da[8]/10.0;
	 	    mZuohou.setText(df.format(temp1)+mContext.getString(R.string.bar));
	 	    temp1 = da[9]/10.0;
	 	    mYouqian.setText(df.format(temp1)+mContext.getString(R.string.bar));
	 	    temp1 = da[10]/10.0;
	 	    mYouhou.setText(df.format(temp1)+mContext.getString(R.string.bar));
	 	    
       }
       
       // Type 0x13 needs 14 bytes: a four-byte big-endian distance in tenths (00 00 01 F4 shows
       // 50.0), a speed byte, a four-byte fuel amount in tenths and a two-byte consumption in
       // tenths.
       if (dataType == 0x13) {     	   
    	   
  	    double temp1 = (((da[3]&0xFF)*256*256*256 + (da[4]&0xFF)*256*256 + (da[5]&0xFF)*256+(da[6]&0xFF))/10.0);
  	    Log.e("qwer", "temp11111 = " +  (temp1));
  	    mTextView03.setText(df.format(temp1)+mContext.getString(R.string.km));
  	    
 	    int temp2 = da[7]&0xFF;
 	    mTextView04.setText(temp2+mContext.getString(R.string.km_h));
 	    
 	    temp1 = (((da[8]&0xFF)*256*256*256 + (da[9]&0xFF)*256*256 + (da[10]&0xFF)*256+(da[11]&0xFF))/10.0);
 	    Log.e("qwer", "temp22222 = " +  (temp1));
 	   mTextView05.setText(df.format(temp1)+mContext.getString(R.string.ltr));
 	   
	    temp1 = ((da[12]&0xFF)*256+(da[13]&0xFF))/10.0;
	    // This value is not passed through df, so it appears as Java prints a double, such as 7.5
	    // or 12.0.
	    mTextView06.setText(temp1+mContext.getString(R.string.ltr_100km));
 	   
     }
       // Type 0x14 has the same layout as 0x13 and fills the second group of fields, mTextView07
       // to mTextView10.
       if (dataType == 0x14) {     	   
    	   
    	    double temp1 = (((da[3]&0xFF)*256*256*256 + (da[4]&0xFF)*256*256 + (da[5]&0xFF)*256+(da[6]&0xFF))/10.0);
    	    Log.e("qwer", "temp33333 = " +  (temp1));
    	    mTextView07.setText(df.format(temp1)+mContext.getString(R.string.km));
    	    
   	    int temp2 = da[7]&0xFF;
   	    mTextView08.setText(temp2+mContext.getString(R.string.km_h));
   	    
   	    temp1 = (((da[8]&0xFF)*256*256*256 + (da[9]&0xFF)*256*256 + (da[10]&0xFF)*256+(da[11]&0xFF))/10.0);
   	    Log.e("qwer", "temp44444 = " +  (temp1));
   	 mTextView09.setText(df.format(temp1)+mContext.getString(R.string.ltr));
   	 
   	    temp1 = ((da[12]&0xFF)*256+(da[13]&0xFF))/10.0;
   	    mTextView10.setText(temp1+mContext.getString(R.string.ltr_100km));
   	   
       }
       
      
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// is_runThread is only set here; havalaRunnable1 reads it.
		is_runThread = false;
		if (dasautoCarinfoObject != null) {
			dasautoCarinfoObject = null;
		}
	 	// havalaRunnable repeats only by re-posting itself, so removing the pending post ends the
	 	// loop.
	 	handler.removeCallbacks(havalaRunnable);
        // After the repeating broadcast stops, a different broadcast is sent once, a second later.
        handler.postDelayed(havalaRunnable1,1000);
    }
	
    /**
     * Created with the activity, so it posts to the looper of the thread that constructed it; both
     * runnables share it.
     */
    Handler handler = new Handler();
    private Runnable havalaRunnable = new Runnable() {

        @Override
        public void run() {
        	ToolClass.sendBroadcast_nodata1(mContext, 130, 0x01, 9);
            // Re-posts itself each second until onDestroy removes it.
            handler.postDelayed(havalaRunnable, 1000);
        }
    };
    
    private Runnable havalaRunnable1 = new Runnable() {

        @Override
        public void run() {
        	ToolClass.sendBroadcast_nodata1(mContext, 130, 0x01, 10);
            // onDestroy clears is_runThread before posting this runnable, so the check fails on
            // its first run.
            if (is_runThread) {
                handler.postDelayed(havalaRunnable1, 1000);
            }
        }
    };
}
