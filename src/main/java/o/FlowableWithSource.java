package o;

import io.reactivex.rxjava3.core.Flowable;

/**
 * Base for flowable operators with one upstream source. It reads items of type T and emits type U.
 */
abstract class FlowableWithSource<T, U> extends Flowable<U> {
   protected final Flowable<T> source;

   FlowableWithSource(Flowable<T> source) {
      this.source = source;
   }
}
