/*
 * Delivers one value or one error to a ValueObserver and keeps its progress in the integer state
 * inherited from AtomicStateQueue. When requestMode grants fused mode, complete stores the value
 * (state 16) and signals it with a null onValue, and take then hands the value out and moves to
 * 32. Otherwise the value is pushed directly and the state becomes 2. dispose sets 4.
 */
package app;

import o.ValueObserver;

public class SingleValueHandle<T> extends AtomicStateQueue<T> {
   protected T value;
   public final ValueObserver<? super T> observer;

   public SingleValueHandle(ValueObserver<? super T> observer) {
      this.observer = observer;
   }

   @Override
   public final int requestMode(int mode) {
      // Only bit 2 of the requested mode is honored: asking for 3 grants 2 and sets state 8, while
      // asking for 1 grants 0.
      mode &= 2;
      int granted;
      if(mode != 0) {
         this.lazySet(8);
         granted = 2;
      } else {
         granted = 0;
      }

      return granted;
   }

   // Delivers the result unless the handle is already finished or disposed.
   public final void complete(T result) {
      int state = this.get();
      // 54 covers states 2, 4, 16 and 32, so only states 0 and 8 let a result through; state 16,
      // for example, is ignored.
      if((state & 54) == 0) {
         ValueObserver<? super T> target = this.observer;
         if(state == 8) {
            this.value = result;
            this.lazySet(16);
            // In fused mode the value waits for take, and the null passed to onValue only signals
            // that it is ready.
            target.onValue(null);
         } else {
            this.lazySet(2);
            target.onValue(result);
         }

         // onComplete is skipped if onValue disposed the handle.
         if(this.get() != 4) {
            target.onComplete();
         }
      }

   }

   public final void error(Throwable error) {
      // An error that arrives after a result or after disposal goes to UndeliveredErrors instead
      // of the observer.
      if((this.get() & 54) != 0) {
         UndeliveredErrors.report(error);
      } else {
         this.lazySet(2);
         this.observer.onError(error);
      }

   }

   @Override
   public final T take() {
      int state = this.get();
      Object result;
      if(state == 16) {
         result = this.value;
         this.value = null;
         this.lazySet(32);
      } else {
         result = null;
      }

      return (T)result;
   }

   @Override
   public final boolean isEmpty() {
      return this.get() != 16;
   }

   @Override
   public final void clear() {
      this.lazySet(32);
      this.value = null;
   }

   @Override
   public void dispose() {
      this.set(4);
      this.value = null;
   }

   @Override
   public final boolean isDisposed() {
      boolean disposed;
      if(this.get() == 4) {
         disposed = true;
      } else {
         disposed = false;
      }

      return disposed;
   }
}
