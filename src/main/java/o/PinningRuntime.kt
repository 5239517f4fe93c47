package o

/**
 * Forwards float deltas to [owner], using the snapshot handed over by the latest [write] call.
 */
internal class PinningRuntime(private val owner: PinnedSnapshotContainer) : FloatCallback, PinningScope {
    private var snapshot: Snapshot = SnapshotDefaults.initial()

    override fun onFloat(f: Float) {
        owner.read(snapshot, owner.scale(f), ReadSource.Companion.standard())
    }

    override suspend fun write(
        modifiedRecord: ModifiedRecord,
        block: suspend PinningScope.() -> Unit
    ) {
        owner.delegate().read(modifiedRecord) {
            setSnapshot(it as Snapshot)
            block()
        }
    }

    fun setSnapshot(snapshot: Snapshot) {
        this.snapshot = snapshot
    }
}
