/*
 * Shows a full-screen list of two car settings. Tapping a row opens a single-choice dialog with
 * the current option checked, and picking an option broadcasts command 0xC6 with that row's code
 * and the option index. The second row's choice is stored in the "DASAUTO" preferences under
 * "dasauto" and restored at start. The first row's checked option comes only from a received 0x25
 * frame passed to initRxData. onCreate sends the request for that frame.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_Dasauto_PQ_Carset extends Activity implements AdapterView.OnItemClickListener,View.OnClickListener{
	/**
	 * Set in onCreate; getInstance hands it out.
	 */
	public static Raise_Dasauto_PQ_Carset mraise_dasauto_1_carset = null;
	private ListView cansetListView = null;
	private String[] itemName;
	private BaseAdapter madapter;
	/**
	 * Entry i holds the options for row i. getCount uses itemName.length, so every row needs an
	 * entry here.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * Per-row command code: row 0 sends 0 and row 1 sends 2, set by the initializer below.
	 */
	private int[] itemData = new int[2];
	{ itemData[1] = 2; }
	/**
	 * The option checked in each row's dialog, indexed like itemData.
	 */
	private int[] data = new int[itemData.length];
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private SharedPreferences sharedPreferences;
	private AlertDialog.Builder dialog = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.raise_dasauto_pq_carset);
		mContext = this;
		mraise_dasauto_1_carset = this;
		// ListAdapter reads mContext when it is built, so mContext must already be set. findView
		// also attaches this adapter, so it has to exist first.
		madapter = new ListAdapter();
		findView();
		dialog = new AlertDialog.Builder(mContext);

		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
		// This must be assigned before initData reads from it.
		sharedPreferences = getSharedPreferences("DASAUTO", Context.MODE_PRIVATE);
		// initRxData accepts the reply that has 0x25 at byte 1 and 0x02 at byte 2.
		ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x25);
		initData();
	}
	public static Raise_Dasauto_PQ_Carset getInstance(){
		if( mraise_dasauto_1_carset != null ){
			return mraise_dasauto_1_carset;
		}else{
			return null;
		}
	}
	private void findView(){

		itemName = getResources().getStringArray(R.array.raise_dasauto_car1_str);
		itemArr.add(getResources().getStringArray(R.array.raise_dasauto_car1_list0));
		itemArr.add(getResources().getStringArray(R.array.raise_dasauto_car1_list1));
		findViewById(R.id.raise_dasautocar1_return).setOnClickListener(this);
		cansetListView = (ListView)findViewById(R.id.raise_dasautocar1_setlv);
		cansetListView.setAdapter(madapter);
		cansetListView.setOnItemClickListener(this);
		
	}
	private void initData(){
		// Restores the choice that showListDialog saved for the second row.
		data[1] = ToolClass.readIntData("dasauto", sharedPreferences);
	}
	public void initRxData(byte[]da){
		if ((da[2] & 0xFF) == 0x02 && (da[1] & 0xFF) == 0x25) {
			// The decoded state becomes the preselected option of the first row's dialog.
			data[0] = ToolClass.getState(da[3], 0, 1);
		}
	}
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.raise_dasautocar1_return:
			finish();
			break;

		default:
			break;
		}
	}
	/**
	 * The same builder is reused, so its title, cancel button and items are reset on every call
	 * before show. Only row 1 updates data and persists the pick; row 0 keeps its value until the
	 * next initRxData.
	 */
	private void showListDialog(final int position ){
		if (listDialog != null) {
			
			listDialog.setTitle(itemName[position]);
			listDialog.setNegativeButton(getResources().getString(R.string.cancle),null);
			listDialog.setSingleChoiceItems(itemArr.get(position), data[position],new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					ToolClass.sendBroadcast(mContext, 0xC6, itemData[position], which);
					if (position == 1) {
						data[position] = which;
						ToolClass.writeIntData("dasauto", which, sharedPreferences);
					}
					dialog.dismiss();
				}
			});
			listDialog.show();
		}
	}
	private class ListAdapter extends BaseAdapter {
		
		private LayoutInflater inflater = LayoutInflater.from(mContext);
		@Override
		public int getCount() {
			return itemName.length;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public Object getItem(int position) {
			return itemName[position];
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// Inflates only when no recycled row is supplied; otherwise it reuses the holder
			// stored in the tag.
			ViewHolder holder = null;
			if (view == null) {
				view = inflater.inflate(R.layout.canset_listitem, null);
				holder = new ViewHolder();
				holder.context = (TextView) view.findViewById(R.id.canset_content);
				view.setTag(holder);
			}else {
				holder = (ViewHolder) view.getTag();
			}
			holder.context.setText(itemName[position]);
			return view;
		}
		private class ViewHolder{
			TextView context;
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The row position indexes itemName, itemArr, itemData and data directly.
		showListDialog(position);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
