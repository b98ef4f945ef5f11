/*
 * Shows playback and disc status that arrive as byte frames, and asks for them with two delayed
 * queries each time the screen resumes. Other code hands frames to RxData through the static
 * instance. Each of the three parsers checks the length and the type byte at index 3, so a frame
 * changes only the views its type owns: 13-byte 0x86 frames carry modes, disc slots, track, time
 * and status, and 21-byte 0xA8 frames carry 16 characters of text. onCreate sends a setting chosen
 * by the audio port, and onDestroy sends another.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.Timer;
import java.util.TimerTask;

public class HiworldNissanMusic extends Activity implements View.OnClickListener {
	public static HiworldNissanMusic teanaMusic = null;
	private Context mContext;
	private final String TAG = "HiworldNissanMusic";
	private TextView folderText;
	private TextView mp3Text;
	private TextView scanText;
	private TextView wmaText;
	private TextView modeText;
	private TextView discText;
	private TextView trackText;
	private TextView timeText;
	private TextView styleText;
	private TextView contentText;
	private TextView randomTextTitle, repeatTextTitle;
	private int[] discTextId = {R.id.teana_music_disc1_text, R.id.teana_music_disc2_text, 
			R.id.teana_music_disc3_text, R.id.teana_music_disc4_text, R.id.teana_music_disc5_text,
			R.id.teana_music_disc6_text};
	private TextView[] discTextView = new TextView[discTextId.length];
	/**
	 * Parallel per-disc tables for ToolClass.getState: disc i reads a field starting at i, of
	 * length 1, from byte 5 and again from byte 6.
	 */
	private int[] disc_state_data = {5,5,5,5,5,5};
	private int[] disc_state_start = {0,1,2,3,4,5};
	private int[] disc_state_lengh = {1,1,1,1,1,1};
	private int[] disc_state_datas = {6,6,6,6,6,6};
	private int[] mode = new int[discTextId.length];
	private String[] present_disc = {"disc-1","disc-2","disc-3","disc-4","disc-5","disc-6","Single CD"};
	private String[] play_style = {"ALL DISC RPT","1 DISC RPT","1 TRACK RPT","1 DISC RDM","ALL DISC RDM",
			"RDM FOLDER","RPT FOLDER","NORMAL"};
	private String[] work_style = {"reading disc","Play","Stop","Eject","loading disc","Insert DISC","Wait",
			"Busy","Select disc to load","Select disc to eject","Disc Error","NONE"};
	private String[] disc_state;
	private String[] disc_states;
	private Timer mTimer = null;
	private int[] modes = new int[discTextId.length];
	public static final String XINPU_TEANA_strMusic = "xinpu_teana_strMusic";
    public static final String XINPU_TEANA_strMusictext = "xinpu_teana_strMusictext";
    public static final String XINPU_NISSAN_VOL = "xinpu_nissan_vol_state";
    public static final String XINPU_TEANA_MUSIC_CONTENT = "xinpu_teana_music_content"; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_nissan_teana_music);
		mContext = this;
		teanaMusic = this;
		findView();
		
		// Value sent depends on the audio port: port 0 sends 0x67 and any other port sends 0x66.
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext, 0x67);
		} else {
			ToolClass.sendVolto1701Setting(mContext, 0x66);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Cancelling the old timer before replacing it keeps repeated resumes from leaving earlier
		// queries pending.
		if (mTimer != null) {
			mTimer.cancel();
		}
		mTimer = new Timer();
		// One-shot queries: 0xA8 after one second, then 0x86 half a second later; nothing repeats
		// until the next resume.
		mTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				ToolClass.sendBroadcastsHiworldQuery(mContext, 0xA8);
			}
		}, 1000);
		mTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				ToolClass.sendBroadcastsHiworldQuery(mContext, 0x86);
			}
		}, 1500);
	}
	
	private void findView () {
		disc_state = getResources().getStringArray(R.array.xinpu_teana_disc_list);
		disc_states = getResources().getStringArray(R.array.hiworld_teana_disc_lists);

		findViewById(R.id.teana_music_return).setOnClickListener(this);
		folderText = (TextView) findViewById(R.id.teana_music_folder_text);
		mp3Text = (TextView) findViewById(R.id.teana_music_mp3_text);
		scanText = (TextView) findViewById(R.id.teana_music_scan_text);
		wmaText = (TextView) findViewById(R.id.teana_music_wma_text);
		
		modeText = (TextView) findViewById(R.id.teana_music_mode_text);
		discText = (TextView) findViewById(R.id.teana_music_present_disc_text);
		trackText = (TextView) findViewById(R.id.teana_music_present_track_text);
		timeText = (TextView) findViewById(R.id.teana_music_track_time_text);
		styleText = (TextView) findViewById(R.id.teana_music_style_text);
		
		contentText = (TextView) findViewById(R.id.teana_music_content_text);
		contentText.setVisibility(View.VISIBLE);
		
		for (int i = 0; i < discTextId.length; ++i) {
			discTextView[i] = (TextView) findViewById(discTextId[i]);
		}
		// For these two pv values the titles of the wma and mp3 rows are renamed, because those
		// rows show the random and repeat fields.
		if (ToolClass.getPvCansetValue() == 3003010 || ToolClass.getPvCansetValue() == 3003011) {
			randomTextTitle = (TextView) findViewById(R.id.teana_music_wma);
			repeatTextTitle = (TextView) findViewById(R.id.teana_music_mp3);
			randomTextTitle.setText("Random:");
			repeatTextTitle.setText("Repeat:");
		}
	}

	public void RxData (byte[] da) {
		initStateData(da);
		initTextData(da);
		initVolDataState(da);
	}

	private void initStateData (byte[] da) {
		// Byte 10 packs four 2-bit fields: bits 0-1 folder, 2-3 random, 4-5 repeat, 6-7 scan. A
		// field value with no label, such as 3 for folder, shows "OFF".
		if (da.length == 13 && (da[3] & 0xFF) == 0x86) {
			Log.e(TAG, "pduses = " + ToolClass.bytesToHexString(da));
			if (((da[10]) & 0x03) == 0x01) {
				folderText.setText("PRT FLODER");
			} else if (((da[10]) & 0x03) == 0x02) {
				folderText.setText("RDM FLODER");
			} else {
				folderText.setText("OFF");
			}
			if (((da[10] >> 2) & 0x03) == 0x01) {
				wmaText.setText("Random");
			} else if (((da[10] >> 2) & 0x03) == 0x02) {
				wmaText.setText("Disc Random");
			} else if (((da[10] >> 2) & 0x03) == 0x03) {
				wmaText.setText("All Disc Random");
			} else {
				wmaText.setText("OFF");
			}
			if (((da[10] >> 4) & 0x03) == 0x01) {
				mp3Text.setText("Track Repeat");
			} else if (((da[10] >> 4) & 0x03) == 0x02) {
				mp3Text.setText("Disc Repeat");
			} else if (((da[10] >> 4) & 0x03) == 0x03) {
				mp3Text.setText("All Disc Repeat");
			} else {
				mp3Text.setText("OFF");
			}
			if (((da[10] >> 6) & 0x03) == 0x01) {
				scanText.setText("Scan");
			} else if (((da[10] >> 6) & 0x03) == 0x02) {
				scanText.setText("Disc Scan");
			} else {
				scanText.setText("OFF");
			}
			// Three bits give 0 to 7, which always falls within the eight play_style entries.
			int type = da[4] & 0x07;
			modeText.setText(play_style[type]);

			for (int i = 0; i < discTextId.length; ++i) {
				mode[i] = ToolClass.getState(da[disc_state_data[i]], disc_state_start[i], disc_state_lengh[i]);
				modes[i] = ToolClass.getState(da[disc_state_datas[i]], disc_state_start[i], disc_state_lengh[i]);
				// Each disc label joins one entry chosen from byte 5 with one chosen from byte 6.
				discTextView[i].setText(disc_state[mode[i]] + " " + disc_states[modes[i]]);
			}
		}
	}

	private void initTextData (byte[] da) {
		if (da.length == 13 && (da[3] & 0xFF) == 0x86) {
			// The high nibble selects the current disc: 1 to 6 map to the disc entries and 15 to
			// "Single CD"; any other value leaves the previous text.
			int temp = da[4] & 0xF0;
			temp >>= 4;
			int[] discTextIndex = {1, 2, 3, 4, 5, 6, 15};
			for (int i = 0; i < present_disc.length; ++i) {
				if (discTextIndex[i] == temp) {
					discText.setText(present_disc[i]);
				}
			}

			// Bytes are masked to unsigned values and padded to two digits, so a track of 7 shows
			// "07" and 3 min 5 sec shows "03:05".
			String track = Integer.toString((da[7] & 0xFF));
			if (track.length() < 2) {
				track = "0" + track;
			}
			trackText.setText(track);

			String min = Integer.toString((da[8] & 0xFF));
			if (min.length() < 2) {
				min = "0" + min;
			}
			String sec = Integer.toString((da[9] & 0xFF));
			if (sec.length() < 2) {
				sec = "0" + sec;
			}
			timeText.setText(min + ":" + sec);

			temp = da[11] & 0xFF;
			// Status codes matched position by position against work_style; a code not in the list
			// leaves the old text shown.
			int[] styleTextIndex = {0, 2, 6, 12, 17, 18, 19, 20, 21, 22, 23, 255};
			for (int i = 0; i < work_style.length; ++i) {
				if (styleTextIndex[i] == temp) {
					styleText.setText(work_style[i]);
				}
			}
		}
	}
	
	private void initVolDataState (byte[] da) {
		if (da != null) {
			char[] chars = new char[16];
			String str = "";
			if (da.length == 13 && (da[3] & 0xFF) == 0x86) {
				// In a status frame, bit 7 of byte 5 decides whether the text line is visible.
				if ((da[5] & 0x80) != 0x80) {
					contentText.setVisibility(View.INVISIBLE);
				} else {
					contentText.setVisibility(View.VISIBLE);
				}
			}
			// A text frame's 16 bytes from index 4 are each cast to a char and joined in order.
			if (da.length == 21 && da[3] == (byte)0xA8) {
				for (int i=0;i<chars.length;i++) {
					chars[i] = (char)da[i+4];
					str +=chars[i];
				}
				contentText.setText(str);
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.teana_music_return:
				finish();
				// Clears the static reference at once, so RxData stops being routed here before
				// onDestroy runs.
				teanaMusic = null;
				break;

			default:
				break;
		}
	}
	
	public static HiworldNissanMusic getInstance () {
		return teanaMusic;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
		teanaMusic = null;
		desSoundChannel();
	}
	
	/**
	 * Sends 0x64, the value used when leaving, after the port-based value sent in onCreate.
	 */
	private void desSoundChannel () {
		ToolClass.sendVolto1701Setting(mContext, 0x64);
	}
}
