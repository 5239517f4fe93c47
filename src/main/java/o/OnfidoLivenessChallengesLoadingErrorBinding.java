package o;

import com.google.android.gms.dynamic.IObjectWrapper;

/** A marker icon: the wrapped remote bitmap that is handed to the marker delegate. */
public final class OnfidoLivenessChallengesLoadingErrorBinding {
    private final IObjectWrapper objectWrapper;

    public OnfidoLivenessChallengesLoadingErrorBinding(IObjectWrapper objectWrapper) {
        this.objectWrapper = objectWrapper;
    }

    public IObjectWrapper getObjectWrapper() {
        return this.objectWrapper;
    }
}
