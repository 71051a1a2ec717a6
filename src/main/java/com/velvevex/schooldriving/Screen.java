/*
 * Base for screens holding their Game; subclasses supply per-frame update and present, plus pause,
 * resume and dispose.
 */
package com.velvevex.schooldriving;

public abstract class Screen {

    Game game;

    public Screen(Game game) {
        this.game = game;
    }

    public abstract void update (float deltaTime);
    
    public abstract void present (float deltaTime);

    public abstract void pause();

    public abstract void resume();

    public abstract void dispose();
}
