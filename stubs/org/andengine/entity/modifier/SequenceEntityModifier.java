// Stand-in for AndEngine's SequenceEntityModifier: runs its parts in turn, each taking the seconds
// the one before it left over; a part not yet reached is left alone.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier extends EntityModifier {
  private final EntityModifier[] mModifiers;

  public SequenceEntityModifier(final EntityModifier... pModifiers) {
    super(totalDuration(pModifiers));
    mModifiers = pModifiers;
  }

  private static float totalDuration(final EntityModifier[] pModifiers) {
    float duration = 0;
    for (final EntityModifier modifier : pModifiers) {
      duration += modifier.mDuration;
    }
    return duration;
  }

  @Override
  protected void onAdvance(float pSecondsUsed, final IEntity pItem) {
    for (final EntityModifier modifier : mModifiers) {
      pSecondsUsed -= modifier.onUpdate(pSecondsUsed, pItem);
      if (!modifier.isFinished()) {
        return;
      }
    }
  }

  @Override
  public void reset() {
    super.reset();
    for (final EntityModifier modifier : mModifiers) {
      modifier.reset();
    }
  }
}
