/*
 * Weak reference to an updateWork that also owns one value pushed into a getWorkInfosFlow. Setting
 * a value detaches the old one from the flow and writes the new one. Once the updateWork has been
 * collected, getWork drops the value.
 */
package o;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class pruneWork<T> extends WeakReference<updateWork> {
   private final getWorkInfosFlow<T> flow;
   private T value;
   protected final int index;

   public pruneWork(updateWork work, int index, getWorkInfosFlow<T> flow, ReferenceQueue<updateWork> queue) {
      // Registered with queue, so the garbage collector enqueues this reference after clearing the
      // updateWork.
      super(work, queue);
      this.index = index;
      this.flow = flow;
   }

   public void observe(androidx.lifecycle.LifecycleOwner owner) {
      this.flow.setLifecycleOwner(owner);
   }

   public void setValue(T value) {
      // The previous value is detached before the new one is stored. A null value only clears and
      // writes nothing.
      this.clearValue();
      this.value = value;
      if (value != null) {
         this.flow.write(value);
      }

   }

   /**
    * Returns true only when a value was present and was detached from the flow.
    */
   public boolean clearValue() {
      T current = this.value;
      boolean cleared;
      if (current != null) {
         this.flow.detach(current);
         cleared = true;
      } else {
         cleared = false;
      }

      this.value = null;
      return cleared;
   }

   protected updateWork getWork() {
      updateWork work = (updateWork)this.get();
      // If the referent is already collected, the stale value is detached so the flow no longer
      // holds it.
      if (work == null) {
         this.clearValue();
      }

      return work;
   }

   public T getValue() {
      return this.value;
   }
}
