/*
 * Shows a four-row camera settings list and sends changes to the vehicle side. onCreate publishes
 * the activity for getInstance and broadcasts requests for the two data types it displays.
 * initDataState decodes the replies into itemState, and the adapter redraws from that state.
 * Tapping rows 0 to 2 sends an inverted on/off value, and tapping row 3 sends a raw CAN frame. Row
 * state is updated only when a reply frame arrives, not when a row is tapped.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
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
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Qichen extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Compared with the second space-separated token of the incoming data string in initDataState.
     */
    public static final String QICHEN_CAMERA_SET = "61";
    public static final String QICHEN_CAMERA_STATE = "60";
    public static final String QICHEN_VERSION = "62";
    private Context mContext;
    public static Qichen qcCarSetObject = null;
    private ListView qcListView = null;
    private BaseAdapter adapter;
    private int itemClick = 0;
    private String[] dataTite = new String[]{"摄像头状态设置","摄像头视频状态设置"};
    private String[] onePageData = new String[]{"智能进入","首次前进挡自动启动","AVM 开机动画","摄像头视频状态"};
    private String[] qcStateItemStr = new String[]{"关闭","打开"};
    private String[] qcVideoItemStr = new String[]{"退出摄像头视频","进入摄像头视频"};
    private ArrayList<String[]> itemArr = new ArrayList<String[]>();
    /**
     * One 0/1 state per list row. Rows 0 to 2 come from 0x61 frames and row 3 comes from 0x60
     * frames.
     */
    private int[] itemState = new int[4];
    private AlertDialog.Builder listDialog = null;
    private String[] binArr=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qichen);
        mContext = this;
        qcCarSetObject = this;
        adapter = new ListAdapter();
        listDialog = new AlertDialog.Builder(this,3);

        findView();
        // Broadcasts 0x90 with the two type codes that initDataState handles, so the rows can be
        // filled on open.
        sendBroadEvent();
    }
    private void sendBroadEvent(){
        ToolClass.sendBroadcast(this, 0x90, 0x60, 0);
        ToolClass.sendBroadcast(this, 0x90, 0x61, 0);
    }

    private void findView() {

        // itemArr is indexed by list row: rows 0 to 2 get the on/off labels and row 3 gets the
        // video labels. showListDialog relies on this order.
        itemArr.add(qcStateItemStr);
        itemArr.add(qcStateItemStr);
        itemArr.add(qcStateItemStr);
        itemArr.add(qcVideoItemStr);
        qcListView = (ListView) findViewById(R.id.qichen_listView);
        qcListView.setAdapter(adapter);
        qcListView.setOnItemClickListener(this);
        findViewById(R.id.qichen_return).setOnClickListener(this);
    }

    public static Qichen getInstance() {
        return qcCarSetObject != null ? qcCarSetObject : null;
    }

    /**
     * The string must have at least two space-separated tokens, because the second token picks the
     * type. Other type codes leave itemState unchanged but still refresh the list.
     */
    public void initDataState(String strData) {
        if (strData != null) {
            binArr = ToolClass.splitDataStr(strData);
            String typeData = strData.split(" ")[1];
            if(typeData.equals(QICHEN_CAMERA_STATE)){
                // getBinArrData(binArr, 0) is treated as a bit string, and characters 4 to 7 are
                // converted to a number. Only 0 or 1 change row 3; any other value keeps the
                // previous state.
                int i_temp = ToolClass.getDecimalism(
                        ToolClass.getBinArrData(binArr, 0).substring(4, 8));
                if(1 == i_temp){
                    itemState[3] = 1;
                }else if(0 == i_temp){
                    itemState[3] = 0;
                }
            }else if(typeData.equals(QICHEN_CAMERA_SET)){
                // The first three characters of the bit string set rows 0, 1 and 2 in order.
                for (int i = 0; i < 3; i++) {
                    tripAorBset(ToolClass.getBinArrData(binArr, 0).charAt(i), i);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Characters other than '0' and '1' leave the row's state as it was.
     */
    private void tripAorBset(char c_temp, int index) {
        if (c_temp == '1') {
            itemState[index] = 1;
        } else if (c_temp == '0') {
            itemState[index] = 0;
        }
    }

    private void setTitleItemState(TextView textView, int index) {
        textView.setText(dataTite[index]);
        textView.setVisibility(View.VISIBLE);
        textView.setTextSize(18);
    }

    /**
     * Acts only when position equals currentValue. Because getView loops currentValue over 0 to 2,
     * each toggle row sets its own image exactly once.
     */
    private void setChiocImg(int position, int currentValue, ImageView imageView) {
        if (position == currentValue)
            if (itemState[position] == 1) {
                imageView.setBackgroundResource(R.drawable.accord_lx_chio_d);
            } else {
                imageView.setBackgroundResource(R.drawable.accord_lx_chio);
            }
    }

    /**
     * For rows 0 to 2, the broadcast carries the row number plus one and the opposite of the
     * current state. For example, tapping row 1 while it is on sends (0x83, 2, 0). itemState is
     * not changed here; it waits for the next 0x61 frame. Row 3 always sends 1.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, final View view,
                            final int position, long id) {
        switch (position) {
            case 0:
            case 1:
            case 2:
                int temp = 1;
                if (itemState[position] == 1) {
                    temp = 0;
                }
                ToolClass.sendBroadcast(this, 0x83, position + 1, temp);
                break;
            case 3:
                senBroadEvent(1);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a chooser from the row's itemArr entry. The index of the chosen option becomes the
     * value sent: a broadcast for rows 0 to 2, or a CAN frame for row 3.
     */
    private void showListDialog(final int position) {
        if (listDialog != null) {
            listDialog.setTitle(onePageData[position]);
            listDialog.setTitle(onePageData[position]);
            listDialog.setItems(itemArr.get(position), null);
            listDialog.setNegativeButton(getResources().getString(R.string.cancle), null);
            // This second setItems call replaces the listener-less one above, so choosing an
            // option triggers the send.
            listDialog.setItems(itemArr.get(position), new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (position) {
                        case 0:
                        case 1:
                        case 2:
                            ToolClass.sendBroadcast(Qichen.this, 0x83, itemClick + 1, which);
                            break;
                        case 3:
                            senBroadEvent(which);
                            break;
                        default:
                            break;
                    }
                }
            });
            listDialog.show();
        }
    }

    /**
     * Sends a 4-byte CAN frame whose leading 0x03 equals the count of bytes after it. Only the low
     * 8 bits of data0 are kept.
     */
    private void senBroadEvent(int data0){
        byte[] value = new byte[4];
        value[0] = 0x03;
        value[1] = (byte)0x82;
        value[2] = 0x01;
        value[3] =  (byte)((data0) & 0xFF);
        ToolClass.sendDataToCan(mContext, value);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (qcCarSetObject != null) {
            qcCarSetObject = null;
        }
    }

    private void activityToBack() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qichen_return:
                activityToBack();
                break;
        }
    }

    /**
     * Supplies one row per onePageData entry and draws each row from itemState.
     */
    private class ListAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public ListAdapter() {
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return onePageData.length;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public Object getItem(int position) {
            return onePageData[position];
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycles row views through a ViewHolder stored in the view's tag, so the child
            // lookups happen only when a row is first inflated.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.accord_lx_listitem, null);
                holder = new ViewHolder();

                holder.title = (TextView) convertView.findViewById(R.id.lx_title);
                holder.context = (TextView) convertView.findViewById(R.id.lx_content);
                holder.itemtext = (TextView) convertView.findViewById(R.id.lx_itemTxt);
                holder.imageView = (ImageView) convertView.findViewById(R.id.lx_itemBtn);


                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Recycled rows may carry another row's image or header, so both are reset before this
            // row's settings are applied.
            holder.imageView.setBackgroundResource(R.drawable.accord_lx_chio);
            holder.context.setText(onePageData[position]);
            holder.title.setVisibility(View.GONE);

            for (int i = 0; i < onePageData.length; i++) {

                // The check does not depend on i. Row 0 gets the first section header and row 3
                // the second, and every other row keeps the header hidden.
                if (onePageData[position].equals(onePageData[0])) {
                    setTitleItemState(holder.title, 0);
                } else if (onePageData[position].equals(onePageData[3])) {
                    setTitleItemState(holder.title, 1);
                }
            }

            // Rows 0 to 2 show a toggle image, and every other row shows a text value instead.
            switch (position) {
                case 0:
                case 1:
                case 2:
                    holder.imageView.setVisibility(View.VISIBLE);
                    holder.itemtext.setVisibility(View.GONE);
                    break;
                default:
                    holder.imageView.setVisibility(View.GONE);
                    holder.itemtext.setVisibility(View.VISIBLE);
                    break;
            }
            // The text branch runs only at i == 3 and uses this row's own state, so it is visible
            // only on row 3, which shows red "enter" text when its state is 1. For i from 0 to 2,
            // setChiocImg acts only when i equals position.
            for (int i = 0; i < itemState.length; i++) {
                if (3 == i) {
                    if (itemState[position] == 1) {
                        holder.itemtext.setTextColor(Color.rgb(205, 2, 2));
                        holder.itemtext.setText(qcVideoItemStr[1]);
                        holder.itemtext.setTextSize(18);
                    } else {
                        holder.itemtext.setTextColor(Color.rgb(255, 255, 255));
                        holder.itemtext.setText(qcVideoItemStr[0]);
                        holder.itemtext.setTextSize(18);
                    }
                } else {
                    setChiocImg(position, i, holder.imageView);
                }
            }

            return convertView;
        }

        private class ViewHolder {
            TextView title;
            TextView context;
            TextView itemtext;
            ImageView imageView;
        }
    }
}
