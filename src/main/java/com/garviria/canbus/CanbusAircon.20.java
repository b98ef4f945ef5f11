package com.garviria.canbus;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAircon {
private ImageView image_outside;
private TextView temp_outside;
public static int out_temp = 0;
private int t;
private ImageView wind_l_auto;
private ImageView wind_r_auto;
private ImageView wind_l_up;
private ImageView wind_l_line;
private ImageView wind_l_down;
private ImageView wind_r_up;
private ImageView wind_r_line;
private ImageView wind_r_down;
private TextView tempera_l;
private TextView tempera_r;
private ImageView circle;//循环
private ImageView dual;//双区
private ImageView ac;//A/C
private ImageView auto_min;//最小
private ImageView auto_max;//最大
private ImageView auto;//自动
private ImageView on_off;
private ImageView qianchufu;//前出风
private ImageView houchufu;//后出风
private TextView ac_max;
private ImageView aircon_rear;
private ImageView drive_l_temp;
private ImageView drive_r_temp;

private int[] drive_l_temp_img = {R.drawable.new_aircon_left_jr0,R.drawable.new_aircon_left_jr1,R.drawable.new_aircon_left_jr2,R.drawable.new_aircon_left_jr3};
private String pre_strAircon;
private Context mContext;
private void Hiworld_Honda_Vezel(byte[] da){
	// The length check must cover the highest index read below, which is da[11].
	if (da.length < 15) {return;}
	if(da[3]!=0x31){return;}
	String str = ToolClass.bytesToHexString(da);
	// A frame identical to the last one handled is skipped, so views are only touched when some
	// byte has changed.
	if (str.equals(pre_strAircon)) {
		return;
	}
	pre_strAircon = str;
	// A zero low nibble of da[9] hides the power icon; the same nibble is later passed to
	// windSpeed as the fan level.
	int temp = da[9] & 0x0F;//=0x00关闭
	if(temp==0){
		on_off.setVisibility(View.INVISIBLE);
	}else{
		on_off.setVisibility(View.VISIBLE);
	}
	setImageViewState(dual, da[4], 2);
	setImageViewState(ac, da[4], 0);
	setImageViewState(auto, da[4], 3);
	setCircle(da[5], 4, 0, true);
	
	setImageViewState(houchufu, da[6], 5);
	setImageViewState(qianchufu, da[6], 4);
	//风向
	byte flag = 0;
	temp = (da[8] & 0x0F);
	if (temp == 0x03) {//上、下
		flag = 1;
	} else if (temp == 0x04) {//上
		flag = 5;
	} else if (temp == 0x05) {//中、下
		flag = 3;
	} else if (temp == 0x06) {//中
		flag = 2;
	} else if (temp == 0x07) {//下
		flag = 6;
	}else if (temp == 0x0a) {//自动
		flag = 7;
	}else{
		flag = 0;
	}
	setWindDir(wind_l_up, wind_r_up, flag, 2);
	setWindDir(wind_l_line, wind_r_line, flag, 1);
	setWindDir(wind_l_down, wind_r_down, flag, 0);
	//风量
	temp = da[9] & 0x0F;//风量
	windSpeed(temp, 7);
	//驾驶员温度
	drive_l_temp.setVisibility(View.VISIBLE);
	drive_r_temp.setVisibility(View.VISIBLE);
	temp = da[6] & 0x03;
	// The low two bits of da[6] give an index of 0 to 3, which always fits the four-entry drawable
	// table.
	drive_l_temp.setBackgroundResource(drive_l_temp_img[temp]);
	//副驾驶员温度
	temp = (0x0C & da[6]);
	// The 0x0C mask leaves 0, 4, 8 or 12, so dividing by 4 gives an index of 0 to 3. For example,
	// 0x08 maps to index 2.
	drive_r_temp.setBackgroundResource(drive_l_temp_img[temp/4]);
	//左温度
	calcTemp_Hiworld_Honda(tempera_l,da[10]);
	//右温度
	calcTemp_Hiworld_Honda(tempera_r,da[11]);
	showAirconView();
}
//0x26=38:19.0
//0x3E=62:31.0

//255=0xFF: HI 
//254=0xFE: LO
private void calcTemp_Hiworld_Honda(TextView mtTextView,byte x) {
	// The raw value is half-degrees. For example, 0x26 = 38 shows 19.0 and 0x27 = 39 shows 19.5.
	// Values outside 0x26..0x3E that are not LO or HI leave the old text in place.
	int temp = (x & 0xFF);

	if(temp==0xFE){
		mtTextView.setText("LO");return;
	}
	if(temp==0xFF){
		mtTextView.setText("HI");return;
	}
	if(temp>=0x26&&temp<=0x3E){
		int t = temp/2;
		int p = temp%2;
		if(p==0){
			mtTextView.setText(t+".0"+mContext.getString(R.string.c));
		}else{
			mtTextView.setText(t+".5"+mContext.getString(R.string.c));
		}
	}
}

/**
 * 1416&Besturn B70
 * 
 * <item>Yinlei Titanium</item> 银雷钛
 */
private void Hiworld_1416BesturnB70_AirconDis(byte[] da){
	if (da.length < 11) {return;}
	// Only frames whose command byte da[3] is 0x73 are handled.
	if(da[3]!=0x73){return;}
	String str = ToolClass.bytesToHexString(da);
	if (str.equals(pre_strAircon)) {
		return;
	}
	pre_strAircon = str;
	setImageViewState(houchufu, (byte)da[5], 5);	//后出风
	setImageViewState(qianchufu,(byte)da[5], 4);	//前出风
	//自动
	setImageViewState(auto, da[4], 3);
	//压缩机
	int temp = da[5] & 0xC0;
	if(temp>0){
		ac.setVisibility(View.VISIBLE);
	}else{
		ac.setVisibility(View.INVISIBLE);
	}
	//循环
	setCircle(da[4], 4, 0, true);
	//风向
	setImageViewState(wind_l_up,(byte)da[8], 4);
	setImageViewState(wind_l_line,(byte)da[8], 5);
	setImageViewState(wind_l_down,(byte)da[8], 6);
	setImageViewState(wind_r_up,(byte)da[8], 4);
	setImageViewState(wind_r_line,(byte)da[8], 5);
	setImageViewState(wind_r_down,(byte)da[8], 6);
	//风量
	temp = da[8] & 0x0F;
	windSpeed(temp, 7);
	//左温度
	Hiworld_1416BesturnB70_AirconDis_temp(da[6], tempera_l);
	//右温度
	Hiworld_1416BesturnB70_AirconDis_temp(da[7], tempera_r);
	
	showAirconView();
}
//低七位为整数部分，最高位置1表示加0.5度
private void Hiworld_1416BesturnB70_AirconDis_temp(byte da, TextView mlTextView) {
	// Bit 7 is stripped for the integer part. For example, 0x96 gives 22, plus 0.5 for the set top
	// bit, which shows 22.5. The 0x00, 0x01 and 0xFF special cases are tested on the full byte
	// first.
	int temp = da & 0x7F;
	if((da&0xFF) == 0x00){
		mlTextView.setText("--");
	}else if((da&0xFF) == 0x01){
		mlTextView.setText("LO");
	}else if((da & 0xFF) == 0xFF){
		mlTextView.setText("HI");
	}else{
		if((da & 0x80) == 0x80){
			mlTextView.setText(String.format("%.1f", (temp+0.5f))+mContext.getString(R.string.c));
		}else{
			mlTextView.setText(String.format("%.1f", (float)temp)+mContext.getString(R.string.c));
		}
	}
}
/***
 * 大宇 - 大宇DFM谍战D1
 * Daewoo - D1
 */
private void Hiworld_Besturn_AirconDis(byte[] da){
	if (da.length < 11) {return;}
	if(da[3]!=0x73){return;}
	// The outside temperature is read before byte 10 and the last byte are zeroed in the caller's
	// array. As a result, a frame that differs only in those bytes matches pre_strAircon and is
	// skipped.
	out_temp = da[10] & 0xFF;
	da[10] = 0x00;
	da[da.length-1] = 0x00;
	String str = ToolClass.bytesToHexString(da);
	if (str.equals(pre_strAircon)) {
		return;
	}
	pre_strAircon = str;
	//开关
	setImageViewState(on_off, da[4], 6);
	
	//双区
	setImageViewState(dual, da[4], 2);
	
	//压缩机
	setImageViewState(ac, da[5], 6);
	//自动 auto
	auto.setVisibility(View.VISIBLE);
	
	setImageViewState(auto_min, da[4], 3);
	setImageViewState(auto_max, da[4], 0);
	if((da[4]&0x02)==0x02){
		ac_max.setText("A/C-MAX");
	}else{
		ac_max.setText(" ");
	}
	//循环
	setCircle(da[4], 4, 0, true);
	//前后出风
	setImageViewState(houchufu, da[5], 5);	//后出风
	setImageViewState(qianchufu,da[5], 4);	//前出风
	//风向
	setImageViewState(wind_l_up,(byte)da[8], 4);
	setImageViewState(wind_l_line,(byte)da[8], 5);
	setImageViewState(wind_l_down,(byte)da[8], 6);
	setImageViewState(wind_r_up,(byte)da[9], 4);
	setImageViewState(wind_r_line,(byte)da[9], 5);
	setImageViewState(wind_r_down,(byte)da[9], 6);
	//风量
	int temp = da[8] & 0x0F;
	windSpeed(temp, 7);
	//车外温度
	image_outside.setVisibility(View.VISIBLE);
	temp_outside.setVisibility(View.VISIBLE);
	// The outside value is in half-degrees offset by 40. For example, 90 gives 90*0.5-40 = 5.0.
	temp_outside.setText((out_temp*0.5-40)+mContext.getString(R.string.c));
	//座椅加热
	temp = (da[5] & 0x0C ) >> 2;
	setSeatHot(temp,3,1);
	temp = (da[5] & 0x03);
	setSeatHot(temp,3,0);
	//左温度
	Hiworld_DasAuto_temp(da[6], tempera_l);
	//右温度
	Hiworld_DasAuto_temp(da[7], tempera_r);
	
	showAirconView();
}
/***
 * 大宇 - 大宇FV6H舞者
 * Daewoo - FV6H
 */
private void Hiworld_DasAuto(byte[] da){
	if (da.length < 11) {return;}
	if(da[3]!=0x73){return;}
	// Frames are only processed when bit 7 of da[4] is set.
	if((da[4]&0x80)!=0x80){return;}
	out_temp = da[10] & 0xFF;
	da[10] = 0x00;
	da[da.length-1] = 0x00;
	String str = ToolClass.bytesToHexString(da);
	if (str.equals(pre_strAircon)) {
		return;
	}
	pre_strAircon = str;
	//开关
	setImageViewState(on_off, da[4], 6);
	
	//双区
	setImageViewState(dual, da[4], 2);
	
	//压缩机
	setImageViewState(ac, da[5], 6);
	//自动 auto
	auto.setVisibility(View.VISIBLE);
	
	setImageViewState(auto_min, da[4], 3);
	setImageViewState(auto_max, da[4], 0);
	if((da[4]&0x02)==0x02){
		ac_max.setText("A/C-MAX");
	}else{
		ac_max.setText(" ");
	}
	//循环
	setCircle(da[4], 4, 0, true);
	//前后出风
	setImageViewState(houchufu, da[5], 5);	//后出风
	setImageViewState(qianchufu,da[5], 4);	//前出风
	//风向
	setImageViewState(wind_l_up,(byte)da[8], 4);
	setImageViewState(wind_l_line,(byte)da[8], 5);
	setImageViewState(wind_l_down,(byte)da[8], 6);
	setImageViewState(wind_r_up,(byte)da[9], 4);
	setImageViewState(wind_r_line,(byte)da[9], 5);
	setImageViewState(wind_r_down,(byte)da[9], 6);
	//风量
	int temp = da[8] & 0x0F;
	windSpeed(temp, 7);
	//车外温度
	image_outside.setVisibility(View.VISIBLE);
	temp_outside.setVisibility(View.VISIBLE);
	temp_outside.setText((out_temp*0.5-40)+mContext.getString(R.string.c));
	//座椅加热
	temp = (da[5] & 0x0C ) >> 2;
	setSeatHot(temp,3,1);
	temp = (da[5] & 0x03);
	setSeatHot(temp,3,0);
	//左温度
	Hiworld_DasAuto_temp(da[6], tempera_l);
	//右温度
	Hiworld_DasAuto_temp(da[7], tempera_r);
	
	showAirconView();
}

private void Hiworld_DasAuto_temp(byte x, TextView mTextView) {
	//0x01 LO
	//0xFF HI
	//0x12-18 到 0x1A-26
	int temp = x&0xFF;
	if (temp==0x01) {
		mTextView.setText("LO");
	}else if(temp==0x00){
		mTextView.setText("");
	}else if(temp==0xFF){
		mTextView.setText("HI");
	}else if(temp>=0x12&&temp<=0x1a){
		mTextView.setText(temp+mContext.getString(R.string.c));
	}
}
/***
 * 新朋欧德赛Odyssey
 */
private void Xinpu_Odyssey(byte[] da){
	if (da.length < 6) {return;}
	// Zeroing the last byte keeps it out of the duplicate comparison.
	if(da[1]!=0x21){return;}//0x21=33
	da[da.length-1]=0x00;
	String str = ToolClass.bytesToHexString(da);
	if (str.equals(pre_strAircon)) {
		return;
	}
	pre_strAircon = str;
	//自动/手动
	int temp = (da[4]&0x10)>>4;
	// Only frames with bit 4 of da[4] set update the view. Otherwise the whole frame is ignored
	// after being recorded as the last one seen.
	if(temp==1){
		//自动模式
		//开关
		setImageViewState(on_off, da[3], 7);
		//AC
		setImageViewState(ac, da[3], 6);
		//循环
		setCircle(da[3], 5, 0, true);
		//自动
		setImageViewState(auto, da[3], 3);
		//双区
		setImageViewState(dual, da[3], 2);
		//出风模式
		//前出风
		setImageViewState(qianchufu, da[7], 7);
		//左风向
		setWindDir(wind_l_up, wind_r_up, da[4],7);
		setWindDir(wind_l_line, wind_r_line, da[4],6);
		setWindDir(wind_l_down, wind_r_down, da[4],5);
		//温度 双
		temp = da[7]&0x01;
		Xinpu_Odyssey_Temp(da[5],temp,tempera_l);
		Xinpu_Odyssey_Temp(da[6],temp,tempera_r);
		//风量
		temp = da[4]&0x07;
		windSpeed(temp, 7);
		
		showAirconView();
	}
}
//温度 双
//0=0.5度
//1=整数
private void Xinpu_Odyssey_Temp(byte x,int flag, TextView mTextView) {
	int temp = x&0xFF;
	if(flag==0){
		if (temp==0x00) {
			mTextView.setText("LO");
		}else if(temp==0xFF){
			mTextView.setText("HI");
		}else{
			// In half-degree mode, 0x2D = 45 shows 22.5.
			int n = temp/2;
			int p = temp%2;
			if(p==0){
				mTextView.setText(n+".0"+mContext.getString(R.string.c));
			}else{
				mTextView.setText(n+".5"+mContext.getString(R.string.c));
			}
		}
	}else if(flag==1){
		if (temp==0x00) {
			mTextView.setText("LOW");
		}else if(temp==0xFF){
			mTextView.setText("HIGH");
		}else{
			mTextView.setText(temp+" ");
		}
	}
}
/***
 * 菱帕杰罗
 */
private void Xp_Pajero(byte[] da){
	if (da.length < 6) {return;}
	if(da[1]!=0x32){return;}//0x32=50
	da[da.length-1]=0x00;
	String str = ToolClass.bytesToHexString(da);
	if (str.equals(pre_strAircon)) {
		return;
	}
	pre_strAircon = str;
	int temp = da[6]&0x0F;
	DLOG("temp:" + temp);
	// This model passes 8 as the second windSpeed argument, where the Hiworld handlers pass 7.
	windSpeed(temp, 8);
	
	setImageViewState(on_off, da[3], 7);
	setImageViewState(ac, da[3], 6);
	setCircle(da[3], 2, 0, true);
	setImageViewState(auto, da[3], 1);
	//内外
	setImageViewState(houchufu, da[3], 3);
	//风向
	byte flag = 0;
	temp = da[4] & 0x07;
	if (temp == 0x01) {//上
		flag = 2;
	} else if (temp == 0x02) {//上、下
		flag = 1;
	} else if (temp == 0x03) {//下
		flag = 3;
	} else if (temp == 0x04) {//中、下
		flag = 4;
	} else if (temp == 0x05) {//中
		flag = 5;
	}

	setWindDir(wind_l_up, wind_r_up, flag, 2);
	setWindDir(wind_l_line, wind_r_line, flag, 1);
	setWindDir(wind_l_down, wind_r_down, flag, 0);
	//左温度
	Xp_Pajero_Temp(da[5], tempera_l);
	//右温度
	Xp_Pajero_Temp(da[5], tempera_r);
	
	showAirconView();
}
private void Xp_Pajero_Temp(byte x, TextView mTextView) {
	int temp = (x & 0xFF);
	mTextView.setText(temp+mContext.getString(R.string.c));
}
private void Hechi_Roewe_950_Low(byte[] data){
	if (data.length < 9) {return;}
	if(data[1]!=0x03){return;}
	String str = ToolClass.bytesToHexString(data);
	if (str.equals(pre_strAircon)) {
		return;
	}
	pre_strAircon = str;
	//开关
	setImageViewState(on_off, data[3], 7);
	//AC
	setImageViewState(ac, data[3], 6);
	//循环
	setCircle(data[3], 4, 0, true);
	//风量
	int temp = data[3] & 0x0F;
	windSpeed(temp,8);
	//后出风
	setImageViewState(houchufu, data[4], 7);
	//自动
	setImageViewState(auto, data[4], 6);
	//风向
	byte flag = 0;
	// Low-nibble values 8 to 15 leave flag at 0.
	switch(data[4]&0x0F){
	case 0:
		flag = 0;
		break;
	case 1:
		flag = 8;
		break;
	case 2:
		flag = 4;
		break;
	case 3:
		flag = 1;
		break;
	case 4:
		flag = 5;
		break;
	case 5:
		flag = 3;
		break;
	case 6:
		flag = 2;
		break;
	case 7:
		flag = 7;
		break;
	}
	setWindDir(wind_l_auto, wind_r_auto, flag, 3);
	setWindDir(wind_l_up, wind_r_up, flag, 2);
	setWindDir(wind_l_line, wind_r_line, flag, 1);
	setWindDir(wind_l_down, wind_r_down, flag, 0);
	
	//左温度
	hechiTemp(tempera_l,data[5]);
	//右温度
	hechiTemp(tempera_r,data[6]);
	//左座椅
	temp = (data[7] & 0xF0 )>> 4;
	setSeatHot(temp,3,0);
	//右座椅
	temp = data[7] & 0x0F;
	setSeatHot(temp,3,1);
	//车外温度
	hechiOutTemp(temp_outside,data[8]);
	
	showAirconView();
}
//0~88 直接显示，其余按有符号数显示
private void hechiOutTemp(TextView mTextView,byte x){
	int temp = (x & 0xFF);
	// temp is never negative after masking. Values 0..88 are shown as they are, and larger values
	// are read as signed. For example, 0xF6 = 246 shows -10.
	if(temp>=0&&temp<=0x58){
		mTextView.setText(mContext.getResources().getString(R.string.hiworld_aegea7_3)+temp+mContext.getResources().getString(R.string.c));
	}else{
		int t = temp-256;
		mTextView.setText(mContext.getResources().getString(R.string.hiworld_aegea7_3)+t+mContext.getResources().getString(R.string.c));
	}
}
//设置左右温度
private void hechiTemp(TextView mTextView,byte x){
	// Bit 7 is ignored. Codes 1..0x1D are half-degree steps from 16. For example, 0x05 gives 16 +
	// 2 with remainder 1, which shows 18.5.
	int temp = x & 0x7F;
	if(temp==0x1E){
		mTextView.setText("HI");
	}else if(temp==0x00){
		mTextView.setText("LO");
	}else if((temp&0xFF)>=0x01&&(temp&0xFF)<=0x1D){
		int t = temp%2;
		int n = (temp/2)+16;
		if(t==1){
			mTextView.setText(n+".5"+mContext.getResources().getString(R.string.c));
		}else{
			mTextView.setText(n+".0"+mContext.getResources().getString(R.string.c));
		}
	}
}
/***
 * 哈弗哈弗H6
 * 用户=3013003最顶级 全功能
 * 用户=3013004极速版本 全功能
 * 用户=3013001入门版 3个按键 
 * 		空调：可开启关闭
 *    	风向：上吹、即吹、下吹
 *    	风量：1-8
 */
private void Hiworld_Haval_H6(byte[] da,int user){
	if (da.length < 16) {return;}
	if(da[3]!=0x31){return;}
	// This local byte shadows the static out_temp. It is captured before da[15] and the last byte
	// are zeroed for the duplicate check, so outside-temperature changes alone do not refresh the
	// view.
	byte out_temp = da[15];
	da[da.length-1] = 0x00;
	da[15] = 0x00;
	String str = ToolClass.bytesToHexString(da);
	if (str.equals(pre_strAircon)) {
		return;
	}
	pre_strAircon = str;
	//开关
	setImageViewState(on_off, da[4], 6);
	//双区
	setImageViewState(dual, da[4], 2);
	//AC
	setImageViewState(ac, da[4], 0);
	//自动
	setImageViewState(auto, da[5], 3);
	//循环
	setCircle(da[5], 4, 1, true);
	//前后出风
	setImageViewState(houchufu, da[6], 5);	//后出风
	setImageViewState(qianchufu,da[6], 4);	//前出风
	int temp;
	// The user code selects the feature set. Codes other than the three listed skip the direction
	// and temperature handling but still update the fan level.
	if(user==3013001){
		//风向
		temp = da[8]&0x0F;
		switch(temp){
		case 0://关闭
			// Direction codes above 4 change nothing.
			setWindStateClose();
			break;
		case 1://即吹
			setShowWindState(wind_l_line, wind_r_line);
			break;
		case 2://上吹
			setHiteWindState(wind_l_up, wind_r_up);
			break;
		case 3://下吹
			setShowWindState(wind_l_down, wind_r_down);
			break;
		case 4://出风
			setHiteWindState(wind_l_line, wind_r_line);
			break;
		}
		// The entry-level variant has no temperature display, so both fields are blanked.
		tempera_l.setText("");
		tempera_r.setText("");
	}else if(user==3013003||user==3013004){
		//风向
		byte flag = 0;
		temp = da[8] & 0x0F;
		if (temp == 0x02) {//中
			flag = 4;
		} else if (temp == 0x03) {//中、下
			flag = 1;
		} else if (temp == 0x04) {//下
			flag = 5;
		} else if (temp == 0x05) {//上、下
			flag = 3;
		} else if (temp == 0x06) {//上
			flag = 2;
		} else if (temp == 0x07) {//上、中、下
			flag = 6;
		}else if (temp == 0x0a) {//自动
			flag = 7;
		}
		setWindDir(wind_l_up, wind_r_up, flag, 2);
		setWindDir(wind_l_line, wind_r_line, flag, 1);
		setWindDir(wind_l_down, wind_r_down, flag, 0);
		//车外温度
		temp = out_temp&0xFF;
		if(temp==0xFF){
			image_outside.setVisibility(View.INVISIBLE);
			temp_outside.setText("");
		}else{
			image_outside.setVisibility(View.VISIBLE);
			// The value is in half-degrees offset by 40. Negative halves are built from calcTemp+1
			// so the sign is kept. For example, 0x4B = 75 gives t=37, calcTemp=-3, p=1 and shows
			// -2.5. 0x4F = 79 gives calcTemp=-1 and shows "-0.5", because -0 would otherwise print
			// as 0.
			int t = temp/2;
			int p = temp%2;
			int calcTemp = t-40;
			if (calcTemp >= 0) {
				if (p == 0) {
					temp_outside.setText(calcTemp + ".0" + mContext.getString(R.string.c));
				} else {
					temp_outside.setText(calcTemp + ".5" + mContext.getString(R.string.c));
				}
			} else {
				// An even raw value such as 0x4C = 76 shows -2.0.
				if (p == 0) {
					temp_outside.setText(calcTemp + ".0" + mContext.getString(R.string.c));
				} else {
					if((calcTemp+1)==0){
						temp_outside.setText("-"+0 + ".5" + mContext.getString(R.string.c));
					}else{
						temp_outside.setText((calcTemp+1) + ".5" + mContext.getString(R.string.c));
					}
					
				}
			}
		}
		//左温度
		if(user==3013003){//中
			//左温度
			tempera_l.setText("");
			tempera_r.setText("");
			Hiworld_Haval_H2_temp(da[10],tempera_l);
			Hiworld_Haval_H2_temp(da[11],tempera_r);
		}
		if(user==3013004){//高端
			//左温度
			tempera_l.setText("");
			tempera_r.setText("");
			Hiworld_Haval_H2_temp_High(da[10],tempera_l);
			Hiworld_Haval_H2_temp_High(da[11],tempera_r);
		}
	}
	//风量
	temp = da[9] & 0x0F;
	windSpeed(temp, 8);
	
	showAirconView();
}

private void Hiworld_Haval_H2_temp_High(byte x, TextView mTextView) {
	//LO    00
	//HI    FF
	int temp = x&0xFF;
	if (temp==0x00) {
		mTextView.setText("LO");
	}else if(temp>=0xFF){
		mTextView.setText("HI");
	}else{
		mTextView.setText(temp+mContext.getString(R.string.c));
	}
}
//1~7 显示档位，其余不显示
private void Hiworld_Haval_H2_temp(byte x, TextView mTextView) {
	int temp = x&0xFF;
	// 07 is an octal literal equal to 7. Levels 1 to 7 are shown and everything else is blanked.
	if (temp>0x00&&temp<=07) {
		mTextView.setText(""+temp);
	}else{
		mTextView.setText("");
	}
}
//Hiworld02-Lexsus
private void Hiworld_Toyota(byte[] da){
	//雷克萨斯
	if (da.length < 12) {return;}
	// The cast is needed because da[3] is a signed byte, and 0x82 as an int would never match it.
	if(da[3]!=(byte)0x82){return;}
	String str = ToolClass.bytesToHexString(da);
	if (str.equals(pre_strAircon)) {
		return;
	}
	pre_strAircon = str;
	//开关
	setImageViewState(on_off, da[4], 6);
	//自动
	setImageViewState(auto, da[4], 3);
	//AC
	setImageViewState(ac, da[5], 6);
	//双区
	setImageViewState(dual, da[5], 2);
	setImageViewState(aircon_rear, da[5], 7);//后空调
	//循环
	int temp = da[5] & 0x08;//循环
	// Bit 3 of da[5] picks the inner or outer recirculation image.
	if(temp>0){
		circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
	}else{
		circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
	}
	//前后出风
	setImageViewState(houchufu, da[5], 5);	//后出风
	setImageViewState(qianchufu,da[5], 4);	//前出风
	//风向
	setWindDir(wind_l_up, wind_r_up, da[8], 4);
	// The bit numbers 4 to 6 of da[8] are passed to setWindDir here, whereas other models pass a
	// mapped flag value.
	setWindDir(wind_l_line, wind_r_line, da[8], 5);
	setWindDir(wind_l_down, wind_r_down, da[8], 6);
	//风量
	temp = da[8] & 0x0F;
	windSpeed(temp, 7);
	//左温度
	Hiworld_Toyota_temp(da[6],tempera_l);
	//右温度
	Hiworld_Toyota_temp(da[7],tempera_r);
	showAirconView();
}
}
