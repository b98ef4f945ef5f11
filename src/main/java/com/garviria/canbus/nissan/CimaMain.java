/*
 * Runs a sound screen with seven level rows, each with plus and minus buttons, a display-only
 * SeekBar and a text value. A press moves the bar one step within 0..max and sends that row's code
 * from pos, with 0x21 for up or 0x31 for down, through ToolClass.sendDataToCan. initStateDate,
 * reached through the static mCimaMian or getInstance, sets bars, texts and two switches from a
 * data string. Rows 3 and 6 show the raw bar value, while the other rows show the bar minus 5, so
 * bar 0 reads "-5".
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SwitchButton;
import com.garviria.canbus.tool.ToolClass;

public class CimaMain extends Activity implements View.OnClickListener, 
					SeekBar.OnSeekBarChangeListener, CompoundButton.OnCheckedChangeListener
{
	private Context mContext;
	/**
	 * Set in onCreate and cleared in onDestroy, and returned by getInstance.
	 */
	public static CimaMain mCimaMian;
	
	/**
	 * The arrays seekBarId, addBtnId, subBtnId, seekBarTextId and pos are parallel by row index.
	 */
	private int[] seekBarId =
	{
		R.id.hyudnai_soundlow_SeekBar_1,
		R.id.hyudnai_soundmid_SeekBar_1, 
		R.id.hyudnai_soundhigh_SeekBar_1,
		R.id.hyudnai_soundvol_SeekBar_1,
		R.id.hyudnai_sound_front_horn_1,
		R.id.hyudnai_sound_back_horn_1,
		R.id.dasauto_car_voice_horn,
	};
	/**
	 * Sized from seekBarId, which must be declared above it because field initializers run in
	 * textual order.
	 */
	private SeekBar[] seekBar = new SeekBar[seekBarId.length];

	private int[] addBtnId = 
	{
		R.id.hyudnai_soundlow_plus_1,
		R.id.hyudnai_soundmid_plus_1, 
		R.id.hyudnai_soundhigh_plus_1,
		R.id.hyudnai_soundvol_plus_1,
		R.id.hyudnai_sound_front_plus_1,
		R.id.hyudnai_sound_back_plus_1,
		R.id.dasauto_car_voice_add,
	};

	private int[] subBtnId =
	{
		R.id.hyudnai_soundlow_sub_1,
		R.id.hyudnai_soundmid_sub_1, 
		R.id.hyudnai_soundhigh_sub_1,
		R.id.hyudnai_soundvol_sub_1,
		R.id.hyudnai_sound_front_sub_1,
		R.id.hyudnai_sound_back_sub_1,
		R.id.dasauto_car_voice_sub,
	};

	private int[] seekBarTextId =
	{
		R.id.hyudnai_soundlow_txt_1,
		R.id.hyudnai_soundmid_txt_1, 
		R.id.hyudnai_soundhigh_txt_1,
		R.id.hyudnai_soundvol_txt_1,
		R.id.hyudnai_sound_front_txt_1,
		R.id.hyudnai_sound_back_txt_1,
		R.id.dasauto_car_voice_text,
	};
	private TextView[] seekBarText = new TextView[seekBarTextId.length];
	
	private String[] soundItemFile = 
	{
		"low_item",
		"mid_item",
		"high_item",
		"vol_item",
		"front_item",
		"back_item",
	};
	
	private int[] stateDa = new int[seekBar.length];
	
	private SwitchButton boseBtn, driveBtn;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        setContentView(R.layout.cima_sound);
        mContext = this;
        mCimaMian = this;
		findView();
	}

	private void findView()
	{
		findViewById(R.id.hyudnai_sound_return_1).setOnClickListener(this);

		boseBtn = (SwitchButton) findViewById( R.id.cima_bose_switchBtn );
		boseBtn.setOnCheckedChangeListener(this);
		
		driveBtn = (SwitchButton) findViewById( R.id.cima_drive_switchBtn );
		driveBtn.setOnCheckedChangeListener(this);
		
		
		for( int i=0; i<addBtnId.length; i++ )
		{
			findViewById( addBtnId[i] ).setOnClickListener( this );
			findViewById( subBtnId[i] ).setOnClickListener( this );

			seekBarText[i] = (TextView) findViewById( seekBarTextId[i] );
			// Rows other than 3 and 6 start at "-5", which is bar 0 minus the offset.
			if( i<3 || (i>3 && i<6) )
			{
				seekBarText[i].setText( "-5" );
			}
		}		
		
		for( int i=0; i<seekBarTextId.length; i++ )
		{
			seekBar[i] = (SeekBar) findViewById( seekBarId[i] );
			// Disabled, so bars change only through the buttons and initStateDate.
			seekBar[i].setEnabled(false);
		}
	}	
	
	/**
	 * Per-row code sent as byte 3 by sendCmd; row 1 uses 40 and does not follow row order.
	 */
	private int[] pos =
	{
		34, 40, 35, 33, 36, 37 ,38
	};
	
	
	/**
	 * Does nothing on null. Otherwise it reorders the bytes to the rows: row 0 takes da[4], row 1
	 * da[10], row 2 da[5], row 3 da[3], rows 4 to 6 take da[6] to da[8]. Bytes are signed and the
	 * data needs at least 12 of them. Example: da[4] = -2 shows "-2" and puts row 0's bar at 3.
	 */
	public void initStateDate(String strData)
	{
		if(strData!=null)
		{
			byte[] da = ToolClass.strToBytes(strData);
			byte[] progress =
			{
				da[4], da[10], da[5], da[3], da[6], da[7], da[8], 
			};
			for( int i=0; i<seekBarText.length; i++ )
			{
				seekBarText[i].setText(""+progress[i]);
				if( i == 3 || i == 6 )
				{
					seekBar[i].setProgress( progress[i] );
				}
				else
				{
					seekBar[i].setProgress( progress[i]+5 );
				}
			}
			
			// The listeners are detached while the switches follow the car, so showing its state
			// does not send that state back.
			boseBtn.setOnCheckedChangeListener(null);
			driveBtn.setOnCheckedChangeListener(null);
			// Only the exact value 1 turns a switch on: da[9] sets the first switch and da[11] the
			// second.
			if( da[9]==1 )
			{
				boseBtn.setChecked(true);
			}
			else
			{
				boseBtn.setChecked(false);
			}
			
			if( da[11]==1 )
			{
				driveBtn.setChecked(true);
			}
			else
			{
				driveBtn.setChecked(false);
			}
			// Reattached so that later user toggles send frames again.
			boseBtn.setOnCheckedChangeListener(this);
			driveBtn.setOnCheckedChangeListener(this);
		}
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{		
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
		
	}

	@Override
	public void onClick(View v )
	{
		// Both helpers run on every click and change nothing unless the id is in their own array,
		// so the return button passes through them untouched.
		btnAddSeekBar( v );
		btnSubSeekBar( v );
		switch( v.getId() )
		{
			case R.id.hyudnai_sound_return_1:
				finish();
				break;

			default:
				break;
		}
	}

	/**
	 * Sends nothing at the bar's max. Example: row 0 at 5 (text "0") moves to 6, sends 04 83 02 22
	 * 21, and shows "1".
	 */
	private void btnAddSeekBar( View v  )
	{
		for( int i=0; i<addBtnId.length; i++ )
		{
			if( v.getId() == addBtnId[i] )
			{
				int temp = seekBar[i].getProgress();
				if( temp < seekBar[i].getMax() )
				{
					temp+=1;
					seekBar[i].setProgress(temp);
					sendCmd( pos[i], 0x21 );
					if( i == 3 || i == 6 )
					{
						seekBarText[i].setText( temp+"" );
					}
					else
					{
						seekBarText[i].setText( (temp-5)+"" );
					}
				}
				break;
			}
		}
	}

	/**
	 * Sends nothing at 0. Example: row 3 at 4 moves to 3, sends pos 33 with 0x31, and shows "3".
	 */
	private void btnSubSeekBar( View v  )
	{
		for( int i=0; i<subBtnId.length; i++ )
		{
			if( v.getId() == subBtnId[i] )
			{
				int temp = seekBar[i].getProgress();
				if( temp > 0 )
				{
					temp-=1;
					seekBar[i].setProgress(temp);
					sendCmd( pos[i], 0x31 );
					if( i == 3 || i == 6 )
					{
						seekBarText[i].setText( temp+"" );
					}
					else
					{
						seekBarText[i].setText( (temp-5)+"" );
					}
				}
				break;
			}
		}
	}
	
	/**
	 * Ten-byte frame 04 83 02 pos sel, with the remaining bytes zero.
	 */
	private void sendCmd( int pos, int sel )
	{
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x83;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void sendCmd2( int pos, int sel )
	{
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x90;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Sends 0x27 for the first switch or 0x29 for the second, with value 1 when checked and 0 when
	 * not. Changes made by initStateDate never reach here because it detaches this listener first.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		switch( buttonView.getId() )
		{			
			case R.id.cima_bose_switchBtn:
				if( isChecked) sendCmd( 0x27, 1 );
				else sendCmd( 0x27, 0 );
				break;
			case R.id.cima_drive_switchBtn:
				if( isChecked ) sendCmd( 0x29, 1 );
				else sendCmd( 0x29, 0 );
				break;
			default:break;
		}
	}
	
	
	public static CimaMain getInstance()
	{
		return mCimaMian;
	}

	@Override
	protected void onDestroy()
	{		
		super.onDestroy();
		
		// After this, getInstance returns null.
		if( mCimaMian != null )  
	    { 
			mCimaMian = null;
	    }
	}
}
