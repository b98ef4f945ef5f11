/*
 * Shows a screen of vehicle setting rows; each row opens a single-choice dialog, sends the chosen
 * value as a CAN frame, and the screen is updated from frames handed to RxData. The arrays selid,
 * selstrid and itemArr run in parallel, so index i gives a row's view, its dialog title and its
 * option list; for rows 0 to 54 the same index also picks the command byte in cmd. onCreate wires
 * the rows and sends two request frames. RxData, reachable through the static getInstance, hides
 * rows whose bits are zero in a 0x0B frame and stores current choices into selval from 0x0C and
 * 0x10 frames. showListDialog preselects selval[i], and the last three rows (compass) bypass cmd
 * and use the frames built by sendData2 and sendData3.
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Xbs_ZiyouguangCarset extends Activity implements View.OnClickListener{

    private static final String TAG = "Hiworld_Chery_Tiggo7_Set";
    private SharedPreferences mPreferences;
    /**
     * Set in onCreate and returned by getInstance, so code holding no reference to the activity
     * can call RxData on it.
     */
    private static Xbs_ZiyouguangCarset objectXbs_ZiyouguangCarset = null;

    /**
     * Option lists for each dialog, filled in findView in selid order, so itemArr.get(i) holds the
     * choices for row i.
     */
    private ArrayList<String[]> itemArr = new ArrayList<String[]>();
    /**
     * Created once in findView and reused for every dialog; showListDialog returns early while it
     * is still null.
     */
    private AlertDialog.Builder listDialog = null;
    private Context mContext = null;

    private TextView volume_set_num, tiggo7_cheshu;
    /**
     * compass_state and compass_warp are kept between dialogs because sendData2 always sends both
     * in one frame, even when only one of them changed. compass_warp starts at 1, so sending
     * before any 0x10 report puts 2 in the warp byte.
     */
    private int speed_num = 0, volume_num = 0, compass_state = 0, compass_warp = 1;

    private int[] selid_visibility = { R.id.tiggo7_control_1, R.id.tiggo7_control_3, R.id.tiggo7_control_4,
    		R.id.tiggo7_control_5, R.id.tiggo7_control_6, R.id.tiggo7_control_7, R.id.tiggo7_control_8, 
    		R.id.tiggo7_layout };
   
    /**
     * 58 clickable rows. A row's position here is its index into selstrid, itemArr, selval and,
     * for the first 55, cmd. The last three (compass_1, compass_2, compass_3) are handled by
     * position in showListDialog and RxData, so their order must stay at the end.
     */
    private int[] selid = { R.id.xbs_zyg_safe1, R.id.xbs_zyg_safe2, R.id.xbs_zyg_safe3, R.id.xbs_zyg_safe4, 
    		R.id.xbs_zyg_safe5, R.id.xbs_zyg_safe6, R.id.xbs_zyg_safe7, R.id.xbs_zyg_safe8, R.id.xbs_zyg_safe9,
    		R.id.xbs_zyg_safe10, R.id.xbs_zyg_safe11, R.id.xbs_zyg_safe12, R.id.xbs_zyg_safe13, R.id.xbs_zyg_safe14,
    		R.id.xbs_zyg_safe15, R.id.xbs_zyg_safe16, R.id.xbs_zyg_safe17, R.id.xbs_zyg_safe18, R.id.xbs_zyg_safe19,
    		R.id.xbs_zyg_light1, R.id.xbs_zyg_light2, R.id.xbs_zyg_light3, R.id.xbs_zyg_light4, R.id.xbs_zyg_light5, 
    		R.id.xbs_zyg_light6, R.id.xbs_zyg_light7, R.id.xbs_zyg_light8, R.id.xbs_zyg_light9, R.id.xbs_zyg_light10, 
    		R.id.xbs_zyg_light11, R.id.xbs_zyg_light12, R.id.xbs_zyg_door1, R.id.xbs_zyg_door2, R.id.xbs_zyg_door3,
    		R.id.xbs_zyg_door4, R.id.xbs_zyg_door5, R.id.xbs_zyg_door6, R.id.xbs_zyg_door7, R.id.xbs_zyg_door8, 
    		R.id.xbs_zyg_door9, R.id.xbs_zyg_door10, R.id.xbs_zyg_door11, R.id.xbs_zyg_door12, R.id.xbs_zyg_door13,
    		R.id.xbs_zyg_xuanjia1, R.id.xbs_zyg_xuanjia2, R.id.xbs_zyg_xuanjia3, R.id.xbs_zyg_xuanjia4, 
    		R.id.xbs_zyg_xuanjia5, R.id.xbs_zyg_unit1, R.id.xbs_zyg_unit2, R.id.xbs_zyg_unit3, R.id.xbs_zyg_unit4, 
    		R.id.xbs_zyg_unit5, R.id.xbs_zyg_language1, 
    		R.id.xbs_zyg_compass_1, R.id.xbs_zyg_compass_2, R.id.xbs_zyg_compass_3 };
    
    /**
     * Dialog titles, one per selid entry and in the same order; onClick reads selstrid[i] for the
     * row whose id matched selid[i].
     */
    private int[] selstrid = { R.string.xbs_zyg_safe1, R.string.xbs_zyg_safe2, R.string.xbs_zyg_safe3, R.string.xbs_zyg_safe4, 
    		R.string.xbs_zyg_safe5, R.string.xbs_zyg_safe6, R.string.xbs_zyg_safe7, R.string.xbs_zyg_safe8, R.string.xbs_zyg_safe9,
    		R.string.xbs_zyg_safe10, R.string.xbs_zyg_safe11, R.string.xbs_zyg_safe12, R.string.xbs_zyg_safe13, R.string.xbs_zyg_safe14,
    		R.string.xbs_zyg_safe15, R.string.xbs_zyg_safe16, R.string.xbs_zyg_safe17, R.string.xbs_zyg_safe18, R.string.xbs_zyg_safe19,
    		R.string.xbs_zyg_light1, R.string.xbs_zyg_light2, R.string.xbs_zyg_light3, R.string.xbs_zyg_light4, R.string.xbs_zyg_light5, 
    		R.string.xbs_zyg_light6, R.string.xbs_zyg_light7, R.string.xbs_zyg_light8, R.string.xbs_zyg_light9, R.string.xbs_zyg_light10, 
    		R.string.xbs_zyg_light11, R.string.xbs_zyg_light12, R.string.xbs_zyg_door1, R.string.xbs_zyg_door2, R.string.xbs_zyg_door3, 
    		R.string.xbs_zyg_door4, R.string.xbs_zyg_door5, R.string.xbs_zyg_door6, R.string.xbs_zyg_door7, R.string.xbs_zyg_door8, 
    		R.string.xbs_zyg_door9, R.string.xbs_zyg_door10, R.string.xbs_zyg_door11, R.string.xbs_zyg_door12, R.string.xbs_zyg_door13,
    		R.string.xbs_zyg_xuanjia1, R.string.xbs_zyg_xuanjia2, R.string.xbs_zyg_xuanjia3, R.string.xbs_zyg_xuanjia4, R.string.xbs_zyg_xuanjia5, 
    		R.string.xbs_zyg_unit1, R.string.xbs_zyg_unit2, R.string.xbs_zyg_unit3, R.string.xbs_zyg_unit4, R.string.xbs_zyg_unit5, 
    		R.string.xbs_zyg_language1, 
    		R.string.xbs_zyg_compass_1, R.string.xbs_zyg_compass_2, R.string.xbs_zyg_compass_3 };
    		
    //cmd=\x04\x8A\x02XX
    private int[] cmd = { 0x01, 0x02, 0x03, 0x04, 0x5, 0x6, 0x7, 0x8, 0x9,
    		0x0a,0x0b,0x0c, 0x0d,0x0e,0x0f, 0x10,0x11,0x12, 0x13, 0x21,0x22,0x23,0x24,0x25,0x26,0x27,0x28,0x29,0x2a,0x2b,
    		0x2c, 0x31,0x32,0x33,0x34,0x35,0x36,0x37,0x38,0x39,0x3a,0x3b,0x3c,0x3d, 0x41,0x42,0x43,0x44,0x45, 0x51,0x52,
    		0x53,0x54,0x55, 0x61 };
 
    /**
     * Current choice per row, used as the preselected item. Indices 0 to 54 are filled from 0x0C
     * frames and 55 to 57 from 0x10 frames; all stay 0 until a report arrives. Only 58 of the 60
     * slots are read.
     */
    private int selval[] = new int[60];

    private void DLOG(String showString) {
        Log.d(TAG, showString);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xbs_ziyouguangcarset);
        // The application context is what each sendData variant passes to ToolClass.sendDataToCan.
        mContext = getApplicationContext();
        // Published before any frame is requested, so getInstance can return this activity while
        // replies come back.
        objectXbs_ZiyouguangCarset = this;
        // Must run before the sends below and before any click, because it creates listDialog and
        // fills itemArr.
        findView();
        
        // Requests use 0x0B and 0x0C, the same values RxData checks in data[1] to pick its
        // visibility and selection branches.
        sendInit(0x0b);
        sendInit(0x0c);
    }


    /**
     * Registers click handling for the return button and every selid row, then loads each row's
     * option list and builds the shared dialog builder.
     */
    private void findView() {

    	findViewById(R.id.xbs_zyg_return).setOnClickListener(this);
    	
    	for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
    	
    	// Entries must be added in exactly selid order; the trailing numbers mark the resulting
    	// index. Several rows reuse the same resource list.
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_1));//0
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));//1
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_3));//2
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_4));
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_5));
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_6));
    	
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));//6
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));
    	
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_4));//12
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_4));
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_7));//15
    	
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_8));//16
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_9));//17
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_9));//18
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));//19
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));//20
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));//21
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));//22
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));//23
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_10));//24
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_10));
    	
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_11));//26
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_9));//27
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_9));//28
    	
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_12));//29
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_12));
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_13));
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_9));//41
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_14));//42
    	
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_13));//43
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_2));
    	
    	// Indices 49 to 54 are the five unit rows and the language row; 55 to 57 below are the
    	// three compass rows.
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_15));//49
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_21));
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_16));
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_18));//52
    	
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_19));//53
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_20));//54
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_22));//55
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_23));
    	// This is index 57. itemArr needs at least selid.length entries, or itemArr.get(pos) in
    	// showListDialog throws IndexOutOfBoundsException for the last rows.
    	itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_24));//57
    	
        // Holo light theme. The builder keeps its title and items from the last call until
        // showListDialog overwrites them.
        listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
    }


    @Override
    public void onClick(View v) {
    	
    	int viewId = v.getId();
        switch (viewId) {
        
        case R.id.xbs_zyg_return://返回按钮
          this.finish();
          break;
            
        default:
        	// Finds the row's index by a linear scan of selid. That index ties the click to its
        	// title, its option list and its stored selection.
        	for (int i = 0; i < selid.length; i++) {
        		if(viewId == selid[i]) 
        			showListDialog(i, getResources().getString(selstrid[i]));
			}
        	break;
        }
    }
    
    
    /**
     * Opens a single-choice dialog for row pos with the option preselected from selval[pos].
     * Picking an option sends it and closes the dialog. selval is not changed here, so reopening
     * the row shows the old choice until RxData receives a new report.
     */
    private void showListDialog(final int pos, String msg) {
    	// Prints the preselected index to standard output for debugging.
    	System.out.println("#############" + selval[pos]);
        if (null != listDialog) {
            (listDialog).setTitle(msg);
        } else {
            return;
        }
        (listDialog).setSingleChoiceItems(itemArr.get(pos),selval[pos],
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                    	// Positions 55, 56 and 57 are the compass rows. They have no cmd entry, so
                    	// they must never reach sendData.
                    	if (pos == selid.length - 1 || pos == selid.length - 2 || pos == selid.length - 3) {
	                    	if (pos == selid.length - 2) {
	                    		// compass_2 is sent on its own frame, carrying the chosen index
	                    		// directly.
	                    		sendData3(which);
							}
	                    	else if (pos == selid.length - 3) {
	                    		// compass_1 only updates the warp field. sendData2 then resends it
	                    		// together with the stored compass_state.
	                    		compass_warp = which;
	                    		sendData2();
							}
	                    	else if (pos == selid.length - 1) {
								// compass_3 only updates the state field. sendData2 then resends
								// it together with the stored compass_warp.
								compass_state = which;
								sendData2();
	                    	}
						}
                    	else {
                    		// Rows 0 to 54 send their cmd byte with the chosen index; for example
                    		// pos 19 with which 1 gives 04 8A 02 21 01.
                    		sendData(pos, which);
                    	}
                    	
                        // Closing the dialog here keeps a single tap from both sending and leaving
                        // the dialog open.
                        dialog.dismiss();
                    }
                }).setNegativeButton(getResources().getString(R.string.cancle), null).show();
    }
    
    
    /**
     * Builds a setting frame for row pos and hands it to the CAN tool. pos must be below
     * cmd.length (55). The 10-byte buffer leaves bytes 5 to 9 at zero.
     */
    private void sendData(int pos, int which) {
    	byte[] send = new byte[10];
    	// The first byte equals the number of filled bytes after it: 8A, 02, the command byte and
    	// the value make four.
    	send[0] = 0x04;
    	send[1] = (byte) 0x8A;
    	send[2] = 0x02;
    	send[3] = (byte) cmd[pos];
    	// The option index from the dialog is sent unchanged as the value byte, so list order must
    	// match the values the vehicle expects.
    	send[4] = (byte) which;
    	ToolClass.sendDataToCan(mContext, send);
	}
    
    
    /**
     * Builds the compass_2 frame. Its first byte is 06 because six bytes follow, the last three
     * sent as zero.
     */
    private void sendData3(int which) {
    	byte[] send = new byte[10];
    	send[0] = 0x06;
    	send[1] = (byte) 0x89;
    	send[2] = 0x04;
    	// Adds 1 to the option index, so the first option (0) goes out as 1; RxData subtracts 1
    	// when reading it back.
    	send[3] = (byte) (which + 1);
    	send[4] = 0x00;
    	send[5] = 0x00;
    	send[6] = 0x00;
    	ToolClass.sendDataToCan(mContext, send);
	}
    
    
    /**
     * Sends both compass fields at once from the stored compass_warp and compass_state, so callers
     * update one field before calling.
     */
    private void sendData2() {
    	byte[] send = new byte[10];
    	send[0] = 0x04;
    	send[1] = (byte) 0x88;
    	send[2] = 0x02;
    	// Warp is also sent 1-based; warp 0 goes out as 1.
    	send[3] = (byte) (compass_warp + 1);
    	// Puts the state in bit 7: state 1 gives 128, which the byte cast stores as 0x80; state 0
    	// gives 0x00.
    	send[4] = (byte) (compass_state*128);
    	ToolClass.sendDataToCan(mContext, send);
	}


    /**
     * Sends a request frame with 0xFF as the second byte and the requested type in byte 3.
     */
    private void sendInit(int which) {
    	byte[] send = new byte[10];
    	send[0] = 0x04;
    	send[1] = (byte) 0xFF;
    	send[2] = 0x02;
    	send[3] = (byte) which;
    	send[4] = 0x00;
    	ToolClass.sendDataToCan(mContext, send);
	}
    
    /**
     * Parses one received frame, using data[1] as its type. It changes view visibility, so it must
     * run on the UI thread. Frames shorter than 15 bytes can still update the compass values if
     * they have more than 4 bytes.
     */
    public void RxData(byte[] data) {
    	
    	// The 0x0B and 0x0C branches read up to data[14], so shorter frames skip both.
    	if (data.length >= 15) {
    		
    		// Each field in this frame controls one row: a nonzero field shows the row and zero
    		// hides it (GONE).
    		if (data[1] == (byte) 0x0B) {
				
            	setState(R.id.xbs_zyg_safe5, data[3], 6, 2);
            	setState(R.id.xbs_zyg_safe4, data[3], 4, 2);
            	setState(R.id.xbs_zyg_safe3, data[3], 2, 2);
            	setState(R.id.xbs_zyg_safe2, data[3], 1, 1);
            	setState(R.id.xbs_zyg_safe1, data[3], 0, 1);
            	
            	// The order of these calls does not matter, since each reads only its own bits of
            	// the byte.
            	setState(R.id.xbs_zyg_safe12, data[4], 7, 1);
            	setState(R.id.xbs_zyg_safe11, data[4], 6, 1);
            	setState(R.id.xbs_zyg_safe10, data[4], 5, 1);
            	setState(R.id.xbs_zyg_safe9, data[4], 4, 1);
            	setState(R.id.xbs_zyg_safe8, data[4], 3, 1);
            	setState(R.id.xbs_zyg_safe7, data[4], 2, 1);
            	// A 2-bit field at bits 0 and 1; the row shows if either bit is set.
            	setState(R.id.xbs_zyg_safe6, data[4], 0, 2);
            	
            	setState(R.id.xbs_zyg_safe17, data[5], 6, 2);
            	setState(R.id.xbs_zyg_safe16, data[5], 5, 1);
            	setState(R.id.xbs_zyg_safe15, data[5], 4, 1);
            	setState(R.id.xbs_zyg_safe14, data[5], 2, 2);
            	setState(R.id.xbs_zyg_safe13, data[5], 0, 2);
            	
            	setState(R.id.xbs_zyg_safe18, data[6], 7, 1);
            	setState(R.id.xbs_zyg_safe19, data[6], 6, 1);

            	setState(R.id.xbs_zyg_light9, data[7], 7, 1);
            	setState(R.id.xbs_zyg_light10, data[7], 6, 1);
            	setState(R.id.xbs_zyg_light5, data[7], 4, 1);
            	setState(R.id.xbs_zyg_light4, data[7], 3, 1);
            	setState(R.id.xbs_zyg_light3, data[7], 2, 1);
            	setState(R.id.xbs_zyg_light2, data[7], 1, 1);
            	setState(R.id.xbs_zyg_light1, data[7], 0, 1);
            	
            	setState(R.id.xbs_zyg_light8, data[8], 4, 2);
            	setState(R.id.xbs_zyg_light7, data[8], 2, 2);
            	setState(R.id.xbs_zyg_light6, data[8], 0, 2);
            	
            	// Byte 9 holds two 4-bit fields: the high nibble for light11 and the low nibble
            	// for light12.
            	setState(R.id.xbs_zyg_light11, data[9], 4, 4);
            	setState(R.id.xbs_zyg_light12, data[9], 0, 4);

            	setState(R.id.xbs_zyg_door8, data[10], 7, 1);
            	setState(R.id.xbs_zyg_door7, data[10], 6, 1);
            	setState(R.id.xbs_zyg_door6, data[10], 5, 1);
            	setState(R.id.xbs_zyg_door5, data[10], 4, 1);
            	setState(R.id.xbs_zyg_door4, data[10], 3, 1);
            	setState(R.id.xbs_zyg_door3, data[10], 2, 1);
            	setState(R.id.xbs_zyg_door2, data[10], 1, 1);
            	setState(R.id.xbs_zyg_door1, data[10], 0, 1);
            	
            	// In byte 11, door12 is a 2-bit field at bits 2 and 3, and door11 sits at bit 4.
            	setState(R.id.xbs_zyg_door13, data[11], 5, 1);
            	setState(R.id.xbs_zyg_door12, data[11], 2, 2);
            	setState(R.id.xbs_zyg_door11, data[11], 4, 1);
            	setState(R.id.xbs_zyg_door10, data[11], 1, 1);
            	setState(R.id.xbs_zyg_door9, data[11], 0, 1);

            	setState(R.id.xbs_zyg_xuanjia5, data[12], 4, 1);
            	setState(R.id.xbs_zyg_xuanjia4, data[12], 3, 1);
            	setState(R.id.xbs_zyg_xuanjia3, data[12], 2, 1);
            	setState(R.id.xbs_zyg_xuanjia2, data[12], 1, 1);
            	setState(R.id.xbs_zyg_xuanjia1, data[12], 0, 1);

            	setState(R.id.xbs_zyg_unit5, data[13], 5, 1);
            	setState(R.id.xbs_zyg_unit4, data[13], 3, 2);
            	setState(R.id.xbs_zyg_unit3, data[13], 2, 1);
            	setState(R.id.xbs_zyg_unit2, data[13], 1, 1);
            	setState(R.id.xbs_zyg_unit1, data[13], 0, 1);
            	
            	setState(R.id.xbs_zyg_language1, data[14], 0, 1);
			}

    		// Uses the same bit layout as the 0x0B frame, so selval[i] lines up with selid[i]. The
    		// value read becomes the preselected option index.
    		if (data[1] == (byte) 0x0C) {
				
            	selval[0] = ToolClass.getState(data[3], 0, 1);
            	selval[1] = ToolClass.getState(data[3], 1, 1);
            	selval[2] = ToolClass.getState(data[3], 2, 2);
            	selval[3] = ToolClass.getState(data[3], 4, 2);
            	selval[4] = ToolClass.getState(data[3], 6, 2);
            	
            	selval[5] = ToolClass.getState(data[4], 0, 2);
            	selval[6] = ToolClass.getState(data[4], 2, 1);
            	selval[7] = ToolClass.getState(data[4], 3, 1);
            	selval[8] = ToolClass.getState(data[4], 4, 1);
            	selval[9] = ToolClass.getState(data[4], 5, 1);
            	selval[10] = ToolClass.getState(data[4], 6, 1);
            	selval[11] = ToolClass.getState(data[4], 7, 1);
            	
            	selval[12] = ToolClass.getState(data[5], 0, 2);
            	selval[13] = ToolClass.getState(data[5], 2, 2);
            	selval[14] = ToolClass.getState(data[5], 4, 1);
            	selval[15] = ToolClass.getState(data[5], 5, 1);
            	selval[16] = ToolClass.getState(data[5], 6, 2);
            	
            	// Indices 17 and 18 read bits 7 and 6, matching safe18 and safe19 in the 0x0B
            	// branch.
            	selval[17] = ToolClass.getState(data[6], 7, 1);
            	selval[18] = ToolClass.getState(data[6], 6, 1);

            	selval[19] = ToolClass.getState(data[7], 0, 1);
            	selval[20] = ToolClass.getState(data[7], 1, 1);
            	selval[21] = ToolClass.getState(data[7], 2, 1);
            	selval[22] = ToolClass.getState(data[7], 3, 1);
            	selval[23] = ToolClass.getState(data[7], 4, 1);
            	
            	selval[24] = ToolClass.getState(data[8], 0, 2);
            	selval[25] = ToolClass.getState(data[8], 2, 2);
            	selval[26] = ToolClass.getState(data[8], 4, 2);
            	
            	// Light9 and light10 (indices 27 and 28) come from bits 7 and 6 of byte 7, so
            	// index order does not follow byte order here.
            	selval[27] = ToolClass.getState(data[7], 7, 1);
            	selval[28] = ToolClass.getState(data[7], 6, 1);
            	
            	selval[29] = ToolClass.getState(data[9], 4, 4);
            	selval[30] = ToolClass.getState(data[9], 0, 4);

            	selval[31] = ToolClass.getState(data[10], 0, 1);
            	selval[32] = ToolClass.getState(data[10], 1, 1);
            	selval[33] = ToolClass.getState(data[10], 2, 1);
            	selval[34] = ToolClass.getState(data[10], 3, 1);
            	selval[35] = ToolClass.getState(data[10], 4, 1);
            	selval[36] = ToolClass.getState(data[10], 5, 1);
            	selval[37] = ToolClass.getState(data[10], 6, 1);
            	selval[38] = ToolClass.getState(data[10], 7, 1);
            	
            	selval[39] = ToolClass.getState(data[11], 0, 1);
            	selval[40] = ToolClass.getState(data[11], 1, 1);
            	selval[41] = ToolClass.getState(data[11], 4, 1);
            	// Index 42 (door12) reads the 2-bit field at bits 2 and 3, after index 41 reads
            	// bit 4.
            	selval[42] = ToolClass.getState(data[11], 2, 2);
            	selval[43] = ToolClass.getState(data[11], 5, 1);

            	selval[44] = ToolClass.getState(data[12], 0, 1);
            	selval[45] = ToolClass.getState(data[12], 1, 1);
            	selval[46] = ToolClass.getState(data[12], 2, 1);
            	selval[47] = ToolClass.getState(data[12], 3, 1);
            	selval[48] = ToolClass.getState(data[12], 4, 1);

            	selval[49] = ToolClass.getState(data[13], 0, 1);
            	selval[50] = ToolClass.getState(data[13], 1, 1);
            	selval[51] = ToolClass.getState(data[13], 2, 1);
            	selval[52] = ToolClass.getState(data[13], 3, 2);
            	selval[53] = ToolClass.getState(data[13], 5, 1);
            	
            	selval[54] = ToolClass.getState(data[14], 0, 1);
			}
		}
    	
    	// compass settings occupy the last three entries of selid
    	if (data.length > 4 && data[1] == 0x10) {
			// Byte 4 is read whole and reduced by 1, which mirrors the +1 that sendData2 adds.
			// Both selval and the field used for the next send are updated.
			compass_warp = selval[selid.length-3] = ToolClass.getState(data[4], 0, 8) - 1;
			// The low nibble of byte 3 minus 1 mirrors the +1 in sendData3.
			selval[selid.length-2] = ToolClass.getState(data[3], 0, 4) - 1;
			// Bit 7 of byte 3 is the state that sendData2 sends as 0x80, which keeps the next
			// compass_1 send consistent with it.
			compass_state = selval[selid.length-1] = ToolClass.getState(data[3], 7, 1);
		}
    	
	}


	/**
	 * Shows the row id when the len-bit field starting at bit in data is nonzero, and hides it
	 * (GONE) when it is zero.
	 */
	private void setState(int id, byte data, int bit, int len) {
    	
    	int temp = 0;
		int t = bit + len;
		for (int i = bit; i < t; i++) {
			// Builds the mask one bit at a time; for bit 2 and len 2 this gives 0b1100 (12), so
			// data 0x08 yields (8 & 12) >> 2 = 2 and the row shows.
			temp |= 1<<i;
		}
		
		// data is sign-extended to int, but the mask only covers bits 0 to 7, so negative bytes
		// give the same result.
		if (((data&temp)>>bit) == 0) {
			findViewById(id).setVisibility(View.GONE);
		}
		else {
			findViewById(id).setVisibility(View.VISIBLE);
		}
	}
	
    /**
     * Returns the activity stored by onCreate, or null before any instance has been created.
     */
    public static Xbs_ZiyouguangCarset getInstance() {
        if (null != objectXbs_ZiyouguangCarset) {
            return objectXbs_ZiyouguangCarset;
        }
        return null;
    }

}
