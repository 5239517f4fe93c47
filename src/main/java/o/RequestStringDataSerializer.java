package o;

import java.io.IOException;

/**
 * Serializer for StringRequest. The constructor is private, so INSTANCE is the only object.
 */
final class RequestStringDataSerializer implements Serializer
{
    static final RequestStringDataSerializer INSTANCE;
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final StringRequest stringRequest = (StringRequest)o;
        final Writer writer = (Writer)o2;
        throw null;
    }
    
    private RequestStringDataSerializer() {
    }
    
    static {
        // The three field names and tags 1 to 3 match InferenceLogRepository exactly. Each class
        // builds its own copies, so editing one leaves the others unchanged.
        INSTANCE = new RequestStringDataSerializer();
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
