/*
 * Fragment that shows a long scrolling list of on/off, two-way, three-way and stepped settings,
 * paints each row's state from a saved status string, and turns taps into ToolClass broadcasts
 * with code 151. onCreate records the context, the static instance, the preferences and the row
 * titles; onCreateView builds the rows, binds every button and check image to onClick, and passes
 * stored data to initDataState unless ZygOriginal returns "empty". initDataState reads characters
 * from the split status entries to choose highlighted images and value labels, and fills oneData1.
 * onClick later reads oneData1 to decide what value a toggle tap sends. Taps never redraw images
 * or labels themselves.
 */
package com.garviria.canbus.jeep;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class ZygCarSet extends Fragment implements View.OnClickListener{

	/**
	 * Key under which ZygOriginal.readInitData holds the status string for this screen; only
	 * ZYGCARSETITEM is read here.
	 */
	public static final String ZYGCARSETITEM = "zygCarSetItem";
	public static final String ZYGAIRCONSETITEM = "zygAirconSetItem";
	public static final String ZYGSOUNDSETITEM = "zygSoundSetItem";

	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null before creation and
	 * after destruction.
	 */
	public static ZygCarSet zygCarSetObject = null;

	/**
	 * Number of background rows drawn; it also sets the minimum layout height in onCreateView.
	 */
	private static final int ITEM_COUNT = 38; //行数
	public static final int ITEM_TEXT_X = 55;
	public static final int ITEM_TEXT_Y = 21;
	public static final int ITEM_SPACE = 90;
	private View mView;
	private ImageView set_fourteenItem_rImg1;
	private ImageView set_fourteenItem_rImg2;
	private ImageView set_fourteenItem_rImg;
	private TextView set_seventeenItem_mText;
	private TextView set_eighteenItem_mText;
	private TextView set_thirtythreeItem_mText;
	private Context mContext;

	private RelativeLayout zyg_set_main_lay;
	private String[] binArr = null;
	private android.app.AlertDialog.Builder mlistDialog;
	private Bitmap myBitmap = null;
	private String[] itemTextArr = null;
	/**
	 * Single toggle images; position i here lines up with oneData0[i] (command byte) and
	 * oneData1[i] (current state), all three holding 28 entries.
	 */
	private final int[] oneCheckImgId = new int[]{
			R.id.set_fourItem_rImg,
			R.id.set_fiveItem_rImg,
			R.id.set_sixItem_rImg,
			R.id.set_sevenItem_rImg,
			R.id.set_eightItem_rImg,
			R.id.set_nineItem_rImg,
			R.id.set_tenItem_rImg,
			R.id.set_elevenItem_rImg,
			R.id.set_fourteenItem_rImg,
			R.id.set_fifteenItem_rImg,
			R.id.set_sixteenItem_rImg,
			R.id.set_nineteenItem_rImg,
			R.id.set_twentyItem_rImg,
			R.id.set_twentyoneItem_rImg,
			R.id.set_twentytwoItem_rImg,
			R.id.set_twentythreeItem_rImg,
			R.id.set_twentyfourItem_rImg,
			R.id.set_twentyfiveItem_rImg,
			R.id.set_twentysixItem_rImg,
			R.id.set_twentyeightItem_rImg,
			R.id.set_twentynineItem_rImg,
			R.id.set_thirtyItem_rImg,
			R.id.set_thirtyoneItem_rImg,
			R.id.set_thirtytwoItem_rImg,
			R.id.set_thirtyfourItem_rImg,
			R.id.set_thirtysixItem_rImg,
			R.id.set_thirtysevenItem_rImg,
			R.id.set_thirtyeightItem_rImg,
	};
	
	private final ImageView[] oneCheckImg = new ImageView[oneCheckImgId.length];
	
	/**
	 * Command byte sent by oneCheckEvent for the toggle at the same index, e.g. index 0 sends
	 * 0x04.
	 */
	private final int[] oneData0 = new int[]{
			0x04,
			0x05,
			0x06,
			0x07,
			0x08,
			0x09,
			0x0a,
			0x0b,
			0x0e,
			0x0f,
			0x10,
			0x13,
			0x14,
			0x15,
			0x16,
			0x20,
			0x21,
			0x22,
			0x23,
			0x25,
			0x26,
			0x27,
			0x28,
			0x31,
			0x41,
			0x43,
			0x44,
			0x45,
	};
	
	/**
	 * Current state per toggle, overwritten by setOneCheckState; toggles at index 1 and 4 use 0/1,
	 * the rest 1/2, matching the cases in oneCheckEvent.
	 */
	private int[] oneData1 = new int[]{
			1,
			0,
			1,
			1,
			0,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1
		};

	/**
	 * Left/right pairs: indices 0 and 1 form one pair, 2 and 3 the other.
	 */
	private final int[] twoCheckImgId = new int[]{
		R.id.set_twentysevenItem_lImg,
		R.id.set_twentysevenItem_rImg,
		R.id.set_thirtyfiveItem_lImg,
		R.id.set_thirtyfiveItem_rImg,
	};
	
	private final ImageView[] twoCheckImg = new ImageView[twoCheckImgId.length];
	
	/**
	 * Groups of three images; indices 12 to 14 are the oneItem group even though they are listed
	 * after the thirteenItem group.
	 */
	private final int[] threeCheckImgId = new int[]{
//避让策略的选择
		R.id.set_twoItem_lImg,
		R.id.set_twoItem_mImg,
		R.id.set_twoItem_rImg,
//车道偏离警告的选择
		R.id.set_threeItem_lImg,
		R.id.set_threeItem_mImg,
		R.id.set_threeItem_rImg,		
//车道居中策略的选择
		R.id.set_twelveItem_lImg,
		R.id.set_twelveItem_mImg,
		R.id.set_twelveItem_rImg,	
//辅助刹车反应时间调节范围的选择
		R.id.set_thirteenItem_lImg,
		R.id.set_thirteenItem_mImg,
		R.id.set_thirteenItem_rImg,
//盲点/车道变换 监测侦测设置
		R.id.set_oneItem_lImg,
		R.id.set_oneItem_mImg,
		R.id.set_oneItem_rImg,
		
//检测距离
		R.id.set_fourteenItem_rImg1,
		R.id.set_fourteenItem_rImg2,
		R.id.set_fourteenItem_rImg3,
	};
	private final ImageView[] threeCheckImg = new ImageView[threeCheckImgId.length];
	
	/**
	 * Each lBtn steps its value label down and each rBtn steps it up in setTextAndSendBroad.
	 */
	private final int[] btnId = new int[]{
//延迟报警/距离调节
		R.id.set_seventeenItem_lBtn,
		R.id.set_seventeenItem_rBtn,
//靠近警报的报警距离调节 
		R.id.set_eighteenItem_lBtn,
		R.id.set_eighteenItem_rBtn,
//发动机关闭时侦测继续的时间调节 
		R.id.set_thirtythreeItem_lBtn,
		R.id.set_thirtythreeItem_rBtn,
	};
	private final Button[] btn = new Button[btnId.length];
	
	private SharedPreferences preferences = null;
	/**
	 * Labels shown for the seventeen and eighteen rows; dengData0 holds the value sent for each
	 * label at the same index.
	 */
	private final String[] daDeng = new String[]{"0S", "30S","60S", "90S"};
	/**
	 * Labels for the thirtythree row, paired by index with guangbiData0, so "5M" sends 20.
	 */
	private final String[] guangbi = new String[]{"0S", "45S","5M", "10M"};
	/**
	 * Built when the fragment is constructed, so ZygOriginal.zygOrigObject must already be set or
	 * this throws NullPointerException. Index 0 is off and index 1 is on, matching the dialog
	 * choice sent for type 6.
	 */
	private final String[] strOnOFf = new String[]{ZygOriginal.zygOrigObject.getResources().getString(R.string.off), 
			ZygOriginal.zygOrigObject.getResources().getString(R.string.on)};
	private final int[] dengData0 = new int[]{0, 30, 60, 90, };
	private final int[] guangbiData0 = new int[]{0, 3, 20, 40, };
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getActivity();
		zygCarSetObject = this;
		// Holds the last dialog choice under "switch_state".
		preferences = mContext.getSharedPreferences("zyg_yushua", mContext.MODE_PRIVATE);
		itemTextArr = getResources().getStringArray(R.array.zygCarsetItemTextArr);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.zyg_carset, null);
		zyg_set_main_lay = (RelativeLayout)mView.findViewById(R.id.zyg_set_main_lay);
		myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.zyg_back_line);
		// 3420 equals ITEM_COUNT * ITEM_SPACE, so the height is ITEM_COUNT * (bitmap height +
		// ITEM_SPACE); with bitmap height h, the last line starts at 37 * (90 + h) + 90 = 3420 +
		// 37h and ends exactly at this minimum.
		zyg_set_main_lay.setMinimumHeight(ITEM_COUNT*myBitmap.getHeight() + 3420);
		// Views must be bound before initDataState runs, because it writes to the image and text
		// fields that findView fills.
		findView(mView);
		drawerBackLind(zyg_set_main_lay);
		String strTemp = ZygOriginal.readInitData(ZYGCARSETITEM);
		if(!strTemp.equals("empty")){
			initDataState(strTemp);
		}
		return mView;
	}

	/**
	 * Returns the same reference as zygCarSetObject, null included.
	 */
	public static ZygCarSet getInstance(){
		if (zygCarSetObject != null) {
			return zygCarSetObject;
		}else {
			return null;
		}
	}

	private void findView(View view){
		set_seventeenItem_mText = (TextView)view.findViewById(R.id.set_seventeenItem_mText);
		set_eighteenItem_mText = (TextView)view.findViewById(R.id.set_eighteenItem_mText);
		set_thirtythreeItem_mText = (TextView)view.findViewById(R.id.set_thirtythreeItem_mText);
		
		for(int i = 0, len = btnId.length; i < len; i++){
			btn[i] = (Button)view.findViewById(btnId[i]);
			btn[i].setOnClickListener(this);
		}
		
		for(int i = 0, len = oneCheckImgId.length; i < len; i++){
			oneCheckImg[i] = (ImageView)view.findViewById(oneCheckImgId[i]);
			oneCheckImg[i].setOnClickListener(this);
		}
		
		for(int i = 0, len = twoCheckImgId.length; i < len; i++){
			twoCheckImg[i] = (ImageView)view.findViewById(twoCheckImgId[i]);
			twoCheckImg[i].setOnClickListener(this);
		}
		
		for(int i = 0, len = threeCheckImgId.length; i < len; i++){
			threeCheckImg[i] = (ImageView)view.findViewById(threeCheckImgId[i]);
			threeCheckImg[i].setOnClickListener(this);
		}
		
		// One builder is reused for every list dialog that showListDialog opens.
		mlistDialog = new AlertDialog.Builder(mContext);
	}
	
    private  void  drawerBackLind(RelativeLayout relativeLayout) {
    	for(int i = 0; i < ITEM_COUNT; ++i ){
    		ImageView lineImg = new ImageView(mContext);
    		lineImg.setBackgroundResource(R.drawable.zyg_back_line);
    		lineImg.setY(i*ITEM_SPACE + 90 + myBitmap.getHeight() * i);
    		TextView title = new TextView(mContext);
    		// Rows beyond the string array keep an empty title instead of failing.
    		if(i >= 0 && i < itemTextArr.length){
    			title.setText(itemTextArr[i]);
    		}
    		title.setTextColor(Color.WHITE);
    		title.setTextSize(22);
    		title.setX(ITEM_TEXT_X);
    		title.setY(i*ITEM_SPACE + ITEM_TEXT_Y + myBitmap.getHeight() * i);
    		
    		relativeLayout.addView(lineImg);
    		relativeLayout.addView(title);
    	}
    }
    
	/**
	 * Each status entry from ToolClass.splitDataStr is read as a string of '0'/'1' characters, and
	 * character positions 0 to 7 are used. Multi-character slices are turned into numbers by
	 * getDecimalism and picked out by the setters, which ignore values they have no case for.
	 */
	public void initDataState(String strData) {
		if (strData != null) {
			binArr = ToolClass.splitDataStr(strData);
			//盲点/车道变换 监测侦测设置
			int leidaboche = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(0, 2));
			// The oneItem group uses zero-based values 0 to 2, unlike the twoItem and threeItem
			// groups, which use 1 to 3.
			setThreeImageState(threeCheckImg[12], threeCheckImg[13], threeCheckImg[14], leidaboche);
			
    		//避让策略的选择
            int fromSound = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(2, 4));
            setTypeThreeImageState(threeCheckImg[0], threeCheckImg[1], threeCheckImg[2], fromSound);   
            
			//车道偏离警告的选择
			int backSound = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(4, 6));
            setTypeThreeImageState(threeCheckImg[3], threeCheckImg[4], threeCheckImg[5], backSound);
   
            
			//车道居中策略的选择
			int piandaojinggao = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 9).substring(3, 5));
			setThreeImageState(threeCheckImg[6], threeCheckImg[7], threeCheckImg[8], piandaojinggao);
			
	        	//辅助刹车反应时间调节范围的选择
	        int pianlilidu = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 7).substring(5, 8));
			// Three characters are read here, so slice values above 2 select no image.
			setThreeImageState(threeCheckImg[9], threeCheckImg[10], threeCheckImg[11], pianlilidu);

	        //延迟报警/距离调节
			int yanchi = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2).substring(0, 2));
			// A slice value outside 0 to 3 leaves the label unchanged; seventeen and eighteen
			// share the daDeng labels.
			setAddAndSubBtn(set_seventeenItem_mText, daDeng, yanchi);
			
			//靠近警报的报警距离调节  
			int kaojing = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 9).substring(1, 3));
			setAddAndSubBtn(set_eighteenItem_mText, daDeng, kaojing);
			
			//发动机关闭时侦测继续的时间调节  
			int fadongji = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 4).substring(1, 3));
			setAddAndSubBtn(set_thirtythreeItem_mText, guangbi, fadongji);

			// 盲点/车道变换 开关
			setTwoCheckState(twoCheckImg[0], twoCheckImg[1], ToolClass.getBinArrData(binArr, 3).charAt(4));
			//后方车辆接近警告系统的开关
			setTwoCheckState(twoCheckImg[2], twoCheckImg[3], ToolClass.getBinArrData(binArr, 5).charAt(1));
			//车道辅助系统的开关设置 
			setOneCheckState(oneCheckImg[0], ToolClass.getBinArrData(binArr, 0).charAt(6), oneData1, 0, 1);
			//车道辅助系统警告方式的选择 
			setOneCheckState(oneCheckImg[1], ToolClass.getBinArrData(binArr, 0).charAt(7), oneData1, 1, 0);
			//车道偏离警告系统的开关 
			setOneCheckState(oneCheckImg[3], ToolClass.getBinArrData(binArr, 1).charAt(1), oneData1, 3, 1);
			//车道居中策略的设置
			setOneCheckState(oneCheckImg[4], ToolClass.getBinArrData(binArr, 7).charAt(0), oneData1, 4, 0);	
			
			// Entry 7, characters 1 to 3, drive toggles 5 to 7, all with base state 1.
			for(int i = 0; i < 3; i++){
				setOneCheckState(oneCheckImg[i + 5], ToolClass.getBinArrData(binArr, 7).charAt(+1 + i), oneData1, i + 5, 1);
			}	
				
			//检测距离
			int fromSound1 = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1).substring(2, 4));
            // Uses setTypeThreeImageState, so values 1 to 3 pick the fourteenItem rImg1 to rImg3
            // images, the same values that onClick sends for them.
            setTypeThreeImageState(threeCheckImg[15], threeCheckImg[16], threeCheckImg[17], fromSound1);   
			//辅助刹车的开关设置
			setOneCheckState(oneCheckImg[9], ToolClass.getBinArrData(binArr, 8).charAt(+1), oneData1, 9, 1);	
			//前车启动警报的开关
			setOneCheckState(oneCheckImg[10], ToolClass.getBinArrData(binArr, 8).charAt(+2), oneData1, 10, 1);	
			// HCC启动车速的选择
			for(int i = 0; i < 3; i++){
				// Entry 2, characters 4 to 6, drive toggles 11 to 13.
				setOneCheckState(oneCheckImg[i + 11], ToolClass.getBinArrData(binArr, 2).charAt(+4 + i), oneData1, i + 11, 1);
			}
			//追尾警报的开关设置
			setOneCheckState(oneCheckImg[14], ToolClass.getBinArrData(binArr, 8).charAt(+3), oneData1, 14, 1);	

			// 盲点监测系统的开关设置/后方盲点监测功能的开关
			setOneCheckState(oneCheckImg[15], ToolClass.getBinArrData(binArr, 3).charAt(0), oneData1, 15, 1);
			// 后方车辆接近警告系统的开关 
			setOneCheckState(oneCheckImg[16], ToolClass.getBinArrData(binArr, 3).charAt(2), oneData1, 16, 1);
			// 前方车辆接近警告系统的开关 
			setOneCheckState(oneCheckImg[17], ToolClass.getBinArrData(binArr, 3).charAt(1), oneData1, 17, 1);
			//车道辅助系统的动作时间的选择
			setOneCheckState(oneCheckImg[18], ToolClass.getBinArrData(binArr, 3).charAt(3), oneData1, 18, 1);	
			// 盲点/车道变换监测警报
			for(int i = 0; i < 3; i++){
				// Entry 3, characters 5 to 7, drive toggles 19 to 21.
				setOneCheckState(oneCheckImg[i + 19], ToolClass.getBinArrData(binArr, 3).charAt(+5 + i), oneData1, i + 19, 1);
			}
			
			// 高速预防提醒
			setOneCheckState(oneCheckImg[22], ToolClass.getBinArrData(binArr, 8).charAt(5), oneData1, 22, 1);
			// 盲点侦测等级调整
			setOneCheckState(oneCheckImg[23], ToolClass.getBinArrData(binArr, 4).charAt(0), oneData1, 23, 1);
			// 盲点侦测检测严敏度设置
			setOneCheckState(oneCheckImg[24], ToolClass.getBinArrData(binArr, 5).charAt(0), oneData1, 24, 1);
			for(int i = 0; i < 3; i++){
				// Entry 5, characters 2 to 4, drive toggles 25 to 27.
				setOneCheckState(oneCheckImg[i + 25], ToolClass.getBinArrData(binArr, 5).charAt(+2 + i), oneData1, i + 25, 1);
			}
			
		}
	}

	/**
	 * '1' highlights the left image and '0' the right; any other character leaves both unchanged.
	 */
	private void setTwoCheckState(ImageView l_imageView, ImageView r_imageView, char value){
		if (value == '0') {
			l_imageView.setBackgroundResource(R.drawable.zyg_check_d);
			r_imageView.setBackgroundResource(R.drawable.zyg_check);
		} else if (value == '1') {
			l_imageView.setBackgroundResource(R.drawable.zyg_check);
			r_imageView.setBackgroundResource(R.drawable.zyg_check_d);
		}
	}
	
	/**
	 * The array parameter is the oneData1 field itself, so the state recorded here is what
	 * oneCheckEvent reads. Example with base 1: '1' stores 2 and shows zyg_check_d, '0' stores 1
	 * and shows zyg_check.
	 */
	private void setOneCheckState(ImageView imageView, char value, int[] oneData1, int index, int initData){
		if (value == '1') {
			oneData1[index] = initData + 1;
			imageView.setBackgroundResource(R.drawable.zyg_check_d);
		} else if (value == '0') {
			oneData1[index] = initData;
			imageView.setBackgroundResource(R.drawable.zyg_check);
		}
	}

	private void setAddAndSubBtn(TextView textView, String[] strArr, int index){
		if (index >= 0 && index < strArr.length) {
			textView.setText(strArr[index]);
		}
	}
	
	/**
	 * One-based variant: 1, 2 and 3 highlight left, middle and right, and any other value changes
	 * nothing.
	 */
	private void setTypeThreeImageState(ImageView l_imageView, ImageView m_imageView, ImageView r_imageView, int value){
		switch (value) {
		case 1:
			l_imageView.setBackgroundResource(R.drawable.zyg_check_d);
			m_imageView.setBackgroundResource(R.drawable.zyg_check);
			r_imageView.setBackgroundResource(R.drawable.zyg_check);
			break;
		case 2:
			l_imageView.setBackgroundResource(R.drawable.zyg_check);
			m_imageView.setBackgroundResource(R.drawable.zyg_check_d);
			r_imageView.setBackgroundResource(R.drawable.zyg_check);
			break;
		case 3:
			l_imageView.setBackgroundResource(R.drawable.zyg_check);
			m_imageView.setBackgroundResource(R.drawable.zyg_check);
			r_imageView.setBackgroundResource(R.drawable.zyg_check_d);
			break;
		}
	}
	
	/**
	 * Zero-based variant: 0, 1 and 2 highlight left, middle and right, and any other value changes
	 * nothing.
	 */
	private void setThreeImageState(ImageView l_imageView, ImageView m_imageView, ImageView r_imageView, int value){
		switch (value) {
		case 0:
			l_imageView.setBackgroundResource(R.drawable.zyg_check_d);
			m_imageView.setBackgroundResource(R.drawable.zyg_check);
			r_imageView.setBackgroundResource(R.drawable.zyg_check);
			break;
		case 1:
			l_imageView.setBackgroundResource(R.drawable.zyg_check);
			m_imageView.setBackgroundResource(R.drawable.zyg_check_d);
			r_imageView.setBackgroundResource(R.drawable.zyg_check);
			break;
		case 2:
			l_imageView.setBackgroundResource(R.drawable.zyg_check);
			m_imageView.setBackgroundResource(R.drawable.zyg_check);
			r_imageView.setBackgroundResource(R.drawable.zyg_check_d);
			break;
		}
	}
	@Override
    public void onClick(View v) {
		// Three-way and two-way images send a fixed command and choice, stepper buttons go through
		// setTextAndSendBroad, and any other id falls to oneCheckEvent.
		switch (v.getId()) {
			case R.id.set_oneItem_lImg			:	
				sendBroadThreeeCheck(1, 0);
			break;
			case R.id.set_oneItem_mImg			:	
				sendBroadThreeeCheck(1, 1);
			break;
			case R.id.set_twoItem_lImg		: 
				sendBroadThreeeCheck(2, 0);
			break;
			case R.id.set_oneItem_rImg			:
				sendBroadThreeeCheck(1, 2);
			break;
			case R.id.set_twoItem_mImg		: 
				sendBroadThreeeCheck(2, 1);
			break;
			case R.id.set_twoItem_rImg		: 
				sendBroadThreeeCheck(2, 2);
			break;
		//车道偏离警告的选择
			case R.id.set_threeItem_lImg				: 
				sendBroadThreeeCheck(3, 0);
			break;
			case R.id.set_threeItem_mImg				: 
				sendBroadThreeeCheck(3, 1);
			break;
			case R.id.set_threeItem_rImg				: 
				sendBroadThreeeCheck(3, 2);
			break;
        //车道居中策略的选择
			case R.id.set_twelveItem_lImg				: 
				sendBroadThreeeCheck(12, 0);
			break;
			case R.id.set_twelveItem_mImg				: 
				sendBroadThreeeCheck(12, 1);
			break;
			case R.id.set_twelveItem_rImg				: 
				sendBroadThreeeCheck(12, 2);
			break;	

        //辅助刹车反应时间调节范围的选择
			case R.id.set_thirteenItem_lImg				: 
				sendBroadThreeeCheck(13, 0);
			break;
			case R.id.set_thirteenItem_mImg				: 
				sendBroadThreeeCheck(13, 1);
			break;
			case R.id.set_thirteenItem_rImg				: 
				sendBroadThreeeCheck(13, 2);
			break;	
		 //检测距离
			case R.id.set_fourteenItem_rImg1				: 
				sendBroadThreeeCheck(14, 1);
			break;
			case R.id.set_fourteenItem_rImg2				: 
				sendBroadThreeeCheck(14, 2);
			break;
			case R.id.set_fourteenItem_rImg3				: 
				sendBroadThreeeCheck(14, 3);
			break;
			//延迟报警/距离调节
		case R.id.set_seventeenItem_lBtn	:
			setTextAndSendBroad(set_seventeenItem_mText, daDeng, true, 17, dengData0);
			break;
		case R.id.set_seventeenItem_rBtn	:
			setTextAndSendBroad(set_seventeenItem_mText, daDeng, false, 17, dengData0);
			break;
			//靠近警报的报警距离调节
		case R.id.set_eighteenItem_lBtn	:
			setTextAndSendBroad(set_eighteenItem_mText, daDeng, true, 18, dengData0);
			break;
		case R.id.set_eighteenItem_rBtn	:
			setTextAndSendBroad(set_eighteenItem_mText, daDeng, false, 18, dengData0);
			break;	
			case R.id.set_twentysevenItem_lImg	:
			// The twentyseven pair sends command 36 with 1 or 2; the thirtyfive pair uses 66.
			sendBroadThreeeCheck(36, 1);
			break;
			
			case R.id.set_twentysevenItem_rImg		: 
			sendBroadThreeeCheck(36, 2);
			break;
			//发动机关闭时侦测继续的时间调节
		case R.id.set_thirtythreeItem_lBtn	:
			setTextAndSendBroad(set_thirtythreeItem_mText, guangbi, true, 50, guangbiData0);
			break;
		case R.id.set_thirtythreeItem_rBtn	:
			setTextAndSendBroad(set_thirtythreeItem_mText, guangbi, false, 50, guangbiData0);
			break;	
			case R.id.set_thirtyfiveItem_lImg	:
				sendBroadThreeeCheck(66, 1);
				break;
			case R.id.set_thirtyfiveItem_rImg	:
				sendBroadThreeeCheck(66, 2);
				break;
		default:
			// Ids that are not single toggles reach here as well and are dropped when
			// searchArrayKey returns -1.
			oneCheckEvent(v.getId());
			break;
		}
    }

	private void sendBroadThreeeCheck(int data0, int data1) {
		ToolClass.sendBroadcast(mContext, 151, data0, data1);
	}
	
	/**
	 * Finds the label's current text in strArr, moves one step left or right clamped to the ends,
	 * and sends the value at that index. Example: "30S" with is_left true gives i = 0 and sends
	 * dengData0[0] = 0; "90S" stepped right stays at 3 and sends 90. A label text not found in
	 * strArr sends nothing, and the label is not changed here.
	 */
	private void setTextAndSendBroad(TextView textView, String[] strArr, boolean is_left, int data0, int[] data1){
		String str_temp = textView.getText().toString().trim();
		for(int i = 0, len = strArr.length; i < len; i++){
			if (strArr[i].equals(str_temp)) {
				if (is_left) {
					if (i > 0) {
						i -= 1;
					}
				}else {
					if (i < strArr.length - 1) {
						i += 1;
					}
				}
				ToolClass.sendBroadcast(mContext, 151, data0, data1[i]);
				// Without this break the loop would go on from the changed index and could match
				// and send again.
				break;
			}
		}
	}
	
	/**
	 * Turns a toggle tap into the opposite of the state stored in oneData1: base-1 toggles send 2
	 * for state 1 and 1 for state 2, base-0 toggles swap 0 and 1. Example: index 0 with the
	 * initial state 1 sends (151, 0x04, 2). A state matching no case sends data1 = 0.
	 */
	private void oneCheckEvent(int id){
		byte[] value = new byte[5];
		int i_state, data1 = 0;
		int index = ToolClass.searchArrayKey(oneCheckImgId , id);
		if ( -1 != index) {
			i_state = oneData1[index];
			switch (index) {
			case 0:
				if(1 == i_state)	data1 = 2;
				else if(2 == i_state) data1 = 1;
				break;
			case 1:
				if(0 == i_state)	data1 = 1;
				else if(1 == i_state) data1 = 0;
				break;
			case 2:
				// Index 2 opens an on/off dialog preselected with the saved choice instead of
				// sending directly.
				int sel = ToolClass.readIntData("switch_state", preferences);
				showListDialog("", strOnOFf, sel, 6);
				break;  
			case 4:
				if(0 == i_state)	data1 = 1;
				else if(1 == i_state) data1 = 0;
				break;
			case 6:
				// Index 6 always sends 1, whatever its stored state.
				data1 = 1;
				break;
			default:
				if(1 == i_state)	data1 = 2;
				else if(2 == i_state) data1 = 1;
				break;
			}
			// Index 2 sends later from the dialog, so it is skipped here.
			if (index != 2) {
				ToolClass.sendBroadcast(mContext, 151, oneData0[index], data1);
				// Every direct toggle also sends this fixed five-byte frame to CAN; value[4] stays
				// zero.
				value[0] = 3;
				value[1] = (byte) 0xf1;
				value[2] = 0x01;
				value[3] = 7;
				ToolClass.sendDataToCan(mContext, value);
			}
		}
	}
	
	/**
	 * Each choice dismisses the dialog, sends the list index as the value (plus one when type is
	 * 6, so off sends 1 and on sends 2), and stores the raw index under "switch_state" for the
	 * next preselection. Cancel only closes the dialog.
	 */
	private void showListDialog(String title, final String[] arr, int sel, final int type){
		if (mlistDialog != null) {
			mlistDialog.setTitle(title)
			.setSingleChoiceItems(arr, sel, new  DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
	                dialog.dismiss();
	        		int arg = ( which );
	        		if (type == 6) {
	        			arg += 1;
					}
	        		ToolClass.sendBroadcast(mContext, 151, type, arg);
	        		ToolClass.writeIntData("switch_state", which, preferences);
				}
			})
			.setNegativeButton("取消", null)
			.show();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the static reference so getInstance returns null once this fragment is gone.
		if (zygCarSetObject != null) {
			zygCarSetObject = null;
		}
	}
}
