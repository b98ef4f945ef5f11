/*
 * Lists seven settings, each showing its current choice decoded from CAN data and each editable
 * through a list dialog. onCreateView builds the dialog builders, loads the choice lists, binds
 * the views and sends a request frame with code 0x17. setData turns bit fields in bytes 3 to 5
 * into an index into each row's list. Clicking a row's image opens that list, and the chosen index
 * is sent with the row's code from itemDa. Rows 5 and 6 carry 1-based values on the bus, so they
 * subtract one to display and add one to send. A static instance field gives outside access until
 * onDestroy.
 */
package com.garviria.canbus.peugeot;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class XbsBiaozhiLocalStateSet extends Fragment implements View.OnClickListener{
	private View view;
	private static XbsBiaozhiLocalStateSet pThis = null;
	private Context mContext;
	
	private int[] itemStateDa0={3,3,3,3,4,5,5};			
	/**
	 * Row 2 reads the single bit 3 of byte 3. Rows 5 and 6 read the high and low nibbles of byte
	 * 5.
	 */
	private int[] itemStateDa1={6,4,3,1,6,4,0};		
	private int[] itemStateDa2={2,2,1,2,2,4,4};	
	
	private int[] layId={R.id.xbs_biaozhi_pattern_lay,R.id.xbs_biaozhi_state_purifier_lay,
			R.id.xbs_biaozhi_driving_lay,R.id.xbs_biaozhi_aromatherapy_lay,
			R.id.xbs_biaozhi_aromatherapy_solubility_lay,R.id.xbs_biaozhi_left_page_lay,
			R.id.xbs_biaozhi_right_page_lay};		
	private RelativeLayout[] mLayout=new RelativeLayout[layId.length];	
	private int[] textId={R.id.xbs_biaozhi_pattern_text,R.id.xbs_biaozhi_state_purifiere_text,
			R.id.xbs_biaozhi_state_driving_text,R.id.xbs_biaozhi_aromatherapy_text,
			R.id.xbs_biaozhi_aromatherapy_solubility_text,R.id.xbs_biaozhi_left_page_text,
			R.id.xbs_biaozhi_right_page_text};		
	private TextView[] mTextViews=new TextView[textId.length];	
	private int[] imgId={R.id.xbs_biaozhi_pattern_img,R.id.xbs_biaozhi_state_purifier_img,
			R.id.xbs_biaozhi_state_driving_img,R.id.xbs_biaozhi_aromatherapy_img,
			R.id.xbs_biaozhi_aromatherapy_solubility_img,R.id.xbs_biaozhi_left_page_img,
			R.id.xbs_biaozhi_right_page_img};		
	private ImageView[] mImageView=new ImageView[imgId.length];		
	private int[] nameId={R.id.xbs_biaozhi_pattern_name,R.id.xbs_biaozhi_state_purifier_name,
			R.id.xbs_biaozhi_state_driving_name,R.id.xbs_biaozhi_aromatherapy_name,
			R.id.xbs_biaozhi_aromatherapy_solubility_name,R.id.xbs_biaozhi_left_page_name,
			R.id.xbs_biaozhi_right_page_name};		
	private TextView[] mName=new TextView[nameId.length];	
	/**
	 * Row k sends itemDa[k] as byte 3 of the set frame; for example, row 5 sends 7.
	 */
	private int[] itemDa={1,2,3,4,5,7,8};		
	private AlertDialog.Builder dialog = null;
	/**
	 * Reused for every click, since each call to showListDialog overwrites the title and items.
	 */
	private AlertDialog.Builder listDialog = null;
	private ArrayList<String[]> itemArr=new ArrayList<String[]>();
	private boolean isVisible=false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.xbs_biaozhi_localstate_set, null);
		pThis = this;
		mContext = getActivity();
		dialog = new AlertDialog.Builder(mContext);
		listDialog = new AlertDialog.Builder(mContext,AlertDialog.THEME_HOLO_LIGHT);		
		initview(view);
		sendCmd2(0x17);
		return view;
	}
	
	private void initview(View view) {
		// itemArr index k supplies the choices for row k, and rows 5 and 6 both use list_6.
		itemArr.add(getResources().getStringArray(R.array.xbs_biaozhi_list_1));
		itemArr.add(getResources().getStringArray(R.array.xbs_biaozhi_list_2));
		itemArr.add(getResources().getStringArray(R.array.xbs_biaozhi_list_3));
		itemArr.add(getResources().getStringArray(R.array.xbs_biaozhi_list_4));
		itemArr.add(getResources().getStringArray(R.array.xbs_biaozhi_list_5));
		itemArr.add(getResources().getStringArray(R.array.xbs_biaozhi_list_6));
		itemArr.add(getResources().getStringArray(R.array.xbs_biaozhi_list_6));
		itemArr.add(getResources().getStringArray(R.array.xbs_biaozhi_list_7));
		
		for(int k=0;k<layId.length;k++){
			mLayout[k]=(RelativeLayout) view.findViewById(layId[k]);
			mTextViews[k]=(TextView) view.findViewById(textId[k]);
			mName[k]=(TextView) view.findViewById(nameId[k]);
			mImageView[k]=(ImageView) view.findViewById(imgId[k]);
			// Only the image is clickable, and it opens that row's dialog.
			mImageView[k].setOnClickListener(this);
		}		
	}
	
	public void setData(String strData) {
		if(strData != null) {
			byte[] data=ToolClass.strToBytes(strData);
			for(int k=0;k<layId.length;k++){
				int temp = getState(data[itemStateDa0[k]],itemStateDa1[k],itemStateDa2[k]);
				// Any value outside the item's string list (1-based for the pages) falls back to entry 0.
				if(temp<0||temp>=itemArr.get(k).length+((k==5||k==6)?1:0)){
					temp=0;
				}
				// For page rows, bus value 0 leaves the old text in place, and value n shows entry
				// n-1. For example, byte 5 = 0x35 gives 3 for row 5 (0x35 & 0xF0 = 0x30, shifted
				// by 4), which shows entry 2.
				if(k==5||k==6){
					if(temp>0){
						temp=temp-1;
						String str=itemArr.get(k)[temp];
						mTextViews[k].setText(str);
					}
				}else{
					// Other rows use the decoded value directly as the list index.
					String str=itemArr.get(k)[temp];
					mTextViews[k].setText(str);
				}
			}			
		}
	}
	
	/**
	 * Same extraction as XbsBiaozhiFunction. The result stays within 0 to 2^len-1 whenever
	 * from+len is 8 or less.
	 */
	private int getState(byte da,int from,int len){
		int temp = 0 ;
		int ret=0;
		int end=from+len;
		if(from>=0&&from<=31){
			for (int i = from; i < end; i++) {
				temp |= 1 << i;
			}
			ret=(da&temp)>>from;
		}
		return ret;
	}

	@Override
	public void onClick(View v) {
		v.getId();
		// Compares the clicked id with each image id. The loop keeps running after a match, but
		// ids are distinct, so one dialog opens.
		for(int k=0;k<layId.length;k++){
			if(v.getId()==imgId[k]){
				showListDialog(k);
			}
		}
	}
	
	/**
	 * position is the row index, and which is the index chosen in the dialog.
	 */
	private void showListDialog(final int position) {
		if (listDialog != null) {
			listDialog.setTitle(mName[position].getText().toString());
			listDialog
					.setItems(itemArr.get(position),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									if(position==5||position==6){
										// Page rows add one, so picking the first entry sends 1,
										// matching the 1-based decoding in setData.
										sendCmd(itemDa[position],which+1);
									}else{
										sendCmd(itemDa[position], which);
									}									
									dialog.dismiss();
								}
							}).setNegativeButton(getString(R.string.cancle),
							null).show();
		}
	}
	
	private void sendCmd(int pos,int sel) {
		// Set frame layout is 0x04, 0x8D, 0x02, row code, value. For example, picking the first
		// entry on row 6 sends code 8 with value 1.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte)0x8D;
		send[2] = 0x02;
		send[3] = (byte)pos;
		send[4] = (byte)sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Request frame with a different header. It is called only from onCreateView, with 0x17.
	 */
	private void sendCmd2(int pos) {
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte)0xF2;
		send[2] = 0x01;
		send[3] = (byte)pos;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Masks x to 0-255, then tests bit n. A set bit shows the layout and sets isVisible to true; a
	 * clear bit hides the layout and sets it to false.
	 */
	private void setItemVisible(RelativeLayout mRelativeLayout,byte x,int n){
		int temp=x&0xff;
		if((temp&(1<<n))>0){
			isVisible=true;
			mRelativeLayout.setVisibility(View.VISIBLE);
			return;
		}else{
			isVisible=false;
			mRelativeLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Null before onCreateView and after onDestroy.
	 */
	public static XbsBiaozhiLocalStateSet getInstance(){
		return pThis;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		pThis = null;
	}
}
