/*
 * Provides a Firebase ObjectEncoder for SegmenterLogEvent whose encode writes nothing. The static
 * initializer creates the singleton and builds descriptors for subjectSegmenterOptions with tag 1
 * and errorCode with tag 2.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class SegmenterLogEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final SegmenterLogEventEncoder INSTANCE;

    static {
        INSTANCE = new SegmenterLogEventEncoder();
        FieldDescriptor.Builder subjectSegmenterOptionsBuilder = FieldDescriptor.builder("subjectSegmenterOptions");
        AtProtobuf subjectSegmenterOptionsTag = new AtProtobuf();
        subjectSegmenterOptionsTag.tag(1);
        subjectSegmenterOptionsBuilder.withProperty(subjectSegmenterOptionsTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    // This type is not encodable; encoding always throws.
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // Both casts run before the throw, so an argument of the wrong type fails with
        // ClassCastException first.
        final SegmenterLogEvent value = (SegmenterLogEvent)o;
        final ObjectEncoderContext context = (ObjectEncoderContext)o2;
        // Throwing null raises a NullPointerException, so no field ever reaches the context.
        throw null;
    }

    private SegmenterLogEventEncoder() {}
}
