// Stand-in for AndEngine's IGameInterface: how a game is created, resumed and paused.
package org.andengine.ui;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

/**
 * Lacks AndEngine's onGameCreated, onGameDestroyed, onReloadResources and onDestroyResources.
 */
public interface IGameInterface {
  EngineOptions onCreateEngineOptions();

  Engine onCreateEngine(EngineOptions pEngineOptions);

  void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception;

  void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception;

  void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception;

  void onResumeGame();

  void onPauseGame();

  interface OnCreateResourcesCallback {
    void onCreateResourcesFinished();
  }

  interface OnCreateSceneCallback {
    void onCreateSceneFinished(Scene pScene);
  }

  interface OnPopulateSceneCallback {
    void onPopulateSceneFinished();
  }
}
