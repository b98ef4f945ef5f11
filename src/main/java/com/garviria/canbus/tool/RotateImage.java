/*
 * A FrameLayout that inflates a given layout into itself and spins one ImageView from that layout
 * endlessly at constant speed. initView must run before start, because start animates the
 * ImageView it looks up. The update listener records the latest angle in currentValue, and each
 * start builds a fresh animator ending at that angle, so a paused rotation resumes where it
 * stopped. delete cancels the animator and drops both references, after which isRunning returns
 * false.
 */
package com.garviria.canbus.tool;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class RotateImage extends FrameLayout{

    private float currentValue = 0; 
    /**
     * The length of one full turn in ms; it stays 0 until initView sets it.
     */
    private int durationTime = 0;//动画周期,ms/n
    
    private Context mContext = null;
    private ImageView im_scan = null;
    private ObjectAnimator objAnim = null;
    
    public RotateImage(Context context) {
        super(context);
        mContext = context;
    }

    //初始化,传入要应用的layout文件,图像要显示的控件id
    public void initView(int layout, int imageId,int durationTime_){
        if(mContext != null){
            LayoutInflater.from(mContext).inflate(layout, this);
            im_scan = (ImageView)findViewById(imageId); 
            durationTime = durationTime_;
        }
    }   
    
    /**动画开始*/
    public void start(){    
         if(!isRunning()){
             // Spans exactly one turn ending at the saved angle; after a pause at 90 degrees the
             // new run goes from -270 to 90.
             objAnim = ObjectAnimator.ofFloat(im_scan,"Rotation",currentValue-360,currentValue);
         
             objAnim.setDuration(durationTime);// 设置动画运行的时长
             objAnim.setRepeatCount(ObjectAnimator.INFINITE);// 设置动画重复次数
             objAnim.setInterpolator(new LinearInterpolator());//匀速
             objAnim.setRepeatCount(-1);
         
             objAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                 @Override
                 public void onAnimationUpdate(ValueAnimator animation) {
                     //获取当前的值
                     currentValue = (Float) animation.getAnimatedValue();
                 }         
             });
         
             objAnim.start();
         }
    }
    
    /**动画停止*/
    public void stop(){
        // Resetting the angle means the next start spins from -360 to 0.
        currentValue = 0;       
         
        if(objAnim != null){
            objAnim.end();
        }
    }
    
    /**动画暂停*/
    public void pause(){
        if(objAnim != null){
            // cancel() leaves the image at its current angle, which currentValue already holds for
            // the next start.
            objAnim.cancel();
        }
    }

    /**动画删除*/
    public void delete(){
        super.onDetachedFromWindow();
        if(objAnim != null && im_scan != null){
            objAnim.cancel();
            im_scan.clearAnimation();
            
            objAnim = null;
            im_scan = null;
        } 
    }
    
    /**动画状态*/
    public boolean isRunning(){
        // Before the first start, or after delete, there is no animator, so this reports false.
        if(objAnim == null){
            return false;
        } else{
            return objAnim.isRunning();
        }
    }
}
