/*
 * Chain element notified with a PostponeEvent through its single callback.
 */
package o;

public interface PostponedListener extends Chain.Element {
    void onPostponed(PostponeEvent event);
}
