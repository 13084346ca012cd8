/*
 * Builds its sprites in createScene(), which BaseScene's constructor calls, and then runs from two
 * handlers. A per-frame update scrolls the layers, moves the player and the items and settles
 * collisions. A repeating two-second timer adds an item at the right edge. Touches open the pause
 * menu or start a jump, and the menu's clicks resume play or go back to the main menu through
 * SceneManager. The score lives in the static ScoreClass.score, which createScene() resets and the
 * game-over screen reads.
 */
package iplay.indianmario.newyork.scenes;

import iplay.indianmario.newyork.RainyDayActivity;
import iplay.indianmario.newyork.managers.ResourceManager;
import iplay.indianmario.newyork.managers.SceneManager;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * The game: the player runs along the ground while sweets and hazards come from the right. A sweet
 * adds to the score, a hazard takes one of the three chances, and a jump carries the player over
 * either. When the last chance is gone, the game-over screen shows over the scene.
 */
public class GameScene extends BaseScene implements IOnSceneTouchListener, MenuScene.IOnMenuItemClickListener {
	/**
	 * These finals are constants that the compiler inlines, so they already hold their values when
	 * BaseScene's constructor calls createScene(). The other fields are set inside createScene(),
	 * because field initializers would run only after it.
	 */
	private final int MENU_RESUME = 1;
	private final int MENU_QUIT = 2;
	private final int CHANCES = 3;
	private final float PLAYER_X = 80;
	/**
	 * Speeds in pixels a second. The ground and the items move together.
	 */
	private final float RUN_SPEED = 300;
	private final float FAR_LAYER_SPEED = 30;
	private final float NEAR_LAYER_SPEED = 90;
	private final float DRIFT_SPEED = 60;
	/**
	 * A jump starts at 600 px/s upward and loses 1500 px/s each second, so it peaks after 0.4 s at
	 * 600²/(2·1500) = 120 px and lands after about 0.8 s.
	 */
	private final float JUMP_SPEED = 600;
	private final float GRAVITY = 1500;
	/**
	 * With one item every two seconds and all items moving at 300 px/s, consecutive items are
	 * about 600 px apart.
	 */
	private final float ITEM_SECONDS = 2;
	private final String SWEET = "sweet";
	private ResourceManager resourceManager;
	private float groundY;
	private Sprite[] farLayer, nearLayer, groundLayer;
	private Sprite[] movingSprites;
	private int movingSprite;
	AnimatedSprite player;
	private float playerSpeedY;
	ArrayList<Sprite> items;
	Random random;
	/**
	 * Chances left, from 3 down to 0; after each decrement the value is the index of the heart to
	 * remove.
	 */
	int chances;
	private Sprite[] hearts;
	private Text scoreText;
	private Sprite pauseBtn;
	private MenuScene pauseMenu;

