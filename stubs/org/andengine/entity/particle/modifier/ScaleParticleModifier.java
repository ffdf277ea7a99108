// Stand-in for AndEngine's ScaleParticleModifier: keeps a scale change over a span of a particle's life.
package org.andengine.entity.particle.modifier;

public class ScaleParticleModifier<T> implements IParticleModifier<T> {
  private final float mFromTime, mToTime, mFromScale, mToScale;

  public ScaleParticleModifier(final float pFromTime, final float pToTime, final float pFromScale, final float pToScale) {
    mFromTime = pFromTime;
    mToTime = pToTime;
    mFromScale = pFromScale;
    mToScale = pToScale;
  }
}
