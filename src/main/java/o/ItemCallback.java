/*
 * Declares a boolean check on two positions plus insert, move and remove notifications.
 */
package o;

public interface ItemCallback {
    boolean canMove(int i, int i2);

    void onInserted(int i);

    void onMoved(int i, int i2);

    void onRemoved(int i);
}
