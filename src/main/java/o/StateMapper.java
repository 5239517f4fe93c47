/*
 * Maps a removeCurrent state to an indexInGroup result based on its concrete subtype. The primary
 * and secondary mappings recognise the same four subtypes, and any other state yields null,
 * including null itself, since instanceof is false for it.
 */
package o;

final class StateMapper {
    public static final StateMapper INSTANCE = new StateMapper();

    private StateMapper() {
    }

    public final indexInGroup<getTransactionExecutor> mapPrimary(removeCurrent state) {
        if (state instanceof takeSnapshot.read) {
            return doScrollY.write();
        }
        if (state instanceof isApplyObserverNotificationPending.RemoteActionCompatParcelizer) {
            return doScrollY.write();
        }
        if (state instanceof registerGlobalWriteObserver.write) {
            return doScrollY.write();
        }
        if (state instanceof registerApplyObserver.write) {
            return doScrollY.write();
        }
        return null;
    }

    /**
     * Differs from mapPrimary only for registerGlobalWriteObserver.write, which gets
     * doScrollY.ActivityViewModelLazyKt(); the other three recognised subtypes get
     * doScrollY.read() here instead of write().
     */
    public final indexInGroup<getTransactionExecutor> mapSecondary(removeCurrent state) {
        if (state instanceof takeSnapshot.read) {
            return doScrollY.read();
        }
        if (state instanceof isApplyObserverNotificationPending.RemoteActionCompatParcelizer) {
            return doScrollY.read();
        }
        if (state instanceof registerGlobalWriteObserver.write) {
            return doScrollY.ActivityViewModelLazyKt();
        }
        if (state instanceof registerApplyObserver.write) {
            return doScrollY.read();
        }
        return null;
    }
}
