/*
 * Activity that shows two driving-information values and fills them from raw packets passed to
 * rxData. onCreate stores the live instance in mInfo, so outside code can reach it through
 * getInstance and push bytes in. rxData acts only on packets of at least 15 bytes whose fourth
 * byte is 0x3E. It decodes a 24-bit value from bytes 4–6, shown in tenths, and a 16-bit value from
 * bytes 7–8, shown whole. Both are labelled with the km string.
 */
package com.garviria.canbus.gac;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;

/**
 * Á¥´ÈæôÊñπ‰∏É‰∏≤Ë°åËΩ¶‰ø°ÊÅØ
 *
 */
public class Hiworld_GAP001_Info extends Activity{

    private static Hiworld_GAP001_Info mInfo = null;
    private TextView tv_zlc ,tv_sylc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hiworld_gap001_info);
        // Set before findView runs; rxData writes to tv_zlc and tv_sylc, which are looked up only
        // inside findView.
        mInfo = this;
        findView();
    }

    private void findView() {
        findViewById(R.id.btn_return).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_zlc = (TextView) findViewById(R.id.tv_zlc);
        tv_sylc = (TextView) findViewById(R.id.tv_sylc);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public static Hiworld_GAP001_Info getInstance() {
        return mInfo;
    }

    public void rxData(byte[] packet) {
        if (packet != null && packet.length > 3) {
            if (packet[3] == 0x3E && packet.length >= 15) {
                // packet[4] is not masked, so a negative byte sign-extends; the final & 0xffffff
                // keeps only 24 bits. For example, bytes 0x00 0x30 0x39 give 12345, which is shown
                // as "1234.5" plus the km text.
                int temp = (((packet[4] << 16)
                        + ((packet[5] & 0xFF) << 8) + (packet[6] & 0xFF))) & 0xffffff;
                tv_zlc.setText(String.format("%.1f%s", temp/10.0f, getString(R.string.km)));
                // The & 0xffff drops sign bits from packet[7]. For example, 0x01 0x2C gives 300;
                // %02d pads single digits, so 5 shows as "05".
                temp = ((packet[7] << 8) + (packet[8] & 0xFF)) & 0xffff;
                tv_sylc.setText(String.format("%02d%s", temp, getString(R.string.km)));
            }
        }
    }
}
