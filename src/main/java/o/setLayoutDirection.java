/*
 * Wraps a getOrDefault delegate and gates three of its queries on the state taken from
 * capacity.write(). When deactivateToEndGroup.RemoteActionCompatParcelizer(state, k) is false, it
 * returns a fallback instead of asking the delegate: false, a LiveData holding 0, or a LiveData
 * holding startDefaults.write().
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class setLayoutDirection extends DraggableElement
{
    private boolean hasCached = false;
    private boolean dirty = false;
    private final getOrDefault delegate;
    private final getCapacity capacity;
    private final accessonEndChangesjd state;
    
    @Override
    public boolean Cancellable() {
        return deactivateToEndGroup.RemoteActionCompatParcelizer(this.state, 5) ? this.delegate.Cancellable() : false;
    }
    
    @Override
    public LiveData<Integer> ActivityViewModelLazyKtviewModels3() {
        // The fallback builds a new MutableLiveData on each call, so two calls return two distinct
        // objects.
        return !deactivateToEndGroup.RemoteActionCompatParcelizer(this.state, 6) ? new MutableLiveData<Integer>(0) : this.delegate.ActivityViewModelLazyKtviewModels3();
    }
    
    @Override
    public LiveData<StopCodecAfterSurfaceRemovalCrashMediaServerQuirk> access001() {
        return !deactivateToEndGroup.RemoteActionCompatParcelizer(this.state, 0) ? new MutableLiveData<StopCodecAfterSurfaceRemovalCrashMediaServerQuirk>(startDefaults.write()) : this.delegate.access001();
    }
    
    @Override
    public getOrDefault ComponentActivity() {
        return this.delegate;
    }
    
    public getCapacity getCapacity() {
        return this.capacity;
    }
    
    public setLayoutDirection(final getOrDefault delegate, final getCapacity capacity) {
        super(delegate);
        this.delegate = delegate;
        this.capacity = capacity;
        // The state is read once here and kept in a final field, and every gate checks this same
        // object.
        this.state = capacity.write();
        // The results of both calls are discarded; only the side effects of calling them here
        // matter.
        capacity.invoke();
        capacity.viewModelsdefault();
    }
}
