/*
 * Package-private interface with three methods: one returns an int, one reports whether more
 * remains, and one returns a ReadResult.
 */
package o;

interface ImageHeaderReader {
    int readInt();

    boolean hasMore();

    ReadResult read();
}
