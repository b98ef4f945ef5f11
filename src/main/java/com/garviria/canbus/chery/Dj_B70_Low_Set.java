/*
 * Shows a settings menu whose whole state comes from CAN frames. onCreate inflates the layout,
 * binds 23 menu TextViews, two read-only SeekBars and four labels, then sends one fixed 10-byte
 * frame through ToolClass.sendDataToCan. Frames reach the screen through the public initData,
 * which passes each frame to three decoders in turn; each decoder tests data[1] and ignores other
 * frame types. Frames of type 0x04 rebuild the menu: labels, visibility and the highlighted entry
 * on every level. Types 0x01, 0x02, 0x04 and 0x05 update the status label bianhuatv, and
 * getInstance hands out the static b70set reference that onCreate sets.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * The activity is its own click listener. findView registers it on a single view, focus_return, so
 * onClick only ever receives that id.
 */
public class Dj_B70_Low_Set extends Activity implements View.OnClickListener {
    /**
     * Holds this activity as the Context that updata passes to ToolClass.sendDataToCan. It is
     * assigned in onCreate, so updata must not run before that point.
     */
    private Context myContext;
    /**
     * Static, so it is shared by every instance and overwritten by each onCreate. It is null until
     * the first onCreate has run.
     */
    public static Dj_B70_Low_Set b70set = null;

    /**
     * Order matters here. The layout must be inflated before findView looks up ids, and findView
     * must fill seekBarText, seekBar and the labels before any frame is decoded, because initData
     * dereferences those views without null checks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come first: findViewById finds nothing before a layout is set, and findView
        // uses each result immediately.
        setContentView(R.layout.dj_btb70_low_set);
        myContext = this;
        b70set = this;
        findView();
        // Runs on every onCreate, so each new instance of the activity sends the same frame again.
        updata();
    }

    /**
     * TextView ids in menu order. The position in this array is the index n used as seekBarText[n]
     * throughout initDataState: 0 to 6 form the top level, 7 to 12 the second, 13 to 17 the third,
     * 18 to 21 the fourth, and 22 is the box that shows the current value.
     */
    private int[] seekBarId = new int[]{
            R.id.csbctv, R.id.dxdtv, R.id.tsytv, R.id.sysztv,
            R.id.szsztv, R.id.lysztv, R.id.tctv, R.id.eqtv, R.id.shengchangtv,
            R.id.qianhoutv, R.id.zuoyoutv, R.id.tywtv, R.id.fhtv, R.id.bztv,
            R.id.jstv, R.id.lxtv, R.id.gdtv, R.id.gxtv, R.id.gytv, R.id.zy1tv,
            R.id.dytv, R.id.fh4tv, R.id.data7tv};
    /**
     * Sized from seekBarId, which works only because seekBarId is declared above. Field
     * initializers run in source order, so moving this line above it would read a null array and
     * throw NullPointerException while the activity is being constructed.
     */
    private TextView[] seekBarText = new TextView[seekBarId.length];
    /**
     * Ids of the two SeekBar views, in the order of the seekBar array. seekBar[0] is set from
     * data[10] in top entry 6; seekBar[1] is set in top entry 4.
     */
    private int[] seekBarTextId = new int[]{
            R.id.SeekBar01, R.id.SeekBar02};
    /**
     * Follows the same ordering rule as seekBarText: it depends on seekBarTextId being initialized
     * first.
     */
    private SeekBar[] seekBar = new SeekBar[seekBarTextId.length];
    /**
     * Labels filled by the decoders. baibiantv names the quantity shown on seekBar[1],
     * dangqwianzhi shows its current value, and yinliangzhi shows the seekBar[0] value. bianhuatv
     * receives status text from initDataState1 and initDataState2.
     */
    private TextView baibiantv, dangqwianzhi, yinliangzhi, bianhuatv;

    /**
     * Binds every view the decoders touch. The casts assume the layout has a SeekBar or TextView
     * at each id. A missing id yields null, and the first decode that uses it throws
     * NullPointerException.
     */
    private void findView() {
        // The result of findViewById is used directly, so the layout must contain focus_return or
        // onCreate throws.
        findViewById(R.id.focus_return).setOnClickListener(this);
        baibiantv = (TextView) findViewById(R.id.baibiantv);
        dangqwianzhi = (TextView) findViewById(R.id.dangqwianzhi);
        yinliangzhi = (TextView) findViewById(R.id.yinliangzhi);
        bianhuatv = (TextView) findViewById(R.id.bianhuatv);
        for (int i = 0; i < seekBarTextId.length; i++) {
            seekBar[i] = (SeekBar) findViewById(seekBarTextId[i]);
            // Disabled so the user cannot drag them. Their position changes only through
            // setProgress calls driven by incoming frames.
            seekBar[i].setEnabled(false);
        }
        // Fills seekBarText in the same order as seekBarId, which keeps the index mapping that
        // initDataState relies on.
        for (int i = 0; i < seekBarId.length; i++) {
            seekBarText[i] = (TextView) findViewById(seekBarId[i]);
        }
    }

    @Override
    public void onClick(View v) {
        // Only focus_return is registered, so only that case is reachable. finish closes the
        // activity; any other id falls through without action.
        switch (v.getId()) {
            case R.id.focus_return:
                finish();
                break;
        }
    }

    /**
     * Builds and sends a single frame. Only the first four bytes are assigned; bytes 4 to 9 stay 0
     * because Java zero-fills new arrays, so every call sends the same 10 bytes.
     */
    private void updata() {
        byte[] send = new byte[10];
        send[0] = 0x03;
        send[1] = (byte) 0x90;
        send[2] = 0x01;
        send[3] = 0x05;
        // Hands the frame to ToolClass with this activity as Context. Nothing in this class waits
        // for or checks a reply.
        ToolClass.sendDataToCan(myContext, send);
    }

    /**
     * Returns the instance whose onCreate ran most recently, or null if none has run. Callers must
     * check for null before calling initData.
     */
    public static Dj_B70_Low_Set getInstance() {
        return b70set;
    }

    /**
     * Position labels for second-level entry 3 of top entry 4, indexed by data[5]. There are
     * fifteen entries, with index 7 as the centre "0": temp2 3 gives "F4" and temp2 10 gives "R3".
     * Any index above 14 throws ArrayIndexOutOfBoundsException.
     */
    private String[] fadeValue = {"F7", "F6", "F5", "F4", "F3", "F2", "F1",
            "0", "R1", "R2", "R3", "R4", "R5", "R6", "R7"};
    /**
     * The same 15-step scale, used for second-level entry 4 of top entry 4: temp2 0 gives "L7", 7
     * gives "0" and 14 gives "R7".
     */
    private String[] fadeValuel = {"L7", "L6", "L5", "L4", "L3", "L2", "L1",
            "0", "R1", "R2", "R3", "R4", "R5", "R6", "R7"};

