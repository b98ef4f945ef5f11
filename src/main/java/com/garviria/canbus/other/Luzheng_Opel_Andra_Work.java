/*
 * Shows status read from CAN frames on one screen and keeps a periodic broadcast running while the
 * screen is open. onCreate stores the activity in a static field, binds the text views, sends one
 * request frame and starts a one-second loop that broadcasts code 0x9. onDestroy clears the static
 * field and stops that loop. getInstance exposes the open screen so frames can be passed to
 * initDataState, which picks a branch by the type byte da[1] and rewrites only the labels that
 * frame covers. The Handler is created with the activity, so the loop runs on the main thread.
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

public class Luzheng_Opel_Andra_Work extends Activity {
    public static final String DASAUTO_CARINFO_STATE = "41";
    /**
     * Holds the screen from onCreate until onDestroy; getInstance returns it, and it is null at
     * other times.
     */
    public static Luzheng_Opel_Andra_Work dasautoCarinfoObject = null;
    private TextView mDianyuan, mCd, mCaidan; 
    private TextView mCaidanliebiao; 
    private TextView mCaidanliebiao2; 
    private TextView mBanben; 
    private TextView audio_infotv; 
    StringBuffer sb = new StringBuffer();
    String str = null;
    private Context mContext;
    
    DecimalFormat df = new DecimalFormat("0.0");
    /**
     * Built with no Looper argument while the activity is constructed, so runnables posted to it
     * run on the main thread.
     */
    Handler handler = new Handler();
    /**
     * Broadcasts 0x82, 1, 0x9 and then reposts itself one second later, so the broadcast repeats
     * every second from onCreate until onDestroy removes it.
     */
    private Runnable havalaRunnable = new Runnable() {
        
        @Override
        public void run() {
        	ToolClass.sendBroadcast_nodata1(mContext, 0x82, 1, 0x9);
        	handler.postDelayed(havalaRunnable, 1000);
        }
    }; 
    /**
     * Same one-second loop sending 0xa; onDestroy sends 0xa once directly instead of starting it,
     * so it does not run after the screen closes.
     */
    private Runnable havalaRunnable1 = new Runnable() {
        
        @Override
        public void run() {
        	ToolClass.sendBroadcast_nodata1(mContext, 0x82, 1, 0xa);
        	handler.postDelayed(havalaRunnable1, 1000);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.luzheng_opel_andra_work);
        dasautoCarinfoObject = this;
        mContext = this;
        findView();
        update();
        // The first broadcast comes one second after creation, not immediately.
        handler.postDelayed(havalaRunnable, 1000);
    }
    /**
     * Sends the 10-byte request 03 90 01 40; bytes 4 to 9 stay zero because new arrays start
     * zeroed.
     */
    private void update(){
    	byte[] send = new byte[10];
    	send[0] = 0x03;
    	send[1] = (byte)0x90;
    	send[2] = 0x01;
    	send[3] = 0x40;
    	ToolClass.sendDataToCan(mContext, send);
    }
    /**
     * Binds the labels that initDataState writes to; it must run before any frame is handled, or
     * those fields are still null.
     */
    public void findView(){
    	mDianyuan = (TextView) findViewById(R.id.dianyuan);
    	mCd = (TextView) findViewById(R.id.cd);
    	mCaidan = (TextView) findViewById(R.id.caidan);
    	mBanben = (TextView) findViewById(R.id.banben);
    	mCaidanliebiao = (TextView) findViewById(R.id.caidanliebiao);
    	mCaidanliebiao2 = (TextView) findViewById(R.id.caidanliebiao2);
    	audio_infotv = (TextView) findViewById(R.id.audio_infotv);//音频信息显示 
    	findViewById(R.id.dasauto_return_btn).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
    }

    /**
     * Returns the open screen or null; callers must check for null before passing frames, because
     * onDestroy clears the field.
     */
    public static Luzheng_Opel_Andra_Work getInstance() {
        if (dasautoCarinfoObject != null) {
            return dasautoCarinfoObject;
        } else {
            return null;
        }
    }

    /**
     * Reads da[1] as unsigned, so a type such as 0x71 compares correctly. Each if tests a
     * different value, so a frame runs at most one branch, and frames of any other type change
     * nothing. Each branch expects da to be long enough for the bytes it reads: at least four for
     * type 0x01 and eight for type 0x71.
     */
    public void initDataState(byte[] da) {
    	int dataType = da[1]&0xff;
		if(dataType == 0x01){
    		// The getState(da[3], 7, 1) value picks one of two texts; any result other than 0 or 1
    		// leaves the label as it was.
    		int temp = ToolClass.getState(da[3], 7, 1);
    		switch (temp) {
			case 0:
				  mDianyuan.setText("" + mContext.getString(R.string.luzheng_opel_andra_15));
				break;
			case 1:
				  mDianyuan.setText("" + mContext.getString(R.string.luzheng_opel_andra_14));
				break;
			}
    		
    		// The (4, 3) value of da[3] selects one of eight texts, strings 17 to 24. For example,
    		// a value of 2 shows luzheng_opel_andra_19.
    		temp = ToolClass.getState(da[3], 4, 3);
    		switch (temp) {
			case 0:
				  mCaidan.setText("" + mContext.getString(R.string.luzheng_opel_andra_17));
				break;
			case 1:
				  mCaidan.setText("" + mContext.getString(R.string.luzheng_opel_andra_18));
				break;
			case 2:
				  mCaidan.setText("" + mContext.getString(R.string.luzheng_opel_andra_19));
				break;
			case 3:
				  mCaidan.setText("" + mContext.getString(R.string.luzheng_opel_andra_20));
				break;
			case 4:
				  mCaidan.setText("" + mContext.getString(R.string.luzheng_opel_andra_21));
				break;
			case 5:
				  mCaidan.setText("" + mContext.getString(R.string.luzheng_opel_andra_22));
				break;
			case 6:
				  mCaidan.setText("" + mContext.getString(R.string.luzheng_opel_andra_23));
				break;
			case 7:
				  mCaidan.setText("" + mContext.getString(R.string.luzheng_opel_andra_24));
				break;
			}
    		
    		// The (3, 1) value picks mCd's text; 0 maps to string 27 and 1 to string 26.
    		temp = ToolClass.getState(da[3], 3, 1);
    		switch (temp) {
			case 0:
				  mCd.setText("" + mContext.getString(R.string.luzheng_opel_andra_27));
				break;
			case 1:
				  mCd.setText("" + mContext.getString(R.string.luzheng_opel_andra_26));
				break;
			}
		}
    	if (dataType==0x71) {
    		// Logs every type-0x71 frame as hex before it is parsed.
    		Log.e("qqq", "da = "+ToolClass.bytesToHexString(da));
    		String chexi="";
    		String chexing="";
    		// chexi is filled only when da[3] is 9; otherwise it stays empty and the label starts
    		// with the two-space separator.
    		if (da[3]==9) {
				chexi=mContext.getString(R.string.luzheng_opel_andra_29);
			}
    		// da[4] is a signed byte, so only raw values 0 to 2 match; any other value leaves
    		// chexing empty.
    		switch (da[4]) {
			case 0:
				chexing=mContext.getString(R.string.luzheng_opel_andra_30);
				break;
			case 1:
				chexing=mContext.getString(R.string.luzheng_opel_andra_31);
				break;
			case 2:
				chexing=mContext.getString(R.string.luzheng_opel_andra_32);
				break;

			}
    		// da[5], da[6] and da[7] each contribute their (4, 4) and (0, 4) getState values
    		// written back to back, followed by the year, month or day suffix. For example, values
    		// 2 and 3 from da[5] print as "23" before the year text.
    		mBanben.setText(chexi+"  "+chexing+"  "+
					  ToolClass.getState(da[5], 4,4)
					+ToolClass.getState(da[5], 0,4)+mContext.getString(R.string.year)
					+ToolClass.getState(da[6], 4,4)
					+ToolClass.getState(da[6], 0,4)+mContext.getString(R.string.month)
					+ToolClass.getState(da[7], 4,4)
					+ToolClass.getState(da[7], 0,4)+mContext.getString(R.string.day));
		}
    	
    	if(dataType==0x0b){
    		// Only the (0, 4) value of da[4] is checked, and only 0x0a to 0x0f have texts; lower
    		// values leave mCaidanliebiao unchanged.
    		int temp = ToolClass.getState(da[4], 0, 4);
    		switch (temp) {
			case 0x0a:
				  mCaidanliebiao.setText("" + mContext.getString(R.string.luzheng_opel_andra_33));
				break;
			case 0x0b:
				  mCaidanliebiao.setText("" + mContext.getString(R.string.luzheng_opel_andra_34));
				break;
			case 0x0c:
				  mCaidanliebiao.setText("" + mContext.getString(R.string.luzheng_opel_andra_35));
				break;
			case 0x0d:
				  mCaidanliebiao.setText("" + mContext.getString(R.string.luzheng_opel_andra_36));
				break;
			case 0x0e:
				  mCaidanliebiao.setText("" + mContext.getString(R.string.luzheng_opel_andra_37));
				break;
			case 0x0f:
				  mCaidanliebiao.setText("" + mContext.getString(R.string.luzheng_opel_andra_38));
				break;
			}
    		// Passes start index 5 and da.length - 6. For a 20-byte frame that is 14, the number
    		// of bytes from da[5] up to the second-to-last byte.
    		String aaa = ToolClass.AsciiBytesToZhStr(da, 5, da.length-6);
    		mCaidanliebiao2.setText(aaa);
    	}
    	if(dataType==0x07){
    		// Same pattern with start 3 and da.length - 4. A 12-byte frame gives 8, the number of
    		// bytes from da[3] to da[10].
    		String aaa = ToolClass.AsciiBytesToZhStr(da, 3, da.length-4);
			audio_infotv.setText(aaa);//音频信息显示 
    	}
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static field makes getInstance return null once this screen is destroyed.
        if (dasautoCarinfoObject != null) {
            dasautoCarinfoObject = null;
        }
        handler.removeCallbacks(havalaRunnable);
        // Removes the 0x9 loop and sends 0xa once in its place.
        ToolClass.sendBroadcast_nodata1(mContext, 0x82, 1, 0xa);
    }
}
