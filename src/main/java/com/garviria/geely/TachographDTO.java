/*
 * Holds three int values and three int arrays, each behind a plain getter and setter with no
 * checks.
 */
package com.garviria.geely;

import java.io.Serializable;
import java.util.Arrays;

public class TachographDTO implements Serializable{   

	/**
	 * A fixed version id, so a serialized object stays compatible only while the field layout
	 * stays compatible.
	 */
	private static final long serialVersionUID = 1L;  
	
	private int status;
	private int currentMode;
	private int sdcardStatus;
	private int[] playStatus;
	private int[] videotapeStatus;
	private int[] settings;
	
	public int getStatus() {
		return status;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}
	
	public int getCurrentMode() {
		return currentMode;
	}
	
	public void setCurrentMode(int currentMode) {
		this.currentMode = currentMode;
	}
	
	public int getSdcardStatus() {
		return sdcardStatus;
	}
	
	public void setSdcardStatus(int sdcardStatus) {
		this.sdcardStatus = sdcardStatus;
	}
	
	public int[] getPlayStatus() {
		return playStatus;
	}
	
	/**
	 * The array is stored as the caller's own reference, and the getters return that same array.
	 */
	public void setPlayStatus(int[] playStatus) {
		this.playStatus = playStatus;
	}
	
	public int[] getVideotapeStatus() {
		return videotapeStatus;
	}
	
	public void setVideotapeStatus(int[] videotapeStatus) {
		this.videotapeStatus = videotapeStatus;
	}
	
	public int[] getSettings() {
		return settings;
	}
	
	public void setSettings(int[] settings) {
		this.settings = settings;
	}

	@Override
	public String toString() {
		// Arrays.toString prints "null" for an array that was never set; sdcardStatus is not part
		// of this text.
		return "TachographDTO [status=" + status + ", currentMode=" + currentMode + ", playStatus="
				+ Arrays.toString(playStatus) + ", videotapeStatus=" + Arrays.toString(videotapeStatus) + ", settings="
				+ Arrays.toString(settings) + "]";
	}
	
}
