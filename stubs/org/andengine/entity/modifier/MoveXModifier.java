// Stand-in for AndEngine's MoveXModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveXModifier extends SingleValueSpanEntityModifier {
  public MoveXModifier(final float pDuration, final float pFromX, final float pToX,
      final IEaseFunction pEaseFunction) {
    super(pDuration, pFromX, pToX, pEaseFunction);
  }

  @Override
  protected void onSetValue(final IEntity pItem, final float pX) {
    pItem.setX(pX);
  }
}
