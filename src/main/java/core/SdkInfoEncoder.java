package core;

import java.io.IOException;

/**
 * Writes an SdkInfo into a FieldWriter. Each field is named and carries a distinct tag from 1 to
 * 14, fixed once in the static block.
 */
final class SdkInfoEncoder implements ValueEncoder {
    /**
     * Created before the static block assigns the FieldSpecs, so the constructor must not use
     * them.
     */
    static final SdkInfoEncoder INSTANCE = new SdkInfoEncoder();
    private static final FieldSpec BUILD_LEVEL;
    private static final FieldSpec APP_ID;
    private static final FieldSpec APP_VERSION;
    private static final FieldSpec API_KEY;
    private static final FieldSpec FIREBASE_PROJECT_ID;
    private static final FieldSpec GCM_SENDER_ID;
    private static final FieldSpec IS_CLEARCUT_CLIENT;
    private static final FieldSpec IS_JSON_LOGGING;
    private static final FieldSpec IS_STANDALONE_MLKIT;
    private static final FieldSpec LANGUAGES;
    private static final FieldSpec ML_SDK_VERSION;
    private static final FieldSpec ML_SDK_INSTANCE_ID;
    private static final FieldSpec OPTIONAL_MODULE_VERSION;
    private static final FieldSpec TFLITE_SCHEMA_VERSION;

    private SdkInfoEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if the arguments are not an SdkInfo and a
        // FieldWriter.
        SdkInfo range = (SdkInfo) obj;
        FieldWriter writer = (FieldWriter) obj2;
        // Fields are written in this order, not in tag order. For example, tag 13 buildLevel comes
        // after tag 12, but tag 4 mlSdkVersion comes before tags 6 and 7.
        writer.add(APP_ID, range.getAppId());
        writer.add(APP_VERSION, range.getAppVersion());
        // firebaseProjectId, gcmSenderId and apiKey are always written as null, whatever the
        // SdkInfo holds.
        writer.add(FIREBASE_PROJECT_ID, null);
        writer.add(ML_SDK_VERSION, range.getMlSdkVersion());
        writer.add(TFLITE_SCHEMA_VERSION, range.getTfliteSchemaVersion());
        writer.add(GCM_SENDER_ID, null);
        writer.add(API_KEY, null);
        writer.add(LANGUAGES, range.getLanguages());
        writer.add(ML_SDK_INSTANCE_ID, range.getMlSdkInstanceId());
        writer.add(IS_CLEARCUT_CLIENT, range.getIsClearcutClient());
        writer.add(IS_STANDALONE_MLKIT, range.getIsStandaloneMlkit());
        writer.add(IS_JSON_LOGGING, range.getIsJsonLogging());
        writer.add(BUILD_LEVEL, range.getBuildLevel());
        writer.add(OPTIONAL_MODULE_VERSION, range.getOptionalModuleVersion());
    }

    static {
        // Each field gets a fresh TagBuilder. Reusing one across fields would carry over the
        // previous tag if setTag were skipped.
        FieldSpec.Builder builder = FieldSpec.builder("appId");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setTag(1);
        APP_ID = builder.withProperty(tagBuilder.build()).build();
        builder = FieldSpec.builder("appVersion");
        tagBuilder = new TagBuilder();
        tagBuilder.setTag(2);
        APP_VERSION = builder.withProperty(tagBuilder.build()).build();
        builder = FieldSpec.builder("firebaseProjectId");
        tagBuilder = new TagBuilder();
        tagBuilder.setTag(3);
        FIREBASE_PROJECT_ID = builder.withProperty(tagBuilder.build()).build();
        builder = FieldSpec.builder("mlSdkVersion");
        tagBuilder = new TagBuilder();
        tagBuilder.setTag(4);
        ML_SDK_VERSION = builder.withProperty(tagBuilder.build()).build();
        builder = FieldSpec.builder("tfliteSchemaVersion");
        tagBuilder = new TagBuilder();
        tagBuilder.setTag(5);
        TFLITE_SCHEMA_VERSION = builder.withProperty(tagBuilder.build()).build();
        builder = FieldSpec.builder("gcmSenderId");
        tagBuilder = new TagBuilder();
        tagBuilder.setTag(6);
        GCM_SENDER_ID = builder.withProperty(tagBuilder.build()).build();
        builder = FieldSpec.builder("apiKey");
        tagBuilder = new TagBuilder();
        tagBuilder.setTag(7);
        API_KEY = builder.withProperty(tagBuilder.build()).build();
        builder = FieldSpec.builder("languages");
        tagBuilder = new TagBuilder();
        tagBuilder.setTag(8);
        LANGUAGES = builder.withProperty(tagBuilder.build()).build();
        builder = FieldSpec.builder("mlSdkInstanceId");
        tagBuilder = new TagBuilder();
        tagBuilder.setTag(9);
        ML_SDK_INSTANCE_ID = builder.withProperty(tagBuilder.build()).build();
        builder = FieldSpec.builder("isClearcutClient");
        tagBuilder = new TagBuilder();
        tagBuilder.setTag(10);
        IS_CLEARCUT_CLIENT = builder.withProperty(tagBuilder.build()).build();
        builder = FieldSpec.builder("isStandaloneMlkit");
        tagBuilder = new TagBuilder();
        tagBuilder.setTag(11);
        IS_STANDALONE_MLKIT = builder.withProperty(tagBuilder.build()).build();
        builder = FieldSpec.builder("isJsonLogging");
        tagBuilder = new TagBuilder();
        tagBuilder.setTag(12);
        IS_JSON_LOGGING = builder.withProperty(tagBuilder.build()).build();
        builder = FieldSpec.builder("buildLevel");
        tagBuilder = new TagBuilder();
        tagBuilder.setTag(13);
        BUILD_LEVEL = builder.withProperty(tagBuilder.build()).build();
        builder = FieldSpec.builder("optionalModuleVersion");
        tagBuilder = new TagBuilder();
        tagBuilder.setTag(14);
        OPTIONAL_MODULE_VERSION = builder.withProperty(tagBuilder.build()).build();
    }
}
