/* Stand-in for the engine's ITextureAtlasBuilder (AndEngine GLES2 API). */
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public interface ITextureAtlasBuilder<T extends IBitmapTextureAtlasSource, S extends ITexture> {
	/**
	 * Takes plain sources here, without the engine's per-source location callbacks.
	 */
	public void build(final S pTextureAtlas, final List<T> pTextureAtlasSources) throws TextureAtlasBuilderException;

	public static class TextureAtlasBuilderException extends Exception {
		private static final long serialVersionUID = 1L;

		public TextureAtlasBuilderException(final String pMessage) {
			super(pMessage);
		}
	}
}
