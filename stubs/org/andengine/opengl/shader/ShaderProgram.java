// Stand-in for AndEngine's ShaderProgram: keeps its sources and links on its first bind. No GL: a
// uniform's location is its place among the uniforms that the sources declare.
package org.andengine.opengl.shader;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.andengine.opengl.util.GLState;

public class ShaderProgram {
  private static final Pattern UNIFORM = Pattern.compile("uniform\\s+\\w+\\s+(\\w+)");
  private final String mVertexShaderSource, mFragmentShaderSource;
  private final Map<String, Integer> mUniformLocations = new HashMap<String, Integer>();
  private boolean mLinked;

  public ShaderProgram(final String pVertexShaderSource, final String pFragmentShaderSource) {
    mVertexShaderSource = pVertexShaderSource;
    mFragmentShaderSource = pFragmentShaderSource;
  }

  public void bind(final GLState pGLState) {
    if (!mLinked) {
      link(pGLState);
      mLinked = true;
    }
  }

  protected void link(final GLState pGLState) {
    final Matcher matcher = UNIFORM.matcher(mVertexShaderSource + mFragmentShaderSource);
    while (matcher.find()) {
      mUniformLocations.putIfAbsent(matcher.group(1), mUniformLocations.size());
    }
  }

  /** -1, as in GL, for a name that no source declares. */
  public int getUniformLocation(final String pUniformName) {
    return mUniformLocations.getOrDefault(pUniformName, -1);
  }
}
