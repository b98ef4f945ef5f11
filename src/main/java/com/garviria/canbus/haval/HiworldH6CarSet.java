/*
 * Shows three vehicle settings, each a text value whose image opens a single-choice dialog.
 * initDataState reads each setting from a bit field of byte 5 of the incoming data and turns it
 * into a 0-based choice index. It shows the matching label, or a blank when the index is out of
 * range. Picking a dialog item sends a frame with the row's selector and the 1-based choice; the
 * text changes only when new data comes back through initDataState.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class HiworldH6CarSet extends Activity implements View.OnClickListener{
	
	public static HiworldH6CarSet h6CarSet;
	private byte[] da;
	private Context mContext;
	
	/** 车辆信息设置部分 */
	private int[] layId = {R.id.hiworld_coupe_set_light_lay,
			R.id.hiworld_coupe_set_home_lay,
			R.id.hiworld_coupe_set_elec_lay
	};
	private RelativeLayout[] mLayout = new RelativeLayout[layId.length];
	private int[] textId = {R.id.hiworld_coupe_set_light_text,
			R.id.hiworld_coupe_set_home_text,
			R.id.hiworld_coupe_set_elec_text
	};
	private TextView[] mTextViews = new TextView[textId.length];
	private int[] imgId = {R.id.hiworld_coupe_set_light_img,
			R.id.hiworld_coupe_set_home_img,
			R.id.hiworld_coupe_set_elec_img
	};
	private ImageView[] mImageView = new ImageView[imgId.length];
	private int[] nameId = {R.id.hiworld_coupe_set_light_name,
			R.id.hiworld_coupe_set_home_name,
			R.id.hiworld_coupe_set_elec_name
	};
	private TextView[] mName = new TextView[nameId.length];
	
	/**
	 * Selector byte sent for each row, in the same order as nameId and itemArr.
	 */
	private int[] pos = {5,6,7};
	private String[] itemChoice0 = {"3 sec", "10 sec", "20 sec", "30 sec"};
	private String[] itemChoice1 = {"30 sec", "1 min", "2 min", "3 min"};
	private String[] itemChoice2 = {"10 min", "20 min", "30 min"};
	// 每项数据所在的字节、起始位、位长
	private int[] itemStateDa0 = {5,5,5};
	private int[] itemStateDa1 = {2,5,0};
	private int[] itemStateDa2 = {3,3,2};
	/**
	 * 0-based choice per row, and -1 when the raw field is 0; it is also passed to the dialog as
	 * the checked item.
	 */
	private int[] itemState = new int[nameId.length];
	
	private AlertDialog.Builder dialog = null;
	private AlertDialog.Builder listDialog = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_h6_set);
		h6CarSet = this;
		mContext = this;
		dialog = new AlertDialog.Builder(mContext);
		// One builder is reused; each showListDialog sets its title and items again before show().
		listDialog = new AlertDialog.Builder(mContext,AlertDialog.THEME_HOLO_LIGHT);
		findView();
	}

	private void findView() {
		findViewById(R.id.hiworld_toyota_set_return).setOnClickListener(this);
    	for(int i = 0; i < nameId.length; i++){
    		mLayout[i] = (RelativeLayout) findViewById(layId[i]);
        	mTextViews[i] = (TextView) findViewById(textId[i]);
        	mName[i] = (TextView) findViewById(nameId[i]);
        	mImageView[i] = (ImageView) findViewById(imgId[i]);
        	mImageView[i].setOnClickListener(this);
    	}
    	// The order of adds must match the row order, because rows index itemArr directly.
    	itemArr.add(itemChoice0);
    	itemArr.add(itemChoice1);
    	itemArr.add(itemChoice2);
	}
	
	public void initDataState(byte[] da){
    	if(da == null){
    		return;
    	}
    	String str = null;
    	for (int i = 0; i < itemState.length; i++) {
			// Example: with da[5] = 0x0C, row 0 reads bits 2-4 = 3, minus 1 gives 2, which shows
			// "20 sec". Row 1 reads bits 5-7 = 0 and row 2 reads bits 0-1 = 0, giving -1, so both
			// show blank.
			itemState[i] = getState(da[itemStateDa0[i]], 
								itemStateDa1[i], itemStateDa2[i]) -1;
			if(itemState[i] >= 0 && itemState[i] < itemArr.get(i).length){
				str = itemArr.get(i)[itemState[i]];
				mTextViews[i].setText(str);
			}else{
				mTextViews[i].setText("");
			}
		}
	}
    
	// 取出da中从from位开始、长度为len的位段
	private int getState(byte da,int from,int len){
    	// Builds a mask of len ones starting at bit from, ANDs it with da and shifts right by
    	// from. For example, from 5 and len 3 give mask 0xE0. A from outside 0-31 returns 0.
    	int temp = 0;
    	int ret = 0;
    	int t = from+len;
    	if(from >= 0 && from <= 31){
    		for(int i = from; i < t; i++){
    			temp = temp | (0x01 << i);
    		}
    		ret = (da & temp) >> from;
    	}
    	return ret;
    }
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hiworld_toyota_set_return:
			finish();
			break;
		default:
			// There is no break, but the ids are distinct, so at most one dialog opens.
			for(int i = 0; i < imgId.length; i++){
				if(v.getId() == imgId[i]){
					showListDialog(i);
				}
			}
			break;
		}
	}
	
	private void showListDialog(final int position){
		if(listDialog != null){
			listDialog.setTitle(mName[position].getText().toString());
			// If initDataState has not run yet, itemState is 0, so the first item shows as
			// checked; -1 shows no item checked.
			listDialog.setSingleChoiceItems(itemArr.get(position), itemState[position], new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// which is 0-based; adding 1 matches the minus 1 in initDataState.
					sendCmd(pos[position], which +1);
					dialog.dismiss();
				}
			}).setNegativeButton(getString(R.string.cancle), null).show();
		}
	}
	
	private void sendCmd(int pos,int sel){
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) 0x6C;
		send[5] = (byte) pos;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
		return;
	}
	
	
	private void sendCmdToCar(int pos){
    	byte[] send = new byte[10];
    	send[0] = 0x07;
    	send[1] = 0x5A;
    	send[2] = (byte) 0xA5;
    	send[3] = 0x03;
    	send[4] = 0x6A;
    	send[5] = 0x05;
    	send[6] = 0x01;
    	send[7] = (byte) pos;
    	ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	
	
	
	public static HiworldH6CarSet getInstance(){
		return h6CarSet;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (h6CarSet != null) {
			h6CarSet = null;
		}
	}
	
}
