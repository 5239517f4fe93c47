package o;

import java.io.IOException;

final class ClassificationResultAdapter implements ValueEncoder {
    static final ClassificationResultAdapter INSTANCE = new ClassificationResultAdapter();

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        ClassificationResult result = (ClassificationResult) obj;
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }

    static {
        EncodedField.Builder builder = EncodedField.builder("category");
        TagBuilder tag = new TagBuilder();
        tag.setTag(1);
        builder.addProperty(tag.build()).build();
        EncodedField.Builder builder2 = EncodedField.builder("classificationConfidence");
        TagBuilder tag2 = new TagBuilder();
        tag2.setTag(2);
        builder2.addProperty(tag2.build()).build();
        EncodedField.Builder builder3 = EncodedField.builder("trackingId");
        TagBuilder tag3 = new TagBuilder();
        tag3.setTag(3);
        builder3.addProperty(tag3.build()).build();
        EncodedField.Builder builder4 = EncodedField.builder("labelCount");
        TagBuilder tag4 = new TagBuilder();
        tag4.setTag(4);
        builder4.addProperty(tag4.build()).build();
    }

    private ClassificationResultAdapter() {
    }
}
