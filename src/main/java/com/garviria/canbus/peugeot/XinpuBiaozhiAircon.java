/*
 * Shows a car's climate-control state from incoming CAN frames and sends button presses back as
 * command frames. onCreateView publishes the fragment through the static instance, sets
 * CanbusService.bAirconNodis, binds the buttons and sends an initial 0x21 frame. setData turns
 * text frames into bytes. A 0x21 frame refreshes the pressed states and the temperature and fan
 * labels and is kept as the latest state, and a 0x36 frame updates the outside-temperature label.
 * onClick maps each button to a command and parameter pair; the toggle buttons read the kept frame
 * to request the opposite of the current state, and onDestroy clears the instance and the flag.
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

/**
 * Every button shares this single listener, so onClick tells them apart by view id.
 */
public class XinpuBiaozhiAircon extends Fragment implements View.OnClickListener{
	/**
	 * Set in onCreateView and cleared in onDestroy, so getInstance returns null outside that span
	 * and callers must check before calling setData.
	 */
	private static XinpuBiaozhiAircon pThis = null;
	private Context mContext;
	private ImageButton mAcbButton;
	private ImageButton mAcmaxButton;
	private ImageButton mUnderButton;
	private ImageButton mParallelbButton;
	private ImageButton mLeftUpButton;
	private ImageButton mLeftDownButton;
	private ImageButton mShangsongfengButton;
	private ImageButton mAuotButton;
	private ImageButton mSoftbButton;
	private ImageButton mMiddlebButton;
	private ImageButton mLargebButton;
	private TextView mLeftLO_TextView;
	private TextView mRightLO_TextView;
	private ImageButton mMONOButton;
	private TextView mAOUTtTextView;
	private ImageButton mRightUpbButton;
	private ImageButton mRightDownButton;
	private ImageButton mAddButton;
	private ImageButton mSubtractButton;
	private ImageButton mOnbButton;
	private TextView waibuwendutv;
	/**
	 * Null until the first 0x21 frame arrives, then replaced whole by each later one rather than
	 * merged.
	 */
	private byte[] mDatas = null;

