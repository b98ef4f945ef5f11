/*
 * Shows trip and fuel-economy figures decoded from three frame types. onCreate stores the activity
 * in a static field, which getInstance() hands to other code and onDestroy clears. RxData then
 * fills ten text views: type 0x21 gives distance, time and range, 0x22 gives the average economy,
 * and 0x23 gives six past economy readings. Each figure is a big-endian 16-bit value followed by a
 * unit string.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class OD_13_Acura_ZDX_Info extends Activity implements View.OnClickListener  {
	public static OD_13_Acura_ZDX_Info od_13_acura_zdx = null; 
	
	private Button mReturn;

	private TextView mod_acura_zdx_01,mod_acura_zdx_02,mod_acura_zdx_03,mod_acura_zdx_04,mod_acura_zdx_05;
	private TextView mod_acura_zdx_06,mod_acura_zdx_07,mod_acura_zdx_08,mod_acura_zdx_09,mod_acura_zdx_10;
	
	 
	private Context mContext = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_13_acura_zdx_info);
		od_13_acura_zdx = this;
		mContext = this;
		findView();
	}

	private void findView()
	{
		mReturn =(Button)findViewById(R.id.teana_music_return);
		mReturn.setOnClickListener(this);
		
		mod_acura_zdx_01 = (TextView)findViewById(R.id.od_acura_zdx_01);
		mod_acura_zdx_02 = (TextView)findViewById(R.id.od_acura_zdx_02);
		mod_acura_zdx_03 = (TextView)findViewById(R.id.od_acura_zdx_03);
		mod_acura_zdx_04 = (TextView)findViewById(R.id.od_acura_zdx_04);
		mod_acura_zdx_05 = (TextView)findViewById(R.id.od_acura_zdx_05);
		mod_acura_zdx_06 = (TextView)findViewById(R.id.od_acura_zdx_06);
		mod_acura_zdx_07 = (TextView)findViewById(R.id.od_acura_zdx_07);
		mod_acura_zdx_08 = (TextView)findViewById(R.id.od_acura_zdx_08);
		mod_acura_zdx_09 = (TextView)findViewById(R.id.od_acura_zdx_09);
		mod_acura_zdx_10 = (TextView)findViewById(R.id.od_acura_zdx_10);
	}
	
	/**
	 * Returns the live instance, or null before onCreate or after onDestroy.
	 */
	public static OD_13_Acura_ZDX_Info getInstance(){
		if(od_13_acura_zdx != null) {
			return od_13_acura_zdx;
		} else {
			return null;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if(od_13_acura_zdx != null) {
			od_13_acura_zdx = null;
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
	
	/**
	 * Every frame is logged as hex at error level before decoding. RxData reads up to index 9 for
	 * type 0x21, index 5 for 0x22 and index 15 for 0x23, so frames must be at least that long.
	 */
	public void RxData(byte[] da)
	{
		String unit="";
		Log.e("da", "da="+ToolClass.bytesToHexString(da));
		int type=da[1];
		if (type==0x21) {
			// Unit byte for distance and range: 1 gives miles and 2 gives kilometres; 0 or any
			// other value leaves no unit.
			int flag=da[9];
			switch (flag) {
			case 0:
				unit = "";
				break;
			case 1:
				unit = mContext.getString(R.string.mile);
				break;
			case 2:
				unit = mContext.getString(R.string.km);
				break;
			}
			//--Distance
			int temp=(da[3]&0xFF)*256+(da[4]&0xFF);
			// Each value is the high byte times 256 plus the low byte, e.g. 0x01, 0x2C gives 300,
			// shown as the number directly followed by the unit.
			mod_acura_zdx_01.setText(temp+unit);
			//--Time
			temp=(da[5]&0xFF)*256+(da[6]&0xFF);
			// Time always uses the minute string, whatever the unit byte holds.
			mod_acura_zdx_02.setText(temp+mContext.getString(R.string.minute));
			//--Range
			temp=(da[7]&0xFF)*256+(da[8]&0xFF);
			mod_acura_zdx_03.setText(temp+unit);
			
		}
		
		if(type==0x22){
			// Here the unit byte is da[3]: 0 gives mpg, 1 gives km/l and 2 gives l/100km; other
			// values leave the unit empty.
			int flag=da[3];
			switch (flag) {
			case 0:
				unit = mContext.getString(R.string.mpg);
				break;
			case 1:
				unit = mContext.getString(R.string.km_l);
				break;
			case 2:
				unit = mContext.getString(R.string.l_100km);
				break;
			}
			//--Average Fuel Eco
			int temp=(da[4]&0xFF)*256+(da[5]&0xFF);
			mod_acura_zdx_04.setText(temp+unit);
		}
		if(type==0x23){
			int flag=da[3];
			switch (flag) {
			case 0:
				unit = mContext.getString(R.string.mpg);
				break;
			case 1:
				unit = mContext.getString(R.string.km_l);
				break;
			case 2:
				unit = mContext.getString(R.string.l_100km);
				break;
			}
			//--Past1
			int temp=(da[4]&0xFF)*256+(da[5]&0xFF);
			// The six past readings sit in byte pairs 4-5 through 14-15 and share the unit from
			// da[3].
			mod_acura_zdx_05.setText(temp+unit);
			//--Past2
			temp=(da[6]&0xFF)*256+(da[7]&0xFF);
			mod_acura_zdx_06.setText(temp+unit);
			//--Past3
			temp=(da[8]&0xFF)*256+(da[9]&0xFF);
			mod_acura_zdx_07.setText(temp+unit);
			//--Past4
			temp=(da[10]&0xFF)*256+(da[11]&0xFF);
			mod_acura_zdx_08.setText(temp+unit);
			//--Past5
			temp=(da[12]&0xFF)*256+(da[13]&0xFF);
			mod_acura_zdx_09.setText(temp+unit);
			//--Past6
			temp=(da[14]&0xFF)*256+(da[15]&0xFF);
			mod_acura_zdx_10.setText(temp+unit);
			
		}
	}

}
