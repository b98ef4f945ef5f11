/*
 * Shows a vehicle information screen and fills it from incoming byte frames. initDataState picks
 * the frame by byte 1. Frame 0x39 carries distance, an eco-level index, CO2 saved, tree count,
 * battery value and a low-battery flag, two status nibbles and an energy level; frame 0x41 carries
 * consumption per hundred km. onCreate stores the instance in a static field for getInstance and
 * binds the TextViews that initDataState writes into. showListDialog and sendData turn a list
 * choice into a 10-byte frame for ToolClass.sendDataToCan, using the parallel cmd and data1
 * tables.
 */
package com.garviria.canbus.baic;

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

public class Raise_Baic_EU5_Info extends Activity implements View.OnClickListener{
	private TextView mbabic_distance,mbaic_environment,mbaic_CO2_reduce,mbaic_number_trees,mbaic_power_remind
	,mbaic_power,mbaic_car_status,mbaic_car_status1,mbaic_driving_energy_level,mbaic_recovered_energy_level,mbaic_consump_info;
	/**
	 * Set in onCreate; getInstance returns it, or null if no instance has been created yet.
	 */
	private static Raise_Baic_EU5_Info objectSet = null;
	/**
	 * Preselected item per dialog position; showListDialog reads selval[pos] as the checked entry.
	 */
	private int[] selval = new int[8];
	/**
	 * cmd and data1 are parallel tables indexed by dialog position; the pair goes into bytes 3 and
	 * 4 of the sent frame, e.g. pos 4 sends 2 then 2.
	 */
	private int[] cmd = new int[]{1,1,1,2,2,2,2,3,3,4,5,5};
	private int[] data1 = new int[] {1,2,3,1,2,3,4,1,2,1,1,2};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_baic_eu5_info);
		mContext = getApplicationContext();
		// Published before the views are bound, so a caller holding the instance can call
		// initDataState only once findView has run later in this same method.
		objectSet = this;
		findView();
		updateData();
	}

	public static Raise_Baic_EU5_Info getInstance() {
		return objectSet != null ? objectSet : null;
	}

	private void findView() {
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);	
		mbabic_distance = (TextView) findViewById(R.id.baic_distance);
		mbaic_environment = (TextView) findViewById(R.id.baic_environment);
		mbaic_CO2_reduce = (TextView) findViewById(R.id.baic_CO2_reduce);
		mbaic_number_trees = (TextView) findViewById(R.id.baic_number_trees);
		mbaic_power_remind= (TextView) findViewById(R.id.baic_power_remind);
		mbaic_power= (TextView) findViewById(R.id.baic_power);
		mbaic_car_status= (TextView) findViewById(R.id.baic_car_status);
		mbaic_car_status1= (TextView) findViewById(R.id.baic_car_status1);
		mbaic_driving_energy_level= (TextView) findViewById(R.id.baic_driving_energy_level);
		mbaic_recovered_energy_level= (TextView) findViewById(R.id.baic_recovered_energy_level);
		mbaic_consump_info= (TextView) findViewById(R.id.baic_consump_info);
		// One builder is reused for every dialog; each showListDialog call sets the title and
		// items again before show, so no earlier choice list carries over.
		listDialog = new AlertDialog.Builder(this, 3);
	}

   /**
    * Multi-byte values are big-endian, with each byte masked by 0xff so it counts as 0..255. A
    * 0x39 frame reads indexes up to 13, so it must hold at least 14 bytes; a 0x41 frame needs at
    * least 5.
    */
   public void initDataState(byte[] da) {
    	//CO2 减排量(Kg)=(第7位*256+第8位)/10
    	//种树数量=第9位*256+第10位
   	   if (da[1] == (byte) 0x39) {
   		   // Three bytes form a 24-bit count, e.g. 0x00,0x01,0x2C gives 256+44 = 300, shown as
   		   // "300km".
   		   int babic_distance=(da[3]&0xff)*256*256+(da[4]&0xff)*256+(da[5]&0xff);
   		   mbabic_distance.setText(babic_distance+"km");
   		   int baic_environment=(da[6]&0xff);
   		   // Values 0..20 choose one of the baic_soldier strings; any other value leaves the
   		   // previous text.
   		   switch (baic_environment) {
			case 0:
				  mbaic_environment.setText(R.string.baic_soldier);
				break;
			case 1:
				 mbaic_environment.setText(R.string.baic_soldier1);
				break;
			case 2:
				 mbaic_environment.setText(R.string.baic_soldier2);
				break;
			case 3:
				 mbaic_environment.setText(R.string.baic_soldier3);
				break;
			case 4:
				 mbaic_environment.setText(R.string.baic_soldier4);
				break;
			case 5:
				 mbaic_environment.setText(R.string.baic_soldier5);
				break;
			case 6:
				 mbaic_environment.setText(R.string.baic_soldier6);
				break;
			case 7:
				 mbaic_environment.setText(R.string.baic_soldier7);
				break;
			case 8:
				 mbaic_environment.setText(R.string.baic_soldier8);
				break;
			case 9:
				 mbaic_environment.setText(R.string.baic_soldier9);
				break;
			case 10:
				 mbaic_environment.setText(R.string.baic_soldier10);
				break;
			case 11:
				 mbaic_environment.setText(R.string.baic_soldier11);
				break;
			case 12:
				 mbaic_environment.setText(R.string.baic_soldier12);
				break;
			case 13:
				  mbaic_environment.setText(R.string.baic_soldier13);
				break;
			case 14:
				 mbaic_environment.setText(R.string.baic_soldier14);
				break;
			case 15:
				 mbaic_environment.setText(R.string.baic_soldier15);
				break;
			case 16:
				 mbaic_environment.setText(R.string.baic_soldier16);
				break;
			case 17:
				 mbaic_environment.setText(R.string.baic_soldier17);
				break;
			case 18:
				 mbaic_environment.setText(R.string.baic_soldier18);
				break;
			case 19:
				 mbaic_environment.setText(R.string.baic_soldier19);
				break;
			case 20:
				 mbaic_environment.setText(R.string.baic_soldier20);
				break;
			default:
				break;
		   }
   		   int baic_CO2_reduce=(da[7]&0xff)*256+(da[8]&0xff);
   		   // Integer division drops the tenths: a raw value of 505 shows as 50Kg.
   		   int Kg=baic_CO2_reduce/10;
   		   mbaic_CO2_reduce.setText(Kg+"Kg");
   		   int baic_number_trees=(da[9]&0xff)*256+(da[10]&0xff);
   		   mbaic_number_trees.setText(baic_number_trees+"棵");
   		   
	       // The displayed power is whatever ToolClass.getState returns for byte 12 with arguments
	       // 0 and 7; the top bit is tested separately below.
	       int baic_power=ToolClass.getState(da[12], 0, 7);
	         mbaic_power.setText(""+baic_power);   	       
	        //最高位为1时低电量提醒
	        if ((da[12] & 0xFF & ~0x7F) == 0x80) {
	        	
	        	// Masking with ~0x7F keeps only bit 7, so 0x95 gives 0x80 and shows the reminder,
	        	// while 0x15 gives 0 and leaves the view as it was.
	        	mbaic_power_remind.setVisibility(View.VISIBLE);
	        	mbaic_power_remind.setText(R.string.baic_low_battery_reminder);//低电量提醒
			}      
	       int data9=(da[11]&0xff);
	       //高4位：车辆状态
	       int baic_car_status=(da[11]&0xff)&0xF0;
	       // Nibble values outside the listed cases keep the old text.
	       switch (baic_car_status) {
		       case 0x00:
			       mbaic_car_status.setText(R.string.baic_car_status_1);
			   break;
		       case 0X10:
			       mbaic_car_status.setText(R.string.baic_car_status_2);
			   break;
		       case 0x20:
			       mbaic_car_status.setText(R.string.baic_car_status_3);
			   break;
			   default:
			   break;
	       }
	       int baic_car_status1=data9&0x0F;
	       switch (baic_car_status1) {
		       case 0x00:
		    	   mbaic_car_status1.setText(R.string.baic_car_status_4);
			   break;
		       case 0x01:
		    	   mbaic_car_status1.setText(R.string.baic_car_status_5);
			   break;
		       case 0x02:
		    	   mbaic_car_status1.setText(R.string.baic_car_status_6);
			   break;
		       case 0x03:
		    	   mbaic_car_status1.setText(R.string.baic_car_status_7);
			   break;
			   default:
			   break;
	       }
	       // Only a low nibble of 2 or 3 updates an energy field, each writing to its own view;
	       // other nibble values update neither.
	       int baic_energy_level=da[13];//能量等级 
	       if (baic_car_status1==2) {//驾驶
	    	   mbaic_driving_energy_level.setText(""+baic_energy_level);
			}else if (baic_car_status1==3) {//动能恢复
				mbaic_recovered_energy_level.setText(""+baic_energy_level);
			}
 		}
   	   
   	   //百公里电耗
   	   if (da[1] == (byte) 0x41) {
   		   Log.e("eee", "da======"+da);
   		   int baic_consump_info=(da[3]&0xff)*256+(da[4]&0xff);
   		   mbaic_consump_info.setText(baic_consump_info+"度/百公里");
	}
  }


