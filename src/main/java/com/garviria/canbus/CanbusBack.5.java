package com.garviria.canbus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.autochips.metazone.AtcMetazone;

public class CanbusBack implements OnClickListener {

    private View mBackView;

    private static Context mContext;
    private static int bcstype_check_temphd = 0;

    private RelativeLayout mMoreColor, mMoreColorhd;
    private CheckBox mCheckBoxhd;
    private ImageView img_morecolor;
    private RelativeLayout layout_morecolor;
    private Button layout_morecolorhd;

    private FrameLayout colorsetLayout;// 影像设置布局允许控件点击

    private TextView contrast_textview;// 对比度
    private TextView brightness_textview;// 亮度
    private TextView saturation_textview;// 饱和度
    private TextView brightness_textview_2;// 亮度2
    private TextView contrast_textviewhd;// 对比度hd
    private TextView brightness_textviewhd;// 亮度hd
    private TextView saturation_textviewhd;// 饱和度hd

    // 车灯
    private TextView contrast_textview_lamp;// 对比度
    private TextView brightness_textview_lamp;// 亮度
    private TextView saturation_textview_lamp;// 饱和度
    private TextView brightness_textview_lamp_2;// 亮度2
    private TextView contrast_textview_lamphd;// 对比度
    private TextView brightness_textview_lamphd;// 亮度
    private TextView saturation_textview_lamphd;// 饱和度

    private TextView hdtvhd;
    private TextView pqtv;

    private int mBar_contrast_int;// 对比度
    private int mBar_brightness_int;// 亮度
    private int mBar_saturation_int;// 饱和度
    private int mBar_brightness_int_2;// 亮度2
    private SeekBar mBar_contrast;
    private SeekBar mBar_brightness;
    private SeekBar mBar_saturation;
    private SeekBar mBar_brightness_2;

    private int mBar_contrast_inthd;// 对比度
    private int mBar_brightness_inthd;// 亮度
    private int mBar_saturation_inthd;// 饱和度
    private SeekBar mBar_contrasthd;
    private SeekBar mBar_brightnesshd;
    private SeekBar mBar_saturationhd;

    // 车灯
    private int mBar_contrast_int_lamp;// 对比度
    private int mBar_brightness_int_lamp;// 亮度
    private int mBar_saturation_int_lamp;// 饱和度
    private int mBar_brightness_int_lamp_2;// 亮度2
    private SeekBar mBar_contrast_lamp;
    private SeekBar mBar_brightness_lamp;
    private SeekBar mBar_saturation_lamp;
    private SeekBar mBar_brightness_lamp_2;

    private int mBar_contrast_int_lamphd;// 对比度
    private int mBar_brightness_int_lamphd;// 亮度
    private int mBar_saturation_int_lamphd;// 饱和度
    private SeekBar mBar_contrast_lamphd;
    private SeekBar mBar_brightness_lamphd;
    private SeekBar mBar_saturation_lamphd;

    private static int lamp_sta = 0;
    private ProgressBar[] mProgressBar;
    private int[] progress_id;
    private ImageView[] mImageView;
    private int[] img_id;
    private TextView[] mTextView;
    private int[] tv_id;
    private int backcar_skycolor1, backcar_skycolor2, backcar_grasscolor1,
            backcar_grasscolor2, backcar_skincolor1, backcar_skincolor2;

    private ProgressBar[] mProgressBarhd;
    private int[] progress_idhd;
    private ImageView[] mImageViewhd;
    private int[] img_idhd;
    private TextView[] mTextViewhd;
    private int[] tv_idhd;
    private int backcar_skycolor1hd, backcar_skycolor2hd, backcar_grasscolor1hd,
            backcar_grasscolor2hd, backcar_skincolor1hd, backcar_skincolor2hd;
    private int backcar_contrasthd, backcar_brightnesshd, backcar_saturationhd;

    private byte[] bufRead;
    private byte[] metabuf;

    private RelativeLayout mVedioModehd;
    private TextView vedioTv;
    private LinearLayout dibubbthd;
    private LinearLayout dibubbtpq;

    private int ahdSetflag;

    private RadioButton mFourRb, mFiveRb, mSixRb, mSevenRb, mTwoRb;
    private String vedioStr[];// 视频模式
    private LinearLayout mRelativeOnehd;
    private LinearLayout mRelativeTwohd;
    private LinearLayout mRelativeOnepq;
    private LinearLayout mRelativeTwopq;
    private int flaghd;
    private Button lamp_openhd, lamp_closehd;
    private int flagpq;
    private Button lamp_open, lamp_close;

    private LinearLayout pqdingbubt;
    private LinearLayout gqdingbubt;
    private LinearLayout zongtibtn;
    private LinearLayout lllh8;
    private boolean setColor_flag;

    private int mBackcarSource;

    @SuppressLint("HandlerLeak")
    private Handler mseekHandler;

