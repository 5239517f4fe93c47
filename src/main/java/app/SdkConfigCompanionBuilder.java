/*
 * Builder whose TransactionRange base starts from the shared SdkConfigCompanion.INSTANCE message.
 */
package app;

public final class SdkConfigCompanionBuilder extends TransactionRange {
    SdkConfigCompanionBuilder(byte b) {
        super(SdkConfigCompanion.INSTANCE);
    }

    // Never used; always fails.
    private SdkConfigCompanionBuilder() {
        super(null);
        throw null;
    }
}
