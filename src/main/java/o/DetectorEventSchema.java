package o;

import java.io.IOException;

/**
 * Singleton encoder whose fields are tagged 1 to 3 in declaration order.
 */
final class DetectorEventSchema implements ObjectEncoder {
    static final DetectorEventSchema INSTANCE = new DetectorEventSchema();


    static {
        // The built descriptors are not kept.
        SchemaDescriptor.Builder descriptorBuilder = SchemaDescriptor.of("detectorOptions");
        // Each field gets its own fresh builder, so one field's tag is never reused for the next.
        ProtoFieldTagBuilder optionsBuilder = new ProtoFieldTagBuilder();
        optionsBuilder.setTag(1);
        descriptorBuilder.add(optionsBuilder.build()).build();
        
        descriptorBuilder = SchemaDescriptor.of("eventType");
        optionsBuilder = new ProtoFieldTagBuilder();
        optionsBuilder.setTag(2);
        descriptorBuilder.add(optionsBuilder.build()).build();
        
        descriptorBuilder = SchemaDescriptor.of("errorCode");
        optionsBuilder = new ProtoFieldTagBuilder();
        optionsBuilder.setTag(3);
        descriptorBuilder.add(optionsBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // Any other argument type fails here with ClassCastException.
        DetectorEvent detectorEvent = (DetectorEvent)obj;
        EncodingContext encodingContext = (EncodingContext)ctx;
        // Unconditionally throws a NullPointerException.
        throw null;
    }

    private DetectorEventSchema() {}
}
