/*
 * Lets the user change vehicle settings through single-choice dialogs and sends each choice to the
 * car over CAN. Buttons 1 to 16 open a list built from itemArr, with the current choice taken from
 * selval, while button 17 opens a confirmation dialog. RxData fills selval and the static setFlag
 * from incoming frames, and every send is skipped unless setFlag is 1. A button's index in selid
 * is the shared key into titleId, arrId, itemArr, selval and cmd.
 */
package com.garviria.canbus.saic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Hechi_Roewe_950_Low_Set extends Activity implements View.OnClickListener {
    private static Hechi_Roewe_950_Low_Set hechi_Roewe_950_Low_Set = null;
    /**
     * Static and starting at 1, so sends are allowed before any 0x06 frame arrives, and the last
     * received value carries over to the next instance.
     */
    private static int setFlag = 1;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog;
	private AlertDialog.Builder dialog = null;
	private Context mContext = null;

	private int[] selid = { 
			R.id.hechi_btn1, 
			R.id.hechi_btn2,
	        R.id.hechi_btn3, 
	        R.id.hechi_btn4, 
	        R.id.hechi_btn5, 
	        R.id.hechi_btn6,
	        R.id.hechi_btn7,
	        R.id.hechi_btn8,
	        R.id.hechi_btn9,
	        R.id.hechi_btn10,
	        R.id.hechi_btn11,
	        R.id.hechi_btn12,
	        R.id.hechi_btn13,
	        R.id.hechi_btn14,
	        R.id.hechi_btn15,
	        R.id.hechi_btn16,
	        R.id.hechi_btn17};
	private int[] titleId = {
			R.string.lacrosse_string1, 							// 刹车保持
			R.string.lacrosse_string2, 							// 转向灯3次亮
			R.string.lacrosse_string3, 							// 雨刮关联倒车
			R.string.lacrosse_string4, 							// 后视镜自动收折
			R.string.lacrosse_string17, 						// 驾驶辅助
			R.string.lacrosse_string8,							// 干燥模式
			R.string.lacrosse_string9, 						// 前排除雾
			R.string.lacrosse_string10, 						// 后排除雾
			R.string.lacrosse_string11, 						// 生态自动循环
			R.string.lacrosse_string12, 						// 空调自适应
			R.string.lacrosse_string13, 						// 前排座椅加热
			R.string.lacrosse_string14, 						// 后排座椅加热
			R.string.lacrosse_string15, 						// 前风挡预热
			R.string.lacrosse_string16, 						// 后风档预热
			R.string.lacrosse_string22,							// 空调通风
			R.string.lacrosse_string33
			};
	private int[] arrId = {
			R.array.lacrosse_list_1,
			R.array.lacrosse_list_2,
			R.array.lacrosse_list_4,
			R.array.lacrosse_list_5,
			R.array.lacrosse_list_5,
			R.array.lacrosse_list_5,
			R.array.lacrosse_list_7,
			R.array.lacrosse_list_5,
			R.array.lacrosse_list_5,
			R.array.lacrosse_list_8,
			R.array.lacrosse_list_5,
			R.array.lacrosse_list_5,
			R.array.lacrosse_list_9,
			R.array.lacrosse_list_10,
			R.array.lacrosse_list_5,
			R.array.lacrosse_list_17
			};
	
    /*把车的数据和选项做对应*/
    private int[] cmd = {0,0x01,0x02,0x03,0x04,0,0x01,0x02,0x03,0x04,0x05,0x06,0x07,0x08,0x09,0x20,0x80};

    /**
     * Current choice per dialog position; RxData fills positions 0 to 14, and position 15 keeps
     * whatever was last picked, starting at 0.
     */
    private int[] selval = new int[16];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hechi_roewe_950_low_set);
        mContext = getApplicationContext();
        hechi_Roewe_950_Low_Set = this;
		findView();

	}

	private void findView() {
		findViewById(R.id.hechi_return).setOnClickListener(this);
		// The last button id gets a listener but no string array, so itemArr holds sixteen lists
		// matching positions 0 to 15.
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
			if (i != selid.length - 1) {
				itemArr.add(getResources().getStringArray(arrId[i]));
			}
		}
		
		dialog = new AlertDialog.Builder(this);
		listDialog = new AlertDialog.Builder(this);

	}

	@Override
	public void onClick(View v) {
	    int n = v.getId();
		switch (n) {
		case R.id.hechi_return:
			finish();
			break;
	    // Falls through into default, but that loop stops before the last id, so only the
	    // confirmation dialog opens.
	    case R.id.hechi_btn17:
		        showDialog();

			default:
				for (int i = 0; i < selid.length - 1; i++) {
					if (n ==selid[i]) {
						showListDialog(i, getResources().getString(titleId[i])); 
					}
				}
				break;
		}

	}
	/**
	 * Expects the frame kind at index 1 and data from index 3; ToolClass.getState takes a bit
	 * position and a width, so one byte yields several fields. Frames other than 0x05 and 0x06
	 * leave the state unchanged.
	 */
	public void RxData(byte[] da){
		if(da.length >= 4){
			if(da[1] == 0x05){
				int index = 0;
				selval[index++] = ToolClass.getState(da[3], 6, 2); //	刹车保持
				selval[index++] = ToolClass.getState(da[3], 4, 2); //	转向灯3次亮
				selval[index++] = ToolClass.getState(da[3], 2, 2); //	雨刮关联倒车
				selval[index++] = ToolClass.getState(da[3], 1, 1); //	后视镜自动收折
				selval[index++] = ToolClass.getState(da[3], 0, 1); //	驾驶辅助
			}
			// Fills positions 5 to 14 from bytes 3 and 4, then reads setFlag from bit 0 of byte 4.
			if(da[1] == 0x06){
				int index = 5;
				selval[index++] = ToolClass.getState(da[3], 7, 1);
				selval[index++] = ToolClass.getState(da[3], 5, 2);
				selval[index++] = ToolClass.getState(da[3], 4, 1);
				selval[index++] = ToolClass.getState(da[3], 3, 1);
				selval[index++] = ToolClass.getState(da[3], 1, 2);
				selval[index++] = ToolClass.getState(da[3], 0, 1);
				selval[index++] = ToolClass.getState(da[4], 7, 1);
				selval[index++] = ToolClass.getState(da[4], 5, 2);
				selval[index++] = ToolClass.getState(da[4], 4, 1);
				selval[index++] = ToolClass.getState(da[4], 3, 1);
				// 为1时才允许发送设置命令
				setFlag = ToolClass.getState(da[4], 0, 1);
				
			}
		}
	}
	
	 private void showDialog() {
	        if (dialog != null) {
	            dialog.setTitle(R.string.lacrosse_string32)
	                    .setPositiveButton(R.string.positive, new DialogInterface.OnClickListener() {
	                        @Override
	                        public void onClick(DialogInterface dialogInterface, int i) {
	                            // The toast shows whether or not the command went out.
	                            if (setFlag == 1) {
	                            	  sendSetData(16, 1);
	                            }
	                            Toast.makeText(mContext, R.string.lacrosse_string32,
	                                    Toast.LENGTH_LONG).show();

	                        }
	                    }).setNegativeButton(R.string.negative, new DialogInterface.OnClickListener() {
	                        @Override
	                        public void onClick(DialogInterface dialogInterface, int i) {
	                            Toast.makeText(mContext, R.string.negative, Toast.LENGTH_LONG)
	                                    .show();
	                            dialogInterface.dismiss();
	                        }
	                    }).show();
	        }
	    }

	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The choice is stored before the flag check, so reopening the list
							// shows it even when nothing was sent.
							selval[pos] = which;
							
							if (setFlag == 1) {
								// Example: picking option 2 at position 7 sends 04 83 02 02 02,
								// since cmd[7] is 0x02; positions 0 to 4 use command 0x82 instead.
								if (pos >= 0 && pos <= 4) {
									sendAirData(pos, which);
								} else if (pos >= 5 && pos <= 15) {
									sendSetData(pos, which);
								}

							}
							
							dialog.dismiss();
						}
					})
					.setNegativeButton(getResources().getString(R.string.cancle),null).show(); 
		}
	}

    /**
     * Ten-byte buffer with a two-byte payload, so byte 0 is 2 + 2 = 4; byte 3 is the item code
     * from cmd, byte 4 the chosen index, and bytes 5 to 9 stay zero.
     */
    private void sendAirData(int pos, int which) {
        byte[] send = new byte[10];
        send[0] = (byte) 0x04;
        send[1] = (byte) 0x82;
        send[2] = (byte) 0x02;
        send[3] = (byte) cmd[pos];
        send[4] = (byte) which; 
        
        ToolClass.sendDataToCan( mContext, send);
    }

    /**
     * Same layout as sendAirData under command 0x83; the confirmation dialog also uses it with
     * position 16, which sends item code 0x80 with value 1.
     */
    private void sendSetData(int pos, int which) {
        byte[] send = new byte[10];
        send[0] = (byte) 0x04;
        send[1] = (byte) 0x83;
        send[2] = (byte) 0x02;
        send[3] = (byte) cmd[pos];
        send[4] = (byte) which;
        
        ToolClass.sendDataToCan( mContext, send);
    }
	
	public static Hechi_Roewe_950_Low_Set getInstance() {
		return hechi_Roewe_950_Low_Set != null ? hechi_Roewe_950_Low_Set : null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(null != hechi_Roewe_950_Low_Set) {
			hechi_Roewe_950_Low_Set = null;
		}
	}
}
