/*
 * Controls a light over a serial port opened at creation, writing framed packets straight to its
 * output stream instead of going through ToolClass. Two seek bars send brightness and breathing
 * rate when the user lets go. An on/off button toggles by reading its own label, and two list
 * dialogs send a pattern index or a fixed color set. Each control stores its value in
 * SharedPreferences, and initData reads the values back to restore the screen. updateData and
 * updateData1 build raw packets, sendBroadcasts wraps them with a start byte, checksum and end
 * byte, and onDataSend writes them.
 */
package com.garviria.canbus.beiqi;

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

	private static Raise_BenzVito_LightSet  raise_benzvito_lightset= null;
	
	private Button onoffbtn;
	private SeekBar seekbar1,seekbar2;//SEEKBAR
	private TextView brightnesstv;
	private TextView breathingratetv;
	
	private int[]selid = {R.id.patternbtn,R.id.colorbtn};
	private int[]selstrid = {R.string.pattern,R.string.color};

	/**
	 * Last chosen pattern and color index, restored from the "host0" and "host" keys and used to
	 * preselect the dialog items.
	 */
	private int[]selval = new int[2];

	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	
	private AlertDialog.Builder listDialog = null;
	
	private Context mContext = null;
	private SharedPreferences mPreferences = null;
	
	private Application mApplication;
	private SerialPort mSerialPort;
	private OutputStream mOutputStream;
	private InputStream mInputStream;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_benzvito_lightset);
		mContext = getApplicationContext();
		raise_benzvito_lightset = this;
		// A new Application object is created here only so that inituart can open the serial port.
		mApplication = new Application();
		mPreferences = getSharedPreferences("BAOJUN", Activity.MODE_PRIVATE);
		findView();
	}
	public static Raise_BenzVito_LightSet getInstance(){
		if (raise_benzvito_lightset != null) {
			return raise_benzvito_lightset;
		}
		return null;
	}
	private void findView() {
		findViewById(R.id.benzvito_return).setOnClickListener(this);
		onoffbtn = (Button)findViewById(R.id.onoffbtn);//按钮
		onoffbtn.setOnClickListener(this);
		brightnesstv = (TextView)findViewById(R.id.brightnesstv);
		breathingratetv = (TextView)findViewById(R.id.breathingratetv);
		
		seekbar1 = (SeekBar) findViewById(R.id.seekBar1);//SEEKBAR	
		seekbar1.setOnSeekBarChangeListener(
				new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						int data = seekBar.getProgress();//获取SEEKBAR1之滑动的值
						// The brightness value is sent in both data bytes of the packet.
						updateData(0x03,0x02,data,data);
						brightnesstv.setText(getString(R.string.brightness)+data);//显示亮度
						ToolClass.writeIntData("seekbar1", data, mPreferences);
					}
					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {		
					}
					@Override
					public void onProgressChanged(SeekBar seekBar, int progress,
							boolean fromUser) {
					}
		});
		seekbar2 = (SeekBar) findViewById(R.id.seekBar2);//SEEKBAR	
		seekbar2.setOnSeekBarChangeListener(
				new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						int data = seekBar.getProgress();//获取SEEKBAR2之滑动的值
						// The byte before the rate is 0x01 for any rate above zero and 0x00 when
						// the bar is at zero.
						if (data > 0) {
							updateData(0x03,0x05,0x01,data);
						}else {
							updateData(0x03,0x05,0x00,data);
						}
						breathingratetv.setText(getString(R.string.respiratoryrate)+data);
						ToolClass.writeIntData("seekbar2", data, mPreferences);
					}
					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {		
					}
					@Override
					public void onProgressChanged(SeekBar seekBar, int progress,
							boolean fromUser) {
					}
		});
		
		for(int i=0;i<selid.length;i++){
			findViewById(selid[i]).setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.patternmode));
		itemArr.add(getResources().getStringArray(R.array.colormode));
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
		
		// inituart runs before initData and before any user action, because onDataSend drops
		// packets while mOutputStream is null.
		inituart();
		initData();
		
		if (ToolClass.readIntData("host1", mPreferences) == 0) {
			onoffbtn.setText(getString(R.string.boot_on));
		}else {
			onoffbtn.setText(getString(R.string.boot_off));
		}
	}
	
	/**
	 * Any failure to open the port is caught with no action and leaves the streams null, so later
	 * writes are skipped without notice.
	 */
	private void inituart() {
		try {
			mSerialPort = mApplication.getSerialPort(mContext);//打开路径路由串口
			mOutputStream = mSerialPort.getOutputStream();
			mInputStream = mSerialPort.getInputStream();
		} catch (SecurityException e) {
		} catch (IOException e) {
		} catch (InvalidParameterException e) {
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.benzvito_return:
			finish();
			break;
		case  R.id.onoffbtn://按钮
			// The current state is read from the button label. When it shows boot_on, the press
			// sends 0x42 in both bytes and stores 1 under "host1"; otherwise it sends 0x00 and
			// stores 0.
			if (onoffbtn.getText().toString().equals(getString(R.string.boot_on))) {
				onoffbtn.setText(getString(R.string.boot_off));
				updateData(0x03,0x02,0x42,0x42);
				ToolClass.writeIntData("host1", 1, mPreferences);
			}else {
				onoffbtn.setText(getString(R.string.boot_on));
				updateData(0x03,0x02,0x00,0x00);
				ToolClass.writeIntData("host1", 0, mPreferences);
			}
			break;
		default:
			for(int i=0;i<selid.length;i++){
				if(id == selid[i]){
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	private void initData() {
		if (mPreferences != null) {
			selval[0] = ToolClass.readIntData("host0", mPreferences);
			selval[1] = ToolClass.readIntData("host", mPreferences);
			
			brightnesstv.setText(getString(R.string.brightness)+ToolClass.readIntData("seekbar1", mPreferences));//显示亮度
			// setProgress does not call onStopTrackingTouch, so restoring the bars sends nothing
			// to the port.
			seekbar1.setProgress(ToolClass.readIntData("seekbar1", mPreferences));
			breathingratetv.setText(getString(R.string.respiratoryrate)+ToolClass.readIntData("seekbar2", mPreferences));
			seekbar2.setProgress(ToolClass.readIntData("seekbar2", mPreferences));
			if (ToolClass.readIntData("host1", mPreferences) == 0) {
				onoffbtn.setText(getString(R.string.boot_on));
			}else {
				onoffbtn.setText(getString(R.string.boot_off));
			}
		}
	}
	private void showListDialog(final int pos,String title) {
		//索引0模式
		//索引1颜色
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog
					.setSingleChoiceItems(itemArr.get(pos),
							selval[pos],
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									if (pos==0) {
										// The pattern index is sent unchanged in both data bytes.
										updateData(0x03,0x03,which,which);
										selval[pos] = which;
										ToolClass.writeIntData("host0", which, mPreferences);
									}else {
										if (which==0) {
											// Each color choice sends a fixed three-byte group
											// twice through updateData1. An index with no branch
											// here sends nothing but is still stored below.
											updateData1(0x07,0xfc,0xd0,0x02,0xfc,0xd0,0x02);
										}else if (which==1) {
											updateData1(0x07,0x87,0x1f,0x78,0x87,0x1f,0x78);
										}else if (which==2) {
											updateData1(0x07,0xf8,0x3e,0x8f,0xf8,0x3e,0x8f);
										}else if (which==3) {
											updateData1(0x07,0x00,0xfc,0xff,0x00,0xfc,0xff);
										}else if (which==4) {
											updateData1(0x07,0xff,0x00,0x00,0xff,0x00,0x00);
										}else if (which==5) {
											updateData1(0x07,0x15,0x72,0xff,0x15,0x72,0xff);
										}else if (which==6) {
											updateData1(0x07,0x1a,0xf3,0x4a,0x1a,0xf3,0x4a);
										}else if (which==7) {
											updateData1(0x07,0xff,0xff,0xff,0xff,0xff,0xff);
										}
										selval[pos] = which;
										ToolClass.writeIntData("host", which, mPreferences);
									}
									dialog.dismiss();
								}
							}).setNegativeButton(
							getResources().getString(R.string.cancle), null).show();
		}
	}
	private void updateData(int len,int cmd,int pos,int sel) {

		// The leading 0x55 is skipped by sendBroadcasts, which writes its own start byte, so only
		// the length, command and two data bytes reach the frame from here.
		byte send[] = new byte[] { 0x55, 
				(byte)len/* LEN */, 
				(byte)cmd/* CMD */, 
				(byte)pos/* STATUS */,
				(byte)sel
			};
		sendBroadcasts(send);
	}
	private void updateData1(int start,int cmd,int pos,int sel,int n_sel,int start1,int cmd1) {

		byte send[] = new byte[] { 0x55, 
				(byte)start/* LEN */, 
				(byte)0x04/* CMD */, 
				(byte)cmd/* 颜色R */, //0x55  0x07  0x04 /* CMD */ 0xfc 0xd0 0x02 0xfc 0xd0 0x02
				(byte)pos/* 颜色G */,
				(byte)sel/* 颜色B */,
				(byte)n_sel,
				(byte)start1,
				(byte)cmd1
			};
		sendBroadcasts(send);
	}
	/*
	串口数据发送
	*/
	private void sendBroadcasts(byte[] send) {
		byte[]buffer;
		int index = 0;
		int check_word = 0;
		int size = send.length;
		buffer = new byte[size + 2];// send长度+起始结束标志位

		buffer[index++] = 0x55;// 起始位
		// Copies send[1] through send[size - 1] and sums them for the checksum. With the start
		// byte, checksum and 0xAA this fills exactly size + 2 bytes.
		for (int i = 0; i < size && i <= send.length - 2; i++) {
			buffer[index++] = send[i + 1];
			check_word = check_word + send[i + 1];
		}
		// The checksum is 0xFF minus the low byte of the sum. Sign extension of bytes at or above
		// 0x80 changes only the higher bits, so the result is the same. Example: bytes 03 02 10 10
		// sum to 0x25, which gives 0xDA and the frame 55 03 02 10 10 DA AA.
		check_word = 0xFF - (check_word & 0xFF);
		buffer[index++] = (byte) (check_word & 0xFF);// 校验位
		buffer[index++] = (byte) 0xAA;// 结束位
		
		onDataSend(buffer, buffer.length);
		
	}
	private void onDataSend(byte[] buffer, int bLength) {
		// Writes a copy of the frame; a write error is caught and nothing else is done.
		byte[] data = new byte[bLength];
		memcpy(data, 0, buffer, 0, bLength);
		try {
			if (mOutputStream != null) {
				mOutputStream.write(data);
			}
		} catch (IOException e) {
		}
	}
	private static void memcpy(byte des[], int desspos, byte src[], int srcspos,
			Integer size) {
		// Copies only when size bytes fit in src from srcspos; otherwise des keeps its existing
		// contents, which here are all zeros.
		if (size <= (src.length - srcspos)) {
			for (int i = 0; i < size; i++) {
				des[desspos + i] = src[srcspos + i];
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
