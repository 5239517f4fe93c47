/*
 * Callback interface with one method that receives a CompletionEvent.
 */
package o;

public interface CompletionListener {
    void onCompletion(CompletionEvent event);
}
