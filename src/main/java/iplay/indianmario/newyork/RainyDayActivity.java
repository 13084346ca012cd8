/*
 * Starts the game. It builds a fixed-landscape 800×480 engine with music and sound, then prepares
 * ResourceManager and the activity's database, audio and interstitial objects. It returns a splash
 * scene whose one-shot two-second timer swaps in the main menu. The back key goes to whichever
 * scene SceneManager holds as current.
 */
package iplay.indianmario.newyork;

import android.view.KeyEvent;

import com.google.ads.InterstitialAd;

import iplay.indianmario.newyork.managers.ResourceManager;
import iplay.indianmario.newyork.managers.SceneManager;
import iplay.indianmario.newyork.scenes.AudioManager;
import iplay.indianmario.newyork.scenes.DataBase;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * Launcher activity: shows the splash for two seconds, then the main menu.
 */
public class RainyDayActivity extends SimpleBaseGameActivity {

	/**
	 * The camera and the resolution policy both use this size, so scenes place everything in
	 * 800×480 coordinates and the view keeps their 5:3 ratio.
	 */
	public static final int DEFAULT_SCREEN_WIDTH = 800;
	public static final int DEFAULT_SCREEN_HEIGHT = 480;
	/**
	 * The ad unit of the interstitials; to be set to the game's own unit when a real ad SDK is used.
	 */
	private static final String AD_UNIT_ID = "interstitial";

	/**
	 * Public, so scenes reach them through resourceManager.activity.
	 */
	public AudioManager audioManager;
	public DataBase mDataBase;
	public InterstitialAd interstitialAds;
	private Camera camera;

	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new Camera(0, 0, DEFAULT_SCREEN_WIDTH, DEFAULT_SCREEN_HEIGHT);
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new RatioResolutionPolicy(DEFAULT_SCREEN_WIDTH, DEFAULT_SCREEN_HEIGHT), camera);
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		return engineOptions;
	}

	@Override
	protected void onCreateResources() {
		// Comes first, because each BaseScene constructor reads the camera and the vertex buffer
		// manager from ResourceManager.
		ResourceManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		mDataBase = new DataBase(this);
		audioManager = new AudioManager(this);
		interstitialAds = new InterstitialAd(this, AD_UNIT_ID);
	}

	@Override
	protected Scene onCreateScene() {
		Scene splashScene = SceneManager.getInstance().createSplashScene();
		// The timer lives on the splash scene, and the menu is made the engine's scene before the
		// splash is disposed.
		splashScene.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				SceneManager.getInstance().createMainMenuScene();
				SceneManager.getInstance().disposeSplashScene();
			}
		}));
		return splashScene;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			// Back is always consumed here, so the default handling, which would close the
			// activity, never runs.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void onexit() {
		finish();
	}
}
