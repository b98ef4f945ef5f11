/*
 * Shows a dialog with a date picker and a 24-hour time picker, both preset from a text in the form
 * "yyyy年M月d日 HH:mm". The constructor only stores its inputs, and dateTimePicKDialog builds a new
 * dialog on every call. The pickers are kept in fields so the OK handler can read them after the
 * user has changed them. Cancel closes the dialog and calls nothing.
 */
package com.garviria.canbus.toureg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.garviria.canbus.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Date and time picker dialog of TouregTimedate. It opens at initDateTime ("2014年8月23日 17:44");
 * on OK it writes hour, minute, year, month (1 to 12) and day into a copy of the
 * frame (bytes 6, 7, 11, 12, 13) and hands it to the listener, which redraws the texts and sends.
 */
public class DateTimePickDialogUtil {
	private Activity activity;
	private String initDateTime;
	private int[] sendData;
	private DialogListener listener;
	private DatePicker datePicker;
	private TimePicker timePicker;

	public DateTimePickDialogUtil(Activity activity, String initDateTime, int[] sendData,
			DialogListener listener) {
		this.activity = activity;
		this.initDateTime = initDateTime;
		this.sendData = sendData;
		this.listener = listener;
	}

	/**
	 * The two texts are redrawn by the listener from the new frame, in the screen's formats.
	 */
	public void dateTimePicKDialog(TextView timeTxt, TextView dateTxt) {
		// Inflated with no parent because AlertDialog.setView attaches it.
		View dateTimeLayout = activity.getLayoutInflater().inflate(R.layout.toureg_common_datetime, null);
		datePicker = (DatePicker) dateTimeLayout.findViewById(R.id.datepicker);
		timePicker = (TimePicker) dateTimeLayout.findViewById(R.id.timepicker);
		// Shows hours 0 to 23, the same range getHour puts into the frame.
		timePicker.setIs24HourView(true);

		// Starts at the current time, so if initDateTime does not parse the pickers open at now.
		Calendar calendar = Calendar.getInstance();
		try {
			// M and d take one or two digits, so "2014年8月23日 17:44" gives 2014, month index 7, day
			// 23, 17:44.
			calendar.setTime(new SimpleDateFormat("yyyy年M月d日 HH:mm").parse(initDateTime));
		} catch (ParseException e) {
		}
		// Calendar and DatePicker both count months from 0, so August goes in as 7. No change
		// listener is needed because the values are read only on OK.
		datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH), null);
		timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
		timePicker.setMinute(calendar.get(Calendar.MINUTE));

		new AlertDialog.Builder(activity)
				.setView(dateTimeLayout)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// Works on a clone, so sendData is unchanged when the dialog is cancelled
						// or opened again. All elements other than 6, 7, 11, 12 and 13 keep their
						// values.
						int[] data = sendData.clone();
						data[6] = timePicker.getHour();
						data[7] = timePicker.getMinute();
						// The whole year, such as 2014, goes into one element and is not reduced
						// here.
						data[11] = datePicker.getYear();
						// Adds 1 to turn the 0-based month into 1 to 12, so 7 becomes 8 for
						// August.
						data[12] = datePicker.getMonth() + 1;
						data[13] = datePicker.getDayOfMonth();
						listener.refreshActivity(data);
					}
				})
				.setNegativeButton(R.string.cancle, null)
				.show();
	}
}
