package o;

import java.io.IOException;

/**
 * Serializer for FetchRequest with two fields: maxResults under tag 1 and modelType under tag 2.
 * The constructor is private, so INSTANCE is shared.
 */
final class FetchDataSerializer implements Serializer
{
    static final FetchDataSerializer INSTANCE;
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final FetchRequest fetchRequest = (FetchRequest)o;
        final Writer writer = (Writer)o2;
        throw null;
    }
    
    private FetchDataSerializer() {
    }
    
    static {
        INSTANCE = new FetchDataSerializer();
        final Descriptor.Builder maxResultsField = Descriptor.field("maxResults");
        final RequestBuilder maxResultsTag = new RequestBuilder();
        maxResultsTag.setTag(1);
        maxResultsField.encode(maxResultsTag.build()).build();
        final Descriptor.Builder modelTypeField = Descriptor.field("modelType");
        final RequestBuilder modelTypeTag = new RequestBuilder();
        modelTypeTag.setTag(2);
        modelTypeField.encode(modelTypeTag.build()).build();
    }
}
