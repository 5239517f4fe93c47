package o;

/** Argument checks under the name their callers use; the work is o.NullChecks'. */
public final class setImeAction {
    private setImeAction() {
    }

    /** Returns the reference; throws NullPointerException when it is null. */
    public static <T> T IconCompatParcelizer(T reference) {
        return NullChecks.checkNotNull(reference);
    }
}
