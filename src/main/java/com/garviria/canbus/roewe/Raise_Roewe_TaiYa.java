/*
 * Activity that shows each wheel's alarm state, tyre pressure and temperature, decoded from a byte
 * frame. onCreate inflates the layout, stores itself in the static field that getInstance returns,
 * binds the twelve text views and sends a request broadcast through ToolClass. A caller holding
 * that instance passes frames to initDataState, which ignores any frame whose second byte is not
 * 0x52. The return button finishes the activity.
 */
package com.garviria.canbus.roewe;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Roewe_TaiYa extends Activity implements OnClickListener{
    private Context mContext;
    /**
     * Set in onCreate and read by getInstance, so it holds the most recently created instance, or
     * null before any onCreate.
     */
    public static Raise_Roewe_TaiYa raiseroewety = null;
    private TextView qleftty,hleftty,qrightty,hrightty;
    private TextView qleftwd,hleftwd,qrightwd,hrightwd;
    private TextView qleftbj,hleftbj,qrightbj,hrightbj;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raise_rongwei_tmps);
        mContext = this;
        raiseroewety = this;
        findView();
        // The last argument, 82, equals 0x52, the same marker that initDataState requires in
        // da[1].
        ToolClass.sendBroadcast_nodata1(mContext, 144, 1, 82);
    }    
    private void findView(){
        findViewById(R.id.zotye_Return_btn).setOnClickListener(this);
        qleftty = (TextView)findViewById(R.id.qleftty);
        hleftty = (TextView)findViewById(R.id.hleftty);
        qrightty = (TextView)findViewById(R.id.qrightty);
        hrightty = (TextView)findViewById(R.id.hrightty);
        qleftwd = (TextView)findViewById(R.id.qleftwd);
        hleftwd = (TextView)findViewById(R.id.hleftwd);
        qrightwd = (TextView)findViewById(R.id.qrightwd);
        hrightwd = (TextView)findViewById(R.id.hrightwd);
        qleftbj = (TextView)findViewById(R.id.qleftbj);
        hleftbj = (TextView)findViewById(R.id.hleftbj);
        qrightbj = (TextView)findViewById(R.id.qrightbj);
        hrightbj = (TextView)findViewById(R.id.hrightbj);
    }
    /**
     * Once da[1] is 0x52, the frame must hold at least 14 bytes because da[13] is read, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public void initDataState(byte[] da) {
    	if ((da[1] & 0xff) == 0x52) {
			// The high nibble of da[3] drives qleftbj and the low nibble drives qrightbj; only a
			// nibble equal to 1 shows the red text, so 0x20 in the high nibble still shows white.
			if ((da[3] & 0xf0) == 0x10) {
				qleftbj.setText("异常");
				qleftbj.setTextColor(0xffff0000);
			} else {
				qleftbj.setText("正常");
				qleftbj.setTextColor(Color.WHITE);
			}
			if ((da[3] & 0x0f) == 0x01) {
				qrightbj.setText("异常");
				qrightbj.setTextColor(0xffff0000);
			} else {
				qrightbj.setText("正常");
				qrightbj.setTextColor(Color.WHITE);
			}
			// da[4] is split the same way for hleftbj and hrightbj.
			if ((da[4] & 0xf0) == 0x10) {
				hleftbj.setText("异常");
				hleftbj.setTextColor(0xffff0000);
			} else {
				hleftbj.setText("正常");
				hleftbj.setTextColor(Color.WHITE);
			}
			if ((da[4] & 0x0f) == 0x01) {
				hrightbj.setText("异常");
				hrightbj.setTextColor(0xffff0000);
			} else {
				hrightbj.setText("正常");
				hrightbj.setTextColor(Color.WHITE);
			}
			// da[13] picks one unit for all four pressures: 0 shows raw×10 in Kpa (25 → 250Kpa), 1
			// shows raw×0.1 in bar (25 → 2.5bar), and any other value shows the raw byte as Psi.
			int temp = da[13] & 0xff;
			int temp1 = da[5] & 0xff;// 左前胎压
			int temp2 = da[6] & 0xff;// 右前胎压
			int temp3 = da[7] & 0xff;// 左后胎压
			int temp4 = da[8] & 0xff;// 右后胎压
			if (temp == 0) {
				qleftty.setText(temp1*10+"Kpa");
				qrightty.setText(temp2*10+"Kpa");
				hleftty.setText(temp3*10+"Kpa");
				hrightty.setText(temp4*10+"Kpa");
			} else if (temp == 1) {
				qleftty.setText((temp1 * 0.1) + "bar");
				qrightty.setText((temp2 * 0.1) + "bar");
				hleftty.setText((temp3 * 0.1) + "bar");
				hrightty.setText((temp4 * 0.1) + "bar");
			} else {
				qleftty.setText(temp1 + "Psi");
				qrightty.setText(temp2 + "Psi");
				hleftty.setText(temp3 + "Psi");
				hrightty.setText(temp4 + "Psi");
			}
			temp1 = da[9] & 0xff;// 左前温度
			temp2 = da[10] & 0xff;// 右前温度
			temp3 = da[11] & 0xff;// 左后温度
			temp4 = da[12] & 0xff;// 右后温度
			// Temperature bytes carry an offset of 60, so raw 85 shows 25℃ and raw 0 shows -60℃.
			qleftwd.setText((temp1 - 60) + "℃");
			qrightwd.setText((temp2 - 60) + "℃");
			hleftwd.setText((temp3 - 60) + "℃");
			hrightwd.setText((temp4 - 60) + "℃");
		}
    }
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		    case R.id.zotye_Return_btn:
			    finish();
		    break;
		}
	}   
	public static Raise_Roewe_TaiYa getInstance() {
		if(raiseroewety!=null){
			return raiseroewety;
		}else{
			return null;
	    }		
	 }
    @Override
	protected void onDestroy() {		  
		super.onDestroy();
     }

}
