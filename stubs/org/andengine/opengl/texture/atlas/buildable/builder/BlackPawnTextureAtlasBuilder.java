/*
 * Stand-in for the engine's BlackPawnTextureAtlasBuilder (AndEngine GLES2 API): places the sources
 * in rows, with the border, spacing and padding given, and fails when one does not fit the atlas.
 */
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class BlackPawnTextureAtlasBuilder<T extends IBitmapTextureAtlasSource, S extends ITexture>
		implements ITextureAtlasBuilder<T, S> {
	private final int mTextureAtlasBorderSpacing;
	private final int mTextureAtlasSourceSpacing;
	private final int mTextureAtlasSourcePadding;

	public BlackPawnTextureAtlasBuilder(final int pTextureAtlasBorderSpacing, final int pTextureAtlasSourceSpacing,
			final int pTextureAtlasSourcePadding) {
		this.mTextureAtlasBorderSpacing = pTextureAtlasBorderSpacing;
		this.mTextureAtlasSourceSpacing = pTextureAtlasSourceSpacing;
		this.mTextureAtlasSourcePadding = pTextureAtlasSourcePadding;
	}

	/**
	 * Row packing in list order stands in for the engine's Black Pawn tree packing, so which
	 * sources fit can differ, and no placed position is reported back to any source.
	 */
	@Override
	public void build(final S pTextureAtlas, final List<T> pTextureAtlasSources) throws TextureAtlasBuilderException {
		final int right = pTextureAtlas.getWidth() - this.mTextureAtlasBorderSpacing;
		final int bottom = pTextureAtlas.getHeight() - this.mTextureAtlasBorderSpacing;
		int x = this.mTextureAtlasBorderSpacing;
		int y = this.mTextureAtlasBorderSpacing;
		int rowHeight = 0;
		for (final T source : pTextureAtlasSources) {
			final int width = source.getTextureWidth() + 2 * this.mTextureAtlasSourcePadding;
			final int height = source.getTextureHeight() + 2 * this.mTextureAtlasSourcePadding;
			if (x + width > right) {
				x = this.mTextureAtlasBorderSpacing;
				y += rowHeight + this.mTextureAtlasSourceSpacing;
				rowHeight = 0;
			}
			if (x + width > right || y + height > bottom) {
				throw new TextureAtlasBuilderException("Could not build: a " + width + "x" + height
						+ " source does not fit the atlas.");
			}
			x += width + this.mTextureAtlasSourceSpacing;
			rowHeight = Math.max(rowHeight, height);
		}
	}
}
