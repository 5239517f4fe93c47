/*
 * Runs a callback after a delay once the device is seen running on battery, and restarts the delay
 * on every power update while started. start registers a receiver for battery broadcasts and
 * schedules the callback; stop cancels it and unregisters. The receiver posts each plugged state
 * to the handler, where setOnBattery stores it and, while registered, reschedules.
 */
package app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public final class PowerStatusTimer {
    private final Context context;
    private Runnable callback;
    private final BroadcastReceiver powerStatusReceiver;
    private Handler handler;
    private boolean onBattery;
    private boolean registered = false;

    public PowerStatusTimer(Context context, Runnable runnable) {
        this.context = context;
        this.callback = runnable;
        this.powerStatusReceiver = new PowerStatusReceiver();
        // The no-argument Handler binds to the Looper of the constructing thread, so battery
        // updates and the callback both run on that thread.
        this.handler = new Handler();
    }

    public final void scheduleCallback() {
        // Clearing the handler first keeps at most one run pending, so each update restarts the
        // delay instead of adding another. While the device is plugged in, nothing stays pending.
        cancelPending();
        if (this.onBattery) {
            // Runs the callback after five minutes on battery power.
            this.handler.postDelayed(this.callback, 300000L);
        }
    }

    public final void start() {
        register();
        scheduleCallback();
    }

    public final void stop() {
        cancelPending();
        unregister();
    }

    private final void setOnBattery(boolean onBattery) {
        this.onBattery = onBattery;
        if (this.registered) {
            scheduleCallback();
        }
    }

    private final void unregister() {
        if (this.registered) {
            this.context.unregisterReceiver(this.powerStatusReceiver);
            this.registered = false;
        }
    }

    private final void register() {
        if (!this.registered) {
            this.context.registerReceiver(this.powerStatusReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            this.registered = true;
        }
    }

    private final void cancelPending() {
        this.handler.removeCallbacksAndMessages(null);
    }

    final class PowerStatusReceiver extends BroadcastReceiver {
        private PowerStatusReceiver() {
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                // plugged is 0 on battery, and a missing extra yields -1, so both count as on
                // battery. Any charger type gives a positive value.
                final boolean onBattery = intent.getIntExtra("plugged", -1) <= 0;
                PowerStatusTimer.this.handler.post(() -> PowerStatusTimer.this.setOnBattery(onBattery));
            }
        }
    }
}
