package com.garviria.canbus;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.autochips.metazone.AtcMetazone;
import com.garviria.canbus.tool.ToolClass;

/**
 * Overlay window for the rear view, with radar, trajectory and help-line layers, view-angle and
 * parking buttons, and a video-mode picker. Touches are sent on as CAN or broadcast frames whose
 * layout depends on the active user.
 */
public class CanbusBack implements View.OnClickListener
{
	/**
	 * Static, so the context and user are shared across all instances.
	 */
	private static Context mContext;
	private static int mBackUser = 0;
	private View mBackView;

	private static int backstartflag = 0;

	private WindowManager mWManager;
	private WindowManager.LayoutParams mWMParams;

	private int mScreen = 0;
	private RelativeLayout radar_layout = null;
	private RelativeLayout guiji_layout = null;
	private RelativeLayout helpline_layout = null;// 辅助线
	private Button btnBiaoZhun, btnGuangJiao, btnFuJiao, btnQuanGuangJiao, btnCarStop, btnCarStop1, btnCarStop2,
			btnCarStop3, btnCarStop4, btnCarStop5, btnCarStop6, btnCarStop7, btnCarStop8, btnCarStop9, btnCarStop10,
			btnCarStop11, btnReturn;
	private Button upbtn, downbtn, leftbtn, rightbtn;
	private boolean bguiji = false;
	private ImageView mImgRadar;
	private boolean bradar = false;
	private ImageView mBackGuiji;
	private int[] f_left_ImgId;
	private int[] f_right_ImgId;
	private int[] f_left_ImgId1;
	private int[] f_right_ImgId1;

	private int[] f_l_ImgId;
	private int[] f_m_l_ImgId;
	private int[] f_m_r_ImgId;
	private int[] f_r_ImgId;

	private int[] b_left_ImgId;
	private int[] b_right_ImgId;
	private int[] b_left_ImgId1;
	private int[] b_right_ImgId1;

	private int[] b_l_ImgId;
	private int[] b_m_l_ImgId;
	private int[] b_m_r_ImgId;
	private int[] b_r_ImgId;

	private ImageView[] f_left_Img;
	private ImageView[] f_right_Img;
	private ImageView[] f_left_Img1;
	private ImageView[] f_right_Img1;
	private ImageView[] f_l_Img;
	private ImageView[] f_m_l_Img;
	private ImageView[] f_m_r_Img;
	private ImageView[] f_r_Img;
	private ImageView[] b_l_Img;
	private ImageView[] b_m_l_Img;
	private ImageView[] b_m_r_Img;
	private ImageView[] b_r_Img;
	private ImageView[] b_left_Img;
	private ImageView[] b_right_Img;
	private ImageView[] b_left_Img1;
	private ImageView[] b_right_Img1;
	private ImageView radar_b;
	private RelativeLayout backcar_video_biaozhun, backcar_video_guangjiao, backcar_video_fujiao,
			backcar_video_quanguangjiao,

			backcar_video_stop, backcar_video_stop1, backcar_video_stop2, backcar_video_stop3, backcar_video_stop4,
			backcar_video_stop5, backcar_video_stop6, backcar_video_stop7, backcar_video_stop8, backcar_video_stop9,
			backcar_video_stop10, backcar_video_stop11, backapp_return_layout;

	private TextView mbiaozhun_z, mguangjiao_z, mfujiao_z, mquanguangjiao_z,

			mstop_z, mstop_z1, mstop_z2, mstop_z3, mstop_z4, mstop_z5, mstop_z6, mstop_z7, mstop_z8, mstop_z9,
			mstop_z10, mstop_z11;

	private LinearLayout back_car;

	private RelativeLayout mVedioMode;
	private RadioButton mOneRb, mTwoRb, mThreeRb, mFourRb, mFiveRb, mSixRb, mSevenRb;
	private byte[] bufRead;
	private int ahdSetflag;
	private byte[] metabuf;
	private Intent mIntent;

	/**
	 * Clears the back-status flag and both display toggles; backstartflag is static, so this also
	 * changes what getBackStatus reports to every caller.
	 */
	private void InitRam()
	{
		backstartflag = 0;
		bguiji = false;
		bradar = false;
	}

