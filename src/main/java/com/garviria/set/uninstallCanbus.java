/*
 * Android settings screen that removes the CAN-bus companion package or pushes a firmware image to
 * a CAN box whose protocol family is picked in a spinner. Touching the update button finds an
 * image on storage and loads it into bFileData. Confirming then sends that family's opening frame,
 * and each family's update_check method, called from outside with every reply frame, advances the
 * shared update_temp state and sends the next block. Frames leave through
 * CanbusService.sendValueToCar, either raw after a count byte (sendBroadcastsHiworld) or wrapped
 * with a lead byte and checksum (sendBroadcastsRaise). One reused dialog shows progress, while
 * Handler runnables and a Timer poll, retry and time out.
 */
package com.garviria.set;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.autochips.storage.EnvironmentATC;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ParseFile;
import com.garviria.canbus.tool.ToolClass;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity holding all upgrade state in fields, so only one upgrade can run at a time and the
 * reply handlers must be called on the UI thread that owns the views.
 */
@SuppressLint("InflateParams")
public class uninstallCanbus extends Activity implements View.OnClickListener, View.OnTouchListener
{
	private static final String TAG = "uninstallCanbus ";
	public static final String ACTION_CANBUS_TX_MSG = "canbus.intent.action.send.data.two";
	public static final String SEND_CANBUS_FLAGE = "canbus_send_data_two";
	public static final String ACTION_MCU_CMD = "action.mcukey.set";
	
	/**
	 * These are spinner positions: onItemSelected stores the raw position in Canbus_temp, so the
	 * order of R.array.disc_1 must match these numbers.
	 */
	private static final int CAN_NONE			= 0;
	private static final int CAN_HIWORLD	= 1;
	private static final int CAN_RAISE		= 2;
	private static final int CAN_XBS			= 3;
	private static final int CAN_BB				= 4;
	private static final int CAN_LZ             = 5;
	
	private Button Canbus_uninstall = null;
	private Button canbus_update = null;
	
	/**
	 * Set once in onCreate by initMetazone; when false, the uninstall button only shows a
	 * not-found notice.
	 */
	private boolean Canbus_uninstall_falg = false;
	/**
	 * Makes runnable_dialog report the uninstall result only once, even though that report itself
	 * re-posts runnable_dialog.
	 */
	private boolean Canbus_dis_flag = false;
	/**
	 * Static so the static requestRunnable can read the chosen family; getCanBusBoxCompany also
	 * exposes it.
	 */
	private static int Canbus_temp = 0;
	
	private Dialog dialog = null;
	private View view;
	private Handler handler = new Handler();
	
	private TextView tvAppVer;
	private TextView tvIapVer;
	private LinearLayout llGetVer;
	
	/**
	 * Static so the static requestRunnable and sendBroadcastsRaise callers have a Context; set in
	 * onCreate.
	 */
	private static Context mContext = null;
	private List<String> list = new ArrayList<String>(); // 升级选择
	private ArrayAdapter<String> adapter;
	private Spinner mySpinner; // 升级选择
	
	private ParseFile mfile = null;
	/**
	 * Whole image read by readCanbusCFG; every upload path indexes into it, and it stays null
	 * until a matching file is found.
	 */
	byte[] bFileData = null;
	
	/**
	 * Becomes true after the first Luzheng block is sent, so sendInitFileData_Luzheng cannot send
	 * block 0 twice.
	 */
	private boolean flagInitData = false;
	
	/**
	 * Per-family progress state with a different meaning in each family: handshake stage 0 to 4
	 * for Hiworld, 1 for accepted and 2 or 3 for finished in Raise and Luzheng, and the index of
	 * the last acknowledged block for BB.
	 */
	private int update_temp = 0;
	/**
	 * Number of 136-byte Hiworld blocks already sent; runnable_dialog_d turns it into a
	 * percentage.
	 */
	private int updata_temp_data = 0;
	/**
	 * Watchdog flag: a Hiworld reply handler sets 1, runnable_dialog_d resets it to 0 each second
	 * and treats a 0 it finds as failure, and 2 marks a failure already reported. For BB, 0 means
	 * the request has had no answer yet.
	 */
	private int udata_erro = 0;
	
	/**
	 * Keeps a lone 0x42 reply byte so a 0x53 in the next frame can complete the stage-2 check in
	 * update_check.
	 */
	private byte[] buf_update = new byte[2];
	
	/**
	 * SavePath is replaced wholesale by readSavePath; the other three hold only its udisk entries,
	 * and unused slots stay null.
	 */
	private String[] SavePath = new String[5];
	private String[] SavePath2 = new String[5];
	private String[] SavePathBB = new String[5];
	private String[] SavePathXBS = new String[5];
	private String[] errorInfo = null;
	
	private static final byte XBS_ERROR   = (byte) 0x00;
	private static final byte XBS_READY   = (byte) 0x01;
	private static final byte XBS_SUCCESS = (byte) 0x02;

	/**
	 * Block sizes for splitting the image: 0x80 is 128 bytes for XBS and 0x23 is 35 bytes for BB.
	 */
	private static final byte ROM_LEN_XBS = (byte) 0x80;
	private static final byte ROM_LEN_BB = (byte) 0x23;
	
	public static uninstallCanbus mUninstallCanbus = null;

	/**
	 * Set in btnOk_t; requestRunnable sends it high byte first, so 65536 bytes give 512, sent as
	 * 0x02 0x00.
	 */
	private static int fListLen = 0;	// 迅柏升级文件包长度（文件大小/128）
	public static byte[] pduses = null;

	/**
	 * 0x3C2 is 962 packets of 128 bytes, so the largest accepted Luzheng image is 962 * 128 =
	 * 123136 bytes.
	 */
	private static final int LuzhengBinMaxSize = 0x3C2;
	
