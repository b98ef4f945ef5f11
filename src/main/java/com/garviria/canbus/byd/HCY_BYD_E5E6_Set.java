/*
 * Shows four setting rows: the first three each open a single-choice list and the fourth opens a
 * slider dialog for a percentage from 15 upward. A list choice becomes a command byte kept in i,
 * and sendCmd sends that byte together with the current percentage in seekbar_val as one frame
 * through ToolClass.sendDataToCan. On creation a saved status string is read from preferences, and
 * if it is a valid status frame, initDataSta keeps it in da and sets the list selections, labels,
 * command byte and percentage from it. The static mE5e6_Set holds the live screen from onCreate
 * until onDestroy so other code can reach it through getInstance.
 */
package com.garviria.canbus.byd;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class HCY_BYD_E5E6_Set extends Activity implements View.OnClickListener, View.OnTouchListener { 
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever no screen is
	 * alive.
	 */
	public static HCY_BYD_E5E6_Set mE5e6_Set = null;
	private RelativeLayout.LayoutParams linearParams;
	private TextView mDialogTv;
	private SeekBar mSeekBar;
	private LayoutInflater mLayoutInflater;
	private View mView;
	/**
	 * Percentage shown and sent; the slider's progress is this value minus 15, so progress 0 means
	 * 15%.
	 */
	private int seekbar_val;
	private int[] layout_id = { 
			R.id.linner_layout1,
			R.id.linner_layout2,
			R.id.linner_layout3,
			R.id.linner_layout4,
	};
	private int[] selstrid = { 
			R.string.hcy_byd_set1,
			R.string.hcy_byd_set2,
			R.string.hcy_byd_set3,
			R.string.hcy_byd_set4,
	};
	
	/**
	 * Indexed like layout_id, so a row's position in layout_id also picks its view here.
	 */
	private LinearLayout[] mLayout = new LinearLayout[layout_id.length];
	private AlertDialog alert = null;
	private Dialog builder = null;
	private Context mContext = null;
	private AlertDialog.Builder listDialog = null;
	/**
	 * Index 0, 1 and 2 hold the choices for rows 1, 2 and 3, added by init in that order.
	 */
	private ArrayList <String[]> itemArr = new ArrayList <String[]>();
	/**
	 * Checked item for each list, taken from bits of da[3] in initDataSta; zero until then.
	 */
	private int[] selval = new int[layout_id.length];

	/**
	 * Last valid status frame; while it is null, showListDialog builds the command byte from fixed
	 * values instead of editing da[3].
	 */
	public byte[] da = null;
    private int[] itemStateDa0 ={3,3,3},itemStateDa1 ={0,2,3},itemStateDa2 = {2,1,1};
	private int[] tv_id = {
        R.id.tv_info1,R.id.tv_info2,R.id.tv_info3,R.id.tv_info4
	};
	private TextView[] textView = new TextView[tv_id.length];
	private String[] choose1 = {"\u93c3\u72b3\u6665","\u9478\u6397\ufffd\ufffd","\u93cd\u56e7\u566f","\u6769\u612c\u59e9"};
    private String[] choose2 = {"\u93cd\u56e7\u566f","\u6748\u51a8\u3047"};
    private String[] choose3 = {"\u934b\u6ec5\u6564","\u935a\ue21c\u6564"};
    private final int[] upOffset={13,10,9,7,4,1,1,-2,-4,-7,-14,-16,-19,-22,-24,-26,-28,-31,-33,-35,-37,-38,-41,-43,-45,-48,-50,-52,-55,-57,-59,-60,-61,-62,-60,-60,-60,-60,-60,-60,-60,-60,-60,-60,-60,-60,-60,-60,-60,-60,-60,-60,-60,-60,-60};
	/**
	 * Command byte shared by both dialogs, so confirming the slider resends whatever byte the last
	 * list choice or the saved frame left here.
	 */
	private int i = 0;
	private SharedPreferences SharedPreferences = null;
	@Override    
	protected void onCreate(Bundle savedInstanceState) {     
		super.onCreate(savedInstanceState);   
		setContentView(R.layout.hcy_byd_e5e6_set);  
		mContext = this;
		mE5e6_Set = this;
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
		SharedPreferences = this.getSharedPreferences("toyota_save", Context.MODE_PRIVATE);
		findView();
		init();
		String readData = ToolClass.readData("byd_setData", SharedPreferences);
		// With nothing saved the defaults from init stay in place.
		if(!(readData==null||readData.equals(""))){
			initDataSta(readData);
		}
	} 
	/**
	 * Builds a new slider dialog on each call and starts it at seekbar_val minus 15, so a saved
	 * 40% opens at progress 25. OK sends the current i with the new percentage; Cancel sends
	 * nothing, though seekbar_val keeps any value the slider was moved to.
	 */
	private void test() {

		LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);

		View v1 = mLayoutInflater.inflate(R.layout.hcy_byd_dialog_style, null);// 得到加载view

		mDialogTv = (TextView) v1.findViewById(R.id.dialog_tv);
		mSeekBar = (SeekBar) v1.findViewById(R.id.dialog_seekbar);

		mSeekBar.setProgress(seekbar_val-15);
		mDialogTv.setText(seekbar_val+"%");
		
		mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					public void onStopTrackingTouch(SeekBar arg0) {
					}

					public void onStartTrackingTouch(SeekBar arg0) {
					}

					public void onProgressChanged(SeekBar arg0, int arg1,boolean arg2) {
						
						seekbar_val = arg1+15;
						mDialogTv.setText(arg1+15+"%");
					}
				});
		AlertDialog.Builder fontDlg = new AlertDialog.Builder(mContext,AlertDialog.THEME_HOLO_DARK);
		fontDlg.setTitle(getString(R.string.hcy_byd_set4)); // title
		fontDlg.setView(v1);
		fontDlg.setPositiveButton(getString(R.string.sure),
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						sendCmd(i, seekbar_val);
					}
				});

		fontDlg.setNegativeButton(getString(R.string.cancle),new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int which) {
								return;
							}
						});
		fontDlg.show();
	}
	/**
	 * Sets the default 15% before onCreate may load a saved value over it, and fills itemArr in
	 * the row order showListDialog expects.
	 */
	private void init() {
		seekbar_val = 15;
		itemArr.add(getResources().getStringArray(R.array.hcy_byd_array3));
		itemArr.add(getResources().getStringArray(R.array.hcy_byd_array2));
		itemArr.add(getResources().getStringArray(R.array.hcy_byd_array1));
		
	}
	/**
	 * Every row gets the touch listener, because rows open their dialogs on touch-down rather than
	 * on click.
	 */
	private void findView(){ 
		for (int i = 0; i < layout_id.length; i++) {
			mLayout[i] = (LinearLayout) findViewById(layout_id[i]);
			mLayout[i].setOnTouchListener(this);
		}
		for (int i = 0; i < tv_id.length; i++) {
			textView[i] = (TextView) findViewById(tv_id[i]);
		}
		findViewById(R.id.return_btn).setOnClickListener(this);
	} 
	@Override    
	public void onClick(View v) {  
		int id = v.getId();
		switch (id) {
		case R.id.return_btn:
			finish();
			break;
		default:
			break;
		}		
	}
	private void layout_onTouchDown(int lay_id) {
		for (int i = 0; i < layout_id.length; i++) {
			if (lay_id == layout_id[i]) {
				mLayout[i].setBackgroundColor(Color.parseColor("#AAAAAA"));
			}
		}
	}

	private void layout_onTouchUp(int lay_id) {
		for (int i = 0; i < layout_id.length; i++) {
			if (lay_id == layout_id[i]) {
				mLayout[i].setBackgroundColor(Color.parseColor("#00000000"));
			}
		}
	}

