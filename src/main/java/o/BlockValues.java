/*
 * Supplies a long value for a given block at an index.
 */
package o;

interface BlockValues {
    long valueAt(Block block, int index);
}