	public static XinpuBiaozhiAircon getInstance(){
		return pThis;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.peugeot_air_condition_fragment, null);
		pThis = this;
		mContext = getActivity();
		// Stays true from creation until onDestroy resets it.
		CanbusService.bAirconNodis = true;
		initview(view);
		// Sends a frame carrying 0x21, the same id that setData keeps; the toggle buttons do
		// nothing until a 0x21 frame reaches setData.
		sendCmd(0x21);
		return view;
	}

	private void initview(View view) {
		mAcbButton = (ImageButton) view.findViewById(R.id.bt_ac_fragment_aircondition);
		mAcmaxButton = (ImageButton) view.findViewById(R.id.bt_ac_max_fragment_aircondition);
		mUnderButton = (ImageButton) view.findViewById(R.id.bt_under_fragment_aircondition);
		mParallelbButton = (ImageButton) view.findViewById(R.id.bt_parallel_fragment_aircondition);
		mLeftUpButton = (ImageButton) view.findViewById(R.id.bt_temperature_up_left_fragment_aircondition);
		mLeftDownButton = (ImageButton) view.findViewById(R.id.bt_temperature_down_left_fragment_aircondition);
		mShangsongfengButton = (ImageButton) view.findViewById(R.id.bt_shangsongfeng_fragment_aircondition);
		mAuotButton = (ImageButton) view.findViewById(R.id.bt_auot_fragment_aircondition);
		mSoftbButton = (ImageButton) view.findViewById(R.id.bt_soft_fragment_aircondition);
		mMiddlebButton = (ImageButton) view.findViewById(R.id.bt_middle_fragment_aircondition);
		mLargebButton = (ImageButton) view.findViewById(R.id.bt_large_fragment_aircondition);
		mLeftLO_TextView = (TextView) view.findViewById(R.id.tv_LO_left_fragment_aircondition);
		mRightLO_TextView = (TextView) view.findViewById(R.id.tv_LO_right__fragment_aircondition);
		mMONOButton = (ImageButton) view.findViewById(R.id.bt_MONO_fragment_aircondition);
		mAOUTtTextView = (TextView) view.findViewById(R.id.tv_fengliang_fragment_aircondition);
		mRightUpbButton = (ImageButton) view.findViewById(R.id.bt_up_right_fragment_aircondition);
		mRightDownButton = (ImageButton) view.findViewById(R.id.bt_down_right_fragment_aircondition);
		mAddButton = (ImageButton) view.findViewById(R.id.bt_add_fragment_aircondition);
		mSubtractButton = (ImageButton) view.findViewById(R.id.bt_subtract_fragment_aircondition);
		mOnbButton = (ImageButton) view.findViewById(R.id.bt_off_fragment_aircondition);

		// Only the 17 buttons get listeners; the text views are display-only.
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
		mMiddlebButton.setOnClickListener(this);
		mLargebButton.setOnClickListener(this);
		mAddButton.setOnClickListener(this);
		mSubtractButton.setOnClickListener(this);
		mMONOButton.setOnClickListener(this);
		mOnbButton.setOnClickListener(this);
	}

	@Override
	public void onDestroy() {
		// Cleared before the superclass call, so getInstance stops handing out this fragment as
		// teardown begins.
		pThis = null;
		CanbusService.bAirconNodis = false;
		super.onDestroy();
	}

	public void setData(String strData) {
		// Byte 1 of the converted frame is read as the frame id that picks which block below runs;
		// the two blocks are independent checks.
		byte[] datas = ToolClass.strToBytes(strData);
		// The toggle handlers in onClick read this last frame to decide whether to send on or off;
		// until a frame arrives they send nothing. Only 0x21 frames are stored here.
		// Every field below assumes a 0x21 frame at least ten bytes long, since datas[9] is read;
		// a shorter frame throws.
		if((datas[1]&0xff)==0x21){			
			mDatas=datas;
			//车子的开关状态
			if((datas[3] & 0x80)!=0){//on
				mOnbButton.setPressed(true);

			}else if((datas[3] & 0x80)==0){
				mOnbButton.setPressed(false);
			}		
			//车子的AC状态
			if((datas[3] & 0x40)!=0){
				mAcbButton.setPressed(true);
			}else if((datas[3] & 0x40)==0){
				mAcbButton.setPressed(false);
			}

			//车子的Auto AC状态
			if((datas[3] & 0x08)!=0){
				mAuotButton.setPressed(true);
			}else if((datas[3] & 0x08)==0){
				mAuotButton.setPressed(false);
			}	
			//车子的AC MAX状态
			if((datas[7] & 0x08)!=0){
				mAcmaxButton.setPressed(true);
			}else if((datas[7] & 0x08)==0){
				mAcmaxButton.setPressed(false);
			}
			//车子的并列状态
			if((datas[4] & 0x40)!=0){
				mParallelbButton.setPressed(true);
			}else if((datas[4] & 0x40)==0){
				mParallelbButton.setPressed(false);
			}
			//车子的下吹状态
			if((datas[4] & 0x20)!=0){
				mUnderButton.setPressed(true);
			}else if((datas[4] & 0x20)==0){
				mUnderButton.setPressed(false);
			}	

			//车子的上吹风状态
			if((datas[4] & 0x80)!=0){
				mShangsongfengButton.setPressed(true);
			}else if((datas[4] & 0x80)==0){
				mShangsongfengButton.setPressed(false);
			}	
			//车子的风量状态
			if(((datas[9] & 0x80)==0)&&((datas[9]&0x40)==0)){
				mSoftbButton.setPressed(true);
				mMiddlebButton.setPressed(false);
				mLargebButton.setPressed(false);
			}else if(((datas[9] & 0x80)==0)&&((datas[9] & 0x40)!=0)){
				mMiddlebButton.setPressed(true);
				mSoftbButton.setPressed(false);
				mLargebButton.setPressed(false);
			}else if(((datas[9] & 0x80)==128)&&((datas[9] & 0x40)==0)){
				mMiddlebButton.setPressed(false);
				mSoftbButton.setPressed(false);
				mLargebButton.setPressed(true);
			}
			//车子的MONO状态
			if((datas[3] & 0x04)!=0){
				mMONOButton.setPressed(true);
			}else if((datas[3] & 0x04)==0){
				mMONOButton.setPressed(false);
			}	
			// Bit 0 of byte 7 picks the unit for both temperature labels: 0 shows Celsius in half
			// degrees, 1 shows the raw Fahrenheit value.
			int flag = datas[7] & 0x01;

			// Raw 0x00 shows the LO string and 0xFF the HI string; anything else is a temperature.
			if(datas[5]==(byte)0x00){
				mLeftLO_TextView.setText(getResources().getString(R.string.lo));
			}else if(datas[5]==(byte)0xFF){
				mLeftLO_TextView.setText(getResources().getString(R.string.hi));
			}else {
				//判断摄氏度和华氏度的	
				int temp=datas[5]&0xff;//temp为采集的的温度值，此值为0——255
				if(flag == (byte)0x00){
					// The range test uses the signed byte, so only raw 30..64 (15.0 to 32.0) is
					// shown in Celsius; other values leave the label unchanged. Example: raw 45
					// gives t=22, p=1, so "22.5". In Fahrenheit raw 0x48 shows "72℉".
					if(datas[5] >= 30 && datas[5] <= 64){
						   int t=temp/2;
						   int p=temp%2;
						   if(p==0){
							   mLeftLO_TextView.setText(t+".0");
						   }else{
							   mLeftLO_TextView.setText(t+".5");
						   }
					}
				}else {
					mLeftLO_TextView.setText(temp+"℉");
				}
			}
			// Right-hand label follows exactly the same LO, HI, unit and range rules as the left
			// one, reading byte 6.
			if(datas[6]==(byte)0x00){
				mRightLO_TextView.setText(getResources().getString(R.string.lo));
			}else if(datas[6]==(byte)0xFF){
				mRightLO_TextView.setText(getResources().getString(R.string.hi));
			}else {
				//判断摄氏度和华氏度的
				int temp=datas[6]&0xff;
				if(flag == (byte)0x00){
					if(datas[6] >= 30 && datas[6] <= 64){
						   int t=temp/2;
						   int p=temp%2;
						   if(p==0){
							   mRightLO_TextView.setText(t+".0");
						   }else{
							   mRightLO_TextView.setText(t+".5");
						   }
				}
				}else {
					mRightLO_TextView.setText(temp+"℉");
				}
			}

			//风量大小
			if((datas[4] & 0x0f)==0x00){
				
				mAOUTtTextView.setText(getResources().getString(R.string.auto));
			}else if((datas[4] & 0x0f)>0&&(datas[4] & 0x0f)<=9){
                 // Low nibble 0 shows the auto string, and 1..9 shows level n−1 followed by the
                 // R.string.ji text. For example, 0x03 shows 2, while 10..15 leave the label
                 // unchanged.
                 int fengli=(datas[4] & 0x0f)-1;
				mAOUTtTextView.setText(""+fengli+getResources().getString(R.string.ji));
			}
		}
		if((datas[1]&0xff)==0x36){
			// Byte 3 is sign and magnitude: bit 7 set means negative, and the low seven bits are
			// the degrees. For example, 0x85 gives "-5℃" and 0x05 gives "5℃".
			int temp=datas[3]&0x80;
        	int temp1=datas[3]&0x7f;
        	// 外部温度控件未绑定时不显示
        	if(waibuwendutv != null){
        		if(temp>0){
        			waibuwendutv.setText("外部温度: -"+temp1+"℃");
        		}else{
        			waibuwendutv.setText("外部温度: "+temp1+"℃");
        		}
        	}
		}
	}

	private void sendCmdToCar(byte cmd, byte param) {
		// Frame layout is three fixed header bytes followed by the command id and its parameter;
		// onClick supplies both.
		byte[] send = { 0x04, (byte) 0x8A, 0x02, cmd, param };
		ToolClass.sendDataToCan(getActivity(), send);
	}

	private void sendCmd(int pos) {
		// Only bytes 0 to 3 carry values. Bytes 4 to 6 are set to zero explicitly and 7 to 9 stay
		// zero from array initialisation, so every send is ten bytes.
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = (byte) 0x90;
		send[2] = 0x04;
		send[3] = (byte) pos;
		send[4] = 0x00;
		send[5] = 0x00;
		send[6] = 0x00;
		// mContext is the activity captured in onCreateView, so this is the same context
		// sendCmdToCar gets from getActivity.
		ToolClass.sendDataToCan(mContext, send);
	}


	@Override
	public void onClick(View v) {
		// Temperature and fan-step buttons send at once, but the toggle buttons first need a
		// stored frame to know the current state.
		switch (v.getId()) {
		case R.id.bt_temperature_up_left_fragment_aircondition:
			// 左侧温度向上
			sendCmdToCar((byte) 0x04, (byte) 0x01);
			break;
		case R.id.bt_temperature_down_left_fragment_aircondition:
			// 左侧温度向下
			sendCmdToCar((byte) 0x04, (byte) 0x02);
			break;
		case R.id.bt_add_fragment_aircondition:
			// 风量+按钮
			sendCmdToCar((byte) 0x0A, (byte) 0x01);
			break;
		case R.id.bt_subtract_fragment_aircondition:
			// 风量-按钮
			sendCmdToCar((byte) 0x0A, (byte) 0x02);
			break;
		case R.id.bt_shangsongfeng_fragment_aircondition:
			// 车子上吹开关状态
			if(mDatas != null && mDatas.length != 0){
				// Each toggle sends parameter 0x00 when its status bit is set and 0x01 when clear,
				// using the same bit that setData shows on the button. Nothing is sent before the
				// first 0x21 frame.
				if((mDatas[4]&0x80)!=0){
					sendCmdToCar((byte) 0x07, (byte) 0x00);
				}else if((mDatas[4]&0x80)==0){
					sendCmdToCar((byte) 0x07, (byte) 0x01);
				}	
			}
			break;
		case R.id.bt_under_fragment_aircondition:
			// 车子下吹开关状态
			if(mDatas != null && mDatas.length != 0){
				if((mDatas[4]&0x20)!=0){
					sendCmdToCar((byte) 0x08, (byte) 0x00);
				}else if((mDatas[4]&0x20)==0){
					sendCmdToCar((byte) 0x08, (byte) 0x01);
				}
			}
			break;
		case R.id.bt_parallel_fragment_aircondition:
			// 车子并列开关状态
			if(mDatas != null && mDatas.length != 0){
				if((mDatas[4]&0x40)!=0){
					sendCmdToCar((byte) 0x06, (byte) 0x00);
				}else if((mDatas[4]&0x40)==0){
					sendCmdToCar((byte) 0x06, (byte) 0x01);
				}
			}
			break;
		case R.id.bt_auot_fragment_aircondition:
			// auto开关状态
			if(mDatas != null && mDatas.length != 0){
				//auto情况
				if((mDatas[3] & 0x08)!=0){//开
					sendCmdToCar((byte) 0x01, (byte) 0x00);
				}else if((mDatas[3] & 0x08)==0){//关 
					sendCmdToCar((byte) 0x01, (byte) 0x01);
				}
			}
			break;
		case R.id.bt_ac_fragment_aircondition:
			// ac开关状态
			if(mDatas != null && mDatas.length != 0){

				//ac情况
				if((mDatas[3] & 0x40)!=0){//开
					sendCmdToCar((byte) 0x02, (byte) 0x00);
				}else if((mDatas[3] & 0x40)==0){//关
					sendCmdToCar((byte) 0x02, (byte) 0x01);
				}
			}
			break;
		case R.id.bt_ac_max_fragment_aircondition:
			// acmax开关状态
			if(mDatas != null && mDatas.length != 0){
				if((mDatas[7] & 0x08)!=0){//开
					sendCmdToCar((byte) 0x03, (byte) 0x00);
				}else if((mDatas[7] & 0x08)==0){//关	
					sendCmdToCar((byte) 0x03, (byte) 0x01);
				}
			}
			break;
		case R.id.bt_up_right_fragment_aircondition:
			// 右侧温度向上
			sendCmdToCar((byte) 0x05, (byte) 0x01);
			break;
		case R.id.bt_down_right_fragment_aircondition:
			// 右侧温度向下
			sendCmdToCar((byte) 0x05, (byte) 0x02);
			break;
		case R.id.bt_soft_fragment_aircondition:
			// Command 0x09 takes 0, 1 or 2 for soft, middle and large, the same order as the
			// display bits setData decodes from byte 9.
			sendCmdToCar((byte) 0x09, (byte) 0x00);
			break;
		case R.id.bt_MONO_fragment_aircondition:
			// MONO follows the toggle pattern with command 0x0b, reading bit 0x04 of byte 3.
			if(mDatas != null && mDatas.length != 0){
				//mono开关
				if((mDatas[3] & 0x04)!=0){
					sendCmdToCar((byte) 0x0b, (byte) 0x00);
				}else if((mDatas[3] & 0x04)==0){
					sendCmdToCar((byte) 0x0b, (byte) 0x01);
				}
			}
		break;
		case R.id.bt_middle_fragment_aircondition:
			sendCmdToCar((byte) 0x09, (byte) 0x01);
			break;
		case R.id.bt_large_fragment_aircondition:
			sendCmdToCar((byte) 0x09, (byte) 0x02);
			break;
		}

	}

}
