package com.garviria.canbus;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

/**
 * Click listener that owns the reverse-camera button panel. It shows, hides and relabels that
 * panel according to the back-user code and the stored settings.
 */
public class CanbusBack implements View.OnClickListener {

	/**
	 * The context is static, so it is shared by all instances. It must be set before the layout
	 * method runs, because nearly every branch reads resources through it.
	 */
	private static Context mContext;
	private View mBackView;
	/**
	 * A value of 0 matches no case, so until it is set the panel falls to the default branch and
	 * stays hidden.
	 */
	private static int mBackUser = 0;
	private SharedPreferences mHondaSharePreferences = null;
	private SharedPreferences mGuijiSharePreferences = null;
	private Button btnBiaoZhun, btnGuangJiao, btnFuJiao, btnQuanGuangJiao;
	private Button btnReturn;
	private TextView mbiaozhun_z, mguangjiao_z, mfujiao_z, mquanguangjiao_z,
			mstop_z;
	private TextView mstop_z1, mstop_z2, mstop_z3, mstop_z4, mstop_z5,
			mstop_z6, mstop_z7, mstop_z8, mstop_z9, mstop_z10, mstop_z11;
	private RelativeLayout backcar_video_biaozhun, backcar_video_guangjiao,
			backcar_video_fujiao, backcar_video_quanguangjiao,
			backcar_video_stop, backapp_return_layout;
	private RelativeLayout backcar_video_stop1, backcar_video_stop2,
			backcar_video_stop3, backcar_video_stop4, backcar_video_stop5,
			backcar_video_stop6, backcar_video_stop7, backcar_video_stop8,
			backcar_video_stop9, backcar_video_stop10, backcar_video_stop11;
	private LinearLayout back_car;
	private int mUser;
	private int back_video_dis;
	private LinearLayout zongtibtn;
	private LinearLayout lllh8;
	private String str;

