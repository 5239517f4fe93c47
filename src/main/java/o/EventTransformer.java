package o;

import com.google.android.datatransport.Transformer;

/** Hands an event's already encoded payload bytes on unchanged. */
public final class EventTransformer implements Transformer {
    public static final EventTransformer INSTANCE = new EventTransformer();

    private EventTransformer() {
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        // A non-byte[] input throws ClassCastException; null passes through.
        return (byte[]) obj;
    }
}
