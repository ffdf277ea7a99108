// Stand-in for AndEngine's AlphaParticleInitializer: keeps the starting alpha.
package org.andengine.entity.particle.initializer;

public class AlphaParticleInitializer<T> implements IParticleInitializer<T> {
  private final float mAlpha;

  public AlphaParticleInitializer(final float pAlpha) {
    mAlpha = pAlpha;
  }
}
