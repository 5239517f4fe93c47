/*
 * Keeps lifecycle listeners in a set that holds them only weakly.
 */
package o;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

final class WeakListenerRegistry implements ListenerRegistry {
   /**
    * The set is backed by WeakHashMap keys, so a listener nobody else references can be collected
    * and silently leaves the set.
    */
   private final Set<LifecycleListener> listeners = Collections.newSetFromMap((Map)(new WeakHashMap()));

   public WeakListenerRegistry() {
   }

   @Override
   public Set<LifecycleListener> getListeners() {
      return this.listeners;
   }
}
