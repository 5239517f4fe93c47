/*
 * Builder type whose TransactionRange base is bound to UpdateInfoType's shared default instance.
 */
package o;

public final class AppUpdateInfoMessage extends TransactionRange {
    private AppUpdateInfoMessage() {
        super(UpdateInfoType.defaultInstance);
    }

    AppUpdateInfoMessage(UpdateFlowSwitchMap ignored) {
        this();
    }
}
