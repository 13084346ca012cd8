/* Stand-in for the engine's TextureRegion (AndEngine GLES2 API): an image's size within its texture. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
	private final float mWidth;
	private final float mHeight;

	public TextureRegion(final ITexture pTexture, final float pTextureX, final float pTextureY,
			final float pTextureWidth, final float pTextureHeight) {
		// Keeps only the size, dropping the texture and position that AndEngine keeps.
		this.mWidth = pTextureWidth;
		this.mHeight = pTextureHeight;
	}

	@Override
	public float getWidth() {
		return this.mWidth;
	}

	@Override
	public float getHeight() {
		return this.mHeight;
	}
}