	/**
	 * Filled by isReadyUpdate_XBS or isReadyUpdate_BB; update_check_BB sends
	 * arrList.get(update_temp) one entry per acknowledgement.
	 */
	private List<byte[]> arrList = new ArrayList<byte[]>();
	/**
	 * Receives message 0 from the BB retry Timer, whose thread cannot send on its own, and
	 * re-sends the BB request header built from the first six image bytes.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case 0:
				{
					if (Canbus_temp == CAN_BB)
					{
						byte[] send = new byte[10];
						send[0] = 0x08;
						send[1] = (byte)0xc0;
						send[2] = 0x06;
						send[3] = bFileData[0];
						send[4] = bFileData[1];
						send[5] = bFileData[2];
						send[6] = bFileData[3];
						send[7] = bFileData[4];
						send[8] = bFileData[5];
						
						sendBroadcastsRaise(mContext, send);
					}
					break;
				}
				
				default:
					break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The dialog view is inflated once and kept; showDialog and raise_showDialog only change
		// its text fields and show it again.
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.uninstallcanbus);
		
		mContext = this;
		mUninstallCanbus = this;
		
		view = LayoutInflater.from(this).inflate(R.layout.canset_savedialog,
				null);
		dialog = new Dialog(this, R.style.cansetdialog);
		
		// Created before any file lookup, since readCanbusCFG reads every image through mfile.
		mfile = new ParseFile();
		dialog.setContentView(view);

		initView();
		initMetazone();
	}
	
	/**
	 * Returns the instance stored by onCreate, or null once onDestroy has cleared it.
	 */
	public static uninstallCanbus getInstance()
	{
		return mUninstallCanbus;
	}

	// 华阳升级回调处理
	public void update_check(byte[] data)
	{
		switch (update_temp)
		{
			case 1:
			{
				if (data.length > 2 && data[0] == (byte) 0x55)
				{
					update_temp = 2;
					// 解密 ，预设200ms
					byte[] send =
					{ 0x04, 0x19, 0x78, 0x02, 0x17 };
					// The leading 0x04 is the count read by sendBroadcastsHiworld, so only the
					// four bytes after it go out.
					sendBroadcastsHiworld(mContext, send);
					udata_erro = 1;
				}
				break;
			}
			
			case 2:
			{
				// A frame of just 0x42 0x00 is kept in buf_update so that a 0x53 in the following
				// frame is still accepted.
				if (data[0] == (byte) 0x42 && data[1] == 0x00)
				{
					buf_update[0] = data[0]; // 保留
					break;
				}
				
				if ((data.length > 2 && data[0] == (byte) 0x42 && data[1] == (byte) 0x53) || (buf_update[0] == (byte) 0x42 && data[0] == (byte) 0x53))
				{
					update_temp = 3;
					// 擦除 ，预设200ms
					byte[] send = new byte[137];
					// 0x88 is 136, the count sendBroadcastsHiworld uses to send send[1..136], the
					// first block of the image.
					send[0] = (byte) 0x88;
					for (int i = 0; i < 136; i++)
					{
						send[i + 1] = bFileData[i];
					}
					updata_temp_data = 1;
					sendBroadcastsHiworld(mContext, send);
					udata_erro = 1;
				}
				break;
			}
			
			case 3:
			{
				if (data.length > 2 && data[0] == (byte) 0x53)
				{
					byte[] send = new byte[137];
					send[0] = (byte) 0x88;
					for (int i = 0; i < 136; i++)
					{
						// If the next block would pass the end, nothing is sent and the counter is
						// not advanced. With a 1000-byte file, blocks 0 to 6 cover 952 bytes;
						// block 7 starts at 952 and stops at i = 48, so the last 48 bytes are
						// never sent.
						if ((updata_temp_data * 136 + i) >= bFileData.length)
						{
							return;
						}
						send[i + 1] = bFileData[updata_temp_data * 136 + i];
					}
					updata_temp_data++;
					sendBroadcastsHiworld(mContext, send);
					udata_erro = 1;
					break;
				}
				
				if (data.length > 2 && data[0] == (byte) 0x52)
				{
					System.out.println("\u5347\u7ea7\u5931\u8d25\u3002\u3002\u3002\u3002");
					update_temp = 0;
					break;
				}
				
				if (data.length > 2 && data[0] == (byte) 0x45)
				{
					// Stage 4 is picked up by runnable_dialog_d, which reports success and tells
					// the MCU the upgrade has ended.
					update_temp = 4;
					System.out.println("\u5347\u7ea7\u6210\u529f\u3002\u3002\u3002\u3002\u3002\u3002");
				}
				break;
			}
			default:
				break;
		}
	}

	// 睿行升级回调处理
	public void update_check_raise(byte[] data)
	{
		if ((data.length >= 4) || (data.length >= data[2] + 3))
		{
			switch (data[3] & 0xff)
			{
				case 0x01: // 校验返回
				{
					byte[] send;
					if (data[3] == 0x01)
					{
						if (data[4] == (byte) 0x5E && data[5] == (byte) 0x6A && data[6] == (byte) 0xEA && data[7] == (byte) 0x87) // 主板
						{
							send = new byte[10];
							send[0] = 0x03;
							send[1] = (byte) 0xd9;
							send[2] = 0x01;
							// 0x81 tells the box an image is ready and 0x82 that none is loaded.
							if (bFileData == null)
							{
								send[3] = (byte) 0x82;
							}
							else
							{
								send[3] = (byte) 0x81;
							}
							
							sendBroadcastsRaise(mContext, send);
							
							// State 3 comes from a format-error reply and is kept, so later 0x02
							// requests stay ignored.
							if (update_temp != 3)
							{
								update_temp = 1;
							}
						}
					}
					break;
				}
				case 0x02:// 读取固件信息后，开始发送固件的初始字节
				{
					if (update_temp == 1 && bFileData != null && data.length >= 8)
					{
						byte[] send = new byte[80];
						// The box asks for len bytes at a 24-bit offset. For len 64 and offset
						// bytes 0x00 0x01 0x00, index is 256, send[0] is 70, and image bytes 256
						// to 319 follow the echoed offset.
						int len = data[4] & 0xff;
						int ih = data[5] & 0xff;
						int im = data[6] & 0xff;
						int il = data[7] & 0xff;
						int index = ih * 256 * 256 + im * 256 + il;
						// With an 80-byte buffer and 7 header bytes, at most 73 data bytes fit;
						// requests past the image end are dropped.
						if (len + 7 <= send.length && index + len <= bFileData.length)
						{
							send[0] = (byte) (len + 6);
							send[1] = (byte) 0xd9;
							send[2] = (byte) (len + 4);
							send[3] = (byte) 0x83;
							send[4] = data[5];
							send[5] = data[6];
							send[6] = data[7];
							for (int i = 0; i < len; i++)
							{
								send[i + 7] = bFileData[index + i];
							}
							sendBroadcastsRaise(mContext, send);
						}
					}
					break;
				}
				case 0x82: // format error
				{
					update_temp = 3;
					raise_showDialog(
							mContext.getString(R.string.upgrade_not_supported),
							0, 0);
					break;
				}
				case 0x83:// 信息 升级进度
				{
					if (update_temp == 1)
					{
						// data[4] is the percentage, so 0x2A shows as [42%].
						String String_buf = String.format("%s[%02d%%]",
								mContext.getString(R.string.upgrade_updating),
								data[4] & 0xff);
						raise_showDialog(String_buf, 0, 0);
					}
					break;
				}
				case 0x84: // 信息 升级失败
				{
					update_temp = 0;
					// Time 3 makes raise_showDialog add errorInfo[data[4]] below the title when
					// the code is 15 or less.
					raise_showDialog(
							mContext.getString(R.string.upgrade_failed1), 3,
							data[4] & 0xff);
					break;
				}
				case 0x85: // 信息 升级成功
				{
					update_temp = 2;
					raise_showDialog(
							mContext.getString(R.string.upgrade_succesfully),
							0, 0);
					break;
				}
				case 0x86:
				{
					// Version text starts at byte 4, and data[2] - 1 bytes are taken, one fewer
					// than the payload count.
					String strIapVer = ToolClass.AsciiBytesToStr(data, 4,
							data[2] - 1);
					tvIapVer.setTextColor(Color.WHITE);
					tvIapVer.setText("IAP VER: " + strIapVer);
					break;
				}
				case 0x87:
				{
					String strAapVer = ToolClass.AsciiBytesToStr(data, 4,
							data[2] - 1);
					tvAppVer.setTextColor(Color.WHITE);
					tvAppVer.setText("APP VER: " + strAapVer);
					break;
				}
			}
		}
	}

