/*
 * Shows a CODE or TEL text value carried in a frame, reusing the disc layout. onCreate calls
 * ToolClass.changeAvinWay and onDestroy calls ToolClass.desSoundChannel, so those two calls
 * bracket the screen's lifetime. Other code gets the instance through getInstance() and passes
 * frames to initData.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.Arrays;

public class BaoSj_Accord_CodeAndTel extends Activity implements View.OnClickListener {
	private Context mContext;
	private static BaoSj_Accord_CodeAndTel baoSj_Accord_CodeAndTel=null;
	private TextView titleTv,codeStringTv,codeTv,telStringTv,telTv;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baosj_accord_disc);
		mContext=this;
		baoSj_Accord_CodeAndTel=this;
		ToolClass.changeAvinWay(mContext);
		
		findView();
	}
	
	private void findView() {
		findViewById(R.id.teana_music_return).setOnClickListener(this);
		titleTv=(TextView) findViewById(R.id.title_tv);
		codeStringTv=(TextView) findViewById(R.id.code_string);
		codeTv=(TextView) findViewById(R.id.code_tv);
		telStringTv=(TextView) findViewById(R.id.tel_string);
		telTv=(TextView) findViewById(R.id.tel_tv);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.teana_music_return:
			finish();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Returns the instance recorded by the latest onCreate, or null if none has run.
	 */
	public static BaoSj_Accord_CodeAndTel getInstance(){
		if (baoSj_Accord_CodeAndTel != null) {
			return baoSj_Accord_CodeAndTel;
		}
		return baoSj_Accord_CodeAndTel;
	}
	public void initData(byte[] da){
		// Type 0x0C sets the title to CODE and hides the TEL label; frames shorter than 20 bytes
		// are ignored.
		if (da[1]==0x0C&&da.length>=20) {//0x0C: CODE
			titleTv.setText("CODE");
			telStringTv.setVisibility(View.GONE);
			if ((da[1]&0xFF)==00) {
				codeStringTv.setVisibility(View.GONE);
			}else{
				// Bytes 4 through 19, sixteen in all, are turned into text with the platform
				// default charset.
				byte[] temp=Arrays.copyOfRange(da, 4, 20);
				codeTv.setText(new String(temp));
			}
		}
		// Type 0x0D mirrors the CODE case for the TEL row.
		if (da[1]==0x0D&&da.length>=20) {//0x0D: TEL
			titleTv.setText("TEL");
			codeStringTv.setVisibility(View.GONE);
			if ((da[1]&0xFF)==00) {
				telStringTv.setVisibility(View.GONE);
			}else{
				byte[] temp=Arrays.copyOfRange(da, 4, 20);
				telTv.setText(new String(temp));
			}
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ToolClass.desSoundChannel(mContext);
	}
	
}
