/* Stand-in for the engine's ITexture (AndEngine GLES2 API). */
package org.andengine.opengl.texture;

public interface ITexture {
	public int getWidth();

	public int getHeight();

	public void load();

	public void unload();
}
