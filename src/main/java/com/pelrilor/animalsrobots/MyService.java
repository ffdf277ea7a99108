/*
 * Runs a live wallpaper that shows one large picture, fades it in and out on a timer while cycling
 * through pictures, spawns snow particles, and starts a ripple at touched or swiped points. The
 * engine renders each frame into an off-screen texture and then draws that texture over the
 * surface with the ShProgram shader. Touches and swipes set mDropCenterX and mDropCenterY and
 * refill mCurrentWaveLength. The update handler and the screen sprite's preDraw both count
 * mCurrentWaveLength down and derive currentTime and aliveTimer from it. Preferences are read when
 * resources are created and again on each change; they toggle snow spawning and rebuild the fade
 * timer when the period changes.
 */
package com.pelrilor.animalsrobots;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.UncoloredSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.PixelFormat;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.render.RenderTexture;
import org.andengine.opengl.util.GLState;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.ease.EaseExponentialIn;
import org.andengine.util.modifier.ease.EaseExponentialOut;
import org.andengine.util.modifier.ease.EaseSineIn;

public class MyService extends MyBWS implements IOnSceneTouchListener, SharedPreferences.OnSharedPreferenceChangeListener {
	private Camera mCamera;
	/**
	 * Camera size in scene units; CM_WIDTH is also the width that decides whether the picture can
	 * scroll.
	 */
	public float CM_WIDTH, CM_HEIGHT; 
	Sprite wpSprite;
	/**
	 * Limits for wpSprite's x while scrolling: maxX keeps the picture's left edge at the camera's
	 * left, and minX keeps its right edge inside the camera.
	 */
	private float maxX, minX;

	public float mDropCenterX = 0.5f;
	public float mDropCenterY = 0.5f;
	/**
	 * Ripple countdown: DoTouch sets it to mWaveLength, and it drops by 25 per step down to zero.
	 */
	public int mCurrentWaveLength = 0;
	public float mShockwaveTime = 0;
	private int mWaveLength = 1000;
	public float currentTime, aliveTimer;
	private Scene mainScene;
	MyTexture mTx;
	/**
	 * True when the picture is wider than the camera, so swipes scroll it instead of only
	 * rippling.
	 */
	private boolean useSw;
	private boolean useRipple = true;
	private boolean useSnow = true;
	/**
	 * Index of the chosen display period, passed to MyPrefs.getPeriod; the settings screen stores
	 * it as its spinner position.
	 */
	private int tPeriod = 2;
	private SharedPreferences sPref;
	
	/**
	 * Set in onCreateResources so other classes can reach the running service.
	 */
	protected static MyService Instance;

	@Override
	public WallpaperService.Engine onCreateEngine() {
		return new MyBWEngine(this);
	}
	
	private SpriteParticleSystem ps8, ps16, ps32;

	private final int fpsRate = 60;
	private final float fpsRes = 1;

	public float H_SCALE = 1;
	/**
	 * True on API level 14 and above; only then does the 8-pixel particle system spawn.
	 */
	private boolean newPhone = false;
			
