/*
 * Shows the car head unit's radio state on an activity: the band, the current frequency, six
 * preset frequencies, the RDS/scan/ST/auto flags and a volume readout. Incoming frames reach it
 * through RxData, called on the static instance that getInstance returns, which exists only
 * between onCreate and onDestroy. Each frame is routed by its second byte: 0x03 for flags, 0x04
 * for band and frequency, 0x0a for volume. The last frame of each kind and the rebuilt preset
 * tables are kept as hex strings and written to SharedPreferences in onDestroy, so the next
 * onCreate shows the last known state before new frames arrive.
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
import com.garviria.canbus.utils.Logcat;

import java.text.DecimalFormat;

public class XinpuTeanaRadio extends Activity implements View.OnClickListener{
	/**
	 * Preference keys; each saved value is the hex string of a raw frame, decoded again with
	 * ToolClass.strToBytes.
	 */
	public final static String XINPU_TEANA_RADIO_STATE="xinpu_teana_radio_state";
	public final static String XINPU_TEANA_RADIO_TEXT="xinpu_teana_radio_text";
	public final static String XINPU_NISSAN_VOL="xinpu_nissan_vol_state";
	
	public final static String XINPU_TEANA_RADIO_CONTENT="xinpu_teana_radio_content";
	private Context mContext;
	private SharedPreferences sharedPreferences;
	private TextView fm_amState;
	private TextView bandState;
	private TextView rateState;
	private TextView stState;
	private TextView rdsState;
	private TextView scanState;
	private TextView autoState;
	private TextView voice_text;
	private String strVol;
	private String strRadioSta;
	private String strRadioText;
	/**
	 * Preference keys for the preset tables: readInitRam and initFreq read FM1 from "fm", FM2 from
	 * "fm1" and AM from "am", and onDestroy writes under the same keys.
	 */
	public final static String XINPU_NISSAN_FM = "fm";
	public final static String XINPU_NISSAN_AM = "am";
	public final static String XINPU_NISSAN_FM1 = "fm1";
	
	/**
	 * Hex strings of the preset tables, set only by saveFreq; they stay null until a preset frame
	 * arrives, and onDestroy checks that before saving.
	 */
	private String am_string;
	private String fm1_string;
	private String fm2_sring;
	private TextView contentText;
	private byte[] daTemp = new byte[] { 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1 };
	/**
	 * Preset tables: six presets of two bytes each, high byte first, so preset n lives at indexes
	 * 2n and 2n+1. readInitRam replaces a table only with saved data of at least 12 bytes.
	 */
	private byte[] Fm1 = new byte[] { 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1 };
	private byte[] Fm2 = new byte[] { 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1 };
	private byte[] Am = new byte[] { 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1 };
	
	private int bandTextId[]={R.id.exl_bandTextOne,R.id.exl_bandTextTwo,R.id.exl_bandTextThree,R.id.exl_bandTextFour
			,R.id.exl_bandTextFive,R.id.exl_bandTextSix};
	/**
	 * Filled in findView and index-aligned with bandTextId: preset n shows its number in
	 * bandText[n] and its unit in rateText[n].
	 */
	private TextView bandText[]=new TextView[bandTextId.length];
	
	private int rateTextId[]={R.id.backOne_rate,R.id.backTwo_rate,R.id.backThree_rate,R.id.backFour_rate
			,R.id.backFive_rate,R.id.backSix_rate};
	private TextView rateText[]=new TextView[rateTextId.length];
	
	/**
	 * Indexed by the band code minus one, so codes 1 to 5 map to AM, AMAP, FM1, FM2 and FMAP.
	 */
	private String am_fm[] = new String[]{"AM", "AMAP", "FM1", "FM2", "FMAP" };
	private DecimalFormat decimalFormat=new DecimalFormat("0.00");
	/**
	 * Set in onCreate and cleared in onDestroy, so callers of getInstance must check it for null.
	 */
	public static XinpuTeanaRadio teanaRadio;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nissan_teana_radio);
		teanaRadio=this;
		mContext=this;
		sharedPreferences=getSharedPreferences("xinpu_nissan_teana", Activity.MODE_PRIVATE);
		// Views are found first because every init step below writes into them.
		findView();
		initState();
		// initText redraws the preset row through initFreq, which reads the saved table straight
		// from preferences, so it does not depend on the arrays that readInitRam loads next.
		initText();
		readInitRam();
		initVol();
		// Sends one of two fixed settings depending on the configured audio port; onDestroy sends
		// a different one through desSoundChannel.
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext, 0x67);
		} else {
			ToolClass.sendVolto1701Setting(mContext, 0x66);
		}
	}

	/**
	 * Loads the saved preset tables; a missing or shorter entry leaves the default table in place.
	 */
	private void readInitRam() {
		String strFm1 = ToolClass.readData(XINPU_NISSAN_FM,
				sharedPreferences);
		String strFm2 = ToolClass.readData(XINPU_NISSAN_FM1,
				sharedPreferences);
		String strAm = ToolClass.readData(XINPU_NISSAN_AM,
				sharedPreferences);

		byte[] da = ToolClass.strToBytes(strFm1);
		if (da.length >= 12) {
			Fm1 = da;
		}
		da = ToolClass.strToBytes(strFm2);
		if (da.length >= 12) {
			Fm2 = da;
		}
		da = ToolClass.strToBytes(strAm);
		if (da.length >= 12) {
			Am = da;
		}
	}
	/**
	 * Stores preset n (0 to 5) for the given band code. Codes 1 and 2 share the AM table, 3 and 5
	 * share FM1, 4 uses FM2, and any other code changes nothing. The whole table is re-encoded to
	 * hex so onDestroy can save it.
	 */
	private void saveFreq(byte x, byte y, int n, int type) {
		switch (type) {
		case 1:
		case 2:
			Am[n * 2] = x;
			Am[n * 2 + 1] = y;
			am_string = ToolClass.bytesToHexString(Am);
			break;
		case 3:
		case 5:
			Fm1[n * 2] = x;
			Fm1[n * 2 + 1] = y;
			fm1_string = ToolClass.bytesToHexString(Fm1);
			break;
		case 4:
			Fm2[n * 2] = x;
			Fm2[n * 2 + 1] = y;
			fm2_sring = ToolClass.bytesToHexString(Fm2);
			break;
		default:
			break;
		}
	}
	/**
	 * Redraws all six presets from the hex string that saveFreq just updated, using the same
	 * band-code grouping.
	 */
	private void setFreq(int type) {
		switch (type) {
		case 1:
		case 2:
			setAmRateText(am_string);
			break;
		case 3:
		case 5:
			setFmRateText(fm1_string);
			break;
		case 4:
			setFmRateText(fm2_sring);
			break;
		default:
			break;
		}
	}
	/**
	 * Uses the same grouping as setFreq, but reads the saved table from preferences for start-up.
	 */
	private void initFreq(int type) {
		switch (type) {
		case 1:
		case 2:
			String am_str = ToolClass.readData(XINPU_NISSAN_AM, sharedPreferences);
			setAmRateText(am_str);
			break;
		case 3:
		case 5:
			String fm_str = ToolClass.readData(XINPU_NISSAN_FM, sharedPreferences);
			setFmRateText(fm_str);
			break;
		case 4:
			String fm1_str = ToolClass.readData(XINPU_NISSAN_FM1, sharedPreferences);
			setFmRateText(fm1_str);
			break;

		default:
			break;
		}
	}
	/**
	 * Decodes six AM presets. The low 7 bits of the high byte and the low byte form a step count,
	 * converted as (count - 1) * 9 + 531 kHz, or + 530 when the tested 0x80 bit is set; e.g. 0x00
	 * 0x3C gives 60, so 59 * 9 + 531 = 1062. An empty string leaves the row unchanged.
	 */
	private void setAmRateText(String str) {
		if (!str.equals("")) {
			byte[] fm_am_freq = ToolClass.strToBytes(str);
			for (int i = 0; i < bandTextId.length; i++) {
				int data2 = fm_am_freq[i * 2] & 0x7f;
				int data3 = fm_am_freq[i * 2 + 1] & 0xff;
				int bandInt = data2 * 256 + data3;
				if ((fm_am_freq[i] & 0x80) == 0x80) {
					bandInt = (bandInt - 1) * 9 + 530;
				} else {
					bandInt = (bandInt - 1) * 9 + 531;
				}
				rateText[i].setText("KHz");
				bandText[i].setText(bandInt + "");
			}
		}
	}
	/**
	 * Decodes six FM presets. The two bytes form a 16-bit count, shown as (count - 1) * 0.05 +
	 * 87.5 MHz with two decimals; e.g. 0x01 0x2D is 301, giving 102.50.
	 */
	private void setFmRateText(String str) {
		if (!str.equals("")) {
			byte[] fm_am_freq = ToolClass.strToBytes(str);
			for (int i = 0; i < bandTextId.length; i++) {
				int data2 = fm_am_freq[i * 2] & 0xff;
				int data3 = fm_am_freq[i * 2 + 1] & 0xff;
				double band = ((data2 * 256 + data3 - 1.0) * 0.05 + 87.5);
				rateText[i].setText("MHz");
				bandText[i].setText(decimalFormat.format(band));
			}
		}
	}
	
	private void writeInitRam() {
		String str = ToolClass.bytesToHexString(Fm1);
		ToolClass.writeData(XINPU_NISSAN_FM1, str, sharedPreferences);
		str = ToolClass.bytesToHexString(Fm2);
		ToolClass.writeData("fm2", str, sharedPreferences);
		str = ToolClass.bytesToHexString(Am);
		ToolClass.writeData(XINPU_NISSAN_AM, str, sharedPreferences);
	}
	private void findView(){
		findViewById(R.id.teana_radio_return).setOnClickListener(this);
		fm_amState=(TextView) findViewById(R.id.amAndFmText);
		bandState=(TextView) findViewById(R.id.currentBandText);
		rateState=(TextView) findViewById(R.id.backCurrent_rate);
		stState=(TextView) findViewById(R.id.showStText);
		rdsState=(TextView) findViewById(R.id.teana_radio_rds_text);
		scanState=(TextView) findViewById(R.id.teana_radio_scan_text);
		autoState=(TextView) findViewById(R.id.teana_radio_auto_text);
		voice_text=(TextView) findViewById(R.id.teana_voice_text);
		// Both id arrays have six entries, so one loop fills both view arrays.
		for (int i = 0; i < rateTextId.length; i++) {
			bandText[i]=(TextView)findViewById(bandTextId[i]);
			rateText[i]=(TextView)findViewById(rateTextId[i]);
		}
	}
	/**
	 * Restores the flag row from the last saved 0x03 frame; nothing happens when none was saved.
	 */
	private void initState(){
		String str=ToolClass.readData(XINPU_TEANA_RADIO_STATE, sharedPreferences);
		if(!str.equals("")){
			byte[] da=ToolClass.strToBytes(str);
			initStateData(da);
		}
	}
	private void initText(){
		String str=ToolClass.readData(XINPU_TEANA_RADIO_TEXT, sharedPreferences);
		if(!str.equals("")){
			byte[] da=ToolClass.strToBytes(str);
			initTextData(da);
			// The low nibble of byte 3 is the band code, which picks the saved preset table to
			// draw.
			int type = da[3] & 0x0f;
			initFreq(type);
		}
	}
	private void initVol(){
		String str=ToolClass.readData(XINPU_NISSAN_VOL, sharedPreferences);
		if(!str.equals("")){
			byte[] da=ToolClass.strToBytes(str);			
			initVolDataState(da);
		}
	}
	/**
	 * Each decoder checks the frame's second byte and ignores other kinds, so one call updates at
	 * most one part of the screen.
	 */
	public void RxData(byte[] da){
		initStateData(da);
		initTextData(da);
		initVolDataState(da);
	}
	/**
	 * Handles the flags frame (second byte 0x03): bits 7 to 4 of byte 3 drive RDS, scan, ST and
	 * auto. Frames shorter than 5 bytes are ignored, and the frame is kept for onDestroy.
	 */
	private void initStateData(byte[] da){
		if(da.length<5){
			return;
		}
		if(da[1]==0x03){
			strRadioSta=ToolClass.bytesToHexString(da);
			setTextViewState(rdsState, "ON", "OFF", da[3], 7);
			setTextViewState(scanState, "ON", "OFF", da[3], 6);
			setTextViewState(stState, "ST", "", da[3], 5);
			setTextViewState(autoState, "ON", "OFF", da[3], 4);
		}
	}
	/**
	 * Handles the band frame (second byte 0x04, at least 8 bytes). The low nibble of byte 3 is the
	 * band code (1 to 5) and the low nibble of byte 4 is the preset slot (1 to 6; any other value
	 * means no preset). Bytes 5 and 6 hold the frequency.
	 */
	private void initTextData(byte[] da){
		if(da.length<8){
			return;
		}
		if(da[1]==0x04){
			String str=ToolClass.bytesToHexString(da);
			// A frame identical to the previous one is skipped, which avoids redrawing and
			// re-storing presets; strRadioText starts null, so the first frame always passes.
			if(!str.equals(strRadioText)){
				strRadioText=str;
				int fm_am = da[3] & 0x0f;
				if (fm_am > 0 && fm_am < 6) {
					fm_amState.setText(am_fm[fm_am - 1]);
					int state = da[4] & 0x0f;
					// Codes 1 and 2 are AM and are decoded in kHz; codes 3 to 5 are FM and are
					// decoded in MHz as in setFmRateText.
					if (fm_am == 1 || fm_am == 2) {
						if (state > 0 && state < 7) {
							// When the frame names a slot, the frequency is stored in that slot
							// and the whole row is redrawn before the slot and the current display
							// are set.
							saveFreq(da[5], da[6], state - 1, fm_am);
							setFreq(fm_am);
						}
						int data2 = da[5] & 0x7f;
						int data3 = da[6] & 0xff;
						int bandInt = data2 * 256 + data3;

						// Bit 7 of byte 5 picks the 530 or 531 base; e.g. 0x80 0x3C gives 59 * 9 +
						// 530 = 1061 kHz.
						if ((da[5] & 0x80) == 0x80) {
							bandInt = (bandInt - 1) * 9 + 530;
						} else {
							bandInt = (bandInt - 1) * 9 + 531;
						}
						if (state > 0 && state < 7) {
							rateText[state - 1].setText("KHz");
							bandText[state - 1].setText(bandInt + "");
							rateState.setText("KHz");
							bandState.setText(bandInt + "");
						} else {
							rateState.setText("KHz");
							bandState.setText(bandInt + "");
						}
					} else {
						if (state > 0 && state < 7) {
							saveFreq(da[5], da[6], state - 1, fm_am);
							setFreq(fm_am);
						}
						int data2 = da[5] & 0xff;
						int data3 = da[6] & 0xff;
						double band = ((data2 * 256 + data3 - 1.0) * 0.05 + 87.5);
						if (state > 0 && state < 7) {
							rateText[state - 1].setText("MHz");
							bandText[state - 1].setText(decimalFormat.format(band));
							rateState.setText("MHz");
							bandState.setText(decimalFormat.format(band));
						} else {
							rateState.setText("MHz");
							bandState.setText(decimalFormat.format(band));
						}
					}
				}
			}
		}
	}
	/**
	 * Handles the volume frame (second byte 0x0a). When bit 7 of byte 3 is set, the readout shows
	 * the low 7 bits; when it is clear, the readout is blanked. E.g. 0x95 shows 21 and 0x15 shows
	 * nothing.
	 */
	private void initVolDataState(byte[] da){
		if(da==null || da.length<5){
			return;
		}
		if(da[1]==0x0a){
			strVol=ToolClass.bytesToHexString(da);
			int voice=da[3]& 0x80;
			if(voice==0){
				voice_text.setText("");
			}else {
				voice=da[3]& 0x7f;
				voice_text.setText(""+voice);
			}
		}
	}
	/**
	 * Shows str when bit n of x is set and str1 otherwise; e.g. x = 0xA0 sets bits 7 and 5, so RDS
	 * shows ON, scan OFF and ST "ST".
	 */
	private void setTextViewState(TextView mTextView,String str,String str1,byte x,int n){
		int temp = x & 0xff;
		if((temp &(1<<n))>0){
			mTextView.setText(str);
		}else {
			mTextView.setText(str1);
		}
	}
	public static XinpuTeanaRadio getInstance(){
		return teanaRadio;
	}
	private String unicodeFormat(String str){
		String strconver = "";
		String[] arrData= str.split(" ");
		int l = arrData.length-1;
		for (int i = 3; i < l; i++) {
			if(i%2==1){
				strconver += "\\u";
			}
			strconver += arrData[i];
		}
		Logcat.d( "" + strconver);
		return strconver;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Preset tables are written only when rebuilt this session; the other strings are null
		// when no frame of that kind arrived during this session.
		if (fm1_string != null) {
			ToolClass.writeData(XINPU_NISSAN_FM, fm1_string, sharedPreferences);
		}
		if (fm2_sring != null) {
			ToolClass.writeData(XINPU_NISSAN_FM1, fm2_sring, sharedPreferences);
		}
		if (am_string != null) {
			ToolClass.writeData(XINPU_NISSAN_AM, am_string, sharedPreferences);
		}
		ToolClass.writeData(XINPU_NISSAN_VOL, strVol, sharedPreferences);
		ToolClass.writeData(XINPU_TEANA_RADIO_STATE, strRadioSta, sharedPreferences);
		ToolClass.writeData(XINPU_TEANA_RADIO_TEXT, strRadioText, sharedPreferences);
		// From here on getInstance returns null, so frame senders that check for null stop
		// reaching this screen.
		if(teanaRadio!=null){
			teanaRadio=null;
		}
		// Sends a fixed setting different from the two that onCreate chooses between.
		desSoundChannel();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.teana_radio_return:
			finish();
			break;

		default:
			break;
		}
	}
	
	private void desSoundChannel() {
		ToolClass.sendVolto1701Setting(mContext, 100);
	}
}
