/*
 * Shows the second page of fault information, with the same flow as the first page but selector
 * 0x75 and eight text views. onCreate binds the views, publishes the instance in a static field
 * and broadcasts the request. initStateData shows byte 4 as a number and decodes bytes 5 to 11
 * into views 1 to 7. The decoding maps four separate code ranges onto one packed table of 52
 * strings, with entry 0 as the fallback. The next-page button leads on to the third page.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_Golf_BaoJing1 extends Activity implements View.OnClickListener{
/**
 * Static handle read through getInstance by the code that delivers reply frames; it is set in
 * onCreate and reset to null in onDestroy.
 */
public static Hiworld_Golf_BaoJing1 carBaoJing=null;
private Context mContext;
private Button Nextpagebt1;
/**
 * Eight view ids: slot 0 shows byte 4 as a number, and slots 1 to 7 show the decoded strings for
 * reply bytes 5 to 11.
 */
private int[] baojingtext={ R.id.baojingtv0,R.id.baojingtv1,R.id.baojingtv2,R.id.baojingtv3,R.id.baojingtv4, R.id.baojingtv5,R.id.baojingtv6,
		R.id.baojingtv7};	
private TextView [] BaoJingText=new TextView[baojingtext.length];


/**
 * Holds 52 string ids, indexes 0 to 51, packed from four code ranges: 0x00 to 0x0D, 0x0F to 0x15,
 * 0x20 to 0x35 and 0xE0 to 0xE9. initStateData subtracts a per-range offset to reach these
 * indexes.
 */
private int[] jingbaostr={ R.string.dasauto_set257, R.string.dasauto_set258, R.string.dasauto_set259, //      0x00--0x02
	     R.string.dasauto_set260, R.string.dasauto_set261, R.string.dasauto_set262, R.string.dasauto_set263, //0x03--0x06
	     R.string.dasauto_set264, R.string.dasauto_set265, R.string.dasauto_set266, R.string.dasauto_set267, //0x07--0x0A
	     R.string.dasauto_set268, R.string.dasauto_set269, R.string.dasauto_set270, R.string.dasauto_set271, //0x0B--0x0E
	     R.string.dasauto_set272, R.string.dasauto_set273, R.string.dasauto_set274, R.string.dasauto_set275, //0x0F--0x12
	     R.string.dasauto_set276, R.string.dasauto_set277, R.string.dasauto_set278, R.string.dasauto_set279, //0x13--0x16
	     R.string.dasauto_set280, R.string.dasauto_set281, R.string.dasauto_set282, R.string.dasauto_set283, //0x17--0x1A
	     R.string.dasauto_set284, R.string.dasauto_set285, R.string.dasauto_set286, R.string.dasauto_set287, //0x1B--0x1E
	     R.string.dasauto_set288, R.string.dasauto_set289, R.string.dasauto_set290, R.string.dasauto_set291, //0x1F--0x22
	     R.string.dasauto_set292, R.string.dasauto_set293, R.string.dasauto_set294, R.string.dasauto_set295, //0x23--0x26
	     R.string.dasauto_set296, R.string.dasauto_set297, R.string.dasauto_set298, R.string.dasauto_set299, //0x27--0x2A
	     R.string.dasauto_set300, R.string.dasauto_set301, R.string.dasauto_set302, R.string.dasauto_set303, //0x2B--0x2E
	     R.string.dasauto_set304, R.string.dasauto_set305, R.string.dasauto_set306, R.string.dasauto_set307, //0x2F--0x32
	     R.string.dasauto_set308};

protected void onCreate(Bundle savedInstanceState)
{
	super.onCreate(savedInstanceState);  
	setContentView(R.layout.hiworld_golf_baojing1);
	
	carBaoJing=this;
	mContext= this;
	
	findView();
	// Selector 0x75 matches the byte 3 value that initStateData accepts on this page.
	sendCmdTo(0x75);
}

private void findView()
{
	findViewById(R.id.honda16_return).setOnClickListener(this);
	findViewById(R.id.Nextpagebt1).setOnClickListener(this);
	for(int i=0;i<baojingtext.length;i++)
	{
		BaoJingText[i]=(TextView)findViewById(baojingtext[i]);	
	}
	
}


