/*
 * Component holder with a no-op default onStart and a required bind.
 */
package o;

public interface Startable extends ComponentHolder {

    default void onStart() {
    }

    void bind(StartContext context);
}