@Override
	public boolean onTouch(View v, MotionEvent event) {
	    int id = v.getId();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			switch (v.getId()) {
			case R.id.linner_layout4:
				test();
				break;
			default:
				for (int i = 0; i < layout_id.length-1; i++) {
					if(id==layout_id[i]){
						showListDialog(i,getResources().getString(
								selstrid[i]));
					}
				}
				break;
			}
			layout_onTouchDown(v.getId());
			break;
		case MotionEvent.ACTION_UP:
			layout_onTouchUp(v.getId());
			break;
		default:
			break;
		}
		return true;
	}
	
	/**
	 * Sizes a dialog to half the screen in each direction, for example 512 by 300 on a 1024 by 600
	 * display.
	 */
	private void createDiaLog() {
		builder = new Dialog(mContext);
		builder.setContentView(R.layout.hcy_byd_dialog_style);
		DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
		//为获取屏幕宽、高
		android.view.WindowManager.LayoutParams p = builder.getWindow().getAttributes();  //获取对话框当前的参数值
		p.width = dm.widthPixels/2;// 设置宽度占屏幕的50%
		p.height = dm.heightPixels/2;// 设置高度占屏幕的50%
		builder.getWindow().setAttributes(p);     //设置生效
	}
	/**
	 * The shared builder gets a new title and item list on each call. Without a saved frame a
	 * choice gives a fixed byte: row 1 gives 0 or 2, row 2 gives 4 or 0, row 3 gives 8 or 0. With
	 * a frame it sets or clears one bit of da[3]; for example, with da[3] equal to 0x05, choosing
	 * item 0 in row 2 gives 0x05 & 0xFB = 0x01. Because da is never changed here, each choice
	 * starts again from the saved byte.
	 */
	private void showListDialog(final int pos,String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						    if(da==null){
								if(pos==0){
									if(which==0){
										i = 0;
									}else{
										i = 2;
									}
								}else if(pos==1){
									if(which==1){
										i = 4;
									}else{
										i = 0;
									}
								}else if(pos==2){
									if(which==1){
										i = 8;
									}else{
										i = 0;
									}
								}
								
							}else{
								// For row 1, item 1 sets bit 0, item 2 clears bit 0 and any other
								// item clears bit 1.
								if(pos==0){
									if(which==1){
										i = (da[3] | 0x01);
									}else if(which==2){
										i = (da[3] & 0xFE);
									}else{
										i = (da[3] & 0xFD);
									}
								}else if(pos==1){
									if(which==1){
										i = (da[3] | 0x04);
									}else{
										i = (da[3] & 0xFB);
									}
								}else if(pos==2){
									if(which==1){
										i = (da[3] | 0x08);
									}else{
										i = (da[3] & 0xF7);
									}
								}
							}
						    // The byte is sent together with the current percentage, so a list
						    // choice also resends the slider value.
						    sendCmd(i, seekbar_val);
						    
							
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	/**
	 * Accepts only a frame of at least five bytes whose second byte is 0x19. Bits 0, 2 and 3 of
	 * byte 3 are read with ToolClass.getState for rows 1 to 3, the same bits showListDialog
	 * changes, and byte 4 becomes the percentage.
	 */
	public void initDataSta(String strData) {
		byte[] Da = ToolClass.strToBytes(strData);
		if (!(Da.length < 5) && Da[1] == 0x19) {
			da=Da;
			selval[0] = ToolClass.getState(da[3], 0, 1);
            selval[1] = ToolClass.getState(da[3], 2, 1);
			selval[2] = ToolClass.getState(da[3], 3, 1);
			textView[0].setText(choose1[selval[0]]);
			textView[1].setText(choose2[selval[1]]);
			textView[2].setText(choose3[selval[2]]);
			
			// The mask keeps a byte with its high bit set in the range 0 to 255, so 0x85 gives 133
			// and not -123.
			i=da[3] & 0x00FF;
			
			// For example, 0x32 in byte 4 shows as 50%.
			seekbar_val = da[4] & 0x00FF;
			textView[3].setText(seekbar_val+"%");
		}
	}
	public static HCY_BYD_E5E6_Set getInstance() {
		return mE5e6_Set != null ? mE5e6_Set : null;
	}
	
	/**
	 * Builds a ten-byte frame: the header bytes 0x04, 0x82 and 0x02, then the low eight bits of
	 * each argument, then five zero bytes. For example, sendCmd(0x0D, 40) sends 04 82 02 0D 28 00
	 * 00 00 00 00.
	 */
	private void sendCmd(int Cmd1,int Cmd2){
		byte[] byteArrays =new byte[10];
		byteArrays[0] = (byte) 0x04;
		byteArrays[1] = (byte) 0x82;
		byteArrays[2] = (byte) 0x02;
		byteArrays[3] = (byte) Cmd1;
		byteArrays[4] = (byte) Cmd2;
		ToolClass.sendDataToCan(this, byteArrays);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mE5e6_Set != null) {
			mE5e6_Set = null;
		}
	};
}
