/*
 * Runs a LiveUpdateTask on a background HandlerThread that is created lazily, and reports the
 * task's status on the main thread. start moves the state from IDLE to RUNNING, wraps the listener
 * in a main-looper ReportHandler and posts the task with the copied options. The task's callback
 * calls reset, which returns the state to IDLE and quits the thread, so the next start builds a
 * new one. isRunning and reset lock on this instance.
 */
package app;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

public final class LiveUpdateManager {
    private static String TAG = "LiveUpdate";
    private Context context;
    private Handler handler;
    private HashMap<String, String> liveUpdateOptParams;
    /**
     * Only start sets RUNNING, and only reset sets it back to IDLE.
     */
    private State state = State.IDLE;
    private StateCallback statusCallback;
    private HandlerThread workerThread;

    enum State {
        IDLE,
        RUNNING
    }

    /**
     * Passed to every LiveUpdateTask; its reset hook returns the manager to IDLE.
     */
    final class StateCallback implements LiveUpdateTask.Callback {
        @Override
        public void onReset() {
            LiveUpdateManager.this.reset();
        }

        private StateCallback() {
        }
    }

    /**
     * Bound to the main looper, so the listener receives its reports on the UI thread.
     */
    static final class ReportHandler extends Handler {
        private StatusReportListener report;

        @Override
        public void handleMessage(Message message) {
            if (this.report != null) {
                int i = message.what;
                // Codes 1 and 2 both carry a HashMap under the key lu.status.report.hashmap, and
                // any other code throws. When no listener is set, every message is dropped,
                // unknown codes included.
                if (i == 1 || i == 2) {
                    this.report.onStatusReport((HashMap) message.getData().getSerializable("lu.status.report.hashmap"));
                } else {
                    throw new IllegalArgumentException("Can't goto here, what: ".concat(String.valueOf(i)));
                }
            }
        }

        void setReport(StatusReportListener listener) {
            this.report = listener;
        }

        ReportHandler() {
            super(Looper.getMainLooper());
        }
    }

    void reset() {
        synchronized (this) {
            this.state = State.IDLE;
            // The thread is dereferenced without a check, so reset expects start to have created
            // it.
            this.workerThread.quit();
            // A quit thread runs no more work, so the next start() creates a new one.
            this.workerThread = null;
        }
    }

    public void start(StatusReportListener listener) {
        // A second start while RUNNING throws instead of queueing another task.
        if (isRunning()) {
            throw new RuntimeException("LiveUpdate is already in running state");
        }
        this.state = State.RUNNING;
        ReportHandler reportHandler = new ReportHandler();
        reportHandler.setReport(listener);
        // The thread and handler are built only when absent. After reset clears the thread, a new
        // thread and a new handler replace the old ones.
        if (this.workerThread == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(getClass().getName());
            stringBuilder.append("_working_thread");
            this.workerThread = new HandlerThread(stringBuilder.toString());
            this.workerThread.start();
            this.handler = new Handler(this.workerThread.getLooper());
        }
        // Every start makes a new ReportHandler, so reports go to the listener passed to this
        // call.
        this.handler.post(new LiveUpdateTask(this.context, this.liveUpdateOptParams, reportHandler, this.statusCallback));
    }

    private boolean isRunning() {
        boolean running;
        synchronized (this) {
            running = this.state == State.RUNNING;
        }
        return running;
    }

    public LiveUpdateManager(Context context, HashMap<String, String> hashMap) {
        // A null context is logged and then rejected.
        if (context == null) {
            Log.e(TAG, "context is null");
            throw new NullPointerException("context must not be null");
        }
        // The map is copied, so later changes to the caller's map never reach tasks, and a null
        // map throws a NullPointerException here. The application context is stored instead of the
        // one passed in.
        this.liveUpdateOptParams = new HashMap(hashMap);
        this.context = context.getApplicationContext();
        this.statusCallback = new StateCallback();
    }
}
