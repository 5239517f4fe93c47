package o;

/**
 * The builder of injectDocumentSelectionHostFragment messages: GeneratedMessageLite.Builder (TransactionRange) over
 * injectDocumentSelectionHostFragment's default instance.
 */
public final class NestfgetgetCurrentCountryCodeUseCaseProvider extends TransactionRange {
    NestfgetgetCurrentCountryCodeUseCaseProvider(BuilderMarker marker) {
        super(injectDocumentSelectionHostFragment.INSTANCE);
    }
}
