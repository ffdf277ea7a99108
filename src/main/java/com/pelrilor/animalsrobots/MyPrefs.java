/*
 * Names the shared preference file and its keys with their defaults, and maps a stored period
 * index to an interval in seconds.
 */
package com.pelrilor.animalsrobots;

public class MyPrefs {
  
    //preference file
    public static final String pfName = "WP_PREFS";
    //first time run flag
    public static final String pfFirstTime = "firsttime";

    //snow flag
    public static final String pfSnow = "snowing";
    public static final boolean snowDef = true;

    //ripple flag
    public static final String pfRipple = "ripple";
    public static final boolean rippleDef = true;

    //interval time
    public static final String pfPeriod = "period";
    public static final int periodDef = 2;
    
    // interval time in seconds
    private static final float timeDef0 = 15.0f;
    /**
     * Indexes 0 through 4 map to 15, 30, 60, 120 and 300 seconds. Any other index, including a
     * negative one, falls back to 15. The default index periodDef of 2 gives 60.
     */
    public static float getPeriod(int APeriod){
          float res = timeDef0;
          switch(APeriod){
          case 0: 
            res = timeDef0;
            break; 
          case 1:
            res = timeDef0 * 2;
            break;
          case 2:
            res = timeDef0 * 4;
            break;
          case 3:
            res = timeDef0 * 8;
            break;
          case 4:
            res = timeDef0 * 20;
            break;
          }
            
          
          return res;
      }
}
