/* Stand-in for the engine's RatioResolutionPolicy (AndEngine GLES2 API): nothing is rendered, so it sizes no surface. */
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
