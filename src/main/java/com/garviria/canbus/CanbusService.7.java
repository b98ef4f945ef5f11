package com.garviria.canbus;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import com.garviria.canbus.baic.Coach_FeiYue_Main;
import com.garviria.canbus.baic.Coach_FeiYue_Set;
import com.garviria.canbus.baic.Coach_FeiYue_Sound;
import com.garviria.canbus.baic.OD_Opel_Cd;
import com.garviria.canbus.baic.Raise_EC5;
import com.garviria.canbus.beiqi.Raise_19EC5_Main;
import com.garviria.canbus.beiqi.Raise_19EC5_Set;
import com.garviria.canbus.byd.Rsw_BYD_CarInfo;
import com.garviria.canbus.byd.Rsw_BYD_Set;
import com.garviria.canbus.byd.Rsw_BYDpm_Set;
import com.garviria.canbus.byd.Xbs_BYD_SongTaiya;
import com.garviria.canbus.byd.Xbs_BYD_Song_Set;
import com.garviria.canbus.changan.Hiworld_Cos1_Main;
import com.garviria.canbus.changan.Hiworld_Cos1_Set;
import com.garviria.canbus.changan.Hiworld_Cos1_TaiYa;
import com.garviria.canbus.chery.Od_NazhiJie_Set;
import com.garviria.canbus.chery.Xp_13Gmc_Info;
import com.garviria.canbus.dongfeng.OD_DFAX7_Set;
import com.garviria.canbus.dongfeng.Raise_DFEV3_CallPolice;
import com.garviria.canbus.dongfeng.Raise_DFEV3_Info;
import com.garviria.canbus.dongfeng.Raise_DFEV3_Set;
import com.garviria.canbus.ford.Xp_Fox_Set;
import com.garviria.canbus.gm.Hua_Wei_General_Info;
import com.garviria.canbus.gm.MalibuOnStar;
import com.garviria.canbus.gm.Raise_18Angkway_Main;
import com.garviria.canbus.gm.Raise_18Angkway_Parking;
import com.garviria.canbus.gm.Raise_18Angkway_Set;
import com.garviria.canbus.gm.Raise_18Angkway_Tire;
import com.garviria.canbus.gm.Xp_GM_CarSet;
import com.garviria.canbus.gm.Xp_Gm_Info;
import com.garviria.canbus.gm.Xp_Gm_TaiYa;
import com.garviria.canbus.honda.DJ_BigFighter_Set;
import com.garviria.canbus.hyundai.HyundaiSoundSet;
import com.garviria.canbus.jac.JacTmps;
import com.garviria.canbus.mazida.LZ_TATA_CarSet;
import com.garviria.canbus.mazida.Xp_Mzd6_Set;
import com.garviria.canbus.nissan.Raise_16_X_Trail;
import com.garviria.canbus.nissan.XpTeanaMain;
import com.garviria.canbus.peugeot.XP_Peugeot_Info;
import com.garviria.canbus.peugeot.XP_Peugeot_Sound;
import com.garviria.canbus.peugeot.XinpuBiaozhiAircon;
import com.garviria.canbus.peugeot.XinpuBiaozhiDiagnose;
import com.garviria.canbus.peugeot.XinpuBiaozhiMemSpeed;
import com.garviria.canbus.peugeot.XinpuBiaozhiSet;
import com.garviria.canbus.peugeot.XinpuBiaozhiSpeed;
import com.garviria.canbus.renault.Raise_CLIO5_Set;
import com.garviria.canbus.renault.Raise_LNKLA_CarInfo;
import com.garviria.canbus.renault.Raise_LNKLA_TaiYa;
import com.garviria.canbus.roewe.DJ_Roewei5_Carset;
import com.garviria.canbus.saic.Raise_JRYG_M2_Four;
import com.garviria.canbus.saic.Raise_JRYG_M2_One;
import com.garviria.canbus.saic.Raise_JRYG_M2_Three;
import com.garviria.canbus.saic.Raise_JRYG_M2_Two;
import com.garviria.canbus.tool.ToolClass;
import java.text.DecimalFormat;

