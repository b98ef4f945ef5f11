/*
 * Shows the car's menu list, title, soft-key labels and play or call timers as reported in
 * space-separated data strings, and turns taps on its keys into code broadcasts. onCreate sends an
 * opening message, builds the views and adapter, registers a receiver for "xy.kill.mediaapp", and
 * publishes itself in a static field. Outside code gets that field through getInstance and passes
 * each string to initDataState. initDataState routes the string by its second field to the title
 * and checked row, to setSoftKeyState (list rows and soft keys), or to the timer text. Button
 * handlers send ToolClass.sendBroadcast(this, 0xc6, 0xa1, code), and every destroy sends 0x82.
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

import com.garviria.canbus.MusicIntentReceiver;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_Focus_Sync extends Activity implements View.OnTouchListener,View.OnClickListener,AdapterView.OnItemClickListener {
	
	/* 定义广播命令 */
	// 雷达数据
	public static final String FOCUS_RADAR_STATE="25";
	/**
	 * Compared against the second space-separated field of each data string in initDataState: "50"
	 * sets the title and checked row, "51" feeds setSoftKeyState.
	 */
	public static final String FOCUS_MENU_INFO="50";
	public static final String FOCUS_MENU_ITEM_INFO="51";
	
	private Context mContext;
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null while no screen is
	 * alive.
	 */
	public static Raise_Focus_Sync focusOriginalObject=null;
	/**
	 * Filled by splitDataStr in initDataState and read again by setSoftKeyState, which relies on
	 * it holding the same string's fields.
	 */
	private String[] binArr=null;										// 解析数据的byte[] 数组
		
	
	private RelativeLayout foc_arrow_formLay,									// 方向盘区域布局
							foc_ph_formLay;										// 手机区域布局
	
	/* 六个按钮按下与弹起的图片资源 */
	private final int buttomBtn[] = {R.drawable.focus_voice,
			R.drawable.focus_phone, R.drawable.focus_aux,
			R.drawable.focus_menu, R.drawable.focus_pre,R.drawable.focus_next};
	/**
	 * Index-aligned with buttomBtn and buttomLayId: entry i of each belongs to the same bottom
	 * button, pressed image here and normal image there.
	 */
	private final int buttomBtnHi[] = {R.drawable.focus_voice_d,
			R.drawable.focus_phone_d, R.drawable.focus_aux_d,
			R.drawable.focus_menu_d, R.drawable.focus_pre_d,R.drawable.focus_next_d};
	/**
	 * Parallel to arrowBtnData1: onClick finds a view's index here and sends the code at that
	 * index, e.g. foc_ph_left at index 1 sends 0x19.
	 */
	private int[] arrowBtnId={
			R.id.foc_ph_ok,																// 方向盘确定
			R.id.foc_ph_left,															// 方向盘左
			R.id.foc_ph_right,															// 方向盘右
			R.id.foc_ph_up,																// 方向盘上
			R.id.foc_ph_down															// 方向盘下
	};
	private int[] arrowBtnData1={
			0x0c,0x19,0x1a,0x0a,0x0b
	};		
	/**
	 * Parallel to numberData1, fourteen entries each; e.g. foc_ph_zeroBtn at index 10 sends 0x0d.
	 */
	private int[] phNumberId={
			R.id.foc_ph_oneBtn,															// 号码 1
			R.id.foc_ph_twoBtn,															// 号码 2
			R.id.foc_ph_threeBtn,														// 号码 3
			R.id.foc_ph_fourBtn,														// 号码 4
			R.id.foc_ph_fiveBtn,														// 号码 5
			R.id.foc_ph_sixBtn,															// 号码 6
			R.id.foc_ph_sevenBtn,														// 号码 7
			R.id.foc_ph_eightBtn,														// 号码 8
			R.id.foc_ph_nineBtn,														// 号码 9
			R.id.foc_ph_starBtn,														// 号码 *
			R.id.foc_ph_zeroBtn,														// 号码 0
			R.id.foc_ph_sharBtn,														// 号码 #
			R.id.foc_ph_onstarBtn,														// 号码 onstar
			R.id.foc_ph_onstopBtn,														// 号码 dao
	};
	private int[] numberData1={
			0x0e,0x0f,0x10,0x11,0x12,0x13,
			0x14,0x15,0x16,0x17,0x0d,0x18,0x05,0x04
	};
	
	private final int[] buttomLayId = {R.id.foc_org_voice, R.id.foc_org_phone,
			R.id.foc_org_aux, R.id.foc_org_menu, R.id.foc_org_pre,R.id.foc_org_next};
	/**
	 * Filled in findViewUI in buttomLayId order; onTouch and setButtomImg index it by that
	 * position.
	 */
	private final ImageView buttomLay[] = new ImageView[buttomLayId.length];
	private Button foc_listview_leftBtn,foc_listview_lefMidtBtn,						// 列表 按钮
					foc_listview_rightMidtBtn,foc_listview_righttBtn;
	private FocusListAdapter adapter=null;
	private TextView foc_listText;														// 显示文字
	/**
	 * Rows built up by initListItemData; cleared on a line of type 1 or 6 and handed to the
	 * adapter after each appended line.
	 */
	private ArrayList<String> listData=new ArrayList<String>();
	private ListView foc_data_listView;												// 列表显示
	/**
	 * Index of the first text field in a "51" string; unicodeFormat decodes from this field
	 * onward.
	 */
	public static final int STARINDEX=7;												// 开始索引
	private TextView timetv;
	private Button infobtn, shuffbtn,mediabtn;
	private ImageView mIconView;
	/** itemTitle **/
	private int[] itemTextId={R.id.foc_scroll_oneItemText,R.id.foc_scroll_twoItemText,R.id.foc_scroll_threeItemText
											,R.id.foc_scroll_fourItemText,R.id.foc_scroll_fiveItemText};
	/**
	 * Each of the five views sends itemData1 at its own index when clicked, and onItemClick uses
	 * the same table by list position.
	 */
	private TextView itemText[]=new TextView[itemTextId.length];
	private int[] itemData1={0x91,0x92,0x93,0x94,0x95};
	private AudioManager mAudioManager = null;
	private ComponentName mMediaButtonReceiverComponent = null;
	
	private String[] itemTitleArr=null;
	/**
	 * Line code of the previous initListItemData call; starts at 0xff so the first line never
	 * counts as a repeat.
	 */
	private int pre_line=0xff;
	
	/**
	 * findViewUI has to run before the adapter is attached, because it assigns foc_data_listView
	 * and every field the data handlers write to.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		focusOriginalObject=this;
		mContext = getApplicationContext();
		setContentView(R.layout.focus_original);
		// Opening message sent once per creation, before any view exists.
		ToolClass.sendBroadcastToMcu(this, 0x06, 0x02, 0x00, 0xf0);
		
		
		
		mAudioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
		
		// The field starts null, so this builds the component only on the first pass through
		// onCreate.
		if(null == mMediaButtonReceiverComponent)
		{
			mMediaButtonReceiverComponent = new ComponentName(this, MusicIntentReceiver.class);
		}
		
		findViewUI();
		
		
        IntentFilter filter = new IntentFilter();
        filter.addAction("xy.kill.mediaapp");
	    // Registered on the application context; onDestroy unregisters through the same mContext.
	    mContext.registerReceiver(mRecvPlayStateInterface, filter);
	    // Titles must be loaded before data arrives, since the "50" branch indexes this array.
	    itemTitleArr=getResources().getStringArray(R.array.focusItemMenu);
	    
	    adapter=new FocusListAdapter(this);
	    foc_data_listView.setAdapter(adapter);
	    foc_data_listView.setOnItemClickListener(this);
	    
	}
	
	
	/***
	 * 退出app
	 */
	private void exitApp(){
		// Sends the volume setting first, then the 0x82 message and finish through releaseApp.
		ToolClass.sendVolto1701Setting(mContext, 100);
		releaseApp();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Runs on every resume, not only the first.
		ToolClass.audioRegister(mContext);

	}
	

	
	
	public static Raise_Focus_Sync getInstance(){
		if(focusOriginalObject!=null){
			return focusOriginalObject;
		}
		return null;
	}
	
	// 各个控件初始化
	private void findViewUI(){
		/* 方向盘与手机切换按钮 */
		findViewById(R.id.foc_arrow_change).setOnClickListener(this);
		// The two toggle buttons swap between the steering-wheel and phone-keypad layouts in
		// onClick.
		findViewById(R.id.foc_ph_changeBtn).setOnClickListener(this);
		/* 方向盘与手机 */
		foc_arrow_formLay=(RelativeLayout) findViewById(R.id.foc_arrow_formLay);
		foc_ph_formLay=(RelativeLayout) findViewById(R.id.foc_ph_formLay);
		/* 列表显示  items*/
		foc_data_listView=(ListView) findViewById(R.id.foc_data_listView);
		
		/* 四个小按钮 */
		foc_listview_leftBtn=(Button) findViewById(R.id.foc_listview_leftBtn);
		foc_listview_leftBtn.setOnClickListener(this);
		foc_listview_lefMidtBtn=(Button) findViewById(R.id.foc_listview_lefMidtBtn);
		foc_listview_lefMidtBtn.setOnClickListener(this);
		foc_listview_rightMidtBtn=(Button) findViewById(R.id.foc_listview_rightMidtBtn);
		foc_listview_rightMidtBtn.setOnClickListener(this);
		foc_listview_righttBtn=(Button) findViewById(R.id.foc_listview_righttBtn);
		foc_listview_righttBtn.setOnClickListener(this);
	    /* 显示的文字 */
		foc_listText=(TextView) findViewById(R.id.foc_listText);
		
		// 显示播放时间 之类的
		timetv=(TextView) findViewById(R.id.timetv);
		infobtn=(Button) findViewById(R.id.infobtn);
		
		shuffbtn = (Button) findViewById(R.id.shuffbtn);
		shuffbtn.setOnClickListener(this);

		infobtn=(Button) findViewById(R.id.infobtn);
		infobtn.setOnClickListener(this);
		mediabtn=(Button) findViewById(R.id.mediabtn);
		mediabtn.setOnClickListener(this);
		
		mIconView = (ImageView)findViewById(R.id.focus_icon);
		/* 设置底部六个按钮监听 */
		for (int i = 0, l = buttomLayId.length; i < l; i++) {
			buttomLay[i] = (ImageView) findViewById(buttomLayId[i]);
			buttomLay[i].setOnTouchListener(this);
		}
		
		
		/* 设置手机号码按键，点击响应 */
		for (int i = 0, l = phNumberId.length; i < l; i++) {
			findViewById(phNumberId[i]).setOnClickListener(this);

		}
		
		/* 设置方向盘按键点击监听 */
		for (int i = 0; i < arrowBtnId.length; i++) {
			findViewById(arrowBtnId[i]).setOnClickListener(this);
		}
		
		for(int i=0,l=itemTextId.length;i<l;i++){
			itemText[i]=(TextView) findViewById(itemTextId[i]);
			itemText[i].setOnClickListener(this);
		}
		
		// Only finishes; onDestroy then sends the 0x82 message.
		findViewById(R.id.foc_return).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		findViewById(R.id.foc_home).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Home is sent as a press (state 1) followed at once by a release (state 0).
				sendKey(0x29, 0x01);
				sendKey(0x29, 0x00);
			}
		});
		
	}
	
	/***
	 * 按键操作
	 * @param key  键值
	 * @param state 状态
	 */
	private void sendKey(int key, int state){

		// Key and state are cut to their low 8 bits and sent as a two-byte "canbus_key" extra;
		// e.g. key 0x129 becomes 0x29.
		byte[] value = new byte[2];
		value[0] = (byte)(key & 0xff);
		value[1] = (byte)(state & 0xff);
		
		Intent mIntent = new Intent("canbus.intent.action.key");

		mIntent.putExtra("canbus_key", value);
		
		mContext.sendBroadcast(mIntent);
	}
	
	
	/**
	 * 刷新系统数据
	 * @param strData
	 */
	public void initDataState(String strData){
		
		// A null string is ignored and leaves all views as they were.
		if(strData!=null){
			
			// The raw bytes are used only by the "52" and "53" branches, which read indexes 3 to
			// 5.
			byte[] da = ToolClass.strToBytes(strData);
			
			binArr=ToolClass.splitDataStr(strData);
			
			// The string needs at least two space-separated fields; the second is the type code.
			String typeData=strData.split(" ")[1];							// 取出数据类型
			
			if(typeData.equals(FOCUS_MENU_INFO)){							// 菜单信息
				// Field 0 is a 1-based title number: 3 shows itemTitleArr[2], while 0 and 1 both
				// show the first title; out-of-range values leave the text unchanged.
				int itemTitleValue=ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));
				if(itemTitleValue>0){
					itemTitleValue=itemTitleValue-1;
				}
				if(itemTitleValue>=0&&itemTitleValue<itemTitleArr.length){
					foc_listText.setText(itemTitleArr[itemTitleValue]);    // 显示状态，例如 mp3
				}
				
				// Field 1 marks the checked row; the adapter is then asked to redraw.
				int currItemValue=ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1));
				adapter.setCheckedItemBack(currItemValue);	
				adapter.notifyDataSetChanged();									// 更改列表显示
			}else if (typeData.equals(FOCUS_MENU_ITEM_INFO)) {		// 菜单状态	
				setSoftKeyState(strData);
			}else if(typeData.equals("78")){
				ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));
			}else if(typeData.equals("52")||typeData.equals("53")){
				if (typeData.equals("52")) {
					// Bytes 3, 4 and 5 are joined with colons without padding, e.g. 1, 5, 9 shows
					// "播放时间:1:5:9".
					int temp = da[3] & 0xFF;
					int temp1 = da[4] & 0xFF;
					int temp2 = da[5] & 0xFF;
					timetv.setText("播放时间:" + temp+ ":" + temp1+ ":" + temp2);
				} else if (typeData.equals("53")) {
					int temp = da[3] & 0xFF;
					int temp1 = da[4] & 0xFF;
					int temp2 = da[5] & 0xFF;
					timetv.setText("通话时间:" + temp + ":" + temp1+":" + temp2);
				}
			}
		}
	}
	
	// 刷新 菜单 状态
	private void setSoftKeyState(String strData){
		// Field 0 picks the target: 1 or 6 start a new list, 2 to 5 and 7 to 10 append a row, and
		// 11 to 18 set one of the four soft keys.
		int value=ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));
		
		// Field 2 is an icon code, read by initListItemData for the header icon and by
		// setSoftKeyText for fixed labels.
		int icon = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2));
		
		ToolClass.strToBytes(strData);
		
		
		String unicodeStr=unicodeFormat(strData, STARINDEX);
		String currText=ToolClass.convertUnicode(unicodeStr).toString().trim();
		
		switch (value) {
		case 1:
		case 0x06:
			initListItemData(value,currText,true, icon);
			
			break;
		case 2:
		case 0x03:
		case 4:
		case 5:
		case 7:
		case 8:
		case 9:
		case 10:
			initListItemData(value,currText,false, icon);
			break;
		case 11:
		case 15:
			// 11 and 15 both target the left key; each pair that follows targets the next key to
			// the right.
			setSoftKeyText(foc_listview_leftBtn, currText, icon);
			break;
		case 12:
		case 16:
			setSoftKeyText(foc_listview_lefMidtBtn, currText, icon);
			break;
		case 13:
		case 17:
			setSoftKeyText(foc_listview_rightMidtBtn, currText, icon);
			break;
		case 14:
		case 18:
			setSoftKeyText(foc_listview_righttBtn, currText, icon);
			break;
		
		default:
			break;
		}
	}
	
	
	// 添加 与显示 菜单 Item 项
	private void initListItemData(int line,String currText,boolean isClearData, int icon){
		// Icons 0x11, 0x91, 0x92 and 0x93 have images; any other code blanks the icon only on a
		// clearing line and otherwise keeps the current one.
		switch (icon) 
		{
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
			
			if (true == isClearData)
			{
				mIconView.setImageDrawable(null);
			}
			
			
			break;
		}
		
		
		
		if(isClearData){
			listData.clear();
		}
		
		
		// Empty text adds no row, but pre_line is still updated below.
		if(!currText.equals("")){
			// A repeated non-clearing line code is dropped, so a resent line does not add a
			// duplicate row.
			if(!isClearData&&line==pre_line)return;
			
			listData.add(currText);
		}
		
		
		
		
		// The adapter receives listData only on non-clearing lines, so a new menu shows once its
		// first appended row arrives.
		if(!isClearData){
			adapter.setFocAdapter(listData);
			adapter.notifyDataSetInvalidated();
		}
		pre_line=line;
	}
	
	// 设置 菜单 四个 Item 项
	private void setSoftKeyText(Button button,String currText,int icon){
		// Empty text disables the key and shows "-" with the plain background.
		if(currText.equals("")){
			button.setText("-");
			button.setBackgroundResource(R.drawable.focus_listview_btn_n);
			button.setEnabled(false);
		}else{
			button.setEnabled(true);
			
			// Icon codes 0xcf, 0xd0 and 0x12 replace the text with fixed labels; any other code
			// shows the received text.
			switch (icon) 
			{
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

	/**
	 * 字符串unicode格式化
	 * @param str
	 * @param starIndex
	 * @return
	 */
	private String unicodeFormat(String str,int starIndex){
		StringBuffer sb=new StringBuffer();
		String[] arrData=str.split(" ");
		int count=arrData.length-1-starIndex;
		for(int i=starIndex,l=arrData.length-1;i<l;i++){
			if((i-starIndex)%2==0){
				sb.append("\\u");
			}
			// With an odd field count the last text field is padded with "00" to a full escape.
			if(count%2!=0&&i==l-1){  //  "\\u" + "00" +  单个字 + 解析 
				sb.append("00");
				sb.append(arrData[i]);
				break;
			}
			sb.append(arrData[i]);
		}
		return sb.toString();
	}
	
	/**
	 * 底部6按钮触摸事件监听
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Press shows the pressed image. Moving outside the view restores the normal image without
		// sending anything. Lift restores it and sends the code wherever the finger is lifted.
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
		// Returning true for every action keeps the MOVE and UP events of the same gesture coming
		// to this listener.
		return true;
	}
	
	
	/**
	 * Finds the view's index in buttomLayId and sets the matching image from the given array; a
	 * code is sent only when isUp is true.
	 */
	private void setButtomImg(int id, int[] buttomImg, boolean isUp) {
		for (int i = 0, l = buttomLayId.length; i < l; i++) {
			if (buttomLayId[i] == id) {
				buttomLay[i].setBackgroundResource(buttomImg[i]);
				break;
			}
		}

		if (isUp) {
			switch (id) 
			{
			case R.id.foc_org_voice:
				ToolClass.sendBroadcast(this, 0xc6, 0xa1, 0x01);			//语音
				break;
				
			case R.id.foc_org_phone:
				ToolClass.sendBroadcast(this, 0xc6, 0xa1, 0x03);
				break;
				
			case R.id.foc_org_aux:
				ToolClass.sendBroadcast(this, 0xc6, 0xa1, 0x1B);			//AUX/音源
				break;
				
			case R.id.foc_org_menu:
				ToolClass.sendBroadcast(this, 0xc6, 0xa1, 0x02);			//菜单
				break;
				
			case R.id.foc_org_pre:
				ToolClass.sendBroadcast(this, 0xc6, 0xa1, 0x08);			//上一首
				break;
				
			case R.id.foc_org_next:
				ToolClass.sendBroadcast(this, 0xc6, 0xa1, 0x09);			//下一首
				break;
				
			default:
				break;
			}
		}
	}
	
	
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
	
	
	/**
	 * 方向盘
	 */
	@Override
	public void onClick(View v) {
		// Every key here sends ToolClass.sendBroadcast(this, 0xc6, 0xa1, code), with a different
		// code for each view.
		int vId=v.getId();
		switch (vId) {
		case R.id.foc_scroll_oneItemText:   // item 点击
			ToolClass.sendBroadcast(this, 0xc6, 0xa1, itemData1[0]);
			break;
		case R.id.foc_scroll_twoItemText:
			ToolClass.sendBroadcast(this, 0xc6, 0xa1, itemData1[1]);
			break;
		case R.id.foc_scroll_threeItemText:
			ToolClass.sendBroadcast(this, 0xc6, 0xa1, itemData1[2]);
			break;
		case R.id.foc_scroll_fourItemText:
			ToolClass.sendBroadcast(this, 0xc6, 0xa1, itemData1[3]);
			break;
		case R.id.foc_scroll_fiveItemText:
			ToolClass.sendBroadcast(this, 0xc6, 0xa1, itemData1[4]);
			break;	
		case R.id.foc_listview_leftBtn:
			ToolClass.sendBroadcast(this, 0xc6, 0xa1, 0x1c);
			break;	
		case R.id.foc_listview_lefMidtBtn:
			ToolClass.sendBroadcast(this, 0xc6, 0xa1, 0x1d);
			break;	
		case R.id.foc_listview_rightMidtBtn:
			ToolClass.sendBroadcast(this, 0xc6, 0xa1, 0x1e);
			break;	
		case R.id.foc_listview_righttBtn:
			ToolClass.sendBroadcast(this, 0xc6, 0xa1, 0x1f);
			break;	
		case R.id.foc_ph_ok:
		case R.id.foc_ph_left:
		case R.id.foc_ph_right:
		case R.id.foc_ph_up:
		case R.id.foc_ph_down:
			// Finds the pressed view's position in arrowBtnId and sends the code at the same
			// position in arrowBtnData1.
			for (int i = 0; i < arrowBtnId.length; i++) {
				if (vId == arrowBtnId[i]) {
					ToolClass.sendBroadcast(this,0xc6, 0xa1, arrowBtnData1[i]);
					break;
				}
			}
			break;
		// Shows the phone keypad and hides the wheel only while the keypad is hidden; a second tap
		// does nothing.
		case R.id.foc_arrow_change:				// 方向盘 显示 或 隐藏
			if(foc_ph_formLay.getVisibility()==View.GONE){
				foc_ph_formLay.setVisibility(View.VISIBLE);
				foc_arrow_formLay.setVisibility(View.GONE);
			}
			break;
		/* 手机号码事件 */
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
			// -1 means the id is not in phNumberId, and then nothing is sent.
			int phIndex=ToolClass.searchArrayKey(phNumberId, vId);
			if(phIndex!=-1){
				ToolClass.sendBroadcast(this,0xc6, 0xa1, numberData1[phIndex]);
			}
			break;
		// The mirror of foc_arrow_change: shows the wheel and hides the keypad.
		case R.id.foc_ph_changeBtn:				// 手机 九宫格
			if(foc_arrow_formLay.getVisibility()==View.GONE){
				foc_arrow_formLay.setVisibility(View.VISIBLE);
				foc_ph_formLay.setVisibility(View.GONE);
			}
			break;
		
		case R.id.infobtn:
			ToolClass.sendBroadcast(this, 0xc6, 0xa1, 0x06);
			break;
		case R.id.shuffbtn:
			ToolClass.sendBroadcast(this, 0xc6, 0xa1, 0x07);
			break;
		case R.id.mediabtn:
			ToolClass.sendBroadcast(this,0xc6, 0xa1, 0x81);
			break;
		default:
			break;
		}
	}
	
	/**
	 * 选择点击的item项
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		
		// Only the first five rows send a code; positions past itemData1 are ignored.
		if(position>=0&&position<itemData1.length){
			ToolClass.sendBroadcast(this, 0xc6, 0xa1, itemData1[position]);
		}
	}

	
	/***
	 * 释放源
	 */
	private void releaseApp(){
		// Sends the 0x82 message before finishing; both exitApp and onDestroy come through here.
		ToolClass.sendBroadcast(this, 0xc6, 0xa1, 0x82);
		finish();
	}
	
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		// Unregistered before releaseApp so no kill notice reaches a destroyed screen.
		mContext.unregisterReceiver(mRecvPlayStateInterface);
		releaseApp();
		// Clears the static instance so getInstance stops returning this destroyed screen.
		if(focusOriginalObject!=null){
			focusOriginalObject=null;
		}
	}
	
	
private final BroadcastReceiver mRecvPlayStateInterface = new 
			BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			if(intent.getAction().equals("xy.kill.mediaapp")) {
				
				// A kill notice for any package other than the headset music app closes this
				// screen, and so does a notice without a "pkgname" extra.
				if (false == "com.android.xybtheadsetapp.music".equals(intent.getStringExtra("pkgname")))
				{
					exitApp();	
				}
			} 		    
		}		
	};
	
	private Handler delayHandler = new Handler();
	
	private Runnable delayrunnable = new Runnable() {
		@Override
		public void run() {
			releaseApp();
		}
	};
}
