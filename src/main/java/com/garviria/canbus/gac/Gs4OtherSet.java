/*
 * Shows a settings page with one left/right button pair and a restore button that asks for
 * confirmation in a dialog. onCreate stores the live instance in a static field and reads nUserId,
 * which must be set before onCreateView because findView, the state restore and onClick all branch
 * on it. For ids 3023001, 3023003 and 3023004 the pair's state comes from byte 4 of the saved
 * "hiworld_string" bytes, and clicks go through Gs4SetOriginal.sendCmd. For all other ids the
 * state comes from each otherItem entry via initDataState, and clicks go out through
 * ToolClass.sendBroadcast.
 */
package com.garviria.canbus.gac;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

public class Gs4OtherSet extends Fragment implements View.OnClickListener {
	
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever no fragment
	 * is alive.
	 */
	public static Gs4OtherSet gs4OtherSetObject = null;
	private Context mContext;
	private View mView;
	public static String[] otherItem = {"otherOneItem"};
	public static int[] otherData0 = {1};
	private Button gs4_other_langue_l_btn,gs4_other_langue_r_btn,reButton;
	private TextView reTextView;
	private String[] binArr=null;
	private Dialog mDialog;
	private TextView dialogText;
	private	byte[] da=null;
	/**
	 * Static, so every instance shares the value from the most recent onCreate.
	 */
	private static int nUserId = 0; 
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		gs4OtherSetObject = this;
		mContext = this.getActivity();
		nUserId = ToolClass.getPvCansetValue();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		
		mView = inflater.inflate(R.layout.gs4_otherset, null);
		
		findView(mView);
		
		if(nUserId == 3023001 || nUserId == 3023003 || nUserId == 3023004)
		{
			String strTemp = Gs4SetOriginal.readInitData2("hiworld_string");
			
			// The marker "empty" means nothing was saved, and the buttons keep their layout
			// defaults.
			if(!strTemp.equals("empty"))
			{
				da=ToolClass.strToBytes(strTemp); 
				initHiwordState(da);
				
			}   
		}
		else
		{
			for(int i=0,l=otherItem.length; i<l; i++) {
				String strTemp = Gs4SetOriginal.readInitData(otherItem[i]);
				
				if(!strTemp.equals("empty"))
				{
					initDataState(strTemp);
				}
			}
		}
		
		return mView;
	}
	
	private void findView(View view)
	{
		gs4_other_langue_l_btn = (Button) view.findViewById(R.id.gs4_other_langue_l_btn);
		gs4_other_langue_l_btn.setOnClickListener(this);
		gs4_other_langue_r_btn = (Button) view.findViewById(R.id.gs4_other_langue_r_btn);
		gs4_other_langue_r_btn.setOnClickListener(this);
		
		reButton = (Button) view.findViewById(R.id.gs4_other_restore_btn);
		reButton.setOnClickListener(this);
		// The dialog is rebuilt with each view, and its OK and cancel buttons report to this
		// fragment's onClick, so their ids are handled in the same switch as the page buttons.
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this); 
		
		reTextView = (TextView) view.findViewById(R.id.gs4_other_restore_text);
		
		if(nUserId == 3023001 || nUserId == 3023003 || nUserId == 3023004)
		{
			// INVISIBLE hides the restore row but keeps its layout space.
			reButton.setVisibility(View.INVISIBLE);
			reTextView.setVisibility(View.INVISIBLE);
		}
		else
		{
			reButton.setVisibility(View.VISIBLE);
			reTextView.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * The saved string is split into fields: field 0 gives a type and field 1 a state. Only type 1
	 * updates the button pair; other types and a null string change nothing.
	 */
	public void initDataState(String strData)
	{
		if(strData != null)
		{
			//判断类型
			binArr=ToolClass.splitDataStr(strData);
		    int i_type = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));
		    int i_state = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1));		
		    switch (i_type) {
			case 1:
				Gs4SetOriginal.setBtnStae(i_state, gs4_other_langue_l_btn, gs4_other_langue_r_btn);
				break;
			default:
				break;
			}
		}
	}
 
	/**
	 * Needs at least 12 bytes, and shorter or null input leaves the buttons unchanged. The pair's
	 * state comes from ToolClass.getState on byte 4 with arguments 0 and 2, passed to setBtnStae
	 * unchanged.
	 */
	public void initHiwordState(byte[] daByte)
	{
		int temp=0;
		if(daByte == null||daByte.length<12)
		{
			
		}
		else 
		{ 		 
			temp=ToolClass.getState(daByte[4], 0, 2);
			Gs4SetOriginal.setBtnStae(temp, gs4_other_langue_l_btn, gs4_other_langue_r_btn);
		}
	}
	
	public static Gs4OtherSet getInstance() {
		if(gs4OtherSetObject != null) {
			return gs4OtherSetObject;
		}
		else {
			return null;
		}
	}
	
	/**
	 * Clearing the static reference stops getInstance from handing out a destroyed fragment.
	 */
	public void onDestroy() {
		super.onDestroy();
		
		if(gs4OtherSetObject != null) {
			gs4OtherSetObject = null;
		}
	}

	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.gs4_other_langue_l_btn:
			// Ids 4012001 and 4012005 send the same broadcast as the default branch. Left sends
			// 131,1,1, and right sends 131,1,2 in its case.
			if(nUserId == 4012001||nUserId == 4012005)
				ToolClass.sendBroadcast(mContext, 131, 1, 1);
			else if(nUserId == 3023001 || nUserId == 3023003 || nUserId == 3023004)
			{
				Gs4SetOriginal.sendCmd(mContext, 1, 0);
			}
			else
			    ToolClass.sendBroadcast(mContext, 131, 1, 1);
			break;
		case R.id.gs4_other_langue_r_btn:
			if(nUserId == 4012001||nUserId == 4012005)
				ToolClass.sendBroadcast(mContext, 131, 1, 2);
			else if(nUserId == 3023001 || nUserId == 3023003 || nUserId == 3023004)
			{
				Gs4SetOriginal.sendCmd(mContext, 1, 1);
			}
			else
			    ToolClass.sendBroadcast(mContext, 131, 1, 2);
			break;
		// Restore only opens the confirmation, and nothing is sent until dialog_ok is pressed.
		case R.id.gs4_other_restore_btn:
			dialogText.setText(getResources().getString(R.string.raise_GS4_63));
			mDialog.show();
			break;
		case R.id.dialog_ok:
			// Ids 4012001 and 4012005 confirm with 133,1,1, and all others with 131,0,255. The
			// dialog closes in both cases.
			if(nUserId == 4012001||nUserId == 4012005)
				ToolClass.sendBroadcast(mContext, 133, 1, 1);
			else
			    ToolClass.sendBroadcast(mContext, 131, 0, 255);
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;
		default:
			break;
		}
	}
}
