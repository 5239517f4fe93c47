package core;

/**
 * One link of the list that {@link KeyValueBuilder} builds: the name (null for a bare value), the value and the next
 * link ({@code null} at the tail).
 */
class ValueEntry {
    String name;
    Object value;
    ValueEntry next;

    ValueEntry() {
    }
}
