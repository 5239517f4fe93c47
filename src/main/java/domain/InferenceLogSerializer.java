/*
 * Singleton Firebase ObjectEncoder for InferenceLog values. Its static initializer describes three
 * fields, inferenceCommonLogEvent, options and imageInfo, each given an AtProtobuf tag of 1, 2 and
 * 3 in that order.
 */
package domain;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import o.InferenceLog;

final class InferenceLogSerializer implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The only instance, since the constructor is private.
     */
    static final InferenceLogSerializer INSTANCE = new InferenceLogSerializer();

    static {
        // Each descriptor pairs a field name with its protobuf tag; tags must stay unique and
        // unchanged for encoded output to stay readable.
        FieldDescriptor.Builder eventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf eventTag = new AtProtobuf();
        eventTag.tag(1);
        eventField.withProperty(eventTag.build()).build();
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(2);
        optionsField.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder imageInfoField = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        imageInfoField.withProperty(imageInfoTag.build()).build();
    }

    private InferenceLogSerializer() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // These casts throw ClassCastException if the encoder is handed anything other than an
        // InferenceLog and an ObjectEncoderContext.
        InferenceLog log = (InferenceLog) value;
        ObjectEncoderContext output = (ObjectEncoderContext) target;
        throw null;
    }
}
