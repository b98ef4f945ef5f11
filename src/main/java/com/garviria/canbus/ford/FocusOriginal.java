/*
 * Runs a touch panel that sends each tap as a numeric command through
 * ToolClass.sendBroadcast(this, 198, 161, code) and shows the menu data that comes back through
 * initDataState. Incoming strings are space-separated tokens whose second token picks the handler.
 * Type "50" sets the menu title and the checked row. Type "51" fills one of ten list lines or one
 * of four soft keys. The shared state is the static instance, binArr, listData and pre_line.
 * onCreate must finish before initDataState is called, and every exit through releaseApp sends
 * code 130 and audio setting 100 before finishing.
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
import android.widget.AdapterView;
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

/**
 * The six bottom images use onTouch, so they can swap between normal and pressed artwork. All
 * other buttons and texts use onClick, and list rows use onItemClick.
 */
public class FocusOriginal extends Activity implements View.OnTouchListener,View.OnClickListener,AdapterView.OnItemClickListener {
	/**
	 * These are soft keys SP1 to SP4. setSoftKeyText relabels them from "51" slots 11/15 through
	 * 14/18, and onClick sends codes 28 to 31 when they are tapped.
	 */
	private Button foc_listview_leftBtn, foc_listview_lefMidtBtn,foc_listview_rightMidtBtn, foc_listview_righttBtn;	
	private TextView  foc_listText; 
	/**
	 * initDataState replaces this on each message, and setSoftKeyState reads it afterwards, so
	 * setSoftKeyState always sees the message currently being handled.
	 */
	private String[] binArr = null; 
	private Context mContext;
	private ImageView mIconView;
	
	/**
	 * buttomBtn, buttomBtnHi and buttomLayId are parallel by index: entry i is the normal image,
	 * the pressed image and the view id of the same button. Reordering only one of them pairs
	 * images with the wrong button.
	 */
	private final int []buttomBtn =new int[]{
			R.drawable.focus_voice,R.drawable.focus_phone,
			R.drawable.focus_aux,R.drawable.focus_menu,
			R.drawable.focus_pre,R.drawable.focus_next
		};	
		private final int []buttomBtnHi =new int[]{
			R.drawable.focus_voice_d,R.drawable.focus_phone_d,
			R.drawable.focus_aux_d,R.drawable.focus_menu_d,
			R.drawable.focus_pre_d,R.drawable.focus_next_d
	};
		
		//电话界面箭头布局
		private RelativeLayout foc_arrow_formLay,foc_ph_formLay;
		//箭头布局按键
		private int []arrowBtnId = new int[ ]{R.id.foc_ph_ok,R.id.foc_ph_left,R.id.foc_ph_right,R.id.foc_ph_up,R.id.foc_ph_down};
		/**
		 * This is parallel to arrowBtnId, so ok sends 12, left 25, right 26, up 10 and down 11.
		 */
		private int []arrowBtnData1= new int[ ]{12,25,26,10,11};
	
		//电话键盘
		private int []phNumberId = new int []{R.id.foc_ph_oneBtn,R.id.foc_ph_twoBtn,R.id.foc_ph_threeBtn,
				R.id.foc_ph_fourBtn,R.id.foc_ph_fiveBtn,R.id.foc_ph_sixBtn,
				R.id.foc_ph_sevenBtn,R.id.foc_ph_eightBtn,R.id.foc_ph_nineBtn,
				R.id.foc_ph_starBtn,R.id.foc_ph_zeroBtn,R.id.foc_ph_sharBtn,R.id.foc_ph_onstarBtn,R.id.foc_ph_onstopBtn};
		/**
		 * This is parallel to phNumberId, and both hold 14 entries. For example, the zero key is
		 * index 10 and sends 13.
		 */
		private int []numberData1 = new int []{14,15,
				16,17,
				18,19,20,
				21,22,23,13,
				24,5,4};	

