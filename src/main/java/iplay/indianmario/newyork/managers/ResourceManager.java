/*
 * Loads and frees the textures and fonts for three stages: splash, main menu and gameplay. It
 * holds them in public fields that scenes read directly. One shared instance is created eagerly,
 * and prepareManager must store the engine, activity, camera and vertex buffer manager before any
 * load method runs, because every load reads activity for its texture, font and asset managers.
 * Each stage's load method creates atlases, cuts regions from asset images, then uploads them. A
 * matching unload method clears the regions and releases the atlases, and it must only follow its
 * own load, since it dereferences the atlases that load created.
 */
package iplay.indianmario.newyork.managers;

import iplay.indianmario.newyork.RainyDayActivity;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;

/**
 * Singleton holder of shared rendering resources; the fields are public and mutable, so a scene
 * that reads a region after the matching unload gets null.
 */
@SuppressWarnings("deprecation")
public class ResourceManager {

	/**
	 * Created when the class loads, so getInstance never returns null, but engine, activity,
	 * camera and vboManager stay null until prepareManager runs.
	 */
	private static ResourceManager INSTANCE = new ResourceManager();
	public Engine engine;
	public RainyDayActivity activity;
	public Camera camera;
	public VertexBufferObjectManager vboManager;
	// ///////////SPLASH//////////////////
	private BitmapTextureAtlas splashTA;
	public ITextureRegion splashRegion;

	// ////////////////MENU//////////
	private BuildableBitmapTextureAtlas menuTA;
	public ITextureRegion backgroundMenuRegion;
	public ITextureRegion playBtnRegion;
	public ITextureRegion Rateus;
	/**
	 * Two frames stacked vertically (one column, two rows) from sound.png, so a tiled sprite can
	 * switch between them by tile index.
	 */
	public ITiledTextureRegion soundon;
	public ITextureRegion upperRegion;
	public ITextureRegion lowerRegion;
	public ITextureRegion mario;
	public ITextureRegion moreRtnRegion;
	public ITextureRegion name;
	public ITextureRegion banner;

	public ITextureRegion mBgTexReg;
	/**
	 * Four entries, indexed 0 to 3; unloadMainMenuResource assumes this length, and mTex_Text
	 * below has the same size.
	 */
	public ITextureRegion[] mTex_Icon;
	public ITextureRegion[] mTex_Text;
	/**
	 * Two entries: index 0 from cancel.png, index 1 from exit.png.
	 */
	public ITextureRegion[] mTex_Button;
	public Font gameHighScoreFont;

	// ///////////////////////////GAME//////////////////////////

	private BuildableBitmapTextureAtlas gameTA1;
	private BuildableBitmapTextureAtlas gameTA2;
	private BuildableBitmapTextureAtlas gamesladus;
	private BuildableBitmapTextureAtlas gamesdevil;
	private BuildableBitmapTextureAtlas gamechance;
	private BuildableBitmapTextureAtlas moveingSprite;
	public Font gameScoreFont;

	public ITextureRegion mParallaxtreeLayer;
	public ITextureRegion mParallaxtwoLayer;
	public ITextureRegion mParallaxtwoLayer1;
	/**
	 * Sixteen frames laid out in one row of player1.png.
	 */
	public TiledTextureRegion mplayer;
	public ITextureRegion GamepauseScreen;
	/**
	 * Nine frames cut from a 3 by 3 grid of modak.png.
	 */
	public TiledTextureRegion laduss;
	public ITextureRegion transparentimage;
	public ITextureRegion mdevil;
	public ITextureRegion BoneDevil;
	public ITextureRegion TyreDevil;
	public ITextureRegion chance;
	public ITextureRegion gameMenuQuitPauseBtnRegion;
	public ITextureRegion gameMenuPlayBtnRegion;
	public ITextureRegion gameMenuBackgroundRegion;
	public ITextureRegion gamepauseRegion;
	public ITextureRegion pauseBtnRegion;
	public ITextureRegion gameoverRegion;
	public ITextureRegion gametryAgainBtnRegion;
	public ITextureRegion rateus;
	public TextureRegion playBtnRegiongame;
	/**
	 * m2, m4 and m6 are packed into the moveingSprite atlas while m8 and m11 go into gameTA1, so
	 * each is freed with whichever atlas holds it.
	 */
	public ITextureRegion m2, m4, m6, m8, m11;

