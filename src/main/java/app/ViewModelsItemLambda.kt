/*
 * Turns a page index into a PageSelected event for that page and sends it to the screen's event
 * handler.
 */
package app

import kotlin.jvm.internal.Lambda

internal class ViewModelsItemLambda(
    private val screen: PagerScreen,
    private val pages: List<Page>,
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(i: Int) {
        screen.eventHandler().invoke(ScreenEvent.Paging.PageSelected(pages[i]))
    }
}
