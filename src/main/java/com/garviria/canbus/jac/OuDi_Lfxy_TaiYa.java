/*
 * Shows tyre pressure, temperature and alarm state for four wheel positions, each drawn in its own
 * group of TextViews. onCreate sends two CAN frames, then looks up the views. Incoming frames are
 * pushed into initDataState, which switches on da[1]: 0x38 carries pressures and temperatures, and
 * 0x39 carries alarm bit flags. The static djptcd field keeps the last created instance, and
 * getInstance hands it out to callers outside the activity.
 */
package com.garviria.canbus.jac;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class OuDi_Lfxy_TaiYa extends Activity implements View.OnClickListener{

    private Context mContext;
    /**
     * Set in onCreate and never cleared here, so getInstance keeps returning this instance after
     * it is destroyed.
     */
    public static OuDi_Lfxy_TaiYa djptcd = null;

    private TextView qleftty, qleftwd, qleftcgq, qleftjg;
    private TextView hleftty, hleftwd, hleftcgq, hleftjg;
    private TextView qrightty, qrightwd, qrightcgq, qrightjg;
    private TextView hrightty, hrightwd, hrightcgq, hrightjg;

    private TextView qleftdd, hleftdd;
    private TextView qrightdd, hrightdd;
    private TextView xtsx;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oudi_lfxy_tmps);
        mContext = this;
        djptcd = this;
        // Sends 56 and 57, which are 0x38 and 0x39, the two da[1] values that initDataState
        // handles. These sends use no views, so running them before findView is harmless.
        updateData(56);
        updateData(57);
        findView();
    }

    private void findView() {
        findViewById(R.id.zotye_Return_btn).setOnClickListener(this);
        qleftty = (TextView) findViewById(R.id.qleftty);
        qleftwd = (TextView) findViewById(R.id.qleftwd);
        qleftcgq = (TextView) findViewById(R.id.qleftcgq);
        qleftjg = (TextView) findViewById(R.id.qleftjg);
        hleftty = (TextView) findViewById(R.id.hleftty);
        hleftwd = (TextView) findViewById(R.id.hleftwd);
        hleftcgq = (TextView) findViewById(R.id.hleftcgq);
        hleftjg = (TextView) findViewById(R.id.hleftjg);
        qrightty = (TextView) findViewById(R.id.qrightty);
        qrightwd = (TextView) findViewById(R.id.qrightwd);
        qrightcgq = (TextView) findViewById(R.id.qrightcgq);
        qrightjg = (TextView) findViewById(R.id.qrightjg);
        hrightty = (TextView) findViewById(R.id.hrightty);
        hrightwd = (TextView) findViewById(R.id.hrightwd);
        hrightcgq = (TextView) findViewById(R.id.hrightcgq);
        hrightjg = (TextView) findViewById(R.id.hrightjg);

        qleftdd = (TextView) findViewById(R.id.qleftdd);
        hleftdd = (TextView) findViewById(R.id.hleftdd);
        qrightdd = (TextView) findViewById(R.id.qrightdd);
        hrightdd = (TextView) findViewById(R.id.hrightdd);
        // xtsx only shows the system-failure flag from the 0x39 frame.
        xtsx = (TextView) findViewById(R.id.xtsx);
        // Visibility depends only on the CanbusService.mCanbusUser value read once here.
        // initDataState still updates xtsx when it is hidden.
        if(CanbusService.mCanbusUser == 7010001) {
        	xtsx.setVisibility(View.VISIBLE);
        }else {
        	// INVISIBLE keeps the view's layout space, so the rest of the layout does not shift
        	// between users.
        	xtsx.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Any da[1] value other than 0x38 or 0x39 is ignored. A 0x38 frame reads up to da[10] and a
     * 0x39 frame up to da[4]. Every view field is dereferenced, so this must not run until
     * findView has set them.
     */
    public void initDataState(byte[] da) {
        // The "0.0" pattern always prints exactly one decimal place.
        DecimalFormat df = new DecimalFormat("0.0");
        int temp;
        //胎压
        if ((da[1] & 0xff) == 0x38) {
            // Pressure bytes 7 to 10 map to qleft, qright, hleft and hright in that order. 255
            // shows "---"; otherwise raw 100 gives 100 × 1.373 = 137.3, shown as "137.3Kpa".
            temp = (da[7] & 0xff);
            if (temp == 255) qleftty.setText("---");
            else qleftty.setText(df.format(temp * 1.373) + "Kpa");

            temp = (da[8] & 0xff);
            if (temp == 255) qrightty.setText("---");
            else qrightty.setText(df.format(temp * 1.373) + "Kpa");

            temp = (da[9] & 0xff);
            if (temp == 255) hleftty.setText("---");
            else hleftty.setText(df.format(temp * 1.373) + "Kpa");

            temp = (da[10] & 0xff);
            if (temp == 255) hrightty.setText("---");
            else hrightty.setText(df.format(temp * 1.373) + "Kpa");
            //温度
            temp = (da[3] & 0xff);
            // Temperature bytes 3 to 6 use the same wheel order and an offset of 40: raw 65 shows
            // "25℃" and raw 0 shows "-40℃". There is no check for 255 here.
            qleftwd.setText((temp - 40) + "℃");
            temp = (da[4] & 0xff);
            qrightwd.setText((temp - 40) + "℃");
            temp = (da[5] & 0xff);
            hleftwd.setText((temp - 40) + "℃");
            temp = (da[6] & 0xff);
            hrightwd.setText((temp - 40) + "℃");
        }
        //报警
        if ((da[1] & 0xff) == 0x39) {
            // In da[3], bits 0x80, 0x40 and 0x20 drive the qleft sensor-lost, low-pressure and
            // high-pressure views. Bits 0x10, 0x08 and 0x04 do the same for qright. A set bit
            // shows red alarm text; a clear bit shows normal text in the public text colour.
            if ((da[3] & 0x80) == 0x80) {
                qleftcgq.setText("传感器丢失");
                qleftcgq.setTextColor(getResources().getColor(R.color.red));
            } else {
                qleftcgq.setText("正常");
                qleftcgq.setTextColor(getResources().getColor(R.color.public_text_color));
            }
            if ((da[3] & 0x40) == 0x40) {
                qleftdd.setText("低压报警");
                qleftdd.setTextColor(getResources().getColor(R.color.red));
            } else {
                qleftdd.setText("正常");
                qleftdd.setTextColor(getResources().getColor(R.color.public_text_color));
            }
            if ((da[3] & 0x20) == 0x20) {
                qleftjg.setText("高压报警");
                qleftjg.setTextColor(getResources().getColor(R.color.red));
            } else {
                qleftjg.setText("正常");
                qleftjg.setTextColor(getResources().getColor(R.color.public_text_color));
            }

            if ((da[3] & 0x10) == 0x10) {
                qrightcgq.setText("传感器丢失");
                qrightcgq.setTextColor(getResources().getColor(R.color.red));
            } else {
                qrightcgq.setText("传感器正常");
                qrightcgq.setTextColor(getResources().getColor(R.color.public_text_color));
            }
            if ((da[3] & 0x08) == 0x08) {
                qrightdd.setText("低压报警");
                qrightdd.setTextColor(getResources().getColor(R.color.red));
            } else {
                qrightdd.setText("正常");
                qrightdd.setTextColor(getResources().getColor(R.color.public_text_color));
            }
            if ((da[3] & 0x04) == 0x04) {
                qrightjg.setText("高压报警");
                qrightjg.setTextColor(getResources().getColor(R.color.red));
            } else {
                qrightjg.setText("正常");
                qrightjg.setTextColor(getResources().getColor(R.color.public_text_color));
            }

            // da[4] reverses the da[3] layout: the lower bits 0x10, 0x08 and 0x04 drive hleft, and
            // the upper bits 0x80, 0x40 and 0x20 drive hright.
            if ((da[4] & 0x10) == 0x10) {
                hleftcgq.setText("传感器丢失");
                hleftcgq.setTextColor(getResources().getColor(R.color.red));
            } else {
                hleftcgq.setText("传感器正常");
                hleftcgq.setTextColor(getResources().getColor(R.color.public_text_color));
            }
            if ((da[4] & 0x08) == 0x08) {
                hleftdd.setText("低压报警");
                hleftdd.setTextColor(getResources().getColor(R.color.red));
            } else {
                hleftdd.setText("正常");
                hleftdd.setTextColor(getResources().getColor(R.color.public_text_color));
            }
            if ((da[4] & 0x04) == 0x04) {
                hleftjg.setText("高压报警");
                hleftjg.setTextColor(getResources().getColor(R.color.red));
            } else {
                hleftjg.setText("正常");
                hleftjg.setTextColor(getResources().getColor(R.color.public_text_color));
            }

            if ((da[4] & 0x80) == 0x80) {
                hrightcgq.setText("传感器丢失");
                hrightcgq.setTextColor(getResources().getColor(R.color.red));
            } else {
                hrightcgq.setText("传感器正常");
                hrightcgq.setTextColor(getResources().getColor(R.color.public_text_color));
            }
            if ((da[4] & 0x40) == 0x40) {
                hrightdd.setText("低压报警");
                hrightdd.setTextColor(getResources().getColor(R.color.red));
            } else {
                hrightdd.setText("正常");
                hrightdd.setTextColor(getResources().getColor(R.color.public_text_color));
            }
            if ((da[4] & 0x20) == 0x20) {
                hrightjg.setText("高压报警");
                hrightjg.setTextColor(getResources().getColor(R.color.red));
            } else {
                hrightjg.setText("正常");
                hrightjg.setTextColor(getResources().getColor(R.color.public_text_color));
            }
            
            // Bit 0x01 of da[4] is the only flag that sets xtsx, to "系统失效" (system failure) or
            // "系统正常" (system normal).
            if((da[4] & 0x01) == 0x01) {
            	xtsx.setText("系统失效");
            	xtsx.setTextColor(getResources().getColor(R.color.red));
            }else {
            	xtsx.setText("系统正常");
            	xtsx.setTextColor(getResources().getColor(R.color.public_text_color));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zotye_Return_btn:
                finish();
		        break;
            default:
                break;
        }
    }
    /**
     * Builds a 10-byte frame: length-like byte 0x03, command 0x90, one data byte, then pos. The
     * remaining bytes stay 0.
     */
    private void updateData(int pos) {
        byte[] send = new byte[10];
        send[0] = 0x03;
        // -0x70 is 0x90 as an unsigned byte.
        send[1] = -0x70;
        send[2] = 0x01;
        send[3] = (byte) pos;
        ToolClass.sendDataToCan(this, send);
    }
    /**
     * Returns null only before the first onCreate.
     */
    public static OuDi_Lfxy_TaiYa getInstance() {
        return djptcd != null ? djptcd : null;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
