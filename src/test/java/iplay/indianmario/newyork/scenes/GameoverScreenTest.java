/*
 * Makes two game-over screens after starting a game, the first with score 5. It checks that the
 * second shows its own score of 2 beside the kept high score of 5.
 */
package iplay.indianmario.newyork.scenes;

import static org.junit.Assert.assertEquals;

import iplay.indianmario.newyork.GameTest;

import org.andengine.entity.text.Text;
import org.junit.Test;

public class GameoverScreenTest extends GameTest {

	private GameoverScreen gameOverAfter(int score) {
		ScoreClass.score = score;
		GameoverScreen gameoverScreen = new GameoverScreen();
		gameoverScreen.scoreChange();
		return gameoverScreen;
	}

	@Test
	public void showsTheSavedHighScoreAfterALowerScore() {
		startToMenu();
		play();
		gameOverAfter(5);
		GameoverScreen second = gameOverAfter(2);
		assertEquals("Score: 2", ((Text) second.getChildByIndex(2)).getText().toString());
		assertEquals("HighScore: 5", ((Text) second.getChildByIndex(3)).getText().toString());
	}
}
