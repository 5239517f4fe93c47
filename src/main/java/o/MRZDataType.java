/*
 * Final class with no members; its type parameter VD appears nowhere in the body.
 */
package o;

public final class MRZDataType<VD> {
}
