/*
 * Lets the user pick values for eleven settings from list dialogs, sends each pick to the CAN bus
 * through ToolClass, and keeps the picks in memory and in shared preferences. The arrays selid,
 * selstrid, itemArr, cmd and selval are parallel: row i's button opens list i, is titled by string
 * i, sends setting code cmd[i] and checks item selval[i]. onCreate builds the views and lists,
 * then RxData loads stored picks. initData decodes incoming frames into selval, so a dialog opened
 * afterwards checks the reported value.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Bagoo_Dj_guanZhi5 extends Activity implements View.OnClickListener{
	
	/**
	 * Holds the most recently created instance; getInstance returns it, or null if onCreate has
	 * never run.
	 */
	private static Bagoo_Dj_guanZhi5 bagoodjguanzhi = null;
	private int[] selid = { R.id.dj_gz_lock_1, R.id.dj_gz_lock_2, R.id.dj_gz_lock_3,
			R.id.dj_gz_lock_4, R.id.dj_gz_lock_5, R.id.dj_gz_lock_6,
			R.id.dj_gz_lock_7, R.id.dj_gz_lock_8, R.id.dj_gz_lock_9,
			R.id.dj_gz_lock_10, R.id.dj_gz_lock_11 };
	
	private static final String GUANZHI = "GUANZHI_TYPR";
	
	private int[] selstrid = { R.string.dj_gz_lock_1, R.string.dj_gz_lock_2, R.string.dj_gz_lock_3,
			R.string.dj_gz_lock_4, R.string.dj_gz_lock_5, R.string.dj_gz_lock_6,
			R.string.dj_gz_lock_7, R.string.dj_gz_lock_8, R.string.dj_gz_lock_9,
			R.string.dj_gz_lock_10, R.string.dj_gz_lock_11 };
	/**
	 * Index of the checked item for each row. RxData fills it from preferences, and initData and
	 * row 9's picks overwrite it.
	 */
	private int[] selval = new int[11];
	/**
	 * Setting code for each row, placed in byte 3 of each outgoing frame. initData matches byte 3
	 * of incoming frames against the same numbers: row 3 sends 7, and a frame whose byte 3 is 0x07
	 * updates selval[3].
	 */
	private int[] cmd = { 1, 5, 10, 7, 8, 3, 6, 4, 2, 9, 11};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private SharedPreferences sharedPreferences;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.garviria.canbus.R.layout.bagoo_dj_guanzhi5_set);
		mContext = getApplicationContext();
		bagoodjguanzhi = this;
		sharedPreferences = getSharedPreferences("bagoo_mian", Activity.MODE_PRIVATE); 
		findView();
		RxData();
	}

	public void RxData()
	{
		for (int i = 0; i < selval.length; i++) {
			// Each row is loaded from its own key, so every row starts at its own last pick.
			selval[i] = ToolClass.readIntData(GUANZHI + i, sharedPreferences);
		}	
	}
	public static Bagoo_Dj_guanZhi5 getInstance() {
		if (bagoodjguanzhi != null) {
			return bagoodjguanzhi;
		} else {
			return null;
		}
	}
	
	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);

		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}

		// Added in the same order as selid, so itemArr.get(i) is the list for button i;
		// showListDialog relies on this.
		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_1));
		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_2));
		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_3));
		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_4));
		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_5));
		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_6));
		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_7));
		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_8));
		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_9));
		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_10));
		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_11));
		
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}
	
	@Override
	public void onClick(View view) {
		int id = view.getId();
		switch (id) {
		case R.id.mggs_return:
			finish();
			break;
		default:
			for (int i = 0; i < selid.length; i++) {
				if (id == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	
	private void createActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
		finish();
	}
	
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
				// selval[pos] is passed as the checked item, so the dialog opens on the last
				// stored or reported choice.
				listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Most rows send the list position plus one, so row 0's second item (which
						// 1) goes out as value 2. Rows 2, 4 and 9 send the position unchanged,
						// starting at 0.
						if(pos==0)
						{
							updateData(pos,which+1);
						}
						else if(pos==1)
						{
							updateData(pos,which+1);
						}
						else if(pos==2)
						{
							updateData(pos,which);
						}
						else if(pos==3)
						{
							updateData(pos,which+1);
						}
						else if(pos==4)
						{
							updateData(pos,which);
						}
						else if(pos==5)
						{
							updateData(pos,which+1);
						}
						else if(pos==6)
						{
							updateData(pos,which+1);
						}
						else if(pos==7)
						{
							updateData(pos,which+1);
						}
						else if(pos==8)
						{
							updateData(pos,which+1);
						}
						else if(pos==10)
						{
							updateData(pos,which+1);
						}
						else if(pos==9)
						{
							updateData(pos,which);
							// Row 9 is the only row whose pick is copied into selval here, for
							// positions 0 through 11, so its dialog reopens on the same item.
							if(which==0){selval[9]=0;}
							else if(which==1){selval[9]=1;}
							else if(which==2){selval[9]=2;}
							else if(which==3){selval[9]=3;}
							else if(which==4){selval[9]=4;}
							else if(which==5){selval[9]=5;}
							else if(which==6){selval[9]=6;}
							else if(which==7){selval[9]=7;}
							else if(which==8){selval[9]=8;}
							else if(which==9){selval[9]=9;}
							else if(which==10){selval[9]=10;}
							else if(which==11){selval[9]=11;}
						}
					// Each row has its own key, so only this row's stored choice changes.
					ToolClass.writeIntData(GUANZHI + pos, which, sharedPreferences); 
					dialog.dismiss();
						}
				}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	
	private void updateData(int pos, int sel) {
		// Ten-byte frame. Bytes 0 to 2 are the same for every setting, byte 3 names the setting
		// and byte 4 carries the value; bytes 5 to 9 stay zero. Example: row 3 with its first item
		// gives cmd[3] 7 and value 1.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x82;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
	}
	
	public void initData(String strData) {
		// Expects at least five bytes after parsing. Byte 3 selects the setting and byte 4 its
		// value, and at most one of the blocks below can match.
		byte[] da = ToolClass.strToBytes(strData);
		// For codes 0x01, 0x02 and 0x05, a value of 1 maps to item 0 and any other value maps to
		// item 1.
		if (da[3] == 0x01) {
			if (da[4] == 0x01) {
				selval[0] = 0;
			} else {
				selval[0] = 1;
			}
		}
		if (da[3] == 0x02) {
			if (da[4] == 0x01) {
				selval[8] = 0;
			} else {
				selval[8] = 1;
			}
		}
		// Values 0 to 12 are copied to the index unchanged, and 0x0a below does the same for 0 to
		// 10. Any other value leaves the entry as it was.
		if (da[3] == 0x08) {
			if (da[4] == 0x00) {
				selval[4] = 0;
			} else if (da[4] == 0x01) {
				selval[4] = 1;
			} else if (da[4] == 0x02) {
				selval[4] =2;
			} else if (da[4] == 0x03) {
				selval[4] =3;
			}else if (da[4] == 0x04) {
				selval[4] =4;
			}else if (da[4] == 0x05) {
				selval[4] =5;
			}else if (da[4] == 0x06) {
				selval[4] =6;
			}else if (da[4] == 0x07) {
				selval[4] =7;
			}else if (da[4] == 0x08) {
				selval[4] =8;
			}else if (da[4] == 0x09) {
				selval[4] =9;
			}else if (da[4] == 0x0a) {
				selval[4] =10;
			}else if (da[4] == 0x0b) {
				selval[4] =11;
			}else if (da[4] == 0x0c) {
				selval[4] =12;
			}
		}
		if (da[3] == 0x05) {
			if (da[4] == 0x01) {
				selval[1] = 0;
			} else {
				selval[1] = 1;
			}
		}
		if (da[3] == 0x0a) {
			if (da[4] == 0x00) {
				selval[2] = 0;
			} else if (da[4] == 0x01) {
				selval[2] = 1;
			} else if (da[4] == 0x02) {
				selval[2] = 2;
			} else if (da[4] == 0x03) {
				selval[2] = 3;
			} else if (da[4] == 0x04) {
				selval[2] = 4;
			} else if (da[4] == 0x05) {
				selval[2] = 5;
			} else if (da[4] == 0x06) {
				selval[2] = 6;
			} else if (da[4] == 0x07) {
				selval[2] = 7;
			} else if (da[4] == 0x08) {
				selval[2] = 8;
			} else if (da[4] == 0x09) {
				selval[2] = 9;
			} else if (da[4] == 0x0a) {
				selval[2] = 10;
			}
		}
		// Codes 0x07, 0x03, 0x06, 0x04 and 0x0b use values starting at 1, so value n becomes item
		// n-1. For example, 0x07 with value 0x02 sets selval[3] to 1. Unlisted values change
		// nothing.
		if (da[3] == 0x07) {
			if (da[4] == 0x01) {
				selval[3] = 0;
			} else if (da[4] == 0x02) {
				selval[3] = 1;
			} else if (da[4] == 0x03) {
				selval[3] = 2;
			}
		}
		if (da[3] == 0x03) {
			if (da[4] == 0x01) {
				selval[5] = 0;
			} else if (da[4] == 0x02) {
				selval[5] = 1;
			} 
		}
		if (da[3] == 0x06) {
			if (da[4] == 0x01) {
				selval[6] = 0;
			} else if (da[4] == 0x02) {
				selval[6] = 1;
			}	
		}
		if (da[3] == 0x04) {
			if (da[4] == 0x01) {
				selval[7] = 0;
			} else if (da[4] == 0x02) {
				selval[7] = 1;
			}	
		}
		if (da[3] == 0x0b) {
			if (da[4] == 0x01) {
				selval[10] = 0;
			} else if (da[4] == 0x02) {
				selval[10] = 1;
			}else if (da[4] == 0x03) {
				selval[10] = 2;
			}	
		}
		// Runs whatever byte 3 holds, so the latest frame is always saved as hex under
		// "bagoo_temp". The per-row keys that RxData reads are not written here.
		String daString = ToolClass.bytesToHexString(da);
		ToolClass.writeData("bagoo_temp", daString, sharedPreferences);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
