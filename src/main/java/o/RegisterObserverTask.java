/*
 * Runnable that, when run, passes its stored alert type to ActivityViewModelLazyKt on the
 * lifecycle object reached through WarningOrigin.IconCompatParcelizer().
 */
package o;

public final class RegisterObserverTask implements Runnable {
    public final UiAlertsUiAlertType uiAlertType;

    public RegisterObserverTask(UiAlertsUiAlertType uiAlertType) {
        this.uiAlertType = uiAlertType;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WarningOrigin.IconCompatParcelizer().getLifecycle().ActivityViewModelLazyKt(this.uiAlertType);
    }
}
