package iplay.indianmario.newyork;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game as Android does, lets time pass on the main looper and taps the game's view.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected RainyDayActivity activity;

	protected void start() {
		// setup() runs create, start and resume, so the engine is started and updating.
		activity = Robolectric.buildActivity(RainyDayActivity.class).setup().get();
	}

	/** Starts the game and waits past the splash. */
	protected void startToMenu() {
		start();
		// 2500 ms passes the two-second splash timer.
		idle(2500);
	}

	protected static void idle(long milliseconds) {
		// The engine's frames are posted on the main looper, so game time moves only while a test
		// idles it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
	}

	protected Scene scene() {
		return activity.getEngine().getScene();
	}

	/** Taps Play on the main menu; the game scene is then the engine's scene. */
	protected Scene play() {
		// The menu is a child scene of the engine's scene, and its first child is the Play button.
		tapOn(scene().getChildScene().getChildByIndex(0));
		return scene();
	}

	/** Lets the game run until its game-over screen shows, for at most a minute. */
	protected void playUntilOver(Scene game) {
		// 600 steps of 100 ms make a minute of game time.
		for (int i = 0; i < 600 && !game.hasChildScene(); i++) {
			idle(100);
		}
	}

	protected void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** Taps the view at a point of the 800x480 camera. */
	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		// Lets an engine frame run after the tap.
		idle(20);
	}

	/** Taps the middle of an entity. */
	protected void tapOn(IEntity entity) {
		float[] middle = entity.convertLocalToSceneCoordinates(entity.getWidth() / 2, entity.getHeight() / 2);
		tap(middle[0], middle[1]);
	}

	private void touch(int action, float x, float y) {
		// The game's view is the first child of the content view.
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
				x * view.getWidth() / RainyDayActivity.DEFAULT_SCREEN_WIDTH,
				y * view.getHeight() / RainyDayActivity.DEFAULT_SCREEN_HEIGHT, 0));
	}
}
