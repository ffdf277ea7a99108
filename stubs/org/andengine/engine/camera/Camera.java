// Stand-in for AndEngine's Camera: keeps the surface size the wallpaper engine reports.
package org.andengine.engine.camera;

public class Camera {
  private int mSurfaceWidth, mSurfaceHeight;

  public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
  }

  public void setSurfaceSize(final int pSurfaceWidth, final int pSurfaceHeight) {
    mSurfaceWidth = pSurfaceWidth;
    mSurfaceHeight = pSurfaceHeight;
  }

  public int getSurfaceWidth() {
    return mSurfaceWidth;
  }

  public int getSurfaceHeight() {
    return mSurfaceHeight;
  }
}
