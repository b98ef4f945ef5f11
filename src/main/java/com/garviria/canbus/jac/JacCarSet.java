/*
 * A screen with two on/off settings. State arrives as a string, is turned into bytes, and is saved
 * under "CarSet_Data", so onCreate can restore the dialog preselections from the last saved state.
 * Choosing an option sends a 5-byte frame through ToolClass.sendDataToCan. Its data byte is built
 * from the last received byte 3, changing only the bit for the chosen setting.
 */
package com.garviria.canbus.jac;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class JacCarSet extends  Activity implements View.OnClickListener{
	public static JacCarSet mCarSet = null;
	private Context mContext;
    private int[] btn_id = {R.id.btn_set1 ,R.id.btn_set2};
    private int[] btnstr_id = {R.string.jac_set1,R.string.jac_set1};
    private ArrayList<String[]> itemArr = new ArrayList<String[]>();
    private AlertDialog.Builder listDialog = null;
    private int[] selval = new int[btn_id.length];
    /**
     * Three parallel tables give each button's getState arguments: the frame index, then the two
     * numbers passed. Both buttons read from index 3.
     */
    private int[] itemStateDa0 = {3,3};
    private int[] itemStateDa1 = {0,1};
    private int[] itemStateDa2 = {1,1};

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.raise_jac_car_set);
        mContext = this;
        mCarSet = this;
        mPreferences = getSharedPreferences("JAC_CARSET_SHARED",Activity.MODE_PRIVATE);
        findView();
        init();
        String readData = ToolClass.readData("CarSet_Data", mPreferences);
        // Only a non-empty saved string is replayed.
        if(!(readData.equals(""))){
        	initDataState(readData);
        }
    }
    private void init(){
    	itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
    	itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
    }
	private void findView(){
		listDialog = new AlertDialog.Builder(JacCarSet.this,AlertDialog.THEME_HOLO_LIGHT);
		for(int i=0; i<btn_id.length; i++){
			findViewById(btn_id[i]).setOnClickListener(this);
		}
		findViewById(R.id.btn_return).setOnClickListener(this);
	}
	
    @Override
    public void onClick(View view) {
        int n=view.getId();
        switch (n) {
        case R.id.btn_return:
            finish();
            break;

        default:
            for (int i = 0; i < btn_id.length; i++) {
                if (n == btn_id[i]) {
                    showListDialog(i,getResources().getString(btnstr_id[i]));
                }

            }
            break;
        }
    }

	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos),
					selval[pos],
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							sendCmd(pos,which);
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle),
					null).show();
		}
	}
	
	/**
	 * The last frame decoded by initDataState. sendCmd builds its data byte from this frame's byte
	 * 3, and uses a fixed fallback while it is null.
	 */
	private byte[] da = null;
    public void initDataState(String str) {
    	da = ToolClass.strToBytes(str);
    	
        for(int i=0; i<btn_id.length; i++) {
        	selval[i] = ToolClass.getState(da[itemStateDa0[i]],itemStateDa1[i],itemStateDa2[i]);
        }
        // Saving the string here lets the latest state be restored the next time the screen is
        // created.
        ToolClass.writeData("CarSet_Data", str, mPreferences);
    }
    
    private SharedPreferences mPreferences = null;
    public static JacCarSet getInstance() {
        if (mCarSet != null) {
            return mCarSet;
        } else {
            return null;
        }
    }
    
    private void sendCmd(int pos,int which){
        byte[] send = new byte[5];
        send[0] = 3;
        send[1] = (byte) 0x83;
        send[2] = 1;
        if(pos == 0){
        	// Byte 3 is used only when the frame has at least five bytes.
        	if(da != null && da.length>4){
                if (which == 1) {
                    // Sets bit 0 and keeps the other bits: da[3]=0x02 with "on" sends 0x03, and
                    // "off" masks with 0xFE, sending 0x02.
                    send[3] = (byte) (da[3] | 0x01);
                } else {
                    send[3] = (byte) (da[3] & 0xFE);
                }
        	}else{
        		// Without a usable frame the byte is 1, whichever option was chosen.
        		send[3] = 1;
        	}
        }else if(pos == 1){
        	if(da != null && da.length>4){
                if (which == 1) {
                    // Same rule for bit 1: da[3]=0x01 with "on" sends 0x03.
                    send[3] = (byte) (da[3] | 0x02);
                } else {
                    send[3] = (byte) (da[3] & 0xFD);
                }
        	}else{
        		send[3] = 2;
        	}
        }
        // send[4] is never set, so it goes out as zero.
        ToolClass.sendDataToCan(this, send);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCarSet = null;
        
    }
}
