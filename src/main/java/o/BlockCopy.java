/*
 * A BlockOperation whose superclass constructor is given the byte value zero.
 */
package o;

public final class BlockCopy extends BlockOperation {
    public BlockCopy() {
        super((byte) 0);
    }
}
