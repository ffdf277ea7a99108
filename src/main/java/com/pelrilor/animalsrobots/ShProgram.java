package com.pelrilor.animalsrobots;

import android.opengl.GLES20;

import org.andengine.opengl.shader.ShaderProgram;
import org.andengine.opengl.util.GLState;

/**
 * The ripple shader MyService draws its render texture through. The texture is sampled at
 * coordinates pushed outward in a thin ring around the drop centre; the ring grows as currentTime
 * goes from -1 to 0 and its strength fades with aliveTimer, so a wave of 0 draws the picture
 * unchanged.
 */
public class ShProgram extends ShaderProgram {

	public static final String VERTEXSHADER =
			"uniform mat4 u_modelViewProjectionMatrix;\n" +
			"attribute vec4 a_position;\n" +
			"attribute vec2 a_textureCoordinates;\n" +
			"varying vec2 v_textureCoordinates;\n" +
			"void main() {\n" +
			"	v_textureCoordinates = a_textureCoordinates;\n" +
			"	gl_Position = u_modelViewProjectionMatrix * a_position;\n" +
			"}\n";

	// The render texture is upside down and MyService mirrors x, so the drop centre is compared
	// with 1 - the texture coordinates on both axes.
	public static final String FRAGMENTSHADER =
			"precision mediump float;\n" +
			"uniform sampler2D u_texture_0;\n" +
			"uniform vec2 u_dropCenter;\n" +
			"uniform float u_time;\n" +
			"uniform float u_aliveTimer;\n" +
			"uniform float u_shockwaveTime;\n" +
			"varying vec2 v_textureCoordinates;\n" +
			"void main() {\n" +
			"	vec2 uv = v_textureCoordinates;\n" +
			"	vec2 d = (vec2(1.0) - uv) - u_dropCenter;\n" +
			"	float dist = length(d);\n" +
			"	float ring = dist - (1.0 + u_time);\n" +
			"	if (u_aliveTimer > 0.0 && dist > 0.0 && abs(ring) < 0.1) {\n" +
			"		float wave = (1.0 - pow(abs(ring) * 10.0, 0.8)) * sin(ring * 60.0 - u_shockwaveTime * 20.0);\n" +
			"		uv -= d / dist * wave * 0.03 * u_aliveTimer;\n" +
			"	}\n" +
			"	gl_FragColor = texture2D(u_texture_0, uv);\n" +
			"}\n";

	private static ShProgram INSTANCE;

	private static int sMVPMatrixLocation = -1, sTextureLocation = -1, sDropCenterLocation = -1,
			sTimeLocation = -1, sAliveTimerLocation = -1, sShockwaveTimeLocation = -1;

	private ShProgram() {
		super(VERTEXSHADER, FRAGMENTSHADER);
	}

	public static ShProgram getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new ShProgram();
		}
		return INSTANCE;
	}

	@Override
	protected void link(final GLState pGLState) {
		super.link(pGLState);
		sMVPMatrixLocation = getUniformLocation("u_modelViewProjectionMatrix");
		sTextureLocation = getUniformLocation("u_texture_0");
		sDropCenterLocation = getUniformLocation("u_dropCenter");
		sTimeLocation = getUniformLocation("u_time");
		sAliveTimerLocation = getUniformLocation("u_aliveTimer");
		sShockwaveTimeLocation = getUniformLocation("u_shockwaveTime");
	}

	@Override
	public void bind(final GLState pGLState) {
		super.bind(pGLState);
		GLES20.glUniformMatrix4fv(sMVPMatrixLocation, 1, false, pGLState.getModelViewProjectionGLMatrix(), 0);
		GLES20.glUniform1i(sTextureLocation, 0);
	}

	/** Hands the wave of MyService.Instance to the bound program. */
	public static void UseProgram() {
		final MyService service = MyService.Instance;
		GLES20.glUniform2f(sDropCenterLocation, service.mDropCenterX, service.mDropCenterY);
		GLES20.glUniform1f(sTimeLocation, service.currentTime);
		GLES20.glUniform1f(sAliveTimerLocation, service.aliveTimer);
		GLES20.glUniform1f(sShockwaveTimeLocation, service.mShockwaveTime);
	}
}
