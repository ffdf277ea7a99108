// Stand-in for AndEngine's ExpireParticleInitializer: keeps the range of particle lifetimes.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.IParticleInitializer;

public class ExpireParticleInitializer<T> implements IParticleInitializer<T> {
  private final float mMinLifeTime, mMaxLifeTime;

  public ExpireParticleInitializer(final float pMinLifeTime, final float pMaxLifeTime) {
    mMinLifeTime = pMinLifeTime;
    mMaxLifeTime = pMaxLifeTime;
  }
}
