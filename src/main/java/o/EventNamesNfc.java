/*
 * Callback that receives a completed Task through onComplete.
 */
package o;

import com.google.android.gms.tasks.Task;

public interface EventNamesNfc<TResult> {
    void onComplete(Task<TResult> task);
}
