/*
 * Builds a menu screen of vehicle-settings entries and opens a different settings activity for
 * each button tapped. While building the screen, it hides or shows entries according to the value
 * returned by ToolClass.getPvCansetValue(). Received frames passed to initDataState update an
 * outside-temperature label when their command type is 0x03. A static reference to the live
 * instance is set in onCreate and cleared in onDestroy, so other code can reach the screen through
 * getInstance only while it exists.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_18Angkway_Main extends Activity implements View.OnClickListener{
    /**
     * Holds the most recently created instance. It is null before onCreate and again after
     * onDestroy, so callers of getInstance must check for null.
     */
    public static Raise_18Angkway_Main mDasautoMain;
    private Context mContext;
    private TextView waiwentv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raise_18angkway_main);
        // The static reference is set before findView, so it exists by the time the layout is
        // wired.
        mDasautoMain = this;
        mContext =this;
        findView();
    }
    /**
     * Registers this activity as the click handler for the return and entry buttons, keeps the
     * temperature label for initDataState, then applies the visibility rules.
     */
    private void findView() {
        findViewById(R.id.xp_zyx_return).setOnClickListener(this);
        findViewById(R.id.angkway_aircon_set).setOnClickListener(this);
        findViewById(R.id.angkway_phone_set).setOnClickListener(this);
        findViewById(R.id.angkway_car_set).setOnClickListener(this);
        findViewById(R.id.angkway_Parking_set).setOnClickListener(this);
        findViewById(R.id.angkway_hybrid_set).setOnClickListener(this);
        waiwentv = (TextView) findViewById(R.id.waiwentv);
		// The visibility blocks run in order, and a later block can override an earlier one. For
		// example, 1007034 matches only the last block, which shows the hybrid entry and hides the
		// parking entry.
		if (ToolClass.getPvCansetValue()==1038001||ToolClass.getPvCansetValue() ==1038003) {
			findViewById(R.id.angkway_aircon_set).setVisibility(View.GONE);
			findViewById(R.id.angkway_hybrid_set).setVisibility(View.GONE);
		}
		if (ToolClass.getPvCansetValue()==1038004||ToolClass.getPvCansetValue()==1038005||ToolClass.getPvCansetValue()==1038006) {
			findViewById(R.id.angkway_aircon_set).setVisibility(View.GONE);
			findViewById(R.id.angkway_hybrid_set).setVisibility(View.GONE);
			findViewById(R.id.angkway_phone_set).setVisibility(View.GONE);
			findViewById(R.id.angkway_Parking_set).setVisibility(View.GONE);
		}
		if (ToolClass.getPvCansetValue()==1007001||ToolClass.getPvCansetValue()==1007002||ToolClass.getPvCansetValue()==1007016
				||ToolClass.getPvCansetValue()==1007003||ToolClass.getPvCansetValue()==1007033||ToolClass.getPvCansetValue()==1007004
				||ToolClass.getPvCansetValue()==1007005||ToolClass.getPvCansetValue()==1007008||ToolClass.getPvCansetValue()==1007009
				||ToolClass.getPvCansetValue()==1007011||ToolClass.getPvCansetValue()==1007015||ToolClass.getPvCansetValue()==1007017
				||ToolClass.getPvCansetValue()==1007018||ToolClass.getPvCansetValue()==1007019||ToolClass.getPvCansetValue()==1007020
				||ToolClass.getPvCansetValue()==1007021||ToolClass.getPvCansetValue()==1007022||ToolClass.getPvCansetValue()==1007035
				||ToolClass.getPvCansetValue()==1007036
				||ToolClass.getPvCansetValue()==1007023||ToolClass.getPvCansetValue()==1007024||ToolClass.getPvCansetValue()==1007025
				||ToolClass.getPvCansetValue()==1007026||ToolClass.getPvCansetValue()==1007027||ToolClass.getPvCansetValue()==1007028
				||ToolClass.getPvCansetValue()==1007029||ToolClass.getPvCansetValue()==1007030||ToolClass.getPvCansetValue()==1007031
				||ToolClass.getPvCansetValue()==1007032){
			// Inside this group, only 1007020, 1007035 and 1007036 keep the parking entry visible.
			// Every value in the group hides the hybrid entry.
			if (ToolClass.getPvCansetValue()==1007020||ToolClass.getPvCansetValue()==1007035||ToolClass.getPvCansetValue()==1007036) {
				findViewById(R.id.angkway_Parking_set).setVisibility(View.VISIBLE);
			}else {
				findViewById(R.id.angkway_Parking_set).setVisibility(View.GONE);
			}
			findViewById(R.id.angkway_hybrid_set).setVisibility(View.GONE);
		}
		if (ToolClass.getPvCansetValue()==1007034) {
			findViewById(R.id.angkway_hybrid_set).setVisibility(View.VISIBLE);
			findViewById(R.id.angkway_Parking_set).setVisibility(View.GONE);
		}
    }
    @Override
    public void onClick(View v) {
        final int n = v.getId();
        switch (n) {
        case R.id.xp_zyx_return:
            finish();
            break;
        case R.id.angkway_aircon_set:
            startActivity(CanbusAirconContral.class);
            break;
        case R.id.angkway_phone_set:
	        startActivity(MalibuOnStar.class);
            break;
        case R.id.angkway_car_set:
    		// This branch tests CanbusService.mCanbusUser rather than getPvCansetValue(). For
    		// 1038004 through 1038006 it opens Raise_Opel_Key instead of the regular car settings.
    		if (CanbusService.mCanbusUser==1038004||CanbusService.mCanbusUser ==1038005||CanbusService.mCanbusUser ==1038006) {
    			startActivity(Raise_Opel_Key.class);
			}else{
	            startActivity(Raise_18Angkway_Set.class);
			}
            break;
        case R.id.angkway_Parking_set:
	        	startActivity(Raise_18Angkway_Parking.class);
            break;
        case R.id.angkway_hybrid_set:
	        	startActivity(Raise_18Lacrosse_Set.class);
            break;
        case R.id.angkway_pressure_set:
	        	startActivity(Raise_18Angkway_Tire.class);
            break;
        }
    }
    public void initDataState(byte[] data) {
    	// Byte 1 carries the command type. Only type 0x03 is handled, and it reads the temperature
    	// from byte 8.
    	int cmdtype = data[1] & 0xff;
    	int temp = 0;
    	switch (cmdtype) {
		case 0x03:
			temp = data[8]&0xff;
			// Raw values 0 to 88 are shown as they are, and larger raw values are treated as
			// negative. For example, a raw 250 becomes 250 - 256 = -6, while a raw 30 stays 30.
			if (0<=temp&temp<=88) {
				waiwentv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+temp+getString(R.string.c));
			}else{
				temp -=256;
				waiwentv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+temp+getString(R.string.c));
			}
			break;
		default:
			break;
		}
    }
    public static Raise_18Angkway_Main getInstance(){
        return mDasautoMain;
    }
    /**
     * Wraps the target class in an explicit Intent so each onClick case stays one line.
     */
    private void startActivity(Class<?> mclass) {
        final Intent intent = new Intent(this, mclass);
        startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the static reference makes getInstance return null once the screen is closed.
        if (mDasautoMain != null) {
            mDasautoMain = null;
        }
    }
}
