/*
 * Edits vehicle settings through list dialogs and sets or clears a five-digit code sent as a raw
 * CAN frame. Four parallel arrays indexed by position tie each button to its title, its option
 * list, its current selection and its command byte. initDataState fills the current selections
 * from incoming frames with second byte 0x07, and showListDialog preselects that value. The code
 * panel validates the digits locally before sendpass writes the frame, and clearing goes through a
 * confirm dialog.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class BaoSJ_Ford_Carset extends Activity implements View.OnClickListener{
	private static BaoSJ_Ford_Carset bagoodjguanzhi = null;
	/**
	 * selid, selstrid, cmd and itemArr share indexes: entry i is the button, dialog title, command
	 * byte and option list of one setting.
	 */
	private int[] selid = {R.id.bsj_ford_carset1,R.id.bsj_ford_carset2,
			R.id.bsj_ford_carset3,R.id.bsj_ford_carset4};
	private int[] selstrid = {R.string.hiworld_aegea9,R.string.focus_car_set6,R.string.dj_gz_lock_1,
			R.string.focus_car_set16	};
	/**
	 * Current choice for each setting; it is updated only by initDataState, not when the user
	 * picks an option.
	 */
	private int[] selval = new int[4];
	private int[] cmd = {0x54,0x52,0x53,0x61};
	private static final String GUANZHI = "GUANZHI_TYPR";
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private EditText passet1,passet2;
	private Dialog mDialog;
	private TextView dialogText;
	private Button okbtn; 
	private Button clearbtn,bsj_ford_carset5;
	private LinearLayout passll;
	private int pass1,pass2,pass3,pass4,pass5,pass6,pass7;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bsj_ford_carset);
		mContext = this;
		bagoodjguanzhi = this ;
		findView();
		// Announces this screen at startup.
		ToolClass.sendBroadcast_nodata1(mContext, 241, 1, 7);
	}
	public static BaoSJ_Ford_Carset getInstance(){
		return bagoodjguanzhi;
	}
	private void findView(){

		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);

		findViewById(R.id.bsj_fordcarset_return).setOnClickListener(this);
		findViewById(R.id.bsj_ford_carset5).setOnClickListener(this);
		for(int i=0;i<selid.length;i++){
			findViewById(selid[i]).setOnClickListener(this);;
		}
		// Added in the same order as selid, so itemArr.get(i) gives the options for button i.
		itemArr.add(getResources().getStringArray(
				R.array.dj_gz_list_2));
		itemArr.add(getResources().getStringArray(
				R.array.dj_gz_list_8));
		itemArr.add(getResources().getStringArray(
				R.array.arrizd5_list3));
		itemArr.add(getResources().getStringArray(
				R.array.focus_car_set_list_11));

		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);

		passll = (LinearLayout) findViewById(R.id.passll);
		passet1 = (EditText) findViewById(R.id.passet1);
		passet2 = (EditText) findViewById(R.id.passet2);
		okbtn = (Button) findViewById(R.id.okbtn); 
		okbtn.setOnClickListener(this);
		clearbtn = (Button) findViewById(R.id.clearbtn);
		clearbtn.setOnClickListener(this);
		bsj_ford_carset5 = (Button) findViewById(R.id.bsj_ford_carset5);
		bsj_ford_carset5.setOnClickListener(this);

	}
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.bsj_fordcarset_return:
			this.finish();
			break;
		case R.id.bsj_ford_carset5:
			// The code entry panel starts from GONE; this button shows it or hides it.
			if(passll.getVisibility()==View.GONE){
				passll.setVisibility(View.VISIBLE);
			}else{
				passll.setVisibility(View.GONE);
			}
			break;
		case R.id.okbtn:
			// Both fields must be non-empty; the values are then parsed and compared.
			if(passet1.getText().toString().length()!=0&&passet2.getText().toString().length()!=0){
				pass1 =Integer.parseInt(passet1.getText().toString());
				pass2 =Integer.parseInt(passet2.getText().toString());
				// Splits the code into its lowest five decimal digits; 13579 gives pass7=1,
				// pass6=3, pass5=5, pass4=7, pass3=9. A four-digit entry such as 1357 leaves pass7
				// at 0 and is rejected.
				pass3 = pass1%10;
				pass4 = (pass1/10)%10;
				pass5 = (pass1/100)%10;
				pass6 = (pass1/1000)%10;
				pass7 = (pass1/10000)%10;
				// Each of the five digits must be odd (1, 3, 5, 7 or 9); digits above the fifth
				// are not examined.
				if((pass3==0x1||pass3==0x3||pass3==0x5||pass3==0x7||pass3==0x9)&&
						(pass4==0x1||pass4==0x3||pass4==0x5||pass4==0x7||pass4==0x9)&&
						(pass5==0x1||pass5==0x3||pass5==0x5||pass5==0x7||pass5==0x9)&&
						(pass6==0x1||pass6==0x3||pass6==0x5||pass6==0x7||pass6==0x9)&&
						(pass7==0x1||pass7==0x3||pass7==0x5||pass7==0x7||pass7==0x9)	){
					if(pass1==pass2){
						sendpass(0x10,pass7,pass6,pass5,pass4,pass3);
						showOrHide(mContext);
						Toast.makeText(mContext, "设置完成", Toast.LENGTH_SHORT).show();
						passll.setVisibility(View.GONE);
					}else{
						Toast.makeText(mContext, "确定两次输入代码一致", Toast.LENGTH_SHORT).show();
					}
				}else{
					Toast.makeText(mContext, "有效数字为1,3,5,7,9", Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(mContext, "请完善五位代码", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.clearbtn:
			dialogText.setText("是否清除密码?");
			mDialog.show();
			break;
		case R.id.dialog_ok:
			// Runs when the shared confirm dialog opened by clearbtn is accepted; it sends command
			// 0x20 with all five digits set to zero.
			sendpass(0x20,0,0,0,0,0);
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;
		default:
			// Any unmatched id is looked up in selid, and the matching index opens its list
			// dialog.
			for(int i=0;i<selid.length;i++){
				if(n==selid[i]){
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	public static void showOrHide(Context context) {// 显示/隐藏 输入法
		InputMethodManager imm = (InputMethodManager) context  
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}
	/**
	 * Builds a fixed 10-byte frame: three header bytes, the command, then the five digits in order
	 * from most significant, with the last byte left at 0.
	 */
	private void sendpass(int cmd ,int value1,int value2,int value3,int value4,int value5){
		byte[] send = new byte[10];
		send[0] = (byte)  0x08;
		send[1] = (byte) 0xc1;
		send[2] = (byte)  0x06;
		send[3] = (byte) cmd;
		send[4] = (byte) value1;
		send[5] = (byte) value2;
		send[6] = (byte) value3;
		send[7] = (byte) value4;
		send[8] = (byte) value5;
		ToolClass.sendDataToCan(mContext, send);
	}
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			// The builder is reused for every setting, so the title, items and preselected index
			// selval[pos] are set again before each show.
			listDialog.setSingleChoiceItems(itemArr.get(pos),
					selval[pos], new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog,
								int which) {
							// Setting 2 sends 8 for the first option and 1 otherwise, which
							// initDataState reverses by mapping 8 to index 0. Setting 3 sends the
							// index plus 1, and the others send the index unchanged.
							if(pos==2){
								if(which ==0){
									ToolClass.sendBroadcast(mContext, 151, cmd[pos],8);
								}else{
									ToolClass.sendBroadcast(mContext, 151, cmd[pos],1);
								}
								
							}else if(pos==3){
								ToolClass.sendBroadcast(mContext, 151, cmd[pos], which+1);
							}else{
								ToolClass.sendBroadcast(mContext, 151, cmd[pos], which+0);
							}
							dialog.dismiss();
						}
					}).setNegativeButton(
					getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	public void initDataState(byte[] frameData){
		// Only frames whose second byte is 0x07 update selval; the other frames are ignored.
		if(frameData[1]==0x07){
			selval[0] = ToolClass.getState(frameData[3],7,1);
			selval[1] = ToolClass.getState(frameData[3],6,1);
			// Mirrors the values that showListDialog sends for setting 2: 0x08 selects option 0,
			// and any other value selects option 1.
			if((frameData[4]&0xff)==0x08){
				selval[2] = 0;
			}else{
				selval[2] = 1;
			}
			selval[3] = ToolClass.getState(frameData[5],0,4);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
