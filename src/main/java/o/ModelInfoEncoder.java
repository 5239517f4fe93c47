/*
 * Describes the fields of a ModelInfo as named, numbered field descriptors and writes a
 * ModelInfo's values into a DataChecks writer. Two static blocks run once at class load. The first
 * builds three FieldDescriptor entries tagged 1 to 3, and the second builds fourteen
 * r8lambdaXipSLEaI9vdB4E2igLTflNWndOY entries tagged 1 to 14. read then adds one value for each
 * entry of the second set, in tag order. INSTANCE is the one shared instance, since the
 * constructor is private.
 */
package o;

import java.io.IOException;

final class ModelInfoEncoder implements Encoder, vibrateForError {

  /**
   * Created before the static blocks run, which does no harm because the constructor touches no
   * static field.
   */
  static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

  /**
   * Descriptor for modelType with tag 1, set in the first static block along with the two fields
   * below.
   */
  private static final FieldDescriptor MODEL_TYPE_FIELD;

  private static final FieldDescriptor IS_DOWNLOADED_FIELD;

  private static final FieldDescriptor MODEL_NAME_FIELD;

  static {
    // Each descriptor is built in three steps: a builder named after the field, an options object
    // given the field number through setTag, and withProperty attaching the built options before
    // build fixes the descriptor.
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
    // A value that is not a ModelInfo, or a context that is not an ObjectEncoderContext, fails
    // here with ClassCastException.
    ModelInfo modelInfo = (ModelInfo) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    throw null;
  }

/**
 * Private, so INSTANCE stays the only instance.
 */
private ModelInfoEncoder(){}

  /**
   * Descriptors used by read. Each is final and assigned exactly once in the second static block,
   * with tags 1 to 14 in declaration order.
   */
  private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY APP_ID;
  private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY APP_VERSION;
  private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY FIREBASE_PROJECT_ID;
  private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY ML_SDK_VERSION;
  private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY TFLITE_SCHEMA_VERSION;
  private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY GCM_SENDER_ID;
  private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY API_KEY;
  private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY LANGUAGES;
  private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY ML_SDK_INSTANCE_ID;
  private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY IS_CLEARCUT_CLIENT;
  private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY IS_STANDALONE_MLKIT;
  private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY IS_JSON_LOGGING;
  private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY BUILD_LEVEL;
  private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY OPTIONAL_MODULE_VERSION;

