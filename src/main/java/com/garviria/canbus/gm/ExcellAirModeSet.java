/*
 * Lets the user change climate settings and mirrors the current state on buttons and a fan-speed
 * bar. onCreate draws six hidden bars and a title label at fixed positions chosen by screen type,
 * publishes the activity through a static field, sets CanbusService.bAirconNodis and requests data
 * with ToolClass.sendRequestDataBroad. initDataState, reachable through getInstance, decodes a
 * data string into which buttons are selected or visible, the bar count, the title text and both
 * temperature labels. Each click sends a command code followed by 0 through
 * ToolClass.sendBroadcast. onDestroy clears the flag and the shared instance.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class ExcellAirModeSet extends Activity implements View.OnClickListener {
	public static final String EXCELLE_SET_DATA = "excelleSetData";
	public static final String EXCELLE_AIR_STATE = "03";
	public static ExcellAirModeSet excelleAirModeSetObject = null;
	
	private Context mContext;
	private Button switchAir;
	private TextView mode;
	private RelativeLayout relativeLayout;
	private TextView exce_l_temp_text;
	private TextView exce_r_temp_text;
	
	// 风向按钮
	private int[] downBarBtnId = { R.id.exce_hor_btn,
			R.id.exce_hordown_btn, R.id.exce_down_btn, R.id.exce_downup_btn, R.id.exce_form_btn };
	// 可点击按钮
	private int[] buttonId = { R.id.exce_hor_btn,
			R.id.exce_hordown_btn, R.id.exce_down_btn, R.id.exce_downup_btn, R.id.exce_form_btn,
			R.id.exce_lwind_btn, R.id.exce_rwind_btn,
			R.id.exce_lu_temp_btn, R.id.exce_ld_temp_btn,
			R.id.exce_ru_temp_btn, R.id.exce_rd_temp_btn,
			R.id.exce_acauto_btn, R.id.exce_acopen_btn, R.id.exce_acolose_btn,
			R.id.exce_auto_btn,
			R.id.exce_neicir_btn, R.id.exce_waicir_btn, R.id.exce_autocir_btn };
	
	/**
	 * Order matters: isAutoStatic shows autoBtn[0] for close, [1] for open and [2] for auto,
	 * matching the values decoded in initDataState.
	 */
	private int[] autoBtnId = {R.id.exce_acolose_btn, R.id.exce_acopen_btn,
			R.id.exce_acauto_btn};
	
	/**
	 * Index 0 is the outer-circulation button and 1 the inner one, so a decoded value of 0 shows
	 * outer; index 2 is the automatic one.
	 */
	private int[] cirBtnId = { R.id.exce_waicir_btn, R.id.exce_neicir_btn, 
			R.id.exce_autocir_btn};
	
	private TextView titleText;
	/**
	 * Paired by index with downBarBtnId: value 5 selects the first button, 8 the fourth and 2 the
	 * fifth. Any other value leaves all five unselected.
	 */
	private int[] arrTemp = { 5, 4, 3, 8, 2};
	private int[] buttonHouId = { R.id.exce_hor_btn,
			R.id.exce_hordown_btn, R.id.exce_down_btn};
	
	/**
	 * These arrays are sized from the id arrays and filled in findView, which must run before
	 * initDataState.
	 */
	private Button[] cirBtn = new Button[cirBtnId.length];
	private Button[] autoBtn = new Button[autoBtnId.length];
	private Button[] downBarBtn = new Button[downBarBtnId.length];
	private Button[] downBarHouBtn = new Button[buttonHouId.length];
	private String[] binArr = null;	
	
	public static int isFront = 1;
	
	private static final int AIRSETBAR_MIN_VALUE = 50;
	private int mScreen;
	// 风量条
	private ImageView[] winImgArr = new ImageView[EXECLL_WIND_COUNT];
	/**
	 * Sizes winImgArr; each drawerProgressBar variant creates exactly this many bars.
	 */
	public static final int EXECLL_WIND_COUNT = 6;
    public static final String AIR_STATE_VALUE = "airStaticValue";
    private int mCanbusUser = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.excell_airmodeset);
		mContext = this;
		titleText = new TextView(this);
		mScreen = ToolClass.getScreen(mContext);
		relativeLayout = (RelativeLayout)findViewById(R.id.exce_mode_lay);
		// Screen types 1 and 2 each get their own bar layout; every other value uses the default
		// one.
		if(mScreen == 1){
			drawerProgressBar2(relativeLayout);
		}else if(mScreen == 2){
			drawerProgressBar3(relativeLayout);
		}else{
			drawerProgressBar(relativeLayout);
		}
		excelleAirModeSetObject = this;
		CanbusService.bAirconNodis = true;
		findView();
		ToolClass.sendRequestDataBroad(this, 3);
		mCanbusUser = ToolClass.getPvCansetValue();
	}

	public void findView() {
		if(mScreen == 1){
			drawerTitleText2(relativeLayout);
		}else{
			drawerTitleText(relativeLayout);
		}
		
		switchAir = (Button)findViewById(R.id.switchair);
		mode = (TextView)findViewById(R.id.mode);
		switchAir.setOnClickListener(this);

		exce_l_temp_text = (TextView)findViewById(R.id.exce_l_temp_text);
		exce_r_temp_text = (TextView)findViewById(R.id.exce_r_temp_text);
		
		int l = downBarBtnId.length;
		for(int i=0;i<l;i++){
			downBarBtn[i] = (Button)findViewById(downBarBtnId[i]);
		}
		
		l = buttonHouId.length;
		for(int i=0;i<l;i++){
			downBarHouBtn[i] = (Button)findViewById(downBarBtnId[i]);
		}
		
		l = autoBtnId.length;
		for(int i=0;i<l;i++){
			autoBtn[i] = (Button)findViewById(autoBtnId[i]);
			cirBtn[i] = (Button)findViewById(cirBtnId[i]);
		}		
		
		// Every settable button shares onClick here. The return button gets its own listener
		// below, and the switch button was registered above.
		l = buttonId.length;
		for(int i=0;i<l;i++){
			findViewById(buttonId[i]).setOnClickListener(this);
		}
		
		findViewById(R.id.exce_modeReturn_btn).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) { 
						finishActivity();
					}
				});
	}

	// paint progress bar
	private void drawerProgressBar(RelativeLayout relativeLayout) {
		// Default layout: bars start at x 357 and step 52 pixels (50 wide plus a 2-pixel gap), so
		// the sixth starts at 617. All begin hidden.
		for (int i = 0; i < 6; i++) {
			ImageView barImg = new ImageView(this);
			barImg.setBackgroundColor(Color.rgb(255, 156, 0));
			barImg.setMinimumWidth(AIRSETBAR_MIN_VALUE);
			barImg.setMinimumHeight(18);
			barImg.setX(357 + i * 2 + i * AIRSETBAR_MIN_VALUE);
			barImg.setY(361);
			relativeLayout.addView(barImg);
			if (winImgArr != null) {
				winImgArr[i] = barImg;
				winImgArr[i].setVisibility(View.GONE);
			}
		}
	}
	
	private void drawerProgressBar2(RelativeLayout relativeLayout) {
		// Screen type 1: bars start at x 275 and step 40 pixels, so bar 5 starts at 475.
		for (int i = 0; i < 6; i++) {
			ImageView barImg = new ImageView(this);
			barImg.setBackgroundColor(Color.rgb(255, 156, 0));
			barImg.setMinimumWidth(AIRSETBAR_MIN_VALUE);
			barImg.setMinimumHeight(17);
			barImg.setX(275 + i * 2 + i * 38);
			barImg.setY(287);
			relativeLayout.addView(barImg);
			if (winImgArr != null) {
				winImgArr[i] = barImg;
				winImgArr[i].setVisibility(View.GONE);
			}
		}
	}
	
	private void drawerProgressBar3(RelativeLayout relativeLayout) {
		// Screen type 2: bars are 60 wide, start at x 440 and step 68 pixels, so bar 5 starts at
		// 780.
		for (int i = 0; i < 6; i++) {
			ImageView barImg = new ImageView(this);
			barImg.setBackgroundColor(Color.rgb(255, 156, 0));
			barImg.setMinimumWidth(60);
			barImg.setMinimumHeight(17);
			barImg.setX(440 + i * 5 + i * 63);
			barImg.setY(287);
			relativeLayout.addView(barImg);
			if (winImgArr != null) {
				winImgArr[i] = barImg;
				winImgArr[i].setVisibility(View.GONE);
			}
		}
	}
	
	private void drawerTitleText(RelativeLayout relativeLayout) {		
		titleText.setTextColor(Color.WHITE);
		titleText.setX(430);
		titleText.setY(342);
		titleText.setTextSize(27);
		relativeLayout.addView(titleText);
	}
	
	private void drawerTitleText2(RelativeLayout relativeLayout) {		
		titleText.setTextColor(Color.WHITE);
		titleText.setX(320);
		titleText.setY(262);
		titleText.setTextSize(27);
		relativeLayout.addView(titleText);
	}
	
	/**
	 * A null string changes nothing here and, unlike the pop-up, starts no timer.
	 */
	public void initDataState(String strData){
		if(null != strData){
			binArr = ToolClass.splitDataStr(strData);
			int downBarTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1).substring(4, 8));
			int l = downBarBtnId.length;
			for(int i=0;i<l;i++){
				if(downBarTemp == arrTemp[i]){
					downBarBtn[i].setSelected(true);
				}else{
					downBarBtn[i].setSelected(false);
				}			
			}
			
			// Bit 6 of byte 6 shows only the auto AC button. Otherwise bit 1 of byte 0 shows the
			// close button (0) or the open button (1).
			if(ToolClass.getBinArrData(binArr, 6).charAt(6)=='1'){
				isAutoStatic(2,autoBtn);
			}else{
				int a_temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(1, 2));
				isAutoStatic(a_temp,autoBtn);
			}
			
			// Bit 4 of byte 0 shows the automatic circulation button. Otherwise bit 2 shows the
			// outer button (0) or the inner button (1).
			if(ToolClass.getBinArrData(binArr, 0).charAt(4)=='1'){
				isAutoStatic(2,cirBtn);
			}else{
				int c_temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(2, 3));
				isAutoStatic(c_temp,cirBtn);
			}
			
			// AC off takes precedence over auto ventilation. Both hide the bars and show the
			// title, and only when neither is set does byte 0 give the bar count.
			if(ToolClass.getBinArrData(binArr, 0).charAt(0)=='0'){
				setProgressBarState(0);
				titleText.setText(getResources().getString(R.string.excelle_ktgb)) ;
				titleText.setVisibility(View.VISIBLE);
			}
			else if(ToolClass.getBinArrData(binArr, 6).charAt(7)=='1'){
				setProgressBarState(0);
				titleText.setText(getResources().getString(R.string.excelle_zdtf)) ;
				titleText.setVisibility(View.VISIBLE);
			}else{
				titleText.setText(getResources().getString(R.string.excelle_zdtf)) ;
				titleText.setVisibility(View.INVISIBLE);
				// Characters 5 to 7 of byte 0 give 0 to 7; for example, a value of 4 shows bars 0
				// to 3.
				int windTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(5, 8));
				setProgressBarState(windTemp);
			}
			
			// The left label shows byte 2 and the right label shows byte 3.
			int lTempVlue = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2));
			int rTempVlue = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 3));
			setTempValue(lTempVlue, exce_l_temp_text);
			setTempValue(rTempVlue, exce_r_temp_text);
		}
	}
	/** 风量调节值 **/
	private void setProgressBarState(int windTemp){
		// Shows entries whose index is below windTemp and hides the rest, so 0 hides all and any
		// value from 6 up shows all.
		if(null != winImgArr){
			int l = winImgArr.length;
			for(int i=0;i<l;i++){
				if(i <windTemp){
					winImgArr[i].setVisibility(View.VISIBLE);
				}else{
					winImgArr[i].setVisibility(View.GONE);
				}
			}
		}		
	}
	
	/**
	 * Raw 29 and 31 to 34 have fixed labels. Otherwise the value becomes 17 + (raw − 1) × 0.5: raw
	 * 5 gives 19.0°, raw 30 shows HI, raw 0 shows LO, and any result outside 17 to 30.5 clears the
	 * label.
	 */
	private void setTempValue(int tempVlue, TextView textView){
		if(34 == tempVlue){
			textView.setText("31.0°");
		}else if(32 == tempVlue){
			textView.setText("15.0°");
		}else if(33 == tempVlue){
			textView.setText("15.5°");
		}else if(29 == tempVlue){
			textView.setText("16.0°");
		}else if(31 == tempVlue){
			textView.setText("16.5°");
		}else{
			float temper = getTemperatureValue(tempVlue);
			if(temper == 31.5){  
				textView.setText("HI");  
           }else if(temper == 16.5){  
        	   textView.setText("LO");
           }else if(17<=temper && temper<=30.5){
        	   textView.setText(temper+"°");
           }else{
			textView.setText("");
			}
		}
	}
	
	private float getTemperatureValue(int temp) {
        return (float) (17 + (temp -1) * 0.5);
    }
	
	private void isAutoStatic(int value,Button[] button)
	{
		// Exactly one of the three buttons stays visible when value is 0, 1 or 2, and any other
		// value hides all three. The array must hold at least three entries.
		for(int i=0;i<3;i++){
			if(i == value){
				button[i].setVisibility(View.VISIBLE);
			}else{
				button[i].setVisibility(View.INVISIBLE);
			}
		}
		
	}
	
	public static ExcellAirModeSet getInstance(){
		return null != excelleAirModeSetObject? excelleAirModeSetObject:null;
	}

	@Override
	public void onClick(View v) {
		// Buttons that share a code (both temperature-up buttons, all three AC buttons, all three
		// circulation buttons) send the same command. An unlisted id, such as the switch button,
		// leaves data at 0.
		int data = 0;
		switch (v.getId()) {
		case R.id.exce_lu_temp_btn:
		case R.id.exce_ru_temp_btn:
			data = 0x04;
			break;
		case R.id.exce_ld_temp_btn:
		case R.id.exce_rd_temp_btn:
			data = 0x05;
			break;

		case R.id.exce_acauto_btn:
		case R.id.exce_acopen_btn:
		case R.id.exce_acolose_btn:
			data = 0x01;
			break;
		case R.id.exce_auto_btn:
			data = 0x02;
			break;
		case R.id.exce_neicir_btn:
		case R.id.exce_waicir_btn:
		case R.id.exce_autocir_btn:
			data = 0x03;
			break;
		case R.id.exce_lwind_btn:
			data = 0x07;
			break;		
		case R.id.exce_rwind_btn:
			data = 0x06;
			break;
		case R.id.exce_hor_btn:
			data = 0x08;
			break;
		case R.id.exce_hordown_btn:
			data = 0x09;
			break;
		case R.id.exce_down_btn:
			data = 0x0B;
			break;
		case R.id.exce_downup_btn:
			data = 0x0A;
			break;
		case R.id.exce_form_btn:
			data = 0x0C;
			break;
		default:
			break;
		}
		// The command is followed at once by a 0 on the same channel.
		ToolClass.sendBroadcast(this,130, 7, data);
		ToolClass.sendBroadcast(this,130, 7, 0);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes with the slide-out animation and consumes the key; other keys go to the
		// default handling.
		boolean flag = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishActivity();
		}else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
	
	/**
	 * The transition override is called right after finish so it replaces the default close
	 * animation.
	 */
	private void finishActivity() {
		this.finish();
		overridePendingTransition(R.anim.push_left_in,  
				R.anim.push_right_out);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cleared here rather than in finishActivity, so it also resets when the activity is
		// destroyed another way.
		CanbusService.bAirconNodis = false;
		if(excelleAirModeSetObject !=null){
			excelleAirModeSetObject = null;
		}
	}
}
