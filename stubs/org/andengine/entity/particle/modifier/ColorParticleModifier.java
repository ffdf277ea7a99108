// Stand-in for AndEngine's ColorParticleModifier: keeps a colour change over a span of a particle's life.
package org.andengine.entity.particle.modifier;

public class ColorParticleModifier<T> implements IParticleModifier<T> {
  private final float mFromTime, mToTime, mFromRed, mToRed, mFromGreen, mToGreen, mFromBlue, mToBlue;

  public ColorParticleModifier(final float pFromTime, final float pToTime, final float pFromRed, final float pToRed, final float pFromGreen, final float pToGreen, final float pFromBlue, final float pToBlue) {
    mFromTime = pFromTime;
    mToTime = pToTime;
    mFromRed = pFromRed;
    mToRed = pToRed;
    mFromGreen = pFromGreen;
    mToGreen = pToGreen;
    mFromBlue = pFromBlue;
    mToBlue = pToBlue;
  }
}
