/*
 * Eight-row settings screen driven over the CAN link. onCreate sends a request frame for page
 * 0x40, wires the return button and the rows, then seeds every selection from one stored
 * preference. Tapping a row opens a single-choice dialog checked at that row's selval entry, and a
 * pick sends a write frame built from cmd and the choice. initData copies an incoming 0x40 frame
 * back into selval, so the next dialog shows the reported state.
 */
package com.garviria.canbus.jac;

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

public class OuDi_JacR3_Set extends Activity implements View.OnClickListener {
	private SharedPreferences sharedPreferences;
	private static final String GUANZHI = "GUANZHI_TYPR";

	private static OuDi_JacR3_Set oudijac = null;
	
	/**
	 * selid, selstrid, cmd, selval and itemArr are parallel by index: row i uses title
	 * selstrid[i], options itemArr.get(i), current choice selval[i] and command cmd[i], so all
	 * must keep the same length and order.
	 */
	private int[] selid = { R.id.od_jac_lock_1, R.id.od_jac_lock_2,R.id.od_jac_lock_3,R.id.od_jac_lock_4,
			R.id.od_jac_lock_5,R.id.od_jac_lock_6,R.id.od_jac_lock_7,R.id.od_jac_lock_8};
	private int[] selstrid = { R.string.od_jac_set1, R.string.od_jac_set2 ,R.string.od_jac_set3 ,R.string.od_jac_set4 ,
			R.string.od_jac_set5,R.string.od_jac_set6,R.string.od_jac_set7,R.string.od_jac_set8};
	private int[] selval = new int[8];
	private int[] cmd = { 1,2,3,4,5,6,7,8 };
	
	private ArrayList<String[]> itemArr=new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oudi_jac_set);
		mContext = getApplicationContext();
		oudijac = this;
		sharedPreferences = getSharedPreferences("bagoo_mian",Context.MODE_PRIVATE);
		// Requests the current values; initData accepts only replies carrying the same 0x40 in
		// byte 1.
		updateData1(0x40);
		findView();
		RxData();
	}

	public void RxData() {
		for (int i = 0; i < selval.length; i++) {
			// Every slot reads the same key, so all rows start with one shared value until
			// initData replaces them.
			selval[i]=ToolClass.readIntData(GUANZHI, sharedPreferences);
		}
	}

	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list1));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list2));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list3));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list4));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		// Rows 4, 5 and 6 share the od_jac_set1_list5 option list.
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list7));
		listDialog = new AlertDialog.Builder(this, 3);
	}

	@Override
	public void onClick(View v) {
		int n=v.getId();
		switch (n) {
		case R.id.mggs_return:
			finish();
			break;
		default:
			// Maps the tapped view id back to its row index by linear search; an id not in selid
			// opens nothing.
			for (int i = 0; i < selid.length; i++) {
				if (n== selid[i]) {
					showListDialog(i,getResources().getString(selstrid[i]));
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

	private void showListDialog(final int pos,String title) {
		if (listDialog!=null) {
			listDialog.setTitle(title);
			// A pick is sent at once and the dialog closes; selval is not changed here, so the
			// check mark follows the next initData reply.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					updateData(pos,which);
					dialog.dismiss();
				}
			}).
			setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	
	private void updateData(int pos,int sel) {
		// Only the first five of the ten bytes are set; the rest stay zero. Example: row 2, choice
		// 1 sends 04 A7 02 03 01 and five zeros, since cmd[2] is 3.
		byte[] send=new byte[10];
		send[0]=0x04;
		send[1]=(byte) 0xA7;
		send[2]=0x02;
		send[3]=(byte) cmd[pos];
		send[4]=(byte) sel;
		ToolClass.sendDataToCan(this, send);
	}

	private void updateData1(int pos) {
		byte[] send=new byte[10];
		send[0]=0x03;
		send[1]=(byte) 0x90;
		send[2]=0x01;
		send[3]=(byte) pos;
		ToolClass.sendDataToCan(this, send);
	}
	/**
	 * data must hold at least 11 bytes because data[10] is read. Bytes 3 to 10 map to rows 0 to 7,
	 * and a value is taken only inside its row's range (0-2 for rows 0 and 3, 0-4 for rows 1 and
	 * 2, 0-1 otherwise); for example data[4] of 0x03 sets selval[1] to 3, while 0x05 leaves it
	 * unchanged.
	 */
	public void initData(byte[] data) {
		if ((data[1] & 0xff)==0x40) {
			if (data[3]==0x00) {
				selval[0]=0;
			}else if (data[3]==0x01) {
				selval[0]=1;
			}else if (data[3]==0x02) {
				selval[0]=2;
			}
			if (data[4]==0x00) {
				selval[1]=0;
			}else if (data[4]==0x01) {
				selval[1]=1;
			}else if (data[4]==0x02) {
				selval[1]=2;
			}else if (data[4]==0x03) {
				selval[1]=3;
			}else if (data[4]==0x04) {
				selval[1]=4;
			}
			if (data[5]==0x00) {
				selval[2]=0;
			}else if (data[5]==0x01) {
				selval[2]=1;
			}else if (data[5]==0x02) {
				selval[2]=2;
			}else if (data[5]==0x03) {
				selval[2]=3;
			}else if (data[5]==0x04) {
				selval[2]=4;
			}
			if (data[6]==0x00) {
				selval[3]=0;
			}else if (data[6]==0x01) {
				selval[3]=1;
			}else if (data[6]==0x02) {
				selval[3]=2;
			}
			if (data[7]==0x00) {
				selval[4]=0;
			}else if (data[7]==0x01) {
				selval[4]=1;
			}
			if (data[8]==0x00) {
				selval[5]=0;
			}else if (data[8]==0x01) {
				selval[5]=1;
			}
			if (data[9]==0x00) {
				selval[6]=0;
			}else if (data[9]==0x01) {
				selval[6]=1;
			}
			if (data[10]==0x00) {
				selval[7]=0;
			}else if (data[10]==0x01) {
				selval[7]=1;
			}
		}
	}

	/**
	 * Gives callers the latest created screen, or null before any onCreate.
	 */
	public static OuDi_JacR3_Set getInstance() {
		if (oudijac != null) {
			return oudijac;
		}
		return null;
	}
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    }
}
