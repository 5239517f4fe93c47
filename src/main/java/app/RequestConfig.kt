/*
 * Holds the paging, size-limit and timing settings for a named request, read back through plain
 * accessors.
 */
package app

open class RequestConfig(
    private val name: String,
    private val maxItems: Int,
    private val pageSize: Int,
    private val timeoutMillis: Long,
    private val retryDelayMillis: Long,
) {
    /**
     * The defaults are 100 items, pages of 20, a 7000 ms timeout and a 2000 ms retry delay.
     */
    constructor(name: String) : this(
        name = name,
        maxItems = 100,
        pageSize = 20,
        timeoutMillis = 7_000L,
        retryDelayMillis = 2_000L,
    )

    fun name(): String = name

    fun pageSize(): Int = pageSize

    fun maxItems(): Int = maxItems

    fun timeoutMillis(): Long = timeoutMillis

    fun retryDelayMillis(): Long = retryDelayMillis
}
