/*
 * Settings screen for twelve options. Index i ties together the clickable view selid[i], the
 * dialog title selstrid[i], the choice list itemArr[i], the current state selval[i] and the send
 * codes cmd[i]/data1[i], so all six must stay in the same order. A click on an option opens a
 * single-choice dialog checked at selval[i], and the choice is sent as a frame carrying cmd[i],
 * data1[i] and the chosen index. initDataState takes frames whose byte 1 is 0x37 and stores the
 * reported state in selval, so the next dialog opened shows it.
 */
package com.garviria.canbus.baic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_Baic_EU5_Set extends Activity implements View.OnClickListener {
	// 北汽新能源EU5 设置
	private static Raise_Baic_EU5_Set objectSet = null;
	private int[]  selid = new int[] {
			R.id.arrizd5_drl,R.id.maxus_gohome,R.id.baic_flicker_times_of_light_lane_changing
			,R.id.baic_automatic_lock,R.id.baic_lock_successful,R.id.baic_lock_failure
			,R.id.baic_lower_electrolytic_lock,R.id.baic_low_power_settings,R.id.baic_energy_recovery_intensity
			,R.id.baic_blind_spot_detection,R.id.baic_single_pedal,R.id.baic_creep
	};

	private int[] selstrid = new int[] {
		    R.string.arrizd5_drl,R.string.maxus_gohome,R.string.baic_flicker_times_of_light_lane_changing
		    ,R.string.baic_automatic_lock,R.string.baic_lock_successful,R.string.baic_lock_failure
		    ,R.string.baic_lower_electrolytic_lock,R.string.baic_low_power_settings,R.string.baic_energy_recovery_intensity
		    ,R.string.baic_blind_spot_detection,R.string.baic_single_pedal,R.string.baic_creep
	};
	/**
	 * One stored choice per option, twelve in all, matching the length of selid.
	 */
	private int[] selval = new int[12];
	/**
	 * Each (cmd, data1) pair is the same pair initDataState reads from bytes 3 and 4. For example,
	 * index 5 is (2,3), and a frame with group 2 and item 3 updates selval[5].
	 */
	private int[] cmd = new int[]{1,1,1,2,2,2,2,3,3,4,5,5};
	private int[] data1 = new int[] {1,2,3,1,2,3,4,1,2,1,1,2};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_baic_eu5_set);
		mContext = getApplicationContext();
		objectSet = this;
		findView();		
		updateData();
	}
	public static Raise_Baic_EU5_Set getInstance() {
		return objectSet != null ? objectSet : null;
	}
	private void findView() {
		findViewById(R.id.zyx_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		// The order of these add calls sets the itemArr indexes, so it must follow selid, e.g. the
		// fourth entry (auto_lock) belongs to baic_automatic_lock.
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.raise_baic_eu5_0_120s));
		itemArr.add(getResources().getStringArray(R.array.raise_baic_eu5_line_change_times));
		itemArr.add(getResources().getStringArray(R.array.raise_baic_eu5_auto_lock));
	    itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.raise_baic_eu5_recovery_intensity));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		listDialog = new AlertDialog.Builder(this, 3);
	}
   /**
    * da[3] selects the group and da[4] the item within it. da[5] goes to ToolClass.getState with 0
    * and a per-option second argument, and the result is stored in the matching selval slot. Pairs
    * not listed are ignored. The frame needs at least 6 bytes.
    */
   public void initDataState(byte[] da) {
	  	if (da[1] == 0x37) {
	    	int flag1 = da[3];
	    	int flag2 = da[4];
	    		if (flag1 == 0x01) {
	    			if (flag2 == 0x01) {
	        		selval[0] = ToolClass.getState(da[5], 0, 1);
	    			}else if (flag2 == 0x02) {
	    				selval[1] = ToolClass.getState(da[5], 0, 3);
					} else if (flag2 == 0x03) {
						selval[2] = ToolClass.getState(da[5], 0, 2);
					}
	    		} else if (flag1 == 0x02) {
	    			if (flag2 == 0x01) {
			    		selval[3] = ToolClass.getState(da[5], 0, 3);
	    			}else if (flag2 == 0x02) {
	    				selval[4] = ToolClass.getState(da[5], 0, 1);
					} else if (flag2 == 0x03) {
						selval[5] = ToolClass.getState(da[5], 0, 1);
					} else if (flag2 == 0x04) {
						selval[6] = ToolClass.getState(da[5], 0, 1);
					}
	    		} else if (flag1 == 0x03) {
	    			if (flag2 == 0x01) {
			    		selval[7] = ToolClass.getState(da[5], 0, 1);
		    		} else if (flag2 == 0x02) {
		    			selval[8] = ToolClass.getState(da[5], 0, 2);
			    	}
	    		}else if (flag1 == 0x04) {
	    			if (flag2 == 0x01) {
			    		selval[9] = ToolClass.getState(da[5], 0, 1);
		    		}
	    		} else if (flag1 == 0x05) {
	    			if (flag2 == 0x01) {
			    		selval[10] = ToolClass.getState(da[5], 0, 1);//单踏板模式
			    	} else if (flag2 == 0x02) {
			    		selval[11] = ToolClass.getState(da[5], 0, 1);//爬行模式设置
			    	}
	    		}
		}
	}

    public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.zyx_return:
			finish();
			break;
		default:
			// View ids in selid are distinct, so at most one index matches and opens its dialog.
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	/**
	 * Dialog shows itemArr.get(pos) checked at selval[pos]. Choosing sends (pos, which) and
	 * dismisses; cancel only closes. selval is not changed here, so the checked entry moves only
	 * when initDataState receives a new state.
	 */
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							sendData(pos, which);
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
			
		}
	}

	//发送数据
	private void sendData(int pos, int which) {
		// Frame layout: bytes 0..2 are fixed, byte 3 is cmd[pos], byte 4 is data1[pos], byte 5 is
		// the chosen index, and bytes 6..9 stay zero.
		byte[] send = new byte[10];
		send[0] = 5;
		send[1] = (byte) 0x86;
		send[2] = 3;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) data1[pos];
		send[5] = (byte) which;
		ToolClass.sendDataToCan(mContext, send);
	}
	//更新数据
	private void updateData() {
		byte[] bs = new byte[10];
		bs[0] =(byte) 0x04;
		bs[1] =(byte) 0x90;
		bs[2] =(byte) 0x02;
		bs[3] =(byte) 0x33;
		bs[0]=0;
	}
		
	public void rxdata(byte[] da) {
		
		
	}
	protected void onDestroy(){
		super.onDestroy();
	
	}
}
