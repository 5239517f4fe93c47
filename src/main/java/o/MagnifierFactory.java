package o;

import android.view.View;

import app.DisplayDensity;

/** Creates the platform magnifier shown over a view. */
public interface MagnifierFactory {
    /** Whether magnifiers made by this factory can be shown on this device. */
    boolean write();

    /** Creates a magnifier for {@code view}; {@code size} is a packed size and the floats are in pixels. */
    MagnifierHandle write(View view, boolean defaultStyle, long size, float cornerRadius, float elevation,
                          boolean clippingEnabled, DisplayDensity density, float initialZoom);
}
