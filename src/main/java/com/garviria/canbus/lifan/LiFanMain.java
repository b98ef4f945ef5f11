/*
 * Offers three vehicle options as image buttons; each button opens a single-choice dialog, and the
 * pick is sent as a frame by sendCmd. Incoming frames reach setData through the static instance.
 * setData updates the checked state for an option and saves the raw frame as hex text in
 * SharedPreferences. onCreate replays the saved frames through setData, so the dialogs show the
 * last known state before any new frame arrives. The arrays are indexed in parallel, but for 0x09
 * and 0x0d the itemState index set by setData differs from the itemCmd index.
 */
package com.garviria.canbus.lifan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class LiFanMain extends Activity implements View.OnClickListener{
	/**
	 * Static handle set in onCreate and cleared in onDestroy, so getInstance returns null once the
	 * activity has been destroyed.
	 */
	public static LiFanMain fanMian;
	private Context mContext;
	
	private int imgId[] = {
			R.id.lifan_rader_img,
			R.id.lifan_voice_img,
			R.id.lifan_back_img,
	};
	private ImageView mImageView[] = new ImageView[imgId.length];
	
	private int nameId[] = {
			R.id.lifan_rader_name,
			R.id.lifan_voice_name,
			R.id.lifan_back_name,
	};
	private TextView mName[] = new TextView[nameId.length];
	
	private int itemState[] = new int[imgId.length];
	
	private String itemChoice1[] = new String[2];
	private String itemChoice2[] = new String[2];
	
	/**
	 * itemDa holds the command byte sent for each button position. itemCmd holds the byte-1 values
	 * that setData recognises, and itemDaStr holds the preference key each of those frames is
	 * saved under, matched by index.
	 */
	private int itemDa[] = {0x84, 0x88, 0x89};
	private String itemDaStr[] = {"radar", "video", "warn"};
	private int itemCmd[] = {0x07, 0x09, 0x0d};
	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder dialog = null;
	private AlertDialog.Builder listDialog  = null;
	private SharedPreferences mPreferences = null;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lifan_main);
		mContext = this;
		fanMian = this;
		dialog = new AlertDialog.Builder(mContext);
		listDialog  = new AlertDialog.Builder(mContext,3);
		mPreferences = getSharedPreferences("LiFanCarData", Context.MODE_PRIVATE);
		findView();
		init();
		// Replays the frames saved by setData, so itemState reflects the last stored values before
		// any dialog opens.
		for (int i = 0; i < itemDaStr.length; i++) {
			String readData = ToolClass.readData(itemDaStr[i],mPreferences);
			if(!readData.equals("") && readData != null){
				byte[] da = ToolClass.strToBytes(readData);
				setData(da);
			}
		}
	}
	
	private void findView() {
		findViewById(R.id.lifan_return).setOnClickListener(this);
		for (int i = 0; i < imgId.length; i++) {
			mImageView[i] = (ImageView)findViewById(imgId[i]);
			mName[i] = (TextView)findViewById(nameId[i]);
			mImageView[i].setOnClickListener(this);
		}
	}
	    private void init() {
	    	itemChoice1[0] = getString(R.string.off);
	    	itemChoice1[1] = getString(R.string.on);
	    	itemChoice2[0] = getString(R.string.lifan_vertical_back);
	    	itemChoice2[1] = getString(R.string.lifan_lateral_back);
	    	// The first two options share the off/on list; the third option uses its own two-item
	    	// list.
	    	itemArr.add(itemChoice1);
	    	itemArr.add(itemChoice1);
	    	itemArr.add(itemChoice2);
		}
	
	/**
	 * Sets one itemState entry from byte 3 of the frame. Frame 0x07 sets entry 0, frame 0x09 sets
	 * entry 2, and frame 0x0d sets entry 1; for 0x0d, a byte value of 0xFF is stored as 1, so the
	 * second item is checked. The frame is then saved if byte 1 matches an itemCmd entry.
	 */
	public void setData(byte da[]){
		switch (da[1]) {
		case 0x07:
			itemState[0] = da[3]&0x01;
			break;
		case 0x09:
			itemState[2] = da[3]&0x01;
			break;
		case 0x0d:
			itemState[1] = da[3]&0xff;
			if(itemState[1] == 0xff){
				itemState[1] = 1;
			}
			break;

		default:
			break;
		}
		
        // Frames are stored as hex text so that onCreate can turn them back into bytes with
        // ToolClass.strToBytes.
        String strData = ToolClass.bytesToHexString(da);
        for (int i = 0; i < itemCmd.length; i++) {
	       	if(da[1] == itemCmd[i]){
	       		ToolClass.writeData(itemDaStr[i], strData, mPreferences);
	       	}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lifan_return:
			finish();
			break;

		default:
			for (int i = 0; i < imgId.length; i++) {
				if(v.getId() == imgId[i]){
					showListDialog(i);
				}
			}	
			break;
		}
	}
	
    /**
     * Opens a list titled with the button's label, with itemState[position] checked. A pick sends
     * itemDa[position] together with the item index; for example, item 1 on the first button sends
     * 03 84 01 01. itemState only changes when the next frame reaches setData.
     */
    private void showListDialog(final int position) {
        if (null != listDialog) {
            listDialog.setTitle(mName[position].getText().toString());
            listDialog.setSingleChoiceItems(itemArr.get(position), itemState[position],
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        	sendCmd(itemDa[position],which);
                            dialog.dismiss();
                        }
                    });
            listDialog.setNegativeButton(getString(R.string.cancle), null).show();
        }
    }
    
	/**
	 * Byte 0 is 3, followed by the command byte, 1 and the selection; the other six bytes stay
	 * zero.
	 */
	private void sendCmd(int pos, int sel) {
		byte[] data = new byte[10];
		data[0] = 3;
		data[1] = (byte) pos;
		data[2] = 1;
		data[3] = (byte) sel;
		ToolClass.sendDataToCan(mContext, data);
	}
	
	public static LiFanMain getInstance() {
		if (fanMian != null) {
			return fanMian;
		}
		return null;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (fanMian != null) {
			fanMian = null;
		}
	}

}
