package o;

public final class readResolve extends TransactionRange {
    /**
     * The argument is ignored; the superclass always receives FirebaseAnalytics.zzb.
     */
    readResolve(EnumOrdinalMap enumOrdinalMap) {
        super(FirebaseAnalytics.zzb);
    }

    // Never used; always throws
    private readResolve() {
        super(null);
        throw null;
    }
}
