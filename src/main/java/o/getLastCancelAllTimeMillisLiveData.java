/*
 * Observable contract: senders keep registered callbacks and pass them the sender and an int
 * property id when a change is reported.
 */
package o;

public interface getLastCancelAllTimeMillisLiveData {
  abstract class OnPropertyChangedCallback {
    public abstract void onChanged(getLastCancelAllTimeMillisLiveData sender, int propertyId);
  }
  
  void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);
  
  void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);
}
