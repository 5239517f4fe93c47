/*
 * Specialises the saveMapping key-to-collection store so that every value collection is a List.
 * get and removeAll cast the parent's collections to List. The empty value is an immutable empty
 * list, wrapping goes through wrapList, and read-only views are list views that reject changes.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class validateData extends saveMapping implements searchInPlurals {
   protected validateData(Map map) {
      super(map);
   }

   @Override
   final Collection emptyCollection() {
      return Collections.emptyList();
   }

   @Override
   final Collection wrapCollection(Object key, Collection collection) {
      return this.wrapList(key, (List)collection, null);
   }

   @Override
   public final List get(Object key) {
      return (List)super.getCollection(key);
   }

   @Override
   Collection createCollection() {
      throw null;
   }

   public final List removeAll(Object key) {
      return (List)super.removeCollection(key);
   }

   @Override
   final Collection unmodifiable(Collection collection) {
      return Collections.unmodifiableList((List)collection);
   }
}
