package com.garviria.canbus;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;
import com.garviria.canbus.baic.Lz_BMW_Main;
import com.garviria.canbus.gac.Gs4DriveAssist;
import com.garviria.canbus.gac.Gs4HybridSet;
import com.garviria.canbus.gac.Gs4SetOriginal;
import com.garviria.canbus.gm.ACT_Compass;
import com.garviria.canbus.gm.ACT_ExcellNaviInfo;
import com.garviria.canbus.gm.ACT_GmTmps;
import com.garviria.canbus.gm.Bagoo_09_12Lacrosse;
import com.garviria.canbus.gm.BnrKpqCarInfo;
import com.garviria.canbus.gm.ExcellAirModeSet;
import com.garviria.canbus.gm.ExcellAirSet;
import com.garviria.canbus.gm.ExcellCarSet;
import com.garviria.canbus.gm.ExcellOriginal;
import com.garviria.canbus.gm.MalibuAirModeSet;
import com.garviria.canbus.gm.MalibuOnStar;
import com.garviria.canbus.hyundai.HyundaiInfo;
import com.garviria.canbus.hyundai.HyundaiSet;
import com.garviria.canbus.hyundai.Hyundai_Seat_Info;
import com.garviria.canbus.hyundai.Raise_Hyundai_19K3_Set;
import com.garviria.canbus.hyundai.Raise_Hyundai_20Kx3_Set;
import com.garviria.canbus.peugeot.CarDiagnoseFragment;
import com.garviria.canbus.peugeot.CruiseSpeedFragment;
import com.garviria.canbus.peugeot.CruiseSpeedLimitFragment;
import com.garviria.canbus.peugeot.PeugeotAidSystem;
import com.garviria.canbus.peugeot.PeugeotMemSpeed;
import com.garviria.canbus.peugeot.PeugeotOriginal;
import com.garviria.canbus.peugeot.PeugeotParking;
import com.garviria.canbus.peugeot.PeugeotSetLight;
import com.garviria.canbus.peugeot.XinpuBiaozhiAircon;
import com.garviria.canbus.peugeot.XinpuBiaozhiDiagnose;
import com.garviria.canbus.peugeot.XinpuBiaozhiMemSpeed;
import com.garviria.canbus.peugeot.XinpuBiaozhiPage;
import com.garviria.canbus.peugeot.XinpuBiaozhiSet;
import com.garviria.canbus.peugeot.XinpuBiaozhiSpeed;
import com.garviria.canbus.saic.HechiOnStar;
import com.garviria.canbus.saic.Hechi_Roewe_950_Low_Set;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.toyota.BinaruiToyotaCD;
import com.garviria.canbus.toyota.BinaruiToyotaMain;
import com.garviria.canbus.toyota.BinaruiToyotaRadio;
import com.garviria.canbus.toyota.BinaruiToyotaSound;
import com.garviria.canbus.toyota.BinaruiToyotaUSB;
import com.garviria.canbus.toyota.HiworldCrownMusic;
import com.garviria.canbus.toyota.HiworldCrownSound;
import com.garviria.canbus.zotye.OuDi_Zotye_Set;
import com.garviria.canbus.zotye.Raise_ZotyeT500_Set;
import com.garviria.canbus.zotye.ZotyeTmps;
import com.garviria.canbus.zotye.ZotyeTmpsWarn;
import com.garviria.canbus.zotye.ZotyeTmpsWarn1;

/**
 * Service that routes each received CAN frame in pduses to whichever vendor screen is currently
 * open. Screens are reached through their static getInstance(), and a null instance means the
 * screen is not showing. Message types are compared as two-character lowercase hex strings such as
 * "3d".
 */
public class CanbusService extends Service {
    private String str;

    private SharedPreferences mSharedPreferences = null;

    private String excelle_airSet = "";
    private String strData = "";
    public static byte[] pduses = null;

