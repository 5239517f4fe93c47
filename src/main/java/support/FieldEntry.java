package support;

/**
 * One link of the list that {@link ToStringFormatter} builds: the name (null for a bare value), the value and the
 * next link ({@code null} at the tail).
 */
class FieldEntry {
    String name;
    Object value;
    FieldEntry next;

    FieldEntry() {
    }
}
