/*
 * Settings screen that picks what each of the left and right sides shows from the four entries of
 * setArr. Plus and minus buttons step each side through the entries with wrap-around. Whenever
 * both sides would show the same entry, the side not clicked is pushed one step forward. After
 * each click the displayed indices are read back from the text views, sent through
 * PeugeotOriginal.peuSendBroadcast with code 0x8C, and saved in the "peugeotsetdata" preferences,
 * from which findView restores them on the next start.
 */
package com.garviria.canbus.peugeot;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * 左右两侧显示内容的设置页面
 * 
 */
public class PeugeotMindset extends Fragment implements View.OnClickListener {

	private Context mContext;
	private ImageButton mind_add_left ;
	private ImageButton mind_sub_left ;
	private TextView mindTextLeft ;
	private ImageButton mind_add_right ;
	private ImageButton mind_sub_right ;
	private TextView mindTextRight ;
	/**
	 * The order of entries matters, because indices into this array are what get stored and sent.
	 */
	private String[] setArr = { "空", "温度", "转速表", "行车电脑"};

	/**
	 * leftTemp and RightTemp are the stepping cursors; LeftChoice and RightChoice are the indices
	 * read back from the text views and then saved.
	 */
	private int leftTemp, RightTemp, LeftChoice, RightChoice;
	private SharedPreferences pSharedPreferences;
	public final static String PEUGEOT_CAR_SET_DAT = "peugeotsetdata";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.peugeot_setmind, null);
		
		mContext = getActivity();

		pSharedPreferences = mContext.getSharedPreferences(PEUGEOT_CAR_SET_DAT,
				Context.MODE_PRIVATE);

		findView(view);

		return view;
	}

	public void findView(View view) {

		mind_add_left = (ImageButton) view.findViewById(R.id.mind_add_left);
		mind_sub_left = (ImageButton) view.findViewById(R.id.mind_sub_left);
		mindTextLeft = (TextView) view.findViewById(R.id.mind_text_left);
		mind_add_right = (ImageButton) view.findViewById(R.id.mind_add_right);
		mind_sub_right = (ImageButton)view.findViewById(R.id.mind_sub_right) ;
		mindTextRight = (TextView) view.findViewById(R.id.mind_text_right);

		mind_add_left.setOnClickListener(this);
		mind_sub_left.setOnClickListener(this);
		mind_add_right.setOnClickListener(this);
		mind_sub_right.setOnClickListener(this);

		// Saved indices go through tempSwitch before they index setArr.
		LeftChoice = ToolClass.readIntData( "PeugeotMindLeft", pSharedPreferences);
		RightChoice = ToolClass.readIntData( "PeugeotMindRight", pSharedPreferences);

		LeftChoice = tempSwitch(LeftChoice);
		RightChoice = tempSwitch(RightChoice);

		// 按钮从已保存的选项开始切换
		leftTemp = LeftChoice;
		RightTemp = RightChoice;

		mindTextLeft.setText(setArr[LeftChoice]);				
		mindTextRight.setText(setArr[RightChoice]);				

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.mind_sub_left:

			// Stepping the left side can land on the right side's entry, and then the right moves
			// one step forward. For example, with the right at 2, stepping the left from 3 to 2
			// pushes the right to 3.
			leftTemp--;
			leftTemp = tempSwitch(leftTemp);
			mindTextLeft.setText(setArr[leftTemp]);
			RightTemp = getSetValue(setArr, mindTextRight);
			if (RightTemp == leftTemp) {
				RightTemp++;
				RightTemp = tempSwitch(RightTemp);
				mindTextRight.setText(setArr[RightTemp]);
			}
			break;

		case R.id.mind_add_left:

			leftTemp++;
			leftTemp = tempSwitch(leftTemp);
			mindTextLeft.setText(setArr[leftTemp]);
			RightTemp = getSetValue(setArr, mindTextRight);
			if (RightTemp == leftTemp) {
				RightTemp++;
				RightTemp = tempSwitch(RightTemp);
				mindTextRight.setText(setArr[RightTemp]);
			}
			break;

		case R.id.mind_sub_right:

			RightTemp--;
			RightTemp = tempSwitch(RightTemp);
			mindTextRight.setText(setArr[RightTemp]);
			// The right-side buttons mirror the left-side ones and push the left side forward on a
			// collision.
			leftTemp = getSetValue(setArr, mindTextLeft);
			if (RightTemp == leftTemp) {
				leftTemp++;
				leftTemp = tempSwitch(leftTemp);
				mindTextLeft.setText(setArr[leftTemp]);
			}
			break;

		case R.id.mind_add_right:

			RightTemp++;
			RightTemp = tempSwitch(RightTemp);
			mindTextRight.setText(setArr[RightTemp]);
			leftTemp = getSetValue(setArr, mindTextLeft);
			if (RightTemp == leftTemp) {
				leftTemp++;
				leftTemp = tempSwitch(leftTemp);
				mindTextLeft.setText(setArr[leftTemp]);
			}
			break;

		default:
			break;
		}

		// Every click, even one with an unmatched id, reads the indices back from the text views,
		// sends them and saves them.
		LeftChoice = getSetValue(setArr, mindTextLeft);
		RightChoice = getSetValue(setArr, mindTextRight);

		PeugeotOriginal.peuSendBroadcast(getActivity(), 0X8C,
									 LeftChoice, RightChoice);
		ToolClass.writeIntData("PeugeotMindLeft", LeftChoice, pSharedPreferences);
		ToolClass.writeIntData("PeugeotMindRight", RightChoice, pSharedPreferences);
	}

	/**
	 * Wraps by one step only: with four entries, -1 becomes 3 and 4 becomes 0, and any other value
	 * is returned unchanged.
	 */
	private int tempSwitch(int temp) {

		if (temp < 0) {
			temp = setArr.length - 1;
		} else if (temp == setArr.length) {
			temp = 0;
		}

		return temp;
	}

	/**
	 * Returns the index of the entry whose text equals the view's text, or 0 when none matches.
	 */
	private int getSetValue(String[] array, TextView textView	) {

		int temp = 0;

		for (int i = 0, l = array.length; i < l; i++) {

			if (textView.getText().equals(array[i])) {

				temp = i;
				break;
			}
		}

		return temp;
	}
}