//点击事件
	public void onClick(View v) {
		// The return button is the only id handled; finish closes this screen.
		int n = v.getId();
		switch (n) {
		case R.id.xp_zyx_return:
			finish();
			break;
	}
  }
	/**
	 * Opens a single-choice list from itemArr.get(pos), checked at selval[pos]. Picking an entry
	 * sends pos and the chosen index, then dismisses. The cancel button has a null listener, so it
	 * only closes the dialog. pos must be a valid index into itemArr, selval, cmd and data1.
	 */
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							sendData(pos, which);
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
			
		}
	}

	//发送数据
	private void sendData(int pos, int which) {
		// Bytes 6..9 stay zero. which is cast to a byte, so only its low 8 bits are sent.
		byte[] send = new byte[10];
		send[0] = 5;
		send[1] = (byte) 0x86;
		send[2] = 3;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) data1[pos];
		send[5] = (byte) which;
		ToolClass.sendDataToCan(mContext, send);
	}
	//更新数据
	private void updateData() {
		byte[] bs = new byte[10];
		bs[0] =(byte) 0x04;
		bs[1] =(byte) 0x90;
		bs[2] =(byte) 0x02;
		bs[3] =(byte) 0x33;
		bs[0]=0;
	}
		
	public void rxdata(byte[] da) {
		
		
	}
	protected void onDestroy(){
		super.onDestroy();
	
	}
	
}
