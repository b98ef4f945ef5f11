/*
 * Drives a CD player screen that talks to the vehicle bus through ToolClass. Touches on the
 * transport and mode controls become command broadcasts. Incoming frames reach initDataState
 * through the static instance that getInstance returns. initDataState branches on the frame's
 * second byte and fills in the track counters, the elapsed and total time with the progress bar,
 * the disc and play state, the mode label and the track list shown by Raise_FocusCD_ListAdapter.
 * The onoffflag, sjflag and xhflag values taken from state frames decide which command a later
 * touch sends, while onStart starts a one-second chain that writes four raw frames through updata.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class Raise_Focus_CD extends Activity implements View.OnTouchListener, AdapterView.OnItemClickListener{
	
	/**
	 * Set in onCreate and cleared in onDestroy; getInstance returns it so other code can call
	 * initDataState on the live screen.
	 */
	public static Raise_Focus_CD Raise_Focus_CD_2 = null;
	private static Context mContext = null;
	
	/**
	 * Order matters: initDataState writes tv[0] current track, tv[1] track count, tv[2] mode,
	 * tv[3] elapsed time and tv[4] total time.
	 */
	private int[] tvId = { R.id.tvone, R.id.tvtwo,R.id.tvthree,  R.id.tvfour ,R.id.tvfive };
	private TextView[] tv = new TextView[tvId.length];
	
	/**
	 * btn[0] mirrors bit 0x40 and btn[1] bit 0x80 of the state byte in 0x67 frames; every button
	 * here sends its command from onTouch.
	 */
	private int[] btnId = { R.id.btnsuiji, R.id.btnxunhuan,R.id.btnseven,  R.id.btneight ,R.id.btnnine };
	private Button[] btn = new Button[btnId.length];
	
	private TextView qumuone,qumutwo;
	
	/**
	 * Holds 0 or 1 from byte 4 of a 0x67 frame; onTouch on the play control sends 0x24 when it is
	 * 0 and 0x23 otherwise.
	 */
	public static int onoffflag;
	private ImageView focus_cd_ff,focus_cd_rew,focus_cd_prev,focus_cd_next,focus_cd_onoff;
	private ListView gqlistview;
    private ProgressBar mProgressBar;
    /**
     * Row index from byte 5 of the latest 0x68 title frame, used as the list position to label.
     */
    private int currItemValue;
	/**
	 * Each is 1 when its bit in the 0x67 state byte is clear and 0 when set; onTouch picks the
	 * toggle command from them.
	 */
	private int sjflag,xhflag;
	/**
	 * Step counter for delayrunnable; it is only incremented, so once it passes 3 a later post
	 * stops without sending.
	 */
	private int temp_send=0;
	private Raise_FocusCD_ListAdapter adapter = null;
	/**
	 * One title per list row, indexed by track position; 0x65 frames rebuild it and 0x68 title
	 * frames patch single rows.
	 */
	private ArrayList<String> listDataTitle = new ArrayList<String>();
	private ArrayList<Integer> listDataTrack = new ArrayList<Integer>();
	
	
	private Handler delayHandler1 = new Handler();
	/**
	 * Posted 500 ms after onResume, it repeats the audio-port setting and the 0x20 request after
	 * the sends from onStart or onRestart.
	 */
	private Runnable delayrunnable1 = new Runnable() {
		
		@Override
		public void run() {
			if (CanbusParams.getAudioPort()==0) {
				ToolClass.sendVolto1701Setting(mContext, 103);
			}else{
				ToolClass.sendVolto1701Setting(mContext, 102);
			}
			ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x20, 0);
		}
	};
	
	private Handler delayHandler = new Handler();
	/**
	 * Sends updata(101) to updata(104) one second apart, starting one second after onStart:
	 * temp_send 0 sends 101, 1 sends 102, 2 sends 103, 3 sends 104, and at 4 the chain is not
	 * rescheduled.
	 */
	private Runnable delayrunnable = new Runnable() {
		
		@Override
		public void run() {
			switch (temp_send) {
			case 0:
				temp_send += 1;
				updata(101);
				break;
			case 1:
				temp_send += 1;
				updata(102);
				break;
			case 2:
				temp_send += 1;
				updata(103);
				break;
			case 3:
				temp_send += 1;
				updata(104);
				break;
			}
			if (temp_send > 3) {
				delayHandler.removeCallbacks(delayrunnable);
			}else{
				delayHandler.postDelayed(delayrunnable, 1000);
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Raise_Focus_CD_2 = this;
		mContext = this;
		setContentView(R.layout.raise_focus_cd);
		// Paired with onDestroy, which makes the same call with last argument 1 instead of 0.
		ToolClass.sendBroadcast_nodata1(mContext, 0x83, 1, 0);
		findViewUI();
		// Port 0 selects setting 103 and any other port 102; onRestart and delayrunnable1 repeat
		// the same choice.
		if (CanbusParams.getAudioPort()==0) {
			ToolClass.sendVolto1701Setting(mContext, 103);
		}else{
			ToolClass.sendVolto1701Setting(mContext, 102);
		}
		// initDataState uses the adapter for 0x65 and 0x68 frames, so it has to be set here before
		// frames are handled.
		adapter = new Raise_FocusCD_ListAdapter(mContext);
		gqlistview.setAdapter(adapter);
		gqlistview.setOnItemClickListener(this);
		if (!listDataTitle.isEmpty()) {
			listDataTitle.clear();
		}
		// Sent as 0x29 followed by 0x00, the same press-then-release pair that onTouch sends for
		// btnseven.
		ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x29, 0);
		ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0);
	}
	
	@Override
	protected void onStart() {
		// Sent before the raw-frame chain starts one second later.
		ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x20, 0);
		delayHandler.postDelayed(delayrunnable, 1000);
		super.onStart();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		delayHandler1.postDelayed(delayrunnable1, 500);
		if (!listDataTitle.isEmpty()) {
			listDataTitle.clear();
		}
		ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x29, 0);
		ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0);
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x20, 0);
		if (!listDataTitle.isEmpty()) {
			listDataTitle.clear();
		}
		ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x29, 0);
		ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0);
		if (CanbusParams.getAudioPort()==0) {
			ToolClass.sendVolto1701Setting(mContext, 103);
		}else{
			ToolClass.sendVolto1701Setting(mContext, 102);
		}
	}
	
	/**
	 * Must run after setContentView; the five buttons and five image controls get this activity as
	 * touch listener, so their commands all go through onTouch.
	 */
	private void findViewUI() {
		for (int i = 0; i < tvId.length; i++) {
			tv[i] = (TextView) findViewById(tvId[i]);
		}
		for (int i = 0; i < btnId.length; i++) {
			btn[i] = (Button) findViewById(btnId[i]);
			btn[i].setOnTouchListener(this);
		}
		qumuone = (TextView) findViewById(R.id.qumuone);
		qumutwo = (TextView) findViewById(R.id.qumutwo);
		focus_cd_ff = (ImageView) findViewById(R.id.focus_cd_ff);
		focus_cd_ff.setOnTouchListener(this);
		focus_cd_rew = (ImageView) findViewById(R.id.focus_cd_rew);
		focus_cd_rew.setOnTouchListener(this);
		focus_cd_prev = (ImageView) findViewById(R.id.focus_cd_prev);
		focus_cd_prev.setOnTouchListener(this);
		focus_cd_next = (ImageView) findViewById(R.id.focus_cd_next);
		focus_cd_next.setOnTouchListener(this);
		focus_cd_onoff = (ImageView) findViewById(R.id.focus_cd_onoff);
		focus_cd_onoff.setOnTouchListener(this);
		gqlistview = (ListView)findViewById(R.id.gqlistview);
		mProgressBar = (ProgressBar) findViewById(R.id.foxcd_progressBar);
		
		findViewById(R.id.focus_cd_return).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	/**
	 * Reads bytes as unsigned with byte 1 as the frame type, and each block checks the length it
	 * reads; 0x65 frames pass through two blocks and 0x68 frames through three.
	 */
	public void initDataState(byte[] MyByte) {
		int temp = 0;
		int temp1 = 0;
		// 当前曲目 / 总曲目
		if (MyByte.length >= 8 &&  (MyByte[1]&0xff)  == 0x65) {
			// Only sub-type 2 carries the counters: current track in bytes 4-5 and total in bytes
			// 6-7, high byte first, e.g. 0x01 0x2C gives 1*256+44 = 300.
			temp = MyByte[3]&0xff;
			if (temp == 0x02) {
				temp = MyByte[4]&0xff;
				temp1 = MyByte[5]&0xff;
				tv[0].setText(""+(temp*256 + temp1));
				// The current track number also selects the highlighted row in the adapter.
				adapter.setCheckedItemBackcd(temp*256 + temp1);
				adapter.notifyDataSetInvalidated();
				temp = MyByte[6]&0xff;
				temp1 = MyByte[7]&0xff;
				tv[1].setText(""+(temp*256 + temp1));
			}
		}
		//直接总时间
		if (MyByte.length >= 9 &&  (MyByte[1]&0xff)  == 0x66) {
			// Hours, minutes and seconds are printed without padding, e.g. 0:3:5.
			tv[4].setText(""+(MyByte[6]&0xff) + ":" + (MyByte[7]&0xff) + ":"+ (MyByte[8]&0xff));
			tv[3].setText(""+(MyByte[3]&0xff) + ":" + (MyByte[4]&0xff) + ":"+ (MyByte[5]&0xff));
			// Both times become seconds for the progress bar, e.g. 0, 3, 25 gives 205; a zero
			// total skips the update, so setMax(0) is never called here.
			int nTimeTotal = ((MyByte[6]&0xff)*60*60 + (MyByte[7]&0xff)*60+ (MyByte[8]&0xff));
			int nTimeCurrent = ((MyByte[3]&0xff)*60*60 + (MyByte[4]&0xff)*60+ (MyByte[5]&0xff));
			if (nTimeTotal != 0) {
				mProgressBar.setMax(nTimeTotal);
				mProgressBar.setProgress(nTimeCurrent);
			}
		}
		// 碟片状态、播放状态、循环/随机
		if (MyByte.length >= 6 &&  (MyByte[1]&0xff)  == 0x67) {
			// Byte 3 is disc status: 1, 2, 3 and 0xff each show a toast, and other values show
			// nothing.
			temp = MyByte[3]&0xff;
			if (temp == 0x01) {
				Toast(R.drawable.music_icon1,"无CD碟片");
			}else if (temp == 0x02) {
				Toast(R.drawable.music_icon1,"正在读取光碟");
			}else if (temp == 0x03) {
				Toast(R.drawable.music_icon1,"正在弹出光碟");
			}else if (temp == 0xff) {
				Toast(R.drawable.music_icon1,"光盘错误");
			}
			// Byte 4 sets the play icon and onoffflag; other values leave both unchanged.
			temp = MyByte[4]&0xff;
			if (temp == 0x00) {
				focus_cd_onoff.setImageResource(R.drawable.bofang);
				onoffflag = 0;
			}else if (temp == 0x01) {
				focus_cd_onoff.setImageResource(R.drawable.zanting);
				onoffflag = 1;
			}
			// Byte 5 packs two flags, bit 0x80 for btn[1] and xhflag and bit 0x40 for btn[0] and
			// sjflag; a set bit selects the _d background and stores 0.
			temp = MyByte[5]&0x80;
			if (temp == 0x80) {
				xhflag = 0;
				btn[1].setBackgroundResource(R.drawable.focus_listview_btn_d);
			}else if (temp == 0x00) {
				xhflag = 1;
				btn[1].setBackgroundResource(R.drawable.focus_listview_btn);
			}
			temp = MyByte[5]&0x40;
			if (temp == 0x40) {
				sjflag = 0;
				btn[0].setBackgroundResource(R.drawable.focus_listview_btn_d);
			}else if (temp == 0x00) {
				sjflag = 1;
				btn[0].setBackgroundResource(R.drawable.focus_listview_btn);
			}
		}
		//模式
		if (MyByte.length >= 5 &&  (MyByte[1]&0xff)  == 0x68) {
			// Byte 3 picks the mode label; other values keep the old text.
			temp = MyByte[3]&0xff;
			if (temp == 0x01) {
				tv[2].setText("Radio");
			}else if (temp == 0x02) {
				tv[2].setText("CD");
			}else if (temp == 0x03) {
				tv[2].setText("CD列表");
			}
		}
		
		// The same mode check runs again with identical effect.
		if (MyByte.length >= 5 &&  (MyByte[1]&0xff)  == 0x68) {
			temp = MyByte[3]&0xff;
			if (temp == 0x01) {
				tv[2].setText("Radio");
			}else if (temp == 0x02) {
				tv[2].setText("CD");
			}else if (temp == 0x03) {
				tv[2].setText("CD列表");
			}
		}
		
		// 曲目列表
		if (MyByte.length >= 8 &&  (MyByte[1]&0xff)  == 0x65) {
			// Rebuilds the list from the total in bytes 6-7, e.g. a total of 12 gives Track 1 to
			// Track 12, and drops any titles stored from 0x68 frames.
			temp = MyByte[6]&0xff;
			temp1 = MyByte[7]&0xff;
			int CurItemValue = temp*256 + temp1;
			String title;
			if (!listDataTitle.isEmpty()) {
				listDataTitle.clear();
			}
			for (int i = 0; i < CurItemValue; i++) {
				title = "Track " + (i + 1);
				listDataTitle.add(title);
			}
			if (listDataTitle != null) {
				adapter.setFocCDAdapter(listDataTitle);// 更新适配器
				adapter.notifyDataSetChanged();
				adapter.notifyDataSetInvalidated();
			}
		}
		
		if (MyByte.length >= 6 &&  (MyByte[1]&0xff)  == 0x68){
			int a = MyByte.length;
			byte[] temps = new byte[a -6];
			
			temp = MyByte[4]&0xff;
			temp1 = MyByte[5]&0xff;
			currItemValue = temp1;
			if (temp == 0) {
				String strData = ToolClass.bytesToHexString(MyByte);
				// Title bytes start at index 6; unicodeFormat groups them two to an escape and
				// leaves out the frame's last byte.
				String unicodeStr = unicodeFormat(strData, 6);
				String currText = ToolClass.convertUnicode(unicodeStr);
				if((MyByte[3]&0xff) ==0x02 ){
					// Row 0 sets only the first label; row 1 sets both labels to the same text.
					if ((MyByte[5]&0xff) ==0 ) {
						qumuone.setText(""+currText);
					}
					if ((MyByte[5]&0xff) ==1 ) {
						qumuone.setText(""+currText);
						qumutwo.setText(""+currText);
					}
				}
				// Placeholders fill the list up to currItemValue, then that entry takes the title.
				for (int i = listDataTitle.size(); i <= currItemValue; i++) {
					listDataTitle.add("Track " + (i + 1));
				}
				// E.g. with 2 entries and row 4, the loop adds Track 3, Track 4 and Track 5, then
				// index 4 becomes "Track 5、" followed by the title.
				listDataTitle.set(currItemValue, "Track " + (currItemValue + 1) + "、" + currText);
				temp = MyByte[3]&0xff;
				// Only target 3 refreshes the adapter; target 2 edits the list without notifying
				// it.
				if (temp == 3 && listDataTitle != null) {
					adapter.setFocCDAdapter(listDataTitle);// 更新适配器  
					if (adapter !=null) {
						adapter.notifyDataSetChanged();
					}
					adapter.notifyDataSetInvalidated();
				}
			}else if (temp == 1 && a >= 7) {
				try {
					// Copies a-7 bytes from index 6, so as in the escape branch the frame's last
					// byte is left out.
					System.arraycopy(MyByte, 6, temps, 0, a-7);
					String str = new String(temps,"ascii");
					if((MyByte[3]&0xff) ==0x02 ){
						if ((MyByte[5]&0xff) ==0 ) {
							qumuone.setText(""+str);
						}
						if ((MyByte[5]&0xff) ==1 ) {
							qumuone.setText(""+str);
							qumutwo.setText(""+str);
						}
					}
					// Same padding and labelling as in the escape branch.
					for (int i = listDataTitle.size(); i <= currItemValue; i++) {
						listDataTitle.add("Track " + (i + 1));
					}
					listDataTitle.set(currItemValue, "Track " + (currItemValue + 1) + "、" + str);
				temp = MyByte[3]&0xff;
					if (temp == 3 && listDataTitle != null) {
						adapter.setFocCDAdapter(listDataTitle);// 更新适配器  
						if (adapter !=null) {
							adapter.notifyDataSetChanged();
						}
						adapter.notifyDataSetInvalidated();
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				
			}
		}
	}
	
	/**
	 * Shows a long, centred toast built from toast_layout with the given icon and message;
	 * initDataState uses it for disc status.
	 */
	private void Toast(int a,String b){
		Toast t1=new Toast(getApplicationContext());
		LayoutInflater inflater = LayoutInflater.from(this);
		View view1 = inflater.inflate(R.layout.toast_layout, null);
		ImageView imageView = (ImageView)view1.findViewById(R.id.iv_toast);
		TextView textView = (TextView)view1.findViewById(R.id.tv_toast);
		imageView.setImageResource(a);
		textView.setText(b);
		t1.setDuration(Toast.LENGTH_LONG);
		t1.setView(view1);
		t1.setGravity(Gravity.CENTER, 0, 0);
		t1.show();
	}
	
	// 将空格分隔的十六进制字节串（从 starIndex 起）拼成 \\uXXXX 形式
	private String unicodeFormat(String strData, int starIndex) {
		StringBuffer sb = new StringBuffer();
		String[] arrData = strData.split(" ");
		int count = arrData.length - 1 - starIndex;
		for (int i = starIndex, l = arrData.length - 1; i < l; i++) {
			if ((i - starIndex) % 2 == 0) {
				sb.append("\\u");
			}

			if (count % 2 != 0 && i == arrData.length - 1) {
				sb.append("\\u00");
				sb.append(arrData[i]);
				break;
			}
			sb.append(arrData[i]);
		}
		return sb.toString();
	}
	
	/**
	 * Returns the live screen, or null before onCreate and after onDestroy, so callers must check
	 * for null before calling initDataState.
	 */
	public static Raise_Focus_CD getInstance() {
		if (Raise_Focus_CD_2!=null) {
			return Raise_Focus_CD_2;
		}else {
			return null;
		}
	}
	
	
	/**
	 * Builds a 10-byte frame 04 90 02 alt 00 with bytes 5-9 left at zero and passes it to
	 * sendDataToCan instead of the broadcast path used elsewhere.
	 */
	private void updata(int alt){
		byte[] bt = new byte[10];
		bt[0] = 0x04;
		bt[1] = (byte) 0x90;
		bt[2] = 0x02;
		bt[3] = (byte) alt;
		bt[4] = 0x00;
		ToolClass.sendDataToCan(mContext, bt);
	}
	
	@Override
	protected void onDestroy() {
		// Undoes the onCreate call with last argument 1 and replaces the 102 or 103 setting with
		// 0x64.
		ToolClass.sendBroadcast_nodata1(mContext, 0x83, 1, 1);
		super.onDestroy();
		ToolClass.sendVolto1701Setting(mContext, 0x64);
		// Clears the static reference only if it still points here, so destroying an older
		// instance does not clear a newer one.
		if (Raise_Focus_CD_2==this) {
			Raise_Focus_CD_2 = null;
		}
	}
	
	
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Each control sends its command on ACTION_DOWN and 0x00 on ACTION_UP; returning true
		// consumes the touch.
		int n = v.getId();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN://0
			switch (n) {
			case R.id.focus_cd_ff:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x2B, 0);
				break;	
			case R.id.focus_cd_rew:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x2A, 0);
				break;	
			case R.id.focus_cd_prev:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x21, 0);// 上一首
				break;
			case R.id.focus_cd_onoff:
				// The command follows the last reported play state, not a local toggle.
				if (onoffflag == 0) {
					ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x24, 0);
				}else {
					ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x23, 0);
				}
				break;
			case R.id.focus_cd_next:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x22, 0);// 下一首
				break;
				
			case R.id.btnsuiji:
				// sjflag 1 (bit clear) sends 0x26 and 0 sends 0x25; the 0x00 follows at once, and
				// ACTION_UP sends another 0x00.
				if (sjflag == 1) {
					ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x26, 0);
					ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0);
				}else {
					ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x25, 0);
					ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0);
				}
				break;
			case R.id.btnxunhuan:
				if (xhflag == 1) {
					ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x28, 0);
					ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0);
				}else {
					ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x27, 0);
					ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0);
				}
				break;
			case R.id.btnseven:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x29, 0);
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0);
				break;
			case R.id.btneight:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x2C, 0);
				break;
			case R.id.btnnine:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x80, 0);
				break;

			default:
				break;
			}
			break;
		case MotionEvent.ACTION_UP:

			switch (n) {
			// After the 0x00 release, fast-forward and rewind also send 0x24, the same command the
			// play control sends when onoffflag is 0.
			case R.id.focus_cd_ff:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0);
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x24, 0);
				break;	
			case R.id.focus_cd_rew:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0);
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x24, 0);
				break;	
			case R.id.focus_cd_prev:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0);
				break;
			case R.id.focus_cd_onoff:
				if (onoffflag == 0) {
					ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0);
				}else {
					ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0);
				}
				break;
			case R.id.focus_cd_next:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0);
				break;
				
			case R.id.btnsuiji:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0);
				break;
			case R.id.btnxunhuan:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0);
				break;
			case R.id.btnseven:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0);
				// Clears the titles after the 0x29 request so later frames rebuild the list; the
				// adapter is not notified here.
				if (!listDataTitle.isEmpty()) {
					listDataTitle.clear();
				}
				break;
			case R.id.btneight:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0);
				break;
			case R.id.btnnine:
				ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x00, 0);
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

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Rows count from 0 but the command counts from 1, e.g. the first row sends 0x2D with 1.
		ToolClass.sendBroadcast3(mContext, 0xc6, 0xa9, 0x2D, position + 1);
	}
	
}
