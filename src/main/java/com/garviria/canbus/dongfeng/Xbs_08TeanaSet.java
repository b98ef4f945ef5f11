/*
 * Settings screen that sends short command frames to the CAN bus through ToolClass.sendDataToCan
 * and shows state decoded from a frame string. onCreate inflates the layout, stores the instance
 * in the static teanaSet field, wires the listeners and fills itemArr. It then sends a request
 * frame and restores the last frame saved under key "data" in the "TeanaSet" preferences. Button
 * clicks become indexes into type_cmd, and sendData puts the chosen entry into a four-byte frame.
 * initDataState turns a frame into selval and the two value labels, then saves the string so the
 * next launch shows the same state.
 */
package com.garviria.canbus.dongfeng;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

//东风天籁08』08款天籁设置
public class Xbs_08TeanaSet extends Activity implements View.OnClickListener {
	/**
	 * Holds the live instance for getInstance; set in onCreate and cleared in onDestroy.
	 */
	public  static Xbs_08TeanaSet teanaSet =null;
	private AlertDialog.Builder dialog = null;
	private AlertDialog.Builder listDialog = null;
	/**
	 * One choice list per entry of selid, in the same order; showListDialog picks one by position.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	
	/**
	 * selid, selstrid and selval are parallel: index i of each is the same list setting, and i
	 * also picks type_cmd[i] when that setting is sent.
	 */
	private int[] selid = new int[] {R.id.btn_set1,R.id.btn_set6,R.id.btn_set7};
	private int[] selstrid = new int[] {R.string.Teana_Itemset1,R.string.Teana_Itemset6,R.string.Teana_Itemset7};
	/**
	 * Checked index for each list dialog, 0 or 1, taken from bits of frame byte 3 by
	 * initDataState; all zero until a frame is decoded.
	 */
	private int[] selval = new int[3];
	/**
	 * sendData index: 0-2 come from the list dialogs, 3 from the btn_set8 confirm, 4-7 from the
	 * sub/add buttons; e.g. teana_add2 calls sendData(5), which sends 0x03.
	 */
	private int[] type_cmd = new int[] {0x01,0x06,0x08,0x09,0x02,0x03,0x04,0x05};
	
	private int[] findviewId = new int[] 
			{R.id.teana_return,R.id.btn_set8,
			R.id.teana_sub2,R.id.teana_sub3,
			R.id.teana_add2,R.id.teana_add3};
	private int[] textViewId = new int[] {R.id.teana_value2,R.id.teana_value3};
	private TextView[] textView = new TextView[textViewId.length];
	
	/**
	 * Label index equals the value of frame byte 4, so it covers 0 to 4.
	 */
	private String[] levelStrs = new String[] {"0级","1级","2级","3级","4级"};
	/**
	 * Label index equals frame byte 5, 0 to 8; any other value leaves the label unchanged.
	 */
	private String[] timeStrs  = new String[] {"0s","15s","30s","45s","60s","90s","120s",
			"150s","180s",};
	
