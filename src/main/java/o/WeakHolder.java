/*
 * Holds a T weakly, so once the referent is collected, get returns null.
 */
package o;

import java.lang.ref.WeakReference;

public final class WeakHolder<T> extends WeakReference<T> {
    public WeakHolder(T t) {
        super(t);
    }
}
