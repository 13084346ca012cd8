/* Stand-in for the engine's IBitmapTextureAtlasSource (AndEngine GLES2 API): the size of an image to place in an atlas. */
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
	public int getTextureWidth();

	public int getTextureHeight();
}
