/*
 * Drives a county picker: a load event fetches delivery counties through the use case and caches
 * them, and search events filter that cache into the shown list. Search needs a load result first,
 * since reading the lateinit list earlier throws.
 */
package ro.fenbeto.bt_pay_kids.viewmodel

import ro.fenbeto.commons.components.ComposeViewModel

import shared.County
import shared.Injected
import shared.KiddoGetCardDeliveryCountiesUseCase
import shared.KiddoSelectCountyContract
import shared.KiddoSelectCountyState
import shared.Loadable

class KiddoSelectCountyViewModel @Injected constructor(
    private val kiddoGetCardDeliveryCountiesUseCase: KiddoGetCardDeliveryCountiesUseCase
) : ComposeViewModel<KiddoSelectCountyState, KiddoSelectCountyContract.Event, KiddoSelectCountyContract.Effect>() {
    /**
     * Keeps the full, unfiltered list so each search filters from it, not from the previous
     * filtered result.
     */
    private lateinit var countiesList: List<County>

    override fun setInitialState() = KiddoSelectCountyState()

    override fun handleEvent(event: KiddoSelectCountyContract.Event) {
        super.handleEvent(event)
        when (event) {
            is KiddoSelectCountyContract.Event.LoadCounties -> kiddoGetCardDeliveryCountiesUseCase
                .executeAsync(this, { false }) { loadableCounties ->
                    countiesList = loadableCounties.value.counties
                    // Shows the whole list unfiltered, with the loaded flag taken from the
                    // result's isLoaded.
                    copy(
                        loaded = Loadable(loadableCounties.isLoaded),
                        counties = Loadable(loadableCounties.value.counties)
                    )
                }

            is KiddoSelectCountyContract.Event.Search -> setState {
                // Matching ignores case and checks substrings, so query "ar" keeps "Arad" and
                // "Harghita" but drops "Bihor"; an empty query keeps every county.
                copy(
                    query = Loadable(event.query),
                    counties = Loadable(
                        countiesList
                            .filter { it.name.lowercase().contains(event.query.lowercase()) }
                    )
                )
            }
        }
    }
}
