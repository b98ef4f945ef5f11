/*
 * Runs an OnStar phone screen over the canbus link. Commands go out as framed byte arrays through
 * ToolClass.sendBroadcastsHiworld, and incoming hex-string frames given to initDataState update
 * the title, call type, mute button and number display. onCreate sends a start command and a 0xB4
 * frame, then registers the media-button receiver and restores a saved own-number frame into a
 * dialog. onDestroy undoes the receiver registration and clears the static instance that
 * getInstance returns. stateTemp, taken from the latest 0xB1 frame, decides what the keypad, call
 * and hang-up buttons do.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.ApplicationTrans;
import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.MusicIntentReceiver;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

public class HiworldMalibuOnStar extends Activity  implements View.OnClickListener ,View.OnLongClickListener {
	private Context mContext=null;
	private byte[] receivedBytes;
	private String strData;
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance yields null whenever no screen is
	 * alive.
	 */
	public static HiworldMalibuOnStar malibuOnStarObject = null;
	private Button mBtn_mute,mBtn_chongbo,mBtn_myphone;
	public static final String HIWORLD_CURRENT_STATE="hiworld_malibu_title_state";//用于SettingsDatabase取下来的显示状态
	/**
	 * Parallel to phoNumber: the same index pairs a key id with its character, and setNumberText
	 * depends on both arrays keeping this order.
	 */
	private int[] phoNumberId=new int[]{
		R.id.malibu_pho_one,R.id.malibu_pho_two,R.id.malibu_pho_three,R.id.malibu_pho_four,
		R.id.malibu_pho_five,R.id.malibu_pho_six,R.id.malibu_pho_seven,R.id.malibu_pho_eight,
		R.id.malibu_pho_nine,R.id.malibu_pho_star,R.id.malibu_pho_zero,R.id.malibu_pho_shar
	};
	private String[] phoNumber=new String[]{"1","2","3","4","5","6","7","8","9","*","0","#"};
	private TextView mailbu_pho_titleText,malibu_onstar_title,Call_typetv;
	
	private String phonenumber; //拨打的电话
	/**
	 * Last state byte from a 0xB1 frame, 0 until one arrives; the handlers treat 1 as incoming, 2
	 * as talking, 3 as calling and 4 as the dial keypad.
	 */
	private int stateTemp=0;
	private AudioManager mAudioManager = null;
	private ComponentName mMediaButtonReceiverComponent = null;
	
	/**
	 * Indexed by the state byte; states 5 and above leave the title text as it was.
	 */
	private int[] onstarTitleArr=new int[]{	
		R.string.Hiworld_Regal1,
		R.string.Hiworld_Regal2,
		R.string.Hiworld_Regal3,
		R.string.Hiworld_Regal4,
		R.string.Hiworld_Regal5
		};
	
	private ApplicationTrans myApplicationTrans = null;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.malibu_onstar);
		malibuOnStarObject = this;
		mContext = getApplicationContext();
		// Must be assigned before the readData call below; the field itself is declared further
		// down.
		phoneNumberShared = getSharedPreferences("OnStarPhoneNumber", Context.MODE_PRIVATE);
		// sendCmd broadcasts with mContext, so this call has to follow the assignment above.
		sendCmd(0x08,01);//启动蓝牙服务
        myApplicationTrans = (ApplicationTrans) this.getApplication();
		// Must precede initDataState and phoneNumber, which write to the views and dialog that
		// findView looks up.
		findView();
        Bundle bundle = getIntent().getBundleExtra("serviceBundleType");
        mAudioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
		if (mMediaButtonReceiverComponent == null) {
            mMediaButtonReceiverComponent = new ComponentName(this,
                                        MusicIntentReceiver.class);
        }
        audioRegister(true);//注册媒体按键接收
		// Both branches send the 0xB4 frame; when the intent carries a frame, it is applied to the
		// views first.
		if(bundle != null)
		{
		  strData = bundle.getString("canbusArray");
		  initDataState(strData);
		  sendCmdTo(0xB4);
		}else {
		  sendCmdTo(0xB4);
		}
		String readNumber = ToolClass.readData("phoneNumber", phoneNumberShared);
		// An empty string means no own-number frame was saved, so the dialog keeps its blank text.
		if(!readNumber.equals("")){
			phoneNumber(readNumber);
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		  // Audio port 0 sends 0x67 and any other port sends 0x66; onDestroy later sends 0x64.
		  if (CanbusParams.getAudioPort() == 0) {
			  ToolClass.sendVolto1701Setting(mContext, 0x67);
		  } else {  
			  ToolClass.sendVolto1701Setting(mContext, 0x66); 
		  }
	}
	
	/**
	 * true registers the MusicIntentReceiver component with AudioManager and false unregisters it;
	 * onCreate and onDestroy call it once each, so the two calls pair up.
	 */
	private void audioRegister(Boolean bEnable)
	{
		if(bEnable)
		{
			mAudioManager.registerMediaButtonEventReceiver(mMediaButtonReceiverComponent);
		}
		else if (!bEnable)
		{
			mAudioManager.unregisterMediaButtonEventReceiver(mMediaButtonReceiverComponent);	
		}
	}

	private SharedPreferences phoneNumberShared=null;
	private void findView(){
		findViewById(R.id.btn_bluetooth_connect).setOnClickListener(this);
		findViewById(R.id.btn_bluetooth_delete).setOnClickListener(this);
		findViewById(R.id.malibu_pho_onstop).setOnClickListener(this);
		findViewById(R.id.malibu_pho_del).setOnClickListener(this);
		findViewById(R.id.malibu_pho_del).setOnLongClickListener(this);
		findViewById(R.id.malibu_pho_onstar).setOnClickListener(this);
		mailbu_pho_titleText=(TextView)findViewById(R.id.mailbu_pho_titleText);//信息显示
		malibu_onstar_title=(TextView)findViewById(R.id.malibu_onstar_title);//标题状态
		findViewById(R.id.malibu_onstarReturn_btn).setOnClickListener(this);
		
		mBtn_mute=(Button)findViewById(R.id.btn_mute);
		mBtn_mute.setOnClickListener(this);
		mBtn_chongbo=(Button)findViewById(R.id.btn_chongbo);
		mBtn_chongbo.setOnClickListener(this);
		mBtn_myphone=(Button)findViewById(R.id.btn_benjihaoma);
		mBtn_myphone.setOnClickListener(this);
		
		for(int i=0;i<phoNumberId.length;i++){
			findViewById(phoNumberId[i]).setOnClickListener(this);
		}
		
		//更新onstar状态
		int current_value = Settings.System.getInt(getContentResolver(),HIWORLD_CURRENT_STATE,0);
		if(current_value < onstarTitleArr.length){
			malibu_onstar_title.setText(getString(onstarTitleArr[current_value]));
		}
		// Listed canbus users get both mute and redial buttons, 3007006 gets only mute, and any
		// other user keeps the layout's own visibility.
		if(CanbusService.mCanbusUser == 3007001 || CanbusService.mCanbusUser == 3007002 
				|| CanbusService.mCanbusUser == 3007012|| CanbusService.mCanbusUser == 3007011
				|| CanbusService.mCanbusUser == 3007007	|| CanbusService.mCanbusUser == 3007008
				|| CanbusService.mCanbusUser == 3007009	|| CanbusService.mCanbusUser == 3007010
				|| CanbusService.mCanbusUser == 3007003	|| CanbusService.mCanbusUser == 3007004
				|| CanbusService.mCanbusUser == 3007005)
		{
			mBtn_mute.setVisibility(View.VISIBLE);
			mBtn_chongbo.setVisibility(View.VISIBLE);
		}
		if(CanbusService.mCanbusUser == 3007006)
		{
			mBtn_mute.setVisibility(View.VISIBLE);
		}
		
		
		// The dialog serves as a read-only text box: both of its buttons are hidden, and
		// phoneNumber fills its text.
		mDialog = SelectDialog.createDialog(this);
		dialogText = (TextView)mDialog.findViewById(R.id.dialog_text);
		dialogText.setText("");
		dialogOK = (Button) mDialog.findViewById(R.id.dialog_ok);
		dialogOK.setVisibility(View.GONE);
		dialogCancel = (Button) mDialog.findViewById(R.id.dialog_cancel);
		dialogCancel.setVisibility(View.GONE);
		
		Call_typetv = (TextView)findViewById(R.id.Call_typetv);
	}
	
    private Dialog mDialog =null;
    private TextView dialogText;
    private Button dialogOK,dialogCancel;
        
	/**
	 * Parses the hex string into bytes, with byte 3 as the frame type; null and "empty" are
	 * ignored. A 0xB1 frame sets stateTemp and the views, while a 0xB4 number frame is shown only
	 * if an earlier 0xB1 left stateTemp at 1, so frame order matters.
	 */
	public void initDataState(String string){
		StringBuffer sbBuffer=new StringBuffer ();
		if (string!=null) {
			if(!string.equals("empty"))
			 {
				 receivedBytes = ToolClass.strToBytes(string);
				 if(receivedBytes.length >= 7 && receivedBytes[3] == (byte)0xB1){
					 //状态显示
					 stateTemp=receivedBytes[4]&0xFF;
					 // stateTemp is stored even when it is outside 0..4; such a value just leaves
					 // the title unchanged.
					 for(int i=0;i<onstarTitleArr.length;i++){
						 if(i == stateTemp){
	                  		malibu_onstar_title.setText(getString(onstarTitleArr[i]));
	                  		break;
	                  	}
					 }
				 	//是否静音
					int temp=receivedBytes[6]&0x01;
					if(temp==0x01){
						mBtn_mute.setBackgroundResource(R.drawable.aveo_pho_null_d);
					}else{
						mBtn_mute.setBackgroundResource(R.drawable.aveo_pho_null);
					}
					//通话类型
					temp=receivedBytes[5]&0xFF;
					if(temp==0x00){
						Call_typetv.setText(getResources().getText(R.string.Hiworld_Regal6));
					}else if(temp==0x01){
						Call_typetv.setText(getResources().getText(R.string.Hiworld_Regal7));
					}else if(temp==0x02){
						Call_typetv.setText(getResources().getText(R.string.Hiworld_Regal8));
					}else if(temp==0x03){
						Call_typetv.setText(getResources().getText(R.string.Hiworld_Regal9));
					}
				 }else if(receivedBytes.length >= 36 && receivedBytes[3] == (byte)0xB4){
					 if(stateTemp==1){//仅在来电状态下显示号码
						 // Each of the 20 bytes is cast straight to a char, and trim then drops
						 // padding of 0x00 or spaces. For example, "5551234" followed by 13 zero
						 // bytes displays as "5551234".
						 for(int i=4;i<24;i++){
							 sbBuffer.append((char)(receivedBytes[i]));
						 }
						 String numberTemp=sbBuffer.toString().trim();
						 mailbu_pho_titleText.setText(numberTemp);
					 }
				 }
			 }
		}
	}	
	
	//在对话框中显示本机号码
    public void phoneNumber(String string)
    {
    	StringBuffer sbBuffer=new StringBuffer();
    	byte[] strToBytes = ToolClass.strToBytes(string);
    	if(strToBytes[3]==(byte)0xBD){
    		for(int i=4;i<24;i++){
    			sbBuffer.append((char)strToBytes[i]);
    		}
    		dialogText.setTextSize(23);
    		dialogText.setText(sbBuffer.toString().trim());
    	}
    }

	@Override
	public void onClick(View v) {
		int btnId=v.getId();
		switch (btnId) {
		case R.id.malibu_onstarReturn_btn:
			// The 0x08,0 command is posted 100 ms after the hang-up frame so it goes out second;
			// finish does not cancel the posted runnable.
			sendCmd(0x03, 00);
			ttsHandle.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					sendCmd(0x08, 00);//关闭蓝牙
				}
			}, 100);
			finish();
			break;
		case R.id.btn_mute:
			sendCmd(0x05, 00);
			break;
		case R.id.btn_bluetooth_connect:
			sendBluetoothCmd(1);
			break;
		case R.id.btn_bluetooth_delete:
			sendBluetoothCmd(2);
			break;
		case R.id.malibu_pho_one:
		case R.id.malibu_pho_two:
		case R.id.malibu_pho_three:
		case R.id.malibu_pho_four:
		case R.id.malibu_pho_five:
		case R.id.malibu_pho_six:
		case R.id.malibu_pho_seven:
		case R.id.malibu_pho_eight:
		case R.id.malibu_pho_nine:
		case R.id.malibu_pho_star:
		case R.id.malibu_pho_zero:
		case R.id.malibu_pho_shar:
			// In states 1 to 3, each key is sent to the unit as it is pressed and also shown; in
			// state 4 it is only appended, for dialing later; other states ignore it.
			if(3 == stateTemp || 0X01 == stateTemp || 0x02 == stateTemp){//呼叫,来电,通话
				callerClickNumber(btnId);
				setNumberText(btnId);
			}else if(4 == stateTemp){//拨打键盘
				setNumberText(btnId);
			}
		    break;
		case R.id.malibu_pho_del:
			if(mailbu_pho_titleText.length()>0)
		    {
			    String str = mailbu_pho_titleText.getText().toString().trim();
			    mailbu_pho_titleText.setText(str.substring(0,str.length()-1).trim());
		    }
			break;
		case R.id.malibu_pho_onstar:
			// State 1 answers with command 0x01, and state 4 dials the text on the display.
			if(1 == stateTemp){//来电
				sendCmd(0x01, 00);
			}else if(4 == stateTemp){//拨打
				onStartPhone();
			}
			break;
		case R.id.malibu_pho_onstop:
			// State 1 rejects with 0x02; states 2 and 3 end the call with 0x03.
			if(1 == stateTemp){//来电
				sendCmd(0x02, 00);
			}else if(3 == stateTemp || 2 == stateTemp){//呼叫或通话
				sendCmd(0x03, 00);
			}
			break;
		case R.id.btn_chongbo:
			// Redial resends phonenumber, the text onStartPhone last dialed, and shows it again.
			if(4 == stateTemp){
				if(phonenumber!= null && !phonenumber.equals("") && phonenumber.length() > 0){
					mailbu_pho_titleText.setText(phonenumber);
					int[] arrTemp = new int[phonenumber.length()];
					for(int i=0;i<phonenumber.length();i++){
						arrTemp[i] = (int)phonenumber.charAt(i);
					}
					sendCmdToPhone(arrTemp);
				}
			}
			break;
		case R.id.btn_benjihaoma:
			if(!mDialog.isShowing())
				mDialog.show();
			break;
		}
	}
	
	/**
	 * Byte 0 counts the bytes after it (5), then the 5A A5 header, a payload count of 1, command
	 * 0xCA and pos; the buttons pass 1 for connect and 2 for delete.
	 */
	private void sendBluetoothCmd(int pos) //蓝牙命令
	{
		byte[] send = new byte[10];
		send[0] = 0x05;
		send[1] = 0x5A;
		send[2] = (byte)0xA5;
		send[3] = 0x01;
		send[4] = (byte)0xCA;
		send[5] = (byte) pos;		
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	@Override
	public boolean onLongClick(View v) {
		switch (v.getId()) {
		case R.id.malibu_pho_del:
			mailbu_pho_titleText.setText("");
			break;
		default:
			break;
		}
		// Returning false leaves the long press unconsumed.
		return false;
	}
	
	private void onStartPhone(){
		String strNumber =mailbu_pho_titleText.getText().toString().trim();
		// Remembered for redial even when empty, but nothing is sent for an empty number.
		phonenumber = strNumber;
		if(strNumber.length() >0 ){
			int[] arrTemp = new int[strNumber.length()];
			for(int i=0;i<strNumber.length();i++){
				arrTemp[i] = (int)strNumber.charAt(i);
			}
			sendCmdToPhone(arrTemp);
		}
	}
	/**
	 * Sends the key's ASCII code with command 0x04, for example '5' as 0x35 or '#' as 0x23; an
	 * unlisted id sends 0.
	 */
	private void callerClickNumber(int id){
		int i_temp=0;
		switch (id) {
		case R.id.malibu_pho_one:
			i_temp=0x31;break;
		case R.id.malibu_pho_two://2
			i_temp=0x32;break;
		case R.id.malibu_pho_three://3
			i_temp=0x33;break;
		case R.id.malibu_pho_four://4
			i_temp=0x34;break;
		case R.id.malibu_pho_five://5
			i_temp=0x35;break;
		case R.id.malibu_pho_six://6
			i_temp=0x36;break;
		case R.id.malibu_pho_seven://7
			i_temp=0x37;break;
		case R.id.malibu_pho_eight://8
			i_temp=0x38;break;
		case R.id.malibu_pho_nine://9
			i_temp=0x39;break;
		case R.id.malibu_pho_star://*
			i_temp=0x2A;break;
		case R.id.malibu_pho_zero://0
			i_temp=0x30;break;
		case R.id.malibu_pho_shar://#
			i_temp=0x23;break;
		}
		sendCmd(0x04, i_temp);

	}
	//拨打时点按键盘所得值
	private void setNumberText(int id){
		// searchArrayKey gives -1 for unknown ids. The length check stops growth at 21 characters,
		// which keeps the number inside the 32-byte field of sendCmdToPhone.
		int index=ToolClass.searchArrayKey(phoNumberId, id);
		if(index!=-1){
			if(mailbu_pho_titleText.length() < 21)
			mailbu_pho_titleText.setText(mailbu_pho_titleText.getText().toString().trim()+phoNumber[index]);
		}
	}

	/**
	 * Frame of 7 counted bytes: header, payload count 3, command 0x60, then 05 01 and pos;
	 * onCreate passes 0xB4.
	 */
	private void sendCmdTo(int pos) {
		 byte[] send = new byte[10];
		 send[0] = 0x07;
		 send[1] = 0x5A;
		 send[2] = (byte)0xA5;
		 send[3] = 0x03;
		 send[4] = 0x60;
		 send[5] = 0x05;
		 send[6] = 0x01;
		 send[7] = (byte) pos;
		 ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	/**
	 * Command 0xBA with a two-byte payload of cmdNum and data, each truncated to a byte.
	 */
	private void sendCmd(int cmdNum,int data) {
		 byte[] send = new byte[10];
		 send[0] = 0x06;
		 send[1] = 0x5A;
		 send[2] = (byte)0xA5;
		 send[3] = 0x02;
		 send[4] = (byte)0xBA;
		 send[5] = (byte) cmdNum;
		 send[6] = (byte) data;
		 ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	//发送电话
	private void sendCmdToPhone(int[] phonearr) {
		 // Byte 0 is 0x24 = 36, counting bytes 1..36: header, payload count 0x20 = 32, command
		 // 0xBB, and a 32-byte number field at indexes 5..36.
		 byte[] send = new byte[40];
		 send[0] = 0x24;
		 send[1] = 0x5A;
		 send[2] = (byte)0xA5;
		 send[3] = 0x20;
		 send[4] = (byte)0xBB;
		 for(int i=5;i<37;i++){
			 send[i] = 0x00;
		 }
		 // Characters are written from index 5 on; unused field bytes stay 0.
		 for(int i=0;i<phonearr.length;i++){
			 send[i+5] = (byte) phonearr[i];
		 }
		 
		 ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	
	 /**
	  * Posts the delayed stop command in onClick.
	  */
	 private Handler ttsHandle = new Handler();
	 public Runnable runnable = new Runnable(){
	     @Override
	     public void run() {
	     }
	 };
	
	public static HiworldMalibuOnStar getInstance() {
		if (malibuOnStarObject != null) {
			return malibuOnStarObject;
		}
		return null;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cleared here so getInstance returns null once the screen is gone.
		if (malibuOnStarObject != null) {
			malibuOnStarObject = null;
		}
		audioRegister(false);
		// onStart can run many times per instance, but this restore runs once, at destroy.
		ToolClass.sendVolto1701Setting(mContext, 0x64);//还原数字源声道
	}

}