    /**
     * 处理 CAN 数据
     */
    public void initData(byte[] data) {
        // Every frame goes to all three decoders in this order, and each one tests data[1] itself.
        // A null frame throws NullPointerException, and a frame shorter than 2 bytes throws
        // ArrayIndexOutOfBoundsException at the first data[1] read. Because these calls change
        // views, initData must run on the Android UI thread.
        this.initDataState(data);
        // For a 0x04 frame this runs after the menu rebuild and sets bianhuatv, so both the menu
        // and the status label change for the same frame.
        this.initDataState1(data);
        // Runs last and acts only on 0x05 frames, which must be at least 4 bytes long because
        // data[3] is read.
        this.initDataState2(data);
    }

    /**
     * Decodes 0x05 status frames: data[3] selects one of seven fixed messages for bianhuatv. Codes
     * not listed, such as 0x01 or 0x09, leave the label's previous text unchanged.
     */
    public void initDataState2(byte[] data) {
        if ((data[1] & 0xFF) == 0x05) {
            // Masking with 0xff turns the signed byte into a value from 0 to 255, so the hex
            // comparisons below match. Without the mask, a byte at or above 0x80 would compare as
            // a negative int.
            int temp = data[3] & 0xff;
            if (temp == 0x03) {
                bianhuatv.setText("正在读碟");
            } else if (temp == 0x04) {
                bianhuatv.setText("正在出碟");
            } else if (temp == 0x05) {
                bianhuatv.setText("碟片错误");
            } else if (temp == 0x06) {
                bianhuatv.setText("无碟片");
            } else if (temp == 0x07) {
                bianhuatv.setText("AUX界面");
            } else if (temp == 0x08) {
                bianhuatv.setText("无媒体资源");
            } else if (temp == 0x0A) {
                bianhuatv.setText("蓝牙线路故障");
            }
        }
    }

    /**
     * Sets bianhuatv from the frame type alone. Types 0x01, 0x02 and 0x04 each map to one screen
     * name; any other type leaves the label as it was. Only data[1] is read, so a 2-byte frame is
     * enough.
     */
    private void initDataState1(byte[] data) {
        if ((data[1] & 0xFF) == 0x01) {
            bianhuatv.setText("收音机界面");
        } else if ((data[1] & 0xFF) == 0x02) {
            bianhuatv.setText("CD界面");
        } else if ((data[1] & 0xFF) == 0x04) {
            bianhuatv.setText("设置界面");
        }
    }

