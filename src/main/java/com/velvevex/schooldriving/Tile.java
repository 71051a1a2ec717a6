/*
 * A game object whose drawn position, piecePosition, falls toward its resting position under an
 * acceleration and snaps there when it arrives.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public class Tile extends GameObject {
    public int piece;
    public final Vector2 velocity;
    public final Vector2 accel;
    public final Vector2 piecePosition;
    public boolean falling = false;
    public boolean marked = false;
    public int gfx = 1;

    public Tile(float x, float y, float width, float height, int piece) {

        super(x, y, width, height);
        this.piece = piece;
        velocity = new Vector2();
        accel = new Vector2();
        piecePosition = new Vector2(x, y);
    }

    public boolean hitTest (Vector3 touchPoint) {
        // test if a touch hits the tile
        return OverlapTester.pointInRectangle(bounds, touchPoint.x, touchPoint.y);
    }

    public void update(float deltaTime) {
        // Acceleration is added once per call without deltaTime. Only the position step below is
        // scaled by time.
        velocity.x = velocity.x + accel.x;
        velocity.y = velocity.y + accel.y;

        // While piecePosition is above the resting y it keeps moving. At or below that y it snaps
        // to rest and zeroes vertical speed and acceleration, and the horizontal values stay as
        // they are.
        if (piecePosition.y > position.y) {
            piecePosition.add(velocity.x * deltaTime, velocity.y * deltaTime);
            falling = true;
        } else {
            falling = false;
            piecePosition.y = position.y;
            velocity.y = 0;
            accel.y = 0;
        }
    }
}
