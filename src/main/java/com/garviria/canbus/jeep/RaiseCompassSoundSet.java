/*
 * Runs a car audio settings screen: a 19-by-19 balance and fader grid with a draggable dot and
 * four arrow buttons, four speed-volume levels, four vertical seek bars for volume, bass, mid and
 * treble, and three on/off switches. Each user change goes out as a two-value broadcast through
 * sendOnBtnClickBroad. Incoming data frames arrive through initDataState, from onCreate or through
 * the static instance returned by getInstance, and are mirrored into the views. Held arrow and
 * plus/minus buttons repeat through background threads that post to main-thread Handlers every 100
 * ms until the finger lifts or the activity is destroyed.
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SwitchButton;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.tool.VerticalSeekBar;

public class RaiseCompassSoundSet extends Activity implements OnClickListener,OnTouchListener,OnLongClickListener,OnSeekBarChangeListener,OnCheckedChangeListener {

	/**
	 * While true, initDataState also takes the balance and fader values from a frame; while false
	 * only the other fields are applied.
	 */
	private boolean is_closeData = true;//接收盒子数据
	private Context mContext;
	private View mView;
	
	private static final String ZygSoundSet_FILE_NAME = "ZygSoundSet_vol";
	/**
	 * Set in onCreate and cleared in onDestroy, so it points at the live screen or is null.
	 */
	public static RaiseCompassSoundSet zygSoundSetObject = null;
	
	private Button sound_one_fromBtn;//上
	private Button sound_one_backBtn;//下
	private Button sound_one_leftBtn;//左
	private Button sound_one_rightBtn;//右
	
	private ImageView sound_arrow_img;//箭头图标
	private RelativeLayout sound_min_Lay;
	private ImageView sound_mid_img;
	
	private static final int NOT_VALUE_FLAG = -1;
	private static final int START_GRID_VALUE = 1;//初始值1
	private static final int TOTAL_GRID_COUND = 19;//总格子数
	/**
	 * Added to each grid cell size; calculSoundValue is passed the same 0.5 and 0.65 from
	 * SoundPointImage, so changing one without the other makes dragging and button placement
	 * disagree.
	 */
	private static final double LEFT_OR_RIGHT_MOVE = 0.5;//圆点移动距离	
	private static final double FROM_OR_BACK_MOVE = 0.65;//圆点移动距离
	private boolean is_longFlag = false;

	/**
	 * Last grid values sent by a drag, kept so sendBroadPointX and sendBroadPointY send only when
	 * the cell changes; soundDownEvent also updates them after button steps.
	 */
	private int point_temp_x = 0;
	private int point_temp_y = 0;
	
	/**
	 * Current grid positions in 1..19, or -1 until a frame or a user action sets them.
	 */
	private int left_or_right_value = -1;//左右值
	private int from_or_back_value = -1;//前后值
	
	private String[] binArr = null;
	private SharedPreferences sharedPreferences;
	
	private int[] leftBtnId={R.id.zyg_sound_oneBtn,R.id.zyg_sound_twoBtn,R.id.zyg_sound_threeBtn,R.id.zyg_sound_fourBtn};
	private Button[] leftBtn=new Button[leftBtnId.length];
	
	private int[] rightMainLayId={R.id.sound_right_oneLay,R.id.sound_right_twoLay,R.id.sound_right_threeLay,R.id.sound_right_fourLay};
	private RelativeLayout[] rightMainLay=new RelativeLayout[rightMainLayId.length];
	
	private int[] speedSoundBtnId= {R.id.sound_speed_closeImg,R.id.sound_speed_oneImg,R.id.sound_speed_twoImg,R.id.sound_speed_threeImg};
	private ImageView[] speedSoundBtn=new ImageView[speedSoundBtnId.length];
	private int[] speedBtnImg={R.drawable.zyg_speed_close,R.drawable.zyg_speed_one,R.drawable.zyg_speed_two,R.drawable.zyg_speed_three};
	private int[] speedBtnImgD={R.drawable.zyg_speed_close_d,R.drawable.zyg_speed_one_d,R.drawable.zyg_speed_two_d,R.drawable.zyg_speed_three_d};
	
	private int[] seekBarId = {R.id.zyh_SeekBarVol, R.id.zyh_SeekBarLow, R.id.zyh_SeekBarMid, R.id.zyh_SeekBarHig};
	private VerticalSeekBar[] mSeekBar = new VerticalSeekBar[seekBarId.length];

	private int[] textViewId = {R.id.zyg_vol_text, R.id.zyg_low_text, R.id.zyg_mid_text, R.id.zyg_hig_text};
	private TextView[] textView = new TextView[textViewId.length];

	/**
	 * The first four ids are the plus buttons and the last four the minus buttons, each in the
	 * same order as seekBarId.
	 */
	private int[] buttonId = {R.id.zyg_vol_plus, R.id.zyg_low_plus, R.id.zyg_mid_plus, R.id.zyg_hig_plus, R.id.zyg_vol_sub, R.id.zyg_low_sub, R.id.zyg_mid_sub, R.id.zyg_hig_sub};
	
	private boolean voicSeekBar = true;
	private boolean[] soundSeekBar = {true, true, true};

	private int[] switchBtnId = {R.id.zyg_onOff_switchBtn, R.id.zyg_circle_switchBtn, R.id.zyg_mute_switchBtn};
	private SwitchButton[] switchButton = new SwitchButton[switchBtnId.length];	
	
	/**
	 * Preference keys that store the last progress of each seek bar, indexed like seekBarId.
	 */
	private String[] soundItemFile = {"vol_item", "low_item", "mid_item", "high_item"};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_compass_soundset);
		zygSoundSetObject = this;
		
		mContext=getApplicationContext();
		sharedPreferences=mContext.getSharedPreferences(ZygSoundSet_FILE_NAME, Context.MODE_PRIVATE);
		
		ToolClass.sendBroadcast_nodata1(mContext, 241, 1,49);
		
		// findView must run before initDataState, which writes into the views it looks up.
		findView();
		String strTemp= ZygOriginal.readInitData("zygSoundSetItem");
		// A stored frame is applied unless readInitData reports "empty"; the grid fields are taken
		// only because is_closeData is true here.
		if(!strTemp.equals("empty")){
			is_closeData = true;
			initDataState(strTemp);
			is_closeData = true;
		}
		// Deferred with post so setImagePositionX and setImagePositionY read the sizes of the
		// laid-out grid and dot rather than the zero sizes reported before layout.
		sound_min_Lay.post(new Runnable() {
			public void run() {
				if(left_or_right_value>0) setImagePositionX(left_or_right_value);
				if(from_or_back_value>0) setImagePositionY(from_or_back_value);
			}
		});
	}
	
	/**
	 * Returns the live instance, or null once onDestroy has run or before onCreate.
	 */
	public static RaiseCompassSoundSet getInstance(){
		if(zygSoundSetObject!=null){
			return zygSoundSetObject;
		}else{
			return null;
		}
	}
	
	private void findView(){
		findViewById(R.id.zyg_return).setOnClickListener(this);
		
		sound_one_fromBtn = (Button) findViewById(R.id.sound_one_fromBtn);
		setBtnEvent(sound_one_fromBtn);
		
		sound_one_backBtn = (Button) findViewById(R.id.sound_one_backBtn);
		setBtnEvent(sound_one_backBtn);
		
		sound_one_leftBtn = (Button) findViewById(R.id.sound_one_leftBtn);
		setBtnEvent(sound_one_leftBtn);
		
		sound_one_rightBtn = (Button) findViewById(R.id.sound_one_rightBtn);
		setBtnEvent(sound_one_rightBtn);	
		
		for(int i=0,j=leftBtn.length;i<j;i++){
			leftBtn[i]=(Button) findViewById(leftBtnId[i]);
			leftBtn[i].setOnClickListener(this);
		}
		
		for(int i=0,j=rightMainLay.length;i<j;i++){
			rightMainLay[i]=(RelativeLayout) findViewById(rightMainLayId[i]);
		}		
		
		sound_arrow_img = (ImageView) findViewById(R.id.sound_arrow_img);
		
		sound_min_Lay = (RelativeLayout) findViewById(R.id.sound_min_Lay);
		sound_min_Lay.setOnTouchListener(new SoundPointImage());
		
		sound_mid_img = (ImageView) findViewById(R.id.sound_mid_img);
		
		for(int i=0,j=speedSoundBtnId.length;i<j;i++){
			speedSoundBtn[i]=(ImageView) findViewById(speedSoundBtnId[i]);
			speedSoundBtn[i].setOnTouchListener(this);
		}
		
		// Each TextView is looked up before setProgress, because a progress change runs
		// sendBroadAndText, which writes into textView[i].
		for(int i=0,j=seekBarId.length;i<j;i++){
			mSeekBar[i]=(VerticalSeekBar) findViewById(seekBarId[i]);
			mSeekBar[i].setOnSeekBarChangeListener(this);
			textView[i] =(TextView) findViewById(textViewId[i]);
			
			int value = ToolClass.readIntData(soundItemFile[i], sharedPreferences);
			mSeekBar[i].setProgress(value);
			// Disabled so the bars move only through the plus and minus buttons or incoming
			// frames.
			mSeekBar[i].setEnabled(false);
		}
		
		// A tap steps once through onClick, a hold repeats through BalanceSet, and the release
		// seen by BalanceBtnOnTouch ends the repeat.
		for(int i=0,j=buttonId.length;i<j;i++){
			findViewById(buttonId[i]).setOnClickListener(this);
			findViewById(buttonId[i]).setOnLongClickListener(new BalanceSet());//按住调节
			findViewById(buttonId[i]).setOnTouchListener(new BalanceBtnOnTouch());//用于监听释放事件
		}
		
		for(int i=0,j=switchBtnId.length;i<j;i++){
			switchButton[i]=(SwitchButton) findViewById(switchBtnId[i]);
			switchButton[i].setOnCheckedChangeListener(this);
		}	
	}
	
	/**
	 * Arrow buttons have no click listener: ArrowBtnOnTouch steps once on press and the activity's
	 * onLongClick repeats while held.
	 */
	private void setBtnEvent(Button myButton){//调节声场按钮按住事件
		myButton.setOnLongClickListener(this);
		myButton.setOnTouchListener(new ArrowBtnOnTouch());//用于监听释放事件
	}
	
	/*声场左右值广播*/
	private void sendBroadPointX(int point_x){
		// Drag events repeat the same cell many times; only a change of cell updates
		// left_or_right_value and is sent with code 2.
		if(point_x!=point_temp_x){
			point_temp_x=point_x;
			left_or_right_value=point_x;
			sendOnBtnClickBroad(2,point_x);
		}
	}
	
	/*声场前后值广播*/
	private void sendBroadPointY(int point_y){
		if(point_y!=point_temp_y){
			point_temp_y=point_y;
			
			from_or_back_value=point_y;
			sendOnBtnClickBroad(3,point_y);
		}
	}
	
	/**
	 * Splits the frame on spaces and through ToolClass.splitDataStr into per-field character
	 * strings, then reads characters of fields 0, 1, 2, 6 and 7 into the grid, speed, seek bar and
	 * switch views.
	 */
	public void initDataState(String strData) {
		if (strData != null) {
			String []strType = strData.split(" ");
			binArr = ToolClass.splitDataStr(strData);
			
			if(is_closeData){
				// Values outside 1..19 are ignored and the dot stays where it was.
				int l_r_value_temp= ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1));//返回左右值
				if(l_r_value_temp>0 &&l_r_value_temp <= 19){
					left_or_right_value=l_r_value_temp;					
					setImagePositionX(l_r_value_temp);
				}
				
				int f_b_value_temp= ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2));//返回前后值
				if(f_b_value_temp>0 && f_b_value_temp <= 19){
					from_or_back_value=f_b_value_temp;
					setImagePositionY(f_b_value_temp);
				}
			}
			
			// Characters 5 and 6 of field 6 give a level from 0 to 3; the matching speed image
			// shows its pressed drawable and the other three show the normal one.
			int speedTemp= ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 6).substring(5,7));//车速感应音量
			for(int i=0,j=speedSoundBtn.length;i<j;i++){			
				if(speedTemp==i){
					speedSoundBtn[i].setBackgroundResource(speedBtnImgD[i]);
				}else{
					speedSoundBtn[i].setBackgroundResource(speedBtnImg[i]);
				}
			}
			// Seek bar values are taken only when the second token is "31" and the frame has more
			// than six tokens.
			if (strType[1].equals("31") && strType.length > 6) {
				// Characters 2..7 of field 0 give 0..63; the value is stored even when initSeekBar
				// drops it for being above the bar's maximum.
				int voldTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(2, 8));   
				ToolClass.writeIntData(soundItemFile[0], voldTemp, sharedPreferences);
				if(voicSeekBar) initSeekBar(mSeekBar[0], voldTemp);
				for (int i = 0; i < 3; i++) {
					// Fields 3..5 are stored minus one: a received 10 becomes progress 9, which
					// sendBroadAndText shows as 0 and would send back as 10.
					int temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, i + 3));
					ToolClass.writeIntData(soundItemFile[i+1], temp - 1, sharedPreferences);
					if(soundSeekBar[i]) initSeekBar(mSeekBar[i+1], temp - 1);
				}	
			}		
			
			// The listeners are detached while the switches follow the frame, so showing the
			// state does not send it back.
			for(int i=0,j=switchButton.length;i<j;i++){
				switchButton[i].setOnCheckedChangeListener(null);
			}
			// Character 1 of field 7 drives the on/off switch, character 7 of field 6 the circle
			// switch, and character 0 of field 0 the mute switch.
			if (ToolClass.getBinArrData(binArr, 7).charAt(1) == '1') {
				switchButton[0].setChecked(true);
			}else{
				switchButton[0].setChecked(false);
			}
			
			if (ToolClass.getBinArrData(binArr, 6).charAt(7) == '1') {
				switchButton[1].setChecked(true);			
			}else{
				switchButton[1].setChecked(false);
			}
			
			if (ToolClass.getBinArrData(binArr, 0).charAt(0) == '1') { //静音
				switchButton[2].setChecked(true);	
			}else{
				switchButton[2].setChecked(false);
			}
			for(int i=0,j=switchButton.length;i<j;i++){
				switchButton[i].setOnCheckedChangeListener(this);
			}
			
		}
	}
	
	/**
	 * Values outside 0..getMax() leave the bar unchanged.
	 */
	private void initSeekBar(SeekBar seekBar, int i_state){
		if (i_state >= 0 && i_state <= seekBar.getMax()) {
			seekBar.setProgress(i_state);
		}
	}
	
	
	/**
	 * 设置方向大小值
	 * @param btnId 按钮id值
	 * @param widthOrHeight 左右按钮指width，前后按钮值height
	 * @param data0 左右point_x值，前后point_y值
	 * @param mid_current_value 当前值
	 * @return 
	 */
	private int setBtnDirectionSound(int btnId,int widthOrHeight,int data0,int mid_current_value){
		sound_mid_img.setBackgroundResource(R.drawable.zyg_sound_min_d);

		// Out-of-range values, including the -1 start, become 1 + 19/2 = 10 by integer division.
		if(mid_current_value<START_GRID_VALUE || mid_current_value > TOTAL_GRID_COUND){//超出1~19范围
			mid_current_value=START_GRID_VALUE+TOTAL_GRID_COUND/2;//默认中间
		}
		
		switch (btnId) {
			case R.id.sound_one_fromBtn:
			case R.id.sound_one_leftBtn:
				if(mid_current_value>START_GRID_VALUE){
					mid_current_value=mid_current_value-1;
					
					if(btnId==R.id.sound_one_leftBtn){
						setImagePositionX(mid_current_value);
					}else if(btnId==R.id.sound_one_fromBtn){
						setImagePositionY(mid_current_value);
					}
					sendOnBtnClickBroad(data0,mid_current_value);
				}
				break;
				
			case R.id.sound_one_backBtn:
			case R.id.sound_one_rightBtn:
				if(mid_current_value< TOTAL_GRID_COUND){
					mid_current_value=mid_current_value+1;
					
					if(btnId==R.id.sound_one_rightBtn){
						setImagePositionX(mid_current_value);
					}else if(btnId==R.id.sound_one_backBtn){
						setImagePositionY(mid_current_value);
					}
					sendOnBtnClickBroad(data0,mid_current_value);
				}
				break;
			default:
				break;
		}
		return mid_current_value;
	}
	
	private void sendOnBtnClickBroad(int data0,int data1){
		ToolClass.sendBroadcast(mContext, 147, data0, data1);
	}
	
	/**
	 * 重新设置圆点位置
	 * @param x_value
	 */
	private void setImagePositionX(int x_value){
		// Places the dot horizontally at the centre of a cell. With a 400 px grid and 20 px dot, a
		// cell is 380/19 + 0.5 = 20.5 px, so value 10 gives 9 * 20.5 + 10.25 = 194.75; values of 1
		// or less give the first cell.
		int w_temp=0;
		
		if(x_value>START_GRID_VALUE){
			w_temp = x_value-1;
		}
		
		int mainLayWidth=sound_min_Lay.getWidth();
		int pointWidth=sound_mid_img.getWidth();
		
		// The pixel division is integer division, done before the offset is added.
		float eachGrid_w= (float) ((mainLayWidth-pointWidth)/TOTAL_GRID_COUND+LEFT_OR_RIGHT_MOVE);//单格长度

		float current_pointX=w_temp * eachGrid_w + (eachGrid_w)/2;//计算公式

		sound_mid_img.setX(current_pointX);
	}
	
	/**
	 * 重新设置圆点位置
	 * @param y_value
	 */
	private void setImagePositionY(int y_value){
		int h_temp=0;
		
		if(y_value>START_GRID_VALUE){
			h_temp = y_value-1;
		}
		
		int mainLayHeight=sound_min_Lay.getHeight();
		int pointHeight=sound_mid_img.getHeight();
		
		float eachGrid_h= (float) ((mainLayHeight-pointHeight)/TOTAL_GRID_COUND+FROM_OR_BACK_MOVE);//单格长度

		float current_pointY=h_temp*eachGrid_h;//计算公式
		
		sound_mid_img.setY(current_pointY);
	}
	
	/**
	 * 计算圆点值，x,y值
	 * @param point 当前值
	 * @param mainLayWorH 容器长或宽
	 * @param offset 偏移量（运行模拟平均数）
	 * @return 返回左右相对的值，
	 */
	private int calculSoundValue(int point,int mainLayWorH,double offset){
		int pointWidth=sound_mid_img.getWidth();
		int pointRad=sound_mid_img.getWidth()/2;
		float eachGrid= (float) ((mainLayWorH-pointWidth)/TOTAL_GRID_COUND+offset);//单格长度		
		
		for(int i = START_GRID_VALUE; i<=TOTAL_GRID_COUND; i++){
			if((i-1)*eachGrid+pointRad<=point&&point<i*eachGrid+pointRad){
				return i;
			}else if(point>=0&&point<pointRad){//向一侧滑动至起始位置
				return START_GRID_VALUE;
			}else if(point>=(float)TOTAL_GRID_COUND*eachGrid+pointRad && point<mainLayWorH){//向一侧滑动至结束位置
												
				return TOTAL_GRID_COUND;
			}
			
		}
		return NOT_VALUE_FLAG;
	}
	
	/**
	 * 在不等分（模拟平均情况）下，区域内任何一点不会超过背景图
	 * @param point_x X轴正确值
	 * @param point_y Y轴正确值
	 */
	private void calculCurrentPoint(int point_x, int point_y){
		int mainLayWidth=sound_min_Lay.getWidth();
		int mainLayHeight=sound_min_Lay.getHeight();
		
		int pointImgWidth=sound_mid_img.getWidth();
		int pointImgHeight=sound_mid_img.getHeight();
		
		int r_w=pointImgWidth/2;
		int r_h=pointImgHeight/2;

		int currPoint_x =0;
		int currPoint_y =0;
		
		if(point_x<r_w){
			currPoint_x=0;
		}else if(point_x+r_w > mainLayWidth){
			currPoint_x=mainLayWidth-pointImgWidth;
		}else{
			currPoint_x=point_x-r_w;
		}
		
		if(point_y< r_h){
			currPoint_y=0;
		}else if( point_y+r_h > mainLayHeight){
			currPoint_y=mainLayHeight-pointImgHeight;
		}else{
			currPoint_y=point_y-r_h;
		}
		
		sound_mid_img.setX(currPoint_x);
		sound_mid_img.setY(currPoint_y);
	}
	
	/**
	 * Highlights the chosen tab, shows only its right-hand panel, and moves the arrow image to the
	 * tab's vertical centre plus a fixed 95 px.
	 */
	private void setLeftLay(int id){
		for(int i=0,j=leftBtnId.length;i<j;i++){
			if(leftBtnId[i]==id){
				leftBtn[i].setBackgroundResource(R.drawable.zyg_sound_btn_d);	
				rightMainLay[i].setVisibility(View.VISIBLE);
				
				int btn_y=(int) leftBtn[i].getY()+leftBtn[i].getHeight()/2+95;
				sound_arrow_img.setY(btn_y);
			}else{
				rightMainLay[i].setVisibility(View.INVISIBLE);
				leftBtn[i].setBackgroundResource(R.drawable.zyg_sound_btn);
			}
		}		
	}
	
	/**
	 * Ids not matched here go to buttonEvent, which handles the eight plus and minus buttons and
	 * ignores anything else.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zyg_return:
			this.finish();
			break;
			
		case R.id.zyg_sound_oneBtn:
		case R.id.zyg_sound_twoBtn:
		case R.id.zyg_sound_threeBtn:
		case R.id.zyg_sound_fourBtn:	
			setLeftLay(v.getId());
			break;
			
		default:
			buttonEvent(v.getId());
			break;
		}
	}

	/**
	 * Returns true so each speed image gets the whole gesture, including the ACTION_UP that sends
	 * its level.
	 */
	public boolean onTouch(View v,MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			setSpeedDownBtnBack(v.getId(), false);
		}else if(event.getAction() == MotionEvent.ACTION_UP) {
			setSpeedDownBtnBack(v.getId(), true);
		}
		return true;
	}

	/**
	 * On release every image returns to its normal drawable, which also clears the highlight set
	 * by initDataState, and the touched index 0..3 is sent with code 8.
	 */
	private void setSpeedDownBtnBack(int id,boolean is_up){//is_up为true时恢复背景并发送所选档位
		if(is_up){
			for(int i=0,j=speedSoundBtnId.length;i<j;i++){
				speedSoundBtn[i].setBackgroundResource(speedBtnImg[i]);
				
				if(id==speedSoundBtnId[i]){
					sendOnBtnClickBroad(8,i);
				}
			}
		}else{
			int downIndex=ToolClass.searchArrayKey(speedSoundBtnId, id);
			if(-1!=downIndex){
				speedSoundBtn[downIndex].setBackgroundResource(speedBtnImgD[downIndex]);	
			}
		}
	}
	
	/**
	 * Created with the activity on the main thread, so messages from the repeat thread in
	 * onLongClick run soundDownEvent on the UI thread; msg.what carries the view id.
	 */
	private Handler longClickHandler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			soundDownEvent(msg.what);
		};
	};
	
	@SuppressWarnings("deprecation")
	private void soundDownEvent(int id){
		switch (id) {
			case R.id.sound_one_fromBtn:
					sound_one_fromBtn.setBackgroundResource(R.drawable.zyg_sound_from_d);
					from_or_back_value = setBtnDirectionSound(R.id.sound_one_fromBtn, sound_min_Lay.getHeight(), 3,from_or_back_value);
					point_temp_y = from_or_back_value;
					break;
					
			case R.id.sound_one_backBtn:
					sound_one_backBtn.setBackgroundResource(R.drawable.zyg_sound_back_d);
					from_or_back_value = setBtnDirectionSound(R.id.sound_one_backBtn, sound_min_Lay.getHeight(), 3,from_or_back_value);
					point_temp_y = from_or_back_value;
					break;
					
			case R.id.sound_one_leftBtn:
					sound_one_leftBtn.setBackgroundResource(R.drawable.zyg_sound_left_d);
					left_or_right_value = setBtnDirectionSound(R.id.sound_one_leftBtn, sound_min_Lay.getWidth(), 2,left_or_right_value);
					point_temp_x = left_or_right_value;
					break;
					
			case R.id.sound_one_rightBtn:
					sound_one_rightBtn.setBackgroundResource(R.drawable.zyg_sound_right_d);
					left_or_right_value = setBtnDirectionSound(R.id.sound_one_rightBtn, sound_min_Lay.getWidth(), 2,left_or_right_value);
					point_temp_x = left_or_right_value;
					break;
					
			default:
					break;
		}
	}
	
	@SuppressWarnings("deprecation")
	private void setArrowBtn(int id){
		switch (id) {
			case R.id.sound_one_fromBtn:
					sound_one_fromBtn.setBackgroundResource(R.drawable.zyg_sound_from);
					break;
					
			case R.id.sound_one_backBtn:
					sound_one_backBtn.setBackgroundResource(R.drawable.zyg_sound_back);
					break;
					
			case R.id.sound_one_leftBtn:
					sound_one_leftBtn.setBackgroundResource(R.drawable.zyg_sound_left);
					break;
					
			case R.id.sound_one_rightBtn:
					sound_one_rightBtn.setBackgroundResource(R.drawable.zyg_sound_right);
					break;
					
			default:
					break;
		}
		sound_mid_img.setBackgroundResource(R.drawable.zyg_sound_min);
	}
	
	/**
	 * Press performs one step at once; release restores the drawable and clears is_longFlag, which
	 * ends the repeat loop in onLongClick.
	 */
	private class ArrowBtnOnTouch implements OnTouchListener{
		public boolean onTouch(View v, MotionEvent event) {
			if(event.getAction() == MotionEvent.ACTION_DOWN){
				soundDownEvent(v.getId());
			}else if(event.getAction() == MotionEvent.ACTION_UP){
				setArrowBtn(v.getId());
				
				is_longFlag = false;
			}	
			// Returning false lets the view's own handling go on, so the long press that starts
			// repeating is still detected.
			return false;
		}
	}
	
	/**
	 * Moves the dot with the finger and sends the cell under it; the grid axis values come from
	 * calculSoundValue using the same offsets as setImagePositionX and setImagePositionY.
	 */
	private class SoundPointImage implements OnTouchListener{
		public boolean onTouch(View v, MotionEvent event) {
			int current_x = 0;
			int current_y = 0;
			int move_x = NOT_VALUE_FLAG;
			int move_y = NOT_VALUE_FLAG;
			
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					current_x=(int) event.getX();
					current_y=(int) event.getY();
					
					sound_mid_img.setBackgroundResource(R.drawable.zyg_sound_min_d);
					
					calculCurrentPoint(current_x,current_y);	

					int down_x=calculSoundValue(current_x,sound_min_Lay.getWidth(), 0.5);
					int down_y=calculSoundValue(current_y,sound_min_Lay.getHeight(), 0.65);

					if(NOT_VALUE_FLAG!=down_x){
						sendBroadPointX(down_x);
					}
					if(NOT_VALUE_FLAG!=down_y){
						sendBroadPointY(down_y);
					}
					break;
					
				case MotionEvent.ACTION_MOVE:
					// The locals start at 0 on every call, so these sums are just the event
					// coordinates.
					current_x+=(int) event.getX();
					current_y+=(int) event.getY();
					
					calculCurrentPoint(current_x,current_y);
					
					move_x=calculSoundValue(current_x,sound_min_Lay.getWidth(), 0.5);
					move_y=calculSoundValue(current_y,sound_min_Lay.getHeight(), 0.65);
					if(NOT_VALUE_FLAG!=move_x){
						sendBroadPointX(move_x);
					}
					if(NOT_VALUE_FLAG!=move_y){
						sendBroadPointY(move_y);
					}
					break;
					
				case MotionEvent.ACTION_UP:
					sound_mid_img.setBackgroundResource(R.drawable.zyg_sound_min);
					break;
					
				default:
					break;
			}
			// Consuming ACTION_DOWN is what makes the layout receive the later MOVE and UP events.
			return true;
		}
	}
	
	@Override
	public boolean onLongClick(final View v) {
		is_longFlag=true;
		new Thread(new Runnable() {
			public void run() {
				while (is_longFlag) {
					Message msg=Message.obtain();
					msg.what=v.getId();
					longClickHandler.sendMessage(msg);
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}			
			}
		}).start();
		return true;
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		sendBroadAndText(seekBar, progress);
	}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
	
	/**
	 * Keeps the plus/minus repeat thread running; cleared on release by BalanceBtnOnTouch and in
	 * onDestroy.
	 */
	private boolean is_balanFlag = false;
	private class BalanceSet implements OnLongClickListener{
		/**
		 * Same repeat scheme as onLongClick, but the id travels in arg1 to balancLongHandler,
		 * which calls buttonEvent on the UI thread.
		 */
		public boolean onLongClick(final View v) {
			is_balanFlag=true;
			new Thread(new Runnable() {
				public void run() {
					while (is_balanFlag) {
						Message msg=Message.obtain();
						msg.arg1=v.getId();
						balancLongHandler.sendMessage(msg);
						try {
							Thread.sleep(100);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}			
				}
			}).start();
			return true;
		}
	}

	private Handler balancLongHandler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			buttonEvent(msg.arg1);
		};
	};
	
	/**
	 * Only stops the repeat; returning false leaves click and long-click detection to the view.
	 */
	private class BalanceBtnOnTouch implements OnTouchListener{
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if(event.getAction() == MotionEvent.ACTION_UP){
				is_balanFlag = false;
			}
			return false;
		}
	}
	
	/**
	 * Volume steps within 0..38 and each band within 0..19.
	 */
	private void buttonEvent(int btnId){
		switch (btnId) {
		case R.id.zyg_vol_plus:
			setBtnSeekBar(mSeekBar[0], 38,true);
			break;
		case R.id.zyg_vol_sub:
			setBtnSeekBar(mSeekBar[0], 38,false);
			break;
		case R.id.zyg_low_plus:
			setBtnSeekBar(mSeekBar[1], 19,true);
			break;
		case R.id.zyg_low_sub:
			setBtnSeekBar(mSeekBar[1], 19,false);
			break;
		case R.id.zyg_mid_plus:
			setBtnSeekBar(mSeekBar[2], 19,true);
			break;
		case R.id.zyg_mid_sub:
			setBtnSeekBar(mSeekBar[2], 19,false);
			break;
			
		case R.id.zyg_hig_plus:
			setBtnSeekBar(mSeekBar[3], 19,true);
			break;
		case R.id.zyg_hig_sub:
			setBtnSeekBar(mSeekBar[3], 19,false);
			break;

		default:
			break;
		}
	}
	
	/**
	 * Steps progress by one and clamps it at 0 and maxValue, so a plus at the top or a minus at 0
	 * leaves it unchanged.
	 */
	private void setBtnSeekBar(VerticalSeekBar seekBar,int maxValue, boolean isPlus){
		int int_temp = seekBar.getProgress();
		if(isPlus){
			if(int_temp < maxValue){
				int_temp++;
			}
		}else{
			if(int_temp > 0){
				int_temp--;
			}
		}
		seekBar.setProgress(int_temp);
	}

	/**
	 * Volume shows and sends its raw progress with code 1. Bands show progress minus 9, so 0..19
	 * reads -9..10, and send progress plus 1 with codes 4, 5 and 6; bass at 9 shows 0 and sends
	 * (4, 10).
	 */
	private void sendBroadAndText(SeekBar seekBar, int progress){
		int index = ToolClass.searchArrayKey(seekBarId, seekBar.getId());	
		
		if(index==0){//音量
			textView[index].setText(progress+"");
			sendOnBtnClickBroad(1,progress);
		}else{
			textView[index].setText((progress-9) + "");
			sendOnBtnClickBroad(3+index,progress + 1);
		}
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		int data0 = 0;
		int data1 = 0;
		switch(buttonView.getId()){
			case R.id.zyg_onOff_switchBtn:
				data0 = 0x0A;
				break;
			case R.id.zyg_circle_switchBtn:
				data0 = 0x09;
				break;
			case R.id.zyg_mute_switchBtn:
				data0 = 0x07;
				break;
			default:
				break;
		}
		data1 = isChecked? 1 : 0;
		sendOnBtnClickBroad(data0,data1);
	}
	
	/**
	 * Clearing both flags ends any repeat thread at its next loop check, and clearing the static
	 * field makes getInstance return null.
	 */
	public void onDestroy() {
		super.onDestroy();
		is_longFlag=false;
		is_balanFlag=false;
		
		if(zygSoundSetObject!=null){//对象设置为空
			zygSoundSetObject=null;
		}
	}
	
}
