/*
 * Runs a live wallpaper whose GL engine turns touch input into swipes and taps for MyService. Each
 * touch event goes to a GestureDetector, and only fling gestures are handled. The start-minus-end
 * offsets of a fling decide between MyService.Instance.DoSwipe, given the signed horizontal
 * distance, and MyService.Instance.SwTouch. MyService.Instance must be set before any fling
 * arrives. The game-interface callbacks at the end have empty bodies.
 */
package com.pelrilor.animalsrobots;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.ui.IGameInterface;

public class MyBWS extends BaseLiveWallpaperService {

  public class MyBWEngine extends BaseLiveWallpaperService.BaseWallpaperGLEngine {

    public MyBWEngine(IRendererListener pRendererListener) {
      super(pRendererListener);
    }
    
    /**
     * The wallpaper engine only receives onTouchEvent calls after touch events are enabled.
     */
    @Override
    public void onCreate( SurfaceHolder sHolder ){
         super.onCreate( sHolder );

         //enable touch
         setTouchEventsEnabled(true);
    }   
    
    /**
     * Distances and off-path limits are in pixels, and velocity is in pixels per second.
     */
    private static final int SWIPE_MIN_DISTANCE = 25;
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY = 150;

    //handles swipe and touch 
    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // A fling can arrive without a start event; without this check getY would
                    // throw.
                    if (e1 == null || e2 == null){
                      return false;
                  }
                    float dX , dY;
                    dY = e1.getY() - e2.getY();
                    //a large vertical move counts as a touch and is not consumed
                    if (Math.abs(dY) > SWIPE_MAX_OFF_PATH) {
                      // Passes 1 instead of a distance. For example, a drag from y=700 to y=300
                      // gives dY=400, which is over 250, so SwTouch(1) runs and false is returned.
                      MyService.Instance.SwTouch(1);
                      return false;  
                    }
                    // After negation, a start at x=100 and an end at x=200 give dX=100, a
                    // rightward swipe if the horizontal speed is also over 150.
                    dX = e1.getX() - e2.getX();  
                    //positive when moving right
                    dX = -dX;
                    
                  // left to right swipe 
                  if(dX > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    MyService.Instance.DoSwipe(dX);
                      return true;
                  }
                  // right to left swipe  
                  if(-dX > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    // Both branches pass the signed dX, so DoSwipe can read the direction from the
                    // sign; a move from x=300 to x=250 gives dX=-50.
                    MyService.Instance.DoSwipe(dX);
                      return true;  
                  }
                  //touch screen
                  MyService.Instance.SwTouch(dX); 
            // Reached for flings with |dX| of 25 or less, or with a horizontal speed of 150 or
            // less; these go to SwTouch with the signed dX.
            return true;
          }
       }
    
    
    /**
     * Built once per engine, and only onFling is overridden, so other gestures never reach
     * MyService.
     */
    private GestureDetector gestureDetector = new GestureDetector(new MyGestureDetector());
    
    View.OnTouchListener gestureListener = new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
              if(gestureDetector.onTouchEvent(event)){
                   return true;
              }
              return false;
    }};

    @Override
    public void onTouchEvent(final MotionEvent event ){
          // A wallpaper engine has no View, so null is passed; the listener never reads v.
          gestureListener.onTouch(null, event);
    }
    
  }

    @Override
    public void onCreateResources(
        IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
        throws Exception {

    }

    @Override
    public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
        throws Exception {

    }

    @Override
    public void onPopulateScene(Scene pScene,
        IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {

    }

    @Override
    public EngineOptions onCreateEngineOptions() {
      return null;
    }
}
