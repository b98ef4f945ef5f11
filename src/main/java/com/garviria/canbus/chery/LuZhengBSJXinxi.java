/*
 * Displays three values from incoming frames, choosing the block by data[1]: 0x02 fills TempTv and
 * ConsumeTv, and 0x04 fills SpeedTv with a duration. onCreate only binds the views; nothing here
 * requests data.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;

public class LuZhengBSJXinxi extends Activity implements View.OnClickListener{
    private Context mContext;
    private static LuZhengBSJXinxi lzdnxx = null;

    private TextView TempTv,ConsumeTv,SpeedTv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lz_bsj_xx);
        mContext = this;
        lzdnxx = this;
        findView();
    }

    private void findView(){
        findViewById(R.id.xp_zyx_return).setOnClickListener(this);

        TempTv = (TextView) findViewById(R.id.TempTv);
        ConsumeTv = (TextView) findViewById(R.id.ConsumeTv);
        SpeedTv = (TextView) findViewById(R.id.SpeedTv);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xp_zyx_return:
                finish();
                break;

            default:
                break;
        }
    }

    public void initDataState(byte[] data){
        int temp=0;
        int temp1=0;
        if((data[1]&0xFF) == 0x02){
            // A 16-bit value, high byte first, shown with a KM suffix; data needs at least seven
            // bytes for this block.
            temp=data[3]&0xFF; temp1=data[4]&0xFF;
            temp=temp*256+temp1;
            TempTv.setText(temp+"KM");

            temp=data[5]&0xFF; temp1=data[6]&0xFF;
            temp=temp*256+temp1;
            // Raw values 0 to 760 show as tenths, so 250 gives 25.0℃; any other value shows as
            // 32768 minus the raw value, in tenths, so 32668 gives 10.0℃.
            float t = (float)temp/10;
            float t1= (float)(32768 -temp)/10;
            if(temp>=0&&temp<=760){
                ConsumeTv.setText(t+"℃");
            }
            else {
                ConsumeTv.setText(t1+"℃");
            }
        }
        if((data[1]&0xFF) == 0x04){
            //行车总时间，时分秒
            temp=data[3]&0xFF; temp1=data[4]&0xFF;
            int  temp2=data[5]&0xFF;
            SpeedTv.setText(temp+"小时"+temp1+"分钟"+temp2+"秒");
        }
    }

    public static LuZhengBSJXinxi getInstance(){
        return lzdnxx;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
