/*
 * Lists the scene kinds; MainMenuScene reports SCENE_MENU from getSceneType.
 */
package iplay.indianmario.newyork.scenes;

public enum SceneType 
{
	SCENE_SPLASH,
	SCENE_MENU,
	SCENE_GAME,
	SCENE_ADD;
}
