package o;

import java.io.IOException;

/**
 * Singleton encoder for GroupChangeStats; field tags are fixed in the static block.
 */
final class FaceDetectorAvcMLKit implements MessageEncoder {
    static final FaceDetectorAvcMLKit INSTANCE = new FaceDetectorAvcMLKit();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        GroupChangeStats stats = (GroupChangeStats) obj;
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }

    private FaceDetectorAvcMLKit() {
    }

    static {
        // Tags 1 to 3 are totalGroups, addedGroups and removedGroups. Renumbering a tag changes
        // the encoded form, and no two fields may share a tag.
        FieldInfo.Builder builder = FieldInfo.builder("totalGroups");
        FieldTagBuilder tagBuilder = new FieldTagBuilder();
        tagBuilder.setTag(1);
        builder.withProperty(tagBuilder.toTag()).build();
        FieldInfo.Builder builder2 = FieldInfo.builder("addedGroups");
        FieldTagBuilder tagBuilder2 = new FieldTagBuilder();
        tagBuilder2.setTag(2);
        builder2.withProperty(tagBuilder2.toTag()).build();
        FieldInfo.Builder builder3 = FieldInfo.builder("removedGroups");
        FieldTagBuilder tagBuilder3 = new FieldTagBuilder();
        tagBuilder3.setTag(3);
        builder3.withProperty(tagBuilder3.toTag()).build();
    }
}