	// 鲁筝升级回调处理
	public void update_check_luzheng(byte[] data)
	{
		if ((data.length >= 4) || (data.length >= data[2] + 3))
		{
			if ((data[1] & 0xff) == 0xeb)
			{
				switch (data[3] & 0xff)
				{
					case 0x01:
						update_temp = 1;
						raise_showDialog(
								getString(R.string.upgrade_check_succesfully),
								0, 0);
						// flagInitData is still false here, so block 0 goes out exactly once
						// before the flag is raised.
						sendInitFileData_Luzheng();
						flagInitData = true;
						break;
					case 0x02:
						update_temp = 2;
						raise_showDialog(
								getString(R.string.upgrade_succesfully), 0, 0);
						flagInitData = false;
						break;
					default:
						update_temp = 3;
						raise_showDialog(
								getString(R.string.upgrade_check_failed), 0, 0);
						flagInitData = false;
						break;
				}
			}
			if (((data[1] & 0xff) == 0xed) && (update_temp == 1))
			{
				byte[] send = new byte[6 + 128];
				// The box acknowledges a packet number, and the next one is sent. An ack of 0x00
				// 0x05 gives index 6, so bytes 768 to 895 follow.
				int index = (data[3] << 8) + (data[4] & 0xff) + 1;
				send[0] = (byte) 0x84;
				// send[0] = 0x84 (132) makes sendBroadcastsRaise copy 0xec, 0x82, the two index
				// bytes and 128 data bytes.
				send[1] = (byte) 0xec;
				send[2] = (byte) 0x82;
				send[3] = (byte) (index >> 8);
				send[4] = (byte) (index & 0xff);
				if (index < (bFileData.length / 128))
				{
					for (int i = index * 128, j = 0; i < (index * 128 + 128); i++, j++)
					{
						send[j + 5] = bFileData[i];
					}
					sendBroadcastsRaise(mContext, send);
					// Percent of packets sent: index 6 of a 512-packet image shows about 1.2.
					float process = (float)index / (bFileData.length / 128.0F) * 100;
					String message = String.format("%s %.1f %s", getString(R.string.upgrade_updating), process, getString(R.string.bfh));
					raise_showDialog(message, 0, 0);
					
				}
				else
				{
					// Reached once the index equals the packet count; a later 0xeb 0x02 reply
					// replaces this text with the success message.
					raise_showDialog(getString(R.string.upgrade_failed), 0, 0);
				}
			}
		}
	}

	// 发送固件开始的字节
	private void sendInitFileData_Luzheng()
	{
		// Sends only while block 0 is still unsent and the box has accepted the check.
		if ((!flagInitData) && (update_temp == 1))
		{
			byte[] send = new byte[5 + 128];
			send[0] = (byte) 0x84;
			send[1] = (byte) 0xec;
			send[2] = (byte) 0x82;
			send[3] = (byte) 0x00;
			send[4] = (byte) 0x00;
			for (int i = 0; i < 128; i++)
			{
				send[i + 5] = bFileData[i];
			}
			sendBroadcastsRaise(mContext, send);
		}
	}

	// 百斑升级回调处理
	public void update_check_BB(byte[] data)
	{
		if ((Canbus_temp == CAN_BB))
		{
			if ((data.length >= 4) || (data.length >= data[2]))
			{
				switch (data[1] & 0xff)
				{
					case 0xd0:
					{
						if (isReadyUpdate_BB(data[3]))
						{
							showDialog(
									mContext.getString(R.string.upgrade_check_succesfully),
									0, 0);
							// A non-zero udata_erro stops the 150 ms Timer in btnOk_t from
							// re-sending the request header.
							udata_erro = 1;
						}
						else
						{
							showDialog(
									mContext.getString(R.string.upgrade_check_failed_1),
									0, 0);
							udata_erro = 0;
						}
						update_temp = 0;
						break;
					}
					case 0xd1:
					{
						update_temp++;
						// Extra acknowledgements after the final frame are ignored while
						// udata_erro is not 1.
						if ((update_temp > arrList.size()) && (udata_erro != 1))
						{
							break;
						}
						if (update_temp == arrList.size()) // 升级完成
						{
							byte[] send = new byte[5];
							send[0] = 0x2;
							send[1] = (byte) 0xc3;
							send[2] = 0;
							
							sendBroadcastsRaise(mContext, send);
							showDialog("done !", 0, 0);
						}
						else
						{
							// send[0] = 0x25 (37) makes sendBroadcastsRaise copy 0xc2, 0x23 and
							// the 35 block bytes.
							byte[] send = new byte[23 * 2 + 1];
							send[0] = 0x25;
							send[1] = (byte) 0xc2;
							send[2] = 0x23;
							for (int i = 0; i < arrList.get(update_temp).length; i++)
							{
								send[i + 3] = arrList.get(update_temp)[i];
								
							}
							sendBroadcastsRaise(mContext, send);
							// Progress is the share of blocks acknowledged: 20 of 80 blocks shows
							// 25.0 %.
							float i = 100f / arrList.size() * update_temp;
							showDialog(String.format("updating - %.1f %%", i),
									0, 0);
						}
						break;
					}
					default:
						update_temp = 0;
						break;
				}
			}
		}
	}

