/*
 * Spins a caller-supplied ImageView endlessly at constant speed, one turn per given time in ms.
 * setWindRotaImg cancels any current animator and then builds a new one from currentValue-360 to
 * currentValue. The update listener keeps currentValue at the latest angle, so a restart resumes
 * from there, while stop resets the angle to 0. delete cancels and drops the animator, after which
 * isRunning returns false.
 */
package com.garviria.canbus.tool;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class WindViewAnimator{

    private ObjectAnimator animation = null;
    private float currentValue = 0; 

    public WindViewAnimator(){
    	// Starts with an empty ObjectAnimator so that isRunning, pause and stop have an object to
    	// act on before the first setWindRotaImg.
    	if(animation == null){
    		animation = new ObjectAnimator();
    	}
    }
    
/**启动旋转动画*/
    public void setWindRotaImg(ImageView img,int time){
    	// Cancels any running animator before replacing it, so only one runs at a time.
    	pause();
    	// The target view comes from each call, so passing a different ImageView moves the spin to
    	// that view.
    	animation = ObjectAnimator.ofFloat(img,"Rotation",currentValue-360,currentValue);
    	 
    	    animation.setDuration(time);// 设置动画运行的时长
    	    animation.setRepeatCount(ObjectAnimator.INFINITE);// 设置动画重复次数
    	    animation.setInterpolator(new LinearInterpolator());//匀速
    	       animation.setRepeatCount(-1);
    	         
    	       animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
    	                    @Override
    	                    public void onAnimationUpdate(ValueAnimator animation) {
    	                           //获取当前的值
    	                           currentValue = (Float) animation.getAnimatedValue();
    	                     }
    	        });
    	    	  animation.start();
    }
        public boolean isRunning(){
        if(animation == null){
            return false;
        } else{
            return animation.isRunning();
        }
    }
        /**动画暂停*/
        public void pause(){
            if(animation != null){
            	animation.cancel();
            }
        }
     /**动画停止*/
        public void stop(){
            currentValue = 0;       
             
            if(animation != null){
               // end() jumps the animator to its end value rather than leaving the image mid-turn
               // as pause does.
               animation.end();
            }
        }
    /**动画删除*/
        public void delete(){
            if(animation != null){
                animation.cancel();
            	animation = null;
            } 
        }
    }
