/*
 * Callback contract for an OkHttp download: progress and completion both report total and
 * already-downloaded lengths, and failure reports the exception.
 */
package com.garviria.canbus.update;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public interface HttpDownListener {
	public void onResponse(Call call, Response response, long mTotalLength,
			long mAlreadyDownLength);

	public void onFinish(Call call, Response response, long mTotalLength,
			long mAlreadyDownLength);

	public void onFailure(Call call, IOException e);
}
