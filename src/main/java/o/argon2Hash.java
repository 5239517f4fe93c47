/*
 * Links the nativeArgon2Hash singleton to a TransactionRange and ignores the constructor argument.
 */
package o;

public final class argon2Hash extends TransactionRange {
    argon2Hash(argon2Verify argon2verify) {
        super(nativeArgon2Hash.instance);
    }

    private argon2Hash() {
        super(null);
        throw null;
    }
}
