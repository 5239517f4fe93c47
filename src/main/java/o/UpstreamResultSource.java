package o;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

/**
 * Base for maybe operators with one upstream source. It reads a result of type T and emits type R.
 */
abstract class UpstreamResultSource<T, R> extends Maybe<R> {
   protected final MaybeSource<T> source;

   UpstreamResultSource(MaybeSource<T> source) {
      this.source = source;
   }
}
