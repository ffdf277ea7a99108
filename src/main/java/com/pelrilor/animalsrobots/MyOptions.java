/*
 * Holds compile-time settings read by the other classes. SF_8, SF_16 and SF_32 are the base
 * particle sizes that MyScene passes to its particle builder. MyScene sizes its particle flow from
 * MyService's camera fields, not from the width and height constants here.
 */
package com.pelrilor.animalsrobots;

public class MyOptions {
    public static final String _tag = "mylwp7"; 
    
    //ad publisher ids
    public static final String LB_IDsmall = "YOUR_LB_SMALL_ID"; 
    public static final String LB_IDbig = "YOUR_LB_BIG_ID";
    public static final String LB_NotifyID = "YOUR_LB_NOTIFY_ID";
    public static final String LB_IconID = "YOUR_LB_ICON_ID";
    
    //set pictures count and type
    public static final String picType = ".png";  
    public static final int picCnt = 7;
    
    //fade in/out times
    public static final float tFadeIn = 1; 
    public static final float tFadeOut = 2;
  
    //fixed CAMERA size (pixels)
    public static final int CAMERA_WIDTH = 480;  
    public static final int CAMERA_HEIGHT = 800;
    
    //pixel size of pictures
    public static final int PIC_WIDTH = 480;  
    public static final int PIC_HEIGHT = 800;
  
    //Airpush test mode
    public static final boolean testModeAP = false;
    
    
    public static final String moreUrl = "";
    public static final String fbUrl = "";
    public static final String rateUrl = "com.example.animalsrobots";
  
    public static final boolean snow = true;
    
    
    /**
     * The particle builder divides by the size squared. At the same fill, halving the size from 32
     * to 16 would give four times as many particles per second.
     */
    public static final int SF_16 = 16;
    public static final int SF_32 = 32;
    public static final int SF_8 = 8;
}
