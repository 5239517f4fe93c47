package o;

import java.io.IOException;

final class RemoteCreatorRemoteCreatorException implements ValueEncoder {
    static final RemoteCreatorRemoteCreatorException INSTANCE = new RemoteCreatorRemoteCreatorException();
    private static final EncodedField errorCodeField;
    private static final EncodedField optionsField;
    private static final EncodedField imageInfoField;
    private static final EncodedField isColdCallField;

    private RemoteCreatorRemoteCreatorException() {
    }

    @Override // o.ValueEncoder
    public final void read(Object obj, Object obj2) throws IOException {
        ErrorLogEvent event = (ErrorLogEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }

    static {
        EncodedField.Builder errorCodeBuilder = EncodedField.builder("errorCode");
        FieldTagBuilder errorCodeTag = new FieldTagBuilder();
        errorCodeTag.tag(1);
        errorCodeField = errorCodeBuilder.with(errorCodeTag.build()).build();
        EncodedField.Builder isColdCallBuilder = EncodedField.builder("isColdCall");
        FieldTagBuilder isColdCallTag = new FieldTagBuilder();
        isColdCallTag.tag(2);
        isColdCallField = isColdCallBuilder.with(isColdCallTag.build()).build();
        EncodedField.Builder imageInfoBuilder = EncodedField.builder("imageInfo");
        FieldTagBuilder imageInfoTag = new FieldTagBuilder();
        imageInfoTag.tag(3);
        imageInfoField = imageInfoBuilder.with(imageInfoTag.build()).build();
        EncodedField.Builder optionsBuilder = EncodedField.builder("options");
        FieldTagBuilder optionsTag = new FieldTagBuilder();
        optionsTag.tag(4);
        optionsField = optionsBuilder.with(optionsTag.build()).build();
    }
}
