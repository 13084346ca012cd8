/*
 * Drives the main menu, its promo screen and the game-over buttons with taps. It checks them by
 * the intents the activity starts, by the sound state and by which scene the engine shows. The
 * main menu is read as the child scene of the engine's scene, and its buttons by child index: 2
 * toggles sound, while 1, 3 and 4 open addresses.
 */
package iplay.indianmario.newyork.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;

import iplay.indianmario.newyork.GameTest;

import org.andengine.audio.music.Music;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.AnimatedSpriteMenuItem;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.robolectric.shadows.ShadowPackageManager;

public class MenuTest extends GameTest {
	private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=iplay.indianmario.newyork";

	private Scene menu() {
		return scene().getChildScene();
	}

	private Music menuMusic() {
		return activity.audioManager.menuBgMusic;
	}

	private Intent nextStarted() {
		// Robolectric returns and removes the oldest started intent, so successive calls check
		// successive taps.
		return shadowOf(activity).getNextStartedActivity();
	}

	private String nextAddress() {
		Intent intent = nextStarted();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	@Test
	public void theSoundButtonTurnsSoundOffAndOnAndANewMenuKeepsIt() {
		startToMenu();
		// Tile 0 of the sound button shows sound on and tile 1 shows it off. The choice goes to
		// Constant.isSoundOn, the menu music and the database.
		AnimatedSpriteMenuItem sound = (AnimatedSpriteMenuItem) menu().getChildByIndex(2);
		tapOn(sound);
		assertEquals(1, sound.getCurrentTileIndex());
		assertFalse(Constant.isSoundOn);
		assertFalse(menuMusic().isPlaying());
		assertFalse(activity.mDataBase.getSoundValue());
		tapOn(sound);
		assertEquals(0, sound.getCurrentTileIndex());
		assertTrue(Constant.isSoundOn);
		assertTrue(menuMusic().isPlaying());
		assertTrue(activity.mDataBase.getSoundValue());

		// Turning sound off and then leaving through the promo screen's cancel gives a new menu,
		// which must still show sound as off.
		tapOn(sound);
		back();
		tapOn(((GameAddScene) scene()).mButtonCancle);
		assertEquals(1, ((AnimatedSpriteMenuItem) menu().getChildByIndex(2)).getCurrentTileIndex());
		assertFalse(menuMusic().isPlaying());
	}

	@Test
	public void moreRateAndTheBannerOpenTheirAddresses() {
		startToMenu();
		tapOn(menu().getChildByIndex(1));
		assertEquals("https://play.google.com/store/apps/developer?id=iPlay+Games+Store", nextAddress());
		tapOn(menu().getChildByIndex(3));
		assertEquals(STORE_PAGE, nextAddress());
		tapOn(menu().getChildByIndex(4));
		assertEquals("market://details?id=iplay.ganeshjump", nextAddress());
	}

	@Test
	public void theBackKeyOpensThePromoScreenWhichOpensGamesAndLeaves() {
		startToMenu();
		back();
		GameAddScene promo = (GameAddScene) scene();
		idle(2000);
		for (Sprite icon : new Sprite[] {promo.mSpritIcon1, promo.mSpriteIcon2, promo.mSpriteIcon3, promo.mSpriteIcon4}) {
			// After two seconds each promo icon has grown to a scale of about 1.15.
			assertEquals(1.15f, icon.getScaleX(), 0.02f);
		}
		tapOn(promo.mSpritIcon1);
		assertEquals("market://details?id=" + Constant.LINK1, nextAddress());
		tapOn(promo.mButtonIcon2);
		assertEquals("market://details?id=" + Constant.LINK2, nextAddress());

		// Registers the third linked package with a launcher activity, so tapping its icon must
		// start that package.
		ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
		PackageInfo installed = new PackageInfo();
		installed.packageName = Constant.LINK3;
		packageManager.installPackage(installed);
		ResolveInfo launcher = new ResolveInfo();
		launcher.activityInfo = new ActivityInfo();
		launcher.activityInfo.packageName = Constant.LINK3;
		launcher.activityInfo.name = Constant.LINK3 + ".Main";
		packageManager.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(Constant.LINK3), launcher);
		tapOn(promo.mSpriteIcon3);
		assertEquals(Constant.LINK3, nextStarted().getComponent().getPackageName());

		// Cancel returns to the main menu; back then reopens the promo screen, whose exit button
		// finishes the activity.
		tapOn(promo.mButtonCancle);
		assertTrue(scene() instanceof MainMenuScene);
		back();
		tapOn(((GameAddScene) scene()).mButtonExit);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void theGameOverButtonsRateReplayAndGoBackToTheMenu() {
		startToMenu();
		GameScene game = (GameScene) play();
		game.random = GameSceneTest.sweetThenHazard();
		playUntilOver(game);
		Scene gameover = game.getChildScene();
		// Game-over buttons by child index: 6 rates, 5 replays and 4 returns to the main menu.
		tapOn(gameover.getChildByIndex(6));
		assertEquals(STORE_PAGE, nextAddress());

		tapOn(gameover.getChildByIndex(5));
		GameScene second = (GameScene) scene();
		// Replay builds a new GameScene with the score reset and the game music playing again.
		assertNotSame(game, second);
		assertEquals(0, ScoreClass.score);
		assertTrue(activity.audioManager.bgMusic.isPlaying());
		playUntilOver(second);
		tapOn(second.getChildScene().getChildByIndex(4));
		assertTrue(scene() instanceof MainMenuScene);
		assertFalse(activity.audioManager.bgMusic.isPlaying());
	}
}
