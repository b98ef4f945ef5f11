/*
 * Shows a climate-control panel that is driven by raw status frames and turns taps into command
 * frames. Outside code reaches the live fragment through getInstance and pushes frames into
 * setData. setData repaints the controls and keeps the frame in mDatas. onClick reads that last
 * frame to decide whether a toggle is sent as on (1) or off (0), and sendCmdToCar packs the
 * sub-command into a fixed frame and broadcasts it. CanbusService.bAirconNodis is held true from
 * view creation until onDestroy.
 */
package com.garviria.canbus.peugeot;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class HiworldBiaozhiAircon extends Fragment implements View.OnClickListener{
	private byte[] mDatas = null;
	private Context mContext = null;
	/**
	 * The single live instance is set in onCreateView and cleared in onDestroy, so getInstance
	 * returns null outside that span and callers must check for it.
	 */
	private static HiworldBiaozhiAircon pThis = null;
	
	public static HiworldBiaozhiAircon getInstance() {
		return pThis;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.hiworld_biaozhi_aircon,null);
		pThis = this;
		mContext = getActivity();
		CanbusService.bAirconNodis = true;
		initview(view);
		return view;
	}
	
	/**
	 * Binds every control and registers this fragment as the click listener for the buttons. The
	 * text views get no listener; setData alone drives their text and the buttons' pressed state
	 * or background.
	 */
	private void initview(View v) {
		mAcbButton = (ImageButton) v.findViewById(R.id.bt_ac_fragment_aircondition);
		mAcmaxButton = (ImageButton) v.findViewById(R.id.bt_ac_max_fragment_aircondition);
		mUnderButton = (ImageButton) v.findViewById(R.id.bt_under_fragment_aircondition);
		mParallelbButton = (ImageButton) v.findViewById(R.id.bt_parallel_fragment_aircondition);
		mLeftUpButton = (ImageButton) v.findViewById(R.id.bt_temperature_up_left_fragment_aircondition);
		mLeftDownButton = (ImageButton) v.findViewById(R.id.bt_temperature_down_left_fragment_aircondition);
		mShangsongfengButton = (ImageButton) v.findViewById(R.id.bt_shangsongfeng_fragment_aircondition);
		mAuotButton = (ImageButton) v.findViewById(R.id.bt_auot_fragment_aircondition);
		mSoftbButton = (ImageButton) v.findViewById(R.id.bt_soft_fragment_aircondition);
		mLeftLO_TextView = (TextView) v.findViewById(R.id.tv_LO_left_fragment_aircondition);
		mRightLO_TextView = (TextView) v.findViewById(R.id.tv_LO_right__fragment_aircondition);
		mMONOButton = (ImageButton) v.findViewById(R.id.bt_MONO_fragment_aircondition);
		mAOUTtTextView = (TextView) v.findViewById(R.id.tv_fengliang_fragment_aircondition);
		mRightUpbButton = (ImageButton) v.findViewById(R.id.bt_up_right_fragment_aircondition);
		mRightDownButton = (ImageButton) v.findViewById(R.id.bt_down_right_fragment_aircondition);
		mAddButton = (ImageButton) v.findViewById(R.id.bt_add_fragment_aircondition);
		mSubtractButton = (ImageButton) v.findViewById(R.id.bt_subtract_fragment_aircondition);
		
		xhButton = (ImageButton) v.findViewById(R.id.hiworld_biaozhi_xh_btn);
		xhButton.setOnClickListener(this);
		frontButton = (ImageButton) v.findViewById(R.id.hiworld_biaozhi_front_btn);
		frontButton.setOnClickListener(this);
		rearButton = (ImageButton) v.findViewById(R.id.hiworld_biaozhi_rear_btn);
		rearButton.setOnClickListener(this);
		bt_AQS_fragment_aircondition=(ImageButton) v.findViewById(R.id.bt_AQS_fragment_aircondition);
		bt_AQS_fragment_aircondition.setOnClickListener(this);
		
		
		mLeftUpButton.setOnClickListener(this);
		mLeftDownButton.setOnClickListener(this);
		mRightUpbButton.setOnClickListener(this);
		mRightDownButton.setOnClickListener(this);
		
		mAcbButton.setOnClickListener(this);
		mAuotButton.setOnClickListener(this);
		mAcmaxButton.setOnClickListener(this);
		mParallelbButton.setOnClickListener(this);
		mShangsongfengButton.setOnClickListener(this);
		mUnderButton.setOnClickListener(this);
		mSoftbButton.setOnClickListener(this);
		mAddButton.setOnClickListener(this);
		mSubtractButton.setOnClickListener(this);
		mMONOButton.setOnClickListener(this);
		Externaltemperaturetv=(TextView) v.findViewById(R.id.Externaltemperaturetv);
	}
	
	private ImageButton mRightDownButton;
	private ImageButton mRightUpbButton;
	private ImageButton mSoftbButton;
	private ImageButton mUnderButton;
	private ImageButton mParallelbButton;
	private ImageButton mShangsongfengButton;
	private ImageButton[] mButtons = {
										mShangsongfengButton,
										mParallelbButton,
										mUnderButton
										};
	private ImageButton mAuotButton;
	private ImageButton mAcmaxButton;
	private ImageButton bt_AQS_fragment_aircondition;
	private ImageButton mAcbButton;
	private ImageButton mLeftUpButton;
	private ImageButton mLeftDownButton;
	private TextView mLeftLO_TextView;
	private ImageButton xhButton;
	private ImageButton frontButton;
	private ImageButton rearButton;

	@Override
	public void onDestroy() {
		// Clearing the static reference stops getInstance from handing out a destroyed fragment.
		pThis = null;
		CanbusService.bAirconNodis = false;
		super.onDestroy();
	}
	
	@SuppressWarnings("deprecation")
	public void setData(byte[] data) {
		if(data != null) {
			// Kept so that onClick can toggle against the state the car last reported.
			mDatas = data;
			if((data[5]&0x08)==8) {
				bt_AQS_fragment_aircondition.setPressed(true);
			}else {
				bt_AQS_fragment_aircondition.setPressed(false);
			}
			
			if((data[4] & 0x01) == 1) {
				mAcbButton.setPressed(true);
			}else{
				mAcbButton.setPressed(false);
			}
			
			if((data[4] & 0x08) == 8) {
				mAuotButton.setPressed(true);
			}else{
				mAuotButton.setPressed(false);
			}
			
			if((data[4] & 0x20) == 32) {
				mAcmaxButton.setPressed(true);
			}else{
				mAcmaxButton.setPressed(false);
			}
			
			if((data[4] & 0x04) == 4) {
				mMONOButton.setPressed(true);
			}else{
				mMONOButton.setPressed(false);
			}
			
			
			// Recirculation icon: when bit 0x10 of byte 5 is set it shows xh_nei, and when it is
			// clear it shows xh_wai.
			if((data[5] & 0x10) == 0x10) {
				xhButton.setBackgroundResource(R.drawable.xh_nei);
			}else{
				xhButton.setBackgroundResource(R.drawable.xh_wai);
			}
			
			if((data[6] & 0x20) == 32) {
				rearButton.setBackgroundResource(R.drawable.hiworld_biaozhi_rear_d);
			}else{
				rearButton.setBackgroundResource(R.drawable.hiworld_biaozhi_rear_n);
			}
			
			if((data[6] & 0x10) == 0x10) {
				frontButton.setBackgroundResource(R.drawable.hiworld_biaozhi_front_d);
			}else{
				frontButton.setBackgroundResource(R.drawable.hiworld_biaozhi_front_n);
			}
			
			// Byte 15 is read unsigned in half-degree steps offset by 40. For example, 0x64 = 100
			// gives 100*0.5-40 = 10.0.
			int temp = data[15]&0xff;
			Externaltemperaturetv.setText("外温:"+(temp*0.5-40)+"℃");
			
			// The low nibble of byte 8 selects which airflow buttons light. Values 5, 12, 13 and
			// 14 light two or three buttons at once, and any value not listed clears all three.
			int fengxiang = data[8] & 0x0F;
			if(fengxiang == 6) {
				mParallelbButton.setPressed(true);
				mUnderButton.setPressed(false);
				mShangsongfengButton.setPressed(false);
			}else if(fengxiang == 3) {
				mUnderButton.setPressed(true);
				mShangsongfengButton.setPressed(false);
				mParallelbButton.setPressed(false);
			}else if(fengxiang == 11) {
				mShangsongfengButton.setPressed(true);
				mParallelbButton.setPressed(false);
				mUnderButton.setPressed(false);
			}else if(fengxiang == 5) {
				mShangsongfengButton.setPressed(false);
				mParallelbButton.setPressed(true);
				mUnderButton.setPressed(true);
			}else if(fengxiang == 12) {
				mShangsongfengButton.setPressed(true);
				mParallelbButton.setPressed(false);
				mUnderButton.setPressed(true);
			}else if(fengxiang == 13) {
				mShangsongfengButton.setPressed(true);
				mParallelbButton.setPressed(true);
				mUnderButton.setPressed(false);
			}else if(fengxiang == 14) {
				mShangsongfengButton.setPressed(true);
				mParallelbButton.setPressed(true);
				mUnderButton.setPressed(true);
			}else{
				mUnderButton.setPressed(false);
				mShangsongfengButton.setPressed(false);
				mParallelbButton.setPressed(false);
			}
			
			// Only low-nibble values 0, 1 and 2 change the icon; any other value leaves the
			// previous background in place.
			if((data[7] & 0x0F) == 0) {
				mSoftbButton.setBackgroundResource(R.drawable.small_d);
			}else if((data[7] & 0x0F) == 1) {
				mSoftbButton.setBackgroundResource(R.drawable.middle_d);
			}else if((data[7] & 0x0F) == 2) {
				mSoftbButton.setBackgroundResource(R.drawable.large_d);
			}
			
			// Bytes 10 and 11 carry the left and right set temperatures.
			clac_temp(mLeftLO_TextView, data[10]);
			clac_temp(mRightLO_TextView, data[11]);
			
			// Fan levels 1 to 9 are shown with a suffix string, while 0 and 10 to 15 blank the
			// text.
			if(((data[9] & 0x0F) > 0) && ((data[9] & 0x0F) <= 9)) {
				int fengli = data[9] & 0x0F;
				mAOUTtTextView.setText(fengli + getResources().getString(R.string.ji));
			}else{
				mAOUTtTextView.setText("");
			}
		}
	}

	private TextView mAOUTtTextView;
	private ImageButton mMONOButton;
	private TextView mRightLO_TextView;
	private TextView Externaltemperaturetv;
	private ImageButton mSubtractButton;
	private ImageButton mAddButton;
	private ImageButton mLargebButton;
	private ImageButton mMiddlebButton;
	
	/**
	 * Reads the byte unsigned. 0xFE and 0xFF show the lo and hi strings, and 40 to 52 are
	 * half-degree steps, so 41 gives "20.5" and 44 gives "22.0". Any other value is halved with
	 * the remainder dropped, so 60 gives "30" and 61 also gives "30".
	 */
	private void clac_temp(TextView mTextView, byte data) {
		int temp;
		temp = data & 0xFF;
		
		if(temp == 0xFE) {
			mTextView.setText(getResources().getString(R.string.lo));
		}else if(temp == 0xFF) {
			mTextView.setText(getResources().getString(R.string.hi));
		}else if((temp >= 40) && (temp <= 52)) {
			int p = temp%2;
			int t = temp/2;
			if(p == 0) {
				mTextView.setText(t+".0");
			}else{
				mTextView.setText(t+".5");
			}
		}else{
			int t = temp/2;
			mTextView.setText(t + "");
		}
	}
	
	
	private void sendCmdToCar(int cmd,int count) {
		// Twenty-byte frame in which bytes 7 to 19 stay zero from array initialization. mContext
		// is set in onCreateView, so this must only run after the view exists.
		byte[] cmds = new byte[20];
		cmds[0] = (byte) 0x07;
		cmds[1] = (byte) 0x5A;//Start Frame
		cmds[2] = (byte) 0xA5;//Start Frame
		cmds[3] = (byte) 0x02;

		cmds[4] = 59; //CMD
		// cmd and count are each narrowed to a single byte.
		cmds[5] = (byte) cmd;//SUB CMD
		cmds[6] = (byte) count;//DATA
		ToolClass.sendBroadcastsByte(mContext, cmds);
	}
	
	
	@Override
	public void onClick(View v) {
		// This is the same airflow nibble that setData decodes. It stays 0 when no frame has
		// arrived, and then every airflow button sends 1.
		int mSubCMDVolume = 0;
		if(mDatas != null){
			mSubCMDVolume = mDatas[8] & 0x0F;
		}
		switch (v.getId()) {
		// The temperature and fan buttons send a fixed step without reading state: 1 for up or
		// plus and 2 for down or minus.
		case R.id.bt_temperature_up_left_fragment_aircondition:
			sendCmdToCar(12,1);
			break;
			
		case R.id.bt_temperature_down_left_fragment_aircondition:
			sendCmdToCar(12,2);
			break;
			
		case R.id.bt_add_fragment_aircondition:
			sendCmdToCar(11,1);
			break;
			
		case R.id.bt_subtract_fragment_aircondition:
			sendCmdToCar(11,2);
			break;
		
		case R.id.bt_shangsongfeng_fragment_aircondition:
			// Values 11 to 14 are exactly the ones where setData lights this button, so it sends 0
			// when the button is lit and 1 otherwise.
			if(mSubCMDVolume == 11 || mSubCMDVolume == 12
					|| mSubCMDVolume == 13 || mSubCMDVolume == 14) {
				sendCmdToCar(8,0);
			}else{
				sendCmdToCar(8,1);
			}
			break;
			
		case R.id.bt_under_fragment_aircondition:
			// Nibble values 3, 5, 12 and 14 are the ones that light the under button in setData.
			if(mSubCMDVolume == 3 || mSubCMDVolume == 5 || mSubCMDVolume == 12 || mSubCMDVolume == 14) {
				sendCmdToCar(10,0);
			}else{
				sendCmdToCar(10,1);
			}
			break;
			
		case R.id.bt_parallel_fragment_aircondition:
			// Values 5, 6, 13 and 14 match those that light the parallel button in setData.
			if(mSubCMDVolume == 5 || mSubCMDVolume == 6
					|| mSubCMDVolume == 13 || mSubCMDVolume == 14) {
				sendCmdToCar(9,0);
			}else{
				sendCmdToCar(9,1);
			}
			break;
			
		case R.id.bt_auot_fragment_aircondition:
			// The remaining toggles need a stored frame, and with none yet the click sends
			// nothing. Each sends 0 when its status bit is set and 1 when it is clear.
			if(mDatas != null){
				if((mDatas[4] & 0x08) == 8){
					sendCmdToCar(0x04, 0);
				}else{
					sendCmdToCar(0x04, 1);
				}
			}
			break;
		case R.id.bt_ac_fragment_aircondition:
			if(mDatas != null){
				if((mDatas[4] & 0x01) == 1) {
					sendCmdToCar(0x02, 0);
				}else{
					sendCmdToCar(0x02, 1);
				}
			}
			break;
		case R.id.bt_ac_max_fragment_aircondition:
			if(mDatas != null){
				if((mDatas[4] & 0x20) == 32) {
					sendCmdToCar(0x03, 0);
				}else{
					sendCmdToCar(0x03, 1);
				}
			}
			break;
		case R.id.bt_up_right_fragment_aircondition:
			sendCmdToCar(13,1);
			break;
		case R.id.bt_down_right_fragment_aircondition:
			sendCmdToCar(13,2);
			break;
		// Steps the level that setData displays: 0 asks for 1, 1 asks for 2, and anything else
		// asks for 0, which wraps large back to small.
		case R.id.bt_soft_fragment_aircondition:
			if(mDatas != null){
				if((mDatas[7] & 0x0F) == 0){
					sendCmdToCar(0x0E, 1);
				}else if((mDatas[7] & 0x0F) == 1){
					sendCmdToCar(0x0E, 2);
				}else{
					sendCmdToCar(0x0E, 0);
				}
			}
			break;
		case R.id.hiworld_biaozhi_xh_btn:
			if(mDatas != null){
				// Unlike the other toggles, this one sends 1 when the bit is set and 0 when it is
				// clear.
				if((mDatas[5] & 0x10) == 0x10){
					sendCmdToCar(0x07, 1);
				}else{
					sendCmdToCar(0x07, 0);
				}
			}
			break;
		case R.id.hiworld_biaozhi_front_btn:
			if(mDatas != null){
				if((mDatas[6] & 0x10) == 0x10){
					sendCmdToCar(0x05, 0);
				}else{
					sendCmdToCar(0x05, 1);
				}
			}
			break;
		case R.id.hiworld_biaozhi_rear_btn:
			if(mDatas != null){
				if((mDatas[6] & 0x20) == 32){
					sendCmdToCar(0x06, 0);
				}else{
					sendCmdToCar(0x06, 1);
				}
			}
			break;
			
		case R.id.bt_MONO_fragment_aircondition:
			if(mDatas != null){
				if((mDatas[4] & 0x04) == 4){
					sendCmdToCar(0x0F, 0);
				}else{
					sendCmdToCar(0x0F, 1);
				}
			}
			break;
			
			
		case R.id.bt_AQS_fragment_aircondition:
			if(mDatas != null){
				if((mDatas[5] & 0x08) == 8){
					sendCmdToCar(0x10, 0);
				}else{
					sendCmdToCar(0x10, 1);
				}
			}
			break;
		}
	}
}