	private SharedPreferences preferences = null;
	public String empty = "Empty";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_xbs_08_teana_set);
		teanaSet = this;
		findView();
		init();
		// The request goes out before the saved state is restored, and preferences is assigned
		// only after it; initDataState passes preferences to writeData, so it must not run before
		// then.
		sendRequestData();

		preferences = getSharedPreferences("TeanaSet", Context.MODE_PRIVATE);
		// "Empty" marks that nothing is saved; any other string is decoded.
		String data = preferences.getString("data", empty);
		if (!data.equals(empty)) {
			initDataState(data);
		}
	}
	
	private void sendRequestData() {
		// The leading byte matches the number of bytes after it, as it does in sendData.
		byte[] send = new byte[] { 4, (byte) 0x90, 2, 0x6D, 000 };
		ToolClass.sendDataToCan(this, send);
	}
	
	private void findView() {
		for (int i = 0; i < textViewId.length; i++) {
			textView[i] = (TextView) findViewById(textViewId[i]);
		}
		
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		for (int i = 0; i < findviewId.length; i++) {
			findViewById(findviewId[i]).setOnClickListener(this);
		}
		
		// Both builders are reused, so every show sets the title, items and buttons again.
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        dialog = new AlertDialog.Builder(this);
	}
	
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		
		case R.id.teana_return:
			finish();
			break;
		
		case R.id.teana_sub2:
			sendData(4);
			break;
		case R.id.teana_add2:
			sendData(5);
			break;
		case R.id.teana_sub3:
			sendData(6);
			break;
		case R.id.teana_add3:
			sendData(7);
			break;
		case R.id.btn_set8:
			// The octal literal 03 is 3, so a confirm sends type_cmd[3], 0x09.
			warmDialog(03);
			break;

		default:
			// Any other id is looked up in selid, and its index opens the matching list under the
			// selstrid title.
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	private void showListDialog(final int pos, String title) {
		if(listDialog !=null){
			listDialog.setTitle(title);
			listDialog
			.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Only a changed choice sends a frame. The frame carries type_cmd[pos] rather
					// than which, and selval is not updated here.
					if (which != selval[pos]) {
						sendData(pos);
					}
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null)
			.show();
		}
	}
	
	public void initDataState(String strData) {
		if (strData != null && !strData.isEmpty()) {
			// Bytes 3 to 5 are read, so the decoded string must yield at least six bytes.
			byte[] frameData = ToolClass.strToBytes(strData);
			System.out.println(strData);
			// Bit 0 of byte 3 sets setting 0, bit 1 sets setting 1 and bit 3 sets setting 2; bit 2
			// is not read. E.g. 0x0B gives {1,1,1} and 0x04 gives {0,0,0}.
			if ((frameData[3] & 0x01) == 0x01) {
				selval[0] = 1;
			} else {
				selval[0] = 0;
			}
			
			if ((frameData[3] & 0x02) >> 1 == 0x01) {
				selval[1] = 1;
			} else {
				selval[1] = 0;
			}
			
			if ((frameData[3] & 0x08) >> 3 == 0x01) {
				selval[2] = 1;
			} else {
				selval[2] = 0;
			}
			
			// Only the label whose index equals byte 4 is shown; e.g. 2 shows levelStrs[2], and
			// bytes above 0x7F are negative and match none.
			for (int i = 0; i < levelStrs.length; i++) {
				if (i == frameData[4]) {
					textView[0].setText(levelStrs[i]);
				}
			}
			
			for (int i = 0; i < timeStrs.length; i++) {
				if (i == frameData[5]) {
					textView[1].setText(timeStrs[i]);
				}
			}
			// Saving the string lets onCreate restore this state next time.
			ToolClass.writeData("data", strData, preferences);
		}
	}
	
	private void init() {
		// Three copies of the same array, one for each entry of selid.
		itemArr.add(getResources().getStringArray(R.array.teana_list_1));
		itemArr.add(getResources().getStringArray(R.array.teana_list_1));
		itemArr.add(getResources().getStringArray(R.array.teana_list_1));
	}
	
	/**
	 * position is the type_cmd index, sent only on the positive button; the negative button sends
	 * nothing.
	 */
	private void warmDialog(final int position){
        String strTemp = "是否"+getResources()
        		.getString(R.string.Teana_Itemset8);
        dialog.setIcon(R.drawable.accord_lx_warn);
        dialog.setTitle(R.string.Teana_Itemset8);
        dialog.setMessage(strTemp + "?");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sendData(position);
            }
        });
        dialog.setNegativeButton("取消", null);
        dialog.show();
	}
		
	private void sendData(int pos) {
		// The frame is 3, 0x35, 1, type_cmd[pos], so pos must be 0 to 7.
		byte[] send = new byte[] { 3, 0x35,
				01, (byte) type_cmd[pos] ,};
        ToolClass.sendDataToCan(this, send);
	}
	
	public static Xbs_08TeanaSet getInstance() {
		return teanaSet != null ? teanaSet : null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After destroy, getInstance returns null.
		if (teanaSet != null) {
			teanaSet = null;
		}
	}

}
