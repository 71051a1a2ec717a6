/*
 * Draws the game world; every screen here calls render before drawing its GUI.
 */
package com.velvevex.schooldriving;

public interface WorldRenderer {
	public abstract void render();
}
