/*
 * Runs an AndEngine scene on an 800x480 fixed-landscape camera where Box2D eggs fall and a
 * touch-dragged basket catches them. onCreateResources loads a font and three bitmap textures into
 * regions that onCreateScene needs. onCreateScene builds the physics world, a dynamic egg body
 * tied to its sprite, and a static basket body. A per-frame handler rebuilds the basket from its
 * sprite, removes an overlapping egg, lets EggFunct spawn the next egg, then steps the world. The
 * touch listener, the handler and EggFunct share X, i, collision, sp_WhiteEgg and myBody.
 */
package com.obbemex.motusamosa.catcher;

import android.graphics.Color;
import android.hardware.SensorManager;
import android.util.Log;
import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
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

public class Camera_MainActivity extends SimpleBaseGameActivity{


    ITextureRegion Iregion_basket,Iregion_basket2,Iregion_whiteEgg,Iregion_testingImge;
    static float PIXEL_TO_METER_RATIO = 32;

    private static int CAMERA_WIDTH = 800;
    private static int CAMERA_HEIGHT = 480;

    ITexture basket,testingIMge,whitEgg;

    Camera mCamera;
    Scene scene;
    Body myBody,myBodyBasket,myBody2,myBody3;

    Sprite sp_basket;
    Sprite sp_WhiteEgg;
    Sprite testingsprite;

    Font mFont;
    ITexture texture;
    BitmapTextureAtlas mBitmapTextureAtlas;

    Rectangle bottom,ground,Left,Right;

    float X=100,Y=350,X1=200,Y1=270,X2=400,Y2=300;

    Random rand;
    boolean collision=false;
    int i=0;

    PhysicsWorld mphysicworld;
    /**
     * Density 1, elasticity 0.75 and friction 0.5, shared by every egg and basket body.
     */
    FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(1.0f, 0.75f, 0.5f);

