package com.garviria.canbus;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import java.util.ArrayList;

/*
 * Handlers that decode reverse-radar and guide-line data from incoming byte frames and
 * push the results to the radar images and guide-line drawing.
 */
public class CanbusBack implements View.OnClickListener {
	
	private int mRadarFlag;
	 
	/**
	 * This buffer is shared by the handlers that do not declare their own local backda, so each
	 * frame overwrites the last one's levels.
	 */
	byte[] backda=new byte[6];
	private RelativeLayout radar_layout = null;
	private ImageView f_l_Img[]; // 前左雷达
	private ImageView f_m_l_Img[];
	private ImageView f_m_r_Img[];
	private ImageView f_r_Img[]; // 前右雷达	
	
	private ImageView b_l_Img[]; // 倒车雷达
	private ImageView b_m_l_Img[];
	private ImageView b_m_r_Img[];
	private ImageView b_r_Img[]; // 倒车雷达
	
	/**
	 * This holds the four image arrays for the side being drawn; each handler clears it and
	 * refills it left to right before calling drawRadarImg.
	 */
	private ArrayList<ImageView[]> typeArrLise;
	

	
	
	private void Xp_Jeep_Zyx(byte[] da){
		byte[] backda=new byte[4];
		
		if(da.length >= 6){
			if(da[1]==(byte)0x29){
				int jj=da[4]&0x0ff;
				jj=((jj<<8)&0x0ff00);
				int j1=da[3]&0x0ff;
				jj+=j1;
				int flag;
				// A 16-bit value with the high byte in da[4]; values from 32768 up are folded to
				// 65535-jj with direction 0, so 65535 draws 0 and 65000 draws 535.
				if(jj>=32768){
					  flag=0;
					 jj=65535-jj;	
					 }else{
					  flag=1;
					  }
				drawGuiji(jj, flag, 4700);	
				
				
			}
		}
		if(da.length >= 8){
        	 final int[] max = {2,6,6,2};
 			if(da[1]==(byte)0x22){
  			  backda[0]=da[3];
  			  backda[1]=da[4];
  			  backda[2]=da[5];
  			  backda[3]=da[6];  			  
  			  typeArrLise.clear();
  			  typeArrLise.add(b_l_Img);
  			  typeArrLise.add(b_m_l_Img);
  			  typeArrLise.add(b_m_r_Img);
  			  typeArrLise.add(b_r_Img);
  			 mRadarFlag = 1;
  			  drawRadarImg(backda, 4,max,0);
  			}  
 		
			
		}


	}

