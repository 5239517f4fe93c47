/*
 * Single-method callback that is handed a PreHandler, so implementations can be written as
 * lambdas.
 */
package o;

public interface PreHandlerListener {
    void onPreHandle(PreHandler handler);
}
