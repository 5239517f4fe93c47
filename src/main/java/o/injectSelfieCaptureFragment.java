package o;

/** The builder of supportedDocumentsRepository messages: GeneratedMessageLite.Builder (TransactionRange) over its default instance. */
public final class injectSelfieCaptureFragment extends TransactionRange {
    injectSelfieCaptureFragment(Object unused) {
        super(supportedDocumentsRepository.DEFAULT_INSTANCE);
    }
}
