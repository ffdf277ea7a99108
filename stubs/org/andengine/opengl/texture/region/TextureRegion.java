// Stand-in for AndEngine's TextureRegion: a rectangle of a texture.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.Texture;

/**
 * Keeps the rectangle only; AndEngine's derives UV coordinates from it.
 */
public class TextureRegion implements ITextureRegion {
  private final Texture mTexture;
  private final float mTextureX, mTextureY, mTextureWidth, mTextureHeight;

  public TextureRegion(final Texture pTexture, final float pTextureX, final float pTextureY,
      final float pTextureWidth, final float pTextureHeight) {
    mTexture = pTexture;
    mTextureX = pTextureX;
    mTextureY = pTextureY;
    mTextureWidth = pTextureWidth;
    mTextureHeight = pTextureHeight;
  }

  @Override
  public Texture getTexture() {
    return mTexture;
  }
}
