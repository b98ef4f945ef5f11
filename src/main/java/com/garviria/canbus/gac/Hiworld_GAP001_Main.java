/*
 * Menu activity: its five buttons each either close the screen or open another screen through
 * ToolClass.startActivity. The screens it opens are air-conditioning, settings, driving info and
 * charge. The activity is itself the click listener, so findView and onClick must list the same
 * ids.
 */
package com.garviria.canbus.gac;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * Á¥´ÈæôÊñπ‰∏É‰∏≤‰∏ª
 *
 */
public class Hiworld_GAP001_Main extends Activity implements View.OnClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hiworld_gap001_main);
        findView();
    }

    @Override
    public void onClick(View v) {
        // Ids not handled by a case fall through and do nothing.
        switch (v.getId()){
            case R.id.btn_return:
                finish();
                break;
            case R.id.btn_aircon:
                // Opens the shared air-conditioning screen from the parent package rather than a
                // screen specific to this model.
                ToolClass.startActivity(this, CanbusAirconContral.class);
                break;
            case R.id.btn_carset:
                ToolClass.startActivity(this, Hiworld_GAP001_Set.class);
                break;
            case R.id.btn_info:
                ToolClass.startActivity(this, Hiworld_GAP001_Info.class);
                break;
            case R.id.btn_charge:
                ToolClass.startActivity(this, Hiworld_GAP001_Charge.class);
                break;
        }
    }

    /**
     * Any button added to onClick must also be registered here, or its case is never reached.
     */
    private void findView(){
        findViewById(R.id.btn_return).setOnClickListener(this);
        findViewById(R.id.btn_aircon).setOnClickListener(this);
        findViewById(R.id.btn_info).setOnClickListener(this);
        findViewById(R.id.btn_carset).setOnClickListener(this);
        findViewById(R.id.btn_charge).setOnClickListener(this);
    }
}
