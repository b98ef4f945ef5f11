/*
 * Presents a fixed set of vehicle settings as buttons; tapping one opens a single-choice list
 * whose pick is saved to SharedPreferences and sent to the CAN bus. Four tables share one index,
 * tying each button to its dialog title, its CAN command byte and its option list, so their orders
 * must stay aligned. onCreate prepares the preferences and the dialog builder, and onCreateView
 * wires the clicks and loads the saved choices. Each click then flows through showListDialog into
 * sendCmd. The saved choice index also becomes the preselected item the next time that dialog
 * opens.
 */
package com.garviria.canbus.renault;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class KadjarSetFrg  extends Fragment implements View.OnClickListener{
	private View mView;
	private Context mContext;
	private SharedPreferences mSharedPreferences = null;
	private AlertDialog.Builder dialog = null;
	private AlertDialog.Builder listDialog = null;
	private int dialog_start;
	/**
	 * Button ids; index i here matches titleId, cmdId and the option list added to itemArr at
	 * position i.
	 */
	private int [] btnId = new int[]{
		R.id.klj_zafq_1,R.id.klj_zafh_1,R.id.klj_kqzl_1,R.id.klj_lzfs_1,R.id.klj_qcqd_1,R.id.klj_jssc_1,
		R.id.klj_tsqy_1,R.id.klj_nbhy_1,R.id.klj_wbhy_1,R.id.klj_zdzc_1,R.id.klj_dcsh_1,R.id.klj_hbzs_1,
		R.id.klj_xtyy_1,R.id.klj_ybys_1,R.id.klj_ybysh_1,R.id.klj_yjld_1,R.id.klj_mqtx_1,R.id.klj_zafc_1,
		R.id.klj_mrsz_1,R.id.klj_resset_1};
	/**
	 * Dialog titles; each resolved title string is also the preference key under which that
	 * setting's choice index is stored.
	 */
	private  int [] titleId = new int[]{
		R.string.klj_zafq, R.string.klj_zafh, R.string.klj_kqzl, R.string.klj_lzfs, R.string.klj_qcqd,
		R.string.klj_jssc, R.string.klj_tsqy, R.string.klj_nbhy, R.string.klj_wbhy, R.string.klj_zdzc,
		R.string.klj_dcsh, R.string.klj_hbzs, R.string.klj_xtyy, R.string.klj_ybys, R.string.klj_ybysh,
		R.string.klj_yjld, R.string.klj_mqtx, R.string.klj_zafc, R.string.klj_mrsz, R.string.klj_resset};
	/**
	 * CAN command byte sent as the fourth frame byte for the setting at the same index.
	 */
	private byte[] cmdId = new byte[]{0x01,0x02,0x03,0x04,0x05,0x06,0x07,0x08,0x09,0x0a,0x0b,0x0c,0x0d,0x10,
		0x0e,0x0f,0x11,0x12,0x13,(byte) 0x80};
	private String []selId_two_0 = new String[]{"off","on"};
	private String []selId_two_1 = new String[]{"reset car","clear car"};
	private String []selId_two_2 = new String[]{"chinese","english"};
	private String []selId_three_0 = new String[]{"off","zlz","flz"};
	private String []selId_three_1 = new String[]{"1","2","3"};
	private String []selId_three_2 = new String[]{"lateral park","right angle park","toeing park"};
	private String []selId_four_0 = new String[]{"style1","style2","style3","style4"};
	private String []selId_five_0 = new String[]{"green","red","blue","purple","orange"};
	/**
	 * Filled in initRam with 21 entries, 0 to 100 in steps of 5.
	 */
	private String[] selId_progress_0_100 = new String[21];
	private int pos [] =new int [btnId.length];
	String str [] = new String[titleId.length];
	/**
	 * Last chosen index per setting, used as the preselected item in the dialog; 0 when nothing is
	 * stored.
	 */
	int in [] = new int[titleId.length];
	/**
	 * Option list per setting, in button order; several settings share the same array instance.
	 */
	private ArrayList<String []> itemArr = new ArrayList<String []>();
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getActivity();
		mSharedPreferences = mContext.getSharedPreferences("kadjar_set", Context.MODE_PRIVATE);
		dialog = new AlertDialog.Builder(mContext);
		listDialog = new AlertDialog.Builder(mContext);
	}
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.kadjar_set_frg, container, false);
		findView(mView);
		initRam();
		return mView;
	}
	private void initRam(){
		for(int i=0;i<21;i++){
			selId_progress_0_100[i] = String.valueOf(i*5);
		}
		// A stored value that fails to parse is logged, and that entry keeps its current value.
		for(int i = 0;i<btnId.length;i++){
			str[i] = ToolClass.readData(getString(titleId[i]), mSharedPreferences);
			if(str[i] != null){
				try{
					in[i] = Integer.parseInt(str[i].trim());
				}catch(NumberFormatException e){
					e.printStackTrace();
				}
			}else{
				in[i]=0;
			}
		}
		// Twenty entries in button order; position 15 gets the 0 to 100 list, which is the one the
		// klj_yjld_1 button uses.
		itemArr.add(selId_two_0);itemArr.add(selId_two_0);itemArr.add(selId_two_0);itemArr.add(selId_three_0);
		itemArr.add(selId_two_0);itemArr.add(selId_two_0);
		itemArr.add(selId_three_1);itemArr.add(selId_two_0);itemArr.add(selId_two_0);itemArr.add(selId_two_0);
		itemArr.add(selId_two_0);itemArr.add(selId_two_0);itemArr.add(selId_two_2);itemArr.add(selId_five_0);
		itemArr.add(selId_four_0);itemArr.add(selId_progress_0_100);itemArr.add(selId_two_0);itemArr.add(selId_two_0);
		itemArr.add(selId_three_2);itemArr.add(selId_two_1);
		
		// These arrays are already in itemArr by reference, so replacing their texts here changes
		// what every dialog sharing them shows.
		selId_two_0[0]= getString(R.string.off);
		selId_two_0[1]= getString(R.string.on);
		
		selId_two_1[0]= getString(R.string.reset_car);
		selId_two_1[1]= getString(R.string.reset_custom);
		
		selId_two_2[0] = getString(R.string.chinese);
		selId_two_2[1] = getString(R.string.english);
		selId_three_0[0] = getString(R.string.off);
		selId_three_0[1] = getString(R.string.zlz);
		selId_three_0[2] = getString(R.string.flz);
		selId_three_2[0] = getString(R.string.lateral_park);
		selId_three_2[1] = getString(R.string.right_angle_park);
		selId_three_2[2] = getString(R.string.toeing_park);
		
		selId_four_0[0]= getString(R.string.style1);
		selId_four_0[1]= getString(R.string.style2);
		selId_four_0[2]= getString(R.string.style3);
		selId_four_0[3]= getString(R.string.style4);
		
		selId_five_0[0]= getString(R.string.green);
		selId_five_0[1]= getString(R.string.red);
		selId_five_0[2]= getString(R.string.blue);
		selId_five_0[3]= getString(R.string.purple);
		selId_five_0[4]= getString(R.string.orange);
	}
	private void findView(View view){
		for(int i =0;i<btnId.length;i++){
			view.findViewById(btnId[i]).setOnClickListener(this);
		}
	}
	private void showListDialog(final int position) {
		if(listDialog != null){
			listDialog.setTitle(getString(titleId[position]));
			// On a pick, the choice is kept in memory, persisted and sent before the dialog
			// closes; the cancel button changes nothing.
			listDialog.setSingleChoiceItems(itemArr.get(position), in[position], new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					in[position] = which;
					ToolClass.writeData(getString(titleId[position]), ""+which, mSharedPreferences);
					sendCmd(position, which);
					dialog.dismiss();
				}
			}).setNegativeButton("取消", null)
					.show();
		}
	}
	/**
	 * Builds a 10-byte frame: three fixed header bytes, then the setting's command byte, then the
	 * value; the last five bytes stay 0.
	 */
	private void sendCmd(int pos,int sel){
		byte [] send = new byte[10];
		send[0]=0x04;
		send[1]=(byte) 0x83;
		send[2]=0x02;
		send[3] = cmdId[pos];
		// These four settings are sent one-based, so list index 0 goes out as 1.
		if(btnId[pos] == R.id.klj_tsqy_1 || btnId[pos] == R.id.klj_ybys_1 || btnId[pos] == R.id.klj_ybysh_1 
				|| btnId[pos] == R.id.klj_mrsz_1){
			send[4] = (byte) (sel + 1);
		}else if(btnId[pos] == R.id.klj_yjld_1){
			send[4] = (byte) (5*sel);
		}else{
			send[4] = (byte) sel;
		}
		ToolClass.sendDataToCan(mContext, send);
	}
	/**
	 * Maps the clicked view back to its table index by linear search; an id not in btnId is
	 * ignored.
	 */
	public void onClick(View v) {
		int n = v.getId();
		for(int i =0;i<btnId.length;i++){
			if(n == btnId[i]){
				showListDialog(i);
				break;
			}
		}
	}
	
	public void onDestroy() {
		super.onDestroy();
	}
}
