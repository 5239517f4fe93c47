/*
 * Single-method interface through which implementers supply a ByteTransformer via
 * getByteTransformer.
 */
package o;

public interface CAContext {
    ByteTransformer getByteTransformer();
}
