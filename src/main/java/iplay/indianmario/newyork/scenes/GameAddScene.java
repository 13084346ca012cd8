/*
 * Builds a promotion screen with four app icons, each paired with a caption sprite, plus a cancel
 * button and an exit button, all at fixed coordinates. The icons pulse endlessly through growIcons
 * and shrinkIcons. When a touch lifts, onSceneTouchEvent hit-tests the sprites. An icon or its
 * caption passes the matching Constant package name to OpenURL, which launches that app if it is
 * installed or else opens its store listing. Cancel returns to the main menu and exit calls the
 * activity's onexit.
 */
package iplay.indianmario.newyork.scenes;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import iplay.indianmario.newyork.RainyDayActivity;
import iplay.indianmario.newyork.managers.ResourceManager;
import iplay.indianmario.newyork.managers.SceneManager;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

public class GameAddScene extends BaseScene implements IOnSceneTouchListener {

	private ResourceManager resourceManager;
	private SceneManager sceneManager;
	private Sprite background;
	/**
	 * Icon n and caption n share an x column, and each caption sits 146 px below its icon (y 40 to
	 * 186, 260 to 406).
	 */
	public Sprite mSpritIcon1, mSpriteIcon2, mSpriteIcon3, mSpriteIcon4,mButtonIcon1, mButtonIcon2,mButtonIcon3,mButtonIcon4, mButtonCancle, mButtonExit;

	@Override
	public void createScene() {
		resourceManager = ResourceManager.getInstance();
		sceneManager = SceneManager.getInstance();
		createBackground();

		// The icons lie on a two-by-two grid: x is 160 or 512 and y is 40 or 260.
		mSpritIcon1 = new Sprite(160f, 40f, resourceManager.mTex_Icon[0],vboManager);
		mSpritIcon1.setUserData("ONE");
		attachChild(mSpritIcon1);

		mSpriteIcon2 = new Sprite(512f, 40f, resourceManager.mTex_Icon[1],vboManager);
		attachChild(mSpriteIcon2);

		mSpriteIcon3 = new Sprite(160f, 260f, resourceManager.mTex_Icon[2],vboManager);
		attachChild(mSpriteIcon3);

		mSpriteIcon4 = new Sprite(512f, 260f, resourceManager.mTex_Icon[3],vboManager);
		attachChild(mSpriteIcon4);

		mButtonIcon1 = new Sprite(150f, 186f, resourceManager.mTex_Text[0],vboManager);
		// Each caption is stretched 40 percent wider and 20 percent taller than its texture.
		mButtonIcon1.setScale(1.4f, 1.2f);
		attachChild(mButtonIcon1);

		mButtonIcon2 = new Sprite(502f, 186f, resourceManager.mTex_Text[1],vboManager);
		mButtonIcon2.setScale(1.4f, 1.2f);
		attachChild(mButtonIcon2);

		mButtonIcon3 = new Sprite(150f, 406f, resourceManager.mTex_Text[2],vboManager);
		mButtonIcon3.setScale(1.4f, 1.2f);
		attachChild(mButtonIcon3);

		mButtonIcon4 = new Sprite(502f, 406f, resourceManager.mTex_Text[3],vboManager);
		mButtonIcon4.setScale(1.4f, 1.2f);
		attachChild(mButtonIcon4);

		// Cancel is drawn at half size and exit at 0.62 size, both to the right of the second
		// column.
		mButtonCancle = new Sprite(650f, 186f, resourceManager.mTex_Button[0],vboManager);
		mButtonCancle.setScale(0.5f);
		attachChild(mButtonCancle);

		mButtonExit = new Sprite(682f, 286f, resourceManager.mTex_Button[1],vboManager);
		mButtonExit.setScale(0.62f);
		attachChild(mButtonExit);

		// Starts the endless grow/shrink loop. growIcons and shrinkIcons each hand over to the other
		// when they finish.
		growIcons();

		// The scene handles its own touches in onSceneTouchEvent.
		setOnSceneTouchListener(this);

	}

	@Override
	public SceneType getSceneType() {
		return null;
	}

	@Override
	public void disposeScene() {

	}

	// Shrinks the icons back, then starts growing them again via growIcons()
	public void shrinkIcons() {
		// The first icon's modifier starts the next cycle; the other icons get plain copies, so
		// each icon advances once per frame and one cycle follows another.
		final ScaleModifier scal = new ScaleModifier(4, 1.3f, 1.0f) {
			@Override
			protected void onModifierStarted(final IEntity pItem) {
				super.onModifierStarted(pItem);
			}

			@Override
			protected void onModifierFinished(final IEntity pItem) {
				super.onModifierFinished(pItem);
				growIcons();
			}
		};
		// This step reverses growIcons over the same 4 seconds, scaling from 1.3 back to 1.0.
		mSpritIcon1.registerEntityModifier(scal);
		mSpriteIcon2.registerEntityModifier(scal.deepCopy());
		mSpriteIcon3.registerEntityModifier(scal.deepCopy());
		mSpriteIcon4.registerEntityModifier(scal.deepCopy());

	}

