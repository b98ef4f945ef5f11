/*
 * Acts as a launcher. On creation it makes sure CanbusService is running, reads one integer
 * setting from ToolClass.getPvCansetValue(), and opens the single screen that a large switch maps
 * to that value. Each recognised value leads to createActivity, which starts the chosen activity
 * and finishes this one at once, so the launcher never stays in the back stack. A value with no
 * case goes to postRunnable instead: the activity_main layout stays on screen and the shared
 * runnable is scheduled on the handler to finish the activity four seconds later. A touch finishes
 * it sooner, and onDestroy uses the isPost flag to cancel the pending runnable, so the delayed
 * finish does not fire after the activity is gone.
 */
package com.garviria.canbus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;

import com.garviria.canbus.baic.Coach_FeiYue_Main;
import com.garviria.canbus.baic.HiworldMagicS6Set;
import com.garviria.canbus.baic.Lz_BMW_Main;
import com.garviria.canbus.baic.OD_BMWNbtEvo_Info;
import com.garviria.canbus.baic.OD_BMW_Main;
import com.garviria.canbus.baic.Od_Opel_Main;
import com.garviria.canbus.baic.Raise_EC180;
import com.garviria.canbus.beiqi.RaiseBeiQiT3;
import com.garviria.canbus.beiqi.Raise_19EC5_Main;
import com.garviria.canbus.beiqi.Raise_Beiqi_S7_CarSet;
import com.garviria.canbus.beiqi.Raise_BenzVito_LightSet;
import com.garviria.canbus.beiqi.XP_Fyt_USBInfo;
import com.garviria.canbus.beiqi.Xp_16Aegea_Main;
import com.garviria.canbus.benz.Hiworld_Benz_TimeSet;
import com.garviria.canbus.byd.Dj_BYD_S6;
import com.garviria.canbus.byd.Dj_BYD_S6_Main;
import com.garviria.canbus.byd.Od_BYD_Main;
import com.garviria.canbus.byd.Rsw_BYD_Main;
import com.garviria.canbus.changan.ChanganActivity;
import com.garviria.canbus.changan.ChanganActivityCs75;
import com.garviria.canbus.changan.Hiworld_ChanganX70_Set;
import com.garviria.canbus.changan.Hiworld_ChanganYD_Set;
import com.garviria.canbus.changan.Hiworld_Cos1_Main;
import com.garviria.canbus.changan.Hiworld_Cos1_Set;
import com.garviria.canbus.changan.ODChangan_YD_dt_Set;
import com.garviria.canbus.changan.OD_18_Alsvin_Set;
import com.garviria.canbus.changan.Raise_ChangAn_Main;
import com.garviria.canbus.chery.Bagoo_Dj_HaiMaS5;
import com.garviria.canbus.chery.Bagoo_Dj_HaiMaS7;
import com.garviria.canbus.chery.Bagoo_Dj_guanZhi3;
import com.garviria.canbus.chery.Bagoo_Dj_guanZhi5;
import com.garviria.canbus.chery.Byd_M6_Set;
import com.garviria.canbus.chery.DJ_XinTe_Info;
import com.garviria.canbus.chery.Dj_Byd_M6_Main;
import com.garviria.canbus.chery.Dj_Pentium_Low_Main;
import com.garviria.canbus.chery.Dj_Pentium_Main;
import com.garviria.canbus.chery.Dj_TianLai_Main;
import com.garviria.canbus.chery.Dj_XinTe_Main;
import com.garviria.canbus.chery.Dj_Yh_Main;
import com.garviria.canbus.chery.Djarrizd5_and_7;
import com.garviria.canbus.chery.Hiworld_BJ20;
import com.garviria.canbus.chery.Hiworld_Brilliance_Set;
import com.garviria.canbus.chery.Hiworld_Chery_Set_Temp;
import com.garviria.canbus.chery.Hiworld_Daojun_Bentian;
import com.garviria.canbus.chery.Hiworld_JieTu_Main;
import com.garviria.canbus.chery.Hiworld_TaTa_Set;
import com.garviria.canbus.chery.Hiworld_baojun_set;
import com.garviria.canbus.chery.LuZhengBSJXinxi;
import com.garviria.canbus.chery.LuZhengBaoMaMain;
import com.garviria.canbus.chery.OD_DNA5_Set;
import com.garviria.canbus.chery.OD_DNv5_Main;
import com.garviria.canbus.chery.Od_NazhiJie_Set;
import com.garviria.canbus.chery.RaiseTiggo7Activity;
import com.garviria.canbus.chery.Raise_NaZhiJie_Main;
import com.garviria.canbus.chery.Raise_Tiggo7;
import com.garviria.canbus.chery.Riase_18_JieTuX70_Set;
import com.garviria.canbus.chery.Xp_13Gmc_Info;
import com.garviria.canbus.dasauto.DasautoMagotanMain;
import com.garviria.canbus.dasauto.DasautoMain;
import com.garviria.canbus.dasauto.GolfActivity;
import com.garviria.canbus.dasauto.HiworldDasautoMain;
import com.garviria.canbus.dasauto.HiworldGolfRearAircon;
import com.garviria.canbus.dasauto.HiworldLaoaodesaiMain;
import com.garviria.canbus.dasauto.HiworldMagotanMain;
import com.garviria.canbus.dasauto.RaiseForesterMain;
import com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Main;
import com.garviria.canbus.dasauto.Xbs_Accord_Main;
import com.garviria.canbus.dasauto.Xbs_MingRui_Main;
import com.garviria.canbus.dodge.DJ_Dodge_JCUV_NoCD_Main;
import com.garviria.canbus.dongfeng.BagooCmlMain;
import com.garviria.canbus.dongfeng.Hiworld_DF_Caveat;
import com.garviria.canbus.dongfeng.Hiworld_SUV_X5;
import com.garviria.canbus.dongfeng.OD_DFAX7_Set;
import com.garviria.canbus.dongfeng.OD_DN_DX7;
import com.garviria.canbus.dongfeng.Raise_DFAX7_Set;
import com.garviria.canbus.dongfeng.Raise_DN_DX7;
import com.garviria.canbus.dongfeng.Raise_SUV_X5;
import com.garviria.canbus.dongfeng.Xbs_08TeanaMain;
import com.garviria.canbus.faw.Hiworld_Besturn_B70_Main;
import com.garviria.canbus.faw.OD_HongQi_H7_Main;
import com.garviria.canbus.ford.BaoSJ_Ford_Main;
import com.garviria.canbus.ford.HiworldFocusMain;
import com.garviria.canbus.ford.HiworldFocusSet;
import com.garviria.canbus.ford.OD_Ford_21Transit_Main;
import com.garviria.canbus.ford.Raise_Fiesta;
import com.garviria.canbus.ford.Raise_Focus_Main;
import com.garviria.canbus.ford.Xbs_Fox_Main;
import com.garviria.canbus.ford.XinPuFocusMain;
import com.garviria.canbus.gac.Gs4HybridSet;
import com.garviria.canbus.gac.Gs4SetOriginal;
import com.garviria.canbus.gac.Raise_Gac_Main;
import com.garviria.canbus.gm.Bagoo_09_12Lacrosse_Main;
import com.garviria.canbus.gm.ExcellOriginal;
import com.garviria.canbus.gm.HiworldGmMain;
import com.garviria.canbus.gm.Hua_Wei_General_Info;
import com.garviria.canbus.gm.Raise_18Angkway_Main;
import com.garviria.canbus.gm.XpGmMain;
import com.garviria.canbus.gm.Xp_Opel_Key;
import com.garviria.canbus.haima.HiworldV70Main;
import com.garviria.canbus.haima.RaiseM5CarSet;
import com.garviria.canbus.haima.RaiseV70Main;
import com.garviria.canbus.haima.RaisefumeilaiMain;
import com.garviria.canbus.haval.DJ_Haval_H8_Main;
import com.garviria.canbus.haval.HavalCarset;
import com.garviria.canbus.haval.Haval_H6Carset_Main;
import com.garviria.canbus.haval.HiworldCoupeMain;
import com.garviria.canbus.haval.HiworldH6CarSet;
import com.garviria.canbus.haval.HiworldHavalFullyCarInfo;
import com.garviria.canbus.haval.HiworldHavalFullyMain;
import com.garviria.canbus.haval.Hiworld_17_H6_Main;
import com.garviria.canbus.haval.HiworldHavalFullyCarSet;
import com.garviria.canbus.haval.OD_17_H9_Main;
import com.garviria.canbus.haval.Raise_17_19Haval_H7_Main;
import com.garviria.canbus.haval.Raise_18Haval_H6_Main;
import com.garviria.canbus.haval.Raise_18Haval_H9_Main;
import com.garviria.canbus.haval.Raise_HavalH6Set;
import com.garviria.canbus.haval.Raise_Replace_H6_Main;
import com.garviria.canbus.honda.AccordExlFmSet;
import com.garviria.canbus.honda.CrosstourRadio;
import com.garviria.canbus.honda.CrvOriginal;
import com.garviria.canbus.honda.DJ_BigFighter_Set;
import com.garviria.canbus.honda.DjAccord7;
import com.garviria.canbus.honda.HiworldAccordMain;
import com.garviria.canbus.honda.HiworldHondaMain;
import com.garviria.canbus.honda.HiworldHondaOil;
import com.garviria.canbus.honda.Hiworld_Accord_9_Main;
import com.garviria.canbus.honda.Honda16Main;
import com.garviria.canbus.honda.HondaCarInfo;
import com.garviria.canbus.honda.Lz_Platinum_Core_Info;
import com.garviria.canbus.honda.RaiseCivic16Main;
import com.garviria.canbus.honda.Raise_09_14_Odyssey_Main;
import com.garviria.canbus.honda.Raise_13_Crown_Main;
import com.garviria.canbus.honda.XbsAccord24Main;
import com.garviria.canbus.honda.XinPu_Honda_Main;
import com.garviria.canbus.honda.XinpuAccord24Main;
import com.garviria.canbus.honda.XinpuCrosstourMain;
import com.garviria.canbus.honda.XinpuOdyssey;
import com.garviria.canbus.honda.Xinpu_Concept_3_Main;
import com.garviria.canbus.hyundai.HyundaiMain;
import com.garviria.canbus.hyundai.HyundaiSoundSet;
import com.garviria.canbus.hyundai.Raise_Hyundai_19K3_Set;
import com.garviria.canbus.hyundai.XbsKiaSoundSet;
import com.garviria.canbus.hyundai.XinpuHySound;
import com.garviria.canbus.hyundai.Xinpu_SantaFe_temp;
import com.garviria.canbus.hyundai.Xp_Sanling_17_Oulaide;
import com.garviria.canbus.jac.HiworldRefineS3Tmps;
import com.garviria.canbus.jac.Hiworld_AEGEALow_Set;
import com.garviria.canbus.jac.Hiworld_AEGEA_Main;
import com.garviria.canbus.jac.JacTmps;
import com.garviria.canbus.jac.OuDi_JacR3_Main;
import com.garviria.canbus.jac.OuDi_Lfxy_Main;
import com.garviria.canbus.jac.QiRui_RuiHu_Set;
import com.garviria.canbus.jac.Raise_HT_Set;
import com.garviria.canbus.jeep.HiworldCompassMain;
import com.garviria.canbus.jeep.HiworldZygMain;
import com.garviria.canbus.jeep.HiworldZyxMain;
import com.garviria.canbus.jeep.JeepCarInfo;
import com.garviria.canbus.jeep.RaiseZyxMain;
import com.garviria.canbus.jeep.Raise_Challenger_Main;
import com.garviria.canbus.jeep.XbsZyxSet;
import com.garviria.canbus.jeep.Xbs_Ziyouguang;
import com.garviria.canbus.jeep.XinpuZygMain;
import com.garviria.canbus.jeep.XinpuZyxCarset;
import com.garviria.canbus.jeep.XpZyxMain;
import com.garviria.canbus.kawed.Hiworld_Kawed_Main;
import com.garviria.canbus.lh.CD_MainActivity;
import com.garviria.canbus.lifan.LiFanMain;
import com.garviria.canbus.mahindra.Hiworld_Mahindra_Set;
import com.garviria.canbus.maserati.LuzhengMaseratiMain;
import com.garviria.canbus.mazida.Hiworld_Mzd_Main;
import com.garviria.canbus.mazida.LZ_TATA_Main;
import com.garviria.canbus.mazida.MazidaTimeSet;
import com.garviria.canbus.mazida.Raise_Mazda_Main;
import com.garviria.canbus.mazida.Xbs_Axela_Main;
import com.garviria.canbus.mazida.XpMazida3Thirdly;
import com.garviria.canbus.mazida.Xp_Mazda_3;
import com.garviria.canbus.mazida.Xp_Mzd6_Set;
import com.garviria.canbus.mg.HiworldZs;
import com.garviria.canbus.mitsubishi.Xp_Pajero;
import com.garviria.canbus.nissan.BsjTeanaMain;
import com.garviria.canbus.nissan.Bsj_Nissan_Tire;
import com.garviria.canbus.nissan.Bsj_TianLai_Duke_Main;
import com.garviria.canbus.nissan.CimaMain;
import com.garviria.canbus.nissan.HiworldNissanSet;
import com.garviria.canbus.nissan.HiworldTeanaMain;
import com.garviria.canbus.nissan.OD_Nissan_Quest_Main;
import com.garviria.canbus.nissan.Qichen;
import com.garviria.canbus.nissan.RaiseTeanaMain;
import com.garviria.canbus.nissan.Raise_Nissan_JUKE_Set;
import com.garviria.canbus.nissan.Raise_Nissan_Language_Set;
import com.garviria.canbus.nissan.Raise_Qichen_t70;
import com.garviria.canbus.nissan.Xfy_Tule_Main;
import com.garviria.canbus.nissan.XinpuCimaMain;
import com.garviria.canbus.nissan.XinpuTeanaMain;
import com.garviria.canbus.nissan.XpTeanaMain;
import com.garviria.canbus.other.CanbusAirconJMG;
import com.garviria.canbus.other.Luzheng_Opel_Andra_Main;
import com.garviria.canbus.other.OD_15_18_ZhiDou_D2_Set;
import com.garviria.canbus.other.OD_20_WeiChai_U70_Main;
import com.garviria.canbus.other.Subaru_Tribeca_Main;
import com.garviria.canbus.peugeot.HiworldBiaozhiMain;
import com.garviria.canbus.peugeot.PeugeotOriginal;
import com.garviria.canbus.peugeot.Raise_Biaozhi4008Screen_split_Info;
import com.garviria.canbus.peugeot.XbsBiaozhiMain;
import com.garviria.canbus.peugeot.Xbs_Elysee_Set;
import com.garviria.canbus.peugeot.XinpuBiaozhiMain;
import com.garviria.canbus.renault.Hiworld_18DUSTER_Infor;
import com.garviria.canbus.renault.Raise_18Koleo_CD;
import com.garviria.canbus.renault.Raise_Fiat_INFO_Original;
import com.garviria.canbus.renault.Raise_Fiat_Main;
import com.garviria.canbus.renault.Raise_LNKLA_Main;
import com.garviria.canbus.renault.Xp_Megana_Set;
import com.garviria.canbus.roewe.HiworldQJRRoeweMain;
import com.garviria.canbus.roewe.HiworldRoeweRx5Main;
import com.garviria.canbus.roewe.Hiworld_Roewe_I6_Main;
import com.garviria.canbus.roewe.Raise_17MGzs_Carset;
import com.garviria.canbus.roewe.Raise_Roewe550_Carset;
import com.garviria.canbus.roewe.Raise_RoeweEI5_Carset;
import com.garviria.canbus.roewe.Raise_RoeweRX3_Carset;
import com.garviria.canbus.roewe.Raise_RoeweRX5_Carset;
import com.garviria.canbus.roewe.Raise_Roewe_Carset;
import com.garviria.canbus.roewe.Raise_Roewe_Main;
import com.garviria.canbus.saic.Hechi_Roewe_950_Low_Main;
import com.garviria.canbus.saic.Raise_19MaxusG50_Set;
import com.garviria.canbus.saic.Raise_20PoChun_RS_3_Set;
import com.garviria.canbus.saic.Raise_Baojun530_Set;
import com.garviria.canbus.saic.Raise_JRYG_M2_Main;
import com.garviria.canbus.saic.Raise_LFXY_Main;
import com.garviria.canbus.saic.Xp_SanLing_Info;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.toureg.TouregActivity;
import com.garviria.canbus.toyota.Bagoo_CROWN_12_Main;
import com.garviria.canbus.toyota.Baosj_12Crown_Main;
import com.garviria.canbus.toyota.Hiworld13Crown_H_Main;
import com.garviria.canbus.toyota.HiworldCrownMain;
import com.garviria.canbus.toyota.HiworldToyotaMain;
import com.garviria.canbus.toyota.Hiworld_18_OverBearingMain;
import com.garviria.canbus.toyota.LuzhengToyotaMain;
import com.garviria.canbus.toyota.TD_Toyota_Main;
import com.garviria.canbus.toyota.ToyotaOriginal;
import com.garviria.canbus.truck360.CanbusTruck360_Main_Activity;
import com.garviria.canbus.volvo.Raise_Volvo_Main;
import com.garviria.canbus.zotye.OuDi_Zotye_Main;
import com.garviria.canbus.zotye.RaiseZotyeT500_Main;
import com.garviria.geely.GeelyEC7Main;
import com.garviria.geely.Raise_20GSe_CarSet;
import com.garviria.geely.Raise_GeelyX3_TaiYa;

