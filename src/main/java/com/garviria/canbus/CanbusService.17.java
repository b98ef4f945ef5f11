package com.garviria.canbus;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import com.garviria.canbus.dasauto.Raise_15_18Odyssey_Carset;
import com.garviria.canbus.ford.FocusSet;
import com.garviria.canbus.ford.Luzheng_Mustang_Sound;
import com.garviria.canbus.ford.Raise_Focus_Main;
import com.garviria.canbus.ford.Raise_Focus_Sync;
import com.garviria.canbus.ford.Raise_FoxSeat_Controls_Set;
import com.garviria.canbus.ford.Raise_Taurus_Radio;
import com.garviria.canbus.honda.AvancierGFSet;
import com.garviria.canbus.honda.Awancier_SoundSet;
import com.garviria.canbus.honda.CrosstourRadio;
import com.garviria.canbus.honda.CrvTimeSet;
import com.garviria.canbus.honda.CrvUsbPlayer;
import com.garviria.canbus.honda.Honda16CarSet;
import com.garviria.canbus.honda.HondaDrivState;
import com.garviria.canbus.honda.HondaStateResume;
import com.garviria.canbus.honda.OdysseyCarSet;
import com.garviria.canbus.honda.OdysseyPlayer;
import com.garviria.canbus.honda.OdysseyTimeSet;
import com.garviria.canbus.honda.RaiseAccord10Carset;
import com.garviria.canbus.honda.RaiseCivic16Set;
import com.garviria.canbus.honda.RaiseCrv17MaxSet;
import com.garviria.canbus.honda.RaiseCrv17Set;
import com.garviria.canbus.honda.Raise_09_14_Odyssey_Main;
import com.garviria.canbus.honda.Raise_09_14_Odyssey_Media;
import com.garviria.canbus.honda.Raise_09_14_Odyssey_Menu;
import com.garviria.canbus.honda.Raise_09_14_Odyssey_Park;
import com.garviria.canbus.honda.Raise_Accord_CarSet;
import com.garviria.canbus.honda.Xinpu_17crv_set;
import com.garviria.canbus.honda.Xinpu_Avancier_Set;
import com.garviria.canbus.jeep.JeepCarInfo;
import com.garviria.canbus.jeep.RaiseCompassSet;
import com.garviria.canbus.jeep.RaiseCompassSoundSet;
import com.garviria.canbus.jeep.RaiseZyxMain;
import com.garviria.canbus.jeep.RaiseZyxSet;
import com.garviria.canbus.jeep.XinpuZygCarset;
import com.garviria.canbus.jeep.XinpuZygCd;
import com.garviria.canbus.jeep.XinpuZygSoundSet;
import com.garviria.canbus.jeep.XinpuZyxCarset;
import com.garviria.canbus.jeep.ZygCd;
import com.garviria.canbus.jeep.ZygCompass;
import com.garviria.canbus.jeep.ZygOriginal;
import com.garviria.canbus.mg.HiworldGsSet;
import com.garviria.canbus.nissan.Qichen;
import com.garviria.canbus.nissan.Raise_Qichen_t70;
import com.garviria.canbus.tool.ToolClass;

public class CanbusService extends Service {

    // Canbus数据及参数
    public static byte[] pduses = null;
    public static int rzcfcsflag = 0;
    public static int rzcfcssyncflag = 0;
    public static int mCanbusUser = 0xffff;
    public static int bCammer;
    private String str = null;
    private String strData = "";
    private int initflag;
    private String pre_strAircon;
    private static boolean bAudio = false;

    private SharedPreferences mSharedPreferences = null;
    private Context mContext = null;
    private int cdstatus;
    private int pre_cdstatus;

