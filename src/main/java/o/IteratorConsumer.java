/*
 * Callback that takes a ListIterator of ListEntry items to traverse or modify.
 */
package o;

import common.ListEntry;

import java.util.ListIterator;

interface IteratorConsumer {

    void accept(ListIterator<ListEntry> iterator);
}
