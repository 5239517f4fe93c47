/*
 * Casts each emitted value to String and shows it as the fragment's title.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class TitleCollector<T>(private val core: RcaOffersPageFragment) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        setTitle(value as String)
    }

    fun setTitle(str: String) {
        RcaOffersPageFragment.showTitle(core, str)
    }
}
