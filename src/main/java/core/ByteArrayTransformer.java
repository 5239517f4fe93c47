/*
 * Returns the payload unchanged, only cast to a byte array, so the transport sends the bytes as
 * they are.
 */
package core;

import com.google.android.datatransport.Transformer;

public final class ByteArrayTransformer implements Transformer {
    public ByteArrayTransformer() {
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }
}
