/*
 * Menu screen for the 路正 BMW X1 box. Two buttons open the trip-computer and key screens. The
 * static handle lets the code that holds a 0x04 frame push it into initData while the screen is
 * open, and onDestroy clears that handle.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * 路正 宝马X1 主界面: opens the trip-computer and key screens, and shows the total driving time of
 * frame 0x04.
 */
public class LuZhengBaoMaMain extends Activity implements View.OnClickListener {
	private static LuZhengBaoMaMain lzbaomamain = null;

	private TextView timeTv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lz_baoma_set);
		lzbaomamain = this;
		// No query is sent here, so the time stays as the layout sets it until initData is called.
		findView();
	}

	private void findView() {
		findViewById(R.id.lz_bmw_return).setOnClickListener(this);
		findViewById(R.id.lz_bmw_set1).setOnClickListener(this);
		findViewById(R.id.lz_bmw_set2).setOnClickListener(this);
		timeTv = (TextView) findViewById(R.id.timetv1);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lz_bmw_return:
			finish();
			break;
		case R.id.lz_bmw_set1:
			createActivity(LuZhengBaoDnXinxi.class);
			break;
		case R.id.lz_bmw_set2:
			createActivity(LuZhengBaoMaAj.class);
			break;
		default:
			break;
		}
	}

	/**
	 * Takes the frame as a string that ToolClass.strToBytes turns back into bytes. Bytes 3 to 5
	 * are hours, minutes and seconds, so 0x02,0x1E,0x05 shows 2小时30分钟5秒.
	 */
	public void initData(String da) {
		byte[] data = ToolClass.strToBytes(da);
		if ((data[1] & 0xFF) == 0x04) {
			//行车总时间，时分秒
			int temp = data[3] & 0xFF;
			int temp1 = data[4] & 0xFF;
			int temp2 = data[5] & 0xFF;
			timeTv.setText(temp + "小时" + temp1 + "分钟" + temp2 + "秒");
		}
	}

	private void createActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	public static LuZhengBaoMaMain getInstance() {
		return lzbaomamain;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		lzbaomamain = null;
	}
}
