/*
 * Shows tyre readings for four wheel positions and lets the user close the screen. onCreate
 * inflates the layout, records the instance in djptcd, binds the twelve TextViews and sends a
 * frame carrying 0x52. initDataState later takes an incoming frame with that same 0x52 in byte 1
 * and writes a pressure, a temperature and a status text for each position. getInstance hands the
 * recorded instance to callers, and the views are only usable once onCreate has run findView.
 */
package com.garviria.geely;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Raise_GeelyX3_TaiYa extends Activity implements View.OnClickListener {
	
	/**
	 * Set in onCreate and returned by getInstance; null until the first onCreate.
	 */
	public static Raise_GeelyX3_TaiYa djptcd=null;
	private Context mContext;
	/**
	 * Each position has three views: the *ty view gets pressure, the *wd view temperature and the
	 * *jg view status; the four rows share this pattern.
	 */
	private TextView qleftty,qleftwd,qleftjg;
	private TextView hleftty,hleftwd,hleftjg;
    private TextView qrightty,qrightwd,qrightjg;
    private TextView hrightty,hrightwd,hrightjg;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_geelyx3_tmps);
		mContext=this;
		djptcd=this;
		// Binds the views before the 0x52 frame is sent, since initDataState writes into these
		// fields.
		findView();
		sendCmd1(0x52);
	}

	/**
	 * 初始化组件
	 */
	private void findView() {
		 findViewById(R.id.zotye_Return_btn).setOnClickListener(this);
		 qleftty=(TextView) findViewById(R.id.qleftty);
		 qleftwd=(TextView) findViewById(R.id.qleftwd);
		 qleftjg=(TextView) findViewById(R.id.qleftjg);
		 hleftty=(TextView) findViewById(R.id.hleftty);
		 hleftwd=(TextView) findViewById(R.id.hleftwd);
		 hleftjg=(TextView) findViewById(R.id.hleftjg);
		 qrightty=(TextView) findViewById(R.id.qrightty);
		 qrightwd=(TextView) findViewById(R.id.qrightwd);
		 qrightjg=(TextView) findViewById(R.id.qrightjg);
		 hrightty=(TextView) findViewById(R.id.hrightty);
		 hrightwd=(TextView) findViewById(R.id.hrightwd);
		 hrightjg=(TextView) findViewById(R.id.hrightjg);
	}
	public void initDataState(byte[] da) {

		// Keeps exactly one decimal place: a raw 100 gives 100*1.366 = 136.6, shown as 136.6KPA.
		DecimalFormat df=new DecimalFormat("#.0");
		// Only frames whose byte 1 is 0x52 are handled, and every view stays as it was for any
		// other frame; bytes 3 to 12 must be present.
		if ((da[1]&0xff)==0x52) {

			// Bytes 5 to 8 hold raw pressure for qleft, qright, hleft and hright in that order;
			// 0xff shows --- instead of a value.
			int temp=da[5]&0xff;
			float t = (float) (temp*1.366);
			if (temp==0xff) {
				qleftty.setText("---");
			}else {
				qleftty.setText("压力: "+df.format(t)+"KPA");
			}
			temp=da[6]&0xff;
			t= (float) (temp*1.366);
			if(temp==0xff){
				qrightty.setText("---");
			}else {
				qrightty.setText("压力: "+df.format(t)+"KPA");
			}
			temp=da[7]&0xff;
			t= (float) (temp*1.366);
			if(temp==0xff){
				hleftty.setText("---");
			}else {
				hleftty.setText("压力: "+df.format(t)+"KPA");
			}
			temp=da[8]&0xff;
			t= (float) (temp*1.366);
			if(temp==0xff){
				hrightty.setText("---");
			}else {
				hrightty.setText("压力: "+df.format(t)+"KPA");
			}
			// Bytes 9 to 12 hold temperatures offset by 50, in the same order: raw 70 shows 20℃
			// and raw 0 shows -50℃. These bytes have no 0xff check, so 0xff shows 205℃.
			temp=da[9]&0xff;
			qleftwd.setText("温度: "+(temp-50)+"℃");
			temp=da[10]&0xff;
			qrightwd.setText("温度: "+(temp-50)+"℃");
			temp=da[11]&0xff;
			hleftwd.setText("温度: "+(temp-50)+"℃");
			temp=da[12]&0xff;
			hrightwd.setText("温度: "+(temp-50)+"℃");

			// Byte 3 carries two status codes: the high nibble is for qleft (0x00 to 0x50) and the
			// low nibble for qright (0x0 to 0x5). Code 0 shows normal in the malibu_title colour,
			// codes 1 to 5 show a fault text in red, and any other code leaves the previous text
			// and colour.
			temp=da[3]&0xf0;
			if (temp==0) {
				qleftjg.setText("状态: 正常");
				qleftjg.setTextColor(getResources().getColor(R.color.malibu_title));
			}else if (temp==0x10) {
				qleftjg.setText("状态: 压力过低");
				qleftjg.setTextColor(getResources().getColor(R.color.red));
			}else if (temp==0x20) {
				qleftjg.setText("状态: 压力过高");
				qleftjg.setTextColor(getResources().getColor(R.color.red));
			}else if (temp==0x30) {
				qleftjg.setText("状态: 温度过高");
				qleftjg.setTextColor(getResources().getColor(R.color.red));
			}else if (temp==0x40) {
				qleftjg.setText("状态: 快速漏气");
				qleftjg.setTextColor(getResources().getColor(R.color.red));
			}else if (temp==0x50) {
				qleftjg.setText("状态: 传感器失效");
				qleftjg.setTextColor(getResources().getColor(R.color.red));
			}

			temp=da[3]&0x0f;
			if (temp==0) {
				qrightjg.setText("状态: 正常");
				qrightjg.setTextColor(getResources().getColor(R.color.malibu_title));
			}else if (temp==0x01) {
				qrightjg.setText("状态: 压力过低");
				qrightjg.setTextColor(getResources().getColor(R.color.red));
			}else if (temp==0x02) {
				qrightjg.setText("状态: 压力过高");
				qrightjg.setTextColor(getResources().getColor(R.color.red));
			}else if (temp==0x03) {
				qrightjg.setText("状态: 温度过高");
				qrightjg.setTextColor(getResources().getColor(R.color.red));
			}else if (temp==0x04) {
				qrightjg.setText("状态: 快速漏气");
				qrightjg.setTextColor(getResources().getColor(R.color.red));
			}else if (temp==0x05) {
				qrightjg.setText("状态: 传感器失效");
				qrightjg.setTextColor(getResources().getColor(R.color.red));
			}

			// Byte 4 uses the same nibble layout for hleft (high) and hright (low). For example,
			// 0x31 gives hleft 温度过高 and hright 压力过低.
			temp=da[4]&0xf0;
			if (temp==0) {
				hleftjg.setText("状态: 正常");
				hleftjg.setTextColor(getResources().getColor(R.color.malibu_title));
			}else if (temp==0x10) {
				hleftjg.setText("状态: 压力过低");
				hleftjg.setTextColor(getResources().getColor(R.color.red));
			}else if (temp==0x20) {
				hleftjg.setText("状态: 压力过高");
				hleftjg.setTextColor(getResources().getColor(R.color.red));
			}else if (temp==0x30) {
				hleftjg.setText("状态: 温度过高");
				hleftjg.setTextColor(getResources().getColor(R.color.red));
			}else if (temp==0x40) {
				hleftjg.setText("状态: 快速漏气");
				hleftjg.setTextColor(getResources().getColor(R.color.red));
			}else if (temp==0x50) {
				hleftjg.setText("状态: 传感器失效");
				hleftjg.setTextColor(getResources().getColor(R.color.red));
			}

			temp=da[4]&0x0f;
			if (temp==0) {
				hrightjg.setText("状态: 正常");
				hrightjg.setTextColor(getResources().getColor(R.color.malibu_title));
			}else if (temp==0x01) {
				hrightjg.setText("状态: 压力过低");
				hrightjg.setTextColor(getResources().getColor(R.color.red));
			}else if (temp==0x02) {
				hrightjg.setText("状态: 压力过高");
				hrightjg.setTextColor(getResources().getColor(R.color.red));
			}else if (temp==0x03) {
				hrightjg.setText("状态: 温度过高");
				hrightjg.setTextColor(getResources().getColor(R.color.red));
			}else if (temp==0x04) {
				hrightjg.setText("状态: 快速漏气");
				hrightjg.setTextColor(getResources().getColor(R.color.red));
			}else if (temp==0x05) {
				hrightjg.setText("状态: 传感器失效");
				hrightjg.setTextColor(getResources().getColor(R.color.red));
			}
        }
	}

	@Override
	public void onClick(View v) {
		int id=v.getId();
		switch(id){
		// The return button closes the screen; it is the only view registered with this listener.
		case R.id.zotye_Return_btn:
			finish();
			break;
		}

	}
	private void sendCmd1(int htype) {
		// The frame has five bytes: 0x04, 0x90, 0x02, then htype and a trailing 0x00. htype is
		// cast to a byte, so only its low 8 bits are sent.
		byte[] sendData = new byte[] { 0x04,(byte) 0x90, 0x02,(byte) htype, 0x00, };
		ToolClass.sendDataToCan(mContext, sendData);
	}
    /**
     * Returns the instance recorded in onCreate, or null if none has been created yet.
     */
    public static Raise_GeelyX3_TaiYa getInstance(){
        if(djptcd != null)
        {
        	return djptcd;
        }
        return null;
    }
    @Override
	protected void onDestroy() {
    	super.onDestroy();
	}
	
}
