/*
 * Shows climate state decoded from a byte frame as icon visibility, a fan-speed image and two
 * temperature strings. onCreate decodes CanbusService.pduses right away when the intent carries
 * the "serviceBundleType" bundle, and later frames arrive through the static instance. Each
 * decoded frame restarts a four-second timer. When the timer fires, or when the activity gets a
 * touch, releaseApps clears the instance, stops the timer and animator, and closes the screen.
 */
package com.garviria.canbus.renault;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.WindViewAnimator;

public class KabinAircon extends Activity {

	 private Handler handler = new Handler();
	 
	 public static KabinAircon toAirconObject = null;
	 private ImageView to_aircon_rotaImg;

	 private static final int TO_DC_MIN_VALUE = 17;
	 private static final int TO_DC_MAX_VALUE = 33;
	 
	 private static final int TO_FH_MIN_VALUE = 0;
	 private static final int TO_FH_MAX_VALUE = 255;
	 
	 public static final int WIND_ROTATE_TIME = 700;
	 
	 private ImageView to_ari_speed,to_up_wind,to_arraw_h,to_arraw_v,to_auto;
	 private ImageView to_max,to_ac,to_hchuf,to_qianchuf,to_daul;
	 private TextView to_tempera_l,to_tempera_r;
	 
	 /**
	  * The index into this table is the fan level from buffer[9], clamped to 0 through 7.
	  */
	 private int windImgId[] = new int[]{R.drawable.to_ari_zero,R.drawable.to_ari_one,R.drawable.to_ari_two,
			 							R.drawable.to_ari_three,R.drawable.to_ari_four,R.drawable.to_ari_five,
			 							R.drawable.to_ari_six,R.drawable.to_ari_seven};
	 private String binArr[] = null;
	 private WindViewAnimator toAnimation = new WindViewAnimator();
	
