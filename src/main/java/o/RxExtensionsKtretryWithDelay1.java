/*
 * Data holder whose fields each carry a DocumentProcessingUseCaseResult annotation naming that
 * field. The getters expose them read-only.
 */
package o;

public final class RxExtensionsKtretryWithDelay1 {
    public static final int $stable = 8;
    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "generalSavingsButtons")
    private java.util.List<RawResourceReader_Factory> generalSavingsButtons;
    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "refreshThresholdSeconds")
    private int refreshThresholdSeconds;
    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "savingsAndDeposits")
    private java.util.List<RxExtensionsKtfilterIsInstance1> savingsAndDeposits;

    /**
     * Returns the stored list itself, so callers see later changes to it; it is null until the
     * field is assigned.
     */
    public final java.util.List<RxExtensionsKtfilterIsInstance1> RemoteActionCompatParcelizer() {
        return this.savingsAndDeposits;
    }

    /**
     * Returns 0 until the field is assigned.
     */
    public final int read() {
        return this.refreshThresholdSeconds;
    }

    public final java.util.List<RawResourceReader_Factory> IconCompatParcelizer() {
        return this.generalSavingsButtons;
    }
}
