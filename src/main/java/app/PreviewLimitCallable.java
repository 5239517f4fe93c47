/*
 * Callable that prepares the host's store, then sends three strings through the store's dispatcher
 * and returns the result cast to a List.
 */
package app;

import domain.CallDispatcher;
import java.util.List;
import java.util.concurrent.Callable;

final class PreviewLimitCallable implements Callable {
    final String first;
    final DetectionHost host;
    final String second;
    final String third;

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // prepare runs first, so the dispatcher is fetched from a store that has already been
        // prepared.
        DetectionHost.getStore(this.host).prepare();
        CallDispatcher dispatcher = DetectionHost.getStore(this.host).getDispatcher();
        // The argument array puts the dispatcher first, then the three strings in constructor
        // order; the dispatcher's identity hash is passed as well.
        return (List) CallDispatcher.dispatch(new Object[]{dispatcher, this.first, this.second, this.third}, -1610341705, 1610341713, System.identityHashCode(dispatcher));
    }

    PreviewLimitCallable(DetectionHost host, String first, String second, String third) {
        this.host = host;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
