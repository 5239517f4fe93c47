/*
 * Enum verifier that accepts exactly 0, 1, 2 and 3; IntDispatcher's message info uses it.
 */
package o;

final class ValidRangeChecker implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new ValidRangeChecker();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int cryptogram) {
        // Negative numbers and anything above 3 return false.
        return cryptogram == 0 || cryptogram == 1 || cryptogram == 2 || cryptogram == 3;
    }

    private ValidRangeChecker() {
    }
}
