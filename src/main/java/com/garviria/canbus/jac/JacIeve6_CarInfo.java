/*
 * Shows energy, power, charge and battery readings for a vehicle on three pages of a ViewFlipper
 * whose title text cycles with the arrow buttons. onCreate binds the views, then replays the last
 * frames stored under readDataName through one of two parsers, chosen by
 * CanbusService.mCanbusUser. Each parser decodes its string into the shared da array and fills the
 * views that the frame's type byte selects. The static mCarInfo is set in onCreate and cleared in
 * onDestroy, and getInstance uses it to let other code reach the live screen and feed it new
 * frames.
 */
package com.garviria.canbus.jac;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class JacIeve6_CarInfo extends Activity implements View.OnClickListener {
	/**
	 * Null before onCreate and after onDestroy, so anything using getInstance must check for null
	 * before calling a parser.
	 */
	public static JacIeve6_CarInfo mCarInfo = null;
	/**
	 * findView makes this activity the click listener for each id listed here, and onClick needs a
	 * matching case for each one.
	 */
	private int[] buttonId = { R.id.golf_drive_return, R.id.golf_drive_l_arrow,
			R.id.golf_drive_r_arrow };
	private ViewFlipper drive_vf = null;
	private TextView drive_title = null;
	private TextView total_mileage = null;
	private TextView remaining_mileage = null;
	private TextView avg_energy = null;
	private TextView instantaneous_energy = null;

	private TextView avg_speed_text = null;
	private TextView avg_mil_text = null;
	private TextView avg_youhao_text = null;

	private TextView speed_speed_text = null;
	private TextView speed_mil_text = null;
	private TextView speed_youhao_text = null;

	/**
	 * Holds the last decoded frame and is overwritten by every call to either parser.
	 */
	private byte[] da;
	// ---用来显示抬头的文字
	private String[] layoutTitle = { "能源消耗", "能量分配", "充电状态" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jac_ieve6_car_info);
		mCarInfo = this;
		mSharedPreferences = this.getSharedPreferences(
				"hiworld_refine_ieve6", Activity.MODE_PRIVATE);
		mRaise_Preferences = this.getSharedPreferences(
				"raise_refine_ieve6", Activity.MODE_PRIVATE);
		// Views must be bound before the stored frames are replayed below, since both parsers
		// write straight into them.
		findView();
		init();
		// Only user 1026003 reads the raise_refine_ieve6 file and parses with RaiseinitData; every
		// other user reads hiworld_refine_ieve6 with initDataStauts, because the two frame layouts
		// put the type byte and the data at different offsets.
		if (CanbusService.mCanbusUser == 1026003) {
			String str_temp = "";
			// ---显示数据
			for (int i = 0; i < readDataName.length; i++) {
				str_temp = ToolClass.readData(readDataName[i],
						mRaise_Preferences);
				if (!str_temp.equals("")) {
					RaiseinitData(str_temp);
				}
			}
		} else {
			String str_temp = "";
			// ---显示数据
			for (int i = 0; i < readDataName.length; i++) {
				str_temp = ToolClass.readData(readDataName[i],
						mSharedPreferences);
				if (!str_temp.equals("")) {
					initDataStauts(str_temp);
				}
			}
		}
	}

	private void init() {
	}

	private void findView() {
		for (int i = 0; i < buttonId.length; i++) {
			findViewById(buttonId[i]).setOnClickListener(this);
		}
		drive_vf = (ViewFlipper) findViewById(R.id.golf_drive_vf);
		drive_title = (TextView) findViewById(R.id.golf_drive_title);
		total_mileage = (TextView) findViewById(R.id.total_mileage);
		remaining_mileage = (TextView) findViewById(R.id.remaining_mileage);
		avg_energy = (TextView) findViewById(R.id.avg_energy);
		instantaneous_energy = (TextView) findViewById(R.id.instantaneous_energy);
		avg_speed_text = (TextView) findViewById(R.id.avg_speed_text);
		avg_mil_text = (TextView) findViewById(R.id.avg_mil_text);
		avg_youhao_text = (TextView) findViewById(R.id.avg_youhao_text);
		speed_speed_text = (TextView) findViewById(R.id.speed_speed_text);
		speed_mil_text = (TextView) findViewById(R.id.speed_mil_text);
		speed_youhao_text = (TextView) findViewById(R.id.speed_youhao_text);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.golf_drive_return:
			// ---回到主界面
			finish();
			break;
		case R.id.golf_drive_l_arrow:
			// ---点击抬头左箭头，切换抬头标题和显示文件
			leftToRightAnimation();
			break;
		case R.id.golf_drive_r_arrow:
			// ---点击抬头右箭头，切换抬头标题和显示文件
			rightToLeftAnimation();
			break;
		default:
			break;
		}
	}

	private void activityToBack() {
		boolean is_back = this.moveTaskToBack(true);
		if (is_back == false) {
			this.finish();
		}
	}

	/*
	 * 右移动画效果
	 */
	private void rightToLeftAnimation() {
		// Steps the title back one entry with wrap-around, so from index 0 it becomes the last
		// entry, index 2, while showPrevious moves the flipper back one page.
		int i_temp = getCurrentTitle();
		if (i_temp == 0) {
			drive_title.setText(layoutTitle[layoutTitle.length - 1]);
		} else {
			drive_title.setText(layoutTitle[i_temp - 1]);
		}
		drive_vf.setInAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_right_in));
		drive_vf.setOutAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_right_out));
		drive_vf.showPrevious();
	}

	/*
	 * 左移动画效果
	 */
	private void leftToRightAnimation() {
		// Steps the title forward and wraps from the last entry, index 2, back to 0, while
		// showNext moves the flipper forward one page.
		int i_temp = getCurrentTitle();
		if (i_temp == layoutTitle.length - 1) {
			drive_title.setText(layoutTitle[0]);
		} else {
			drive_title.setText(layoutTitle[i_temp + 1]);
		}
		drive_vf.setInAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_left_in));
		drive_vf.setOutAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_left_out));
		drive_vf.showNext();
	}

	/*
	 * 获得当前显示抬头标题
	 */
	private int getCurrentTitle() {
		// The current page is found by matching the title text, not by asking the flipper, and
		// text that matches no entry falls back to index 0.
		String str_temp = drive_title.getText().toString();
		int i = 0;
		for (int j = 0, l = layoutTitle.length; j < l; j++) {
			if (str_temp.equals(layoutTitle[j])) {
				i = j;
				break;
			}
		}

		return i;
	}

	private SharedPreferences mSharedPreferences = null;
	private SharedPreferences mRaise_Preferences = null;

	/**
	 * Preference keys read in onCreate; the same keys are used for both preference files.
	 */
	private String[] readDataName = { "energy_info", "charging_status" };

	/**
	 * Parses the frame layout used by every user except 1026003 and writes only the views that
	 * belong to the frame's type.
	 */
	public void initDataStauts(String dataString) {

		// A 0x3e frame must hold at least 16 bytes, since index 15 is read, and a 0x3f frame at
		// least 7.
		da = ToolClass.strToBytes(dataString);
		// da[3] selects the frame type, and any value other than 0x3e or 0x3f changes nothing.
		// Total mileage is the big-endian value in da[4] to da[6] times 0.1, so 0x01 0x00 0x00
		// gives 65536 and shows 6553.6km. Remaining mileage is da[7] and da[8] unscaled, so 0x01
		// 0x2C shows 300km. Recovery power uses 0.75 per step, so 20 shows 15.0kW. Voltage 0x0E
		// 0x10 is 3600 and shows 360.0V.
		if (da[3] == (byte) 0x3e) {
			// 总里程
			total_mileage
					.setText(new StringBuilder(String.valueOf(
							String.format("%.1f", 0.1 * (((da[4] & 0xff) * 256
									* 256)
									+ ((da[5] & 0xff) * 256) + (da[6] & 0xff))))
							+ "km").toString());

			// 剩余里程
			remaining_mileage.setText(new StringBuilder(String
					.valueOf(((da[7] & 0xff) * 256) + (da[8] & 0xff)) + "km")
					.toString());
			// 平均能耗（km/kwh）
			avg_energy.setText(new StringBuilder(String.valueOf(String.format(
					"%.1f", 0.1 * (da[11] & 0xff))) + "km/kWh").toString());
			// 瞬时能耗
			instantaneous_energy.setText(new StringBuilder(String.valueOf(String.format(
					"%.1f", 0.1 * (da[12] & 0xff)))+ "km/kWh").toString());
			
			//---平均功率
			avg_speed_text.setText(new StringBuilder(String.valueOf(String.format(
					"%.1f", 0.1 * (da[13] & 0xff)))+ "kW").toString());
			
			//---能量回收功率
			avg_mil_text.setText(new StringBuilder(String.valueOf(String.format(
					"%.1f", 0.75 * (da[15] & 0xff)))+ "kW").toString());
			
			//---瞬时功率
			avg_youhao_text.setText(new StringBuilder(String.valueOf(String.format(
					"%.1f", 0.1 * (da[14] & 0xff)))+ "kW").toString());
			
			//---SOC值
			speed_speed_text.setText(new StringBuilder(String.valueOf((da[9] & 0xff))+ "%").toString());
			
		} else if (da[3] == (byte) 0x3f) {
			// ---平均电流
			speed_mil_text.setText(new StringBuilder(String.valueOf(String.format(
					"%.1f", 0.1 * (da[4] & 0xff)))+ "A").toString());
			
			//---动力电压
			speed_youhao_text.setText(new StringBuilder(String.valueOf(String.format(
					"%.1f", 0.1 * ((da[5] & 0xff) * 256 + (da[6] & 0xff))))+ "V").toString());
		}

	}

	/**
	 * Decodes the layout used by user 1026003. The type byte sits at da[1] and every field is one
	 * index lower than in initDataStauts. Current and voltage arrive with type 0x3d instead of
	 * 0x3f.
	 */
	public void RaiseinitData(String dataString) {

		// A 0x3e frame here needs at least 15 bytes, since index 14 is read.
		da = ToolClass.strToBytes(dataString);
		// The scales match initDataStauts: mileage bytes da[3] to da[5] of 0x00 0x27 0x10 give
		// 10000 and show 1000.0km, and an SOC byte da[8] of 80 shows 80%.
		if (da[1] == (byte) 0x3e) {
			// 总里程
			total_mileage
					.setText(new StringBuilder(String.valueOf(
							String.format("%.1f", 0.1 * (((da[3] & 0xff) * 256
									* 256)
									+ ((da[4] & 0xff) * 256) + (da[5] & 0xff))))
							+ "km").toString());

			// 剩余里程
			remaining_mileage.setText(new StringBuilder(String
					.valueOf(((da[6] & 0xff) * 256) + (da[7] & 0xff)) + "km")
					.toString());
			
			// 平均能耗（km/kwh）
			avg_energy.setText(new StringBuilder(String.valueOf(String.format(
					"%.1f", 0.1 * (da[10] & 0xff))) + "km/kWh").toString());
			// 瞬时能耗
			instantaneous_energy.setText(new StringBuilder(String.valueOf(String.format(
					"%.1f", 0.1 * (da[11] & 0xff)))+ "km/kWh").toString());
			
			//---平均功率
			avg_speed_text.setText(new StringBuilder(String.valueOf(String.format(
					"%.1f", 0.1 * (da[12] & 0xff)))+ "kW").toString());
			
			//---能量回收功率
			avg_mil_text.setText(new StringBuilder(String.valueOf(String.format(
					"%.1f", 0.75 * (da[14] & 0xff)))+ "kW").toString());
			
			//---瞬时功率
			avg_youhao_text.setText(new StringBuilder(String.valueOf(String.format(
					"%.1f", 0.1 * (da[13] & 0xff))) + "kW").toString());
			
			//---SOC值
			speed_speed_text.setText(new StringBuilder(String.valueOf((da[8] & 0xff))+ "%").toString());
			
		} else if (da[1] == (byte) 0x3d) {
			// ---平均电流
			speed_mil_text.setText(new StringBuilder(String.valueOf(String.format(
					"%.1f", 0.1 * (da[3] & 0xff)))+ "A").toString());
			//---动力电压
			speed_youhao_text.setText(new StringBuilder(String.valueOf(String.format(
					"%.1f", 0.1 * ((da[4] & 0xff) * 256 + (da[5] & 0xff)))) + "V").toString());
		} 

	}

	/**
	 * Returns the live screen, or null when none exists.
	 */
	public static JacIeve6_CarInfo getInstance() {
		return mCarInfo;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the handle makes getInstance return null once this screen is gone, so it no
		// longer keeps the destroyed activity reachable.
		mCarInfo = null;
	}
}
