// Stand-in for AndEngine's Entity: x, alpha, children and modifiers. An update advances the
// modifiers, then the children; a draw calls preDraw, then draws the children. Nothing is rendered.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.modifier.EntityModifier;
import org.andengine.opengl.util.GLState;

public class Entity implements IEntity {
  private float mX, mY, mAlpha = 1;
  private final List<Entity> mChildren = new ArrayList<Entity>();
  private final List<EntityModifier> mEntityModifiers = new ArrayList<EntityModifier>();

  public Entity(final float pX, final float pY) {
    mX = pX;
    mY = pY;
  }

  public float getX() {
    return mX;
  }

  public void setX(final float pX) {
    mX = pX;
  }

  public float getAlpha() {
    return mAlpha;
  }

  public void setAlpha(final float pAlpha) {
    mAlpha = pAlpha;
  }

  public void attachChild(final Entity pEntity) {
    mChildren.add(pEntity);
  }

  public int getChildCount() {
    return mChildren.size();
  }

  public Entity getChildByIndex(final int pIndex) {
    return mChildren.get(pIndex);
  }

  public void registerEntityModifier(final EntityModifier pEntityModifier) {
    mEntityModifiers.add(pEntityModifier);
  }

  public boolean unregisterEntityModifier(final EntityModifier pEntityModifier) {
    return mEntityModifiers.remove(pEntityModifier);
  }

  public void onUpdate(final float pSecondsElapsed) {
    for (final EntityModifier modifier : new ArrayList<EntityModifier>(mEntityModifiers)) {
      modifier.onUpdate(pSecondsElapsed, this);
      // A modifier reset in its own onModifierFinished is no longer finished, so it stays.
      if (modifier.isFinished() && modifier.isAutoUnregisterWhenFinished()) {
        mEntityModifiers.remove(modifier);
      }
    }
    for (final Entity child : mChildren) {
      child.onUpdate(pSecondsElapsed);
    }
  }

  public void onDraw(final GLState pGLState, final Camera pCamera) {
    preDraw(pGLState, pCamera);
    for (final Entity child : mChildren) {
      child.onDraw(pGLState, pCamera);
    }
  }

  protected void preDraw(final GLState pGLState, final Camera pCamera) {
  }
}
