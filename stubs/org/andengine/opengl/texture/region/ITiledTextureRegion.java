/* Stand-in for the engine's ITiledTextureRegion (AndEngine GLES2 API): its size is the size of one tile. */
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
	public int getTileCount();
}
