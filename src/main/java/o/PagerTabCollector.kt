/*
 * Moves the pager to each emitted tab index, then tells that page it was selected.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class PagerTabCollector<T>(private val core: RcaOffersPageFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val tabIndex = (value as Number).toInt()
        selectTab(tabIndex)
    }

    fun selectTab(i: Int) {
        val intro: RcaOffersPageBinding = core.invoke()
        intro.viewPager.setCurrentItem(i)
        // No page is notified when getPage returns null.
        intro.adapter.getPage(i)?.onSelected()
    }
}
