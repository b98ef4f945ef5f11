/*
 * Shows two car values decoded from CAN frames. initDataState27 and initDataState29 are public and
 * reach the screen through the static instance that onCreate sets and onDestroy clears. Both
 * methods assume the views from findView already exist.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;

public class OD_Nissan_Quest_CarInfo extends Activity implements View.OnClickListener {
    public static final String DNDX7_CARINFO_FILE = "carInfoFile";
    private TextView tv_three;
    private TextView tv_four;

    public static OD_Nissan_Quest_CarInfo quest_carinfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.od_nissan_quest_carinfo);
        quest_carinfo = this;
        findView();

    }

    /**
     * 控件初始化
     */
    private void findView() {
        findViewById(R.id.golf_drive_return).setOnClickListener(this);
        tv_three = (TextView) findViewById(R.id.tv_three);
        tv_four = (TextView) findViewById(R.id.tv_four);
    }

    public static OD_Nissan_Quest_CarInfo getInstance() {
        if (quest_carinfo != null) {
            return quest_carinfo;
        } else {
            return null;
        }
    }// end getInstance()

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.golf_drive_return:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 车辆数据回显
     */
    public void initDataState27(byte[] data) {
        // Bytes 8 (low) and 9 (high) form an unsigned 16-bit count in tenths: 0x10 and 0x01 give
        // 272, shown as 27.2. Bit 0x04 of byte 3 selects mile over km, and no space is placed
        // before the unit.
        float three = ((data[9] & 0xff) * 256 + (data[8] & 0xff)) * 0.1F;
        String unit;
        if ((data[3] & 0x04) == 0x04) {
            unit = "mile";
        } else {
            unit = "km";
        }
        tv_three.setText(three + unit);
    }

    public void initDataState29(byte[] data) {
        // Uses the same tenths scale, built from bytes 6 (low) and 7 (high).
        float four = ((data[7] & 0xff) * 256 + (data[6] & 0xff)) * 0.1F;
        String unit = "";
        // The low two bits of byte 3 choose the unit: 2 is l/100km, 1 is km/m, 0 is mpg, and 3
        // leaves it empty.
        if ((data[3] & 0x03) == 0x02) {
            unit = "l/100km";
        } else if ((data[3] & 0x03) == 0x01) {
            unit = "km/m";
        }

        if ((data[3] & 0x03) == 0x00) {
            unit = "mpg";
        }

        tv_four.setText(four + " " + unit);
    }

    /**
     * Activity关闭事件
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (quest_carinfo != null) {
            quest_carinfo = null;
        }

    }

}
