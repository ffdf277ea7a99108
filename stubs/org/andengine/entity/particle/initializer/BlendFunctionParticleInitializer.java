// Stand-in for AndEngine's BlendFunctionParticleInitializer: keeps the GL blend factors.
package org.andengine.entity.particle.initializer;

/**
 * Only stores the factors, while AndEngine's version sets them on each new particle.
 */
public class BlendFunctionParticleInitializer<T> implements IParticleInitializer<T> {
  private final int mSourceBlendFunction, mDestinationBlendFunction;

  public BlendFunctionParticleInitializer(final int pSourceBlendFunction, final int pDestinationBlendFunction) {
    mSourceBlendFunction = pSourceBlendFunction;
    mDestinationBlendFunction = pDestinationBlendFunction;
  }
}
