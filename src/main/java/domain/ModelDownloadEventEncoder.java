/*
 * Singleton Firebase ObjectEncoder for ModelDownloadEvent with three protobuf fields: modelType as
 * tag 1, isDownloaded as tag 2 and modelName as tag 3. The static initializer builds each
 * FieldDescriptor with an AtProtobuf tag attached by withProperty, and encode casts the value and
 * context to their expected types.
 */
package domain;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ModelDownloadEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Sole instance, created when the class initializes.
     */
    static final ModelDownloadEventEncoder INSTANCE = new ModelDownloadEventEncoder();

    // Builds the protobuf field descriptors (tags 1..3); the results are not kept.
    static {
        FieldDescriptor.Builder modelTypeField = FieldDescriptor.builder("modelType");
        AtProtobuf modelTypeTag = new AtProtobuf();
        modelTypeTag.tag(1);
        modelTypeField.withProperty(modelTypeTag.build()).build();
        FieldDescriptor.Builder isDownloadedField = FieldDescriptor.builder("isDownloaded");
        AtProtobuf isDownloadedTag = new AtProtobuf();
        isDownloadedTag.tag(2);
        isDownloadedField.withProperty(isDownloadedTag.build()).build();
        FieldDescriptor.Builder modelNameField = FieldDescriptor.builder("modelName");
        AtProtobuf modelNameTag = new AtProtobuf();
        modelNameTag.tag(3);
        modelNameField.withProperty(modelNameTag.build()).build();
    }

    // Checks the argument types, then always throws a NullPointerException.
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // Null passes the cast, but a value of another class throws ClassCastException before
        // anything else runs.
        ModelDownloadEvent event = (ModelDownloadEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    /**
     * Private, so no other code can create a second encoder.
     */
    private ModelDownloadEventEncoder() {}
}