/**
 * Each private handler reads the frame type from pduses and matches it against lowercase
 * two-character codes. A handler only passes the frame to a screen whose getInstance() is
 * non-null, so frames that arrive while that screen is closed are dropped. The few branches that
 * call createActivity are the exceptions.
 */
public class CanbusService extends Service {
    /**
     * Holds the frame the handlers read. Most handlers ignore their data argument and read this
     * field, so it has to be set before any handler runs.
     */
    public static byte[] pduses = null;
    /**
     * Compared against fixed ids to enable branches for particular units. For example,
     * Raise_18_Angkway only routes type "03" when this is 1007002.
     */
    public static int mCanbusUser = 0xffff;

    private SharedPreferences mSharedPreferences = null;
    private String strData = "";
    private Context mContext = null;
    /**
     * Hex text of the last frame that opened JacTmps from OD_Opel. A new frame opens the screen
     * only if it differs from this value. It starts as null, so the first matching frame always
     * opens it.
     */
    private String pre_strAircon;


    /**
     * "29" goes to the BYD settings screen. "2a" goes to both the pm settings screen and the car
     * info screen.
     */
    private void RSW_BYD_Series(byte[] data) {
        String feiyuetype = ToolClass.getDataType(1, pduses);
        if (feiyuetype.equals("29")) {
            if (Rsw_BYD_Set.getInstance() != null) {
                Rsw_BYD_Set.getInstance().initDataState(pduses);
            }
        }
        if (feiyuetype.equals("2a")) {
            if (Rsw_BYDpm_Set.getInstance() != null) {
                Rsw_BYDpm_Set.getInstance().initDataState(pduses);
            }
            if (Rsw_BYD_CarInfo.getInstance() != null) {
                Rsw_BYD_CarInfo.getInstance().initDataState(pduses);
            }
        }

    }

    private void Luzheng_TATA(byte[] data) {
        if (data != null) {
            String feiyuetype = ToolClass.getDataType(1, pduses);
            int datelen = data.length;

            // Only 11-byte frames are routed. A null or differently sized frame is ignored.
            if (datelen == 11) {
                if (feiyuetype.equals("38")) {
                    if (LZ_TATA_CarSet.getInstance() != null) {
                        LZ_TATA_CarSet.getInstance().initDataState(pduses);
                    }
                }
            }
        }
    }

    private void Xp_Mazda_6(byte[] data) {
        String feiyuetype = ToolClass.getDataType(1, pduses);
        if (feiyuetype.equals("32")) {
            if (Xp_Mzd6_Set.getInstance() != null) {
                Xp_Mzd6_Set.getInstance().initDataState(pduses);
            }
        }
    }

    /**
     * Each type maps to exactly one EC5 screen: "38" to settings, "39" to Raise_EC5, and "29" to
     * the main screen.
     */
    private void Raise_19_EC5(byte[] data) {
        String feiyuetype = ToolClass.getDataType(1, pduses);
        if (feiyuetype.equals("38")) {
            if (Raise_19EC5_Set.getInstance() != null) {
                Raise_19EC5_Set.getInstance().initDataState(pduses);
            }
        }
        if (feiyuetype.equals("39")) {
            if (Raise_EC5.getInstance() != null) {
                Raise_EC5.getInstance().initDataState(pduses);
            }
        }
        if (feiyuetype.equals("29")) {
            if (Raise_19EC5_Main.getInstance() != null) {
                Raise_19EC5_Main.getInstance().initDataState(pduses);
            }
        }

    }

    private void OD_DongFeng_AX7(byte[] data) {
        String feiyuetype = ToolClass.getDataType(1, pduses);
        if (feiyuetype.equals("6b")) {
            if (OD_DFAX7_Set.getInstance() != null) {
                OD_DFAX7_Set.getInstance().initDataState(pduses);
            }
        }
    }

