/*
 * Downloads one file over HTTP into a local file on OkHttp's worker thread, going on from the
 * length the file already has. postRenewalDownRequest records the file and its length, sends a
 * Range request and sets mSign. The callback then either reports a failure, or writes the body
 * block by block, reports running totals and clears mSign before the final callback. destroy
 * cancels the running call. deleteCurrentFile removes the file of the last request.
 */
package com.garviria.canbus.update;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads one file of the update server into a local file, going on from the bytes the file
 * already has (Range). Progress goes to onResponse after every block, then onFinish with the total
 * and downloaded lengths (equal when complete), or onFailure. mSign is 1 while a download runs.
 */
public class OkHttpDownUtil {

	private static final String TAG = OkHttpDownUtil.class.getSimpleName();
	/** the update server; the paths given are relative to it, e.g. "plugin/can.json" */
	private static final String BASE_URL = "http://v.update-server.example/";

	private OkHttpClient mClient;
	private Call mCall;
	private File mFile;
	private long mTotalLength;
	private long mAlreadyDownLength;
	public int mSign = 0;

	public OkHttpDownUtil(Context context) {
		mClient = new OkHttpClient();
	}

	public void postRenewalDownRequest(String url, File file, final HttpDownListener listener) {
		mFile = file;
		// File.length is 0 for a missing file, so a fresh download asks for "bytes=0-", which is
		// the whole file.
		mAlreadyDownLength = file.length();
		Request request = new Request.Builder().url(BASE_URL + url)
				.header("Range", "bytes=" + mAlreadyDownLength + "-").build();
		// Set before enqueue so that a caller polling mSign sees the download as busy at once.
		mSign = 1;
		mCall = mClient.newCall(request);
		// enqueue calls back on OkHttp's threads, so every listener call is made off the main
		// thread.
		mCall.enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				mSign = 0;
				listener.onFailure(call, e);
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// Any status outside 2xx ends in onFailure with the code in the message. The
				// response is closed here because the copy loop below never runs.
				if (!response.isSuccessful()) {
					mSign = 0;
					listener.onFailure(call, new IOException("HTTP " + response.code()));
					response.close();
					return;
				}
				// A 206 means the Range was honoured, so the new bytes are appended after the
				// existing ones. A 200 carries the whole file, so the count restarts at 0 and the
				// file is overwritten. Example: with 3000 bytes on disk and a 206 carrying 7000
				// more, the total is 10000 and counting starts from 3000.
				boolean append = response.code() == 206;
				if (!append) {
					mAlreadyDownLength = 0;
				}
				mTotalLength = mAlreadyDownLength + response.body().contentLength();
				InputStream in = response.body().byteStream();
				FileOutputStream out = new FileOutputStream(mFile, append);
				try {
					byte[] buffer = new byte[4096];
					int len;
					while ((len = in.read(buffer)) != -1) {
						out.write(buffer, 0, len);
						mAlreadyDownLength += len;
						// Called once per read. With a 4096-byte buffer, a 7000-byte body gives at
						// least two calls.
						listener.onResponse(call, response, mTotalLength, mAlreadyDownLength);
					}
				} catch (IOException e) {
					// The error is only logged, and onFinish still follows with the bytes reached.
					// A downloaded length below the total tells the listener the file is partial.
					Log.e(TAG, "download " + mFile + ": " + e);
				} finally {
					// Runs in finally so the file and the connection are closed even when the copy
					// stops early.
					out.close();
					response.close();
				}
				mSign = 0;
				listener.onFinish(call, response, mTotalLength, mAlreadyDownLength);
			}
		});
	}

	public void deleteCurrentFile() {
		if (mFile != null) {
			mFile.delete();
		}
	}

	/** stops a download still running and frees the util for the next one */
	public void destroy() {
		// Cancels whatever is running and drops the reference, so a second destroy only clears
		// mSign.
		if (mCall != null) {
			mCall.cancel();
			mCall = null;
		}
		mSign = 0;
	}
}
