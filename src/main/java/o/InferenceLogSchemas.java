package o;

import java.io.IOException;

/**
 * Singleton encoder with one descriptor per field, tagged 1 to 3.
 */
final class InferenceLogSchemas implements ObjectEncoder {
    /**
     * Created before the static block below runs, as static initializers run in textual order; the
     * private constructor reads no descriptor.
     */
    static final InferenceLogSchemas INSTANCE = new InferenceLogSchemas();

    private static final SchemaDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final SchemaDescriptor OPTIONS;
    private static final SchemaDescriptor IMAGE_INFO;


    static {
        SchemaDescriptor.Builder descriptorBuilder = SchemaDescriptor.of("inferenceCommonLogEvent");
        TagOptionsBuilder optionsBuilder = new TagOptionsBuilder();
        optionsBuilder.setTag(1);
        INFERENCE_COMMON_LOG_EVENT = descriptorBuilder.add(optionsBuilder.build()).build();
        
        descriptorBuilder = SchemaDescriptor.of("options");
        optionsBuilder = new TagOptionsBuilder();
        optionsBuilder.setTag(2);
        OPTIONS = descriptorBuilder.add(optionsBuilder.build()).build();
        
        descriptorBuilder = SchemaDescriptor.of("imageInfo");
        optionsBuilder = new TagOptionsBuilder();
        optionsBuilder.setTag(3);
        IMAGE_INFO = descriptorBuilder.add(optionsBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // Any other argument type fails here with ClassCastException; null passes both casts.
        InferenceLog inferenceLog = (InferenceLog)obj;
        EncodingContext encodingContext = (EncodingContext)ctx;
        // Unconditionally throws a NullPointerException.
        throw null;
    }

    private InferenceLogSchemas() {}
}
