/*
 * Displays four pages of vehicle status text in a ViewFlipper, with a title TextView that tracks
 * the current page. On creation the activity stores itself in a static field, loads its titles and
 * label arrays, finds its views, and broadcasts one query per code in orderData. Received frames
 * are pushed in from outside through getInstance().initDataStates. That method uses byte 1 of each
 * frame to pick a TextView and fills it with text built by one of the decoding helpers. The arrow
 * buttons step the title and the flipper together, and onDestroy clears the static field.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class XpDasautoShowCarState extends Activity implements View.OnClickListener {
	
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever no instance
	 * is alive; outside code uses it to reach initDataStates.
	 */
	public static XpDasautoShowCarState golfDriveObject = null;
	private TextView golf_drive_title;
	private TextView tvVehicleInfo;
	private TextView tvVehicleReport;
	private TextView tvConvComsu;
	private TextView tvCarNum;
	private TextView tvCarSituation;
	private TextView tvCarreplace;
	
	/**
	 * Page layouts in the same order as layoutTitle; findViewUI fills mLayout from these ids index
	 * by index.
	 */
	private int[] mLayoutId = new int[] { 
			R.id.golf_drive_one_layout,
			R.id.golf_drive_two_layout, 
			R.id.golf_drive_three_layout,
			R.id.golf_drive_four_layout };
	private RelativeLayout[] mLayout = new RelativeLayout[mLayoutId.length];
	
	private int[] buttonId = new int[] { R.id.golf_drive_return, R.id.golf_drive_l_arrow, R.id.golf_drive_r_arrow };
	/**
	 * Titles in page order; the arrow handlers find the current page by matching the shown title
	 * against this array, so each entry must be the title of the flipper page at the same
	 * position.
	 */
	private String[] layoutTitle = new String[4];
	
	private String[] strCarPrompt1 = null;
	private String[] strCarPrompt2 = null;
	private String[] strCarReport = null;
	private String[] strCarConv = null;
	/**
	 * Query codes sent on creation; they are also the byte-1 values that initDataStates handles.
	 */
	private int[] orderData = new int[]{ 0x60, 0x61, 0x62, 0x63 };

	private ViewFlipper golf_drive_vf = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_dasauto_carmsg);
		golfDriveObject = this;
		findViewUI();
		/* 发送查询广播事件 */
		sendBroadEvent();
	}

	/* 发送查询广播事件 */
	private void sendBroadEvent() {
		int l = orderData.length;
		for( int i = 0 ; i<l ; i++ ){
			// One broadcast per code with the fixed arguments 0x90 and 0xff, four in all.
			ToolClass.sendBroadcast(this, 0x90, orderData[i], 0xff);
		}
	}
	
	/* 加载layout */
	private void findViewUI(){
		layoutTitle[0] = getResources().getString(R.string.car_prompt_info);
		layoutTitle[1] = getResources().getString(R.string.car_report);
		layoutTitle[2] = getResources().getString(R.string.magotan_comfort_electro);
		layoutTitle[3] = getResources().getString(R.string.car_service);
		strCarPrompt1 = getResources().getStringArray(R.array.start_stop1);
		strCarPrompt2 = getResources().getStringArray(R.array.start_stop2);
		strCarReport = getResources().getStringArray(R.array.vehicle_report);
		strCarConv = getResources().getStringArray(R.array.conv_consumers);

		golf_drive_vf = (ViewFlipper)findViewById(R.id.golf_drive_vf);
		golf_drive_title = (TextView)findViewById(R.id.golf_drive_title);
		
		tvVehicleInfo = (TextView) findViewById(R.id.vehicle_prompt);
		tvVehicleReport = (TextView) findViewById(R.id.vehicle_report);
		tvConvComsu = (TextView) findViewById(R.id.conv_consumers);
		tvCarNum = (TextView) findViewById(R.id.car_number);
		tvCarSituation = (TextView) findViewById(R.id.car_situation);
		tvCarreplace = (TextView) findViewById(R.id.car_replace);
		
		for (int i = 0, l = mLayoutId.length; i < l; i++) {
			this.mLayout[i] = (RelativeLayout) findViewById(mLayoutId[i]);
		}
		
		for (int i = 0, l = buttonId.length; i < l; i++) {
			this.findViewById(buttonId[i]).setOnClickListener(this);
		}
	}
	/* 获取当前标题的位置 */
	private int getCurrentTitle(){
		// Returns the index of the title now shown, or 0 when the text matches no entry, so an
		// unmatched title counts as the first page.
		String strTemp = golf_drive_title.getText().toString();
		for( int i = 0,l = layoutTitle.length ; i<l ; i++){
			if( strTemp.equals(layoutTitle[i]) )
				return i;
		}
		return 0;
	}
	/* 每次数据更新，同步UI界面 */
	public void initDataStates(byte[] data){
		// Frames under 4 bytes are dropped; byte 1 picks the target view, for 0x63 byte 3 picks
		// the sub-kind, and unknown byte-1 values change nothing.
		if( data.length >= 4 )
		{
			switch (data[1] & 0xff) {
			case 0x60:  // 车身显示3
				tvVehicleInfo.setText(getInfoValue(data));
				break;
			case 0x61:  // 汽车车身故障 2
				tvVehicleReport.setText(getRreportValue(data));
				break;
			case 0x62:  // 汽车便利按键
				tvConvComsu.setText(getConvValue(data));
				break;
			case 0x63:  // 汽车简易状态
				// Sub-kind 0x00 carries the car number, and 0x10 or 0x11 a condition notice; any
				// other sub-kind goes to getCarReplace, which keeps "---" unless it is 0x20 or
				// 0x21.
				if( (data[3] & 0xff) == 0x00 ){  // 返回车号
                	tvCarNum.setText(getCarNum(data));
                }else if( (data[3] & 0xff) == 0x10 || (data[3] & 0xff) == 0x11 ){
                	tvCarSituation.setText(getCarSituation(data));
                }else
                	tvCarreplace.setText(getCarReplace(data));
				break;
			}
		}
	}
	
	/* 故障提示更替（Updating） */
	private String getCarReplace(byte[] data){
		String strTemp = "---";
		// Bytes 4 to 6 are read below, so shorter frames give the placeholder.
		if( data.length < 7 ){
			return strTemp;
		}
		if( (data[3] & 0xff) == 0x20 ){
			// The low nibble of byte 4 picks the wording: 1 uses the change_oil text and 2 the
			// oil_past text, and other values keep "---".
			int data1 = data[4] & 0x0f;
			switch (data1) {
				case 0x01:
					strTemp = new StringBuilder().append(getResources().getString(R.string.hiworld_maintain_change_oil))
							.append(setCalcValue(data[5], data[6])).append(getResources().getString(R.string.hiworld_maintain_day)).toString();
					break;
				case 0x02:
					strTemp = new StringBuilder().append(getResources().getString(R.string.hiworld_maintain_oil_past))
							.append(setCalcValue(data[5], data[6])).append(getResources().getString(R.string.hiworld_maintain_day)).toString();
					break;
			}
		}else if( (data[3] & 0xff) == 0x21 ){
			int data1 = data[4] & 0x0f;
			 // 获取单位
            String unit = " km ";
            // Only a high nibble of exactly 1 switches the unit to miles; any other value keeps
            // kilometres.
            if( (data[4] & 0xf0) == 0x10 ){
            	unit = " mi ";
            }
            // Distance is bytes 5 and 6, low byte first, times 100; for example, 0x0A, 0x00 gives
            // 1000.
            switch (data1) {
				case 0x01:
					strTemp = new StringBuilder().append(initServerData(data[5], data[6])).append(unit)
							.append(getResources().getString(R.string.hiworld_maintain_replace_oil)).toString();
					break;
				case 0x02:
					strTemp = new StringBuilder().append(getResources().getString(R.string.hiworld_maintain_oil_maintain))
							.append(initServerData(data[5], data[6])).append(unit).toString();
					break;
            }
		}
		return strTemp;
	}
	/* 故障提示（Fault display） */
	private String getCarSituation(byte[] data) {
		String strTemp = "---";
		if( data.length < 7 ){
			return strTemp;
		}
		// Same layout as getCarReplace: 0x10 gives a day count from bytes 5 and 6, and 0x11 gives
		// a distance whose unit comes from the high nibble of byte 4.
		if( (data[3] & 0xff) == 0x10 ){
			int data1 = data[4] & 0x0f;
			switch (data1) {
				case 0x01:
					strTemp = new StringBuilder().append(getResources().getString(R.string.hiworld_maintain_condition_check))
							.append(setCalcValue(data[5], data[6])).append(getResources().getString(R.string.hiworld_maintain_day)).toString();
					break;
				case 0x02:
					strTemp = new StringBuilder().append(getResources().getString(R.string.hiworld_maintain_condition_past))
							.append(setCalcValue(data[5], data[6])).append(getResources().getString(R.string.hiworld_maintain_day)).toString();
					break;
			}
		}else if( (data[3] & 0xff) == 0x11 ){
			int data1 = data[4] & 0x0f;
			  // 获取单位
            String unit = " km ";
            if( (data[4] & 0xf0) == 0x10 ){
            	unit = " mi ";
            }
            switch (data1) {
				case 0x01:
					strTemp = new StringBuilder().append(initServerData(data[5], data[6])).append(unit)
							.append(getResources().getString(R.string.hiworld_maintain_need_condition)).toString();
					break;
				case 0x02:
					strTemp = new StringBuilder().append(getResources().getString(R.string.hiworld_maintain_leave_condition))
							.append(initServerData(data[5], data[6])).append(unit).toString();
					break;
            }
		}
		return strTemp;

	}

	 /*车号*/
    private String getCarNum(byte[] data)
    {
        StringBuilder sb = new StringBuilder();
        int len;
        String s = ToolClass.bytesToHexString(data);
        String[] array_str = s.split(" ");
        System.out.println("array_str===" + array_str[0]);
        // Byte 2 is taken as a length, and each byte from byte 4 up to byte len+1 becomes one
        // char, never reading past the frame end; for example, len 5 reads bytes 4, 5 and 6.
        len = data[2] & 0xff;
        for (int i = 1; i< len - 1 && i + 3 < data.length; i++)
        {
            sb.append ((char)(data[i+3] & 0xff));
        }
        return sb.toString();
    }
	
	/* 便利功能 */
	private String getConvValue(byte[] data) {
		StringBuilder sb = new StringBuilder();
		String strTemp = "---";
		// Byte 3 is a count of 1 to 3, and any other count returns "---"; each of the count bytes
		// starting at byte 3 indexes strCarConv, one line per hit, and indices past the array are
		// skipped.
		int count = ( data[3] & 0xff );
		if( count > 0 && count <= 3 ){
			int temp = 0x00;
			for( int i = 0 ; i<count && i + 3 < data.length ; i++ ){
				temp = data[i + 3] & 0xff ;
				if( temp < strCarConv.length ){
	    			sb.append(strCarConv[temp]);
	    	        sb.append("\n");
				}
			}
			strTemp = sb.toString();
		}
		return strTemp;
	}
	
	/* 故障上报状态（Vehicle report） */
	private String getRreportValue(byte[] data) {
		StringBuilder sb = new StringBuilder();
		String strTemp = "---";
		// Byte 2 rounded down to even and halved gives the number of two-byte codes, so 5 gives 2;
		// only 1 to 7 codes are decoded, otherwise the result is "---".
		int count = ( data[2] & 0xfe ) / 2 ;
		if( count > 0 && count <= 7 ){
			int data_0 = 0x00;
			int data_1 = 0x00;
			int data_all = 0x00;
			for( int i = 0 ; i<count && i * 2 + 3 + 1 < data.length ; i++ ){
				data_0 = data[i * 2 + 3] & 0xff ;
				data_1 = data[i * 2 + 3 + 1] & 0xff ;
				// Each code is little-endian from bytes 3+2i and 4+2i, so 0x05, 0x00 gives 5;
				// codes above 154 or past the array end are skipped.
				data_all = data_1 * 256 + data_0;
				if( data_all <= 154 && data_all < strCarReport.length ){
					sb.append(strCarReport[data_all]);
					sb.append("\n");
				}
			}
			strTemp = sb.toString();
		}
		return strTemp;
	}
	
	/* 车身显示3 */
	private String getInfoValue(byte[] data) {
		StringBuilder sb = new StringBuilder();
		String strTemp = "---";
		// Frames under 9 bytes give "---"; byte 3 of 0 shows one strCarPrompt2 entry chosen by
		// byte 10 when present, otherwise bytes 3 to 8 each index strCarPrompt1, one line per
		// valid index.
		if( data.length >=9 ){
			int count = ( data[3] & 0xff );
			if( count == 0){
				if( data.length > 10 && (data[10]&0xff) < strCarPrompt2.length ){
					strTemp = strCarPrompt2[data[10]&0xff];
				}
			}else if( count > 0 ){
				for( int i = 0 ; i<6 ; i++ ){
					int index = data[i + 3] & 0xff;
					if( index < strCarPrompt1.length ){
						sb.append(strCarPrompt1[index]);
		    	        sb.append("\n");
					}
				}
				strTemp = sb.toString();
			}
		}
		return strTemp;
	}
	
	/* 计算天数 */
	private int setCalcValue( byte data0, byte data1 ){
		// Little-endian 16-bit day count, so 0x2C, 0x01 gives 44 + 256 = 300; the value 0xFFFF is
		// shown as 0.
		int day = (data0&0xff) + ( (data1&0xff) * 256 );
		if( day < 0 || day >= 0xffff ){
			day = 0;
		}
        return day;
    }
	
	/* 计算服务里程 */
    private int initServerData( byte data0 ,byte data1 ) {
        // Little-endian 16-bit value times 100, so the largest result is 6,553,500, which fits an
        // int.
        int temp = ((((data0 & 0xff) + ((data1 & 0xff)  * 256)) * 100));
        if (temp < 0) {
            temp = 0;
        }
        return temp;
    }
	
    /* 从右向左滑动 */
	private void rightToLeftAnimation() {
		// Steps the title back one entry, wrapping from the first to the last, then shows the
		// previous page so title and page stay aligned.
		int i_temp = getCurrentTitle();
		if( i_temp == 0 ){
			golf_drive_title.setText(layoutTitle[layoutTitle.length-1]);
		}else{
			golf_drive_title.setText(layoutTitle[--i_temp]);
		}
		golf_drive_vf.setInAnimation(AnimationUtils.loadAnimation(this,R.anim.push_right_in));
		golf_drive_vf.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.push_right_out));
		golf_drive_vf.showPrevious();
	}

	/* 从左向右滑动 */
	private void leftToRightAnimation() {
		// Steps the title forward, wrapping from the last to the first, in step with showNext.
		int i_temp2 = getCurrentTitle();
		if( i_temp2 == layoutTitle.length - 1 ){
			golf_drive_title.setText(layoutTitle[0]);
		}else{
			golf_drive_title.setText(layoutTitle[++i_temp2]);
		}
		golf_drive_vf.setInAnimation(AnimationUtils.loadAnimation(this,R.anim.push_left_in));
		golf_drive_vf.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.push_left_out));
		golf_drive_vf.showNext();
	}
	/* 获取静态对象 */
	public static XpDasautoShowCarState getInstance() {
		// Returns the live instance, or null before onCreate and after onDestroy.
		if (golfDriveObject != null)
			return golfDriveObject;
		return null;
	}
	/* 返回键事件 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		switch (keyCode) {
		// Back is consumed here and handled like the return button instead of the default finish.
		case KeyEvent.KEYCODE_BACK:
			activityToBack();
			flag = true;
			break;
		default:
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
	
	/* 左右按键事件 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.golf_drive_return: // 返回
			activityToBack();
			break;
		// The left arrow advances to the next page and the right arrow goes back.
		case R.id.golf_drive_l_arrow: // 左按键
			leftToRightAnimation();
			break;

		case R.id.golf_drive_r_arrow: // 右按键
			rightToLeftAnimation();
			break;
		}
	}
	
	private void activityToBack(){
		/* 将任务移到后台，失败则结束当前activity */
		boolean is_back = moveTaskToBack(true);
		// If the task could not be moved to the back, the activity is closed instead.
		if( !is_back ){
			this.finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static reference so getInstance no longer hands out a destroyed activity.
		if (golfDriveObject != null) {
			golfDriveObject = null;
		}
	}
}
