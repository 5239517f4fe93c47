package o;

import java.io.IOException;

final class InferenceEventSerializer implements ValueEncoder {

    static final InferenceEventSerializer INSTANCE = new InferenceEventSerializer();

    private InferenceEventSerializer() {}

    private static final EncodedField inferenceDescriptor;

    private static final EncodedField optionsDescriptor;

    private static final EncodedField imageInfoDescriptor;

    static {
        EncodedField.Builder read = EncodedField.builder("inferenceCommonLogEvent");

        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        inferenceDescriptor = read.read(tagBuilder.read()).build();

        EncodedField.Builder read0 = EncodedField.builder("options");

        ProtoTagBuilder tagBuilder2 = new ProtoTagBuilder();
        tagBuilder2.tag(2);
        optionsDescriptor = read0.read(tagBuilder2.read()).build();

        EncodedField.Builder read1 = EncodedField.builder("imageInfo");

        ProtoTagBuilder tagBuilder3 = new ProtoTagBuilder();
        tagBuilder3.tag(3);
        imageInfoDescriptor = read1.read(tagBuilder3.read()).build();
    }

    @Override
    public final void read(Object obj, Object objectEncoderContext) throws java.io.IOException {
        InferenceEvent inferenceEvent = (InferenceEvent) obj;
        EncoderContext objectEncoderContext0 = (EncoderContext) objectEncoderContext;
        throw null;
    }
}
