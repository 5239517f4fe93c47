package o;

import java.io.IOException;

/**
 * Singleton encoder for DetectorEvent; its three field tags are fixed in the static block.
 */
final class DetectorEventEncoder implements MessageEncoder {
    static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        DetectorEvent event = (DetectorEvent) obj;
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }

    private DetectorEventEncoder() {
    }

    static {
        // durationMs is tag 3 here but tag 1 in PageCountEventEncoder, because tags are numbered
        // per message type.
        FieldInfo.Builder builder = FieldInfo.builder("detectorOptions");
        FieldTagBuilder tagBuilder = new FieldTagBuilder();
        tagBuilder.setTag(1);
        builder.withProperty(tagBuilder.toTag()).build();
        FieldInfo.Builder builder2 = FieldInfo.builder("errorCode");
        FieldTagBuilder tagBuilder2 = new FieldTagBuilder();
        tagBuilder2.setTag(2);
        builder2.withProperty(tagBuilder2.toTag()).build();
        FieldInfo.Builder builder3 = FieldInfo.builder("durationMs");
        FieldTagBuilder tagBuilder3 = new FieldTagBuilder();
        tagBuilder3.setTag(3);
        builder3.withProperty(tagBuilder3.toTag()).build();
    }
}
