package app

/** Keeps the current rollout records, replacing the ones it held before. */
interface RolloutStateWriter {
    fun update(records: List<RolloutRecord>)
}
