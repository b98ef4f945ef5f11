/*
 * Shows a radio/CD status panel driven by CAN frames and sends the matching enter and exit
 * commands. onCreate finds the views, sends command 1, and sends a volume setting chosen by the
 * audio port. Incoming frames reach initData through the static instance returned by getInstance.
 * A 0x1c frame switches the radio or CD background and fills band, frequency, preset and the other
 * fields. A 0x11 frame whose byte 3 is 1 sends command 0 and closes the screen, as the return
 * button also does.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class DJ_TianLaiRadio extends Activity implements View.OnClickListener{

	private Context mContext;
	private ImageView baggo_radio_back,baggo_cd_back;
	private TextView fm,currentBandText,backCurrent,kaiguan,yctxh,dqqm,fzs,ms,
					 cfbf,time,index,xihaotv,textView6,disctv1;
	private String am_string,fm1_string,fm2_sring;
	private Button disc;
	private int longkeyflag=0;
	private boolean isFmBand=true;
	/**
	 * Set in onCreate and handed out by getInstance so frame handlers outside the activity can
	 * call initData.
	 */
	private static DJ_TianLaiRadio tianlaiRadio=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_tianlai_fmset);
		tianlaiRadio=this;
		mContext=this;
		findView();
		
		// Command 1 on entry pairs with command 0, which is sent from onClick and from a 0x11
		// frame.
		sendCmd(1);
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext, 103);
		} else {
			ToolClass.sendVolto1701Setting(mContext, 102);
		}
	
	}
	
	private void findView() {
		findViewById(R.id.teana_radio_return).setOnClickListener(this);
		
		fm=(TextView) findViewById(R.id.fm);
		currentBandText=(TextView) findViewById(R.id.currentBandText);
		backCurrent=(TextView) findViewById(R.id.backCurrent);
		kaiguan=(TextView) findViewById(R.id.kaiguan);
		yctxh=(TextView) findViewById(R.id.yctxh);
		dqqm=(TextView) findViewById(R.id.dqqm);
		fzs=(TextView) findViewById(R.id.fzs);
		ms=(TextView) findViewById(R.id.ms);
		cfbf=(TextView) findViewById(R.id.cfbf);
		
		baggo_radio_back=(ImageView) findViewById(R.id.baggo_radio_back);
		baggo_cd_back=(ImageView) findViewById(R.id.baggo_cd_back);
		
		xihaotv=(TextView) findViewById(R.id.xihaotv); 
		disctv1=(TextView) findViewById(R.id.disctv1); 

		index=(TextView) findViewById(R.id.index); 
		time=(TextView) findViewById(R.id.time); 
		textView6=(TextView) findViewById(R.id.textView6); 
		// Only for this user value do the two extra fields become visible; otherwise they keep
		// their layout visibility.
		if (CanbusService.mCanbusUser==6002001) {
			xihaotv.setVisibility(View.VISIBLE);
			disctv1.setVisibility(View.VISIBLE);
		}
	}
	public void initData(byte[] da) {
		// At least 11 bytes are required because fields up to index 10 are read.
		if (da[1]==0x1c&&da.length >= 11) {
		    int temp=da[3]&0xff;
		    // Byte 3 picks the background: 2 shows CD, 1 shows radio, 0 shows neither.
		    switchFM_CD(temp);
			if ((da[3]&0xff) == 1) {
				temp=da[5]&0xff;
				if (temp==1) {
					fm.setText("FM1");
					backCurrent.setText("MHZ");
				}else if(temp==2){
					fm.setText("FM2");
					backCurrent.setText("MHZ");
				}else {
					fm.setText("AM");
					backCurrent.setText("KHZ");
				}
				int type=da[6]&0xff;
				int type1=da[7]&0xff;
				// Bytes 6 and 7 form a big-endian frequency; for example 0x03 and 0x7A give
				// 3*256+122 = 890, shown as 89.0 on FM bands and as 890 on AM.
				int type2=type*256+type1;
				if (fm.getText().equals("FM1")||fm.getText().equals("FM2")) {
					float t=(float) (type2/10.0);
					currentBandText.setText(""+t);
				}
				if (fm.getText().equals("AM")) {
					currentBandText.setText(""+type2);
				}
				int type4=da[8]&0xff;
				// Byte 8 values 1 to 6 set the preset number; any other value leaves the previous
				// text in place.
				if (type4==1) {
					yctxh.setText("1");
				}else if (type4==2) {
					yctxh.setText("2");
				}else if (type4==3) {
					yctxh.setText("3");
				}else if (type4==4) {
					yctxh.setText("4");
				}else if (type4==5) {
					yctxh.setText("5");
				}else if (type4==6) {
					yctxh.setText("6");
				}
			}else if (da[1]==0x1c&&da.length >= 11) {
				int temp1=da[5]&0xff;
				xihaotv.setText(" "+temp1);
				temp1=da[6]&0xff;
				dqqm.setText(" "+temp1);
				
				int temp4=da[9]&0xff;
				// Values below 10 get a leading zero so 5 reads as 05; larger values get a leading
				// space instead.
				if (temp4<=9) {
					fzs.setText("0"+temp4);
				}else {
					fzs.setText(" "+temp4);
				}
				
				int temp2=da[10]&0xff;
				if (temp2<=9) {
					ms.setText("0"+temp2);
				}else {
					ms.setText(" "+temp2);
				}
				
				int temp3=da[8]&0xff;
				if (temp3==1) {
					cfbf.setText("\u8130\u8134\u8d42\u9e93\u864f\u697c\u8def\u811c");
				}else if (temp3==2) {
					cfbf.setText("\u8123\u5fd9\u7984\u7164\u864f\u697c\u8def\u811c");
				}else {
					cfbf.setText("\u8123\u9c81\u8128\u8c8c\u864f\u697c\u8def\u811c");
				}
			}
		}
		// Byte 3 equal to 1 closes the screen after sending command 0.
		if (da[1]==0x11&&da.length >= 5) {
			if ((da[3]&0xff) == 1) {
				sendCmd(0);
				finish();
			}
		}
	}

	/**
	 * Builds a 15-byte frame with header bytes 10, 0xCA and 8 and the command in byte 3; all later
	 * bytes stay zero.
	 */
	private void sendCmd(int pos) {
		byte[] value = new byte[15];
		value[0] = 0x0c-2;
		value[1] = (byte) 0xca;
		value[2] = 0x0a-2;
		value[3]=(byte) pos;
		value[4]=(byte) 0;
		value[5]=(byte) 0;
		value[6]=(byte) 0;
		value[7]=(byte) 0;
		value[8]=(byte) 0;
		value[9]=(byte) 0;
		value[10]=(byte) 0;
		ToolClass.sendDataToCan(mContext, value);
	}
	private void createActivity(Class<?> mclass) {
		Intent mintent= new Intent(DJ_TianLaiRadio.this, mclass);
		startActivity(mintent);
		finish();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.teana_radio_return:
			sendCmd(0);
			finish();
			break;
		default:
			break;
		}
	}
	private void switchFM_CD(int type) {
		// Skips the update while either background view is missing; values other than 0, 1 and 2
		// leave both views as they are.
		if (baggo_cd_back != null && baggo_radio_back != null) {

			if (type == 2) { //CD
				baggo_radio_back.setVisibility(View.GONE);
				baggo_cd_back.setVisibility(View.VISIBLE);

			} else if (type == 1) { //RADIO
				baggo_cd_back.setVisibility(View.GONE);
				baggo_radio_back.setVisibility(View.VISIBLE);

			} else if (type == 0) {
				baggo_cd_back.setVisibility(View.GONE);
				baggo_radio_back.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Returns the most recently created instance, or null if none has been created yet.
	 */
	public static DJ_TianLaiRadio getInstance(){
		if (tianlaiRadio!=null) {
			return tianlaiRadio;
		}else {
			return null;
		}
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Sends setting 100 on leaving, after the 102 or 103 sent in onCreate.
		ToolClass.sendVolto1701Setting(mContext, 100);
	}
}
