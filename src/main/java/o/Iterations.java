/*
 * Declares a single callback that consumes a withCharToByteConverter and returns nothing.
 */
package o;

public interface Iterations {
    void write(withCharToByteConverter converter);
}
