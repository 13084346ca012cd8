package iplay.indianmario.newyork.scenes;

import iplay.indianmario.newyork.managers.ResourceManager;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Base of the game's scenes. The constructor calls createScene(), so a subclass must not give its
 * fields initial values that createScene() sets.
 */
public abstract class BaseScene extends Scene {

	protected VertexBufferObjectManager vboManager;
	protected Camera camera;

	public BaseScene() {
		// These are set before createScene(), so subclasses can use them there. ResourceManager
		// must be prepared before any scene is built.
		vboManager = ResourceManager.getInstance().vboManager;
		camera = ResourceManager.getInstance().camera;
		createScene();
	}

	public abstract void createScene();

	public abstract void onBackKeyPressed();

	public abstract SceneType getSceneType();

	public abstract void disposeScene();
}
