/*
 * Supplier interface whose single method returns an onServiceDisconnected value.
 */
package o;

public interface downloadFails {
    onServiceDisconnected get();
}
