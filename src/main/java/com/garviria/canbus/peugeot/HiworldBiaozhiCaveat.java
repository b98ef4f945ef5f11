/*
 * Displays a warning text and a toggleable button driven by incoming byte frames, and sends a
 * fixed frame when that button is clicked. onCreateView inflates the layout, records the fragment
 * in a static field and looks up the text view and button. Frames come in through the public
 * initDataState, which can be reached via getInstance. Frames with type byte 0x42 pick a warning
 * string from stringIds, and frames with type 0x85 set the button's visibility and background.
 * onDestroy clears the static field, so getInstance returns null once the fragment is gone.
 */
package com.garviria.canbus.peugeot;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class HiworldBiaozhiCaveat extends Fragment implements View.OnClickListener {
    private View view;
    /**
     * Assigned in onCreateView and reset to null in onDestroy; between those calls it points at
     * the fragment with the live view.
     */
    private static HiworldBiaozhiCaveat instance = null;
    
    private TextView caveattv;
    private Button motionbtn;
    
    private Context mContext;
	/**
	 * Holds 78 strings read by index in initDataState. Positions 0 to 76 each match one listed
	 * code, in ascending code order, and position 77 is used for any code not listed. A new code
	 * therefore needs its string and its branch inserted at the same position, or every later
	 * index shifts.
	 */
	private int[] stringIds = new int[]{R.string.Biaozhi_speed_1,R.string.Biaozhi_speed_2
			,R.string.Biaozhi_speed_3,R.string.Biaozhi_speed_4
			,R.string.Biaozhi_speed_5,R.string.Biaozhi_speed_6
			,R.string.Biaozhi_speed_7,R.string.Biaozhi_speed_8
			,R.string.Biaozhi_speed_9,R.string.Biaozhi_speed_10
			
			,R.string.Biaozhi_speed_11,R.string.Biaozhi_speed_12
			,R.string.Biaozhi_speed_13,R.string.Biaozhi_speed_14
			,R.string.Biaozhi_speed_15,R.string.Biaozhi_speed_16
			,R.string.Biaozhi_speed_17,R.string.Biaozhi_speed_18
			,R.string.Biaozhi_speed_19,R.string.Biaozhi_speed_20
			
			,R.string.Biaozhi_speed_21,R.string.Biaozhi_speed_22
			,R.string.Biaozhi_speed_23,R.string.Biaozhi_speed_24
			,R.string.Biaozhi_speed_25,R.string.Biaozhi_speed_26
			,R.string.Biaozhi_speed_27,R.string.Biaozhi_speed_28
			,R.string.Biaozhi_speed_29,R.string.Biaozhi_speed_30
			
			,R.string.Biaozhi_speed_31,R.string.Biaozhi_speed_32
			,R.string.Biaozhi_speed_33,R.string.Biaozhi_speed_34
			,R.string.Biaozhi_speed_35,R.string.Biaozhi_speed_36
			,R.string.Biaozhi_speed_37,R.string.Biaozhi_speed_38
			,R.string.Biaozhi_speed_39,R.string.Biaozhi_speed_40
			
			,R.string.Biaozhi_speed_41,R.string.Biaozhi_speed_42
			,R.string.Biaozhi_speed_43,R.string.Biaozhi_speed_44
			,R.string.Biaozhi_speed_45,R.string.Biaozhi_speed_46
			,R.string.Biaozhi_speed_47,R.string.Biaozhi_speed_48
			,R.string.Biaozhi_speed_49,R.string.Biaozhi_speed_50
			
			,R.string.Biaozhi_speed_51,R.string.Biaozhi_speed_52
			,R.string.Biaozhi_speed_53,R.string.Biaozhi_speed_54
			,R.string.Biaozhi_speed_55,R.string.Biaozhi_speed_56
			,R.string.Biaozhi_speed_57,R.string.Biaozhi_speed_58
			,R.string.Biaozhi_speed_59,R.string.Biaozhi_speed_60
			
			,R.string.Biaozhi_speed_61,R.string.Biaozhi_speed_62
			,R.string.Biaozhi_speed_63,R.string.Biaozhi_speed_64
			,R.string.Biaozhi_speed_65,R.string.Biaozhi_speed_66
			,R.string.Biaozhi_speed_67,R.string.Biaozhi_speed_68
			,R.string.Biaozhi_speed_69,R.string.Biaozhi_speed_70
			
			,R.string.Biaozhi_speed_71,R.string.Biaozhi_speed_72
			,R.string.Biaozhi_speed_73,R.string.Biaozhi_speed_74
			,R.string.Biaozhi_speed_75,R.string.Biaozhi_speed_76
			,R.string.Biaozhi_speed_77,R.string.Biaozhi_speed_78
			};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.hiworld_biaozhi_caveat, null);
        instance = this;
        mContext = getActivity();
        // findview reads from the view field, so the assignment above must come first.
        findview();
        return view;
    }
    	
    private void findview() {
    	caveattv = (TextView) view.findViewById(R.id.caveattv);
    	motionbtn = (Button) view.findViewById(R.id.motionbtn);
    	motionbtn.setOnClickListener(this);
	}

	/**
	 * Reads data[3] as the type byte and data[4] and data[5] as payload, so data needs at least
	 * six bytes. caveattv and motionbtn must already be set by findview. A type other than 0x42 or
	 * 0x85 leaves the views unchanged.
	 */
	public void initDataState(byte[] data) {
		if ((data[3] & 0xFF) == 0x42) {
			// Combines the two bytes into an unsigned big-endian 16-bit code, with masking to
			// prevent sign extension. For example, data[4] = 0x01 and data[5] = 0xFA give 1 * 256
			// + 250 = 506, which selects stringIds[61].
			int warnCode = (data[4] & 0xFF) * 256 + (data[5] & 0xFF);
			// The codes are not consecutive, so each branch maps one code to its index by hand.
			// Code 2 has no branch, for example, and shows stringIds[77]. getString resolves
			// through the fragment's resources, so the fragment must be attached to its activity
			// when this runs.
			if (warnCode == 0) {
				caveattv.setText("报警提示: "+getString(stringIds[0]));
			}else if (warnCode == 1) {
				caveattv.setText("报警提示: "+getString(stringIds[1]));
			}else if (warnCode == 3) {
				caveattv.setText("报警提示: "+getString(stringIds[2]));
			}else if (warnCode == 4) {
				caveattv.setText("报警提示: "+getString(stringIds[3]));
			}else if (warnCode == 5) {
				caveattv.setText("报警提示: "+getString(stringIds[4]));
			}else if (warnCode == 8) {
				caveattv.setText("报警提示: "+getString(stringIds[5]));
			}else if (warnCode == 10) {
				caveattv.setText("报警提示: "+getString(stringIds[6]));
			}else if (warnCode == 11) {
				caveattv.setText("报警提示: "+getString(stringIds[7]));
			}else if (warnCode == 13) {
				caveattv.setText("报警提示: "+getString(stringIds[8]));
			}else if (warnCode == 15) {
				caveattv.setText("报警提示: "+getString(stringIds[9]));
			}else if (warnCode == 17) {
				caveattv.setText("报警提示: "+getString(stringIds[10]));
			}else if (warnCode == 18) {
				caveattv.setText("报警提示: "+getString(stringIds[11]));
			}else if (warnCode == 19) {
				caveattv.setText("报警提示: "+getString(stringIds[12]));
			}else if (warnCode == 20) {
				caveattv.setText("报警提示: "+getString(stringIds[13]));
			}else if (warnCode == 97) {
				caveattv.setText("报警提示: "+getString(stringIds[14]));
			}else if (warnCode == 98) {
				caveattv.setText("报警提示: "+getString(stringIds[15]));
			}else if (warnCode == 100) {
				caveattv.setText("报警提示: "+getString(stringIds[16]));
			}else if (warnCode == 103) {
				caveattv.setText("报警提示: "+getString(stringIds[17]));
			}else if (warnCode == 104) {
				caveattv.setText("报警提示: "+getString(stringIds[18]));
			}else if (warnCode == 105) {
				caveattv.setText("报警提示: "+getString(stringIds[19]));
			}else if (warnCode == 106) {
				caveattv.setText("报警提示: "+getString(stringIds[20]));
			}else if (warnCode == 107) {
				caveattv.setText("报警提示: "+getString(stringIds[21]));
			}else if (warnCode == 108) {
				caveattv.setText("报警提示: "+getString(stringIds[22]));
			}else if (warnCode == 109) {
				caveattv.setText("报警提示: "+getString(stringIds[23]));
			}else if (warnCode == 110) {
				caveattv.setText("报警提示: "+getString(stringIds[24]));
			}else if (warnCode == 111) {
				caveattv.setText("报警提示: "+getString(stringIds[25]));
			}else if (warnCode == 129) {
				caveattv.setText("报警提示: "+getString(stringIds[26]));
			}else if (warnCode == 131) {
				caveattv.setText("报警提示: "+getString(stringIds[27]));
			}else if (warnCode == 136) {
				caveattv.setText("报警提示: "+getString(stringIds[28]));
			}else if (warnCode == 137) {
				caveattv.setText("报警提示: "+getString(stringIds[29]));
			}else if (warnCode == 138) {
				caveattv.setText("报警提示: "+getString(stringIds[30]));
			}else if (warnCode == 141) {
				caveattv.setText("报警提示: "+getString(stringIds[31]));
			}else if (warnCode == 154) {
				caveattv.setText("报警提示: "+getString(stringIds[32]));
			}else if (warnCode == 155) {
				caveattv.setText("报警提示: "+getString(stringIds[33]));
			}else if (warnCode == 156) {
				caveattv.setText("报警提示: "+getString(stringIds[34]));
			}else if (warnCode == 157) {
				caveattv.setText("报警提示: "+getString(stringIds[35]));
			}else if (warnCode == 158) {
				caveattv.setText("报警提示: "+getString(stringIds[36]));
			}else if (warnCode == 159) {
				caveattv.setText("报警提示: "+getString(stringIds[37]));
			}else if (warnCode == 160) {
				caveattv.setText("报警提示: "+getString(stringIds[38]));
			}else if (warnCode == 215) {
				caveattv.setText("报警提示: "+getString(stringIds[39]));
			}else if (warnCode == 216) {
				caveattv.setText("报警提示: "+getString(stringIds[40]));
			}else if (warnCode == 217) {
				caveattv.setText("报警提示: "+getString(stringIds[41]));
			}else if (warnCode == 222) {
				caveattv.setText("报警提示: "+getString(stringIds[42]));
			}else if (warnCode == 223) {
				caveattv.setText("报警提示: "+getString(stringIds[43]));
			}else if (warnCode == 224) {
				caveattv.setText("报警提示: "+getString(stringIds[44]));
			}else if (warnCode == 225) {
				caveattv.setText("报警提示: "+getString(stringIds[45]));
			}else if (warnCode == 227) {
				caveattv.setText("报警提示: "+getString(stringIds[46]));
			}else if (warnCode == 229) {
				caveattv.setText("报警提示: "+getString(stringIds[47]));
			}else if (warnCode == 231) {
				caveattv.setText("报警提示: "+getString(stringIds[48]));
			}else if (warnCode == 232) {
				caveattv.setText("报警提示: "+getString(stringIds[49]));
			}else if (warnCode == 240) {
				caveattv.setText("报警提示: "+getString(stringIds[50]));
			}else if (warnCode == 241) {
				caveattv.setText("报警提示: "+getString(stringIds[51]));
			}else if (warnCode == 247) {
				caveattv.setText("报警提示: "+getString(stringIds[52]));
			}else if (warnCode == 248) {
				caveattv.setText("报警提示: "+getString(stringIds[53]));
			}else if (warnCode == 249) {
				caveattv.setText("报警提示: "+getString(stringIds[54]));
			}else if (warnCode == 303) {
				caveattv.setText("报警提示: "+getString(stringIds[55]));
			}else if (warnCode == 304) {
				caveattv.setText("报警提示: "+getString(stringIds[56]));
			}else if (warnCode == 305) {
				caveattv.setText("报警提示: "+getString(stringIds[57]));
			}else if (warnCode == 306) {
				caveattv.setText("报警提示: "+getString(stringIds[58]));
			}else if (warnCode == 307) {
				caveattv.setText("报警提示: "+getString(stringIds[59]));
			}else if (warnCode == 308) {
				caveattv.setText("报警提示: "+getString(stringIds[60]));
			}else if (warnCode == 506) {
				caveattv.setText("报警提示: "+getString(stringIds[61]));
			}else if (warnCode == 507) {
				caveattv.setText("报警提示: "+getString(stringIds[62]));
			}else if (warnCode == 508) {
				caveattv.setText("报警提示: "+getString(stringIds[63]));
			}else if (warnCode == 509) {
				caveattv.setText("报警提示: "+getString(stringIds[64]));
			}else if (warnCode == 510) {
				caveattv.setText("报警提示: "+getString(stringIds[65]));
			}else if (warnCode == 511) {
				caveattv.setText("报警提示: "+getString(stringIds[66]));
			}else if (warnCode == 512) {
				caveattv.setText("报警提示: "+getString(stringIds[67]));
			}else if (warnCode == 514) {
				caveattv.setText("报警提示: "+getString(stringIds[68]));
			}else if (warnCode == 515) {
				caveattv.setText("报警提示: "+getString(stringIds[69]));
			}else if (warnCode == 516) {
				caveattv.setText("报警提示: "+getString(stringIds[70]));
			}else if (warnCode == 517) {
				caveattv.setText("报警提示: "+getString(stringIds[71]));
			}else if (warnCode == 518) {
				caveattv.setText("报警提示: "+getString(stringIds[72]));
			}else if (warnCode == 521) {
				caveattv.setText("报警提示: "+getString(stringIds[73]));
			}else if (warnCode == 522) {
				caveattv.setText("报警提示: "+getString(stringIds[74]));
			}else if (warnCode == 523) {
				caveattv.setText("报警提示: "+getString(stringIds[75]));
			}else if (warnCode == 32767) {
				caveattv.setText("报警提示: "+getString(stringIds[76]));
			}else {
				caveattv.setText("报警提示: "+getString(stringIds[77]));
			}		
		}
		
		// This check is independent of the 0x42 branch. A frame has a single type byte, so at most
		// one of the two blocks runs.
		if ((data[3] & 0xFF) == 0x85) {
			// Only bit 7 of data[4] counts: 0x80 or 0xFF shows the button, while 0x7F hides it.
			// GONE also removes its layout space.
			if ((data[4] & 0x80) == 0x80) {//MotionButton[on]
				motionbtn.setVisibility(View.VISIBLE);
			} else {
				motionbtn.setVisibility(View.GONE);
			}
			
			// Bit 7 of data[5] picks the background drawable in the same way, whether or not the
			// button is currently visible.
			if ((data[5] & 0x80) == 0x80) {
				motionbtn.setBackgroundResource(R.drawable.dialog_btn_d);
			} else {
				motionbtn.setBackgroundResource(R.drawable.dialog_btn);
			}
		}
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.motionbtn:
			SendBroadcast();
			break;

		default:
			break;
		}
	}

	/**
	 * Builds a 10-byte frame whose first four bytes match the key frames of the button panel,
	 * followed by the fixed bytes 0x8C, 0x01 and 0xFF; bytes 7 to 9 stay 0. mContext comes from
	 * onCreateView, and clicks can only arrive after the button has been wired there.
	 */
	private void SendBroadcast() {
		byte[] value = new byte[10];
		value[0] = 0x06;
		value[1] = 0x5A;
		value[2] = (byte) 0xA5;
		value[3] = 0x02;
		value[4] = (byte) 0x8C;
		value[5] = 0x01;
		value[6] = (byte) 0xFF;
		ToolClass.sendBroadcastsHiworld(mContext, value);
	}
    
    /**
     * Returns null before onCreateView and after onDestroy, so check the result before calling
     * initDataState.
     */
    public static HiworldBiaozhiCaveat getInstance() {
        return instance;
    }

    /**
     * Clearing the static field makes getInstance return null until another instance creates its
     * view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }

}
