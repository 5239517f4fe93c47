/*
 * Serializes an SdkInfo into protobuf form through the Firebase encoders library. Each field is a
 * FieldDescriptor carrying an AtProtobuf tag; the descriptors are built once when the class
 * initializes and shared by every encode call. The single INSTANCE is the only way to obtain the
 * encoder. encode keeps no state of its own and writes straight into the context it is given.
 */
package core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import app.SdkInfo;
import java.io.IOException;

/**
 * Writes an SdkInfo into a ObjectEncoderContext. Each field is named and carries a distinct tag from 1 to
 * 14, fixed once in the static block.
 */
final class SdkInfoEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Created before the static block assigns the descriptors. This is harmless because the
     * constructor reads none of them, and class initialization finishes before encode can run.
     */
    static final SdkInfoEncoder INSTANCE = new SdkInfoEncoder();
    /**
     * The declaration order here matches neither the tag numbers nor the order encode writes the
     * fields. A field's identity comes only from the name and tag set in the static block.
     */
    private static final FieldDescriptor BUILD_LEVEL;
    private static final FieldDescriptor APP_ID;
    private static final FieldDescriptor APP_VERSION;
    private static final FieldDescriptor API_KEY;
    private static final FieldDescriptor FIREBASE_PROJECT_ID;
    private static final FieldDescriptor GCM_SENDER_ID;
    private static final FieldDescriptor IS_CLEARCUT_CLIENT;
    private static final FieldDescriptor IS_JSON_LOGGING;
    private static final FieldDescriptor IS_STANDALONE_MLKIT;
    private static final FieldDescriptor LANGUAGES;
    private static final FieldDescriptor ML_SDK_VERSION;
    private static final FieldDescriptor ML_SDK_INSTANCE_ID;
    private static final FieldDescriptor OPTIONAL_MODULE_VERSION;
    private static final FieldDescriptor TFLITE_SCHEMA_VERSION;

    /**
     * Private, so INSTANCE remains the only instance.
     */
    private SdkInfoEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if the arguments are not an SdkInfo and a
        // ObjectEncoderContext.
        SdkInfo range = (SdkInfo) obj;
        ObjectEncoderContext writer = (ObjectEncoderContext) obj2;
        // Fields are added in ascending tag order, from appId at tag 1 to optionalModuleVersion at
        // tag 14.
        writer.add(APP_ID, range.getAppId());
        writer.add(APP_VERSION, range.getAppVersion());
        // firebaseProjectId, gcmSenderId and apiKey are always given null here, whatever the
        // SdkInfo holds; how a null is written is up to the context.
        writer.add(FIREBASE_PROJECT_ID, null);
        writer.add(ML_SDK_VERSION, range.getMlSdkVersion());
        writer.add(TFLITE_SCHEMA_VERSION, range.getTfliteSchemaVersion());
        writer.add(GCM_SENDER_ID, null);
        writer.add(API_KEY, null);
        writer.add(LANGUAGES, range.getLanguages());
        writer.add(ML_SDK_INSTANCE_ID, range.getMlSdkInstanceId());
        writer.add(IS_CLEARCUT_CLIENT, range.isClearcutClient());
        writer.add(IS_STANDALONE_MLKIT, range.isStandaloneMlkit());
        writer.add(IS_JSON_LOGGING, range.isJsonLogging());
        writer.add(BUILD_LEVEL, range.getBuildLevel());
        writer.add(OPTIONAL_MODULE_VERSION, range.getOptionalModuleVersion());
    }

    static {
        // Each field gets a fresh AtProtobuf. Reusing one across fields would carry over the
        // previous tag if tag were skipped.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("appId");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        // build() on the AtProtobuf yields the tag annotation, which is attached as a property, so
        // appId is written under tag 1. Changing a number here changes which field readers of the
        // encoded data see.
        APP_ID = builder.withProperty(tagBuilder.build()).build();
        builder = FieldDescriptor.builder("appVersion");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(2);
        APP_VERSION = builder.withProperty(tagBuilder.build()).build();
        builder = FieldDescriptor.builder("firebaseProjectId");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(3);
        FIREBASE_PROJECT_ID = builder.withProperty(tagBuilder.build()).build();
        builder = FieldDescriptor.builder("mlSdkVersion");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(4);
        ML_SDK_VERSION = builder.withProperty(tagBuilder.build()).build();
        builder = FieldDescriptor.builder("tfliteSchemaVersion");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(5);
        TFLITE_SCHEMA_VERSION = builder.withProperty(tagBuilder.build()).build();
        builder = FieldDescriptor.builder("gcmSenderId");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(6);
        GCM_SENDER_ID = builder.withProperty(tagBuilder.build()).build();
        builder = FieldDescriptor.builder("apiKey");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(7);
        API_KEY = builder.withProperty(tagBuilder.build()).build();
        builder = FieldDescriptor.builder("languages");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(8);
        LANGUAGES = builder.withProperty(tagBuilder.build()).build();
        builder = FieldDescriptor.builder("mlSdkInstanceId");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(9);
        ML_SDK_INSTANCE_ID = builder.withProperty(tagBuilder.build()).build();
        builder = FieldDescriptor.builder("isClearcutClient");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(10);
        IS_CLEARCUT_CLIENT = builder.withProperty(tagBuilder.build()).build();
        builder = FieldDescriptor.builder("isStandaloneMlkit");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(11);
        IS_STANDALONE_MLKIT = builder.withProperty(tagBuilder.build()).build();
        builder = FieldDescriptor.builder("isJsonLogging");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(12);
        IS_JSON_LOGGING = builder.withProperty(tagBuilder.build()).build();
        builder = FieldDescriptor.builder("buildLevel");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(13);
        BUILD_LEVEL = builder.withProperty(tagBuilder.build()).build();
        builder = FieldDescriptor.builder("optionalModuleVersion");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(14);
        // This is the last descriptor, at tag 14. A new field needs its own name, a tag outside 1
        // to 14, and a matching add call in encode; without the add call it is never written.
        OPTIONAL_MODULE_VERSION = builder.withProperty(tagBuilder.build()).build();
    }
}
