/*
 * Shows a screen of vehicle indicator icons, all hidden at first, and turns each on or off from
 * the bits of a status frame handed to initState. onCreate sends an audio setting through
 * ToolClass (103 when CanbusParams.getAudioPort() returns 0, otherwise 102), binds and hides every
 * ImageView, then broadcasts a command built by sendCmd with state 0; the return control sends
 * state 1 and closes the screen. The live instance sits in a static field so other code can reach
 * it through getInstance and feed frames in, and onDestroy clears that field and broadcasts a
 * port-out intent. A frame changes icons only when its byte 3 equals 0x80.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * Acts as its own click listener, so onClick receives the return control registered in findview;
 * no other view is given this listener here.
 */
public class HiworldLaoaodesaiMain extends Activity implements OnClickListener {

	/**
	 * Holds the same object as this once onCreate runs; the ToolClass calls and sendCmd pass it as
	 * the Context, so it is null before onCreate and those calls must not happen earlier.
	 */
	private Context mContext;
	private LinearLayout ll;
	/**
	 * Static handle to the screen that is alive now: set in onCreate and reset to null in
	 * onDestroy. onDestroy nulls it whichever instance it points to, and a newer instance
	 * overwrites it, so holders should fetch it again through getInstance rather than keep their
	 * own copy.
	 */
	public static HiworldLaoaodesaiMain hlds = null;
    /**
     * Resource ids in a fixed order; the position in this array is the index into ImageViews, and
     * initState addresses icons only by that index. For example index 0 is R.id.ivdd, 14 is
     * R.id.ivone, 96 is R.id.ivmi_m_5 and 218, the last of 219 entries, is R.id.ivmohao4.
     * Inserting, removing or reordering an id shifts every later index, so each flag in initState
     * would then drive a different icon.
     */
    private int[] imgview = { R.id.ivdd, R.id.ivd,R.id.ivscan,R.id.ivrdm,R.id.ivrpt,
    		R.id.ivzt_1,R.id.ivzt_2,R.id.ivzt_3,R.id.ivzt_4,R.id.ivzt_5,R.id.ivzt_6, R.id.ivdisc,R.id.ivasel,R.id.ivtrack,
    		R.id.ivone,R.id.ivtwo,R.id.ivthree,R.id.ivfour,R.id.ivfive,R.id.ivsix,
    		R.id.ivmi_m_1,R.id.ivmi_a_1,R.id.ivmi_b_1,R.id.ivmi_c_1,R.id.ivmi_d_1,R.id.ivmi_n_1,R.id.ivmi_i_1,R.id.ivmi_j_1,R.id.ivmi_k_1,R.id.ivmi_l_1,R.id.ivmi_o_1,R.id.ivmi_p_1,R.id.ivmi_q_1,R.id.ivmi_e_1,R.id.ivmi_h_1,R.id.ivmi_f_1,R.id.ivmi_g_1,R.id.ivmi_r_1, R.id.ivmi_s_1,
    		R.id.ivmi_m_2,R.id.ivmi_a_2,R.id.ivmi_b_2,R.id.ivmi_c_2,R.id.ivmi_d_2,R.id.ivmi_n_2,R.id.ivmi_i_2,R.id.ivmi_j_2,R.id.ivmi_k_2,R.id.ivmi_l_2,R.id.ivmi_o_2,R.id.ivmi_p_2,R.id.ivmi_q_2,R.id.ivmi_e_2,R.id.ivmi_h_2,R.id.ivmi_f_2,R.id.ivmi_g_2,R.id.ivmi_r_2, R.id.ivmi_s_2,
    		R.id.ivmi_m_3,R.id.ivmi_a_3,R.id.ivmi_b_3,R.id.ivmi_c_3,R.id.ivmi_d_3,R.id.ivmi_n_3,R.id.ivmi_i_3,R.id.ivmi_j_3,R.id.ivmi_k_3,R.id.ivmi_l_3,R.id.ivmi_o_3,R.id.ivmi_p_3,R.id.ivmi_q_3,R.id.ivmi_e_3,R.id.ivmi_h_3,R.id.ivmi_f_3,R.id.ivmi_g_3,R.id.ivmi_r_3, R.id.ivmi_s_3,
    		R.id.ivmi_m_4,R.id.ivmi_a_4,R.id.ivmi_b_4,R.id.ivmi_c_4,R.id.ivmi_d_4,R.id.ivmi_n_4,R.id.ivmi_i_4,R.id.ivmi_j_4,R.id.ivmi_k_4,R.id.ivmi_l_4,R.id.ivmi_o_4,R.id.ivmi_p_4,R.id.ivmi_q_4,R.id.ivmi_e_4,R.id.ivmi_h_4,R.id.ivmi_f_4,R.id.ivmi_g_4,R.id.ivmi_r_4, R.id.ivmi_s_4,
    		R.id.ivmi_m_5,R.id.ivmi_a_5,R.id.ivmi_b_5,R.id.ivmi_c_5,R.id.ivmi_d_5,R.id.ivmi_n_5,R.id.ivmi_i_5,R.id.ivmi_j_5,R.id.ivmi_k_5,R.id.ivmi_l_5,R.id.ivmi_o_5,R.id.ivmi_p_5,R.id.ivmi_q_5,R.id.ivmi_e_5,R.id.ivmi_h_5,R.id.ivmi_f_5,R.id.ivmi_g_5,R.id.ivmi_r_5, R.id.ivmi_s_5,R.id.ivmi_st,R.id.ivdianping1,R.id.ivdianping2,R.id.ivmi_ch,
    		R.id.ivxmi_m_1,R.id.ivxmi_a_1,R.id.ivxmi_b_1,R.id.ivxmi_c_1,R.id.ivxmi_d_1,R.id.ivxmi_n_1,R.id.ivxmi_i_1,R.id.ivxmi_j_1,R.id.ivxmi_k_1,R.id.ivxmi_l_1,R.id.ivxmi_o_1,R.id.ivxmi_p_1,R.id.ivxmi_q_1,R.id.ivxmi_r_1, R.id.ivxmi_e_1,R.id.ivxmi_h_1,R.id.ivxmi_f_1,R.id.ivxmi_g_1,R.id.ivxmi_s_1,
    		R.id.ivxmi_m_2,R.id.ivxmi_a_2,R.id.ivxmi_b_2,R.id.ivxmi_c_2,R.id.ivxmi_d_2,R.id.ivxmi_n_2,R.id.ivxmi_i_2,R.id.ivxmi_j_2,R.id.ivxmi_k_2,R.id.ivxmi_l_2,R.id.ivxmi_o_2,R.id.ivxmi_p_2,R.id.ivxmi_q_2,R.id.ivxmi_r_2, R.id.ivxmi_s_2,R.id.ivxmi_e_2,R.id.ivxmi_h_2,R.id.ivxmi_f_2,R.id.ivxmi_g_2,
    		R.id.ivxmi_m_3,R.id.ivxmi_a_3,R.id.ivxmi_b_3,R.id.ivxmi_c_3,R.id.ivxmi_d_3,R.id.ivxmi_n_3,R.id.ivxmi_i_3,R.id.ivxmi_j_3,R.id.ivxmi_k_3,R.id.ivxmi_l_3,R.id.ivxmi_o_3,R.id.ivxmi_p_3,R.id.ivxmi_q_3,R.id.ivxmi_r_3, R.id.ivxmi_s_3,R.id.ivxmi_e_3,R.id.ivxmi_h_3,R.id.ivxmi_f_3,R.id.ivxmi_g_3,R.id.ivmohao1,
    		R.id.ivxmi_m_4,R.id.ivxmi_a_4,R.id.ivxmi_b_4,R.id.ivxmi_c_4,R.id.ivxmi_d_4,R.id.ivxmi_n_4,R.id.ivxmi_i_4,R.id.ivxmi_j_4,R.id.ivxmi_k_4,R.id.ivxmi_l_4,R.id.ivxmi_o_4,R.id.ivxmi_p_4,R.id.ivxmi_q_4,R.id.ivxmi_r_4, R.id.ivxmi_s_4,R.id.ivxmi_e_4,R.id.ivxmi_h_4,R.id.ivxmi_f_4,R.id.ivxmi_g_4,
    		R.id.ivxmi_m_5,R.id.ivxmi_a_5,R.id.ivxmi_b_5,R.id.ivxmi_c_5,R.id.ivxmi_d_5,R.id.ivxmi_n_5,R.id.ivxmi_i_5,R.id.ivxmi_j_5,R.id.ivxmi_k_5,R.id.ivxmi_l_5,R.id.ivxmi_o_5,R.id.ivxmi_p_5,R.id.ivxmi_q_5,R.id.ivxmi_r_5, R.id.ivxmi_s_5,R.id.ivxmi_e_5,R.id.ivxmi_h_5,R.id.ivxmi_f_5,R.id.ivxmi_g_5,R.id.ivmohao2,R.id.ivmohao3,R.id.ivd2,R.id.ivmohao4
    };
    /**
     * Parallel to imgview (219 slots) and holding only nulls until findview fills it; initState
     * reads these slots directly, so findview must have run before any frame arrives.
     */
    private ImageView[] ImageViews = new ImageView[imgview.length];

