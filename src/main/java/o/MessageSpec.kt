/*
 * Bundles a string resource id, an optional literal label and format arguments with an enabled
 * flag, and the companion factories choose which of these are set.
 */
package o

import java.util.Arrays
import ro.fenbeto.pay.R

class MessageSpec(
    val enabled: Boolean,
    val resId: Int,
    val label: String?,
    vararg val args: String
) {
    // The given resource is not used; these specs always carry R.string.empty.
    constructor(i: Int, strArr: Array<String>) : this(true, R.string.empty, null, *strArr)

    companion object {
        fun empty(): MessageSpec {
            return MessageSpec(R.string.empty, arrayOf<String>())
        }

        // The varargs array is copied, so later changes to the caller's array don't reach the
        // spec.
        fun of(i: Int, vararg strArr: String): MessageSpec {
            return MessageSpec(false, i, null, *Arrays.copyOf(strArr, strArr.size))
        }

        fun withLabel(str: String): MessageSpec {
            return MessageSpec(false, R.string.empty, str)
        }
    }
}
