/*
 * Shows four sound-level bars, six mode buttons and two volume buttons, and keeps them in step
 * with the device over ToolClass.sendDataToCan. onCreate asks for the current state with
 * sendQuery. A status frame passed to initDataState then sets the bars, their labels and the
 * highlighted mode button. User input goes out as frames built by sendCmd (bar changes, with the
 * item taken from soundint) or sendCmd1 (mode and volume, with the item given directly). The
 * static hyudnaiSoundObject holds the open screen from onCreate until onDestroy, so getInstance
 * returns it, or null when no screen is open.
 */
package com.garviria.canbus.baic;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Lz_BMW_Sound extends Activity implements View.OnClickListener,
		 SeekBar.OnSeekBarChangeListener{

	public  static Lz_BMW_Sound hyudnaiSoundObject = null;
	public  static final String	HYUDNAI_SOUND_FILE_NAME = "xbs_kia_sound";
	
	private Context mContext = null;
	private SharedPreferences sharedPreferences;
	
	/**
	 * These four id arrays are parallel: index i of seekBarId, addBtnId, subBtnId and
	 * seekBarTextId belong to the same setting, and sendCmd maps that index through soundint, so
	 * reordering one array means reordering all of them.
	 */
	private int[] seekBarId = {
			R.id.hyudnai_soundlow_SeekBar, R.id.hyudnai_soundmid_SeekBar, 
			R.id.hyudnai_sound_front_horn, R.id.hyudnai_sound_back_horn
	};
	private SeekBar[] seekBar = new SeekBar[seekBarId.length];
	
	private int[] addBtnId = {
			R.id.hyudnai_soundlow_plus, R.id.hyudnai_soundmid_plus,
			R.id.hyudnai_sound_front_plus, R.id.hyudnai_sound_back_plus
	};
	private Button[] addbtn = new Button[addBtnId.length];
	
	private int[] subBtnId = {
			R.id.hyudnai_soundlow_sub, R.id.hyudnai_soundmid_sub,
			R.id.hyudnai_sound_front_sub, R.id.hyudnai_sound_back_sub
	};
	private Button[] subbtn = new Button[subBtnId.length];

	private int[] seekBarTextId = {
			R.id.hyudnai_soundlow_txt, R.id.hyudnai_soundmid_txt, 
			R.id.hyudnai_sound_front_txt, R.id.hyudnai_sound_back_txt
	};
	private TextView[] seekBarText = new TextView[seekBarTextId.length];
	
	/**
	 * The order here does not affect what is sent; each button's value is fixed in onClick and
	 * matches the index that initDataState reads from byte 6.
	 */
	private int[] Topbutton={
			R.id.litibt,R.id.hrbt,R.id.offbt,
			R.id.onbt,R.id.lowbt,R.id.midbt
	};
	private Button[] Topbt=new Button[Topbutton.length];
	private ImageView voladd,volsub;
	private String[] soundItemFile = {"low_item", "mid_item", "front_item", "back_item"};
	
	/**
	 * The leading zeros make these octal literals, but all are below 8, so they equal 1 to 4; bar
	 * index i maps to setting item i+1.
	 */
	private int[] soundint = {01,02,03,04};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lz_bmw_sound);
		sharedPreferences = getSharedPreferences(HYUDNAI_SOUND_FILE_NAME,
				Context.MODE_PRIVATE);
		hyudnaiSoundObject = this;
		mContext = this;
		findView();
		// The query is sent only after findView, because a reply handled by initDataState writes
		// into seekBar and seekBarText.
		sendQuery();
	}
	
	private void findView() {
		findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
		int i;
		// The bound 4 equals the length of each id array used in this loop.
		for (i = 0; i < 4; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView)findViewById(seekBarTextId[i]);
		}
		for (i = 0; i < seekBarId.length; i++) {
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			seekBar[i].setOnSeekBarChangeListener(this);
			// Disabled bars cannot be dragged, so their position changes only through the plus and
			// minus buttons or through initDataState.
			seekBar[i].setEnabled(false);
		}
		for (i = 0; i < Topbutton.length; i++) {
			findViewById(Topbutton[i]).setOnClickListener(this);
		}
		
		voladd=(ImageView)findViewById(R.id.voladd);
		voladd.setOnClickListener(this);
		volsub=(ImageView)findViewById(R.id.volsub);
		volsub.setOnClickListener(this);
	}
	
	private void sendQuery() {
		// Six-byte request frame; byte 5 keeps its default of zero.
		byte[] da = new byte[6];
		da[0] = (byte) 0x04;
		da[1] = (byte) 0x90;
		da[2] = (byte) 0x02;
		da[3] = (byte) 0x39;
		da[4] = (byte) 0x00;
		com.garviria.canbus.tool.ToolClass.sendDataToCan(this,da);
	}
	
	public void initDataState(byte[] da) {
		// Only frames whose second byte is 0x39 are handled, and any other frame is ignored; such
		// a frame must hold at least seven bytes, since byte 6 is read.
		if((da[1]&0xff)==0x39){
			// Byte 3 packs two bars, the high nibble for bar 0 and the low nibble for bar 1, each
			// labelled with an offset of 6; for example 0x93 gives bar 0 progress 9 labelled 3,
			// and bar 1 progress 3 labelled -3.
			int temp=da[3]&0xf0;
			seekBarText[0].setText(temp/16-6+"");
			seekBar[0].setProgress(temp/16);
			temp=da[3]&0x0f;
			seekBarText[1].setText(temp-6+"");
			seekBar[1].setProgress(temp);
			// Bytes 4 and 5 are whole-byte values labelled with an offset of 10; for example 12 is
			// shown as 2.
			temp=da[4]&0xff;
			seekBarText[2].setText(temp-10+"");
			seekBar[2].setProgress(temp);
			temp=da[5]&0xff;
			seekBarText[3].setText(temp-10+"");
			seekBar[3].setProgress(temp);
			
			// Byte 6 picks which mode button gets the highlighted background, 0 to 5 in the order
			// litibt, hrbt, offbt, onbt, lowbt, midbt; any other value leaves all backgrounds as
			// they were.
			temp=da[6]&0xff;
			if (temp==0) {
				findViewById(R.id.litibt).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.hrbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.onbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn);
			}
			else if (temp==1) {
				findViewById(R.id.litibt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.hrbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.onbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn);
			}
			else if (temp==2) {
				findViewById(R.id.litibt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.hrbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.onbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn);
			}
			else if (temp==3) {
				findViewById(R.id.litibt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.hrbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.onbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn);
			}
			else if (temp==4) {
				findViewById(R.id.litibt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.hrbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.onbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn);
			}
			else if (temp==5) {
				findViewById(R.id.litibt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.hrbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.onbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
			}
		}
	}
	
	/**
	 * 获取实例
	 * 
	 * @return Lz_BMW_Sound(实例)/null
	 */
	public static Lz_BMW_Sound getInstance() {
		if (hyudnaiSoundObject != null) {
			return hyudnaiSoundObject;
		} else {
			return null;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static makes getInstance return null once this screen is gone.
		if (hyudnaiSoundObject != null) {
			hyudnaiSoundObject = null;
		}
	}

	/**
	 * The bar callbacks do nothing, because the bars are disabled and changes are sent from
	 * btnAddSeekBar and btnSubSeekBar instead.
	 */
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
		// Every click goes through both helpers first, and each acts only if the view id is in its
		// own button array; the switch then handles the return, mode and volume ids.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.hyudnai_sound_return:
			finish();
			break;
		
		// The second argument is the mode index that initDataState reads back from byte 6, so
		// offbt sends 2 and is highlighted when byte 6 is 2.
		case R.id.offbt:
			sendCmd1(5, 2);
			break;
			
		case R.id.litibt:
			sendCmd1(5, 0);
			break;
			
		case R.id.hrbt:
			sendCmd1(5, 1);
			break;
			
		case R.id.lowbt:
			sendCmd1(5, 4);
			break;
			
		case R.id.midbt:
			sendCmd1(5, 5);
			break;
		
		case R.id.onbt:
			sendCmd1(5, 3);
			break;
			
		// Volume uses item 0, with 1 for up and 0 for down.
		case R.id.voladd:
			sendCmd1(0,1);
			break;
			
		case R.id.volsub:
			sendCmd1(0,0);
			break;
		}
	}
	
	private void btnAddSeekBar(View v) {
		for (int i = 0; i < addBtnId.length; i++) {
			if (v.getId() == addBtnId[i]) {
				int temp = seekBar[i].getProgress();
				// Progress is capped at the bar's maximum, and nothing is sent at the cap. For
				// example, progress 5 on bar 2 becomes 6, and sendCmd(2, 6) sends item 3 with
				// value 6. Only initDataState writes the label text.
				if (temp < seekBar[i].getMax()) {
					temp++;
					seekBar[i].setProgress(temp);
					sendCmd(i,temp);
				}
				break;
			}
		}
	}
	
	private void btnSubSeekBar(View v) {
		for (int i = 0; i < subBtnId.length; i++) {
			if (v.getId() == subBtnId[i]) {
				int temp = seekBar[i].getProgress();
				// The floor is 0; a click at 0 is ignored and no frame is sent.
				if (temp > 0) {
					temp--;
					seekBar[i].setProgress(temp);
					sendCmd(i,temp);
				}
				break;
			}
		}
	}
	
	private void sendCmd(int pos,int sel)
	{
		// Ten-byte frame: byte 3 is the setting item from soundint, byte 4 is the new bar
		// progress, and bytes 5 to 9 stay zero.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0xC8;
		send[2] = 0x02;
		send[3] = (byte) soundint[pos];//设置项
		send[4] = (byte) sel;
		
		ToolClass.sendDataToCan(this,send);
	}
	
	private void sendCmd1(int pos,int sel)
	{
		// Same layout as sendCmd, but byte 3 takes pos directly; onClick passes item 5 for modes
		// and item 0 for volume.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0xC8;
		send[2] = 0x02;
		send[3] = (byte) pos;//设置项
		send[4] = (byte) sel;
		
		ToolClass.sendDataToCan(this,send);
	}
}