	public String pre_strAircon;

	/**
	 * Order matters here: the title-bar request comes before content is set, the instance is
	 * published before findview binds the views, and the state-0 command goes out only after the
	 * views exist. A frame delivered to initState between publishing and findview would still find
	 * ImageViews empty.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		// Android accepts window feature requests only before content is set, so this call must
		// stay ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_laoaodesai);
		
		hlds = this;
		mContext=this;
		
		// Picks the setting value from the audio port: port 0 sends 103, and any other value,
		// including a negative one, sends 102.
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext,103);
		} else{
			ToolClass.sendVolto1701Setting(mContext,102);
		}
		
		// Binds and hides all icons before the first command, so the screen starts blank and
		// initState can index ImageViews without meeting null slots.
		findview();
		// Announces the screen with state 0; only the return control sends state 1, just before
		// closing.
		sendCmd(0);
	}
	
	
	/**
	 * Looks up every id in imgview within the hiworld_laoaodesai layout and stores the view at the
	 * same index. Each id must exist in that layout and be an ImageView: a missing id gives null
	 * and the setVisibility call below throws, and a different view type fails the cast.
	 */
	private void findview(){
		// Only the return control gets the click listener; the icons are display-only.
		findViewById(R.id.accord_pe_return).setOnClickListener(this);
		// Loops over imgview's length, so the two arrays stay the same size and adding an id needs
		// no change here.
		for (int i = 0; i < imgview.length; i++) {
			ImageViews[i]=(ImageView)findViewById(imgview[i]);
		    // INVISIBLE keeps each icon's space in the layout, so showing or hiding one never
		    // moves its neighbours, unlike GONE.
		    ImageViews[i].setVisibility(View.INVISIBLE);

		}
	}
	
	
	/**
	 * Applies one status frame to the icons. When byte 3 is 0x80 the array must hold at least 26
	 * bytes, since flags are read from da[4] up to da[25]; a shorter frame throws
	 * ArrayIndexOutOfBoundsException partway, with earlier icons already updated. Each handled
	 * flag sets its icons both ways, so a frame fully overwrites every icon it maps and later
	 * frames need not clear anything first. Views must be touched on the UI thread, so callers on
	 * other threads have to post the call there.
	 */
	public void  initState(byte da[]){
		// Masking with 0xff turns the signed byte into 0..255 before comparing: a raw 0x80 byte is
		// -128 as an int and would never equal 0x80 (128). Any other tag value leaves every icon
		// unchanged.
		if ((da[3] & 0xff) == 0x80) {
		
			//ADAS(a) 									
		if ((da[4] & 0x08) == 0x08) {
	    	   // Flag tests need no 0xff mask, since sign extension only sets bits above bit 7:
	    	   // for da[4] = (byte)0x88 the int is 0xFFFFFF88, and & 0x08 still gives 0x08. In
	    	   // byte 4 only bit 0x08 is read; its other bits are ignored.
	    	   ImageViews[0].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[0].setVisibility(View.INVISIBLE);
	       }
		//GPS									
		if ((da[5] & 0x80) == 0x80) {
	    	   // Bits are tested from 0x80 down to 0x01 within each byte, but the slots they drive
	    	   // are not neighbours: this bit drives index 14 (R.id.ivone), the next one drives
	    	   // 96.
	    	   ImageViews[14].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[14].setVisibility(View.INVISIBLE);
	       }
      //EBD                					
					if ((da[5] & 0x40) == 0x40) {
				    	   ImageViews[96].setVisibility(View.VISIBLE);
				       } else {
				    	   ImageViews[96].setVisibility(View.INVISIBLE);
				       }
		//安全气囊
					if ((da[5] & 0x20) == 0x20) {
				    	   // One flag can drive a group: here slots 97 to 100 (R.id.ivmi_a_5 to
				    	   // R.id.ivmi_d_5) are always shown or hidden together.
				    	   ImageViews[97].setVisibility(View.VISIBLE);
				    	   ImageViews[98].setVisibility(View.VISIBLE);
				    	   ImageViews[99].setVisibility(View.VISIBLE);
				    	   ImageViews[100].setVisibility(View.VISIBLE);
				       } else {
				    	   ImageViews[97].setVisibility(View.INVISIBLE);
				    	   ImageViews[98].setVisibility(View.INVISIBLE);
				    	   ImageViews[99].setVisibility(View.INVISIBLE);
				    	   ImageViews[100].setVisibility(View.INVISIBLE);
				       }
		//ESP                					
					if ((da[5] & 0x10) == 0x10) {
				    	   // Slot 107 sits between 106 and 108, which belong to a later flag, so
				    	   // adjacent slots in ImageViews can answer to different bits.
				    	   ImageViews[107].setVisibility(View.VISIBLE);
				       } else {
				    	   ImageViews[107].setVisibility(View.INVISIBLE);
				       }
		//TPMS								
		if ((da[5] & 0x08) == 0x08) {
	    	   ImageViews[1].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[1].setVisibility(View.INVISIBLE);
	       }
		//胎压警示灯
		if ((da[5] & 0x04) == 0x04) {
	    	   // Four slots, 102 to 105, follow this single flag together.
	    	   ImageViews[102].setVisibility(View.VISIBLE);
	    	   ImageViews[103].setVisibility(View.VISIBLE);
	    	   ImageViews[104].setVisibility(View.VISIBLE);
	    	   ImageViews[105].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[102].setVisibility(View.INVISIBLE);
	    	   ImageViews[103].setVisibility(View.INVISIBLE);
	    	   ImageViews[104].setVisibility(View.INVISIBLE);
	    	   ImageViews[105].setVisibility(View.INVISIBLE);
	       }
		//ESP/ASR故障指示灯
		if ((da[5] & 0x02) == 0x02) {
	    	   ImageViews[106].setVisibility(View.VISIBLE);
	    	   ImageViews[108].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[106].setVisibility(View.INVISIBLE);
	    	   ImageViews[108].setVisibility(View.INVISIBLE);
	       }
		//安全带
		if ((da[5] & 0x01) == 0x01) {
	    	   ImageViews[113].setVisibility(View.VISIBLE);
	    	   ImageViews[114].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[113].setVisibility(View.INVISIBLE);
	    	   ImageViews[114].setVisibility(View.INVISIBLE);
	       }
		//电池
		if ((da[6] & 0x80) == 0x80) {
	    	   // Byte 6 uses all eight bits, from 0x80 for slot 15 down to 0x01 for slot 82. A
	    	   // slot driven by two bits would end up showing whichever of them is tested last, so
	    	   // a new flag needs a slot no other bit uses.
	    	   ImageViews[15].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[15].setVisibility(View.INVISIBLE);
	       }
		//冷却水温度过高/过低
		if ((da[6] & 0x40) == 0x40) {
	    	   // Slots 78 to 81 are R.id.ivmi_a_4 to R.id.ivmi_d_4, the four after the
	    	   // engine-fault slot 77 handled further down.
	    	   ImageViews[78].setVisibility(View.VISIBLE);
	    	   ImageViews[79].setVisibility(View.VISIBLE);
	    	   ImageViews[80].setVisibility(View.VISIBLE);
	    	   ImageViews[81].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[78].setVisibility(View.INVISIBLE);
	    	   ImageViews[79].setVisibility(View.INVISIBLE);
	    	   ImageViews[80].setVisibility(View.INVISIBLE);
	    	   ImageViews[81].setVisibility(View.INVISIBLE);
	       }
		//机油压力过低(机油位过低)
		if ((da[6] & 0x20) == 0x20) {
	    	   ImageViews[88].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[88].setVisibility(View.INVISIBLE);
	       }
		//制动片磨损
		if ((da[6] & 0x10) == 0x10) {
	    	   ImageViews[92].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[92].setVisibility(View.INVISIBLE);
	       }
		//发动机故障
		if ((da[6] & 0x08) == 0x08) {
	    	   ImageViews[77].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[77].setVisibility(View.INVISIBLE);
	       }
		//灯泡损坏
		if ((da[6] & 0x04) == 0x04) {
	    	   ImageViews[90].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[90].setVisibility(View.INVISIBLE);
	       }
		//驻车制动
		if ((da[6] & 0x02) == 0x02) {
	    	   // Two slots that are not adjacent, 87 and 89, share this flag; slot 88 between them
	    	   // follows the oil-pressure bit above.
	    	   ImageViews[87].setVisibility(View.VISIBLE);
	    	   ImageViews[89].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[87].setVisibility(View.INVISIBLE);
	    	   ImageViews[89].setVisibility(View.INVISIBLE);
	       }
		//一般故障
		if ((da[6] & 0x01) == 0x01) {
	    	   ImageViews[82].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[82].setVisibility(View.INVISIBLE);
	       }
		//熄火
		if ((da[7] & 0x80) == 0x80) {
	    	   // Byte 7 maps its bits, from 0x80 down, to slot 83, 91, the group 84 to 86, 93, 16,
	    	   // the pair 59 and 60, the pair 61 and 62, and 63.
	    	   ImageViews[83].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[83].setVisibility(View.INVISIBLE);
	       }
		//ESS (自动控制启停系统)
		if ((da[7] & 0x40) == 0x40) {
	    	   ImageViews[91].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[91].setVisibility(View.INVISIBLE);
	       }
		//HHC(上车辅助)
		if ((da[7] & 0x20) == 0x20) {
	    	   // Slots 84 to 86 change together on this one bit.
	    	   ImageViews[84].setVisibility(View.VISIBLE);
	    	   ImageViews[85].setVisibility(View.VISIBLE);
	    	   ImageViews[86].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[84].setVisibility(View.INVISIBLE);
	    	   ImageViews[85].setVisibility(View.INVISIBLE);
	    	   ImageViews[86].setVisibility(View.INVISIBLE);
	       }
		//LDWS(车道偏离警告)
		if ((da[7] & 0x10) == 0x10) {
	    	   ImageViews[93].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[93].setVisibility(View.INVISIBLE);
	       }
		//空气滤芯过滤器---发动机机油过滤器
		if ((da[7] & 0x08) == 0x08) {
	    	   ImageViews[16].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[16].setVisibility(View.INVISIBLE);
	       }

		//四驱/LKA
		if ((da[7] & 0x04) == 0x04) {
	    	   ImageViews[59].setVisibility(View.VISIBLE);
	    	   ImageViews[60].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[59].setVisibility(View.INVISIBLE);
	    	   ImageViews[60].setVisibility(View.INVISIBLE);
	       }
		//空气悬挂
		if ((da[7] & 0x02) == 0x02) {
	    	   ImageViews[61].setVisibility(View.VISIBLE);
	    	   ImageViews[62].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[61].setVisibility(View.INVISIBLE);
	    	   ImageViews[62].setVisibility(View.INVISIBLE);
	       }
		//无钥匙系统
		if ((da[7] & 0x01) == 0x01) {
	    	   ImageViews[63].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[63].setVisibility(View.INVISIBLE);
	       }
		//电子转向系统
		if ((da[8] & 0x08) == 0x08) {
	    	   // In byte 8 only the low four bits are read; bits 0x80 to 0x10 have no effect on
	    	   // any icon.
	    	   ImageViews[58].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[58].setVisibility(View.INVISIBLE);
	       }
		//雨刷
		if ((da[8] & 0x04) == 0x04) {
	    	   ImageViews[75].setVisibility(View.VISIBLE);
	    	   ImageViews[76].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[75].setVisibility(View.INVISIBLE);
	    	   ImageViews[76].setVisibility(View.INVISIBLE);
	       }
		//LDP(车道偏离)
		if ((da[8] & 0x02) == 0x02) {
	    	   // Slots 68 and 70 share this flag, while 69 between them follows the next bit.
	    	   ImageViews[68].setVisibility(View.VISIBLE);
	    	   ImageViews[70].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[68].setVisibility(View.INVISIBLE);
	    	   ImageViews[70].setVisibility(View.INVISIBLE);
	       }
		//SVC((速度感应音量补偿控制)
		if ((da[8] & 0x01) == 0x01) {
	    	   ImageViews[69].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[69].setVisibility(View.INVISIBLE);
	       }
		//DHC(陡坡控制)									
		if ((da[9] & 0x80) == 0x80) {
	    	   // Byte 9 maps, from 0x80 down, to slot 17, the pair 64 and 65, the pair 66 and 67,
	    	   // the group 39 to 44, then 2, 3, 18 and the group 49 to 51.
	    	   ImageViews[17].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[17].setVisibility(View.INVISIBLE);
	       }
		//SRS (安全气囊)
		if ((da[9] & 0x40) == 0x40) {
	    	   ImageViews[64].setVisibility(View.VISIBLE);
	    	  ImageViews[65].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[64].setVisibility(View.INVISIBLE);
	    	   ImageViews[65].setVisibility(View.INVISIBLE);
	       }
		//IHB (集成制动控制系统)
		if ((da[9] & 0x20) == 0x20) {
	    	   ImageViews[66].setVisibility(View.VISIBLE);
	    	   ImageViews[67].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[66].setVisibility(View.INVISIBLE);
	    	   ImageViews[67].setVisibility(View.INVISIBLE);
	       }
		//ABS&VSA
		if ((da[9] & 0x10) == 0x10) {
	    	   // Six slots, 39 to 44, follow one flag; the order of these calls does not matter
	    	   // because each only changes visibility.
	    	   ImageViews[40].setVisibility(View.VISIBLE);
	    	   ImageViews[41].setVisibility(View.VISIBLE);
	    	   ImageViews[42].setVisibility(View.VISIBLE);
	    	   ImageViews[43].setVisibility(View.VISIBLE);
	    	   ImageViews[39].setVisibility(View.VISIBLE);
	    	   ImageViews[44].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[40].setVisibility(View.INVISIBLE);
	    	   ImageViews[41].setVisibility(View.INVISIBLE);
	    	   ImageViews[42].setVisibility(View.INVISIBLE);
	    	   ImageViews[43].setVisibility(View.INVISIBLE);
	    	   ImageViews[39].setVisibility(View.INVISIBLE);
	    	   ImageViews[44].setVisibility(View.INVISIBLE);
	       }

		//NMMS(防噪音系统)
		if ((da[9] & 0x08) == 0x08) {
	    	   ImageViews[2].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[2].setVisibility(View.INVISIBLE);
	       }
		//E-BOOSTER系统
		if ((da[9] & 0x04) == 0x04) {
	    	   ImageViews[3].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[3].setVisibility(View.INVISIBLE);
	       }
		//BSD
		if ((da[9] & 0x02) == 0x02) {
	    	   ImageViews[18].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[18].setVisibility(View.INVISIBLE);
	       }
		//AV/SPORT
		if ((da[9] & 0x01) == 0x01) {
	    	   ImageViews[49].setVisibility(View.VISIBLE);
	    	   ImageViews[50].setVisibility(View.VISIBLE);
	    	   ImageViews[51].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[49].setVisibility(View.INVISIBLE);
	    	   ImageViews[50].setVisibility(View.INVISIBLE);
	    	   ImageViews[51].setVisibility(View.INVISIBLE);
	       }
		//巡航控制系统
		if ((da[10] & 0x80) == 0x80) {
	    	   // Slots 5 to 10, the six R.id.ivzt entries, all follow this single flag.
	    	   ImageViews[5].setVisibility(View.VISIBLE);
	    	   ImageViews[6].setVisibility(View.VISIBLE);
	    	   ImageViews[7].setVisibility(View.VISIBLE);
	    	   ImageViews[8].setVisibility(View.VISIBLE);
	    	   ImageViews[9].setVisibility(View.VISIBLE);
	    	   ImageViews[10].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[5].setVisibility(View.INVISIBLE);
	    	   ImageViews[6].setVisibility(View.INVISIBLE);
	    	   ImageViews[7].setVisibility(View.INVISIBLE);
	    	   ImageViews[8].setVisibility(View.INVISIBLE);
	    	   ImageViews[9].setVisibility(View.INVISIBLE);
	    	   ImageViews[10].setVisibility(View.INVISIBLE);
	       }

		//空气净化系统
		if ((da[10] & 0x40) == 0x40) {
	    	   ImageViews[4].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[4].setVisibility(View.INVISIBLE);
	       }
		//PTS
		if ((da[10] & 0x20) == 0x20) {
	    	   ImageViews[19].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[19].setVisibility(View.INVISIBLE);
	       }
		//无匙进入启动
		if ((da[10] & 0x10) == 0x10) {
	    	   // Slot 217 is R.id.ivd2, listed near the end of imgview, far from the slots its
	    	   // neighbouring bits in byte 10 drive.
	    	   ImageViews[217].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[217].setVisibility(View.INVISIBLE);
	       }

		//电动变速
		if ((da[10] & 0x08) == 0x08) {
	    	   ImageViews[20].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[20].setVisibility(View.INVISIBLE);
	       }
		//座椅
		if ((da[10] & 0x04) == 0x04) {
	    	   ImageViews[21].setVisibility(View.VISIBLE);
	    	   ImageViews[22].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[21].setVisibility(View.INVISIBLE);
	    	   ImageViews[22].setVisibility(View.INVISIBLE);
	       }
		//行李箱耦合杆
		if ((da[10] & 0x02) == 0x02) {
	    	   ImageViews[23].setVisibility(View.VISIBLE);
	    	   ImageViews[24].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[23].setVisibility(View.INVISIBLE);
	    	   ImageViews[24].setVisibility(View.INVISIBLE);
	       }
		//等待系统
		if ((da[10] & 0x01) == 0x01) {
	    	   ImageViews[25].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[25].setVisibility(View.INVISIBLE);
	       }

		//车身控制系统故障指示灯
		if ((da[11] & 0x80) == 0x80) {
	    	   // Byte 11 drives slot 11, slots 26 to 32 across three flags, and slots 115 to 118
	    	   // with its low four bits.
	    	   ImageViews[11].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[11].setVisibility(View.INVISIBLE);
	       }
		//尾灯
		if ((da[11] & 0x40) == 0x40) {
	    	   ImageViews[26].setVisibility(View.VISIBLE);
	    	   ImageViews[27].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[26].setVisibility(View.INVISIBLE);
	    	   ImageViews[27].setVisibility(View.INVISIBLE);
	       }
		//远光灯
		if ((da[11] & 0x20) == 0x20) {
	    	   ImageViews[30].setVisibility(View.VISIBLE);
	    	   ImageViews[31].setVisibility(View.VISIBLE);
	    	   ImageViews[32].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[30].setVisibility(View.INVISIBLE);
	    	   ImageViews[31].setVisibility(View.INVISIBLE);
	    	   ImageViews[32].setVisibility(View.INVISIBLE);
	       }
		//雾灯
		if ((da[11] & 0x10) == 0x10) {
	    	   ImageViews[28].setVisibility(View.VISIBLE);
	    	   ImageViews[29].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[28].setVisibility(View.INVISIBLE);
	    	   ImageViews[29].setVisibility(View.INVISIBLE);
	       }
		//LKA(车道保持辅助)
		if ((da[11] & 0x08) == 0x08) {
	    	   ImageViews[115].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[115].setVisibility(View.INVISIBLE);
	       }
		//LDW(车道偏离警报)
		if ((da[11] & 0x04) == 0x04) {
	    	   ImageViews[116].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[116].setVisibility(View.INVISIBLE);
	       }
		//FCW(前碰撞预警)
		if ((da[11] & 0x02) == 0x02) {
	    	   ImageViews[117].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[117].setVisibility(View.INVISIBLE);
	       }

		//SCC(智能巡航控制)
		if ((da[11] & 0x01) == 0x01) {
	    	   ImageViews[118].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[118].setVisibility(View.INVISIBLE);
	       }

		//左转向灯
		if ((da[12] & 0x80) == 0x80) {
	    	   // Byte 12 uses all eight bits and maps them, from 0x80 down, to slots 120, 121,
	    	   // 122, 123, 119, 133, 129 and 135.
	    	   ImageViews[120].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[120].setVisibility(View.INVISIBLE);
	       }
		//右转向灯
		if ((da[12] & 0x40) == 0x40) {
	    	   ImageViews[121].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[121].setVisibility(View.INVISIBLE);
	       }
		//防盗系统
		if ((da[12] & 0x20) == 0x20) {
	    	   ImageViews[122].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[122].setVisibility(View.INVISIBLE);
	       }
		//安全带保护警报/BCM故障
		if ((da[12] & 0x10) == 0x10) {
	    	   ImageViews[123].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[123].setVisibility(View.INVISIBLE);
	       }
		//EPS系统
		if ((da[12] & 0x08) == 0x08) {
	    	   ImageViews[119].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[119].setVisibility(View.INVISIBLE);
	       }

		//轮胎胎面磨损
		if ((da[12] & 0x04) == 0x04) {
	    	   ImageViews[133].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[133].setVisibility(View.INVISIBLE);
	       }
		//刹车助力故障
		if ((da[12] & 0x02) == 0x02) {
	    	   ImageViews[129].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[129].setVisibility(View.INVISIBLE);
	       }
		//电眼有故障/警告
		if ((da[12] & 0x01) == 0x01) {
	    	   ImageViews[135].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[135].setVisibility(View.INVISIBLE);
	       }
		//电子点火系统
		if ((da[13] & 0x80) == 0x80) {
	    	   // Byte 13 uses all eight bits and maps them, from 0x80 down, to slots 132, 130,
	    	   // 137, 124, 12, 134, 131 and 136.
	    	   ImageViews[132].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[132].setVisibility(View.INVISIBLE);
	       }
		//右后门
		if ((da[13] & 0x40) == 0x40) {
	    	   ImageViews[130].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[130].setVisibility(View.INVISIBLE);
	       }
		//平视显示系统
		if ((da[13] & 0x20) == 0x20) {
	    	   ImageViews[137].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[137].setVisibility(View.INVISIBLE);
	       }
		//时钟信号
		if ((da[13] & 0x10) == 0x10) {
	    	   ImageViews[124].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[124].setVisibility(View.INVISIBLE);
	       }

		//雨量/亮度传感器故障
		if ((da[13] & 0x08) == 0x08) {
	    	   ImageViews[12].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[12].setVisibility(View.INVISIBLE);
	       }
		//整体故障
		if ((da[13] & 0x04) == 0x04) {
	    	   ImageViews[134].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[134].setVisibility(View.INVISIBLE);
	       }
		//左后门
		if ((da[13] & 0x02) == 0x02) {
	    	   ImageViews[131].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[131].setVisibility(View.INVISIBLE);
	       }
		//副驾驶气袋--常闪
		if ((da[13] & 0x01) == 0x01) {
	    	   ImageViews[136].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[136].setVisibility(View.INVISIBLE);
	       }

		//静态内导航
		if ((da[14] & 0x80) == 0x80) {
	    	   // Byte 14 uses all eight bits: slots 125 to 128 for the high four bits and 139 to
	    	   // 142 for the low four.
	    	   ImageViews[125].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[125].setVisibility(View.INVISIBLE);
	       }
		//后雾灯
		if ((da[14] & 0x40) == 0x40) {
	    	   ImageViews[126].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[126].setVisibility(View.INVISIBLE);
	       }
		//小灯
		if ((da[14] & 0x20) == 0x20) {
	    	   ImageViews[127].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[127].setVisibility(View.INVISIBLE);
	       }
		//近光灯
		if ((da[14] & 0x10) == 0x10) {
	    	   ImageViews[128].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[128].setVisibility(View.INVISIBLE);
	       }

		//科博聊天
		if ((da[14] & 0x08) == 0x08) {
	    	   ImageViews[139].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[139].setVisibility(View.INVISIBLE);
	       }
		//灯丝故障
		if ((da[14] & 0x04) == 0x04) {
	    	   ImageViews[140].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[140].setVisibility(View.INVISIBLE);
	       }
		//副驾驶门
		if ((da[14] & 0x02) == 0x02) {
	    	   ImageViews[141].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[141].setVisibility(View.INVISIBLE);
	       }
		//主气袋--常闪
		if ((da[14] & 0x01) == 0x01) {
	    	   ImageViews[142].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[142].setVisibility(View.INVISIBLE);
	       }

		//主门
		if ((da[15] & 0x08) == 0x08) {
	    	   // In byte 15 only the low four bits are read; bits 0x80 to 0x10 are ignored.
	    	   ImageViews[138].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[138].setVisibility(View.INVISIBLE);
	       }
		//左后翼子板轮胎磨损
		if ((da[15] & 0x04) == 0x04) {
	    	   ImageViews[153].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[153].setVisibility(View.INVISIBLE);
	       }
		//电机故障
		if ((da[15] & 0x02) == 0x02) {
	    	   ImageViews[148].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[148].setVisibility(View.INVISIBLE);
	       }
		//电子驻车指示灯
		if ((da[15] & 0x01) == 0x01) {
	    	   ImageViews[155].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[155].setVisibility(View.INVISIBLE);
	       }

		//巡航控制开关
		if ((da[16] & 0x80) == 0x80) {
	    	   // Byte 16 uses all eight bits, and its bit 0x08 drives two slots at once.
	    	   ImageViews[151].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[151].setVisibility(View.INVISIBLE);
	       }
		//前雾灯
		if ((da[16] & 0x40) == 0x40) {
	    	   ImageViews[149].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[149].setVisibility(View.INVISIBLE);
	       }
		//电池温控系统
		if ((da[16] & 0x20) == 0x20) {
	    	   ImageViews[152].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[152].setVisibility(View.INVISIBLE);
	       }
		//钥匙电池电量低
		if ((da[16] & 0x10) == 0x10) {
	    	   ImageViews[143].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[143].setVisibility(View.INVISIBLE);
	       }
		//车门
		if ((da[16] & 0x08) == 0x08) {
	    	   // Slot 176 is R.id.ivmohao1 and 216 is R.id.ivmohao3; both follow this one flag.
	    	   ImageViews[176].setVisibility(View.VISIBLE);
	    	   ImageViews[216].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[176].setVisibility(View.INVISIBLE);
	    	   ImageViews[216].setVisibility(View.INVISIBLE);
	       }
		//左后翼子板轮胎磨损
		if ((da[16] & 0x04) == 0x04) {
	    	   ImageViews[154].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[154].setVisibility(View.INVISIBLE);
	       }
		//电机故障
		if ((da[16] & 0x02) == 0x02) {
	    	   ImageViews[150].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[150].setVisibility(View.INVISIBLE);
	       }
		//灯泡二级故障
		if ((da[16] & 0x01) == 0x01) {
	    	   ImageViews[156].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[156].setVisibility(View.INVISIBLE);
	       }

		//电池SOC指示灯
		if ((da[17] & 0x80) == 0x80) {
	    	   // Byte 17 covers slots 144 to 147 with its high four bits and 158 to 161 with its
	    	   // low four.
	    	   ImageViews[144].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[144].setVisibility(View.INVISIBLE);
	       }
		//自动启停系统
		if ((da[17] & 0x40) == 0x40) {
	    	   ImageViews[145].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[145].setVisibility(View.INVISIBLE);
	       }
		//EPB/ILC灯
		if ((da[17] & 0x20) == 0x20) {
	    	   ImageViews[146].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[146].setVisibility(View.INVISIBLE);
	       }
		//车速巡航警示灯
		if ((da[17] & 0x10) == 0x10) {
	    	   ImageViews[147].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[147].setVisibility(View.INVISIBLE);
	       }
		//等待系统2级故障
		if ((da[17] & 0x08) == 0x08) {
	    	   ImageViews[158].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[158].setVisibility(View.INVISIBLE);
	       }
		//ECON灯
		if ((da[17] & 0x04) == 0x04) {
	    	   ImageViews[159].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[159].setVisibility(View.INVISIBLE);
	       }
		//左后翼子板胎压
		if ((da[17] & 0x02) == 0x02) {
	    	   ImageViews[160].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[160].setVisibility(View.INVISIBLE);
	       }
		//防盗系统
		if ((da[17] & 0x01) == 0x01) {
	    	   ImageViews[161].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[161].setVisibility(View.INVISIBLE);
	       }

		//主动降噪系统
		if ((da[18] & 0x80) == 0x80) {
	    	   // Byte 18 maps its bits, from 0x80 down, to slots 157, 172, 167, 174, 170, 168, 171
	    	   // and 162.
	    	   ImageViews[157].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[157].setVisibility(View.INVISIBLE);
	       }
		//发动机起动停止系统
		if ((da[18] & 0x40) == 0x40) {
	    	   ImageViews[172].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[172].setVisibility(View.INVISIBLE);
	       }

		//空调系统
		if ((da[18] & 0x20) == 0x20) {
	    	   ImageViews[167].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[167].setVisibility(View.INVISIBLE);
	       }
		//驱动控制系统
		if ((da[18] & 0x10) == 0x10) {
	    	   ImageViews[174].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[174].setVisibility(View.INVISIBLE);
	       }
		//油箱故障
		if ((da[18] & 0x08) == 0x08) {
	    	   ImageViews[170].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[170].setVisibility(View.INVISIBLE);
	       }
		//充电指示灯
		if ((da[18] & 0x04) == 0x04) {
	    	   ImageViews[168].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[168].setVisibility(View.INVISIBLE);
	       }
		//制动助力故障
		if ((da[18] & 0x02) == 0x02) {
	    	   ImageViews[171].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[171].setVisibility(View.INVISIBLE);
	       }
		//APA
		if ((da[18] & 0x01) == 0x01) {
	    	   ImageViews[162].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[162].setVisibility(View.INVISIBLE);
	       }

		//车身电池类型
		if ((da[19] & 0x80) == 0x80) {
	    	   // Byte 19 maps, from 0x80 down, to slots 215 (R.id.ivmohao2), 173, 169, 175, 163,
	    	   // 164, 165 and 166.
	    	   ImageViews[215].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[215].setVisibility(View.INVISIBLE);
	       }
		//制动故障
		if ((da[19] & 0x40) == 0x40) {
	    	   ImageViews[173].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[173].setVisibility(View.INVISIBLE);
	       }

		//系统备份蓄电池
		if ((da[19] & 0x20) == 0x20) {
	    	   ImageViews[169].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[169].setVisibility(View.INVISIBLE);
	       }
		//辅助空调
		if ((da[19] & 0x10) == 0x10) {
	    	   ImageViews[175].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[175].setVisibility(View.INVISIBLE);
	       }
		//低配维修礼貌指示灯
		if ((da[19] & 0x08) == 0x08) {
	    	   ImageViews[163].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[163].setVisibility(View.INVISIBLE);
	       }
		//LKAS系统
		if ((da[19] & 0x04) == 0x04) {
	    	   ImageViews[164].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[164].setVisibility(View.INVISIBLE);
	       }
		//PM2.5 PM警告
		if ((da[19] & 0x02) == 0x02) {
	    	   ImageViews[165].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[165].setVisibility(View.INVISIBLE);
	       }
		//自适应转向系统
		if ((da[19] & 0x01) == 0x01) {
	    	   ImageViews[166].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[166].setVisibility(View.INVISIBLE);
	       }

		//DCT
		if ((da[20] & 0x80) == 0x80) {
	    	   // Byte 20 maps, from 0x80 down, to slots 178, 179, 180, 181, 177, 192, 187 and 194.
	    	   ImageViews[178].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[178].setVisibility(View.INVISIBLE);
	       }
		//车辆损害
		if ((da[20] & 0x40) == 0x40) {
	    	   ImageViews[179].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[179].setVisibility(View.INVISIBLE);
	       }
		//电子转向
		if ((da[20] & 0x20) == 0x20) {
	    	   ImageViews[180].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[180].setVisibility(View.INVISIBLE);
	       }
		//摇杆选挡
		if ((da[20] & 0x10) == 0x10) {
	    	   ImageViews[181].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[181].setVisibility(View.INVISIBLE);
	       }
		//前制动片磨损
		if ((da[20] & 0x08) == 0x08) {
	    	   ImageViews[177].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[177].setVisibility(View.INVISIBLE);
	       }
		//TCS
		if ((da[20] & 0x04) == 0x04) {
	    	   ImageViews[192].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[192].setVisibility(View.INVISIBLE);
	       }
		//雷达故障
		if ((da[20] & 0x02) == 0x02) {
	    	   ImageViews[187].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[187].setVisibility(View.INVISIBLE);
	       }
		//电子驻车系统
		if ((da[20] & 0x01) == 0x01) {
	    	   ImageViews[194].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[194].setVisibility(View.INVISIBLE);
	       }

		//轮胎气压保护
		if ((da[21] & 0x80) == 0x80) {
	    	   // Byte 21 maps, from 0x80 down, to slots 190, 188, 191, 182, 218, 193, 189 and 195.
	    	   ImageViews[190].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[190].setVisibility(View.INVISIBLE);
	       }
		//ESS备份
		if ((da[21] & 0x40) == 0x40) {
	    	   ImageViews[188].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[188].setVisibility(View.INVISIBLE);
	       }
		//EBD&TCS
		if ((da[21] & 0x20) == 0x20) {
	    	   ImageViews[191].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[191].setVisibility(View.INVISIBLE);
	       }
		//电子控制转向系统
		if ((da[21] & 0x10) == 0x10) {
	    	   ImageViews[182].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[182].setVisibility(View.INVISIBLE);
	       }
		//电瓶
		if ((da[21] & 0x08) == 0x08) {
	    	   // Slot 218, the last one, is R.id.ivmohao4.
	    	   ImageViews[218].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[218].setVisibility(View.INVISIBLE);
	       }
		//后胎压
		if ((da[21] & 0x04) == 0x04) {
	    	   ImageViews[193].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[193].setVisibility(View.INVISIBLE);
	       }
		//悬架
		if ((da[21] & 0x02) == 0x02) {
	    	   ImageViews[189].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[189].setVisibility(View.INVISIBLE);
	       }
		//制动控制系统
		if ((da[21] & 0x01) == 0x01) {
	    	   ImageViews[195].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[195].setVisibility(View.INVISIBLE);
	       }

		//前照灯清洗液
		if ((da[22] & 0x08) == 0x08) {
	    	   // Byte 22 is read only in its low four bits.
	    	   ImageViews[183].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[183].setVisibility(View.INVISIBLE);
	       }
		//发动机控制系统
		if ((da[22] & 0x04) == 0x04) {
	    	   ImageViews[184].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[184].setVisibility(View.INVISIBLE);
	       }
		//电机过热
		if ((da[22] & 0x02) == 0x02) {
	    	   ImageViews[185].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[185].setVisibility(View.INVISIBLE);
	       }
		//硬件
		if ((da[22] & 0x01) == 0x01) {
	    	   ImageViews[186].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[186].setVisibility(View.INVISIBLE);
	       }

		//大灯未开启
		if ((da[23] & 0x80) == 0x80) {
	    	   // Byte 23 maps, from 0x80 down, to slots 197, 198, 199, 200, 196, 211, 206 and 213.
	    	   ImageViews[197].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[197].setVisibility(View.INVISIBLE);
	       }
		//多功能相机碰撞丢失
		if ((da[23] & 0x40) == 0x40) {
	    	   ImageViews[198].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[198].setVisibility(View.INVISIBLE);
	       }
		//车窗一键升降系统故障指示
		if ((da[23] & 0x20) == 0x20) {
	    	   ImageViews[199].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[199].setVisibility(View.INVISIBLE);
	       }
		//按键故障指示灯
		if ((da[23] & 0x10) == 0x10) {
	    	   ImageViews[200].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[200].setVisibility(View.INVISIBLE);
	       }

		//车窗联动故障指示灯
		if ((da[23] & 0x08) == 0x08) {
	    	   ImageViews[196].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[196].setVisibility(View.INVISIBLE);
	       }
		//LKA限制模式指示灯
		if ((da[23] & 0x04) == 0x04) {
	    	   ImageViews[211].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[211].setVisibility(View.INVISIBLE);
	       }
		//右前FL传感器
		if ((da[23] & 0x02) == 0x02) {
	    	   ImageViews[206].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[206].setVisibility(View.INVISIBLE);
	       }

		//数字压力容器压力异常指示灯
		if ((da[23] & 0x01) == 0x01) {
	    	   ImageViews[213].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[213].setVisibility(View.INVISIBLE);
	       }
		//左前FL传感器
		if ((da[24] & 0x80) == 0x80) {
	    	   // Byte 24 maps, from 0x80 down, to slots 209, 207, 210, 201, 13, 212, 208 and 214.
	    	   ImageViews[209].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[209].setVisibility(View.INVISIBLE);
	       }
		//前雷达故障
		if ((da[24] & 0x40) == 0x40) {
	    	   ImageViews[207].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[207].setVisibility(View.INVISIBLE);
	       }
		//数字比例电磁阀系统报警指示灯
		if ((da[24] & 0x20) == 0x20) {
	    	   ImageViews[210].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[210].setVisibility(View.INVISIBLE);
	       }
		//舒适照明系统
		if ((da[24] & 0x10) == 0x10) {
	    	   ImageViews[201].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[201].setVisibility(View.INVISIBLE);
	       }

		//电池警告(SOC过高)
		if ((da[24] & 0x08) == 0x08) {
	    	   ImageViews[13].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[13].setVisibility(View.INVISIBLE);
	       }
		//电池警告(站点)
		if ((da[24] & 0x04) == 0x04) {
	    	   ImageViews[212].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[212].setVisibility(View.INVISIBLE);
	       }
		//右前雷达故障
		if ((da[24] & 0x02) == 0x02) {
	    	   ImageViews[208].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[208].setVisibility(View.INVISIBLE);
	       }
		//蓄电池放电
		if ((da[24] & 0x01) == 0x01) {
	    	   ImageViews[214].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[214].setVisibility(View.INVISIBLE);
	       }

		//雨量/亮度传感器故障
		if ((da[25] & 0x80) == 0x80) {
	    	   // Byte 25 is the last one read, and only its high four bits; bits 0x08 to 0x01 are
	    	   // ignored, yet the array must still reach index 25, so 26 bytes at minimum.
	    	   ImageViews[202].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[202].setVisibility(View.INVISIBLE);
	       }
		//IEB
		if ((da[25] & 0x40) == 0x40) {
	    	   ImageViews[203].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[203].setVisibility(View.INVISIBLE);
	       }
		//ADWS倒车防碰撞系统
		if ((da[25] & 0x20) == 0x20) {
	    	   ImageViews[204].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[204].setVisibility(View.INVISIBLE);
	       }
		//后雷达故障
		if ((da[25] & 0x10) == 0x10) {
	    	   ImageViews[205].setVisibility(View.VISIBLE);
	       } else {
	    	   ImageViews[205].setVisibility(View.INVISIBLE);
	       }
		}
	}
	
