/*
 * Single-method callback interface that accepts a DismissEvent.
 */
package o;

public interface DismissCallback {
   void accept(DismissEvent event);
}
