/*
 * A TransactionRange built over getHasEnvironmentIntegrityannotations' shared default instance;
 * the private no-argument constructor always throws.
 */
package o;

public final class SourceMetaData extends TransactionRange
{
    // Never meant to be called
    private SourceMetaData() {
        super(null);
        throw null;
    }
    
    SourceMetaData(final byte b) {
        super(getHasEnvironmentIntegrityannotations.INSTANCE);
    }
}
