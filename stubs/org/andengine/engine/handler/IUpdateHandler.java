/* Stand-in for the engine's IUpdateHandler (AndEngine GLES2 API): called once a frame with the seconds since the last. */
package org.andengine.engine.handler;

public interface IUpdateHandler {
	public void onUpdate(final float pSecondsElapsed);

	public void reset();
}
