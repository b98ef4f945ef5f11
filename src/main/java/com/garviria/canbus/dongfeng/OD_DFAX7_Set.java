/*
 * Shows two vehicle settings, each opening a single-choice dialog built from the same item list,
 * and sends the picked index on the CAN bus in one shared frame. The screen keeps itself in a
 * static field from onCreate until onDestroy, so status data can reach initDataState, which sets
 * the items checked when a dialog opens.
 */
package com.garviria.canbus.dongfeng;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class OD_DFAX7_Set extends Activity implements View.OnClickListener{

    /**
     * This order sets the index used by selstrid, itemArr and selval.
     */
    private int[] selid = {R.id.btn1//行李箱
                          ,R.id.btn2//未关门提醒
    						};
	private int[] selstrid = {R.string.dongfengax71//行李箱
							  ,R.string.dongfengax72//未关门提醒
	};
    private Button[] mButton = new Button[selid.length];
    private AlertDialog.Builder listDialog = null;
    private ArrayList<String[]> itemArr = new ArrayList<String[]>();
    private int[] selval = new int[2];
	private int temp_send = 0;
	public Context mContext;
	public static final String INIT_DATA = "initData";//请求车况
	public static OD_DFAX7_Set dx7_Set = null;
    public static final String DNDX7_CAR_SET_FILE = "carSetFile";//文件名
	private SharedPreferences dNsPreferences = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raise_dfax7_set);
        dx7_Set = this;
        mContext = this;
        findView();
        init();
    }

    private void findView(){
    	findViewById(R.id.tiggo7_return).setOnClickListener(this);
    	for(int i=0;i<selid.length;i++){
    		mButton[i] = (Button) findViewById(selid[i]);
    		mButton[i].setOnClickListener(this);
    	}
    	listDialog = new AlertDialog.Builder(this, 3);
		dNsPreferences = getSharedPreferences(DNDX7_CAR_SET_FILE, MODE_PRIVATE);
    }
    
    private void init(){
    	itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_1));
    	itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_1));
    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tiggo7_return:
				finish();
				break;
				
			default:
				for(int i=0;i<selid.length;i++){
					if(v.getId() == selid[i])
						showListDialog(i,getResources().getString(selstrid[i]));
				}
				break;
		}
	}

	private void showListDialog(final int pos, String title) {
		if(listDialog != null){
			listDialog.setTitle(title);
			// Setting 0 puts its choice in byte 3 and setting 1 puts it in byte 4, with 0 in the
			// other byte.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], 
				new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int which) {
	                	if(pos==0)
	                		sendData(which,0);
	                	else if(pos==1)
	                    	sendData(0,which);
						dialog.dismiss();
	                }
	            }
			)
	        .setNegativeButton(getResources().getString(R.string.cancle), null)
	        .show();
		}	
	}

    /**
     * For example, choosing item 2 for setting 1 sends 04 8B 02 00 02 followed by five zeros.
     */
    private void sendData(int which,int which2){
    	byte[] send = new byte[10];
    	send[0] = (byte) 0x04;
    	send[1] = (byte) 0x8B;
    	send[2] = (byte) 0x02;
    	send[3] = (byte) which;

    	send[4] = (byte) which2;

    	ToolClass.sendDataToCan(this, send);

    }
    /**
     * A 0x6B frame carries setting 0 in byte 3 and setting 1 in byte 4, read unsigned; these
     * become the checked items the next time a dialog opens.
     */
    public void initDataState(byte[] data) {
        if((data[1]&0xff)==0x6B)//需要的车况
        {
        	selval[0] = (data[3]&0xff);
            selval[1] = (data[4]&0xff);
        }   
    }
	public static OD_DFAX7_Set getInstance()
	{
		if(dx7_Set!=null)
		{
			return dx7_Set;
		}
		return null;
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After this, getInstance returns null, so callers stop reaching a closed screen.
		if(dx7_Set!=null)
		{
			dx7_Set = null;
		}
	}
}
