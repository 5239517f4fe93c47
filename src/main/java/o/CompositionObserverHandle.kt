/*
 * Rounds floats up to Int and returns a snapshot that is rebuilt only when some input differs from
 * the one already held, so callers keep the same instance when nothing changed. The short
 * updateSnapshot overload fills in default flags and forwards to the full one.
 */
package o

import kotlin.math.ceil

object CompositionObserverHandle {
    /**
     * Rounds up before converting, so 2.1f becomes 3.0f and then 3; FloatConversion does the
     * conversion itself.
     */
    @JvmStatic
    fun ceilToInt(value: Float): Int =
        FloatConversion.toInt(ceil(value))

    @JvmStatic
    fun updateSnapshot(
        snapshot: TransparentObserverMutableSnapshot,
        store: ModelStore,
        factory: ViewModelFactory,
        executor: QueryExecutor,
        readMode: ReadModeHost.ReadMode,
        isEnabled: Boolean,
        entries: List<ModelStore.ModelEntry<EntryValue>>,
    ): TransparentObserverMutableSnapshot =
        updateSnapshot(
            snapshot,
            store,
            factory,
            executor,
            readMode,
            isEnabled,
            FlagSet.defaultFlags(),
            Int.MAX_VALUE,
            1,
            entries,
        )

    // limit and count are always taken as Int.MAX_VALUE and 1, whatever is passed in
    @JvmStatic
    fun updateSnapshot(
        snapshot: TransparentObserverMutableSnapshot,
        store: ModelStore,
        factory: ViewModelFactory,
        executor: QueryExecutor,
        readMode: ReadModeHost.ReadMode,
        isEnabled: Boolean,
        flags: Int,
        limit: Int,
        count: Int,
        entries: List<ModelStore.ModelEntry<EntryValue>>,
    ): TransparentObserverMutableSnapshot {
        // Flags are compared with FlagSet.matches rather than equality, and readMode by reference,
        // so an equal but distinct ReadMode still forces a rebuild.
        val needsUpdate =
            snapshot.store != store ||
                snapshot.factory != factory ||
                snapshot.isEnabled != isEnabled ||
                !FlagSet.matches(snapshot.flags, flags) ||
                snapshot.limit != Int.MAX_VALUE ||
                snapshot.count != 1 ||
                snapshot.executor != executor ||
                snapshot.entries != entries ||
                snapshot.readMode !== readMode

        val updatedSnapshot =
            if (needsUpdate) {
                // A new snapshot carrying the given inputs replaces the old one instead of
                // mutating it.
                TransparentObserverMutableSnapshot(
                    store = store,
                    factory = factory,
                    limit = Int.MAX_VALUE,
                    count = 1,
                    isEnabled = isEnabled,
                    flags = flags,
                    executor = executor,
                    readMode = readMode,
                    entries = entries,
                )
            } else {
                // When no difference is found, the caller's own instance comes back unchanged.
                snapshot
            }

        return updatedSnapshot
    }
}
