/*
 * Runs each intent given to this service on a background executor through the abstract
 * processIntent, and stops the service once the started commands have finished. onStartCommand
 * counts a pending command under lock and lets preprocessIntent and isIntentSkipped drop work. It
 * hands the rest to handleIntentAsync, whose Task completes when processIntent returns or throws.
 * finishIntent then decrements the count and, at zero, stops with the latest start id. Bind
 * requests get one shared binder that routes intents through the same async path without touching
 * the count.
 */
package o;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public abstract class getSides extends Service {
    /**
     * Worker for processIntent; it is shut down in onDestroy, so the executor rejects work
     * submitted after that.
     */
    final ExecutorService executor = GetCurrentCountryCodeUseCase.write();
    private int lastStartId;
    private final Object lock = new Object();
    /**
     * Counts started commands that have not finished; it is read and written only under lock,
     * together with lastStartId.
     */
    private int pendingCount = 0;
    private Binder serviceBinder;

    private void finishIntent(Intent intent) {
        if (intent != null) {
            onCreateMenu.completeIntent(intent);
        }
        synchronized (this.lock) {
            this.pendingCount--;
            if (this.pendingCount == 0) {
                // stopSelfResult gets the newest start id, so if another start arrived after that
                // id, the system keeps the service running.
                stopWithStartId(this.lastStartId);
            }
        }
    }

    private Task<Void> handleIntentAsync(Intent intent) {
        if (isIntentSkipped(intent)) {
            return Tasks.forResult(null);
        }
        final EventNamesPublicNamesFace taskCompletionSource = new EventNamesPublicNamesFace();
        this.executor.execute(() -> {
            try {
                processIntent(intent);
            } finally {
                // Completing in finally means the Task finishes even when processIntent throws, so
                // the pending count still drops.
                taskCompletionSource.write((Object) null);
            }
        });
        return taskCompletionSource.getTask();
    }

    boolean stopWithStartId(int startId) {
        return stopSelfResult(startId);
    }

    public abstract void processIntent(Intent intent);

    @Override
    public final IBinder onBind(Intent intent) {
        Binder binder;
        synchronized (this) {
            if (Log.isLoggable("EnhancedIntentService", 3)) {
                Log.d("EnhancedIntentService", "Service received bind request");
            }
            if (this.serviceBinder == null) {
                this.serviceBinder = new CountrySelectionFragmentmenuProvider1onCreateMenu2(new CountrySelectionFragmentmenuProvider1onCreateMenu2.IntentHandler() {
                    @Override
                    public Task<Void> handleIntent(Intent intent) {
                        return getSides.this.handleIntentAsync(intent);
                    }
                });
            }
            binder = this.serviceBinder;
        }
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public void onDestroy() {
        this.executor.shutdown();
        super.onDestroy();
    }

    protected Intent preprocessIntent(Intent intent) {
        return intent;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (this.lock) {
            this.lastStartId = startId;
            this.pendingCount++;
        }
        Intent preprocessIntent = preprocessIntent(intent);
        if (preprocessIntent == null) {
            finishIntent(intent);
            // 2 is START_NOT_STICKY: nothing is in flight, so the system need not restart the
            // service for this intent.
            return 2;
        }
        Task<Void> handleIntentAsync = handleIntentAsync(preprocessIntent);
        if (handleIntentAsync.isComplete()) {
            finishIntent(intent);
            return 2;
        }
        handleIntentAsync.addOnCompleteListener(new Executor() {
            public final void execute(Runnable runnable) {
                runnable.run();
            }
        }, new setStates(this, intent));
        // 3 is START_REDELIVER_INTENT, which lets the system redeliver the intent if the process
        // dies while it is still being handled.
        return 3;
    }

    final void onIntentHandled(Intent intent) {
        finishIntent(intent);
    }

    public boolean isIntentSkipped(Intent intent) {
        return false;
    }
}
