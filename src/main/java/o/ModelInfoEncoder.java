package o;

import java.io.IOException;

final class ModelInfoEncoder implements Encoder {

  static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

  private static final FieldDescriptor MODEL_TYPE_FIELD;

  private static final FieldDescriptor IS_DOWNLOADED_FIELD;

  private static final FieldDescriptor MODEL_NAME_FIELD;

  static {
    FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
    FieldOptionsBuilder modelTypeOptions = new FieldOptionsBuilder();
    modelTypeOptions.setTag(1);
    MODEL_TYPE_FIELD = modelTypeBuilder.withProperty(modelTypeOptions.build()).build();

    FieldDescriptor.Builder isDownloadedBuilder = FieldDescriptor.builder("isDownloaded");
    FieldOptionsBuilder isDownloadedOptions = new FieldOptionsBuilder();
    isDownloadedOptions.setTag(2);
    IS_DOWNLOADED_FIELD = isDownloadedBuilder.withProperty(isDownloadedOptions.build()).build();

    FieldDescriptor.Builder modelNameBuilder = FieldDescriptor.builder("modelName");
    FieldOptionsBuilder modelNameOptions = new FieldOptionsBuilder();
    modelNameOptions.setTag(3);
    MODEL_NAME_FIELD = modelNameBuilder.withProperty(modelNameOptions.build()).build();
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    ModelInfo modelInfo = (ModelInfo) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    throw null;
  }

private ModelInfoEncoder(){}
}
