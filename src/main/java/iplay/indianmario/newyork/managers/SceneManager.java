package iplay.indianmario.newyork.managers;

import iplay.indianmario.newyork.scenes.BaseScene;
import iplay.indianmario.newyork.scenes.GameAddScene;
import iplay.indianmario.newyork.scenes.GameScene;
import iplay.indianmario.newyork.scenes.MainMenuScene;
import iplay.indianmario.newyork.scenes.SplashScene;

/**
 * Creates and disposes the scenes with their resources. Each scene has its own field, because a
 * new scene is often created before the old one is disposed.
 */
public class SceneManager {

	private static final SceneManager INSTANCE = new SceneManager();
	private BaseScene splashScene;
	private BaseScene menuScene;
	private BaseScene gameScene;
	private BaseScene gameAddScene;
	/**
	 * The scene on the engine, which gets the back key.
	 */
	private BaseScene currentScene;

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}

	/**
	 * Keeps currentScene and the engine's scene in step, so the back key reaches the scene on
	 * screen.
	 */
	private void setScene(BaseScene scene) {
		currentScene = scene;
		ResourceManager.getInstance().engine.setScene(scene);
	}

	public BaseScene createSplashScene() {
		ResourceManager.getInstance().loadSplashResource();
		splashScene = new SplashScene();
		setScene(splashScene);
		return splashScene;
	}

	/**
	 * Call this only once after createSplashScene, because splashScene is null afterwards.
	 */
	public void disposeSplashScene() {
		ResourceManager.getInstance().unloadSplashResource();
		splashScene.disposeScene();
		splashScene = null;
	}

	/**
	 * A menu left open under the promo screen is disposed first, so its resources are not loaded
	 * twice.
	 */
	public void createMainMenuScene() {
		if (menuScene != null) {
			disposeMainMenuScene();
		}
		ResourceManager.getInstance().loadMainMenuResource();
		menuScene = new MainMenuScene();
		// From here the back key goes to the new menu, even while an older scene is still being
		// disposed.
		setScene(menuScene);
	}

	public void disposeMainMenuScene() {
		menuScene.disposeScene();
		ResourceManager.getInstance().unloadMainMenuResource();
		menuScene = null;
	}

	public void createGameScene() {
		ResourceManager.getInstance().loadGameResource();
		gameScene = new GameScene();
		setScene(gameScene);
	}

	public void disposeGameScene() {
		gameScene.disposeScene();
		ResourceManager.getInstance().unloadGameResource();
	}

	/**
	 * The promo screen uses the banner images of the menu resources, which stay loaded.
	 */
	public void createGameAddScene() {
		gameAddScene = new GameAddScene();
		setScene(gameAddScene);
	}
}
