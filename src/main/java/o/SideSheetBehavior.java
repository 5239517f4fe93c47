package o;

import java.io.IOException;

final class SideSheetBehavior implements ValueEncoder {
    static final SideSheetBehavior write = new SideSheetBehavior();
    private final static EncodedField ActivityViewModelLazyKt;
    private final static EncodedField IconCompatParcelizer;
    private final static EncodedField read;

    static {
        EncodedField.Builder builder = EncodedField.builder("inferenceCommonLogEvent");
        ProtoTag tag = new ProtoTag();
        tag.tag(1);
        ActivityViewModelLazyKt = builder.read(tag.read()).build();
        builder = EncodedField.builder("options");
        tag = new ProtoTag();
        tag.tag(2);
        IconCompatParcelizer = builder.read(tag.read()).build();
        builder = EncodedField.builder("imageInfo");
        tag = new ProtoTag();
        tag.tag(3);
        read = builder.read(tag.read()).build();
    }

    @Override 
    public final void read(Object value, Object output) throws IOException {
        InferenceEvent event = (InferenceEvent) value;
        EncoderContext context = (EncoderContext) output;
        throw null;
    }

    private SideSheetBehavior() {}
}
