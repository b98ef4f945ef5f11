package com.garviria.canbus;

import Interface.MiraVisionJni;

import com.garviria.serial.Application;
import Xydvr.SerialPort;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.GpsStatus;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Handler;
import android.os.ICanbusInterface;
import android.os.ICanbusService;
import android.view.WindowManager;
import com.garviria.canbus.gm.CanbusBaseView;
import com.garviria.canbus.tool.SystemTTS;
import com.garviria.download.CanbusVersionUpdate;
import com.garviria.set.CanSetActivity;
import com.garviria.set.CrashHandler;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Timer;
import android.app.ActivityManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.truck360.CanbusTruck360;
import com.garviria.utils.DataUtils;
import java.util.Calendar;
import java.util.List;
import android.os.IBinder;
import com.autochips.metazone.AtcMetazone;
import com.garviria.canbus.tool.Backcar_GPIO;
import java.io.IOException;
import java.security.InvalidParameterException;
import com.garviria.canbus.baic.Raise_EC180;
import com.garviria.canbus.chery.Bagoo_Dj_guanZhi3;
import com.garviria.canbus.chery.Bagoo_Dj_guanZhi5;
import com.garviria.canbus.dodge.DJ_Dodge_JCUV_NoCD_Set;
import com.garviria.canbus.hyundai.Xp_17Oulaide_Sound_Set;
import com.garviria.canbus.kawed.Hiworld_Kawed_Main;
import com.garviria.canbus.saic.Xp_SanLing_Info;
import com.garviria.canbus.toyota.LuzhengToyotaMain;
import com.garviria.canbus.zotye.OD_Zotye_E200_CarInfo;
import com.garviria.set.uninstallCanbus;
import com.garviria.canbus.baic.OD_BMWMINI_Set;
import com.garviria.canbus.baic.OD_BMW_PCInformation;
import com.garviria.canbus.changan.OD_18_Alsvin_Set;
import com.garviria.canbus.chery.OD_DNv5_Info;
import com.garviria.canbus.chery.OD_DNv5_Set;
import com.garviria.canbus.chery.OD_DNv5_Tire;
import com.garviria.canbus.chevrolet.OD_12_17_Chevrolet_Capaci_CarInfo;
import com.garviria.canbus.chevrolet.OD_12_17_Chevrolet_Capaci_Taiya;
import com.garviria.canbus.china.OD_18_China_V6_Set;
import com.garviria.canbus.faw.OD_HongQi_H7_Set;
import com.garviria.canbus.faw.OD_HongQi_H7_Taiya;
import com.garviria.canbus.ford.OD_Ford_21Transit_Info;
import com.garviria.canbus.ford.OD_Ford_21Transit_Set;
import com.garviria.canbus.ford.OD_Ford_21Transit_Taiya;
import com.garviria.canbus.haval.DJ_Haval_H8_Info;
import com.garviria.canbus.haval.DJ_Haval_H8_Seats;
import com.garviria.canbus.haval.DJ_Haval_H8_Sound;
import com.garviria.canbus.mahindra.Hiworld_Mahindra_Set;
import com.garviria.canbus.nissan.Bsj_Nissan_CD_Info;
import com.garviria.canbus.nissan.Bsj_Nissan_Oil;
import com.garviria.canbus.nissan.Bsj_Nissan_Radio_Info;
import com.garviria.canbus.nissan.Bsj_Nissan_Set;
import com.garviria.canbus.nissan.Bsj_Nissan_Tire;
import com.garviria.canbus.nissan.OD_Nissan_Quest_CarInfo;
import com.garviria.canbus.nissan.OD_Nissan_Quest_Set;
import com.garviria.canbus.nissan.OD_Nissan_Touro_CarInfo;
import com.garviria.canbus.nissan.OD_Nissan_Touro_Taiya;
import com.garviria.canbus.other.Luzheng_Opel_Andra_CarInfo;
import com.garviria.canbus.other.Luzheng_Opel_Andra_Work;
import com.garviria.canbus.other.OD_15_18_ZhiDou_D2_Set;
import com.garviria.canbus.other.OD_20_WeiChai_U70_Info;
import com.garviria.canbus.other.Subaru_Tribeca_CD;
import com.garviria.canbus.other.Subaru_Tribeca_CarInfo;
import com.garviria.canbus.other.Subaru_Tribeca_Radio;
import com.garviria.canbus.other.Subaru_Tribeca_Set;
import com.garviria.canbus.renault.Raise_18Koleo_CD;
import com.garviria.canbus.renault.Raise_Fiat_500L_Set;
import com.garviria.canbus.renault.Raise_Fiat_Doblo_Set;
import com.garviria.canbus.renault.Raise_Fiat_Egea_Set;
import com.garviria.canbus.toyota.Baosj_12Crown_CD;
import com.garviria.canbus.toyota.Baosj_12Crown_Radio;
import com.garviria.canbus.toyota.Baosj_12Crown_Sound;
import com.garviria.canbus.toyota.TD_Toyota_CD;
import com.garviria.canbus.toyota.TD_Toyota_Info;
import com.garviria.canbus.toyota.TD_Toyota_Radio;
import com.garviria.canbus.toyota.TD_Toyota_Set;
import com.garviria.canbus.toyota.TD_Toyota_Sound;
import com.garviria.canbus.volvo.Raise_Volvo_Main;
import com.garviria.geely.Geely19Emgrand_GL_CarSet;
import com.garviria.geely.Raise_18GSGL_CarSet;
import com.garviria.geely.Raise_18_20NewVision_CarSet;
import com.garviria.geely.Raise_19Geely_GL_CarSet;
import com.garviria.geely.Raise_19Geely_GS_CarSet;
import com.garviria.geely.Raise_19_20NewVisionX3_CarSet;
import com.garviria.geely.Raise_20BinYue_CarSet;
import com.garviria.geely.Raise_20BoYuePro_CarSet;
import com.garviria.geely.Raise_20Emgrand_GL_CarSet;
import com.garviria.geely.Raise_20Emgrand_GS_CarSet;
import com.garviria.geely.Raise_20GSe_CarSet;
import com.garviria.geely.Raise_20NewVisionX6_CarSet;
import com.garviria.geely.Raise_Boyue_CarSet;
import com.garviria.geely.Raise_GeelyX3_TaiYa;
import com.garviria.geely.Raise_Geely_Info;
import com.garviria.geely.Raise_NewVisionX1_CarSet;
import android.content.ComponentName;
import com.garviria.canbus.baic.Lz_BMW_CD;
import com.garviria.canbus.baic.Lz_BMW_CarSet;
import com.garviria.canbus.baic.Lz_BMW_Info;
import com.garviria.canbus.baic.Lz_BMW_Main;
import com.garviria.canbus.baic.Lz_BMW_Sound;
import com.garviria.canbus.baic.OD_BMWNbtEvo_Info;
import com.garviria.canbus.beiqi.OD_BeiqiEC5_Set;
import com.garviria.canbus.beiqi.Raise_Beiqi_S7_CarSet;
import com.garviria.canbus.beiqi.Xinpu_Fiat_Doblo_Set;
import com.garviria.canbus.beiqi.Xp_16Aegea_Main;
import com.garviria.canbus.beiqi.Xp_16Aegea_Oil_Info;
import com.garviria.canbus.beiqi.Xp_16Aegea_Set;
import com.garviria.canbus.chery.Hiworld_TaTa_Set;
import com.garviria.canbus.chery.OD_DNA5_Set;
import com.garviria.canbus.chery.OD_Tunland_Set;
import com.garviria.canbus.chery.Riase_SwmG01_Set;
import com.garviria.canbus.dongfeng.Raise_19_AX7_Info;
import com.garviria.canbus.dongfeng.Raise_19_AX7_Set;
import com.garviria.canbus.gm.Raise_18Lacrosse_Set;
import com.garviria.canbus.haval.HiworldHavalFullyCarInfo;
import com.garviria.canbus.haval.HiworldHavalFullyCarSet;
import com.garviria.canbus.haval.HiworldHavalFullySound;
import com.garviria.canbus.honda.Lz_Platinum_Core_Info;
import com.garviria.canbus.honda.Raise_13Crown_AirconSet;
import com.garviria.canbus.honda.Raise_13_Crown_CD;
import com.garviria.canbus.hyundai.Xinpu_SantaFe_temp;
import com.garviria.canbus.jac.Hiworld_AEGEALow_Set;
import com.garviria.canbus.jac.Hiworld_AEGEA_Main;
import com.garviria.canbus.jac.Hiworld_AEGEA_Page;
import com.garviria.canbus.jac.Hiworld_AEGEA_Set;
import com.garviria.canbus.maserati.LuzhengMaseratiCarState;
import com.garviria.canbus.maserati.LuzhengMaseratiMain;
import com.garviria.canbus.maserati.LuzhengMaseratiMileage;
import com.garviria.canbus.maserati.LuzhengMaseratiSpeed;
import com.garviria.canbus.mazida.Raise_Mazda_Main;
import com.garviria.canbus.nissan.Bsj_Nissan_Duke_DVD;
import com.garviria.canbus.nissan.Bsj_Nissan_duke_Info;
import com.garviria.canbus.nissan.Bsj_Nissan_duke_Sound;
import com.garviria.canbus.nissan.Bsj_nissan_duke_set;
import com.garviria.canbus.nissan.HiworldNissanMusic;
import com.garviria.canbus.nissan.HiworldNissanRadio;
import com.garviria.canbus.nissan.HiworldNissanSound;
import com.garviria.canbus.nissan.Xfy_Tule_Info;
import com.garviria.canbus.nissan.Xfy_Tule_Set;
import com.garviria.canbus.nissan.Xfy_Tule_TaiYa;
import com.garviria.canbus.nissan.Xp_Subaru_Set;
import com.garviria.canbus.nissan.Xp_Subaru_Sound;
import com.garviria.canbus.nissan.Xp_Subaru_Sound_New;
import com.garviria.canbus.peugeot.Xp_Peugeot_Page;
import com.garviria.canbus.renault.Hiworld_18DUSTER_Infor;
import com.garviria.canbus.renault.Xp_Megana_Set;
import com.garviria.canbus.saic.Raise_19MaxusG50_Set;
import com.garviria.canbus.saic.Raise_19MaxusG50_TaiYa;
import com.garviria.canbus.toyota.Od_14Crown_ToyotaHistory;
import com.garviria.canbus.toyota.Od_14Crown_ToyotaHistory2;
import com.garviria.canbus.toyota.Raise_Camry_Set;
import com.garviria.canbus.toyota.ToyotaOriginal;
import com.garviria.canbus.toyota.ToyotaSoundSet;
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
import java.text.DecimalFormat;
import com.garviria.canbus.baic.OD_BMW_CarSet;
import com.garviria.canbus.baic.OD_BWM_SimulationButton;
import com.garviria.canbus.beiqi.XP_Fyt_USBInfo;
import com.garviria.canbus.changan.ODChangan_YD_dt_Set;
import com.garviria.canbus.chery.DJ_XinTe_Info;
import com.garviria.canbus.chery.DJ_XinTe_TaiYa;
import com.garviria.canbus.chery.Hiworld_Chery_JieTu_Set;
import com.garviria.canbus.chery.Hiworld_RuiQi_Info;
import com.garviria.canbus.chery.Hiworld_RuiQi_Set;
import com.garviria.canbus.chery.Hiworld_RuiQi_TaiYa;
import com.garviria.canbus.chery.LuZhengBSJXinxi;
import com.garviria.canbus.chery.Raise_15_Ruihu_5_SET;
import com.garviria.canbus.chery.Raise_18Arize_Carset;
import com.garviria.canbus.chery.Raise_18_Ruihu_Set;
import com.garviria.canbus.chery.Raise_20_Ruihu_7_Set;
import com.garviria.canbus.chery.Raise_20_Ruihu_8_Set;
import com.garviria.canbus.chery.Raise_20_Tigoo5X_Set;
import com.garviria.canbus.chery.Raise_NaZhiJie_Info;
import com.garviria.canbus.chery.Riase_18_JieTuX70_Set;
import com.garviria.canbus.dongfeng.Hiworld_DF_Caveat;
import com.garviria.canbus.dongfeng.Raise_DFAX7_Set;
import com.garviria.canbus.ford.FocusSet;
import com.garviria.canbus.ford.Raise_Focus_Set;
import com.garviria.canbus.ford.HiworldFocusCD;
import com.garviria.canbus.ford.HiworldFocusRadio;
import com.garviria.canbus.ford.HiworldFocusSet;
import com.garviria.canbus.ford.HiworldFocusSync;
import com.garviria.canbus.ford.Hiworld_18Sharp_Circles_Sound;
import com.garviria.canbus.ford.Raise_Focus_Sync;
import com.garviria.canbus.haval.Hiworld_19HavalCoupe_Infor;
import com.garviria.canbus.haval.RaiseHavalH9AirconSet;
import com.garviria.canbus.haval.Raise_18HavalH6_Information;
import com.garviria.canbus.haval.Raise_18HavalH9_Information;
import com.garviria.canbus.haval.Raise_HavalH6Set;
import com.garviria.canbus.haval.Raise_HavalH7_Cd;
import com.garviria.canbus.haval.Raise_HavalH9Set;
import com.garviria.canbus.haval.Raise_HavalH9_Sound;
import com.garviria.canbus.haval.Raise_Haval_19_F7_Oil;
import com.garviria.canbus.haval.Raise_Haval_19_F7_Set;
import com.garviria.canbus.haval.Raise_Haval_ReplaceH6_HighSet;
import com.garviria.canbus.honda.HondaDrivState;
import com.garviria.canbus.honda.HondaStateResume;
import com.garviria.canbus.honda.XinPu_Honda_Set;
import com.garviria.canbus.honda.XinPu_Rear_Air;
import com.garviria.canbus.lh.Hiworld_BMW_CarSet;
import com.garviria.canbus.lh.Hiworld_BMW_Info;
import com.garviria.canbus.lh.Xp_LeiNuoDXY_Info;
import com.garviria.canbus.lh.Xp_LeiNuoDXY_Set;
import com.garviria.canbus.mazida.Hiworld_Angkeira_Info;
import com.garviria.canbus.mazida.Hiworld_Angkeira_Info1;
import com.garviria.canbus.mazida.Hiworld_Mzd_CD;
import com.garviria.canbus.mazida.Hiworld_Mzd_Set;
import com.garviria.canbus.mazida.Hiworld_Mzd_SoundSet;
import com.garviria.canbus.roewe.HiworldQJRRoeweSet;
import com.garviria.canbus.roewe.HiworldQJRRoeweSet_I5;
import com.garviria.canbus.roewe.HiworldRoeweRx5Info;
import com.garviria.canbus.roewe.Hiworld_Roewe_I6_CarSet;
import com.garviria.canbus.roewe.Hiworld_Roewe_I6_Mileage;
import com.garviria.canbus.roewe.Raise_17MGzs_Carset;
import com.garviria.canbus.roewe.Raise_19_MG6_Carset;
import com.garviria.canbus.roewe.Raise_19_MGHS_Carset;
import com.garviria.canbus.roewe.Raise_RoeweEI5_Carset;
import com.garviria.canbus.roewe.Raise_RoeweRX3_Carset;
import com.garviria.canbus.roewe.Raise_RoeweRX5_Carset;
import com.garviria.canbus.roewe.Raise_RoeweRX8_Carset;
import com.garviria.canbus.roewe.Raise_Roewe_Carset;
import com.garviria.canbus.roewe.Raise_Roewe_TaiYa;
import com.garviria.canbus.saic.Raise_LFXY_Set;
import com.garviria.canbus.saic.Raise_LFXY_TaiYa;
import com.garviria.canbus.byd.HCY_BYD_CarInfo;
import com.garviria.canbus.byd.HCY_BYD_CarSet;
import com.garviria.canbus.byd.HCY_BYD_E5E6_Set;
import com.garviria.canbus.byd.Od_BYD_Set;
import com.garviria.canbus.changan.Hiworld_ChanganX70_Set;
import com.garviria.canbus.changan.Hiworld_ChanganYD_Set;
import com.garviria.canbus.changan.Raise_ChangAn_Main;
import com.garviria.canbus.chery.Byd_M6_Set;
import com.garviria.canbus.chery.Dj_B70_Low_Set;
import com.garviria.canbus.chery.Dj_BtB70_Low_CDSet;
import com.garviria.canbus.chery.Dj_BtB70_Low_RadioSet;
import com.garviria.canbus.chery.Dj_Pentium_Low_Main;
import com.garviria.canbus.chery.Raise_HTx50_TaiYa;
import com.garviria.canbus.dasauto.DasautoMagotanAircon;
import com.garviria.canbus.dasauto.DasautoMagotanTaiya;
import com.garviria.canbus.dasauto.GolfShowDrive;
import com.garviria.canbus.dasauto.GolfTmps2;
import com.garviria.canbus.dasauto.Xbs_Accord_Cd;
import com.garviria.canbus.dasauto.Xbs_Accord_Radio;
import com.garviria.canbus.dasauto.Xbs_Accord_Set;
import com.garviria.canbus.dasauto.Xbs_Accord_Sound;
import com.garviria.canbus.dasauto.Xbs_Accord_Yh;
import com.garviria.canbus.dasauto.XpDasautoMqbCarSet;
import com.garviria.canbus.dasauto.XpDasautoShowCarState;
import com.garviria.canbus.dongfeng.Xbs_08TeanaGF;
import com.garviria.canbus.dongfeng.Xbs_08TeanaSet;
import com.garviria.canbus.ford.BaoSJ_Ford_CD;
import com.garviria.canbus.ford.BaoSJ_Ford_Carset;
import com.garviria.canbus.ford.BaoSJ_Ford_Park;
import com.garviria.canbus.ford.BaoSJ_Ford_Radio;
import com.garviria.canbus.ford.BaoSJ_Ford_Seat;
import com.garviria.canbus.ford.Baosj_Ford_Sound;
import com.garviria.canbus.ford.FoxSync;
import com.garviria.canbus.ford.Hiworld_Jnh_Set;
import com.garviria.canbus.ford.Xbs_Fox_Info;
import com.garviria.canbus.ford.Xbs_Fox_Set;
import com.garviria.canbus.ford.Xbs_Fox_Sound;
import com.garviria.canbus.haima.RaiseM5CarSet;
import com.garviria.canbus.hyundai.Xp_Mitsubishi_CarSet;
import com.garviria.canbus.hyundai.Xp_Sanling_17_Oulaide;
import com.garviria.canbus.jac.OuDi_HT_TaiYa;
import com.garviria.canbus.jac.OuDi_Lfxy_Set;
import com.garviria.canbus.jac.OuDi_Lfxy_TaiYa;
import com.garviria.canbus.mazida.XpMazida3Thirdly;
import com.garviria.canbus.saic.Raise_Baojun530_Set;
import com.garviria.canbus.toyota.Hiworld_18_OverBearingMain;
import java.util.Arrays;
import com.garviria.canbus.baic.Raise_Baic_EU5_Info;
import com.garviria.canbus.baic.Raise_Baic_EU5_Set;
import com.garviria.canbus.beiqi.RaiseBeiQiT3;
import com.garviria.canbus.chery.DJ_TianLaiRadio;
import com.garviria.canbus.chery.DjBentianRadio;
import com.garviria.canbus.chery.Dj_Pentium_CD;
import com.garviria.canbus.chery.Dj_TianLai_Sound;
import com.garviria.canbus.chery.Djarrizd5_and_7;
import com.garviria.canbus.chery.Hiworld_Brilliance_Set;
import com.garviria.canbus.chery.Hiworld_Daojun_Bentian;
import com.garviria.canbus.chery.LuZhengBaoDnXinxi;
import com.garviria.canbus.chery.LuZhengBaoMaAj;
import com.garviria.canbus.chery.LuZhengBaoMaMain;
import com.garviria.canbus.dasauto.HiworldLaoaodesaiMain;
import com.garviria.canbus.ford.HiworldFocusMain;
import com.garviria.canbus.ford.Hiworld_Focus_BaoJing;
import com.garviria.canbus.ford.Hiworld_Focus_BaoJing1;
import com.garviria.canbus.greatwall.Bagoo_HavalH7_Cd;
import com.garviria.canbus.greatwall.DJHavalH8AirconSet;
import com.garviria.canbus.greatwall.DJHavalH8SoundSet;
import com.garviria.canbus.greatwall.Dj_Haval_H7_Info;
import com.garviria.canbus.greatwall.HavalH7Set;
import com.garviria.canbus.greatwall.HavalH8Info;
import com.garviria.canbus.greatwall.HavalH8Set;
import com.garviria.canbus.greatwall.HavalH8SoundSet;
import com.garviria.canbus.haval.Haval_H8Seats;
import com.garviria.canbus.honda.CrvHiworldUsbPlayer;
import com.garviria.canbus.honda.Xinpu_Concept_3_Set;
import com.garviria.canbus.honda.Xinpu_Concept_3_Taiya;
import com.garviria.canbus.jeep.HiworldZygMain;
import com.garviria.canbus.jeep.HiworldZyxDoorSet;
import com.garviria.canbus.jeep.HiworldZyxDriveSet;
import com.garviria.canbus.jeep.HiworldZyxLampSet;
import com.garviria.canbus.jeep.HiworldZyxUnitSet;
import com.garviria.canbus.jeep.XinpuZygCd;
import com.garviria.canbus.jeep.XpCherokeeCarset;
import com.garviria.canbus.jeep.XpCherokeeSoundSet;
import com.garviria.canbus.jeep.ZygCompass;
import com.garviria.canbus.mg.HiworldZs;
import com.garviria.canbus.nissan.RaiseTeanaLcxx;
import com.garviria.canbus.nissan.RaiseTianLaiCD;
import com.garviria.canbus.nissan.Raise_Nissan_Language_Set;
import com.garviria.canbus.nissan.Raise_TianLaiRadio;
import android.content.IntentFilter;
import android.os.RemoteException;
import com.garviria.canbus.baic.HiworldMagicS6Set;
import com.garviria.canbus.byd.Dj_BYD_S6;
import com.garviria.canbus.changan.ChanganActivityCs75;
import com.garviria.canbus.chery.Dj_Yh_Main;
import com.garviria.canbus.chery.Hiworld_BJ20;
import com.garviria.canbus.dasauto.HiworldGolfAircon;
import com.garviria.canbus.dasauto.HiworldGolfCarinfo1;
import com.garviria.canbus.dasauto.HiworldGolfRearAircon;
import com.garviria.canbus.dasauto.HiworldMagotanMain;
import com.garviria.canbus.dasauto.HiworldPassat_mixedCarinfo;
import com.garviria.canbus.dasauto.Hiworld_Dasauto_Ssydq;
import com.garviria.canbus.dasauto.Hiworld_GolfAircon_Set;
import com.garviria.canbus.dasauto.Hiworld_Golf_BaoJing;
import com.garviria.canbus.dasauto.Hiworld_Golf_BaoJing1;
import com.garviria.canbus.dasauto.Hiworld_Golf_BaoJing2;
import com.garviria.canbus.dasauto.Hiworld_Golf_Temps;
import com.garviria.canbus.dasauto.Hiworld_Passat_mixed_Set;
import com.garviria.canbus.dasauto.hiworldCarMaintain;
import com.garviria.canbus.dongfeng.DN_19_DX5_Set;
import com.garviria.canbus.dongfeng.Hiworld_SUV_X5;
import com.garviria.canbus.dongfeng.OD_18_20_DX7_Set;
import com.garviria.canbus.dongfeng.OD_DN_DX7;
import com.garviria.canbus.dongfeng.Raise_DN_DX7;
import com.garviria.canbus.dongfeng.Raise_SUV_X5;
import com.garviria.canbus.ford.Hiworld_New_Mondeo;
import com.garviria.canbus.haval.Haval_H6Carset;
import com.garviria.canbus.haval.Haval_H6CarsetSoundSet;
import com.garviria.canbus.honda.DjAccordAirconDiagnostic;
import com.garviria.canbus.honda.Djaccord7BodyInformation;
import com.garviria.canbus.jeep.HiworldCompassMain;
import com.garviria.canbus.jeep.Xbs_ZiyouguangCarset;
import com.garviria.canbus.jeep.Xbs_ZiyouguangCd;
import com.garviria.canbus.jeep.Xbs_ZiyouguangSoundSet;
import com.garviria.canbus.lh.CD_MainActivity;
import com.garviria.canbus.mazida.Xba_Axela_History;
import com.garviria.canbus.mazida.Xbs_Axela;
import com.garviria.canbus.mazida.Xbs_Axela_CD;
import com.garviria.canbus.mazida.Xbs_Axela_Moment;
import com.garviria.canbus.mitsubishi.Xp_Pajero;
import com.garviria.canbus.mitsubishi.Xp_Pajero_Information;
import com.garviria.canbus.peugeot.Xbs_Elysee_Set;
import com.garviria.canbus.roewe.HiworldRoeweRx5Main;
import com.garviria.canbus.utils.Logcat;
import com.garviria.canbus.dasauto.HiworldDasautoMain;
import com.garviria.canbus.haval.HiworldCoupeMain;
import com.garviria.canbus.haval.HiworldH6CarSet;
import com.garviria.canbus.honda.CrosstourRadio;
import com.garviria.canbus.honda.HiworldAccordMain;
import com.garviria.canbus.honda.HiworldHondaDrivState;
import com.garviria.canbus.honda.HiworldHondaMain;
import com.garviria.canbus.honda.HiworldHondaStateResume;
import com.garviria.canbus.honda.RaiseAccord10Carset;
import com.garviria.canbus.honda.Raise_09_14_Odyssey_Main;
import com.garviria.canbus.honda.Raise_09_14_Odyssey_Media;
import com.garviria.canbus.honda.Raise_09_14_Odyssey_Menu;
import com.garviria.canbus.honda.Raise_09_14_Odyssey_Park;
import com.garviria.canbus.honda.Raise_09_14_Odyssey_Radio;
import com.garviria.canbus.lifan.LiFanMain;
import com.garviria.canbus.nissan.XinpuTeanaMain;
import com.garviria.canbus.nissan.XinpuTeanaMusic;
import com.garviria.canbus.nissan.XinpuTeanaRadio;
import com.garviria.canbus.nissan.XinpuTeanaSound;
import com.garviria.canbus.peugeot.HiworldBiaozhiAircon;
import com.garviria.canbus.peugeot.HiworldBiaozhiCaveat;
import com.garviria.canbus.peugeot.HiworldBiaozhiCruiseSpeed;
import com.garviria.canbus.peugeot.HiworldBiaozhiMain;
import com.garviria.canbus.peugeot.HiworldBiaozhiMemSpeed;
import com.garviria.canbus.peugeot.HiworldBiaozhiPage;
import com.garviria.canbus.peugeot.HiworldBiaozhiPage1;
import com.garviria.canbus.peugeot.HiworldBiaozhiSetMil;
import com.garviria.canbus.peugeot.HiworldBiaozhiStateSet;
import com.garviria.canbus.toyota.Bagoo_CROWNSoundSet;
import com.garviria.canbus.toyota.Bagoo_CROWN_12_Main;
import com.garviria.canbus.toyota.Bagoo_CROWN_13_Radio;
import com.garviria.canbus.toyota.Bagoo_CROWN_14_Set;
import com.garviria.canbus.toyota.Bagoo_CROWN_Air;
import com.garviria.canbus.toyota.Bagoo_CROWN_Cd;
import com.garviria.canbus.toyota.Bagoo_CROWN_Radio;
import com.garviria.canbus.toyota.HiworldToyotaCarSet;
import com.garviria.canbus.toyota.HiworldToyotaHistory;
import com.garviria.canbus.toyota.HiworldToyotaHybird;
import com.garviria.canbus.toyota.HiworldToyotaMoment;
import com.garviria.canbus.toyota.HiworldToyotaSound;
import com.garviria.canbus.toyota.HiworldToyotaTemp;
import com.garviria.canbus.toyota.Hiworld_Toyota_Info;
import com.garviria.canbus.changan.ChanganMaintain;
import com.garviria.canbus.changan.ChanganSet;
import com.garviria.canbus.changan.ChanganUtils;
import com.garviria.canbus.dongfeng.BagooCmlMain;
import com.garviria.canbus.honda.Hiworld_Accord_9_Main;
import com.garviria.canbus.honda.Hiworld_Accord_9_Oil;
import com.garviria.canbus.honda.HiworldAccordCarSet;
import com.garviria.canbus.honda.Hiworld_Accord_9_Radio;
import com.garviria.canbus.jeep.XbsZyxSet;
import com.garviria.canbus.jeep.XpZyxMain;
import com.garviria.canbus.peugeot.XbsBiaozhiAircon;
import com.garviria.canbus.peugeot.XbsBiaozhiAirconContral;
import com.garviria.canbus.peugeot.XbsBiaozhiCruiseSpeed;
import com.garviria.canbus.peugeot.XbsBiaozhiFunction;
import com.garviria.canbus.peugeot.XbsBiaozhiLocalStateSet;
import com.garviria.canbus.peugeot.XbsBiaozhiMemSpeed;
import com.garviria.canbus.peugeot.XbsBiaozhiPage;
import com.garviria.canbus.peugeot.XbsBiaozhiSpeed;
import com.garviria.canbus.peugeot.XbsBiaozhiStateSet;
import com.garviria.canbus.peugeot.XbsBiaozhiTirePressureSet;
import com.garviria.canbus.peugeot.XbsBiaozhiWarn;
import com.garviria.canbus.toyota.Raise_17_Lexus_NX200_Sound;
import com.garviria.canbus.toyota.Raise_21_Levin_Set;
import com.garviria.canbus.toyota.ToyotaCarSetNew;
import com.garviria.canbus.toyota.ToyotaCarset;
import com.garviria.canbus.toyota.ToyotaHistory;
import com.garviria.canbus.toyota.ToyotaHybird;
import com.garviria.canbus.toyota.ToyotaMoment;
import com.garviria.canbus.toyota.ToyotaTmps;
import com.garviria.canbus.gm.EnclaveSet;
import com.garviria.canbus.gm.HiworldGmMain;
import com.garviria.canbus.gm.HiworldMalibuOnStar;
import com.garviria.canbus.gm.Hiworld_General_Purpose_Info;
import com.garviria.canbus.gm.Hiworld_Gm_TaiYa;
import com.garviria.canbus.haval.HavalCarset;
import com.garviria.canbus.jac.HiworldRefineS3Tmps;
import com.garviria.canbus.jac.JacCarSet;
import com.garviria.canbus.jac.JacIeve6_CarInfo;
import com.garviria.canbus.jac.OuDi_JacR3_Set;
import com.garviria.canbus.jac.Raise_JianghuaiS4CarSet;
import com.garviria.canbus.jeep.JeepCarInfo;
import com.garviria.canbus.peugeot.ElyseeCarInfo;
import com.garviria.canbus.toureg.TouregAirconSet;
import com.garviria.canbus.toureg.TouregAssist;
import com.garviria.canbus.toureg.TouregInfo;
import com.garviria.canbus.toureg.TouregLight;
import com.garviria.canbus.toureg.TouregMaintain;
import com.garviria.canbus.toureg.TouregPark;
import com.garviria.canbus.toureg.TouregUint;
import com.garviria.canbus.toureg.Xbs_TouregCarset;
import com.garviria.canbus.toyota.Hiworld13Crown_H_CD;
import com.garviria.canbus.toyota.Hiworld13Crown_H_Radio;
import com.garviria.canbus.toyota.Hiworld13Crown_H_Sound;
import com.garviria.canbus.toyota.HiworldCrownAircon;
import com.garviria.canbus.toyota.HiworldCrownMusic;
import com.garviria.canbus.toyota.HiworldCrownRadio;
import com.garviria.canbus.toyota.HiworldCrownSound;
import java.io.UnsupportedEncodingException;
import java.util.TimerTask;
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
import com.garviria.canbus.peugeot.XinpuBiaozhiPage;
import com.garviria.canbus.saic.HechiOnStar;
import com.garviria.canbus.saic.Hechi_Roewe_950_Low_Set;
import com.garviria.canbus.toyota.BinaruiToyotaCD;
import com.garviria.canbus.toyota.BinaruiToyotaMain;
import com.garviria.canbus.toyota.BinaruiToyotaRadio;
import com.garviria.canbus.toyota.BinaruiToyotaSound;
import com.garviria.canbus.toyota.BinaruiToyotaUSB;
import com.garviria.canbus.zotye.OuDi_Zotye_Set;
import com.garviria.canbus.zotye.Raise_ZotyeT500_Set;
import com.garviria.canbus.zotye.ZotyeTmps;
import com.garviria.canbus.zotye.ZotyeTmpsWarn;
import com.garviria.canbus.zotye.ZotyeTmpsWarn1;
import com.garviria.canbus.dasauto.Raise_15_18Odyssey_Carset;
import com.garviria.canbus.ford.Luzheng_Mustang_Sound;
import com.garviria.canbus.ford.Raise_Focus_Main;
import com.garviria.canbus.ford.Raise_FoxSeat_Controls_Set;
import com.garviria.canbus.ford.Raise_Taurus_Radio;
import com.garviria.canbus.honda.AvancierGFSet;
import com.garviria.canbus.honda.Awancier_SoundSet;
import com.garviria.canbus.honda.CrvTimeSet;
import com.garviria.canbus.honda.CrvUsbPlayer;
import com.garviria.canbus.honda.Honda16CarSet;
import com.garviria.canbus.honda.OdysseyCarSet;
import com.garviria.canbus.honda.OdysseyPlayer;
import com.garviria.canbus.honda.OdysseyTimeSet;
import com.garviria.canbus.honda.RaiseCivic16Set;
import com.garviria.canbus.honda.RaiseCrv17MaxSet;
import com.garviria.canbus.honda.RaiseCrv17Set;
import com.garviria.canbus.honda.Xinpu_17crv_set;
import com.garviria.canbus.honda.Xinpu_Avancier_Set;
import com.garviria.canbus.jeep.RaiseCompassSet;
import com.garviria.canbus.jeep.RaiseCompassSoundSet;
import com.garviria.canbus.jeep.RaiseZyxMain;
import com.garviria.canbus.jeep.RaiseZyxSet;
import com.garviria.canbus.jeep.XinpuZygCarset;
import com.garviria.canbus.jeep.XinpuZygSoundSet;
import com.garviria.canbus.jeep.XinpuZyxCarset;
import com.garviria.canbus.jeep.ZygCd;
import com.garviria.canbus.jeep.ZygOriginal;
import com.garviria.canbus.mg.HiworldGsSet;
import com.garviria.canbus.nissan.Qichen;
import com.garviria.canbus.nissan.Raise_Qichen_t70;
import android.os.SystemProperties;
import com.garviria.canbus.dasauto.DasautoCarinfo;
import com.garviria.canbus.dasauto.DasautoMagotanCarSet;
import com.garviria.canbus.dasauto.DasautoMagotanCarinfo;
import com.garviria.canbus.dasauto.DasautoSound;
import com.garviria.canbus.dasauto.GolfActivity;
import com.garviria.canbus.dasauto.Golf_Popular_SongsCarSet;
import com.garviria.canbus.dasauto.OD_Porsche_CarInfo;
import com.garviria.canbus.dasauto.OD_Porsche_Cayenne_Set;
import com.garviria.canbus.dasauto.Raise_BMW_X1_Set;
import com.garviria.canbus.dasauto.Raise_BMW_X3_Set;
import com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Carinfo;
import com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Carset;
import com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Maintenance;
import com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Petroleum;
import com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Sound;
import com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Src;
import com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Src2;
import com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Tire;
import com.garviria.canbus.dasauto.Raise_Dasauto_Sound;
import com.garviria.canbus.dasauto.XpDasAutoBluetooth;
import com.garviria.canbus.dasauto.XpDasAutoCarSet;
import com.garviria.canbus.dasauto.XpDasAutoMediaBox;
import com.garviria.canbus.ford.Raise_19_Territory_Tire;
import com.garviria.canbus.ford.Raise_Focus_CD;
import com.garviria.canbus.ford.Raise_Focus_Radio;
import com.garviria.canbus.ford.Raise_Taurus_Sound;
import com.garviria.canbus.honda.AccordExlAircon;
import com.garviria.canbus.honda.AccordExlFmSet;
import com.garviria.canbus.honda.AccordLxCarSet;
import com.garviria.canbus.honda.XbsAccord24Carset;
import com.garviria.canbus.honda.XbsHondaCarSet;
import android.os.ServiceManager;
import com.garviria.canbus.chery.Hiworld_Chery_ArizeGx_Set;
import com.garviria.canbus.chery.Hiworld_Chery_Set;
import com.garviria.canbus.chery.Hiworld_Chery_Set_Temp;
import com.garviria.canbus.chery.Hiworld_Chery_Tiggo5_Set;
import com.garviria.canbus.chery.Hiworld_Chery_Tiggo7_Set;
import com.garviria.canbus.chery.Raise_Tiggo7;
import com.garviria.canbus.jeep.Hiworld_Jeep_Fiat_500X_CD;
import com.garviria.canbus.jeep.Hiworld_Jeep_Fiat_500X_Set;
import com.garviria.canbus.nissan.CimaMain;
import com.garviria.canbus.nissan.XinpuCimaMain;
import com.garviria.download.CanBusDownLoadVer;
import java.text.SimpleDateFormat;

/**
 * Service whose public static fields act as process-wide state. Every instance and every other
 * class in the process reads and writes the same copies, so a value set here outlives any single
 * service instance.
 */
public class CanbusService extends Service {
	private static final String TAG = "pvecanbus";

	/**
	 * This address sits inside the metazone block: 0x10047 minus METAZONE_START_ADDR (0x10000)
	 * gives offset 0x47, which is 71. Changing the base without this constant would move it out of
	 * step.
	 */
	public static final int ADDR_BACKCAR_SOURCE_MODE = 0x10047;

	/**
	 * Base of the metazone address range. Addresses such as ADDR_BACKCAR_SOURCE_MODE are written
	 * as this base plus an offset.
	 */
	public static final int METAZONE_START_ADDR = 0x10000;

	/**
	 * Static and not initialised here, so it stays null until something assigns it. Callers must
	 * check for null first.
	 */
	public static ICanbusService mCanbusService = null;

	/**
	 * Built once when the class loads and shared by every user of the class. It is never recreated
	 * per service instance.
	 */
	public static MiraVisionJni mMiraVisionJni = new MiraVisionJni();
	
	public static boolean isServiceRun = false;
	
	public static boolean bAirconNodis = false;

	public static boolean xbsAirconNodis = true;
	
	public static boolean right_flag = false;
	

	public static boolean right_flag_zhuan = false;
	

	public static boolean isBackStatus = false;

	/**
	 * A final field with no initialiser, so Java requires every constructor to assign it exactly
	 * once. It cannot change after construction.
	 */
	public final int REV_BUF_LEN = 1024;

	public static boolean tempUnit = false;

	public static int bagoo_isPower = 0;
 
	/**
	 * Null until assigned, so readers must handle the null case.
	 */
	public static byte[] pduses = null;

	public static byte[] family_pduses = null;
	
	/**
	 * Holds exactly three entries. Any index above 2 throws ArrayIndexOutOfBoundsException.
	 */
	public static int[] songInfo = new int[3];
	
	public static int rzcfcsflag = 0;
	

	public static int rzcfcssyncflag = 0;
	

	public static int door_switch_set = 0;
	
	
	public static int m_speed, m_remain_maintain; 

    public static int m_oil, m_distance;

	public static int door_switch_set1 = 0;
	
	/**
	 * Starts at 0xffff (65535), the same value as pre_mCanbusUser. Comparing the two therefore
	 * shows no change until one of them is assigned.
	 */
	public static int mCanbusUser = 0xffff;

	public static int pre_mCanbusUser = 0xffff;

	/**
	 * Starts at 38400, matching the initial GST_bandrate.
	 */
	private static int mBandRate = 38400;

	public static int dis_air = 0;
	

	public static int b_rada_dis = 0;
	
	public static int xzm_canbus = 0;

	public static int xzm_canbus_ID = 0;

	public static int bg_canbus = 0;

	public static int bg_canbus_ID = 0;

	public static boolean isPark = false;

	public static boolean is_stopRadar = true;
	// Raise_20GeelyVision_CarSet shows its tire views only while this is set.
	public static boolean visiontirestart = false;

	public static boolean acconoffflag = true;

	public static String toureg_airconset = "";

	public static boolean pre_isIgOn = false;

	public static boolean isIgOn = false;

	private static String ty_aircon_str_temp = "";
	private static String ty_car_set_data = "";
	private static boolean bAudio = false;

	private static final String ACTION_MCUKEY_SET = "action.mcukey.set";

	public static final int NISSAN_DOOR_TYPE = 0x24;
	public static final int NISSAN_AIR_TYPE = 0x28;

	public static final String CANBUS_BROADCAST = "BroadcastBundle";
	public static final String CANBUS_SERVICE_BUNDLE_TYPE = "serviceBundleType";

	public static final String ACTION_XY_STANDBY = "xy.android.gtpkey.standby";

	public static final String CANSET_CHOOSE_VALUE = "canset_choose_value";

	public static final String ACTION_CANBUS_TYPE_CHANGE = "canbus.intent.action.change";

	public static final String TOYOTA_SAVE_NAME = "toyota_save";

	public static int pre_mute_state = 0;
	public static int mute_state = 0;
	public static int sound_music = 0;

	public static String songName;

	private static int mshowcnt = 0;
	private int pvcanset_temp_mute;
	private AudioManager audioManager;
	private SharedPreferences hiworldBiaozhiSharedP;
	private SharedPreferences aSharedPreferences_BagooInit;
	private Application mApplication;
	private CanbusVersionUpdate versionUpdate = null;
	private SharedPreferences mSharedPreferences = null;
	private SharedPreferences teanaPreferences = null;
	private SharedPreferences hiworldEnclavePre = null;
	public static final String MCU_MAIN_VOLUME = "McuMainVolume";
	public static final String EXTRA_CALL_NUMBER = "com.autochips.bluetooth.PhoneCallActivity.extra.CALL_NUMBER";

	private static final int MSG_SAVE_FILE = 1;

	private CrashHandler mCrashHandler = null;
	private String excelle_airSet = "";
	private String haval_air = "";
	private String haval_carset = "";
	private String hyudnai_aircon = "";
	private String roewe_aircon = "";
	private String chery_aircon = "";
	private String p_aircon = "";
	private String jianghuai_s3 = "";
	/**
	 * Fixed 16-byte scratch array, allocated once per instance and reused.
	 */
	byte[] temp_byte = new byte[16];
	private String pre_strData = "";
	private String pre_strData1 = "";
	private String strData = "";
	private Context mContext = null;
	private int can_back_off = 0;

	private CanbusKey mCanbusKey = null;

	private CanbusRx mCanbusRx = null;

	private CanbusAircon mCanbusAircon = null;
	private CanbusRadar mCanbusRadar = null;
	private CanbusTemp mCanbusTemp = null;
	private CanbusLight mCanbusLight = null;
	private CanbusGps mCanbusGps = null;
	private Canbus360 mCanbus360 = null;
	private CanbusAirconPopWindow mCanbusAirconPopWindow = null;
	private CanbusParams mCanbusParams = null;
	private CanbusRight mCanbusRight = null;
	private CanbusBluetooth mCanbusBluetooth = null;
	private CanbusRxTime mCanbusRxTime = null;
	private CanbusVoiceControl mCanbusVoiceControl = null;
	private boolean isPageSw = false;
	private String g_airDataTemp = "";
	private String g_carSetDataTemp = "";
	private String daRadarStrTemp = "";
	private String dasauto_carinfoTemp = "";
	private String toureg_assist = "";
	private String toureg_light = "";
	private String toureg_maintain = "";
	private String toureg_park = "";
	private String toureg_uint = "";
	private SharedPreferences SharedPreferences = null;
	private int pre_avin_sta = 0;
	private static boolean Canbus_aidl_flag = false;
	private static String strCan = "";
	private static boolean bConnect = false;
	private static String strConnectSta = "";
	private static CanbusService pThis = null;
	private ICanbusInterface.Stub mICanbusInterface = null;
	private InputStream mInputStream;
	private OutputStream mOutputStream;
	private SerialPort mSerialPort;
	private CanbusSerial mCanbusSerial = null;
	private CanbusBack mCanbusBack = null;
	private Handler mCanbusHandler = null;
	private int reinitcnt = 0;
	private boolean GST_Riase_flag = false;
	/**
	 * Starts at the same 38400 as mBandRate.
	 */
	private int GST_bandrate = 38400;
	/**
	 * Null until assigned. It is read and written through m_iWritePos and m_iReadPos.
	 */
	public byte[] m_ReceiveBuf = null;
	private CanbusAlarm_Bullet_Box mCanbusAlarm_Bullet_Box=null;
	private StringBuffer sb = new StringBuffer();
	private SharedPreferences phoneNumberShared = null;
	private SystemTTS systemTTS = null;
	/**
	 * Fixed 1400-byte buffer allocated with the instance. Anything copied into it must fit within
	 * 1400 bytes.
	 */
	private byte[] metabuf = new byte[1400];
	private String radioflag1 = "com.acloud.stub.localradio";
	private String radioflag = "com.android.fmradio";
	private String musicflag = "com.acloud.stub.localmusic";
	// write and read positions in m_ReceiveBuf
	public int m_iWritePos = 0;
	public int m_iReadPos = 0;
	private CanbusDoor mCanbusdoor = null;
	 public static int Speed = 0;

	 public static int Time = 0;
	 
	 public static int Latitude = 0;
	 

	 public static int Longitude = 0;
	 

	 public static int Altitude = 0;
	 

	 public static int Bearing = 0;
	public static String ely_doorDataTemp = "";
//ty ************ 
	 public static int ty_carTime;
	 public static int ty_carTimeed;
	 public static int ty_carUnit;
	 public static int ty_carSpeed;
	 /**
	  * Like ty_hisDa and ty_minDa, this array is null until assigned. Callers must allocate it or
	  * check for null before indexing.
	  */
	 public static int[] ty_tpDa;
	 public static int ty_tpcardis;
	 public static int ty_tpbackon;
	 public static int ty_tpison;
	 public static int ty_tpunit;
	 public static int[] ty_hisDa;
	 public static int ty_dyDa;
	 public static int[] ty_minDa;
	 public static int ty_hymotor;
	 public static int ty_hybat;
	 public static int ty_hydis;
	 public static int ty_minUnit;
	 public static int ty_pre_minUnit;
	 public static int ty_hisunit;
	 public static int ty_pre_hisunit;
//ty	
	public static final int SOURCE_DEFAULT = 0;
	public static final int SOURCE_CVBS = 1;
	public static final int SOURCE_MIPI = 2;
	public static final int SOURCE_AVM = 3;

	public static final String CANBUS_DATA = "canbusArray";
	public static final String CANBUS_DATA_FLAG = "canbus_data";

	public static final String JEEP_DATA_FILE = "jeep_data_finaname";
	public static final String JEEP_VOICE_INFO = "03";
	public static final String JEEP_VOICE_INFO_JEEP = "17";
	

	public static String[] strinfo = null;

	public static String[] strinfo1 = null;

	public static String[] strinfo2 = null;

	private static Intent mIntent = null;
	private CanbusBaseView mDisplayView = null;
	private WindowManager mWManager = null;
	
	
	private SharedPreferences mPreferences;
	  private int xp_teana_model;
	  public static int bCammer = 0;
		private  Timer mToyotaTimer;
	/**
	 * Boxed Boolean rather than boolean. It starts as false but can later hold null, so unboxing
	 * it would then throw NullPointerException.
	 */
	public static Boolean bsjcrownstart = false;
    public static int btStatus = 0;

	public static int xbs_page_data = 0;
	/**
	 * Starts at 13 while xbs_page_data starts at 0. The two page counters do not share a default.
	 */
	public static int hiworld_page_data = 13;
	public static boolean xbs_page_sw = false;
	public static int hiworld_magotan_outtemp = 0;
	public static boolean Arm2_back_finsh = false;
	public static int GST_Dis = 100;
	public static int GST_forcible_Dis = 0;
	public static int GST_CNT_SEND = 0;
	public static byte[] pduses_one = null;
	public static byte[] pduses_two = null;
	public static int currentTime = 0;
	public static int flag360 = 0;
	public static int updata360flag = 0;
	public static int updata360Airconflag = 0;
	public static int Raise_Biaozhiflag = 0;
	public static int initflagpan = 0;

	private int hour;
	private int min;
	private int sec;
	private int initflag;
	/**
	 * Null until assigned, like locationListener and statusListener.
	 */
	private LocationManager locationManager;
	private Handler m_hHandler;
	private String pre_strAircon;
	private GpsStatus.Listener statusListener;
	private String str = null;
	private long lastClickTime = 0L;
	double lat = 0.0;
	double lon = 0.0;

	public Runnable AnalyzeRunnable = new Runnable() {
		@Override
		public void run() {
			int iDecPos = 0;
			int len = 0;
			int cnt = 0;
			int chksum = 0;
			boolean bSame = false;
			boolean b1st = false;
			boolean b2nd = false;
			boolean b1 = false;
			int num = 0;
			boolean bEnd = false;
			int DecodeIndex = 0;
			while (true) {
				synchronized (m_ReceiveBuf) {
					try {
						m_ReceiveBuf.wait();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (mDisplayView != null && mDisplayView.m_ImgDataBuf != null) {
					while (m_iReadPos != m_iWritePos) {
						int data = m_ReceiveBuf[m_iReadPos] & 0xff;
						initflagpan = 1;
						switch (DecodeIndex) {
						case 0:
							if (data == 0x2e) {
								DecodeIndex = 1;
							}
							break;
						case 1:
							if (data == 0x10) {
								DecodeIndex = 2;
								chksum = data;
							} else {
								DecodeIndex = 0;
							}
							break;
						case 2:
							len = data;
							DecodeIndex = 3;
							chksum += data;
							break;
						case 3:
							len--;
							chksum += data;
							if (mCanbusUser == 20001002 || mCanbusUser == 20001004) {
								if (data == 0x81) {
									iDecPos = 1216;
									cnt = 0;
									b1 = true;
								} else if (data == 0x01) {
									iDecPos = 0;
									cnt = 0;
									b1 = false;
								}
							} else if (mCanbusUser == 20001003 && data == 0x01) {
								iDecPos = 0;
								num = 0;
								cnt = 0;
							}
							DecodeIndex = 4;
							break;
						case 4:
							chksum += data;
							if (cnt == 0) {
								if (data == 0) {
									DecodeIndex = 5;
									if (mCanbusUser == 20001002 || mCanbusUser == 20001004) {
										if (b1) {
											b2nd = true;
										} else {
											b1st = true;
											b2nd = false;
										}
									} else if (mCanbusUser == 20001003) {
										bEnd = true;
									}
								} else {
									cnt = data & 0x7f;
									bSame = (data & 0x80) == 0;
								}
							} else if (mCanbusUser == 20001002 || mCanbusUser == 20001004) {
								if (bSame) {
									if (iDecPos + cnt >= mDisplayView.BMPBUF_LEN) {
										DecodeIndex = 0;
										break;
									}
									while (cnt != 0) {
										mDisplayView.m_ImgDataBuf[iDecPos++] = data;
										cnt--;
									}
								} else {
									if (iDecPos >= mDisplayView.BMPBUF_LEN) {
										DecodeIndex = 0;
										break;
									}
									mDisplayView.m_ImgDataBuf[iDecPos++] = data;
									cnt--;
								}
							} else if (mCanbusUser == 20001003) {
								if (bSame) {
									int padding = 3 * ((num + cnt) / 25);
									if (iDecPos + cnt + padding >= mDisplayView.BMPBUF_LEN) {
										DecodeIndex = 0;
										break;
									}
									while (cnt != 0) {
										mDisplayView.m_ImgDataBuf[iDecPos++] = data;
										num++;
										// every 25 pixels are followed by 3 padding pixels
										if (num == 25) {
											for (int ii = 0; ii < 3; ii++) {
												mDisplayView.m_ImgDataBuf[iDecPos++] = 0;
											}
											num = 0;
										}
										cnt--;
									}
								} else {
									int padding = (num + 1 == 25) ? 3 : 0;
									if (iDecPos + padding >= mDisplayView.BMPBUF_LEN) {
										DecodeIndex = 0;
										break;
									}
									mDisplayView.m_ImgDataBuf[iDecPos++] = data;
									num++;
									if (num == 25) {
										for (int ii = 0; ii < 3; ii++) {
											mDisplayView.m_ImgDataBuf[iDecPos++] = 0;
										}
										num = 0;
									}
									cnt--;
								}
							}
							if (--len == 0) {
								DecodeIndex = 5;
							}
							break;
						case 5:
							chksum = (chksum ^ 0xff) & 0xff;
							if (chksum == (data & 0xff)) {
								if (b1st && b2nd || bEnd) {
									boolean bValid = false;
									for (int i = 0; i < mDisplayView.BMPBUF_LEN; i++) {
										if (mDisplayView.m_ImgDataBuf[i] != 0) {
											bValid = true;
											break;
										}
									}
									if (bValid) {
										m_hHandler.sendEmptyMessage(1);
										b2nd = false;
										b1st = false;
										bEnd = false;
									}
								}
							} else {
								b2nd = false;
								b1st = false;
								bEnd = false;
							}
							DecodeIndex = 0;
							break;
						default:
							break;
						}
						m_iReadPos = (m_iReadPos + 1) % REV_BUF_LEN;
					}
				}
			}
		}
	};
	private Runnable cleck_Arm2_back_finsh = new Runnable() {
		@Override
		public void run() {
			Arm2_back_finsh = true;
			if (cleck_Arm2_back_finsh != null) {
				checkHandler.removeCallbacks(cleck_Arm2_back_finsh);
			}
		}
	};
	private Runnable onCreate_postdelay = new Runnable() {
		@Override
		public void run() {
			
			
			mCanbusKey = new CanbusKey(mContext);
			mCanbusRx = new CanbusRx(mContext);
			mCanbusdoor = new CanbusDoor(mContext);
			mCanbusAlarm_Bullet_Box = new CanbusAlarm_Bullet_Box(mContext);
			mCanbusAircon = new CanbusAircon(mContext);
			mCanbusRadar = new CanbusRadar(mContext);
			mCanbusTemp = new CanbusTemp(mContext);

			mCanbusSerial = new CanbusSerial(mContext, mCanbusUser);
			
			mCanbusBack = new CanbusBack(mContext,mCanbusUser);
			
			mCanbusLight = new CanbusLight(mContext);
			
			mCanbusGps = new CanbusGps(mContext);
			
			mCanbusRight = new CanbusRight(mContext,mCanbusUser);
			mCanbus360 = new Canbus360(mContext, mCanbusUser);
			mCanbusAirconPopWindow = new CanbusAirconPopWindow(mContext);
			
			mCanbusVoiceControl = new CanbusVoiceControl(mContext, mCanbusUser);
			
			mCanbusParams = new CanbusParams(mContext);
			
			mCrashHandler = CrashHandler.getInstance();
			Thread.setDefaultUncaughtExceptionHandler(mCrashHandler);
			
			canbusBackApp();
			
			checkSelectCanType();
			sendCanbusUserData();
			sendInitTimeBroad(0);
			checkHandler.postDelayed(checkrunnable, 5000);
			mCanbusRx.sendCanbusAck(mCanbusUser);

			registerReceiver();
			getLocation();

			DataUtils.getInstance().setDataInterface(new DataUtils.DataInterface() {
				@Override
				public void onData(int id, byte[] bytes) {
					switch (id){
						case 1:{
							pduses = bytes;

							canbusRxCmd();

							xbsRxData(bytes,mCanbusUser);
							CanbusDebugPopWindow.getInstance(mContext).rxData(pduses);
						}break;
						default:
							break;
					}
				}
			});

			if (onCreate_postdelay != null) {
				checkHandler.removeCallbacks(onCreate_postdelay);
			}
		}
	};
	private Handler checkHandler = new Handler();
	private Runnable checkrunnable = new Runnable() {
		public void run() {
			if (!checkIsGarviRiaOs()) {
				if (mshowcnt > 0) {
					mshowcnt -= 1;
					checkHandler.postDelayed(checkrunnable, 5000);
				}
			}
		}
	};
	private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();
			if (action.equals("canbus.intent.action.change")) {
				checkSelectCanType();
				sendInitTimeBroad(0);
				initRam();
			} else if (action.equals("canbus.intent.action.msg")) {
				pduses = (byte[]) intent.getExtras().get("canbus_data");
				if (!Canbus_aidl_flag) {

					CanbusDebugPopWindow.getInstance(mContext).rxData(pduses);
					canbusRxCmd();
				}
			} else if (action.equals("xy.notify.app.runstate")) {
				updata360flag = intent.getIntExtra("runstate", 0x00);
				if (updata360flag == 1) {
					updata360Airconflag = 1;
					handler.postDelayed(QueryRunnable1, 200);
					if (mCanbusAirconPopWindow != null) {
						mCanbusAirconPopWindow.closeAirconlPane();
					}
				} else {
					updata360Airconflag = 0;
					handler.removeCallbacks(QueryRunnable1);
					if (mCanbusAirconPopWindow == null) {
						mCanbusAirconPopWindow = new CanbusAirconPopWindow(
								mContext);
					} else {
						mCanbusAirconPopWindow.reInit();
					}
				}
			} else if (action.equals("android.version.download")) {
				isVersionUpdate();
			} else if (action.equals("android.media.VOLUME_CHANGED_ACTION")) {
				canbusGetVol(false);
			} else if (action.equals("android.intent.action.TIME_TICK")) {
				if (mCanbusRxTime == null) {
					mCanbusRxTime = new CanbusRxTime(mContext);
				}
				mCanbusRxTime.RxTime(mCanbusUser);
			} else if (action.equals("xy.android.settimechange")) {
				if (mCanbusRxTime == null) {
					mCanbusRxTime = new CanbusRxTime(mContext);
				}
				mCanbusRxTime.RxTime(mCanbusUser);
			}
			else if (action.equals("android.intent.action.TIME_SET")) {
				if (mCanbusRxTime == null) {
					mCanbusRxTime = new CanbusRxTime(mContext);
				}
				mCanbusRxTime.RxTime(mCanbusUser);
			}

			else if (action
					.equals("xy.notify.cur.mediasource")) {
				String mediaPkgName = intent.getStringExtra("mediaSourcepkg");
				if (mediaPkgName != null) {
					try {
						if (!mediaPkgName.isEmpty()
								&& !mediaPkgName.equals("")) {
							if (mCanbusRx != null) {
								mCanbusRx.RxMediaResource(mediaPkgName);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			else if (action
					.equals("com.acloud.intent.android.XY.ANDROID.CANBUSDISPINFO1")
					|| TextUtils
							.equals(action,
									"com.acloud.intent.android.XY.ANDROID.CANBUSDISPINFO3")) {
				strinfo = intent.getStringArrayExtra("extras");
				if (TextUtils.equals(action,
						"com.acloud.intent.android.XY.ANDROID.CANBUSDISPINFO1")) {
					try {
						if (strinfo != null && strinfo.length > 2
								&& TextUtils.equals(strinfo[0], "113")
								&& TextUtils.equals(strinfo[1], "4")) {
							return;
						}
					} catch (ArrayIndexOutOfBoundsException e) {
					}
				}

				if (mCanbusRx != null) {
					if (strinfo != null) {
						mCanbusRx.RxMode(strinfo, mCanbusUser);
					}
				}
			} 
			
			else if (action.equals("xy.bluetooth.onfinish")) {
				if (mCanbusUser == 20001002 || mCanbusUser == 20001004
						|| mCanbusUser == 20001003) {
					ToolClass.sendBroadcast(mContext, 0x89, 0x04, 0x00);
				}
			}

			else if (action.equals("xy.bluetooth.onstart")) {
				if (mCanbusUser == 20001002 || mCanbusUser == 20001004
						|| mCanbusUser == 20001003) {
					ToolClass.sendBroadcast(mContext, 0x89, 0x04, 0x01);
				}
				if (mCanbusUser == 22005001 || mCanbusUser == 22004003
						|| mCanbusUser == 22005002) {
					ToolClass.sendBroadcast3(mContext, 0x8f, 0x02, 0x04, 0x00);
				}
				if (mCanbusUser == 1002012 || mCanbusUser == 1002013
						|| mCanbusUser == 1002015 || mCanbusUser == 1002014) {
					ToolClass.sendBroadcast(mContext, 0x85, 0x20, 0x05);
				}
				if (mCanbusUser == 22001001) {
					ToolClass.sendBroadcast(mContext, 0x90, 0x04, 0x00);
				}
			}
			
			else if (action.equals("xy.music.onstart")){
				if (mCanbusUser == 20001002 || mCanbusUser == 20001004
						|| mCanbusUser == 20001003) {
					ToolClass.sendBroadcast(mContext, 0x89, 0x01, 0x01);
				}
				if (mCanbusUser == 22005001 || mCanbusUser == 22004003
						|| mCanbusUser == 22005002) {
					ToolClass.sendBroadcast3(mContext, 0x8f, 0x02, 0x04, 0x00);
				}
				if (mCanbusUser == 1002012 || mCanbusUser == 1002013
						|| mCanbusUser == 1002015 || mCanbusUser == 1002014) {
					ToolClass.sendBroadcast(mContext, 0x85, 0x20, 0x04);
				}
				if (mCanbusUser == 22001001) {
					ToolClass.sendBroadcast(mContext, 0x90, 0x04, 0x00);
				}
			} 
			
			else if (action.equals("xy.music.onfinish")) {
				if (mCanbusUser == 20001002 || mCanbusUser == 20001004
						|| mCanbusUser == 20001003) {
					ToolClass.sendBroadcast(mContext, 0x89, 0x01, 0x00);
				}
			} 

			else if (action.equals("xy.radio.onfinish")) {
				if (mCanbusUser == 20001002 || mCanbusUser == 20001004
						|| mCanbusUser == 20001003) {
					ToolClass.sendBroadcast(mContext, 0x89, 0x03, 0x00);
				}
			}

			else if (action.equals("xy.radio.onstart")) {
				if (mCanbusUser == 20001002 || mCanbusUser == 20001004
						|| mCanbusUser == 20001003) {
					ToolClass.sendBroadcast(mContext, 0x89, 0x03, 0x01);
				}
				if (mCanbusUser == 22005001 || mCanbusUser == 22004003
						|| mCanbusUser == 22005002) {
					ToolClass.sendBroadcast3(mContext, 0x8f, 0x02, 0x04, 0x00);
				}
				if (mCanbusUser == 1002012 || mCanbusUser == 1002013
						|| mCanbusUser == 1002015 || mCanbusUser == 1002014) {
					ToolClass.sendBroadcast(mContext, 0x85, 0x20, 0x05);
				}
				if (mCanbusUser == 22001001) {
					ToolClass.sendBroadcast(mContext, 0x90, 0x04, 0x00);
				}
			}
			
			else if (action.equals("xy.video.onfinish")) {
				if (mCanbusUser == 20001002 || mCanbusUser == 20001004
						|| mCanbusUser == 20001003) {
					ToolClass.sendBroadcast(mContext, 0x89, 0x02, 0x00);
				}
				if (mCanbusUser == 1011018) {
					ToolClass.sendBroadcast_nodata1(mContext, 0xc0, 0x01, 0x00);
				}
			} 
			
			else if (action.equals("xy.video.onstart")) {
				if (mCanbusUser == 20001002 || mCanbusUser == 20001004
						|| mCanbusUser == 20001003) {
					ToolClass.sendBroadcast(mContext, 0x89, 0x02, 0x01);
				}
				if (mCanbusUser == 22005001 || mCanbusUser == 22004003
						|| mCanbusUser == 22005002) {
					ToolClass.sendBroadcast3(mContext, 0x8f, 0x02, 0x04, 0x00);
				}
				if (mCanbusUser == 1011018) {
					ToolClass.sendBroadcast_nodata1(mContext, 0xc0, 0x01, 0x08);
				}
				if (mCanbusUser == 1002012 || mCanbusUser == 1002013
						|| mCanbusUser == 1002015 || mCanbusUser == 1002014) {
					ToolClass.sendBroadcast(mContext, 0x85, 0x20, 0x05);
				}
				if (mCanbusUser == 22001001) {
					ToolClass.sendBroadcast(mContext, 0x90, 0x04, 0x00);
				}
			} 
			
			else if (action.equals("canbus.intent.toyota.save")) {
				if (mCanbusUser == 1002001 || mCanbusUser == 1002011
						|| mCanbusUser == 1002017) {
					toyotaSave(0);
				}
			}

			else if (action.equals("android.intent.action.BOOT_COMPLETED")) {
				acconoffflag = true;
				if (mCanbusRx != null) {
					mCanbusRx.SendAccOn(mCanbusUser);
				}
			}
			
			else if (action.equals("xy.android.acc.on")
					|| action.equals("android.intent.action.BOOT_COMPLETED")) {
				acconoffflag = true;
				if (mCanbusUser == 1001001) {
					DasAuto_soud_set();
				}
				if (mCanbusUser == 2016001 || mCanbusUser == 21016001) {
					sendInit1(0x81);
				}
				else if (mCanbusUser == 2005002) {
					handler.postDelayed(xinpu_Runnable, 500);
				}
				else if (mCanbusUser == 22002001) {
					handler.postDelayed(bsj_Runnable, 500);
				}else if (mCanbusUser == 2006001 || mCanbusUser == 21006001) {
					sendInit_c7_on(0);
				} 
				else if(mCanbusUser == 2018001|| mCanbusUser ==21018001 
						||mCanbusUser == 2018002|| mCanbusUser ==21018002 ){
					sendInit3();
				}else if (mCanbusUser == 3005004) {
					hiwordSendAccState(1);
				} else if (mCanbusUser == 1005017) {
					if (ToolClass.getTopActivityClassName(mContext).equals("com.garviria.canbus.ford.Raise_Focus_CD")) {
						ToolClass.sendBroadcast3(mContext, 198, 169, 32, 0);
						ToolClass.sendBroadcast3(mContext, 198, 169, 0, 0);
					}
					if (ToolClass.getTopActivityClassName(mContext).equals("com.garviria.canbus.ford.Raise_Focus_Radio")) {
						ToolClass.sendBroadcast3(mContext, 198, 169, 1, 0);
						ToolClass.sendBroadcast3(mContext, 198, 169, 0, 0);
					}
				}
				if (mCanbusRx != null) {
					mCanbusRx.SendAccOn(mCanbusUser);
				}
			
				sendInitTimeBroad(2);
				if (mCanbus360 == null) {
					mCanbus360 = new Canbus360(mContext, mCanbusUser);
				} else {
					mCanbus360.reInit(mCanbusUser);
				}
				if (mCanbusAirconPopWindow == null) {
					mCanbusAirconPopWindow = new CanbusAirconPopWindow(mContext);
				} else {
					mCanbusAirconPopWindow.reInit();
				}
								
				systemTTS = SystemTTS.getInstance(mContext);
			} 
			
			
			else if (action.equals("xy.android.acc.off")) {
				acconoffflag = false;
				if (mCanbusUser == 1002001 || mCanbusUser == 1002017) {
					toyotaSave(0);
				}
				else if (mCanbusUser == 2016001 || mCanbusUser == 21016001) {
					sendInit1(0x80);
				} else if (mCanbusUser == 2006001 || mCanbusUser == 21006001) {				
					sendInit_c7_off(1);
				}  
				else if (mCanbusUser == 3005004) {
	        		hiwordSendAccState(0);
	        	} 
				else if(mCanbusUser == 3002006||mCanbusUser == 3002007||mCanbusUser == 3002008||mCanbusUser == 3002010){
					ToolClass.sendBroadcastAnyLen_Hiworld(mContext, 0xf3, 0x01, 0x00);
				}
				else if(mCanbusUser == 20008001){
					CanbusTruck360.sendScreenState(mContext, 0x02);
				}
				if (mCanbus360 != null) {					
					mCanbus360.closeQuanjinglPane();
				}
				if (mCanbusAirconPopWindow != null) {
					mCanbusAirconPopWindow.closeAirconlPane();
				}
				if (mCanbusRx != null) {
					mCanbusRx.SendAccOff(mCanbusUser);
				}
				if(reinitHandler != null){
					reinitHandler.removeCallbacks(reinitrunnable);
				}
				systemTTS.stopSpeak();
			} 
			
			else if (action.equals("com.unisound.unicar.bluetooth.telephony")) {
				String blueto = intent.getStringExtra("status");
				System.out.println(blueto);
				if (blueto.equals("offhook")) {
					btStatus = 0x83;
					System.out.println("\u901a\u951f\u65a4\u62f7\u951f\u65a4\u62f7");
				} else if (blueto.equals("idle")) {
					btStatus = 0x80;
					System.out.println("\u901a\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7");
				} else if (blueto.equals("ringing")) {
					btStatus = 0x81;
					System.out.println("\u951f\u65a4\u62f7\u951f\u65a4\u62f7");
				} else if (blueto.equals("offhook")) {
					btStatus = 0x82;
					System.out.println("\u53bb\u951f\u65a4\u62f7");
				}
				actionCanbusBluetooth(btStatus);
			} 
			
			else if (action.equals("update.widget.update_proBar")) {
				songName = intent.getStringExtra("curplaysong");
				songInfo[0] = intent.getIntExtra("proBarmax", 0);
				songInfo[1] = intent.getIntExtra("proBarvalue", 0);
				songInfo[2] = intent.getIntExtra("curplaytime", 0);
				if (mCanbusRx != null) {
					mCanbusRx.RxSongName(mCanbusUser, songName);
					mCanbusRx.RxSongProgress(mCanbusUser, songInfo);
				}
			} 
			
			else if (action
					.equals("xy.aios.voicectrl.boardcast")
					|| action.equals("com.xyauto.carwindow.action")
					|| action.equals("com.xyauto.carairctrl.action")
					|| action.equals("com.xyauto.carchair.action")
					|| action.equals("com.xyauto.car360ctrl.action")) {
				int windowcmd = intent.getIntExtra("windowcmd", -1);
				int aircmd = intent.getIntExtra("aircmd", -1000);
				int carchaircmd = intent.getIntExtra("carchaircmd", -1);
				int car360cmd = intent.getIntExtra("car360cmd", -1);

				mCanbusVoiceControl.voiceControlToWindow(windowcmd);
				mCanbusVoiceControl.voiceControlToAircon(aircmd);
				mCanbusVoiceControl.voiceControlToSeat(carchaircmd);
				mCanbusVoiceControl.voiceControlTo360(car360cmd);
			}

			else if (action.equals("canbus.Air.Regulation")) {
				if (mCanbusUser == 7012002) {
					ToolClass.sendBroadcast(mContext, 0xc7, 11, 1);
					ToolClass.sendBroadcast(mContext, 0xc7, 11, 0);
				}
			} else if (action.equals("canbus.Aircon.Temp.add")) {
				if (mCanbusUser == 7012002) {
					ToolClass.sendBroadcast(mContext, 0xc7, 2, 1);
					ToolClass.sendBroadcast(mContext, 0xc7, 2, 0);
				}
			} else if (action.equals("canbus.Aircon.Temp.sub")) {
				if (mCanbusUser == 7012002) {
					ToolClass.sendBroadcast(mContext, 0xc7, 3, 1);
					ToolClass.sendBroadcast(mContext, 0xc7, 3, 0);
				}
			} else if (action.equals("canbus.Aircon.Wind.Direction")) {
				if (mCanbusUser == 7012002) {
					ToolClass.sendBroadcast(mContext, 0xc7, 7, 1);
					ToolClass.sendBroadcast(mContext, 0xc7, 7, 0);
				}
			} else if (action.equals("canbus.Aircon.OFF")) {
				if (mCanbusUser == 7012002) {
					ToolClass.sendBroadcast(mContext, 0xc7, 1, 1);
					ToolClass.sendBroadcast(mContext, 0xc7, 1, 0);
				}
			} else if (action.equals("com.android.galaxy.bt.disconnected")) {
				btStatus &= 0x0;
				actionCanbusBluetooth(btStatus);
			} 
			else if (action.equals("com.android.galaxy.bt.connected")) {
				btStatus = 0x80;
				if (mCanbusUser == 5001003) {
					phonename();
					phoneweb();
				} else if(mCanbusUser == 2001002 || mCanbusUser == 21001002 ){
					phonename();
				}
				actionCanbusBluetooth(btStatus);
			} 
			else if (action.equals("android.backcar.action.PREPARE_START")) {
				isBackStatus = true;
				if (mCanbus360 != null) {
					mCanbus360.closeQuanjinglPane();
				}
				if (mCanbusAirconPopWindow != null) {
					mCanbusAirconPopWindow.closeAirconlPane();
				}
				if(mCanbusBack == null){
					mCanbusBack = new CanbusBack(mContext,mCanbusUser);
				}
				mCanbus360.backAppEnter(true,mCanbusUser);
				if(ToolClass.getPvCansetValue() == 20008001){
					CanbusTruck360.open360View(mContext);
				}
			} 
			else if (action.equals("android.backcar.action.FINISH")) {
				isBackStatus = false;
				if (mCanbus360 == null) {
					mCanbus360 = new Canbus360(mContext, mCanbusUser);
				}
				if (mCanbusAirconPopWindow == null) {
					mCanbusAirconPopWindow = new CanbusAirconPopWindow(mContext);
				}
				if(mCanbusBack == null){
					mCanbusBack = new CanbusBack(mContext,mCanbusUser);
				}
				mCanbus360.backAppEnter(false,mCanbusUser);
				if(ToolClass.getPvCansetValue() == 20008001){
					CanbusTruck360.exit360View(mContext);
				}
			} 
			else if (action.equals("canbus.intent.action.check.connect")) {
				Log.v("pvecanbus", "ACTION_CANBUS_CHECK_CONNECT ");
				mCanbusUser = ToolClass.getPvCansetValue();
				ToolClass.sendCanbusAck(mCanbusUser, mContext);
			}
			else if (action.equals("canbus.intent.action.connect")) {
				canbusIsConnect();
			} 
			else if (action.equals("xy.garviria.lamplet")) {
				if (mCanbusBack == null) {
					mCanbusBack = new CanbusBack(mContext, mCanbusUser);
				}
				int lamp = intent.getIntExtra("lamplet_state", 0x00);
				mCanbusBack.lamp_sta_data(lamp);
			}else if (action.equals("xy.gala.pvcanset.mute.set")) {
				get_pvcanset_mute();
			}

			if (action.equals("canbus.intent.actionfamily.msg")) {
				family_pduses = (byte[]) intent.getExtras().get(
						"canbus_send_family_flag");
				if (family_pduses != null) {
					ToolClass.sendAirKey(context,family_pduses);
				}
			} 
			else if (action.equals("android.media.RINGER_MODE_CHANGED")) {

				int max = intent.getIntExtra("android.media.EXTRA_RINGER_MODE",
						1);

				if (max == 2) {
					mute_state = 0;

				} else {
					mute_state = 1;
				}
				if (mCanbusRx != null) {

					mCanbusRx.RxSound(mCanbusUser, mute_state, sound_music, true);
				}

			} 
			else if (action.equals("xy.android.lock.screen")
					|| action.equals("com.acloud.intent.android.XY.ANDROID.CANBUSDISPINFO1")
					|| TextUtils.equals(action,"com.acloud.intent.android.XY.ANDROID.CANBUSDISPINFO3")) {
				String topClassName = null;
				String topPacaksgeName = null;
				ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
				List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
				if (taskInfo.size() > 0) {
					topClassName = taskInfo.get(0).topActivity.getClassName();
					topPacaksgeName = taskInfo.get(0).topActivity.getPackageName();
				}
				Calendar c = Calendar.getInstance();
				hour = c.get(Calendar.HOUR_OF_DAY);
				min = c.get(Calendar.MINUTE);
				sec = c.get(Calendar.SECOND);
				byte[] send = new byte[10];
				if ("com.xy.lockscreen.LockScreen".equals(topClassName)
						&& "com.xy.lockscreen".equals(topPacaksgeName)) {
					send[0] = 0x06;
					send[1] = 0x11;
					send[2] = 0x01;
					send[3] = (byte) hour;
					send[4] = (byte) min;
					send[5] = (byte) sec;
					ToolClass.sendDataToMcu(mContext, send);
				}
			} 
			else if (action.equals("xy.android.unlock.screen")
					|| action.equals("com.acloud.intent.android.XY.ANDROID.CANBUSDISPINFO1")
					|| TextUtils.equals(action,"com.acloud.intent.android.XY.ANDROID.CANBUSDISPINFO3"))
			{
				ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
				List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
				String topPacaksgeName = taskInfo.get(0).topActivity.getPackageName();
				byte[] send = new byte[10];
				if (!topPacaksgeName.equals(radioflag)
						&& !topPacaksgeName.equals(radioflag1)
						&& !topPacaksgeName.equals(musicflag)) {
					send[0] = 0x03;
					send[1] = 0x11;
					send[2] = 0x05;
					ToolClass.sendDataToMcu(mContext, send);
				}
			} 
			else if( action.equals("xy.btsuite.come.in")){
				byte[] send = new byte[5];
				send[0] = 0x03;
				send[1] = 0x11;
				send[2] = 0x06;
				ToolClass.sendDataToMcu(mContext, send);
			}
			
			else if (action.equals("xy.video.onstart")
					|| action.equals("xy.video.information")) {
				currentTime = intent.getIntExtra("VIDEOCURRENTTIME", 0);
				mCanbusRx.RxModeone(currentTime);
			} 
			
			else if (action.equals("xy.android.backcar.arm1ok")) {
				Arm2_back_finsh = true;
			} 
			
			else if (action.equals("xy.send.backcar.channel")) {
				int channel = intent.getIntExtra("xy_channel", 0x00);
				if (channel == 30) {
					sendIntoRightToCan(mCanbusUser, 1);
				} else if (channel == 31) {
					sendIntoRightToCan(mCanbusUser, 0);
				} else if (channel == 20) {
					if (mCanbusUser == 6004006) {
						dj_accord_cd_Data(1, 0);
					}
					if (mCanbusUser == 7014002 || mCanbusUser == 7014003) {
						ToolClass.sendBroadcast_nodata1(mContext,0x82, 0x01, 0x01);
						
					}
					if(mCanbusUser == 20001002 || mCanbusUser == 20001004|| mCanbusUser == 20001003){
						ToolClass.sendBroadcast(mContext, 0x89, 0x0a, 1);
				    }
					if (mCanbusUser == 1043001 || mCanbusUser == 1043002
							|| mCanbusUser == 1043003|| mCanbusUser == 1043004
							|| mCanbusUser == 1043005 || mCanbusUser == 1043009
							|| mCanbusUser == 1043006|| mCanbusUser == 1043007
							|| mCanbusUser == 1043008) {
						ToolClass.sendBroadcast(mContext, 0xc0, 7, 0x30);
					}
				} else if (channel == 21) {
					if (mCanbusUser == 6004006) {
						dj_accord_cd_Data(0, 1);
					}
					if(mCanbusUser == 20001002 || mCanbusUser == 20001004|| mCanbusUser == 20001003){
						ToolClass.sendBroadcast(mContext, 0x89, 0x0a, 0);
				    }
					if (mCanbusUser == 7014002 || mCanbusUser == 7014003) {
						ToolClass.sendBroadcast_nodata1(mContext,0x82, 0x01, 0x00);
					}
					if (mCanbusUser == 1043001 || mCanbusUser == 1043002
							|| mCanbusUser == 1043003|| mCanbusUser == 1043004
							|| mCanbusUser == 1043005 || mCanbusUser == 1043009
							|| mCanbusUser == 1043006|| mCanbusUser == 1043007
							|| mCanbusUser == 1043008) {
						ToolClass.sendBroadcast(mContext, 0xc0, 0, 0x00);
					}
				}
				if (mCanbusUser == 22001001) {
					ToolClass.sendBroadcast(mContext, 0x90, 0x04, 0x00);
				}
			} 
			
			else if (action.equals("action.mcukey.rx")) {

				byte[] mcuData = (byte[]) intent.getExtras().get("mcu_power_ctrl");
				int naviVoice = mcuData[1];
				if (naviVoice == 0x13) {
					Settings.System.putInt(mContext.getContentResolver(), "Navigation_Sleep_Mode",
							mcuData[2]);
				}
			}
			
			else if (action.equals("xy.xbtheadset.incallscreen")) {
				if (mCanbusUser == 22005001 || mCanbusUser == 22004003
						|| mCanbusUser == 22005002) {
					ToolClass.sendBroadcast3(mContext, 0x8f, 0x02, 0x05, 0x00);
				}
			} 
			
			else if (action.equals("xy.xbtheadset.outcallscreen")) {
				if (mCanbusUser == 22005001 || mCanbusUser == 22004003
						|| mCanbusUser == 22005002) {
					ToolClass.sendBroadcast3(mContext, 0x8f, 0x02, 0x06, 0x00);
				}
			} 

			else if (action.equals("mcanbus_setAirvolume")) {
				String cmd = intent.getStringExtra("setAirvolume");
				if (cmd.equals("0")) {
					if (mCanbusUser == 3015011 || mCanbusUser == 3015012
							|| mCanbusUser == 3012004 || mCanbusUser == 3012005) {
						ToolClass.sendCmd_3d(mContext, 12, 1);
						ToolClass.sendCmd_3d(mContext, 12, 0);
					}
				} else if (cmd.equals("1") && (mCanbusUser == 3015011
						|| mCanbusUser == 3015012 || mCanbusUser == 3012004
						|| mCanbusUser == 3012005)) {
					ToolClass.sendCmd_3d(mContext, 11, 1);
					ToolClass.sendCmd_3d(mContext, 11, 0);
				}
			}

			else if (action.equals("xy.dvd.key.cmd")) {
				byte[] dvdXY = intent.getByteArrayExtra("xy.dvd.key.data");
				if (dvdXY[1] == 2 && ToolClass.getPvCansetValue() == 20008001) {
					CanbusTruck360.sendXYCoordinates(mContext, dvdXY, 2);
				}
			}
		}

	};
	Handler handler1 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (CanbusParams.getAudioPort() == 0) {
				ToolClass.sendVolto1701Setting(mContext, 0x67);
			} else {
				ToolClass.sendVolto1701Setting(mContext, 0x66);
			}
		}
	};
	private Runnable Raise_Toyota_Runnable = new Runnable() {
		@Override
		public void run() {
			if (mCanbusUser == 1002017) {
				ToolClass.sendBroadcast_nodata1(mContext, 226, 1, 129);
			}
			handler.postDelayed(Raise_Toyota_Runnable, 3000);
		}
	};
	private Runnable Raise_BMW_Runnable = new Runnable() {
		@Override
		public void run() {
			if (mCanbusUser == 1043001) {
				ToolClass.sendBroadcast_nodata1(mContext, 0x85, 1, 1);
			} else if (mCanbusUser == 1043002) {
				ToolClass.sendBroadcast_nodata1(mContext, 0x85, 1, 2);
			} else if (mCanbusUser == 1043003) {
				ToolClass.sendBroadcast_nodata1(mContext, 0x85, 1, 3);
			} else if (mCanbusUser == 1043004) {
				ToolClass.sendBroadcast_nodata1(mContext, 0x85, 1, 4);
			} else if (mCanbusUser == 1043005) {
				ToolClass.sendBroadcast_nodata1(mContext, 0x85, 1, 5);
			} else if (mCanbusUser == 1043009) {
				ToolClass.sendBroadcast_nodata1(mContext, 0x85, 1, 7);
			} else if (mCanbusUser == 1043006) {
				ToolClass.sendBroadcast_nodata1(mContext, 0x85, 1, 6);
			} else if (mCanbusUser == 1043007) {
				ToolClass.sendBroadcast_nodata1(mContext, 0x85, 1, 6);
			} else {
				ToolClass.sendBroadcast_nodata1(mContext, 0x85, 1, 0);
			}
			handler.postDelayed(Raise_BMW_Runnable, 1000);
		}
	};
	private Runnable Raise_BisuT5_Runnable = new Runnable() {
		@Override
		public void run() {
			if (mCanbusUser == 1027003) {
				ToolClass.sendBroadcast_nodata1(mContext, 226, 1, 4);
			} else {
				ToolClass.sendBroadcast_nodata1(mContext, 226, 1, 5);
			}
			handler.postDelayed(Raise_BisuT5_Runnable, 3000);
		}
	};
	private Runnable Raise_18_19_Orlando_LRunnalle = new Runnable() {
		@Override
		public void run() {
			if (mCanbusUser == 1007012) {
				ToolClass.sendBroadcast_nodata1(mContext, 226, 1, 66);
			} else {
				ToolClass.sendBroadcast_nodata1(mContext, 226, 1, 67);
			}
			handler.postDelayed(Raise_18_19_Orlando_LRunnalle, 3000);
		}
	};
	private Runnable hcyRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[5];
			send[0] = 0x03;
			send[1] = (byte) 0x81;
			send[2] = 0x01;
			send[3] = 0x01;
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(hcyRunnable, 3000);
		}
	};
	private Runnable raiseGA4Runnable = new Runnable() {
		@Override
		public void run() {
			if (mCanbusUser == 1011010) {
				ToolClass.sendBroadcast(mContext, 0xee, 2, 1);
			} else if (mCanbusUser == 1011011 || mCanbusUser == 1011012) {
				ToolClass.sendBroadcast(mContext, 0xee, 2, 2);
			} else if (mCanbusUser == 1011014) {
				ToolClass.sendBroadcast(mContext, 0xee, 2, 3);
			} else if (mCanbusUser == 1011013 || mCanbusUser == 1011015) {
				ToolClass.sendBroadcast(mContext, 0xee, 2, 4);
			} else if (mCanbusUser == 1011016) {
				ToolClass.sendBroadcast(mContext, 0xee, 2, 5);
			} else if (mCanbusUser == 1011018) {
				ToolClass.sendBroadcast(mContext, 0xee, 2, 6);
			} else if (mCanbusUser == 1011019) {
				ToolClass.sendBroadcast(mContext, 0xee, 2, 7);
			} else if (mCanbusUser == 1011020) {
				ToolClass.sendBroadcast(mContext, 0xee, 2, 8);
			} else if (mCanbusUser == 1011021) {
				ToolClass.sendBroadcast(mContext, 0xee, 2, 9);
			} else if (mCanbusUser == 1011025) {
				ToolClass.sendBroadcast(mContext, 0xee, 2, 14);
			} else if (mCanbusUser == 1011008) {
				ToolClass.sendBroadcast(mContext, 0xee, 2, 11);
			}
			handler.postDelayed(raiseGA4Runnable, 1000);
		}
	};
	private Runnable Sonata9Runnable = new Runnable() {
		@Override
		public void run() {
			if (mCanbusUser == 1006005) {
				ToolClass.sendBroadcasts(mContext, new int[] { 0x06, 0xee,
						0x20, 0x02 });
			} else if (mCanbusUser == 1006006) {
				ToolClass.sendBroadcasts(mContext, new int[] { 0x06, 0xee,
						0x20, 0x03 });
			} else if (mCanbusUser == 1006007) {
				ToolClass.sendBroadcasts(mContext, new int[] { 0x06, 0xee,
						0x20, 0x04 });
			} else if (mCanbusUser == 1006008) {
				ToolClass.sendBroadcasts(mContext, new int[] { 0x06, 0xee,
						0x20, 0x05 });
			} else if (mCanbusUser == 1006009) {
				ToolClass.sendBroadcasts(mContext, new int[] { 0x06, 0xee,
						0x20, 0x81 });
			} else if (mCanbusUser == 1006011 || mCanbusUser == 1006010) {
				ToolClass.sendBroadcasts(mContext, new int[] { 0x06, 0xee,
						0x20, 0x06 });
			} else if (mCanbusUser == 1006012) {
				ToolClass.sendBroadcasts(mContext, new int[] { 0x06, 0xee,
						0x20, 0x07 });
			} else if (mCanbusUser == 1006013 || mCanbusUser == 1006014) {
				ToolClass.sendBroadcasts(mContext, new int[] { 0x06, 0xee,
						0x20, 0x08 });
			} else if (mCanbusUser == 1006015) {
				ToolClass.sendBroadcasts(mContext, new int[] { 0x06, 0xee,
						0x20, 0x0a });
			} else if (mCanbusUser == 1006016) {
				ToolClass.sendBroadcasts(mContext, new int[] { 0x06, 0xee,
						0x20, 0x09 });
			} else if (mCanbusUser == 1006018) {
				ToolClass.sendBroadcasts(mContext, new int[] { 0x06, 0xee,
						0x20, 0x01 });
			}
			handler.postDelayed(Sonata9Runnable, 3000);
		}
	};
	private Runnable GeelyRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0xee;
			send[2] = 0x02;
			send[3] = 0x70;
			if (mCanbusUser == 1023012 || mCanbusUser == 1023013) {
				send[4] = 0;
			} else if (mCanbusUser == 1023002) {
				send[4] = 1;
			} else if (mCanbusUser == 1023001) {
				send[4] = 2;
			} else if (mCanbusUser == 1023009) {
				send[4] = 3;
			} else if (mCanbusUser == 1023007) {
				send[4] = 4;
			} else if (mCanbusUser == 1023011) {
				send[4] = 5;
			} else if (mCanbusUser == 1023010) {
				send[4] = 7;
			} else if (mCanbusUser == 1023014) {
				send[4] = 8;
			} else if (mCanbusUser == 1023015) {
				send[4] = 9;
			} else if (mCanbusUser == 1023016) {
				send[4] = 10;
			} else if (mCanbusUser == 1023017) {
				send[4] = 11;
			} else if (mCanbusUser == 1023018) {
				send[4] = 12;
			} else if (mCanbusUser == 1023019 || mCanbusUser == 1023019) {
				send[4] = 13;
			} else if (mCanbusUser == 1023020) {
				send[4] = 14;
			} else if (mCanbusUser == 1023023) {
				send[4] = 15;
			} else if (mCanbusUser == 1023024 || mCanbusUser == 1023025) {
				send[4] = 16;
			} else if (mCanbusUser == 1023026) {
				send[4] = 17;
			} else if (mCanbusUser == 1023008) {
				send[4] = 18;
			} else if (mCanbusUser == 1023027) {
				send[4] = 19;
			} else if (mCanbusUser == 1023028) {
				send[4] = 20;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(GeelyRunnable, 3000);
		}
	};
	private Runnable havalaH6Runnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x03;
			send[1] = (byte) 0x85;
			send[2] = 0x01;
			if (mCanbusUser == 1020010 || mCanbusUser == 1020022) {
				send[3] = 12;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(havalaH6Runnable, 3000);
		}
	};
	private Runnable havalaRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x03;
			send[1] = (byte) 0x85;
			send[2] = 0x01;
			if (mCanbusUser == 1020001) {
				send[3] = 1;
			} else if (mCanbusUser == 1020004 || mCanbusUser == 1020017) {
				send[3] = 3;
			} else if (mCanbusUser == 1020005 || mCanbusUser == 1020018) {
				send[3] = 2;
			} else if (mCanbusUser == 1020006 || mCanbusUser == 1020009) {
				send[3] = 5;
			} else if (mCanbusUser == 1020007) {
				send[3] = 6;
			} else if (mCanbusUser == 1020008) {
				send[3] = 7;
			} else if (mCanbusUser == 1020011) {
				send[3] = 4;
			} else if (mCanbusUser == 1020012) {
				send[3] = 9;
			} else if (mCanbusUser == 1020013) {
				send[3] = 8;
			} else if (mCanbusUser == 1020014 || mCanbusUser == 1020016) {
				send[3] = 10;
			} else if (mCanbusUser == 1020015) {
				send[3] = 11;
			} else if (mCanbusUser == 1020019) {
				send[3] = 32;
			} else if (mCanbusUser == 1020020) {
				send[3] = 13;
			} else if (mCanbusUser == 1020021) {
				send[3] = 14;
			} else if (mCanbusUser == 1020023 || mCanbusUser == 1020024) {
				send[3] = 15;
			}
			ToolClass.sendDataToCan(mContext, send);
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			ToolClass.sendBroadcast(mContext, 0x90, 0x30, 0x00);
			handler.postDelayed(havalaRunnable, 3000);
		}
	};
	private Runnable Raise_18_MU_XRunnable = new Runnable() {
		@Override
		public void run() {
			if (mCanbusUser == 1030004) {
				ToolClass.sendBroadcast(mContext, 0xee, 0xa0, 0);
			} else {
				ToolClass.sendBroadcast(mContext, 0xee, 0xa0, 1);
			}
			handler.postDelayed(Raise_18_MU_XRunnable, 3000);
		}
	};
	private Runnable x70aRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0xee;
			send[2] = 0x02;
			send[3] = 0x03;
			if (mCanbusUser == 1015011) {
				send[4] = 1;
			} else if (mCanbusUser == 1015007) {
				send[4] = 2;
			} else if (mCanbusUser == 1015009) {
				send[4] = 3;
			} else if (mCanbusUser == 1015010) {
				send[4] = 4;
			} else if (mCanbusUser == 1015012) {
				send[4] = 5;
			} else if (mCanbusUser == 1015013) {
				send[4] = 6;
			} else if (mCanbusUser == 1015018 || mCanbusUser == 1015020) {
				send[4] = 7;
			} else if (mCanbusUser == 1015014) {
				send[4] = 8;
			} else if (mCanbusUser == 1015015) {
				send[4] = 9;
			} else if (mCanbusUser == 1015016) {
				send[4] = 10;
			} else if (mCanbusUser == 1015021) {
				send[4] = 12;
			} else if (mCanbusUser == 1015022) {
				send[4] = 13;
			} else if (mCanbusUser == 1015023) {
				send[4] = 14;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(x70aRunnable, 1000);
		}
	};
	private Runnable Xp_Sanling_17_OulaideRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0x84;
			send[2] = 0x02;
			send[3] = 0x09;
			send[4] = 0x01;
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(Xp_Sanling_17_OulaideRunnable, 1000);
		}
	};
	private Runnable ZotyeRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0xee;
			send[2] = 0x02;
			send[3] = (byte) 0x90;
			if (mCanbusUser == 1024004) {
				send[4] = 0;
			} else if (mCanbusUser == 1024005) {
				send[4] = 1;
			} else if (mCanbusUser == 1024001) {
				send[4] = 2;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(ZotyeRunnable, 2000);
		}
	};
	private Runnable T90Runnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0xee;
			send[2] = 0x02;
			send[3] = 0x01;
			if (ToolClass.getPvCansetValue() == 1017005 || ToolClass.getPvCansetValue() == 7006005) {
				send[4] = 0;
			} else if (ToolClass.getPvCansetValue() == 1017025) {
				send[4] = 5;
			} else if (ToolClass.getPvCansetValue() == 1017007) {
				send[4] = 1;
			} else if (ToolClass.getPvCansetValue() == 1017008) {
				send[4] = 2;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(T90Runnable, 1000);
		}
	};
	private Runnable Xp_WranglerRunnable = new Runnable() {
		@Override
		public void run() {
			ToolClass.sendBroadcast(mContext, 0x84, 0x01, 0x01);
			handler.postDelayed(Xp_WranglerRunnable, 1000);
		}
	};
	private Runnable bsj_Runnable = new Runnable() {
		@Override
		public void run() {
			sendCmd(0x1b, 0x06, 0x06, 0x06, 0x06, 0x06, 0x00);
			Log.e("acc", "------------sendCmd((0x1b & 0x7f), 0x06, 0x06, 0x06, 0x06, 0x06, 0x00);");
		}
	};
	private Runnable xinpu_Runnable = new Runnable() {
		@Override
		public void run() {
			Log.e("accc", "--------xinpu_Runnable-77777777777---------");
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0xc6;
			send[2] = 0x02;
			send[3] = (byte) 0xa2;
			send[4] = 0x07;
			ToolClass.sendDataToCan(mContext, send);
		}
	};
	private Runnable bydS6Runnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0x85;
			send[2] = 0x02;
			send[3] = 0x01;
			send[4] = 0x01;
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(bydS6Runnable, 3000);
		}
	};
	private Runnable Raise_18_Arize_GXRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0xee;
			send[2] = 0x02;
			send[3] = 0x04;
			if (mCanbusUser == 1016007) {
				send[4] = 2;
			} else if (mCanbusUser == 1016009) {
				send[4] = 3;
			} else if (mCanbusUser == 1016010) {
				send[4] = 4;
			} else if (mCanbusUser == 1016011) {
				send[4] = 5;
			} else if (mCanbusUser == 1016012) {
				send[4] = 9;
			} else if (mCanbusUser == 1016013) {
				send[4] = 7;
			} else if (mCanbusUser == 1016014 || mCanbusUser == 1016015) {
				send[4] = 8;
			} else if (mCanbusUser == 1016016) {
				send[4] = 10;
			} else if (mCanbusUser == 1016017) {
				send[4] = 11;
			} else {
				send[4] = 1;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(Raise_18_Arize_GXRunnable, 3000);
		}
	};
	private Runnable Raise_rongweiEI5Runnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0xee;
			send[2] = 0x02;
			send[3] = 0x51;
			if (mCanbusUser == 1013006) {
				send[4] = 2;
			} else if (mCanbusUser == 1013007) {
				send[4] = 3;
			} else if (mCanbusUser == 1013005) {
				send[4] = 1;
			} else if (mCanbusUser == 1013011 || mCanbusUser == 1013031) {
				send[4] = 4;
			} else if (mCanbusUser == 1013008 || mCanbusUser == 1013012) {
				send[4] = 5;
			} else if (mCanbusUser == 1013009) {
				send[4] = 6;
			} else if (mCanbusUser == 1013014) {
				send[4] = 7;
			} else if (mCanbusUser == 1013029) {
				send[4] = 9;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(Raise_rongweiEI5Runnable, 3000);
		}
	};
	private Runnable Raise_05_18FocusRunnable = new Runnable() {
		@Override
		public void run() {
			int s = mContext.getSharedPreferences("data", Context.MODE_PRIVATE).getInt("focushost", 0);
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0x91;
			send[2] = 0x02;
			if (mCanbusUser == 1005001 || mCanbusUser == 1005002
					|| mCanbusUser == 1005003 || mCanbusUser == 1005004) {
				send[3] = 1;
				send[4] = (byte) s;
			} else if (mCanbusUser == 1005005) {
				send[3] = 2;
				send[4] = (byte) s;
			} else if (mCanbusUser == 1005008) {
				send[3] = 4;
				send[4] = (byte) s;
			} else if (mCanbusUser == 1005012 || mCanbusUser == 1005019
					|| mCanbusUser == 1005023) {
				send[3] = 5;
				send[4] = (byte) s;
			} else if (mCanbusUser == 1005013) {
				send[3] = 6;
				send[4] = (byte) s;
			} else if (mCanbusUser == 1005006) {
				send[3] = 7;
				send[4] = (byte) s;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(Raise_05_18FocusRunnable, 3000);
		}
	};
	private Runnable xbsSL_G100_Runnable = new Runnable() {
		@Override
		public void run() {
			ToolClass.sendBroadcast_nodata1(mContext, 0xff, 0x01, 0x05);
			ToolClass.sendBroadcast_nodata1(mContext, 0xff, 0x01, 0x06);
			handler.postDelayed(xbsSL_G100_Runnable, 5000);
		}
	};
	private Runnable Raise_RuifengRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0xee;
			send[2] = 0x02;
			send[3] = 0x53;
			if (mCanbusUser == 1026006) {
				send[4] = 1;
			} else if (mCanbusUser == 1026007) {
				send[4] = 2;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(Raise_RuifengRunnable, 1000);
		}
	};
	private Runnable Raise_MaxusRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0xee;
			send[2] = 0x02;
			send[3] = 0x52;
			if (mCanbusUser == 1013021 || mCanbusUser == 1013020) {
				send[4] = 2;
			} else if (mCanbusUser == 1013023) {
				send[4] = 1;
			} else if (mCanbusUser == 1013024 || mCanbusUser == 7004002) {
				send[4] = 0;
			} else if (mCanbusUser == 1013025) {
				send[4] = 3;
			} else if (mCanbusUser == 1013026) {
				send[4] = 4;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(Raise_MaxusRunnable, 1000);
		}
	};
	private Runnable Raise_19_MGHSRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0xee;
			send[2] = 0x02;
			send[3] = 0x50;
			if (mCanbusUser == 1013004) {
				send[4] = 0;
			} else if (mCanbusUser == 1013003) {
				send[4] = 1;
			} else if (mCanbusUser == 1013010) {
				send[4] = 2;
			} else if (mCanbusUser == 1013002) {
				send[4] = 3;
			} else if (mCanbusUser == 1013013) {
				send[4] = 4;
			} else if (mCanbusUser == 1013015) {
				send[4] = 5;
			} else if (mCanbusUser == 1013016) {
				send[4] = 6;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(Raise_19_MGHSRunnable, 3000);
		}
	};
	private Runnable mUserRunnableTime = new Runnable() {
		@Override
		public void run() {
			if (mCanbusRxTime == null) {
				mCanbusRxTime = new CanbusRxTime(mContext);
			}
			mCanbusRxTime.RxTime(mCanbusUser);
			handler.postDelayed(mUserRunnableTime, 1000);
		}
	};
	private Runnable Raise_18_dongfeng580Runnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0x90;
			send[2] = 0x02;
			send[3] = 0x7d;
			send[4] = 0x03;
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(Raise_18_dongfeng580Runnable, 3000);
		}
	};
	private Runnable Raise_18_Koleo_HighRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[5];
			send[0] = 0x04;
			send[1] = (byte) 0xee;
			send[2] = 0x02;
			send[3] = 0x10;
			if (mCanbusUser == 1018005 || mCanbusUser == 1018011
					|| mCanbusUser == 1018015) {
				send[4] = 0;
			} else if (mCanbusUser == 1018004 || mCanbusUser == 1018010
					|| mCanbusUser == 1018014) {
				send[4] = 1;
			} else if (mCanbusUser == 1018003 || mCanbusUser == 1018009
					|| mCanbusUser == 1018013) {
				send[4] = 2;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(Raise_18_Koleo_HighRunnable, 3000);
		}
	};
	private Runnable Ax7Runnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x03;
			send[1] = (byte) 0x85;
			send[2] = 0x01;
			if (mCanbusUser == 1017001) {
				send[3] = 0;
			} else if (mCanbusUser == 1017010) {
				send[3] = 3;
			} else if (mCanbusUser == 1017011) {
				send[3] = 1;
			} else {
				send[3] = 2;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(Ax7Runnable, 3000);
		}
	};
	private Runnable GL8_652TRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x03;
			send[1] = (byte) 0xe2;
			send[2] = 0x01;
			if (mCanbusUser == 1007035) {
				send[3] = 70;
			} else if (mCanbusUser == 1007036) {
				send[3] = 71;
			} else if (mCanbusUser == 1007002) {
				send[3] = 68;
			} else if (mCanbusUser == 1007003) {
				send[3] = 69;
			} else if (mCanbusUser == 1007012) {
				send[3] = 66;
			} else if (mCanbusUser == 1007013) {
				send[3] = 67;
			} else if (mCanbusUser == 1007037) {
				send[3] = 72;
			} else if (mCanbusUser == 1007038) {
				send[3] = 73;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(GL8_652TRunnable, 3000);
		}
	};
	private Handler handler = new Handler();
	private Runnable xbsJeepRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] da = { 0x03, (byte) 0x82, 0x01, 0x01 };
			ToolClass.sendDataToCan(mContext, da);
			handler.postDelayed(xbsJeepRunnable, 3000);
		}
	};
	private Runnable djTrackRunnable = new Runnable() {
		@Override
		public void run() {
			switch (ToolClass.getPvCansetValue()) {
			case 3009003: {
				int[] send = new int[18];
				send[0] = 0x12;
				send[1] = 0xaa;
				send[2] = 0x55;
				send[3] = 0x0d;
				send[4] = 0xd2;
				send[5] = 0x07;
				ToolClass.sendBroadcasts_hiworld(mContext, send);
				break;
			}
			case 6014003:
				ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x06);
				break;
			default:
				break;
			}
			handler.postDelayed(djTrackRunnable, 1000);
		}
	};
	private Runnable djDogeRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[30];
			send[0] = 0x17;
			send[1] = 0x72;
			send[2] = 0x15;
			send[3] = 0x14;
			send[4] = 0x01;
			send[5] = 0x01;
			send[6] = 0x01;
			send[7] = 0x03;
			send[8] = (byte) 0xaf;
			send[9] = (byte) 0xfb;
			send[10] = (byte) 0xfb;
			send[11] = (byte) 0xfb;
			send[23] = 0x00;
			switch (ToolClass.getPvCansetValue()) {
			case 6022001:
				send[3] = 0x24;
				send[8] = 0x6f;
				break;
			case 6024001:
				send[3] = 0x25;
				send[8] = 0x6b;
				break;
			default:
				break;
			}
			ToolClass.sendDataToCan(mContext, send);
		}
	};
	private Handler reinitHandler = new Handler();
	private Runnable reinitrunnable = new Runnable() {
		@Override
		public void run() {
			if (reinitcnt > 0) {
				reinitcnt--;
				sendInitTimeBroad(1);
			}
		}
	};
	private Runnable DasAutoRunnable = new Runnable() {
		@Override
		public void run() {
			if (reinitcnt > 0) {
				reinitcnt--;
				int sound = ToolClass.readIntData("hyudnai_soundvol", mSharedPreferences);
				byte[] send = new byte[5];
				if (sound <= 0 || sound > 30) {
					sound = 28;
				}
				send[0] = 0x04;
				send[1] = (byte) 0xa0;
				send[2] = 0x02;
				send[3] = 0x00;
				send[4] = (byte) sound;
				ToolClass.sendDataToCan(mContext, send);
				handler.postDelayed(DasAutoRunnable, 1000);
			}
		}
	};
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				toyotaSave(0);
				toyotaOnTimer();
				break;
			default:
				break;
			}
		}
	};
	private int cdstatus = 0;
	private int pre_cdstatus = 0;
	private Runnable mRaise_Dasauto_Runnable = new Runnable() {
		@Override
		public void run() {
			ToolClass.sendBroadcast(mContext, 0x90, 0x22, 0x00);
			handler.postDelayed(mRaise_Dasauto_Runnable, 200);
		}
	};
	private Handler downLoadHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				Toast.makeText(mContext,
						"\u6ca1\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u59f9\ufffd!",
						Toast.LENGTH_SHORT).show();
			}
		}
	};
	private Handler faceHandler = new Handler();
	private Runnable facerunnable = new Runnable() {
		@Override
		public void run() {
			faceHandler.removeCallbacks(facerunnable);
			CanbusInterface();
		}
	};
	private Runnable QueryRunnable1 = new Runnable() {
		@Override
		public void run() {
			CanbusBack.sendQueryCmd();
			handler.postDelayed(QueryRunnable1, 500);
		}
	};
	private Runnable SendCarTypeRunnable = new Runnable() {
		@Override
		public void run() {
			switch (mCanbusUser) {
			case 1017026:
				ToolClass.sendBroadcast(mContext, 0xee, 0xa1, 0x02);
				break;
			case 3004013: {
				byte[] hiSend = new byte[10];
				hiSend[0] = 0x06;
				hiSend[1] = 0x5a;
				hiSend[2] = (byte) 0xa5;
				hiSend[3] = 0x02;
				hiSend[4] = 0x24;
				hiSend[5] = 0x25;
				hiSend[6] = 0x02;
				ToolClass.sendBroadcastsHiworld(mContext, hiSend);
				int[] hiData = new int[10];
				hiData[0] = 6;
				hiData[1] = 90;
				hiData[2] = -91;
				hiData[3] = 2;
				hiData[4] = 36;
				hiData[5] = 36;
				hiData[6] = 36;
				break;
			}
			case 7007003:
				ToolClass.sendBroadcast(mContext, 0xee, 0x03, 0x00);
				break;
			case 7007004:
				ToolClass.sendBroadcast(mContext, 0xee, 0x03, 0x01);
				break;
			case 20008001:
				CanbusTruck360.sendScreenState(mContext, 0x01);
				break;
			default:
				break;
			}
			handler.postDelayed(SendCarTypeRunnable, 1000);
		}
	};
	LocationListener locationListener = new LocationListener() {
		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}

		@Override
		public void onProviderEnabled(String provider) {
			Toast.makeText(getApplicationContext(),
					"\u4f4d\u951f\u65a4\u62f7\u951f\u7ed3\u4f9b\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7",
					Toast.LENGTH_LONG).show();
		}

		@Override
		public void onProviderDisabled(String provider) {
			Toast.makeText(getApplicationContext(),
					"\u4f4d\u951f\u65a4\u62f7\u951f\u7ed3\u4f9b\u951f\u65a4\u62f7\u951f\u7a96\u65a4\u62f7\u951f\u65a4\u62f7",
					Toast.LENGTH_LONG).show();
		}

		@Override
		public void onLocationChanged(Location location) {
			location.getAccuracy();
			setLocation(location);
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public int getBtStatus(){
		return btStatus;
	}
	@Override
	public void onCreate() {
		pThis = this;
		isServiceRun = true;
		mContext = getApplicationContext();
		GST_Dis = Settings.System.getInt(mContext.getContentResolver(), "canbus_geshite", 100);
		GST_forcible_Dis = Settings.System.getInt(mContext.getContentResolver(),"canbus_GST_f_Dis", 0);
		SharedPreferences = getSharedPreferences("toyota_save", Context.MODE_PRIVATE);
		hiworldBiaozhiSharedP = getSharedPreferences("hiworld_biaozhi", Context.MODE_PRIVATE);
		hiworldEnclavePre = getSharedPreferences("hiworld_enclave", Context.MODE_PRIVATE);
		mCanbusUser = ToolClass.getPvCansetValue();
		mCanbusSerial = new CanbusSerial(mContext,mCanbusUser);
		// The 360 helper is created only for user 5003001; elsewhere mCanbus360 stays null and
		// checkSelectCanType skips it.
		if(mCanbusUser == 5003001)
			mCanbus360 = new Canbus360(mContext,mCanbusUser);
		Canbus_aidl_flag = registerSystemCanbusServer();
		mApplication = new com.garviria.serial.Application();
		mWManager=(WindowManager)getSystemService(Context.WINDOW_SERVICE);
		initRam();
		get_pvcanset_mute();
		systemTTS = SystemTTS.getInstance(getApplicationContext());
		m_hHandler = new Handler(){
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if(msg.what==1){
					if(mDisplayView != null){
						mDisplayView.ShowCanBox();
					}
				}
			}
		};
		m_ReceiveBuf = new byte[1024];
		new Thread(AnalyzeRunnable).start();
		mPreferences = mContext.getSharedPreferences("CanbusAircon", Context.MODE_PRIVATE);
		// checkHandler and the two runnables are used here without being assigned in onCreate;
		// they must be set before this point.
		checkHandler.postDelayed(onCreate_postdelay, 100);
		checkHandler.postDelayed(cleck_Arm2_back_finsh, 10000);
	}

	private void xbsRxData(byte[] buf,int canbus_user)
	{	
		// data_id is the frame type at offset 1 and data0_str the byte at offset 3, both as
		// lowercase two-digit hex, as the comparisons expect. The whole frame is stored as hex
		// under a settings key chosen by user and type; unmatched types are dropped.
		String data_id = ToolClass.getDataType(1, buf);
		String strData = ToolClass.bytesToHexString(buf);
		String data0_str = ToolClass.getDataType(3, buf);
		
		if(canbus_user == 4001005){
			if (data_id.equals("05")) {
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_SPEED", strData);
			}
			if (data_id.equals("0a")) {
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_CAR2", strData);
			}
			if (data_id.equals("0c")) {
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_MILEAGE", strData);
			}	
			if (data_id.equals("0d")) {
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_ENGINE", strData);
			}				
			if (data_id.equals("0e")) {
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_VIN", strData);
			}
			if (data_id.equals("0f")) {
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_OBD", strData);
			}			
		}else if(canbus_user == 4001006||canbus_user == 4003005||canbus_user == 4005003||
				 canbus_user == 4002005||canbus_user == 4002006||canbus_user == 4002006||
				 canbus_user == 4001008||canbus_user == 4001009||canbus_user == 4001010||
				 canbus_user == 4017001||canbus_user == 4006004||canbus_user == 4006005)
		{
			if(data_id.equals("02")){
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_VIN", strData);		
			}
			if(data_id.equals("03")){
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_CAR1", strData);			
			}
			if(data_id.equals("04")){
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_CAR2", strData);			
			}
		}else if(canbus_user == 4001011){
			if (data_id.equals("09")){
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_AMB_TEMP", strData);	
			}
			if (data_id.equals("0c")){
				// For user 4001011 type 0c, only sub-types 10, 22 and 32 are kept; others are
				// ignored.
				if (data0_str.equals("10")) {
					Settings.System.putString(mContext.getContentResolver(), 
							"CAN_MSG_DRV_DATA_0x10", strData);		
				} else if (data0_str.equals("22")){
					Settings.System.putString(mContext.getContentResolver(), 
							"CAN_MSG_DRV_DATA_0x22", strData);					
				}else if (data0_str.equals("32")){
					Settings.System.putString(mContext.getContentResolver(), 
							"CAN_MSG_DRV_DATA_0x32", strData);					
				}
			}
			if (data_id.equals("10")){
				if (data0_str.equals("00")) {
					Settings.System.putString(mContext.getContentResolver(), 
							"CAN_MSG_SERVICE_INFO_0x00", strData);						
				}				
			}
			if (data_id.equals("18")){
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_SPORT_INFO", strData);					
			}
			if (data_id.equals("fe")){
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_OIL_STATE", strData);					
			}
			if (data_id.equals("19")){
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_OBD", strData);					
			}
		}else if(canbus_user == 4013001||canbus_user == 4013002||canbus_user == 4013005){
			if(data_id.equals("0b")){
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_VIN", strData);
			}			
			if(data_id.equals("0c")){
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_CAR1", strData);				
			}
			if(data_id.equals("0d")){
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_CAR2", strData);				
			}
		}
	}	

	public static boolean getAidlSevice()
	{
		return Canbus_aidl_flag;
	}
		
	@Override
	public void onStart(Intent intent, int startId) {
		// The back-camera helper is created lazily, only while the reverse GPIO reads 1, and at
		// most once.
		if(Backcar_GPIO.Backcar_Get_GPIO_Status() == 1){
			if(mCanbusBack == null)
				mCanbusBack = new CanbusBack(mContext,mCanbusUser);
		}		
		super.onStart(intent, startId);
	}

	private boolean checkIsGarviRiaOs()
	{
		int temp = 1218;
		
		/*只要是1218返回true*/
		boolean isGarviRiaOs = true;
		// temp is fixed at 1218, so this always returns true and the toast is never shown.
		if(temp != 1218)
		{
			isGarviRiaOs = false;   
			Toast.makeText(this, getResources().getString(R.string.canbus_no_right), Toast.LENGTH_LONG).show();
		}
		return isGarviRiaOs;
	}
	
	public static boolean getServiceRun(){
		return isServiceRun;
	}
	
	
	
	public boolean isMuted() 
	{
		AudioManager audio = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
		// Any ringer mode other than normal, such as silent or vibrate, counts as muted.
		if (audio.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) 
		{
			return true;
		}
		return false;
	}
	 
	
	private void initRam(){
		sound_music = 0;
		mute_state = 0;
		pre_mute_state = 0;
		btStatus = 0;
		mshowcnt = 10;
		bCammer = 0;
		bAirconNodis = false;		
		pre_strData = "";
		pre_strAircon = "";
		bConnect	= false;
		
		strCan 				= getResources().getString(R.string.no_canbus);
		strConnectSta 		= getResources().getString(R.string.disconnect);		
		dis_air = Settings.System.getInt(mContext.getContentResolver(), "pop_air_dis", 0);
		b_rada_dis = Settings.System.getInt(mContext.getContentResolver(), "b_radar_dis", 0);
		xzm_canbus = Settings.System.getInt(mContext.getContentResolver(), "xzm_canbus", 0);
		bg_canbus = Settings.System.getInt(mContext.getContentResolver(), "bg_canbus", 0);
		door_switch_set	=Settings.System.getInt(mContext.getContentResolver(), "door_switch_set", 0);
		// door_switch_set1 holds the last applied value (static, starts at 0), so the door view is
		// added or removed only on a change. A setting of 0 at the first call matches the initial
		// value and does nothing.
		if((door_switch_set!=door_switch_set1) && (door_switch_set==1))
		{
			CanbusDoor.removeDoorView();
			CanbusDoor.doordisflag=0;				
			door_switch_set1=door_switch_set;
		}
		else if((door_switch_set!=door_switch_set1) && (door_switch_set==0))
		{
			CanbusDoor.doordisflag=1;				
			// Adds the shared door view to the window.
			mWManager.addView(CanbusDoor.mDoorView, CanbusDoor.mWMParams);
			door_switch_set1=door_switch_set;
		}
	}
	private void sendCanbusUserData() {
		
		Intent mIntent = new Intent("canbus.intent.action.change");
		mIntent.putExtra("canset_choose_value", ToolClass.getPvCansetValue());
		mContext.sendBroadcast(mIntent);
	}	
	
	private void canbusBackApp(){
		Settings.System.putInt(mContext.getContentResolver(), "canbus_ipc", 1);
		byte[] bufRead = new byte[64];
		AtcMetazone.readreserved(bufRead, bufRead.length);
		// Byte 3 of the reserved area is forced to 0x12; the write happens only when it differs,
		// so a device already set is not flushed again.
		int temp=(bufRead[3]&0xff);	
		if(temp!=0x12)
		{
			bufRead[3]=0x12;
			byte[] buf = new byte[5];
			buf[0] = bufRead[3];
			AtcMetazone.writereserved_offset(buf, 3, 1);
			AtcMetazone.flush(true);	
		}
	}

	private void checkSelectCanType()
	{
		int can_dis_sta;
		int radio = 0;

		if(mCanbusBack != null ){
			mCanbusBack.ReInitBack();
		}
		
		if(mCanbusKey != null){
			mCanbusKey.intMetazone();
		}

		if(mCanbusdoor != null){
			mCanbusdoor.intMetazone();
	
		}

		if(mCanbus360 != null){
			mCanbus360.reInit(mCanbusUser);
		}
		
		if(mCanbusAirconPopWindow != null){
			
			mCanbusAirconPopWindow.reInit();
		}
		
		if(mCanbusParams != null){
			mCanbusParams.intMetazone();			
		}		
		
		mCanbusUser = ToolClass.getPvCansetValue();
		int bandrate = ToolClass.getBaudrate(mCanbusUser);
		GST_bandrate = bandrate;
		Write_metazone_TP(mCanbusUser);

		// Everything inside this block runs only when the selected user differs from the last
		// applied one. pre_mCanbusUser starts at 0xFFFF, so the first call always enters it unless
		// the stored value is 0xFFFF.
		if(mCanbusUser != pre_mCanbusUser){
		if(mCanbusSerial != null){
			mCanbusSerial.ReInit(mCanbusUser);
		}
		// Cancels the timer started for the previous user's group; the empty cases fall through to
		// the single cancel, so every listed value takes that path. The timer can be null if
		// toyotaOnTimer was never called.
		switch(pre_mCanbusUser)
        {
       case 1002001:
       case 1002002:
       case 1002003:
       case 1002004:
       case 1002005:
       case 1002006:
       case 1002009:
       case 1002010:
       case 1002011:
       case 1002012:
       case 1002013:
       case 1002014:
       case 1002015:
       case 1002017:       
       
		case 2002001:
			
		case 4002001:
		case 4002002:
		case 4002003:
		case 4002004:
			
		case 5002001:
		case 5002002:
		case 5002003:
		case 5002004:
		case 21002001:		
			if(mToyotaTimer != null)
				mToyotaTimer.cancel();
			break;

		default:
			break;
        }
			
		// All cases up to 21002001 fall through to the same timer start and init. The next group
		// only sets radio = 1, which is stored as "canbus_radio"; every other user leaves it 0.
		switch(mCanbusUser)
        {
		case 1002001:			
		case 1002003:
		case 1002004:
		case 1002006:
		case 1002009:
        case 1002010:
        case 1002011:
        case 1002012:
        case 1002013:
        case 1002014:
        case 1002015:
        case 1002017:
			
		case 4002001:
		case 4002003:
					
		case 5002001:
		case 5002004:
			
		case 1002002:
		case 1002005:
		
		case 2002001:
			
		case 4002002:
		case 4002004:
			
		case 5002002:
		case 5002003:
		case 21002001:			
			toyotaOnTimer();
			toyotaInit();
			break;
			
		case 1002007:
		case 1004007:
		case 2003002:
		case 3002006:
		case 3002007:
		case 3002008:
		case 3002010:
		case 4004004:
		case 4004007:
		case 4004010:
		case 4004012:
		case 4004013:
		case 5004006:
		case 5004009:
		case 5004012:

		case 6001001:
		case 6001002:
		case 6001003:
		case 6001009:
		case 6002001:
		case 6002002:
		case 6004005:
		case 6013002:
	
		case 7026001:
		case 7026003:
		case 21003002:
		case 22003001:
		case 22003002:
			radio = 1;
	        break;   

        case 1018001:
        	kadjarInit();
        	break;

        case 2008001:
        case 5009001:
        case 7022001:
		case 21008001:
		    jeepInit();	
		    break; 
    
		case 5014001:
		case 5014002:
		case 5014003:
			Changan_Cs75Init();
			break;	

		// bagooDdis is called twice in a row here.
		case 13001001:
			bagooDdis();
			bagooDdis();
			break;				
		
		default:
			break;
        }
		// The display state is read after the per-user init above, so it reflects the newly
		// selected user.
		can_dis_sta = CanBusDisState.getDisStateFlag();
		if(mCanbusUser == 4008010 || mCanbusUser == 4008011){
			mIntent = new Intent("xy.android.canbussub.install");
			mIntent.putExtra("canbus_subapk_pkgname", "com.example.canbus_xbsair");
			mIntent.putExtra("canbus_subapk", "canbus_xbsair.apk");
			mContext.sendBroadcast(mIntent);
		}
		else{
			mIntent = new Intent("xy.android.canbussub.uninstall");
			mIntent.putExtra("canbus_subapk_pkgname", "com.example.canbus_xbsair");
			mContext.sendBroadcast(mIntent);
		}
		// initRam resets the shared static state before strCan is rebuilt, because initRam first
		// sets strCan to the "no canbus" text and the next line overwrites it.
		initRam();
		strCan = ToolClass.writeStrSys(mCanbusUser,mContext);
		ToolClass.WirteStrCan(strCan, strConnectSta,mContext);
		Settings.System.putInt(mContext.getContentResolver(), "canbus_set_dis", can_dis_sta);
		Settings.System.putInt(mContext.getContentResolver(), "canbus_bandrate", bandrate);
		Settings.System.putInt(mContext.getContentResolver(), "canbus_back_off", can_back_off);
		Settings.System.putInt(mContext.getContentResolver(), "canbus_radio", radio);

		if(can_dis_sta == 1){
			mIntent = new Intent("canbus.intent.canbus.dis");
			mContext.sendBroadcast(mIntent);
		}else{
			mIntent = new Intent("canbus.intent.canbus.nodis");
			mContext.sendBroadcast(mIntent);
		}

		// The broadcast goes out only when the baud rate actually changed; mBandRate is static, so
		// the last value persists across service instances in the same process.
		if(!(bandrate==mBandRate)){
			mBandRate = bandrate;
			mIntent = new Intent("canbus.intent.action.bandrate.change");
			mContext.sendBroadcast(mIntent);
		}
		
		// Recorded last, so if anything above throws, the next call retries the full switch.
		pre_mCanbusUser = mCanbusUser;
		}
		// This tail runs on every call, even when the user is unchanged; the serial port is opened
		// or closed from the current "xzm_canbus"/"bg_canbus" settings. Both ID flags always move
		// together.
		xzm_canbus=Settings.System.getInt(mContext.getContentResolver(), "xzm_canbus", 0);
		bg_canbus=Settings.System.getInt(mContext.getContentResolver(), "bg_canbus", 0);
			
		if(xzm_canbus==1||bg_canbus==1){
			xzm_canbus_ID=1;			
			bg_canbus_ID=1;
			// Each call with either flag set starts another ReadThread.
			inituart();
		new ReadThread().start();
		}else{
			xzm_canbus_ID=0;
			bg_canbus_ID=0;
			mApplication.closeSerialPort();
		}
	}	
	private void inituart(){
		try {
			mSerialPort = mApplication.getSerialPort(mContext);
			mOutputStream = mSerialPort.getOutputStream();
			mInputStream = mSerialPort.getInputStream();
			
		} catch (SecurityException e) {

		} catch (IOException e) {


		} catch (InvalidParameterException e) {

		}	
	}
	

    /**
     * Copies only the bytes read, so the handlers never see stale data from the larger read
     * buffer.
     */
    private  void rxData(byte[]buffer, int byteRead) {
    	byte[] data = new byte[byteRead];
        System.arraycopy(buffer, 0, data, 0,
        		byteRead);
        CanbusDebugPopWindow.getInstance(mContext).rxData(data);

        String xzmdata=ToolClass.getDataType(1, data);
        String bgdata=ToolClass.getDataType(1, data);
         // The handlers called below are used without null checks; the matching helpers must exist
         // before serial data arrives.
         if((xzmdata.equals("52"))||(xzmdata.equals("53"))||(xzmdata.equals("56")))
        {
        	mCanbusBack.xzm_Rxdata_back(data);
        }
        
        if(xzmdata.equals("71"))
        {
        	mCanbusdoor.xzm_Rxdata_door(data);
        }
        if(xzmdata.equals("54"))
        {
        	mCanbusLight.xzm_Rx360AppData(data);
        }  
        // Type 03 is passed to the light, back and door handlers in turn.
        if(bgdata.equals("03"))
        {
        	mCanbusLight.bg_Rx360AppData(data);
        	mCanbusBack.xzm_Rxdata_back(data);
        	mCanbusdoor.xzm_Rxdata_door(data);
        }         
    }

	private void Write_metazone_TP(int was){				//写入TP方式：1019004/7001003为1，1019006为2，其余为0
		// Reads the reserved metazone area up to and including offset 221, which holds the TP mode
		// byte; the buffer must be at least 222 bytes or index 221 is out of range.
		byte[] bufRead = new byte[222];		
		AtcMetazone.readreserved(bufRead, bufRead.length);
		byte bufRead_ddvalue=bufRead[221];
		// Mapping: 1019004 or 7001003 gives 1, 1019006 gives 2, every other user value gives 0, so
		// switching to any other user clears a previous 1 or 2.
		if(was == 1019004||was == 7001003){ 	    		 
			bufRead[221] = 1;  	  		
	    }else if(was == 1019006)
		{
	    	bufRead[221] = 2;
		
		}
	    else
	    {
	    	bufRead[221] = 0;
	    }	
		// Writes and flushes only when the TP byte changed, so repeated calls with the same user
		// leave the metazone untouched. Only one byte at offset 221 is written even though buf has
		// five.
		if(bufRead_ddvalue!=bufRead[221]){				//只在有变动时写入metazone
			byte[] buf = new byte[5];
			buf[0] = bufRead[221];
			AtcMetazone.writereserved_offset(buf, 221, 1);
	 		AtcMetazone.flush(true);				
		}
	}	

	private void Xbs_08_teana_Data(int hs33_canbus) {
		// send[0] is 0x04, matching the object byte, length byte and two data bytes that follow.
		byte[] send = new byte[10];

		send[0] = 0x04;
		send[1] = (byte) 0x85; 		// 信息对象.
		send[2] = (byte) 0x02; 		// 信息长度.

		send[3] = (byte) hs33_canbus; 		// data0
		send[4] = (byte) 0x00; 		// data1
		
		ToolClass.sendDataToCan(this, send);
	}	
	
	private void dj_accord_cd_Data(int HICAR_CD,int count) {
		byte[] send = new byte[15];

		send[0] = 0x0b;
		send[1] = (byte) 0xCA; 		// 信息对象.
		send[2] = (byte) 0x08; 		// 信息长度.

		send[3] = (byte) HICAR_CD; 		// data0
		send[4] = (byte) count; 		// data1
		send[5] = (byte) 0x00;
		send[6] = (byte) 0x00;
		send[7] = (byte) 0x00;
		send[8] = (byte) 0x00;
		send[9] = (byte) 0x00;
		send[10] = (byte) 0x00;
		send[11] = (byte) 0x00;
		ToolClass.sendDataToCan(this, send);
	}
	
	//发送原车协议
	private void sendIntoRightToCan(int send_date,int on_off){
		byte[] send = new byte[16];
		// Only 9001001 is handled; other values build the buffer and send nothing. on_off 1 sets
		// the top bit of data0 (0x80).
		switch(send_date) {
		case 9001001:
			send[0] = 0x03;
			send[1] = 0x09;
			send[2] = 0x01;
			if(on_off == 1)
				send[3] = (byte)0x80;
			else
				send[3] = 0x00;
			ToolClass.sendDataToCan(mContext, send);
			break;
		}
	}
	
	private void get_pvcanset_mute(){
		pvcanset_temp_mute = Settings.System.getInt(mContext.getContentResolver(), 
				"MCU_MUTE_FLAG", 1);
		System.out.println("pvcanset_temp_mute"+pvcanset_temp_mute);
	}
	
	private void SendToMcuMute(int vol){	
		// A stored MCU_MUTE_FLAG of 0 disables mute forwarding; the default of 1 keeps it on.
		// Volume 0 sends mute (0x01), any other value unmute.
		if(pvcanset_temp_mute != 0){
			byte[] value = new byte[5];	
			value[0] = 0x04;
			value[1] = 0x06;
			if(vol == 0)
				value[2] = 0x01; //mute
			else
				value[2] = 0x00; //unmute
			value[3] = 0x00;
			value[4] = 0x00;
			
			Intent mIntent = new Intent("action.mcukey.set");		
			mIntent.putExtra("mcu_key", value);		
			if(mContext != null){
				mContext.sendBroadcast(mIntent);
			}
		}
	}
	
	private void actionCanbusBluetooth(int btStatus){
		// Created on first use and reused afterwards.
		if(mCanbusBluetooth == null)
			mCanbusBluetooth = new CanbusBluetooth(mContext);
		mCanbusBluetooth.rxBtStatus(btStatus);
	}
	//蓝牙名称
	private void phonename(){
		byte[] value = new byte[20];
		value[0] = 0x0f;
		value[1] = (byte)0xca;
		value[2] = 0x0d;
		value[3] = 0x01;
		value[4] = 0x03;
		value[5] = 0x50;
		value[6] = 0x48;
		value[7] = 0x4f;
		value[8] = 0x4e;
		value[9] = 0x45;
		ToolClass.sendDataToCan(mContext, value);
	}
	
	//web
	private void phoneweb(){
		byte[] value = new byte[20];
		value[0] = 0x0f;
		value[1] = (byte)0xca;
		value[2] = 0x0d;
		value[3] = 0x02;
		value[4] = 0x03;
		value[5] = 0x43;
		value[6] = 0x4D;
		value[7] = 0x43;
		value[8] = 0x43;
		ToolClass.sendDataToCan(mContext, value);
	}
	
	/**
	 * Reads the current music volume and ringer mode, then sends them to the MCU and to the Rx
	 * handler. A few user ids also get their own volume frames.
	 */
	private void canbusGetVol(boolean bforce) {
		audioManager = (AudioManager) this.getSystemService(Service.AUDIO_SERVICE);  
		sound_music= audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);  
		// The mute flag is 1 only when the ringer mode is silent. Vibrate mode counts as not
		// muted.
		mute_state = audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT ? 1 : 0; 

		SendToMcuMute(sound_music);
		
		if (mCanbusRx != null) {
			// bforce is passed through unchanged, so the Rx handler decides whether an unchanged
			// volume is sent again.
			mCanbusRx.RxSound(mCanbusUser, mute_state, sound_music, bforce);
		}
		if (mCanbusUser == 4004013)
		{
			sendCmd1(sound_music);
		}
		// Sends the volume as two frames through sendCmd2: first the value masked with 0x80, then
		// the low seven bits. Example: volume 150 sends 0x80 and then 0x16; volume 20 sends 0x00
		// and then 0x14.
		if (mCanbusUser == 2014001  || mCanbusUser == 21014001)
        {
			int musicVolume= sound_music;

			int musicVolumeH = musicVolume & 0x80;
			if(musicVolume >= 0)
			{
				sendCmd2(musicVolumeH);
			}
			else if(musicVolume < 0)
			{
				sendCmd2(0);
			}
			int musicVolumeL = musicVolume & 0x7F;
			sendCmd2(musicVolumeL);
        }
	}

	/**
	 * Builds a 10-byte frame 03 C4 01 pos. Bytes 4 to 9 stay zero because Java zero-fills new
	 * arrays. pos is cast to a byte, so only its low eight bits are sent.
	 */
	private void sendCmd2(int pos) 
	{
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0xC4;
		send[2] = 0x01;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * Same layout as sendCmd2 but with command byte 0x85. Volumes above 255 wrap when cast to a
	 * byte.
	 */
	private void sendCmd1(int pos) 
	{
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0x85;
		send[2] = 0x01;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * Runs only on the first frame received. Later calls return at once, because bConnect is never
	 * reset here.
	 */
	private void canbusIsConnect() {
		if (!bConnect) {
			bConnect = true;
			strConnectSta = this.getResources().getString(R.string.connect);
			strCan = ToolClass.writeStrSys(mCanbusUser,mContext);
			ToolClass.WirteStrCan(strCan, strConnectSta,mContext);
		}
	}
	
	/**
	 * Rebroadcasts every non-empty frame as it arrives, even when the handshake gate below stops
	 * further handling.
	 */
	private void sendPduses(byte[] data){
		Intent sendpduses = new Intent("xy.auto.canbus.RX_DATA_CON");
		sendpduses.putExtra("KEY_RXDATA", data);
		mContext.sendBroadcast(sendpduses);
	}
	
	/**
	 * Order matters: broadcast first, then connection status, then the handshake gate. Only after
	 * that do the feature handlers, the update and key-study hooks, and the per-user dispatch run.
	 */
	private void canbusRxCmd() {
				
		if (pduses != null && pduses.length > 0) {
			sendPduses(pduses);
			canbusIsConnect();
			
			// The handshake is tried only when GST_forcible_Dis is not 1, GST_Dis is 0, the user
			// id is in the 1001001 to 1999998 range, and the kbs setting is in the 19001001 to
			// 19999998 range. Once it succeeds, GST_Riase_flag stays true and the handshake is not
			// tried again.
			if(GST_forcible_Dis!=1)
			{
				if(GST_Dis==0)
				{
					if(mCanbusUser>1001000 && mCanbusUser<1999999 && !GST_Riase_flag )
					{
						int isKbsUser = ToolClass.getKbsCansetValue();
						if(isKbsUser>19001000 && isKbsUser<19999999)
						{
							
							GST_Riase_flag=HandshakeAck.GST_HANDSHAKE(GST_bandrate, pduses, mContext);
							// A failed handshake drops this frame from all further handling. Only
							// the broadcast and the connection status have already happened.
							if(!GST_Riase_flag){
								return;
							}								
						}
					}
				} 					
			}
			
			// These feature handlers all receive every frame together with the user id. Each one
			// decides for itself whether the frame applies to it.
			if (mCanbusdoor != null) {
				mCanbusdoor.RxData(pduses, mCanbusUser);
			}
			if (mCanbusAlarm_Bullet_Box != null) {
				mCanbusAlarm_Bullet_Box.RxData(pduses, mCanbusUser);
			}
			if (mCanbusAircon != null) {
				mCanbusAircon.RxData(pduses, mCanbusUser,bAirconNodis);
			}
			if (mCanbusKey != null) {
				mCanbusKey.RxKey(pduses, mCanbusUser);
			}
			if (mCanbusRadar != null) {
				mCanbusRadar.Rxdata(pduses, mCanbusUser);
			}
			if (mCanbusTemp != null) {
				mCanbusTemp.RxData(pduses, mCanbusUser);
			}
			if (mCanbus360 != null) {
				mCanbus360.RxData(pduses, mCanbusUser);
			}
			if (mCanbusBack != null) {
				mCanbusBack.Rxdata(pduses, mCanbusUser);
			}
			if (mCanbusRight != null) {
				mCanbusRight.RxData(pduses, mCanbusUser);
			}
			if (mCanbusLight != null) {
				mCanbusLight.RxLight(pduses, mCanbusUser);
			}
			if(uninstallCanbus.getInstance()!=null)
			{
				int boxCompany=uninstallCanbus.getInstance().getCanBusBoxCompany();
				// Box company 2 checks for an update only on frames whose second byte is 0x69.
				// Companies 3, 4 and 5 pass every frame.
				if(boxCompany==2)
				{
					if(pduses[1]==0x69)	
					{
						uninstallCanbus.getInstance().update_check_raise(pduses);	
					}
				}
				else if(boxCompany==3)
				{
					uninstallCanbus.getInstance().update_check_XBS(pduses);
				}
				else if(boxCompany==4)
				{
					uninstallCanbus.getInstance().update_check_BB(pduses);
				}
				else if(boxCompany==5)
				{
					uninstallCanbus.getInstance().update_check_luzheng(pduses);	
				}
				
			}
			if(CanSetActivity.getInstance()!=null)
			{
				CanSetActivity.getInstance().initDataState(pduses);
			}
			
			// Key-study data is passed on only while a study session is active, so normal frames
			// do not reach it otherwise.
			if(CanbusKeyStudy.getInstance()!=null && CanbusKeyStudy.getInstance().isStudingKey())
			{
				CanbusKeyStudy.getInstance().RxData(pduses,mCanbusUser);
			}
			
			// Hex text of the current frame, rebuilt on every frame.
			strData = ToolClass.bytesToHexString(pduses);

			// Ids not listed fall to default and get only the feature handlers above. Some cases
			// call two handlers, and they run in the order written.
			switch (mCanbusUser) {
			case 1001001:
			case 1041001:
			case 1041002:
			case 1041003:
			case 1041004:
			case 1041005:
			case 1043001:
			case 1043002:
			case 1043003:
			case 1043005:
			case 1043006:
			case 1043007:
			case 1043008:
			case 1043009:
			case 2001001:
			case 4001001:
			case 5001001:
			case 7020001:
			case 7020002:
			case 7027001:
			case 7038001:
			case 21001001:
				dasAutoDis();
				break;
			case 1001002:
			case 1001003:
			case 4001002:
			case 4001003:
			case 5001002:
			case 5001003:
			case 7028001:
				golfDis();
				break;
			case 1002001:
			case 1002002:
			case 1002003:
			case 1002004:
			case 1002005:
			case 1002006:
			case 1002009:
			case 1002010:
			case 1002011:
			case 1002017:
			case 2002001:
			case 4002001:
			case 4002002:
			case 4002003:
			case 4002004:
			case 5002001:
			case 5002002:
			case 5002003:
			case 5002004:
			case 21002001:
				toyotaDis();
				break;
			case 1002007:
			case 7026001:
			case 7026002:
			case 7026003:
				Raise_13_Crown(pduses);
				break;
			case 1002012:
			case 1002013:
			case 1002014:
			case 1002015:
				Raise_17_Lexus_NX200_Dis(pduses);
				break;
			case 1003004:
			case 1003015:
				cimaDis();
				break;
			case 1003005:
			case 1003006:
				Raise_Nissan_TianLai(pduses);
				break;
			case 1003009:
			case 1003016:
			case 1003019:
				Raise_20_Sylphy_Rx(pduses);
				break;
			case 1003010:
				Raise_16_X_TRAIL();
				break;
			case 1004001:
			case 1004002:
			case 5004001:
			case 5004002:
			case 7021001:
				hondaDis();
				break;
			case 1004003:
			case 5004003:
				hondaLCrvDis();
				break;
			case 1004004:
			case 1004005:
			case 4004002:
			case 4004008:
			case 5004004:
			case 5004007:
				// hondaDis runs before the CR-V specific handler for these ids.
				hondaDis();
				hondaHCrvDis();
				break;
			case 1004006:
			case 1004008:
			case 1004009:
			case 1004014:
			case 1004017:
				civic16Dis();
				break;
			case 1004007:
				hondaDis();
				RaiseCrosstourDis();
				break;
			case 1004010:
			case 1004011:
			case 1004012:
			case 1004013:
			case 1004015:
			case 1004016:
			case 1004019:
			case 1004020:
				RaiseCrosstourDis();
				break;
			case 1004018:
				honda_avancier(pduses);
				break;
			case 1005001:
			case 1005002:
			case 1005003:
			case 1005004:
			case 1005005:
			case 1005006:
			case 1005007:
			case 1005008:
			case 1005009:
			case 1005010:
			case 1005011:
			case 1005012:
			case 1005013:
			case 1005014:
			case 1005015:
			case 1005016:
			case 1005017:
			case 1005018:
			case 1005019:
			case 1005020:
			case 1005021:
			case 1005022:
			case 1005023:
			case 1005024:
			case 1005025:
			case 1005026:
			case 2005001:
			case 5005001:
			case 5005002:
			case 21005001:
				focusDis();
				break;
			case 1006001:
			case 1006002:
			case 1006003:
			case 1006004:
			case 1006005:
			case 1006006:
			case 1006007:
			case 1006008:
			case 1006009:
			case 1006010: 
			case 1006011: 
			case 1006012: 
			case 1006013: 
			case 1006014: 
			case 1006015: 
			case 1006016: 
				hyudnaiDis();
				break;           
			case 1007001:
			case 1007002:
			case 1007003:
			case 1007004:
			case 1007005:
			case 1007006:
			case 1007007:
			case 1007008:
			case 1007009:
			case 1007010:
			case 1007011:
			case 1007012:
			case 1007013:
			case 1007014:
			case 1007015:
			case 1007017:
			case 1007019:
			case 1007020:
			case 1007021:
			case 1007022:
			case 1007023:
			case 1007024:
			case 1007025:
			case 1007026:
			case 1007027:
			case 1007028:
			case 1007029:
			case 1007030: 
			case 1007031: 
			case 1007032: 
			case 1007033: 
			case 1007034: 
			case 1007035: 
			case 1007036: 
			case 1007037: 
			case 1007038: 
				Raise_18_Angkway();
				break;
			case 1008001:
			case 1008002:
			case 1008003:
			case 1008004:
			case 1008005:
			case 1008006:
			case 1008007:
			case 1008008:
			case 1008009:
			case 1008010:
			case 1008011:
				elyseeDis();
				// Both handlers get the frame; the Peugeot one also gets the user id.
				peugeotDis(mCanbusUser);
				break;
			case 1009001:
			case 1009002:
			case 1009003:
			case 1009004:
			case 1009005:
			case 1009006:
			case 1009007:
			case 1009008:
			case 1009009:
			case 1009010:
			case 1009011:
			case 1009012:
			case 1009013:
				ziyouguangDis();
				break;
			case 1010004:
			case 1010005:
			case 1010006:
			case 1010007:
			case 1010008:
			case 1010009:
			case 1010010:
			case 1010011:
			case 1010012:
			case 1010013:
			case 1010014:
			case 1010015:
				raise_mazida_dis(pduses);
				break;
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
			case 3023001:
			case 3023003:
			case 3023004:	
			case 4012001:
			case 4012002:
			case 4012003:
			case 4012004:
			case 4012005:
			case 5011001:
			case 6011001:
			case 7019001:
				gs4Dis();
				break;
			case 1012006:
			case 1012012:
				Raise_EC180();
				break;
			case 1012008:
				Raise_19_EC5(pduses);
				break;
			case 1012009:
			case 1012010:
				Raise_Beiqi_S7();
				break;
			case 1013002:
			case 1013003:
			case 1013004:
			case 1013006:
			case 1013007:
			case 1013008:
			case 1013009:
			case 1013011:
			case 1013012:
			case 1013013:
			case 1013014:
			case 1013015:
			case 1013016:
			case 1013017:
			case 1013029:
			case 1013031:
				Raise_rongweiEI5();
				break;
			case 1013005:
				Raise_Roewe_RX3();
				break;
			case 1013010:
				Raise_19_MGHS_SendData();
				break;
			case 1013020:
			case 1013021:
			case 1013022:
			case 1013023:
			case 1013024:
			case 1013025:
			case 1013026:
			case 7004002:
				Raise_19MAXUS_G50_360();
				break;
			case 1013028:
				Raise_PoChun_530(pduses);
				break;
			case 1015001:
			case 1015002:
			case 1015003:
			case 1015004:
			case 1015005:
			case 1015006:
			case 1015007:
			case 1015008:
			case 1015009:
			case 1015010:
			case 1015011:
			case 1015012:
			case 1015013:
			case 1015014:
			case 1015015:
			case 1015016:
			case 1015017:
			case 1015018:
			case 1015020:
			case 1015021:
			case 1015022:
			case 7007002:
				Raise_ChangAn_18DT();
				break;
			case 1016002:
			case 1016003:
			case 1016004:
				Raise_Tiggo7Dis();
				break;	
			case 1016005:
			case 1016006:
			case 1016007:
			case 1016008:
			case 1016010:
			case 1016011:
			case 1016012:
			case 1016013:
			case 1016014:
			case 1016015:
			case 1016016:
			case 1016017:
				Raise_18_Arize_GX();
				break;
			case 1016009:
				Raise_18_JT_X70();
				break;
			case 1017002:
			case 1017012:
			case 1017020:
			case 1017021:
			case 1017022:
			case 1017023:
			case 7006004:
				Raise_SUV_X5Dis();
				break;
			case 1017003:
			case 1017004:
				nissanQcDis();
				break;
			case 1017024:
				Raise_19_AX7();
				break;
			case 1017090:
				Raise_DF_Ax7_18_360();
				break;
			case 1018001:
			case 1018003:
			case 1018004:
			case 1018005:
			case 1018007:
			case 1018008:
			case 1018009:
			case 1018010:	
			case 1018011:	
			case 1018012:	
			case 1018013:
			case 1018014:
			case 1018015:
				Raise_18_Koleo_High(pduses);
				break;
			case 1018006:	
				Raise_18_Koleo_High_Two_Data();
				break;
			case 1019001:
			case 1019005:
				Raise_Haima_M5();
				break;
			case 1020001:
			case 1020004:
			case 1020005:
			case 1020006:
			case 1020007:
			case 1020008:
			case 1020009:
			case 1020010:
			case 1020011:
			case 1020012:
			case 1020013:
			case 1020014:
			case 1020015:
			case 1020016:
			case 1020017:
			case 1020018:
			case 1020019:
			case 1020020:
			case 1020021:
			case 1020022:
			case 1020023:
			case 1020024:
			case 7003001:
				Raise_18Haval_H6();
				break;
			case 1021001:
			case 1021002:
			case 1021003:
			case 1021004:
			case 1021005:
			case 1021006:
				Raise_HT_x50(pduses);
				break;
			case 1023004:
			case 1023009:
			case 1023010:
			case 1023020:
				Raise_NewVision_X1();
				// These four ids run all four Geely handlers in sequence on each frame.
				Raise_19_20NewVision_X3();
				Raise_Geely_Tire();
				Raise_geely_Info();
				break;
			case 1023005:
			case 1023007:
			case 1023011:
			case 1023012:
			case 1023013:
			case 1023014:
			case 1023017:
			case 1023018:
			case 1023019:
			case 1023022:
				Raise_NewVision_X1();
				break;
			case 1023008:
				Raise_16_20BoYue();
				break;
			case 1023016:
				Raise_19_EmgrandGL_Hybrid();
				Raise_geely_Info();
				break;
			case 1023023:
			case 1023024:
			case 1023025:
			case 1023026:
			case 1023027:
			case 1023028:
				Raise_19_20NewVision_X3();
				Raise_geely_Info();
				break;
			case 1024001:
			case 1024002:
			case 1024003:
			case 1024004:
			case 1024005:
			case 1024006:
			case 1024007:
			case 1024008:
			case 1024009:
			case 1046001:
			case 1046002:
				zotyeDis();
				break;
			case 1025001:
				lifanDis();
				break;
			case 1026001:
			case 1026002:
			case 1026003:
			case 1026004:	
			case 1026005:
			case 1026006:
			case 1026007:
			case 5015001:
			case 7001001:
				jacDis(pduses);
				break;
			case 1027002:
				Raise_bisuT3();
				break;
			case 1028001:
			case 6016001:
				dongnanDX7Dis();
				break;
			case 1028002:
				dongnan_19_DX5_Dis();
				break;
			case 1032001:
				Raise_14_16_NaZhijie6();
				break;
			case 1033001:
				Raise_Landwind_Happy(pduses);
				break;
			case 1036001:
				Raise_SWM_G01();
				break;
			case 1037001:
				Raise_JRYG_M2();
				break;
			case 1038001:
			case 1038003:
				raise_18_lacrosse();
				Raise_18_Angkway();
				break;
			case 1039001:
			case 1039002:
				Raise_19_YiZhi_EV3();
				break;
			case 1042003:
			case 1042004:
			case 1042007:
				Raise_Fiat_Doblo(pduses);
				break;
			case 1044001:
				Raise_Volvo_Data();
				break;
			case 2001002:
				Xp_DasAuto_MQB();
				break;
			case 2003001:
			case 2003002:
			case 4003006:
			case 21003001:
			case 21003002:	
				teanaDis();
				break;
			case 2003003:	
			case 21003003:
				Xp_Nissan_QiJun();
				break;
			case 2004001:	
			case 21004001:	
				Xp_Honda_series();
				hondaDis();
				break;
			case 2005002:	
			case 21005002:	
				Xinpu_Ford_Series();
				break;
			case 2005003:
			case 21005003:	
				Xp_19_Fox();
				break;
			case 2006001:	
			case 5006001:	
			case 5006002:	
			case 5006003:	
			case 5006004:	
			case 6006001:
			case 21006001:	
				xinpuHyDis();
				break;
			case 2007002:	
			case 2007003:	
			case 2007004:	
			case 2007005:	
				Xp_16_MalibuXL_L();
				break;
			case 2008001:
			case 5009001:
			case 7022001:
			case 13001001:
			case 21008001: 
				jeepDis();
				break;
			case 2008002:	
			case 21008002:	
				XpJeepZyxDis();
				break;
			case 2008003:
			case 2008004:
			case 21008003:
			case 21008004:
				xpCherokeeDis();
				break;
			case 2010002:
			case 21010002:
				XpMazidaThirldyDis();
				break;
			case 2010004:
			case 21010004:
				Xp_Mazda_6(pduses);
				break;
			case 2011001:	
			case 21011001:	
				Xp_Pajero_InformationDis();
				Xp_PajeroDis();
				break;
			case 2011002:
			case 2011003:	
			case 7011001:	
			case 21011002:	
			case 21011003:	
				Xp_17Oulaide_Sound_Set();
				break;
			case 2011004:
				if(Xp_SanLing_Info.getInstance()!=null)
				{
					Xp_SanLing_Info.getInstance().rxData(pduses);
				}
				break;
			case 2013001:	
			case 21013001:	
				Xp_Renault_Dacia();
				break;
			case 2013002:
			case 14012001:
			case 21013002:
				Xp_Megana3(pduses);
				break;
			case 2015001:
			case 21015001:
				Xp_13_Gmc(pduses);
				break;
			case 2016001:	
			case 21016001:	
				Xinpu_FYT();				
				break;
			case 2016002:	
			case 2016003:
			case 21016002:	
				Xinpu_FYT_AEGEA();
				break;
			case 2017001:	
			case 21017001:	
				Xinpu_Peugeot_Series(pduses);
				break;
			case 2017002:	
			case 21017002:	
				Xp_Peugeot_206(pduses);
				break;
			case 2018001:	
			case 2018002:
			case 21018001:	
			case 21018002:	
				Xp_Subaru(pduses);
				break;
			case 3001001:
			case 4001004:
			case 7020003:
			case 7020004:
			case 7038002:
			case 14013001:
				touregAirconSetDis(mCanbusUser);
				break;
			case 3001002:
			case 3010003:
				Hiworld_DasAuto_Dis();
				break;
			case 3001003:
			case 3001004:
				HiworldGolfDis(pduses);
				break;	
			case 3002001:
			case 3002002:
			case 3002003:
			case 3002005:
				HiworldToyotaDis();
				break;
			case 3002004:
				Hiworld_overbearing_18();
				break;
			case 3002006: 
				hiworldCrownDis(pduses);
				break;		
			case 3002007:
			case 3002008:
			case 3002010: 
				hiworldCrown_No_Radio_Dis(pduses);
				break;
			case 3002009:
				hiworld_Reiz_2008_CD_Dis(pduses);
				HiworldToyotaDis();
				break;
			case 3003001:
			case 3003006:
				hiworldNissanDis();
				break;
			case 3003010:
			case 3003011:
				hiworldNissanTeanaDis();
				break;	
			case 3004001:
			case 3004004:
			case 3004005:
			case 3004006:
			case 3004009:
			case 3004010:
			case 3004013:
				Hiworld_Honda_Dis();
				break;
			case 3004002:
				Hiworld_Accord_Dis();
				break;
			case 3004003:
				Hiworld_Honda_CRVDis();
				break;
			case 3004007:
				Hiworld_lads();
				break;
			case 3004008:
				hiworld_Honda_Oil_Dis();
				break;
			case 3004011:
			case 3004012:
			case 6004007:
				Hiworld_Accord_9_Dis();
				break;
			case 3005002:
				hiworldNewMondeoDis();
				break;	
			case 3005003:
			case 3011011:
				HiworldFocusDis();
				break;
			case 3005004:
				Hiworld_Fiesta();
				break;	
			case 3005005:
			case 3005006:
			case 3005007:
			case 3005008:
			case 3005009:
			case 3005010:
			case 3034001:
			case 3034002:
			case 3034003: 
				// Only 7-byte frames with 0x68 in byte 3 update the unit. Bit 0x10 of byte 5 sets
				// tempUnit to true and a clear bit sets it to false. Other frames keep the last
				// value. The display handler runs for every frame either way.
				if(pduses.length == 7 && (pduses[3] & 0xFF) == 0x68) {
					tempUnit = (pduses[5] & 0x10)==0x10 ? true : false;
				}
				hiworldFordDisplay();
				break;
			case 3006001:
			case 3006002:
			case 3006003:
			case 3006005:
			case 3006013:
				Hiworld_HY_Ix35();
				break;
			case 3007001:
			case 3007002:
			case 3007003:
			case 3007004:
			case 3007005:
			case 3007006:
			case 3007007:
			case 3007008:
			case 3007009:
			case 3007010:
			case 3007011:
			case 3007012:
				HiworldGenernalDis();
				break;
			case 3008001:
			case 3008002:
			case 3008003:
			case 3008004:
			case 3008005:
			case 3008006:
			case 3008007:
			case 3008008:
			case 3008009:
			case 3008010:
			case 3008011:
			case 3008012:
			case 3008013:
			case 3008014:
				HiworldPeugeotDis();
				break;
			case 3009001:
				hiworldJeepZyxDis();
				break;
			case 3009002:
			case 3009003:
				Hiworld_Compass_17_Dis();
				break;
			case 3009004:
				hiworldJeepZygDis();
				break;
			case 3011001:
			case 3011002:
			case 3011003:
			case 3011004:
			case 3011005:
			case 3011006:
			case 3011007:
			case 3011008:
			case 3011009:
			case 3011010:
			case 3011012:
				Hiworld_Mazda_CX_5();
				break;
			case 3012001:
			case 3012002:
			case 3012003:
			case 3012004:
			case 3012005:
			case 3012006:
			case 3012007:
			case 3012008:
				hiworldCheryDis();
				break;
			case 3012009:
			case 3012010:
				Hiworld_Jietu_X70();
				break;
			case 3013001:
				H6Dis();
				break;
			case 3013002:
			case 3013009:
				H6CoupeDis();
				break;	
			case 3013008:
			case 3013010:
				Hiworld_17_Harvard();
				break;
			case 3013011:
			case 3013012:
				Hiworld_19_HavalH6_Couple();
				break;
			case 3013014:
			case 3013015:
			case 3013016:
			case 3013017:
			case 3013018:
			case 3013019:
				hiworldHavalFullyDis();
				break;
			case 3014002:
				Hiworld_Aeolus_AX7();
				break;
			case 3014003:
				Hiworld_Aeolus_AX7_High_Dis();
				break;
			case 3014006:
				Hiworld_SUV_X5Dis();
				break;
			case 3014009:
				Hiworld_Rui_Qi6();
				break;
			case 3015005:
				Hiworld_Changan_X70a(pduses);
				break;
			case 3015006:
				Hiworld_ChangAn_YD();
				break;
			case 3015007:
			case 3015008:
			case 3015009:
			case 3015010:
			case 3015011:
			case 3015012:
			case 3015013:
				Hiworld_19_COS1();
				break;
			case 3016001:
				BJ20InfromationDis();
				break;
			case 3016004:
			case 7002001:
			case 7002002:
				HiworldMagicS6Dis();
				break;
			case 3017001:
				HiworldRoeweDis();
				break;
			case 3017002:
				HiworldMgGsDis();
				break;
			case 3017004:
			case 3017013:
				Hiworld_Mgzs();
				break;
			case 3017005:
			case 3017006:
			case 3017007:
			case 3017008:
			case 3017009:
			case 3017014:
			case 3017015:
				Hiworld_qjr_Roewe_RX5();
				break;
			case 3017016:
				hiworld_roewe_i6(pduses);
				break;
			case 3019005:
				Hiworld_18DUSTER(pduses);
				break;					
			case 3022001:
			case 3022002:
				HiworldRefineDis();
				break;
			case 3023006:
			case 3023007:
			case 3023008:
			case 3023009:
			case 3023010:
			case 3032001:
			case 3032002:
			case 3032003:
			case 3032004:
			case 3032005:
			case 3032006:
			case 3032007:
				hiworldFiatDis(pduses);
				break;
			case 3025001:
				Hiworld_Brilliance_V3();
				break;
			case 3028001:
				Hiworld_BMW_X1();
				break;
			case 3030001:
			case 3030002:
				Hiworld_19hexa(pduses);
				break;
			case 3031001:
				if(Hiworld_Kawed_Main.getInstance()!=null)
				{
					Hiworld_Kawed_Main.getInstance().initStateData(pduses);
				}
				break;
			case 3032008:
				Hiworld_Jeep_Fiat_500X_Dis();
				break;
			case 3033001:
				hiworld_Mahindra_dis();
				break;
			case 4003004:
			case 4003007:
				TeanaDis();
				break;
			case 4004001:
			case 4004005:
				hondaDis();
				break;
			case 4004003:
			case 4004006:
			case 5004005:
			case 5004011:
				hondaDis();
				accordLxDis();
				break;
			case 4004004:
				XbsAccordExlDis();
				break;
			case 4004007:
			case 4004010:
				XbsAccord16ExlDis();
				break;
			case 4004009:
			case 4004011:
				hondaDis();
				accordLxDis();
				break;
			case 4004012:
			case 4004013:
			case 22003001:
			case 22003002:
				Xbs_Accord_Eight(pduses);
				break;
			case 4005004:
			case 4005005:
				Xbs_Fox_12(pduses);
				break;
			case 4007001:
			case 4007002:
			case 4007003:
			case 5007001:
			case 5007002:
			case 5007003:
			case 5007005:
			case 5007006:
			case 5007007:
			case 6005001:
			case 6005002:
				excelleDis(mCanbusUser);
				break;
			case 4008001:
			case 4008002:
			case 4008003:
			case 4008004:
			case 4008005:
			case 4008006:
			case 4008007:
			case 4008008:
			case 4008009:
			case 4008010:
			case 4008011:
			case 4008013:
			case 4008014:
				XbsBiaozhiDis(mCanbusUser);
				break;
			case 4008012:
				Xbs_Elysee();
				XbsBiaozhiDis(mCanbusUser);
				break;
			case 4009001:
				jeepDis();
				break;
			case 4009002:
				XbsZyxDis();
				break;	
			case 4009003:
				Xbs_ZiyouguangCarsetDis();
				break;
			case 4011001:
			case 5010001:
				Xbs_AxelaDis(mCanbusUser);
				break;
			case 4013001:
			case 4013002:
				havalDis();
				break;
			case 4013005:
				havalh6Dis();
				break;
			case 4019001:
			case 4019002:
				Xbs_BYD_Song(pduses);
				break;
			case 5002005:
			case 5002006:
				Binarui_Lexus(pduses);
				break;	
			case 5003001:
			case 5003004:
			case 7015004:
			case 7015005:
				XinpuCimaDis();
				break;	
			case 5004006:
			case 5004012:
				accordExlDis();
				break;
			case 5004008:
			case 5004013:
			case 5004014:
				hondaDis();
				hondaCrv16Dis(pduses);
				break;
			case 5004009:
				accordExlDis();
				hondaDis();
				break;
			case 5004010:
				hondaDis();
				hondaOdysseyDis();
				break;
			case 5008001:
				biaozhiDis();
				break;
			case 5009002:
				XinpuZyxDis();
				break;
			case 5009003:
				XinpuZygDis();
				break;	
			case 5014001:
			case 5014002:
			case 5014003:
				changanCs75Dis();
				break;
			case 5017001:
			case 6014002:
			case 6014003:
				Xinpu_Haval_H8();
				break;
			case 5018001:
			case 5018002:
				xinpu_Concept_3(pduses);
				break;
			case 5021001:
				santafeDis();
				break;
			case 6001001:
			case 6001002:
			case 6001003:
			case 6001008:
			case 6001009:
				Bagoo_CROWN_RadioDis();
				break;
			case 6001006:
				DJ_Big_Fighter();
				break;
			case 6002001:
			case 6002002:
			case 6002003:
			case 6002004:
				Bagoo_Dj_TianLai(pduses);
				break;
			case 6004001:
			case 6004002:
			case 6004003:
				DjAccord7Dis();
				DjAccord7InfromationDis();
				break;
			case 6004005:
				Djft(pduses);
				break;
			case 6007001:
			case 8001001:
				Bagoo_Dj_BYD_S6Dis();
				break;
			case 6007004:
				Bagoo_Dj_BYD_M6();
				break;
			case 6008001:
				Bagoo_Dj_guanZhi5();
				break;
			case 6008002:
				Bagoo_Dj_guanZhi3();
				break;
			case 6009002:
				Bagoo_dj_Arrizd5_and_7();
				break;
			case 6010001:
				dj_changancs75();
				break;
			case 6013001:
				Bagoo_Pentium_B70(pduses);
				break;
			case 6013002:
				Bagoo_Pentium_B70_Low(pduses);
				break;
			case 6014001:
				DJ_Haval_H8_Data();
				break;
			case 6017001:
				Bagoo_New_Special();
				break;
			case 6018001:
			case 6018002:
			case 6018003:
			case 6018004:
			case 6018005:
			case 6018006:
				DJ_Roewe_I5(pduses);
				break;
			case 6019001:
			case 6021001:
			case 6022001:
			case 6024001:
				// Maps a 0 to 19 volume in byte 3 onto a 0 to 15 stream volume using 15/19, and
				// the int cast truncates the result. Example: 19 gives 15, and 10 gives 7.89,
				// which becomes 7. Only 6-byte frames with 0x27 in byte 1 are used.
				if((pduses.length == 6) && (pduses[1] & 0xFF) == 0x27)	{
					float setVol, realVol;
					float fVolScale= 15.0f/19.0f;
					
					setVol = pduses[3] & 0xFF;
					realVol = setVol * fVolScale;

					// audioManager is assigned only in canbusGetVol. Until that runs, these volume
					// frames are ignored.
					if(audioManager!= null)
						audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int)realVol, 0);
				}
				break;
			case 6019002:
				
				// A 12-byte frame with 0x36 in byte 1 goes to the settings page only while it
				// exists. The same id also uses the volume mapping below.
				if((pduses.length == 12) && (pduses[1] & 0xFF) == 0x36 && (DJ_Dodge_JCUV_NoCD_Set.getInstance()!= null)){					
					DJ_Dodge_JCUV_NoCD_Set.getInstance().rxData(pduses);
				}				
				if((pduses.length == 6) && (pduses[1] & 0xFF) == 0x27)	{
					float setVol, realVol;
					float fVolScale= 15.0f/19.0f;
					
					setVol = pduses[3] & 0xFF;
					realVol = setVol * fVolScale;

					if(audioManager!= null)
						audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int)realVol, 0);
				}
				break;
			case 7002008:
				OD_Beiqi_Eseries();
				Raise_EC180();
				break;
			case 7006002:
				OD_DongFeng_AX7(pduses);
				break;
			case 7007001:
			case 7009001:
				OD_ChangAn_YD_DT();
				break;
			case 7007003:
			case 7007004:
				od_18_Alsvin_dis();
				break;
			case 7008001:
				OD_HantengX5(pduses);
				break;
			case 7010001:
			case 7010002:
				OD_Landwind_Happy(pduses);
				break;
			case 7012002:
				if(OD_Zotye_E200_CarInfo.getInstance()!=null)
				{
					OD_Zotye_E200_CarInfo.getInstance().initStateData(pduses);
				}
				break;
			case 7013001:	
			case 9001001:	
			case 9001005:	
			case 9001008:	
			case 9001009:	
				HCY_BYD_surui(pduses);
				break;
			case 7014001:
				OD_BWM_3();
				break;
			case 7014002:	
			case 7014003:	
				OD_BWM_Nbt_Evo();
				break;
			case 7014004:
				OD_14_20_BWM_MINIDis();
				break;
			case 7015002:
				OD_Nissan_Quest(pduses);
				break;
			case 7015003:
				OD_Nissan_Touro_Data();
				break;
			case 7016001:
				OD_Opel(pduses);
				break;
			case 7017001:
				OD_Na_Zhijie();
				break;
			case 7024001:
				OD_TUNLAND();
				break;
			case 7025001:
				OD_DN_A5();
				break;
			case 7025002:
				od_dongnanDX7Dis();
				break;
			case 7025003:
				od_dongnanV5Dis();
				break;
			case 7028002:
			case 14002001:
				LZ_Porsche_Cayenne();
				break;
			case 7031001:
				OD_18_China_V6_Data();
				break;
			case 7032001:
				OD_12_17_Chevrolet_Capaci_Data();
				break;
			case 7033001:
				OD_HongQi_H7_Data();
				break;
			case 7034001:
				OD_15_18_ZhiDou_D2_Data();
				break;
			case 7035001:
				OD_20_WeiChai_U70_Data();
				break;
			case 7037001:
				OD_21_Ford_TransitDis();
				break;
			case 8001003:
				RSW_BYD_Series(pduses);
				break;
			case 10001002:
			case 22001001:
				BaoSJ_Ford_Explorer();
				break;
			case 10002001:
				Hechi_Roewe();
				break;	
			case 14001001:
			case 21020001:
				Luzheng_BaoMa_X1(pduses);
				break;
			case 14001002:
			case 14001003:
			case 21020002:
			case 21020003:
				Luzheng_BaoMa_E53(pduses);
				break;
			case 14005001:
				Luzheng_TATA(pduses);
				break;
			case 14006001:
				Luzheng_Platinum_Core(pduses);
				break;
			case 14007001:
			case 14007002:
			case 14007003:
			case 14007004:
			case 14007005:
				if(LuzhengToyotaMain.getInstance()!=null)
				{
					LuzhengToyotaMain.getInstance().initDataState(pduses);
				}
				break;
			case 14008001:
				luzhengMaseratiDis();
				break;
			case 14009001:
				luzheng_MustangDis();
				break;
			case 14010001:
				Luzheng_Opel_Andra_Data();
				break;		
			case 14011001:
				Luzheng_Subaru_Tribeca_Data();
				break;		
			case 16001001:
				NfckArrizdDis();
				break;
			case 17001001:
				Lh_MazDa();
				break;
			case 18001001:
				BagooCmlAx7Dis();
				break;
			case 20001001:
				Hua_Wei_General();
				break;
			case 20001002:
			case 20001003:
			case 20001004:
				// Byte 1 selects the frame type: 0x10 is stream data for the ring buffer, 0x11 is
				// a display packet, and 0x02 sends two key events.
				int info_state = pduses[1] & 0xFF;
				if (info_state == 0x10)
				{
					// Copies the frame into the ring buffer at m_iWritePos. If it does not fit
					// before the end, the rest wraps to index 0. Example: with a 100-byte buffer,
					// write position 95 and a 10-byte frame, 5 bytes go to 95 to 99, 5 go to 0 to
					// 4, and the position becomes 5.
					if(pduses.length <=(m_ReceiveBuf.length-m_iWritePos))
					{
						System.arraycopy(pduses, 0, m_ReceiveBuf, m_iWritePos, pduses.length);
						m_iWritePos += pduses.length;
					}
					else
					{
						System.arraycopy(pduses, 0, m_ReceiveBuf, m_iWritePos, m_ReceiveBuf.length - m_iWritePos);
						System.arraycopy(pduses, m_ReceiveBuf.length - m_iWritePos, m_ReceiveBuf, 0, pduses.length - (m_ReceiveBuf.length - m_iWritePos));
						m_iWritePos = pduses.length - (m_ReceiveBuf.length - m_iWritePos);
					}
					// Resets the position when a copy ends exactly at the buffer end, so the
					// position always stays below the buffer length.
					if(m_iWritePos >=  m_ReceiveBuf.length)
						m_iWritePos = 0;
					// notify must be called while holding the lock on m_ReceiveBuf. It wakes one
					// thread waiting on that buffer.
					synchronized (m_ReceiveBuf)
					{
						m_ReceiveBuf.notify();
					}
				}
				else if (info_state == 0x11)
				{
					if (mDisplayView != null)
						mDisplayView.ParseDataPack(pduses);
				}
				else if (info_state == 0x02)
				{
					// Key 0x07 is sent before key 0x01, each with value 0x01.
					if (mDisplayView != null)
						mDisplayView.OnCanKey((byte)0x02,(byte)0x07,(byte)0x01);
					
					if (mDisplayView != null)
						mDisplayView.OnCanKey((byte)0x02,(byte)0x01,(byte)0x01);
				}
				break;
			case 20002001:
				Xfy_Nissan_Way();
				break;
			case 20008001:
				CanbusTruck360.rxData(mContext,pduses);
				break;	
			case 22002001:
				Coach_Fei_Yue(pduses);
				break;
			case 22004001:
			case 22004004:
				Baosj_Nissan_TianLai_Data();
				break;
			case 22004002:
				Baosj_Nissan_TianLai_Duke_Data();
				break;
			case 22004003:
			case 22005001:
			case 22005002:
				BaoSJ_12_CROWN();
				break;
			case 23001001:
				TD_05_07LAND_CRUISERDIS();
				break;
			default:
				break;
			}
		}
	}

	private void hiworld_Mahindra_dis()
	{
		// The preference file is opened on every frame because the stored speed must outlive this
		// call. commit() writes synchronously, so each 0x32 frame waits for a disk write.
		mPreferences = mContext.getSharedPreferences("mahindra_data", Context.MODE_PRIVATE);
		if (Hiworld_Mahindra_Set.getInstance() != null) {
			Hiworld_Mahindra_Set.getInstance().rxData(pduses);
		}
		if ((pduses[3] & 0xff) == 0x32)//车速
		{
			// Big-endian speed from bytes 8 and 9. Byte 8 is not masked, so it keeps its sign:
			// 0x01,0x2C gives 300, but 0xFF,0x00 gives -256 and not 65280.
			int speed = (pduses[8] << 8) + (pduses[9] & 0xff);
			SharedPreferences.Editor editor = mPreferences.edit();
			editor.putInt("mahindra_speed", speed);
			editor.commit();
		}
		// Bit 2 of byte 6 in frame 0x12 raises the seat-belt prompt only above the stored speed of
		// 20. The speed comes from the last 0x32 frame, so it can lag behind the vehicle. Each
		// matching frame starts one more speech thread, so repeated frames repeat the prompt.
		if ((pduses[3] & 0xff) == 0x12 && ToolClass.getState(pduses[6], 2, 1) == 1
			&& mPreferences.getInt("mahindra_speed", 0) > 20)
		{
			new Thread(new Runnable() {
				@Override
				public void run() {
					CanbusService.this.systemTTS.playText("Please fasten your seat belt!");
				}
			}).start();
		}
		if ((pduses[3] & 0xff) == 0x11)
		{
			// the welcome message is spoken only once
			boolean flag = mPreferences.getBoolean("mahindra_ignition", true);
			if (flag && ToolClass.getState(pduses[4], 6, 1) == 1) {
				new Thread(new Runnable() {
					@Override
					public void run() {
						CanbusService.this.systemTTS.playText("Welcome to Mahindra!");
					}
				}).start();
				SharedPreferences.Editor editor = mPreferences.edit();
				editor.putBoolean("mahindra_ignition", false);
				editor.commit();
			}
			// The handbrake prompt uses the same stored speed and threshold of 20 as the seat-belt
			// prompt. It also speaks once for every 0x11 frame that has bit 3 of byte 4 set.
			if (ToolClass.getState(pduses[4], 3, 1) == 1 && mPreferences.getInt("mahindra_speed", 0) > 20) {
				new Thread(new Runnable() {
					@Override
					public void run() {
						CanbusService.this.systemTTS.playText("Please release the handbrake");
					}
				}).start();
			}
		}
	}

	private void OD_21_Ford_TransitDis()
	{
		// getDataType(1, ...) gives the type byte as lowercase hex text, so compare against
		// strings such as "4e" and not "4E".
		if (ToolClass.getDataType(1, pduses).equals("38") || ToolClass
			.getDataType(1, pduses).equals("39"))
		{
			if (OD_Ford_21Transit_Taiya.getInstance() != null)
				OD_Ford_21Transit_Taiya.getInstance().initDataState(pduses);
		}
		if (ToolClass.getDataType(1, pduses).equals("41"))//设置
		{
			if (OD_Ford_21Transit_Set.getInstance() != null)
				OD_Ford_21Transit_Set.getInstance().initDataState(pduses);
		}
		if (ToolClass.getDataType(1, pduses).equals("42"))//信息
		{
			if (OD_Ford_21Transit_Info.getInstance() != null)
				OD_Ford_21Transit_Info.getInstance().initDataState(pduses);
		}
	}

	private void Luzheng_Opel_Andra_Data()
	{
		if(Luzheng_Opel_Andra_CarInfo.getInstance()!=null){
			Luzheng_Opel_Andra_CarInfo.getInstance().initDataState(pduses);
		}
		if(Luzheng_Opel_Andra_Work.getInstance()!=null){
			Luzheng_Opel_Andra_Work.getInstance().initDataState(pduses);
		}
	}

	private void TD_05_07LAND_CRUISERDIS()
	{
		if(pduses!=null)
		{
			if((pduses[1]&0xff)==0x31)//声音
			{
				if (TD_Toyota_Sound.getInstance() != null) {
					TD_Toyota_Sound.getInstance().initStateData(pduses);
				}
			}
			if((pduses[1]&0xff)==0x70)//车辆信息
			{
				if (TD_Toyota_Info.getInstance() != null) {
					TD_Toyota_Info.getInstance().initStateData(pduses);
				}
			}

			// A 0x62 frame reaches both the CD screen here and the radio branch below, so both
			// views parse the same frame.
			if((pduses[1]&0xff)==0x61||(pduses[1]&0xff)==0x62)//CD
			{
				if (TD_Toyota_CD.getInstance() != null) {
					TD_Toyota_CD.getInstance().initStateData(pduses);
				}
			}
			if((pduses[1]&0xff)==0x60)//设置
			{
				if (TD_Toyota_Set.getInstance() != null) {
					TD_Toyota_Set.getInstance().initStateData(pduses);
				}
			}

			// The radio screen is read through its static field here, while the other screens are
			// reached through getInstance().
			if((pduses[1]&0xff)==0x62)//radio
			{
				if(TD_Toyota_Radio.td_toyota_radio!=null)
				{
					TD_Toyota_Radio.td_toyota_radio.initStateData(pduses);
				}

				// Byte 3 of a 0x62 frame picks the source. On 1 and 2 the wanted screen is started
				// only when its static reference is null, and the other screen is finished. On 0
				// and 3 both screens close. Clearing each reference after finish() lets the next 1
				// or 2 open its screen again.
				switch (pduses[3]&0xff) {
					case 0: {
						if (TD_Toyota_CD.td_toyota_cd != null) {
							TD_Toyota_CD.td_toyota_cd.finish();
							TD_Toyota_CD.td_toyota_cd = null;
						}
						if (TD_Toyota_Radio.td_toyota_radio != null) {
							TD_Toyota_Radio.td_toyota_radio.finish();
							TD_Toyota_Radio.td_toyota_radio = null;
						}
					}break;
					case 1: {
						if (TD_Toyota_Radio.td_toyota_radio == null) {
							ToolClass.startActivity1(mContext, TD_Toyota_Radio.class);
						}
						if (TD_Toyota_CD.td_toyota_cd != null) {
							TD_Toyota_CD.td_toyota_cd.finish();
							TD_Toyota_CD.td_toyota_cd = null;
						}
					}break;
					case 2: {

						if (TD_Toyota_CD.td_toyota_cd == null) {
							ToolClass.startActivity1(mContext, TD_Toyota_CD.class);
						}
						if (TD_Toyota_Radio.td_toyota_radio != null) {
							TD_Toyota_Radio.td_toyota_radio.finish();
							TD_Toyota_Radio.td_toyota_radio = null;
						}
					}break;
					case 3: {
						if (TD_Toyota_CD.td_toyota_cd != null) {
							TD_Toyota_CD.td_toyota_cd.finish();
							TD_Toyota_CD.td_toyota_cd = null;
						}
						if (TD_Toyota_Radio.td_toyota_radio != null) {
							TD_Toyota_Radio.td_toyota_radio.finish();
							TD_Toyota_Radio.td_toyota_radio = null;
						}
					}break;
				}
			}
		}
	}

	private void od_18_Alsvin_dis()
	{
		// Only frames of exactly six bytes are handled. Any other length is dropped without
		// notice.
		if(pduses!=null&&pduses.length==6)
		{
			if((pduses[1]&0xff)==0x52)//设置+信息
			{
				if(OD_18_Alsvin_Set.getInstance()!=null)
				{
					OD_18_Alsvin_Set.getInstance().initStateData(pduses);
				}
			}

		}
	}

	private void OD_14_20_BWM_MINIDis()
	{
		if(ToolClass.getDataType(1, pduses).equals("40")||ToolClass.getDataType(1, pduses).equals("04"))//设置
		{
			if(OD_BMWMINI_Set.getInstance()!=null)
				OD_BMWMINI_Set.getInstance().initDataState(pduses);
		}

		if(ToolClass.getDataType(1, pduses).equals("03"))
		{
			if(OD_BMW_PCInformation.getInstance()!=null)
				OD_BMW_PCInformation.getInstance().initData(pduses);
		}
	}

	private void od_dongnanV5Dis()
	{
		if(ToolClass.getDataType(1, pduses).equals("40")||ToolClass.getDataType(1, pduses).equals("32"))//设置+信息
		{
			if(OD_DNv5_Set.getInstance()!=null)
				OD_DNv5_Set.getInstance().initDataState(pduses);
		}

		if(ToolClass.getDataType(1, pduses).equals("25"))//胎压
		{
			if(OD_DNv5_Tire.getInstance()!=null)
				OD_DNv5_Tire.getInstance().initDataState(pduses);
		}

		if(ToolClass.getDataType(1, pduses).equals("33"))
		{
			if(OD_DNv5_Info.getInstance()!=null)
				OD_DNv5_Info.getInstance().initDataState(pduses);
		}
	}

	private void Luzheng_Subaru_Tribeca_Data()
	{
		if(Subaru_Tribeca_CarInfo.getInstance()!=null)
			Subaru_Tribeca_CarInfo.getInstance().initDataState(pduses);

		if(Subaru_Tribeca_Set.getInstance()!=null)
			Subaru_Tribeca_Set.getInstance().initDataState(pduses);

		if(Subaru_Tribeca_CD.getInstance()!=null)
			Subaru_Tribeca_CD.getInstance().initDataState(pduses);

		if(Subaru_Tribeca_Radio.getInstance()!=null)
			Subaru_Tribeca_Radio.getInstance().initDataState(pduses);

	}

	private void DJ_Haval_H8_Data()
	{
		if(DJ_Haval_H8_Seats.getInstance()!=null)
			DJ_Haval_H8_Seats.getInstance().RxData(pduses);

		if(DJ_Haval_H8_Info.getInstance()!=null)
			DJ_Haval_H8_Info.getInstance().RxData(pduses);

		if(DJ_Haval_H8_Sound.getInstance()!=null)
			DJ_Haval_H8_Sound.getInstance().RxData(pduses);

	}

	private void OD_HongQi_H7_Data()
	{
		if(OD_HongQi_H7_Taiya.getInstance()!=null)
			OD_HongQi_H7_Taiya.getInstance().initDataState(pduses);

		if(OD_HongQi_H7_Set.getInstance()!=null)
			OD_HongQi_H7_Set.getInstance().initDataState(pduses);

	}
	private void OD_15_18_ZhiDou_D2_Data()
	{
		if(OD_15_18_ZhiDou_D2_Set.getInstance()!=null)
			OD_15_18_ZhiDou_D2_Set.getInstance().initDataState(pduses);

	}
	private void OD_20_WeiChai_U70_Data()
	{
		if(OD_20_WeiChai_U70_Info.getInstance()!=null)
			OD_20_WeiChai_U70_Info.getInstance().initImageViewUI(pduses);
	}
	private void OD_12_17_Chevrolet_Capaci_Data()
	{
		if(OD_12_17_Chevrolet_Capaci_Taiya.getInstance()!=null)
			OD_12_17_Chevrolet_Capaci_Taiya.getInstance().initDataState(pduses);

		if(OD_12_17_Chevrolet_Capaci_CarInfo.getInstance()!=null)
			OD_12_17_Chevrolet_Capaci_CarInfo.getInstance().initDataState(pduses);

	}

	private void OD_18_China_V6_Data()
	{
		if(OD_18_China_V6_Set.getInstance()!=null)
			OD_18_China_V6_Set.getInstance().initDataState(pduses);


	}

	private void OD_Nissan_Touro_Data()
	{
		if(OD_Nissan_Touro_Taiya.getInstance()!=null)
			OD_Nissan_Touro_Taiya.getInstance().initDataState(pduses);

		if(OD_Nissan_Touro_CarInfo.getInstance()!=null)
			OD_Nissan_Touro_CarInfo.getInstance().initDataState(pduses);

	}

	private void Raise_geely_Info()
	{
		String geelyinfo = ToolClass.getDataType(1, pduses);
		if (geelyinfo.equals("53") || geelyinfo.equals("54") ||
			geelyinfo.equals("60"))//信息系统+调节
		{
			if (Raise_Geely_Info.getInstance() != null) {
				Raise_Geely_Info.getInstance().initDataState(pduses);
			}
		}
		// A 0x54 frame with a nonzero byte 4 opens or raises the Geely info screen and passes
		// strData as its bundle. A zero in byte 4 only updates a screen that is already open.
		if (geelyinfo.equals("54"))
		{
			int temp = pduses[4] & 0xff;
			if (temp != 0x00)
			{
				ToolClass.createActivity(mContext, Raise_Geely_Info.class,
					"serviceBundleType", strData);
			}
		}

	}

	private void Raise_Geely_Tire()
	{
		if (ToolClass.getDataType(1, pduses).equals("52"))
		{
			if (Raise_GeelyX3_TaiYa.getInstance() != null)
				Raise_GeelyX3_TaiYa.getInstance().initDataState(pduses);
		}
	}

	private void Raise_19_20NewVision_X3()
	{
		String NewVision_X3 = ToolClass.getDataType(1, pduses);
		if (NewVision_X3.equals("4e"))
		{
			if (Raise_19_20NewVisionX3_CarSet.getInstance() != null) {
				Raise_19_20NewVisionX3_CarSet.getInstance().initDataState(pduses);
			}
			if(Raise_20Emgrand_GL_CarSet.getInstance()!=null)
			{
				Raise_20Emgrand_GL_CarSet.getInstance().initDataState(pduses);
			}

			if(Raise_20Emgrand_GS_CarSet.getInstance()!=null)
			{
				Raise_20Emgrand_GS_CarSet.getInstance().initDataState(pduses);
			}
			if(Raise_20BoYuePro_CarSet.getInstance()!=null)
				Raise_20BoYuePro_CarSet.getInstance().initDataState(pduses);

			if(Raise_20BinYue_CarSet.getInstance()!=null)
				Raise_20BinYue_CarSet.getInstance().initDataState(pduses);

			if(Raise_20GSe_CarSet.getInstance()!=null)
				Raise_20GSe_CarSet.getInstance().initDataState(pduses);

		}

		// A 0x4e frame updates the group of screens above and also the X6 screen. A 0x40 frame
		// updates only the X6 screen.
		if (NewVision_X3.equals("4e")||NewVision_X3.equals("40")) {

			if(Raise_20NewVisionX6_CarSet.getInstance()!=null)
			{
				Raise_20NewVisionX6_CarSet.getInstance().initDataState(pduses);
			}
		}
	}

	private void Raise_19_EmgrandGL_Hybrid()
	{
		if (ToolClass.getDataType(1, pduses).equals("4f")) {
			if (Geely19Emgrand_GL_CarSet.getInstance() != null)
				Geely19Emgrand_GL_CarSet.getInstance().RxData(pduses);
		}
	}

	private void Raise_16_20BoYue()
	{
		String boyue = ToolClass.getDataType(1, pduses);
		// Raise_Boyue_CarSet also gets 0x50 frames from Raise_NewVision_X1, so one 0x50 frame can
		// reach it twice when both routers run.
		if (boyue.equals("50")||boyue.equals("27")||boyue.equals("40")) {
			if (Raise_Boyue_CarSet.getInstance() != null) {
				Raise_Boyue_CarSet.getInstance().initDataState(pduses);
			}
		}
	}

	private void Raise_NewVision_X1()
	{
		// A 0x50 frame is sent to every Geely car-set screen listed below. Each screen must
		// therefore ignore layouts that are not its own.
		if (ToolClass.getDataType(1, pduses).equals("50"))
		{
			if (Raise_NewVisionX1_CarSet.getInstance() != null) {
				Raise_NewVisionX1_CarSet.getInstance().initDataState(pduses);
			}

			if(Raise_Boyue_CarSet.getInstance()!=null)
			{
				Raise_Boyue_CarSet.getInstance().initDataState(pduses);
			}
			if(Raise_18GSGL_CarSet.getInstance()!=null)
			{
				Raise_18GSGL_CarSet.getInstance().initDataState(pduses);
			}
			if(Raise_18_20NewVision_CarSet.getInstance()!=null)
			{
				Raise_18_20NewVision_CarSet.getInstance().initDataState(pduses);
			}

			if(Raise_19Geely_GS_CarSet.getInstance()!=null)
			{
				Raise_19Geely_GS_CarSet.getInstance().initDataState(pduses);
			}

			if(Raise_19Geely_GL_CarSet.getInstance()!=null)
			{
				Raise_19Geely_GL_CarSet.getInstance().initDataState(pduses);
			}
		}
	}

	private void Raise_Volvo_Data()
	{
		if(Raise_Volvo_Main.getInstance()!=null)
			Raise_Volvo_Main.getInstance().initDataState(pduses);
	}

	private void OD_Nissan_Quest(final byte[] pduses)
	{
		// pduses[1] is compared as a signed byte. This works here because 0x71, 0x72, 0x27 and
		// 0x29 are all below 0x80.
		if(pduses[1]==0x71||pduses[1]==0x72)//设置+信息
		{
			if(OD_Nissan_Quest_Set.getInstance()!=null)
				OD_Nissan_Quest_Set.getInstance().initDataState(pduses);
		}

		// The length is checked along with the type, so 0x27 frames must be 11 bytes and 0x29
		// frames 9 bytes before they are parsed.
		if(pduses[1]==0x27&&pduses.length==0x0b)//信息
		{
			if(OD_Nissan_Quest_CarInfo.getInstance()!=null)
				OD_Nissan_Quest_CarInfo.getInstance().initDataState27(pduses);
		}
		if(pduses[1]==0x29&&pduses.length==0x09)//信息
		{
			if(OD_Nissan_Quest_CarInfo.getInstance()!=null)
				OD_Nissan_Quest_CarInfo.getInstance().initDataState29(pduses);
		}
	}

	private void Raise_Fiat_Doblo(final byte[] pduses)
	{
		// The three Fiat screens are checked through getInstance(), but initDataState is called
		// statically, so one 0x40 frame goes to all of the Fiat screens that are open.
		if(pduses[1]==0x40)
		{
			if(Raise_Fiat_Doblo_Set.getInstance()!=null)
				Raise_Fiat_Doblo_Set.initDataState(pduses);

			if(Raise_Fiat_Egea_Set.getInstance()!=null)
				Raise_Fiat_Egea_Set.initDataState(pduses);

			if(Raise_Fiat_500L_Set.getInstance()!=null)
				Raise_Fiat_500L_Set.initDataState(pduses);
		}

	}

	private void BaoSJ_12_CROWN()
	{
		String bsjcrownDataType = ToolClass.getDataType(1, pduses);

		// 0x1c is routed to both the radio and the CD screen.
		if (bsjcrownDataType.equals("10") || bsjcrownDataType.equals("1c"))
		{
			if (Baosj_12Crown_Radio.getInstance() != null)
				Baosj_12Crown_Radio.getInstance().initDataState(pduses);
		}
		if (bsjcrownDataType.equals("1c") || bsjcrownDataType.equals("1d")) {

			if (Baosj_12Crown_CD.getInstance() != null)
				Baosj_12Crown_CD.getInstance().initDataState(pduses);
		}
		if (bsjcrownDataType.equals("31") || bsjcrownDataType.equals("32")) {

			if (Baosj_12Crown_Sound.getInstance() != null)
				Baosj_12Crown_Sound.getInstance().initDataState(pduses);// sound
		}

		// clear the changing bytes, then flag whether the remaining frame differs from the last one
		if(bsjcrownDataType.equals("31"))
		{
			// Frame type 0x31 clears bytes 3, 4, 5, 7 and the last byte in place before the text
			// is compared, so bsjcrownstart turns true only when some other byte changes. The
			// clearing runs after Baosj_12Crown_Sound has already read the frame, so the screen
			// sees the real values. Any later reader of pduses in the same pass sees zeros there.
			pduses[3]=0;
			pduses[4]=0;
			pduses[5]=0;
			pduses[7]=0;
			pduses[pduses.length-1]=0;
			str = ToolClass.bytesToHexString(pduses);
			// The first 0x31 frame always sets bsjcrownstart, because pre_strAircon starts as null
			// and equals(null) is false.
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				bsjcrownstart = true;

			} else {
				bsjcrownstart = false;
			}
		}
	}

	private void Raise_18_Koleo_High_Two_Data()
	{
		String koleocd = ToolClass.getDataType(1, pduses);
		if (koleocd.equals("0a") || koleocd.equals("10"))
		{
			if (Raise_18Koleo_CD.getInstance() != null) {
				Raise_18Koleo_CD.getInstance().RxData(pduses);
			}
		}
	}

	/**
	 * The CD, settings and oil screens read the hex text in strData, while the radio and tire
	 * screens read the raw bytes in pduses. Both must describe the same frame before this runs.
	 */
	private void Baosj_Nissan_TianLai_Data()
	{
		if (Bsj_Nissan_CD_Info.getInstance() != null)
		{
			Bsj_Nissan_CD_Info.initDataState(strData);
		}
		if (Bsj_Nissan_Radio_Info.getInstance() != null)
		{
			Bsj_Nissan_Radio_Info.getInstance().initDataState(pduses);
		}
		if (Bsj_Nissan_Set.getInstance() != null)
		{
			Bsj_Nissan_Set.getInstance().initDataState(strData);
		}
		if (Bsj_Nissan_Oil.getInstance() != null)
		{
			Bsj_Nissan_Oil.getInstance().initDataState(strData);
		}
		if (Bsj_Nissan_Tire.getInstance() != null)
		{
			Bsj_Nissan_Tire.getInstance().initDataState(pduses);
		}

	}

	/**
	 * These screens are given the string form strData, not the byte frame; each screen is updated
	 * only when its instance exists.
	 */
	private void Baosj_Nissan_TianLai_Duke_Data() {
		if (Bsj_nissan_duke_set.getInstance() != null) {
			Bsj_nissan_duke_set.initDataState(strData);
		}
		if (Bsj_Nissan_duke_Info.getInstance() != null) {
			Bsj_Nissan_duke_Info.initDataState(strData);
		}
		if (Bsj_Nissan_Duke_DVD.getInstance() != null) {
			Bsj_Nissan_Duke_DVD.initDataState(strData);
		}
		if (Bsj_Nissan_duke_Sound.getInstance() != null) {
			Bsj_Nissan_duke_Sound.initDataState(strData);
		}
	}

	private void Raise_19_AX7()
	{
		// Here the type is compared with "0x29", while the info screen below gets every frame
		// whatever its type.
		if((ToolClass.getDataType(1, pduses).equals("0x29")) && Raise_19_AX7_Set.getInstance() != null)
		{
			Raise_19_AX7_Set.getInstance().initDataState(pduses);
		}
		if(Raise_19_AX7_Info.getInstance() != null)
		{
			Raise_19_AX7_Info.getInstance().initDataState(pduses);
		}
	}

	/**
	 * Every frame goes to all four Maserati screens that are open, with no type filter; each
	 * screen picks the frames it needs.
	 */
	private void luzhengMaseratiDis()
	{
		if(LuzhengMaseratiMain.getInstance() != null)
		{
			LuzhengMaseratiMain.getInstance().rxData(pduses);
		}
		if(LuzhengMaseratiSpeed.getInstance() != null)
		{
			LuzhengMaseratiSpeed.getInstance().rxData(pduses);
		}
		if(LuzhengMaseratiMileage.getInstance() != null)
		{
			LuzhengMaseratiMileage.getInstance().rxData(pduses);
		}
		if(LuzhengMaseratiCarState.getInstance() != null)
		{
			LuzhengMaseratiCarState.getInstance().rxData(pduses);
		}
	}

	/**
	 * Frames are passed unfiltered to every open Haval screen.
	 */
	private void hiworldHavalFullyDis()
	{
		if(HiworldHavalFullyCarInfo.getInstance() != null)
		{
			HiworldHavalFullyCarInfo.getInstance().rxData(pduses);
		}
		if(HiworldHavalFullyCarSet.getInstance() != null)
		{
			HiworldHavalFullyCarSet.getInstance().rxData(pduses);
		}
		if(HiworldHavalFullySound.getInstance() != null)
		{
			HiworldHavalFullySound.getInstance().rxData(pduses);
		}
	}
	private void OD_DN_A5()
	{
		// The null test is repeated in each operand, so a null pduses skips both comparisons; only
		// types 0x27 and 0x28 reach the settings screen.
		if(((pduses != null) && (pduses[1] == 0x27)) || ((pduses != null) && (pduses[1] == 0x28)))
		{
			if(OD_DNA5_Set.getInstance() != null)
			{
				OD_DNA5_Set.getInstance().initStateData(pduses);
			}
		}
	}
	private void Raise_Beiqi_S7()
	{
		if((pduses != null) && (pduses[1] == 0x27))
		{
			if(Raise_Beiqi_S7_CarSet.getInstance() != null)
			{
				Raise_Beiqi_S7_CarSet.getInstance().initStateData(pduses);
			}
		}
	}
	private void hiworldNissanTeanaDis()
	{
		if (HiworldNissanSound.getInstance() != null) 
		{
			HiworldNissanSound.getInstance().initStateDate(pduses);
		}
		if (HiworldNissanMusic.getInstance() != null) 
		{
			HiworldNissanMusic.getInstance().RxData(pduses);
		}
		if(HiworldNissanRadio.getInstance() != null)
		{
			HiworldNissanRadio.getInstance().RxData(pduses);
		}
		// Only an 11-byte frame whose byte 3 is 0xa9 is read here; any other length or type falls
		// through after the sound, music and radio screens have seen it.
		if(pduses.length == 11 && (pduses[3] & 0xff) == 0xa9)
		{
			// Bit 7 of byte 4 selects the setting sent: 100 when clear, 103 when set, and the
			// source handling below runs only when it is set.
			if((pduses[4] & 0x80) == 0)
			{
				ToolClass.sendVolto1701Setting(mContext, 100);
			}
			else
			{
				ToolClass.sendVolto1701Setting(mContext, 103);
				// Bits 4-6 of byte 4 carry the source. Keeping the last value in pre_cdstatus
				// means a screen is opened or a key sent only when the source changes, not on
				// every repeated frame.
				if((pduses[4] & 0x70) != pre_cdstatus)
				{
					// pre_cdstatus starts at 0, so a first frame with source bits 0 changes
					// nothing, and a frame with bits 0x40 to 0x70 is still recorded even though
					// the switch ignores it.
					pre_cdstatus = pduses[4] & 0x70;
					switch (pduses[4] & 0x70) 
					{
					case 0x10:
						if (!isActivityTop("com.garviria.canbus.nissan", "com.garviria.canbus.nissan.HiworldNissanRadio")) 
						{
							ToolClass.createActivity(mContext, HiworldNissanRadio.class, "serviceBundleType", strData);
						}
						break;
					case 0x20:
						if (!isActivityTop("com.garviria.canbus.nissan", "com.garviria.canbus.nissan.HiworldNissanMusic")) 
						{
							ToolClass.createActivity(mContext, HiworldNissanMusic.class, "serviceBundleType", strData);
						}
						break;
					case 0x30:
						// For source 0x30 a key broadcast is sent only when navigation is not
						// already on top; value starts as 0x29, 0x01.
						if (!isNaviTop()) {
							byte[] value = { 0x29, 0x01 };
							// The first key byte becomes 0x08 only when a music or radio screen
							// exists and getNaviTaskPosition() also returns true.
							if ((HiworldNissanMusic.getInstance() != null || HiworldNissanRadio.getInstance() != null) && getNaviTaskPosition()) {
								value[0] = 0x08;
							}
							mIntent = new Intent("canbus.intent.action.key");
							mIntent.putExtra("canbus_key", value);
							mContext.sendBroadcast(mIntent);
						}
						break;
					default:
						break;
					}
				}
				
			}
		}
	}
	private void OD_BWM_Nbt_Evo() {
		// getDataType(1, pduses) is compared with two-digit strings such as "03" and "12", which
		// implies byte 1 rendered as two hex digits; other handlers compare it with "0x29", so the
		// two spellings are not interchangeable.
		String datatype = ToolClass.getDataType(1, pduses);
		if (datatype.equals("03")) {
			if (OD_BMWNbtEvo_Info.getInstance() != null) {
				OD_BMWNbtEvo_Info.getInstance().initDataState(pduses);
			}
		}

		String topClassName,topPackageName,className;
		String packageName;
		if(datatype.equals("12"))
		{
			className = "com.autochips.android.backcar.BackCarActivity";
			packageName = "com.autochips.android.backcar";
			ActivityManager am = (ActivityManager) mContext.getSystemService(ACTIVITY_SERVICE);
			// Only the top task is requested; with no running task nothing is started or sent.
			List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
			if (taskInfo.size() > 0) {
				topClassName = taskInfo.get(0).topActivity.getClassName();
				topPackageName = taskInfo.get(0).topActivity.getPackageName();
				// Byte 3 equal to 1 opens the AV-in screen of the backcar package; equal to 0
				// sends the back-key broadcast, but only while BackCarActivity is on top.
				if ((pduses[3] & 0xff) == 1) {
					// Both the package and the class name must differ before the screen is
					// started, so any activity in the backcar package on top blocks it.
					if (!topPackageName.equals(packageName) && !topClassName.equals(className)) {
						Intent mIntent = new Intent();
						mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						mIntent.setComponent(new ComponentName("com.autochips.android.backcar", "com.autochips.android.backcar.AVInActivity"));
						mIntent.setAction("android.intent.action.VIEW");
						// A failed start is only logged, so one bad frame does not end the frame
						// handling.
						try {
							mContext.startActivity(mIntent);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else if ((pduses[3] & 0xff) == 0) {

					if (topPackageName.equals(packageName) && topClassName.equals(className)) {
						Intent intent = new Intent("xy.key.back.event");
						sendBroadcast(intent);
					}
				}
			}
		}
		// The same switch is driven from bit 0 of byte 4 of type 0x24 frames, but only when
		// mCanbusUser is 7014003; this test does not depend on the type checked above.
		if (mCanbusUser == 7014003 && (pduses[1] & 0xff) == 0x24) {
			className = "com.autochips.android.backcar.BackCarActivity";
			packageName = "com.autochips.android.backcar";
			ActivityManager am = (ActivityManager) mContext.getSystemService(ACTIVITY_SERVICE);
			List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
			if (taskInfo.size() > 0) {
				topClassName = taskInfo.get(0).topActivity.getClassName();
				topPackageName = taskInfo.get(0).topActivity.getPackageName();
				if ((pduses[4] & 0x01) == 1) {
					if (!topPackageName.equals(packageName) && !topClassName.equals(className)) {
						Intent mIntent = new Intent();
						mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						mIntent.setComponent(new ComponentName("com.autochips.android.backcar", "com.autochips.android.backcar.AVInActivity"));
						mIntent.setAction("android.intent.action.VIEW");
						try {
							mContext.startActivity(mIntent);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else if ((pduses[4] & 0x01) == 0) {

					if (topPackageName.equals(packageName) && topClassName.equals(className)) {
						Intent intent = new Intent("xy.key.back.event");
						sendBroadcast(intent);
					}
				}
			}
		}
	}
	private void OD_TUNLAND()
	{
		String datatype = ToolClass.getDataType(1, pduses);
		if(datatype.equals("40"))
		{
			if(OD_Tunland_Set.getInstance() != null)
			{
				OD_Tunland_Set.getInstance().initDataState(pduses);
			}
		}
	}
	private void raise_18_lacrosse() {
		String datatype = ToolClass.getDataType(1, pduses);
		if (datatype.equals("47")) 
		{
			if (Raise_18Lacrosse_Set.getInstance() != null) 
			{
				Raise_18Lacrosse_Set.getInstance().initStateData(pduses);
			}
		}
	}
	private void Raise_SWM_G01()
	{
		String datatype = ToolClass.getDataType(1, pduses);
		if (datatype.equals("41")) 
		{
			if (Riase_SwmG01_Set.getInstance() != null) 
			{
				Riase_SwmG01_Set.getInstance().initDataState(pduses);
			}
		}
	}

	private void Hiworld_Aeolus_AX7_High_Dis() {//奥利AX7高配返回
		String datatype = ToolClass.getDataType(3, pduses);
		if ( datatype.equals("e8")){
			// Only a 10-byte frame with bit 0 of byte 7 set sends the back-enter event; shorter
			// frames are ignored rather than read out of range.
			if(pduses.length == 10 && (pduses[7] & 0x01) != 0) {
				ToolClass.SendBackEnter(mContext,false,false);
			}
		}
	}

	private void Raise_19MAXUS_G50_360() {
		String datatype = ToolClass.getDataType(1, pduses);
		if (datatype.equals("25")) {
			if (Raise_19MaxusG50_TaiYa.getInstance() != null) {
				Raise_19MaxusG50_TaiYa.getInstance().initDataState(pduses);
			}
		}
		if (datatype.equals("51")) {
			if (Raise_19MaxusG50_Set.getInstance() != null) {
				Raise_19MaxusG50_Set.getInstance().initDataState1(pduses);
			}
		}
	}

	private void Xinpu_FYT_AEGEA() {
		String datatype = ToolClass.getDataType(1, pduses);
		if (datatype.equals("40")) {
			if (Xp_16Aegea_Main.getInstance() != null) {
				Xp_16Aegea_Main.getInstance().initDataState(pduses);
			}
			if (Xp_16Aegea_Set.getInstance() != null) {
				Xp_16Aegea_Set.getInstance().initDataState(pduses);
			}
			if (Xinpu_Fiat_Doblo_Set.getInstance() != null) {
				Xinpu_Fiat_Doblo_Set.getInstance().initDataState(pduses);
			}
		}
		if (datatype.equals("07")) {
			if (Xp_16Aegea_Oil_Info.getInstance() != null) {
				Xp_16Aegea_Oil_Info.getInstance().initDataState(pduses);
			}
		}
		// The non-short-circuit | evaluates both equals calls; the result equals that of ||
		// because neither call has side effects here.
		if (datatype.equals("27") | datatype.equals("26")) {
			if (Xp_16Aegea_Main.getInstance() != null) {
				Xp_16Aegea_Main.getInstance().initDataState(pduses);
			}
		}
	}

	private void santafeDis() {
		String datatype = ToolClass.getDataType(1, pduses);
		if (datatype.equals("d2")) {
			if (Xinpu_SantaFe_temp.getInstance() != null) {
				Xinpu_SantaFe_temp.getInstance().initDataState(pduses);
			}
		}
	}

	/**
	 * The data argument is unused; the shared pduses buffer is what is forwarded.
	 */
	private void raise_mazida_dis(byte[] data) {
		if (Raise_Mazda_Main.getInstance() != null) {
			Raise_Mazda_Main.getInstance().initStateData(pduses);
		}
	}

	private void OD_Beiqi_Eseries() {
		String datatype = ToolClass.getDataType(1, pduses);
		if (datatype.equals("43")) {
			if (OD_BeiqiEC5_Set.getInstance() != null) {
				OD_BeiqiEC5_Set.getInstance().initDataState(pduses);
			}
		}
	}

	private void Xfy_Nissan_Way() {
		String datatype = ToolClass.getDataType(1, pduses);
		// Type "72" appears in both this list and the info list below, so such a frame goes to
		// both the settings and the info screen.
		if (datatype.equals("6c") || datatype.equals("70") || datatype.equals("71") || datatype.equals("72")
				|| datatype.equals("6d")) {
			if (Xfy_Tule_Set.getInstance() != null) {
				Xfy_Tule_Set.getInstance().initDataState(pduses);
			}
		}
		// Types 68, 6a, 6b and 72 reach the info screen.
		if (datatype.equals("68") || datatype.equals("6a") || datatype.equals("6b") || datatype.equals("72")) {
			if (Xfy_Tule_Info.getInstance() != null) {
				Xfy_Tule_Info.getInstance().initDataState(pduses);
			}
		}
		if (datatype.equals("6e")) {
			if (Xfy_Tule_TaiYa.getInstance() != null) {
				Xfy_Tule_TaiYa.getInstance().initDataState(pduses);
			}
		}
	}

	/**
	 * Type lookups that use index 3 read a different byte from the index-1 handlers, so one
	 * protocol's type codes cannot be reused in another handler.
	 */
	private void Hiworld_19hexa(byte[] data) {
		String datatype = ToolClass.getDataType(3, pduses);
		if (datatype.equals("61") || datatype.equals("32")) {
			if (Hiworld_TaTa_Set.getInstance() != null) {
				Hiworld_TaTa_Set.getInstance().initDataState(pduses);
			}
		}
	}

	private void Luzheng_Platinum_Core(byte[] data) {
		String datatype = ToolClass.getDataType(1, pduses);
		if (datatype.equals("03")) {
			if (Lz_Platinum_Core_Info.getInstance() != null) {
				Lz_Platinum_Core_Info.getInstance().initDataState(pduses);
			}
		}
	}

	private void Luzheng_BaoMa_E53(byte[] data) {
		String datatype = ToolClass.getDataType(1, pduses);
		// Type "38" is also handled by the car-settings screen below, so it reaches both.
		if (datatype.equals("37") || datatype.equals("38") || datatype.equals("35")) {
			if (Lz_BMW_Info.getInstance() != null) {
				Lz_BMW_Info.getInstance().initDataState(pduses);
			}
		}
		if (datatype.equals("38")) {
			if (Lz_BMW_CarSet.getInstance() != null) {
				Lz_BMW_CarSet.getInstance().initDataState(pduses);
			}
		}
		if (datatype.equals("39")) {
			if (Lz_BMW_Sound.getInstance() != null) {
				Lz_BMW_Sound.getInstance().initDataState(pduses);
			}
		}
		if (datatype.equals("3b")) {
			if (Lz_BMW_CD.getInstance() != null) {
				Lz_BMW_CD.getInstance().initDataState(pduses);
			}
		}
		if (datatype.equals("3c")) {
			if (Lz_BMW_Main.getInstance() != null) {
				Lz_BMW_Main.getInstance().initdata(pduses);
			}
		}
	}

	private void Xp_Megana3(byte[] data) {
		String datatype = ToolClass.getDataType(2, pduses);
		if (datatype.equals("a0")) {
			if (Xp_Megana_Set.getInstance() != null) {
				Xp_Megana_Set.getInstance().initDataState(pduses);
			}
		}
	}

	private void hiworldFiatDis(byte[] data) {
		String datatype = ToolClass.getDataType(3, pduses);
		if (datatype.equals("76") || datatype.equals("c1") || datatype.equals("94")) {
			if (Hiworld_AEGEA_Set.getInstance() != null) {
				Hiworld_AEGEA_Set.getInstance().initDataState(pduses);
			}
		}
		if (datatype.equals("13") || datatype.equals("14") || datatype.equals("15")) {
			if (Hiworld_AEGEA_Page.getInstance() != null) {
				Hiworld_AEGEA_Page.getInstance().initDataState(pduses);
			}
		}
		if (datatype.equals("31")) {
			if (Hiworld_AEGEA_Main.getInstance() != null) {
				Hiworld_AEGEA_Main.getInstance().initDataState(pduses);
			}
			if (Hiworld_AEGEALow_Set.getInstance() != null) {
				Hiworld_AEGEALow_Set.getInstance().initDataState(pduses);
			}
		}
	}

	private void Hiworld_18DUSTER(byte[] data) {
		String datatype = ToolClass.getDataType(3, pduses);
		if (datatype.equals("13") || datatype.equals("14")) {
			if (Hiworld_18DUSTER_Infor.getInstance() != null) {
				Hiworld_18DUSTER_Infor.getInstance().initDataState(pduses);
			}
		}
	}

	private void Raise_13_Crown(byte[] data) {
		String datatype = ToolClass.getDataType(1, pduses);
		if (datatype.equals("58")) {
			if (Raise_13Crown_AirconSet.getInstance() != null) {
				Raise_13Crown_AirconSet.getInstance().initDataState(pduses);
			}
		}
		// Type "62" reaches both the CD screen here and the radio screen below.
		if (datatype.equals("61") || datatype.equals("62")) {
			if (Raise_13_Crown_CD.getInstance() != null) {
				Raise_13_Crown_CD.getInstance().RxData(pduses);
			}
		}
		if (datatype.equals("62")) {
			if (BinaruiToyotaRadio.getInstance() != null) {
				BinaruiToyotaRadio.getInstance().initData(pduses);
			}
		}

		if (datatype.equals("26") || datatype.equals("52") || datatype.equals("50")) {
			if (Raise_Camry_Set.getInstance() != null) {
				Raise_Camry_Set.getInstance().RxData(pduses);
			}
		}
		if (datatype.equals("21") || datatype.equals("22") || datatype.equals("23")) {
			if (Od_14Crown_ToyotaHistory.getInstance() != null) {
				Od_14Crown_ToyotaHistory.getInstance().RxData(pduses);
			}
		}
		if (datatype.equals("27")) {
			if (Od_14Crown_ToyotaHistory2.getInstance() != null) {
				Od_14Crown_ToyotaHistory2.getInstance().RxData(pduses);
			}
		}
		// The sound type is read from ToyotaOriginal on every frame rather than fixed, and the
		// sound screen is handed strData, not the raw bytes.
		if (datatype.equals(ToyotaOriginal.getToyotaSoundType()) || datatype.equals("32")) {
			if (ToyotaSoundSet.getInstance() != null) {
				ToyotaSoundSet.getInstance().initDataState(strData);
			}
		}
	}

	private void Xp_Subaru(byte[] data) {
		String datatype = ToolClass.getDataType(1, pduses);
		if (datatype.equals("25") || datatype.equals("40")) {
			if (Xp_Subaru_Set.getInstance() != null) {
				Xp_Subaru_Set.getInstance().initDataState(pduses);
			}
		}
		if (datatype.equals("31")) {
			if (Xp_Subaru_Sound.getInstance() != null) {
				Xp_Subaru_Sound.getInstance().initDataState(pduses);
			}
			if (Xp_Subaru_Sound_New.getInstance() != null) {
				Xp_Subaru_Sound_New.getInstance().initDataState(pduses);
			}
		}
	}

	private void Xp_Peugeot_206(byte[] data) {
		String datatype = ToolClass.getDataType(1, pduses);
		if (datatype.equals("01")) {
			if (Xp_Peugeot_Page.getInstance() != null) {
				Xp_Peugeot_Page.getInstance().initDataState(strData);
			}
		}
	}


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
	/**上汽荣威RX3*/
	private void Raise_Roewe_RX3() {
		// Type strings are compared as two-character lowercase hex such as "7d" or "1a". The first
		// argument selects the frame position: 1 for these protocols, 3 for the Hiworld ones.
		String str2 = ToolClass.getDataType(1,pduses);
				// Only types 40 and 41 are forwarded.
				if(str2.equals("41") || str2.equals("40")){
					// Receivers run only while their screen exists. getInstance() returning null
					// means the frame is dropped, not queued.
					if (Raise_RoeweRX3_Carset.getInstance() != null) {
						Raise_RoeweRX3_Carset.getInstance().initDataState(pduses);
					}
				}
		}
	/**19款MG HS*/	
	private void Raise_19_MGHS_SendData() {
		if (Raise_19_MGHS_Carset.getInstance() != null) {
			Raise_19_MGHS_Carset.getInstance().initDataState(pduses);
		}
	}
	
	/** 上汽荣威EI5, MG6，MGZs，RX5,RX8 */
	private void Raise_rongweiEI5()
	{		
		String str2 = ToolClass.getDataType(1,pduses);
		// Four types feed the shared Roewe settings screen. 42, 52 and 39 go to model-specific
		// screens.
		if(str2.equals("41") || str2.equals("40") || str2.equals("53") || str2.equals("50")){
			if (Raise_Roewe_Carset.getInstance() != null) {
				Raise_Roewe_Carset.getInstance().initDataState(pduses);
			}
		}
		if(str2.equals("42")){
			if (Raise_RoeweRX5_Carset.getInstance() != null) {
				Raise_RoeweRX5_Carset.getInstance().initDataState(pduses);
			}
		}
		if(str2.equals("52")){
			if (Raise_Roewe_TaiYa.getInstance() != null) {
				Raise_Roewe_TaiYa.getInstance().initDataState(pduses);
			}
		}
		if(str2.equals("39")){
			if (Raise_RoeweRX8_Carset.getInstance() != null) {
				Raise_RoeweRX8_Carset.getInstance().initDataState(pduses);
			}
		}
		// A 41 frame reaches Raise_Roewe_Carset above and both receivers here, so up to three
		// screens see it.
		if(str2.equals("41")){
			if (Raise_17MGzs_Carset.getInstance() != null) {
				Raise_17MGzs_Carset.getInstance().initDataState(pduses);
			}
			if (Raise_RoeweEI5_Carset.getInstance() != null) {
				Raise_RoeweEI5_Carset.getInstance().initDataState(pduses);
			}
		}
		// Raise_19_MG6_Carset gets every frame whatever its type, not just the types tested above.
		if (Raise_19_MG6_Carset.getInstance() != null) {
			Raise_19_MG6_Carset.getInstance().initDataState(pduses);
		}
	}
	
	/**捷途X70*/
	private void Raise_18_JT_X70() {
		
		if(ToolClass.getDataType(1,pduses).equals("40")){
			if (Riase_18_JieTuX70_Set.getInstance() != null) {
				Riase_18_JieTuX70_Set.getInstance().initDataState(pduses);
			}
		}
	}

	/** 欣蒲FYT通用 */
	private void Xinpu_FYT() {
		String str = ToolClass.getDataType(1,pduses);
		// Types 12, 16 and 17 all feed the USB info screen.
		if(str.equals("12") || str.equals("17") || str.equals("16")) {
			if (XP_Fyt_USBInfo.getInstance() != null) {
				XP_Fyt_USBInfo.getInstance().initDataState(pduses);
			}
		}
	}
	
	/** 哈弗19款H6 Coupe */
	private void Hiworld_19_HavalH6_Couple() {
		// The else-if chain lets one frame reach at most one receiver.
		String havalStr6 = ToolClass.getDataType(3,pduses);
		if(havalStr6.equals("32")){
			if (Hiworld_19HavalCoupe_Infor.getInstance() != null) {
				Hiworld_19HavalCoupe_Infor.getInstance().initDataState(pduses);
			}
		}else if(havalStr6.equals("67") || havalStr6.equals("68")) {
			if (HiworldHavalFullyCarSet.getInstance() != null) {
				// HiworldHavalFullyCarSet takes frames 67 and 68 through rxData, not initDataState.
				HiworldHavalFullyCarSet.getInstance().rxData(pduses);
			}
		}
	}

	/**那智捷6 */
	private void Raise_14_16_NaZhijie6() {
		if(ToolClass.getDataType(1,pduses).equals("7d")){
			if (Raise_NaZhiJie_Info.getInstance() != null) {
				Raise_NaZhiJie_Info.getInstance().initDataState(pduses);
			}
		}
	}

	/**东风Aeolus AX7 */
	private void Hiworld_Aeolus_AX7() {
		if(ToolClass.getDataType(3,pduses).equals("72")){
			if (Hiworld_DF_Caveat.getInstance() != null) {
				Hiworld_DF_Caveat.getInstance().initDataState(pduses);
			}
		}
	}
	
	/** 捷途X70 */
	private void Hiworld_Jietu_X70() {
		String str3 = ToolClass.getDataType(3,pduses);
		if(str3.equals("87")){
			if (Hiworld_Chery_JieTu_Set.getInstance() != null) {
				Hiworld_Chery_JieTu_Set.getInstance().initDataState(pduses);
			}
		}
	}

    private void Xp_Renault_Dacia() {
        String str = ToolClass.getDataType(1,pduses);
        // Types 25 and 33 go to the settings screen, and 38 goes to the info screen.
        if (str.equals("25")||str.equals("33")) {
            if (Xp_LeiNuoDXY_Set.getInstance()!=null) {
                Xp_LeiNuoDXY_Set.getInstance().initDataState(pduses);
            }
        }if (str.equals("38")) {
            if (Xp_LeiNuoDXY_Info.getInstance()!=null) {
                Xp_LeiNuoDXY_Info.getInstance().initDataState(pduses);
            }
        }
        if (str.equals("95")){
            if((pduses[3]&0xFF)==0x01){
                mContext.sendBroadcast(new Intent("xy.android.gtpkey.mute"));
            }else {
                mContext.sendBroadcast(new Intent("xy.android.gtpkey.mute"));
            }
        }
    }

	/** 瑞旗6 */
	private void Hiworld_Rui_Qi6() {
		String str21 = ToolClass.getDataType(3,pduses);
		// Only one branch runs. 13, 32 and 1a all go to the info screen.
		if (str21.equals("48")) {
			if (Hiworld_RuiQi_TaiYa.getInstance()!=null) {
				Hiworld_RuiQi_TaiYa.getInstance().initDataState(pduses);
			}
		} else if (str21.equals("61")) {
			if (Hiworld_RuiQi_Set.getInstance() != null) {
				Hiworld_RuiQi_Set.getInstance().initDataState(pduses);
			}
		}else if (str21.equals("13")||str21.equals("32")||str21.equals("1a")) {
			if (Hiworld_RuiQi_Info.getInstance() != null) {
				Hiworld_RuiQi_Info.getInstance().initDataState(pduses);
			}
		}
	}

	private void Bagoo_New_Special() {
        String str = ToolClass.getDataType(1,pduses);
        // 25 goes to the tire screen. 33 and 35 go to the info screen.
        if (str.equals("25")){
			if (DJ_XinTe_TaiYa.getInstance()!=null) {
				DJ_XinTe_TaiYa.getInstance().initDataState(pduses);
			}
		}
        if (str.equals("33")||str.equals("35")){
			if (DJ_XinTe_Info.getInstance()!=null) {
				DJ_XinTe_Info.getInstance().initDataState(pduses);
			}
		}
	}

    private void LZ_Porsche_Cayenne() {
		String str19 = ToolClass.getDataType(1,pduses);
        // Only 02 and 04 are forwarded.
        if(str19.equals("02") || str19.equals("04")){
			if (LuZhengBSJXinxi.getInstance() != null) {
				LuZhengBSJXinxi.getInstance().initDataState(pduses);
			}
		}
	}

	/** 福特福克斯系列，帧类型由长度和第4字节区分 */
	private void hiworldFordDisplay() {
		// Frame kinds are told apart by total length paired with byte 3. For example, 0x68 counts
		// only in a 7-byte frame. Length is tested first in each pair, so byte 3 is read only from
		// frames of length 6 or more.
		if ((pduses.length == 7 && (pduses[3] & 0xFF) == 0x68)||
			(pduses.length == 6 && (pduses[3] & 0xFF) == 0x94)||
			(pduses.length == 9 && (pduses[3] & 0xFF) == 0xe8)||
			(pduses.length == 7 && (pduses[3] & 0xFF) == 0x67)||
			(pduses.length == 15 && (pduses[3] & 0xFF) == 0x61)||
			(pduses.length == 19 && (pduses[3] & 0xFF) == 0x32)){
			if (HiworldFocusSet.getInstance() != null) {
				HiworldFocusSet.getInstance().initDataState(pduses);
			}
		}
		// A 12-byte frame with 0xa6 feeds the centre-dial sound screen.
		if (pduses.length == 12 && (pduses[3] & 0xFF) == 0xa6){//中控圓圈
			if (Hiworld_18Sharp_Circles_Sound.getInstance() != null) {
				Hiworld_18Sharp_Circles_Sound.getInstance().initDataState(pduses);
			}
		}
		// Sync needs exactly 23 bytes with 0xD0.
		if (pduses.length == 23 && (pduses[3] & 0xFF) == 0xD0){//同步
			if (HiworldFocusSync.getInstance() != null) {
				HiworldFocusSync.getInstance().initDataState(pduses);
			}
		}
		if ((pduses.length == 11 && (pduses[3] & 0xFF) == 0x84)||
				(pduses.length == 42 && (pduses[3] & 0xFF) == 0x88)){
			if (HiworldFocusRadio.getInstance() != null) {
				// Radio frames are passed as the strData text, not as bytes. This also holds for
				// Raise_Focus_Sync, the Honda state screens, H9 settings and ReplaceH6.
				HiworldFocusRadio.getInstance().initDataState(strData);
			}
		}
		// CD frames are 18 bytes with 0xae or 54 bytes with 0xa5.
		if ((pduses.length == 18 && (pduses[3] & 0xFF) == 0xae)||
				(pduses.length == 54 && (pduses[3] & 0xFF) == 0xa5)){
			if (HiworldFocusCD.getInstance() != null) {
				HiworldFocusCD.getInstance().initDataState(pduses);
			}
		}
	}
	

	/**奇瑞艾瑞泽、瑞虎、捷途系列设置*/
	private void Raise_18_Arize_GX() {
	
		// One 40 frame is offered to every Chery settings screen. Whichever screens are open each
		// receive the same frame.
		if(ToolClass.getDataType(1,pduses).equals("40")){
			if (Raise_18Arize_Carset.getInstance() != null) {
				Raise_18Arize_Carset.getInstance().initDataStaut(pduses);
			}
			if (Raise_18_Ruihu_Set.getInstance() != null) {
				Raise_18_Ruihu_Set.getInstance().initDataState(pduses);
			}
			if (Raise_15_Ruihu_5_SET.getInstance() != null) {
				Raise_15_Ruihu_5_SET.getInstance().initDataState(pduses);
			}
			if (Raise_20_Ruihu_7_Set.getInstance() != null) {
				Raise_20_Ruihu_7_Set.getInstance().initDataState(pduses);
			}
			if (Raise_20_Ruihu_8_Set.getInstance() != null) {
				Raise_20_Ruihu_8_Set.getInstance().initDataState(pduses);
			}
			if (Raise_20_Tigoo5X_Set.getInstance() != null) {
				Raise_20_Tigoo5X_Set.getInstance().initDataState(pduses);
			}
		}
	}

	/**欣普福特系列*/
	private void Xinpu_Ford_Series() {
	    String str = ToolClass.getDataType(1,pduses);
		// Frames 50, 51, 78 and 79 go to the Sync screen as text when it is open.
		if (str.equals("50") || str.equals("51") || str.equals("78") || str.equals("79")) {
			if (Raise_Focus_Sync.getInstance() != null) {
				Raise_Focus_Sync.getInstance().initDataState(strData);
			}
		}
		// SYNC 界面未打开时收到非零的79帧则启动界面
		if (str.equals("79") && Raise_Focus_Sync.getInstance() == null) {
			int temp = pduses[3] & 0xFF;
			if (temp != 0) {
				ToolClass.createActivity(mContext, Raise_Focus_Sync.class,
						"serviceBundleType", strData);
			}
		}
		
		// Frames 24 and 27 go to FocusSet through RxData.
		if (str.equals("24")||str.equals("27")) {
			if (FocusSet.getInstance() != null) {
				FocusSet.getInstance().RxData(pduses);
			}
		}
	}


	/** 欣普本田系列 */
	private void Xp_Honda_series() {
		String str = ToolClass.getDataType(1,pduses);
		// Rear air frames use RxData with bytes. The 33 state frames below use strData.
		if (str.equals("21")) {
			if (XinPu_Rear_Air.getInstance() != null) {
				XinPu_Rear_Air.getInstance().RxData(pduses);
			}
		}
		if (str.equals("32")) {
			if (XinPu_Honda_Set.getInstance() != null) {
				XinPu_Honda_Set.getInstance().RxData(pduses);
			}
		}
		
		if (str.equals("33")) {
			if (HondaDrivState.getInstance() != null) {
				HondaDrivState.getInstance().initDataState(strData);
			}
			if (HondaStateResume.getInstance() != null) {
				HondaStateResume.getInstance().initDataState(strData);
			}
		}
	}

	
	/** 陆风幸福 */
	private void Raise_Landwind_Happy(byte mPdus[]) {
		String str = ToolClass.getDataType(1,pduses);
		// Types 24 and 25 both update the tire screen.
		if (str.equals("24") || str.equals("25")) {
			if (Raise_LFXY_TaiYa.getInstance() != null) {
				Raise_LFXY_TaiYa.getInstance().initDataState(pduses);
			}
		}
		// A 25 frame both updates an open tire screen above and opens Raise_LFXY_TaiYa with the
		// argument frame as hex text under "service". Reordering these keeps both effects but
		// changes which comes first.
		if (str.equals("25")) {
			String data = ToolClass.bytesToHexString(mPdus);
			ToolClass.createActivity(mContext, Raise_LFXY_TaiYa.class,
					"service", data);
		}
		
		// Types 27 and 28 feed Raise_LFXY_Set.
		if (str.equals("27") || str.equals("28")) {
			if (Raise_LFXY_Set.getInstance() != null) {
				Raise_LFXY_Set.getInstance().initDataState(pduses);
			}
		}
	}

	private void OD_BWM_3() {
		String oD_BMW_Str3 = ToolClass.getDataType(1,pduses);
		// A 04 frame goes to both PCInformation and CarSet.
		if(oD_BMW_Str3.equals("16") || oD_BMW_Str3.equals("03") || oD_BMW_Str3.equals("04")){
			if (OD_BMW_PCInformation.getInstance() != null) {
				OD_BMW_PCInformation.getInstance().initData(pduses);
			}
		}
		if(oD_BMW_Str3.equals("04")) {
			if (OD_BMW_CarSet.getInstance() != null) {
				OD_BMW_CarSet.getInstance().initDataState(pduses);
			}
		}
		if(oD_BMW_Str3.equals("07")) {
			if (OD_BWM_SimulationButton.getInstance() != null) {
				OD_BWM_SimulationButton.getInstance().initData(pduses);
			}
		}
	}

	/**东风AX7 2018版360全景*/
	private void Raise_DF_Ax7_18_360() {
		if(ToolClass.getDataType(1,pduses).equals("27")){
			if (Raise_DFAX7_Set.getInstance() != null) {
				Raise_DFAX7_Set.getInstance().initDataState(pduses);
			}
		}
	}
	
	private void OD_ChangAn_YD_DT() {
		if(ToolClass.getDataType(1,pduses).equals("52")){
			if (ODChangan_YD_dt_Set.getInstance() != null) {
				ODChangan_YD_dt_Set.getInstance().initDataState(pduses);
			}
		}
	}

	/**哈弗H6,H7,H9,F7*/
	private void Raise_18Haval_H6() {
		String str3 = ToolClass.getDataType(1,pduses);
		// A 29 frame goes to both the H9 and H6 information screens. A 36 frame goes only to H9.
		if(str3.equals("29") || str3.equals("36")){	
			if (Raise_18HavalH9_Information.getInstance() != null) {
				Raise_18HavalH9_Information.getInstance().initDataState(pduses);
			}
		}
		if(str3.equals("29")){
			if (Raise_18HavalH6_Information.getInstance() != null) {
				Raise_18HavalH6_Information.getInstance().initDataState(pduses);
			}
		}
		// A 31 frame reaches the H6, H9 and ReplaceH6 settings screens together. ReplaceH6 also
		// takes 42.
		if(Raise_HavalH6Set.getInstance()!=null&&str3.equals("31")){
			Raise_HavalH6Set.getInstance().initDataState(pduses);
		}
		if(Raise_HavalH9Set.getInstance()!=null&&str3.equals("31")){
			Raise_HavalH9Set.getInstance().initDataState(strData);
		}
		if(Raise_HavalH7_Cd.getInstance()!=null&&str3.equals("38")){
			Raise_HavalH7_Cd.getInstance().initDataState(pduses);
		}
		if(Raise_Haval_ReplaceH6_HighSet.getInstance()!=null&&(str3.equals("31") || str3.equals("42"))){
			Raise_Haval_ReplaceH6_HighSet.getInstance().initDataState(strData);
		}
		
		// 37 goes to the H9 sound screen, and 35 goes to the H9 air-conditioning screen.
		if (Raise_HavalH9_Sound.getInstance()!=null&&str3.equals("37")) {
			Raise_HavalH9_Sound.getInstance().initDataState(pduses);
		}


		if (RaiseHavalH9AirconSet.getInstance()!=null&&str3.equals("35")) {
			RaiseHavalH9AirconSet.getInstance().initDataState(pduses);
		}

		// The two F7 receivers get every frame with no type test. Unlike the handlers above, they
		// get strData, not the byte array.
		if (Raise_Haval_19_F7_Set.getInstance() != null)
		{
			Raise_Haval_19_F7_Set.getInstance().initDataState(strData);
		}
		if (Raise_Haval_19_F7_Oil.getInstance() != null)
		{
			Raise_Haval_19_F7_Oil.getInstance().initDataState(strData);
		}
	}

	private void Hiworld_qjr_Roewe_RX5() {
		String str3 = ToolClass.getDataType(3,pduses);
		// A 66 frame is offered to both the RX5 and I5 settings screens.
		if(str3.equals("66")){	
			if (HiworldQJRRoeweSet.getInstance() != null) {
				HiworldQJRRoeweSet.getInstance().initDataState(pduses);
			}
			if (HiworldQJRRoeweSet_I5.getInstance() != null) {
				HiworldQJRRoeweSet_I5.getInstance().initDataState(pduses);
			}
		}
		// HiworldRoeweRx5Info takes frame types 32, 34 and 1a.
		if(str3.equals("32") || str3.equals("34") || str3.equals("1a")){
			if (HiworldRoeweRx5Info.getInstance() != null) {
				HiworldRoeweRx5Info.getInstance().initDataState(pduses);
			}
		}
	}

	private void hiworld_roewe_i6(byte mbyte[]) {

		// The type is read from the argument, but the receivers are given pduses. A 0x66 frame
		// reaches both CarSet and Mileage.
		if((mbyte[3] & 0xFF) == 0x66){
			if (Hiworld_Roewe_I6_CarSet.getInstance() != null) {
				Hiworld_Roewe_I6_CarSet.getInstance().rxData(pduses);
			}
		}

		if((mbyte[3] & 0xFF) == 0x34 || (mbyte[3] & 0xFF) == 0x66){
			if (Hiworld_Roewe_I6_Mileage.getInstance() != null) {
				Hiworld_Roewe_I6_Mileage.getInstance().rxData(pduses);
			}
		}
	}

	/**宝马X1*/
	private void Hiworld_BMW_X1() {
		String str2 = ToolClass.getDataType(3,pduses);
		if (str2.equals("15")) {
			if (Hiworld_BMW_Info.getInstance() != null) {
				Hiworld_BMW_Info.getInstance().initDataStaut(pduses);
			}
		}
		
		if (str2.equals("cc")) {
			if (Hiworld_BMW_CarSet.getInstance() != null) {
				Hiworld_BMW_CarSet.getInstance().initDataStaut(pduses);
			}
		}
	}
	
	/** 马自达CX-5，昂克赛拉 */
	private void Hiworld_Mazda_CX_5() {
		String str17 = ToolClass.getDataType(3,pduses);
		// Both 78 and 79 go to Hiworld_Mzd_Set.
		if(str17.equals("78") || str17.equals("79")){
			if (Hiworld_Mzd_Set.getInstance() != null) {
				Hiworld_Mzd_Set.getInstance().initData(pduses);
			}
		}
		
		if(str17.equals("a6")){
			if (Hiworld_Mzd_SoundSet.getInstance() != null) {
				// The sound screen receives the strData text instead of the frame bytes.
				Hiworld_Mzd_SoundSet.getInstance().initData(strData);
			}
			
		}
		if(str17.equals("14")){
			if (Hiworld_Angkeira_Info.getInstance() != null) {
				Hiworld_Angkeira_Info.getInstance().initDataState(pduses);
			}
			
		}
		if(str17.equals("15")){
			if (Hiworld_Angkeira_Info1.getInstance() != null) {
				Hiworld_Angkeira_Info1.getInstance().initDataState(pduses);
			}
		
		}
		
		// ae and a5 both go to Hiworld_Mzd_CD.
		if(str17.equals("ae") ||
				str17.equals("a5")){
			if (Hiworld_Mzd_CD.getInstance() != null) {
				Hiworld_Mzd_CD.getInstance().initData(pduses);
			}
		}
	
		
		
	}

	private void Hiworld_Fiesta() {
		// Only seven-byte frames with byte 3 equal to 0x67 are forwarded.
		if (pduses.length == 7) {
			if ((pduses[3] & 0xFF) == 0x67) {
				if (Hiworld_Jnh_Set.getInstance() != null) {
					Hiworld_Jnh_Set.getInstance().initData(pduses);
				}
			}
		}
	}

	private void OD_HantengX5(byte[] data) {
		String foxDataType = ToolClass.getDataType(1, pduses);
		if (foxDataType.equals("39")) {
			String str = ToolClass.bytesToHexString(data);
			ToolClass.createActivity(mContext, OuDi_HT_TaiYa.class, "service",
					str);
		}
		// Type 39 frames both launch the tyre screen and update it; type 38 only updates it when
		// already open.
		if (foxDataType.equals("39") || foxDataType.equals("38")) {
			if (OuDi_HT_TaiYa.djptcd != null) {
				OuDi_HT_TaiYa.getInstance().initDataState(pduses);
			}
		}
	}

	/**
	 * 海马M5
	 */
	private void Raise_Haima_M5() {
		String str = ToolClass.getDataType(1, pduses);
		if (str.equals("31")) {
			if (RaiseM5CarSet.getInstance() != null) {
				RaiseM5CarSet.getInstance().initDataState(strData);
			}
		}
	}

	private void OD_Landwind_Happy(byte[] data) {
		String foxDataType = ToolClass.getDataType(1, pduses);
		if (foxDataType.equals("41")) {
			if (OuDi_Lfxy_Set.getInstance() != null) {
				OuDi_Lfxy_Set.getInstance().initData(pduses);
			}
		}
		// This test reads data[1] directly rather than the type string, so it assumes data holds
		// the same frame as pduses.
		if ((data[1] & 0xff) == 0x38 || (data[1] & 0xff) == 0x39) {
			if (OuDi_Lfxy_TaiYa.djptcd != null) {
				OuDi_Lfxy_TaiYa.getInstance().initDataState(pduses);
			}
		}
	}

	private void Hiworld_ChangAn_YD() {
		String str = ToolClass.getDataType(3, pduses);
		if (str.equals("87")) {
			if (Hiworld_ChanganYD_Set.getInstance() != null) {
				Hiworld_ChanganYD_Set.getInstance().initDataState(pduses);
			}
		}
	}

	private void Raise_ChangAn_18DT() {
		if (Raise_ChangAn_Main.getInstance() != null) {
			Raise_ChangAn_Main.getInstance().initStateData(pduses);
		}
	}

	private void Xp_17Oulaide_Sound_Set() {
		String XpDataType = ToolClass.getDataType(1, pduses);
		if (XpDataType.equals("17")) {
			if (Xp_17Oulaide_Sound_Set.getInstance() != null) {
				Xp_17Oulaide_Sound_Set.getInstance().initData1(pduses);
			}
			if (Xp_Sanling_17_Oulaide.getInstance() != null) {
				Xp_Sanling_17_Oulaide.getInstance().initData(pduses);
			}
		}
		if (XpDataType.equals("40")) {
			if (Xp_Mitsubishi_CarSet.getInstance() != null) {
				Xp_Mitsubishi_CarSet.getInstance().initData1(pduses);
			}
		}
	}

	private void HCY_BYD_surui(byte[] data) {
		String str = ToolClass.getDataType(1, pduses);
		// Types 07 and 14 both feed the car settings screen through two parsers, and type 14 also
		// feeds the info screen below.
		if (str.equals("07")||str.equals("14")) {
			if (HCY_BYD_CarSet.getInstance() != null) {
				HCY_BYD_CarSet.getInstance().initDataState(pduses);
				HCY_BYD_CarSet.getInstance().initDataState14(pduses);
			}
		}
		
		if (str.equals("14")) {
			if (HCY_BYD_CarInfo.getInstance() != null) {
				HCY_BYD_CarInfo.getInstance().initDataState(pduses);
			}
		}
		
		if (str.equals("19")) {
			if (HCY_BYD_E5E6_Set.getInstance() != null) {
				HCY_BYD_E5E6_Set.getInstance().initDataSta(strData);
			}
			// The settings frame is persisted even when no screen is open, so it can be restored
			// later.
			ToolClass.writeData("byd_setData", strData, SharedPreferences);
		}
		if (str.equals("27")) {
			if (Od_BYD_Set.getInstance() != null) {
				Od_BYD_Set.getInstance().initDataState(pduses);
			}
		}
	}

	private void Xbs_Fox_12(byte[] data) {
		String foxDataType = ToolClass.getDataType(1, pduses);
		if (foxDataType.equals("07") || foxDataType.equals("08")
				|| foxDataType.equals("05") || foxDataType.equals("06")) {
			if (FoxSync.getInstance() != null) {
				FoxSync.getInstance().initDataState(strData);
			}
		}
		if (foxDataType.equals("06")) {
			// A sync screen is launched only when the other focus sync screen is not open and byte
			// 3 is nonzero.
			if (Raise_Focus_Sync.getInstance() == null) {
				if ((pduses[3] & 0xff) != 0) {
					ToolClass.createActivity(mContext, FoxSync.class,
							"serviceBundleType", strData);
				}
			}
		}
		if (foxDataType.equals("0b") || foxDataType.equals("0c")) {
			if (Xbs_Fox_Set.getInstance() != null) {
				Xbs_Fox_Set.getInstance().initData(pduses);
			}
		}
		if (foxDataType.equals("12") || foxDataType.equals("13")) {
			if (Xbs_Fox_Info.getInstance() != null) {
				Xbs_Fox_Info.getInstance().initData(pduses);
			}

		}
		if (foxDataType.equals("14")) {
			if (Xbs_Fox_Sound.getInstance() != null) {
				Xbs_Fox_Sound.getInstance().initData(pduses);
			}
		}
	}

	private void Raise_HT_x50(byte[] data) {
		if ((data[1] & 0xFF) == 0x60) {
			String str = ToolClass.bytesToHexString(data);
			// The tyre screen is launched only when byte 4 or byte 5 is nonzero; the open screen
			// still receives every 0x60 frame.
			if ((data[4] & 0xFF) != 0 || (data[5] & 0xFF) != 0) {
				ToolClass.createActivity(mContext, Raise_HTx50_TaiYa.class,
						"service", str);
			}
			if (Raise_HTx50_TaiYa.getInstance() != null) {
				Raise_HTx50_TaiYa.getInstance().initDataState(str);
			}
		}
	}

	private void Hiworld_Changan_X70a(byte[] data) {
		if (Hiworld_ChanganX70_Set.getInstance() != null) {
			Hiworld_ChanganX70_Set.getInstance().initData(pduses);
		}
	}

	private void Raise_PoChun_530(byte[] data) {
		String str = ToolClass.getDataType(1, pduses);
		if (str.equals("52")) {
			if (Raise_Baojun530_Set.getInstance() != null) {
				Raise_Baojun530_Set.getInstance().initDataState1(pduses);
			}
		}

	}

	private void Bagoo_Pentium_B70_Low(byte[] data) {
		String b70Type = ToolClass.getDataType(1, pduses);
		// Type 03 is excluded from the settings screen but reaches the radio, CD and main screens.
		if (b70Type.equals("02") || b70Type.equals("01") || b70Type.equals("04")
				|| b70Type.equals("05")) {
			if (Dj_B70_Low_Set.getInstance() != null) {
				Dj_B70_Low_Set.getInstance().initData(data);
			}
		}
		if (b70Type.equals("02") || b70Type.equals("03") || b70Type.equals("01")
				|| b70Type.equals("04") || b70Type.equals("05")) {
			if (Dj_BtB70_Low_RadioSet.getInstance() != null) {
				Dj_BtB70_Low_RadioSet.getInstance().initData(data);
			}
		}
		if (b70Type.equals("02") || b70Type.equals("03") || b70Type.equals("01")
				|| b70Type.equals("04") || b70Type.equals("05")) {
			if (Dj_BtB70_Low_CDSet.getInstance() != null) {
				Dj_BtB70_Low_CDSet.getInstance().initData(data);
			}
		}
		if (b70Type.equals("02") || b70Type.equals("03") || b70Type.equals("01")
				|| b70Type.equals("04") || b70Type.equals("05")) {
			if (Dj_Pentium_Low_Main.getInstance() != null) {
				Dj_Pentium_Low_Main.getInstance().initData(data);
			}
		}
	}

	private void Xbs_Accord_Eight(byte[] data) {
		// Only the low nibble of the type byte is tested here, so any type ending in 3 passes; the
		// length checks that follow keep the later index reads inside the frame.
		if (((data[1] & 0x0F) == 0x03) && data.length >= 6) {
			if (Xbs_Accord_Radio.getInstance() != null) {
				Xbs_Accord_Radio.getInstance().initData(data);
			}
			if (Xbs_Accord_Cd.getInstance() != null) {
				Xbs_Accord_Cd.getInstance().initData(data);
			}
			// Bit 7 of byte 3 picks the branch: clear sends an audio setting chosen by the audio
			// port, set lets the low nibble choose radio, CD or neither.
			switch (data[3] & 0x80) {
			case 0:
				if (CanbusParams.getAudioPort() == 0) {
					ToolClass.sendVolto1701Setting(mContext, 103);
				} else {
					ToolClass.sendVolto1701Setting(mContext, 102);
				}
				break;
			case 0x80:
				// Value 0 shows radio and closes CD, value 1 shows CD and closes radio, and any
				// other value closes both.
				switch (data[3] & 0x0F) {
				case 0:
					ToolClass.createActivity(mContext, Xbs_Accord_Radio.class,
							"serviceBundleType", strData);
					if (Xbs_Accord_Cd.getInstance() != null) {
						Xbs_Accord_Cd.getInstance().finish();
					}
					break;
				case 1:
					ToolClass.createActivity(mContext, Xbs_Accord_Cd.class,
							"serviceBundleType", strData);
					if (Xbs_Accord_Radio.getInstance() != null) {
						Xbs_Accord_Radio.getInstance().finish();
					}
					break;
				default:
					if (Xbs_Accord_Cd.getInstance() != null) {
						Xbs_Accord_Cd.getInstance().finish();
					}
					if (Xbs_Accord_Radio.getInstance() != null) {
						Xbs_Accord_Radio.getInstance().finish();
					}
					break;
				}
				break;
			}
		}
		if (((data[1] & 0xFF) == 0x04) && (data.length >= 8)) {
			if (Xbs_Accord_Radio.getInstance() != null) {
				Xbs_Accord_Radio.getInstance().initData(data);
			}
		}
		if (((data[1] & 0xFF) == 0x05) && (data.length >= 11)) {
			if (Xbs_Accord_Cd.getInstance() != null) {
				Xbs_Accord_Cd.getInstance().initData(data);
			}
		}
		if (((data[1] & 0xFF) == 0x06) && (data.length >= 7)) {
			if (Xbs_Accord_Cd.getInstance() != null) {
				Xbs_Accord_Cd.getInstance().initData(data);
			}
		}
		if (((data[1] & 0xFF) == 0x07) && (data.length >= 35)) {
			if (Xbs_Accord_Cd.getInstance() != null) {
				Xbs_Accord_Cd.getInstance().initData(data);
			}
		}
		if (((data[1] & 0xFF) == 0x08) && (data.length >= 53)) {
			if (Xbs_Accord_Cd.getInstance() != null) {
				Xbs_Accord_Cd.getInstance().initData(data);
			}
		}
		if (((data[1] & 0xFF) == 0x09) && (data.length >= 53)) {
			if (Xbs_Accord_Cd.getInstance() != null) {
				Xbs_Accord_Cd.getInstance().initData(data);
			}
		}

		if (((data[1] & 0xFF) == 0x0A) && (data.length >= 7)) {
			if (Xbs_Accord_Set.getInstance() != null) {
				Xbs_Accord_Set.getInstance().initData(data);
			}
		}
		if (((data[1] & 0xFF) == 0x0B) && (data.length >= 7)) {
			if (Xbs_Accord_Set.getInstance() != null) {
				Xbs_Accord_Set.getInstance().initData(data);
			}
		}
		// This type is forwarded only for two user codes; all other users ignore it even when the
		// frame is long enough.
		if (((data[1] & 0xFF) == 0x0E) && (data.length >= 17)) {
			if (mCanbusUser == 22003002
					|| mCanbusUser == 4004013) {
				if (Xbs_Accord_Yh.getInstance() != null) {
					Xbs_Accord_Yh.getInstance().initData(data);
				}
			}
		}
		if (((data[1] & 0xFF) == 0x10) && (data.length >= 5)) {
			if (Xbs_Accord_Sound.getInstance() != null) {
				Xbs_Accord_Sound.getInstance().initData(data);
			}
		}
	}

	private void Xp_DasAuto_MQB() {
		String golfDataType = ToolClass.getDataType(1, pduses);
		if (golfDataType.equals("66") || golfDataType.equals("40")) {
			if (DasautoMagotanTaiya.getInstance() != null) {
				DasautoMagotanTaiya.getInstance().initDataState1(pduses);
			}
		}
		// When the tyre screen is closed the frame is passed as launch data instead of being
		// parsed in place.
		if (golfDataType.equals("65")) {
			if (GolfTmps2.getInstance() != null) {
				GolfTmps2.getInstance().initDataStateXpMqb(strData);
			} else {
				ToolClass.createActivity(mContext, GolfTmps2.class,
						"serviceBundleType", strData);
			}
		}
		if (golfDataType.equals("50")) {
			if (GolfShowDrive.getInstance() != null) {
				GolfShowDrive.getInstance().initRangeAndMomData(strData);
			}
		}
		if (golfDataType.equals("60") || golfDataType.equals("61")
				|| golfDataType.equals("62") || golfDataType.equals("63")) {
			if (XpDasautoShowCarState.getInstance() != null) {
				XpDasautoShowCarState.getInstance().initDataStates(pduses);
			}
		}

		if (golfDataType.equals("21")) {
			// Copies frame bytes 3 through 9 (seven bytes) as the aircon state key; a frame
			// shorter than 10 bytes would throw here.
			byte[] conData = Arrays.copyOfRange(pduses, 3, 10);
			// Clears bit 0x20 of the fifth copied byte (frame index 7) before comparison, so a
			// change in that bit alone does not count as a new aircon state and does not reopen
			// the screen.
			conData[4] &= 0xDF;
			
			if (CanbusBackAirconContral.getInstance() != null) {
				CanbusBackAirconContral.getInstance().initDataState(strData);
			}
			
			if (DasautoMagotanAircon.getInstance() != null) {
				DasautoMagotanAircon.getInstance().initDataState(strData);
			} else {
				// The aircon activity is started only when the masked state differs from the last
				// one recorded, so repeated identical frames do not relaunch it while it is
				// closed.
				if (!ToolClass.bytesToHexString(conData).equals(pre_strAircon)) {
					pre_strAircon = ToolClass.bytesToHexString(conData);
					ToolClass.createActivity(mContext,
							DasautoMagotanAircon.class, "serviceBundleType",
							strData);
				}
			}
		}
		// These types reach the car settings screen in addition to any handler above, so one frame
		// can update several screens.
		if (golfDataType.equals("31") || golfDataType.equals("50")
				|| golfDataType.equals("40") || golfDataType.equals("41")
				|| golfDataType.equals("21")) {
			if (XpDasautoMqbCarSet.getInstance() != null) {
				XpDasautoMqbCarSet.getInstance().initDataState(pduses);
			}
		}

	}

	private void Bagoo_Dj_BYD_M6() {
		String str = ToolClass.getDataType(1, pduses);
		if (str.equals("06")) {
			if (Byd_M6_Set.getInstance() != null) {
				Byd_M6_Set.getInstance().initDataState(pduses);
			}
		}

	}

	/**
	 * 17哈佛H6
	 */
	private void Hiworld_17_Harvard() {
		String str = ToolClass.getDataType(3, pduses);
		if (str.equals("67") || str.equals("68")) {
			if (HiworldHavalFullyCarSet.getInstance() != null) {
				HiworldHavalFullyCarSet.getInstance().rxData(pduses);
			}
		}

	}

	/**
	 * 福特探险者
	 */
	private void BaoSJ_Ford_Explorer() {
		String str = ToolClass.getDataType(1, pduses);
		if(str.equals("70")){
			if(Baosj_Ford_Sound.getInstance() != null){
				Baosj_Ford_Sound.getInstance().initStateDate(strData);
			}
		}
		if (str.equals("07")) {
			if (BaoSJ_Ford_Carset.getInstance() != null) {
				BaoSJ_Ford_Carset.getInstance().initDataState(pduses);
			}
		}
		if (str.equals("21") || str.equals("22")) {
			if (BaoSJ_Ford_Radio.getInstance() != null) {
				BaoSJ_Ford_Radio.getInstance().initDataState(pduses);
			}
		}
		if (str.equals("23")) {
			if (BaoSJ_Ford_CD.getInstance() != null) {
				BaoSJ_Ford_CD.getInstance().initDataState(pduses);
			}
		}
		if (str.equals("50")) {
			if (BaoSJ_Ford_Park.getInstance() != null) {
				BaoSJ_Ford_Park.getInstance().initDataState(pduses);
			}
		}
		if (str.equals("40")) {
			if (BaoSJ_Ford_Seat.getInstance() != null) {
				BaoSJ_Ford_Seat.getInstance().initDataState(pduses);
			}
			// The seat screen is launched when the low three bits of byte 12 equal 1 and it is not
			// already open; this reads index 12, so the frame must hold at least 13 bytes.
			if ((pduses[12] & 0x07) == 1) {
				if (BaoSJ_Ford_Seat.bsj_ford_seat == null) {
					ToolClass.createActivity(mContext, BaoSJ_Ford_Seat.class,
							"serviceBundleType", strData);
				}
			}
		}
		if (str.equals("60")) {
			// The low three bits of byte 3 select the source: 0 closes CD and radio, 1 and 2 start
			// radio or CD, and 3 closes both and opens the external music app.
			switch (pduses[3] & 0x07) {
			case 0:
				if (BaoSJ_Ford_CD.bsj_ford_cd != null) {
					BaoSJ_Ford_CD.bsj_ford_cd.finish();
				}
				if (BaoSJ_Ford_Radio.bsj_ford_radio != null) {
					BaoSJ_Ford_Radio.bsj_ford_radio.finish();
				}
				break;
			case 1:
				if (BaoSJ_Ford_Radio.bsj_ford_radio != null) {
					// The radio screen is started only while its static reference is non-null, so
					// this case does not open it from a closed state.
					ToolClass.createActivity(mContext,
							BaoSJ_Ford_Radio.class, "serviceBundleType",
							strData);
					}
				break;
			case 2:
				if(BaoSJ_Ford_CD.bsj_ford_cd != null){
					ToolClass.createActivity(mContext, BaoSJ_Ford_CD.class, "serviceBundleType", strData);
				}
				break;
			case 3:
				if (BaoSJ_Ford_CD.bsj_ford_cd != null) {
					BaoSJ_Ford_CD.bsj_ford_cd.finish();
				}
				if (BaoSJ_Ford_Radio.bsj_ford_radio != null) {
					BaoSJ_Ford_Radio.bsj_ford_radio.finish();
				}
				ExternalApp("com.acloud.stub.localmusic",
						"com.acloud.stub.localmusic.QtActivity");
				break;
			}
		}

	}

	private void Hiworld_overbearing_18() {
		if (Hiworld_18_OverBearingMain.getInstance() != null) {
			// The data is passed through a static method, while the instance check only gates the
			// call.
			Hiworld_18_OverBearingMain.initDataState(strData);
		}
	}

	private void TeanaDis() {
		
		isAvinTop();
		
		String teanaDataType = ToolClass.getDataType(1, pduses);
		if (teanaDataType.equals("6d")) {
			if (Xbs_08TeanaSet.getInstance() != null) {
				Xbs_08TeanaSet.getInstance().initDataState(strData);
			}
		}
		if (teanaDataType.equals("93")) {
			// Preferences are opened on each such frame before the data is written under the key
			// held by the screen class.
			teanaPreferences = getSharedPreferences("TeanaGF",
					Context.MODE_PRIVATE);
			if (Xbs_08TeanaGF.getInstance() != null) {
				Xbs_08TeanaGF.getInstance().initDataState(strData);
			}
			ToolClass.writeData(Xbs_08TeanaGF.data, strData, teanaPreferences);
		}
		if (teanaDataType.equals("94")) {
			// Back camera handling runs only when byte 2 equals 2; it then checks bit 0 of byte 3
			// against the current top task.
			if((pduses[2] & 0xff) == 2 ){
				
				String className = "com.autochips.android.backcar.BackCarActivity";
				String pacaksgeName = "com.autochips.android.backcar";
				ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
				// Only the single topmost running task is read; an empty list skips the launch.
				List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
				if(taskInfo.size()>0){
					String topClassName = taskInfo.get(0).topActivity.getClassName();
					String topPacaksgeName = taskInfo.get(0).topActivity.getPackageName();
					if((pduses[3] & 1 ) == 1){
						// The AV-in activity is started only when neither the top package nor the
						// top class matches the backcar activity, so both must differ.
						if(!topPacaksgeName.equals(pacaksgeName) && !topClassName.equals(className)){
							Intent mIntent = new Intent();
							mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							mIntent.setComponent(new ComponentName(
									"com.autochips.android.backcar",
									"com.autochips.android.backcar.AVInActivity"));
							mIntent.setAction("android.intent.action.VIEW");
							// The start is wrapped so a missing or unlaunchable target component
							// does not stop frame processing.
							try {
								mContext.startActivity(mIntent);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
					
				}
			}
		}

	}

	private void XpMazidaThirldyDis(){
		if (XpMazida3Thirdly.getInstance() != null) {
			XpMazida3Thirdly.getInstance().initDataState(pduses);
		}
	}

	/**
	 * 新普 自由光 车辆设置/音效/CD/指南针
	 */
	private void xpCherokeeDis() {
		String ziyouguangType = ToolClass.getDataType(1, pduses);
		if (ziyouguangType.equals("40")) {
			if (XpCherokeeCarset.getInstance() != null) {
				XpCherokeeCarset.getInstance().initDataState(strData);
			}
		} else if (ziyouguangType.equals("17")) {
			if (XpCherokeeSoundSet.getInstance() != null) {
				XpCherokeeSoundSet.getInstance().initDataState(strData);
			}
		}
		// CD 状态变为 1 时打开 CD 界面
		if (ziyouguangType.equals("42")) {
			int temp = pduses[3] & 0xff;
			// The CD screen is opened only on a change of pduses[3] to 1; while it stays 1, later
			// frames just refresh an open screen and never relaunch it.
			if (temp != pre_cdstatus) {
				pre_cdstatus = temp;
				if (pre_cdstatus == 1) {
					if (XinpuZygCd.getInstance() != null) {
						XinpuZygCd.getInstance().initDataState(strData);
					} else {
						ToolClass.createActivity(mContext, XinpuZygCd.class,
								"serviceBundleType", strData);
					}
				}
			}
			// Every 0x42 frame, including the one that just caused a launch, is also pushed to an
			// already open CD screen.
			if (XinpuZygCd.getInstance() != null) {
				XinpuZygCd.getInstance().initDataState(strData);
			}
		} else if (ziyouguangType.equals("43")) {
			if (XinpuZygCd.getInstance() != null) {
				XinpuZygCd.getInstance().initDataState2(strData);
			}
		} else if (ziyouguangType.equals("44")) {
			if (XinpuZygCd.getInstance() != null) {
				XinpuZygCd.getInstance().initDataState(strData);
			}
		} else if (ziyouguangType.equals("C6")) { // 指南针
			if (ZygCompass.getInstance() != null) {
				ZygCompass.getInstance().initDataState(pduses);
			}
		}
	}

	private void Raise_20_Sylphy_Rx(byte[] data) {
		// Each frame type has its own minimum length; 0x60 needs 5 bytes and 0x95 needs 7,
		// otherwise it is dropped.
		if ((data.length >= 5 && (data[1] & 0xFF) == 0x60)
				|| (data.length >= 7 && (data[1] & 0xFF) == 0x95)) {
			if (Raise_Nissan_Language_Set.getInstance() != null) {
				Raise_Nissan_Language_Set.getInstance().initDataState(data);
			}
		}

		// Here 0x68 and 0x6A need 6 bytes, but the TianLai handler accepts them at 5.
		if ((data.length >= 9 && (data[1] & 0xFF) == 0x27)
				|| (data.length >= 6 && (data[1] & 0xFF) == 0x68)
				|| (data.length >= 6 && (data[1] & 0xFF) == 0x6A)) {
			if (RaiseTeanaLcxx.getInstance() != null) {
				RaiseTeanaLcxx.getInstance().initData(data);
			}
		}

	}

	private void Raise_Nissan_TianLai(byte[] data) {
		if ((data.length >= 4 && (data[1] & 0xFF) == 0x10)
				|| (data.length >= 7 && (data[1] & 0xFF) == 0x04)) {
			int t = data[3] & 0x80;
			int temp = data[3] & 0x07;
			// Screens are launched only when the frame text differs from the last one seen, so a
			// repeated identical frame does not reopen the same screen.
			if (!strData.equals(pre_strAircon)) {
				pre_strAircon = strData;
				if (temp == 1 && t == 0x80) {
					ToolClass.createActivity(mContext, Raise_TianLaiRadio.class,
							"serviceBundleType", strData);
				}
				if (temp == 2 && t == 0x80) {
					ToolClass.createActivity(mContext, RaiseTianLaiCD.class,
							"serviceBundleType", strData);
				}
				// Radio, CD and the local-music app open only when bit 7 of data[3] is set; the
				// low three bits (mask 0x07) select which one, so 0x81 opens the radio and 0x83
				// opens local music.
				if (temp == 3 && t == 0x80) {
					ExternalApp("com.acloud.stub.localmusic",
							"com.acloud.stub.localmusic.QtActivity");
				}
			}
		}
		// This check reads data[1] before any length test, so a frame shorter than two bytes
		// throws here.
		if (((data[1] & 0xFF) == 0x27 && data.length >= 9)
				|| ((data[1] & 0xFF) == 0x68 && data.length >= 5)
				|| ((data[1] & 0xFF) == 0x6A && data.length >= 5)) {
			if (RaiseTeanaLcxx.getInstance() != null) {
				RaiseTeanaLcxx.getInstance().initData(pduses);
			}
		}

		if ((data[1] & 0xFF) == 0x03 || (data[1] & 0xFF) == 0x04
				|| (data[1] & 0xFF) == 0x05) {
			if (Raise_TianLaiRadio.getInstance() != null) {
				Raise_TianLaiRadio.getInstance().RxData(pduses);
			}
		}

		if ((data[1] & 0xFF) == 0x06 || (data[1] & 0xFF) == 0x07) {
			if (RaiseTianLaiCD.getInstance() != null) {
				RaiseTianLaiCD.getInstance().RxData(pduses);
			}
		}
	}

	/**
	 * 博格 奔腾B70
	 */
	private void Bagoo_Pentium_B70(byte[] data) {
		// The non-short-circuit & evaluates both sides, so data[1] is read before the length
		// check; only the data[3] and data[4] reads are guarded by length >= 5.
		if ((data[1] == 0x11) & (data.length >= 5)) {
			int t = (data[3] & 0xff);
			int temp = (data[4] & 0xff);
			if (t == 0x12 && temp == 0x01) {
				ToolClass.createActivity(mContext, Dj_Pentium_CD.class,
						"serviceBundleType", strData);
			}
		}

		if (ToolClass.getDataType(1, pduses).equals("11")) {
			if (Dj_Pentium_CD.getInstance() != null) {
				Dj_Pentium_CD.getInstance().initDataState(pduses);
			}
		}
	}

	/**
	 * 博格 天籁
	 */
	private void Bagoo_Dj_TianLai(byte[] data) {
		if ((data[1] == 0x11) & (data.length >= 5)) {
			int t = data[3] & 0xff;
			if (t == 0x23) {
				ToolClass.createActivity(mContext, Dj_TianLai_Sound.class,
						"serviceBundleType", strData);
			}
			if (t == 0x07) {
				ToolClass.createActivity(mContext, DJ_TianLaiRadio.class,
						"serviceBundleType", strData);
				// Opening the radio screen for source 0x07 also sends a radio command with
				// position 1.
				sendCmd(0x01);
			}
			if (t == 0x05 || t == 0x04) {
				ToolClass.createActivity(mContext, DJ_TianLaiRadio.class,
						"serviceBundleType", strData);
			}
		}
		String type = ToolClass.getDataType(1, pduses);
		if (type.equals("31") || type.equals("11")) {
			if (Dj_TianLai_Sound.getInstance() != null) {
				Dj_TianLai_Sound.getInstance().initDataState(strData);
			}
		}
		if (type.equals("1c") || type.equals("11")) {
			if (DJ_TianLaiRadio.getInstance() != null) {
				DJ_TianLaiRadio.getInstance().initData(pduses);
			}
		}

		// For a 0x11 frame, data[3] is echoed back as an item code with data[4] as its 0/1 state;
		// codes outside the listed sets send nothing, and on state 1 codes 0x02 and 0x03 are not
		// echoed.
		if (type.equals("11") & (data[1] == 0x11) & (data.length >= 5)) {
			int temp1 = data[3] & 0xff;
			int t1 = data[4] & 0xff;
			// Example: data[3] = 0x12 with data[4] = 1 sends 04 74 02 12 01 through data().
			if (t1 == 1) {
				if (temp1 == 0x01) {
					data(0x01, 0x01);
				} else if (temp1 == 0x04) {
					data(0x04, 0x01);
				} else if (temp1 == 0x05) {
					data(0x05, 0x01);
				} else if (temp1 == 0x06) {
					data(0x06, 0x01);
				} else if (temp1 == 0x07) {
					data(0x07, 0x01);
				} else if (temp1 == 0x08) {
					data(0x08, 0x01);
				} else if (temp1 == 0x09) {
					data(0x09, 0x01);
				} else if (temp1 == 0x10) {
					data(0x10, 0x01);
				} else if (temp1 == 0x11) {
					data(0x11, 0x01);
				} else if (temp1 == 0x12) {
					data(0x12, 0x01);
				} else if (temp1 == 0x23) {
					data(0x23, 0x01);
				} else if (temp1 == 0x13) {
					data(0x13, 0x01);
				} else if (temp1 == 0x14) {
					data(0x14, 0x01);
				} else if (temp1 == 0x15) {
					data(0x15, 0x01);
				} else if (temp1 == 0x16) {
					data(0x16, 0x01);
				} else if (temp1 == 0x17) {
					data(0x17, 0x01);
				} else if (temp1 == 0x18) {
					data(0x18, 0x01);
				}

			} else if (t1 == 0) {
				if (temp1 == 0x01) {
					data(0x01, 0x00);
				} else if (temp1 == 0x02) {
					data(0x02, 0x00);
				} else if (temp1 == 0x03) {
					data(0x03, 0x00);
				} else if (temp1 == 0x04) {
					data(0x04, 0x00);
				} else if (temp1 == 0x05) {
					data(0x05, 0x00);
				} else if (temp1 == 0x06) {
					data(0x06, 0x00);
				} else if (temp1 == 0x07) {
					data(0x07, 0x00);
				} else if (temp1 == 0x08) {
					data(0x08, 0x00);
				} else if (temp1 == 0x09) {
					data(0x09, 0x00);
				} else if (temp1 == 0x10) {
					data(0x10, 0x00);
				} else if (temp1 == 0x11) {
					data(0x11, 0x00);
				} else if (temp1 == 0x12) {
					data(0x12, 0x00);
				} else if (temp1 == 0x23) {
					data(0x23, 0x00);
				} else if (temp1 == 0x13) {
					data(0x13, 0x00);
				} else if (temp1 == 0x14) {
					data(0x14, 0x00);
				} else if (temp1 == 0x15) {
					data(0x15, 0x00);
				} else if (temp1 == 0x16) {
					data(0x16, 0x00);
				} else if (temp1 == 0x17) {
					data(0x17, 0x00);
				} else if (temp1 == 0x18) {
					data(0x18, 0x00);
				}
			}
		}

	}

	/**
	 * 天籁 电台
	 * 
	 * @param pos
	 */
	private void sendCmd(int pos) {
		// Only indices 0 to 10 are set; indices 11 to 14 stay 0 from array creation, so the full
		// 15-byte frame is sent.
		byte[] value = new byte[15];
		value[0] = (byte) 0x0A;
		value[1] = (byte) 0xCA;
		value[2] = (byte) 0x08;
		value[3] = (byte) pos;
		value[4] = (byte) 0x00;
		value[5] = (byte) 0x00;
		value[6] = (byte) 0x00;
		value[7] = (byte) 0x00;
		value[8] = (byte) 0x00;
		value[9] = (byte) 0x00;
		value[10] = (byte) 0x00;

		ToolClass.sendDataToCan(mContext,value);
	}

	private void data(int pos, int sel) {
		// Bytes 0 to 4 carry the header, item code and state; indices 5 to 9 stay 0 and are sent
		// as well.
		byte[] value = new byte[10];
		value[0] = (byte) 0x04;
		value[1] = (byte) 0x74;
		value[2] = (byte) 0x02;
		value[3] = (byte) pos;
		value[4] = (byte) sel;

		ToolClass.sendDataToCan(mContext,value);
	}

	/**
	 * 新普 Concept 3 胎压/设置
	 */
	private void xinpu_Concept_3(byte[] data) {
		String type = ToolClass.getDataType(1, pduses);
		String hexData = ToolClass.bytesToHexString(data);
		if (type.equals("d2")) {
			if (Xinpu_Concept_3_Taiya.getInstance() != null)
				Xinpu_Concept_3_Taiya.getInstance().initData(pduses);
			// The tyre screen opens only when the hex text of the frame changes and pduses[7] is
			// non-zero; pduses needs at least 8 bytes. pre_strAircon is shared with the TianLai
			// handler.
			if (!hexData.equals(pre_strAircon)) {
				pre_strAircon = hexData;
				// A non-zero pduses[7] is the only trigger for opening the tyre screen; an
				// all-zero byte just updates an open screen.
				if ((pduses[7] & 0xff) != 0x00) {
					ToolClass.createActivity(mContext,
							Xinpu_Concept_3_Taiya.class,
							"serviceBundleType", hexData);
				}
			}
		}

		if (type.equals("32")) {
			if (Xinpu_Concept_3_Set.getInstance() != null)
				Xinpu_Concept_3_Set.getInstance().initData(pduses);
		}
	}

	/**
	 * 宝马 X1
	 * 
	 * @param data
	 */
	private void Luzheng_BaoMa_X1(byte[] data) {
		// pduses[1] is read before the length test, so a frame of one byte or less throws.
		if (pduses[1] == 0x04 && pduses.length >= 8) {
			if (LuZhengBaoMaMain.getInstance() != null) {
				LuZhengBaoMaMain.getInstance().initData(strData);
			}
		}

		if ((pduses[1] == 0x04 && pduses.length >= 8)
				|| (pduses[1] == 0x03 && pduses.length >= 11)) {
			// Frame 0x04 (at least 8 bytes) or 0x03 (at least 11 bytes) is stored in the
			// luzhengbaomadn_Name preferences even when no screen is open, so the values survive
			// until the screen next reads them.
			mSharedPreferences = getSharedPreferences(
					"luzhengbaomadn_Name", Context.MODE_PRIVATE);
			if (LuZhengBaoDnXinxi.getInstance() != null) {
				LuZhengBaoDnXinxi.getInstance().initData(strData);
			}
			ToolClass.writeData(LuZhengBaoDnXinxi.data, strData,
					mSharedPreferences);
		}
		// Frame 0x07 is kept in its own preferences file, luzhengbaomaaj_Name, separate from the
		// 0x03/0x04 data.
		if (pduses[1] == 0x07 && pduses.length >= 5) {
			mSharedPreferences = getSharedPreferences(
					"luzhengbaomaaj_Name", Context.MODE_PRIVATE);
			if (LuZhengBaoMaAj.getInstance() != null) {
				LuZhengBaoMaAj.getInstance().initData(strData);
			}
			ToolClass.writeData(LuZhengBaoMaAj.data, strData, mSharedPreferences);
		}
	}

	/**
	 * 博格 艾瑞泽5/7
	 */
	private void Bagoo_dj_Arrizd5_and_7() {
		if (Djarrizd5_and_7.getInstance() != null) {
			Djarrizd5_and_7.getInstance().RxData(pduses);
		}
	}

	/**
	 * 哈弗H8
	 */
	private void Xinpu_Haval_H8() {
		String type = ToolClass.getDataType(1, pduses);
		// Sound frames go to HavalH8SoundSet only for user 5017001; every other user gets
		// DJHavalH8SoundSet.
		if (mCanbusUser == 5017001) {
			if (HavalH8SoundSet.getInstance() != null && type.equals("31")) {
				HavalH8SoundSet.getInstance().initStateDate(strData);
			}
		} else {
			if (DJHavalH8SoundSet.getInstance() != null && type.equals("31")) {
				DJHavalH8SoundSet.getInstance().initStateDate(strData);
			}
		}
		// Type 0x04 is passed to both the H8 and the H7 settings screens if they are open.
		if (HavalH8Set.getInstance() != null && type.equals("04")) {
			HavalH8Set.getInstance().initDataState(strData);
		}
		if (HavalH7Set.getInstance() != null && type.equals("04")) {
			HavalH7Set.getInstance().initDataState(strData);
		}
		if (Bagoo_HavalH7_Cd.getInstance() != null
				&& (type.equals("1c") || type.equals("31"))) {
			Bagoo_HavalH7_Cd.getInstance().initDataState(pduses);
		}
		if (HavalH8Info.getInstance() != null
				&& (type.equals("10") || type.equals("11")
						|| type.equals("12") || type.equals("67"))) {
			HavalH8Info.getInstance().initRangeAndMomData(strData);
		}

		// 座椅
		if (Haval_H8Seats.getInstance() != null && type.equals("13")) {
			Haval_H8Seats.getInstance().RxData(pduses);
		}

		// 空调设置
		if (((mCanbusUser == 6014002) || (mCanbusUser == 6014003))) {
			if (DJHavalH8AirconSet.getInstance() != null
					&& type.equals("13")) {
				DJHavalH8AirconSet.getInstance().initData(pduses);
			}
		}

		// 车辆信息
		if (((mCanbusUser == 6014002) || (mCanbusUser == 6014003))) {
			if (Dj_Haval_H7_Info.getInstance() != null
					&& type.equals("10")) {
				Dj_Haval_H7_Info.getInstance().initData(pduses);
			}
		}
	}

	/**
	 * 福克斯 SYNC/设置/报警
	 */
	private void HiworldFocusDis() {
		// The SYNC screen is toggled by pduses[4] when pduses[3] is 0xd3: non-zero opens it if it
		// is not already showing, zero closes it.
		if (pduses.length >= 8) {
			if ((pduses[3] & 0xff) == 0xd3) {
				int data0 = pduses[4] & 0xff;
				if (data0 != 0) {
					if (HiworldFocusSync.getInstance() == null) {
						ToolClass.createActivity(mContext,
								HiworldFocusSync.class, "serviceBundleType",
								strData);
					}
				} else {
					if (HiworldFocusSync.getInstance() != null) {
						HiworldFocusSync.getInstance().finish();
					}
				}
			}
		}

		// All open Focus screens get every frame and must ignore types they do not handle.
		if (Hiworld_Jnh_Set.getInstance() != null) {
			Hiworld_Jnh_Set.getInstance().initData(pduses);
		}

		if (HiworldFocusMain.getInstance() != null) {
			HiworldFocusMain.getInstance().initdata(pduses);
		}

		if (Hiworld_Focus_BaoJing.getInstance() != null) {
			Hiworld_Focus_BaoJing.getInstance().initdata(pduses);
		}

		if (Hiworld_Focus_BaoJing1.getInstance() != null) {
			Hiworld_Focus_BaoJing1.getInstance().initdata(pduses);
		}
	}

	/**
	 * 博格 观致3
	 */
	private void Bagoo_Dj_guanZhi3() {
		if (pduses[1] == 0x52 && pduses.length >= 5) {
			if (Bagoo_Dj_guanZhi3.getInstance() != null) {
				Bagoo_Dj_guanZhi3.getInstance().initData(strData);
			}
		}

	}

	/**
	 * 博格 观致5
	 */
	private void Bagoo_Dj_guanZhi5() {
		if (pduses[1] == 0x52 && pduses.length >= 5) {
			if (Bagoo_Dj_guanZhi5.getInstance() != null) {
				Bagoo_Dj_guanZhi5.getInstance().initData(strData);
			}
		}
	}

	/**
	 * 吉普 自由光
	 */
	private void hiworldJeepZygDis() {
		// Here the type comes from byte 3 rather than byte 1.
		String zyxDataType = ToolClass.getDataType(3, pduses);
		// Types a5, ae and a6 all refresh the main screen.
		if (zyxDataType.equals("a5")) {
			if (HiworldZygMain.getInstance() != null) {
				HiworldZygMain.getInstance().initState(strData);
			}
		}
		if (zyxDataType.equals("ae")) {
			if (HiworldZygMain.getInstance() != null) {
				HiworldZygMain.getInstance().initState(strData);
			}
		}
		if (zyxDataType.equals("a6")) {
			if (HiworldZygMain.getInstance() != null) {
				HiworldZygMain.getInstance().initState(strData);
			}
		}
		if (zyxDataType.equals("43")) {
			if (HiworldZyxDriveSet.getInstance() != null) {
				HiworldZyxDriveSet.getInstance().setData(strData);
			}
		} else if (zyxDataType.equals("62")) {
			if (HiworldZyxLampSet.getInstance() != null) {
				HiworldZyxLampSet.getInstance().setData(strData);
			}
		} else if (zyxDataType.equals("60")) {
			if (HiworldZyxDoorSet.getInstance() != null) {
				HiworldZyxDoorSet.getInstance().setData(strData);
			}
		} else if (zyxDataType.equals("c1")) {
			if (HiworldZyxUnitSet.getInstance() != null) {
				HiworldZyxUnitSet.getInstance().setData(strData);
			}
		}
	}

	/**
	 * 本田 状态/电台
	 * 
	 * @param data
	 */
	private void Djft(byte[] data) {
		if (Hiworld_Daojun_Bentian.getInstance() != null) {
			Hiworld_Daojun_Bentian.getInstance().initState(pduses);
		}

		// data[3] is read without a length check, so frames shorter than four bytes throw.
		if (data[3] == (byte) 0x84 || data[3] == (byte) 0x85) {
			if (DjBentianRadio.getInstance() != null) {
				DjBentianRadio.getInstance().initDataState(data);
			}
		}
	}

	/**
	 * 老奥德赛
	 */
	private void Hiworld_lads() {
		if (ToolClass.getDataType(3, pduses).equals("80")) {
			if (HiworldLaoaodesaiMain.getInstance() != null) {
				HiworldLaoaodesaiMain.getInstance().initState(pduses);
			}
		}
	}

	/**
	 * 北汽 T3
	 */
	private void Raise_bisuT3() {
		if (RaiseBeiQiT3.getInstance() != null) {
			RaiseBeiQiT3.getInstance().initDataState(pduses);
		}
	}

	/**
	 * 北京汽车 EC180
	 */
	private void Raise_EC180() {
		String zyxDataType = ToolClass.getDataType(1, pduses);
		if (zyxDataType.equals("40")) {
			if (Raise_EC180.getInstance() != null) {
				Raise_EC180.getInstance().initDataState(strData);
			}
		}
		if (zyxDataType.equals("37")) {
			if (Raise_Baic_EU5_Set.getInstance() != null) {
				Raise_Baic_EU5_Set.getInstance().initDataState(pduses);
			}
		}
		if (zyxDataType.equals("39") || zyxDataType.equals("41")) {
			if (Raise_Baic_EU5_Info.getInstance() != null) {
				Raise_Baic_EU5_Info.getInstance().initDataState(pduses);
			}
		}
	}

	/**
	 * 皇威— 名爵ZS
	 */
	private void Hiworld_Mgzs() {
		if (HiworldZs.getInstance() != null) {
			HiworldZs.getInstance().RxData(pduses);
		}
	}

	private void Hiworld_Brilliance_V3() {
		if (Hiworld_Brilliance_Set.getInstance() != null) {
			Hiworld_Brilliance_Set.getInstance().RxData(pduses);
		}
	}

	/**
	 * 本田CR-V USB
	 */
	private void Hiworld_Honda_CRVDis(){
		String type = ToolClass.getDataType(3, pduses);
		if (type.equals("a4")){
			if (CrvHiworldUsbPlayer.getInstance() != null){
				CrvHiworldUsbPlayer.getInstance().initDataState(strData);
			}
		}
	}

	/**
	 * 霸道 数值换算
	 */
	private int hbsPradoConvert(int data, int temp){
		// The switch keys on temp and converts data, which is the reverse of the parameter order.
		switch (temp) {
			case 4002002:
			case 5002002:
			case 5002003:
				// For these users, values 28 to 63 are halved above 28: 28 stays 28, 40 becomes
				// 34, 63 becomes 45. Values outside that range are returned unchanged.
				if (data > 27 && data < 64){
					data = ((data - 28) / 2) + 28;
				}
				break;
		}
		return data;
	}

	/**
	 * Sends the per-vehicle start-up frames chosen by the stored CAN setting. A type of 0 does the
	 * full start-up. It reads the volume, runs every guarded send and schedules the type-0-only
	 * follow-ups. A type of 1 skips CanbusRxTime.RxTime and the repeated sends. Any other type,
	 * such as 2, still calls RxTime but skips the volume read and the type-0-only frames. Branches
	 * with no type check send on every call.
	 */
	private void sendInitTimeBroad(int type) {
		int i;
		// The switch uses this value, while many inner branches compare mCanbusUser. A sub-choice
		// only matches when the two agree; otherwise the byte keeps its default, which is 0 in a
		// fresh buffer.
		int mvalue = ToolClass.getPvCansetValue();
		// A new zeroed buffer on each call. It is reused between sends within one branch, so any
		// byte not rewritten keeps the value from the previous frame.
		byte[] bbuf = new byte[30];
		// 48 is the fallback when the setting has never been written.
		int cur_vol = Settings.System.getInt(mContext.getContentResolver(),"Prado_sound",48);
		// Only 0..0x3f is accepted. Anything outside, including a negative stored value, falls
		// back to 0x30 (48), the same as the default.
		if (cur_vol < 0 || cur_vol > 0x3f) {
			cur_vol = 0x30;
		}
		cur_vol = hbsPradoConvert(cur_vol,mvalue);
		// Only the full start-up refreshes the volume state.
		if(type == 0)
		{
			canbusGetVol(true);
		}
		// A type of 1 leaves the receive-time logic untouched.
		if (type != 1) {
			if (mCanbusRxTime != null){
				mCanbusRxTime.RxTime(mCanbusUser);
			}
		}
		// Clearing every pending runnable first means that calling this again, for example after
		// the setting changes, leaves no delayed query from an earlier vehicle queued. The switch
		// below then posts only what the current value needs.
		if(handler != null)
		{
			handler.removeCallbacks(xbsJeepRunnable);
			handler.removeCallbacks(raiseGA4Runnable);
			handler.removeCallbacks(x70aRunnable);
			handler.removeCallbacks(xbsSL_G100_Runnable);
			handler.removeCallbacks(djDogeRunnable);
			handler.removeCallbacks(Sonata9Runnable);
			handler.removeCallbacks(Xp_WranglerRunnable);
			handler.removeCallbacks(GL8_652TRunnable);
			handler.removeCallbacks(bydS6Runnable);
			handler.removeCallbacks(Raise_05_18FocusRunnable);
			handler.removeCallbacks(mUserRunnableTime);
			handler.removeCallbacks(havalaRunnable);
			handler.removeCallbacks(havalaH6Runnable);
			handler.removeCallbacks(Raise_18_dongfeng580Runnable);
			handler.removeCallbacks(Xp_Sanling_17_OulaideRunnable);
			handler.removeCallbacks(Raise_19_MGHSRunnable);
			handler.removeCallbacks(Raise_rongweiEI5Runnable);
			handler.removeCallbacks(Raise_MaxusRunnable);
			handler.removeCallbacks(Raise_RuifengRunnable);
			handler.removeCallbacks(T90Runnable);
			handler.removeCallbacks(xbsJeepRunnable);
			handler.removeCallbacks(Ax7Runnable);
			handler.removeCallbacks(hcyRunnable);
			handler.removeCallbacks(Raise_18_Koleo_HighRunnable);
			handler.removeCallbacks(Raise_18_MU_XRunnable);
			handler.removeCallbacks(Raise_18_19_Orlando_LRunnalle);
			handler.removeCallbacks(Raise_BisuT5_Runnable);
			handler.removeCallbacks(Raise_18_Arize_GXRunnable);
			handler.removeCallbacks(DasAutoRunnable);
			handler.removeCallbacks(QueryRunnable1);
			handler.removeCallbacks(bsj_Runnable);
			handler.removeCallbacks(SendCarTypeRunnable);

		}



		// Each case builds frames in bbuf or an int array and sends them at once. Delayed work
		// goes through handler, and retries through reinitHandler.
		switch (mvalue) {
			case 1001001:
			case 1041004:
			case 1041005:
			case 7020002:
			case 1041001:
			case 7020001:
			case 1041002:
			case 1041003:
			case 7027001:
			case 7038001:
				// Sets up ten retry rounds for this group and applies the sound setting. This
				// happens only on the full start-up.
				if(type == 0)
				{
					reinitcnt = 10;
					DasAuto_soud_set();
				}
				break;
			case 1002002:
			case 21002001:
			case 1002005:
			case 2002001:
			case 4002003:
			case 4002004:

				// The first three bytes are shared by both frames below. Only bytes 3 and 4 change
				// between the sends.
				bbuf[0] = 4;
				bbuf[1] = -124;
				bbuf[2] = 2;
				// The volume frame carries cur_vol after clamping and conversion. For example, a
				// stored 100 is out of range, becomes 0x30, and is then passed to hbsPradoConvert.
				if(type == 0)
				{
					bbuf[3] = 7;
					bbuf[4] = (byte)cur_vol;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				// This frame is sent for every type, unlike the volume frame.
				bbuf[3] = 8;
				bbuf[4] = 1;
				ToolClass.sendDataToCan(mContext, bbuf);

				// One retry is scheduled 1.5 s later through reinitrunnable.
				reinitcnt = 1;
				reinitHandler.postDelayed(reinitrunnable, 1500);
				break;
			case 1002017:
				handler.postDelayed(Raise_Toyota_Runnable, 3000);
				break;

			case 1003002:
			case 5003002:
			case 4003002:

			case 1003011:
			case 1003003:
			case 1003004:
			case 5003003:
			case 4003003:

				// Byte 5 is never written in this branch, so it stays 0 from the fresh buffer. The
				// frame is sent twice in a row.
				if(type == 0)
				{
					// the amplifier is switched on for all of these but 1003002, 5003002 and 4003002
					if (mvalue != 1003002 && mvalue != 5003002 && mvalue != 4003002) {
						mCanbusRx.amp_ctrl(true);
					}
					bbuf[0] = 10;
					bbuf[1] = (byte)0xc0;
					bbuf[2] = 8;
					bbuf[3] = 7;
					bbuf[4] = 0x30;
					bbuf[6] = 0;
					bbuf[7] = 0;
					bbuf[8] = 0;
					bbuf[9] = 0;
					bbuf[10] = 0;
					ToolClass.sendDataToCan(mContext, bbuf);
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			case 1004003:
			case 5004003:
				if(type == 0)
					mCanbusRx.CanbusInfo_Xinpu_CRV_Aux();
				break;
			case 1004006:
			case 1004017:
			case 1004001:
			case 7021001:
			case 1004008:
			case 1004002:
			case 1004009:
			case 1004014:
				// Only the full start-up schedules the timed user runnable, 1 s later.
				if(type == 0)
					handler.postDelayed(mUserRunnableTime, 1000);
				break;
			case 1004007:
				// This frame goes out as a broadcast rather than directly to CAN, and on every
				// call type.
				bbuf[0] = 3;
				bbuf[1] = (byte)0x82;
				bbuf[2] = 1;
				bbuf[3] = 3;
				ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				break;

			case 2005001:
			case 21005001:
			case 1005001:
			case 1005002:
			case 1005003:
			case 1005004:
			case 1005006:
			case 1005008:
			case 1005012:
			case 1005005:
			case 1005013:
			case 1005023:
			case 1005019:
			{
				// The broadcast is sent twice. The Focus runnable is posted 3 s later only for the
				// listed values, so 2005001, 21005001 and 1005005 get the broadcast alone, even
				// though 1005005 is also in the list.
				if (type == 0) {
					ToolClass.sendBroadcast(this, 0xc6, 0xa1, 0x82);
					ToolClass.sendBroadcast(this, 0xc6, 0xa1, 0x82);
					if (mCanbusUser == 1005006 ||
							mCanbusUser == 1005001 ||
							mCanbusUser == 1005002 ||
							mCanbusUser == 1005003 ||
							mCanbusUser == 1005004 ||
							mCanbusUser == 1005005 ||
							mCanbusUser == 1005019 ||
							mCanbusUser == 1005023 ||
							mCanbusUser == 1005008 ||
							mCanbusUser == 1005012 ||
							mCanbusUser == 1005013) {
						handler.postDelayed(Raise_05_18FocusRunnable, 3000);
					}
				}
			}
			break;
			case 1006003:
			case 1006004:

			case 1006005:
			case 1006006:
			case 1006007:
			case 1006009:
			case 1006011:
			case 1006013:
			case 1006001:
			case 1006008:
			case 1006010:
			case 1006012:
			case 1006014:
			case 1006016:
			case 1006018:
			case 1006002:
			case 1006015: {
				// An int array is used here instead of bbuf: {5, 4, flag}. Flag 1 is sent only on
				// the full start-up, then flag 0 follows.
				int msendbuf1[] = new int[3];
				msendbuf1[0] = 5;
				msendbuf1[1] = 4;
				if(type == 0)
				{
					msendbuf1[2] = 1;
					ToolClass.sendBroadcasts(mContext, msendbuf1);
				}
				msendbuf1[2] = 0;

				// The retry count is set only for types 0 and 2. The 2 s retry is posted for every
				// type, so a type-1 call retries with whatever count is left over.
				if(type == 0 || type == 2)
					reinitcnt = 5;
				reinitHandler.postDelayed(reinitrunnable, 2000);

				ToolClass.sendBroadcasts(mContext, msendbuf1);
				// Flag 0 is sent once for type 1 and twice otherwise.
				if(type != 1)
				{
					ToolClass.sendBroadcasts(mContext, msendbuf1);
				}

				// Only part of this group also gets the Sonata9 runnable, 3 s later.
				if (mCanbusUser == 1006005 || mCanbusUser == 1006006 ||
						mCanbusUser == 1006007 || mCanbusUser == 1006009 ||
						mCanbusUser == 1006008 || mCanbusUser == 1006011 ||
						mCanbusUser == 1006013 || mCanbusUser == 1006014 ||
						mCanbusUser == 1006015 || mCanbusUser == 1006012 ||
						mCanbusUser == 1006016 || mCanbusUser == 1006018) {
					handler.postDelayed(Sonata9Runnable, 3000);
				}
			}
			break;
			case 1010001:
			case 1027001:
			case 1010002:
			case 1022002:
			case 1010003:

				// A 17-byte text frame, with indices 4..18 first filled with spaces (0x20).
				if(type == 0)
				{
					bbuf[0] = 17;
					bbuf[1] = (byte)0xfd;
					bbuf[2] = 0x0f;

					bbuf[3] = 0x07;
					for (i = 0; i < 15; i++) {
						bbuf[i+4] = 0x20;
					}
					// text "NAV System", the rest stays padded with spaces
					bbuf[4] = (byte) 0x4e;
					bbuf[5] = (byte) 0x41;
					bbuf[6] = (byte) 0x56;
					bbuf[7] = (byte) 0x20;
					bbuf[8] = (byte) 0x53;
					bbuf[9] = (byte) 0x79;
					bbuf[10] = (byte) 0x73;
					bbuf[11] = (byte) 0x74;
					bbuf[12] = (byte) 0x65;
					bbuf[13] = (byte) 0x6d;

					// The checksum is the low 8 bits of the sum of bytes 2..15. Here that is 0x0f
					// + 0x07, plus the ten text bytes and two spaces, which comes to 0x3e0, giving
					// 0xe0. Java bytes are signed, so a byte of 0x80 or above would be added as a
					// negative value. The & 0xff keeps the result within one byte either way.
					int sum = 0;
					for(int j = 0; j < 14; j++)
					{
						sum += bbuf[j+2];
					}
					bbuf[16] = (byte)(sum & 0xff);

					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			case 1011011:
			case 1011012:
			case 1011021:
			case 1011010:

			case 1011018:
			case 1011020:
			case 1011019:

			case 1011013:
			case 1011014:
			case 1011015:
			case 1011016:
			case 1011008:
			case 1011025:

				// There is no type check here, so every call reposts the GA4 runnable 1 s later.
				handler.postDelayed(raiseGA4Runnable, 1000);
				break;
			case 21011002:
			case 21011003:
			case 2011003:
			case 2011002:
				handler.postDelayed(Xp_Sanling_17_OulaideRunnable, 1000);
				break;

			case 1007003:
			case 1007013:
			case 1007012:
			case 1007002:
			case 1007036:
			case 1007037:
			case 1007038:
			case 1007035: {
				handler.postDelayed(GL8_652TRunnable, 3000);
			}
			break;

			case 1014009:
				// The same three-byte broadcast is repeated three times; 1014008 differs only in
				// its last byte.
				ToolClass.sendBroadcast(mContext,0x83, 0x01, 0x00);
				ToolClass.sendBroadcast(mContext,0x83, 0x01, 0x00);
				ToolClass.sendBroadcast(mContext,0x83, 0x01, 0x00);
				break;
			case 1014008:
				ToolClass.sendBroadcast(mContext,0x83, 0x01, 0x01);
				ToolClass.sendBroadcast(mContext,0x83, 0x01, 0x01);
				ToolClass.sendBroadcast(mContext,0x83, 0x01, 0x01);
				break;

			case 1008009:
				handler.postDelayed(QueryRunnable1, 1000);
				break;
			case 1015010:
			case 1015009:
			case 1015013:
			case 1015014:
			case 1015007:
			case 1015023:
			case 1015020:
			case 1015021:
			case 1015022:
			case 1015011:
			case 1015012:
			case 1015015:
			case 1015016:
			case 1015018:
				// The request is sent at once, and the x70a runnable follows 0.5 s later.
				ToolClass.sendBroadcast_nodata1(mContext, 0xf1, 1, 0x01);
				handler.postDelayed(x70aRunnable, 500);
				break;

			case 1017026:
				handler.postDelayed(SendCarTypeRunnable, 1000);
				break;
			// This value schedules the car-type runnable after 100 ms instead of 1 s.
			case 20008001:
				handler.postDelayed(SendCarTypeRunnable, 100);
				break;
			case 1017003:
			case 1017004:
				ToolClass.sendBroadcast(mContext, 0x90, 0x60, 0x00);
				break;
			case 1017013:
			case 1017015:
				handler.postDelayed(Raise_18_dongfeng580Runnable, 3000);
				break;
			case 1017011:
			case 1017010:
			case 1017001:
			case 1017090:
				handler.postDelayed(Ax7Runnable, 3000);
				break;
			case 1017008:
			case 1017007:
			case 1017005:
			case 1017025:

			// 1017008, 1017007, 1017005 and 1017025 fall through into this block and share the T90
			// runnable.
			case 7006005:{
				handler.postDelayed(T90Runnable, 1000);
				break;
			}

			case 1018009:
			case 1018005:
			case 1018003:
			case 1018004:
			case 1018011:
			case 1018015:
			case 1018013:
			case 1018014:
			case 1018010:
				handler.postDelayed(Raise_18_Koleo_HighRunnable, 3000);
				break;

			case 1023027:
			case 1023011:
			case 1023028:
			case 1023008:
			case 1023001:
			case 1023002:
			case 1023003:
			case 1023004:
			case 1023005:
			case 1023006:
			case 1023007:
			case 1023009:
			case 1023010:
			case 1023012:
			case 1023013:
			case 1023014:
			case 1023015:
			case 1023016:
			case 1023017:
			case 1023018:
			case 1023019:
			case 1023020:
			case 1023021:
			case 1023022:
			case 1023023:
			case 1023024:
			case 1023026:
				// Geely gets two delayed tasks: the user runnable at 1 s and the Geely runnable at
				// 3 s.
				handler.postDelayed(GeelyRunnable, 3000);
				handler.postDelayed(mUserRunnableTime, 1000);
				break;

			case 5002003:
				bbuf[0] = 3;
				bbuf[1] = (byte)0xe2;
				bbuf[2] = 1;
				bbuf[3] = (byte)0x41;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			case 7007003:
			case 7007004:
			case 3004013: {
				handler.postDelayed(QueryRunnable1, 1000);
				handler.postDelayed(SendCarTypeRunnable, 1000);
				break;
			}

			case 1024001:
			case 1024004:
			case 1024005:
				handler.postDelayed(ZotyeRunnable, 2000);
				break;
			case 1026007:
			case 1026006:
				handler.postDelayed(Raise_RuifengRunnable, 3000);
				break;

			case 1034001:
			case 1034002:
			case 1034003:
			case 1034004: {
				// The first four values send four requests before the shared 0x41 broadcast.
				// 1034005 and the values after it send only the last two requests and the
				// broadcast.
				ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x06);
				ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x21);
				ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x24);
				ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x26);
				ToolClass.sendBroadcast(mContext, 0x90, 0x41, 0x01);
				break;
			}
			case 1034005:
			case 1034006:
			case 1034007:
			case 1034009:
			case 1034008:
			case 1034010:
			case 1034011:       {
				ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x24);
				ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x26);
				ToolClass.sendBroadcast(mContext, 0x90, 0x41, 0x01);
				break;
			}
			case 1043001:
			case 1043002:
			case 1043003:
			case 1043004:
			case 1043005:
			case 1043006:
			case 1043007:
			case 1043008:
			case 1043009:
				handler.postDelayed(Raise_BMW_Runnable, 1000);
				break;
			case 14007002:
				// The same frame is sent twice. The second send changes only byte 1 to 0xe3 and
				// byte 3 to 0. The other 14007 cases differ only in the first byte 3.
				bbuf[0] = 3;
				bbuf[1] = (byte)0xe2;
				bbuf[2] = 1;
				bbuf[3] = 0x63;
				ToolClass.sendDataToCan(mContext, bbuf);
				bbuf[1] = (byte)0xe3;
				bbuf[3] = 0;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			case 14007005:
				bbuf[0] = 3;
				bbuf[1] = (byte)0xe2;
				bbuf[2] = 1;
				bbuf[3] = 0x51;
				ToolClass.sendDataToCan(mContext, bbuf);
				bbuf[1] = (byte)0xe3;
				bbuf[3] = 0;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			case 14007004:
				bbuf[0] = 3;
				bbuf[1] = (byte)0xe2;
				bbuf[2] = 1;
				bbuf[3] = 0x31;
				ToolClass.sendDataToCan(mContext, bbuf);
				bbuf[1] = (byte)0xe3;
				bbuf[3] = 0;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			case 14007003:
				bbuf[0] = 3;
				bbuf[1] = (byte)0xe2;
				bbuf[2] = 1;
				bbuf[3] = 0x21;
				ToolClass.sendDataToCan(mContext, bbuf);
				bbuf[1] = (byte)0xe3;
				bbuf[3] = 0;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			case 14007001:
				bbuf[0] = 3;
				bbuf[1] = (byte)0xe2;
				bbuf[2] = 1;
				bbuf[3] = 0x61;
				ToolClass.sendDataToCan(mContext, bbuf);
				bbuf[1] = (byte)0xe3;
				bbuf[3] = 0;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			case 7022001:
			case 21008001:
			case 5009001:
			case 2008001: {
				// Frames in this branch go out on every call; only the retry count depends on a
				// full start-up.
				if (type == 0) {
					reinitcnt = 5;
				}


				bbuf[0] = 4;
				bbuf[1] = (byte)0x84;
				bbuf[2] = 2;
				bbuf[3] = 1;
				bbuf[4] = 1;
				ToolClass.sendDataToCan(mContext, bbuf);
				ToolClass.sendDataToCan(mContext, bbuf);

				// The stored volume is read fresh on each call.
				mSharedPreferences = getSharedPreferences("jeep_data_finaname", Context.MODE_PRIVATE);
				int mVolume1 = ToolClass.readIntData("jeepvol", mSharedPreferences);
				byte mLevel = 0;
				// A stored 0 is replaced by 15. Any other value keeps its low 8 bits, so 300 is
				// sent as 44.
				if (mVolume1 == 0)
					mLevel = (byte) 15;
				else
					mLevel = (byte) (mVolume1 & 0xff);

				bbuf[0] = 4;
				bbuf[1] = (byte)0x84;
				bbuf[2] = 2;
				bbuf[3] = 2;
				bbuf[4] = mLevel;
				ToolClass.sendDataToCan(mContext, bbuf);
				ToolClass.sendDataToCan(mContext, bbuf);
				ToolClass.sendDataToCan(mContext, bbuf);
				// Bytes 4..10 are all cleared, so nothing from the volume frame leaks into this
				// one.
				bbuf[0] = 10;
				bbuf[1] = (byte)0xc0;
				bbuf[2] = 8;
				bbuf[3] = 7;
				bbuf[4] = 0;
				bbuf[5] = 0;
				bbuf[6] = 0;
				bbuf[7] = 0;
				bbuf[8] = 0;
				bbuf[9] = 0;
				bbuf[10] = 0;
				ToolClass.sendDataToCan(mContext, bbuf);
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			}

			case 3002001:
			case 3002002:
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x2d;
					bbuf[5] = 1;
					bbuf[6] = 3;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			case 3002003:
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x2d;
					bbuf[5] = 1;
					bbuf[6] = 4;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			case 3002005:
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x2d;
					bbuf[5] = 1;
					bbuf[6] = 4;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
					bbuf[0] = 17;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 13;
					bbuf[4] = (byte)0x91;
					bbuf[5] = 0x20;
					// Two ASCII digits for sound_music, tens then units; 37 gives '3' and '7'. A
					// value of 100 or more gives a tens digit of 10 or more. Bytes 8..17 are
					// padded with spaces.
					bbuf[6] = (byte) ToolClass.intToAscii(sound_music / 10, 0);
					bbuf[7] = (byte) ToolClass.intToAscii(sound_music % 10, 0);
					for (i = 8; i < 18; i++) {
						bbuf[i] = 0x20;
					}
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			case 3003001:
			case 3003002:
			case 3003004:
			case 3003008:
			case 3003010:
			case 3003011:
			case 3003012:
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					// Byte 5 comes from mCanbusUser. If none of these match, it stays 0 from the
					// fresh buffer.
					if (mCanbusUser == 3003001) {
						bbuf[5] = 0x0b;
					} else if (mCanbusUser == 3003002) {
						bbuf[5] = (byte)0xa2;
					} else if (mCanbusUser == 3003004) {
						bbuf[5] = (byte)0xa4;
					} else if (mCanbusUser == 3003008) {
						bbuf[5] = (byte)0xa5;
					} else if (mCanbusUser == 3003010 || mCanbusUser == 3003012) {
						bbuf[5] = 0x0a;
					} else if (mCanbusUser == 3003011) {
						bbuf[5] = 0x0c;
					}
					bbuf[6] = 4;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;

			case 3012010:
			case 3012009:
			case 3012008:
			case 3012007:
			case 3012006:
			case 3012004:
			case 3012003:
			case 3012002:
			case 3012001: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					if (mCanbusUser == 3012008) {
						bbuf[5] = 0x16;
					} else if (mCanbusUser == 3012009) {
						bbuf[5] = 0x17;
					} else if (mCanbusUser == 3012010) {
						bbuf[5] = 0x17;
					} else if (mCanbusUser == 3012003) {
						bbuf[5] = 0x13;
					} else if (mCanbusUser == 3012006) {
						bbuf[5] = 0x0e;
					} else if (mCanbusUser == 3012004) {
						bbuf[5] = 0x14;
					} else if (mCanbusUser == 3012002) {
						bbuf[5] = 0x0b;
					} else if (mCanbusUser == 3012001) {
						bbuf[5] = 0x12;
					} else if (mCanbusUser == 3012007) {
						bbuf[5] = 0x15;
					}

					bbuf[6] = 0x35;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
			}
			break;

			case 3004007:
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = (byte)0xbe;
					bbuf[5] = 1;
					bbuf[6] = 1;

					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			case 3004004: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x2d;
					bbuf[5] = 2;
					bbuf[6] = 0x0b;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
					// The second frame keeps bytes 0..3 of the first and changes only bytes 4..6.
					bbuf[4] = (byte)0xf2;
					bbuf[5] = 0x07;
					bbuf[6] = 0x01;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
			}
			break;
			case 3019001:
			case 3019009:
			case 3019008:
			case 3019007:
			case 3019006:
			case 3019005:
			case 3019004:
			case 3019003:
			case 3019002: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x26;
					bbuf[5] = 0x20;

					if (mCanbusUser == 3019002) {
						bbuf[6] = 3;
					} else if (mCanbusUser == 3019001) {
						bbuf[6] = 2;
					} else if (mCanbusUser == 3019003) {
						bbuf[6] = 4;
					} else if(mCanbusUser == 3019004)
					{
						bbuf[6] = 5;
					}else if(mCanbusUser == 3019005)
					{
						bbuf[6] = 6;
					}else if(mCanbusUser == 3019006)
					{
						bbuf[6] = 7;
					}else if(mCanbusUser == 3019007)
					{
						bbuf[6] = 8;
					}else if (mCanbusUser == 3019008) {
						bbuf[6] = 9;
					}else if (mCanbusUser == 3019009) {
						bbuf[6] = 10;
					}

					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
			}
			break;

			case 3027001: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = (byte) 0x5a;
					bbuf[2] = (byte) 0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 3;
					bbuf[6] = 0x28;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3026001:
			case 3026002: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = (byte) 0x5a;
					bbuf[2] = (byte) 0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 3;
					bbuf[6] = 0x1a;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3005004: {
				if(type == 0)
				{
					bbuf[0] = 8;
					bbuf[1] = (byte)0xaa;
					bbuf[2] = (byte)0x55;
					bbuf[3] = 4;
					bbuf[4] = (byte)0xa2;
					bbuf[5] = 0;
					bbuf[6] = 1;
					bbuf[7] = 0;
					bbuf[8] = 0;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3005002:
			case 3005003:
			case 3005005:
			case 3005006:
			case 3005008:
			case 3011011:
			case 3005007:
			case 3005010:
			case 3034001:
			case 3034002:
			case 3034003:
			{
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = (byte) 0x5a;
					bbuf[2] = (byte) 0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					if (mCanbusUser == 3005003) {
						bbuf[5] = 0x20;
					} else if (mCanbusUser == 3005002) {
						bbuf[5] = 0x13;
					}else if (mCanbusUser == 3005006) {
						bbuf[5] = 0x14;
					}else if (mCanbusUser == 3005008) {
						bbuf[5] = 0x23;
					}else if (mCanbusUser == 3005007) {
						bbuf[5] = 0x24;
					}else if (mCanbusUser == 3034001) {
						bbuf[5] = 0x25;
					}else if (mCanbusUser == 3034002) {
						bbuf[5] = 0x26;
					}else if (mCanbusUser == 3034003) {
						bbuf[5] = 0x27;
					}else if (mCanbusUser == 3005010) {
						bbuf[5] = 0x1d;
					} else {
						bbuf[5] = 0x22;
					}

					bbuf[6] = 0x03;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3011009:
			case 3011006:
			case 3011001:
			case 3011004:
			case 3011002:
			case 3011003:
			case 3011007:
			case 3011008:
			case 3011012:
			{
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = (byte) 0x5a;
					bbuf[2] = (byte) 0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					if (mCanbusUser == 3011001) {
						bbuf[5] = 9;
					} else if (mCanbusUser == 3011004) {
						bbuf[5] = 5;
					} else if (mCanbusUser == 3011002) {
						bbuf[5] = 7;
					} else if (mCanbusUser == 3011009) {
						bbuf[5] = 3;
					} else if (mCanbusUser == 3011003) {
						bbuf[5] = 4;
					} else if (mCanbusUser == 3011006) {
						bbuf[5] = 6;
					} else if (mCanbusUser == 3011008) {
						bbuf[5] = 8;
					} else if (mCanbusUser == 3011007) {
						bbuf[5] = 13;
					} else if (mCanbusUser == 3011012) {
						bbuf[5] = 14;
					}

					bbuf[6] = 0x0a;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}

			case 3016003: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x26;
					bbuf[5] = 5;
					bbuf[6] = 0x0c;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3016005:
			case 3016006: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[6] = 0x0c;
					if (mCanbusUser == 3016005) {
						bbuf[5] = 6;
					} else {
						bbuf[5] = 8;
					}
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3013001:
			case 3013008:
			case 3013010:
			case 3013014:
			case 3013015:
			case 3013016:
			case 3013017:
			case 3013018:
			case 3013019: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					if (mCanbusUser == 3013014) {
						bbuf[5] = 1;
					} else if (mCanbusUser == 3013015 || mCanbusUser == 3013016 || mCanbusUser == 3013010) {
						bbuf[5] = 2;
					} else if (mCanbusUser == 3013017) {
						bbuf[5] = 3;
					} else if (mCanbusUser == 3013018) {
						bbuf[5] = 7;
					} else if (mCanbusUser == 3013019) {
						bbuf[5] = 9;
					} else if (mCanbusUser == 3013001) {
						bbuf[5] = 2;
					} else if (mCanbusUser == 3013008) {
						bbuf[5] = 5;
					}
					bbuf[6] = 0x11;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
					// After the frame, this group also schedules the user runnable 1 s later.
					handler.postDelayed(mUserRunnableTime, 1000);
				}
				break;
			}
			case 3013002: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 3;
					bbuf[6] = 0x11;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3013009: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 7;
					bbuf[6] = 0x11;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3013011:
			case 3013012:
			case 3013013: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x11;
					if (mCanbusUser == 3013013) {
						bbuf[6] = 10;
					} else {
						bbuf[6] = 8;
					}
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3014001:
			case 3014005: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					if (mCanbusUser == 3014001) {
						bbuf[5] = 2;
					} else {
						bbuf[5] = 9;
					}
					bbuf[6] = 0x26;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3014002:
			case 3014003: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					if (mCanbusUser == 3014002) {
						bbuf[5] = 3;
					} else if (mCanbusUser == 3014003) {
						bbuf[5] = 10;
					}
					bbuf[6] = 0x26;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3014004: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 4;
					bbuf[6] = 0x26;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3015001:
			case 3015002:
			case 3015003:
			case 3015004:
			case 3015006:
			case 3015011:
			case 3015012:
			case 3015013: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					if (mCanbusUser == 3015001) {
						bbuf[5] = 4;
					} else if (mCanbusUser == 3015002) {
						bbuf[5] = 5;
					} else if (mCanbusUser == 3015003) {
						bbuf[5] = 6;
					} else if (mCanbusUser == 3015004) {
						bbuf[5] = 3;
					} else if (mCanbusUser == 3015006) {
						bbuf[5] = 7;
					} else if (mCanbusUser == 3015011) {
						bbuf[5] = 13;
					} else if (mCanbusUser == 3015012) {
						bbuf[5] = 14;
					} else if (mCanbusUser == 3015013) {
						bbuf[5] = 15;
					}
					bbuf[6] = 0x13;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3015007:
			case 3015008:
			case 3015009:
			case 3015010: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					if (mCanbusUser == 3015007) {
						bbuf[5] = 9;
					} else if (mCanbusUser == 3015008) {
						bbuf[5] = 10;
					} else if (mCanbusUser == 3015009) {
						bbuf[5] = 11;
					} else if (mCanbusUser == 3015010) {
						bbuf[5] = 12;
					}
					bbuf[6] = 0x13;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3017005:
			case 3017006:
			case 3017007:
			case 3017008:
			case 3017009:
			case 3017010:
			case 3017011:
			case 3017014:
			case 3017015:
			case 3017016: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					if (mCanbusUser == 3017005) {
						bbuf[5] = 0x12;
					} else if (mCanbusUser == 3017014) {
						bbuf[5] = 0x10;
					} else if (mCanbusUser == 3017015) {
						bbuf[5] = 0x10;
					}else if (mCanbusUser == 3017006) {
						bbuf[5] = 0x05;
					}else if (mCanbusUser == 3017007) {
						bbuf[5] = 0x07;
					}else if (mCanbusUser == 3017008) {
						bbuf[5] = 0x08;
					}else if (mCanbusUser == 3017009) {
						bbuf[5] = 0x0a;
					}else if (mCanbusUser == 3017010) {
						bbuf[5] = 0x06;
					} else if (mCanbusUser == 3017011) {
						bbuf[5] = 0x04;
					} else if (mCanbusUser == 3017016) {
						bbuf[5] = 0x13;
					}
					bbuf[6] = 0x0d;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3018003: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x01;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3018004:
			case 3018005: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x09;
					bbuf[6] = 0x0f;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3020002: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x10;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}

			case 3021001: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x02;
					bbuf[6] = 0x20;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3023001: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x02;
					bbuf[6] = 0x0e;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3023003: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x04;
					bbuf[6] = 0x0e;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3023004: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x06;
					bbuf[6] = 0x0e;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3023006:
			case 3023007:
			case 3023008:
			case 3023009:
			case 3023010: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					if (mCanbusUser == 3023006) {
						bbuf[5] = 0x20;
					} else if (mCanbusUser == 3023007) {
						bbuf[5] = 0x22;
					} else if (mCanbusUser == 3023008) {
						bbuf[5] = 0x21;
					} else if (mCanbusUser == 3023009) {
						bbuf[5] = 0x23;
					} else if (mCanbusUser == 3023010) {
						bbuf[5] = 0x24;
					}
					bbuf[6] = 0x1b;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3032001:
			case 3032002:
			case 3032003:
			case 3032004:
			case 3032005:
			case 3032006:
			case 3032007:
			case 3032009: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					// This recomputes the offset from the stored value. 3032001 gives 0x20 and
					// 3032003 gives 0x22, so consecutive values map to consecutive codes. 3032008
					// is handled separately below.
					bbuf[5] = (byte)(ToolClass.getPvCansetValue() + 0x20 - 3032001);
					bbuf[6] = 0x1b;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3032008: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x06;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3009001:
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x04;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			case 3009002:
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x05;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			case 3009003:
			case 6014003: {
				// There is no type check, so this is reposted 200 ms later on every call.
				handler.postDelayed(djTrackRunnable, 200);
				break;
			}

			case 3009004: {
				if (type == 0) {
					mSharedPreferences = mContext.getSharedPreferences("HiworldZygCheXingSet", Context.MODE_PRIVATE);
					// The vehicle choice is an offset from 1. A stored 0 gives 0x01 and a stored 2
					// gives 0x03.
					int mVel = ToolClass.readIntData("Vehicles_choice", mSharedPreferences);
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = (byte)(0x01 + mVel);
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3006010:
			case 3006011:  {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					if (mCanbusUser == 3006010) {
						bbuf[5] = 0x2c;
					}
					else if (mCanbusUser == 3006011) {
						bbuf[5] = 0x29;
					}
					bbuf[6] = 0x09;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3006012: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x2f;
					bbuf[6] = 0x09;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3006013: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x30;
					bbuf[6] = 0x09;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3006014: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x2d;
					bbuf[6] = 0x09;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3006015: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x2e;
					bbuf[6] = 0x09;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3006001:
			case 3006002: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					// The offset is taken from 3006001. 3006001 gives 0x20 and 3006002 gives 0x21.
					bbuf[5] = (byte)(0x20 + mvalue - 3006001);
					bbuf[6] = 0x09;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3006003:
			case 3006004:
			case 3006005:
			case 3006006:
			case 3006007:
			case 3006008:
			case 3006009: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					// The same formula as above. 3006009 gives 0x28.
					bbuf[5] = (byte)(0x20 + mvalue - 3006001);
					bbuf[6] = 0x09;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3007001:
			case 3007009: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x2a;
					bbuf[5] = 0x02;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3007002:
			case 3007011:
			case 3007012: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x2a;
					bbuf[5] = 0x01;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3007003: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x2a;
					bbuf[5] = 0x07;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3007004: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x2a;
					bbuf[5] = 0x05;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3007005:
			case 3007006:
			case 3007010: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x2a;
					bbuf[5] = 0x00;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3007007: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x2a;
					bbuf[5] = 0x06;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3007008: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x2a;
					bbuf[5] = 0x08;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3008001: {
				if (type == 0) {
					// This family uses a length of 7 with sendBroadcastsByte instead of the
					// Hiworld sender. Only byte 5 differs between the cases.
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x10;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 3008002: {
				if (type == 0) {
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x01;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 3008003: {
				if (type == 0) {
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x03;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 3008004: {
				if (type == 0) {
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x05;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 3008005: {
				if (type == 0) {
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x07;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 3008006: {
				if (type == 0) {
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x08;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 3008007: {
				if (type == 0) {
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x09;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 3008008: {
				if (type == 0) {
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x0a;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 3008009: {
				if (type == 0) {
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x0b;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 3008010: {
				if (type == 0) {
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x0c;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 3008011: {
				if (type == 0) {
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x12;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 3008012: {
				if (type == 0) {
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x13;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 3008013: {
				if (type == 0) {
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x14;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 3008014: {
				if (type == 0) {
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x0e;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 8001001:
			case 6007001: {
				// The BYD runnable is posted for every type. The direct frame is sent only on the
				// full start-up.
				handler.postDelayed(bydS6Runnable, 3000);
				if (type == 0) {
					bbuf[0] = (byte)0x81;
					bbuf[1] = 1;
					bbuf[2] = 1;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			}
			case 6021001:
			case 6022001:
			case 6019001:
			case 6024001: {
				handler.postDelayed(djDogeRunnable, 200);
				break;
			}

			case 6019002: {
				// This frame is sent on every call, with no type check. Bytes 14..22 stay 0 from
				// the fresh buffer.
				bbuf[0] = 0x17;
				bbuf[1] = 0x72;
				bbuf[2] = 0x15;
				bbuf[3] = 0x14;
				bbuf[4] = 0x01;
				bbuf[5] = 0x01;
				bbuf[6] = 0x01;
				bbuf[7] = 0x03;
				bbuf[8] = (byte) 0xaf;
				bbuf[9] = (byte) 0xfb;
				bbuf[10] = (byte) 0xfb;
				bbuf[11] = (byte) 0xfb;
				bbuf[12] = 0x00;
				bbuf[13] = 0x02;
				bbuf[23] = 0x00;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			}

			case 6015001:
			case 6015002: {
				if (type == 0) {
					bbuf[0] = 0x17;
					bbuf[1] = 0x72;
					bbuf[2] = 0x15;
					bbuf[3] = 0x15;
					bbuf[4] = 0x01;
					// Bytes 5 and 10 are the only ones that differ between 6015001 and 6015002.
					if (mCanbusUser == 6015001) {
						bbuf[5] = 0x01;
					} else {
						bbuf[5] = 0x02;
					}
					bbuf[6] = 0x01;
					bbuf[7] = 0x03;
					bbuf[8] = (byte) 0xab;
					bbuf[9] = (byte) 0xfb;
					if (mCanbusUser == 6015001) {
						bbuf[10] = (byte) 0xfb;
					} else {
						bbuf[10] = (byte) 0xf7;
					}
					bbuf[11] = (byte) 0xfb;
					bbuf[12] = 0x00;
					bbuf[13] = 0x00;
					bbuf[14] = 0x00;
					bbuf[15] = 0x00;
					bbuf[16] = 0x00;
					bbuf[17] = 0x00;
					bbuf[18] = 0x00;
					bbuf[19] = 0x00;
					bbuf[20] = 0x00;
					bbuf[21] = 0x00;
					bbuf[22] = 0x00;
					bbuf[23] = 0x00;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			}

			case 6002001:
			case 6002003:
			case 6002002:
			case 6002004: {
				if (type == 0) {
					bbuf[0] = 11;
					bbuf[1] = 0x72;
					bbuf[2] = 9;
					bbuf[3] = 7;
					bbuf[4] = 3;
					// 6002001 and 6002003 share one variant, and 6002002 and 6002004 share the
					// other, in bytes 5 and 10.
					if (mCanbusUser == 6002001 || mCanbusUser == 6002003) {
						bbuf[5] = 1;
					} else {
						bbuf[5] = 2;
					}
					bbuf[6] = 1;
					bbuf[7] = 3;
					bbuf[8] = (byte) 0xe3;
					bbuf[9] = (byte) 0xf3;
					if (mCanbusUser == 6002001 || mCanbusUser == 6002003) {
						bbuf[10] = (byte) 0xfb;
					} else {
						bbuf[10] = (byte) 0xf7;
					}
					bbuf[11] = (byte) 0xfb;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			}
			case 6001008:
			case 6001001: {
				bbuf[0] = 11;
				bbuf[1] = 0x72;
				bbuf[2] = 9;
				bbuf[3] = 3;
				bbuf[4] = 2;
				bbuf[5] = 0x11;
				bbuf[6] = 2;
				bbuf[7] = 3;
				bbuf[8] = (byte) 0xf3;
				bbuf[9] = (byte) 0xf7;
				bbuf[10] = (byte) 0xbb;
				bbuf[11] = (byte) 0xf7;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			}
			case 6001002: {
				bbuf[0] = 11;
				bbuf[1] = 0x72;
				bbuf[2] = 9;
				bbuf[3] = 3;
				bbuf[4] = 2;
				bbuf[5] = 0x12;
				bbuf[6] = 2;
				bbuf[7] = 3;
				bbuf[8] = (byte) 0xf3;
				bbuf[9] = (byte) 0xf7;
				bbuf[10] = (byte) 0xb7;
				bbuf[11] = (byte) 0xf7;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			}
			case 6004001:
			case 6004002:
			case 6004003: {
				// The calling thread blocks for 200 ms before the frame. If it is interrupted, the
				// trace is printed and the code continues.
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x72;
					bbuf[2] = 4;
					bbuf[3] = 4;
					bbuf[4] = 2;
					// 6004001 maps to 1 and 6004002 to 2. Anything else in this case, meaning
					// 6004003 or an mCanbusUser that differs from mvalue, maps to 15.
					if (mCanbusUser == 6004001) {
						bbuf[5] = 1;
					} else if (mCanbusUser == 6004002) {
						bbuf[5] = 2;
					} else {
						bbuf[5] = 15;
					}
					bbuf[6] = 1;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			}
			case 7002003:
			case 7002004:
			case 7002005:
			case 7002006:
			case 7002007: {
				if (type == 0) {
					bbuf[0] = 3;
					bbuf[1] = (byte)0xc2;
					bbuf[2] = 1;
					// The byte runs 0..3 in order of value, and 7002006 and 7002007 share 3.
					if (mCanbusUser == 7002003) {
						bbuf[3] = 0;
					} else if (mCanbusUser == 7002004) {
						bbuf[3] = 1;
					} else if (mCanbusUser == 7002005) {
						bbuf[3] = 2;
					} else if (mCanbusUser == 7002006 || mCanbusUser == 7002007) {
						bbuf[3] = 3;
					}
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			}
			case 10001001: {
				if (type == 0) {
					bbuf[0] = 5;
					bbuf[1] = 0x2e;
					bbuf[2] = (byte)0x81;
					bbuf[3] = 0x01;
					bbuf[4] = 0x01;
					bbuf[5] = 0x7c;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}

			case 4009001:
				handler.postDelayed(xbsJeepRunnable, 3000);
				break;

			case 4009002: {
				if(type == 0)
				{
					bbuf[0] = 3;
					bbuf[1] = (byte)0x81;
					bbuf[2] = 1;
					bbuf[3] = 1;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			}

			case 4002002:
			{
				// The broadcast and the first CAN frame are sent on every call. The volume frame,
				// with cur_vol, is sent only on the full start-up.
				ToolClass.sendBroadcast(this, 0x84,0x08,0x01);
				bbuf[0] = 3;
				bbuf[1] = (byte)0x87;
				bbuf[2] = 1;
				bbuf[3] = 1;
				ToolClass.sendDataToCan(mContext, bbuf);
				if(type == 0)
				{
					bbuf[0] = 4;
					bbuf[1] = (byte)0x84;
					bbuf[2] = 2;
					bbuf[3] = 7;
					bbuf[4] = (byte)cur_vol;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			}

			case 4008001:
				if (type == 0) {
					bbuf[0] = 3;
					bbuf[1] = (byte)0xf1;
					bbuf[2] = 1;
					bbuf[3] = 12;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			case 4008002:
				if (type == 0) {
					bbuf[0] = 3;
					bbuf[1] = (byte)0xf1;
					bbuf[2] = 1;
					bbuf[3] = 2;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			case 4008003:
				if (type == 0) {
					bbuf[0] = 3;
					bbuf[1] = (byte)0xf1;
					bbuf[2] = 1;
					bbuf[3] = 3;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			case 4008004:
				if (type == 0) {
					bbuf[0] = 3;
					bbuf[1] = (byte)0xf1;
					bbuf[2] = 1;
					bbuf[3] = 5;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			case 4008005:
				if (type == 0) {
					bbuf[0] = 3;
					bbuf[1] = (byte)0xf1;
					bbuf[2] = 1;
					bbuf[3] = 6;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			case 4008006:
				if (type == 0) {
					bbuf[0] = 3;
					bbuf[1] = (byte)0xf1;
					bbuf[2] = 1;
					bbuf[3] = 7;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			case 4008007:
				if (type == 0) {
					bbuf[0] = 3;
					bbuf[1] = (byte)0xf1;
					bbuf[2] = 1;
					bbuf[3] = 8;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			case 4008008:
				if (type == 0) {
					bbuf[0] = 3;
					bbuf[1] = (byte)0xf1;
					bbuf[2] = 1;
					bbuf[3] = 13;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			case 4008009:
				if (type == 0) {
					bbuf[0] = 3;
					bbuf[1] = (byte)0xf1;
					bbuf[2] = 1;
					bbuf[3] = 14;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			case 4008010:
			case 4008011:
				if (type == 0) {
					bbuf[0] = 3;
					bbuf[1] = (byte)0xf1;
					bbuf[2] = 1;
					bbuf[3] = 15;
					ToolClass.sendDataToCan(mContext, bbuf);
					// This pair sends a second frame, 0x80, right after the 0xf1 code 15.
					bbuf[0] = 3;
					bbuf[1] = (byte)0x80;
					bbuf[2] = 1;
					bbuf[3] = 1;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			case 4008012:
				// Unlike the rest of this family, this frame is sent regardless of type.
				bbuf[0] = 3;
				bbuf[1] = (byte)0xf1;
				bbuf[2] = 1;
				bbuf[3] = 6;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			case 4008013:
				if (type == 0) {
					bbuf[0] = 3;
					bbuf[1] = (byte)0xf1;
					bbuf[2] = 1;
					bbuf[3] = 16;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			case 4008014:
				if (type == 0) {
					bbuf[0] = 3;
					bbuf[1] = (byte)0xf1;
					bbuf[2] = 1;
					bbuf[3] = 4;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;

			case 5010001:
			case 6007004:
			case 7028002:
			case 14002001:
			case 21014001:
			case 4011001:
			case 4011002:
			case 1016003:
			case 2014001: {
				// This shared frame is sent on every call, with no type check.
				bbuf[0] = 3;
				bbuf[1] = (byte)0x81;
				bbuf[2] = 1;
				bbuf[3] = 1;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			}

			case 1016005:
			case 1016006:
			case 1016007:
			case 1016010:
			case 1016009:
			case 1016013:
			case 1016012:
			case 1016011:
			case 1016014:
			case 1016016:
			case 1016017:    {
				handler.postDelayed(Raise_18_Arize_GXRunnable, 3000);
				break;
			}

			case 1020010:
			case 1020022:
				handler.postDelayed(havalaH6Runnable, 3000);
				break;

			case 1020001:
			case 1020009:
			case 1020011:
			case 1020013:
			case 1020004:
			case 1020005:
			case 1020006:
			case 1020007:
			case 1020008:
			case 1020015:
			case 1020014:
			case 1020012:
			case 1020016:
			case 1020017:
			case 1020018:
			case 1020019:
			case 1020023:
			case 1020024:
			case 1020021:
			case 1020020:
			{
				handler.postDelayed(havalaRunnable, 3000);
				break;
			}

			case 1013005:
			case 1013006:
			case 1013007:
			case 1013009:
			case 1013011:
			case 1013012:
			case 1013014:
			case 1013017:
			case 1013029:
			case 1013031: {

				handler.postDelayed(Raise_rongweiEI5Runnable, 3000);
				break;
			}

			case 1013020:
			case 1013021:
			case 1013023:
			case 1013024:
			case 1013025:
			case 1013026:
			case 7004002: {
				handler.postDelayed(Raise_MaxusRunnable, 3000);
				break;
			}
			case 1013002:
			case 1013003:
			case 1013004:
			case 1013010:
			case 1013013:
			case 1013015:
			case 1013016: {

				handler.postDelayed(Raise_19_MGHSRunnable, 3000);
				break;
			}

			case 1027003:
			case 1027004:
				handler.postDelayed(Raise_BisuT5_Runnable, 3000);
				break;

			case 1030003:
			case 1030004:
				handler.postDelayed(Raise_18_MU_XRunnable, 3000);
				break;

			case 1019004:
			case 1019006:
			case 7001003:
				ToolClass.sendBroadcast(mContext, 0x90, 0x01, 0x23);
				break;

			case 5002002: {
				bbuf[0] = 3;
				bbuf[1] = (byte)0xe2;
				bbuf[2] = 1;
				bbuf[3] = (byte)0x40;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			}

			case 5007005:
				bbuf[0] = 3;
				bbuf[1] = (byte)0xe2;
				bbuf[2] = 1;
				bbuf[3] = 0x0a;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			case 5007006:
				bbuf[0] = 3;
				bbuf[1] = (byte)0xe2;
				bbuf[2] = 1;
				bbuf[3] = 0x0b;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;

			case 9001001:
			case 9001008:
			case 9001009:
			case 9001004:
			case 9001005:
			case 9001007:
			{
				handler.postDelayed(hcyRunnable, 3000);
				break;
			}

			case 20001002:
				ToolClass.sendBroadcast_nodata1(mContext, 0x91, 1, 1);
				break;
			case 20001003:
				ToolClass.sendBroadcast_nodata1(mContext, 0x91, 1, 3);
				break;
			case 20001004:
				ToolClass.sendBroadcast_nodata1(mContext, 0x91, 1, 2);
				break;

			case 22002001:
				handler.postDelayed(bsj_Runnable, 3000);
				break;
			default:
				break;

		}

	}

	/**大众音效设置，延时执行恢复**/
	private void DasAuto_soud_set() {
		// The DasAuto sound preferences are loaded before the restore is posted, so the delayed
		// runnable can read them.
		mSharedPreferences = getSharedPreferences("raiseDasAuto_sound",MODE_PRIVATE);
		// A delay of 1000 ms gives the bus time before the saved sound settings are restored.
		handler.postDelayed(DasAutoRunnable, 1000);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}

	public void registerReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("action.mcukey.rx");
		filter.addAction("canbus.intent.action.msg");
		filter.addAction("android.media.VOLUME_CHANGED_ACTION");
		filter.addAction("com.acloud.intent.android.XY.ANDROID.CANBUSDISPINFO1");
		filter.addAction("com.acloud.intent.android.XY.ANDROID.CANBUSDISPINFO2");
		filter.addAction("com.acloud.intent.android.XY.ANDROID.CANBUSDISPINFO3");
		filter.addAction("android.backcar.action.STARTED");
		filter.addAction("android.intent.action.TIME_TICK");
		filter.addAction("canbus.intent.action.change");
		filter.addAction("xy.android.acc.on");
		filter.addAction("xy.android.acc.off");
		filter.addAction("canbus.intent.toyota.save");
		filter.addAction("com.autochips.bluetooth.hf.BluetoothHfUtility.action.callStateChange");
		filter.addAction("com.android.galaxy.bt.disconnected");
		filter.addAction("com.android.galaxy.bt.connected");
		filter.addAction("xy.android.settimechange");
		filter.addAction("android.intent.action.TIME_SET");
		filter.addAction("canbus.intent.action.connect");
		filter.addAction("canbus.intent.action.check.connect");
		filter.addAction("android.backcar.action.PREPARE_START");
		filter.addAction("android.backcar.action.FINISH");
		filter.addAction("android.version.download");
		filter.addAction("com.autochips.bluetooth.PhoneCallActivity.action.BLUETOOTH_NEW_CALL");
		filter.addAction("android.intent.action.BOOT_COMPLETED");
		filter.addAction("xy.garviria.lamplet");
		// This action is already added above. Adding it twice to the filter does not change
		// delivery.
		filter.addAction("com.autochips.bluetooth.PhoneCallActivity.action.BLUETOOTH_NEW_CALL");
		filter.addAction("xy.gala.pvcanset.mute.set");
		filter.addAction("android.media.RINGER_MODE_CHANGED");
		filter.addAction("canbus.intent.actionfamily.msg");
		filter.addAction("xy.android.backcar.arm1ok");
		filter.addAction("xy.send.backcar.channel");
		filter.addAction("xy.xbtheadset.incallaccept");
		filter.addAction("com.unisound.unicar.bluetooth.telephony");
		filter.addAction("xy.android.lock.screen");
		filter.addAction("xy.android.unlock.screen");
		filter.addAction("xy.music.onfinish");
		filter.addAction("xy.music.onstart");
		filter.addAction("xy.radio.onfinish");
		filter.addAction("xy.radio.onstart");
		filter.addAction("xy.video.onfinish");
		filter.addAction("xy.video.onstart");
		filter.addAction("xy.bluetooth.onfinish");
		filter.addAction("xy.bluetooth.onstart");
		filter.addAction("xy.btsuite.come.in");
		filter.addAction("xy.btsuite.come.out");
		filter.addAction("xy.btsuite.number");
		filter.addAction("xy.video.information");
		filter.addAction("xy.video.information.itemindex");
		filter.addAction("xy.aios.voicectrl.boardcast");
		filter.addAction("update.widget.update_proBar");
		filter.addAction("canbus.Air.Regulation");
		filter.addAction("canbus.Aircon.Temp.add");
		filter.addAction("canbus.Aircon.Temp.sub");
		filter.addAction("canbus.Aircon.Wind.Direction");
		filter.addAction("canbus.Aircon.OFF");
		filter.addAction("xy.notify.app.runstate");
		filter.addAction("com.percherry.roundadas.LOOK_AROUND_360_CAN");
		filter.addAction("com.xyauto.carwindow.action");
		filter.addAction("com.xyauto.carairctrl.action");
		filter.addAction("com.xyauto.carchair.action");
		filter.addAction("com.xyauto.car360ctrl.action");
		filter.addAction("xy.xbtheadset.incallscreen");
		filter.addAction("xy.xbtheadset.outcallscreen");
		filter.addAction("mcanbus_setAirvolume");
		filter.addAction("xy.notify.cur.mediasource");
		filter.addAction("xy.dvd.key.cmd");
		// One receiver handles every action in the filter above, so any new action must also be
		// handled in mBroadcastReceiver.
		registerReceiver(mBroadcastReceiver, filter);
	}

	@Override
	public void onDestroy() {
		// Toyota settings are saved before the remote interface is detached, while the service is
		// still usable.
		toyotaSave(0);
		// Queued face callbacks are dropped so they do not run after the service is gone.
		faceHandler.removeCallbacks(facerunnable);
		try {
			// Unregistering needs a connected canbus service. A RemoteException is only logged, so
			// teardown still continues.
			if (mCanbusService != null) {
				mCanbusService.removeCanbusInterface(mICanbusInterface);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// pThis is cleared so the static reference does not keep a destroyed service alive.
		pThis = null;
		super.onDestroy();
	}

	private void dj_changancs75() {//长安
		if (ChanganActivityCs75.getInstance() != null) {
			ChanganActivityCs75.getInstance().RxData(pduses);
		}
	}
	
	private void dongnanDX7Dis() {//东南DX7
		if (Raise_DN_DX7.getInstance() != null) {
			Raise_DN_DX7.getInstance().initState(pduses);
		}
	}

	private void od_dongnanDX7Dis() {//东南OD_DN_DX7
		if (OD_DN_DX7.getInstance() != null) {
			OD_DN_DX7.getInstance().initState(pduses);
		}
		if (OD_18_20_DX7_Set.getInstance() != null) {
			OD_18_20_DX7_Set.getInstance().initDataState(pduses);
		}
	}
	
	private void dongnan_19_DX5_Dis() {//2019东南DX5
				if (DN_19_DX5_Set.getInstance() != null) {
					DN_19_DX5_Set.getInstance().initDataState(pduses);
				}
	}

	private void HiworldRoeweDis() {//荣威RX5
		HiworldRoeweRx5Main.initDataState(pduses);

	}

	private void HiworldMagicS6Dis() {//北汽S6
		// The type byte is masked to 0..255 so it can be compared with 0x66, 0x67 and 0x68. The
		// frame must hold at least 4 bytes.
		int type = pduses[3] & 0xff;
		if (HiworldMagicS6Set.getInstance() != null
				&& (type == 0X66 || type == 0X67 || type == 0X68)) {
			
			HiworldMagicS6Set.getInstance().initVisibleState(pduses);
			HiworldMagicS6Set.getInstance().initDataState(pduses);
		}
	}

	private void Hiworld_Compass_17_Dis() {//指南者
		HiworldCompassMain.initState(pduses);
	}

	private void hondaOdysseyDis() {//本田奥德赛
		// The data-type string at index 1 is in lowercase hex, for example "0a". User 5004010 uses
		// type "d2" for the time and zone frame, and every other user uses "09".
		String crvHDataType = ToolClass.getDataType(1, pduses);
		String strTypeTemp = "09";
		switch (mCanbusUser) {
		case 5004010:
			strTypeTemp = "d2";
			break;
		}
		setOdysseyTimeAndZoone(crvHDataType,strTypeTemp);
	}

	private void hiworldNewMondeoDis() {//福特新蒙迪欧
		if (Hiworld_New_Mondeo.getInstance() != null) {
			Hiworld_New_Mondeo.getInstance().RxData(pduses);
		}
		if (Dj_Yh_Main.getInstance() != null) {
			Dj_Yh_Main.getInstance().RxData(pduses);
		}
	}

	private void Xbs_Elysee() {//爱丽舍
		String strData = ToolClass.getDataType(1, pduses);
		if ((strData.equals("0a")) && (Xbs_Elysee_Set.getInstance() != null)) {
			Xbs_Elysee_Set.getInstance().RxData(pduses);
		}
	}

	private void Hiworld_SUV_X5Dis() {//东风SUV X5
		String havalAirDataType = ToolClass.getDataType(3, pduses);
		// Type bytes are taken from index 3 for this user. The view receives only 0x66, 0x67 and
		// 0x34 frames.
		if ((havalAirDataType.equals("66")
				|| havalAirDataType.equals("67") || havalAirDataType
					.equals("34")) && Hiworld_SUV_X5.getInstance() != null) {
			Hiworld_SUV_X5.getInstance().RxData(pduses);
		}
	}
	 private void Raise_SUV_X5Dis() { //东风SUV X5
		 String strraisueData = ToolClass.getDataType(1, pduses);
			if ((strraisueData.equals("40"))
					&& Raise_SUV_X5.getInstance() != null) {
				Raise_SUV_X5.getInstance().RxData(pduses);
			}
			
		}

	private void havalh6Dis() {//哈弗h6
		String havalAirDataType = ToolClass.getDataType(1, pduses);
		// Frames of type 04 and 05 go to both the sound settings and the car settings when each is
		// open.
		if ((havalAirDataType.equals("04") || havalAirDataType.equals("05"))
				&& Haval_H6CarsetSoundSet.getInstance() != null) {
			Haval_H6CarsetSoundSet.getInstance().initDataState(pduses);
		}
		if ((havalAirDataType.equals("04") || havalAirDataType.equals("05"))
				&& Haval_H6Carset.getInstance() != null) {
			Haval_H6Carset.getInstance().RxData(pduses);
		}
	}

	private void Lh_MazDa() {//乐华马自达
		// The frame is read only when it is longer than 13 bytes. The next-to-last byte is taken
		// signed and compared with the last seen value, so the CD activity is launched only when
		// the status changes to 0x03 and not on every repeated frame.
		if (pduses.length>13) {
			int temp = (pduses[pduses.length-2]);
			if(temp!=cdstatus){
				cdstatus = temp;
				Logcat.d("cdstatus: "+cdstatus );
				if(temp==0X03){
					Logcat.d("temp: "+temp );
					if (CD_MainActivity.intance() == null) {
						ToolClass.createActivity(mContext, CD_MainActivity.class,
								"serviceBundleType", strData);
					}
				}
			}
		}
		// Frames reach the CD view whether or not the status changed.
		if (CD_MainActivity.intance() != null) {
			CD_MainActivity.intance().RxData(pduses);
		}
	}

	private void Xbs_ZiyouguangCarsetDis() {//自由光
		String ziyouguangType = ToolClass.getDataType(1, pduses);
		if ((ziyouguangType.equals("03"))
				&& Xbs_ZiyouguangSoundSet.getInstance() != null) {
			// The Ziyouguang views receive strData, the hex text of the frame, instead of the raw
			// pduses bytes.
			Xbs_ZiyouguangSoundSet.getInstance().initDataState(strData);
		}
		if ((ziyouguangType.equals("02"))
				&& Xbs_ZiyouguangSoundSet.getInstance() != null) {
			Xbs_ZiyouguangSoundSet.getInstance().initDataState(strData);
		}
		if ((ziyouguangType.equals("0b") || ziyouguangType.equals("0c"))
				&& Xbs_ZiyouguangCarset.getInstance() != null) {
			Xbs_ZiyouguangCarset.getInstance().RxData(pduses);
		}
		if ((ziyouguangType.equals("10"))
				&& Xbs_ZiyouguangCarset.getInstance() != null) {
			Xbs_ZiyouguangCarset.getInstance().RxData(pduses);
		}
		if ((ziyouguangType.equals("0e"))
				&& Xbs_ZiyouguangCd.getInstance() != null) {
			Xbs_ZiyouguangCd.getInstance().initDataState(strData);
		}
		// Example frame from the source: 0d 7f 03 62 ... Here byte 3 holds the CD state, and a low
		// nibble of 3 opens the CD activity.
		if (ziyouguangType.equals("0d")) {// 0d 7f 03 62 90 01 00 00 00 00 01
			int temp = (pduses[3] & 0xff);
			// pre_cdstatus is shared with Xbs_AxelaDis, which stores a different byte (index 4) in
			// it. Switching users can therefore make the first frame look unchanged.
			if (temp != pre_cdstatus) {
				pre_cdstatus = temp;
				// Only the low nibble decides the mode. For example, 0x13 and 0x03 both open the
				// activity.
				if (((temp) & 0x0f) == 0x03) {
					ToolClass.createActivity(mContext, Xbs_ZiyouguangCd.class,
							"serviceBundleType", strData);
				} else {
					if (Xbs_ZiyouguangCd.getInstance() != null) {
						Xbs_ZiyouguangCd.getInstance().initDataState2(strData);
					}
				}
			}
			// The CD view is refreshed on every 0d frame, in addition to the refresh done when the
			// state changes.
			if (Xbs_ZiyouguangCd.getInstance() != null) {
				Xbs_ZiyouguangCd.getInstance().initDataState2(strData);
			}
		}
	}

	private void DjAccord7Dis() {//雅阁7代空调
		if (DjAccordAirconDiagnostic.getInstance() != null) {
			DjAccordAirconDiagnostic.getInstance().initDataState(strData);
		}
	}

	private void DjAccord7InfromationDis() {//雅阁7代信息
		if (Djaccord7BodyInformation.getInstance() != null) {
			Djaccord7BodyInformation.getInstance().initDataState(strData);
		}
	}

	private void HiworldGolfDis(byte[] da) {//大众
		String hiworldGolfDis = ToolClass.getDataType(3, pduses);
		
		if (HiworldMagotanMain.getInstance() != null) {//大众总线
			HiworldMagotanMain.getInstance().initState(pduses);
		}
		if (hiworldGolfDis.equals("16") && Hiworld_Dasauto_Ssydq.getInstance() != null) {
			Hiworld_Dasauto_Ssydq.getInstance().initData(pduses);
		}
		// Gate on length above 15 so that reading index 15 below stays inside the frame; a frame
		// of 16 bytes is the shortest accepted. Byte 3 equal to 0x31 selects the air-conditioning
		// frame.
		if((pduses.length>15) && (pduses[3] ==0X31))//空调
		{
			// When bit 0x08 of byte 4 is set, byte 9 is zeroed in the shared pduses buffer itself,
			// so every handler called later in this method sees the changed value.
			if ((pduses[4] & 0x08) > 0) {
				pduses[9] = 0x00;
			}
			// The rear air-conditioning view receives the frame before byte 15 and the last byte
			// are cleared, so it still sees the outside temperature and the final byte.
			if(HiworldGolfRearAircon.getInstance()!=null) {//带后空调
				HiworldGolfRearAircon.getInstance().initDataState(pduses);
			}
			
			// Keep the outside temperature as an unsigned value, for example byte 0xF0 becomes 240
			// and not -16, then clear it in the frame.
			hiworld_magotan_outtemp = pduses[15]&0xff;
			pduses[15] = 0x00;
			// Byte 15 and the final byte are zeroed before the hex string is built. This way a
			// change only in the outside temperature or in the final byte does not count as a new
			// air-conditioning state, and the view is not refreshed or relaunched for it.
			pduses[pduses.length-1] = 0x00;
			
			
			String str = ToolClass.bytesToHexString(pduses);
			// Only a changed frame is forwarded. pre_strAircon starts as null, so the first frame
			// always counts as a change.
			if(!str.equals(pre_strAircon)){
				pre_strAircon = str;
				if(HiworldGolfAircon.getInstance()!=null){
					HiworldGolfAircon.getInstance().initDataState(str,hiworld_magotan_outtemp);
				}else if(HiworldGolfRearAircon.rearaction==null){//如果未带后空调
					if(!str.equals(pre_strData)){
						ToolClass.createActivity(mContext,HiworldGolfAircon.class,
								"serviceBundleType", str);
					}
				}
			}
		}
		if (hiworldGolfDis.equals("35")
				&& Hiworld_GolfAircon_Set.getInstance() != null) {
			Hiworld_GolfAircon_Set.getInstance().initDataState(strData);
		}
		
		if (hiworldGolfDis.equals("16") && Hiworld_Dasauto_Ssydq.getInstance() != null) {
			Hiworld_Dasauto_Ssydq.getInstance().initData(pduses);
		}
		if ((hiworldGolfDis.equals("1e") || hiworldGolfDis.equals("1f"))
				&& (hiworldCarMaintain.getInstance() != null)) {
			hiworldCarMaintain.getInstance().initStateData(pduses);
		}
		if (hiworldGolfDis.equals("74") && (Hiworld_Golf_BaoJing.getInstance() != null)) {//报警
			Hiworld_Golf_BaoJing.getInstance().initStateData(pduses);
		}
		if (hiworldGolfDis.equals("75") && (Hiworld_Golf_BaoJing1.getInstance() != null)) {
			Hiworld_Golf_BaoJing1.getInstance().initStateData(pduses);
		}
		if (hiworldGolfDis.equals("77") && (Hiworld_Golf_BaoJing2.getInstance() != null)) {
			Hiworld_Golf_BaoJing2.getInstance().initStateData(pduses);
		}
		if (hiworldGolfDis.equals("48") && (Hiworld_Golf_Temps.getInstance() != null)) {
			Hiworld_Golf_Temps.getInstance().initStateData(pduses);
		}
		if ((hiworldGolfDis.equals("17") || hiworldGolfDis.equals("18"))
				&& (HiworldGolfCarinfo1.getInstance() != null)) {
			HiworldGolfCarinfo1.getInstance().initStateData(pduses);
		}
		if (hiworldGolfDis.equals("49")
				&& (Hiworld_Passat_mixed_Set.getInstance() != null)) {
			Hiworld_Passat_mixed_Set.getInstance().initStateData(pduses);
		}
		if (hiworldGolfDis.equals("88")
				&& (HiworldPassat_mixedCarinfo.getInstance() != null)) {
			HiworldPassat_mixedCarinfo.getInstance().initStateData(pduses);
		}
	}

	private void BJ20InfromationDis() {//BJ20
		if (Hiworld_BJ20.getInstance() != null) {
			Hiworld_BJ20.getInstance().initDataState(strData);
		}
	}

	private void Bagoo_Dj_BYD_S6Dis() {
		if (Dj_BYD_S6.getInstance() != null) {
			Dj_BYD_S6.getInstance().initDataState(strData);
		}
	}

	private void Xp_PajeroDis() {
		if (Xp_Pajero.getInstance() != null) {
			Xp_Pajero.getInstance().initDataState(strData);
		}
	}

	private void Xp_Pajero_InformationDis() {
		if (Xp_Pajero_Information.getInstance() != null) {
			Xp_Pajero_Information.getInstance().initDataState(strData);
		}
	}

	private void Xbs_AxelaDis(int mUser) {
		String Type = ToolClass.getDataType(1, pduses);
		if (Type.equals("05")) {
			// Byte 4 holds the CD state for type 05. A change whose low nibble is not 4 refreshes
			// the CD view.
			int temp = (pduses[4] & 0xff);
			if (temp != pre_cdstatus) {
				pre_cdstatus = temp;
				if (((temp) & 0x0f) != 0x04) {
					if (Xbs_Axela_CD.getInstance() != null) {
						Xbs_Axela_CD.getInstance().initDataState2(strData);
					}
				}
			}
			if (Xbs_Axela_CD.getInstance() != null) {
				Xbs_Axela_CD.getInstance().initDataState2(strData);
			}
		}
		if (Type.equals("06")) {
			if (Xbs_Axela_CD.getInstance() != null) {
				Xbs_Axela_CD.getInstance().initDataState(strData);
				
			}

		}
		if (Type.equals("05") || Type.equals("04")) {
			if (Xbs_Axela_CD.getInstance() != null) {
				Xbs_Axela_CD.getInstance().initDataState2(strData);
				if(Type.equals("04")){
					// For type 04, bit 0x80 of byte 3 tells whether to show the CD screen. Only
					// user 4011001 launches the activity.
					int temp = (pduses[3] & 0xff);//13 33 31 04 31 80 10
					if((temp & 0x80) ==0x80){
						if (mUser == 4011001) {
							ToolClass.createActivity(mContext, Xbs_Axela_CD.class,
									"serviceBundleType", strData);
						}
						// This call runs only inside the getInstance() != null check above, so the
						// instance it uses is not null at this point.
						Xbs_Axela_CD.getInstance().initDataState2(strData);
					}
				}
			}
		}
		// This repeats the 04 launch check outside the instance guard, so when the CD view already
		// exists, user 4011001 can get two activity launches for one frame.
		if (Type.equals("04")) {
			int temp = (pduses[3] & 0xff);//13 33 31 04 31 80 10
			if((temp & 0x80) ==0x80){
				if (mUser == 4011001) {
					ToolClass.createActivity(mContext, Xbs_Axela_CD.class,
							"serviceBundleType", strData);
				}
				if (Xbs_Axela_CD.getInstance() != null) {
					Xbs_Axela_CD.getInstance().initDataState2(strData);
				}
			}
		}
		if (Type.equals("0c")) {
			if(Xbs_Axela_Moment.getInstance()!=null){
				Xbs_Axela_Moment.getInstance().minuteRxDa(pduses);
			}
		}
		if (Type.equals("0b")) {
			if(Xba_Axela_History.getInstance()!=null){
				Xba_Axela_History.getInstance().HistoryRxDa(pduses);
			}
		}
		// The main Axela view receives every frame, whatever its type.
		if (Xbs_Axela.getInstance() != null) {
			Xbs_Axela.getInstance().RxData(pduses);
		}

	}

	private void NfckArrizdDis() {
		if (Djarrizd5_and_7.getInstance() != null) {
			Djarrizd5_and_7.getInstance().RxData(pduses);
		}
	}
	
	/**
	 * Toyota 信息处理
	 */
	private void HiworldToyotaDis() {
		String Type = ToolClass.getDataType(3, pduses);
		if (Type.equals("A6")) { // 音效信息
			if (HiworldToyotaSound.getInstance() != null) {
				HiworldToyotaSound.getInstance().initDataState(strData);
			}
		}
		if (Type.equals("62")) { // 车辆设置信息
			if (HiworldToyotaCarSet.getInstance() != null) {
				HiworldToyotaCarSet.getInstance().initDataState(strData);
			}
		}
		if (Type.equals("1f")) { // 车型图片、消耗信息
			if (HiworldToyotaHybird.getInstance() != null) {
				HiworldToyotaHybird.getInstance().initDataState(strData);
			}
		}

		if (Type.equals("13")) { // 当前瞬时油耗
			if (HiworldToyotaMoment.getInstance() != null) {
				HiworldToyotaMoment.getInstance().dynamicRxDa(strData);
			}
		}
		if (Type.equals("16")) { // 历史油耗
			if (HiworldToyotaHistory.getInstance() != null) {
				HiworldToyotaHistory.getInstance().HistoryRxDa(strData);
			}
		}
		// Types 13 and 17 both go to the fuel screen, through different handler methods.
		if (Type.equals("17")) { // 每分钟刷新油耗
			if (HiworldToyotaMoment.getInstance() != null) {
				HiworldToyotaMoment.getInstance().minuteDis(strData);
			}
		}
		if (Type.equals("48")) { // 温度信息
			if (HiworldToyotaTemp.getInstance() != null) {
				HiworldToyotaTemp.getInstance().initDataState(strData);
			}
		}
		// Types 12 and 18 both go to the info screen, which receives the raw bytes rather than
		// strData.
		if (Type.equals("12") || Type.equals("18")) { // 车辆、导航
			if (Hiworld_Toyota_Info.getInstance() != null) {
				Hiworld_Toyota_Info.getInstance().initDataState(pduses);
			}
		}
	}

	/**
	 * Haval coupe H6 信息处理
	 */
	private void H6CoupeDis() {
		HiworldCoupeMain.initDataState(strData);
	}

	/**
	 * Hiworld DasAuto 信息处理
	 */
	private void Hiworld_DasAuto_Dis() {
		HiworldDasautoMain.initDataState(pduses);
	}

	/**
	 * Honda 信息处理
	 */
	private void Hiworld_Honda_Dis() {
		HiworldHondaMain.initDataState(pduses);
	}

	/**
	 * Honda 雅阁 信息处理
	 */
	private void Hiworld_Accord_Dis() {
		HiworldAccordMain.initDataState(pduses);
	}

	/**
	 * 油耗 和 车速平均值
	 */
	private void hiworld_Honda_Oil_Dis() {
		// Frames shorter than 20 bytes are ignored. This also makes the byte 3 reads below safe.
		if (pduses.length >= 20) {
			if (pduses[3] == 0x16) {
				if (HiworldHondaDrivState.getInstance() != null) {
					// The drive state screen gets a fresh hex string built from the frame, while
					// the resume screen gets strData.
					HiworldHondaDrivState.getInstance().initDataState(ToolClass.bytesToHexString(pduses));
				}
				if (HiworldHondaStateResume.getInstance() != null) {
					HiworldHondaStateResume.getInstance().initDataState(strData);
				}
			}
			if (pduses[3] == 0x17) {
				if (HiworldHondaStateResume.getInstance() != null) {
					HiworldHondaStateResume.getInstance().initDataState(strData);
				}
			}
		}

	}

	/**
	 * 标致 信息处理
	 */
	private void HiworldPeugeotDis() {
		String dataType = ToolClass.getDataType(3, pduses);
		String data0 = ToolClass.getDataType(6, pduses);
		String data1 = ToolClass.getDataType(7, pduses);

		// Each type has its own minimum length check, so a short frame of a known type is dropped
		// before it reaches the screen.
		if (pduses.length > 15 && dataType.equals("31")) { // 空调信息
			if (HiworldBiaozhiAircon.getInstance() != null) {
				HiworldBiaozhiAircon.getInstance().setData(pduses);
			}
		}
		if (pduses.length > 5 && dataType.equals("71")) { // 控制是否显示
			if (HiworldBiaozhiStateSet.getInstance() != null) {
				// The last two arguments give the index range that this frame type updates. Other
				// types cover ranges such as 11 to 15, 20 to 29 and 30 to 31.
				HiworldBiaozhiStateSet.getInstance().initDataVisible(pduses, 0,
						11);
			}
		}
		if (pduses.length > 11 && dataType.equals("72")) { // 控制是否显示
			if (HiworldBiaozhiStateSet.getInstance() != null) {
				HiworldBiaozhiStateSet.getInstance().initDataVisible(pduses,
						11, 15);
				HiworldBiaozhiStateSet.getInstance().initDataVisible(pduses,
						20, 29);
				HiworldBiaozhiStateSet.getInstance().initDataVisible(pduses,
						30, 31);
        	}
		}
		if (pduses.length > 5 && dataType.equals("76")) { // 控制是否设置开关
       		if (HiworldBiaozhiStateSet.getInstance() != null) {
       			HiworldBiaozhiStateSet.getInstance().initDataState(pduses, 0,11);
      		}
       	}
		if (pduses.length > 11 && dataType.equals("79")) {	// 控制是否设置开关
			if (HiworldBiaozhiStateSet.getInstance() != null) {
				HiworldBiaozhiStateSet.getInstance().initDataState(pduses, 11, 16);
			}
			if (HiworldBiaozhiStateSet.getInstance() != null) {
				HiworldBiaozhiStateSet.getInstance().initDataState(pduses, 20, 33);
			}
		}
		// Type 85 updates both visibility and state for index 16, and it is also routed to the
		// caveat screen below.
		if (pduses.length > 5 && dataType.equals("85")) {	// 控制是否设置开关及是否显示
			if (HiworldBiaozhiStateSet.getInstance() != null) {
				HiworldBiaozhiStateSet.getInstance().initDataVisible(pduses, 16, 17);
				HiworldBiaozhiStateSet.getInstance().initDataState(pduses, 16, 17);
			}
		}
		if (pduses.length > 4 && dataType.equals("94")) {	// 控制是否设置开关
			if (HiworldBiaozhiStateSet.getInstance() != null) {
				HiworldBiaozhiStateSet.getInstance().initDataState(pduses, 17, 18);
			}
		}
		if (pduses.length > 6 && dataType.equals("c1")) {	// 控制是否设置开关
			if (HiworldBiaozhiStateSet.getInstance() != null) {
				HiworldBiaozhiStateSet.getInstance().initDataVisible(pduses, 18, 20);
				HiworldBiaozhiStateSet.getInstance().initDataState(pduses, 18, 20);
			}
		}
		if (pduses.length > 13 && dataType.equals("81")) { // 记忆车速
			if (HiworldBiaozhiMemSpeed.getInstance() != null) {
				HiworldBiaozhiMemSpeed.getInstance().initStateValue(strData);
			}
			// The value is saved to preferences even when the memory speed screen is not open.
			ToolClass.writeData("MemorySpeed", strData, hiworldBiaozhiSharedP);
		}
		if (pduses.length > 13 && dataType.equals("82")) { // 巡航车速
			if (HiworldBiaozhiCruiseSpeed.getInstance() != null) {
				HiworldBiaozhiCruiseSpeed.getInstance().initStateValue(strData);
			}
			ToolClass.writeData("CruiseSpeed", strData, hiworldBiaozhiSharedP);
		}
		// This only matches when type 11 carries bytes 6 and 7 equal to 14 and 01. If Page1 is not
		// open, it is started with strData passed in the bundle.
		if (dataType.equals("11") && data0.equals("14") && data1.equals("01")) { // 悦觉信息显示信息
			if (HiworldBiaozhiPage1.getInstance() != null) {
				HiworldBiaozhiPage1.getInstance().initDataState(strData);
			} else {
				ToolClass.createActivity(mContext, HiworldBiaozhiPage1.class,
						"serviceBundleType", strData);
			}
		}
		// Types 13, 14 and 15 go to Page1 here and to Page, SetMil and preferences below, one key
		// per page.
		if (dataType.equals("13") || dataType.equals("14")
				|| dataType.equals("15")) { // 设置信息
			if (HiworldBiaozhiPage1.getInstance() != null) {
				HiworldBiaozhiPage1.getInstance().initDataState(strData);
			}
		}

		if (dataType.equals("42") || dataType.equals("85")) { // 注意事项
			if (HiworldBiaozhiCaveat.getInstance() != null) {
				HiworldBiaozhiCaveat.getInstance().initDataState(pduses);
			}
		}
		if (dataType.equals("83")) { // 主界面
			if (HiworldBiaozhiMain.getInstance() != null) {
				HiworldBiaozhiMain.getInstance().initDataState(pduses);
			}
		}
		if (dataType.equals("13")) { // 页面信息
			if (HiworldBiaozhiPage.getInstance() != null) {
				HiworldBiaozhiPage.getInstance().initDataState(strData);
			}
			if (HiworldBiaozhiSetMil.getInstance() != null) {
				HiworldBiaozhiSetMil.getInstance().initDataStaut(strData);
			}
			ToolClass.writeData("biaozhi_page0", strData, hiworldBiaozhiSharedP);
		}
		if (dataType.equals("14")) { // 页面信息
			if (HiworldBiaozhiPage.getInstance() != null) {
				HiworldBiaozhiPage.getInstance().initDataState(strData);
			}
			if (HiworldBiaozhiSetMil.getInstance() != null) {
				HiworldBiaozhiSetMil.getInstance().initDataStaut(strData);
			}
			ToolClass.writeData("biaozhi_page1", strData, hiworldBiaozhiSharedP);
		}
		if (dataType.equals("15")) { // 页面信息
			if (HiworldBiaozhiPage.getInstance() != null) {
				HiworldBiaozhiPage.getInstance().initDataState(strData);
			}
			if (HiworldBiaozhiSetMil.getInstance() != null) {
				HiworldBiaozhiSetMil.getInstance().initDataStaut(strData);
			}
			ToolClass.writeData("biaozhi_page2", strData, hiworldBiaozhiSharedP);
		}
	}

	/**
	 * HAVAL H6 信息处理
	 */
	private void H6Dis() {

		// Byte 3 is read with no length check here.
		if (pduses[3] == 0x67) {	// 设置信息
			if (HiworldH6CarSet.getInstance() != null) {
				HiworldH6CarSet.getInstance().initDataState(pduses);
			}
		}
	}

	/**
	 * Raise Crosstour 信息处理
	 */
	private void RaiseCrosstourDis() {
		// Every Crosstour frame goes to the radio screen before the type dispatch below.
		if (CrosstourRadio.getInstance() != null) {
			CrosstourRadio.getInstance().RxData(pduses);
		}

		// Raise frames keep their type at index 1, while Hiworld frames use index 3.
		String type = ToolClass.getDataType(1, pduses);
		if (type.equals("33")) {

			if (HondaDrivState.getInstance() != null) {
				HondaDrivState.getInstance().initDataState(strData);
			}

			if (HondaStateResume.getInstance() != null) {
				HondaStateResume.getInstance().initDataState(strData);
			}
		}

		if (type.equals("32") || type.equals("14")) { // 车辆设置
			if (RaiseAccord10Carset.getInstance() != null) {
				RaiseAccord10Carset.getInstance().initDataState(pduses);
			}
		}
		if (type.equals("78") || type.equals("79")) {
			if (Raise_09_14_Odyssey_Main.getInstance() != null) {
				Raise_09_14_Odyssey_Main.getInstance().RXData(pduses);
			}
		}
		if (type.equals("25") ) {
			if (Raise_09_14_Odyssey_Park.getInstance() != null) {
				Raise_09_14_Odyssey_Park.getInstance().RXData(pduses);
			}
		}
		
		if (type.equals("77")) {
			ToolClass.bytesToHexString(pduses);
			if (Raise_09_14_Odyssey_Menu.getInstance() != null) {
				Raise_09_14_Odyssey_Menu.getInstance().RXData(pduses);
			}
		}
		// Types 7b and 03 close the Odyssey menu through its static field, not through
		// getInstance.
		if (type.equals("7b") || type.equals("03")) {
			if (Raise_09_14_Odyssey_Menu.raise_09_14_Odyssey_Menu != null) {
				Raise_09_14_Odyssey_Menu.raise_09_14_Odyssey_Menu.finish();
			}
		}
		if (type.equals("03") || type.equals("04") || type.equals("07") || type.equals("7A")) {
			if (Raise_09_14_Odyssey_Radio.getInstance() != null) {
				Raise_09_14_Odyssey_Radio.getInstance().RXData(pduses);
			}
		}
		if (type.equals("7b") ) {
			if (Raise_09_14_Odyssey_Media.getInstance() != null) {
				Raise_09_14_Odyssey_Media.getInstance().RXData(pduses);
			}
		}
		
		if (type.equals("7b")) {
			// For frame type 7b, byte 3 selects the action: 0x04 opens the media screen only if it
			// is not already shown, and 0x05 starts the external music app and then closes the
			// media screen. Masking with 0xff turns the signed byte into 0 to 255 so it can be
			// compared with the case values.
			int temp = pduses[3] & 0xff;
			switch (temp) {
			case 0x04:
				if (Raise_09_14_Odyssey_Media.getInstance() == null) {
					ToolClass.createActivity(mContext, Raise_09_14_Odyssey_Media.class, "BroadcastBundle", strData);
				}
				break;
			case 0x05:
				ExternalApp("com.acloud.stub.localmusic", "com.acloud.stub.localmusic.QtActivity");
				if (Raise_09_14_Odyssey_Media.getInstance() != null) {
					Raise_09_14_Odyssey_Media.getInstance().finish();
				}
				break;
			default:
				break;
			}
		}
		
		if (type.equals("7a")) {
			// For frame type 7a, byte 3 equal to zero sends setting 103 or 102 depending on the
			// audio port, and any other value sends 100.
			if ((pduses[3] & 0xff) == 0x00) {
				if (CanbusParams.getAudioPort() == 0) {
					ToolClass.sendVolto1701Setting(mContext,103);
				} else {
					ToolClass.sendVolto1701Setting(mContext,102);
				}
			} else {
				ToolClass.sendVolto1701Setting(mContext,100);
			}
		}
	}

	/**
	 * BaGoo_CROWN 信息处理
	 */
	private void Bagoo_CROWN_RadioDis() {
		String dataType = ToolClass.getDataType(1, pduses);

		if (dataType.equals("1c")) {	// 主机电源 开关机
			// This stores the same array reference, not a copy, so the saved frame changes if that
			// array is later written to.
			pduses_one = pduses;
			// This assumes strData holds at least four space-separated tokens. Token 3 equal to
			// "00" means the head unit is off, and anything else means it is on.
			String[] data = strData.split(" ");
			if (data[3].equals("00")) {
				bagoo_isPower = 0;	// 主机关机
			} else {
				bagoo_isPower = 1;	// 主机开机
			}
		}
		if(dataType.equals("31")){	// 胎压
			pduses_two = pduses;
		}
		
		// These screens receive every Bagoo frame whatever its type, and each one filters the
		// frames itself.
		if (Bagoo_CROWN_Radio.getInstance() != null) {
			Bagoo_CROWN_Radio.getInstance().RxData(pduses);
		}
		if (Bagoo_CROWN_13_Radio.getInstance() != null) {
			Bagoo_CROWN_13_Radio.getInstance().RxData(pduses);
			Bagoo_CROWN_13_Radio.getInstance().initDataState2(strData);
		}
		if (Bagoo_CROWN_Cd.getInstance() != null) {
			Bagoo_CROWN_Cd.getInstance().initDataState2(strData);
		}
		if (dataType.equals("1b")) { // 空调信息
			if (Bagoo_CROWN_Air.getInstance() != null) {
				Bagoo_CROWN_Air.getInstance().RxData(pduses);
			} else {
				if (Bagoo_CROWN_Air.getInstance() != null) {
					Bagoo_CROWN_Air.getInstance().RxData(pduses);
				}
			}
		}
		if (Bagoo_CROWNSoundSet.getInstance() != null) {

			Bagoo_CROWNSoundSet.getInstance().initDataState(pduses);
		}
		if (Bagoo_CROWN_12_Main.getInstance() != null) {
			Bagoo_CROWN_12_Main.getInstance().initDataState(pduses);
		}

		if (Bagoo_CROWN_14_Set.getInstance() != null) {
			Bagoo_CROWN_14_Set.getInstance().initDataState(pduses);
			Bagoo_CROWN_14_Set.getInstance().rxdata(pduses);
		}
	}

	/**
	 * 天籁 信息
	 */
	private void teanaDis() {

		if (XinpuTeanaRadio.getInstance() != null) {
			XinpuTeanaRadio.getInstance().RxData(pduses);
		}
		if (XinpuTeanaMusic.getInstance() != null) {
			XinpuTeanaMusic.getInstance().RxData(pduses);
		}
		if (XinpuTeanaSound.getInstance() != null) {
			XinpuTeanaSound.getInstance().RxData(pduses);
		}

		// Only frames whose byte 1 is 0x10 carry the Teana source mode.
		if ((pduses[1] &0xff) == 0x10) {
			// Only the low four bits of byte 3 pick the source mode, so 0x12 and 0x02 both mean
			// music.
			int type = pduses[3] & 0x0f;
			// Screens are switched only when the mode changes, so repeated frames with the same
			// mode do not reopen or close activities. The field starts at 0, so a first frame with
			// mode 0 causes no switch.
			if (xp_teana_model != type) {
				xp_teana_model = type;
				// Each mode closes the other Teana screens before opening its own, so at most one
				// of radio and music stays open. Mode 0x03 only closes all three and opens
				// nothing.
				switch (type) {
				case 0x01: // 收音
					if (XinpuTeanaMusic.getInstance() != null) {
						XinpuTeanaMusic.getInstance().finish();
					}
					if (XinpuTeanaMain.getInstance() != null) {
						XinpuTeanaMain.getInstance().finish();
					}
					if (XinpuTeanaRadio.getInstance() == null) {
						ToolClass.createActivity(mContext,XinpuTeanaRadio.class, "serviceBundleType",strData);
					}
					break;
				case 0x02: // 音乐
					if (XinpuTeanaRadio.getInstance() != null) {
						XinpuTeanaRadio.getInstance().finish();
					}
					if (XinpuTeanaMain.getInstance() != null) {
						XinpuTeanaMain.getInstance().finish();
					}
					if (XinpuTeanaMusic.getInstance() == null) {
						ToolClass.createActivity(mContext,XinpuTeanaMusic.class, "serviceBundleType",strData);
					}
					break;
				case 0x03: // car
					if (XinpuTeanaMusic.getInstance() != null) {
						XinpuTeanaMusic.getInstance().finish();
					}
					if (XinpuTeanaRadio.getInstance() != null) {
						XinpuTeanaRadio.getInstance().finish();
					}
					if (XinpuTeanaMain.getInstance() != null) {
						XinpuTeanaMain.getInstance().finish();
					}
					break;
				}
			}
		}
	}

	/**
	 * 力帆 信息处理
	 **/
	private void lifanDis() {
		if (LiFanMain.getInstance() != null) {
			LiFanMain.getInstance().setData(pduses);
		}
	}
	/******************** 彪老虎新版标志ES ********************/
	private void XbsBiaozhiDis(int mCanbusUser) {
		String mDataType = ToolClass.getDataType(1, pduses);
		String mData = ToolClass.getDataType(3, pduses);
		String mDataSwitch = ToolClass.getDataType(4, pduses);
		if (mDataType.equals("09")) {
			if (XbsBiaozhiWarn.getInstance() != null) {
				XbsBiaozhiWarn.getInstance().setData(strData);
			}
		}
		// This is a separate if, not part of the chain above, so a 09 frame still runs through the
		// else-if chain and matches nothing there.
		if (mDataType.equals("0c")) {
			if (XbsBiaozhiAircon.getInstance() != null) {
				XbsBiaozhiAircon.getInstance().setData(strData);
			}
			// The air conditioning popup is only opened for user codes 4008010 and 4008011, and
			// only while xbsAirconNodis is set.
			if (xbsAirconNodis) {
				if (mCanbusUser == 4008010
						|| mCanbusUser == 4008011) {
					if (XbsBiaozhiAirconContral.getInstance() != null) {
						XbsBiaozhiAirconContral.getInstance().setData(strData);
					} else {
						ToolClass.createActivity(mContext,
								XbsBiaozhiAirconContral.class,
								"serviceBundleType", strData);
					}
				}
			}
		} else if (mDataType.equals("0a")) {
			if (XbsBiaozhiStateSet.getInstance() != null) {
				XbsBiaozhiStateSet.getInstance().setData(strData);
			}

		} else if (mDataType.equals("17")) {
			if (XbsBiaozhiLocalStateSet.getInstance() != null) {
				XbsBiaozhiLocalStateSet.getInstance().setData(strData);
			}
		} else if (mDataType.equals("18")) {
			if (XbsBiaozhiTirePressureSet.getInstance() != null) {
				XbsBiaozhiTirePressureSet.getInstance().setData(strData);
			}
		} else if (mDataType.equals("0e")) {
			if (XbsBiaozhiFunction.getInstance() != null) {
				XbsBiaozhiFunction.getInstance().setData(strData);
			}
		} else if (mDataType.equals("0d")) {
			if (XbsBiaozhiMemSpeed.getInstance() != null) {
				XbsBiaozhiMemSpeed.getInstance().initStateValue(strData);
			}
		} else if (mDataType.equals("12")) {
			if (XbsBiaozhiCruiseSpeed.getInstance() != null) {
				XbsBiaozhiCruiseSpeed.getInstance().initStateValue(strData);
			}
		} else if (mDataType.equals("13")) {
			if (XbsBiaozhiSpeed.getInstance() != null) {
				XbsBiaozhiSpeed.getInstance().initStateValue(strData);
			}
		} else if (mDataType.equals("02")) {
			if (mData.equals("09") && mDataSwitch.equals("01")) {
				xbs_page_sw = true;
				// Each page key press with switch 01 steps the page 0, 1, 2, then back to 0, and
				// marks the page display as open.
				xbs_page_data++;
				if (xbs_page_data >= 3) {
					xbs_page_data = 0;
				}
				if (XbsBiaozhiPage.getInstance() != null) {
					XbsBiaozhiPage.getInstance().changePage(strData);
				} else {
					ToolClass.createActivity(mContext, XbsBiaozhiPage.class,
							"serviceBundleType", strData);
				}
			}
		} else if (mDataType.equals("05") || mDataType.equals("06")
				|| mDataType.equals("07")) {
			// Frames 05 to 07 are only forwarded after a page key press has opened the page
			// display.
			if (xbs_page_sw) {
				if (XbsBiaozhiPage.getInstance() != null) {
					XbsBiaozhiPage.getInstance().initDataState(strData);
				} else {
					ToolClass.createActivity(mContext, XbsBiaozhiPage.class,
							"serviceBundleType", strData);
				}
			}

		}
	}

	// 东风AX7
	private void BagooCmlAx7Dis() {
		if (ToolClass.getDataType(1, pduses).equals("21")) {
			if (BagooCmlMain.getInstance() != null) {
				BagooCmlMain.getInstance().initDataState(strData);
			}
		}
	}

	// 自由侠 标志 es
	private void XbsZyxDis() {
		if (XbsZyxSet.getInstance() != null) {
			XbsZyxSet.getInstance().RxData(pduses);
		}
	}

	private void xinpuHyDis() {
		int mIndex = (pduses[1] & 0xff);
	}

	// 长安CS75 es
	private void changanCs75Dis() {
		if (ToolClass.getDataType(1, pduses).equals("52")) {
			if (ChanganSet.getInstance() != null) {
				ChanganSet.getInstance().initDataState(strData);
			}
		}
		if ((pduses[1] & 0xff) == 0x3a) {
			String data1 = ToolClass.getDataType(4, pduses);
			String data2 = ToolClass.getDataType(5, pduses);
			// Bytes 4 and 5 are joined as hex text and read as one number, e.g. "01" + "2c" gives
			// 0x012c = 300.
			int maintain = ToolClass.bytesToHexInteger(data1 + data2);
			if(ChanganMaintain.changanMaintain!=null){
				ChanganMaintain.getInstance().RxData(pduses);
			}
			changanCs75Svae(maintain);
		}
	}

	/**
	 * Writes to storage only when the remaining maintenance value changes, which avoids a write on
	 * every repeated frame.
	 */
	private void changanCs75Svae(int maintain) {
		if (maintain != m_remain_maintain) {
			ChanganUtils.getInstance(CanbusService.this).setRemainMaintain(
					maintain);
			m_remain_maintain = maintain;
		}
	}

	private void Changan_Cs75Init() {
		// Seeds the cached value from storage so the first equal frame after start causes no
		// write.
		m_remain_maintain = ChanganUtils.getInstance(CanbusService.this)
				.getRemainMaintain();
	}

	// 凯肯自由侠 标志
	private void XpJeepZyxDis() {
		if (ToolClass.getDataType(1, pduses).equals("40")) {
			if (XpZyxMain.getInstance() != null) {
				XpZyxMain.getInstance().initDataState(strData);
			}
		}

	}

	// 丰田

	private void toyotaInit() {

		// Array sizes 15, 6 and 5 must match the loops in toyotaRxData and toyotaSave, or those
		// loops overrun.
		ty_minDa = new int[15];
		ty_hisDa = new int[6];
		ty_tpDa = new int[5];
		for (int i = 0; i < 15; i++) {
			ty_minDa[i] = SharedPreferences.getInt("ty_minDa" + i, 0);
		}
		ty_dyDa = SharedPreferences.getInt("ty_dyDa", 0);
		ty_carSpeed = SharedPreferences.getInt("ty_carSpeed", 0);
		ty_carTimeed = SharedPreferences.getInt("ty_carTimeed", 0);
		ty_carTime = SharedPreferences.getInt("ty_carTime", 0);
		ty_carUnit = SharedPreferences.getInt("ty_carUnit", 0);
		ty_minUnit = SharedPreferences.getInt("ty_minUnit", 0);
		// The pre_ copies hold the loaded unit so a later unit change can be detected against it.
		ty_pre_minUnit = ty_minUnit;
		for (int i = 0; i < 6; i++) {
			ty_hisDa[i] = SharedPreferences.getInt("ty_hisDa" + i, 0);
		}
		ty_hisunit = SharedPreferences.getInt("ty_hisunit", 0);
		ty_pre_hisunit = ty_hisunit;
		ty_tpunit = SharedPreferences.getInt("ty_tpunit", 0);
		ty_tpcardis = SharedPreferences.getInt("ty_tpcardis", 0);
		ty_tpison = SharedPreferences.getInt("ty_tpison", 0);
		ty_tpbackon = SharedPreferences.getInt("ty_tpbackon", 0);
		for (int i = 0; i < 5; i++) {
			ty_tpDa[i] = SharedPreferences.getInt("ty_tpDa" + i, 0);
		}
		ty_hydis = SharedPreferences.getInt("ty_hydis", 0);
		ty_hybat = SharedPreferences.getInt("ty_hybat", 0);
		ty_hymotor = SharedPreferences.getInt("ty_hymotor", 0);
	}

	private void Hiworld_Accord_9_Dis() {
		// Byte 3 holds the command; each branch also checks a minimum frame length before handing
		// the frame on, e.g. 17 bytes for 0x11 and 20 for 0x17.
		if (pduses != null) {
			if (Hiworld_Accord_9_Main.getInstance() != null) {
				if ((pduses[3] & 0xFF) == 0x11
						&& (pduses.length >= 17)) {
					Hiworld_Accord_9_Main.getInstance().initData(pduses);
				}
			}
			if (HiworldAccordCarSet.getInstance() != null) {
				// 0x65车身控制
				if ((pduses[3] & 0xFF) == 0x65
						&& (pduses.length >= 5)) {
					HiworldAccordCarSet.getInstance().initDataState(
							ToolClass.bytesToHexString(pduses));
				}
				// 0x66车窗 便捷功能
				if ((pduses[3] & 0xFF) == 0x66
						&& (pduses.length >= 5)) {
					HiworldAccordCarSet.getInstance().initDataState(
							ToolClass.bytesToHexString(pduses));
				}
				// ox67车灯
				if ((pduses[3] & 0xFF) == 0x67
						&& (pduses.length >= 5)) {
					HiworldAccordCarSet.getInstance().initDataState(
							ToolClass.bytesToHexString(pduses));
				}
				// ox68车门锁
				if ((pduses[3] & 0xFF) == 0x68
						&& (pduses.length >= 5)) {
					HiworldAccordCarSet.getInstance().initDataState(
							ToolClass.bytesToHexString(pduses));
				}
				// 0x75悬挂、 动力 前大灯、车窗
				if ((pduses[3] & 0xFF) == 0x75
						&& (pduses.length >= 5)) {
					HiworldAccordCarSet.getInstance().initDataState(
							ToolClass.bytesToHexString(pduses));
				}
				// 0xE8 空调
				if ((pduses[3] & 0xFF) == 0xE8
						&& (pduses.length >= 7)) {
					HiworldAccordCarSet.getInstance().initDataState(
							ToolClass.bytesToHexString(pduses));
				}
			}

			if (Hiworld_Accord_9_Oil.getInstance() != null) {
				// 0x16 油耗
				if ((pduses[3] & 0xFF) == 0x16
						&& (pduses.length >= 17)) {
					Hiworld_Accord_9_Oil.getInstance().initData16(pduses);
				}
				// 0x17 油耗
				if ((pduses[3] & 0xFF) == 0x17
						&& (pduses.length >= 20)) {
					Hiworld_Accord_9_Oil.getInstance().initData17(pduses);
				}
			}

			if (Hiworld_Accord_9_Radio.getInstance() != null) {
				if ((pduses[3] & 0xFF) == 0x84 || (pduses[3] & 0xFF) == 0x85
						|| (pduses[3] & 0xFF) == 0x87
						|| (pduses[3] & 0xFF) == 0x88
						|| (pduses[3] & 0xFF) == 0x89
						|| (pduses[3] & 0xFF) == 0x8A) {

					Hiworld_Accord_9_Radio.getInstance().initDataState(pduses);
				}
			}

		}

	}

	private void Raise_17_Lexus_NX200_Dis(byte[] da) {

		String mData = ToolClass.getDataType(1, da);

		toyotaRxData(da, mData);
		if ((da[1] & 0xFF) == 0x21) {
			toyoTaDis(1);
		}
		if ((da[1] & 0xFF) == 0x22) {
			toyoTaDis(2);
		}
		if ((da[1] & 0xFF) == 0x23) {
			toyoTaDis(4);
		}
		if ((da[1] & 0xFF) == 0x24) {
			int door = (da[4] & 0x02);
			if (door == 0x02) {
				isIgOn = true;
			} else {
				isIgOn = false;
			}
			// As in toyotaDis, the door bit result is overwritten and isIgOn always ends true.
			isIgOn = true;
			toyoTaDis(0);
		}
		if ((da[1] & 0xFF) == 0x25) {
			toyoTaDis(5);
		}
		if ((da[1] & 0xFF) == 0x26) {
			if (ToyotaCarSetNew.getInstance() != null) {
				ToyotaCarSetNew.getInstance().RxData(da, mCanbusUser);
			}

		}
		if ((da[1] & 0xFF) == 0x27) {
			toyoTaDis(3);
		}
		if ((da[1] & 0xFF) == 0x31) {
			if (Raise_17_Lexus_NX200_Sound.getInstance() != null) {
				Raise_17_Lexus_NX200_Sound.getInstance().initData(da);
			}

		}
		if ((da[1] & 0xFF) == 0x61) {
			if (Raise_13_Crown_CD.getInstance() == null) {
				// When the CD screen is not open, a CD frame starts it instead of being delivered,
				// so that first frame is not processed.
				ToolClass.startActivity1(mContext, Raise_13_Crown_CD.class);
			} else {
				Raise_13_Crown_CD.getInstance().RxData(da);
			}
		}
		if ((da[1] & 0xFF) == 0x62 && (da[3] & 0xFF) == 0x02) {
			if (Raise_13_Crown_CD.getInstance() == null) {
				ToolClass.startActivity1(mContext, Raise_13_Crown_CD.class);
			} else {
				Raise_13_Crown_CD.getInstance().RxData(da);
			}
		}
	}

	// 丰田新款
	private void toyotaDis() {

		String mData = ToolClass.getDataType(1, pduses);

		toyotaRxData(pduses, mData);
		if (((mData.equals("26")) || (mData.equals("52"))
				|| (mData.equals("50")) || (mData.equals("28")))) {

			if (Raise_Camry_Set.getInstance() != null) {
				Raise_Camry_Set.getInstance().RxData(pduses);
				// Only after the settings screen has consumed frame 0x28 is bit 0x10 of byte 4
				// cleared and the last byte zeroed; later handlers in this method see the altered
				// frame, so moving this block changes what they receive.
				if (pduses[1] == 0x28) {
					pduses[4] = (byte) (pduses[4] & 0xef);
					pduses[pduses.length - 1] = 0;
				}
			}
		}
		if (mData.equals(ToyotaOriginal.getToyotaDoorType())) {

			int door = (pduses[4] & 0x02);
			if (door == 0x02) {
				isIgOn = true;
			} else {
				isIgOn = false;
			}
			// The door bit result is overwritten here, so isIgOn is always true after a door
			// frame.
			isIgOn = true;
			// Called twice in a row; each call with 0 refreshes every Toyota screen that is open.
			toyoTaDis(0);
			toyoTaDis(0);
		} else if (mData.equals(ToyotaOriginal.getToyotaSpeedType())) {
			toyoTaDis(1);
		} else if (mData.equals("22")) {
			toyoTaDis(2);
		} else if (mData.equals(ToyotaOriginal.getToyotaMomentType())) {
			toyoTaDis(3);
		} else if (mData.equals("23")) {
			toyoTaDis(4);
		} else if (mData.equals("25")) {
			toyoTaDis(5);
		} else if (mData.equals("1f")) {
			if (ToyotaOriginal.getInstance() != null) {
				if (ToyotaHybird.getInstance() != null) {
					ToyotaHybird.getInstance().HyBirdRxDa();
				}
			}
		}
		if (ToyotaCarSetNew.getInstance() != null) {
			ToyotaCarSetNew.getInstance().RxData(pduses, mCanbusUser);
		}

		if (((mData.equals(ToyotaOriginal.getToyotaSoundType()))
				|| (mData.equals("32")))
				&& ToyotaSoundSet.getInstance() != null) {
			ToyotaSoundSet.getInstance().initDataState(strData);
		} else {
			if (ToyotaOriginal.getXbsPradoRadarSet(mData)) {
				if (ToyotaCarset.getInstance() != null) {
					ToyotaCarset.getInstance().initXbsStateValue(strData);
					// Same 0x28 rewrite as above; it only happens when the radar settings screen
					// is open, and it mutates the shared pduses buffer for every later reader.
					if (pduses[1] == 0x28) {
						pduses[4] = (byte) (pduses[4] & 0xef);
						pduses[pduses.length - 1] = 0;
					}
				}
			}
		}

		if (Raise_21_Levin_Set.getInstance() != null) {
			Raise_21_Levin_Set.getInstance().RxData(pduses);
			// Same 0x28 rewrite again; since the mask is idempotent, running it more than once in
			// one pass gives the same bytes.
			if (pduses[1] == 0x28) {
				pduses[4] = (byte) (pduses[4] & 0xef);
				pduses[pduses.length - 1] = 0;
			}
		}
		// 皇冠
		if (Raise_13_Crown_CD.getInstance() != null) {
			Raise_13_Crown_CD.getInstance().RxData(pduses);
		}
		if (BinaruiToyotaRadio.getInstance() != null) {
			BinaruiToyotaRadio.getInstance().initData(pduses);
		}
	}

	/**
	 * id 0 refreshes all screens; 1 instant, 2 dynamic, 3 segment, 4 history, 5 tyre pressure.
	 * Screens that are not open are skipped.
	 */
	private void toyoTaDis(int id) {
		// 瞬时油耗
		if (id == 1 || id == 0) {
			if (ToyotaMoment.getInstance() != null) {
				ToyotaMoment.getInstance().carstrDis();
			}
		}
		// 动态油耗
		if (id == 2 || id == 0) {
			if (ToyotaMoment.getInstance() != null) {
				ToyotaMoment.getInstance().dynamicRxDa();

			}
		}
		// 分段油耗
		if (id == 3 || id == 0) {
			if (ToyotaMoment.getInstance() != null) {
				ToyotaMoment.getInstance().minuteRxDa();
			}
		}
		// 历史统计
		if (id == 4 || id == 0) {
			if (ToyotaHistory.getInstance() != null) {
				ToyotaHistory.getInstance().HistoryRxDa();
			}
		}
		// 胎压
		if (id == 5 || id == 0) {
			if (ToyotaOriginal.getInstance() != null) {
				if (ToyotaTmps.getInstance() != null) {
					ToyotaTmps.getInstance().tmpsRxDa();
				}
			}
		}
	}

	/**
	 * Decodes a Toyota frame into the static ty_* fields before any screen is refreshed, so
	 * screens read the new values; da[1] selects the frame type.
	 */
	private void toyotaRxData(byte[] da, String mData) {
		if (mData.equals(ToyotaOriginal.getToyotaMomentType())) {
			// //////分段
			ty_minUnit = getArrayData(da, 3) & 0xFF;
			int nDa = 1;
			// Each of the 15 values is two bytes starting at index 4; nDa runs 1, 3, 5, ... so
			// pairs are (4,5), (6,7), (8,9) up to (32,33), and they are stored in reverse, so the
			// first pair lands in ty_minDa[14].
			for (int i = 0; i < 15; i++) {
				int Da = ToolClass.getTwoByteToInt(
						getArrayData(da, nDa + 3),
						getArrayData(da, nDa + 3 + 1));
				// A raw 0xffff marks an invalid reading and is stored as 0, so a saved 0 cannot be
				// told apart from a missing value.
				if (Da == 0xffff) {
					Da = 0;
				}
				ty_minDa[15 - i - 1] = Da;
				nDa = (i + 1) * 2 + 1;
			}

		} else if (mData.equals("22")) {
			// //////动态
			ty_minUnit = getArrayData(da, 3) & 0xFF;
			ty_dyDa = ToolClass.getTwoByteToInt(getArrayData(da, 4),
					getArrayData(da, 5));
			if (ty_dyDa == 0xffff) {
				ty_dyDa = 0;
			}
		} else if (mData.equals(ToyotaOriginal.getToyotaSpeedType())) {
			// /////瞬时
			ty_carSpeed = ToolClass.getTwoByteToInt(getArrayData(da, 3),
					getArrayData(da, 4));
			ty_carTimeed = ToolClass.getTwoByteToInt(getArrayData(da, 5),
					getArrayData(da, 6));
			ty_carTime = ToolClass.getTwoByteToInt(getArrayData(da, 7),
					getArrayData(da, 8));
			ty_carUnit = getArrayData(da, 9);
		} else if (mData.equals("23")) {
			// //////历史
			ty_hisunit = getArrayData(da, 3) & 0xFF;
			int nDa = 1;
			// Same layout as the segment loop but for 6 values at (4,5) up to (14,15), stored in
			// order rather than reversed.
			for (int i = 0; i < 6; i++) {
				int Da = ToolClass.getTwoByteToInt(
						getArrayData(da, nDa + 3),
						getArrayData(da, nDa + 3 + 1));
				if (Da == 0xffff) {
					Da = 0;
				}
				ty_hisDa[i] = Da;
				nDa = (i + 1) * 2 + 1;
			}

		} else if (mData.equals("25")) {
			// ///胎压
			int data = getArrayData(da, 3) & 0xFF;
			if ((data & 0x80) == 0x80) {
				ty_tpison = 1;
			} else {
				ty_tpison = 0;
			}
			if ((data & 0x04) == 0x04) {
				ty_tpcardis = 1;
			} else {
				ty_tpcardis = 0;
			}
			if ((data & 0x20) == 0x20) {
				ty_tpbackon = 1;
			} else {
				ty_tpbackon = 0;
			}
			// Low two bits give the pressure unit, 0 to 3; bits 0x80, 0x04 and 0x20 are the
			// separate on, car display and back flags.
			ty_tpunit = (data & 0x03);
			for (int i = 0; i < 5; i++) {
				ty_tpDa[i] = getArrayData(da, 4 + i) & 0xFF;
			}

		} else if (mData.equals("1f")) {
			int data = getArrayData(da, 3) & 0xFF;
			if ((data & 0x80) == 0x80) {
				ty_hydis = 1;
			} else {
				ty_hydis = 0;
			}

			// Low nibble is the battery level, 0 to 15; bit 0x80 is the display flag.
			ty_hybat = (data & 0x0f);
			ty_hymotor = getArrayData(da, 4) & 0xff;
		}
	}

	/**
	 * Bounds-checked read: any index outside the array returns 0, so short frames decode as zeros
	 * instead of throwing; callers cannot tell a real 0 byte from a missing one.
	 */
	private byte getArrayData(byte[] mArr, int index) {
		if (index < mArr.length && index >= 0) {
			return mArr[index];
		} else {
			return 0;
		}
	}

	/**
	 * Writes one group of the decoded values to preferences, or all groups for id 0; keys match
	 * those read in toyotaInit. ty_tpbackon is read there but not written here.
	 */
	private void toyotaSave(int id) {
		SharedPreferences.Editor SharedPreferencesEdit = SharedPreferences.edit();
		if (id == 1 || id == 0) {
			SharedPreferencesEdit.putInt("ty_dyDa", ty_dyDa);
			SharedPreferencesEdit.putInt("ty_carSpeed", ty_carSpeed);
			SharedPreferencesEdit.putInt("ty_carTimeed", ty_carTimeed);
			SharedPreferencesEdit.putInt("ty_carTime", ty_carTime);
			SharedPreferencesEdit.putInt("ty_carUnit", ty_carUnit);
			SharedPreferencesEdit.putInt("ty_minUnit", ty_minUnit);
			for (int i = 0; i < 15; i++) {
				SharedPreferencesEdit.putInt("ty_minDa" + i, ty_minDa[i]);
			}
		}
		if (id == 2 || id == 0) {
			for (int i = 0; i < 6; i++) {
				SharedPreferencesEdit.putInt("ty_hisDa" + i, ty_hisDa[i]);
			}
			SharedPreferencesEdit.putInt("ty_hisunit", ty_hisunit);

		}

		if (id == 3 || id == 0) {
			SharedPreferencesEdit.putInt("ty_tpison", ty_tpison);
			SharedPreferencesEdit.putInt("ty_tpunit", ty_tpunit);
			SharedPreferencesEdit.putInt("ty_tpcardis", ty_tpcardis);
			for (int i = 0; i < 5; i++) {
				SharedPreferencesEdit.putInt("ty_tpDa" + i, ty_tpDa[i]);
			}
		}

		if (id == 4 || id == 0) {
			SharedPreferencesEdit.putInt("ty_hybat", ty_hybat);
			SharedPreferencesEdit.putInt("ty_hymotor", ty_hymotor);
		}

		SharedPreferencesEdit.commit();
	}
	
	/**
	 * 初始化定时器
	 */
	private void toyotaOnTimer() {
		// The previous timer is cancelled before a new one is made, so only one 10 s task is
		// pending at a time.
		if (mToyotaTimer != null) {
			mToyotaTimer.cancel();
		}
		mToyotaTimer = new Timer();
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				mHandler.sendEmptyMessage(1);
				end();
			}

			// The timer cancels itself after its single run, which stops the Timer thread once
			// message 1 has been posted.
			private void end() {
				mToyotaTimer.cancel();
			}
		};
		mToyotaTimer.schedule(task, 10000);
	}
	
	
	/**
	 *  bagoo 初始数据下发,无保存数据时下发默认值并保存
	 */
	private void bagooDdis() {
		byte[] temp = new byte[20];
		byte[] temp_test = new byte[10];
		int i, tempValue = 0;
		int[] voicArray = new int[6];

		aSharedPreferences_BagooInit = getSharedPreferences("jeep_data_finaname", Context.MODE_PRIVATE);
		
		String strItemName_1 = JeepCarInfo.readData_BagooInit("03", aSharedPreferences_BagooInit);
    	if((strItemName_1 == null) || strItemName_1.equals("empty")){
    		
			// The 0x90 / 0x03 request is sent before the value frame, on both the first-run path
			// and the saved-data path.
			temp[0] = 0x4;
			temp[1] = (byte) 0x90;
			temp[2] = 0x01;
			temp[3] = 0x03;
			ToolClass.sendDataToCan(mContext, temp);
    		
			//发默认初始数值
			temp[0] = 0x8;
			temp[1] = (byte) 0x93;
			temp[2] = 0x06;
			temp[3] = 0x14;
			temp[4] = 0xa;
			temp[5] = 0xa;
			temp[6] = 0xa;
			temp[7] = 0xa;
			temp[8] = 0xa;
			ToolClass.sendDataToCan(mContext, temp);
    		
    		//初始化数据
    		voicArray[0] = 0x14;
    		voicArray[1] = 0xa;
    		voicArray[2] = 0xa;
    		voicArray[3] = 0xa;
    		voicArray[4] = 0xa;
    		voicArray[5] = 0xa;
    		JeepCarInfo.typeSaveData_BagooInit(voicArray,aSharedPreferences_BagooInit);
    	
    	}else{
    		// A saved record is a space-separated string, and its second field holds the data
    		// type; a record with no space makes index 1 throw.
    		String mDataType = strItemName_1.split(" ")[1]; 
    		String[] binArr = ToolClass.splitDataStr(strItemName_1);
    		
    		if (mDataType.equals("03")) {
    			
    			temp[0] = 0x4;
    			temp[1] = (byte) 0x90;
    			temp[2] = 0x01;
    			temp[3] = 0x03;
    			ToolClass.sendDataToCan(mContext, temp);

    			// Six saved values are read into slots 3..8 of temp_test. The frame below sends
    			// them in the order 3, 7, 8, 4, 5, 6, so the saved order and the sent order
    			// differ. This mapping must match the order used by typeSaveData_BagooInit.
    			for (i = 0; i < 6; i++) {
    				tempValue = ToolClass.getDecimalism(binArr[i]);
    				temp_test[i+3] = (byte) tempValue;
    			}

    			// 按保存的数值下发
    			temp[0] = 0x8;
    			temp[1] = (byte) 0x93;
    			temp[2] = 0x06;
    			temp[3] = temp_test[3];
    			temp[4] = temp_test[7];
    			temp[5] = temp_test[8];
    			temp[6] = temp_test[4];
    			temp[7] = temp_test[5];
    			temp[8] = temp_test[6];
    			ToolClass.sendDataToCan(mContext, temp);
    			return;
    		}
    	}
		
	}

	/**
	 * 埃利赛
	 */
	private void elyseeDis() {
		String elyseeDataType = ToolClass.getDataType(2, pduses);
		mSharedPreferences = getSharedPreferences("elysee_info_data", Context.MODE_PRIVATE);
		if (elyseeDataType.equals("38")) {
			String[] binArr = ToolClass.splitDataStr(strData);
			// Characters 6..8 of the second split field give the current page number. Page 2 and
			// any higher or unknown value all send broadcast 53.
			int curr_page = ToolClass.getDecimalism(binArr[1].substring(6, 8));
			switch (curr_page) {// 取当前页
			case 0:
				ElyseeCarInfo.elySendBroadcast(mContext, 51);
				break;
			case 1:
				ElyseeCarInfo.elySendBroadcast(mContext, 52);
				break;
			case 2:
				ElyseeCarInfo.elySendBroadcast(mContext, 53);
				break;
			default:
				ElyseeCarInfo.elySendBroadcast(mContext, 53);
				break;
			}
		}

		// 此三条做保存用
		if (elyseeDataType.equals("33")) {
			ElyseeCarInfo.writeData(strData, "33", mSharedPreferences);
		} else if (elyseeDataType.equals("34")) {
			ElyseeCarInfo.writeData(strData, "34", mSharedPreferences);
		} else if (elyseeDataType.equals("35")) {
			ElyseeCarInfo.writeData(strData, "35", mSharedPreferences);
		}
		if (ElyseeCarInfo.getInstance() != null) {
			// The live screen is refreshed only when the frame type (33/34/35) matches the page
			// the screen is showing; frames for other pages are still saved above.
			if ((elyseeDataType.equals("33") || elyseeDataType
					.equals("34") || elyseeDataType.equals("35"))
					&& elyseeDataType.equals(ElyseeCarInfo.getInstance().currPageFlag)) {
				ElyseeCarInfo.getInstance().setMomentText(strData);
				ElyseeCarInfo.getInstance().setMileageText(strData,5,ElyseeCarInfo.getInstance().textView[2]);
				ElyseeCarInfo.getInstance().setMileageText(strData,7,ElyseeCarInfo.getInstance().textView[3]);
			}
		}
		// A frame with byte2 = 2 and byte3 = 32 sets a page-switch flag. The flag is consumed and
		// cleared only by the next type "38" frame, so it carries over across other frames in
		// between.
		if (pduses.length >= 5 && ((pduses[2] & 0xff) == 2) && ((pduses[3] & 0xff) == 32)) {
			isPageSw = true;
		}
		if (elyseeDataType.equals("38")) {
			if (isPageSw) {
				setElyseeCarInfo(true);
			}
			isPageSw = false;
		}

	}

	/**
	 * 主动,埃利赛数据下发
	 */
	private void setElyseeCarInfo(boolean page_sw) {
		if (ElyseeCarInfo.getInstance() != null) {
			ElyseeCarInfo.getInstance().initDataState(strData, page_sw);
		} else {
			Bundle bundle = new Bundle();
			bundle.putString("canbusArray", strData);
			bundle.putBoolean("elyseeIsPageSwich", page_sw);
			Intent intent = new Intent(mContext, ElyseeCarInfo.class);
			intent.putExtra("serviceBundleType", bundle);
			// The service context has no task, so NEW_TASK is needed to start the activity.
			// SINGLE_TOP reuses the activity if it is already on top.
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
					| Intent.FLAG_ACTIVITY_NEW_TASK);
			mContext.startActivity(intent);
		}
	}

	/**
	 * 主动,途锐车空调设置数据下发
	 */
	private void touregAirconSetDis(int mCanbusUser) {
		String touregAirconSetDataType = ToolClass.getDataType(3, pduses);
		if (touregAirconSetDataType.equals("31") && pduses.length > 10) {
			// When the screen is closed, it is opened only if bit 0x40 of byte 4 is set and the
			// frame differs from the last one that opened it; this stops the same frame from
			// reopening the screen again and again.
			int temp = (pduses[4] & 0x40);
			if (TouregAirconSet.getInstance() != null) {
				TouregAirconSet.getInstance().initDataState(strData);
			} else if ((temp != 0) && !toureg_airconset.equals(strData)) {
				toureg_airconset = strData;
				if (TouregAirconSet.getInstance() != null) {
					TouregAirconSet.getInstance().initDataState(strData);
				} else {
					ToolClass.createActivity(mContext,
							TouregAirconSet.class, "serviceBundleType",
							strData);
				}
			}
		}
		if (touregAirconSetDataType.equals("46")
				|| touregAirconSetDataType.equals("48")) {
			toureg_assist = strData;
			if (TouregAssist.getInstance() != null) {
				TouregAssist.getInstance().initDataState(strData);
			}
		}
		if (touregAirconSetDataType.equals("68")) {
			toureg_light = strData;
			if (TouregLight.getInstance() != null) {
				TouregLight.getInstance().initDataState(strData);
			}
		}
		if (touregAirconSetDataType.equals("c3")) {
			toureg_maintain = strData;
			if (TouregMaintain.getInstance() != null) {
				TouregMaintain.getInstance().initDataState(strData);
			}
		}
		if (touregAirconSetDataType.equals("71")) {
			toureg_park = strData;
			if (TouregPark.getInstance() != null) {
				TouregPark.getInstance().initDataState(strData);
			}
		}
		if (touregAirconSetDataType.equals("C1")) { 
			toureg_uint = strData;
			if (TouregUint.getInstance() != null) {
				TouregUint.getInstance().initDataState(strData);
			}
		}
		if (touregAirconSetDataType.equals("19")) {
			if (TouregInfo.getInstance() != null) {
				TouregInfo.getInstance().initDataState(pduses);
			}
		}
		// Type "64" goes to the car settings screen only for canbus user 4001004.
		if (mCanbusUser == 4001004
				&& touregAirconSetDataType.equals("64")) {
			if (Xbs_TouregCarset.getInstance() != null) {
				Xbs_TouregCarset.getInstance().initDataState(strData);
			}
		}

	}

	/**
	 * jac类型  
	 */
	private void jacDis(byte[] da) {
		String jacDataType = ToolClass.getDataType(1, pduses);
		mSharedPreferences = getSharedPreferences("jacCarSetFile",Context.MODE_PRIVATE);
		if (jacDataType.equals("38")) {
			if (JacTmps.getInstance() != null) {
				JacTmps.getInstance().initDataState(strData);
			}
			// The tyre data is saved even when no screen is open, so a screen opened later can
			// read back the last frame.
			ToolClass.writeData("TaiYa_INFO",strData, mSharedPreferences);
		}
		if (jacDataType.equals("39")) {// 胎压报警
			if (JacTmps.getInstance() != null) {
				JacTmps.getInstance().setData(pduses);
			}
			ToolClass.writeData("Alarm_INFO",strData, mSharedPreferences);
		}
		if (jacDataType.equals("3a")) {// 车辆设置
			if (JacCarSet.getInstance() != null) {
				JacCarSet.getInstance().initDataState(strData);
			}
			if (Raise_JianghuaiS4CarSet.getInstance() != null) {
				Raise_JianghuaiS4CarSet.getInstance().initDataState(pduses);
			}
		}
		// 3d frames are saved as charging data and 3e frames as energy data, under
		// "raise_refine_ieve6".
		if (jacDataType.equals("3d") || jacDataType.equals("3e")) {// 充电状态
			mSharedPreferences = getSharedPreferences("raise_refine_ieve6",Context.MODE_PRIVATE);
			if (JacIeve6_CarInfo.getInstance() != null) {
				JacIeve6_CarInfo.getInstance().RaiseinitData(strData);
			}
			if (jacDataType.equals("3e")) {// 能耗数据
				ToolClass.writeData("energy_info",strData, mSharedPreferences);
			} else {// 充电数据
				ToolClass.writeData("charging_status",strData, mSharedPreferences);
			}
		}
		if (jacDataType.equals("40")) {// 欧迪jacR3车辆设置
			if (OuDi_JacR3_Set.getInstance() != null) {
				OuDi_JacR3_Set.getInstance().initData(pduses);
			}
		}
	}

	/**
	 * 海威 Refine 数据处理
	 */
	private void HiworldRefineDis() {
		String jacDataType = ToolClass.getDataType(3, pduses);
		if (jacDataType.equals("48")) {
			// A 48 frame identical to the previous one is dropped before the UI update and the
			// write, which avoids rewriting the same data to SharedPreferences.
			if (!strData.equals(jianghuai_s3)) {
				jianghuai_s3 = strData;
				mSharedPreferences = getSharedPreferences("hiworld_refine",Context.MODE_PRIVATE);
				if (HiworldRefineS3Tmps.getInstance() != null) {
					HiworldRefineS3Tmps.getInstance().initDataState(strData);
				}
				HiworldRefineS3Tmps.writeData(strData, mSharedPreferences);
			}
		} else if (jacDataType.equals("49")) {
			if (HiworldRefineS3Tmps.getInstance() != null) {
				HiworldRefineS3Tmps.getInstance().RxTmpsData(strData);
			}
		} else if (jacDataType.equals("3e") || jacDataType.equals("3f")) {// 充电状态
			mSharedPreferences = getSharedPreferences("hiworld_refine_ieve6",Context.MODE_PRIVATE);
			if (JacIeve6_CarInfo.getInstance() != null) {
				JacIeve6_CarInfo.getInstance().initDataStauts(strData);
			}
			if (jacDataType.equals("3e")) {// 能耗数据
				ToolClass.writeData("energy_info",strData, mSharedPreferences);
			} else {// 充电数据
				ToolClass.writeData("charging_status",strData, mSharedPreferences);
			}
		}
	}

	/**
	 * 海威皇冠设置
	 */
	private void hiworldCrownDis(byte[] da) {
		hiworld_Crown_Aircon_Dialog(da);
		// Each frame type has a minimum length check before da[3] is read for dispatch; 0x85 and
		// 0x86 need at least 13 bytes.
		if (da.length >= 10 && (da[3] & 0xff) == 0x82) {// Aircon
			if (HiworldCrownAircon.getInstance() != null) {
				HiworldCrownAircon.getInstance().initDataState(strData);
			}
		}
		if (da.length >= 10 && (da[3] & 0xff) == 0x84) {// radio
			if (HiworldCrownRadio.getInstance() != null) {
				HiworldCrownRadio.getInstance().initDataState_84(pduses);
			}
		}
		if (da.length >= 13 && (da[3] & 0xff) == 0x85) {// radio
			if (HiworldCrownRadio.getInstance() != null) {
				HiworldCrownRadio.getInstance().initDataState_85(pduses);
			}
		}
		if (da.length >= 13 && (da[3] & 0xff) == 0x86) {// music
			if (HiworldCrownMusic.getInstance() != null) {
				HiworldCrownMusic.getInstance().initDataState_86(pduses);
			}
		}
		if (da.length >= 10 && (da[3] & 0xff) == 0x87) {// sound
			if (HiworldCrownSound.getInstance() != null) {
				HiworldCrownSound.getInstance().initDataState(pduses);
			}
		}
		String Type = ToolClass.getDataType(3, pduses);
		if (Type.equals("13")) {// 实时数据上传
			if (HiworldToyotaMoment.getInstance() != null) {
				HiworldToyotaMoment.getInstance().dynamicRxDa(strData);
			}
		}
		if (Type.equals("16")) {// 脚印
			if (HiworldToyotaHistory.getInstance() != null) {
				HiworldToyotaHistory.getInstance().HistoryRxDa(strData);
			}
		}
		if (Type.equals("17")) {// 分钟数据上传
			if (HiworldToyotaMoment.getInstance() != null) {
				HiworldToyotaMoment.getInstance().minuteDis(strData);
			}
		}
	}

	/**
	 * 海威皇冠(无收音机)设置
	 */
	private void hiworldCrown_No_Radio_Dis(byte[] da) {
		hiworld_Crown_Aircon_Dialog(da);
		// This branch runs only for frames exactly 7 bytes long. It updates the sound screen and
		// opens the CD or radio screen only when that screen is not already open.
		if ((da.length == 7) && (da[3] & 0xff) == 0x83) {
			if (Hiworld13Crown_H_Sound.getInstance() != null) {
				Hiworld13Crown_H_Sound.getInstance().initDataState(pduses);
			}
			// Screen variant 3002010 decodes the source from the low 4 bits of byte 4 only; every
			// other variant compares the whole byte.
			if (ToolClass.getPvCansetValue() == 3002010) {
				if (((da[4] & 0x0f) == 1) && (Hiworld13Crown_H_CD.getInstance() == null)) {
					ToolClass.createActivity(mContext,Hiworld13Crown_H_CD.class, "serviceBundleType",strData);
				}
				if (((da[4] & 0x0f) == 0)&& (Hiworld13Crown_H_Radio.getInstance() == null)) {
					ToolClass.createActivity(mContext,Hiworld13Crown_H_Radio.class, "serviceBundleType",strData);
				}
			} else {
				if (((da[4] & 0xff) == 1) && (Hiworld13Crown_H_CD.getInstance() == null)) {
					ToolClass.createActivity(mContext,Hiworld13Crown_H_CD.class, "serviceBundleType",strData);
				}
				if (((da[4] & 0xff) == 0)&& (Hiworld13Crown_H_Radio.getInstance() == null)) {
					ToolClass.createActivity(mContext,Hiworld13Crown_H_Radio.class, "serviceBundleType",strData);
				}
			}
		}
		if (da.length >= 6 && (da[3] & 0xff) == 0x84) {
			if (Hiworld13Crown_H_Radio.getInstance() != null) {
				Hiworld13Crown_H_Radio.getInstance().initDataState(da);
			}
		}
		if (da.length == 13 && (da[3] & 0xff) == 0x86) {
			if (Hiworld13Crown_H_CD.getInstance() != null) {
				Hiworld13Crown_H_CD.getInstance().initDataState(pduses);
			}
		}

		String Type = ToolClass.getDataType(3, pduses);
		if (Type.equals("13")) {// 实时数据上传
			if (HiworldToyotaMoment.getInstance() != null) {
				HiworldToyotaMoment.getInstance().dynamicRxDa(strData);
			}

		}
		if (Type.equals("16")) {// 脚印
			if (HiworldToyotaHistory.getInstance() != null) {
				HiworldToyotaHistory.getInstance().HistoryRxDa(strData);
			}
		}
		if (Type.equals("17")) {// 分钟数据上传
			if (HiworldToyotaMoment.getInstance() != null) {
				HiworldToyotaMoment.getInstance().minuteDis(strData);
			}
		}
	}

	/**
	 * 海威皇冠设置 -- 空调对话框
	 */
	private void hiworld_Crown_Aircon_Dialog(byte[] da) {
		if (da.length >= 10 && (da[3] & 0xff) == 0x81) {
			if (ToolClass.getPvCansetValue() != 3002010) {// 3002010的屏不显示该车型的对话框
				// Bit 5 of byte 8 asks for the air-con dialog. If the dialog is already open and
				// the setting flag is 1, it is closed instead of shown again.
				int disAircon = ToolClass.getState(da[8], 5, 1);
				if ((disAircon & 0xff) == 1) {
					int flag = Settings.System.getInt(getContentResolver(),
							"hiToyotaCrown13AirDisFlag", 0);
					if (HiworldCrownAircon.getInstance() == null) {
						ToolClass.createActivity(mContext,
								HiworldCrownAircon.class, "serviceBundleType",
								strData);
					} else if (flag == 1) {
						HiworldCrownAircon.getInstance().finish();
					} else {
						ToolClass.createActivity(mContext,
								HiworldCrownAircon.class, "serviceBundleType",
								strData);
					}

				}
			}
		}
	}

	/**
	 * 海威雪佛兰 
	 */
	private void HiworldGenernalDis() {
		int current_value;
		// Byte 4 of a b1 frame is stored in Settings. Values 1..4 show or refresh the OnStar
		// screen, and 0 closes it.
		if ((pduses.length >= 7) && (pduses[3] == (byte) 0xb1)) {
			((ApplicationTrans) getApplication()).setMaliTitleValue("");
			current_value = pduses[4] & 0xff;
			Settings.System.putInt(mContext.getContentResolver(),"hiworld_malibu_title_state", current_value);

			if (4 == current_value || 3 == current_value || 2 == current_value
					|| 1 == current_value) {
				if (HiworldMalibuOnStar.getInstance() != null) {
					HiworldMalibuOnStar.getInstance().initDataState(strData);
				} else {
					ToolClass.createActivity(mContext,HiworldMalibuOnStar.class, "serviceBundleType",strData);
				}

			} else if (current_value == 0
					&& HiworldMalibuOnStar.getInstance() != null) {
				HiworldMalibuOnStar.getInstance().finish();
			}
		}
		// This and the following checks read pduses[3] without a length check, so every frame must
		// have at least four bytes.
		if (pduses[3] == (byte) 0xbd) {// malibu OnStar 电话号码显示
			phoneNumberShared = getSharedPreferences("OnStarPhoneNumber",Context.MODE_PRIVATE);
			if (HiworldMalibuOnStar.getInstance() != null) {
				HiworldMalibuOnStar.getInstance().phoneNumber(strData);
			}
			ToolClass.writeData("phoneNumber", strData, phoneNumberShared);
		}
		if (pduses[3] == (byte) 0xb4) {// 时间等显示
			if (HiworldMalibuOnStar.getInstance() != null) {
				HiworldMalibuOnStar.getInstance().initDataState(strData);
			}
		}

		/*
		 * 胎压
		 */
		if (pduses[3] == (byte) 0x68) {
				if (Hiworld_Gm_TaiYa.getInstance() != null) {
					Hiworld_Gm_TaiYa.getInstance().initDataState(strData);
				}
		}
		if (pduses[3] == (byte) 0x12||pduses[3] == (byte) 0x11) {
			if (Hiworld_General_Purpose_Info.getInstance() != null) {
				Hiworld_General_Purpose_Info.getInstance().initDataState(pduses);
			}
		}
		if (pduses[3] == (byte) 0x31) {// GL8 后排空调
			if (CanbusBackAirconContral.getInstance() != null) {
				CanbusBackAirconContral.getInstance().initDataState(strData);
			}
		}


		String str = ToolClass.bytesToHexString(pduses);
		if (pduses[3] == (byte) 0x35) {// Enclave 设置
			if (EnclaveSet.getInstance() != null) {
				EnclaveSet.getInstance().initDataState(str);
			}
			// The hex string is saved under "hiworld_enclave" using hiworldEnclavePre; that field
			// is never assigned in this class, so it is still null here unless set elsewhere.
			ToolClass.writeData("hiworld_enclave", str, hiworldEnclavePre);
		}
		if(pduses[3] == (byte)0xbc){
			// 拼接文字, 遇到结束标志后延时语音播报
			int indexOf = strData.indexOf("00 00 00");
			if(indexOf == -1){
				String utf8Decode = utf8Decode(strData,5);
				sb.append(utf8Decode);
			}else{
				// The text before the first "00 00 00" is the final chunk; only this branch speaks
				// the buffer and clears it, so a message split over several 0xbc frames is read
				// aloud once, as a whole.
				String substring = strData.substring(0, indexOf);
				String utf8Decode = utf8Decode(substring,5);
				sb.append(utf8Decode);
				// This Handler binds to the looper of the calling thread, so the delayed playback
				// runs on that thread 200 ms after the end marker arrives.
				Handler testhan = new Handler();
				testhan.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						// The buffer is spoken first and emptied second; swapping the two lines
						// would read out an empty string.
						systemTTS.playText(sb.toString());
						sb.delete(0, sb.length());
						// After playback the reply frame is broadcast with send[0] = 6 as its
						// first byte, matching the six bytes placed after it.
						byte[] send = new byte[10];
						send[0] = 6;
						send[1] = (byte) 0x5a;
						send[2] = (byte) 0xa5;
						send[3] = 2;
						send[4] = (byte) 0xba;
						send[5] = 6;
						send[6] = 0;
						ToolClass.sendBroadcastsHiworld(mContext, send);
					}
				}, 200);
			}
		}

		HiworldGmMain.initDataState(pduses, mContext);
	}
	
	
	public String utf8Decode(String str,int start) {
		String strRes = "";
		byte[] data1 = ToolClass.hexStringToBytes(str);
		// 从start位置到结尾按utf-8解码
		byte[] data2 = Arrays.copyOfRange(data1, start, data1.length);
		try {
            // The "utf-8" charset always exists in Java, so the catch branch never runs in
            // practice and the result is "" only when there is nothing to decode.
            strRes = new String(data2, "utf-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
		return strRes;
	}  
	
	/**
	 * 哈弗车辆设置
	 */
	private void havalDis() {
		// Uses != on strings, which compares references, not contents, so a repeated frame that is
		// a new String object still passes.
		if (ToolClass.getDataType(1, pduses).equals("04")
				&& haval_carset != strData) {
			haval_carset = strData;
			if (HavalCarset.getInstance() != null) {
				HavalCarset.getInstance().initImageViewUI(strData);
			}
		}
	}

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

	/**
	 * Sends Ford frames to the open screens by type. Types "78" and "79" also change the audio
	 * routing and open or close the SYNC screen.
	 */
	private void focusDis() {
		int syncstr = Settings.System.getInt(mContext.getContentResolver(),
				"syncset", 0);
		String focusDataType = ToolClass.getDataType(1, pduses);
		if (focusDataType.equals("50") || focusDataType.equals("51")
				|| focusDataType.equals("78") || focusDataType.equals("79")
				|| focusDataType.equals("52") || focusDataType.equals("53")) {
			if (Raise_Focus_Sync.getInstance() != null)
				Raise_Focus_Sync.getInstance().initDataState(strData);
		}
		if (focusDataType.equals("78")) {
			// Byte 3 sets rzcfcsflag: 2 clears it, 3 sets it, and any other value leaves it as it
			// was.
			if ((pduses[3] & 0xff) == 2) {
				rzcfcsflag = 0;
			} else if ((pduses[3] & 0xff) == 3) {
				rzcfcsflag = 1;
			}
			if ((pduses[3] & 0xff) == 1 || (pduses[3] & 0xff) == 2
					|| (pduses[3] & 0xff) == 3) {
				// States 1 to 3 send setting 0x67 or 0x66 depending on the audio port; state 0
				// sends 0x64 and closes the original SYNC screen.
				if (CanbusParams.getAudioPort() == 0) {
					ToolClass.sendVolto1701Setting(mContext, 0x67);
				} else {
					ToolClass.sendVolto1701Setting(mContext, 0x66);
				}
			}
			if ((pduses[3] & 0xff) == 0) {
				ToolClass.sendVolto1701Setting(mContext, 0x64);
				if (Raise_Focus_Sync.focusOriginalObject != null)
					Raise_Focus_Sync.focusOriginalObject.finish();
			}
			// rzcfcssyncflag copies bit 0 of byte 4.
			if ((pduses[4] & 0x01) == 0x01) {
				rzcfcssyncflag = 1;
			} else {
				rzcfcssyncflag = 0;
			}
		}
		if (focusDataType.equals("79")) {
			// This only runs when no SYNC screen is open: states 1, 3 and 4 open it and states 0
			// and 5 close the original one, and both require the "syncset" setting to be 1.
			if (Raise_Focus_Sync.getInstance() == null) {
				int temp = pduses[3] & 0xff;
				if ((temp == 0x01 || temp == 0x03 || temp == 4) && syncstr == 1)
					ToolClass.createActivity(mContext,
							Raise_Focus_Sync.class, "serviceBundleType", strData);
				if (Raise_Focus_Sync.focusOriginalObject != null
						&& (temp == 0 || temp == 5) && syncstr == 1)
					Raise_Focus_Sync.focusOriginalObject.finish();

			}
		}
		if ((focusDataType.equals("61") || focusDataType.equals("24") || focusDataType
				.equals("27"))
				&& FocusSet.getInstance() != null) {
			FocusSet.getInstance().RxData(pduses);
		}
		if ((focusDataType.equals("28") || focusDataType.equals("24")
				|| focusDataType.equals("27") || focusDataType.equals("61"))
				&& Raise_Focus_Set.getInstance() != null) {
			Raise_Focus_Set.getInstance().initData(pduses);
		}
		if (focusDataType.equals("26")
				&& Raise_Focus_Main.getInstance() != null){
			Raise_Focus_Main.getInstance().RxData(pduses);
		}
		if (focusDataType.equals("62")) {
			if (Raise_Taurus_Sound.getInstance() != null)
				Raise_Taurus_Sound.getInstance().initDataState(pduses);
			if (Raise_Focus_Main.getInstance() != null)
				Raise_Focus_Main.getInstance().initDataState(pduses);
		}
		if (focusDataType.equals("63")) {
			if (Raise_19_Territory_Tire.getInstance() != null)
				Raise_19_Territory_Tire.getInstance().initDataState(pduses);
		}
		if (focusDataType.equals("80")){
			if(Raise_Taurus_Radio.getInstance() != null){
				Raise_Taurus_Radio.getInstance().initDataState(pduses);
			}
		}
		if (focusDataType.equals("64")) {
			if (Raise_FoxSeat_Controls_Set.getInstance() != null)
				Raise_FoxSeat_Controls_Set.getInstance().initDataState(pduses);
		}
		if (focusDataType.equals("65") || focusDataType.equals("66")
				|| focusDataType.equals("67") || focusDataType.equals("68")) {
			if (Raise_Focus_CD.getInstance() != null)
				Raise_Focus_CD.getInstance().initDataState(pduses);
		}
		if (focusDataType.equals("65") || focusDataType.equals("68")) {
			if (Raise_Focus_Radio.getInstance() != null)
				Raise_Focus_Radio.getInstance().initDataState(pduses);
		}
	}

	private void accordLxDis() {
		String strinfo = "32";
		String camerainfo = "d2";
		String ackInfo = "d0";
		// For these two users, frame type 2 is renamed to 33 (0x21) before anything else reads it,
		// so it reaches the aircon handler; strData is rebuilt so the string and byte forms stay
		// the same.
		if (mCanbusUser == 4004003 || mCanbusUser == 4004006) {
			// Only frames of at least 10 bytes are renamed; shorter type 2 frames are passed on
			// unchanged.
			if (pduses.length >= 10 && pduses[1] == 2) {
				pduses[1] = 33;
			}
			
			strData = ToolClass.bytesToHexString(pduses);
			// These users send car settings as type "04" and camera data as "84" instead of the
			// default "32" and "d2".
			strinfo = "04";
			camerainfo = "84";
		}
		String accordLxDataType = ToolClass.getDataType(1, pduses);
		// User 4004011 never reaches the aircon handler; it only gets the "d0" acknowledgement
		// below when byte 3 is 48.
		if (mCanbusUser != 4004011)
			accordAircon(accordLxDataType);
		if (mCanbusUser == 4004011 && accordLxDataType.equals(ackInfo)
				&& pduses[3] == 48 && XbsHondaCarSet.getInstance() != null) {
			XbsHondaCarSet.getInstance().initDataState1(pduses);
		}
		if (accordLxDataType.equals(strinfo)
				|| accordLxDataType.equals(camerainfo)) {
			if (AccordLxCarSet.getInstance() != null)
				AccordLxCarSet.getInstance().initDataState(strData);
			if (XbsHondaCarSet.getInstance() != null) {
				XbsHondaCarSet.getInstance().initDataState(pduses);
			}
		}
	}

	private void accordExlDis() {
		String accordExlDataType = ToolClass.getDataType(1, pduses);
		// Type "d1" goes to the FM screen only for these three users; types "03" and "04" go there
		// for every user.
		if (((mCanbusUser == 5004006 || mCanbusUser == 5004012 || mCanbusUser == 5004009) && accordExlDataType
				.equals("d1"))
				|| accordExlDataType.equals("03")
				|| accordExlDataType.equals("04")) {
			if (AccordExlFmSet.getInstance() != null)
				AccordExlFmSet.getInstance().initDataState(strData);
		}
		accordAircon(accordExlDataType);
	}

	private void XbsAccordExlDis() {
		String type = ToolClass.getDataType(1, pduses);
		if ((type.equals("03") || type.equals("04"))
				&& AccordExlFmSet.getInstance() != null)
			AccordExlFmSet.getInstance().initDataState(strData);
	}

	private void XbsAccord16ExlDis() {
		String type = ToolClass.getDataType(1, pduses);
		if ((type.equals("03") || type.equals("04") || type.equals("07"))
				&& AccordExlFmSet.getInstance() != null)
			AccordExlFmSet.getInstance().initDataState(strData);
		if (type.equals("0a") && XbsAccord24Carset.getInstance() != null) {
			XbsAccord24Carset.getInstance().initDataState(strData);
		}
	}

	/**
	 * Handles aircon frames of type "21". An open aircon screen is always updated. Otherwise the
	 * screen is opened only when the display bit is set, byte 3 has bit 0x80 set and the low
	 * nibble of byte 4 is not zero.
	 */
	private void accordAircon(String strType) {
		if (strType.equals("21")) {
			String[] binArr = ToolClass.splitDataStr(strData);
			byte[] data = ToolClass.hexStringToBytes(strData);
			// data is parsed from strData, so for users 4004003 and 4004006 it holds the type byte
			// as renamed in accordLxDis.
			int temp = data[3] & 0x80;
			int temp1 = data[4] & 0x0f;
			if (ToolClass.getBinArrData(binArr, 1).charAt(3) == '1') {
				if (AccordExlAircon.hAccordAirconObject != null) {
					AccordExlAircon.getInstance().initDataState(strData);
				} else if (temp == 0x80 && temp1 > 0) {
					ToolClass.createActivity(mContext,
							AccordExlAircon.class, "serviceBundleType", strData);
				}
			}
		}
	}

	private void golfDis() {
		String golfDataType = ToolClass.getDataType(1, pduses);
		if (golfDataType.equals("40")) {
			// Repeated identical frames are ignored, so the screens below only see changes.
			if (!g_carSetDataTemp.equals(strData)) {
				if (GolfActivity.getInstance() != null)
					GolfActivity.getInstance().initDataState(strData);
				if (Raise_Dasauto_MQB_Src.getInstance() != null)
					Raise_Dasauto_MQB_Src.getInstance().initDataState(pduses);

				if (Raise_Dasauto_MQB_Src2.getInstance() != null)
					Raise_Dasauto_MQB_Src2.getInstance().initDataState(pduses);
				// Byte 3 equal to 0xa0 with bit 5 of byte 4 set brings the source screen to the
				// front; user 1001002 uses the first screen, every other user the second, and that
				// one is asked to close after 5 s.
				if ((pduses[3] & 0xff) == 0xa0
						&& ((pduses[4] & 0x20) >> 5) == 1) {
					if(mCanbusUser==1001002){
						// The screen is started only when it is not already on top, so a stream of
						// such frames does not restart it.
						if(!isActivityTop("com.garviria.canbus","com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Src")){
							Intent dIntent = new Intent(mContext, Raise_Dasauto_MQB_Src.class);
							dIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|
									Intent.FLAG_ACTIVITY_SINGLE_TOP);			
							startActivity(dIntent);		
						}				
					}else{
						if(!isActivityTop("com.garviria.canbus","com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Src2")){
							Intent dIntent = new Intent(mContext, Raise_Dasauto_MQB_Src2.class);
							dIntent.putExtra("close5s", true);
							dIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|
									Intent.FLAG_ACTIVITY_SINGLE_TOP);			
							startActivity(dIntent);		
						}	
					}
				}
			}
		}
		// g_carSetDataTemp is updated here, after the type "40" block above has already compared
		// against it, so both blocks act on the same new frame and a repeat of the last frame is
		// skipped by both.
		if (golfDataType.equals("40") || golfDataType.equals("21")
				|| golfDataType.equals("63") || golfDataType.equals("50")) {
			if (!g_carSetDataTemp.equals(strData)) {
				g_carSetDataTemp = strData;
				mSharedPreferences = getSharedPreferences("golfset_data",
						Context.MODE_PRIVATE);
				GolfActivity.writeData(strData, mSharedPreferences); // 将数据写入xml文件中
				if (GolfActivity.getInstance() != null)
					GolfActivity.getInstance().initDataState(strData);
				if (GolfShowDrive.getInstance() != null)
					GolfShowDrive.getInstance().initRangeAndMomData(strData);
			}
		}
		if (golfDataType.equals("68")) {
			if (GolfTmps2.getInstance() != null) {
				GolfTmps2.getInstance().initDataState(strData);
			} else {
				ToolClass.createActivity(mContext, GolfTmps2.class,
						"serviceBundleType", strData);
			}
		}
		
		if (golfDataType.equals("66")) {
			if (DasautoMagotanTaiya.getInstance() != null) {
				DasautoMagotanTaiya.getInstance().initDataState(pduses);
			}
		}
		
		if (golfDataType.equals("40")) {
			if (mCanbusUser == 7028001) {
				if (OD_Porsche_Cayenne_Set.getInstance() != null) {
					OD_Porsche_Cayenne_Set.getInstance().initDataState(pduses);
				}
				if (OD_Porsche_CarInfo.getInstance() != null) {
					OD_Porsche_CarInfo.getInstance().initDataState(pduses);
				}
			}
			if (Golf_Popular_SongsCarSet.getInstance() != null) {
				Golf_Popular_SongsCarSet.getInstance().initDataState(pduses);
			}
		}
		if (mCanbusUser == 5001003 || mCanbusUser == 1001002
				|| mCanbusUser == 1001003) {
			// Indexes 4 and 7 and the last byte are written below, so frames shorter than 9 bytes
			// skip the aircon branch entirely.
			if (pduses.length >= 9) {
				if (golfDataType.equals("21")) {
					int airswitch = 1;
					int airswitch1 = Settings.System.getInt(
							mContext.getContentResolver(),
							"pop_air_dis", 0);
					// The aircon screen is opened automatically only when the pop-up setting is 0,
					// the reverse status property is "0" and updata360Airconflag is 0; otherwise
					// an open screen is still updated but none is launched.
					if (airswitch1 == 0
							&& SystemProperties.get(
									"sys.xy.backcar.status", "0")
									.equals("0") && updata360Airconflag == 0)
						airswitch = 0;
					// pduses is changed in place, so every later check in this method sees the
					// masked bytes at index 4, 7 and the last index.
					pduses[4] = (byte) (pduses[4] & 0xef);
					// Clearing these bits and zeroing the last byte makes the dedupe string ignore
					// fields that change without any aircon state change, so only a real change
					// reaches the aircon screen.
					pduses[pduses.length - 1] = 0;
					pduses[7] = (byte) (pduses[7] & 0xfb);
					String str = ToolClass.bytesToHexString(pduses);
					// The comparison uses the masked copy in str, but the screen is still given
					// strData, which was built before the masking.
					if (!str.equals(pre_strData)) {
						pre_strData = str;
						if (DasautoMagotanAircon.getInstance() != null) {
							DasautoMagotanAircon.getInstance()
									.initDataState(strData);
						} else {
							if (airswitch == 0) {
								ToolClass.createActivity(mContext,
										DasautoMagotanAircon.class,
										"serviceBundleType", strData);
							}
						}
					}
				}
			}
			if (golfDataType.equals("28")) {
				if (CanbusBackAirconContral.getInstance() != null) {
					CanbusBackAirconContral.getInstance()
							.initDataState(strData);
				}
			}
			if (golfDataType.equals("51")) {
				if (Raise_Dasauto_Sound.getInstance() != null) {
					Raise_Dasauto_Sound.getInstance().initDataState(pduses);
				}
			}
			// The same type is handled by frame length: a 9-byte "40" frame is car settings and a
			// 10-byte "50" frame is electrical data.
			if (pduses.length == 9) {
				if (golfDataType.equals("40")) {
					if (DasautoMagotanCarSet.getInstance() != null) {
						DasautoMagotanCarSet.getInstance().initDataState(pduses);
					}
				}
			}
			if (pduses.length == 10) {
				if (golfDataType.equals("50")) {
					if (DasautoMagotanCarSet.getInstance() != null) {
						DasautoMagotanCarSet.getInstance().initElec(pduses);
					}
				}
			}
			if (golfDataType.equals("51") || golfDataType.equals("16")
					|| golfDataType.equals("27")) {
				if (DasautoMagotanCarinfo.getInstance() != null) {
					DasautoMagotanCarinfo.getInstance().initDataState2(strData);
				}
			}
			// In this block the checks test raw bytes 1 and 2 directly, so a single frame can
			// update several of the screens below.
			if ((pduses[1] & 0xff) == 0x50 && pduses[2] == 0x06) {
				if (Raise_Dasauto_MQB_Carinfo.mRaise_Dasauto_MQB_Carinfo != null) {
					Raise_Dasauto_MQB_Carinfo.getInstance().initDataState(
							ToolClass.bytesToHexString(pduses));
				}
			}
			if ((pduses[1] & 0xff) == 0x51 && pduses[2] == 0x07) {
				if (Raise_Dasauto_MQB_Sound.mRaise_Dasauto_MQB_Sound != null) {
					Raise_Dasauto_MQB_Sound.getInstance().initDataState(pduses);
				}
			}
			if ((((pduses[1] & 0xff) == 0x52 && pduses[2] == 0x0b) || (pduses[1] & 0xff) == 0x53)) {
				if (Raise_Dasauto_MQB_Petroleum.mRaise_Dasauto_MQB_Petroleum != null) {
					Raise_Dasauto_MQB_Petroleum.getInstance().initDataState(
							pduses);
				}
			}
			if ((pduses[1] & 0xff) == 0x63) {
				if (Raise_Dasauto_MQB_Maintenance.mRaise_Dasauto_MQB_Maintenance != null) {
					Raise_Dasauto_MQB_Maintenance.getInstance().initDataState(
							pduses);
				}
			}
			if (((pduses[1] & 0xff) == 0x66 && pduses[2] == 0x06)
					|| ((pduses[1] & 0xff) == 0x68 && pduses[2] == 0x02)) {
				if (Raise_Dasauto_MQB_Tire.mRaise_Dasauto_MQB_Tire != null) {
					Raise_Dasauto_MQB_Tire.getInstance().initDataState(pduses);
				}
			}
			if (((pduses[1] & 0xff) == 0x40 && pduses[2] == 0x05)
					|| ((pduses[1] & 0xff) == 0x25)) {
				if (Raise_Dasauto_MQB_Carset.mRaise_Dasauto_MQB_Carset != null) {
					Raise_Dasauto_MQB_Carset.getInstance().initDataState(
							pduses);
				}
			}
			if ((pduses[1] & 0xff) == 0x40 && pduses[2] == 0x05) {
				if (Raise_Dasauto_MQB_Src.mRaise_Dasauto_MQB_Src != null) {
					Raise_Dasauto_MQB_Src.getInstance().initDataState(pduses);
				}
				if (Raise_Dasauto_MQB_Src2.mRaise_Dasauto_MQB_Src2 != null) {
					Raise_Dasauto_MQB_Src2.getInstance().initDataState(pduses);
				}
			}
			// This flag is reset on every call, so it is only true when the same frame is type
			// 0x22; a 0x25 frame therefore never sees it set.
			boolean raise_Dasauto_Backradar = false;
			if ((pduses[1] & 0xff) == 0x22) {
				raise_Dasauto_Backradar = true;
				handler.removeCallbacks(mRaise_Dasauto_Runnable);
			}
			// A 0x25 frame with bit 0x02 set schedules the runnable 2000 ms later, and any other
			// 0x25 frame or a 0x22 frame cancels it.
			if ((pduses[1] & 0xff) == 0x25) {
				if ((pduses[3] & 0x02) == 0x02) {
					if (!raise_Dasauto_Backradar)
						handler.postDelayed(mRaise_Dasauto_Runnable, 2000);
					else
						handler.removeCallbacks(mRaise_Dasauto_Runnable);
				} else {
					handler.removeCallbacks(mRaise_Dasauto_Runnable);
				}
			}
		} else if (mCanbusUser == 4001003) {
			if (golfDataType.equals("21")) {
				// This branch masks only byte 4 and the last byte; unlike the branch above, it has
				// no length check and always opens the aircon screen when it is closed.
				pduses[4] = (byte) (pduses[4] & 0xef);
				pduses[pduses.length - 1] = 0;
				String str = ToolClass.bytesToHexString(pduses);
				if (!str.equals(pre_strData)) {
					pre_strData = str;
					if (DasautoMagotanAircon.getInstance() != null) {
						DasautoMagotanAircon.getInstance()
								.initDataState(strData);
					} else {
						ToolClass.createActivity(mContext,
								DasautoMagotanAircon.class, "serviceBundleType",
								strData);
					}
				}
			}
			// Type "fb" uses its own last-frame string, so it does not interfere with the type
			// "21" dedupe.
			if (golfDataType.equals("fb")) {
				String str = ToolClass.bytesToHexString(pduses);
				if (!str.equals(pre_strData1)) {
					pre_strData1 = str;
					if (DasautoMagotanAircon.getInstance() != null) {
						DasautoMagotanAircon.getInstance()
								.initDataState(strData);
					} else {
						ToolClass.createActivity(mContext,
								DasautoMagotanAircon.class, "serviceBundleType",
								strData);
					}
					if (DasautoMagotanCarSet.getInstance() != null) {
						DasautoMagotanCarSet.getInstance().initAir(pduses);
					}
				}
			}

			if (pduses.length == 9) {
				if (golfDataType.equals("40")) {
					if (DasautoMagotanCarSet.getInstance() != null) {
						DasautoMagotanCarSet.getInstance().initDataState(pduses);
					}
				}
			}

			if (pduses.length == 10) {
				if (golfDataType.equals("50")) {
					if (DasautoMagotanCarSet.getInstance() != null) {
						DasautoMagotanCarSet.getInstance().initElec(pduses);
					}
				}
			}

			if (golfDataType.equals("fd") || golfDataType.equals("fe")
					|| golfDataType.equals("27")) {
				if (DasautoMagotanCarinfo.getInstance() != null) {
					DasautoMagotanCarinfo.getInstance().initDataState(strData);
				}
			}
		}
	}

	private void dasAutoDis() {
		String dasAuDataType = ToolClass.getDataType(1, pduses);
		// pduses[1] is compared as a signed byte, which works here because 0x41 and 0x25 are below
		// 0x80.
		if (pduses[1] == 0x41&& Raise_BMW_X1_Set.getInstance() != null) {
			Raise_BMW_X1_Set.getInstance().RxData(pduses);
		}
		if (pduses[1] == 0x25&& Raise_BMW_X3_Set.getInstance() != null) {
			Raise_BMW_X3_Set.getInstance().RxData(pduses);
		}
		if (dasAuDataType.equals("41")) {
			// The speed frame is broadcast only when it changes, so identical frames are never
			// sent twice in a row.
			if (!dasauto_carinfoTemp.equals(strData)) {
				dasauto_carinfoTemp = strData;
				if (DasautoCarinfo.getInstance() != null)
					DasautoCarinfo.getInstance().initImageViewUI(strData);

				// broadcast the speed frame
				Intent intent = new Intent();
				intent.setAction("com.garviria.speed");
				intent.putExtra("strData", strData);
				sendBroadcast(intent);
			}
		}
		if (dasAuDataType.equals("27")&& DasautoSound.getInstance() != null) {
			DasautoSound.getInstance().initDataState(strData);
		}
		if (mCanbusUser == 2001001 || mCanbusUser == 21001001) {
			if (dasAuDataType.equals("37")) {
				if (GolfTmps2.getInstance() != null) {
					GolfTmps2.getInstance().initDataStateXp(strData);
				} else {
					ToolClass.createActivity(mContext, GolfTmps2.class,
							"serviceBundleType", strData);
				}
			}
			if (dasAuDataType.equals("25") || dasAuDataType.equals("28")) {
				if (XpDasAutoCarSet.getInstance() != null)
					XpDasAutoCarSet.getInstance().initDataState(pduses);
			}
			// Bit 0x02 of byte 3 in a type "28" frame opens the Bluetooth screen if it is not
			// open; an open screen is not updated from here.
			if (dasAuDataType.equals("28") && ((pduses[3] & 0x02) == 0x02)) {
				if (XpDasAutoBluetooth.getInstance() == null)
					ToolClass.createActivity(mContext, XpDasAutoBluetooth.class,
							"serviceBundleType", strData);
			}
			if (dasAuDataType.equals("29") || dasAuDataType.equals("2a")) {
				if (XpDasAutoMediaBox.getInstance() != null)
					XpDasAutoMediaBox.getInstance().initDataState(strData);
			}
		}
	}

	private void kadjarInit() {
		// Restores the trip averages saved under the "kadjar" preferences. Each one defaults to 0
		// the first time.
		mSharedPreferences = getSharedPreferences("kadjar", Context.MODE_PRIVATE);
		m_oil = mSharedPreferences.getInt("avg_oil", 0);
		m_speed = mSharedPreferences.getInt("avg_speed", 0);
		m_distance = mSharedPreferences.getInt("distance", 0);
	}


	private void cimaDis() {
		if (ToolClass.getDataType(1, pduses).equals("93") && CimaMain.getInstance() != null) {
			CimaMain.getInstance().initStateDate(strData);
		}
	}


	private void XinpuCimaDis() {
		// The last 0x93 frame is kept as a string, so the sound screen can restore it later.
		mSharedPreferences = getSharedPreferences("xinpu_cima_sound", Context.MODE_PRIVATE);
		if (ToolClass.getDataType(1, pduses).equals("93") && XinpuCimaMain.getInstance() != null) {
			XinpuCimaMain.getInstance().initStateDate(strData);
			ToolClass.writeData("xinpu_cima_sound_str", strData, mSharedPreferences);
		}
	}

	private void hiworldNissanDis() {
		if (ToolClass.getDataType(3, pduses).equals("a6") && HiworldNissanSound.getInstance() != null) {
			HiworldNissanSound.getInstance().initStateDate(pduses);
		}
	}

	// 奇瑞
	private void hiworldCheryDis() {
		// A 12-byte frame with command 0xe8 drives the reverse state for two setting values only.
		// Reverse is entered when the low byte of the sum of bytes 6 to 8 is non-zero. For
		// example, 0x80 + 0x80 + 0x00 = 0x100 gives a low byte of 0, which counts as not
		// reversing.
		if (pduses.length == 12 && pduses[3] == (byte) 0xe8) {
			if (ToolClass.getPvCansetValue() == 3012005 || ToolClass.getPvCansetValue() == 3012008) {
				int sum = (pduses[6] & 0xff) + (pduses[7] & 0xff) + (pduses[8] & 0xff);
				if ((sum & 0xff) != 0)
					ToolClass.SendBackEnter(mContext, true, true);
				else
					ToolClass.SendBackEnter(mContext, false, true);
			}
		}
		// Every open Chery settings screen gets the same 13-byte 0x87 frame. The screens are not
		// exclusive.
		if (pduses.length == 13 && pduses[3] == (byte) 0x87) {
			if (Hiworld_Chery_Tiggo7_Set.getInstance() != null) {
				Hiworld_Chery_Tiggo7_Set.getInstance().RxData(pduses);
			}
			if (Hiworld_Chery_Tiggo5_Set.getInstance() != null) {
				Hiworld_Chery_Tiggo5_Set.getInstance().initData(pduses);
			}
			if (Hiworld_Chery_Set.getInstance() != null) {
				Hiworld_Chery_Set.getInstance().initData(pduses);
			}
			if (Hiworld_Chery_Set_Temp.getInstance() != null) {
				Hiworld_Chery_Set_Temp.getInstance().initData(pduses);
			}
			if (Hiworld_Chery_ArizeGx_Set.getInstance() != null) {
				Hiworld_Chery_ArizeGx_Set.getInstance().RxData(pduses);
			}
		}
	}

	private void Raise_Tiggo7Dis() {
		if (Raise_Tiggo7.getInstance() != null) {
			Raise_Tiggo7.getInstance().RxData(pduses);
		}
	}

	private void hiworldJeepZyxDis() {
		// The command byte at index 3 selects which Zyx settings screen gets the frame. Any other
		// command is dropped.
		String type = ToolClass.getDataType(3, pduses);
		if (type.equals("43")) {
			if (HiworldZyxDriveSet.getInstance() != null) {//驾驶
				HiworldZyxDriveSet.getInstance().setData(strData);
			}
		} else if (type.equals("62")) {
			if (HiworldZyxLampSet.getInstance() != null) {//灯光
				HiworldZyxLampSet.getInstance().setData(strData);
			}
		} else if (type.equals("60")) {
			if (HiworldZyxDoorSet.getInstance() != null) {//车门
				HiworldZyxDoorSet.getInstance().setData(strData);
			}
		} else if (type.equals("c1")) {
			if (HiworldZyxUnitSet.getInstance() != null) {//单位设置
				HiworldZyxUnitSet.getInstance().setData(strData);
			}
		}
	}

	private void Hiworld_Jeep_Fiat_500X_Dis() {
		if (Hiworld_Jeep_Fiat_500X_Set.getInstance() != null) {
			Hiworld_Jeep_Fiat_500X_Set.getInstance().initDataState(strData);
		}
		if (Hiworld_Jeep_Fiat_500X_CD.getInstance() != null) {
			Hiworld_Jeep_Fiat_500X_CD.getInstance().initeData(strData);
		}
	}

	private void isVersionUpdate() {// 软件版本检测
		long currentTime = Calendar.getInstance().getTimeInMillis();
		// Debounces repeated checks: a request within 4000 ms of the last accepted one is ignored.
		// The timestamp is updated before the network test, so an offline attempt also starts the
		// window.
		if (currentTime - lastClickTime > 4000) {
			lastClickTime = currentTime;
			boolean available = ToolClass.isNetworkConnected(this);
			if (available) {
				// The version query runs off the main thread. The result is reported through
				// downLoadHandler, which must be set before this runs, or by starting the download
				// activity with NEW_TASK, because a service has no task of its own.
				new Thread() {
					@Override
					public void run() {
						// versionUpdate is replaced on every check. The null test below runs after
						// it has already been used.
						versionUpdate = new CanbusVersionUpdate(mContext, mContext.getPackageName().toString());
						boolean isUpdate = versionUpdate.isVersionUpdate();
						if (isUpdate) {
							SerializableMap myMap = new SerializableMap();
							Intent dIntent = new Intent(mContext, CanBusDownLoadVer.class);
							if (versionUpdate != null)
								myMap.setMap(versionUpdate.getMap());
							dIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
							Bundle bundle = new Bundle();
							bundle.putSerializable("verMap", myMap);
							dIntent.putExtras(bundle);
							startActivity(dIntent);
						} else {
							Message msg = Message.obtain();
							msg.what = 0;
							downLoadHandler.sendMessage(msg);
						}
					}
				}.start();
			} else {
				Toast.makeText(mContext,
						"\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7!",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	private boolean registerSystemCanbusServer() {
		boolean result = false;
		try {
			// If the framework lacks the canbus AIDL classes, registration fails and the method
			// returns false. An AbstractMethodError is swallowed, so mCanbusService may still be
			// null while the handler is set up and true is returned.
			mCanbusService = ICanbusService.Stub.asInterface(ServiceManager.getService("canbus_service"));
		} catch (NoClassDefFoundError e) {
			return result;
		} catch (AbstractMethodError e) {
		}
		mCanbusHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case 100: {
						if (null != msg.obj) {
							// The parser is created lazily on the first frame, with the user value
							// current at that moment. A later change to mCanbusUser does not reach
							// an existing parser.
							if (null == mCanbusSerial) {
								mCanbusSerial = new CanbusSerial(mContext, mCanbusUser);
							}
							// The frame is first offered to the uninstall screen when its first
							// byte is one of these five values, and then always reaches the serial
							// parser as well. Adding a value here does not take the frame away
							// from RxData.
							if (((byte[]) msg.obj)[0] == 85 || ((byte[]) msg.obj)[0] == 66 || ((byte[]) msg.obj)[0] == 83 || ((byte[]) msg.obj)[0] == 82 || ((byte[]) msg.obj)[0] == 69) {
								if (uninstallCanbus.getInstance() != null) {
									uninstallCanbus.getInstance().update_check((byte[]) msg.obj);
								}
							}

							mCanbusSerial.RxData((byte[]) msg.obj, msg.arg1);
						}
					}
					break;
					case 110: {
						int param = msg.arg1;
						// Zero means leaving reverse; any other value means entering it. The 360
						// view and back screen are created on demand in both branches, so either
						// event may arrive first.
						if (param == 0) {
							isBackStatus = false;
							if (null == mCanbus360) {
								mCanbus360 = new Canbus360(mContext, mCanbusUser);
							}
							// On leaving reverse, the aircon popup is either built for the first
							// time or re-initialised, after being closed when reverse was entered.
							if (mCanbusAirconPopWindow == null) {
								mCanbusAirconPopWindow = new CanbusAirconPopWindow(mContext);
							} else {
								mCanbusAirconPopWindow.reInit();
							}
							if (null == mCanbusBack) {
								mCanbusBack = new CanbusBack(mContext, mCanbusUser);
							}
							mCanbus360.backAppEnter(false, mCanbusUser);
							mCanbusBack.initBack(0, mCanbusUser);
						} else {
							isBackStatus = true;
							if (null == mCanbus360) {
								mCanbus360 = new Canbus360(mContext, mCanbusUser);
							}
							if (mCanbusAirconPopWindow != null) {
								mCanbusAirconPopWindow.closeAirconlPane();
							}
							if (null == mCanbusBack) {
								mCanbusBack = new CanbusBack(mContext, mCanbusUser);
							}
							mCanbus360.backAppEnter(true, mCanbusUser);
							mCanbusBack.initBack(1, mCanbusUser);
						}
					}
					break;

					default: {
						break;
					}
				}
			}
		};
		// faceHandler and facerunnable must already be assigned before this call, or it throws.
		faceHandler.postDelayed(facerunnable, 2000);
		result = true;
		return result;
	}

	private boolean CanbusInterface() {
		mICanbusInterface = new ICanbusInterface.Stub() {

			@Override
			public void onResult(byte[] data, int size)
					throws RemoteException {
				// Binder callbacks arrive on a binder thread. Posting to mCanbusHandler moves
				// frame parsing onto the thread that created the handler, so parsers and UI
				// objects are touched from one thread only. mCanbusHandler must be created before
				// this stub is registered, or this line throws.
				Message message = mCanbusHandler.obtainMessage();
				message.what = 100;
				message.obj = (Object) data;
				message.arg1 = size;
				mCanbusHandler.sendMessage(message);

			}

			@Override
			public void enterOrQuitBackcar(int type) throws RemoteException {
				// flag360 is written on the binder thread, before the handler sees the message.
				// Readers may see the new value while isBackStatus still holds the old one.
				flag360 = type;

				Message msg = mCanbusHandler.obtainMessage();
				msg.what = 110;
				msg.arg1 = type;
				mCanbusHandler.sendMessage(msg);
			}
		};

		// Returns false only when the remote call fails. A null mCanbusService here is not
		// guarded.
		try {
			mCanbusService.setCanbusInterface(mICanbusInterface);
			return true;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	public void setValueToDevice(byte[] value) {
		try {
			if (mCanbusService != null) mCanbusService.setValue(value);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public static CanbusService getInstance() {
		return pThis;
	}

	public static void sendValueToCar(byte[] value) {
		if (pThis != null)
			pThis.setValueToDevice(value);
	}

	public static boolean getAidlEnable() {
		return Canbus_aidl_flag;
	}

	public void setValueToBackColor_data(int value) {
		try {
			if (mCanbusService != null)
				mCanbusService.setBCS(value);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	private void ExternalApp(String packageName, String className) {
		Intent intent = new Intent();
		ComponentName cn = new ComponentName(packageName, className);
		intent.setComponent(cn);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			mContext.startActivity(intent);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void desSoundChannel() {
		ToolClass.sendVolto1701Setting(mContext, 100);
	}

	private class ReadThread extends Thread {

		@Override
		public void run() {
			// The buffer is reused across reads. rxData gets only the first count bytes as valid,
			// and must copy them if it keeps them.
			byte[] buffer = new byte[1024];
			while (!isInterrupted()) {
				try {
					// With no bytes available the loop spins without sleeping. The 30 ms sleep
					// only happens once data is pending, which lets more bytes gather before the
					// read.
					if (mInputStream.available() <= 0) {
						continue;
					}
					Thread.sleep(30);
				} catch (IOException e1) {
					e1.printStackTrace();
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				try {
					// A null stream causes the available() call above to throw. The error is
					// logged and the loop goes on, so the thread keeps running until it is
					// interrupted.
					if (mInputStream != null) {
						int count = mInputStream.read(buffer);
						if (count > 0) {
							// Handed to the main thread, as onResult does: the handlers add and change views.
							final byte[] data = Arrays.copyOf(buffer, count);
							checkHandler.post(new Runnable() {
								public void run() {
									rxData(data, data.length);
								}
							});
						}
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	private void sendInit1(int index) {
		// Outgoing frames are 10 bytes. Byte 0 is the length of what follows, byte 1 the command
		// and byte 2 the payload count. Unused trailing bytes stay zero. sendInit1 sends 0x03,
		// 0x92, 0x01, index.
		byte[] data = new byte[10];
		data[0] = 0x03;
		data[1] = (byte) 0x92;
		data[2] = 0x01;
		data[3] = (byte) index;
		ToolClass.sendDataToCan(mContext, data);
	}

	private void sendInit2(int index) {
		byte[] data = new byte[10];
		data[0] = 0x03;
		data[1] = (byte) 0xc7;
		data[2] = 0x01;
		data[3] = (byte) index;
		ToolClass.sendDataToCan(mContext, data);
	}

	/**
	 * The index argument is not used. The on and off frames differ only in the fixed payload.
	 */
	private void sendInit_c7_on(int index) {
		byte[] data = new byte[10];
		data[0] = 0x08;
		data[1] = (byte) 0xc7;
		data[2] = 0x06;
		data[3] = (byte) 0x00;
		data[4] = (byte) 0x0A;
		data[5] = (byte) 0x0A;
		data[6] = (byte) 0x0A;
		data[7] = (byte) 0x0A;
		data[8] = (byte) 0x0A;
		ToolClass.sendDataToCan(mContext, data);
	}

	private void sendInit_c7_off(int index) {
		byte[] data = new byte[10];
		data[0] = 0x08;
		data[1] = (byte) 0xc7;
		data[2] = 0x06;
		data[3] = (byte) 0x01;
		data[4] = (byte) 0x00;
		data[5] = (byte) 0x00;
		data[6] = (byte) 0x00;
		data[7] = (byte) 0x00;
		data[8] = (byte) 0x00;
		ToolClass.sendDataToCan(mContext, data);
	}

	private void sendInit3() {
		byte[] data = new byte[10];
		data[0] = 0x04;
		data[1] = (byte) 0x84;
		data[2] = 0x02;
		data[3] = (byte) 0x08;
		data[4] = (byte) 0xaa;
		ToolClass.sendDataToCan(mContext, data);
	}

	/**
	 * Uses the aa 55 header form and goes out through the Hiworld broadcast, not sendDataToCan.
	 * type is placed in byte 6.
	 */
	private void hiwordSendAccState(int type) {
		byte[] data = new byte[10];
		data[0] = 0x08;
		data[1] = (byte) 0xaa;
		data[2] = 0x55;
		data[3] = 0x04;
		data[4] = (byte) 0xa2;
		data[5] = 0x00;
		data[6] = (byte) type;
		data[7] = 0x00;
		data[8] = 0x00;
		ToolClass.sendBroadcastsHiworld(mContext, data);
	}

	private boolean isAvinTop() {
		String AVIN_PACKAGE = "com.autochips.android.backcar";
		String AVIN_CALSS = "com.autochips.android.backcar.BackCarActivity";

		ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		// Only the single top task is checked, so a match means the activity is in the foreground.
		List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
		if (taskInfo.size() > 0) {
			String className = taskInfo.get(0).topActivity.getClassName();
			String pacaksgeName = taskInfo.get(0).topActivity.getPackageName();
			if (className.equals(AVIN_CALSS) && pacaksgeName.equals(AVIN_PACKAGE)) {
				return true;
			}
		}
		return false;
	}

	private boolean isActivityTop(String AVIN_PACKAGE, String AVIN_CALSS) {
		ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
		if (taskInfo.size() > 0) {
			String className = taskInfo.get(0).topActivity.getClassName();
			String pacaksgeName = taskInfo.get(0).topActivity.getPackageName();
			if (className.equals(AVIN_CALSS) && pacaksgeName.equals(AVIN_PACKAGE)) {
				return true;
			}
		}
		return false;
	}

	private boolean isNaviTop() {
		ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
		if (taskInfo.size() > 0) {
			String pacaksgeName = taskInfo.get(0).topActivity.getPackageName();
			String array[] = {"com.baidu.BaiduMap", "com.google.android.apps.maps", "com.autonavi.minimap", "com.autonavi.amapauto", "com.nng.igoprimo"
					, "com.navngo.igo", "com.nng.igo.primong.igoworld", "com.waze", "com.sygic", "com.navitel", "com.here.app.maps"};
			for (int i = 0; i < array.length; i++) {
				if (pacaksgeName.equals(array[i])) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean getNaviTaskPosition() {
		String array[] = {"com.baidu.BaiduMap", "com.google.android.apps.maps", "com.autonavi.minimap", "com.autonavi.amapauto", "com.nng.igoprimo"
				, "com.navngo.igo", "com.nng.igo.primong.igoworld", "com.waze", "com.sygic", "com.navitel", "com.here.app.maps"};

		ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		// Unlike isNaviTop, this looks at the base activity of up to five recent tasks. It is true
		// when a navigation app is anywhere in that stack, not only on top.
		List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(5);
		if (taskInfo.size() > 0) {
			for (int j = 0; j < taskInfo.size(); j++) {
				String pacaksgeName = taskInfo.get(j).baseActivity.getPackageName();
				for (int i = 0; i < array.length; i++) {
					if (pacaksgeName.equals(array[i])) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public static void setValueToBackColor(int value) {
		if (pThis != null)
			pThis.setValueToBackColor_data(value);
	}

	private void getLocation() {
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		statusListener = new GpsStatus.Listener() {
			@Override
			public void onGpsStatusChanged(int event) {
				switch (event) {
					case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
						break;
				}
			}
		};
		locationManager.addGpsStatusListener(statusListener);
		// GPS updates are requested every 3000 ms with no minimum distance. locationListener must
		// be assigned before this call.
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 0, locationListener);
	}

	private void sendCmd(int b1, int b2, int b3, int b4, int b5, int b6, int b7) {
		byte bytes[] = new byte[10];
		bytes[0] = 0x09;
		bytes[1] = (byte) 0x93;
		bytes[2] = 0x07;
		bytes[3] = (byte) b1;
		bytes[4] = (byte) b2;
		bytes[5] = (byte) b3;
		bytes[6] = (byte) b4;
		bytes[7] = (byte) b5;
		bytes[8] = (byte) b6;
		bytes[9] = (byte) b7;
		ToolClass.sendDataToCan(mContext, bytes);
	}

	private void setLocation(Location location) { // 定位信息结构
		Altitude = (int) location.getAltitude();  // 海拔
		Longitude = (int) location.getLongitude();
		Latitude = (int) location.getLatitude();
		Speed = (int) location.getSpeed();
		Bearing = (int) location.getBearing();
		Time = (int) location.getTime();
		// mCanbusGps must be created before location updates start, or this throws.
		mCanbusGps.CanbusGps_data(Altitude, Longitude, Latitude, Speed, Bearing, Time);

		Altitude = (int) location.getAltitude();
		// Altitude is sent high byte first. For example, 300 m is sent as 0x01, 0x2C. Values
		// outside 0 to 65535 are truncated to 16 bits.
		if (mCanbusUser == 1020012) {
			ToolClass.sendBroadcast3(mContext, 0x83, 0x16, Altitude >> 8 & 0xFF, Altitude & 0xFF);
		}
	}

	public void removeLocationUpdatesListener() {
		if (locationManager != null) {
			locationManager.removeUpdates(locationListener);
		}
	}

	@SuppressLint("SimpleDateFormat")
	private String formatUtc(long l) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定义格式，不显示毫秒
		// Formats the time in milliseconds in the device's default time zone, to the second.
		return sdf.format(l);
	}
}
