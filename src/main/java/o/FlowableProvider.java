/*
 * Exposes one read method returning a Flowable stream of T values.
 */
package o;

import io.reactivex.rxjava3.core.Flowable;

public interface FlowableProvider<T> {
    Flowable<T> read();
}
