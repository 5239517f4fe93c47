package app;

import java.io.IOException;

final class FaceMeshConfig implements ValueEncoder {


    static final FaceMeshConfig INSTANCE = new FaceMeshConfig();

    // Field descriptors for the encoded properties, numbered 1 and 2.
    static {
        FieldSpec.Builder isFaceMeshEnabled = FieldSpec.builder("isFaceMeshEnabled");
        FieldNumberBuilder isFaceMeshEnabledNumber = new FieldNumberBuilder();
        isFaceMeshEnabledNumber.setNumber(1);
        isFaceMeshEnabled.withProperty(isFaceMeshEnabledNumber.build()).build();
        FieldSpec.Builder useCase = FieldSpec.builder("useCase");
        FieldNumberBuilder useCaseNumber = new FieldNumberBuilder();
        useCaseNumber.setNumber(2);
        useCase.withProperty(useCaseNumber.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        FaceDetector faceDetector = (FaceDetector) value;
        EncoderContext encoder = (EncoderContext) context;
        throw null;
    }

    private FaceMeshConfig() {}
}
