package domain;

/**
 * Singleton. The private constructor leaves INSTANCE as the only instance.
 */
public final class IxsafenLogReader implements TagReader {
    public static final IxsafenLogReader INSTANCE;

    static {
        INSTANCE = new IxsafenLogReader();
    }

    @Override
    public final Object read(BytesSource bytesSource) {
        int i = com.google.mlkit.vision.face.internal.FaceRegistrar.RemoteActionCompatParcelizer;
        // Parses the source as Height and wraps the result in a mapper.
        return new IxsafenLogMapper(bytesSource.parse(Height.class));
    }

    private IxsafenLogReader() {}
}
