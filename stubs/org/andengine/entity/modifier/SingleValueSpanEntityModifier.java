// Stand-in for AndEngine's SingleValueSpanEntityModifier: moves one value from its start to its
// end through an ease function.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class SingleValueSpanEntityModifier extends EntityModifier {
  private final float mFromValue, mToValue;
  private final IEaseFunction mEaseFunction;

  protected SingleValueSpanEntityModifier(final float pDuration, final float pFromValue,
      final float pToValue, final IEaseFunction pEaseFunction) {
    super(pDuration);
    mFromValue = pFromValue;
    mToValue = pToValue;
    mEaseFunction = pEaseFunction;
  }

  /**
   * Unlike AndEngine, no start value is set first; each advance sets only the eased value.
   */
  @Override
  protected void onAdvance(final float pSecondsUsed, final IEntity pItem) {
    final float percentage = mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
    onSetValue(pItem, mFromValue + (mToValue - mFromValue) * percentage);
  }

  protected abstract void onSetValue(IEntity pItem, float pValue);
}
