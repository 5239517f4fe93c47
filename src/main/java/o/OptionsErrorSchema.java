package o;

import java.io.IOException;

/**
 * Singleton encoder with two fields: options at tag 1 and errorCode at tag 2.
 */
final class OptionsErrorSchema implements ObjectEncoder {
    static final OptionsErrorSchema INSTANCE = new OptionsErrorSchema();


    static {
        // The built descriptors are not kept.
        SchemaDescriptor.Builder descriptorBuilder = SchemaDescriptor.of("options");
        ProtoFieldTagBuilder optionsBuilder = new ProtoFieldTagBuilder();
        optionsBuilder.setTag(1);
        descriptorBuilder.add(optionsBuilder.build()).build();
        
        descriptorBuilder = SchemaDescriptor.of("errorCode");
        optionsBuilder = new ProtoFieldTagBuilder();
        optionsBuilder.setTag(2);
        descriptorBuilder.add(optionsBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // Argument types other than OptionsError and EncodingContext fail with ClassCastException.
        OptionsError optionsError = (OptionsError)obj;
        EncodingContext encodingContext = (EncodingContext)ctx;
        // Unconditionally throws a NullPointerException.
        throw null;
    }

    private OptionsErrorSchema() {}
}
