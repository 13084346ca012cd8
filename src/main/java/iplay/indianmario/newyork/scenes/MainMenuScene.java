/*
 * Builds and runs the main menu. createScene loads the saved sound setting into Constant.isSoundOn
 * and starts looping menu music when sound is on. It then attaches the background sprites and a
 * MenuScene of five items, whose clicks all come back to onMenuItemClicked keyed by item ID. Sound
 * toggles keep the button tile, Constant.isSoundOn and the database in step. The Back key, Play
 * and Sound also post an interstitial ad request to the Android UI thread.
 */
package iplay.indianmario.newyork.scenes;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.google.ads.AdRequest;

import iplay.indianmario.newyork.RainyDayActivity;
import iplay.indianmario.newyork.managers.ResourceManager;
import iplay.indianmario.newyork.managers.SceneManager;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.AnimatedSpriteMenuItem;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.util.GLState;

public class MainMenuScene extends BaseScene implements MenuScene.IOnMenuItemClickListener {
	/**
	 * Item IDs 1 to 5 must stay distinct, because onMenuItemClicked tells items apart only by
	 * these values.
	 */
	private final int PLAY_BTN = 1;
	private final int SOUND_ON = 2;
	/**
	 * Tile index 0 of the sound button, which shows sound on.
	 */
	private final int SOUND_ON_TILE = 0;
	private final int MORE_BTN = 3;
	private final int RATE_BTN = 4;
	private final int BANNER = 5;
	private ResourceManager resourceManager;
	private SceneManager sceneManager;
	private Sprite background; 
	private Sprite mario;
	private Sprite name;
	private Text highScore;
	private AnimatedSpriteMenuItem soundonMenuItem;

	private MenuScene menuScene;
	private SpriteMenuItem RateMenuItem;
	int counter=0;

	private int result;


	@Override
	public void createScene() {
		resourceManager = ResourceManager.getInstance();
		sceneManager = SceneManager.getInstance();
		// The flag is read from the database before the music check, so the menu music follows the
		// saved setting.
		Constant.isSoundOn=resourceManager.activity.mDataBase.getSoundValue();
		if(resourceManager.activity.audioManager!=null){
			if(Constant.isSoundOn){
				// seekTo(0) makes the music start from the beginning each time the menu is built,
				// not from where Play paused it.
				resourceManager.activity.audioManager.menuBgMusic.seekTo(0);
				resourceManager.activity.audioManager.menuBgMusic.play();
				resourceManager.activity.audioManager.menuBgMusic.setLooping(true);
			}
		}
		
		createBackground();
		createMenu();
	}


	private void createBackground()
	{	
		// The anonymous subclass turns on dithering every time the background is drawn.
		background=new Sprite(0, 0, resourceManager.backgroundMenuRegion, vboManager){
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		};
		
		this.attachChild(background);
		mario=new Sprite(0, 0, resourceManager.mario, vboManager);
		// Mario sits 10 px in from the left edge, with y set 50 px short of half the screen
		// height.
		mario.setPosition(10, RainyDayActivity.DEFAULT_SCREEN_HEIGHT /2-50);
		this.attachChild(mario);
		
		name=new Sprite(0,0, resourceManager.name,vboManager);
		name.setPosition(250,RainyDayActivity.DEFAULT_SCREEN_HEIGHT-430);
		this.attachChild(name);
		

	}
	private void createMenu()
	{   
		menuScene = new MenuScene(camera);
		menuScene.setPosition(0, 0);
		
		// The coordinates given to these constructors are replaced by the setPosition calls after
		// buildAnimations.
		final IMenuItem playMenuItem = new SpriteMenuItem(PLAY_BTN, 110, 95, resourceManager.playBtnRegion, vboManager);
		soundonMenuItem= new AnimatedSpriteMenuItem(SOUND_ON, 110, 95, resourceManager.soundon, vboManager);
		soundonMenuItem.setCurrentTileIndex(SOUND_ON_TILE);
		
		RateMenuItem = new SpriteMenuItem(RATE_BTN, 36, 155, resourceManager.Rateus, resourceManager.vboManager);

		final IMenuItem MoreMenuItem = new SpriteMenuItem(MORE_BTN, 110, 95, resourceManager.moreRtnRegion, vboManager);

		final IMenuItem BannerGanesh = new SpriteMenuItem(BANNER, 259, 600, resourceManager.banner, vboManager);

	
		menuScene.addMenuItem(playMenuItem);
		menuScene.addMenuItem(MoreMenuItem);
		menuScene.addMenuItem(soundonMenuItem);
		menuScene.addMenuItem(RateMenuItem);
		menuScene.addMenuItem(BannerGanesh);
		
		// The menu's animator lays out the items here, so positions set before this call would be
		// overwritten; the setPosition calls below must come after it.
		menuScene.buildAnimations();
		// With the menu's own background off, the sprites attached to this scene show behind the
		// buttons.
		menuScene.setBackgroundEnabled(false);
		RateMenuItem.setPosition(RainyDayActivity.DEFAULT_SCREEN_WIDTH /2+130, RainyDayActivity.DEFAULT_SCREEN_HEIGHT /2-80);
		BannerGanesh.setPosition(RainyDayActivity.DEFAULT_SCREEN_WIDTH-300, RainyDayActivity.DEFAULT_SCREEN_HEIGHT-540);
		RateMenuItem.setScale(1.3f);
		BannerGanesh.setScale(0.8f);
		// The y value subtracts the item's own height, so the 70 px gap stays the same if the
		// button texture changes size.
		playMenuItem.setPosition(RainyDayActivity.DEFAULT_SCREEN_WIDTH /2-5, RainyDayActivity.DEFAULT_SCREEN_HEIGHT-playMenuItem.getHeight()-70);
		soundonMenuItem.setPosition(RainyDayActivity.DEFAULT_SCREEN_WIDTH /2-5, RainyDayActivity.DEFAULT_SCREEN_HEIGHT-soundonMenuItem.getHeight()-190);
		MoreMenuItem.setPosition(RainyDayActivity.DEFAULT_SCREEN_WIDTH /2-5, RainyDayActivity.DEFAULT_SCREEN_HEIGHT /2/2-50);
		
		menuScene.setOnMenuItemClickListener(this);
		
		// tile 0 shows sound on, tile 1 shows sound off
		if(resourceManager.activity.mDataBase.getSoundValue()){
			soundonMenuItem.setCurrentTileIndex(SOUND_ON_TILE);
		} else {

			soundonMenuItem.setCurrentTileIndex(1);
		}
		// As the child scene, the menu is drawn over this scene and receives the touches.
		setChildScene(menuScene);
	}
	@Override
	public void disposeScene() {
		// The menu and background are detached and disposed before the scene itself.
		menuScene.detachSelf();
		menuScene.dispose();
		background.detachSelf();
		background.dispose();
		this.detachSelf();
		this.dispose();
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_MENU;
	}

