/*
 * A TransactionRange over SourceConfig's default instance that offers a chained setter writing a
 * source into the wrapped message.
 */
package o;

public final class SourceMetaDataSerializer extends TransactionRange
{
    // Never meant to be called
    private SourceMetaDataSerializer() {
        super(null);
        throw null;
    }
    
    SourceMetaDataSerializer(final byte b) {
        super(SourceConfig.INSTANCE);
    }
    
    public final SourceMetaDataSerializer setSource(final FlowStepConfigCompanion source) {
        this.viewModels();
        SourceConfig.setSource((SourceConfig)this.message, source);
        // Returning this lets callers chain further setters.
        return this;
    }
}
