// Stand-in for AndEngine's TouchEvent: wraps the MotionEvent it came from.
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
  private final MotionEvent mMotionEvent;

  public TouchEvent(final MotionEvent pMotionEvent) {
    mMotionEvent = pMotionEvent;
  }

  public MotionEvent getMotionEvent() {
    return mMotionEvent;
  }
}
