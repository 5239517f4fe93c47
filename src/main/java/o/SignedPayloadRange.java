/*
 * TransactionRange subclass whose package-level constructor hands ThemeDataSource.INSTANCE to the
 * parent constructor.
 */
package o;

public final class SignedPayloadRange extends TransactionRange {
    SignedPayloadRange(PayloadHelper_Factory payloadHelperFactory) {
        super(ThemeDataSource.INSTANCE);
    }

    private SignedPayloadRange() {
        super(null);
        throw null;
    }
}