    private void Coach_Fei_Yue(byte[] data) {
        String feiyuetype = ToolClass.getDataType(1, pduses);
        // Both "07" and "70" go to the settings screen and the sound screen.
        if (feiyuetype.equals("07") || feiyuetype.equals("70")) {
            if (Coach_FeiYue_Set.getInstance() != null) {
                Coach_FeiYue_Set.getInstance().initDataState(pduses);
            }

            if (Coach_FeiYue_Sound.getInstance() != null) {
                Coach_FeiYue_Sound.getInstance().initDataState(pduses);
            }
        }
        if (feiyuetype.equals("0b")) {
            if (Coach_FeiYue_Main.getInstance() != null) {
                Coach_FeiYue_Main.getInstance().initDataState(pduses);
            }
        }
    }

    /**
     * The type sets overlap. "26" reaches One, Two and Four, and "21" and "22" reach One and Two.
     * Each screen is updated on its own, so the order of the checks does not matter.
     */
    private void Raise_JRYG_M2() {
        String ziyouguangType = ToolClass.getDataType(1, pduses);
        if (ziyouguangType.equals("21") || ziyouguangType.equals("22") || ziyouguangType.equals("23")
                || ziyouguangType.equals("26") || ziyouguangType.equals("27") || ziyouguangType.equals("28")
                || ziyouguangType.equals("29") || ziyouguangType.equals("2a") || ziyouguangType.equals("2b")) {
            if (Raise_JRYG_M2_One.getInstance() != null) {
                Raise_JRYG_M2_One.getInstance().initDataState(pduses);
            }
        }
        if (ziyouguangType.equals("21") || ziyouguangType.equals("22") || ziyouguangType.equals("26")) {
            if (Raise_JRYG_M2_Two.getInstance() != null) {
                Raise_JRYG_M2_Two.getInstance().initDataState(pduses);
            }
        }
        if (ziyouguangType.equals("25") || ziyouguangType.equals("24")) {
            if (Raise_JRYG_M2_Three.getInstance() != null) {
                Raise_JRYG_M2_Three.getInstance().initDataState(pduses);
            }
        }
        if (ziyouguangType.equals("2c") || ziyouguangType.equals("2d") || ziyouguangType.equals("26")) {
            if (Raise_JRYG_M2_Four.getInstance() != null) {
                Raise_JRYG_M2_Four.getInstance().initDataState(pduses);
            }
        }
    }

    private void Raise_18_Angkway() {
        String angkwayType = ToolClass.getDataType(1, pduses);
        if (angkwayType.equals("05") || angkwayType.equals("44") || angkwayType.equals("06") || angkwayType.equals("0a")
                || angkwayType.equals("43") || angkwayType.equals("48") || angkwayType.equals("07")
                || angkwayType.equals("0c") || angkwayType.equals("0d")) {
            if (Raise_18Angkway_Set.getInstance() != null) {
                Raise_18Angkway_Set.getInstance().initDataState(pduses);
            }
        }
        if (angkwayType.equals("4a")) {
            if (Raise_18Angkway_Tire.getInstance() != null) {
                Raise_18Angkway_Tire.getInstance().initDataState(pduses);
            }
        }
        // Type "48" is also in the Set list above, so one frame updates both the settings screen
        // and the parking screen.
        if (angkwayType.equals("48")) {
            // Bit 0x20 of byte 3 asks for the parking screen. The frame goes to an open screen
            // first, and then createActivity runs whenever the bit is set, open screen or not.
            int temp = (pduses[3] & (0x20));
            if (Raise_18Angkway_Parking.getInstance() != null) {
                Raise_18Angkway_Parking.getInstance().initDataState(pduses);
            }

            if (temp == 0x20) {
                ToolClass.createActivity(mContext, Raise_18Angkway_Parking.class, "serviceBundleType", strData);
            }
        }
        if (mCanbusUser == 1007002) {
            if (angkwayType.equals("03")) {
                if (Raise_18Angkway_Main.getInstance() != null) {
                    Raise_18Angkway_Main.getInstance().initDataState(pduses);
                }
            }
        }
        // The OnStar state comes from byte 3. The value is stored in the system setting
        // "malibu_title_state" before any screen change, so other readers see the new state even
        // when no screen exists.
        if (angkwayType.equals("09")) {
            int i_temp = 0;
            if (pduses != null && 3 <= pduses.length) {
                i_temp = pduses[3] & 0xff;
            }
            ((ApplicationTrans) getApplication()).setMaliTitleValue("");
            int current_value = 0;
            if (pduses.length >= 3) {
                current_value = pduses[3] & 0xff;
            }
            Settings.System.putInt(mContext.getContentResolver(), "malibu_title_state", current_value);
            // States 1 and 2 update the OnStar screen or open it if it is closed. State 0 closes
            // an open screen. Any other state only updates a screen that is already open.
            if (1 == i_temp || 2 == i_temp) {
                if (MalibuOnStar.getInstance() != null) {
                    MalibuOnStar.getInstance().initDataState(strData);
                } else {
                    ToolClass.createActivity(mContext, MalibuOnStar.class, "serviceBundleType", strData);
                }
            } else if (i_temp == 0) {
                if (MalibuOnStar.getInstance() != null) {
                    MalibuOnStar.getInstance().finish();
                }
            } else {
                if (MalibuOnStar.getInstance() != null) {
                    MalibuOnStar.getInstance().initDataState(strData);
                }
            }
        }
        // Type "08" never opens the screen. It only refreshes one that is already showing.
        if ((MalibuOnStar.getInstance() != null) && (angkwayType.equals("08"))) {
            MalibuOnStar.getInstance().initDataState(strData);
        }
    }

