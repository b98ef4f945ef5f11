/*
 * Vehicle information screen. On creation it broadcasts two frames differing only at index 7 (0x12
 * and 0x18). initDataState fills five text views from frames whose byte 1 matches. A 0x12 frame
 * maps bytes 4 and 12 through the two label tables. A 0x18 frame shows on or off for three bits of
 * byte 4.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class LuzhengToyotaHighInfo extends Activity implements View.OnClickListener{
	
	private Context mContext;
	private TextView TempTv1;
	private TextView TempTv2;
	private TextView TempTv3;
	private TextView TempTv4;
	private TextView TempTv5;
	private static LuzhengToyotaHighInfo toureginfo = null;
	/**
	 * Labels indexed by the raw unsigned byte value; index 0 is also the fallback.
	 */
	private String[] str = new String[]{"无效", "P档", "N档", "R档", "D档"};
	private String[] str1 = new String[]{"无效", "蓝色", "青色", "粉色", "黄色"};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.luzheng_toyota_high_info);
		mContext = this;
		toureginfo=this;
		sendCmdToCar(0x12);
		sendCmdToCar(0x18);
		findView();
	}

	
	private void findView() {
		findViewById(R.id.toureg_lightfanhui_btn).setOnClickListener(this);
		TempTv1=(TextView) this.findViewById(R.id.TempTv1);
		TempTv2=(TextView) this.findViewById(R.id.TempTv2);
		TempTv3=(TextView) this.findViewById(R.id.TempTv3);
		TempTv4=(TextView) this.findViewById(R.id.TempTv4);
		TempTv5=(TextView) this.findViewById(R.id.TempTv5);

	}
	
	private void sendCmdToCar(int pos){
		// pos is placed at index 7; onCreate passes the same two values that initDataState matches
		// at da[1].
		byte[] send = new byte[]{0x07, 0x5A, (byte) 0xA5, 0x03, 0x6A, 0x05, 0x01,(byte) pos, 0, 0};
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.toureg_lightfanhui_btn:
			finish();

			break;
		default:
			break;
		}
	}
	
	public void initDataState(byte[] da) {
		// da must reach index 12; da[4] or da[12] outside 0..4 shows the first label.
		if ((da[1] & 0xFF) == 0x12) {
			int temp=0;
			temp=(da[4]&0xFF);
			if (temp >= str.length) {
				temp = 0;
			}
			TempTv1.setText(str[temp]);
			
			temp=(da[12]&0xFF);
			if (temp >= str1.length) {
				temp = 0;
			}
			TempTv2.setText(str1[temp]);
		}
		if ((da[1] & 0xFF) == 0x18) {
			// Bit 7 drives TempTv3, bit 6 drives TempTv4 and bit 3 drives TempTv5; a set bit shows
			// "开", a clear bit "关".
			if ((da[4] & 0x80) == 0x80) {
				TempTv3.setText("开");
			} else {
				TempTv3.setText("关");
				}
			if ((da[4] & 0x40) == 0x40) {
				TempTv4.setText("开");
			} else {
				TempTv4.setText("关");
				}
			//行驶安全功能
			if ((da[4] & 0x08) == 0x08) {
				TempTv5.setText("开");
			} else {
				TempTv5.setText("关");
			}
		}
	}
	
	/**
	 * Null until the first onCreate.
	 */
	public static LuzhengToyotaHighInfo getInstance() {
		return toureginfo;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
