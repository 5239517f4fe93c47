/*
 * SafetyNet callback that completes a TaskCompletionSource from the Status it receives.
 * TaskUtil.setResultOrApiException sets a null result for a successful status and fails the task
 * with an ApiException otherwise.
 */
package o;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.safetynet.zze;
import com.google.android.gms.tasks.TaskCompletionSource;

final class StatusResultCallback extends zze {
    final TaskCompletionSource completion;

    StatusResultCallback(com.google.android.gms.safetynet.SafetyNetClient client,
                                TaskCompletionSource completion) {
        super();
        this.completion = completion;
    }

    @Override
    public final void zza(com.google.android.gms.common.api.Status status) {
        TaskUtil.setResultOrApiException(status, completion);
    }
}
