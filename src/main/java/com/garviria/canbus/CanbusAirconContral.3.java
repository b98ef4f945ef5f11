package com.garviria.canbus;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.garviria.canbus.gm.ExcellAirModeSet;
import com.garviria.canbus.tool.ToolClass;

/**
 * Air-conditioning screen for the CAN bus car interface. A single layout serves every supported
 * car model, and updataView() shows, hides, relabels and wires its controls according to the model
 * value read into mUser. The activity is its own click and touch listener, so every control wired
 * here reports back to onClick or onTouch.
 */
public class CanbusAirconContral extends Activity implements View.OnClickListener, View.OnTouchListener {

	private Context mContext;
	private ImageView ac_circal_btn, daul_circal_btn, auto_circal_btn, xh_circal_btn,aircon_max;
	private ImageView l_drive_time, r_drive_time;
	private ImageView front_window_btn, rear_window_btn, drive_state_btn, aircon_on_off;
	private ImageView l_drive_time_img,r_drive_time_img,wind_img;
	private LinearLayout leftjr,rightjr,leftzl,rightzl;
	private Button rightzl1,rightzl2,rightzl3,leftzl0,leftzl1,leftzl2;
	private Button aircon_heating,Comfortbt;
	private TextView outdoor_temperaturetv,ecotv,reartv;
	private Button l_add_btn,r_add_btn, l_sub_btn, r_sub_btn;
	private Button rearaircon,stateFoot,stateBody,stateWindow;
	private TextView aircon_aqs_text,aircon_rear_text,aircon_eco_text;
	private Button dasauto_golf_aircon_type,switchAir,
			dasauto_golf_aircon_3zone, dasauto_golf_aircon_rear;
	private ProgressBar wind_state_progress;
	private int[] ViewState;
	/**
	 * Read once, when the field initialises, and never refreshed in the code shown. updataView()
	 * switches on this copy, so a model change made while the screen exists only takes effect on
	 * the next instance.
	 */
	private int mUser = ToolClass.getPvCansetValue();
	/**
	 * Sized from ImageId.length, but every slot starts as null. updataView() calls imageid[3] and
	 * imageid[7] for the 1009xxx models, so the array must be filled first and must hold at least
	 * eight entries, or that case throws.
	 */
	private Button[] imageid = new Button[ImageId.length];

