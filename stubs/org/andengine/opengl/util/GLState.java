/* Stand-in for the engine's GLState (AndEngine GLES2 API): there is no GL state here. */
package org.andengine.opengl.util;

public class GLState {
	/**
	 * Does nothing, where AndEngine enables GL dithering.
	 */
	public void enableDither() {
	}
}
