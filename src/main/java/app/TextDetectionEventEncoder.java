/*
 * Provides one shared Firebase ObjectEncoder for TextDetectionEvent, with protobuf field
 * descriptors for errorCode at tag 1 and textDetectionOptions at tag 2, both built once in the
 * static initializer.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class TextDetectionEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Single shared instance; the private constructor prevents any other.
     */
    static final TextDetectionEventEncoder instance = new TextDetectionEventEncoder();
    private static final FieldDescriptor errorCodeKey;
    private static final FieldDescriptor textDetectionKey;

    static {
        FieldDescriptor.Builder keyReader = FieldDescriptor.builder("errorCode");
        AtProtobuf profile = new AtProtobuf();
        // The tag numbers fix the protobuf field numbers these two names are written under.
        profile.tag(1);
        errorCodeKey = keyReader.withProperty(profile.build()).build();
        keyReader = FieldDescriptor.builder("textDetectionOptions");
        profile = new AtProtobuf();
        profile.tag(2);
        textDetectionKey = keyReader.withProperty(profile.build()).build();
    }

    private TextDetectionEventEncoder() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Casting throws ClassCastException if value or target is of another type.
        TextDetectionEvent event = (TextDetectionEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
