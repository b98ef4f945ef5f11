/*
 * Shows a floating parking-radar overlay and feeds it from CAN frames. Rxdata picks a per-vehicle
 * decoder by the mUser code. Each decoder checks a type byte near the start of the frame, turns up
 * to four sensor bytes per side into levels, and passes them to drawRadarImgFront_da or
 * drawRadarImgBack_da, which map each level to one of ten drawables for its ImageView. Decoders
 * then call showRadarView, which adds the window if needed and restarts a five-second auto-hide,
 * or removeRadarView. Several decoders share pre_str to drop repeated frames, and some read or
 * write static flags in CanbusService.
 */
package com.garviria.canbus;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class CanbusRadar {
    private final String TAG = "CanbusRadar";
    private Context mContext;
    private WindowManager.LayoutParams mWMParams;
    private WindowManager mWManager;
    /**
     * Screen class returned by ToolClass; the value 1 selects the smaller window size in findView.
     */
    private int mScreen;
    private View mRadarView;
    /**
     * 1 while mRadarView is added to the window manager, 0 otherwise. showRadarView checks it so
     * an attached view is not added again, and removeRadarView clears it.
     */
    private int radardisflag; //radar window display flag
    /**
     * Display bit taken from a status frame by dasAuto, Hua_Wei_General and Hiworld_Golf7.
     * Hiworld_Golf7 keeps it between frames and needs it together with radarStateflag to keep the
     * view up.
     */
    private int radarshowflag;
    private int radarStateflag;
    /**
     * Hex string of the last frame drawn by a deduplicating decoder. It is shared by all such
     * decoders and by front and back frames, so a frame is skipped only when it equals the one
     * just before it. The initial null never equals a string, so the first frame is always drawn.
     */
    private String pre_str;
	/**
	 * Hold the 0x04 front bit and the 0x08 back bit of the last 0x25 status frame. They persist
	 * across calls, so data frames arriving later decide visibility from the last status seen.
	 */
	private int Roeweflag,Roeweflag1;
	/**
	 * Number of distance steps per sensor. Each drawable array below has exactly this many
	 * entries, indexed 0 to 9.
	 */
	private static final int MAX_RADAR = 10;
	private int[] f_l_ImgId = {R.drawable.lr_one_d,R.drawable.lr_two_d,R.drawable.lr_three_d,R.drawable.lr_four_d,R.drawable.lr_five_d,
			R.drawable.lr_six_d,R.drawable.lr_seven_d,R.drawable.lr_eight_d,R.drawable.lr_nine_d,R.drawable.lr_ten_d};
	private int[] f_m_l_ImgId = {R.drawable.lr_one_dd,R.drawable.lr_two_dd,R.drawable.lr_three_dd,R.drawable.lr_four_dd,R.drawable.lr_five_dd,
			R.drawable.lr_six_dd,R.drawable.lr_seven_dd,R.drawable.lr_eight_dd,R.drawable.lr_nine_dd,R.drawable.lr_ten_dd};
	private int[] f_m_r_ImgId = {R.drawable.lr_one_uu,R.drawable.lr_two_uu,R.drawable.lr_three_uu,R.drawable.lr_four_uu,R.drawable.lr_five_uu,
			R.drawable.lr_six_uu,R.drawable.lr_seven_uu,R.drawable.lr_eight_uu,R.drawable.lr_nine_uu,R.drawable.lr_ten_uu};
	private int[] f_r_ImgId = {R.drawable.lr_one_u,R.drawable.lr_two_u,R.drawable.lr_three_u,R.drawable.lr_four_u,R.drawable.lr_five_u,
			R.drawable.lr_six_u,R.drawable.lr_seven_u,R.drawable.lr_eight_u,R.drawable.lr_nine_u,R.drawable.lr_ten_u};
	/**
	 * Entry i holds the ten drawables for front image view i, in the order left, left-middle,
	 * right-middle, right; findView fills it.
	 */
	private ArrayList<int[]> front_radar_list = new ArrayList<int[]>();
	private int[] f_imgageId = {R.id.frome_left_img,R.id.frome_left_mid_img,R.id.frome_right_mid_img,R.id.frome_right_img};
	/**
	 * Parallel to f_imgageId: findView fills slot i with the view for id i, and the draw methods
	 * index it with the same i as front_radar_list.
	 */
	private ImageView[] f_mImgage = new ImageView[f_imgageId.length];

	private int[] b_l_ImgId = {R.drawable.rr_one_d,R.drawable.rr_two_d,R.drawable.rr_three_d,R.drawable.rr_four_d,R.drawable.rr_five_d,
			R.drawable.rr_six_d,R.drawable.rr_seven_d,R.drawable.rr_eight_d,R.drawable.rr_nine_d,R.drawable.rr_ten_d};
	private int[] b_m_l_ImgId = {R.drawable.rr_one_dd,R.drawable.rr_two_dd,R.drawable.rr_three_dd,R.drawable.rr_four_dd,R.drawable.rr_five_dd,
			R.drawable.rr_six_dd,R.drawable.rr_seven_dd,R.drawable.rr_eight_dd,R.drawable.rr_nine_dd,R.drawable.rr_ten_dd};
	private int[] b_m_r_ImgId = {R.drawable.rr_one_uu,R.drawable.rr_two_uu,R.drawable.rr_three_uu,R.drawable.rr_four_uu,R.drawable.rr_five_uu,
			R.drawable.rr_six_uu,R.drawable.rr_seven_uu,R.drawable.rr_eight_uu,R.drawable.rr_nine_uu,R.drawable.rr_ten_uu};
	private int[] b_r_ImgId = {R.drawable.rr_one_u,R.drawable.rr_two_u,R.drawable.rr_three_u,R.drawable.rr_four_u,R.drawable.rr_five_u,
			R.drawable.rr_six_u,R.drawable.rr_seven_u,R.drawable.rr_eight_u,R.drawable.rr_nine_u,R.drawable.rr_ten_u};
	private ArrayList<int[]> back_radar_list = new ArrayList<int[]>();
	private int[] b_imgageId = {R.id.back_left_img,R.id.back_left_mid_img,R.id.back_right_mid_img,R.id.back_right_img};
	/**
	 * Sized from the front id array; findView fills both arrays in one loop over that count, so
	 * the two id arrays must keep the same length.
	 */
	private ImageView[] b_mImgage = new ImageView[f_imgageId.length];
    /**
     * Created on the constructing thread's Looper, so the auto-hide runnable runs on that thread;
     * construction needs a thread that has a Looper.
     */
    private Handler mHandler = new Handler();
	/**
	 * Auto-hide task. showRadarView reposts it five seconds out on every call, so the overlay
	 * disappears five seconds after the last call that showed it.
	 */
	public Runnable runnable = new Runnable() {
		@Override
		public void run() {
			removeRadarView();
		}
	};

    /**
     * Order matters here: mScreen must be known before findView sizes the window, and findView
     * must inflate mRadarView before the touch listener can be attached.
     */
    public CanbusRadar(Context context) {
        mContext = context;
        mScreen = ToolClass.getScreen(mContext);
        InitRam();
        findView();
        // A touch on the overlay sets CanbusService.isPark and hides the view at once. Returning
        // false for ACTION_DOWN means the rest of that gesture is not delivered to this listener.
        mRadarView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        CanbusService.isPark = true;
                        removeRadarView();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * The view starts detached, and all three flags start at zero.
     */
    private void InitRam() {
        radardisflag = 0;
        radarshowflag = 0;
        radarStateflag = 0;
    }

    private void findView() {
        mWManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // The window params are built only once; the null check keeps them if findView runs again.
        if (mWMParams == null) {
            WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
            // TYPE_PHONE places the overlay above app windows. FLAG_NOT_FOCUSABLE leaves key input
            // with the window below, and FLAG_NOT_TOUCH_MODAL lets touches outside the overlay
            // pass to other windows.
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            // Sizes and offsets are in pixels; screen class 1 gets the smaller 140 by 323 window.
            if (mScreen == 1) {
                wmParams.width = 140;
                wmParams.height = 323;
                wmParams.x = (-300);
                wmParams.y = 90;
            } else {
                wmParams.width = 167;
                wmParams.height = 398;
                wmParams.x = (-384);
                wmParams.y = 112;
            }
            wmParams.format = PixelFormat.RGBA_8888;
            wmParams.gravity = Gravity.CENTER_VERTICAL | Gravity.BOTTOM;
            mWMParams = wmParams;
        }
        // Inflated without a parent, so layout params on the XML root are not applied; mWMParams
        // sets the window size instead.
        mRadarView = LayoutInflater.from(mContext).inflate(R.layout.dasauto_radar, null);
        // The loop bound comes from the front ids, so b_imgageId needs at least as many entries.
        int l = f_imgageId.length;
        for (int i = 0; i < l; i++) {
            f_mImgage[i] = (ImageView) mRadarView.findViewById(f_imgageId[i]);
            b_mImgage[i] = (ImageView) mRadarView.findViewById(b_imgageId[i]);
        }
        // Clearing first keeps each list at exactly four entries if findView runs again.
        front_radar_list.clear();
        front_radar_list.add(f_l_ImgId);
        front_radar_list.add(f_m_l_ImgId);
        front_radar_list.add(f_m_r_ImgId);
        front_radar_list.add(f_r_ImgId);
        back_radar_list.clear();
        back_radar_list.add(b_l_ImgId);
        back_radar_list.add(b_m_l_ImgId);
        back_radar_list.add(b_m_r_ImgId);
        back_radar_list.add(b_r_ImgId);
    }

	/**
	 * Entry point for each received frame. Nothing happens unless CanbusService.b_rada_dis is
	 * nonzero; then the mUser code selects one decoder, and codes without a case are ignored. Many
	 * codes share a decoder, so changing a decoder affects every code listed above its call.
	 */
	public void Rxdata(byte[] da,int mUser){
		if (CanbusService.b_rada_dis != 0) {
			switch (mUser) {
				case 1001001:
				case 1041001:
				case 1041002:
				case 1041003:
				case 1041004:
				case 1041005:
				case 1043001:
				case 1043002:
				case 1043003:
				case 1043005:
				case 1043006:
				case 1043007:
				case 1043008:
				case 1043009:
				case 2001001:
				case 4001001:
				case 5001001:
				case 7020001:
				case 7020002:
				case 7027001:
				case 7038001:
				case 21001001:
					dasAuto(da);
					break;
				case 1001002:
				case 1001003:
				case 2001002:
				case 4001002:
				case 4001003:
				case 5001002:
				case 5001003:
				case 7028001:
				case 21001002:
					Golfdata(da);
					break;
				case 1004009:
					Raise_Crv360_17_radar(da);
					break;
				case 1004011:
				case 1004012:
				case 1004013:
				case 1004018:
				case 1004020:
					Raise_Accord_10(da);
					break;
				case 1008001:
				case 1008002:
				case 1008003:
				case 1008004:
				case 1008005:
				case 1008006:
				case 1008010:
					elyseeDis(da);
					break;
				case 1008009:
				case 1008011:
					Raise_Biaozhi_508(da);
					break;
				case 1010009:
				case 1010010:
				case 1010011:
					Raise_Mazida_CX5_2017(da);
					break;
				case 1013001:
					Raise_Roewe_Back(da);
					break;
				case 1013027:
				case 1013028:
				case 1040001:
					RxRaise_baojun(da);
					break;
				case 1014002:
					Raise_Besturn_B50(da);
					break;
				case 1017017:
				case 1017018:
					Raise_Dongfeng_Scenery_s560(da);
					break;
				case 1026001:
					Raise_Jac_RaDar(da);
					break;
				case 1042001:
				case 1042002:
				case 1042003:
				case 1042004:
				case 1042005:
				case 1042006:
				case 1042007:
				case 1042008:
				case 1042009:
					My_Fiat(da);
					break;
				case 3001003:
				case 3001004:
					Hiworld_Golf7(da);
					break;
				case 3005007:
				case 3005008:
				case 3005009:
				case 3005010:
				case 3034001:
				case 3034002:
				case 3034003:
					hiworldFordRadar(da);
					break;
				case 3013002:
					Hiworld_Haval_H6Coupe(da);
					break;
				case 5004006:
				case 5004012:
					RxAccord_Xinpu(da);
					break;
				case 7014002:
				case 7014003:
				case 7014004:
					OD_BWM_Nbt_Evo(da);
					break;
				case 7027002:
					OD_CX_60_RaDar(da);
					break;
				case 20001001:
					Hua_Wei_General(da);
					break;
				default:
					break;
			}
		}
	}

    /**
     * Raw values are inverted as 5 minus raw. Raw 1 becomes level 4, which equals max and shows
     * the last image; raw 4 becomes level 1, index 0. Raw 0 gives 5 and raw 5 gives 0, both
     * outside 1..4, so that sensor is hidden. Type 0x23 fills the front row and 0x22 the back row.
     * The view is shown after every call, whatever the frame type.
     */
    private void Raise_Jac_RaDar(byte[] da) {
        byte[] backda = new byte[4];
        int max[] = {4, 4, 4, 4};
        if (da.length > 6 && da[1] == (byte) 0x23) {
            backda[0] = (byte) (0x05 - da[3]);
            backda[1] = (byte) (0x05 - da[4]);
            backda[2] = (byte) (0x05 - da[5]);
            backda[3] = (byte) (0x05 - da[6]);
            drawRadarImgFront_da(backda, 4, max, 1);
        }
        if (da.length > 6 && da[1] == (byte) 0x22) { //back
            backda[0] = (byte) (0x05 - da[3]);
            backda[1] = (byte) (0x05 - da[4]);
            backda[2] = (byte) (0x05 - da[5]);
            backda[3] = (byte) (0x05 - da[6]);
            drawRadarImgBack_da(backda, 4, max, 1);
        }
        showRadarView();
    }

    /**
     * Type 0x25 latches the front and back enable bits. Data frames divide each raw byte by 3
     * using signed byte arithmetic: raw 15 gives 5 and index (5-1)*9/9 = 4, and raw 30 gives 10
     * and the last image. Raw values of 128 and above are negative, stay negative after division
     * and mask to around 250, so they are hidden.
     */
    private void OD_CX_60_RaDar(byte[] da) {
        byte[] backda = new byte[4];
        int max[] = {10, 10, 10, 10};
        if (da[1] == (byte) 0x25) {
            Roeweflag = (da[3] & 0x04);//前雷达
            Roeweflag1 = (da[3] & 0x08);//后雷达
            if ((Roeweflag1 == 0x08) || (Roeweflag == 0x04)) {
                showRadarView();
            } else {
                removeRadarView();
            }
        }

        if (da.length >= 7)
        {
            if (da[1] == (byte) 0x23) {
                backda[0] = (byte) (da[3] / 3);
                backda[1] = (byte) (da[4] / 3);
                backda[2] = (byte) (da[5] / 3);
                backda[3] = (byte) (da[6] / 3);
                drawRadarImgFront_da(backda, 4, max, 1);
            } else if (da[1] == (byte) 0x22) { //back
                backda[0] = (byte) (da[3] / 3);
                backda[1] = (byte) (da[4] / 3);
                backda[2] = (byte) (da[5] / 3);
                backda[3] = (byte) (da[6] / 3);
                drawRadarImgBack_da(backda, 4, max, 1);
            }
        }
        // Visibility follows the latched enable bits on every frame, data frames included.
        if ((Roeweflag1 == 0x08) || (Roeweflag == 0x04))
            showRadarView();
        else {
            removeRadarView();
        }
    }

    // 荣威后雷达
    private void Raise_Roewe_Back(byte[] da) {
        // Byte 3 alone drives all four sensors of a row. With max 9 and start 1, raw 5 maps to
        // (5-1)*9/8 = 4, raw 9 gives the last image, and raw 0 hides the whole row.
        byte[] backda = new byte[4];
        int max[] = {9, 9, 9, 9};
        if (da[1] == (byte) 0x25) {
            Roeweflag = (da[3] & 0x04);//前雷达
            Roeweflag1 = (da[3] & 0x08);//后雷达
        }

        if (da.length >= 4)
        {

            if (da[1] == (byte) 0x23) {
                backda[0] = da[3];
                backda[1] = da[3];
                backda[2] = da[3];
                backda[3] = da[3];
                drawRadarImgFront_da(backda, 4, max, 1);
            } else if (da[1] == (byte) 0x22) { //back
                backda[0] = da[3];
                backda[1] = da[3];
                backda[2] = da[3];
                backda[3] = da[3];
                drawRadarImgBack_da(backda, 4, max, 1);
            }
        }
        // Visibility depends on the bits latched by the last 0x25 frame. These fields are shared
        // with OD_CX_60_RaDar.
        if ((Roeweflag1 == 0x08) || (Roeweflag == 0x04)) {
            showRadarView();
        } else {
            removeRadarView();
        }
    }


    /*****************************************************************************************
     *
     *	FoD翼虎 FoD探险者
     *
     *****************************************************************************************/
    private void hiworldFordRadar(byte[] da) {
        byte[] reversing_da = new byte[4];//后雷达数据
        byte[] radardaFront = new byte[4];//前雷达数据
        // Only 17-byte frames with byte 3 equal to 65 are decoded. Bytes 4 to 7 feed the back row
        // and bytes 8 to 11 the front row, with levels 1 to 6: level 6 shows the last image, and
        // level 3 shows index (3-1)*9/5 = 3.
        if (da.length == 17) {
            int[] max = {6, 6, 6, 6};//正常显示最大距离
            if (da[3] == 65) {
                reversing_da[0] = da[4];    //左后
                reversing_da[1] = da[5];    //左后 左
                reversing_da[2] = da[6];    //右后 右
                reversing_da[3] = da[7];    //右后
                drawRadarImgBack_da(reversing_da, 4, max, 1);//显示数据

                radardaFront[0] = da[8];
                radardaFront[1] = da[9];
                radardaFront[2] = da[10];
                radardaFront[3] = da[11];
                drawRadarImgFront_da(radardaFront, 4, max, 1);//显示数据
				/*****统计雷达数字大于0的个数******/
                int count = 0;
                // Counts the eight sensor bytes above zero as signed values, so bytes of 128 and
                // above are not counted. The view is shown if any byte counts but is never removed
                // here; the five-second timer handles that.
                for (int i = 0; i < 8; i++) {
                    if (da[4 + i] > 0)
                        count++;
                }

                if (count > 0)
                    showRadarView();  //当其中一个雷达数据大于0,显示雷达界面
            }
        }
    }

    /**
     * Here type 0x26 carries the front row and 0x25 the back row. Levels run 1 to 10, with raw 10
     * showing the last image and raw 0 hiding the sensor. A frame equal to the previous
     * deduplicated frame is not redrawn and does not restart the hide timer.
     */
    private void Raise_Dongfeng_Scenery_s560(byte[] da) {
        int[] max = {10, 10, 10, 10};
        byte[] radarda = new byte[4];
        byte[] radardaBack = new byte[4];
        if (da.length > 6 && da[1] == 0x26) {
            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_str)) {
                pre_str = str;
                radarda[0] = da[3];
                radarda[1] = da[4];
                radarda[2] = da[5];
                radarda[3] = da[6];
                drawRadarImgFront_da(radarda, 4, max, 1);
                showRadarView();
            }
        } else if (da.length > 6 && da[1] == 0x25) {
            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_str)) {
                pre_str = str;
                radardaBack[0] = da[3];
                radardaBack[1] = da[4];
                radardaBack[2] = da[5];
                radardaBack[3] = da[6];
                drawRadarImgBack_da(radardaBack, 4, max, 1);
                showRadarView();
            }
        }
    }

    /**
     * Draws the front row for 0x23 and the back row for 0x22 but calls neither showRadarView nor
     * removeRadarView. It only updates the images and leaves the window state as it is.
     */
    private void My_Fiat(byte[] da) {
        int[] max = {10, 10, 10, 10};
        byte[] reversing_da = new byte[4];
        byte[] radardaFront = new byte[4];

        if (da.length > 6 && da[1] == 0x23)
        {
            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_str)) {
                pre_str = str;
                radardaFront[0] = da[3];
                radardaFront[1] = da[4];
                radardaFront[2] = da[5];
                radardaFront[3] = da[6];
                drawRadarImgFront_da(radardaFront, 4, max, 1);
            }
        } else if (da.length > 6 && da[1] == 0x22)
        {
            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_str)) {
                pre_str = str;
                reversing_da[0] = da[3];
                reversing_da[1] = da[4];
                reversing_da[2] = da[5];
                reversing_da[3] = da[6];
                drawRadarImgBack_da(reversing_da, 4, max, 1);
            }
        }
    }

	/**
	 * Decodes only when byte 2 is 0x08. Bytes 3 to 5 feed the front row and bytes 6 to 8 the back
	 * row, and the middle byte of each triple feeds both middle sensors. Values are inverted as 5
	 * minus raw: raw 1 gives level 4 and the last image, raw 4 gives level 1 and index 0, and raw
	 * 0 gives 5, past max, which hides the sensor.
	 */
	private void Raise_Biaozhi_508(byte[] da) {
		// Byte 8 is read below, so at least nine bytes are needed.
		if (da.length < 9 || da == null)
		return;
		int[] max = { 4, 4, 4, 4 };
		if (da[2] == (byte) 0x08) {
		byte[] radarda = new byte[4];
		byte[] radardaBack = new byte[4];
		String str = ToolClass.bytesToHexString(da);
		if (!str.equals(pre_str)) {
		pre_str = str;

		radarda[0] = (byte) (5 - da[3]);	//左前
		radarda[1] = (byte) (5 - da[4]);	//左前 左
		radarda[2] = (byte) (5 - da[4]);	//右前 右
		radarda[3] = (byte) (5 - da[5]);	//右前
		drawRadarImgFront_da(radarda, 4, max, 1);
		showRadarView();

		radardaBack[0] = (byte) (5 - da[6]);//左后
		radardaBack[1] = (byte) (5 - da[7]);//左后 左
		radardaBack[2] = (byte) (5 - da[7]);//右后 右
		radardaBack[3] = (byte) (5 - da[8]);//右后
		drawRadarImgBack_da(radardaBack, 4, max, 1);
		showRadarView();
		}
		}
	}

    /**
     * A 0x56 frame sets CanbusService.isPark from byte 3, where nonzero means parking. Data frames
     * are drawn when they are not duplicates: 0x22 is the back row and 0x23 the front row. After
     * any frame of seven or more bytes, the view is shown or removed according to isPark, so a
     * data frame that just showed the view removes it again when isPark is false.
     */
    private void Hua_Wei_General(byte[] da) {
        if (da[1] == (byte) 0x56) {
            radarshowflag = da[3] & 0xff;
            if (radarshowflag == 0)
                CanbusService.isPark = false;
            else
                CanbusService.isPark = true;
        }
        byte[] radarda = new byte[4];
        byte[] radardaBack = new byte[4];
        int max[] = {10, 10, 10, 10};
        if (da.length >= 7 && da != null) {
            if (da[1] == (byte) 0x22)// 后雷达
            {
                String str = ToolClass.bytesToHexString(da);
                if (!str.equals(pre_str)) {
                    pre_str = str;
                    radardaBack[0] = da[3];
                    radardaBack[1] = da[4];
                    radardaBack[2] = da[5];
                    radardaBack[3] = da[6];
                    drawRadarImgBack_da(radardaBack, 4, max, 1);
                    showRadarView();
                }
            }
            if (da[1] == (byte) 0x23)// 前雷达
            {
                String str = ToolClass.bytesToHexString(da);
                if (!str.equals(pre_str)) {
                    pre_str = str;
                    radarda[0] = da[3];
                    radarda[1] = da[4];
                    radarda[2] = da[5];
                    radarda[3] = da[6];
                    drawRadarImgFront_da(radarda, 4, max, 1);
                    showRadarView();
                }
            }
            if (CanbusService.isPark == true)
                showRadarView();
            else
                removeRadarView();
        }
    }

    /**
     * Only frames with byte 3 equal to 0x41 are read. Bytes 8 to 11 fill the front row with
     * per-sensor maxima 2, 3, 3, 2. An outer raw 1 gives index 0 and raw 2 gives the last image; a
     * middle raw 2 gives (2-1)*9/2 = 4. Byte 14 equal to 1 shows the view, and any other value
     * removes it.
     */
    private void Hiworld_Haval_H6Coupe(byte[] da) {
        byte[] radarda = new byte[4];
        if (da[3] == 0x41) {
            int temp = da[14] & 0xff;
            radarda[0] = da[8];
            radarda[1] = da[9];
            radarda[2] = da[10];
            radarda[3] = da[11];
            drawRadarImgFront_da(radarda, 4, new int[]{2,3,3,2}, 1);
            if (temp == 1) {
                showRadarView();
            } else {
                removeRadarView();
            }
        }
    }

    /**
     * A 0x23 frame fills the front row with levels 1 to 4 and shows the view. When all four bytes
     * are zero it removes the view at once, although the auto-hide timer has already been
     * restarted.
     */
    public void RxAccord_Xinpu(byte[] da) {
        int max[] = {4, 4, 4, 4}; // 倒车最大距离
        byte[] backda = new byte[4]; // 倒车数据
        if (da[1] == 0x23) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];
            drawRadarImgFront_da(backda, 4, max, 1);
            showRadarView();

            if ((backda[0] == 0x00) && (backda[1] == 0x00)
                    && (backda[2] == 0x00) && (backda[3] == 0x00))
                removeRadarView();
        }
    }

	/**
	 * Same path as RxAccord_Xinpu but keyed on type 0x27.
	 */
	private void RxRaise_baojun(byte[] da) {
		int max[] = { 4, 4, 4, 4 }; // 倒车最大距离	
		byte[] backda = new byte[4]; // 倒车数据
		if (da[1] == 0x27)
		{
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			drawRadarImgFront_da(backda,4,max,1);
			showRadarView();
			
			if((backda[0] == 0x00) && (backda[1] == 0x00) && (backda[2] == 0x00) && (backda[3] == 0x00))
			{
				removeRadarView();
			}
		}
	}

	/**
	 * Decodes when byte 2 is 0x32. Each raw value is raised by one, so raw 0 becomes level 1 and
	 * index 0, and raw 4 becomes 5, the maximum, which shows the last image. Bytes 4 to 6 feed the
	 * back row and bytes 7 to 9 the front row, and the middle byte of each triple feeds both
	 * middle sensors.
	 */
	private void elyseeDis(byte[] da) {
		byte[] radarda = new byte[4];
		byte[] radardaBack = new byte[4];

		if (da[2] == (byte) 0x32) {
			int max[] = { 5, 5, 5, 5 };
			radarda[0] = (byte) (da[4] + 1);
			radarda[1] = (byte) (da[5] + 1);
			radarda[2] = (byte) (da[5] + 1);
			radarda[3] = (byte) (da[6] + 1);
			drawRadarImgBack_da(radarda, 4, max, 1);

			radardaBack[0] = (byte) (da[7] + 1);
			radardaBack[1] = (byte) (da[8] + 1);
			radardaBack[2] = (byte) (da[8] + 1);
			radardaBack[3] = (byte) (da[9] + 1);
			drawRadarImgFront_da(radardaBack, 4, max, 1);

			showRadarView();
		}
	}

	/**
	 * Uses start 0, so raw values are distances rather than levels. Front maxima are 60 at the
	 * corners and 120 in the middle; back maxima are 60 and 165. For example, a back-middle raw 80
	 * gives 80*9/164 = 4, raw 165 gives the last image, and larger values are hidden. Raw 0 gives
	 * index 0, so a zero reading is still drawn.
	 */
	private void Golfdata(byte[] da) {
	String str;
	byte[] backda = new byte[4];
	if (da[1] == (byte) 0x23) {
	str = ToolClass.bytesToHexString(da);
	if (!str.equals(pre_str)) {
	pre_str = str;
	backda[0] = da[3];
	backda[1] = da[4];
	backda[2] = da[5];
	backda[3] = da[6];
	int max[] = { 60, 120, 120, 60 };
	drawRadarImgFront_da(backda, 4, max, 0);
	showRadarView();
	}
	}

	else if (da[1] == (byte) 0x22) {
	str = ToolClass.bytesToHexString(da);
	if (!str.equals(pre_str)) {
	pre_str = str;
	backda[0] = da[3];
	backda[1] = da[4];
	backda[2] = da[5];
	backda[3] = da[6];
	int max[] = { 60, 165, 165, 60 };
	drawRadarImgBack_da(backda, 4, max, 0);
	showRadarView();
	}
	}

	}

    /**
     * A 0x25 frame sets CanbusService.isPark from bit 0x02 of byte 3. Frames 0x23 and 0x22 fill
     * the front and back rows with levels 1 to 10. Every frame of any type then shows or removes
     * the view according to isPark, which the touch listener also sets.
     */
    private void dasAuto(byte[] da) {
        int max[] = {10, 10, 10, 10}; // 倒车最大距离
        byte[] backda = new byte[4]; // 倒车数据
        if (da[1] == 0x25) {
            radarshowflag = da[3] & 0x02;
            if (radarshowflag == 0)
                CanbusService.isPark = false;
            else
                CanbusService.isPark = true;
        }
        if (da[1] == 0x23) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];
            drawRadarImgFront_da(backda, 4, max, 1);
        }
        if (da[1] == 0x22) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];
            drawRadarImgBack_da(backda, 4, max, 1);
        }
        if (CanbusService.isPark == true)
            showRadarView();
        else
            removeRadarView();
    }

    /**
     * Data frames are drawn when they are not duplicates. Only a 0x24 frame changes visibility: it
     * shows the view when bit 0x08 of byte 4 is set and removes it otherwise.
     */
    private void OD_BWM_Nbt_Evo(byte[] da) {
        byte[] radarda = new byte[4];//前雷达
        byte[] radardaBack = new byte[4];//后雷达
        int max[] = {10, 10, 10, 10};

        if (da.length > 6 && da[1] == 0x23) {
            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_str)) {
                pre_str = str;
                radarda[0] = da[3];
                radarda[1] = da[4];
                radarda[2] = da[5];
                radarda[3] = da[6];
                drawRadarImgFront_da(radarda, 4, max, 1);
            }
        } else if (da.length > 6 && da[1] == 0x22) {
            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_str)) {
                pre_str = str;
                radardaBack[0] = da[3];
                radardaBack[1] = da[4];
                radardaBack[2] = da[5];
                radardaBack[3] = da[6];
                drawRadarImgBack_da(radardaBack, 4, max, 1);
            }
        }
        if ((da[1] & 0xff) == 0x24) {
            if ((da[4] & 0x08) == 0x08) {
                showRadarView();
            } else {
                removeRadarView();
            }
        }

    }

	/*****************************************************************************************
	 *
	 *	Mazida CX5 2017 前雷达 
	 *
	 *****************************************************************************************/

	private void Raise_Mazida_CX5_2017(byte[] da) {
		int max[] = {4,4,4,4};
		byte[] radarda = new byte[4];
		// Front data arrives as type 0x24 here. Values 1 to 4 are drawn, but this decoder neither
		// shows nor removes the view.
		if(da[1]==(byte)0x24){					//前雷达数据
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_str)) {
				pre_str = str;
				radarda[0] = da[3];
				radarda[1] = da[4];
				radarda[2] = da[5];
				radarda[3] = da[6];
				drawRadarImgFront_da(radarda,4,max,1);
			}
		}
	}

	/*****************************************************************************************
	 *
	 *	2017 CR-V 雷达
	 *
	 *****************************************************************************************/
	private void Raise_Crv360_17_radar(byte[] da) {
		int max[] = {4,4,4,4};
		byte[] reversing_da = new byte[4];

		// Frame 0x23 fills the front row and 0x22 the back row with levels 1 to 4, with no
		// duplicate check. Each frame then calls showRadarView, which restarts the hide timer.
		if (da[1] == (byte)0x23) {				// 前雷达数据
			reversing_da[0] = da[3];
			reversing_da[1] = da[4];
			reversing_da[2] = da[5];
			reversing_da[3] = da[6];
			drawRadarImgFront_da(reversing_da,4,max,1);
			showRadarView();
		} else if (da[1] == (byte)0x22) {		// 后雷达数据
			reversing_da[0] = da[3];
			reversing_da[1] = da[4];
			reversing_da[2] = da[5];
			reversing_da[3] = da[6];
			drawRadarImgBack_da(reversing_da,4,max,1);
			showRadarView();
		}
	}

	/*****************************************************************************************
	 *
	 *	Accord_10
	 *
	 *
	 *****************************************************************************************/

	private void Raise_Accord_10(byte[] da) {
	int max[] = { 4, 4, 4, 4 };
		byte[] radarda = new byte[4];
			if(da[1] == (byte)0x23){		
			if (da[1] == (byte)0x23)// 前雷达数据
			{
			// Byte 3 drives both left sensors and byte 6 both right sensors.
			radarda[0] = da[3];
			radarda[1] = da[3];
			radarda[2] = da[6];
			radarda[3] = da[6];
			drawRadarImgFront_da(radarda,4,max,1);
			}			
			// While CanbusService.isBackStatus is set the view is not shown here. showRadarView
			// would also refuse to add it then but would still restart the timer.
			if(!CanbusService.isBackStatus)
			showRadarView();
			}
	}
    /*****************************************************************************************
     *
     *	BESTURN B50
     *
     *****************************************************************************************/
    private void Raise_Besturn_B50(byte[] da) {
        int max[] = {4, 4, 4, 4}; // 倒车最大距离
        byte[] radarda = new byte[4];//前雷达数据
        byte[] radardaBack = new byte[4];//后雷达数据
        // Same path as Raise_Dongfeng_Scenery_s560, but with 0x23 for the front row, 0x22 for the
        // back row, and levels 1 to 4.
        if (da.length > 6 && da[1] == 0x23) {
            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_str)) {
                pre_str = str;
                radarda[0] = da[3];
                radarda[1] = da[4];
                radarda[2] = da[5];
                radarda[3] = da[6];
                drawRadarImgFront_da(radarda, 4, max, 1);
                showRadarView();
            }
        } else if (da.length > 6 && da[1] == 0x22) {
            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_str)) {
                pre_str = str;
                radardaBack[0] = da[3];
                radardaBack[1] = da[4];
                radardaBack[2] = da[5];
                radardaBack[3] = da[6];
                drawRadarImgBack_da(radardaBack, 4, max, 1);
                showRadarView();
            }
        }
    }

	/**
	 * Byte 3 is the type byte here. A frame with byte 3 equal to 17 latches show bit 0x20 of byte
	 * 4 and state bits 0x03 of byte 8. A 0x41 frame carries front distances in bytes 8 to 11 and
	 * back distances in bytes 4 to 7. Raw 0xFF, read as -1, becomes 11, past max 10, so that
	 * sensor is hidden. Other values are divided by 25, so raw 100 gives level 4 and, with start
	 * 0, index 4.
	 */
	private void Hiworld_Golf7(byte[] da) {
		int max[] = { 10, 10, 10, 10 };
		byte[] radarda = new byte[4];
        if (da[3] == 17) {
            radarshowflag = da[4] & 0x20;
            radarStateflag = da[8] & 0x03;
        }
		if (da.length >= 16 && da != null && da[3] == 0x41) {
			for (int i = 0; i < 4; i++) {
				if (da[8 + i] == -1) {
					radarda[i] = 0x0b;
				} else {
					radarda[i] = (byte) ((da[8 + i] & 0xff) / 25);
				}
			}
			drawRadarImgFront_da(radarda, 4, max, 0);

			for (int i = 0; i < 4; i++) {
				if (da[4 + i] == -1) {
					radarda[i] = 0x0b;
				} else {
					radarda[i] = (byte) ((da[4 + i] & 0xff) / 25);
				}
			}
			drawRadarImgBack_da(radarda, 4, max, 0);
		}
        // Every call, whatever the frame, shows or removes the view from the latched flags, so
        // both must be nonzero for the overlay to stay up.
        if ((radarshowflag != 0) && (radarStateflag != 0)) {
            showRadarView();
        } else {
            removeRadarView();
        }
    }

    /**
     * Restarts the five-second auto-hide on every call, even when the view is not added. The view
     * is added only when it is not already attached and CanbusService.isBackStatus is false; a
     * call while that flag is set only arms the timer.
     */
    private void showRadarView() {
        mHandler.removeCallbacks(runnable);
        mHandler.postDelayed(runnable, 5 * 1000);
        if (radardisflag == 0 && !(CanbusService.isBackStatus)) {
            radardisflag = 1;
            mWManager.addView(mRadarView, mWMParams);
        }
    }

    /**
     * For each sensor i, a value from start to max[i] picks image index n. The maximum always
     * takes index 9; otherwise n = (value-start)*9/(max[i]-1) with integer division. For example,
     * with start 1 and max 4: 1 gives 0, 2 gives 3, 3 gives 6, and 4 gives 9. A value outside the
     * range hides that ImageView, and only the first four entries of da and max are read.
     */
    private void drawRadarImgFront_da(byte[] da, int len, int[] max, int start) {
        for (int i = 0; i < 4; i++) {
            int temp = da[i] & 0xff;
            if ((temp >= start) && temp <= max[i]) {
				int n = 9;
				if(temp == max[i]){
					n = MAX_RADAR-1;
				} else {
					n = ((temp-start)*(MAX_RADAR-1))/(max[i]-1);
				}
                // For values in range, n always falls within 0..9, so exactly one pass of this
                // loop matches and sets the image.
                for (int j = 0; j < MAX_RADAR; j++) {
                    if (n == j) {
                        f_mImgage[i].setVisibility(View.VISIBLE);
                        f_mImgage[i].setBackgroundResource(front_radar_list.get(i)[j]);
                    }
                }
            } else {
                f_mImgage[i].setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Same mapping as drawRadarImgFront_da, applied to the back image views and back_radar_list.
     */
    private void drawRadarImgBack_da(byte[] da, int len, int[] max, int start) {
        for (int i = 0; i < 4; i++) {
            int temp = da[i] & 0xff;
            if ((temp >= start) && temp <= max[i]) {
				int n = 9;
				if(temp == max[i]){
					n = MAX_RADAR-1;
				} else {
					n = ((temp-start)*(MAX_RADAR-1))/(max[i]-1);
				}
                for (int j = 0; j < MAX_RADAR; j++) {
                    if (n == j) {
                        b_mImgage[i].setVisibility(View.VISIBLE);
                        b_mImgage[i].setBackgroundResource(back_radar_list.get(i)[j]);
                    }
                }
            } else {
                b_mImgage[i].setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Returns the largest element by a linear scan. An empty array throws
     * ArrayIndexOutOfBoundsException at the first read.
     */
    public static int getMax(int[] array) {
        int Max = array[0];
        for (int i = 1; i < array.length; i++) {
            if (Max < array[i]) {
                Max = array[i];
            }
        }
        return Max;
    }

    /**
     * Clears radardisflag first so a later showRadarView adds the view again.
     * WindowManager.removeView throws when the view is not attached, as happens when the timer or
     * a decoder removes an already hidden view; the empty catch absorbs that.
     */
    private void removeRadarView() {
        radardisflag = 0;
        if (mRadarView != null) {
            try {
                mWManager.removeView(mRadarView);
            } catch (Exception e) {
            }
        }
    }

}
