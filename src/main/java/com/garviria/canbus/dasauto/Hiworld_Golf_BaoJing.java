/*
 * Shows a page of vehicle fault information. On creation it binds seventeen text views, registers
 * itself in a static field and broadcasts a request frame with selector 0x74. External code passes
 * reply frames to initStateData through getInstance. That method writes byte 4 as a number into
 * the first view. Bytes 5 to 20 each pick a string from jingbaostr for views 1 to 16. The static
 * instance is set in onCreate and cleared in onDestroy, so getInstance returns null outside that
 * window.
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

public class Hiworld_Golf_BaoJing extends Activity implements View.OnClickListener{
/**
 * Static handle to the live page, read through getInstance by code that delivers reply frames; it
 * is null until onCreate runs and again after onDestroy.
 */
public static Hiworld_Golf_BaoJing carBaoJing=null;
private Context mContext;
private Button Nextpagebt;
/**
 * Seventeen view ids: slot 0 shows the numeric value from byte 4, and slots 1 to 16 show the
 * decoded strings for reply bytes 5 to 20.
 */
private int[] baojingtext={ R.id.baojingtv0,R.id.baojingtv1,R.id.baojingtv2,R.id.baojingtv3,R.id.baojingtv4, R.id.baojingtv5,R.id.baojingtv6,
		R.id.baojingtv7,R.id.baojingtv8,R.id.baojingtv9, R.id.baojingtv10,R.id.baojingtv11,R.id.baojingtv12,R.id.baojingtv13,
		R.id.baojingtv14,R.id.baojingtv15, R.id.baojingtv16};	
/**
 * Filled by findView in the same order as baojingtext. initStateData writes into these views by
 * index, so findView must have run before a frame is handled.
 */
private TextView [] BaoJingText=new TextView[baojingtext.length];


/**
 * Holds 207 string ids, indexes 0x00 to 0xCE, so a reply byte below 0xCF is used directly as the
 * index. Index 0 also serves as the fallback for any byte of 0xCF or more. For example, byte 0x10
 * selects entry 16, which is dasauto_set64.
 */
