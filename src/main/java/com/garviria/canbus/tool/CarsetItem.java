/*
 * Holds a mutable pairing of a display name and a Drawable image. The constructor sets both, and
 * each can be replaced later through its setter. The getters return the stored references.
 */
package com.garviria.canbus.tool;

import android.graphics.drawable.Drawable;

public class CarsetItem {
    private Drawable image;
    private String itemName;
    
    public CarsetItem(String iName, Drawable image){
        itemName = iName;
        this.image = image; 
    }
    
    public String getName(){
        return itemName;
    }
    
    public Drawable getImage(){
        return image;
    }
    
    public void setName(String iName){
        itemName = iName;
    }
    
    public void setImage(Drawable image){
        this.image = image;
    }
}
