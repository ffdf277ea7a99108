/*
 * Drives MyService under Robolectric: start() creates the service and engine and walks the surface
 * callbacks to a visible 480 x 800 surface. Each test then moves the main looper's clock forward
 * with idleFor so the frames queued on it run. Assertions read what the service exposes (sprite
 * alpha, ripple fields, slideshow picture, the three snow systems) and the WP_PREFS file, which
 * some tests write before or during a run.
 */
package com.pelrilor.animalsrobots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallpaper driven as Android drives it: service, engine, surface, visibility, time. */
@RunWith(RobolectricTestRunner.class)
public class MyServiceTest {
  /**
   * Both are set by start(), which every test calls first.
   */
  private MyService service;
  private WallpaperService.Engine engine;

  private void start() {
    service = Robolectric.setupService(MyService.class);
    engine = service.onCreateEngine();
    engine.onCreate(engine.getSurfaceHolder());
    engine.onSurfaceCreated(engine.getSurfaceHolder());
    // The tap test's expected centre comes from this size: a tap at (120, 200) gives x = 1 - 120 /
    // 480 = 0.75 and y = 200 / 800 = 0.25.
    engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 480, 800);
    engine.onVisibilityChanged(true);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void idleFor(double seconds) {
    // Milliseconds are truncated: 0.016 s idles 16 ms and 1.1 s idles 1100 ms.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
  }

