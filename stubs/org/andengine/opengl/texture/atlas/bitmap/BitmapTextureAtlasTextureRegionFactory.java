// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: reads a picture's size from the
// Context's assets under the base path and places it on the atlas.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
  private static String sAssetBasePath = "";

  public static void setAssetBasePath(final String pAssetBasePath) {
    sAssetBasePath = pAssetBasePath;
  }

  public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas,
      final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY) {
    final String assetPath = sAssetBasePath + pAssetPath;
    final BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    try (InputStream in = pContext.getAssets().open(assetPath)) {
      BitmapFactory.decodeStream(in, null, options);
    } catch (final IOException e) {
      throw new IllegalArgumentException("Failed loading asset: " + assetPath, e);
    }
    // Nothing checks that the picture fits on the atlas, while AndEngine's atlas throws when a
    // source falls outside it.
    pBitmapTextureAtlas.addTextureAtlasSource(assetPath);
    return new TextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, options.outWidth, options.outHeight);
  }
}
