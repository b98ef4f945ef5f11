/*
 * Decodes incoming CAN data frames into text on one Android screen of forty TextViews, and builds
 * outgoing setting frames. onCreate inflates the layout, stores the instance in a static field
 * that getInstance returns, binds the views and the dialog builder, then calls updateData. Other
 * code passes received byte arrays to initDataState, which accepts only frames whose byte 1 is
 * 0x7D and uses byte 3 to pick which group of views to refresh. showListDialog shows a
 * single-choice list and hands the chosen index to sendData, which looks up that position's
 * command bytes and sends them through ToolClass.sendDataToCan.
 */
package com.garviria.canbus.dongfeng;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_19_AX7_Info extends Activity implements View.OnClickListener{
	/**
	 * Set in onCreate and returned by getInstance, so code outside the activity can push received
	 * frames into the current screen.
	 */
	private static Raise_19_AX7_Info objectSet = null;
	
	/**
	 * Each field is bound in findView to the id with the same number. Until then they are null, so
	 * initDataState must not run before onCreate has reached findView.
	 */
	private TextView mraise_19_ax7_36,mraise_19_ax7_37,mraise_19_ax7_38,mraise_19_ax7_39,mraise_19_ax7_40,mraise_19_ax7_41,mraise_19_ax7_42,mraise_19_ax7_43,mraise_19_ax7_44;
	private TextView mraise_19_ax7_45,mraise_19_ax7_46,mraise_19_ax7_47,mraise_19_ax7_48,mraise_19_ax7_49,mraise_19_ax7_50,mraise_19_ax7_51,mraise_19_ax7_52,mraise_19_ax7_53;
	private TextView mraise_19_ax7_54,mraise_19_ax7_55,mraise_19_ax7_56,mraise_19_ax7_57,mraise_19_ax7_58,mraise_19_ax7_59,mraise_19_ax7_60,mraise_19_ax7_61,mraise_19_ax7_62;
	private TextView mraise_19_ax7_63,mraise_19_ax7_64,mraise_19_ax7_65,mraise_19_ax7_66,mraise_19_ax7_67,mraise_19_ax7_68,mraise_19_ax7_69,mraise_19_ax7_70,mraise_19_ax7_71;
	private TextView mraise_19_ax7_72,mraise_19_ax7_73,mraise_19_ax7_74,mraise_19_ax7_75;
	
	/**
	 * Preselected choice for each dialog position, read by showListDialog. It has 8 slots, so on
	 * the dialog path pos must stay in 0..7 even though cmd has 12 entries.
	 */
	private int selval[] = new int[8];
	/**
	 * cmd and data1 are parallel tables: the same pos gives bytes 3 and 4 of the frame built in
	 * sendData. For example, pos 3 gives 0x02 and 0x01.
	 */
	private int cmd[] = {0x01,0x01,0x01,0x02,0x02,0x02,0x02,0x03,0x03,0x04,0x05,0x05};
	private int data1[] = {0x01,0x02,0x03,0x01,0x02,0x03,0x04,0x01,0x02,0x01,0x01,0x02};
	/**
	 * Entry pos holds the choice labels that showListDialog lists for that position.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_19_ax7_info);
		// The application context is used only for string lookups and for sending frames, so it
		// does not hold the activity itself.
		mContext = getApplicationContext();
		objectSet = this;
		// findView must run before updateData and before any frame is decoded, because
		// initDataState writes to the fields it binds.
		findView();
		updateData();
        
	}
	
	public static  Raise_19_AX7_Info getInstance(){
		// Returns null until the first onCreate has run.
		return objectSet != null ? objectSet : null;
	}
	
	private void findView(){
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);
		mraise_19_ax7_36 = (TextView) findViewById(R.id.raise_19_ax7_36);
		mraise_19_ax7_37 = (TextView) findViewById(R.id.raise_19_ax7_37);
		mraise_19_ax7_38 = (TextView) findViewById(R.id.raise_19_ax7_38);
		mraise_19_ax7_39 = (TextView) findViewById(R.id.raise_19_ax7_39);
		mraise_19_ax7_40 = (TextView) findViewById(R.id.raise_19_ax7_40);
		mraise_19_ax7_41 = (TextView) findViewById(R.id.raise_19_ax7_41);
		mraise_19_ax7_42 = (TextView) findViewById(R.id.raise_19_ax7_42);
		mraise_19_ax7_43 = (TextView) findViewById(R.id.raise_19_ax7_43);
		mraise_19_ax7_44 = (TextView) findViewById(R.id.raise_19_ax7_44);		
		
		mraise_19_ax7_45 = (TextView) findViewById(R.id.raise_19_ax7_45);
		mraise_19_ax7_46 = (TextView) findViewById(R.id.raise_19_ax7_46);
		mraise_19_ax7_47 = (TextView) findViewById(R.id.raise_19_ax7_47);
		mraise_19_ax7_48 = (TextView) findViewById(R.id.raise_19_ax7_48);
		mraise_19_ax7_49 = (TextView) findViewById(R.id.raise_19_ax7_49);
		mraise_19_ax7_50 = (TextView) findViewById(R.id.raise_19_ax7_50);
		mraise_19_ax7_51 = (TextView) findViewById(R.id.raise_19_ax7_51);
		mraise_19_ax7_52 = (TextView) findViewById(R.id.raise_19_ax7_52);
		mraise_19_ax7_53 = (TextView) findViewById(R.id.raise_19_ax7_53);		
		
		mraise_19_ax7_54 = (TextView) findViewById(R.id.raise_19_ax7_54);
		mraise_19_ax7_55 = (TextView) findViewById(R.id.raise_19_ax7_55);
		mraise_19_ax7_56 = (TextView) findViewById(R.id.raise_19_ax7_56);
		mraise_19_ax7_57 = (TextView) findViewById(R.id.raise_19_ax7_57);
		mraise_19_ax7_58 = (TextView) findViewById(R.id.raise_19_ax7_58);
		mraise_19_ax7_59 = (TextView) findViewById(R.id.raise_19_ax7_59);
		mraise_19_ax7_60 = (TextView) findViewById(R.id.raise_19_ax7_60);
		mraise_19_ax7_61 = (TextView) findViewById(R.id.raise_19_ax7_61);
		mraise_19_ax7_62 = (TextView) findViewById(R.id.raise_19_ax7_62);		
		
		mraise_19_ax7_63 = (TextView) findViewById(R.id.raise_19_ax7_63);
		mraise_19_ax7_64 = (TextView) findViewById(R.id.raise_19_ax7_64);
		mraise_19_ax7_65 = (TextView) findViewById(R.id.raise_19_ax7_65);
		mraise_19_ax7_66 = (TextView) findViewById(R.id.raise_19_ax7_66);
		mraise_19_ax7_67 = (TextView) findViewById(R.id.raise_19_ax7_67);
		mraise_19_ax7_68 = (TextView) findViewById(R.id.raise_19_ax7_68);
		mraise_19_ax7_69 = (TextView) findViewById(R.id.raise_19_ax7_69);
		mraise_19_ax7_70 = (TextView) findViewById(R.id.raise_19_ax7_70);
		mraise_19_ax7_71 = (TextView) findViewById(R.id.raise_19_ax7_71);	
		
		mraise_19_ax7_72 = (TextView) findViewById(R.id.raise_19_ax7_72);
		mraise_19_ax7_73 = (TextView) findViewById(R.id.raise_19_ax7_73);
		mraise_19_ax7_74 = (TextView) findViewById(R.id.raise_19_ax7_74);
		mraise_19_ax7_75 = (TextView) findViewById(R.id.raise_19_ax7_75);	
		// The builder gets the activity rather than mContext, because an AlertDialog needs an
		// activity window. The same builder is reused for every showListDialog call.
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
		
	}
	
	public void initDataState(byte[] da){
		// The frame needs at least 2 bytes to pass this check. Each group reads further, for
		// example case 0x04 reads up to da[14], so the required length depends on da[3].
		Log.e("aaa","da.length = "+da.length);
		if(da[1] != (byte)0x7D)
			return;
		
		// Byte 3 selects the group. Any value without a case is ignored and leaves all views
		// unchanged.
		switch(da[3]){
		case 0x00:
			// Converts the frame bytes via ToolClass.AsciiBytesToStr with offset 4 and 17 and
			// shows the result unchanged.
			String ax7_36= ToolClass.AsciiBytesToStr(da,4,17);
			mraise_19_ax7_36.setText(ax7_36);
			break;
		case 0x01:
			// Each getState call reads da[4] with a different second argument, 7 down to 1, one
			// per view from 37 to 43. A result of 0 shows raise_GS4_8, 1 shows raise_GS4_9, and
			// any other result keeps the old text.
			switch(ToolClass.getState(da[4],7, 1)){
			case 0:
				mraise_19_ax7_37.setText("  " +mContext.getString(R.string.raise_GS4_8));
				break;
			case 1:
				mraise_19_ax7_37.setText("  " +mContext.getString(R.string.raise_GS4_9));
				break;
			}
			
			switch(ToolClass.getState(da[4],6, 1)){
			case 0:
				mraise_19_ax7_38.setText("  " +mContext.getString(R.string.raise_GS4_8));
				break;
			case 1:
				mraise_19_ax7_38.setText("  " +mContext.getString(R.string.raise_GS4_9));
				break;
			}
			
			switch(ToolClass.getState(da[4],5, 1)){
			case 0:
				mraise_19_ax7_39.setText("  " +mContext.getString(R.string.raise_GS4_8));
				break;
			case 1:
				mraise_19_ax7_39.setText("  " +mContext.getString(R.string.raise_GS4_9));
				break;
			}
			
			switch(ToolClass.getState(da[4],4, 1)){
			case 0:
				mraise_19_ax7_40.setText("  " +mContext.getString(R.string.raise_GS4_8));
				break;
			case 1:
				mraise_19_ax7_40.setText("  " +mContext.getString(R.string.raise_GS4_9));
				break;
			}
			
			switch(ToolClass.getState(da[4],3, 1)){
			case 0:
				mraise_19_ax7_41.setText("  " +mContext.getString(R.string.raise_GS4_8));
				break;
			case 1:
				mraise_19_ax7_41.setText("  " +mContext.getString(R.string.raise_GS4_9));
				break;
			}
			
			switch(ToolClass.getState(da[4],2, 1)){
			case 0:
				mraise_19_ax7_42.setText("  " +mContext.getString(R.string.raise_GS4_8));
				break;
			case 1:
				mraise_19_ax7_42.setText("  " +mContext.getString(R.string.raise_GS4_9));
				break;
			}
			
			switch(ToolClass.getState(da[4],1, 1)){
			case 0:
				mraise_19_ax7_43.setText("  " +mContext.getString(R.string.raise_GS4_8));
				break;
			case 1:
				mraise_19_ax7_43.setText("  " +mContext.getString(R.string.raise_GS4_9));
				break;
			}			
			break;
		case 0x02:
			// da[4] is a signed byte, so raw values 0x80 to 0xFF display as negative numbers. Only
			// 0 selects raise_19_ax7_no.
			int ji = da[4];
			if(ji == 0){
				mraise_19_ax7_44.setText("  " +mContext.getString(R.string.raise_19_ax7_no));
			}else{
				mraise_19_ax7_44.setText("  " +ji + mContext.getString(R.string.ji));
			}
			break;
		case 0x03:
			// Little-endian 16-bit value with the low byte in da[4]. For example, da[4]=0x10 and
			// da[5]=0x27 give 10000, shown as 100; integer division drops the fraction.
			int speed = (da[5]&0xFF) * 0x100 +(da[4]&0xFF);
			mraise_19_ax7_45.setText("  " +speed/100 + mContext.getString(R.string.km_h));
			
			// The second value uses bytes 6 and 7 with the same scale.
			speed = (da[7]&0xFF) * 0x100 +(da[6]&0xFF);
			mraise_19_ax7_46.setText("  " +speed/100 + mContext.getString(R.string.km_h));
			break;
		case 0x04:
			// Three bytes, low byte first, shown unscaled. For example, 0x40, 0x42, 0x0F gives
			// 1000000.
			int license = (da[6]&0xFF)*0x100*0x100+(da[5]&0xFF)*0x100+(da[4]&0xFF);
			mraise_19_ax7_47.setText("  " +license + mContext.getString(R.string.km));
			// The remaining three values are divided by 10: bytes 7–8 as two bytes, bytes 9–11 and
			// 12–14 as three bytes each. A raw 12345 shows as 1234.
			license = (da[8]&0xFF) * 0x100 +(da[7]&0xFF);
			mraise_19_ax7_48.setText("  " +license/10 + mContext.getString(R.string.km));
			license = (da[11]&0xFF)*0x100*0x100+(da[10]&0xFF)*0x100+(da[9]&0xFF);
			mraise_19_ax7_49.setText("  " +license/10 + mContext.getString(R.string.km));
			license = (da[14]&0xFF)*0x100*0x100+(da[13]&0xFF)*0x100+(da[12]&0xFF);
			mraise_19_ax7_50.setText("  " +license/10 + mContext.getString(R.string.km));
			break;
		case 0x05:
			// Same scheme as group 0x01, with arguments 7 down to 2 filling views 51 to 56.
			switch(ToolClass.getState(da[4],7, 1)){
			case 0:
				mraise_19_ax7_51.setText("  " +mContext.getString(R.string.raise_GS4_8));
				break;
			case 1:
				mraise_19_ax7_51.setText("  " +mContext.getString(R.string.raise_GS4_9));
				break;
			}
			
			switch(ToolClass.getState(da[4],6, 1)){
			case 0:
				mraise_19_ax7_52.setText("  " +mContext.getString(R.string.raise_GS4_8));
				break;
			case 1:
				mraise_19_ax7_52.setText("  " +mContext.getString(R.string.raise_GS4_9));
				break;
			}
			
			switch(ToolClass.getState(da[4],5, 1)){
			case 0:
				mraise_19_ax7_53.setText("  " +mContext.getString(R.string.raise_GS4_8));
				break;
			case 1:
				mraise_19_ax7_53.setText("  " +mContext.getString(R.string.raise_GS4_9));
				break;
			}
			
			switch(ToolClass.getState(da[4],4, 1)){
			case 0:
				mraise_19_ax7_54.setText("  " +mContext.getString(R.string.raise_GS4_8));
				break;
			case 1:
				mraise_19_ax7_54.setText("  " +mContext.getString(R.string.raise_GS4_9));
				break;
			}
			
			switch(ToolClass.getState(da[4],3, 1)){
			case 0:
				mraise_19_ax7_55.setText("  " +mContext.getString(R.string.raise_GS4_8));
				break;
			case 1:
				mraise_19_ax7_55.setText("  " +mContext.getString(R.string.raise_GS4_9));
				break;
			}
			
			switch(ToolClass.getState(da[4],2, 1)){
			case 0:
				mraise_19_ax7_56.setText("  " +mContext.getString(R.string.raise_GS4_8));
				break;
			case 1:
				mraise_19_ax7_56.setText("  " +mContext.getString(R.string.raise_GS4_9));
				break;
			}			
			break;
		case 0x06:
			// Arguments 5 and 4 choose between magotan_weixi and magotan_yixi, 3 and 2 the
			// raise_GS4 pair, 1 the biaozhi pair and 0 the raise_GS4 pair again.
			switch(ToolClass.getState(da[4],5, 1)){
			case 0:
				mraise_19_ax7_57.setText("  " +mContext.getString(R.string.magotan_weixi));
				break;
			case 1:
				mraise_19_ax7_57.setText("  " +mContext.getString(R.string.magotan_yixi));
				break;
			}
			
			switch(ToolClass.getState(da[4],4, 1)){
			case 0:
				mraise_19_ax7_58.setText("  " +mContext.getString(R.string.magotan_weixi));
				break;
			case 1:
				mraise_19_ax7_58.setText("  " +mContext.getString(R.string.magotan_yixi));
				break;
			}
		
			switch(ToolClass.getState(da[4],3, 1)){
				case 0:
					mraise_19_ax7_59.setText("  " +mContext.getString(R.string.raise_GS4_8));
					break;
				case 1:
					mraise_19_ax7_59.setText("  " +mContext.getString(R.string.raise_GS4_9));
					break;
				}
			
			switch(ToolClass.getState(da[4],2, 1)){
				case 0:
					mraise_19_ax7_60.setText("  " +mContext.getString(R.string.raise_GS4_8));
					break;
				case 1:
					mraise_19_ax7_60.setText("  " +mContext.getString(R.string.raise_GS4_9));
					break;
			}
			
			switch(ToolClass.getState(da[4],1, 1)){
			case 0:
				mraise_19_ax7_61.setText("  " +mContext.getString(R.string.biaozhi_no_back));
				break;
			case 1:
				mraise_19_ax7_61.setText("  " +mContext.getString(R.string.biaozhi_back));
				break;
			}
			
			switch(ToolClass.getState(da[4],0, 1)){
			case 0:
				mraise_19_ax7_62.setText("  " +	mContext.getString(R.string.raise_GS4_8));
				break;
			case 1:
				mraise_19_ax7_62.setText("  " +	mContext.getString(R.string.raise_GS4_9));
				break;
			}
			
			break;
		case 0x07:
			// Two little-endian bytes divided by 10. For example, da[4]=0x4B and da[5]=0x00 give
			// 75, shown as 7.
			int waterConsumption = (da[5]&0xFF) * 256 +(da[4]&0xFF);
			mraise_19_ax7_63.setText("  " +waterConsumption/10 +mContext.getString(R.string.l_100km));
			waterConsumption = (da[7]&0xFF) * 256 +(da[6]&0xFF);
			mraise_19_ax7_64.setText("  " +waterConsumption/10 +mContext.getString(R.string.l_100km));
			break;
		case 0x08:
			int ascii = ToolClass.getState(da[5], 7, 1);
			// da[5] is not masked, so its sign carries into the result. For example, da[5]=0xFF
			// and da[4]=0xF6 give 246 − 256 = −10.
			int waterTemperature = ((da[4]&0xFF)+(da[5]*256));
			mraise_19_ax7_65.setText("  " +waterTemperature +mContext.getString(R.string.c));
			break;
		case 0x09:
			// Each unsigned byte is offset by 40, so a raw 60 shows as 20 and a raw 0 shows as
			// −40.
			int sb = (da[4]&0xFF)-40;
			int ny = (da[5]&0xFF)-40;
			int kl = (da[6]&0xFF)-40;
			mraise_19_ax7_66.setText("  " +mContext.getString(R.string.raise_19_ax7_temp1) + sb 
					+ mContext.getString(R.string.c) 
					+"   " + mContext.getString(R.string.raise_19_ax7_temp2) + ny 
					+ mContext.getString(R.string.c) 
					+"   " + mContext.getString(R.string.raise_19_ax7_temp3) + kl 
					+ mContext.getString(R.string.c));
			break;
		case 0x0A:
			// Raw count divided by 4. For example, 0x0BB8 = 3000 shows as 750.
			int engineSpeed = (da[5]&0xFF) * 256 +(da[4]&0xFF);
			mraise_19_ax7_67.setText("  " +engineSpeed/4 + mContext.getString(R.string.rpm));
			break;
		case 0x0B:
			// Raw value divided by 1000 with integer division. For example, 0x3070 = 12400 shows
			// as 12, and the fractional part is dropped.
			int batteryVoltage = (da[5]&0xFF) * 256 +(da[4]&0xFF);
			mraise_19_ax7_68.setText("  " +batteryVoltage/1000 + mContext.getString(R.string.raise_19_ax7_v));
			break;
		case 0x0C:
			// Both values are shown raw, with no scale and no unit string.
			int frontWiper = (da[5]&0xFF) * 256 +(da[4]&0xFF);
			mraise_19_ax7_69.setText("  " +frontWiper);
			
			frontWiper = (da[7]&0xFF) * 256 +(da[6]&0xFF);
			mraise_19_ax7_70.setText("  " +frontWiper);
			break;
		case 0x0D:
			// Results 1, 2 and 3 map to the on, off and half_on strings. A result of 0 or any
			// other value leaves view 71 unchanged.
			switch(ToolClass.getState(da[4],6,2)){
			case 1:
				mraise_19_ax7_71.setText("  " +mContext.getString(R.string.raise_19_ax7_on));
				break;
			case 2:
				mraise_19_ax7_71.setText("  " +mContext.getString(R.string.raise_19_ax7_off));
				break;
			case 3:
				mraise_19_ax7_71.setText("  " +mContext.getString(R.string.raise_19_ax7_half_on));
				break;
			}
			
			// Arguments 5 down to 2 fill views 72 to 75 with the raise_GS4 pair.
			switch(ToolClass.getState(da[4], 5, 1)){
			case 0:
				mraise_19_ax7_72.setText("  " +mContext.getString(R.string.raise_GS4_8));
				break;
			case 1:
				mraise_19_ax7_72.setText("  " +mContext.getString(R.string.raise_GS4_9));
				break;
			}
			
			switch(ToolClass.getState(da[4], 4, 1)){
			case 0:
				mraise_19_ax7_73.setText("  " +mContext.getString(R.string.raise_GS4_8));
				break;
			case 1:
				mraise_19_ax7_73.setText("  " +mContext.getString(R.string.raise_GS4_9));
				break;
			}
			
			switch(ToolClass.getState(da[4], 3, 1)){
			case 0:
				mraise_19_ax7_74.setText("  " +mContext.getString(R.string.raise_GS4_8));
				break;
			case 1:
				mraise_19_ax7_74.setText("  " +mContext.getString(R.string.raise_GS4_9));
				break;
			}
			
			switch(ToolClass.getState(da[4], 2, 1)){
			case 0:
				mraise_19_ax7_75.setText("  " +mContext.getString(R.string.raise_GS4_8));
				break;
			case 1:
				mraise_19_ax7_75.setText("  " +mContext.getString(R.string.raise_GS4_9));
				break;
			}
			break;
		}
	}
	
	public void rxdata(byte[] da) {
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onClick(View v) {
		// findView registers only the return button with this listener.
		switch(v.getId()){
			case R.id.xp_zyx_return:
				finish();
				break;
		}
	}
	
	/**
	 * pos indexes itemArr and selval here and cmd and data1 in sendData, so it must be in range
	 * for all four. If listDialog is still null, because findView has not run, nothing is shown.
	 */
	private void showListDialog(final int pos, String title){
		if(listDialog != null){
			listDialog.setTitle(title);
			// The chosen index is sent at once and the dialog closes. The cancel button has no
			// listener, so it only dismisses the dialog without sending.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
	    		public void onClick(DialogInterface dialog, int which) {
	    			sendData(pos,which);
	    			dialog.dismiss();
	    			
	    		}
	    	}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
			
		}
		
	}
	
	private void sendData(int pos, int which){
		// Unset bytes stay 0. For example, pos 3 with which 2 gives 05 86 03 02 01 02 00 00 00 00.
		byte da[] = new byte[10];
		da[0] = (byte)0x05;
		da[1] = (byte)0x86;
		da[2] = (byte)0x03;
		da[3] = (byte)cmd[pos];
		da[4] = (byte)data1[pos];
		da[5] = (byte)which;
		ToolClass.sendDataToCan(mContext, da);
	}
	
	/**
	 * Fills a local 10-byte array with 0x90 at index 1, 0x02 at index 2 and 0x33 at index 3.
	 * onCreate calls it once, after the views are bound.
	 */
	private void updateData(){
		byte da[] = new byte[10];
		da[0] = 0x04;
		da[1] = (byte)0x90;
		da[2] = 0x02;
		da[3] = (byte)0x33;
		da[0] = 0x00;
	}
	
	
}
