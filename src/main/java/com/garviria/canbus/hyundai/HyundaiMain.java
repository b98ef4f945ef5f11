/*
 * Shows a menu activity whose buttons open settings, sound, info, air-conditioning and seat
 * screens. Both which buttons appear and which activity each one opens depend on the numeric code
 * in CanbusService.mCanbusUser. findView runs once from onCreate: it makes this activity the click
 * listener for every id in btn_Id, then shows or hides buttons for the matching code. onClick runs
 * the same kind of code checks to pick a target, which it opens through the private startActivity
 * helper. For codes 6014002 and 6014003 the seat button also sends a six-byte frame through
 * ToolClass before its screen opens.
 */
package com.garviria.canbus.hyundai;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.greatwall.Bagoo_HavalH7_Cd;
import com.garviria.canbus.greatwall.DJHavalH8SoundSet;
import com.garviria.canbus.greatwall.Dj_Haval_H7_Info;
import com.garviria.canbus.greatwall.HavalH7Set;
import com.garviria.canbus.greatwall.HavalH8Info;
import com.garviria.canbus.greatwall.HavalH8Set;
import com.garviria.canbus.greatwall.HavalH8SoundSet;
import com.garviria.canbus.tool.ToolClass;

public class HyundaiMain extends Activity implements View.OnClickListener {
    /**
     * Static handle that getInstance returns and onDestroy clears.
     */
    public static HyundaiMain hyundaiMain = null;
    /**
     * Slots in btn are reused from branch to branch and need not match this order: depending on
     * the code, btn[4] holds btn_aircon, btn_seatinfo or btn_info.
     */
    private int[] btn_Id = new int[]{R.id.honda16_return, R.id.btn_set, R.id.btn_soundset, R.id.btn_info, R.id.btn_aircon, R.id.btn_seatinfo};
    /**
     * Every entry starts as null and is filled only inside the matching branch of findView, where
     * it is used just to set visibility or a background.
     */
    private Button[] btn = new Button[btn_Id.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hyudnai_main);
        findView();
    }

    private void findView() {
        // A listener is attached to every id whether or not its button ends up visible, so the
        // visibility calls below are what decide which buttons the user can press.
        for (int i = 0; i < btn_Id.length; i++)
            findViewById(btn_Id[i]).setOnClickListener(this);
        // These are separate ifs rather than else-ifs, but every code tested is distinct, so at
        // most one branch runs. Any code not listed keeps the visibility set in the layout.
        if (CanbusService.mCanbusUser == 5017001) {
            btn[2] = (Button) findViewById(R.id.btn_soundset);
            btn[2].setVisibility(View.VISIBLE);
            btn[3] = (Button) findViewById(R.id.btn_info);
            btn[3].setVisibility(View.VISIBLE);
            btn[4] = (Button) findViewById(R.id.btn_aircon);
            btn[4].setVisibility(View.VISIBLE);
        }
        if (CanbusService.mCanbusUser == 1006008) {
            btn[2] = (Button) findViewById(R.id.btn_soundset);
            btn[2].setVisibility(View.VISIBLE);
        }
        if (CanbusService.mCanbusUser == 1006009) {
            // This code hides the settings button and shows sound and info instead.
            btn[1] = (Button) findViewById(R.id.btn_set);
            btn[1].setVisibility(View.GONE);
            btn[2] = (Button) findViewById(R.id.btn_soundset);
            btn[2].setVisibility(View.VISIBLE);
            btn[3] = (Button) findViewById(R.id.btn_info);
            btn[3].setVisibility(View.VISIBLE);
        }
        if (CanbusService.mCanbusUser == 3006013|| CanbusService.mCanbusUser == 1006010
                || CanbusService.mCanbusUser == 1006011 || CanbusService.mCanbusUser == 1006012) {
            btn[1] = (Button) findViewById(R.id.btn_set);
            btn[1].setVisibility(View.VISIBLE);
            btn[2] = (Button) findViewById(R.id.btn_soundset);
            btn[2].setVisibility(View.VISIBLE);
            btn[3] = (Button) findViewById(R.id.btn_info);
            btn[3].setVisibility(View.VISIBLE);
            // In this group btn[4] holds the seat button, not the air-conditioning one.
            btn[4] = (Button) findViewById(R.id.btn_seatinfo);
            btn[4].setVisibility(View.VISIBLE);
        }
        if (CanbusService.mCanbusUser == 1006013
                || CanbusService.mCanbusUser == 1006014 || CanbusService.mCanbusUser == 1006015) {
            btn[1] = (Button) findViewById(R.id.btn_set);
            btn[1].setVisibility(View.VISIBLE);
            btn[2] = (Button) findViewById(R.id.btn_soundset);
            btn[2].setVisibility(View.VISIBLE);
            btn[3] = (Button) findViewById(R.id.btn_info);
            btn[3].setVisibility(View.VISIBLE);
        }

        if (CanbusService.mCanbusUser == 1006016 ) {
            btn[1] = (Button) findViewById(R.id.btn_set);
            btn[1].setVisibility(View.VISIBLE);
            // Here btn[2] holds the info button, so only settings and info are made visible.
            btn[2] = (Button) findViewById(R.id.btn_info);
            btn[2].setVisibility(View.VISIBLE);
        }
        if (CanbusService.mCanbusUser == 6014002 || CanbusService.mCanbusUser == 6014003) {
            btn[2] = (Button) findViewById(R.id.btn_soundset);
            btn[2].setVisibility(View.VISIBLE);
            btn[4]=(Button)findViewById(R.id.btn_info);
            btn[4].setVisibility(View.VISIBLE);
            btn[5]= (Button) findViewById(R.id.btn_seatinfo);
            // For these two codes the seat button gets a different background and, in onClick,
            // sends a key frame before opening its screen.
            btn[5].setBackgroundResource(R.drawable.crv_usbplay_style);
            btn[5].setVisibility(View.VISIBLE);


        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.honda16_return:
                finish();
                break;
            case R.id.btn_set:
                // Codes 5017001, 1006015 and 6014002/6014003 each open an alternate settings
                // activity. Every other code opens HyundaiSet, which appears below.
                if (CanbusService.mCanbusUser == 5017001) {
                    startActivity(HavalH8Set.class);
                }
                else if(CanbusService.mCanbusUser==1006015){
                    startActivity(Raise_Hyundai_20Kx3_Set.class);
                }

                else if(CanbusService.mCanbusUser==6014002||CanbusService.mCanbusUser==6014003){
                    startActivity(HavalH7Set.class);
                }
                else {startActivity(HyundaiSet.class);}
                break;
            case R.id.btn_info:
                // The listed 1006xxx codes open this package's info screen. Codes 6014002/6014003
                // open another one, and every remaining code, including 5017001 and 1006016, falls
                // to the last branch.
                if (CanbusService.mCanbusUser == 1006009||CanbusService.mCanbusUser == 1006010
                        || CanbusService.mCanbusUser == 1006011 ||CanbusService.mCanbusUser == 1006013
                        || CanbusService.mCanbusUser == 1006014|| CanbusService.mCanbusUser == 1006015
                        || CanbusService.mCanbusUser == 1006012) {
                    startActivity(HyundaiInfo.class);
                }
                else if (CanbusService.mCanbusUser == 6014002 || CanbusService.mCanbusUser == 6014003){
                    startActivity(Dj_Haval_H7_Info.class);
                }
                else {
                    startActivity(HavalH8Info.class); }
                break;
            case R.id.btn_soundset:
                if (CanbusService.mCanbusUser == 5017001)
                    startActivity(HavalH8SoundSet.class);
                else if (CanbusService.mCanbusUser == 6014002 || CanbusService.mCanbusUser == 6014003)
                    startActivity(DJHavalH8SoundSet.class);
                else
                    startActivity(HyundaiSoundSet.class);
                break;
            case R.id.btn_aircon:
                // Opens the same activity for every code; findView only makes this button visible
                // for 5017001.
                startActivity(CanbusAirconContral.class);
                break;
            case R.id.btn_seatinfo:
            if (CanbusService.mCanbusUser == 6014002 || CanbusService.mCanbusUser == 6014003) {
                // With 0x07 and 0x01 the frame sent is {0x04, 0x74, 0x02, 0x07, 0x01, 0x00}, and
                // it is sent before the activity starts.
                sendCROWNKeyCmd(0x07,0x01);
                startActivity(Bagoo_HavalH7_Cd.class);

            }else {
                startActivity(Hyundai_Seat_Info.class);
            }
            default:
                break;
        }
    }
    /**
     * Builds a six-byte array whose last byte keeps its default of 0. The & 0xff keeps only the
     * low eight bits, so an argument of 0x107 would be sent as 0x07.
     */
    private void sendCROWNKeyCmd(int cmd1, int cmd2){
        byte[] value = new byte[6];
        value[0] = 0x04;
        value[1] = 0x74;
        value[2] = 0x02;
        value[3] = (byte) (cmd1 & 0xff);
        value[4] = (byte) (cmd2 & 0xff);
        ToolClass.sendDataToCan(getBaseContext(),value);
    }

    /**
     * This overload takes a Class and wraps it in an explicit Intent. It does not clash with
     * Activity.startActivity(Intent) because the parameter types differ.
     */
    private void startActivity(Class<?> mclass) {
        Intent intent = new Intent(this, mclass);
        this.startActivity(intent);
    }
    /**
     * The conditional returns the same value on both branches, so this just returns the static
     * field.
     */
    public static HyundaiMain getInstance() {
        return hyundaiMain != null ? hyundaiMain : null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (hyundaiMain != null)
            hyundaiMain = null;
    }

}
