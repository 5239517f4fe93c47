package o;

import android.os.Bundle;

final class ServiceCallbackAdapter extends ServiceCallback {
    private final BundleEventListener target;

    ServiceCallbackAdapter(BundleEventListener listener) {
        this.target = listener;
    }

    @Override // o.ServiceCallback
    public final void onEvent(String origin, String name, Bundle bundle, long time) {
        this.target.onBundleEvent(origin, name, bundle, time);
    }

    @Override // o.ServiceCallback
    public final int identityId() {
        return System.identityHashCode(this.target);
    }
}
