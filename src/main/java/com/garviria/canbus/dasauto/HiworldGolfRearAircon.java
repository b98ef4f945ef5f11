/*
 * Runs a rear climate-control screen whose layout, parsing and commands depend on a model code
 * that ToolClass.getPvCansetValue() supplies and mUser keeps. onCreate sends a status request for
 * that model, binds the views, and then in find() shows, hides and wires the controls that model
 * uses, either as click listeners or as press-and-release touch listeners. Frames come in through
 * the public initDataState on the instance that getInstance() returns. It hands each frame to one
 * parser per model group, which checks a header byte and maps bits and nibbles onto button
 * backgrounds, vent icons, the fan image or bar and the two temperature texts. Input goes the
 * other way: onClick and onTouch build short byte arrays through sendCmd, hiworld_gl8_sendCmd,
 * sendCmd3, sendCmd_e0, sendData2 or ToolClass.sendBroadcast.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

/**
 * Implements both listener types because some model groups send one command per click, while
 * others send a press frame on touch down and a release frame on touch up.
 */
public class HiworldGolfRearAircon extends Activity implements View.OnClickListener, View.OnTouchListener
{
	/**
	 * Set to this activity in onCreate; every send helper and each SharedPreferences lookup goes
	 * through it.
	 */
	private Context mContext;
	private boolean bManuflag = false;
	
    private ImageView left_wind_chuang, left_wind_liner, left_wind_down,
    right_wind_chuang, right_wind_liner, right_wind_down;
	private TextView left_time_text, right_time_text,rearairtv1,rearairtv2;
	private Button left_time_sub_btn, left_time_add_btn,
			 right_time_sub_btn, right_time_add_btn,
			 wind_sub_btn, wind_add_btn,Steering_Wheel_Heating_btn,
			 leftjrbt1,leftjrbt2,leftjrbt3,leftjrbt4,rightjrbt1,rightjrbt2,rightjrbt3,
			 rightjrbt4,Lock_btn;
	private ImageView wind_state_img, aircon_on_off_img, drive_state_btn,
			ac_circal_btn, auto_circal_btn, dual_circal_btn,xh_circal_btn,wind_img;
	private LinearLayout leftjr,rightjr;
	private ProgressBar wind_state_progress;

