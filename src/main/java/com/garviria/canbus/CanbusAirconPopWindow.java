/*
 * Shows a small draggable floating icon in a system-level window above other apps, and lets a tap
 * on it open or close an air-conditioning screen. The constructor reads system settings, attaches
 * a fresh pane, then reInit keeps or removes it according to the "air_pp_set" setting. The shared
 * showPane flag records whether the pane is attached, and it gates touch handling, adding and
 * removal. Dragging moves the window and stores its position in system settings. A tap toggles an
 * activity chosen by mCanbusUser: it starts the activity when that activity's static instance is
 * null and finishes it otherwise.
 */
package com.garviria.canbus;

import android.content.Context;
import android.graphics.PixelFormat;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.garviria.canbus.dasauto.DasautoMagotanAircon;
import com.garviria.canbus.peugeot.PeugeotOriginal;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.toyota.HiworldCrownAircon;

public class CanbusAirconPopWindow extends View {
    private Context mContext;
    private View mAirconPane;
    private WindowManager mWManager;
    private WindowManager.LayoutParams mAirconWParams;
    /**
     * True from addView in creatAirconlPane until closeAirconlPane or hideAirconPane clears it.
     */
    private boolean showPane = false;
    /**
     * Read from the "showeasyview" system setting on each construction, defaulting to 0.
     */
    public static int device_break = 0;
    public static boolean software_reverse_flag = false;
    /**
     * Holds 0xffff until the constructor replaces it with ToolClass.getPvCansetValue();
     * onTouchDown sends any value it does not list to its default branch.
     */
    public static int mCanbusUser = 0xffff;
    private ImageView imgAircon;

    public CanbusAirconPopWindow(Context context) {
        super(context);
        this.mContext = context;
        mWManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        device_break = Settings.System.getInt(context.getContentResolver(), "showeasyview", 0);
        mCanbusUser = ToolClass.getPvCansetValue();
        // The pane is always attached first, so when the setting is off, reInit removes it
        // straight away.
        initTouchViewEvent();
    }

    public void initTouchViewEvent() {
        creatAirconlPane();
        reInit();
    }

    public void reInit() {
        // Read again on every call: 1 shows the pane, and any other value, including an absent
        // setting (default 0), hides it.
        if (Settings.System.getInt(mContext.getContentResolver(), "air_pp_set", 0) == 1) {
            showAirconPane();
        } else {
            hideAirconPane();
        }
    }

    private void showAirconPane() {
        if (mAirconPane != null && !showPane) {
            // The old view is hidden and then replaced, because creatAirconlPane inflates a new
            // view with new layout params, so the icon comes back at x=500, y=0 rather than at its
            // dragged position.
            mAirconPane.setVisibility(View.GONE);
            // Adds a newly inflated view only when no pane is currently attached.
            creatAirconlPane();
            showPane = true;
        }
    }

    private void hideAirconPane() {
        if (mAirconPane != null) {
            mAirconPane.setVisibility(View.INVISIBLE);
            // closeAirconlPane removes the view only while showPane is true, so calling hide twice
            // does not call removeView twice.
            closeAirconlPane();
            showPane = false;
        }
    }

