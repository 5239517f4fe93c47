/*
 * Builder for SignalCollection that starts from its default instance; addSignal appends an entry
 * and returns this so calls can be chained.
 */
package o;

public final class SignalExtractor extends TransactionRange {
    private SignalExtractor() {
        super(null);
        throw null;
    }

    SignalExtractor(ExtractToken extract) {
        super(SignalCollection.DEFAULT_INSTANCE);
    }

    public final SignalExtractor addSignal(SignalEntry entry) {
        // Called before the write to this.instance.
        ensureMutable();
        SignalCollection.access$3700((SignalCollection) this.instance, entry);
        return this;
    }
}
