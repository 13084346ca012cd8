/* Stand-in for the engine's Color (AndEngine GLES2 API): red, green, blue and alpha from 0 to 1. */
package org.andengine.util.color;

public class Color {
	public static final Color WHITE = new Color(1, 1, 1);

	private final float mRed;
	private final float mGreen;
	private final float mBlue;
	private final float mAlpha = 1;

	public Color(final float pRed, final float pGreen, final float pBlue) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
	}

	public int getABGRPackedInt() {
		return ((int) (this.mAlpha * 255) << 24) | ((int) (this.mBlue * 255) << 16)
				| ((int) (this.mGreen * 255) << 8) | (int) (this.mRed * 255);
	}
}