	// 迅柏升级回调处理
	public void update_check_XBS(byte[] data)
	{
		Log.e("xbs", "Canbus_temp = " + Canbus_temp);
		if (Canbus_temp == CAN_XBS)
		{
			if ((data.length >= 4) || (data.length >= data[2]))
			{
				switch (data[1] & 0xff)
				{
					case 0x7f:
					{
						String strAapVer = ToolClass.AsciiBytesToStr(data, 3, data[2] - 1);
						tvAppVer.setText("APP VER: " + strAapVer);
						break;
					}
					case 0xe2:
					{
						// Stops the request that btnOk_t started and that requestRunnable repeats
						// every 2 s.
						requestHandler.removeCallbacks(requestRunnable);
						switch (data[3])
						{
							case XBS_READY:
							{
								if (isReadyUpdate_XBS(data[3]))
								{
									showDialog(mContext.getString(R.string.upgrade_check_succesfully), 0, 0);
								}
								else
								{
									showDialog(mContext.getString(R.string.upgrade_check_failed), 0, 0);
								}
								// The image is dropped after each 0xe2 outcome, so a new upgrade
								// must find the file again through the update button.
								bFileData = null;
								break;
							}
							case XBS_SUCCESS:
							{
								showDialog(mContext.getString(R.string.upgrade_succesfully), 2000, 3);
								bFileData = null;
								break;
							}
							case XBS_ERROR:
							{
								showDialog(mContext.getString(R.string.upgrade_failed), 0, 0);
								bFileData = null;
								break;
							}
							default:
							{
								showDialog(mContext.getString(R.string.upgrade_not_supported), 2000, 3);
								break;
							}
						}
						update_temp = 0;
						break;
					}
					case 0xe4:
					{
						break;
					}
					default:
					{
						update_temp = 0;
						break;
					}
				}
			}
		}
	}
	
	// 按块拆分升级文件，结果存入arrList
	private boolean isReadyUpdate_XBS(byte param)
	{
		boolean rett = true;
		arrList.clear();
		if ((param & 0xff) == 0x01)
		{
			if (bFileData != null)
			{
				Log.e("xbs", "bFileData = " + ToolClass.bytesToHexString(bFileData));
				
				byte[] arr = null;
				int romLen = ROM_LEN_XBS & 0xff;
				for (int i = 0; i < bFileData.length; i = i + romLen)
				{
					arr = new byte[romLen];
					for (int j = 0; j < romLen; j++)
					{
						if (i >= romLen)
						{
							arr[j] = bFileData[i - (romLen - j)];
						}
						else
						{
							arr[j] = bFileData[romLen - j];
						}
						
						if (j == (romLen - 1))
						{
							arrList.add(arr);
							arr = null;
						}
					}
				}
				Log.e("xbs", String.format("arrList.size(%d)", arrList.size()));
				return rett;
			}
		}
		else if ((param & 0xff) == 0x02)
		{
			update_temp = 1;
			arrList.clear();
			return false;
		}
		
		arrList.clear();
		return false;
	}

	// 跳过文件头后按块拆分升级文件，结果存入arrList
	private boolean isReadyUpdate_BB(byte param)
	{
		boolean rett = true;
		arrList.clear();
		if ((param & 0xff) == 0x01)
		{
			byte[] send = new byte[5];
			send[0] = 0x3;
			send[1] = (byte) 0xc1;
			send[2] = 0x1;
			send[3] = 0x1;
			
			sendBroadcastsRaise(mContext, send);
			if (bFileData != null)
			{
				byte[] newft = Arrays.copyOfRange(bFileData, 0x11, bFileData.length);
				byte[] arr;
				for (int i = 0; i < newft.length + ROM_LEN_BB; i = i + ROM_LEN_BB)
				{
					arr = new byte[ROM_LEN_BB];
					for (int j = 0; j < ROM_LEN_BB; j++)
					{
						// From the second step on, each array takes the 35 bytes that end just
						// before i.
						if (i >= ROM_LEN_BB)
						{
							arr[j] = (i - (ROM_LEN_BB - j) < newft.length) ? newft[i - (ROM_LEN_BB - j)] : 0;
						}
						else
						{
							arr[j] = (j < newft.length) ? newft[j] : 0;
						}
						
						if (j == (ROM_LEN_BB - 1))
						{
							arrList.add(arr);
							arr = null;
						}
					}
				}
				return rett;
			}
			
			arrList.clear();
			rett = false;
		}
		else
		{
			rett = false;
		}
		return rett;
	}

