/*
 * Plays real rounds of GameScene through GameTest's looper and taps, swapping the scene's random
 * to fix which items come. It checks scoring, lost hearts, the game-over text, a full jump and the
 * pause menu.
 */
package iplay.indianmario.newyork.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import iplay.indianmario.newyork.GameTest;

import java.util.Random;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;

public class GameSceneTest extends GameTest {

	/** Items come as sweet, hazard, sweet, hazard, ... */
	static Random sweetThenHazard() {
		// The flag flips before it is returned, so the first call gives true and the first item is
		// a sweet. With three hazards taking the three chances, the game ends with three sweets
		// scored.
		return new Random() {
			boolean sweet;

			@Override
			public boolean nextBoolean() {
				return sweet = !sweet;
			}
		};
	}

	private GameScene startGame() {
		startToMenu();
		return (GameScene) play();
	}

	private float ground(GameScene game) {
		// Takes the ground layer as 80 px tall, since groundY is 480 minus its height.
		return 480 - 80 - game.player.getHeight();
	}

	@Test
	public void sweetsScoreAndHazardsTakeHeartsUntilTheGameIsOver() {
		GameScene game = startGame();
		assertEquals(0, ScoreClass.score);
		assertTrue(activity.audioManager.bgMusic.isPlaying());
		// None is jumped over.
		game.random = sweetThenHazard();
		int children = game.getChildCount();
		playUntilOver(game);
		assertEquals(3, ScoreClass.score);
		assertEquals(0, game.chances);
		// Each hazard detached one heart, and items still on screen were attached after the count
		// was taken.
		assertEquals("three hearts taken", children - 3 + game.items.size(), game.getChildCount());
		GameoverScreen gameover = (GameoverScreen) game.getChildScene();
		assertEquals("Score: 3", ((Text) gameover.getChildByIndex(2)).getText().toString());
	}

	@Test
	public void aJumpLiftsThePlayerOverAHazardAndLandsAgain() {
		GameScene game = startGame();
		game.random = new Random() {
			@Override
			public boolean nextBoolean() {
				return false;
			}
		};
		// Waits, at most 400 frames, until the first hazard is within 60 px of the player's right
		// edge.
		for (int i = 0; i < 400 && (game.items.isEmpty()
				|| game.items.get(0).getX() - game.player.getX() - game.player.getWidth() > 60); i++) {
			idle(16);
		}
		Sprite hazard = game.items.get(0);
		tap(400, 300);
		idle(150);
		// After 150 ms the arc is about 90 - 17 = 73 px up, more than the 40 px the assertion
		// needs.
		assertTrue(game.player.getY() < ground(game) - 40);
		idle(1000);
		assertEquals(ground(game), game.player.getY(), 0);
		assertFalse(game.items.contains(hazard));
		assertEquals(3, game.chances);
	}

	@Test
	public void thePauseMenuStopsPlayAndResumeGoesOn() {
		GameScene game = startGame();
		idle(2100);
		Sprite item = game.items.get(0);
		// Tapping the pause button, 70 px in from the right edge, must freeze both the item and
		// the player's animation.
		tap(755, 35);
		float x = item.getX();
		int tile = game.player.getCurrentTileIndex();
		idle(1000);
		assertEquals(x, item.getX(), 0);
		assertEquals(tile, game.player.getCurrentTileIndex());

		tapOn(game.getChildScene().getChildByIndex(1));
		idle(100);
		assertFalse(game.hasChildScene());
		// At 300 px/s, 100 ms moves the item about 30 px.
		assertTrue(item.getX() < x - 20);

		back();
		tapOn(game.getChildScene().getChildByIndex(2));
		assertEquals(SceneType.SCENE_MENU, ((BaseScene) scene()).getSceneType());
		assertFalse(activity.audioManager.bgMusic.isPlaying());
		assertTrue(game.isDisposed());
	}
}
