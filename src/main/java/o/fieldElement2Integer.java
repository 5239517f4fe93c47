/*
 * Declares a single callback that accepts a hash2FieldElement to be written.
 */
package o;

public interface fieldElement2Integer {
    void write(hash2FieldElement hash2fieldelement);
}
