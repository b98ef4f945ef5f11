/*
 * Shows six unit settings, each with a text for the current value and an image that opens a choice
 * dialog; a pick is sent as a 10-byte frame through ToolClass.sendBroadcastsByte. When the view is
 * built, sendCmd2 broadcasts one fixed frame. setData later takes a string that
 * ToolClass.strToBytes turns into bytes, reads two-bit fields from bytes 4 to 7 with getState, and
 * writes the matching choice text into the first four rows. Row position i indexes itemName,
 * layId, textId, imgId, itemDa and itemArr together. A static reference to the live fragment is
 * kept for getInstance until onDestroy.
 */
package com.garviria.canbus.jeep;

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

public class HiworldZyxUnitSet extends Fragment implements android.view.View.OnClickListener {
	private static HiworldZyxUnitSet pThis = null;
	private Context mContext;
	private View view;
	
	private int [] itemVisibleDa0 = new int[]{
			
	};
	private int [] itemVisibleDa1 = new int[]{
			
	};
	/**
	 * Byte index in the data for rows 0 to 3.
	 */
	private int [] itemStateDa0 = new int[]{4,5,6,7};
	/**
	 * Bit offset within that byte; all zero, so every field starts at bit 0.
	 */
	private int [] itemStateDa1 = new int[4];
	/**
	 * Field width in bits; two bits give values 0 to 3.
	 */
	private int [] itemStateDa2 = new int[]{2,2,2,2};
	private int[] itemName = { 
			R.string.zyx_tire_unit,
			R.string.zyx_temp_unit,
			R.string.biaozhi_oil_unit,	
			R.string.uni_setting,
			R.string.zyx_distance_unit,
			R.string.zyx_pressure_unit			
	};
	private int[] layId = { 
			R.id.zyx_unit_tire_lay,
			R.id.zyx_unit_temp_lay,
			R.id.zyx_unit_oil_lay,	
			R.id.zyx_unit_uni_lay,
			R.id.zyx_unit_distance_lay,
			R.id.zyx_unit_press_lay
			
	};
	private RelativeLayout[] mLayout = new RelativeLayout[layId.length];
	private int[] textId = { 
			R.id.zyx_unit_tire_text,
			R.id.zyx_unit_temp_text,
			R.id.zyx_unit_oil_text,
			R.id.zyx_unit_uni_text,	
			R.id.zyx_unit_distance_text,
			R.id.zyx_unit_press_text
			
	};
	private TextView[] mTextViews = new TextView[textId.length];

	private int[] imgId = { 
			R.id.zyx_unit_tire_img,
			R.id.zyx_unit_temp_img,
			R.id.zyx_unit_oil_img,	
			R.id.zyx_unit_uni_img,
			R.id.zyx_unit_distance_img,
			R.id.zyx_unit_press_img
	};
	private ImageView[] mImageView = new ImageView[imgId.length];
		
	/**
	 * Per-row code sent in byte 5 by sendCmd.
	 */
	private int[] itemDa = { 
			0x06,
			0x03,
			0x05,
			0x07,
			0x01,
			0x08,
	};	
	
	private String[] itemChoice0 = new String[2];
	private String[] itemChoice1 = new String[2];
	
	private String[] itemChoice2 = { 
			"L/100km", 
			"km/L",
			"mpg",
		};
	private String[] itemChoice3 = { 
			"psi", 
			"kpa",
			"bar",
		};

	private String[] itemChoice4 = { 
			"Km", 
			"Mile"
		};

	private AlertDialog.Builder dialog=null;
	private AlertDialog.Builder listDialog=null;
		
