package com.garviria.canbus.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * Two-state switch: a click toggles it, setChecked/isChecked and OnCheckedChangeListener come from
 * CompoundButton. The knob is drawn on the right when checked and on the left when not.
 */
public class SwitchButton extends CompoundButton {

	private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SwitchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int w = getWidth();
		int h = getHeight();
		mPaint.setColor(isChecked() ? Color.GREEN : Color.GRAY);
		// The track fills the middle half of the height.
		canvas.drawRect(0, h / 4, w, h * 3 / 4, mPaint);
		mPaint.setColor(Color.WHITE);
		// The knob radius is h/2, so it touches the track ends. For example, with w 100 and h 40
		// the knob centre is at 80 when checked and at 20 when not.
		canvas.drawCircle(isChecked() ? w - h / 2 : h / 2, h / 2, h / 2, mPaint);
	}
}
