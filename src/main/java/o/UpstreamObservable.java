/*
 * Base for operators wrapping one upstream source, kept in the source field that subclasses
 * subscribe to.
 */
package o;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

abstract class UpstreamObservable<T, U> extends Observable<U> {
   protected final ObservableSource<T> source;

   UpstreamObservable(ObservableSource<T> source) {
      this.source = source;
   }
}