	// ////////////////////////////////////////////////////

	private final String GRAPHICS_PATH = "gfx/";
	private final String FONT_PATH = "font/";
	/**
	 * Components are red, green and blue in the 0 to 1 range; COLOR_GREY uses one value for all
	 * three, giving a neutral grey.
	 */
	public final Color COLOR_BLUE = new Color(0F, 0.12941177F, 1F);
	public final Color COLOR_GREY = new Color(0.5882353F, 0.5882353F,
			0.5882353F);
	private final String IMG_SPLASH = "splash.png";
	private final String IMG_BACKGROUND_MENU = "one.png";
	private final String IMG_PLAY_BTN = "play_btn_main.png";
	private final String IMG_SOUND_BTN = "sound.png";
	private final String IMG_MOREAPPS_BTN = "remote.png";
	private final String FONT_PAINTDRP = "Paintdrp.ttf";
	private final String IMG_TREE = "path.png";
	private final String IMG_TWO = "two.png";
	private final String IMG_TWO1 = "lal.png";
	private final String IMG_PLAYER = "player1.png";
	private final String IMG_LADUS = "modak.png";
	private final String IMG_CHANCE = "heart.png";
	private final String IMG_GAME_QUIT_PAUSE_BTN = "menu.png";
	private final String IMG_GAME_PLAY_BTN = "resume.png";
	private final String IMG_GAME_PAUSE = "gamepause.png";
	private String IMG_PAUSE_BTN = "pause_btn.png";
	private final String IMG_GAMEOVER = "gameover.png";
	private final String IMG_TRYAGAIN = "play_btn.png";
	private final String IMG_TRANSPARENT = "item.png";

	// ----------------------------------ResourceManager-----------------------------------------------------------

	private ResourceManager() {
	}

	public static ResourceManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Must be called before any load method; it writes to the shared instance, so it works before
	 * getInstance is used. Calling it again replaces the stored references for later loads.
	 */
	public static void prepareManager(Engine engine, RainyDayActivity activity,
			Camera camera, VertexBufferObjectManager vbom) {
		INSTANCE.engine = engine;
		INSTANCE.activity = activity;
		INSTANCE.camera = camera;
		INSTANCE.vboManager = vbom;
	}

	// ----------------------------------ResourceManager
	// Load-----------------------------------------------------------
	public void loadSplashResource() {
		// The asset base path is static state shared by every factory call, so each load method
		// sets it again rather than relying on an earlier call.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(GRAPHICS_PATH);

		// A plain, non-buildable atlas: the splash image is placed by hand at pixel 0,0, so it
		// must fit within the 2024 by 2024 atlas.
		splashTA = new BitmapTextureAtlas(activity.getTextureManager(), 2024,
				2024, TextureOptions.BILINEAR);
		splashRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(splashTA, activity, IMG_SPLASH, 0, 0);
		// Uploads the atlas through the texture manager; the region can be drawn only after this.
		splashTA.load();

	}

	/**
	 * Needs a prior loadSplashResource, otherwise splashTA is null and the unload call throws.
	 */
	public void unloadSplashResource() {
		splashRegion = null;
		splashTA.unload();
		splashTA = null;

	}

	public void loadMainMenuResource() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(GRAPHICS_PATH);

		// A buildable atlas gives no positions up front: each createFromAsset below only registers
		// a source, and real coordinates are assigned when build packs them.
		menuTA = new BuildableBitmapTextureAtlas(activity.getTextureManager(),
				2024, 2024, TextureOptions.BILINEAR);

		backgroundMenuRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(menuTA, activity, IMG_BACKGROUND_MENU);

		playBtnRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTA, activity, IMG_PLAY_BTN);

		soundon = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTA, activity, IMG_SOUND_BTN, 1, 2);

		moreRtnRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTA, activity, IMG_MOREAPPS_BTN);
		
		Rateus = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTA, activity, "rateusmain.png");

		upperRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTA, activity, "upper.png");

		lowerRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTA, activity, "lower.png");

		mario = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTA,
				activity, "mario.png");
		
		name = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTA,
				activity, "name.png");
		banner = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTA,
				activity, "banner.png");


		// Paths with a Banner/ prefix resolve under gfx/Banner/ because the base path set above is
		// prepended.
		mBgTexReg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTA,
				activity, "Banner/bord.png");

		mTex_Icon = new ITextureRegion[4];
		mTex_Icon[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTA, activity, "Banner/icon1.png");
		mTex_Icon[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTA, activity, "Banner/icon2.png");

		mTex_Icon[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTA, activity, "Banner/icon3.png");
		mTex_Icon[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTA, activity, "Banner/icon4.png");

		mTex_Text = new ITextureRegion[4];
		mTex_Text[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTA, activity, "Banner/text1.png");
		mTex_Text[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTA, activity, "Banner/text2.png");
		mTex_Text[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTA, activity, "Banner/text3.png");
		mTex_Text[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTA, activity, "Banner/text4.png");

		mTex_Button = new ITextureRegion[2];
		mTex_Button[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTA, activity, "Banner/cancel.png");
		mTex_Button[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTA, activity, "Banner/exit.png");

		// BlackPawn packing with 0 border spacing, 1 pixel between sources and 0 padding. If the
		// images don't fit in 2024 by 2024, the builder throws; that is only logged here, so
		// menuTA is never loaded and the method carries on to the font.
		try {
			this.menuTA
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.menuTA.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
		// FontFactory keeps its own static base path, separate from the texture factory's, so the
		// font file is read from font/.
		FontFactory.setAssetBasePath(FONT_PATH);
		// The font gets its own 256 by 256 texture, separate from menuTA, holding glyphs of
		// Paintdrp.ttf rendered at size 30, antialiased, in white.
		final ITexture gameTexture = new BitmapTextureAtlas(
				activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		this.gameHighScoreFont = FontFactory.createFromAsset(
				activity.getFontManager(), gameTexture, activity.getAssets(),
				FONT_PAINTDRP, 30, true, Color.WHITE.getABGRPackedInt());
		this.gameHighScoreFont.load();
	}

	/**
	 * Nulls every menu region, then releases the atlas and font. The loop bound 4 and the two
	 * button slots match the array sizes set in loadMainMenuResource; without that load, mTex_Icon
	 * and menuTA are null and this throws.
	 */
	public void unloadMainMenuResource() {
		backgroundMenuRegion = null;
		playBtnRegion = null;
		soundon = null;
		lowerRegion = null;
		upperRegion = null;
		moreRtnRegion = null;
		mBgTexReg = null;
		mario = null;
		name = null;
		banner = null;
		Rateus=null;
		for (int i = 0; i < 4; i++) {
			mTex_Icon[i] = null;
			mTex_Text[i] = null;
		}
		mTex_Button[0] = null;
		mTex_Button[1] = null;
		menuTA.unload();
		menuTA = null;
		// Only the loaded font data is released; the field keeps the Font object until the next
		// loadMainMenuResource replaces it.
		gameHighScoreFont.unload();
	}

	public void loadGameResource() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(GRAPHICS_PATH);
		// bg
		gameTA1 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 2024, 2024);

		this.mParallaxtreeLayer = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.gameTA1, activity, IMG_TREE);
		gameTA2 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 2024, 2024);

		this.mParallaxtwoLayer = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.gameTA2, activity, IMG_TWO);
		this.mParallaxtwoLayer1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.gameTA2, activity, IMG_TWO1);

		// Frames are cut evenly, so each tile is one sixteenth of the image width and its full
		// height.
		this.mplayer = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(gameTA2, activity, IMG_PLAYER, 16, 1);

		GamepauseScreen = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(gameTA2, activity, "gamepausedScreen.png");

		// ladus
		this.gamesladus = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR);

		// Each of the nine tiles is one third of the image's width and one third of its height.
		laduss = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				this.gamesladus, activity, IMG_LADUS, 3, 3);
		transparentimage = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.gamesladus, activity, IMG_TRANSPARENT);

		// devils
		this.gamesdevil = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
		// Loads the same play_btn_main.png as the menu, but into a game atlas, so the game's copy
		// does not depend on menuTA staying loaded.
		playBtnRegiongame = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.gamesdevil, activity, IMG_PLAY_BTN);
		mdevil = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.gamesdevil, activity, "tyre.png");
		BoneDevil = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.gamesdevil, activity, "bone.png");
		TyreDevil = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.gamesdevil, activity, "te.png");

		// chance
		this.gamechance = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
		chance = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.gamechance, activity, IMG_CHANCE);

		gameMenuQuitPauseBtnRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(gamechance, activity,
						IMG_GAME_QUIT_PAUSE_BTN);
		gameMenuPlayBtnRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(gamechance, activity, IMG_GAME_PLAY_BTN);
		gamepauseRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(gamechance, activity, IMG_GAME_PAUSE);

		pauseBtnRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(gamechance, activity, IMG_PAUSE_BTN);
		gameoverRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(gamechance, activity, IMG_GAMEOVER);
		gametryAgainBtnRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(gamechance, activity, IMG_TRYAGAIN);

		rateus = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.gamechance, activity, "rateus.png");
		
		this.moveingSprite = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		
		m2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.moveingSprite,  activity, "2.png");
		
		m4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.moveingSprite,  activity, "4.png");
			m6 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
					this.moveingSprite,  activity, "6.png");
			m8 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
					this.gameTA1,  activity, "8.png");
			m11 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
					this.gameTA1,  activity, "11.png");


		// Each atlas is packed and then uploaded in turn. If one build throws, the atlases before
		// it are already loaded and those after it are neither built nor loaded. Unlike the menu
		// path, the failure is rethrown as a RuntimeException, so the font below is not created
		// and the caller sees the error.
		try {
			this.gameTA1
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.gameTA1.load();
			this.gameTA2
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.gameTA2.load();
			this.gamesladus
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.gamesladus.load();
			this.gamesdevil
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.gamesdevil.load();
			this.gamechance
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.gamechance.load();
			this.moveingSprite
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.moveingSprite.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			throw new RuntimeException(
					"Error while loading gameSceneone textures", e);
		}
		FontFactory.setAssetBasePath(FONT_PATH);
		// Same font settings as the menu's high score font, on a fresh texture, so the two fonts
		// are loaded and unloaded independently.
		final ITexture mFontTexture11 = new BitmapTextureAtlas(
				activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		this.gameScoreFont = FontFactory.createFromAsset(
				activity.getFontManager(), mFontTexture11, activity.getAssets(),
				FONT_PAINTDRP, 30, true, Color.WHITE.getABGRPackedInt());
		this.gameScoreFont.load();

	}

	/**
	 * Must follow loadGameResource: it calls unload on each of the six game atlases and on
	 * gameScoreFont, and throws if any of them was never created. All regions are set to null
	 * before their atlases are released.
	 */
	public void unloadGameResource() {

		mParallaxtreeLayer = null;
		mParallaxtwoLayer = null;
		mParallaxtwoLayer1 = null;
		TyreDevil = null;
		BoneDevil = null;
		mplayer = null;
		laduss = null;
		mdevil = null;
		chance = null;
		rateus=null;
		transparentimage = null;
		mdevil = null;
		chance = null;
		playBtnRegion = null;
		GamepauseScreen = null;
		gameMenuQuitPauseBtnRegion = null;
		gameMenuPlayBtnRegion = null;
		gamepauseRegion = null;
		pauseBtnRegion = null;
		gameoverRegion = null;
		gametryAgainBtnRegion = null;
		playBtnRegiongame = null;
		m2=null;
		m4=null;
		m6=null;
		m8=null;
		m11=null;
		gamesladus.unload();
		gamesladus = null;

		gamesdevil.unload();
		gamesdevil = null;

		gamechance.unload();
		gamechance = null;

		gameTA1.unload();
		gameTA1 = null;
		
		gameTA2.unload();
		gameTA2 = null;
		
		moveingSprite.unload();
		moveingSprite = null;

		// As with the menu font, the field is not cleared, so gameScoreFont still refers to the
		// unloaded font until loadGameResource creates a new one.
		gameScoreFont.unload();
	}

}