private int[] jingbaostr={ R.string.dasauto_set48, R.string.dasauto_set49, R.string.dasauto_set50, //      0x00--0x02
	     R.string.dasauto_set51, R.string.dasauto_set52, R.string.dasauto_set53, R.string.dasauto_set54, //0x03--0x06
	     R.string.dasauto_set55, R.string.dasauto_set56, R.string.dasauto_set57, R.string.dasauto_set58, //0x07--0x0A
	     R.string.dasauto_set59, R.string.dasauto_set60, R.string.dasauto_set61, R.string.dasauto_set62, //0x0B--0x0E
	     R.string.dasauto_set63, R.string.dasauto_set64, R.string.dasauto_set65, R.string.dasauto_set66, //0x0F--0x12
	     R.string.dasauto_set67, R.string.dasauto_set68, R.string.dasauto_set69, R.string.dasauto_set70, //0x13--0x16
	     R.string.dasauto_set71, R.string.dasauto_set72, R.string.dasauto_set73, R.string.dasauto_set74, //0x17--0x1A
	     R.string.dasauto_set75, R.string.dasauto_set76, R.string.dasauto_set77, R.string.dasauto_set78, //0x1B--0x1E
	     R.string.dasauto_set79, R.string.dasauto_set80, R.string.dasauto_set81, R.string.dasauto_set82, //0x1F--0x22
	     R.string.dasauto_set83, R.string.dasauto_set84, R.string.dasauto_set85, R.string.dasauto_set86, //0x23--0x26
	     R.string.dasauto_set87, R.string.dasauto_set88, R.string.dasauto_set89, R.string.dasauto_set90, //0x27--0x2A
	     R.string.dasauto_set91, R.string.dasauto_set92, R.string.dasauto_set93, R.string.dasauto_set94, //0x2B--0x2E
	     R.string.dasauto_set95, R.string.dasauto_set96, R.string.dasauto_set97, R.string.dasauto_set98, //0x2F--0x32
	     R.string.dasauto_set99, R.string.dasauto_set100, R.string.dasauto_set101, R.string.dasauto_set102, //0x33--0x36
	     R.string.dasauto_set103, R.string.dasauto_set104, R.string.dasauto_set105, R.string.dasauto_set106, //0x37--0x3A
	     R.string.dasauto_set107, R.string.dasauto_set108, R.string.dasauto_set109, R.string.dasauto_set110, //0x3B--0x3E
	     R.string.dasauto_set111, R.string.dasauto_set112, R.string.dasauto_set113, R.string.dasauto_set114, //0x3F--0x42
	     R.string.dasauto_set115, R.string.dasauto_set116, R.string.dasauto_set117, R.string.dasauto_set118, //0x43--0x46
	     R.string.dasauto_set119, R.string.dasauto_set120, R.string.dasauto_set121, R.string.dasauto_set122, //0x47--0x4A
	     R.string.dasauto_set123, R.string.dasauto_set124, R.string.dasauto_set125, R.string.dasauto_set126, //0x4B--0x4E
	     R.string.dasauto_set127, R.string.dasauto_set128, R.string.dasauto_set129, R.string.dasauto_set130, //0x4F--0x52
	     R.string.dasauto_set131, R.string.dasauto_set132, R.string.dasauto_set133, R.string.dasauto_set134, //0x53--0x56
	     R.string.dasauto_set135, R.string.dasauto_set136, R.string.dasauto_set137, R.string.dasauto_set138, //0x57--0x5A
	     R.string.dasauto_set139, R.string.dasauto_set140, R.string.dasauto_set141, R.string.dasauto_set142, //0x5B--0x5E
	     R.string.dasauto_set143, R.string.dasauto_set144, R.string.dasauto_set145, R.string.dasauto_set146, //0x5F--0x62
	     R.string.dasauto_set147, R.string.dasauto_set148, R.string.dasauto_set149, R.string.dasauto_set150, //0x63--0x66
	     R.string.dasauto_set151, R.string.dasauto_set152, R.string.dasauto_set153, R.string.dasauto_set154, //0x67--0x6A
	     R.string.dasauto_set155, R.string.dasauto_set156, R.string.dasauto_set157, R.string.dasauto_set158, //0x6B--0x6E
	     R.string.dasauto_set159, R.string.dasauto_set160, R.string.dasauto_set161, R.string.dasauto_set162, //0x6F--0x72
	     R.string.dasauto_set163, R.string.dasauto_set164, R.string.dasauto_set165, R.string.dasauto_set166, //0x73--0x76
	     R.string.dasauto_set167, R.string.dasauto_set168, R.string.dasauto_set169, R.string.dasauto_set170, //0x77--0x7A
	     R.string.dasauto_set171, R.string.dasauto_set172, R.string.dasauto_set173, R.string.dasauto_set174, //0x7B--0x7E
	     R.string.dasauto_set175, R.string.dasauto_set176, R.string.dasauto_set177, R.string.dasauto_set178, //0x7F--0x82
	     R.string.dasauto_set179, R.string.dasauto_set180, R.string.dasauto_set181, R.string.dasauto_set182, //0x83--0x86
	     R.string.dasauto_set183, R.string.dasauto_set184, R.string.dasauto_set185, R.string.dasauto_set186, //0x87--0x8A
	     R.string.dasauto_set187, R.string.dasauto_set188, R.string.dasauto_set189, R.string.dasauto_set190, //0x8B--0x8E
	     R.string.dasauto_set191, R.string.dasauto_set192, R.string.dasauto_set193, R.string.dasauto_set194, //0x8F--0x92
	     R.string.dasauto_set195, R.string.dasauto_set196, R.string.dasauto_set197, R.string.dasauto_set198, //0x93--0x96
	     R.string.dasauto_set199, R.string.dasauto_set200, R.string.dasauto_set201, R.string.dasauto_set202, //0x97--0x9A
	     R.string.dasauto_set203, R.string.dasauto_set204, R.string.dasauto_set205, R.string.dasauto_set206, //0x9B--0x9E
	     R.string.dasauto_set207, R.string.dasauto_set208, R.string.dasauto_set209, R.string.dasauto_set210, //0x9F--0xA2
	     R.string.dasauto_set211, R.string.dasauto_set212, R.string.dasauto_set213, R.string.dasauto_set214, //0xA3--0xA6
	     R.string.dasauto_set215, R.string.dasauto_set216, R.string.dasauto_set217, R.string.dasauto_set218, //0xA7--0xAA
	     R.string.dasauto_set219, R.string.dasauto_set220, R.string.dasauto_set221, R.string.dasauto_set222, //0xAB--0xAE
	     R.string.dasauto_set223, R.string.dasauto_set224, R.string.dasauto_set225, R.string.dasauto_set226, //0xAF--0xB2
	     R.string.dasauto_set227, R.string.dasauto_set228, R.string.dasauto_set229, R.string.dasauto_set230, //0xB3--0xB6
	     R.string.dasauto_set231, R.string.dasauto_set232, R.string.dasauto_set233, R.string.dasauto_set234, //0xB7--0xBA
	     R.string.dasauto_set235, R.string.dasauto_set236, R.string.dasauto_set237, R.string.dasauto_set238, //0xBB--0xBE
	     R.string.dasauto_set239, R.string.dasauto_set240, R.string.dasauto_set241, R.string.dasauto_set242, //0xBF--0xC2
	     R.string.dasauto_set243, R.string.dasauto_set244, R.string.dasauto_set245, R.string.dasauto_set246, //0xC3--0xC6
	     R.string.dasauto_set247, R.string.dasauto_set248, R.string.dasauto_set249, R.string.dasauto_set250, //0xC7--0xCA
	     R.string.dasauto_set251, R.string.dasauto_set252, R.string.dasauto_set253, R.string.dasauto_set254}; //0xCB--0xCE

