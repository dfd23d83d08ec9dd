/*
 * Stand-in for the GL device under Robolectric: android-all's EGLContextImpl makes a native GL
 * context, which this JVM has none of. This one holds the handle alone and gives no GL.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
    long mEGLContext;

    public EGLContextImpl(long context) {
        mEGLContext = context;
    }

    @Override
    public GL getGL() {
        return null;
    }
}