    private void Raise_16_X_TRAIL() {
        String foxDataType = ToolClass.getDataType(1, pduses);
        if (foxDataType.equals("94")) {
            if (Raise_16_X_Trail.getInstance() != null) {
                Raise_16_X_Trail.getInstance().initDataState(pduses);
            }
        }
    }

    private void OD_Na_Zhijie() {
        String foxDataType = ToolClass.getDataType(1, pduses);
        if (foxDataType.equals("41")) {
            if (Od_NazhiJie_Set.getInstance() != null) {
                Od_NazhiJie_Set.getInstance().initDataState(pduses);
            }
        }
    }

    /**
     * The type here is taken at position 3 rather than 1. The codes below follow that layout.
     */
    private void Hiworld_19_COS1() {
        String ziyouguangType = ToolClass.getDataType(3, pduses);
        if (ziyouguangType.equals("48")) {
            if (Hiworld_Cos1_TaiYa.getInstance() != null) {
                Hiworld_Cos1_TaiYa.getInstance().initDataState(pduses);
            }
        }
        if (ziyouguangType.equals("87") || ziyouguangType.equals("78")) {
            if (Hiworld_Cos1_Set.getInstance() != null) {
                Hiworld_Cos1_Set.getInstance().initDataState(pduses);
            }
        }
        if (ziyouguangType.equals("32")) {
            if (Hiworld_Cos1_Main.getInstance() != null) {
                Hiworld_Cos1_Main.getInstance().initDataState(pduses);
            }
        }

    }