/**
 * Extends the plain framework Activity, so startService, startActivity and finish come straight
 * from it. Its only state is the handler, the isPost flag and the runnable, and each of these is
 * used solely on the no-match path that ends in postRunnable.
 */
public class MainActivity extends Activity {
	/**
	 * Created in a field initializer while the activity object is being built on the main thread,
	 * so it is bound to the main looper. The runnable posted through it therefore runs on the UI
	 * thread, where calling finish is allowed. postRunnable and onDestroy must use this same
	 * instance, because removeCallbacks only cancels callbacks posted through the handler it is
	 * called on.
	 */
	private Handler handler = new Handler();
	/**
	 * Set to true only in postRunnable and never reset. onDestroy reads it to decide whether a
	 * delayed finish might still be queued. On the matched path it stays false, because
	 * createActivity posts nothing.
	 */
	private boolean isPost = false;// 是否发送了runnable
	// 没有任何协议的标志
	public final static String NO_PROTOCOL_FLAG = "000";

	/**
	 * The order of steps matters here. The layout is set first, so something is visible during the
	 * four-second wait when no case matches. The service check then runs before the switch, so the
	 * service is started whether or not the setting maps to a screen, and before this activity can
	 * finish itself.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// activity_main stays on screen for the whole life of this activity. On a matched value it
		// is visible only for the moment before finish; on an unmatched value it is visible for up
		// to four seconds, or until a touch.
		setContentView(R.layout.activity_main);
		// A start request is built and sent only when CanbusService.getServiceRun() returns false;
		// when it returns true this whole block is skipped. The check is made only once per
		// onCreate.
		if (!CanbusService.getServiceRun()) {
			// Explicit intent naming the CanbusService class inside this app. A started service
			// keeps running after this activity finishes unless something stops it, so the
			// immediate finish that follows the dispatch does not end the service.
			Intent intent = new Intent(MainActivity.this, CanbusService.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startService(intent);
		}
		// The value is read once, here, and later changes are not seen until the launcher is
		// created again. The switch compares it for exact equality with each case label, so there
		// are no ranges or partial matches. Java rejects duplicate case labels at compile time, so
		// each value leads to exactly one screen. To move a value to another screen, first remove
		// it from the group it is in now.
		int value = ToolClass.getPvCansetValue();
		// Labels without a body fall through to the next body below them, which is how several
		// values share one screen. For example, 1041003 has no body of its own: it falls through
		// the following labels to createActivity(DasautoMain.class) at the end of the first group,
		// and the break then stops execution. Every body is a single createActivity call followed
		// by break, except default.
		switch (value) {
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
		case
		1043006:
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
			createActivity(DasautoMain.class);
			break;
		// 1001002 and 1001003 sit next to 1001001 in number but open a different screen.
		// Neighbouring values therefore do not imply the same target; check each value on its own.
		case 1001002:
		case 1001003:
			createActivity(Raise_Dasauto_MQB_Main.class);
			break;
		// The 1002xxx values are split across several targets. The ones listed in this group open
		// ToyotaOriginal. 1002003 and others go to HiworldToyotaMain just below, and 1002007 goes
		// to Raise_13_Crown_Main. 1002008 and 1002016 appear in no group at all, so they reach
		// default and the launcher closes itself after four seconds.
		case 1002001:
		case 1002002:
		case 1002005:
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
			createActivity(ToyotaOriginal.class);
			break;
		case 1002003:
		case 1002004:
		case 1002006:
		case 1002009:
		case 1002010:
		case 1002012:
		case 1002013:
		case 1002014:
		case 1002015:
		case 3002001:
		case 3002002:
		case 3002003:
		case 3002005:
		case 3002009:
			createActivity(HiworldToyotaMain.class);
			break;
		case 1002007:
		case 7026001:
		case 7026002:
		case 7026003:
			createActivity(Raise_13_Crown_Main.class);
			break;
		case 1003004:
		case 1003015:
			createActivity(CimaMain.class);
			break;
		case 1003005:
		case 1003006:
		case 1003016:
		case 1003018:
		case 1003019:
			createActivity(RaiseTeanaMain.class);
			break;
		case 1003009:
			createActivity(Raise_Nissan_Language_Set.class);
			break;
		// 1003010 opens HiworldTeanaMain, the same class that the 3003001 group further down
		// opens. A change to that screen affects both groups.
		case 1003010:
			createActivity(HiworldTeanaMain.class);
			break;
		case 1003012:
			createActivity(Raise_Nissan_JUKE_Set.class);
			break;
		case 1004001:
		case 1004002:
			createActivity(RaiseCivic16Main.class);
			break;
		case 1004003:
		case 1004004:
		case 1004005:
		case 3004003:
		case 4004002:
		case 4004008:
		case 5004003:
		case 5004004:
		case 5004007:
			createActivity(CrvOriginal.class);
			break;
		// This group opens RaiseCivic16Main, the same screen as the 1004001 and 1004002 group
		// above. The CrvOriginal group sits between them, so a value added to either group lands
		// on the same screen. 1004007, which falls in this range, still goes to CrosstourRadio.
		case 1004006:
		case 1004008:
		case 1004009:
		case 1004014:
		case 1004017:
			createActivity(RaiseCivic16Main.class);
			break;
		case 1004007:
			createActivity(CrosstourRadio.class);
			break;
		case 1004010:
		case 1004011:
		case 1004012:
		case 1004013:
		case 1004018:
		case 1004020:
		case 4004007:
		case 4004010:
			createActivity(XbsAccord24Main.class);
			break;
		// 1004015 opens HondaCarInfo. The same class is also opened by the 4004001 group and by
		// the 4004009 and 4004011 pair further down, so changes to HondaCarInfo reach all three
		// groups.
		case 1004015:
			createActivity(HondaCarInfo.class);
			break;
		case 1004016:
		case 1004019:
			createActivity(Raise_09_14_Odyssey_Main.class);
			break;
		// This group mixes values far apart, from 1005001 through 3034003 up to 21005001.
		// Raise_Focus_Main is therefore reachable from values spread across the whole switch, so
		// search by class name rather than by number when changing its mapping.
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
		case 3005006:
		case 3005007:
		case 3005008:
		case 3005009:
		case 3005010:
		case 3034001:
		case 3034002:
		case 3034003:
		case 5005001:
		case 5005002:
		case 6003001:
		case 14009001:
		case 21005001:
			createActivity(Raise_Focus_Main.class);
			break;
		case 1006001:
		case 1006002:
		case 1006003:
		case 1006005:
		case 1006006:
		case 1006007:
			createActivity(HyundaiSoundSet.class);
			break;
		case 1006004:
		case 1006008:
		case 1006009:
		case 1006010:
		case 1006011:
		case 1006012:
		case 1006013:
		case 1006014:
		case 1006015:
			createActivity(HyundaiMain.class);
			break;
		case 1006016:
			createActivity(Raise_Hyundai_19K3_Set.class);
			break;
		case 1007001:
		case 1007002:
		case 1007004:
		case 1007005:
		case 1007008:
		case 1007009:
		case 1007011:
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
		case 1038001:
		case 1038003:
		case 1038004:
		case 1038005:
		case 1038006:
			createActivity(Raise_18Angkway_Main.class);
			break;
		case 1008001:
		case 1008002:
		case 1008003:
		case 1008004:
		case 1008005:
		case 1008006:
		case 1008008:
		case
		1008010:
			createActivity(PeugeotOriginal.class);
			break;
		case 1008007:
			createActivity(Raise_Biaozhi4008Screen_split_Info.class);
			break;
		case 1008009:
		case 1008011:
		case 2011003:
		case 14001002:
		case 14001003:
		case 21011003:
		case 21020002:
		case 21020003:
			createActivity(Lz_BMW_Main.class);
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
		case 3032008:
			createActivity(RaiseZyxMain.class);
			break;
		case 1009012:
		case 1009013:
			createActivity(Raise_Challenger_Main.class);
			break;
		case 1010001:
		case 1010002:
		case 1010003:
			createActivity(MazidaTimeSet.class);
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
			createActivity(Raise_Mazda_Main.class);
			break;
		case 1011001:
		case 1011002:
		case 1011003:
		case 1011004:
		case 1011005:
		case 1011006:
		case 3023001:
		case 4012001:
		case 4012005:
		case 5011001:
			createActivity(Gs4SetOriginal.class);
			break;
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
		case 1011025:
		case 6011001:
			createActivity(Raise_Gac_Main.class);
			break;
		case 1011024:
			createActivity(Gs4HybridSet.class);
			break;
		// The widest-spread group, ending at 20005001, and all of it opens CanbusAirconContral.
		// The 3005001 case further down opens the same class on its own. CanbusAirconContral is
		// the only target here used without an import, so by Java's rules it lives in this same
		// package, com.garviria.canbus.
		case 1012005:
		case 1014008:
		case 1014009:
		case 1017005:
		case 1017007:
		case 1017008:
		case 1017015:
		case 1017018:
		case 1017019:
		case 1017026:
		case 1019004:
		case 1019006:
		case 1024010:
		case 1030004:
		case 1036002:
		case 3004014:
		case 3013006:
		case 3013007:
		case 3013013:
		case 3014007:
		case 3015004:
		case 3016005:
		case 3020001:
		case 4016002:
		case 5019001:
		case 6001004:
		case 6003005:
		case 6007002:
		case 6019001:
		case 6021001:
		case 6022001:
		case 6024001:
		case 7001003:
		case 7003002:
		case 7006005:
		case 7018002:
		case 7029001:
		case 8001004:
		case 8003001:
		case 11001001:
		case 20005001:
			createActivity(CanbusAirconContral.class);
			break;
		case 1012006:
			createActivity(Raise_EC180.class);
			break;
		case 1012008:
		case 7002008:
			createActivity(Raise_19EC5_Main.class);
			break;
		case 1012009:
		case 1012010:
			createActivity(Raise_Beiqi_S7_CarSet.class);
			break;
		case 1012012:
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
			createActivity(Raise_LNKLA_Main.class);
			break;
		case 1013001:
			createActivity(Raise_Roewe550_Carset.class);
			break;
		case 1013002:
			createActivity(Raise_17MGzs_Carset.class);
			break;
		case 1013003:
		case 1013004:
		case 1013008:
		case 1013013:
		case 5012002:
			createActivity(Raise_Roewe_Carset.class);
			break;
		case 1013005:
			createActivity(Raise_RoeweRX3_Carset.class);
			break;
		case 1013006:
		case 1013007:
			createActivity(Raise_RoeweEI5_Carset.class);
			break;
		case 1013009:
			createActivity(Raise_RoeweRX5_Carset.class);
			break;
		case 1013010:
		case 1013011:
		case 1013012:
		case 1013014:
		case 1013015:
		case 1013016:
		case 1013017:
		case 1013029:
		case 1013031:
			createActivity(Raise_Roewe_Main.class);
			break;
		case 1013020:
		case 1013021:
		case 1013026:
		case 1017024:
		case 1033001:
			createActivity(Raise_LFXY_Main.class);
			break;
		// 1013022, 1013023, 1013024 and 7004002 open Raise_19MaxusG50_Set. 1013025 right after
		// opens the same class in its own case, so the result is identical to listing it in this
		// group.
		case 1013022:
		case 1013023:
		case 1013024:
		case 7004002:
			createActivity(Raise_19MaxusG50_Set.class);
			break;
		case 1013025:
			createActivity(Raise_19MaxusG50_Set.class);
			break;
		case 1013028:
			createActivity(Raise_Baojun530_Set.class);
			break;
		case 1013030:
			createActivity(Raise_20PoChun_RS_3_Set.class);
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
			createActivity(Raise_ChangAn_Main.class);
			break;
		case 1016002:
		case 1016004:
			createActivity(Raise_Tiggo7.class);
			break;
		case 1016003:
			createActivity(RaiseTiggo7Activity.class);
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
		case 1016016:
		case 1016017:
		case 3005002:
		case 3012008:
		case 3017002:
		case 6003003:
		case 6018001:
		case 6018002:
		case 6018003:
		case 6018004:
		case 6018005:
		case 6018006:
			createActivity(Dj_Yh_Main.class);
			break;
		case 1016009:
			createActivity(Riase_18_JieTuX70_Set.class);
			break;
		case 1017002:
		case 1017012:
		case 1017020:
		case 1017021:
		case 1017022:
		case 1017023:
		case 7006004:
			createActivity(Raise_SUV_X5.class);
			break;
		case 1017003:
			createActivity(Qichen.class);
			break;
		case 1017004:
			createActivity(Raise_Qichen_t70.class);
			break;
		case 1017090:
			createActivity(Raise_DFAX7_Set.class);
			break;
		case 1018006:
			createActivity(Raise_18Koleo_CD.class);
			break;
		case 1019001:
			createActivity(RaiseM5CarSet.class);
			break;
		case 1019002:
			createActivity(RaiseV70Main.class);
			break;
		case 1019005:
			createActivity(RaisefumeilaiMain.class);
			break;
		// 1020004 and 1020006 open Raise_HavalH6Set, and so does 1020009 a little further down.
		// 1020007 and 1020008, which lie between them in number, go to Raise_18Haval_H6_Main
		// instead.
		case 1020004:
		case 1020006:
			createActivity(Raise_HavalH6Set.class);
			break;
		case 1020007:
		case 1020008:
		case 1020011:
		case 1020013:
		case 1020015:
		case 1020019:
			createActivity(Raise_18Haval_H6_Main.class);
			break;
		case 1020009:
			createActivity(Raise_HavalH6Set.class);
			break;
		case 1020010:
			createActivity(Raise_Replace_H6_Main.class);
			break;
		case 1020012:
		case 1020021:
		case 1020022:
		case 1020023:
		case 1020024:
			createActivity(Raise_18Haval_H9_Main.class);
			break;
		// HiworldCoupeMain is also opened by 3013002 and 3013009 further down, so this screen
		// serves groups from two different number runs.
		case 1020014:
		case 1020016:
			createActivity(HiworldCoupeMain.class);
			break;
		case 1020020:
			createActivity(Raise_17_19Haval_H7_Main.class);
			break;
		case 1021001:
			createActivity(Raise_HT_Set.class);
			break;
		case 1021002:
		case 1021003:
		case 1021004:
		case 1021005:
		case 1021006:
		case 7008001:
		case 7010001:
		case 7010002:
			createActivity(OuDi_Lfxy_Main.class);
			break;
		case 1023005:
		case 1023007:
		case 1023008:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
			createActivity(GeelyEC7Main.class);
			break;
		case 1023009:
			createActivity(Raise_GeelyX3_TaiYa.class);
			break;
		case 1023028:
			createActivity(Raise_20GSe_CarSet.class);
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
			createActivity(RaiseZotyeT500_Main.class);
			break;
		case 1025001:
			createActivity(LiFanMain.class);
			break;
		case 1026001:
		case 1026002:
		case 5015001:
			createActivity(JacTmps.class);
			break;
		case 1026003:
		case 1026004:
		case 1026005:
		case 1026006:
		case 1026007:
		case 1028001:
		case 1028002:
		case 3022002:
		case 3023003:
		case 3023004:
		case 3028001:
		case 6016001:
		case 7019001:
		case 9001001:
		case 9001005:
		case 9001008:
		case 9001009:
			createActivity(Raise_DN_DX7.class);
			break;
		case 1027002:
			createActivity(RaiseBeiQiT3.class);
			break;
		case 1032001:
		case 1039001:
		case 1039002:
		case 7024001:
			createActivity(Raise_NaZhiJie_Main.class);
			break;
		case 1034001:
		case 1034002:
		case 1034003:
		case 1034004:
			createActivity(HiworldGolfRearAircon.class);
			break;
		case 1034010:
			createActivity(Raise_BenzVito_LightSet.class);
			break;
		case 1036001:
			createActivity(Dj_Byd_M6_Main.class);
			break;
		case 1037001:
			createActivity(Raise_JRYG_M2_Main.class);
			break;
		case 1042001:
		case 1042002:
		case 1042005:
		case 1042006:
		case 1042008:
		case 1042009:
			createActivity(Raise_Fiat_INFO_Original.class);
			break;
		case 1042003:
		case 1042004:
		case 1042007:
			createActivity(Raise_Fiat_Main.class);
			break;
		case 1044001:
			createActivity(Raise_Volvo_Main.class);
			break;
		case 1045001:
			createActivity(RaiseForesterMain.class);
			break;
		case 2001002:
		case 4001003:
		case 5001003:
		case 7015003:
		case 7028001:
		case 21001002:
			createActivity(DasautoMagotanMain.class);
			break;
		case 2003001:
		case 2003002:
		case 2018001:
		case 2018002:
		case 4003006:
		case 5003001:
		case 7031001:
		case 21003001:
		case 21003002:
		case 21018001:
		case 21018002:
			createActivity(XinpuTeanaMain.class);
			break;
		case 2003003:
		case 21003003:
			createActivity(XpTeanaMain.class);
			break;
		case 2004001:
		case 21004001:
			createActivity(XinPu_Honda_Main.class);
			break;
		case 2005002:
		case 21005002:
			createActivity(XinPuFocusMain.class);
			break;
		case 2005003:
		case 4005004:
		case 4005005:
		case 21005003:
			createActivity(Xbs_Fox_Main.class);
			break;
		case 2006001:
		case 5006001:
		case 5006002:
		case 5006003:
		case 6006001:
		case 21006001:
			createActivity(XinpuHySound.class);
			break;
		case 2007002:
		case 2007003:
		case 2007004:
		case 2007005:
			createActivity(XpGmMain.class);
			break;
		case 2008001:
		case 4009001:
		case 5009001:
		case 7022001:
		case 13001001:
		case 21008001:
			createActivity(JeepCarInfo.class);
			break;
		case 2008002:
		case 21008002:
			createActivity(XpZyxMain.class);
			break;
		case 2008003:
		case 2008004:
		case 5009003:
		case 21008003:
		case 21008004:
			createActivity(XinpuZygMain.class);
			break;
		case 2010001:
		case 21010001:
			createActivity(Xp_Mazda_3.class);
			break;
		case 2010002:
		case 21010002:
			createActivity(XpMazida3Thirdly.class);
			break;
		case 2010004:
		case 21010004:
			createActivity(Xp_Mzd6_Set.class);
			break;
		case 2011001:
		case 21011001:
			createActivity(Xp_Pajero.class);
			break;
		case 2011002:
		case 7011001:
		case 21011002:
			createActivity(Xp_Sanling_17_Oulaide.class);
			break;
		case 2011004:
			createActivity(Xp_SanLing_Info.class);
			break;
		case 2012001:
		case 21012001:
			createActivity(Xp_Opel_Key.class);
			break;
		case 2013001:
		case 3014009:
		case 21013001:
			createActivity(Dj_XinTe_Main.class);
			break;
		case 2013002:
		case 14012001:
		case 21013002:
			createActivity(Xp_Megana_Set.class);
			break;
		case 2014001:
		case 21014001:
			createActivity(QiRui_RuiHu_Set.class);
			break;
		case 2015001:
		case 21015001:
			createActivity(Xp_13Gmc_Info.class);
			break;
		case 2016001:
		case 21016001:
			createActivity(XP_Fyt_USBInfo.class);
			break;
		case 2016002:
		case 2016003:
		case 21016002:
			createActivity(Xp_16Aegea_Main.class);
			break;
		case 2017001:
		case 5008001:
		case 21017001:
			createActivity(XinpuBiaozhiMain.class);
			break;
		case 3001001:
		case 4001004:
		case 7020003:
		case 7020004:
		case 7038002:
		case 14013001:
			createActivity(TouregActivity.class);
			break;
		case 3001002:
		case 3010003:
			createActivity(HiworldDasautoMain.class);
			break;
		case 3001003:
		case 3001004:
			createActivity(HiworldMagotanMain.class);
			break;
		case 3002004:
			createActivity(Hiworld_18_OverBearingMain.class);
			break;
		case 3002006:
			createActivity(HiworldCrownMain.class);
			break;
		case 3002007:
		case 3002008:
		case 3002010:
			createActivity(Hiworld13Crown_H_Main.class);
			break;
		// 3003001, 3003006, 3003010 and 3003011 open HiworldTeanaMain. The 3003002 to 3003008
		// values in between, apart from 3003006, go to HiworldNissanSet, so the 3003xxx run
		// alternates between two screens.
		case 3003001:
		case 3003006:
		case 3003010:
		case 3003011:
			createActivity(HiworldTeanaMain.class);
			break;
		case 3003002:
		case 3003003:
		case 3003004:
		case 3003005:
		case 3003007:
		case 3003008:
			createActivity(HiworldNissanSet.class);
			break;
		case 3004001:
		case 3004005:
		case 3004006:
		case 3004009:
		case 3004010:
		case 3004013:
			createActivity(HiworldHondaMain.class);
			break;
		case 3004002:
			createActivity(HiworldAccordMain.class);
			break;
		case 3004004:
		case 3004008:
			createActivity(HiworldHondaOil.class);
			break;
		case 3004007:
			createActivity(HiworldLaoaodesaiMain.class);
			break;
		case 3004011:
		case 3004012:
		case 6004007:
			createActivity(Hiworld_Accord_9_Main.class);
			break;
		// A single value opening CanbusAirconContral. It is not folded into the large group above,
		// but the outcome is the same as if it were.
		case 3005001:
			createActivity(CanbusAirconContral.class);
			break;
		case 3005003:
		case 3011011:
			createActivity(HiworldFocusMain.class);
			break;
		case 3005005:
			createActivity(HiworldFocusSet.class);
			break;
		// HyundaiSoundSet is also the target of the 1006001 group. All fifteen values from 3006001
		// to 3006015 land here with no gap.
		case 3006001:
		case 3006002:
		case 3006003:
		case 3006004:
		case 3006005:
		case 3006006:
		case 3006007:
		case 3006008:
		case 3006009:
		case 3006010:
		case 3006011:
		case 3006012:
		case 3006013:
		case 3006014:
		case 3006015:
			createActivity(HyundaiSoundSet.class);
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
		case 3007011:
		case 3007012:
			createActivity(HiworldGmMain.class);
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
			createActivity(HiworldBiaozhiMain.class);
			break;
		case 3009001:
			createActivity(HiworldZyxMain.class);
			break;
		case 3009002:
		case 3009003:
			createActivity(HiworldCompassMain.class);
			break;
		case 3009004:
			createActivity(HiworldZygMain.class);
			break;
		case 3010001:
			createActivity(Hiworld_Benz_TimeSet.class);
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
		case 3011012:
			createActivity(Hiworld_Mzd_Main.class);
			break;
		case 3012001:
		case 3012002:
		case 3012003:
		case 3012004:
		case 3012005:
		case 3012006:
		case 3012007:
			createActivity(Hiworld_Chery_Set_Temp.class);
			break;
		case 3012009:
		case 3012010:
			createActivity(Hiworld_JieTu_Main.class);
			break;
		case 3013001:
			createActivity(HiworldH6CarSet.class);
			break;
		case 3013002:
		case 3013009:
			createActivity(HiworldCoupeMain.class);
			break;
		case 3013008:
		case 3013011:
		case 3013012:
			createActivity(Hiworld_17_H6_Main.class);
			break;
		case 3013010:
			createActivity(HiworldHavalFullyCarSet.class);
			break;
		case 3013014:
			createActivity(HiworldHavalFullyCarInfo.class);
			break;
		case 3013015:
		case 3013016:
		case 3013017:
		case 3013018:
		case 3013019:
			createActivity(HiworldHavalFullyMain.class);
			break;
		case 3014002:
			createActivity(Hiworld_DF_Caveat.class);
			break;
		case 3014006:
			createActivity(Hiworld_SUV_X5.class);
			break;
		case 3015005:
			createActivity(Hiworld_ChanganX70_Set.class);
			break;
		case 3015006:
			createActivity(Hiworld_ChanganYD_Set.class);
			break;
		case 3015007:
		case 3015009:
		case 3015010:
		case 3015011:
		case 3015012:
		case 3015013:
			createActivity(Hiworld_Cos1_Main.class);
			break;
		case 3015008:
			createActivity(Hiworld_Cos1_Set.class);
			break;
		case 3016001:
			createActivity(Hiworld_BJ20.class);
			break;
		case 3016004:
		case 7002001:
		case 7002002:
			// 3016004, 7002001 and 7002002 open HiworldMagicS6Set. 7002008, from the same 7002xxx
			// run, goes to Raise_19EC5_Main instead.
			createActivity(HiworldMagicS6Set.class);
			break;
		case 3017001: // 荣威rx5
			createActivity(HiworldRoeweRx5Main.class);
			break;
		case 3017003:
			createActivity(Hiworld_baojun_set.class);
			break;
		case 3017004:
		case 3017013:
			createActivity(HiworldZs.class);
			break;
		case 3017005:
		case 3017006:
		case 3017007:
		case 3017008:
		case 3017014:
		case 3017015:
			createActivity(HiworldQJRRoeweMain.class);
			break;
		case 3017016:
			createActivity(Hiworld_Roewe_I6_Main.class);
			break;
		case 3018007:
			createActivity(Hiworld_Besturn_B70_Main.class);
			break;
		case 3019005:
			createActivity(Hiworld_18DUSTER_Infor.class);
			break;
		case 3020002:
			createActivity(HiworldV70Main.class);
			break;
		case 3022001:
			createActivity(HiworldRefineS3Tmps.class);
			break;
		// Hiworld_AEGEA_Main is also opened by the 3032001 group below. Within that run, 3032003
		// goes to Hiworld_AEGEALow_Set and 3032008 goes to RaiseZyxMain, so the 3032xxx values
		// split three ways.
		case 3023006:
		case 3023008:
		case 3023009:
		case 3023010:
			createActivity(Hiworld_AEGEA_Main.class);
			break;
		case 3023007:
		case 3032003:
			createActivity(Hiworld_AEGEALow_Set.class);
			break;
		case 3025001:
			createActivity(Hiworld_Brilliance_Set.class);
			break;
		case 3030001:
			createActivity(Hiworld_TaTa_Set.class);
			break;
		case 3030002:
		case 22002001:
			createActivity(Coach_FeiYue_Main.class);
			break;
		case 3031001:
			createActivity(Hiworld_Kawed_Main.class);
			break;
		case 3032001:
		case 3032002:
		case 3032004:
		case 3032005:
		case 3032006:
		case 3032007:
			createActivity(Hiworld_AEGEA_Main.class);
			break;
		case 3033001:
			createActivity(Hiworld_Mahindra_Set.class);
			break;
		case 4001002:
		case 5001002:
			createActivity(GolfActivity.class);
			break;
		case 4001011:
			createActivity(Xbs_MingRui_Main.class);
			break;
		case 4003007:
			createActivity(Xbs_08TeanaMain.class);
			break;
		case 4004001:
		case 4004003:
		case 4004005:
		case 4004006:
		case 5004001:
		case 5004002:
		case 5004005:
		case 5004011:
		case 7021001:
			createActivity(HondaCarInfo.class);
			break;
		case 4004004:
			createActivity(AccordExlFmSet.class);
			break;
		// This is the third group that opens HondaCarInfo. Nearby 4004xxx values split among other
		// targets: 4004004 goes to AccordExlFmSet, 4004007 and 4004010 to XbsAccord24Main, and
		// 4004002 and 4004008 to CrvOriginal.
		case 4004009:
		case 4004011:
			createActivity(HondaCarInfo.class);
			break;
		case 4004012:
		case 4004013:
		case 4004014:
		case 22003001:
		case 22003002:
			createActivity(Xbs_Accord_Main.class);
			break;
		case 4006002:
		case 4006003:
			createActivity(XbsKiaSoundSet.class);
			break;
		case 4007002:
		case 4007003:
		case 4007004:
		case 5007002:
		case 5007003:
		case 5007004:
		case 5007005:
		case 5007006:
		case 5007007:
		case 6005002:
			createActivity(ExcellOriginal.class);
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
			createActivity(XbsBiaozhiMain.class);
			break;
		case 4008012:
			createActivity(Xbs_Elysee_Set.class);
			break;
		case 4009002:
			createActivity(XbsZyxSet.class);
			break;
		case 4009003:
			createActivity(Xbs_Ziyouguang.class);
			break;
		case 4011001:
		case 5010001:
			createActivity(Xbs_Axela_Main.class);
			break;
		case 4013001:
		case 4013002:
			createActivity(HavalCarset.class);
			break;
		case 4013005:
			createActivity(Haval_H6Carset_Main.class);
			break;
		case 4019001:
		case 4019002:
			createActivity(Dj_BYD_S6_Main.class);
			break;
		case 5003004:
		case 7015004:
		case 7015005:
			createActivity(XinpuCimaMain.class);
			break;
		case 5004006:
		case 5004012:
			createActivity(XinpuAccord24Main.class);
			break;
		case 5004008:
		case 5004013:
		case 5004014:
			createActivity(Honda16Main.class);
			break;
		case 5004009:
			createActivity(XinpuCrosstourMain.class);
			break;
		case 5004010:
			createActivity(XinpuOdyssey.class);
			break;
		case 5009002:
			createActivity(XinpuZyxCarset.class);
			break;
		case 5014001:
		case 5014002:
		case 5014003:
			createActivity(ChanganActivity.class);
			break;
		// HyundaiMain is also reached from the 1006004 group, so 5017001, 6014002 and 6014003
		// share that screen with it. 6014001 from the same run opens DJ_Haval_H8_Main.
		case 5017001:
		case 6014002:
		case 6014003:
			createActivity(HyundaiMain.class);
			break;
		case 5018001:
		case 5018002:
			createActivity(Xinpu_Concept_3_Main.class);
			break;
		case 5021001:
			createActivity(Xinpu_SantaFe_temp.class);
			break;
		case 6001001:
		case 6001002:
		case 6001003:
		case 6001008:
		case 6001009:
			createActivity(Bagoo_CROWN_12_Main.class);
			break;
		case 6001006:
			createActivity(DJ_BigFighter_Set.class);
			break;
		case 6002001:
		case 6002002:
		case 6002003:
		case 6002004:
			createActivity(Dj_TianLai_Main.class);
			break;
		case 6003002:
			createActivity(Raise_Fiesta.class);
			break;
		case 6004001:
		case 6004002:
		case 6004003:
			createActivity(DjAccord7.class);
			break;
		case 6004005:
			createActivity(Hiworld_Daojun_Bentian.class);
			break;
		case 6005001:
			createActivity(Bagoo_09_12Lacrosse_Main.class);
			break;
		case 6007001:
		case 8001001:
			createActivity(Dj_BYD_S6.class);
			break;
		case 6007004:
			createActivity(Byd_M6_Set.class);
			break;
		case 6008001:
			createActivity(Bagoo_Dj_guanZhi5.class);
			break;
		case 6008002:
			createActivity(Bagoo_Dj_guanZhi3.class);
			break;
		// Djarrizd5_and_7 is also opened by 16001001 further down; both values lead to the same
		// screen.
		case 6009002:
			createActivity(Djarrizd5_and_7.class);
			break;
		case 6010001:
			createActivity(ChanganActivityCs75.class);
			break;
		case 6012001:
			createActivity(Bagoo_Dj_HaiMaS5.class);
			break;
		case 6012002:
			createActivity(Bagoo_Dj_HaiMaS7.class);
			break;
		case 6013001:
			createActivity(Dj_Pentium_Main.class);
			break;
		case 6013002:
			createActivity(Dj_Pentium_Low_Main.class);
			break;
		case 6014001:
			createActivity(DJ_Haval_H8_Main.class);
			break;
		case 6017001:
			createActivity(DJ_XinTe_Info.class);
			break;
		case 6019002:
			createActivity(DJ_Dodge_JCUV_NoCD_Main.class);
			break;
		case 7001001:
		case 7032001:
			createActivity(OuDi_JacR3_Main.class);
			break; // R3
		case 7003001:
			createActivity(OD_17_H9_Main.class);
			break; // H9
		case 7006002:
			createActivity(OD_DFAX7_Set.class);
			break; // 风行AX7（配置）
		case 7007001:
		case 7009001:
			createActivity(ODChangan_YD_dt_Set.class);
			break;
		case 7007003:
		case 7007004:
			createActivity(OD_18_Alsvin_Set.class);
			break;
		case 7012001:
		case 7012002:
			createActivity(OuDi_Zotye_Main.class);
			break;
		case 7013001:
			createActivity(Od_BYD_Main.class);
			break;
		case 7014001:
			createActivity(OD_BMW_Main.class);
			break;
		case 7014002:
		case 7014003:
			createActivity(OD_BMWNbtEvo_Info.class);
			break;
		case 7014004:
		case 7025003:
			createActivity(OD_DNv5_Main.class);
			break;
		case 7015002:
			createActivity(OD_Nissan_Quest_Main.class);
			break;
		case 7016001:
			createActivity(Od_Opel_Main.class);
			break;
		case 7017001:
			createActivity(Od_NazhiJie_Set.class);
			break;
		case 7025001:
			createActivity(OD_DNA5_Set.class);
			break; // 东南
		case 7025002:
			createActivity(OD_DN_DX7.class);
			break; // 东南
		case 7028002:
		case 14002001:
			createActivity(LuZhengBSJXinxi.class);
			break;
		case 7033001:
			createActivity(OD_HongQi_H7_Main.class);
			break;
		case 7034001:
			createActivity(OD_15_18_ZhiDou_D2_Set.class);
			break; // 知豆D2
		case 7035001:
			createActivity(OD_20_WeiChai_U70_Main.class);
			break; // U70
		case 7037001:
			createActivity(OD_Ford_21Transit_Main.class);
			break;
		case 8001003:
			createActivity(Rsw_BYD_Main.class);
			break;
		case 10001002:
		case 22001001:
			createActivity(BaoSJ_Ford_Main.class);
			break;
		case 10002001:
			createActivity(Hechi_Roewe_950_Low_Main.class);
			break;
		case 14001001:
		case 21020001:
			createActivity(LuZhengBaoMaMain.class);
			break;
		case 14005001:
			createActivity(LZ_TATA_Main.class);
			break;
		case 14006001:
			createActivity(Lz_Platinum_Core_Info.class);
			break;
		case 14007001:
		case 14007002:
		case 14007003:
		case 14007004:
		case 14007005:
			createActivity(LuzhengToyotaMain.class);
			break;
		case 14008001:
			createActivity(LuzhengMaseratiMain.class);
			break;
		case 14010001:
			createActivity(Luzheng_Opel_Andra_Main.class);
			break;
		case 14011001:
			createActivity(Subaru_Tribeca_Main.class);
			break; // 斯巴鲁
		case 16001001:
			createActivity(Djarrizd5_and_7.class);
			break;
		case 17001001:
			createActivity(CD_MainActivity.class);
			break;
		case 18001001:
			createActivity(BagooCmlMain.class);
			break;
		case 20001001:
			createActivity(Hua_Wei_General_Info.class);
			break;
		case 20002001:
			createActivity(Xfy_Tule_Main.class);
			break;
		case 20008001:
			createActivity(CanbusTruck360_Main_Activity.class);
			break;
		case 20009001:
			createActivity(CanbusAirconJMG.class);
			break;
		case 22004001:
			createActivity(BsjTeanaMain.class);
			break;
		case 22004002:
			createActivity(Bsj_TianLai_Duke_Main.class);
			break;
		case 22004003:
		case 22005001:
		case 22005002:
			createActivity(Baosj_12Crown_Main.class);
			break;
		case 22004004:
			createActivity(Bsj_Nissan_Tire.class);
			break;
		case 23001001:
			createActivity(TD_Toyota_Main.class);
			break;
		// Reached for every value that has no label above. Instead of opening a screen, it keeps
		// this activity showing activity_main and arranges for it to close itself after four
		// seconds, so the launcher does not stay open with nothing to do.
		default:
			postRunnable();
			break;
		}
	}

	/**
	 * 创建一个activity
	 */
	private void createActivity(Class<?> cls) {
		// The intent names the class directly, so it resolves to that component within the app.
		// Android throws ActivityNotFoundException from startActivity if the class is not declared
		// as an activity in the manifest, so every target in the switch must be declared there.
		Intent intent = new Intent(this, cls);
		startActivity(intent);
		// finish is called right after startActivity, so this launcher leaves the back stack, and
		// pressing back in the opened screen does not return here. No runnable is posted on this
		// path, so isPost stays false and onDestroy skips removeCallbacks. For example, value
		// 1001002 opens Raise_Dasauto_MQB_Main, and this activity is then destroyed without ever
		// touching the handler.
		finish();
	}

