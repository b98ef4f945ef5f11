/*
 * Shows radio and clock status decoded from CAN frames on one screen. onCreate inflates the
 * layout, stores the application context and this instance in static fields, and binds every view
 * through findView. Outside code reaches the instance through getInstance and passes raw frames to
 * initDataState, which switches on the type in byte 1 and rewrites labels and button visibility.
 * Type 0x03 frames set a static flag that decides whether later type 0x05 text frames are shown.
 * Type 0x04 frames hand the formatted frequency and unit to the preset slots through the s and
 * unit fields.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Bsj_Nissan_Radio_Info extends Activity implements View.OnClickListener{
	
	/**
	 * Most recently created instance, set in onCreate; nothing in this class clears it.
	 */
	private static Bsj_Nissan_Radio_Info objectSet = null;
	private static TextView mTextView01;		//lou cha guang jie
	private static TextView mTextView13;	//bo fang mo shi
	private static TextView mtextView23;	//mo shi quan zi
	private static TextView mbackOne_rate;	//1
	private static TextView mbackTwo_rate;	//2
	private static TextView mbackThree_rate;	//3
	private static TextView mbackFour_rate;	//4
	private static TextView mbackFive_rate;	//5
	private static TextView mbackSix_rate;	//6
	private static TextView mexl_bandTextOne;	//1
	private static TextView mexl_bandTextTwo;	//2
	private static TextView mexl_bandTextThree;	//3
	private static TextView mexl_bandTextFour;	//4
	private static TextView mexl_bandTextFive;	//5
	private static TextView mexl_bandTextSix;	//6
	private static TextView mtextView130;
	private static TextView mtextView15;
	private static TextView mtv_seven;
	private static TextView mtv_one;
	private static TextView mtv_six;
	private static TextView mtv_two;
	private static TextView mtv_three;
	private static TextView mtv_four;	//band
	private static TextView mtv_five;
	private static Button mambtn;
	private static Button mfm1btn;	//fm
	private static Button mfm2btn;	//band
	/**
	 * Application context used for string lookups; it is null until onCreate has run.
	 */
	private static Context mContext = null;
	
	/**
	 * Frequency text built by the latest type 0x04 frame; the same frame copies it into the preset
	 * slot chosen by byte 4.
	 */
	private String s;
	/**
	 * Unit string that matches s, set in the same branch that sets s.
	 */
	private String unit;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.nissan_radio_set);
		mContext = this.getApplicationContext();
		objectSet = this;
		
		findView();
	}
	/**
	 * Returns the stored instance, or null before any onCreate; the conditional yields objectSet
	 * in both cases.
	 */
	public static Bsj_Nissan_Radio_Info getInstance()
	{
		return objectSet != null ?  objectSet : null;
	}
	/**
	 * Binds each static view field and the return button listener; it must run after
	 * setContentView, because the lookups search that layout.
	 */
	private void findView()
	{
		findViewById(R.id.accord_pe_return).setOnClickListener(this);
		
		mTextView01 = (TextView)findViewById(R.id.TextView01);
		mtv_seven = (TextView)findViewById(R.id.tv_seven);
		mtv_six = (TextView)findViewById(R.id.tv_six);
		mtv_five = (TextView)findViewById(R.id.tv_five);
		mtv_four = (TextView)findViewById(R.id.tv_four);
		mtv_three = (TextView)findViewById(R.id.tv_three);
		mtv_two = (TextView)findViewById(R.id.tv_two);
		mtv_one = (TextView)findViewById(R.id.tv_one);
		mTextView13 = (TextView)findViewById(R.id.TextView13);
		mtextView23 = (TextView)findViewById(R.id.TextView23);
		mambtn = (Button)findViewById(R.id.ambtn);
		mfm1btn = (Button)findViewById(R.id.fm1btn);
		mfm2btn = (Button)findViewById(R.id.fm2btn);
		mexl_bandTextOne = (TextView)findViewById(R.id.exl_bandTextOne);
		mexl_bandTextTwo = (TextView)findViewById(R.id.exl_bandTextTwo);
		mexl_bandTextThree = (TextView)findViewById(R.id.exl_bandTextThree);
		mexl_bandTextFour = (TextView)findViewById(R.id.exl_bandTextFour);
		mexl_bandTextFive = (TextView)findViewById(R.id.exl_bandTextFive);
		mexl_bandTextSix = (TextView)findViewById(R.id.exl_bandTextSix);
		mbackOne_rate = (TextView)findViewById(R.id.backOne_rate);
		mbackTwo_rate = (TextView)findViewById(R.id.backTwo_rate);
		mbackThree_rate = (TextView)findViewById(R.id.backThree_rate);
		mbackFour_rate = (TextView)findViewById(R.id.backFour_rate);
		mbackFive_rate = (TextView)findViewById(R.id.backFive_rate);
		mbackSix_rate = (TextView)findViewById(R.id.backSix_rate);
		mtextView130 = (TextView)findViewById(R.id.textView130);
		mtextView15 = (TextView)findViewById(R.id.textView15);
		
	}
	/** Set by type 0x03 frames; enables the text shown by type 0x05 frames */
	private static int cd_text_flag = 0;
	/**
	 * Decodes one frame, with its type in da[1], and updates the views; a null frame is ignored.
	 * The views come from findView, so call this only after onCreate, and on the main thread
	 * because it changes views. Types 0x0A and 0x01 are checked on their own, then 0x03, 0x04 and
	 * 0x05 are exclusive branches; any other type changes nothing.
	 */
	public void initDataState(byte[] da)
	{
		if(da != null)
		{
			int strType = da[1];
			if(strType == 0x0A)
			{
				// When this flag from byte 3 is set, the two volume fields are appended as digits
				// one after the other, so fields 2 and 5 display as 25; otherwise the label is
				// hidden.
				int flag = ToolClass.getState(da[3], 7, 1);
				if(flag == 1)
				{
					mtextView130.setVisibility(View.VISIBLE);
					int voice_high = ToolClass.getState(da[3], 4, 3);
					int voice_low = ToolClass.getState(da[3], 0, 4);
					mtextView130.setText(mContext.getString(R.string.baosj_nissan_71)+voice_high+voice_low);
				}
				else
				{
					mtextView130.setVisibility(View.INVISIBLE);
				}
			}
			if(strType == 0x01)
			{
				// The clock is shown only when both flags from byte 5 are zero. The four digit
				// fields from bytes 3 and 4 are joined as hour, hour, colon, minute, minute, so 1,
				// 2, 3, 4 displays as 12:34.
				int flag_l = ToolClass.getState(da[5], 1, 1);
				int flag_r = ToolClass.getState(da[5], 0, 1);
				if(flag_l == 0 && flag_r == 0)
				{
					mtextView15.setVisibility(View.VISIBLE);
					int hour_shi = ToolClass.getState(da[3], 4, 4);
					int hour_ge = ToolClass.getState(da[3], 0, 4);
					int minute_shi = ToolClass.getState(da[4], 4, 4);
					int minute_ge = ToolClass.getState(da[4], 0, 4);
					mtextView15.setText(mContext.getString(R.string.baosj_nissan_72)+hour_shi+hour_ge+":"+minute_shi+minute_ge);
				}
				else
				{
					mtextView15.setVisibility(View.INVISIBLE);
				}
			}
			if(strType == 0x03)
			{
				// Kept static so a later type 0x05 frame knows whether to show its text; here it
				// also shows or hides that text and its label.
				cd_text_flag = ToolClass.getState(da[3], 3, 1);
				if(cd_text_flag == 0)
				{
					mtextView23.setVisibility(View.INVISIBLE);
					mtv_two.setVisibility(View.INVISIBLE);
				}else if(cd_text_flag == 1)
				{
					mtextView23.setVisibility(View.VISIBLE);
					mtv_two.setVisibility(View.VISIBLE);
				}
				// Each of the next four fields from byte 3 picks on or off text for one status
				// view; all four are read from the same byte.
				int eee = ToolClass.getState(da[3], 7, 1);
				switch (eee)
				{
				case 0:
					mtv_seven.setText(mContext.getString(R.string.off));
					break;
				case 1:
					mtv_seven.setText(mContext.getString(R.string.on));
					break;
				}
				
				eee = ToolClass.getState(da[3], 6, 1);
				switch (eee)
				{
				case 0:
					mtv_one.setText(mContext.getString(R.string.off));
					break;

				case 1:
					mtv_one.setText(mContext.getString(R.string.on));
					break;
				}
				eee = ToolClass.getState(da[3], 5, 1);
				switch (eee)
				{
				case 0:
					mTextView01.setText(mContext.getString(R.string.off));
					break;

				case 1:
					mTextView01.setText(mContext.getString(R.string.on));
					break;
				}
				eee = ToolClass.getState(da[3], 4, 1);
				switch (eee)
				{
				case 0:
					mtv_six.setText(mContext.getString(R.string.off));
					break;
				case 1:
					mtv_six.setText(mContext.getString(R.string.on));
					break;
				}
				
			}
			else if(strType == 0x04)
			{
				// Byte 3 picks the band label and which one of the three band buttons is visible;
				// values outside 1 to 5 leave them unchanged.
				int aaa = da[3];
				switch (aaa)
				{
				case 0x01:
					mtv_four.setText(mContext.getString(R.string.baosj_nissan_57));
					mambtn.setVisibility(View.VISIBLE);
					mfm1btn.setVisibility(View.INVISIBLE);
					mfm2btn.setVisibility(View.INVISIBLE);
					break;
					
				case 0x02:
					mtv_four.setText(mContext.getString(R.string.baosj_nissan_58));
					mambtn.setVisibility(View.INVISIBLE);
					mfm1btn.setVisibility(View.VISIBLE);
					mfm2btn.setVisibility(View.INVISIBLE);
					break;
				case 0x03:
					mtv_four.setText(mContext.getString(R.string.baosj_nissan_59));
					mambtn.setVisibility(View.INVISIBLE);
					mfm1btn.setVisibility(View.VISIBLE);
					mfm2btn.setVisibility(View.INVISIBLE);
					break;
				case 0x04:
					mtv_four.setText(mContext.getString(R.string.baosj_nissan_60));
					mambtn.setVisibility(View.INVISIBLE);
					mfm1btn.setVisibility(View.INVISIBLE);
					mfm2btn.setVisibility(View.VISIBLE);
					break;
				case 0x05:
					mtv_four.setText(mContext.getString(R.string.baosj_nissan_61));
					mambtn.setVisibility(View.INVISIBLE);
					mfm1btn.setVisibility(View.INVISIBLE);
					mfm2btn.setVisibility(View.VISIBLE);
					break;
				}
				DecimalFormat df = new DecimalFormat("0.0");
				int am_fm = da[3];
				// Bytes 5 and 6 form a 16-bit raw frequency, high byte first. Each is masked to
				// unsigned first, so a byte of 0x90 counts as 144 and not -112.
				int temp1 = da[5]&0xff;
				int temp2 = da[6]&0xff;
				temp1 = temp1*256 + temp2;
				// Band values 3, 4 and 5 use the first formula: raw 100 gives 100 * 0.05 + 87.5 =
				// 92.5, with the first unit string. Every other band value, including 1 and 2,
				// takes the other branch.
				if(am_fm > 0x02 && am_fm<0x06)
				{
					s = df.format(temp1*0.05+87.5);
					mtv_three.setText(s+mContext.getString(R.string.baosj_nissan_64));
					unit = mContext.getString(R.string.baosj_nissan_64);
				}else
				{
					// The top bit of byte 5 selects the step and is masked out of the raw value.
					// With it clear, raw 1 gives 531 and raw 2 gives 540; with it set, raw 1 gives
					// 530 and raw 2 gives 540. Both use the second unit string.
					int flag = ToolClass.getState(da[5], 7, 1);
					temp1 = temp1 & 0x7fff;
					if(flag == 0)
					{
						s = df.format((temp1-1)*9+531);
						mtv_three.setText(s+mContext.getString(R.string.baosj_nissan_63));
						unit = mContext.getString(R.string.baosj_nissan_63);
					}else if(flag == 1)
					{
						s = df.format((temp1-1)*10+530);
						mtv_three.setText(s+mContext.getString(R.string.baosj_nissan_63));
						unit = mContext.getString(R.string.baosj_nissan_63);
					}
					
				}
				
				
				// Byte 4 selects preset slot 1 to 6. That slot receives s and unit, and the other
				// five are cleared; any other value leaves all slots as they were.
				aaa = da[4];
				switch (aaa)
				{
				case 0x01:
					mexl_bandTextOne.setText(s);
					mexl_bandTextTwo.setText("");
					mexl_bandTextThree.setText("");
					mexl_bandTextFour.setText("");
					mexl_bandTextFive.setText("");
					mexl_bandTextSix.setText("");
					
					mbackOne_rate.setText(unit);
					mbackTwo_rate.setText("");
					mbackThree_rate.setText("");
					mbackFour_rate.setText("");
					mbackFive_rate.setText("");
					mbackSix_rate.setText("");
					break;
				case 0x02:
					mexl_bandTextOne.setText("");
					mexl_bandTextTwo.setText(s);
					mexl_bandTextThree.setText("");
					mexl_bandTextFour.setText("");
					mexl_bandTextFive.setText("");
					mexl_bandTextSix.setText("");
					
					mbackTwo_rate.setText(unit);
					mbackOne_rate.setText("");
					mbackThree_rate.setText("");
					mbackFour_rate.setText("");
					mbackFive_rate.setText("");
					mbackSix_rate.setText("");
					break;
				case 0x03:
					mexl_bandTextOne.setText("");
					mexl_bandTextTwo.setText("");
					mexl_bandTextThree.setText(s);
					mexl_bandTextFour.setText("");
					mexl_bandTextFive.setText("");
					mexl_bandTextSix.setText("");
					
					mbackThree_rate.setText(unit);
					mbackOne_rate.setText("");
					mbackTwo_rate.setText("");
					mbackFour_rate.setText("");
					mbackFive_rate.setText("");
					mbackSix_rate.setText("");
					break;
				case 0x04:
					mexl_bandTextOne.setText("");
					mexl_bandTextTwo.setText("");
					mexl_bandTextThree.setText("");
					mexl_bandTextFour.setText(s);
					mexl_bandTextFive.setText("");
					mexl_bandTextSix.setText("");
					
					mbackFour_rate.setText(unit);
					mbackOne_rate.setText("");
					mbackTwo_rate.setText("");
					mbackThree_rate.setText("");
					mbackFive_rate.setText("");
					mbackSix_rate.setText("");
					break;
				case 0x05:
					mexl_bandTextOne.setText("");
					mexl_bandTextTwo.setText("");
					mexl_bandTextThree.setText("");
					mexl_bandTextFour.setText("");
					mexl_bandTextFive.setText(s);
					mexl_bandTextSix.setText("");
					
					mbackFive_rate.setText(unit);
					mbackOne_rate.setText("");
					mbackTwo_rate.setText("");
					mbackThree_rate.setText("");
					mbackFour_rate.setText("");
					mbackSix_rate.setText("");
					break;
				case 0x06:
					mexl_bandTextOne.setText("");
					mexl_bandTextTwo.setText("");
					mexl_bandTextThree.setText("");
					mexl_bandTextFour.setText("");
					mexl_bandTextFive.setText("");
					mexl_bandTextSix.setText(s);
					
					mbackSix_rate.setText(unit);
					mbackOne_rate.setText("");
					mbackTwo_rate.setText("");
					mbackThree_rate.setText("");
					mbackFour_rate.setText("");
					mbackFive_rate.setText("");
					break;
				}
				// Shows the byte 4 value in decimal for every value, including those no slot
				// matched; it is signed because it comes from a Java byte.
				mtv_five.setText(aaa+"");
				
			}
			else if(strType == 0x05)
			{
				// The text is shown only if the last type 0x03 frame set the flag. It is read from
				// byte 3 onward with a length argument of 16 and shown after two leading spaces.
				if(cd_text_flag == 1)
				{
					String ascil = ToolClass.AsciiBytesToStr(da, 3, 16);
					mtv_two.setText("  "+ascil);
				}
			}
			
		}
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
	/**
	 * Only the return view is handled, and it closes this screen.
	 */
	@Override
	public void onClick(View v)
	{
		int n = v.getId();
		switch (n)
		{
		case R.id.accord_pe_return:
			Bsj_Nissan_Radio_Info.this.finish();
			break;
		default:
			break;
		}
	}
}
