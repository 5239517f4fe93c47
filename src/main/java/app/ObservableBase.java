package app;

/**
 * Observable that notifies its own observers whenever one of its dependencies changes.
 */
abstract class ObservableBase extends ChangeNotifier {
    /**
     * Default empty constructor.
     */
    public ObservableBase() {
    }

    /**
     * Registers a callback on each of {@code variables} that notifies the observers of this object.
     */
    public ObservableBase(PropertyObservable... variables) {
        if (variables != null && variables.length != 0) {
            final CallbackListener callback = new CallbackListener();
            for (int i = 0; i < variables.length; i++) {
                variables[i].addOnPropertyChangedCallback(callback);
            }
        }
    }

    final class CallbackListener extends PropertyObservable.PropertyChangedCallback {
        @Override
        public void onPropertyChanged(PropertyObservable sender, int propertyId) {
            ObservableBase.this.notifyChange();
        }
    }
}
