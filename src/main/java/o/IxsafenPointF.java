package o;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class IxsafenPointF {
    private final ReferenceQueue<Object> queue = new ReferenceQueue();
    private final Set<Cleanup> references = Collections.synchronizedSet(new HashSet());

    public interface Cleanup extends CleanableReference {
        void cleanup();
    }

    private IxsafenPointF() {
    }

    public static IxsafenPointF create() {
        IxsafenPointF poller = new IxsafenPointF();
        poller.register(poller, new ExpirationDateRunnable());
        Thread thread = new Thread(new ReferenceCleaner(poller.queue, poller.references), "");
        thread.setDaemon(true);
        thread.start();
        return poller;
    }

    public Cleanup register(Object observed, Runnable cleanUp) {
        IxsafenRectFCompanion ref = new IxsafenRectFCompanion(observed, this.queue, this.references, cleanUp);
        this.references.add(ref);
        return ref;
    }
}
