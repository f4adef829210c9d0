/*
 * Plain holder that bundles a string tag with a Box2D body and its sprite, each readable and
 * replaceable through getters and setters.
 */
package com.obbemex.motusamosa.catcher;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.sprite.Sprite;

public class ObjectClass {
     String userdata;
    Sprite eeg_Sprite;
    Body mybody;

    /**
     * The arguments come in the order tag, body, sprite.
     */
    public ObjectClass(String s, Body b,Sprite sp_WhiteEgg)
    {
        userdata=s; mybody=b; eeg_Sprite=sp_WhiteEgg;
    }
    public String getUserdata()
    {
        return userdata;
    }
    public Body getBodydata()
    {
        return mybody;
    }
    public Sprite getSpritedata()
    {
        return eeg_Sprite;
    }

    public void setUserdata(String  s){userdata=s;}
    public void setBodydata(Body mybod){mybody=mybod;}
    public void setSpritedata(Sprite sprt){eeg_Sprite=sprt;}

}
