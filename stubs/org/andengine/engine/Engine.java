// Stand-in for AndEngine's Engine: no GL and no update thread. Each frame advances the update
// handlers and the scene by the SystemClock seconds since the last frame, then walks the scene.
package org.andengine.engine;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
  private final EngineOptions mEngineOptions;
  private final TextureManager mTextureManager = new TextureManager();
  private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
  private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
  private Scene mScene;
  private boolean mRunning;
  private long mLastTick;

  public Engine(final EngineOptions pEngineOptions) {
    mEngineOptions = pEngineOptions;
  }

  public Camera getCamera() {
    return mEngineOptions.getCamera();
  }

  public Scene getScene() {
    return mScene;
  }

  public void setScene(final Scene pScene) {
    mScene = pScene;
  }

  public TextureManager getTextureManager() {
    return mTextureManager;
  }

  public VertexBufferObjectManager getVertexBufferObjectManager() {
    return mVertexBufferObjectManager;
  }

  public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
    mUpdateHandlers.add(pUpdateHandler);
  }

  public void start() {
    if (!mRunning) {
      mLastTick = SystemClock.uptimeMillis();
      mRunning = true;
    }
  }

  public void stop() {
    mRunning = false;
  }

  /**
   * Handlers and scene are updated here on the caller's thread, unlike AndEngine, whose update
   * thread advances them while onDrawFrame only renders.
   */
  public void onDrawFrame(final GLState pGLState) throws InterruptedException {
    if (mRunning) {
      final long now = SystemClock.uptimeMillis();
      final float secondsElapsed = (now - mLastTick) / 1000f;
      mLastTick = now;
      for (final IUpdateHandler updateHandler : mUpdateHandlers) {
        updateHandler.onUpdate(secondsElapsed);
      }
      if (mScene != null) {
        mScene.onUpdate(secondsElapsed);
      }
    }
    if (mScene != null) {
      mScene.onDraw(pGLState, getCamera());
    }
  }
}
