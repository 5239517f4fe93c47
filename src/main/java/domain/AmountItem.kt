package domain

import java.math.BigDecimal

class AmountItem(
    val id: Long,
    val parentId: Long?,
    val name: String,
    val amount: BigDecimal?,
    val label: String?,
    val key: FocusKey?,
    val tag: String?,
) {
    constructor(
        parentId: Long?,
        name: String,
        amount: BigDecimal?,
        label: String?,
        key: FocusKey?,
        tag: String?,
    ) : this(
        id = 0,
        parentId = parentId,
        name = name,
        amount = amount,
        label = label,
        key = key,
        tag = tag,
    )

    companion object {
        // Static entry point that returns the name of the item passed as the first argument.
        @JvmStatic
        fun nameAccessor(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? {
            val item = args[0] as AmountItem
            return item.name
        }
    }
}
