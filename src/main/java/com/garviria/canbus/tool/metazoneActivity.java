/*
 * On creation, writes the reserved metazone block from metazoneupdata.write_metazone through
 * AtcMetazone and flushes it. It then shows a message dialog and sends the
 * xy.gala.canbus_updata_metazone broadcast. runnable cancels the dialog after 2000 ms and finishes
 * the activity, so the screen closes on its own. btnOk offers the same write behind a confirm
 * dialog, and either of its buttons finishes the activity.
 */
package com.garviria.canbus.tool;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.autochips.metazone.AtcMetazone;
import com.garviria.canbus.R;

public class metazoneActivity extends Activity
{
	private Context mContext = null;
    private Dialog dialog = null;
    private Handler handler = new Handler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mContext = this;
		setContentView(R.layout.metazoneactivity);
		
		// Passes the full array length, so the whole array is written.
		AtcMetazone.writereserved(metazoneupdata.write_metazone, metazoneupdata.write_metazone.length);
		AtcMetazone.flush(true);
		// The dialog is shown before the broadcast is sent, and its timer starts at that point.
		showDialog(mContext.getResources().getString(R.string.updata_metazone));
		Intent intent = new Intent("xy.gala.canbus_updata_metazone");
		mContext.sendBroadcast(intent);
	}
	
	/**
	 * Runs on the main thread through handler, closing the dialog first and then the activity.
	 */
	public Runnable runnable = new Runnable() {
        public void run() {
            if (dialog.isShowing()) {
                dialog.cancel();
            }
            handler.removeCallbacks(runnable);
            finish();
        }
    };
    
    private void showDialog(String text) {
		
		LayoutInflater mInflater = LayoutInflater.from(this);  
        View view = mInflater.inflate( R.layout.canset_savedialog, null);
		TextView warn_title = (TextView)view.findViewById(R.id.warn_title);
		warn_title.setText(text);
		
		dialog = new Dialog(this, R.style.cansetdialog);
		dialog.setContentView(view);
		dialog.show();
		// After 2000 ms the dialog closes and the activity finishes.
		handler.postDelayed(runnable, 2000);
	}
	
	private void btnOk()
	{
		// setCancelable(false) stops the back key from closing the dialog, so the user must choose
		// one of the two buttons.
		AlertDialog newDialog = new AlertDialog.Builder(metazoneActivity.this).setCancelable(false).setMessage(mContext.getResources().getString(R.string.metazong_text))
				.setPositiveButton(mContext.getResources().getString(R.string.sure), new DialogInterface.OnClickListener()
				{
					
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						// Repeats the same full-array write and flush as onCreate, then closes the
						// activity.
						AtcMetazone.writereserved(metazoneupdata.write_metazone, metazoneupdata.write_metazone.length);
						AtcMetazone.flush(true);
						finish();
					}
				}).setNegativeButton(mContext.getResources().getString(R.string.cancle), new DialogInterface.OnClickListener()
				{
					
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						// Cancelling closes the activity without writing anything.
						finish();
					}
				}).create();
		newDialog.show();
	}
}
