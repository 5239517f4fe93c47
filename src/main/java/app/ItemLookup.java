/*
 * Contract for getting an item's key and for finding a named entry by its name.
 */
package app;

public interface ItemLookup {
   ItemKey getItemIdentifier();

   NamedEntry findByName(String name);
}
