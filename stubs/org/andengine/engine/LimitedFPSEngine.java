// Stand-in for AndEngine's LimitedFPSEngine: the frame rate is set by whoever posts the frames.
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

public class LimitedFPSEngine extends Engine {
  public LimitedFPSEngine(final EngineOptions pEngineOptions, final int pFramesPerSecond) {
    super(pEngineOptions);
  }
}
