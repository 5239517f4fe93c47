/*
 * Receives an item and its position when the item changes or is removed.
 */
package o;

public interface OfferRequestListener {
    void onItemChanged(ListItem item, int position, boolean flag);
    
    void onItemRemoved(ListItem item, int position);
}
