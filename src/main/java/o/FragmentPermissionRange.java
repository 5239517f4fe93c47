/*
 * Range bound to FragmentPermissionCallback's shared instance; the public constructor does not use
 * its token.
 */
package o;

public final class FragmentPermissionRange extends TransactionRange {
    FragmentPermissionRange(BuilderMarker token) {
        super(FragmentPermissionCallback.INSTANCE);
    }

    private FragmentPermissionRange() {
        super(null);
        throw null;
    }
}
