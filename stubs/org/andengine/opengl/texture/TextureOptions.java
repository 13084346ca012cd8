/* Stand-in for the engine's TextureOptions (AndEngine GLES2 API): filtering is a GL matter, so the options hold nothing. */
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions();
}
