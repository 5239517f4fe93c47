/*
 * Declares a single no-argument void method, read, for implementers to supply.
 */
package o;

public interface UpdateRegAndVin {
    void read();
}
