package o;

final class ValidRangeChecker implements EnumValueVerifier {
    static final EnumValueVerifier INSTANCE = new ValidRangeChecker();

    @Override // app.EnumValueVerifier
    public final boolean isInRange(int cryptogram) {
        return cryptogram == 0 || cryptogram == 1 || cryptogram == 2 || cryptogram == 3;
    }

    private ValidRangeChecker() {
    }
}
