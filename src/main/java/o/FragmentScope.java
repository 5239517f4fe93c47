package o;

public final class FragmentScope extends TransactionRange {
    FragmentScope(ConstructorMarker marker) {
        super(SchedulersProvider.INSTANCE);
    }

    // Not meant to be called; always fails.
    private FragmentScope() {
        super(null);
        throw null;
    }
}
