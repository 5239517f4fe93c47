package o;

import java.io.IOException;

/**
 * Singleton encoder for a single field, errorCode, with tag 1.
 */
final class ErrorCodeSchema implements ObjectEncoder {
    static final ErrorCodeSchema INSTANCE = new ErrorCodeSchema();


    static {
        // The built descriptor is not kept.
        SchemaDescriptor.Builder descriptorBuilder = SchemaDescriptor.of("errorCode");
        ProtoFieldTagBuilder optionsBuilder = new ProtoFieldTagBuilder();
        optionsBuilder.setTag(1);
        descriptorBuilder.add(optionsBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // A non-ErrorCode argument fails here with ClassCastException.
        ErrorCode errorCode = (ErrorCode)obj;
        EncodingContext encodingContext = (EncodingContext)ctx;
        // Unconditionally throws a NullPointerException.
        throw null;
    }

    private ErrorCodeSchema() {}
}
