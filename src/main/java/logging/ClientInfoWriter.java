package logging;

import java.io.IOException;

/**
 * Stateless singleton that writes ClientInfo fields as tagged entries; the private constructor
 * keeps INSTANCE the only instance.
 */
final class ClientInfoWriter implements FieldWriter {
    static final ClientInfoWriter INSTANCE = new ClientInfoWriter();

    /**
     * Tags 1 to 14 are fixed per field and all distinct; reusing or renumbering one makes two
     * fields share or swap an identifier in the output.
     */
    private static final FieldDescriptor appIdDescriptor = FieldDescriptor.of("appId").withOptions(
            new FieldOptionsBuilder().setTag(1).build()).build();

    private static final FieldDescriptor appVersionDescriptor = FieldDescriptor.of("appVersion").withOptions(
            new FieldOptionsBuilder().setTag(2).build()).build();

    private static final FieldDescriptor firebaseProjectIdDescriptor = FieldDescriptor.of("firebaseProjectId").withOptions(
            new FieldOptionsBuilder().setTag(3).build()).build();

    private static final FieldDescriptor mlSdkVersionDescriptor = FieldDescriptor.of("mlSdkVersion").withOptions(
            new FieldOptionsBuilder().setTag(4).build()).build();

    private static final FieldDescriptor tfliteSchemaVersionDescriptor = FieldDescriptor.of("tfliteSchemaVersion").withOptions(
            new FieldOptionsBuilder().setTag(5).build()).build();

    private static final FieldDescriptor gcmSenderIdDescriptor = FieldDescriptor.of("gcmSenderId").withOptions(
            new FieldOptionsBuilder().setTag(6).build()).build();

    private static final FieldDescriptor apiKeyDescriptor = FieldDescriptor.of("apiKey").withOptions(
            new FieldOptionsBuilder().setTag(7).build()).build();

    private static final FieldDescriptor languagesDescriptor = FieldDescriptor.of("languages").withOptions(
            new FieldOptionsBuilder().setTag(8).build()).build();

    private static final FieldDescriptor mlSdkInstanceIdDescriptor = FieldDescriptor.of("mlSdkInstanceId").withOptions(
            new FieldOptionsBuilder().setTag(9).build()).build();

    private static final FieldDescriptor isClearcutClientDescriptor = FieldDescriptor.of("isClearcutClient").withOptions(
            new FieldOptionsBuilder().setTag(10).build()).build();

    private static final FieldDescriptor isStandaloneMlkitDescriptor = FieldDescriptor.of("isStandaloneMlkit").withOptions(
            new FieldOptionsBuilder().setTag(11).build()).build();

    private static final FieldDescriptor isJsonLoggingDescriptor = FieldDescriptor.of("isJsonLogging").withOptions(
            new FieldOptionsBuilder().setTag(12).build()).build();

    private static final FieldDescriptor buildLevelDescriptor = FieldDescriptor.of("buildLevel").withOptions(
            new FieldOptionsBuilder().setTag(13).build()).build();

    private static final FieldDescriptor optionalModuleVersionDescriptor = FieldDescriptor.of("optionalModuleVersion").withOptions(
            new FieldOptionsBuilder().setTag(14).build()).build();

    private ClientInfoWriter() {
    }

    @Override
    public void write(Object decodedData, Object writer) throws IOException {
        // A null decodedData passes the cast, then fails with NullPointerException on the first
        // getter; a wrong type throws ClassCastException here.
        ClientInfo body = (ClientInfo) decodedData;
        Output output = (Output) writer;
        // Fields are written in tag order, one write per descriptor, so every descriptor reaches
        // output on each call.
        output.write(appIdDescriptor, body.getAppId());
        output.write(appVersionDescriptor, body.getAppVersion());
        // Tags 3, 6 and 7 always receive null whatever the body holds, so no value for them ever
        // comes from ClientInfo.
        output.write(firebaseProjectIdDescriptor, null);
        output.write(mlSdkVersionDescriptor, body.getMlSdkVersion());
        output.write(tfliteSchemaVersionDescriptor, body.getTfliteSchemaVersion());
        output.write(gcmSenderIdDescriptor, null);
        output.write(apiKeyDescriptor, null);
        output.write(languagesDescriptor, body.getLanguages());
        output.write(mlSdkInstanceIdDescriptor, body.getMlSdkInstanceId());
        output.write(isClearcutClientDescriptor, body.getIsClearcutClient());
        output.write(isStandaloneMlkitDescriptor, body.getIsStandaloneMlkit());
        output.write(isJsonLoggingDescriptor, body.getIsJsonLogging());
        output.write(buildLevelDescriptor, body.getBuildLevel());
        output.write(optionalModuleVersionDescriptor, body.getOptionalModuleVersion());
    }
}
