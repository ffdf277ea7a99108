/*
 * Loads and swaps the wallpaper's textures: one atlas the size of the picture holds the current
 * numbered picture, and one small atlas holds three particle images. The constructor sets the
 * asset folder, and Init must run before any getter is used. nextPic steps through the pictures in
 * a loop by reloading the same atlas with the next asset.
 */
package com.pelrilor.animalsrobots;

import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;

public class MyTexture {
	private BitmapTextureAtlas   txAtlas;
	private ITextureRegion       txR;
	private ITextureRegion mParticleTextureRegion;
	private ITextureRegion mParticleTextureRegion16;
	private ITextureRegion mParticleTextureRegion32;

	private BitmapTextureAtlas mBitmapTextureAtlas; 

	private int picIdx = 1;
	
	private BaseLiveWallpaperService mGame;
	
	public MyTexture(final BaseLiveWallpaperService pGame) {
		mGame = pGame;
		// The base path is static on the region factory, so it applies to every later
		// createFromAsset call.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
	}

	public void Init() {
		txAtlas = new BitmapTextureAtlas(mGame.getTextureManager(), MyOptions.PIC_WIDTH, MyOptions.PIC_HEIGHT, TextureOptions.BILINEAR_PREMULTIPLYALPHA); 
		createPic(false);

		// The three particle images sit side by side: 8 pixels wide at x 0, 16 at x 8 and 32 at x
		// 24, which fills the 56-pixel width; 32 is the tallest.
		mBitmapTextureAtlas = new BitmapTextureAtlas(mGame.getTextureManager(), 56, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA); 
		mParticleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, mGame, "particle_point8.png", 0, 0);
		mParticleTextureRegion16 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, mGame, "particle_point16.png", 8, 0);
		mParticleTextureRegion32 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, mGame, "particle_point32.png", 24, 0);
		mBitmapTextureAtlas.load();
}	

	@Override
	protected void finalize() throws Throwable {
		mGame = null;
		super.finalize();
	}

	public void createPic(boolean doClear) {
		if (doClear) {
			// Removes the previous picture's source so that the atlas holds only the new picture
			// at 0,0.
			txAtlas.clearTextureAtlasSources();			
		}
		// Asset names are "p", then the index, then picType; index 3 gives p3 followed by that
		// suffix.
		txR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(txAtlas, mGame, "p"+ String.valueOf(picIdx) + MyOptions.picType, 0, 0);
		txAtlas.load();
	}
	
	public void nextPic(){
		// Indexes run from 1 to picCnt and wrap: with picCnt 5, index 5 goes back to 1.
		if (picIdx < MyOptions.picCnt) picIdx++ ; else picIdx = 1;
		createPic(true);
	}

	public ITextureRegion getTxR() {
		return txR;
	}

	public ITextureRegion getmParticleTextureRegion() {
		return mParticleTextureRegion;
	}

	public ITextureRegion getmParticleTextureRegion16() {
		return mParticleTextureRegion16;
	}

	public ITextureRegion getmParticleTextureRegion32() {
		return mParticleTextureRegion32;
	}

	

}
