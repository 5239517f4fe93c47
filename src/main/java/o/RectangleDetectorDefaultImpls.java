/*
 * Callable that waits for the detection engine, fetches its ResultStore, and returns the List
 * produced by the store's indirect invoke with the three constructor strings.
 */
package o;

import common.ResultStore;

import java.util.concurrent.Callable;

final class RectangleDetectorDefaultImpls implements Callable {
    final DetectionHost host;
    final String first;
    final String second;
    final String third;

    @Override
    public final Object call() throws Exception {
        DetectionHost.getEngine(this.host).ensureReady();
        // The store is held in a local, so the same instance is both the first packed argument and
        // the identity-hash input; a non-null result of another type fails the List cast.
        ResultStore store = DetectionHost.getEngine(this.host).getResultStore();
        // Indirect call selected by the two integer keys
        return (java.util.List) ResultStore.invoke(new Object[]{store, this.first, this.second, this.third}, -1610341705, 1610341713, System.identityHashCode(store));
    }

    RectangleDetectorDefaultImpls(DetectionHost detectionHost, String str, String str2, String str3) {
        this.host = detectionHost;
        this.first = str;
        this.second = str2;
        this.third = str3;
    }
}