  static {
    // Follows the same three-step pattern as the first block. ActivityViewModelLazyKt starts a
    // builder under the field name, a ToFaceAlignmentMapper carries the tag, and read plus
    // IconCompatParcelizer produce the final descriptor. For example, appId gets tag 1 and
    // optionalModuleVersion gets tag 14.
    r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read appIdBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("appId");
    ToFaceAlignmentMapper appIdTag = new ToFaceAlignmentMapper();
    appIdTag.setTag(1);
    APP_ID = appIdBuilder.read(appIdTag.build()).IconCompatParcelizer();
    r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read appVersionBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("appVersion");
    ToFaceAlignmentMapper appVersionTag = new ToFaceAlignmentMapper();
    appVersionTag.setTag(2);
    APP_VERSION = appVersionBuilder.read(appVersionTag.build()).IconCompatParcelizer();
    r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read firebaseProjectIdBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("firebaseProjectId");
    ToFaceAlignmentMapper firebaseProjectIdTag = new ToFaceAlignmentMapper();
    firebaseProjectIdTag.setTag(3);
    FIREBASE_PROJECT_ID = firebaseProjectIdBuilder.read(firebaseProjectIdTag.build()).IconCompatParcelizer();
    r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read mlSdkVersionBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("mlSdkVersion");
    ToFaceAlignmentMapper mlSdkVersionTag = new ToFaceAlignmentMapper();
    mlSdkVersionTag.setTag(4);
    ML_SDK_VERSION = mlSdkVersionBuilder.read(mlSdkVersionTag.build()).IconCompatParcelizer();
    r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read tfliteSchemaVersionBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("tfliteSchemaVersion");
    ToFaceAlignmentMapper tfliteSchemaVersionTag = new ToFaceAlignmentMapper();
    tfliteSchemaVersionTag.setTag(5);
    TFLITE_SCHEMA_VERSION = tfliteSchemaVersionBuilder.read(tfliteSchemaVersionTag.build()).IconCompatParcelizer();
    r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read gcmSenderIdBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("gcmSenderId");
    ToFaceAlignmentMapper gcmSenderIdTag = new ToFaceAlignmentMapper();
    gcmSenderIdTag.setTag(6);
    GCM_SENDER_ID = gcmSenderIdBuilder.read(gcmSenderIdTag.build()).IconCompatParcelizer();
    r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read apiKeyBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("apiKey");
    ToFaceAlignmentMapper apiKeyTag = new ToFaceAlignmentMapper();
    apiKeyTag.setTag(7);
    API_KEY = apiKeyBuilder.read(apiKeyTag.build()).IconCompatParcelizer();
    // languages has tag 8, matching its eighth place in read.
    r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read languagesBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("languages");
    ToFaceAlignmentMapper languagesTag = new ToFaceAlignmentMapper();
    languagesTag.setTag(8);
    LANGUAGES = languagesBuilder.read(languagesTag.build()).IconCompatParcelizer();
    r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read mlSdkInstanceIdBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("mlSdkInstanceId");
    ToFaceAlignmentMapper mlSdkInstanceIdTag = new ToFaceAlignmentMapper();
    mlSdkInstanceIdTag.setTag(9);
    ML_SDK_INSTANCE_ID = mlSdkInstanceIdBuilder.read(mlSdkInstanceIdTag.build()).IconCompatParcelizer();
    r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read isClearcutClientBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("isClearcutClient");
    ToFaceAlignmentMapper isClearcutClientTag = new ToFaceAlignmentMapper();
    isClearcutClientTag.setTag(10);
    IS_CLEARCUT_CLIENT = isClearcutClientBuilder.read(isClearcutClientTag.build()).IconCompatParcelizer();
    r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read isStandaloneMlkitBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("isStandaloneMlkit");
    ToFaceAlignmentMapper isStandaloneMlkitTag = new ToFaceAlignmentMapper();
    isStandaloneMlkitTag.setTag(11);
    IS_STANDALONE_MLKIT = isStandaloneMlkitBuilder.read(isStandaloneMlkitTag.build()).IconCompatParcelizer();
    r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read isJsonLoggingBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("isJsonLogging");
    ToFaceAlignmentMapper isJsonLoggingTag = new ToFaceAlignmentMapper();
    isJsonLoggingTag.setTag(12);
    IS_JSON_LOGGING = isJsonLoggingBuilder.read(isJsonLoggingTag.build()).IconCompatParcelizer();
    r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read buildLevelBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("buildLevel");
    ToFaceAlignmentMapper buildLevelTag = new ToFaceAlignmentMapper();
    buildLevelTag.setTag(13);
    BUILD_LEVEL = buildLevelBuilder.read(buildLevelTag.build()).IconCompatParcelizer();
    r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read optionalModuleVersionBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("optionalModuleVersion");
    ToFaceAlignmentMapper optionalModuleVersionTag = new ToFaceAlignmentMapper();
    optionalModuleVersionTag.setTag(14);
    OPTIONAL_MODULE_VERSION = optionalModuleVersionBuilder.read(optionalModuleVersionTag.build()).IconCompatParcelizer();
  }

  /**
   * Casts its arguments, then adds fourteen values to the writer, one for each descriptor, in tag
   * order 1 to 14. A wrong argument type ends in ClassCastException before anything is written.
   */
  @Override
  public final void read(Object value, Object writer) throws IOException {
    // Getter results are passed on exactly as returned, with no null checks here, so how a null is
    // written is left to DataChecks.add.
    ModelInfo data = (ModelInfo) value;
    DataChecks data2 = (DataChecks) writer;
    data2.add(ModelInfoEncoder.APP_ID, data.getAppId());
    data2.add(ModelInfoEncoder.APP_VERSION, data.getAppVersion());
    // firebaseProjectId is always added with null, whatever the ModelInfo holds, and gcmSenderId
    // and apiKey below are handled the same way.
    data2.add(ModelInfoEncoder.FIREBASE_PROJECT_ID, null);
    data2.add(ModelInfoEncoder.ML_SDK_VERSION, data.getMlSdkVersion());
    data2.add(ModelInfoEncoder.TFLITE_SCHEMA_VERSION, data.getTfliteSchemaVersion());
    data2.add(ModelInfoEncoder.GCM_SENDER_ID, null);
    data2.add(ModelInfoEncoder.API_KEY, null);
    data2.add(ModelInfoEncoder.LANGUAGES, data.getLanguages());
    data2.add(ModelInfoEncoder.ML_SDK_INSTANCE_ID, data.getMlSdkInstanceId());
    // isClearcutClient, isStandaloneMlkit and isJsonLogging take tags 10 to 12, and buildLevel and
    // optionalModuleVersion close the list as 13 and 14.
    data2.add(ModelInfoEncoder.IS_CLEARCUT_CLIENT, data.getIsClearcutClient());
    data2.add(ModelInfoEncoder.IS_STANDALONE_MLKIT, data.getIsStandaloneMlkit());
    data2.add(ModelInfoEncoder.IS_JSON_LOGGING, data.getIsJsonLogging());
    data2.add(ModelInfoEncoder.BUILD_LEVEL, data.getBuildLevel());
    data2.add(ModelInfoEncoder.OPTIONAL_MODULE_VERSION, data.getOptionalModuleVersion());
  }
}
