// Stand-in for AndEngine's ColorParticleInitializer: keeps the starting colour.
package org.andengine.entity.particle.initializer;

public class ColorParticleInitializer<T> implements IParticleInitializer<T> {
  private final float mRed, mGreen, mBlue;

  public ColorParticleInitializer(final float pRed, final float pGreen, final float pBlue) {
    mRed = pRed;
    mGreen = pGreen;
    mBlue = pBlue;
  }
}
