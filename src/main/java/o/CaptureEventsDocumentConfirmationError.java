/*
 * Animates ARGB colours as a TypeEvaluator: evaluate casts both endpoints to Integer and delegates
 * to interpolate, which splits each colour into channels scaled to 0..1, blends them and packs the
 * result back into one int. getInstance returns one shared evaluator, though the public
 * constructor still allows more to be made.
 */
package o;

import android.animation.TypeEvaluator;

public final class CaptureEventsDocumentConfirmationError implements TypeEvaluator {
    private static final CaptureEventsDocumentConfirmationError INSTANCE = new CaptureEventsDocumentConfirmationError();
    
    public CaptureEventsDocumentConfirmationError() {
        super();
    }
    
    public static CaptureEventsDocumentConfirmationError getInstance() {
        return CaptureEventsDocumentConfirmationError.INSTANCE;
    }
    
    @Override
    public Object evaluate(final float n, final Object o, final Object o2) {
        // Endpoints that are not Integers fail here with a ClassCastException.
        return this.interpolate(n, (Integer)o, (Integer)o2);
    }
    
    // Blends two ARGB colours; alpha linearly, RGB in gamma 2.2 linear space.
    public Integer interpolate(final float n, final Integer n2, final Integer n3) {
        // The unsigned shift keeps alpha in 0..255 even when its top bit is set.
        final float n4 = (n2 >>> 24) / 255.0f;
        final int intValue = n2;
        final float n5 = (float)Math.pow((intValue >> 16 & 0xFF) / 255.0f, 2.2);
        final float n6 = (float)Math.pow((intValue >> 8 & 0xFF) / 255.0f, 2.2);
        final float n7 = (float)Math.pow((intValue & 0xFF) / 255.0f, 2.2);
        final int intValue2 = n3;
        final float n8 = (float)Math.pow((intValue2 >> 16 & 0xFF) / 255.0f, 2.2);
        final float n9 = (float)Math.pow((intValue2 >> 8 & 0xFF) / 255.0f, 2.2);
        final float n10 = (float)Math.pow((intValue2 & 0xFF) / 255.0f, 2.2);
        // Raising to 1/2.2 returns the blend to gamma space; from black to white at n=0.5 the red
        // channel is 0.5^(1/2.2)≈0.7297, which times 255 rounds to 186, so the result is
        // 0xFFBABABA.
        final float n11 = (float)Math.pow(n5 + (n8 - n5) * n, 0.45454545454545453);
        final float n12 = (float)Math.pow(n6 + (n9 - n6) * n, 0.45454545454545453);
        final float n13 = (float)Math.pow(n7 + (n10 - n7) * n, 0.45454545454545453);
        final int argb = Math.round((n4 + ((intValue2 >>> 24) / 255.0f - n4) * n) * 255.0f) << 24 | Math.round(n11 * 255.0f) << 16 | Math.round(255.0f * n12) << 8;
        return Math.round(n13 * 255.0f) | argb;
    }
}