    /**
     * Shared with other classes as the selected car user code. gs4Dis switches on this value, so
     * user codes not listed there get no GS4 handling.
     */
    public static int mCanbusUser = 65535;
    public static int xbs_page_data = 0;
    public static boolean xbs_page_sw = false;

    private Context mContext = null;

    private void zotyeDis() {
        String str = ToolClass.getDataType(1, pduses);
        if (str.equals("41")) {
            if (OuDi_Zotye_Set.getInstance() != null) {
                OuDi_Zotye_Set.getInstance().initData(pduses);
            }

            if (Raise_ZotyeT500_Set.getInstance() != null) {
                Raise_ZotyeT500_Set.getInstance().initData(pduses);
            }
        }
        if (str.equals("38")) {
            mSharedPreferences = getSharedPreferences("zotyeCarSetFile", MODE_PRIVATE);
            if (ZotyeTmps.getInstance() != null) {
                ZotyeTmps.getInstance().initDataState(strData);
            }
            ZotyeTmps.writeData(strData, mSharedPreferences);
        }
        if (str.equals("39")) {
            if (ZotyeTmpsWarn.getInstance() != null) {
                ZotyeTmpsWarn.getInstance().initDataState(strData);
            } else {
                // When the warning screen is not open, it is started and given the frame hex as
                // its extra.
                ToolClass.createActivity(mContext, ZotyeTmpsWarn.class, "serviceBundleType", strData);
            }
        }
        if (str.equals("40")) {
            if (ZotyeTmps.getInstance() != null) {
                ZotyeTmps.getInstance().initDataState(pduses);
            }

            // The warning screen is shown only when byte 6 or byte 7 is non-zero. This read
            // assumes the frame has at least 8 bytes.
            if (pduses[6] != 0x00 || pduses[7] != 0x00) {
                if (ZotyeTmpsWarn1.getInstance() != null) {
                    ZotyeTmpsWarn1.getInstance().initDataState(strData);
                } else {
                    ToolClass.createActivity(mContext, ZotyeTmpsWarn1.class, "serviceBundleType", strData);
                }
            }
        }
    }

    private void hyudnaiDis() {
        String str = ToolClass.getDataType(2, pduses);
        if (str.equals("7d")) {
            if (HyundaiInfo.getInstance() != null) {
                HyundaiInfo.getInstance().initDataState(pduses);
            }
        }
        if (str.equals("52") || str.equals("41")) {
            if (HyundaiSet.getInstance() != null) {
                HyundaiSet.getInstance().initDataState(pduses);
            }
            if (Raise_Hyundai_20Kx3_Set.getInstance() != null) {
                Raise_Hyundai_20Kx3_Set.getInstance().initDataState(pduses);
            }
        }

        if (str.equals("51")) {
            if (Hyundai_Seat_Info.getInstance() != null) {
                Hyundai_Seat_Info.getInstance().initDataState(pduses);
            }
        }

        // Unlike the other Hyundai screens, this one gets every frame whatever its type.
        if (Raise_Hyundai_19K3_Set.getInstance() != null) {
            Raise_Hyundai_19K3_Set.getInstance().initDataState(pduses);
        }
    }

