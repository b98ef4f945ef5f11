/*
 * A menu screen: each button opens one of the Ford sub-screens, and the return button closes it. A
 * static reference to the live instance is kept between onCreate and onDestroy so other code can
 * check whether the menu is open.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;

public class BaoSJ_Ford_Main extends Activity implements View.OnClickListener {

    /**
     * Every id in this array gets this activity as its click listener; onClick then routes each
     * one.
     */
    private final int[] teana_Id = {
        R.id.bsjford_return, R.id.bsj_ford_set1,R.id.bsj_ford_set2,
        R.id.bsj_ford_set3, R.id.bsj_ford_set4,R.id.bsj_ford_set5,
        R.id.bsj_ford_set6,R.id.bsj_ford_set7
    };
    public static BaoSJ_Ford_Main bsj_ford_main = null;
    Button aircon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bsj_ford_main);
        bsj_ford_main = this;
        findView();
    }

    private void findView() {

        for (int i = 0; i < teana_Id.length; i++) {
            findViewById(teana_Id[i]).setOnClickListener(this);;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.bsjford_return:
            finish();
            break;
        case R.id.bsj_ford_set1:
            startActivity(CanbusAirconContral.class);
            break;
        case R.id.bsj_ford_set2:
            startActivity(Baosj_Ford_Sound.class);
            break;
        case R.id.bsj_ford_set3:
            startActivity(BaoSJ_Ford_Carset.class);
            break;
        case R.id.bsj_ford_set4:
            startActivity(BaoSJ_Ford_Radio.class);
            break;
        case R.id.bsj_ford_set5:
            startActivity(BaoSJ_Ford_CD.class);
            break;
        case R.id.bsj_ford_set6:
            startActivity(BaoSJ_Ford_Seat.class);
            break;
        case R.id.bsj_ford_set7:
            startActivity(BaoSJ_Ford_Park.class);
            break;
        default:
            break;
        }
    }

    /**
     * Overloads startActivity to launch the given activity class from this screen with a plain
     * explicit intent.
     */
    private void startActivity(Class<?> mclass) {
        Intent intent = new Intent(BaoSJ_Ford_Main.this, mclass);
        startActivity(intent);
    }

    /**
     * Returns null when no menu is open, because onDestroy clears the reference.
     */
    public static BaoSJ_Ford_Main getInstance() {
        return bsj_ford_main != null ? bsj_ford_main : null;
    } 

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference so getInstance does not hand out a destroyed activity.
        if (bsj_ford_main != null)
            bsj_ford_main = null;
    }
}
