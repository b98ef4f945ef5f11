package com.garviria.canbus.dongfeng;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.byd.HCY_BYD_CarInfo;
import com.garviria.canbus.byd.HCY_BYD_CarSet;
import com.garviria.canbus.byd.HCY_BYD_E5E6_Set;
import com.garviria.canbus.gac.Gs4SetOriginal;
import com.garviria.canbus.jac.HiworldRefineS3Tmps;
import com.garviria.canbus.jac.JacCarSet;
import com.garviria.canbus.jac.JacIeve6_CarInfo;
import com.garviria.canbus.jac.JacTmps;
import com.garviria.canbus.jac.Raise_JianghuaiS4CarSet;
import com.garviria.canbus.lh.Hiworld_BMW_CarSet;
import com.garviria.canbus.lh.Hiworld_BMW_Info;
import com.garviria.canbus.tool.ToolClass;

/**
 * Menu screen whose five buttons open different settings, info and tyre screens depending on the
 * canbus type read once in onCreate.
 */
public class Raise_DN_DX7 extends Activity implements View.OnClickListener {
	/**
	 * Order matters: updataView and onClick address these buttons by index, 0 return, 1 set, 2
	 * carinfo, 3 maintain, 4 carset.
	 */
	private final int[] DN_DX7_Id = { R.id.honda16_return, R.id.dongnan_set,
			R.id.dongnan_carinfo, R.id.dongnan_maintain, R.id.dongnan_carset };

	private SharedPreferences mSharedPreferences = null;

	private Button[] button = new Button[DN_DX7_Id.length];
	/**
	 * Static handle so incoming CAN frames can reach the open screen; cleared in onDestroy.
	 */
	public static Raise_DN_DX7 dongnanDx7 = null;
	private int cansetValue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_raise_dn_dx7);

		dongnanDx7 = this;
		// Read once at creation; a type change while this screen is open is not picked up until it
		// is recreated.
		cansetValue = ToolClass.getPvCansetValue();
		findView();
		updataView();

	}

	/**
	 * Hides or re-skins buttons per canbus type; the value 8 passed to setVisibility is View.GONE.
	 * Types not listed keep the layout defaults.
	 */
	private void updataView() {
		if (cansetValue == 3023003 || cansetValue == 3023004) {
			button[3].setVisibility(View.GONE);
			button[2].setBackgroundResource(R.drawable.crv_airconset_style);

		} else if (cansetValue == 9001005 || cansetValue == 9001008) {
			button[3].setBackgroundResource(R.drawable.car_info_style);
			button[2].setVisibility(View.GONE);
		} else if (cansetValue == 3022002) {
			button[3].setBackgroundResource(R.drawable.car_info_style);
			button[1].setVisibility(View.GONE);
		} else if (cansetValue == 3028001) {
			button[3].setVisibility(View.GONE);
		} else if (cansetValue == 1026004) {
			button[2].setVisibility(View.GONE);
		} else if (cansetValue == 9001009 || cansetValue == 9001001) {
			button[2].setBackgroundResource(R.drawable.crv_airconset_style);
			button[3].setBackgroundResource(R.drawable.car_info_style);
			// Only these two types make the carset button visible, matching the only branch that
			// handles it in onClick.
			button[4].setVisibility(View.VISIBLE);
			button[4].setBackgroundResource(R.drawable.crv_compass_style);
		}

	}

	private void findView() {
		for (int i = 0; i < DN_DX7_Id.length; i++) {
			button[i] = (Button) findViewById(DN_DX7_Id[i]);
			button[i].setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.honda16_return:
			finish();
			break;
		case R.id.dongnan_set:
			// Each branch must stay in step with updataView: a button hidden there for a type has
			// no reachable branch here.
			if (cansetValue == 3023003 || cansetValue == 3023004) {
				startActivity(Gs4SetOriginal.class);
			} else if (cansetValue == 9001001 || cansetValue == 9001005 || cansetValue == 9001008 || cansetValue == 9001009) {
				startActivity(HCY_BYD_CarSet.class);
			} else if (cansetValue == 3028001) {
				startActivity(Hiworld_BMW_CarSet.class);
			} else if (cansetValue == 1026003 || cansetValue == 1026005
					|| cansetValue == 1026006 || cansetValue == 1026007) {
				startActivity(JacCarSet.class);
			} else if (cansetValue == 1026004) {
				startActivity(Raise_JianghuaiS4CarSet.class);
			} else if(cansetValue==1028002){
				startActivity(DN_19_DX5_Set.class);
			}else {
				startActivity(DN_DX7_Set.class);
			}
			break;
		case R.id.dongnan_carinfo:
			if (cansetValue == 3023003 || cansetValue == 3023004
					|| cansetValue == 9001001 || cansetValue == 9001005
					|| cansetValue == 9001009) {
				startActivity(CanbusAirconContral.class);
			} else if (cansetValue == 3028001) {
				startActivity(Hiworld_BMW_Info.class);
			} else if (cansetValue == 3022002 || cansetValue == 1026003
					|| cansetValue == 1026005 || cansetValue == 1026006
					|| cansetValue == 1026007) {
				startActivity(JacIeve6_CarInfo.class);
			} else {
				startActivity(DN_DX7_CarInfo.class);
			}
			break;
		case R.id.dongnan_maintain:
			if (cansetValue == 9001001 || cansetValue == 9001005 || cansetValue == 9001008 || cansetValue == 9001009) {
				startActivity(HCY_BYD_CarInfo.class);
			} else if (cansetValue == 1026003 || cansetValue == 1026004
					|| cansetValue == 1026005 || cansetValue == 1026006
					|| cansetValue == 1026007) {
				startActivity(JacTmps.class);
			} else if (cansetValue == 3022002) {
				startActivity(HiworldRefineS3Tmps.class);
			} else {
				startActivity(DN_DX7_Taiya.class);
			}
			break;
		// For other types the click does nothing, so the button must stay hidden for them.
		case R.id.dongnan_carset:
			if (cansetValue == 9001001 || cansetValue == 9001005 || cansetValue == 9001009) {
				startActivity(HCY_BYD_E5E6_Set.class);
			}
			break;
		default:
			break;
		}
	}

	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	public static Raise_DN_DX7 getInstance() {
		if (dongnanDx7 != null) {
			return dongnanDx7;
		}
		return null;
	}

	/**
	 * Routes a received frame by its command byte da[1] to whichever DX7 screen is open; frames
	 * arriving while that screen is closed are dropped. The info and tyre screens also require an
	 * exact length, 13 and 12 bytes.
	 */
	public void initState(byte[] da) {
		if (da != null) {
			// No length check here, so da must hold at least two bytes.
			if (da[1] == 0x32 || da[1] == 0x40 || da[1] == 0x41) {
				if (DN_DX7_Set.getInstance() != null) {
					DN_DX7_Set.getInstance().initDataState(da);
				}
			}
			if (da.length == 13 && da[1] == 0x33) {
				if (DN_DX7_CarInfo.getInstance() != null) {
					DN_DX7_CarInfo.getInstance().initDataState(da);
				}
			}
			if (da.length == 12 && da[1] == 0x25) {
				if (DN_DX7_Taiya.getInstance() != null) {
					DN_DX7_Taiya.getInstance().initDataState(da);
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (dongnanDx7 != null) {
			dongnanDx7 = null;
		}
	}
}
