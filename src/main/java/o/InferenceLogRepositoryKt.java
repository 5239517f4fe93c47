package o;

import java.io.IOException;

/**
 * Serializer for InferenceRequest with three fields tagged 1 to 3. The constructor is private, so
 * INSTANCE is the only object.
 */
final class InferenceLogRepositoryKt implements Serializer
{
    static final InferenceLogRepositoryKt INSTANCE;
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final InferenceRequest inferenceRequest = (InferenceRequest)o;
        final Writer writer = (Writer)o2;
        throw null;
    }
    
    private InferenceLogRepositoryKt() {
    }
    
    static {
        // Field names and tags are identical to InferenceLogRepository and
        // RequestStringDataSerializer. A change made here does not carry over to those classes.
        INSTANCE = new InferenceLogRepositoryKt();
        final Descriptor.Builder logEventField = Descriptor.field("inferenceCommonLogEvent");
        final RequestBuilder logEventTag = new RequestBuilder();
        logEventTag.setTag(1);
        logEventField.encode(logEventTag.build()).build();
        final Descriptor.Builder optionsField = Descriptor.field("options");
        final RequestBuilder optionsTag = new RequestBuilder();
        optionsTag.setTag(2);
        optionsField.encode(optionsTag.build()).build();
        final Descriptor.Builder imageInfoField = Descriptor.field("imageInfo");
        final RequestBuilder imageInfoTag = new RequestBuilder();
        imageInfoTag.setTag(3);
        imageInfoField.encode(imageInfoTag.build()).build();
    }
}
