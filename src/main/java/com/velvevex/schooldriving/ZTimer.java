/*
 * A countdown timer, advanced by the deltas passed to update, that counts ticks and either
 * restarts or stays expired once it runs out.
 */
package com.velvevex.schooldriving;

public class ZTimer {
	
	public static final int REPEATING = 0;
	public static final int NONREPEATING = 1;
	
	int ticks;
	float time;
	float count;
	boolean finished = false;
	int type;
	
	public ZTimer(float t, int type) {
		this.time = t;
		this.count = t;
		this.type = type;
		ticks = 0;
	}
	
	public void reset() {
		finished = false;
		count = time;
	}
	
	public void update(float delta) {
		if (count > 0) {
			count -= delta;
			finished = false;
		} else {
			ticks++;
			if (type == REPEATING) {
				count = time;
				finished = true;
			}
			if (type == NONREPEATING) {
				count = 0;
				finished = true;
			}
		}
	}
	
	
	
}
