/*
 * Shows a disc player's volume, play status, slot states, track text, lists and menus from
 * incoming byte frames. onCreate publishes the activity for getInstance and sends audio setting
 * 103 when the audio port is 0, or 102 otherwise. onResume requests frame types 5 and 6. initData
 * dispatches on da[1] and checks a minimum length for each type. A type 5 frame with display byte
 * 1 or 2 triggers a follow-up request for type 7 or 8, which keeps the text or list panel filled.
 * onDestroy clears the instance and sends setting 100.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Xbs_Accord_Cd extends Activity implements View.OnClickListener{
	public static Xbs_Accord_Cd instance = null;
	private Context mContext = null;
	private TextView yg_sound_tv;
	private SeekBar volSeekBar;
	private RelativeLayout textLayout;
	private RelativeLayout listLayout;
	private TextView moshitv,foldnumtv,qumutv,diehaotv,gongzuotv,xianshitv,timetv;
	private TextView disc1tv, disc2tv ,disc3tv,disc4tv,disc5tv,disc6tv;
	private TextView albumtv,tracktv,artisttv,foldertv,filetv;
	private TextView list1tv,list2tv,list3tv;
	private TextView headtv,onetv,twotv,threetv;
	
	/**
	 * Indexed by the low nibble of da[4] in a type 5 frame. With 13 entries, nibble values 13–15
	 * leave the label unchanged.
	 */
	private String[] workStatus = new String[]{"Playing","No disc","Busy","Load",
			"Read","Eject","Fast forward","Fast backward",
			"Disc error","NO DATA","NO SONG","USB LOAD","UNSUPPORTED"};
	
	/**
	 * Indexed by each nibble of the type 6 slot bytes. Only values 0–5 are shown.
	 */
	private String[] discStatus = new String[]{"No disc"," ","Outside","Inside",
			"Playing","Loading"};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbs_yg_cd);
		mContext = this;
		instance = this;
		findView();
		if(CanbusParams.getAudioPort() == 0){
			ToolClass.sendVolto1701Setting(mContext,103);
		}else{
			ToolClass.sendVolto1701Setting(mContext,102);
		}
	}
	/**
	 * Builds a 10-byte request of 0x03, 0xff, 0x01, then the requested type, with the remaining
	 * six bytes left at zero. For example, requestData(7) gives 03 FF 01 07 00 00 00 00 00 00.
	 */
	private void requestData(int data){
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0xff;
		send[2] = 0x01;
		send[3] = (byte) data;
		ToolClass.sendDataToCan(Xbs_Accord_Cd.this,send);
	}
	private void findView(){
		findViewById(R.id.yg_cd_return).setOnClickListener(this);
		yg_sound_tv = (TextView)findViewById(R.id.yg_sound_tv);
		volSeekBar = (SeekBar)findViewById(R.id.yg_sound_horn);
		// The bar only displays volume. It is set from type 3 frames and never by touch.
		volSeekBar.setEnabled(false);
		textLayout = (RelativeLayout)findViewById(R.id.text_layout);
		listLayout = (RelativeLayout)findViewById(R.id.list_layout);
		moshitv = (TextView)findViewById(R.id.moshitv);
		foldnumtv = (TextView)findViewById(R.id.foldnumtv);
		qumutv = (TextView)findViewById(R.id.qumutv);
		diehaotv = (TextView)findViewById(R.id.diehaotv);
		gongzuotv = (TextView)findViewById(R.id.gongzuotv);
		xianshitv = (TextView)findViewById(R.id.xianshitv);
		timetv = (TextView)findViewById(R.id.timetv);
		disc1tv= (TextView)findViewById(R.id.disc1_tv);
		disc2tv= (TextView)findViewById(R.id.disc2_tv);
		disc3tv= (TextView)findViewById(R.id.disc3_tv);
		disc4tv= (TextView)findViewById(R.id.disc4_tv);
		disc5tv= (TextView)findViewById(R.id.disc5_tv);
		disc6tv= (TextView)findViewById(R.id.disc6_tv);
		albumtv = (TextView)findViewById(R.id.album_tv);
		tracktv = (TextView)findViewById(R.id.track_tv);
		artisttv = (TextView)findViewById(R.id.artist_tv);
		foldertv = (TextView)findViewById(R.id.folder_tv);
		filetv = (TextView)findViewById(R.id.file_tv);
		list1tv = (TextView)findViewById(R.id.list1_tv);
		list2tv = (TextView)findViewById(R.id.list2_tv);
		list3tv = (TextView)findViewById(R.id.list3_tv);
		
		headtv = (TextView)findViewById(R.id.headtv);
		onetv = (TextView)findViewById(R.id.onetv);
		twotv = (TextView)findViewById(R.id.twotv);
		threetv = (TextView)findViewById(R.id.threetv);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so status and slot states are re-requested each time the screen
		// returns.
		requestData(5);
		requestData(6);
	}
	//处理点击事件
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.yg_cd_return:
			this.finish();
			break;
		default:
			break;
		}
	}	
	
	public static Xbs_Accord_Cd getInstance(){
		return instance;
	}	
	
	/**
	 * Each block checks the type in da[1] and a minimum length, and frames that are too short are
	 * dropped. The blocks are separate ifs, but since each tests a different type, only one block
	 * runs per frame.
	 */
	public void initData(byte[] da){
		if((da[1]&0xff) == 0x03&&da.length >= 6){
			// The top bit is dropped, so 0x8a shows as 10.
			int temp = da[4]&0x7f;
			yg_sound_tv.setText(""+temp);
			volSeekBar.setProgress(temp);
		}
		if((da[1]&0xff) == 0x05&&da.length >= 11){
			
			// Only values 1–6 and 0xff update the label; any other value keeps the previous text.
			int temp = da[3]&0xff;
			if(temp == 1){
				diehaotv.setText("1");
			}else if(temp == 2){
				diehaotv.setText("2");
			}else if(temp == 3){
				diehaotv.setText("3");
			}else if(temp == 4){
				diehaotv.setText("4");
			}else if(temp == 5){
				diehaotv.setText("5");
			}else if(temp == 6){
				diehaotv.setText("6");
			}else if(temp == 0xff){
				diehaotv.setText("Single disc CD");
			}
			// The high nibble selects the play mode. Values above 0x80 leave the label unchanged.
			temp = da[4]&0xf0;
			if(temp == 0){
				moshitv.setText("Normal play");
			}else if(temp == 0x10){
				moshitv.setText("Repeat one track");
			}else if(temp == 0x20){
				moshitv.setText("Repeat all");
			}else if(temp == 0x30){
				moshitv.setText("Random");
			}else if(temp == 0x40){
				moshitv.setText("Scan");
			}else if(temp == 0x50){
				moshitv.setText("D-Scan");
			}else if(temp == 0x60){
				moshitv.setText("Repeat one fld");
			}else if(temp == 0x70){
				moshitv.setText("random in fld");
			}else if(temp == 0x80){
				moshitv.setText("scan fld");
			}
			temp = da[4]&0x0f;
			// The loop sets the label only when the nibble is a valid workStatus index.
			for(int i = 0; i < workStatus.length; i++){
				if(temp == i){
					gongzuotv.setText(workStatus[temp]);
				}
			}
			// A value of 1 shows the text panel and requests type 7, and 2 shows the list panel
			// and requests type 8. Any value above 2 changes neither the label nor the panels.
			temp = da[5]&0xff;
			if(temp==0){
				xianshitv.setText("Close display");
				textLayout.setVisibility(View.GONE);
				listLayout.setVisibility(View.GONE);
			}else if(temp == 1){
				xianshitv.setText("Display text");
				textLayout.setVisibility(View.VISIBLE);
				listLayout.setVisibility(View.GONE);
				requestData(7);
			}else if(temp == 2){
				xianshitv.setText("Display list");
				textLayout.setVisibility(View.GONE);
				listLayout.setVisibility(View.VISIBLE);
				requestData(8);
			}
			// BCD digits are written high nibble first, and a nibble of 0xF becomes a space. For
			// example, da[7]=0x01 and da[8]=0x23 show "0123", and da[9]=0x03 with da[10]=0x45
			// shows "03 : 45".
			foldnumtv.setText(BCD2String(da[6],1)+BCD2String(da[6],0));
			qumutv.setText(BCD2String(da[7],1)+BCD2String(da[7],0)+BCD2String(da[8],1)+BCD2String(da[8],0));
			timetv.setText(BCD2String(da[9],1)+BCD2String(da[9],0)+" : "+BCD2String(da[10],1)+BCD2String(da[10],0));
		}
		if((da[1]&0xff) == 0x06&&da.length >= 7){
			// Each byte carries two slots, with the high nibble first. For example, da[3]=0x43
			// gives slot 1 "Playing" and slot 2 "Inside".
			int temp = (da[3] >> 4) & 0x0f;
			if(temp>=0&&temp<=5){
				disc1tv.setText(discStatus[temp]);
			}
			temp = da[3] & 0x0f;
			if(temp>=0&&temp<=5){
				disc2tv.setText(discStatus[temp]);
			}
			temp = (da[4] >> 4) & 0x0f;
			if(temp>=0&&temp<=5){
				disc3tv.setText(discStatus[temp]);
			}
			temp = da[4] & 0x0f;
			if(temp>=0&&temp<=5){
				disc4tv.setText(discStatus[temp]);
			}
			temp = (da[5] >> 4) & 0x0f;
			if(temp>=0&&temp<=5){
				disc5tv.setText(discStatus[temp]);
			}
			temp = da[5] & 0x0f;
			if(temp>=0&&temp<=5){
				disc6tv.setText(discStatus[temp]);
			}
		}
		if((da[1]&0xff) == 0x07&&da.length >= 35){
			// Reads 30 bytes starting at index 4, and da[3] picks the field. A da[3] value of 2,
			// or any value above 5, is ignored.
			String string = ToolClass.AsciiBytesToStr(da, 4, 30);
			switch (da[3]&0xff) {
			case 0: 
				albumtv.setText(string);
				break;
			case 1: 
				tracktv.setText(string);
				break;
			case 3: 
				artisttv.setText(string);
				break;
			case 4: 
				foldertv.setText(string);
				break;
			case 5: 
				filetv.setText(string);
				break;
			default:
				break;
			}
		}
		if((da[1]&0xff) == 0x08&&da.length >= 53){
			// The three 16-byte lines start at offsets 4, 20 and 36, so the last one ends at index
			// 51.
			list1tv.setText(ToolClass.AsciiBytesToStr(da, 4, 16));
			list2tv.setText(ToolClass.AsciiBytesToStr(da, 20, 16));
			list3tv.setText(ToolClass.AsciiBytesToStr(da, 36, 16));
		}
		
		if((da[1]&0xff) == 0x09&&da.length >= 53){
			onetv.setText(ToolClass.AsciiBytesToStr(da, 4, 16));
			twotv.setText(ToolClass.AsciiBytesToStr(da, 20, 16));
			// On every type 9 frame the middle line is highlighted, and the heading is chosen by
			// da[3]. Codes other than 0x20–0x50 keep the old heading.
			twotv.setBackgroundColor(Color.GRAY);
			threetv.setText(ToolClass.AsciiBytesToStr(da, 36, 16));
			
			switch (da[3]&0xff) {
			case 0x20: 
				headtv.setText(getResources().getString(R.string.main_menu));
				break;
			case 0x30: 
				headtv.setText(getResources().getString(R.string.menu_of_sound_adjustment));
				break;
			case 0x40: 
				headtv.setText(getResources().getString(R.string.menu_of_play_mode_settings));
				break;
			case 0x50: 
				headtv.setText(getResources().getString(R.string.menu_of_time_adjustment));
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * A flag of 0 reads the low nibble and 1 reads the high nibble; any other flag returns a
	 * space. A nibble of 0xF or 10–14 also gives a space. For example, (0x7F,1) gives "7" and
	 * (0x7F,0) gives " ".
	 */
	public String BCD2String(byte data,int flag){
		String s = " ";
		if(flag == 0){
			int temp = data & 0x0f;
			if(temp == 0x0f){
				s = " ";
			}else if(temp >=0 && temp <=9){
				s = String.valueOf(temp);
			}
		}else if(flag == 1){
			int temp = (data >> 4) & 0x0f;
			if(temp == 0x0f){
				s = " ";
			}else if(temp >=0 && temp <=9){
				s = String.valueOf(temp);
			}
		}
		return s;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// getInstance returns null from here on, and setting 100 is sent as the screen closes.
		instance = null;
		ToolClass.sendVolto1701Setting(mContext,100);
	}
}
