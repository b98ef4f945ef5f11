/*
 * Oil-consumption screen that swaps two fragments inside one container: a live view created at
 * startup and a history view created on first request. Each click opens a fresh
 * FragmentTransaction, hides the fragment that is leaving, shows the chosen one or adds it if it
 * does not exist yet, sets the title text, and commits. Fragments are hidden rather than removed,
 * so each keeps its views and state while the other is on screen. The activity publishes itself
 * through a static field that onDestroy resets.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;

/*toyota oil consumption page*/
public class LuzhengToyotaHighOil extends Activity implements View.OnClickListener{
	private Context mContext;
	private Button hybridBtn;	
	public TextView title_Text = null;
	public static LuzhengToyotaHighOil hiworldToyotaOil;
	private FragmentManager fragmentManager = null;
	private FragmentTransaction fragmentTransaction = null;
	private LuzhengToyotaMoment momentState = null;
	private LuzhengToyotaHistory historyState = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(null);
		setContentView(R.layout.luzheng_toyota_high_oil);
		hiworldToyotaOil = this;
		mContext = this;
		findView();
		// The live fragment is added at once, so momentState is set from then on and the dynamic
		// tab only has to show it.
		momentState  = new LuzhengToyotaMoment();
		fragmentManager = getFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        //show the dynamic oil fragment first
        fragmentTransaction.add(R.id.my_fragment_layout, momentState);
        fragmentTransaction.commit();
	}
	 private void findView(){
	    	title_Text = (TextView)findViewById(R.id.title_Text);
	    	findViewById(R.id.to_return).setOnClickListener(this);
	    	findViewById(R.id.dynamic_static).setOnClickListener(this);
	    	findViewById(R.id.history_static).setOnClickListener(this);
	 }

	@Override
	public void onClick(View v) {
		// A committed transaction cannot be reused, so each click begins a new one; it is
		// committed at the end even when the click only finishes the page.
		fragmentTransaction = fragmentManager.beginTransaction();		
    	switch (v.getId()) {
		case R.id.to_return:
			finish();
			break;
		case R.id.dynamic_static:
    		title_Text.setText(getString(R.string.toyota_dynamic_oil));
    		if(historyState != null){
    			fragmentTransaction.hide(historyState);
    		}
    		if(momentState != null){
    			fragmentTransaction.show(momentState);
    		}else {
    			momentState  = new LuzhengToyotaMoment();
        		fragmentTransaction.add(R.id.my_fragment_layout, momentState);
			}
    		break;
		case R.id.history_static:
    		title_Text.setText(getString(R.string.toyota_history_oil));    		
    		if(momentState != null){
    			fragmentTransaction.hide(momentState);
    		}
    		if(historyState != null){
    			fragmentTransaction.show(historyState);
    		}else {
    			// Created the first time history is chosen; later clicks show this same instance
    			// again.
    			historyState = new LuzhengToyotaHistory();
    			fragmentTransaction.add(R.id.my_fragment_layout, historyState);
			}
			break;
		case R.id.hybrid_static:
    		title_Text.setText(getString(R.string.toyota_oil_text));
    		
    		if(momentState != null){
    			fragmentTransaction.hide(momentState);
    		}
    		if(historyState != null){
    			fragmentTransaction.hide(historyState);
    		}
			break;
		default:
			break;
		}
    	fragmentTransaction.commit();
	}
	public static LuzhengToyotaHighOil getInstance(){
		return hiworldToyotaOil;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (hiworldToyotaOil != null)
			hiworldToyotaOil = null;
	}
}
