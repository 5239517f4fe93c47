/*
 * Builder whose package-level constructor ignores its argument and passes the shared
 * DaggerSdkComponentRestrictedDocumentSelectionHostComponentFactoryIA instance to
 * TransactionRange.
 */
package o;

public final class RestrictedDocumentSelectionBuilder extends TransactionRange
{
    RestrictedDocumentSelectionBuilder(DaggerSdkComponentRestrictedDocumentSelectionHostComponentImpl impl) {
        super(DaggerSdkComponentRestrictedDocumentSelectionHostComponentFactoryIA.instance);
    }

    private RestrictedDocumentSelectionBuilder() {
        super(null);
        throw null;
    }
}
