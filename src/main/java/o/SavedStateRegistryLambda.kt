/*
 * Adds the header, content and footer heights and returns the total boxed as a Length on each
 * invocation.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.LiveData

internal class SavedStateRegistryLambda(private val header: ReadableState<Length>, private val content: ReadableState<Length>, private val footer: ReadableState<Length>) : Lambda<Any?>(0), Function0<Any?> {
    fun totalHeight(): Float {
        // Header and content heights are summed and passed through Length.of first, then the
        // footer height is added and passed through Length.of again.
        return Length.of(Length.of(FormScreen.headerHeight(this.header) + FormScreen.contentHeight(this.content)) + FormScreen.footerHeight(this.footer))
    }

    override fun invoke(): Any? {
        return Length.box(totalHeight())
    }
}