	@Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.toyota_aircon);
                toAirconObject = this;
                findView();
                
                Bundle bundle = getIntent().getBundleExtra("serviceBundleType");
                if (null != bundle) {
                	initDataState(CanbusService.pduses);
				}
        }
		private void findView(){
			to_aircon_rotaImg = (ImageView) findViewById(R.id.to_aircon_rotaImg);
			to_ari_speed = (ImageView) findViewById(R.id.to_ari_speed);
			to_up_wind = (ImageView) findViewById(R.id.to_up_wind);
			to_arraw_h = (ImageView) findViewById(R.id.to_arraw_h);
			to_arraw_v = (ImageView) findViewById(R.id.to_arraw_v);
			to_auto = (ImageView) findViewById(R.id.to_auto);
			to_max = (ImageView) findViewById(R.id.to_max);
			to_ac = (ImageView) findViewById(R.id.to_ac);
			to_hchuf = (ImageView) findViewById(R.id.to_hchuf);
			to_qianchuf = (ImageView) findViewById(R.id.to_qianchuf);
			to_daul = (ImageView) findViewById(R.id.to_daul);
			to_tempera_l = (TextView) findViewById(R.id.to_tempera_l);
			to_tempera_r = (TextView) findViewById(R.id.to_tempera_r);
		}

	 public static KabinAircon getInstance(){
		 if(toAirconObject != null)
			 return toAirconObject;
		 return null;
	 }
	 
	 /**
	  * Any touch the activity itself receives closes the screen at once.
	  */
	 @Override
	 public boolean onTouchEvent(MotionEvent event) {
		 releaseApps();
		 return super.onTouchEvent(event);
	 }
	 
	 private Runnable runnable = new Runnable() {
		
		@Override
		public void run() {
			releaseApps();
		}
	 };
	 
	 /**
	  * The static reference is cleared first, so getInstance returns null from this point and no
	  * further frames reach a finishing activity.
	  */
	 private void releaseApps(){
		 toAirconObject = null;
		 handler.removeCallbacks(runnable);
		 // The null check lets this run more than once, for example after two touches, without
		 // calling delete on a null animator.
		 if (toAnimation != null) {
			toAnimation.delete();
			toAnimation = null;
		 }
		 finish();
	 }
	 
	 public void initDataState( byte buffer[] ){
		 int temp;
		 // A null buffer or a frame shorter than 16 bytes is skipped whole.
		 if (buffer != null && buffer.length>=16) {
		 // Removing the callback before posting keeps only one pending close, so the screen stays
		 // open as long as frames keep arriving less than four seconds apart.
		 handler.removeCallbacks(runnable);
		 handler.postDelayed(runnable, 4*1000);
		 // Only the low two bits are tested, and only the value 1 shows the AC icon, while 2 and 3
		 // hide it.
		 if ((buffer[4]&0x03) == 0x01) {
			setImgState(to_ac, 1);
		} else {
			setImgState(to_ac, 0);
		}
		 if (((buffer[5]&0x10) == 0x10)) {
			// Bit 4 of byte 5 picks between two drawables, and the icon is made visible in both
			// cases.
			to_max.setBackgroundResource(R.drawable.hyudnai_nxh);
		} else {
			to_max.setBackgroundResource(R.drawable.hyudnai_wxh);
		}
		to_max.setVisibility(View.VISIBLE);
		 if (((buffer[6]&0x10) == 0x10)) {
			setImgState(to_qianchuf, 1);
		} else {
			setImgState(to_qianchuf, 0);
		}
		 if (((buffer[6]&0x20) == 0x20)) {
			setImgState(to_hchuf, 1);
		} else {
			setImgState(to_hchuf, 0);
		}
		 temp = buffer[8]&0xff;
		 int up = 0;
		 int down = 0;
		 int px = 0;
		 int auto = 0;
		 // Each code sets a fixed arrow combination, for example 13 shows the up and horizontal
		 // arrows. A code not listed, such as 4, hides all three. auto stays 0, so to_auto is
		 // hidden on every frame.
		 switch(temp){
		 case 3:down = 1;break;
		 case 5:px = 1;down = 1;break;
		 case 6:px = 1;break;
		 case 11:up = 1;break;
		 case 12:up = 1;down = 1;break;
		 case 13:up = 1;px= 1;break;
		 case 14:up = 1;down = 1;px = 1;break;
		 default:break;
		 }
		 setImgState(to_arraw_h, px);
		 setImgState(to_arraw_v, down);
		 setImgState(to_up_wind, up);
		 setImgState(to_auto, auto);
		 temp = buffer[9]&0xff;
		 // The clamp keeps the index inside the eight-entry table, so a raw 200 selects the last
		 // image.
		 if (temp>7) {
			temp = 7;
		}
		 to_ari_speed.setBackgroundResource(windImgId[temp]);
		 temp = buffer[10]&0xff;
		 setDcText(temp,to_tempera_l);
		 temp = buffer[11]&0xff;
		 setDcText(temp,to_tempera_r);
		 }
	 }
	 // raw value is in 0.5 degree steps
	 private void setDcText(int da,TextView textView){
		// da*5 is the temperature in tenths of a degree. Below 180 (da under 36) the text is "LO",
		// and above 260 (da over 52) it is "HI". For example, da=45 gives 225, which splits into
		// 22 and 5 and shows "22.5℃".
		if((da*5) < 180)
			{
				textView.setText("LO");
			}
		else if((da*5) > 260)
			{
				textView.setText("HI");
			}
		else
			{
				int temp = (da*5)/10;
				int i1 = (da*5)%10;
				textView.setText(""+temp+"."+i1+"℃");
			}
	 }

        /**
         * Any flag other than 1 hides the view with INVISIBLE, so it keeps its space in the
         * layout.
         */
        private void setImgState(ImageView imageView,int flag){
        	if (flag == 1) {
				imageView.setVisibility(View.VISIBLE);
			}else {
				imageView.setVisibility(View.INVISIBLE);
			}
        }

}
