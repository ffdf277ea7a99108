// Stand-in for AndEngine's TextureManager: keeps the textures loaded and not yet unloaded.
package org.andengine.opengl.texture;

import java.util.HashSet;
import java.util.Set;

public class TextureManager {
  private final Set<Texture> mTexturesLoaded = new HashSet<Texture>();

  public void loadTexture(final Texture pTexture) {
    mTexturesLoaded.add(pTexture);
  }

  public void unloadTexture(final Texture pTexture) {
    mTexturesLoaded.remove(pTexture);
  }
}
