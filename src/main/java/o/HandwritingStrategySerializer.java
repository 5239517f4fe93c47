/*
 * Firebase protobuf object encoder for RecognitionOptions, shared through the single INSTANCE. Its
 * static block builds descriptors for two fields, tagged 1 and 2, but does not store them.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class HandwritingStrategySerializer implements com.google.firebase.encoders.ObjectEncoder {

    static final HandwritingStrategySerializer INSTANCE = new HandwritingStrategySerializer();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private HandwritingStrategySerializer() {}

    static {
        FieldDescriptor.Builder read3 = FieldDescriptor.builder("handwritingRecognitionStrategy");

        AtProtobuf read = new AtProtobuf();
        read.tag(1);
        read3.withProperty(read.build()).build();

        FieldDescriptor.Builder read4 = FieldDescriptor.builder("recognitionSchedulingStrategy");

        AtProtobuf read0 = new AtProtobuf();
        read0.tag(2);
        read4.withProperty(read0.build()).build();
    }

    @Override
    public final void encode(final Object intent, final Object obj) throws IOException {
        // The first argument must be a RecognitionOptions and the second an ObjectEncoderContext;
        // any other type fails the cast with ClassCastException.
        final RecognitionOptions wrapper = (RecognitionOptions) intent;
        final ObjectEncoderContext flacFrameReader = (ObjectEncoderContext) obj;
        throw null;
    }
}
