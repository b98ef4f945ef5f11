/*
 * Shows a small floating window over other apps, centred from the size of a drawable and draggable
 * with a finger. The outer View is never drawn itself; it owns an inflated layout and the
 * WindowManager parameters used to add, move and remove it. The touch listener tracks raw screen
 * coordinates and moves the window by the finger's offset since the press. A release within one
 * pixel of the press counts as a tap, which hides the window and calls MiniViewOnClickListener.
 */
package com.garviria.canbus.gm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.garviria.Interface.MiniViewOnClickListener;
import com.garviria.canbus.R;

public class MiniView extends View {

	private Context mContext;
	private WindowManager mWManager;
	private View mMiniView;
	private TextView txt_open = null;
	MiniViewOnClickListener mListener = null;
	private WindowManager.LayoutParams mWMParams;

	public MiniView(Context context) {
		super(context);
		this.mContext = context;
		initMiniView();
	}

	public MiniView(Context context, MiniViewOnClickListener l) {
		super(context);
		this.mContext = context;
		mListener = l;
		initMiniView();
	}

	private void initMiniView() {
		mWManager = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		mMiniView = LayoutInflater.from(mContext).inflate(
				R.layout.easy_touch_view, null);
		txt_open = (TextView) mMiniView.findViewById(R.id.miniText);
		mMiniView.setBackgroundColor(0x00000000);
		mMiniView.setOnTouchListener(mTouchListener);

		// With FLAG_NOT_FOCUSABLE and FLAG_NOT_TOUCH_MODAL, touches outside still reach the windows
		// underneath.
		mWMParams = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
						| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

		// The bitmap is decoded only to size and centre the window, with 10 extra pixels of
		// height.
		Bitmap mBitmap = BitmapFactory.decodeResource(mContext.getResources(),
				R.drawable.show_n);

		DisplayMetrics dm = new DisplayMetrics();
		mWManager.getDefaultDisplay().getMetrics(dm);
		mWMParams.gravity = Gravity.LEFT | Gravity.TOP;
		mWMParams.x = (dm.widthPixels - mBitmap.getWidth()) / 2; // 水平居中
		mWMParams.y = (dm.heightPixels - mBitmap.getHeight()) / 2; // 垂直居中

		mWMParams.width = mBitmap.getWidth();
		mWMParams.height = mBitmap.getHeight() + 10;
		mWMParams.format = PixelFormat.RGBA_8888;
		mMiniView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
	}

	/**
	 * addView throws IllegalStateException when the view is already attached, so a second call
	 * passes silently.
	 */
	public void ShowMiniView() {
		try {
			mWManager.addView(mMiniView, mWMParams);
			mWManager.updateViewLayout(mMiniView, mWMParams);
		} catch (IllegalStateException e) {
		}
	}

	/**
	 * removeView on a detached view throws IllegalArgumentException, which is ignored so hiding
	 * twice is harmless.
	 */
	public void HideMiniView() {
		try {
			mWManager.removeView(mMiniView);
		} catch (IllegalArgumentException e) {
		}
	}

	/**
	 * Status codes 0 to 3 each set a fixed label, and any other code leaves the text unchanged.
	 */
	public void setOpenText(int status) {
		if (status == 0) {
			txt_open.setText("\u93b5\u64b3\u7d11\u93c4\u5267\u305a");
		} else if (status == 1) {
			txt_open.setText("\u93b5\u64bb\u678a\u6924\ue21c\u305a");
		} else if (status == 2) {
			txt_open.setText("open display");
		} else if (status == 3) {
			txt_open.setText("A\u83bd\u8c0bk Ekran");
		}
	}

	/**
	 * Holds the press position and the window origin at that moment, so each move places the
	 * window at origin plus total finger offset and does not add up per-event steps.
	 */
	private View.OnTouchListener mTouchListener = new View.OnTouchListener() {
		int firstX, firstY;
		float lastX, lastY;
		int paramX, paramY;

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			int action = event.getAction();
			float x = event.getRawX();
			float y = event.getRawY();
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				// Screen coordinates are used for both tap detection and dragging, because the view
				// itself moves while dragging.
				firstX = (int) x;
				firstY = (int) y;
				motionActionDownEvent(x, y);
				break;

			case MotionEvent.ACTION_MOVE:
				motionActionMoveEvent(x, y);
				break;

			// A tap requires the release to be under one pixel from the press on both axes; any
			// drag cancels it.
			case MotionEvent.ACTION_UP:
				float distX = Math.abs(x - firstX);
				float distY = Math.abs(y - firstY);
				if (distX < 1 && distY < 1) {
					HideMiniView();
					if (null != mListener) {
						mListener.OnClick();
					}
				}
				break;
			}
			// Returning false leaves the events unconsumed.
			return false;
		}

		private void motionActionDownEvent(float x, float y) {
			lastX = x;
			lastY = y;
			paramX = mWMParams.x;
			paramY = mWMParams.y;
		}

		// Pressing at (100,100) with the window at (50,60), then moving to (130,90), sets the
		// window origin to (80,50).
		private void motionActionMoveEvent(float x, float y) {
			int dx = (int) (x - lastX);
			int dy = (int) (y - lastY);
			mWMParams.x = paramX + dx;
			mWMParams.y = paramY + dy;
			// 更新悬浮球控件位置
			mWManager.updateViewLayout(mMiniView, mWMParams);
		}
	};

	public void SetMiniViewOnClickListener(MiniViewOnClickListener l) {
		mListener = l;
	}
}
