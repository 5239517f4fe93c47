package app;

import android.view.View;

import coil.size.RealViewSizeResolver;
import coil.size.ViewSizeResolver;

public final class AddressCreators {
    public static ViewSizeResolver write(View view) {
        return write(view, true);
    }

    public static final <T extends View> ViewSizeResolver<T> write(T view, boolean z) {
        // The flag argument is ignored, and resolvers are always built with true.
        return new RealViewSizeResolver(view, true);
    }
}
