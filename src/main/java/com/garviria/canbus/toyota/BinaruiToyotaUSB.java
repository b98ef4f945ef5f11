/*
 * Shows the playback state of a USB or iPod source from CAN frame 0x21 and sends transport
 * commands. onCreate publishes the instance in a static field and requests the frame. initData
 * fills in status, media type, time, track numbers, folder and play rate, and the buttons send
 * one-byte command codes through sendData.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class BinaruiToyotaUSB extends Activity implements View.OnClickListener {
    private Context mContext;
    private static BinaruiToyotaUSB binaruiToyotaUSB = null;
    /**
     * Static, so its value carries over to later instances of the screen. Only the play button
     * changes it, never a decoded frame, so the first press after start sends play (1).
     */
    private static boolean isPlay = false;
    /**
     * Indexed by bits 4 and 5 of data[3]; the value 3 has no entry, so it leaves the previous text
     * in place.
     */
    private static String[] mediaInfos = {"无媒体信息", "IPOD", "USB"};
    /**
     * Indexed by the low nibble of data[3]; only 0 to 6 have text.
     */
    private static String[] usbStatus = {
            "关闭/停止状态",
            "LOADING",
            "没有连接 USB 设备",
            "设备已经连接",
            "播放中",
            "暂停",
            "其它状态",
    };
    private TextView usb_status_tv, media_info_tv, play_time_tv, current_song_tv, song_sum_tv,
            folder_tv, play_rate_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.binarui_toyota_usb);
        mContext = this;
        binaruiToyotaUSB = this;
        findView();
        // The reply arrives as frame 0x21, which initData decodes.
        ToolClass.sendBroadcast(mContext, 0x90, 0x21, 0x00);
    }

    private void findView() {
        findViewById(R.id.zyg_cd_return).setOnClickListener(this);
        usb_status_tv = (TextView) findViewById(R.id.usb_status_tv);
        media_info_tv = (TextView) findViewById(R.id.media_info_tv);
        current_song_tv = (TextView) findViewById(R.id.current_song_tv);
        song_sum_tv = (TextView) findViewById(R.id.song_sum_tv);
        folder_tv = (TextView) findViewById(R.id.folder_tv);
        play_time_tv = (TextView) findViewById(R.id.play_time_tv);
        play_rate_tv = (TextView) findViewById(R.id.play_rate_tv);

        findViewById(R.id.zyg_cd_rew).setOnClickListener(this);
        findViewById(R.id.zyg_cd_play).setOnClickListener(this);
        findViewById(R.id.zyg_cd_ff).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zyg_cd_return:
                finish();
                break;
            case R.id.zyg_cd_rew:
                // Codes sent: 1 play, 2 pause, 3 rewind, 4 fast forward.
                sendData(3);
                break;
            case R.id.zyg_cd_play:
                if (isPlay) {
                    sendData(2);
                    isPlay = false;
                } else {
                    sendData(1);
                    isPlay = true;
                }
                break;
            case R.id.zyg_cd_ff:
                sendData(4);
                break;
        }
    }

    public void initData(byte[] data) {
        // The 15-byte minimum covers every index read below, the highest being 12.
        if (data.length >= 15 && data[1] == 0x21) {
            // The low four bits hold the status; a value past the end of usbStatus leaves the
            // previous status text on screen.
            int temp = data[3] & 0x0f;
            if (temp >= 0 && temp < usbStatus.length) {
                usb_status_tv.setText(usbStatus[temp]);
            }

            temp = (data[3] >> 4) & 0x03;
            if (temp >= 0 && temp < mediaInfos.length) {
                media_info_tv.setText(mediaInfos[temp]);
            }
            // The branch is chosen from the displayed media text, so a frame whose media value has
            // no entry is handled as whichever type was shown before.
            if (media_info_tv.getText().toString().equals("IPOD") || media_info_tv.getText().toString().equals("USB")) {
                // Bytes 5 and 6 are minutes and seconds, each zero-padded below 10, so 3 and 7
                // display as "03 : 07".
                int temp1 = data[5] & 0xff;
                int temp2 = data[6] & 0xff;
                String min = String.valueOf(temp1);
                String sec = String.valueOf(temp2);
                if (temp1 < 10) {
                    min = "0"+ temp1;
                }
                if (temp2 < 10) {
                    sec = "0"+ temp2;
                }
                play_time_tv.setText(min + " : " + sec);

                temp1 = data[7] & 0xff;
                temp2 = data[8] & 0xff;
                // The two bytes form a big-endian 16-bit number; 0x01 and 0x2C give 300.
                temp = temp1 * 256 + temp2;
                current_song_tv.setText(""+ temp);

                temp1 = data[9] & 0xff;
                temp2 = data[10] & 0xff;
                temp = temp1 * 256 + temp2;
                song_sum_tv.setText(""+ temp);
            }
            // The folder number is shown only for USB media.
            if (media_info_tv.getText().toString().equals("USB")) {
                temp = data[11] & 0xff;
                folder_tv.setText("" + temp);
            }

            temp = data[12] & 0xff;
            // Rates above 100 are ignored and the previous percentage stays on screen.
            if (temp <= 100) {
                play_rate_tv.setText(temp+"%");
            }

        }

    }

    /**
     * Builds a 10-byte frame with a fixed 3-byte header and the command code in byte 3; byte 4 and
     * the rest stay zero.
     */
    private void sendData(int pos) {
        byte[] send = new byte[10];
        send[0] = 0x04;
        send[1] = (byte) 0xc5;
        send[2] = 0x02;
        send[3] = (byte) pos;
        send[4] = 0x00;
        ToolClass.sendDataToCan(mContext, send);
    }

    public static BinaruiToyotaUSB getInstance() {
        if (binaruiToyotaUSB != null) {
            return binaruiToyotaUSB;
        } else {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the field makes getInstance return null once the screen is gone.
        if (binaruiToyotaUSB != null) {
            binaruiToyotaUSB = null;
        }
    }

}