    private void Xp_16_MalibuXL_L() {
        String angkwayType = ToolClass.getDataType(1, pduses);

        if (angkwayType.equals("05") || angkwayType.equals("06") || angkwayType.equals("07")
                || angkwayType.equals("0a") || angkwayType.equals("44") || angkwayType.equals("0c")
                || angkwayType.equals("0d")) {
            if (Xp_GM_CarSet.getInstance() != null) {
                Xp_GM_CarSet.getInstance().initDataState(pduses);
            }
        }
        if (angkwayType.equals("0b") || angkwayType.equals("0f") || angkwayType.equals("31")
                || angkwayType.equals("32") || angkwayType.equals("d2")) {
            if (Xp_Gm_Info.getInstance() != null) {
                Xp_Gm_Info.getInstance().initDataState(pduses);
            }
        }
        if (angkwayType.equals("33")) {
            if (Xp_Gm_TaiYa.getInstance() != null) {
                Xp_Gm_TaiYa.getInstance().initDataState(pduses);
            }
        }
        // This repeats the OnStar handling from Raise_18_Angkway with the same states: 1 and 2
        // show the screen, 0 closes it, and other values only update it.
        if (angkwayType.equals("09")) {
            int i_temp = 0;
            if (pduses != null && 3 <= pduses.length) {
                i_temp = pduses[3] & 0xff;
            }
            ((ApplicationTrans) getApplication()).setMaliTitleValue("");

            int current_value = 0;
            if (pduses.length >= 3) {
                current_value = pduses[3] & 0xff;
            }
            Settings.System.putInt(mContext.getContentResolver(), "malibu_title_state", current_value);
            if (1 == i_temp || 2 == i_temp) {
                if (MalibuOnStar.getInstance() != null) {
                    MalibuOnStar.getInstance().initDataState(strData);
                } else {
                    ToolClass.createActivity(mContext, MalibuOnStar.class, "serviceBundleType", strData);
                }
            } else if (i_temp == 0) {
                if (MalibuOnStar.getInstance() != null) {
                    MalibuOnStar.getInstance().finish();
                }
            } else {
                if (MalibuOnStar.getInstance() != null) {
                    MalibuOnStar.getInstance().initDataState(strData);
                }
            }
        }
        if ((MalibuOnStar.getInstance() != null) && (angkwayType.equals("08"))) {
            MalibuOnStar.getInstance().initDataState(strData);
        }

    }

    private void Xp_Nissan_QiJun() {
        String ziyouguangType = ToolClass.getDataType(1, pduses);
        if (ziyouguangType.equals("95") || ziyouguangType.equals("d0")) {
            if (XpTeanaMain.getInstance() != null) {
                XpTeanaMain.getInstance().initDataState(pduses);
            }

        }

    }

    private void Xp_19_Fox() {
        String ziyouguangType = ToolClass.getDataType(1, pduses);
        if (ziyouguangType.equals("27") || ziyouguangType.equals("48") || ziyouguangType.equals("24")) {
            if (Xp_Fox_Set.getInstance() != null) {
                Xp_Fox_Set.getInstance().initDataState(pduses);
            }
        }

    }

    private void Hua_Wei_General() {
        String foxDataType = ToolClass.getDataType(1, pduses);
        if (foxDataType.equals("41")) {
            if (Hua_Wei_General_Info.getInstance() != null) {
                Hua_Wei_General_Info.getInstance().initDataState(pduses);

            }
        }

    }

    private void DJ_Big_Fighter() {
        String foxDataType = ToolClass.getDataType(1, pduses);
        if (foxDataType.equals("6a")) {
            if (DJ_BigFighter_Set.getInstance() != null) {
                DJ_BigFighter_Set.getInstance().initDataState(pduses);
            }
        }

    }

    /**
     * "29", "27" and "41" each go to a single EV3 screen.
     */
    private void Raise_19_YiZhi_EV3() {
        String foxDataType = ToolClass.getDataType(1, pduses);
        if (foxDataType.equals("29")) {
            if (Raise_DFEV3_Set.getInstance() != null) {
                Raise_DFEV3_Set.getInstance().initDataState(pduses);
            }
        }
        if (foxDataType.equals("27")) {
            if (Raise_DFEV3_Info.getInstance() != null) {
                Raise_DFEV3_Info.getInstance().initDataState(pduses);
            }
        }
        if (foxDataType.equals("41")) {
            if (Raise_DFEV3_CallPolice.getInstance() != null) {
                Raise_DFEV3_CallPolice.getInstance().initDataState(pduses);
            }
        }

    }

    /**
     * The type here is also taken at position 3, like Hiworld_19_COS1.
     */
    private void Hiworld_HY_Ix35() {
        String foxDataType = ToolClass.getDataType(3, pduses);
        if (foxDataType.equals("a6")) {
            if (HyundaiSoundSet.getInstance() != null) {
                HyundaiSoundSet.getInstance().initDataState(pduses);
            }
        }

    }

