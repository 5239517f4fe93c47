package o;

import java.io.IOException;

/**
 * Stateless singleton. The private constructor leaves INSTANCE as the only instance.
 */
final class AnchorWriter implements ObjectWriter
{
    static final AnchorWriter INSTANCE = new AnchorWriter();
    
    static {
        FieldSpec.Builder stageIdField = FieldSpec.builder("stageId");
        final TagBuilder stageIdTag = new TagBuilder();
        stageIdTag.setTag(1);
        stageIdField.withProperty(stageIdTag.build()).build();
        FieldSpec.Builder deviceField = FieldSpec.builder("device");
        final TagBuilder deviceTag = new TagBuilder();
        deviceTag.setTag(2);
        deviceField.withProperty(deviceTag.build()).build();
    }
    
    @Override
    public final void write(final Object value, final Object context) throws IOException {
        // Throws ClassCastException unless value is an AnchorData and context is a WriteContext.
        final AnchorData anchorData = (AnchorData)value;
        final WriteContext writeContext = (WriteContext)context;
        throw null;
    }
    
    private AnchorWriter() {}
}
