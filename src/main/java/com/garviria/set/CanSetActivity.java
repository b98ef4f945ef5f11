/*
 * Shows a two-pane picker for the CAN bus protocol and car company, opens a dialog of car models,
 * and stores the choice as three bytes in the reserved metazone area. onCreate reads the saved
 * protocol, company and model from reserved bytes 1, 324 and 2 and range-checks them. It seeds the
 * static temp_left/temp_right/temp_dialog selection, then builds both list adapters and shows the
 * numeric code and names. Tapping the left list swaps the right list's string array; tapping the
 * right list either confirms "no CAN bus" (protocol 0) or opens the model dialog, whose confirm
 * writes the bytes back and broadcasts the packed code. Model arrays come from a two-level switch,
 * 0-based protocol index then 1-based company index, and initDataState lets outside callers push
 * received frames to show version text.
 */
package com.garviria.set;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.autochips.metazone.AtcMetazone;
import com.garviria.canbus.R;
import com.garviria.canbus.basseadapter.CanSetLeftBaseAdapter;
import com.garviria.canbus.basseadapter.CanSetRightBaseAdapter;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.ui.ListViewDialog;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/****************************************** 
 **************CANBUS协议设置界面********** 
 ******************************************/
public class CanSetActivity extends Activity implements View.OnClickListener,AdapterView.OnItemClickListener{

	/**
	 * Action of the broadcast sent by saveData after every save; receivers find the packed
	 * selection under the CANSET_CHOOSE_VALUE extra.
	 */
	public static final String ACTION_CANBUS_TYPE_CHANGE = "canbus.intent.action.change";//发送更新canbus代码
	public static final String CANSET_CHOOSE_VALUE = "canset_choose_value";//发送更新canbus代码传递的参数关键字
	/**
	 * Set to the newest activity in onCreate and handed out by getInstance; it stays null until
	 * the first onCreate.
	 */
	private static CanSetActivity instance=null;

	/**
	 * Size of the scratch buffer in saveData, of which only the first two bytes are ever written
	 * out.
	 */
	public static int MAX_SIZE = 4;//保存在meta中的字节个数
	
	/**
	 * Selection being edited, kept static so it is shared by all instances and survives the
	 * activity being recreated: temp_left is the 0-based protocol row, temp_right the 1-based
	 * company row (0 for none), temp_dialog the 1-based model row. readCheckMetazone overwrites
	 * them only when the stored values pass its range check.
	 */
	public  static int temp_left = 0 ;
	public static int temp_right = 0 ;
	public static int temp_dialog = 0;
	
	private Button bt_back;
	private TextView tv_car,tv_number;
	private ListView left_listView,right_listView;
	private ListViewDialog dialog;

	private CanSetLeftBaseAdapter lCanSetBaseAdapter ;
	private CanSetRightBaseAdapter rCanSetBaseAdapter ;

	/**
	 * rData is replaced by getRData whenever the protocol changes, while lData is filled once by
	 * getLData; setTextview indexes both lists, so they must be filled before it runs.
	 */
	private ArrayList<String> rData = new ArrayList<String>();//右边的listView 数据
	private ArrayList<String> lData = new ArrayList<String>();//左边的listView 数据

	/**
	 * Model names for the company shown in the dialog, reassigned on every showListDialog call.
	 */
	private List<String> othersData_Name = new ArrayList<String>();//中间车型名
	private List<Integer> othersData_Id = new ArrayList<Integer>();//中间车型命令号
	
	/**
	 * The last saved selection, as opposed to the temp_ values being edited; showListDialog
	 * compares the two to decide whether to preselect car_Id.
	 */
	private int company_Protocol = 0;      //协议
	private int company_Car = 0 ;          //车型
	private int car_Id = 0;                //车型号
	private String ProtocolName;          //协议名称
	private String CarCompanyName;        //车型名称
	private String CarName;               //车型号
	/**
	 * Built as the protocol number followed by two three-digit fields, e.g. protocol 1, company 5,
	 * model 12 gives "1005012".
	 */
	private String CarNumber;            //七位数字

	private String Str;                  //车的3个字符串
	private TextView Strtv;

	private List<Integer> removerightList = new ArrayList<Integer>();
	private Button keystudybtn;
	
	private TextView rzcipa,rzcbbh;

	/**
	 * True only when the saved company index is nonzero; setTextview shows placeholders otherwise.
	 */
	private boolean haveData;

	/**
	 * Application context used for settings, broadcasts and StartTouchactivity, so it outlives
	 * this activity.
	 */
	private Context mContext=null;
	
