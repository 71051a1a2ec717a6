/*
 * Maps elapsed time to a frame index by dividing by frameDuration, then either clamps to the last
 * frame or wraps around, for texture frames or meshes.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Animation {
	private TextureRegion[] keyFrames;
	private Mesh[] keyMeshes;
	private float frameDuration;
	
	public static final int ANIMATION_LOOPING = 0;
	public static final int ANIMATION_NONLOOPING = 1;

	/**
	 * Only keyMeshes is set here, so only getKeyMesh works on an instance built this way; the
	 * region constructor below likewise supports only getKeyFrame.
	 */
	public Animation(float frameDuration, Mesh... keyMeshes) {
		this.frameDuration = frameDuration;
		this.keyMeshes = keyMeshes;
	}
	
	public Animation(float frameDuration, TextureRegion... keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}
	
	public TextureRegion getKeyFrame(float stateTime, int mode) {
		// E.g. stateTime 0.35 with frameDuration 0.1 gives frame 3; with three frames, looping
		// wraps to 0 and non-looping holds at 2.
		int frameNumber = (int)(stateTime / frameDuration);

		if(mode == ANIMATION_NONLOOPING)
			frameNumber = Math.min(keyFrames.length - 1, frameNumber);
		else
			frameNumber = frameNumber % keyFrames.length;
		
		return keyFrames[frameNumber];
	}

    public Mesh getKeyMesh(float stateTime, int mode) {
        int frameNumber = (int)(stateTime / frameDuration);

        if(mode == ANIMATION_NONLOOPING)
            frameNumber = Math.min(keyMeshes.length - 1, frameNumber);
        else
            frameNumber = frameNumber % keyMeshes.length;

        return keyMeshes[frameNumber];
    }
}
