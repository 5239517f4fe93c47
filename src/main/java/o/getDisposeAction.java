/*
 * Subclass of TransactionRange; its usable constructor ignores the task and always passes
 * AppUpdateManagerKtxKtstartUpdateFlowForResult1.zzb upward.
 */
package o;

public final class getDisposeAction extends TransactionRange {
    getDisposeAction(AppUpdateManagerKtxKtrunTask31 task) {
        super(AppUpdateManagerKtxKtstartUpdateFlowForResult1.zzb);
    }

    private getDisposeAction() {
        super(null);
        throw null;
    }
}
