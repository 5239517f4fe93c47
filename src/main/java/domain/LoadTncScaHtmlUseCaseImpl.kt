package domain

import androidx.lifecycle.ViewModel
import api.ApiService
import api.awaitBody
import javax.inject.Inject
import javax.inject.Provider
import shared.BaseUseCase
import shared.launchFor

/**
 * Load tnc sca html: the HTML of the terms of strong customer authentication as the server answers
 * GET v1/sca/termsAndConditions (its `tncHTML`); empty when the answer carries none.
 */
class LoadTncScaHtmlUseCaseImpl @Inject constructor(
    private val apiService: Provider<ApiService>,
) : LoadTncScaHtmlUseCase, BaseUseCase<Unit, String, Nothing> {

    override suspend fun run(params: Unit?): String =
        apiService.get().getScaTermsAndConditions().awaitBody()?.tncHTML.orEmpty()

    override fun execute(viewModel: ViewModel, onResult: (String) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}
