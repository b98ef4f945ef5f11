/*
 * Car-setting screen with ten buttons. The first eight open single-choice lists pre-checked from
 * selval, and a pick is sent as a C6 03 frame whose next two bytes come from cmd and cmd1 at the
 * same position. The last two buttons share one confirmation dialog, and setFlag records which one
 * opened it; confirming sends a frame only for the ninth. onCreate sends a 0x41 state query, and
 * initDataState, reached through getInstance, fills selval from the reply.
 */
package com.garviria.canbus.roewe;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_17MGzs_Carset extends Activity implements View.OnClickListener  {
	/**
	 * Set in onCreate so outside code can reach initDataState; the shown onDestroy does not reset
	 * it.
	 */
	private static Raise_17MGzs_Carset rongweiEI5 = null;
	private Dialog mDialog;
    private TextView dialogText;
    /**
     * 0 after raise_mgzs9 and 1 after raise_mgzs10; dialog_ok reads it to decide whether to send.
     */
    private int setFlag;
    private SharedPreferences sharedPreferences;
	private int []selid= {R.id.raise_mgzs1,R.id.raise_mgzs2,R.id.raise_mgzs3,R.id.raise_mgzs4,
			              R.id.raise_mgzs5,R.id.raise_mgzs6,R.id.raise_mgzs7,R.id.raise_mgzs8,
			              R.id.raise_mgzs9,R.id.raise_mgzs10};
	private int []selstrid= {R.string.raise_arize_18,R.string.raise_arize_23,R.string.raise_arize_31,
			                 R.string.raise_arize_36,R.string.raise_arize_38,R.string.mg_rt_light_1,
			                 R.string.mg_rt_light_2,R.string.mg_rt_light_3,R.string.rx5_drive_1,
			                 R.string.raise_arize_13};
	/**
	 * Only indexes 0–7 are filled or read, matching the eight list positions.
	 */
	private int [] selval=new int[9];
	/**
	 * cmd and cmd1 pair up by position; for example, position 2 sends group 0x03 and item 0x03.
	 */
	private int [] cmd={0x03,0x03,0x03,0x01,0x01,0x05,0x05,0x05};
	private int [] cmd1={0x01,0x02,0x03,0x03,0x04,0x01,0x02,0x03};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog=null;
	private Context mContext =null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_17mgzs_carset);
		mContext = this;
		rongweiEI5=this;
		findView();
		// Requests the 0x41 state so initDataState can set the checked items before any list is
		// opened.
		ToolClass.sendBroadcast_nodata1(mContext, 0x90, 1, 0x41);
		sharedPreferences =getSharedPreferences("setdata",Context.MODE_PRIVATE);
		
	}
	public static Raise_17MGzs_Carset getInstance() {
		return (rongweiEI5!=null)?rongweiEI5:null;
	}
	private void findView() {
		mDialog = SelectDialog.createDialog(mContext);
		dialogText=(TextView)mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this); 
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		
		findViewById(R.id.ronwei_return).setOnClickListener(this);
		findViewById(R.id.raise_mgzs9).setOnClickListener(this);
		findViewById(R.id.raise_mgzs10).setOnClickListener(this) ;
		for(int i=0;i<selid.length;i++)
		{
			findViewById(selid[i]).setOnClickListener(this);
		}
		
		// Order must match selid positions 0–7; positions 0 and 5 share one list, as do 3 and 4.
		itemArr.add(getResources().getStringArray(R.array.rx5_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.mg_zs_searchcar_list));
		itemArr.add(getResources().getStringArray(R.array.mg_zs_turnaround_list));
		itemArr.add(getResources().getStringArray(R.array.rx5_gs_mode_list));
		itemArr.add(getResources().getStringArray(R.array.rx5_gs_mode_list));
		itemArr.add(getResources().getStringArray(R.array.rx5_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list2));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list3));
		
		listDialog =new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
	}
	@Override
	public void onClick(View v) {
		int n=v.getId();
		switch (n) {
		case R.id.ronwei_return:
			finish();
			break;
	    case R.id.raise_mgzs9:
	    	setFlag=0;
	      	dialogText.setText(R.string.changan_dt_set15);
	      	mDialog.show();
			break;
	    case R.id.raise_mgzs10:
	    	setFlag=1;
	    	dialogText.setText(R.string.changan_dt_set14);
	    	mDialog.show();
			break;
	    case R.id.dialog_ok:
	        if(setFlag==0){
	          	// Confirming after raise_mgzs10 only closes the dialog.
	          	ToolClass.sendBroadcast3(mContext, 0xC6, 4, 1, 1);
	          }
	        mDialog.dismiss();
	    	break;
	    case R.id.dialog_cancel:
	        mDialog.dismiss();
	    	break;
		default:
			// Only positions 0–7 reach this loop, because raise_mgzs9 and raise_mgzs10 have their
			// own cases above, so itemArr's eight entries are enough.
			for(int i=0;i<selid.length;i++)
			{
				if(n==selid[i])
					showListDialog(i,getResources().getString(selstrid[i]));
			}
			
			break;
		}
	}
	/**
	 * 弹出用于选择参数的列表 
	 * @param pos 点击的设置项序号 
	 * @param title 弹出列表框的标题
	 */
	private void showListDialog(final int pos,String title) {
		if(listDialog!=null)
		{
	     listDialog.setTitle(title);
		 listDialog.setSingleChoiceItems(itemArr.get(pos),selval[pos], 
              new DialogInterface.OnClickListener() {
        	  public void onClick(DialogInterface dialog, int which) {
        		  // pos is passed for both indexes, so cmd and cmd1 are always read at the same
        		  // position.
        		  updateData(pos,pos,which);
        		  dialog.dismiss();
              }
		 }).setNegativeButton(getResources().getString(R.string.cancle),null).show();
		}
	}
	/**
	 * 跟新数据 
	 * @param pos 设置项序号
	 * @param pos1 设置项序号
	 * @param sel 选中数据
	 */
	private void updateData(int pos,int pos1,int sel)
	{
	 	// For example, position 6 with choice 2 sends 05 C6 03 05 02 02 followed by zeros.
	 	byte[] send = new byte[10];
	 	send[0] = 0x05;
	 	send[1] = (byte)0xC6;
	 	send[2] = (byte)0x03;
	 	send[3] = (byte) cmd[pos];
	 	send[4] = (byte) cmd1[pos1];
	 	send[5] =(byte) sel;
	 	ToolClass.sendDataToCan(this, send);	
	}
	
	/**
	 * Expects a non-null array of at least five bytes, since da is indexed without checks. Any
	 * frame other than 41/0C leaves selval unchanged.
	 */
	public void initDataState(byte[] da){//初始化设置按钮  显示默认值
		if((da[2]&0xff)==0x0C &&(da[1]&0xff)==0x41){
			selval[0]=ToolClass.getState(da[3], 7, 1);
			selval[1]=ToolClass.getState(da[3], 6, 1);
			// Positions 2, 6 and 7 pass 2 as the last argument, while the rest pass 1.
			selval[2]=ToolClass.getState(da[3], 4, 2);
			selval[3]=ToolClass.getState(da[3], 3, 1);
			selval[4]=ToolClass.getState(da[3], 2, 1);
			selval[5]=ToolClass.getState(da[4], 7, 1);
			selval[6]=ToolClass.getState(da[4], 5, 2);
			selval[7]=ToolClass.getState(da[4], 3, 2);
		}
	}
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
