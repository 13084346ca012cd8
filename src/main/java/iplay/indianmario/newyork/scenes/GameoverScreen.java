/*
 * Shows a game-over overlay as a menu scene on top of the game: a panel, a game-over sprite, the
 * current score and the best score, and quit, play-again and rate buttons. Construction records
 * the best score at once, saving the larger of ScoreClass.score and the stored "highscore" to the
 * default preferences. scoreChange then fills in the texts, and showGameOverscene adds the three
 * buttons to the menu. A nested listener maps their IDs to actions, and disposeGameover detaches
 * and releases the overlay.
 */
package iplay.indianmario.newyork.scenes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.ads.AdRequest;

import iplay.indianmario.newyork.RainyDayActivity;
import iplay.indianmario.newyork.managers.ResourceManager;
import iplay.indianmario.newyork.managers.SceneManager;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.util.GLState;
import org.andengine.util.color.Color;

public class GameoverScreen extends MenuScene {
	
	/**
	 * Menu item IDs matched in GameMenuItemListener's switch; together with RATEUS they must stay
	 * distinct.
	 */
	public final int MENU_PLAY=1;
	public final int MENU_BACK=3;
	private Sprite gameover;
	private ResourceManager resourceManager;
	private SceneManager sceneManager;
	private Text Score;
	private Text HighScore;
	private Sprite menuRect;
	private int currentScore;
	SharedPreferences sf;
	SharedPreferences.Editor se;
	private SharedPreferences sharedPreferences;
	private final IMenuItem backMenuItem;
	private final IMenuItem playMenuItem;
	public final int RATEUS=4;
	private final IMenuItem RateMenuItem;
    
	public GameoverScreen(){
		super(ResourceManager.getInstance().camera);
		
		// Background disabled so the game scene stays visible under the overlay.
		this.setBackgroundEnabled(false);
		
	     setOnMenuItemClickListener(new GameMenuItemListener());

		this.resourceManager = ResourceManager.getInstance();
	    this.sceneManager=SceneManager.getInstance();
	    // A separate preferences file from the default one that holds the high score.
	    sf =  resourceManager.activity.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);   
        se=sf.edit();
        
        menuRect = new Sprite(0,0, resourceManager.GamepauseScreen, this
                .resourceManager.vboManager){
                	@Override
            	
        	        protected void preDraw(GLState pGLState, Camera pCamera) {
        	           super.preDraw(pGLState, pCamera);
        	           pGLState.enableDither();
        	        }
                };
        

      
    // The panel sits at a quarter of the screen width and height, raised by 20 px.
    menuRect.setPosition(RainyDayActivity.DEFAULT_SCREEN_WIDTH / 2 / 2 , (RainyDayActivity.DEFAULT_SCREEN_HEIGHT / 2 / 2)-20);
	this.attachChild(menuRect);   

	 // Must run before scoreChange, which reads the sharedPreferences field set here.
	 loadSavedPreferences();
    
    createGameOver();
    
	// Capacity is the length of "Score:0123456789", 16 characters; "Score: " takes 7, leaving room
	// for 9 digits.
	Score = new Text(0, 0,  resourceManager.gameScoreFont,
	                "Score:XXX", "Score:0123456789".length(), resourceManager.vboManager);
    
    Score.setColor(Color.WHITE);
    Score.setPosition(RainyDayActivity.DEFAULT_SCREEN_WIDTH / 2 - 30 , (RainyDayActivity.DEFAULT_SCREEN_HEIGHT / 2 / 2 +90));
    this.attachChild(Score);
    
    // "HighScore:0123456789" gives 20 characters; "HighScore: " takes 11, which also leaves room
    // for 9 digits.
    HighScore = new Text(0, 0,  resourceManager.gameScoreFont,
                    "HighScore:XXX", "HighScore:0123456789".length(), resourceManager.vboManager);
        
    HighScore.setColor(Color.WHITE);
    HighScore.setPosition(RainyDayActivity.DEFAULT_SCREEN_WIDTH / 2 - 30 , (RainyDayActivity.DEFAULT_SCREEN_HEIGHT / 2 / 2 +140));
    this.attachChild(HighScore);