    private void OD_Opel(byte[] data) {
        String jacDataType = ToolClass.getDataType(1, pduses);
        // Opens the preference file on every call. The tyre and alarm text are stored there even
        // when no JacTmps screen is open, so the screen can read them later.
        mSharedPreferences = this.getSharedPreferences("jacCarSetFile", Context.MODE_PRIVATE);
        if (jacDataType.equals("38")) {
            if (JacTmps.getInstance() != null) {
                JacTmps.getInstance().initDataState(strData);
            }
            ToolClass.writeData("TaiYa_INFO", strData, mSharedPreferences);
        }
        if (jacDataType.equals("39")) {
            if (JacTmps.getInstance() != null) {
                JacTmps.getInstance().setData(pduses);
            }
            ToolClass.writeData("Alarm_INFO", strData, mSharedPreferences);
        }
        String hexData = ToolClass.bytesToHexString(data);
        if (jacDataType.equals("38")) {
            if (JacTmps.getInstance() != null) {
                JacTmps.getInstance().setData(pduses);
            }

            ToolClass.writeData("TaiYa_INFO", strData, mSharedPreferences);

            // Reads the raw data argument, not pduses, so data must hold at least 11 bytes for
            // type "38".
            int temp = data[7] & 0xff;
            int temp1 = data[8] & 0xff;
            int temp2 = data[9] & 0xff;
            int temp3 = data[10] & 0xff;

            // Each tyre byte (0..255) is scaled by 0.02745, so the results run from 0.0 to about
            // 7.0, shown with one decimal. For example, 66 gives 1.8117, shown as "1.8", and 44
            // gives 1.2078, shown as "1.2". The checks below compare these strings, so changing
            // the pattern or the factor changes which bytes trigger the screen.
            DecimalFormat df = new DecimalFormat("#.0");
            String d_tmps = df.format(temp * 0.02745);
            String d_tmps1 = df.format(temp1 * 0.02745);
            String d_tmps2 = df.format(temp2 * 0.02745);
            String d_tmps3 = df.format(temp3 * 0.02745);

            // JacTmps opens when any of bytes 7..10 formats to exactly "1.8". Repeats of the same
            // frame are suppressed through pre_strAircon.
            if (d_tmps.equals("1.8") || d_tmps1.equals("1.8") || d_tmps2.equals("1.8") || d_tmps3.equals("1.8")) {
            	if(!hexData.equals(pre_strAircon)){
            		pre_strAircon=hexData;
            		ToolClass.createActivity(mContext, JacTmps.class, "serviceBundleType", hexData);
            	}
            }
            // The same rule applies to "1.2". Both checks share pre_strAircon, so a frame that
            // matches both opens the screen only once.
            if (d_tmps.equals("1.2") || d_tmps1.equals("1.2") || d_tmps2.equals("1.2") || d_tmps3.equals("1.2")) {
            	if(!hexData.equals(pre_strAircon)){
            		pre_strAircon=hexData;
            		ToolClass.createActivity(mContext, JacTmps.class, "serviceBundleType", hexData);
            	}

            }
        }

        // The CD frame goes to OD_Opel_Cd through initData rather than initDataState.
        if (jacDataType.equals("c0")) {
            if (OD_Opel_Cd.getInstance() != null) {
                OD_Opel_Cd.getInstance().initData(pduses);
            }
        }

    }