	private void Xinpu_Biaozhi(byte[] da){
		byte[] backda=new byte[4];
		
		if(da.length >= 6){
			if(da[1]==(byte)0x29){
				int jj=da[4]&0x0ff;
				int j1=da[3]&0x0ff;
				// Bit 15 gives the direction; when set, the low 15 bits are folded back from
				// 32767, so 0xFFFF draws 0 and 0x8000 draws 32767, which is then held at 5450.
				int flag=(jj&0x80)==0x80?1:0;
				jj=((jj<<8)&0x0ff00);
				jj+=j1;
				if(flag==1){
					jj&=0x7fff;
					jj=32767-jj; 
					// Any magnitude above 4608 jumps straight to 5450, the full scale, not to
					// 4608.
					if(jj>4608){
						jj=5450;} 
				 }else{
					 if(jj>4608){
						jj=5450;	
					}}
				drawGuiji(jj, flag, 5450);
			}			
		}
		
		if(da.length >= 11){
        	 final int[] max = {4,4,4,4};
 			if(da[1]==(byte)0x32){
 			  int temp = da[3]&0x0ff;
 			  switch (temp) {
			case 0:
			case 1:
			case 3:
				radar_layout.setVisibility(View.INVISIBLE);
				break;
			case 2:
				radar_layout.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
  			  backda[0]=da[4];
  			  // The middle-left and middle-right sensors share one source byte, so both middle
  			  // images always show the same level.
  			  backda[1]=da[5];
  			  backda[2]=da[5];
  			  backda[3]=da[6];
  			 typeArrLise.clear();
  			 typeArrLise.add(b_l_Img);
  			 typeArrLise.add(b_m_l_Img);
  			 typeArrLise.add(b_m_r_Img);
  			 typeArrLise.add(b_r_Img);
  			 mRadarFlag = 1;
  			 drawRadarImg(backda, 4,max,0);
 			  backda[0]=da[7];
 			  backda[1]=da[8];
 			  backda[2]=da[8];
 			  backda[3]=da[9];
 			typeArrLise.clear();
  			 typeArrLise.add(f_l_Img);
  			 typeArrLise.add(f_m_l_Img);
  			 typeArrLise.add(f_m_r_Img);
  			 typeArrLise.add(f_r_Img);
  			 mRadarFlag = 0;
  			 drawRadarImg(backda, 4,max,0);
  			}
 			

			
		}
		
	}
	
	private void Hiworld_Jeep_Zyx(byte[] da){
		
		byte[] backda=new byte[4];
		// The null test comes after da.length has already been read, so a null frame fails before
		// this check is reached.
		if((da.length >= 14)&&da!=null){
			
				if((da[3]==(byte)0x11)){
				 // Here the high byte comes first in the frame: da[10] is high and da[11] is low.
				 int jj=da[10]&0x0ff;
				jj=((jj<<8)&0x0ff00);
				int j1=da[11]&0x0ff;
				jj+=j1;
				int flag;
				if(jj>=32768){
					  flag=0;
					 jj=65535-jj;	
					 }else{
					  flag=1;
					  }
				drawGuiji(jj, flag, 540);	
				}	
		}
		if((da.length >= 16)){
			
       	 final int[] max = {2,6,6,2};
       	final int[] max1 = {2,4,4,2};
			if(da[3]==(byte)0x41){					 
			 backda[0]=da[4];
			  backda[1]=da[5];
			  backda[2]=da[6];
			  backda[3]=da[7];
			 typeArrLise.clear();
 			 typeArrLise.add(b_l_Img);
 			typeArrLise.add(b_m_l_Img);
 			 typeArrLise.add(b_m_r_Img);
 			typeArrLise.add(b_r_Img);
 			 mRadarFlag = 1;
 			 // The rear maxima are 2,6,6,2 and the front maxima are 2,4,4,2, so the middle front
 			 // sensors have fewer steps.
 			 drawRadarImg(backda, 4,max,1);  			 
			 backda[0]=da[8];
			  backda[1]=da[9];
			  backda[2]=da[10];
			  backda[3]=da[11]; 
 			typeArrLise.clear();
  			 typeArrLise.add(f_l_Img);
  			 typeArrLise.add(f_m_l_Img);
  			 typeArrLise.add(f_m_r_Img);
  			 typeArrLise.add(f_r_Img);
  			 mRadarFlag = 0;
  			 drawRadarImg(backda, 4,max1,1);
 			  
  			}
				
			
			
		}
	}
	
	
	
private void Raise_X80(byte[] da){
		
       	 // This array is created on every call, so the per-frame maxima written from da[4] never
       	 // carry over to the next frame.
       	 final int[] max = {254,254,254,254};
		if((da.length >= 6)){
			if(da[2] ==(byte) 0x30){
				int ju=da[3]&0x0ff;
				ju=ju<<8&0x0ff00;
				int ju1=da[4]&0x0ff;
				ju+=ju1;
				int jIndex=0;
				// Exactly 32768 is not above the threshold, so it keeps direction 0 and is drawn
				// as 32768 against a scale of 5000.
				if(ju>32768){
					ju=ju-32768;
					jIndex=1;
				}
				drawGuiji(ju, jIndex, 5000);

				
			}
			
		}
		if(da.length >= 10){
			if(da[2] ==(byte) 0x32){
				// When da[3] is zero, da[4] minus one sets all four maxima; da[4]=5 gives a
				// maximum of 4, and da[4]=0 is held at 0 instead of going to -1.
				if(da[3] == 0x00){
					int jj =(da[4]&0x0ff);
					if(jj>0){
						jj=jj-1;
						
					}else{
						jj = 0;}
				  max[0]=jj;
				  max[1]=jj;
				  max[2]=jj;
				  max[3]=jj;
				  
					
				}
				// This writes the shared field backda, since this method declares no local of that
				// name.
				backda[0]=da[5];
				  backda[1]=da[6];
				  backda[2]=da[7];
				  backda[3]=da[8];
				 typeArrLise.clear();
	  			 typeArrLise.add(b_l_Img);
	  			 typeArrLise.add(b_m_l_Img);
	  			 typeArrLise.add(b_m_r_Img);
	  			 typeArrLise.add(b_r_Img);
	  			 mRadarFlag = 1;
	  			 drawRadarImg(backda, 4,max,0);
			}
				 
		}
		
	}

		
		


private void Xinpu_Hy(byte[] da){
		
		byte[] backda=new byte[4];
		byte[] frontda=new byte[4];
       	 // One set of maxima is used for front frames (0x23) and rear frames (0x22); a frame is
       	 // never both.
       	 final int[] max = {3,3,3,3};
		if((da.length >= 7)){
			if(da[1]==(byte)0x23){
			  frontda[0]=da[3];
			  frontda[1]=da[4];
			  frontda[2]=da[5];
			  frontda[3]=da[6];
			 typeArrLise.clear();
 			 typeArrLise.add(f_l_Img);
 			 typeArrLise.add(f_m_l_Img);
 			 typeArrLise.add(f_m_r_Img);
 			 typeArrLise.add(f_r_Img);
 			 mRadarFlag = 0;
 			 drawRadarImg(frontda, 4, max,1);
			}else if(da[1]==(byte)0x22){
  			  backda[0]=da[3];
  			  backda[1]=da[4];
  			  backda[2]=da[5];
  			  backda[3]=da[6];
  			 typeArrLise.clear();
  			 typeArrLise.add(b_l_Img);
  			 typeArrLise.add(b_m_l_Img);
  			 typeArrLise.add(b_m_r_Img);
  			 typeArrLise.add(b_r_Img);
  			 mRadarFlag = 1;
  			 drawRadarImg(backda, 4, max,1);
  			}
			
			
		}
	}

	private void RxTiggo3x_Hiworld(byte[] da){

		if((da.length >= 14)&&da!=null){
			
				if((da[3]==(byte)0x11)){
				 int jj=da[10]&0x0ff;
				jj=((jj<<8)&0x0ff00);
				int j1=da[11]&0x0ff;
				jj+=j1;
				int flag;
				if(jj>=32768){
					  flag=0;
					 jj=65535-jj;	
					 }else{
					  flag=1;
					  }
				 // Held at 10000 so the magnitude never passes the scale given to drawGuiji.
				 if(jj>10000){jj=10000;}
				drawGuiji(jj, flag, 10000);	
				}	
		}
		
	}

	
private void Hiworld_Nissan_Cima_guiji(byte[] da){
		byte[] backda=new byte[4];
		byte[] frontda=new byte[4];
		if((da.length >= 14)&&da!=null){
			
				if((da[3]==(byte)0x72)){
				 int jj=da[8]&0x0ff;
				jj=((jj<<8)&0x0ff00);
				int j1=da[9]&0x0ff;
				jj+=j1;
				int flag;
				if(jj>=32768){
					  flag=0;
					 jj=65535-jj;	
					 }else{
					  flag=1;
					  }
				// Held at 500; for example, 65000 folds to 535 and is drawn as 500.
				if(jj>500){jj=500;}
				drawGuiji(jj, flag, 500);
				}
				else if((da[3]==(byte)0x41)){
		        	 // The same maxima are used for both front and rear.
		        	 final int[] max = {3,4,4,3};
		        	 backda[0]=da[4];
					  backda[1]=da[5];
					  backda[2]=da[6];
					  backda[3]=da[7];
					  frontda[0]=da[8];
					  frontda[1]=da[9];
					  frontda[2]=da[10];
					  frontda[3]=da[11]; 	
 					typeArrLise.clear();
 	  			 typeArrLise.add(f_l_Img);
 	  			 typeArrLise.add(f_m_l_Img);
 	  			 typeArrLise.add(f_m_r_Img);
 	  			 typeArrLise.add(f_r_Img);
 	  			 mRadarFlag = 0;
 	  			 // Front is drawn before rear; typeArrLise and mRadarFlag are reset between the
 	  			 // two passes because drawRadarImg reads whichever set is current.
 	  			 drawRadarImg(frontda, 4,max,1);
					 typeArrLise.clear();
	  			 typeArrLise.add(b_l_Img);
	  			 typeArrLise.add(b_m_l_Img);
	  			 typeArrLise.add(b_m_r_Img);
	  			 typeArrLise.add(b_r_Img);
	  			 mRadarFlag = 1;
	  			  drawRadarImg(backda, 4, max,1);					
				}
		}
	}
	
	
	private void Raise_DF_Ax7(byte[] da){
		
		byte[] backda=new byte[4];
		final int[] max = {3,4,4,3};
		if((da.length >= 6)){
			if(da[1] ==(byte)0x30){
				int jj =da[4]&0x0ff;
				int j1=da[3]&0x0ff;
				jj=((jj<<8)&0x0ff00);
				jj+=j1;
				int flag;
				// The 32767-jj step goes negative and the 0x7fff mask folds it back: 0xFFFF gives
				// -32768, masked to 0, and 0x8000 gives 32767, held at 5600.
				if(jj>=32768){
					  flag=1;
					  jj=32767-jj;
					  jj&=0x7fff;
					  if(jj>5600){jj=5600;}
					 }else{
						 flag=0; 
						 jj&=0x7fff;
						 if(jj>5600){jj=5600;}	 
				 }				
				drawGuiji(jj, flag, 5600);
			}
		}
		if((da.length >= 7)){
			if((da[1] ==(byte) 0x24)){
				backda[0]=da[3];
				backda[1]=da[4];
				// Both middle sensors take da[4], so they always show the same level.
				backda[2]=da[4];
				backda[3]=da[5];
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max,   0);
			}
		}
	}
	
	
	private void Raise_Shenbao_D60(byte[] da){
		
		if(da.length >= 6){
			if(da[1] == (byte) 0x29){
				int ju=da[4]&0x0ff;
				int ju1=da[3]&0x0ff;
				ju=ju<<8&0xff00;
				ju+=ju1;	
				int flag;
				// Only 2816..13055 is accepted, centred on 7936: 9000 draws 1064 with direction 0,
				// 5000 draws 2936 with direction 1, and anything outside returns without drawing.
				if((ju>=7936)&(ju<=13055)){
					 flag = 0;
					 ju = ju-7936;
				}else{
					if((ju>=2816)&(ju<7936)){
						 flag = 1;
						 ju = 7936-ju;
					}else{
						return;
					}
				}
				drawGuiji(ju, flag, 5900);
			}
			
		}if((da.length>=8)&&da!=null){
			 final int[] max = {4,4,4,4};
				if(da[1] == (byte)0x23){
				 // Raw levels are inverted against 5, so 1 becomes 4 and 4 becomes 1; a raw 0
				 // becomes 5, above the maximum of 4.
				 backda[0]=(byte)((5-da[3]));
				  backda[1]=(byte)((5-da[4]));
				  backda[2]=(byte)((5-da[5]));
				  backda[3]=(byte)((5-da[6])); 
					typeArrLise.clear();
 	  			 typeArrLise.add(f_l_Img);
 	  			 typeArrLise.add(f_m_l_Img);
 	  			 typeArrLise.add(f_m_r_Img);
 	  			 typeArrLise.add(f_r_Img);
 	  			 mRadarFlag = 0;
 	  			 drawRadarImg(backda, 4, max,1);
				}
				
				if(da[1] == (byte  )0x22){
				  backda[0]=(byte)((5-da[3]));
				  backda[1]=(byte)((5-da[4]));
				  backda[2]=(byte)((5-da[5]));
				  backda[3]=(byte)((5-da[6]));			  
					typeArrLise.clear();
 	  			 typeArrLise.add(b_l_Img);
 	  			 typeArrLise.add(b_m_l_Img);
 	  			 typeArrLise.add(b_m_r_Img);
 	  			 typeArrLise.add(b_r_Img);
 	  			 mRadarFlag = 1;
 	  			 drawRadarImg(backda, 4, max,1);				
				}
				
		}	
		
	}
	
	
	
private void Raise_Shenbao_X55(byte[] da){
		
		// Length 5 is enough here because the highest index read is da[4].
		if(da.length >= 5){
			if(da[1] == (byte) 0x29){
				int ju=da[4]&0x0ff;
				int ju1=da[3]&0x0ff;
				ju=ju<<8&0xff00;
				ju+=ju1;	
				
				int flag;
				// Centred on 7808 and accepted only within 1908..13708, so each side spans at most
				// 5900, the scale passed to drawGuiji.
				if((ju>=7808)&(ju<=13708)){
					 flag = 0;
					 ju = ju-7808;
				}else{
					if((ju>=1908)&(ju<7808)){
						 flag = 1;
						 ju = 7808-ju;
					}else{
						return;
					}
				}				
				drawGuiji(ju, flag, 5900);
			}
			
		}if((da.length>=8)&&da!=null){
			 final int[] max = {4,4,4,4};
				if(da[1] == (byte)0x23){
				 backda[0]=(byte)((5-da[3]));
				  backda[1]=(byte)((5-da[4]));
				  backda[2]=(byte)((5-da[5]));
				  backda[3]=(byte)((5-da[6])); 
					typeArrLise.clear();
 	  			 typeArrLise.add(f_l_Img);
 	  			 typeArrLise.add(f_m_l_Img);
 	  			 typeArrLise.add(f_m_r_Img);
 	  			 typeArrLise.add(f_r_Img);
 	  			 mRadarFlag = 0;
 	  			 drawRadarImg(backda, 4, max,1);
				}
				
				if(da[1] == (byte  )0x22){
				  backda[0]=(byte)((5-da[3]));
				  backda[1]=(byte)((5-da[4]));
				  backda[2]=(byte)((5-da[5]));
				  backda[3]=(byte)((5-da[6]));			  
					typeArrLise.clear();
 	  			 typeArrLise.add(b_l_Img);
 	  			 typeArrLise.add(b_m_l_Img);
 	  			 typeArrLise.add(b_m_r_Img);
 	  			 typeArrLise.add(b_r_Img);
 	  			 mRadarFlag = 1;
 	  			 drawRadarImg(backda, 4, max,1);				
				}
				
		}
		
	}
	
	
	
private void Raise_Haima_M5(byte[] da){
	
	
	if(da.length >= 6){
		if(da[1] ==(byte)0x30){
			int ju=da[4]&0x0ff;
			int ju1=da[3]&0x0ff;
			ju=ju<<8&0xff00;
			ju+=ju1;
			int flag;
			if(ju >=32768){
				flag=0;
				// Bit 15 only picks the direction; the low 15 bits are the magnitude, held at
				// 6144.
				ju=ju&0x07fff;
			    if(ju>6144){ju=6144;}		
			}else{
				flag=1;
				ju=ju&0x07fff;
				if(ju>6144){ju=6144;}			
			}
			drawGuiji(ju, flag, 6144);			
		}
		
		
	}
	
}
	

private void Raise_Arrizd5(byte[] da){
	
	if(da.length >= 5){
		if(da[1]==(byte)0x29){
		int ju =da[4]&0x0ff;
		int ju1=da[3]&0x0ff;
		ju=ju<<8&0xff00;
		ju+=ju1;
		int flag;
		// The value is an offset from 32768: 33000 draws 232 with direction 0, 32000 draws 768
		// with direction 1.
		if(ju>=32768){
		   flag = 0;
		   ju = ju-32768;
		}else{
			flag = 1;
			ju = 32768-ju;
		}
		drawGuiji(ju, flag, 8704);
		}
		
	}

	
}


private void Raise_Tiggo7(byte[] da){
	
	if(da.length >= 6){
		if(da[1]==(byte)0x29){
		  int ju=da[4]&0x0ff;
		    ju=((ju<<8)&0x0ff00);
		int ju1=da[3]&0x0ff;
		    ju+=ju1;
		
		int flag;
		if(ju>=32768){
		   flag = 0;
		   ju = ju-32768;
		}else{			
			flag = 1;
			ju = 32768-ju;
		}
		drawGuiji(ju, flag, 8704);
		}		
	}
	
}

public void Raise_Changan_Cs75(byte[] da){

	
	if((da.length>=8)&&(da!=null)){
		 final int[] max = {3,3,3,3};
			if(da[1]==(byte)0x23){			
			    backda[0]=da[3];
			    backda[1]=da[4];
			    backda[2]=da[5];
			    backda[3]=da[6];
				typeArrLise.clear();
	  			 typeArrLise.add(f_l_Img);
	  			 typeArrLise.add(f_m_l_Img);
	  			 typeArrLise.add(f_m_r_Img);
	  			 typeArrLise.add(f_r_Img);		
	  			// This path never sets mRadarFlag, so drawRadarImg sees whatever value the last
	  			// handler left.
	  			drawRadarImg(backda, 4, max,1);
			}
			if(da[1]==(byte)0x22){			
  				backda[0]=da[3];
			    backda[1]=da[4];
			    backda[2]=da[5];
			    backda[3]=da[6];
				typeArrLise.clear();
	  			 typeArrLise.add(b_l_Img);
	  			 typeArrLise.add(b_m_l_Img);
	  			 typeArrLise.add(b_m_r_Img);
	  			 typeArrLise.add(b_r_Img);
	  				
	  			drawRadarImg(backda, 4, max,1);
			}
			
	}

	
}







public void LuzhengFord(byte[] da){
	
	
	if((da.length>=8)&&(da!=null)){
   	 final int max[] = {31,31,31,31};
			if(da[1]==(byte)0x23){			
			    backda[0]=da[3];
			    backda[1]=da[4];
			    backda[2]=da[5];
			    backda[3]=da[6];
				typeArrLise.clear();
	  			 typeArrLise.add(f_l_Img);
	  			 typeArrLise.add(f_m_l_Img);
	  			 typeArrLise.add(f_m_r_Img);
	  			 typeArrLise.add(f_r_Img);		
	  			mRadarFlag = 0;
	  			drawRadarImg(backda, 4, max,1);
			}
			if(da[1]==(byte)0x22){			
  				backda[0]=da[3];
			    backda[1]=da[4];
			    backda[2]=da[5];
			    backda[3]=da[6];
				typeArrLise.clear();
	  			 typeArrLise.add(b_l_Img);
	  			 typeArrLise.add(b_m_l_Img);
	  			 typeArrLise.add(b_m_r_Img);
	  			 typeArrLise.add(b_r_Img);
	  			mRadarFlag = 1;
	  			drawRadarImg(backda, 4, max,1);	  				
			}
	 }
	if(da.length >=6 &&da != null){
		if(da[1] == (byte)0x35){
			boolean jObol=false;
			// signed 16-bit value: high byte keeps its sign
			int jLength=(da[4]<<8)+(da[3]&0x0ff);
		    if(jLength>0){
		    	jObol=true;
		    }
			drawGuiji(Math.abs(jLength), (jObol?1:0), 4608);
	   }}
	}


