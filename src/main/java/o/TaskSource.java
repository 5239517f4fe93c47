/*
 * Declares two asynchronous fetches, each returning a Play services Task.
 */
package o;

import com.google.android.gms.tasks.Task;

public interface TaskSource {
    Task<String> fetchText();

    Task<TaskPayload> fetchDetachViews();
}
