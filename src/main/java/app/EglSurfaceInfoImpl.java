/*
 * Holds an EGL surface with its width and height, refusing a null surface when built, and compares
 * and hashes by all three values.
 */
package app;

import android.opengl.EGLSurface;

/** The value class behind EglSurfaceInfo: an EGL surface with its size, compared by value. */
final class EglSurfaceInfoImpl extends EglSurfaceInfo {
    private final EGLSurface surface;
    private final int width;
    private final int height;

    EglSurfaceInfoImpl(EGLSurface surface, int width, int height) {
        if (surface == null) {
            throw new NullPointerException("Null surface");
        }
        this.surface = surface;
        this.width = width;
        this.height = height;
    }

    @Override
    public EGLSurface getSurface() {
        return surface;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Tests against the base type, so any other EglSurfaceInfo with an equal surface and size
        // is equal to this one.
        if (!(o instanceof EglSurfaceInfo)) {
            return false;
        }
        EglSurfaceInfo that = (EglSurfaceInfo) o;
        return surface.equals(that.getSurface()) && width == that.getWidth() && height == that.getHeight();
    }

    @Override
    public int hashCode() {
        // Each field is XORed in and then multiplied by 1000003, so swapping width and height
        // changes the hash.
        int h = 1000003;
        h ^= surface.hashCode();
        h *= 1000003;
        h ^= width;
        h *= 1000003;
        h ^= height;
        return h;
    }
}
