/*
 * Full-screen page whose background is painted from a drawable table indexed by a byte of a hex
 * data string, with the table and byte chosen by a mode string passed in through the starting
 * intent. onCreate sets the layout, publishes the instance in a static field and reads the mode
 * from the "gs4_shou_flag" bundle. initDataState later decodes the data: in mode "dianliang" it
 * uses byte 10 with dl_id, and in mode "nengliangliu" it uses byte 11 with nl_id. The return
 * button finishes the activity.
 */
package com.garviria.canbus.gac;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Gs4EnergyInfo extends Activity implements View.OnClickListener{
	private RelativeLayout mLayout;
	/**
	 * Mode string from the intent bundle; stays null when the bundle is absent.
	 */
	private String strData;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gs4_energy_info);
		mEnergyInfo=this;
		findView();
		Bundle bundle=getIntent().getBundleExtra("gs4_shou_flag");
		if(bundle!=null){
			strData=bundle.getString("canbusArray");
		}
	}
	private void findView(){
		mLayout=(RelativeLayout)findViewById(R.id.layout_bg);
		findViewById(R.id.gs_return).setOnClickListener(this);
	}
	
	/**
	 * Set in onCreate to the running activity; getInstance returns it, or null before any
	 * onCreate.
	 */
	public static Gs4EnergyInfo mEnergyInfo=null;
	public static  Gs4EnergyInfo getInstance(){
		if(null!=mEnergyInfo){
			return mEnergyInfo;
		}
		return null;
	}
	/**
	 * Eleven entries, one for each byte value 0–10; several values share the same drawable.
	 */
	private int[] dl_id={R.drawable.beijing,R.drawable.bg,R.drawable.bg_top,R.drawable.new_aircon_bg,
			R.drawable.beijing,R.drawable.bg,R.drawable.bg_top,R.drawable.new_aircon_bg,
			R.drawable.bg_top,R.drawable.new_aircon_bg,R.drawable.new_aircon_bg};
	
	private int[] nl_id={R.drawable.beijing,R.drawable.bg,R.drawable.bg_top,R.drawable.new_aircon_bg,
			R.drawable.beijing,R.drawable.bg,R.drawable.bg_top,R.drawable.new_aircon_bg,
			R.drawable.bg_top,R.drawable.new_aircon_bg,R.drawable.new_aircon_bg};
	
	public void initDataState(String data){
		byte[] da=ToolClass.strToBytes(data);
		if(strData.equals("dianliang")){
			// The switch uses the signed byte, so raw values 0x0B–0xFF match no case and leave the
			// background unchanged; for example, 0x03 selects dl_id[3].
			switch(da[10]){
			case 0:
				mLayout.setBackgroundResource(dl_id[0]);
				break;
			case 1:
				mLayout.setBackgroundResource(dl_id[1]);
				break;
			case 2:
				mLayout.setBackgroundResource(dl_id[2]);
				break;
			case 3:
				mLayout.setBackgroundResource(dl_id[3]);
				break;
			case 4:
				mLayout.setBackgroundResource(dl_id[4]);
				break;
			case 5:
				mLayout.setBackgroundResource(dl_id[5]);
				break;
			case 6:
				mLayout.setBackgroundResource(dl_id[6]);
				break;
			case 7:
				mLayout.setBackgroundResource(dl_id[7]);
				break;
			case 8:
				mLayout.setBackgroundResource(dl_id[8]);
				break;
			case 9:
				mLayout.setBackgroundResource(dl_id[9]);
				break;
			case 10:
				mLayout.setBackgroundResource(dl_id[10]);
				break;
			}
		}else if(strData.equals("nengliangliu")){
			// Same mapping for byte 11 against nl_id, whose contents match dl_id entry for entry.
			switch(da[11]){
			case 0:
				mLayout.setBackgroundResource(nl_id[0]);
				break;
			case 1:
				mLayout.setBackgroundResource(nl_id[1]);
				break;
			case 2:
				mLayout.setBackgroundResource(nl_id[2]);
				break;
			case 3:
				mLayout.setBackgroundResource(nl_id[3]);
				break;
			case 4:
				mLayout.setBackgroundResource(nl_id[4]);
				break;
			case 5:
				mLayout.setBackgroundResource(nl_id[5]);
				break;
			case 6:
				mLayout.setBackgroundResource(nl_id[6]);
				break;
			case 7:
				mLayout.setBackgroundResource(nl_id[7]);
				break;
			case 8:
				mLayout.setBackgroundResource(nl_id[8]);
				break;
			case 9:
				mLayout.setBackgroundResource(nl_id[9]);
				break;
			case 10:
				mLayout.setBackgroundResource(nl_id[10]);
				break;
			}
		}
		
	}
	@Override
	public void onClick(View view) {
		// Only the return button is registered with this listener, so any other id falls to
		// default.
		int i=view.getId();
		switch(i){
		case R.id.gs_return:
			finish();
			break;
			default:
				break;
		}
	}
	
}
