/*
 * Listener receiving events, each described by two strings.
 */
package o;

public interface CarEventListener {
    void onEvent(final String p0, final String p1);
}
