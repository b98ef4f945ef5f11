/*
 * Downloads a CAN configuration index when started and offers the user a matching plugin and host
 * APKs, then has them installed. onStartCommand fetches the index into cantemp.json; the
 * downloadHandler finish case calls seletctDafault, which checks it, copies it to can.json and
 * picks entries by the IDs held in CanSetActivity's static fields. The dialog's confirm button
 * starts three downloads at once, one per OkHttpDownUtil. When both host APKs finish, mHandler
 * broadcasts silent-install requests. The receiver then counts install results and, from the
 * second success, writes the selection to system settings and starts the host services.
 */
package com.garviria.canbus.update;

import android.app.AlertDialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.garviria.canbus.R;
import com.garviria.set.CanSetActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DownloadService extends Service {

	private static final String TAG = DownloadService.class.getSimpleName();

	public Context mContext;

	/**
	 * One downloader per concurrent download, so each handler case can destroy or clean up its own
	 * transfer without touching the others.
	 */
	public OkHttpDownUtil okHttpDownUtil;
	public OkHttpDownUtil okHttpDownUtil1;
	public OkHttpDownUtil okHttpDownUtil2;
	public UpdateUtil updateUtil;
	AlertDialog dialog = null;

	Downflushthread downflushthread;
	public int flushhost = -1;
	public int flushplugin = -1;
	public int flushflag = 0;

	/**
	 * Set when the matching host APK download completes; mHandler installs only once both are
	 * true.
	 */
	private boolean canbus1Sta = false;
	private boolean canbus2Sta = false;
	/**
	 * Counts install results with state 1; the post-install work runs only from the second one on.
	 */
	private int canbusFlag = 0;

	/**
	 * Each download uses a block of four codes: BEGIN = n, LOAD = n+1, FINISH = n+2, ERROR = n+3.
	 * downloadfile relies on this layout, adding 1, 2 or 3 to the BEGIN code it is given.
	 */
	private final int DOWNLOAD_CAN_ERROR = 3;
	private final int DOWNLOAD_CAN_FININSH = 2;
	private final int DOWNLOAD_CAN_LOAD = 1;
	private final int DOWNLOAD_CAN_BEGIN = 0;

	private final int DOWNLOAD_CANJSON_ERROR = 7;
	private final int DOWNLOAD_CANJSON_FININSH = 6;
	private final int DOWNLOAD_CANJSON_LOAD = 5;
	private final int DOWNLOAD_CANJSON_BEGIN = 4;

	private final int DOWNLOAD_HOSTJSON_ERROR = 11;
	private final int DOWNLOAD_HOSTJSON_FININSH = 10;
	private final int DOWNLOAD_HOSTJSON_LOAD = 9;
	private final int DOWNLOAD_HOSTJSON_BEGIN = 8;

	private final int DOWNLOAD_HOST_ERROR = 15;
	private final int DOWNLOAD_HOST_FININSH = 14;
	private final int DOWNLOAD_HOST_LOAD = 13;
	private final int DOWNLOAD_HOST_BEGIN = 12;

	int downloadCurProgress;
	/**
	 * Runs on the main thread, so download callbacks reach UI work such as toasts and the dialog
	 * only through messages posted here. LOAD codes carry a percentage in arg1 but have no case,
	 * so they are only logged.
	 */
	private Handler downloadHandler = new Handler() {
		public void handleMessage(Message msg) {
			Log.e(TAG, "msg.what==" + msg.what);
			switch (msg.what) {
			case DOWNLOAD_CAN_BEGIN:
				Toast.makeText(getApplicationContext(),
						mContext.getResources().getString(R.string.loadcan2),
						Toast.LENGTH_SHORT).show();
				break;
			case DOWNLOAD_CANJSON_FININSH:
				okHttpDownUtil.destroy();
				seletctDafault();
				break;
			case DOWNLOAD_CANJSON_ERROR:
				okHttpDownUtil.deleteCurrentFile();
				okHttpDownUtil.destroy();
				break;
			case DOWNLOAD_CAN_FININSH:
				okHttpDownUtil.destroy();
				break;
			case DOWNLOAD_CAN_ERROR:
				okHttpDownUtil.deleteCurrentFile();
				okHttpDownUtil.destroy();
				break;
			case DOWNLOAD_HOST_FININSH:
				okHttpDownUtil1.destroy();
				canbus1Sta = true;
				// Message 1 asks mHandler to check whether both host downloads are done. Whichever
				// download finishes second triggers the install.
				mHandler.sendEmptyMessage(1);
				break;
			case DOWNLOAD_HOST_ERROR:
				okHttpDownUtil1.deleteCurrentFile();
				okHttpDownUtil1.destroy();
				break;
			case DOWNLOAD_HOSTJSON_FININSH:
				okHttpDownUtil2.destroy();
				canbus2Sta = true;
				mHandler.sendEmptyMessage(1);
				break;
			case DOWNLOAD_HOSTJSON_ERROR:
				okHttpDownUtil2.deleteCurrentFile();
				okHttpDownUtil2.destroy();
				flushhost = 0;
				break;
			}
		}
	};
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Installs CanBus2.apk at once and queues CanBus.apk five seconds later, so the two
			// install requests never go out together.
			if (msg.what == 1) {
				if (canbus2Sta && canbus1Sta) {
					Intent intent = new Intent("xy.android.silent.install");
					intent.putExtra("ins_apk_pkgname", "com.kyhero.car.myhost");
					intent.putExtra("ins_apk_pathname", PluginUtil
							.getgensource(mContext) + "/CanBus2.apk");
					intent.putExtra("force_apk_state", 1);
					mContext.sendBroadcast(intent);
					mHandler.sendEmptyMessageDelayed(2, 5 * 1000);
				}
			} else if (msg.what == 2) {
				Intent intent = new Intent("xy.android.silent.install");
				intent.putExtra("ins_apk_pkgname", "com.kyhero.car.myhost");
				intent.putExtra("ins_apk_pathname", PluginUtil
						.getgensource(mContext) + "/CanBus.apk");
				intent.putExtra("force_apk_state", 1);
				mContext.sendBroadcast(intent);
			}
		}
	};

	/**
	 * Selections are indexes into these lists; -1 means no entry matched the saved ID.
	 */
	List<Canjson> canList;
	List<Carbrandjson> carbrandList;
	List<Carjson> carList;
	int canselect = -1;
	int carbrandselect = -1;
	int carselect = -1;

	public Context getmContext() {
		return mContext;
	}

	@Override
	public IBinder onBind(Intent intent) {

		throw new UnsupportedOperationException("Not yet implemented");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Every start command fetches the index again into the temporary file, never straight into
		// can.json.
		downloadfile(okHttpDownUtil, "", "cantemp.json", "plugin/can.json",
				DOWNLOAD_CANJSON_BEGIN);
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.d(TAG, "onCreate ");
		mContext = this;
		okHttpDownUtil = new OkHttpDownUtil(mContext);
		okHttpDownUtil1 = new OkHttpDownUtil(mContext);
		okHttpDownUtil2 = new OkHttpDownUtil(mContext);
		updateUtil = new UpdateUtil(mContext);
		downflushthread = new Downflushthread(mContext);
		canbusregisterReceiver();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate.
		unregisterReceiver(mBroadcastReceiver);
	}

	/**
	 * Saves filenet into sourceloc/fileloc under the generated source directory and reports
	 * progress to downloadHandler by handlerNo. Nothing is sent if the path check fails or the
	 * file cannot be created.
	 */
	void downloadfile(final OkHttpDownUtil mokHttpDownUtil, String sourceloc,
			String fileloc, String filenet, final int handlerNo) {
		// Proceeds only while okHttpDownUtil.mSign is 0; otherwise the call does nothing.
		if (okHttpDownUtil.mSign == 0) {
			if (!isInsideBase(sourceloc, fileloc)) {
				Log.e(TAG, "downloadfile: invalid path " + sourceloc + "/"
						+ fileloc);
				return;
			}
			File filecan = PluginUtil
					.createFile(mContext, sourceloc, fileloc);
			if (filecan != null) {
				// BEGIN is posted 50 ms later. The ERROR and FINISH codes below use the same
				// delay.
				downloadHandler.sendEmptyMessageDelayed(handlerNo, 50);
				mokHttpDownUtil.postRenewalDownRequest(filenet, filecan,
						new HttpDownListener() {
							@Override
							public void onResponse(Call call,
									Response response, long mTotalLength,
									long mAlreadyDownLength) {
								Message msg = new Message();
								msg.what = handlerNo + 1;
								// The float cast avoids integer division. For example, 512 of 2048
								// bytes gives 0.25 × 100 = 25.
								msg.arg1 = (int) (mAlreadyDownLength
										/ (float) mTotalLength * 100);
								downloadHandler.sendMessage(msg);
								Log.d(TAG, " okHttpDownUtil onResponse "
										+ handlerNo + "  " + mAlreadyDownLength
										+ " " + mTotalLength
										+ " "
										+ (int) (mAlreadyDownLength
												/ (float) mTotalLength * 100));
							}

							@Override
							public void onFinish(Call call, Response response,
									long mTotalLength, long mAlreadyDownLength) {
								Log.d(TAG, " okHttpDownUtil onFinish"
										+ mAlreadyDownLength);
								// A transfer counts as finished only when every byte arrived. A
								// short transfer is sent to the ERROR case, which deletes the
								// partial file.
								if (mAlreadyDownLength == mTotalLength) {
									downloadHandler.sendEmptyMessageDelayed(
											handlerNo + 2, 50);
								} else {
									downloadHandler.sendEmptyMessageDelayed(
											handlerNo + 3, 50);
								}
							}

							@Override
							public void onFailure(Call call, IOException e) {
								Log.d(TAG, " okHttpDownUtil onFailure "
										+ e.toString());
								downloadHandler.sendEmptyMessageDelayed(
										handlerNo + 3, 50);
							}
						});
			}
		}
	}

	/**
	 * Resolves both paths canonically, so ".." segments and links are followed before comparing.
	 * The appended separator rejects the base directory itself and sibling directories whose names
	 * start with the base name. Any IOException rejects the path.
	 */
	private boolean isInsideBase(String sourceloc, String fileloc) {
		try {
			File base = new File(PluginUtil.getgensource(mContext))
					.getCanonicalFile();
			File target = new File(new File(base, sourceloc), fileloc)
					.getCanonicalFile();
			return target.getPath().startsWith(
					base.getPath() + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	private void seletctDafault() {
		// A downloaded index that parses to an empty list is deleted and dropped. This way the
		// copy below never replaces can.json with an empty index.
		if (PluginUtil.isexistFile(mContext, "cantemp.json")) {
			List<Canjson> cantempList = JsonUtil.getList(JsonUtil
					.loadJSONFromFile("cantemp.json", mContext));
			if (cantempList.size() <= 0) {
                PluginUtil.delateFile(mContext, "cantemp.json");
				return;
			}
		}
		if (PluginUtil.copyFile(mContext, "cantemp.json", "can.json")) {
			canList = JsonUtil.getList(JsonUtil.loadJSONFromFile("can.json",
					mContext));
			Log.d(TAG, "seletctDafault: " + canList.toString());
			// Walks down three levels: can type, then brand within it, then car within that brand.
			// Each level searches the list chosen by the level above, and a later match wins if
			// IDs repeat.
			int temp_left = CanSetActivity.temp_left;
			int temp_right = CanSetActivity.temp_right;
			int temp_dialog = CanSetActivity.temp_dialog;
			if (temp_left > 0) {
				for (int i = 0; i < canList.size(); i++) {
					if (Integer.parseInt(canList.get(i).getID()) == temp_left) {
						canselect = i;
					}
				}
				if (canselect == -1) {
					return;
				}
				carbrandList = canList.get(canselect).getlist();
			}
			if (temp_right > 0) {
				for (int i = 0; i < carbrandList.size(); i++) {
					if (Integer.parseInt(carbrandList.get(i).getID()) == temp_right) {
						carbrandselect = i;
					}
				}
				if (carbrandselect == -1) {
					return;
				}
				carList = carbrandList.get(carbrandselect).getlist();
			}
			if (temp_dialog > 0) {
				for (int i = 0; i < carList.size(); i++) {
					if (Integer.parseInt(carList.get(i).getID()) == temp_dialog) {
						carselect = i;
					}
				}
			}
			Log.e("CHL", "canselect==" + canselect);
			Log.e("CHL", "carbrandselect==" + carbrandselect);
			Log.e("CHL", "carselect==" + carselect);
			// The download dialog appears only when all three levels matched.
			if ((canselect != -1) && (carbrandselect != -1)
					&& (carselect != -1)) {
				showAlertDialog();
			}
		}
	}

	/**
	 * Builds "canID/brandID/plugin". With IDs 3 and 15 the plugin file name follows "3/15/". The
	 * confirm button prefixes this with "plugin/" for the server path and saves to the same
	 * directory layout locally.
	 */
	private String getFilestr() {
		return canList.get(canselect).getID() + "/"
				+ carbrandList.get(carbrandselect).getID() + "/"
				+ carList.get(carselect).getPlugin();
	}

	private void showAlertDialog() {
		String info = mContext.getResources().getString(R.string.loadcan3);
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
				.setTitle(mContext.getResources().getString(R.string.loadcan4))
				.setMessage(info)
				.setPositiveButton(
						mContext.getResources().getString(R.string.loadcan5),
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int which) {
								downloadfile(okHttpDownUtil1, "",
										"CanBus.apk", "host/CanBus.apk",
										DOWNLOAD_HOST_BEGIN);
								downloadfile(okHttpDownUtil2, "",
										"CanBus2.apk", "host/CanBus2.apk",
										DOWNLOAD_HOSTJSON_BEGIN);
								downloadfile(
										okHttpDownUtil,
										canList.get(canselect).getID()
												+ "/"
												+ carbrandList.get(
														carbrandselect).getID(),
										carList.get(carselect).getPlugin(),
										"plugin/" + getFilestr(),
										DOWNLOAD_CAN_BEGIN);
							}
						})
				.setNegativeButton(
						mContext.getResources().getString(R.string.loadcan6),
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int which) {

							}
						});
		dialog = builder.create();
		// A Service has no activity window for an ordinary dialog, so the window type is set to
		// system alert before show().
		dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		dialog.show();
	}

	public void setCarInfo() {
		// Takes element 2 of each entry's name list, so every selected entry needs at least three
		// names.
		String info = canList.get(canselect).getnamelist().get(2) + "/"
				+ carbrandList.get(carbrandselect).getnamelist().get(2) + "/"
				+ carList.get(carselect).getnamelist().get(2);
		Settings.System
				.putString(mContext.getContentResolver(), "canbusinfo", info);
		Settings.System.putString(mContext.getContentResolver(),
				"Canset_itemStr", info);
		Log.d("CHL", " " + getUser_2() + "  >  "
				+ Integer.parseInt(getUser_2()));
		Settings.System.putInt(mContext.getContentResolver(), "Canset_User",
				Integer.parseInt(getUser_2()));
	}

	/**
	 * Joins the can ID unpadded with brand and car IDs padded to three digits. For example 5, 12
	 * and 7 give "5012007". setCarInfo parses this as an int, which throws if the IDs are not
	 * numeric or the result exceeds int range.
	 */
	public String getUser_2() {
		String temp1 = String.valueOf(canList.get(canselect).getID());
		String temp2 = autoGenericCode(
				String.valueOf(carbrandList.get(carbrandselect).getID()), 3);
		String temp3 = autoGenericCode(String.valueOf(carList.get(carselect)
				.getID()), 3);
		return temp1 + temp2 + temp3;
	}

	/**
	 * Zero-pads to at least num digits. With num 3, 12 becomes "012", while 1234 stays "1234", not
	 * cut down.
	 */
	private String autoGenericCode(String No, int num) {
		String str = String.format("%0" + num + "d", Integer.parseInt(No));
		return str;
	}

	/**
	 * Only xy.SilentInstall is handled; the other registered action falls through without effect.
	 */
	private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("xy.SilentInstall")) {
				int state = intent.getIntExtra("state", -1);
				Log.d(TAG, " mBroadcastReceiver " + state);
				// Stops the flush flag on any install result, success or not.
				downflushthread.setflush(false);
				if (state == 1) {
					canbusFlag++;
					Log.e("TAG", "canbusFlag===" + canbusFlag);
					if (canbusFlag > 1) {
						Toast.makeText(
								getApplicationContext(),
								mContext.getResources().getString(
										R.string.loadcan1), Toast.LENGTH_SHORT)
								.show();
						// Uses the current selection indexes, so it assumes the same service
						// instance ran seletctDafault and confirmed the dialog.
						Settings.System.putInt(mContext.getContentResolver(),
								"host_CanNo", Integer.parseInt(canList.get(
										canselect).getID()));
						Settings.System
								.putInt(mContext.getContentResolver(),
										"host_CarbrandNo",
										Integer.parseInt(carbrandList.get(
												carbrandselect).getID()));
						setCarInfo();
						// Once the settings are written, the change is announced and both host
						// packages' restart services are started.
						sendBroadcast(new Intent("canbus.intent.action.change"));
						Intent intent1 = new Intent();
						intent1.setComponent(new ComponentName(
								"com.kyhero.car.myhost",
								"com.kyhero.car.myhost.Service.RestartService"));
						intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						mContext.startService(intent1);
						Intent intent2 = new Intent();
						intent2.setComponent(new ComponentName(
								"com.kyhero.car.myhost2",
								"com.kyhero.car.myhost2.Service.RestartService"));
						intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						mContext.startService(intent2);
					}
				}
			}
		}
	};

	public void canbusregisterReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("xy.SilentInstall");
		filter.addAction("canbus.service.start");
		registerReceiver(mBroadcastReceiver, filter);
	}

	/**
	 * Holds a flush flag the receiver clears on each install result; its run body is empty.
	 */
	public class Downflushthread extends Thread {
		boolean flush = true;
		Context mContext;

		Downflushthread(Context mContext1) {
			mContext = mContext1;
		}

		public void setflush(boolean flush1) {
			flush = flush1;
		}

		public void run() {

		}
	}

}
