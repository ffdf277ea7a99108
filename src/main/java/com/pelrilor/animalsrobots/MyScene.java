/*
 * Builds sprite particle systems for three particle sizes. Each system's emission rate, particle
 * cap and lifetime come from the camera size held by MyService.Instance, which must be set before
 * any AddPS call. Every system is returned with spawning turned off, so the caller must enable it.
 * getScene returns a new empty scene and ignores its argument.
 */
package com.pelrilor.animalsrobots;

import android.opengl.GLES20;

import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.ColorParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ColorParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MyScene{

  /**
   * Base top speed in pixels per second; velRate scales it for each system.
   */
  private static float maxV = 200; 
  
  public static Scene getScene(MyService game){
      return new Scene();
  }
  
      private static SpriteParticleSystem getPS(int iSize, ITextureRegion tr, VertexBufferObjectManager vbo, float initAlpha, float fillRate, float velRate, float sScale, boolean useRotation, boolean useColor){
        //calculate particle flow
        float pSize = iSize;
        // Only scales above 1 enlarge the footprint used to count particles; a scale at or below 1
        // keeps the base size.
        if(sScale > 1){
            pSize = iSize * sScale;
        }  
        float maxVel = maxV * velRate;
        float minVel = maxVel * 0.8f;
        // tt is the time in seconds for the fastest particle to cross the camera height; a height
        // of 800 at maxVel 200 gives 4.
        float tt = MyService.Instance.CM_HEIGHT / maxVel;
        // For AddPS32 with width 480, height 800 and scale 1: cntS = 480*200*0.15/1024, which is
        // 14; minR is 11, maxR is 16, and maxCnt = 14*4 = 56.
        int cntS = (int)(MyService.Instance.CM_WIDTH * maxVel * fillRate / (pSize * pSize));
        int minR = (int)(cntS * 0.8f);
        int maxR = (int)(cntS * 1.2f);
        int maxCnt = (int)(cntS * tt);
    
        // The emitter is centred horizontally, spans the full camera width, and is 40 pixels tall,
        // centred at y 20.
        final RectangleParticleEmitter prtEmitter = new RectangleParticleEmitter(MyService.Instance.CM_WIDTH / 2.0f, 20, MyService.Instance.CM_WIDTH, 40);//pos X, pos Y, width, height 
        final SpriteParticleSystem prtSystem = new SpriteParticleSystem(prtEmitter, minR, maxR, maxCnt, tr, vbo);//emitter, minMax, maxCnt, niceTexture
        
        // At height 800, particles live 12 to 15 seconds for AddPS8 (tt 16) and 4 to 7 seconds for
        // AddPS16 (tt 8).
        prtSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(tt - 4, tt - 1));
        // Particles start fully transparent; the first alpha modifier raises them to initAlpha
        // over the first second.
        prtSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(0));
        // Additive blending: each particle's colour, weighted by its alpha, is added to what is
        // already drawn, which brightens overlaps.
        prtSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
        prtSystem.addParticleInitializer(new ColorParticleInitializer<Sprite>(1, 1, 1));
        // Horizontal jitter is ±5 pixels per second, and vertical speed is 80 to 100 percent of
        // maxVel.
        prtSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-5, 5, minVel, maxVel));
        if(useRotation){
            prtSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        }
        
        // Each particle grows from sScale to 1.2 times sScale over its first 5 seconds.
        prtSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 5, 1 * sScale, 1.2f * sScale));
        if(useColor){
            prtSystem.addParticleModifier(new ColorParticleModifier<Sprite>(0, 3, 0.98f, 1, 0.96f, 1, 0.92f, 1));
            // Over the last 2 seconds before tt, red stays at 1, green drops from 1 to 0.5 and
            // blue from 1 to 0.
            prtSystem.addParticleModifier(new ColorParticleModifier<Sprite>(tt-2, tt, 1, 1, 1, 0.5f, 1, 0));
        }  
        prtSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 1, 0, initAlpha));
        // The fade-out starts 3 seconds before tt.
        prtSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(tt-3, tt+1, initAlpha, 0));
    
        // Spawning is off; the caller must enable it for particles to appear.
        prtSystem.setParticlesSpawnEnabled(false);
        return prtSystem;
      }
    
      /**
       * The smallest, faintest and slowest system: at height 800 and scale 1, maxVel is 50 and tt
       * is 16.
       */
      public static SpriteParticleSystem AddPS8(ITextureRegion tr, VertexBufferObjectManager vbo){
          return getPS(MyOptions.SF_8, tr, vbo, 0.3f, 0.4f, 0.25f, MyService.Instance.H_SCALE, false, false);
      }
  
      public static SpriteParticleSystem AddPS16(ITextureRegion tr, VertexBufferObjectManager vbo){
          return getPS(MyOptions.SF_16, tr, vbo, 0.5f, 0.25f, 0.5f, MyService.Instance.H_SCALE, false, false); 
      }
      
      /**
       * The largest and fastest system, with colour tinting on and the strongest alpha, 0.9.
       */
      public static SpriteParticleSystem AddPS32(ITextureRegion tr, VertexBufferObjectManager vbo){
          return getPS(MyOptions.SF_32, tr, vbo, 0.9f, 0.15f, 1f, MyService.Instance.H_SCALE, false, true); 
      }
}
