/*
 * An activity that previews and records camera video into an MP4 file on external storage, and can
 * broadcast a channel request. onResume opens the camera, and onPause stops any recorder and
 * releases the camera, so the camera and recorder exist only while the screen is in front.
 * record() and stopRecorder() share the mr and camera fields, and mr is only set while camera is
 * non-null and unlocked. The recording flag carries an active recording across a pause and resume.
 */
package com.garviria.canbus.changan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.garviria.canbus.R;

import java.io.File;

public class Hiworld_Cos1_Dvr extends Activity {
	private Context mContext;
	private SurfaceView sv;
	private Button btnPlay;
	private Button btnStop;
	private Button btnRecord;
	private Camera camera;
	private DisplayMetrics displayMetrics;
	private MediaRecorder mr;
	private File videoFile;
	private boolean recording;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_cos1_dvr);
		mContext = this;
		// When storage is not mounted, only a warning toast is shown and setup continues anyway.
		String status = Environment.getExternalStorageState();
		if (!status.equals(Environment.MEDIA_MOUNTED)) {
			Toast.makeText(getApplicationContext(), "请安装SD卡！",
					Toast.LENGTH_SHORT).show();
		}
		// The screen metrics are kept for record(), which derives the video size from them.
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		sv = (SurfaceView) findViewById(R.id.sv1);
		sv.getHolder().setFixedSize(1027, 600);
		btnPlay = (Button) findViewById(R.id.btn_play);
		btnStop = (Button) findViewById(R.id.btn_stop);
		btnRecord = (Button) findViewById(R.id.btn_record);
		btnPlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				channel();
			}
		});
		btnStop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		btnRecord.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				record();
			}
		});
	}

	/**
	 * Every call writes to the same Myvideo/video.mp4 path, so a new recording replaces the
	 * previous one. Any recorder still running is stopped first.
	 */
	private void record() {
		File path = new File(Environment.getExternalStorageDirectory()
				+ "/Myvideo/");
		if (!path.exists()) {
			path.mkdir();
		}
		String fileName = "video.mp4";
		videoFile = new File(path, fileName);
		stopRecorder();
		if (camera == null) {
			return;
		}
		mr = new MediaRecorder();
		camera.setDisplayOrientation(90);
		// The camera must be unlocked before MediaRecorder can take it over; stopRecorder and the
		// prepare failure path lock it again.
		camera.unlock();
		mr.setCamera(camera);
		mr.reset();
		// The sources are set before the output format, and the encoders after it, as
		// MediaRecorder requires.
		mr.setAudioSource(MediaRecorder.AudioSource.MIC);
		mr.setVideoSource(MediaRecorder.VideoSource.CAMERA);
		mr.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
		mr.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
		mr.setVideoEncoder(MediaRecorder.VideoEncoder.DEFAULT);
		// Height is passed as width, so a display reported as 1024 by 600 requests a 600 by 1024
		// video, alongside the 90-degree orientation hint.
		mr.setVideoSize(displayMetrics.heightPixels, displayMetrics.widthPixels);
		mr.setOutputFile(videoFile.getAbsolutePath());
		mr.setPreviewDisplay(sv.getHolder().getSurface());
		mr.setOrientationHint(90);
		try {
			mr.prepare();
		} catch (Exception e) {
			e.printStackTrace();
			mr.release();
			mr = null;
			camera.lock();
			return;
		}
		// Only reached when prepare succeeded.
		mr.start();
		Toast.makeText(getApplicationContext(), "开始录制", Toast.LENGTH_SHORT)
				.show();
		
	}

	private void stopRecorder() {
		if (mr != null) {
			try {
				// stop throws a RuntimeException when nothing valid was recorded; catching it lets
				// release and lock still run.
				mr.stop();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			mr.release();
			mr = null;
			camera.lock();
		}
	}

	private void channel() {
		// Broadcasts this action with a channel value of 20 for any receiver listening for it.
		Intent mIntent = new Intent("xy.send.backcar.channel").putExtra(
				"xy_channel", 20);
		mContext.sendBroadcast(mIntent);
	
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// Camera.open throws when the camera is busy or unavailable; camera then stays null
			// and record() returns early.
			camera = Camera.open();
		} catch (RuntimeException e) {
			e.printStackTrace();
			camera = null;
		}
		// A recording that onPause stopped starts again here.
		if (recording) {
			record();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// This must be read before stopRecorder clears mr, so that onResume knows whether to
		// restart recording.
		recording = mr != null;
		stopRecorder();
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}
}
