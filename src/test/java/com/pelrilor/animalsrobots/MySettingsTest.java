/*
 * Opens MySettings through Robolectric's activity controller with the main looper idled, then
 * checks the ripple and snow boxes and the period spinner against WP_PREFS, that Back or Home
 * saves them, that the rate and like buttons start view intents, and which ads the stub SDKs log.
 * Those stubs only write log lines, so logs(tag) gathers one tag's messages and tests check
 * membership.
 */
package com.pelrilor.animalsrobots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.pad.android.iappad.AdController;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The settings screen as the wallpaper picker opens it. */
@RunWith(RobolectricTestRunner.class)
public class MySettingsTest {

  /**
   * MyAdManagerI holds the banner controller across calls, so it is cleared after every test to
   * keep one test's banner out of the next.
   */
  @After
  public void dropBanner() {
    MyAdManagerI.ClearMainAC();
  }

  private static SharedPreferences prefs() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("WP_PREFS", Context.MODE_PRIVATE);
  }

  private static ActivityController<MySettings> open() {
    // setup() takes the activity through create, start and resume; idling then runs whatever those
    // steps posted.
    ActivityController<MySettings> controller = Robolectric.buildActivity(MySettings.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    return controller;
  }

  private static List<String> logs(String tag) {
    List<String> messages = new ArrayList<String>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
      messages.add(item.msg);
    }
    return messages;
  }

  @Test
  public void showsDefaultsAndFivePeriodsOnFirstRun() {
    MySettings settings = open().get();
    assertTrue(((CheckBox) settings.findViewById(R.id.chbRipple)).isChecked());
    assertTrue(((CheckBox) settings.findViewById(R.id.chbSnow)).isChecked());
    Spinner periods = settings.findViewById(R.id.spTimes);
    assertEquals(5, periods.getCount());
    assertEquals(2, periods.getSelectedItemPosition());
  }

  @Test
  public void showsSavedValuesAndSavesChangesOnBackOrHome() {
    // firsttime false makes the screen show these saved values instead of defaults.
    prefs().edit().putBoolean("firsttime", false).putBoolean("ripple", false)
        .putBoolean("snowing", true).putInt("period", 4).commit();
    ActivityController<MySettings> controller = open();
    MySettings settings = controller.get();
    CheckBox ripple = settings.findViewById(R.id.chbRipple);
    CheckBox snow = settings.findViewById(R.id.chbSnow);
    Spinner periods = settings.findViewById(R.id.spTimes);
    assertFalse(ripple.isChecked());
    assertTrue(snow.isChecked());
    assertEquals(4, periods.getSelectedItemPosition());

    ripple.setChecked(true);
    snow.setChecked(false);
    periods.setSelection(0);
    // The Back key-down alone is enough to save all three controls and to start the smart wall ad.
    settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    assertTrue(prefs().getBoolean("ripple", false));
    assertFalse(prefs().getBoolean("snowing", true));
    assertEquals(0, prefs().getInt("period", -1));
    assertTrue(logs("Airpush").contains("smart wall ad, app com.pelrilor.animalsrobots"));

    // Leaving with Home instead of Back keeps the changes too.
    ripple.setChecked(false);
    // Pausing and stopping without Back is the Home path; the unchecked ripple is still written.
    controller.pause().stop();
    assertFalse(prefs().getBoolean("ripple", true));
  }

  @Test
  public void rateAndLikeOpenTheirPages() {
    MySettings settings = open().get();
    settings.findViewById(R.id.ButtonRate).performClick();
    Intent rate = shadowOf(settings).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, rate.getAction());
    assertEquals("market://details?id=" + MyOptions.rateUrl, rate.getDataString());

    LinearLayout layout = settings.findViewById(R.id.layoutX);
    // The like button is the last child of layoutX.
    layout.getChildAt(layout.getChildCount() - 1).performClick();
    Intent like = shadowOf(settings).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, like.getAction());
    assertEquals(MyOptions.fbUrl, like.getDataString());
  }

  @Test
  public void startsTheAdsAndBuildsANewBannerEachOpening() {
    // Opening alone starts the Airpush push and icon ads, the LeadBolt notification and icon ads,
    // and a banner.
    ActivityController<MySettings> first = open();
    assertTrue(logs("Airpush").contains("push notification ad, app com.pelrilor.animalsrobots"));
    assertTrue(logs("Airpush").contains("icon ad, app com.pelrilor.animalsrobots"));
    assertTrue(logs("LeadBolt").contains("notification ad, id " + MyOptions.LB_NotifyID));
    assertTrue(logs("LeadBolt").contains("icon ad, id " + MyOptions.LB_IconID));
    // The default test display is 320 px wide: the small banner.
    assertTrue(logs("LeadBolt").contains("banner ad, id " + MyOptions.LB_IDsmall));
    AdController banner = MyAdManagerI.getMainAdController(first.get());
    // Asking twice in one activity returns the same banner controller.
    assertSame(banner, MyAdManagerI.getMainAdController(first.get()));

    // Destroying the activity destroys its banner.
    first.destroy();
    assertTrue(logs("LeadBolt").contains("banner ad destroyed, id " + MyOptions.LB_IDsmall));
    // A 480 dp wide screen switches the next opening to the big banner id.
    RuntimeEnvironment.setQualifiers("w480dp-h800dp");
    MySettings second = open().get();
    // The second opening builds its own banner rather than reusing the first.
    assertNotSame(banner, MyAdManagerI.getMainAdController(second));
    assertTrue(logs("LeadBolt").contains("banner ad, id " + MyOptions.LB_IDbig));
  }
}