    @Override
    public EngineOptions onCreateEngineOptions() {
        mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
                new FillResolutionPolicy(), mCamera);

    }
    boolean collisionA=false,collisionB=false;

    Body groundBody;
    IUpdateHandler updateHandler1;
    public Camera_MainActivity(){}

    @Override
    protected void onCreateResources() {
        try {
            // The 256x256 atlas serves as the glyph texture for the 32-pixel font.
            texture = new BitmapTextureAtlas(getTextureManager(), 256, 256, TextureOptions.BILINEAR);
            mFont = FontFactory.createFromAsset(getFontManager(), texture,
                    getAssets(), "Aller_Bd.ttf", 32, true, Color.WHITE);
            mFont.load();

            basket = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {

                @Override
                public InputStream open() throws IOException {
                    return getAssets().open("basket.png");
                }
            });
            basket.load();
            whitEgg =new BitmapTexture(getTextureManager(), new IInputStreamOpener() {

                @Override
                public InputStream open() throws IOException {

                    return getAssets().open("egg_white.png");
                }
            });
            testingIMge =new BitmapTexture(getTextureManager(), new IInputStreamOpener() {

                @Override
                public InputStream open() throws IOException {

                    return getAssets().open("ring1.png");
                }
            });
            whitEgg.load();
            basket.load();
            testingIMge.load();
        }catch (Exception e){Log.e("TAG", "loading assets failed", e);}
        // The regions are cut from the whole textures, so sprite sizes equal the image sizes.
        Iregion_basket=TextureRegionFactory.extractFromTexture(basket);
        Iregion_testingImge=TextureRegionFactory.extractFromTexture(testingIMge);
        Iregion_whiteEgg=TextureRegionFactory.extractFromTexture(whitEgg);
    }


    @Override
    protected Scene onCreateScene() {
        rand = new Random();
        scene = new Scene();
        // This gravity is replaced by (0, 10) before the first step. The false argument turns body
        // sleeping off.
        mphysicworld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH), false);
        // x is in [0, 800 - eggWidth), which keeps the egg fully on screen. nextInt throws if the
        // egg were 800 pixels wide or more.
        int xP= rand.nextInt((int)(CAMERA_WIDTH-Iregion_whiteEgg.getWidth()));
        sp_WhiteEgg = new Sprite(xP, 0, Iregion_whiteEgg, getVertexBufferObjectManager());

        myBody = PhysicsFactory.createBoxBody(mphysicworld, sp_WhiteEgg,BodyType.DynamicBody, FIXTURE_DEF);
        // The basket starts with its left edge at X = 100 and its top at 480 - 170 = 310.
        sp_basket=new Sprite(X,CAMERA_HEIGHT-170, Iregion_basket, getVertexBufferObjectManager());
        myBodyBasket = PhysicsFactory.createBoxBody(mphysicworld, sp_basket, BodyDef.BodyType.StaticBody, FIXTURE_DEF);

        scene.setOnAreaTouchListener(new IOnAreaTouchListener() {

            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {

                if(pSceneTouchEvent.isActionMove()||pSceneTouchEvent.isActionDown()||pSceneTouchEvent.isActionOutside())
                {
                    // follow the finger only while the basket stays fully on screen
                    if (pSceneTouchEvent.getX() > 0 + sp_basket.getWidth() / 2 && pSceneTouchEvent.getX() < CAMERA_WIDTH - sp_basket.getWidth() / 2)
                    {
                    float tx=pSceneTouchEvent.getX();
                    float ty=pSceneTouchEvent.getY();
                    float xr = tx - myBodyBasket.getPosition().x;
                    float yr = ty - myBodyBasket.getPosition().y;

                    Vector2 linearVelocity = new Vector2(xr, yr);
                    myBodyBasket.setLinearVelocity(linearVelocity);

                     // X is the sprite's left edge, so the basket is centred under the finger: a
                     // touch at x = 400 with a 100-pixel basket gives X = 350. Moving the sprite
                     // is what moves the physics basket, because onUpdate rebuilds the body from
                     // the sprite each frame.
                     X = (int) ((pSceneTouchEvent.getX()-sp_basket.getWidth()/2));
                    sp_basket.setX(X);
                }
                }else if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP){
                    myBodyBasket.setLinearVelocity(0f, 0f);
                }
                return true;
            }
        });
        // The egg's sprite follows its body in both position and rotation. The basket has no
        // connector, because its sprite is the source and the body is rebuilt from it.
        mphysicworld.registerPhysicsConnector(new PhysicsConnector(sp_WhiteEgg, myBody,true,true));
        Vector2 gravity = new Vector2(0, 10);
        // World gravity applies to all bodies, so the first egg falls under 10 until EggFunct sets
        // 7.
        mphysicworld.setGravity(gravity);

        scene.registerUpdateHandler(new IUpdateHandler() {
            @Override
            public void reset() { }

            @Override
            public void onUpdate(float pSecondsElapsed) {
                // Every frame destroys the basket body and rebuilds it from sp_basket, so myBodyBasket
                // never keeps the velocity set by the touch listener.
                mphysicworld.destroyBody(myBodyBasket);
                myBodyBasket = PhysicsFactory.createBoxBody(mphysicworld, sp_basket, BodyDef.BodyType.StaticBody, FIXTURE_DEF);

                // Overlap is tested on sprite bounds, not physics contacts; the hit egg's connector
                // and body are removed and its sprite detached the same frame, once: the detached
                // sprite still overlaps the basket until EggFunct drops the next egg.
                if(!collision && sp_basket.collidesWith(sp_WhiteEgg)){
                    collision=true;
                    mphysicworld.unregisterPhysicsConnector(mphysicworld.getPhysicsConnectorManager().findPhysicsConnectorByShape(sp_WhiteEgg));
                    mphysicworld.destroyBody(myBody);
                    scene.detachChild(sp_WhiteEgg);
                }
                // Spawning runs before the step, so a new egg body takes part in this frame's
                // simulation.
                EggFunct();
                mphysicworld.onUpdate(pSecondsElapsed);
            }


        });
        // Binds the basket as the touch target on ACTION_DOWN, so later move and up events still
        // reach the listener after the finger leaves the sprite's bounds.
        scene.setTouchAreaBindingOnActionDownEnabled(true);
        scene.attachChild(sp_basket);
        scene.registerTouchArea(sp_basket);
        // The egg is attached after the basket, so it draws on top.
        scene.attachChild(sp_WhiteEgg);
        return scene;
}

    // drops a new egg at a random x position every 50 calls
    public void EggFunct()
    {
        // i counts up from 0: calls 1 to 50 raise it to 50, and the 51st call spawns and resets
        // it. A new egg therefore appears every 51 frames, whether or not the previous one was
        // caught.
        if (i==50)
        {
            i=0;
            // Clearing the flag re-arms the overlap test in onUpdate, which now sees the newly
            // assigned sp_WhiteEgg.
            collision=false;
            int xP= rand.nextInt((int)(CAMERA_WIDTH-Iregion_whiteEgg.getWidth()));
            sp_WhiteEgg = new Sprite(xP, 0, Iregion_whiteEgg, getVertexBufferObjectManager());
            // myBody is overwritten, so an earlier uncaught egg keeps its connector and body but
            // is no longer referenced here.
            myBody = PhysicsFactory.createBoxBody(mphysicworld, sp_WhiteEgg,BodyType.DynamicBody, FIXTURE_DEF);
            mphysicworld.registerPhysicsConnector(new PhysicsConnector(sp_WhiteEgg, myBody,true,true));
            Vector2 gravity = new Vector2(0, 7);
            // From the first spawn on, gravity for the whole world stays at 7.
            mphysicworld.setGravity(gravity);
            scene.attachChild(sp_WhiteEgg);
        }else {
            i++;
        }
    }

}
