// Stand-in for AndEngine's ITextureRegion.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.Texture;

public interface ITextureRegion {
  Texture getTexture();
}