	private final int []buttomLayId = new int[ ]{
			R.id.foc_org_voice,R.id.foc_org_phone,R.id.foc_org_aux,
			R.id.foc_org_menu,R.id.foc_org_pre,R.id.foc_org_next,
		};
		/**
		 * findViewUI fills this in the same order as buttomLayId, so index i in both arrays refers
		 * to the same view.
		 */
		private final ImageView[]buttomLay = new ImageView[buttomLayId.length];

		private FocusListAdapter adapter = null;
		//ListView条目显示的数据
		private ArrayList<String> listData = new ArrayList<String>();
		private ListView foc_data_listView;

		private int []itemTextId = new int[ ]{R.id.foc_scroll_oneItemText,R.id.foc_scroll_twoItemText,R.id.foc_scroll_threeItemText,
				R.id.foc_scroll_fourItemText,R.id.foc_scroll_fiveItemText};
		private TextView [] itemText = new TextView[itemTextId.length];
		/**
		 * Row positions 0 to 4 send 145 to 149, the same codes as the five scroll texts in
		 * onClick.
		 */
		private int [] itemData1 = new int [] {145,146,
				147,148,149};

		private AudioManager mAudioManager = null;
		private ComponentName mMediaButtonReceiverComponent = null;
		/**
		 * This is set in onCreate and cleared in onDestroy, so other code can reach the live
		 * screen only while it exists.
		 */
		public static FocusOriginal focusOriginalObject = null;
		
