/*
 * Shows six stepped levels and two groups of three-way choices, and sends changes to them as CAN
 * frames. onCreate builds the views and sends one request through updata. Incoming frames reach
 * initDataState through the static instance that getInstance returns. onClick first lets the plus
 * and minus handlers step a bar, then maps the mode and choice buttons to senddata frames. Each
 * outgoing frame goes through ToolClass.sendDataToCan with the context saved in onCreate, so
 * onCreate must run before any send.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Focus_Seat extends Activity implements View.OnClickListener{
	
	/**
	 * Holds the live activity so outside code can push incoming frames to initDataState. It is
	 * null before onCreate and after onDestroy, so callers of getInstance must check for null.
	 */
	public static Raise_Focus_Seat raisefoxsync2=null;
	private static Context mContext=null;
	/**
	 * Lists the bar ids in display order. Index i here, in addBtnId, subBtnId and seekBarTextId
	 * all refer to the same setting, and that index is also the first byte senddata gets when the
	 * setting is stepped.
	 */
	private int[] seekBarId={R.id.tjjscpbone,R.id.tjjscpbtwo,R.id.tjjscpbthree,
			R.id.tjckcpbone,R.id.tjckcpbtwo,R.id.tjckcpbtthree};
	private ProgressBar[] seekBar=new ProgressBar[seekBarId.length];
	private int[] addBtnId={R.id.tjjscrightone,R.id.tjjscrighttwo,R.id.tjjscrightthree,R.id.tjckcrightone,R.id.tjckcrighttwo,R.id.tjckcrightthree};
	private int[] subBtnId={R.id.tjjscleftone,R.id.tjjsclefttwo,R.id.tjjscleftthree,R.id.tjckcleftone,R.id.tjckclefttwo,R.id.tjckcleftthree};
	private int[] seekBarTextId={R.id.tjjsctvone,R.id.tjjsctvtwo,R.id.tjjsctvthree,R.id.tjckctvone,R.id.tjckctvtwo,R.id.tjckctvthree};
	private TextView[] seekBarText=new TextView[seekBarTextId.length];
	private Button jsctjbtn,jscambtn,ckctjbtn,ckcambtn;
	/**
	 * Holds the choice buttons, which work as two radio groups of three, indexes 0–2 and 3–5.
	 * initDataState picks the highlighted member of each group from two bits of a frame byte.
	 */
	private int[] amjscBtnId={R.id.amjscone,R.id.amjsctwo,R.id.amjscthree,R.id.amjscfour,R.id.amjscfive,R.id.amjscsix};
	private Button[] amjscbtn=new Button[amjscBtnId.length];
	private int[] amckcBtnId={R.id.amckcone,R.id.amckctwo,R.id.amckcthree,R.id.amckcfour,R.id.amckcfive,R.id.amckcsix};
	private Button[] amckcbtn=new Button[amckcBtnId.length];
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		raisefoxsync2 = this;
		mContext=getApplicationContext();
		setContentView(R.layout.raise_focus_seatcontrols);
		findViewUI();
		// Requests data with 0x64 in the fourth byte, the same value initDataState requires in the
		// second byte of a frame before it updates anything.
		updata(0X64);
	}

	/**寻找控件id**/
	private void findViewUI(){
		jsctjbtn=(Button)findViewById(R.id.jsctjbtn);
		jsctjbtn.setOnClickListener(this);
		jscambtn=(Button)findViewById(R.id.jscambtn);
		jscambtn.setOnClickListener(this);
		ckctjbtn=(Button)findViewById(R.id.ckctjbtn);
		ckctjbtn.setOnClickListener(this);
		ckcambtn=(Button)findViewById(R.id.ckcambtn);
		ckcambtn.setOnClickListener(this);
		findViewById(R.id.foc_return).setOnClickListener(this);
		
		// These loops hard-code 6, which matches the length of every id array, so adding a setting
		// means changing both the arrays and these bounds.
		for(int i=0;i<6;i++){
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i]=(TextView)findViewById(seekBarTextId[i]);
		}
		for(int i=0;i<seekBarId.length;i++){
			seekBar[i]=(ProgressBar)findViewById(seekBarId[i]);
			// The bars are disabled so they only show values that code sets.
			seekBar[i].setEnabled(false);
		}
		for(int i=0;i<6;i++){
			amjscbtn[i]=(Button)findViewById(amjscBtnId[i]);
			findViewById(amjscBtnId[i]).setOnClickListener(this);
		}
		for(int i=0;i<6;i++){
			amckcbtn[i]=(Button)findViewById(amckcBtnId[i]);
			findViewById(amckcBtnId[i]).setOnClickListener(this);
		}
	}

	/**初始化座椅数据**/
	public void initDataState(byte[] da){
		int temp;
		// Frames shorter than eight bytes, or without 0x64 in the second byte, are ignored because
		// bytes 3 to 7 are read below without further checks.
		if(da.length>=8&&(da[1]&0xff)==0x64){
			// Bits 5–6 of byte 3 choose the highlighted button of the first mode pair: 0x20 marks
			// jsctjbtn, 0x40 marks jscambtn and 0 clears both. The value 0x60 matches no branch,
			// so the buttons keep their previous backgrounds.
			temp=da[3]&0x60;
			if(temp==0x20){
				jsctjbtn.setBackgroundResource(R.drawable.accord_exl_btn_d);
				jscambtn.setBackgroundResource(R.drawable.accord_exl_btn);
			}else if(temp==0x40){
				jsctjbtn.setBackgroundResource(R.drawable.accord_exl_btn);
				jscambtn.setBackgroundResource(R.drawable.accord_exl_btn_d);
			}else if(temp==0x00){
				jsctjbtn.setBackgroundResource(R.drawable.accord_exl_btn);
				jscambtn.setBackgroundResource(R.drawable.accord_exl_btn);
			}
			// Bits 3–4 do the same for the second pair, with 0x08 selecting ckctjbtn and 0x10
			// selecting ckcambtn.
			temp=da[3]&0x18;
			if(temp==0x08){
				ckctjbtn.setBackgroundResource(R.drawable.accord_exl_btn_d);
				ckcambtn.setBackgroundResource(R.drawable.accord_exl_btn);
			}else if(temp==0x10){
				ckctjbtn.setBackgroundResource(R.drawable.accord_exl_btn);
				ckcambtn.setBackgroundResource(R.drawable.accord_exl_btn_d);
			}else if(temp==0x00){
				ckctjbtn.setBackgroundResource(R.drawable.accord_exl_btn);
				ckcambtn.setBackgroundResource(R.drawable.accord_exl_btn);
			}
			// Each bar level is one nibble, and a high nibble is masked then divided by 16, so
			// da[4]=0x5A gives 5 for bar 0 and 10 for bar 1. Bars 2 and 5 use only the high
			// nibbles of bytes 5 and 7 because the low nibbles hold choice bits.
			temp=da[4]&0xf0;
			seekBarText[0].setText(""+temp/16);
			seekBar[0].setProgress(temp/16);
			temp=da[4]&0x0f;
			seekBarText[1].setText(""+temp);
			seekBar[1].setProgress(temp);
			temp=da[5]&0xf0;
			seekBarText[2].setText(""+temp/16);
			seekBar[2].setProgress(temp/16);
			temp=da[6]&0xf0;
			seekBarText[3].setText(""+temp/16);
			seekBar[3].setProgress(temp/16);
			temp=da[6]&0x0f;
			seekBarText[4].setText(""+temp);
			seekBar[4].setProgress(temp);
			temp=da[7]&0xf0;
			seekBarText[5].setText(""+temp/16);
			seekBar[5].setProgress(temp/16);
			
			// Bits 2–3 of byte 5 select one of choices 0–2: 0x00 the first, 0x04 the second, and
			// both 0x08 and 0x0C the third.
			temp=da[5]&0x0c;
			if(temp==0x00){
				amjscbtn[0].setBackgroundResource(R.drawable.accord_exl_btn_d);
				amjscbtn[1].setBackgroundResource(R.drawable.accord_exl_btn);
				amjscbtn[2].setBackgroundResource(R.drawable.accord_exl_btn);
			}else if(temp==0x04){
				amjscbtn[0].setBackgroundResource(R.drawable.accord_exl_btn);
				amjscbtn[1].setBackgroundResource(R.drawable.accord_exl_btn_d);
				amjscbtn[2].setBackgroundResource(R.drawable.accord_exl_btn);
			}else{
				amjscbtn[0].setBackgroundResource(R.drawable.accord_exl_btn);
				amjscbtn[1].setBackgroundResource(R.drawable.accord_exl_btn);
				amjscbtn[2].setBackgroundResource(R.drawable.accord_exl_btn_d);
			}
			
			// Bits 0–1 select among choices 3–5 the same way, with values 2 and 3 both falling to
			// the last choice.
			temp=da[5]&0x03;
			if(temp==0x00){
				amjscbtn[3].setBackgroundResource(R.drawable.accord_exl_btn_d);
				amjscbtn[4].setBackgroundResource(R.drawable.accord_exl_btn);
				amjscbtn[5].setBackgroundResource(R.drawable.accord_exl_btn);
			}else if(temp==0x01){
				amjscbtn[3].setBackgroundResource(R.drawable.accord_exl_btn);
				amjscbtn[4].setBackgroundResource(R.drawable.accord_exl_btn_d);
				amjscbtn[5].setBackgroundResource(R.drawable.accord_exl_btn);
			}else{
				amjscbtn[3].setBackgroundResource(R.drawable.accord_exl_btn);
				amjscbtn[4].setBackgroundResource(R.drawable.accord_exl_btn);
				amjscbtn[5].setBackgroundResource(R.drawable.accord_exl_btn_d);
			}
			
			// Byte 7 carries the same two choice fields for the second button group.
			temp=da[7]&0x0c;
			if(temp==0x00){
				amckcbtn[0].setBackgroundResource(R.drawable.accord_exl_btn_d);
				amckcbtn[1].setBackgroundResource(R.drawable.accord_exl_btn);
				amckcbtn[2].setBackgroundResource(R.drawable.accord_exl_btn);
			}else if(temp==0x04){
				amckcbtn[0].setBackgroundResource(R.drawable.accord_exl_btn);
				amckcbtn[1].setBackgroundResource(R.drawable.accord_exl_btn_d);
				amckcbtn[2].setBackgroundResource(R.drawable.accord_exl_btn);
			}else{
				amckcbtn[0].setBackgroundResource(R.drawable.accord_exl_btn);
				amckcbtn[1].setBackgroundResource(R.drawable.accord_exl_btn);
				amckcbtn[2].setBackgroundResource(R.drawable.accord_exl_btn_d);
			}
			
			temp=da[7]&0x03;
			if(temp==0x00){
				amckcbtn[3].setBackgroundResource(R.drawable.accord_exl_btn_d);
				amckcbtn[4].setBackgroundResource(R.drawable.accord_exl_btn);
				amckcbtn[5].setBackgroundResource(R.drawable.accord_exl_btn);
			}else if(temp==0x01){
				amckcbtn[3].setBackgroundResource(R.drawable.accord_exl_btn);
				amckcbtn[4].setBackgroundResource(R.drawable.accord_exl_btn_d);
				amckcbtn[5].setBackgroundResource(R.drawable.accord_exl_btn);
			}else{
				amckcbtn[3].setBackgroundResource(R.drawable.accord_exl_btn);
				amckcbtn[4].setBackgroundResource(R.drawable.accord_exl_btn);
				amckcbtn[5].setBackgroundResource(R.drawable.accord_exl_btn_d);
			}
		}
	}
	
	/**点击响应事件**/
	@Override
	public void onClick(View v) {
		// Both step handlers run before the switch on every click. Each does nothing unless the
		// view is one of its own buttons, and none of those ids appear in the switch.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		int n=v.getId();
		switch(n){
		case R.id.foc_return:
			finish();
			break;
		case R.id.jsctjbtn:
			// Mode and choice commands use first bytes 0x06–0x0B, so they stay apart from the
			// 0x00–0x05 bar commands. The second byte sent for a choice equals its index within
			// its group of three.
			senddata(0X0A, 0X01);
			break;
		case R.id.jscambtn:
			senddata(0X0A, 0X02);
			break;
		case R.id.amjscone:
			senddata(0X06, 0X00);
			break;
		case R.id.amjsctwo:
			senddata(0X06, 0X01);
			break;
		case R.id.amjscthree:
			senddata(0X06, 0X02);
			break;
		case R.id.amjscfour:
			senddata(0X07, 0X00);
			break;
		case R.id.amjscfive:
			senddata(0X07, 0X01);
			break;
		case R.id.amjscsix:
			senddata(0X07, 0X02);
			break;
		case R.id.amckcone:
			senddata(0X08, 0X00);
			break;
		case R.id.amckctwo:
			senddata(0X08, 0X01);
			break;
		case R.id.amckcthree:
			senddata(0X08, 0X02);
			break;
		case R.id.amckcfour:
			senddata(0X09, 0X00);
			break;
		case R.id.amckcfive:
			senddata(0X09, 0X01);
			break;
		case R.id.amckcsix:
			senddata(0X09, 0X02);
			break;
		case R.id.ckctjbtn:
			senddata(0X0b, 0X01);
			break;
		case R.id.ckcambtn:
			senddata(0X0b, 0X02);
			break;
		}
	}
	
	/**右边加号控制seekbar**/
	private void btnAddSeekBar(View v){
		for(int i=0;i<addBtnId.length;i++){
			if(v.getId()==addBtnId[i]){
				// The bar is raised locally before any reply, and a later initDataState frame
				// overwrites it with the reported value. At the maximum nothing is sent.
				int temp=seekBar[i].getProgress();
				if(temp<seekBar[i].getMax()){
					temp++;
					seekBar[i].setProgress(temp);
					// Each step sends command 1 for setting i and then at once 0, so one click
					// becomes one press-and-release pair. For example, the third plus button sends
					// (0x02, 0x01) then (0x02, 0x00).
					if(i==0){
						senddata(0X00, 0X01);
						senddata(0X00, 0X00);
					}else if(i==1){
						senddata(0X01, 0X01);
						senddata(0X01, 0X00);
					}else if(i==2){
						senddata(0X02, 0X01);
						senddata(0X02, 0X00);
					}else if(i==3){
						senddata(0X03, 0X01);
						senddata(0X03, 0X00);
					}else if(i==4){
						senddata(0X04, 0X01);
						senddata(0X04, 0X00);
					}else if(i==5){
						senddata(0X05, 0X01);
						senddata(0X05, 0X00);
					}
					
				}
				break;
			}
		}
	}
	
	/**左边减号控制seekbar**/
	private void btnSubSeekBar(View v){
		for(int i=0;i<subBtnId.length;i++){
			if(v.getId()==subBtnId[i]){
				int temp=seekBar[i].getProgress();
				// Stepping stops at zero, so a click at the lowest level sends nothing. A
				// decrement sends command 2 and then the same release 0.
				if(temp>0){
					temp--;
					seekBar[i].setProgress(temp);
					if(i==0){
						senddata(0X00, 0X02);
						senddata(0X00, 0X00);
					}else if(i==1){
						senddata(0X01, 0X02);
						senddata(0X01, 0X00);
					}else if(i==2){
						senddata(0X02, 0X02);
						senddata(0X02, 0X00);
					}else if(i==3){
						senddata(0X03, 0X02);
						senddata(0X03, 0X00);
					}else if(i==4){
						senddata(0X04, 0X02);
						senddata(0X04, 0X00);
					}else if(i==5){
						senddata(0X05, 0X02);
						senddata(0X05, 0X00);
					}
				}
				break;
			}
		}
	}

	/**实例化的时候必须从这个方法拿**/
	public static Raise_Focus_Seat getInstance(){
		// Both branches return the field's value, so null means no instance exists at the moment.
		if(raisefoxsync2!=null){
			return raisefoxsync2;
		}else
		return null;
	}
	
	/**初始化更新数据**/
	private void updata(int pos){
		// Only the first five bytes are set; the other five stay zero because Java zero-fills new
		// arrays.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x90;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = 0x00;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**发送数据 **/
	private void senddata(int pos,int sel){
		// Builds a fixed four-byte header followed by the setting index and value. For example,
		// senddata(0x03, 0x01) sends 05 C6 03 A7 03 01 and then four zero bytes.
		byte[] send = new byte[10];
		send[0] = 0x05;
		send[1] = (byte) 0xC6;
		send[2] = 0x03;
		send[3] = (byte) 0xA7;
		send[4] = (byte) pos;
		send[5] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static reference so getInstance no longer returns a destroyed activity;
		// mContext is left as it is.
		if(raisefoxsync2!=null)
			raisefoxsync2=null;
	}
	
}
