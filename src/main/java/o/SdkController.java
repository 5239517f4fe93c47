package o;

/** The builder of BiometricTokenRetrievalServiceTokenRequestHandler messages: GeneratedMessageLite.Builder (TransactionRange) over BiometricTokenRetrievalServiceTokenRequestHandler's default instance. */
public final class SdkController extends TransactionRange {
    SdkController(Object unused) {
        super(BiometricTokenRetrievalServiceTokenRequestHandler.instance);
    }
}
