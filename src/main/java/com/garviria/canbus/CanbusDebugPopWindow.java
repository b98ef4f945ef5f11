/*
 * Shows CAN bus traffic passed to rxData and txData as colored hex lines in a floating, draggable
 * overlay pane. A single shared instance builds the pane once and wires its drag handling, search
 * filter and start, stop, clear and close buttons, which set the fields that the append path
 * reads. Lines are shown only after Start sets the capture flag, and each one is checked against
 * the normalized search query before it is appended. openDebugPane and closeDebugPane add and
 * remove the same view with the window manager.
 */
package com.garviria.canbus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.garviria.canbus.tool.ToolClass;

public class CanbusDebugPopWindow {
	private static final String TAG = CanbusDebugPopWindow.class.getSimpleName();
	/**
	 * Offset where the hex payload begins, since "Rx: " and "Tx: " are both four characters long.
	 */
	private static final int QUREY_INDEX = "Rx: ".length();
	
	private static CanbusDebugPopWindow instance;
	private Context mContext;
	private boolean isStart = false;
	private String queryString = "";
	private WindowManager.LayoutParams mDebugParams;
	private RelativeLayout mDebugPane;
	private WindowManager mWManager;
	
	private EditText editText;
	private SearchView searchView;
	private Button btnStart;
	private Button btnStop;
	private Button btnClear;
	private Button btnClose;
	/**
	 * Builds every view eagerly, so the fields used by the other methods are set before
	 * getInstance returns.
	 */
	private CanbusDebugPopWindow(Context context) {
		instance = this;
		mContext = context;
		findView();
	}
	
	/**
	 * Only the context passed on the first call is kept; contexts passed on later calls are
	 * ignored.
	 */
	public static CanbusDebugPopWindow getInstance(Context context){
		if (instance == null) {
			synchronized(CanbusDebugPopWindow.class){
				if (instance == null) {
					instance = new CanbusDebugPopWindow(context);
				}
			}
		}
		return instance;
	}
	
	@SuppressLint("ClickableViewAccessibility")
	private void findView() {
		mWManager = (WindowManager) mContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		mDebugPane = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.canbus_debug_pop_window, null);
		
