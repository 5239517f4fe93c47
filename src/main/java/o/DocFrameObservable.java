/*
 * Base for Observable operators that read one upstream source of T values and emit U values.
 */
package o;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

abstract class DocFrameObservable<T, U> extends Observable<U> {
    protected final ObservableSource<T> source;

    DocFrameObservable(ObservableSource<T> source) {
        this.source = source;
    }
}
