/*
 * Drives a six-disc CD/DVD changer screen through ToolClass broadcasts. onCreate binds the views,
 * broadcasts 0x90 with the two frame ids that initStateData decodes (0x61 and 0x62), and sends one
 * of two audio settings depending on the audio port. Button clicks broadcast 0x84 commands.
 * Incoming frames reach the screen through the static instance returned by getInstance, and
 * initStateData turns them into disc visibility, DVD/CD labels, the highlighted current disc,
 * loader status, repeat and play modes, track numbers and times. initStateData uses fields bound
 * in findView, so it must not run before onCreate has finished.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/*************************
 * 丰田CD
 * 
 * **********************/
public class TD_Toyota_CD extends Activity implements View.OnClickListener {
	private Context mContext;
	private Button discbtn1,discbtn2,discbtn3,discbtn4,discbtn5,discbtn6,
	               td_cd_btn1,td_cd_btn2,td_cd_btn3,td_cd_btn4,td_cd_btn5,
	               td_cd_btn6,td_cd_btn7,td_cd_btn8,td_cd_btn9,td_cd_btn10;
	private TextView dishstatv,cyclicstatv,playordertv,Repertoiretv,currenttimetv,totaltimetv,errorstatv;
	/**
	 * Labels for the loader state, indexed by the upper nibble of data[4] in a 0x61 frame; for
	 * example 0x40 selects index 4, "PLAY". An upper nibble of 0xF is shown as "ERROR" instead of
	 * being read from here.
	 */
	private String[] dishsta= {"IDEL", "LOAD", "WAIT", "DISC READING", "PLAY", "EJECT"};
	private ProgressBar timebar;
	/**
	 * Assigned in onCreate so that code outside the activity can reach the live screen through
	 * getInstance; it holds null until the first onCreate.
	 */
	public static TD_Toyota_CD td_toyota_cd = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.td_toyota_cd);	
		mContext = this;
		td_toyota_cd = this;
		findView();
		// Broadcast 0x90 with each frame id that initStateData decodes: 0x61 for disc and loader
		// state, 0x62 for playback state.
		ToolClass.sendBroadcast(mContext, 0x90, 0x61, 0);
		ToolClass.sendBroadcast(mContext, 0x90, 0x62, 0);
		// Audio port 0 sends setting 0x67 and any other port sends 0x66; onDestroy later sends
		// 0x64.
		if(CanbusParams.getAudioPort() == 0){
			ToolClass.sendVolto1701Setting(mContext, 0x67);
		}else{
			ToolClass.sendVolto1701Setting(mContext, 0x66);
		}
	}
	/**
	 * Binds every view field that initStateData writes to, and registers this activity as click
	 * listener for the return button and all sixteen buttons; timebar and the text views take no
	 * clicks.
	 */
	private void findView(){
		findViewById(R.id.td_cd_return).setOnClickListener(this);
		dishstatv=(TextView)findViewById(R.id.dishstatv);
		cyclicstatv=(TextView)findViewById(R.id.cyclicstatv);
        playordertv=(TextView)findViewById(R.id.playordertv);
        Repertoiretv=(TextView)findViewById(R.id.Repertoiretv);
        currenttimetv=(TextView)findViewById(R.id.currenttimetv);
        totaltimetv=(TextView)findViewById(R.id.totaltimetv);
        errorstatv=(TextView)findViewById(R.id.errorstatv);
	    discbtn1=(Button)findViewById(R.id.discbtn1);
	    discbtn1.setOnClickListener(this);
	    discbtn2=(Button)findViewById(R.id.discbtn2);
	    discbtn2.setOnClickListener(this);
	    discbtn3=(Button)findViewById(R.id.discbtn3);
	    discbtn3.setOnClickListener(this);
	    discbtn4=(Button)findViewById(R.id.discbtn4);
	    discbtn4.setOnClickListener(this);
	    discbtn5=(Button)findViewById(R.id.discbtn5);
	    discbtn5.setOnClickListener(this);
	    discbtn6=(Button)findViewById(R.id.discbtn6);
	    discbtn6.setOnClickListener(this);
	    timebar=(ProgressBar)findViewById(R.id.timebar);
	    td_cd_btn1=(Button)findViewById(R.id.td_cd_btn1);
	    td_cd_btn1.setOnClickListener(this);
	    td_cd_btn2=(Button)findViewById(R.id.td_cd_btn2);
	    td_cd_btn2.setOnClickListener(this);
	    td_cd_btn3=(Button)findViewById(R.id.td_cd_btn3);
	    td_cd_btn3.setOnClickListener(this);
	    td_cd_btn4=(Button)findViewById(R.id.td_cd_btn4);
	    td_cd_btn4.setOnClickListener(this);
	    td_cd_btn5=(Button)findViewById(R.id.td_cd_btn5);
	    td_cd_btn5.setOnClickListener(this);
	    td_cd_btn6=(Button)findViewById(R.id.td_cd_btn6);
	    td_cd_btn6.setOnClickListener(this);
	    td_cd_btn7=(Button)findViewById(R.id.td_cd_btn7);
	    td_cd_btn7.setOnClickListener(this);
	    td_cd_btn8=(Button)findViewById(R.id.td_cd_btn8);
	    td_cd_btn8.setOnClickListener(this);
	    td_cd_btn9=(Button)findViewById(R.id.td_cd_btn9);
	    td_cd_btn9.setOnClickListener(this);
	    td_cd_btn10=(Button)findViewById(R.id.td_cd_btn10);
	    td_cd_btn10.setOnClickListener(this);
	}
	/**
	 * Each button maps to one 0x84 broadcast, with the command id as the second argument and a
	 * value as the third; the return button only closes the screen.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.td_cd_return:
			finish();
			break;
		// The six disc buttons share command 0x17 and pass their disc number, 1 to 6, as the
		// value.
		case R.id.discbtn1:
			ToolClass.sendBroadcast(mContext, 0x84, 0x17, 1);
			break;
		case R.id.discbtn2:
			ToolClass.sendBroadcast(mContext, 0x84, 0x17, 2);
			break;
		case R.id.discbtn3:
			ToolClass.sendBroadcast(mContext, 0x84, 0x17, 3);
			break;
		case R.id.discbtn4:
			ToolClass.sendBroadcast(mContext, 0x84, 0x17, 4);
			break;
		case R.id.discbtn5:
			ToolClass.sendBroadcast(mContext, 0x84, 0x17, 5);
			break;
		case R.id.discbtn6:
			ToolClass.sendBroadcast(mContext, 0x84, 0x17, 6);
			break;
		// Buttons 1, 2, 4, 5, 6, 7 and 10 each send a fixed command with value 0 and keep no state
		// on screen.
		case R.id.td_cd_btn1:
			ToolClass.sendBroadcast(mContext, 0x84, 0x10, 0);
			break;
		case R.id.td_cd_btn2:
			ToolClass.sendBroadcast(mContext, 0x84, 0x11, 0);
			break;
		// Both branches send the same command 0x12 with value 0; only the label alternates between
		// td_reizcd_3 and td_reizcd_2, so the label follows clicks and not any state reported back
		// in a frame.
		case R.id.td_cd_btn3:
			if(td_cd_btn3.getText().toString().equals(getResources().getString(R.string.td_reizcd_3))){
				ToolClass.sendBroadcast(mContext, 0x84, 0x12, 0);
				td_cd_btn3.setText(getResources().getString(R.string.td_reizcd_2));
			}else{
				ToolClass.sendBroadcast(mContext, 0x84, 0x12, 0);
				td_cd_btn3.setText(getResources().getString(R.string.td_reizcd_3));
			}
			break;
		case R.id.td_cd_btn4:
			ToolClass.sendBroadcast(mContext, 0x84, 0x14, 0);
			break;
		case R.id.td_cd_btn5:
			ToolClass.sendBroadcast(mContext, 0x84, 0x13, 0);
			break;
		case R.id.td_cd_btn6:
			ToolClass.sendBroadcast(mContext, 0x84, 0x16, 0);
			break;
		case R.id.td_cd_btn7:
			ToolClass.sendBroadcast(mContext, 0x84, 0x15, 0);
			break;
		// When the label is td_reizcd_4, this sends 0x19 with value 1 and switches the label to
		// td_reizcd_5; from any other label it sends value 0 and switches back. The label is the
		// only record of this state.
		case R.id.td_cd_btn8:
			if(td_cd_btn8.getText().toString().equals(getString(R.string.td_reizcd_4))){
				ToolClass.sendBroadcast(mContext, 0x84, 0x19, 1);
				td_cd_btn8.setText(getString(R.string.td_reizcd_5));
			}else{
				ToolClass.sendBroadcast(mContext, 0x84, 0x19, 0);
				td_cd_btn8.setText(getString(R.string.td_reizcd_4));
			}
			break;
		// Same toggle as button 8, using command 0x18 and the labels td_reizcd_6 and td_reizcd_7.
		case R.id.td_cd_btn9:
			if(td_cd_btn9.getText().toString().equals(getString(R.string.td_reizcd_6))){
				ToolClass.sendBroadcast(mContext, 0x84, 0x18, 1);
				td_cd_btn9.setText(getString(R.string.td_reizcd_7));
			}else{
				ToolClass.sendBroadcast(mContext, 0x84, 0x18, 0);
				td_cd_btn9.setText(getString(R.string.td_reizcd_6));
			}
			break;
		case R.id.td_cd_btn10:
			ToolClass.sendBroadcast(mContext, 0x84, 0x1a, 0);
			break;
		default:
			break;
		}
	} 
	//由广播发送的数据更新控件状态
	public void initStateData(byte[] data){
		// Frame 0x61: bit n of data[3] marks disc n+1 as present, data[4] holds the loader state
		// in its upper nibble and an error code in its lower nibble, the low nibble of data[5] is
		// the current disc, and bit n of data[6] picks DVD or CD for disc n+1. For example,
		// data[3]=0x05 shows discbtn1 and discbtn3 and hides the other four.
		if((data[1]&0xFF)==0x61){
			//disc停靠
			discsta(data[3],1,discbtn1);
			discsta(data[3],2,discbtn2);
			discsta(data[3],4,discbtn3);
			discsta(data[3],8,discbtn4);
			discsta(data[3],16,discbtn5);
			discsta(data[3],32,discbtn6);
			//dish状态
			if((data[4]&0xF0)==0xF0){
				dishstatv.setText("ERROR");
			}else{
			    // Example: data[4]=0x43 gives 0x40/0x10 = 4, shown as "PLAY", and the next line
			    // shows error code 3.
			    dishstatv.setText(dishsta[(data[4]&0xF0)/0x10]);
			}
			errorstatv.setText(new StringBuilder(String.valueOf(data[4]&0xF)).toString());  //错误代码
			//当前光盘
			discsta1(data[5]&0xF);
			//光盘类型
			discsta2(data[6],1,discbtn1,"DVD-DISC1","CD-DISC1");
			// Type labels are set even for discs that the presence bits hid, so a hidden button
			// still carries a current label.
			discsta2(data[6],2,discbtn2,"DVD-DISC2","CD-DISC2");
			discsta2(data[6],4,discbtn3,"DVD-DISC3","CD-DISC3");
			discsta2(data[6],8,discbtn4,"DVD-DISC4","CD-DISC4");
			discsta2(data[6],16,discbtn5,"DVD-DISC5","CD-DISC5");
			discsta2(data[6],32,discbtn6,"DVD-DISC6","CD-DISC6");
		}
		// Frame 0x62 is decoded only when data[3] is 0x02, and it reads up to data[16], so it
		// needs at least 17 bytes. Other sub-ids leave the screen unchanged.
		if((data[1]&0xFF)==0x62&&(data[3]&0xFF)==0x02){
			discsta1(data[5]&0xF);   //当前光盘
			// Repeat mode is in the upper nibble of data[6] (0x00, 0x10, 0x20) and play order is
			// in the lower nibble (0 or 1); any other value keeps the previous text.
			switch(data[6]&0xF0){    //循环模式
			case 0:
				cyclicstatv.setText(getString(R.string.td_reizcd_8));
				break;
			case 0x10:
				cyclicstatv.setText(getString(R.string.td_reizcd_9));
				break;
			case 0x20:
				cyclicstatv.setText(getString(R.string.td_reizcd_10));
				break;
			}
			switch(data[6]&0xF){    //播放模式
			case 0:
				playordertv.setText(getString(R.string.td_reizcd_11));
				break;
			case 1:
				playordertv.setText(getString(R.string.td_reizcd_12));
				break;
			}
			// Track numbers are 16-bit, low byte first: data[9]=0x2C with data[10]=0x01 gives
			// 1*256+44 = 300, so the label reads something like "300/412".
			int repertoireNo=(data[10]&0xFF)*256+(data[9]&0xFF);//曲目数
			int repertoireCount=(data[8]&0xFF)*256+(data[7]&0xFF);//光盘曲目总数
			Repertoiretv.setText(new StringBuilder().append(repertoireNo).append("/").append(repertoireCount).toString());
			// Times are hours:minutes:seconds without zero padding, so bytes 0, 3, 5 print as
			// "0:3:5". The current time comes from data[14..16] and the total from data[11..13].
			currenttimetv.setText(new StringBuilder().append(data[14]&0xFF).append(":").append(data[15]&0xFF).append(":").append(data[16]&0xFF).toString());
			totaltimetv.setText(new StringBuilder().append(data[11]&0xFF).append(":").append(data[12]&0xFF).append(":").append(data[13]&0xFF).toString());
			// Both times are converted to seconds for the bar. A total of 0:3:20 is 200 and a
			// current 0:1:40 is 100, so the bar is half full.
			int temp1=(data[11]&0xFF)*60*60+(data[12]&0xFF)*60+(data[13]&0xFF);
			int temp2=(data[14]&0xFF)*60*60+(data[15]&0xFF)*60+(data[16]&0xFF);
			// With a zero total the bar keeps its previous maximum and progress and is never given
			// a maximum of 0.
			if(temp1!=0){
				timebar.setMax(temp1);
				timebar.setProgress(temp2);
			}
		}
	}
	//显示disc
	private void discsta(byte ky,int keyyh,Button btn){
		// The byte is widened to int with sign extension, but the masks passed are 1 to 32, so
		// only bits 0 to 5 decide the result, even for negative bytes.
		if((ky&keyyh)>0){
			btn.setVisibility(View.VISIBLE);
		}else{
			btn.setVisibility(View.INVISIBLE);
		}
	}
	//显示光盘
	private void discsta2(byte ky,int keyyh,Button btn,String str1,String str2){
		// A set bit shows the DVD label (str1) and a clear bit shows the CD label (str2).
		if((ky&keyyh)>0){
			btn.setText(str1);
		}else{
			btn.setText(str2);
		}
	}
	//显示当前光盘
	private void discsta1(int temp){
		// Values 1 to 6 highlight the matching disc button with smallbtn_d and reset the other
		// five to smallbtn_n. A value of 0 resets all six, and 7 to 15 match no case and leave the
		// backgrounds as they were.
		switch(temp){
		case 0:
			discbtn1.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn2.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn3.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn4.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn5.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn6.setBackgroundResource(R.drawable.smallbtn_n);
			break;
		case 1:
			discbtn1.setBackgroundResource(R.drawable.smallbtn_d);
			discbtn2.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn3.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn4.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn5.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn6.setBackgroundResource(R.drawable.smallbtn_n);
			break;
		case 2:
			discbtn2.setBackgroundResource(R.drawable.smallbtn_d);
			discbtn1.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn3.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn4.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn5.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn6.setBackgroundResource(R.drawable.smallbtn_n);
			break;
		case 3:
			discbtn3.setBackgroundResource(R.drawable.smallbtn_d);
			discbtn1.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn2.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn4.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn5.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn6.setBackgroundResource(R.drawable.smallbtn_n);
			break;
		case 4:
			discbtn4.setBackgroundResource(R.drawable.smallbtn_d);
			discbtn1.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn2.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn3.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn5.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn6.setBackgroundResource(R.drawable.smallbtn_n);
			break;
		case 5:
			discbtn5.setBackgroundResource(R.drawable.smallbtn_d);
			discbtn1.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn2.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn3.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn4.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn6.setBackgroundResource(R.drawable.smallbtn_n);
			break;
		case 6:
			discbtn6.setBackgroundResource(R.drawable.smallbtn_d);
			discbtn1.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn2.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn3.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn4.setBackgroundResource(R.drawable.smallbtn_n);
			discbtn5.setBackgroundResource(R.drawable.smallbtn_n);
			break;
		}
	}
	/**
	 * Returns the instance most recently assigned in onCreate, or null before any has been
	 * created; this gives code outside the activity a way to call initStateData.
	 */
	public static TD_Toyota_CD getInstance(){
		return td_toyota_cd;
	}
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Sent with the activity context after super.onDestroy, as the closing counterpart of the
		// 0x66 or 0x67 setting sent in onCreate.
		ToolClass.sendVolto1701Setting(mContext, 0x64);
	}
}
