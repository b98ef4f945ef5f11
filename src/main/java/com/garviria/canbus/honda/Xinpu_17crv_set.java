/*
 * Shows a list of 32 vehicle settings, lets the user pick a value for each one, and sends each
 * choice as a CAN frame through ToolClass.sendDataToCan. On start the activity builds one option
 * array per row in itemArr. It then decodes the settings string saved in shared preferences into
 * data[], so each dialog opens with the stored value checked, and sends a request frame. Parallel
 * arrays indexed by list position tie the rows together: itemName gives the label, itemArr the
 * options, itemData the command code, and item, item2 and item3 the place of the value in the
 * saved bytes. A static reference lets other code reach the open screen and call initData or
 * initDataState.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Xinpu_17crv_set  extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {
    public static final String ACCORD_LX_CAMERA_INFOR = "d0";

    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null while no screen is
     * open.
     */
    public static Xinpu_17crv_set xinpu_17crv_set = null;
    private Context mContext;
    private ListView lxListView = null;
    private SharedPreferences mPreferences;
    private BaseAdapter adapter;
    private PopupDialog popupDialog;

    /**
     * Row labels by list position; itemArr, itemData, item, item2 and item3 must keep the same
     * order and length (32).
     */
    private String[] itemName = {
            "里程B重设条件的切换",
            "里程A重设条件的切换",
            "调节外部气温显示",
            "自动点灯的敏感度",
            "前大灯自动熄灭时间",
            "车内灯光减光时间",
            "遥控落锁提示",
            "钥匙和远程解锁模式",
            "自动重锁时间",
            "车门自动解锁",
            "车门自动上锁",
            "遥控门锁蜂鸣声提示",
            "遥控启动系统开关",
            "门解锁模式",
            "遥控门锁车边灯提示",
            "自动车内照明灵敏度",
            "调整警报音量",
            "节能模式的背景照明",
            "离开锁止个性化设定",
            "雨刷和自动大灯联动个性化设定",
            "语音报警系统的音量",
            "发动机节能自动启停显示",
            "语言设置",
            "车辆保养信息重置",
            "恢复初始值",
            "转速表设置",
            "电动尾门设定遥控开启条件设定",
            "电动尾门设定适用外手柄电动打开",
            "胎压校准Tpms",
            "驾驶员注意力监视器",
            "仪表盘疲劳驾驶信息图标",
            "仪表盘四驱AWD信息图标"
    };

    private String[] titleName = {"里程设置",
            "里程及灯光设置",
            "车锁设置",
            "无线锁设置",
            "车身设置",
            "驾驶辅助系统设置",
            "系统设置",
            "其他设置"
    };

    private String[] language = new String[2];

    private String[] milItemStr = {"与加油联动", "关闭点火开关时联动", "手动"};//----------------0
    private String[] autoLamSen = {"最低", "较低", "中", "较高", "最高"};//--------------3
    private String[] frontTime = {"0s", "15s", "30s", "60s",};//--------------------4
    private String[] carInTime = {"15s", "30s", "60s"};// -------------------5
    private String[] otherItem = {"关闭", "打开"};
    private String[] autoLockTime = {"30s", "60s", "90s"};//---------------8
    private String[] voiceWarn = {"高", "中", "低"};//-----------------16
    private String[] temperShow = {"-5", "-4", "-3", "-2", "-1", "0",
            "1", "2", "3", "4", "5"};
    private String[] backVideoItemStr = { "标准", "广角", "俯角", "全广角"};
    private String[] languageSet = {"中文", "英文"};
    private String[] baojingSet = {"小", "大"};

    private String[] chedaoSet = {"中", "宽阔", "仅警告"};
    private String[] juliSet = {"远", "中", "近"};
    private String[] keyRemoteUnlock = {"驾驶室车门","所有车门"};//解锁方式

    private String[] autoDoorUnlock  = {"司机的门打开时所有的门", "当打至P档所有的门","当点火开关关闭所有的门","关闭"};
    private String[] autoDoorlock = {"车速感应", "从P档切换", "关闭"};
    private String[] doorUnlockMode = {"所有车门", "驾驶室车门"};
    private String[] speedDistanceUnits = {"km/h", "mph"};
    private String[] taildoorSet = {"任何时候","解锁后"};
    private String[] attention = {"关闭","视觉警报","触觉和视觉警报"};

    private ArrayList<String[]> itemArr = new ArrayList<String[]>();

    /**
     * Written by initDataState when a 0x40 record arrives.
     */
    private int[] itemState = new int[]{
            0, 1
    };

    private int[] itemData0 = new int[]{
            0x40, 0x23
    };

    /**
     * Command code per row, sent as the fourth byte of the frame in senBroadEvent.
     */
    private int[] itemData = new int[]{
            0x03, 0x02, 0x00,
            0x06, 0x05, 0x04,//5
            0x0A, 0x09, 0x0B,//8
            0x08, 0x07, 0x0D,//11

            0x18, 0x19, 0x1A, 0x1B, 0x12,//16
            0x13, 0x17, 0x1C, 0x1E, 0x1D,//21
            0x55, 0x0E, 0x0F,

            0x23, 0x25, 0x26, 0x11, 0x29,
            0x2A, 0x2B,
    };

    private AlertDialog.Builder listDialog = null;
    private AlertDialog.Builder dialog = null;
    private String[] binArr = null;

    private int[] inputValues = new int[itemData.length];

    /**
     * Decoded current value per row, used as the checked index when the row's choice dialog opens.
     */
    private int[] data = new int[itemData.length];

    /**
     * Byte index of each row's value in the saved record, before the +3 offset added in initData;
     * so row 0 reads byte 3 and row 29 reads byte 10.
     */
    private int[] item = new int[]{
            0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 4, 4, 4, 4, 5, 5, 0, 0, 0, 6, 6, 6, 0, 7, 7, 7
    };

    /**
     * Highest bit of each row's field inside its byte.
     */
    private int[] item2 = new int[]{
            7, 5, 3, 6, 3, 1, 7, 6, 5, 3, 1, 6, 5, 4, 3, 2, 7, 5, 1, 0, 7, 6, 0, 0, 0, 7, 5, 4, 0, 7, 5, 4
    };

    /**
     * Width of each row's field in bits; rows 22, 23, 24 and 28 have width 0 and always decode to
     * 0.
     */
    private int[] item3 = new int[]{
            2, 2, 4, 3, 2, 2, 1, 1, 2, 2, 2, 1, 1, 1, 1, 3, 2, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 0, 2, 1, 1
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crv_carset);
        mContext = this;
        xinpu_17crv_set = this;
        // The adapter must exist before findView, which attaches it to the list view.
        adapter = new ListAdapter();

        dialog = new AlertDialog.Builder(mContext);
        listDialog = new AlertDialog.Builder(this, 3);

        mPreferences = mContext.getSharedPreferences("honda16_civic", Context.MODE_PRIVATE);
        // findView fills itemArr before initData and before any click can open a dialog that reads
        // it.
        findView();

        String hondaCivicData = ToolClass.readData("honda16_set", mPreferences);
        initData(hondaCivicData);

        sendBroadEvent();
    }

    /**
     * Builds a ten-byte buffer; only the first five bytes are set, and the rest stay 0.
     */
    private void sendBroadEvent() {
        byte[] sendData = new byte[10];
        sendData[0] = 0x04;
        sendData[1] = (byte)0x90;
        sendData[2] = 0x02;
        sendData[3] = 0x32;
        sendData[4] = 0x00;
        ToolClass.sendDataToCan(this, sendData);
    }

    private void findView() {
        // Each add gives the options for the next row, so the order must match itemName exactly;
        // rows 0 and 1 share one array.
        itemArr.add(milItemStr);//千米表重置
        itemArr.add(milItemStr);//千米表重置
        itemArr.add(temperShow);//调整温度
        itemArr.add(autoLamSen);//前灯照明灵敏度
        itemArr.add(frontTime);//前灯灭灯时间
        itemArr.add(carInTime);//车内灯照明时间
        itemArr.add(otherItem);//控锁确认提示
        itemArr.add(keyRemoteUnlock);//开锁模式
        itemArr.add(autoLockTime);

        itemArr.add(autoDoorUnlock);//车门自动解锁
        itemArr.add(autoDoorlock);//车门自动上锁
        itemArr.add(otherItem);//遥控门锁提示音
        itemArr.add(otherItem);

        itemArr.add(doorUnlockMode);//门解锁模式
        itemArr.add(otherItem);//解锁车灯提示

        itemArr.add(autoLamSen);//自动车内灯细节调整
        itemArr.add(voiceWarn);//声音警告
        itemArr.add(otherItem);
        itemArr.add(otherItem);
        itemArr.add(otherItem);
        itemArr.add(baojingSet);

        itemArr.add(otherItem);
        itemArr.add(language);//语言
        itemArr.add(otherItem);
        itemArr.add(otherItem);

        // The language array was added to itemArr above as a reference, so filling it here still
        // reaches row 22's dialog.
        language[0] = getString(R.string.chinese);
        language[1] = getString(R.string.english);

        itemArr.add(otherItem);

        itemArr.add(taildoorSet);
        itemArr.add(otherItem);
        itemArr.add(otherItem);

        itemArr.add(attention);
        itemArr.add(otherItem);
        itemArr.add(otherItem);

        lxListView = (ListView) findViewById(R.id.crv_listView);
        lxListView.setAdapter(adapter);
        lxListView.setOnItemClickListener(this);

        findViewById(R.id.crv_return).setOnClickListener(this);
        popupDialog = new PopupDialog(this);
    }

    public static Xinpu_17crv_set getInstance(){
        return xinpu_17crv_set;
    }

    /**
     * Needs at least 10 bytes; otherwise data[] keeps its previous values. A row whose byte index
     * falls past the end is skipped, so with exactly 10 bytes the rows reading byte 10 (29 to 31)
     * keep their old values.
     */
    public void initData(String strData) {
        byte[] resultData = new byte[data.length];
        if (strData != null) {
            byte[] datas = ToolClass.strToBytes(strData);
            ToolClass.bytesToHexString(datas);
            if (datas.length >= 10) {
                for (int i = 0; i < data.length; i++) {
                    if (item[i]+3 >= datas.length) {
                        continue;
                    }
                    // Row 0 reads byte 3, top bit 7, width 2, so a saved 0x80 gives (0x80>>6)&0x03
                    // = 2.
                    data[i] = (int)getByteRet(datas[item[i]+3], item2[i], item3[i]);
                    resultData[i] = getByteRet(datas[item[i]+3], item2[i], item3[i]);
                }
            }
            ToolClass.bytesToHexString(resultData);
        }
    }

    /**
     * Pulls a field of len bits whose highest bit is start: it shifts right by start-(len-1) and
     * masks with temp[len]. Example: value 0xB4, start 5, len 2 gives (0xB4>>4)&0x03 = 3.
     */
    private byte getByteRet(byte value, int start, int len) {
        int[] temp = new int[]{
                0x00, 0x01, 0x03, 0x07, 0x0F, 0x1F, 0x3F, 0x7F, 0xFF
        };

        int value2 = value&0xFF;
        // A field that would reach below bit 0 returns 0.
        if ((len-1) > start) {
            value2 = 0;
        } else {
            // The value is widened with &0xFF first so a negative byte does not bring sign bits
            // into the shift.
            value2 = (value2>>(start-(len-1)))&temp[len];
        }
        return (byte)value2;
    }

    /**
     * Parses a split string whose first element is the record type; only type 0x40 is used, and
     * its second value is kept only if it is a valid index into backVideoItemStr (0 to 3).
     */
    public void initDataState(String strData) {
        if (strData != null) {
            binArr = ToolClass.splitDataStr(strData);

            int tempType = ToolClass.getDecimalism(binArr[0]);
            if (0x40 == tempType) {
                int mTemp0 = ToolClass.getDecimalism(binArr[1]);
                if (mTemp0 >= 0 && mTemp0 < backVideoItemStr.length) {
                    itemState[0] = mTemp0;
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows 23, 24 and 28 are one-shot actions: they send their code with value 0 and show a
        // confirmation popup instead of a choice list.
        if (position == 23 || position == 24 || position == 28) {
            senBroadEvent(itemData[position], 0);

            if (position == 28) {
                popupDialog.showDialog("TPMS已校准!");
            }

            if (position == 23) {
                popupDialog.showDialog("车辆保养信息已重置!");
            }

            if (position == 24) {
                popupDialog.showDialog("恢复初始值!");
            }
        } else {
            showListDialog(position);
        }
    }

    /**
     * The single builder is reused, so each call overwrites the title, the cancel button and the
     * items set by the previous one.
     */
    private void showListDialog(int position) {
        if (listDialog != null) {
            listDialog.setTitle(itemName[position]);
            listDialog.setNegativeButton(getResources().getString(R.string.cancle), null);
            listDialog.setSingleChoiceItems(
                    itemArr.get(position), data[position],
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 按下列表项的处理代码
                            senBroadEvent(itemData[position], which);
                            dialog.dismiss();
                        }
                    });

            listDialog.show();
        }
    }

    private void senBroadEvent(int data0, int data1) {
        // Frame layout is 0x04, 0xC6, 0x02, command, value; row 3 (code 0x06) with choice 2 sends
        // 04 C6 02 06 02.
        byte[] sendData = new byte[]{0x04, (byte)0xC6, 0x02, (byte)(data0&0xFF), (byte)(data1&0xFF)};
        ToolClass.sendDataToCan(mContext, sendData);
    }

    @Override
    protected void onDestroy()  {
        super.onDestroy();
        // Drops the static reference so getInstance does not hand out a destroyed activity.
        if (xinpu_17crv_set != null) {
            xinpu_17crv_set = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.crv_return:
                finish();
                break;
            default: break;
        }
    }

    /**
     * Supplies one view per itemName entry and puts a section header above the first row of each
     * group.
     */
    private class ListAdapter extends BaseAdapter {
        private LayoutInflater inflater;//装载布局

        public ListAdapter() {
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return itemName.length;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public Object getItem(int position) {
            return itemName[position];
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // Builds a new row view only when there is none to recycle, and caches its child
                // views in a ViewHolder tag.
                convertView = inflater.inflate(R.layout.accord_lx_listitem, null);
                holder = new ViewHolder();
                holder.title = (TextView) convertView.findViewById(R.id.lx_title);
                holder.context = (TextView) convertView.findViewById(R.id.lx_content);
                holder.imageView = (ImageView) convertView.findViewById(R.id.lx_itemBtn);

                convertView.setTag(holder);
            } else {// 直接获取缓存的view
                holder = (ViewHolder) convertView.getTag();
            }

            holder.context.setText(itemName[position]);

            // Hidden by default because a recycled view may still show the header from an earlier
            // row.
            holder.title.setVisibility(View.GONE);
            holder.imageView.setBackgroundResource(R.drawable.accord_lx_item);

            // Headers go above rows 0, 3, 6, 11, 16, 20 and 22, using titleName[0] through
            // titleName[6] in turn.
            if (position == 0) {
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(titleName[0]);
            } else if (position == 3) {
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(titleName[1]);
            } else if (position == 6) {
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(titleName[2]);
            } else if (position == 11) {
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(titleName[3]);
            } else if (position == 16) {
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(titleName[4]);
            } else if (position == 20) {
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(titleName[5]);
            } else if (position == 22) {
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(titleName[6]);
            }

            return convertView;
        }

        private class ViewHolder { // 自定义控件集合
            TextView title;
            TextView context;
            ImageView imageView;
        }
    }
}
