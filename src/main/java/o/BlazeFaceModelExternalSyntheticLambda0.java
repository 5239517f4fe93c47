/*
 * Serializes an OnfidoAnimWebViewCompanion into protobuf-tagged fields through the Firebase
 * encoders API. The static initializer builds one FieldDescriptor per field, each with an
 * AtProtobuf property tagged 1 through 14, and keeps them in private constants. encode casts its
 * arguments, reads each value from the companion's getters and passes descriptor and value to the
 * ObjectEncoderContext. The class keeps no mutable state, so the single INSTANCE can serve every
 * call.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

/**
 * Stateless apart from the static descriptors, so the shared INSTANCE needs no per-call setup and
 * can be reused for any number of companions.
 */
final class BlazeFaceModelExternalSyntheticLambda0 implements com.google.firebase.encoders.ObjectEncoder {
    static final BlazeFaceModelExternalSyntheticLambda0 INSTANCE;
    /**
     * Fields are declared alphabetically, but their tags follow the builder order in the static
     * initializer, from appId (1) to optionalModuleVersion (14).
     */
    private static final FieldDescriptor apiKey;
    private static final FieldDescriptor appId;
    private static final FieldDescriptor appVersion;
    private static final FieldDescriptor buildLevel;
    private static final FieldDescriptor firebaseProjectId;
    private static final FieldDescriptor gcmSenderId;
    private static final FieldDescriptor isClearcutClient;
    private static final FieldDescriptor isJsonLogging;
    private static final FieldDescriptor isStandaloneMlkit;
    private static final FieldDescriptor languages;
    private static final FieldDescriptor mlSdkInstanceId;
    private static final FieldDescriptor mlSdkVersion;
    private static final FieldDescriptor optionalModuleVersion;
    private static final FieldDescriptor tfliteSchemaVersion;
    
    /**
     * Private, so INSTANCE is the only object this class creates.
     */
    private BlazeFaceModelExternalSyntheticLambda0() {
    }
    
