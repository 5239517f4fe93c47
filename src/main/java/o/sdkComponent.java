/*
 * Live key-set view over a motionHostModule. size, contains and clear go straight to the module,
 * while iteration and removal use the module's delegate map when getDelegateMap returns one and
 * otherwise work on the module's own entries.
 */
package o;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

final class sdkComponent extends AbstractSet {
   final motionHostModule delegate;

   sdkComponent(motionHostModule module) {
      super();
      this.delegate = module;
   }

   @Override
   public final void clear() {
      this.delegate.clear();
   }

   @Override
   public final boolean contains(Object key) {
      return this.delegate.containsKey(key);
   }

   @Override
   public final Iterator iterator() {
      motionHostModule module = this.delegate;
      Map map = module.getDelegateMap();
      return map != null ? map.keySet().iterator() : new observeFaceNotDetected(module);
   }

   @Override
   public final boolean remove(Object key) {
      Map map = this.delegate.getDelegateMap();
      // Without a delegate map, removal succeeds when removeEntry returns anything other than the
      // not-found marker.
      return map != null ? map.keySet().remove(key)
            : motionHostModule.removeEntry(this.delegate, key) != motionHostModule.notFoundMarker();
   }

   @Override
   public final int size() {
      return this.delegate.size();
   }
}
