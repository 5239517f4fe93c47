/*
 * Turns an SdkInfo into a protobuf-tagged record by passing each of its fields to a Firebase
 * ObjectEncoderContext. Each static FieldDescriptor pairs a field name with a protobuf tag from 1
 * to 14. The encode method adds them in that tag order. The writer keeps no per-call state, so the
 * one shared INSTANCE can encode any number of SdkInfo objects.
 */
package logging;

import app.SdkInfo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ClientInfoWriter implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Sole instance of the class, since the constructor is private; with only static final fields,
     * sharing it across calls carries no state from one encode to the next.
     */
    static final ClientInfoWriter INSTANCE = new ClientInfoWriter();

    /**
     * The tag number, not the Java field name, identifies a field in protobuf output, so changing
     * a tag or giving it to another field changes what readers see under that number.
     */
    private static final FieldDescriptor appIdDescriptor = FieldDescriptor.builder("appId").withProperty(
            new AtProtobuf().tag(1).build()).build();

    private static final FieldDescriptor appVersionDescriptor = FieldDescriptor.builder("appVersion").withProperty(
            new AtProtobuf().tag(2).build()).build();

    private static final FieldDescriptor firebaseProjectIdDescriptor = FieldDescriptor.builder("firebaseProjectId").withProperty(
            new AtProtobuf().tag(3).build()).build();

    private static final FieldDescriptor mlSdkVersionDescriptor = FieldDescriptor.builder("mlSdkVersion").withProperty(
            new AtProtobuf().tag(4).build()).build();

    private static final FieldDescriptor tfliteSchemaVersionDescriptor = FieldDescriptor.builder("tfliteSchemaVersion").withProperty(
            new AtProtobuf().tag(5).build()).build();

    private static final FieldDescriptor gcmSenderIdDescriptor = FieldDescriptor.builder("gcmSenderId").withProperty(
            new AtProtobuf().tag(6).build()).build();

    private static final FieldDescriptor apiKeyDescriptor = FieldDescriptor.builder("apiKey").withProperty(
            new AtProtobuf().tag(7).build()).build();

    private static final FieldDescriptor languagesDescriptor = FieldDescriptor.builder("languages").withProperty(
            new AtProtobuf().tag(8).build()).build();

    private static final FieldDescriptor mlSdkInstanceIdDescriptor = FieldDescriptor.builder("mlSdkInstanceId").withProperty(
            new AtProtobuf().tag(9).build()).build();

    private static final FieldDescriptor isClearcutClientDescriptor = FieldDescriptor.builder("isClearcutClient").withProperty(
            new AtProtobuf().tag(10).build()).build();

    private static final FieldDescriptor isStandaloneMlkitDescriptor = FieldDescriptor.builder("isStandaloneMlkit").withProperty(
            new AtProtobuf().tag(11).build()).build();

    private static final FieldDescriptor isJsonLoggingDescriptor = FieldDescriptor.builder("isJsonLogging").withProperty(
            new AtProtobuf().tag(12).build()).build();

    private static final FieldDescriptor buildLevelDescriptor = FieldDescriptor.builder("buildLevel").withProperty(
            new AtProtobuf().tag(13).build()).build();

    private static final FieldDescriptor optionalModuleVersionDescriptor = FieldDescriptor.builder("optionalModuleVersion").withProperty(
            new AtProtobuf().tag(14).build()).build();

    private ClientInfoWriter() {
    }

    @Override
    public void encode(Object decodedData, Object writer) throws IOException {
        // Anything other than an SdkInfo and an ObjectEncoderContext fails here with
        // ClassCastException; a null decodedData passes the cast but fails at the first getter
        // call below.
        SdkInfo body = (SdkInfo) decodedData;
        ObjectEncoderContext output = (ObjectEncoderContext) writer;
        output.add(appIdDescriptor, body.getAppId());
        output.add(appVersionDescriptor, body.getAppVersion());
        // Tags 3, 6 and 7 are always given null here rather than a value read from body.
        output.add(firebaseProjectIdDescriptor, null);
        output.add(mlSdkVersionDescriptor, body.getMlSdkVersion());
        output.add(tfliteSchemaVersionDescriptor, body.getTfliteSchemaVersion());
        output.add(gcmSenderIdDescriptor, null);
        output.add(apiKeyDescriptor, null);
        output.add(languagesDescriptor, body.getLanguages());
        output.add(mlSdkInstanceIdDescriptor, body.getMlSdkInstanceId());
        output.add(isClearcutClientDescriptor, body.isClearcutClient());
        output.add(isStandaloneMlkitDescriptor, body.isStandaloneMlkit());
        output.add(isJsonLoggingDescriptor, body.isJsonLogging());
        output.add(buildLevelDescriptor, body.getBuildLevel());
        // Fields are added in ascending tag order, 1 through 14, matching the descriptor
        // declarations above.
        output.add(optionalModuleVersionDescriptor, body.getOptionalModuleVersion());
    }
}
