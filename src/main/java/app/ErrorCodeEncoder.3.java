package app;

import java.io.IOException;

final class ErrorCodeEncoder implements Encoder {
    static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    private static final FieldDescriptor DESCRIPTOR;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.newBuilder("errorCode");
        FieldOptions_AutoValue_Builder options = new FieldOptions_AutoValue_Builder();
        options.setEncoding(1);
        // Built once at class load: field name "errorCode" with encoding option 1.
        DESCRIPTOR = builder.annotate(options.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments must be an ErrorEvent and an EventWriter, or the casts throw
        // ClassCastException.
        ErrorEvent event = (ErrorEvent) obj;
        EventWriter writer = (EventWriter) obj2;
        // Encoding always ends in a NullPointerException after the casts.
        throw null;
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ErrorCodeEncoder() {
    }
}
