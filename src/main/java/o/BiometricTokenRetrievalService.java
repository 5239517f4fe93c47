package o;

public final class BiometricTokenRetrievalService extends TransactionRange {

    BiometricTokenRetrievalService(BuilderMarker callbackSetter) {
        super(TokenRetrievalCallbackGetter.instance);
    }

    // Not meant to be called; always throws.
    private BiometricTokenRetrievalService() {
        super(null);
        throw null;
    }
}
