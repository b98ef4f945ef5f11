/*
 * Builds a modal list picker. Builder collects the strings, title, preselected index and a
 * ListDialogButtonClick listener. create() inflates the layout, wires item, cancel and save
 * clicks, and attaches a ListViewDialogAdapter. A tapped row is forwarded to the listener,
 * highlighted in the adapter and enables save. Save then calls positiveButtonclick, first starting
 * DownloadService when the system version property parses above 1.68 and the locale resolves to
 * Simplified Chinese. onCreate sizes the window in dp for the screen type.
 */
package com.garviria.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemProperties;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.basseadapter.ListViewDialogAdapter;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.update.DownloadService;

import java.util.List;
import java.util.Locale;

public class ListViewDialog extends Dialog {

    /**
     * Kept so onCreate can read the display density and screen type when sizing the window.
     */
    private Context mContext;

    public ListViewDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;

    }

    public ListViewDialog(Context context) {
        super(context);
        mContext = context;
    }

    public static final int CHINESE_SIMPLIFIED = 0;

    public static final int CHINESE_TRADITIONAL = 1;

    public static final int ENGLISH = 2;

    /**
     * Maps the configuration locale to one of the three constants. zh with CN, or with any country
     * other than TW, HK or MO, gives CHINESE_SIMPLIFIED; zh-TW gives CHINESE_TRADITIONAL; every
     * other language, e.g. fr-FR, gives ENGLISH.
     */
    public static int getLanguage(Context mContext) {
        Locale locale = mContext.getResources().getConfiguration().locale;
        String languageStr = locale.getLanguage();
        String countryStr = locale.getCountry();
        switch (languageStr) {
            case "zh":
                switch (countryStr) {
                    case "CN":
                        return CHINESE_SIMPLIFIED;
                    case "TW":
                    case "HK":
                    case "MO":
                        return CHINESE_TRADITIONAL;
                    default:
                        return CHINESE_SIMPLIFIED;
                }
            case "en":
            default:
                return ENGLISH;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // Window size is set in dp and converted per device. When ToolClass.getScreen returns 4
        // the height is 290 dp rather than 450; the width is 500 dp either way.
        if (ToolClass.getScreen(mContext) == 4) {
            lp.height = dip2px(mContext, 290);
            lp.width = dip2px(mContext, 500);
        } else {
            lp.height = dip2px(mContext, 450);
            lp.width = dip2px(mContext, 500);
        }
        win.setAttributes(lp);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 290 dp at density 1.5
        // gives 435.5, stored as 435.
        return (int) (dpValue * scale + 0.5f);
    }

    public interface ListDialogButtonClick {
        public void listviewItemClick(String positiveData, int position);

        public void negativeButtonclick();

        public void positiveButtonclick();

    }

    /**
     * Settings are plain fields read only when create() runs, so the setters must be called before
     * it.
     */
    public static class Builder {
        List<String> datas;
        ListDialogButtonClick listener;
        private String title;
        /**
         * -1 means no row is highlighted when the dialog opens.
         */
        private int initPosition = -1;
        Context context;

        ListViewDialogAdapter listadpter;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDatas(List<String> datas) {
            this.datas = datas;
            return this;
        }

        public Builder setInitPosition(int position) {
            this.initPosition = position;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setClickListener(ListDialogButtonClick l) {
            this.listener = l;
            return this;
        }

        public ListViewDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ListViewDialog dialog = new ListViewDialog(context, R.style.listviewdialog);
            View layout = inflater.inflate(R.layout.listviewdialog, null);
            // 获得listView，cancel，save的id
            final ListView listView = (ListView) layout.findViewById(R.id.listview);
            final Button bt_cancel = (Button) layout.findViewById(R.id.cancel);
            final Button bt_save = (Button) layout.findViewById(R.id.save);

            // A tap notifies the listener and marks the ListView selected, which is the only thing
            // that lets the save handler act. It also moves the adapter highlight to the tapped
            // row.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (listener != null) {
                        listener.listviewItemClick(datas.get(position), position);
                    }
                    listView.setSelected(true);

                    bt_save.setEnabled(true);
                    bt_save.setTextColor(Color.parseColor("#000000"));
                    // listadpter is assigned later in create() whenever there are rows, so it is
                    // set before any tap can reach this line.
                    listadpter.setInitPosition(position);
                    listadpter.notifyDataSetChanged();
                }
            });

            if (title != null) {
                ((TextView) layout.findViewById(R.id.title)).setText(title);
            } else {
                ((TextView) layout.findViewById(R.id.title)).setVisibility(View.GONE);
            }
            // Without a listener, neither button gets a click handler.
            if (listener != null) {
                bt_cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        listener.negativeButtonclick();
                    }
                });
                bt_save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Save acts only after a row has been tapped; a highlight from
                        // setInitPosition alone leaves the ListView unselected.
                        if (listView.isSelected()) {

                            String sysVerno = SystemProperties.get("ro.xy.system.version", "unknow");
                            float version = 1.68f;
                            // If the property is missing ("unknow") or not a float, parsing fails
                            // and version stays 1.68, so the download is skipped.
                            try {
                                version = Float.valueOf(sysVerno);
                            } catch (NumberFormatException e) {
                            }
                            if (version <= 1.68f) {
                                listener.positiveButtonclick();
                                return;
                            }
                            // The download service starts only on versions above 1.68 with a
                            // Simplified Chinese locale; in every case positiveButtonclick still
                            // runs.
                            if (getLanguage(context) != CHINESE_SIMPLIFIED) {
                                listener.positiveButtonclick();
                                return;
                            }
                            Intent downloadIntent = new Intent(context, DownloadService.class);
                            context.startService(downloadIntent);
                            listener.positiveButtonclick();
                        }

                    }
                });

            }

            // With no rows, no adapter or content view is set, and the returned dialog has none of
            // this layout.
            if (datas.size() > 0) {
                listadpter = new ListViewDialogAdapter(context, datas);
                if (initPosition != -1) {
                    listadpter.setInitPosition(initPosition);
                    // Cleared so a second create() on the same builder does not reapply the old
                    // highlight.
                    initPosition = -1;
                }
                listView.setAdapter(listadpter);
                dialog.setContentView(layout);
                dialog.setCanceledOnTouchOutside(true);
            }
            return dialog;
        }
    }
}
