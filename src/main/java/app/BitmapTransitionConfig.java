/*
 * Configures a transition for Bitmap resources from a Drawable source factory, which is wrapped in
 * a BitmapSourceAdapter and installed as the delegate; equality adds a type check to the parent's.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class BitmapTransitionConfig extends TransitionConfig<BitmapTransitionConfig, Bitmap> {
    public static BitmapTransitionConfig create(DrawableSourceFactory factory) {
        return new BitmapTransitionConfig().setSource(factory);
    }

    public BitmapTransitionConfig setSource(DrawableSourceFactory factory) {
        // The cast makes this call resolve to the SourceFactory overload below instead of to this
        // method.
        return setSource((SourceFactory) factory);
    }

    // Wraps the drawable factory so that it can serve bitmap resources
    public BitmapTransitionConfig setSource(SourceFactory<Drawable> factory) {
        return setDelegate(new BitmapSourceAdapter(factory));
    }

    @Override
    public boolean equals(Object obj) {
        // Requires the same type as well as the parent's equality; hashCode stays the parent's, so
        // equal objects still hash alike.
        return (obj instanceof BitmapTransitionConfig) && super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
