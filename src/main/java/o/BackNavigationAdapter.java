/*
 * TransactionRange constructed over the shared BackNavigationMessage instance.
 */
package o;

public final class BackNavigationAdapter extends TransactionRange {
    BackNavigationAdapter(BuilderMarker marker) {
        super(BackNavigationMessage.INSTANCE);
    }
}
