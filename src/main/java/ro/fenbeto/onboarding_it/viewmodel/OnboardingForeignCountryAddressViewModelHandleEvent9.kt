/*
 * A reducer for a Search event. It always records the query in search and rebuilds
 * resultSearchCountryList from viewModel.initialCountryList, which the country-list reducer fills
 * on success. An empty query restores the full list. Any other query keeps only the items whose
 * label text matches the normalized query.
 */
package ro.fenbeto.onboarding_it.viewmodel

import o.CountryNormalizer
import o.ForeignCountryAddressContract.OnboardingEvent
import o.Resource
import shared.StringMatcher
import core.AddressViewState as ViewState

internal class OnboardingForeignCountryAddressViewModelHandleEvent9(
    private val event: OnboardingEvent,
    private val viewModel: OnboardingForeignCountryAddressViewModel
) : Function1<ViewState, ViewState> {
    override fun invoke(it: ViewState): ViewState {
        val result = Resource((event as OnboardingEvent.Search).query)
        // This is an exact empty-string check, so a query of only spaces still goes to the
        // filtering branch.
        return if ((event as OnboardingEvent.Search).query == "") {
            it.copy(
                resultSearchCountryList = Resource(viewModel.initialCountryList),
                search = result
            )
        } else {
            // Items with a null label or null text are dropped by the ?: false fallback. The query
            // is normalized again for each item.
            it.copy(
                resultSearchCountryList = Resource(
                    viewModel.initialCountryList.filter { countryItem ->
                        // Case-insensitive match of the label against the normalized query.
                        countryItem.label?.text?.let { text ->
                            StringMatcher.dispatch(
                                arrayOf<Any?>(
                                    text,
                                    CountryNormalizer.normalize((event as OnboardingEvent.Search).query),
                                    true
                                ),
                                138735889,
                                -138735875,
                                System.currentTimeMillis().toInt()
                            ) as Boolean
                        } ?: false
                    }),
                search = result
            )
        }
    }
}
