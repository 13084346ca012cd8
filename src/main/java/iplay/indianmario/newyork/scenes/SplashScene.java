/*
 * Shows one splash sprite at the top-left corner until SceneManager disposes the scene.
 */
package iplay.indianmario.newyork.scenes;

import iplay.indianmario.newyork.managers.ResourceManager;

import org.andengine.entity.sprite.Sprite;

/**
 * Shows the splash image while the game starts.
 */
public class SplashScene extends BaseScene {

	private Sprite splash;

	@Override
	public void createScene() {
		splash = new Sprite(0, 0, ResourceManager.getInstance().splashRegion, vboManager);
		attachChild(splash);
	}

	/**
	 * Back does nothing here, while the activity still consumes the key.
	 */
	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_SPLASH;
	}

	@Override
	public void disposeScene() {
		splash.detachSelf();
		splash.dispose();
		this.detachSelf();
		this.dispose();
	}
}
