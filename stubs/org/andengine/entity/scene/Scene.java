// Stand-in for AndEngine's Scene: the root entity and its touch listener.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;

public class Scene extends Entity {
  private IOnSceneTouchListener mOnSceneTouchListener;

  public Scene() {
    super(0, 0);
  }

  public IOnSceneTouchListener getOnSceneTouchListener() {
    return mOnSceneTouchListener;
  }

  public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
    mOnSceneTouchListener = pOnSceneTouchListener;
  }
}