   /**
    * Returns the static handle, which is null whenever no instance sits between onCreate and
    * onDestroy; both branches return hlds, so callers must check for null before calling
    * initState.
    */
   public static HiworldLaoaodesaiMain getInstance(){	
	   if(hlds != null){
		   return hlds;
	   }else return null;
   }
   
   /**
    * Builds a 10-byte command and broadcasts it through ToolClass. Bytes 0 to 5 are fixed, byte 6
    * carries the state (0 on create, 1 from the return control), and bytes 7 to 9 stay 0 because
    * Java zero-fills new arrays.
    */
   private void sendCmd(int state) {
		// A fresh array each call, so no state byte from an earlier call can linger.
		byte[] cmd = new byte[10];
		cmd[0] = (byte)0x06;
		cmd[1] = (byte)0x5A;
		cmd[2] = (byte)0xA5;
		cmd[3] = 0x02;
		cmd[4] = (byte)0xBE;
		cmd[5] = 0x01;
		// The cast keeps only the low eight bits of state, so 0x101 would send 0x01.
		cmd[6] = (byte)state;
		// ToolClass receives all ten bytes, the three trailing zeros included.
		ToolClass.sendBroadcastsHiworld(mContext,cmd);
	}
	
   /**
    * Clears the static handle so getInstance stops returning a destroyed screen, then broadcasts
    * the port-out intent. Leaving by the back key also reaches here, but without the state-1
    * command, which only the return control sends.
    */
   protected void onDestroy() {
  	super.onDestroy();

	if (hlds != null) {
		hlds = null;
	}
        // The intent has an action and no extras or target component, so it goes to whatever
        // receivers are registered for that action.
        Intent intent = new Intent("xy.android.galaxauxsel.port.out");
	    sendBroadcast(intent);
}

@Override
public void onClick(View v) {
	// Dispatches on the view id; only the return control is registered, so any other id falls to
	// default and does nothing.
	int _id=v.getId();
	switch (_id) {
	case R.id.accord_pe_return:
		// The state-1 command goes out before finish, while mContext is still the running
		// activity; finish then leads to onDestroy, which clears the static handle.
		sendCmd(0x01);
		finish();
		break;
	
	default:
		break;
	}
}
}
