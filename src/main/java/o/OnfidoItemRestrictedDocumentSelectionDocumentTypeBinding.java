/*
 * Holds one static CircleDelegateInterface that setDelegate fills only once.
 */
package o;

import shared.Checks;

public final class OnfidoItemRestrictedDocumentSelectionDocumentTypeBinding {

    private static CircleDelegateInterface delegate;

    public static void setDelegate(CircleDelegateInterface newDelegate) {
        // Once the delegate is set, later calls are ignored, even calls passing null.
        if (delegate == null) {
            delegate = Checks.checkNotNull(newDelegate, "delegate must not be null");
        }
    }
}
