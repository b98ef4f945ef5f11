/*
 * Settings screen that reads status frames from the CAN bus and sends setting changes back to it.
 * onCreate shows the layout, wires the views and starts a timed chain that sends four status
 * requests 100 ms apart. Outside code reaches the live screen through getInstance and passes
 * incoming frames to initDataState, which stores each setting's checked position in selval and
 * updates the charge-target bar and mode text. Tapping one of the 14 rows opens a single-choice
 * dialog preset from selval; the chosen index becomes a command byte. The plus and minus buttons
 * step the target bar and send its value.
 */
package com.garviria.canbus.byd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Xbs_BYD_Song_Set extends Activity implements View.OnClickListener,
		SeekBar.OnSeekBarChangeListener {
	private static final String TAG = "Hiworld_Chery_Tiggo7_Set";

	/**
	 * Set in onCreate and returned by getInstance, so code outside this screen can hand frames to
	 * initDataState.
	 */
	private static Xbs_BYD_Song_Set objectTiggo7_Set = null;

	private TextView soctv,xszttv;
	private SharedPreferences mPreferences;
	/**
	 * One option array per setting row; index i matches selid[i], selstrid[i] and selval[i], so
	 * the add order in findView must follow that order.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	
	private Button addBtnId,subBtnId;

	private SeekBar seek;

	private void DLOG(String msg) {
		Log.d(TAG, msg);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbs_byds_set);

		mContext = this;
		objectTiggo7_Set = this;
		mPreferences = mContext
				.getSharedPreferences("Tiggo7_Set", Context.MODE_PRIVATE);
		//发送指令流程
		delayHandler.postDelayed(delayrunnable, 100);
		findView();
	}

	/**
	 * Step counter for delayrunnable: 0 to 3 pick the next request, and 4 ends the chain.
	 */
	private int temp_send = 0;

	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);

		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		soctv = ((TextView) findViewById(R.id.soctv));
		xszttv = ((TextView) findViewById(R.id.xszttv));
		seek = ((SeekBar) findViewById(R.id.seekBar1));
		// Disabled so it cannot be dragged; it changes only through the plus and minus buttons and
		// through 0x10 frames.
		seek.setEnabled(false);
		
		addBtnId = ((Button) findViewById(R.id.addBtnId));
		addBtnId.setOnClickListener(this);
		subBtnId = ((Button) findViewById(R.id.subBtnId));
		subBtnId.setOnClickListener(this);
		
		itemArr.add(getResources().getStringArray(R.array.xbs_byd_safe1_5));
		itemArr.add(getResources().getStringArray(R.array.xbs_byd_safe1_5));
		itemArr.add(getResources().getStringArray(R.array.xbs_byd_safe1_1));
		itemArr.add(getResources().getStringArray(R.array.xbs_byd_safe1_2));
		itemArr.add(getResources().getStringArray(R.array.xbs_byd_safe1_5));
		itemArr.add(getResources().getStringArray(R.array.xbs_byd_safe1_5));
		itemArr.add(getResources().getStringArray(R.array.xbs_byd_safe1_5));
		itemArr.add(getResources().getStringArray(R.array.xbs_byd_safe1_3));
		itemArr.add(getResources().getStringArray(R.array.xbs_byd_safe1_4));
		itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_7));
		itemArr.add(getResources().getStringArray(R.array.xbs_byd_safe1_5));
		itemArr.add(getResources().getStringArray(R.array.xbs_byd_safe1_5));
		itemArr.add(getResources().getStringArray(R.array.xbs_byd_safe1_5));
		itemArr.add(getResources().getStringArray(R.array.xbs_byd_safe1_5));
		// One builder is reused for every row; showListDialog sets the title and items again
		// before each show.
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);

	}

	private int selstrid[] = { R.string.xbs_byd_safe1, R.string.xbs_byd_safe2,
			R.string.xbs_byd_safe3, R.string.xbs_byd_safe4,
			R.string.xbs_byd_safe5, R.string.xbs_byd_safe6,
			R.string.xbs_byd_safe7, R.string.xbs_byd_safe8,
			R.string.xbs_byd_safe9, R.string.xbs_byd_safe10,
			R.string.xbs_byd_safe11, R.string.xbs_byd_safe12,
			R.string.xbs_byd_safe13, R.string.xbs_byd_safe14

	};

	private int selid[] = { R.id.xbs_byd1, R.id.xbs_byd2, R.id.xbs_byd3,
			R.id.xbs_byd4, R.id.xbs_byd5, R.id.xbs_byd6, R.id.xbs_byd7,
			R.id.xbs_byd8, R.id.xbs_byd9, R.id.xbs_byd10, R.id.xbs_byd11,
			R.id.xbs_byd12, R.id.xbs_byd13, R.id.xbs_byd14 };

	/**
	 * Checked option index per row, filled by initDataState; it stays 0 until a matching frame
	 * arrives.
	 */
	private int selval[] = new int[14];

	/**
	 * da[1] selects the frame type and the data starts at da[3]. This writes to views, so it must
	 * run on the UI thread. Values only affect a dialog the next time it opens.
	 */
	public void initDataState(byte[] da) {
		if ((da[1] & 0xff) == 0x0d) {
			if ((da[3] & 0x02) == 0x02) {//开
				selval[0] =0;
			} else {//关
				selval[0] = 1;
			}
			// In this frame a set bit selects option 0, e.g. da[3] = 0x02 gives selval[0] = 0 and
			// selval[1] = 1.
			if ((da[3] & 0x01) == 0x01) {//1 开  0关
				selval[1] =0;
			}else{
				selval[1] = 1;
			}
			selval[2] = da[4] & 0xff;
			// da[5] maps in reverse: 0 gives 2, 1 gives 1, and any other value gives 0.
			if ((da[5] & 0xff) == 0) {
				selval[3] = 2;
			} else if ((da[5] & 0xff) == 1) {
				selval[3] = 1;
			} else {
				selval[3] = 0;
			}
		}
		if ((da[1] & 0xff) == 0x0e) { //14
			if ((da[3] & 0x01) == 0x01) {//开
				selval[4] =0;
			} else {//关
				selval[4] = 1;
			}
			if ((da[3] & 0x02) == 0x02) {//1 开  0关
				selval[5] =0;
			} else {
				selval[5] = 1;
			}
			if (( da[3] & 0x04) == 0x04) {//1 开  0关
				selval[6] =0;
			} else {
				selval[6] = 1;
			}			
		}
		if ((da[1] & 0xff) == 0x10) {
			if ((da[4] & 0xff) == 1) {//开
				selval[7] =0;
			} else {//关
				selval[7] = 1;
			}
			selval[8] = da[5] & 0xff;
			selval[9] = da[6] & 0xff;
			// Unlike frames 0x0d and 0x0e, a set bit here selects option 1 for rows 10 to 13.
			if ((da[3] & 0x08) == 0x08) {
				selval[10] =1;
			}else{
				selval[10] =0;
			}
			if ((da[3] & 0x04) == 0x04) {
				selval[11] =1;
			}else{
				selval[11] =0;
			}
			if ((da[3] & 0x02) == 0x02) {
				selval[12] =1;
			}else{
				selval[12] =0;
			}
			if ((da[3] & 0x01) == 0x01) {
				selval[13] =1;
			}else{
				selval[13] =0;
			}
			int temp = da[7] & 0xff;
			// The bar is offset by 25: a value of 70 gives progress 45. Values under 25 give
			// negative progress, which SeekBar clamps to 0.
			seek.setProgress(temp - 25);
			soctv.setText("soc目标点：" + temp + "%");
		}
		if ((da[1] & 0xff) == 0x11) {
			int temp = da[3] & 0xff;
			// Values 0, 1 and 2 pick the first three labels, and any other value shows the fourth.
			if(temp==0){
				xszttv.setText("普通模式");
			}else if(temp==1){
				xszttv.setText("沙地模式");
			}else if(temp==2){
				xszttv.setText("泥地模式");
			}else{
				xszttv.setText("雪地模式");
			}
		}
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		
		// Both run on every click, and each acts only on its own button id. The plus and minus ids
		// then fall to default, where the loop finds no match.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (n) {
		case R.id.tiggo7_return:
			finish();
			break;
		default:
			for (int i1 = 0; i1 < selid.length; i1++) {
				if (n == selid[i1]) {
					showListDialog(i1,
							getResources().getString(selstrid[i1]));
				}
			}
			break;
		}
	}

	private void showListDialog(final int pos, String title) {

		if (listDialog != null) {
			// 设置对话框窗口标题
			listDialog.setTitle(title);
			// Preselects selval[pos]. The listener's which is the 0-based option index.
			listDialog.setSingleChoiceItems(itemArr.get(pos),selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Each row adds its own base to which. Rows 0 to 6 send through
							// updateData and rows 7 to 13 through updateData1; e.g. pos 3 with
							// which 2 sends 9.
							if (pos == 0) {
								updateData(which+1);
							} else if (pos == 1) {
								updateData(which+3);
							} else if (pos == 2) {
								updateData(which+5);
							} else if (pos == 3) {
								updateData(which+7);
							} else if (pos == 4) {
								updateData(which+10);
							} else if (pos == 5) {
								updateData(which+12);
							} else if (pos == 6) {
								updateData(which+14);
							} else if (pos == 7) {
								updateData1(which+1);
							} else if (pos == 8) {
								updateData1(which+3);
							} else if (pos == 9) {
								updateData1(which+5);
							} else if (pos == 10) {
								updateData1(which+7);
							} else if (pos == 11) {
								updateData1(which+9);
							} else if (pos == 12) {
								updateData1(which+11);
							} else if (pos == 13) {
								updateData1(which+13);

							}
							// selval is not changed here, so the checked option only moves when a
							// later status frame arrives.
							dialog.dismiss();
						}
					})
					.setNegativeButton(getResources().getString(R.string.cancle), null)
					.show(); // 设置一个单选的列表项
		}
	}

	/**
	 * Builds a 10-byte frame with byte 1 set to 0x83 and pos in byte 3; bytes 4 to 9 stay zero,
	 * and the (byte) cast keeps only the low 8 bits of pos.
	 */
	private void updateData(int pos) {
		byte send[] = new byte[10];
		send[0] = (byte) 0x03;
		send[1] = (byte) (0xFF & 0X83);
		send[2] = (byte) 0x01;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Same layout as updateData but with 0x88 in byte 1.
	 */
	private void updateData1(int pos) {
		byte send[] = new byte[10];
		send[0] = (byte) 0x03;
		send[1] = (byte) (0xFF & 0X88);
		send[2] = (byte) 0x01;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
	}
	/**
	 * Same layout with 0xff in byte 1. delayrunnable sends 0x0d, 0x0e, 0x10 and 0x11, which are
	 * the four frame types initDataState handles.
	 */
	private void updateData3(int pos) {
		byte send[] = new byte[10];
		send[0] = (byte) 0x03;
		send[1] = (byte) (0xFF & 0Xff);
		send[2] = (byte) 0x01;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
	}

	private Handler delayHandler = new Handler();
	/**
	 * Each run sends one request, advances temp_send and posts itself again, so requests go out at
	 * about 100, 200, 300 and 400 ms. After the fourth it removes any pending post and stops.
	 */
	private Runnable delayrunnable = new Runnable() {
		@Override
		public void run() {
			switch (temp_send) {
			case 0:
				temp_send++;
				updateData3(0x0d);
				break;
			case 1:
				temp_send++;
				updateData3(0x0e);
				break;
			case 2:
				temp_send++;
				updateData3(0x10);
				break;
			case 3:
				temp_send++;
				updateData3(0x11);
				break;
			}
			if (temp_send > 3) {
				delayHandler.removeCallbacks(delayrunnable);
			} else {
				delayHandler.postDelayed(delayrunnable, 100);
			}
		}
	};
	/**
	 * Returns null until the first onCreate has run.
	 */
	public static Xbs_BYD_Song_Set getInstance() {
		if (objectTiggo7_Set != null) {
			return objectTiggo7_Set;
		} else {
			return null;
		}
	}

	@Override
	public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar arg0) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar arg0) {

	}
	
	/**
	 * Raises progress by one up to the bar's maximum, then sends the new progress plus 25; e.g.
	 * progress 45 becomes 46 and sends 71.
	 */
	private void btnAddSeekBar(View v) {
		if (v.getId() == R.id.addBtnId) {
			int temp = seek.getProgress();
			if (temp < seek.getMax()) {
				seek.setProgress(++temp);	
				updateData2(temp + 25);
			}
		}
	}
	
	/**
	 * Lowers progress by one, but not below 0, so the smallest value it sends is 25.
	 */
	private void btnSubSeekBar(View v) {
		if (v.getId() == R.id.subBtnId) {
			int temp = seek.getProgress();
			if (temp > 0) {
				seek.setProgress(--temp);				
				updateData2(temp + 25);
			}
		}
	}
	
	/**
	 * Same 10-byte layout with 0x89 in byte 1; pos is the charge target, 25 above the bar's
	 * progress.
	 */
	private void updateData2(int pos) {
		byte send[] = new byte[10];
		send[0] = (byte) 0x03;
		send[1] = (byte) (0xFF & 0X89);
		send[2] = (byte) 0x01;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
		
	}

}
