/*
 * Settings screen with two buttons, one for the right camera view and one for the back video mode,
 * whose behaviour depends on the value ToolClass.getPvCansetValue() returns once per instance into
 * mUser. When mUser is 3004004, onCreate calls updateView, which hides the back-mode button and
 * builds a two-button SelectDialog; OK and Cancel then broadcast a 10-byte message through
 * hiworldSendRightView. Otherwise initRam loads localized labels and the saved right-view choice,
 * and each button opens a single-choice list built by showListDialog. That list writes the choice
 * to the "honda_set" preferences and, for back mode only, sends a 5-byte frame with
 * ToolClass.sendDataToCan.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class HondaSet extends Activity implements AdapterView.OnItemClickListener,View.OnClickListener{
	
	/**
	 * Hold the index checked when each list dialog opens; initRam restores right_video_sel from
	 * preferences but always starts back_status at 0.
	 */
	private int back_status,right_video_sel;
	
	private Context mContext;
	private AlertDialog.Builder dialog = null;
	private AlertDialog.Builder listDialog = null;
	
	/**
	 * Created only in updateView, so it exists only when mUser is 3004004, the only branch of
	 * onClick that shows it.
	 */
	private Dialog mDialog = null;
	private TextView dialogText;
	private Button dialogOK;
	private Button dialogCancel;
	
	private SharedPreferences mSharedPreferences = null;
	public static final String HONDA_SAVE_NAME = "honda_set";
	
	private int[] btnId = {R.id.honda_right, 
			R.id.honda_back_video_mode
			};
	private int[] titleId = {R.string.honda_right_video,
			};
	/**
	 * Placeholder labels; initRam or updateView overwrite the ones the dialogs use with localized
	 * strings before any dialog can open.
	 */
	private String[] selId_two_0 = {"off","on"};
	private String[] selId_two_1 = {"reset car","clear car"};
	private String[] selId_two_2 = {"chinese","english"};
	private String[] selId_three_0 = {"off","zlz","flz"};
	private String[] selId_three_1 = {"1","2","3"};
	/**
	 * The list index picked becomes the mode byte sent, so for 4004005 the labels at indices 1 and
	 * 2 swap places and each still sends its own index.
	 */
	private String[] selId_four_0 = new String[4];
	
	private int mUser = ToolClass.getPvCansetValue();
	
	private int[] pos = new int[btnId.length];
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.honda_set);
		mContext = getApplicationContext();
		mSharedPreferences = getSharedPreferences(HONDA_SAVE_NAME,Context.MODE_PRIVATE);
		listDialog = new AlertDialog.Builder(this);
		findView();
		// findView must run first so both buttons already have listeners whichever branch sets up
		// the labels.
		if(mUser==3004004){
			updateView();
		}else{
			initRam();
		}
	}
	
	private void updateView(){
		for(int i=0;i<btnId.length;i++){
			pos[i] = 0;
		}
		// Index 0 becomes the "on" label, so the OK button reads "on" and sends 1.
		selId_two_0[0] = getString(R.string.on);selId_two_0[1] = getString(R.string.off); 
		Button rightCamera = ((Button)findViewById(R.id.honda_right));
		rightCamera.setText(R.string.honda_right_view);
		findViewById(R.id.honda_back_video_mode).setVisibility(View.GONE);

		mDialog = SelectDialog.createDialog(this);
		dialogText = (TextView)mDialog.findViewById(R.id.dialog_text);
		dialogText.setText(R.string.honda_right_view);
		dialogOK = (Button)mDialog.findViewById(R.id.dialog_ok);
		dialogOK.setText(selId_two_0[0]);dialogOK.setOnClickListener(this);
		dialogCancel = (Button)mDialog.findViewById(R.id.dialog_cancel);
		dialogCancel.setText(selId_two_0[1]);dialogCancel.setOnClickListener(this);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		RxData(intent);
		super.onNewIntent(intent);
	}
	
	private void initRam(){
		for(int i=0;i<btnId.length;i++){
			pos[i] = 0;
		}
		// Any stored value other than "1", including a missing one, counts as index 0.
		if(ToolClass.readData("right_video",mSharedPreferences).equals("1")){
			right_video_sel=1;
		}else{
			right_video_sel=0;
		}
		back_status = 0;
		selId_two_0[0] = getString(R.string.on);selId_two_0[1] = getString(R.string.off); 
		selId_two_1[0] = getString(R.string.reset_car);selId_two_1[1] = getString(R.string.reset_custom); 
		selId_two_2[0] = getString(R.string.chinese);selId_two_2[1] = getString(R.string.english); 
		selId_three_0[0] = getString(R.string.off);selId_three_0[1] = getString(R.string.zlz);selId_three_0[2] = getString(R.string.flz); 
		if(mUser==4004005){
			selId_four_0[0] = getString(R.string.honda_back_normal);
			selId_four_0[2] = getString(R.string.honda_back_guangjiao);
			selId_four_0[1] = getString(R.string.honda_back_fushi);
			selId_four_0[3] = getString(R.string.honda_back_allvideo);
		}else{
			selId_four_0[0] = getString(R.string.honda_back_normal);
			selId_four_0[1] = getString(R.string.honda_back_guangjiao);
			selId_four_0[2] = getString(R.string.honda_back_fushi);
			selId_four_0[3] = getString(R.string.honda_back_allvideo);
		}
	}
	
	private void findView(){
		for(int i=0;i<btnId.length;i++){
			findViewById(btnId[i]).setOnClickListener(this);
		}
		findViewById(R.id.honda_set_return).setOnClickListener(this);
	}
	
	private void RxData(Intent mIntent){
		
	}
	/**
	 * sel picks the setting: 0 only saves the right-view choice, 1 saves the back mode and sends
	 * it; pos is the index shown as checked.
	 */
	private void showListDialog(String[] items,int pos,final int sel){
		final byte[] value=new byte[5];
		switch(mUser){
		case 4004005:
			// Header bytes depend on mUser, and the mode byte is filled in later by the click
			// listener.
			value[0]=3;value[1]=(byte)0x84;value[2]=1;
			break;
		default:
			value[0]=4;value[1]=(byte)0xC6;value[2]=2;value[3]=0x40;
			break;
		}
		// The one builder is reused, so each call resets its title and items before showing.
		if (listDialog != null){
			listDialog.setTitle("");
			listDialog.setSingleChoiceItems(items, pos, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if(sel==0){
						right_video_sel = which;
						if(which==0){
							ToolClass.writeData("right_video", "0", mSharedPreferences);
						}else{
							ToolClass.writeData("right_video", "1", mSharedPreferences);
						}
					}
					// Picking index 2 with the default header writes 2 under "back_video" and
					// sends {4, 0xC6, 2, 0x40, 2}.
					if(sel==1){
						back_status = which;
						ToolClass.writeIntData("back_video", back_status, mSharedPreferences);
						// the chosen mode goes into the last data byte of the frame
						if(mUser==4004005) value[3]=(byte) (which & 0xff);
						else               value[4]=(byte) (which & 0xff);
						ToolClass.sendDataToCan(mContext, value);					}
					// Dismisses after a single pick, so no confirm button is needed.
					dialog.dismiss();
				}
			})
			.setNegativeButton(R.string.cancle, null)
			.show();
			
			
		}
	}
	
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
			case R.id.honda_set_return:finish();break;
		
			case R.id.honda_right:
				if(mUser==3004004){mDialog.show();}
				else{showListDialog(selId_two_0,right_video_sel,0);}
				break;
			case R.id.honda_back_video_mode:showListDialog(selId_four_0,back_status,1);break;
			
			// Both buttons belong to mDialog; OK sends 1 and Cancel sends 0, then each closes the
			// dialog.
			case R.id.dialog_ok:
				if(mUser==3004004){hiworldSendRightView(1);}
				mDialog.dismiss();
				break;
			case R.id.dialog_cancel:
				if(mUser==3004004){hiworldSendRightView(0);}
				mDialog.dismiss();
				break;

			default:break;
		}
	}
	
	/**
	 * Only bytes 0 to 6 are set and the remaining three stay zero; for i=1 byte 6 is 1.
	 */
	private void hiworldSendRightView(int i){
		byte[] send = new byte[10];
		send[0] = 0x06;send[1] = 0x5A;send[2] = (byte) 0xA5;send[3] = 0x02;
		send[4] = (byte) 0xF2;send[5] = 0x07;send[6] = (byte) i;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	

}
