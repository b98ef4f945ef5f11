/*
 * Shows a tire-monitoring status page. On creation it sends a request frame over the CAN link
 * through ToolClass. The public initDataState takes a received frame and decodes two system flags
 * plus four four-byte blocks into cached TextViews. onCreate must set mContext before updata
 * sends, and must run findView before any frame is decoded, because initDataState writes straight
 * into the fields findView fills. The static djptcd field exposes the live instance through
 * getInstance.
 */
package com.garviria.canbus.hyundai;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Xinpu_SantaFe_temp extends Activity implements
		View.OnClickListener {

	/**
	 * Static handle to the current screen, set in onCreate before the request is sent, so code
	 * outside the activity can reach initDataState through getInstance.
	 */
	public static Xinpu_SantaFe_temp djptcd = null;
	
	/**
	 * Assigned in onCreate before updata runs, because updata passes it to
	 * ToolClass.sendDataToCan.
	 */
	private Context mContext = null;

    /**
     * The q/h and left/right prefixes name four groups of rows. Rows 3 to 12 of each group show
     * the same items decoded from that group's four bytes of the frame. Only qleft1 and qleft2
     * show the two flags from da[3].
     */
    private TextView qleft1;
    private TextView qleft2;
    private TextView qleft3;
    private TextView qleft4;
    private TextView qleft5;
    private TextView qleft6;
    private TextView qleft7;
    private TextView qleft8;
    private TextView qleft9;
    private TextView qleft10;
    private TextView qleft11;
    private TextView qleft12;
    private TextView hleft3;
    private TextView hleft4;
    private TextView hleft5;
    private TextView hleft6;
    private TextView hleft7;
    private TextView hleft8;
    private TextView hleft9;
    private TextView hleft10;
    private TextView hleft11;
    private TextView hleft12;
    private TextView qright3;
    private TextView qright4;
    private TextView qright5;
    private TextView qright6;
    private TextView qright7;
    private TextView qright8;
    private TextView qright9;
    private TextView qright10;
    private TextView qright11;
    private TextView qright12;
    private TextView hright3;
    private TextView hright4;
    private TextView hright5;
    private TextView hright6;
    private TextView hright7;
    private TextView hright8;
    private TextView hright9;
    private TextView hright10;
    private TextView hright11;
    private TextView hright12;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before findView looks up any view in it.
		setContentView(R.layout.xinpu_santafe_tmps);

		mContext = this;
		djptcd = this;
		
		// Sends the data request. The views are bound just after, and initDataState needs them
		// bound before it decodes a reply.
		updata();
		
		findView();
	}

	/**
	 * Wires the return button to onClick and caches all 42 TextViews, so initDataState can update
	 * them without looking them up on every frame.
	 */
	private void findView() {
		findViewById(R.id.zotye_Return_btn).setOnClickListener(this);
		
		 qleft1 = (TextView) findViewById(R.id.qleft1);
		 qleft2 = (TextView) findViewById(R.id.qleft2);
		 qleft3 = (TextView) findViewById(R.id.qleft3);
		 qleft4 = (TextView) findViewById(R.id.qleft4);
		 qleft5 = (TextView) findViewById(R.id.qleft5);
		 qleft6 = (TextView) findViewById(R.id.qleft6);
		 qleft7 = (TextView) findViewById(R.id.qleft7);
		 qleft8 = (TextView) findViewById(R.id.qleft8);
		 qleft9 = (TextView) findViewById(R.id.qleft9);
		 qleft10 = (TextView) findViewById(R.id.qleft10);
		 qleft11 = (TextView) findViewById(R.id.qleft11);
		 qleft12 = (TextView) findViewById(R.id.qleft12);
		
		 hleft3 = (TextView) findViewById(R.id.hleft3);
		 hleft4 = (TextView) findViewById(R.id.hleft4);
		 hleft5 = (TextView) findViewById(R.id.hleft5);
		 hleft6 = (TextView) findViewById(R.id.hleft6);
		 hleft7 = (TextView) findViewById(R.id.hleft7);
		 hleft8 = (TextView) findViewById(R.id.hleft8);
		 hleft9 = (TextView) findViewById(R.id.hleft9);
		 hleft10 = (TextView) findViewById(R.id.hleft10);
		 hleft11 = (TextView) findViewById(R.id.hleft11);
		 hleft12 = (TextView) findViewById(R.id.hleft12);
		 
		 qright3 = (TextView) findViewById(R.id.qright3);
		 qright4 = (TextView) findViewById(R.id.qright4);
		 qright5 = (TextView) findViewById(R.id.qright5);
		 qright6 = (TextView) findViewById(R.id.qright6);
		 qright7 = (TextView) findViewById(R.id.qright7);
		 qright8 = (TextView) findViewById(R.id.qright8);
		 qright9 = (TextView) findViewById(R.id.qright9);
		 qright10 = (TextView) findViewById(R.id.qright10);
		 qright11 = (TextView) findViewById(R.id.qright11);
		 qright12 = (TextView) findViewById(R.id.qright12);
		 
		 hright3 = (TextView) findViewById(R.id.hright3);
		 hright4 = (TextView) findViewById(R.id.hright4);
		 hright5 = (TextView) findViewById(R.id.hright5);
		 hright6 = (TextView) findViewById(R.id.hright6);
		 hright7 = (TextView) findViewById(R.id.hright7);
		 hright8 = (TextView) findViewById(R.id.hright8);
		 hright9 = (TextView) findViewById(R.id.hright9);
		 hright10 = (TextView) findViewById(R.id.hright10);
		 hright11 = (TextView) findViewById(R.id.hright11);
		 hright12 = (TextView) findViewById(R.id.hright12);

	}
	
	/**
	 * Decodes one received frame into the screen. Only frames whose da[1] is 0xd2, the value
	 * updata puts in its request's fourth byte, are used; others are ignored. The frame must hold
	 * at least 20 bytes, since da[3] through da[19] are read. It must run on the UI thread after
	 * findView, because it sets text and colors on the cached views. Each group uses four bytes in
	 * one layout: flags plus a 6-bit pressure, a temperature byte, a battery byte, and a byte of
	 * four alarm flags.
	 */
	public void initDataState(byte[] da) {
		
	    // Formats to one decimal place. Raw pressure 25 gives 25 * 0.1 = 2.5, and rounding hides
	    // float noise: 3 * 0.1 = 0.30000000000000004 is shown as 0.3.
	    DecimalFormat df= new DecimalFormat("0.0");
		
		int temp = 0;
	
		  // & 0xFF turns the signed byte into 0..255, so the compare with 0xd2 (210) can match.
		  // Without it the byte would be negative and never equal 210.
		  if ((da[1] & 0xFF) == 0xd2)
		  {

			// Bit 0 of da[3] picks a red self-check message or a white normal message. Bit 1 below
			// picks fault or no fault. (da[3] & 0x02) can only be 0 or 2, so case 2 covers the set
			// bit.
			switch ((da[3] & 0x01))
		        {
		        case 1:
		            qleft1.setText("系统自检中");
		            qleft1.setTextColor(Color.RED);
		            break;
		        default:
		            qleft1.setText("系统正常");
		            qleft1.setTextColor(Color.WHITE);
		            break;
		        }
		
		        switch ((da[3]&0x02))
		        {
		        case 2:
		            qleft2.setText("有故障");
		            qleft2.setTextColor(Color.RED);
		            break;
		        default:
		            qleft2.setText("无故障");
		           qleft2.setTextColor(Color.WHITE);
		            break;
		        }
		        // Bits 7 and 6 of da[4] are separate over- and under-pressure flags. Each row
		        // turns red when its bit is set and shows a normal tire in white when clear, so
		        // both rows can be red at once.
		        if ((da[4]&0x80)>0)
		        {
		            qleft3.setText("轮胎过压");
		            qleft3.setTextColor(Color.RED);
		        }
		        else
		        {
		        	qleft3.setText("轮胎正常");
		            qleft3.setTextColor(Color.WHITE);
		        }
		        if ((da[4] & 0x40)>0)
		        {
		           qleft4.setText("轮胎欠压");
		            qleft4.setTextColor(Color.RED);
		        }
		        else
		        {
		           qleft4.setText("轮胎正常");
		            qleft4.setTextColor(Color.WHITE);
		        }
		        // The low six bits carry pressure in steps of 0.1 BAR, so raw 0..62 shows
		        // 0.0..6.2. The all-ones value 63 is shown as --- instead of 6.3. Only the text of
		        // these value rows changes; their color is not touched here.
		        temp = da[4] & 0x3f;
		        if (temp>=63)
		        {
		           qleft5.setText("---");
		        }
		        else
		        {
		            qleft5.setText("胎压:" + df.format(temp * 0.1)+ "BAR");
		        }
		       
		        // A full unsigned byte with an offset of 40: raw 65 shows 25 ℃, raw 0 shows -40 ℃,
		        // and 255 is shown as ---. Without & 0xff, raw values above 127 would come out
		        // negative.
		        temp = da[5] & 0xff;
		        if (temp>=255)
		        {
		            qleft6.setText("---");
		        }
		        else
		        {
		            qleft6.setText("温度:" + (temp-40) + "℃");
		        }
		        
		        // Bit 6 of da[6] is the low-battery flag; bits 7, 5 and 4 are not read.
		        if ((da[6]&0x40)>0)
		        {
		            qleft7.setText("电量低");
		            qleft7.setTextColor(Color.RED);
		        }
		        else
		        {
		            qleft7.setText("正常");
		            qleft7.setTextColor(Color.WHITE);
		        }
		        // The low nibble is a battery level from 0 to 14, printed as a plain number; 15 is
		        // shown as ---.
		        temp = da[6] & 0x0f;
		        if (temp>=15)
		        {
		            qleft8.setText("---");
		        }
		        else
		        {
		            qleft8.setText("电量:" + temp);
		        }
		        
		        // The top four bits of da[7] are four separate alarms: overheat, rapid leak,
		        // signal fault and system fault. Each turns its row red when set. The low nibble
		        // is not read.
		        if ((da[7]& 0x80)>0)
		        {
		            qleft9.setText("温度过热");
		            qleft9.setTextColor(Color.RED);
		        }
		        else
		        {
		            qleft9.setText("温度正常");
		            qleft9.setTextColor(Color.WHITE);
		        }
		        if ((da[7] &0x40)>0)
		        {
		            qleft10.setText("快速漏气");
		            qleft10.setTextColor(Color.RED);
		        }
		        else
		        {
		            qleft10.setText("漏气正常");
		            qleft10.setTextColor(Color.WHITE);
		        }
		        if ((da[7]& 0x20)>0)
		        {
		            qleft11.setText("信号故障");
		            qleft11.setTextColor(Color.RED);
		        }
		        else
		        {
		            qleft11.setText("信号正常");
		            qleft11.setTextColor(Color.WHITE);
		        }
		        if ((da[7]&0x10)>0)
		        {
		            qleft12.setText("系统故障");
		            qleft12.setTextColor(Color.RED);
		        }
		        else
		        {
		           qleft12.setText("系统正常");
		            qleft12.setTextColor(Color.WHITE);
		        }


		        // The qright group repeats the same layout with da[8] to da[11]: flags and
		        // pressure, temperature, battery, then alarms.
		        if ((da[8]&0x80)>0)
		        {
		            qright3.setText("轮胎过压");
		            qright3.setTextColor(Color.RED);
		        }
		        else
		        {
		            qright3.setText("轮胎正常");
		            qright3.setTextColor(Color.WHITE);
		        }
		        if ((da[8]&0x40)>0)
		        {
		            qright4.setText("轮胎欠压");
		            qright4.setTextColor(Color.RED);
		        }
		        else
		        {
		            qright4.setText("轮胎正常");
		            qright4.setTextColor(Color.WHITE);
		        }
		        temp = da[8]&0x3f;
		        if (temp>=63)
		        {
		            qright5.setText("---");
		        }
		        else
		        {
		        	qright5.setText("胎压:" + df.format(temp * 0.1)+ "BAR");
		        }

		       temp= da[9]&0xff;
		        if (temp>=255)
		        {
		          qright6.setText("---");
		        }
		        else
		        {
		     	   qright6.setText("温度:" + (temp-40) + "℃");

		        }

		        if ((da[10]&0x40)>0)
		        {
		            qright7.setText("电量低");
		            qright7.setTextColor(Color.RED);
		        }
		        else
		        {
		           qright7.setText("正常");
		            qright7.setTextColor(Color.WHITE);
		        }

		        temp=da[10]&0x0f;
		       if (temp>=15)
		      {
		            qright8.setText("---");
		        }
		       else
		       {
		           qright8.setText("电量:" + temp);
		       }

		       if ((da[11]&0x80)>0)
		        {
		            qright9.setText("温度过热");
		            qright9.setTextColor(Color.RED);
		        }
		        else
		        {
		            qright9.setText("温度正常");
		            qright9.setTextColor(Color.WHITE);
		        }
		       if ((da[11]&0x40)>0)
		        {
		            qright10.setText("快速漏气");
		            qright10.setTextColor(Color.RED);
		        }
		      else
		        {
		            qright10.setText("漏气正常");
		            qright10.setTextColor(Color.WHITE);
		        }

		      if ((da[11]&0x20)>0)
		        {
		            qright11.setText("信号故障");
		            qright11.setTextColor(Color.RED);
		        }
		       else
		        {
		            qright11.setText("信号正常");
		            qright11.setTextColor(Color.WHITE);
		        }
		       if ((da[11]&0x10)>0)
		        {
		           qright12.setText("系统故障");
		            qright12.setTextColor(Color.RED);
		        }
		       else
		        {
		           qright12.setText("系统正常");
		            qright12.setTextColor(Color.WHITE);
		        }



		        // The hleft group uses da[12] to da[15] in the same layout.
		        if ((da[12]&0x80)>0)
		        {
		            hleft3.setText("轮胎过压");
		            hleft3.setTextColor(Color.RED);
		        }
		        else
		        {
		           hleft3.setText("轮胎正常");
		            hleft3.setTextColor(Color.WHITE);
		        }

		        if ((da[12]&0x40)>0)
		        {
		            hleft4.setText("轮胎欠压");
		            hleft4.setTextColor(Color.RED);
		        }
		        else
		        {
		          hleft4.setText("轮胎正常");
		            hleft4.setTextColor(Color.WHITE);
		        }

		        temp = da[12]&0x3f;
		        if (temp>=63)
		        {
		            hleft5.setText("---");
		        }
		        else
		        {
		        	hleft5.setText("胎压:" + df.format(temp * 0.1)+ "BAR");
		        }

		        temp=da[13]&0xff;
		        if (temp>=255)
		        {
		            hleft6.setText("---");
		        }
		        else
		        {
		            hleft6.setText("温度:" + (temp-40) + "℃");
		        }

		        if ((da[14]&0x40)>0)
		        {
		            hleft7.setText("电量低");
		            hleft7.setTextColor(Color.RED);
		        }
		        else
		        {
		            hleft7.setText("正常");
		            hleft7.setTextColor(Color.WHITE);
		        }

		        temp = da[14]&0x0f;
		       if (temp>=15)
		       {
		            hleft8.setText("---");
		      }
		      else
		       {
		          hleft8.setText("电量:" + temp);
		       }

		       if ((da[15]&0x80)>0)
		        {
		            hleft9.setText("温度过热");
		            hleft9.setTextColor(Color.RED);
		        }
		        else
		        {
		            hleft9.setText("温度正常");
		            hleft9.setTextColor(Color.WHITE);
		        }
		       if ((da[15]&0x40)>0)
		        {
		          hleft10.setText("快速漏气");
		            hleft10.setTextColor(Color.RED);
		        }
		       else
		        {
		            hleft10.setText("漏气正常");
		            hleft10.setTextColor(Color.WHITE);
		        }

		       if ((da[15]&0x20)>0)
		        {
		            hleft11.setText("信号故障");
		            hleft11.setTextColor(Color.RED);
		        }
		       else
		       {
		           hleft11.setText("信号正常");
		            hleft11.setTextColor(Color.WHITE);
		        }
		       if ((da[15]&0x10)>0)
		       {
		          hleft12.setText("系统故障");
		            hleft12.setTextColor(Color.RED);
		        }
		      else
		       {
		          hleft12.setText("系统正常");
		            hleft12.setTextColor(Color.WHITE);
		        }



		       // The hright group uses da[16] to da[19], the last bytes this method reads.
		       if ((da[16]&0x80)>0)
		        {
		            hright3.setText("轮胎过压");
		         hright3.setTextColor(Color.RED);
		        }
		       else
		        {
		            hright3.setText("轮胎正常");
		            hright3.setTextColor(Color.WHITE);
		        }

		        if ((da[16]&0x40) >0)
		        {
		            hright4.setText("轮胎欠压");
		            hright4.setTextColor(Color.RED);
		        }
		        else
		        {
		           hright4.setText("轮胎正常");
		            hright4.setTextColor(Color.WHITE);
		        }

		        temp = da[16]&0x3f;
		        if (temp>=63)
		        {
		            hright5.setText("---");
		        }
		        else
		        {
		        	hright5.setText("胎压:" + df.format(temp * 0.1)+ "BAR");
		        }

		      temp=da[17]&0xff;
		        if (temp>=255)
		       {
		           hright6.setText("---");
		       }
		       else
		       {
		     	  hright6.setText("温度:" + (temp-40) + "℃");
		       }

		      if ((da[18]&0x40)>0)
		        {
		           hright7.setText("电量低");
		           hright7.setTextColor(Color.RED);
		        }
		      else
		        {
		            hright7.setText("正常");
		            hright7.setTextColor(Color.WHITE);
		        }

		      temp = da[18]&0x0f;
		        if (temp>=15)
		        {
		           hright8.setText("---");
		        }
                else
                {
		            hright8.setText("电量:" + temp);
                }

		      if ((da[19]&0x80)>0)
		       {
		           hright9.setText("温度过热");
		            hright9.setTextColor(Color.RED);
		       }
		      else
		        {
		         hright9.setText("温度正常");
		            hright9.setTextColor(Color.WHITE);
		       }

		      if ((da[19]&0x40)>0)
		        {
		            hright10.setText("快速漏气");
		           hright10.setTextColor(Color.RED);
		        }
		       else
		        {
		           hright10.setText("漏气正常");
		            hright10.setTextColor(Color.WHITE);
		        }
		       if ((da[19]&0x20)>0)
		        {
		          hright11.setText("信号故障");
		          hright11.setTextColor(Color.RED);
		       }
		      else 
		       {
		         hright11.setText("信号正常");
		            hright11.setTextColor(Color.WHITE);
		        }

		       if ((da[19]&0x10)>0)
		       {
		           hright12.setText("系统故障");
		            hright12.setTextColor(Color.RED);
		       }
		       else 
		       {
		        hright12.setText("系统正常");
		            hright12.setTextColor(Color.WHITE);
		       }


		  }


	}

	/**
	 * Only the return button is registered with this listener, in findView, and clicking it closes
	 * the screen.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.zotye_Return_btn:
			finish();
			break;
		
		}
		
	}
	/**
	 * Returns the instance onCreate saved in djptcd, or null if no instance has set it yet.
	 */
	public static Xinpu_SantaFe_temp getInstance() {
		return djptcd != null ? djptcd : null;
	}
	
	/**
	 * 读Canbus数据
	 */
	private void updata(){
		// Ten-byte request in which only the first five bytes are set; the rest stay 0 from array
		// creation. The fourth byte 0xd2 is the da[1] value that initDataState accepts.
		byte[] cmd = new byte[10];
		cmd[0] = (byte) 0x04;
		cmd[1] = (byte) 0x90;
		cmd[2] = (byte) 0x02;
		cmd[3] = (byte) 0xd2;
		cmd[4] = (byte) 0x00;
		// Relies on mContext, which onCreate assigns just before calling this method.
		ToolClass.sendDataToCan(mContext, cmd);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