	/**
	 * 发送runnable
	 */
	private void postRunnable() {
		// The delay is 4000 milliseconds, so when no case matched the activity closes itself four
		// seconds after onCreate. The runnable field is already set at this point, because field
		// initializers run while the object is built, before onCreate can call this method.
		handler.postDelayed(runnable, 4000);
		// Set after posting, so onDestroy knows a callback may still be queued. It is not cleared
		// when the runnable runs, so after the timed finish onDestroy still calls removeCallbacks,
		// which then has nothing left to remove.
		isPost = true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The Activity receives a touch event here only when no view in its layout has consumed
		// it. Any such event, whether a press, a move or a lift, finishes the activity, so a tap
		// on the no-match screen closes it before the four seconds pass. The event is still passed
		// to the base implementation, which supplies the return value.
		finish();
		return super.onTouchEvent(event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling keeps the four-second finish from running after the activity has already been
		// closed by a touch or by the system. This relies on the same handler and the same
		// runnable object that postRunnable used.
		if (isPost) {
			handler.removeCallbacks(runnable);
		}
	}

	/**
	 * The same object is passed both to postDelayed and to removeCallbacks, and removeCallbacks
	 * matches callbacks by reference. The field must therefore hold this one instance between
	 * postRunnable and onDestroy for the cancel to take effect.
	 */
	public Runnable runnable = new Runnable() {

		@Override
		public void run() {
			// Runs on the main thread through the handler and only finishes the activity.
			// onDestroy then follows as part of the normal teardown, where isPost is still true
			// and the already-run callback is simply no longer queued.
			finish();
		}
	};
}