	/**
	 * Holds the last Golf7 frame that passed the length and da[3] checks; onClick reads bytes 4
	 * and 13 from it and skips the fan, mode and power commands while it is still null.
	 */
	private byte[] data;
	private byte[] da;
	private RelativeLayout wind_layout;
	/**
	 * Position in the mode-button cycle: 38 to 40 in onClick, 5 to 7 or 8 to 10 in onTouch
	 * depending on the model, with any other value restarting the cycle.
	 */
	private int wind_sta= 0;
	private int gl8_wind_sta = 0;
	private int[] btn_style_id = {R.drawable.dasauto_golf_aircon_btn,
			R.drawable.dasauto_golf_aircon_btn_d };
	private int[] btn_style1_id = {R.drawable.dasauto_golf_aircon_btn1,
			R.drawable.dasauto_golf_aircon_btn1_d };
	/**
	 * Eight fan-level images, so valid indexes run 0 to 7; windSpeed and windSpeed1 both clamp to
	 * index 7 before looking one up.
	 */
	private int[] windImgId = { R.drawable.fengsu0, R.drawable.fengsu1, R.drawable.fengsu2,
			R.drawable.fengsu3, R.drawable.fengsu4, R.drawable.fengsu5, R.drawable.fengsu6,
			R.drawable.fengsu7 };
	/**
	 * Each two-entry array below is read by setImageViewState: entry 0 when the tested bit is
	 * clear, entry 1 when it is set.
	 */
	private int[] on_off_img = {R.drawable.hm_off_n, R.drawable.hm_on_d};
	private int[] xh_img = {R.drawable.moshi1_d , R.drawable.moshi2_d};
	private int[] ac_img = {R.drawable.hm_ac2_n, R.drawable.hm_ac2_d};
	private int[] auto_img = {R.drawable.hm_auto2_n, R.drawable.hm_auto2_d};
	private int[] daul_img = {R.drawable.hm_daul2_n, R.drawable.hm_daul2_d};
	private int[] heating_img = {R.drawable.dasauto_golf_aircon_btn,R.drawable.dasauto_golf_aircon_btn_d};
	/**
	 * Read once when the instance is constructed; a change of model code takes effect only for a
	 * newly created screen.
	 */
	private int mUser = ToolClass.getPvCansetValue();
	/**
	 * Static handle to the open screen: set in onCreate, cleared in destroyView and onDestroy, so
	 * null means no screen is showing.
	 */
	public static HiworldGolfRearAircon rearaction = null;
	/**
	 * One decimal place; used only for the Fahrenheit conversion in Raise_Rt_challenger_Temp1.
	 */
	DecimalFormat df = new DecimalFormat("0.0");

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworlddasauto_golf_rearaircon);
		rearaction = this;
		mContext = this;
		// The request touches no view, so it can go out before binding; find() has to follow
		// findView because it dereferences the bound fields.
		sendRequest();
		findView();
		find();
	}

	private void findView() {
		// The return button is wired for every model code, including codes that find() has no case
		// for.
		findViewById(R.id.haima_v70_return).setOnClickListener(this);
		/*左右页面*/
		left_wind_chuang = (ImageView) findViewById(R.id.left_wind_chuang);
		// The liner fields bind the ids left_wind_right and right_wind_left; every parser toggles
		// them as a left/right pair.
		left_wind_liner = (ImageView) findViewById(R.id.left_wind_right);
		left_wind_down = (ImageView) findViewById(R.id.left_wind_down);
		right_wind_chuang = (ImageView) findViewById(R.id.right_wind_chuang);
		right_wind_liner = (ImageView) findViewById(R.id.right_wind_left);
		right_wind_down = (ImageView) findViewById(R.id.right_wind_down);
		
		/* 温度文本及按钮 */
		left_time_text = (TextView) findViewById(R.id.left_time_text);
		right_time_text = (TextView) findViewById(R.id.right_time_text);
		left_time_add_btn = (Button) findViewById(R.id.left_time_add_btn);
		left_time_sub_btn = (Button) findViewById(R.id.left_time_sub_btn);
		right_time_sub_btn = (Button) findViewById(R.id.right_time_sub_btn);
		right_time_add_btn = (Button) findViewById(R.id.right_time_add_btn);
		
		/* 风速 */
		wind_sub_btn = (Button) findViewById(R.id.wind_sub_btn);
		wind_add_btn = (Button) findViewById(R.id.wind_add_btn);
		
		/* AC按钮 */
		aircon_on_off_img = (ImageView) findViewById(R.id.aircon_on_off_img);
		drive_state_btn = (ImageView) findViewById(R.id.drive_state_btn);
		xh_circal_btn = (ImageView) findViewById(R.id.xh_circal_btn);
		ac_circal_btn = (ImageView) findViewById(R.id.ac_circal_btn);
		auto_circal_btn = (ImageView) findViewById(R.id.auto_circal_btn);
		dual_circal_btn = (ImageView) findViewById(R.id.dual_circal_btn);
		
		/*加热||按钮 */
		rightjrbt1 = (Button) findViewById(R.id.rightjrbt1);
		rightjrbt2 = (Button) findViewById(R.id.rightjrbt2);
		rightjrbt3 = (Button) findViewById(R.id.rightjrbt3);
		rightjrbt4 = (Button) findViewById(R.id.rightjrbt4);
		leftjrbt1 = (Button) findViewById(R.id.leftjrbt1);
		leftjrbt2 = (Button) findViewById(R.id.leftjrbt2);
		leftjrbt3 = (Button) findViewById(R.id.leftjrbt3);
		leftjrbt4 = (Button) findViewById(R.id.leftjrbt4);
		wind_state_img = (ImageView) findViewById(R.id.wind_state_img);
		rightjr = (LinearLayout) findViewById(R.id.rightjr);
		leftjr = (LinearLayout) findViewById(R.id.leftjr);
		Steering_Wheel_Heating_btn = (Button) findViewById(R.id.Steering_Wheel_Heating_btn);
		Lock_btn = (Button) findViewById(R.id.Lock_btn);

		// Binds the same id as wind_state_img, so windSpeed, windSpeed1 and the LaCross branch all
		// change one view.
		wind_img = (ImageView) findViewById(R.id.wind_state_img);
		wind_state_progress = (ProgressBar) findViewById(R.id.wind_state_progress);
		rearairtv1 = (TextView) findViewById(R.id.rearairtv1);
		rearairtv2 = (TextView) findViewById(R.id.rearairtv2);
		wind_layout = (RelativeLayout) findViewById(R.id.wind_layout);
	}

	private void find() {
		// Codes with no case keep the layout's default visibility and have only the return button
		// wired.
		switch (mUser) {
		case 1002007:
		case 7026001:
		case 7026002:
		case 7026003:
			// Touch rather than click listeners, so onTouch can send the press and release frames
			// for this group.
			left_time_add_btn.setOnTouchListener(this);
			left_time_sub_btn.setOnTouchListener(this);
			right_time_add_btn.setOnTouchListener(this);
			right_time_sub_btn.setOnTouchListener(this);
			wind_sub_btn.setOnTouchListener(this);
			wind_add_btn.setOnTouchListener(this);
			drive_state_btn.setOnTouchListener(this);
			aircon_on_off_img.setOnTouchListener(this);
			auto_circal_btn.setOnTouchListener(this);
			break;
		case 1009009:
		case 1009010:
		case 1009012:
			left_time_add_btn.setOnTouchListener(this);
			left_time_sub_btn.setOnTouchListener(this);
			right_time_sub_btn.setOnTouchListener(this);
			right_time_add_btn.setOnTouchListener(this);
			wind_sub_btn.setOnTouchListener(this);
			wind_add_btn.setOnTouchListener(this);
			aircon_on_off_img.setOnTouchListener(this);
			drive_state_btn.setOnTouchListener(this);
			auto_circal_btn.setOnTouchListener(this);
			Steering_Wheel_Heating_btn.setOnTouchListener(this);
			Lock_btn.setOnTouchListener(this);
			dual_circal_btn.setVisibility(View.VISIBLE);
			dual_circal_btn.setOnTouchListener(this);
			Steering_Wheel_Heating_btn.setVisibility(View.VISIBLE);
			Lock_btn.setVisibility(View.VISIBLE);
			break;
		case 1034001:
		case 1034002:
		case 1034003:
		case 1034004:
			auto_circal_btn.setVisibility(View.INVISIBLE);
			drive_state_btn.setVisibility(View.INVISIBLE);
			break;
		case 3001003:
			// Click listeners here: onClick handles this code in its Golf branch as well as in its
			// two shared switches.
			left_time_add_btn.setOnClickListener(this);
			left_time_sub_btn.setOnClickListener(this);
			right_time_sub_btn.setOnClickListener(this);
			right_time_add_btn.setOnClickListener(this);
			wind_sub_btn.setOnClickListener(this);
			wind_add_btn.setOnClickListener(this);
			aircon_on_off_img.setOnClickListener(this);
			drive_state_btn.setOnClickListener(this);
			auto_circal_btn.setOnClickListener(this);
			// The two heating rows and their eight level buttons are shown for this code alone;
			// Hiworld_Golf7 highlights one button per row.
			rightjr.setVisibility(View.VISIBLE);
			leftjr.setVisibility(View.VISIBLE);
			leftjrbt1.setOnClickListener(this);
			leftjrbt2.setOnClickListener(this);
			leftjrbt3.setOnClickListener(this);
			leftjrbt4.setOnClickListener(this);
			rightjrbt1.setOnClickListener(this);
			rightjrbt2.setOnClickListener(this);
			rightjrbt3.setOnClickListener(this);
			rightjrbt4.setOnClickListener(this);
			break;
		case 3005002:
		case 3005006:
		case 3005007:
		case 3005008:
		case 3005010:
		case 3034001:
		case 3034002:
		case 3034003:
			left_time_add_btn.setOnTouchListener(this);
			left_time_sub_btn.setOnTouchListener(this);
			right_time_sub_btn.setOnTouchListener(this);
			right_time_add_btn.setOnTouchListener(this);
			wind_sub_btn.setOnTouchListener(this);
			wind_add_btn.setOnTouchListener(this);
			aircon_on_off_img.setOnTouchListener(this);
			drive_state_btn.setVisibility(View.GONE);
			auto_circal_btn.setVisibility(View.GONE);
			break;
		case 3007001: // 后空调
			left_time_add_btn.setOnClickListener(this);
			left_time_sub_btn.setOnClickListener(this);
			right_time_sub_btn.setOnClickListener(this);
			right_time_add_btn.setOnClickListener(this);
			wind_sub_btn.setOnClickListener(this);
			wind_add_btn.setOnClickListener(this);
			// A progress bar replaces the fan image here, matching Hiworld_LaCross, which reports
			// fan levels 0 to 4.
			aircon_on_off_img.setVisibility(View.INVISIBLE);
			auto_circal_btn.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			wind_img.setVisibility(View.GONE);
			drive_state_btn.setOnClickListener(this);
			break;
		case 5017001:
			left_time_add_btn.setOnClickListener(this);
			right_time_add_btn.setOnClickListener(this);
			left_time_sub_btn.setOnClickListener(this);
			right_time_sub_btn.setOnClickListener(this);
			aircon_on_off_img.setOnClickListener(this);
			wind_sub_btn.setOnClickListener(this);
			wind_add_btn.setOnClickListener(this);
			auto_circal_btn.setOnClickListener(this);
			drive_state_btn.setOnClickListener(this);
			break;
		case 10001002:
		case 22001001:
			left_time_add_btn.setOnTouchListener(this);
			left_time_sub_btn.setOnTouchListener(this);
			wind_sub_btn.setOnTouchListener(this);
			wind_add_btn.setOnTouchListener(this);
			aircon_on_off_img.setOnTouchListener(this);
			Steering_Wheel_Heating_btn.setVisibility(View.VISIBLE);
			// The heating button is relabelled LOCK, and BaoSJ_Ford_Explorer sets its background
			// from bit 5 of da[3].
			Steering_Wheel_Heating_btn.setText("LOCK");
			Steering_Wheel_Heating_btn.setOnTouchListener(this);
			break;
		case 22002001:
			left_time_add_btn.setOnTouchListener(this);
			left_time_sub_btn.setOnTouchListener(this);
			right_time_add_btn.setOnTouchListener(this);
			right_time_sub_btn.setOnTouchListener(this);
			wind_sub_btn.setOnTouchListener(this);
			wind_add_btn.setOnTouchListener(this);
			drive_state_btn.setOnTouchListener(this);
			aircon_on_off_img.setOnTouchListener(this);
			auto_circal_btn.setOnTouchListener(this);
			Lock_btn.setVisibility(View.VISIBLE);
			Lock_btn.setOnTouchListener(this);
			break;
			case 22004003:
			case 22005001:
			case 22005002:
				left_time_add_btn.setOnTouchListener(this);
				right_time_add_btn.setOnTouchListener(this);
				left_time_sub_btn.setOnTouchListener(this);
				right_time_sub_btn.setOnTouchListener(this);
				/* 模式 自动 循环 */
				auto_circal_btn.setOnTouchListener(this);
				drive_state_btn.setVisibility(View.GONE);
				ac_circal_btn.setVisibility(View.VISIBLE);
				// The fan area is hidden because BaoSJ_12_CROWN_RearAircon never sets a fan level.
				wind_layout.setVisibility(View.INVISIBLE);
			break;
		default:
			break;
		}
	}

	/**
	 * Ignores a null frame and sends the rest to the parser for mUser; a frame whose header does
	 * not match leaves the screen as it was. The parsers write to views, so the call has to come
	 * on the UI thread.
	 */
	public void initDataState(byte[] da) {
		if (da != null) {
			switch (mUser) {
			case 1002007:
			case 7026001:
			case 7026002:
			case 7026003:
				Raise_13_Crown(da);
				break;
			case 1009009:
			case 1009010:
			case 1009012:
				Raise_Rt_challenger(da);
				break;
			case 3001003:
			// 3001004 frames are parsed with the 3001003 layout.
			case 3001004:
				Hiworld_Golf7(da);
				break;
			case 3005002:
			case 3005006:
			case 3005007:
			case 3005008:
			case 3005010:
			case 3034001:
			case 3034002:
			case 3034003:
				Hiworld_18_Ford_Sharp(da);
				break;
			case 3007001:
				Hiworld_LaCross(da);// 后空调
				break;
			case 5017001:
				Xinpu_Haval_H8_rearAircon_show(da);
				break;
			case 10001002:
			case 22001001:
				BaoSJ_Ford_Explorer(da);
				break;
			case 22002001:
				Coach_Fei_Yue(da);
				break;
			case 22004003:
			case 22005001:
			case 22005002:
				BaoSJ_12_CROWN_RearAircon(da);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Needs at least eleven bytes and da[1] equal to 0x1b. AC state comes from bit 5 of da[3] and
	 * auto from bit 4 of da[10]. da[4] is one temperature shown on both sides.
	 */
	private void BaoSJ_12_CROWN_RearAircon(byte[] da) {
		if (da[1] == (byte) 0x1b) {
			setImageViewState(ac_circal_btn, da[3], 5, ac_img);
			setImageViewState(auto_circal_btn, da[10], 4, auto_img);
			// Bit 7 of da[3] puts HI in the first label and bit 6 puts LO in the second; a single
			// space blanks a label without changing the layout.
			if ((da[3] & 0x80) > 0)
			{
				rearairtv1.setText("HI");
			}
			else
			{
				rearairtv1.setText(" ");
			}	
			if ((da[3] & 0x40) > 0)
			{
				rearairtv2.setText("LO");
			}
			else
			{
				rearairtv2.setText(" ");
			}
			Baosj_Crown_Temp(left_time_text, right_time_text, da[4]);
		}
	}

	/**
	 * Raw 0x00 shows LO and 0x1f shows HI; anything else counts half degrees from 17.5, so 0x0A
	 * (10) shows 22.5 followed by the R.string.c unit.
	 */
	private void Baosj_Crown_Temp(TextView mTextView1,TextView mTextView2, byte da) {
		int temp = da & 0xff;
		if (temp == 0x00) {
			mTextView1.setText("LO");
			mTextView2.setText("LO");
		} else if (temp == 0x1f) {
			mTextView1.setText("HI");
			mTextView2.setText("HI");
		} else {
			mTextView1.setText((17.5 + (temp * 0.5)) + mContext.getString(R.string.c));
			mTextView2.setText((17.5 + (temp * 0.5)) + mContext.getString(R.string.c));
		}
	}
	
	/**
	 * Needs at least twelve bytes and da[1] equal to 0x28. da[10] carries power (bit 7), auto (bit
	 * 4) and fan level (low nibble), and da[4] bits 6 and 5 give the vent icons.
	 */
	private void Raise_13_Crown(byte[] da) {
		if (da[1] == 0x28) {
			setImageViewState(aircon_on_off_img, da[10], 7, on_off_img);
			setImageViewState(auto_circal_btn, da[10], 4, auto_img);
			int temp = da[10] & 0x0f;
			windSpeed(temp, 7);
			setWindImageViewState(left_wind_liner, right_wind_liner, da[4], 6);
			setWindImageViewState(left_wind_down, right_wind_down, da[4], 5);
			// Bit 0 of da[7] picks Fahrenheit or Celsius for both sides; da[9] is the left
			// temperature and da[11] the right.
			Raise_Camry_18_Temp(left_time_text, da[9], da[7]);
			Raise_Camry_18_Temp(right_time_text, da[11], da[7]);
		}
	}
	/**
	 * Accepts only frames of exactly twelve bytes with da[1] equal to 0x02. da[9] carries power
	 * (bit 7), auto (bit 6), the two vent bits 4 and 5, and the fan level in its low nibble; AC
	 * and circulation come from bits 6 and 5 of da[3].
	 */
	private void Xinpu_Haval_H8_rearAircon_show(byte[] da) {
		if (da.length == 12 && da[1] == 0x02) {
			setImageViewState(aircon_on_off_img, da[9], 7, on_off_img);
			setImageViewState(auto_circal_btn, da[9], 6, auto_img);
			Xinpu_Haval_H8GX_wd(left_time_text, da[10]);
			Xinpu_Haval_H8GX_wd(right_time_text, da[10]);
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);
			setImageViewState(xh_circal_btn, da[3], 5, xh_img);
			int temp = da[9] & 0x0f;
			windSpeed1(temp, 5);
			setWindImageViewState(left_wind_liner, right_wind_liner, da[9], 4);
			setWindImageViewState(left_wind_down, right_wind_down, da[9], 5);
		}
	}
	/**
	 * Scales a level from 0..max onto the eight images with integer division, e.g. level 3 of 5
	 * gives 7*3/5 = 4; a level above max, such as 15, gives 21 and is clamped to 7.
	 */
	private void windSpeed1(int wind, int max) {
		int temp = (windImgId.length - 1) * wind / max;

		if (temp > windImgId.length - 1) {
			temp = windImgId.length - 1;
		}
		wind_img.setBackgroundResource(windImgId[temp]);
	}
	/**
	 * Raw 0x00 shows LO and 0x20 shows HI; other values count half degrees from 16, so 0x10 (16)
	 * shows 24.0 plus the unit string.
	 */
	private void Xinpu_Haval_H8GX_wd(TextView mlTextView,byte da) {
		int temp = da & 0xff;
		if (temp == 0x00) {
			mlTextView.setText("LO");
		} else if (temp == 0x20) {
			mlTextView.setText("HI");
		} else {
			mlTextView.setText((16 + (temp * 0.5)) + mContext.getString(R.string.c));
		}
	}

	/**
	 * Needs da[1] equal to 0x06. da[3] holds power (bit 7), the relabelled heating button state
	 * (bit 5) and the fan level (low nibble), and da[4] bits 6 and 7 drive the two vent pairs.
	 */
	private void BaoSJ_Ford_Explorer(byte[] da) {
		if (da[1] == (byte) 0x06) {
			setImageViewState(aircon_on_off_img, da[3], 7, on_off_img);
			int temp = da[3] & 0x0f;
			windSpeed(temp, 7);
			if ((da[3] & 0x20) > 0)
			{
				Steering_Wheel_Heating_btn.setBackgroundResource(heating_img[1]);
			}
			else
			{
				Steering_Wheel_Heating_btn.setBackgroundResource(heating_img[0]);
			}
			
			setWindImageViewState(left_wind_liner, right_wind_liner, da[4], 6);
			setWindImageViewState(left_wind_down, right_wind_down, da[4], 7);
			BaoSJ_Ford_Explorer_Temp(left_time_text, da[5]);
			BaoSJ_Ford_Explorer_Temp(right_time_text , da[5]);
		}
	}
	/**
	 * Only the low nibble counts: 0 shows OFF, 0x0f blanks the text, and any other level shows as
	 * a bare number with a trailing space, e.g. 5 gives "5 ".
	 */
	private void BaoSJ_Ford_Explorer_Temp(TextView tv , byte da) {
		int temp = da & 0x0f;
		if (temp == 0X00) {
			tv.setText("OFF");
		} else if (temp == 0x0f) {
			tv.setText("");
		} else {
			tv.setText(temp + " ");
		}

	}
	/**
	 * Decodes one temperature byte, with bit 0 of b1 selecting the unit. 0x00 and 0x1f map to LO
	 * and HI in both units, and 0x21 to 0x26 have fixed strings.
	 */
	private void Raise_Camry_18_Temp(TextView tv , byte b ,byte b1) {
		int temp = b & 0xff;
		int temp1 = b1 & 0x01;
		if (temp1 == 1) {
			if (temp == 0x00) {
				tv.setText("LO");
			} else if (temp == 0x1f) {
				tv.setText("HI");
			} else if (temp == 0x21) {
				tv.setText("59 ℉");
			} else if (temp == 0x22) {
				tv.setText("60 ℉");
			} else if (temp == 0x23) {
				tv.setText("61℉");
			} else if (temp == 0x24) {
				tv.setText("62 ℉");
			} else if (temp == 0x25) {
				tv.setText("63 ℉");
			} else if (temp == 0x26) {
				tv.setText("64 ℉");
			} else if (temp >= 0x01 || temp <= 0x1d) {
				tv.setText((64 + temp) + "℉");
			}
		} else {
			if (temp == 0x00) {
				tv.setText("LO");
			} else if (temp == 0x1f) {
				tv.setText("HI");
			} else if (temp == 0x21) {
				tv.setText("15.0 ℃");
			} else if (temp == 0x22) {
				tv.setText("15.5 ℃");
			} else if (temp == 0x23) {
				tv.setText("16.0℃");
			} else if (temp == 0x24) {
				tv.setText("16.5 ℃");
			} else if (temp == 0x25) {
				tv.setText("17.0 ℃");
			} else if (temp == 0x26) {
				tv.setText("17.5 ℃");
			} else if (temp >= 0x01 || temp <= 0x1d) {
				tv.setText((17.5 + temp * 0.5) + "℃");
			}
		}
	}
	/**
	 * Runs only for frames of at least six bytes with da[1] equal to 0x06. Bit 5 of da[3] drives
	 * the Lock button background, and da[4] bits 6 and 7 drive the vents.
	 */
	private void Coach_Fei_Yue(byte[] da) {
		if (da.length >= 6)
			if (da[1] == (byte) 0x06) {
				setImageViewState(aircon_on_off_img, da[3], 7, on_off_img);
				setImageViewState(auto_circal_btn, da[3], 6, auto_img);
				if ((da[3] & 0x20) > 0)
				{
					Lock_btn.setBackgroundResource(heating_img[1]);
				}
				else
				{
					Lock_btn.setBackgroundResource(heating_img[0]);
				}
				int temp = da[3] & 0x0f;
				windSpeed(temp, 7);
				setWindImageViewState(left_wind_liner, right_wind_liner, da[4], 6);
				setWindImageViewState(left_wind_down, right_wind_down, da[4], 7);
				// The unit flag is reread from preferences on every frame, so a unit change
				// elsewhere shows on the next frame without reopening the screen.
				SharedPreferences spf = mContext.getSharedPreferences("BAOJUN", MODE_PRIVATE);
				int fahrenheit = spf.getInt("name", 0);
				Coach_Fei_Yue_Temp(left_time_text, da[5], fahrenheit);
				Coach_Fei_Yue_Temp(right_time_text, da[5], fahrenheit);
			}
	}

	/**
	 * Shows the raw byte as a whole number, so 22 gives "22℃" or "22℉"; 0x00 and 0x7E show as 0
	 * and 126 with no unit.
	 */
	private void Coach_Fei_Yue_Temp(TextView tv, byte da,int fahrenheit) {
		int temp = da & 0xff;
		if (temp == 0X00) {
			tv.setText(temp + "");
		} else if (temp == 0x7E) {
			tv.setText(temp + "");
		} else if (fahrenheit == 1) {//华氏度
			tv.setText(temp + "℉");
		} else {
			tv.setText(temp + "℃");
		}
	}
	/**
	 * Needs at least sixteen bytes with da[3] equal to 0x31. da[13] is the fan level, da[12] the
	 * vent mode and da[14] one temperature shown on both sides.
	 */
	private void Hiworld_LaCross(byte[] da) {// 后排空调
		if (da.length >= 16)
			if (da[3] == (byte) 0x31) {
				int temp = da[13] & 0xff;
				// Levels 0 to 4 fill the progress bar; anything higher swaps the bar for the
				// auto_long image, and the next frame with a level of 4 or less swaps them back.
				if (temp <= 4) {
					wind_state_progress.setVisibility(View.VISIBLE);
					wind_img.setVisibility(View.GONE);
					windOld_MondeoSpeed(temp, 4);
				} else {
					wind_img.setBackgroundResource(R.drawable.auto_long);
					wind_img.setVisibility(View.VISIBLE);
					wind_state_progress.setVisibility(View.GONE);
				}
				// Mode 1 shows the auto image on the top vent icons, 2 shows the lower icons only,
				// 3 shows the middle and lower icons, and 4 shows the middle icons only; any other
				// value hides all six.
				temp = da[12] & 0xff;
				if (temp == 1) {
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_chuang.setBackgroundResource(R.drawable.auto);
					right_wind_chuang.setBackgroundResource(R.drawable.auto);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
				} else if (temp == 2) {
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				} else if (temp == 3) {
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				} else if (temp == 4) {
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
				} else {
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
				}
				Hiworld_LaCross_Temp(left_time_text, da[14]);
				Hiworld_LaCross_Temp(right_time_text, da[14]);
			}
	}

	/**
	 * 0xFE and 0xFF are the limit codes; other values are half degrees from zero, so 0x30 (48)
	 * shows 24.0℃.
	 */
	private void Hiworld_LaCross_Temp(TextView tv, byte da) {
		int temp = da & 0xff;
		if (temp == 0XFE) {
			tv.setText("low");
		} else if (temp == 0XFF) {
			tv.setText("HIGH");
		} else {
			tv.setText((temp * 0.5) + "℃");
		}
	}

	/**
	 * Needs at least seven bytes with da[1] equal to 0x06. da[3] bits 7 to 3 give power, auto,
	 * dual, Lock and steering-wheel heating.
	 */
	private void Raise_Rt_challenger(byte[] da) {
		if (da.length >= 7) {
			if (da[1] == (byte) 0x06) {
				setImageViewState(aircon_on_off_img, da[3], 7, on_off_img);
				setImageViewState(auto_circal_btn, da[3], 6, auto_img);
				setImageViewState(dual_circal_btn, da[3], 5, daul_img);
				if ((da[3] & 0x10) > 0)
				{
				    Lock_btn.setBackgroundResource(heating_img[1]);
				}
				else
				{
					Lock_btn.setBackgroundResource(heating_img[0]);
				}
					if ((da[3] & 0x08) > 0)
					{
						Steering_Wheel_Heating_btn.setBackgroundResource(heating_img[1]);
					}
					else
					{
						Steering_Wheel_Heating_btn.setBackgroundResource(heating_img[0]);
					}
				
				int temp = da[4] & 0x0f;
				windSpeed(temp, 7);
				// The high nibble picks the vents: 0x10 shows the middle icons, 0x20 shows both
				// pairs, 0x30 shows the lower icons and 0x00 hides them. Other values leave the
				// icons as they were.
				temp = da[4] & 0xf0;
				if (temp == 0x10) {
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
				} else if (temp == 0x20) {
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				} else if (temp == 0x30) {
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				} else if (temp == 0x00) {
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
				}
				
				/*
				 * 0 shows Celsius, anything else Fahrenheit
				 */
				SharedPreferences spf = mContext.getSharedPreferences("raise_challenger", MODE_PRIVATE);
				// The preference file and key are the ones written for this model group; 0 is also
				// what an unset key returns.
				int name = spf.getInt("name", 0);
				if (name == 0) {
					Raise_Rt_challenger_Temp(left_time_text, da[5]);
					Raise_Rt_challenger_Temp(right_time_text, da[5]);
				}else {
					Raise_Rt_challenger_Temp1(left_time_text, da[5]);
					Raise_Rt_challenger_Temp1(right_time_text, da[5]);
				}
			}
		}

	}

	/**
	 * Half degrees from 8, so 0x20 (32) shows 24.0℃; 0x00 and 0x7E show the raw numbers 0 and 126
	 * with no unit.
	 */
	private void Raise_Rt_challenger_Temp(TextView tv, byte da) {
		int temp = da & 0xff;
		if (temp == 0X00) {
			tv.setText(temp + "");
		} else if (temp == 0x7E) {
			tv.setText(temp + "");
		} else {
			tv.setText((8d + temp * 0.5) + "℃");
		}
	}
	/**
	 * Same scale as the Celsius variant, e.g. 0x20 gives 24℃, and 32 + 24*1.8 = 75.2 is formatted
	 * as "75.2℉".
	 */
	private void Raise_Rt_challenger_Temp1(TextView tv, byte da) {
		int temp = da & 0xff;
		if (temp == 0X00) {
			tv.setText(temp + "");
		} else if (temp == 0x7E) {
			tv.setText(temp + "");
		} else {
			// Celsius converted to Fahrenheit
			tv.setText(df.format((32 + (8 + temp * 0.5) * 1.8))+"℉");
		}
	}
	
	/**
	 * Needs at least fifteen bytes with da[3] equal to 0x31. Power comes from bit 6 of da[12], the
	 * whole of da[13] is the fan level (clamped to 7 in windSpeed), and da[14] is the temperature.
	 */
	private void Hiworld_18_Ford_Sharp(byte[] da) {
		if (da.length >= 15)
			if (da[3] == (byte) 0x31) {
				setImageViewState(aircon_on_off_img, da[12], 6, on_off_img);
				int temp = da[13] & 0xff;
				windSpeed(temp, 7);
				Hiworld_18_Ford_Sharp_Temp(left_time_text, da[14]);
				Hiworld_18_Ford_Sharp_Temp(right_time_text, da[14]);
			}
	}

	/**
	 * 1 shows LOW, 9 shows HI and any other value shows as the bare number.
	 */
	private void Hiworld_18_Ford_Sharp_Temp(TextView tv, byte da) {
		int temp = da & 0xff;
		if (temp == 1) {
			tv.setText("LOW");
		} else if (temp == 9) {
			tv.setText("HI");
		} else {
			tv.setText(temp + "");
		}
	}

	/**
	 * Needs at least fifteen bytes with da[3] equal to 0x31. da[4] bit 4 is power and bit 1 auto;
	 * da[5] holds the two seat-heating levels, da[13] fan and mode, and da[14] the temperature.
	 */
	private void Hiworld_Golf7(byte[] da) {
		if (da.length >= 15)
			if (da[3] == (byte) 0x31) {
				// The array itself is kept rather than a copy, so onClick works from whatever this
				// frame held.
				data = da;
				setImageViewState(aircon_on_off_img, da[4], 4, on_off_img);
				setImageViewState(auto_circal_btn, da[4], 1, auto_img);// 自动
				// Bits 0 and 1 give the left level 0 to 3; exactly one of the four buttons gets
				// the pressed background.
				int temp = da[5] & 0x03;
				if (temp == 0) {
					leftjrbt1.setBackgroundResource(R.drawable.anniu_d);
					leftjrbt2.setBackgroundResource(R.drawable.anniu_n);
					leftjrbt3.setBackgroundResource(R.drawable.anniu_n);
					leftjrbt4.setBackgroundResource(R.drawable.anniu_n);
				} else if (temp == 1) {
					leftjrbt1.setBackgroundResource(R.drawable.anniu_n);
					leftjrbt2.setBackgroundResource(R.drawable.anniu_d);
					leftjrbt3.setBackgroundResource(R.drawable.anniu_n);
					leftjrbt4.setBackgroundResource(R.drawable.anniu_n);
				} else if (temp == 2) {
					leftjrbt1.setBackgroundResource(R.drawable.anniu_n);
					leftjrbt2.setBackgroundResource(R.drawable.anniu_n);
					leftjrbt3.setBackgroundResource(R.drawable.anniu_d);
					leftjrbt4.setBackgroundResource(R.drawable.anniu_n);
				} else {
					leftjrbt1.setBackgroundResource(R.drawable.anniu_n);
					leftjrbt2.setBackgroundResource(R.drawable.anniu_n);
					leftjrbt3.setBackgroundResource(R.drawable.anniu_n);
					leftjrbt4.setBackgroundResource(R.drawable.anniu_d);
				}

				// Bits 2 and 3 are masked in place rather than shifted, so the levels arrive as 0,
				// 4, 8 and 12, and 12 falls to the final branch that lights button 4.
				temp = da[5] & 0x0c;
				if (temp == 0) {
					rightjrbt1.setBackgroundResource(R.drawable.anniu_d);
					rightjrbt2.setBackgroundResource(R.drawable.anniu_n);
					rightjrbt3.setBackgroundResource(R.drawable.anniu_n);
					rightjrbt4.setBackgroundResource(R.drawable.anniu_n);
				} else if (temp == 4) {
					rightjrbt1.setBackgroundResource(R.drawable.anniu_n);
					rightjrbt2.setBackgroundResource(R.drawable.anniu_d);
					rightjrbt3.setBackgroundResource(R.drawable.anniu_n);
					rightjrbt4.setBackgroundResource(R.drawable.anniu_n);
				} else if (temp == 8) {
					rightjrbt1.setBackgroundResource(R.drawable.anniu_n);
					rightjrbt2.setBackgroundResource(R.drawable.anniu_n);
					rightjrbt3.setBackgroundResource(R.drawable.anniu_d);
					rightjrbt4.setBackgroundResource(R.drawable.anniu_n);
				} else {
					rightjrbt1.setBackgroundResource(R.drawable.anniu_n);
					rightjrbt2.setBackgroundResource(R.drawable.anniu_n);
					rightjrbt3.setBackgroundResource(R.drawable.anniu_n);
					rightjrbt4.setBackgroundResource(R.drawable.anniu_d);
				}
				// The high nibble is the fan level, e.g. 0x53 gives 5; values 8 to 15 are clamped
				// to 7 in windSpeed.
				temp = (da[13] & 0xf0) >> 4;
				windSpeed(temp, 7);
				// The low nibble is the vent mode; only 0, 3, 5 and 6 change the icons, and any
				// other value keeps the previous layout.
				switch (da[13] & 0x0f) {
				case 0:
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					break;
				case 3:
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					break;
				case 5:
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					break;
				case 6:
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					break;
				default:
					break;
				}
				Hiworld_Golf7_Temp(left_time_text, da[14]);
				Hiworld_Golf7_Temp(right_time_text, da[14]);
			}
	}

	/**
	 * 255 and 254 are the limit codes; other values are half degrees, so 44 shows 22.0℃.
	 */
	private void Hiworld_Golf7_Temp(TextView tv, byte da) {
		int temp = da & 0xff;
		if (temp == 255) {
			tv.setText("High");
		} else if (temp == 254) {
			tv.setText("Low");
		} else {
			tv.setText((temp * 0.5) + "℃");
		}
	}

	/**
	 * Sends one status request for the current code; codes with no case send nothing. Each frame's
	 * leading byte equals the number of bytes written after it, and the rest of the array stays
	 * zero.
	 */
	private void sendRequest() {
		byte[] send = new byte[10];
		switch (mUser) {
		case 1002007:
		case 7026003:
			send[0] = (byte) 0x04; // len;
			send[1] = (byte) 0x90;
			send[2] = (byte) 0x02;
			send[3] = (byte) 0x28;
			send[4] = (byte) 0x00;
			ToolClass.sendDataToCan(this, send);
			break;
		case 3001003:
			send[0] = (byte) 0x06; // len;
			send[1] = (byte) 0x5A;
			send[2] = (byte) 0xA5;
			send[3] = (byte) 0x02;
			send[4] = (byte) 0x0A;
			send[5] = (byte) 0x01;
			send[6] = (byte) 0x31;
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
		case 3005002:
		case 3005006:
		case 3005007:
		case 3005008:
		case 3005010:
		case 3034001:
		case 3034002:
		case 3034003:
			send[0] = (byte) 0x07; // len
			send[1] = (byte) 0x5a;
			send[2] = (byte) 0xa5;
			// This count, 3, covers the three bytes written after the next command byte.
			send[3] = (byte) 0x03; // 数据长度
			send[4] = (byte) 0x6a;
			send[5] = (byte) 0x05;
			send[6] = (byte) 0x01;
			send[7] = (byte) 0x31;
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
		case 3007001:
		case 3007002:
		case 3007011:
		case 3007012:
			send[0] = (byte) 0x07; // len
			send[1] = (byte) 0x5a;
			send[2] = (byte) 0xa5;
			send[3] = (byte) 0x03; // 数据长度
			send[4] = (byte) 0x60;
			send[5] = (byte) 0x05;
			send[6] = (byte) 0x01;
			send[7] = (byte) 0x31;
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
		case 7026001:
		case 7026002:
			send[0] = (byte) 0x04; // len;
			send[1] = (byte) 0x90;
			send[2] = (byte) 0x02;
			send[3] = (byte) 0x58;
			send[4] = (byte) 0x00;
			ToolClass.sendDataToCan(this, send);
			break;
		case 10001002:
		case 22001001:
		case 22002001:
			send[0] = (byte) 0x03; // len;
			send[1] = (byte) 0xF1;
			send[2] = (byte) 0x01;
			send[3] = (byte) 0x06;
			ToolClass.sendDataToCan(mContext, send);
			break;
		default:
			break;
		}
	}

	/**
	 * Handles click-wired controls. The return button closes the screen. For the four accepted
	 * codes, three switches then run one after another, so one click can send up to three frames
	 * of different formats.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.haima_v70_return) {
			destroyView();
			finish();
		}
		// Other models ignore everything but the return button
		switch (mUser) {
		case 3001003:
		case 3001004:
		case 3007001:
		case 5017001:
			break;
		default:
			return;
		}
		// Golf branch: reads the last stored frame so that it can send absolute fan and mode
		// values rather than steps.
		switch (mUser) {
		case 3001003: // golf7
		case 3001004:
			switch (id) {
			case R.id.wind_sub_btn: {
				if (data == null)
					break;
				// The current fan level is the high nibble, e.g. data[13] = 0x35 gives 3, and
				// minus sends 0x29 with 2; at level 0 nothing is sent.
				int temp = (data[13] & 0xf0) >> 4;
				if (temp > 0)
					sendCmd(0x29, temp - 1);
				break;
			}
			case R.id.wind_add_btn: {
				if (data == null)
					break;
				int temp = (data[13] & 0xf0) >> 4;
				// Plus stops at 7, the top of the fan scale windSpeed shows.
				if (temp < 7)
					sendCmd(0x29, temp + 1);
				break;
			}
			case R.id.drive_state_btn: {
				if (data == null)
					break;
				// Moves from the reported mode to the next one: 0 and 6 both request 3, 3 requests
				// 2 and 5 requests 1; any other mode sends nothing.
				int temp = (data[13] & 0x0f);
				if (temp == 0) {
					sendCmd(0x2A, 0x03);
				} else if (temp == 3) {
					sendCmd(0x2A, 0x02);
				} else if (temp == 5) {
					sendCmd(0x2A, 0x01);
				} else if (temp == 6) {
					sendCmd(0x2A, 0x03);
				}
				break;
			}
			case R.id.auto_circal_btn:
				sendCmd(0x28, 0x01);
				break;
			case R.id.leftjrbt1:
				sendCmd(0x2B, 0x00);
				break;
			case R.id.leftjrbt2:
				sendCmd(0x2B, 0x01);
				break;
			case R.id.leftjrbt3:
				sendCmd(0x2B, 0x02);
				break;
			case R.id.leftjrbt4:
				sendCmd(0x2B, 0x03);
				break;
			case R.id.rightjrbt1:
				sendCmd(0x2C, 0x00);
				break;
			case R.id.rightjrbt2:
				sendCmd(0x2C, 0x01);
				break;
			case R.id.rightjrbt3:
				sendCmd(0x2C, 0x02);
				break;
			case R.id.rightjrbt4:
				sendCmd(0x2C, 0x03);
				break;
			case R.id.aircon_on_off_img:
				if (data == null)
					break;
				// Bit 4 of data[4] is the same bit that lights the power image, so the command
				// asks for the opposite state.
				if ((data[4]&0x10) == 0x10)
					sendCmd(0x27, 0x00);
				else 
					sendCmd(0x27, 0x01);
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
		// This switch runs for 3001003 and 3001004 as well as 3007001, so Golf clicks on the
		// temperature, fan and mode buttons also send 0x3B frames.
		switch (mUser) {
		case 3001003:
		case 3001004:
		case 3007001:
			switch (id) {
			case R.id.left_time_add_btn:
			case R.id.right_time_add_btn:
				hiworld_gl8_sendCmd(0x16, 1);
				break;
			case R.id.left_time_sub_btn:
			case R.id.right_time_sub_btn:
				hiworld_gl8_sendCmd(0x16, 2);
				break;
			case R.id.wind_sub_btn:
				hiworld_gl8_sendCmd(0x15, 2);
				break;
			case R.id.wind_add_btn:
				hiworld_gl8_sendCmd(0x15, 1);
				break;
			case R.id.drive_state_btn:
				// Cycles 0x12, 0x13, 0x14 and back to 0x12. Any other value starts at 0x12. The
				// switch below keeps its own 38..40 cycle in wind_sta, so the two cycles do not
				// disturb each other.
				switch (gl8_wind_sta) {
				case 0x12:
					gl8_wind_sta++;
					break;
				case 0x13:
					gl8_wind_sta++;
					break;
				case 0x14:
					gl8_wind_sta -= 2;
					break;
				default:
					gl8_wind_sta = 0x12;
					break;
				}
				// The value 255 is sent as its low byte, 0xFF, by hiworld_gl8_sendCmd.
				hiworld_gl8_sendCmd(gl8_wind_sta, 255);
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
		// Runs for all four codes that passed the filter at the top, sending stepwise e0 frames
		// with sel 1.
		switch (id) {
		case R.id.left_time_add_btn:
		case R.id.right_time_add_btn:
			sendCmd_e0(0x22, 0x01);
			break;
		case R.id.left_time_sub_btn:
		case R.id.right_time_sub_btn:
			sendCmd_e0(0x21, 0x01);
			break;
		case R.id.wind_sub_btn:
			sendCmd_e0(0x23, 0x01);
			break;
		case R.id.wind_add_btn:
			sendCmd_e0(0x24, 0x01);
			break;
		case R.id.drive_state_btn:
			// The first click starts at 0x26 (38), and later clicks go 39, 40 and back to 38.
			switch (wind_sta) {
			case 38:
				wind_sta = 39;
				break;
			case 39:
				wind_sta = 40;
				break;
			case 40:
				wind_sta = 38;
				break;
			default:
				wind_sta = 0X26;
				break;
			}
			sendCmd_e0(wind_sta, 0x01);
			break;
		case R.id.auto_circal_btn:// auto
			sendCmd_e0(0x25, 0x01);
			break;
		case R.id.aircon_on_off_img:
			sendCmd_e0(0x20, 0x01);// 电源
			break;
		default:
			break;
		}
	}

	/**
	 * Builds a 0x3A frame with pos and sel cut to their low bytes, e.g. sendCmd(0x29, 2) puts 0x29
	 * and 0x02 in the last two bytes. The leading 6 counts the bytes after it, and send[3] = 2
	 * counts the two payload bytes.
	 */
	private void sendCmd(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = (byte) 0x06; // len;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x02;
		send[4] = (byte) 0x3A;
		send[5] = (byte) (pos & 0xff);
		send[6] = (byte) (sel & 0xff);
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	/**
	 * Same layout as sendCmd, but with command byte 0x3B and a twenty-byte buffer whose tail stays
	 * zero.
	 */
	private void hiworld_gl8_sendCmd(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = (byte) 0x06; // len;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x02;
		send[4] = (byte) 0x3B;
		send[5] = (byte) (pos & 0xff);
		send[6] = (byte) (sel & 0xff);
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	/**
	 * Clamps only the top end; callers pass masked, non-negative values, so the index stays within
	 * 0 to 7.
	 */
	private void windSpeed(int wind, int max) { // 风速分7段
		if (wind > max)
			wind = max;
		wind_state_img.setBackgroundResource(windImgId[wind]);
	}

	// 风速分4段
	private void windOld_MondeoSpeed(int wind, int max) {
		// The bar maximum is reset on every call, and the level is clamped to 0..max before
		// display, e.g. 6 with max 4 shows a full bar.
		wind_state_progress.setMax(max);
		if (wind >= max)
			wind = max;
		if (wind < 0)
			wind = 0;
		wind_state_progress.setProgress(wind);
	}

	/**
	 * Tests bit n of the unsigned byte, e.g. x = 0x80 with n = 7 selects img[1] and x = 0x40
	 * selects img[0].
	 */
	private void setImageViewState(ImageView mImageView, byte x, int n, int[] img) {
		if ((x & 0xff & (1 << n)) > 0) {
			mImageView.setBackgroundResource(img[1]);
		} else {
			mImageView.setBackgroundResource(img[0]);
		}
	}

	/**
	 * Builds an e0 frame: the leading 4 counts e0, 02, pos and sel, and send[2] = 2 counts the
	 * last two.
	 */
	private void sendCmd_e0(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = (byte) 0x04; // len;
		send[1] = (byte) 0xe0;
		send[2] = (byte) 0x02;
		send[3] = (byte) (pos & 0xff);
		send[4] = (byte) (sel & 0xff);
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * Returns null while no screen is open, so a caller has to check the result before calling
	 * initDataState.
	 */
	public static HiworldGolfRearAircon getInstance() {
		return rearaction;
	}

	/**
	 * Clears the CanbusService flag and the static handle, drops any pending delayrunnable, and
	 * then sends a 0x3A frame with pos 0xF0 and sel 0xFF before finishing.
	 */
	private void destroyView() {
		CanbusService.bAirconNodis = false;
		rearaction = null;
		delayHandler.removeCallbacks(delayrunnable);
		
		sendCmd(0xf0,0xff);
        finish();
	}

	/**
	 * Removing the callbacks in destroyView and onDestroy keeps a pending delayrunnable from
	 * running on a finished screen.
	 */
	private Handler delayHandler = new Handler();
	private Runnable delayrunnable = new Runnable() {
		@Override
		public void run() {
			destroyView();
		}
	};

	/**
	 * Covers screens closed without the return button, e.g. by the system: the static handle is
	 * still cleared and pending callbacks are removed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (null != rearaction) {
			rearaction = null;
		}
		delayHandler.removeCallbacks(delayrunnable);
	}

	/**
	 * Press-and-release handling: touch down sends a command with sel 1 and touch up sends the
	 * same command with sel 0; only those two actions send anything.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
        final int id = v.getId();
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				switch (mUser) {
					case 1009009:
					case 1009010:
					case 1009012:
						switch (id) {
							case R.id.left_time_add_btn:
								sendData2(0x0b, 0x01);
								break;
							case R.id.left_time_sub_btn:
								sendData2(0x0a, 0x01);
								break;
							case R.id.wind_sub_btn:
								sendData2(0x08, 0x01);
								break;
							case R.id.wind_add_btn:
								sendData2(0x09, 0x01);
								break;
							case R.id.drive_state_btn:
								// These cases keep the value and only move it out of range on
								// touch up, so the frames go 5/5, 6/6, 7/7; after 7 the increment
								// gives 8, which the default resets to 5.
								switch (wind_sta) {
									case 5:
										wind_sta = 5;
										break;
									case 6:
										wind_sta = 6;
										break;
									case 7:
										wind_sta = 7;
										break;
									default:
										wind_sta = 0x05;
										break;
								}
								sendData2(wind_sta, 0x01);
								break;
							case R.id.auto_circal_btn:
								sendData2(0x02, 0x01);
								break;
							case R.id.aircon_on_off_img:
								sendData2(0x01, 0x01);// 电源
								break;
							case R.id.Steering_Wheel_Heating_btn:
								sendData2(0x10, 0x01);
								break;
							case R.id.Lock_btn:
								sendData2(0x04, 0x01);
								break;
							case R.id.dual_circal_btn:
								sendData2(0x03, 0x01);
								break;
							default:
								break;
						}
						break;
					case 3005002:
					case 3005006:
					case 3005007:
					case 3005008:
					case 3005010:
					case 3034001:
					case 3034002:
					case 3034003:
						switch (id) {
							case R.id.left_time_add_btn:
							case R.id.right_time_add_btn:
								sendCmd3(0x20, 0x01);
								break;
							case R.id.left_time_sub_btn:
							case R.id.right_time_sub_btn:
								sendCmd3(0x21, 0x01);
								break;
							case R.id.wind_sub_btn:
								sendCmd3(0x2b, 0x01);
								break;
							case R.id.wind_add_btn:
								sendCmd3(0x2a, 0x01);
								break;
							case R.id.aircon_on_off_img:
								sendCmd3(0x2e, 0x01);// 电源
								break;
							default:
								break;
						}
						break;
					case 10001002:
					case 22001001:
						switch (id) {
							case R.id.left_time_add_btn:
							case R.id.right_time_add_btn:
								sendData2(0x0f, 0x01);
								break;
							case R.id.left_time_sub_btn:
							case R.id.right_time_sub_btn:
								sendData2(0x0e, 0x01);
								break;
							case R.id.wind_sub_btn:
								sendData2(0x0c, 0x01);
								break;
							case R.id.wind_add_btn:
								sendData2(0x0d, 0x01);
								break;
							case R.id.aircon_on_off_img:
								sendData2(0x00, 0x01);// 电源
								break;
							case R.id.Steering_Wheel_Heating_btn:
								sendData2(0x1f, 0x01);
								break;
							default:
								break;
						}
						break;
					case 22002001:
						switch (id) {
							case R.id.left_time_add_btn:
							case R.id.right_time_add_btn:
								sendData2(0x0f, 0x01);
								break;
							case R.id.left_time_sub_btn:
							case R.id.right_time_sub_btn:
								sendData2(0x0e, 0x01);
								break;
							case R.id.wind_sub_btn:
								sendData2(0x0c, 0x01);
								break;
							case R.id.wind_add_btn:
								sendData2(0x0d, 0x01);
								break;
							case R.id.drive_state_btn:
								switch (wind_sta) {
									case 8:
										wind_sta = 8;
										break;
									case 9:
										wind_sta = 9;
										break;
									case 10:
										wind_sta = 10;
										break;
									default:
										wind_sta = 0x08;
										break;
								}
								sendData2(wind_sta, 0x01);
								break;
							case R.id.auto_circal_btn:
								sendData2(0x04, 0x01);
								break;
							case R.id.aircon_on_off_img:
								sendData2(0x00, 0x01);// 电源
								break;
							case R.id.Lock_btn:
								sendData2(0x1f, 0x01);
								break;
							default:
								break;
						}
						break;
					case 22004003:
					case 22005001:
					case 22005002:
						switch (id) {
							case R.id.left_time_add_btn:
							case R.id.right_time_add_btn:
								// This group uses ToolClass.sendBroadcast with 0x71 and a command
								// code, sending 1 on touch down and 0 on touch up.
								ToolClass.sendBroadcast(mContext, 0x71, 0x43, 0x01);
								break;
							case R.id.left_time_sub_btn:
							case R.id.right_time_sub_btn:
								ToolClass.sendBroadcast(mContext, 0x71, 0x44, 0x01);
								break;
							case R.id.auto_circal_btn:
								ToolClass.sendBroadcast(mContext, 0x71, 0x41, 0x01);
								break;
							default:
								break;
						}
						break;
					default:
						break;
				}
				break;
			case MotionEvent.ACTION_UP:
				switch (mUser) {
					case 1009009:
					case 1009010:
					case 1009012:
						switch (id) {
							case R.id.left_time_add_btn:
								sendData2(0x0b, 0x00);
								break;
							case R.id.left_time_sub_btn:
								sendData2(0x0a, 0x00);
								break;
							case R.id.wind_sub_btn:
								sendData2(0x08, 0x00);
								break;
							case R.id.wind_add_btn:
								sendData2(0x09, 0x00);
								break;
							case R.id.drive_state_btn:
								switch (wind_sta) {
									case 5:
										wind_sta = 5;
										break;
									case 6:
										wind_sta = 6;
										break;
									case 7:
										wind_sta = 7;
										break;
									default:
										wind_sta = 0x05;
										break;
								}
								sendData2(wind_sta, 0x00);
								// Moves the cycle on only after the release frame, so down and up
								// for one press always carry the same mode code.
								wind_sta++;
								break;
							case R.id.auto_circal_btn:
								sendData2(0x02, 0x00);
								break;
							case R.id.aircon_on_off_img:
								sendData2(0x01, 0x00);// 电源
								break;
							case R.id.Steering_Wheel_Heating_btn:
								sendData2(0x10, 0x00);
								break;
							case R.id.Lock_btn:
								sendData2(0x04, 0x00);
								break;
							case R.id.dual_circal_btn:
								sendData2(0x03, 0x00);
								break;
							default:
								break;
						}
						break;
					case 3005002:
					case 3005006:
					case 3005007:
					case 3005008:
					case 3005010:
					case 3034001:
					case 3034002:
					case 3034003:
						switch (id) {
							case R.id.left_time_add_btn:
							case R.id.right_time_add_btn:
								sendCmd3(0x20, 0x00);
								break;
							case R.id.left_time_sub_btn:
							case R.id.right_time_sub_btn:
								sendCmd3(0x21, 0x00);
								break;
							case R.id.wind_sub_btn:
								sendCmd3(0x2b, 0x00);
								break;
							case R.id.wind_add_btn:
								sendCmd3(0x2a, 0x00);
								break;
							case R.id.aircon_on_off_img:
								sendCmd3(0x2e,0x00);// 电源
								break;
							default:
								break;
						}
						break;
					case 10001002:
					case 22001001:
						switch (id) {
							case R.id.left_time_add_btn:
								sendData2(0x0f, 0x00);
								break;
							case R.id.left_time_sub_btn:
								sendData2(0x0e, 0x00);
								break;
							case R.id.wind_sub_btn:
								sendData2(0x0c, 0x00);
								break;
							case R.id.wind_add_btn:
								sendData2(0x0d, 0x00);
								break;
							case R.id.aircon_on_off_img:
								sendData2(0x00, 0x00);// 电源
								break;
							case R.id.Steering_Wheel_Heating_btn:
								sendData2(0x1f, 0x00);
								break;
							default:
								break;
						}
						break;
					case 22002001:
						switch (id) {
							case R.id.left_time_add_btn:
							case R.id.right_time_add_btn:
								sendData2(0x0f, 0x00);
								break;
							case R.id.left_time_sub_btn:
							case R.id.right_time_sub_btn:
								sendData2(0x0e, 0x00);
								break;
							case R.id.wind_sub_btn:
								sendData2(0x0c, 0x00);
								break;
							case R.id.wind_add_btn:
								sendData2(0x0d, 0x00);
								break;
							case R.id.drive_state_btn:
								switch (wind_sta) {
									case 8:
										wind_sta = 8;
										break;
									case 9:
										wind_sta = 9;
										break;
									case 10:
										wind_sta = 10;
										break;
									default:
										wind_sta = 0x08;
										break;
								}
								sendData2(wind_sta, 0x00);
								// Same scheme for this code: 8, 9 and 10 in turn, with 11 reset to
								// 8 on the next press.
								wind_sta++;
								break;
							case R.id.auto_circal_btn:
								sendData2(0x04, 0x00);
								break;
							case R.id.aircon_on_off_img:
								sendData2(0x00, 0x00);// 电源
								break;
							case R.id.Lock_btn:
								sendData2(0x1f, 0x00);
								break;
							default:
								break;
						}
						break;
					case 22004003:
					case 22005001:
					case 22005002:
						switch (id) {
							case R.id.left_time_add_btn:
							case R.id.right_time_add_btn:
								ToolClass.sendBroadcast(mContext, 0x71, 0x43, 0x00);
								break;
							case R.id.left_time_sub_btn:
							case R.id.right_time_sub_btn:
								ToolClass.sendBroadcast(mContext, 0x71, 0x44, 0x00);
								break;
							case R.id.auto_circal_btn:
								ToolClass.sendBroadcast(mContext, 0x71, 0x41, 0x00);
								break;
							default:
								break;
						}
						break;
					default:
						break;
				}
				break;
			default:
				break;
		}
		// Returning true consumes every touch, so these views get no click handling of their own.
		return true;
	}

	/**
	 * Same frame layout as sendCmd but with command byte 0x3D; the frame length and payload counts
	 * are unchanged.
	 */
	private void sendCmd3(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = (byte) 0x06; // len;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x02;
		send[4] = (byte) 0x3D;
		send[5] = (byte) (pos & 0xff);
		send[6] = (byte) (sel & 0xff);
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	/**
	 * Builds a 0x96 frame: the leading 4 counts 0x96, 02, pos and sel, and pos and sel are cut to
	 * their low bytes.
	 */
	private void sendData2(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x04; // len
		send[1] = (byte) 0x96;
		send[2] = 0x02;
		send[3] = (byte) (pos & 0xff);
		send[4] = (byte) (sel & 0xff);
		ToolClass.sendDataToCan(mContext, send);
	}

	// 左右页面
	private void setWindImageViewState(ImageView mImageView, ImageView xImageView, byte x, int n) {
		if ((x & 0xff & (1 << n)) > 0) {
			mImageView.setVisibility(View.VISIBLE);
			xImageView.setVisibility(View.VISIBLE);
		} else {
			mImageView.setVisibility(View.INVISIBLE);
			xImageView.setVisibility(View.INVISIBLE);
		}
	}
}
