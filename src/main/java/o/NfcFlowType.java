/*
 * Callback contract for a Task: completion with the Task, or cancellation.
 */
package o;

import com.google.android.gms.tasks.Task;

interface NfcFlowType<TResult> {
    void onComplete(Task task);

    void onCancel();

}
