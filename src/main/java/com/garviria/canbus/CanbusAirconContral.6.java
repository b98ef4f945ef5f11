package com.garviria.canbus;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAirconContral extends Activity implements View.OnClickListener, View.OnTouchListener {

	private Context mContext;
	private Button dasauto_golf_aircon_type, dasauto_golf_aircon_rear,
			dasauto_golf_aircon_3zone, aircon_heating;

	private ImageView aircon_on_off, ac_circal_btn, auto_circal_btn,
			daul_circal_btn, rear_window_btn, xh_circal_btn, left_wind_down,
			left_wind_chuang, left_wind_liner, right_wind_down, right_wind_chuang,
			right_wind_liner, front_window_btn;

	private LinearLayout leftjr, leftzl, rightjr, rightzl;

	private TextView l_text, r_text, outdoor_temperaturetv;

	/**
	 * The button array is sized from ImageId, and both frame parsers index it up to position 15.
	 */
	private Button[] imageid = new Button[ImageId.length];
	private int[] on_off_img = { R.drawable.hm_off_n, R.drawable.hm_on_d };
	private int[] ac_img = { R.drawable.hm_ac2_n, R.drawable.hm_ac2_d };
	private int[] auto_img = { R.drawable.hm_auto2_n, R.drawable.hm_auto2_d };
	private int[] daul_img = { R.drawable.hm_daul2_n, R.drawable.hm_daul2_d };
	private int[] qianchuang_img = { R.drawable.hm_front_n, R.drawable.hm_front_d };
	private int[] houchuang_img = { R.drawable.hm_rear_n, R.drawable.hm_rear_d };
	/**
	 * Each pair holds the images for bit value 0 and bit value 1, in that order, as passed to
	 * setImageViewState.
	 */
	private int[] xh_img = { R.drawable.hm_xh1_d, R.drawable.hm_xh2_d };

	private byte[] da = null;

	/**
	 * This holds the last fan level received, raw as sent in the frame.
	 */
	private int wind_sta = 0;// 风量大小
	/**
	 * This holds the last airflow mode 0..5 from a 0x24 frame. It is not changed by 0x21 frames.
	 */
	private int wind_sta3 = 0;// 出风模式

	/**
	 * Handles one 10-byte frame; frames of any other length are dropped. Only function id 0x24 in
	 * da[1] is acted on. da[3] carries one flag per bit, da[4] the airflow mode, da[5] the fan
	 * level, da[6]/da[7] the left/right temperatures and da[8] two 4-bit seat levels.
	 */
	private void OD_HongQi_H7_Aircon(String StrData) {
		// The result is kept in the field da, so it outlives this call and is overwritten by every
		// frame.
		da = ToolClass.strToBytes(StrData);
		if (da.length != 10) {
			return;
		}

		if (da[1] == (byte) 0x24) {
			byte fuctionid = da[1];
			setImageViewState(aircon_on_off, da[3], 7, on_off_img);
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);
			setImageViewState(xh_circal_btn, da[3], 5, xh_img);
			int eco = ToolClass.getState(da[3], 4, 1);
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setText("ECO");
			if (eco == 1) {
				dasauto_golf_aircon_type
						.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
			} else if (eco == 0) {
				dasauto_golf_aircon_type
						.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
			}
			setImageViewState(auto_circal_btn, da[3], 3, auto_img);
			setImageViewState(daul_circal_btn, da[3], 2, daul_img);
			setImageViewState(rear_window_btn, da[3], 1, houchuang_img);

			// Bit 0 of da[3] picks between two rear labels. getState with width 1 can only return
			// 0 or 1 here, so the empty-text branch is not reached.
			eco = ToolClass.getState(da[3], 0, 1);
			if (eco == 1) {
				Log.e("eco", "11111");
				dasauto_golf_aircon_rear.setText(mContext
						.getString(R.string.od_hongqi_h7_13));
				dasauto_golf_aircon_rear
						.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
			} else if (eco == 0) {
				Log.e("eco", "00000");
				dasauto_golf_aircon_rear.setText(mContext
						.getString(R.string.od_hongqi_h7_14));
				dasauto_golf_aircon_rear
						.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
			} else {
				dasauto_golf_aircon_rear.setText("");
			}

			// Airflow mode 0..5 selects which of the window, face and foot arrows show on both
			// sides. Any other value leaves the arrows and wind_sta3 as they were.
			switch (da[4]) {
			case (byte) 0x00:
				wind_sta3 = 0;
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				break;

			case (byte) 0x01:
				wind_sta3 = 1;
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				break;
			case (byte) 0x02:
				wind_sta3 = 2;
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				break;
			case (byte) 0x03:
				wind_sta3 = 3;
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				break;
			case (byte) 0x04:
				wind_sta3 = 4;
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				break;
			case (byte) 0x05:
				wind_sta3 = 5;
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				break;

			}

			// da[5] is widened as a signed byte, so raw values 0x80 and above reach windSpeed as
			// negative numbers.
			int windSpeed_l = da[5];
			wind_sta = windSpeed_l;
			windSpeed(windSpeed_l, 7);

			OD_HongQi_H7_Aircon_wd(l_text, da[6]);
			OD_HongQi_H7_Aircon_wd(r_text, da[7]);

			// The high nibble of da[8] is the first seat entry and the low nibble the second. Each
			// value 0..5 lights one button of a group of four and one button of the group eight
			// positions further on. Values 6..15 leave that seat's buttons unchanged.
			int wkz_sta1 = ToolClass.getState(da[8], 4, 4);
			int wkz_sta2 = ToolClass.getState(da[8], 0, 4);

			// Seat i owns buttons imageid[i*4 .. i*4+3] and imageid[i*4+8 .. i*4+11]. With two
			// entries, indices 0..15 are used, so ImageId must have at least 16 entries.
			int[] wkz_stas = { wkz_sta1, wkz_sta2 };

			// These four seat panels are forced visible on every 0x24 frame, whatever the seat
			// values are.
			leftjr.setVisibility(View.VISIBLE);
			leftzl.setVisibility(View.VISIBLE);
			rightjr.setVisibility(View.VISIBLE);
			rightzl.setVisibility(View.VISIBLE);
			for (int i = 0; i < wkz_stas.length; i++) {
				switch (wkz_stas[i]) {
				case 0x00:
					imageid[i * 4 + 0].setBackgroundResource(R.drawable.anniu_d);
					imageid[i * 4 + 1].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 2].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 3].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 8].setBackgroundResource(R.drawable.anniu_d);
					imageid[i * 4 + 9].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 10].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 11]
							.setBackgroundResource(R.drawable.anniu_n);
					break;

				case 0x01:
					imageid[i * 4 + 0].setBackgroundResource(R.drawable.anniu_d);
					imageid[i * 4 + 1].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 2].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 3].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 8].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 9].setBackgroundResource(R.drawable.anniu_d);
					imageid[i * 4 + 10].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 11]
							.setBackgroundResource(R.drawable.anniu_n);
					break;
				case 0x02:
					imageid[i * 4 + 0].setBackgroundResource(R.drawable.anniu_d);
					imageid[i * 4 + 1].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 2].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 3].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 8].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 9].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 10].setBackgroundResource(R.drawable.anniu_d);
					imageid[i * 4 + 11]
							.setBackgroundResource(R.drawable.anniu_n);
					break;

				case 0x03:
					imageid[i * 4 + 0].setBackgroundResource(R.drawable.anniu_d);
					imageid[i * 4 + 1].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 2].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 3].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 8].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 9].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 10].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 11].setBackgroundResource(R.drawable.anniu_d);
					break;

				case 0x04:
					imageid[i * 4 + 0].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 1].setBackgroundResource(R.drawable.anniu_d);
					imageid[i * 4 + 2].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 3].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 8].setBackgroundResource(R.drawable.anniu_d);
					imageid[i * 4 + 9].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 10].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 11]
							.setBackgroundResource(R.drawable.anniu_n);
					break;
				case 0x05:
					imageid[i * 4 + 0].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 1].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 2].setBackgroundResource(R.drawable.anniu_d);
					imageid[i * 4 + 3].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 8].setBackgroundResource(R.drawable.anniu_d);
					imageid[i * 4 + 9].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 10].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 11]
							.setBackgroundResource(R.drawable.anniu_n);
					break;

				default:
					break;
				}
			}

		}
	}

	/**
	 * Decodes one zone-temperature byte. 0xFF shows HIGH and 0x00 shows LOW. Any other value is in
	 * half-degree steps: an odd value gives a whole degree, (data/2)+18, and an even value gives
	 * (data/2)+17 plus .5. For example, 0x05 gives 2+18 = 20.0 and 0x06 gives 3+17 = 20.5.
	 */
	private void OD_HongQi_H7_Aircon_wd(TextView mlTextView, byte data) {
		int datac = data & 0xff;
		if (datac == 0xff) {
			mlTextView.setText("HIGH");
		} else if (datac == 0x0) {
			mlTextView.setText("LOW");
		} else {
			// These use the signed byte. That is only equivalent to datac for raw values
			// 0x01..0x7F. For 0x80..0xFE the quotient and remainder come out negative, so the
			// odd/even test falls to the ".5" branch.
			int d1 = data % 2;
			int d2 = data / 2;
			if (d1 == 1) {
				mlTextView.setText(d2 + 18 + ".0"
						+ mContext.getString(R.string.c));
			} else {
				mlTextView.setText(d2 + 17 + ".5"
						+ mContext.getString(R.string.c));
			}

		}
	}

	/**
	 * Handles one 14-byte frame whose function id in da[1] is 0x21. The outdoor temperature is
	 * always shown. Every other control is refreshed only while the power bit (da[3] bit 7) is
	 * set, so with power off the rest of the screen keeps its last state.
	 */
	private void Raise_15_18_Edge_Aircon(String strData) {
		// This frame type is parsed with hexStringToBytes, while the 0x24 frame uses strToBytes,
		// so the two paths take input strings in different formats.
		da = ToolClass.hexStringToBytes(strData);
		if (da.length == 14) {
			if (da[1] == 0x21) {
				// This is read as a signed byte, so 0x80..0xFF show as negative degrees, for
				// example 0xF6 shows -10.
				int Outdoor = da[8];// 车外温度

				outdoor_temperaturetv.setText(Outdoor
						+ mContext.getString(R.string.c));

				setImageViewState(aircon_on_off, da[3], 7, on_off_img);// 空调开关
				int aomon = ToolClass.getState(da[3], 7, 1);
				if (aomon == 0x01) {
					setImageViewState(ac_circal_btn, da[3], 6, ac_img);// AC制冷
					setImageViewState(xh_circal_btn, da[3], 5, xh_img);// 循环
					setImageViewState(auto_circal_btn, da[3], 3, auto_img);
					setImageViewState(daul_circal_btn, da[3], 2, daul_img);

					setImageViewState(front_window_btn, da[7], 5, qianchuang_img);
					setImageViewState(rear_window_btn, da[3], 0, houchuang_img);

					// Bits 7, 6 and 5 of da[4] each toggle one airflow arrow pair independently,
					// unlike the single-mode byte in the 0x24 frame. The low nibble of the same
					// byte is the fan level.
					IfSetImageViewVisible(left_wind_chuang, da[4], 7); // 前风窗口
					IfSetImageViewVisible(right_wind_chuang, da[4], 7);

					IfSetImageViewVisible(left_wind_liner, da[4], 6); // 头部风窗口
					IfSetImageViewVisible(right_wind_liner, da[4], 6);

					IfSetImageViewVisible(left_wind_down, da[4], 5); // 脚部风窗口
					IfSetImageViewVisible(right_wind_down, da[4], 5);

					int windSpeed_l = ToolClass.getState(da[4], 0, 4);
					windSpeed(windSpeed_l, 7);

					Raise_15_18_Edge_Aircon_WD(l_text, da[5]);
					Raise_15_18_Edge_Aircon_WD(r_text, da[6]);

					// The nibble order is the reverse of the 0x24 frame. Here the low nibble
					// drives index group 0 and the high nibble group 1. Swapping this order would
					// put each seat's level on the other seat's buttons.
					int wkz_sta1 = ToolClass.getState(da[11], 4, 4);
					int wkz_sta2 = ToolClass.getState(da[11], 0, 4);
					int[] wkz_stas = { wkz_sta2, wkz_sta1 };

					// Values 0..6 light one button in one group and the first button in the other.
					// Values 1..3 put the lit button in the i*4 group, and 4..6 put it in the
					// i*4+8 group. Any other value (7..15) clears all eight buttons for that seat,
					// whereas the 0x24 path leaves them untouched.
					for (int i = 0; i < wkz_stas.length; i++) {
						switch (wkz_stas[i]) {
						case 0x00:
							imageid[i * 4 + 8]
									.setBackgroundResource(R.drawable.anniu_d);
							imageid[i * 4 + 9]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 10]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 11]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 0]
									.setBackgroundResource(R.drawable.anniu_d);
							imageid[i * 4 + 1]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 2]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 3]
									.setBackgroundResource(R.drawable.anniu_n);
							break;
						case 0x01:
							imageid[i * 4 + 8]
									.setBackgroundResource(R.drawable.anniu_d);
							imageid[i * 4 + 9]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 10]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 11]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 0]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 1]
									.setBackgroundResource(R.drawable.anniu_d);
							imageid[i * 4 + 2]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 3]
									.setBackgroundResource(R.drawable.anniu_n);
							break;
						case 0x02:
							imageid[i * 4 + 8]
									.setBackgroundResource(R.drawable.anniu_d);
							imageid[i * 4 + 9]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 10]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 11]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 0]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 1]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 2]
									.setBackgroundResource(R.drawable.anniu_d);
							imageid[i * 4 + 3]
									.setBackgroundResource(R.drawable.anniu_n);
							break;
						case 0x03:
							imageid[i * 4 + 8]
									.setBackgroundResource(R.drawable.anniu_d);
							imageid[i * 4 + 9]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 10]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 11]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 0]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 1]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 2]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 3]
									.setBackgroundResource(R.drawable.anniu_d);
							break;
						case 0x04:
							imageid[i * 4 + 8]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 9]
									.setBackgroundResource(R.drawable.anniu_d);
							imageid[i * 4 + 10]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 11]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 0]
									.setBackgroundResource(R.drawable.anniu_d);
							imageid[i * 4 + 1]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 2]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 3]
									.setBackgroundResource(R.drawable.anniu_n);
							break;
						case 0x05:
							imageid[i * 4 + 8]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 9]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 10]
									.setBackgroundResource(R.drawable.anniu_d);
							imageid[i * 4 + 11]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 0]
									.setBackgroundResource(R.drawable.anniu_d);
							imageid[i * 4 + 1]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 2]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 3]
									.setBackgroundResource(R.drawable.anniu_n);
							break;
						case 0x06:
							imageid[i * 4 + 8]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 9]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 10]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 11]
									.setBackgroundResource(R.drawable.anniu_d);
							imageid[i * 4 + 0]
									.setBackgroundResource(R.drawable.anniu_d);
							imageid[i * 4 + 1]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 2]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 3]
									.setBackgroundResource(R.drawable.anniu_n);
							break;

						default:
							imageid[i * 4 + 8]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 9]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 10]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 11]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 0]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 1]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 2]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 3]
									.setBackgroundResource(R.drawable.anniu_n);

							break;
						}
					}

					// The ECO state is bit 2 of da[7], the three-zone state is bit 1 of da[3] and
					// heating is bit 3 of da[7]. Each toggles between the pressed (_d) and normal
					// background.
					int eco = ToolClass.getState(da[7], 2, 1);
					if (eco == 1) {
						dasauto_golf_aircon_type
								.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
					} else if (eco == 0) {
						dasauto_golf_aircon_type
								.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
					}

					eco = ToolClass.getState(da[3], 1, 1);
					if (eco == 1) {
						dasauto_golf_aircon_3zone
								.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
					} else if (eco == 0) {
						dasauto_golf_aircon_3zone
								.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
					}

					eco = ToolClass.getState(da[7], 3, 1);
					if (eco == 1) {
						aircon_heating
								.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
					} else if (eco == 0) {
						aircon_heating
								.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
					}
				}
			}
		}

	}

	/**
	 * Decodes one temperature byte. 0x00 shows LO, 0x7F shows HI and 0xFF shows "--". Any other
	 * value is half a degree per step, for example 0x29 (41) shows 20.5 and 0x28 (40) shows 20.0.
	 */
	private void Raise_15_18_Edge_Aircon_WD(TextView mlText, byte data) {
		int windspeed = data & 0xff;
		if (windspeed == 0x00) {
			mlText.setText("LO");
		} else if (windspeed == 0x7F) {
			mlText.setText("HI");
		} else if (windspeed == 0xff) {
			mlText.setText("--");
		} else {
			// These use the unsigned value from above, so bytes 0x80..0xFE show as 64.0 through
			// 127.0.
			int i = windspeed / 2;
			int c = windspeed % 2;
			if (c == 0) {
				mlText.setText(i + ".0" + mContext.getString(R.string.c));
			} else if (c == 1) {
				mlText.setText(i + ".5" + mContext.getString(R.string.c));
			}
		}

	}

}
