package o;

public final class BiometricTokenRetrievalService extends TransactionRange {

    BiometricTokenRetrievalService(TokenRetrievalCallbackSetter callbackSetter) {
        super(TokenRetrievalCallbackGetter.instance);
    }

    // Not meant to be called; always throws.
    private BiometricTokenRetrievalService() {
        super(null);
        throw null;
    }
}
