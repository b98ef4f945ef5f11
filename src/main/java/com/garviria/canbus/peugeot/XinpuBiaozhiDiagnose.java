/*
 * Shows car diagnostic results and per-wheel warnings in a fragment. When its view is built, it
 * registers itself as the instance returned by getInstance, finds four text views and sends one
 * CAN request with command byte 0x4A. Data arrives as strings: setData shows a message count plus
 * a status or code, and setData2 turns flag bits into up to four warnings.
 */
package com.garviria.canbus.peugeot;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.utils.Logcat;

public class XinpuBiaozhiDiagnose extends Fragment
{
	private Context mContext;
	private TextView mDiagnoseTextView, mBianhaoTextView, text2, text3;
	private byte[] da;
	/**
	 * Set in onCreateView and cleared in onDestroy, so getInstance returns null before the first
	 * view exists and after destruction.
	 */
	private static XinpuBiaozhiDiagnose pThis = null;
	
	public static XinpuBiaozhiDiagnose getInstance()
	{
		return pThis;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		View view = inflater.inflate(R.layout.xinpu_biaozhi_diagnose, null);
		pThis = this;
		mContext = getActivity();
		initview(view);
		sendCmd(0x4A);
		return view;
	}
	
	private void initview(View view)
	{
		mDiagnoseTextView = (TextView) view.findViewById(R.id.tv_cardiagose_diagose);
		mBianhaoTextView = (TextView) view.findViewById(R.id.tv_cardiagose_diagose_bianma);
		text2 = (TextView) view.findViewById(R.id.tv_cardiagose_diagose_bianma2);
		text3 = (TextView) view.findViewById(R.id.tv_cardiagose_diagose_bianma3);
	}
	
	public void setData(String strData)
	{
		Logcat.d("strdata--------fragment"+strData);
		// Needs at least two values: index 0 is the message count, index 1 a status byte, and the
		// rest are code bytes. Fewer values make the indexing below throw.
		int[] datas = PeugeotUtils.getInstance().checkDatasCarDiagnose(strData);
		for(int i=0;i<datas.length;i++)
		{
			Logcat.d("datas["+i+"]:"+datas[i]);
		}
		
		if(datas[0]==0)//datas[0]: 诊断信息总数
		{
			mDiagnoseTextView.setText(getResources().getString(R.string.zongshu)+"  "+"无诊断信息");
		}
		else
		{
			mDiagnoseTextView.setText(getResources().getString(R.string.zongshu)+"  "+datas[0]);
		}
		
		// Each remaining int keeps only its low 8 bits. For example, {2, 0xB0, 0x12, 0x34} gives a
		// count of 2 and da = {0x12, 0x34} for bytesToHexString.
		byte [] da = new byte [datas.length-2];
		for(int i=0;i<datas.length-2;i++)
		{
			da[i] = (byte) datas[i+2];
		}
		String str = ToolClass.bytesToHexString(da);
		
		// Any other status leaves the number view showing its previous text.
		if(datas[1]==0xFC)//诊断程序--进行中
		{
			mBianhaoTextView.setText(getResources().getString(R.string.bianhao)+"  "+"正在诊断...");
		}
		else if(datas[1]==0xB0)//显示诊断编号
		{
			mBianhaoTextView.setText(getResources().getString(R.string.bianhao)+"  "+str);
		}
		else if(datas[1]==0xFD)//诊断程序--结束
		{
			mBianhaoTextView.setText(getResources().getString(R.string.bianhao)+"  "+"《诊断结束》");
		}
	}
	