    /**
     * These fields persist between gestures; paramX and paramY keep the window position at the
     * moment of the press.
     */
    private OnTouchListener mAirconTouchListener = new OnTouchListener() {
        int paramX, paramY;
        float lastX, lastY;
        float firstX;

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // While no pane is shown, events are ignored but still consumed, since true is
            // returned.
            if (showPane) {
                final int action = event.getAction();
                final float x = event.getRawX();
                final float y = event.getRawY();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // motionActionDownEvent keeps the press point in lastX and lastY, which the
                        // release compares to tell a tap from a drag.
                        firstX = lastX = x;
                        motionActionDownEvent(x, y);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        motionActionMoveEvent(x, y);
                        break;
                    case MotionEvent.ACTION_UP:
                        // A release without movement counts as a tap
                        if (x == lastX && y == lastY) {
                            onTouchDown(mCanbusUser);
                            motionActionUpEvent(x, y);
                        } else {
                            motionActionUpEvent(x, y);
                        }
                        break;
                }
            }
            return true;
        }

        private void motionActionDownEvent(float x, float y) {
            // Stores the raw screen point of the press, so move deltas are measured in screen
            // coordinates from it.
            lastX = x;
            lastY = y;
            paramX = mAirconWParams.x;
            paramY = mAirconWParams.y;
            imgAircon.setImageResource(R.drawable.aircon_ic);
        }

        private void motionActionMoveEvent(float x, float y) {
            // Deltas are taken from the press point, not the previous move. Example: a press at
            // raw (100,200) with the window at (500,0), then a move to (130,190), gives dx=30 and
            // dy=-10, so the window moves to (530,-10).
            int dx = (int) (x - lastX);
            int dy = (int) (y - lastY);
            mAirconWParams.x = paramX + dx;
            mAirconWParams.y = paramY + dy;
            // Each move stores the position in "quanjing_xpos" and "quanjing_ypos";
            // creatAirconlPane does not read these values back.
            Settings.System.putInt(mContext.getContentResolver(), "quanjing_xpos", mAirconWParams.x);
            Settings.System.putInt(mContext.getContentResolver(), "quanjing_ypos", mAirconWParams.y);
            mWManager.updateViewLayout(mAirconPane, mAirconWParams);

        }

        private void motionActionUpEvent(float x, float y) {
            imgAircon.setImageResource(R.drawable.aircon_ic);
        }
    };

    public void creatAirconlPane() {
        mAirconPane = LayoutInflater.from(mContext).inflate(R.layout.show_airconpp_icon, null);
        mAirconPane.setOnTouchListener(mAirconTouchListener);
        imgAircon = (ImageView) mAirconPane.findViewById(R.id.ic_aircon);

        mAirconWParams = new WindowManager.LayoutParams();
        // This system window type draws above ordinary app windows, so adding it needs the
        // system-alert-window permission.
        mAirconWParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        mAirconWParams.format = PixelFormat.RGBA_8888;
        // Touches outside the icon pass on to the windows behind it, and the icon never takes key
        // focus.
        mAirconWParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // With top-left gravity, x and y are offsets from the top-left screen corner, which the
        // drag arithmetic relies on.
        mAirconWParams.gravity = Gravity.LEFT | Gravity.TOP;
        mAirconWParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mAirconWParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mAirconWParams.x = 500;
        mAirconWParams.y = 0;

        showPane = true;

        mWManager.addView(mAirconPane, mAirconWParams);
        // Sets showPane before addView, so a pane attached here counts as shown from this point.
        mWManager.updateViewLayout(mAirconPane, mAirconWParams);
    }

    public void closeAirconlPane() {
        if (showPane) {
            showPane = false;
            mWManager.removeView(mAirconPane);
        }
    }

    /**
     * Each group of codes maps to one activity class. A second tap finishes the screen the first
     * tap opened, because its static instance is then no longer null.
     */
    private void onTouchDown(int muser) {
        switch (muser) {
            case 1001002:
            case 1001003:
                if (DasautoMagotanAircon.aircon == null) {
                    ToolClass.startActivity1(mContext, DasautoMagotanAircon.class);
                } else {
                    DasautoMagotanAircon.aircon.finish();
                }
                break;

            case 1008002:
            case 1008003:
            case 1008005:
            case 1008006:
            case 1008008:
            case 1008010:
                if (PeugeotOriginal.peuOriObject == null) {
                    ToolClass.startActivity1(mContext, PeugeotOriginal.class);
                } else {
                    PeugeotOriginal.peuOriObject.finish();
                }
                break;
            case 3002010:
                if (HiworldCrownAircon.getInstance() == null) {
                    ToolClass.startActivity1(mContext, HiworldCrownAircon.class);
                } else {
                    HiworldCrownAircon.getInstance().finish();
                }
                break;
            default:
                if (CanbusAirconContral.canbusAirconObject == null) {
                    ToolClass.startActivity1(mContext, CanbusAirconContral.class);
                } else {
                    CanbusAirconContral.canbusAirconObject.finish();
                }
                break;
        }
    }
}
