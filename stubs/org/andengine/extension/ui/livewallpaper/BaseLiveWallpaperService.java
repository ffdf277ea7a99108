// Stand-in for AndEngine's live-wallpaper extension. No GL and no render thread: the wallpaper
// engine creates the game on its first surface, and while visible posts a frame on the main
// Handler every 1/60 s. A home screen's tap reaches the scene's touch listener.
package org.andengine.extension.ui.livewallpaper;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.shader.ShaderProgramManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.ui.IGameInterface;

public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface, IRendererListener {
  private org.andengine.engine.Engine mEngine;
  private final ShaderProgramManager mShaderProgramManager = new ShaderProgramManager();
  private boolean mGameCreated;

  @Override
  public void onCreate() {
    super.onCreate();
    mEngine = onCreateEngine(onCreateEngineOptions());
  }

  @Override
  public WallpaperService.Engine onCreateEngine() {
    return new BaseWallpaperGLEngine(this);
  }

  @Override
  public org.andengine.engine.Engine onCreateEngine(final EngineOptions pEngineOptions) {
    return new org.andengine.engine.Engine(pEngineOptions);
  }

  public org.andengine.engine.Engine getEngine() {
    return mEngine;
  }

  public TextureManager getTextureManager() {
    return mEngine.getTextureManager();
  }

  public VertexBufferObjectManager getVertexBufferObjectManager() {
    return mEngine.getVertexBufferObjectManager();
  }

  public ShaderProgramManager getShaderProgramManager() {
    return mShaderProgramManager;
  }

  /** Creates the game once: resources, then the scene, set on the engine, then its population. */
  @Override
  public void onSurfaceCreated(final GLState pGLState) {
    // Only the first surface creates the game; a later surface keeps the engine and scene already
    // made.
    if (!mGameCreated) {
      mGameCreated = true;
      step(() -> onCreateResources(() -> step(() -> onCreateScene(pScene -> {
        mEngine.setScene(pScene);
        step(() -> onPopulateScene(pScene, () -> { }));
      }))));
    }
  }

  private interface Step {
    void run() throws Exception;
  }

  private static void step(final Step pStep) {
    try {
      pStep.run();
    } catch (final Exception e) {
      // A checked exception from any creation step is rethrown unchecked, and nothing in this
      // class catches it.
      throw new RuntimeException(e);
    }
  }

  @Override
  public void onSurfaceChanged(final GLState pGLState, final int pWidth, final int pHeight) {
    mEngine.getCamera().setSurfaceSize(pWidth, pHeight);
  }

  @Override
  public void onResumeGame() {
    mEngine.start();
  }

  @Override
  public void onPauseGame() {
    mEngine.stop();
  }

  public class BaseWallpaperGLEngine extends WallpaperService.Engine {
    private final IRendererListener mRendererListener;
    private final GLState mGLState = new GLState();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mDrawFrame = new Runnable() {
      @Override
      public void run() {
        try {
          mEngine.onDrawFrame(mGLState);
        } catch (final InterruptedException e) {
          Thread.currentThread().interrupt();
          return;
        }
        // 1000 / 60 is integer division, so frames are 16 ms apart (about 62.5 a second), plus the
        // time each frame takes.
        mHandler.postDelayed(this, 1000 / 60);
      }
    };

    public BaseWallpaperGLEngine(final IRendererListener pRendererListener) {
      mRendererListener = pRendererListener;
    }

    @Override
    public void onSurfaceCreated(final SurfaceHolder pSurfaceHolder) {
      super.onSurfaceCreated(pSurfaceHolder);
      mRendererListener.onSurfaceCreated(mGLState);
    }

    @Override
    public void onSurfaceChanged(final SurfaceHolder pSurfaceHolder, final int pFormat, final int pWidth,
        final int pHeight) {
      super.onSurfaceChanged(pSurfaceHolder, pFormat, pWidth, pHeight);
      mRendererListener.onSurfaceChanged(mGLState, pWidth, pHeight);
    }

    @Override
    public void onVisibilityChanged(final boolean pVisible) {
      mHandler.removeCallbacks(mDrawFrame);
      if (pVisible) {
        BaseLiveWallpaperService.this.onResumeGame();
        mHandler.post(mDrawFrame);
      } else {
        BaseLiveWallpaperService.this.onPauseGame();
      }
    }

    @Override
    public Bundle onCommand(final String pAction, final int pX, final int pY, final int pZ,
        final Bundle pExtras, final boolean pResultRequested) {
      final Scene scene = mEngine.getScene();
      if (WallpaperManager.COMMAND_TAP.equals(pAction) && scene != null
          && scene.getOnSceneTouchListener() != null) {
        final long now = SystemClock.uptimeMillis();
        // A tap arrives as a lone ACTION_UP at the tap point, with no ACTION_DOWN before it. The
        // event is recycled once the listener returns, so the listener must not keep it.
        final MotionEvent motionEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, pX, pY, 0);
        scene.getOnSceneTouchListener().onSceneTouchEvent(scene, new TouchEvent(motionEvent));
        motionEvent.recycle();
      }
      return super.onCommand(pAction, pX, pY, pZ, pExtras, pResultRequested);
    }

    @Override
    public void onDestroy() {
      mHandler.removeCallbacks(mDrawFrame);
      super.onDestroy();
    }
  }
}
