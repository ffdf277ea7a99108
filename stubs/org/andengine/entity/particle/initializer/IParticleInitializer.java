// Stand-in for AndEngine's IParticleInitializer: sets a particle up when it spawns.
package org.andengine.entity.particle.initializer;

public interface IParticleInitializer<T> {
}