/** 接收广播的消息并处理 */
public void initStateData(byte[] da)
{	
	// Handled frames must hold at least 12 bytes, since indexes 4 through 11 are read.
	if((da[3]&0xFF)==0x75)
	{	
		int temp =	da[4]&0xFF ;
		BaoJingText[0].setText(""+temp);
		for(int i=0;i<jingbaostr.length;i++)
		{
			int temp1 =	da[5]&0xFF ;   //故障代码1
			// Codes 0x00 to 0x0D map directly to indexes 0 to 13. Codes 0x0F to 0x15 map, minus 1,
			// to indexes 14 to 20, for example 0x0F becomes 14. Codes 0x20 to 0x35 map, minus
			// 0x0B, to indexes 21 to 42.
			if(temp1 <=0x0D)
			{
			BaoJingText[1].setText(""+getString(jingbaostr[temp1]));        //取数组中的对应的指定位置的值
			}else if(temp1 >=0x0F && temp1<=0x15)
			{
				BaoJingText[1].setText(""+getString(jingbaostr[(temp1-0x01)]));
			}else if(temp1 >=0x20 && temp1<=0x35)
			{
				BaoJingText[1].setText(""+getString(jingbaostr[(temp1-0x0B)]));
			}else if(temp1 >=0xE0 && temp1<0xEA)
			{
				BaoJingText[1].setText(""+getString(jingbaostr[(temp1-0xB6)]));
			}else
			BaoJingText[1].setText(""+getString(jingbaostr[0x00]));
			
			// Same decoding for each following byte: reply byte n goes to BaoJingText[n-4], so
			// da[11] fills view 7.
			temp1 =	da[6]&0xFF ;   //故障代码2
			if(temp1 <=0x0D)
			{
			BaoJingText[2].setText(""+getString(jingbaostr[temp1]));        //取数组中的对应的指定位置的值
			}else if(temp1 >=0x0F && temp1<=0x15)
			{
				BaoJingText[2].setText(""+getString(jingbaostr[(temp1-0x01)]));
			}else if(temp1 >=0x20 && temp1<=0x35)
			{
				BaoJingText[2].setText(""+getString(jingbaostr[(temp1-0x0B)]));
			}else if(temp1 >=0xE0 && temp1<0xEA)
			{
				BaoJingText[2].setText(""+getString(jingbaostr[(temp1-0xB6)]));
			}else
			BaoJingText[2].setText(""+getString(jingbaostr[0x00]));		
			
			temp1 =	da[7]&0xFF ;   //故障代码3
			if(temp1 <=0x0D)
			{
			BaoJingText[3].setText(""+getString(jingbaostr[temp1]));        //取数组中的对应的指定位置的值
			}else if(temp1 >=0x0F && temp1<=0x15)
			{
				BaoJingText[3].setText(""+getString(jingbaostr[(temp1-0x01)]));
			}else if(temp1 >=0x20 && temp1<=0x35)
			{
				BaoJingText[3].setText(""+getString(jingbaostr[(temp1-0x0B)]));
			}else if(temp1 >=0xE0 && temp1<0xEA)
			{
				BaoJingText[3].setText(""+getString(jingbaostr[(temp1-0xB6)]));
			}else
			BaoJingText[3].setText(""+getString(jingbaostr[0x00]));
			
			temp1 =	da[8]&0xFF ;   //故障代码4
			if(temp1 <=0x0D)
			{
			BaoJingText[4].setText(""+getString(jingbaostr[temp1]));        //取数组中的对应的指定位置的值
			}else if(temp1 >=0x0F && temp1<=0x15)
			{
				BaoJingText[4].setText(""+getString(jingbaostr[(temp1-0x01)]));
			}else if(temp1 >=0x20 && temp1<=0x35)
			{
				BaoJingText[4].setText(""+getString(jingbaostr[(temp1-0x0B)]));
			}else if(temp1 >=0xE0 && temp1<0xEA)
			{
				BaoJingText[4].setText(""+getString(jingbaostr[(temp1-0xB6)]));
			}else
			BaoJingText[4].setText(""+getString(jingbaostr[0x00]));
			
			temp1 =	da[9]&0xFF ;   //故障代码5
			if(temp1 <=0x0D)
			{
			BaoJingText[5].setText(""+getString(jingbaostr[temp1]));        //取数组中的对应的指定位置的值
			}else if(temp1 >=0x0F && temp1<=0x15)
			{
				BaoJingText[5].setText(""+getString(jingbaostr[(temp1-0x01)]));
			}else if(temp1 >=0x20 && temp1<=0x35)
			{
				BaoJingText[5].setText(""+getString(jingbaostr[(temp1-0x0B)]));
			}else if(temp1 >=0xE0 && temp1<0xEA)
			{
				BaoJingText[5].setText(""+getString(jingbaostr[(temp1-0xB6)]));
			}else
			BaoJingText[5].setText(""+getString(jingbaostr[0x00]));
			
			temp1 =	da[10]&0xFF ;   //故障代码6
			if(temp1 <=0x0D)
			{
			BaoJingText[6].setText(""+getString(jingbaostr[temp1]));        //取数组中的对应的指定位置的值
			}else if(temp1 >=0x0F && temp1<=0x15)
			{
				BaoJingText[6].setText(""+getString(jingbaostr[(temp1-0x01)]));
			}else if(temp1 >=0x20 && temp1<=0x35)
			{
				BaoJingText[6].setText(""+getString(jingbaostr[(temp1-0x0B)]));
			}else if(temp1 >=0xE0 && temp1<0xEA)
			{
				BaoJingText[6].setText(""+getString(jingbaostr[(temp1-0xB6)]));
			}else
			BaoJingText[6].setText(""+getString(jingbaostr[0x00]));
			
			temp1 =	da[11]&0xFF ;   //故障代码7
			if(temp1 <=0x0D)
			{
			BaoJingText[7].setText(""+getString(jingbaostr[temp1]));        //取数组中的对应的指定位置的值
			}else if(temp1 >=0x0F && temp1<=0x15)
			{
				BaoJingText[7].setText(""+getString(jingbaostr[(temp1-0x01)]));
			}else if(temp1 >=0x20 && temp1<=0x35)
			{
				BaoJingText[7].setText(""+getString(jingbaostr[(temp1-0x0B)]));
			}else if(temp1 >=0xE0 && temp1<0xEA)
			{
				BaoJingText[7].setText(""+getString(jingbaostr[(temp1-0xB6)]));
			}else
			BaoJingText[7].setText(""+getString(jingbaostr[0x00]));
			
		  }
		}
		
	}



