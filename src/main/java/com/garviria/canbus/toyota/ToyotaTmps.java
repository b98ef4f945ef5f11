/*
 * Shows five tire-pressure readings taken from static fields of CanbusService. onCreateView
 * inflates the layout, publishes the fragment in toTmpsObject, binds the two layouts and then
 * fills the text with tmpsRxDa. Other code can reach the live fragment through getInstance and
 * call tmpsRxDa again, until onDestroy clears the reference. The flag ty_tpcardis picks both the
 * visible layout and the matching id array in getTextview, so the two always agree.
 */
package com.garviria.canbus.toyota;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;

public class ToyotaTmps extends Fragment{
	/**
	 * Set in onCreateView and cleared in onDestroy, so it is null whenever no view exists.
	 */
	public static ToyotaTmps toTmpsObject = null;
	private View mView;
	public String tepmStr = null;
	
	private RelativeLayout one_layout,two_layout;
	/**
	 * Indexes 0 to 4 match the loop in tmpsRxDa; index 4 is the slot that can show "NC".
	 */
	private int ImgOneId[] = { R.id.tireOne, R.id.tireTwo, R.id.tireThree, R.id.tireFour,
			R.id.tireFive };
	private int ImgCarId[] = { R.id.fl_title, R.id.fr_title, R.id.bl_title, R.id.br_title,
			R.id.back_title };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		 mView = inflater.inflate(R.layout.toyota_tmps, null);		 
		 toTmpsObject = this;
		 // Must run before tmpsRxDa, which dereferences one_layout and two_layout.
		 findView(mView);
		 tmpsRxDa();
		return mView;
	}
	
	 private void findView(View view){
		 one_layout=(RelativeLayout)view.findViewById(R.id.one_layout);
		 two_layout=(RelativeLayout)view.findViewById(R.id.two_layout);
	}
	 
	 public void tmpsRxDa(){
		 // h is the whole part and point the single digit printed after the dot.
		 int h=0,point=0;//高位和低位
		 
		 if(CanbusService.ty_tpcardis==0)
		 {
			 one_layout.setVisibility(View.VISIBLE);
			 two_layout.setVisibility(View.INVISIBLE);
		 }else
		 {
			 one_layout.setVisibility(View.INVISIBLE);
			 two_layout.setVisibility(View.VISIBLE);
			 
		 }
		 // The multiplier is 1 for BAR, 10 for PSI and 25 for any other code.
		 int unit=getTmpsUnit(CanbusService.ty_tpunit);		//胎压单位
		 String str=getStrTmpsUnit(CanbusService.ty_tpunit);	//胎压单位
		 
		 // With ignition off, all five fields are blanked.
		 if(!CanbusService.isIgOn){
			for(int i=0;i<5;i++){
				 getTextview(i).setText("");
			} 
		 }else{
			 for(int i=0;i<5;i++){
				 // Worked examples: BAR raw 23 gives "2.3BAR"; PSI raw 3 gives 30, so "3.0PSI";
				 // KPA raw 10 gives 250, so "25.2KPA". For a unit code above 2, no branch runs, so
				 // h and point keep the previous tire's values.
				 int temp=CanbusService.ty_tpDa[i];
				 temp*=unit;
				 if(CanbusService.ty_tpunit==0)//BAR  1bar*10
				 {
					 h=temp/10;
					 point=temp%10;
				 }else if(CanbusService.ty_tpunit==1)//P
				 {
					 h=temp/10;
					 point=0;
				 }else if(CanbusService.ty_tpunit==2)//K
				 {
					 h=temp/10;
					 point=temp%10;
				 }
				 // The fifth reading shows "NC" when ty_tpbackon is 0.
				 if(i==4&&CanbusService.ty_tpbackon==0)
				 {
					 getTextview(i).setText("NC");
				 }else{
					 getTextview(i).setText(h+"."+point+str);
				 }				
			 }
		}
	 }
	 
	 private TextView getTextview(int n)
	 {
		 // Looks the view up on every call, in whichever id array matches the visible layout.
		 return  CanbusService.ty_tpcardis==0?((TextView)mView.findViewById(ImgOneId[n])):
			 ((TextView)mView.findViewById(ImgCarId[n])) ;
	 }
	 
	 private int getTmpsUnit(int type)
		{
			int tempUnit = 1;
			switch (type)
			{
			case 0:
				tempUnit = 1;
				break;
			case 1:
				tempUnit = 10;
				break;
			default:
				tempUnit = 25;//KPa
				break;
			}
			return tempUnit;
		}
	 private String getStrTmpsUnit(int type)
	 {
		String u;
		 // The suffix follows the same codes as getTmpsUnit.
		 u= type==0?"BAR":type==1?"PSI":"KPA";
		return u;
	 }
	 
	 /**
	  * Null before onCreateView and after onDestroy.
	  */
	 public static ToyotaTmps getInstance() {  
	        return toTmpsObject !=null? toTmpsObject : null;  
	        
	 }  
	 @Override
	public void onDestroy() {
		super.onDestroy();
		 if(toTmpsObject !=null)
			 toTmpsObject=null;
	}
	
}
