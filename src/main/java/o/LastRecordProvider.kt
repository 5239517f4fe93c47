/*
 * Supplies the last visible record of the list's layout as a zero-argument function, or null when
 * none is visible.
 */
package o

import kotlin.jvm.internal.Lambda

internal class LastRecordProvider(
    @JvmField val listState: ScrollPosition
) : Lambda<Any?>(0), Function0<Any?> {

    fun lastRecord(): VisibleRecord? {
        return listState.layoutInfo().visibleRecords().lastOrNull()
    }

    override fun invoke(): Any? {
        return lastRecord()
    }
}
