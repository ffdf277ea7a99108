// Stand-in for LeadBolt's in-app banner controller: each call logs what it would show and with
// which id. Nothing is fetched or shown.
package com.pad.android.iappad;

import android.app.Activity;
import android.util.Log;

public class AdController {
  private final String mSectionId;

  public AdController(final Activity pActivity, final String pSectionId) {
    mSectionId = pSectionId;
  }

  public void loadAd() {
    Log.i("LeadBolt", "banner ad, id " + mSectionId);
  }

  public void destroyAd() {
    Log.i("LeadBolt", "banner ad destroyed, id " + mSectionId);
  }
}