    private void peugeotDis(int mUser) {
        String str = ToolClass.getDataType(2, pduses);
        mSharedPreferences = getSharedPreferences("peugeotsetdata", MODE_PRIVATE);
        // Every Peugeot frame is written to the preferences before any type dispatch.
        PeugeotOriginal.writeData(strData, mSharedPreferences);

        if (str.equals("36")) {   // 显示室外温度
            ToolClass.writeData("outtemp", strData, mSharedPreferences);

            if (PeugeotOriginal.getInstance() != null) {
                PeugeotOriginal.getInstance().outDoortemp();
            }
        }
        if (str.equals("38")) {
            if (PeugeotAidSystem.getInstance() != null) {
                PeugeotAidSystem.getInstance().initStateValue(strData);
            }
            if (PeugeotParking.getInstance() != null) {
                PeugeotParking.getInstance().initStateValue(strData);
            }
            if (PeugeotSetLight.getInstance() != null) {
                PeugeotSetLight.getInstance().initStateValue(strData);
            }
        }
        if (str.equals("27")) {  // 语言
            if (PeugeotAidSystem.getInstance() != null) {
                PeugeotAidSystem.getInstance().initStateLanguage(pduses);
            }
        }
        if (str.equals("3b")) {  // 记忆车速
            if (PeugeotMemSpeed.getInstance() != null) {
                PeugeotMemSpeed.getInstance().initStateValue(strData);
            }
        }

        if (str.equals("21")) {
            if (PeugeotOriginal.getInstance() != null) {
                PeugeotOriginal.getInstance().setData(strData);
            }
        }


        // Type "3d" always goes to CruiseSpeedFragment. For user 1008005 the same frame is also
        // sent to CruiseSpeedLimitFragment below.
        if (TextUtils.equals(str, "3d")) {  //CruiseSpeedFragment
            if (CruiseSpeedFragment.getInstance() != null) {
                CruiseSpeedFragment.getInstance().initStateValueCruise(strData);
            }
        } else if (TextUtils.equals(str, "3a")) {  //CarDiagnoseFragment
            if (CarDiagnoseFragment.getInstance() != null) {
                CarDiagnoseFragment.getInstance().setData(strData);
            }
        }

        // These extra routes apply only to user 1008005.
        if (mUser == 1008005) {
            if (TextUtils.equals(str, "3f")) {  //CruiseSpeedFragment
                if (CruiseSpeedFragment.getInstance() != null) {
                    CruiseSpeedFragment.getInstance().initStateBombBox(pduses);
                }
            }

            if (TextUtils.equals(str, "3d")) {  //CruiseSpeedLimitFragment
                if (CruiseSpeedLimitFragment.getInstance() != null) {
                    CruiseSpeedLimitFragment.getInstance().initStateValueCruise(strData);
                }
            }

        }

        // For user 1008009, the outdoor temperature frame "36" is also passed to this screen.
        if (mUser == 1008009) {
            if (str.equals("36")) {
                if (Lz_BMW_Main.getInstance() != null) {
                    Lz_BMW_Main.getInstance().initdata(pduses);
                }
            }
        }
    }

    private void Hechi_Roewe() {
        String zotyeType = ToolClass.getDataType(1, pduses);
        // The type is read from byte offset 1, the same as in the Zotye and Excelle handlers.
        if (zotyeType.equals("05") || zotyeType.equals("06")) {
            if (Hechi_Roewe_950_Low_Set.getInstance() != null) {
                Hechi_Roewe_950_Low_Set.getInstance().RxData(pduses);
            }
        }

        if (zotyeType.equals("07") || zotyeType.equals("08")) {
            if (HechiOnStar.getInstance() != null) {
                // OnStar takes the frame as a hex string, while the settings screen takes the raw
                // bytes.
                HechiOnStar.getInstance().initDataState(ToolClass.bytesToHexString(pduses));
            }
        }
    }

