/*
 * Wraps an UpdateConnection and controls when it starts, based on its active state and on whether
 * any update listeners are registered. The constructor hands the delegate the same listener set
 * this class owns. Callers then toggle state through setActive, and both the state change and the
 * start check run under the lock on this instance.
 */
package o;

import app.UpdateListener;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ListenerDispatcher
{

    private final UpdateConnection delegate;
    private final FirebaseApp app;
    private final UpdateCallback callback;
    private final UpdateInvoker invoker;
    private final UpdateStore height;
    private final Context context;
    private final String name;
    private final PositionHelper positionHelper;
    private final ScheduledExecutorService executor;
    /**
     * LinkedHashSet keeps listeners in insertion order and drops duplicates; this exact set object
     * is passed to the delegate.
     */
    private final Set<UpdateListener> listeners = new LinkedHashSet<>();

    public ListenerDispatcher(FirebaseApp app, UpdateInvoker invoker, UpdateCallback callback, UpdateStore height, Context context, String name, 
            PositionHelper positionHelper, ScheduledExecutorService executor)
    {
        // The delegate is built first, using the listener set already created by the field
        // initializer.
        delegate = new UpdateConnection(app, invoker, callback, height, context, name, listeners, positionHelper, executor);
        this.app = app;
        this.callback = callback;
        this.invoker = invoker;
        this.height = height;
        this.context = context;
        this.name = name;
        this.positionHelper = positionHelper;
        this.executor = executor;
    }

    private void dispatchIfListening()
    {
        // Holding the lock on this keeps the emptiness check and the start call together, so no
        // other synchronized method on this object runs in between.
        synchronized(this)
        {
            if(!listeners.isEmpty())
                delegate.start();
        }
    }

    public void setActive(boolean state)
    {
        synchronized(this)
        {
            // The state is always forwarded; the start check only follows when the state becomes
            // inactive, and the nested lock is reentrant.
            delegate.setState(state);
            if(!state)
                dispatchIfListening();
        }
    }
}
