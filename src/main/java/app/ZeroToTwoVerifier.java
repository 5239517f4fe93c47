package app;

final class ZeroToTwoVerifier implements ValueVerifier {
    static final ValueVerifier INSTANCE = new ZeroToTwoVerifier();

    private ZeroToTwoVerifier() {
    }

    @Override // app.ValueVerifier
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
