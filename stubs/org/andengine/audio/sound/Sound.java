/* Stand-in for the engine's Sound (AndEngine GLES2 API): a short sound; no audio device here, so playing it is silent. */
package org.andengine.audio.sound;

public class Sound {
	public void play() {
	}
}
