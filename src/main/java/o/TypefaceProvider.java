package o;

import android.graphics.Typeface;

/**
 * Exposes a Typeface. Whether it may be null is left to implementations.
 */
public interface TypefaceProvider extends BaseProvider {
    Typeface getTypeface();
}
