package app;

final class ZeroToFourVerifier implements IntVerifier {
    static final IntVerifier INSTANCE = new ZeroToFourVerifier();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }

    private ZeroToFourVerifier() {
    }
}
