package app

/** One active rollout as the remote config reports it. */
class RemoteRollout(
    private val rolloutId: String,
    private val key: String,
    private val value: String,
    private val version: Long,
    private val variant: String
) {
    fun rolloutId(): String = rolloutId

    fun key(): String = key

    fun value(): String = value

    fun version(): Long = version

    fun variant(): String = variant
}
