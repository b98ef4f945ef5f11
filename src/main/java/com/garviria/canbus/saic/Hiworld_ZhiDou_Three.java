/*
 * Fills a 48-row list of numbered voltage readings from frames whose byte 3 is 57 and byte 2 is
 * 12. onCreateView binds the TextViews in TextId order and publishes the fragment in the static
 * instance, which must happen before initDataState. Each frame carries four groups of a row number
 * and a 16-bit reading. Each addressed row gets a "# NN、" label and a voltage, and rows not named
 * in the frame keep their earlier text.
 */
package com.garviria.canbus.saic;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviria.canbus.R;

import java.text.DecimalFormat;

public class Hiworld_ZhiDou_Three extends Fragment {

	public static Hiworld_ZhiDou_Three instance = null;
	private Context mContext;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.hiworld_zhidou_three, container,
				false);
		instance = this;
		mContext = getActivity().getApplicationContext();
		findView(view);
		return view;
	}
	
	private int[] TextId = {R.id.zhidou_three_tv1,R.id.zhidou_three_tv2,R.id.zhidou_three_tv3,R.id.zhidou_three_tv4,R.id.zhidou_three_tv5,R.id.zhidou_three_tv6
	                       ,R.id.zhidou_three_tv7,R.id.zhidou_three_tv8,R.id.zhidou_three_tv9,R.id.zhidou_three_tv10,R.id.zhidou_three_tv11,R.id.zhidou_three_tv12
	                       ,R.id.zhidou_three_tv13,R.id.zhidou_three_tv14,R.id.zhidou_three_tv15,R.id.zhidou_three_tv16,R.id.zhidou_three_tv17,R.id.zhidou_three_tv18
	                       ,R.id.zhidou_three_tv19,R.id.zhidou_three_tv20,R.id.zhidou_three_tv21,R.id.zhidou_three_tv22,R.id.zhidou_three_tv23,R.id.zhidou_three_tv24
	                       ,R.id.zhidou_three_tv25,R.id.zhidou_three_tv26,R.id.zhidou_three_tv27,R.id.zhidou_three_tv28,R.id.zhidou_three_tv29,R.id.zhidou_three_tv30
	                       ,R.id.zhidou_three_tv31,R.id.zhidou_three_tv32,R.id.zhidou_three_tv33,R.id.zhidou_three_tv34,R.id.zhidou_three_tv35,R.id.zhidou_three_tv36
	                       ,R.id.zhidou_three_tv37,R.id.zhidou_three_tv38,R.id.zhidou_three_tv39,R.id.zhidou_three_tv40,R.id.zhidou_three_tv41,R.id.zhidou_three_tv42
	                       ,R.id.zhidou_three_tv43,R.id.zhidou_three_tv44,R.id.zhidou_three_tv45,R.id.zhidou_three_tv46,R.id.zhidou_three_tv47,R.id.zhidou_three_tv48};
	private TextView Text[] = new TextView[TextId.length];
	/**
	 * The pattern prints at least one integer digit and exactly three decimals; it follows the
	 * default locale, so the decimal separator may be a comma.
	 */
	DecimalFormat df = new DecimalFormat("0.000");
	
    private void findView(View view) {
        for (int i = 0; i < Text.length; i++) {
            Text[i] = (TextView) view.findViewById(TextId[i]);
        }
     }
    

	/**
	 * A null array is ignored, and frames with other header bytes are skipped. Indices up to
	 * da[15] are read, so the frame needs at least 16 bytes.
	 */
	public void initDataState(byte[] da) {
        if(da != null){
	        int type=da[3]&0xff, len=da[2]&0xff;
			if (type == 57 && len == 12) {
				// Row numbers sit at da[4], da[7], da[10] and da[13], and each is followed by a
				// two-byte reading, high byte first.
				int temp = da[4] & 0xff;
				int temp1 = da[7] & 0xff;
				int temp2 = da[10] & 0xff;
				int temp3 = da[13] & 0xff;
				// The reading is high*256 + low in thousandths of a volt: bytes 0x0C and 0xE4 give
				// 12*256 + 228 = 3300, shown as "3.300 V".
				String temp4 = String.valueOf(df.format(((da[5] & 0xff)*256 + (da[6] & 0xff))*0.001))+" V";
				String temp5 = String.valueOf(df.format(((da[8] & 0xff)*256 + (da[9] & 0xff))*0.001))+" V";
				String temp6 = String.valueOf(df.format(((da[11] & 0xff)*256 + (da[12] & 0xff))*0.001))+" V";
				String temp7 = String.valueOf(df.format(((da[14] & 0xff)*256 + (da[15] & 0xff))*0.001))+" V";
				// Row numbers are 1-based and must all lie in 1..48. If any one falls outside that
				// range, none of the four rows is written, which keeps every Text[n-1] index in
				// bounds.
				if(temp > 0&&temp1 > 0&&temp2 > 0&&temp3 > 0
						&&temp <= Text.length&&temp1 <= Text.length&&temp2 <= Text.length&&temp3 <= Text.length){
					Text[temp-1].setText(ddd(temp)+"\t\t\t\t"+temp4);
					Text[temp1-1].setText(ddd(temp1)+"\t\t\t\t"+temp5);
					Text[temp2-1].setText(ddd(temp2)+"\t\t\t\t"+temp6);
					Text[temp3-1].setText(ddd(temp3)+"\t\t\t\t"+temp7);
				}
			}
		}
	}
	// Formats the index as "# NN、", zero-padded to two digits
	private String ddd(int temp){
		// Only values 1..48 reach here: 5 gives "# 05、" and 12 gives "# 12、".
		return temp<10?"# 0"+temp+"、":"# "+temp+"、";
	}
	
	 public static Hiworld_ZhiDou_Three getInstance(){
	        return instance;
	    }
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
