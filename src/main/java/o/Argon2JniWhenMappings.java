/*
 * TransactionRange subclass that ignores its argument and gives ItemMessage.INSTANCE to the
 * superclass.
 */
package o;

public final class Argon2JniWhenMappings extends TransactionRange {
    Argon2JniWhenMappings(BuilderAccess access) {
        super(ItemMessage.INSTANCE);
    }
    private Argon2JniWhenMappings() {
        super(null);
        throw null;
    }
}
