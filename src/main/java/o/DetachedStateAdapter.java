/*
 * Adapts a FragmentOnPreAttachedListener to the isResumed.ActivityViewModelLazyKt base class by
 * forwarding both overridden methods to the listener given at construction.
 */
package o;

final class DetachedStateAdapter extends isResumed.ActivityViewModelLazyKt {
    private final FragmentOnPreAttachedListener listener;

    public DetachedStateAdapter(FragmentOnPreAttachedListener fragmentOnPreAttachedListener) {
        this.listener = fragmentOnPreAttachedListener;
    }

    @Override // o.isResumed.ActivityViewModelLazyKt
    protected int read() {
        // The integer comes from the object returned by access001(), not from the listener
        // directly.
        return this.listener.access001().ActivityViewModelLazyKtviewModels2();
    }

    @Override // o.isResumed.ActivityViewModelLazyKt
    protected onOpen write() {
        return this.listener.ActivityViewModelLazyKtviewModelsfactoryPromise2();
    }
}
