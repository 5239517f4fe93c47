/*
 * Sends onStart, onStop and onDestroy to every registered LifecycleTarget. Targets are kept in a
 * set backed by a WeakHashMap: registering a target twice stores it once, and a target nothing
 * else refers to can drop out without unregister. Each callback loops over ListSnapshots.of of the
 * set.
 */
package o;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class validateField implements checkCarAlreadyAdded {
   /**
    * Because iteration order of a WeakHashMap is unspecified, targets receive callbacks in no
    * guaranteed order.
    */
   private final Set<LifecycleTarget<?>> targets = Collections.newSetFromMap(new WeakHashMap<>());

   public List<LifecycleTarget<?>> getTargets() {
      return ListSnapshots.of(this.targets);
   }

   public void register(LifecycleTarget<?> target) {
      this.targets.add(target);
   }

   public void unregister(LifecycleTarget<?> target) {
      this.targets.remove(target);
   }

   @Override
   public void onStop() {
      Iterator iterator = ListSnapshots.of(this.targets).iterator();

      while(iterator.hasNext()) {
         ((LifecycleTarget)iterator.next()).onStop();
      }

   }

   @Override
   public void onDestroy() {
      Iterator iterator = ListSnapshots.of(this.targets).iterator();

      while(iterator.hasNext()) {
         ((LifecycleTarget)iterator.next()).onDestroy();
      }

   }

   @Override
   public void onStart() {
      Iterator iterator = ListSnapshots.of(this.targets).iterator();

      while(iterator.hasNext()) {
         ((LifecycleTarget)iterator.next()).onStart();
      }

   }

   /**
    * Removes every target, so later lifecycle calls reach none until new ones register.
    */
   public void clear() {
      this.targets.clear();
   }
}
