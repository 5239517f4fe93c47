/*
 * Handles amount text edits: it parses the text into the shared amount holder, then reports a
 * LimitSet change with the stored period mapped through LimitPeriod.from.
 */
package o

import kotlin.jvm.internal.Ref

internal class LimitTextHandler(
    private val titles: Ref.IntRef,
    private val route: MireLixScreen,
    private val authRoute: LimitTitles,
    private val type: Ref.LongRef,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A non-String argument throws ClassCastException.
        invoke(p1 as String)
    }

    fun invoke(text: String) {
        titles.element = NumberParsing.parseAmount(text)
        route.callback.invoke(
            TooltipAnimation.Change.LimitSet(
                authRoute.key(),
                titles.element.toDouble(),
                LimitPeriod.from(type.element),
            ),
        )
    }
}
