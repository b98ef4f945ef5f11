/*
 * Shows a screen with a return button and a camera button. The camera button sends a fixed command
 * to the CAN side. onCreate publishes the activity in a static field, and onDestroy clears it, so
 * other code can reach it through getInstance.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class QichenT70 extends Activity implements View.OnClickListener {
    private Button returnBtn, cameraBtn;
    public static QichenT70 qichenT70 = null;
    private Context mContext;
    /**
     * A single 10-byte buffer is reused for every click. Bytes 4 to 9 are never written, so they
     * stay 0 in each frame sent.
     */
    private byte[] send = new byte[10];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qichent70_main);
        qichenT70 = this;
        mContext = getApplicationContext();
        findView();
    }

    private void findView() {
        returnBtn = (Button) findViewById(R.id.qichen_t70_return_btn);
        cameraBtn = (Button) findViewById(R.id.qichen_t70_camera_btn);

        returnBtn.setOnClickListener(this);
        cameraBtn.setOnClickListener(this);
    }

    /**
     * Returns null after onDestroy or before the first onCreate.
     */
    public static QichenT70 getInstance() {
        return qichenT70;
    }

    @Override
    public void onClick(View v) {
        // Written on every click, even for the return button, so the buffer starts with 0x03
        // before any send.
        send[0] = 0x03;
        int n = v.getId();
        switch (n) {
            case R.id.qichen_t70_return_btn:
                finish();
                break;
            case R.id.qichen_t70_camera_btn:
                // Sends 0x03, 0x82, 0x01, 1 followed by zero bytes. These are the same first four
                // bytes that the Qichen screen sends for its video row.
                send[1] = (byte) 0x82;
                send[2] = 0x01;
                send[3] = 1;
                ToolClass.sendDataToCan(this, send);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (qichenT70 != null) {
            qichenT70 = null;
        }
    }
}
