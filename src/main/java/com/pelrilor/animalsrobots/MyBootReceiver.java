/*
 * Builds fresh notification and icon ad controllers whenever a broadcast reaches it, and asks each
 * to load its ad.
 */
package com.pelrilor.animalsrobots;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyBootReceiver extends BroadcastReceiver {
  
  @Override
  public void onReceive(Context context, Intent intent) {
    MyAdManager.getNotifyController(context).loadNotification();
    MyAdManager.getIconController(context).loadIcon();

  }
  
}
