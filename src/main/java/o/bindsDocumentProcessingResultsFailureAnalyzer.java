/*
 * A message type with no fields of its own and a default instance registered at class load. Its
 * dispatch method serves the usual operations and caches an initialized flag, which the default
 * branch sets from arg1.
 */
package o;

public final class bindsDocumentProcessingResultsFailureAnalyzer extends ProvisionNotificationIntentMode {
    static final bindsDocumentProcessingResultsFailureAnalyzer DEFAULT_INSTANCE;
    /**
     * Starts at 2, which is neither of the values 0 and 1 that the default branch writes.
     */
    private byte memoizedIsInitialized = (byte) 2;

    static {
        bindsDocumentProcessingResultsFailureAnalyzer instance = new bindsDocumentProcessingResultsFailureAnalyzer();
        DEFAULT_INSTANCE = instance;
        VisaTransactionCallback.ActivityViewModelLazyKt(bindsDocumentProcessingResultsFailureAnalyzer.class, instance);
    }

    // Dispatches the message operation selected by the method index.
    @Override
    protected final Object RemoteActionCompatParcelizer(int methodToInvoke, Object arg1, Object arg2) {
        // Case 1 is not listed, so index 2 falls into the default branch, as do indexes outside 1
        // to 6.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return read(DEFAULT_INSTANCE, "", null);
            case 3:
                return new bindsDocumentProcessingResultsFailureAnalyzer();
            case 4:
                return new SdkBindsModule(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // A null arg1 stores 0 and any other arg1 stores 1. For example, methodToInvoke 2
                // with a non-null arg1 makes a later case 0 return 1.
                if (arg1 == null) {
                    methodToInvoke = 0;
                } else {
                    methodToInvoke = 1;
                }
                this.memoizedIsInitialized = (byte) methodToInvoke;
                return null;
        }
    }

    private bindsDocumentProcessingResultsFailureAnalyzer() {
    }
}
