/*
 * Exposes StateValue state as LiveData, a StateContainer and a coroutine Flow, and accepts a
 * StateObservers listener.
 */
package app;

public interface ObservableState extends StateSource<StateValue> {
    androidx.lifecycle.LiveData<StateValue> getLiveData();

    StateContainer<StateValue> getState();

    kotlinx.coroutines.flow.Flow<StateValue> getFlow();

    void setObserver(StateObservers.Listener listener);
}
