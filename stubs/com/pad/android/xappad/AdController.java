// Stand-in for LeadBolt's app ad controller (notification and icon ads): each call logs what it
// would show and with which id. Nothing is fetched or shown.
package com.pad.android.xappad;

import android.content.Context;
import android.util.Log;

public class AdController {
  private final String mSectionId;

  public AdController(final Context pContext, final String pSectionId) {
    mSectionId = pSectionId;
  }

  public void loadNotification() {
    Log.i("LeadBolt", "notification ad, id " + mSectionId);
  }

  public void loadIcon() {
    Log.i("LeadBolt", "icon ad, id " + mSectionId);
  }
}