  private static SharedPreferences prefs() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("WP_PREFS", Context.MODE_PRIVATE);
  }

  /**
   * The slideshow texture's atlas sources; tests expect a one-element list naming the picture on
   * screen.
   */
  private List<String> picture() {
    return ((BitmapTextureAtlas) service.getmTx().getTxR().getTexture()).getTextureAtlasSources();
  }

  /**
   * Scene children 1 to 3; child 0 is the wallpaper sprite.
   */
  private SpriteParticleSystem snow(int index) {
    return (SpriteParticleSystem) service.getEngine().getScene().getChildByIndex(index);
  }

  private void assertSnowing(boolean snowing) {
    for (int i = 1; i <= 3; i++) {
      assertEquals(snowing, snow(i).isParticlesSpawnEnabled());
    }
  }

  @Test
  public void startsAndDrawsFramesWhileVisible() {
    start();
    Scene scene = service.getEngine().getScene();
    assertSame(service, scene.getOnSceneTouchListener());
    assertEquals(4, scene.getChildCount());
    assertSame(service.wpSprite, scene.getChildByIndex(0));
    assertEquals(480, service.getEngine().getCamera().getSurfaceWidth());
    assertEquals(800, service.getEngine().getCamera().getSurfaceHeight());

    idleFor(0.5);
    float alpha = service.wpSprite.getAlpha();
    assertTrue(alpha > 0.1f);
    // With the surface hidden, half a second more must leave the alpha unchanged, so no updates
    // run while invisible.
    engine.onVisibilityChanged(false);
    idleFor(0.5);
    assertEquals(alpha, service.wpSprite.getAlpha(), 0f);
  }

  @Test
  public void slideshowFadesHoldsAndCyclesPictures() {
    start();
    assertEquals(0.1f, service.wpSprite.getAlpha(), 1e-6f);
    idleFor(1.1);
    assertEquals(1f, service.wpSprite.getAlpha(), 0.001f);
    // Default period index 2 holds 60 s, then a 2 s fade-out.
    idleFor(61.5);
    // At 62.6 s the fade-out that began at 61 s is under way on p1; at 63.1 s p2 has replaced it
    // and is fading in.
    assertEquals(Collections.singletonList("gfx/p1.png"), picture());
    assertTrue(service.wpSprite.getAlpha() < 0.5f);
    idleFor(0.5);
    assertEquals(Collections.singletonList("gfx/p2.png"), picture());
    assertTrue(service.wpSprite.getAlpha() < 0.2f);
    // Each picture takes 1 + 60 + 2 = 63 s, so p3 to p7 arrive at 126, 189, 252, 315 and 378 s;
    // 378.1 s shows p7 and 441.1 s wraps to p1.
    idleFor(5 * 63);
    assertEquals(Collections.singletonList("gfx/p7.png"), picture());
    idleFor(63);
    assertEquals(Collections.singletonList("gfx/p1.png"), picture());
  }

  @Test
  public void snowFollowsPauseAndResume() {
    start();
    assertSnowing(true);
    engine.onVisibilityChanged(false);
    assertSnowing(false);
    engine.onVisibilityChanged(true);
    assertSnowing(true);
  }

  @Test
  public void tapStartsARippleThatDecays() {
    start();
    idleFor(1);
    engine.onCommand(WallpaperManager.COMMAND_TAP, 120, 200, 0, null, false);
    assertEquals(0.75f, service.mDropCenterX, 0f);
    assertEquals(0.25f, service.mDropCenterY, 0f);
    assertEquals(1000, service.mCurrentWaveLength);
    assertEquals(0f, service.mShockwaveTime, 0f);

    // One frame: a step of 25 in the update and another in the render sprite's draw.
    idleFor(0.016);
    // Two steps of 25 from 1000 leave 950; the asserted aliveTimer is 950 / 1000 and currentTime
    // its negative.
    assertEquals(950, service.mCurrentWaveLength);
    assertEquals(0.95f, service.aliveTimer, 1e-6f);
    assertEquals(-0.95f, service.currentTime, 1e-6f);
    idleFor(1);
    // At 50 per frame the wave is gone well within a second, while the shockwave clock keeps
    // counting past 0.9 s.
    assertEquals(0, service.mCurrentWaveLength);
    assertEquals(0f, service.aliveTimer, 0f);
    assertTrue(service.mShockwaveTime > 0.9f);
  }

  @Test
  public void rippleOffKeepsTheWaveAtZero() {
    // firsttime false marks these as saved values, the state start() itself leaves after a first
    // run, so ripple off is what the service reads.
    prefs().edit().putBoolean("firsttime", false).putBoolean("ripple", false).commit();
    start();
    engine.onCommand(WallpaperManager.COMMAND_TAP, 120, 200, 0, null, false);
    idleFor(0.016);
    assertEquals(0, service.mCurrentWaveLength);
    assertEquals(0f, service.aliveTimer, 0f);
    assertEquals(0f, service.currentTime, 0f);
  }

  /**
   * Down, a move 80 ms later and up at 100 ms, all sharing one down time, as a quick drag would
   * report them.
   */
  private void fling(float x1, float y1, float x2, float y2) {
    long t = SystemClock.uptimeMillis();
    engine.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
    engine.onTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_MOVE, x2, y2, 0));
    engine.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x2, y2, 0));
  }

  @Test
  public void flingsRippleFromTheEdges() {
    start();
    fling(100, 400, 300, 400);
    assertEquals(1f, service.mDropCenterX, 0f);
    assertEquals(0.5f, service.mDropCenterY, 0f);
    assertEquals(1000, service.mCurrentWaveLength);

    fling(300, 400, 100, 400);
    assertEquals(0f, service.mDropCenterX, 0f);

    // A vertical move of over 250 px is a touch at the left edge.
    fling(240, 100, 240, 500);
    assertEquals(1f, service.mDropCenterX, 0f);

    // A short fling is a touch on the side it came from.
    fling(300, 400, 276, 400);
    assertEquals(0f, service.mDropCenterX, 0f);

    // On a surface larger than 480 x 800 the ripple still starts at the edge, mid-height.
    engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 1080, 1920);
    fling(600, 960, 300, 960);
    assertEquals(0f, service.mDropCenterX, 0f);
    assertEquals(0.5f, service.mDropCenterY, 0f);
  }

  @Test
  public void settingsTakeEffectWhileRunning() {
    start();
    // A first run writes firsttime false and the default period index 2 back to WP_PREFS.
    assertFalse(prefs().getBoolean("firsttime", true));
    assertEquals(2, prefs().getInt("period", -1));

    idleFor(30);
    prefs().edit().putBoolean("snowing", false).commit();
    // Checked straight after commit with no idling, so the snow switch follows the change at once.
    assertSnowing(false);
    prefs().edit().putBoolean("snowing", true).commit();
    assertSnowing(true);
    // Only a new period rebuilds the slideshow: p2 still comes after 63 s.
    idleFor(33.5);
    assertEquals(Collections.singletonList("gfx/p2.png"), picture());

    // Period index 0: the rebuilt slideshow fades in for 1 s, holds 15 s and fades out for 2 s.
    prefs().edit().putInt("period", 0).commit();
    // The period changes at 63.5 s with p2 on screen; the rebuilt show keeps p2 for 1 + 15 + 2 =
    // 18 s, so at 81 s it is still p2 and at 82 s p3.
    idleFor(17.5);
    assertEquals(Collections.singletonList("gfx/p2.png"), picture());
    idleFor(1);
    assertEquals(Collections.singletonList("gfx/p3.png"), picture());
  }
}
