/*
 * Shows maintenance countdowns, in days and distance for two service items, and a car number
 * string. The activity stores itself in a static field, requests kind 0x1e once in onCreate and
 * kind 0x1f on every onStart through sendCmdTo. Replies are pushed in from outside via
 * getInstance().initStateData, which branches on byte 3 and fills the three TextViews. The return
 * button finishes the activity, and onDestroy clears the static field.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.Arrays;

/** 车身维护 */
public class hiworldCarMaintain extends Activity implements View.OnClickListener{
	
	public static hiworldCarMaintain carMaintain = null;
	private TextView numberText;
	private TextView checkText;
	private TextView maintainText;
	private Context mContext = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.car_maintain);
		carMaintain = this;
		mContext = this;
		findView();
		sendCmdTo( 0x1e  );
	}

	@Override
	protected void onStart() {
		super.onStart();
		sendCmdTo( 0x1f  );
	}

	private void findView() {
		findViewById(R.id.golf_return).setOnClickListener(this);

		numberText = (TextView) findViewById(R.id.car_number);
		checkText = (TextView) findViewById(R.id.car_situation);
		maintainText = (TextView) findViewById(R.id.car_replace);
	}
	/* 更新界面显示 */
	public void initStateData(byte[] da) {
		String vecStr="";
        String vecMilStr="";
        String oilStr="";
        String oilMilStr="";
		StringBuffer sb = new StringBuffer();
		// Null input or frames under 4 bytes are ignored; kind 0x1e also needs at least 14 bytes
		// because it reads up to byte 13.
		if( null == da || da.length < 4 ){
			return;
		}
		if( (da[3] & 0xff ) == 0x1e && da.length >= 14 ){
			int temp ;
			  // 获取单位
            String unitStr = getUnit(da[4]);
            // 车检时间
            temp=(da[5] & 0xc0);
            // Byte 5 packs four 2-bit states: bits 7-6 and 5-4 for the check days and distance,
            // and bits 3-2 and 1-0 for the oil days and distance. In each, 0 shows "--", 1 and 2
            // pick two wordings, and 3 leaves that part empty.
            if(0==temp){
            	vecStr="--";
            }else if(0x40==temp){
            	// Days come from bytes 6 and 7, high byte first, unlike the little-endian order in
            	// XpDasautoShowCarState.
            	vecStr = new StringBuilder()
            		.append(getResources().getString(R.string.hiworld_maintain_condition_check))
            		.append(setCalcValue(da[6], da[7]))
            		.append(getResources().getString(R.string.hiworld_maintain_day))
            		.append("，").toString();
            }else if(0x80==temp){
            	vecStr = new StringBuilder()
            	.append(getResources().getString(R.string.hiworld_maintain_condition_past))
        		.append(setCalcValue(da[6], da[7]))
        		.append(getResources().getString(R.string.hiworld_maintain_day))
        		.append("，").toString();
            }
            // 车检公里
            temp=(da[5] & 0x30);
            if(0==temp){
            	vecMilStr="--";
            }else if(0x10==temp){
            	// Distance is bytes 8 and 9, high byte first, times 100, followed by the unit from
            	// byte 4.
            	vecMilStr = new StringBuilder()
            		.append(initServerData(da[8], da[9]))
            		.append(unitStr)
            		.append(getResources().getString(R.string.hiworld_maintain_need_condition))
            		.append("。").toString();
            }else if(0x20==temp){
            	vecMilStr = new StringBuilder()
            	.append(getResources().getString(R.string.hiworld_maintain_leave_condition))
            	.append(initServerData(da[8], da[9]))
            	.append(unitStr)
            	.append("。").toString();
            }
            // 显示
            checkText.setText(new StringBuilder().append(vecStr).append(vecMilStr).toString());
            // 更换机油天数时间
            temp=(da[5] & 0x0c);
            if(0==temp){
            	oilStr="--";
            }else if(0x4==temp){
            	// The oil fields repeat the same scheme with bytes 10-11 for days and 12-13 for
            	// distance.
            	oilStr = new StringBuilder()
            	.append(getResources().getString(R.string.hiworld_maintain_change_oil))
            	.append(setCalcValue(da[10], da[11]))
            	.append(getResources().getString(R.string.hiworld_maintain_day))
            	.append("，").toString();
            }else if(0x8==temp){
            	oilStr = new StringBuilder()
            	.append(getResources().getString(R.string.hiworld_maintain_oil_past))
            	.append(setCalcValue(da[10], da[11]))
            	.append(getResources().getString(R.string.hiworld_maintain_day))
            	.append("，").toString();
            }
            // 更换机油公里
            temp=(da[5] & 0x3);
            if(0==temp){
            	oilMilStr="--";
            }else if(0x1==temp){
            	oilMilStr = new StringBuilder()
            	.append(initServerData(da[12], da[13])).append(unitStr)
            	.append(getResources().getString(R.string.hiworld_maintain_replace_oil))
            	.append("。").toString();
            }else if(0x2==temp){
            	oilMilStr = new StringBuilder()
            	.append(getResources().getString(R.string.hiworld_maintain_oil_maintain))
            	.append(initServerData(da[12], da[13])).append(unitStr)
            	.append("。").toString();
            }
            // 显示
            maintainText.setText(new StringBuilder().append(oilStr).append(oilMilStr).toString());
		}
		if( (da[3] & 0xff ) == 0x1f && da.length >= 4 ){
			// Takes bytes 4 to 22 (19 bytes); Arrays.copyOfRange pads with zero bytes when the
			// frame is shorter, and new String decodes with the platform default charset.
			byte[] number=Arrays.copyOfRange(da, 4, 23);
	        numberText.setText(""+(new String(number)));
		}

	}
	// 计算服务里程
    private int initServerData( byte data0 ,byte data1 ) {
        // High byte first, so 0x00, 0x0A gives 10 * 100 = 1000.
        int temp = (((data1 & 0xff) + ((data0 & 0xff)  * 256)) * 100);
        if (temp < 0) {
            temp = 0;
        }
        return temp;
    }
    // 计算服务天数
    private int setCalcValue( byte data0, byte data1 ){
		// High byte first, so 0x01, 0x2C gives 256 + 44 = 300; the value 0xFFFF is shown as 0.
		int day = (data1&0xff) + ( (data0&0xff) * 256 );
		if( day < 0 || day >= 0xffff ){
			day = 0;
		}
        return day;
    }
    /** 获取公里和英里单位 */
    private String getUnit(byte data) {
        String str = "";
        // A byte of 0 means km and 1 means mi; any other byte yields an empty unit.
        switch (data & 0xff) {
        case 0:
            str = "km";
            break;
        case 1:
            str = "mi";
            break;
        default:
            break;
        }
        return str;
    }
	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.golf_return:
			finish();
			break;

		default:
			break;
		}
	}
	
	public static hiworldCarMaintain getInstance() {
		return carMaintain;
	}
	/* 发送广播事件 */
	private void sendCmdTo( int sel ){
		// Ten-byte command with fixed header bytes 0 to 5 and the request code in byte 6; bytes 7
		// to 9 stay zero.
		byte[] send = new byte[10];
        send[0] = 6;
        send[1] = 0x5a;
        send[2] = (byte) 0xa5;
        send[3] = 2;
        send[4] = 10;
        send[5] = 1;
        send[6] = (byte) sel ;
        ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static reference so getInstance returns null after destruction.
		if( carMaintain != null ){
			carMaintain = null;
		}
	}
}
