/*
 * Firebase encoders ObjectEncoder for InferenceEvent objects, used through the single INSTANCE.
 * The static block builds four field descriptors, errorCode, isColdCall, imageInfo and options,
 * each tagged through AtProtobuf with protobuf field number 1 to 4 in that order. encode casts its
 * arguments to the event and to an ObjectEncoderContext.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import o.InferenceEvent;

final class EventCodec implements com.google.firebase.encoders.ObjectEncoder {

    static final EventCodec INSTANCE = new EventCodec();
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor isColdCallDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor optionsDescriptor;

    static {
        // Each descriptor pairs a field name with an AtProtobuf tag; the tag is the wire field
        // number, so it must stay unique within the message and unchanged, or encoded output
        // changes.
        final FieldDescriptor.Builder builder = FieldDescriptor
                .builder(
                        "errorCode");
        AtProtobuf tagBuilder;
        {
            final AtProtobuf tags = new AtProtobuf();
            tags.tag(1);
            tagBuilder = tags;
        }
        errorCodeDescriptor = builder.withProperty(tagBuilder.build()).build();
        final FieldDescriptor.Builder builder2 = FieldDescriptor
                .builder(
                        "isColdCall");
        AtProtobuf tagBuilder2;
        {
            final AtProtobuf tags2 = new AtProtobuf();
            tags2.tag(2);
            tagBuilder2 = tags2;
        }
        isColdCallDescriptor = builder2.withProperty(tagBuilder2.build()).build();
        final FieldDescriptor.Builder builder3 = FieldDescriptor
                .builder(
                        "imageInfo");
        AtProtobuf tagBuilder3;
        {
            final AtProtobuf tags3 = new AtProtobuf();
            tags3.tag(3);
            tagBuilder3 = tags3;
        }
        imageInfoDescriptor = builder3.withProperty(tagBuilder3.build()).build();
        final FieldDescriptor.Builder builder4 = FieldDescriptor
                .builder(
                        "options");
        AtProtobuf tagBuilder4;
        {
            final AtProtobuf tags4 = new AtProtobuf();
            tags4.tag(4);
            tagBuilder4 = tags4;
        }
        optionsDescriptor = builder4.withProperty(tagBuilder4.build()).build();
    }

    @Override
    public final void encode(final Object value, final Object target)
            throws IOException {
        // Any value other than an InferenceEvent, or a target other than an ObjectEncoderContext,
        // fails here with ClassCastException.
        final InferenceEvent event = (InferenceEvent) value;
        final ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    /**
     * Private constructor, so INSTANCE is the only instance.
     */
    private EventCodec() {}
}
