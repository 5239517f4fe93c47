/*
 * Holds session and cache settings as nullable values, so any setting may be absent.
 */
package app

public data class SessionConfigs(
    val sessionEnabled: Boolean?,
    val sessionSamplingRate: Double?,
    val sessionRestartTimeout: Int?,
    val cacheDuration: Int?,
    val cacheUpdatedTime: Long?,
) {
    /**
     * Lists all five fields in declaration order.
     */
    public override fun toString(): String {
        return "SessionConfigs(sessionEnabled=$sessionEnabled, sessionSamplingRate=$sessionSamplingRate, sessionRestartTimeout=$sessionRestartTimeout, cacheDuration=$cacheDuration, cacheUpdatedTime=$cacheUpdatedTime)"
    }
}
