/*
 * Declares a single flush callback that takes no arguments and returns no result.
 */
package o;

public interface BlockFlusher {
    void flush();
}
