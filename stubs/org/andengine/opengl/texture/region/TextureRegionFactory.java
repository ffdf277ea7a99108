// Stand-in for AndEngine's TextureRegionFactory.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.Texture;

public class TextureRegionFactory {
  public static TextureRegion extractFromTexture(final Texture pTexture) {
    return new TextureRegion(pTexture, 0, 0, pTexture.getWidth(), pTexture.getHeight());
  }
}
