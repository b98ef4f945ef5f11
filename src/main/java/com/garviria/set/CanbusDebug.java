/*
 * Full-screen activity that lists the crash records read through CrashHandler and lets the user
 * expand a record, flip its time order, or wipe the log. One list object is shared with
 * CrashAdapter, so sorting and clearing change it in place and then call notifyDataSetChanged to
 * redraw. Clearing takes two taps within two seconds. The other buttons open the debug pane, start
 * the uninstallCanbus activity or finish.
 */
package com.garviria.set;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.garviria.canbus.CanbusDebugPopWindow;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CanbusDebug extends Activity implements OnClickListener {

	/**
	 * Holds the most recently created activity; getInstance returns null until an onCreate has
	 * run.
	 */
	private static CanbusDebug instance;

	private Context mContext;
	
	private Button clear_btn,change_btn,print_btn,upgrade_btn;
	private ListView crash_log_lv;
	private CrashAdapter mCrashAdapter;
	private List<Crash> crashList;
	
	/**
	 * True from the first clear tap until the reset runnable runs 2000 ms later; a second tap
	 * while it is true deletes the log.
	 */
	private boolean isClickClearBtn = false;
	private Handler resetClickClearHandler = new Handler();
	private Runnable resetClickClearRunnable = new Runnable() {
		@Override
		public void run() {
			isClickClearBtn = false;
		}
	};
	
	public static CanbusDebug getInstance(){
		return instance;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		instance = this;
		mContext = this;
		CanbusDebugPopWindow.getInstance(mContext);
		setContentView(R.layout.activity_crash);

		findView();
	}

	private void findView() {
		findViewById(R.id.back_btn).setOnClickListener(this);

		clear_btn = (Button) findViewById(R.id.clear_btn);
		clear_btn.setOnClickListener(this);
		
		change_btn = (Button) findViewById(R.id.change_btn);
		change_btn.setOnClickListener(this);
		
		print_btn = (Button) findViewById(R.id.print_btn);
		print_btn.setOnClickListener(this);
		
		upgrade_btn = (Button) findViewById(R.id.upgrade_btn);
		upgrade_btn.setOnClickListener(this);

		// readObject returns an empty list instead of failing when the file is missing or
		// unreadable, so the adapter can still be built.
		crashList = CrashHandler.getInstance().readObject();
		mCrashAdapter = new CrashAdapter(crashList, mContext);		
		crash_log_lv = (ListView) findViewById(R.id.crash_log_lv);
		crash_log_lv.setAdapter(mCrashAdapter);
		
		crash_log_lv.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Tapping the expanded row again collapses it, because setSelectItem switches back
				// to -1.
				mCrashAdapter.setSelectItem(position);
				mCrashAdapter.notifyDataSetChanged();
			}
		});
	}
	
	private boolean reverseFlag = false;
	/**
	 * 改变时间排序
	 */
	public void changeTimeOrder() {
		// Flipping before the sort makes the first call newest-first and the next one
		// oldest-first.
		reverseFlag = !reverseFlag;
		Collections.sort(crashList, new Comparator<Crash>() {
			@Override
			public int compare(Crash arg0, Crash arg1) {
				if (reverseFlag) {					
					return arg1.getTime().compareTo(arg0.getTime());
				}
				return arg0.getTime().compareTo(arg1.getTime());
			}});	
		mCrashAdapter.notifyDataSetChanged();
	}
	
	/**
	 * 清除记录
	 */
	public void clearLog() {
		// Deletes the file first and then empties the shared in-memory list, so both the screen
		// and the stored log end up empty.
		CrashHandler.getInstance().clearObject();
		crashList.clear();
		mCrashAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_btn:
			finish();
			break;
		case R.id.clear_btn:
			// 点击两次清除
			if (isClickClearBtn) {
				clearLog();
			} else {
				isClickClearBtn = true;
				Toast.makeText(mContext, getString(R.string.two_second_clear), Toast.LENGTH_LONG).show();
				// Only the first tap posts the reset, so the window is timed from that tap; a tap
				// after it has expired starts a new window.
				resetClickClearHandler.postDelayed(resetClickClearRunnable, 2000);
			}
			break;
		case R.id.change_btn:
			changeTimeOrder();
			break;
		case R.id.print_btn:
			CanbusDebugPopWindow.getInstance(mContext).openDebugPane();
			break;
		case R.id.upgrade_btn:
			ToolClass.startActivity(mContext, uninstallCanbus.class);
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
