/*
 * Loads the game's background music tracks and sound effects from the sound/ asset folder once,
 * when built from the activity, and exposes them as public fields for other code to play or pause.
 * If a load throws, the error is printed and the failing field and every field after it in the try
 * block stay null.
 */
package iplay.indianmario.newyork.scenes;

import android.content.SharedPreferences;

import iplay.indianmario.newyork.RainyDayActivity;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;

public class AudioManager {

	/**
	 * Music objects stream the longer looping tracks; bgMusic is the one the game-over screen
	 * pauses when leaving to the menu.
	 */
	public Music bgMusic, menuBgMusic;
	public Sound goal,Coins, Jump;

	private SharedPreferences gamePreferences;
	private SharedPreferences.Editor prefEditor;

	public AudioManager(RainyDayActivity activity) {

		gamePreferences = activity.getPreferences(0);
		prefEditor = gamePreferences.edit();

		// Both factories hold this base path statically, so the file names below resolve under
		// sound/, and so does any later load through these factories.
		MusicFactory.setAssetBasePath("sound/");
		SoundFactory.setAssetBasePath("sound/");

		try {
			bgMusic = MusicFactory.createMusicFromAsset(activity.getEngine()
					.getMusicManager(), activity, "GamePlay_BgSound.wav");
			
			menuBgMusic = MusicFactory.createMusicFromAsset(activity.getEngine().getMusicManager(), activity, "Menu_BgSound.wav");
			goal = SoundFactory.createSoundFromAsset(activity.getEngine()
					.getSoundManager(), activity, "Hurdle_Sound.mp3");
			
			Coins = SoundFactory.createSoundFromAsset(activity.getEngine()
					.getSoundManager(), activity, "Coins.wav");
			Jump = SoundFactory.createSoundFromAsset(activity.getEngine()
					.getSoundManager(), activity, "jump_sound.mp3");

		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
