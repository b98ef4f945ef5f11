/*
 * Shows a dialog with release notes for a new app build and, on confirmation, downloads the
 * package in the background and hands it to the system installer. The launching intent supplies a
 * map of version data; its info entry fills the dialog text and its url entry is read by
 * DownloadThread. Confirming builds notification 1001 first, because the worker thread's progress
 * messages and the cleanup in its finally block update or cancel that same notification. The
 * worker reports to updateHandler, which updates the progress view and finally launches the
 * installer.
 */
package com.garviria.download;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import com.garviria.canbus.R;
import com.garviria.canbus.SerializableMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/*在线更新下载页面*/
public class CanBusDownLoadVer extends Activity implements View.OnClickListener  {
	/**
	 * Extras key under which the caller must put the SerializableMap; its getMap result supplies
	 * the info text and download URL.
	 */
	public static final String VERMAP = "verMap";
	/**
	 * Stays null when the intent has no extras, in which case the download thread uses an empty
	 * URL and fails at once.
	 */
	private Map<String, String> map = null;
	private TextView download_content;
	private NotificationCompat.Builder builder;
	private NotificationManager notificationManager;
	private RemoteViews remoteViews;
	public static final int LAST_CLICK_DELAY_TIME = 4000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.download_dialog);
		findView();
		Bundle bundle = getIntent().getExtras();
		if (null != bundle) {
			// Casts without a type check, so a value of any other type under this key throws
			// ClassCastException.
			SerializableMap serializableMap = (SerializableMap) bundle.get(VERMAP);
			map = serializableMap.getMap();
			if (null != map) {
				download_content.setText(map.get(CanbusVersionUpdate.URL_INFO));
			} 
		}
	}
	
	public void findView() {
		download_content = (TextView) findViewById(R.id.download_content);
		findViewById(R.id.download_version_ok).setOnClickListener(this);
		findViewById(R.id.download_version_cancel).setOnClickListener(this);
	}

	/**
	 * Must run before DownloadThread starts, because the handler and the thread's finally block
	 * use builder, remoteViews and notificationManager without null checks.
	 */
	private void notification(){
		notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
		builder = new NotificationCompat.Builder(this);
		builder.setSmallIcon(R.drawable.ic_yuancheshezhi_n);//设置通知图标
		builder.setContentTitle("");//设置通知标题
		builder.setContentText("");//设置通知内容
		//通过RemoteViews自定义通知布局
		remoteViews = new RemoteViews(this.getPackageName(),R.layout.download_notification);

		remoteViews.setImageViewResource(R.id.image_app, R.drawable.ic_yuancheshezhi_n);
		remoteViews.setTextViewText(R.id.text_appname, this.getString(R.string.app_name));
		remoteViews.setTextViewText(R.id.text_file_size, "0.00M");
		remoteViews.setTextViewText(R.id.text_download_progress, "正在下载："+0+"%");

		builder.setContent(remoteViews);
		Notification notification = builder.build();
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notification.flags = Notification.FLAG_ONGOING_EVENT;
		// The id 1001 is reused by every later notify and cancel, so progress updates replace this
		// notification rather than stacking new ones.
		notificationManager.notify(1001, notification);//id需要唯一，用作标识一个通知
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.download_version_ok:
			notification();
			new DownloadThread().start();
			Toast.makeText(this, "已添加到下载列表!", Toast.LENGTH_SHORT).show();
			// The dialog closes immediately, but the inner thread and the handler still hold this
			// instance, so the download and its notification go on.
			this.finish();
			break;
		case R.id.download_version_cancel:
			this.finish();
			break;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Created on the thread that builds the activity, so handleMessage runs there; what 1 carries
	 * the saved file path in obj, what 2 carries the total size in arg1 and the bytes read so far
	 * in arg2.
	 */
	private Handler updateHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				try {
					// The file is in the app's private files directory; mode 644 adds read
					// permission for other users so the installer can open it.
					String command = "chmod 644 " + (String) msg.obj;  
		            Runtime runtime = Runtime.getRuntime();  
		            runtime.exec(command);  
				} catch (IOException e) {
					e.printStackTrace();
				}
				Intent intent = new Intent(Intent.ACTION_VIEW); 
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setDataAndType(Uri.fromFile(new File((String) msg.obj)), "application/vnd.android.package-archive"); 
				startActivity(intent); 
			}else if (msg.what == 2) {
				// Integer division rounds to whole megabytes, e.g. arg1 3,500,000 and arg2
				// 1,200,000 give 3 and 1, so the text shows 33.333332% and the bar is set to 1 of
				// 3.
				int fileSize = msg.arg1/1024/1024;
				int downloadSize = msg.arg2/1024/1024;
				float perect = (float) downloadSize/(float)fileSize;

				remoteViews.setTextViewText(R.id.text_file_size, fileSize+"M");
				remoteViews.setTextViewText(R.id.text_download_progress, "正在下载："+perect*100+"%");
				remoteViews.setProgressBar(R.id.progressBar_download, fileSize, downloadSize, false);

				Notification notification = builder.build();
				notification.flags = Notification.FLAG_ONGOING_EVENT;
				notificationManager.notify(1001,notification);//id需要唯一，用作标识一个通知
				// Compares whole megabytes, so the notification is removed as soon as both round
				// to the same value, even if some bytes are still left.
				if (fileSize == downloadSize) {
					notificationManager.cancel(1001);
				}
			}
		};
	};

	private class DownloadThread extends Thread {
		@Override
		public void run() {
			InputStream inStream = null;
			FileOutputStream outStream = null;
			String strUrl = "";
			if(null != map)
				strUrl = map.get(CanbusVersionUpdate.URL_DOWNLOAD_URL);
			try {
				URL url = new URL(strUrl);
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				conn.setConnectTimeout(10000);
				// Total length from the response header, passed unchanged into every progress
				// message.
				int fileSize = conn.getContentLength();

				String filename= CanbusVersionUpdate.C_FILENAME;
				String filepath = CanBusDownLoadVer.this.getFilesDir()+"/"+filename;
				outStream= new FileOutputStream(new File(filepath));
				inStream = conn.getInputStream();
				byte[] buffer = new byte[1024];
				int len = -1;
				int tempSize = 0;
				int count = 0;
				while ((len = inStream.read(buffer)) != -1) {
					outStream.write(buffer, 0, len);
					tempSize += len;
					count++;
					// Each read takes at most 1024 bytes, so a progress message goes out about
					// every 501 reads, roughly every half megabyte or less.
					if(count > 500){
						Message msg = Message.obtain();
						msg.what = 2;
						msg.arg1 = fileSize;
						msg.arg2 = tempSize;
						updateHandler.sendMessage(msg);
						count=0;
					}
				}
				// Reports the last partial batch so the handler sees the final byte count.
				if(count != 0){
					Message msg = Message.obtain();
					msg.what = 2;
					msg.arg1 = fileSize;
					msg.arg2 = tempSize;
					updateHandler.sendMessage(msg);
				}
				outStream.flush();
				outStream.close();
				Message msg = Message.obtain();
				msg.what = 1;
				msg.obj = filepath;
				// Sent only after the stream is flushed and closed, so the installer never opens a
				// partly written file.
				updateHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}finally {
				try {
					if(inStream != null)
						inStream.close();
					if(outStream != null)
						outStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				// Runs on success and failure alike, so the notification never outlives the
				// download thread.
				notificationManager.cancel(1001);
			}
		}
	}
}
