/*
 * Immutable holder of a label, a typed value and an optional number, read back through getters.
 */
package o

class SavingsFiscalReportPdfViewModelBindsModule<T>(
    private val label: String,
    private val value: T,
    private val number: Int?,
) {
    /**
     * The cast is unchecked, and number is left null.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(label: String, value: Any?) : this(label, value as T, null)

    fun label(): String = label

    fun value(): T = value

    fun number(): Int? = number
}
