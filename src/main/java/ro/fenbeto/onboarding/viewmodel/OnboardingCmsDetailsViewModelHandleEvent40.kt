/*
 * Handles a search query: it stores the query and recomputes the visible country list from
 * viewModel.initialCountryList.
 */
package ro.fenbeto.onboarding.viewmodel

import o.DocSlot
import domain.Events
import o.Matcher
import o.ViewStateData
import java.util.ArrayList

internal class OnboardingCmsDetailsViewModelHandleEvent40 constructor(
    private val event: Events.Read,
    private val viewModel: OnboardingCmsDetailsViewModel
) : (ViewStateData) -> ViewStateData {
    override fun invoke(of: ViewStateData): ViewStateData {
        // An empty query restores the full initial list. Otherwise each country is kept, in its
        // original order, only when Matcher.read returns true for that country, the query and a
        // true flag.
        return of.copy(query = DocSlot((event as Events.Read.Query).query()), countries = DocSlot(if ((event as Events.Read.Query).query() == "") {
            viewModel.initialCountryList
        } else {
            val list = ArrayList<String>()
            for (item in viewModel.initialCountryList as Iterable<*>) {
                if (Matcher.read(arrayOf<Any?>(item as String, (event as Events.Read.Query).query(), true), 138735889, -138735875, System.currentTimeMillis().toInt()) as Boolean) {
                    list.add(item)
                }
            }
            list
        }))
    }
}