		// The items are built once here but only respond after showGameOverscene adds them; each
		// grows to 1.1 while selected and returns to 1 otherwise.
		backMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_BACK,
				this.resourceManager.gameMenuQuitPauseBtnRegion, this.resourceManager.vboManager), 1.1f, 1);
		backMenuItem.setPosition(((RainyDayActivity.DEFAULT_SCREEN_WIDTH / 2) / 2) + 70 ,(RainyDayActivity.DEFAULT_SCREEN_HEIGHT / 2 )+80);
		
		playMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_PLAY,
				this.resourceManager.gameMenuPlayBtnRegion, this.resourceManager.vboManager), 1.1f, 1);
		playMenuItem.setPosition(RainyDayActivity.DEFAULT_SCREEN_WIDTH / 2 +150 ,(RainyDayActivity.DEFAULT_SCREEN_HEIGHT / 2 )+80);
		
		RateMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(RATEUS,
				this.resourceManager.rateus, this.resourceManager.vboManager), 1.1f, 1);
		RateMenuItem.setPosition(RainyDayActivity.DEFAULT_SCREEN_WIDTH / 2 -40 ,(RainyDayActivity.DEFAULT_SCREEN_HEIGHT / 2 )+120);


	}
	
	
	
	/**
	 * Shows the score and the high score, which loadSavedPreferences stored as "highscore" in the
	 * default preferences.
	 */
	public void scoreChange(){
		
		 int p =  sharedPreferences.getInt("highscore",0);
		 
		 // Shows the larger of the two, so a new best appears even if the stored value was saved
		 // earlier; for example, stored 120 and score 150 shows 150.
		 if(ScoreClass.score > p){
			 HighScore.setText("HighScore: " + ScoreClass.score);
		 }else{
			 HighScore.setText("HighScore: " + p);
		 }
		 
		 Score.setText("Score: " + ScoreClass.score);
	  
	}

	@SuppressWarnings("deprecation")
	private void createGameOver() {
		gameover = new Sprite(0, 0, this.resourceManager.gameoverRegion,
				this.resourceManager.vboManager){
					@Override
			    	
				        protected void preDraw(GLState pGLState, Camera pCamera) {
				           super.preDraw(pGLState, pCamera);
				           pGLState.enableDither();
				        }
				};
		gameover.setPosition((RainyDayActivity.DEFAULT_SCREEN_WIDTH / 2)-70,
				(RainyDayActivity.DEFAULT_SCREEN_HEIGHT / 2 / 2+10));
		this.attachChild(gameover);
	}
	
	public void showGameOverscene(){
		this.detachAllOnMenuRect();
    	// Clearing first keeps repeated calls from adding the same items twice.
    	this.clearMenuItems();
    	this.addMenuItem(this.backMenuItem);
    	this.addMenuItem(this.playMenuItem);
    	this.addMenuItem(this.RateMenuItem);
    }
	

	public void disposeGameover(){
		// Removes the overlay from its parent before releasing it.
		this.detachSelf();
		this.dispose();
	}

	
	private void detachAllOnMenuRect() {
        for (int i = 0; i < this.menuRect.getChildCount(); ++i){
               this.menuRect.getChildByIndex(i).detachSelf();
        }
}

	

	private class GameMenuItemListener implements MenuScene.IOnMenuItemClickListener{
        @Override
        public boolean onMenuItemClicked(final MenuScene pMenuScene,
                final IMenuItem pMenuItem, final float pMenuItemLocalX,
                final float pMenuItemLocalY) {
                switch(pMenuItem.getID())
                {
                       case MENU_PLAY:
                               // Disposes the finished game scene before building a fresh one.
                               SceneManager.getInstance().disposeGameScene();
                               SceneManager.getInstance().createGameScene();
                               
   	                        // Loads the next interstitial on the Android UI thread.
   	                        ResourceManager.getInstance().activity.runOnUiThread(new Runnable() {
   								
   								@Override
   								public void run() {
   	                        ResourceManager.getInstance().activity.interstitialAds.loadAd(new AdRequest());
   								}
   							});
                               break;

    	                 case MENU_BACK:
                    		 // The music is paused only when the audio manager exists, the global
                    		 // sound flag is on and the track is playing.
                    		 if(resourceManager.activity.audioManager!=null && Constant.isSoundOn){
									if(resourceManager.activity.audioManager.bgMusic.isPlaying())
										resourceManager.activity.audioManager.bgMusic.pause();
	        				
	        			}
                    		// The menu scene is created before the game scene is disposed.
                    		sceneManager.createMainMenuScene();
							sceneManager.disposeGameScene();
  	                        ResourceManager.getInstance().activity.runOnUiThread(new Runnable() {
  								
  								@Override
  								public void run() {
  	                        ResourceManager.getInstance().activity.interstitialAds.loadAd(new AdRequest());
  								}
  							});
                    		
                               break;
                               
                	case RATEUS:
						 // Opens this game's store page in any app that handles the web link.
						 Uri address = Uri.parse("https://play.google.com/store/apps/details?id=iplay.indianmario.newyork");

							Intent openlink = new Intent(Intent.ACTION_VIEW, address);
							resourceManager.activity.startActivity(openlink);
                		break;
                       default:
                               break;
                }
                return false;
        }

}
	/**
	 * Writes the larger of the current score and the stored high score back under "highscore"; for
	 * example, stored 120 and score 90 rewrites 120.
	 */
	void loadSavedPreferences() {
		sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(resourceManager.activity);
		
		currentScore = ScoreClass.score;
		int highScore = sharedPreferences.getInt("highscore", 0);
		Log.d("b", String.valueOf(highScore));
		if (currentScore > highScore) {
			savePreferences("highscore", currentScore);
		} else {
			savePreferences("highscore", highScore);
		}
	}
	
	private void savePreferences(String key, int value) {
		// commit() writes synchronously before it returns.
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(key, value);
		editor.commit();
	}
	
}
