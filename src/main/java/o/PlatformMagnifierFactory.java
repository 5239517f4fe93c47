/*
 * Puts android.widget.Magnifier behind MagnifierHandle, served through one shared factory
 * instance. write(view, ...) forwards to createMagnifier, which builds a Magnifier from the view
 * alone. MagnifierImpl maps update, show and dismiss directly onto the platform object.
 */
package o;

import app.DisplayDensity;

import android.view.View;
import android.widget.Magnifier;

public final class PlatformMagnifierFactory implements MagnifierFactory {
    public static final PlatformMagnifierFactory INSTANCE = new PlatformMagnifierFactory();
    private static final boolean isMagnifierSupported = false;

    public static class MagnifierImpl implements MagnifierHandle {
        private final Magnifier magnifier;

        public MagnifierImpl(Magnifier magnifier) {
            this.magnifier = magnifier;
        }

        @Override
        public long getSize() {
            // Width and height are combined into one long by SizePacking.
            return SizePacking.pack(this.magnifier.getWidth(), this.magnifier.getHeight());
        }

        @Override
        public void read() {
            this.magnifier.update();
        }

        @Override
        public void show(long sourceCenter, long magnifierCenter, float zoom) {
            // Only the source center is passed to the platform. magnifierCenter and zoom are not
            // used.
            this.magnifier.show(PackedOffset.x(sourceCenter), PackedOffset.y(sourceCenter));
        }

        @Override
        public void write() {
            this.magnifier.dismiss();
        }

        public final Magnifier getMagnifier() {
            return this.magnifier;
        }
    }

    private PlatformMagnifierFactory() {
    }

    public PlatformMagnifierFactory.MagnifierImpl createMagnifier(View view, boolean defaultStyle, long size, float cornerRadius, float elevation, boolean clippingEnabled, DisplayDensity density, float initialZoom) {
        // Size, corner radius, elevation, clipping, density and zoom are all ignored, leaving the
        // platform's default magnifier.
        return new PlatformMagnifierFactory.MagnifierImpl(new Magnifier(view));
    }

    @Override
    public boolean write() {
        // This always returns false, because the flag is a constant, even though createMagnifier
        // can still build a magnifier.
        return isMagnifierSupported;
    }

    @Override
    public MagnifierHandle write(View view, boolean defaultStyle, long size, float cornerRadius, float elevation, boolean clippingEnabled, DisplayDensity density, float initialZoom) {
        return createMagnifier(view, defaultStyle, size, cornerRadius, elevation, clippingEnabled, density, initialZoom);
    }
}
