/* Stand-in for the engine's MusicManager (AndEngine GLES2 API): no audio device here, so it holds nothing. */
package org.andengine.audio.music;

public class MusicManager {
}