    // 本田数据解析
    private void hondaDis() {
        String strType = ToolClass.getDataType(1, pduses);

        switch (mCanbusUser) {
            case 1004001:
            case 1004002:
            case 1004004:
            case 1004005:
            case 1004007:
            case 5004001:
            case 5004002:
            case 5004004:
            case 5004005:
            case 5004006:
            case 5004007:
            case 5004008:
            case 5004009:
            case 5004011:
            case 5004012:
            case 5004013:
            case 5004014:
            case 7021001:
                if (strType.equals("33")) {
                    // In each case below, the same frame is given to both the driving-state and
                    // resume screens. Each call is skipped when that screen has no live instance.
                    if (HondaDrivState.getInstance() != null) {
                        HondaDrivState.getInstance().initDataState(strData);
                    }
                    if (HondaStateResume.getInstance() != null) {
                        HondaStateResume.getInstance().initDataState(strData);
                    }
                }
                if (strType.equals("31")) {
                    if (AvancierGFSet.getInstance() != null) {
                        AvancierGFSet.getInstance().initStateDate(strData);
                    }
                }
                break;
            case 4004001:
            case 4004002:
            case 4004003:
            case 4004005:
            case 4004006:
                if (strType.equals("05")) {
                    if (HondaDrivState.getInstance() != null) {
                        HondaDrivState.getInstance().initDataState(strData);
                    }

                    if (HondaStateResume.getInstance() != null) {
                        HondaStateResume.getInstance().initDataState(strData);
                    }
                }
                break;
            case 4004008:
                if (strType.equals("08")) {
                    if (HondaDrivState.getInstance() != null) {
                        HondaDrivState.getInstance().initDataState(strData);
                    }

                    if (HondaStateResume.getInstance() != null) {
                        HondaStateResume.getInstance().initDataState(strData);
                    }
                }
                break;
            case 4004009:
            case 4004011:
                if (strType.equals("33")) {
                    if (HondaDrivState.getInstance() != null) {
                        HondaDrivState.getInstance().initDataState(strData);
                    }
                    if (HondaStateResume.getInstance() != null) {
                        HondaStateResume.getInstance().initDataState(strData);

                    }
                }
                break;
            case 5004010:
                if (strType.equals("33")) {
                    if (HondaDrivState.getInstance() != null) {
                        HondaDrivState.getInstance().initDataState(strData);
                    }
                    if (HondaStateResume.getInstance() != null) {
                        HondaStateResume.getInstance().initDataState(strData);
                    }
                }
                // For 5004010, the Odyssey screens get every frame, whatever its type, and not
                // only 0x33.
                if (OdysseyCarSet.getInstance() != null) {
                    OdysseyCarSet.getInstance().RxData(pduses);
                }
                if (OdysseyPlayer.getInstance() != null) {
                    OdysseyPlayer.getInstance().RxData(pduses);
                    OdysseyPlayer.getInstance().initDataState(strData);
                }
                break;
            default:
                break;
        }
    }

    // 本田CRVL数据解析
    private void hondaLCrvDis() {
        String strType = ToolClass.getDataType(1, pduses);
        if (strType.equals("21")) {
            // Reopened on every type-0x21 frame; the same "playStopFile" store is then handed to
            // CrvUsbPlayer.writeData, so the frame is saved even when no player screen is open.
            mSharedPreferences = this.getSharedPreferences("playStopFile", MODE_PRIVATE);
            if (CrvUsbPlayer.getInstance() != null) {
                CrvUsbPlayer.getInstance().initDataState(strData);
            }
            CrvUsbPlayer.writeData(strData, mSharedPreferences);
        }
        // 时间设置
        setTimeAndZoone(strType, "d2");
    }

    // 本田CRVH数据解析
    private void hondaHCrvDis() {
        String strType = ToolClass.getDataType(1, pduses);
        // The time frame type is 0x09 by default. Only the listed users send it as 0xd2.
        String strTypeTemp = "09";
        switch (mCanbusUser) {
            case 5004007:
            case 1004004:
            case 5004004:
            case 1004005:
                strTypeTemp = "d2";
                break;
            default:
                break;
        }
        // 时间设置
        setTimeAndZoone(strType, strTypeTemp);
        // 空调控制信息
        accordAircon(strType);
    }

