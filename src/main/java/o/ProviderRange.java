package o;

/**
 * Passes ProviderRecord.instance to the base range and ignores the table argument; the private
 * constructor cannot complete normally.
 */
public final class ProviderRange extends TransactionRange {
    ProviderRange(KeyIndexTable tag) {
        super(ProviderRecord.instance);
    }

    private ProviderRange() {
        super(null);
        throw null;
    }
}
