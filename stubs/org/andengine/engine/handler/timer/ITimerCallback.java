/* Stand-in for the engine's ITimerCallback (AndEngine GLES2 API). */
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	public void onTimePassed(final TimerHandler pTimerHandler);
}
