package com.garviria.canbus;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAirconContral extends Activity implements View.OnClickListener ,View.OnTouchListener{
	private Context mContext;
	public static int cycle_sta = 0,Geely_Ec7_wind;
	private byte[] da = null;
	private int kehanaircononoff,p;
	private int wind_sta = 0;
	byte[] Geely_Ec7_send;
	
	 /**
	  * Maps each key to a 0xE0 broadcast code; on carries the press or release state, and keys not
	  * listed send nothing.
	  */
	 private void binaryToyotaPradoAirconKey(int id, int on) {
	        switch (id) {
	            case R.id.left_time_add_btn://温度加（主驾）
	                ToolClass.sendBroadcast(mContext, 0xe0, 3, on);
	                break;
	            case R.id.left_time_sub_btn://温度减（主驾）
	                ToolClass.sendBroadcast(mContext, 0xe0, 2, on);
	                break; 
	            case R.id.right_time_add_btn://温度加（副驾）
	                ToolClass.sendBroadcast(mContext, 0xe0, 5, on);
	                break;	   
	            case R.id.right_time_sub_btn://温度减（副驾）
	                ToolClass.sendBroadcast(mContext, 0xe0, 4, on);
	                break;	            	            	            
	            case R.id.wind_sub_btn://风速（减）
	                ToolClass.sendBroadcast(mContext, 0xe0, 9, on);
	                break;
	            case R.id.wind_add_btn://风速（加）
	                ToolClass.sendBroadcast(mContext, 0xe0, 10, on);
	                break;  
	            case R.id.drive_state_btn://吹风模式
	                ToolClass.sendBroadcast(mContext, 0xe0, 8, on);
	                break;           
	            case R.id.xh_circal_btn://内循环（外循环）                     
	                ToolClass.sendBroadcast(mContext, 0xe0, 25, on);
	                break;                                                                        
	            case R.id.ac_circal_btn://空调
	                ToolClass.sendBroadcast(mContext, 0xe0, 23, on);
	                break;    
	            case R.id.auto_circal_btn://auto
	                ToolClass.sendBroadcast(mContext, 0xe0, 21, on);
	                break;    
	            case R.id.daul_circal_btn://DUAL
	                ToolClass.sendBroadcast(mContext, 0xe0, 16, on);
	                break;                    
	            case R.id.front_window_btn://前除雾
	                ToolClass.sendBroadcast(mContext, 0xe0, 18, on);
	                break;  
	            case R.id.rear_window_btn://后除雾
	                ToolClass.sendBroadcast(mContext, 0xe0, 20, on);
	                break;  	    	                                     
	            case R.id.aircon_on_off_img://开关
	                ToolClass.sendBroadcast(mContext, 0xe0, 1, on);
	                break;  
		   }
	}
   /**
    * Frame: length 7, type 0x82, payload length 5, then five key bytes.
    */
   private void Raise_Landwind_Happy_temp(int KEY1,int KEY2,int KEY3,int KEY4,int KEY5) {
        byte[] SendData = new byte[10];
        SendData[0] = (byte) (6 + 1);
        SendData[1] = (byte)0X82;
        SendData[2] =  5;
        SendData[3] = (byte) KEY1;//主驾和副驾温度                    
    	SendData[4] = (byte) KEY2;//两个出风模式 风量
    	SendData[5] = (byte) KEY3;//两个循环模式
        SendData[6] = (byte) KEY4;
        SendData[7] = (byte) KEY5;
        ToolClass.sendDataToCan(mContext, SendData);
    }
     /**
      * Builds the key-release frame for type 0x8A: header length 8, type 0x8A, payload length 6,
      * then data bytes TD3..TD8.
      */
     private void Raise_Geely_Ec7_SendUpData(int id) {
    	 // Geely_Ec7_send must be allocated with at least 9 bytes before either Ec7 method runs;
    	 // the shown code never assigns it.
    	 Geely_Ec7_send[0] = (byte) (7 + 1);
    	 Geely_Ec7_send[1] = (byte)0X8A;  
    	 Geely_Ec7_send[2] =  6;
    	 Geely_Ec7_send[3] = 0x00;//TD3
    	 Geely_Ec7_send[4] = 0x00;//TD4
    	 Geely_Ec7_send[5] = 0x00;//TD5
    	 Geely_Ec7_send[6] = 0x00;//TD6
    	 Geely_Ec7_send[7] = 0x00;//TD7
    	 Geely_Ec7_send[8] = 0x00;//TD8
	        switch(id){		    
	            case R.id.left_time_add_btn://温度加（主驾） td 6
                  // ANDing into bytes already zeroed above leaves every data byte at zero, so each
                  // release frame is an all-zero TD3..TD8 frame whichever key was released.
                  Geely_Ec7_send[6] &= 0xfd;
	            	break;
	            case R.id.left_time_sub_btn://温度减（主驾） td 6
	            	Geely_Ec7_send[6] &= 0xfe;
	                break;
	            case R.id.right_time_add_btn://温度加（副驾） td 7
                  Geely_Ec7_send[7] &= 0xfd;
	            	break;	
	            case R.id.right_time_sub_btn://温度减（副驾） td 7
	            	Geely_Ec7_send[7] &= 0xfe;
	                break;                 
	          //td 3
	            case R.id.drive_state_btn://吹风模式
	            	Geely_Ec7_send[3] &= 0xbf;
	            	break;
	            case R.id.xh_circal_btn://内循环（外循环） td 5
                  Geely_Ec7_send[5] &= 0xfe;
	            	break;                                      
	            case R.id.ac_circal_btn://空调 td 3
                  Geely_Ec7_send[3] &= 0xfd;
	            	break;	                                                
	            case R.id.auto_circal_btn://auto td 3
                  Geely_Ec7_send[3] &= 0xfd;
	            	break;	             
	            case R.id.daul_circal_btn://DUAL td 4
                  Geely_Ec7_send[4] &= 0xfe;
	            	break;	  
	            case R.id.front_window_btn://前除雾
                  Geely_Ec7_send[3] &= 0xef;
	            	break;
	            case R.id.rear_window_btn://后除雾
	            	Geely_Ec7_send[4] &= 0xfd;
	            	break;	            	            		            	    
	            case R.id.aircon_on_off_img://开关 td 3 
                  Geely_Ec7_send[3] &= 0x7f;
	            	break;	
	            case R.id.aircon_max_img://MAX td 3 
                  Geely_Ec7_send[3] &= 0xfe;
	            	break;	            	            		                              
	            case R.id.dasauto_golf_aircon_heating_text://后排
                  Geely_Ec7_send[8] &= 0x7f;
	            	break;	            		            	           	            	            		                            		            	      
	            case R.id.dasauto_golf_aircon_type://EC循环
	            	Geely_Ec7_send[8] &= 0xfd;
	            	break;
	        }		
	        ToolClass.sendDataToCan(mContext, Geely_Ec7_send);
	}
	 
     /**
      * Builds the key-press frame: starts from all-zero TD3..TD8 and sets only the bit or field
      * for the pressed key.
      */
     private void Raise_Geely_Ec7_SendDownData(int id) {
    	 Geely_Ec7_send[0] = (byte) (7 + 1);
    	 Geely_Ec7_send[1] = (byte)0X8A;  
    	 Geely_Ec7_send[2] =  6;
    	 Geely_Ec7_send[3] = 0x00;//TD3
    	 Geely_Ec7_send[4] = 0x00;//TD4
    	 Geely_Ec7_send[5] = 0x00;//TD5
    	 Geely_Ec7_send[6] = 0x00;//TD6
    	 Geely_Ec7_send[7] = 0x00;//TD7
    	 Geely_Ec7_send[8] = 0x00;//TD8
	        switch(id){		    
	            case R.id.left_time_add_btn://温度加（主驾） td 6
                  Geely_Ec7_send[6] |= 0x02;
	            	break;
	            case R.id.left_time_sub_btn://温度减（主驾） td 6
	            	Geely_Ec7_send[6] |= 0x01;
	                break;
	            case R.id.left_drive_time:
                  Geely_Ec7_send[8] |= 0x01;
	                break;	 
	            case R.id.right_time_add_btn://温度加（副驾） td 7
                  Geely_Ec7_send[7] |= 0x02;
	            	break;	
	            case R.id.right_time_sub_btn://温度减（副驾） td 7
	            	Geely_Ec7_send[7] |= 0x01;
	                break; 
	            case R.id.right_drive_time:
                  Geely_Ec7_send[8] |= 0x02;
	                break;	        
		        case R.id.wind_sub_btn://风速（减）
		        	// Geely_Ec7_wind is static, so the fan level survives across instances;
		        	// clamped to 0..8, it lands in the high nibble of TD4, e.g. level 3 gives
		        	// 0x30.
		        	if(Geely_Ec7_wind>0){
		        		Geely_Ec7_wind--;
		        	}		        	
                  // Keeps the low nibble of TD4 and replaces the high nibble with the fan level;
                  // TD4 was just zeroed, so only the level survives here.
                  Geely_Ec7_send[4] = (byte) ((Geely_Ec7_send[4]&0x0f)|(Geely_Ec7_wind<<0x04));
		        	break;
		        case R.id.wind_add_btn://风速（加）
		        	if(Geely_Ec7_wind<8){
		        		Geely_Ec7_wind++;		        	
		        	}
                  Geely_Ec7_send[4] = (byte) ((Geely_Ec7_send[4]&0x0f)|(Geely_Ec7_wind<<0x04));
		        	break;
	            //td 3
	            case R.id.drive_state_btn://吹风模式
                  Geely_Ec7_send[3] |= 0x40;
	            	break;
	            case R.id.xh_circal_btn://内循环（外循环） td 5
                  Geely_Ec7_send[5] |= 0x01;
	            	break;                                    
	            case R.id.ac_circal_btn://空调 td 3
                  Geely_Ec7_send[3] |= 0x02;
	            	break;	                                                
	            case R.id.auto_circal_btn://auto td 3
                  Geely_Ec7_send[3] |= 0x20;
	            	break;	             
	            case R.id.daul_circal_btn://DUAL td 4
                  Geely_Ec7_send[4] |= 0x08;
	            	break;	  
	            case R.id.front_window_btn://前除雾 td3
                  Geely_Ec7_send[3] |= 0x10;
	            	break;
	            case R.id.rear_window_btn://后除雾
	            	Geely_Ec7_send[4] |= 0x04;
	            	break;	            	            	                         	            	                          
	            case R.id.aircon_on_off_img://开关 td 3 
	            	// When kehanaircononoff equals 0x80 the off bit 0x80 of TD3 is set; otherwise
	            	// the current fan level is sent as a press frame followed by an all-zero
	            	// release frame.
	            	if(kehanaircononoff == 0X80){//关闭
                    Geely_Ec7_send[3] |= 0x80;
	            	}else{
	            	// switch on by resending the current fan level, then release
	            	if(Geely_Ec7_wind==1){
	            		// Each branch sends the level in the high nibble of the second data byte,
	            		// e.g. level 5 sends 0x50, then a zero frame; level 0 sends neither frame.
	            		Raise_Geely_Ec7_SendDownData(0,0x10,0,0,0,0);//点亮
	            		Raise_Geely_Ec7_SendDownData(0,0,0,0,0,0);
	            	}else if(Geely_Ec7_wind==2){
	            		Raise_Geely_Ec7_SendDownData(0,0x20,0,0,0,0);//点亮
	            		Raise_Geely_Ec7_SendDownData(0,0,0,0,0,0);	            	
	            	}else if(Geely_Ec7_wind==3){
	            		Raise_Geely_Ec7_SendDownData(0,0x30,0,0,0,0);//点亮
	            		Raise_Geely_Ec7_SendDownData(0,0,0,0,0,0);	            	
	            	}else if(Geely_Ec7_wind==4){
	            		Raise_Geely_Ec7_SendDownData(0,0x40,0,0,0,0);//点亮
	            		Raise_Geely_Ec7_SendDownData(0,0,0,0,0,0);	            	
	            	}else if(Geely_Ec7_wind==5){
	            		Raise_Geely_Ec7_SendDownData(0,0x50,0,0,0,0);//点亮
	            		Raise_Geely_Ec7_SendDownData(0,0,0,0,0,0);	            	
	            	}else if(Geely_Ec7_wind==6){
	            		Raise_Geely_Ec7_SendDownData(0,0x60,0,0,0,0);//点亮
	            		Raise_Geely_Ec7_SendDownData(0,0,0,0,0,0);	            	
	            	}else if(Geely_Ec7_wind==7){
	            		Raise_Geely_Ec7_SendDownData(0,0x70,0,0,0,0);//点亮
	            		Raise_Geely_Ec7_SendDownData(0,0,0,0,0,0);	            	
	            	}else if(Geely_Ec7_wind==8){
	            		Raise_Geely_Ec7_SendDownData(0,0x80,0,0,0,0);//点亮
	            		Raise_Geely_Ec7_SendDownData(0,0,0,0,0,0);		            	
	            	}	            	            	            	
	            	}
	            	break;	
	            case R.id.aircon_max_img://MAX td 3 
                  Geely_Ec7_send[3] |= 0x01;
	            	break;	            	            	            	
	            case R.id.dasauto_golf_aircon_heating_text://后排
                  Geely_Ec7_send[8] |= 0x80;
	            	break;	            		            	           	            	            	            	           	            		            	        		            	        		            	   
	            case R.id.dasauto_golf_aircon_type://EC循环
	            	Geely_Ec7_send[8] |= 0x20;
	            	break;
	        }		
	        // This frame goes out after any press and release frames sent by the on/off branch, so
	        // on that path the zeroed TD3 frame is the last one sent.
	        ToolClass.sendDataToCan(mContext, Geely_Ec7_send);
	}
	
     /**
      * Sends a one-shot 0x8A frame from six raw data bytes, using a new buffer so the shared
      * Geely_Ec7_send is left untouched.
      */
     private void Raise_Geely_Ec7_SendDownData(int Da0,int Da1,int Da2,int Da3,int Da4,int Da5) {
         byte[] SendData = new byte[10];
         SendData[0] = (byte) (7 + 1);
         SendData[1] = (byte)0X8A;  
         SendData[2] =  6;
         SendData[3] = (byte) Da0;
         SendData[4] = (byte) Da1;
         SendData[5] = (byte) Da2;
         SendData[6] = (byte) Da3;
         SendData[7] = (byte) Da4;
         SendData[8] = (byte) Da5;
	        ToolClass.sendDataToCan(CanbusAirconContral.this, SendData);
	} 	
	/**
	 * Same five-byte layout as the 0x82 sender but with type 0xC7.
	 */
	private void Raise_Camry_18_SendData(int KEY1,int KEY2,int KEY3,int KEY4,int KEY5) {
        byte[] SendData = new byte[10];
        SendData[0] = (byte) (6 + 1);
        SendData[1] = (byte)0XC7;  
        SendData[2] =  5;
        SendData[3] = (byte) KEY1;//主驾和副驾温度                    
    	SendData[4] = (byte) KEY2;//两个出风模式 风量
    	SendData[5] = (byte) KEY3;//两个循环模式
        SendData[6] = (byte) KEY4;
        SendData[7] = (byte) KEY5;
        ToolClass.sendDataToCan(mContext, SendData);
    }	
   /**
    * Six-byte 0xC7 variant: length 8, payload length 6.
    */
   private void Raise_19_AX7_SendData(int KEY0,int KEY1,int KEY2,int KEY3,int KEY4,int KEY5) {
        byte[] SendData = new byte[10];
        SendData[0] = (byte) (7 + 1);
        SendData[1] = (byte)0XC7;  
        SendData[2] =  6;
        SendData[3] = (byte) KEY0;//主驾和副驾温度                        
        SendData[4] = (byte) KEY1;//左右跑温度
        SendData[5] = (byte) KEY2;//两个模式
        SendData[6] = (byte) KEY3;//风量大小
        SendData[7] = (byte) KEY4;//循环   
        SendData[8] = (byte) KEY5;
        ToolClass.sendDataToCan(mContext, SendData);
    }
	 private void OD_Zotye_T500SendData(int Da0,int Da1,int Da2,int Da3,int Da4,int Da5) {
         byte[] SendData = new byte[10];
         SendData[0] = (byte) (7 + 1);
         SendData[1] = (byte)0XC7;  
         SendData[2] =  6;
         SendData[3] = (byte) Da0;//地址
         SendData[4] = (byte) Da1;//主驾温度
         SendData[5] = (byte) Da2;//副驾温度
         SendData[6] = (byte) Da3;
         SendData[7] = (byte) Da4;
         SendData[8] = (byte) Da5;
	        ToolClass.sendDataToCan(mContext, SendData);
	}
    /**
     * Four-byte frame: length 4, type 0xC6, payload length 2, then position and command.
     */
    private void Bnr_Focus_sendCmd(int posistion, int cmd){
		byte[] buffer = new byte[6];
		buffer[0] = (byte) (3+1);
		buffer[1] = (byte) 0xc6;
		buffer[2] = (byte) 2;
		buffer[3] = (byte) posistion;
		buffer[4] = (byte) cmd;
		ToolClass.sendDataToCan(mContext, buffer);
	}   
    
    /**
     * Same Hiworld layout as the B70 sender but with command 0x3D.
     */
    private void Hiworld_GS3_SendData(int posistion, int cmd){
		byte[] buffer = new byte[10];
		buffer[0] = (byte) (5+1);
		buffer[1] = (byte) 0x5a;
		buffer[2] = (byte) 0xa5;
		buffer[3] = (byte) 2;
		buffer[4] = (byte) 0x3d;
		buffer[5] = (byte) posistion;
		buffer[6] = (byte) cmd;
		ToolClass.sendBroadcastsHiworld(mContext, buffer);
	}
    
     /**
      * Four-byte-payload 0xC7 frame with length 6.
      */
     private void Raise_HT_x50SendData(int KEY0,int KEY1,int KEY2,int KEY3) {
      byte[] SendData= new byte[10];
	  SendData[0] = (byte) (5+1);
      SendData[1] = (byte) 0xc7;
	  SendData[2] = (byte) 4;
      SendData[3] = (byte) KEY0;//主副驾温度
      SendData[4] = (byte) KEY1;//风速
	  SendData[5] = (byte) KEY2;//循环
	  SendData[6] = (byte) KEY3;
	  ToolClass.sendDataToCan(mContext, SendData);
    }
     
   /**
    * Type 0xE0 frame with a command and one value.
    */
   private void sendData(int cmd, int value1){
	   byte[] buffer = new byte[10];
		buffer[0] = (byte) (3+ 1);
		buffer[1] = (byte) 0xE0;
		buffer[2] = (byte) 2;
		buffer[3] = (byte) cmd;
		buffer[4] = (byte) value1;
		ToolClass.sendDataToCan(mContext, buffer);
   }
   
   /**
    * Same two-byte layout with type 0x84.
    */
   private void sendCmdH9(int posistion, int cmd){
	   byte[] buffer = new byte[10];
		buffer[0] = (byte) (3+ 1);
		buffer[1] = (byte) 0x84;
		buffer[2] = (byte) 2;
		buffer[3] = (byte) posistion;
		buffer[4] = (byte) cmd;
		ToolClass.sendDataToCan(mContext, buffer);
  }
   
   /**
    * Type 0xC6 frame whose position byte is always 0xAC.
    */
   private void sendData1( int cmd){
	   byte[] buffer = new byte[10];
		buffer[0] = (byte) (3+ 1);
		buffer[1] = (byte) 0xc6;
		buffer[2] = (byte) 2;
		buffer[3] = (byte) 0xac;
		buffer[4] = (byte) cmd;
		ToolClass.sendDataToCan(mContext, buffer);
   }
   /**
    * Same two-byte layout with type 0x71.
    */
   private void sendData1djzs(int posistion, int cmd) {
  	byte[] sendData = new byte[10];
	  sendData[0] = (byte) (3+1);
	  sendData[1] = (byte) 0x71;
	  sendData[2] = (byte) 2;
	  sendData[3] = (byte) posistion;
	  sendData[4] = (byte) cmd;
	  ToolClass.sendDataToCan(mContext, sendData);
	}  
   
   /**
    * cmd 1 gives 0x22, cmd 0 gives 0xCC, and any other value leaves byte 4 at zero; the tail bytes
    * 0x25 0x03 0xAA are always sent.
    */
   private void sendData33(int posistion, int cmd){
	   byte[] mFrameData = new byte[10];
	   mFrameData[0] = (byte) (6+1);
	   mFrameData[1] = (byte) 0x33;
	   // The cast binds to 4 alone, so this is (byte)4 + 1, giving 5.
	   mFrameData[2] = (byte) 4 + 1;
	   mFrameData[3] = (byte) posistion;//0x11,0x12,0x21
		if (cmd == 1) {
			mFrameData[4] = (byte) 0x22;
		} else if (cmd == 0) {
			mFrameData[4] = (byte) 0xcc;
		}
		mFrameData[5] = (byte) 0x25;
		mFrameData[6] = (byte) 0x3;
		mFrameData[7] = (byte) 0xaa;
		ToolClass.sendDataToCan(mContext, mFrameData);
  }
   
   /**
    * Shorter variant of sendData33 with two zero tail bytes and a length of 6.
    */
   private void sendData33_1(int posistion, int cmd){
	   byte[] mFrameData = new byte[10];
	   mFrameData[0] = (byte) (5+1);
	   mFrameData[1] = (byte) 0x33;
	   // Same precedence as above: the value is 4.
	   mFrameData[2] = (byte) 3+1;
	   mFrameData[3] = (byte) posistion;//0x11,0x12,0x21
		if (cmd == 1) {
			mFrameData[4] = (byte) 0x22;
		} else if (cmd == 0) {
			mFrameData[4] = (byte) 0xcc;
		}
		mFrameData[5] = (byte) 0x00;
		mFrameData[6] = (byte) 0x00;
		ToolClass.sendDataToCan(mContext, mFrameData);
  }
   
   private void hiworld_B70_Air_ctrl(int id) {
	   switch (id) {
		case R.id.left_time_add_btn:
			sendCmd_Hiworld_14_B70(0x02, 0x00);
			break;
		case R.id.left_time_sub_btn:
			sendCmd_Hiworld_14_B70(0x03, 0x00);
			break;
		case R.id.right_time_add_btn:
			sendCmd_Hiworld_14_B70(0x0B, 0x00);
			break;
		case R.id.right_time_sub_btn:
			sendCmd_Hiworld_14_B70(0x0C, 0x00);
			break;
			// wind
		case R.id.wind_sub_btn:
			sendCmd_Hiworld_14_B70(0x05, 0x00);
			break;
		case R.id.wind_add_btn:
			sendCmd_Hiworld_14_B70(0x04, 0x00);
			break;
			// mode
		case R.id.drive_state_btn:
			// The next mode command depends on the last reported wind_sta: 0x20, 0x40 and 0x50
			// have their own commands and any other value falls back to 0x08.
			switch (wind_sta) {
			case 0x20:
				sendCmd_Hiworld_14_B70(0x0A, 0x00);
				break;
			case 0x40:
				sendCmd_Hiworld_14_B70(0x09, 0x00);
				break;
			case 0x50:
				sendCmd_Hiworld_14_B70(0x11, 0x00);
				break;
			default:
				sendCmd_Hiworld_14_B70(0x08, 0x00);
				break;
			}
			break;
			// recycent
		case R.id.xh_circal_btn:
			// Circulation sends 0x12 only when cycle_sta is 0x10, and 0x06 in every other state.
			switch (cycle_sta) {
			case 0x10:
				sendCmd_Hiworld_14_B70(0x12, 0x00);
				break;
			default:
				sendCmd_Hiworld_14_B70(0x06, 0x00);
				break;
			}
			break;
		case R.id.ac_circal_btn:
			sendCmd_Hiworld_14_B70(0x0E, 0x00);
			break;
		case R.id.auto_circal_btn:
			sendCmd_Hiworld_14_B70(0x0D, 0x00);
			break;
		case R.id.front_window_btn:
			sendCmd_Hiworld_14_B70(0x01, 0x00);
			break;
		case R.id.rear_window_btn:
			sendCmd_Hiworld_14_B70(0x10, 0x00);
			break;
		case R.id.aircon_on_off_img:
			sendCmd_Hiworld_14_B70(0x07, 0x00);
			break;
		}
	}
   
   /**
    * Hiworld frame: length byte 6, sync bytes 0x5A 0xA5, payload length 2, command 0xD3, then
    * position and control value.
    */
   private void sendCmd_Hiworld_14_B70(int posisition, int controlcmd) {
		byte[] buffer = new byte[10];
		buffer[0] = (byte) (3 + 3);//长度
		buffer[1] = (byte) 0x5a;
		buffer[2] = (byte) 0xa5;
		buffer[3] = (byte) 2;
		buffer[4] = (byte) 0xd3;
		buffer[5] = (byte) posisition;
		buffer[6] = (byte) controlcmd;
		ToolClass.sendBroadcastsHiworld(mContext, buffer);
	}
   
   private void rzcQichen_Air_ctrl_down(int id) {
		switch (id) {

		case R.id.left_time_add_btn://主驾
			// For this can-set value the driver temperature step range is 0x20..0x40; otherwise it
			// is 0x00..0x0F. At a limit nothing is sent.
			if(ToolClass.getPvCansetValue()==1017025){
				// da must hold the latest status frame before any temperature or fan key, since
				// index 5, 6 or 7 is read without a null check.
				int maindriveTemp = da[6] & 0xff;
				if (maindriveTemp >= 0x20 && maindriveTemp < 0x40) {
					maindriveTemp ++;
					sendCmd8(0x13, maindriveTemp);
				}
			}else{
			int maindriveTemp = da[6] & 0xff;
			if (maindriveTemp >= 0x00 && maindriveTemp < 0x0F) {
					maindriveTemp ++;
					sendCmd8(0x13, maindriveTemp);
				}
			}
			break;
		case R.id.left_time_sub_btn://主驾_减
			if(ToolClass.getPvCansetValue()==1017025){
				int maindriveTemp = da[6] & 0xff;
				if (maindriveTemp > 0x20 && maindriveTemp <= 0x40 ) {
					maindriveTemp --;
					sendCmd8(0x13, maindriveTemp);
				}
			}else{
			int maindriveTemp = da[6] & 0xff;
			if (maindriveTemp > 0x00 && maindriveTemp <= 0x0F) {
					maindriveTemp --;
					sendCmd8(0x13, maindriveTemp);
				}
			}
			break;
		case R.id.right_time_add_btn://副驾
			if(ToolClass.getPvCansetValue()==1017025){
				int copilotTemp = da[7] & 0xff;
				if (copilotTemp >= 0x20 && copilotTemp < 0x40 ) {
					copilotTemp ++;
					sendCmd8(0x14, copilotTemp);
				}
			}else{
				int copilotTemp = da[7] & 0xff;
				if (copilotTemp >= 0x00 && copilotTemp < 0x0F) {
					copilotTemp ++;
					sendCmd8(0x14, copilotTemp);
				}
			}
			break;
		case R.id.right_time_sub_btn:
			if(ToolClass.getPvCansetValue()==1017025){
				int copilotTemp = da[7] & 0xff;
				if (copilotTemp > 0x20 && copilotTemp <= 0x40) {
					copilotTemp --;
					sendCmd8(0x14, copilotTemp);
				}
			}else{
				int copilotTemp = da[7] & 0xff;							
				if (copilotTemp > 0x00 && copilotTemp <= 0x0F) {
					copilotTemp --;
					sendCmd8(0x14, copilotTemp);
				}
			}
			break;
		case R.id.wind_sub_btn://风量减
			// The fan level is the low nibble of da[5] and is stepped within 0..7; at 0 decrease
			// and at 7 increase send nothing.
			int wind_sub = da[5] & 0x0F;
			if (wind_sub > 0x00 && wind_sub <= 0x07 ) {
				wind_sub --;
				sendCmd8(0x12, wind_sub);
			}
			break;
			
		case R.id.wind_add_btn://风量加
			int wind_add = da[5] & 0x0F;
			if (wind_add >= 0x00 && wind_add < 0x07) {
				wind_add ++;	
				sendCmd8(0x12, wind_add);
			}
			break;	
			
		case R.id.drive_state_btn://送风模式
			// Press sends value 1 and the matching release in rzcQichen_Air_ctrl_up sends 0 for
			// the same command.
			sendCmd8(0x11, 0x01);
			break;
		case R.id.xh_circal_btn:
			// cycle_sta picks which circulation command is pressed; the matching release in
			// rzcQichen_Air_ctrl_up uses the same test, so the state should not change between
			// press and release.
			if (cycle_sta==0) {
				sendCmd8(0x04, 0x01);
			}else {
				sendCmd8(0x05, 0x01);
			}
			break;
		case R.id.ac_circal_btn:
			sendCmd8(0x01, 0x01);
			break;
		case R.id.auto_circal_btn:
			sendCmd8(0x02, 0x01);
			break;
		case R.id.aircon_on_off_img:
			sendCmd8(0x00, 0x01);
			break;
		}
		
	}
	
	private void rzcQichen_Air_ctrl_up(int id) {
		switch (id) {
		case R.id.drive_state_btn:
			sendCmd8(0x11, 0x00);
			break;
		case R.id.xh_circal_btn:
			if (cycle_sta==0) {
				sendCmd8(0x04, 0x00);
			}else {
				sendCmd8(0x05, 0x00);
			}
			break;
		case R.id.ac_circal_btn:
			sendCmd8(0x01, 0x00);
			break;
		case R.id.auto_circal_btn:
			sendCmd8(0x02, 0x00);
			break;
		case R.id.aircon_on_off_img:
			sendCmd8(0x00, 0x00);
			break;
		}
	}
	
	//huatai_hm_s5_8a
	private  void hmS5sendCmd(){
		// p steps 1,2,3,4 and wraps to 0 after 4, so each call sends the next step and the fifth
		// call starts over at 1.
		p++;
		if (p==0x01) {
			sendCmd_8a(0x08, p);
		}
		if (p==0x02) {
			sendCmd_8a(0x08, p);
		}
		if (p==0x03) {
			sendCmd_8a(0x08, p);
		}
		if (p==0x04) {
			sendCmd_8a(0x08, p);
			p=0;
			
		}
	}
     
}
