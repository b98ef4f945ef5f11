/*
 * Shows a screen of text lines, four row labels and four soft-key captions, all filled from byte
 * frames handed to initDataState, and sends button presses back as short byte frames through
 * ToolClass broadcasts. onCreate publishes the static instance, sends a fixed frame to the MCU,
 * picks an audio setting, binds the views, registers the kill receiver, sends the enter frame and
 * clears the display. Touch and click handlers turn buttons into sendCmd frames, whose first
 * payload byte is always the screen number last reported in an incoming frame. releaseApp sends
 * the exit frame, switches the audio setting to 100 and finishes the activity.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.MusicIntentReceiver;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class HiworldFocusSync extends Activity implements
		View.OnTouchListener, View.OnClickListener, AdapterView.OnItemClickListener

{
	private Context mContext;
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns this screen only while it
	 * is alive.
	 */
	public static HiworldFocusSync focusSync=null;
	private TextView foc_listText,foc_listTime;
	private ImageView blueImg,batteryImg,signalImg;
	private RelativeLayout foc_arrow_formLay,foc_ph_formLay;
	private Button foc_listview_leftBtn,foc_listview_lefMidtBtn,
	foc_listview_rightMidtBtn,foc_listview_righttBtn;
	private String[] binArr = null;

	/**
	 * Normal images for the six bottom buttons, matched by index to buttomLayId and buttomBtnHi.
	 */
	private final int[] buttomBtn = { R.drawable.focus_voice,
			R.drawable.focus_phone, R.drawable.focus_aux,
			R.drawable.focus_menu, R.drawable.focus_pre, R.drawable.focus_next };
	/**
	 * Pressed images, shown on ACTION_DOWN and swapped back to buttomBtn on release or when the
	 * finger leaves the view.
	 */
	private final int[] buttomBtnHi = { R.drawable.focus_voice_d,
			R.drawable.focus_phone_d, R.drawable.focus_aux_d,
			R.drawable.focus_menu_d, R.drawable.focus_pre_d,
			R.drawable.focus_next_d };
	private int[] arrowBtnId = { R.id.foc_ph_ok, R.id.foc_ph_left, R.id.foc_ph_right, R.id.foc_ph_up,
			R.id.foc_ph_down };
	private int[] arrowBtnData1={0x0c,0x19,0x1a,0x0a,0x0b};
	private int[] phNumberId={R.id.foc_ph_oneBtn,R.id.foc_ph_twoBtn,
			R.id.foc_ph_threeBtn,R.id.foc_ph_fourBtn,R.id.foc_ph_fiveBtn,
			R.id.foc_ph_sixBtn,R.id.foc_ph_sevenBtn,R.id.foc_ph_eightBtn,
			R.id.foc_ph_nineBtn,R.id.foc_ph_starBtn,R.id.foc_ph_zeroBtn,
			R.id.foc_ph_sharBtn,R.id.foc_ph_onstarBtn,R.id.foc_ph_onstopBtn};
	private int[] numberData1={0x0e,0x0f,0x10,0x11,0x12,
			0x13,0x14,0x15,0x16,0x17,0x0d,0x18,0x05,0x04};
	private final int[] buttomLayId = { R.id.foc_org_voice,
			R.id.foc_org_phone, R.id.foc_org_aux, R.id.foc_org_menu,
			R.id.foc_org_pre, R.id.foc_org_next };
	/**
	 * Filled in findViewUI so that index i lines up with buttomLayId[i], buttomBtn[i] and
	 * buttomBtnHi[i].
	 */
	private final ImageView[] buttomLay = new ImageView[buttomLayId.length];

	private int[] itemTextId={R.id.foc_scroll_oneItemText,R.id.foc_scroll_twoItemText,
			R.id.foc_scroll_threeItemText,R.id.foc_scroll_fourItemText};
	/**
	 * The four display rows; text goes in itemText, state images in itemImg.
	 */
	private TextView[] itemText=new TextView[itemTextId.length];
	private int[] itemImgId={R.id.foc_scroll_oneItemImg,R.id.foc_scroll_twoItemImg,
			R.id.foc_scroll_threeItemImg,R.id.foc_scroll_fourItemImg};
	private ImageView[] itemImg=new ImageView[itemImgId.length];
	private int[] itemBackId={R.id.foc_scroll_oneItemBack,R.id.foc_scroll_twoItemBack,
			R.id.foc_scroll_threeItemBack,R.id.foc_scroll_fourItemBack};
	private ImageView[] itemBack=new ImageView[itemBackId.length];
	
	private int[] itemData1={0x91,0x92,0x93,0x94,0x95};

	public static final int STARINDEX = 7;
	private AudioManager mAudioManager = null;
	private ComponentName mMediaButtonReceiverComponent = null;

	private int pre_line=0xff;
	/**
	 * Returns null before onCreate has run and after onDestroy has cleared the field.
	 */
	public static HiworldFocusSync getInstance(){
        if(focusSync!=null){
        	return focusSync;
        }
        return null;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Published first so that callers holding getInstance can reach this screen as soon as it
		// exists.
		focusSync=this;
		mContext = this.getApplicationContext();
		setContentView(R.layout.hiworld_focus_sync);
		ToolClass.sendBroadcastToMcu(this, 0x06, 2, 0, 0xf0);
		
		mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		if (mMediaButtonReceiverComponent == null) {
			mMediaButtonReceiverComponent = new ComponentName(this,MusicIntentReceiver.class);
		}
		findViewUI();
		// Audio port 0 selects setting 102, any other port selects 103; desSoundChannel later sets
		// 100.
		if(CanbusParams.getAudioPort()==0)
			ToolClass.sendVolto1701Setting(mContext, 102);
		else
			ToolClass.sendVolto1701Setting(mContext, 103);
		
		
		IntentFilter filter = new IntentFilter();
		filter.addAction("xy.kill.mediaapp");
		// Registered on the application context, so onDestroy must unregister from that same
		// context.
		mContext.registerReceiver(mRecvPlayStateInterface, filter);
		// The enter frame carries 0xff in byte 5. cleanShow can only run after findViewUI, because
		// it writes into the bound views.
		sendEnterSync(true);
		cleanShow();
	}
	private final BroadcastReceiver mRecvPlayStateInterface = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Any media-app kill broadcast closes this screen, except one naming the Bluetooth
			// headset music package. A broadcast without a "pkgname" extra also closes it.
			if (intent.getAction().equals("xy.kill.mediaapp")) {
				String activityName = intent.getStringExtra("pkgname");
				if (!"com.android.xybtheadsetapp.music".equals(activityName)){
					exitApp();
				}
			}

		}
	};
	/**
	 * Delegates to releaseApp, so a kill broadcast sends the exit frame before the screen closes.
	 */
	private void exitApp(){
		releaseApp();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Re-registers audio handling each time the screen comes to the front.
		ToolClass.audioRegister(mContext);
	}
	
	private Handler delayHandler = new Handler();
	/**
	 * Closes the screen the same way the return button does, when posted to delayHandler.
	 */
	private Runnable delayrunnable = new Runnable() {
		@Override
		public void run() {
			releaseApp();
		}
	};

	/**
	 * Binds every view and listener; cleanShow and initDataState dereference these fields, so this
	 * must run first.
	 */
	private void findViewUI() {
		
		findViewById(R.id.foc_arrow_change).setOnClickListener(this);
		findViewById(R.id.foc_ph_changeBtn).setOnClickListener(this);
		foc_arrow_formLay=(RelativeLayout) findViewById(R.id.foc_arrow_formLay);
		foc_ph_formLay=(RelativeLayout) findViewById(R.id.foc_ph_formLay);
		
		foc_listview_leftBtn=(Button) findViewById(R.id.foc_listview_leftBtn);
		foc_listview_leftBtn.setOnClickListener(this);
		foc_listview_lefMidtBtn=(Button) findViewById(R.id.foc_listview_lefMidtBtn);
		foc_listview_lefMidtBtn.setOnClickListener(this);
		foc_listview_rightMidtBtn=(Button) findViewById(R.id.foc_listview_rightMidtBtn);
		foc_listview_rightMidtBtn.setOnClickListener(this);
		foc_listview_righttBtn=(Button) findViewById(R.id.foc_listview_righttBtn);
		foc_listview_righttBtn.setOnClickListener(this);
		foc_listText=(TextView) findViewById(R.id.foc_listText);
		foc_listTime=(TextView) findViewById(R.id.foc_listTime);
		batteryImg=(ImageView) findViewById(R.id.hiworld_focus_dianchi);
		
		signalImg=(ImageView) findViewById(R.id.hiworld_focus_xinhao);
		// The bottom buttons use touch rather than click so that onTouch can show the pressed
		// image and send the command on release.
		for (int i = 0, l = buttomLayId.length; i < l; i++) {
			buttomLay[i] = (ImageView) findViewById(buttomLayId[i]);
			buttomLay[i].setOnTouchListener(this);
		}
		for(int i=0,l=phNumberId.length;i<l;i++){
			findViewById(phNumberId[i]).setOnClickListener(this);
		}
		for (int i = 0; i < arrowBtnId.length; i++) {
			findViewById(arrowBtnId[i]).setOnClickListener(this);
		}
		
		for(int i=0,l=itemTextId.length;i<l;i++){
			itemText[i]=(TextView) findViewById(itemTextId[i]);
		}
		
		for(int i=0,l=itemImgId.length;i<l;i++){
			itemImg[i]=(ImageView) findViewById(itemImgId[i]);
		}
		for(int i=0,l=itemBackId.length;i<l;i++){
			itemBack[i]=(ImageView) findViewById(itemBackId[i]);
		}
		// The return button closes the screen through releaseApp, sending the exit frame.
		findViewById(R.id.foc_return).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				releaseApp();
			}
		});
		findViewById(R.id.foc_home).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Home is sent as a press followed by a release, status 1 then 0, on the
				// canbus.intent.action.key broadcast rather than as a sendCmd frame.
				sendKey(0x29,1);
				sendKey(0x29,0);
			}
		});
		// These two keypad buttons still get click listeners from the loop above, but onClick has
		// no case for them.
		findViewById(R.id.foc_ph_onstarBtn).setVisibility(View.INVISIBLE);
		findViewById(R.id.foc_ph_onstopBtn).setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Payload is two bytes masked to their low 8 bits; sendKey(0x29, 1) yields {0x29, 0x01}.
	 */
	private void sendKey(int key,int status){
		byte[] value={(byte) (key & 0xff),(byte) (status & 0xff)};
		Intent mIntent = new Intent("canbus.intent.action.key");
		mIntent.putExtra("canbus_key", value);
		mContext.sendBroadcast(mIntent);
	}
	/**
	 * Maps byte 4 of an incoming key frame to the same code the matching keypad button sends:
	 * 0x0a-0x0f give 0x15-0x1a (keys 1 to 6), 0x30-0x32 give 0x1b-0x1d (keys 7 to 9), 0x33 gives
	 * 0x14 (key 0), 0x34 gives 0x20 (star) and 0x35 gives 0x21 (hash). Needs at least five bytes
	 * and uses curScreen from the last data frame.
	 */
	public void initKeyState(byte[] data){
		int temp=data[4]&0xff;
		switch(temp){
		case 0x0a:
			sendCmd(curScreen,2,0x15);
			break;
		case 0x0b:
			sendCmd(curScreen,2,0x16);
			break;
		case 0x0c:
			sendCmd(curScreen,2,0x17);
			break;
		case 0x0d:
			sendCmd(curScreen,2,0x18);
			break;
		case 0x0e:
			sendCmd(curScreen,2,0x19);
			break;
		case 0x0f:
			sendCmd(curScreen,2,0x1a);
			break;
		case 0x30:
			sendCmd(curScreen,2,0x1b);
			break;
		case 0x31:
			sendCmd(curScreen,2,0x1c);
			break;
		case 0x32:
			sendCmd(curScreen,2,0x1d);
			break;
		case 0x33:
			sendCmd(curScreen,2,0x14);
			break;
		case 0x34:
			sendCmd(curScreen,2,0x20);
			break;
		case 0x35:
			sendCmd(curScreen,2,0x21);
			break;
		default:
			break;
		}
	}
	/**
	 * curScreen comes from byte 4 of the latest data frame and becomes byte 5 of every outgoing
	 * sendCmd frame; preScreen only detects a change.
	 */
	private int curScreen=0,preScreen=0;
	/**
	 * Byte 5 of the frame picks the target: 0x10-0x12 are three title segments, 0x20-0x52 are
	 * three segments for each of the four rows, high nibble 0xa0-0xd0 sets a soft-key caption, and
	 * 0xf0 sets the row images. Text is read from hex token 6 onward.
	 */
	public void initDataState(byte[] data) {
		if(data!=null){
			// The last byte is dropped, so it never reaches the hex string used for text.
			byte[] da=new byte[data.length-1];
			Log.i("da.length", "da.length==="+data.length);
			Log.i("data.length", "data.length==="+da.length);
			for(int i=0;i<da.length;i++){
				da[i]=data[i];
			}
			// A new screen number clears all shown text before this frame is applied, so text left
			// from another screen is not mixed in.
			curScreen=data[4]&0xff;
			if(curScreen!=preScreen){
				preScreen=curScreen;
				cleanShow();
			}
			String sync=ToolClass.bytesToHexString(da);
			Log.i("syncStr", "sync==="+sync);
			int temp=data[5]&0xff;
			// Segment 0 replaces the text; segments 1 and 2 are appended to the stored earlier
			// segments, so frames 0x10 "AB" and 0x11 "CD" show "ABCD".
			if(temp==0x10){
				itemString1[0]=ToolClass.convertUnicode(unicodeFormat(sync,6));
				foc_listText.setText(itemString1[0]);
			}
			if(temp==0x11){
				itemString1[1]=ToolClass.convertUnicode(unicodeFormat(sync,6));
				foc_listText.setText(itemString1[0]+itemString1[1]);
			}
			if(temp==0x12){
				itemString1[2]=ToolClass.convertUnicode(unicodeFormat(sync,6));
				foc_listText.setText(itemString1[0]+itemString1[1]+itemString1[2]);
			}
			// High nibbles 2, 3, 4 and 5 address rows 0 to 3 in the same three-segment way as the
			// title.
			if(temp==0x20){
				itemString2[0]=ToolClass.convertUnicode(unicodeFormat(sync,6));
				itemText[0].setText(itemString2[0]);
			}
			if(temp==0x21){
				itemString2[1]=ToolClass.convertUnicode(unicodeFormat(sync,6));
				itemText[0].setText(itemString2[0]+itemString2[1]);
			}
			if(temp==0x22){
				itemString2[2]=ToolClass.convertUnicode(unicodeFormat(sync,6));
				itemText[0].setText(itemString2[0]+itemString2[1]+itemString2[2]);
			}
			if(temp==0x30){
				itemString3[0]=ToolClass.convertUnicode(unicodeFormat(sync,6));
				itemText[1].setText(itemString3[0]);
			}
			if(temp==0x31){
				itemString3[1]=ToolClass.convertUnicode(unicodeFormat(sync,6));
				itemText[1].setText(itemString3[0]+itemString3[1]);
			}
			if(temp==0x32){
				itemString3[2]=ToolClass.convertUnicode(unicodeFormat(sync,6));
				itemText[1].setText(itemString3[0]+itemString3[1]+itemString3[2]);
			}
			if(temp==0x40){
				itemString4[0]=ToolClass.convertUnicode(unicodeFormat(sync,6));
				itemText[2].setText(itemString4[0]);
			}
			if(temp==0x41){
				itemString4[1]=ToolClass.convertUnicode(unicodeFormat(sync,6));
				itemText[2].setText(itemString4[0]+itemString4[1]);
			}
			if(temp==0x42){
				itemString4[2]=ToolClass.convertUnicode(unicodeFormat(sync,6));
				itemText[2].setText(itemString4[0]+itemString4[1]+itemString4[2]);
			}
			if(temp==0x50){
				itemString5[0]=ToolClass.convertUnicode(unicodeFormat(sync,6));
				itemText[3].setText(itemString5[0]);
			}
			if(temp==0x51){
				itemString5[1]=ToolClass.convertUnicode(unicodeFormat(sync,6));
				itemText[3].setText(itemString5[0]+itemString5[1]);
			}
			if(temp==0x52){
				itemString5[2]=ToolClass.convertUnicode(unicodeFormat(sync,6));
				itemText[3].setText(itemString5[0]+itemString5[1]+itemString5[2]);
			}
			
			
			// Checked on the high nibble only, so 0xa0 through 0xaf all set the left caption;
			// these nibbles do not overlap the 0x10-0x52 codes above.
			int data0=data[5]&0xf0;
			if(data0==0xa0){
				sync_str1=ToolClass.convertUnicode(unicodeFormat(sync,6));
				foc_listview_leftBtn.setText(sync_str1);
			}
			if(data0==0xb0){
				sync_str2=ToolClass.convertUnicode(unicodeFormat(sync,6));
				foc_listview_lefMidtBtn.setText(sync_str2);
			}
			if(data0==0xc0){
				sync_str3=ToolClass.convertUnicode(unicodeFormat(sync,6));
				foc_listview_rightMidtBtn.setText(sync_str3);
			}
			if(data0==0xd0){
				sync_str4=ToolClass.convertUnicode(unicodeFormat(sync,6));
				foc_listview_righttBtn.setText(sync_str4);
			}
			if(data0==0xf0){
				setLineRightImg(data);
			}
			

		}
	}
	private String sync_str1="",sync_str2="",sync_str3="",sync_str4="";
	/**
	 * Only the views are reset; the stored segment arrays keep their values, so a later
	 * continuation frame still builds on its earlier segment.
	 */
	private void cleanShow(){
		foc_listText.setText("");
		foc_listview_leftBtn.setText("-");
		foc_listview_lefMidtBtn.setText("-");
		foc_listview_rightMidtBtn.setText("-");
		foc_listview_righttBtn.setText("-");
		for(int i=0;i<itemText.length;i++){
			itemText[i].setText("");
		}
		for(int j=0;j<itemImg.length;j++){
			itemImg[j].setVisibility(View.INVISIBLE);
		}
		
	}
	private void setItemImg(byte data1,byte data3,ImageView img,ImageView backImg){
		switch(data1){
		default:
			return;
		}
	}
	/**
	 * Reads bytes 12, 14, 16, 18 and 20; byte 12 is not used for images, and bytes 14 to 20 drive
	 * rows 0 to 3. 0x01 and 0x09 show hiworld_focus_xuan, 0x08 hiworld_focus_buxuan, 0x03
	 * focus_zicaidan, and any other value hides the row image. The frame needs at least 21 bytes.
	 */
	private void setLineRightImg(byte[] data){
		int[] line={data[12]&0xff,data[14]&0xff,data[16]&0xff,data[18]&0xff,data[20]&0xff};
		for(int i=0;i<4;i++){
			switch(line[i+1]){
			case 0x01:
			case 0x09:
				itemImg[i].setVisibility(View.VISIBLE);
				itemImg[i].setBackgroundResource(R.drawable.hiworld_focus_xuan);
				break;
			case 0x08:
				itemImg[i].setVisibility(View.VISIBLE);
				itemImg[i].setBackgroundResource(R.drawable.hiworld_focus_buxuan);
				break;
			case 0x03:
				itemImg[i].setVisibility(View.VISIBLE);
				itemImg[i].setBackgroundResource(R.drawable.focus_zicaidan);
				break;
			default:
				itemImg[i].setVisibility(View.INVISIBLE);
				break;
			}
		}
	
		
		
	}
	/**
	 * Three stored text segments each for the title (itemString1) and rows 0 to 3 (itemString2 to
	 * itemString5).
	 */
	private String[] itemString1=new String[3];
	private String[] itemString2=new String[3];
	private String[] itemString3=new String[3];
	private String[] itemString4=new String[3];
	private String[] itemString5=new String[3];
	
	// Builds a "\\uXXXX" escape string from hex byte pairs, stopping at a "00 00" terminator.
	private String unicodeFormat(String str, int starIndex) {
		StringBuffer sb = new StringBuffer();
		String[] arrData = str.split(" ");
		int i = arrData.length - starIndex;
		for (int index = starIndex, l = arrData.length; index < l; index++) {
			if ((index - starIndex) % 2 == 0) {
				if (arrData[index].equals("00") && index + 1 < l && arrData[index + 1].equals("00")) {
					Log.i("syncStr", "sync==="+sb.toString());
					return (sb.toString());
				}
				sb.append("\\u");
			}
			sb.append(arrData[index]);
		}
		Log.i("syncStr", "sync==="+sb.toString());
		return (sb.toString());
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Down shows the pressed image, a move outside the view restores the normal image, and up
		// restores it and sends the command; every event is consumed.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			setButtomImg(v.getId(), buttomBtnHi, false);
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			if (!ToolClass.getViewBorder(v, event.getX(), event.getY())) {

				for (int i = 0, l = buttomLayId.length; i < l; i++) {
					if (buttomLayId[i] == v.getId()) {
						buttomLay[i].setBackgroundResource(buttomBtn[i]);
						return true;
					}
				}
				return true;
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {

			setButtomImg(v.getId(), buttomBtn, true);
		}
		return true;
	}

	/**
	 * Swaps the image at the matching index. On release, phone sends 0x12, aux 0x11, menu 0x13,
	 * pre 0x0a and next 0x0b, all in group 2; voice sends nothing.
	 */
	private void setButtomImg(int id, int[] buttomImg, boolean isUp) {
		for (int i = 0, l = buttomLayId.length; i < l; i++) {
			if (buttomLayId[i] == id) {
				buttomLay[i].setBackgroundResource(buttomImg[i]);
				break;
			}
		}
		if (isUp) {
			switch (id) {
			case R.id.foc_org_voice:
				
				break;
			case R.id.foc_org_phone:
				sendCmd(curScreen,2,0x12);
				break;
			case R.id.foc_org_aux:
				sendCmd(curScreen,2,0x11);
				break;
			case R.id.foc_org_menu:
				sendCmd(curScreen,2,0x13);
				break;
			case R.id.foc_org_pre:
				sendCmd(curScreen,2,0x0a);
				break;
			case R.id.foc_org_next:
				sendCmd(curScreen,2,0x0b);
				break;
			default:
				break;
			}
		}
	}
	/**
	 * Soft keys send group 0x01 with codes 1 to 4, while arrows and keypad send group 2 with their
	 * own codes. The two change buttons switch between the keypad and arrow layouts.
	 */
	@Override
	public void onClick(View v) {
		int vId = v.getId();
		switch (vId) {
		    case R.id.foc_listview_leftBtn:
				sendCmd(curScreen,0x01,0x01);
		    	break;
		    case R.id.foc_listview_lefMidtBtn:
				sendCmd(curScreen,0x01,0x02);
		    	break;
		    case R.id.foc_listview_rightMidtBtn:
				sendCmd(curScreen,0x01,0x03);
		    	break;
		    case R.id.foc_listview_righttBtn:
				sendCmd(curScreen,0x01,0x04);
		    	break;
			 case R.id.foc_ph_left:
				 
					sendCmd(curScreen,2,0x0e);
				 break;
			 case R.id.foc_ph_ok:
					sendCmd(curScreen,2,0x10);
				 break;
			 case R.id.foc_ph_right:
				 
					sendCmd(curScreen,2,0x0f);
				 break;
			 case R.id.foc_ph_up:
				 
					sendCmd(curScreen,2,0x0c);
				 break;
			 case R.id.foc_ph_down:
					sendCmd(curScreen,2,0x0d);
				 break;
			 case R.id.foc_arrow_change:
				 // Acts only when the keypad layout is GONE, so pressing again while it is shown
				 // changes nothing.
				 if(foc_ph_formLay.getVisibility()==View.GONE){
					 foc_ph_formLay.setVisibility(View.VISIBLE);
					 foc_arrow_formLay.setVisibility(View.GONE);
				 }
				 break;
			 case R.id.foc_ph_oneBtn://1
				 
					sendCmd(curScreen,2,0x15);
				 break;
			 case R.id.foc_ph_twoBtn:
				 
					sendCmd(curScreen,2,0x16);
				 break;
			 case R.id.foc_ph_threeBtn:
				 
					sendCmd(curScreen,2,0x17);
				 break;
			 case R.id.foc_ph_fourBtn:
				 
					sendCmd(curScreen,2,0x18);
				 break;
			 case R.id.foc_ph_fiveBtn:
				 
					sendCmd(curScreen,2,0x19);
				 break;
			 case R.id.foc_ph_sixBtn:
				 
					sendCmd(curScreen,2,0x1a);
				 break;
			 case R.id.foc_ph_sevenBtn:
				 
					sendCmd(curScreen,2,0x1b);
				 break;
			 case R.id.foc_ph_eightBtn:
				 
					sendCmd(curScreen,2,0x1c);
				 break;
			 case R.id.foc_ph_nineBtn:
				 
					sendCmd(curScreen,2,0x1d);
				 break;
			 case R.id.foc_ph_starBtn:
				 
					sendCmd(curScreen,2,0x20);
				 break;
			 case R.id.foc_ph_zeroBtn:
				 
					sendCmd(curScreen,2,0x14);
				 break;
			 case R.id.foc_ph_sharBtn:
				 
					sendCmd(curScreen,2,0x21);
				 break;
			 case R.id.foc_ph_changeBtn:
				 if(foc_arrow_formLay.getVisibility()==View.GONE){
					 foc_arrow_formLay.setVisibility(View.VISIBLE);
					 foc_ph_formLay.setVisibility(View.GONE);
				 }
				 break;
		}

	}
		
	/**
	 * Ten-byte frame: five fixed bytes, then screen, group and code in bytes 5 to 7, with bytes 8
	 * and 9 left zero. sendCmd(3, 1, 2) gives 07 5A A5 03 DA 03 01 02 00 00.
	 */
	private void sendCmd(int data0,int data1,int data2){
		byte[] send = new byte[10];
		send[0] = 7;
		send[1] = 90;
		send[2] = (byte) 165;
		send[3] = 3;
		send[4] = (byte) 218;
		send[5] = (byte) data0;
		send[6] = (byte) data1;
		send[7] = (byte) data2;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	/**
	 * Twenty-byte frame where only byte 5 varies: 0xff when entering, 0x00 when leaving.
	 */
	private void sendEnterSync(boolean in){
		byte[] send={0x12,0x5a,(byte) 0xa5,0x0e,(byte) 0x91,0x01,0x20,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00};
		byte data0=0;
		if(in){
			data0=(byte) 0xff;
		}
		else{
			data0=0x00;
		}
		send[5]=data0;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	/**
	 * Positions 0 to 4 map to itemData1; any other position is ignored.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if(position>=0&&position<itemData1.length)
			ToolClass.sendBroadcast(this, 0xc6, 0xa1, itemData1[position]);

	}
	private void desSoundChannel() {
		ToolClass.sendVolto1701Setting(mContext, 100); 
	}
	/**
	 * Order is exit frame, then audio setting 100, then finish. It also runs from onDestroy, so a
	 * screen closed by the return button sends both again.
	 */
	private void releaseApp(){
		sendEnterSync(false);
		desSoundChannel();
		finish();
	}

	@Override
	protected void onDestroy() { 
		super.onDestroy();  
		// Cleared so that getInstance returns null once the views are destroyed.
		if(focusSync!=null){
			focusSync=null;
		}
		releaseApp();
		// Unregisters from the application context, matching the registration in onCreate.
		mContext.unregisterReceiver(mRecvPlayStateInterface);
	}
}