    // 本田16代CIVIC、17代CRV数据解析
    private void hondaCrv16Dis(byte[] pdus) {
        String strType = ToolClass.getDataType(1, pdus);

        switch (mCanbusUser) {
            case 5004008:
            case 5004013:
            case 5004014:

                if (strType.equals("32")) {
                    if (Honda16CarSet.honda16CarSet != null) {
                        Honda16CarSet.getInstance().initData(strData);
                    }
                    if (Xinpu_Avancier_Set.avancier_Set != null) {
                        Xinpu_Avancier_Set.getInstance().initData(strData);
                    }
                    if (Xinpu_17crv_set.xinpu_17crv_set != null) {
                        Xinpu_17crv_set.getInstance().initData(strData);
                    }

                    // Frame 0x32 is persisted under "honda16_set" after the live screens are
                    // updated, so a settings screen opened later can restore the last state from
                    // the file.
                    mSharedPreferences = this.getSharedPreferences("honda16_civic", MODE_PRIVATE);
                    ToolClass.writeData("honda16_set", strData, mSharedPreferences);
                }
                break;
            default:
                break;
        }
    }

    // 本田16代CIVIC数据解析
    private void civic16Dis() {
        String strType = ToolClass.getDataType(1, pduses);

        if (strType.equals("33")) {
            if (HondaDrivState.getInstance() != null) {
                HondaDrivState.getInstance().initDataState(strData);
            }
            if (HondaStateResume.getInstance() != null) {
                HondaStateResume.getInstance().initDataState(strData);

            }
        } else if (strType.equals("32")) {
            if (RaiseCivic16Set.getInstance() != null) {
                RaiseCivic16Set.getInstance().initDataState(strData);
            }
            if (RaiseCrv17Set.getInstance() != null) {
                RaiseCrv17Set.getInstance().initDataState(strData);
            }
            if (RaiseCrv17MaxSet.getInstance() != null) {
                RaiseCrv17MaxSet.getInstance().initDataState(strData);
            }
        }
        // Type 0x32 can reach both the Civic/CRV screens above and the Odyssey car-set screen,
        // which also takes 0xd2 and is given raw bytes instead of the hex string.
        if (strType.equals("32") || strType.equals("d2")) {
            if (Raise_15_18Odyssey_Carset.getInstance() != null) {
                Raise_15_18Odyssey_Carset.getInstance().initDataState(pduses);
            }
        }
    }

