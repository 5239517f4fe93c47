/*
 * Tracks registered objects through one reference queue. register wraps an observed object and its
 * cleanup Runnable in an OnfidoRectFCompanion kept in a synchronized set. create registers the
 * poller itself with an ExpirationDateRunnable and starts a ReferenceCleaner thread over the same
 * queue and set.
 */
package o;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class OnfidoPointF {
    private final ReferenceQueue<Object> queue = new ReferenceQueue();
    /**
     * Synchronized because the set is shared with the cleaner thread started in create.
     */
    private final Set<Cleanup> references = Collections.synchronizedSet(new HashSet());

    public interface Cleanup extends CleanableReference {
        void cleanup();
    }

    private OnfidoPointF() {
    }

    public static OnfidoPointF create() {
        OnfidoPointF poller = new OnfidoPointF();
        poller.register(poller, new ExpirationDateRunnable());
        Thread thread = new Thread(new ReferenceCleaner(poller.queue, poller.references), "");
        // A daemon thread does not keep the JVM from exiting.
        thread.setDaemon(true);
        thread.start();
        return poller;
    }

    public Cleanup register(Object observed, Runnable cleanUp) {
        OnfidoRectFCompanion ref = new OnfidoRectFCompanion(observed, this.queue, this.references, cleanUp);
        // The set holds each returned Cleanup strongly, apart from the observed object.
        this.references.add(ref);
        return ref;
    }
}
