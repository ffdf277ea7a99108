// Stand-in for AndEngine's Color: only the clear colour is asked for, and nothing is drawn.
package org.andengine.util.color;

public class Color {
  public static final Color TRANSPARENT = new Color();

  private Color() {
  }
}
