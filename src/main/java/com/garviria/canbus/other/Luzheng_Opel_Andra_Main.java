/*
 * A menu screen that opens two Luzheng_Opel_Andra screens. Like Luzheng_Opel_Andra_CarInfo, it
 * broadcasts (130, 0x01, 9) every second while it exists, and onDestroy stops that loop.
 */
package com.garviria.canbus.other;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Luzheng_Opel_Andra_Main extends Activity
  implements View.OnClickListener
{
  private Context mContext;
  private Luzheng_Opel_Andra_Main compassMain;

	Handler handler = new Handler();
    /**
     * Started from onCreate after one second, it keeps going by re-posting itself until onDestroy
     * removes it.
     */
    private Runnable havalaRunnable = new Runnable() {

        @Override
        public void run() {
        	ToolClass.sendBroadcast_nodata1(mContext, 130, 0x01, 9);
            handler.postDelayed(havalaRunnable, 1000);
        }
    };
    
    private Runnable havalaRunnable1 = new Runnable() {

        @Override
        public void run() {
        	ToolClass.sendBroadcast_nodata1(mContext, 130, 0x01, 10);
            handler.postDelayed(havalaRunnable1, 1000);
        }
    };
    
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.luzheng_opel_andra_main);
    this.mContext = this;

    this.compassMain = this;
    findView();
	 handler.postDelayed(havalaRunnable,1000);
   }

  private void findView()
  {
    findViewById(R.id.djaccord7_return).setOnClickListener(this);
    findViewById(R.id.carinfo).setOnClickListener(this);
    findViewById(R.id.maintain).setOnClickListener(this);
  }

  public static void initState(byte[] paramArrayOfByte)
  {
  }

  public void onClick(View paramView)
  {
    // Unknown ids fall to default and do nothing. The maintain button opens
    // Luzheng_Opel_Andra_CarInfo, and the carinfo button opens Luzheng_Opel_Andra_Work.
    switch (paramView.getId())
    {
    default:
      return;
    case R.id.djaccord7_return:
      finish();
      return;
    case R.id.maintain:
      ToolClass.startActivity(this.mContext, Luzheng_Opel_Andra_CarInfo.class);
      return;
    case R.id.carinfo:
      ToolClass.startActivity(this.mContext, Luzheng_Opel_Andra_Work.class);
      return;
    }
  }
  
  @Override
	protected void onDestroy() {
		super.onDestroy();
	 	// The loop continues only through its own re-post, so removing the pending callback is
	 	// enough to end it.
	 	handler.removeCallbacks(havalaRunnable);
        // Sends 0xa once in place of the 0x9 loop, instead of starting a second loop.
        ToolClass.sendBroadcast_nodata1(mContext, 130, 0x01, 10);
    }
}