    // 本田10代雅阁及飞度
    private void honda_avancier(byte[] pdus) {
        if (CrosstourRadio.getInstance() != null) {
            CrosstourRadio.getInstance().RxData(pdus);
        }
        String strType = ToolClass.getDataType(1, pdus);
        // Length is checked as well as type 0x31, so only a 13-byte sound frame reaches
        // Awancier_SoundSet; shorter or longer 0x31 frames are dropped.
        if (((0xff & pdus[1]) == 0x31) && (pdus.length == 13)) { // 精品音效信息
            if (Awancier_SoundSet.getInstance() != null) {
                Awancier_SoundSet.getInstance().initDataState(pdus);
            }
        }
        if (strType.equals("33")) { // 车辆状态
            if (HondaDrivState.getInstance() != null) {
                HondaDrivState.getInstance().initDataState(strData);
            }
            if (HondaStateResume.getInstance() != null) {
                HondaStateResume.getInstance().initDataState(strData);
            }
        }

        if (strType.equals("32") || strType.equals("14")) { // 车辆基本信息
            if (Raise_Accord_CarSet.getInstance() != null) {
                Raise_Accord_CarSet.getInstance().initDataState(pdus);
            }
            if (RaiseAccord10Carset.getInstance() != null) {
                RaiseAccord10Carset.getInstance().initDataState(pdus);
            }
        }
        // 奥德赛
        if (strType.equals("78") || strType.equals("79")) {
            if (Raise_09_14_Odyssey_Main.getInstance() != null) {
                Raise_09_14_Odyssey_Main.getInstance().RXData(pdus);
            }
        }
        // 停车状态
        if (strType.equals("25")) {
            if (Raise_09_14_Odyssey_Park.getInstance() != null) {
                Raise_09_14_Odyssey_Park.getInstance().RXData(pdus);
            }
        }
        // 奥德赛 菜单
        if (strType.equals("77")) {
            String strAircon = ToolClass.bytesToHexString(pdus);
            if (Raise_09_14_Odyssey_Menu.getInstance() != null) {
                Raise_09_14_Odyssey_Menu.getInstance().RXData(pdus);
            }
            // Only a changed 0x77 frame relaunches the menu activity; repeats of the same bytes
            // just refresh an open menu through RXData, so the screen is not started again for
            // every identical frame.
            if (!strAircon.equals(pre_strAircon)) {
                pre_strAircon = strAircon;
                ToolClass.createActivity(mContext, Raise_09_14_Odyssey_Menu.class, "serviceBundleType", strAircon);
            }
        }
        // 奥德赛 多媒体
        if (strType.equals("7b")) {
            if (Raise_09_14_Odyssey_Media.getInstance() != null) {
                Raise_09_14_Odyssey_Media.getInstance().RXData(pdus);
            }
        }
        // Types 0x7b and 0x03 both close an open Odyssey menu, which is read through its static
        // field rather than getInstance.
        if (strType.equals("7b") || strType.equals("03")) {
            if (Raise_09_14_Odyssey_Menu.raise_09_14_Odyssey_Menu != null) {
                Raise_09_14_Odyssey_Menu.raise_09_14_Odyssey_Menu.finish();
            }
        }

        if (strType.equals("7b")) {

            // Reads pduses, not the pdus argument; both must be the same frame here, and a 0x7b
            // frame shorter than 4 bytes throws before either case runs.
            switch (0xff & pduses[3]) {
                case 0x04:  // 收音机
                    if (Raise_09_14_Odyssey_Media.getInstance() == null) {
                        ToolClass.createActivity(mContext, Raise_09_14_Odyssey_Media.class, "BroadcastBundle", strData);
                    }
                    break;

                case 0x05:  // usb
                    ExternalApp("com.acloud.stub.localmusic", "com.acloud.stub.localmusic.QtActivity");
                    if (Raise_09_14_Odyssey_Media.getInstance() != null) {
                        Raise_09_14_Odyssey_Media.getInstance().finish();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void setOdysseyTimeAndZoone(String strCurrType, String strObjType) {
        if (strCurrType.equals(strObjType)) {
            if (OdysseyTimeSet.getInstance() != null) {
                OdysseyTimeSet.getInstance().initDataState(strData, strCurrType);
            }
        }
    }

    // 时间数据
    private void setTimeAndZoone(String strCurrType, String strObjType) {
        if (strCurrType.equals(strObjType)) {
            if (CrvTimeSet.getInstance() != null) {
                CrvTimeSet.getInstance().initDataState(strData, strCurrType);
            }
        }
    }

    /******************************************************************************/

    // 名爵GS数据
    private void HiworldMgGsDis() {
        if (HiworldGsSet.getInstance() != null) {

            HiworldGsSet.getInstance().RxData(pduses);
        }
    }

    /*************************************************************************************/
    // 吉普车型数据相关
    // *************************************************************************************/
    private void jeepInit() {
        mSharedPreferences = this.getSharedPreferences("jeep_data_finaname", MODE_PRIVATE);
    }

    private void jeepDis() {
        byte data[] = new byte[4];
        String strType;
        switch (mCanbusUser) {
            case 4009001:
                strType = ToolClass.getDataType(1, pduses);
                // bAudio is static and is only ever set, so the audio-on command goes out once per
                // process, on the first 0x02 frame, however many service instances run.
                if (strType.equals("02") && !CanbusService.bAudio) {
                    CanbusService.bAudio = true;
                    data[0] = 0x03;
                    data[1] = (byte) 0x82;
                    data[2] = 0x01;
                    data[3] = 0x01;
                    // The same four-byte command is sent twice in a row; keep the repeat when
                    // changing it.
                    ToolClass.sendDataToCan(mContext, data);
                    ToolClass.sendDataToCan(mContext, data);
                }
                if (strType.equals("03") || strType.equals("02")) {
                    mSharedPreferences = this.getSharedPreferences("jeep_data_finaname", MODE_PRIVATE);
                    JeepCarInfo.writeData(strData, mSharedPreferences);
                    if (JeepCarInfo.getInstance() != null) {
                        JeepCarInfo.getInstance().initDataState(strData);
                    }
                }
                break;

            default:
                break;
        }
        switch (mCanbusUser) {
            case 5009001:
            case 2008001:
            case 7022001:
            case 21008001:
                // A length is never negative, so this test always passes; a frame shorter than 2
                // bytes throws at pduses[1].
                if (pduses.length >= 0) {
                    // pduses[1] is compared signed here, unlike the masked checks elsewhere; this
                    // only matters for type bytes of 0x80 and above, and 0x17 is below that.
                    if ((pduses[1]) == 0x17) {
                        mSharedPreferences = this.getSharedPreferences("jeep_data_finaname", MODE_PRIVATE);
                        JeepCarInfo.writeData(strData, mSharedPreferences);
                        if (JeepCarInfo.getInstance() != null) {
                            JeepCarInfo.getInstance().initDataState(strData);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /*******************************************************************************************/
    // 启辰数据相关
    // *************************************************************************************/
    private void nissanQcDis() {
        String strType = ToolClass.getDataType(1, pduses);
        if (strType.equals("60") || strType.equals("61")) {
            // The camera flag is only touched for type-0x60 frames with at least 6 bytes; shorter
            // 0x60 frames leave bCammer as it was while still reaching the screens below.
            if (strType.equals("60") && (pduses.length >= 6)) {
                if ((0xff & pduses[3]) == 1) {
                    CanbusService.bCammer = 1;
                } else {
                    CanbusService.bCammer = 0;
                }
            }
            if (Qichen.getInstance() != null) {
                Qichen.getInstance().initDataState(strData);
            }
            if (Raise_Qichen_t70.getInstance() != null) {
                Raise_Qichen_t70.getInstance().initDataState(strData);
            }
        }
    }

    private void ziyouguangDis() {
        String strType = ToolClass.getDataType(1, pduses);

        // 音效信息
        if (strType.equals("31")) {
            if (RaiseCompassSoundSet.getInstance() != null) {
                RaiseCompassSoundSet.getInstance().initDataState(strData);
            }
        }
        // 车辆信息
        if (strType.equals("07") || strType.equals("19") || strType.equals("0b")) {
            if (RaiseZyxSet.getInstance() != null) {
                RaiseZyxSet.getInstance().RxData(pduses);
            }
        }

        // 车辆信息
        if (strType.equals("07") || strType.equals("19") || strType.equals("0b")) {
            if (RaiseCompassSet.getInstance() != null) {
                RaiseCompassSet.getInstance().initDataState(pduses);
            }
        }

        // cd显示
        if (strType.equals("10") || strType.equals("11")) {
            mSharedPreferences = this.getSharedPreferences("zyg_cd_fileName", MODE_PRIVATE);
            ZygOriginal.writeCdData(strType, strData, mSharedPreferences);

            if (strType.equals("10") && pduses.length >= 14) {
                // Only the low four bits of byte 3 give the CD status. For example, 0x12 and 0x02
                // both give status 2, which is CD mode.
                cdstatus = 0x0f & pduses[3];
                // The activity is only created when the status changes into CD mode, so a steady
                // CD state does not relaunch ZygCd. pre_cdstatus is also used by XinpuZygDis, so
                // switching between those two paths shares one last-seen value.
                if (cdstatus != pre_cdstatus) {
                    pre_cdstatus = cdstatus;

                    if (pre_cdstatus == 0x02) { // cd模式
                        if (ZygCd.getInstance() != null) {
                            ZygCd.getInstance().initDataState(strData);
                        } else {
                            ToolClass.createActivity(mContext, ZygCd.class, "serviceBundleType", strData);
                        }
                    }

                }
            }
            // An open CD screen also gets every 0x10/0x11 frame, so when a status change meets an
            // open screen it is updated twice.
            if (ZygCd.getInstance() != null) {
                ZygCd.getInstance().initDataState(strData);
            }

        }

        // 车辆信息
        if (strType.equals("0b")) {
            if (ZygCompass.getInstance() != null) {
                ZygCompass.getInstance().initDataState(pduses);
            }
        }
        if (strType.equals("15")) {
            if (RaiseZyxMain.getInstance() != null) {
                RaiseZyxMain.getInstance().initDataState(pduses);
            }
        }

    }

    private void XinpuZyxDis() {
        String strType = ToolClass.getDataType(1, pduses);

        if (strType.equals("40")) {
            if (XinpuZyxCarset.getInstance() != null) {
                XinpuZyxCarset.getInstance().initDataState(strData);
            }
        }

    }

    private void XinpuZygDis() {
        String strType = ToolClass.getDataType(1, pduses);
        // 车辆信息
        if (strType.equals("40")) {
            if (XinpuZygCarset.getInstance() != null) {
                // The Zyx car-settings screen receives the data for user 5009002, but only while a
                // XinpuZygCarset instance also exists. Without one, the frame is dropped.
                if (mCanbusUser == 5009002) {
                    if (XinpuZyxCarset.getInstance() != null) {
                        XinpuZyxCarset.getInstance().initDataState(strData);
                    }
                } else {
                    XinpuZygCarset.getInstance().initDataState(strData);
                }
            }
        } else if (strType.equals("17")) {
            if (XinpuZygSoundSet.getInstance() != null) {
                XinpuZygSoundSet.getInstance().initDataState(strData);
            }
        }

        // initflag is never reset, so the amplifier start-up sequence runs once for this service
        // instance, on the first 0x17 sound frame.
        if (strType.equals("17") && initflag == 0) {
            initflag = 1;
            XinpuZygAmpCtrl();
        }

        // cd
        if (strType.equals("42")) {
            // Unlike the 0x10 path, the whole byte is compared with no length check, so a 0x42
            // frame shorter than 4 bytes throws here.
            int temp = (0xff & pduses[3]);

            if (temp != pre_cdstatus) {
                pre_cdstatus = temp;

                if (pre_cdstatus == 1) { // cd模式
                    if (XinpuZygCd.getInstance() != null) {
                        XinpuZygCd.getInstance().initDataState(strData);
                    } else {
                        ToolClass.createActivity(mContext, XinpuZygCd.class, "serviceBundleType", strData);
                    }
                }

            }
            if (XinpuZygCd.getInstance() != null) {
                XinpuZygCd.getInstance().initDataState(strData);
            }
        } else if (strType.equals("43")) {
            if (XinpuZygCd.getInstance() != null) {
                XinpuZygCd.getInstance().initDataState2(strData);
            }
        }

    }

    /**
     * Sends amplifier on, then the start volume, then a sound-effect frame. In each frame, data[0]
     * matches the number of bytes after it: 4 after 0x04, and 10 after 0x0a. The 15-byte buffer is
     * reused, so bytes left over from an earlier frame stay beyond the active length.
     */
    private void XinpuZygAmpCtrl() {
        byte data[] = new byte[15];
        // 功放开启
        data[0] = 0x04;
        data[1] = (byte) 0x84;
        data[2] = 0x02;
        data[3] = 0x01;
        data[4] = 0x01;
        ToolClass.sendDataToCan(mContext, data);
        ToolClass.sendDataToCan(mContext, data);
        // 初始音量
        mSharedPreferences = this.getSharedPreferences("jeep_data_finaname", MODE_PRIVATE);
        int vol = ToolClass.readIntData("jeepvol", mSharedPreferences);
        // A stored 0 is treated as unset, so volume 0 can never be restored and 30 is used
        // instead.
        if (vol == 0) {
            vol = 30;
        }

        data[0] = 0x04;
        data[1] = (byte) 0x84;
        data[2] = 0x02;
        data[3] = 0x02;
        // The stored volume is cut to its low byte. For example, 286 becomes 30.
        data[4] = (byte) (vol & 0xff);
        ToolClass.sendDataToCan(mContext, data);
        ToolClass.sendDataToCan(mContext, data);
        ToolClass.sendDataToCan(mContext, data);
        // 音效
        data[0] = 0x0a;
        data[1] = (byte) 0xc0;
        data[2] = 0x08;
        data[3] = 0x07;
        data[4] = 0x00;
        data[5] = 0x00;
        data[6] = 0x00;
        data[7] = 0x00;
        data[8] = 0x00;
        data[9] = 0x00;
        data[10] = 0x00;
        ToolClass.sendDataToCan(mContext, data);
        ToolClass.sendDataToCan(mContext, data);
    }

    /*******************************************************************************************/
    // 福特/野马数据相关
    // *************************************************************************************/
    private void luzheng_MustangDis() {
        // "syncset" is read from Settings.System on every frame, defaulting to 0, so a change
        // takes effect on the next frame.
        int syncstr = Settings.System.getInt(mContext.getContentResolver(), "syncset", 0);
        String strType = ToolClass.getDataType(1, pduses);
        // SYNC信息
        if (strType.equals("50") || strType.equals("51") || strType.equals("78") || strType.equals("79")
                || strType.equals("52") || strType.equals("53")) {
            if (Raise_Focus_Sync.getInstance() != null) {
                Raise_Focus_Sync.getInstance().initDataState(strData);
            }
        }

        if (strType.equals("78")) {
            // Byte 3 of a 0x78 frame drives both flags and the audio routing: 2 clears rzcfcsflag,
            // and 3 sets it. Values 1, 2 and 3 choose a 1701 setting by audio port, and 0 restores
            // 0x64 and closes the SYNC screen.
            if ((pduses[3] & 0xff) == 2) {
                rzcfcsflag = 0;
            } else if ((pduses[3] & 0xff) == 3) {
                rzcfcsflag = 1;
            }

            if ((pduses[3] & 0xff) == 1 || (pduses[3] & 0xff) == 2 || (pduses[3] & 0xff) == 3) {
                if (CanbusParams.getAudioPort() == 0) {
                    ToolClass.sendVolto1701Setting(mContext, 0x67);
                } else {
                    ToolClass.sendVolto1701Setting(mContext, 0x66);
                }
            }

            if ((pduses[3] & 0xff) == 0) {
                ToolClass.sendVolto1701Setting(mContext, 0x64);
                if (Raise_Focus_Sync.focusOriginalObject != null) {
                    Raise_Focus_Sync.focusOriginalObject.finish();
                }
            }
            // Bit 0 of byte 4 becomes rzcfcssyncflag, so 0x78 frames need at least 5 bytes.
            if ((pduses[4] & 1) == 1) {
                rzcfcssyncflag = 1;
            } else {
                rzcfcssyncflag = 0;
            }
        }

        if (strType.equals("79")) {
            // Launching and closing only happen while no SYNC instance is live, and only when the
            // "syncset" system setting is 1. Byte 3 values 1, 3 and 4 open the screen, and 0 and 5
            // close it.
            if (Raise_Focus_Sync.getInstance() == null) {
                int temp = (pduses[3] & 0xff);
                if (((temp == 1) || (temp == 3) || (temp == 4)) && (syncstr == 1)) {
                    ToolClass.createActivity(mContext, Raise_Focus_Sync.class, "serviceBundleType", strData);
                }
                if ((Raise_Focus_Sync.focusOriginalObject != null) && ((temp == 0) || (temp == 5)) && (syncstr == 1)) {
                    Raise_Focus_Sync.focusOriginalObject.finish();
                }
            }
        }

        if (strType.equals("61") || strType.equals("24") || strType.equals("27")) {
            if (FocusSet.getInstance() != null) {
                FocusSet.getInstance().RxData(pduses);
            }
        }
        if (strType.equals("26")) {
            if (Raise_Focus_Main.getInstance() != null) {
                Raise_Focus_Main.getInstance().RxData(pduses);
            }
        }
        // 音效
        if (strType.equals("63")) {
            if (Luzheng_Mustang_Sound.getInstance() != null) {
                Luzheng_Mustang_Sound.getInstance().initDataState(pduses);
            }
        }
        // 金牛座收音机
        if (strType.equals("80")) {
            if (Raise_Taurus_Radio.getInstance() != null) {
                Raise_Taurus_Radio.getInstance().initDataState(pduses);
            }
        }
        // 福克斯座椅
        if (strType.equals("64")) {
            if (Raise_FoxSeat_Controls_Set.getInstance() != null) {
                Raise_FoxSeat_Controls_Set.getInstance().initDataState(pduses);
            }
        }

    }
}
