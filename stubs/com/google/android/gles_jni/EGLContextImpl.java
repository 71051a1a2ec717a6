// Stand-in for the device's EGL context (android-all's loads native GL on a JVM): a handle that
// holds no GL. EGL10's EGL_NO_CONTEXT and the contexts of the stand-in EGLImpl are of this class.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {

    long mEGLContext;

    public EGLContextImpl(long context) {
        mEGLContext = context;
    }

    public GL getGL() {
        return null;
    }
}
