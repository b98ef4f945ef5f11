/*
 * Shows trip-computer readings that arrive as byte frames. Outside code reaches the open page
 * through getInstance and passes each frame to initDataState. That method picks one of three
 * groups of text views by the value in byte 3 and formats big-endian multi-byte values. It adds
 * unit suffixes chosen from two saved preference ints. Two buttons send short request frames
 * through ToolClass.sendBroadcastsHiworld. The static mBiaozhiPage is set in onCreate and cleared
 * in onDestroy or destroyView, so callers get null once the page is gone.
 */
package com.garviria.canbus.jac;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Hiworld_AEGEA_Page extends Activity implements View.OnClickListener {
	private TextView page0tv1, page0tv2 ,page0tv3,
	page1tv1, page1tv2, page1tv3,page1tv4,
	page2tv1, page2tv2, page2tv3,page2tv4;
	private Context mContext;
	/**
	 * Static handle to the open page, used by frame-handling code outside the activity to push
	 * data here; it is null whenever no page is open.
	 */
	public static Hiworld_AEGEA_Page mBiaozhiPage;
	private SharedPreferences hiworldBiaozhiSharedP;
	private Handler handler = new Handler();
	/**
	 * While true, delayUpdate does not schedule the automatic close.
	 */
	private boolean bManuflag = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_aegea_page);
		mBiaozhiPage = this;
		mContext = this;
		findViewUI();
	}
	/**
	 * Used with delayrunnable below: posting it here closes the page via destroyView after the
	 * delay set in delayUpdate.
	 */
	private Handler delayHandler = new Handler();
	private Runnable delayrunnable = new Runnable() {
		@Override
		public void run() {
			destroyView();
		}
	};
	private void findViewUI() {
		findViewById(R.id.arrizd_return).setOnClickListener(this);
		page0tv1 = (TextView) findViewById(R.id.page0tv1);
		page0tv2 = (TextView) findViewById(R.id.page0tv2);
		page0tv3 = (TextView) findViewById(R.id.page0tv3);
		page1tv1 = (TextView) findViewById(R.id.page1tv1);
		page1tv2 = (TextView) findViewById(R.id.page1tv2);
		page1tv3 = (TextView) findViewById(R.id.page1tv3);
		page1tv4= (TextView) findViewById(R.id.page1tv4);
		page2tv1 = (TextView) findViewById(R.id.page2tv1);
		page2tv2 = (TextView) findViewById(R.id.page2tv2);
		page2tv3 = (TextView) findViewById(R.id.page2tv3);
		page2tv4= (TextView) findViewById(R.id.page2tv4);
		findViewById(R.id.onebtn).setOnClickListener(this);
		findViewById(R.id.twobtn).setOnClickListener(this);
	}

	/**
	 * Frames with byte 3 equal to 0x14 or 0x15 are read up to index 13, and 0x13 frames up to
	 * index 10, so shorter frames of those kinds throw. Any other byte 3 value changes nothing.
	 */
	public void initDataState(byte[] da) {
		int temp,temp1;
        DecimalFormat df = new DecimalFormat("0.0");
        SharedPreferences mPreferences = mContext.getSharedPreferences(
                "BAOJUN", Activity.MODE_PRIVATE);
        // "name1" picks distance units (0 = km, any other value = mile) and "name2" picks the
        // economy unit 0–3. Both default to 0 when unset. A name2 value outside 0–3 leaves the
        // economy text as it was.
        int s = mPreferences.getInt("name1", 0);
        int s1 = mPreferences.getInt("name2", 0);
        if ((da[3]&0xff) ==0x13) {
        	temp=da[4]&0xff;
        	temp1=da[5]&0xff;
        	if (s1 == 0) 
        	{
        		// Two bytes, high byte first, in tenths: 0x01,0x2C gives 300 * 0.1, shown as
        		// "30.0" plus the unit.
        		page0tv1.setText(df.format((temp*256+temp1)*0.1)+"L/100km");
        	} 
        	else if(s1 == 1)
        	{
        		page0tv1.setText(df.format((temp*256+temp1)*0.1)+"km/l");
        		
        	}
        	else if(s1 == 2){
        		page0tv1.setText(df.format((temp*256+temp1)*0.1)+"mpg(us)");
        		
        	}
        	else if(s1 == 3){
        		page0tv1.setText(df.format((temp*256+temp1)*0.1)+"mpg(uk)");
        		
        	}
        	
        	temp=da[6]&0xff;
        	temp1=da[7]&0xff;
        	if (s == 0)
        	{
        		page0tv2.setText((temp*256+temp1)+"km");
        	}
        	else
        	{
				page0tv2.setText((temp*256+temp1)+"mile");
			}
        	
        	temp=da[8]&0xff;
        	temp1=da[9]&0xff;
        	// Third byte of a 24-bit big-endian count: bytes 0x01,0x00,0x10 give 65536 + 16 =
        	// 65552, shown as a whole number with no scaling.
        	int temp2 = da[10]&0xff;
        	
        	if (s == 0)
        	{
        		page0tv3.setText((temp*256*256+temp1*256+temp2)+"km");
        	}
        	else
        	{
				page0tv3.setText((temp*256*256+temp1*256+temp2)+"mile");
			}
			

        }
        
        if ((da[3]&0xff) ==0x14) 
        {
        	temp=da[4]&0xff;
        	temp1=da[5]&0xff;
        	if (s1 ==0)
        	{
        		page1tv1.setText(df.format((temp*256+temp1)*0.1)+"L/100km");
        	}
        	else if(s1 == 1)
        	{
        		page1tv1.setText(df.format((temp*256+temp1)*0.1)+"km/l");
        	}
        	else if(s1 == 2)
        	{
        		page1tv1.setText(df.format((temp*256+temp1)*0.1)+"mpg(us)");
        	}
        	else if (s1 == 3)
        	{
				page1tv1.setText(df.format((temp*256+temp1)*0.1)+"mpg(uk)");
			}
        	
        	// Speed is a single unsigned byte, 0–255, with no scaling.
        	temp=da[6]&0xff;
        	if (s == 0)
        	{
        		page1tv2.setText(temp+"km/h");
        	}
        	else
        	{
				page1tv2.setText(temp+"mile/h");
				
			}
        	
        	temp=da[7]&0xff;
        	temp1=da[8]&0xff;
        	int temp2 = da[9]&0xff;
        	if (s == 0)
        	{
        		// Same 24-bit layout as the 0x13 total, but scaled by 0.1 and shown with one
        		// decimal.
        		page1tv3.setText(df.format((temp*256*256+temp1*256+temp2)*0.1)+"km");
        	}
        	else
        	{
 				page1tv3.setText(df.format((temp*256*256+temp1*256+temp2)*0.1)+"mile");
			}
        	
        	// The 16-bit value from bytes 12–13 goes before the colon and byte 11 after it. For
        	// example 11=30, 12=0, 13=12 prints "12:30". There is no zero padding, so byte 11 = 5
        	// prints "12:5". Byte 10 is not read in this group.
        	temp =da[11]&0xff;
        	temp1=da[12]&0xff;
        	temp2=da[13]&0xff;
        	page1tv4.setText((temp1*256+temp2)+":"+temp);
        	
		}
        
        // Same byte layout as the 0x14 group, written to the third set of views.
        if ((da[3]&0xff) == 0x15) 
        {
        	temp=da[4]&0xff;
        	temp1=da[5]&0xff;
        	if (s1 == 0)
        	{
        		page2tv1.setText(df.format((temp*256+temp1)*0.1)+"L/100km");
        	}
        	else if (s1 ==1)
        	{
        		page2tv1.setText(df.format((temp*256+temp1)*0.1)+"km/l");
        	}
        	else if(s1 == 2)
        	{
        		page2tv1.setText(df.format((temp*256+temp1)*0.1)+"mpg(us)");
        	}
        	else if (s1 ==3)
        	{
        		page2tv1.setText(df.format((temp*256+temp1)*0.1)+"mpg(uk)");
        	}
        	
        	temp=da[6]&0xff;
        	if (s ==0)
        	{
        		page2tv2.setText(temp+"km/h");
        	}
        	else
        	{
				page2tv2.setText(temp+"mile/h");
			}
        	
        	temp=da[7]&0xff;
        	temp1=da[8]&0xff;
        	int temp2 = da[9]&0xff;
        	if (s == 0)
        	{
				
			
        	page2tv3.setText(df.format((temp*256*256+temp1*256+temp2)*0.1) +"km");
        	}
        	else
        	{
				   page2tv3.setText(df.format((temp*256*256+temp1*256+temp2)*0.1) +"mile");
			}
        	
        	
        	temp =da[11]&0xff;
        	temp1=da[12]&0xff;
        	temp2=da[13]&0xff;
        	page2tv4.setText((temp1*256+temp2)+":"+temp);
		}
        
	}

	public static Hiworld_AEGEA_Page getInstance() {
		if (mBiaozhiPage != null) {
			return mBiaozhiPage;
		} else {
			return null;
		}
	}

	/**
	 * The handle is cleared first so outside code stops feeding a page that is closing. Any
	 * pending automatic close is removed before finish.
	 */
	private void destroyView() {
		mBiaozhiPage = null;
		delayHandler.removeCallbacks(delayrunnable);
		finish();
	}

	/**
	 * Removing before posting makes repeated calls restart one 10-second countdown instead of
	 * stacking several.
	 */
	private void delayUpdate() {
		if (!bManuflag) {
			delayHandler.removeCallbacks(delayrunnable);
			delayHandler.postDelayed(delayrunnable, 10000);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The return button only calls finish, so the handle is cleared here for that path.
		if (mBiaozhiPage != null) {
			mBiaozhiPage = null;
		}
	}

	@Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrizd_return:
                finish();
                break;
            case R.id.onebtn:
			SendBroadcast(2,2,1);
                break;
            case R.id.twobtn:
			SendBroadcast(3,3,1);
                break;
		default:
				break;
        }
    }

	/**
	 * Builds a 10-byte frame with fixed bytes at indices 0–4 and the three arguments, each masked
	 * to one byte, at 5–7. Index 8 is 0xFF and index 9 stays zero. The buttons pass (2,2,1) and
	 * (3,3,1).
	 */
	private void SendBroadcast(int pos,int pos1,int pos2){
        byte[] value = new byte[10];
        value[0] = 0x08;
        value[1] = 0x5A;
        value[2] = (byte) 0xA5;
        value[3] = 0x04;
        value[4] = 0x1B;
        value[5] = (byte) (pos & 0xff);
        value[6] =(byte) (pos1 & 0xff);
        value[7] = (byte) (pos2&0xff);
        value[8] = (byte) 0xFF;
        ToolClass.sendBroadcastsHiworld(mContext, value);
	}
}
