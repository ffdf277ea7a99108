// Stand-in for AndEngine's SpriteParticleSystem: keeps its emitter, rates, maximum, initializers,
// modifiers and spawn switch. Nothing is spawned or drawn.
package org.andengine.entity.particle;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SpriteParticleSystem extends Entity {
  private final RectangleParticleEmitter mParticleEmitter;
  private final float mRateMinimum, mRateMaximum;
  private final int mParticlesMaximum;
  private final ITextureRegion mTextureRegion;
  private final List<IParticleInitializer<Sprite>> mParticleInitializers = new ArrayList<IParticleInitializer<Sprite>>();
  private final List<IParticleModifier<Sprite>> mParticleModifiers = new ArrayList<IParticleModifier<Sprite>>();
  private boolean mParticlesSpawnEnabled = true;

  /**
   * The vertex buffer manager is ignored here; AndEngine hands it to the sprites it creates for
   * particles.
   */
  public SpriteParticleSystem(final RectangleParticleEmitter pParticleEmitter, final float pRateMinimum,
      final float pRateMaximum, final int pParticlesMaximum, final ITextureRegion pTextureRegion,
      final VertexBufferObjectManager pVertexBufferObjectManager) {
    super(0, 0);
    mParticleEmitter = pParticleEmitter;
    mRateMinimum = pRateMinimum;
    mRateMaximum = pRateMaximum;
    mParticlesMaximum = pParticlesMaximum;
    mTextureRegion = pTextureRegion;
  }

  public void addParticleInitializer(final IParticleInitializer<Sprite> pParticleInitializer) {
    mParticleInitializers.add(pParticleInitializer);
  }

  public void addParticleModifier(final IParticleModifier<Sprite> pParticleModifier) {
    mParticleModifiers.add(pParticleModifier);
  }

  public boolean isParticlesSpawnEnabled() {
    return mParticlesSpawnEnabled;
  }

  /**
   * Only the flag changes; in AndEngine turning spawning off stops new particles while live ones
   * play out, but here no particle ever exists.
   */
  public void setParticlesSpawnEnabled(final boolean pParticlesSpawnEnabled) {
    mParticlesSpawnEnabled = pParticlesSpawnEnabled;
  }
}
