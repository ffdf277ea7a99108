// Stand-in for AndEngine's entity modifiers: a span of seconds that advances with the updates,
// calls onModifierFinished once at its end, and starts over on reset().
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class EntityModifier {
  protected final float mDuration;
  protected float mSecondsElapsed;
  private boolean mFinished;
  private boolean mAutoUnregisterWhenFinished = true;

  protected EntityModifier(final float pDuration) {
    mDuration = pDuration;
  }

  /** Advances by up to pSecondsElapsed and returns the seconds used. */
  public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
    if (mFinished) {
      return 0;
    }
    final float secondsUsed = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
    mSecondsElapsed += secondsUsed;
    onAdvance(secondsUsed, pItem);
    if (mSecondsElapsed >= mDuration) {
      mFinished = true;
      onModifierFinished(pItem);
    }
    return secondsUsed;
  }

  protected abstract void onAdvance(float pSecondsUsed, IEntity pItem);

  protected void onModifierFinished(final IEntity pItem) {
  }

  public void reset() {
    mSecondsElapsed = 0;
    mFinished = false;
  }

  public boolean isFinished() {
    return mFinished;
  }

  public boolean isAutoUnregisterWhenFinished() {
    return mAutoUnregisterWhenFinished;
  }

  public void setAutoUnregisterWhenFinished(final boolean pAutoUnregisterWhenFinished) {
    mAutoUnregisterWhenFinished = pAutoUnregisterWhenFinished;
  }
}
