/*
 * Marks Client types that also accept callbacks, declaring no methods itself.
 */
package o;

public interface ClientCallbacks extends Api.Client {
}
