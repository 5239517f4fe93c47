package o;

import java.io.IOException;

final class ClassificationFieldsEncoder implements ValueEncoder {
    static final ClassificationFieldsEncoder INSTANCE = new ClassificationFieldsEncoder();

    static {
        FieldDescriptor.Builder builderA = FieldDescriptor.builder("category");
        FieldTag annotationA = new FieldTag();
        annotationA.setTag(1);
        builderA.withProperty(annotationA.build()).build();
        FieldDescriptor.Builder builderB = FieldDescriptor.builder("classificationConfidence");
        FieldTag annotationB = new FieldTag();
        annotationB.setTag(2);
        builderB.withProperty(annotationB.build()).build();
        FieldDescriptor.Builder builderC = FieldDescriptor.builder("trackingId");
        FieldTag annotationC = new FieldTag();
        annotationC.setTag(3);
        builderC.withProperty(annotationC.build()).build();
        FieldDescriptor.Builder builderD = FieldDescriptor.builder("labelCount");
        FieldTag annotationD = new FieldTag();
        annotationD.setTag(4);
        builderD.withProperty(annotationD.build()).build();
    }

    private ClassificationFieldsEncoder() {
    }

    @Override
    public final void encode(Object candidate, Object encoder) throws IOException {
        Classification feature = (Classification) candidate;
        EncoderContext writer = (EncoderContext) encoder;
        throw null;
    }
}
