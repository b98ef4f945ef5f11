/*
 * Stands a stock horizontal bar upright: measuring and sizing pass width and height swapped, so
 * the parent lays out a long track, and drawing rotates the canvas.
 */
package com.garviria.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal-style progress bar drawn upright, filling from the bottom (max 100 unless set).
 */
public class VerticalProgressbar extends ProgressBar {

	public VerticalProgressbar(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.progressBarStyleHorizontal);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(h, w, oldh, oldw);
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}

	@Override
	protected synchronized void onDraw(Canvas c) {
		// Rotating and then shifting maps a drawn point (x, y) to (y, height - x), so x = 0 lands
		// at the bottom and progress grows upward.
		c.rotate(-90);
		c.translate(-getHeight(), 0);
		super.onDraw(c);
	}
}
