/*
 * Builds EventTypeEntry messages, starting from that message's shared default instance.
 */
package o;

public final class EventTypeEntryBuilder extends TransactionRange {

    EventTypeEntryBuilder(ConstructorMarker marker) {
        super(EventTypeEntry.INSTANCE);
    }
}
