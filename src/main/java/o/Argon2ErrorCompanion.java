/*
 * TransactionRange subclass that Argon2Exception returns for id 5; it ignores its argument and
 * passes Argon2Exception.INSTANCE up.
 */
package o;

public final class Argon2ErrorCompanion extends TransactionRange {
    Argon2ErrorCompanion(CompositePermissionListener compositePermissionListener) {
        super(Argon2Exception.INSTANCE);
    }
    private Argon2ErrorCompanion() {
        super(null);
        throw null;
    }
}
