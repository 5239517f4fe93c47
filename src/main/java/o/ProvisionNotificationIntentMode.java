/*
 * Keeps a getAPIVersion state that read() advances lazily. Whenever viewModelsdefault() reports
 * true, read() replaces the state with its ActivityViewModelLazyKt() result, then returns it.
 */
package o;

public abstract class ProvisionNotificationIntentMode extends VisaTransactionCallback {
    protected getAPIVersion state = getAPIVersion.RemoteActionCompatParcelizer();

    final getAPIVersion read() {
        if (this.state.viewModelsdefault()) {
            this.state = this.state.ActivityViewModelLazyKt();
        }
        return this.state;
    }
}
