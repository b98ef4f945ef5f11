/*
 * Entry menu that opens either the settings screen or the vehicle information screen and closes on
 * the return button. getInstance returns the static mQuestMain, which onDestroy clears.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;

public class OD_Nissan_Quest_Main extends Activity implements View.OnClickListener {
    private Context mContext;

    public static OD_Nissan_Quest_Main mQuestMain;

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.od_nissan_quest_main);
        mContext = this;
        findView();
    }

    private void findView() {
        findViewById(R.id.xp_zyx_return).setOnClickListener(this);
        findViewById(R.id.lnkla_car_set).setOnClickListener(this);
        findViewById(R.id.lnkla_information_set).setOnClickListener(this);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ids not listed fall through the switch with no action.
        switch (id) {
            case R.id.xp_zyx_return: //返回主界面
                finish();
                break;
            case R.id.lnkla_car_set: //车辆设置界面
                startActivity(OD_Nissan_Quest_Set.class);
                break;
            case R.id.lnkla_information_set:  //车辆信息显示界面
                startActivity(OD_Nissan_Quest_CarInfo.class);
                break;
        }
    }// end onClick

    public static OD_Nissan_Quest_Main getInstance() {
        return mQuestMain;
    }

    /**
     * Activity 管理  开启新的界面
     */
    private void startActivity(Class<?> mclass) {
        // Passing an Intent here resolves to Activity.startActivity(Intent), not back to this
        // Class overload.
        Intent intent = new Intent(this, mclass);
        startActivity(intent);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onDestroy()
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference so that getInstance does not hand out a destroyed screen.
        if (mQuestMain != null) {
            mQuestMain = null;
        }
    }

}