	// Grows the icons, then shrinks them again via shrinkIcons()
	public void growIcons() {
		// Runs for 4 seconds, scaling from 1.0 to 1.3; all four icons start together, so they
		// pulse in step.
		final ScaleModifier scal = new ScaleModifier(4, 1.0f, 1.3f) {
			@Override
			protected void onModifierStarted(final IEntity pItem) {
				super.onModifierStarted(pItem);
			}

			@Override
			protected void onModifierFinished(final IEntity pItem) {
				super.onModifierFinished(pItem);
				shrinkIcons();
			}
		};

		mSpritIcon1.registerEntityModifier(scal);
		mSpriteIcon2.registerEntityModifier(scal.deepCopy());
		mSpriteIcon3.registerEntityModifier(scal.deepCopy());
		mSpriteIcon4.registerEntityModifier(scal.deepCopy());

	}

	@Override
	public void onBackKeyPressed() {

	}
	
	private void createBackground()
	{
		background = new Sprite(100f, 0, resourceManager.mBgTexReg, vboManager){
			@Override
			
	        protected void preDraw(GLState pGLState, Camera pCamera) {
	           super.preDraw(pGLState, pCamera);
	           pGLState.enableDither();
	        }
		};
		// Stretches the texture to the screen size, scaling width and height separately, so the
		// aspect ratio is not kept; for example, a 400-wide texture on an 800-wide screen gets an
		// x scale of 2.
		background.setScale(RainyDayActivity.DEFAULT_SCREEN_WIDTH/background.getWidth(), RainyDayActivity.DEFAULT_SCREEN_HEIGHT/background.getHeight());
	    attachChild(background);
	}

	
	/**
	 * Asks the package manager for the package's info; a NameNotFoundException means the package
	 * is not installed, so the result is false.
	 */
	public boolean isPackageExisted(String targetPackage){
	   PackageManager pm= resourceManager.activity.getPackageManager();
	  boolean installed =false;
	  try {
	    pm.getPackageInfo(targetPackage, PackageManager.GET_META_DATA);
	    installed =true;
	  } catch (PackageManager.NameNotFoundException e) {
	    installed =false;
	  }
	  return installed;
	}
	
	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pTouchEvent) {

		// Acts only when the finger lifts, so a press and drag triggers at the release point.
		if (pTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			
			// Each test is a separate if, not else-if, so a point inside overlapping sprites fires
			// every matching action.
			if (mSpritIcon1.contains(pTouchEvent.getX(), pTouchEvent.getY()) || mButtonIcon1.contains(pTouchEvent.getX(), pTouchEvent.getY())) 
			{
				OpenURL(Constant.LINK1);

			}

			if (mSpriteIcon2.contains(pTouchEvent.getX(), pTouchEvent.getY()) || mButtonIcon2.contains(pTouchEvent.getX(), pTouchEvent.getY()))
			{
				OpenURL(Constant.LINK2);
			}

			if (mSpriteIcon3.contains(pTouchEvent.getX(), pTouchEvent.getY()) || mButtonIcon3.contains(pTouchEvent.getX(), pTouchEvent.getY())) 
			{
				OpenURL(Constant.LINK3);
			}

			if (mSpriteIcon4.contains(pTouchEvent.getX(), pTouchEvent.getY()) || mButtonIcon4.contains(pTouchEvent.getX(), pTouchEvent.getY()))
			{
				OpenURL(Constant.LINK4);
			}
			if (mButtonCancle.contains(pTouchEvent.getX(), pTouchEvent.getY()))
			{
				SceneManager.getInstance().createMainMenuScene();
			}
			if (mButtonExit.contains(pTouchEvent.getX(), pTouchEvent.getY()))
			{
				resourceManager.activity.onexit();
			}
		}

		// Returning false reports the touch as not consumed.
		return false;
	}
	
	// Launches the installed app, otherwise opens its store page
	public void OpenURL(String packageName){
		if(isPackageExisted(packageName)){
			// Starts the installed app's own launch activity.
			Intent LaunchIntent = resourceManager.activity.getPackageManager().getLaunchIntentForPackage(packageName);
			resourceManager.activity.startActivity(LaunchIntent);

		}else{
			// The market scheme asks the device's store app to show the details page for this
			// package.
			String url = "market://details?id=" + packageName;
			Intent intent = new Intent(Intent.ACTION_VIEW); 
			intent.setData(Uri.parse(url)); 
			try {
				resourceManager.activity.startActivity(intent); 
			} catch (ActivityNotFoundException e) {
				// No store app is installed.
			}
			
		}
	}

}
