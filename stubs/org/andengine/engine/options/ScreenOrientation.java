/* Stand-in for the engine's ScreenOrientation (AndEngine GLES2 API); the manifest sets the orientation here. */
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
