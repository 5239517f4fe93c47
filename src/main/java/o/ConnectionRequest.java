/*
 * Single-method contract for a request that is run by calling execute.
 */
package o;

public interface ConnectionRequest {
    void execute();
}
