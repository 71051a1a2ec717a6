package com.velvevex.schooldriving;

/**
 * Base listener with empty callbacks; override only what applies. Press callbacks repeat every
 * frame while held.
 */
public class XClickListener {
	
	public void onClick() {
		//override this if the method applies;
	}
	
	public void onPress() {
		//override this if the method applies;
	}
	
	public void onPress(int i) {
		//override this if the method applies;
	}
	
	public void onPress(float x, float y) {
		//override this if the method applies;
	}

}
