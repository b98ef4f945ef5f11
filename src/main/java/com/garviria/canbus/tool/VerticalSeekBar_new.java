/*
 * Upright slider on AbsSeekBar that swaps width and height when measuring and sizing and rotates
 * the canvas before drawing, so the track runs along the view's height. Every progress change goes
 * through trackProgress. That method updates the value, repositions the thumb from the rotated
 * size, and calls the listener's onProgressChanged only on a real change, with fromUser true for
 * touches and false for code. Touch handling also calls the start and stop tracking callbacks.
 */
package com.garviria.canbus.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsSeekBar;

/**
 * Upright seek bar with its own listener, which hands back this class instead of SeekBar. The
 * bottom is 0 and the top is max; a change of progress, from code or from a drag, tells the
 * listener like a SeekBar does.
 */
public class VerticalSeekBar_new extends AbsSeekBar {

	/**
	 * Mirrors SeekBar's listener but passes this class, because AbsSeekBar offers no public
	 * listener of its own.
	 */
	public interface OnSeekBarChangeListener {
		void onProgressChanged(VerticalSeekBar_new seekBar, int progress, boolean fromUser);

		void onStartTrackingTouch(VerticalSeekBar_new seekBar);

		void onStopTrackingTouch(VerticalSeekBar_new seekBar);
	}

	private OnSeekBarChangeListener mListener = null;

	public VerticalSeekBar_new(Context context, AttributeSet attrs) {
		// The seekBarStyle attribute gives it the stock SeekBar track and thumb.
		super(context, attrs, android.R.attr.seekBarStyle);
	}

	public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
		mListener = l;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Swapping makes the parent lay the track along the view's height.
		super.onSizeChanged(h, w, oldh, oldw);
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}

	@Override
	protected synchronized void onDraw(Canvas c) {
		c.rotate(-90);
		c.translate(-getHeight(), 0);
		super.onDraw(c);
	}

	@Override
	public synchronized void setProgress(int progress) {
		// Progress set from code reaches the listener with fromUser false.
		trackProgress(progress, false);
	}

	private void trackProgress(int progress, boolean fromUser) {
		int old = getProgress();
		super.setProgress(progress);
		// the thumb is placed from the rotated size
		onSizeChanged(getWidth(), getHeight(), 0, 0);
		// super.setProgress clamps to 0..max, so the value read back is compared. With max 100, a
		// drag past the top asks for 110 and stores 100, and nothing is reported if the value was
		// already 100.
		if (mListener != null && getProgress() != old) {
			mListener.onProgressChanged(this, getProgress(), fromUser);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (mListener != null) {
				mListener.onStartTrackingTouch(this);
			}
			setPressed(true);
			// The top gives max and the bottom gives 0. With max 100 and height 200, a touch at y
			// 150 gives 100 - 75 = 25.
			trackProgress(getMax() - (int) (getMax() * event.getY() / getHeight()), true);
			break;
		case MotionEvent.ACTION_MOVE:
			trackProgress(getMax() - (int) (getMax() * event.getY() / getHeight()), true);
			break;
		case MotionEvent.ACTION_UP:
			// Falls through to ACTION_CANCEL, so a release also unpresses the bar and ends
			// tracking.
			trackProgress(getMax() - (int) (getMax() * event.getY() / getHeight()), true);
		case MotionEvent.ACTION_CANCEL:
			setPressed(false);
			if (mListener != null) {
				mListener.onStopTrackingTouch(this);
			}
			break;
		}
		return true;
	}
}
