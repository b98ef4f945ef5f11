/*
 * Settings screen that currently has only a return button. mObject holds the live activity from
 * onCreate until onDestroy, so getInstance returns null after the screen is destroyed. rxData
 * accepts packets longer than three bytes.
 */
package com.garviria.canbus.gac;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;

/**
 * Á¥´ÈæôÊñπ‰∏É‰∏≤ËÆæÁΩÆ
 *
 */
public class Hiworld_GAP001_Set extends Activity implements View.OnClickListener{

    private static Hiworld_GAP001_Set mObject = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hiworld_gap001_set);
        mObject = this;
        findView();
    }

    private void findView(){
        findViewById(R.id.btn_return).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing it keeps the static field from referencing a destroyed activity, and
        // getInstance returns null afterwards.
        mObject = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_return:
                finish();
                break;
        }
    }

    public static Hiworld_GAP001_Set getInstance() {
        return mObject;
    }

    public void rxData(byte[] packet) {
        // A null packet, or one of three bytes or fewer, is ignored, so packet[3] is always in
        // range.
        if (packet != null && packet.length > 3) {
            byte test = packet[3];
        }
    }
}
