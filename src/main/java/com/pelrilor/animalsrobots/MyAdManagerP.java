/*
 * Keeps one lazily built Airpush instance, created from the application context, until it is
 * cleared.
 */
package com.pelrilor.animalsrobots;

import android.app.Activity;

import com.GINbEsVI.VcqBYmvC87539.Airpush;

public class MyAdManagerP {
  private static Airpush mainAP = null;
  
  public static Airpush getMainAP(Activity AGame) {
        if (mainAP == null) {
            mainAP = new Airpush(AGame.getApplicationContext());
        }
        return mainAP;
  }
  
  /**
   * No method is called on the instance; the next getMainAP call builds a new one.
   */
  public static void ClearMainAP() {
      if (mainAP != null) {
          mainAP = null;
      }
}
}
