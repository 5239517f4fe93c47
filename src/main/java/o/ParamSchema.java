package o;

import java.io.IOException;

final class ParamSchema
implements MessageSerializer {
    static final ParamSchema INSTANCE = new ParamSchema();
    private static final FieldDescriptor maxResultsField;
    private static final FieldDescriptor modelTypeField;

    static {
        FieldDescriptor.Builder maxResultsBuilder = FieldDescriptor.newBuilder("maxResults");
        ToFaceAlignmentMapper maxResultsTag = new ToFaceAlignmentMapper();
        maxResultsTag.setTag(1);
        maxResultsField = maxResultsBuilder.withOptions(maxResultsTag.build()).build();
        FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.newBuilder("modelType");
        ToFaceAlignmentMapper modelTypeTag = new ToFaceAlignmentMapper();
        modelTypeTag.setTag(2);
        modelTypeField = modelTypeBuilder.withOptions(modelTypeTag.build()).build();
    }

    private ParamSchema() {
    }

    @Override
    public final void serialize(Object message, Object context) throws IOException {
        ModelOptions options = (ModelOptions)message;
        EncoderContext encoderContext = (EncoderContext)context;
        throw null;
    }
}