    /**
     * Rebuilds the menu from a 0x04 frame. data[3] selects the highlighted top entry (values 1 to
     * 7 highlight seekBarText[0] to [6]). data[4], data[5] and data[6] select entries on the
     * second, third and fourth levels, and data[10] drives the value box at index 22. A top value
     * outside 1 to 7 changes nothing on screen.
     */
    public void initDataState(byte[] data) {
        // Every byte is read before any view is touched. A 0x04 frame shorter than 11 bytes
        // therefore throws ArrayIndexOutOfBoundsException and leaves the screen unchanged.
        if ((data[1] & 0xFF) == 0x04) {
            int temp = data[3] & 0xff;
            int temp1 = data[4] & 0xff;
            int temp2 = data[5] & 0xff;
            int temp3 = data[6] & 0xff;
            int i = data[7] & 0xff;
            int temp7 = data[10] & 0xff;
            // Top entry 1: a four-step choice on indices 7 to 10. Indices 11 and 12 are removed
            // from the layout and the lower levels are hidden.
            if (temp == 0x01) {
                // accord_exl_btn_d marks the selected entry and accord_exl_btn marks the rest.
                // Each of the seven top-level branches repaints all seven top entries, which
                // clears the highlight left by the previous frame.
                seekBarText[0].setBackgroundResource(R.drawable.accord_exl_btn_d);
                seekBarText[1].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[2].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[3].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[4].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[5].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[6].setBackgroundResource(R.drawable.accord_exl_btn);
                // The value box is shown here, but its text changes only when temp7 is 1 to 4
                // below. Any other value leaves the text from an earlier frame on screen.
                seekBarText[22].setVisibility(View.VISIBLE);
                seekBarText[7].setText("关闭");
                seekBarText[8].setText("一级");
                seekBarText[9].setText("二级");
                seekBarText[10].setText("三级");
                // GONE removes 11 and 12 from the layout so the four remaining entries close up.
                // INVISIBLE on the lower levels keeps their space reserved.
                seekBarText[11].setVisibility(View.GONE);
                seekBarText[12].setVisibility(View.GONE);
                seekBarText[13].setVisibility(View.INVISIBLE);
                seekBarText[14].setVisibility(View.INVISIBLE);
                seekBarText[15].setVisibility(View.INVISIBLE);
                seekBarText[16].setVisibility(View.INVISIBLE);
                seekBarText[17].setVisibility(View.INVISIBLE);
                seekBarText[18].setVisibility(View.INVISIBLE);
                seekBarText[19].setVisibility(View.INVISIBLE);
                seekBarText[20].setVisibility(View.INVISIBLE);
                seekBarText[21].setVisibility(View.INVISIBLE);

                // A zero second-level byte hides the whole row. Any non-zero value shows it, even
                // a value above 4 that highlights nothing.
                if (temp1 == 0x00) {
                    seekBarText[7].setVisibility(View.INVISIBLE);
                    seekBarText[8].setVisibility(View.INVISIBLE);
                    seekBarText[9].setVisibility(View.INVISIBLE);
                    seekBarText[10].setVisibility(View.INVISIBLE);
                } else {
                    seekBarText[7].setVisibility(View.VISIBLE);
                    seekBarText[8].setVisibility(View.VISIBLE);
                    seekBarText[9].setVisibility(View.VISIBLE);
                    seekBarText[10].setVisibility(View.VISIBLE);
                }
                // Highlights index 6 + temp1. For example, temp1 2 selects seekBarText[8].
                if (temp1 == 0x01) {
                    seekBarText[7].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    seekBarText[8].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[9].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[10].setBackgroundResource(R.drawable.accord_exl_btn);
                } else if (temp1 == 0x02) {
                    seekBarText[7].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[8].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    seekBarText[9].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[10].setBackgroundResource(R.drawable.accord_exl_btn);
                } else if (temp1 == 0x03) {
                    seekBarText[7].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[8].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[9].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    seekBarText[10].setBackgroundResource(R.drawable.accord_exl_btn);
                } else if (temp1 == 0x04) {
                    seekBarText[7].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[8].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[9].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[10].setBackgroundResource(R.drawable.accord_exl_btn_d);
                }

                // Maps temp7 1 to 4 onto the same four labels written on the row above. For
                // example, temp7 3 puts the third label in the value box.
                if (temp7 == 0x01) {
                    seekBarText[22].setText("关闭");
                    seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                } else if (temp7 == 0x02) {
                    seekBarText[22].setText("一级");
                    seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                } else if (temp7 == 0x03) {
                    seekBarText[22].setText("二级");
                    seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                } else if (temp7 == 0x04) {
                    seekBarText[22].setText("三级");
                    seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                }
            } else if (temp == 0x02) {
                seekBarText[0].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[1].setBackgroundResource(R.drawable.accord_exl_btn_d);
                seekBarText[2].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[3].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[4].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[5].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[6].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[22].setVisibility(View.VISIBLE);

                seekBarText[7].setVisibility(View.VISIBLE);
                seekBarText[8].setVisibility(View.VISIBLE);
                seekBarText[7].setText("关闭");
                seekBarText[8].setText("开启");
                // Indices 9 and 10 are removed here because top entry 1's four-step layout may
                // have left them visible.
                seekBarText[9].setVisibility(View.GONE);
                seekBarText[10].setVisibility(View.GONE);
                seekBarText[11].setVisibility(View.GONE);
                seekBarText[12].setVisibility(View.GONE);
                seekBarText[13].setVisibility(View.INVISIBLE);
                seekBarText[14].setVisibility(View.INVISIBLE);
                seekBarText[15].setVisibility(View.INVISIBLE);
                seekBarText[16].setVisibility(View.INVISIBLE);
                seekBarText[17].setVisibility(View.INVISIBLE);
                seekBarText[18].setVisibility(View.INVISIBLE);
                seekBarText[19].setVisibility(View.INVISIBLE);
                seekBarText[20].setVisibility(View.INVISIBLE);
                seekBarText[21].setVisibility(View.INVISIBLE);
                // A zero second-level byte hides the pair; any other value shows it.
                if (temp1 == 0x00) {
                    seekBarText[7].setVisibility(View.INVISIBLE);
                    seekBarText[8].setVisibility(View.INVISIBLE);
                } else {
                    seekBarText[7].setVisibility(View.VISIBLE);
                    seekBarText[8].setVisibility(View.VISIBLE);
                }
                if (temp1 == 0x01) {
                    seekBarText[7].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    seekBarText[8].setBackgroundResource(R.drawable.accord_exl_btn);
                } else if (temp1 == 0x02) {
                    seekBarText[7].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[8].setBackgroundResource(R.drawable.accord_exl_btn_d);
                }
                // temp7 1 or 2 names the stored choice in the value box. Any other value leaves
                // the box text as it was.
                if (temp7 == 0x01) {
                    seekBarText[22].setText("关闭");
                    seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                } else if (temp7 == 0x02) {
                    seekBarText[22].setText("开启");
                    seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                }
            } else if (temp == 0x03) {
                seekBarText[0].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[1].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[2].setBackgroundResource(R.drawable.accord_exl_btn_d);
                seekBarText[3].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[4].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[5].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[6].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[22].setVisibility(View.VISIBLE);

                seekBarText[7].setVisibility(View.VISIBLE);
                seekBarText[8].setVisibility(View.VISIBLE);
                seekBarText[7].setText("关闭");
                seekBarText[8].setText("开启");
                seekBarText[9].setVisibility(View.GONE);
                seekBarText[10].setVisibility(View.GONE);
                seekBarText[11].setVisibility(View.GONE);
                seekBarText[12].setVisibility(View.GONE);
                seekBarText[13].setVisibility(View.INVISIBLE);
                seekBarText[14].setVisibility(View.INVISIBLE);
                seekBarText[15].setVisibility(View.INVISIBLE);
                seekBarText[16].setVisibility(View.INVISIBLE);
                seekBarText[17].setVisibility(View.INVISIBLE);
                seekBarText[18].setVisibility(View.INVISIBLE);
                seekBarText[19].setVisibility(View.INVISIBLE);
                seekBarText[20].setVisibility(View.INVISIBLE);
                seekBarText[21].setVisibility(View.INVISIBLE);
                if (temp1 == 0x00) {
                    seekBarText[7].setVisibility(View.INVISIBLE);
                    seekBarText[8].setVisibility(View.INVISIBLE);
                } else {
                    seekBarText[7].setVisibility(View.VISIBLE);
                    seekBarText[8].setVisibility(View.VISIBLE);
                }
                // The value-box writes inside these temp1 cases are repeated by the unconditional
                // temp7 check below, so the final text depends only on temp7. For example, temp1 1
                // with temp7 2 still ends on the second label.
                if (temp1 == 0x01) {
                    seekBarText[7].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    seekBarText[8].setBackgroundResource(R.drawable.accord_exl_btn);
                    if (temp7 == 0x01) {
                        seekBarText[22].setText("关闭");
                        seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    }
                } else if (temp1 == 0x02) {
                    seekBarText[7].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[8].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    if (temp7 == 0x02) {
                        seekBarText[22].setText("开启");
                        seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    }
                }
                if (temp7 == 0x01) {
                    seekBarText[22].setText("关闭");
                    seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                } else if (temp7 == 0x02) {
                    seekBarText[22].setText("开启");
                    seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                }
            } else if (temp == 0x04) {
                seekBarText[0].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[1].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[2].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[3].setBackgroundResource(R.drawable.accord_exl_btn_d);
                seekBarText[4].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[5].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[6].setBackgroundResource(R.drawable.accord_exl_btn);
                // Clears the second-level highlight first so the temp1 cases below can mark one
                // entry. temp1 0, or any value above 6, leaves no entry marked.
                seekBarText[7].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[8].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[9].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[10].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[11].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[12].setBackgroundResource(R.drawable.accord_exl_btn);
                // Relabels 7 to 12 on every such frame, because the other top entries write
                // different labels into the same views.
                seekBarText[7].setText("EQ模式");
                seekBarText[8].setText("声场");
                seekBarText[9].setText("前后");
                seekBarText[10].setText("左右");
                seekBarText[11].setText("听音位");
                seekBarText[12].setText("返回");
                seekBarText[13].setVisibility(View.INVISIBLE);
                seekBarText[14].setVisibility(View.INVISIBLE);
                seekBarText[15].setVisibility(View.INVISIBLE);
                seekBarText[16].setVisibility(View.INVISIBLE);
                seekBarText[17].setVisibility(View.INVISIBLE);
                seekBarText[18].setVisibility(View.INVISIBLE);
                seekBarText[19].setVisibility(View.INVISIBLE);
                seekBarText[20].setVisibility(View.INVISIBLE);
                seekBarText[21].setVisibility(View.INVISIBLE);
                seekBarText[22].setVisibility(View.INVISIBLE);
                // Unlike top entries 1 to 3, this makes 11 and 12 visible again when temp1 is
                // non-zero, undoing the GONE those entries set.
                if (temp1 == 0x00) {
                    seekBarText[7].setVisibility(View.INVISIBLE);
                    seekBarText[8].setVisibility(View.INVISIBLE);
                    seekBarText[9].setVisibility(View.INVISIBLE);
                    seekBarText[10].setVisibility(View.INVISIBLE);
                    seekBarText[11].setVisibility(View.INVISIBLE);
                    seekBarText[12].setVisibility(View.INVISIBLE);
                } else {
                    seekBarText[7].setVisibility(View.VISIBLE);
                    seekBarText[8].setVisibility(View.VISIBLE);
                    seekBarText[9].setVisibility(View.VISIBLE);
                    seekBarText[10].setVisibility(View.VISIBLE);
                    seekBarText[11].setVisibility(View.VISIBLE);
                    seekBarText[12].setVisibility(View.VISIBLE);
                }
                // Second-level entry 1: five preset choices on indices 13 to 17. A fourth level on
                // 18 to 21 appears only for preset 5.
                if (temp1 == 0x01) {
                    seekBarText[7].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    seekBarText[8].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[9].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[10].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[11].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[12].setBackgroundResource(R.drawable.accord_exl_btn);
                    // The value box text is written twice, first by this check and then by the
                    // chain below. For temp7 1 the chain replaces this label with the first
                    // preset's label. The box stays hidden only when temp7 is outside 1 to 5.
                    if (temp7 == 0x01) {
                        seekBarText[22].setVisibility(View.VISIBLE);
                        seekBarText[22].setText("EQ模式");
                        seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    } else {
                        seekBarText[22].setVisibility(View.INVISIBLE);
                    }
                    // The fourth level starts hidden and is shown again only by the temp2 5 case
                    // below.
                    seekBarText[18].setVisibility(View.INVISIBLE);
                    seekBarText[19].setVisibility(View.INVISIBLE);
                    seekBarText[20].setVisibility(View.INVISIBLE);
                    seekBarText[21].setVisibility(View.INVISIBLE);
                    seekBarText[13].setText("标准");
                    seekBarText[14].setText("爵士");
                    seekBarText[15].setText("流行");
                    seekBarText[16].setText("古典");
                    seekBarText[17].setText("个性");
                    // Each preset value from 1 to 5 shows the label written on the matching slot,
                    // so temp7 4 shows the label of seekBarText[16].
                    if (temp7 == 0x01) {
                        seekBarText[22].setVisibility(View.VISIBLE);
                        seekBarText[22].setText("标准");
                        seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    } else if (temp7 == 0x02) {
                        seekBarText[22].setVisibility(View.VISIBLE);
                        seekBarText[22].setText("爵士");
                        seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    } else if (temp7 == 0x03) {
                        seekBarText[22].setVisibility(View.VISIBLE);
                        seekBarText[22].setText("流行");
                        seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    } else if (temp7 == 0x04) {
                        seekBarText[22].setVisibility(View.VISIBLE);
                        seekBarText[22].setText("古典");
                        seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    } else if (temp7 == 0x05) {
                        seekBarText[22].setVisibility(View.VISIBLE);
                        seekBarText[22].setText("个性");
                        seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    }

                    // Zero hides the five presets; any other value shows them, even a value that
                    // highlights none.
                    if (temp2 == 0x00) {
                        seekBarText[13].setVisibility(View.INVISIBLE);
                        seekBarText[14].setVisibility(View.INVISIBLE);
                        seekBarText[15].setVisibility(View.INVISIBLE);
                        seekBarText[16].setVisibility(View.INVISIBLE);
                        seekBarText[17].setVisibility(View.INVISIBLE);
                    } else {
                        seekBarText[13].setVisibility(View.VISIBLE);
                        seekBarText[14].setVisibility(View.VISIBLE);
                        seekBarText[15].setVisibility(View.VISIBLE);
                        seekBarText[16].setVisibility(View.VISIBLE);
                        seekBarText[17].setVisibility(View.VISIBLE);
                    }
                    // temp2 1 to 5 highlights seekBarText[12 + temp2]. For example, temp2 3 marks
                    // index 15.
                    if (temp2 == 0x01) {
                        seekBarText[13].setBackgroundResource(R.drawable.accord_exl_btn_d);
                        seekBarText[14].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[15].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[16].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[17].setBackgroundResource(R.drawable.accord_exl_btn);
                    } else if (temp2 == 0x02) {
                        seekBarText[13].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[14].setBackgroundResource(R.drawable.accord_exl_btn_d);
                        seekBarText[15].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[16].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[17].setBackgroundResource(R.drawable.accord_exl_btn);
                    } else if (temp2 == 0x03) {
                        seekBarText[13].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[14].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[15].setBackgroundResource(R.drawable.accord_exl_btn_d);
                        seekBarText[16].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[17].setBackgroundResource(R.drawable.accord_exl_btn);
                    } else if (temp2 == 0x04) {
                        seekBarText[13].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[14].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[15].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[16].setBackgroundResource(R.drawable.accord_exl_btn_d);
                        seekBarText[17].setBackgroundResource(R.drawable.accord_exl_btn);
                    } else if (temp2 == 0x05) {
                        seekBarText[13].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[14].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[15].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[16].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[17].setBackgroundResource(R.drawable.accord_exl_btn_d);
                        // Preset 5 opens the fourth level. temp3 0 hides it, any other value shows
                        // it, and values 1 to 4 highlight index 17 + temp3.
                        if (temp3 == 0x00) {
                            seekBarText[18].setVisibility(View.INVISIBLE);
                            seekBarText[19].setVisibility(View.INVISIBLE);
                            seekBarText[20].setVisibility(View.INVISIBLE);
                            seekBarText[21].setVisibility(View.INVISIBLE);
                        } else {
                            seekBarText[18].setVisibility(View.VISIBLE);
                            seekBarText[19].setVisibility(View.VISIBLE);
                            seekBarText[20].setVisibility(View.VISIBLE);
                            seekBarText[21].setVisibility(View.VISIBLE);
                        }
                        // For temp3 1 to 3, the raw temp7 goes to seekBar[1], and temp7 - 7 is
                        // shown in dangqwianzhi and the value box. For example, temp7 10 gives
                        // progress 10 and text "3", while temp7 0 gives "-7". This overrides
                        // anything the preset chain above wrote into index 22.
                        if (temp3 == 0x01) {
                            seekBarText[18].setBackgroundResource(R.drawable.accord_exl_btn_d);
                            seekBarText[19].setBackgroundResource(R.drawable.accord_exl_btn);
                            seekBarText[20].setBackgroundResource(R.drawable.accord_exl_btn);
                            seekBarText[21].setBackgroundResource(R.drawable.accord_exl_btn);
                            seekBarText[22].setVisibility(View.VISIBLE);
                            baibiantv.setText("高音");
                            seekBar[1].setProgress(temp7);
                            dangqwianzhi.setText((temp7 - 7) + "");
                            seekBarText[22].setText((temp7 - 7) + "");
                            seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                        } else if (temp3 == 0x02) {
                            seekBarText[18].setBackgroundResource(R.drawable.accord_exl_btn);
                            seekBarText[19].setBackgroundResource(R.drawable.accord_exl_btn_d);
                            seekBarText[20].setBackgroundResource(R.drawable.accord_exl_btn);
                            seekBarText[21].setBackgroundResource(R.drawable.accord_exl_btn);
                            seekBarText[22].setVisibility(View.VISIBLE);
                            baibiantv.setText("中音");
                            seekBar[1].setProgress(temp7);
                            dangqwianzhi.setText((temp7 - 7) + "");
                            seekBarText[22].setText((temp7 - 7) + "");
                            seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                        } else if (temp3 == 0x03) {
                            seekBarText[18].setBackgroundResource(R.drawable.accord_exl_btn);
                            seekBarText[19].setBackgroundResource(R.drawable.accord_exl_btn);
                            seekBarText[20].setBackgroundResource(R.drawable.accord_exl_btn_d);
                            seekBarText[21].setBackgroundResource(R.drawable.accord_exl_btn);
                            seekBarText[22].setVisibility(View.VISIBLE);
                            baibiantv.setText("低音");
                            seekBar[1].setProgress(temp7);
                            dangqwianzhi.setText((temp7 - 7) + "");
                            seekBarText[22].setText((temp7 - 7) + "");
                            seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                        } else if (temp3 == 0x04) {
                            seekBarText[18].setBackgroundResource(R.drawable.accord_exl_btn);
                            seekBarText[19].setBackgroundResource(R.drawable.accord_exl_btn);
                            seekBarText[20].setBackgroundResource(R.drawable.accord_exl_btn);
                            seekBarText[21].setBackgroundResource(R.drawable.accord_exl_btn_d);
                        }
                    }
                } else if (temp1 == 0x02) {
                    seekBarText[7].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[8].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    seekBarText[9].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[10].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[11].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[12].setBackgroundResource(R.drawable.accord_exl_btn);
                    // When temp7 is 2, the chain below overwrites this label with the second
                    // preset's label. Without an else here, the box stays hidden from the branch
                    // start unless temp7 is 1 to 5.
                    if (temp7 == 0x02) {
                        seekBarText[22].setVisibility(View.VISIBLE);
                        seekBarText[22].setText("声场");
                        seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    }
                    seekBarText[18].setVisibility(View.INVISIBLE);
                    seekBarText[19].setVisibility(View.INVISIBLE);
                    seekBarText[20].setVisibility(View.INVISIBLE);
                    seekBarText[21].setVisibility(View.INVISIBLE);
                    seekBarText[13].setText("标准");
                    seekBarText[14].setText("剧场");
                    seekBarText[15].setText("音乐厅");
                    seekBarText[16].setText("电影院");
                    seekBarText[17].setText("歌舞厅");
                    if (temp7 == 0x01) {
                        seekBarText[22].setVisibility(View.VISIBLE);
                        seekBarText[22].setText("标准");
                        seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    } else if (temp7 == 0x02) {
                        seekBarText[22].setVisibility(View.VISIBLE);
                        seekBarText[22].setText("剧场");
                        seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    } else if (temp7 == 0x03) {
                        seekBarText[22].setVisibility(View.VISIBLE);
                        seekBarText[22].setText("音乐厅");
                        seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    } else if (temp7 == 0x04) {
                        seekBarText[22].setVisibility(View.VISIBLE);
                        seekBarText[22].setText("电影院");
                        seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    } else if (temp7 == 0x05) {
                        seekBarText[22].setVisibility(View.VISIBLE);
                        seekBarText[22].setText("歌舞厅");
                        seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    }

                    // Uses the same zero/non-zero visibility rule and 12 + temp2 highlight as
                    // second-level entry 1.
                    if (temp2 == 0x00) {
                        seekBarText[13].setVisibility(View.INVISIBLE);
                        seekBarText[14].setVisibility(View.INVISIBLE);
                        seekBarText[15].setVisibility(View.INVISIBLE);
                        seekBarText[16].setVisibility(View.INVISIBLE);
                        seekBarText[17].setVisibility(View.INVISIBLE);
                    } else {
                        seekBarText[13].setVisibility(View.VISIBLE);
                        seekBarText[14].setVisibility(View.VISIBLE);
                        seekBarText[15].setVisibility(View.VISIBLE);
                        seekBarText[16].setVisibility(View.VISIBLE);
                        seekBarText[17].setVisibility(View.VISIBLE);
                    }
                    if (temp2 == 0x01) {
                        seekBarText[13].setBackgroundResource(R.drawable.accord_exl_btn_d);
                        seekBarText[14].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[15].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[16].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[17].setBackgroundResource(R.drawable.accord_exl_btn);
                    } else if (temp2 == 0x02) {
                        seekBarText[13].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[14].setBackgroundResource(R.drawable.accord_exl_btn_d);
                        seekBarText[15].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[16].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[17].setBackgroundResource(R.drawable.accord_exl_btn);
                    } else if (temp2 == 0x03) {
                        seekBarText[13].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[14].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[15].setBackgroundResource(R.drawable.accord_exl_btn_d);
                        seekBarText[16].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[17].setBackgroundResource(R.drawable.accord_exl_btn);
                    } else if (temp2 == 0x04) {
                        seekBarText[13].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[14].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[15].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[16].setBackgroundResource(R.drawable.accord_exl_btn_d);
                        seekBarText[17].setBackgroundResource(R.drawable.accord_exl_btn);
                    } else if (temp2 == 0x05) {
                        seekBarText[13].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[14].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[15].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[16].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[17].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    }
                } else if (temp1 == 0x03) {
                    seekBarText[7].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[8].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[9].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    seekBarText[10].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[11].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[12].setBackgroundResource(R.drawable.accord_exl_btn);
                    // Whatever this check does, the box is made visible and given the fadeValue
                    // label a few lines below, so its result never reaches the screen.
                    if (temp7 == 0x03) {
                        seekBarText[22].setVisibility(View.VISIBLE);
                        seekBarText[22].setText("前后");
                        seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    } else {
                        seekBarText[22].setVisibility(View.INVISIBLE);
                    }
                    seekBarText[13].setVisibility(View.INVISIBLE);
                    seekBarText[14].setVisibility(View.INVISIBLE);
                    seekBarText[15].setVisibility(View.INVISIBLE);
                    seekBarText[16].setVisibility(View.INVISIBLE);
                    seekBarText[17].setVisibility(View.INVISIBLE);
                    seekBarText[18].setVisibility(View.INVISIBLE);
                    seekBarText[19].setVisibility(View.INVISIBLE);
                    seekBarText[20].setVisibility(View.INVISIBLE);
                    seekBarText[21].setVisibility(View.INVISIBLE);
                    seekBarText[22].setVisibility(View.VISIBLE);
                    baibiantv.setText("前后");
                    // temp2 feeds the slider directly and selects the label: temp2 7 gives
                    // progress 7 and "0", and temp2 0 gives "F7". A temp2 above 14 throws
                    // ArrayIndexOutOfBoundsException here, after the earlier views in this branch
                    // have already changed.
                    seekBar[1].setProgress(temp2);
                    dangqwianzhi.setText(fadeValue[temp2] + "");
                    seekBarText[22].setText(fadeValue[temp2] + "");
                    seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                } else if (temp1 == 0x04) {
                    seekBarText[7].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[8].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[9].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[10].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    seekBarText[11].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[12].setBackgroundResource(R.drawable.accord_exl_btn);
                    // As in entry 3, the box is made visible and relabelled below, so the text set
                    // by this check does not survive.
                    if (temp7 == 0x04) {
                        seekBarText[22].setText("左右");
                        seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    } else {
                        seekBarText[22].setVisibility(View.INVISIBLE);
                    }
                    seekBarText[13].setVisibility(View.INVISIBLE);
                    seekBarText[14].setVisibility(View.INVISIBLE);
                    seekBarText[15].setVisibility(View.INVISIBLE);
                    seekBarText[16].setVisibility(View.INVISIBLE);
                    seekBarText[17].setVisibility(View.INVISIBLE);
                    seekBarText[18].setVisibility(View.INVISIBLE);
                    seekBarText[19].setVisibility(View.INVISIBLE);
                    seekBarText[20].setVisibility(View.INVISIBLE);
                    seekBarText[21].setVisibility(View.INVISIBLE);
                    seekBarText[22].setVisibility(View.VISIBLE);
                    baibiantv.setText("左右");
                    // For example, temp2 5 gives progress 5 and "L2", and temp2 9 gives "R2".
                    seekBar[1].setProgress(temp2);
                    dangqwianzhi.setText(fadeValuel[temp2] + "");
                    seekBarText[22].setText(fadeValuel[temp2] + "");
                    seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                } else if (temp1 == 0x05) {
                    seekBarText[7].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[8].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[9].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[10].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[11].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    seekBarText[12].setBackgroundResource(R.drawable.accord_exl_btn);
                    // Index 17 is removed from the layout. Only a later entry 1 or 2 frame with a
                    // non-zero data[5] sets it visible again.
                    seekBarText[17].setVisibility(View.GONE);
                    // temp7 5 keeps this heading label because the chain below covers only 1 to 4.
                    // temp7 1 to 4 replaces it with the chosen position; for example, temp7 2
                    // shows the label of index 14.
                    if (temp7 == 0x05) {
                        seekBarText[22].setVisibility(View.VISIBLE);
                        seekBarText[22].setText("听音位");
                        seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    } else {
                        seekBarText[22].setVisibility(View.INVISIBLE);
                    }
                    seekBarText[18].setVisibility(View.INVISIBLE);
                    seekBarText[19].setVisibility(View.INVISIBLE);
                    seekBarText[20].setVisibility(View.INVISIBLE);
                    seekBarText[21].setVisibility(View.INVISIBLE);
                    seekBarText[13].setText("主驾驶");
                    seekBarText[14].setText("副驾驶");
                    seekBarText[15].setText("后排左");
                    seekBarText[16].setText("后排右");
                    if (temp7 == 0x01) {
                        seekBarText[22].setVisibility(View.VISIBLE);
                        seekBarText[22].setText("主驾驶");
                        seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    } else if (temp7 == 0x02) {
                        seekBarText[22].setVisibility(View.VISIBLE);
                        seekBarText[22].setText("副驾驶");
                        seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    } else if (temp7 == 0x03) {
                        seekBarText[22].setVisibility(View.VISIBLE);
                        seekBarText[22].setText("后排左");
                        seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    } else if (temp7 == 0x04) {
                        seekBarText[22].setVisibility(View.VISIBLE);
                        seekBarText[22].setText("后排右");
                        seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    }

                    // Zero hides the four choices, and temp2 1 to 4 highlights index 12 + temp2.
                    if (temp2 == 0x00) {
                        seekBarText[13].setVisibility(View.INVISIBLE);
                        seekBarText[14].setVisibility(View.INVISIBLE);
                        seekBarText[15].setVisibility(View.INVISIBLE);
                        seekBarText[16].setVisibility(View.INVISIBLE);
                    } else {
                        seekBarText[13].setVisibility(View.VISIBLE);
                        seekBarText[14].setVisibility(View.VISIBLE);
                        seekBarText[15].setVisibility(View.VISIBLE);
                        seekBarText[16].setVisibility(View.VISIBLE);
                    }
                    if (temp2 == 0x01) {
                        seekBarText[13].setBackgroundResource(R.drawable.accord_exl_btn_d);
                        seekBarText[14].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[15].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[16].setBackgroundResource(R.drawable.accord_exl_btn);
                    } else if (temp2 == 0x02) {
                        seekBarText[13].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[14].setBackgroundResource(R.drawable.accord_exl_btn_d);
                        seekBarText[15].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[16].setBackgroundResource(R.drawable.accord_exl_btn);
                    } else if (temp2 == 0x03) {
                        seekBarText[13].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[14].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[15].setBackgroundResource(R.drawable.accord_exl_btn_d);
                        seekBarText[16].setBackgroundResource(R.drawable.accord_exl_btn);
                    } else if (temp2 == 0x04) {
                        seekBarText[13].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[14].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[15].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[16].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    }
                } else if (temp1 == 0x06) {
                    seekBarText[7].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[8].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[9].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[10].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[11].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[12].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    seekBarText[13].setVisibility(View.INVISIBLE);
                    seekBarText[14].setVisibility(View.INVISIBLE);
                    seekBarText[15].setVisibility(View.INVISIBLE);
                    seekBarText[16].setVisibility(View.INVISIBLE);
                    seekBarText[17].setVisibility(View.INVISIBLE);
                    seekBarText[22].setVisibility(View.INVISIBLE);
                }
            } else if (temp == 0x05) {
                seekBarText[0].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[1].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[2].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[3].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[4].setBackgroundResource(R.drawable.accord_exl_btn_d);
                seekBarText[5].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[6].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[22].setVisibility(View.INVISIBLE);
                seekBarText[7].setText("小时设置");
                seekBarText[8].setText("分钟设置");
                seekBarText[9].setText("时间格式");
                seekBarText[10].setText("返回");
                seekBarText[11].setVisibility(View.GONE);
                seekBarText[12].setVisibility(View.GONE);
                // These labels are rewritten on every such frame, so leaving second-level entry 3,
                // which relabels 13 and 14, restores them.
                seekBarText[13].setText("增大");
                seekBarText[14].setText("减小");
                seekBarText[15].setText("返回");
                seekBarText[16].setVisibility(View.GONE);
                seekBarText[17].setVisibility(View.GONE);
                seekBarText[18].setVisibility(View.INVISIBLE);
                seekBarText[19].setVisibility(View.INVISIBLE);
                seekBarText[20].setVisibility(View.INVISIBLE);
                seekBarText[21].setVisibility(View.INVISIBLE);

                // A zero second-level byte hides the four entries; any other value shows them.
                if (temp1 == 0x00) {
                    seekBarText[7].setVisibility(View.INVISIBLE);
                    seekBarText[8].setVisibility(View.INVISIBLE);
                    seekBarText[9].setVisibility(View.INVISIBLE);
                    seekBarText[10].setVisibility(View.INVISIBLE);
                } else {
                    seekBarText[7].setVisibility(View.VISIBLE);
                    seekBarText[8].setVisibility(View.VISIBLE);
                    seekBarText[9].setVisibility(View.VISIBLE);
                    seekBarText[10].setVisibility(View.VISIBLE);
                }
                // Entries 1 and 2 share the three-slot row and the same handling of temp2.
                if (temp1 == 0x01) {
                    seekBarText[7].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    seekBarText[8].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[9].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[10].setBackgroundResource(R.drawable.accord_exl_btn);
                    // Index 15 may have been removed from the layout by an entry 3 frame, so it is
                    // made visible first. The temp2 check below hides it again when temp2 is 0.
                    seekBarText[15].setVisibility(View.VISIBLE);
                    if (temp2 == 0x00) {
                        seekBarText[13].setVisibility(View.INVISIBLE);
                        seekBarText[14].setVisibility(View.INVISIBLE);
                        seekBarText[15].setVisibility(View.INVISIBLE);
                    } else {
                        seekBarText[13].setVisibility(View.VISIBLE);
                        seekBarText[14].setVisibility(View.VISIBLE);
                        seekBarText[15].setVisibility(View.VISIBLE);
                    }
                    // temp2 1 to 3 highlights index 12 + temp2; for example, temp2 2 marks index
                    // 14.
                    if (temp2 == 0x01) {
                        seekBarText[13].setBackgroundResource(R.drawable.accord_exl_btn_d);
                        seekBarText[14].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[15].setBackgroundResource(R.drawable.accord_exl_btn);
                    } else if (temp2 == 0x02) {
                        seekBarText[13].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[14].setBackgroundResource(R.drawable.accord_exl_btn_d);
                        seekBarText[15].setBackgroundResource(R.drawable.accord_exl_btn);
                    } else if (temp2 == 0x03) {
                        seekBarText[13].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[14].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[15].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    }
                } else if (temp1 == 0x02) {
                    seekBarText[7].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[8].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    seekBarText[9].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[10].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[15].setVisibility(View.VISIBLE);
                    if (temp2 == 0x00) {
                        seekBarText[13].setVisibility(View.INVISIBLE);
                        seekBarText[14].setVisibility(View.INVISIBLE);
                        seekBarText[15].setVisibility(View.INVISIBLE);
                    } else {
                        seekBarText[13].setVisibility(View.VISIBLE);
                        seekBarText[14].setVisibility(View.VISIBLE);
                        seekBarText[15].setVisibility(View.VISIBLE);
                    }
                    if (temp2 == 0x01) {
                        seekBarText[13].setBackgroundResource(R.drawable.accord_exl_btn_d);
                        seekBarText[14].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[15].setBackgroundResource(R.drawable.accord_exl_btn);
                    } else if (temp2 == 0x02) {
                        seekBarText[13].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[14].setBackgroundResource(R.drawable.accord_exl_btn_d);
                        seekBarText[15].setBackgroundResource(R.drawable.accord_exl_btn);
                    } else if (temp2 == 0x03) {
                        seekBarText[13].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[14].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[15].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    }
                } else if (temp1 == 0x03) {
                    seekBarText[7].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[8].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[9].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    seekBarText[10].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[13].setText("24小时");
                    seekBarText[14].setText("12小时");
                    seekBarText[15].setVisibility(View.GONE);
                    if (temp2 == 0x00) {
                        seekBarText[13].setVisibility(View.INVISIBLE);
                        seekBarText[14].setVisibility(View.INVISIBLE);
                    } else {
                        seekBarText[13].setVisibility(View.VISIBLE);
                        seekBarText[14].setVisibility(View.VISIBLE);
                    }
                    // temp2 1 or 2 highlights one of the two choices; any other non-zero value
                    // shows both unmarked.
                    if (temp2 == 0x01) {
                        seekBarText[13].setBackgroundResource(R.drawable.accord_exl_btn_d);
                        seekBarText[14].setBackgroundResource(R.drawable.accord_exl_btn);
                    } else if (temp2 == 0x02) {
                        seekBarText[13].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[14].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    }
                } else if (temp1 == 0x04) {
                    seekBarText[7].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[8].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[9].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[10].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    seekBarText[13].setVisibility(View.INVISIBLE);
                    seekBarText[14].setVisibility(View.INVISIBLE);
                    seekBarText[15].setVisibility(View.INVISIBLE);
                }
            } else if (temp == 0x06) {
                seekBarText[0].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[1].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[2].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[3].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[4].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[5].setBackgroundResource(R.drawable.accord_exl_btn_d);
                seekBarText[6].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[22].setVisibility(View.INVISIBLE);
                seekBarText[7].setText("蓝牙匹配");
                seekBarText[8].setText("电话音量");
                seekBarText[9].setText("来电显示");
                seekBarText[10].setText("返回");
                seekBarText[11].setVisibility(View.GONE);
                seekBarText[12].setVisibility(View.GONE);
                // Indices 13 and 14 start hidden here, so entries 2 and 4, which never touch them,
                // leave the third level hidden.
                seekBarText[13].setVisibility(View.INVISIBLE);
                seekBarText[14].setVisibility(View.INVISIBLE);
                seekBarText[15].setVisibility(View.GONE);
                seekBarText[16].setVisibility(View.GONE);
                seekBarText[17].setVisibility(View.GONE);
                seekBarText[18].setVisibility(View.INVISIBLE);
                seekBarText[19].setVisibility(View.INVISIBLE);
                seekBarText[20].setVisibility(View.INVISIBLE);
                seekBarText[21].setVisibility(View.INVISIBLE);

                // A zero second-level byte hides the four entries; any other value shows them.
                if (temp1 == 0x00) {
                    seekBarText[7].setVisibility(View.INVISIBLE);
                    seekBarText[8].setVisibility(View.INVISIBLE);
                    seekBarText[9].setVisibility(View.INVISIBLE);
                    seekBarText[10].setVisibility(View.INVISIBLE);
                } else {
                    seekBarText[7].setVisibility(View.VISIBLE);
                    seekBarText[8].setVisibility(View.VISIBLE);
                    seekBarText[9].setVisibility(View.VISIBLE);
                    seekBarText[10].setVisibility(View.VISIBLE);
                }
                // Relabels 13 and 14 for this entry. temp2 0 hides them, and 1 or 2 highlights
                // one.
                if (temp1 == 0x01) {
                    seekBarText[13].setText("匹配触发");
                    seekBarText[14].setText("返回");
                    seekBarText[7].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    seekBarText[8].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[9].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[10].setBackgroundResource(R.drawable.accord_exl_btn);
                    if (temp2 == 0x00) {
                        seekBarText[13].setVisibility(View.INVISIBLE);
                        seekBarText[14].setVisibility(View.INVISIBLE);
                    } else {
                        seekBarText[13].setVisibility(View.VISIBLE);
                        seekBarText[14].setVisibility(View.VISIBLE);
                    }
                    if (temp2 == 0x01) {
                        seekBarText[13].setBackgroundResource(R.drawable.accord_exl_btn_d);
                        seekBarText[14].setBackgroundResource(R.drawable.accord_exl_btn);
                    } else if (temp2 == 0x02) {
                        seekBarText[13].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[14].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    }
                } else if (temp1 == 0x02) {
                    seekBarText[7].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[8].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    seekBarText[9].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[10].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[22].setVisibility(View.VISIBLE);
                    seekBar[0].setProgress(temp7);
                    yinliangzhi.setText(temp7 + "");
                    seekBarText[22].setText(temp7 + "");
                    seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                } else if (temp1 == 0x03) {
                    seekBarText[22].setVisibility(View.INVISIBLE);
                    seekBarText[13].setText("显示关");
                    seekBarText[14].setText("显示开");
                    seekBarText[7].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[8].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[9].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    seekBarText[10].setBackgroundResource(R.drawable.accord_exl_btn);
                    if (temp7 == 0x01) {
                        seekBarText[22].setText("显示关");
                        seekBarText[22].setVisibility(View.VISIBLE);
                        seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    } else if (temp7 == 0x02) {
                        seekBarText[22].setVisibility(View.VISIBLE);
                        seekBarText[22].setText("显示开");
                        seekBarText[22].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    }
                    // Same zero/non-zero visibility rule as entry 1, with temp2 1 or 2 selecting
                    // the highlight.
                    if (temp2 == 0x00) {
                        seekBarText[13].setVisibility(View.INVISIBLE);
                        seekBarText[14].setVisibility(View.INVISIBLE);
                    } else {
                        seekBarText[13].setVisibility(View.VISIBLE);
                        seekBarText[14].setVisibility(View.VISIBLE);
                    }
                    if (temp2 == 0x01) {
                        seekBarText[13].setBackgroundResource(R.drawable.accord_exl_btn_d);
                        seekBarText[14].setBackgroundResource(R.drawable.accord_exl_btn);
                    } else if (temp2 == 0x02) {
                        seekBarText[13].setBackgroundResource(R.drawable.accord_exl_btn);
                        seekBarText[14].setBackgroundResource(R.drawable.accord_exl_btn_d);
                    }
                } else if (temp1 == 0x04) {
                    seekBarText[7].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[8].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[9].setBackgroundResource(R.drawable.accord_exl_btn);
                    seekBarText[10].setBackgroundResource(R.drawable.accord_exl_btn_d);
                }
            } else if (temp == 0x07) {
                seekBarText[0].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[1].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[2].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[3].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[4].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[5].setBackgroundResource(R.drawable.accord_exl_btn);
                seekBarText[6].setBackgroundResource(R.drawable.accord_exl_btn_d);
                seekBarText[7].setVisibility(View.INVISIBLE);
                seekBarText[8].setVisibility(View.INVISIBLE);
                seekBarText[9].setVisibility(View.INVISIBLE);
                seekBarText[10].setVisibility(View.INVISIBLE);
                seekBarText[11].setVisibility(View.INVISIBLE);
                seekBarText[12].setVisibility(View.INVISIBLE);
                seekBarText[13].setVisibility(View.INVISIBLE);
                seekBarText[14].setVisibility(View.INVISIBLE);
                seekBarText[15].setVisibility(View.INVISIBLE);
                seekBarText[16].setVisibility(View.INVISIBLE);
                seekBarText[17].setVisibility(View.INVISIBLE);
                seekBarText[18].setVisibility(View.INVISIBLE);
                seekBarText[19].setVisibility(View.INVISIBLE);
                seekBarText[20].setVisibility(View.INVISIBLE);
                seekBarText[21].setVisibility(View.INVISIBLE);
                seekBarText[22].setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Only delegates to the framework and adds no cleanup of its own.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
