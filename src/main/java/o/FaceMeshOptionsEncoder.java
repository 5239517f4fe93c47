package o;

import java.io.IOException;

/**
 * Singleton encoder for FaceMeshOptions, which has two tagged fields.
 */
final class FaceMeshOptionsEncoder implements MessageEncoder {
    static final FaceMeshOptionsEncoder INSTANCE = new FaceMeshOptionsEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        FaceMeshOptions options = (FaceMeshOptions) obj;
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }

    private FaceMeshOptionsEncoder() {
    }

    static {
        // isFaceMeshEnabled is tag 1 and useCase is tag 2. Changing either changes the encoded
        // form.
        FieldInfo.Builder builder = FieldInfo.builder("isFaceMeshEnabled");
        FieldTagBuilder tagBuilder = new FieldTagBuilder();
        tagBuilder.setTag(1);
        builder.withProperty(tagBuilder.toTag()).build();
        FieldInfo.Builder builder2 = FieldInfo.builder("useCase");
        FieldTagBuilder tagBuilder2 = new FieldTagBuilder();
        tagBuilder2.setTag(2);
        builder2.withProperty(tagBuilder2.toTag()).build();
    }
}
