package o;

final class StatusResultCallback extends StatusListenerBase {
    final TaskCompletion completion;

    StatusResultCallback(com.google.android.gms.safetynet.SafetyNetClient client,
                                TaskCompletion completion) {
        super();
        this.completion = completion;
    }

    @Override
    public final void onStatus(com.google.android.gms.common.api.Status status) {
        TaskResults.setResult(status, completion);
    }
}
