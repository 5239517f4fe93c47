package o;

import java.io.IOException;

final class FaceLandmarks implements ValueEncoder {
    static final FaceLandmarks INSTANCE = new FaceLandmarks();

    private FaceLandmarks() {
    }

    @Override
    public final void encode(Object obj, Object stream) throws IOException {
        FaceLandmarksData cpRequest = (FaceLandmarksData) obj;
        EncoderContext okMultiAutoValue = (EncoderContext) stream;
        throw null;
    }

    static {
        FieldInfo.Builder logEventField = FieldInfo.builder("inferenceCommonLogEvent");
        TagBuilder logEventTag = new TagBuilder();
        logEventTag.tag(1);
        logEventField.withProperty(logEventTag.build()).build();
        FieldInfo.Builder imageInfoField = FieldInfo.builder("imageInfo");
        TagBuilder imageInfoTag = new TagBuilder();
        imageInfoTag.tag(2);
        imageInfoField.withProperty(imageInfoTag.build()).build();
        FieldInfo.Builder errorCodeField = FieldInfo.builder("errorCode");
        TagBuilder errorCodeTag = new TagBuilder();
        errorCodeTag.tag(3);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        FieldInfo.Builder paramsField = FieldInfo.builder("params");
        TagBuilder paramsTag = new TagBuilder();
        paramsTag.tag(4);
        paramsField.withProperty(paramsTag.build()).build();
    }
}
