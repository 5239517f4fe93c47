/*
 * A contract for handling an Intent, checking whether an int id is allowed, and responding when a
 * job finishes, with a reschedule flag.
 */
package o;

import android.app.job.JobParameters;
import android.content.Intent;

public interface DocumentPages {
    void handleIntent(Intent intent);

    boolean isAllowed(int id);

    void onJobFinished(JobParameters params, boolean wantsReschedule);
}
