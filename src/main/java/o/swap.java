/*
 * Singleton validate whose weight and alignBy calls are passed unchanged to
 * ScopeDelegate.INSTANCE. It adds no behaviour of its own.
 */
package o;

public final class swap implements validate {

    public static final swap INSTANCE = new swap();
    /**
     * Bound once per instance, and since the constructor is private, only INSTANCE ever holds it.
     */
    private final ScopeDelegate delegate = ScopeDelegate.INSTANCE;

    private swap() {
    }

    @Override
    public ElementModifier weight(ElementModifier modifier,
        float fontScale, boolean drawLanguageFlag) {
        return delegate.weight(modifier, fontScale,
            drawLanguageFlag);
    }

    @Override
    public ElementModifier alignBy(ElementModifier modifier,
        CredentialProviderCreatePasswordController.AlignmentReference alignmentLine) {
        return delegate.alignBy(modifier, alignmentLine);
    }
}
