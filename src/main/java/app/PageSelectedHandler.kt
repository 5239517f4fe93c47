/*
 * Callback that converts its Number argument to Int and sends it to the pager as a Page event.
 */
package app

import kotlin.jvm.internal.Lambda

internal class PageSelectedHandler(
    private val currentPage: Int,
    private val pageIndex: Int,
    private val pager: BeneficiariesPager
) : Lambda<Unit>(1), (Any?) -> Unit {
    fun onPageSelected(page: Int) {
        // This compares the captured values, not page, so currentPage 2 with pageIndex 2 sends
        // nothing.
        if (currentPage != pageIndex) {
            pager.onPageChanged.invoke(BeneficiariesEvent.Tabs.Page(page))
        }
    }

    override fun invoke(p1: Any?) {
        onPageSelected((p1 as Number).toInt())
    }
}
