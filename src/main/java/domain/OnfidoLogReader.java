package domain;

/**
 * Singleton. The private constructor leaves INSTANCE as the only instance.
 */
public final class OnfidoLogReader implements TagReader {
    public static final OnfidoLogReader INSTANCE;

    static {
        INSTANCE = new OnfidoLogReader();
    }

    @Override
    public final Object read(BytesSource bytesSource) {
        int i = com.google.mlkit.vision.face.internal.FaceRegistrar.RemoteActionCompatParcelizer;
        // Parses the source as Height and wraps the result in a mapper.
        return new OnfidoLogMapper(bytesSource.parse(Height.class));
    }

    private OnfidoLogReader() {}
}
