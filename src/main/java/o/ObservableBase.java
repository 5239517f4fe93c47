/*
 * Implements data binding's Observable by keeping listeners in a PropertyChangeRegistry. The
 * registry is created on the first add, and until then remove and both notify methods return
 * without doing anything. Each method reads the registry reference under the instance lock, then
 * adds, removes or notifies after leaving the lock.
 */
package o;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class ObservableBase implements Observable {
    /**
     * Transient, so the registry is left out of serialization. It stays null until the first
     * listener is added.
     */
    private transient PropertyChangeRegistry mCallbacks;

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // The lock makes concurrent first adds share one registry instead of each creating its own
        // and losing listeners.
        synchronized (this) {
            if (this.mCallbacks == null) {
                this.mCallbacks = new PropertyChangeRegistry();
            }
        }
        this.mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        PropertyChangeRegistry callbacks;
        synchronized (this) {
            callbacks = this.mCallbacks;
            if (callbacks == null) {
                return;
            }
        }
        callbacks.remove(callback);
    }

    public void notifyChange() {
        PropertyChangeRegistry callbacks;
        synchronized (this) {
            callbacks = this.mCallbacks;
            if (callbacks == null) {
                return;
            }
        }
        // Passes property id 0, which data binding reserves for all properties.
        // notifyPropertyChanged forwards the caller's id instead.
        callbacks.notifyChange(this, 0);
    }

    public void notifyPropertyChanged(int i) {
        PropertyChangeRegistry callbacks;
        synchronized (this) {
            callbacks = this.mCallbacks;
            if (callbacks == null) {
                return;
            }
        }
        callbacks.notifyChange(this, i);
    }
}
