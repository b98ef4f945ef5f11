/*
 * Offers fourteen list options and one confirm action. A list row opens a single-choice dialog
 * that starts on the row in selval; the pick is sent with command cmd[pos] and the row index. Row
 * raise_odyssey_14 instead opens a custom confirm dialog whose OK and Cancel buttons send command
 * 0xC0 with 1 or 0. When the screen is created it sends one status query before wiring its views.
 * initDataState decodes status frames into selval through ToolClass.getState.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_15_18Odyssey_Carset extends Activity implements View.OnClickListener {
	private static final String GUANZHI = "GUANZHI_TYPR";
    private PopupDialog popupDialog;
    private TextView dialogText;
    private Dialog mDialog;
    private SharedPreferences sharedPreferences;
    
	private static Raise_15_18Odyssey_Carset odysseyCarsetInstance = null;
    /**
     * raise_odyssey_14 is deliberately left out of this list; it gets its own click case. The
     * other fourteen ids line up by index with selstrid, itemArr, selval and cmd.
     */
    private int[] selid = {R.id.raise_odyssey_1,R.id.raise_odyssey_2,R.id.raise_odyssey_3,
						   R.id.raise_odyssey_4,R.id.raise_odyssey_5,R.id.raise_odyssey_6,
						   R.id.raise_odyssey_7,R.id.raise_odyssey_8,R.id.raise_odyssey_9,
						   R.id.raise_odyssey_10,R.id.raise_odyssey_11, R.id.raise_odyssey_12,
						   R.id.raise_odyssey_13,R.id.raise_odyssey_15};
    private int[] selstrid = {R.string.raise_odyssey_1,R.string.raise_odyssey_2, R.string.raise_odyssey_3,
			 				  R.string.raise_odyssey_4,R.string.raise_odyssey_5, R.string.raise_odyssey_6,
			 				  R.string.raise_odyssey_7,R.string.raise_odyssey_8, R.string.raise_odyssey_9, 
			 				  R.string.raise_odyssey_10,R.string.raise_save_1, R.string.biaozhi_back_state,
			 				  R.string.raise_odyssey_11,R.string.raise_odyssey_13
							  };
    /**
     * initDataState fills only indices 0 to 9 and 13. Indices 10, 11 and 12 stay 0, so those
     * dialogs always open on the first row.
     */
    private int[] selval = new int[14];
    /**
     * The cast in updateData keeps the low eight bits, so index 13 sends 0xC1 as-is.
     */
    private int[] cmd = {7, 8, 9, 21, 0x35, 0x36, 0x37, 0x38, 0x39, 0x3A, 0x55, 0x60, 0x70, 0xC1};

    private ArrayList<String[]> itemArr = new ArrayList<String[]>();
    private AlertDialog.Builder listDialog = null;
    private Context mContext = null;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_15_18odyssey_carset);

		mContext = this;
		odysseyCarsetInstance = this;
		// The query goes out before findView. The order does not matter to findView, which never
		// reads selval.
		updateData2();
		findView();
	}
	
	public static Raise_15_18Odyssey_Carset getInstance(){
		return odysseyCarsetInstance!=null?odysseyCarsetInstance:null;
	}
	
	private void findView(){
		popupDialog = new PopupDialog(mContext); 
		// The OK and Cancel buttons of this dialog report to this activity's onClick, so their
		// cases sit beside those of the screen's own buttons.
		mDialog = SelectDialog.createDialog(mContext);		
		dialogText= (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}	
		findViewById(R.id.raise_odyssey_14).setOnClickListener(this);	
		itemArr.add(getResources().getStringArray(R.array.raise_odyssey_list1));
        itemArr.add(getResources().getStringArray(R.array.raise_odyssey_list2));
        itemArr.add(getResources().getStringArray(R.array.raise_odyssey_list3));
     	itemArr.add(getResources().getStringArray(R.array.raise_odyssey_list4));
     	itemArr.add(getResources().getStringArray(R.array.raise_odyssey_list5));
     	itemArr.add(getResources().getStringArray(R.array.raise_odyssey_list6));
     	itemArr.add(getResources().getStringArray(R.array.raise_odyssey_list7));
     	itemArr.add(getResources().getStringArray(R.array.raise_odyssey_list8));
     	itemArr.add(getResources().getStringArray(R.array.raise_odyssey_list9));
     	// raise_arize_list5 supplies the entries for both index 9 and index 11.
     	itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
     	itemArr.add(getResources().getStringArray(R.array.raise_save_1_1_1));
     	itemArr.add(getResources().getStringArray(R.array.raise_arize_list5));
     	itemArr.add(getResources().getStringArray(R.array.raise_odyssey_list10));
     	itemArr.add(getResources().getStringArray(R.array.raise_odyssey_list11));
     	listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}
	
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch(n){
		case R.id.mggs_return:
			finish();
			break;
		case R.id.raise_odyssey_14:
			dialogText.setText(getString(R.string.raise_odyssey_12));
			mDialog.show();
			break;
		case R.id.dialog_ok:
			// OK sends 04 C6 02 C0 01. Cancel sends the same frame ending in 00, so choosing
			// Cancel still sends a frame.
			updateData1(0xc0, 1);
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			updateData1(0xc0, 0);
			mDialog.dismiss();
			break;
		default:
			for (int i = 0; i < selid.length; i++) {
				if(n==selid[i]){
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}	
			break;
		}	
	}
	
	private void showListDialog(final int pos, String title){
		if(listDialog!=null){
    		listDialog.setTitle(title);
        	listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], 
    				new DialogInterface.OnClickListener() {
        		public void onClick(DialogInterface dialog, int which) {
        			updateData(pos,which);
    				dialog.dismiss();
        	}
        }).setNegativeButton(getResources().getString(R.string.cancle),null).show();
    	}
	}
	
	private void updateData(int pos,int sel) {
		byte[] send = new byte[10];		
		send[0] = 0x04;
		send[1] = (byte) 0xC6;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
	}
	
	/**
	 * Unlike updateData, this takes the raw command byte rather than an index into cmd.
	 */
	private void updateData1(int pos,int sel) {
		byte[] send = new byte[10];		
		send[0] = 0x04;
		send[1] = (byte) 0xC6;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
	}
	
	private void updateData2() {
		byte[] bt = new byte[10];
        bt[0] = 0x04;
        // Masking 0x90 with 0xff leaves it at 0x90.
        bt[1] = (byte) (0xff & 0x90);
        bt[2] = 0x02;
        bt[3] = (byte) 0x40;
        bt[4] = (byte) 0;
        ToolClass.sendDataToCan(this, bt);
	}
	
	public void initDataState(byte[] da){		
		// Both blocks need byte 1 to be 0x32. A frame of 11 to 13 bytes fills options 0 to 3 from
		// bytes 5 and 7; one of 14 bytes or more also fills options 4 to 9 from byte 12.
		if (da.length >= 11 && (da[1]&0xff) == 0x32) {
			// Each getState call takes a byte plus a start and a width argument. The result is
			// stored as the row index for the matching option.
			selval[0] = ToolClass.getState(da[5], 0, 2);
			selval[1] = ToolClass.getState(da[5], 2, 2);
			selval[2] = ToolClass.getState(da[5], 6, 1);
			selval[3] = ToolClass.getState(da[7], 3, 1);
		}
		
		if (da.length >= 14 && (da[1]&0xff) == 0x32) {
			selval[4] = ToolClass.getState(da[12], 6, 2);
			selval[5] = ToolClass.getState(da[12], 4, 2);
			
			selval[6] = ToolClass.getState(da[12], 3, 1);
			selval[7] = ToolClass.getState(da[12], 2, 1);
			selval[8] = ToolClass.getState(da[12], 1, 1);
			selval[9] = ToolClass.getState(da[12], 0, 1);
		}
		
		// A 0xD2 frame fills selval[13], the option sent with 0xC1, from byte 3. This branch has
		// no length check.
		if ((da[1]&0xff) == 0xD2) {
			selval[13] = ToolClass.getState(da[3], 0, 4);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
