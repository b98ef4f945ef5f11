/*
 * Shows a list of vehicle safety settings and lets the user pick a value for each one in a
 * single-choice dialog, then sends the choice out as a broadcast. Four parallel arrays indexed by
 * list position drive it: label resources, option-array resources, a group number per row, and the
 * current selection per row, each 37 entries long. onCreateView builds the list and stores the
 * fragment in a static field so getInstance can return it, and callers can pass byte frames to
 * initDataState to update the stored selections. A tap opens a dialog preselected from those
 * selections, and sendCmd turns the row and option into the broadcast's arguments.
 */
package com.garviria.canbus.mazida;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_Mazda_SafetySet extends Fragment implements AdapterView.OnItemClickListener {

	/**
	 * Set in onCreateView and returned by getInstance; it stays null until a view has been
	 * created.
	 */
	private static Raise_Mazda_SafetySet mRaise_Mazda_Set = null;
	/**
	 * Application context, held statically, used by the list adapter and by every broadcast that
	 * sendCmd makes.
	 */
	private static Context mContext = null;
	private ListView mListView = null;
	private ArrayAdapter<String> mAdapter = null;
	/**
	 * Label resources for the 37 rows in display order; raise_mazda_Safetyunit4 appears at
	 * positions 3, 7, 11, 20, 26, 28, 31 and 36. A row's index here must match its index in
	 * itemSelArrId, data0 and itemState.
	 */
	private int[] itemArrId = {R.string.raise_mazda_Safetyunit1,R.string.raise_mazda_Safetyunit2,
			R.string.raise_mazda_Safetyunit3,R.string.raise_mazda_Safetyunit4,
			R.string.raise_mazda_Safetyunit5,R.string.raise_mazda_Safetyunit6,
			R.string.raise_mazda_Safetyunit7,R.string.raise_mazda_Safetyunit4,
			R.string.raise_mazda_Safetyunit8,R.string.raise_mazda_Safetyunit9,
			R.string.raise_mazda_Safetyunit10,R.string.raise_mazda_Safetyunit4,
			
			R.string.raise_mazda_Safetyunit11,R.string.raise_mazda_Safetyunit12,
			R.string.raise_mazda_Safetyunit13,R.string.raise_mazda_Safetyunit14,
			R.string.raise_mazda_Safetyunit15,R.string.raise_mazda_Safetyunit16,
			R.string.raise_mazda_Safetyunit17,R.string.raise_mazda_Safetyunit18,R.string.raise_mazda_Safetyunit4,
			
			R.string.raise_mazda_Safetyunit19,R.string.raise_mazda_Safetyunit20,
			R.string.raise_mazda_Safetyunit21,R.string.raise_mazda_Safetyunit22,
			R.string.raise_mazda_Safetyunit23,R.string.raise_mazda_Safetyunit4,
			R.string.raise_mazda_Safetyunit24, R.string.raise_mazda_Safetyunit4,
			
			R.string.raise_mazda_Safetyunit25,R.string.raise_mazda_Safetyunit26, R.string.raise_mazda_Safetyunit4,
			
			R.string.raise_mazda_Safetyunit27, R.string.raise_mazda_Safetyunit42, R.string.raise_mazda_Safetyunit43, R.string.raise_mazda_Safetyunit44, R.string.raise_mazda_Safetyunit4
			
	};
	/**
	 * Resolved labels, filled by setItemArr; they back the adapter and supply the dialog titles.
	 */
	private String[] itemArr = null ;

	/**
	 * String-array resources giving the choices in each row's dialog, one per row of itemArrId.
	 */
	private int[] itemSelArrId = {R.array.raise_mazda_switch,R.array.raise_safetylist_1,R.array.raise_list_light2,R.array.raise_safetylist_2,R.array.raise_list_light2,//安全设置
			R.array.raise_mazda_switch,R.array.raise_safetylist_1,R.array.raise_safetylist_2,				//盲点辅助
			R.array.raise_mazda_switch,R.array.raise_safetylist_1,R.array.raise_list_light2,R.array.raise_safetylist_2,	//后方盲区
			R.array.raise_mazda_switch,R.array.raise_list_light2,R.array.raise_safetylist_3,R.array.raise_safetylist_4, R.array.raise_safetylist_5,R.array.raise_safetylist_6, R.array.raise_safetylist_7, R.array.raise_safetylist_7,R.array.raise_safetylist_2,	//安全间距辅助
			R.array.raise_mazda_switch,
			R.array.raise_mazda_switch,
			R.array.raise_mazda_switch,R.array.raise_safetylist_8,R.array.raise_safetylist_9,R.array.raise_safetylist_2,
			R.array.raise_mazda_switch,
			R.array.raise_safetylist_2,
			R.array.raise_mazda_switch,R.array.raise_safetylist_10 ,R.array.raise_safetylist_2,
			R.array.raise_mazda_switch,
			R.array.raise_mazda_switch,R.array.raise_safetylist_16,R.array.raise_safetylist_17, R.array.raise_safetylist_2
	};
	private ArrayList<String[]> itemSelArr = null;
	
	/**
	 * Selected option index per row, used to preselect the dialog; allocated in findView and
	 * written only by initDataState, so each entry stays 0 until a matching frame arrives.
	 */
	private int[] itemState = null;
	/**
	 * Group number per row, passed as the third argument of every sendBroadcast3 call: rows 0-3
	 * use 1, row 4 uses 2, rows 5-7 use 3, up to 11 for rows 33-36.
	 */
	private int[] data0 ={1,1,1,1,2,3,3,3,4,4,4,4,5,5,6,6,6,6,6,6,6,6,6,7,7,7,7,8,8,9,9,9,10,11,11,11,11};
	
	/**
	 * One builder reused for every dialog; showListDialog overwrites its title and items before
	 * each show.
	 */
	private AlertDialog.Builder listDialog = null;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.raise_mazda_safetyset, container, false);
		// Registers the instance and caches the context before findView, because the adapter built
		// there uses mContext.
		mRaise_Mazda_Set = this;
		mContext = getActivity().getApplicationContext();
		listDialog = new AlertDialog.Builder(getActivity(), 3);
		findView(view);
		return view;
	}
	
	private void findView(View view){
		// A new list on each view creation keeps setItemArr from appending a second set of options
		// to an old list.
		itemSelArr = new ArrayList<String[]>();
		ToolClass.getPvCansetValue();
		setItemArr(itemArrId, itemSelArrId);
		// Allocated after setItemArr so its length matches the label count.
		itemState = new int[itemArr.length];
		mListView = (ListView)view.findViewById(R.id.raise_mazda_safetyset_listView);
		mAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, itemArr);
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(this);
	}
	
	/**
	 * Resolves each label id to a string and each option-array id to a String[]; the loops run
	 * separately, so positions only line up if both id arrays have the same length.
	 */
	private void setItemArr(int[] id, int[] selId){
		itemArr = new String[id.length];
		int i;
		for (i = 0; i < id.length; i++) {
			itemArr[i] = getString(id[i]);
		}
		for (i = 0; i < selId.length; i++) {
			itemSelArr.add(getResources().getStringArray(selId[i]));
		}
	}
	
	public static Raise_Mazda_SafetySet getInstance(){
		return mRaise_Mazda_Set;
	}
	
	/**
	 * Acts only when data is non-null and data[1] equals 0x74; other frames are ignored. It relies
	 * on findView having allocated itemState, so it must follow onCreateView. Where a getState
	 * result has 1 subtracted, a raw value of 1 becomes option index 0. Nothing here refreshes the
	 * list or an open dialog; new states show the next time a dialog opens.
	 */
	public void initDataState(byte[] data){
		if (data != null) {
			if ((data[1] & 0xff) == 0x74) {
				itemState[	0] = ToolClass.getState(data[3], 7, 1); //安全设置超速报警
				itemState[	1] = ToolClass.getState(data[3], 3, 2) - 1;           // 胎压报警
				itemState[	2] = ToolClass.getState(data[3], 1, 2) - 1;           //胎压快泄气报警
				// Rows whose label is raise_mazda_Safetyunit4 (3, 7, 11, 20, 26, 28, 31, 36) all
				// take getState(data[3], 0, 0).
				itemState[	3] = ToolClass.getState(data[3], 0, 0);           //盲点瞬间辅助
				itemState[	4] = ToolClass.getState(data[3], 5, 2) - 1;           //FCW 前碰撞预警系统

				itemState[	5] = ToolClass.getState(data[4], 7, 1);          //盲点辅助
				itemState[	6] = ToolClass.getState(data[4], 5, 2) - 1;           //BSM max distance
				itemState[	7] = ToolClass.getState(data[3], 0, 0);           // rct 交叉交通盲点功能

				itemState[	8] = ToolClass.getState(data[5], 7, 1);           //DBC 后方盲点辅助

				itemState[	9] = ToolClass.getState(data[5], 5, 2) - 1;           // rcta 后方盲区告警距离
				itemState[	10] = ToolClass.getState(data[5], 3, 2) - 1;           //rcta后方盲区告警触发时间
				itemState[	11] = ToolClass.getState(data[3], 0, 0);           // rct 交叉交通盲点功能
			
				itemState[	12] = ToolClass.getState(data[6], 7, 1);           //SBS 安全间距辅助
				itemState[	13] = ToolClass.getState(data[6], 5, 2) - 1;           //SBS 前方启动辅助
				itemState[	14] = ToolClass.getState(data[7], 5, 3) - 1;           //sbs/ar 信号灯报警触发时间
				itemState[	15] = ToolClass.getState(data[7], 3, 2) - 1;           //sbs ar 信号灯报警触发距离
				// Row 16 changes only for a value of 0 or 1; any other result leaves its previous
				// state.
				int s4 = ToolClass.getState(data[7], 2, 1);      //lsb lane stay Assist bit2
				ToolClass.getState(data[9], 5, 1);      //ESA Emergency Steer Assist
				if (s4 == 0) {
					  itemState[16] = 0;
				} else if(s4 == 1) {
				      itemState[16] = 1;
				}
				// Rows 17-19 share the getState(data[7], 0, 2) value: 3 gives row 17 index 2 and
				// sets rows 18 and 19 to 1, 1 gives index 0 and sets both to 0, and any other
				// value leaves rows 18 and 19 unchanged.
				itemState[17] = ToolClass.getState(data[7], 0, 2) - 1; 	//SCRS 驾驶员常规控制覆盖系统
				int state17 = ToolClass.getState(data[7], 0, 2);
				if(state17 == 1) {
					itemState[18] = 0;
					itemState[19] = 0;
				} else if(state17 == 3) {
					itemState[18] = 1; 
					itemState[19] = 1;

				}
				itemState[20] = ToolClass.getState(data[3], 0, 0);       // 拥堵辅助功能

				itemState[21] = ToolClass.getState(data[9], 7, 1);           // FCA
				itemState[22] = ToolClass.getState(data[9], 6, 1);           // FCPB
				itemState[23] = ToolClass.getState(data[8], 7, 1);           // ACC
				itemState[24] = ToolClass.getState(data[8], 5, 2) - 1;           //ACC至LDW警示时间
				itemState[25] = ToolClass.getState(data[8], 3, 2) - 1;           //ACC中ARP（自动激活按钮）可用

				itemState[26] = ToolClass.getState(data[3], 0, 0);       // ACC至STOP警示时间
				
				
				itemState[27] = ToolClass.getState(data[10], 7, 1); 		//ACC中ARP（自动激活按钮）高速弹出窗口设置
				itemState[28] = ToolClass.getState(data[3], 0, 0);       // ACC中ARP（自动激活按钮）高速弹出窗口设置
				
				
				itemState[29] = ToolClass.getState(data[10], 6, 1);           // 车道变更定位辅助
				itemState[30] = ToolClass.getState(data[10], 3, 3) - 1;           //方向指示器指令触发灵敏度

				itemState[31] = ToolClass.getState(data[3], 0, 0);       // 车道变更辅助
				
				
				itemState[32] = ToolClass.getState(data[10], 2, 1);           // a-pilot (auto lane center assist)自动驾驶
				
				itemState[33] = ToolClass.getState(data[11], 7, 1);           // SCBS
				itemState[34] = ToolClass.getState(data[11], 5, 2) - 1;           //SCBS 时间缝
				itemState[35] = ToolClass.getState(data[11], 3, 2) - 1;          //SCBS 交叉交通灵敏度

				itemState[36] = ToolClass.getState(data[3], 0, 0);       // 压缩式车辆盲点制动控制系统
				
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The clicked position indexes directly into the parallel arrays.
		showListDialog(position);
	}
	
	/**
	 * Picking an option sends it and closes the dialog, while cancel closes without sending.
	 * Nothing updates itemState on a pick, so the preselection reflects the last frame, not the
	 * last pick.
	 */
	private void showListDialog(final int pos) {
		if (listDialog != null) {
			listDialog.setTitle(itemArr[pos]);
			listDialog.setSingleChoiceItems(itemSelArr.get(pos), itemState[pos], new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					sendCmd(pos, which);
					dialog.dismiss();
				}
			}).setNegativeButton(getString(R.string.cancle), null).show();
		}
	}
	
	/**
	 * Turns a row and the chosen option index into a sendBroadcast3 call with command 0xa4, the
	 * row's data0 group, and two values built from the option. Most rows add 1 to which, either in
	 * the fourth argument with an offset (row 1, which 2 gives 19) or in the fifth after a fixed
	 * field number (row 6, which 1 gives 3, 2, 2). Rows 20, 26, 28 and 31 ignore which.
	 */
	private void sendCmd(int pos, int which){
		// Rows 0-3 share group 1 and put the option in the fourth argument with offsets 1, 17, 33
		// and 48.
		if (pos == 0) {
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], which + 1, 0);
		} else if(pos == 1){
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], which + 17, 0);
		} else if(pos == 2){
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], which + 33, 0);
		} else if(pos == 3){
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], which + 48, 0);
		} else if(pos == 4){
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], which + 1, 0);
		} else if(pos == 5){
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 1, which + 1);
		} else if(pos == 6){
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 2, which + 1);
		} else if(pos == 7){
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], which + 3, 0);	
		} else if(pos == 8){
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 1, which + 1);
		} else if(pos == 9){
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 2, which + 1);
		} else if(pos == 10){			
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 3, which + 1);			
		} else if(pos == 11){			
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], which + 4, 0);	
		} else if(pos == 12){
			// Group 5 starts at field 0 here, while groups 3, 4, 7, 8, 9 and 11 start at field 1.
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 0, which + 1);
		} else if(pos == 13){
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 1, which + 1);
		} else if(pos == 14){
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 1, which + 1);
		} else if(pos == 15){		
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 2, which + 1);
		} else if(pos == 16){		
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 3, which + 1);
		} else if(pos == 17){			
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 4, which + 1);			
		} else if(pos == 18 || pos == 19){			
			if (which == 0) {
				ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 4, which + 1);
			} else {
				ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 4, which + 2);
			}
			
		} else if(pos == 20){
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 5, 0);
		} else if(pos == 21){			
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 6, which + 1);			
		} else if(pos == 22){			
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 7, which + 1);			
		} else if(pos == 23){
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 1, which + 1);
		} else if(pos == 24){
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 2, which + 1);
		} else if(pos == 25){		
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 3, which + 1);
		} else if(pos == 26){		
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 4, 0);
		} else if(pos == 27){		
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 1, which + 1);
		} else if(pos == 28){
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 4, 0);
		} else if(pos == 29){		
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 1, which + 1);
		} else if(pos == 30){		
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 2, which + 1);
		} else if(pos == 31){
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 4, 0);
		} else if(pos == 32){		
			// The order is swapped here: option 0 sends 2 and option 1 sends 1.
			if (which == 0) {
				ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], which + 2, 0);
			} else {
				ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], which, 0);
			}
		} else if(pos == 33){		
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 1, which + 1);
		} else if(pos == 34){		
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 2, which + 1);
		} else if(pos == 35){		
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 3, which + 1);
		} else if(pos == 36){		
			// Row 36 sends which itself, without the usual +1.
			ToolClass.sendBroadcast3(mContext, 0xa4, data0[pos], 4, which);
		}
		
	}
	
}
