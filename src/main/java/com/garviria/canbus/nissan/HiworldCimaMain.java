/*
 * Runs a sound screen with eight level rows, each with plus and minus buttons, a display-only
 * SeekBar and a text value. A press moves the bar one step and sends the row's code from pos with
 * 0x01 for up or 0xff for down, framed by sendCmd and sent through ToolClass.sendBroadcastsByte.
 * On creation it sends one sendCmd2 frame. initStateDate, reached through mCimaMian or
 * getInstance, fills the rows and the two switches, unpacking three of these values from bits of
 * byte 9. Rows 3 and 6 show the raw bar value, while the others show the bar minus 5.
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

public class HiworldCimaMain extends Activity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener
{
	private Context mContext;
	/**
	 * Set in onCreate and cleared in onDestroy, and returned by getInstance.
	 */
	public static HiworldCimaMain mCimaMian;

	/**
	 * The arrays seekBarId, addBtnId, subBtnId, seekBarTextId and pos are parallel by row index,
	 * eight rows each.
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
		R.id.cima_around_voice_horn,
	};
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
		R.id.cima_around_voice_add,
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
		R.id.cima_around_voice_sub,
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
		R.id.cima_around_voice_text,
	};
	private TextView[] seekBarText = new TextView[seekBarTextId.length];

	private SwitchButton boseBtn, driveBtn;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_cima_sound);
		mContext = this;
		mCimaMian = this;
		findView();
		// Runs after mContext is set, since sendCmd2 passes it to ToolClass; the frame is 05 aa 55
		// 01 a6.
		sendCmd2( 0xa6 );
	}

	private void findView()
	{
		findViewById(R.id.hyudnai_sound_return_1).setOnClickListener(this);

		boseBtn = (SwitchButton) findViewById( R.id.cima_bose_switchBtn );
		boseBtn.setOnCheckedChangeListener(this);
		
		driveBtn = (SwitchButton) findViewById( R.id.cima_drive_switchBtn );
		driveBtn.setOnCheckedChangeListener(this);
		
		
		for( int i=0; i<seekBarTextId.length; i++ )
		{
			findViewById( addBtnId[i] ).setOnClickListener( this );
			findViewById( subBtnId[i] ).setOnClickListener( this );

			seekBarText[i] = (TextView) findViewById( seekBarTextId[i] );
			// Rows 3 and 6 start at "0", the others at "-5", matching bar 0 with their display
			// offsets.
			if( i == 3 || i == 6  )
			{
				seekBarText[i].setText( "0" );
			}
			else
			{
				seekBarText[i].setText( "-5" );
			}
		}		
		
		for( int i=0; i<seekBarTextId.length; i++ )
		{
			seekBar[i] = (SeekBar) findViewById( seekBarId[i] );
			// Disabled, so bars move only through the buttons and initStateDate.
			seekBar[i].setEnabled(false);
		}
	}	

	/**
	 * Per-row code written as byte 5 by sendCmd.
	 */
	private int[] pos = 
	{
		0x04, 0x05, 0x06, 0x01, 0x02, 0x03, 0x07, 0x08, 
	};

	/**
	 * Does nothing on null. Byte 9 packs three values: its low three bits go to row 6, bit 0x08 to
	 * the first switch and bit 0x10 to the second. Example: da[9] = 0x1B gives row 6 the value 3
	 * and turns both switches on.
	 */
	public void initStateDate(String strData)
	{
		if( strData != null )
		{
			byte[] da = ToolClass.strToBytes(strData);
			int linkVioce = da[9] & 0x07;
			int boseState = da[9] & 0x08;
			int driveState = da[9] & 0x10;
			// Rows 0 to 2 take da[6] to da[8], rows 3 to 5 take da[3] to da[5], and row 7 takes
			// da[10], so the data needs at least 11 bytes.
			byte[] progress =
			{
				da[6], da[7], da[8], da[3], da[4], da[5], (byte) linkVioce, da[10],	
			};
			for( int i=0; i<seekBarText.length; i++ )
			{
				seekBarText[i].setText( progress[i]+"" );
				// Here progress carries the same +5 offset as button presses, except at indices 3
				// and 6.
				seekBar[i].setProgress( (i == 3 || i == 6) ? progress[i] : progress[i]+5 );
			}
			
			// Detached so that setting the switches from data sends no frame back.
			boseBtn.setOnCheckedChangeListener(null);
			driveBtn.setOnCheckedChangeListener(null);
			if( boseState == 8 )
			{
				boseBtn.setChecked( true );
			}
			else
			{
				boseBtn.setChecked( false );
			}
			
			if( driveState == 0x10 )
			{
				driveBtn.setChecked( true );
			}
			else
			{
				driveBtn.setChecked( false );
			}
			boseBtn.setOnCheckedChangeListener(this);
			driveBtn.setOnCheckedChangeListener(this);
		}
	}

	@Override
	public void onClick(View v)
	{
		// Both helpers run on every click and act only on ids found in their own array.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId())
		{
		case R.id.hyudnai_sound_return_1:
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * Sends nothing at the bar's max. Example: row 0 at 5 moves to 6, sends 07 aa 55 02 ad 04 01,
	 * and shows "1".
	 */
	private void btnAddSeekBar(View v)
	{
		for( int i=0; i<seekBarId.length; i++ )
		{
			if( v.getId() == addBtnId[i] )
			{
				int temp = seekBar[i].getProgress();
				if (temp < seekBar[i].getMax())
				{
					temp += 1;
					seekBar[i].setProgress(temp);
					sendCmd( pos[i], 0x01 );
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
	 * Sends nothing at 0. Example: row 3 at 4 moves to 3, sends position 0x01 with 0xff, and shows
	 * "3".
	 */
	private void btnSubSeekBar(View v)
	{
		for( int i=0; i<seekBarId.length; i++ )
		{
			if( v.getId() == subBtnId[i] )
			{
				int temp = seekBar[i].getProgress();
				if (temp > 0)
				{
					temp -= 1;
					seekBar[i].setProgress(temp);
					sendCmd( pos[i], 0xff );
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
	 * Ten-byte frame 07 aa 55 02 ad position temp, with the remaining bytes zero.
	 */
	private void sendCmd( int position, int temp )
	{
		byte[] send = new byte[10];
		send[0] = 0x07;
		send[1] = (byte) 0xaa;
		send[2] = 0x55;
		send[3] = 0x02;
		send[4] = (byte) 0xAD;
		send[5] = (byte) position;
		send[6] = (byte) temp;
		ToolClass.sendBroadcastsByte(mContext, send);
	}
	
	/**
	 * Ten-byte frame 05 aa 55 01 position, with the remaining bytes zero.
	 */
	private void sendCmd2( int position )
	{
		byte[] send = new byte[10];
		send[0] = 0x05;
		send[1] = (byte) 0xaa;
		send[2] = 0x55;
		send[3] = 0x01;
		send[4] = (byte) position;
		ToolClass.sendBroadcastsByte(mContext, send);
	}
	
	/**
	 * The values are the reverse of the check state: checked sends 0x00 and unchecked sends 0x01,
	 * with code 0x09 for the first switch and 0x0a for the second.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		switch( buttonView.getId() )
		{			
			case R.id.cima_bose_switchBtn:
				if( isChecked) sendCmd( 0x09, 0x00 );
				else sendCmd( 0x09, 0x01 );
				break;
			case R.id.cima_drive_switchBtn:
				if( isChecked ) sendCmd( 0x0a, 0x00 );
				else sendCmd( 0x0a, 0x01 );
				break;
			default:break;
		}
	}
	
	public static HiworldCimaMain getInstance()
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
