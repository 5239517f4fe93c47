/*
 * A builder subclass bound to bindsWorkflowSupportedDocumentsStore's default instance; its
 * constructor ignores the builder argument.
 */
package o;

public final class bindsTimeProvider extends TransactionRange {
    bindsTimeProvider(NavigationModule_ProvideNavigatorFactory builder) {
        super(bindsWorkflowSupportedDocumentsStore.DEFAULT_INSTANCE);
    }

    private bindsTimeProvider() {
        super(null);
        throw null;
    }
}
