/*
 * Shows tyre readings and warnings decoded from incoming byte frames. onCreate lays out four pairs
 * of text views in a two-by-two grid, loads the warning texts from resources and builds a dialog
 * that holds a list. It then replays any frame saved in shared preferences through initDataState,
 * which fills each pair from bytes 4 to 11. RxTmpsData turns set bits of bytes 4, 5, 7, 9 and 11
 * into list entries and shows the dialog. The activity publishes itself in a static field for
 * getInstance until onDestroy, and onCreate must set the static preferences handle before
 * readInitData runs.
 */
package com.garviria.canbus.jac;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class HiworldRefineS3Tmps extends Activity {
	/**
	 * Number of tyres; sets how many grid cells drawWindRankImg builds and how many pairs
	 * initDataState fills.
	 */
	public static final int JAC_TMPS_TITLE_COUNT = 4; 
	/**
	 * Warning texts for the latest frame; the adapter holds this same list, so adding to or
	 * clearing it changes what the dialog shows.
	 */
	private ArrayList<String> arrayList = new ArrayList<String>();
	public static HiworldRefineS3Tmps jacTmpsObject = null;
	private byte[] tmpsBytes;
	
	private int arrInt0[]={
			R.string.refineS5_tmps_info0_0,R.string.refineS5_tmps_info0_1,
			R.string.refineS5_tmps_info0_2};
	/**
	 * Filled by initString in the same order as arrInt0.
	 */
	private String arrStr0[] = new String[arrInt0.length];
	/**
	 * Eight messages for each of four tyres; entry i*8+k pairs with bit 0x80>>k of tyre i's
	 * warning byte in RxTmpsData.
	 */
	private int arrInt1[]={
			R.string.refineS5_tmps_info1_0, R.string.refineS5_tmps_info1_1,
			R.string.refineS5_tmps_info1_2, R.string.refineS5_tmps_info1_3,
			R.string.refineS5_tmps_info1_4, R.string.refineS5_tmps_info1_5,
			R.string.refineS5_tmps_info1_6, R.string.refineS5_tmps_info1_7,
			R.string.refineS5_tmps_info2_0, R.string.refineS5_tmps_info2_1,
			R.string.refineS5_tmps_info2_2, R.string.refineS5_tmps_info2_3,
			R.string.refineS5_tmps_info2_4, R.string.refineS5_tmps_info2_5,
			R.string.refineS5_tmps_info2_6, R.string.refineS5_tmps_info2_7,
			R.string.refineS5_tmps_info3_0, R.string.refineS5_tmps_info3_1,
			R.string.refineS5_tmps_info3_2, R.string.refineS5_tmps_info3_3,
			R.string.refineS5_tmps_info3_4, R.string.refineS5_tmps_info3_5,
			R.string.refineS5_tmps_info3_6, R.string.refineS5_tmps_info3_7,
			R.string.refineS5_tmps_info4_0, R.string.refineS5_tmps_info4_1,
			R.string.refineS5_tmps_info4_2, R.string.refineS5_tmps_info4_3,
			R.string.refineS5_tmps_info4_4, R.string.refineS5_tmps_info4_5,
			R.string.refineS5_tmps_info4_6, R.string.refineS5_tmps_info4_7
		};
	
	
	private String arrStr1[] = new String[arrInt1.length];
	private AlertDialog alert = null;
	private AlertDialog.Builder builder = null;
	private ListAdapter adapter;
	private View mView;
	private Context mContext;
	/**
	 * Last frame string handled by RxTmpsData; starts empty, so the first non-empty frame always
	 * counts as new.
	 */
	private String tmpsTempStr = new String();
	/**
	 * Temperature and pressure views for each grid cell, indexed by tyre and created in
	 * drawWindRankImg.
	 */
	private TextView tempArr[] = new TextView[4];
	private TextView	tmpsArr[] = new TextView[4];	
	private RelativeLayout	jac_main_lay;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jac_tmps);
		jacTmpsObject = this;
		mContext = this;
		// Must run before initDataState at the end of onCreate, because that method fills the
		// views created here.
		findViewUI();
		initString();
		
		builder = new AlertDialog.Builder(mContext);
		mView = getLayoutInflater().inflate(R.layout.hiworld_refine_s5_tmps_info_view, null, false);
		builder.setView(mView);
		// Not cancelable, so only the positive button closes the dialog.
		builder.setCancelable(false);
		alert = builder.create();
		alert.setTitle(getString(R.string.refineS5_tmps_warning_info));
		alert.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.sure), 
				new DialogInterface.OnClickListener() {				
			@Override
			public void onClick(DialogInterface dialog, int which) {
				alert.dismiss();
			}
		});
		

		adapter = new ListAdapter(mContext);
		ListView theListView = (ListView)mView.findViewById(R.id.hiworld_refine_s5_tmps_listView);
		theListView.setAdapter(adapter);
		
		// Must come before readInitData, which dereferences this static handle.
		mSharedPreferences  = getSharedPreferences("hiworld_refine", Context.MODE_PRIVATE);
		
		// readInitData returns "empty" when writeData has stored nothing under this key.
		String strTemp = readInitData("hiworld_refine_tmps");
		if(!strTemp.equals("empty"))
			initDataState(strTemp);
	}

	private void initString() {
		for (int i = 0; i < arrInt0.length; i++) {
			arrStr0[i] = getString(arrInt0[i]);
		}

		for (int i = 0; i < arrInt1.length; i++) {
			arrStr1[i] = getString(arrInt1[i]);
		}
		
	}
	
	private void findViewUI(){
		findViewById(R.id.jac_Return_btn).setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		jac_main_lay = (RelativeLayout) findViewById(R.id.jac_main_lay);
		// Depends on jac_main_lay being found on the line above.
		drawWindRankImg();
	}
	
	/**
	 * Returns null when no instance is live, either before onCreate or after onDestroy.
	 */
	public static HiworldRefineS3Tmps getInstance(){
		if(jacTmpsObject != null){
			return jacTmpsObject;
		}else {
		return null;
		}
	}
	
	private void drawWindRankImg(){
		int i_temp = 0,x_temp,y_temp;
		for (int i = 0; i < JAC_TMPS_TITLE_COUNT; i++) {
			// i_temp keeps the last even index, so x_temp is 0 for even i and 1 for odd i (two
			// columns), and y_temp gives two rows. For i = 3: X = 60 + 265 + 372 = 697,
			// temperature Y = 170 + 175 + 50 = 395, pressure Y = 465.
			if (i%2==0) {
				i_temp = i;
			}
			x_temp = i - i_temp;
			y_temp = i/2;
			TextView tempText = new TextView(this);
			tempText.setX(60 + x_temp*265 + (x_temp*372));
			tempText.setY(170 + y_temp*175 + (y_temp*50));
			tempText.setMinimumWidth(265);
			tempText.setText("---");
			tempText.setTextColor(Color.WHITE);
			tempText.setTextSize(24);
			tempText.setSingleLine();
			tempArr[i] = tempText;
			
			TextView tmpsText = new TextView(this);
			tmpsText.setX(60 + x_temp*265 + (x_temp*372));
			tmpsText.setMinimumWidth(265);
			tmpsText.setY(240 + y_temp*175 + (y_temp*50));
			tmpsText.setText("---");
			tmpsText.setTextColor(Color.WHITE);
			tmpsText.setTextSize(24);
			tmpsText.setSingleLine();
			tmpsArr[i] = tmpsText;
	
			jac_main_lay.addView(tempText);
			jac_main_lay.addView(tmpsText);
		}
	}
	
	public void initDataState(String strData){
		// Keeps the bytes for setTempCurrValue and setTmpsCurrValue; the frame needs at least 12
		// bytes, since indices 4 to 11 are read.
		tmpsBytes = ToolClass.strToBytes(strData); 
		if (strData != null) {
			for (int i = 0; i < JAC_TMPS_TITLE_COUNT; i++) {
				// Tyre i takes its temperature from byte i+4 and its pressure from byte i+8.
				setTempCurrValue( i+4, tempArr[i]);
				setTmpsCurrValue( i+8, tmpsArr[i]);
			}
		}
	}
	
	public void RxTmpsData(String strData){
		byte buff[] = ToolClass.strToBytes(strData);
		// A frame identical to the previous one returns early, leaving the list and the dialog as
		// they were.
		if(!tmpsTempStr.equals(strData)){
			tmpsTempStr = strData;
		} else{
			return;
		}
		// Cleared only for a new frame, so a repeated one leaves the list the adapter shares.
		arrayList.clear();
		
		// The low three bits of byte 4 give the general warnings: 0x04 maps to arrStr0[0] and 0x01
		// to arrStr0[2].
		if ((buff[4] & 0x04) != 0) {
			arrayList.add(arrStr0[0]);
		}
		
		if ((buff[4] & 0x02) != 0) {
			arrayList.add(arrStr0[1]);
		}	
		
		if ((buff[4] & 0x01) != 0) {
			arrayList.add(arrStr0[2]);
		}

		// one warning byte per tyre, one message per bit
		for (int i = 0; i < 4; i++) {
			// Tyre i's warning byte sits at index i*2+5 (5, 7, 9, 11); for example, bit 0x20 of
			// byte 9 adds arrStr1[18].
			if ((buff[i*2+1+4] & 0x80) != 0) {
				arrayList.add(arrStr1[i*8+0]);
			}

			if ((buff[i*2+1+4] & 0x40) != 0) {
				arrayList.add(arrStr1[i*8+1]);
			}

			if ((buff[i*2+1+4] & 0x20) != 0) {
				arrayList.add(arrStr1[i*8+2]);
			}

			if ((buff[i*2+1+4] & 0x10) != 0) {
				arrayList.add(arrStr1[i*8+3]);
			}
			
			if ((buff[i*2+1+4] & 0x08) != 0) {
				arrayList.add(arrStr1[i*8+4]);
			}

			if ((buff[i*2+1+4] & 0x04) != 0) {
				arrayList.add(arrStr1[i*8+5]);
			}
			
			if ((buff[i*2+1+4] & 0x02) != 0) {
				arrayList.add(arrStr1[i*8+6]);
			}
			
			if ((buff[i*2+1+4] & 0x01) != 0) {
				arrayList.add(arrStr1[i*8+7]);
			}
		}
		// Reattaches the shared list and refreshes it. The dialog is shown for every new frame,
		// even when no bit is set and the list is empty.
		adapter.setFocAdapter(arrayList);
		adapter.notifyDataSetChanged();
		alert.show();
	}
	
	private class ListAdapter extends BaseAdapter {
		private LayoutInflater inflater;
		private ArrayList<String> listData = null;

        public ListAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }
        
		/**
		 * Stores the caller's list reference rather than a copy, so later changes appear after
		 * notifyDataSetChanged.
		 */
		public void setFocAdapter(ArrayList<String> strings) {
			listData = strings;
		}
        
		@Override
		public int getCount() {
			return listData != null?listData.size():0;
		}

		@Override
		public Object getItem(int position) {
			return listData != null?listData.get(position):null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			// Inflates a row only when no recycled view is passed in, and caches its text view in
			// the tag for reuse.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.hiword_fefine_s5_listitem, null);
				holder = new ViewHolder();
				holder.contentText = (TextView)convertView.findViewById(R.id.hiword_fefine_s5_item_content);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder)convertView.getTag();
			}
			if (listData != null) {
				// Rows are numbered from 1 and followed by a separator character, so position 0
				// shows 1, the separator, then the trimmed text.
				holder.contentText.setText(new StringBuilder().append(
						position + 1).append("\u3001")
						.append(listData.get(position).toString().trim())
						.toString());
			}
			return convertView;
		}
		private class ViewHolder {
			TextView contentText;
		}
	}

	
	private void setTempCurrValue(int index, TextView textView) {
		int i_temp = tmpsBytes[index] & 0xff;
		// 0xff marks a missing reading and shows a placeholder; any other byte is shown as its
		// unsigned value, e.g. 0x1E as 30.
		if (i_temp == 0xff) {
			textView.setText("\u6e29\u5ea6: --");
		}
		else {
			textView.setText("\u6e29\u5ea6:" + i_temp +"\u2103");
		}
	}


	private void setTmpsCurrValue(int index, TextView textView) {
		int i_tmps = tmpsBytes[index] & 0xff;
		// An unsigned byte peaks at 255, so this matches only 0xff. Other values are in tenths,
		// e.g. 250 shows as 25.0.
		if (i_tmps >= 0xff) {
			textView.setText("\u80ce\u538b: --");
		}
		else {
			double d_tmps = i_tmps*0.1; 
			textView.setText("\u80ce\u538b:" + String.format("%.1f", d_tmps)+"kPa");
		}
	}

	
	/**
	 * Set only in onCreate; readInitData relies on it being non-null.
	 */
	private static SharedPreferences mSharedPreferences = null;
	public static String readInitData(String itemStr){
		String eStr = mSharedPreferences.getString(itemStr, "empty");
		if("empty".equals(eStr)){
			eStr = "empty"; 
		}
		return eStr;
	}
	
	/**
	 * Writes under the same key onCreate reads, so the last stored frame appears on the next
	 * start. commit blocks until the write finishes, and a null frame or null preferences writes
	 * nothing.
	 */
	public static void writeData(String strData, SharedPreferences sharedPreferences) {
		if((strData != null) && (sharedPreferences != null)){
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString("hiworld_refine_tmps", strData);
			editor.commit();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static reference makes getInstance return null once the screen is gone.
		if(jacTmpsObject != null)
			jacTmpsObject = null;
	}
}
