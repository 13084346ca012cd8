/* Stand-in for the engine's SoundManager (AndEngine GLES2 API): no audio device here, so it holds nothing. */
package org.andengine.audio.sound;

public class SoundManager {
}