protected void onCreate(Bundle savedInstanceState)
{
	super.onCreate(savedInstanceState);  
	setContentView(R.layout.hiworld_golf_baojing);
	
	// Published before the request is sent, so a reply routed through getInstance can reach this
	// page.
	carBaoJing=this;
	mContext= this;
	
	findView();
	// Views are bound first, so a reply passed to initStateData finds BaoJingText filled. Selector
	// 0x74 matches the byte 3 value that initStateData accepts.
	sendCmdTo(0x74);
}

private void findView()
{
	// The return button and the next-page button both route to onClick on this Activity.
	findViewById(R.id.honda16_return).setOnClickListener(this);
	findViewById(R.id.Nextpagebt).setOnClickListener(this);
	// Resolves each id into the matching TextView slot, keeping the index correspondence that
	// initStateData relies on.
	for(int i=0;i<baojingtext.length;i++)
	{
		BaoJingText[i]=(TextView)findViewById(baojingtext[i]);	
	}
	
}


/** 接收广播的消息并处理 */
public void initStateData(byte[] da)
{	
	// Only frames whose byte 3 equals 0x74 are handled; all others are ignored. A handled frame
	// must hold at least 21 bytes, since indexes 4 through 20 are read.
	if((da[3]&0xFF)==0x74)
	{	
		// Masking with 0xFF turns the signed Java byte into 0 to 255; for example, byte -1 becomes
		// 255 rather than -1.
		int temp =	da[4]&0xFF ;
		BaoJingText[0].setText(""+temp);
		for(int i=0;i<jingbaostr.length;i++)
		{
			int temp1 =	da[5]&0xFF ;   //当前故障
			// 0xCF equals the length of jingbaostr, so this test keeps the index in bounds. For
			// example, 0xCE shows the last entry, dasauto_set254, while 0xD0 falls back to entry
			// 0, dasauto_set48.
			if(temp1 <0xCF)
			{
			BaoJingText[1].setText(""+getString(jingbaostr[temp1]));        //取数组中的对应的指定位置的值
			}else
			{
				BaoJingText[1].setText(""+getString(jingbaostr[0x00]));
			}
			
			// Same lookup and fallback for each following byte: reply byte n goes to
			// BaoJingText[n-4], so da[6] fills view 2 and da[20] fills view 16.
			temp1 =	da[6]&0xFF ;   //故障代码1
			if(temp1 <0xCF)
			{
			BaoJingText[2].setText(""+getString(jingbaostr[temp1]));        //取数组中的对应的指定位置的值
			}else
			{
				BaoJingText[2].setText(""+getString(jingbaostr[0x00]));
			}
			
			temp1 =	da[7]&0xFF ;   //故障代码2
			if(temp1 <0xCF)
			{
			BaoJingText[3].setText(""+getString(jingbaostr[temp1]));        //取数组中的对应的指定位置的值
			}else
			{
				BaoJingText[3].setText(""+getString(jingbaostr[0x00]));
			}
			
			temp1 =	da[8]&0xFF ;   //故障代码3
			if(temp1 <0xCF)
			{
			BaoJingText[4].setText(""+getString(jingbaostr[temp1]));        //取数组中的对应的指定位置的值
			}else
			{
				BaoJingText[4].setText(""+getString(jingbaostr[0x00]));
			}
			
			temp1 =	da[9]&0xFF ;   //故障代码4
			if(temp1 <0xCF)
			{
			BaoJingText[5].setText(""+getString(jingbaostr[temp1]));        //取数组中的对应的指定位置的值
			}else
			{
				BaoJingText[5].setText(""+getString(jingbaostr[0x00]));
			}
			
			temp1 =	da[10]&0xFF;   //故障代码5
			if(temp1 <0xCF)
			{
			BaoJingText[6].setText(""+getString(jingbaostr[temp1]));        //取数组中的对应的指定位置的值
			}else
			{
				BaoJingText[6].setText(""+getString(jingbaostr[0x00]));
			}
			
			temp1 =	da[11]&0xFF ;   //故障代码6
			if(temp1 <0xCF)
			{
			BaoJingText[7].setText(""+getString(jingbaostr[temp1]));        //取数组中的对应的指定位置的值
			}else
			{
				BaoJingText[7].setText(""+getString(jingbaostr[0x00]));
			}
			
			temp1 =	da[12]&0xFF ;   //故障代码7
			if(temp1 <0xCF)
			{
			BaoJingText[8].setText(""+getString(jingbaostr[temp1]));        //取数组中的对应的指定位置的值
			}else
			{
				BaoJingText[8].setText(""+getString(jingbaostr[0x00]));
			}
			
			temp1 =	da[13]&0xFF ;   //故障代码8
			if(temp1 <0xCF)
			{
			BaoJingText[9].setText(""+getString(jingbaostr[temp1]));        //取数组中的对应的指定位置的值
			}else
			{
				BaoJingText[9].setText(""+getString(jingbaostr[0x00]));
			}
			
			temp1 =	da[14]&0xFF ;   //故障代码9
			if(temp1 <0xCF)
			{
			BaoJingText[10].setText(""+getString(jingbaostr[temp1]));        //取数组中的对应的指定位置的值
			}else
			{
				BaoJingText[10].setText(""+getString(jingbaostr[0x00]));
			}
			
			temp1 =	da[15]&0xFF ;   //故障代码A
			if(temp1 <0xCF)
			{
			BaoJingText[11].setText(""+getString(jingbaostr[temp1]));        //取数组中的对应的指定位置的值
			}else
			{
				BaoJingText[11].setText(""+getString(jingbaostr[0x00]));
			}
			
			temp1 =	da[16]&0xFF ;   //故障代码B
			if(temp1 <0xCF)
			{
			BaoJingText[12].setText(""+getString(jingbaostr[temp1]));        //取数组中的对应的指定位置的值
			}else
			{
				BaoJingText[12].setText(""+getString(jingbaostr[0x00]));
			}
			
			temp1 =	da[17]&0xFF ;   //故障代码C
			if(temp1 <0xCF)
			{
			BaoJingText[13].setText(""+getString(jingbaostr[temp1]));        //取数组中的对应的指定位置的值
			}else
			{
				BaoJingText[13].setText(""+getString(jingbaostr[0x00]));
			}
			
			temp1 =	da[18]&0xFF ;   //故障代码D
			if(temp1 <0xCF)
			{
			BaoJingText[14].setText(""+getString(jingbaostr[temp1]));        //取数组中的对应的指定位置的值
			}else
			{
				BaoJingText[14].setText(""+getString(jingbaostr[0x00]));
			}
			
			temp1 =	da[19]&0xFF ;   //故障代码E
			if(temp1 <0xCF)
			{
			BaoJingText[15].setText(""+getString(jingbaostr[temp1]));        //取数组中的对应的指定位置的值
			}else
			{
				BaoJingText[15].setText(""+getString(jingbaostr[0x00]));
			}
			
			temp1 =	da[20]&0xFF ;   //故障代码F
			if(temp1 <0xCF)
			{
			BaoJingText[16].setText(""+getString(jingbaostr[temp1]));        //取数组中的对应的指定位置的值
			}else
			{
				BaoJingText[16].setText(""+getString(jingbaostr[0x00]));
			}
		  }
		}
		
	}



