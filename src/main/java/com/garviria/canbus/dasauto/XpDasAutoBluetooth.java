/*
 * Keeps a Bluetooth audio screen open while its source is selected: onCreate notifies the MCU,
 * registers a receiver for the kill broadcast and picks setting 103 or 102 from the audio port,
 * and leaving sends setting 100 through closeAvin. Leaving runs through exitApp, triggered by the
 * return button or a kill broadcast, or through onDestroy, and mReceiverRegistered records whether
 * the receiver still needs unregistering.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * 蓝牙界面
 */
public class XpDasAutoBluetooth extends Activity implements View.OnClickListener {
	public static XpDasAutoBluetooth dasautoBt=null;
	private Context mContext;
	private boolean mReceiverRegistered = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_dasauto_bt);
		dasautoBt = this;
		mContext = this;
		ToolClass.sendBroadcastToMcu(mContext, 0x06, 0x02, 0x05, 0x11);
		IntentFilter filter = new IntentFilter();
		filter.addAction("xy.kill.mediaapp");// 主动杀进程
		// Must be unregistered exactly once; exitApp does this, or onDestroy if exitApp did not.
		mContext.registerReceiver(mRecvPlayStateInterface, filter);
		mReceiverRegistered = true;
		findView();
		if (CanbusParams.getAudioPort() == 0) {
			// Audio port 0 selects 103; any other port value selects 102.
			ToolClass.sendVolto1701Setting(mContext, 103);
		} else {
			ToolClass.sendVolto1701Setting(mContext, 102);
		}
	}

	private void findView() {
		findViewById(R.id.zyx_return).setOnClickListener(this);
	}
	
	/**
	 * 关闭蓝牙界面，退出音源
	 */
	private void exitApp() {
		// The source is switched off before the instance is cleared and the activity finishes.
		closeAvin();
		if (dasautoBt != null) {
			dasautoBt = null;
		}
		mContext.unregisterReceiver(mRecvPlayStateInterface);
		mReceiverRegistered = false;
		finish();
	}

	/**
	 * 关闭AVIN音源
	 */
	private void closeAvin() {
			ToolClass.sendVolto1701Setting(mContext, 100);
		
	}

	/**
	 * 返回实例
	 */
	public static XpDasAutoBluetooth getInstance() {
		// Equivalent to returning dasautoBt directly; null when no screen is live.
		if (dasautoBt != null) {
			return dasautoBt;
		}

		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		closeAvin();
		if (mReceiverRegistered) {
			mContext.unregisterReceiver(mRecvPlayStateInterface);
			mReceiverRegistered = false;
		}
		// Clearing only when the field still holds this instance keeps a newer screen that was
		// published before this one's onDestroy ran.
		if (dasautoBt == this) {
			dasautoBt = null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zyx_return:// 返回上一级菜单
			exitApp();
			break;
		default:
			break;
		}
	}

	private final BroadcastReceiver mRecvPlayStateInterface = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("xy.kill.mediaapp")) {
				// A broadcast without a "pkgname" extra closes this screen too.
				if (!"com.android.xybtheadsetapp.music".equals(
						intent.getStringExtra("pkgname"))) {
					exitApp();
				} 
			}
		}
	};
}
