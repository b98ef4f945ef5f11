/*
 * Hosts a set of vehicle settings pages that share one fragment container; the row of buttons
 * picks which page is visible. Each page's fragment is created the first time it is picked and
 * added to mFragmentList. Each switch opens one transaction, shows the chosen fragment, hides all
 * the others, and then commits. Picking a page also sets the two aircon display flags in
 * CanbusService. Other code reaches the live instance through the static peuOriObject and can ask
 * for a page by setting CanbusKey.xbs_sta before create or resume. fragmentManager is assigned in
 * onCreate, and every switch method depends on it.
 */
package com.garviria.canbus.peugeot;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusKey;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;
import java.util.List;

public class XbsBiaozhiMain extends Activity implements View.OnClickListener{

    /**
     * Set to this instance in onCreate and cleared in onDestroy, so it is non-null only while an
     * instance exists between those calls.
     */
    public static XbsBiaozhiMain peuOriObject = null;
    private Context mContext;
    /**
     * Read from ToolClass.getPvCansetValue in onCreate. It is compared with 4008002, 4008010,
     * 4008011 and 4008013 to choose which buttons are visible and which page opens first.
     */
    private int mCanbusUser;
    /**
     * 1 from onResume until onPause, 0 otherwise; it stays at its initial 0 before the first
     * resume.
     */
    public static int isOpause = 0;

    private FragmentManager fragmentManager = null;
    /**
     * Shared by the switch methods and hideAllFragment. Each switch method assigns a fresh
     * transaction here before calling hideAllFragment, which writes show/hide operations into
     * whatever transaction this field holds.
     */
    private FragmentTransaction fragmentTransaction = null;
    private XbsBiaozhiStateSet stateFrag = null;
    private XbsBiaozhiLocalStateSet localstateFrag = null;
    private XbsBiaozhiFunction functionFrag = null;
    private XbsBiaozhiMemSpeed memSpeedFrag = null;
    private XbsBiaozhiSetMil mileSetFrag = null;
    private XbsBiaozhiCruiseSpeed	cruiseFrag = null;
    private XbsBiaozhiSpeed speedFrag = null;
    private XbsBiaozhiAircon mBiaozhiAircon = null;
    private XbsBiaozhiWarn mBiaozhiWarn = null;
    private XbsBiaozhiTirePressureSet          pressureFrag = null;

    /**
     * Every fragment added to the container, in creation order. hideAllFragment walks this list,
     * so a fragment added without being listed here would never be hidden.
     */
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();

