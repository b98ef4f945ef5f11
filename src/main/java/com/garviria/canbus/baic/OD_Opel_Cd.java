/*
 * Shows text from CAN frames while open and switches an audio setting through
 * ToolClass.sendVolto1701Setting. On creation it sends 0x67 when CanbusParams.getAudioPort() is 0
 * and 0x66 otherwise, and it sends 0x64 on destruction.
 */
package com.garviria.canbus.baic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.Arrays;

public class OD_Opel_Cd extends Activity implements View.OnClickListener {
	
	public static OD_Opel_Cd odmain = null;
	private Context mContext;
	
	private TextView cdtv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_opel_cd);
		mContext = this;
		odmain = this;
		
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext, 0x67);
		} else {
			ToolClass.sendVolto1701Setting(mContext, 0x66);
		}
		findView();
	}

	private void findView() {
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);
		cdtv = (TextView) findViewById(R.id.cdtv);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xp_zyx_return:
			finish();
			break;
		}
	}
	
	public void initData(byte[] da) {
		if((da[1]&0xff) == 0xc0){
			// Takes the eleven bytes at indexes 4 to 14. If da is shorter than 15 bytes,
			// copyOfRange pads with zero bytes, which the String keeps as NUL characters. The
			// bytes are decoded with the platform default charset.
			byte[] bt1 = Arrays.copyOfRange(da, 4, 15);
			
			cdtv.setText(""+ new String(bt1));
		}
	}

	// 显示返回当前Activity对象
    public static OD_Opel_Cd getInstance() {
        // Both branches return odmain, so the result is null until onCreate first runs.
        if (odmain != null) {
            return odmain;
        } else {
            return odmain;
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        ToolClass.sendVolto1701Setting(mContext, 0x64);
    }
}
