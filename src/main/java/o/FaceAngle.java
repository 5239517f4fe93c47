package o;

import java.io.IOException;

final class FaceAngle implements ValueEncoder {
    static final FaceAngle INSTANCE = new FaceAngle();

    private FaceAngle() {
    }

    @Override
    public final void encode(Object obj, Object stream) throws IOException {
        FaceAngleData cpRequest = (FaceAngleData) obj;
        EncoderContext okMultiAutoValue = (EncoderContext) stream;
        throw null;
    }

    static {
        FieldInfo.Builder errorCodeField = FieldInfo.builder("errorCode");
        TagBuilder errorCodeTag = new TagBuilder();
        errorCodeTag.tag(1);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        FieldInfo.Builder segmenterOptionsField = FieldInfo.builder("subjectSegmenterOptions");
        TagBuilder segmenterOptionsTag = new TagBuilder();
        segmenterOptionsTag.tag(2);
        segmenterOptionsField.withProperty(segmenterOptionsTag.build()).build();
    }
}
