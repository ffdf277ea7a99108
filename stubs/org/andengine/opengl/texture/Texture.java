// Stand-in for AndEngine's Texture: its size; load() hands it to the TextureManager. No GL.
package org.andengine.opengl.texture;

public abstract class Texture {
  protected final TextureManager mTextureManager;
  private final int mWidth, mHeight;

  protected Texture(final TextureManager pTextureManager, final int pWidth, final int pHeight) {
    mTextureManager = pTextureManager;
    mWidth = pWidth;
    mHeight = pHeight;
  }

  public int getWidth() {
    return mWidth;
  }

  public int getHeight() {
    return mHeight;
  }

  public void load() {
    mTextureManager.loadTexture(this);
  }
}
