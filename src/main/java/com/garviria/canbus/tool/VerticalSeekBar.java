/*
 * Upright slider built on the stock SeekBar. Width and height are swapped when measuring and
 * sizing, and the canvas is rotated before the normal drawing, so the track runs along the view's
 * height. Touch handling is replaced: the finger's height is mapped to progress, and the
 * listener's start and stop callbacks are called directly.
 */
package com.garviria.canbus.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * A SeekBar turned upright: drawn rotated by -90 degrees, the bottom is 0 and the top is max.
 * Dragging tells the listener like a SeekBar does (start, progress, stop).
 */
public class VerticalSeekBar extends SeekBar {

	/**
	 * Own copy of the listener, kept because the touch code calls its tracking callbacks itself.
	 */
	private OnSeekBarChangeListener mListener = null;

	public VerticalSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
		super.setOnSeekBarChangeListener(l);
		mListener = l;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Swapping makes the parent treat the long side as its width, which it lays the track
		// along.
		super.onSizeChanged(h, w, oldh, oldw);
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}

	@Override
	protected synchronized void onDraw(Canvas c) {
		// Rotating turns the track upright, and the shift by the height moves it back inside the
		// view.
		c.rotate(-90);
		c.translate(-getHeight(), 0);
		super.onDraw(c);
	}

	@Override
	public synchronized void setProgress(int progress) {
		super.setProgress(progress);
		// the thumb is placed from the rotated size
		onSizeChanged(getWidth(), getHeight(), 0, 0);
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
			// 50 gives 100 - 25 = 75. A finger past either end gives a value beyond 0..max, which
			// setProgress clamps.
			setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
			break;
		case MotionEvent.ACTION_MOVE:
			setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
			break;
		case MotionEvent.ACTION_UP:
			// Falls through to ACTION_CANCEL, so a release also unpresses the bar and ends
			// tracking.
			setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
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
