/*
 * Sends air-conditioning commands over the CAN link from two small values, a fan level and a mode.
 * Each click updates those values, packs them into one byte for sendDataToCan, redraws the views
 * and writes both values to system settings. onResume reads them back before drawing, and
 * onDestroy writes them again.
 */
package com.garviria.canbus.other;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAirconJMG extends Activity implements View.OnClickListener {
    private Button btnReturn;
    private Button btnSwitch,btnWindAdd,btnWindSub,btnAC;
    private ProgressBar prgWindLevel;
    private byte windLevel=0;
    private byte airState=0;
    private int[] switchBg={R.drawable.hm_off_n,R.drawable.hm_on_d};
    private int[] acBg={R.drawable.hm_ac2_off_n,R.drawable.hm_ac2_d,R.drawable.hm_heat2_d};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.canbus_aircon_jmg);
        findView();
    }

    private void findView(){
        btnReturn = (Button) findViewById(R.id.btn_return);
        btnSwitch = (Button) findViewById(R.id.btn_switch);
        btnWindAdd = (Button) findViewById(R.id.btn_wind_add);
        btnWindSub = (Button) findViewById(R.id.btn_wind_sub);
        btnAC = (Button) findViewById(R.id.btn_ac);

        btnReturn.setOnClickListener(this);
        btnSwitch.setOnClickListener(this);
        btnWindAdd.setOnClickListener(this);
        btnWindSub.setOnClickListener(this);
        btnAC.setOnClickListener(this);

        prgWindLevel=(ProgressBar) findViewById(R.id.prg_wind_level);
    }

    @Override
    	protected void onResume() {
    		super.onResume();
    		getViewState();
    		resumeView();
    	}

    @Override
    	protected void onDestroy() {
    		super.onDestroy();
    		putViewState();
    	}

    private void sendDataToCan(byte state){
        // A 14-byte frame with the packed state in byte 11; masking with 0x0F keeps only the fan
        // and mode bits.
        byte[] air={0x0D,0x00,0x00,0x05,0x36,0x08,0x00,0x00,0x00,0x00,0x00,(byte) (state&0x0F),0x00,0x00};
        ToolClass.sendDataToCan(this, air);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_return:
                finish();
                // Returns before the packing below, so leaving the screen sends no frame.
                return;
            case R.id.btn_wind_sub:
                if(windLevel>0) windLevel--;
                break;
            case R.id.btn_wind_add:
                // Adding caps the level at 2: from 1 it becomes 2, and from 2 or 3 the increment
                // is clamped back to 2.
                if(windLevel<=3){
                    windLevel++;
                    if(windLevel>2) windLevel=2;
                }
                break;
            case R.id.btn_switch:
                // Sets both values to 3, which packs to 0x0F. For comparison, fan 2 with mode 1
                // packs to 9.
                airState = 3;
                windLevel = 3;
                break;
            case R.id.btn_ac:
                // Alternates between modes 1 and 2; from 0 or 3 the first press gives 1.
                if (airState != 0x01)
                    airState = 0x01;
                else
                    airState = 0x02;
                break;
        }
        // wind level in bits 2-3, air state in bits 0-1
        byte state=(byte) (((windLevel&0x03)<<2)+(airState&0x03));

        sendDataToCan(state);
        resumeView();
        putViewState();
    }

    private void resumeView(){
        // The bar shows the level plus one, wrapped to two bits: level 0 shows 1, level 2 shows 3,
        // and level 3 wraps to 0. Mode 3 also forces 0.
        prgWindLevel.setProgress((windLevel+1)&0x03);
        if(windLevel ==3) prgWindLevel.setProgress(0);
        if(airState==3) prgWindLevel.setProgress(0);

        // Mode 3 picks the off image for the switch and any other mode picks the on image. The AC
        // button uses acBg[mode] only for modes 1 and 2.
        int switchStateIndex = (airState & 0x03) == 0x03 ? 0 : 1;
        btnSwitch.setBackgroundResource(switchBg[switchStateIndex]);
        if(airState == 3 || airState == 0)
            btnAC.setBackgroundResource(acBg[0]);
        else
            btnAC.setBackgroundResource(acBg[airState]);
    }


    private void getViewState() {
        // Missing keys default to 0, giving fan 0 and mode 0 on first start.
        airState = (byte) Settings.System.getInt(getContentResolver(), "jmg_air_state", 0);
        windLevel=(byte) Settings.System.getInt(getContentResolver(), "jmg_wind_level", 0);
    }
    private void putViewState() {
        Settings.System.putInt(getContentResolver(), "jmg_air_state", airState);
        Settings.System.putInt(getContentResolver(), "jmg_wind_level", windLevel);
    }

}