		private String []itemTitleArr = null;
		
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			focusOriginalObject = this;
			mContext = getApplicationContext();
			setContentView(R.layout.focus_original);		
			ToolClass.sendBroadcastToMcu(this, 6, 2, 0, 240);
			mAudioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			if (mMediaButtonReceiverComponent == null) {
				mMediaButtonReceiverComponent = new ComponentName(this, MusicIntentReceiver.class);
			} 
			findViewUI();
			// Audio port 0 selects setting 103 and any other port selects 102. desSoundChannel
			// later replaces either with 100.
			if(CanbusParams.getAudioPort() == 0)
			{
				ToolClass.sendVolto1701Setting(mContext,103);
			}else{
				ToolClass.sendVolto1701Setting(mContext,102);
			}	
			// The receiver is registered on the application context, so onDestroy must unregister
			// it through the same mContext.
			IntentFilter ifilter = new IntentFilter();
			ifilter.addAction("xy.kill.mediaapp");
			mContext.registerReceiver(mRecvPlayStateInterface, ifilter);
			// initDataState needs both the title array and the adapter, and both are created only
			// here.
			itemTitleArr = getResources().getStringArray(R.array.focusItemMenu);
			adapter = new FocusListAdapter(this);
			foc_data_listView.setAdapter(adapter);
			foc_data_listView.setOnItemClickListener(this);
		}
		
		/**
		 * releaseApp sends code 130 as well, so this path sends it twice before finishing.
		 */
		private void exitApp()
		{
			ToolClass.sendBroadcast(this, 198, 161, 130);
			desSoundChannel();
			releaseApp();
		}
		
		@Override
		protected void onResume() {
			super.onResume();
			ToolClass.audioRegister(mContext);
		}
			
		/**
		 * Returns the instance stored in onCreate, or null before creation or after onDestroy.
		 */
		public static FocusOriginal getInstance()
		{
			return focusOriginalObject != null ? focusOriginalObject : null;
		}
		
		//Set window interfaces and trigger listeners
		private void findViewUI()
		{
			// These two buttons switch between the arrow pad and the phone keypad. See the
			// matching cases in onClick.
			findViewById(R.id.foc_arrow_change).setOnClickListener(this);
			findViewById(R.id.foc_ph_changeBtn).setOnClickListener(this);
			foc_arrow_formLay = (RelativeLayout) findViewById(R.id.foc_arrow_formLay);
			foc_ph_formLay = (RelativeLayout) findViewById(R.id.foc_ph_formLay);
			
			foc_data_listView = (ListView) findViewById(R.id.foc_data_listView);
			foc_listview_leftBtn = (Button) findViewById(R.id.foc_listview_leftBtn);
			foc_listview_leftBtn.setOnClickListener(this);
			foc_listview_lefMidtBtn = (Button) findViewById(R.id.foc_listview_lefMidtBtn);
			foc_listview_lefMidtBtn.setOnClickListener(this);
			foc_listview_rightMidtBtn = (Button) findViewById(R.id.foc_listview_rightMidtBtn);
			foc_listview_rightMidtBtn.setOnClickListener(this);
			foc_listview_righttBtn = (Button) findViewById(R.id.foc_listview_righttBtn);
			foc_listview_righttBtn.setOnClickListener(this);
			
			foc_listText = (TextView) findViewById(R.id.foc_listText);
			mIconView = (ImageView) findViewById(R.id.focus_icon);
		
			// Only these six views get a touch listener. Their commands are sent on finger-up in
			// setButtomImg, not through onClick.
			for (int i = 0, l = buttomLayId.length; i < l; i++) {
				buttomLay[i] = (ImageView)findViewById(buttomLayId[i]);
				buttomLay[i].setOnTouchListener(this);
			}
			
			for (int i = 0,l = phNumberId.length; i < l; i++) {
				findViewById(phNumberId[i]).setOnClickListener(this);
			}
			
			for (int i = 0; i < arrowBtnId.length; i++) {
				findViewById(arrowBtnId[i]).setOnClickListener(this);
			}
			
			for (int i = 0,l= itemTextId.length; i < l; i++) {
				itemText[i] = (TextView)findViewById(itemTextId[i]);
				itemText[i].setOnClickListener(this);
			}
			
			findViewById(R.id.foc_return).setOnClickListener(new View.OnClickListener() {	
				@Override
				public void onClick(View v) {
					releaseApp();
				}
			});
			// Sends key 41 as a press (status 1) followed at once by a release (status 0).
			findViewById(R.id.foc_home).setOnClickListener(new View.OnClickListener() {	
				@Override
				public void onClick(View v) {
					sendKey(41, 1);
					sendKey(41, 0);
				}
			});
			
		}
		/**
		 * Both values are masked to one byte, so a key of 297 would go out as 41.
		 */
		private void sendKey(int key, int status) {
			byte[] value = new byte[] { (byte) ((key)&0xff), (byte) ((status)&0xff),};
			Intent mIntent = new Intent("canbus.intent.action.key");
			mIntent.putExtra("canbus_key", value);
			mContext.sendBroadcast(mIntent);
		}
		public void buttonClickEvent(View v) {}
		 
		/**
		 * 0xff never matches a line value from 1 to 10, so the first appended line after creation
		 * is always accepted.
		 */
		private int pre_line = 0xff;
		/**
		 * Null input is ignored. For any other input, binArr is refreshed before the type is
		 * checked, because setSoftKeyState reads binArr rather than reparsing the string.
		 */
		public void initDataState(String strData) {
			if (strData!=null) {
				binArr = ToolClass.splitDataStr(strData);//Preliminary Data Group
				// A string with fewer than two space-separated tokens throws
				// ArrayIndexOutOfBoundsException here.
				String typeData = strData.split(" ")[1];//Getting Type of Data
				if (typeData.equals(FOCUS_MENU_INFO)) {				
					int itemTitleValue = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));
					// The title value is 1-based but 0 is kept as is, so 0 and 1 both show the
					// first title and 3 shows index 2. Values past the array end leave the title
					// unchanged.
					if (itemTitleValue > 0) 
					{
						itemTitleValue = itemTitleValue -1;
					}
					if (itemTitleValue >= 0 && itemTitleValue < itemTitleArr.length) 
					{
						foc_listText.setText(itemTitleArr[itemTitleValue]);
					}						
					// Unlike the title, the checked-item value goes to the adapter without
					// subtracting 1.
					int currItemValue = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1));
					adapter.setCheckedItemBack(currItemValue);
					adapter.notifyDataSetChanged();
				}
				else if (typeData.equals(FOCUS_MENU_ITEM_INFO)) {
					setSoftKeyState(strData);
					ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1));		
				}
				else if(typeData.equals("78"))
				{
					ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));
				}
							
			}
					}
		private void setSoftKeyState(String strData)
		{
			// Field 0 selects the target slot and field 2 carries an icon code. The text comes
			// from the raw string instead.
			int value = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));		
			int icon = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2));
			byte[] da = ToolClass.strToBytes(strData);
			String currText = null; 
			// Text is decoded only when the byte count is even. Otherwise it becomes a single
			// space, which is not equal to "" and so is still shown or added as a line.
			if (da.length % 2 == 0) 
			{
				String unicodeStr = unicodeFormat(strData,STARINDEX);
				currText = ToolClass.convertUnicode(unicodeStr).toString().trim();
			}
			else
			{
				currText = " ";
			}
						
			// Values 1 and 6 start a fresh list, while 2–5 and 7–10 append to it. Values 11–18 go
			// to the soft keys, and any other value is ignored.
			switch (value) {
		
			case 1:
			case 6:
				initListItemData(value,currText, true,icon);
				break;
			case 2:
			case 3:
			case 4:
			case 5:
			case 7:
			case 8:
			case 9:
			case 10:
				initListItemData(value,currText, false,icon);
				break;
			//SP1
			case 11:
			case 15:
				setSoftKeyText(foc_listview_leftBtn,currText,icon);
				break;
			//SP2
			case 12:
			case 16:
				setSoftKeyText(foc_listview_lefMidtBtn,currText,icon);
				break;
			//SP3
			case 13:
			case 17:
				setSoftKeyText(foc_listview_rightMidtBtn,currText,icon);
				break;
				//SP4
			case 14:
			case 18:
				setSoftKeyText(foc_listview_righttBtn,currText,icon);
				break;
			}
		}
		
		//Selected line selection: range 1-10
		private void initListItemData(int line,String currText,boolean isClearData,int icon)
		{
			// The four listed icon codes set the header icon. For an unknown code, the icon is
			// cleared only when a new list starts.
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
				if (isClearData) {
					mIconView.setImageDrawable(null);
				}
				break;
			}
			
			if (isClearData) {
				listData.clear();
			}
			if (!currText.equals("")) {
				if (!isClearData) {
					// A repeat of the previous line number returns early without adding text or
					// refreshing the adapter. For example, the sequence 1 "A", 2 "B", 2 "B" leaves
					// the list as [A, B].
					if (line != pre_line) {				
						listData.add(currText);
					}else {return ;}
				}else {
					listData.add(currText);
				}
			}
			if (!isClearData) {
				adapter.setFocAdapter(listData);
				adapter.notifyDataSetInvalidated();
			}
			// This is skipped on the early return above. Lines with empty text still update it.
			pre_line = line;
		}
		//Empty text shows "-" with the button disabled; otherwise the button is enabled and shows its text.
		private void setSoftKeyText(Button button,String currText,int icon)
		{		
			//Blank Control
			if (currText.equals("")) {
				button.setText("-");
				button.setBackgroundResource(R.drawable.focus_listview_btn_n);
				button.setEnabled(false);
			}else {
				button.setEnabled(true);
				// These three icon codes replace non-empty text with fixed labels. Empty text is
				// caught earlier, so it always shows "-".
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
		private String unicodeFormat(String str,int starIndex)
		{
			StringBuffer sb = new StringBuffer();
			String[] arrData = str.split(" ");	
			int count = (arrData.length-1) - starIndex;
			for (int i = starIndex,l = arrData.length-1; i < l; i++) {
				if ((i-starIndex) % 2 == 0) {
					sb.append("\\u");
				}
				if (count % 2 != 0 && i == arrData.length-1) {
					sb.append("\\u00");
					sb.append(arrData[i]);
					break;
				}
				sb.append(arrData[i]);
			}
			return sb.toString();
		}
		
		/**
		 * Always returns true, so these views consume the whole gesture. The command is sent on
		 * ACTION_UP even after the finger has moved outside.
		 */
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			
			if(event.getAction() == MotionEvent.ACTION_DOWN){
				setButtomImg(v.getId(),buttomBtnHi,false);
			}else if(event.getAction() == MotionEvent.ACTION_MOVE ){
				// When ToolClass.getViewBorder returns false for the move position, the normal
				// image is restored. The pressed image stays while it returns true.
				if (!ToolClass.getViewBorder(v, event.getX(), event.getY())) {
					for (int i = 0,l = buttomLayId.length; i < l; i++) {
						if (buttomLayId[i] == v.getId()) {
							buttomLay[i].setBackgroundResource(buttomBtn[i]);
							return true;
						}
					}
					return true;
				}else{
					return true;
				}	
			}else if(event.getAction() == MotionEvent.ACTION_UP){
				setButtomImg(v.getId(),buttomBtn,true);
			}
			return true;
		}
		
		/**
		 * Sets the image from whichever array is passed, normal or pressed, at the index matching
		 * the id. Only a release (isUp) sends that button's command code.
		 */
		private void setButtomImg(int id,int []buttomImg,boolean isUp)
		{
			for (int i = 0,l = buttomLayId.length; i < l; i++) {
				if (buttomLayId[i] == id) {
					buttomLay[i].setBackgroundResource(buttomImg[i]);
					break;
				}
			}
			if (isUp) {
				switch (id) {
				case R.id.foc_org_voice:
			        ToolClass.sendBroadcast(this, 198, 161, 1);
					break;
				case R.id.foc_org_phone:
					ToolClass.sendBroadcast(this, 198, 161, 3);
					break;
				case R.id.foc_org_aux:
					ToolClass.sendBroadcast(this, 198, 161, 27);
					break;
				case R.id.foc_org_menu:
					ToolClass.sendBroadcast(this, 198, 161, 2);
					break;
				case R.id.foc_org_pre:
					ToolClass.sendBroadcast(this, 198, 161, 8);
					break;
				case R.id.foc_org_next:
					ToolClass.sendBroadcast(this, 198, 161, 9);
					break;			
				}
			}
			
		}
		
		private void startActivity(Class<?> mclass)
		{
			Intent intent = new Intent(this,mclass);
			startActivity(intent);
		}
		
		@Override
		public void onClick(View v) {	
			int vId = v.getId();
			switch (vId) {
			case R.id.foc_scroll_oneItemText:
				ToolClass.sendBroadcast(this, 198, 161, 145);
				break;
			case R.id.foc_scroll_twoItemText:
				ToolClass.sendBroadcast(this, 198, 161, 146);
				break;
			case R.id.foc_scroll_threeItemText:
				ToolClass.sendBroadcast(this, 198, 161, 147);
				break;
			case R.id.foc_scroll_fourItemText:
				ToolClass.sendBroadcast(this, 198, 161, 148);
				break;
			case R.id.foc_scroll_fiveItemText:
				ToolClass.sendBroadcast(this, 198, 161, 149);
				break;
			//SP1
			case R.id.foc_listview_leftBtn:
				ToolClass.sendBroadcast(this, 198, 161, 28);
				break;
			//SP2
			case R.id.foc_listview_lefMidtBtn:
				ToolClass.sendBroadcast(this, 198, 161, 29);
				break;
			//SP3
			case R.id.foc_listview_rightMidtBtn:
				ToolClass.sendBroadcast(this, 198, 161, 30);
				break;
				//SP4
			case R.id.foc_listview_righttBtn:
				ToolClass.sendBroadcast(this, 198, 161, 31);
				break;
			//Arrow Key
			case R.id.foc_ph_ok:
			case R.id.foc_ph_left:
			case R.id.foc_ph_right:
			case R.id.foc_ph_up:
			case R.id.foc_ph_down:
				// Finds the tapped key's index in arrowBtnId and sends the code at the same index
				// of arrowBtnData1.
				for (int i = 0; i < arrowBtnId.length; i++) {
					if (vId == arrowBtnId[i]) {
						ToolClass.sendBroadcast(this, 198, 161, arrowBtnData1[i]);
						break;
					}
				}				
				break;
			case R.id.foc_arrow_change:
				// This shows the phone keypad only if it is currently hidden. The arrow pad is
				// hidden at the same time, so repeated taps change nothing.
				if (foc_ph_formLay.getVisibility() == View.GONE) {
					foc_ph_formLay.setVisibility(View.VISIBLE);
					foc_arrow_formLay.setVisibility(View.GONE);
				}
				break;
			//Phone keypad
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
				// An index of -1 would mean the id is not in phNumberId. In that case nothing is
				// sent, which guards the numberData1 lookup.
				int phIndex = ToolClass.searchArrayKey(phNumberId, vId);
				if (phIndex!=-1) {
					ToolClass.sendBroadcast(this, 198, 161, numberData1[phIndex]);
				}
				break;
			case R.id.foc_ph_changeBtn:
				if (foc_arrow_formLay.getVisibility() == View.GONE) {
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
			// Rows beyond position 4 send nothing, even when the adapter shows more lines.
			if (position >=0&&position<itemData1.length) {
				ToolClass.sendBroadcast(this, 198, 161, itemData1[position]);
			}
		}
		
		/**
		 * Sends audio setting 100, replacing the 102 or 103 chosen in onCreate.
		 */
		private void desSoundChannel()
		{
			ToolClass.sendVolto1701Setting(mContext,100);
		}
		
		//Exit and release resources
		private void releaseApp()
		{
			// Code 130 and audio setting 100 are sent on the return button, on the kill broadcast
			// and again from onDestroy.
			ToolClass.sendBroadcast(this, 198, 161, 130);
			desSoundChannel();
			finish();
		}
		
		/**
		 * The static reference is cleared first, so getInstance returns null from this point. The
		 * receiver is then unregistered, and the exit codes are sent even when the system destroys
		 * the activity.
		 */
		@Override
		protected void onDestroy() {
			super.onDestroy();
			if (focusOriginalObject != null) {
				focusOriginalObject = null;
			}
			mContext.unregisterReceiver(mRecvPlayStateInterface);
			
			releaseApp();
		}
		
		private Handler delayHandler = new Handler();
		private Runnable delayrunnable = new Runnable() {
			@Override
			public void run() {	
				releaseApp();
			}
		};
		/**
		 * Exits on "xy.kill.mediaapp" unless the "pkgname" extra equals the listed package. A
		 * missing extra also leads to an exit.
		 */
		private final BroadcastReceiver mRecvPlayStateInterface = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) 
			{
				if(intent.getAction().equals("xy.kill.mediaapp"))
				{
					if(!"com.android.xybtheadsetapp.music".equals(intent.getStringExtra("pkgname")))
					{
						exitApp();
					}
				}
			}
		};
		
		/**
		 * initDataState compares these with the second token of an incoming string.
		 */
		public static final String FOCUS_MENU_INFO = "50";
		public static final String FOCUS_MENU_ITEM_INFO = "51";
		public static final String FOCUS_RADAR_STATE = "25";
		/**
		 * This is the token index where the text payload begins for unicodeFormat.
		 */
		public static final int STARINDEX = 7;
	}
