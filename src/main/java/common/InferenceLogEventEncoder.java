/*
 * Firebase ObjectEncoder for InferenceLogEvent, kept as a single INSTANCE. Its static block
 * describes three fields, inferenceCommonLogEvent, options and imageInfo, each given a protobuf
 * tag through AtProtobuf.
 */
package common;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import o.InferenceLogEvent;

final class InferenceLogEventEncoder implements com.google.firebase.encoders.ObjectEncoder {

    static final InferenceLogEventEncoder INSTANCE;

    static {
        INSTANCE = new InferenceLogEventEncoder();

        // Protobuf tags must be unique per message, so a new field needs a tag other than 1, 2 or
        // 3.
        FieldDescriptor.Builder inferenceCommonLogEventMeta =
            FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceCommonLogEventBuilder = new AtProtobuf();

        inferenceCommonLogEventBuilder.tag(1);
        inferenceCommonLogEventMeta.withProperty(inferenceCommonLogEventBuilder.build())
                .build();

        FieldDescriptor.Builder optionsMeta = FieldDescriptor.builder("options");
        AtProtobuf optionsBuilder = new AtProtobuf();

        optionsBuilder.tag(2);
        optionsMeta.withProperty(optionsBuilder.build())
                .build();

        FieldDescriptor.Builder imageInfoMeta = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoBuilder = new AtProtobuf();

        imageInfoBuilder.tag(3);
        imageInfoMeta.withProperty(imageInfoBuilder.build())
                .build();
    }

    private InferenceLogEventEncoder() {}

    @Override
    public final void encode(Object value, Object context) throws IOException {
        InferenceLogEvent event = (InferenceLogEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

}
