/*
 * Presents three settings and sends each chosen value to the CAN bus as a command frame through
 * updateData. The first two settings open a single-choice list dialog; the third opens an
 * OK/Cancel dialog. On creation the activity binds its buttons and string arrays, registers itself
 * as the static current instance and sends a status request. Replies come back through getInstance
 * to initDataState, which stores the current selections in selval, so the next list dialog opens
 * with that item checked. selid, selstrid and itemArr are indexed in step and must stay aligned.
 */
package com.garviria.canbus.lh;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Xp_LeiNuoDXY_Set extends Activity implements View.OnClickListener{

	private static final String CHANGAN = "CHANGAN_TYPR";
	private static Xp_LeiNuoDXY_Set currentInstance = null;
	public static int mCanbusUser = 65535;
	private Dialog mDialog;
	private TextView dialogText;
	
	/**
	 * Button ids, in the same order as the selstrid titles and the itemArr choices; the index
	 * found here is what showListDialog receives.
	 */
	private int selid[] = {
			R.id.raise_lock_0,
			R.id.raise_lock_1,
			R.id.raise_lock_2, 
			};
	private Button mButton[] = new Button[selid.length];
	
	private int selstrid[] = {
			R.string.honda_Language_set,
			R.string.xp_lndxy_set1, 
			R.string.xp_lndxy_set2, 
			};
	/**
	 * Current selection for each setting, used as the checked item when a list opens. Indices 0
	 * and 1 are filled by initDataState; nothing in this class writes index 2.
	 */
	private int selval[] = new int[3];
	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog  = null;

	private Context mContext = null;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_lndxy_set);
		mContext = this;
		currentInstance = this;
		findView();
		RxData();
	}
	
    private void RxData() {
    	byte[] data = new byte[10];
    	data[0] = 0x04;
    	data[1] = (byte) 0x90;
    	data[2] = 0x02;
    	data[3] = 0x25;
    	data[4] = 0x00;
		ToolClass.sendDataToCan(Xp_LeiNuoDXY_Set.this, data);
    }
	
	public static Xp_LeiNuoDXY_Set getInstance() {
		if (currentInstance != null) {
			return currentInstance;
		}
		return null;
	}

	private void findView() {
		// The confirm dialog is built once and reused; its OK and Cancel buttons route back into
		// onClick.
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView)mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			mButton[i] = (Button)findViewById(selid[i]);
			mButton[i].setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.xp_leinuo_set_list1));
		itemArr.add(getResources().getStringArray(R.array.xp_lndxy_set1_1));
		itemArr.add(getResources().getStringArray(R.array.raise_list_1));
	
		// One builder is kept and reconfigured on every showListDialog call; 3 is passed as its
		// theme argument.
		listDialog  = new AlertDialog.Builder(this,3);
	}

	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.mggs_return:
			finish();
			break;
		// The third setting is a yes/no choice: OK sends value 1 and Cancel sends value 0, both
		// for setting index 2.
		case R.id.raise_lock_2:
			dialogText.setText(getString(R.string.xp_lndxy_set2));
			mDialog.show();
			break;
		case R.id.dialog_ok:
			mDialog.dismiss();
			updateData(2, 1);
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			updateData(2, 0);
			break;

		// Only the first two buttons reach this loop, because the third button is caught by its
		// own case above.
		default:
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	
	  /**
	   * Each call resets the title and items on the shared builder and then shows a new dialog. A
	   * pick in the first list sends setting index 3 with the chosen item position; a pick in the
	   * second list sends setting index 1. selval is not changed here, so the checked item only
	   * moves after a status reply reaches initDataState.
	   */
	  private void showListDialog(final int pos, String title) {

	        if (null != listDialog) {
	            listDialog.setTitle(title);
	            listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
	                    new DialogInterface.OnClickListener() {
	                        public void onClick(DialogInterface dialog, int which) {
	                	        if (pos == 0) {
	                        		updateData(3, which);
	                	        } else {
	                	        	updateData(1, which);
	                	        }
	                            dialog.dismiss();
	                        }
	                    });
	            listDialog.setNegativeButton(
	                    getResources().getString(R.string.cancle), null).show();
	        }
	    }
	
	  /**
	   * Builds a command frame with byte 0 set to 5, then 0xC6, 3, the setting index and the
	   * value; for example updateData(2, 1) gives 05 C6 03 02 01 00, and the remaining bytes stay
	   * zero.
	   */
	  private void updateData(int pos, int sel) {
		byte[] data = new byte[10];
		data[0] = 5;
		data[1] = (byte) 0xc6;
		data[2] = 3;
		data[3] = (byte) pos;
		data[4] = (byte) sel;
		data[5] = 0;
		ToolClass.sendDataToCan(Xp_LeiNuoDXY_Set.this, data);
	}
	
	/**
	 * A frame whose byte 1 is 0x33 stores all of byte 3 as the first setting's selection. A frame
	 * with 0x25, the value RxData requests, stores the result of ToolClass.getState(da[3], 1, 1)
	 * as the second setting's selection.
	 */
	public void initDataState(byte da[]) {
		if((da[1] & 0xff) == 0x33){
			selval[0] = da[3]&0xff;
		}
		
		if ((da[1] & 0xff) == 0x25) {
			selval[1] = ToolClass.getState(da[3], 1, 1);
		}
	}

	 protected void onDestroy() {
		 super.onDestroy();
	}

}