	/**
	 * Choice lists in row order; positions 0 and 5 hold the same itemChoice3 array.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();	
	
	private boolean isVisible = false;
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.hiworld_zyx_unit_set, null);
		pThis = this;
		mContext = getActivity();
		dialog = new AlertDialog.Builder(mContext);
		listDialog = new AlertDialog.Builder(mContext,AlertDialog.THEME_HOLO_LIGHT);
		
		initview(view);
		// Sent once per view creation, after initview has set up the rows.
		sendCmd2(0xC1);
		return view;
	}
	private void initview(View view) {
		
		// References go in before the two localised arrays are filled; the later writes are still
		// visible through the list.
		itemArr.add(itemChoice3);
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice2);
		itemArr.add(itemChoice1);	
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice3);
		
		itemChoice0[0] = this.getResources().getString(R.string.centigrade);
		itemChoice0[1] = this.getResources().getString(R.string.faprenheit);
		
		itemChoice1[0] = this.getResources().getString(R.string.xinpu_zyg_metric);
		itemChoice1[1] = this.getResources().getString(R.string.xinpu_zyg_american); 
		
		
		
		for (int i = 0; i < layId.length; i++) {
			mLayout[i] = (RelativeLayout)view.findViewById(layId[i]);
			mTextViews[i] = (TextView)view.findViewById(textId[i]);
			mImageView[i] = (ImageView)view.findViewById(imgId[i]);
			mImageView[i].setOnClickListener(this);
		}
		
		
	}
	
	public void setData(String strData) {
		if (strData != null) {
			byte[] data = ToolClass.strToBytes(strData);	
	
			// Stops two rows short, so only rows 0 to 3 are refreshed here; data needs at least
			// eight bytes because row 3 reads index 7.
			for (int i = 0; i < layId.length-2; i++) {
				if(i>0)
				{
					// Rows 1 to 3 treat field value 1 as the first choice: a byte 0x06 gives field
					// 2, and minus one picks index 1. Out-of-range results fall back to index 0.
					int temp=getState(data[itemStateDa0[i]],itemStateDa1[i], itemStateDa2[i])-1;
					if (temp < 0 || temp >= itemArr.get(i).length) {
						temp = 0;
					}
					String str =itemArr.get(i)[temp];
					mTextViews[i].setText(str);
				}
				else
				{
					// Row 0 uses the field value directly as the index, so 0 picks the first
					// choice.
					int temp=getState(data[itemStateDa0[i]],itemStateDa1[i], itemStateDa2[i]);
					if (temp < 0 || temp >= itemArr.get(i).length) {
						temp = 0;
					}
					String str =itemArr.get(i)[temp];
					mTextViews[i].setText(str);
				}
					
			}			
		}
	}
	/**
	 * Builds a mask of len bits starting at bit from, then shifts the masked bits down: da 0x0E
	 * with from 0 and len 2 gives mask 0x03 and result 2. A from outside 0 to 31 returns 0.
	 */
	private int getState(byte da,int from ,int len) {
		int temp=0x00;
		int ret=0;
		int t=from+len;
		if(from<0||from>31)
			return ret;
	
		for(int i=from;i<t;i++){
			temp |= 1<<i;
		}		
		ret =(da&temp)>>from;
		return ret;
	}
	@Override
	public void onClick(View v) {
		
		v.getId();
		// Each image id is compared with every row, so the position comes from the image's place
		// in imgId.
		for (int i = 0; i < layId.length; i++) {
			if (v.getId() == imgId[i]) {		
			    showListDialog(i);
			}
		}
		
	}
	
	private void showListDialog(final int position) {
		if (listDialog!=null) {
			listDialog.setTitle(getString(itemName[position]));
			listDialog.setItems(itemArr.get(position),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
							// Rows 0 and 5 send the 0-based index and the others add one, so
							// choosing mpg (index 2) on row 2 sends code 0x05 with value 3.
							if(position==0||position==5)							
								sendCmd(itemDa[position], which);
							else {			
								sendCmd(itemDa[position], which + 1);
							}
							dialog.dismiss();
						}
			})
			.setNegativeButton(this.getResources().getString(R.string.cancle), null)
			.show();
		}
	}
	
	/**
	 * Fixed header, byte 4 set to 0xCA, byte 5 the row code and byte 6 the selection; bytes 7 to 9
	 * stay zero.
	 */
	private void sendCmd(int pos,int sel) {
		byte[] send = new byte[10];

		send[0] = 0x07;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;

		send[4] = (byte) 0xCA;
		send[5] = (byte) pos;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsByte(mContext, send);
	}
	
	/**
	 * Differs from sendCmd in its fixed bytes 4 and 5, and puts its argument in byte 6.
	 */
	private void sendCmd2(int pos) {
		byte[] send = new byte[10];

		send[0] = 0x07;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
	
		send[4] = 0x0A;
		send[5] = 0x01;
		send[6] = (byte) pos;
		ToolClass.sendBroadcastsByte(mContext, send);
	}

	
	/**
	 * Null before onCreateView has run or after onDestroy.
	 */
	public static HiworldZyxUnitSet getInstance(){
		return pThis;
	}

	public void onDestroy() {
		super.onDestroy();
		pThis = null;
	}

}
