/*
 * Declares one callback that receives a withSalt and returns nothing.
 */
package o;

public interface Parallelism {
    void read(withSalt salt);
}
