/*
 * Loads every texture, OBJ mesh, sprite region, bitmap font and sound from internal files into
 * static fields, and plays sounds only when sound is enabled in the settings. load must run once
 * before any field is read. Every TextureRegion is cut from the gfx texture, so that texture is
 * loaded first, before the regions are created.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g3d.loaders.obj.ObjLoader;

import java.io.IOException;
import java.io.InputStream;

public class Assets {
    public static Texture textureCar;
    public static Texture textureAsphalt;
    public static Texture textureCone;
    /**
     * Sprite sheet texture that every TextureRegion below points into.
     */
    public static Texture gfx;
    public static Mesh meshCar, meshBox, meshAsphalt;
    public static Mesh meshCone, meshSensor1, meshSensor2, meshSensor3, meshSensor4;
    public static Mesh meshBigwall, meshMedwall;

    public static TextureRegion background_game;
    public static TextureRegion wheel;
    public static TextureRegion gasPedal1, gasPedal2;
    public static TextureRegion brakePedal1, brakePedal2;
    public static TextureRegion gearUp, gearDown;
    public static TextureRegion ic_pause, ic_cam, ic_controls, title, star;
    public static TextureRegion levelBt1,levelBt2;
    public static TextureRegion soundOn;

    public static TextureRegion crossPromotionGfx1;
    public static TextureRegion crossPromotionGfx2;

    public static BitmapFont font1, font2, font3;

    public static Sound sndEngine, sndHitCone, sndHitWall, sndPassSensor, sndGear;

    public static Sound clickSound;

    /**
     * Creates new GPU and audio objects on each call, so calling it again replaces the fields
     * without releasing the old objects.
     */
    public static void load() {
        gfx = loadTexture("data/gfx.png");
        textureCar = loadTexture("data/tex.png");
        textureAsphalt = loadTexture("data/asphalt.png");
        textureCone = loadTexture("data/cone.png");

        // Each mesh pairs with a texture bound elsewhere. Car, cone and asphalt have their own
        // textures.
        meshCar = loadMesh("data/fiesta.obj");
        meshBox = loadMesh("data/wall.obj");
        meshAsphalt = loadMesh("data/asphalt.obj");
        meshCone = loadMesh("data/cone.obj");
        meshSensor1 = loadMesh("data/sensor1.obj");
        meshSensor2 = loadMesh("data/sensor2.obj");
        meshSensor3 = loadMesh("data/sensor3.obj");
        meshSensor4 = loadMesh("data/sensor4.obj");
        meshBigwall = loadMesh("data/bigwall.obj");
        meshMedwall = loadMesh("data/medwall.obj");

        // Region arguments are x, y, width and height in pixels of gfx; e.g. the game background
        // is the 480x800 strip starting at x 480.
        background_game = new TextureRegion(gfx, 480, 0, 480, 800);

        ic_pause = new TextureRegion(gfx, 100, 600, 100, 100);
        ic_cam = new TextureRegion(gfx, 0, 600, 100, 100);
        ic_controls = new TextureRegion(gfx, 200, 600, 100, 100);

        wheel = new TextureRegion(gfx,0, 0, 300, 300);

        // Each pedal and gear control has two 100x200 frames stacked vertically, at y 0 and y 200
        // in the same column.
        gasPedal1 = new TextureRegion(gfx,500, 0, 100, 200);
        gasPedal2 = new TextureRegion(gfx,500, 200, 100, 200);
        brakePedal1 = new TextureRegion(gfx,400, 0, 100, 200);
        brakePedal2 = new TextureRegion(gfx,400, 200, 100, 200);
        gearUp = new TextureRegion(gfx,600, 0, 100, 200);
        gearDown = new TextureRegion(gfx,600, 200, 100, 200);

        title = new TextureRegion(gfx, 0, 400, 600, 200);
        levelBt1 = new TextureRegion(gfx, 700, 0, 80, 80);
        levelBt2 = new TextureRegion(gfx, 700, 100, 80, 80);
        star = new TextureRegion(gfx, 800, 0, 27, 27);
        crossPromotionGfx1 = new TextureRegion(gfx, 800, 100, 180, 120);
        crossPromotionGfx2 = new TextureRegion(gfx, 800, 300, 180, 120);

        // Each font pairs a .fnt description with its page image; false keeps y pointing up,
        // matching the unflipped batch coordinates.
        font1 = new BitmapFont(Gdx.files.internal("data/f1.fnt"),
        Gdx.files.internal("data/f1.png"), false);

        font2 = new BitmapFont(Gdx.files.internal("data/f2.fnt"),
            Gdx.files.internal("data/f2.png"), false);

        font3 = new BitmapFont(Gdx.files.internal("data/f3.fnt"),
                Gdx.files.internal("data/f3.png"), false);

        sndEngine = Gdx.audio.newSound(Gdx.files.internal("data/engine.wav"));
        sndHitCone = Gdx.audio.newSound(Gdx.files.internal("data/hit1.wav"));
        sndHitWall = Gdx.audio.newSound(Gdx.files.internal("data/hit2.wav"));
        // The sensor and gear sounds load the same file as two separate Sound objects, so each can
        // be played and stopped on its own.
        sndPassSensor = Gdx.audio.newSound(Gdx.files.internal("data/click.wav"));
        sndGear = Gdx.audio.newSound(Gdx.files.internal("data/click.wav"));
    }

    public static Texture loadTexture(String file) {
        return new Texture(Gdx.files.internal(file));
    }

    /**
     * Parses the OBJ stream into a Mesh and closes the stream afterwards. A failed close is only
     * printed and the mesh is still returned.
     */
    public static Mesh loadMesh(String file) {
        FileHandle handle = Gdx.files.internal(file);
        InputStream is = handle.read();
        Mesh mesh = ObjLoader.loadObj(is, true);
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mesh;
    }

    /**
     * Returns the instance id from play, or 0 when sound is off, so callers always receive a
     * number they can pass back. The volume is applied again on the returned id.
     */
    public static long playSound(Sound sound, float volume) {
        if(Settings.soundEnabled) {
            long id = sound.play(volume);
            sound.setVolume(id, volume);
            return id;
        }
        return 0;

    }

    /**
     * The loop id is needed to stop or adjust the loop later; 0 is returned when sound is
     * disabled.
     */
    public static long playSoundLoop(Sound sound, float volume) {
        if(Settings.soundEnabled) {
            return sound.loop(volume);
        }
        return 0;
    }
}
