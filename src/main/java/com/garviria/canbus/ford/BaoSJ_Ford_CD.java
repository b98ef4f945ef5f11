/*
 * Shows the state of a CD player reported over the CAN bus and sends play, pause, shuffle, repeat,
 * seek and track-select commands back through ToolClass broadcasts. onCreate announces the screen
 * and selects an audio setting based on the audio port, and onDestroy sends the closing
 * counterparts. Incoming frames reach initDataState through the static instance returned by
 * getInstance; it fills the labels and stores the total track count that the track-entry check in
 * onClick relies on. Several buttons keep their on/off state only in their label text, which
 * onClick reads to choose which command to send.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class BaoSJ_Ford_CD extends Activity implements View.OnClickListener{
	private TextView dishstatv,cyclicstatv,Repertoiretv,
	currenttimetv,totaltimetv,errorstatv;
	private ProgressBar timebar;
	private Button bsj_cd_btn1,bsj_cd_btn2,bsj_cd_btn3,bsj_cd_btn4,
	bsj_cd_btn5,bsj_cd_btn6,bsj_cd_btn7,bsj_cd_btn8,determinebtn;
	private LinearLayout searchll;
	private EditText Repertoireet;
	private Context mContext = null;
	/**
	 * Total track count taken from the latest status frame; it is the upper bound for manual track
	 * entry. It stays 0 until a frame arrives, so every positive entry is rejected before then.
	 */
	private int Repertoirenum;
	/**
	 * Set in onCreate so code without a reference to the activity can reach initDataState.
	 */
	public static BaoSJ_Ford_CD bsj_ford_cd = null;
	/**
	 * Status labels indexed by initDataState; the order must match the code-to-index mapping
	 * there.
	 */
	private String[] dishsta = { "PLAYING",
			"PAUSE",
			"STOP",
			"SCAN",
			"LOADING",
			"READING",
			"EJECT",
			"ERROR",
			"NO DISC", };
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bsj_ford_cd);
		mContext = this;
		bsj_ford_cd = this;
		findView();
		// Startup messages sent as soon as the views exist; onDestroy sends the matching closing
		// values.
		ToolClass.sendBroadcast(mContext, 144, 3, 0);
		ToolClass.sendBroadcast_nodata1(mContext, 241, 1, 35);
		// The audio setting sent depends on which audio port is configured; onDestroy always sends
		// a single fixed value regardless of the port.
		if(CanbusParams.getAudioPort()==0){
			ToolClass.sendVolto1701Setting(mContext, 0x67);
		}else{
			ToolClass.sendVolto1701Setting(mContext, 0x66);
		}
	}
	private void findView() {
		findViewById(R.id.td_cd_return).setOnClickListener(this);
		dishstatv = (TextView) findViewById(R.id.dishstatv);
		cyclicstatv = (TextView) findViewById(R.id.cyclicstatv);
		Repertoiretv = (TextView) findViewById(R.id.Repertoiretv);
		currenttimetv = (TextView) findViewById(R.id.currenttimetv);
		totaltimetv = (TextView) findViewById(R.id.totaltimetv);
		errorstatv = (TextView) findViewById(R.id.errorstatv);
		timebar = (ProgressBar) findViewById(R.id.timebar);
		bsj_cd_btn1 = (Button) findViewById(R.id.bsj_cd_btn1);
		bsj_cd_btn1.setOnClickListener(this);
		bsj_cd_btn2 = (Button) findViewById(R.id.bsj_cd_btn2);
		bsj_cd_btn2.setOnClickListener(this);
		bsj_cd_btn3 = (Button) findViewById(R.id.bsj_cd_btn3);
		bsj_cd_btn3.setOnClickListener(this);
		bsj_cd_btn4 = (Button) findViewById(R.id.bsj_cd_btn4);
		bsj_cd_btn4.setOnClickListener(this);
		bsj_cd_btn5 = (Button) findViewById(R.id.bsj_cd_btn5);
		bsj_cd_btn5.setOnClickListener(this);
		bsj_cd_btn6 = (Button) findViewById(R.id.bsj_cd_btn6);
		bsj_cd_btn6.setOnClickListener(this);
		bsj_cd_btn7 = (Button) findViewById(R.id.bsj_cd_btn7);
		bsj_cd_btn7.setOnClickListener(this);
		bsj_cd_btn8 = (Button) findViewById(R.id.bsj_cd_btn8);
		bsj_cd_btn8.setOnClickListener(this);
		determinebtn = (Button) findViewById(R.id.determinebtn);
		determinebtn.setOnClickListener(this);
		searchll = (LinearLayout) findViewById(R.id.searchll);
		Repertoireet = (EditText) findViewById(R.id.Repertoireet);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.td_cd_return:
			finish();
			break;
		case R.id.determinebtn:
			// Empty input only shows a toast; the panel stays open.
			if(Repertoireet.getText().toString().length()!=0){
				int t = Integer.parseInt(Repertoireet.getText().toString());
				// t equal to 0 passes this check but sends no command; it only closes the panel
				// and resets the selection button.
				if(t<=Repertoirenum){
					if(t>0){
						ToolClass.sendBroadcast(mContext, 163, 11, t);
					}
					searchll.setVisibility(View.INVISIBLE);
					bsj_cd_btn8.setText("选择曲目");
					Repertoireet.setText("");
		        	showOrHide(mContext);
		        	if(searchll.getVisibility()==View.INVISIBLE){
		        		 HideKeyboard(Repertoireet);
		        	} 
				}else{
					Toast.makeText(mContext, "请输入小于总曲目的数字,当前总曲目:"+Repertoirenum, Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(mContext, "请输入有效的曲目数", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.bsj_cd_btn1:
			ToolClass.sendBroadcast(mContext, 163, 1, 1);
			break;
		case R.id.bsj_cd_btn2:
			ToolClass.sendBroadcast(mContext, 163, 2, 0);
			break;
		case R.id.bsj_cd_btn3:
			// The label acts as the toggle state: the command sent is chosen by the current text,
			// and the text is then swapped so the next press sends the opposite command.
			if(bsj_cd_btn3.getText().toString().equals("播放")){
				ToolClass.sendBroadcast(mContext, 163, 3, 0);
				bsj_cd_btn3.setText("暂停");
			}else{
				ToolClass.sendBroadcast(mContext, 163, 4, 0);
				bsj_cd_btn3.setText("播放");
			}
			break;
		case R.id.bsj_cd_btn4:
			if(bsj_cd_btn4.getText().toString().equals("随机播放开")){
				ToolClass.sendBroadcast(mContext, 163, 5, 0);
				bsj_cd_btn4.setText("随机播放关");
			}else{
				ToolClass.sendBroadcast(mContext, 163, 7, 0);
				bsj_cd_btn4.setText("随机播放开");
			}
			break;
		case R.id.bsj_cd_btn5:
			if(bsj_cd_btn5.getText().toString().equals("单曲循环开")){
				ToolClass.sendBroadcast(mContext, 163, 6, 0);
				bsj_cd_btn5.setText("单曲循环关");
			}else{
				ToolClass.sendBroadcast(mContext, 163, 8, 0);
				bsj_cd_btn5.setText("单曲循环开");
			}
			break;
		case R.id.bsj_cd_btn6:
			if(bsj_cd_btn6.getText().toString().equals("开始快退")){
				ToolClass.sendBroadcast(mContext, 163, 10, 1);
				bsj_cd_btn6.setText("取消快退");
			}else{
				ToolClass.sendBroadcast(mContext, 163, 10, 0);
				bsj_cd_btn6.setText("开始快退");
			}
			break;
		case R.id.bsj_cd_btn7:
			if(bsj_cd_btn7.getText().toString().equals("开始快进")){
				ToolClass.sendBroadcast(mContext, 163, 9, 1);
				bsj_cd_btn7.setText("取消快进");
			}else{
				ToolClass.sendBroadcast(mContext, 163, 9, 0);
				bsj_cd_btn7.setText("开始快进");
			}
			break;
		case R.id.bsj_cd_btn8:
			// The label and the panel visibility are flipped separately, so they stay in step only
			// while nothing else changes either one; the determine branch resets both together.
			if(bsj_cd_btn8.getText().toString().equals("选择曲目")){
				bsj_cd_btn8.setText("取消选择");
			}else{
				bsj_cd_btn8.setText("选择曲目");
			}
			if(searchll.getVisibility()==View.INVISIBLE){
				searchll.setVisibility(View.VISIBLE);
			}else{
				searchll.setVisibility(View.INVISIBLE);
			}
			HideKeyboard(Repertoireet);
			break;
		default:
			break;
		}
	}
	public static void showOrHide(Context context) {// 显示/隐藏 输入法
        InputMethodManager imm = (InputMethodManager) context  
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles rather than hides, so the result depends on whether the keyboard was showing.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
	
	public static void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method manager reports it is active, using the
        // view's window token.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

	/**
	 * Only frames whose second byte is 0x23 are handled; all others are ignored. Multi-byte fields
	 * are read big-endian, high byte first.
	 */
	public void initDataState(byte[] frameData) {
		if((frameData[1]&0xff)==0x23){
			int temp = frameData[3]&0xff;
			switch (temp) {
			case 1:
				dishstatv.setText(dishsta[0]);
				break;
			case 2:
				dishstatv.setText(dishsta[1]);
				break;
			case 3:
				dishstatv.setText(dishsta[2]);
				break;
			// Codes 5 to 9 map to indexes 3 to 7; for example, 5 gives dishsta[3] "SCAN". Code 4
			// and any unlisted code leave the label unchanged.
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
				dishstatv.setText(dishsta[temp-2]);
				break;
			case 128:
				dishstatv.setText(dishsta[8]);
				break;
			}
			// The same byte drives both labels: value 2 turns errorstatv on, value 1 turns
			// cyclicstatv on, and any other value shows both as off.
			if((frameData[4]&0xff)==2){
				errorstatv.setText("ON");
			}else{
				errorstatv.setText("OFF");
			}
			if((frameData[4]&0xff)==1){
				cyclicstatv.setText("ON");
			}else{
				cyclicstatv.setText("OFF");
			}
			// Current track and total track count are shown as "current/total", for example
			// "3/12".
			int t = (frameData[9] & 0xff) * 256 + (frameData[10] & 0xff);
			Repertoirenum = (frameData[11] & 0xff) * 256 + (frameData[12] & 0xff);
			Repertoiretv.setText(t+"/"+Repertoirenum);
			// Elapsed seconds are split into h:m:s without zero padding; 3725 gives 1:2:5.
			int temp1 = (frameData[5] & 0xff) * 256 + (frameData[6] & 0xff);
			int t2 = temp1/3600;
			int t3 = (temp1%3600)/60;
			int t4 = temp1%60;
			currenttimetv.setText(t2+":"+t3+":"+t4);
			int temp2 = (frameData[7] & 0xff) * 256 + (frameData[8] & 0xff);
			int t5 = temp2/3600;
			int t6 = (temp2%3600)/60;
			int t7 = temp2%60;
			totaltimetv.setText(t5+":"+t6+":"+t7);
			// A total time of 0 leaves the progress bar at its previous max and progress.
			if(temp2!=0){
				timebar.setMax(temp2);
				timebar.setProgress(temp1);
			}
		}
	}
	public static BaoSJ_Ford_CD getInstance(){
		return bsj_ford_cd;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Tells the rest of the system the CD screen is closing and restores the audio setting.
		ToolClass.sendBroadcast(mContext, 144, 0, 0);
		ToolClass.sendVolto1701Setting(mContext, 0x64);
	}
}
