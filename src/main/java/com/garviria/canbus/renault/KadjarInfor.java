/*
 * Shows three integer values as fixed-point numbers with one decimal. onCreateView loads them from
 * the "kadjar" SharedPreferences into static fields and displays them, and other code can later
 * push new values through updateView using the static instance. That instance is published at the
 * end of onCreateView and cleared in onDestroy.
 */
package com.garviria.canbus.renault;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviria.canbus.R;

public class KadjarInfor extends Fragment {

	private Context mContext;//上下文
	private TextView oilText, speedText, distanceText;//油耗，车速，当前里程
	private View kadjarInforView;
	private SharedPreferences kPreferences;//创建保存数据的文件
	public static KadjarInfor kadjarInfor = null;

	public static String kadjarInfor_type = "81";
	public static String avg_oil_p = "   L/KM";
	public static String avg_speed_p = "   KM/H";
	public static String distance_p = "   KM";

	public static int oil = 0;
	public static int speed = 0;
	public static int distance = 0;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		kadjarInforView = inflater.inflate(R.layout.kadjar_maintain, null);
		mContext = getActivity();
		kPreferences = mContext.getSharedPreferences("kadjar", Activity.MODE_PRIVATE);
		findView(kadjarInforView);
		initDate();
		updateView( oil,speed,distance );
		// Publishing after findView means any updateView call reached through getInstance finds
		// the text views already bound.
		kadjarInfor = this;
		return kadjarInforView;
	}
	
	private void initDate(){
		// Each key falls back to 0 when absent, which displays as "0.0".
		oil = kPreferences.getInt("avg_oil", 0);
		speed = kPreferences.getInt("avg_speed", 0);
		distance = kPreferences.getInt("distance", 0);
	}
	
	/**
	 * Integer division and remainder split off the tenths digit, so 123 becomes "12.3". The
	 * distance parameter hides the static field of the same name.
	 */
	public void updateView( int avg_oil,int avg_speed,int distance ){
		int temp1 = avg_oil/10;
		int temp2 = avg_oil%10;
		int temp3 = avg_speed/10;
		int temp4 = avg_speed%10;
		int temp5 = distance/10;
		int temp6 = distance%10;

		oilText.setText(""+temp1+"."+temp2+avg_oil_p);
		speedText.setText(""+temp3+"."+temp4+avg_speed_p);
		distanceText.setText(""+temp5+"."+temp6+distance_p);
	}
	private void findView(View view){
		oilText = (TextView) view.findViewById(R.id.kadjar_avg_oil);
		speedText = (TextView) view.findViewById(R.id.kadjar_avg_speed);
		distanceText = (TextView) view.findViewById(R.id.kadjar_distance);
	}
	
	public static KadjarInfor getInstance(){
		return kadjarInfor;
	}
	
	public void onDestroy() {
		kadjarInfor = null;
		super.onDestroy();
	}
}