	/**
	 * Reports true for any nonzero backstartflag.
	 */
	public static boolean getBackStatus()
	{
		boolean flag = false;
		flag = backstartflag == 0 ? false : true;
		return flag;
	}

	private void findView()
	{
		mWManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		// Layout params are built once and kept; later calls reuse them, so changing mScreen
		// afterwards does not resize the window.
		if (null == mWMParams)
		{
			mWMParams = new WindowManager.LayoutParams();
			// A system-level overlay that neither takes focus nor blocks touches outside its
			// bounds, so the window underneath keeps receiving them.
			mWMParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
			mWMParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
					| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
			// Screen types 1 and 2 use 1280x480, 3 uses 1280x720 and 4 uses 1280x390; any other
			// value falls back to 1024x600.
			if (mScreen == 1 || mScreen == 2)
			{
				mWMParams.width = 1280;
				mWMParams.height = 480;
			}
			else if (mScreen == 3)
			{
				mWMParams.width = 1280;
				mWMParams.height = 720;
			}else if(mScreen == 4)
			{
				mWMParams.width = 1280;
				mWMParams.height = 390;
			}
			else
			{
				mWMParams.width = 1024;
				mWMParams.height = 600;
			}
			mWMParams.format = PixelFormat.RGBA_8888;
			mWMParams.x = 0;
			mWMParams.y = 0;
		}

		// A fresh view is inflated on every call, so all view fields below are rebound to the new
		// hierarchy.
		mBackView = LayoutInflater.from(mContext).inflate(R.layout.canbus_back, null);
		helpline_layout = (RelativeLayout) mBackView.findViewById(R.id.help_line_layout);
		radar_layout = (RelativeLayout) mBackView.findViewById(R.id.radar_layout);
		guiji_layout = (RelativeLayout) mBackView.findViewById(R.id.guiji_layout);
		mBackGuiji = (ImageView) mBackView.findViewById(R.id.back_guiji);
		mImgRadar = (ImageView) mBackView.findViewById(R.id.img_radar);
		mImgRadar.setOnClickListener(this);
		radar_b = (ImageView) mBackView.findViewById(R.id.radar_b);
		int i;
		// The ImageView arrays must already be allocated and at least as long as their id arrays.
		// Each loop is bounded by one id array's length and indexes its sibling arrays with it, so
		// those must be just as long.
		for (i = 0; i < f_left_ImgId.length; i++)
		{
			f_left_Img[i] = (ImageView) mBackView.findViewById(f_left_ImgId[i]);
			f_right_Img[i] = (ImageView) mBackView.findViewById(f_right_ImgId[i]);
			b_left_Img[i] = (ImageView) mBackView.findViewById(b_left_ImgId[i]);
			b_right_Img[i] = (ImageView) mBackView.findViewById(b_right_ImgId[i]);
		}

		for (i = 0; i < f_left_ImgId1.length; i++)
		{
			f_left_Img1[i] = (ImageView) mBackView.findViewById(f_left_ImgId1[i]);
			f_right_Img1[i] = (ImageView) mBackView.findViewById(f_right_ImgId1[i]);
			b_left_Img1[i] = (ImageView) mBackView.findViewById(b_left_ImgId1[i]);
			b_right_Img1[i] = (ImageView) mBackView.findViewById(b_right_ImgId1[i]);
		}

		for (i = 0; i < f_l_ImgId.length; i++)
		{
			f_l_Img[i] = (ImageView) mBackView.findViewById(f_l_ImgId[i]);
			f_m_l_Img[i] = (ImageView) mBackView.findViewById(f_m_l_ImgId[i]);
			f_m_r_Img[i] = (ImageView) mBackView.findViewById(f_m_r_ImgId[i]);
			f_r_Img[i] = (ImageView) mBackView.findViewById(f_r_ImgId[i]);
			b_l_Img[i] = (ImageView) mBackView.findViewById(b_l_ImgId[i]);
			b_m_l_Img[i] = (ImageView) mBackView.findViewById(b_m_l_ImgId[i]);
			b_m_r_Img[i] = (ImageView) mBackView.findViewById(b_m_r_ImgId[i]);
			b_r_Img[i] = (ImageView) mBackView.findViewById(b_r_ImgId[i]);
		}
		mbiaozhun_z = (TextView) mBackView.findViewById(R.id.biaozhun_z);
		mguangjiao_z = (TextView) mBackView.findViewById(R.id.guangjiao_z);
		mfujiao_z = (TextView) mBackView.findViewById(R.id.fujiao_z);
		mquanguangjiao_z = (TextView) mBackView.findViewById(R.id.quanguangjiao_z);

		mstop_z = (TextView) mBackView.findViewById(R.id.stop_z);
		mstop_z1 = (TextView) mBackView.findViewById(R.id.stop_z1);
		mstop_z2 = (TextView) mBackView.findViewById(R.id.stop_z2);
		mstop_z3 = (TextView) mBackView.findViewById(R.id.stop_z3);
		mstop_z4 = (TextView) mBackView.findViewById(R.id.stop_z4);
		mstop_z5 = (TextView) mBackView.findViewById(R.id.stop_z5);
		mstop_z6 = (TextView) mBackView.findViewById(R.id.stop_z6);
		mstop_z7 = (TextView) mBackView.findViewById(R.id.stop_z7);
		mstop_z8 = (TextView) mBackView.findViewById(R.id.stop_z8);
		mstop_z9 = (TextView) mBackView.findViewById(R.id.stop_z9);
		mstop_z10 = (TextView) mBackView.findViewById(R.id.stop_z10);
		mstop_z11 = (TextView) mBackView.findViewById(R.id.stop_z11);

		backcar_video_biaozhun = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_biaozhun);
		backcar_video_guangjiao = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_guangjiao);
		backcar_video_fujiao = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_fujiao);
		backcar_video_quanguangjiao = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_quanguangjiao);

		backcar_video_stop = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_stop);
		backcar_video_stop1 = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_stop1);
		backcar_video_stop2 = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_stop2);
		backcar_video_stop3 = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_stop3);
		backcar_video_stop4 = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_stop4);
		backcar_video_stop5 = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_stop5);
		backcar_video_stop6 = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_stop6);
		backcar_video_stop7 = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_stop7);
		backcar_video_stop8 = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_stop8);
		backcar_video_stop9 = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_stop9);
		backcar_video_stop10 = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_stop10);
		backcar_video_stop11 = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_stop11);
		backapp_return_layout = (RelativeLayout) mBackView.findViewById(R.id.backapp_return_layout);

		btnBiaoZhun = (Button) mBackView.findViewById(R.id.backcar_biaozhun);
		btnBiaoZhun.setOnClickListener(this);
		btnGuangJiao = (Button) mBackView.findViewById(R.id.backcar_guangjiao);
		btnGuangJiao.setOnClickListener(this);
		btnFuJiao = (Button) mBackView.findViewById(R.id.backcar_fujiao);
		btnFuJiao.setOnClickListener(this);
		btnQuanGuangJiao = (Button) mBackView.findViewById(R.id.backcar_quanguangjiao);
		btnQuanGuangJiao.setOnClickListener(this);
		btnCarStop = (Button) mBackView.findViewById(R.id.backcar_stop);
		btnCarStop.setOnClickListener(this);
		btnCarStop1 = (Button) mBackView.findViewById(R.id.backcar_stop1);
		btnCarStop1.setOnClickListener(this);
		btnCarStop2 = (Button) mBackView.findViewById(R.id.backcar_stop2);
		btnCarStop2.setOnClickListener(this);
		btnCarStop3 = (Button) mBackView.findViewById(R.id.backcar_stop3);
		btnCarStop3.setOnClickListener(this);
		btnCarStop4 = (Button) mBackView.findViewById(R.id.backcar_stop4);
		btnCarStop4.setOnClickListener(this);
		btnCarStop5 = (Button) mBackView.findViewById(R.id.backcar_stop5);
		btnCarStop5.setOnClickListener(this);
		btnCarStop6 = (Button) mBackView.findViewById(R.id.backcar_stop6);
		btnCarStop6.setOnClickListener(this);
		btnCarStop7 = (Button) mBackView.findViewById(R.id.backcar_stop7);
		btnCarStop7.setOnClickListener(this);
		btnCarStop8 = (Button) mBackView.findViewById(R.id.backcar_stop8);
		btnCarStop8.setOnClickListener(this);
		btnCarStop9 = (Button) mBackView.findViewById(R.id.backcar_stop9);
		btnCarStop9.setOnClickListener(this);
		btnCarStop10 = (Button) mBackView.findViewById(R.id.backcar_stop10);
		btnCarStop10.setOnClickListener(this);
		btnCarStop11 = (Button) mBackView.findViewById(R.id.backcar_stop11);
		btnCarStop11.setOnClickListener(this);
		btnReturn = (Button) mBackView.findViewById(R.id.backapp_return);
		btnReturn.setOnClickListener(this);
		upbtn = (Button) mBackView.findViewById(R.id.upbtn);
		downbtn = (Button) mBackView.findViewById(R.id.downbtn);
		leftbtn = (Button) mBackView.findViewById(R.id.leftbtn);
		rightbtn = (Button) mBackView.findViewById(R.id.rightbtn);

		upbtn.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				// The arrow buttons act only for this one canbus user; for any other user they do
				// nothing.
				if (CanbusService.mCanbusUser == 6014003)
				{
					Bagoo_Haval_H8(0x10);
				}

			}
		});
		downbtn.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				if (CanbusService.mCanbusUser == 6014003)
				{
					Bagoo_Haval_H8(0x11);
				}

			}
		});
		leftbtn.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				if (CanbusService.mCanbusUser == 6014003)
				{
					Bagoo_Haval_H8(0x12);
				}

			}
		});
		rightbtn.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				if (CanbusService.mCanbusUser == 6014003)
				{
					Bagoo_Haval_H8(0x13);
				}

			}
		});

		back_car = (LinearLayout) mBackView.findViewById(R.id.backcar_video);
		mBackView.findViewById(R.id.layout_vedio_tv).setOnClickListener(this);
		mVedioMode = (RelativeLayout) mBackView.findViewById(R.id.vedio_mode_layout);
		mVedioMode.setOnClickListener(this);
		mOneRb = (RadioButton) mBackView.findViewById(R.id.one_rb);
		mTwoRb = (RadioButton) mBackView.findViewById(R.id.two_rb);
		mThreeRb = (RadioButton) mBackView.findViewById(R.id.three_rb);
		mFourRb = (RadioButton) mBackView.findViewById(R.id.four_rb);
		mFiveRb = (RadioButton) mBackView.findViewById(R.id.five_rb);
		mSixRb = (RadioButton) mBackView.findViewById(R.id.six_rb);
		mSevenRb = (RadioButton) mBackView.findViewById(R.id.seven_rb);
		mBackView.findViewById(R.id.vedio_btnok).setOnClickListener(new OnClickListener()
		{
			int which = 0;
			// Five-byte scratch buffer reused across clicks; only buf[0] is written to the
			// metazone.
			byte[] buf = new byte[5];

			@Override
			public void onClick(View arg0)
			{
				// Later checks overwrite earlier ones, so if several buttons were checked the last
				// one tested (seven) wins. If none of two, four, five, six or seven is checked,
				// which keeps its value from the previous click, starting at 0.
				if (mTwoRb.isChecked())
				{
					which = 0;
				}
				
				if (mFourRb.isChecked())
				{
					which = 1;
				}
				if (mFiveRb.isChecked())
				{
					which = 2;
				}
				if (mSixRb.isChecked())
				{
					which = 3;
				}
				if (mSevenRb.isChecked())
				{
					which = 4;
				}

				// Only a changed selection triggers the reset broadcast and the metazone write;
				// choosing the current mode again just closes the panel.
				if (which != ahdSetflag)
				{
					ahdSetflag = which;
					Intent mIntent = new Intent("xy.android.backcar.reset");
					mContext.sendBroadcast(mIntent);
					// persist the selected video mode at offset 290 of the reserved metazone
					AtcMetazone.readreserved(metabuf, metabuf.length);
					bufRead[290] = (byte) which;
					buf[0] = bufRead[290];
					AtcMetazone.writereserved_offset(buf, 290, 1);
					AtcMetazone.flush(true);

				}
				mVedioMode.setVisibility(View.GONE);
			}
		});
		mBackView.findViewById(R.id.vedio_btncancel).setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				mVedioMode.setVisibility(View.GONE);
			}
		});
		BackColorSetInit();
	}

	private int[] XbsBtnCmd;

	private void sendTouchCmd(int cmd, int pos)
	{
		// Byte 0 holds the count of bytes that follow, e.g. 4 for the five-byte frames and 6 for
		// the seven-byte ones. The rest of the 20-byte buffer stays zero.
		byte[] send = new byte[20];
		// Users not listed here send nothing.
		switch (mBackUser)
		{
			case 1002002:
			case 1002005:
			case 2002001:
			case 4002002:
			case 5002002:
			case 5002003:
			case 5002004:
			case 21002001:
				send[0] = 4;
				send[1] = -125;
				send[2] = 2;
				send[3] = 33;
				send[4] = (byte) cmd;
				ToolClass.sendDataToCan(mContext, send);
				break;
			case 1004009:
				send[0] = 4;
				send[1] = -57;
				send[2] = 2;
				send[3] = (byte) cmd;
				send[4] = (byte) pos;
				ToolClass.sendDataToCan(mContext, send);
				break;
			case 1011009:
			case 1011017:
			case 1011018:
			case 1011025:
			case 7019001:
				send[0] = 6;
				send[1] = -55;
				send[2] = 4;
				send[3] = (byte) cmd;
				send[4] = (byte) pos;
				send[5] = 0;
				send[6] = 0;
				ToolClass.sendDataToCan(mContext, send);
				break;
			case 3002001:
			case 3002002:
			case 3002003:
				// Remaps the shared command codes for this protocol, e.g. cmd 2 is sent as 1, 7 as
				// 3 and 3 as 4; any other value passes through unchanged.
				if (cmd == 2)
				{
					cmd = 1;
				}
				else if (cmd == 7)
				{
					cmd = 3;
				}
				else if (cmd == 3)
				{
					cmd = 4;
				}
				// press followed by release
				send[0] = 7;
				send[1] = 90;
				send[2] = -91;
				send[3] = 3;
				send[4] = -6;
				send[5] = -1;
				send[6] = (byte) cmd;
				send[7] = 1;
				ToolClass.sendBroadcastsHiworld(mContext, send);
				send[0] = 7;
				send[1] = 90;
				send[2] = -91;
				send[3] = 3;
				send[4] = -6;
				send[5] = -1;
				send[6] = (byte) cmd;
				send[7] = 0;
				ToolClass.sendBroadcastsHiworld(mContext, send);
				break;
			case 4002003:
			case 4002004:
				send[0] = 4;
				send[1] = -125;
				send[2] = 2;
				send[3] = 24;
				// cmd indexes XbsBtnCmd directly, so it must be a valid index into that array or
				// this throws.
				send[4] = (byte) XbsBtnCmd[cmd];
				ToolClass.sendDataToCan(mContext, send);
				break;
			case 5014001:
			case 5014002:
			case 5014003:
				send[0] = 4;
				send[1] = -123;
				send[2] = 2;
				// This protocol's key codes are the shared command plus one, e.g. cmd 0 is sent as
				// 1.
				send[3] = (byte) (cmd + 1);
				ToolClass.sendDataToCan(mContext, send);
				break;
			case 6001001:
			case 6001002:
			case 6001003:
			case 6001008:
			{
				// Only commands 2 and 3 are forwarded for these users; 2 is sent as 4 and 3 as 3,
				// and every other command is dropped.
				if (cmd == 2 || cmd == 3)
				{
					int i = cmd;
					if (cmd == 2)
					{
						i = 4;
					}
					send[0] = 4;
					send[1] = -125;
					send[2] = 2;
					send[3] = 33;
					send[4] = (byte) i;
					ToolClass.sendDataToCan(mContext, send);
				}
			}
				break;
		}
	}
}