	// Shows the controls the selected car model uses and wires their listeners.
	private void updataView() {
		// Each case names every model value that shares one layout. Most cases end by attaching
		// this activity as the touch listener to every id in bottomBtnOntouchId. Cases that skip
		// that loop leave the bottom buttons without a listener from this method. Unlisted values
		// reach default, which wires those buttons and changes no visibility. Within a case the
		// last call on a view wins: a later setVisibility overrides an earlier one.
		switch (mUser) {
		case 1002003:
		case 1002004:
		case 1002009:
		case 1002010:
		case 1002012:
		case 1002013:
		case 1002014:
		case 1002015:
			// INVISIBLE keeps a view's layout space and GONE gives it up, so the choice between
			// them shifts the neighbouring controls. Keep that in mind when copying a case for a
			// new model.
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1002007:
		case 7026001:
		case 7026002:
		case 7026003:
			aircon_heating.setVisibility(View.VISIBLE);
			aircon_heating.setText(mContext.getString(R.string.canbusaircon11));
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setText(mContext.getString(R.string.canbusaircon12));
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setText(mContext.getString(R.string.canbusaircon13));
			Comfortbt.setVisibility(View.VISIBLE);
			rearaircon.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1003005:
		case 1003010:
		case 1003013:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_heating.setVisibility(View.VISIBLE);
			aircon_heating.setText("");
			drive_state_btn.setVisibility(View.GONE);
			aircon_heating.setBackgroundResource(R.drawable.aircon_n1);
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setText("");
			dasauto_golf_aircon_type.setBackgroundResource(R.drawable.aircon_n3);
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setText("");
			dasauto_golf_aircon_3zone.setBackgroundResource(R.drawable.aircon_n2);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			// falls through
		case 1003018:
			aircon_on_off.setVisibility(View.VISIBLE);
			drive_state_btn.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1004001:
		case 1004002:
		case 1004003:
		case 1004004:
		case 1004005:
		case 1004006:
		case 1004008:
		case 1004009:
		case 1004014:
		case 1004017:
		case 1004019:
		case 4004009:
			// The four temperature step buttons are hidden with INVISIBLE, so the temperature area
			// keeps its width without offering steps.
			l_add_btn.setVisibility(View.INVISIBLE);
			l_sub_btn.setVisibility(View.INVISIBLE);
			r_add_btn.setVisibility(View.INVISIBLE);
			r_sub_btn.setVisibility(View.INVISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			// These models swap in other background drawables for the shared buttons. No touch
			// listeners are attached in this case, so the bottom buttons are not wired here.
			aircon_on_off.setBackgroundResource(R.drawable.hm_off2_n);
			aircon_max.setVisibility(View.VISIBLE);
			aircon_max.setBackgroundResource(R.drawable.hm_sync_2_n);
			xh_circal_btn.setBackgroundResource(R.drawable.hm_xh_1_d);
			auto_circal_btn.setBackgroundResource(R.drawable.hm_auto_2_n);
			daul_circal_btn.setBackgroundResource(R.drawable.hm_daul2_n);
			front_window_btn.setBackgroundResource(R.drawable.hm_chuang1_n);
			rear_window_btn.setBackgroundResource(R.drawable.hm_chuang2_n);
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setText(getString(R.string.zidong));
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type
					.setText(getResources().getString(R.string.honda_set_crv_5));
			break;
		case 1005001:
		case 1005002:
		case 1005003:
		case 1005004:
		case 1005005:
		case 1005006:
		case 1005007:
		case 1005008:
		case 1005009:
		case 1005010:
		case 1005011:
		case 1005012:
		case 1005013:
		case 1005014:
		case 1005015:
		case 1005016:
		case 1005017:
		case 1005018:
		case 1005019:
		case 1005020:
		case 1005021:
		case 1005022:
		case 1005023:
		case 1005024:
		case 1005025:
		case 1005026:
			// The case groups 26 values, but only 1005014 gets the Comfort button and its
			// listener.
			if (mUser == 1005014) {
				Comfortbt.setVisibility(View.VISIBLE);
				Comfortbt.setOnTouchListener(this);
			}
			// The text is set on these two buttons without making them visible, so they only show
			// if the layout or another step already shows them.
			dasauto_golf_aircon_type.setText("MAX FORNT");
			dasauto_golf_aircon_3zone.setText("AC/MAX");
			switchAir.setVisibility(View.VISIBLE);
			switchAir.setOnTouchListener(this);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1007001:
		case 1007002:
		case 1007003:
		case 1007004:
		case 1007005:
		case 1007008:
		case 1007009:
		case 1007011:
		case 1007015:
		case 1007017:
		case 1007018:
		case 1007019:
		case 1007020:
		case 1007021:
		case 1007022:
		case 1007023:
		case 1007024:
		case 1007025:
		case 1007026:
		case 1007027:
		case 1007028:
		case 1007029:
		case 1007030:
		case 1007031:
		case 1007032:
		case 1007033:
		case 1007034:
		case 1007035:
		case 1007036:
		case 1007037:
		case 1007038:
			aircon_on_off.setVisibility(View.VISIBLE);
			// Only the values in this list get the switchAir button and its listener. The rest of
			// the 1007xxx group show just the on/off control and the bottom buttons.
			if(mUser==1007001||mUser==1007004||mUser==1007005||mUser==1007013||mUser==1007017
					||mUser==1007030||mUser==1007031||mUser==1007037||mUser==1007038
					||mUser==1007032||mUser==1007033||mUser==1007015||mUser==1007022
					||mUser==1007023||mUser==1007024||mUser==1007035||mUser==1007036){
				switchAir.setVisibility(View.VISIBLE);
				switchAir.setOnTouchListener(this);
			}
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1009001:
		case 1009002:
		case 1009005:
		case 1009006:
		case 1009007:
		case 1009008:
		case 1009009:
		case 1009010:
		case 1009011:
		case 1009012:
		case 1009013:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_heating.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			aircon_max.setVisibility(View.VISIBLE);
			leftjr.setVisibility(View.VISIBLE);
			rightjr.setVisibility(View.VISIBLE);
			leftzl.setVisibility(View.VISIBLE);
			rightzl.setVisibility(View.VISIBLE);
			// Slots 3 and 7 of imageid are hidden with INVISIBLE for the whole 1009xxx group, so
			// their places in the row stay reserved.
			imageid[3].setVisibility(View.INVISIBLE);
			imageid[7].setVisibility(View.INVISIBLE);
			// Unlike the other tests, this reads ToolClass.getPvCansetValue() again instead of
			// using mUser. The two agree only while that value has not changed since the field was
			// set.
			if(ToolClass.getPvCansetValue() == 1009009 ||
			ToolClass.getPvCansetValue() == 1009010){
				rearaircon.setVisibility(View.VISIBLE);
			}
			// This group wires aircon_max_img, where most groups wire the on/off image. Both are
			// attached here.
			findViewById(R.id.aircon_max_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1011007:
		case 1011008:
		case 1011009:
		case 1011010:
		case 1011013:
		case 1011014:
		case 1011015:
		case 1011017:
		case 1011018:
		case 1011019:
		case 1011020:
		case 1011021:
		case 1011025:
		case 7019001:
			aircon_on_off.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setText("ION");
			// The left and right drive-time views get their listeners by id through findViewById,
			// not through the fields. This relies on those ids naming the same views as
			// l_drive_time and r_drive_time.
			l_drive_time.setVisibility(View.VISIBLE);
			findViewById(R.id.left_drive_time).setOnTouchListener(this);
			r_drive_time.setVisibility(View.VISIBLE);
			findViewById(R.id.right_drive_time).setOnTouchListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			// AC MAX reuses the aircon_heating button, and only for 1011019 and 1011025.
			if (mUser == 1011019 || mUser == 1011025) {
				aircon_heating.setVisibility(View.VISIBLE);
				aircon_heating.setText("AC MAX");
			}
			// These nested tests narrow step by step. 7019001 gets only switchAir, 1011018 also
			// gets the rear button, and 1011017 and 1011021 also get the 3-zone button. switchAir
			// is shown here without a listener being set in this method.
			if (mUser == 1011018 || mUser == 1011017 || mUser == 1011021 || mUser == 7019001) {
				switchAir.setVisibility(View.VISIBLE);
				if (mUser == 1011017 || mUser == 1011021 || mUser == 1011018) {
					dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
					if (mUser == 1011017 || mUser == 1011021) {
						dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
					}
				}
			}
			break;
		case 1012005:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			// In this case the drive-time images and bars start on the hm_jindu2_0 drawable. No
			// listeners are attached, so nothing on this screen responds to touch through this
			// method for 1012005.
			l_drive_time_img.setVisibility(View.VISIBLE);
			l_drive_time.setVisibility(View.VISIBLE);
			l_drive_time.setBackgroundResource(R.drawable.hm_jindu2_0);
			r_drive_time_img.setVisibility(View.VISIBLE);
			r_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setBackgroundResource(R.drawable.hm_jindu2_0);
			// Hiding wind_img and showing wind_state_progress is the repeated swap used for models
			// whose fan level is drawn as a progress bar. The two are always changed together.
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			break;
		case 1012008:
			aircon_on_off.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setText("HEAT");
			daul_circal_btn.setVisibility(View.GONE);
			auto_circal_btn.setVisibility(View.GONE);
			rear_window_btn.setVisibility(View.GONE);
			front_window_btn.setVisibility(View.GONE);
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			aircon_rear_text.setVisibility(View.VISIBLE);
			aircon_eco_text.setVisibility(View.VISIBLE);
			// The rear and eco text views are shown with empty text, so they take up space but
			// show nothing until something else fills them.
			aircon_rear_text.setText("");
			aircon_eco_text.setText("");
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1013010:
		case 1013011:
		case 1013012:
		case 1013014:
		case 1013015:
		case 1013016:
		case 1013017:
		case 1013031:
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setText(R.string.canbusaircon7);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			aircon_heating.setVisibility(View.VISIBLE);
			aircon_heating.setText(R.string.canbusaircon8);
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1013029: {
			switchAir.setVisibility(View.VISIBLE);
			switchAir.setOnTouchListener(this);
			aircon_on_off.setVisibility(View.VISIBLE);
			// For 1013029 the touch listener goes on aircon_on_off itself, not on the
			// aircon_on_off_img view used elsewhere.
			aircon_on_off.setOnTouchListener(this);
			wind_img.setVisibility(View.GONE);
			aircon_heating.setText(R.string.canbusaircon7);
			dasauto_golf_aircon_type.setText(R.string.canbusaircon8);
			dasauto_golf_aircon_3zone.setText("SYNC");
			// ExcellAirModeSet.isFront is used straight as an index into ViewState. ViewState must
			// already be set, and isFront must lie inside its bounds, or this throws. The element
			// read gives one visibility to all three buttons, so they always appear or disappear
			// together.
			int temp = ExcellAirModeSet.isFront;
			aircon_heating.setVisibility(ViewState[temp]);
			dasauto_golf_aircon_type.setVisibility(ViewState[temp]);
			dasauto_golf_aircon_3zone.setVisibility(ViewState[temp]);
			wind_state_progress.setVisibility(View.VISIBLE);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		}
		case 1014008:
			aircon_on_off.setVisibility(View.VISIBLE);
			auto_circal_btn.setVisibility(View.VISIBLE);
			daul_circal_btn.setVisibility(View.INVISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1014009:
			// 1014009 hides the on/off control and the auto and dual buttons but still wires the
			// bottom buttons.
			aircon_on_off.setVisibility(View.INVISIBLE);
			auto_circal_btn.setVisibility(View.INVISIBLE);
			daul_circal_btn.setVisibility(View.INVISIBLE);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1015012:
		case 1015013:
		case 1015016:
		case 1015022:
		case 7007002:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			daul_circal_btn.setVisibility(View.GONE);
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setText("REAR");
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1016003:
			aircon_on_off.setVisibility(View.VISIBLE);
			break;
		case 1016005:
		case 1016006:
		case 1016007:
		case 1016008:
		case 1016010:
		case 1016011:
		case 1016012:
		case 1016013:
		case 1016014:
		case 1016016:
		case 1016017:
			aircon_max.setVisibility(View.VISIBLE);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1017005:
		case 1017025:
		case 7006005:
			aircon_on_off.setVisibility(View.VISIBLE);
			front_window_btn.setVisibility(View.GONE);
			aircon_max.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1017007:
			switchAir.setVisibility(View.VISIBLE);
			switchAir.setText("AC Max");
			// Shown and labelled but disabled, with no listener, so for 1017007 it works only as
			// an indicator.
			switchAir.setEnabled(false);
			aircon_on_off.setVisibility(View.VISIBLE);
			auto_circal_btn.setVisibility(View.GONE);
			front_window_btn.setVisibility(View.GONE);
			break;
		case 1017008:
			aircon_on_off.setVisibility(View.VISIBLE);
			front_window_btn.setVisibility(View.GONE);
			aircon_max.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1017015:
		case 1017018:
		case 1017019:
		case 1017026:
		case 1030004:
		case 1039001:
			aircon_on_off.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			daul_circal_btn.setVisibility(View.GONE);
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			if (mUser == 1039001) {
				dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
				dasauto_golf_aircon_type.setText("PTC");
			}
			break;
		case 1017024:
			// outdoor_temperaturetv is made visible twice. The repeat has no further effect.
			outdoor_temperaturetv.setVisibility(View.VISIBLE);
			aircon_aqs_text.setVisibility(View.VISIBLE);
			aircon_aqs_text.setText("");
			outdoor_temperaturetv.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			aircon_on_off.setOnTouchListener(this);
			break;
		case 1018003:
		case 1018004:
		case 1018005:
		case 1018009:
		case 1018010:
		case 1018011:
		case 1018012:
		case 1018013:
		case 1018014:
		case 1018015:
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setText("ECO");
			aircon_heating.setText("SOFT");
			aircon_heating.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setText("FAST");
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setText("NORMAL");
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			stateWindow.setOnTouchListener(this);
			stateFoot.setOnTouchListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1019004:
		case 1019006:
		case 7001003:
			// A broadcast goes out with arguments 144, 1, 35 every time this case runs, before any
			// view changes. Calling updataView() again repeats the send.
			ToolClass.sendBroadcast(mContext, 144, 1, 35);
			aircon_on_off.setVisibility(View.VISIBLE);
			auto_circal_btn.setVisibility(View.GONE);
			daul_circal_btn.setVisibility(View.GONE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1019005:
			aircon_on_off.setVisibility(View.VISIBLE);
			break;
		case 1020007:
		case 1020008:
		case 1020010:
		case 1020011:
		case 1020015:
		case 1020016:
		case 1020019:
		case 1020020:
		case 1020021:
		case 1020022:
		case 1020023:
		case 1020024:
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1020012:
			Comfortbt.setVisibility(View.VISIBLE);
			switchAir.setVisibility(View.VISIBLE);
			aircon_rear_text.setVisibility(View.VISIBLE);
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1021002:
		case 1021003:
		case 1021004:
		case 1021005:
		case 1021006:
		case 7008001:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			aircon_max.setOnTouchListener(this);
			r_drive_time.setVisibility(View.VISIBLE);
			l_drive_time.setVisibility(View.VISIBLE);
			aircon_rear_text.setVisibility(View.VISIBLE);
			// The rear text starts as the out-temp label followed by ": --".
			aircon_rear_text.setText(getString(R.string.out_temp) + ": --");
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1023005:
		case 1023007:
		case 1023008:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			drive_state_btn.setVisibility(View.VISIBLE);
			aircon_on_off.setOnTouchListener(this);
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			aircon_heating.setVisibility(View.VISIBLE);
			aircon_heating.setText("AQS");
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setText("ION OFF");
			l_drive_time.setVisibility(View.VISIBLE);
			l_drive_time.setOnTouchListener(this);
			r_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setOnTouchListener(this);
			// Only these three values also show the outside and inside PM2.5 buttons.
			if(mUser==1023012||mUser==1023013||mUser==1023019){
				dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
				dasauto_golf_aircon_3zone.setText("OUTSIDE-PM2.5");
				dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
				dasauto_golf_aircon_rear.setText("INSIDE-PM2.5");
			}
			for(int i = 0 ; i<bottomBtnOntouchId.length ;i++){
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1024001:
		case 1024003:
		case 1024004:
		case 1024005:
		case 1024006:
		case 1024008:
		case 1024009:
			// Within this group only 1024001 shows and wires the drive-time controls. Like the
			// 1009xxx case, it reads the current value again rather than mUser.
			if(ToolClass.getPvCansetValue()==1024001){
				l_drive_time.setVisibility(View.VISIBLE);
				r_drive_time.setVisibility(View.VISIBLE);
				r_drive_time.setOnTouchListener(this);
				l_drive_time.setOnTouchListener(this);
			}
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			aircon_heating.setVisibility(View.VISIBLE);
			aircon_heating.setText("Heat");
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setText("MAX FORNT");
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setText("AQS");
			aircon_max.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1033001:
			aircon_on_off.setVisibility(View.VISIBLE);
			daul_circal_btn.setVisibility(View.GONE);
			rear_window_btn.setVisibility(View.GONE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1036001:
		case 1036002:
			leftjr.setVisibility(View.VISIBLE);
			leftzl.setVisibility(View.VISIBLE);
			auto_circal_btn.setVisibility(View.GONE);
			daul_circal_btn.setVisibility(View.GONE);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 2004001:
		case 21004001:
			aircon_on_off.setVisibility(View.VISIBLE);
			switchAir.setVisibility(View.VISIBLE);
			switchAir.setText(mContext.getString(R.string.canbusaircon14));
			aircon_eco_text.setVisibility(View.VISIBLE);
			aircon_eco_text.setText(mContext.getString(R.string.canbusaircon18));
			break;
		case 2005002:
		case 21005002:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			rear_window_btn.setVisibility(View.GONE);
			aircon_aqs_text.setVisibility(View.VISIBLE);
			aircon_aqs_text.setText(mContext
					.getString(R.string.canbusaircon19));
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 2005003:
		case 21005003:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_heating.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			aircon_max.setVisibility(View.VISIBLE);
			leftjr.setVisibility(View.VISIBLE);
			rightjr.setVisibility(View.VISIBLE);
			leftzl.setVisibility(View.VISIBLE);
			rightzl.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_max_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 2007002:
		case 2007003:
		case 2007004:
		case 2007005:
			switchAir.setVisibility(View.VISIBLE);
			// For these models switchAir reports through onClick, not onTouch.
			switchAir.setOnClickListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 2008003:
		case 2008004:
		case 5009002:
		case 5009003:
		case 21008003:
		case 21008004:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			l_drive_time_img.setVisibility(View.VISIBLE);
			l_drive_time.setVisibility(View.VISIBLE);
			l_drive_time.setBackgroundResource(R.drawable.hm_jindu2_0);
			r_drive_time_img.setVisibility(View.VISIBLE);
			r_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setBackgroundResource(R.drawable.hm_jindu2_0);
			// No listeners are set in this case, so the on/off image and bottom buttons stay
			// unwired by this method for these six values.
			daul_circal_btn.setBackgroundResource(R.drawable.hm_sync2_n);
			break;
		case 3002004:
			aircon_on_off.setVisibility(View.VISIBLE);
			drive_state_btn.setVisibility(View.GONE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3002005:
		case 3002009:
		case 3013015:
		case 3013016:
		case 3013019:
		case 3031001:
		case 7012002:
		case 7029001:
		case 9001001:
		case 9001009:
		case 14007001:
		case 14007002:
		case 14007003:
		case 14007004:
		case 14007005:
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for(int i = 0 ; i < bottomBtnOntouchId.length ;i++){
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			if (mUser == 7029001) {
				aircon_heating.setVisibility(View.VISIBLE);
				aircon_heating.setText(mContext.getString(R.string.canbusaircon27));
				dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
				dasauto_golf_aircon_type.setText(mContext.getString(R.string.canbusaircon28));
			}
			break;
		case 3004005:
		case 3004006:
		case 3004010:
		case 3004013:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_rear_text.setVisibility(View.VISIBLE);
			switchAir.setVisibility(View.VISIBLE);
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			// The step buttons stay visible here but are made unclickable, and no touch listeners
			// are attached in this case.
			l_add_btn.setClickable(false);
			l_sub_btn.setClickable(false);
			r_add_btn.setClickable(false);
			r_sub_btn.setClickable(false);
			if(mUser==3004005){
				xh_circal_btn.setVisibility(View.GONE);
			}
			break;
		case 3004014:
		case 8001004:
		case 8003001:
		case 11001001:
		case 11002001:
			aircon_rear_text.setVisibility(View.VISIBLE);
			aircon_eco_text.setVisibility(View.VISIBLE);
			aircon_eco_text.setText(getResources().getString(R.string.canbusaircon1));
			// These models register the bottom buttons for clicks instead of touches, so their
			// presses arrive in onClick.
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnClickListener(this);
			}
			break;
		case 3005001:
			aircon_on_off.setVisibility(View.VISIBLE);
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			// The three state buttons here report through onClick. In the 10001002 and 1018xxx
			// cases the same buttons use onTouch instead.
			stateWindow.setOnClickListener(this);
			stateBody.setOnClickListener(this);
			stateFoot.setOnClickListener(this);
			break;
		case 3005002:
		case 3005006:
			// Inside the shared case, only 3005002 hides the dual button and shows the Max Heat
			// label.
			if (mUser == 3005002) {
				daul_circal_btn.setVisibility(View.GONE);
				dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
				dasauto_golf_aircon_3zone.setText("Max Heat");
			}
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			rearaircon.setVisibility(View.VISIBLE);
			leftjr.setVisibility(View.VISIBLE);
			rightjr.setVisibility(View.VISIBLE);
			leftzl.setVisibility(View.VISIBLE);
			rightzl.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			aircon_heating.setVisibility(View.VISIBLE);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3005007:
		case 3005008:
		case 3005010:
		case 3034001:
		case 3034002:
		case 3034003:
			aircon_on_off.setVisibility(View.VISIBLE);
			wind_img.setVisibility(View.GONE);
			leftzl.setVisibility(View.VISIBLE);
			rightzl.setVisibility(View.VISIBLE);
			leftjr.setVisibility(View.VISIBLE);
			rightjr.setVisibility(View.VISIBLE);
			leftzl.setVisibility(View.VISIBLE);
			rightzl.setVisibility(View.VISIBLE);
			wind_state_progress.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			aircon_heating.setVisibility(View.VISIBLE);
			switchAir.setVisibility(View.INVISIBLE);
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			rearaircon.setVisibility(View.VISIBLE);
			// This case attaches touch listeners straight to the seat-heating and ventilation
			// containers and the extra buttons as well as through the bottom-button loop.
			// switchAir gets a listener even though it is INVISIBLE.
			leftjr.setOnTouchListener(this);
			rightjr.setOnTouchListener(this);
			leftzl.setOnTouchListener(this);
			rightzl.setOnTouchListener(this);
			switchAir.setOnTouchListener(this);
			aircon_max.setOnTouchListener(this);
			aircon_heating.setOnTouchListener(this);
			dasauto_golf_aircon_type.setOnTouchListener(this);
			dasauto_golf_aircon_rear.setOnTouchListener(this);
			dasauto_golf_aircon_3zone.setText("Max Heat");
			stateWindow.setOnClickListener(this);
			stateBody.setOnClickListener(this);
			stateFoot.setOnClickListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3007001:
		case 3007002:
		case 3007011:
		case 3007012:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_heating.setVisibility(View.VISIBLE);
			aircon_heating.setText("Hybrid A/C");
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setText(getResources().getText(R.string.Hiworld_Regal13));
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setText(getResources().getText(R.string.Hiworld_Regal14));
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setText(getResources().getText(R.string.Hiworld_Regal15));
			aircon_max.setVisibility(View.VISIBLE);
			wind_img.setVisibility(View.GONE);
			leftjr.setVisibility(View.VISIBLE);
			rightjr.setVisibility(View.VISIBLE);
			rearaircon.setVisibility(View.VISIBLE);
			// These three values take back the rear-air button just shown and show the ventilation
			// containers instead. 3007001 keeps the rear-air button.
			if (mUser == 3007002 || mUser == 3007012 || mUser == 3007011) {
				rearaircon.setVisibility(View.GONE);
				leftzl.setVisibility(View.VISIBLE);
				rightzl.setVisibility(View.VISIBLE);
			}
			wind_state_progress.setVisibility(View.VISIBLE);
			break;
		case 3007003:
		case 3007005:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_eco_text.setVisibility(View.VISIBLE);
			break;
		case 3009001:
		case 3009004:
		case 3032008:
			l_drive_time.setVisibility(View.VISIBLE);
			l_drive_time.setBackgroundResource(R.drawable.hm_jindu0);
			r_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setBackgroundResource(R.drawable.hm_jindu0);
			aircon_max.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_on_off.setOnTouchListener(this);
			l_drive_time.setOnTouchListener(this);
			r_drive_time.setOnTouchListener(this);
			aircon_rear_text.setVisibility(View.VISIBLE);
			aircon_rear_text.setText(getResources().getString(R.string.bagoo_ax7_out_temp));
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setText(mContext.getString(R.string.canbusaircon10));
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3009002:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			break;
		case 3012004:
		case 3012005:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			outdoor_temperaturetv.setVisibility(View.VISIBLE);
			break;
		case 3012008:
			aircon_max.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3012009:
		case 3012010:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3013006:
		case 3013007:
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3013008:
			aircon_on_off.setVisibility(View.VISIBLE);
			outdoor_temperaturetv.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3013011:
		case 3013012:
		case 3013013:
			if (mUser == 3013013) {
				r_add_btn.setVisibility(View.INVISIBLE);
				r_sub_btn.setVisibility(View.INVISIBLE);
			}
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3014007:
			aircon_on_off.setVisibility(View.VISIBLE);
			auto_circal_btn.setVisibility(View.GONE);
			daul_circal_btn.setBackgroundResource(R.drawable.hm_daul2_n);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3015004:
			aircon_on_off.setVisibility(View.VISIBLE);
			wind_img.setVisibility(View.GONE);
			auto_circal_btn.setVisibility(View.GONE);
			daul_circal_btn.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			break;
		case 3015007:
		case 3015009:
		case 3015011:
		case 3015012:
		case 3015013:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3016005:
		case 3017001:
			aircon_on_off.setVisibility(View.VISIBLE);
			wind_img.setVisibility(View.GONE);
			auto_circal_btn.setVisibility(View.GONE);
			daul_circal_btn.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			break;
		case 3017002:
			aircon_on_off.setVisibility(View.VISIBLE);
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			aircon_eco_text.setVisibility(View.VISIBLE);
			aircon_eco_text.setText("Inside-temp: ");
			break;
		case 3017005:
		case 3017006:
		case 3017007:
		case 3017008:
		case 3017014:
		case 3017015:
		case 3017016:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_aqs_text.setVisibility(View.VISIBLE);
			aircon_aqs_text.setText("Outdoor temp:");
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			l_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setVisibility(View.VISIBLE);
			l_drive_time.setOnTouchListener(this);
			r_drive_time.setOnTouchListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3018007:
			aircon_on_off.setVisibility(View.VISIBLE);
			rear_window_btn.setVisibility(View.VISIBLE);
			daul_circal_btn.setVisibility(View.GONE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3020001:
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3020002:
			aircon_on_off.setVisibility(View.VISIBLE);
			// For 3020002 the auto and dual buttons get other images but keep their visibility,
			// and no listeners are set.
			auto_circal_btn.setImageDrawable(getResources().getDrawable(R.drawable.hw_aircon_info));
			daul_circal_btn.setImageDrawable(getResources().getDrawable(R.drawable.hw_aircon_rear));
			break;
		case 3023003:
		case 3023004:
			l_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setVisibility(View.VISIBLE);
			daul_circal_btn.setVisibility(View.GONE);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for(int i = 0 ; i < bottomBtnOntouchId.length ; i++){
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			switchAir.setVisibility(View.VISIBLE);
			// switchAir's listener is set through findViewById(R.id.switchair). That only reaches
			// the same button if the field was bound from that id.
			findViewById(R.id.switchair).setOnTouchListener(this);
			switchAir.setText("ION");
			break;
		case 3030002:
			aircon_on_off.setVisibility(View.VISIBLE);
			daul_circal_btn.setVisibility(View.GONE);
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setText("ECON");
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 4004011:
			l_add_btn.setVisibility(View.INVISIBLE);
			l_sub_btn.setVisibility(View.INVISIBLE);
			r_add_btn.setVisibility(View.INVISIBLE);
			r_sub_btn.setVisibility(View.INVISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_on_off.setBackgroundResource(R.drawable.hm_off2_n);
			aircon_max.setVisibility(View.VISIBLE);
			aircon_max.setBackgroundResource(R.drawable.hm_sync_2_n);
			xh_circal_btn.setBackgroundResource(R.drawable.hm_xh_1_d);
			auto_circal_btn.setBackgroundResource(R.drawable.hm_auto_2_n);
			daul_circal_btn.setBackgroundResource(R.drawable.hm_daul2_n);
			front_window_btn.setBackgroundResource(R.drawable.hm_chuang1_n);
			rear_window_btn.setBackgroundResource(R.drawable.hm_chuang2_n);
			// Backgrounds are set on several buttons that are then hidden. aircon_max is made
			// visible and then INVISIBLE, so it ends hidden with its space kept.
			auto_circal_btn.setVisibility(View.GONE);
			rear_window_btn.setVisibility(View.GONE);
			xh_circal_btn.setVisibility(View.GONE);
			aircon_max.setVisibility(View.INVISIBLE);
			break;
		case 4005004:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			aircon_heating.setVisibility(View.VISIBLE);
			l_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setVisibility(View.VISIBLE);
			break;
		case 4005005:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			l_drive_time.setVisibility(View.VISIBLE);
			l_drive_time.setBackgroundResource(R.drawable.hm_jindu2_0);
			r_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setBackgroundResource(R.drawable.hm_jindu2_0);
			l_drive_time.setOnTouchListener(this);
			r_drive_time.setOnTouchListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 4009003:
			l_drive_time.setVisibility(View.VISIBLE);
			l_drive_time.setBackgroundResource(R.drawable.hm_jindu2_0);
			r_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setBackgroundResource(R.drawable.hm_jindu2_0);
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			break;
		case 4016002:
			aircon_on_off.setVisibility(View.VISIBLE);
			auto_circal_btn.setVisibility(View.GONE);
			break;
		case 4019001:
		case 4019002:
			l_add_btn.setVisibility(View.INVISIBLE);
			l_sub_btn.setVisibility(View.INVISIBLE);
			r_add_btn.setVisibility(View.INVISIBLE);
			r_sub_btn.setVisibility(View.INVISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			front_window_btn.setVisibility(View.GONE);
			rear_window_btn.setVisibility(View.GONE);
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setText(mContext.getString(R.string.canbusaircon20));
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			aircon_heating.setVisibility(View.VISIBLE);
			// For 4019001 and 4019002 the 3-zone button and the bottom buttons all report through
			// onClick.
			findViewById(R.id.dasauto_golf_aircon_3zone).setOnClickListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnClickListener(this);
			}
			break;
		case 5003001:
			aircon_heating.setVisibility(View.VISIBLE);
			aircon_heating.setText("MAX FORNT");
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 5004008:
			l_add_btn.setVisibility(View.INVISIBLE);
			l_sub_btn.setVisibility(View.INVISIBLE);
			r_add_btn.setVisibility(View.INVISIBLE);
			r_sub_btn.setVisibility(View.INVISIBLE);
			xh_circal_btn.setVisibility(View.GONE);
			auto_circal_btn.setVisibility(View.GONE);
			daul_circal_btn.setVisibility(View.GONE);
			// For 5004008 the circulation, window and AC buttons are given each other's drawables,
			// so their images no longer match their field names. No listeners are set here.
			ac_circal_btn.setBackgroundResource(R.drawable.hm_chuang1_n);
			front_window_btn.setBackgroundResource(R.drawable.hm_chuang2_n);
			rear_window_btn.setBackgroundResource(R.drawable.hm_ac2_n);
			break;
		case 5004014:
			aircon_on_off.setVisibility(View.VISIBLE);
			break;
		case 5005001:
		case 5005002:
			aircon_on_off.setVisibility(View.VISIBLE);
			switchAir.setVisibility(View.VISIBLE);
			switchAir.setText("");
			switchAir.setBackgroundResource(R.drawable.hm_max_n);
			r_drive_time.setVisibility(View.VISIBLE);
			l_drive_time.setVisibility(View.VISIBLE);
			findViewById(R.id.switchair).setOnTouchListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 5007005:
		case 5007006:
			aircon_rear_text.setVisibility(View.VISIBLE);
			switchAir.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			l_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setVisibility(View.VISIBLE);
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			break;
		case 5017001:
			outdoor_temperaturetv.setVisibility(View.VISIBLE);
			rearaircon.setVisibility(View.VISIBLE);
			rearaircon.setOnTouchListener(this);
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setText(R.string.seat_comfort);
			// The same click listener is set twice on the 3-zone button. The second call replaces
			// the first with the same listener, so the result does not change.
			findViewById(R.id.dasauto_golf_aircon_3zone).setOnClickListener(this);
			findViewById(R.id.dasauto_golf_aircon_3zone).setOnClickListener(this);
			aircon_on_off.setVisibility(View.VISIBLE);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 5019001:
			auto_circal_btn.setBackgroundResource(R.drawable.hm_max_n);
			front_window_btn.setVisibility(View.GONE);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			// Instead of the bottom-button loop, 5019001 wires only these three buttons and the
			// on/off image. Any other bottom button gets no touch listener from here.
			findViewById(R.id.ac_circal_btn).setOnTouchListener(this);
			findViewById(R.id.xh_circal_btn).setOnTouchListener(this);
			findViewById(R.id.drive_state_btn).setOnTouchListener(this);
			break;
		case 6001001:
		case 6001002:
		case 6001008:
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			switchAir.setVisibility(View.VISIBLE);
			switchAir.setText(mContext.getString(R.string.canbusaircon14));
			switchAir.setOnClickListener(this);
			aircon_heating.setVisibility(View.VISIBLE);
			aircon_heating.setText(mContext.getString(R.string.canbusaircon15));
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setText(mContext.getString(R.string.canbusaircon11));
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setText(mContext.getString(R.string.canbusaircon16));
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setText(mContext.getString(R.string.canbusaircon17));
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 6001003:
		case 6001004:
		case 6001009:
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			aircon_heating.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			aircon_heating.setText(mContext.getString(R.string.air_purification));
			dasauto_golf_aircon_3zone.setText(mContext.getString(R.string.dj_anion));
			dasauto_golf_aircon_rear.setText(mContext.getString(R.string.paralle_sweep));
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			aircon_max.setVisibility(View.VISIBLE);
			// Only 6001009 adds the drive-time controls, and they get no listeners here.
			if(mUser==6001009){
				l_drive_time.setVisibility(View.VISIBLE);
				r_drive_time.setVisibility(View.VISIBLE);
			}
			break;
		case 6002001:
		case 6002002:
		case 6002003:
		case 6002004:
			// The on/off control is hidden, but its image still gets a touch listener. Whether it
			// can still be touched depends on how that image relates to aircon_on_off in the
			// layout.
			aircon_on_off.setVisibility(View.INVISIBLE);
			drive_state_btn.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 6003001:
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			aircon_max.setVisibility(View.VISIBLE);
			rear_window_btn.setVisibility(View.GONE);
			findViewById(R.id.aircon_max_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 6003003:
			aircon_on_off.setVisibility(View.VISIBLE);
			rear_window_btn.setVisibility(View.GONE);
			aircon_max.setVisibility(View.VISIBLE);
			aircon_max.setOnTouchListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 6003005:
			rear_window_btn.setVisibility(View.GONE);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 6004001:
		case 6004002:
		case 6004003:
		case 6007002:
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 6007001:
		case 8001001:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			aircon_aqs_text.setVisibility(View.VISIBLE);
			aircon_aqs_text.setText(getResources().getString(R.string.bagoo_ax7_out_temp));
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 6011001:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 6013001:
			aircon_on_off.setVisibility(View.VISIBLE);
			drive_state_btn.setVisibility(View.VISIBLE);
			switchAir.setVisibility(View.VISIBLE);
			// A single space as the label leaves the button visible but with no readable text.
			switchAir.setText(" ");
			// drive_state_btn is made visible and then GONE. The final state is GONE.
			drive_state_btn.setVisibility(View.GONE);
			daul_circal_btn.setVisibility(View.GONE);
			front_window_btn.setVisibility(View.GONE);
			break;
		case 6014001:
			aircon_max.setVisibility(View.VISIBLE);
			switchAir.setVisibility(View.INVISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			break;
		case 6018001:
		case 6018002:
		case 6018003:
		case 6018004:
		case 6018005:
		case 6018006:
			l_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setVisibility(View.VISIBLE);
			l_drive_time.setOnTouchListener(this);
			r_drive_time.setOnTouchListener(this);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			daul_circal_btn.setVisibility(View.GONE);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 6019001:
		case 6019002:
		case 6021001:
		case 6022001:
		case 6024001:
			l_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setVisibility(View.VISIBLE);
			l_drive_time.setOnTouchListener(this);
			r_drive_time.setOnTouchListener(this);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 7002008:
			rear_window_btn.setVisibility(View.GONE);
			auto_circal_btn.setVisibility(View.GONE);
			daul_circal_btn.setVisibility(View.GONE);
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			// reartv is relabelled without any change to its visibility.
			reartv.setText(mContext.getString(R.string.canbusaircon22));
			aircon_heating.setVisibility(View.VISIBLE);
			aircon_heating.setText("HEAT");
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 7003001:
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			switchAir.setVisibility(View.VISIBLE);
			aircon_rear_text.setVisibility(View.VISIBLE);
			r_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setOnTouchListener(this);
			l_drive_time.setOnTouchListener(this);
			l_drive_time.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setText("Zone");
			dasauto_golf_aircon_rear.setOnTouchListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for(int i = 0 ; i < bottomBtnOntouchId.length ; i++){
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 7003002:
		case 7023001:
			aircon_on_off.setVisibility(View.VISIBLE);
			daul_circal_btn.setVisibility(View.GONE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 7010001:
			aircon_on_off.setVisibility(View.VISIBLE);
			wind_img.setVisibility(View.GONE);
			daul_circal_btn.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 7012001:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setText("MAX FORNT");
			aircon_rear_text.setVisibility(View.VISIBLE);
			aircon_aqs_text.setVisibility(View.VISIBLE);
			aircon_eco_text.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 7013001:
			drive_state_btn.setVisibility(View.GONE);
			aircon_on_off.setVisibility(View.VISIBLE);
			switchAir.setVisibility(View.VISIBLE);
			switchAir.setOnTouchListener(this);
			// The text is set on aircon_aqs_text without showing it.
			aircon_aqs_text.setText("AC MAX");
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setText(getString(R.string.od_byd_01));
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setText(getString(R.string.od_byd_02));
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for(int i = 0 ;i<bottomBtnOntouchId.length;i++){
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 7015003:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_on_off.setOnTouchListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 7018002:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			aircon_heating.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			l_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setVisibility(View.VISIBLE);
			aircon_max.setOnTouchListener(this);
			aircon_heating.setOnTouchListener(this);
			dasauto_golf_aircon_type.setOnTouchListener(this);
			l_drive_time.setOnTouchListener(this);
			r_drive_time.setOnTouchListener(this);
			aircon_heating.setText("AQS");
			dasauto_golf_aircon_type.setText("ION");
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 7019002:
		case 7019003:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_on_off.setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 7024001:
			aircon_on_off.setVisibility(View.VISIBLE);
			daul_circal_btn.setVisibility(View.GONE);
			auto_circal_btn.setVisibility(View.GONE);
			front_window_btn.setVisibility(View.GONE);
			rear_window_btn.setVisibility(View.GONE);
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 7031001:
			aircon_max.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setOnTouchListener(this);
			aircon_on_off.setOnTouchListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 7033001:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_on_off.setOnTouchListener(this);
			leftzl0.setText(mContext.getString(R.string.od_hongqi_h7_01));
			leftzl1.setText(mContext.getString(R.string.od_hongqi_h7_02));
			leftzl2.setText(mContext.getString(R.string.od_hongqi_h7_03));
			rightzl1.setText(mContext.getString(R.string.od_hongqi_h7_01));
			rightzl2.setText(mContext.getString(R.string.od_hongqi_h7_04));
			rightzl3.setText(mContext.getString(R.string.od_hongqi_h7_05));
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setText("");
			front_window_btn.setVisibility(View.GONE);
			// These models hide the fourth seat-ventilation button on each side with INVISIBLE,
			// keeping the row spacing. The other three are relabelled above.
			findViewById(R.id.leftzlbt4).setVisibility(View.INVISIBLE);
			findViewById(R.id.rightzlbt4).setVisibility(View.INVISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 7035001:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_on_off.setOnTouchListener(this);
			daul_circal_btn.setVisibility(View.INVISIBLE);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 8001003:
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setText(mContext.getString(R.string.canbusaircon20));
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 10001002:
		case 22001001:
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			leftzl.setVisibility(View.VISIBLE);
			rightzl.setVisibility(View.VISIBLE);
			leftjr.setVisibility(View.VISIBLE);
			rightjr.setVisibility(View.VISIBLE);
			leftzl.setVisibility(View.VISIBLE);
			rightzl.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			aircon_heating.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			// This group spells the label "MAX FRONT". The other groups set "MAX FORNT", so the
			// two do not compare equal as strings.
			dasauto_golf_aircon_type.setText("MAX FRONT");
			rearaircon.setVisibility(View.VISIBLE);
			stateWindow.setOnTouchListener(this);
			stateBody.setOnTouchListener(this);
			stateFoot.setOnTouchListener(this);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 14005001:
			// ecotv is a TextView but still gets the touch listener, so its touches go to onTouch.
			ecotv.setOnTouchListener(this);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 14009001:
			dasauto_golf_aircon_3zone.setText(getString(R.string.rear_air_name));
			dasauto_golf_aircon_type.setText("MAX FORNT");
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 20002001:
			aircon_max.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setText(mContext.getString(R.string.canbusaircon21));
			// 20002001 sets no listener on the on/off image. Only the bottom buttons are wired.
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 20003001:
		case 20003002:
			leftzl.setVisibility(View.VISIBLE);
			rightzl.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			aircon_max.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_max_img).setOnTouchListener(this);
			l_drive_time.setVisibility(View.VISIBLE);
			findViewById(R.id.left_drive_time).setOnTouchListener(this);
			r_drive_time.setVisibility(View.VISIBLE);
			findViewById(R.id.right_drive_time).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 20005001:
			auto_circal_btn.setVisibility(View.GONE);
			daul_circal_btn.setVisibility(View.GONE);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 22002001:
			aircon_on_off.setVisibility(View.VISIBLE);
			l_drive_time.setVisibility(View.VISIBLE);
			l_drive_time.setBackgroundResource(R.drawable.hm_jindu2_0);
			r_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setBackgroundResource(R.drawable.hm_jindu2_0);
			l_drive_time.setOnTouchListener(this);
			r_drive_time.setOnTouchListener(this);
			rearaircon.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 22004002:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_on_off.setOnTouchListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 22004003:
		case 22005001:
		case 22005002:
			aircon_heating.setVisibility(View.VISIBLE);
			aircon_heating.setText(mContext.getString(R.string.canbusaircon17));
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setText(mContext.getString(R.string.canbusaircon16));
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setText(mContext.getString(R.string.canbusaircon11));
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setText(mContext.getString(R.string.canbusaircon30));
			aircon_on_off.setVisibility(View.VISIBLE);
			switchAir.setVisibility(View.VISIBLE);
			switchAir.setOnTouchListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 23001001:
			aircon_on_off.setVisibility(View.VISIBLE);
			switchAir.setVisibility(View.VISIBLE);
			switchAir.setOnTouchListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		default:
			// Unknown models keep the layout's default visibility and get only bottom-button touch
			// handling.
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		}
		
	}
}
