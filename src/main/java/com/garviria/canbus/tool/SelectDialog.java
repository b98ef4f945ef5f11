/*
 * Builds but does not show a dialog using the select layout and theme, sized to half the display's
 * width and height in pixels. The caller is responsible for showing and dismissing it.
 */
package com.garviria.canbus.tool;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.garviria.canbus.R;

public class SelectDialog {
    //弹出dialog
    public static Dialog createDialog(Context context){
        Dialog dialog =new Dialog(context,R.style.dialogTheme);
        dialog.setContentView(R.layout.select_dialog);
        
        DisplayMetrics dm = context.getResources().getDisplayMetrics();   
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = dm.widthPixels/2; 
        p.height = dm.heightPixels/2; 
        
        dialog.getWindow().setAttributes(p);     //设置生效
        
        return dialog;
    }
}
