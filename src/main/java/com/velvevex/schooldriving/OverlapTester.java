package com.velvevex.schooldriving;

import com.badlogic.gdx.math.Rectangle;

public class OverlapTester {

    /**
     * Points on the edges count as inside.
     */
    public static boolean pointInRectangle(Rectangle r, float x, float y) {
        return r.x <= x && r.x + r.width >= x && r.y <= y && r.y + r.height >= y;
    }
}
