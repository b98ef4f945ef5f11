/*
 * Reads a file from a path either as raw bytes or as text, and extracts the text between a start
 * marker and an end marker. parseData drives the text path: it calls readFile, finds the first
 * occurrence of the prefix and then the first end marker after it, and returns what lies between
 * them. A missing file, prefix or end marker each yields null. Nothing in this class assigns the
 * two version fields, so their getters return 0.
 */
package com.garviria.canbus.tool;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class ParseFile {
	
	
	private int nHWVersion;
	private int nSWVersion;
	
	public ParseFile(){
		
	}
	
	
	/**
	 * Sizes the array from File.length() and fills it in one read. A file that does not exist has
	 * length 0, so an empty array comes back. On a read error the stack trace is printed and the
	 * array is still returned.
	 */
	public byte[] readFileByByte(String filePathName)
	{	
		byte[] tempbytes;
		InputStream in = null;
		
    	File f = new File(filePathName);
    	long fileLength = f.length();
    	tempbytes = new byte[(int) fileLength];
		
		try {
			in = new FileInputStream(filePathName);
			in.read(tempbytes);
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			try {
				// The stream is closed in finally whatever happened, and any error from close is
				// ignored.
				if(in != null)in.close();
			} catch (IOException e) {
			}
		}
		
		return tempbytes;
	}
	
	/**
	 * Reads through a 1024-char buffer and returns the whole text; an error ends in null.
	 */
	public String readFile(String filePathName)
	{
		char[] tempchars = null;
		Reader inputReader = null;
		
		int length = 1024;
		StringBuilder sb = new StringBuilder();
		try {
			tempchars = new char[length];
			inputReader = new InputStreamReader(new FileInputStream(filePathName));
			while (true)
			{
				int nread = inputReader.read(tempchars);
				if (nread == -1)
					break;
				sb.append(tempchars, 0, nread);
				
				// Logs only when a read filled all 1024 chars and the last one is not 0x0D
				// (carriage return). For example, with a 1500-char file the first read can return
				// 1024 and log, and the second returns 476 and does not.
				if(nread == tempchars.length){
					if(tempchars[tempchars.length - 1] != 0x0D){
						// 缓冲区已读满:打印前20个字符的编码
						for(int i = 0; i <20;i++){
							int ntmp = tempchars[i];
							Log.v("debugInfo", String.valueOf(i)+"tempchars:"+ntmp);
						}
					}
				}
				
				for(int i = 0;i < nread;i++){
					if(tempchars[i] == 0x0D){
					}
				}
			}
			// Reaching end of stream returns the accumulated text; the null below is reached only
			// after an exception.
			return sb.toString();
		}
		catch (Exception e1) {
			e1.printStackTrace();
		} 
		finally {
			try {
				if(inputReader!= null) inputReader.close();
			} catch (IOException e) {
			}
		}

		return null;
	}
	
	/*通过配置文件*/
	public String parseData(String filePathName,String StrPreference,String strEnd) throws Exception
	{
		String strPreference = StrPreference;
		String StrEnd = strEnd;
		int posStrPreference = 0,posStrEnd = 0;

		String strFile = null;
		String strConfig = null;
		

		strFile = readFile(filePathName);

		// An unreadable file passes readFile's null straight through.
		if (strFile == null)
			return strConfig;

		// Find the first occurrence of the prefix anywhere in the text.
		posStrPreference = strFile.indexOf(strPreference);
		
		if(-1 == posStrPreference){
			return strConfig;
		}
		
		// Moves past the prefix so the result excludes it; for the text "ab[x]" with prefix "["
		// found at 2, the start becomes 3.
		posStrPreference += strPreference.length();
		
		// Search forward for the end marker after the prefix.
		posStrEnd = strFile.indexOf(StrEnd, posStrPreference);
		
		if (-1 == posStrEnd) {
			return strConfig;
		}
		
		// The end index is exclusive, so the end marker is left out; "ab[x]" with "[" and "]"
		// gives "x".
		strConfig= strFile.substring(posStrPreference, posStrEnd);
		
		return strConfig;
	}


	public int getnHWVersion() {
		return nHWVersion;
	}

	public int getnSWVersion() {
		return nSWVersion;
	}

}
