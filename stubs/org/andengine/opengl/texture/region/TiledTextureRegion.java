/* Stand-in for the engine's TiledTextureRegion (AndEngine GLES2 API): an image cut into columns and rows of equal tiles. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	private final int mTileCount;

	public TiledTextureRegion(final ITexture pTexture, final float pTextureWidth, final float pTextureHeight,
			final int pTileColumns, final int pTileRows) {
		super(pTexture, 0, 0, pTextureWidth / pTileColumns, pTextureHeight / pTileRows);
		this.mTileCount = pTileColumns * pTileRows;
	}

	@Override
	public int getTileCount() {
		return this.mTileCount;
	}
}
