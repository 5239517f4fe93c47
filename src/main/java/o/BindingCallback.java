/*
 * Declares a single callback, onChanged, that receives one CallbackValue.
 */
package o;

public interface BindingCallback {

    void onChanged(final CallbackValue value);
}
