/*
 * Per-frame hooks that XGui and XGroup call on every element.
 */
package com.velvevex.schooldriving;

public interface XGuiElement {
	
	public void click();
	public void press();
	public void update();
	public void redraw();
	
}
