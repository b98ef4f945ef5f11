/*
 * Shows a hybrid-status screen and fills it from incoming frames. onCreate inflates the layout,
 * binds the views in findView, then sends two broadcasts through ToolClass whose second argument,
 * 0x31 or 0x32, matches the frame ids that initData handles. The live activity is kept in a static
 * field, so code outside the activity can reach it through getInstance and pass byte frames to
 * initData. A 0x31 frame lights or clears nine indicator images from bits of bytes 3 and 4. A 0x32
 * frame fills five text fields with a mode, a duration, a percentage and two status labels.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Raise_Focus_Hybrid extends Activity implements View.OnClickListener{

    /**
     * Static so getInstance can hand the running activity to other code; raise_focus_hybrid is
     * cleared in onDestroy, but mContext keeps its last value.
     */
    private static Context mContext = null;
    private static Raise_Focus_Hybrid  raise_focus_hybrid ;

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.raise_focus_hybrid);

        mContext = this;
        raise_focus_hybrid = this;

        findView();

        // findView runs before these broadcasts, so the view fields are already assigned by the
        // time initData can use them.
        ToolClass.sendBroadcast(mContext, 0x90, 0x31, 0x00);
        ToolClass.sendBroadcast(mContext, 0x90, 0x32, 0x00);
    }

    private ImageView hybrid_im1 ;
    private ImageView hybrid_im2 ;
    private ImageView hybrid_im3 ;
    private ImageView hybrid_im4 ;
    private ImageView hybrid_im5;
    private ImageView hybrid_im6 ;
    private ImageView hybrid_im7 ;
    private ImageView hybrid_im8 ;
    private ImageView hybrid_im9 ;
    private TextView hybrid_tv1;
    private TextView hybrid_tv2;
    private TextView hybrid_tv3;
    private TextView hybrid_tv4;
    private TextView hybrid_tv5;
    /**
     * hybridModes is indexed by byte 3 of a 0x32 frame and has 11 entries, so that byte must be 0
     * to 10; statusNames is indexed by bytes 7 and 8 and has 13 entries, so those must be 0 to 12.
     */
    private String[] hybridModes={"无","混合驱动","正在为高压蓄电池充电","怠速","怠速充电","电力驱动","引擎驱动","已遥控驱动","充电完成","快速充电完成","正在快速充电"};
    private String[] statusNames={"无","驱动力需求","速度过快","加热器需求","空挡","引擎温度过低","蓄电池充电中","低速挡","正常运行","低利用率","燃油保养","引擎制动启动","蓄电池温度"};

    private void findView() {
        findViewById(R.id.foc_return).setOnClickListener(this);
        hybrid_im1 = (ImageView)findViewById(R.id.hybrid_im1);
        hybrid_im2 = (ImageView)findViewById(R.id.hybrid_im2);
        hybrid_im3 = (ImageView)findViewById(R.id.hybrid_im3);
        hybrid_im4 = (ImageView)findViewById(R.id.hybrid_im4);
        hybrid_im5 = (ImageView)findViewById(R.id.hybrid_im5);
        hybrid_im6 = (ImageView)findViewById(R.id.hybrid_im6);
        hybrid_im7 = (ImageView)findViewById(R.id.hybrid_im7);
        hybrid_im8 = (ImageView)findViewById(R.id.hybrid_im8);
        hybrid_im9 = (ImageView)findViewById(R.id.hybrid_im9);
        hybrid_tv1 = (TextView)findViewById(R.id.hybrid_tv1);
        hybrid_tv2 = (TextView)findViewById(R.id.hybrid_tv2);
        hybrid_tv3 = (TextView)findViewById(R.id.hybrid_tv3);
        hybrid_tv4 = (TextView) findViewById(R.id.hybrid_tv4);
        hybrid_tv5 = (TextView) findViewById(R.id.hybrid_tv5);
    }

    /**
     * The byte is widened to an int with sign extension, but x is at most 0x80, so the AND result
     * is never negative. For example, frameData 0xC0 (-64) AND 0x80 gives 0x80, which is above 0,
     * so the selected background is used.
     */
    private void sendback(byte frameData,int x,ImageView view){
        if((frameData&x)>0){
            view.setBackgroundResource(R.drawable.xuanzhong_z);
        }else{
            view.setBackgroundResource(R.drawable.xuanzhong_);
        }
    }
    /**
     * Byte 1 is the frame id and payload starts at byte 3; a frame with any other id is ignored.
     * In a 0x31 frame, byte 3 bits 0x80 to 0x04 drive images 1 to 6, and byte 4 bits 0x80 to 0x20
     * drive images 7 to 9.
     */
    public void initData(byte[] frameData) {
        DecimalFormat df = new DecimalFormat("0.0"); //设置保留位数
        if((frameData[1]&0xff)==0x31){
            sendback(frameData[3], 0x80, hybrid_im1);
            sendback(frameData[3], 0x40, hybrid_im2);
            sendback(frameData[3], 0x20, hybrid_im3);
            sendback(frameData[3], 0x10, hybrid_im4);
            sendback(frameData[3], 0x08, hybrid_im5);
            sendback(frameData[3], 0x04, hybrid_im6);
            sendback(frameData[4], 0x80, hybrid_im7);
            sendback(frameData[4], 0x40, hybrid_im8);
            sendback(frameData[4], 0x20, hybrid_im9);
        }
        if((frameData[1]&0xff)==0x32){
            hybrid_tv1.setText(""+hybridModes[frameData[3]&0xff]);
            // Bytes 4 and 5 form a big-endian value scaled by 0.1 and formatted to one decimal,
            // for example 0x01, 0x2C gives 300, shown as "30.0H".
            hybrid_tv2.setText(df.format((((frameData[4]&0xff)*256+(frameData[5]&0xff))*0.1))+"H");
            hybrid_tv3.setText((frameData[6]&0xff)+"%");
            hybrid_tv4.setText(""+statusNames[frameData[7]&0xff]);
            hybrid_tv5.setText(""+statusNames[frameData[8]&0xff]);
        }
    }


    /**
     * Returns null before the first onCreate and after onDestroy, so callers must check for null
     * before calling initData.
     */
    public static Raise_Focus_Hybrid getInstance() {
        return raise_focus_hybrid;
    }

    protected void onDestroy() {
        super.onDestroy();
        raise_focus_hybrid = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.foc_return:
                finish();
                break;
            default:
                break;
        }
    }
}
