/*
 * A fragment that shows radio-host and CD-changer status decoded from raw frames. The frames are
 * passed to initDataState by callers that get the fragment from getInstance. getInstance returns
 * the object only between onCreateView and onDestroy, because onDestroy sets it back to null. A
 * frame tagged 0x93 in byte 3 updates the power, source and volume views. A frame tagged 0x97
 * updates disc slots, track numbers, play time, play modes and changer state. onResume registers
 * audio and sends a channel setting that depends on the audio port, and onDestroy sends 0x64 when
 * the fragment goes away.
 */
package com.garviria.canbus.peugeot;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class HiworldBiaozhiCD extends Fragment implements View.OnClickListener
{
	private View view;
	private static HiworldBiaozhiCD instance = null;
	private Context mContext;
	
	private TextView tv_host_switch,tv_host_source,tv_host_vol,tv_cd_charge;
	/**
	 * Index 0 is the off image and index 1 the on image, chosen by bit 7 of byte 4 in a 0x93
	 * frame.
	 */
	private int[] bg_switch = {R.drawable.hm_off_n,R.drawable.hm_on_d};
	private String[] str_source = {"NONE","Radio","CD","AUX","NAVI","CDC","USB","TEL","TV","IPOD"};
	/**
	 * The 15 entries are indexed by byte 12 of a 0x97 frame, which is why that value is
	 * range-checked against 0..14.
	 */
	private String[] charge = {"Reading TOC","Pause","Play","Fast","User search","Internal search","Stop","Rom read","Rom search",
			"Retrieving","Disc changing(User)","Disc changing(Internal)","Eject","Load","Disc Error"};
	
	private TextView tv_song_total,tv_song_current,tv_song_time;
	/**
	 * Index 0 is the single-disc view and indexes 1 to 6 are the changer slots; setDiscStateText
	 * labels only slots 1 to 6.
	 */
	private int[] tvDiscId = {R.id.tv_cd_disc_single,R.id.tv_cd_disc_1,R.id.tv_cd_disc_2,R.id.tv_cd_disc_3,R.id.tv_cd_disc_4,
	R.id.tv_cd_disc_5,R.id.tv_cd_disc_6};
	private TextView[] tvDisc = new TextView[tvDiscId.length];
	/**
	 * The order matches the bit table in setDiscModeBackground, so tvMode[0] follows bit 7 and
	 * tvMode[5] follows bit 2 of the mode byte.
	 */
	private int[] tvModeId = {R.id.tv_play_scan,R.id.tv_play_disc_scan,R.id.tv_play_repeat,R.id.tv_play_disc_repeat,
	R.id.tv_play_random,R.id.tv_play_disc_random};
	private TextView[] tvMode = new TextView[tvModeId.length];


	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
		view = inflater.inflate(R.layout.hiworld_peugeot407_cd, null);
		
		// findView reads from view, so it must run after the layout is inflated.
		instance = this;
		mContext = getActivity();
		
		findView();
		
		return view;
	}
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
	}
	public void onResume()
	{
		super.onResume();
		ToolClass.audioRegister(mContext);
		// Blocks the calling thread for 100 ms between registering audio and sending the setting.
		SystemClock.sleep(100);
		// Audio port 0 sends 0x67, and any other port sends 0x66.
		if (CanbusParams.getAudioPort()== 0x00)
		{
			ToolClass.sendVolto1701Setting(mContext, 0x67);
		}
		else
		{
			ToolClass.sendVolto1701Setting(mContext, 0x66);
		}
	}
	public static HiworldBiaozhiCD getInstance()
	{
		return instance;
	}
	private void findView()
	{
		tv_host_switch = (TextView)view.findViewById(R.id.tv_host_switch);
		tv_host_source = (TextView)view.findViewById(R.id.tv_host_source);		
		tv_host_vol = (TextView)view.findViewById(R.id.tv_host_vol);		
		tv_cd_charge = (TextView)view.findViewById(R.id.tv_cd_charge);
		for (int i = 0; i < tvDiscId.length; i++)
		{
			tvDisc[i] = (TextView)view.findViewById(tvDiscId[i]);
		}
		tv_song_total = (TextView)view.findViewById(R.id.tv_song_total);
		tv_song_current = (TextView)view.findViewById(R.id.tv_song_current);
		tv_song_time = (TextView)view.findViewById(R.id.tv_song_time);
		
		for (int i = 0; i < tvModeId.length; i++)
		{
			tvMode[i] = (TextView)view.findViewById(tvModeId[i]);
		}	
	}

	public void onClick(View v) 
	{
		v.getId();
	}
	
	public void initDataState(byte[] da)
	{
		// The length check requires byte 3 to be present, and the 0x97 branch also requires
		// bytes up to 14.
		if (da != null && da.length >= 4)
		{
			if (da[3] == (byte)0x93)
			{
				// Bit 7 of byte 4 becomes 0 or 1 and picks from bg_switch; for example, 0x80 gives
				// 1, the on image.
				int temp = (da[4]&0x80)>>7;
				tv_host_switch.setBackgroundResource(bg_switch[temp]);
				// The low nibble can reach 15, while str_source has only 10 entries; others show NONE.
				temp = da[5]&0x0F;
				tv_host_source.setText(String.format("%s:%s", mContext.getString(R.string.current_media_source),str_source[temp < str_source.length ? temp : 0]));
				// Bit 5 of byte 4 shows or hides the volume; when it is clear, byte 6 is ignored.
				if((da[4]&0x20)>>5 <= 0 )
				{
					tv_host_vol.setVisibility(View.INVISIBLE);
				}
				else
				{
					tv_host_vol.setVisibility(View.VISIBLE);
					// 0xFF shows Max and 0x00 shows Mute; any other value is printed as a number,
					// so 0x1E shows 30.
					int temp1 = da[6]&0xFF;
					if ((temp1&0xFF) == 0xFF)
					{
						tv_host_vol.setText(String.format("%s:%s", mContext.getString(R.string.vol),"Max"));
					}
					else if ((temp1&0xFF) == 0x00)
					{
						tv_host_vol.setText(String.format("%s:%s", mContext.getString(R.string.vol),"Mute"));
					}
					else
					{
						tv_host_vol.setText(String.format("%s:%d", mContext.getString(R.string.vol),temp1));
					}
				}
			}
			if (da[3] == (byte)0x97 && da.length >= 15)
			{
				// The low nibble of byte 4 picks which disc view is highlighted; for example, 3
				// highlights tv_cd_disc_3.
				int sta = da[4]&0x0F;
				setDiscNumerBackground(sta);
				// Byte 5 holds the disc-present bits and byte 6 the CD-or-ROM bits, one bit per
				// slot.
				sta = da[5]&0xFF;
				int staRom = da[6]&0xFF;
				setDiscStateText(sta,staRom);				
				// The total track count comes from bytes 13 and 14 and the current track from
				// bytes 7 and 8, both through ToolClass.getTwoByteToInt and zero-padded to three
				// digits.
				sta = ToolClass.getTwoByteToInt(da[14],da[13]);
				tv_song_total.setText(String.format("%s:%03d", mContext.getString(R.string.song_sum),sta));
				sta = ToolClass.getTwoByteToInt(da[8],da[7]);
				tv_song_current.setText(String.format("%s:%03d", mContext.getString(R.string.current_song),sta));
				// Bytes 9 and 10 are each padded to two digits, so 3 and 7 give 03:07.
				sta = da[9]&0xFF;
				String min = String.format("%02d", sta);
				sta = da[10]&0xFF;
				String sec = String.format("%02d", sta);
				tv_song_time.setText(String.format("%s:%s:%s", mContext.getString(R.string.play_rate),min,sec));			
				
				sta = da[11]&0xFF;
				setDiscModeBackground(sta);

				sta = da[12]&0xFF;
				if (sta >= 0 && sta <= 14)
				{
					tv_cd_charge.setText(charge[sta]);
				}
				else
				{
					tv_cd_charge.setText("NONE");
				}
			}
		}
	}
	private void setDiscNumerBackground(int sta)
	{
		// A value of 0 or 15 and up falls back to the single-disc view. Values 7 to 14 match no
		// index, so every view gets the plain background.
		if (sta	<= 0 || sta >= 15)
		{
			sta = 0;
		}		
		for (int i = 0; i < tvDisc.length; i++)
		{
			if (i == sta)
			{
				tvDisc[i].setBackgroundResource(R.drawable.cp_btn_anniu_d);
			}
			else
			{
				tvDisc[i].setBackgroundResource(R.drawable.cp_btn_anniu);
			}
		}
	}
	private void setDiscStateText(int sta,int romSta)
	{
		int[] state = {R.string.no_disc, R.string.in_disc};
		int[] stateRom = {R.string.cd_disc, R.string.rom_disc};
		// i runs over slots 1 to 6 while j runs over bits 0 to 5, so slot i reads bit i-1. For
		// example, sta 0x05 marks slots 1 and 3 as holding a disc.
		for (int i = 1, j = 0; i < tvDisc.length; i++, j++)
		{
			int flag = (sta>>j)&1;
			int flagRom = (romSta>>j)&1;
			tvDisc[i].setText(String.format("%d:%s:%s", i, mContext.getString(state[flag]),mContext.getString(stateRom[flagRom])));
		}
	}
	private void setDiscModeBackground(int sta)
	{
		// For example, a mode byte of 0x80 sets only bit 7, so only the first mode view, scan, is
		// highlighted.
		int[] bit = {7,6,5,4,3,2};
		for (int i = 0; i < tvMode.length; i++)
		{
			if (((sta >> bit[i])&0x01) == 1)
			{
				tvMode[i].setBackgroundResource(R.drawable.cp_btn_anniu_d);
			}
			else
			{
				tvMode[i].setBackgroundResource(R.drawable.cp_btn_anniu);
			}
		}
	}
	@Override
	public void onDestroy() 
	{
		super.onDestroy();
		// Sends 0x64 and clears instance, so getInstance returns null afterwards and callers must
		// check for it.
		ToolClass.sendVolto1701Setting(mContext, 0x64);
		instance = null;
	}
}