	@Override
	public void onBackKeyPressed() {
		// runOnUiThread is needed because loadAd works with Android views, and this callback runs
		// on the engine's thread, not the UI thread.
		ResourceManager.getInstance().activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				ResourceManager.getInstance().activity.interstitialAds.loadAd(new AdRequest());
			}
		});
		SceneManager.getInstance().createGameAddScene();
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {

		switch(pMenuItem.getID())
		{
		case PLAY_BTN:
			// The music is only paused, not stopped, so the seekTo(0) in createScene can restart
			// it when the menu is built again.
			if(resourceManager.activity.audioManager!=null){
				if(Constant.isSoundOn){
					if(resourceManager.activity.audioManager.menuBgMusic.isPlaying())
					{
						resourceManager.activity.audioManager.menuBgMusic.pause();
					}
				}
			}
			// The game scene is created before this menu is disposed.
			SceneManager.getInstance().createGameScene();
			SceneManager.getInstance().disposeMainMenuScene();
			ResourceManager.getInstance().activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					ResourceManager.getInstance().activity.interstitialAds.loadAd(new AdRequest());
				}
			});
			return true;

		case SOUND_ON:

			ResourceManager.getInstance().activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					ResourceManager.getInstance().activity.interstitialAds.loadAd(new AdRequest());
				}
			});
			// The button's current tile is the record of the sound state: tile 0 switches sound
			// off, and any other tile switches it back on.
			if(soundonMenuItem.getCurrentTileIndex()==SOUND_ON_TILE){

				soundonMenuItem.setCurrentTileIndex(1);
				Constant.isSoundOn = false;
				resourceManager.activity.audioManager.menuBgMusic.pause();
				resourceManager.activity.mDataBase.setSoundValue(false);
				
			}
			else {
				soundonMenuItem.setCurrentTileIndex(SOUND_ON_TILE);
				Constant.isSoundOn = true;
				resourceManager.activity.audioManager.menuBgMusic.play();
				resourceManager.activity.mDataBase.setSoundValue(true);
				
				
			}
			return true;


		case MORE_BTN:
			
				// An ACTION_VIEW intent with an https link opens the developer's store page in
				// whatever app handles it.
				Uri address = Uri.parse("https://play.google.com/store/apps/developer?id=iPlay+Games+Store");
				Intent openlink = new Intent(Intent.ACTION_VIEW,address);
				resourceManager.activity.startActivity(openlink);
			
			return true;

				case RATE_BTN:

			
		Uri address1 = Uri.parse("https://play.google.com/store/apps/details?id=iplay.indianmario.newyork");
		Intent openlink1 = new Intent(Intent.ACTION_VIEW,address1);
		resourceManager.activity.startActivity(openlink1);
			
			return true;
			
		case BANNER:
			// The market scheme needs a store app. If none is installed, the exception is caught,
			// nothing opens, and the click still counts as handled.
			Uri address2 = Uri.parse("market://details?id=iplay.ganeshjump");
			Intent openlink2 = new Intent(Intent.ACTION_VIEW, address2);
			try {
				resourceManager.activity.startActivity(openlink2);
			} catch (ActivityNotFoundException e) {
				// No store app is installed.
			}
			return true;
		}
		// Returning false for an unknown ID leaves the click unconsumed.
		return false;

	}

	


}
