/*
 * A continuation that runs once app settings are available and starts crash report delivery. With
 * non-null settings it starts two tasks: one from NfcPassportExtraction.dispatch and one from the
 * sendReports call on the access$4200 object. It returns a task that completes when both have
 * finished. Null settings only log a message and yield an already-completed task.
 */
package o;

import core.AppSettings;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

final class NfcPassportExtraction$2$1 implements TaskContinuation {
    /**
     * The enclosing crash-write callable, which supplies the extraction instance and the forceSend
     * flag.
     */
    final NfcPassportExtraction$2 outer;
    final Executor executor;
    final String sessionId;

    NfcPassportExtraction$2$1(NfcPassportExtraction$2 outer, Executor executor, String sessionId) {
        this.outer = outer;
        this.executor = executor;
        this.sessionId = sessionId;
    }

    @Override
    public com.google.android.gms.tasks.Task proceed(Object obj) throws Exception {
        return read((AppSettings) obj);
    }

    /**
     * Tasks.whenAll completes after both tasks finish and fails if either of them fails, so
     * callers see one combined outcome.
     */
    public com.google.android.gms.tasks.Task<Void> read(AppSettings settings) throws Exception {
        if (settings == null) {
            ReportLogger.getInstance().invoke("Received null app settings, cannot send reports at crash time.");
            return Tasks.forResult(null);
        }
        // The session id reaches sendReports only when outer.forceSend is true; otherwise null is
        // passed.
        return Tasks.whenAll((Task) NfcPassportExtraction.dispatch(new Object[]{this.outer.extraction}, 578046364, -578046362, (int) System.currentTimeMillis()), NfcPassportExtraction.access$4200(this.outer.extraction).sendReports(this.executor, this.outer.forceSend ? this.sessionId : null));
    }
}
