/*
 * Runs a parking-assist control screen from CAN status frames and sends button presses back out.
 * onCreate inflates the layout, caches the ten buttons in btnIdView in the same order as btnId,
 * and sends a 0x90/0x94 request through ToolClass. initDataState then decodes a 0x94 frame: byte 3
 * chooses which buttons show and stores the mode in flag, byte 4 chooses pressed or normal
 * drawables, byte 5 chooses the prompt text and byte 6 the car image. onClick maps each button to
 * a 0x83 command, and the varietybtn command depends on the flag left by the last frame.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_16_X_Trail extends Activity implements View.OnClickListener{
	private Context mContext;
	private SharedPreferences msharedPreferences;
	/**
	 * Set to the live activity in onCreate and returned by getInstance, so code holding no
	 * reference can reach it and pass frames to initDataState.
	 */
	public static Raise_16_X_Trail raise16xtrail;
	
	/**
	 * Order matters. Index i in btnIdView and in initDataState refers to btnId[i], so index 8 is
	 * varietybtn and index 9 is sanjiaobtn. Reordering this array changes which button every
	 * branch of initDataState affects.
	 */
	private int[] btnId  = {
			R.id.abovebtn,R.id.belowbtn,R.id.leftbtn,R.id.rightbtn,R.id.leftwanbtn,R.id.rightwanbtn,
			R.id.canclebtn,R.id.startbtn,R.id.varietybtn,R.id.sanjiaobtn
	};
	private Button[] btnIdView  = new Button[btnId.length];
	
	private TextView toptv;
	private ImageView cariv;
	
	/**
	 * Mode taken from byte 3 of the last 0x94 frame, in the range 1 to 4. It stays 0 until such a
	 * frame arrives, and while it is 0 a varietybtn click sends nothing.
	 */
	private int flag = 0 ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_xtrail_parking);
		mContext = this;
		raise16xtrail = this;
        msharedPreferences = getSharedPreferences("xinpu_nissan_teana", Activity.MODE_PRIVATE);
		findView();
		ToolClass.sendBroadcast(mContext, 0x90, 0x94, 0x00);
	}
	
	private void findView(){
		for(int i = 0; i< btnId.length; i ++){
			// Filled once here, and initDataState indexes it without null checks, so every id in
			// btnId must exist in the raise_xtrail_parking layout.
			btnIdView[i] = (Button) findViewById(btnId[i]);
			findViewById(btnId[i]).setOnClickListener(this);
		}
		cariv = (ImageView) findViewById(R.id.cariv);
		toptv = (TextView) findViewById(R.id.toptv);
	}
	
	
	/**
	 * Expects a frame of at least seven bytes with the frame type in byte 1. It changes views, so
	 * it has to run on the UI thread. A value that matches no branch leaves that part of the
	 * screen as it was.
	 */
	public void initDataState(byte[] data){
		if((data[1] & 0xFF) != 0x94){
			return;
		}
		
		// Modes 1 to 5 each set visibility for all ten buttons. Any other value keeps the current
		// layout and the current flag.
		int temp = data[3] & 0xFF;
		if(temp == 1){
			flag = 1;
			btnIdView[0].setVisibility(View.INVISIBLE);
			btnIdView[1].setVisibility(View.INVISIBLE);
			btnIdView[2].setVisibility(View.INVISIBLE);
			btnIdView[3].setVisibility(View.INVISIBLE);
			btnIdView[4].setVisibility(View.INVISIBLE);
			btnIdView[5].setVisibility(View.INVISIBLE);
			btnIdView[6].setVisibility(View.INVISIBLE);
			btnIdView[7].setVisibility(View.INVISIBLE);
			
			btnIdView[8].setVisibility(View.VISIBLE);
			btnIdView[8].setBackgroundResource(R.drawable.pa);
			btnIdView[9].setVisibility(View.INVISIBLE);
		}else if(temp == 2){
			flag = 2;
			btnIdView[0].setVisibility(View.INVISIBLE);
			btnIdView[1].setVisibility(View.INVISIBLE);
			btnIdView[2].setVisibility(View.INVISIBLE);
			btnIdView[3].setVisibility(View.INVISIBLE);
			btnIdView[4].setVisibility(View.INVISIBLE);
			btnIdView[5].setVisibility(View.INVISIBLE);
			btnIdView[6].setVisibility(View.VISIBLE);
			btnIdView[7].setVisibility(View.INVISIBLE);
			
			btnIdView[8].setVisibility(View.VISIBLE);
			btnIdView[8].setBackgroundResource(R.drawable.daoche);
			btnIdView[9].setVisibility(View.INVISIBLE);
		}else if(temp == 3){
			flag = 3;
			btnIdView[0].setVisibility(View.INVISIBLE);
			btnIdView[1].setVisibility(View.INVISIBLE);
			btnIdView[2].setVisibility(View.INVISIBLE);
			btnIdView[3].setVisibility(View.INVISIBLE);
			btnIdView[4].setVisibility(View.INVISIBLE);
			btnIdView[5].setVisibility(View.INVISIBLE);
			btnIdView[6].setVisibility(View.VISIBLE);
			btnIdView[7].setVisibility(View.VISIBLE);
			
			btnIdView[8].setVisibility(View.VISIBLE);
			btnIdView[8].setBackgroundResource(R.drawable.daoche2);
			btnIdView[9].setVisibility(View.VISIBLE);
		}else if(temp == 4){
			flag = 4;
			btnIdView[0].setVisibility(View.VISIBLE);
			btnIdView[1].setVisibility(View.VISIBLE);
			btnIdView[2].setVisibility(View.VISIBLE);
			btnIdView[3].setVisibility(View.VISIBLE);
			btnIdView[4].setVisibility(View.VISIBLE);
			btnIdView[5].setVisibility(View.VISIBLE);
			btnIdView[6].setVisibility(View.VISIBLE);
			btnIdView[7].setVisibility(View.VISIBLE);
			
			btnIdView[8].setVisibility(View.VISIBLE);
			btnIdView[8].setBackgroundResource(R.drawable.back3);
			btnIdView[9].setVisibility(View.INVISIBLE);
		}else if(temp == 5){
			// Mode 5 does not change flag. varietybtn (index 8) is hidden here, so the old flag is
			// not reached by a click until a later mode shows the button again.
			btnIdView[0].setVisibility(View.INVISIBLE);
			btnIdView[1].setVisibility(View.INVISIBLE);
			btnIdView[2].setVisibility(View.INVISIBLE);
			btnIdView[3].setVisibility(View.INVISIBLE);
			btnIdView[4].setVisibility(View.INVISIBLE);
			btnIdView[5].setVisibility(View.INVISIBLE);
			btnIdView[6].setVisibility(View.VISIBLE);
			btnIdView[7].setVisibility(View.INVISIBLE);
			
			btnIdView[8].setVisibility(View.INVISIBLE);
			btnIdView[9].setVisibility(View.INVISIBLE);
		}
		
		// Bits 0x80 down to 0x04 map to buttons 0 to 5 in turn, and a set bit selects the _d
		// drawable. Bits 0x02 and 0x01 are not read. Example: 0xA4 sets 0x80, 0x20 and 0x04, so
		// buttons 0, 2 and 5 get their _d images and buttons 1, 3 and 4 get the plain ones.
		temp = data[4] & 0xFF;
		if((temp & 0x80) == 0x80){
			btnIdView[0].setBackgroundResource(R.drawable.shang3_d);
		}else{
			btnIdView[0].setBackgroundResource(R.drawable.shang3);
		}
		if((temp & 0x40) == 0x40){
			btnIdView[1].setBackgroundResource(R.drawable.xia3_d);
		}else{
			btnIdView[1].setBackgroundResource(R.drawable.xia3);
		}
		if((temp & 0x20) == 0x20){
			btnIdView[2].setBackgroundResource(R.drawable.zuo3_d);
		}else{
			btnIdView[2].setBackgroundResource(R.drawable.zuo3);
		}
		
		
		if((temp & 0x10) == 0x10){
			btnIdView[3].setBackgroundResource(R.drawable.you3_d);
		}else{
			btnIdView[3].setBackgroundResource(R.drawable.you3);
		}
		
		if((temp & 0x08) == 0x08){
			btnIdView[4].setBackgroundResource(R.drawable.zuozhuan3_d);
		}else{
			btnIdView[4].setBackgroundResource(R.drawable.zuozhuan3);
		}
		
		if((temp & 0x04) == 0x04){
			btnIdView[5].setBackgroundResource(R.drawable.youzhuan3_d);
		}else{
			btnIdView[5].setBackgroundResource(R.drawable.youzhuan3);
		}
		
		// Prompt code. 0x00 clears the text. Any code not listed, such as 0x0F or 0x26, leaves the
		// previous prompt showing.
		temp = data[5] & 0xFF;
		if(temp == 0x00){
			toptv.setText("");
		}else if(temp == 0x01){
			toptv.setText("Ensure it is safe before manoeuvring");
		}else if(temp == 0x02){
			toptv.setText("Park Assist not available");
		}else if(temp == 0x03){
			toptv.setText("Use turn signal to change side");
		}else if(temp == 0x04){
			toptv.setText("Select forward gear");
		}else if(temp == 0x05){
			toptv.setText("Space found,drive forward");
		}else if(temp == 0x06){
			toptv.setText("Stop next to empty parking space");
		}else if(temp == 0x07){
			toptv.setText("Press “△▽”to set parking position");
		}else if(temp == 0x08){
			toptv.setText("Adjust park position");
		}else if(temp == 0x09){
			toptv.setText("Park Assist Cancelled");
		}else if(temp == 0x0A){
			toptv.setText("Drive backwards");
		}else if(temp == 0x0B){
			toptv.setText("Stop and select reverse gear");
		}else if(temp == 0x0C){
			toptv.setText("Drive forwards");
		}else if(temp == 0x0D){
			toptv.setText("Stop and select forward gear");
		}else if(temp == 0x0E){
			toptv.setText("Park assist finished");
		}else if(temp == 0x42){
			toptv.setText("Check surroundings");
		}else if(temp == 0x43){
			toptv.setText("Stop beside park slot to start park assist");
		}else if(temp == 0x45){
			toptv.setText("Reduce speed");
		}else if(temp == 0x4C){
			toptv.setText("Steering rotating");
		}else if(temp == 0x4D){
			toptv.setText("Drive forward with care");
		}else if(temp == 0x4E){
			toptv.setText("Drive backward with care");
		}else if(temp == 0x4F){
			toptv.setText("Check obstacle");
		}else if(temp == 0x12){
			toptv.setText("Centre steering wheel");
		}else if(temp == 0x13){
			toptv.setText("Remove trailer");
		}else if(temp == 0x14){
			toptv.setText("VDC must be ON");
		}else if(temp == 0x15){
			toptv.setText("Close door to start");
		}else if(temp == 0x16){
			toptv.setText("System Fault");
		}else if(temp == 0x17){
			toptv.setText("Park Assist fault");
		}else if(temp == 0x18){
			toptv.setText("Over Speed");
		}else if(temp == 0x19){
			toptv.setText("Steering Intervened");
		}else if(temp == 0x1A){
			toptv.setText("Trailer ON");
		}else if(temp == 0x1B){
			toptv.setText("VDC Active");
		}else if(temp == 0x1C){
			toptv.setText("Door Open/Belt OFF");
		}else if(temp == 0x1D){
			toptv.setText("Time Out");
		}else if(temp == 0x22){
			toptv.setText("Engine not active");
		}else if(temp == 0x23){
			toptv.setText("Esp not ative");
		}else if(temp == 0x24){
			toptv.setText("Fwd gear outside of park slot");
		}else if(temp == 0x25){
			toptv.setText("Resume not possible");
		}else if(temp == 0x27){
			toptv.setText("Stop");
		}else if(temp == 0x28){
			toptv.setText("Select reverse gear");
		}
		
		// Only 0x00 and 0x80 change the image. Any other value keeps the current one.
		temp = data[6] & 0xFF;
		if(temp == 0x00){
			cariv.setBackgroundResource(R.drawable.che1);
		}
		if(temp == 0x80){
			cariv.setBackgroundResource(R.drawable.che4);
		}
	}

	@Override
	public void onClick(View v) {
		// Each button sends a 0x83 frame with its own code, followed by 0x01.
		switch (v.getId()) {
		case R.id.leftbtn:
			ToolClass.sendBroadcast(mContext, 0x83, 0x4A, 0x01);
			break;
		case R.id.rightbtn:
			ToolClass.sendBroadcast(mContext, 0x83, 0x4B, 0x01);
			break;
		case R.id.abovebtn:
			ToolClass.sendBroadcast(mContext, 0x83, 0x48, 0x01);
			break;
		case R.id.belowbtn:
			ToolClass.sendBroadcast(mContext, 0x83, 0x49, 0x01);
			break;
			
		case R.id.leftwanbtn:
			ToolClass.sendBroadcast(mContext, 0x83, 0x4E, 0x01);
			break;
		case R.id.rightwanbtn:
			ToolClass.sendBroadcast(mContext, 0x83, 0x4F, 0x01);
			break;
		case R.id.canclebtn:
			ToolClass.sendBroadcast(mContext, 0x83, 0x44, 0x01);
			break;
			
		case R.id.startbtn:
			ToolClass.sendBroadcast(mContext, 0x83, 0x45, 0x01);
			break;
		case R.id.varietybtn:
			// The code follows the mode decoded last: 1 sends 0x41, 2 sends 0x42, 3 sends 0x43 and
			// 4 sends 0x46.
			if(flag == 1){
				ToolClass.sendBroadcast(mContext, 0x83, 0x41, 0x01);
			}else if(flag == 2){
				ToolClass.sendBroadcast(mContext, 0x83, 0x42, 0x01);
			}else if(flag == 3){
				ToolClass.sendBroadcast(mContext, 0x83, 0x43, 0x01);
			}else if(flag == 4){
				ToolClass.sendBroadcast(mContext, 0x83, 0x46, 0x01);
			}
			break;
		case R.id.sanjiaobtn:
			ToolClass.sendBroadcast(mContext, 0x83, 0x47, 0x01);
			break;


		default:
			break;
		}
	}
	
	/**
	 * Returns null until the first onCreate has run.
	 */
	public static Raise_16_X_Trail getInstance(){
		if(raise16xtrail != null){
			return raise16xtrail;
		}
		return null;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();

	}


	

}