    /**
     * Overwritten in onCreate from system settings with defaults 100 and 0; Get_GTS_DIS is their
     * only reader.
     */
    private int GST_Dis=100;
    private int GST_forcible_Dis=0;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.canset2);
		mContext=getApplicationContext();
		// Published early so getInstance returns this activity to callers of initDataState.
		instance=this;
		
		GST_Dis = Settings.System.getInt(
				mContext.getContentResolver(), "canbus_geshite", 100);
		GST_forcible_Dis = Settings.System.getInt(
				mContext.getContentResolver(), "canbus_GST_f_Dis", 0);

		iniView();

		// Order matters: this sets the temp_ values that iniListViewData uses, and iniListViewData
		// fills lData and rData, which setTextview then indexes.
		readCheckMetazone();//读取Metazone数据并判断其合理性

		iniListViewData();//初始化ListView数据

		setTextview();

		ToolClass.sendBroadcast_nodata1(mContext, 0x90,1,0xd9);
		
		ToolClass.sendBroadcastsHiworldQuery(mContext,0xf0);

		
	}

	//获取上次保存CAN协议参数值
	@Override
	protected void onResume() {
		// The stored string is split on "--" and its second and third parts are shown joined by
		// "-", e.g. "a--b--c" shows "b-c"; a missing or empty setting leaves Strtv unchanged.
		Str = Settings.System.getString(getContentResolver(),"canbus_str");
		if(!TextUtils.isEmpty(Str)) {
			String[] mStr = Str.split("--");
			for (int i = 0, len = mStr.length; i < len; i++) {
				Strtv.setText(mStr[1].toString() + "-" +mStr[2].toString());
			}
		} 
		super.onResume();	
	}
	
	//初始化控件
	private void iniView() {

		bt_back = (Button)findViewById(R.id.bt_back);
		bt_back.setOnClickListener(this);

		left_listView = (ListView) findViewById(R.id.left_listView);
		right_listView = (ListView) findViewById(R.id.right_listView);

		tv_number = (TextView) findViewById(R.id.tv_number);
		tv_car = (TextView) findViewById(R.id.tv_car);
		Strtv = (TextView)findViewById(R.id.Strtv);
		
		rzcipa = (TextView)findViewById(R.id.rzcapi);
		rzcbbh = (TextView)findViewById(R.id.rzcbbh);
    	
	}


	/**
	 * Accepts the saved triple only when the protocol index lies inside canbus_p_list and the
	 * company index is between 0 and the size of that protocol's right list. getRData runs before
	 * the check, and an unknown protocol just yields an empty list of size 0. On success both the
	 * saved fields and the static selection are set; on failure the saved fields keep their
	 * default 0, so company_Car is 0 and haveData becomes false, showing placeholders.
	 */
	private void  readCheckMetazone(){
		int[] data_meta = new int[3];
		data_meta = readMetazonedata();

		int left_size = getResources().getStringArray(R.array.canbus_p_list).length; //左边协议的个数
		int right_size= getRData(data_meta[0]).size();//右边车型的个数
		if(data_meta[0]>=0 && data_meta[0]<left_size && data_meta[1]>=0 && data_meta[1]<=right_size){
			company_Protocol = data_meta[0];
			company_Car = data_meta[1];
			car_Id = data_meta[2];
			
			temp_left = company_Protocol;
			temp_right = company_Car;
			temp_dialog = car_Id;
			
		}
		if(company_Car==0){
			haveData = false;
		}else{
			haveData = true;
		}
	}

	
	/**
	 * Returns the most recently created activity, or null if none has been created; nothing in
	 * this class clears the reference when the activity finishes.
	 */
	public static CanSetActivity getInstance()
    {
        return instance;
    }
    
   
	/**
	 * Shows version text taken from a received frame; a null frame does nothing. The layout is
	 * picked by the value ToolClass.getBaudrate returns for ToolClass.getPvCansetValue(). For
	 * 19205, 38401 and 38403, only a 22-byte frame whose byte 3 is 0xF0 is read: byte 2 gives the
	 * text length and the text starts at byte 4.
	 */
	public void initDataState(byte[] data_read){
		if(data_read != null){
		   int baudrate = ToolClass.getBaudrate(ToolClass.getPvCansetValue());
		   switch (baudrate) {
		   case 19205:
		   case 38401:
		   case 38403:
			   if(data_read.length == 22 && (data_read[3] & 0XFF) == 0XF0){
				    byte[] rzchiworld_HardVerId = new byte[data_read[2]];
					System.arraycopy(data_read, 4, rzchiworld_HardVerId, 0, data_read[2]);
					try {
						String rzchiworld_hardvercode = new String(rzchiworld_HardVerId, "ascii");
						rzcipa.setText(rzchiworld_hardvercode);
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
			   }
			   break;
		   default:
			   // In the default layout a 23-byte frame whose byte 1 is 0x69 carries 18 ASCII bytes
			   // from offset 4. Byte 3 selects the field: 0x86 fills rzcipa and 0x87 fills rzcbbh
			   // after a "/". Each buffer is sized by byte 2, so bytes past the 18 copied stay
			   // zero.
			   if(data_read.length == 23 && (data_read[1] & 0XFF) == 0X69){
					byte[] rzcsoftVerId = new byte[data_read[2]];
					if((data_read[3] & 0XFF) == 0X86){
						System.arraycopy(data_read, 4, rzcsoftVerId, 0, 18);
						try {
							String rzcsoftvercode = new String(rzcsoftVerId, "ascii");
							rzcipa.setText(rzcsoftvercode);
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					}
					
				    byte[] rzchardVerId = new byte[data_read[2]];
					if((data_read[3] & 0XFF) == 0X87){
						System.arraycopy(data_read, 4, rzchardVerId, 0, 18);
						try {
							String rzchardvercode = new String(rzchardVerId, "ascii");
							rzcbbh.setText("/" + rzchardvercode);
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					}
			   }
			   
			   // A 20-byte frame whose byte 1 is 0x7f instead uses byte 2 as the length and reads
			   // the text from offset 3, one byte earlier than the other layouts.
			   if(data_read.length == 20 && (data_read[1] & 0XFF) == 0X7f){
				   byte[] xbssoftVerId = new byte[data_read[2]];
				   System.arraycopy(data_read, 3, xbssoftVerId, 0,data_read[2]);
					try {
						String xbssoftVerCode = new String(xbssoftVerId, "ascii");
						rzcipa.setText(xbssoftVerCode);
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
			  }
			   break;
		   }

		   // Sent for every non-null frame, whether or not any of the layouts above matched it.
		   Intent mIntent = new Intent("canbus.intent.action.connect");
		   mContext.sendBroadcast(mIntent);
		}
    }
	

	/**
	 * Reads the first 325 reserved bytes and returns {protocol, company, model} from bytes 1, 324
	 * and 2. Each is masked with 0xff so a stored byte reads as 0 to 255 rather than negative;
	 * saveData writes the same three positions.
	 */
	public int[] readMetazonedata(){
		int[] getmetavalue = new int[3];
		byte[] buf_read = new byte[325];
		getmetavalue[0] = 0;
		getmetavalue[1] = 0;
		getmetavalue[2] = 0;
		//读取数据
		AtcMetazone.readreserved(buf_read, buf_read.length);
		getmetavalue[0] = buf_read[1] & 0xff;
		getmetavalue[1] = buf_read[324] & 0xff;
		getmetavalue[2] = buf_read[2] & 0xff;
		return getmetavalue;
	}


	/**
	 * Builds both adapters from the static selection. The right adapter takes the 0-based row
	 * temp_right - 1, so a stored company 0 passes -1. getLData appends into lData, so this method
	 * is run once per instance.
	 */
	private void iniListViewData() {

		lCanSetBaseAdapter = new CanSetLeftBaseAdapter(this, getLData(), temp_left);
		left_listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		left_listView.setOnItemClickListener(this);
		left_listView.setAdapter(lCanSetBaseAdapter);
		left_listView.setSelection(temp_left);

		rData = getRData(temp_left); 
		int i = temp_right - 1;
		rCanSetBaseAdapter = new CanSetRightBaseAdapter(this,i);
		rCanSetBaseAdapter.initData(rData);
		right_listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		right_listView.setOnItemClickListener(this);
		right_listView.setAdapter(rCanSetBaseAdapter);
		// The right list is scrolled only for a real protocol; protocol 0 has no company rows to
		// select.
		if(temp_left != 0){
			right_listView.setSelection(i);
		}
	}

	//显示数字
	private void setTextview() {
		// Shows placeholders when no company is saved. Otherwise the protocol and company names
		// come from lData and rData at the temp_ indices, and the model name from the company's
		// model array at car_Id - 1.
		if(!haveData){
			tv_number.setText("0000000");
			tv_car.setText("--/ -- / -- ");
		}else{
			boolean isOutArraybound = false ;//是否越过数组边界
			ProtocolName = lData.get(temp_left);			
			CarCompanyName = rData.get(temp_right - 1);
			// The int protocol becomes the leading digits because getDisplayCarId returns a
			// String, e.g. 3, 7, 104 gives "3007104"; a two-digit protocol yields eight
			// characters.
			CarNumber = company_Protocol + getDisplayCarId(company_Car) + getDisplayCarId(car_Id);		
			ArrayList<String> data = getCompanyCarsList(temp_left, temp_right);
			// car_Id is 1-based, so valid values run from 1 to data.size(); for 0 or a larger
			// value both text views keep whatever they already showed.
			if(car_Id >= 1 && data.size() >= car_Id){
				CarName = data.get(car_Id - 1);
			}else{
				isOutArraybound = true ;
			}
			if(!isOutArraybound){
				String carName = ProtocolName + " -- " + CarCompanyName + " -- " + CarName;
				tv_number.setText(CarNumber);
				tv_car.setText(carName);
			}
		}
	}

	//设置显示车型号的string
	private String getDisplayCarId(int number){
		// Left-pads to three digits: 7 gives "007", 42 gives "042", 123 stays "123", and values
		// over 999 keep all their digits.
		String car_str="";
		if(number<=9){
			car_str="00"+number;
		}else if(number>9 && number<100){
			car_str="0"+number;
		}else if(number>99){
			car_str=""+number;
		}
		return car_str;
	}


	private ArrayList<String> getLData() {
		// Appends canbus_p_list to the lData field and returns that same list, so the left adapter
		// and setTextview share one object; each call adds another full copy of the entries.
		String[] Stringlist = getResources().getStringArray(R.array.canbus_p_list);
		Collections.addAll(lData, Stringlist);
		return lData;
	}

	private ArrayList<String> getRData(int left) {
		// Returns a fresh list of company names for the 0-based protocol index. Indices 1 and 19
		// share one array, and any index outside 0 to 23 gives an empty list. Row k of the
		// returned list must match company k + 1 in getCompanyCarsArrayId, since both are driven
		// by the same taps.
		ArrayList<String> rdataList=new ArrayList<String>();
		switch (left) {
		case 0:
			String[] Stringlist0 = getResources().getStringArray(R.array.NOCANBUS_list);
			Collections.addAll(rdataList, Stringlist0);
			break;
		case 1:
			String[] Stringlist1 = getResources().getStringArray(R.array.canbus_rzc_cartype);
			Collections.addAll(rdataList, Stringlist1);
			break;
		case 2:
			String[] Stringlist2 = getResources().getStringArray(R.array.canbus_xp_cartype);
			Collections.addAll(rdataList, Stringlist2);
			break;
		case 3:
			String[] Stringlist3 = getResources().getStringArray(R.array.canbus_ss_cartype);
			Collections.addAll(rdataList, Stringlist3);
			break;
		case 4:
			String[] Stringlist4 = getResources().getStringArray(R.array.canbus_xbs_cartype);
			Collections.addAll(rdataList, Stringlist4);
			break;
		case 5:
			String[] Stringlist5 = getResources().getStringArray(R.array.canbus_bnr_cartype);
			Collections.addAll(rdataList, Stringlist5);
			break;
		case 6:
			String[] Stringlist6 = getResources().getStringArray(R.array.canbus_dj_cartype);
			Collections.addAll(rdataList, Stringlist6);
			break;
		case 7:
			String[] Stringlist7 = getResources().getStringArray(R.array.canbus_oudi_cartype);
			Collections.addAll(rdataList, Stringlist7);
			break;
			
		case 8:
			String[] Stringlist8 = getResources().getStringArray(R.array.canbus_rsw_cartype);
			Collections.addAll(rdataList, Stringlist8);
			break;
		case 9:
			String[] Stringlist9 = getResources().getStringArray(R.array.canbus_hcy_cartype);
			Collections.addAll(rdataList, Stringlist9);
			break;
		case 10:
			String[] Stringlist10 = getResources().getStringArray(R.array.canbus_hechi_cartype);
			Collections.addAll(rdataList, Stringlist10);
			break;
		case 11:
			String[] Stringlist11 = getResources().getStringArray(R.array.canbus_cyt_cartype);
			Collections.addAll(rdataList, Stringlist11);
			break;
		case 12:
			String[] Stringlist12 = getResources().getStringArray(R.array.canbus_as_cartype);
			Collections.addAll(rdataList, Stringlist12);
			break;
		case 13:
			String[] Stringlist13 = getResources().getStringArray(R.array.canbus_bagu_cartype);
			Collections.addAll(rdataList, Stringlist13);
			break;
		case 14:
			String[] Stringlist14 = getResources().getStringArray(R.array.canbus_lz_cartype);
			Collections.addAll(rdataList, Stringlist14);
			break;
		case 15:
			String[] Stringlist15 = getResources().getStringArray(R.array.canbus_ay_cartype);
			Collections.addAll(rdataList, Stringlist15);
			break;
		case 16:
			String[] Stringlist16 = getResources().getStringArray(R.array.canbus_nfck_cartype);
			Collections.addAll(rdataList, Stringlist16);
			break;
		case 17:
			String[] Stringlist17= getResources().getStringArray(R.array.canbus_lh_cartype);
			Collections.addAll(rdataList, Stringlist17);
			break;
		case 18:
			String[] Stringlist18= getResources().getStringArray(R.array.canbus_cml_cartype);
			Collections.addAll(rdataList, Stringlist18);
			break;
		case 19:
			String[] Stringlist19= getResources().getStringArray(R.array.canbus_rzc_cartype);
			Collections.addAll(rdataList, Stringlist19);
			break;
		case 20://其他
			String[] Stringlist20= getResources().getStringArray(R.array.canbus_other_cartype);
			Collections.addAll(rdataList, Stringlist20);
			break;
		case 21:
			String[] Stringlist21= getResources().getStringArray(R.array.canbus_baogu_cartype);
			Collections.addAll(rdataList, Stringlist21);
			break;
		case 22:
			String[] Stringlist22= getResources().getStringArray(R.array.canbus_baosj_cartype);
			Collections.addAll(rdataList, Stringlist22);
			break;
		case 23:
			String[] Stringlist23= getResources().getStringArray(R.array.canbus_td_cartype);
			Collections.addAll(rdataList, Stringlist23);
			break;
		}
		return rdataList;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// A right-list tap under protocol 0 forces temp_right to 0 and asks whether to save "no
		// CAN bus"; under any other protocol it stores the 1-based row and opens the model dialog.
		switch (parent.getId()) {
		case R.id.right_listView:
			CarCompanyName = rData.get(position);
			if(temp_left == 0){
				temp_right = 0;
			}else{
				temp_right = position + 1;
			}
			CanSetRightBaseAdapter.getInstance().setInitPosition(position,true);
			rCanSetBaseAdapter.notifyDataSetChanged();
			if(temp_right==0){
				showNoCanbusDialog();
			}else if(temp_right > 0){
				showListDialog();
			}
			
			break;
		case R.id.left_listView:
			// A left-list tap only switches the protocol and reloads the right list; nothing is
			// saved, and temp_right keeps its old value until a right row is tapped.
			temp_left = position;
			ProtocolName = lData.get(position);
			rData.clear();
			rData = getRData(temp_left);
			rCanSetBaseAdapter.initData(rData);
			rCanSetBaseAdapter.notifyDataSetChanged();
			CanSetLeftBaseAdapter.getInstance().setInitPosition(position,true);
			lCanSetBaseAdapter.notifyDataSetChanged();

			break;
		}
	}

	private void showNoCanbusDialog() {
		// On confirm this writes 0,0,0 to the reserved area and shows "00000" with the no-CAN-bus
		// label, while car_Id and the static temp_ values are left as they were. In these
		// listeners dialog is the DialogInterface parameter, which hides the ListViewDialog field
		// of the same name.
		AlertDialog.Builder builder = new AlertDialog.Builder(CanSetActivity.this);
		builder.setMessage(getResources().getString(R.string.is_sure_sava_nocanbus));
		builder.setTitle(" "+getResources().getString(R.string.no_canbus));
		builder.setPositiveButton(getResources().getString(R.string.positive), new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which) {
				saveData(0,0,0);
				company_Protocol = 0;
				company_Car = 0;
				CarNumber = "00000";
				tv_number.setText(CarNumber);
				tv_car.setText(getResources().getString(R.string.no_canbus));
				dialog.dismiss();
				dialog.dismiss();
			}
		});
		builder.setNegativeButton(getResources().getString(R.string.negative), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create().show();
	}


	private void showListDialog() {

		// The guard keeps a second dialog from opening while one is showing. If no model array is
		// mapped for the current protocol and company (e.g. protocol 0), the list is empty and no
		// dialog is created.
		if (dialog == null || !dialog.isShowing()) {
			ListViewDialog.Builder builder = new ListViewDialog.Builder(CanSetActivity.this);
			othersData_Name.clear();
			othersData_Name = getCompanyCarsList(temp_left,temp_right);
			if(othersData_Name != null && othersData_Name.size() > 0){
				builder.setDatas(othersData_Name);
				if(temp_left == company_Protocol && temp_right == company_Car){
					// Preselects the saved model only when the dialog is for the saved protocol
					// and company; car_Id - 1 turns the 1-based model into a 0-based row.
					builder.setInitPosition(car_Id-1);
				}
				builder.setTitle(CarCompanyName);
				builder.setClickListener(new ListViewDialog.ListDialogButtonClick() {

					@Override
					public void positiveButtonclick() {
						// Saves temp_dialog as it stands: the row tapped in this dialog, or the
						// value from an earlier choice or from the start-up read if no row was
						// tapped. CarName likewise keeps its previous value in that case.
						saveData(temp_left,temp_right,temp_dialog);
						company_Protocol = temp_left;
						company_Car = temp_right;
						CarNumber = temp_left + getDisplayCarId(temp_right) + getDisplayCarId(temp_dialog);
						tv_number.setText(CarNumber);
						tv_car.setText(ProtocolName + "--" + CarCompanyName + "--" + CarName);
						// Here dialog is the ListViewDialog field, since these callbacks have no
						// parameter with that name.
						dialog.dismiss();
					}

					@Override
					public void negativeButtonclick() {
						if(dialog!=null){
							dialog.dismiss();
						}
					}

					@Override
					public void listviewItemClick(String str, int position) {
						// A tap updates car_Id, temp_dialog and the displayed code right away,
						// before any save, and a cancel does not roll them back.
						car_Id = position + 1;
						temp_dialog = position + 1;
						CarName = str;
						CarNumber = temp_left + getDisplayCarId(temp_right) + getDisplayCarId(temp_dialog);
						tv_number.setText(CarNumber);
					}
				});
				dialog = builder.create();
				dialog.show();
			}
		}
	}

    //保存到meta中
	private void saveData(int temp_left,int temp_right,int temp_dialog) {  
		// The parameters hide the static fields of the same names, so the arguments are what get
		// written. Protocol and model go to reserved bytes 1 and 2, then the company goes to byte
		// 324, matching readMetazonedata. flush(true) is called after both writes and before the
		// change broadcast.
		byte[] writebuf = new byte[MAX_SIZE];
		writebuf[0] = (byte)(temp_left & (0xFF)); 
		writebuf[1] = (byte)(temp_dialog & (0xFF));
		AtcMetazone.writereserved_offset(writebuf, 1,2);
		
		// The buffer is reused, and only byte 0 is rewritten because a single byte is written at
		// offset 324.
		writebuf[0] = (byte)(temp_right & (0xFF)); 
		AtcMetazone.writereserved_offset(writebuf, 324,1);
		AtcMetazone.flush(true);  
		// Packs the three numbers by decimal concatenation with no padding, unlike the display
		// code: 7, 12, 3 becomes "7123" and then 7123.
		int i_canu = Integer.parseInt(temp_left + "" +temp_right + "" + temp_dialog + "");
		Intent mIntent = new Intent(ACTION_CANBUS_TYPE_CHANGE);
		mIntent.putExtra(CANSET_CHOOSE_VALUE, i_canu);
		sendBroadcast(mIntent); 	
		Toast.makeText(CanSetActivity.this, R.string.save_sus, Toast.LENGTH_SHORT).show();
	}


	@Override
	public void onClick(View v) {
		// bt_back is the only view registered with this listener, and it closes the screen.
		switch (v.getId()) {
		case R.id.bt_back:
			finish();
			break;
		}
	}
	

	private void StartTouchactivity() {
		// Starts whatever screen handles this action. FLAG_ACTIVITY_NEW_TASK is needed because
		// mContext is the application context rather than an activity.
		Intent intent=new Intent("com.garviria.set.CanbusKeyStudy.action");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startActivity(intent);
	}


	private ArrayList<String> getCompanyCarsList(int left,int right){
		// Returns an empty list rather than null when no array is mapped for the pair, so callers
		// only test its size.
		ArrayList<String> data = new ArrayList<String>();
		int arrayid = getCompanyCarsArrayId(left,right);
		if(arrayid != -1 ){
			String[] Stringlist = getResources().getStringArray(arrayid);
			Collections.addAll(data, Stringlist);
		} 
		return data;
	}

	public static int getCompanyCarsArrayId(int left,int right){
		// First level of the model lookup: picks the table for the 0-based protocol index, and
		// that table maps the 1-based company index to a string-array resource id. Returns -1 for
		// protocol 0, for any protocol outside 1 to 23, and for companies a table does not list.
		// Protocols 1 and 19 share one table. It is static, so it needs no activity instance.
		int arrayid = -1;
		switch (left) {
		case 1:
			arrayid =  ruizhicheng(right);
			break;
		case 2:
			arrayid = xp(right);
			break;
		case 3:
			arrayid = shangshe(right);
			break;
		case 4:
			arrayid =xbs(right);
			break;
		case 5:
			arrayid = binarui(right);
			break;
		case 6:
			arrayid = daojun(right);
			break;
		case 7:
			arrayid = oudi(right);
			break;
		case 8:
			arrayid = rsw(right);
			break;
			
		case 9:
			arrayid = hcy(right);
			break;
		case 10:
			arrayid = hechi(right);
			break;
		case 11:
			arrayid = changyuantong(right);
			break;
		case 12:
			arrayid = ansheng(right);
			break; 
		case 13:
			arrayid = bagu(right);
			break;
		case 14:
			arrayid = luzheng(right);
			break;
		case 15:
			arrayid = anyuan(right);
			break;
		case 16:
			arrayid = nfck(right);
			break;
		case 17:
			arrayid = lh(right);
			break;
		case 18:
			arrayid = cml(right);
			break;
		case 19:
			arrayid = ruizhicheng(right);
			break;
		case 20: //其他
			arrayid = other(right);
			break;	
		case 21:
			arrayid = bg(right);
			break;	
		case 22:
			arrayid = baosj(right);
			break;	
			
		case 23:
			arrayid = td(right);
			break;	
			
		default:
			break;
		}
		return arrayid;
	}
	
	
	private static int cml(int right) {
		// Table for protocol 18, mapping only company 1; every other index returns -1.
		int arryid = -1;
		switch (right) {
		case 1:
			arryid = R.array.canbus_cml_dongfeng;
			break;

		default:
			break;
		}
		return arryid;
	}
	
	private static int lh(int right) {
		// Table for protocol 17, mapping only company 1.
		int arryid = -1;
		switch (right) {
		case 1:
			arryid = R.array.canbus_lh_mazda;
			break;

		default:
			break;
		}
		return arryid;
	}
		
	private static int nfck(int right) {
		// Table for protocol 16, mapping only company 1.
		int arryid = -1;
		switch (right) {
		case 1:
			arryid = R.array.canbus_nfck_chery;
			break;

		default:
			break;
		}
		return arryid;
	}

	private static int anyuan(int right) {
		// Table for protocol 15, mapping only company 1.
		int arryid = -1;
		switch (right) {
		case 1:
			arryid = R.array.canbus_ay_honda;
			break;

		default:
			break;
		}
		return arryid;
	}

	private static int ansheng(int right) {
		// Table for protocol 12, mapping only company 1.
		int arryid = -1;
		switch (right) {
		case 1:
			arryid = R.array.canbus_as_byd;
			break;

		default:
			break;
		}
		return arryid;
	}

	private static int hcy(int right) {
		// Table for protocol 9, mapping only company 1.
		int arryid = -1;
		switch (right) {
		case 1:
			arryid = R.array.canbus_hcy_byd;
			break;

		default:
			break;
		}
		return arryid;
	}


	private static int bagu(int right) {
		// Table for protocol 13, mapping companies 1 to 3 in the order of that protocol's
		// right-list array.
		int arryid = -1;
		switch (right) {
		case 1:
			arryid = R.array.canbus_bagu_jeep;
			break;
		case 2:
			arryid = R.array.canbus_bagu_foton;
			break;
		case 3:
			arryid = R.array.canbus_bagu_others;
			break;
		default:
			break;
		}
		return arryid;
	}

	private static int changyuantong(int right) {
		// Table for protocol 11, mapping companies 1 and 2.
		int arryid = -1;
		switch (right) {
		case 1:
			arryid = R.array.canbus_cyt_honda;
			break;
		case 2:
			arryid = R.array.canbus_cyt_byd;
			break;
		default:
			break;
		}
		return arryid;
	}

	private static int hechi(int right) {
		// Table for protocol 10, mapping companies 1 and 2.
		int arryid = -1;
		switch (right) {
		case 1:
			arryid = R.array.canbus_hc_ford;
			break;
		case 2:
			arryid = R.array.canbus_hc_saic;
			break;

		default:
			break;
		}
		return arryid;
	}

	private static int luzheng(int right) {
		// Table for protocol 14, mapping companies 1 to 13; case k must be row k - 1 of the
		// protocol's right-list array.
		int arryid = -1;
		switch (right) {
		case 1:
			arryid = R.array.canbus_lz_bmw;
			break;
		case 2:
			arryid = R.array.canbus_lz_bsj;
			break;
		case 3:
			arryid = R.array.canbus_lz_bc;
			break;
		case 4:
			arryid = R.array.canbus_lz_ad;
			break;
		case 5:
			arryid = R.array.canbus_lz_tata;
			break;
		case 6:
			arryid = R.array.canbus_lz_honda;
			break;
		case 7:
			arryid = R.array.canbus_lz_toyota;
			break;
		case 8:
			arryid = R.array.canbus_lz_maserati;
			break;
		case 9:
			arryid = R.array.canbus_lz_ford;
			break;
		case 10:
			arryid = R.array.canbus_lz_opel;
			break;
		case 11:
			arryid = R.array.canbus_lz_subaru;
			break;
		case 12:
			arryid = R.array.canbus_lz_renault;
			break;
		case 13:
			arryid = R.array.canbus_lz_dasauto;
			break;			
		default:
			break;
		}
		return arryid;
	}

	private static int oudi(int right) {
		// Table for protocol 7, mapping companies 1 to 38. A new company needs a case here at its
		// 1-based row position as well as an entry in that right-list array.
		int arryid = -1;
		switch (right) {
		case 1:
			arryid = R.array.canbus_od_jac;
			break;
		case 2:
			arryid = R.array.canbus_od_baic;
			break;
		case 3:
			arryid = R.array.canbus_od_changcheng;
			break;
		case 4:
			arryid = R.array.canbus_od_saic;
			break;
		case 5:
			arryid = R.array.canbus_od_benz;
			break;
		case 6:
			arryid = R.array.canbus_od_dongfeng;
			break;
		case 7:
			arryid = R.array.canbus_od_changan;
			break;
		case 8:
			arryid = R.array.canbus_od_hanteng;
			break;
		case 9:
			arryid = R.array.canbus_od_huanghai;
			break;
		case 10:
			arryid = R.array.canbus_od_landwind;
			break;
		case 11:
			arryid = R.array.canbus_od_mitsubishi;
			break;
		case 12:
			arryid = R.array.canbus_od_zoyte;
			break;
		case 13:
			arryid = R.array.canbus_od_byd;
			break;
		case 14:
			arryid = R.array.canbus_od_bm;
			break;
		case 15:
			arryid = R.array.canbus_od_nissan;
			break;
		case 16:
			arryid = R.array.canbus_od_opel;
			break;
		case 17:
			arryid = R.array.canbus_od_nzj;
			break;	
		case 18:
			arryid = R.array.canbus_od_jl;
			break;
		case 19:
			arryid = R.array.canbus_od_gq;
			break;
		case 20:
			arryid = R.array.canbus_od_audi;
			break;
		case 21:
			arryid = R.array.canbus_od_honda;
			break;
		case 22:
			arryid = R.array.canbus_od_jeep;
			break;	
		case 23:
			arryid = R.array.canbus_od_wsl;
			break;
		case 24:
			arryid = R.array.canbus_od_ft;
			break;
		case 25:
			arryid = R.array.canbus_od_dn;
			break;
		case 26:
			arryid = R.array.canbus_od_crown;
			break;
		case 27:
			arryid = R.array.canbus_od_wew;
			break;		
		case 28:
			arryid = R.array.canbus_od_porsche;
			break;	
		case 29:
			arryid = R.array.canbus_od_hz;
			break;	
		case 30:
			arryid = R.array.canbus_od_hummer;
			break;	
		case 31:
			arryid = R.array.canbus_od_china;
			break;	
		case 32:
			arryid = R.array.canbus_od_ge;
			break;	
		case 33:
			arryid = R.array.canbus_od_faw;
			break;	
		case 34:
			arryid = R.array.canbus_od_zhidou;
			break;	
		case 35:
			arryid = R.array.canbus_od_weichai;
			break;	
		case 36:
			arryid = R.array.canbus_od_brilliance;
			break;	
		case 37:
			arryid = R.array.canbus_od_ford;
			break;	
		case 38:
			arryid = R.array.canbus_od_dasauto;
			break;	
		default:
			break;
		}
		return arryid;
	}


	private static int daojun(int right) {
		// Table for protocol 6, mapping companies 1 to 24.
		int arryid = -1;
		switch (right) {
		case 1:
			arryid = R.array.canbus_daojun_toyota;
			break;
		case 2:
			arryid = R.array.canbus_daojun_nissan;
			break;
		case 3:
			arryid = R.array.canbus_daojun_ford;
			break;
		case 4:
			arryid = R.array.canbus_daojun_honda;
			break;
		case 5:
			arryid = R.array.canbus_daojun_ge;
			break;
		case 6:
			arryid = R.array.canbus_daojun_hyundai_qiya;
			break;	
		case 7:
			arryid = R.array.canbus_daojun_byd;
			break;
		case 8:
			arryid = R.array.canbus_daojun_qoros;
			break;
		case 9:
			arryid = R.array.canbus_daojun_chery;
			break;
		case 10:
			arryid = R.array.canbus_daojun_changan;
			break;
		case 11:
			arryid = R.array.canbus_daojun_gag_group;
			break;
		case 12:
			arryid = R.array.canbus_daojun_haima;
			break;
		case 13:
			arryid = R.array.canbus_daojun_faw;
			break;		
		case 14:
			arryid = R.array.canbus_daojun_changcheng;
			break;
		case 15:
			arryid = R.array.canbus_daojun_jac;
			break;
		case 16:
			arryid = R.array.canbus_daojun_soueast;
			break;		
		case 17:
			arryid = R.array.canbus_daojun_sitech;
			break;
		case 18:
			arryid = R.array.canbus_daojun_rongwei;
			break;	
		case 19:
			arryid = R.array.canbus_daojun_dodge;
			break;
		case 20:
			arryid = R.array.canbus_daojun_geely;
			break;
		case 21:
			arryid = R.array.canbus_daojun_chrysler;
			break;
		case 22:
			arryid = R.array.canbus_daojun_maserati;
			break;	
		case 23:
			arryid = R.array.canbus_daojun_mercedes_benz;
			break;
		case 24:
			arryid = R.array.canbus_daojun_fiat;
			break;	
		default:
			break;
		}
		return arryid;
	}
	
	
	private static int ruizhicheng(int right_position){
		// Table shared by protocols 1 and 19, mapping companies 1 to 46; both protocols also load
		// the same right-list array in getRData, which keeps rows and cases aligned.
		int arryid = -1;
		switch (right_position) {
		case 1:
			arryid = R.array.canbus_rzc_dasauto;
			break;
		case 2:
			arryid = R.array.canbus_rzc_toyota;
			break;
		case 3:
			arryid = R.array.canbus_rzc_nissan;
			break;
		case 4:
			arryid = R.array.canbus_rzc_honda;
			break;
		case 5:
			arryid = R.array.canbus_rzc_ford;
			break;
		case 6:
			arryid = R.array.canbus_rzc_hyundai_qiya;
			break;
		case 7:
			arryid = R.array.canbus_rzc_ge;
			break;
		case 8:
			arryid = R.array.canbus_rzc_bz_xtl;
			break;
		case 9:
			arryid = R.array.canbus_rzc_jeep;
			break;
		case 10:
			arryid = R.array.canbus_rzc_mazda;
			break;
		case 11:
			arryid = R.array.canbus_rzc_gag_group;
			break;	
		case 12:
			arryid = R.array.canbus_rzc_baic;
			break;
		case 13:
			arryid = R.array.canbus_rzc_saic;
			break;
		case 14:
			arryid = R.array.canbus_rzc_faw;
			break;		
		case 15:
			arryid = R.array.canbus_rzc_changan;
			break;
		case 16:
			arryid = R.array.canbus_rzc_chery;
			break;
		case 17:
			arryid = R.array.canbus_rzc_dongfeng;
			break;
		case 18:
			arryid = R.array.canbus_rzc_renault;
			break;
		case 19:
			arryid = R.array.canbus_rzc_haima;
			break;		
		case 20:
			arryid = R.array.canbus_rzc_changcheng;
			break;
		case 21:
			arryid = R.array.canbus_rzc_hanteng;
			break;
		case 22:
			arryid = R.array.canbus_rzc_china;
			break;
		case 23:
			arryid = R.array.canbus_rzc_geely;
			break;		
		case 24:
			arryid = R.array.canbus_rzc_zotye;
			break;
		case 25:
			arryid = R.array.canbus_rzc_lifan;
			break;
		case 26:
			arryid = R.array.canbus_rzc_jac;
			break;
		case 27:
			arryid = R.array.canbus_rzc_byd;
			break;	
		case 28:
			arryid = R.array.canbus_rzc_soueast;
			break;
		case 29:
			arryid = R.array.canbus_rzc_jinbei;
			break;	
		case 30:
			arryid = R.array.canbus_rzc_isuzu;
			break;
		case 31:
			arryid = R.array.canbus_rzc_huanghai;
			break;	
		case 32:
			arryid = R.array.canbus_rzc_nazhijie;
			break;
		case 33:
			arryid = R.array.canbus_rzc_lufeng;
			break;
		case 34:
			arryid = R.array.canbus_rzc_benz;
			break;
		case 35:
			arryid = R.array.canbus_rzc_mitsubishi;
			break;	
		case 36:
			arryid = R.array.canbus_rzc_swm;
			break;
		case 37:
			arryid = R.array.canbus_rzc_tram;
			break;	
		case 38:
			arryid = R.array.canbus_rzc_ob;
			break;
		case 39:
			arryid = R.array.canbus_rzc_isuzu_newenergy;
			break;	
		case 40:
			arryid = R.array.canbus_rzc_wlhg;
			break;
		case 41:
			arryid = R.array.canbus_rzc_ad;
			break;	
		case 42:
			arryid = R.array.canbus_rzc_fiat;
			break;	
		case 43:
			arryid = R.array.canbus_rzc_bmw;
			break;	
		case 44:
			arryid = R.array.canbus_rzc_volvo;
			break;	
		case 45:
			arryid = R.array.canbus_rzc_subaru;
			break;	
		case 46:
			arryid = R.array.canbus_rzc_landrover;
			break;	
		default:
			break;
		}
		return arryid;
	}
	
	private static int shangshe(int right_position){
		// Table for protocol 3, mapping companies 1 to 35.
		int arryid = -1;
		switch (right_position) {
		case 1:
			arryid = R.array.canbus_ss_dasauto;
			break;
		case 2:
			arryid = R.array.canbus_ss_toyota;
			break;
		case 3:
			arryid = R.array.canbus_ss_nissan;
			break;
		case 4:
			arryid = R.array.canbus_ss_honda;
			break;
		case 5:
			arryid = R.array.canbus_ss_ford;
			break;
		case 6:
			arryid = R.array.canbus_ss_hyundai_qiya;
			break;
		case 7:
			arryid = R.array.canbus_ss_ge;
			break;
		case 8:
			arryid = R.array.canbus_ss_bz_xtl;
			break;
		case 9:
			arryid = R.array.canbus_ss_jeep;
			break;
		case 10:
			arryid = R.array.canbus_ss_benz;
			break;
		case 11:
			arryid = R.array.canbus_ss_mazda;
			break;
		case 12:
			arryid = R.array.canbus_ss_chery;
			break;
		case 13:
			arryid = R.array.canbus_ss_changcheng;
			break;		
		case 14:
			arryid = R.array.canbus_ss_dongfeng;
			break;
		case 15:
			arryid = R.array.canbus_ss_changan;
			break;
		case 16:
			arryid = R.array.canbus_ss_baic;
			break;
		case 17:
			arryid = R.array.canbus_ss_saic;
			break;	
		case 18:
			arryid = R.array.canbus_ss_faw;
			break;
		case 19:
			arryid = R.array.canbus_ss_renault;
			break;
		case 20:
			arryid = R.array.canbus_ss_haima;
			break;		
		case 21:
			arryid = R.array.canbus_ss_zoyte;
			break;
		case 22:
			arryid = R.array.canbus_ss_jac;
			break;
		case 23:
			arryid = R.array.canbus_ss_gag_group;
			break;
		case 24:
			arryid = R.array.canbus_ss_geely;
			break;		
		case 25:
			arryid = R.array.canbus_ss_china;
			break;
		case 26:
			arryid = R.array.canbus_ss_mitsubishi;
			break;
		case 27:
			arryid = R.array.canbus_ss_byd;
			break;
		case 28:
			arryid = R.array.canbus_ss_bmw;
			break;	
		case 29:
			arryid = R.array.canbus_ss_audi;
			break;	
		case 30:
			arryid = R.array.canbus_ss_tata;
			break;	
		case 31:
			arryid = R.array.canbus_ss_kawed;
			break;	
		case 32:
			arryid = R.array.canbus_ss_fiat;
			break;	
		case 33:
			arryid = R.array.canbus_ss_mahindra;
			break;	
		case 34:
			arryid = R.array.canbus_ss_lincoln;
			break;	
		case 35:
			arryid = R.array.canbus_ss_obd_keyboard;
			break;	
		default:
			break;
		}
		return arryid;
	}
	
	
	private static int binarui(int temp_right){
		// Table for protocol 5, mapping companies 1 to 21.
		int arryid = -1;
		switch (temp_right) {
		case 1:
			arryid = R.array.canbus_bnr_dasauto;
			break;
		case 2:
			arryid = R.array.canbus_bnr_toyota;
			break;
		case 3:
			arryid = R.array.canbus_bnr_nissan;
			break;
		case 4:
			arryid = R.array.canbus_bnr_honda;
			break;
		case 5:
			arryid = R.array.canbus_bnr_ford;
			break;	
		case 6:
			arryid = R.array.canbus_bnr_hyundai_qiya;
			break;	
		case 7:	
			arryid = R.array.canbus_bnr_ge;
			break;		
		case 8:	
			arryid = R.array.canbus_bnr_bz_xtl;
			break;	
		case 9:	
			arryid = R.array.canbus_bnr_jeep;
			break;	
		case 10:	
			arryid = R.array.canbus_bnr_mazda;
			break;	
		case 11:	
			arryid = R.array.canbus_bnr_gag_group;
			break;	
		case 12:	
			arryid = R.array.canbus_bnr_saic;
			break;	
		case 13:	
			arryid = R.array.canbus_bnr_zoyte;
			break;	
		case 14:	
			arryid = R.array.canbus_bnr_changan;
			break;	
		case 15:	
			arryid = R.array.canbus_bnr_jac;
			break;
		case 16:
			arryid = R.array.canbus_bnr_faw;
			break;
		case 17:
			arryid = R.array.canbus_bnr_changcheng;
			break;
		case 18:
			arryid = R.array.canbus_bnr_qoros;
			break;
		case 19:
			arryid = R.array.canbus_bnr_dongfeng;
			break;	
		case 20:
			arryid = R.array.canbus_bnr_jiangling;
			break;	
		case 21:
			arryid = R.array.canbus_bnr_huatai;
			break;	
		default:
			break;
		}
		return arryid;
	}

	
	private static int xbs(int temp_right){
		// Table for protocol 4, mapping companies 1 to 19.
		int arryid = -1;
		switch (temp_right) {
		case 1:
			arryid = R.array.canbus_xbs_dasauto;
			break;
		case 2:
			arryid = R.array.canbus_xbs_toyota;
			break;
		case 3:
			arryid = R.array.canbus_xbs_nissan;
			break;
		case 4:
			arryid = R.array.canbus_xbs_honda;
			break;
		case 5:
			arryid = R.array.canbus_xbs_ford;
			break;	
		case 6:
			arryid = R.array.canbus_xbs_hyundai_qiya;
			break;	
		case 7:	
			arryid = R.array.canbus_xbs_ge;
			break;		
		case 8:	
			arryid = R.array.canbus_xbs_bz_xtl;
			break;	
		case 9:	
			arryid = R.array.canbus_xbs_jeep;
			break;	
		case 10:	
			arryid = R.array.canbus_xbs_benz;
			break;	
		case 11:	
			arryid = R.array.canbus_xbs_mazda;
			break;	
		case 12:	
			arryid = R.array.canbus_xbs_gag_group;
			break;	
		case 13:	
			arryid = R.array.canbus_xbs_changcheng;
			break;	
		case 14:	
			arryid = R.array.canbus_xbs_baic;
			break;	
		case 15:
			arryid = R.array.canbus_xbs_saic;
			break;
		case 16:
			arryid = R.array.canbus_xbs_dongfeng;
			break;
		case 17:
			arryid = R.array.canbus_xbs_mitsubishi;
			break;
		case 18:
			arryid = R.array.canbus_xbs_faw;
			break;	
		case 19:
			arryid = R.array.canbus_xbs_byd;
			break;				
		default:
			break;
		}
		return arryid;
		
	}

	private static int baosj(int right) {
		// Table for protocol 22, mapping companies 1 to 5.
		int arryid = -1;
		switch (right) {
		case 1:
			arryid = R.array.canbus_baosj_ford ;
			break;
		case 2:
			arryid = R.array.canbus_baosj_fyt;
			break;
		case 3:
			arryid = R.array.canbus_baosj_honda;
			break;
		case 4:
			arryid = R.array.canbus_baosj_nissan;
			break;
		case 5:
			arryid = R.array.canbus_baosj_toyota;
			break;
		default:
			break;
		}
		
		
		return arryid;
	}

	private static int td(int right) {
		// Table for protocol 23, mapping only company 1.
		int arryid = -1;
		switch (right) {
		case 1:
			arryid = R.array.canbus_td_toyota ;
			break;
		default:
			break;
		}		
		return arryid;
	}

	private static int bg(int temp_right) {
		// Table for protocol 21, mapping companies 1 to 20.
		int arryid = -1;
		switch (temp_right) {
		case 1:
			arryid = R.array.canbus_baogu_dasauto;
			break;
		case 2:
			arryid = R.array.canbus_baogu_toyota;
			break;
		case 3:
			arryid = R.array.canbus_baogu_nissan;
			break;
		case 4:
			arryid = R.array.canbus_baogu_honda;
			break;
		case 5:
			arryid = R.array.canbus_baogu_ford;
			break;
		case 6:
			arryid = R.array.canbus_baogu_hyundai_qiya;
			break;	
		case 7:
			arryid = R.array.canbus_baogu_ge;
			break;
		case 8:
			arryid = R.array.canbus_baogu_jeep;
			break;
		case 9:
			arryid = R.array.canbus_baogu_benz;
			break;
		case 10:
			arryid = R.array.canbus_baogu_mazda;
			break;	
		case 11:
			arryid = R.array.canbus_baogu_mitsubishi;
			break;
		case 12:
			arryid = R.array.canbus_baogu_opel;
			break;
		case 13:
			arryid = R.array.canbus_baogu_renault;
			break;
		case 14:
			arryid = R.array.canbus_baogu_chery;
			break;
		case 15:
			arryid = R.array.canbus_baogu_gmc;
			break;
		case 16:
			arryid = R.array.canbus_baogu_guangqi;
			break;
		case 17:
			arryid = R.array.canbus_baogu_Peugeot;
			break;
		case 18:
			arryid = R.array.canbus_baogu_Subaru;
			break;
		case 19:
			arryid = R.array.canbus_baogu_ad;
			break;
		case 20:
			arryid = R.array.canbus_baogu_bmw;
			break;
		default:
			break;
		}
		return arryid;
	}

	private static int xp(int temp_right){
		// Table for protocol 2, mapping companies 1 to 18.
		int arryid = -1;
		switch (temp_right) {
		case 1:
			arryid = R.array.canbus_xp_dasauto;
			break;
		case 2:
			arryid = R.array.canbus_xp_toyota;
			break;
		case 3:
			arryid = R.array.canbus_xp_nissan;
			break;
		case 4:
			arryid = R.array.canbus_xp_honda;
			break;
		case 5:
			arryid = R.array.canbus_xp_ford;
			break;	
		case 6:
			arryid = R.array.canbus_xp_hyundai_qiya;
			break;	
		case 7:	
			arryid = R.array.canbus_xp_ge;
			break;		
		case 8:	
			arryid = R.array.canbus_xp_jeep;
			break;	
		case 9:	
			arryid = R.array.canbus_xp_benz;
			break;	
		case 10:	
			arryid = R.array.canbus_xp_mazda;
			break;	
		case 11:	
			arryid = R.array.canbus_xp_mitsubishi;
			break;	
		case 12:	
			arryid = R.array.canbus_xp_opel;
			break;	
		case 13:	
			arryid = R.array.canbus_xp_renault;
			break;	
		case 14:	
			arryid = R.array.canbus_xp_chery;
			break;	
		case 15:
			arryid = R.array.canbus_xp_gmc;
			break;
		case 16:
			arryid = R.array.canbus_xp_guangqi;
			break;
		case 17:
			arryid = R.array.canbus_xp_Peugeot;
			break;
		case 18:
			arryid = R.array.canbus_xp_Subaru;
			break;				
		default:
			break;
		}
		return arryid;
		
	}
	
	
	private static int rsw(int temp_right){
		// Table for protocol 8, mapping companies 1 to 3.
		int arryid = -1;
		switch (temp_right) {
		case 1:	
			arryid = R.array.canbus_rsw_byd;
			break;	
		case 2:
			arryid = R.array.canbus_rsw_mzd;
			break;
		case 3:
			arryid = R.array.canbus_rsw_honda;
			break;	
		default:
			break;
		}
		return arryid;
		
	}

	
	private static int other(int temp_right){
		// Table for protocol 20, mapping companies 1 to 9.
		int arryid = -1;
		switch (temp_right) {
		case 1:
			arryid = R.array.canbus_other_tongyong;
			break;
		case 2:
			arryid = R.array.canbus_other_nissan;
			break;
		case 3:
			arryid = R.array.canbus_other_cadillac;
			break;
		case 4:
			arryid = R.array.canbus_other_wrw;
			break;	
		case 5:
			arryid = R.array.canbus_other_toyota;
			break;
		case 6:
			arryid = R.array.canbus_other_dasauto;
			break;	
		case 7:
			arryid = R.array.canbus_other_renault;
			break;
		case 8:
			arryid = R.array.canbus_other_360;
			break;
		case 9:
			arryid = R.array.canbus_other_aircon;
			break;
		default:
			break;
		}
		return arryid;
		
	}

	private int getInitRightPosition(List<Integer> list, int temp_right) {
		// Turns a 1-based id into a 0-based row after skipping the listed ids below it; the list
		// is expected in ascending order because its last entry is taken as the maximum. With
		// [2,5], id 4 stops at entry 5 (3 < 5, i = 1) and gives 2, while id 7 exceeds 5 and gives
		// 7 - 2 - 1 = 4. With an empty or null list it is just id - 1.
		int position = 0;
		if(list == null || list.size() == 0){
			position = (temp_right - 1);
		}else{
			int maxId = list.get(list.size() - 1);
			if(temp_right <= maxId){
				for (int i = 0; i < list.size(); i++) {
					int currentId = list.get(i);
					if((temp_right - 1) < currentId){
						position = (temp_right - i - 1);
						break;
					}
				}
			} else{
				position = (temp_right - list.size() - 1);
			}
		}
		return position;
	}

	
	//判断是否DIS指令
	private boolean Get_GTS_DIS() {

		// True when the forcible flag is 1 or GST_Dis is nonzero; with the defaults 100 and 0 it
		// returns true, and only GST_Dis set to 0 with the flag not 1 gives false.
		if (GST_forcible_Dis == 1 || GST_Dis != 0) {
			return true;
		} else {
			return false;
		}

	}	

	//全屏
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Reapplied on every focus change because the system can clear these flags; the sticky
		// immersive flag lets bars swiped into view hide again by themselves.
		int option=View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				|View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		View decorView=getWindow().getDecorView();
		decorView.setSystemUiVisibility(option);
	}
}
