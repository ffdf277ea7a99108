// Stand-in for AndEngine's DelayModifier: lets its seconds pass and changes nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class DelayModifier extends EntityModifier {
  public DelayModifier(final float pDuration) {
    super(pDuration);
  }

  @Override
  protected void onAdvance(final float pSecondsUsed, final IEntity pItem) {
  }
}
