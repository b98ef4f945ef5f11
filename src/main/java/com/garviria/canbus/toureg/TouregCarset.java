/*
 * Body-settings screen with seven spinners; each selection is broadcast through ToolClass and
 * saved in private SharedPreferences, so it is restored when the screen reopens. spinnerId and
 * carsetItemFile are parallel arrays: index i names both a spinner and its preference key, so they
 * must keep the same length and order. The listeners are attached in findViewId before
 * initDataState restores the saved positions, so restored selections go through the same
 * send-and-save path.
 */
package com.garviria.canbus.toureg;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class TouregCarset extends Activity {
    /**
     * 车身设置
     */
	
	public static TouregCarset touregCarsetObject = null;
	public static final String TOUREG_CARSET_FILE_NAME = "toureg_carset_fileName";
	private int[] spinnerId = new int[]{
			R.id.toureg_carsetfrontwindow_spinner,//前车窗
			R.id.toureg_carsetbackwindow_spinner,//后车窗
			R.id.toureg_carsetslidingroof_spinner,//天窗
			R.id.toureg_carsetautolock_spinner,//车门自动落锁
			R.id.toureg_carsetturningmirror_spinner,//自动调节后视镜
			R.id.toureg_door_spinner,//车门解锁方式设置
			R.id.toureg_trunk_spinner,//尾箱设置
	};
	/**
	 * Filled in findViewId, index for index with spinnerId.
	 */
	private Spinner[] spinner = new Spinner[spinnerId.length];
	private SharedPreferences sharedPreferences;
	private String[] carsetItemFile =new String[]{
			"frontwindow_item","backwindow_item","slidingroof_item","autolock_item","turningmirror_item",
			"door_item","trunk_item"
	};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.toureg_carset);
        sharedPreferences = getSharedPreferences(TOUREG_CARSET_FILE_NAME, MODE_PRIVATE);
        touregCarsetObject = this;
        findViewId();
        initDataState();
    }
	private void findViewId() {
		findViewById(R.id.toureg_carsetfanhui_btn).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				TouregCarset.this.finish();				
			}
		});
		for (int i = 0; i < spinnerId.length; i++) {
			spinner[i] = (Spinner) findViewById(spinnerId[i]);
			spinner[i].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
					sendBroadcast(parent, view, position, id);									
				}
				@Override
				public void onNothingSelected(AdapterView<?> parent) {
					
				}				
			});
		}				
	}
	public void initDataState(){
		
		for (int i = 0; i < carsetItemFile.length; i++) {			
			int value = readData(carsetItemFile[i]);
			// readData gives -1 for a key that has never been saved.
			spinner[i].setSelection(value,true);
		}
	}
	
	//发送广播
	private   void sendBroadcast(AdapterView<?> parent, View view,int position,long id){
			for (int i = 0; i < spinnerId.length; i++) {
			if(parent.getId() ==  spinnerId[i]){
				// Spinner index i is mapped to a sub-command: indices 0..2 become 1..3, and
				// indices 3..6 skip 4 and become 5..8, so i = 3 sends 5; the spinner position is
				// sent unchanged.
				ToolClass.sendBroadcasts_hiworld(getApplicationContext(),new int[] { 0x07,
					0x5a, 0xa5, 0x02, 0x6f,i + 1 > 3 ? i + 2 :i + 1,position });
				writeSeekBarData(i ,position);
			}
		}
	}
	
	//写入数据
	private void writeSeekBarData(int n, int m) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(carsetItemFile[n], m);
		// commit writes synchronously; its success flag is not checked.
		editor.commit();
	}
	//读取数据
	private int readData(String strItemName){
		 // Returns -1 when the key has never been stored.
		 return sharedPreferences.getInt(strItemName, -1);
	}
	 @Override
		protected void onDestroy() {
		super.onDestroy();
		if(touregCarsetObject != null){
			touregCarsetObject = null;
		}	
	}
    
}
