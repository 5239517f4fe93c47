/*
 * Broadcast receiver base that injects the members of the MatrixHceBroadcastReceiver subclass on
 * its first onReceive. It uses the component found for the given context.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ro.fenbeto.commons.manager.matrixhce.receiver.MatrixHceBroadcastReceiver;

public abstract class HceReceiverBase extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object lock = new Object();
    private final boolean injectionEnabled;
    public HceReceiverBase(){
        injectionEnabled = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    protected void inject(Context context) {
        // Double-checked locking so members are injected only once
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ((HceReceiverComponent) ReceiverComponentLookup.componentFor(context)).inject((MatrixHceBroadcastReceiver) Casts.unsafeCast(this));
                    // The flag is set only after injection succeeds, so a failed inject is retried
                    // on the next broadcast. Volatile lets the unlocked first check see the flag.
                    injected = true;
                }
            }
        }
    }
}
