package com.pelrilor.animalsrobots;

import android.content.Context;

import com.pad.android.xappad.AdController;

/**
 * Each call builds a new controller and nothing is cached, unlike MyAdManagerI and MyAdManagerP.
 */
public class MyAdManager {
  public static AdController getNotifyController(Context myContext) {
    //TODO IMPORTANT : Choose your own publisherID
    return new AdController(myContext, MyOptions.LB_NotifyID);
  }

  public static AdController getIconController(Context myContext) {
    //TODO IMPORTANT : Choose your own publisherID
    return new AdController(myContext, MyOptions.LB_IconID);
  }
}//end class
