package o;

import java.io.IOException;

/**
 * Serializer for RequestData with three fields tagged 1 to 3. The constructor is private, so
 * INSTANCE is the only object.
 */
final class InferenceLogRepository implements Serializer
{
    static final InferenceLogRepository INSTANCE;
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final RequestData requestData = (RequestData)o;
        final Writer writer = (Writer)o2;
        throw null;
    }
    
    private InferenceLogRepository() {
    }
    
    static {
        INSTANCE = new InferenceLogRepository();
        final Descriptor.Builder logEventField = Descriptor.field("inferenceCommonLogEvent");
        // Each field gets a fresh RequestBuilder, so a tag set here cannot leak into the next
        // field's descriptor.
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
