/*
 * Runs a full-screen head-unit page for a vehicle menu system: it draws the menu title, list rows
 * and four soft keys from text frames passed to initDataState, and turns touches and clicks into
 * broadcast key codes through ToolClass.sendBroadcast. onCreate stores the running instance in a
 * static field that getInstance hands out, switches the audio output setting, and registers a
 * receiver that can close the page. Frames of type "08" fill listData one row at a time, and
 * pre_line carries the last row number between calls. Every exit path runs releaseApp, which sends
 * the closing key code and puts back the audio setting with 0x64.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.MusicIntentReceiver;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class FoxSync extends Activity implements OnTouchListener,OnClickListener,OnItemClickListener{
	/**
	 * Set in onCreate and cleared in onDestroy, so it holds the live page or null.
	 */
	public static FoxSync focusOriginalObject =null;

	private RelativeLayout foc_arrow_formLay,foc_ph_formLay;
	private ListView foc_data_listView;
	private Button foc_listview_leftBtn,foc_listview_lefMidtBtn,foc_listview_rightMidtBtn,foc_listview_righttBtn;
	private TextView foc_listText;

	private Context mContext;
	private ImageView mIconView;

	private String[] binArr = null;
	/**
	 * buttomBtn, buttomBtnHi and buttomLayId are index-aligned: entry i of each belongs to the
	 * same bottom button (normal image, pressed image, view id).
	 */
	private final  int[] buttomBtn = new int[]{R.drawable.focus_voice,R.drawable.focus_phone,
			R.drawable.focus_aux,R.drawable.focus_menu,R.drawable.focus_pre,R.drawable.focus_next};

	private final  int[] buttomBtnHi = new int[]{R.drawable.focus_voice_d,R.drawable.focus_phone_d,
			R.drawable.focus_aux_d,R.drawable.focus_menu_d,R.drawable.focus_pre_d,R.drawable.focus_next_d};

	/**
	 * arrowBtnId and arrowBtnData1 are paired by index, so reordering one array changes which code
	 * each arrow key sends.
	 */
	private int[] arrowBtnId = {R.id.foc_ph_ok,
								R.id.foc_ph_left,
								R.id.foc_ph_right,
								R.id.foc_ph_up,
								R.id.foc_ph_down};
	private int[] arrowBtnData1 = {12,25,26,10,11};
	/**
	 * phNumberId and numberData1 both hold 14 entries, paired by index; onClick finds the index
	 * with ToolClass.searchArrayKey.
	 */
	private int[] phNumberId = {R.id.foc_ph_oneBtn,R.id.foc_ph_twoBtn,R.id.foc_ph_threeBtn,R.id.foc_ph_fourBtn,
			R.id.foc_ph_fiveBtn,R.id.foc_ph_sixBtn,R.id.foc_ph_sevenBtn,R.id.foc_ph_eightBtn,R.id.foc_ph_nineBtn,
			R.id.foc_ph_starBtn,R.id.foc_ph_zeroBtn,R.id.foc_ph_sharBtn,R.id.foc_ph_onstarBtn,R.id.foc_ph_onstopBtn};
	private int[] numberData1 = {14,15,16,17,18,19,20,21,22,23,13,24,5,4};

	private final  int[] buttomLayId = new int[]{R.id.foc_org_voice,R.id.foc_org_phone,
			R.id.foc_org_aux,R.id.foc_org_menu,R.id.foc_org_pre,R.id.foc_org_next};
	private final  ImageView[] buttomLay = new ImageView[buttomLayId.length];

	private FocusListAdapter adapter = null;
	private ArrayList<String> listData = new ArrayList<String>();
	/**
	 * Token index in a space-separated frame where the UTF-16 text payload begins.
	 */
	public static final int STARINDEX = 7;
	public static final String FOCUS_MENU_INFO = "07";
	public static final String FOCUS_MENU_ITEM_INFO = "08";

	private int[] itemTextId = {R.id.foc_scroll_oneItemText,R.id.foc_scroll_twoItemText,R.id.foc_scroll_threeItemText,
			R.id.foc_scroll_fourItemText,R.id.foc_scroll_fiveItemText};
	private TextView[] itemText = new TextView[itemTextId.length];
	/**
	 * Codes for the five scroll texts, also used by onItemClick for list positions 0 to 4.
	 */
	private int[] itemData1 = {145,146,147,148,149};

	private AudioManager mAudioManager =null;
	private ComponentName mMediaButtonReceiverComponent =null;
	private String[] itemTitleArr =null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Published before anything else so getInstance already returns this page while the rest
		// of onCreate runs.
		focusOriginalObject = this;
		mContext = getApplicationContext();
		setContentView(R.layout.focus_original);
		ToolClass.sendBroadcastToMcu(this,6,2,0,0xf0);

		mAudioManager =(AudioManager)getSystemService(Context.AUDIO_SERVICE);
		// The component is built only once, even if onCreate runs again on the same object.
		if(mMediaButtonReceiverComponent == null){
			mMediaButtonReceiverComponent = new ComponentName(this,MusicIntentReceiver.class);
		}
		// Must run before the adapter is attached, because foc_data_listView is only assigned
		// inside findViewUI.
		findViewUI();
		if(CanbusParams.getAudioPort() ==0){
			ToolClass.sendVolto1701Setting(mContext,0x67);//极品焦点时的音量输出设置
		} else {
			ToolClass.sendVolto1701Setting(mContext,0x66);//极品焦点时的音量输出设置
		}

		// 注册广播，收到 xy.kill.mediaapp 时关闭界面
		IntentFilter iFilter = new IntentFilter();
		iFilter.addAction("xy.kill.mediaapp");
		// Registered on the application context; unregistered in onDestroy.
		mContext.registerReceiver(mRecvPlayStateInterface,iFilter);

		// Title strings picked by the 1-based index in byte 0 of a type "07" frame.
		itemTitleArr = getResources().getStringArray(R.array.focusItemMenu);
		adapter = new FocusListAdapter(this);
		foc_data_listView.setAdapter(adapter);
		foc_data_listView.setOnItemClickListener(this);
	}

	/**
	 * Called from the kill broadcast; sends the closing code and restores the sound channel, then
	 * releaseApp does the same again before finishing.
	 */
	private void exitApp() {
		ToolClass.sendBroadcast(this,0x82,0xa1,0x82);
		desSoundChannel();
		releaseApp();
	}

	private final BroadcastReceiver mRecvPlayStateInterface = new BroadcastReceiver(){
		public void onReceive(Context context, Intent intent){
			// Any package other than the headset music app closes this screen, and so does a
			// broadcast without a "pkgname" extra.
			if(intent.getAction().equals("xy.kill.mediaapp")){
				String  pkgname =intent.getStringExtra("pkgname");
				if(!"com.android.xybtheadsetapp.music".equals(pkgname)){
					exitApp();
				}
			}
		}
	};

	protected void onResume() {
		super.onResume();
		// Runs on every resume, not just the first, so audio registration is renewed each time the
		// page comes back to the front.
		ToolClass.audioRegister(mContext);
	};

	public static FoxSync getInstance(){
		// Returns the static instance, or null once onDestroy has cleared it.
		return focusOriginalObject !=null ?focusOriginalObject : null;
	}

	private void findViewUI(){
		findViewById(R.id.foc_arrow_change).setOnClickListener(this);
		findViewById(R.id.foc_ph_changeBtn).setOnClickListener(this);
		foc_arrow_formLay = (RelativeLayout)findViewById(R.id.foc_arrow_formLay);
		foc_ph_formLay = (RelativeLayout)findViewById(R.id.foc_ph_formLay);
		foc_data_listView = (ListView)findViewById(R.id.foc_data_listView);
		foc_listview_leftBtn = (Button)findViewById(R.id.foc_listview_leftBtn);
		foc_listview_leftBtn.setOnClickListener(this);
		foc_listview_lefMidtBtn=(Button)findViewById(R.id.foc_listview_lefMidtBtn);
		foc_listview_lefMidtBtn.setOnClickListener(this);
		foc_listview_rightMidtBtn=(Button)findViewById(R.id.foc_listview_rightMidtBtn);
		foc_listview_rightMidtBtn.setOnClickListener(this);
		foc_listview_righttBtn = (Button)findViewById(R.id.foc_listview_righttBtn);
		foc_listview_righttBtn.setOnClickListener(this);
		foc_listText =(TextView)findViewById(R.id.foc_listText);
		mIconView = (ImageView)findViewById(R.id.focus_icon);

		for(int i=0,l=buttomLayId.length;i<l;i++){
			buttomLay[i] = (ImageView)findViewById(buttomLayId[i]);
			buttomLay[i].setOnTouchListener(this);
		}

		for(int i=0,l=phNumberId.length;i<l;i++){
			findViewById(phNumberId[i]).setOnClickListener(this);
		}

		for(int i=0; i<arrowBtnId.length; i++){
			findViewById(arrowBtnId[i]).setOnClickListener(this);
		}

		for(int i=0,l=itemTextId.length;i<l;i++){
			itemText[i]=(TextView)findViewById(itemTextId[i]);
			itemText[i].setOnClickListener(this);
		}

		// Return closes the page through releaseApp, so the closing code and audio restore go out
		// before finish.
		findViewById(R.id.foc_return).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				releaseApp();
			}
		});

		findViewById(R.id.foc_home).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}

	/**
	 * Packs the low byte of key and of status into a 2-byte "canbus_key" extra; for example key
	 * 0x1A5 becomes 0xA5.
	 */
	private void sendKey(int key,int status){
		byte[] value = new byte[2];
		value[0] = (byte) (key & 0xFF);
		value[1] = (byte) (status & 0xFF);
		Intent mIntent = new Intent("canbus.intent.action.key");
		mIntent.putExtra("canbus_key",value);
		mContext.sendBroadcast(mIntent);
	}

	/**
	 * strData must hold at least two space-separated tokens, because token 1 picks the frame type;
	 * with fewer, split(" ")[1] throws ArrayIndexOutOfBoundsException. binArr is filled first and
	 * then read by setSoftKeyState.
	 */
	public void initDataState(String strData){
		if(strData !=null){
			binArr = ToolClass.splitDataStr(strData);
			String typeData =strData.split(" ")[1];
			if(typeData.equals(FOCUS_MENU_INFO)){// 焦点界面处理
				String unicodeStr = unicodeFormat(strData,STARINDEX);
				ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));
				ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 3));
				ToolClass.convertUnicode(unicodeStr);

				// Byte 0 is a 1-based title index: 3 becomes 2 and shows itemTitleArr[2], while 0
				// stays 0 and shows the first title; values past the array are ignored.
				int itemTitleValue = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));
				if(itemTitleValue >0){
					itemTitleValue =itemTitleValue -1;
				}
				if(itemTitleValue >=0 && itemTitleValue <itemTitleArr.length){
					foc_listText.setText(itemTitleArr[itemTitleValue]);
				}

				// Byte 1 marks which list row the adapter draws as checked.
				int currItemValue = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1));
				adapter.setCheckedItemBack(currItemValue);
				adapter.notifyDataSetChanged();
			} else if(typeData.equals(FOCUS_MENU_ITEM_INFO)){//焦点item事件处理
				setSoftKeyState(strData);
				ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1));
			} else if(typeData.equals("78")){
				ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));
			}
		}
	}

	/**
	 * Starts at 0xff, outside every row number, so the first appended row never matches it.
	 */
	private  int pre_line =0xff;
	/**
	 * Byte 0 selects the target (rows 1 to 10, soft keys 0x0b to 0x12) and byte 2 the icon code.
	 * Text is decoded only when strToBytes gives an even length; otherwise currText stays a single
	 * space, which is not empty, so it is still shown.
	 */
	private void setSoftKeyState(String strData){
		int line = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));
		int icon = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2));
		String currText =" ";
		byte[] da = ToolClass.strToBytes(strData);
		if(da.length %2 ==0){
			String unicodeStr =unicodeFormat(strData,STARINDEX);
			currText =ToolClass.convertUnicode(unicodeStr).toString().trim();
		}

		switch (line) {
			// Rows 1 and 6 start a new list and clear the old rows; the other row numbers append
			// to it.
			case 0x01:
			case 0x06:
				initListItemData(line,currText,true,icon);
				break;
			case 0x02:
			case 0x03:
			case 0x04:
			case 0x05:
			case 0x07:
			case 0x08:
			case 0x09:
			case 0x0a:
				initListItemData(line,currText,false,icon);
				break;
			// Two row numbers map to each soft key, left to right: 0x0b/0x0f, 0x0c/0x10,
			// 0x0d/0x11, 0x0e/0x12.
			case 0x0b:
			case 0x0f:
				setSoftKeyText(foc_listview_leftBtn,currText,icon);
				break;
			case 0x0c:
			case 0x10:
				setSoftKeyText(foc_listview_lefMidtBtn,currText,icon);
				break;
			case 0x0d:
			case 0x11:
				setSoftKeyText(foc_listview_rightMidtBtn,currText,icon);
				break;
			case 0x0e:
			case 0x12:
				setSoftKeyText(foc_listview_righttBtn,currText,icon);
				break;
			default:
				break;
		}
	}

	/**
	 * A clearing row resets listData but does not refresh the adapter; the list redraws on the
	 * next appended row. Example: row 1 "X" gives [X] with no redraw, then row 2 "Y" gives [X, Y]
	 * and a redraw, and a second row 2 "Z" is dropped by the early return.
	 */
	private void initListItemData(int line,String currText,boolean isClearData,int icon){
		switch (icon) {
			case 0x11:
				mIconView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_11));
				break;
			case 0x91:
				mIconView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_91));
				break;
			case 0x92:
				mIconView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_92));
				break;
			case 0x93:
				mIconView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_93));
				break;
			default:
				// Only clearing rows blank the icon on an unknown code; appended rows keep the
				// icon already shown.
				if(isClearData){
					mIconView.setImageDrawable(null);
				}
				break;
		}
		if(isClearData){
			listData.clear();
		}
		if(!currText.equals("")){
			if(isClearData || (!isClearData && line !=pre_line)){
				listData.add(currText);
			}else{
				// Returning here skips both the adapter refresh and the pre_line update, so
				// repeats of the same row stay dropped.
				return;
			}
		}
		if(!isClearData){
			adapter.setFocAdapter(listData);
			adapter.notifyDataSetInvalidated();
		}
		pre_line = line;
	}

	/**
	 * Empty text disables the key and shows "-". Icons 0x12, 0xcf and 0xd0 replace the label with
	 * a fixed word, and any other icon shows the frame text.
	 */
	private void setSoftKeyText(Button button,String currText,int icon){
		if(currText.equals("")){
			button.setText("-");
			button.setBackgroundResource(R.drawable.focus_listview_btn_n);
			button.setEnabled(false);
		}else{
			button.setEnabled(true);
			switch (icon) {
				case 0x12:
					button.setText("mute");
					break;
				case 0xcf:
					button.setText("pause");
					break;
				case 0xd0:
					button.setText("play");
					break;
				default:
					button.setText(currText);
					break;
			}
			button.setBackgroundResource(R.drawable.focus_listview_btn_style);
		}
	}

	private  String unicodeFormat(String str,int starIndex){
		StringBuffer sb = new StringBuffer();
		String[] arrData = str.split(" ");
		int count =(arrData.length -1)-starIndex;

		for(int i=starIndex,l=(arrData.length -1);i<l;i++){
			if((i-starIndex) %2 ==0){
				sb.append("\\u");
			}
			if(count %2 !=0 && i ==(l-1)){
				sb.append("00");
				sb.append(arrData[i]);
				break;
			}
			sb.append(arrData[i]);
		}
		return sb.toString();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			setButtomImg(v.getId(),buttomBtnHi,false);
		}else if(event.getAction() == MotionEvent.ACTION_MOVE ){
			if(!ToolClass.getViewBorder(v,event.getX(),event.getY())){
				for(int i=0,l=buttomLayId.length;i<l;i++){
					if(buttomLayId[i]==v.getId()){
						buttomLay[i].setBackgroundResource(buttomBtn[i]);
						break ;
					}
				}
			}
		} else if(event.getAction() == MotionEvent.ACTION_UP){
			setButtomImg(v.getId(),buttomBtn,true);
		}
		return true;
	}

	/**
	 * Sets the image from the given array at the matching index; the key code is sent only on
	 * release (isUp).
	 */
	private void setButtomImg(int id,int[] buttomImg,boolean isUp){
		for(int i=0,l=buttomLayId.length;i<l;i++){
			if(buttomLayId[i]==id){
				buttomLay[i].setBackgroundResource(buttomImg[i]);
				break ;
			}
		}
		if(isUp){
			switch (id) {
				case R.id.foc_org_voice:
					ToolClass.sendBroadcast(this, 0x82, 0xa1, 1);
					break;
				case R.id.foc_org_phone:
					ToolClass.sendBroadcast(this, 0x82, 0xa1, 3);
					break;
				case R.id.foc_org_aux:
					ToolClass.sendBroadcast(this, 0x82, 0xa1, 27);
					break;
				case R.id.foc_org_menu:
					ToolClass.sendBroadcast(this, 0x82, 0xa1, 2);
					break;
				case R.id.foc_org_pre:
					ToolClass.sendBroadcast(this, 0x82, 0xa1, 8);
					break;
				case R.id.foc_org_next:
					ToolClass.sendBroadcast(this, 0x82, 0xa1, 9);
					break;
				default:
					break;
			}
		}
	}

	private void startActivity(Class<?> mclass){
		Intent intent = new Intent(this,mclass);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		int vId =v.getId();
		switch (vId) {
			case R.id.foc_scroll_oneItemText:
				ToolClass.sendBroadcast(this, 0x82, 0xa1, 145);
				break;
			case R.id.foc_scroll_twoItemText:
				ToolClass.sendBroadcast(this, 0x82, 0xa1, 146);
				break;
			case R.id.foc_scroll_threeItemText:
				ToolClass.sendBroadcast(this, 0x82, 0xa1, 147);
				break;
			case R.id.foc_scroll_fourItemText:
				ToolClass.sendBroadcast(this, 0x82, 0xa1, 148);
				break;
			case R.id.foc_scroll_fiveItemText:
				ToolClass.sendBroadcast(this, 0x82, 0xa1, 149);
				break;
			case R.id.foc_listview_leftBtn:
				ToolClass.sendBroadcast(this, 0x82, 0xa1, 28);
				break;
			case R.id.foc_listview_lefMidtBtn:
				ToolClass.sendBroadcast(this, 0x82, 0xa1, 29);
				break;
			case R.id.foc_listview_rightMidtBtn:
				ToolClass.sendBroadcast(this, 0x82, 0xa1, 30);
				break;
			case R.id.foc_listview_righttBtn:
				ToolClass.sendBroadcast(this, 0x82, 0xa1, 31);
				break;
			case R.id.foc_ph_left:
			case R.id.foc_ph_ok:
			case R.id.foc_ph_right:
			case R.id.foc_ph_up:
			case R.id.foc_ph_down:
				for(int i=0; i<arrowBtnId.length; i++){
					if(vId==arrowBtnId[i]){
						ToolClass.sendBroadcast(this, 0x82, 0xa1, arrowBtnData1[i]);
						break;
					}
				}
				break;
			case R.id.foc_arrow_change:
				// The arrow pad and the phone keypad share one spot; each toggle button shows one
				// and hides the other, and only acts when its target is currently GONE.
				if(foc_ph_formLay.getVisibility() == View.GONE){
					foc_ph_formLay.setVisibility(View.VISIBLE);
					foc_arrow_formLay.setVisibility(View.GONE);
				}
				break;

			case R.id.foc_ph_oneBtn:
			case R.id.foc_ph_twoBtn:
			case R.id.foc_ph_threeBtn:
			case R.id.foc_ph_fourBtn:
			case R.id.foc_ph_fiveBtn:
			case R.id.foc_ph_sixBtn:
			case R.id.foc_ph_sevenBtn:
			case R.id.foc_ph_eightBtn:
			case R.id.foc_ph_nineBtn:
			case R.id.foc_ph_starBtn:
			case R.id.foc_ph_zeroBtn:
			case R.id.foc_ph_sharBtn:
			case R.id.foc_ph_onstarBtn:
			case R.id.foc_ph_onstopBtn:
				// A -1 result means the id is not in phNumberId, and nothing is sent.
				int phIndex=ToolClass.searchArrayKey(phNumberId, vId);
				if(phIndex !=-1){
					ToolClass.sendBroadcast(this, 0x82, 0xa1, numberData1[phIndex]);
				}
				break;
			case R.id.foc_ph_changeBtn:
				if(foc_arrow_formLay.getVisibility() == View.GONE){
					foc_arrow_formLay.setVisibility(View.VISIBLE);
					foc_ph_formLay.setVisibility(View.GONE);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		// Only list positions 0 to 4 have codes; clicks on later rows send nothing.
		if(position >=0&& position <itemData1.length){
			ToolClass.sendBroadcast(this, 0x82, 0xa1, itemData1[position]);
		}
	}

	private void desSoundChannel(){
		ToolClass.sendVolto1701Setting(mContext,0x64);//极品焦点时的音量输出设置--恢复原设置
	}

	private void releaseApp() {
		ToolClass.sendBroadcast(this, 0x82, 0xa1, 0x82);
		desSoundChannel();
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static reference makes getInstance return null once the page is gone.
		if(focusOriginalObject !=null){
			focusOriginalObject = null;
		}
		// Unregisters from the application context, the same context the receiver was registered
		// on in onCreate.
		mContext.unregisterReceiver(mRecvPlayStateInterface);
		releaseApp();
	}

	private Handler delayHandler = new Handler();
	/**
	 * Posting this runnable on delayHandler closes the page through releaseApp on the thread that
	 * built the activity.
	 */
	private Runnable delayrunnable = new Runnable() {
		@Override
		public void run() {
			releaseApp();
		}
	};
}
