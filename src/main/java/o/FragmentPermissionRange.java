package o;

public final class FragmentPermissionRange extends TransactionRange {
    FragmentPermissionRange(FragmentPermissionToken token) {
        super(FragmentPermissionCallback.INSTANCE);
    }

    private FragmentPermissionRange() {
        super(null);
        throw null;
    }
}
