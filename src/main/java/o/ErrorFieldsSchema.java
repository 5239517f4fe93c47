package o;

import java.io.IOException;

final class ErrorFieldsSchema implements ValueEncoder {
  static final ErrorFieldsSchema INSTANCE = new ErrorFieldsSchema();

  private ErrorFieldsSchema() {}

  @Override
  public final void encode(Object value, Object context) throws IOException {
      ErrorPayload payload = (ErrorPayload) value;
      EncoderContext encoderContext = (EncoderContext) context;
      throw null;
    }
  
  // Builds the field descriptors with tags 1 to 4; the results are not kept.
  static {
    FieldSpec.Builder errorCode = FieldSpec.builder("errorCode");
    TagProperty errorCodeTag = new TagProperty();
    errorCodeTag.setTag(1);
    errorCode.addProperty(errorCodeTag.create()).build();
    FieldSpec.Builder isColdCall = FieldSpec.builder("isColdCall");
    TagProperty isColdCallTag = new TagProperty();
    isColdCallTag.setTag(2);
    isColdCall.addProperty(isColdCallTag.create()).build();
    FieldSpec.Builder imageInfo = FieldSpec.builder("imageInfo");
    TagProperty imageInfoTag = new TagProperty();
    imageInfoTag.setTag(3);
    imageInfo.addProperty(imageInfoTag.create()).build();
    FieldSpec.Builder options = FieldSpec.builder("options");
    TagProperty optionsTag = new TagProperty();
    optionsTag.setTag(4);
    options.addProperty(optionsTag.create()).build();
  }
}