    /**
     * The first check stands alone, so "38" and "3c" update XinpuBiaozhiSet regardless of the
     * chain below. The remaining types are mutually exclusive. Screens in this chain take the text
     * form strData, except the Info and Sound screens, which take pduses.
     */
    private void Xinpu_Peugeot_Series(byte[] data) {
        String foxDataType = ToolClass.getDataType(1, pduses);
        if (foxDataType.equals("38") || foxDataType.equals("3c")) {
            if (XinpuBiaozhiSet.getInstance() != null) {
                XinpuBiaozhiSet.getInstance().initDataState(strData);
            }
        }
        if (foxDataType.equals("3b")) {
            if (XinpuBiaozhiMemSpeed.getInstance() != null) {
                XinpuBiaozhiMemSpeed.getInstance().initStateValue(strData);
            }
        } else if (foxDataType.equals("21") || foxDataType.equals("36")) {
            if (XinpuBiaozhiAircon.getInstance() != null) {
                XinpuBiaozhiAircon.getInstance().setData(strData);
            }
        } else if (foxDataType.equals("3d")) {
            if (XinpuBiaozhiSpeed.getInstance() != null) {
                XinpuBiaozhiSpeed.getInstance().initStateValueCruise(strData);
            }
        } else if (foxDataType.equals("3a")) {
            if (XinpuBiaozhiDiagnose.getInstance() != null) {
                XinpuBiaozhiDiagnose.getInstance().setData(strData);
            }
        } else if (foxDataType.equals("33") || foxDataType.equals("34") || foxDataType.equals("35")) {
            if (XP_Peugeot_Info.getInstance() != null) {
                XP_Peugeot_Info.getInstance().initDataState(pduses);
            }
        } else if (foxDataType.equals("17")) {
            if (XP_Peugeot_Sound.getInstance() != null) {
                XP_Peugeot_Sound.getInstance().initDataState(pduses);
            }
        }

    }

    private void Xp_13_Gmc(byte[] data) {
        String foxDataType = ToolClass.getDataType(1, pduses);
        if (foxDataType.equals("16") || foxDataType.equals("27")) {
            if (Xp_13Gmc_Info.getInstance() != null) {
                Xp_13Gmc_Info.getInstance().initDataState(pduses);
            }
        }
        // Byte 3 of the raw frame switches sound. A value of 1 sends setting 103 when the audio
        // port is 0 and 102 otherwise. A value of 0 restores the channel through desSoundChannel.
        // Other values do nothing.
        if (foxDataType.equals("39")) {
            int temp = data[3] & 0xff;
            if (temp == 1) {
                if (CanbusParams.getAudioPort() == 0) {
                    ToolClass.sendVolto1701Setting(mContext, 103);
                } else {
                    ToolClass.sendVolto1701Setting(mContext, 102);
                }
            } else if (temp == 0) {
                desSoundChannel();
            }
        }
    }

    /**
     * "71", "72" and "73" all go to the CLIO5 settings screen. "61" and "81" go to the tyre screen
     * and the info screen.
     */
    private void Raise_18_Koleo_High(byte[] data) {
        String foxDataType = ToolClass.getDataType(1, pduses);
        if (foxDataType.equals("61")) {
            if (Raise_LNKLA_TaiYa.getInstance() != null) {
                Raise_LNKLA_TaiYa.getInstance().initDataState(pduses);
            }
        }
        if (foxDataType.equals("71") || foxDataType.equals("72") || foxDataType.equals("73")) {
            if (Raise_CLIO5_Set.getInstance() != null) {
                Raise_CLIO5_Set.getInstance().initDataState(pduses);
            }
        }
        if (foxDataType.equals("81")) {
            if (Raise_LNKLA_CarInfo.getInstance() != null) {
                Raise_LNKLA_CarInfo.getInstance().initDataState(pduses);
            }
        }

    }

    private void DJ_Roewe_I5(byte[] data) {
        String foxDataType = ToolClass.getDataType(1, pduses);
        if (foxDataType.equals("06")) {
            if (DJ_Roewei5_Carset.getInstance() != null) {
                DJ_Roewei5_Carset.getInstance().initDataState(pduses);
            }
        }
    }

    /**
     * "0b" carries tyre data. "0d", "0e", "10" and "11" all go to the settings screen.
     */
    private void Xbs_BYD_Song(byte[] data) {
        String foxDataType = ToolClass.getDataType(1, pduses);
        if (foxDataType.equals("0b")) {
            if (Xbs_BYD_SongTaiya.getInstance() != null) {
                Xbs_BYD_SongTaiya.getInstance().initDataState(pduses);
            }
        }
        if (foxDataType.equals("0d") || foxDataType.equals("0e") || foxDataType.equals("10") || foxDataType.equals("11")) {
            if (Xbs_BYD_Song_Set.getInstance() != null) {
                Xbs_BYD_Song_Set.getInstance().initDataState(pduses);
            }
        }
    }

}
