package o

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Saves the preferred country for offers that the params name. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; invoking it binds the params and [Run] runs it
 * for a view model.
 */
interface SetPreferredCountriesForOffersUseCase : BaseUseCase<CountryForOffers, Unit, Nothing> {

    /** The saving for [params], ready to run. */
    operator fun invoke(params: CountryForOffers): Run = Run(this, params)

    /** The saving by [useCase] for [params]; it runs for a view model. */
    class Run(private val useCase: SetPreferredCountriesForOffersUseCase, private val params: CountryForOffers) {
        fun launch(viewModel: ViewModel) = useCase.launchFor(viewModel, params, null) {}
    }
}
