package app;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

/**
 * Observable that notifies its own observers whenever one of its dependencies changes.
 */
abstract class ObservableBase extends BaseObservable {
    /**
     * Default empty constructor.
     */
    public ObservableBase() {
    }

    /**
     * Registers a callback on each of {@code variables} that notifies the observers of this object.
     */
    public ObservableBase(Observable... variables) {
        if (variables != null && variables.length != 0) {
            final CallbackListener callback = new CallbackListener();
            for (int i = 0; i < variables.length; i++) {
                variables[i].addOnPropertyChangedCallback(callback);
            }
        }
    }

    final class CallbackListener extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ObservableBase.this.notifyChange();
        }
    }
}
