/*
 * Activity that shows the charge layout; it offers a static getInstance accessor and an rxData
 * entry point that looks only at packets longer than three bytes.
 */
package com.garviria.canbus.gac;

import android.app.Activity;
import android.os.Bundle;

import com.garviria.canbus.R;

/**
 * Á¥´ÈæôÊñπ‰∏É‰∏≤ÂÖÖÁîµ
 *
 */
public class Hiworld_GAP001_Charge extends Activity{

    private static Hiworld_GAP001_Charge mObject = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hiworld_gap001_charge);
    }

    public static Hiworld_GAP001_Charge getInstance() {
        return mObject;
    }

    public void rxData(byte[] packet) {
        // Index 3 is the fourth byte, so this check makes reading it in bounds; a null packet, or
        // one of three bytes or fewer, is ignored.
        if (packet != null && packet.length > 3) {
            byte test = packet[3];
        }
    }
}
