/*
 * Stateless singleton StateRetiredserializer whose predicate returns true exactly when
 * setAsyncUpdates.write gives a non-zero value for the int.
 */
package o;

final class setApplyingShadowToLayersEnabled implements StateRetiredserializer {
    static final StateRetiredserializer INSTANCE = new setApplyingShadowToLayersEnabled();

    @Override
    public final boolean RemoteActionCompatParcelizer(int i) {
        return setAsyncUpdates.write(i) != 0;
    }

    private setApplyingShadowToLayersEnabled() {
    }
}
