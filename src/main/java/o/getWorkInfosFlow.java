package o;

import androidx.lifecycle.LifecycleOwner;

/**
 * The observable that a binding's weak listener (o.pruneWork) holds: it starts listening to a value, stops
 * listening to it, and takes the lifecycle owner that the binding runs under.
 */
interface getWorkInfosFlow<T> {
    void setLifecycleOwner(LifecycleOwner owner);

    /** Starts listening to the value. */
    void write(T value);

    /** Stops listening to the value. */
    void detach(T value);
}