    static {
        // INSTANCE is assigned before the descriptors, but encode cannot run until class
        // initialization has finished, so every descriptor is set by the time it is read.
        INSTANCE = new BlazeFaceModelExternalSyntheticLambda0();
        // Each step names the field, attaches an AtProtobuf property carrying the field number,
        // and stores the built descriptor; the tag, not the field name, determines the field
        // number on the wire.
        final FieldDescriptor.Builder of = FieldDescriptor.builder("appId");
        final AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        appId = of.withProperty(tagBuilder.build()).build();
        final FieldDescriptor.Builder of2 = FieldDescriptor.builder("appVersion");
        final AtProtobuf tagBuilder2 = new AtProtobuf();
        tagBuilder2.tag(2);
        appVersion = of2.withProperty(tagBuilder2.build()).build();
        final FieldDescriptor.Builder of3 = FieldDescriptor.builder("firebaseProjectId");
        final AtProtobuf tagBuilder3 = new AtProtobuf();
        tagBuilder3.tag(3);
        firebaseProjectId = of3.withProperty(tagBuilder3.build()).build();
        final FieldDescriptor.Builder of4 = FieldDescriptor.builder("mlSdkVersion");
        final AtProtobuf tagBuilder4 = new AtProtobuf();
        tagBuilder4.tag(4);
        mlSdkVersion = of4.withProperty(tagBuilder4.build()).build();
        final FieldDescriptor.Builder of5 = FieldDescriptor.builder("tfliteSchemaVersion");
        final AtProtobuf tagBuilder5 = new AtProtobuf();
        tagBuilder5.tag(5);
        tfliteSchemaVersion = of5.withProperty(tagBuilder5.build()).build();
        final FieldDescriptor.Builder of6 = FieldDescriptor.builder("gcmSenderId");
        final AtProtobuf tagBuilder6 = new AtProtobuf();
        tagBuilder6.tag(6);
        gcmSenderId = of6.withProperty(tagBuilder6.build()).build();
        final FieldDescriptor.Builder of7 = FieldDescriptor.builder("apiKey");
        final AtProtobuf tagBuilder7 = new AtProtobuf();
        tagBuilder7.tag(7);
        apiKey = of7.withProperty(tagBuilder7.build()).build();
        final FieldDescriptor.Builder of8 = FieldDescriptor.builder("languages");
        final AtProtobuf tagBuilder8 = new AtProtobuf();
        tagBuilder8.tag(8);
        languages = of8.withProperty(tagBuilder8.build()).build();
        final FieldDescriptor.Builder of9 = FieldDescriptor.builder("mlSdkInstanceId");
        final AtProtobuf tagBuilder9 = new AtProtobuf();
        tagBuilder9.tag(9);
        mlSdkInstanceId = of9.withProperty(tagBuilder9.build()).build();
        final FieldDescriptor.Builder of10 = FieldDescriptor.builder("isClearcutClient");
        final AtProtobuf tagBuilder10 = new AtProtobuf();
        tagBuilder10.tag(10);
        isClearcutClient = of10.withProperty(tagBuilder10.build()).build();
        final FieldDescriptor.Builder of11 = FieldDescriptor.builder("isStandaloneMlkit");
        final AtProtobuf tagBuilder11 = new AtProtobuf();
        tagBuilder11.tag(11);
        isStandaloneMlkit = of11.withProperty(tagBuilder11.build()).build();
        final FieldDescriptor.Builder of12 = FieldDescriptor.builder("isJsonLogging");
        final AtProtobuf tagBuilder12 = new AtProtobuf();
        tagBuilder12.tag(12);
        isJsonLogging = of12.withProperty(tagBuilder12.build()).build();
        final FieldDescriptor.Builder of13 = FieldDescriptor.builder("buildLevel");
        final AtProtobuf tagBuilder13 = new AtProtobuf();
        tagBuilder13.tag(13);
        buildLevel = of13.withProperty(tagBuilder13.build()).build();
        final FieldDescriptor.Builder of14 = FieldDescriptor.builder("optionalModuleVersion");
        final AtProtobuf tagBuilder14 = new AtProtobuf();
        tagBuilder14.tag(14);
        optionalModuleVersion = of14.withProperty(tagBuilder14.build()).build();
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final OnfidoAnimWebViewCompanion companion = (OnfidoAnimWebViewCompanion) o;
        final ObjectEncoderContext context = (ObjectEncoderContext) o2;
        // Values are added in tag order, 1 through 14, each paired with the descriptor of the same
        // name, so a new field needs both a descriptor above and a matching add call here.
        context.add(BlazeFaceModelExternalSyntheticLambda0.appId, companion.getAppId());
        context.add(BlazeFaceModelExternalSyntheticLambda0.appVersion, companion.getAppVersion());
        // firebaseProjectId, gcmSenderId and apiKey always receive null here; nothing is read from
        // the companion for these three tags.
        context.add(BlazeFaceModelExternalSyntheticLambda0.firebaseProjectId, (Object)null);
        context.add(BlazeFaceModelExternalSyntheticLambda0.mlSdkVersion, companion.getMlSdkVersion());
        context.add(BlazeFaceModelExternalSyntheticLambda0.tfliteSchemaVersion, companion.getTfliteSchemaVersion());
        context.add(BlazeFaceModelExternalSyntheticLambda0.gcmSenderId, (Object)null);
        context.add(BlazeFaceModelExternalSyntheticLambda0.apiKey, (Object)null);
        context.add(BlazeFaceModelExternalSyntheticLambda0.languages, companion.getLanguages());
        context.add(BlazeFaceModelExternalSyntheticLambda0.mlSdkInstanceId, companion.getMlSdkInstanceId());
        context.add(BlazeFaceModelExternalSyntheticLambda0.isClearcutClient, companion.isClearcutClient());
        context.add(BlazeFaceModelExternalSyntheticLambda0.isStandaloneMlkit, companion.isStandaloneMlkit());
        context.add(BlazeFaceModelExternalSyntheticLambda0.isJsonLogging, companion.isJsonLogging());
        context.add(BlazeFaceModelExternalSyntheticLambda0.buildLevel, companion.getBuildLevel());
        // Tag 14 is the last one added; the method returns without writing anything else to the
        // context.
        context.add(BlazeFaceModelExternalSyntheticLambda0.optionalModuleVersion, companion.getOptionalModuleVersion());
    }
}
