/*
 * Holds timing settings for a source entry and resolves start, end and total times to
 * milliseconds, trying the millisecond field first and the seconds field second. withSeconds
 * builds a copy that differs only in its seconds fields.
 */
package core

internal class TimingConfig(
    val source: SourceEntry,
    val enabled: Boolean = false,
    private val label: String = "",
    private val delay: Long = -1,
    val period: Long = -1,
    val window: Long = -1,
    val mode: Int = -1,
    val interval: Long = -1,
    private val base: Int = -1,
    private val scale: Int = -1,
    private val startMs: Long? = null,
    private val endMs: Long? = null,
    private val totalMs: Long? = null,
    private val startSec: Int? = null,
    private val endSec: Int? = null,
    private val totalSec: Int? = null,
) {
    val items: MutableList<SourceEntry> = mutableListOf()

    /**
     * The copy starts with an empty items list, so entries already added here are not carried
     * over.
     */
    fun withSeconds(startSec: Int?, endSec: Int?, totalSec: Int?) = TimingConfig(
        source, enabled, label, delay, period, window, mode, interval, base, scale,
        this.startMs, this.endMs, this.totalMs, startSec, endSec, totalSec
    )

    /**
     * Only start has a third fallback, used when scale is not -1; with just startSec 3 set, this
     * gives 3000.
     */
    fun startMillis(): Long? = startMs?.let(::toMillis)
        ?: startSec?.let { it * 1000L }
        ?: if (scale != -1) scaledMillis(base, scale) else null

    fun endMillis(): Long? = endMs?.let(::toMillis)
        ?: endSec?.let { it * 1000L }

    fun totalMillis(): Long? = totalMs?.let(::toMillis)
        ?: totalSec?.let { it * 1000L }

}
