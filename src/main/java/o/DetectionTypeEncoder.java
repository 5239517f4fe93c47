package o;

import java.io.IOException;

/**
 * Singleton encoder, reachable only through INSTANCE because the constructor is private.
 */
final class DetectionTypeEncoder implements ValueEncoder {
    static final DetectionTypeEncoder INSTANCE = new DetectionTypeEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        DetectionEvent detectionEvent = (DetectionEvent) obj;
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }

    private DetectionTypeEncoder() {
    }

    static {
        // Builds a field spec for "detectionType" tagged 1. The built value is not stored.
        FieldSpec.Builder builder = FieldSpec.builder("detectionType");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setTag(1);
        builder.withProperty(tagBuilder.build()).build();
    }
}
