/*
 * Serializes an SdkInfo object into a Firebase ObjectEncoderContext as a protobuf-style message.
 * The static initializer builds one FieldDescriptor per field through field(), attaching a
 * protobuf tag from 1 to 14. encode then adds every descriptor in that same tag order, taking
 * values from SdkInfo getters. Only the shared INSTANCE exists, because the constructor is
 * private.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class SdkInfoEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Sole instance; the class keeps no per-instance state, and every descriptor is static.
     */
    static final SdkInfoEncoder INSTANCE;
    /**
     * The descriptors are declared alphabetically here, but their tags follow the order of the
     * static block, e.g. apiKey gets tag 7 and languages gets tag 8.
     */
    private static final FieldDescriptor appId;
    private static final FieldDescriptor appVersion;
    private static final FieldDescriptor buildLevel;
    private static final FieldDescriptor firebaseProjectId;
    private static final FieldDescriptor gcmSenderId;
    private static final FieldDescriptor isClearcutClient;
    private static final FieldDescriptor isJsonLogging;
    private static final FieldDescriptor isStandaloneMlkit;
    private static final FieldDescriptor languages;
    private static final FieldDescriptor apiKey;
    private static final FieldDescriptor mlSdkInstanceId;
    private static final FieldDescriptor mlSdkVersion;
    private static final FieldDescriptor optionalModuleVersion;
    private static final FieldDescriptor tfliteSchemaVersion;

    static {
        INSTANCE = new SdkInfoEncoder();
        appId = field("appId", 1);
        appVersion = field("appVersion", 2);
        firebaseProjectId = field("firebaseProjectId", 3);
        mlSdkVersion = field("mlSdkVersion", 4);
        tfliteSchemaVersion = field("tfliteSchemaVersion", 5);
        gcmSenderId = field("gcmSenderId", 6);
        apiKey = field("apiKey", 7);
        languages = field("languages", 8);
        mlSdkInstanceId = field("mlSdkInstanceId", 9);
        isClearcutClient = field("isClearcutClient", 10);
        isStandaloneMlkit = field("isStandaloneMlkit", 11);
        isJsonLogging = field("isJsonLogging", 12);
        buildLevel = field("buildLevel", 13);
        optionalModuleVersion = field("optionalModuleVersion", 14);
    }

    // Builds a field descriptor carrying the given tag number.
    private static FieldDescriptor field(final String name, final int tag) {
        final FieldDescriptor.Builder builder = FieldDescriptor.builder(name);
        // The AtProtobuf annotation stores the tag as a descriptor property, so field("appId", 1)
        // yields a descriptor named appId that carries tag 1.
        final AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(tag);
        return builder.withProperty(tagBuilder.build()).build();
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // o must be an SdkInfo and o2 an ObjectEncoderContext, otherwise the casts throw
        // ClassCastException.
        final SdkInfo maximum = (SdkInfo)o;
        final ObjectEncoderContext context = (ObjectEncoderContext)o2;
        context.add(SdkInfoEncoder.appId, maximum.getAppId());
        context.add(SdkInfoEncoder.appVersion, maximum.getAppVersion());
        // firebaseProjectId, gcmSenderId and apiKey are always added with a null value, whatever
        // the SdkInfo holds; the other eleven fields come from its getters.
        context.add(SdkInfoEncoder.firebaseProjectId, null);
        context.add(SdkInfoEncoder.mlSdkVersion, maximum.getMlSdkVersion());
        context.add(SdkInfoEncoder.tfliteSchemaVersion, maximum.getTfliteSchemaVersion());
        context.add(SdkInfoEncoder.gcmSenderId, null);
        context.add(SdkInfoEncoder.apiKey, null);
        context.add(SdkInfoEncoder.languages, maximum.getLanguages());
        context.add(SdkInfoEncoder.mlSdkInstanceId, maximum.getMlSdkInstanceId());
        // The three boolean flags, tags 10 to 12, go through the same add call as the
        // object-valued fields.
        context.add(SdkInfoEncoder.isClearcutClient, maximum.isClearcutClient());
        context.add(SdkInfoEncoder.isStandaloneMlkit, maximum.isStandaloneMlkit());
        context.add(SdkInfoEncoder.isJsonLogging, maximum.isJsonLogging());
        context.add(SdkInfoEncoder.buildLevel, maximum.getBuildLevel());
        // The last add is tag 14, so the adds in this method cover tags 1 to 14 in ascending
        // order.
        context.add(SdkInfoEncoder.optionalModuleVersion, maximum.getOptionalModuleVersion());
    }

    private SdkInfoEncoder() {}
}
