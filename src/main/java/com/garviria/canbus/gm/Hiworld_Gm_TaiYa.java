/*
 * Shows a four-wheel tire panel driven by CAN frame strings. onCreate inflates the layout and
 * stores the activity in the static djptcd, which getInstance hands out. It then binds sixteen
 * wheel views and one extra field. initDataState accepts only frames whose byte 3 is 0x68 and
 * reads four big-endian 16-bit values, one extra 16-bit value, and three status bits per wheel.
 * Each bit turns its view red when set and back to the public text color when clear. The return
 * button only finishes the activity.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_Gm_TaiYa extends Activity implements View.OnClickListener{

	private Context mContext;
	/**
	 * Static handle set in onCreate and returned by getInstance; it is null until the first
	 * onCreate, and each new instance overwrites it.
	 */
	public static Hiworld_Gm_TaiYa djptcd = null;
	private TextView qleftty;
	private TextView qleftcgq;
	private TextView qleftwd;
	private TextView qleftjg;
	private TextView hleftty;
	private TextView hleftcgq;
	private TextView hleftwd;
	private TextView hleftjg;
	private TextView qrightty;
	private TextView qrightcgq;
	private TextView qrightwd;
	private TextView qrightjg;
	private TextView hrightty;
	private TextView hrightcgq;
	private TextView hrightwd;
	private TextView hrightjg;
	/**
	 * Holds the 16-bit value from bytes 13-14, which is written on every 0x68 frame; findView
	 * forces it VISIBLE only for the listed mCanbusUser values.
	 */
	private TextView othertv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_htx50_tmps);
		mContext = this;
		djptcd = this;		
		findView();
	}
	
	/**
	 * Every view must be bound here before initDataState runs, because that method writes to the
	 * fields with no null checks.
	 */
	private void findView() {
		findViewById(R.id.zotye_Return_btn).setOnClickListener(this);		
		qleftty = (TextView) findViewById(R.id.qleftty);
		qleftwd = (TextView) findViewById(R.id.qleftwd);
		qleftcgq = (TextView) findViewById(R.id.qleftcgq);
		qleftjg = (TextView) findViewById(R.id.qleftjg);
		hleftty = (TextView) findViewById(R.id.hleftty);
		hleftwd = (TextView) findViewById(R.id.hleftwd);
		hleftcgq = (TextView) findViewById(R.id.hleftcgq);
		hleftjg = (TextView) findViewById(R.id.hleftjg);	
		qrightty = (TextView) findViewById(R.id.qrightty);
		qrightwd = (TextView) findViewById(R.id.qrightwd);
		qrightcgq = (TextView) findViewById(R.id.qrightcgq);
		qrightjg = (TextView) findViewById(R.id.qrightjg);
		hrightty = (TextView) findViewById(R.id.hrightty);
		hrightwd = (TextView) findViewById(R.id.hrightwd);
		hrightcgq = (TextView) findViewById(R.id.hrightcgq);
		hrightjg = (TextView) findViewById(R.id.hrightjg);	
		othertv = (TextView) findViewById(R.id.othertv);
		
		// The twelve accepted values are 3007001 through 3007012, each listed once; any other
		// value leaves othertv at whatever visibility the layout gives it.
		if(CanbusService.mCanbusUser == 3007002 || CanbusService.mCanbusUser == 3007012 
				|| CanbusService.mCanbusUser == 3007006 || CanbusService.mCanbusUser == 3007011 
				|| CanbusService.mCanbusUser == 3007003 || CanbusService.mCanbusUser == 3007005
				|| CanbusService.mCanbusUser == 3007004 || CanbusService.mCanbusUser == 3007001 
				|| CanbusService.mCanbusUser == 3007008 || CanbusService.mCanbusUser == 3007009 
				|| CanbusService.mCanbusUser == 3007010 || CanbusService.mCanbusUser == 3007007){
			findViewById(R.id.othertv).setVisibility(View.VISIBLE);
		}
	}
	
    /**
     * Only frames whose byte 3 equals 0x68 change the views, and all others are ignored. A 0x68
     * frame must hold at least 19 bytes, up to index 18, or an ArrayIndexOutOfBoundsException is
     * thrown.
     */
    public void initDataState(String data) {
    	byte[] da = ToolClass.strToBytes(data);

    	if((da[3] & 0xff) == 0x68) {
    		int temp = da[5] & 0xff;
    		int temp1 = da[6] & 0xff;
    		// The high byte comes first: 0x01 then 0x2C gives 1*256+44 = 300, shown as "300 " with
    		// a trailing space. The range is 0 to 65535.
    		temp = temp * 256 + temp1;
    		qleftty.setText(temp + " ");

    		temp = da[7] & 0xff;
    		temp1 = da[8] & 0xff;
    		temp = temp * 256 + temp1;
    		qrightty.setText(temp + " ");


    		temp = da[9] & 0xff;
    		temp1 = da[10] & 0xff;
    		temp = temp * 256 + temp1;
    		hleftty.setText(temp + " ");

    		temp = da[11] & 0xff;
    		temp1 = da[12] & 0xff;
    		temp = temp * 256 + temp1;
    		hrightty.setText(temp + " ");
    		
    		temp = da[13] & 0xff;
    		temp1 = da[14] & 0xff;
    		temp = temp * 256 + temp1;
    		othertv.setText(temp + " ");

    		// Bytes 15 to 18 hold flags in the same wheel order as the values above (qleft,
    		// qright, hleft, hright). Bit 0x04 drives the wd views, 0x02 the cgq views and 0x01
    		// the jg views. The bits are tested independently, so a byte of 0x05 turns wd and jg
    		// red and leaves cgq at 正常.
    		if((da[15] & 0x04) == 0x04) {
    			qleftwd.setText("检查胎压");
    			// The else branch resets text and color on every frame, so a cleared bit returns
    			// the view to public_text_color instead of leaving it red.
    			qleftwd.setTextColor(getResources().getColor(R.color.red));
    		}
    		else {
    			qleftwd.setText("正常");
    			qleftwd.setTextColor(getResources().getColor(R.color.public_text_color));
    		}

    		if((da[16] & 0x04) == 0x04) {
    			qrightwd.setText("检查胎压");
    			qrightwd.setTextColor(getResources().getColor(R.color.red));
    		}
    		else {
    			qrightwd.setText("正常");
    			qrightwd.setTextColor(getResources().getColor(R.color.public_text_color));
    		}

    		if((da[17] & 0x04) == 0x04) {
    			hleftwd.setText("检查胎压");
    			hleftwd.setTextColor(getResources().getColor(R.color.red));
    		}
    		else {
    			hleftwd.setText("正常");
    			hleftwd.setTextColor(getResources().getColor(R.color.public_text_color));
    		}

    		if((da[18] & 0x04) == 0x04) {
    			hrightwd.setText("检查胎压");
    			hrightwd.setTextColor(getResources().getColor(R.color.red));
    		}
    		else {
    			hrightwd.setText("正常");
    			hrightwd.setTextColor(getResources().getColor(R.color.public_text_color));
    		}
    		
    		if((da[15] & 0x02) == 0x02) {
    			qleftcgq.setText("胎压低");
    			qleftcgq.setTextColor(getResources().getColor(R.color.red));
    		}
    		else {
    			qleftcgq.setText("正常");
    			qleftcgq.setTextColor(getResources().getColor(R.color.public_text_color));
    		}

    		if((da[16] & 0x02) == 0x02) {
    			qrightcgq.setText("胎压低");
    			qrightcgq.setTextColor(getResources().getColor(R.color.red));
    		}
    		else {
    			qrightcgq.setText("正常");
    			qrightcgq.setTextColor(getResources().getColor(R.color.public_text_color));
    		}

    		if((da[17] & 0x02) == 0x02) {
    			hleftcgq.setText("胎压低");
    			hleftcgq.setTextColor(getResources().getColor(R.color.red));
    		}
    		else {
    			hleftcgq.setText("正常");
    			hleftcgq.setTextColor(getResources().getColor(R.color.public_text_color));
    		}

    		if((da[18] & 0x02) == 0x02) {
    			hrightcgq.setText("胎压低");
    			hrightcgq.setTextColor(getResources().getColor(R.color.red));
    		}
    		else {
    			hrightcgq.setText("正常");
    			hrightcgq.setTextColor(getResources().getColor(R.color.public_text_color));
    		}

    		// This is the lowest bit; a byte of 0x03 turns both the cgq and jg views red for that
    		// wheel.
    		if((da[15] & 0x01) == 0x01) {
    			qleftjg.setText("胎压高");
    			qleftjg.setTextColor(getResources().getColor(R.color.red));
    		}
    		else {
    			qleftjg.setText("正常");
    			qleftjg.setTextColor(getResources().getColor(R.color.public_text_color));
    		}

    		if((da[16] & 0x01) == 0x01) {
    			qrightjg.setText("胎压高");
    			qrightjg.setTextColor(getResources().getColor(R.color.red));
    		}
    		else {
    			qrightjg.setText("正常");
    			qrightjg.setTextColor(getResources().getColor(R.color.public_text_color));
    		}

    		if((da[17] & 0x01) == 0x01) {
    			hleftjg.setText("胎压高");
    			hleftjg.setTextColor(getResources().getColor(R.color.red));
    		}
    		else {
    			hleftjg.setText("正常");
    			hleftjg.setTextColor(getResources().getColor(R.color.public_text_color));
    		}

    		if((da[18] & 0x01) == 0x01) {
    			hrightjg.setText("胎压高");
    			hrightjg.setTextColor(getResources().getColor(R.color.red));
    		}
    		else {
    			hrightjg.setText("正常");
    			hrightjg.setTextColor(getResources().getColor(R.color.public_text_color));
    		}
    	}
	
    }

    @Override
	public void onClick(View v) {
		// Only the return button is handled; any other view id reaches default and has no effect.
		switch (v.getId()) {
		
		case R.id.zotye_Return_btn:
			finish();
			break;
		default:
			break;
		}		
	}
   
    /**
     * Returns djptcd as it stands, so the result is null before the first onCreate.
     */
    public static Hiworld_Gm_TaiYa getInstance(){
    	if(djptcd != null)
    		return djptcd;
    	return null;
    }
    /**
     * Adds nothing beyond the superclass call.
     */
    protected void onDestroy() {
		super.onDestroy();
    }
}