    /**
     * The order here sets the index passed to setButtonState: 0 aircon, 1 parameter, 2 function, 3
     * warning, 4 setmile, 5 setmemspeed, 6 speedxun, 7 speedxian, 8 status, 9 pressure. Reordering
     * this array changes which button lights up for each page.
     */
    private int[] buttonId = new int[]{R.id.xbs_biaozhi_aircon, R.id.xbs_biaozhi_parameter,R.id.xbs_biaozhi_function,R.id.xbs_warning_information,R.id.xbs_biaozhi_setmile,R.id.xbs_biaozhi_setmemspeed,R.id.xbs_biaozhi_speedxun,R.id.xbs_biaozhi_speedxian,R.id.xbs_biaozhi_status,R.id.xbs_biaozhi_pressure};
    private Button[] button = new Button[buttonId.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState means the fragment manager does not restore
        // fragments from a saved state. As a result, mFragmentList, which starts empty, matches
        // what is actually in the container.
        super.onCreate(null);
        setContentView(R.layout.xbs_biaozhi_main);

        peuOriObject = this;
        mContext = this;
        // This must be read before findViewUI, because findViewUI uses it to decide button
        // visibility.
        mCanbusUser =  ToolClass.getPvCansetValue();

        findViewUI();
        // For 4008002, five buttons are hidden and the first page is the state fragment. Every
        // other value opens on the aircon fragment. In both cases, the fragment is listed so later
        // switches can hide it.
        if (mCanbusUser == 4008002 )
        {
            findViewById(R.id.xbs_biaozhi_aircon).setVisibility(View.GONE);
            findViewById(R.id.xbs_biaozhi_function).setVisibility(View.GONE);
            findViewById(R.id.xbs_biaozhi_setmile).setVisibility(View.GONE);
            findViewById(R.id.xbs_biaozhi_speedxun).setVisibility(View.GONE);
            findViewById(R.id.xbs_biaozhi_speedxian).setVisibility(View.GONE);
            stateFrag = new XbsBiaozhiStateSet();
            fragmentManager = getFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.xbs_biaozhi_fragment, stateFrag);
            fragmentTransaction.commit();
            mFragmentList.add(stateFrag);
        }else{
            mBiaozhiAircon = new XbsBiaozhiAircon();
            fragmentManager = getFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.xbs_biaozhi_fragment, mBiaozhiAircon);
            fragmentTransaction.commit();
            mFragmentList.add(mBiaozhiAircon);
        }
        // A pending page request: 2 opens local state and 1 opens aircon. Resetting the value to 0
        // means the onResume that follows onCreate does not apply the same request again.
        if(CanbusKey.xbs_sta == 2)
        {
            setXbsBiaozhiLocalState();
            CanbusKey.xbs_sta = 0;
        }else if(CanbusKey.xbs_sta == 1)
        {
            setXbsBiaozhiAircon();
            CanbusKey.xbs_sta = 0;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        isOpause = 1;
        // This repeats the request check from onCreate, so a request set while the activity sits
        // in the background is applied when it returns to the front.
        if(CanbusKey.xbs_sta == 2)
        {
            setXbsBiaozhiLocalState();
            CanbusKey.xbs_sta = 0;
        }else if(CanbusKey.xbs_sta == 1)
        {
            setXbsBiaozhiAircon();
            CanbusKey.xbs_sta = 0;
        }
    }

    /**
     * Public so that code holding the instance from getInstance can switch to local state. It uses
     * commitAllowingStateLoss, so the commit does not throw if it runs after the activity's state
     * has been saved. fragmentManager must already be set by onCreate.
     */
    public void setXbsBiaozhiLocalState(){
        fragmentTransaction = fragmentManager.beginTransaction();
        setButtonState(8);
        CanbusService.bAirconNodis = false;
        CanbusService.xbsAirconNodis = true;
        // The fragment is created and added only on first use. Later calls reuse it and just show
        // it again.
        if (localstateFrag != null) {
            hideAllFragment(localstateFrag);
        } else {
            localstateFrag = new XbsBiaozhiLocalStateSet();
            fragmentTransaction.add(R.id.xbs_biaozhi_fragment, localstateFrag);
            mFragmentList.add(localstateFrag);
            hideAllFragment(localstateFrag);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void setXbsBiaozhiAircon(){
        fragmentTransaction = fragmentManager.beginTransaction();
        // Index 0 matches the aircon button's position in buttonId.
        setButtonState(0);
        CanbusService.bAirconNodis = true;
        CanbusService.xbsAirconNodis = false;
        if (mBiaozhiAircon != null) {
            hideAllFragment(mBiaozhiAircon);
        } else {
            mBiaozhiAircon = new XbsBiaozhiAircon();
            fragmentTransaction.add(R.id.xbs_biaozhi_fragment, mBiaozhiAircon);
            mFragmentList.add(mBiaozhiAircon);
            hideAllFragment(mBiaozhiAircon);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void findViewUI() {

        findViewById(R.id.peugeot_return).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                finish();
            }
        });

        // Each id in buttonId is expected to exist in the layout. A missing view would make
        // findViewById return null and fail at setOnClickListener.
        for (int i = 0, l = buttonId.length; i < l; i++) {
            button[i] = (Button) findViewById(buttonId[i]);
            button[i].setOnClickListener(this);
        }
        // These users swap the function button for the warning button. 4008013 below instead swaps
        // it for the status and pressure buttons.
        if((mCanbusUser == 4008010) || (mCanbusUser == 4008011) )
        {
            findViewById(R.id.xbs_biaozhi_function).setVisibility(View.GONE);
            findViewById(R.id.xbs_warning_information).setVisibility(View.VISIBLE);
        }
        if(mCanbusUser == 4008013)
        {
            findViewById(R.id.xbs_biaozhi_function).setVisibility(View.GONE);
            findViewById(R.id.xbs_biaozhi_status).setVisibility(View.VISIBLE);
            findViewById(R.id.xbs_biaozhi_pressure).setVisibility(View.VISIBLE);
        }
        // Marks the aircon button selected at start, even when onCreate then opens the state page
        // for 4008002.
        setButtonState(0);
    }

    @Override
    public void onClick(View v) {

        // One transaction covers the whole click. It is committed at the end even when the id
        // matches no case, in which case it carries no operations.
        fragmentTransaction = fragmentManager.beginTransaction();

        switch (v.getId()) {

            case R.id.xbs_biaozhi_aircon:		//空调
                setButtonState(0);
                // The aircon page sets bAirconNodis true and xbsAirconNodis false. Every other
                // page sets the opposite pair.
                CanbusService.bAirconNodis = true;
                CanbusService.xbsAirconNodis = false;
                if (mBiaozhiAircon != null) {
                    hideAllFragment(mBiaozhiAircon);
                } else {
                    mBiaozhiAircon = new XbsBiaozhiAircon();
                    fragmentTransaction.add(R.id.xbs_biaozhi_fragment, mBiaozhiAircon);
                    mFragmentList.add(mBiaozhiAircon);
                    hideAllFragment(mBiaozhiAircon);
                }
                break;
            case R.id.xbs_biaozhi_parameter:	//车辆状态
                setButtonState(1);
                CanbusService.bAirconNodis = false;
                CanbusService.xbsAirconNodis = true;
                if (stateFrag != null) {
                    hideAllFragment(stateFrag);
                } else {
                    stateFrag = new XbsBiaozhiStateSet();
                    fragmentTransaction.add(R.id.xbs_biaozhi_fragment, stateFrag);
                    mFragmentList.add(stateFrag);
                    hideAllFragment(stateFrag);
                }
                break;
            case R.id.xbs_biaozhi_function:		//功能设置
                setButtonState(2);
                CanbusService.bAirconNodis = false;
                CanbusService.xbsAirconNodis = true;
                if (functionFrag != null) {
                    hideAllFragment(functionFrag);
                } else {
                    functionFrag = new XbsBiaozhiFunction();
                    fragmentTransaction.add(R.id.xbs_biaozhi_fragment, functionFrag);
                    mFragmentList.add(functionFrag);
                    hideAllFragment(functionFrag);
                }
                break;
            case R.id.xbs_warning_information:	//警告信息
                setButtonState(3);
                CanbusService.bAirconNodis = false;
                CanbusService.xbsAirconNodis = true;
                if (mBiaozhiWarn != null) {
                    hideAllFragment(mBiaozhiWarn);
                    // The request frame is sent on every visit to the warning page, not just when
                    // it is first created.
                    sendCmdWarn();
                } else {
                    mBiaozhiWarn = new XbsBiaozhiWarn();
                    fragmentTransaction.add(R.id.xbs_biaozhi_fragment, mBiaozhiWarn);
                    mFragmentList.add(mBiaozhiWarn);
                    hideAllFragment(mBiaozhiWarn);
                    sendCmdWarn();
                }
                break;
            case R.id.xbs_biaozhi_setmile:		//记忆设置
                setButtonState(4);
                CanbusService.bAirconNodis = false;
                CanbusService.xbsAirconNodis = true;
                if (mileSetFrag != null) {
                    hideAllFragment(mileSetFrag);
                } else {
                    mileSetFrag = new XbsBiaozhiSetMil();
                    fragmentTransaction.add(R.id.xbs_biaozhi_fragment, mileSetFrag);
                    mFragmentList.add(mileSetFrag);
                    hideAllFragment(mileSetFrag);
                }
                break;
            case R.id.xbs_biaozhi_setmemspeed:	//速度警告
                setButtonState(5);
                CanbusService.bAirconNodis = false;
                CanbusService.xbsAirconNodis = true;
                if (memSpeedFrag != null) {
                    hideAllFragment(memSpeedFrag);
                } else {
                    memSpeedFrag = new XbsBiaozhiMemSpeed();
                    fragmentTransaction.add(R.id.xbs_biaozhi_fragment, memSpeedFrag);
                    mFragmentList.add(memSpeedFrag);
                    hideAllFragment(memSpeedFrag);
                }
                break;
            case R.id.xbs_biaozhi_speedxun:		//定速巡航
                setButtonState(6);
                CanbusService.bAirconNodis = false;
                CanbusService.xbsAirconNodis = true;
                if (cruiseFrag != null) {
                    hideAllFragment(cruiseFrag);
                } else {
                    cruiseFrag = new XbsBiaozhiCruiseSpeed();
                    fragmentTransaction.add(R.id.xbs_biaozhi_fragment, cruiseFrag);
                    mFragmentList.add(cruiseFrag);
                    hideAllFragment(cruiseFrag);
                }
                break;
            case R.id.xbs_biaozhi_speedxian:	//车速提醒
                setButtonState(7);
                CanbusService.bAirconNodis = false;
                CanbusService.xbsAirconNodis = true;
                if (speedFrag != null) {
                    hideAllFragment(speedFrag);
                } else {
                    speedFrag = new XbsBiaozhiSpeed();
                    fragmentTransaction.add(R.id.xbs_biaozhi_fragment, speedFrag);
                    mFragmentList.add(speedFrag);
                    hideAllFragment(speedFrag);
                }
                break;
            case R.id.xbs_biaozhi_status://本地车辆状态
                setButtonState(8);
                CanbusService.bAirconNodis = false;
                CanbusService.xbsAirconNodis = true;
                if (localstateFrag != null) {
                    hideAllFragment(localstateFrag);
                } else {
                    localstateFrag = new XbsBiaozhiLocalStateSet();
                    fragmentTransaction.add(R.id.xbs_biaozhi_fragment, localstateFrag);
                    mFragmentList.add(localstateFrag);
                    hideAllFragment(localstateFrag);
                }
                break;
            case R.id.xbs_biaozhi_pressure://轮胎气压
                setButtonState(9);
                CanbusService.bAirconNodis = false;
                CanbusService.xbsAirconNodis = true;
                if (pressureFrag != null) {
                    hideAllFragment(pressureFrag);
                } else {
                    pressureFrag = new XbsBiaozhiTirePressureSet();
                    fragmentTransaction.add(R.id.xbs_biaozhi_fragment, pressureFrag);
                    mFragmentList.add(pressureFrag);
                    hideAllFragment(pressureFrag);
                }
                break;

            default:
                break;
        }
        // Plain commit is used here, unlike the two public switch methods. A commit after the
        // state is saved would throw here.
        fragmentTransaction.commit();
    }

    /**
     * Exactly one button ends up selected when temp is between 0 and 9. Any other value clears
     * every button. For example, setButtonState(3) selects only the warning button.
     */
    private void setButtonState(int temp) {
        for (int i = 0, l = buttonId.length; i < l; i++) {
            if (i == temp) {
                button[i].setSelected(true);
            } else {
                button[i].setSelected(false);
            }
        }
    }

    /**
     * Builds a 10-byte frame [3, 0xF2, 1, pos, 0, ...] and sends it through
     * ToolClass.sendDataToCan. pos is cast to a byte, so only its low 8 bits are kept; 300 becomes
     * 44, for example.
     */
    private void sendCmd(int pos)
    {
        byte[] send = new byte[10];
        send[0] = 3;
        send[1] = (byte) 0xF2;
        send[2] = 1;
        send[3] = (byte) pos;
        ToolClass.sendDataToCan(mContext, send);
    }
    /**
     * Same layout as sendCmd, except the second byte is 0xF1.
     */
    private void sendCmd2(int pos)
    {
        byte[] send = new byte[10];
        send[0] = 3;
        send[1] = (byte) 0xF1;
        send[2] = 1;
        send[3] = (byte) pos;
        ToolClass.sendDataToCan(mContext, send);
    }

    /**
     * Builds the 10-byte frame [4, 0x83, 2, 0xFC, 0] followed by zeros. Java zero-fills the new
     * array, so bytes 5 to 9 are 0.
     */
    private void sendCmdWarn(){
        byte[] send = new byte[10];
        send[0] = 4;
        send[1] = (byte) 0x83;
        send[2] = 2;
        send[3] = (byte) 0xFC;
        send[4] = 0;
        ToolClass.sendDataToCan(mContext, send);
    }

    /**
     * Returns whatever peuOriObject holds, which is null before onCreate and after onDestroy.
     * Callers must check for null before calling the switch methods.
     */
    public static XbsBiaozhiMain getInstance() {
        if (peuOriObject != null) {
            return peuOriObject;
        }

        return null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isOpause = 0;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only bAirconNodis is reset here; xbsAirconNodis keeps whatever value the last page
        // switch gave it.
        CanbusService.bAirconNodis = false;
        if (peuOriObject != null) {
            peuOriObject = null;
        }
    }

    /**
     * Shows the given fragment and hides every other listed fragment, all within the current
     * transaction. For example, with the list [aircon, state, warn] and target state, the result
     * is hide aircon, show state, hide warn. A target that is not in the list, or null, leaves
     * every listed fragment hidden.
     */
    private void hideAllFragment(Fragment fragment) {
        for (int i = 0; i < mFragmentList.size(); i++) {
            if(fragment != null && mFragmentList.get(i) == fragment){
                fragmentTransaction.show(fragment);
            }else{
                fragmentTransaction.hide(mFragmentList.get(i));
            }
        }
    }

}
