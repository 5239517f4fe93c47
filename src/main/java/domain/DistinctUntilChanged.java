/*
 * Filters an observable stream so that an item passes only when its key, produced by the key
 * mapper, differs from the previous item's key according to the comparer. Subscribing wraps the
 * downstream observer in an inner observer that holds the last key and a flag saying whether any
 * key has been seen yet. On the normal push path, onNext does the filtering. When fusion is
 * negotiated, onNext only forwards the signal, and poll applies the same filtering while draining
 * the queue.
 */
package domain;

public final class DistinctUntilChanged<T, K> extends UpstreamObservable<T, T> {
   final KeyMapper<? super T, K> keySelector;
   final KeyComparer<? super K, ? super K> comparer;

   public DistinctUntilChanged(
           io.reactivex.rxjava3.core.ObservableSource<T> source,
           KeyMapper<? super T, K> keySelector,
           KeyComparer<? super K, ? super K> comparer) {
      super(source);
      this.keySelector = keySelector;
      this.comparer = comparer;
   }

   @Override
   public void subscribeActual(ValueObserver<? super T> observer) {
      this.source.subscribe(
              new DistinctUntilChanged.DistinctUntilChangedObserver<>(observer, this.keySelector, this.comparer));
   }

   static final class DistinctUntilChangedObserver<T, K> extends ForwardingObserver<T, T> {
      final KeyMapper<? super T, K> keySelector;
      final KeyComparer<? super K, ? super K> comparer;
      /**
       * lastKey is replaced on every item, even a suppressed one, so each item is compared with
       * the item just before it and not with the last one emitted; for example, keys 1,1,2,2,1
       * emit the items with keys 1,2,1.
       */
      K lastKey;
      boolean hasValue;

      DistinctUntilChangedObserver(
              ValueObserver<? super T> actual,
              KeyMapper<? super T, K> keySelector,
              KeyComparer<? super K, ? super K> comparer) {
         super(actual);
         this.keySelector = keySelector;
         this.comparer = comparer;
      }

      @Override
      public void onNext(T t) {
         if (!this.done) {
            // In fused mode the value is only a wake-up signal; real items are pulled and filtered
            // in poll, so no key is computed here.
            if (this.sourceMode != NONE) {
               this.downstream.onNext(t);
            } else {
               try {
                  K key = this.keySelector.apply(t);
                  if (this.hasValue) {
                     boolean equal = this.comparer.test(this.lastKey, key);
                     this.lastKey = key;
                     if (equal) {
                        return;
                     }
                  } else {
                     this.hasValue = true;
                     this.lastKey = key;
                  }
               } catch (Throwable e) {
                  // A throw from the mapper or the comparer ends the stream through fail, and the
                  // item that caused it is not emitted.
                  this.fail(e);
                  return;
               }

               this.downstream.onNext(t);
            }
         }
      }

      @Override
      public int requestFusion(int mode) {
         return this.transitiveBoundaryFusion(mode);
      }

      @Override
      public T poll() throws Throwable {
         // Skips duplicates in a loop, so each call returns the next distinct item or null once
         // the queue is empty; unlike onNext, a throw from the mapper or comparer goes straight to
         // the caller.
         while (true) {
            T v = this.queue.poll();
            if (v == null) {
               return null;
            }

            K key = this.keySelector.apply(v);
            if (!this.hasValue) {
               this.hasValue = true;
               this.lastKey = key;
               return v;
            }

            if (!this.comparer.test(this.lastKey, key)) {
               this.lastKey = key;
               return v;
            }

            this.lastKey = key;
         }
      }
   }
}
