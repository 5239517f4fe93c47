/*
 * Single-method interface that supplies a ProvidedItem through getItem.
 */
package app;

public interface ItemProvider {
    ProvidedItem getItem();
}
