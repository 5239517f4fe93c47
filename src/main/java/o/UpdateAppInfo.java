/*
 * Singleton Firebase object encoder. Its static initializer creates the single instance and builds
 * field descriptors named inferenceCommonLogEvent, options and imageInfo with protobuf tags 1, 2
 * and 3; encode casts its two arguments before it throws.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class UpdateAppInfo implements com.google.firebase.encoders.ObjectEncoder {
    static final UpdateAppInfo INSTANCE;

    static {
        INSTANCE = new UpdateAppInfo();
        final FieldDescriptor.Builder inferenceField = FieldDescriptor.builder("inferenceCommonLogEvent");
        final AtProtobuf inferenceTag = new AtProtobuf();
        // Each tag is attached through an AtProtobuf annotation passed as a descriptor property.
        inferenceTag.tag(1);
        inferenceField.withProperty(inferenceTag.build()).build();
        final FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        final AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(2);
        optionsField.withProperty(optionsTag.build()).build();
        final FieldDescriptor.Builder imageInfoField = FieldDescriptor.builder("imageInfo");
        final AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        imageInfoField.withProperty(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(final Object target, final Object value) throws IOException {
        // A target that is not a JsonWriter, or a value that is not an ObjectEncoderContext,
        // raises ClassCastException here, before the throw below is reached.
        final JsonWriter jsonWriter = (JsonWriter)target;
        final ObjectEncoderContext valueObject = (ObjectEncoderContext)value;
        // Always fails once the argument types are checked.
        throw null;
    }

    /**
     * Private, so the instance made in the static block stays the only one.
     */
    private UpdateAppInfo() {
    }
}
