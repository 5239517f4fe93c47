/*
 * Bitmap transformer that passes each bitmap through untouched.
 */
package app;

import android.graphics.Bitmap;

public final class IdentityBitmapTransformer extends BaseTransformer {
    @Override
    protected Bitmap transform(Object value) {
        // A value that is not a Bitmap fails here with ClassCastException.
        return transformBitmap((Bitmap) value);
    }

    // Returns the bitmap unchanged.
    protected Bitmap transformBitmap(Bitmap bitmap) {
        return bitmap;
    }

    public IdentityBitmapTransformer(TransformerConfig config) {
        super(config);
    }
}
