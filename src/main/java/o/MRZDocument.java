/*
 * Single-method interface for types that report whether they are valid.
 */
package o;

public interface MRZDocument {
    boolean isValid();
}
