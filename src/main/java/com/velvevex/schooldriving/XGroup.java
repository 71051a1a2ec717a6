/*
 * Bundles elements so they share one xgui and can be switched as a unit. Input and update calls
 * pass to the children only while active, and drawing only while visible. Both flags start false,
 * so a new group does nothing until setActiveVisible is called.
 */
package com.velvevex.schooldriving;

import java.util.ArrayList;

public class XGroup implements XGuiElement {
	
	private ArrayList<XGuiElement> elements = new ArrayList<XGuiElement>();
	public boolean active, visible;
	public XGui xgui;
	
	public XGroup(XGui xgui) {
		this.xgui = xgui;
	}
	
	public void addXButton(XButton xb) {
		// Children draw through this xgui's batcher and read its touch points, so it is set when
		// they are added.
		xb.xgui = xgui;
		elements.add(xb);
	}
	
	public void addXLabel(XLabel xl) {
		xl.xgui = xgui;
		elements.add(xl);
	}
	
	public void addXPicture(XPicture xp) {
		xp.xgui = xgui;
		elements.add(xp);
	}

	@Override
	public void click() {
		if (active == true) {
			for (int i=0; i<elements.size(); i++) {
				elements.get(i).click();
			}
		}
		
	}

	@Override
	public void press() {
		if (active == true) {
			for (int i=0; i<elements.size(); i++) {
				elements.get(i).press();
			}
		}
		
	}

	@Override
	public void update() {
		if (active == true) {
			for (int i=0; i<elements.size(); i++) {
				elements.get(i).update();
			}
		}
	}

	@Override
	public void redraw() {
		if (visible == true) {
			for (int i=0; i<elements.size(); i++) {
				elements.get(i).redraw();
			}
		}
	}
	
	public void setActiveVisible(boolean active, boolean visible) {
		this.active = active;
		this.visible = visible;
	}
	
}
