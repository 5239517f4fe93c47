/*
 * Sort option: an optional key and label, a TransferFlow order and a descending flag.
 */
package o

class Filter(
    val key: String?,
    val order: shared.TransferFlow,
    val descending: Boolean,
    val label: String?
)
