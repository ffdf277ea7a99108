/*
 * Hands out one shared banner ad controller per process, choosing the small or big publisher id
 * from the screen width, and destroys it on request. The cached controller stays bound to the
 * first activity passed in until ClearMainAC runs.
 */
package com.pelrilor.animalsrobots;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

import com.pad.android.iappad.AdController;

public class MyAdManagerI {

  private static AdController mainAC = null; 

  /**
   * Screens narrower than 468 pixels count as small; a 480-pixel-wide display gets the big id.
   */
  private static boolean isSmall(Activity AGame){
      DisplayMetrics metrics = new DisplayMetrics();
      Display mDisplay = AGame.getWindowManager().getDefaultDisplay();
      mDisplay.getMetrics(metrics);
      return metrics.widthPixels < 468;
  }
  
  private static AdController GetController(Activity AGame, String idSmall, String idBig){
      final String Ad_ID = ( isSmall(AGame) ) ? idSmall : idBig;
      //IMPORTANT : Choose your own publisherId
      return new AdController(AGame, Ad_ID);
  }
  
  public static AdController getMainAdController(Activity AGame){
        // Later calls return the cached controller even when given a different activity.
        if (mainAC == null){
          mainAC = GetController(AGame,  MyOptions.LB_IDsmall, MyOptions.LB_IDbig);
        }
        return mainAC;
  }

  /**
   * Destroys the ad before dropping the reference, so the next getMainAdController call builds a
   * fresh controller.
   */
  public static void ClearMainAC(){
        if (mainAC != null){
              mainAC.destroyAd();
              mainAC = null;
        }
  }
  
  
}//end class
