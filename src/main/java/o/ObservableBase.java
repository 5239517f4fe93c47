package o;

public class ObservableBase implements PropertyObservable {
    /**
     * Created lazily on first add. Null means no callback was ever registered.
     */
    private transient PropertyCallbackRegistry mCallbacks;

    @Override
    public void addOnPropertyChangedCallback(Callback callback) {
        // The null check and the creation share the lock, so concurrent first adds cannot each
        // build a separate registry.
        synchronized (this) {
            if (this.mCallbacks == null) {
                this.mCallbacks = new PropertyCallbackRegistry();
            }
        }
        this.mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Callback callback) {
        CallbackList callbacks;
        // The registry is read under the lock, but the callback runs outside it, so callbacks
        // never execute while this monitor is held.
        synchronized (this) {
            callbacks = this.mCallbacks;
            if (callbacks == null) {
                return;
            }
        }
        callbacks.remove(callback);
    }

    public void notifyChange() {
        CallbackList callbacks;
        synchronized (this) {
            callbacks = this.mCallbacks;
            if (callbacks == null) {
                return;
            }
        }
        // Passes 0 as the property id, unlike notifyPropertyChanged, which passes the caller's id.
        callbacks.notifyCallbacks(this, 0);
    }

    public void notifyPropertyChanged(int i) {
        CallbackList callbacks;
        synchronized (this) {
            callbacks = this.mCallbacks;
            if (callbacks == null) {
                return;
            }
        }
        callbacks.notifyCallbacks(this, i);
    }
}
