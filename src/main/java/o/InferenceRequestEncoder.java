/*
 * Firebase encoders ObjectEncoder for InferenceRequest, offered as one shared INSTANCE. Its static
 * initializer builds field descriptors for inferenceCommonLogEvent, options and imageInfo, each
 * carrying an AtProtobuf property with tags 1, 2 and 3.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class InferenceRequestEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The constructor is private, so this is the only instance; register it rather than creating
     * new ones.
     */
    static final InferenceRequestEncoder INSTANCE = new InferenceRequestEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts fail with ClassCastException unless the arguments are an InferenceRequest and
        // an ObjectEncoderContext.
        InferenceRequest request = (InferenceRequest) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    private InferenceRequestEncoder() {
    }

    static {
        // The AtProtobuf tag is the protobuf field number used for that named field.
        FieldDescriptor.Builder lastUpdateMethodTimeMillis = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf textMetaData = new AtProtobuf();
        textMetaData.tag(1);
        lastUpdateMethodTimeMillis.withProperty(textMetaData.build()).build();
        FieldDescriptor.Builder lastUpdateMethodTimeMillis2 = FieldDescriptor.builder("options");
        AtProtobuf textMetaData2 = new AtProtobuf();
        textMetaData2.tag(2);
        lastUpdateMethodTimeMillis2.withProperty(textMetaData2.build()).build();
        FieldDescriptor.Builder lastUpdateMethodTimeMillis3 = FieldDescriptor.builder("imageInfo");
        AtProtobuf textMetaData3 = new AtProtobuf();
        textMetaData3.tag(3);
        lastUpdateMethodTimeMillis3.withProperty(textMetaData3.build()).build();
    }
}
