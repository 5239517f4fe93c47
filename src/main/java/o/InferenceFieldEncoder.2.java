package o;

import java.io.IOException;

final class InferenceFieldEncoder
        implements MessageEncoder {
    static final InferenceFieldEncoder INSTANCE = new InferenceFieldEncoder();
    private static final FieldDescriptor inferenceCommonLogEventField;
    private static final FieldDescriptor imageInfoField;
    private static final FieldDescriptor detectorOptionsField;

    static {
        final FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        final ToFaceAlignmentMapper builder2 = new ToFaceAlignmentMapper();
        builder2.write(1);
        inferenceCommonLogEventField = builder.withOptions(builder2.build()).build();
        final FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        final ToFaceAlignmentMapper builder4 = new ToFaceAlignmentMapper();
        builder4.write(2);
        imageInfoField = builder3.withOptions(builder4.build()).build();
        final FieldDescriptor.Builder builder5 = FieldDescriptor.builder("detectorOptions");
        final ToFaceAlignmentMapper builder6 = new ToFaceAlignmentMapper();
        builder6.write(3);
        detectorOptionsField = builder5.withOptions(builder6.build()).build();
    }
    
    @Override
    public final void write(final Object event, final Object output) throws IOException {
        final RekognitionMediaReportEvent rekognitionMediaReportEvent = (RekognitionMediaReportEvent)event;
        final MessageWriter messageWriter = (MessageWriter)output;
        // Checks the argument types, then always fails.
        throw null;
    }

    private InferenceFieldEncoder() {
    }
}