	/* 1..4 -> 4..1, anything else -> 0 */
	private byte getKadjarDa(byte da){
		// Masking makes the byte unsigned, so negative bytes fall into the branch that returns 0.
		int nDate=da&0xff;
		if(nDate>=1 && nDate<=4){			
			return (byte) (5-nDate);
		}else{
			return 0x0;
		}
		
	}


	private void RxFocus_xinpu(byte[] da){
		
		if((da.length >= 8)&&da!=null){
        	 final int[] max = {31,31,31,31};
 			if(da[1]==(byte)0x23){			
  			    backda[0]=da[3];
			    backda[1]=da[4];
			    backda[2]=da[5];
			    backda[3]=da[6];
  			 typeArrLise.clear();
 			 typeArrLise.add(f_l_Img);
 			 typeArrLise.add(f_m_l_Img);
 			 typeArrLise.add(f_m_r_Img);
 			 typeArrLise.add(f_r_Img);
 			 mRadarFlag = 0;
 			 drawRadarImg(backda, 4, max,1);
  			}  
 			if(da[1]==(byte)0x22){			
  				backda[0]=da[3];
			    backda[1]=da[4];
			    backda[2]=da[5];
			    backda[3]=da[6];
  			 typeArrLise.clear();
  			 typeArrLise.add(b_l_Img);
  			 typeArrLise.add(b_m_l_Img);
  			 typeArrLise.add(b_m_r_Img);
  			 typeArrLise.add(b_r_Img);
  			 mRadarFlag = 1;
  			 drawRadarImg(backda, 4, max,1);
  			}  
 			
		}
		if((da.length >= 6)&&da!=null){
			if((da[1]==(byte)0x66)){
			 int jj=da[4]&0x0ff;
			int j1=da[3]&0x0ff;
			jj=((jj<<8)&0x0ff00);
			jj+=j1;
			
			int flag;
			// The direction mapping is the reverse of the other folded decoders: values from 32768
			// up give 1.
			if(jj>=32768){
				  flag=1;
				 jj=65535-jj;	
				 }else{
				  flag=0;
				  }  
			drawGuiji(jj, flag, 4768);	
			}	
	}
	}




	
	private void RxGs4_Xbs(byte[] da){
		if((da.length >= 13)&&da!=null){
        	 final int[] max = {3,3,3,3};
 			// The levels start at da[4] because da[3] is not used as a level here.
 			if(da[1]==(byte)0x04){		
  			  backda[0]=da[4];
  			  backda[1]=da[5];
  			  backda[2]=da[6];
  			  backda[3]=da[7];
  			 typeArrLise.clear();
  			 typeArrLise.add(b_l_Img);
  			 typeArrLise.add(b_m_l_Img);
  			 typeArrLise.add(b_m_r_Img);
  			 typeArrLise.add(b_r_Img);
  			 mRadarFlag = 1;
 			 drawRadarImg(backda, 4, max,1);			
  			}  
			
		}
		
		
		if((da.length >= 7)&&da!=null){
			if((da[1]==(byte)0x07)){
			 // The high byte is da[5] and the low byte da[4], so the frame must be at least 7
			 // bytes long.
			 int jj=da[5]&0x0ff;
			jj=((jj<<8)&0x0ff00);
			int j1=da[4]&0x0ff;
			jj+=j1;
			
			int flag;
			if(jj>=32768){
				  flag=0;
				 jj=65535-jj;	
				 }else{
				  flag=1;
				  }  
			drawGuiji(jj, flag, 5376);	
			}	
	}
	}
	

