// Stand-in for AndEngine's VelocityParticleInitializer: keeps the ranges of starting velocity.
package org.andengine.entity.particle.initializer;

/**
 * Only stores the ranges, while AndEngine's version gives each new particle a velocity within
 * them.
 */
public class VelocityParticleInitializer<T> implements IParticleInitializer<T> {
  private final float mMinVelocityX, mMaxVelocityX, mMinVelocityY, mMaxVelocityY;

  public VelocityParticleInitializer(final float pMinVelocityX, final float pMaxVelocityX, final float pMinVelocityY, final float pMaxVelocityY) {
    mMinVelocityX = pMinVelocityX;
    mMaxVelocityX = pMaxVelocityX;
    mMinVelocityY = pMinVelocityY;
    mMaxVelocityY = pMaxVelocityY;
  }
}
