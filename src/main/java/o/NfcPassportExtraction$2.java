/*
 * A Callable that records a fatal exception against the currently open session and then, if
 * sending is enabled, chains report delivery. write() derives a session time from the timestamp
 * and fetches the open session id. It then does its recording steps synchronously on the calling
 * thread. Only then does it return a Task: an already-completed one when there is no session or
 * sending is disabled, or otherwise the reporter's write() task followed by
 * NfcPassportExtraction$2$1 on the executor.
 */
package o;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

final class NfcPassportExtraction$2 implements Callable {
    /**
     * The crash context is captured at construction so that call() can run later, for example on a
     * background executor.
     */
    final NfcPassportExtraction extraction;
    final long timestamp;
    final Throwable exception;
    final java.lang.Thread thread;
    final SettingsProvider reporter;
    final boolean forceSend;

    NfcPassportExtraction$2(NfcPassportExtraction extraction, long timestamp, Throwable exception, java.lang.Thread thread, SettingsProvider reporter, boolean forceSend) {
        this.extraction = extraction;
        this.timestamp = timestamp;
        this.exception = exception;
        this.thread = thread;
        this.reporter = reporter;
        this.forceSend = false;
    }

    @Override
    public Object call() throws Exception {
        return write();
    }

    public com.google.android.gms.tasks.Task<Void> write() throws java.lang.Exception {
        long sessionTime = NfcPassportExtraction.access$4300(this.timestamp);
        String sessionId = NfcPassportExtraction.access$3700(this.extraction);
        // With no open session nothing is marked or recorded; a completed null Task is still
        // returned, so callers can always chain on the result.
        if (sessionId == null) {
            ReportLogger.getInstance()
                    .logError("Tried to write a fatal exception while no session was open.");
            return Tasks.forResult(null);
        }
        // The crash is marked before the exception is recorded under sessionId, with the time
        // derived at the start of write().
        NfcPassportExtraction.access$4400(this.extraction).markCrash();
        NfcPassportExtraction.access$4200(this.extraction).recordFatalException(this.exception,
                this.thread, sessionId, sessionTime);
        NfcPassportExtraction.access$3900(this.extraction, this.timestamp);
        this.extraction.write(this.reporter);
        // The identifier string is built from the access$4100 value and passed on together with
        // the forceSend flag.
        NfcPassportExtraction.access$4500(this.extraction,
                new SessionIdentifier(NfcPassportExtraction.access$4100(this.extraction))
                .toString(), this.forceSend);
        // When the access$4000 check reports disabled, the locally written data stays in place and
        // no reports are sent.
        if (!NfcPassportExtraction.access$4000(this.extraction).isEnabled()) {
            return Tasks.forResult(null);
        }
        java.util.concurrent.Executor executor = NfcPassportExtraction.access$4700(this.extraction)
                .getExecutor();
        // onSuccessTask runs the continuation only if reporter.write() succeeds; a failure
        // propagates to the returned task. The same executor is handed on for sendReports.
        return this.reporter.write().onSuccessTask(executor, new NfcPassportExtraction$2$1(this, executor, sessionId));
    }
}