	public void setData2(String strData)
	{
		String msg = "";
		String msg2 = "";
		String msg3 = "";
		String msg4 = "";
		
		if(strData != null){
			// Kept in the da field, which must hold at least 17 bytes for the index below.
			da = ToolClass.strToBytes(strData);	
			// Only the high nibble of byte 16 counts. Each bit flags one wheel: 0x10 left front,
			// 0x20 right front, 0x40 left rear, 0x80 right rear. Set bits fill the views in that
			// order, so 0x60 puts right front first, left rear second, and clears the last two.
			int temp = da[16]&0xF0;
			switch(temp){
				case 0x10:
					msg = "左前轮胎压气不足：请充气，然后重新开始初始化";
					break;
				case 0x20:
					msg = "右前轮胎压气不足：请充气，然后重新开始初始化";
					break;
				case 0x30:
					msg = "左前轮胎压气不足：请充气，然后重新开始初始化";
					msg2 = "右前轮胎压气不足：请充气，然后重新开始初始化";
					break;
				case 0x40:
					msg = "左后轮胎压气不足：请充气，然后重新开始初始化";
					break;
				case 0x50:
					msg = "左前轮胎压气不足：请充气，然后重新开始初始化";
					msg2 = "左后轮胎压气不足：请充气，然后重新开始初始化";
					break;
				case 0x60:
					msg = "右前轮胎压气不足：请充气，然后重新开始初始化";
					msg2 = "左后轮胎压气不足：请充气，然后重新开始初始化";
					break;
				case 0x70:
					msg = "左前轮胎压气不足：请充气，然后重新开始初始化";
					msg2 = "右前轮胎压气不足：请充气，然后重新开始初始化";
					msg3 = "左后轮胎压气不足：请充气，然后重新开始初始化";
					break;
				case 0x80:
					msg = "右后轮胎压气不足：请充气，然后重新开始初始化";
					break;
				case 0x90:
					msg = "左前轮胎压气不足：请充气，然后重新开始初始化";
					msg2 = "右后轮胎压气不足：请充气，然后重新开始初始化";
					break;
				case 0xA0:
					msg = "右前轮胎压气不足：请充气，然后重新开始初始化";
					msg2 = "右后轮胎压气不足：请充气，然后重新开始初始化";
					break;
				case 0xB0:
					msg = "左前轮胎压气不足：请充气，然后重新开始初始化";
					msg2 = "右前轮胎压气不足：请充气，然后重新开始初始化";
					msg3 = "右后轮胎压气不足：请充气，然后重新开始初始化";
					break;
				case 0xC0:
					msg = "左后轮胎压气不足：请充气，然后重新开始初始化";
					msg2 = "右后轮胎压气不足：请充气，然后重新开始初始化";
					break;
				case 0xD0:
					msg = "左前轮胎压气不足：请充气，然后重新开始初始化";
					msg2 = "左后轮胎压气不足：请充气，然后重新开始初始化";
					msg3 = "右后轮胎压气不足：请充气，然后重新开始初始化";
					break;
				case 0xE0:
					msg = "右前轮胎压气不足：请充气，然后重新开始初始化";
					msg2 = "左后轮胎压气不足：请充气，然后重新开始初始化";
					msg3 = "右后轮胎压气不足：请充气，然后重新开始初始化";
					break;
				case 0xF0:
					msg = "左前轮胎压气不足：请充气，然后重新开始初始化";
					msg2 = "右前轮胎压气不足：请充气，然后重新开始初始化";
					msg3 = "左后轮胎压气不足：请充气，然后重新开始初始化";
					msg4 = "右后轮胎压气不足：请充气，然后重新开始初始化";
					break;
				// Reached only for 0x00, so all four views are set to empty strings.
				default:
					break;
			}
			mDiagnoseTextView.setText(msg);
			mBianhaoTextView.setText(msg2);
			text2.setText(msg3);
			text3.setText(msg4);	
		}
	}
	
	private void sendCmd(int pos)
	{
		// The frame is a fixed 0x06 0x90 0x04 header, then pos cut to its low 8 bits. Bytes 4 to 6
		// are written as zero, and bytes 7 to 9 stay zero from array creation.
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = (byte) 0x90;
		send[2] = 0x04;
		send[3] = (byte) pos;
		send[4] = 0x00;
		send[5] = 0x00;
		send[6] = 0x00;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	@Override
	public void onDestroy()
	{
		// Cleared before the superclass call, so callers stop getting this instance while it is
		// torn down.
		pThis = null;
		super.onDestroy();
	}
}
