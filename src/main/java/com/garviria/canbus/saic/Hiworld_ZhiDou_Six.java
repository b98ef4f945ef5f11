/*
 * Shows a 90-row diagnosis panel for frames whose byte 3 is 122 and byte 2 is 17. onCreateView
 * inflates the layout, publishes the fragment in the static instance and binds the ninety
 * TextViews in TextId order. initDataState has to come after that, because until then every Text
 * slot is null. Bytes da[4] through da[15] are spread over Text[0] to Text[86] through
 * diagnosisSta, which writes a red or white state string. The last three rows pick one of four or
 * five strings from further ToolClass.getState values on da[15]. Rows keep their text between
 * frames; nothing is cleared.
 */
package com.garviria.canbus.saic;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_ZhiDou_Six extends Fragment {

	/**
	 * Set again on each onCreateView, so it refers to the fragment whose view was created last,
	 * and it stays null until the first one; outside code reaches it through getInstance.
	 */
	public static Hiworld_ZhiDou_Six instance = null;
	private Context mContext;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment machinery adds the returned view to container
		// itself.
		View view = inflater.inflate(R.layout.hiworld_zhidou_six, container,
				false);
		instance = this;
		mContext = getActivity().getApplicationContext();
		findView(view);
		return view;
	}
	
	/**
	 * Layout ids in row order: the position here is the Text index initDataState writes to, so
	 * reordering ids changes which value lands in which row. The ninety entries match Text[0]
	 * through Text[89].
	 */
	private int[] TextId = {R.id.zhidou_six_tv1,R.id.zhidou_six_tv2,R.id.zhidou_six_tv3,R.id.zhidou_six_tv4,R.id.zhidou_six_tv5,R.id.zhidou_six_tv6
	                       ,R.id.zhidou_six_tv7,R.id.zhidou_six_tv8,R.id.zhidou_six_tv9,R.id.zhidou_six_tv10,R.id.zhidou_six_tv11,R.id.zhidou_six_tv12
	                       ,R.id.zhidou_six_tv13,R.id.zhidou_six_tv14,R.id.zhidou_six_tv15,R.id.zhidou_six_tv16,R.id.zhidou_six_tv17,R.id.zhidou_six_tv18
	                       ,R.id.zhidou_six_tv19,R.id.zhidou_six_tv20,R.id.zhidou_six_tv21,R.id.zhidou_six_tv22,R.id.zhidou_six_tv23,R.id.zhidou_six_tv24
	                       ,R.id.zhidou_six_tv25,R.id.zhidou_six_tv26,R.id.zhidou_six_tv27,R.id.zhidou_six_tv28,R.id.zhidou_six_tv29,R.id.zhidou_six_tv30
	                       ,R.id.zhidou_six_tv31,R.id.zhidou_six_tv32,R.id.zhidou_six_tv33,R.id.zhidou_six_tv34,R.id.zhidou_six_tv35,R.id.zhidou_six_tv36
	                       ,R.id.zhidou_six_tv37,R.id.zhidou_six_tv38,R.id.zhidou_six_tv39,R.id.zhidou_six_tv40,R.id.zhidou_six_tv41,R.id.zhidou_six_tv42
	                       ,R.id.zhidou_six_tv43,R.id.zhidou_six_tv44,R.id.zhidou_six_tv45,R.id.zhidou_six_tv46,R.id.zhidou_six_tv47,R.id.zhidou_six_tv48
	                       ,R.id.zhidou_six_tv49,R.id.zhidou_six_tv50,R.id.zhidou_six_tv51,R.id.zhidou_six_tv52,R.id.zhidou_six_tv53,R.id.zhidou_six_tv54
	                       ,R.id.zhidou_six_tv55,R.id.zhidou_six_tv56,R.id.zhidou_six_tv57,R.id.zhidou_six_tv58,R.id.zhidou_six_tv59,R.id.zhidou_six_tv60
	                       ,R.id.zhidou_six_tv61,R.id.zhidou_six_tv62,R.id.zhidou_six_tv63,R.id.zhidou_six_tv64,R.id.zhidou_six_tv65,R.id.zhidou_six_tv66
	                       ,R.id.zhidou_six_tv67,R.id.zhidou_six_tv68,R.id.zhidou_six_tv69,R.id.zhidou_six_tv70,R.id.zhidou_six_tv71,R.id.zhidou_six_tv72
	                       ,R.id.zhidou_six_tv73,R.id.zhidou_six_tv74,R.id.zhidou_six_tv75,R.id.zhidou_six_tv76,R.id.zhidou_six_tv77,R.id.zhidou_six_tv78
	                       ,R.id.zhidou_six_tv79,R.id.zhidou_six_tv80,R.id.zhidou_six_tv81,R.id.zhidou_six_tv82,R.id.zhidou_six_tv83,R.id.zhidou_six_tv84
	                       ,R.id.zhidou_six_tv85,R.id.zhidou_six_tv86,R.id.zhidou_six_tv87,R.id.zhidou_six_tv88,R.id.zhidou_six_tv89,R.id.zhidou_six_tv90,};
	/**
	 * Sized from TextId, so adding an id grows the array; the entries stay null until findView
	 * fills them.
	 */
	private TextView Text[] = new TextView[TextId.length];
	
    private void findView(View view) {
        // An id that is absent from the inflated layout leaves null in its slot, and a later
        // setText on that slot would throw.
        for (int i = 0; i < Text.length; i++) {
            Text[i] = (TextView) view.findViewById(TextId[i]);
        }
     }

	/**
	 * Decodes one frame: a null array, or one whose da[2] is not 17 or whose da[3] is not 122, is
	 * ignored. Indices up to da[15] are read, so the frame needs at least 16 bytes. It calls
	 * setText, so it must run on the UI thread with the fragment attached, since getString
	 * resolves through the fragment's resources.
	 */
	public void initDataState(byte[] da) {
        if(da != null){
	        // Masking with 0xff reads the bytes unsigned, so a byte of 0x80 compares as 128 and
	        // not -128.
	        int type=da[3]&0xff, len=da[2]&0xff;
			if (type == 122 && len == 17) {
				// Each of da[4] to da[10] feeds eight rows in turn, with the second argument going
				// 7 down to 0: da[4] fills Text[0]-Text[7], da[5] fills Text[8]-Text[15], and so
				// on until da[10] fills Text[48]-Text[55].
				diagnosisSta(Text[0], ToolClass.getState(da[4], 7, 1));
				diagnosisSta(Text[1], ToolClass.getState(da[4], 6, 1));
				diagnosisSta(Text[2], ToolClass.getState(da[4], 5, 1));
				diagnosisSta(Text[3], ToolClass.getState(da[4], 4, 1));
				diagnosisSta(Text[4], ToolClass.getState(da[4], 3, 1));
				diagnosisSta(Text[5], ToolClass.getState(da[4], 2, 1));
				diagnosisSta(Text[6], ToolClass.getState(da[4], 1, 1));
				diagnosisSta(Text[7], ToolClass.getState(da[4], 0, 1));
				
				diagnosisSta(Text[8], ToolClass.getState(da[5], 7, 1));
				diagnosisSta(Text[9], ToolClass.getState(da[5], 6, 1));
				diagnosisSta(Text[10], ToolClass.getState(da[5], 5, 1));
				diagnosisSta(Text[11], ToolClass.getState(da[5], 4, 1));
				diagnosisSta(Text[12], ToolClass.getState(da[5], 3, 1));
				diagnosisSta(Text[13], ToolClass.getState(da[5], 2, 1));
				diagnosisSta(Text[14], ToolClass.getState(da[5], 1, 1));
				diagnosisSta(Text[15], ToolClass.getState(da[5], 0, 1));
				
				diagnosisSta(Text[16], ToolClass.getState(da[6], 7, 1));
				diagnosisSta(Text[17], ToolClass.getState(da[6], 6, 1));
				diagnosisSta(Text[18], ToolClass.getState(da[6], 5, 1));
				diagnosisSta(Text[19], ToolClass.getState(da[6], 4, 1));
				diagnosisSta(Text[20], ToolClass.getState(da[6], 3, 1));
				diagnosisSta(Text[21], ToolClass.getState(da[6], 2, 1));
				diagnosisSta(Text[22], ToolClass.getState(da[6], 1, 1));
				diagnosisSta(Text[23], ToolClass.getState(da[6], 0, 1));
				
				diagnosisSta(Text[24], ToolClass.getState(da[7], 7, 1));
				diagnosisSta(Text[25], ToolClass.getState(da[7], 6, 1));
				diagnosisSta(Text[26], ToolClass.getState(da[7], 5, 1));
				diagnosisSta(Text[27], ToolClass.getState(da[7], 4, 1));
				diagnosisSta(Text[28], ToolClass.getState(da[7], 3, 1));
				diagnosisSta(Text[29], ToolClass.getState(da[7], 2, 1));
				diagnosisSta(Text[30], ToolClass.getState(da[7], 1, 1));
				diagnosisSta(Text[31], ToolClass.getState(da[7], 0, 1));
				
				diagnosisSta(Text[32], ToolClass.getState(da[8], 7, 1));
				diagnosisSta(Text[33], ToolClass.getState(da[8], 6, 1));
				diagnosisSta(Text[34], ToolClass.getState(da[8], 5, 1));
				diagnosisSta(Text[35], ToolClass.getState(da[8], 4, 1));
				diagnosisSta(Text[36], ToolClass.getState(da[8], 3, 1));
				diagnosisSta(Text[37], ToolClass.getState(da[8], 2, 1));
				diagnosisSta(Text[38], ToolClass.getState(da[8], 1, 1));
				diagnosisSta(Text[39], ToolClass.getState(da[8], 0, 1));
				
				diagnosisSta(Text[40], ToolClass.getState(da[9], 7, 1));
				diagnosisSta(Text[41], ToolClass.getState(da[9], 6, 1));
				diagnosisSta(Text[42], ToolClass.getState(da[9], 5, 1));
				diagnosisSta(Text[43], ToolClass.getState(da[9], 4, 1));
				diagnosisSta(Text[44], ToolClass.getState(da[9], 3, 1));
				diagnosisSta(Text[45], ToolClass.getState(da[9], 2, 1));
				diagnosisSta(Text[46], ToolClass.getState(da[9], 1, 1));
				diagnosisSta(Text[47], ToolClass.getState(da[9], 0, 1));
				
				diagnosisSta(Text[48], ToolClass.getState(da[10], 7, 1));
				diagnosisSta(Text[49], ToolClass.getState(da[10], 6, 1));
				diagnosisSta(Text[50], ToolClass.getState(da[10], 5, 1));
				diagnosisSta(Text[51], ToolClass.getState(da[10], 4, 1));
				diagnosisSta(Text[52], ToolClass.getState(da[10], 3, 1));
				diagnosisSta(Text[53], ToolClass.getState(da[10], 2, 1));
				diagnosisSta(Text[54], ToolClass.getState(da[10], 1, 1));
				diagnosisSta(Text[55], ToolClass.getState(da[10], 0, 1));
				
				// da[11] starts at 6 and feeds only seven rows (Text[56]-Text[62]). From here on,
				// row numbers no longer equal the byte offset times eight: da[12] starts at
				// Text[63], not Text[64].
				diagnosisSta(Text[56], ToolClass.getState(da[11], 6, 1));
				diagnosisSta(Text[57], ToolClass.getState(da[11], 5, 1));
				diagnosisSta(Text[58], ToolClass.getState(da[11], 4, 1));
				diagnosisSta(Text[59], ToolClass.getState(da[11], 3, 1));
				diagnosisSta(Text[60], ToolClass.getState(da[11], 2, 1));
				diagnosisSta(Text[61], ToolClass.getState(da[11], 1, 1));
				diagnosisSta(Text[62], ToolClass.getState(da[11], 0, 1));
				
				diagnosisSta(Text[63], ToolClass.getState(da[12], 7, 1));
				diagnosisSta(Text[64], ToolClass.getState(da[12], 6, 1));
				diagnosisSta(Text[65], ToolClass.getState(da[12], 5, 1));
				diagnosisSta(Text[66], ToolClass.getState(da[12], 4, 1));
				diagnosisSta(Text[67], ToolClass.getState(da[12], 3, 1));
				diagnosisSta(Text[68], ToolClass.getState(da[12], 2, 1));
				diagnosisSta(Text[69], ToolClass.getState(da[12], 1, 1));
				diagnosisSta(Text[70], ToolClass.getState(da[12], 0, 1));
				
				diagnosisSta(Text[71], ToolClass.getState(da[13], 7, 1));
				diagnosisSta(Text[72], ToolClass.getState(da[13], 6, 1));
				diagnosisSta(Text[73], ToolClass.getState(da[13], 5, 1));
				diagnosisSta(Text[74], ToolClass.getState(da[13], 4, 1));
				diagnosisSta(Text[75], ToolClass.getState(da[13], 3, 1));
				diagnosisSta(Text[76], ToolClass.getState(da[13], 2, 1));
				diagnosisSta(Text[77], ToolClass.getState(da[13], 1, 1));
				diagnosisSta(Text[78], ToolClass.getState(da[13], 0, 1));
				
				// da[14] also starts at 6 and covers Text[79]-Text[85], which leaves Text[86] as
				// the only row that da[15] drives through diagnosisSta.
				diagnosisSta(Text[79], ToolClass.getState(da[14], 6, 1));
				diagnosisSta(Text[80], ToolClass.getState(da[14], 5, 1));
				diagnosisSta(Text[81], ToolClass.getState(da[14], 4, 1));
				diagnosisSta(Text[82], ToolClass.getState(da[14], 3, 1));
				diagnosisSta(Text[83], ToolClass.getState(da[14], 2, 1));
				diagnosisSta(Text[84], ToolClass.getState(da[14], 1, 1));
				diagnosisSta(Text[85], ToolClass.getState(da[14], 0, 1));
				
				diagnosisSta(Text[86], ToolClass.getState(da[15], 7, 1));
				
				// Text[87] gets one of four strings; a value outside 0-3 hits default and leaves
				// the row's earlier text in place.
				switch (ToolClass.getState(da[15], 5, 2)) {
				case 0:
					Text[87].setText(getString(R.string.hiworld_zhidou_set6_88_1));
					break;
				case 1:
					Text[87].setText(getString(R.string.hiworld_zhidou_set6_88_2));
					break;
				case 2:
					Text[87].setText(getString(R.string.hiworld_zhidou_set6_88_3));
					break;
				case 3:
					Text[87].setText(getString(R.string.hiworld_zhidou_set6_88_4));
					break;
				
				default:
					break;
				}
				
				// Same scheme for Text[88], taken from a different position of da[15] than the
				// switch above.
				switch (ToolClass.getState(da[15], 3,2)) {
				case 0:
					Text[88].setText(getString(R.string.hiworld_zhidou_set6_89_1));
					break;
				case 1:
					Text[88].setText(getString(R.string.hiworld_zhidou_set6_89_2));
					break;
				case 2:
					Text[88].setText(getString(R.string.hiworld_zhidou_set6_89_3));
					break;
				case 3:
					Text[88].setText(getString(R.string.hiworld_zhidou_set6_89_4));
					break;
				
				default:
					break;
				}
				
				// Five cases, 0 to 4; any value above 4 keeps the old text of Text[89].
				switch (ToolClass.getState(da[15], 0, 3)) {
				case 0:
					Text[89].setText(getString(R.string.hiworld_zhidou_set6_90_1));
					break;
				case 1:
					Text[89].setText(getString(R.string.hiworld_zhidou_set6_90_2));
					break;
				case 2:
					Text[89].setText(getString(R.string.hiworld_zhidou_set6_90_3));
					break;
				case 3:
					Text[89].setText(getString(R.string.hiworld_zhidou_set6_90_4));
					break;
				case 4:
					Text[89].setText(getString(R.string.hiworld_zhidou_set6_90_5));
					break;
				
				default:
					break;
				}
				
			}
      }
	  }
	
    /**
     * Shows a single diagnosis bit: 1 in red, anything else in white.
     */
    private void diagnosisSta(TextView textview, int diagStatus) {
        // The match is exact: a return of 2 or -1 is treated the same as 0 and gets the white
        // string.
        if (diagStatus == 1) {
            // ERROR
            textview.setText(getString(R.string.hiworld_zhidou_set6_1_2));
            textview.setTextColor(Color.RED);
        } else {
            // OK
            textview.setText(getString(R.string.hiworld_zhidou_set6_1_1));
            textview.setTextColor(Color.WHITE);
        }
    }
	 /**
	  * Callers get null until a view has been created, so they must check the result before
	  * calling initDataState.
	  */
	 public static Hiworld_ZhiDou_Six getInstance(){
	        return instance;
	    }
	
	@Override
	public void onDestroy() {
		// Only delegates to the superclass; the static instance and the Text array are left as
		// they are.
		super.onDestroy();
	}
}
