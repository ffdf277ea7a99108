// Stand-in for AndEngine's PixelFormat.
package org.andengine.opengl.texture;

public enum PixelFormat {
  RGBA_8888
}
