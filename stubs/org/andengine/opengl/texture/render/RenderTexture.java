// Stand-in for AndEngine's RenderTexture: an off-screen texture of the given size. No GL: what is
// drawn between begin and end goes nowhere.
package org.andengine.opengl.texture.render;

import org.andengine.opengl.texture.PixelFormat;
import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.util.GLState;
import org.andengine.util.color.Color;

public class RenderTexture extends Texture {
  public RenderTexture(final TextureManager pTextureManager, final int pWidth, final int pHeight,
      final PixelFormat pPixelFormat) {
    super(pTextureManager, pWidth, pHeight);
  }

  public void init(final GLState pGLState) {
    load();
  }

  public void begin(final GLState pGLState, final boolean pFlipped, final boolean pClear,
      final Color pClearColor) {
  }

  public void end(final GLState pGLState) {
  }

  public void destroy(final GLState pGLState) {
    mTextureManager.unloadTexture(this);
  }
}
