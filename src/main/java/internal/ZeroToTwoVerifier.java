package internal;

final class ZeroToTwoVerifier implements ValueVerifier {
    static final ValueVerifier INSTANCE = new ZeroToTwoVerifier();

    @Override
    public final boolean isSupported(int operationId) {
        return operationId == 0 || operationId == 1 || operationId == 2;
    }

    private ZeroToTwoVerifier() {}
}
