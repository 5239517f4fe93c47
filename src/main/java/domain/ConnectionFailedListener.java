/*
 * Callback that reports a failed connection attempt with its ConnectionError.
 */
package domain;

public interface ConnectionFailedListener {

    void onConnectionFailed(ConnectionError error);
}
