/*
 * Top menu screen for the car settings: it opens sub-screens on button taps and routes incoming
 * CAN frames to whichever of those sub-screens is open. onCreate publishes the running instance in
 * the static carSet and opens the private preferences store shareferences, and initState later
 * uses both. initState picks a handler from the frame ID in byte 3. It passes the whole frame on
 * only when that screen's getInstance returns non-null, so frames for a closed screen are dropped.
 * Frames with ID 0x86 are also written to preferences as a hex string under "mode_data".
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class HiworldMagotanMain extends Activity implements View.OnClickListener {
	/**
	 * Static handle returned by getInstance; it is null until the first onCreate runs.
	 */
	public static HiworldMagotanMain carSet = null;
	/**
	 * Opened in onCreate and used by initState to store the 0x86 frame; it is null before
	 * onCreate.
	 */
	public static SharedPreferences shareferences = null;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_magotan_main);
		carSet = HiworldMagotanMain.this;
		shareferences = getSharedPreferences("HiworldMagotanMain",
				Activity.MODE_PRIVATE);
		findView();
	}

	private void findView() {
		findViewById(R.id.honda16_return).setOnClickListener(this);
		findViewById(R.id.honda16_aircon_set).setOnClickListener(this);
		findViewById(R.id.honda16_set).setOnClickListener(this);
		findViewById(R.id.magotan_carinfo).setOnClickListener(this);
		findViewById(R.id.magotan_maintain).setOnClickListener(this);
		// Extra buttons depend on the global user code: 3001003 enables two more, and 3001004
		// enables those two plus a third. For any other value these buttons get no listener and
		// keep the visibility the layout gives them, so taps on them do nothing.
		if (CanbusService.mCanbusUser == 3001003) {
			findViewById(R.id.magotan_maintain1).setOnClickListener(this);
			findViewById(R.id.magotan_maintain2).setOnClickListener(this);
			findViewById(R.id.magotan_maintain1).setVisibility(View.VISIBLE);
			findViewById(R.id.magotan_maintain2).setVisibility(View.VISIBLE);
		}
		if (CanbusService.mCanbusUser == 3001004) {
			findViewById(R.id.magotan_maintain1).setOnClickListener(this);
			findViewById(R.id.magotan_maintain2).setOnClickListener(this);
			findViewById(R.id.magotan_maintain1).setVisibility(View.VISIBLE);
			findViewById(R.id.magotan_maintain2).setVisibility(View.VISIBLE);
			findViewById(R.id.magotan_maintain3).setOnClickListener(this);
			findViewById(R.id.magotan_maintain3).setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Overload used by onClick to open a screen by its class from this activity.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(HiworldMagotanMain.this, mclass);
		startActivity(intent);
	}

	@Override
	public void onClick(View view) {
		// Each listed button opens one screen and the return button closes this one; any other ID
		// falls to default and does nothing.
		switch (view.getId()) {
		case R.id.honda16_return:
			finish();
			break;
		case R.id.honda16_aircon_set:
			startActivity(HiworldGolfAircon.class);
			break;
		case R.id.honda16_set:
			startActivity(HiworldMagotanCarSet.class);
			break;
		case R.id.magotan_carinfo:
			startActivity(HiworldGolfCarinfo.class);
			break;
		case R.id.magotan_maintain:
			startActivity(hiworldCarMaintain.class);
			break;
		case R.id.magotan_maintain1:
			startActivity(Hiworld_Golf_BaoJing.class);
			break;
		case R.id.magotan_maintain2:
			startActivity(Hiworld_Golf_Temps.class);
			break;
		case R.id.magotan_maintain3:
			startActivity(HiworldGolfCarinfo1.class);
			break;
		default:
			break;
		}
	}

	/**
	 * Byte 3 is the frame ID, and each ID has its own minimum length check before dispatch. All
	 * the IDs compared are distinct, so at most one branch acts on a frame. A null frame, or one
	 * of five bytes or fewer, does nothing.
	 */
	public void initState(byte[] da) {
		if (da != null) {
			if (da.length > 12) {

				// IDs 0x13 to 0x15 go to HiworldGolfCarinfo. The other IDs below, except 0x16, go
				// to HiworldMagotanCarSet, which always gets initVisibleState first and then
				// initDataState.
				if (da[3] == 0x13 || da[3] == 0x14 || da[3] == 0x15) {// 行车电脑
					if (HiworldGolfCarinfo.getInstance() != null) {
						HiworldGolfCarinfo.getInstance().initState(da);
					}
				}
			}

			if (da.length > 7) {
				if (da[3] == 0x35) {
					if (HiworldMagotanCarSet.getInstance() != null) {
						HiworldMagotanCarSet.getInstance().initVisibleState(da);
						HiworldMagotanCarSet.getInstance().initDataState(da);
					}
				}
			}

			if (da.length > 12) {
				if (da[3] == 0x67) {
					if (HiworldMagotanCarSet.getInstance() != null) {
						HiworldMagotanCarSet.getInstance().initVisibleState(da);
						HiworldMagotanCarSet.getInstance().initDataState(da);
					}
				}
			}

			if (da.length > 6) {
				// Java bytes are signed, so IDs of 0x80 and above compare as negatives: 0xC1 is
				// 193, and 193 - 256 = -63, written -0x3f. In the same way -0x7b, -0x7a and -0x79
				// stand for 0x85, 0x86 and 0x87.
				if (da[3] == -0x3f) {
					if (HiworldMagotanCarSet.getInstance() != null) {
						HiworldMagotanCarSet.getInstance().initVisibleState(da);
						HiworldMagotanCarSet.getInstance().initDataState(da);
					}
				}
			}

			if (da.length > 5) {
				if (da[3] == -0x7b) {
					if (HiworldMagotanCarSet.getInstance() != null) {
						HiworldMagotanCarSet.getInstance().initVisibleState(da);
						HiworldMagotanCarSet.getInstance().initDataState(da);
					}
				}
			}
			// 0x76
			if (da.length > 7) {
				if (da[3] == 0x76) {
					if (HiworldMagotanCarSet.getInstance() != null) {
						HiworldMagotanCarSet.getInstance().initVisibleState(da);
						HiworldMagotanCarSet.getInstance().initDataState(da);
					}
				}
			}
			// 0x64
			if (da.length > 7) {
				if (da[3] == 0x64) {
					if (HiworldMagotanCarSet.getInstance() != null) {
						HiworldMagotanCarSet.getInstance().initVisibleState(da);
						HiworldMagotanCarSet.getInstance().initDataState(da);
					}
				}
			}
			// 0x69
			if (da.length > 7) {
				if (da[3] == 0x69) {
					if (HiworldMagotanCarSet.getInstance() != null) {
						HiworldMagotanCarSet.getInstance().initVisibleState(da);
						HiworldMagotanCarSet.getInstance().initDataState(da);
					}
				}
			}

			// 0x68
			if (da.length > 12) {
				if (da[3] == 0x68) {
					if (HiworldMagotanCarSet.getInstance() != null) {
						HiworldMagotanCarSet.getInstance().initVisibleState(da);
						HiworldMagotanCarSet.getInstance().initDataState(da);
					}
				}
			}
			// 0x47
			if (da.length > 15) {
				if (da[3] == 0x47) {
					if (HiworldMagotanCarSet.getInstance() != null) {
						HiworldMagotanCarSet.getInstance().initVisibleState(da);
						HiworldMagotanCarSet.getInstance().initDataState(da);
					}
				}
			}
			// 0x46
			if (da.length > 6) {
				if (da[3] == 0x46) {
					if (HiworldMagotanCarSet.getInstance() != null) {
						HiworldMagotanCarSet.getInstance().initVisibleState(da);
						HiworldMagotanCarSet.getInstance().initDataState(da);
					}
				}
			}

			// 0x45
			if (da.length > 10) {
				if (da[3] == 0x45) {
					if (HiworldMagotanCarSet.getInstance() != null) {
						HiworldMagotanCarSet.getInstance().initVisibleState(da);
						HiworldMagotanCarSet.getInstance().initDataState(da);
					}
				}
			}
			// 0x12
			if (da.length > 9) {
				if (da[3] == 0x12) {
					if (HiworldMagotanCarSet.getInstance() != null) {
						HiworldMagotanCarSet.getInstance().initVisibleState(da);
						HiworldMagotanCarSet.getInstance().initDataState(da);
					}
				}
			}
			if (da.length > 7) {
				if (da[3] == -0x7a) {
					if (HiworldMagotanCarSet.getInstance() != null) {
						HiworldMagotanCarSet.getInstance().initVisibleState(da);
						HiworldMagotanCarSet.getInstance().initDataState(da);
					}
					// 保存模式数据
					String strData = ToolClass.bytesToHexString(da);
					if (TextUtils.isEmpty(strData) == false) {
						ToolClass.writeData("mode_data", strData, shareferences);
					}
				}
			}
			if (da.length > 7) {
				if (da[3] == -0x79) {
					if (HiworldMagotanCarSet.getInstance() != null) {
						HiworldMagotanCarSet.getInstance().initVisibleState(da);
						HiworldMagotanCarSet.getInstance().initDataState(da);
					}
				}
			}

			if (da.length > 12) {
				// ID 0x16 goes to HiworldGolfCarSet.initElec instead of the Magotan settings
				// screen.
				if (da[3] == 0x16) {
					if (HiworldGolfCarSet.getInstance() != null) {
						HiworldGolfCarSet.getInstance().initElec(da);
					}
				}
			}
		}
	}

	/**
	 * Returns the instance stored by onCreate, or null if none has been created yet.
	 */
	public static HiworldMagotanMain getInstance() {
		return carSet;
	}

	protected void onDestroy() {
		super.onDestroy();
	}
}