	/**
	 * Applies the per-user layout of the camera button panel. It only changes visibility and text,
	 * so every view field used here must already be bound. It does not save anything, except that
	 * one branch resends a saved mode to the CAN side.
	 */
	private void camera_showLayout() {

		// The return layout starts GONE on every call. Only the branches below that set it visible
		// show it, so a user value with no such line leaves it hidden.
		backapp_return_layout.setVisibility(View.GONE);
		// The software-reverse flag overrides the whole per-user switch. When it is set, only the
		// return layout is shown, and no button labels or visibilities are changed for the current
		// user.
		if (Canbus360.software_reverse_flag) {
			backapp_return_layout.setVisibility(View.VISIBLE);
		} else {
			// The branch is chosen by the static mBackUser. Several user codes share a branch
			// through case fall-through, and any code not listed reaches the default branch, which
			// hides the button panel.
			switch (mBackUser) {
			case 1001002:
			case 1001003:
			case 2001002:
			case 4001003:
			case 5001003:
			case 21001002:
				// These users keep the standard four buttons, but with their own images and with
				// the text labels hidden, so the images alone identify each mode.
				btnBiaoZhun.setBackgroundResource(R.drawable.magotan_cuizhi);
				mbiaozhun_z.setVisibility(View.INVISIBLE);
				btnGuangJiao.setBackgroundResource(R.drawable.magotan_pingxing);
				mguangjiao_z.setVisibility(View.INVISIBLE);
				btnFuJiao.setBackgroundResource(R.drawable.magotan_fushi);
				mfujiao_z.setVisibility(View.INVISIBLE);
				btnQuanGuangJiao.setBackgroundResource(R.drawable.magotan_guangjiao);
				mquanguangjiao_z.setVisibility(View.INVISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				break;
			case 1002002:
			case 1002005:
			case 2002001:
			case 5002002:
			case 5002003:
			case 21002001:
				back_car.setVisibility(View.VISIBLE);
				backcar_video_biaozhun.setVisibility(View.INVISIBLE);
				backcar_video_fujiao.setVisibility(View.INVISIBLE);
				backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				// The remaining button's label is cleared, so it shows no text for these users.
				mguangjiao_z.setText("");
				break;
			case 1003001:
			case 1003010:
			case 1003016:
			case 1003018:
			case 1003019:
			case 1007033:
			case 1017090:
			case 2003003:
			case 3003002:
			case 3003004:
			case 3003005:
			case 3003006:
			case 3003009:
			case 7013001:
			case 14005001:
				// These users get only the return control, and the camera button panel itself is
				// hidden.
				btnReturn.setVisibility(View.VISIBLE);
				backapp_return_layout.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.INVISIBLE);
				break;
			case 1004001:
			case 1004002:
			case 1004004:
			case 1004005:
			case 1004006:
			case 1004007:
			case 1004008:
			case 1004010:
			case 1004011:
			case 1004012:
			case 1004013:
			case 1004014:
			case 1004015:
			case 1004018:
			case 1004020:
			case 2004001:
			case 5004001:
			case 5004002:
			case 5004004:
			case 5004005:
			case 5004006:
			case 5004007:
			case 5004008:
			case 5004009:
			case 5004010:
			case 5004011:
			case 5004013:
			case 5004014:
			case 7021001:
			case 21004001:
				// resend the saved back-video mode to the CAN box
				mHondaSharePreferences = mContext.getSharedPreferences(
						"HondaBackSet", Context.MODE_PRIVATE);
				// The stored mode must be exactly one of the strings "0" to "4" for a mode to be
				// resent. Any other stored value sends nothing, but the panel is still shown
				// below.
				String str = ToolClass.readData("Back_video",
						mHondaSharePreferences);

				if (str.equals("0")) {
					sendBackModeToCan(0);
				} else if (str.equals("1")) {
					sendBackModeToCan(1);
				} else if (str.equals("2")) {
					sendBackModeToCan(2);
				} else if (str.equals("3")) {
					sendBackModeToCan(3);
				} else if (str.equals("4")) {
					sendBackModeToCan(4);
				}
				// The fifth button is hidden, and the panel is shown whether or not a mode was
				// resent.
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				break;
			case 1006010:
			case 1006012:
			case 1006014:
			case 1006015:
			case 1006017:
				back_car.setVisibility(View.VISIBLE);
				// Five extra buttons are shown here, and all ten labels are rewritten in the same
				// order as the visible buttons.
				backcar_video_stop1.setVisibility(View.VISIBLE);
				backcar_video_stop2.setVisibility(View.VISIBLE);
				backcar_video_stop3.setVisibility(View.VISIBLE);
				backcar_video_stop4.setVisibility(View.VISIBLE);
				backcar_video_stop5.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.shijiao1));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.shijiao2));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.shijiao3));
				mstop_z.setText(mContext.getResources().getString(
						R.string.shijiao4));
				mstop_z1.setText(mContext.getResources().getString(
						R.string.shijiao5));
				mstop_z2.setText(mContext.getResources().getString(
						R.string.shijiao6));
				mstop_z3.setText(mContext.getResources().getString(
						R.string.shijiao7));
				mstop_z4.setText(mContext.getResources().getString(
						R.string.shijiao8));
				mstop_z5.setText(mContext.getResources().getString(
						R.string.shijiao9));
				break;
			case 1011002:
			case 1017003:
				backcar_video_biaozhun.setVisibility(View.INVISIBLE);
				backcar_video_fujiao.setVisibility(View.INVISIBLE);
				backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.shijiao));
				back_car.setVisibility(View.VISIBLE);
				break;
			case 1011003:
			case 4012004:
			case 4012005:
				// This case is shared by three user codes, but only 1011003 also shows the return
				// layout.
				if (mUser == 1011003) {
					backapp_return_layout.setVisibility(View.VISIBLE);
				}
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.modeone));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.modetwo));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.modethree));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.modefour));
				mstop_z.setText(mContext.getResources().getString(
						R.string.modefive));
				back_car.setVisibility(View.VISIBLE);
				break;
			case 1011005:
			case 1011010:
			case 1011011:
			case 1011013:
			case 1011015:
				backapp_return_layout.setVisibility(View.VISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.raise_forward_view));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.raise_left_view));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.raise_rear_view));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.raise_right_view));
				break;
			case 1011006:
			case 21003003:
				backapp_return_layout.setVisibility(View.VISIBLE);
				break;
			case 1012007:
				// For this user the return layout and two buttons are hidden, and back_car
				// visibility is left as it was before this call.
				backapp_return_layout.setVisibility(View.INVISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				backcar_video_biaozhun.setVisibility(View.INVISIBLE);
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.zhengchang));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.fushi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.niaokan));
				break;
			case 1012009:
				back_car.setVisibility(View.VISIBLE);
				backapp_return_layout.setVisibility(View.VISIBLE);
				// The first two labels are fixed text rather than resources, so they do not change
				// with the locale.
				mbiaozhun_z.setText("3D");
				mguangjiao_z.setText("2D");
				mfujiao_z.setText(mContext.getString(R.string.shijiao));
				mquanguangjiao_z.setText(mContext.getString(R.string.fangda));
				mstop_z
						.setText(mContext.getString(R.string.suoxiao));
				break;
			case 1012011:
			case 7002009:
				back_car.setVisibility(View.VISIBLE);
				backapp_return_layout.setVisibility(View.VISIBLE);
				backcar_video_biaozhun.setVisibility(View.VISIBLE);
				backcar_video_guangjiao.setVisibility(View.VISIBLE);
				backcar_video_fujiao.setVisibility(View.VISIBLE);
				backcar_video_quanguangjiao.setVisibility(View.VISIBLE);
				backcar_video_stop.setVisibility(View.VISIBLE);
				backcar_video_stop1.setVisibility(View.VISIBLE);
				backcar_video_stop2.setVisibility(View.VISIBLE);
				backcar_video_stop3.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText("3D");
				mguangjiao_z.setText("2D");
				mfujiao_z.setText(mContext.getString(R.string.qianshi));
				mquanguangjiao_z.setText(mContext.getString(R.string.houshi));
				mstop_z.setText(mContext.getString(R.string.zuoshi));
				mstop_z1.setText(mContext.getString(R.string.youshi));
				mstop_z2.setText(mContext.getString(R.string.fangda));
				mstop_z3.setText(mContext.getString(R.string.suoxiao));
				break;
			case 1012012:
				back_car.setVisibility(View.VISIBLE);
				backcar_video_biaozhun.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getString(R.string.sjfive7));
				backcar_video_guangjiao.setVisibility(View.VISIBLE);
				mguangjiao_z.setText(mContext.getString(R.string.sjfive4));
				backcar_video_fujiao.setVisibility(View.VISIBLE);
				// This label is a fixed string, and only the first three buttons stay visible for
				// this user.
				mfujiao_z.setText("MOD");
				backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				break;
			case 1013010:
			case 1013011:
			case 1013015:
			case 1013016:
			case 1013031:
				backapp_return_layout.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.VISIBLE);
				backcar_video_stop1.setVisibility(View.VISIBLE);
				backcar_video_stop2.setVisibility(View.VISIBLE);
				backcar_video_stop3.setVisibility(View.VISIBLE);
				backcar_video_stop4.setVisibility(View.VISIBLE);
				backcar_video_stop5.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.sjfive5));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.sjfive6));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.shijiao2));
				mstop_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mstop_z1.setText(mContext.getResources().getString(
						R.string.shijiao7));
				mstop_z2.setText(mContext.getResources().getString(
						R.string.houshi));
				mstop_z3.setText(mContext.getResources().getString(
						R.string.shijiao8));
				mstop_z4.setText(mContext.getResources().getString(
						R.string.youshi));
				mstop_z5.setText(mContext.getResources().getString(
						R.string.shijiao3));
				break;
			case 1014002:
			case 3012008:
			case 3018004:
			case 3018005:
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.xp_mazida3_front_view));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.xp_mazida3_back_view));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.xp_mazida3_left_view));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.xp_mazida3_right_view));
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				break;
			case 1015002:
			case 1015020:
				back_car.setVisibility(View.VISIBLE);
				backcar_video_stop1.setVisibility(View.VISIBLE);
				backcar_video_stop2.setVisibility(View.VISIBLE);
				backcar_video_stop3.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.youshi));
				mstop_z.setText(mContext.getResources().getString(
						R.string.shijiao18));
				mstop_z1.setText(mContext.getResources().getString(
						R.string.shijiao19));
				mstop_z2.setText(mContext.getResources().getString(
						R.string.shijiao20));
				mstop_z3.setText(mContext.getResources().getString(
						R.string.shijiao21));
				break;
			case 1015019:
			case 7007003:
			case 7007004:
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.alsvin_forward_view));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.alsvin_rear_view));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.alsvin_left_view));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.alsvin_right_view));
				break;
			case 1016003:
			case 1016005:
			case 1016006:
			case 1016007:
			case 1016008:
			case 1016009:
			case 1016016:
			case 4019001:
				// Of the eight codes in this branch, only 1016009 gets the return layout. The
				// others keep it hidden from the reset at the top.
				if (mUser == 1016009) {
					backapp_return_layout.setVisibility(View.VISIBLE);
				}
				back_car.setVisibility(View.VISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.youshi));
				break;
			case 1017004:
			case 4016001:
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.fujiao));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.youshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.qianhoushi));
				mstop_z.setText(mContext.getResources().getString(
						R.string.back_out));
				back_car.setVisibility(View.VISIBLE);
				break;
			case 1017015:
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mguangjiao_z.setText(mContext.getResources()
						.getString(R.string.houshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.youshi));
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				btnReturn.setVisibility(View.VISIBLE);
				backapp_return_layout.setVisibility(View.VISIBLE);
				break;
			case 1017024:
				back_car.setVisibility(View.VISIBLE);
				backcar_video_biaozhun.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext
						.getString(R.string.sjfive7));
				backcar_video_guangjiao.setVisibility(View.INVISIBLE);
				backcar_video_fujiao.setVisibility(View.INVISIBLE);
				backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				break;
			case 1019004:
			case 1019006:
			case 7001003:
				backapp_return_layout.setVisibility(View.VISIBLE);
				backcar_video_stop.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.youshi));
				mstop_z.setText(mContext.getResources().getString(
						R.string.helpline));
				break;
			case 1020001:
			case 1020004:
			case 1020005:
			case 1020006:
			case 1020017:
			case 1020018:
			case 5017001:
				backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				backapp_return_layout.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.greatwall_park_mode1));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.greatwall_park_mode2));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.greatwall_park_mode3));
				break;
			case 1020007:
			case 1020008:
			case 1020010:
			case 1020012:
			case 1020020:
				backapp_return_layout.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.youshi));
				mstop_z.setText(mContext.getResources().getString(
						R.string.sjfive4));
				back_car.setVisibility(View.VISIBLE);
				break;
			case 1020022:
			case 1020023:
			case 1020024:
				// the number of extra view buttons depends on the saved replacement type
				int havalreplace_flag = ToolClass.readIntData(
						"raise_havalflag", mGuijiSharePreferences);
				if (mGuijiSharePreferences != null) {
					// Each flag value decides how many extra buttons stay visible. For example, 0
					// keeps stop1 and stop2 (two extras), 1 keeps stop1 to stop7 (seven), and 2
					// keeps stop1 to stop10 (ten). Any other value leaves stop3 to stop11 as they
					// were.
					if (havalreplace_flag == 0) {
						backcar_video_stop1.setVisibility(View.VISIBLE);
						backcar_video_stop2.setVisibility(View.VISIBLE);
						backcar_video_stop3.setVisibility(View.GONE);
						backcar_video_stop4.setVisibility(View.GONE);
						backcar_video_stop5.setVisibility(View.GONE);
						backcar_video_stop6.setVisibility(View.GONE);
						backcar_video_stop7.setVisibility(View.GONE);
						backcar_video_stop8.setVisibility(View.GONE);
						backcar_video_stop9.setVisibility(View.GONE);
						backcar_video_stop10.setVisibility(View.GONE);
						backcar_video_stop11.setVisibility(View.GONE);
					}
					if (havalreplace_flag == 1) {
						backcar_video_stop1.setVisibility(View.VISIBLE);
						backcar_video_stop2.setVisibility(View.VISIBLE);
						backcar_video_stop3.setVisibility(View.VISIBLE);
						backcar_video_stop4.setVisibility(View.VISIBLE);
						backcar_video_stop5.setVisibility(View.VISIBLE);
						backcar_video_stop6.setVisibility(View.VISIBLE);
						backcar_video_stop7.setVisibility(View.VISIBLE);
						backcar_video_stop8.setVisibility(View.GONE);
						backcar_video_stop9.setVisibility(View.GONE);
						backcar_video_stop10.setVisibility(View.GONE);
						backcar_video_stop11.setVisibility(View.GONE);
						mstop_z3.setText(mContext.getResources().getString(
								R.string.raise_havalreplace_set9));
						mstop_z4.setText(mContext.getResources().getString(
								R.string.raise_havalreplace_set10));
						mstop_z5.setText(mContext.getResources().getString(
								R.string.raise_havalreplace_set11));
						mstop_z6.setText(mContext.getResources().getString(
								R.string.raise_havalreplace_set12));
						mstop_z7.setText(mContext.getResources().getString(
								R.string.raise_havalreplace_set13));
					}
					if (havalreplace_flag == 2) {
						backcar_video_stop1.setVisibility(View.VISIBLE);
						backcar_video_stop2.setVisibility(View.VISIBLE);
						backcar_video_stop3.setVisibility(View.VISIBLE);
						backcar_video_stop4.setVisibility(View.VISIBLE);
						backcar_video_stop5.setVisibility(View.VISIBLE);
						backcar_video_stop6.setVisibility(View.VISIBLE);
						backcar_video_stop7.setVisibility(View.VISIBLE);
						backcar_video_stop8.setVisibility(View.VISIBLE);
						backcar_video_stop9.setVisibility(View.VISIBLE);
						backcar_video_stop10.setVisibility(View.VISIBLE);
						backcar_video_stop11.setVisibility(View.GONE);
						mstop_z3.setText(mContext.getResources().getString(
								R.string.raise_havalreplace_set14));
						mstop_z4.setText(mContext.getResources().getString(
								R.string.raise_havalreplace_set15));
						mstop_z5.setText(mContext.getResources().getString(
								R.string.raise_havalreplace_set16));
						mstop_z6.setText(mContext.getResources().getString(
								R.string.raise_havalreplace_set17));
						mstop_z7.setText(mContext.getResources().getString(
								R.string.raise_havalreplace_set18));
						mstop_z8.setText(mContext.getResources().getString(
								R.string.raise_havalreplace_set19));
						mstop_z9.setText(mContext.getResources().getString(
								R.string.raise_havalreplace_set20));
						mstop_z10.setText(mContext.getResources().getString(
								R.string.raise_havalreplace_set21));
					}
				}
				// These lines run for every flag value, so stop1, stop2 and the first seven labels
				// are always set. The flag only controls stop3 onward and their labels.
				back_car.setVisibility(View.VISIBLE);
				backcar_video_stop1.setVisibility(View.VISIBLE);
				backcar_video_stop2.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.raise_havalreplace_set2));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.raise_havalreplace_set3));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.raise_havalreplace_set4));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.raise_havalreplace_set5));
				mstop_z.setText(mContext.getResources().getString(
						R.string.raise_havalreplace_set6));
				mstop_z1.setText(mContext.getResources().getString(
						R.string.raise_havalreplace_set7));
				mstop_z2.setText(mContext.getResources().getString(
						R.string.raise_havalreplace_set8));
				break;
			case 1023007:
			case 1023011:
				backapp_return_layout.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.VISIBLE);
				backcar_video_stop.setVisibility(View.VISIBLE);
				backcar_video_stop1.setVisibility(View.VISIBLE);

				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.youshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				mstop_z.setText(mContext.getResources().getString(
						R.string.shijiao22));
				mstop_z1.setText(mContext.getResources().getString(
						R.string.shijiao23));
				break;
			case 1023008:
				backapp_return_layout.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.youshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				break;
			case 1023023:
				backapp_return_layout.setVisibility(View.VISIBLE);
				backcar_video_stop.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.VISIBLE);
				// The stop button is set visible twice in this branch, and the final state is
				// visible.
				backcar_video_stop.setVisibility(View.VISIBLE);
				backcar_video_stop1.setVisibility(View.VISIBLE);
				backcar_video_stop2.setVisibility(View.VISIBLE);
				backcar_video_stop3.setVisibility(View.VISIBLE);
				backcar_video_stop4.setVisibility(View.VISIBLE);
				backcar_video_stop5.setVisibility(View.VISIBLE);

				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.youshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				mstop_z.setText(mContext.getResources().getString(
						R.string.shijiao22));
				mstop_z1.setText(mContext.getResources().getString(
						R.string.shijiao23));
				mstop_z2.setText(mContext.getResources().getString(
						R.string.shijiao24));
				mstop_z3.setText(mContext.getResources().getString(
						R.string.shijiao25));
				mstop_z4.setText(mContext.getResources().getString(
						R.string.shijiao26));
				mstop_z5.setText(mContext.getResources().getString(
						R.string.shijiao27));
				break;
			case 1026004:
				backapp_return_layout.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.VISIBLE);
				backcar_video_stop1.setVisibility(View.VISIBLE);
				backcar_video_stop2.setVisibility(View.VISIBLE);
				backcar_video_stop3.setVisibility(View.VISIBLE);
				backcar_video_stop4.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.youshi));
				mstop_z.setText(mContext.getResources().getString(
						R.string.sjfive5));
				mstop_z1.setText(mContext.getResources().getString(
						R.string.sjfive6));
				mstop_z2.setText(mContext.getResources().getString(
						R.string.sjfive7));
				mstop_z3.setText(mContext.getResources().getString(
						R.string.sjfive8));
				mstop_z4.setText(mContext.getResources().getString(
						R.string.sjfive9));
				break;
			case 1036001:
				btnReturn.setVisibility(View.VISIBLE);
				backapp_return_layout.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.VISIBLE);
				backcar_video_stop1.setVisibility(View.VISIBLE);
				backcar_video_stop2.setVisibility(View.VISIBLE);
				backcar_video_stop3.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.shijiao2));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.shijiao7));
				mstop_z.setText(mContext.getResources().getString(
						R.string.shijiao14));
				mstop_z1.setText(mContext.getResources().getString(
						R.string.shijiao15));
				mstop_z2.setText(mContext.getResources().getString(
						R.string.shijiao16));
				mstop_z3.setText(mContext.getResources().getString(
						R.string.shijiao17));
				break;
			case 2013001:
				back_car.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getString(R.string.houshi));
				mguangjiao_z.setText(mContext.getString(R.string.qianshi));
				mfujiao_z.setText(mContext.getString(R.string.youshi));
				mquanguangjiao_z.setText(mContext.getString(R.string.zuoshi));
				backcar_video_stop.setVisibility(View.INVISIBLE);
				// Both the stop container and its label are hidden, so nothing remains in the
				// fifth slot.
				mstop_z.setVisibility(View.INVISIBLE);
				break;
			case 3004001:
			case 3004004:
			case 3004006:
			case 3004009:
				backcar_video_biaozhun.setVisibility(View.VISIBLE);
				backcar_video_fujiao.setVisibility(View.VISIBLE);
				backcar_video_guangjiao.setVisibility(View.VISIBLE);
				backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				break;
			case 3004002:
			case 4004001:
			case 4004002:
			case 4004003:
			case 4004005:
			case 4004006:
			case 4004007:
			case 4004008:
			case 4004009:
			case 4004010:
			case 4004011:
				backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				break;
			case 3004005:
			case 3004010:
			case 3004013:
				// Only a value of 0 shows the three view buttons. Any other value hides the whole
				// panel for these users.
				if (Canbus360.Ss_magic_s6_back == 0) {
					backcar_video_biaozhun.setVisibility(View.VISIBLE);
					backcar_video_fujiao.setVisibility(View.VISIBLE);
					backcar_video_guangjiao.setVisibility(View.VISIBLE);
					backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
					backcar_video_stop.setVisibility(View.INVISIBLE);
					back_car.setVisibility(View.VISIBLE);

				} else {
					backcar_video_biaozhun.setVisibility(View.INVISIBLE);
					backcar_video_fujiao.setVisibility(View.INVISIBLE);
					backcar_video_guangjiao.setVisibility(View.INVISIBLE);
					backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
					backcar_video_stop.setVisibility(View.INVISIBLE);
					back_car.setVisibility(View.INVISIBLE);

				}
				break;
			case 3005005:
			case 3005006:
				back_car.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.guangjiaoon));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.guangjiaooff));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.fujiaoon));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.fujiaooff));
				backcar_video_stop.setVisibility(View.INVISIBLE);
				break;
			case 3005007:
			case 3005008:
			case 3005010:
			case 3034001:
			case 3034002:
			case 3034003:
				back_car.setVisibility(View.VISIBLE);
				backcar_video_biaozhun.setVisibility(View.INVISIBLE);
				backcar_video_guangjiao.setVisibility(View.INVISIBLE);
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.fujiaoon));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.fujiaooff));
				backcar_video_stop.setVisibility(View.INVISIBLE);
				break;
			case 3012009:
			case 3012010:
			case 3014003:
			case 4003001:
			case 5003001:
			case 5003004:
			case 5003005:
			case 7015004:
			case 7015005:
				btnReturn.setVisibility(View.VISIBLE);
				backapp_return_layout.setVisibility(View.VISIBLE);
				break;
			case 3013003:
			case 3013004:
			case 3013006:
			case 3013007:
				backapp_return_layout.setVisibility(View.VISIBLE);
				backcar_video_stop.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.houshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.ceshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.chuizhi));
				// The stop button was made visible a few lines above, but this later call leaves
				// it hidden. This branch therefore ends with three labelled buttons.
				backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				break;
			case 3013009:
				back_car.setVisibility(View.VISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.youshi));
				break;
			case 3013011:
			case 3013012:
				back_car.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.raise_forward_view));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.raise_rear_view));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.raise_left_view));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.raise_right_view));
				mstop_z.setText(mContext.getResources().getString(
						R.string.alsvin_Switch_view));
				break;
			case 3014008:
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.quanshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.youshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.qianhoushi));
				mstop_z.setText(mContext.getResources().getString(
						R.string.back_out));
				back_car.setVisibility(View.VISIBLE);
				break;
			case 3015005:
			case 3015006:
				back_car.setVisibility(View.VISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.park_normal));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.park_liner));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.park_close));
				backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
				break;
			case 3015007:
			case 3015009:
			case 3015010:
				back_car.setVisibility(View.VISIBLE);
				backcar_video_biaozhun.setVisibility(View.VISIBLE);
				backcar_video_guangjiao.setVisibility(View.VISIBLE);
				backcar_video_fujiao.setVisibility(View.VISIBLE);
				// GONE rather than INVISIBLE lets the remaining three buttons take up the freed
				// space.
				backcar_video_quanguangjiao.setVisibility(View.GONE);
				backcar_video_stop.setVisibility(View.GONE);
				mbiaozhun_z.setText(mContext.getString(R.string.park_normal));
				mguangjiao_z.setText(mContext.getString(R.string.park_liner));
				mfujiao_z.setText(mContext.getString(R.string.park_close));
				break;
			case 3016004:
			case 7002001:
			case 7002002:
				// Only a value of 1 uses the two-button layout. Any other value sets up five
				// camera buttons with their labels and makes them visible.
				if (Canbus360.Ss_magic_s6_back == 1) {
					mbiaozhun_z.setText(mContext.getResources().getString(
							R.string.hiworld_magic_s6_amplification));
					mguangjiao_z.setText(mContext.getResources().getString(
							R.string.hiworld_magic_s6_switchover));
					backcar_video_fujiao.setVisibility(View.INVISIBLE);
					backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
					backcar_video_stop.setVisibility(View.INVISIBLE);
				} else {
					mbiaozhun_z.setText(mContext.getResources().getString(
							R.string.hiworld_magic_s6_front_camera));
					mguangjiao_z.setText(mContext.getResources().getString(
							R.string.hiworld_magic_s6_rear_camera));
					mfujiao_z.setText(mContext.getResources().getString(
							R.string.hiworld_magic_s6_left_camera));
					mquanguangjiao_z.setText(mContext.getResources().getString(
							R.string.hiworld_magic_s6_right_camera));
					mstop_z.setText(mContext.getResources().getString(
							R.string.hiworld_magic_s6_panorama_camera));
					btnFuJiao.setVisibility(View.VISIBLE);
					mfujiao_z.setVisibility(View.VISIBLE);
					btnQuanGuangJiao.setVisibility(View.VISIBLE);
					mquanguangjiao_z.setVisibility(View.VISIBLE);
					backcar_video_stop.setVisibility(View.VISIBLE);
				}
				back_car.setVisibility(View.VISIBLE);
				break;
			case 3016005:
				backapp_return_layout.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.INVISIBLE);
				break;
			case 3019005:
				back_car.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.youshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				backcar_video_stop.setVisibility(View.INVISIBLE);
				break;
			case 3023001:
				backcar_video_biaozhun.setVisibility(View.VISIBLE);
				backcar_video_guangjiao.setVisibility(View.VISIBLE);
				backcar_video_fujiao.setVisibility(View.VISIBLE);
				backcar_video_quanguangjiao.setVisibility(View.VISIBLE);
				backcar_video_stop.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getString(R.string.sjone));
				mguangjiao_z.setText(mContext.getString(R.string.sjtwo));
				mfujiao_z.setText(mContext.getString(R.string.sjthree));
				mquanguangjiao_z.setText(mContext.getString(R.string.sjfour));
				mstop_z.setText(mContext.getString(R.string.sjfive));
				break;
			case 3023004:
				back_car.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getString(R.string.qianshi));
				mguangjiao_z.setText(mContext.getString(R.string.houshi));
				mfujiao_z.setText(mContext.getString(R.string.zuoshi));
				mquanguangjiao_z.setText(mContext.getString(R.string.youshi));
				backcar_video_stop.setVisibility(View.INVISIBLE);
				mstop_z.setVisibility(View.INVISIBLE);
				break;
			case 4004004:
				backcar_video_guangjiao.setVisibility(View.INVISIBLE);
				backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				break;
			case 4012003:
				backcar_video_biaozhun.setVisibility(View.INVISIBLE);
				backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.biaozhun));
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				break;
			case 5011001:
			case 6011001:
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.raise_forward_view));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.raise_left_view));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.raise_rear_view));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.raise_right_view));
				break;
			case 5014001:
			case 5014002:
			case 5014003:
				backcar_video_biaozhun.setVisibility(View.VISIBLE);
				// This branch only forces four buttons visible. It does not touch back_car, labels
				// or the wide-angle button, so those keep whatever state they already had.
				backcar_video_fujiao.setVisibility(View.VISIBLE);
				backcar_video_quanguangjiao.setVisibility(View.VISIBLE);
				backcar_video_stop.setVisibility(View.VISIBLE);
				break;
			case 6004005:
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				btnFuJiao.setVisibility(View.VISIBLE);
				mfujiao_z.setVisibility(View.VISIBLE);
				btnQuanGuangJiao.setVisibility(View.VISIBLE);
				mquanguangjiao_z.setVisibility(View.INVISIBLE);
				// The later calls win, so for this user the full-angle button and its label end up
				// invisible. Only the secondary-view button and label stay shown.
				backcar_video_stop.setVisibility(View.INVISIBLE);
				btnQuanGuangJiao.setVisibility(View.INVISIBLE);
				mBackView.findViewById(R.id.quanguangjiao)
						.setVisibility(View.INVISIBLE);
				break;
			case 6014003:
				// This user shows two separate layouts instead of configuring back_car.
				zongtibtn.setVisibility(View.VISIBLE);
				lllh8.setVisibility(View.VISIBLE);
				break;
			case 6016001:
				backcar_video_stop.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.quanshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mstop_z.setText(mContext.getResources().getString(
						R.string.youshi));
				break;
			case 6018002:
			case 6018004:
			case 6018005:
			case 6018006:
				// 6018005 explicitly hides the return layout. The other three codes in this branch
				// show it.
				if (mUser == 6018005) {
					backapp_return_layout.setVisibility(View.INVISIBLE);
				} else {
					backapp_return_layout.setVisibility(View.VISIBLE);
				}
				back_car.setVisibility(View.VISIBLE);
				backcar_video_stop1.setVisibility(View.VISIBLE);
				backcar_video_stop2.setVisibility(View.VISIBLE);
				backcar_video_stop3.setVisibility(View.VISIBLE);
				backcar_video_stop4.setVisibility(View.VISIBLE);
				backcar_video_stop5.setVisibility(View.VISIBLE);
				backcar_video_stop6.setVisibility(View.VISIBLE);
				backcar_video_stop7.setVisibility(View.VISIBLE);
				backcar_video_stop8.setVisibility(View.VISIBLE);
				backcar_video_stop9.setVisibility(View.VISIBLE);
				backcar_video_stop10.setVisibility(View.VISIBLE);
				backcar_video_stop11.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.sjfive5));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.sjfive6));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.sjfive10));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.sjfive11));
				mstop_z.setText(mContext.getResources().getString(
						R.string.sjfive12));
				mstop_z1.setText(mContext.getResources().getString(
						R.string.sjfive13));
				mstop_z2.setText(mContext.getResources().getString(
						R.string.sjfive14));
				mstop_z3.setText(mContext.getResources().getString(
						R.string.sjfive15));
				mstop_z4.setText(mContext.getResources().getString(
						R.string.sjfive16));
				mstop_z5.setText(mContext.getResources().getString(
						R.string.sjfive17));
				mstop_z6.setText(mContext.getResources().getString(
						R.string.sjfive18));
				mstop_z7.setText(mContext.getResources().getString(
						R.string.sjfive19));
				mstop_z8.setText(mContext.getResources().getString(
						R.string.sjfive20));
				mstop_z9.setText(mContext.getResources().getString(
						R.string.sjfive21));
				mstop_z10.setText(mContext.getResources().getString(
						R.string.sjfive22));
				mstop_z11.setText(mContext.getResources().getString(
						R.string.sjfive23));
				break;
			case 7003001:
				backapp_return_layout.setVisibility(View.VISIBLE);
				backcar_video_stop.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.VISIBLE);
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mstop_z.setText(mContext.getResources().getString(
						R.string.youshi));
				backcar_video_biaozhun.setVisibility(View.INVISIBLE);
				break;
			case 7007001:
			case 7009001:
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.changan_guiji_normal));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.park_liner));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.park_close));
				// Both labels and their containers are hidden, so only three buttons remain for
				// these users.
				mquanguangjiao_z.setVisibility(View.INVISIBLE);
				mstop_z.setVisibility(View.INVISIBLE);
				backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				break;
			case 7010001:
			case 7010002:
				back_car.setVisibility(View.VISIBLE);
				backcar_video_stop1.setVisibility(View.VISIBLE);
				backcar_video_stop2.setVisibility(View.VISIBLE);
				backcar_video_stop3.setVisibility(View.VISIBLE);
				backcar_video_stop4.setVisibility(View.VISIBLE);
				backcar_video_stop5.setVisibility(View.VISIBLE);
				backcar_video_stop6.setVisibility(View.VISIBLE);
				backcar_video_stop7.setVisibility(View.VISIBLE);
				backcar_video_stop8.setVisibility(View.VISIBLE);

				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.sjfive5));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.sjfive6));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.sjfive25));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.sjfive24));
				mstop_z.setText(mContext.getResources().getString(
						R.string.sjfive14));
				mstop_z1.setText(mContext.getResources().getString(
						R.string.sjfive15));
				mstop_z2.setText(mContext.getResources().getString(
						R.string.sjfive26));
				mstop_z3.setText(mContext.getResources().getString(
						R.string.sjfive16));
				mstop_z4.setText(mContext.getResources().getString(
						R.string.sjfive18));
				mstop_z5.setText(mContext.getResources().getString(
						R.string.sjfive19));
				mstop_z6.setText(mContext.getResources().getString(
						R.string.sjfive20));
				mstop_z7.setText(mContext.getResources().getString(
						R.string.sjfive21));
				mstop_z8.setText(mContext.getResources().getString(
						R.string.sjfive17));
				break;
			case 7018001:
			case 7018002:
				back_car.setVisibility(View.VISIBLE);
				btnReturn.setVisibility(View.VISIBLE);
				backapp_return_layout.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.raise_left_view));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.raise_right_view));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.raise_forward_view));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.raise_rear_view));
				backcar_video_stop.setVisibility(View.INVISIBLE);
				break;
			case 9001006:
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.youshi));
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				break;
			case 20002001:
				backapp_return_layout.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.VISIBLE);
				backcar_video_biaozhun.setVisibility(View.VISIBLE);
				backcar_video_guangjiao.setVisibility(View.VISIBLE);
				backcar_video_fujiao.setVisibility(View.VISIBLE);
				// GONE removes the last two slots from the layout, leaving three buttons for this
				// user.
				backcar_video_quanguangjiao.setVisibility(View.GONE);
				backcar_video_stop.setVisibility(View.GONE);
				mbiaozhun_z.setText(mContext.getString(R.string.shijiao10));
				mguangjiao_z.setText(mContext.getString(R.string.fushi));
				mfujiao_z.setText(mContext.getString(R.string.shijiao11));
				break;
			case 22001001:
				back_car.setVisibility(View.VISIBLE);
				backcar_video_fujiao.setVisibility(View.INVISIBLE);
				backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				mbiaozhun_z.setText(mContext.getString(R.string.excelle_set29));
				mguangjiao_z.setText(mContext.getString(R.string.fushi));
				break;
			// User codes with no matching case get no camera buttons at all.
			default:
				back_car.setVisibility(View.GONE);
				break;
			}
		}
		// hide the camera buttons when the system setting disables them
		back_video_dis = Settings.System.getInt(mContext.getContentResolver(),
				"back_video_dis", 0);
		// This check runs after the switch, so a setting of 1 hides the camera button panel
		// whatever the branch chose. That includes the software-reverse path. A missing setting
		// reads as 0 and leaves the panel as the switch set it.
		if (back_video_dis ==1) {
			back_car.setVisibility(View.GONE);
		}
	}
}
