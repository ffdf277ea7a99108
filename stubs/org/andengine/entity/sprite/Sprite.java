// Stand-in for AndEngine's Sprite: keeps its texture region and shader program; preDraw binds the
// program. Nothing is rendered.
package org.andengine.entity.sprite;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.opengl.shader.ShaderProgram;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
  private final ITextureRegion mTextureRegion;
  private ShaderProgram mShaderProgram;

  public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion,
      final VertexBufferObjectManager pVertexBufferObjectManager) {
    super(pX, pY);
    mTextureRegion = pTextureRegion;
  }

  public void setShaderProgram(final ShaderProgram pShaderProgram) {
    mShaderProgram = pShaderProgram;
  }

  @Override
  protected void preDraw(final GLState pGLState, final Camera pCamera) {
    if (mShaderProgram != null) {
      mShaderProgram.bind(pGLState);
    }
  }

  /** Frees the sprite's vertex buffer; there is none here. */
  public void dispose() {
  }
}
