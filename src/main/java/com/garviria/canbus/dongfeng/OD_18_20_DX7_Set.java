/*
 * Shows nine vehicle settings as buttons, each opening a single-choice dialog, and sends the
 * picked value to the CAN bus through ToolClass.sendDataToCan. On creation it stores itself in a
 * static field and sends two status requests 200 ms apart. The replies come back through
 * initDataState, which fills selval so the next dialog opens with the current value checked.
 * Setting 0 (language) is sent by sendData1 together with a saved hour and minute; settings 1 to 8
 * are sent by sendData2.
 */
package com.garviria.canbus.dongfeng;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class OD_18_20_DX7_Set extends Activity implements View.OnClickListener{

    /**
     * Button order sets the index shared by selstrid, itemArr, selval and type_cmd, so all five
     * must stay aligned.
     */
    private int[] selid = {R.id.btn_setLanguage//语言设置
                          ,R.id.btn_line1//辅助线设置
                          ,R.id.btn_line2//轨迹线设置
                          ,R.id.btn_window//天窗设置
                          ,R.id.btn_turn1//转向辅助图像设置
                          ,R.id.btn_turn2//转向辅助灯光设置
                          ,R.id.btn_hba//仪表调光
                          ,R.id.btn_aeb//自动刹车设置
                          ,R.id.btn_tsp};//交通标识
	private int[] selstrid = {R.string.DN_DX7_languageSet//语言设置
							  ,R.string.DN_DX7_auxiliary_line//辅助线设置
							  ,R.string.DN_DX7_trajectory_line//轨迹线设置
							  ,R.string.DN_DX7_tianchuang//天窗设置
							  ,R.string.DN_DX7_assist_image//转向辅助图像设置
							  ,R.string.DN_DX7_assist_lighting//转向辅助灯光设置
							  ,R.string.DN_DX7_lighting_adjust//仪表调光
							  ,R.string.DN_DX7_automatic_braking//自动刹车
							  ,R.string.DN_DX7_traffic_sign//交通标识
	};
    private Button[] mButton = new Button[selid.length];
    private AlertDialog.Builder listDialog = null;
    private ArrayList<String[]> itemArr = new ArrayList<String[]>();
    /**
     * Checked item per setting, indexed like selid; it starts at 0 and changes only from status
     * replies, not from the user's choices.
     */
    private int[] selval = new int[9];
    private int temp_send = 0;
	public Context mContext;
	public static final String INIT_DATA = "initData";//请求车况
	public static OD_18_20_DX7_Set dx7_Set = null;
    public static final String DNDX7_CAR_SET_FILE = "carSetFile";//文件名
    private SharedPreferences dNsPreferences = null;
	/**
	 * Maps a setting index to byte 3 of the frame; each entry equals its index, so setting 5 sends
	 * 0x05.
	 */
	private int[] type_cmd = new int[]{0
			,1,2,3,4,5,6,7,8};
    private Handler delayHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.od_18_20_dx7_set);
        dx7_Set = this;
        mContext = this;
        findView();
        init();
        // findView must run before this, because initDataState writes to dNsPreferences once
        // replies arrive.
        delayHandler.postDelayed(delayrunnable, 200);
    }

    //依次请求语言设置和开关设置状态
    private Runnable delayrunnable = new Runnable() {
    	
    	@Override
		public void run() {
    		// The first run sends 0x32 and the second sends 0x34; temp_send reaching 2 stops the
    		// reposting.
    		switch (temp_send) {
			case 0:
				temp_send++;
				sendRequest(0x32);
				break;
			
			case 1:
				temp_send++;
				sendRequest(0x34);
				break;
			}
    		
			if (temp_send >= 2) {
				delayHandler.removeCallbacks(delayrunnable);
			} 
			else {
				delayHandler.postDelayed(this, 200);
			}
		}
	};
    /**
     * Frame 04 90 02, then the request code, then zeros; for example, code 0x34 gives 04 90 02 34
     * followed by six zeros.
     */
    private void sendRequest(int pos){
		byte[] data = new byte[10];
    	data[0] = 0x04;
    	data[1] = (byte) 0x90;
    	data[2] = 0x02;
    	data[3] = (byte) pos;
    	data[4] = 0x00;
    	ToolClass.sendDataToCan(this, data);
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
    
    /**
     * The language setting gets its own list and the other eight share the switch list, so
     * itemArr.get(pos) matches the button index.
     */
    private void init(){
    	itemArr.add(getResources().getStringArray(R.array.dongnan_list_1));
       	itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
       	itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
       	itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
       	itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
       	itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
       	itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
       	itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
    	itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tiggo7_return:
			finish();
			break;

		default:
			for(int i=0;i<selid.length;i++){
	    		if(v.getId() == selid[i]){
	    			showListDialog(i,getResources().getString(selstrid[i]));
	    		}
	    	}
			break;
		}
	}

	private void showListDialog(final int pos, String title) {
		if(listDialog != null){
			listDialog.setTitle(title);

			// Picking an item sends it at once and closes the dialog; Cancel closes it without
			// sending.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], 
				new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int which) {
	                	if(pos==0)
	                		sendData1(which);
	                	else if(pos>=1 && pos<=8)
	                		sendData2(pos,which);
						dialog.dismiss();
	                }
	            }
			)
	        .setNegativeButton(getResources().getString(R.string.cancle), null)
	        .show();
		}	
	}
	
    /**
     * For example, pos 3 with which 1 sends 04 83 02 03 01 followed by zeros.
     */
    private void sendData2(int pos,int which){
    	byte[] send = new byte[10];
    	send[0] = (byte) 0x04;
    	send[1] = (byte) 0x83;
    	send[2] = (byte) 0x02;
    	send[3] = (byte) type_cmd[pos];
    	send[4] = (byte) which;
    	ToolClass.sendDataToCan(this, send);
    }
    
    /**
     * Frame 05 82 03, then the stored hour, minute and chosen index; the byte casts keep only the
     * low 8 bits of each value.
     */
    private void sendData1(int which){
    	int mHour = ToolClass.readIntData("hour", dNsPreferences);
    	int mMinute = ToolClass.readIntData("min", dNsPreferences);
    	byte[] send = new byte[10];
    	send[0] = (byte) 0x05;
    	send[1] = (byte) 0x82;
    	send[2] = (byte) 0x03;
    	send[3] = (byte) mHour;
    	send[4] = (byte) mMinute;
    	send[5] = (byte) (which&0xff);
    	ToolClass.sendDataToCan(this, send);
    }
    
    public void initDataState(byte[] data)
    {
        if(data[1]==0x32){//语言设置
            // The language index comes from byte 5 and is also saved under "language".
            selval[0] = data[5];
    		ToolClass.writeIntData("language", selval[0], dNsPreferences);
        }  
        if(data[1]==0x34){//开关类设置状态
            // Byte 3 holds a single value: if it is k in 1..8, only selval[k] becomes 1 and the
            // other seven become 0; any other value clears all eight.
            if((data[3]&0xff)==0x01)
                selval[1]=1;
            else
                selval[1]=0;
            if((data[3]&0xff)==0x02)
                selval[2]=1;
            else 
                selval[2]=0;
            if((data[3]&0xff)==0x03)
                selval[3]=1;
            else
                selval[3]=0;
            if((data[3]&0xff)==0x04)
                selval[4]=1;
            else
                selval[4]=0;
            if((data[3]&0xff)==0x05)
                selval[5]=1;
            else 
                selval[5]=0;
            if((data[3]&0xff)==0x06)
                selval[6]=1;
            else 
                selval[6]=0;
            if((data[3]&0xff)==0x07)
                selval[7]=1;
            else 
                selval[7]=0;
            
            if((data[3]&0xff)==0x08)
                selval[8]=1;
            else 
                selval[8]=0;
		} 
    }
	/**
	 * OD_DN_DX7.initState checks this for null before forwarding 0x32 and 0x34 replies.
	 */
	public static OD_18_20_DX7_Set getInstance()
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
		if(dx7_Set!=null)
		{
			dx7_Set = null;
		}
	}
}