    @SuppressLint("HandlerLeak")
    private Handler mseekHandlerhd;

    // 影像设置初始化
    private void BackColorSetInit() {

        // Called once while the back view is being set up. mImageView, mProgressBar, mTextView and
        // their hd twins must already be allocated, at least as long as img_id, progress_id, tv_id
        // and their hd twins, or the lookup loops below throw.
        colorsetLayout = (FrameLayout) mBackView.findViewById(R.id.colorsetLayout);
        // A clickable, focusable root takes every touch that lands on the colour panel, so taps on
        // its empty areas do not reach the views behind it.
        colorsetLayout.setClickable(true);
        colorsetLayout.setFocusable(true);
        colorsetLayout.setFocusableInTouchMode(true);
        contrast_textview = (TextView) colorsetLayout.findViewById(R.id.contrast_textview);
        brightness_textview = (TextView) colorsetLayout.findViewById(R.id.brightness_textview);
        saturation_textview = (TextView) colorsetLayout.findViewById(R.id.saturation_textview);

        brightness_textview_2 = (TextView) colorsetLayout.findViewById(R.id.brightness_textview_2);

        // 车灯色调
        contrast_textview_lamp = (TextView) colorsetLayout.findViewById(R.id.contrast_textview_lamp);
        brightness_textview_lamp = (TextView) colorsetLayout.findViewById(R.id.brightness_textview_lamp);
        saturation_textview_lamp = (TextView) colorsetLayout.findViewById(R.id.saturation_textview_lamp);
        brightness_textview_lamp_2 = (TextView) colorsetLayout.findViewById(R.id.brightness_textview_lamp_2);

        mBar_contrast = (SeekBar) colorsetLayout.findViewById(R.id.contrast_seekbar);
        mBar_brightness = (SeekBar) colorsetLayout.findViewById(R.id.brightness_seekbar);

        mBar_brightness_2 = (SeekBar) colorsetLayout.findViewById(R.id.brightness_seekbar_2);
        mBar_saturation = (SeekBar) colorsetLayout.findViewById(R.id.saturation_seekbar);

        mBar_contrast_lamp = (SeekBar) colorsetLayout.findViewById(R.id.contrast_seekbar_lamp);
        mBar_brightness_lamp = (SeekBar) colorsetLayout.findViewById(R.id.brightness_seekbar_lamp);
        mBar_brightness_lamp_2 = (SeekBar) colorsetLayout.findViewById(R.id.brightness_seekbar_lamp_2);
        mBar_saturation_lamp = (SeekBar) colorsetLayout.findViewById(R.id.saturation_seekbar_lamp);
        // 车灯
        mRelativeOnepq = (LinearLayout) colorsetLayout.findViewById(R.id.relative_onepq);
        // The close and open buttons switch the standard colour panel between two groups of
        // sliders, relative_onepq and relative_twopq. flagpq records which group is showing.
        lamp_close = (Button) colorsetLayout.findViewById(R.id.btn_1);
        lamp_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // flagpq is set before the message is posted, so whatever reads it while handling
                // the message sees the group just selected.
                flagpq = 0;
                mRelativeOnepq.setVisibility(View.VISIBLE);
                mRelativeTwopq.setVisibility(View.GONE);
                lamp_open.setBackgroundResource(R.drawable.kaiqi_anjian_n);
                lamp_close.setBackgroundResource(R.drawable.xiaodeng_anjian_d);
                // This posts an empty message whose what is lamp_sta; the handler decides what it
                // does.
                mseekHandler.sendEmptyMessage(lamp_sta);
            }
        });
        mRelativeTwopq = (LinearLayout) colorsetLayout.findViewById(R.id.relative_twopq);
        lamp_open = (Button) colorsetLayout.findViewById(R.id.btn_2);
        lamp_open.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // This mirrors the close button: group two is shown, group one hidden, and the
                // button backgrounds swap.
                flagpq = 1;
                mRelativeOnepq.setVisibility(View.GONE);
                mRelativeTwopq.setVisibility(View.VISIBLE);
                lamp_open.setBackgroundResource(R.drawable.kaiqi_anjian_d);
                lamp_close.setBackgroundResource(R.drawable.xiaodeng_anjian_n);
                mseekHandler.sendEmptyMessage(lamp_sta);

            }
        });


        // 初始值按钮
        colorsetLayout.findViewById(R.id.btn_initial_value).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This resets the standard panel, then applies fixed defaults to the six tone
                // bars. Each bar is updated in the same order: progress bar, label, native setter.
                // Index 0 to 5 is sky H, sky S, grass H, grass S, skin H, skin S.
                setDefaultDisp();

                backcar_skycolor1 = 12;
                mProgressBar[0].setProgress(backcar_skycolor1);
                mTextView[0].setText("" + backcar_skycolor1);
                CanbusService.mMiraVisionJni.nativeSetSkyToneHIndex(backcar_skycolor1);

                backcar_skycolor2 = 6;
                mProgressBar[1].setProgress(backcar_skycolor2);
                mTextView[1].setText("" + backcar_skycolor2);
                CanbusService.mMiraVisionJni.nativeSetSkyToneSIndex(backcar_skycolor2);

                backcar_grasscolor1 = 12;
                mProgressBar[2].setProgress(backcar_grasscolor1);
                mTextView[2].setText("" + backcar_grasscolor1);
                CanbusService.mMiraVisionJni.nativeSetGrassToneHIndex(backcar_grasscolor1);

                backcar_grasscolor2 = 6;
                mProgressBar[3].setProgress(backcar_grasscolor2);
                mTextView[3].setText("" + backcar_grasscolor2);
                CanbusService.mMiraVisionJni.nativeSetGrassToneSIndex(backcar_grasscolor2);

                backcar_skincolor1 = 9;
                mProgressBar[4].setProgress(backcar_skincolor1);
                mTextView[4].setText("" + backcar_skincolor1);
                CanbusService.mMiraVisionJni.nativeSetSkinToneHIndex(backcar_skincolor1);

                backcar_skincolor2 = 2;
                mProgressBar[5].setProgress(backcar_skincolor2);
                mTextView[5].setText("" + backcar_skincolor2);
                CanbusService.mMiraVisionJni.nativeSetSkinToneSIndex(backcar_skincolor2);

                // The defaults are written only after all six native calls, so the stored values
                // match what was applied.
                more_color_writeMetaZone();
            }
        });

        // 添加色彩调节
        mBar_contrast.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                // Progress 0 is raised to 1, so the label and every value sent are never below 1.
                mBar_contrast_int = arg0.getProgress();
                if (mBar_contrast_int == 0) {
                    mBar_contrast_int = 1;
                }
                contrast_textview.setText("" + mBar_contrast_int);

                // While setColor_flag is set, moving the bar from code only updates the label and
                // pushes nothing to the video path.
                if(!setColor_flag) {
                    // Source 1 takes the raw progress through the MiraVision JNI. Any other source
                    // gets half of it through sendColorMessage. For example, progress 100 sends
                    // 50, and progress 1 sends 0 because of integer division.
                    if (mBackcarSource == 1) {
                        CanbusService.mMiraVisionJni.setContrastIndex(mBar_contrast_int);
                    } else {
                        sendColorMessage(17, mBar_contrast_int / 2);
                    }
                }
            }
        });

        // 车灯
        mBar_contrast_lamp.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                // This is the same contrast handling as the first group, for the slider in the
                // second group.
                mBar_contrast_int_lamp = arg0.getProgress();
                if (mBar_contrast_int_lamp == 0) {
                    mBar_contrast_int_lamp = 1;
                }
                contrast_textview_lamp.setText("" + mBar_contrast_int_lamp);

                if(!setColor_flag) {
                    if (mBackcarSource == 1) {
                        CanbusService.mMiraVisionJni.setContrastIndex(mBar_contrast_int_lamp);
                    } else {
                        sendColorMessage(17, mBar_contrast_int_lamp / 2);
                    }
                }
            }
        });

        mBar_brightness.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                // The 0 to 1 clamp also applies here, before the brightness offset below.
                mBar_brightness_int = arg0.getProgress();
                if (mBar_brightness_int == 0) {
                    mBar_brightness_int = 1;
                }
                brightness_textview.setText("" + mBar_brightness_int);

                if(!setColor_flag) {
                    if (mBackcarSource == 1) {
                        CanbusService.mMiraVisionJni.setPicBrightnessIndex(mBar_brightness_int);
                    } else {
                        // Brightness is halved and shifted down by 64. Progress 128 sends 0,
                        // progress 255 sends 63, and the clamped minimum 1 sends -64.
                        sendColorMessage(16, mBar_brightness_int / 2 - 64);
                    }
                }
            }
        });

        // 车灯
        mBar_brightness_lamp.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                // This is the same brightness mapping as the first group: halved, minus 64.
                mBar_brightness_int_lamp = arg0.getProgress();
                if (mBar_brightness_int_lamp == 0) {
                    mBar_brightness_int_lamp = 1;
                }
                brightness_textview_lamp.setText("" + mBar_brightness_int_lamp);

                if(!setColor_flag) {
                    if (mBackcarSource == 1) {
                        CanbusService.mMiraVisionJni.setPicBrightnessIndex(mBar_brightness_int_lamp);
                    } else {
                        sendColorMessage(16, mBar_brightness_int_lamp / 2 - 64);
                    }
                }
            }
        });
        mBar_brightness_2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                // The second brightness bar has no message path. It only reaches the hardware when
                // mBackcarSource is 1, through setBrightness2_Color.
                mBar_brightness_int_2 = arg0.getProgress();
                if (mBar_brightness_int_2 == 0) {
                    mBar_brightness_int_2 = 1;
                }

                brightness_textview_2.setText("" + mBar_brightness_int_2);

                // 只在 mBackcarSource == 1 时生效
                if (!setColor_flag && mBackcarSource == 1) {
                    setBrightness2_Color(mBar_brightness_int_2);
                }
            }
        });
        mBar_brightness_lamp_2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                // This is the second-group copy of brightness 2, also limited to source 1.
                mBar_brightness_int_lamp_2 = arg0.getProgress();
                if (mBar_brightness_int_lamp_2 == 0) {
                    mBar_brightness_int_lamp_2 = 1;
                }

                brightness_textview_lamp_2.setText("" + mBar_brightness_int_lamp_2);

                if (!setColor_flag && mBackcarSource == 1) {
                    setBrightness2_Color(mBar_brightness_int_lamp_2);
                }
            }
        });
        mBar_saturation.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                // Saturation is halved for the message path, like contrast. Progress 200 sends 50
                // through message id 18.
                mBar_saturation_int = arg0.getProgress();
                if (mBar_saturation_int == 0) {
                    mBar_saturation_int = 1;
                }
                saturation_textview.setText("" + mBar_saturation_int);

                if(!setColor_flag) {
                    if (mBackcarSource == 1) {
                        CanbusService.mMiraVisionJni.setSaturationIndex(mBar_saturation_int);
                    } else {
                        sendColorMessage(18, mBar_saturation_int / 2);
                    }
                }
            }
        });
        // 车灯
        mBar_saturation_lamp.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                // This is the second-group copy of saturation: raw for source 1, halved otherwise.
                mBar_saturation_int_lamp = arg0.getProgress();
                if (mBar_saturation_int_lamp == 0) {
                    mBar_saturation_int_lamp = 1;
                }
                saturation_textview_lamp
                        .setText("" + mBar_saturation_int_lamp);

                if(!setColor_flag) {
                    if (mBackcarSource == 1) {
                        CanbusService.mMiraVisionJni.setSaturationIndex(mBar_saturation_int_lamp);
                    } else {
                        sendColorMessage(18, mBar_saturation_int_lamp / 2);
                    }
                }
            }
        });
        // mMoreColor and img_morecolor are looked up again further down with the same ids and the
        // same listener.
        mMoreColor = (RelativeLayout) mBackView.findViewById(R.id.more_color);
        mMoreColor.setOnClickListener(this);
        img_morecolor = (ImageView) mBackView.findViewById(R.id.img_morecolor);

        dibubbthd = (LinearLayout) mBackView.findViewById(R.id.dibubbthd);
        dibubbtpq = (LinearLayout) mBackView.findViewById(R.id.dibubbtpq);
        zongtibtn = (LinearLayout) mBackView.findViewById(R.id.zongtibtn);
        lllh8 = (LinearLayout) mBackView.findViewById(R.id.lllh8);
        hdtvhd = (TextView) mBackView.findViewById(R.id.hdtvhd);
        pqtv = (TextView) mBackView.findViewById(R.id.pqtv);
        pqdingbubt = (LinearLayout) mBackView.findViewById(R.id.pqdingbubt);
        gqdingbubt = (LinearLayout) mBackView.findViewById(R.id.gqdingbubt);
        contrast_textviewhd = (TextView) colorsetLayout
                .findViewById(R.id.contrast_textviewhd);
        brightness_textviewhd = (TextView) colorsetLayout
                .findViewById(R.id.brightness_textviewhd);
        saturation_textviewhd = (TextView) colorsetLayout
                .findViewById(R.id.saturation_textviewhd);
        contrast_textview_lamphd = (TextView) colorsetLayout
                .findViewById(R.id.contrast_textview_lamphd);
        brightness_textview_lamphd = (TextView) colorsetLayout
                .findViewById(R.id.brightness_textview_lamphd);
        saturation_textview_lamphd = (TextView) colorsetLayout
                .findViewById(R.id.saturation_textview_lamphd);

        mBar_contrasthd = (SeekBar) colorsetLayout
                .findViewById(R.id.contrast_seekbarhd);
        mBar_brightnesshd = (SeekBar) colorsetLayout
                .findViewById(R.id.brightness_seekbarhd);
        mBar_saturationhd = (SeekBar) colorsetLayout
                .findViewById(R.id.saturation_seekbarhd);

        mBar_contrast_lamphd = (SeekBar) colorsetLayout
                .findViewById(R.id.contrast_seekbar_lamphd);
        mBar_brightness_lamphd = (SeekBar) colorsetLayout
                .findViewById(R.id.brightness_seekbar_lamphd);
        mBar_saturation_lamphd = (SeekBar) colorsetLayout
                .findViewById(R.id.saturation_seekbar_lamphd);

        mRelativeOnehd = (LinearLayout) colorsetLayout
                .findViewById(R.id.relative_onehd);
        // These are the hd counterparts of btn_1 and btn_2. They drive flaghd and post through
        // mseekHandlerhd, using the same lamp_sta message.
        lamp_closehd = (Button) colorsetLayout.findViewById(R.id.btn_1hd);
        lamp_closehd.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                flaghd = 0;
                mRelativeOnehd.setVisibility(View.VISIBLE);
                mRelativeTwohd.setVisibility(View.GONE);
                lamp_openhd
                        .setBackgroundResource(R.drawable.kaiqi_anjian_n);
                lamp_closehd
                        .setBackgroundResource(R.drawable.xiaodeng_anjian_d);
                mseekHandlerhd.sendEmptyMessage(lamp_sta);

            }
        });
        mRelativeTwohd = (LinearLayout) colorsetLayout
                .findViewById(R.id.relative_twohd);
        lamp_openhd = (Button) colorsetLayout.findViewById(R.id.btn_2hd);
        lamp_openhd.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                flaghd = 1;
                mRelativeOnehd.setVisibility(View.GONE);
                mRelativeTwohd.setVisibility(View.VISIBLE);
                lamp_openhd
                        .setBackgroundResource(R.drawable.kaiqi_anjian_d);
                lamp_closehd
                        .setBackgroundResource(R.drawable.xiaodeng_anjian_n);
                mseekHandlerhd.sendEmptyMessage(lamp_sta);

            }
        });

        colorsetLayout.findViewById(R.id.btn_initial_valuehd).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // This first resets the hd bars. The values applied afterwards come either from
                // the saved bytes or from fixed defaults.
                setDefaultDisphd();// 设置进度条

                // 保存的值中有 0 时使用默认值
                if (bufRead[785] == 0 || bufRead[786] == 0 || bufRead[787] == 0 ||
                        bufRead[788] == 0 || bufRead[789] == 0 || bufRead[790] == 0 || bufRead[791] == 0 ||
                        bufRead[792] == 0 || bufRead[793] == 0)
                {
                    // If any one of the nine saved bytes is 0, the saved set is treated as not
                    // stored and all nine defaults are used together. The saved and default values
                    // are never mixed.
                    backcar_skycolor1hd = 12;// 天空色度
                    backcar_skycolor2hd = 6;// 天空饱和度
                    backcar_grasscolor1hd = 12;// 草地色度
                    backcar_grasscolor2hd = 8;// 草地饱和度
                    backcar_skincolor1hd = 9;// 肤色色度
                    backcar_skincolor2hd = 10;// 肤色饱和度
                    backcar_contrasthd = 9;// 对比度
                    backcar_brightnesshd = 1;// 亮度
                    backcar_saturationhd = 4;// 饱和度
                }
                else
                {
                    // Masking with 0xff reads each byte as unsigned, 0 to 255. A stored byte of
                    // -56 becomes 200, not a negative progress. bufRead must hold at least 794
                    // bytes.
                    backcar_skycolor1hd = bufRead[785]&0xff;// 天空色度
                    backcar_skycolor2hd = bufRead[786]&0xff;// 天空饱和度
                    backcar_grasscolor1hd = bufRead[787]&0xff;// 草地色度
                    backcar_grasscolor2hd = bufRead[788]&0xff;// 草地饱和度
                    backcar_skincolor1hd = bufRead[789]&0xff;// 肤色色度
                    backcar_skincolor2hd = bufRead[790]&0xff;// 肤色饱和度
                    backcar_contrasthd = bufRead[791]&0xff;// 对比度
                    backcar_brightnesshd = bufRead[792]&0xff;// 亮度
                    backcar_saturationhd = bufRead[793]&0xff;// 饱和度
                }

                // hd index order is 0 to 5 for the sky, grass and skin tones, 6 for contrast, 7
                // for brightness and 8 for saturation. The progress, label and id arrays must
                // follow this order.
                mProgressBarhd[0].setProgress(backcar_skycolor1hd);
                mTextViewhd[0].setText("" + backcar_skycolor1hd);
                CanbusService.mMiraVisionJni.nativeSetSkyToneHIndex(backcar_skycolor1hd);

                mProgressBarhd[1].setProgress(backcar_skycolor2hd);
                mTextViewhd[1].setText("" + backcar_skycolor2hd);
                CanbusService.mMiraVisionJni.nativeSetSkyToneSIndex(backcar_skycolor2hd);

                mProgressBarhd[2].setProgress(backcar_grasscolor1hd);
                mTextViewhd[2].setText("" + backcar_grasscolor1hd);
                CanbusService.mMiraVisionJni.nativeSetGrassToneHIndex(backcar_grasscolor1hd);

                mProgressBarhd[3].setProgress(backcar_grasscolor2hd);
                mTextViewhd[3].setText("" + backcar_grasscolor2hd);
                CanbusService.mMiraVisionJni.nativeSetGrassToneSIndex(backcar_grasscolor2hd);

                mProgressBarhd[4].setProgress(backcar_skincolor1hd);
                mTextViewhd[4].setText("" + backcar_skincolor1hd);
                CanbusService.mMiraVisionJni.nativeSetSkinToneHIndex(backcar_skincolor1hd);

                mProgressBarhd[5].setProgress(backcar_skincolor2hd);
                mTextViewhd[5].setText("" + backcar_skincolor2hd);
                CanbusService.mMiraVisionJni.nativeSetSkinToneSIndex(backcar_skincolor2hd);

                mProgressBarhd[6].setProgress(backcar_contrasthd);
                mTextViewhd[6].setText("" + backcar_contrasthd);
                // The hd defaults always go through the MiraVision setters, whatever
                // mBackcarSource is.
                CanbusService.mMiraVisionJni.setContrastIndex(backcar_contrasthd);

                mProgressBarhd[7].setProgress(backcar_brightnesshd);
                mTextViewhd[7].setText("" + backcar_brightnesshd);
                CanbusService.mMiraVisionJni.setPicBrightnessIndex(backcar_brightnesshd);

                mProgressBarhd[8].setProgress(backcar_saturationhd);
                mTextViewhd[8].setText("" + backcar_saturationhd);
                CanbusService.mMiraVisionJni.setSaturationIndex(backcar_saturationhd);
                // The values are saved only after all nine have been applied.
                more_color_writeMetaZonehd();
            }
        });
        // bcstype_check_temphd is static, so the checkbox state outlives this instance. The
        // checked state sends 21 on channel 1, and the unchecked state sends 20.
        mCheckBoxhd = (CheckBox) mBackView.findViewById(R.id.checkBoxhd);
        mCheckBoxhd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (mCheckBoxhd.isChecked()) {
                    bcstype_check_temphd = 1;
                    send_jni_server(1, 21);
                } else {
                    bcstype_check_temphd = 0;
                    send_jni_server(1, 20);
                }
            }
        });
        mBar_contrasthd.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                // The hd sliders send the clamped progress unchanged, with no halving or offset,
                // and do not check setColor_flag or mBackcarSource. Contrast goes on channel 12,
                // brightness on 9 and saturation on 10.
                mBar_contrast_inthd = arg0.getProgress();
                if (mBar_contrast_inthd == 0) {
                    mBar_contrast_inthd = 1;
                }
                contrast_textviewhd.setText("" + mBar_contrast_inthd);
                send_jni_server(12,
                        mBar_contrast_inthd);
            }
        });
        mBar_contrast_lamphd.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                // The second hd group shares channel 12 with the first, so the last slider moved
                // decides the value.
                mBar_contrast_int_lamphd = arg0.getProgress();
                if (mBar_contrast_int_lamphd == 0) {
                    mBar_contrast_int_lamphd = 1;
                }
                contrast_textview_lamphd.setText("" + mBar_contrast_int_lamphd);
                send_jni_server(12,
                        mBar_contrast_int_lamphd);
            }
        });
        mBar_brightnesshd.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {

                mBar_brightness_inthd = arg0.getProgress();
                if (mBar_brightness_inthd == 0) {
                    mBar_brightness_inthd = 1;
                }
                brightness_textviewhd.setText("" + mBar_brightness_inthd);
                send_jni_server(9,
                        mBar_brightness_inthd);
            }
        });
        mBar_brightness_lamphd.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                mBar_brightness_int_lamphd = arg0.getProgress();
                if (mBar_brightness_int_lamphd == 0) {
                    mBar_brightness_int_lamphd = 1;
                }
                brightness_textview_lamphd
                        .setText("" + mBar_brightness_int_lamphd);
                send_jni_server(9,
                        mBar_brightness_int_lamphd);

            }
        });
        mBar_saturationhd.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                mBar_saturation_inthd = arg0.getProgress();
                if (mBar_saturation_inthd == 0) {
                    mBar_saturation_inthd = 1;
                }
                saturation_textviewhd.setText("" + mBar_saturation_inthd);
                send_jni_server(10,
                        mBar_saturation_inthd);

            }
        });
        mBar_saturation_lamphd.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                mBar_saturation_int_lamphd = arg0.getProgress();
                if (mBar_saturation_int_lamphd == 0) {
                    mBar_saturation_int_lamphd = 1;
                }
                saturation_textview_lamphd
                        .setText("" + mBar_saturation_int_lamphd);
                send_jni_server(10,
                        mBar_saturation_int_lamphd);
            }
        });



        // Every image, progress bar and label in both tone panels routes its clicks to this
        // class's onClick.
        for (int i = 0; i < img_id.length; i++) {
            mImageView[i] = (ImageView) mBackView.findViewById(img_id[i]);
            mImageView[i].setOnClickListener(this);
        }

        for (int i = 0; i < progress_id.length; i++) {
            mProgressBar[i] = (ProgressBar) mBackView
                    .findViewById(progress_id[i]);
            mProgressBar[i].setOnClickListener(this);
        }

        for (int i = 0; i < tv_id.length; i++) {
            mTextView[i] = (TextView) mBackView.findViewById(tv_id[i]);
            mTextView[i].setOnClickListener(this);
        }

        for (int i = 0; i < img_idhd.length; i++) {
            mImageViewhd[i] = (ImageView) mBackView.findViewById(img_idhd[i]);
            mImageViewhd[i].setOnClickListener(this);
        }

        for (int i = 0; i < progress_idhd.length; i++) {
            mProgressBarhd[i] = (ProgressBar) mBackView
                    .findViewById(progress_idhd[i]);
            mProgressBarhd[i].setOnClickListener(this);
        }

        for (int i = 0; i < tv_idhd.length; i++) {
            mTextViewhd[i] = (TextView) mBackView.findViewById(tv_idhd[i]);
            mTextViewhd[i].setOnClickListener(this);
        }

        // 菜单图像
        mBackView.findViewById(R.id.more_color_ok).setOnClickListener(this);
        mBackView.findViewById(R.id.more_color_cancel).setOnClickListener(this);
        mBackView.findViewById(R.id.more_color_okhd).setOnClickListener(this);
        mBackView.findViewById(R.id.more_color_cancelhd).setOnClickListener(
                this);

        mVedioModehd = (RelativeLayout) mBackView
                .findViewById(R.id.vedio_mode_layout);
        mVedioModehd.setOnClickListener(this);

        mMoreColor = (RelativeLayout) mBackView.findViewById(R.id.more_color);
        mMoreColor.setOnClickListener(this);
        img_morecolor = (ImageView) mBackView.findViewById(R.id.img_morecolor);

        // mMoreColorhd is the hd tone panel. Each opener hides the other panels, so only one is
        // visible at a time.
        mMoreColorhd = (RelativeLayout) mBackView
                .findViewById(R.id.more_color_hd);
        mMoreColorhd.setOnClickListener(this);
        layout_morecolor = (RelativeLayout) mBackView.findViewById(R.id.layout_morecolor);
        layout_morecolor.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
                // Saved values are read before the panel is toggled, so it opens with the stored
                // settings.
                more_color_readMetaZone();
                // The toggle only switches between VISIBLE and INVISIBLE. If the panel is GONE,
                // for example after the video-mode button hid it, this click does not show it.
                if (mMoreColor.getVisibility() == View.VISIBLE) {
                    img_morecolor.setBackgroundResource(R.drawable.xuanqu2);
                    mMoreColor.setVisibility(View.INVISIBLE);
                } else if (mMoreColor.getVisibility() == View.INVISIBLE) {
                    img_morecolor.setBackgroundResource(R.drawable.xuanqu1);
                    mMoreColor.setVisibility(View.VISIBLE);
                }
                if (mVedioModehd.getVisibility() == View.VISIBLE) {
                    mVedioModehd.setVisibility(View.INVISIBLE);
                }
                if (mMoreColorhd.getVisibility() == View.VISIBLE) {

                    mMoreColorhd.setVisibility(View.INVISIBLE);

                }
            }
        });

        layout_morecolorhd = (Button) mBackView
                .findViewById(R.id.layout_morecolorhd);
        layout_morecolorhd.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
                // This is the hd panel toggle. It reads the hd values first and has the same
                // VISIBLE and INVISIBLE limit.
                more_color_readMetaZonehd();
                if (mMoreColorhd.getVisibility() == View.VISIBLE) {
                    mMoreColorhd.setVisibility(View.INVISIBLE);
                } else if (mMoreColorhd.getVisibility() == View.INVISIBLE) {
                    mMoreColorhd.setVisibility(View.VISIBLE);
                }
                if (mVedioModehd.getVisibility() == View.VISIBLE) {
                    mVedioModehd.setVisibility(View.INVISIBLE);
                }
                if (mMoreColor.getVisibility() == View.VISIBLE) {
                    mMoreColor.setVisibility(View.INVISIBLE);
                }
            }
        });

        // vedioStr holds the labels for the video clarity list, loaded once from resources.
        vedioStr = mContext.getResources().getStringArray(R.array.video_clarity_list1);

        vedioTv = (TextView) mBackView.findViewById(R.id.vedio_tv);
        mBackView.findViewById(R.id.vedio_mode_img).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                AtcMetazone.readreserved(metabuf, metabuf.length);
                // The mode byte at bufRead index 290 picks a radio button. 0 selects the
                // two-button, 1 to 4 select the four to seven buttons, and any other value leaves
                // the current selection unchanged.
                ahdSetflag = bufRead[290] & 0xFF;
                switch (ahdSetflag) {
                    case 0:
                        mTwoRb.setChecked(true);
                        break;
                    case 1:
                        mFourRb.setChecked(true);
                        break;
                    case 2:
                        mFiveRb.setChecked(true);
                        break;
                    case 3:
                        mSixRb.setChecked(true);
                        break;
                    case 4:
                        mSevenRb.setChecked(true);
                        break;
                }
                // The two-button mode reloads the saved back settings and shows the standard (pq)
                // groups and bars in place of the hd ones.
                if (mTwoRb.isChecked()) {
                    readMetazone_Back();
                    initMetazone();
                    mRelativeOnehd.setVisibility(View.GONE);
                    mRelativeOnepq.setVisibility(View.VISIBLE);
                    dibubbtpq.setVisibility(View.VISIBLE);
                    dibubbthd.setVisibility(View.GONE);
                    pqdingbubt.setVisibility(View.VISIBLE);
                    gqdingbubt.setVisibility(View.GONE);
                }

                // Modes 1 to 4 show the hd groups and bars and hide the pq ones. This is checked
                // after the two-button case, so it wins if both are checked.
                if (mFourRb.isChecked() || mFiveRb.isChecked()
                        || mSixRb.isChecked() || mSevenRb.isChecked()) {
                    mRelativeOnehd.setVisibility(View.VISIBLE);
                    mRelativeOnepq.setVisibility(View.GONE);
                    dibubbtpq.setVisibility(View.GONE);
                    dibubbthd.setVisibility(View.VISIBLE);
                    pqdingbubt.setVisibility(View.GONE);
                    gqdingbubt.setVisibility(View.VISIBLE);
                }
                // The mode panel toggles between VISIBLE and GONE, and opening or closing it hides
                // both colour panels.
                if (mVedioModehd.getVisibility() == View.VISIBLE) {
                    mVedioModehd.setVisibility(View.GONE);
                } else {
                    mVedioModehd.setVisibility(View.VISIBLE);
                }
                if (mMoreColor.getVisibility() == View.VISIBLE) {
                    mMoreColor.setVisibility(View.GONE);
                }
                if (mMoreColorhd.getVisibility() == View.VISIBLE) {
                    mMoreColorhd.setVisibility(View.GONE);
                }

            }
        });

        mBackView.findViewById(R.id.vedio_mode_imghd).setOnClickListener(
                new OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        // The hd mode button repeats the same mode selection. Here the pq branch
                        // does not reload back settings, and the hd branch re-reads bufRead.
                        AtcMetazone.readreserved(metabuf, metabuf.length);
                        ahdSetflag = bufRead[290] & 0xFF;
                        switch (ahdSetflag) {
                            case 0:
                                mTwoRb.setChecked(true);
                                break;
                            case 1:
                                mFourRb.setChecked(true);
                                break;
                            case 2:
                                mFiveRb.setChecked(true);
                                break;
                            case 3:
                                mSixRb.setChecked(true);
                                break;
                            case 4:
                                mSevenRb.setChecked(true);
                                break;
                        }
                        if (mTwoRb.isChecked()) {

                            mRelativeOnehd.setVisibility(View.GONE);
                            mRelativeOnepq.setVisibility(View.VISIBLE);
                            dibubbtpq.setVisibility(View.VISIBLE);
                            dibubbthd.setVisibility(View.GONE);
                            pqdingbubt.setVisibility(View.VISIBLE);
                            gqdingbubt.setVisibility(View.GONE);
                        }

                        if (mFourRb.isChecked() || mFiveRb.isChecked()
                                || mSixRb.isChecked() || mSevenRb.isChecked()) {
                            mRelativeOnehd.setVisibility(View.VISIBLE);
                            mRelativeOnepq.setVisibility(View.GONE);
                            dibubbtpq.setVisibility(View.GONE);
                            dibubbthd.setVisibility(View.VISIBLE);
                            pqdingbubt.setVisibility(View.GONE);
                            gqdingbubt.setVisibility(View.VISIBLE);
                            // bufRead is refreshed only in the hd modes, after the hd layouts are
                            // shown.
                            AtcMetazone.readreserved(bufRead, bufRead.length);
                        }

                        if (mVedioModehd.getVisibility() == View.VISIBLE) {
                            mVedioModehd.setVisibility(View.GONE);
                        } else {
                            mVedioModehd.setVisibility(View.VISIBLE);
                        }

                        if (mMoreColor.getVisibility() == View.VISIBLE) {
                            mMoreColor.setVisibility(View.GONE);
                        }

                        if (mMoreColorhd.getVisibility() == View.VISIBLE) {
                            mMoreColorhd.setVisibility(View.GONE);
                        }

                    }
                });
    }
}
