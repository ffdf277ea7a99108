// Stand-in for the Airpush ad SDK: each call logs what it would show and for which app. Nothing is
// fetched or shown.
package com.GINbEsVI.VcqBYmvC87539;

import android.content.Context;
import android.util.Log;

public class Airpush {
  private final String mAppId;

  public Airpush(final Context pContext) {
    mAppId = pContext.getPackageName();
  }

  public void startPushNotification(final boolean pTestMode) {
    Log.i("Airpush", "push notification ad, app " + mAppId + (pTestMode ? ", test mode" : ""));
  }

  public void startIconAd() {
    Log.i("Airpush", "icon ad, app " + mAppId);
  }

  public void startSmartWallAd() {
    Log.i("Airpush", "smart wall ad, app " + mAppId);
  }
}
