/*
 * Describes an EGL surface with its width and height; create returns an EglSurfaceInfoImpl holding
 * the three values.
 */
package app;

import android.opengl.EGLSurface;

public abstract class EglSurfaceInfo {
    public abstract EGLSurface getSurface();

    public abstract int getWidth();

    public abstract int getHeight();

    public static EglSurfaceInfo create(EGLSurface surface, int width, int height) {
        return new EglSurfaceInfoImpl(surface, width, height);
    }
}
