package core;

public final class ByteArrayTransformer implements PayloadTransformer {
    public ByteArrayTransformer() {
    }

    @Override // core.PayloadTransformer
    public final Object apply(Object obj) {
        // The cast only checks the type; any input that is not a byte[] throws ClassCastException.
        return (byte[]) obj;
    }
}
