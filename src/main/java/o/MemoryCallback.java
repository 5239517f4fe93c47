/*
 * Declares one callback that receives a withSecret and returns nothing.
 */
package o;

public interface MemoryCallback {
    void RemoteActionCompatParcelizer(withSecret secret);
}
