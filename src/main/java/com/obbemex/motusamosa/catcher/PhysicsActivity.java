/*
 * Runs a catch-the-egg game on AndEngine with Box2D. The player drags a basket along the bottom of
 * an 800 by 480 landscape scene while white and black eggs fall from random x positions. The
 * basket is a sprite plus seven invisible rectangles. Touch handlers move only those rectangles,
 * so their static bodies are rebuilt every frame. A per-frame update handler spawns eggs from a
 * shared counter, applies score changes flagged by the contact listener, removes caught eggs and
 * then steps the world. A white egg landing on the basket floor scores a point; a black egg
 * landing there, once released, plays a sound and opens GameOver_Activity with the score.
 */
package com.obbemex.motusamosa.catcher;

import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.util.Log;
import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import org.andengine.util.color.Color;

/**
 * Holds all game state in fields shared by the lifecycle callbacks, the update handler, the
 * contact listener and the touch handlers. The engine calls onCreateEngineOptions,
 * onCreateResources and onCreateScene in that order, so the textures and font exist before the
 * scene uses them.
 */
public class PhysicsActivity extends SimpleBaseGameActivity implements
		IOnSceneTouchListener
{
	/**
	 * Scene size in pixels; the camera, background sprite, spawn ranges and basket drag bounds all
	 * use these.
	 */
	private static int	CAMERA_WIDTH	= 800;
	private static int	CAMERA_HEIGHT	= 480;

	ITextureRegion	Iregion_testing;
	ITexture			testing;
	ITexture			texture;
	ITextureRegion	Iregion_background;
	ITexture			BackgroundTexture;

	Rectangle		leftrectz;
	Rectangle		leftrectz1;

	Rectangle		BottomRect;
	Rectangle		leftRect;
	Rectangle		rightRect;
	Rectangle		rightrectz1;
	Rectangle		rightrectz;

	Body				leftrectbodynew;
	Body				leftrectbodynew1;
	Body				rightrectbodynew1;
	Body				rightrectbodynew;
	ITextureRegion	Iregion_blackEgg;
	ITexture			blackEgg;

	static float	PIXEL_TO_METER_RATIO	= 32f;

	/**
	 * Left edge of the basket in pixels; every basket rectangle is placed relative to it, and the
	 * touch handlers rewrite it.
	 */
	float				X							= 100, Y = 350;

	Camera			mCamera;
	Scene				scene;
	Sound				mSoundwhitegg;
	/**
	 * Label of the newest white egg, used as its body's user data for contact matching: "mybody"
	 * at first, then "mybody" plus the spawn count, e.g. "mybody1" after the first spawn.
	 */
	String			userdata					= "mybody";
	Random			rand;
	Text				mtext;
	Font				mFont;

	/**
	 * Frame counter shared by EggFunct and BlackEggFunct; whichever of them finds it at 200 spawns
	 * an egg and resets it to 0.
	 */
	int				i							= 0;
	String			text						= "Score : 0";
	PhysicsWorld	mphysicworld;
	/**
	 * createFixtureDef takes density, elasticity and friction: eggs and rebuilt walls get density
	 * 1, bounce 0.75 and friction 0.5, while the basket floor has density 0.
	 */
	FixtureDef		FIXTURE_DEF					= PhysicsFactory
																.createFixtureDef(1f, 0.75f, 0.5f),
			FIXTURE_DEFbasket = PhysicsFactory.createFixtureDef(1f, 0.75f,
					0.5f), FIXTURE_bottom = PhysicsFactory.createFixtureDef(0f,
					0.5f, 0.5f);

	Sprite			sp_background, sp_basket, sp_WhiteEgg, sp_newWhiteEgg,
			sp_testing, sp_blackEgg;

	Body				myBodyBalackEgg, myBodyBasketbottom, myBodyBasketleft,
			myBodyBasketright, myBody, myBodyNewWhiteEgg, myBodytesting;

	ITextureRegion	Iregion_basket, Iregion_whiteEgg;

	ITexture			basket, whitEgg;

	BitmapTextureAtlas	mBitmapTextureAtlas;

	/**
	 * Fixtures of the most recent contact, written by beginContact.
	 */
	Fixture			fixtureA					= null;
	Fixture			fixtureB					= null;

	/**
	 * Caught egg bodies queued by the contact listener; the update handler drains the queue
	 * outside the world step, because Box2D cannot destroy bodies while it is stepping.
	 */
	ArrayList<Body>		removeBody				= new ArrayList<Body>();
	/**
	 * Parallel lists to which beginContact appends the newest egg's label, body and sprite on each
	 * contact; GameOverfunct clears them.
	 */
	ArrayList<String>		userdatalist			= new ArrayList<String>();
	ArrayList<Body>		userbodylist			= new ArrayList<Body>();
	ArrayList<Sprite>		userspritelist			= new ArrayList<Sprite>();

	/**
	 * One entry per white egg, pairing its label, body and sprite, so the contact listener can
	 * tell which egg touched the floor.
	 */
	ArrayList<ObjectClass>	objects					= new ArrayList<ObjectClass>();

	ArrayList<Body>		removeBodyBlackegg	= new ArrayList<Body>();
	Sound				mSoundblackegg;
	/**
	 * Number of white eggs spawned by EggFunct; being static, it keeps counting if a new instance
	 * of the activity is created in the same process.
	 */
	static int			count						= 0;

	/**
	 * Set by the contact listener when a white egg lands and consumed by the next update, which
	 * adds one point.
	 */
	boolean			iscollided					= false;
	boolean			iscollidedBlackEgg		= false;

	/**
	 * Sprite of the last egg caught; SpriteKiller removes this one.
	 */
	Sprite			removeSpriteFace;
	/**
	 * Newest white egg's record; beginContact copies it into the three parallel lists.
	 */
	ObjectClass		object;
	int				score						= 0;
	int				countexit					= 0;
	/**
	 * Frames since the scene was built; black eggs only start spawning once it reaches 50.
	 */
	int				seeblack					= 0;
	/**
	 * Set when EggFunct spawns a white egg and cleared by GameOverfunct; a black egg ends the game
	 * only while it is set, so one that lands before the first white spawn is ignored.
	 */
	boolean			blackAndaRelased			= false;
	boolean			miss						= false;

	@Override
	public EngineOptions onCreateEngineOptions()
	{
		// The camera covers exactly the 800 by 480 scene; FillResolutionPolicy stretches it to the
		// display, and the orientation stays landscape.
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
				this.mCamera);

		// Sound must be enabled here for the sound manager used by SoundFactory in
		// onCreateResources.
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);

		return engineOptions;
	}

	@Override
	protected void onCreateResources()
	{
		// A failed asset load is only logged here. The later extractFromTexture calls then get a
		// null texture for that asset.
		try
		{
			this.texture = new BitmapTextureAtlas(getTextureManager(), 256,
					256, TextureOptions.BILINEAR);
			// Bold default typeface at 38 px in blue, baked into its own 256 by 256 texture;
			// load() must run before a Text can draw with it.
			this.mFont = FontFactory.create(this.mEngine.getFontManager(),
					this.mEngine.getTextureManager(), 256, 256,
					Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 38f,
					true, android.graphics.Color.BLUE);
			this.mFont.load();

			// Each BitmapTexture opens its asset through an IInputStreamOpener; the image is read
			// when load() is called below.
			this.basket = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener()
					{
						@Override
						public InputStream open() throws IOException
						{
							return getAssets().open("basket.png");
						}
					});
			this.whitEgg = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener()
					{
						@Override
						public InputStream open() throws IOException
						{
							return getAssets().open("white_egg.png");
						}
					});
			this.blackEgg = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener()
					{
						@Override
						public InputStream open() throws IOException
						{
							return getAssets().open("black_egg.png");
						}
					});
			// beep.wav plays on game over, white_eggsound.wav on each catch.
			this.mSoundblackegg = SoundFactory.createSoundFromAsset(
					getSoundManager(), this, "beep.wav");

			this.mSoundwhitegg = SoundFactory.createSoundFromAsset(
					getSoundManager(), this, "white_eggsound.wav");
			this.BackgroundTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener()
					{
						@Override
						public InputStream open() throws IOException
						{
							return getAssets().open("background.png");
						}
					});

			// Textures must be loaded before sprites in onCreateScene draw their regions.
			this.basket.load();
			this.whitEgg.load();
			this.blackEgg.load();
			this.BackgroundTexture.load();
		}
		catch (final Exception e)
		{
			Log.e("TAG", "loading assets failed", e);
		}
		// Each region spans the whole texture, so sprites take the image's own size.
		this.Iregion_basket = TextureRegionFactory
				.extractFromTexture(this.basket);
		this.Iregion_whiteEgg = TextureRegionFactory
				.extractFromTexture(this.whitEgg);
		this.Iregion_blackEgg = TextureRegionFactory
				.extractFromTexture(this.blackEgg);
		this.Iregion_background = TextureRegionFactory
				.extractFromTexture(this.BackgroundTexture);

	}

	@Override
	protected Scene onCreateScene()
	{
		this.rand = new Random();
		this.scene = new Scene();
		// Earth gravity here is soon replaced by (0, 40) below and by (0, 80) at the first spawn;
		// false keeps bodies from sleeping.
		this.mphysicworld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH), false);
		// The Text can hold up to 500 characters; it is rewritten with the score string on each
		// catch.
		this.mtext = new Text(20, 50, this.mFont, text, 500,
				getVertexBufferObjectManager());
		this.mtext.setText("Score : 0");

		// The background image is stretched to the full scene.
		this.sp_background = new Sprite(0, 0, CAMERA_WIDTH,
				CAMERA_HEIGHT, this.Iregion_background,
				getVertexBufferObjectManager());

		// Zero-density fixture for the walls built at scene creation; the per-frame rebuild uses
		// FIXTURE_DEF for them instead.
		final FixtureDef FIXTURE_d = PhysicsFactory
				.createFixtureDef(0, 0.5f, 0.5f);

		// The basket sprite's top sits 130 px above the bottom edge, at y 350.
		this.sp_basket = new Sprite(
				this.X,
				CAMERA_HEIGHT - 130,
				this.Iregion_basket, getVertexBufferObjectManager());

		// Floor that catches eggs: 150 wide and 10 tall at y 413, starting 40 px right of the
		// basket's left edge, so with X at 100 it spans x 140 to 290.
		this.BottomRect = new Rectangle(this.X + 40, CAMERA_HEIGHT - 67,
				150, 10, getEngine().getVertexBufferObjectManager());
		// Transparent, so the floor collides without being seen.
		this.BottomRect.setColor(Color.TRANSPARENT);

		this.myBodyBasketbottom = PhysicsFactory.createBoxBody(
				this.mphysicworld, this.BottomRect, BodyType.StaticBody,
				this.FIXTURE_bottom);
		// The contact listener recognises the floor by this exact string.
		this.myBodyBasketbottom.setUserData("sp_basketbottom");

		// Invisible walls along the left side of the basket
		this.leftRect = new Rectangle(this.X, CAMERA_HEIGHT - 110, 10, 20,
				getEngine().getVertexBufferObjectManager());
		this.leftRect.setColor(Color.TRANSPARENT);
		this.myBodyBasketleft = PhysicsFactory.createBoxBody(this.mphysicworld,
				this.leftRect, BodyType.StaticBody, FIXTURE_d);
		this.myBodyBasketleft.setUserData("sp_basketleft");

		// The three left walls stack at y 370, 400 and 435 along the basket's side.
		this.leftrectz = new Rectangle(this.X, CAMERA_HEIGHT - 80, 10, 30,
				getEngine().getVertexBufferObjectManager());
		this.leftrectbodynew = PhysicsFactory.createBoxBody(this.mphysicworld,
				this.leftrectz, BodyType.StaticBody, FIXTURE_d);
		this.leftrectbodynew.setUserData("sp_basketleftrectnew");
		this.leftrectz.setColor(Color.TRANSPARENT);

		this.leftrectz1 = new Rectangle(this.X, CAMERA_HEIGHT - 45, 10, 30,
				getEngine().getVertexBufferObjectManager());
		this.leftrectbodynew1 = PhysicsFactory.createBoxBody(this.mphysicworld,
				this.leftrectz1, BodyType.StaticBody, FIXTURE_d);
		this.leftrectbodynew1.setUserData("sp_basketleftrectnew1");
		this.leftrectz1.setColor(Color.TRANSPARENT);

		// Invisible walls along the right side of the basket
		this.rightRect = new Rectangle(this.X
				+ this.sp_basket.getWidth()
				- 5, CAMERA_HEIGHT - 110, 10, 20,
				getEngine().getVertexBufferObjectManager());
		this.rightRect.setColor(Color.TRANSPARENT);
		this.myBodyBasketright = PhysicsFactory.createBoxBody(
				this.mphysicworld, this.rightRect, BodyType.StaticBody,
				FIXTURE_d);
		this.myBodyBasketright.setUserData("sp_basketRight");

		// Right walls sit at X plus the basket width minus 5; with a 200 px basket and X at 100
		// they start at x 295, at the same heights as the left walls.
		this.rightrectz = new Rectangle(this.X
				+ this.sp_basket.getWidth()
				- 5, CAMERA_HEIGHT - 80, 10, 30,
				getEngine().getVertexBufferObjectManager());
		this.rightrectz.setColor(Color.TRANSPARENT);
		
		
		this.rightrectbodynew = PhysicsFactory.createBoxBody(this.mphysicworld,
				this.rightrectz, BodyType.StaticBody, FIXTURE_d);
		this.rightrectbodynew.setUserData("rectbody");
		
		
		this.rightrectz1 = new Rectangle(this.X
				+ this.sp_basket.getWidth()
				- 5, CAMERA_HEIGHT - 45, 10, 30,
				getEngine().getVertexBufferObjectManager());
		this.rightrectbodynew1 = PhysicsFactory.createBoxBody(this.mphysicworld,
				this.rightrectz1, BodyType.StaticBody, FIXTURE_d);
		this.rightrectz1.setColor(Color.TRANSPARENT);
		this.rightrectbodynew1.setUserData("rectbody1");
		
		// nextInt's bound is the scene width minus the egg image width, so the egg starts fully on
		// screen, at x from 0 to that bound minus 1.
		int pX = this.rand.nextInt((int) (CAMERA_WIDTH - this.Iregion_blackEgg
																			.getWidth()));
		this.sp_blackEgg = new Sprite(pX, 0, this.Iregion_blackEgg,
				getVertexBufferObjectManager());
		this.myBodyBalackEgg = PhysicsFactory.createBoxBody(this.mphysicworld,
				this.sp_blackEgg, BodyType.DynamicBody, this.FIXTURE_DEF);

		// The connector copies the body's position and rotation onto the sprite after each physics
		// step.
		this.mphysicworld.registerPhysicsConnector(new PhysicsConnector(
				this.sp_blackEgg, this.myBodyBalackEgg, true, true));
		// All black eggs share this label, so any of them can trigger game over.
		this.myBodyBalackEgg.setUserData("black_Anda");
		final Vector2 gravity1 = new Vector2(0, 40f);
		this.mphysicworld.setGravity(gravity1);

		// The first white egg starts 5 px right of the basket's left edge, directly above the
		// basket.
		this.sp_WhiteEgg = new Sprite(this.X + 5, 0, this.Iregion_whiteEgg,
				getVertexBufferObjectManager());
		this.myBody = PhysicsFactory.createBoxBody(this.mphysicworld,
				this.sp_WhiteEgg, BodyType.DynamicBody, this.FIXTURE_DEF);

		this.mphysicworld.registerPhysicsConnector(new PhysicsConnector(
				this.sp_WhiteEgg, this.myBody, true, true));
		this.myBody.setUserData(this.userdata);
		// Registered in objects so the contact listener can match it by its label "mybody".
		this.object = new ObjectClass(this.userdata, this.myBody,
				this.sp_WhiteEgg);
		this.objects.add(this.object);
		final Vector2 gravity = new Vector2(0, 40f);
		this.mphysicworld.setGravity(gravity);

		// Runs once per engine frame, in this order: rebuild the walls, remove queued eggs, apply
		// the score, spawn eggs, then step the physics world.
		this.scene.registerUpdateHandler(new IUpdateHandler()
		{

			@Override
			public void reset()
			{
			}

			@Override
			public void onUpdate(final float pSecondsElapsed)
			{
				// Rebuild the basket's static bodies at the rectangles' current positions
				PhysicsActivity.this.mphysicworld
						.destroyBody(PhysicsActivity.this.myBodyBasketbottom);
				PhysicsActivity.this.mphysicworld
						.destroyBody(PhysicsActivity.this.myBodyBasketleft);
				PhysicsActivity.this.mphysicworld
						.destroyBody(PhysicsActivity.this.leftrectbodynew);
				PhysicsActivity.this.mphysicworld
						.destroyBody(PhysicsActivity.this.leftrectbodynew1);
				PhysicsActivity.this.mphysicworld
						.destroyBody(PhysicsActivity.this.myBodyBasketright);
				PhysicsActivity.this.mphysicworld.destroyBody(PhysicsActivity.this.rightrectbodynew);
				PhysicsActivity.this.mphysicworld.destroyBody(PhysicsActivity.this.rightrectbodynew1);

				// Touch handlers move only the rectangles, so recreating the bodies from them is
				// what makes the walls follow the basket; the labels are set again because each
				// new body starts without one.
				PhysicsActivity.this.myBodyBasketbottom = PhysicsFactory
						.createBoxBody(PhysicsActivity.this.mphysicworld,
								PhysicsActivity.this.BottomRect,
								BodyType.StaticBody,
								PhysicsActivity.this.FIXTURE_bottom);
				PhysicsActivity.this.myBodyBasketleft = PhysicsFactory
						.createBoxBody(PhysicsActivity.this.mphysicworld,
								PhysicsActivity.this.leftRect,
								BodyType.StaticBody,
								PhysicsActivity.this.FIXTURE_DEF);
				PhysicsActivity.this.leftrectbodynew = PhysicsFactory
						.createBoxBody(PhysicsActivity.this.mphysicworld,
								PhysicsActivity.this.leftrectz,
								BodyType.StaticBody,
								PhysicsActivity.this.FIXTURE_DEF);
				PhysicsActivity.this.leftrectbodynew
						.setUserData("sp_basketleftrectnew");

				PhysicsActivity.this.leftrectbodynew1 = PhysicsFactory
						.createBoxBody(PhysicsActivity.this.mphysicworld,
								PhysicsActivity.this.leftrectz1,
								BodyType.StaticBody,
								PhysicsActivity.this.FIXTURE_DEF);
				PhysicsActivity.this.leftrectbodynew1
						.setUserData("sp_basketleftrectnew1");

				PhysicsActivity.this.myBodyBasketright = PhysicsFactory
						.createBoxBody(PhysicsActivity.this.mphysicworld,
								PhysicsActivity.this.rightRect,
								BodyType.StaticBody,
								PhysicsActivity.this.FIXTURE_DEF);
				PhysicsActivity.this.rightrectbodynew = PhysicsFactory
						.createBoxBody(PhysicsActivity.this.mphysicworld,
								PhysicsActivity.this.rightrectz,
								BodyType.StaticBody,
								PhysicsActivity.this.FIXTURE_DEF);
				
				PhysicsActivity.this.rightrectbodynew1 = PhysicsFactory
						.createBoxBody(PhysicsActivity.this.mphysicworld,
								PhysicsActivity.this.rightrectz1,
								BodyType.StaticBody,
								PhysicsActivity.this.FIXTURE_DEF);
				
				PhysicsActivity.this.myBodyBasketbottom
						.setUserData("sp_basketbottom");
				PhysicsActivity.this.myBodyBasketleft
						.setUserData("sp_basketleft");
				PhysicsActivity.this.myBodyBasketright
						.setUserData("sp_basketRight");
				PhysicsActivity.this.rightrectbodynew
						.setUserData("rectbody");
				PhysicsActivity.this.rightrectbodynew1
						.setUserData("rectbody1");

				// Each pass removes one queued entry and calls SpriteKiller, which acts on
				// removeSpriteFace, the sprite of the most recent catch.
				if (PhysicsActivity.this.removeBody != null)
				{
					for (int i = 0; i < PhysicsActivity.this.removeBody.size(); i++)
					{
						PhysicsActivity.this.removeBody.remove(i);
						PhysicsActivity.this.SpriteKiller();
					}
				}

				// beginContact only raises the flag, and the score changes here; e.g. score 3
				// becomes 4 and the label reads "Score : 4".
				if (PhysicsActivity.this.iscollided == true)
				{
					PhysicsActivity.this.score++;
					PhysicsActivity.this.mSoundwhitegg.play();
					PhysicsActivity.this.text = "Score : "
							+ PhysicsActivity.this.score;

					PhysicsActivity.this.mtext.setText(PhysicsActivity.this.text);

					PhysicsActivity.this.iscollided = false;
				}

				
				// Both spawners advance i, so once both run each frame i rises by 2 and they
				// alternate. From seeblack 50, EggFunct sees 50, 52, ... and spawns a white egg at
				// seeblack 125. BlackEggFunct then sees 0, 2, ... and spawns a black egg 100
				// frames later. A white egg follows 101 frames after that, and so on.
				PhysicsActivity.this.EggFunct();
				if(PhysicsActivity.this.seeblack >= 50)
				{
					PhysicsActivity.this.BlackEggFunct();
				}
				
				PhysicsActivity.this.seeblack++;
				// The world steps last, by the real frame time, after the walls were rebuilt and
				// eggs spawned.
				PhysicsActivity.this.mphysicworld.onUpdate(pSecondsElapsed);
			}
		});
		// Fires while the basket sprite is touched and moves the basket the same way
		// onSceneTouchEvent does, without refreshing the text.
		this.scene.setOnAreaTouchListener(new IOnAreaTouchListener()
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final ITouchArea pTouchArea, final float Xx, final float Yy)
			{
				if (pSceneTouchEvent.isActionMove()
						|| pSceneTouchEvent.isActionDown()
						|| pSceneTouchEvent.isActionOutside())
				{
					// Touches within half a basket width of either edge are ignored, which keeps
					// the basket on screen; with a 200 px basket only x between 100 and 700 moves
					// it.
					if ((pSceneTouchEvent.getX() > PhysicsActivity.this.sp_basket.getWidth() / 2
							+ 0)
							&& (pSceneTouchEvent.getX() < PhysicsActivity.CAMERA_WIDTH
									- PhysicsActivity.this.sp_basket.getWidth() / 2))
					{
						final float linearVelocityX = pSceneTouchEvent.getX()
								- PhysicsActivity.this.myBodyBasketbottom
										.getPosition().x;
						final float linearVelocityY = pSceneTouchEvent.getY()
								- PhysicsActivity.this.myBodyBasketbottom
										.getPosition().y;
						final Vector2 linearVelocity = new Vector2(
								linearVelocityX, linearVelocityY);
						PhysicsActivity.this.myBodyBasketbottom
								.setLinearVelocity(linearVelocity);

						// The touch x becomes the basket's centre: a touch at 300 with a 200 px
						// basket gives X 100, the floor at 140 and the right walls at 295.
						PhysicsActivity.this.X = (int) (pSceneTouchEvent
								.getX() - PhysicsActivity.this.sp_basket.getWidth() / 2);
						PhysicsActivity.this.sp_basket
								.setX(PhysicsActivity.this.X);

						PhysicsActivity.this.BottomRect
								.setX(PhysicsActivity.this.X + 40);
						PhysicsActivity.this.leftRect
								.setX(PhysicsActivity.this.X);

						PhysicsActivity.this.leftrectz.setX(
								PhysicsActivity.this.X);
						PhysicsActivity.this.leftrectz1.setX(
								PhysicsActivity.this.X);
						
						PhysicsActivity.this.rightRect.setX(
								PhysicsActivity.this.X
										+ PhysicsActivity.this.sp_basket
												.getWidth()-5);
						PhysicsActivity.this.rightrectz.setX(
								PhysicsActivity.this.X
										+ PhysicsActivity.this.sp_basket
												.getWidth()-5);
						PhysicsActivity.this.rightrectz1.setX(
								PhysicsActivity.this.X
										+ PhysicsActivity.this.sp_basket
												.getWidth()-5);
					}
				}
				else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP)
				{
					// Lifting the finger zeroes the floor body's velocity.
					PhysicsActivity.this.myBodyBasketbottom.setLinearVelocity(
							0, 0);
				}

				// Returning true marks the event as handled.
				return true;
			}
		});

		this.scene.attachChild(this.sp_background);
		this.scene.attachChild(this.mtext);
		this.scene.attachChild(this.sp_basket);
		this.scene.attachChild(this.sp_WhiteEgg);

		// The listener is set before the first world step, which happens in the update handler on
		// the first frame.
		this.mphysicworld.setContactListener(createContactListener());

		// Only the basket sprite is a touch area, so onAreaTouched fires just for touches on it.
		this.scene.registerTouchArea(this.sp_basket);

		this.scene.attachChild(this.BottomRect);
		this.scene.attachChild(this.leftRect);
		this.scene.attachChild(this.leftrectz);
		this.scene.attachChild(this.leftrectz1);
		this.scene.attachChild(this.rightRect);
		this.scene.attachChild(this.rightrectz);
		this.scene.attachChild(this.rightrectz1);
		// The activity itself also handles touches anywhere on the scene, through
		// onSceneTouchEvent.
		this.scene.setOnSceneTouchListener(this);
		// After an action-down on the basket, later events of that gesture keep going to it even
		// when the finger leaves its bounds.
		this.scene.setTouchAreaBindingOnActionDownEnabled(true);
		Background background = new Background(android.graphics.Color.MAGENTA, 0, 1);
		this.scene.setBackground(background);
		return this.scene;

	}

	/**
	 * When passed true, plays the beep, clears the contact lists, opens GameOver_Activity with the
	 * score under the key "score" and finishes this activity. blackAndaRelased is cleared in
	 * either case, so no black egg can trigger it again until another white egg spawns.
	 */
	public void GameOverfunct(boolean gameoverb)
	{
		blackAndaRelased = false;
		if (gameoverb == true)
		{

			this.mSoundblackegg.play();
			Log.d("TAG", "finish");
			iscollidedBlackEgg = false;
			userdatalist.clear();
			userbodylist.clear();
			userspritelist.clear();
			
			Intent intent = new Intent(this, GameOver_Activity.class);
			intent.putExtra("score", score);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * Counts frames through i. The call that finds i at 200 spawns a white egg at a random x along
	 * the top and gives it the next label (count 1 gives "mybody1"). It records the egg in objects
	 * and object, sets gravity to 80 and enables game over by black eggs. That call leaves i at 0
	 * instead of incrementing it.
	 */
	public void EggFunct()
	
	{
		if (i == 200)
		{
			blackAndaRelased = true;
			i = 0;
			// The label is rebuilt from "mybody" each time, so counts do not pile up on the end.
			userdata = "mybody";
			count++;
			userdata = userdata + count;
			Log.d("TAG", "userdataaaaaaaaaaa:" + userdata);
			int xP = this.rand.nextInt((int) (CAMERA_WIDTH - this.Iregion_whiteEgg
																							.getWidth()));
			this.sp_newWhiteEgg = new Sprite(xP, 0, this.Iregion_whiteEgg,
					getVertexBufferObjectManager());
			this.myBodyNewWhiteEgg = PhysicsFactory.createBoxBody(this.mphysicworld,
					this.sp_newWhiteEgg, BodyType.DynamicBody, this.FIXTURE_DEF);
			this.myBodyNewWhiteEgg.setUserData(this.userdata);

			// Each egg gets its own ObjectClass, so every entry in objects keeps its own egg's data.
			this.object = new ObjectClass(this.userdata, this.myBodyNewWhiteEgg,
					this.sp_newWhiteEgg);

			this.objects.add(this.object);

			this.mphysicworld.registerPhysicsConnector(new PhysicsConnector(
					this.sp_newWhiteEgg, this.myBodyNewWhiteEgg, true, true));
			// Gravity applies to the whole world, so this also speeds up every egg already
			// falling; from the first spawn on it stays at 80.
			final Vector2 gravity = new Vector2(0, 80f);
			this.mphysicworld.setGravity(gravity);
			this.scene.attachChild(this.sp_newWhiteEgg);
		}
		else
		{
			i++;
		}

	}

	
	

	/**
	 * Uses the same counter and spawn steps as EggFunct, but for a black egg with the shared label
	 * "black_Anda"; it leaves objects, count and blackAndaRelased untouched.
	 */
	public void BlackEggFunct()
	{
		if (i == 200)
		{
			i = 0;
			int pX = this.rand.nextInt((int) (CAMERA_WIDTH - this.Iregion_blackEgg
					.getWidth()));
			this.sp_blackEgg = new Sprite(pX, 0, this.Iregion_blackEgg,
			getVertexBufferObjectManager());
			this.myBodyBalackEgg = PhysicsFactory.createBoxBody(this.mphysicworld,
			this.sp_blackEgg, BodyType.DynamicBody, this.FIXTURE_DEF);
			this.myBodyBalackEgg.setUserData("black_Anda");
			
			this.mphysicworld.registerPhysicsConnector(new PhysicsConnector(
			this.sp_blackEgg, this.myBodyBalackEgg, true, true));
			final Vector2 gravity = new Vector2(0, 80f);
			this.mphysicworld.setGravity(gravity);
			this.scene.attachChild(this.sp_blackEgg);
		}
		else
		{
			i++;
		}
		
		
	}

	/**
	 * Only beginContact does work. It runs inside the world step, so apart from the game-over call
	 * it only sets flags and queues bodies for the update handler.
	 */
	private ContactListener createContactListener()
	{
		final ContactListener contactListener = new ContactListener()
		{

			@Override
			public void beginContact(final Contact contact)
			{

				PhysicsActivity.this.fixtureA = contact.getFixtureA();
				PhysicsActivity.this.fixtureB = contact.getFixtureB();

				// Every contact, between any bodies, appends the newest egg's data to the three
				// lists, so they grow with each contact until game over clears them.
				PhysicsActivity.this.userdatalist
						.add(PhysicsActivity.this.object.getUserdata());
				PhysicsActivity.this.userbodylist
						.add(PhysicsActivity.this.object.getBodydata());
				PhysicsActivity.this.userspritelist
						.add(PhysicsActivity.this.object.getSpritedata());

				// A white egg counts as caught when fixture B carries its label and fixture A is
				// the floor; the reverse order is not checked.
				for (int i = 0; i < PhysicsActivity.this.objects.size(); i++)
				{

					if (PhysicsActivity.this.fixtureB.getBody().getUserData()
							.equals(PhysicsActivity.this.objects.get(i)
									.getUserdata())
							&& PhysicsActivity.this.fixtureA.getBody().getUserData()
									.equals("sp_basketbottom"))
					{

						Log.d("CONTACT", "BETWEEN PLAYER AND MONSTER!");
						PhysicsActivity.this.iscollided = true;
						// The body is queued for removal and its sprite stored in
						// removeSpriteFace, which a later catch in the same step overwrites.
						final Body eggBody = PhysicsActivity.this.objects.get(i)
								.getBodydata();
						PhysicsActivity.this.removeSpriteFace = PhysicsActivity.this.objects
								.get(i).getSpritedata();
						PhysicsActivity.this.removeBody.add(eggBody);
						PhysicsActivity.this.userbodylist.add(eggBody);

					}
					else if (PhysicsActivity.this.userdatalist != null)
					{
						for (int j = 0; j < PhysicsActivity.this.userdatalist
								.size(); j++)
						{

							if (PhysicsActivity.this.fixtureB.getBody().getUserData()
									.equals(
											PhysicsActivity.this.userdatalist
													.get(j))
									&& PhysicsActivity.this.fixtureA.getBody()
											.getUserData().equals("sp_basket"))
							{

								Log.d("CONTACT", "BETWEEN PLAYER AND MONSTER!");
								PhysicsActivity.this.iscollided = true;
								final Body eggBody = PhysicsActivity.this.userbodylist
										.get(j);
								PhysicsActivity.this.removeSpriteFace = PhysicsActivity.this.userspritelist
										.get(j);
								PhysicsActivity.this.removeBody.add(eggBody);
								PhysicsActivity.this.userbodylist.add(eggBody);
							}
						}
					}
				}

				// Game over needs the black label on fixture B, the floor on fixture A, and
				// blackAndaRelased set.
				if (PhysicsActivity.this.fixtureB.getBody().getUserData()
						.equals("black_Anda")
						&& PhysicsActivity.this.fixtureA.getBody().getUserData()
								.equals("sp_basketbottom") && blackAndaRelased == true)
				{

					PhysicsActivity.this.iscollidedBlackEgg = true;
					Log.d("TAG", "coolide black");
					// The text changes to Game Over before the activity switches away.
					PhysicsActivity.this.text = "Game Over";
					PhysicsActivity.this.mtext.setText(PhysicsActivity.this.text);

					PhysicsActivity.this.GameOverfunct(PhysicsActivity.this.iscollidedBlackEgg);

				}

			}

			@Override
			public void endContact(final Contact contact)
			{
			}

			@Override
			public void preSolve(final Contact contact,
					final Manifold oldManifold)
			{
			}

			@Override
			public void postSolve(final Contact contact,
					final ContactImpulse impulse)
			{
			}
		};
		return contactListener;
	}

	/**
	 * Unlinks removeSpriteFace from its body, destroys that body and detaches the sprite; it must
	 * run outside the world step, which is why the update handler calls it. Any exception is
	 * swallowed, so the frame goes on even if a step fails.
	 */
	public void SpriteKiller()
	{
		try
		{
			if (this.userbodylist != null)
			{
				final PhysicsConnector facePhysicsConnector = this.mphysicworld
						.getPhysicsConnectorManager()
						.findPhysicsConnectorByShape(this.removeSpriteFace);
				this.mphysicworld
						.unregisterPhysicsConnector(facePhysicsConnector);
				this.mphysicworld.destroyBody(facePhysicsConnector.getBody());
				this.scene.detachChild(this.removeSpriteFace);
			}
		}
		catch (final Exception e)
		{
		}
	}

	/**
	 * Handles touches anywhere on the scene with the same bounds and moves as onAreaTouched, and
	 * also reapplies the current label on each move.
	 */
	@Override
	public boolean onSceneTouchEvent(final Scene pScene,
			final TouchEvent pSceneTouchEvent)
	{

		if (pSceneTouchEvent.isActionMove()
				|| pSceneTouchEvent.isActionDown()
				|| pSceneTouchEvent.isActionOutside())
		{

			if ((pSceneTouchEvent.getX() > this.sp_basket.getWidth() / 2 + 0)
					&& (pSceneTouchEvent.getX() < CAMERA_WIDTH
							- this.sp_basket.getWidth() / 2))
			{
				final float linearVelocityX = pSceneTouchEvent.getX()
						- this.myBodyBasketbottom.getPosition().x;
				final float linearVelocityY = pSceneTouchEvent.getY()
						- this.myBodyBasketbottom.getPosition().y;
				final Vector2 linearVelocity = new Vector2(linearVelocityX,
						linearVelocityY);
				this.myBodyBasketbottom.setLinearVelocity(linearVelocity);

				this.X = (int) (pSceneTouchEvent.getX() - this.sp_basket
						.getWidth() / 2);
				this.sp_basket.setX(this.X);

				this.BottomRect.setX(this.X + 40);
				this.leftRect.setX(this.X);

				this.leftrectz.setX(this.X);
				this.leftrectz1.setX(this.X);

				this.rightRect.setX(this.X + this.sp_basket.getWidth() - 5);
				this.rightrectz.setX(this.X + this.sp_basket.getWidth() - 5);
				this.rightrectz1.setX(this.X + this.sp_basket.getWidth() - 5);
				// Reapplies the current label, e.g. "Score : 4" or "Game Over".
				this.mtext.setText(this.text);
			}
		}
		else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP)
		{
			this.myBodyBasketbottom.setLinearVelocity(0, 0);
		}
		// Always reports the touch as handled.
		return true;
	}

}