public void onClick(View v)
{
	switch(v.getId())
	{		
	case R.id.honda16_return:
		finish();
		break;
		
	case R.id.Nextpagebt1:
		// Opens the third fault page.
		ToolClass.startActivity(mContext,Hiworld_Golf_BaoJing2.class);
		break;
	}
}




/** 获取本Activity的实例对象*/
public static Hiworld_Golf_BaoJing1  getInstance()
{	
	// Returns null before onCreate and after onDestroy, so callers must check it before calling
	// initStateData.
	return carBaoJing;
}


/**
 * Sends the same 10-byte frame layout as the first page, with the selector in byte 6 and bytes 7
 * to 9 left at zero.
 */
private void sendCmdTo(int sel)
{
	byte[] send=new byte[10];
	send[0]=(byte)6; 
	send[1]=(byte)0x5A;
	send[2]=(byte)0xA5;
	send[3]=(byte)0x02;
	send[4]=(byte)10;
	send[5]=(byte)1;
	
	send[6]=(byte)sel;
	ToolClass.sendBroadcastsHiworld(mContext,send);
}




protected void onDestroy()
{
	super.onDestroy();
	// Clearing the static field stops reply frames from being delivered to a destroyed page
	// through getInstance.
	if(carBaoJing!=null)
	{
		carBaoJing=null;
	}	
} 

 

}