	@Override
	public EngineOptions onCreateEngineOptions() {	
		newPhone = (Build.VERSION.SDK_INT >= 14);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		
		display.getMetrics(displaymetrics);
		int ScrHeight = displaymetrics.heightPixels;
		int ScrWidth = displaymetrics.widthPixels;

		useSw = false;

		CM_WIDTH = MyOptions.CAMERA_WIDTH;
		CM_HEIGHT = MyOptions.CAMERA_HEIGHT;
		
		if (useSw && (ScrWidth > ScrHeight)) 
		{
			H_SCALE = (float) (800.0/ScrHeight);
			CM_WIDTH = ScrWidth * H_SCALE;
		}
						
		// With a 1000-wide picture and a 480-wide camera, minX is -1000+480+1 = -519. A picture
		// narrower than the camera gives a positive value, which is clamped to 0 so the sprite
		// cannot move right.
		maxX = 0f;
		minX = (-MyOptions.PIC_WIDTH + CM_WIDTH) + 1;
		if (minX > 0) minX = 0;
		
		// Set only after the bounds are computed; from here on DoSwipe scrolls when this is true.
		useSw = MyOptions.PIC_WIDTH > CM_WIDTH ;
		
		mCamera = new Camera(0, 0, CM_WIDTH, CM_HEIGHT);
	
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), mCamera);
	}
	
	@Override
	public org.andengine.engine.Engine onCreateEngine(final EngineOptions pEngineOptions) {
		// The engine caps updates at fpsRate frames per second and wraps each frame in an
		// off-screen pass.
		return new LimitedFPSEngine(pEngineOptions, fpsRate) {
			
			private RenderTexture mRenderTexture;
			private UncoloredSprite mRenderTextureSprite;
			private ITextureRegion renderTextureTextureRegion;
			private boolean       mRenderTextureInitialized;
			
			@Override
			public void onDrawFrame(GLState pGLState) throws InterruptedException {
				boolean tInit = !this.mRenderTextureInitialized;

				final int width = MyService.this.mCamera.getSurfaceWidth();
				final int height = MyService.this.mCamera.getSurfaceHeight();
				
				// The first frame only creates the render texture. Each later frame disposes the
				// previous sprite and texture and builds new ones at the current surface size
				// before drawing.
				if (tInit) {
					initRenderTextures(pGLState);
					mRenderTextureInitialized = true;
				} else {
					this.mRenderTextureSprite.dispose();
					this.renderTextureTextureRegion = null;
				
					this.mRenderTexture.destroy(pGLState);
					initRenderTextures(pGLState);
				}
				
				// The whole scene is drawn into the render texture, cleared to transparent, rather
				// than onto the screen.
				this.mRenderTexture.begin(pGLState, false, true, Color.TRANSPARENT);
				super.onDrawFrame(pGLState);
				this.mRenderTexture.end(pGLState);

				// A projection that matches the surface in pixels places the full-texture sprite
				// over the whole screen. Pushing and popping keeps the camera's own projection for
				// the next frame.
				pGLState.pushProjectionGLMatrix();
				pGLState.orthoProjectionGLMatrixf(0, width, 0, height, -1, 1);
				this.mRenderTextureSprite.onDraw(pGLState, mCamera);
				pGLState.popProjectionGLMatrix();
			}

			private void initRenderTextures(final GLState pGLState) {

				final int width = MyService.this.mCamera.getSurfaceWidth();
				final int height = MyService.this.mCamera.getSurfaceHeight();
				
				// The texture is the size of the surface, so the captured frame maps one texel to
				// each pixel.
				this.mRenderTexture = new RenderTexture(this.getTextureManager(), width, height, PixelFormat.RGBA_8888);
				this.mRenderTexture.init(pGLState);
				this.renderTextureTextureRegion = TextureRegionFactory.extractFromTexture(mRenderTexture);

				this.mRenderTextureSprite = new UncoloredSprite(0, 0, this.renderTextureTextureRegion, this.getVertexBufferObjectManager()) {
					@Override
					protected void preDraw(GLState pGLState, Camera pCamera) {
						super.preDraw(pGLState, pCamera);
						// This countdown and the update handler's each subtract 25, so a wave
						// length of 1000 ends within at most 40 combined steps. With ripples off,
						// the wave is zeroed outright.
						if (mCurrentWaveLength > 25) 
							mCurrentWaveLength = mCurrentWaveLength - 25;
						else mCurrentWaveLength = 0;
						if (useRipple)
						{
							// Example: a wave length of 500 gives currentTime -0.5 and aliveTimer
							// 0.5.
							currentTime = -0.001f*mCurrentWaveLength;
							aliveTimer = mCurrentWaveLength/(float)mWaveLength;
						} else
						{
							currentTime = 0;
							aliveTimer = 0;
							mCurrentWaveLength = 0;
						}
						ShProgram.UseProgram();
					}
				};
				this.mRenderTextureSprite.setShaderProgram(ShProgram.getInstance());
			}		 
		};
	}	

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		// Instance is published before the scene exists. readPrefs runs here while the particle
		// systems and sMod are still null, so its updates to them are skipped.
		Instance = this;
		readPrefs();
		// инициализация текстур
		mTx = new MyTexture(this);
		// The picture and particle textures must be loaded here because onPopulateScene reads
		// their regions.
		mTx.Init();
		
		this.getShaderProgramManager().loadShaderProgram(ShProgram.getInstance());

		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		mainScene = MyScene.getScene(this); // главная сцена
		// Every scene touch goes to onSceneTouchEvent and starts a ripple.
		mainScene.setOnSceneTouchListener(this);
		pOnCreateSceneCallback.onCreateSceneFinished(mainScene);
	}
	
	private SequenceEntityModifier sMod;
	
	private void readPrefs()
	{
		// Preferences are opened and the listener is registered once; later calls only reread the
		// values.
		if (sPref == null)
		{
			sPref = getSharedPreferences(MyPrefs.pfName, MODE_PRIVATE);
			sPref.registerOnSharedPreferenceChangeListener(this);			
		}
		useRipple = sPref.getBoolean(MyPrefs.pfRipple, MyPrefs.rippleDef);
		useSnow = sPref.getBoolean(MyPrefs.pfSnow, MyPrefs.snowDef);
		// The previous period is kept so that a change can be detected below.
		int iTime = tPeriod;
		tPeriod = sPref.getInt(MyPrefs.pfPeriod, MyPrefs.periodDef);
		boolean fT = sPref.getBoolean(MyPrefs.pfFirstTime, true);
		// On the first run, the values just read (the defaults) are written back with the
		// first-time flag cleared.
		if (fT) 
		{
			savePrefs();
		}
		if (ps8 != null) ps8.setParticlesSpawnEnabled(useSnow && newPhone);
		if (ps16 != null) ps16.setParticlesSpawnEnabled(useSnow);
		if (ps32 != null) ps32.setParticlesSpawnEnabled(useSnow);
		// sMod exists only after onPopulateScene. After that, the fade sequence is rebuilt only
		// when the period actually changed.
		if (sMod != null) 
		{
			if (iTime != tPeriod) setupModifiers();
		}
	}
	
	private void savePrefs()
	{
		final SharedPreferences.Editor ed = sPref.edit();
		ed.putBoolean(MyPrefs.pfFirstTime, false);
		ed.putBoolean(MyPrefs.pfRipple, useRipple);
		ed.putBoolean(MyPrefs.pfSnow, useSnow);
		ed.putInt(MyPrefs.pfPeriod, tPeriod);
		ed.commit();
	}

	public void DoSwipe(float AX)
	{
		if (!useSw)
		{
			SwTouch(AX);
		} else
		{
			float sX = wpSprite.getX();
			// Scrolling happens only if there is room in the swipe direction: a positive AX needs
			// x below maxX, and a negative AX needs x above minX. At a limit, the swipe falls back
			// to a ripple.
			if ((AX > 0f) && (sX < maxX) || (AX < 0f) && (sX > minX))
			{
				float dX = sX + AX;
				// The target is clamped: from x -100 with AX -500 and minX -519, dX would be -600,
				// so the sprite eases to -519 over one second.
				if (dX > maxX ) dX = maxX;
				if (dX < minX ) dX = minX;
				MoveXModifier mm = new MoveXModifier(1f, sX, dX, EaseSineIn.getInstance());
				mm.setAutoUnregisterWhenFinished(true);
				wpSprite.registerEntityModifier(mm);
			} else
			{
				SwTouch(AX);
			}
		}
		
	}
	
	public void SwTouch(float AX)
	{
		// A positive swipe starts the ripple at the left edge, mid-height; any other starts it at
		// the right edge. DoTouch takes surface pixels.
		if (AX > 0f)
		{
			DoTouch(0f, mCamera.getSurfaceHeight()*0.5f);
		} else
		{
			DoTouch(mCamera.getSurfaceWidth(), mCamera.getSurfaceHeight()*0.5f);
		}
	}
	
	private void DoTouch(float tX, float tY)
	{
		// Restarts the ripple at full length and resets the shockwave clock. X is mirrored: on a
		// 720-pixel-wide surface a touch at x 0 gives 1.0 and one at x 720 gives 0. Y at 640 of
		// 1280 gives 0.5.
		mCurrentWaveLength = mWaveLength;
		mDropCenterX = 1 - tX/mCamera.getSurfaceWidth();
		mDropCenterY = tY/mCamera.getSurfaceHeight();
		mShockwaveTime = 0;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Raw motion-event pixels match the surface-pixel coordinates that DoTouch divides by;
		// returning true consumes the event.
		DoTouch(pSceneTouchEvent.getMotionEvent().getX(), pSceneTouchEvent.getMotionEvent().getY());
		return true;
	}
	
	private void setupModifiers()
	{
		// The old sequence is removed first so that only one fade cycle drives the sprite's alpha.
		if (sMod != null)
		{
			wpSprite.unregisterEntityModifier(sMod);
			sMod = null;
		}
		
		 AlphaModifier fom = new AlphaModifier(MyOptions.tFadeOut, 1f, 0.1f, EaseExponentialOut.getInstance());
		 AlphaModifier fim = new AlphaModifier(MyOptions.tFadeIn, 0.1f, 1f, EaseExponentialIn.getInstance());
		 DelayModifier dm = new DelayModifier(MyPrefs.getPeriod(tPeriod));
		 // Fades in, holds for the chosen period, then fades out. On finishing, it loads the next
		 // picture while the sprite is at 0.1 alpha and resets itself, so the cycle repeats.
		 sMod = new SequenceEntityModifier(fim, dm, fom){
		        @Override
		        protected void onModifierFinished(IEntity pItem) {
		        	mTx.nextPic();
		        	reset();
		        }
		 };
		 wpSprite.registerEntityModifier(sMod);		
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		// When scrolling is possible the picture starts centred: a 1000-wide picture on a 480-wide
		// camera starts at x -260.
		float cX = (useSw) ? -(MyOptions.PIC_WIDTH - CM_WIDTH)*0.5f : 0f;
		wpSprite = new Sprite(cX, 0, mTx.getTxR(), this.getVertexBufferObjectManager());
		wpSprite.setAlpha(0);
		
		pScene.attachChild(wpSprite);
		
		// wpSprite must be attached first because setupModifiers registers its sequence on it.
		setupModifiers();
		
		ps8 = MyScene.AddPS8(mTx.getmParticleTextureRegion(), this.getVertexBufferObjectManager());
		ps16 = MyScene.AddPS16(mTx.getmParticleTextureRegion16(), this.getVertexBufferObjectManager());
		ps32 = MyScene.AddPS32(mTx.getmParticleTextureRegion32(), this.getVertexBufferObjectManager());
		
		ps8.setParticlesSpawnEnabled(useSnow && newPhone);
		ps16.setParticlesSpawnEnabled(useSnow);
		ps32.setParticlesSpawnEnabled(useSnow);
		
		pScene.attachChild(ps8);
		pScene.attachChild(ps16);
		pScene.attachChild(ps32);
		
		// Each engine update counts the ripple down by 25 and advances mShockwaveTime by elapsed
		// seconds divided by fpsRes; with fpsRes at 1, that is plain seconds.
		this.getEngine().registerUpdateHandler(new IUpdateHandler() {
			
			@Override
			public void reset() {
				
			}
			
			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (mCurrentWaveLength > 25) 
				{
					mCurrentWaveLength = mCurrentWaveLength - 25;
				} else
				{
					mCurrentWaveLength = 0;
				}
				currentTime = -0.001f * mCurrentWaveLength; 
				aliveTimer = mCurrentWaveLength/(float)mWaveLength;
				mShockwaveTime = mShockwaveTime + (pSecondsElapsed*(1/fpsRes));
			}
		});
		
		pOnPopulateSceneCallback.onPopulateSceneFinished();		
	}

	@Override
	public void onPauseGame() {
		super.onPauseGame();
		// Snow stops spawning while the wallpaper is paused; onResumeGame restores it from the
		// current preferences.
		if (mainScene != null) 
		{
			if (ps8 != null)
				ps8.setParticlesSpawnEnabled(false);
			if (ps16 != null)
				ps16.setParticlesSpawnEnabled(false);
			if (ps32 != null)
				ps32.setParticlesSpawnEnabled(false);
		}
	}

	@Override
	public synchronized void onResumeGame() {
		super.onResumeGame();
		
		if (mainScene != null) 
		{
			if (ps8 != null)
				ps8.setParticlesSpawnEnabled(useSnow && newPhone);
			if (ps16 != null)
				ps16.setParticlesSpawnEnabled(useSnow);
			if (ps32 != null)
				ps32.setParticlesSpawnEnabled(useSnow);
		}
	}

	public MyTexture getmTx() {
		return mTx;
	}
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		// A change to any key rereads every preference.
		readPrefs();
	}
}
