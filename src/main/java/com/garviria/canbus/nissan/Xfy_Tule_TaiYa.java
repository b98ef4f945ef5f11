/*
 * Shows tyre pressure and tyre status for four wheels. onCreate sends one CAN query for reply type
 * 0x6e. initDataState then decodes a reply of that type into eight TextViews. A static field keeps
 * the current instance so getInstance can return it.
 */
package com.garviria.canbus.nissan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Xfy_Tule_TaiYa extends Activity implements View.OnClickListener {
	/**
	 * Set in onCreate, so getInstance returns null until the screen has been created once.
	 */
	public static Xfy_Tule_TaiYa djptcd  = null;
	private Context mContext = null;
	private TextView qleftty,hleftty,qrightty,hrightty;
    private TextView qleftwd,hleftwd,qrightwd,hrightwd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_ruiqi_tmps);
		mContext = this;
		djptcd = this;
		findView();
		// Only a single query is sent, with no repeat, so the values appear once a 0x6e reply
		// reaches initDataState.
		sendInit(0x6e);
	}
	
    private void findView(){
    	findViewById(R.id.zotye_Return_btn).setOnClickListener(this);
    	qleftty = (TextView) findViewById(R.id.qleftty);
    	hleftty = (TextView) findViewById(R.id.hleftty);
    	qrightty = (TextView) findViewById(R.id.qrightty);
    	hrightty = (TextView) findViewById(R.id.hrightty);
    	qleftwd = (TextView) findViewById(R.id.qleftwd);
    	hleftwd = (TextView) findViewById(R.id.hleftwd);
    	qrightwd = (TextView) findViewById(R.id.qrightwd);
    	hrightwd = (TextView) findViewById(R.id.hrightwd);
    }
    
    @SuppressLint("ResourceAsColor")
	public void initDataState(byte[] data){
		if((data[1]&0xff)==0x6e){
			int temp=data[3]&0xff;
			// Each pressure is a little-endian 16-bit value, low byte first. For example, data[3]
			// = 0xE6 and data[4] = 0x00 give 230 and show "230Kpa".
			temp=temp+((data[4]&0xff)*256);
			// Only a combined value of exactly 255, meaning a low byte of 0xFF and a high byte of
			// 0, shows "---".
			if(temp==255){
				qleftty.setText("---");
			}else{
				qleftty.setText(""+temp + "Kpa");
			}
			temp=data[5]&0xff;
			temp=temp+((data[6]&0xff)*256);
			if(temp==255){
				qrightty.setText("---");
			}else{
				qrightty.setText(""+temp + "Kpa");
			}
			temp=data[7]&0xff;
			temp=temp+((data[8]&0xff)*256);
			if(temp==255){
				hleftty.setText("---");
			}else{
				hleftty.setText(""+temp + "Kpa");
			}
			temp=data[9]&0xff;
			temp=temp+((data[10]&0xff)*256);
			if(temp==255){
				hrightty.setText("---");
			}else{
				hrightty.setText(""+temp + "Kpa");
			}
			// A status code of 0 shows the first string in white, 1 and 2 each show their own
			// string in red, and any other code 3–15 falls through to a fourth red string.
			temp=data[11]&0x0f;//左前胎
			if(temp==0){
				qleftwd.setTextColor(Color.WHITE);
				qleftwd.setText(getResources().getString(R.string.xfy_tule_lock_23));
			}else if(temp==1){
				qleftwd.setTextColor(Color.RED);
				qleftwd.setText(getResources().getString(R.string.xfy_tule_lock_24));
			}else if(temp==2){
				qleftwd.setTextColor(Color.RED);
				qleftwd.setText(getResources().getString(R.string.xfy_tule_lock_25));
			}else{
				qleftwd.setTextColor(Color.RED);
				qleftwd.setText(getResources().getString(R.string.xfy_tule_lock_26));
			}
			
			// The high nibble is masked but not shifted, so its codes are compared as 0x00, 0x10
			// and 0x20.
			temp=data[11]&0xf0;//右前胎
			if(temp==0x00){
				qrightwd.setTextColor(Color.WHITE);
				qrightwd.setText(getResources().getString(R.string.xfy_tule_lock_23));
			}else if(temp==0x10){
				qrightwd.setTextColor(Color.RED);
				qrightwd.setText(getResources().getString(R.string.xfy_tule_lock_24));
			}else if(temp==0x20){
				qrightwd.setTextColor(Color.RED);
				qrightwd.setText(getResources().getString(R.string.xfy_tule_lock_25));
			}else{
				qrightwd.setTextColor(Color.RED);
				qrightwd.setText(getResources().getString(R.string.xfy_tule_lock_26));
			}
			
			temp=data[12]&0x0f;//左后胎
			if(temp==0){
				hleftwd.setTextColor(Color.WHITE);
				hleftwd.setText(getResources().getString(R.string.xfy_tule_lock_23));
			}else if(temp==1){
				hleftwd.setTextColor(Color.RED);
				hleftwd.setText(getResources().getString(R.string.xfy_tule_lock_24));
			}else if(temp==2){
				hleftwd.setTextColor(Color.RED);
				hleftwd.setText(getResources().getString(R.string.xfy_tule_lock_25));
			}else{
				hleftwd.setTextColor(Color.RED);
				hleftwd.setText(getResources().getString(R.string.xfy_tule_lock_26));
			}
			
			temp=data[12]&0xf0;//右后胎
			if(temp==0x00){
				hrightwd.setTextColor(Color.WHITE);
				hrightwd.setText(getResources().getString(R.string.xfy_tule_lock_23));
			}else if(temp==0x10){
				hrightwd.setTextColor(Color.RED);
				hrightwd.setText(getResources().getString(R.string.xfy_tule_lock_24));
			}else if(temp==0x20){
				hrightwd.setTextColor(Color.RED);
				hrightwd.setText(getResources().getString(R.string.xfy_tule_lock_25));
			}else{
				hrightwd.setTextColor(Color.RED);
				hrightwd.setText(getResources().getString(R.string.xfy_tule_lock_26));
			}
		}
    }
    /**
     * Builds a query frame: bytes 0–4 are set with the reply type in byte 3, and the zero-filled
     * bytes 5–9 stay zero.
     */
    private void sendInit(int index){
		byte[] send = new byte[10];
		send[0]=(byte)0x04;
		send[1]=(byte)0x90;
		send[2]=(byte)0x02;
		send[3]=(byte)index;
		send[4]=(byte)0x00;
		ToolClass.sendDataToCan(mContext, send);
	}
    @Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.zotye_Return_btn:
					finish();
				break;
			default:
				break;
		}
	}
	
	 /**
	  * Returns the instance saved in onCreate; both branches just return the field's current
	  * value.
	  */
	 public static Xfy_Tule_TaiYa getInstance(){
	    	if(djptcd!=null){
	    		return djptcd;
	    	}else{
	    		return null;
	    	}
	    }
	 
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    }
}
