/*
 * Supplies new empty NodeTable instances through the byte-argument constructor; class loading also
 * builds one unused table.
 */
package o;

public final class NodeCountFactory {
    static {
        new NodeTable<>(0);
    }

    public static final <V> NodeTable<V> create() {
        return new NodeTable<>((byte) 0);
    }
}