    private void biaozhiDis() {
        String biaozhiType = ToolClass.getDataType(1, pduses);
        // Besides the type at offset 1, the page-change check also needs the values at offsets 3
        // and 4.
        String PaType = ToolClass.getDataType(3, pduses);
        String XYBS_PageData = ToolClass.getDataType(4, pduses);

        if (biaozhiType.equals("38") || biaozhiType.equals("3c")) {
            if (XinpuBiaozhiSet.getInstance() != null) {
                XinpuBiaozhiSet.getInstance().initDataState(strData);
            }
        }

        if (biaozhiType.equals("3b")) {  // 记忆车速
            if (XinpuBiaozhiMemSpeed.getInstance() != null) {
                XinpuBiaozhiMemSpeed.getInstance().initStateValue(strData);
            }
        } else if (biaozhiType.equals("21")) {
            if (XinpuBiaozhiAircon.getInstance() != null) {
                XinpuBiaozhiAircon.getInstance().setData(strData);
            }
        } else if (biaozhiType.equals("3d")) {  // 巡航页面数据
            if (XinpuBiaozhiSpeed.getInstance() != null) {
                XinpuBiaozhiSpeed.getInstance().initStateValueCruise(strData);
            }
        } else if (biaozhiType.equals("3a")) { // 诊断
            if (XinpuBiaozhiDiagnose.getInstance() != null) {
                XinpuBiaozhiDiagnose.getInstance().setData(strData);
            }
        } else if ((biaozhiType.equals("33") || biaozhiType.equals("34") || biaozhiType.equals("35")) && xbs_page_sw) {
            if (XinpuBiaozhiPage.getInstance() != null) {
                XinpuBiaozhiPage.getInstance().initDataState(strData);
            } else {
                ToolClass.createActivity(mContext, XinpuBiaozhiPage.class, "serviceBundleType", strData);
            }
        } else if (biaozhiType.equals("20") && PaType.equals("20") && XYBS_PageData.equals("01")) {
            // Once set, this flag is never cleared here. After the first 20/20/01 frame, page
            // frames 33 to 35 keep being forwarded.
            xbs_page_sw = true;
            // The page counter cycles through 0, 1 and 2. For example, when it is 2 this increment
            // makes it 3, and the check below wraps it back to 0.
            xbs_page_data++;
            if (xbs_page_data >= 3) {
                xbs_page_data = 0;
            }
            if (XinpuBiaozhiPage.getInstance() != null) {
                XinpuBiaozhiPage.getInstance().changePage(strData);
            } else {
                ToolClass.createActivity(mContext, XinpuBiaozhiPage.class, "serviceBundleType", strData);
            }
        }
    }

