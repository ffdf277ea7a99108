// Stand-in for AndEngine's BitmapTextureAtlas: keeps the asset paths placed on it. No GL.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas extends Texture {
  private final List<String> mTextureAtlasSources = new ArrayList<String>();

  public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
      final TextureOptions pTextureOptions) {
    // The texture options are dropped here, while AndEngine's Texture keeps them.
    super(pTextureManager, pWidth, pHeight);
  }

  public void addTextureAtlasSource(final String pAssetPath) {
    mTextureAtlasSources.add(pAssetPath);
  }

  public List<String> getTextureAtlasSources() {
    return mTextureAtlasSources;
  }

  public void clearTextureAtlasSources() {
    mTextureAtlasSources.clear();
  }
}
