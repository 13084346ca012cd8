/* Stand-in for the engine's FontManager (AndEngine GLES2 API): fonts keep their own textures here, so it holds nothing. */
package org.andengine.opengl.font;

public class FontManager {
}
