/*
 * Decodes status bytes from many vehicle data formats into one 8-bit value whose bits toggle eight
 * images in a floating door overlay shown above other apps. RxData picks a decoding branch by a
 * numeric user code, checks the array's type bytes, remaps the status bits into that shared layout
 * and passes the result to RxData_Door; xzm_Rxdata_door does the same for one format gated by
 * CanbusService flags. RxData_Door forwards the bits to CanbusService in one source mode, swaps
 * positions according to flags read from AtcMetazone, and adds, updates or removes the overlay.
 * The window manager, the door layout params, the door view and its shown-flag are static, so
 * every instance shares them. The constructor must run on a thread with a Looper before any data
 * arrives, and two user codes also drive a touch-to-dismiss text prompt.
 */
package com.garviria.canbus;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.autochips.metazone.AtcMetazone;
import com.garviria.canbus.tool.ToolClass;

/**
 * Instances share the static window state: a second instance re-inflates mDoorView, and the static
 * removeDoorView then acts on that newest view. Each instance keeps its own image references, swap
 * flags and last door value.
 */
public class CanbusDoor {
	private static WindowManager mWManager;
    static WindowManager.LayoutParams mWMParams;
    /**
     * Reassigned by every findView call, so it always holds the view inflated by the most recent
     * instance; the Handler and both touch listeners remove it through the static removeDoorView.
     */
    static View mDoorView;
    private View mPromptView;
    private WindowManager.LayoutParams mPromptParams;
	/**
	 * Each image shows one bit of the display byte built in RxData_Door: 0x80 v_doorfl, 0x40
	 * v_doorfr, 0x20 v_doorrl, 0x10 v_doorrr, 0x08 v_doorb, 0x04 v_doofb, 0x02 v_beltd, 0x01
	 * v_beltc. Every decoding branch in RxData targets this layout.
	 */
	private ImageView v_doorfl,v_doorfr,v_doorrl,v_doorrr,v_doorb,v_doofb,v_beltd,v_beltc;
	private TextView xbs_prompt_text;
	/**
	 * Last raw value given to RxData_Door, stored before any swaps; it starts at 0, so an all-zero
	 * first value changes nothing and identical repeats are skipped.
	 */
	private int door;
	/**
	 * The three swap flags come from bits 0x20, 0x10 and 0x08 of reserved byte 63 and are only
	 * changed by intMetazone.
	 */
	private boolean door_f_flag = false;
	private boolean door_r_flag = false;
	private boolean door_fr_falg = false;
	/**
	 * Static and shared by all instances: 1 while mDoorView has been added to the window manager,
	 * 0 after removeDoorView or InitRam. It keeps RxData_Door from adding an already attached
	 * view.
	 */
	static int doordisflag;
	private Context mContext;
	/**
	 * Read once at construction; the 4004013 and 6018xxx branches test this field instead of the
	 * user argument passed to RxData.
	 */
	private int mCanbusUser;
	/**
	 * Selects the overlay offsets in findView; values 1 to 4 have their own positions and anything
	 * else uses the default one.
	 */
	private int mScreen=0;
	
	/**
	 * Last raw status byte seen by the 1034xxx branch of RxData; it starts at 0, so a first frame
	 * whose byte is 0 takes the delayed-hide path instead of updating the overlay.
	 */
	private int raise_Vito_DoorSta;
	
	
	/**
	 * Uses the Looper of the constructing thread, so construction needs a thread with a Looper.
	 * Only what == 1 is handled; the 1034xxx branch posts it with a 3000 ms delay to hide the
	 * overlay.
	 */
	private Handler mHandler = new Handler() { 
		public void handleMessage(Message msg) { 
			switch (msg.what) {
				case 1: 
					removeDoorView();
					break; 
			}            
		} 
	};
	
