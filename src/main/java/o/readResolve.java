package o;

public final class readResolve extends TransactionRange {
    /**
     * The argument is ignored; the superclass always receives FirebaseAnalytics.instance.
     */
    readResolve(EnumOrdinalMap enumOrdinalMap) {
        super(FirebaseAnalytics.instance);
    }

    // Never used; always throws
    private readResolve() {
        super(null);
        throw null;
    }
}
