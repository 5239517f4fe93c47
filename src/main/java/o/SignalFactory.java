/*
 * Builder for SignalEntry, starting from its default instance. Each setter calls ensureMutable,
 * then writes this.instance and returns this: label and summary go through SignalEntry's access
 * methods, and flags is assigned directly.
 */
package o;

public final class SignalFactory extends TransactionRange {
    private SignalFactory() {
        super(null);
        throw null;
    }

    SignalFactory(Serial1 serial1) {
        super(SignalEntry.DEFAULT_INSTANCE);
    }

    public final SignalFactory setLabel(String str) {
        ensureMutable();
        SignalEntry.access$3800((SignalEntry) this.instance, str);
        return this;
    }

    /**
     * The int is stored as given, with no check of its range.
     */
    public final SignalFactory setFlags(int i) {
        ensureMutable();
        ((SignalEntry) this.instance).flags = i;
        return this;
    }

    public final SignalFactory setSummary(String str) {
        ensureMutable();
        SignalEntry.access$3700((SignalEntry) this.instance, str);
        return this;
    }
}
