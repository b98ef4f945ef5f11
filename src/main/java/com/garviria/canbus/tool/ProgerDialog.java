/*
 * Shows an inflated progress layout as a centered window added directly through the WindowManager,
 * not through a Dialog. The isShowing flag guards both calls: show adds the view only when it is
 * not flagged as showing, and dismiss removes it only when it is. This keeps the WindowManager
 * from being asked to add an attached view or remove a detached one. destroy simply calls dismiss.
 */
package com.garviria.canbus.tool;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.garviria.canbus.R;

public class ProgerDialog {
	private View mProgress;
	
	private WindowManager mWindowManager;
	private WindowManager.LayoutParams mProgressWindowParams;
	
	private boolean isShowing;
	
	public ProgerDialog(Context context){
		mProgress = LayoutInflater.from(context).inflate(R.layout.progress, null);
		mProgressWindowParams = new WindowManager.LayoutParams();
		mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	}
	
	public void show(){
		if(!isShowing()){
			mProgressWindowParams.x = 0;
			mProgressWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
			mProgressWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
			// FLAG_NOT_FOCUSABLE keeps key input going to the window beneath, and
			// FLAG_LAYOUT_NO_LIMITS lets the window extend past screen bounds.
			mProgressWindowParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
			mProgressWindowParams.gravity = Gravity.CENTER;
			mProgressWindowParams.format = PixelFormat.RGBA_8888;
			
			mWindowManager.addView(mProgress, mProgressWindowParams);
			setShowing(true);
		}
	}
	
	public void dismiss(){
		if(mProgress != null && isShowing()){
			mWindowManager.removeView(mProgress);
		}
		// The flag is cleared even when there was nothing to remove.
		setShowing(false);
	}
	
	public boolean isShowing(){
		return isShowing;
	}
	
	public void setShowing(boolean isShowing){
		this.isShowing = isShowing;
	}
	
	/**
	 * Removes the view only while isShowing; calling it on a view never added or already removed
	 * does nothing.
	 */
	public void destroy(){
		dismiss();
	}

}
