package internal;

import java.io.IOException;

final class FaceMeshSettingsEncoder implements ValueEncoder {
    static final FaceMeshSettingsEncoder INSTANCE = new FaceMeshSettingsEncoder();
    private static final FieldSpec firstDescriptor;
    private static final FieldSpec secondDescriptor;

    static {
        FieldSpec.Builder faceMeshField;
        faceMeshField = FieldSpec.builder("isFaceMeshEnabled");
        ProtoFieldTag faceMeshTag = new ProtoFieldTag();
        faceMeshTag.tag(1);
        firstDescriptor = faceMeshField.withProperty(faceMeshTag.build()).build();
        FieldSpec.Builder useCaseField;
        useCaseField = FieldSpec.builder("useCase");
        ProtoFieldTag useCaseTag = new ProtoFieldTag();
        useCaseTag.tag(2);
        secondDescriptor = useCaseField.withProperty(useCaseTag.build()).build();
    }

    private FaceMeshSettingsEncoder() {
    }

    @Override // internal.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        FaceMeshSettings settings = (FaceMeshSettings) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