    private void excelleDis(int mUser) {
        String zotyeType = ToolClass.getDataType(1, pduses);

        if (zotyeType.equals("6a")) {
            if (ExcellOriginal.getInstance() != null) {
                ExcellOriginal.getInstance().initData(pduses);
            }
        }

        if(zotyeType.equals("68"))
        {
            if(BnrKpqCarInfo.getInstance()!=null) {
                BnrKpqCarInfo.getInstance().initDataStaut(pduses);
            }
        }

        if ((mUser == 6005001) || (mUser == 5007005) || (mUser == 5007006)) {
            // The Lacrosse screen only gets frames longer than 4 bytes, and only for these three
            // user codes.
            if (pduses.length > 4) {
                if ((zotyeType.equals("05")) || (zotyeType.equals("06")) || (zotyeType.equals("0a")) || (zotyeType.equals("7a")) || (zotyeType.equals("0c")) || (zotyeType.equals("0d")) || (zotyeType.equals("07")) || (zotyeType.equals("63"))) {
                    if (Bagoo_09_12Lacrosse.getInstance() != null) {
                        Bagoo_09_12Lacrosse.getInstance().RxData(pduses);
                    }
                }
            }
        }

        // The OnStar Wi-Fi data route applies only to these two user codes.
        if ((mUser == 5007005) || (mUser == 5007006)) {

            if (zotyeType.equals("64")) {
                if (MalibuOnStar.getInstance() != null) {
                    MalibuOnStar.getInstance().initWifiDataState(strData);
                }
            }
        }

        if (zotyeType.equals("09")) {
            int ac_value = 0;
            if (pduses != null && 3 < pduses.length) {
                // Masking with 0xFF reads the signed byte as 0..255. For example, byte 0xFE (-2)
                // becomes 254, so the comparisons below work on unsigned values.
                ac_value = 0xFF & pduses[3];
            }
            ((ApplicationTrans) getApplication()).setMaliTitleValue("");
            int current_value = 0;
            if (pduses.length > 3) {
                current_value = 0xFF & pduses[3];
            }
            // Stores byte 3 in system settings under "malibu_title_state", or 0 when the frame has
            // no byte 3.
            Settings.System.putInt(mContext.getContentResolver(), "malibu_title_state", current_value);

            // A value of 1 or 2 opens the OnStar screen or updates it if already open. A value of
            // 0 closes it. Any other value only updates a screen that is already open.
            if (1 == ac_value || 2 == ac_value) {
                if (MalibuOnStar.getInstance() != null) {
                    MalibuOnStar.getInstance().initDataState(strData);
                } else {
                    ToolClass.createActivity(mContext, MalibuOnStar.class, "serviceBundleType", strData);
                }
            } else if (0 == ac_value) {
                if (MalibuOnStar.getInstance() != null) {
                    MalibuOnStar.getInstance().finish();
                }
            } else {
                if (MalibuOnStar.getInstance() != null) {
                    MalibuOnStar.getInstance().initDataState(strData);
                }
            }
        }
        // Type "08" updates the OnStar screen only when it is already open. It never starts the
        // screen.
        if (MalibuOnStar.getInstance() != null) {
            if (zotyeType.equals("08")) {
                MalibuOnStar.getInstance().initDataState(strData);
            }
        }

        if (zotyeType.equals("06") || zotyeType.equals("0a") || zotyeType.equals("07") || zotyeType.equals("0c") || zotyeType.equals("0d")) {
            if (ExcellCarSet.getInstance() != null) {
                ExcellCarSet.getInstance().initDataState(strData);
            }
        }

        if (zotyeType.equals("05")) {
            if (ExcellAirSet.getInstance() != null) {
                ExcellAirSet.getInstance().initDataState(strData);
            }
        }

        // The air-mode screens only get a frame when its hex differs from the last one forwarded,
        // so repeated identical frames are ignored. The cache starts as "", so the first non-empty
        // "03" frame always passes.
        if (zotyeType.equals("03") && !excelle_airSet.equals(strData)) {
            excelle_airSet = strData;
            if (ExcellAirModeSet.getInstance() != null) {
                ExcellAirModeSet.getInstance().initDataState(strData);
            }
            if (MalibuAirModeSet.getInstance() != null) {
                MalibuAirModeSet.getInstance().initDataState(strData);
            }
        } else if (TextUtils.equals("0e", zotyeType)) {
            if (ACT_ExcellNaviInfo.getInstance() != null) {
                ACT_ExcellNaviInfo.getInstance().setSectionData(strData);
            }
        } else if (TextUtils.equals("0f", zotyeType)) {
            if (ACT_ExcellNaviInfo.getInstance() != null) {
                ACT_ExcellNaviInfo.getInstance().setIndicateData(strData);
            }
        } else if (TextUtils.equals("33", zotyeType)) {
            if (ACT_GmTmps.getInstance() != null) {
                ACT_GmTmps.getInstance().setTmpData(strData);
            }
        } else if (TextUtils.equals("d2", zotyeType)) {
            if (ACT_Compass.getInstance() != null) {
                ACT_Compass.getInstance().setCompassData(strData);
            }
        }
    }

