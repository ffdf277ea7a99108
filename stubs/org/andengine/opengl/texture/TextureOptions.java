// Stand-in for AndEngine's TextureOptions: a name for the filtering a texture asks for.
package org.andengine.opengl.texture;

public enum TextureOptions {
  BILINEAR_PREMULTIPLYALPHA
}
