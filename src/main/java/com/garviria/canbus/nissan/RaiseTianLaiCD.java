/*
 * Displays CD changer status from two kinds of byte frames. Frame 0x06 carries play mode, mode
 * flags and the load state of six discs, and frame 0x07 carries disc, track, time and work state.
 * onCreate binds the views, then repaints from the last frames stored as strings in the
 * XINPU_TEANA preferences, and sends audio setting 103 or 102 depending on the audio port. Live
 * frames arrive through RxData, which feeds both parsers. Each parser ignores frames whose data[1]
 * does not match its type. onDestroy sends setting 100.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class RaiseTianLaiCD extends Activity implements View.OnClickListener {

	private Context mContext;
	private SharedPreferences msharedPreferences;
	private TextView folderText;
	private TextView mp3Text;
	private TextView scanText;
	private TextView wmaText;
	private TextView discText;
	private TextView trackText;
	private TextView timeText;
	private TextView styleText;
	private TextView teana_music_bfms_text;
	
	/**
	 * Filled in findView from discTextId in the same order, so index i shows disc i+1.
	 */
	private TextView[] discTextView = new TextView[6];
	private int[] discTextId = { R.id.teana_music_disc1_text,
			R.id.teana_music_disc2_text, R.id.teana_music_disc3_text,
			R.id.teana_music_disc4_text, R.id.teana_music_disc5_text,
			R.id.teana_music_disc6_text };
	private String[] present_disc = {
			"Disk1","Disk2","Disk3","Disk4",
			"Disk5","Disk6"};
	/**
	 * Indexed by the work-state byte data[7], 0 to 8; entries 1, 2 and 5 get the disc number
	 * appended.
	 */
	private String[] work_style = {
			" play",//play(正常)
			"reading disc ",//reading disc(读数)
			"loading disc ",//loading disc(装碟)
			"insert disc",//disc inserted
			"busy",//busy
			"ejecting disc ",//ejecting disc
			"select disc to load",//select disc to load
			"select disc to eject",//select disc to eject
			"disc error"//disc error
	};
		/**
		 * Set in onCreate and returned by getInstance so outside code can push frames to this
		 * screen.
		 */
		public static RaiseTianLaiCD hiworldtianlaiMusic = null;
		public static final String HIWORLD_TIANLAI_MUSIC_CONTENT = "hiworld_tianlai_music_content";
		/**
		 * Preference keys for the saved state frame (0x06) and text frame (0x07).
		 */
		public static final String HIWORLD_TIANLAI_strMusic = "hiworld_tianlai_strMusic";
		public static final String HIWORLD_TIANLAI_strMusictext = "hiworld_tianlai_strMusictext";
		private String strMusic;
		private String strMusictext;
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_tianlai_music);
		mContext = this;
		hiworldtianlaiMusic = this;
		// Uses the same preference file name as RaiseTeanaMain so both screens share saved data.
		msharedPreferences = getSharedPreferences(RaiseTeanaMain.XINPU_TEANA, Context.MODE_PRIVATE);
		findView();
		// Restoring has to follow findView because both parsers write into the bound text views.
		initState();
		initText();
		// Audio port 0 selects setting 103, and any other port selects 102.
		if(CanbusParams.getAudioPort()==0){
			ToolClass.sendVolto1701Setting(mContext,103);	
		}else{
			ToolClass.sendVolto1701Setting(mContext,102);
		}
	}

	private void findView() {
		findViewById(R.id.teana_music_return).setOnClickListener(this);
		folderText = (TextView) findViewById(R.id.teana_music_folder_text);
		mp3Text = (TextView) findViewById(R.id.teana_music_mp3_text);
		scanText = (TextView) findViewById(R.id.teana_music_scan_text);
		wmaText = (TextView) findViewById(R.id.teana_music_wma_text);

		discText = (TextView) findViewById(R.id.teana_music_present_disc_text);
		trackText = (TextView) findViewById(R.id.teana_music_present_track_text);
		timeText = (TextView) findViewById(R.id.teana_music_track_time_text);
		styleText = (TextView) findViewById(R.id.teana_music_style_text);
		teana_music_bfms_text = (TextView) findViewById(R.id.teana_music_bfms_text);
		for (int i = 0; i < discTextId.length; i++) {
			discTextView[i] = (TextView) findViewById(discTextId[i]);
		}
		
	}
	private void initState() {
		String stateData = ToolClass.readData(HIWORLD_TIANLAI_strMusic,
				msharedPreferences);
		// Nothing is parsed when no state frame has been stored.
		if (!stateData.equals("")) {
			byte[] data = ToolClass.strToBytes(stateData);
			initStateData(data);
		}
	}
	
	private void initText() {
		String textData = ToolClass.readData(HIWORLD_TIANLAI_strMusictext,
				msharedPreferences);
		if (!textData.equals("")) {
			byte[] data = ToolClass.strToBytes(textData);
			initTextData(data);
		}
	}
	
	/**
	 * The same frame goes to both parsers; since each checks a different data[1] value, one frame
	 * updates only one group of views.
	 */
	public void RxData(byte[] data){
		initStateData(data);
		initTextData(data);
	}
	
	private void initStateData(byte[] data) {
		// Frame 0x06 reads up to data[5], hence the minimum length of six.
		if(data.length >= 6){
			//BFMS 
			if(data[1] == 0x06){
				// The low three bits give a value from 0 to 7, and every value has a label, e.g.
				// data[3]=0x23 gives 3, "1 DISC RDM", and also sets the mp3 flag (0x20) ON.
				int t = (data[3] & ((byte)0x07));
				if(t==0){
					teana_music_bfms_text.setText("ALL DISC RPT");
				}else if (t==1) {
					teana_music_bfms_text.setText("1 DISC RPT");
				}else if (t==2) {
					teana_music_bfms_text.setText("1 TRACK RPT");
				}else if (t==3) {
					teana_music_bfms_text.setText("1 DISC RDM");
				}else if (t==4) {
					teana_music_bfms_text.setText("ALL DISC RDM");
				}else if (t==5) {
					teana_music_bfms_text.setText(" RDM FOLDER");
				}else if (t==6) {
					teana_music_bfms_text.setText("RPT FOLDER");
				}else if (t==7) {
					teana_music_bfms_text.setText("正常播放");
				}
				
				//folder_mode
				int temp = (data[3] & ((byte)0x10)); 
				if(temp==((byte)0x00)){
					folderText.setText("OFF");
				}else if (temp==((byte)0x10)) {
					folderText.setText("ON");
				}
				//mp3_mode;
				temp = (data[3] & ((byte)0x20)); 
				if(temp==((byte)0x00)){
					mp3Text.setText("OFF");
				}else if (temp==((byte)0x20)) {
					mp3Text.setText("ON");
				}
				//wma_mode;
				temp = (data[3] & ((byte)0x40)); 
				if(temp==((byte)0x00)){
					wmaText.setText("OFF");
				}else if (temp==((byte)0x40)) {
					wmaText.setText("ON");
				}
				//scan_mode
				temp = (data[3] & ((byte)0x80)); 
				if(temp==((byte)0x00)){
					scanText.setText("OFF");
				}else if (temp==((byte)0x80)) {
					scanText.setText("ON");
				}
				//disc1_state
				temp = (data[4] & ((byte)0xC0));
				if(temp == ((byte)0x00)){
					discTextView[0].setText("无碟");
				}else if (temp == ((byte)0x40)) {
					discTextView[0].setText("有碟");
				}else if (temp == ((byte)0x80)) {
					discTextView[0].setText("进出碟");
				}
				//disc2_state
				temp = (data[4] & ((byte)0x30));
				if(temp == ((byte)0x00)){
					discTextView[1].setText("无碟");
				}else if (temp == ((byte)0x10)) {
					discTextView[1].setText("有碟");
				}else if (temp == ((byte)0x20)) {
					discTextView[1].setText("进出碟");
				}
				//disc3_state
				temp = (data[4] & ((byte)0x0C));
				if(temp == ((byte)0x00)){
					discTextView[2].setText("无碟");
				}else if (temp == ((byte)0x04)) {
					discTextView[2].setText("有碟");
				}else if (temp == ((byte)0x08)) {
					discTextView[2].setText("进出碟");
				}
				//disc4_state
				temp = (data[4] & ((byte)0x03));
				if(temp == ((byte)0x00)){
					discTextView[3].setText("无碟");
				}else if (temp == ((byte)0x01)) {
					discTextView[3].setText("有碟");
				}else if (temp == ((byte)0x02)) {
					discTextView[3].setText("进出碟");
				}
				//disc5_state
				temp = (data[5] & ((byte)0xC0));
				if(temp == ((byte)0x00)){
					discTextView[4].setText("无碟");
				}else if (temp == ((byte)0x40)) {
					discTextView[4].setText("有碟");
				}else if (temp == ((byte)0x80)) {
					discTextView[4].setText("进出碟");
				}
				//disc6_state
				temp = (data[5] & ((byte)0x30));
				if(temp == ((byte)0x00)){
					discTextView[5].setText("无碟");
				}else if (temp == ((byte)0x10)) {
					discTextView[5].setText("有碟");
				}else if (temp == ((byte)0x20)) {
					discTextView[5].setText("进出碟");
				}

			}
		}
	}
	public void initTextData(byte[] data){
		// Frame 0x07 reads up to data[7], so it needs eight bytes.
		if(data.length >= 8){
			//title&&state
			if(data[1] == 0x07){
				//title_disc
				int temp = data[3] & 0xFF;
				// Disc numbers 1 to 6 select present_disc[n-1]; any other value leaves the
				// previous disc label.
				if (temp == 0x01) {
					discText.setText(present_disc[0]);
				} else if (temp == 0x02) {
					discText.setText(present_disc[1]);
				} else if (temp == 0x03) {
					discText.setText(present_disc[2]);
				} else if (temp == 0x04) {
					discText.setText(present_disc[3]);
				} else if (temp == 0x05) {
					discText.setText(present_disc[4]);
				} else if (temp == 0x06) {
					discText.setText(present_disc[5]);
				}
				//track
				temp = data[4] & 0xFF;
				trackText.setText(temp+"");
				//time
				int min = data[5] & 0xFF;
				int sec = data[6] & 0xFF;
				// Minutes and seconds are not zero-padded, so 3 minutes 5 seconds shows "3:5".
				timeText.setText(min+":"+sec);
				//work_state
				temp = data[7] & 0xFF;
				// te is the current disc number from data[3], appended for reading, loading and
				// ejecting, e.g. state 1 on disc 2 shows "reading disc 2".
				int te = data[3] & 0xFF;
				  if (temp==0x00) {
					 styleText.setText(work_style[0]);
				  }else if (temp==0x01) {
					   styleText.setText(work_style[1]+te);
				  }else if (temp==0x02) {
					  styleText.setText(work_style[2]+te);
				  }else if (temp==0x03) {
					  styleText.setText(work_style[3]);
				  }else if (temp==0x04) {
					  styleText.setText(work_style[4]);
				  }else if (temp==0x05) {
					  styleText.setText(work_style[5]+te);
				  }else if (temp==0x06) {
					  styleText.setText(work_style[6]);
				  }else if (temp==0x07) {
					  styleText.setText(work_style[7]);
				  }else if (temp==0x08) {
					  styleText.setText(work_style[8]);
				  }
			}
		}
	}
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.teana_music_return:
			finish();
			break;
		default:
			break;
		}
	}
	public static RaiseTianLaiCD getInstance(){
    	if(hiworldtianlaiMusic!=null){
    		return hiworldtianlaiMusic;
    	}
    	return null;
    }
	/**
	 * Sends setting 100 when the screen is destroyed, after the 102 or 103 sent in onCreate.
	 */
	private void desSoundChannel(){
     	ToolClass.sendVolto1701Setting(mContext,100);	
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
			desSoundChannel();
	}
}
