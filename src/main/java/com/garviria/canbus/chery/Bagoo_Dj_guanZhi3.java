/*
 * Offers ten vehicle settings, each a button that opens a single-choice list. A choice is
 * converted to a bus value, sent as a ten-byte frame through ToolClass.sendDataToCan, and saved in
 * the bagoo_mian preferences. RxData seeds selval from those preferences when the activity starts,
 * and initData later overwrites selval from reported frames, so each list's checked item follows
 * whichever of the two ran last. Index i links selid[i], selstrid[i], itemArr.get(i), selval[i]
 * and cmd[i].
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

public class Bagoo_Dj_guanZhi3 extends Activity implements View.OnClickListener {
	/**
	 * Set in onCreate. getInstance returns it, or null before any instance was created.
	 */
	private static Bagoo_Dj_guanZhi3 bagoodjguanzhi = null;
	private SharedPreferences sharedPreferences;
	private static final String GUANZHI = "GUANZHI_TYPR";

	/**
	 * The order here fixes each setting's index, and both the dialog handler and initData depend
	 * on that index.
	 */
	private int[] selid = { R.id.dj_gz_lock_1, R.id.dj_gz_lock_2,
			R.id.dj_gz_lock_3, R.id.dj_gz_lock_4, R.id.dj_gz_lock_5,
			R.id.dj_gz_lock_6, R.id.dj_gz_lock_7, R.id.dj_gz_lock_8,
			R.id.dj_gz_lock_9 , R.id.dj_gz_lock_11};
	private int[] selstrid = { R.string.dj_gz_lock_1, R.string.dj_gz_lock_2,
			R.string.dj_gz_lock_3, R.string.dj_gz_lock_4, R.string.dj_gz_lock_5,
			R.string.dj_gz_lock_6, R.string.dj_gz_lock_7, R.string.dj_gz_lock_8,
			R.string.dj_gz_lock_9, R.string.dj_gz_lock_11 };
	/**
	 * Checked option index of each setting's list. It is changed only by RxData and initData.
	 */
	private int[] selval = new int[10];
	// CAN command byte for each setting in selid order
	private int[] cmd = { 1, 5, 10, 7, 8, 3, 6, 4, 2, 11 };
	private  ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * One builder serves all ten dialogs. Each showListDialog call replaces its title and items
	 * before show() builds a new dialog.
	 */
	private  AlertDialog.Builder listDialog = null;
	private Context mContext = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bagoo_dj_guanzhi3_set);
		mContext = getApplicationContext();
		bagoodjguanzhi = this;
		sharedPreferences = getSharedPreferences("bagoo_mian", Context.MODE_PRIVATE);
		findView();
		// Loads the saved choices before any list can be opened.
		RxData();
	}
	public void RxData() {
    	// Each setting reads its own key, so all ten start from their own last choice.
    	for (int i = 0; i < selval.length; i++) {
			selval[i]=ToolClass.readIntData(GUANZHI + i, sharedPreferences);
		}
    }
	
	public static Bagoo_Dj_guanZhi3 getInstance() {
		return bagoodjguanzhi != null ? bagoodjguanzhi : null;
	}

	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		// Lists are added in the same order as selid, so itemArr.get(i) is the option list for
		// selid[i].
		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_1));
		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_2));
		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_3));
		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_4));
		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_5));
		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_6));
		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_7));
		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_8));
		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_9));
		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_11));
		listDialog = new AlertDialog.Builder(Bagoo_Dj_guanZhi3.this, AlertDialog.THEME_HOLO_LIGHT);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mggs_return:
			finish();
			break;
		default:
			// The matching index picks the title string and option list for that button.
			for (int i = 0; i < selid.length; i++) {
				if (v.getId() == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}

	}
	private void createActivity(Class<?> mClass) {
		Intent mintent = new Intent(this, mClass);
		startActivity(mintent);
		finish();
	}
	private void showListDialog(final int pos,String title) {
		if (listDialog != null) {
			listDialog.setTitle(title)
				.setSingleChoiceItems(itemArr.get(pos),
						selval[pos],
						new DialogInterface.OnClickListener() {
					
					// most settings are 1-based on the bus, settings 2 and 4 are 0-based
					public void onClick(DialogInterface dialog, int I) {
						// For example, setting 3 with its second option (I=1) sends 2, while
						// setting 2 with the same option sends 1.
						if(pos == 0 )
				        {
						   updateData(pos, I+1);
				        }else if(pos == 1 )
				        {
				        	updateData(pos, I+1);
				        }
						else if(pos == 2 )
				        {
				        	updateData(pos, I);
				        }
						else if(pos == 3 )
				        {
				        	updateData(pos, I+1);
				        }
						else if(pos == 4 )
				        {
				        	updateData(pos, I);
				        }
						else if(pos == 5 )
				        {
				        	updateData(pos, I+1);
				        }
						else if(pos == 6 )
				        {
				        	updateData(pos, I+1);
				        }
						else if(pos == 7 )
				        {
				        	updateData(pos, I+1);
				        }
						else if(pos == 8 )
				        {
				        	updateData(pos, I+1);
				        }
						else if(pos == 9 )
				        {
				        	updateData(pos, I+1);
				        }
						// The option index is written under this setting's own key, which RxData
						// reads; the shared key is still written as before.
						ToolClass.writeIntData(GUANZHI, I, sharedPreferences);
						ToolClass.writeIntData(GUANZHI + pos, I, sharedPreferences);
						// selval is not changed here. The saved index reaches selval the next time
						// RxData runs.
						dialog.dismiss();
					}
				}).setNegativeButton(getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	/**
	 * binIndex is the setting index, which cmd maps to the command byte. For example, setting 3
	 * with value 2 gives 04 82 02 07 02 followed by five zero bytes.
	 */
	private void updateData(int binIndex, int val) {
		byte[] data = new byte[10];
		data[0] = (byte) 0x04;
		data[1] = (byte) 0x82;
		data[2] = (byte) 0x02;
		data[3] = (byte) cmd[binIndex];
		data[4] = (byte) val;

		ToolClass.sendDataToCan(Bagoo_Dj_guanZhi3.this, data);
	}
	// maps a reported setting (da[3] = command, da[4] = value) to its list selection
	public void initData(String strData) {
		// Expects at least five bytes from strToBytes, because every call reads da[3] and da[4].
		byte[] da = ToolClass.strToBytes(strData);
		// Two-option settings with commands 1, 2 and 5 map 0x01 to option 0 and any other value to
		// option 1.
		if (da[3] == (byte) 0x01) {
			if (da[4] == (byte) 0x01) {
				selval[0] = 0;
			} else {
				selval[0] = 1;
			}
		}
		if (da[3] == (byte) 0x02) {
			if (da[4] == (byte) 0x01) {
				selval[8] = 0;
			} else {
				selval[8] = 1;
			}
		}
		// Command 8 feeds setting 4, whose bus value 0 to 12 equals the option index. Values above
		// 12 leave selval[4] unchanged.
		if (da[3] == (byte) 0x08) {
			if (da[4] == (byte) 0x00) {
				selval[4] = 0;
			} else if (da[4] == (byte) 0x01) {
				selval[4] = 1;
			} else if (da[4] == (byte) 0x02) {
				selval[4] = 2;
			} else if (da[4] == (byte) 0x03) {
				selval[4] = 3;
			} else if (da[4] == (byte) 0x04) {
				selval[4] = 4;
			} else if (da[4] == (byte) 0x05) {
				selval[4] = 5;
			} else if (da[4] == (byte) 0x06) {
				selval[4] = 6;
			} else if (da[4] == (byte) 0x07) {
				selval[4] = 7;
			} else if (da[4] == (byte) 0x08) {
				selval[4] = 8;
			} else if (da[4] == (byte) 0x09) {
				selval[4] = 9;
			} else if (da[4] == (byte) 0x0a) {
				selval[4] = 10;
			} else if (da[4] == (byte) 0x0b) {
				selval[4] = 11;
			} else if (da[4] == (byte) 0x0c) {
				selval[4] = 12;
			}
		}
		if (da[3] == (byte) 0x05) {
			if (da[4] == (byte) 0x01) {
				selval[1] = 0;
			} else {
				selval[1] = 1;
			}
		}
		// Command 0x0a feeds setting 2 in the same direct way, for values 0 to 10.
		if (da[3] == (byte) 0x0a) {
			if (da[4] == (byte) 0x00) {
				selval[2] = 0;
			} else if (da[4] == (byte) 0x01) {
				selval[2] = 1;
			} else if (da[4] == (byte) 0x02) {
				selval[2] = 2;
			} else if (da[4] == (byte) 0x03) {
				selval[2] = 3;
			} else if (da[4] == (byte) 0x04) {
				selval[2] = 4;
			} else if (da[4] == (byte) 0x05) {
				selval[2] = 5;
			} else if (da[4] == (byte) 0x06) {
				selval[2] = 6;
			} else if (da[4] == (byte) 0x07) {
				selval[2] = 7;
			} else if (da[4] == (byte) 0x08) {
				selval[2] = 8;
			} else if (da[4] == (byte) 0x09) {
				selval[2] = 9;
			} else if (da[4] == (byte) 0x0a) {
				selval[2] = 10;
			}
		}
		// From here on, values are 1-based. For command 7, value 0x02 selects option 1 of setting
		// 3, and a value not listed keeps the current selection.
		if (da[3] == (byte) 0x07) {
			if (da[4] == (byte) 0x01) {
				selval[3] = 0;
			} else if (da[4] == (byte) 0x02) {
				selval[3] = 1;
			} else if (da[4] == (byte) 0x03) {
				selval[3] = 2;
			}
		}
		// Commands 3, 6 and 4 feed settings 5, 6 and 7 with values 1 and 2. Command 0x0b feeds
		// setting 9 with values 1 to 3.
		if (da[3] == (byte) 0x03) {
			if (da[4] == (byte) 0x01) {
				selval[5] = 0;
			} else if (da[4] == (byte) 0x02) {
				selval[5] = 1;
			}
		}
		if (da[3] == (byte) 0x06) {
			if (da[4] == (byte) 0x01) {
				selval[6] = 0;
			} else if (da[4] == (byte) 0x02) {
				selval[6] = 1;
			}
		}
		if (da[3] == (byte) 0x04) {
			if (da[4] == (byte) 0x01) {
				selval[7] = 0;
			} else if (da[4] == (byte) 0x02) {
				selval[7] = 1;
			}
		}
		if (da[3] == (byte) 0x0b) {
			if (da[4] == (byte) 0x01) {
				selval[9] = 0;
			} else if (da[4] == (byte) 0x02) {
				selval[9] = 1;
			} else if (da[4] == (byte) 0x03) {
				selval[9] = 2;
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