	@Override
	public void createScene() {
		resourceManager = ResourceManager.getInstance();
		ScoreClass.score = 0;
		chances = CHANCES;
		items = new ArrayList<Sprite>();
		random = new Random();
		createBackground();
		player = new AnimatedSprite(PLAYER_X, 0, resourceManager.mplayer, vboManager);
		player.setPosition(PLAYER_X, groundY - player.getHeight());
		player.animate(60);
		attachChild(player);
		createHud();
		createPauseMenu();
		if (resourceManager.activity.audioManager != null && Constant.isSoundOn) {
			resourceManager.activity.audioManager.bgMusic.seekTo(0);
			resourceManager.activity.audioManager.bgMusic.play();
			resourceManager.activity.audioManager.bgMusic.setLooping(true);
		}
		registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void onUpdate(float pSecondsElapsed) {
				updateGame(pSecondsElapsed);
			}

			@Override
			public void reset() {
			}
		});
		// The true flag makes the timer repeat, so the first item comes two seconds after the game
		// starts.
		registerUpdateHandler(new TimerHandler(ITEM_SECONDS, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				addItem();
			}
		}));
		setOnSceneTouchListener(this);
	}

	private void createBackground() {
		// The ground strip sits at the bottom of the 480 px screen, and groundY is its top edge,
		// where the player and the items stand.
		groundY = RainyDayActivity.DEFAULT_SCREEN_HEIGHT - resourceManager.mParallaxtreeLayer.getHeight();
		farLayer = createLayer(resourceManager.mParallaxtwoLayer, 0);
		// The sprites drift one after another from the right edge, behind the near layer.
		ITextureRegion[] regions = { resourceManager.m2, resourceManager.m4, resourceManager.m6,
				resourceManager.m8, resourceManager.m11 };
		movingSprites = new Sprite[regions.length];
		for (int i = 0; i < regions.length; i++) {
			movingSprites[i] = new Sprite(RainyDayActivity.DEFAULT_SCREEN_WIDTH, 40, regions[i], vboManager);
			attachChild(movingSprites[i]);
		}
		nearLayer = createLayer(resourceManager.mParallaxtwoLayer1,
				groundY - resourceManager.mParallaxtwoLayer1.getHeight());
		groundLayer = createLayer(resourceManager.mParallaxtreeLayer, groundY);
	}

	// Two copies side by side, so the layer still fills the screen while it scrolls
	private Sprite[] createLayer(ITextureRegion region, float y) {
		Sprite[] layer = new Sprite[2];
		for (int i = 0; i < layer.length; i++) {
			layer[i] = new Sprite(i * region.getWidth(), y, region, vboManager);
			attachChild(layer[i]);
		}
		return layer;
	}

	private void createHud() {
		// The text is sized for the 17 characters of "Score: 0123456789", which leaves room for
		// ten digits.
		scoreText = new Text(20, 10, resourceManager.gameScoreFont, "Score: 0",
				"Score: 0123456789".length(), vboManager);
		attachChild(scoreText);
		hearts = new Sprite[CHANCES];
		for (int i = 0; i < CHANCES; i++) {
			// Hearts sit at x = 560, 600 and 640, and the one with the highest index is taken
			// first.
			hearts[i] = new Sprite(560 + i * 40, 20, resourceManager.chance, vboManager);
			attachChild(hearts[i]);
		}
		pauseBtn = new Sprite(RainyDayActivity.DEFAULT_SCREEN_WIDTH - 70, 10, resourceManager.pauseBtnRegion, vboManager);
		attachChild(pauseBtn);
	}

	private void createPauseMenu() {
		pauseMenu = new MenuScene(camera);
		pauseMenu.setBackgroundEnabled(false);
		Sprite title = new Sprite((RainyDayActivity.DEFAULT_SCREEN_WIDTH - resourceManager.gamepauseRegion.getWidth()) / 2,
				140, resourceManager.gamepauseRegion, vboManager);
		pauseMenu.attachChild(title);
		IMenuItem resumeMenuItem = new SpriteMenuItem(MENU_RESUME, resourceManager.gameMenuPlayBtnRegion, vboManager);
		resumeMenuItem.setPosition(RainyDayActivity.DEFAULT_SCREEN_WIDTH / 2 - resumeMenuItem.getWidth() - 20, 240);
		IMenuItem quitMenuItem = new SpriteMenuItem(MENU_QUIT, resourceManager.gameMenuQuitPauseBtnRegion, vboManager);
		quitMenuItem.setPosition(RainyDayActivity.DEFAULT_SCREEN_WIDTH / 2 + 20, 240);
		// Resume is attached after the title and quit after resume, so the menu's children are
		// title, resume and quit in that order.
		pauseMenu.addMenuItem(resumeMenuItem);
		pauseMenu.addMenuItem(quitMenuItem);
		pauseMenu.setOnMenuItemClickListener(this);
	}

	private void updateGame(float pSecondsElapsed) {
		scroll(farLayer, FAR_LAYER_SPEED * pSecondsElapsed);
		scroll(nearLayer, NEAR_LAYER_SPEED * pSecondsElapsed);
		scroll(groundLayer, RUN_SPEED * pSecondsElapsed);

		// Only one drifting sprite moves at a time. When it has fully left the screen, it goes
		// back to x = 800 and the next one starts, wrapping from the fifth sprite to the first.
		Sprite drifting = movingSprites[movingSprite];
		drifting.setPosition(drifting.getX() - DRIFT_SPEED * pSecondsElapsed, drifting.getY());
		if (drifting.getX() < -drifting.getWidth()) {
			drifting.setPosition(RainyDayActivity.DEFAULT_SCREEN_WIDTH, drifting.getY());
			movingSprite = (movingSprite + 1) % movingSprites.length;
		}

		// A jump rises against gravity and ends back on the ground.
		if (!isOnGround() || playerSpeedY < 0) {
			// Worked case: in a 16 ms frame right after a tap, the speed goes from -600 to -576
			// and the player rises about 9 px. Math.min keeps the landing from sinking below the
			// ground.
			playerSpeedY += GRAVITY * pSecondsElapsed;
			player.setPosition(PLAYER_X, Math.min(groundY - player.getHeight(),
					player.getY() + playerSpeedY * pSecondsElapsed));
		}

		// Loops over a copy, because removeItem() takes items out of the list during the loop.
		for (Sprite item : new ArrayList<Sprite>(items)) {
			item.setPosition(item.getX() - RUN_SPEED * pSecondsElapsed, item.getY());
			if (item.collidesWith(player)) {
				// Called on the constant, so a hazard's null user data gives false instead of
				// failing.
				if (SWEET.equals(item.getUserData())) {
					ScoreClass.score++;
					scoreText.setText("Score: " + ScoreClass.score);
					playSound(resourceManager.activity.audioManager.Coins);
				} else {
					// Lowering chances first makes it the index of the last heart still shown: 3
					// becomes 2, which removes the heart at x = 640.
					chances--;
					hearts[chances].detachSelf();
					playSound(resourceManager.activity.audioManager.goal);
				}
				removeItem(item);
			} else if (item.getX() < -item.getWidth()) {
				removeItem(item);
			}
		}
		if (chances == 0) {
			showGameOver();
		}
	}

	private void scroll(Sprite[] layer, float distance) {
		for (Sprite sprite : layer) {
			float x = sprite.getX() - distance;
			// Example with 800 px copies: a sprite moved to -803 jumps by 2 × 800 to 797, right
			// behind the other copy, so no gap opens.
			if (x <= -sprite.getWidth()) {
				x += layer.length * sprite.getWidth();
			}
			sprite.setPosition(x, sprite.getY());
		}
	}

	private boolean isOnGround() {
		// Y grows downward, so on the ground means the player's top is at or below groundY minus
		// its height.
		return player.getY() >= groundY - player.getHeight();
	}

	// A sweet with a random face, or one of the three hazards, on the ground at the right edge
	private void addItem() {
		Sprite item;
		if (random.nextBoolean()) {
			AnimatedSprite sweet = new AnimatedSprite(0, 0, resourceManager.laduss, vboManager);
			sweet.setCurrentTileIndex(random.nextInt(resourceManager.laduss.getTileCount()));
			sweet.setUserData(SWEET);
			item = sweet;
		} else {
			ITextureRegion[] hazards = { resourceManager.mdevil, resourceManager.BoneDevil, resourceManager.TyreDevil };
			item = new Sprite(0, 0, hazards[random.nextInt(hazards.length)], vboManager);
		}
		item.setPosition(RainyDayActivity.DEFAULT_SCREEN_WIDTH, groundY - item.getHeight());
		items.add(item);
		attachChild(item);
	}

	private void removeItem(Sprite item) {
		items.remove(item);
		item.detachSelf();
		item.dispose();
	}

	private void playSound(Sound sound) {
		if (Constant.isSoundOn) {
			sound.play();
		}
	}

	/**
	 * The game-over screen is made only now: its constructor stores the high score from the score
	 * of this game.
	 */
	private void showGameOver() {
		GameoverScreen gameoverScreen = new GameoverScreen();
		gameoverScreen.scoreChange();
		gameoverScreen.showGameOverscene();
		setChildScene(gameoverScreen);
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pTouchEvent) {
		if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			// Pause is checked first, so a tap on its button never also jumps.
			if (pauseBtn.contains(pTouchEvent.getX(), pTouchEvent.getY())) {
				setChildScene(pauseMenu);
			} else if (isOnGround()) {
				// Only from the ground, so there is no second jump in the air; updateGame() then
				// carries out the arc.
				playerSpeedY = -JUMP_SPEED;
				playSound(resourceManager.activity.audioManager.Jump);
			}
		}
		return true;
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		switch (pMenuItem.getID()) {
		case MENU_RESUME:
			clearChildScene();
			return true;
		case MENU_QUIT:
			// The same as the game-over screen's menu button.
			if (resourceManager.activity.audioManager != null && Constant.isSoundOn) {
				if (resourceManager.activity.audioManager.bgMusic.isPlaying())
					resourceManager.activity.audioManager.bgMusic.pause();
			}
			// The menu becomes the engine's scene before the game is disposed.
			SceneManager.getInstance().createMainMenuScene();
			SceneManager.getInstance().disposeGameScene();
			return true;
		}
		return false;
	}

	@Override
	public void onBackKeyPressed() {
		// Back is ignored while the pause menu or the game-over screen is open.
		if (!hasChildScene()) {
			setChildScene(pauseMenu);
		}
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_GAME;
	}

	@Override
	public void disposeScene() {
		this.detachSelf();
		this.dispose();
	}
}
