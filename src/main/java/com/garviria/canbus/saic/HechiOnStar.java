/*
 * Drives a phone keypad screen that talks to the vehicle over CAN: key presses either build a
 * number locally or, in one call state, go out one by one as key codes, and the call, stop and
 * delete buttons act on that number. Incoming CAN text, handed over at launch or passed to
 * initDataState later, sets the call state in stateTemp and the shown status title, or fills the
 * number field. stateTemp, the number field and the static instance are shared by the click
 * handlers. onDestroy saves the number, sends a closing 0x85 command and undoes the audio setup
 * made in onCreate.
 */
package com.garviria.canbus.saic;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.ApplicationTrans;
import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.MusicIntentReceiver;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class HechiOnStar extends Activity implements View.OnClickListener,
	View.OnLongClickListener {
    
    /**
     * Call state read from the last type "07" frame: 4 makes the keypad send key codes, 2 makes
     * the OnStar button send 0x85/0x02, and any nonzero value lets onDestroy save the number.
     */
    private int stateTemp = 0;
    private TextView mailbu_pho_titleText, malibu_onstar_title;
    private String []binArr = null;
    /**
     * Set in onCreate and cleared in onDestroy so other code can reach the live screen through
     * getInstance; it is null while no instance exists.
     */
    public static HechiOnStar malibuOnStarObject = null;
    /**
     * Settings.System key whose integer picks the entry of onstarTitleArr shown at start.
     */
    public static final String CURRENT_STATE = "malibu_title_state";
    
    private AudioManager mAudioManager = null;
    private ComponentName mMediaButtonReceiverComponent = null;
    
    /**
     * Parallel with phoNumber: the key at each index here types the character at the same index
     * there, which setNumberText relies on.
     */
    private int[] phoNumberId = { R.id.malibu_pho_one, R.id.malibu_pho_two,
	    R.id.malibu_pho_three, R.id.malibu_pho_four, R.id.malibu_pho_five,
	    R.id.malibu_pho_six, R.id.malibu_pho_seven, R.id.malibu_pho_eight,
	    R.id.malibu_pho_nine, R.id.malibu_pho_star, R.id.malibu_pho_zero,
	    R.id.malibu_pho_shar };
    private String[] phoNumber = { "1", "2", "3", "4", "5", "6", "7", "8",
	    "9", "*", "0", "#" };
    /**
     * Five status titles, indexed by the call state from a "07" frame or by the saved setting.
     */
    private String []onstarTitleArr = new String[5];
    private ApplicationTrans  myApplicationTrans = null;
    private Context mContext = null;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.raise_malibu_onstar);
	malibuOnStarObject = this;
	mContext = getApplicationContext();
	myApplicationTrans = (ApplicationTrans) getApplication();
	findView();
	Bundle bundle = getIntent().getBundleExtra("serviceBundleType");

	mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
	
	if (mMediaButtonReceiverComponent == null) {
	    mMediaButtonReceiverComponent = new ComponentName(this,
		    MusicIntentReceiver.class);
	}
	// Picks the setting sent to the audio side by the configured audio port; onDestroy sends 100
	// in its place.
	if (CanbusParams.getAudioPort() == 0) {
		ToolClass.sendVolto1701Setting(mContext, 103);
	} else {
		ToolClass.sendVolto1701Setting(mContext, 102);
	}
	
	// The media button receiver registered here stays registered until onDestroy unregisters it.
	audioRegister(true);
	
	// The bundle is only present when the screen is launched with data; its canbusArray string
	// goes through the same parser as later frames.
	if (bundle != null) {
	    String strData = bundle.getString("canbusArray");
	    initDataState(strData);
	}
    }
    
    /**
     * Registers the MusicIntentReceiver component for media button events when true and
     * unregisters it when false.
     */
    private void audioRegister(Boolean bEnable) {
	if (bEnable) {
	    mAudioManager.registerMediaButtonEventReceiver(mMediaButtonReceiverComponent);
	}else if (!bEnable) {
	    mAudioManager.unregisterMediaButtonEventReceiver(mMediaButtonReceiverComponent);
	}
    }

    private void findView() {
	onstarTitleArr[0] = getString(R.string.excelle_set47);
	onstarTitleArr[1] = getString(R.string.excelle_set48);
	onstarTitleArr[2] = getString(R.string.excelle_set49);
	onstarTitleArr[3] = getString(R.string.excelle_set50);
	onstarTitleArr[4] = getString(R.string.excelle_set51);
	
	findViewById(R.id.malibu_pho_onstop).setOnClickListener(this);
	findViewById(R.id.malibu_pho_del).setOnClickListener(this);
	findViewById(R.id.malibu_pho_del).setOnLongClickListener(this);
	findViewById(R.id.malibu_pho_onstar).setOnClickListener(this);
	mailbu_pho_titleText = (TextView) findViewById(R.id.mailbu_pho_titleText);
	malibu_onstar_title= (TextView) findViewById(R.id.malibu_onstar_title);
	findViewById(R.id.malibu_onstarReturn_btn).setOnClickListener(this);
	int l = phoNumberId.length;
	for (int i = 0; i < l; i++) {
	    findViewById(phoNumberId[i]).setOnClickListener(this);
	}
	// Index saved in system settings; values of five or more leave the layout's title text
	// unchanged.
	int current_value = Settings.System.getInt(getContentResolver(), CURRENT_STATE, 0);
	if(current_value < onstarTitleArr.length){
	    malibu_onstar_title.setText(onstarTitleArr[current_value]);
	}
	// A saved number is only restored when the stored state is nonzero, matching onDestroy, which
	// only saves while stateTemp is nonzero.
	if(myApplicationTrans != null && current_value != 0){
	    mailbu_pho_titleText.setText(myApplicationTrans.getMaliTitleValue());
	}
    }
    
    /**
     * Expects space-separated two-character hex bytes with at least two tokens; the second token
     * selects the frame kind, and kinds other than 07 and 08 are ignored.
     */
    public void initDataState(String strData) {
	if (null != strData && !strData.equals("")) {
	    String typeData = strData.split(" ")[1];
	    binArr = ToolClass.splitDataStr(strData);
	    if(typeData.equals("07")){
		stateTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));
		int l = onstarTitleArr.length;
		// States outside 0 to 4 match no index, so the title keeps its old text while stateTemp
		// still takes the new value.
		for (int i = 0; i < l; i++) {
		    if(i == stateTemp){
			malibu_onstar_title.setText(onstarTitleArr[i]);
			break;
		    }
		}
		
	    }else if(typeData.equals("08")){
		// With spaces removed, characters 6 to 25 are the ten bytes after the first three, one
		// phone character per hex digit; for "xx 08 xx 12 3a bf ff ..." the slice starts "123abf",
		// and mapping lowercase a to *, b to # and dropping every f gives "123*#".
		String replaceStrSpace = strData.replace(" ", "");
		// Frames shorter than 13 bytes (26 hex digits) are skipped.
		if(replaceStrSpace.length() >= 26){
		    String StrTemp = replaceStrSpace.substring(6, 26).replace("b", "#").replace("a", "*").replace("f", "");
		    mailbu_pho_titleText.setText(StrTemp);
		}
	    }
	}
    }

    @Override
    public void onClick(View v) {
	int btnId = v.getId();
	switch (btnId) {
	case R.id.malibu_onstarReturn_btn:
	    finish();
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
	    // In state 4 each key goes straight to the car as a code instead of editing the number.
	    if(4 == stateTemp){
		callerClickNumber(btnId);
	    }else{
		setNumberText(btnId);
	    }
	    break;
	case R.id.malibu_pho_del:
	    // Drops the last character; an empty field is left as it is.
	    if (mailbu_pho_titleText.length() > 0) {
		String str = mailbu_pho_titleText.getText().toString();
		mailbu_pho_titleText.setText(str.subSequence(0, str.length() - 1));
	    }
	    break;
	case R.id.malibu_pho_onstar:
		// In state 2 the button sends 0x85/0x02 without using the number; otherwise a non-empty
		// number is packed and sent.
		if (2 == stateTemp) {
	    mBroadcast(0x85, 0x02);
	    } else if (mailbu_pho_titleText.length() > 0) {
		    onStartPhone();
		}
	    
	    break;
	case R.id.malibu_pho_onstop:
	    mBroadcast(0x85, 0x03);
	    break;
	}
    }

    @Override
    public boolean onLongClick(View v) {
	
	switch (v.getId()) {
	case R.id.malibu_pho_del:
	    mailbu_pho_titleText.setText("");
	    break;
	}
	// Returning false lets the view still deliver a click on release, which finds the field empty
	// and deletes nothing.
	return false;
    }
    
    /*
     * <ul>
     * <li>description: 按电话号码是偶数或者是奇数位打包成BCD数据并发送，奇数位末尾补F</li>
     * </ul>
     */
    private void onStartPhone() {
	// Example: "12*" has odd length, so arrTemp gets 3/2+1 = 2 slots: "12" fills the first, and
	// the lone "A" for '*' is padded to "AF" for the second.
	String strNumber = mailbu_pho_titleText.getText().toString();
	int []arrTemp;
	if(mailbu_pho_titleText.length() % 2 == 0){
	    arrTemp = new int[mailbu_pho_titleText.length() / 2];
	    int l = mailbu_pho_titleText.length();
	    for (int i = 0; i < l; i+=2) {   
		String data0 = getStarOrShar(strNumber, i);
		String data1 = getStarOrShar(strNumber, i+1);
		arrTemp[i / 2] = ToolClass.bytesToHexInteger(""+data0+data1);
	    }
	}else{
	    int index = (mailbu_pho_titleText.length() / 2 + 1);
	    arrTemp = new int[index];
	    int l = mailbu_pho_titleText.length();
	    for (int i = 0; i < l; i+=2) {
		if(i / 2 == index - 1){
		    String data0 = getStarOrShar(strNumber, i);
		    arrTemp[i / 2] = ToolClass.bytesToHexInteger(data0+"F");
		}else{
		    String data0 = getStarOrShar(strNumber, i);
		    String data1 = getStarOrShar(strNumber, i+1);
		    arrTemp[i / 2] = ToolClass.bytesToHexInteger(data0 + data1+"");
		}
	    }
	}
	
	// The frame always carries ten number bytes: packed pairs first, then 255 in every remaining
	// slot; packed bytes past the tenth are not copied.
	int [] mDataArr = new int[10];
	int l = mDataArr.length;
	for (int i = 0; i < l; i++) {
	    if(i < arrTemp.length){
		mDataArr[i] = arrTemp[i];
	    }else{
		mDataArr[i] = 255;	
	    }
	}
	
	phoneBroadcast(mDataArr);
    }
    
    /**
     * <ul>
     * <li>description: 发送单字节数据的命令</li>
     * <li>@param data_type 命令类型</li>
     * <li>@param data0 数据</li>
     * </ul>
     */
    private void mBroadcast(int data_type, int data0) {
	// The first byte equals the payload length in byte 2 plus two, here 1 + 2 = 3; phoneBroadcast
	// and sendCmd_85 follow the same layout.
	byte[] value = new byte[4];
	value[0] = 0x03;
	value[1] = (byte) (data_type & 0xff);
	value[2] = 0x01;
	value[3] = (byte) (data0 & 0xff);
	BroadSendEvent(value);
    }
    
    /*
     * <ul>
     * <li>description: 发送10字节的电话号码数据</li>
     * <li>@param dataArr 要传送的数据</li>
     * </ul>
     */
    private void phoneBroadcast(int[]dataArr){
	// Same layout as mBroadcast with a ten-byte payload: 0x0a + 2 = 0x0c, command 0x86, then
	// dataArr copied from byte 3, so dataArr may hold at most ten entries.
	byte[] value = new byte[13];
	value[0] = 0x0c;
	value[1] = (byte) (0x86 & 0xff);
	value[2] = 0x0a;
	int l = dataArr.length;
	for (int i = 0; i < l; i++) {
	    value[3+i] = (byte) (dataArr[i] & 0xff);
	}
	BroadSendEvent(value);
    }

    /**
     * <ul>
     * <li>description: 把数据发送到CAN</li>
     * <li>@param value</li>
     * </ul>
     */
    private void BroadSendEvent(byte []value) {
	ToolClass.sendDataToCan(mContext, value);
    }

    /**
     * Maps '*' to "A" and '#' to "B" so each keypad symbol fits in one hex digit; other
     * characters, digits here, pass through unchanged.
     */
    private String getStarOrShar(String strNumber, int index){
	String data;
	if (strNumber.charAt(index) == '*') {
	    data = "A";
	} else if (strNumber.charAt(index) == '#') {
	    data = "B";
	} else {
	    data = ""+strNumber.charAt(index);
	}
	return data;
    }

    /**
     * <ul>
     * <li>description: 发送按键的键值</li>
     * <li>@param numberId id</li>
     * </ul>
     */
    private void callerClickNumber(int numberId) {
	int i_temp = 0;
	switch (numberId) {
	case R.id.malibu_pho_one:
	    i_temp = 1;
	    break;
	case R.id.malibu_pho_two:
	    i_temp = 2;
	    break;
	case R.id.malibu_pho_three:
	    i_temp = 3;
	    break;
	case R.id.malibu_pho_four:
	    i_temp = 0x04;
	    break;
	case R.id.malibu_pho_five:
	    i_temp = 0x05;
	    break;
	case R.id.malibu_pho_six:
	    i_temp = 0x06;
	    break;
	case R.id.malibu_pho_seven:
	    i_temp = 0x07;
	    break;
	case R.id.malibu_pho_eight:
	    i_temp = 0x08;
	    break;
	case R.id.malibu_pho_nine:
	    i_temp = 0x09;
	    break;
	case R.id.malibu_pho_star:
	    i_temp = 0x0a;
	    break;
	case R.id.malibu_pho_zero:
	    i_temp = 0x00;
	    break;
	case R.id.malibu_pho_shar:
	    i_temp = 0x0b;
	    break;
	}
	// Sets the top bit on the key value, so '5' goes out as 0x85 and '*' as 0x8a, both under
	// command 0x85.
	int keyValue = i_temp | 0x80;
	mBroadcast(0x85, keyValue);
    }
    
    /*
     * <ul>
     * <li>description: 设置电话页面号码键盘的自己的号码</li>
     * <li>@param keyId</li>
     * </ul>
     */
    private void setNumberText(int keyId) {
	// Keys not found in phoNumberId add nothing.
	int index = ToolClass.searchArrayKey(phoNumberId, keyId);
	if (index != -1) {
	    // The length check runs before appending, so the field can reach 21 characters.
	    if (mailbu_pho_titleText.length() < 21) {
		mailbu_pho_titleText.setText(mailbu_pho_titleText.getText().toString()
			+ phoNumber[index]);
	    }
	}
    }

    public static HechiOnStar getInstance() {
	return malibuOnStarObject != null ? malibuOnStarObject : null;
    }
    
    @Override
    protected void onDestroy() {
	super.onDestroy();
	// Keeps the typed number in the application object only after a call state was seen; findView
	// restores it on the next start.
	if (myApplicationTrans != null && stateTemp != 0 && !(mailbu_pho_titleText.getText().equals(""))) {
	    myApplicationTrans.setMaliTitleValue(mailbu_pho_titleText.getText().toString());
	}
	if (malibuOnStarObject != null) {
	    malibuOnStarObject = null;
	}
	// Sends command 0x85 with value 0 on the way out, after the static instance has been cleared.
	sendCmd_85(0);
	
	audioRegister(false);
	// Replaces the port-dependent setting made in onCreate with 100.
	ToolClass.sendVolto1701Setting(mContext, 100);
    }

    /**
     * Same header as mBroadcast with the command fixed at 0x85, sent in a 20-byte buffer whose
     * bytes past the fourth stay zero.
     */
    private void sendCmd_85(int pos)
    {

        byte[] send = new byte[20];
        send[0] = (byte) 0x03;
        send[1] = (byte) 0x85;
        send[2] = (byte) 0x01;
        send[3] = (byte) pos;

        ToolClass.sendDataToCan(mContext, send );
    }



}