	private void RxFocus(byte[] da){
		
		if((da.length >= 8)&&da!=null){
        	 final int[] max = {31,31,31,31};
 			if(da[1]==(byte)0x23){			
  			    backda[0]=da[3];
			    backda[1]=da[4];
			    backda[2]=da[5];
			    backda[3]=da[6];
  			 typeArrLise.clear();
 			 typeArrLise.add(f_l_Img);
 			 typeArrLise.add(f_m_l_Img);
 			 typeArrLise.add(f_m_r_Img);
 			 typeArrLise.add(f_r_Img);
 			 mRadarFlag = 0;
 			 drawRadarImg(backda, 4, max,1);
  			}  
 			if(da[1]==(byte)0x22){			
  				backda[0]=da[3];
			    backda[1]=da[4];
			    backda[2]=da[5];
			    backda[3]=da[6];
  			 typeArrLise.clear();
  			 typeArrLise.add(b_l_Img);
  			 typeArrLise.add(b_m_l_Img);
  			 typeArrLise.add(b_m_r_Img);
  			 typeArrLise.add(b_r_Img);
  			 mRadarFlag = 1;
  			 drawRadarImg(backda, 4, max,1);
  			}  
 			
		}
		if((da.length >= 6)&&da!=null){
			if((da[1]==(byte)0x29)){
			 // Here da[3] is the high byte and da[4] the low byte, the reverse of most handlers in
			 // this class.
			 int jj=da[3]&0x0ff;
			int j1=da[4]&0x0ff;
			jj=((jj<<8)&0x0ff00);
			jj+=j1;

			
			int flag;
			if(jj>=32768){
	            	     flag=0;	
	            	     jj=65535-jj;
				}else{
				  flag=1;
				 }
			drawGuiji(jj, flag,540);	
			}	
	}
}	
	
}
