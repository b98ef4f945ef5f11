/*
 * Shows tyre data for four wheels from two kinds of incoming frame. onCreate publishes the
 * activity in a static field for getInstance and sends a tyre query to the CAN side. For one
 * configuration value it also sends a unit query and repeats the tyre query 500 ms later.
 * initDataState handles 0x70 frames by filling three label arrays mapped to layout ids.
 * initDataState1 remembers the unit from 0x40 frames and uses it to scale the pressures in 0x66
 * frames. Those pressures go into four text views built in code and arranged in a 2x2 grid.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class OD_Nissan_Touro_Taiya extends Activity implements View.OnClickListener{
	/**
	 * Number of wheels; it sizes every per-wheel array and loop here.
	 */
	public static final int ZOTYE_TMPS_TITLE_COUNT = 4;
	// 记录当前的父视图
	public static OD_Nissan_Touro_Taiya magotan_taiya = null;
	private TextView matv1,matv2,matv3,mbtv1,mbtv2,mbtv3,mctv1,mctv2,mctv3,mdtv1,mdtv2,mdtv3;
	private int mScreen = 0;
	private Context mContext = null;
	
	private RelativeLayout zotye_main_lay;
	private TextView tydwxxtv;
	/**
	 * Filled by drawWindRankImg with views created in code, in the order left front, right front,
	 * left rear, right rear.
	 */
	private TextView[] tempArr = new TextView[ZOTYE_TMPS_TITLE_COUNT];
	/**
	 * These arrays are built while the named fields are still null, so every slot starts null
	 * until findView fills it. The later assignments to the named fields do not change the arrays.
	 */
	private TextView[] mtv1 = new TextView[]{matv1,mbtv1,mctv1,mdtv1};
	private TextView[] mtv2 = new TextView[]{matv2,mbtv2,mctv2,mdtv2};
	private TextView[] mtv3 = new TextView[]{matv3,mbtv3,mctv3,mdtv3};

    private int[] tv1 = new int[]{R.id.atv1,R.id.btv1,R.id.ctv1,R.id.dtv1};
    /**
     * The id order is permuted per row, so slot i of mtv2 is bound to ctv2, dtv2, atv2, btv2 for i
     * = 0..3. The same applies to mtv3 with tv3's order.
     */
    private int[] tv2 = new int[]{R.id.ctv2,R.id.dtv2,R.id.atv2,R.id.btv2};
    private int[] tv3 = new int[]{R.id.btv3,R.id.atv3,R.id.dtv3,R.id.ctv3};
    /**
     * Read once when the activity object is constructed, before onCreate runs.
     */
    private int mUser = ToolClass.getPvCansetValue();
    /**
     * Defaults to 0, which initDataState1 treats as bar with a divisor of 10 until a unit frame
     * arrives.
     */
    private int tyreUnit = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_nissan_touro_taiya);
		magotan_taiya = this;
		mContext = getApplicationContext();
		
		mScreen = ToolClass.getScreen(mContext);
		sendQueryTyre();
		findView();

        // The unit query goes out before the delayed tyre query, so the 0x40 reply can set
        // tyreUnit before the 0x66 pressures are scaled.
        if (mUser == 2001002) {
            sendQueryUnit();
            mHandler.postDelayed(tyreRunnable, 500);
        }
	}

	private Handler mHandler = new Handler();
	private Runnable tyreRunnable = new Runnable() {
		@Override
		public void run() {
			sendQueryTyre();
		}
	};

    private void sendQueryUnit() {
        // The leading byte equals the number of bytes that follow it, here 4. The same holds in
        // sendQueryTyre.
        byte[] send = new byte[]{0x04,(byte)0x90,0x02,0x40,(byte)0x90};
        ToolClass.sendDataToCan(mContext, send);
    }

	private void sendQueryTyre() {
		byte[] send = new byte[]{0x04,(byte)0x90,0x02,0x66,0x00};
		ToolClass.sendDataToCan(mContext, send);
	}

	private void findView() {
		findViewById(R.id.zotye_Return_btn).setOnClickListener(this);
		zotye_main_lay =(RelativeLayout) findViewById(R.id.zotye_main_lay);
		tydwxxtv = (TextView) findViewById(R.id.tydwxxtv);
		for(int i=0;i<ZOTYE_TMPS_TITLE_COUNT;i++){
			mtv1[i] = (TextView)findViewById(tv1[i]);
			mtv2[i] = (TextView)findViewById(tv2[i]);
			mtv3[i] = (TextView)findViewById(tv3[i]);
		}
		matv1 = (TextView)findViewById(R.id.atv1);
		matv2 = (TextView)findViewById(R.id.atv2);
		matv3 = (TextView)findViewById(R.id.atv3);
        mbtv1 = (TextView)findViewById(R.id.btv1);
        mbtv2 = (TextView)findViewById(R.id.btv2);
        mbtv3 = (TextView)findViewById(R.id.btv3);
        mctv1 = (TextView)findViewById(R.id.ctv1);
        mctv2 = (TextView)findViewById(R.id.ctv2);
        mctv3 = (TextView)findViewById(R.id.ctv3);
        mdtv1 = (TextView)findViewById(R.id.dtv1);
        mdtv2 = (TextView)findViewById(R.id.dtv2);
        mdtv3 = (TextView)findViewById(R.id.dtv3);
		drawWindRankImg();
	}

	/**
	 * Creates the four pressure views as a 2x2 grid. ix_temp is reset on each even index, so the
	 * column x_temp is 0 or 1, and the row y_temp is i/2. Only positions and sizes differ by
	 * screen type. For example, with mScreen == 1 and i = 3, the column is 1 and the row is 1,
	 * giving X = 60+232+265 = 557 and Y = 130+50+135 = 315.
	 */
	private void drawWindRankImg(){
	    int ix_temp = 0;
		for(int i=0;i<ZOTYE_TMPS_TITLE_COUNT;i++){
			if(mScreen == 1){
                if (i % 2 == 0) ix_temp = i;
                int x_temp = i - ix_temp;//col
                int y_temp = i / 2;//row
				TextView TextView=new TextView(this);
                TextView.setX(60 + x_temp * 232 + x_temp * 265);
                TextView.setY(130 + y_temp * 50 + y_temp * 135);
				TextView.setMinimumWidth(225);
				TextView.setText("");
				TextView.setTextColor(Color.WHITE);
				TextView.setTextSize(20);
				TextView.setSingleLine();
				tempArr[i] = TextView;
				zotye_main_lay.addView(TextView);
			}else if(mScreen == 3){
                if (i % 2 == 0) ix_temp = i;
                int x_temp = i - ix_temp;//col
                int y_temp = i / 2;//row
                TextView TextView=new TextView(this);
                TextView.setX(130 + x_temp * 536 + x_temp * 265);
                TextView.setY(270 + y_temp * 200 + y_temp * 50);
                TextView.setMinimumWidth(265);
                TextView.setText("");
                TextView.setTextColor(Color.WHITE);
                TextView.setTextSize(24);
                TextView.setSingleLine();
                tempArr[i] = TextView;
                zotye_main_lay.addView(TextView);
			}else{
                if (i % 2 == 0) ix_temp = i;
                int x_temp = i - ix_temp;//col
                int y_temp = i / 2;//row
                TextView TextView=new TextView(this);
                TextView.setX(60 + x_temp * 372 + x_temp * 265);
                TextView.setY(170 + y_temp * 175 + y_temp * 50);
                TextView.setMinimumWidth(265);
                TextView.setText("");
                TextView.setTextColor(Color.WHITE);
                TextView.setTextSize(24);
                TextView.setSingleLine();
                tempArr[i] = TextView;
                zotye_main_lay.addView(TextView);
			}
		}
	}
	
	/**
	 * Handles only frames whose second byte is 0x70. The frame must have at least 13 bytes,
	 * because da[12] is read.
	 */
	public void initDataState(byte[] da) {
		Log.e("touro", "taiya da = "+ToolClass.bytesToHexString(da));
		if (da[1]==0x70) {
			int i=4,j=0,temp;
			// Reads four little-endian pressures from byte pairs 4-5, 6-7, 8-9 and 10-11, one per
			// slot.
			while(i<12&&j<4){
				temp=(da[i]&0xff)+da[i+1]*256;
				mtv1[j].setText(temp+"kpa");
				i+=2;
				j++;
			}
			
			for (i=0; i<4; i++) {
				temp=da[3];
				// In da[3], the high-nibble bit 4+i takes priority over the low-nibble bit i for
				// slot i. Slot i shows text 00 only when neither bit is set.
				if ((1<<(4+i)&temp)==(1<<(4+i))) {
					mtv2[i].setText(mContext.getString(R.string.od_nissan_touro_01));
				}else if ((1<<i&temp)==(1<<i)) {
					mtv2[i].setText(mContext.getString(R.string.od_nissan_touro_02));
				}else {
					mtv2[i].setText(mContext.getString(R.string.od_nissan_touro_00));
				}
			}
			
			for (i=0; i<4; i++) {
				temp=da[12];
				// In da[12], slot 0 uses bit 7 down to slot 3 using bit 4.
				if ((1<<(7-i)&temp)==(1<<(7-i))) {				
					mtv3[i].setText(mContext.getString(R.string.od_nissan_touro_03));
				}else {
					mtv3[i].setText(mContext.getString(R.string.od_nissan_touro_04));
				}
			}

		}
	}

    /**
     * The unit frame stores tyreUnit from the high nibble of da[5]. That value persists across
     * calls and scales every later 0x66 pressure frame.
     */
    public void initDataState1(byte[] da) {
        String strTire = getString(R.string.tire_pressure);

        if (da[1] == 0x40 && (da[3]&0xff) == 0x90 && da.length >= 6) {
            // Values other than 0, 1 and 2 fall back to bar in both switches.
            tyreUnit = da[5] >> 4 & 0x0f;
            switch (tyreUnit) {
                case 0:
                    tydwxxtv.setText("bar");
                    break;
                case 1:
                    tydwxxtv.setText("psi");
                    break;
                case 2:
                    tydwxxtv.setText("kpa");
                    break;
                default:
                    tydwxxtv.setText("bar");
                    break;
            }
        }
        if(da[1]==0x66 && da.length >= 8){//胎压
            String unit = "bar";
            double dvi = 10.0;
            switch (tyreUnit) {
                case 0:
                    dvi = 10.0;
                    unit = "bar";
                    break;
                case 1:
                    dvi = 2.0;
                    unit = "psi";
                    break;
                case 2:
                    dvi = 1.0;
                    unit = "kpa";
                    break;
                default:
                    dvi = 10.0;
                    unit = "bar";
                    break;
            }
            // Each raw byte is divided by the unit's divisor. For example, raw 25 with unit 0
            // gives 2.5 bar, raw 65 with unit 1 gives 32.5 psi, and raw 230 with unit 2 gives
            // 230.0 kpa.
            double lf = (da[4]&0xff) / dvi;
            double rf = (da[5]&0xff) / dvi;
            double lr = (da[6]&0xff) / dvi;
            double rr = (da[7]&0xff) / dvi;
            // Multi-line mode is turned on so the "\n" below puts the value on a second line under
            // the label.
            for(int i=0;i<ZOTYE_TMPS_TITLE_COUNT;i++){
                tempArr[i].setSingleLine(false);
            }
            // Indexes 0 to 3 match the grid order from drawWindRankImg: top row left and right,
            // then bottom row left and right.
            tempArr[0].setText(strTire + ":\n" + lf + unit);
            tempArr[1].setText(strTire + ":\n" + rf + unit);
            tempArr[2].setText(strTire + ":\n" + lr + unit);
            tempArr[3].setText(strTire + ":\n" + rr + unit);
        }
    }

    /**
     * Scales an unsigned byte by one tenth, so 25 becomes 2.5.
     */
    public float test(byte value){
        float num1 = (value&0xff)/10.0F;
        return  num1;
    }

    /**
     * The division is integer division done before the cast, so 65 gives 32.0.
     */
    public double test1(byte value){
        double num2 = (double)((value&0xff)/2);
        return  num2;
    }

    public double test2(byte value){
        // Multiplies the unsigned byte by 10, so 25 gives 250.0.
        double num3 = (double)((value&0xff)*10);
        return  num3;
    }
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch(id){
		case R.id.zotye_Return_btn:
			finish();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Returns null whenever no instance is between onCreate and onDestroy.
	 */
	public static OD_Nissan_Touro_Taiya getInstance() {
		if (magotan_taiya!=null) {
			return magotan_taiya;
		}else {
			return null;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (magotan_taiya!=null) {
			magotan_taiya = null;
		}
	}
}