    private void gs4Dis() {
        String s1 = ToolClass.getDataType(1, pduses);
        String s2 = ToolClass.getDataType(3, pduses);

        switch (mCanbusUser) {
            case 1011001:
            case 1011002:
            case 1011003:
            case 1011004:
            case 1011005:
            case 1011006:
            case 1011007:
            case 1011008:
            case 1011009:
            case 1011010:
            case 1011011:
            case 1011012:
            case 1011013:
            case 1011014:
            case 1011015:
            case 1011016:
            case 1011017:
            case 1011018:
            case 1011019:
            case 1011020:
            case 1011021:
            case 1011024:
            case 1011025:
            case 5011001:
            case 6011001:
            case 7019001:
                // GS4 settings and hybrid frames are accepted only at their exact lengths, 6 and
                // 14 bytes. Frames of any other size are ignored.
                if (s1.equals("52")&&pduses.length == 6) {
                    mSharedPreferences = getSharedPreferences("gs4CarSetFile", MODE_PRIVATE);
                    Gs4SetOriginal.enterGs4SubClass(strData, mSharedPreferences);
                }
                if (s1.equals("53")&&pduses.length == 14) {
                    Gs4HybridSet.enterGs4HybridSet(strData);
                }
                break;
            case 3023001:
            case 3023003:
            case 3023004:
                // For these users the type is taken from offset 3 instead of offset 1.
                if (s2.equals("96")) {
                    mSharedPreferences = getSharedPreferences("gs4CarSetFile", MODE_PRIVATE);
                    Gs4SetOriginal.enterGs4SubClass(pduses, mSharedPreferences);
                }
                if (s2.equals("31")) {
                    // Checks the static instance field directly before calling getInstance().
                    if (Gs4DriveAssist.gs4DriveObject != null) {
                        Gs4DriveAssist.getInstance().initHiwordState2(pduses);
                    }
                }

                break;
            case 4012001:
            case 4012005:
                // For these users, every frame is passed to the aircon handler before the type
                // check.
                Gs4SetOriginal.gs4Aircon(mContext, strData);
                if (s1.equals("08") || s1.equals("09") || s1.equals("0a") || s1.equals("0a") || s1.equals("03")) {
                    mSharedPreferences = getSharedPreferences("gs4CarSetFile", MODE_PRIVATE);
                    Gs4SetOriginal.enterXbsGs4SubClass(strData, mSharedPreferences);
                }
                break;
            case 4012002:
            case 4012003:
            case 4012004:
                Gs4SetOriginal.gs4Aircon(mContext, strData);
                break;
        }
    }

    private void Binarui_Lexus(byte[] data) {
        int len = data.length;
        // Byte 1 is read before any length check, so the frame must have at least 2 bytes. Each
        // type below is forwarded only when the frame reaches the minimum length listed with it.
        byte prti = data[1];
        if (len >= 14 && prti == 0x21) {
            if (BinaruiToyotaUSB.getInstance() != null) {
                BinaruiToyotaUSB.getInstance().initData(data);
            }
        }
        if (len >= 9 && prti == 0x28) {
            if (CanbusAirconContral.getInstance() != null) {
                String hexString = ToolClass.bytesToHexString(data);
                CanbusAirconContral.getInstance().initDataState(hexString);
            }
        }
        if (len >= 19 && prti == 0x30) {
            if (BinaruiToyotaMain.getInstance() != null) {
                BinaruiToyotaMain.getInstance().initData(data);
            }
        }
        if (len >= 8 && prti == 0x31) {
            if (BinaruiToyotaSound.getInstance() != null) {
                BinaruiToyotaSound.getInstance().initData(data);
            }
        }
        if (len >= 4 && prti == 0x32) {
            if (BinaruiToyotaSound.getInstance() != null) {
                BinaruiToyotaSound.getInstance().initData(data);
            }
        }
        if (len >= 6 && prti == 0x61) {
            if (BinaruiToyotaCD.getInstance() != null) {
                BinaruiToyotaCD.getInstance().initData_0x61(data);
            }
        }
        // A 0x62 frame is sent to both the radio screen and the CD screen.
        if (len >= 9 && prti == 0x62) {
            if (BinaruiToyotaRadio.getInstance() != null) {
                BinaruiToyotaRadio.getInstance().initData(data);
            }
            if (BinaruiToyotaCD.getInstance() != null) {
                BinaruiToyotaCD.getInstance().initData_0x62(data);
            }
        }
    }

    private void hiworld_Reiz_2008_CD_Dis(byte[] buff) {

        // The type is read from byte 3 as unsigned before the length checks, so the buffer must
        // have at least 4 bytes.
        int prti = buff[3] & 0xFF;
        if (buff.length >= 12 && prti == 0x86) {
            if (HiworldCrownMusic.getInstance() != null) {
                HiworldCrownMusic.getInstance().initDataState_86(buff);
            }
        }
        if (buff.length >= 10 && prti == 0x87) {
            if (HiworldCrownSound.getInstance() != null) {
                HiworldCrownSound.getInstance().initDataState(buff);
            }
        }

    }

}
