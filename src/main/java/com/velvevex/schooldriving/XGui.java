/*
 * Holds the top-level GUI elements in the order they were added and drives them each frame. update
 * runs click, update and then press on each element in turn, and redraw draws all of them inside a
 * single SpriteBatch pass. guiCam and batcher must be assigned before redraw, and guiCam before
 * any button input.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.List;

public class XGui {
	
	public List<XGuiElement> elements = new ArrayList<XGuiElement>();
	
	/**
	 * Shared scratch points that buttons fill when unprojecting the touches of pointers 0 and 1.
	 */
	public Vector3 touchPoint0 = new Vector3(0,0,0);
	public Vector3 touchPoint1 = new Vector3(0,0,0);
	
	public OrthographicCamera guiCam;
	public SpriteBatch batcher;
	
	public void addXButton(XButton xb) {
		xb.xgui = this;
		elements.add(xb);
	}
	
	public void addXGroup(XGroup xg) {
		elements.add(xg);
	}
	
	public void addXLabel(XLabel xl) {
		xl.xgui = this;
		elements.add(xl);
	}
	
	public void addXPicture(XPicture xp) {
		xp.xgui = this;
		elements.add(xp);
	}
	
	public void clear() {
		GLCommon gl = Gdx.gl;
		gl.glClearColor(Settings.r, Settings.g, Settings.b, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
	}
	
	public void update() {
		
		for (int i=0; i<elements.size(); i++) {
			XGuiElement xge = elements.get(i);
			xge.click();
			xge.update();
			xge.press();
		}
		
	}
	
	public void redraw() {	
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		
		batcher.begin();
		
		for (int i=0; i<elements.size(); i++) {
			elements.get(i).redraw();
		}
		
		batcher.end();
	}
	
}
