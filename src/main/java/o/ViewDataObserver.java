/*
 * Callback interface that receives each changed ObservedValue through onChanged.
 */
package o;

public interface ViewDataObserver {
   void onChanged(ObservedValue value);
}
