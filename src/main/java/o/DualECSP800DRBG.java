/*
 * A callback interface with one method that receives a single getSeedLen value.
 */
package o;

public interface DualECSP800DRBG {
    void write(getSeedLen value);
}
