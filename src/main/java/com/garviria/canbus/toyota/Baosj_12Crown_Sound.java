/*
 * Shows and adjusts the car's sound settings through broadcasts. The six sliders (bass, mid,
 * treble, volume and the two balances) can't be dragged and move only one step per plus or minus
 * tap, and each tap sends the new step with command 0x84 and a code for that slider. Incoming
 * frames reach initDataState through the static instance that onCreate publishes and onDestroy
 * clears, so getInstance returns null while the screen is closed. A 0x31 frame redraws the
 * sliders, the labels and the two ASL buttons, while a 0x32 frame only stores the choices that the
 * two list dialogs later show as checked. The volume press buttons send separate press and release
 * commands.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Baosj_12Crown_Sound extends Activity implements View.OnClickListener,
		SeekBar.OnSeekBarChangeListener, View.OnTouchListener {

	public static final String HYUDNAI_SOUND_FILE_NAME = "xbs_kia_sound";
	public static Baosj_12Crown_Sound Baosj_12Crown_Sound=null;
	private Context mContext = null;// 上下文对象
	/**
	 * seekBarId, addBtnId, subBtnId and seekBarTextId are parallel arrays, so index i in each
	 * belongs to the same setting; the loops in findView and in the plus/minus handlers rely on
	 * all four holding six entries.
	 */
	private int[] seekBarId = new int[] {R.id.hyudnai_soundlow_SeekBar,// 低音
			R.id.hyudnai_soundmid_SeekBar,// 中音
			R.id.hyudnai_soundhigh_SeekBar,// 高音
			R.id.hyudnai_soundvol_SeekBar, // 音量
			R.id.hyudnai_sound_front_horn, // 左右均衡
			R.id.hyudnai_sound_back_horn };// 前后均衡

	private SeekBar[] seekBar = new SeekBar[seekBarId.length];

	private int[] addBtnId = new int[] { R.id.hyudnai_soundlow_plus,// 低音+
			R.id.hyudnai_soundmid_plus,// 中音+
			R.id.hyudnai_soundhigh_plus,// 高音+
			R.id.hyudnai_soundvol_plus,// 音量+
			R.id.hyudnai_sound_front_plus, // 左右均衡+
			R.id.hyudnai_sound_back_plus };// 前后均衡+
	private int[] subBtnId = new int[] { R.id.hyudnai_soundlow_sub,// 低音-
			R.id.hyudnai_soundmid_sub,// 中音-
			R.id.hyudnai_soundhigh_sub,// 高音-
			R.id.hyudnai_soundvol_sub, // 音量-
			R.id.hyudnai_sound_front_sub, // 左右均衡-
			R.id.hyudnai_sound_back_sub };// 前后均衡-

	private int[] seekBarTextId = new int[] { R.id.hyudnai_soundlow_txt, // 低音
			R.id.hyudnai_soundmid_txt, // 中音
			R.id.hyudnai_soundhigh_txt, // 高音
			R.id.hyudnai_soundvol_txt, // 音量
			R.id.hyudnai_sound_front_txt, // 左右均衡
			R.id.hyudnai_sound_back_txt, };// 前后均衡

	private TextView[] seekBarText = new TextView[seekBarTextId.length];
	/**
	 * Off and on buttons for the setting whose state is reported by bit 0 of byte 7 in a 0x31
	 * frame.
	 */
	private int[] Topbutton = new int[]{
			R.id.bsjcrownasloffbtn, R.id.bsjcrownaslonbtn
	};
	/**
	 * Fifteen labels indexed 0..14 with "0" at index 7; a received 4-bit field of 15 has no label
	 * and is shown as the number.
	 */
	private String[] fontValue=new String[]{
			"F7","F6","F5","F4","F3","F2","F1","0","R1","R2","R3","R4","R5","R6","R7"
	};
	/**
	 * Same layout as fontValue, used for the left/right balance: nibble 7 is the centre "0".
	 */
	private String[] leftValue=new String[]{
			"L7","L6","L5","L4","L3","L2","L1","0","R1","R2","R3","R4","R5","R6","R7"
	};
	/**
	 * selid, selstrid, selval, cmd and itemArr share index 0 or 1, so the tapped button picks the
	 * dialog title, item list, checked item and the command code sent on a pick.
	 */
	private int[] selid=new int[]{
			R.id.bsjcrownacousticbtn, R.id.bsjcrownpositionbtn
			};
	private int[] selstrid=new int[]{
			R.string.bsj_crownsound1, R.string.bsj_crownsound2
		};
	/**
	 * Checked item for each dialog, filled from bytes 3 and 4 of a 0x32 frame; both stay 0 until
	 * such a frame arrives.
	 */
	private int[] selval=new int[2];
	private int[] cmd=new int[]{
			0x11,0x12
		};
	private ArrayList<String[]> itemArr=new ArrayList<String[]>();
	/**
	 * One builder serves both dialogs; showListDialog sets its title and items again before each
	 * show.
	 */
	private AlertDialog.Builder listDialog=null;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.bsj_12crown_sound);
		Baosj_12Crown_Sound =this;
		mContext = Baosj_12Crown_Sound.this;
		findView();
		
	}

	private void findView() {
		findViewById(R.id.bsjcrown_sound_return).setOnClickListener(this);
		findViewById(R.id.voladdbtn).setOnTouchListener(this);
		findViewById(R.id.volsubbtn).setOnTouchListener(this);
		for (int i = 0; i < addBtnId.length; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}
		for (int i = 0; i < seekBarId.length; i++) {
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			seekBar[i].setOnSeekBarChangeListener(this);
			// 设置SeekBar为不可用状态，不能手动滑动，
			// 在点击了自定义的“+或-”的时候，只需要设置SeekBar的progress就可以了
			seekBar[i].setEnabled(false);
		}
		for(int i=0;i<Topbutton.length;i++){
			findViewById(Topbutton[i]).setOnClickListener(this);
		}
		for(int i=0;i<selid.length;i++){
			findViewById(selid[i]).setOnClickListener(this);
		}
		// The lists are added in selid order, so itemArr.get(i) matches button i.
		itemArr.add(getResources().getStringArray(R.array.bsj_crownsound1_list1));
		itemArr.add(getResources().getStringArray(R.array.bsj_crownsound1_list2));
		listDialog=new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}
	

	
	/**
	 * Byte 1 holds the frame type; a 0x31 frame needs bytes up to index 7 and a 0x32 frame up to
	 * index 4, and other types are ignored.
	 */
	public void initDataState(byte[] da){
		if ((da[1] & 0xff) == 0x31) {
			int temp=da[6]&0xff;;
			seekBarText[3].setText("" + temp);
			seekBar[3].setProgress(temp);
			// Low nibble indexes leftValue; a nibble of 15 is past its end and is shown as the raw
			// number.
			temp=da[3]&0x0f;
			seekBarText[4].setText(""+(temp < leftValue.length ? leftValue[temp] : temp));
			seekBar[4].setProgress(temp);
			
			// Bass uses the high nibble of byte 4, mid the high nibble of byte 5 and treble the
			// low nibble of byte 4. Each label is the nibble minus 7 and each progress the nibble
			// minus 2, so nibble 9 reads "2" with progress 7; the plus/minus handlers add the 2
			// back before sending.
			temp=da[4]&0xf0;
			seekBarText[0].setText(""+(temp/16-7));
			seekBar[0].setProgress(temp/16-2);
			temp=da[5]&0xf0;
			seekBarText[1].setText(""+(temp/16-7));
			seekBar[1].setProgress(temp/16-2);
			temp=da[4]&0x0f;
			seekBarText[2].setText(""+(temp-7));
			seekBar[2].setProgress(temp-2);
			
			// The high nibble of byte 3 is the front/back balance, shown through fontValue; for
			// example 0x30 gives nibble 3, label F4 and progress 3.
			temp=da[3]&0xf0;
			seekBarText[5].setText(""+(temp/16 < fontValue.length ? fontValue[temp/16] : temp/16));
			seekBar[5].setProgress(temp/16);
			// Bit 0 of byte 7 picks which of the two buttons gets the pressed background.
			if((da[7]&0x01)==0x01){
				findViewById(R.id.bsjcrownaslonbtn).setBackgroundResource(R.drawable.smallbtn_d);
				findViewById(R.id.bsjcrownasloffbtn).setBackgroundResource(R.drawable.smallbtn_n);
			}else{
				findViewById(R.id.bsjcrownaslonbtn).setBackgroundResource(R.drawable.smallbtn_n);
				findViewById(R.id.bsjcrownasloffbtn).setBackgroundResource(R.drawable.smallbtn_d);
			}
		}
		if ((da[1] & 0xff) == 0x32) {
			selval[0]=da[3]&0xff;
			selval[1]=da[4]&0xff;
		}
	}


	public static Baosj_12Crown_Sound getInstance() {
		if (Baosj_12Crown_Sound != null) {
			return Baosj_12Crown_Sound;
		}
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (Baosj_12Crown_Sound != null) {
			Baosj_12Crown_Sound = null;
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onClick(View v) {

		// 负责点击SeekBar上的+和-，我把代码放在了下面的方法里面
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		// Plus/minus ids reach default, where no selid matches, so each click triggers only one
		// action.
		switch (v.getId()) {
		case R.id.bsjcrown_sound_return:
			finish();
			break;
		case R.id.bsjcrownasloffbtn:
			ToolClass.sendBroadcast(mContext, 0x84, 0x03, 1);
			break;
		case R.id.bsjcrownaslonbtn:
			ToolClass.sendBroadcast(mContext, 0x84, 0x03, 8);
			break;
		default:
			for(int i=0;i<selid.length;i++){
				if(v.getId()==selid[i]){
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}

	}

	
	private void showListDialog(final int pos,String title){

		if (listDialog!=null) {
			listDialog.setTitle(title);
			// The checked item comes from selval; picking item `which` sends 0x84 with cmd[pos]
			// and that index, so the second item of the first list sends 0x11 with 1.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				@Override
					public void onClick(DialogInterface dialog, int which) {
						ToolClass.sendBroadcast(mContext, 0x84,cmd[pos], which);
						dialog.dismiss();
					}
				}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
			
			}
		}
	
	
	// SeekBar的“+”的方法
	private void btnAddSeekBar(View v) {
		// Steps only while the progress is below the bar's getMax(), so a tap at the top sends
		// nothing. Bass, mid and treble send progress plus 2 to undo the minus 2 in initDataState,
		// while volume and the balances send the progress unchanged.
		for (int i = 0; i < addBtnId.length; i++) {
			if (v.getId() == addBtnId[i]) {
				int temp = seekBar[i].getProgress();
				if (temp < seekBar[i].getMax()) {
					temp++;
					seekBar[i].setProgress(temp);
					if(i==0){
						ToolClass.sendBroadcast(mContext, 0x84, 0x04, temp+2);//低音
					}else if(i==1){
						ToolClass.sendBroadcast(mContext, 0x84, 0x06, temp+2);
					}else if(i==2){
						ToolClass.sendBroadcast(mContext, 0x84, 0x05, temp+2);
					}else if(i==3){
						ToolClass.sendBroadcast(mContext, 0x84, 0x07, temp);
						
					}else if (i==4) {
						ToolClass.sendBroadcast(mContext, 0x84, 0x02, temp);
					}else if(i==5){
						ToolClass.sendBroadcast(mContext, 0x84, 0x01, temp);
					}
				}
				break;
			}
		}
	}

	// SeekBar的“-”的方法
	private void btnSubSeekBar(View v) {
		// Mirrors btnAddSeekBar with 0 as the floor; minus from bass progress 7 sets 6 and sends
		// 8.
		for (int i = 0; i < subBtnId.length; i++) {
			if (v.getId() == subBtnId[i]) {
				int temp = seekBar[i].getProgress();
				if (temp > 0) {
					temp--;
					seekBar[i].setProgress(temp);
					if(i==0){
						ToolClass.sendBroadcast(mContext, 0x84, 0x04, temp+2);//低音
					}else if(i==1){
						ToolClass.sendBroadcast(mContext, 0x84, 0x06, temp+2);
					}else if(i==2){
						ToolClass.sendBroadcast(mContext, 0x84, 0x05, temp+2);
					}else if(i==3){
						ToolClass.sendBroadcast(mContext, 0x84, 0x07, temp);
						
					}else if (i==4) {
						ToolClass.sendBroadcast(mContext, 0x84, 0x02, temp);
					}else if(i==5){
						ToolClass.sendBroadcast(mContext, 0x84, 0x01, temp);
					}
				}
				break;
			}
		}
	}

	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Command 0x74 carries 1 on press and 0 on release; returning true consumes the press, so
		// the release is still delivered here.
		int n=v.getId();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			switch (n) {
			case R.id.voladdbtn:
				ToolClass.sendBroadcast(mContext, 0x74, 0x02, 0x01);//音量+
				break;

			case R.id.volsubbtn:
				ToolClass.sendBroadcast(mContext, 0x74, 0x03, 0x01);//音量-
				break;
			default:
				break;
			}
			break;
			
		case MotionEvent.ACTION_UP:
			switch (n) {
			case R.id.voladdbtn:
				ToolClass.sendBroadcast(mContext, 0x74, 0x02, 0x00);//音量+
				break;

			case R.id.volsubbtn:
				ToolClass.sendBroadcast(mContext, 0x74, 0x03, 0x00);//音量-
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
		return true;
	}
}
