package com.garviria.canbus;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import com.garviria.canbus.baic.OD_BMW_CarSet;
import com.garviria.canbus.baic.OD_BMW_PCInformation;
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
import com.garviria.canbus.ford.HiworldFocusCD;
import com.garviria.canbus.ford.HiworldFocusRadio;
import com.garviria.canbus.ford.HiworldFocusSet;
import com.garviria.canbus.ford.HiworldFocusSync;
import com.garviria.canbus.ford.Hiworld_18Sharp_Circles_Sound;
import com.garviria.canbus.ford.Raise_Focus_Sync;
import com.garviria.canbus.haval.Hiworld_17_H6_Set;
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
import com.garviria.canbus.tool.ToolClass;

public class CanbusService extends Service {
	
	
	private Context mContext = null;
	/**
	 * Every handler reads this shared static frame, not a parameter, so it must hold the current
	 * frame before any handler runs. A handler that takes its own array still forwards pduses.
	 */
	public static byte []pduses = null;
	private String str;
	private String strData="";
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
			if (Hiworld_17_H6_Set.getInstance() != null) {
				// Hiworld_17_H6_Set takes frames 67 and 68 through initData, not initDataState.
				Hiworld_17_H6_Set.getInstance().initData(pduses);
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
	
	
}
