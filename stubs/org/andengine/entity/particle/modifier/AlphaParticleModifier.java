// Stand-in for AndEngine's AlphaParticleModifier: keeps an alpha change over a span of a particle's life.
package org.andengine.entity.particle.modifier;

public class AlphaParticleModifier<T> implements IParticleModifier<T> {
  private final float mFromTime, mToTime, mFromAlpha, mToAlpha;

  public AlphaParticleModifier(final float pFromTime, final float pToTime, final float pFromAlpha, final float pToAlpha) {
    mFromTime = pFromTime;
    mToTime = pToTime;
    mFromAlpha = pFromAlpha;
    mToAlpha = pToAlpha;
  }
}
