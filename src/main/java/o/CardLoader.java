/*
 * Loader that asks each client to connect, then blocks on a semaphore until enough permits arrive
 * or five seconds pass. Its result is always null, and the class itself never releases a permit.
 */
package o;

import android.content.Context;
import android.util.Log;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class CardLoader extends BackgroundLoader implements LoadTrigger {
    private final Set clients;
    private final Semaphore semaphore;

    public CardLoader(final Context context, final Set clients) {
        super(context);
        this.semaphore = new Semaphore(0);
        this.clients = clients;
    }

    @Override
    public final void onStartLoading() {
        // Clears permits left from an earlier load so they cannot satisfy the next wait early.
        this.semaphore.drainPermits();
        super.forceLoad();
    }

    @Override
    public final Object loadInBackground() {
        int n = 0;
        final Iterator iterator = this.clients.iterator();
        while (iterator.hasNext()) {
            // Only clients whose requestConnect returns true are counted, so n is the number of
            // permits awaited. With n equal to 0 the wait returns at once.
            if (((ClientKey)iterator.next()).requestConnect(this)) {
                ++n;
            }
        }
        // Waits at most five seconds for one permit per connecting client
        try {
            this.semaphore.tryAcquire(n, 5L, TimeUnit.SECONDS);
        }
        catch (InterruptedException ex) {
            // Restoring the interrupt flag lets code further up still see the interruption.
            Log.i("GACSignInLoader", "Unexpected InterruptedException", ex);
            Thread.currentThread().interrupt();
        }
        return null;
    }
}
