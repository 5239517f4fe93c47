package o;

import java.io.IOException;

/**
 * Singleton encoder whose input is cast to MotionCaptureFragment_MembersInjector.
 */
final class PageCountEventEncoder implements MessageEncoder {
    static final PageCountEventEncoder INSTANCE = new PageCountEventEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MotionCaptureFragment_MembersInjector event = (MotionCaptureFragment_MembersInjector) obj;
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }

    private PageCountEventEncoder() {
    }

    static {
        // Tags 1 to 4 are durationMs, errorCode, options and pageCount. Each name must keep its
        // tag, and no two fields may share one.
        FieldInfo.Builder builder = FieldInfo.builder("durationMs");
        FieldTagBuilder tagBuilder = new FieldTagBuilder();
        tagBuilder.setTag(1);
        builder.withProperty(tagBuilder.toTag()).build();
        FieldInfo.Builder builder2 = FieldInfo.builder("errorCode");
        FieldTagBuilder tagBuilder2 = new FieldTagBuilder();
        tagBuilder2.setTag(2);
        builder2.withProperty(tagBuilder2.toTag()).build();
        FieldInfo.Builder builder3 = FieldInfo.builder("options");
        FieldTagBuilder tagBuilder3 = new FieldTagBuilder();
        tagBuilder3.setTag(3);
        builder3.withProperty(tagBuilder3.toTag()).build();
        FieldInfo.Builder builder4 = FieldInfo.builder("pageCount");
        FieldTagBuilder tagBuilder4 = new FieldTagBuilder();
        tagBuilder4.setTag(4);
        builder4.withProperty(tagBuilder4.toTag()).build();
    }
}
