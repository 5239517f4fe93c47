/*
 * Mutable pair of a char and an int position, both public fields.
 */
package o;

public final class IndexedChar {
    public char symbol;
    public int index;
}