/**
 * Handles the two buttons bound in findView; clicks on any other view do nothing.
 */
public void onClick(View v)
{
	switch(v.getId())
	{		
	case R.id.honda16_return:
		// Closing the page triggers onDestroy, which clears the static handle.
		finish();
		break;
		
	case R.id.Nextpagebt:
		// Opens the second fault page, which sends its own 0x75 request when it is created.
		ToolClass.startActivity(mContext,Hiworld_Golf_BaoJing1.class);
		break;
	}
}




/** 获取本Activity的实例对象*/
public static Hiworld_Golf_BaoJing  getInstance()
{	
	// Returns null before onCreate and after onDestroy, so callers must check it before calling
	// initStateData.
	return carBaoJing;
}


/**
 * Builds a fixed 10-byte frame with bytes 0 to 5 set to 6, 0x5A, 0xA5, 0x02, 10 and 1, then
 * broadcasts it through ToolClass.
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
	
	// The selector goes in byte 6. Bytes 7 to 9 keep Java's default zero, so sel 0x74 yields 06 5A
	// A5 02 0A 01 74 00 00 00.
	send[6]=(byte)sel;
	ToolClass.sendBroadcastsHiworld(mContext,send);
}




protected void onDestroy()
{
	super.onDestroy();
	// Clearing the static field stops getInstance from handing out this Activity once it has been
	// destroyed.
	if(carBaoJing!=null)
	{
		carBaoJing=null;
	}	
} 

 

}
