/*
 * Encodes InferenceLogEvent objects for the Firebase protobuf encoders through one shared
 * instance. Class loading builds descriptors for four fields, inferenceCommonLogEvent, imageInfo,
 * errorCode and params, with protobuf tags 1 to 4. encode receives the event and an
 * ObjectEncoderContext as untyped arguments.
 */
package core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import o.InferenceLogEvent;

final class InferenceLogEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Single shared encoder; the private constructor keeps other code from making more instances.
     */
    static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

    static {
        // Each field name is paired with an AtProtobuf property that carries its wire tag,
        // numbered in declaration order from 1.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf textMetaData = new AtProtobuf();
        textMetaData.tag(1);
        builder.withProperty(textMetaData.build()).build();
        builder = FieldDescriptor.builder("imageInfo");
        textMetaData = new AtProtobuf();
        textMetaData.tag(2);
        builder.withProperty(textMetaData.build()).build();
        builder = FieldDescriptor.builder("errorCode");
        textMetaData = new AtProtobuf();
        textMetaData.tag(3);
        builder.withProperty(textMetaData.build()).build();
        builder = FieldDescriptor.builder("params");
        textMetaData = new AtProtobuf();
        textMetaData.tag(4);
        builder.withProperty(textMetaData.build()).build();
    }

    private InferenceLogEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The ObjectEncoder signature passes plain Objects, so both arguments are cast to the
        // types this encoder expects, and a wrong type fails with ClassCastException.
        InferenceLogEvent event = (InferenceLogEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