		// Lets the pane be dragged around the screen, clamped to the display on touch down
		mDebugPane.setOnTouchListener(new View.OnTouchListener() {
			private float lastX, lastY;

			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(mDebugPane.isShown()){
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						// Clamps x to the range from 0 to the screen width minus the pane width.
						// For example, with a 1280 px screen and a 400 px pane, x=1000 becomes
						// 880. No layout update happens here, so the clamped position is applied
						// on the next move.
						mDebugParams.x = (mDebugParams.x < 0) ? 0 : mDebugParams.x;
						int maxX = mContext.getResources().getDisplayMetrics().widthPixels - mDebugPane.getWidth();
						mDebugParams.x = (mDebugParams.x > maxX) ? maxX : mDebugParams.x;

						mDebugParams.y = (mDebugParams.y < 0) ? 0 : mDebugParams.y;
						int maxY = mContext.getResources().getDisplayMetrics().heightPixels - mDebugPane.getHeight();
						mDebugParams.y = (mDebugParams.y > maxY) ? maxY : mDebugParams.y;

						lastX = event.getRawX();
						lastY = event.getRawY();
						break;
					case MotionEvent.ACTION_MOVE:
						float movex = event.getRawX();
						float movey = event.getRawY();
						// Each delta is measured from the previous event rather than from the
						// touch-down point, which is why lastX and lastY are updated after every
						// move.
						int deltaX = (int) (movex - lastX);
						int deltaY = (int) (movey - lastY);
						mDebugParams.y = mDebugParams.y + deltaY;
						mDebugParams.x = mDebugParams.x + deltaX;
						lastX = movex;
						lastY = movey;
						mWManager.updateViewLayout(mDebugPane, mDebugParams);
						break;
					}
				}
				// Consumes every touch, including those arriving while the pane is hidden, so the
				// move events that follow a touch-down keep reaching this listener.
				return true;
			}

		});
		
		searchView = (SearchView) mDebugPane.findViewById(R.id.search);
		searchView.setFocusable(false);
		
		// Finds the query text field through its framework resource name so it can be recolored:
		// white text and a half-transparent white hint.
		TextView tv = (TextView) searchView.findViewById(
        		searchView.getResources().getIdentifier("android:id/search_src_text", null, null));
		tv.setHintTextColor(0x88ffffff);
		tv.setTextColor(0xffffffff);
        
		searchView.setOnCloseListener(new SearchView.OnCloseListener() {
			
			@Override
			public boolean onClose() {
				// An empty query turns the filter off in appendEditText.
				queryString = "";
				return false;
			}
		});
		
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			
			@Override
			public boolean onQueryTextSubmit(String query) {
				return false;
			}
			
			@Override
			public boolean onQueryTextChange(String newText) {
				// Wipes the log on each query change, so only lines arriving after the change are
				// checked against the new filter.
				editText.setText("");
				// Regroup the query into space-separated byte pairs to match the hex dump format
				String text = newText.replace(" ", "");
				int length = text.length();
				StringBuilder sb = new StringBuilder();
				// Pairs characters to match the dump layout. For example, "a1b2c" becomes "a1 b2
				// c", and "A1B2" becomes "a1 b2 " with a trailing space after the last full pair.
				for(int i = 0; i < length; i+=2){
					if(i == length-1){
						sb.append(text.charAt(i));
					}else{
						sb.append(text.substring(i, i+2)).append(" ");
					}
				}
				queryString = sb.toString().toLowerCase();
				return false;
			}
		});

		editText = (EditText) mDebugPane.findViewById(R.id.data_et);
		
		btnStart = (Button) mDebugPane.findViewById(R.id.start_btn);
		btnStart.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				isStart = true;
			}
		});
		
		btnStop = (Button) mDebugPane.findViewById(R.id.stop_btn);
		btnStop.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				isStart = false;
			}
		});

		btnClear = (Button) mDebugPane.findViewById(R.id.clear_btn);
		btnClear.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				editText.setText("");
			}
		});

		btnClose = (Button) mDebugPane.findViewById(R.id.close_btn);
		btnClose.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				closeDebugPane();
			}
		});
		
		mDebugParams = new WindowManager.LayoutParams();
		mDebugParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
		mDebugParams.format = PixelFormat.RGBA_8888;
		// FLAG_NOT_TOUCH_MODAL lets touches outside the pane pass through to the windows behind
		// it.
		mDebugParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
		mDebugParams.gravity = Gravity.LEFT | Gravity.TOP;
		mDebugParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		mDebugParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		mDebugParams.x = (mContext.getResources().getDisplayMetrics().widthPixels - mDebugParams.width)/2;
		mDebugParams.y = 20;
	}

	public void rxData(byte[] data){
		// While capture is stopped, frames are dropped and are not logged either.
		if(isStart){
			String str = "Rx: " + ToolClass.bytesToHexString(data);
			Log.i(TAG, str);
			
			SpannableString span = new SpannableString(str+"\n");
			// The span covers the text but not the trailing newline.
			span.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.debug_rx)), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			appendEditText(span);
		}
	}
	
	public void txData(byte[] data){
		if(isStart){
			String str = "Tx: " + ToolClass.bytesToHexString(data);
			Log.i(TAG, str);
			
			SpannableString span = new SpannableString(str+"\n");
			span.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.debug_tx)), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			appendEditText(span);
		}
	}
	
	private void appendEditText(SpannableString spanStr){
		// Once the log holds more than 1000 lines, it is cleared before the next append, which
		// keeps the text size bounded.
		if(editText.getLineCount() > 1000){
			editText.setText("");
		}
		if(TextUtils.isEmpty(queryString)){
			editText.append(spanStr);
		}else{
			// Compares the query against the start of the payload. For example, "a1 b2 " matches
			// "Rx: a1 b2 c3".
			if(spanStr.toString().startsWith(queryString, QUREY_INDEX)){
				editText.append(spanStr);
			}
		}
	}
	
	public void openDebugPane() {
		// The isShown guard keeps the same view from being added to the window manager twice.
		if (!mDebugPane.isShown()) {
			mWManager.addView(mDebugPane, mDebugParams);
			searchView.setFocusable(false);
		}
	}

	public void closeDebugPane() {
		// Also called by the close button, and does nothing if the pane is already hidden.
		if (mDebugPane.isShown()) {
			mWManager.removeView(mDebugPane);
		}
	}
}
