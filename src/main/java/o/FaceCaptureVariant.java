/*
 * Exposes a shared KSerializer array of length zero, which holds no serializers.
 */
package o;

import kotlinx.serialization.KSerializer;

public final class FaceCaptureVariant {
    public static final KSerializer<?>[] serializers = new KSerializer[0];
}
