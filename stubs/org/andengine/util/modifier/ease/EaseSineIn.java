// Stand-in for AndEngine's EaseSineIn: 1 - cos(t pi / 2).
package org.andengine.util.modifier.ease;

public class EaseSineIn implements IEaseFunction {
  private static final EaseSineIn INSTANCE = new EaseSineIn();

  public static EaseSineIn getInstance() {
    return INSTANCE;
  }

  @Override
  public float getPercentage(final float pSecondsElapsed, final float pDuration) {
    return 1 - (float) Math.cos(pSecondsElapsed / pDuration * Math.PI / 2);
  }
}
