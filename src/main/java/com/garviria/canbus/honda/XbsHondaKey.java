/*
 * Turns touches on 17 image buttons into key frames: touch-down sends the button's key code with
 * 0x01 and swaps in the pressed drawable, while release or cancel sends 0x00 and restores the
 * normal one. img_btnId, mDrawable_Up, mDrawable_Down and cmd_Type are parallel arrays indexed by
 * button position, so they must stay the same length and order. Only the return button uses click
 * handling, and it closes the screen.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class XbsHondaKey extends Activity implements View.OnClickListener,View.OnTouchListener{

	private int img_btnId[] = { R.id.btn_disp, R.id.btn_fm, R.id.btn_am,
			R.id.btn_aux, R.id.btn_setting, R.id.btn_vol, R.id.btn_shangyiqu,
			R.id.btn_xiayiqu, R.id.btn_select, R.id.btn_back, R.id.btn_menu,
			R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four,
			R.id.btn_five, R.id.btn_six };
	
	private ImageView mView[] = new ImageView[img_btnId.length];
	
	private int mDrawable_Up[] = { R.drawable.xbs_disp, R.drawable.xbs_fm,
			R.drawable.xbs_am, R.drawable.xbs_aux, R.drawable.xbs_settings,
			R.drawable.xbs_vol, R.drawable.xbs_shangyiqu,
			R.drawable.xbs_xiayiqu, R.drawable.xbs_select,
			R.drawable.xbs_back, R.drawable.xbs_menu, R.drawable.xbs_imgbtn1,
			R.drawable.xbs_imgbtn2, R.drawable.xbs_imgbtn3,
			R.drawable.xbs_imgbtn4, R.drawable.xbs_imgbtn5,R.drawable.xbs_imgbtn6 };
	
	private int mDrawable_Down[] = { R.drawable.xbs_disp_d, R.drawable.xbs_fm_d,
			R.drawable.xbs_am_d, R.drawable.xbs_aux_d, R.drawable.xbs_settings_d,
			R.drawable.xbs_vol_d, R.drawable.xbs_shangyiqu_d,
			R.drawable.xbs_xiayiqu_d, R.drawable.xbs_select_d,
			R.drawable.xbs_back_d, R.drawable.xbs_menu_d, R.drawable.xbs_imgbtn1_d,
			R.drawable.xbs_imgbtn2_d, R.drawable.xbs_imgbtn3_d,
			R.drawable.xbs_imgbtn4_d, R.drawable.xbs_imgbtn5_d, R.drawable.xbs_imgbtn6_d };
	
    /**
     * Key code per button, sent as the fourth frame byte; its order must match img_btnId.
     */
    private int cmd_Type[] = {0x15,0x11,0x10,0x13,0x12,0x07,0x18,0x17,0x19,
    		0x16,0x0c,0x1a,0x1b,0x1c,0x1d,0x1e,0x1f};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbs_honda_key);
		findView();
	}

	private void findView() {
		for (int i = 0; i < img_btnId.length; i++) {
			mView[i] = (ImageView) findViewById(img_btnId[i]);
			// Touch listeners rather than click listeners, so press and release are sent as
			// separate frames.
			mView[i].setOnTouchListener(this);
		}
		findViewById(R.id.return_btn).setOnClickListener(this);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {

		// Moves are ignored, so a finger sliding off a button keeps it pressed until it lifts.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:// 按下事件
			setImgbg(view.getId(),1);
			break;
		case MotionEvent.ACTION_UP:// 触摸松开事件
		case MotionEvent.ACTION_CANCEL:
			setImgbg(view.getId(),2);
			break;
		default:
			break;
		}
		// Returning true consumes the whole gesture, so these views never receive click events.
		// ACTION_CANCEL is handled like a release, so a cancelled press restores the up image and
		// sends the release frame.
		return true;
	}
	
	/**
	 * Finds the button by scanning img_btnId for the view id. stauts 1 means pressed and 2
	 * released; any other value does nothing.
	 */
	private void setImgbg(int img_Id,int stauts){
		for(int i = 0;i<img_btnId.length;i++){
			if(stauts == 1){
				if(img_Id == img_btnId[i]){
					mView[i].setBackgroundResource(mDrawable_Down[i]);
					sendData(cmd_Type[i],0x01);
				}
			}else if(stauts == 2){
				if(img_Id == img_btnId[i]){
					mView[i].setBackgroundResource(mDrawable_Up[i]);
					sendData(cmd_Type[i],0x00);
				}
			}
		}

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.return_btn:
			finish();
			break;
		default:
			break;
		}
	}
	
	private void sendData(int pos ,int sel) {
		// Ten bytes are allocated but only the first five are set, so the rest stay 0.
		byte[] data = new byte[10];
		data[0] = 0x04;
		data[1] = (byte) 0x91;
		data[2] = 0x02;
		data[3] = (byte) pos;
		data[4] = (byte) sel;
		ToolClass.sendDataToCan(this,data);
	}

}