    /**
     * mScreen must be set before findView reads it, and findView must run before the listeners are
     * attached because it creates both views.
     */
    public CanbusDoor(Context con) {
    	mContext=con;
		mCanbusUser = ToolClass.getPvCansetValue();
		mScreen = ToolClass.getScreen(mContext);
    	InitRam();    	
    	findView();
    	// Any press on the prompt closes it; returning false leaves the event unconsumed.
    	mPromptView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						removePromptView();
						break;
				}
				return false;
			}
		});
    	// A press closes the overlay and resets doordisflag, but the stored door value is
    	// unchanged, so the overlay reappears only when RxData_Door receives different bits.
    	mDoorView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						removeDoorView();
						break;
				}
				return false;
			}
		});
    }
    
    /**
     * Resetting the static doordisflag here affects every instance, not only the new one.
     */
    private void InitRam(){
    	door = 0;
    	doordisflag = 0;
    	intMetazone();
    }
    
    /**
     * Public so the swap flags can be reloaded later; all three are cleared before the bits are
     * tested so a flag turned off in storage does not stay true. A later change only shows up when
     * RxData_Door next sees different raw bits.
     */
    public void intMetazone(){
		byte[] bufRead = new byte[64];
		AtcMetazone.readreserved(bufRead, bufRead.length);
		door_f_flag = false;
		door_r_flag = false;
		door_fr_falg = false;
		// Example: byte 63 equal to 0x28 sets door_f_flag (0x20) and door_fr_falg (0x08) and
		// leaves door_r_flag false.
		if((bufRead[63] & 0x20) == 0x20){
			door_f_flag = true;
		}
		if((bufRead[63] & 0x10) == 0x10){
			door_r_flag = true;
		}
		if((bufRead[63] & 0x08) == 0x08){
			door_fr_falg = true;
		}
    }
    
    private void findView(){
    	// "window" is the string value of Context.WINDOW_SERVICE; the manager is stored in a
    	// static field used by the static removeDoorView.
    	mWManager = (WindowManager)mContext.getSystemService("window");
    	// The door params are built only by the first instance in the process; later instances
    	// reuse them, so their mScreen value does not move the overlay.
    	if(mWMParams == null){
        	WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        	// TYPE_PHONE draws above other apps; FLAG_NOT_FOCUSABLE keeps key input with the app
        	// below, and FLAG_NOT_TOUCH_MODAL lets touches outside the overlay reach other
        	// windows.
        	wmParams.type = WindowManager.LayoutParams.TYPE_PHONE; 
        	wmParams.flags =
			         WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                   | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        	
        	// Fixed size in pixels, so the layout must fit 199 by 243 on every screen.
        	wmParams.width = 199;
        	wmParams.height = 243;
        	// Each mScreen value picks its own x and y offset, which the window manager applies
        	// relative to the gravity set below.
        	if (mScreen==2){
        		wmParams.x = 0;
				wmParams.y = 88;
			}else if(mScreen==1){
        		wmParams.x = -250;
				wmParams.y = 88;
			}else if(mScreen==3){				
				wmParams.x = -30;
				wmParams.y = 288;
			}else if (mScreen==4){
				wmParams.x = 0;
				wmParams.y = 0;
			}else{
				wmParams.x = -383;
				wmParams.y = 188;
			}

        	// RGBA_8888 gives a translucent-capable surface.
        	wmParams.format = PixelFormat.RGBA_8888;
   		
    		mWMParams=wmParams;
    		// Set after the object is stored in mWMParams; because it is the same object, the
    		// gravity still takes effect.
    		wmParams.gravity = Gravity.BOTTOM;
    	}
    	// A fresh door view is inflated for every instance even though the params are reused.
    	mDoorView =  LayoutInflater.from(mContext).inflate(R.layout.public_door, null);
 		v_doorfl = (ImageView)mDoorView.findViewById(R.id.public_fl_door);
 		v_doorfr = (ImageView)mDoorView.findViewById(R.id.public_fr_door);
 		v_doorrl = (ImageView)mDoorView.findViewById(R.id.public_rl_door);
 		v_doorrr = (ImageView)mDoorView.findViewById(R.id.public_rr_door);
 		v_doorb = (ImageView)mDoorView.findViewById(R.id.public_back_door);
 		v_doofb = (ImageView)mDoorView.findViewById(R.id.public_door_front);
 		v_beltd = (ImageView)mDoorView.findViewById(R.id.public_driver_belt);
 		v_beltc = (ImageView)mDoorView.findViewById(R.id.public_copilot_belt);	
    	
    	// The prompt view has no fixed position: its params use WRAP_CONTENT and default gravity,
    	// and the last constructor argument is the pixel format.
    	mPromptView =  LayoutInflater.from(mContext).inflate(R.layout.xbs_biaozhi_prompt, null);
		xbs_prompt_text = (TextView)mPromptView.findViewById(R.id.xbs_prompt_text);
		// Shown above other apps like the door overlay, but touchable: a touch closes it.
		mPromptParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PHONE,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, 1);

    }

    /**
     * Broadcasts the six given values as KEY_CANDOORDATA1 to KEY_CANDOORDATA6 on the
     * xy.auto.canbus.RX_CANDOOR_CON action, in the order of the parameters.
     */
    private void sendToDoor(int leftfrontda,int rightfrontda,int leftbackda, int rightbackda,int hoodda,int luggageda){
		Intent sendToDoor = new Intent("xy.auto.canbus.RX_CANDOOR_CON");
    	sendToDoor.putExtra("KEY_CANDOORDATA1", leftfrontda);
		sendToDoor.putExtra("KEY_CANDOORDATA2", rightfrontda);
		sendToDoor.putExtra("KEY_CANDOORDATA3", leftbackda);
		sendToDoor.putExtra("KEY_CANDOORDATA4", rightbackda);
		sendToDoor.putExtra("KEY_CANDOORDATA5", hoodda);
		sendToDoor.putExtra("KEY_CANDOORDATA6", luggageda);
		mContext.sendBroadcast(sendToDoor);
	}
    
	/**
	 * Only runs when one of the two CanbusService IDs is 1 and the array matches one of two
	 * shapes; anything else is ignored without touching the overlay.
	 */
	public void xzm_Rxdata_door(byte[] data){
		int temp = 0;
		int doortemp = 0;
		if(((CanbusService.xzm_canbus_ID == 1) || (CanbusService.bg_canbus_ID == 1)) 
				&& ((data[1] == 0x71 && data[3] == 0x01)||(data[1] & 0xFF) == 0x03)){	
			// Bits 0x01 to 0x20 of data[4] map in reverse onto 0x80 down to 0x04, e.g. data[4] =
			// 0x05 gives 0x80 | 0x20 = 0xA0; bits 0x40 and 0x80 are dropped.
			temp = data[4] & 0xFF;
			if ((temp & 0x01) == 0x01){
				doortemp = doortemp | 0x80;
			}		
			if ((temp & 0x02) == 0x02){
				doortemp = doortemp | 0x40;
			}				
			if ((temp & 0x04) == 0x04){
				doortemp = doortemp | 0x20;
			}				
			if ((temp & 0x08) == 0x08){
				doortemp = doortemp | 0x10;
			}				
			if ((temp & 0x10) == 0x10){
				doortemp = doortemp | 0x08;
			}				
			if ((temp & 0x20) == 0x20){
				doortemp = doortemp | 0x04;
			}				
			RxData_Door(doortemp);
		}
	}

	/**
	 * Each case group checks type bytes at fixed indexes, reads a status byte and remaps its bits
	 * into the layout listed at the image fields, then calls RxData_Door with the complete new
	 * state. Unknown user codes and non-matching arrays do nothing. Groups that test data.length
	 * skip short arrays; the others index data directly.
	 */
	public void RxData(byte[] data,int user){
		int temp = 0;
		int doortemp = 0;
		// user is passed in by the caller; only a few branches look at mCanbusUser or
		// CanbusService.mCanbusUser as well.
		switch (user) {
		case 1001001:
		case 1041001:
		case 1041002:
		case 1041003:
		case 1041004:
		case 1041005:
		case 1043001:
		case 1043002:
		case 1043003:
		case 1043005:
		case 1043006:
		case 1043007:
		case 1043008:
		case 1043009:
		case 4001001:
		case 7020001:
		case 7020002:
		case 7027001:
		case 7038001:
			// Signed-byte comparisons such as data[1] == 0x41 only match values below 0x80;
			// branches testing larger values mask with 0xFF first.
			if(data[1] == 0x41 && data[3] == 0x01){
				// Bits 0x01 to 0x10 map in reverse onto 0x80 down to 0x08, e.g. data[4] = 0x03
				// gives 0x80 | 0x40 = 0xC0.
				temp = data[4] & 0x1F;
				if ((temp & 0x01) == 0x01){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x02) == 0x02){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x08;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x04;
				}
				RxData_Door(doortemp);
			}
			break;
		case 1001002:
		case 1001003:
		case 1004001:
		case 1004002:
		case 1004003:
		case 1004004:
		case 1004005:
		case 1004006:
		case 1004007:
		case 1004008:
		case 1004009:
		case 1004010:
		case 1004011:
		case 1004012:
		case 1004013:
		case 1004014:
		case 1004015:
		case 1004016:
		case 1004017:
		case 1004018:
		case 1004019:
		case 1004020:
		case 1005001:
		case 1005002:
		case 1005003:
		case 1005004:
		case 1005005:
		case 1005006:
		case 1005007:
		case 1005008:
		case 1005009:
		case 1005010:
		case 1005011:
		case 1005012:
		case 1005013:
		case 1005014:
		case 1005015:
		case 1005016:
		case 1005017:
		case 1005018:
		case 1005019:
		case 1005020:
		case 1005021:
		case 1005022:
		case 1005023:
		case 1005024:
		case 1005025:
		case 1005026:
		case 1011001:
		case 1011002:
		case 1011003:
		case 1011004:
		case 1011005:
		case 1011006:
		case 1011007:
		case 1011008:
		case 1011009:
		case 1011010:
		case 1011011:
		case 1011012:
		case 1011013:
		case 1011014:
		case 1011015:
		case 1011016:
		case 1011017:
		case 1011018:
		case 1011019:
		case 1011020:
		case 1011021:
		case 1011025:
		case 1012002:
		case 1012003:
		case 1012004:
		case 1012005:
		case 1012009:
		case 1012010:
		case 1012011:
		case 1013002:
		case 1013003:
		case 1013004:
		case 1013005:
		case 1013006:
		case 1013007:
		case 1013008:
		case 1013009:
		case 1013010:
		case 1013011:
		case 1013012:
		case 1013013:
		case 1013014:
		case 1013015:
		case 1013016:
		case 1013017:
		case 1013029:
		case 1013031:
		case 1016010:
		case 1016011:
		case 1016012:
		case 1016013:
		case 1016014:
		case 1016015:
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
		case 1024001:
		case 1024002:
		case 1024003:
		case 1024004:
		case 1024005:
		case 1024006:
		case 1024007:
		case 1024008:
		case 1024009:
		case 1024010:
		case 1027002:
		case 1027003:
		case 1027004:
		case 1038001:
		case 1038002:
		case 1038003:
		case 1038004:
		case 1038005:
		case 1038006:
		case 1042001:
		case 1042002:
		case 1042003:
		case 1042004:
		case 1042005:
		case 1042006:
		case 1042007:
		case 1042008:
		case 1042009:
		case 1046001:
		case 1046002:
		case 2001002:
		case 2002001:
		case 2005001:
		case 2008001:
		case 2008002:
		case 2008003:
		case 2008004:
		case 2009002:
		case 2010002:
		case 4001002:
		case 4001003:
		case 4002001:
		case 4002003:
		case 4002004:
		case 4004009:
		case 4004011:
		case 4007001:
		case 4007002:
		case 4007003:
		case 5001002:
		case 5001003:
		case 5002001:
		case 5002002:
		case 5002003:
		case 5002004:
		case 5003001:
		case 5003004:
		case 5003005:
		case 5004001:
		case 5004002:
		case 5004003:
		case 5004004:
		case 5004005:
		case 5004006:
		case 5004007:
		case 5004008:
		case 5004009:
		case 5004010:
		case 5004011:
		case 5004012:
		case 5004013:
		case 5004014:
		case 5005001:
		case 5005002:
		case 5007001:
		case 5007003:
		case 5007007:
		case 5009001:
		case 5009002:
		case 5009003:
		case 5011001:
		case 5012002:
		case 5013001:
		case 5013002:
		case 6001003:
		case 6001004:
		case 6001009:
		case 6004001:
		case 6004002:
		case 6004003:
		case 6004006:
		case 6005001:
		case 6005002:
		case 6011001:
		case 7002003:
		case 7002004:
		case 7002005:
		case 7002006:
		case 7002007:
		case 7002009:
		case 7012001:
		case 7015004:
		case 7015005:
		case 7019001:
		case 7021001:
		case 7022001:
		case 7028001:
		case 8001002:
		case 12001001:
		case 14009001:
		case 14011001:
		case 21001002:
		case 21002001:
		case 21005001:
		case 21008001:
		case 21008002:
		case 21008003:
		case 21008004:
		case 21010002:
			// The two front bits and the two rear bits trade places while 0x08 and 0x04 stay put:
			// 0x40 becomes 0x80, 0x80 becomes 0x40, 0x10 becomes 0x20, 0x20 becomes 0x10. Example:
			// data[3] = 0x48 gives 0x80 | 0x08 = 0x88.
			if(data[1] == 0x24){
				temp = data[3] & 0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}
				RxData_Door(doortemp);
			}
			break;
		case 1002001:
		case 1002002:
		case 1002003:
		case 1002004:
		case 1002005:
		case 1002006:
		case 1002007:
		case 1002008:
		case 1002009:
		case 1002010:
		case 1002011:
		case 1002012:
		case 1002013:
		case 1002014:
		case 1002015:
		case 1002016:
		case 1002017:
		case 2007002:
		case 2007003:
		case 2007004:
		case 2007005:
		case 6007002:
		case 6019001:
		case 6019002:
		case 6020001:
		case 6021001:
		case 6022001:
		case 6024001:
		case 7015003:
		case 7026001:
		case 7026002:
		case 7026003:
		case 7032001:
		case 7034001:
		case 22004003:
		case 22005001:
		case 22005002:
			// Same pair exchange as the group above but bit 0x04 is not carried over, so v_doofb
			// is always hidden for these codes.
			if(data[1] == 0x24){
				temp = data[3] & 0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 1003001:
		case 1003002:
		case 1003003:
		case 1003004:
		case 1003005:
		case 1003006:
		case 1003007:
		case 1003008:
		case 1003010:
		case 1003011:
		case 1003012:
		case 1003013:
		case 1003014:
		case 1003015:
		case 1003018:
		case 1010004:
		case 1010005:
		case 1010006:
		case 1010007:
		case 1010008:
		case 1010009:
		case 1010010:
		case 1010011:
		case 1010012:
		case 1010013:
		case 1010014:
		case 1010015:
		case 1020009:
		case 1020010:
		case 1020011:
		case 1020012:
		case 1020013:
		case 1020014:
		case 1020015:
		case 1020016:
		case 1020019:
		case 1029001:
		case 2003003:
		case 5020001:
		case 7003001:
		case 7015002:
		case 7016001:
		case 7017001:
		case 21003003:
			// Same remapping as the 0x24 groups, but the type byte is 0x28.
			if(data[1] == 0x28){
				temp = data[3] & 0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}
				RxData_Door(doortemp);
			}
			break;
		case 1003009:
		case 1003016:
		case 1003017:
		case 1003019:
		case 1017003:
		case 1017004:
		case 1017005:
		case 1017007:
		case 1017008:
		case 1035001:
		case 1035002:
		case 1035003:
		case 1035004:
		case 1035005:
		case 1044001:
		case 7006005:
			// Three type bytes must match, and the status sits one byte later, in data[4].
			if(data[1] == 0x7D && data[2] == 0x02 && data[3] == 0x05){
				temp = data[4] & 0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}
				RxData_Door(doortemp);
			}
			break;
		case 1006001:
		case 1006002:
		case 1006003:
		case 1006004:
		case 1006005:
		case 1006006:
		case 1006007:
		case 1006008:
		case 1006009:
		case 1006010:
		case 1006011:
		case 1006012:
		case 1006013:
		case 1006014:
		case 1006015:
		case 1006016:
		case 1006017:
		case 1006018:	
			// Here the 0x7D marker is expected in data[2], not data[1], and the length check comes
			// first so data[4] is always present.
			if (data.length>=6 && (data[2] & 0xFF)== 0x7D && (data[3] & 0xFF)==5) {
				temp = data[4] & 0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 1007001:
		case 1007002:
		case 1007003:
		case 1007004:
		case 1007005:
		case 1007006:
		case 1007007:
		case 1007008:
		case 1007009:
		case 1007010:
		case 1007011:
		case 1007012:
		case 1007013:
		case 1007014:
		case 1007015:
		case 1007017:
		case 1007019:
		case 1007020:
		case 1007021:
		case 1007022:
		case 1007023:
		case 1007024:
		case 1007025:
		case 1007026:
		case 1007027:
		case 1007028:
		case 1007029:
		case 1007030:
		case 1007031:
		case 1007032:
		case 1007033:
		case 1007034:
		case 1007035:
		case 1007036:
		case 1007037:
		case 1007038:
			// data[2] must also equal 2; the status byte gets the pair exchange without bit 0x04.
			if(data[1] == 0x24 && data[2] == 2){
				temp = data[3] & 0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 1008001:
		case 1008002:
		case 1008003:
		case 1008004:
		case 1008005:
		case 1008006:
		case 1008007:
		case 1008008:
		case 1008009:
		case 1008010:
		case 1008011:
			// The type byte is at data[2] and the status bits already match the display layout, so
			// bits 0x80 to 0x08 are copied unchanged; the 0xFC mask drops the two low bits.
			if(data[2] == 0x38){
				temp = data[3] & 0xFC;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 1009001:
		case 1009002:
		case 1009003:
		case 1009004:
		case 1009005:
		case 1009006:
		case 1009007:
		case 1009008:
		case 1009009:
		case 1009010:
		case 1009011:
		case 1009012:
		case 1009013:
		case 22002001:
			// Status bits in data[4] keep their positions; the 0xF8 mask clears the three lowest
			// bits before copying.
			if(data[1] == 0x0A){
				temp = data[4] & 0xF8;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 1012007:
		case 1013018:
		case 1013019:
		case 1016005:
		case 1016006:
		case 1016007:
		case 1016008:
		case 1016016:
		case 1016017:
		case 2005002:
		case 2014001:
		case 2015001:
		case 6001005:
		case 7013001:
		case 21005002:
		case 21014001:
		case 21015001:
			// The checks are written in a different order but produce the same pair exchange as
			// the other 0x24 groups, including bit 0x04.
			if (data[1] == 0x24) {
				temp = data[3]&0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}		
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}		
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 1013001:
		case 1013032: 
			// Decoded like the other 0x24 groups; the belt block below handles a separate 0x65
			// array.
			if(data[1] == 0x24){
				temp = data[3] & 0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}
				RxData_Door(doortemp);
			}
			// driver seat belt frame
			if(CanbusService.mCanbusUser == 1013001 && data[1] == 0x65){
				// Only for CanbusService.mCanbusUser 1013001. Because the door block did not run
				// for a 0x65 array, doortemp is 0 here, so this call replaces the whole state with
				// at most bit 0x02.
				if ((data[3] & 0xFF & 0x01) == 0x01){
					doortemp = doortemp | 0x02;
				}
				RxData_Door(doortemp);
			}
			break;
		case 1013020:
		case 1013021:
		case 1013022:
		case 1013023:
		case 1013024:
		case 1013025:
		case 1013026:
		case 1016009:
		case 2005003:
		case 2010004:
		case 2016002:
		case 2016003:
		case 2018001:
		case 2018002:
		case 6001007:
		case 7002008:
		case 7004002:
		case 7014002:
		case 7014003:
		case 7014004:
		case 7018003:
		case 7027002:
		case 8001003:
		case 14001002:
		case 14001003:
		case 14004001:
		case 14005001:
		case 14007001:
		case 14007002:
		case 14007003:
		case 14007004:
		case 14007005:
		case 21005003:
		case 21010004:
		case 21016002:
		case 21018001:
		case 21018002:
		case 21019001:
		case 21020002:
		case 21020003:
			// Same pair exchange with bit 0x04 as the 1013001 group, without the extra belt array.
			if(data[1] == 0x24){
				temp = data[3] & 0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 1013027:
		case 1013028:
		case 1013030:
		case 1014002:
		case 1014006:
		case 1014008:
		case 1014009:
		case 1017002:
		case 1017012:
		case 1017020:
		case 1017021:
		case 1017022:
		case 1017023:
		case 1018001:
		case 1018002:
		case 1018003:
		case 1018004:
		case 1018005:
		case 1018006:
		case 1018007:
		case 1018008:
		case 1018009:
		case 1018010:
		case 1018011:
		case 1018012:
		case 1018013:
		case 1018014:
		case 1018015:
		case 1019004:
		case 1019006:
		case 1020001:
		case 1020004:
		case 1020005:
		case 1020006:
		case 1020007:
		case 1020008:
		case 1020017:
		case 1020018:
		case 1020020:
		case 1020021:
		case 1020022:
		case 1020023:
		case 1020024:
		case 1040001:
		case 5012001:
		case 7001003:
		case 7006004:
			// Masking with 0xFC clears bits 0x02 and 0x01 before the pair exchange; data.length >
			// 5 guarantees data[3] exists.
			if(data.length > 5 && (data[1] & 0xFF) == 0x28){
				temp = data[3] & 0xFC;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 1015001:
		case 1015002:
		case 1015003:
		case 1015004:
		case 1015005:
		case 1015006:
		case 1015007:
		case 1015008:
		case 1015009:
		case 1015010:
		case 1015011:
		case 1015012:
		case 1015013:
		case 1015014:
		case 1015015:
		case 1015016:
		case 1015017:
		case 1015018:
		case 1015020:
		case 7007002:
		case 7019002:
		case 7019003:
			// The six low bits shift up by two: 0x20 becomes 0x80, 0x10 becomes 0x40, down to 0x01
			// becoming 0x04. Example: data[3] = 0x21 gives 0x80 | 0x04 = 0x84.
			if(data[1] == 0x3A){
				temp = data[3] & 0xFF;
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x02) == 0x02){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x01) == 0x01){
					doortemp = doortemp | 0x04;				
				}	
				RxData_Door(doortemp);
			}
			break;
		case 1015019:
		case 1017024:
		case 1021001:
		case 1021002:
		case 1021003:
		case 1021004:
		case 1021005:
		case 1021006:
		case 1026001:
		case 1026002:
		case 1026003:
		case 1026004:
		case 1026005:
		case 1026006:
		case 1026007:
		case 5015001:
		case 7001001:
		case 7006003:
		case 7008001:
		case 7010001:
		case 7010002:
		case 7011002:
		case 7012002:
			// The 0xF8 mask clears the three lowest bits before the usual pair exchange.
			if(data[1] == 0x28){
				temp = data[3] & 0xF8;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 1016002:
		case 1016003:
		case 1016004:
		case 6009002:
		case 7025003:
		case 16001001:
		case 20004001:
			// The unsigned compare of data[1] and the length check guard this pair-exchange
			// decoding.
			if(data.length > 5 && (data[1] & 0xFF) == 0x24){
				temp = data[3] & 0xFC;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 1017001:
		case 1017006:
		case 1017010:
		case 1017011:
		case 1017013:
		case 1017090:
		case 1019001:
		case 1019002:
		case 1019005:
		case 1025001:
		case 7006001:
		case 7023001:
		case 7024001:
		case 7035001:
			// Pair exchange from data[3] after a length check that ensures data[4] exists.
			if(data.length > 4 && (data[1] & 0xFF) == 0x28){
				temp = data[3] & 0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 1017015:
		case 1017017:
		case 1017018:
		case 1017019:
		case 1017026:
		case 1030001:
		case 1030002:
		case 1030003:
		case 1030004:
		case 1039001:
		case 1039002:
			// Type byte 0x28 with the pair exchange on data[3]; bit 0x08 is copied.
			if(data[1] == 0x28){
				temp = data[3] & 0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x08;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 1022001:
			// Only code 1022001 uses type byte 0x06 here; the two low bits are masked off before
			// the pair exchange.
			if(data.length > 5 && (data[1] & 0xFF) == 0x06){
				temp = data[3] & 0xFC;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 1028001:
		case 1028002:
		case 7025002:
			// Pair exchange without bit 0x04, guarded by a minimum length of 6.
			if(data.length >= 6 && (data[1] & 0xFF) == 0x24){
				temp = data[3] & 0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 1032001:
			// Status comes from data[4] after the 0x7D and 0x05 type checks, with the pair
			// exchange including 0x04.
			if(data[1] == 0x7D && data[3] == 0x05){
				temp = data[4] & 0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 1033001:
			// Two status bytes are read: data[3] supplies bits 0x80 to 0x08 unchanged, and data[4]
			// supplies 0x02 and 0x01 inverted, so a cleared bit turns the image on. Example:
			// data[4] = 0x08 sets only 0x01.
			if(data[1] == 0x22){
				temp = data[3] & 0xFF;
				int temp1 = data[4] & 0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp1 & 0x08) == 0){
					doortemp = doortemp | 0x02;
				}
				if ((temp1 & 0x04) == 0){
					doortemp = doortemp | 0x01;
				}
				RxData_Door(doortemp);
			}
			break;
		case 1034001:
		case 1034002:
		case 1034003:
		case 1034004:
		case 1034005:
		case 1034006:
		case 1034007:
		case 1034008:
		case 1034009:
		case 1034010:
		case 1034011:
			// Bits 0x01 to 0x10 map in reverse onto 0x80 down to 0x08, and bit 0x80 maps to 0x02;
			// the whole masked byte is kept for the change check below.
			if(data[1] == 0x41 && data[3] == 0x01){
				temp = data[4] & 0xFF;
				if ((temp & 0x01) == 0x01){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x02) == 0x02){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x08;
				}				
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x02;
				}
				// unchanged state: hide the door view after a delay
				if(temp != raise_Vito_DoorSta){
					raise_Vito_DoorSta = temp;
					RxData_Door(doortemp);
				}else{
					// A repeated status byte posts message 1, which hides the overlay three
					// seconds later through the Handler; a changed byte is stored and shown.
					mHandler.sendEmptyMessageDelayed(1, 3000);
				}
			}
			break;
		case 1036002:
			// Type byte 0x25; the pair exchange covers bits 0x80 to 0x08, and bit 0x01 becomes
			// 0x04.
			if(data[1] == 0x25){
				temp = data[3] & 0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x01) == 0x01){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 1045001:
			// After the 0x7D and 0x05 checks, bits 0x80 to 0x04 of data[4] are copied unchanged.
			if(data[1] == 0x7D && data[3] == 0x05){
				temp = data[4] & 0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 2001001:
		case 5001001:
		case 21001001:
			// The status is in data[4]; its six low bits map in reverse, 0x01 to 0x80 up to 0x20
			// to 0x04.
			if(data[1] == 0x24){
				temp = data[4] & 0x3F;
				if ((temp & 0x01) == 0x01){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x02) == 0x02){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x08;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x04;
				}
				RxData_Door(doortemp);
			}
			break;
		case 2004001:
		case 2007001:
		case 2011002:
		case 2011003:
		case 2013001:
		case 5018001:
		case 5018002:
		case 6003004:
		case 6013001:
		case 6013002:
		case 6017001:
		case 7018001:
		case 7018002:
		case 21004001:
		case 21007001:
		case 21011002:
		case 21011003:
		case 21013001:
			// Standard 0x24 pair exchange including bit 0x04, shared by these codes.
			if(data[1] == 0x24){
				temp = data[3] & 0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}
				RxData_Door(doortemp);
			}
			break;
		case 2006001:
		case 5006001:
		case 5006002:
		case 5006003:
		case 5006004:
		case 6006001:
		case 21006001:
			// Same reverse mapping of the six low bits of data[4] as the 2001001 group.
			if(data.length >= 4 && data[1] == 0x24){
				temp = data[4] & 0x3F;
				if ((temp & 0x01) == 0x01){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x02) == 0x02){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x08;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x04;
				}
				RxData_Door(doortemp);
			}
			break;
		case 2009001:
		case 7005002:
			// Bits 0x01 to 0x20 of data[3] map in reverse onto 0x80 down to 0x04, e.g. 0x22 gives
			// 0x40 | 0x04 = 0x44.
			if(data.length > 5 && (data[1] & 0xFF) == 0x22){
				temp = data[3] & 0xFF;
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x04;
				}
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x08;
				}
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x10;
				}
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x20;
				}
				if ((temp & 0x02) == 0x02){
					doortemp = doortemp | 0x40;
				}
				if ((temp & 0x01) == 0x01){
					doortemp = doortemp | 0x80;
				}
				RxData_Door(doortemp);
			}
			break;
		case 2013002:
		case 14012001:
		case 21013002:
			// -48 is the signed byte form of 0xD0; bits 0x01 to 0x10 of data[3] then map in
			// reverse onto 0x80 down to 0x08.
			if(data[2] == -48){
				temp = data[3] & 0xFF;
				if ((temp & 0x01) == 0x01){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x02) == 0x02){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x08;
				}	
				RxData_Door(doortemp);			
			}
			break;
		case 2016001:
		case 21016001:
			// Type byte 0x14; bits 0x80 to 0x08 are copied unchanged.
			if(data[1] == 0x14){
				temp = data[3] & 0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 2017001:
		case 5008001:
		case 21017001:
			// Bits 0x80 to 0x08 are copied unchanged and bit 0x02 becomes 0x04.
			if(data[1] == 0x38){
				temp = data[3] & 0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x02) == 0x02){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 2017002:
		case 21017002:
			// The status byte is data[13], far into the array, decoded with the pair exchange
			// including 0x04.
			if(data[1] == 0x01){
				temp = data[13] & 0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 3001001:
		case 4001004:
		case 7020003:
		case 7020004:
		case 7038002:
		case 14013001:
			// data[13] is already in the display layout, so it is passed straight through with all
			// eight bits.
			if(data[3] == 0x11 && data.length > 13){
				doortemp = data[13] & 0xFF;
				RxData_Door(doortemp);
			}
			break;
		case 3001002:
		case 3010003:
		case 3017012:
		case 3029001:
			// Only the front pair is exchanged; 0x20, 0x10, 0x08 and 0x04 keep their places, and
			// the overlay updates only when bit 0x01 of data[11] is set.
			if(data.length > 11 && (data[3] & 0xFF) == 0x73){
				temp = data[11] & 0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}
				if ((data[11] & 0x01) == 0x01){
					RxData_Door(doortemp);
				}
			}
			break;
		case 3001003:
		case 3001004:
		case 3004001:
		case 3004002:
		case 3004003:
		case 3004004:
		case 3004005:
		case 3004006:
		case 3004009:
		case 3004010:
		case 3004011:
		case 3004012:
		case 3004013:
		case 3005002:
		case 3005003:
		case 3005007:
		case 3005008:
		case 3005009:
		case 3005010:
		case 3007001:
		case 3007002:
		case 3007003:
		case 3007004:
		case 3007005:
		case 3007007:
		case 3007008:
		case 3007009:
		case 3007010:
		case 3007011:
		case 3007012:
		case 3009001:
		case 3009002:
		case 3009004:
		case 3011011:
		case 3014004:
		case 3015001:
		case 3015002:
		case 3015003:
		case 3015004:
		case 3015005:
		case 3016003:
		case 3016004:
		case 3016005:
		case 3016006:
		case 3017001:
		case 3017003:
		case 3020001:
		case 3022001:
		case 3022002:
		case 3023001:
		case 3023003:
		case 3023004:
		case 3034001:
		case 3034002:
		case 3034003:
		case 6004007:
		case 7002001:
		case 7002002:
			// Type byte 0x12 sits at data[3] in this format; data[6] bits 0x80 to 0x04 are copied
			// unchanged.
			if (data[3] == 0x12 && data.length > 10) {
				temp = data[6]&0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}		
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}		
                if ((temp & 0x04) == 0x04){
                    doortemp = doortemp | 0x04;
                }	
				RxData_Door(doortemp);
			}
			break;
		case 3002001:
		case 3002002:
        case 3002003:
			// Status is data[8], decoded with the pair exchange but without bit 0x04.
			if(data.length > 10 && (data[3] & 0xFF) == 0x11){
				temp = data[8] & 0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 3002004:
		case 3002005:
        case 3002009:
			// Same as the previous group but bit 0x04 is carried over.
			if(data.length > 10 && (data[3] & 0xFF) == 0x11){
				temp = data[8] & 0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}									
				RxData_Door(doortemp);
			}
			break;	
		case 3002006:
		case 3002007:
		case 3002008:
        case 3002010:
		case 3014009:
			// data[5] bits 0x80 to 0x04 keep their places; the checks are only written in a
			// different order.
			if(data[3] == 0x1A){
				temp = data[5] &0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 3003001:
		case 3003002:
		case 3003003:
		case 3003004:
		case 3003005:
		case 3003006:
		case 3003007:
		case 3003008:
		case 3004008:
		case 3006001:
		case 3006002:
		case 3006003:
		case 3006004:
		case 3006005:
		case 3006006:
		case 3006007:
		case 3006008:
		case 3006009:
		case 3006010:
		case 3006011:
		case 3006012:
		case 3006013:
		case 3006014:
		case 3006015:
		case 3012001:
		case 3012002:
		case 3012003:
		case 3012004:
		case 3012005:
		case 3012006:
		case 3012007:
		case 3012008:
		case 3012009:
		case 3012010:
		case 3013001:
		case 3013002:
		case 3013003:
		case 3013004:
		case 3013006:
		case 3013007:
		case 3013009:
		case 3014006:
		case 3016001:
		case 3016002:
		case 3018003:
		case 3018004:
		case 3018005:
		case 3019001:
		case 3019002:
		case 3019003:
		case 3019004:
		case 3019005:
		case 3019006:
		case 3019007:
		case 3019008:
		case 3019009:
		case 3020002:
		case 3025001:
		case 6004005:
			// Bits 0x80 to 0x08 are copied, and bit 0x01 becomes 0x04 for every code here except
			// 3014006.
			if(data[3] == 0x12 && data.length > 13){
				temp = data[6] &0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x01) == 0x01 && user != 3014006){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;	
		case 3004014:
		case 8001004:
		case 8003001:
		case 11001001:
		case 11002001:
			// Bits 0x01 to 0x20 of data[3] map in reverse onto 0x80 down to 0x04.
			if(data[1] == 0x24){
				temp = data[3] & 0xFF;
				if ((temp & 0x01) == 0x01){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x02) == 0x02){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x08;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x04;
				}
				RxData_Door(doortemp);
			}
			break;
		case 3005004:
			// Status in data[11]; bits 0x80 to 0x04 are copied unchanged.
			if(data[3] == 0x73 && data.length > 10){
				temp = data[11] &0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 3005005:
		case 3005006:
		case 3009003:
		case 3015006:
		case 3015007:
		case 3015008:
		case 3015009:
		case 3015010:
		case 3017005:
		case 3017006:
		case 3017007:
		case 3017008:
		case 3017009:
		case 3017010:
		case 3017011:
		case 3017014:
			// Requires exactly 15 bytes; the upper six bits are copied, while 0x02 and 0x01 are
			// inverted. Example: data[6] = 0x82 gives 0x80 | 0x01 = 0x81.
			if (data.length == 15 && data[3] == 0x12) {
				temp = data[6]&0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}		
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				if ((temp & 0x02) == 0x00){
					doortemp = doortemp | 0x02;
				}	
				if ((temp & 0x01) == 0x00){
					doortemp = doortemp | 0x01;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 3007006:
		case 3023006:
		case 3023007:
		case 3023008:
		case 3023009:
		case 3023010:
		case 3026001:
		case 3026002:
		case 3027001:
		case 3032001:
		case 3032002:
		case 3032003:
		case 3032004:
		case 3032005:
		case 3032006:
		case 3032007:
		case 3032009:
		case 3033001:
			// data[6] bits 0x80 to 0x08 keep their places.
			if(data[3] == 0x12){
				temp = data[6] &0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				RxData_Door(doortemp);
			}
			break;	
		case 3008001:
		case 3008002:
		case 3008003:
		case 3008004:
		case 3008005:
		case 3008006:
		case 3008007:
		case 3008008:
		case 3008009:
		case 3008010:
		case 3008011:
		case 3008012:
		case 3008013:
		case 3008014:
			// Bits 0x80 to 0x08 copied from data[6] once the array is longer than 10 bytes.
			if(data[3] == 0x12 && data.length > 10){
				temp = data[6] &0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 3010001:
			// Requires exactly 13 bytes; data[11] bits 0x80 to 0x08 are copied unchanged.
			if(data.length == 13 && data[3] == 0x73){
				temp = data[11] & 0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				RxData_Door(doortemp);
			}
			break;	
		case 3010002:
		case 3010004:
		case 3013008:
		case 3013010:
		case 3013011:
		case 3013012:
		case 3013013:
		case 3015011:
		case 3015012:
		case 3015013:
			// All eight bits are copied in place, so doortemp ends up equal to data[6].
			if(data[3] == 0x12){
				temp = data[6] &0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				if ((temp & 0x02) == 0x02){
					doortemp = doortemp | 0x02;
				}	
				if ((temp & 0x01) == 0x01){
					doortemp = doortemp | 0x01;
				}	
				RxData_Door(doortemp);
			}
			break;		
		case 3011001:
		case 3011002:
		case 3011003:
		case 3011004:
		case 3011005:
		case 3011006:
		case 3011007:
		case 3011008:
		case 3011009:
		case 3011010:
		case 3011012:
		case 3018007:
		case 3030001:
		case 3030002:
			// data[6] bits 0x80 to 0x08 are copied; lower bits are dropped.
			if(data[3] == 0x12){
				temp = data[6] &0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				RxData_Door(doortemp);
			}
			break;	
		case 3013014:
		case 3013015:
		case 3013016:
		case 3013017:
		case 3013018:
		case 3013019:
		case 3017002:
			// Bits 0x80 to 0x04 copied, only for arrays longer than 13 bytes.
			if(data[3] == 0x12 && data.length > 13){
				temp = data[6] &0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}
				RxData_Door(doortemp);
			}
			break;
		case 3014001:
		case 3014005:
			// Unsigned type check, then bits 0x80 to 0x08 of data[6] are copied.
			if(data.length > 10 && (data[3] & 0xFF) == 0x12){
				temp = data[6] &0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 3014002:
		case 3014003:
			// Same copy of bits 0x80 to 0x08 from data[6].
			if(data[3] == 0x12 && data.length > 10){
				temp = data[6] &0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 3017004:
		case 3017013:
			// Bits 0x80 to 0x08 of data[6] copied unchanged.
			if(data.length > 5 && (data[3] & 0xFF) == 0x12){
				temp = data[6] &0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}				
				RxData_Door(doortemp);
			}
			break;	
		case 3017015:
			// Requires exactly 17 bytes; data[5] with its two low bits masked off is copied for
			// bits 0x80 to 0x04.
			if(data.length == 17 && data[3] == 0x1A){
				temp = data[5] & 0xFC;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}
				RxData_Door(doortemp);
			}
			break;	
		case 6016001:
			// data[3] gets the pair exchange including 0x04, and data[4] adds 0x10 as 0x02 and
			// 0x08 as 0x01.
			if(data.length >= 6 && (data[1] & 0xFF) == 0x24){
				temp = data[3] & 0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				temp = data[4] & 0xFF;
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x02;
				}
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x01;
				}
				RxData_Door(doortemp);
			}
		case 3023002:
			// 0x82 is above 0x7F, so data[3] is masked before the compare; the overlay updates
			// only when bit 0x01 of data[11] is set.
			if(data.length >= 12 && (data[3] & 0xFF) == 0x82){
				temp = data[11] & 0xFF;
				if ((data[11] & 0x01) == 0x01){
					if ((temp & 0x80) == 0x80){
						doortemp = doortemp | 0x80;
					}		
					if ((temp & 0x40) == 0x40){
						doortemp = doortemp | 0x40;
					}				
					if ((temp & 0x20) == 0x20){
						doortemp = doortemp | 0x20;
					}				
					if ((temp & 0x10) == 0x10){
						doortemp = doortemp | 0x10;
					}				
					if ((temp & 0x08) == 0x08){
						doortemp = doortemp | 0x08;
					}	
					RxData_Door(doortemp);
				}
			}
			break;
		case 3028001:
			// Only the front pair is exchanged; 0x20 and 0x10 keep their places, and no lower bits
			// are used.
			if(data.length >= 12 && data[3] == 0x73){
				temp = data[11] & 0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				RxData_Door(doortemp);
			}
			break;
		case 3032008:
			// All eight bits of data[6] are copied in place.
			if (data[3] == 0x12 && data.length > 10) {
				temp = data[6]&0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}		
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}		
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}					
				if ((temp & 0x02) == 0x02){
					doortemp = doortemp | 0x02;
				}					
				if ((temp & 0x01) == 0x01){
					doortemp = doortemp | 0x01;
				}									
				RxData_Door(doortemp);
			}
			break;	
		case 4001005:
			// Type byte 0x09; bits 0x01 to 0x20 map in reverse onto 0x80 down to 0x04.
			if(data[1] == 0x09){
				temp = data[3] & 0xFF;
				if ((temp & 0x01) == 0x01){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x02) == 0x02){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x08;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x04;
				}
				RxData_Door(doortemp);
			}
			break;
		case 4001011:
			// Type byte 0x06, pair exchange including 0x04.
			if(data[1] == 0x06){
				temp = data[3] & 0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 4002002:
		case 4004001:
		case 4004003:
		case 4004005:
		case 4004006:
		case 4013003:
		case 4013004:
		case 4013005:
		case 6014001:
			// Pair exchange on data[3] with the two low bits masked off.
			if (data[1] == 0x03) {
				temp = data[3]&0xFC;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}
				RxData_Door(doortemp);
			}
			break;
		case 4003004:
		case 4003007:
		case 22004004:
			// Pair exchange without bit 0x04, guarded by a minimum length of 6.
			if (data.length >= 6 && (data[1] & 0xFF) == 0x24) {
				temp = data[3]&0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}		
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}				
				RxData_Door(doortemp);
			}
			break;
		case 4004002:
		case 4004008:
			// Bits 0x80 to 0x04 of data[3] are copied after the 0xFC mask.
			if(data[1] == 0x02){
				temp = data[3] & 0xFC;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 4004004:
			// Same decoding as the 4004002 group, kept as its own case.
			if(data[1] == 0x02){
				temp = data[3] & 0xFC;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 4004007:
		case 4004010:
		case 4011001:
		case 5010001:
			// Same copy of bits 0x80 to 0x04 on type byte 0x02.
			if(data[1] == 0x02){
				temp = data[3] & 0xFC;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 4004012:
		case 4004013:
		case 22003001:
		case 22003002:
			// Type byte 0x11 with the pair exchange.
			if(data[1] == 0x11){
				temp = data[3] & 0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				// This tests mCanbusUser, the code read at construction, rather than the user
				// argument.
				if (mCanbusUser == 4004013 && (temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}
				RxData_Door(doortemp);
			}
			break;
		case 4004014:
			if(data.length >= 6 && data[1] == 0x06){
				temp = data[3] & 0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 4005002:
			if (data[1] == 0x0B) {
				temp = data[3]&0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}		
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}			
				RxData_Door(doortemp);
			}
			break;
		case 4005004:
		case 4005005:
			if (data[1] == 0x0B) {
				temp = data[3]&0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}		
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}			
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}			
				RxData_Door(doortemp);
			}
			break;
		case 4008010:
		case 4008011:
			// With no break, these two codes also fall into the door decoding below after the
			// prompt has been handled.
			RxData_Prompt(data, user);
		case 4008001:
		case 4008002:
		case 4008003:
		case 4008004:
		case 4008005:
		case 4008006:
		case 4008007:
		case 4008008:
		case 4008009:
		case 4008012:
		case 4008013:
		case 4008014:
			if(data[1] == 0x11){
				temp = data[3] & 0xFC;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				// Bits 0x80 to 0x10 are copied, while 0x04 and 0x08 trade places.
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 4009002:
			// Pair exchange including 0x04 for type byte 0x08.
			if(data.length >= 6 && data[1] == 0x08){
				temp = data[3] & 0xFC;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 4009003:
			if(data[1] == 0x08){
				// The 0xF8 mask clears the three lowest bits before the pair exchange.
				temp = data[3] & 0xF8;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 4012001:
		case 4012002:
		case 4012003:
		case 4012004:
		case 4012005:
			// Pair exchange including 0x04, with a minimum length of 6.
			if(data.length >= 6 && data[1] == 0x06){
				temp = data[3] & 0xFC;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 4019001:
		case 4019002:
			// Bits 0x80 to 0x04 are copied unchanged.
			if(data[1] == 0x08){
				temp = data[3] & 0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 5007002:
			// Pair exchange without bit 0x04.
			if(data[1] == 0x24){
				temp = data[3] & 0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 5007005:
		case 5007006:
			if(data[1] == 0x24){
				temp = data[3] & 0xFC;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				// Either 0x08 or 0x04 in the source lights the same 0x08 image.
				if ((temp & 0x08) == 0x08 || (temp & 0x04) == 0x04){
					doortemp = doortemp | 0x08;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 5014001:
		case 5014002:
		case 5014003:
		case 6010001:
			// The six low bits shift up by two, 0x20 to 0x80 through 0x01 to 0x04, after a minimum
			// length of 7.
			if(data.length >= 7 && data[1] == 0x3A){
				temp = data[3] & 0x3F;
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x02) == 0x02){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x01) == 0x01){
					doortemp = doortemp | 0x04;				
				}
				RxData_Door(doortemp);
			}
			break;
		case 5017001:
		case 6014002:
		case 6014003:
			// Pair exchange without bit 0x04 on type byte 0x03.
			if(data.length > 5 && (data[1] & 0xFF) == 0x03){
				temp = data[3] & 0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 6002001:
		case 6002002:
		case 6002003:
		case 6002004:
		case 6003001:
		case 6003002:
		case 6003003:
			// Pair exchange without bit 0x04; the 0x02 block below handles the other array shape.
			if (data[1] == 0x24) {
				temp = data[3]&0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}		
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}
				RxData_Door(doortemp);
			}
			// list of open door indexes, terminated by 0xFF
			if (data[1] == 0x02) {
				doortemp = 0;
				// Scans from data[3] to the end, OR-ing one bit per index. Example: bytes 0, 3,
				// 0xFF give 0x80 | 0x10 = 0x90.
				for (int i = 0; i < data.length - 3; i++) {
					switch (data[i + 3]) {
					// -1 is 0xFF as a signed byte; setting i to data.length ends the loop after
					// this pass.
					case -1:
						i = data.length;
						break;
					case 0:
						doortemp = doortemp | 0x80;
						break;
					case 1:
						doortemp = doortemp | 0x20;
						break;
					case 2:
						doortemp = doortemp | 0x40;
						break;
					case 3:
						doortemp = doortemp | 0x10;
						break;
					case 4:
						doortemp = doortemp | 0x08;
						break;
					case 5:
						doortemp = doortemp | 0x04;
						break;
					}
				}
				RxData_Door(doortemp);
			}
			break;
		case 6003005:
			// Only the front pair is decoded, exchanged; all other images are hidden.
			if (data[1] == 0x24) {
				temp = data[3]&0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				RxData_Door(doortemp);
			}
			break;
		case 6007001:
		case 6007003:
		case 8001001:
			// Bits 0x01 to 0x20 of data[4] map in reverse onto 0x80 down to 0x04.
			if (data[1] == 0x04) {
				temp = data[4]&0xFF;
				if ((temp & 0x01) == 0x01){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x02) == 0x02){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x08;
				}				
				if ((temp & 0x20) == 0x20) {
					doortemp = doortemp | 0x04;
				}
				RxData_Door(doortemp);
			}
			break;
		case 6007004:
		case 6018001:
		case 6018002:
		case 6018003:
		case 6018004:
		case 6018005:
		case 6018006:
		case 20002001:
			// Pair exchange without bit 0x04, followed by an extra send for some codes.
			if (data[1] == 0x24) {
				temp = data[3]&0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}		
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}
				RxData_Door(doortemp);
				// For five codes, a cleared bit 0x01 in data[4] while getBackcarSourceMode returns
				// 3 sends a fixed three-value array to CanbusService; a RemoteException is only
				// printed.
				if ((mCanbusUser == 6018001 || mCanbusUser == 6018004 || mCanbusUser == 6018005
						|| mCanbusUser == 6018002 || mCanbusUser == 6018003)
						&& (data[4] & 0x01) == 0 && getBackcarSourceMode() == 3) {
					int[] s = {0, 0, 7424};
					try {
						CanbusService.mCanbusService.setCanbusDataToUser(6, -1, s, 3);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}
			}
			break;
		case 6008001:
		case 6008002:
			// Pair exchange including 0x04.
			if (data[1] == 0x24) {
				temp = data[3]&0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}		
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 6023001:
			if(data[1] == 0x24){
				temp = data[3] & 0xFF;
				// data[3] gets the pair exchange, and data[5] adds 0x08 as 0x01 and 0x10 as 0x02.
				int temp1 = data[5] & 0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp1 & 0x08) == 0x08){
					doortemp = doortemp | 0x01;
				}
				if ((temp1 & 0x10) == 0x10){
					doortemp = doortemp | 0x02;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 7005001:
		case 14003002:
		case 21009002:
			if(data[1] == 0x24){
				// Only the four lowest bits of data[4] are used, mapped in reverse onto 0x80 down
				// to 0x10.
				temp = data[4] & 0xFF;
				if ((temp & 0x01) == 0x01){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x02) == 0x02){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x10;
				}				
				RxData_Door(doortemp);
			}
			break;
		case 7007003:
		case 7007004:
			// Requires exactly 7 bytes; the six low bits of data[3] shift up by two as in the 0x3A
			// groups.
			if (data != null && data.length == 7 && (data[1] & 0xff) == 0x3A) {
				temp = data[3] & 0x3F;
				if ((temp & 0x20) == 0x20){
					doortemp |= 0x80;
				}		
				if ((temp & 0x10) == 0x10){
					doortemp |= 0x40;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp |= 0x20;
				}				
				if ((temp & 0x04) == 0x04){
					doortemp |= 0x10;
				}				
				if ((temp & 0x02) == 0x02){
					doortemp |= 0x08;
				}	
				if ((temp & 0x01) == 0x01){
					doortemp |= 0x04;				
				}
				RxData_Door(doortemp);
			}
			break;
		case 7014001:
		case 14006001:
			// Bits 0x80 to 0x08 of data[3] are copied unchanged.
			if(data[1] == 0x08){
				temp = data[3] & 0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 7029001:
		case 9001001:
		case 9001005:
		case 9001007:
		case 9001008:
		case 9001009:
			// Pair exchange without bit 0x04, minimum length 6.
			if(data.length >= 6 && (data[1] & 0xFF) == 0x24){
				temp = data[3] & 0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 7031001:
			// Requires exactly 6 bytes; pair exchange without 0x04, plus bit 0x01 becoming 0x02.
			if(data.length == 6 && data[1] == 0x06){
				temp = data[3] & 0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x01) == 0x01){
					doortemp = doortemp | 0x02;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 7037001:
			// Type byte 0x28, pair exchange without bit 0x04.
			if(data[1] == 0x28){
				temp = data[3] & 0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				RxData_Door(doortemp);
			}
			break;
	    case 10001002:
	    case 22001001:
		    // data[4] supplies bits 0x80 to 0x08 unchanged, and bit 0x01 of data[3] supplies 0x01.
		    if (data[1] == 0x04) {
		        temp = data[4]&0xFF;
		        int temp1 = data[3] & 0xFF;
		        if ((temp & 0x80) == 0x80){
		            doortemp = doortemp | 0x80;
		        }       
		        if ((temp & 0x40) == 0x40){
		            doortemp = doortemp | 0x40;
		        }               
		        if ((temp & 0x20) == 0x20){
		            doortemp = doortemp | 0x20;
		        }               
		        if ((temp & 0x10) == 0x10){
		            doortemp = doortemp | 0x10;
		        }               
		        if ((temp & 0x08) == 0x08){
		            doortemp = doortemp | 0x08;
		        }   
		        if ((temp1 & 0x01) == 0x01){
		            doortemp = doortemp | 0x01;
		        }   
		        RxData_Door(doortemp);
		    }
		    break;
		case 13001001:
			if(data[1] == 0x06){
				// The masked byte is passed straight on, so only bits 0x80 to 0x08 of data[3] can
				// light images.
				temp = data[3] & 0xF8;
				RxData_Door(temp);
			}
			break;
		case 13003001:
			if(data.length >= 12 && data[1] == 0x03){
				// Status is data[9] with the three low bits masked off, copied in place; the
				// length check covers the index.
				temp = data[9] & 0xF8;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 14001001:
		case 21020001:
			// Bits 0x80 to 0x08 copied; the checks are only written in a different order.
			if(data[1] == 0x08){
				temp = data[3] & 0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 14008001:
			if(data.length > 2 && (data[1] & 0xFF) == 0x06){
				// The 0xFD mask drops bit 0x02; pair exchange including 0x04, and bit 0x01 becomes
				// 0x02.
				temp = data[3] & 0xFD;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				if ((temp & 0x01) == 0x01){
					doortemp = doortemp | 0x02;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 14010001:
            // Type byte 0x25, pair exchange including 0x04.
            if (data[1] == 0x25) {
                temp = data[3]&0xFF;
                if ((temp & 0x40) == 0x40){
                    doortemp = doortemp | 0x80;
                }       
                if ((temp & 0x80) == 0x80){
                    doortemp = doortemp | 0x40;
                }               
                if ((temp & 0x10) == 0x10){
                    doortemp = doortemp | 0x20;
                }       
                if ((temp & 0x20) == 0x20){
                    doortemp = doortemp | 0x10;
                }               
                if ((temp & 0x08) == 0x08){
                    doortemp = doortemp | 0x08;
                }               
                if ((temp & 0x04) == 0x04){
                    doortemp = doortemp | 0x04;
                }                
                RxData_Door(doortemp);
            }
            break;
		case 20001001:
			// Bits 0x01 to 0x20 of data[4] map in reverse onto 0x80 down to 0x04.
			if(data[1] == 0x41 && data[3] == 0x01){
				temp = data[4] & 0xFF;
				if ((temp & 0x01) == 0x01){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x02) == 0x02){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x08;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x04;
				}
				RxData_Door(doortemp);
			}
			break;
		case 20003001:
		case 20003002:
			// data[2] must also be 0x02; pair exchange without bit 0x04.
			if(data[1] == 0x24 && data[2] == 0x02){
				temp = data[3] & 0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				RxData_Door(doortemp);
			}
			break;	
		case 20005001:
			if(data[1] == 0x24){
				temp = data[3] & 0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				// Bit 0x01 of data[3] lights the 0x04 image.
				if ((temp & 0x01) == 0x01){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 22004001:
			// Pair exchange including bit 0x04.
			if(data[1] == 0x24){
				temp = data[3] & 0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 22004002:
			// data[4] bits 0x80 to 0x04 are copied unchanged.
			if(data[1] == 0x04){
				temp = data[4] & 0xFF;
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}		
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				if ((temp & 0x04) == 0x04){
					doortemp = doortemp | 0x04;
				}	
				RxData_Door(doortemp);
			}
			break;
		case 23001001:
			if(data != null && (data[1] & 0xFF) == 0x24){
				temp = data[3] & 0xFF;
				if ((temp & 0x80) == 0x80){
					doortemp = doortemp | 0x80;
				}		
				if ((temp & 0x40) == 0x40){
					doortemp = doortemp | 0x40;
				}				
				if ((temp & 0x20) == 0x20){
					doortemp = doortemp | 0x20;
				}				
				if ((temp & 0x10) == 0x10){
					doortemp = doortemp | 0x10;
				}				
				if ((temp & 0x08) == 0x08){
					doortemp = doortemp | 0x08;
				}	
				// Bit 0x10 of data[4] becomes 0x01, after data[3] bits 0x80 to 0x08 are copied.
				if ((data[4] & 0xFF & 0x10) == 0x10){
					doortemp = doortemp | 0x01;
				}
				RxData_Door(doortemp);
			}
			break;
		}
	}
	/**
	 * Runs only for codes 4008010 and 4008011 with type byte 0x0B; data[3] of 1 shows text and 0
	 * hides it, and any other value does nothing.
	 */
	private void RxData_Prompt(byte[] data,int user){
		if((user == 4008010||user == 4008011) && data[1] == 0x0B){
			if(data[3] == 0x01){
				// The prompt is removed first so the same view is never added twice; WindowManager
				// rejects adding a view that is already attached.
				removePromptView();
				if(data.length > 4){
					// The whole array is turned into a hex string, reshaped by unicodeFormat into
					// escape sequences and converted by ToolClass before display.
					String mText = ToolClass.convertUnicode((unicodeFormat(ToolClass.bytesToHexString(data))));
					xbs_prompt_text.setText(mText);
					mWManager.addView(mPromptView, mPromptParams);
				}
			} else if(data[3] == 0x00) {
				removePromptView();
			}
		}
	}
	/**
	 * Receives a value in the shared layout and is the only place that changes the image
	 * visibility or adds the overlay. The forwarding step runs on every call, while the swap and
	 * display steps run only when the raw value differs from the last one.
	 */
	private void RxData_Door(int doorbits){
		// Each entry keeps its bit in place, so an entry is 0 or the bit value itself, e.g. 0x80
		// for the first; 0x04 comes before 0x08, and the two low bits are not sent.
		int[] s={doorbits&0x80,doorbits&0x40,doorbits&0x20,doorbits&0x10,doorbits&0x04,doorbits&0x08};
		try {
			// Forwarding happens before the change check, so repeated values are still sent; a
			// RemoteException is printed and the display update continues.
			if (getBackcarSourceMode()==3){
				 CanbusService.mCanbusService.setCanbusDataToUser(7,-1,s,6);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		
		// door keeps the unswapped value, so flags reloaded by intMetazone only affect the picture
		// once the bits change.
		if(doorbits != door){
			door = doorbits;
			// The snapshot lets each pair read the original bits; without it, the second test
			// would see the bit just written. Example with door_f_flag: 0x80 sets 0x40, then
			// clears 0x80, giving 0x40.
			byte door_temp = (byte)doorbits;
			// swap left/right front doors
			if(door_f_flag)	{
				if ((door_temp & 0x80) == 0x80){
					doorbits = doorbits | 0x40;
				}else{
					doorbits = doorbits & 0xBF;
				}
				if ((door_temp & 0x40) == 0x40){
					doorbits = doorbits | 0x80;
				}else{
					doorbits = doorbits & 0x7F;
				}
			}
			// swap left/right rear doors
			if(door_r_flag)	{
				if ((door_temp & 0x20) == 0x20){
					doorbits = doorbits | 0x10;
				}else{
					doorbits = doorbits & 0xEF;
				}
				if ((door_temp & 0x10) == 0x10){
					doorbits = doorbits | 0x20;
				}else{
					doorbits = doorbits & 0xDF;
				}
			}
			
			// exchange front and rear door positions
			if(door_fr_falg){
				// Taken after the side swaps, so the front/rear exchange works on their output:
				// 0x80 moves to 0x20, 0x40 to 0x10, 0x20 to 0x80 and 0x10 to 0x40. Example: 0x90
				// becomes 0x60.
				door_temp = (byte)doorbits;
				switch(door_temp & 0xC0){
				case 0:
					doorbits = doorbits & 0xCF;
					break;
				case 0x40:
					doorbits = doorbits & 0xCF;
					doorbits = doorbits | 0x10;
					break;
				case 0x80:
					doorbits = doorbits & 0xCF;
					doorbits = doorbits | 0x20;
					break;
				case 0xC0:
					doorbits = doorbits | 0x30;
					break;
				}

				switch(door_temp & 0x30){
				case 0:
					doorbits = doorbits & 0x3F;
					break;
				case 0x10:
					doorbits = doorbits & 0x3F;
					doorbits = doorbits | 0x40;
					break;
				case 0x20:
					doorbits = doorbits & 0x3F;
					doorbits = doorbits | 0x80;
					break;
				case 0x30:
					doorbits = doorbits | 0xC0;
					break;
				}
			}
			int door_dis = doorbits;
			// With no bits set the overlay is removed and the images keep their last visibility.
			if(door_dis == 0){
				removeDoorView();
			}else{
				if ((door_dis & 0x80) == 0x80){
					v_doorfl.setVisibility(View.VISIBLE);
				}else{
					v_doorfl.setVisibility(View.INVISIBLE);
				}

				if ((door_dis & 0x40) == 0x40){
					v_doorfr.setVisibility(View.VISIBLE);
				}else{
					v_doorfr.setVisibility(View.INVISIBLE);
				}
				
				if ((door_dis & 0x20) == 0x20){
					v_doorrl.setVisibility(View.VISIBLE);
				}else{
					v_doorrl.setVisibility(View.INVISIBLE);
				}
				
				if ((door_dis & 0x10) == 0x10){
					v_doorrr.setVisibility(View.VISIBLE);
				}else{
					v_doorrr.setVisibility(View.INVISIBLE);
				}
				
				if ((door_dis & 0x08) == 0x08){
					v_doorb.setVisibility(View.VISIBLE);
				}else{
					v_doorb.setVisibility(View.INVISIBLE);
				}	
				
				if ((door_dis & 0x04) == 0x04){
					v_doofb.setVisibility(View.VISIBLE);
				}else{
					v_doofb.setVisibility(View.INVISIBLE);
				}	
				
				if ((door_dis & 0x02) == 0x02){
					v_beltd.setVisibility(View.VISIBLE);
				}else{
					v_beltd.setVisibility(View.INVISIBLE);
				}
				
				if ((door_dis & 0x01) == 0x01){
					v_beltc.setVisibility(View.VISIBLE);
				}else{
					v_beltc.setVisibility(View.INVISIBLE);
				}

				// A nonzero "doorswitch" setting (default 0) keeps the overlay from being added,
				// though the images are still updated.
				int doorflag = Settings.System.getInt(mContext.getContentResolver(),
				        "doorswitch",0);
				// doordisflag stops a second addView while the overlay is already shown.
				if(doordisflag==0 && doorflag==0){
					doordisflag = 1;
					mWManager.addView(mDoorView, mWMParams);
				}
			}
		}		
	}
	/**
	 * Static so the Handler and both touch listeners can call it; the flag is cleared first, so
	 * the next change can add the view again.
	 */
	static void removeDoorView(){
		doordisflag = 0;
		if(mDoorView != null){
			try{
				// Exceptions are swallowed, e.g. when the view is not attached at this moment.
				mWManager.removeView(mDoorView);
			}catch(Exception ex){
			}
		}		
	}
	private void removePromptView(){
		if(mPromptView != null){
			try{
				// Swallows the exception thrown when the prompt is not currently shown.
				mWManager.removeView(mPromptView);
			}catch(Exception ex){			
			}
		}	
	}
	private String unicodeFormat(String str){
		String[] arrData = str.split(" ");
		int l = arrData.length - 1;
		String strconver = "";
		// Starting at index 4 makes every even index open an escape, so two tokens form one
		// escape; with five or fewer tokens the result is empty.
		for(int i = 4; i < l; i++){
			if(i % 2 == 0){
				strconver += "\\" + "u";
			}
			strconver += arrData[i];
		}
		return strconver;
	}
    /**
     * Reads one value from AtcMetazone into a four-element array and returns its first element;
     * RxData_Door and the 6018xxx branch act only when it returns 3.
     */
    private int getBackcarSourceMode(){
    	  int[] result = new int[4];
    	  AtcMetazone.readval(65607, result);
    	  if (result.length == 0){
    		Log.e("TAG", "Error:Get getBackcarSourceMode data null,make it default mode!");
  			result[0] = 0;
    	  }
    	  return result[0];
     }
}
