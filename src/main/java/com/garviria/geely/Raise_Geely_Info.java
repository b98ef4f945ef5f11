/*
 * Shows vehicle info fields and lets the user close the screen. onCreate records the instance for
 * getInstance and binds the views. findView also reveals each LinearLayout group whose constant
 * equals ToolClass.getPvCansetValue(). initDataState picks which field to update from byte 1 of an
 * incoming frame: 0x53, 0x54 or 0x60.
 */
package com.garviria.geely;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Geely_Info extends Activity implements View.OnClickListener {
	
	private Context mContext=null;
	public static Raise_Geely_Info raise_geely_info;

	private TextView geely_info_tv1,geely_info_tv2,geely_info_tv3,geely_info_tv4;
	private LinearLayout ll1,ll2,ll3;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_geely_info);
		mContext=this;
		raise_geely_info=this;
		findView();
	}
    public static Raise_Geely_Info getInstance(){
        if(raise_geely_info != null)
        {
            return raise_geely_info;
        }
        return null;
    }

	private void findView() {
		findViewById(R.id.geely_20gse_return).setOnClickListener(this);
		geely_info_tv1=(TextView) findViewById(R.id.geely_info_tv1);
		geely_info_tv2=(TextView) findViewById(R.id.geely_info_tv2);   //驾驶模式
		geely_info_tv3=(TextView) findViewById(R.id.geely_info_tv3);
		geely_info_tv4=(TextView) findViewById(R.id.geely_info_tv4);   //充电状态
		ll1=(LinearLayout) findViewById(R.id.ll1);
        ll2=(LinearLayout) findViewById(R.id.ll2);
        ll3=(LinearLayout) findViewById(R.id.ll3);
        // The three checks are independent. One value can match at most one constant, and groups
        // that don't match keep the visibility set in the layout.
        if(ToolClass.getPvCansetValue() == 1023010){
        	ll1.setVisibility(View.VISIBLE);
        }
       if(ToolClass.getPvCansetValue() == 1023026){
        	ll2.setVisibility(View.VISIBLE);
        }
       if(ToolClass.getPvCansetValue() == 1023016){
    	   ll3.setVisibility(View.VISIBLE);
       }
	}

	@Override
	public void onClick(View v) {
		int id=v.getId();
		switch(id){
		case R.id.geely_20gse_return:
			finish();
			break;
		}
	}

	public void initDataState(byte[] sbyte){
		
		if(sbyte[1]==0x53){
		    // Bytes 3 and 4 form a big-endian 16-bit number: 0x01, 0x2C gives 1*256+44 = 300.
		    int temp =(sbyte[3]&0xff);
			int temp1 =(sbyte[4]&0xff);
		    geely_info_tv1.setText(""+(temp*256+temp1));

		}
		
		if(sbyte[1]==0x54){
		    int temp = (sbyte[3]&0xff);
		    // Byte 3 codes 0 to 2 map to COMFORT, ECO and SPORT; any other code leaves tv2
		    // unchanged.
		    switch (temp) {
			case 0x00:
				geely_info_tv2.setText("COMFORT");
				break;
			case 0x01:
				geely_info_tv2.setText("ECO");     //经济模式
				break;
			case 0x02:
				geely_info_tv2.setText("SPORT");   //运动
				break;
			default:
				break;
			}
		    int temp1 =(sbyte[4]&0xff);
		    // Byte 4 uses codes shifted by one: 0 shows the exit text, and 1 to 3 map to COMFORT,
		    // ECO and SPORT. Other codes leave tv3 unchanged.
		    switch (temp1) {
			case 0x00:
				geely_info_tv3.setText("退出弹框");
				break;
			case 0x01:
				geely_info_tv3.setText("COMFORT");
				break;
			case 0x02:
				geely_info_tv3.setText("ECO");
				break;
			case 0x03:
				geely_info_tv3.setText("SPORT");
				break;
			default:
				break; 
			}
		}
		if(sbyte[1]==0x60){
		    int temp = (sbyte[3]&0xff);
		    // Any nonzero byte 3 counts as charging.
		    if (temp==0x00) {
		    	geely_info_tv4.setText("充电枪未连接");    //未连接
			}else {
				geely_info_tv4.setText("正在充电...");      //正在充电
			}
		}
	}

    @Override
	protected void onDestroy() {
    	super.onDestroy();
	}
	
}
