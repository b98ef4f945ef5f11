/*
 * Shows trip data from CAN frames that arrive as text. The fragment publishes itself in the static
 * trip_b when created, so outside code can reach it through getInstance() and pass frames to
 * initDataState. initDataState turns the string into bytes and picks a branch from the type byte
 * at index 1, then writes into TextViews that onCreateView has bound. onDestroy clears the static
 * reference, so getInstance returns null once the fragment is gone.
 */
package com.garviria.canbus.renault;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Fiat_TripB extends Fragment implements View.OnClickListener{
	private View mView;
	private Context mContext;
	private TextView TextView03;
	private TextView TextView05;
	private TextView TextView07;
	private TextView TextView09;
	private TextView TextView11;
	private TextView TextView12;
	
	/**
	 * Static handle to the live fragment. It is set in onCreate and cleared in onDestroy.
	 */
	public static Raise_Fiat_TripB trip_b = null;
	private byte[] frameBytes = null;
	private static int nUserId = 0;
	public static String[] cdInfoItem = { "", "", "", "",
            "", "" };
	public static int[] cdSetData0 = {2, 3, 4, 24, 37, 38, };

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        trip_b = this;
        // Cached in the static nUserId for this class; no other shown code reads it.
        nUserId = ToolClass.getPvCansetValue();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.raise_fiat_trip_b, null);
        findView(mView);
        
        return mView;
    }


    private void findView(View view) {
        TextView07 = (TextView) view.findViewById(R.id.TextView07);
        TextView09 = (TextView) view.findViewById(R.id.TextView09);
        TextView11 = (TextView) view.findViewById(R.id.TextView11);
        TextView12 = (TextView) view.findViewById(R.id.TextView12);
        TextView03 = (TextView) view.findViewById(R.id.TextView03);
        TextView05 = (TextView) view.findViewById(R.id.TextView05);
    }

	/**
	 * Call only after onCreateView, since every branch writes into TextViews bound by findView and
	 * reads mContext set in onCreate. A null string is ignored.
	 */
	public void initDataState(String strData) {
		int temp = 0;
		int temp1 = 0;
		if (strData != null) {
			byte[] frame = ToolClass.strToBytes(strData);
			// Read as a signed byte. All three codes tested below are under 0x80, so the sign does
			// not affect the match.
			int frameType = frame[1];
			if (frameType == 0x01) {
				temp = ToolClass.getState(frame[3], 4, 4);
				temp1 = ToolClass.getState(frame[3], 0, 4);
				// The two values are joined as text, not added. For example, 1 and 2 give "12".
				TextView07.setText("" + temp + temp1);
				temp = ToolClass.getState(frame[4], 4, 4);
				temp1 = ToolClass.getState(frame[4], 0, 4);
				TextView09.setText("" + temp + temp1);
				
				int hour_state = ToolClass.getState(frame[5], 1, 1);
				// Results other than 0 and 1 leave TextView11 unchanged. The same holds for
				// TextView12 below.
				switch (hour_state) {
				case 0:
					TextView11.setText(mContext.getString(R.string.baosj_nissan_41));
					break;
				case 1:
					TextView11.setText(mContext.getString(R.string.baosj_nissan_42));
					break;
				default:
					break;
				}
				int minute_state = ToolClass.getState(frame[5], 0, 1);
				switch (minute_state) {
				case 0:
					TextView12.setText(mContext.getString(R.string.baosj_nissan_41));
					break;
				case 1:
					TextView12.setText(mContext.getString(R.string.baosj_nissan_42));
					break;
				default:
					break;
				}
			}
	
			if (frameType == 0x10) {
				int temp2 = ToolClass.getState(frame[3], 7, 1);
				switch (temp2) {
				case 0:
					TextView03.setText(mContext.getString(R.string.off));
					break;
				case 1:
					TextView03.setText(mContext.getString(R.string.on));
					break;
				default:
					break;
				}
	
				int nTmp = ToolClass.getState(frame[3], 0, 2);
				// A result of 0 falls to default and keeps whatever text TextView05 already shows.
				switch (nTmp) {
				case 1:
					TextView05.setText(mContext.getString(R.string.baosj_nissan_46));
					break;
				case 2:
					TextView05.setText(mContext.getString(R.string.baosj_nissan_47));
					break;
				case 3:
					TextView05.setText(mContext.getString(R.string.baosj_nissan_48));
					break;
				default:
					break;
				}
			}
	
			if (frameType == 0x26) {
				temp = ToolClass.getState(frame[7], 4, 4);
				temp1 = ToolClass.getState(frame[7], 0, 4);
				temp = ToolClass.getState(frame[8], 4, 4);
				temp1 = ToolClass.getState(frame[8], 0, 4);
			}
		}
	}

	public void initHiwordState(byte[] data) {
		if (data.length < 12 || data == null) {
			return;
		}
	}

	public void initXbsDataState(String strData) {
		if (strData != null) {
			String[] data = strData.split(" ");
			int length = data.length;
		}
	}
	/**
	 * Returns the same value as reading trip_b directly, which is null before onCreate and after
	 * onDestroy.
	 */
	public static Raise_Fiat_TripB getInstance() {
        if(trip_b!=null){
            return trip_b;
        }
        return null;
    }
    @Override
    public void onClick(View v) {
    }
    
    @Override
	public void onDestroy() {
		super.onDestroy();
		if (trip_b != null) {
			trip_b = null;
		}
	}

}
