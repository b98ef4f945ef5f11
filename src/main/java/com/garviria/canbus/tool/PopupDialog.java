/*
 * Shows a themed dialog sized to half the screen, sets its text, and closes it automatically after
 * DIALOG_TIME ms. showDialog posts runnable on the Handler, and the runnable cancels the dialog if
 * it is still showing. dismissDialog closes the dialog early and removes the pending runnable so
 * it cannot fire later.
 */
package com.garviria.canbus.tool;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

import com.garviria.canbus.R;

public class PopupDialog {
    /**
     * A no-argument Handler binds to the constructing thread's Looper, so runnable runs on that
     * thread.
     */
    private Handler handler = new Handler();
    private static final int DIALOG_TIME = 1500;//1.5秒后自动取消
    
    public Dialog dialog = null;
    
    public Runnable runnable = new Runnable() {
        public void run() {
            if (dialog.isShowing()) {
                dialog.cancel();
            }
            handler.removeCallbacks(runnable);
        }
    };
    
    //弹出dialog
    public PopupDialog(Context context){
        dialog = new Dialog(context,R.style.dialogTheme);
        dialog.setContentView(R.layout.popup_dialog);
        
        DisplayMetrics dm = context.getResources().getDisplayMetrics();	 
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // Half the pixel size in each direction; a 1280x720 display gives 640x360.
        p.width = dm.widthPixels/2; 
        p.height = dm.heightPixels/2; 
        
        dialog.getWindow().setAttributes(p);     //设置生效
    }
    
    public void showDialog(String text){
        TextView txt =(TextView)dialog.findViewById(R.id.popup_dialog_text);
        txt.setText(text);
        
        dialog.show();
        // Each call posts the same Runnable again, and removeCallbacks removes every pending copy
        // of it at once.
        handler.postDelayed(runnable, DIALOG_TIME); 
    }
        
    public void dismissDialog(){
        dialog.dismiss();
        handler.removeCallbacks(runnable);
    }
}
