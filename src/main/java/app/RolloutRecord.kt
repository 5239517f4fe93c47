package app

/** One rollout as it is kept with the crash reports. */
data class RolloutRecord(
    val rolloutId: String,
    val key: String,
    val value: String,
    val version: Long,
    val variant: String
) {
    companion object {
        @JvmStatic
        fun create(rolloutId: String, key: String, value: String, version: Long, variant: String): RolloutRecord =
            RolloutRecord(rolloutId, key, value, version, variant)
    }
}
