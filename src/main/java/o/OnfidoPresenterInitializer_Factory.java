package o;

import android.content.Context;

import com.fenvarel.mvip.MVIPException;

public final class OnfidoPresenterInitializer_Factory implements ScanStarter, TaskCompleteListener {

    MalwareScanManager scanManager;
    Context context;
    private EnableCallback pendingCallback;

    LiveUpdateTask scheduler;
    private TaskCompleteListener listener;

    public static final Object LOCK = new Object();

    /**
     * Both IDs must be 1 to 20 characters long, or MVIPException is thrown. accountID is stored
     * before deviceID is checked, so a bad deviceID still leaves accountID written.
     */
    public OnfidoPresenterInitializer_Factory(Context ctx, String accountID, String deviceID) throws MVIPException {
        context = ctx;
        scanManager = MalwareScanManager.getInstance(ctx);

        if (accountID != null && accountID.length() > 0 && accountID.length() < 21) {
            OnfidoPresenter_Factory.putString(ctx, "accountID", accountID);
            if (deviceID != null && deviceID.length() > 0 && deviceID.length() < 21) {
                OnfidoPresenter_Factory.putString(ctx, "deviceID", deviceID);

                // A scheduling failure is only logged, so construction still succeeds.
                try {
                    // Skipping while job 999 is pending keeps its remaining delay, because
                    // scheduling the same id again restarts the wait.
                    if (isMalwareScanEnabled(ctx) && !OnfidoPresenter_Factory.hasPendingJob(ctx)) {
                        OnfidoPresenter_Factory.scheduleJob(ctx);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                throw new MVIPException(MVIPException.write.E_GENERAL_PARAMETER_INVALID);
            }
        } else {
            throw new MVIPException(MVIPException.write.E_GENERAL_PARAMETER_INVALID);
        }
    }

    /**
     * True only when the enable flag is set and the disable flag is not. Both read as false when
     * unset.
     */
    private boolean isMalwareScanEnabled(Context ctx) {
        return OnfidoPresenter_Factory.getBoolean(ctx, "EnableMalwareScan") &&
                !OnfidoPresenter_Factory.getBoolean(ctx, "DisableMalwareScan");
    }

    /**
     * Enables the scan engine on a new thread, creating it first if absent, then makes sure job
     * 999 is scheduled. A null callback is replaced by an empty one.
     */
    public void runAfterSync(final EnableCallback callback, final Context ctx) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    try {
                        // An enable failure is swallowed, and the scheduling step below still
                        // runs.
                        if (scanManager.getEngine() == null) {
                            scanManager.initEngine();
                        }
                        scanManager.enable(callback);
                    } catch (MVIPException mvipEx) {
                        EnableCallback failedCallback = callback;
                        EnableStatus status = EnableStatus.ENABLE_FAILED;
                    }
                } else {
                    try {
                        if (scanManager.getEngine() == null) {
                            scanManager.initEngine();
                        }
                        scanManager.enable(new EnableCallback() {});
                    } catch (MVIPException mvipEx) {
                        // it is OK, nothing to do.
                    }
                }
                //need to make sure job is scheduled
                if (!OnfidoPresenter_Factory.hasPendingJob(context)) {
                    OnfidoPresenter_Factory.scheduleJob(ctx);
                }
            }
        }).start();
    }

    @Override
    public void startScan(ScanCallback callback) throws MVIPException {
        if (scanManager == null) {
            scanManager =
                    MalwareScanManager.getInstance(context);
        }
        // Only states 0 and 1 allow a scan. Any other state throws without starting a thread.
        if (!(scanManager.getScanState() <= 1)) {
            MVIPException e =
                    new MVIPException(MVIPException.write.E_SCAN_IN_PROGRESS);
            throw e;
        }
        // This check runs without the lock, so ScanRunnable checks again under LOCK.
        new Thread(new OnfidoPresenterInitializer_Factory$ScanRunnable(this, 1, callback)).start();
    }

    /**
     * Runs the live update only when it is due, the connection score is 2 and malware scan is
     * enabled. Otherwise the listener is told at once.
     */
    public void start(TaskCompleteListener listener) {
        pendingCallback = null;

        Context ctx = context;
        long ttl = OnfidoPresenter_Factory.getUpdateIntervalMillis(ctx);

        // The task is fetched last, so scheduler changes only when the first three checks pass. A
        // running task also leads to the immediate completion call.
        if (OnfidoPresenter_Factory.isExpired(ctx, "LastLiveUpdateTime", ttl)
                && OnfidoPresenter_Factory.getConnectionScore(ctx) == 2
                && isMalwareScanEnabled(ctx)
                && !(scheduler = (LiveUpdateTask) LiveUpdateTask.dispatch(new Object[0], -1436596009, 1436596010, (int) System.currentTimeMillis())).isRunning()) {
            this.listener = listener;
            scheduler.execute(this, ctx);
        } else {
            listener.starterOnTaskComplete();
        }
    }

    @Override
    public void starterOnTaskComplete() {
        runAfterSync(pendingCallback, context);
        if (listener != null) {
            listener.starterOnTaskComplete();
        }
    }

    @Override
    public void scannerOnTaskComplete() {
        // The time is recorded before forwarding, so the next start sees the update as not yet
        // due.
        OnfidoPresenter_Factory.putLong(context, "LastLiveUpdateTime", System.currentTimeMillis());
        runAfterSync(pendingCallback, context);
        if (listener != null) {
            listener.scannerOnTaskComplete();
        }
    }
}