	private void initView()
	{
		// Looked up by raise_showDialog using a failure code from the box.
		errorInfo = mContext.getResources().getStringArray(R.array.upgrade_error_list);

		Canbus_uninstall = (Button) findViewById(R.id.button1);
		canbus_update = (Button) findViewById(R.id.button3);
		tvAppVer = (TextView) findViewById(R.id.tv_appver);
		tvIapVer = (TextView) findViewById(R.id.tv_iapver);
		llGetVer = (LinearLayout) findViewById(R.id.ll_canbusbox_ver);

		// 获取版本号
		findViewById(R.id.btn_getver).setOnClickListener(this);

		findViewById(R.id.air_return).setOnClickListener(this);
		Canbus_uninstall.setOnTouchListener(this);
		canbus_update.setOnTouchListener(this);
		
		list = new ArrayList<String>();
		
		String mItems[] = getResources().getStringArray(R.array.disc_1);
		for (int i = 0; i < mItems.length; i++)
		{
			list.add(mItems[i]);
		}
		
		mySpinner = (Spinner) findViewById(R.id.Spinner_city);
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mySpinner.setAdapter(adapter);
		
		mySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
					long arg3)
			{
				// The position itself becomes the family code; the version row is shown only for
				// the two families that btnGetVerFun can query.
				Canbus_temp = arg2;
				if( Canbus_temp == CAN_RAISE || Canbus_temp == CAN_XBS) 
				{
					llGetVer.setVisibility(View.VISIBLE);
				}
				else
				{
					llGetVer.setVisibility(View.GONE);
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> arg0)
			{
				System.out.println("22222222");
				
			}
		});
		
		mySpinner.setOnTouchListener(new View.OnTouchListener()
		{
			
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				return false;
			}
		});
		mySpinner.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{
			@Override
			public void onFocusChange(View v, boolean hasFocus)
			{
			}
		});
	}
	
	private void initMetazone()
	{
		// Checked once at creation; runnable_dialog checks again after an uninstall request.
		if (appIsInstalled("com.garviria.canbus"))
		{
			Canbus_uninstall_falg = true;
		}
		else
		{
			Canbus_uninstall_falg = false;
		}
	}
	
	public boolean appIsInstalled(String packagename)
	{
		PackageInfo packageInfo;
		try
		{
			// Flag 1 is PackageManager.GET_ACTIVITIES; only whether the lookup succeeds matters,
			// since NameNotFoundException means not installed.
			packageInfo = getPackageManager().getPackageInfo(packagename, 0x00000001);
			System.out.println(mContext.getString(R.string.installed)
					+ packagename);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			packageInfo = null;
			System.out.println(mContext.getString(R.string.notinstalled)
					+ packagename);
		}
		
		if (packageInfo == null)
		{
			return false;
		}
		else
		{
			return true;
		}
	}
	
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.air_return:
			{
				finish();
				break;
			}
			case R.id.btn_getver:
			{
				btnGetVerFun();
				break;
			}
		}
	}
	
	private void btnGetVerFun()
	{
		// The first byte is the count for sendBroadcastsRaise. For Raise, 0x90 0x01 0xd9 goes out
		// as 0x2e 0x90 0x01 0xd9 0x95.
		byte[] send = new byte[10];
		if (Canbus_temp == CAN_RAISE)
		{
			send[0] = 0x3;
			send[1] = (byte) 0x90;
			send[2] = 0x1;
			send[3] = (byte) 0xd9;
			
			sendBroadcastsRaise(mContext, send);
		}
		else if(Canbus_temp == CAN_XBS)
		{
			send[0] = 0x4;
			send[1] = (byte) 0xff;
			send[2] = 0x2;
			send[3] = (byte) 0x7f;
			send[4] = (byte) 0x00;
			
			sendBroadcastsRaise(mContext, send);
		}
	}
	
	private void Uninstall()
	{
		// Removal is only requested by broadcast; runnable_dialog later checks whether the package
		// is gone.
		Intent intent = new Intent("xy.android.canbussub.uninstall");
		intent.putExtra("canbus_subapk_pkgname", "com.garviria.canbus");
		mContext.sendBroadcast(intent);
	}
	
	private void btnOk()
	{
		new AlertDialog.Builder(this)
				.setTitle(getResources().getString(R.string.uninstall_canbus))
				.setMessage(
						getResources()
								.getString(R.string.uninstall_canbus_sure))
				.setPositiveButton(getString(R.string.sure),
						new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog,
									int which)
							{
								// The 3000 ms dialog with flag 1 runs runnable_dialog, which
								// reports whether removal worked.
								Uninstall();
								showDialog(
										getResources().getString(
												R.string.uninstall_ing), 3000,
										1);
							}
						})
				.setNegativeButton(getResources().getString(R.string.cancle),
						null).show();
	}
	
	private void btnOk_t()
	{
		new AlertDialog.Builder(this)
				.setTitle(getResources().getString(R.string.update_canbus))
				.setMessage(
						getResources().getString(R.string.update_canbus_sure))
				.setPositiveButton(getString(R.string.sure),
						new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog,
									int which)
							{
								// Each family starts differently. Hiworld signals the MCU and
								// listeners, then sends a fixed frame; the progress dialog with
								// flag 3 starts the runnable_dialog_d watchdog 2 s later.
								if (Canbus_temp == CAN_HIWORLD)
								{
									send_to_mcu(1);
									update_temp = 1;
									sendBroadcastupdate(mContext, 1);
									byte[] send = new byte[20];
									send[0] = 0xe;
									send[1] = 0x5a;
									send[2] = (byte) 0xa5;
									send[3] = 0x2;
									send[4] = (byte) 0xe0;
									send[5] = (byte) 0x0;
									send[6] = (byte) 0x0;
									send[7] = (byte) 0xe1;
									send[8] = (byte) 0xaa;
									send[9] = (byte) 0x55;
									send[10] = (byte) 0x2;
									send[11] = (byte) 0xe0;
									send[12] = (byte) 0x0;
									send[13] = (byte) 0x0;
									send[14] = (byte) 0xe1;
									
									sendBroadcastsHiworld(mContext, send);
									showDialog(
											mContext.getString(R.string.upgrade_updating),
											2000, 3);
									udata_erro = 1;
								}
								else if (Canbus_temp == CAN_RAISE)
								{
									// Same signature bytes that update_check_raise checks for in
									// the 0x01 echo.
									byte[] pdu_request_update =
									{
											0x07,
											(byte) 0xd9,
											0x05,
											0x01,
											(byte) 0x5e, (byte) 0x6a,
											(byte) 0xea,
											(byte) 0x87 };
									sendBroadcastsRaise(mContext,
											pdu_request_update);
									raise_showDialog(
											mContext.getString(R.string.upgrade_ready),
											0, 0);
								}
								else if (Canbus_temp == CAN_XBS)
								{
									// Packet count from the image; requestRunnable re-sends it
									// every 2 s until an 0xe2 reply arrives.
									fListLen = bFileData.length / 128;
									
									requestHandler.post(requestRunnable);

									showDialog(
											mContext.getString(R.string.upgrade_request),
											0, 0);
								}
								else if (Canbus_temp == CAN_BB)
								{
									byte[] send = new byte[10];
									// Image must hold at least 10 bytes before its first six are
									// copied into the request header.
									if (bFileData == null || bFileData.length < send.length)
									{
										raise_showDialog(mContext.getString(R.string.upgrade_file_notfound), 0, 0);
										return;
									}
									send[0] = 0x08;
									send[1] = (byte)0xc0;
									send[2] = 0x06;
									send[3] = bFileData[0];
									send[4] = bFileData[1];
									send[5] = bFileData[2];
									send[6] = bFileData[3];
									send[7] = bFileData[4];
									send[8] = bFileData[5];
									
									sendBroadcastsRaise(mContext, send);
									
									showDialog(mContext.getString(R.string.upgrade_request), 0, 0);
									udata_erro = 0;
									// Fires once after 150 ms; if no 0xd0 reply has set
									// udata_erro, it asks mHandler to re-send the header on the UI
									// thread.
									Timer timer = new Timer();
									timer.schedule(new TimerTask()
									{
										
										@Override
										public void run()
										{
											if (udata_erro == 0)
											{
												mHandler.sendEmptyMessage(udata_erro);
												cancel();
											}
										}
									}, 150);
									
								}
								else if (Canbus_temp == CAN_LZ)
								{
									// A 65536-byte image gives 512 packets and passes; 963 packets
									// (too many) or an odd count such as 511 is rejected.
									int total_pkgNum = bFileData.length / 128;
									if (total_pkgNum > LuzhengBinMaxSize || total_pkgNum % 2 != 0)
									{
										raise_showDialog(getString(R.string.upgrade_check_failed), 0, 0);
										return;
									}
									// runnable_query then sends the query every 100 ms until the
									// box accepts it.
									handler.postDelayed(runnable_query, 100);
								}
							}
						})
				.setNegativeButton(getResources().getString(R.string.cancle),
						null).show();
	}
	
	/**
	 * Static, so the request loop lives on after the activity; onDestroy removes it.
	 */
	private static Handler requestHandler = new Handler();
	private static Runnable requestRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			if (Canbus_temp == CAN_XBS)
			{
				byte[] send = new byte[10];
				
				send[0] = 0x04;
				send[1] = (byte) 0xe1;
				send[2] = 0x02;
				send[3] = (byte) (fListLen >> 8);
				send[4] = (byte) (fListLen & 0xff);
				sendBroadcastsRaise(mContext, send);
				
				Log.e("xbs", "0xE1 0xE1 0xE1 0xE1");
			}
			// Reschedules itself regardless of family, so only removeCallbacks stops the loop.
			requestHandler.postDelayed(requestRunnable, 2000);
		}
	};
	
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		// Acts on finger-down; returning false lets the buttons still handle the touch.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			switch (v.getId())
			{
				case R.id.button1:
				{
					if (Canbus_uninstall_falg)
					{
						btnOk();
					}
					else
					{
						showDialog(
								getResources()
										.getString(R.string.not_find_canbus),
								1500, 1);
					}
					break;
				}
				case R.id.button3:
				{
					// System-wide flag meaning an upgrade screen is active; onStop writes 0 again.
					Settings.System.putString(mContext.getContentResolver(),
							"CAN_BOX_UPDATA", "1");
					if (Canbus_temp == CAN_NONE)
					{
						showDialog(getResources()
										.getString(R.string.canbus_temp), 1500,
								2);
					}
					else
					{
						// readCanbusCFG returns true when no image was found.
						if (readCanbusCFG())
						{
							showDialog(getResources().getString(
											R.string.not_find_update), 1500, 2);
						}
						else
						{
							btnOk_t();
						}
					}
					break;
				}
			}
		}
		
		return false;
	}

	// 鲁筝查询
	private void sendLuzhengQuery()
	{
		byte[] mBuffer = new byte[10];
		mBuffer[0] = 0x04;
		mBuffer[1] = (byte) 0xea;
		mBuffer[2] = (byte) 2;
		// Packets are 128 bytes, so a trailing partial packet is not counted.
		int total_pkgNum = bFileData.length / 128;
		mBuffer[3] = (byte) (total_pkgNum >> 8);
		mBuffer[4] = (byte) (total_pkgNum & 0xff);

		if (total_pkgNum <= LuzhengBinMaxSize)
		{
			// Sent only before the box accepts and only for an even packet count.
			if ((update_temp != 1) && (total_pkgNum % 2 == 0))
			{
				sendBroadcastsRaise(mContext, mBuffer);
			}
		}
		else
		{
			raise_showDialog(getString(R.string.upgrade_check_failed), 0, 0);
		}
	}

	/**
	 * Shows text in the shared dialog. A positive time schedules flag 1 (runnable_dialog), 2
	 * (runnable_dialog_t) or 3 (runnable_dialog_d); a time of 0 only shows it.
	 */
	private void showDialog(String dialogText, int time, int flag)
	{
		TextView warn_title = (TextView) view.findViewById(R.id.warn_title);
		warn_title.setText(dialogText);
		dialog.show();
		if (time > 0)
		{
			if (flag == 1)
			{
				handler.postDelayed(runnable_dialog, time);
			}
			if (flag == 2)
			{
				handler.postDelayed(runnable_dialog_t, time);
			}
			if (flag == 3)
			{
				handler.postDelayed(runnable_dialog_d, time);
			}
		}
	}

	public Runnable runnable_dialog = new Runnable()
	{
		@Override
		public void run()
		{
			if (dialog.isShowing())
			{
				dialog.cancel();
			}
			handler.removeCallbacks(runnable_dialog);
			
			// After an uninstall request, shows once whether the package still exists; the
			// follow-up dialog runs this runnable again, but Canbus_dis_flag stops a second
			// report.
			if (Canbus_uninstall_falg && !Canbus_dis_flag)
			{
				if (appIsInstalled("com.garviria.canbus"))
				{
					showDialog(getResources().getString(R.string.uninstall_not),
							1500, 1);
				}
				else
				{
					showDialog(
							getResources().getString(R.string.uninstall_sure),
							1500, 1);
				}
				Canbus_dis_flag = true;
			}
		}
	};

	public Runnable runnable_dialog_t = new Runnable()
	{
		@Override
		public void run()
		{
			if (dialog.isShowing())
			{
				dialog.cancel();
			}
			handler.removeCallbacks(runnable_dialog_t);
		}
	};

	public Runnable runnable_dialog_d = new Runnable()
	{
		// Hiworld watchdog, run every second. It shows percent as blocks sent * 100 / (file length
		// / 136); 20 blocks of a 13600-byte file show 20%. A udata_erro still 0 means no reply
		// since the last tick, so the upgrade fails and the MCU is released after 10 s; stage 4
		// means success.
		@Override
		public void run()
		{
			int temp = updata_temp_data * 100 / (bFileData.length / 136);
			System.out.println("temp = " + temp);
			String String_buf = String.format("%s[%d%%]",
					mContext.getString(R.string.upgrade_updating), temp);

			showDialog(String_buf, 0, 3);
			// Queued before the checks below, which remove it again when the upgrade ends either
			// way.
			handler.postDelayed(runnable_dialog_d, 1000);
			if (udata_erro == 0)
			{
				if (dialog.isShowing())
				{
					dialog.cancel();
				}
				System.out.println("udata_erro = " + udata_erro);
				handler.removeCallbacks(runnable_dialog_d);
				showDialog(mContext.getString(R.string.upgrade_failed), 0, 2);
				udata_erro = 2;
				update_temp = 0;
				buf_update[0] = 0;
				sendBroadcastupdate(mContext, 0);
				handler.postDelayed(runnable_dialog_f, 10000);
			}
			else if (udata_erro != 2)
			{
				// Clears the flag so the next tick can tell whether a reply arrived meanwhile.
				udata_erro = 0;
			}
			
			if (update_temp == 4)
			{
				send_to_mcu(0);
				if (dialog.isShowing())
				{
					dialog.cancel();
				}
				update_temp = 0;
				showDialog(
						mContext.getString(R.string.upgrade_succesfully),
						0, 2);

				sendBroadcastupdate(mContext, 0);
				handler.removeCallbacks(runnable_dialog_d);

			}
		}

	};

	public Runnable runnable_dialog_f = new Runnable()
	{
		@Override
		public void run()
		{
			// Run 10 s after a Hiworld failure to send the end-of-upgrade code to the MCU.
			send_to_mcu(0);
			
			handler.removeCallbacks(runnable_dialog_f);
		}
	};

	private boolean readCanbusCFG()
	{
		// Looks for the selected family's image by file prefix and suffix and returns false when
		// one is loaded. A null slot or unreadable directory throws, and that directory is skipped
		// by the catch.
		File f;
		boolean ret = true;
		
		String[] buf_xy =
		{ "//sdcard//", "//ext_sdcard2//", "//udisk1//", "//udisk2//" };
		if (Canbus_temp == CAN_HIWORLD) // 华阳升级
		{
			for (int j = 0; j < 4; j++)
			{
				try
				{
					f = new File(buf_xy[j]);
					if (null != f && f.isDirectory())
					{
						File[] fList = f.listFiles();
						for (int i = 0; i < fList.length; i++)
						{
							if (fList[i].isFile())
							{
								String strName = fList[i].getName();
								if (strName.startsWith("canupdate")
										&& strName.endsWith(".iap"))
								{
									bFileData = mfile.readFileByByte(fList[i]
											.getPath());
									ret = false;
									for (int xy = 0xd610; xy < bFileData.length; xy++)
									{
									}
									// The break leaves only the file loop, so a match in a later
									// directory overwrites bFileData.
									break;
								}
							}
						}
					}
				}
				catch (Exception e)
				{
					System.out.println("Error" + e);
				}
			}
			return ret;
		}
		else if (Canbus_temp == CAN_RAISE) // 睿行升级
		{
			// Raise, XBS and BB search only udisk mounts from readSavePath; Luzheng searches every
			// mounted path.
			readSavePath();
			for (int j = 0; j < SavePath2.length; j++)
			{
				try
				{
					f = new File(SavePath2[j]);
					if (null != f && f.isDirectory())
					{
						File[] fList = f.listFiles();
						for (int i = 0; i < fList.length; i++)
						{
							if (fList[i].isFile())
							{
								String strName = fList[i].getName();
								if (strName.startsWith("RZC_IAP_")
										&& strName.endsWith(".upg"))
								{
									bFileData = mfile.readFileByByte(fList[i]
											.getPath());
									Toast.makeText(
											this,
											mContext.getString(R.string.upgrade_file_found)
													+ bFileData.length,
											Toast.LENGTH_LONG).show();
									
									ret = false;
									break;
								}
							}
						}
					}
				}
				catch (Exception e)
				{
					System.out.println("Error" + e);
				}
			}
		}
		else if (Canbus_temp == CAN_XBS) // 迅柏升级
		{
			readSavePath();
			for (int j = 0; j < SavePathXBS.length; j++)
			{
				try
				{
					f = new File(SavePathXBS[j]);
					if (null != f && f.isDirectory())
					{
						File[] fList = f.listFiles();
						for (int i = 0; i < fList.length; i++)
						{
							if (fList[i].isFile())
							{
								String strName = fList[i].getName();
								Log.e("xbs", "fList[i].getTotalSpace() = " + fList[i].getTotalSpace());
								
								if (strName.startsWith("can_app") && strName.endsWith(".bin"))
								{
									bFileData = mfile.readFileByByte(fList[i].getPath());
									Toast.makeText(this, mContext.getString(R.string.upgrade_file_found) + bFileData.length, Toast.LENGTH_LONG).show();
									ret = false;
									break;
								}
							}
						}
					}
				}
				catch (Exception e)
				{
					System.out.println("XBS Error" + e);
				}
			}
		}
		else if (Canbus_temp == CAN_BB) // 百斑升级
		{
			readSavePath();
			for (int j = 0; j < SavePathBB.length; j++)
			{
				try
				{
					f = new File(SavePathBB[j]);
					if (null != f && f.isDirectory())
					{
						File[] fList = f.listFiles();
						for (int i = 0; i < fList.length; i++)
						{
							if (fList[i].isFile())
							{
								String strName = fList[i].getName();
								if (strName.startsWith("iap_decoderbox_") && strName.endsWith(".bin"))
								{
									bFileData = mfile.readFileByByte(fList[i].getPath());
									Toast.makeText(this, mContext.getString(R.string.upgrade_file_found) + bFileData.length, Toast.LENGTH_LONG).show();
									ret = false;
									break;
								}
							}
						}
					}
				}
				catch (Exception e)
				{
					System.out.println("BB Error" + e);
				}
			}
		}
		else if (Canbus_temp == CAN_LZ) // 鲁筝升级
		{
			readSavePath();
			for (int j = 0; j < SavePath.length; j++)
			{
				try
				{
					f = new File(SavePath[j]);
					if (null != f && f.isDirectory())
					{
						File[] fList = f.listFiles();
						for (int i = 0; i < fList.length; i++)
						{
							if (fList[i].isFile())
							{
								String strName = fList[i].getName();
								if (strName.startsWith("can_app") && strName.endsWith(".bin"))
								{
									bFileData = mfile.readFileByByte(fList[i].getPath());
									Toast.makeText(this, getString(R.string.upgrade_file_found) + bFileData.length, Toast.LENGTH_LONG).show();
									ret = false;
									break;
								}
							}
						}
					}
				}
				catch (Exception e)
				{
					System.out.println("Error" + e);
				}
			}
		}
		return ret;
	}

	/**
	 * Replaces SavePath with every mounted storage path and copies the ones containing udisk, in
	 * order, into the other three arrays.
	 */
	private void readSavePath()
	{
		EnvironmentATC env = new EnvironmentATC(this);
		SavePath = env.getStorageMountedPaths();
		int j = 0;
		for (int i = 0; i < SavePath.length; i++)
		{
			if (SavePath[i].contains("udisk"))
			{
				SavePath2[j] = SavePath[i];
				SavePathBB[j] = SavePath[i];
				SavePathXBS[j] = SavePath[i];
				j++;
			}
		}
	}

	// 华阳发送升级指令
	private void sendBroadcastsHiworld(Context context, byte[] data_array)
	{
		if (data_array.length > 0)
		{
			// First byte is the count of following bytes; they are sent without any framing, and a
			// count of 0 sends nothing.
			int len = data_array[0] & 0xff;
			if (len > 0)
			{
				byte[] rxbuf = new byte[len];
				for (int i = 0; i < len; i++)
				{
					rxbuf[i] = data_array[i + 1];
				}
				CanbusService.sendValueToCar(rxbuf);
				return;
			}
		}
	}

	// 睿行,迅柏,百斑发送升级指令
	private static void sendBroadcastsRaise(Context context, byte[] send)
	{
		// Builds 0x2e, then up to send[0] bytes from send[1..], then the checksum: the low byte of
		// their sum with all bits flipped. For 0x90 0x01 0xd9 the sum is 0x16A, low byte 0x6A,
		// checksum 0x95. The loop also stops at the end of send, and the checksum goes right after
		// the last copied byte.
		int i = 0;
		int check_word = 0; // 校验和（not 反码）
		int size = send[0] & 0xff;
		byte[] mBuffer = new byte[size + 2];
		
		mBuffer[0] = 0x2e;
		for (i = 0; ((i < size) && (i <= (send.length - 2))); i++)
		{
			mBuffer[i + 1] = send[i + 1];
			check_word = check_word + send[i + 1];
		}
		check_word = check_word & 0xff;
		check_word = check_word ^ 0xff;
		mBuffer[i + 1] = (byte) (check_word & 0xff);
		CanbusService.sendValueToCar(mBuffer);
	}

	private void sendBroadcastupdate(Context context, int data_array)
	{
		// Tells listeners an upgrade started (1) or ended (0).
		Intent mIntent = new Intent("com.garviria.canbus.update.xy");
		mIntent.putExtra("canbusdata", data_array);
		if (context != null)
			context.sendBroadcast(mIntent);
	}

	private void send_to_mcu(int temp)
	{
		Intent mIntent = new Intent(ACTION_MCU_CMD);
		byte[] send = new byte[4];
		send[0] = 3;
		send[1] = 15;
		// Byte 2 carries the state: 1 before a Hiworld upgrade and 0 after it ends either way.
		send[2] = (byte) temp;
		send[3] = 0;
		mIntent.putExtra("mcu_key", send);
		mContext.sendBroadcast(mIntent);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		Settings.System.putString(mContext.getContentResolver(),
				"CAN_BOX_UPDATA", "0");
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		finish();
		// The static request loop would otherwise keep sending after the activity closes.
		requestHandler.removeCallbacks(requestRunnable);
		if (mUninstallCanbus != null)
		{
			handler.removeCallbacks(runnable_dialog);
			handler.removeCallbacks(runnable_dialog_d);
			handler.removeCallbacks(runnable_dialog_f);
			handler.removeCallbacks(runnable_dialog_t);
			handler.removeCallbacks(runnable_query);
			
			handler = null;
			// getInstance returns null from here on.
			mUninstallCanbus = null;
		}
	}

	public Runnable runnable_query = new Runnable()
	{
		@Override
		public void run()
		{
			switch (Canbus_temp)
			{
				case CAN_LZ:
					sendLuzhengQuery();
					break;
					
				default:
					break;
			}
			
			// update_check_luzheng sets state 1 when the box accepts, which ends the 100 ms
			// polling.
			if (update_temp == 1)
			{
				handler.removeCallbacks(runnable_query);
			}
			else
			{
				handler.postDelayed(runnable_query, 100);
			}
		}
	};

	/**
	 * Shows text and clears the info line; only a time of 3 adds errorInfo[flag], and only for
	 * codes up to 0x0f.
	 */
	private void raise_showDialog(String dialogText, int time, int flag)
	{
		TextView warn_title = (TextView) view.findViewById(R.id.warn_title);
		warn_title.setText(dialogText);

		TextView warn_info = (TextView) view.findViewById(R.id.warn_info);
		warn_info.setText("");
		
		dialog.show();
		if (time != 1)
		{
			if (time == 3)
			{
				if (flag <= 0x0f)
				{
					warn_info.setText(errorInfo[flag]);
				}
				
			}
		}
	}

	/**
	 * Returns the selected spinner position, which matches the CAN_ codes.
	 */
	public int getCanBusBoxCompany()
	{
		return Canbus_temp;
	}
}
