/*
 * Shows vehicle readings decoded from one CAN frame type. onCreate stores the activity in a static
 * field, binds the labels and sends the request 03 90 01 40. getInstance exposes the open screen
 * so frames can be given to initImageViewUI, which rewrites every label from a type-0x40 frame.
 * onDestroy clears the static field, so getInstance returns null afterwards.
 */
package com.garviria.canbus.other;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class OD_20_WeiChai_U70_Info extends Activity{

    private Context mContext;
	public static OD_20_WeiChai_U70_Info instance = null;
	private TextView mAnquandai, mShousha;
	private TextView mWaiwen, mShuiwen;
	private TextView mFadongjizhuansu, mChesu;
	private TextView mXuhanglicheng, mXingshizonglicheng;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		setContentView(R.layout.od_20_weichai_u70_info);
        mContext = this;
		findViewId();
		update();
	}
    /**
     * Bytes 4 to 9 of the 10-byte request stay zero.
     */
    private void update(){ 
    	byte[] send = new byte[10];
    	send[0] = 0x03;
    	send[1] = (byte)0x90;
    	send[2] = 0x01;
    	send[3] = 0x40;
    	ToolClass.sendDataToCan(mContext, send);
    }
	public void findViewId() {
		
		mAnquandai = (TextView) this.findViewById(R.id.anquandai);
		mShousha = (TextView) this.findViewById(R.id.shousha);
		mWaiwen = (TextView) this.findViewById(R.id.waiwen);
		mShuiwen = (TextView) this.findViewById(R.id.shuiwen);
		mFadongjizhuansu = (TextView) this.findViewById(R.id.fadongjizhuansu);
		mChesu = (TextView) this.findViewById(R.id.chesu);
		mXuhanglicheng = (TextView) this.findViewById(R.id.xuhanglicheng);
		mXingshizonglicheng = (TextView) this.findViewById(R.id.xingshizonglicheng);

		this.findViewById(R.id.dasauto_return_btn).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				OD_20_WeiChai_U70_Info.this.finish();
			}
		});
	}

	public static OD_20_WeiChai_U70_Info getInstance() {
		if (instance != null) {
			return instance;
		} else {
			return null;
		}
	}

	/**
	 * da[1] is compared as a signed byte, which works because 0x40 is below 0x80; other types are
	 * ignored. A 0x40 frame must hold at least 14 bytes, since the code reads up to da[13].
	 */
	public void initImageViewUI(byte[] da) {
		if(da[1] == 0x40){
			// The getState(da[3], 7, 1) and (6, 1) values each pick between two texts; 1 selects
			// the first string, and anything else selects the second.
			int temp = ToolClass.getState(da[3], 7, 1);
			if(temp==1){
				mAnquandai.setText(mContext.getString(R.string.magotan_yixi));
			}else{
				mAnquandai.setText(mContext.getString(R.string.magotan_weixi));
			}
			
			temp = ToolClass.getState(da[3], 6, 1);
			if(temp==1){
				mShousha.setText(mContext.getString(R.string.od_weichai_03));
			}else{
				mShousha.setText(mContext.getString(R.string.od_weichai_02));
			}
			// Signed temperature byte with negatives raised by one: 0xEC reads as -20 and shows
			// -19. da[5] is handled the same way.
			temp = da[4];
			mWaiwen.setText(((temp<0)?(temp+1):temp)+mContext.getString(R.string.c));  

			temp = da[5];
			mShuiwen.setText(((temp<0)?(temp+1):temp)+mContext.getString(R.string.c));
			// da[7] is the high byte and da[8] the low byte, both unsigned, so 0x0B, 0xB8 gives
			// 2816 + 184 = 3000.
			temp = (da[7]&0xff)*256+(da[8]&0xff);
			mFadongjizhuansu.setText(temp+mContext.getString(R.string.rpm));

			temp = da[6]&0xff;
			// Speed is read as an unsigned byte, so values run from 0 to 255.
			mChesu.setText(temp+mContext.getString(R.string.km_h));
			
			// Unsigned 16-bit value, from 0 to 65535.
			temp = ((da[9]&0xff)*256+(da[10]&0xff));
			mXuhanglicheng.setText(temp+mContext.getString(R.string.km));
			
			// Unsigned 24-bit value, most significant byte first: 0x01, 0x86, 0xA0 gives 65536 +
			// 34304 + 160 = 100000.
			temp = ((da[11]&0xff)*256*256+(da[12]&0xff)*256+(da[13]&0xff));
			mXingshizonglicheng.setText(temp+mContext.getString(R.string.km));

			
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (instance != null) {
			instance = null;
		}
	}
}
