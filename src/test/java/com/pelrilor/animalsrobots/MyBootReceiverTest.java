/*
 * Sends the boot-completed broadcast through the test application and expects the LeadBolt log to
 * hold exactly a notification ad and then an icon ad, with their MyOptions ids.
 */
package com.pelrilor.animalsrobots;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The boot broadcast as Android sends it, to the receiver the manifest registers. */
@RunWith(RobolectricTestRunner.class)
public class MyBootReceiverTest {

  @Test
  public void bootLoadsTheNotificationAndIconAds() {
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    // Idling the main looper delivers the queued broadcast before the log is read.
    shadowOf(Looper.getMainLooper()).idle();
    List<String> messages = new ArrayList<String>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LeadBolt")) {
      messages.add(item.msg);
    }
    List<String> expected = new ArrayList<String>();
    expected.add("notification ad, id " + MyOptions.LB_NotifyID);
    expected.add("icon ad, id " + MyOptions.LB_IconID);
    // List equality checks order and count, so an extra or repeated LeadBolt message fails.
    assertEquals(expected, messages);
  }
}
