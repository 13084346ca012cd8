/*
 * Starts the activity and checks that the splash comes first. After 2.5 seconds of looper time,
 * past the two-second timer, the main menu must show with its music playing.
 */
package iplay.indianmario.newyork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import iplay.indianmario.newyork.scenes.BaseScene;
import iplay.indianmario.newyork.scenes.SceneType;

import org.junit.Test;

public class StartTest extends GameTest {

	@Test
	public void startsWithTheSplashThenOpensTheMainMenuWithItsMusic() {
		start();
		assertEquals(SceneType.SCENE_SPLASH, ((BaseScene) scene()).getSceneType());
		idle(2500);
		assertEquals(SceneType.SCENE_MENU, ((BaseScene) scene()).getSceneType());
		assertTrue(activity.audioManager.menuBgMusic.isPlaying());
	}
}
