/*
 * Callback that receives one Item on each call to onItem.
 */
package app;

import domain.Item;

public interface ItemListener {
    void onItem(Item item);
}
