/* Stand-in for the engine's Text (AndEngine GLES2 API): keeps the text and colour it would draw with its font. */
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class Text extends Entity {
	private CharSequence mText;
	private Color mColor = Color.WHITE;

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final int pCharactersMaximum,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		this.mText = pText;
	}

	public CharSequence getText() {
		return this.mText;
	}

	/**
	 * There is no maximum length here; AndEngine's Text throws past it.
	 */
	public void setText(final CharSequence pText) {
		this.mText = pText;
	}

	public void setColor(final Color pColor) {
		this.mColor = pColor;
	}
}
