/*
 * Callback that receives a single CallbackResult through onResult.
 */
package o;

public interface ViewBindingCallback {
  void onResult(CallbackResult paramCallbackResult);
}
