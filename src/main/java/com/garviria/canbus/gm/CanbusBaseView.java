/*
 * Base activity that holds shared CAN-bus display state (car status, back status, radar, camera
 * and track flags, an image buffer) as public fields. Its hooks, such as ParseDataPack, OnCanKey
 * and OnBackStatusChange, are empty for subclasses to override. The default onTouch only logs and
 * returns false, so the touch is left unconsumed.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class CanbusBaseView extends Activity implements android.view.View.OnTouchListener
{
	
	static final String TAG = "CanbusBaseView"; 
	
	public int  m_CarStatus;
	public int  m_BackStatus;
	public int m_displayParam;
	public int m_displayParam_flag;
	public int 	m_showRadar;
	public int m_carema;
	public int m_carema_flag;
	
	public int m_showTrack;
	
	
	public int m_ImgDataBuf[];
	public int BMPBUF_LEN;
	
	/**
	 * Ignores the context argument and only logs.
	 */
	public CanbusBaseView(Context context) 
	{
		Log.i(TAG, "CanbusBaseView");
	}
	
	public void OnCanKey( byte nkey, byte nKeyM, byte buf1 ){}
	
	public void ParseDataPack(byte[] buffer){}
	
	public void ParseDataPackOther(byte[] buffer){}
	public void ShowCanBox(){}
	

	public int getM_CarStatus() {
		return m_CarStatus;
	}

	public void setM_CarStatus(int m_CarStatus) {
		this.m_CarStatus = m_CarStatus;
	}

	public void OnReceiveBroadCast(Intent intent) {
		
	}

	public void OnCanbusTypeChange() {
		
		
	}

	public void OnBackStatusChange(int Status) {
		
		
	}

	public void OnPowerCtl(int statu) {
		
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		Log.i(TAG, "onTouch");
		return false;
	}
}
