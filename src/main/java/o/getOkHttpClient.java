/*
 * Presents a sharedPreferencesDataSource as a one-element collection: iteration, the first element
 * and array copying all come from the source at index 0, while membership is true when
 * screenTracker.get returns non-null. Both references are transient, so Java serialization skips
 * them.
 */
package o;

import java.util.Iterator;

final class getOkHttpClient extends flowTracker {

    private final transient screenTracker tracker;

    private final transient sharedPreferencesDataSource source;

    getOkHttpClient(final screenTracker screenTracker,
      final sharedPreferencesDataSource sharedPreferencesDataSource) {
        this.tracker = screenTracker;
        this.source = sharedPreferencesDataSource;
    }

    @Override
    public final onfidoConfig ActivityViewModelLazyKt() {
        return source.write(0);
    }

    @Override
    final int RemoteActionCompatParcelizer(final Object[] values, int offset) {
        // The offset argument is ignored; copying always starts at 0.
        return source.RemoteActionCompatParcelizer(values, 0);
    }

    @Override
    public final boolean contains(Object object) {
        return tracker.get(object) != null;
    }

    @Override
    public final Iterator iterator() {
        return source.write(0);
    }

    @Override
    public final int size() {
        // Fixed at 1 regardless of what the source holds.
        return 1;
    }
}
