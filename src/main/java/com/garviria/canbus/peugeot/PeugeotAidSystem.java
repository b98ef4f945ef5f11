/*
 * Shows and edits a set of vehicle assistance settings on one screen. The screen has a rear-assist
 * toggle, a TPMS reset prompt, and left/right arrow pairs for sound, units, language, temperature,
 * fatigue and traction. On view creation, findView wires the buttons to onClick, reads the stored
 * state string through PeugeotOriginal, decodes it into the labels with initStateValue, and hides
 * rows according to the variant value mUser. Each arrow click finds the index of the label
 * currently shown, steps it by one within the array bounds and sends the result with
 * PeugeotOriginal.peuSendBroadcast. Labels change only when initStateValue or initStateLanguage
 * runs again. The instance sits in a static field from onCreateView until onDestroy, so other code
 * can reach it through getInstance.
 */
package com.garviria.canbus.peugeot;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * @Description:  辅助系统
 */
public class PeugeotAidSystem extends Fragment implements
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private Button btn_peu;
    private Button peu_backcar;

    /**
     * findView gives every id here this fragment as its click listener, so a new arrow needs an
     * entry both here and in the onClick switch.
     */
    private int[] arrowBtnId = {
            R.id.peu_sount_left, R.id.peu_sount_right, R.id.peu_unit_left, R.id.peu_unit_right,
            R.id.peu_language_left, R.id.peu_language_right, R.id.peu_temperature_right,
            R.id.peu_temperature_left, R.id.peu_fatigue_left, R.id.peu_fatigue_right,
			R.id.peu_traction_left,R.id.peu_traction_right,R.id.peu_traction_left1,
            R.id.peu_traction_right1                     };
    private TextView peu_sount_text, peu_unit_text;
    private TextView peu_language_text, peu_temperature_text;
    private TextView peu_temperature_title, peu_fatigue_title;
    private TextView peu_fatigue_text, peu_traction_title;
    private TextView peu_traction_text, peu_traction_text1;


    /**
     * initStateValue and onClick treat a label's position in these arrays as the setting value, so
     * the order of entries must match the values read from and sent to the car.
     */
    private String[] soundArr = new String[5];
    private String[] languageArr = new String[5];
    /**
     * Loaded from a string-array resource in findView. initStateLanguage uses it, and the language
     * arrows use it when mUser is 1008002, 1008009 or 1008010.
     */
    private String[] languageArr1 = null;
    private String[] unitArr = {"KM/L", "L/100KM", "MPG"};
    /**
     * fatigueArr's off/on pair also labels both traction rows, so in those rows index 0 means off
     * and 1 means on.
     */
    private String[] tempArr = null;
    private String[] fatigueArr = null;
    private String[] binArr = null;
    /**
     * Rear-assist state as 0 or 1, set by initStateValue; a click on the rear-assist button flips
     * it and sends the new value.
     */
    private int temp;
    /**
     * Read once in onCreateView and compared with fixed numbers to pick the visible rows, the
     * decoding branch and the language list.
     */
    private int mUser = 0;

    //公用对象
    public static PeugeotAidSystem peuAidObject = null;

    /**
     * The instance is stored in the static field before the views are wired, so getInstance
     * returns it from here until onDestroy.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.peugeot_aidsystem, null);
        peuAidObject = this;
        mUser = ToolClass.getPvCansetValue();
        findView(view);
        return view;
    }

    public void findView(View view) {

        // getString needs the fragment's resources, so these arrays are built here rather than as
        // field initialisers.
        tempArr = new String[]{getString(R.string.c), getString(R.string.f)};
        fatigueArr = new String[]{getString(R.string.off), getString(R.string.on)};

        btn_peu = (Button) view.findViewById(R.id.peu_radar);
        btn_peu.setOnClickListener(this);

        peu_backcar = (Button) view.findViewById(R.id.peu_backcar);
        // The button is forced visible whatever the layout default is.
        peu_backcar.setVisibility(View.VISIBLE);
        peu_backcar.setOnClickListener(this);

        int l = arrowBtnId.length;
        for (int i = 0; i < l; i++) {
            view.findViewById(arrowBtnId[i]).setOnClickListener(this);
        }

        peu_sount_text = (TextView) view.findViewById(R.id.peu_sount_text);
        peu_unit_text = (TextView) view.findViewById(R.id.peu_unit_text);
        peu_language_text = (TextView) view.findViewById(R.id.peu_language_text);

        peu_temperature_title = (TextView) view.findViewById(R.id.peu_temperature_title);
        peu_temperature_text = (TextView) view.findViewById(R.id.peu_temperature_text);

        peu_fatigue_title = (TextView) view.findViewById(R.id.peu_fatigue_title);
        peu_fatigue_text = (TextView) view.findViewById(R.id.peu_fatigue_text);

        peu_traction_title = (TextView) view.findViewById(R.id.peu_traction_title);
        peu_traction_text = (TextView) view.findViewById(R.id.peu_traction_text);
        peu_traction_text1 = (TextView) view.findViewById(R.id.peu_traction_text1);

        // readData may give null or the marker "empty" when nothing is stored; in both cases the
        // labels keep their layout defaults.
        String strData = PeugeotOriginal.getInstance().readData("carStateValue");
        if (strData != null && (!strData.equals("empty"))) {
            initStateValue(strData);
        }

        // The temperature row and its arrows stay only for mUser 1008005.
        if (mUser != 1008005){
            peu_temperature_text.setVisibility(View.GONE);
            peu_temperature_title.setVisibility(View.GONE);
            view.findViewById(R.id.peu_temperature_right).setVisibility(View.GONE);
            view.findViewById(R.id.peu_temperature_left).setVisibility(View.GONE);
        }

        // The fatigue row and the first traction row stay only for 1008006 or 1008010; the second
        // traction row (peu_traction_text1 and its arrows) is never hidden here.
        if (mUser != 1008006 && mUser != 1008010) {
            peu_fatigue_title.setVisibility(View.GONE);
            peu_fatigue_text.setVisibility(View.GONE);
            view.findViewById(R.id.peu_fatigue_left).setVisibility(View.GONE);
            view.findViewById(R.id.peu_fatigue_right).setVisibility(View.GONE);

            peu_traction_title.setVisibility(View.GONE);
            peu_traction_text.setVisibility(View.GONE);
            view.findViewById(R.id.peu_traction_left).setVisibility(View.GONE);
            view.findViewById(R.id.peu_traction_right).setVisibility(View.GONE);
        }

        soundArr[0] = getResources().getString(R.string.biaozhi_music_jingdian);
        soundArr[1] = getResources().getString(R.string.biaozhi_music_shuijing);
        soundArr[2] = getResources().getString(R.string.biaozhi_music_dushi);
        soundArr[3] = getResources().getString(R.string.biaozhi_music_conglin);

        languageArr[0] = getResources().getString(R.string.english);
        languageArr[1] = getResources().getString(R.string.chinese);
        languageArr[2] = getResources().getString(R.string.biaozhi_French);
        languageArr[3] = getResources().getString(R.string.biaozhi_Russian);
        languageArr[4] = getResources().getString(R.string.biaozhi_German);
        languageArr1 = getResources().getStringArray(R.array.raise_peugeo_language_list);
    }

    //初始化语言
    public void initStateLanguage(byte[] data) {
        // The language value is in data[3], so at least four bytes are required.
        if (data == null || data.length < 4) {
            return;
        }
        // Masking makes the byte 0 to 255; for example byte -1 becomes 255, matches no index, and
        // leaves the label unchanged.
        int language_temp = data[3] & 0xff;
        for (int i = 0; i < languageArr1.length; i++) {
            if (language_temp == i) {
                peu_language_text.setText(languageArr1[i]);
                break;
            }
        }
    }

    public void initStateValue(String strData) {
        if (strData == null) {
            return;
        }
        // getBinArrData(binArr, n) below gives a string per index whose characters are tested as
        // '1' flags or cut into fields for getDecimalism.
        binArr = ToolClass.splitDataStr(strData);
        //后视辅助
        if (ToolClass.getBinArrData(binArr, 1).charAt(0) == '1') {
            temp = 1;
            peu_backcar.setText(R.string.on);
            peu_backcar.setBackgroundResource(R.drawable.crv_btn_d);
        } else {
            temp = 0;
            peu_backcar.setText(R.string.off);
            peu_backcar.setBackgroundResource(R.drawable.crv_btn);
        }

        // substring(5, 7) takes characters 5 and 6 of index 4. The converted number selects the
        // soundArr label, and a number outside 0 to length-1 leaves the label unchanged.
        int sound_temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 4).substring(5, 7));
        int l = soundArr.length;
        for (int i = 0; i < l; i++) {
            if (sound_temp == i && sound_temp > -1 && sound_temp < soundArr.length) {
                peu_sount_text.setText(soundArr[i]);
                break;
            }
        }
        // For 1008005, language comes from characters 0 to 3 of index 3, unit from characters 3
        // and 4 of index 2, and temperature from character 2 of index 1.
        if (mUser == 1008005) {
            int language_temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 3).substring(0, 4));
            l = languageArr.length;
            for (int i = 0; i < l; i++) {
                if (language_temp == i && language_temp > -1 && language_temp < languageArr.length) {
                    peu_language_text.setText(languageArr[i]);
                    break;
                }
            }

            int unit_temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2).substring(3, 5));
            l = unitArr.length;
            for (int i = 0; i < l; i++) {
                if (unit_temp == i && unit_temp > -1 && unit_temp < unitArr.length) {
                    peu_unit_text.setText(unitArr[i]);
                    break;
                }
            }

            if (ToolClass.getBinArrData(binArr, 1).charAt(2) == '1') {
                peu_temperature_text.setText(getString(R.string.f));
            } else {
                peu_temperature_text.setText(getString(R.string.c));
            }
        } else {
            // Other variants get only the unit, from character 7 of index 4, with two choices;
            // language and temperature are not touched here.
            if (ToolClass.getBinArrData(binArr, 4).charAt(7) == '1') {
                peu_unit_text.setText("L/100KM");
            } else {
                peu_unit_text.setText("KM/L");
            }
        }

        // Fatigue (index 6, char 0), first traction (index 6, char 1) and second traction (index
        // 1, char 1) are set for every variant, even when their rows are hidden.
        if (ToolClass.getBinArrData(binArr, 6).charAt(0) == '1') {
            peu_fatigue_text.setText(getString(R.string.on));
        } else {
            peu_fatigue_text.setText(getString(R.string.off));
        }
        if (ToolClass.getBinArrData(binArr, 6).charAt(1) == '1') {
            peu_traction_text.setText(getString(R.string.on));
        } else {
            peu_traction_text.setText(getString(R.string.off));
        }
        if (ToolClass.getBinArrData(binArr, 1).charAt(1) == '1') {
            peu_traction_text1.setText(getString(R.string.on));
        } else {
            peu_traction_text1.setText(getString(R.string.off));
        }
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void onClick(View v) {
        // No case updates a label; each sends a command whose value comes from the label currently
        // shown.
        switch (v.getId()) {
            case R.id.peu_radar:
                dialog();
                break;
            case R.id.peu_backcar:

                // temp ^= 1 flips the field and passes the new value, so with temp 1 this sends 0
                // and temp becomes 0.
                PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x02, temp ^= 1);
                break;

            case R.id.peu_sount_left:
                // The sound value sent is the index plus one. With soundArr[2] shown, left sends
                // (2-1)+1 = 2 and right sends (2+1)+1 = 4. If the label matches nothing,
                // getSoundValue gives 0, so left does nothing and right sends 2.
                int value = getSoundValue(soundArr, peu_sount_text);
                if (value > 0) {
                    PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x09, (value - 1) + 1);
                }
                break;
            case R.id.peu_sount_right:
                int addValue = getSoundValue(soundArr, peu_sount_text);
                if (addValue < soundArr.length - 1) {
                    PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x09, (addValue + 1) + 1);
                }
                break;
            case R.id.peu_unit_left:
                // Unit values are sent as zero-based indexes; with "L/100KM" (index 1) shown, left
                // sends 0 and right sends 2.
                int unitValue = getSoundValue(unitArr, peu_unit_text);
                if (unitValue > 0) {
                    PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x0A, unitValue - 1);
                }
                break;
            case R.id.peu_unit_right:
                int unitAddValue = getSoundValue(unitArr, peu_unit_text);
                if (unitAddValue < unitArr.length - 1) {
                    PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x0A, unitAddValue + 1);
                }
                break;
            case R.id.peu_language_left:
                // The list is chosen by variant. Each branch ends with its own break, so control
                // never falls into the next case.
                if (mUser == 1008002 || mUser == 1008010 || mUser == 1008009) {
                    int lanValue = getSoundValue(languageArr1, peu_language_text);
                    if (lanValue > 0) {
                        PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x0B, lanValue - 1);
                    }
                    break;
                } else {
                    int lanValue = getSoundValue(languageArr, peu_language_text);
                    if (lanValue > 0) {
                        PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x0B, lanValue - 1);
                    }
                    break;
                }
            case R.id.peu_language_right:
                if (mUser == 1008002 || mUser == 1008010 || mUser == 1008009) {
                    int lanAddValue = getSoundValue(languageArr1, peu_language_text);
                    if (lanAddValue < languageArr1.length - 1) {
                        PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x0B, lanAddValue + 1);
                    }
                    break;
                } else {
                    int lanAddValue = getSoundValue(languageArr, peu_language_text);
                    if (lanAddValue < languageArr.length - 1) {
                        PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x0B, lanAddValue + 1);
                    }
                    break;
                }

            case R.id.peu_temperature_left:
                // Temperature steps between 0 (first tempArr entry) and 1 (second).
                int temValue = getSoundValue(tempArr, peu_temperature_text);
                if (temValue > 0) {
                    PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x14, temValue - 1);
                }
                break;

            case R.id.peu_temperature_right:
                int temAddValue = getSoundValue(tempArr, peu_temperature_text);
                if (temAddValue < tempArr.length - 1) {
                    PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x14, temAddValue + 1);
                }
                break;

            case R.id.peu_fatigue_left:
                int fatigueValue = getSoundValue(fatigueArr, peu_fatigue_text);
                if (fatigueValue > 0) {
                    PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x15, fatigueValue - 1);
                }
                break;

            case R.id.peu_fatigue_right:
                int fatigueAddValue = getSoundValue(fatigueArr, peu_fatigue_text);
                if (fatigueAddValue < fatigueArr.length - 1) {
                    PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x15, fatigueAddValue + 1);
                }
                break;
            case R.id.peu_traction_left:
                // Left sends 0 only while the row shows on; right sends 1 only while it shows off.
                int tractionValue = getSoundValue(fatigueArr, peu_traction_text);
                if (tractionValue > 0) {
                    PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x16, tractionValue - 1);
                }
                break;

            case R.id.peu_traction_right:
                int tractionAddValue = getSoundValue(fatigueArr, peu_traction_text);
                if (tractionAddValue < fatigueArr.length - 1) {
                    PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x16, tractionAddValue + 1);
                }
                break;
            case R.id.peu_traction_left1:
                int tractionValue1 = getSoundValue(fatigueArr, peu_traction_text1);
                if (tractionValue1 > 0) {
                    PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x11, tractionValue1 - 1);
                }
                break;

            case R.id.peu_traction_right1:
                int tractionAddValue1 = getSoundValue(fatigueArr, peu_traction_text1);
                if (tractionAddValue1 < fatigueArr.length - 1) {
                    PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x11, tractionAddValue1 + 1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Gives the index of the first entry equal to the shown text, or 0 when none matches, so an
     * unknown label counts as the first entry. The local temp hides the field of the same name.
     */
    private int getSoundValue(String[] array, TextView textView) {
        int temp = 0;
        int l = array.length;
        for (int i = 0; i < l; i++) {
            if (textView.getText().equals(array[i])) {
                temp = i;
                break;
            }
        }
        return temp;
    }

    /**
     * Both buttons send the reset command: 1 for the positive button and 0 for the negative one.
     */
    protected void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                getActivity());
        builder.setMessage(getString(R.string.focus_tpms_sure));
        builder.setTitle(getString(R.string.focus_tpms_info));
        builder.setPositiveButton(getString(R.string.ok),
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        TpmsReset(0x01);
                        dialog.dismiss();
                    }
                });

        builder.setNegativeButton(getString(R.string.cancle),
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        TpmsReset(0x00);
                        dialog.dismiss();
                    }
                });
        builder.create().show();

    }

    /*
     * 胎压复位
     */
    private void TpmsReset(int cmd) {
        PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x10, cmd);
    }

    /**
     * Returns the static field, which is null before onCreateView and after onDestroy.
     */
    public static PeugeotAidSystem getInstance() {
        return peuAidObject != null ? peuAidObject : null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field stops getInstance from returning a destroyed fragment.
        if (peuAidObject != null) {
            peuAidObject = null;
        }
    }
}
