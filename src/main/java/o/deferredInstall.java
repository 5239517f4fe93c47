/*
 * Provides the single ObjectEncoder instance for a three-field message. Its static block builds
 * protobuf-tagged field descriptors, and encode checks the argument types and then throws.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class deferredInstall implements com.google.firebase.encoders.ObjectEncoder {
    static final deferredInstall INSTANCE = new deferredInstall();

    // Builds the field descriptors; the results are not kept.
    static {
        // Tags follow declaration order: inferenceCommonLogEvent is 1, options is 2 and imageInfo
        // is 3, each set on a fresh AtProtobuf before the descriptor is built.
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceCommonLogEventTag = new AtProtobuf();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(2);
        optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The casts check the argument types before failing.
        JsonSyntaxException event = (JsonSyntaxException) value;
        ObjectEncoderContext output = (ObjectEncoderContext) context;
        // throw null raises NullPointerException, so a call that passes both casts still ends in
        // an exception and nothing is written to the context.
        throw null;
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private deferredInstall() {
    }
}
