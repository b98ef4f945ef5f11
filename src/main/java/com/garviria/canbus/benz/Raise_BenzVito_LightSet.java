/*
 * Lighting settings screen that builds framed byte commands and hands them to
 * ToolClass.sendDataToCan2. It remembers each setting in a private SharedPreferences file, so the
 * controls reopen as they were left. findView wires an on/off button, brightness and
 * breathing-rate sliders and pattern and colour lists, then initData restores them from keys
 * host0, host, host1, seekbar1 and seekbar2. Every command passes through updateData or
 * updateData1, then sendBroadcasts, which adds the header, checksum and trailer, then onDataSend.
 * Nothing here reads incoming data, so the stored values are the screen's only state.
 */
package com.garviria.canbus.benz;

import com.garviria.serial.Application;
import Xydvr.SerialPort;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidParameterException;
import java.util.ArrayList;

public class Raise_BenzVito_LightSet extends Activity implements View.OnClickListener{	
	private static Raise_BenzVito_LightSet raise_benzvito_lightset=null;
	private int[] selid={R.id.patternbtn,R.id.colorbtn};
	private int[] selstrid={R.string.pattern,R.string.color};	
	/**
	 * These hold the selected index of the pattern and colour lists. They are loaded from host0
	 * and host and used as each dialog's preselection.
	 */
	private int[] selval={0,0};	
	private ArrayList<String[]> itemArr=new ArrayList<String[]>();
	private AlertDialog.Builder listDialog=null;
	private Context mContext=null;
	private Application mApplication;
	private SerialPort mSerialPort;
	private OutputStream mOutputStream;
	private InputStream mInputStream;
	private SharedPreferences mPreferences=null;
	private SeekBar seekbar1,seekbar2;
	private TextView brightnesstv,breathingratetv;
	private Button onoffbtn;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_benzvito_lightset);		
		mContext=getApplicationContext();
		raise_benzvito_lightset=this;
		mApplication = new Application();
		mPreferences=getSharedPreferences("BAOJUN", Context.MODE_PRIVATE);
		findView();
	}
	
	
	public static Raise_BenzVito_LightSet getInstance(){
		return raise_benzvito_lightset;		
	}
	
	private void findView() {		
		findViewById(R.id.benzvito_return).setOnClickListener(this);
		
		onoffbtn=(Button)findViewById(R.id.onoffbtn);
		onoffbtn.setOnClickListener(this);
        
		brightnesstv=(TextView)findViewById(R.id.brightnesstv);
		breathingratetv=(TextView)findViewById(R.id.breathingratetv);
		
		seekbar1=(SeekBar)findViewById(R.id.seekBar1);
		seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() 
		{		     
		    public void onProgressChanged(SeekBar seekBar, int progress, 
		            boolean fromUser) 
		    { 
		    } 
		 
		    public void onStartTrackingTouch(SeekBar seekBar) {}        
		 
		    public void onStopTrackingTouch(SeekBar seekBar) {      
		    	int data=seekBar.getProgress();
		    	// Brightness is sent under command 0x02 with the slider value in both data bytes.
		    	// The on/off button uses the same command with 0x42 or 0x00.
		    	updateData(0x03, 0x02, data, data);		    	
		    	brightnesstv.setText(getString(R.string.brightness)+data);
		    	ToolClass.writeIntData("seekbar1", data, mPreferences);
		    } 
		}); 
		
		seekbar2=(SeekBar)findViewById(R.id.seekBar2);
		seekbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() 
		{		     
		    public void onProgressChanged(SeekBar seekBar, int progress, 
		            boolean fromUser) 
		    { 
		    } 
		 
		    public void onStartTrackingTouch(SeekBar seekBar) {}        
		 
		    public void onStopTrackingTouch(SeekBar seekBar) {      
		    	int data=seekBar.getProgress();		    	
		    	// The first data byte is an on flag, 1 for any nonzero rate and 0 for zero, and
		    	// the rate itself follows it.
		    	if(data>0){
		    		updateData(0x03, 0x05,1,data);
		    	}else{
		    		updateData(0x03, 0x05,0,data);
		    	}	    	
		    	breathingratetv.setText(getString(R.string.respiratoryrate)+data);
		    	ToolClass.writeIntData("seekbar2", data, mPreferences);
		    } 
		}); 
				
		for(int i=0;i<selid.length;i++){
			findViewById(selid[i]).setOnClickListener(this);
		}
		
		itemArr.add(getResources().getStringArray(R.array.patternmode));
		itemArr.add(getResources().getStringArray(R.array.colormode));
		
		listDialog=new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
		
		// initData has already set the on/off label, so the check below repeats it with the same
		// result.
		initData();
		
		if(ToolClass.readIntData("host1", mPreferences)==0){
			onoffbtn.setText(getString(R.string.boot_on));
		}else{
			onoffbtn.setText(getString(R.string.boot_off));
		}
	}
	
	/**
	 * Opens the serial port through mApplication and keeps its streams. On any of the three caught
	 * exceptions it returns, and the fields not yet assigned keep their earlier values.
	 */
	private void inituart(){
		try {
			mSerialPort = mApplication.getSerialPort(mContext);
	        mOutputStream = mSerialPort.getOutputStream();
	        mInputStream = mSerialPort.getInputStream();
		} catch (SecurityException e) {
			return;
		} catch (IOException e) {
			return;
		} catch (InvalidParameterException e) {
			return;
		} 
		
		
	}
	
	@Override
	public void onClick(View v) {		
		int n=v.getId();
		switch(n){
		case R.id.benzvito_return:
			finish();
			break;
		case R.id.onoffbtn:	
			int t=0;
			// The current label stands for the on/off state. If it shows boot_on, pressing sends
			// 0x42 and stores 1 under host1; otherwise it sends 0x00 and stores 0.
			if(onoffbtn.getText().toString().equals(getString(R.string.boot_on))){
				onoffbtn.setText(getString(R.string.boot_off));
				updateData(0x03, 0x02,0x42,0x42);
				t=1;
			}else{
				onoffbtn.setText(getString(R.string.boot_on));
				updateData(0x03, 0x02,0x00,0x00);				
			}
			ToolClass.writeIntData("host1", t, mPreferences);
	    	break;
		default:
			for(int i=0;i<selid.length;i++){
				if(n==selid[i]){
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}		
	}
	
	private void initData(){
		if(mPreferences!=null){			
			selval[0]=ToolClass.readIntData("host0", mPreferences);
			selval[1]=ToolClass.readIntData("host", mPreferences);
			
			brightnesstv.setText(getString(R.string.brightness)+ToolClass.readIntData("seekbar1", mPreferences));
			seekbar1.setProgress(ToolClass.readIntData("seekbar1", mPreferences));
			
			breathingratetv.setText(getString(R.string.respiratoryrate)+ToolClass.readIntData("seekbar2", mPreferences));
			seekbar2.setProgress(ToolClass.readIntData("seekbar2", mPreferences));
			
			if(ToolClass.readIntData("host1", mPreferences)==0){
				onoffbtn.setText(getString(R.string.boot_on));
			}else{
				onoffbtn.setText(getString(R.string.boot_off));
			}
		}
	}
	
	private void showListDialog(final int pos,String title) {  
		if(listDialog!=null){			
			listDialog.setTitle(title);		 
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], 
		             new DialogInterface.OnClickListener() {  
		                 public void onClick(DialogInterface dialog, int which) {  
		                     // A pattern choice sends command 0x03 with the index twice. A colour
		                     // choice maps indexes 0 to 7 to fixed six-byte payloads through
		                     // updateData1, and any other index sends nothing but is still stored.
		                     if(pos==0){
		                    	updateData(0x03, 0x03,which,which);		                    	 
		                     	selval[pos]=which;
		                     	ToolClass.writeIntData("host0", which, mPreferences);
		                     }else{
		                    	 	             	  
		                    	 if(which==0){
		                    		 updateData1(0x07, 0xfc, 0xd0, 0x02, 0xfc, 0xd0, 0x02);
		                    	 }else if(which==1){
		                    		 updateData1(0x07, 0x87, 0x1f, 0x78, 0x87, 0x1f, 0x78);
		                    	 }else if(which==2){
		                    		 updateData1(0x07, 0xf8, 0x3e, 0x8f, 0xf8, 0x3e, 0x8f);
		                    	 }else if(which==3){
		                    		 updateData1(0x07, 0x00, 0xfc, 0xff, 0x00, 0xfc, 0xff);
		                    	 }else if(which==4){
		                    		 updateData1(0x07, 0xff, 0x00, 0x00, 0xff, 0x00, 0x00);
		                    	 }else if(which==5){
		                    		 updateData1(0x07, 0x15, 0x72, 0xff, 0x15, 0x72, 0xff);
		                    	 }else if(which==6){
		                    		 updateData1(0x07, 0x1a, 0xf3, 0x4a, 0x1a, 0xf3, 0x4a);
		                    	 }else if(which==7){
		                    		 updateData1(0x07, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff);
		                    	 }
		                    	
		                     	selval[pos]=which;
		                     	ToolClass.writeIntData("host", which, mPreferences);
		                     }		                     
		                     dialog.dismiss();  
		                 }  
		             }
		    ).setNegativeButton(getResources().getString(R.string.cancle), 
		    	         null).show();
		}
	}
	
	/**
	 * Builds a five-byte body of 0x55, length, command and two data bytes. sendBroadcasts skips
	 * send[0] and writes its own 0x55.
	 */
	private void updateData(int length,int cmd,int pos,int sel)
	{		
		byte[] send={(byte)0x55,
				(byte)length,
				(byte)cmd,
				(byte)pos,
				(byte)sel};
        sendBroadcasts(send);
	}
	
	/**
	 * Same layout as updateData, with the command fixed at 0x04 and six data bytes, nine bytes in
	 * all.
	 */
	private void updateData1(int length,int pos,int pos1,int pos2,int pos3,int pos4,int pos5)
	{		
		byte[] send={(byte)0x55,
				(byte)length,
				(byte)0x04,
				(byte)pos,
				(byte)pos1,
				(byte)pos2,
				(byte)pos3,
				(byte)pos4,
				(byte)pos5};
        sendBroadcasts(send);
	}
	
	/**
	 * Copies send[1..] into mBuffer[1..] and sums those bytes into check_word. It then writes the
	 * bitwise inverse of the sum and 0xaa after them, so the frame is two bytes longer than send.
	 * Example: body 55 03 02 42 42 sums to 0x89, whose inverse is 0x76, giving the frame 55 03 02
	 * 42 42 76 AA.
	 */
	private void sendBroadcasts(byte[] send)
	{		
		byte check_word=0; 
		int size=send.length;
		byte mBuffer[]=new byte[size+2];
		 mBuffer[0]=0x55;
		 int i=0;
		 for(i=0;i<size;i++){
			 // The loop stops at i = size-1, the slot just past the last copied byte, which is
			 // where the checksum then goes.
			 if(i>send.length-2){
				 break;
			 }
			 mBuffer[1+i]=send[i+1];
			 check_word+=send[i+1];
		 }						 	
		 // Byte addition wraps, so only the low eight bits of the sum are inverted.
		 check_word=(byte)~(check_word&0xff);
		 mBuffer[i+1]=check_word;
		 mBuffer[i+2]=(byte)0xaa;
		onDataSend(mBuffer,mBuffer.length);
	}
	
	 /**
	  * Passes a fresh copy of the frame to ToolClass.sendDataToCan2 rather than the buffer built
	  * in sendBroadcasts.
	  */
	 private void onDataSend(byte[] buffer,int size){		 	
			byte[] mBuffer = new byte[size];
			memcpy(mBuffer, 0, buffer, 0, size);
			ToolClass.sendDataToCan2(mContext,mBuffer);
	 }
	 
	 /**
	  * Copies only when size bytes fit in src from srcspos; otherwise des keeps its zeros.
	  */
	 private static void memcpy(byte[] des,int desspos,
				byte[] src,int srcspos,Integer size)
		{		
			if(size<=(src.length-srcspos))
			{
				for(int i=0;i<size;i++)
					des[desspos+i]=src[srcspos+i];	
			}			
		}	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
